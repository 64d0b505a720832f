/*
 * Binds a second line holder's name and first name as JAXB properties, each stored as a string
 * attribute on the ASK node returned by getAsk(). Getters return the stored string or null. Each
 * setter drops null, updates or creates its attribute, and then, if the root node is named
 * praeprognose in any case, writes the same value to the node found by rewriting Praeprognose to
 * Auftrag in this node's typed path. Both setters repeat that sequence independently. With no
 * declared fields, toString, equals and hashCode see only inherited state.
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
 * Property access binds through the two getter/setter pairs, with name marshalled before vorname
 * as set by propOrder.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "ZweiterAnschlussinhaber", propOrder =
{
    "name", "vorname"
})
public class ZweiterAnschlussinhaber
    extends AuftragsPositionsElement
    implements Serializable
    {

    @Override
    public String toString()
        {
        // Lists inherited non-static, non-transient fields by reflection; the name and first-name
        // attributes appear only if those fields reach them.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
        }

    @Override
    public boolean equals(final Object that)
        {
        // Compares inherited non-static, non-transient fields by reflection without calling the
        // getters.
        return EqualsBuilder.reflectionEquals(this, that);
        }

    @Override
    public int hashCode()
        {
        // Hashes the same fields that equals compares, keeping the two consistent.
        return HashCodeBuilder.reflectionHashCode(this);
        }

    /**
     * Eigenschaft: name - Attributwert auslesen
     *
     * @return Attributwert
     *
     */

    public String getName()
        throws AAWSpracheException
        {
        // Returns the string stored under name, or null if the node has no such attribute.
        CommonAttribute commonAttrib = this.getAsk().getAttribute("name");
        if (commonAttrib == null)
            return null;
        // The cast throws ClassCastException if a non-String was stored under name.
        java.lang.String value = (java.lang.String) commonAttrib.getValue();
        return value;
        }

    /**
     * Eigenschaft: name - Setzen Attributwert
     *
     * @param aName Attributierungsbedingung: null-Nein
     */

    public void setName(String aName)
        throws AAWSpracheException
        {
        // Null is ignored, so an existing name cannot be cleared this way.
        if (aName == null)
            return;
        // pfad stays null unless the praeprognose branch below assigns it.
        String pfad = null;
        // An existing attribute is updated in place; otherwise a new String attribute is created
        // and attached.
        CommonAttribute commonAttribute = this.getAsk().getAttribute("name");
        if (commonAttribute != null)
            commonAttribute.setValue(aName);
        else
            {
            commonAttribute = new Attribute();
            commonAttribute.setName("name");
            commonAttribute.setType(java.lang.String.class);
            commonAttribute.setValue(aName);
            this.getAsk().setAttribute(commonAttribute);
            }
        // The value is mirrored only for a tree rooted at praeprognose, matched ignoring case; the
        // root's path entries are built before the path is read.
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
            {
            this.getAsk().getRootAsk().buildPathEntries();
            pfad = this.getAsk().getPath().getTyped();
            // Only the first, case-sensitive occurrence of Praeprognose is replaced by Auftrag;
            // the segments after it stay unchanged.
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
            // The target is resolved from this node by the rewritten path, and its root's path
            // entries are built before its attribute is read.
            this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
            commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("name");
            if (commonAttribute != null)
                commonAttribute.setValue(aName);
            else
                {
                commonAttribute = new Attribute();
                commonAttribute.setName("name");
                commonAttribute.setType(java.lang.String.class);
                commonAttribute.setValue(aName);
                this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }

    /**
     * Eigenschaft: vorname - Attributwert auslesen
     *
     *
     * @return Attributwert
     */

    public String getVorname()
        throws AAWSpracheException
        {
        // Reads vorname the same way as getName, returning null when absent.
        CommonAttribute commonAttrib = this.getAsk().getAttribute("vorname");
        if (commonAttrib == null)
            return null;
        java.lang.String value = (java.lang.String) commonAttrib.getValue();
        return value;
        }

    /**
     * Eigenschaft: vorname - Setzen Attributwert
     *
     * @param aVorname Attributierungsbedingung: null-Nein
     */

    public void setVorname(String aVorname)
        throws AAWSpracheException
        {
        // Null leaves vorname on both this node and any mirrored node unchanged.
        if (aVorname == null)
            return;
        // As in setName, pfad is only assigned in the praeprognose branch.
        String pfad = null;
        CommonAttribute commonAttribute = this.getAsk().getAttribute("vorname");
        if (commonAttribute != null)
            commonAttribute.setValue(aVorname);
        else
            {
            commonAttribute = new Attribute();
            commonAttribute.setName("vorname");
            commonAttribute.setType(java.lang.String.class);
            commonAttribute.setValue(aVorname);
            this.getAsk().setAttribute(commonAttribute);
            }
        // The same praeprognose check and path rewrite as in setName, keyed by vorname.
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
            {
            this.getAsk().getRootAsk().buildPathEntries();
            pfad = this.getAsk().getPath().getTyped();
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
            this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
            commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("vorname");
            // Update-or-create on the mirrored node, so it gains vorname even if it never held
            // one.
            if (commonAttribute != null)
                commonAttribute.setValue(aVorname);
            else
                {
                commonAttribute = new Attribute();
                commonAttribute.setName("vorname");
                commonAttribute.setType(java.lang.String.class);
                commonAttribute.setValue(aVorname);
                this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
}
