/*
 * Presents an Ask node as an Aktionspraemie bean with one String property, aktionspraemie, kept as
 * a named attribute of that node rather than in a field. Instances are the element type of
 * Aktionsangebot's aktionspraemie list. Setting the value also copies it to the matching node
 * under the Auftrag path when the root Ask is named praeprognose.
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
 * The XML type has one element, named like the class, which JAXB fills through the getter and
 * setter pair below.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Aktionspraemie", propOrder = {
    "aktionspraemie"
})
public class Aktionspraemie
    extends AuftragsPositionsElement
    implements Serializable
{


    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    // Reflection equality; since no fields are declared here, it compares only inherited fields.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns the stored aktionspraemie String, or null when the node has no such attribute.
    public String getAktionspraemie()
        throws AAWSpracheException
    {
        CommonAttribute commonAttrib = this.getAsk().getAttribute("aktionspraemie");
        if (commonAttrib == null) {
            return null;
        }
        return ((String) commonAttrib.getValue());
    }

    // A null value is ignored. Otherwise an existing attribute is updated, or a String-typed one
    // is created, and under a praeprognose root the same value is written to the node whose path
    // has its first Praeprognose replaced by Auftrag.
    public void setAktionspraemie(String value)
        throws AAWSpracheException
    {
        if (value!= null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("aktionspraemie");
            if (commonAttribute!= null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("aktionspraemie");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                String pfad = this.getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("aktionspraemie");
                if (commonAttribute!= null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("aktionspraemie");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

}
