package de.elrelia.aaw.auftragsmodell.metainformationen;

import com.domainlanguage.time.TimePoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter4;

/**
 * <p>Java class for Meldung complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Meldung", propOrder = {
    "typ",
    "code",
    "standardtext",
    "standardanzeigetext",
    "textparameter",
    "technischertext",
    "zeitstempel",
    "ort"
})
public class Meldung
    implements Serializable
{

    // These elements are required by the schema, but the setters accept null. Nothing checks them
    // until the XML is validated.
    @XmlElement(required = true)
    protected MeldungsTypen typ;
    @XmlElement(required = true)
    protected String code;
    @XmlElement(required = true)
    protected String standardtext;
    @XmlElement(required = true)
    protected String standardanzeigetext;
    // This list is optional and may repeat. It stays null until unmarshalled or until
    // getTextparameter is called.
    protected List<String> textparameter;
    protected String technischertext;
    // In XML, the timestamp is a dateTime string. Conversion to and from TimePoint is left
    // entirely to Adapter4.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter4 .class)
    @XmlSchemaType(name = "dateTime")
    protected TimePoint zeitstempel;
    // Zero or more locations, each holding one pfad.
    protected List<Ort> ort;


    // The reflective output includes both lists and the nested Ort entries.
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
     * Recupera il valore della proprieta' typ.
     * 
     * @return
     *     possible object is
     *     {@link MeldungsTypen }
     *     
     */
    public MeldungsTypen getTyp() {
        return typ;
    }

    /**
     * Imposta il valore della proprieta' typ.
     * 
     * @param value
     *     allowed object is
     *     {@link MeldungsTypen }
     *     
     */
    public void setTyp(MeldungsTypen value) {
        this.typ = value;
    }

    /**
     * Recupera il valore della proprieta' code.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCode() {
        return code;
    }

    /**
     * Imposta il valore della proprieta' code.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Recupera il valore della proprieta' standardtext.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStandardtext() {
        return standardtext;
    }

    /**
     * Imposta il valore della proprieta' standardtext.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStandardtext(String value) {
        this.standardtext = value;
    }

    /**
     * Recupera il valore della proprieta' standardanzeigetext.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStandardanzeigetext() {
        return standardanzeigetext;
    }

    /**
     * Imposta il valore della proprieta' standardanzeigetext.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStandardanzeigetext(String value) {
        this.standardanzeigetext = value;
    }

    /**
     * Gets the value of the textparameter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the textparameter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTextparameter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTextparameter() {
        // The list is created lazily, so callers always get a live list to add to. After this call
        // the field is no longer null, which changes reflectionEquals against an untouched
        // instance.
        if (textparameter == null) {
            textparameter = new ArrayList<String>();
        }
        return this.textparameter;
    }

    /**
     * Recupera il valore della proprieta' technischertext.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTechnischertext() {
        return technischertext;
    }

    /**
     * Imposta il valore della proprieta' technischertext.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTechnischertext(String value) {
        this.technischertext = value;
    }

    /**
     * Recupera il valore della proprieta' zeitstempel.
     * 
     * @return
     *     possible object is
     *     {@link TimePoint }
     *     
     */
    public TimePoint getZeitstempel() {
        return zeitstempel;
    }

    /**
     * Imposta il valore della proprieta' zeitstempel.
     * 
     * @param value
     *     allowed object is
     *     {@link TimePoint }
     *     
     */
    public void setZeitstempel(TimePoint value) {
        this.zeitstempel = value;
    }

    /**
     * Gets the value of the ort property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ort property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOrt().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Meldung.Ort }
     * 
     * 
     */
    public List<Ort> getOrt() {
        // The same lazy creation as getTextparameter, with the same effect on equals.
        if (ort == null) {
            ort = new ArrayList<Ort>();
        }
        return this.ort;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "pfad"
    })
    public static class Ort
        implements Serializable
    {

        // Ort is an anonymous type (empty XmlType name), so it occurs only inside Meldung. Each
        // Ort needs exactly one pfad.
        @XmlElement(required = true)
        protected AskPfad pfad;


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
         * Recupera il valore della proprieta' pfad.
         * 
         * @return
         *     possible object is
         *     {@link AskPfad }
         *     
         */
        public AskPfad getPfad() {
            return pfad;
        }

        /**
         * Imposta il valore della proprieta' pfad.
         * 
         * @param value
         *     allowed object is
         *     {@link AskPfad }
         *     
         */
        public void setPfad(AskPfad value) {
            this.pfad = value;
        }

    }

}
