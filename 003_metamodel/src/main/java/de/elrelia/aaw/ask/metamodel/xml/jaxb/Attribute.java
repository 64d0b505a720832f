package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für Attribute complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="Attribute">
 *   &lt;complexContent>
 *     &lt;extension base="Element">
 *       &lt;attribute name="baseType" use="required" type="baseTypeEnum" />
 *       &lt;attribute name="range" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="commonType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="length" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="patternName" type="patternNameTypeEnum" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Attribute")
public class Attribute
    extends Element
{

    /**
     * Required in the schema, yet this field stays null if the input lacks the attribute.
     */
    @XmlAttribute(required = true)
    protected BaseTypeEnum baseType;
    /**
     * Kept as free text; this class does not parse or check the range.
     */
    @XmlAttribute
    protected String range;
    /**
     * Plain string with no value restriction in the schema.
     */
    @XmlAttribute
    protected String commonType;
    /**
     * A boxed Integer, so a missing length is null rather than 0. Unboxing it without a null check
     * throws NullPointerException.
     */
    @XmlAttribute
    protected Integer length;
    /**
     * Optional; null when the attribute is absent, otherwise one of the PatternNameTypeEnum
     * values.
     */
    @XmlAttribute
    protected PatternNameTypeEnum patternName;

    /**
     * Ruft den Wert der baseType-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BaseTypeEnum }
     *     
     */
    public BaseTypeEnum getBaseType() {
        return baseType;
    }

    /**
     * Legt den Wert der baseType-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BaseTypeEnum }
     *     
     */
    public void setBaseType(BaseTypeEnum value) {
        this.baseType = value;
    }

    /**
     * Ruft den Wert der range-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRange() {
        return range;
    }

    /**
     * Legt den Wert der range-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRange(String value) {
        this.range = value;
    }

    /**
     * Ruft den Wert der commonType-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommonType() {
        return commonType;
    }

    /**
     * Legt den Wert der commonType-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommonType(String value) {
        this.commonType = value;
    }

    /**
     * Ruft den Wert der length-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLength() {
        // May return null. Check for null before doing arithmetic on the result.
        return length;
    }

    /**
     * Legt den Wert der length-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLength(Integer value) {
        this.length = value;
    }

    /**
     * Ruft den Wert der patternName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link PatternNameTypeEnum }
     *     
     */
    public PatternNameTypeEnum getPatternName() {
        return patternName;
    }

    /**
     * Legt den Wert der patternName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link PatternNameTypeEnum }
     *     
     */
    public void setPatternName(PatternNameTypeEnum value) {
        this.patternName = value;
    }

}
