package de.elrelia.aaw.auftragsmodell.metainformationen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for AskDefiniton complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AskDefiniton", propOrder = {
    "attributDefinition"
})
@XmlSeeAlso({
    // The nested subclasses are listed here so that JAXB binds them together with this type.
    de.elrelia.aaw.auftragsmodell.metainformationen.MetainformationsGruppe.Metainformation.AskDefiniton.class,
    de.elrelia.aaw.auftragsmodell.metainformationen.AskGruppe.AskDefinition.class
})
public class AskDefiniton
    implements Serializable
{

    // With field access, JAXB fills this list directly. It stays null until XML supplies entries
    // or the getter is called.
    protected List<AttributDefiniton> attributDefinition;
    @XmlAttribute
    protected StatusWerte status;


    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Gets the value of the attributDefinition property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attributDefinition property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttributDefinition().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttributDefiniton }
     * 
     * 
     */
    public List<AttributDefiniton> getAttributDefinition() {
        // The getter never returns null. Calling it turns a null field into an empty list, which
        // reflectionEquals treats as different from an instance whose list is still null.
        if (attributDefinition == null) {
            attributDefinition = new ArrayList<AttributDefiniton>();
        }
        return this.attributDefinition;
    }

    /**
     * Recupera il valore della proprieta' status.
     * 
     * @return
     *     possible object is
     *     {@link StatusWerte }
     *     
     */
    public StatusWerte getStatus() {
        // An absent status reads as NOTWENDIG, but the field itself stays null, so the attribute
        // is not written on marshal and equals compares the raw null.
        if (status == null) {
            return StatusWerte.NOTWENDIG;
        } else {
            return status;
        }
    }

    /**
     * Imposta il valore della proprieta' status.
     * 
     * @param value
     *     allowed object is
     *     {@link StatusWerte }
     *     
     */
    public void setStatus(StatusWerte value) {
        // Passing null restores the NOTWENDIG default for readers.
        this.status = value;
    }

}
