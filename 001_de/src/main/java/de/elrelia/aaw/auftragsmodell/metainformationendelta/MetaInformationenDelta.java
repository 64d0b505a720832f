package de.elrelia.aaw.auftragsmodell.metainformationendelta;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for MetaInformationenDelta complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetaInformationenDelta", propOrder = {
    "basisVersion",
    "quelle",
    "metainformationendeltaelement"
})
public class MetaInformationenDelta
    implements Serializable
{

    // Fields are written in propOrder order. This field is a primitive long, so a missing
    // basisVersion reads as 0 and is always written. A stored 0 cannot be told apart from an
    // absent value.
    protected long basisVersion;
    // required affects the generated schema; a null quelle is simply left out on marshal unless a
    // schema is set for validation.
    @XmlElement(required = true)
    protected String quelle;
    protected List<MetainformationenDeltaElement> metainformationendeltaelement;

    /**
     * Gets the value of the basisVersion property.
     * 
     */
    public long getBasisVersion() {
        return basisVersion;
    }

    /**
     * Sets the value of the basisVersion property.
     * 
     */
    public void setBasisVersion(long value) {
        this.basisVersion = value;
    }

    /**
     * Gets the value of the quelle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQuelle() {
        return quelle;
    }

    /**
     * Sets the value of the quelle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQuelle(String value) {
        this.quelle = value;
    }

    /**
     * Gets the value of the metainformationendeltaelement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the metainformationendeltaelement property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMetainformationendeltaelement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetainformationenDeltaElement }
     * 
     * 
     */
    public List<MetainformationenDeltaElement> getMetainformationendeltaelement() {
        // The list is created on first access, so the field stays null until this getter is
        // called.
        if (metainformationendeltaelement == null) {
            metainformationendeltaelement = new ArrayList<MetainformationenDeltaElement>();
        }
        return this.metainformationendeltaelement;
    }

    @Override
	public String toString() {
		// This reads fields directly, so a list that was never fetched shows as null.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// Fields are compared by reflection. An instance whose list was never fetched (null) is
		// not equal to one holding an empty list, and a null argument gives false.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		// This uses the same fields as equals, so the hash changes whenever a property changes.
		// Don't modify instances while they sit in hash-based collections.
		return HashCodeBuilder.reflectionHashCode(this);
	}

}
