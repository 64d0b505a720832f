package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für Association complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="Association">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="from" type="associationRichtungTyp"/>
 *         &lt;element name="to" type="associationRichtungTyp"/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" use="required" type="associationTypeEnum" />
 *       &lt;attribute name="direction" type="directionTypeEnum" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Association", propOrder = {
    "from",
    "to"
})
public class Association {

    // Required in the schema, but JAXB leaves this field null rather than failing when the element
    // is missing.
    @XmlElement(required = true)
    protected AssociationRichtungTyp from;
    // Elements are written in propOrder order: from before to. Reordering propOrder changes the
    // XML that is produced and expected.
    @XmlElement(required = true)
    protected AssociationRichtungTyp to;
    // Required attribute. It is null only if the input lacked it or a caller never set it.
    @XmlAttribute(required = true)
    protected AssociationTypeEnum type;
    // Optional; null means the direction attribute is left out of the output.
    @XmlAttribute
    protected DirectionTypeEnum direction;

    /**
     * Ruft den Wert der from-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link AssociationRichtungTyp }
     *     
     */
    public AssociationRichtungTyp getFrom() {
        // Returns the stored object itself, so changes made to it show up in this association.
        return from;
    }

    /**
     * Legt den Wert der from-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link AssociationRichtungTyp }
     *     
     */
    public void setFrom(AssociationRichtungTyp value) {
        this.from = value;
    }

    /**
     * Ruft den Wert der to-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link AssociationRichtungTyp }
     *     
     */
    public AssociationRichtungTyp getTo() {
        return to;
    }

    /**
     * Legt den Wert der to-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link AssociationRichtungTyp }
     *     
     */
    public void setTo(AssociationRichtungTyp value) {
        this.to = value;
    }

    /**
     * Ruft den Wert der type-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link AssociationTypeEnum }
     *     
     */
    public AssociationTypeEnum getType() {
        return type;
    }

    /**
     * Legt den Wert der type-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link AssociationTypeEnum }
     *     
     */
    public void setType(AssociationTypeEnum value) {
        this.type = value;
    }

    /**
     * Ruft den Wert der direction-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DirectionTypeEnum }
     *     
     */
    public DirectionTypeEnum getDirection() {
        return direction;
    }

    /**
     * Legt den Wert der direction-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DirectionTypeEnum }
     *     
     */
    public void setDirection(DirectionTypeEnum value) {
        this.direction = value;
    }

}
