package de.elrelia.aaw.auftragsmodell.metainformationen;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.adapter.Adapter1;
import de.elrelia.aaw.adapter.Adapter4;
import de.elrelia.aaw.adapter.Adapter5;
import de.elrelia.aaw.adapter.Adapter7;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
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

/**
 * propOrder fixes the XML order: all the value lists first, then the three optional bound objects.
 * Reordering it changes the documents that are written and the order expected when reading.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wertebereich", propOrder = {
    "wertZeichenkette",
    "wertNummer",
    "wertZahl",
    "wertDatum",
    "wertBoolean",
    "grenzenNummer",
    "grenzenZahl",
    "grenzenDatum"
})
public class Wertebereich
    implements Serializable, Cloneable
{

    // Without annotations, each string in the list maps to its own repeated element.
    protected List<String> wertZeichenkette;
    // In the XML the value is text; the adapter converts between that text and Integer. type =
    // String.class tells JAXB the XML-side type, because the field type differs from it.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "integer")
    protected List<Integer> wertNummer;
    // The adapter converts between the decimal text in the XML and BigDecimal.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter7 .class)
    @XmlSchemaType(name = "decimal")
    protected List<BigDecimal> wertZahl;
    // The adapter converts between the XML date text and CalendarDate.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter4 .class)
    @XmlSchemaType(name = "date")
    protected List<CalendarDate> wertDatum;
    // The adapter converts between the XML boolean text and Boolean.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    protected List<Boolean> wertBoolean;
    // The three bound objects are optional and stay null when absent; unlike the lists, they are
    // never created on demand.
    protected Wertebereich.GrenzenNummer grenzenNummer;
    protected Wertebereich.GrenzenZahl grenzenZahl;
    protected Wertebereich.GrenzenDatum grenzenDatum;
    // Changing this value makes serialized instances written earlier fail to deserialize.
    public static final long serialVersionUID = 1097636354911192174L;

    /**
     * Gets the value of the wertZeichenkette property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wertZeichenkette property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWertZeichenkette().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getWertZeichenkette() {
        // The list is created on first access, so callers never get null. equals and clone call
        // this getter too, and so fill in empty lists as a side effect.
        if (wertZeichenkette == null) {
            wertZeichenkette = new ArrayList<String>();
        }
        return this.wertZeichenkette;
    }

    /**
     * Gets the value of the wertNummer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wertNummer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWertNummer().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getWertNummer() {
        if (wertNummer == null) {
            wertNummer = new ArrayList<Integer>();
        }
        return this.wertNummer;
    }

    /**
     * Gets the value of the wertZahl property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wertZahl property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWertZahl().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BigDecimal }
     * 
     * 
     */
    public List<BigDecimal> getWertZahl() {
        if (wertZahl == null) {
            wertZahl = new ArrayList<BigDecimal>();
        }
        return this.wertZahl;
    }

    /**
     * Gets the value of the wertDatum property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wertDatum property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWertDatum().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CalendarDate }
     * 
     * 
     */
    public List<CalendarDate> getWertDatum() {
        if (wertDatum == null) {
            wertDatum = new ArrayList<CalendarDate>();
        }
        return this.wertDatum;
    }

    /**
     * Gets the value of the wertBoolean property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wertBoolean property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWertBoolean().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Boolean }
     * 
     * 
     */
    public List<Boolean> getWertBoolean() {
        if (wertBoolean == null) {
            wertBoolean = new ArrayList<Boolean>();
        }
        return this.wertBoolean;
    }

    /**
     * Gets the value of the grenzenNummer property.
     * 
     * @return
     *     possible object is
     *     {@link Wertebereich.GrenzenNummer }
     *     
     */
    public Wertebereich.GrenzenNummer getGrenzenNummer() {
        return grenzenNummer;
    }

    /**
     * Sets the value of the grenzenNummer property.
     * 
     * @param value
     *     allowed object is
     *     {@link Wertebereich.GrenzenNummer }
     *     
     */
    public void setGrenzenNummer(Wertebereich.GrenzenNummer value) {
        this.grenzenNummer = value;
    }

    /**
     * Gets the value of the grenzenZahl property.
     * 
     * @return
     *     possible object is
     *     {@link Wertebereich.GrenzenZahl }
     *     
     */
    public Wertebereich.GrenzenZahl getGrenzenZahl() {
        return grenzenZahl;
    }

    /**
     * Sets the value of the grenzenZahl property.
     * 
     * @param value
     *     allowed object is
     *     {@link Wertebereich.GrenzenZahl }
     *     
     */
    public void setGrenzenZahl(Wertebereich.GrenzenZahl value) {
        this.grenzenZahl = value;
    }

    /**
     * Gets the value of the grenzenDatum property.
     * 
     * @return
     *     possible object is
     *     {@link Wertebereich.GrenzenDatum }
     *     
     */
    public Wertebereich.GrenzenDatum getGrenzenDatum() {
        return grenzenDatum;
    }

    /**
     * Sets the value of the grenzenDatum property.
     * 
     * @param value
     *     allowed object is
     *     {@link Wertebereich.GrenzenDatum }
     *     
     */
    public void setGrenzenDatum(Wertebereich.GrenzenDatum value) {
        this.grenzenDatum = value;
    }

    // Reflection output includes all five lists and the three bound objects, with their nested
    // toString.
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    // Each list is hashed by its distinct elements, ignoring order, to match equals.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(new HashSet<String>(this.getWertZeichenkette()))
            .append(new HashSet<Integer>(this.getWertNummer()))
            .append(new HashSet<BigDecimal>(this.getWertZahl()))
            .append(new HashSet<CalendarDate>(this.getWertDatum()))
            .append(new HashSet<Boolean>(this.getWertBoolean()))
            .append(this.getGrenzenNummer())
            .append(this.getGrenzenZahl())
            .append(this.getGrenzenDatum())
            .toHashCode();
    }

    // The three bound objects are compared first using their own equals, then each list is
    // compared ignoring order. The list getters never return null, so those null branches cannot
    // fire; the bound objects may well be null, and two nulls count as equal.
    public boolean equals(Object value) {
        boolean result = true;
        if (value == null) {
            result = false;
        } else {
            // An exact class match is required, so subclasses never compare equal.
            if (!value.getClass().equals(Wertebereich.class)) {
                result = false;
            } else {
                Wertebereich thatO = ((Wertebereich) value);
                // Once result is false, every later check is skipped by its result == true guard.
                if ((result == true)
                    && ((((this.getGrenzenNummer() == null) && (thatO.getGrenzenNummer()!= null))
                        || ((this.getGrenzenNummer()!= null) && (thatO.getGrenzenNummer() == null)))
                        || ((this.getGrenzenNummer()!= null)
                        && (thatO.getGrenzenNummer()!= null)
                        && (!this.getGrenzenNummer().equals(thatO.getGrenzenNummer()))))) {
                    result = false;
                }
                if ((result == true)
                    && ((((this.getGrenzenZahl() == null) && (thatO.getGrenzenZahl()!= null))
                        || ((this.getGrenzenZahl()!= null) && (thatO.getGrenzenZahl() == null)))
                        || ((this.getGrenzenZahl()!= null)
                        && (thatO.getGrenzenZahl()!= null)
                        && (!this.getGrenzenZahl().equals(thatO.getGrenzenZahl()))))) {
                    result = false;
                }
                if ((result == true)
                    && ((((this.getGrenzenDatum() == null) && (thatO.getGrenzenDatum()!= null))
                        || ((this.getGrenzenDatum()!= null) && (thatO.getGrenzenDatum() == null)))
                        || ((this.getGrenzenDatum()!= null)
                        && (thatO.getGrenzenDatum()!= null)
                        && (!this.getGrenzenDatum().equals(thatO.getGrenzenDatum()))))) {
                    result = false;
                }
                // Equal size plus two-way containsAll ignores order but not multiplicity in full:
                // [a, a, b] and [a, b, b] compare equal.
                if ((result == true)
                    && ((((this.getWertZeichenkette() == null)
                        && (thatO.getWertZeichenkette()!= null))
                        || ((this.getWertZeichenkette()!= null)
                        && (thatO.getWertZeichenkette() == null)))
                        || ((this.getWertZeichenkette()!= null)
                        && (thatO.getWertZeichenkette()!= null)
                        && ((this.getWertZeichenkette().size()!= thatO.getWertZeichenkette().size())
                        || ((!this.getWertZeichenkette().containsAll(thatO.getWertZeichenkette()))
                        ||(!thatO.getWertZeichenkette().containsAll(this.getWertZeichenkette()))))))) {
                    result = false;
                }
                if ((result == true)
                    && ((((this.getWertNummer() == null)
                        && (thatO.getWertNummer()!= null))
                        || ((this.getWertNummer()!= null)
                        && (thatO.getWertNummer() == null)))
                        || ((this.getWertNummer()!= null)
                        && (thatO.getWertNummer()!= null)
                        && ((this.getWertNummer().size()!= thatO.getWertNummer().size())
                        || ((!this.getWertNummer().containsAll(thatO.getWertNummer()))
                        ||(!thatO.getWertNummer().containsAll(this.getWertNummer()))))))) {
                    result = false;
                }
                // containsAll uses BigDecimal.equals, which is sensitive to scale, so 1.0 and 1.00
                // do not match each other.
                if ((result == true)
                    && ((((this.getWertZahl() == null) && (thatO.getWertZahl()!= null))
                        || ((this.getWertZahl()!= null) && (thatO.getWertZahl() == null)))
                        || ((this.getWertZahl()!= null)
                        && (thatO.getWertZahl()!= null)
                        && ((this.getWertZahl().size()!= thatO.getWertZahl().size())
                        || ((!this.getWertZahl().containsAll(thatO.getWertZahl()))
                        ||(!thatO.getWertZahl().containsAll(this.getWertZahl()))))))) {
                    result = false;
                }
                if ((result == true)
                    && ((((this.getWertDatum() == null)
                        && (thatO.getWertDatum()!= null))
                        || ((this.getWertDatum()!= null)
                        && (thatO.getWertDatum() == null)))
                        || ((this.getWertDatum()!= null)
                        && (thatO.getWertDatum()!= null)
                        && ((this.getWertDatum().size()!= thatO.getWertDatum().size())
                        || ((!this.getWertDatum().containsAll(thatO.getWertDatum()))
                        ||(!thatO.getWertDatum().containsAll(this.getWertDatum()))))))) {
                    result = false;
                }
                if ((result == true)
                    && ((((this.getWertBoolean() == null)
                        && (thatO.getWertBoolean()!= null))
                        || ((this.getWertBoolean()!= null)
                        && (thatO.getWertBoolean() == null)))
                        || ((this.getWertBoolean()!= null)
                        && (thatO.getWertBoolean()!= null)
                        && ((this.getWertBoolean().size()!= thatO.getWertBoolean().size())
                        || ((!this.getWertBoolean().containsAll(thatO.getWertBoolean()))
                        ||(!thatO.getWertBoolean().containsAll(this.getWertBoolean()))))))) {
                    result = false;
                }
            }
        }
        return result;
    }

    // super.clone copies every field by reference. Each list is therefore replaced with a new one,
    // and each bound object is cloned, so the copy and this object share no containers.
    public Wertebereich clone()
        throws CloneNotSupportedException
    {
        Wertebereich clone = ((Wertebereich) super.clone());
        // The elements themselves are shared. That is harmless for String, Integer, BigDecimal and
        // Boolean, but the CalendarDate elements of wertDatum are the same instances in both
        // objects.
        clone.wertZeichenkette = new ArrayList<String>();
        if (this.getWertZeichenkette()!= null) {
            if (this.getWertZeichenkette().size()!= 0) {
                clone.getWertZeichenkette().addAll(this.getWertZeichenkette());
            }
        }
        clone.wertNummer = new ArrayList<Integer>();
        if (this.getWertNummer()!= null) {
            if (this.getWertNummer().size()!= 0) {
                clone.getWertNummer().addAll(this.getWertNummer());
            }
        }
        clone.wertZahl = new ArrayList<BigDecimal>();
        if (this.getWertZahl()!= null) {
            if (this.getWertZahl().size()!= 0) {
                clone.getWertZahl().addAll(this.getWertZahl());
            }
        }
        clone.wertDatum = new ArrayList<CalendarDate>();
        if (this.getWertDatum()!= null) {
            if (this.getWertDatum().size()!= 0) {
                clone.getWertDatum().addAll(this.getWertDatum());
            }
        }
        clone.wertBoolean = new ArrayList<Boolean>();
        if (this.getWertBoolean()!= null) {
            if (this.getWertBoolean().size()!= 0) {
                clone.getWertBoolean().addAll(this.getWertBoolean());
            }
        }
        // A null bound object stays null in the clone through super.clone; only present ones are
        // copied.
        if (this.getGrenzenNummer()!= null) {
            clone.setGrenzenNummer(this.getGrenzenNummer().clone());
        }
        if (this.getGrenzenZahl()!= null) {
            clone.setGrenzenZahl(this.getGrenzenZahl().clone());
        }
        if (this.getGrenzenDatum()!= null) {
            clone.setGrenzenDatum(this.getGrenzenDatum().clone());
        }
        return clone;
    }

    // An optional date range with a lower bound (untere) and an upper bound (obere). Either bound
    // may be null, and nothing here checks that untere is not after obere.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "untere",
        "obere"
    })
    public static class GrenzenDatum
        implements Serializable, Cloneable
    {

        @XmlElement(type = String.class)
        @XmlJavaTypeAdapter(Adapter4 .class)
        @XmlSchemaType(name = "date")
        protected CalendarDate untere;
        @XmlElement(type = String.class)
        @XmlJavaTypeAdapter(Adapter4 .class)
        @XmlSchemaType(name = "date")
        protected CalendarDate obere;
        public static final long serialVersionUID = 5433251696699588637L;

        /**
         * Gets the value of the untere property.
         * 
         * @return
         *     possible object is
         *     {@link CalendarDate }
         *     
         */
        public CalendarDate getUntere() {
            return untere;
        }

        /**
         * Sets the value of the untere property.
         * 
         * @param value
         *     allowed object is
         *     {@link CalendarDate }
         *     
         */
        public void setUntere(CalendarDate value) {
            this.untere = value;
        }

        /**
         * Gets the value of the obere property.
         * 
         * @return
         *     possible object is
         *     {@link CalendarDate }
         *     
         */
        public CalendarDate getObere() {
            return obere;
        }

        /**
         * Sets the value of the obere property.
         * 
         * @param value
         *     allowed object is
         *     {@link CalendarDate }
         *     
         */
        public void setObere(CalendarDate value) {
            this.obere = value;
        }

        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
        }

        // Reflection compares untere and obere with their own equals. A null on both sides counts
        // as equal.
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // A shallow copy: both bounds are shared with the original, and a setter on either object
        // replaces the bound only on that object.
        public Wertebereich.GrenzenDatum clone()
            throws CloneNotSupportedException
        {
            Wertebereich.GrenzenDatum clone = ((Wertebereich.GrenzenDatum) super.clone());
            return clone;
        }

    }


    // An optional integer range with bounds untere and obere, which may each be null. Their
    // relative order is not checked.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "untere",
        "obere"
    })
    public static class GrenzenNummer
        implements Serializable, Cloneable
    {

        @XmlElement(type = String.class)
        @XmlJavaTypeAdapter(Adapter1 .class)
        @XmlSchemaType(name = "integer")
        protected Integer untere;
        @XmlElement(type = String.class)
        @XmlJavaTypeAdapter(Adapter1 .class)
        @XmlSchemaType(name = "integer")
        protected Integer obere;
        public static final long serialVersionUID = 8156190720433340561L;

        /**
         * Gets the value of the untere property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getUntere() {
            return untere;
        }

        /**
         * Sets the value of the untere property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setUntere(Integer value) {
            this.untere = value;
        }

        /**
         * Gets the value of the obere property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getObere() {
            return obere;
        }

        /**
         * Sets the value of the obere property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setObere(Integer value) {
            this.obere = value;
        }

        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
        }

        // Integer.equals compares by value, so two separately boxed 5s are equal.
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // A shallow copy is enough here because Integer is immutable.
        public Wertebereich.GrenzenNummer clone()
            throws CloneNotSupportedException
        {
            Wertebereich.GrenzenNummer clone = ((Wertebereich.GrenzenNummer) super.clone());
            return clone;
        }

    }


    // An optional decimal range with bounds untere and obere, which may each be null. Their
    // relative order is not checked.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "untere",
        "obere"
    })
    public static class GrenzenZahl
        implements Serializable, Cloneable
    {

        @XmlElement(type = String.class)
        @XmlJavaTypeAdapter(Adapter7 .class)
        @XmlSchemaType(name = "decimal")
        protected BigDecimal untere;
        @XmlElement(type = String.class)
        @XmlJavaTypeAdapter(Adapter7 .class)
        @XmlSchemaType(name = "decimal")
        protected BigDecimal obere;
        public static final long serialVersionUID = 8615677365643464024L;

        /**
         * Gets the value of the untere property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getUntere() {
            return untere;
        }

        /**
         * Sets the value of the untere property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setUntere(BigDecimal value) {
            this.untere = value;
        }

        /**
         * Gets the value of the obere property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getObere() {
            return obere;
        }

        /**
         * Sets the value of the obere property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setObere(BigDecimal value) {
            this.obere = value;
        }

        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
        }

        // BigDecimal.equals is sensitive to scale, so ranges with bounds 0.5 and 0.50 do not
        // compare equal.
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // A shallow copy is enough here because BigDecimal is immutable.
        public Wertebereich.GrenzenZahl clone()
            throws CloneNotSupportedException
        {
            Wertebereich.GrenzenZahl clone = ((Wertebereich.GrenzenZahl) super.clone());
            return clone;
        }

    }

}
