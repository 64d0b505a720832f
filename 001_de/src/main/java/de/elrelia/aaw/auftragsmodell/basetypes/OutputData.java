/*
 * Abstract JAXB-bound base for response data: a result flag plus an optional error code and error
 * text, written as elements in that fixed order. Binding goes through the fields. Equality,
 * hashing and text output are computed by reflection over the runtime object's fields.
 */
package de.elrelia.aaw.auftragsmodell.basetypes;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter3;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputData", propOrder = {
    "result",
    "errorCode",
    "errorText"
})
public abstract class OutputData implements Serializable {

    // The flag is held as a Boolean but appears in XML as a required string, converted by
    // Adapter3. isResult still returns null if nothing was set.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter3 .class)
    protected Boolean result;
    protected String errorCode;
    protected String errorText;

    public Boolean isResult() {
        return result;
    }

    public void setResult(Boolean value) {
        this.result = value;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String value) {
        this.errorCode = value;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String value) {
        this.errorText = value;
    }

    /** {@link Object#toString()} aus den Apache Commons */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    /** {@link Object#equals(Object)} aus den Apache Commons */
    @Override
    public boolean equals(final Object that) {
        // Reflection starts at the runtime class, so fields of a concrete subclass take part too;
        // hashCode below uses the same fields, which keeps the two consistent.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /** {@link Object#hashCode()} aus den Apache Commons */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
