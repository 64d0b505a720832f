package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for associationRichtungTyp complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "associationRichtungTyp")
public class AssociationRichtungTyp {

    /**
     * Required name of the ask at this end of an association; nothing here checks it resolves.
     */
    @XmlAttribute(required = true)
    protected String askName;
    /**
     * Optional free text; null when absent.
     */
    @XmlAttribute
    protected String multiplicity;

    /**
     * Gets the value of the askName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAskName() {
        return askName;
    }

    /**
     * Sets the value of the askName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAskName(String value) {
        this.askName = value;
    }

    /**
     * Gets the value of the multiplicity property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMultiplicity() {
        return multiplicity;
    }

    /**
     * Sets the value of the multiplicity property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMultiplicity(String value) {
        this.multiplicity = value;
    }

}
