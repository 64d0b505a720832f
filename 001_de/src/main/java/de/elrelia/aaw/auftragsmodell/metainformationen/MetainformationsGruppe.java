package de.elrelia.aaw.auftragsmodell.metainformationen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Fields are bound directly, so the XML reads and writes the fields and bypasses the getters.
 * propOrder fixes the order of the child elements in the XML; typ is an attribute and is not part
 * of that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetainformationsGruppe", propOrder = {
    "metainformation"
})
public class MetainformationsGruppe
    implements Serializable, Cloneable
{

    // The element is required, but a group read without any entries leaves the field null until
    // getMetainformation() creates an empty list.
    @XmlElement(required = true)
    protected List<Metainformation> metainformation;
    @XmlAttribute(required = true)
    protected String typ;
    // Changing this value makes serialized instances written earlier fail to deserialize.
    public static final long serialVersionUID = 3973280638841012697L;

    /**
     * Gets the value of the metainformation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the metainformation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMetainformation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Metainformation }
     * 
     * 
     */
    public List<Metainformation> getMetainformation() {
        // The list is created on first access, so callers never get null. Any getter call,
        // including those made by equals and clone, puts an empty list into an object that had
        // none.
        if (metainformation == null) {
            metainformation = new ArrayList<Metainformation>();
        }
        return this.metainformation;
    }

    /**
     * Gets the value of the typ property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTyp() {
        return typ;
    }

    /**
     * Sets the value of the typ property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTyp(String value) {
        this.typ = value;
    }

    // Reflection prints every instance field, including the full contents of the list.
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    // The list is hashed as a set of its distinct elements, so order and duplicates do not matter.
    public int hashCode() {
        return new HashCodeBuilder().append(getTyp()).append(new HashSet<Metainformation>(getMetainformation()).hashCode()).toHashCode();
    }

    // Two groups are equal when typ matches and both lists hold the same elements in any order.
    // The getters never return null, so the null branches below cannot fire, and calling equals
    // fills a null list on both objects with an empty one.
    public boolean equals(Object value) {
        boolean result = true;
        if (value == null) {
            result = false;
        } else if (!value.getClass().equals(MetainformationsGruppe.class)) {
            result = false;
        } else {
            MetainformationsGruppe thatO = ((MetainformationsGruppe) value);
            // typ is compared case-sensitively with String.equals. Two null values count as equal.
            if ((result == true)
                && ((((this.getTyp() == null) && (thatO.getTyp()!= null))
                    || ((this.getTyp()!= null) && (thatO.getTyp() == null)))
                    || ((this.getTyp()!= null)
                    && (thatO.getTyp()!= null)
                    && (!this.getTyp().equals(thatO.getTyp()))))) {
                result = false;
            }
            // Equal size plus containment in both directions ignores order. Duplicates are not
            // counted, so [a, a, b] and [a, b, b] compare equal.
            if ((result == true)
                && ((((this.getMetainformation() == null)
                    && (thatO.getMetainformation()!= null))
                    || ((this.getMetainformation()!= null)
                    && (thatO.getMetainformation() == null)))
                    || ((this.getMetainformation()!= null)
                    && (thatO.getMetainformation()!= null)
                    && ((this.getMetainformation().size()!= thatO.getMetainformation().size())
                    || ((!this.getMetainformation().containsAll(thatO.getMetainformation()))
                    ||(!thatO.getMetainformation().containsAll(this.getMetainformation()))))))) {
                result = false;
            }
        }
        return result;
    }

    // super.clone copies typ by reference, which is harmless because String is immutable. The list
    // itself must be replaced, otherwise the clone would share it with this object.
    public MetainformationsGruppe clone()
        throws CloneNotSupportedException
    {
        MetainformationsGruppe clone = ((MetainformationsGruppe) super.clone());
        // The clone gets its own list, so adding to or removing from one object's list never
        // affects the other.
        clone.metainformation = new ArrayList<Metainformation>();
        if (this.getMetainformation()!= null) {
            if (this.getMetainformation().size()!= 0) {
                // Each element is cloned through Metainformation.clone. Null entries are skipped,
                // so a list [x, null] becomes a single-element list in the clone and the two
                // objects then compare unequal.
                for (Metainformation toCopy: this.getMetainformation()) {
                    if (toCopy!= null) {
                        clone.getMetainformation().add(toCopy.clone());
                    }
                }
            }
        }
        return clone;
    }

}
