package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AskReference complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AskReference")
public class AskReference {

    /**
     * All three attributes are required in the schema, but a document lacking one still unmarshals
     * with that field left null.
     */
    @XmlAttribute(required = true)
    protected String name;
    /**
     * Held as plain text; nothing here checks that the named ask exists.
     */
    @XmlAttribute(required = true)
    protected String toAsk;
    /**
     * Holds the name of the target model as plain text; nothing here resolves it.
     */
    @XmlAttribute(required = true)
    protected String toAskModel;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the toAsk property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToAsk() {
        return toAsk;
    }

    /**
     * Sets the value of the toAsk property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setToAsk(String value) {
        this.toAsk = value;
    }

    /**
     * Gets the value of the toAskModel property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToAskModel() {
        return toAskModel;
    }

    /**
     * Sets the value of the toAskModel property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setToAskModel(String value) {
        this.toAskModel = value;
    }

}
