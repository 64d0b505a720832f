package de.elrelia.aaw.auftragsmodell;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Enthält Key/Value-Paare für technik Parameter
 *             
 * 
 * <p>Java class for TechnischeZusatzdaten complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TechnischeZusatzdaten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="schluessel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="wert" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TechnischeZusatzdaten", propOrder =
    {
        "schluessel", "wert"
    })
public class TechnischeZusatzdaten
    implements Serializable, Cloneable
{

    // Required in the schema, but the field itself can still be null in Java.
    @XmlElement(required = true)
    protected String schluessel;
    @XmlElement(required = true)
    protected String wert;

    // Fixed value so serialized instances stay compatible while the field layout stays the same.
    public final static long serialVersionUID = 1786921446037144843L;

    /**
     * Gets the value of the schluessel property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSchluessel()
    {
        return schluessel;
    }

    /**
     * Sets the value of the schluessel property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSchluessel(String value)
    {
        this.schluessel = value;
    }

    /**
     * Gets the value of the wert property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWert()
    {
        return wert;
    }

    /**
     * Sets the value of the wert property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setWert(String value)
    {
        this.wert = value;
    }

    /**
     * Erzeugt eine String-Darstellung der Attribute via Reflektion.
     * 
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Uses reflection, so every field appears in the output.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    /**
     * Führt einen reflektierenden Vergleich der Attribute mit einem beliebigen Objekt durch.
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object that)
    {
        // Compares all fields by reflection; both schluessel and wert must be equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * <p>
     * Erzeugt einen Hascode der Objektvariablen via Reflektion.
     * </p>
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Computed from the same fields as equals, so equal objects have the same hash code.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Clone
     * 
     * @return Alle Attribute der Datenklasse TechnischeZusatzdaten als Kopie.
     * @throws CloneNotSupportedException
     *             wenn irgendein Attribut nicht cloneable ist
     */
    public TechnischeZusatzdaten clone()
        throws CloneNotSupportedException
    {
        // A shallow copy; the two String fields are immutable, so sharing them is enough.
        TechnischeZusatzdaten clone = (TechnischeZusatzdaten)super.clone();

        return clone;
    }
}
