/*
 * Presents an AlterAnschlussinhaber element as a JAXB bean over the Ask node from getAsk(), with
 * three String properties (name, telefonnummer and vorname) stored as named attributes of that
 * node. Getters return null for a missing attribute. Setters ignore null, update or create the
 * attribute, and, when the root Ask is named praeprognose in any letter case, copy the value to
 * the node found by replacing the first Praeprognose in this node's typed path with Auftrag. Each
 * property is handled on its own, so any subset may be set.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * propOrder lists the XML elements alphabetically; each name must match a getter and setter pair
 * below, because access goes through properties.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "AlterAnschlussinhaber", propOrder = {
    "name",
    "telefonnummer",
    "vorname"
})
public class AlterAnschlussinhaber
    extends AuftragsPositionsElement
    implements Serializable
{


    // Reflection-based text; only inherited fields appear, since the class declares none.
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    // Compares the objects by reflection over inherited fields; hashCode below uses the same
    // reflection, so the two agree.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns the name attribute as a String, or null when the node does not hold it.
    public String getName()
        throws AAWSpracheException
    {
        CommonAttribute commonAttrib = this.getAsk().getAttribute("name");
        if (commonAttrib == null) {
            return null;
        }
        return ((String) commonAttrib.getValue());
    }

    // Sets name on this node, reusing an existing attribute or registering a new String-typed one;
    // null leaves both this node and any mirror untouched.
    public void setName(String value)
        throws AAWSpracheException
    {
        if (value!= null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("name");
            if (commonAttribute!= null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("name");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            // Mirroring runs only under a root named praeprognose, compared ignoring case. The
            // path is rewritten case-sensitively, so only the exact spelling Praeprognose is
            // replaced.
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                String pfad = this.getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                // The Auftrag node's own name attribute is updated, or it gets a new Attribute
                // with the same value.
                commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("name");
                if (commonAttribute!= null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("name");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // Returns the telefonnummer attribute unchanged as a String; no formatting or validation is
    // applied here, and null means it was never set.
    public String getTelefonnummer()
        throws AAWSpracheException
    {
        CommonAttribute commonAttrib = this.getAsk().getAttribute("telefonnummer");
        if (commonAttrib == null) {
            return null;
        }
        return ((String) commonAttrib.getValue());
    }

    // Stores telefonnummer exactly as passed, so any formatting rests with the caller; the value
    // is mirrored to the Auftrag node under a praeprognose root.
    public void setTelefonnummer(String value)
        throws AAWSpracheException
    {
        if (value!= null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("telefonnummer");
            if (commonAttribute!= null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("telefonnummer");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                String pfad = this.getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("telefonnummer");
                if (commonAttribute!= null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("telefonnummer");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // Returns the vorname attribute, or null when it is absent.
    public String getVorname()
        throws AAWSpracheException
    {
        CommonAttribute commonAttrib = this.getAsk().getAttribute("vorname");
        if (commonAttrib == null) {
            return null;
        }
        return ((String) commonAttrib.getValue());
    }

    // Same update-or-create and mirroring flow as setName, applied to the vorname key; a null
    // value is ignored.
    public void setVorname(String value)
        throws AAWSpracheException
    {
        if (value!= null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("vorname");
            if (commonAttribute!= null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("vorname");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                String pfad = this.getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("vorname");
                if (commonAttribute!= null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("vorname");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

}
