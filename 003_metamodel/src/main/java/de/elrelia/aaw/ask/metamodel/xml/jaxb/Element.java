package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für Element complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="Element">
 *   &lt;complexContent>
 *     &lt;extension base="Base">
 *       &lt;attribute name="actsOnAssets" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="state" use="required" type="stateEnum" />
 *       &lt;attribute name="technical" use="required" type="technicalTypeEnum" />
 *       &lt;attribute name="guiDescription" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="tooltip" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="writeableByRule" type="writeableByRuleTypeEnum" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Element")
@XmlSeeAlso({
    // Lists the subclasses so that JAXB knows them whenever it builds a context that includes
    // Element, because an abstract type cannot be instantiated itself.
    Attribute.class,
    Ask.class
})
public abstract class Element
    extends Base
{

    // Free-form string; this class neither validates nor splits the value.
    @XmlAttribute(required = true)
    protected String actsOnAssets;
    // Required attributes are enforced only by schema validation. Without validation, any of these
    // three fields may be null after unmarshalling.
    @XmlAttribute(required = true)
    protected StateEnum state;
    // Uses its own enum even though it has the same "Ja"/"Nein" texts as other yes/no types.
    @XmlAttribute(required = true)
    protected TechnicalTypeEnum technical;
    // The optional string attributes below are null when absent and are omitted on output.
    @XmlAttribute
    protected String guiDescription;
    @XmlAttribute
    protected String tooltip;
    // Optional yes/no flag. Null is a third state, separate from NEIN.
    @XmlAttribute
    protected WriteableByRuleTypeEnum writeableByRule;

    /**
     * Ruft den Wert der actsOnAssets-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActsOnAssets() {
        return actsOnAssets;
    }

    /**
     * Legt den Wert der actsOnAssets-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActsOnAssets(String value) {
        this.actsOnAssets = value;
    }

    /**
     * Ruft den Wert der state-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link StateEnum }
     *     
     */
    public StateEnum getState() {
        return state;
    }

    /**
     * Legt den Wert der state-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link StateEnum }
     *     
     */
    public void setState(StateEnum value) {
        this.state = value;
    }

    /**
     * Ruft den Wert der technical-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link TechnicalTypeEnum }
     *     
     */
    public TechnicalTypeEnum getTechnical() {
        return technical;
    }

    /**
     * Legt den Wert der technical-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link TechnicalTypeEnum }
     *     
     */
    public void setTechnical(TechnicalTypeEnum value) {
        this.technical = value;
    }

    /**
     * Ruft den Wert der guiDescription-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGuiDescription() {
        return guiDescription;
    }

    /**
     * Legt den Wert der guiDescription-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGuiDescription(String value) {
        this.guiDescription = value;
    }

    /**
     * Ruft den Wert der tooltip-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTooltip() {
        return tooltip;
    }

    /**
     * Legt den Wert der tooltip-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTooltip(String value) {
        this.tooltip = value;
    }

    /**
     * Ruft den Wert der writeableByRule-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link WriteableByRuleTypeEnum }
     *     
     */
    public WriteableByRuleTypeEnum getWriteableByRule() {
        return writeableByRule;
    }

    /**
     * Legt den Wert der writeableByRule-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link WriteableByRuleTypeEnum }
     *     
     */
    public void setWriteableByRule(WriteableByRuleTypeEnum value) {
        this.writeableByRule = value;
    }

}
