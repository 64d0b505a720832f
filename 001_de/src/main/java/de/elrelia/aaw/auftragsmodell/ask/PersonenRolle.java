/*
 * Exposes a person role as typed properties over a generic Ask tree and keeps no data of its own.
 * Getters look up a named child Ask and cast its value, or read the "personenTyp" attribute.
 * Setters hand the value to the inherited setElement or setAttributeValue. getAsk() must be
 * non-null before any property is used. equals, hashCode and toString read fields by reflection,
 * not these Ask-backed properties.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.log4j.Logger;

/**
 * Common base of all person roles; child elements are read from the child Asks
 * of the underlying Ask, the person type from its attributes.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "PersonenRolle", propOrder = {
    "adresse",
    "juristischePerson",
    "kontaktdaten",
    "natuerlichePerson",
    "personenTyp"
})
public abstract class PersonenRolle extends AuftragsPositionsElement implements Serializable {

    public static Logger LOGGER = Logger.getLogger(PersonenRolle.class);

    public static final long serialVersionUID = -8588692555256083085L;

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    // Reflection compares field values, so two roles whose Ask trees hold equal data are not
    // necessarily equal here.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }




    public Adresse getAdresse() {
        // A missing child yields null; a child whose value has another type throws
        // ClassCastException at the cast.
        Ask childAsk = getAsk().getAsk("adresse");
        if (childAsk == null) {
            return null;
        }
        return (Adresse)childAsk.getValue();
    }

    public void setAdresse(Adresse value) {
        // The child name is not passed, so the inherited setElement decides from the value which
        // child Ask it affects.
        setElement(this, value);
    }


    public JuristischePerson getJuristischePerson() {
        Ask childAsk = getAsk().getAsk("juristischePerson");
        if (childAsk == null) {
            return null;
        }
        return (JuristischePerson)childAsk.getValue();
    }

    public void setJuristischePerson(JuristischePerson value) {
        setElement(this, value);
    }


    public Kontaktdaten getKontaktdaten() {
        Ask childAsk = getAsk().getAsk("kontaktdaten");
        if (childAsk == null) {
            return null;
        }
        return (Kontaktdaten)childAsk.getValue();
    }

    public void setKontaktdaten(Kontaktdaten value) {
        setElement(this, value);
    }


    public NatuerlichePerson getNatuerlichePerson() {
        Ask childAsk = getAsk().getAsk("natuerlichePerson");
        if (childAsk == null) {
            return null;
        }
        return (NatuerlichePerson)childAsk.getValue();
    }

    public void setNatuerlichePerson(NatuerlichePerson value) {
        setElement(this, value);
    }

    public String getPersonenTyp() {
        Attribute attrib = getAsk().getAttribute("personenTyp");
        // An empty value counts as absent: an attribute holding "" makes the getter return null,
        // just as a missing one does.
        if (attrib != null && attrib.getValue() != null &&
            !attrib.getValue().equals("")) {
            // A non-String attribute value throws ClassCastException here.
            return (String)attrib.getValue();
        }
        return null;
    }

    public void setPersonenTyp(String value) {
        setAttributeValue(getAsk(), "personenTyp", value);
    }
}
