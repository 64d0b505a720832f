package de.elrelia.aaw.auftragsmodell.metainformationen;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for AttributDefiniton complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributDefiniton", propOrder = {
    "wertebereich",
    "_default"
})
public class AttributDefiniton
    implements Serializable
{

    // Optional in the schema, so this field may be null after unmarshalling.
    protected Wertebereich wertebereich;
    // The field is named _default because default is a Java keyword. The XML element is still
    // "default", and propOrder refers to the field name.
    @XmlElement(name = "default")
    protected String _default;
    @XmlAttribute
    protected StatusWerte status;
    // The schema requires this attribute, but setAttributName accepts null, and marshalling does
    // not check it.
    @XmlAttribute(required = true)
    protected String attributName;


    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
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
     * Recupera il valore della proprieta' wertebereich.
     * 
     * @return
     *     possible object is
     *     {@link Wertebereich }
     *     
     */
    public Wertebereich getWertebereich() {
        return wertebereich;
    }

    /**
     * Imposta il valore della proprieta' wertebereich.
     * 
     * @param value
     *     allowed object is
     *     {@link Wertebereich }
     *     
     */
    public void setWertebereich(Wertebereich value) {
        this.wertebereich = value;
    }

    /**
     * Recupera il valore della proprieta' default.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefault() {
        return _default;
    }

    /**
     * Imposta il valore della proprieta' default.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefault(String value) {
        this._default = value;
    }

    /**
     * Recupera il valore della proprieta' status.
     * 
     * @return
     *     possible object is
     *     {@link StatusWerte }
     *     
     */
    public StatusWerte getStatus() {
        // An absent status reads as NOTWENDIG while the field stays null, so the attribute is
        // omitted on marshal.
        if (status == null) {
            return StatusWerte.NOTWENDIG;
        } else {
            return status;
        }
    }

    /**
     * Imposta il valore della proprieta' status.
     * 
     * @param value
     *     allowed object is
     *     {@link StatusWerte }
     *     
     */
    public void setStatus(StatusWerte value) {
        this.status = value;
    }

    /**
     * Recupera il valore della proprieta' attributName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAttributName() {
        return attributName;
    }

    /**
     * Imposta il valore della proprieta' attributName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAttributName(String value) {
        this.attributName = value;
    }

}
