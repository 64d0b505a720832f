package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für Model complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="Model">
 *   &lt;complexContent>
 *     &lt;extension base="Base">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="ask"/>
 *         &lt;element ref="askref"/>
 *         &lt;element ref="association"/>
 *       &lt;/choice>
 *       &lt;attribute name="version" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Model", propOrder = {
    "askOrAskrefOrAssociation"
})
public class Model
    extends Base
{

    // Each list entry is written under the element name that matches its runtime class. An object
    // of any other class cannot be mapped to one of these names.
    @XmlElements({
        // The choice allows any count and order, so one list keeps the document order of ask,
        // askref and association entries mixed together.
        @XmlElement(name = "ask", type = Ask.class),
        @XmlElement(name = "askref", type = AskReference.class),
        @XmlElement(name = "association", type = Association.class)
    })
    protected List<Object> askOrAskrefOrAssociation;
    // Required in the schema; the field is null when it is missing and no validation is done.
    @XmlAttribute(required = true)
    protected String version;

    /**
     * Gets the value of the askOrAskrefOrAssociation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the askOrAskrefOrAssociation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAskOrAskrefOrAssociation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Ask }
     * {@link AskReference }
     * {@link Association }
     * 
     * 
     */
    public List<Object> getAskOrAskrefOrAssociation() {
        // Created on first access, so callers get an empty list rather than null when the model
        // has no children.
        if (askOrAskrefOrAssociation == null) {
            askOrAskrefOrAssociation = new ArrayList<Object>();
        }
        // The live list is returned; cast entries by checking instanceof against the three allowed
        // types.
        return this.askOrAskrefOrAssociation;
    }

    /**
     * Ruft den Wert der version-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Legt den Wert der version-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
