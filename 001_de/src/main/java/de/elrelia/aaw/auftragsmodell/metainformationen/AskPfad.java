/*
 * Holds one ASK path string as the text content of the AskPfad XML element; JAXB binds the field
 * directly, and equality, hash code and string form are all derived reflectively from that single
 * field.
 */
package de.elrelia.aaw.auftragsmodell.metainformationen;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for AskPfad complex type: ein ASK-Pfad als Textinhalt (Ort einer Meldung).
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AskPfad", propOrder = {
    "value"
})
public class AskPfad
    implements Serializable
{

    // With XmlValue the element carries this string as plain text and has no child elements.
    @XmlValue
    protected String value;


    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflective comparison of the value field, so two AskPfad objects holding equal strings,
        // or both null, are equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
