/*
 * Exposes fax area code and fax number as JAXB-bound string properties whose values are stored as
 * named attributes of the object's ASK, not in fields. Each getter reads its attribute and returns
 * null when it is missing. Each setter creates or updates its attribute. If the root ASK is named
 * praeprognose, the setter repeats the write on the ASK found by swapping Praeprognose for Auftrag
 * in the typed path, so both trees carry the value. The two properties are independent and can be
 * set in any order.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.fax;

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
 * PROPERTY access binds through the accessors in propOrder order, faxVorwahl before faxNummer, so
 * unmarshalling calls both setters and their mirroring.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Fax", propOrder = {
        "faxVorwahl",
        "faxNummer"
})
public class Fax extends AuftragsPositionsElement implements Serializable {


    // With no fields of its own, toString, equals and hashCode all reflect only over inherited
    // non-static, non-transient fields.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.DEFAULT_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Ruft den Wert der faxVorwahl-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getFaxVorwahl() throws AAWSpracheException {
        // A missing attribute gives null; the cast throws ClassCastException if something other
        // than a String was stored.
        CommonAttribute commonAttrib = this.getAsk().getAttribute("faxVorwahl");
        if (commonAttrib == null) {
            return null;
        } else {
            return (String) commonAttrib.getValue();
        }
    }

    /**
     * Legt den Wert der faxVorwahl-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setFaxVorwahl(String value) throws AAWSpracheException {
        // A null value is ignored, leaving any earlier value in place in both trees.
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("faxVorwahl");

            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                // New attributes are typed String, matching the cast in getFaxVorwahl.
                commonAttribute = new Attribute();
                commonAttribute.setName("faxVorwahl");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            String pfad;
            // Mirroring happens only for a praeprognose root, matched ignoring case.
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

                // pfad bestimmen und entries erzeugen
                this.getAsk().getRootAsk().buildPathEntries();
                pfad = this.getAsk().getPath().getTyped();


                // pfad umbauen
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");


                // replaceFirst swaps only the first, case-sensitive occurrence. Path entries are
                // then built on the target's root before the attribute lookup.
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // The target ASK is resolved again by path for each access below.
                commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("faxVorwahl");

                if (commonAttribute != null) {

                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("faxVorwahl");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }

            }
        }
    }




    /**
     * Ruft den Wert der faxNummer-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getFaxNummer() throws AAWSpracheException {
        // Reads only this ASK; the mirrored Auftrag value is not consulted.
        CommonAttribute commonAttrib = this.getAsk().getAttribute("faxNummer");
        if (commonAttrib == null) {
            return null;
        } else {
            return (String) commonAttrib.getValue();
        }
    }

    /**
     * Legt den Wert der faxNummer-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setFaxNummer(String value) throws AAWSpracheException {
        // Follows the same flow as setFaxVorwahl under the key faxNummer; a null value changes
        // nothing.
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("faxNummer");


            if (commonAttribute != null) {

                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("faxNummer");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            String pfad;
            // Without a praeprognose root, the value is written to this ASK only.
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase(
                    "praeprognose")) {
                // pfad bestimmen und entries erzeugen
                this.getAsk().getRootAsk().buildPathEntries();
                pfad = this.getAsk().getPath().getTyped();


                // pfad umbauen
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");


                // Builds the target tree's path entries before looking up faxNummer there.
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // Updates the existing Auftrag attribute or adds a new String-typed one.
                commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("faxNummer");

                if (commonAttribute != null) {

                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("faxNummer");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }





}
