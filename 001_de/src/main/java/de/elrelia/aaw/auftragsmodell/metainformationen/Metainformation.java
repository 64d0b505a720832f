package de.elrelia.aaw.auftragsmodell.metainformationen;

import de.elrelia.aaw.auftragsmodell.metainformation.util.MetainformationList;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>Java class for Metainformation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Metainformation", propOrder = {
    "askDefinition"
})
public class Metainformation
    implements Serializable, Cloneable
{

    // All AskDefinitionen of one Metainformation describe the same Auftragsposition; the list
    // checks this on every add.
    protected MetainformationList<AskDefinition> askDefinition;

    // The schema requires name, but setName accepts null unchecked.
    @XmlAttribute(required = true)
    protected String name;
    // Unlike the status getters in AskDefiniton and AttributDefiniton, there is no default here.
    // The getter returns null when the attribute was never set.
    @XmlAttribute(required = true)
    protected StatusWerte nichtEnthaltene;
    // The schema type is integer but the value is held as BigDecimal. Conversion is left to
    // Adapter1, and the field is null when the attribute is absent.
    @XmlAttribute
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "integer")
    protected BigDecimal ordnungsZahl;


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
     * Liefert die (live) Liste der AskDefinitionen.
     */
    public List<AskDefinition> getAskDefinition() {
        if (askDefinition == null) {
            askDefinition = new MetainformationList<AskDefinition>();
        }
        return askDefinition;
    }

    /**
     * Liefert die ApeNummer der Auftragsposition, die die Pfade der AskDefinitionen beschreiben (0 fuer eine
     * Auftragsposition ohne Instanznummer, null ohne Auftragsposition).
     */
    public Integer getApeNummerAuftragsposition() {
        return askDefinition == null ? null : askDefinition.getApeNummerAuftragsposition();
    }

    /**
     * Kopie mit geklonten AskDefinitionen in einer eigenen Liste.
     */
    public Metainformation clone()
        throws CloneNotSupportedException
    {
        Metainformation clone = (Metainformation) super.clone();
        clone.askDefinition = null;
        for (AskDefinition toCopy : getAskDefinition()) {
            clone.getAskDefinition().add(toCopy.clone());
        }
        return clone;
    }

    /**
     * Recupera il valore della proprieta' name.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Imposta il valore della proprieta' name.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Recupera il valore della proprieta' nichtEnthaltene.
     * 
     * @return
     *     possible object is
     *     {@link StatusWerte }
     *     
     */
    public StatusWerte getNichtEnthaltene() {
        return nichtEnthaltene;
    }

    /**
     * Imposta il valore della proprieta' nichtEnthaltene.
     * 
     * @param value
     *     allowed object is
     *     {@link StatusWerte }
     *     
     */
    public void setNichtEnthaltene(StatusWerte value) {
        this.nichtEnthaltene = value;
    }

    /**
     * Recupera il valore della proprieta' ordnungsZahl.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getOrdnungsZahl() {
        return ordnungsZahl;
    }

    /**
     * Imposta il valore della proprieta' ordnungsZahl.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setOrdnungsZahl(BigDecimal value) {
        this.ordnungsZahl = value;
    }

}
