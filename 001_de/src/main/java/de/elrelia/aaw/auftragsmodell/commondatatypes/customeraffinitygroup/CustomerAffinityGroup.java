/*
 * Exposes one string property, affinityGroup, as a JAXB-bound element whose value is kept as a
 * named attribute of the object's ASK rather than in a field. The getter reads that attribute. The
 * setter writes it and, when the root ASK is named praeprognose, also writes the same value to the
 * matching ASK under the Auftrag path.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.customeraffinitygroup;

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
 * PROPERTY access makes JAXB read and write through the getter and setter, so unmarshalling also
 * runs the mirroring in setAffinityGroup.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "CustomerAffinityGroup", propOrder = {
        "affinityGroup"
})
public class CustomerAffinityGroup extends AuftragsPositionsElement implements Serializable {

    // This class declares no fields, so this reflective output, like equals and hashCode, covers
    // only inherited non-static, non-transient fields.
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
     * Ruft den Wert der affinityGroup-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getAffinityGroup() throws AAWSpracheException {
        CommonAttribute commonAttrib = this.getAsk().getAttribute("affinityGroup");
        // A missing attribute yields null; a stored non-String value makes the cast throw
        // ClassCastException.
        if (commonAttrib == null) {
            return null;
        } else {
            return (String) commonAttrib.getValue();
        }
    }

    /**
     * Legt den Wert der affinityGroup-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setAffinityGroup(String value) throws AAWSpracheException {
        // A null value is ignored, so this setter can never clear a stored value.
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("affinityGroup");

            if (commonAttribute != null) {

                commonAttribute.setValue(value);
            } else {
                // The first write creates the attribute and types it as String, which keeps the
                // getter's cast valid.
                commonAttribute = new Attribute();
                commonAttribute.setName("affinityGroup");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }

            String pfad;
            // The root name is compared ignoring case, while the replacement below is
            // case-sensitive.
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase(
                    "praeprognose")) {

                // Bestimme neuen Pfad, erzeuge Entries der ASKs bis zu diesem neuen Pfad
                this.getAsk().getRootAsk().buildPathEntries();
                pfad = this.getAsk().getPath().getTyped();


                // Baue den Pfad um, damit man auf das entsprechende Objekt im Auftrag kommt
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

                // Only the first occurrence of Praeprognose is replaced. Path entries are then
                // built on the root of the target ASK before its attribute is looked up.
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // Applies the same create-or-update logic to the Auftrag ASK; each getAskByPath
                // call resolves the path again.
                commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("affinityGroup");
                if (commonAttribute != null) {

                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("affinityGroup");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

}
