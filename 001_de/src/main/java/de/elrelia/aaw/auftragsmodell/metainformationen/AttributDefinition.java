/*
 * Describes one attribute: a required name, an optional status, an optional Wertebereich and
 * default values of five types (text, integer, decimal, date, boolean), with nothing here limiting
 * how many defaults are set. JAXB reads and writes the fields directly, except the name, which
 * passes through its getter and normalising setter. Equality and hash are computed by reflection
 * over the instance fields. AskDefinition.clone copies each entry of its list through clone here,
 * which deep-copies only the Wertebereich.
 */
package de.elrelia.aaw.auftragsmodell.metainformationen;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.adapter.Adapter1;
import de.elrelia.aaw.adapter.Adapter4;
import de.elrelia.aaw.adapter.Adapter5;
import de.elrelia.aaw.adapter.Adapter7;
import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;
import de.elrelia.aaw.auftragsmodell.util.AawSpracheUtil;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Field access lets JAXB bypass the plain setters below; propOrder fixes the XML element order,
 * with wertebereich first and then the defaults in the order listed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributDefinition", propOrder = { "wertebereich",
                                                   "defaultZeichenkette",
                                                   "defaultNummer",
                                                   "defaultZahl",
                                                   "defaultDatum",
                                                   "defaultBoolean" })
public class AttributDefinition
    implements Serializable, Cloneable
{

    protected Wertebereich wertebereich;
    protected String defaultZeichenkette;
    // Each typed default appears in XML as a string element whose text is converted by the named
    // adapter class; the XmlSchemaType records the schema type the text stands for.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "integer")
    protected Integer defaultNummer;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter7.class)
    @XmlSchemaType(name = "decimal")
    protected BigDecimal defaultZahl;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter4.class)
    @XmlSchemaType(name = "date")
    protected CalendarDate defaultDatum;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter5.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean defaultBoolean;
    // The name is a required XML attribute, bound through getter and setter, so the normalising
    // setter also runs on unmarshalled values.
    @XmlTransient
    protected String attributName;
    @XmlAttribute
    protected StatusWerte status;

    public final static long serialVersionUID = -2185532258881222372L;

    public Wertebereich getWertebereich() {
        return wertebereich;
    }

    public void setWertebereich(Wertebereich value) {
        this.wertebereich = value;
    }

    public String getDefaultZeichenkette() {
        return this.defaultZeichenkette;
    }

    public void setDefaultZeichenkette(String value) {
        this.defaultZeichenkette = value;
    }

    public Integer getDefaultNummer() {
        return this.defaultNummer;
    }

    public void setDefaultNummer(Integer value) {
        this.defaultNummer = value;
    }

    public BigDecimal getDefaultZahl() {
        return this.defaultZahl;
    }

    public void setDefaultZahl(BigDecimal value) {
        this.defaultZahl = value;
    }

    public CalendarDate getDefaultDatum() {
        return this.defaultDatum;
    }

    public void setDefaultDatum(CalendarDate value) {
        this.defaultDatum = value;
    }

    // Returns the Boolean wrapper, so callers get null when no boolean default is set.
    public Boolean isDefaultBoolean() {
        return this.defaultBoolean;
    }

    public void setDefaultBoolean(Boolean value) {
        this.defaultBoolean = value;
    }

    @XmlAttribute(name = "attributName", required = true)
    public String getAttributName() {
        return this.attributName;
    }

    /**
     * Setzt den Attributnamen; ein kleiner Anfangsbuchstabe wird mit
     * AawSpracheUtil.firstCharacterUpperCase(...) grossgeschrieben. Leere
     * Namen und null sind nicht erlaubt.
     */
    public void setAttributName(String value) {
        // Both null and "" are rejected, but a whitespace-only name such as " " passes this check.
        if (value != null && !value.equals("")) {
            // The value is stored only once it is known to be valid; the first-letter check below
            // reads it from the field.
            this.attributName = value;
            // charAt(0) cannot fail here because the empty string is excluded above. A name such
            // as "preis" goes through AawSpracheUtil.firstCharacterUpperCase, while "Preis" is
            // kept as given; a leading digit or underscore is not upper case, so "1a" also goes
            // through the util.
            if (!Character.isUpperCase(attributName.charAt(0))) {
                attributName = AawSpracheUtil.firstCharacterUpperCase(value);
            }
        } else {
            // The rejected value is placed in the message, so a null name reads as ('null').
            throw new AawSpracheException("Der Attributname ist ungültig! ('"
                                          + value + "')");
        }
    }

    public StatusWerte getStatus() {
        return status;
    }

    public void setStatus(StatusWerte value) {
        this.status = value;
    }

    /*
     * Gibt den in Strings umgewandelten Inhalt aller Instanzattribute aus.
     * 
     * @return Instanzattribute als String mit DEFAULT_STYLE
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
                                                  ToStringStyle.DEFAULT_STYLE);
    }

    /*
     * Implementierung der equals()-Methode.
     * 
     */
    public boolean equals(Object that) {
        // Compares every non-static, non-transient field reflectively, including the name, status,
        // range and all defaults, so it relies on the equals of Wertebereich and CalendarDate.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        // Uses the same reflective field set as equals, so equal instances get equal hashes.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public AttributDefinition clone()
        throws CloneNotSupportedException
    {
        // super.clone copies all fields by reference; only the Wertebereich is then replaced by
        // its own clone, so the copy and the original still share the default value objects.
        AttributDefinition clone = (AttributDefinition) super.clone();
        if (getWertebereich() != null) {
            clone.setWertebereich(getWertebereich().clone());
        }

        return clone;
    }
}
