package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für Ask complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="Ask">
 *   &lt;complexContent>
 *     &lt;extension base="Element">
 *       &lt;sequence>
 *         &lt;element ref="attribute" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="clearing" use="required" type="clearingTypeEnum" />
 *       &lt;attribute name="stereotyp" type="stereotypeEnum" />
 *       &lt;attribute name="externalData" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ask", propOrder = {
    "attribute"
})
public class Ask
    extends Element
{

    // No annotation is given, so with field access JAXB binds this list as child elements named
    // "attribute", written before any other content as the propOrder requires.
    protected List<Attribute> attribute;
    // Marked required for schema generation and validation; JAXB does not reject a missing value
    // while unmarshalling, so this field can still be null.
    @XmlAttribute(required = true)
    protected ClearingTypeEnum clearing;
    // Optional attribute; it stays null when absent and is then left out when marshalling.
    @XmlAttribute
    protected StereotypeEnum stereotyp;
    @XmlAttribute
    protected String externalData;

    /**
     * Gets the value of the attribute property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attribute property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttribute().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Attribute }
     * 
     * 
     */
    public List<Attribute> getAttribute() {
        // The list is created on first access, so callers never see null. A document with no
        // attribute children and a fresh instance both give an empty list here.
        if (attribute == null) {
            attribute = new ArrayList<Attribute>();
        }
        // This is the live list, not a copy, so adding to it changes what gets marshalled.
        return this.attribute;
    }

    /**
     * Ruft den Wert der clearing-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ClearingTypeEnum }
     *     
     */
    public ClearingTypeEnum getClearing() {
        // Can be null when the object was built in code or read from a document without the
        // attribute.
        return clearing;
    }

    /**
     * Legt den Wert der clearing-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ClearingTypeEnum }
     *     
     */
    public void setClearing(ClearingTypeEnum value) {
        this.clearing = value;
    }

    /**
     * Ruft den Wert der stereotyp-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link StereotypeEnum }
     *     
     */
    public StereotypeEnum getStereotyp() {
        return stereotyp;
    }

    /**
     * Legt den Wert der stereotyp-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link StereotypeEnum }
     *     
     */
    public void setStereotyp(StereotypeEnum value) {
        this.stereotyp = value;
    }

    /**
     * Ruft den Wert der externalData-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalData() {
        return externalData;
    }

    /**
     * Legt den Wert der externalData-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalData(String value) {
        this.externalData = value;
    }

}
