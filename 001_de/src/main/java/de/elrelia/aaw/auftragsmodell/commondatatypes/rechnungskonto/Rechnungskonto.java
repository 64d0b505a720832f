/*
 * Binds the Rechnungskonto schema type for JAXB while keeping no state of its own: each of the
 * four properties is read from and written to a named attribute of the object returned by the
 * inherited getAsk(). Getters return null when that attribute is missing. Setters ignore null,
 * update or create the attribute, and, when the root of that object is named praeprognose in any
 * case, write the same value into the object found at the matching path with Praeprognose replaced
 * by Auftrag. PROPERTY access makes JAXB go through these accessors in propOrder order.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.rechnungskonto;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter3;

/**
 * <p>Java class for Rechnungskonto complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Rechnungskonto", propOrder = {
    "rechnungskontonummer",
    "zahlungsart",
    "EVN",
    "webbill"
})
@XmlSeeAlso( {
    // Registers the subclass of the same simple name, so a JAXB context built from this class can
    // also bind it.
    de.elrelia.aaw.auftragsmodell.ask.Rechnungskonto.class
})
public class Rechnungskonto
    extends AuftragsPositionsElement
    implements Serializable
{


    // Reflection walks the fields of this class and its superclasses; since none are declared
    // here, the output shows only inherited state.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    // Compares the non-transient fields of the whole class hierarchy by reflection; as this class
    // declares none, equality rests on inherited fields alone, and hashCode below uses the same
    // fields so the two stay consistent.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Recupera il valore della proprieta' rechnungskontonummer.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRechnungskontonummer()
        throws AAWSpracheException
    {
        // The attribute name here must match the one the setter writes, or the getter finds
        // nothing and returns null.
        CommonAttribute attribute = this.getAsk().getAttribute("rechnungskontonummer");
        if (attribute == null) {
            return null;
        } else {
            // The cast expects the String the setter stores; a value of another type put under
            // this name elsewhere fails here with a ClassCastException.
            return ((String) attribute.getValue());
        }
    }

    /**
     * Imposta il valore della proprieta' rechnungskontonummer.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRechnungskontonummer(String value)
        throws AAWSpracheException
    {

        String pfad;
        // A null argument returns without effect, so an existing value cannot be cleared through
        // this setter.
        if (value!= null) {
            CommonAttribute attribute = this.getAsk().getAttribute("rechnungskontonummer");
            if (attribute!= null) {
                attribute.setValue(value);
            } else {
                // On the first write for this name, a new attribute gets its name, type and value
                // before it is attached to the ask.
                attribute = new Attribute();
                attribute.setName("rechnungskontonummer");
                attribute.setType(String.class);
                attribute.setValue(value);
                this.getAsk().setAttribute(attribute);
            }
            // Mirroring happens only when the root's name equals praeprognose ignoring case; for
            // any other root the value stays local.
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                // Path entries of the source tree are rebuilt before getPath() is read, and those
                // of the target tree are rebuilt before the lookup by path below.
                this.getAsk().getRootAsk().buildPathEntries();
                pfad = this.getAsk().getPath().getTyped();
                // replaceFirst takes a regular expression, but this literal has no special
                // characters. Only the first case-sensitive occurrence is replaced, although the
                // root check above ignores case; a path without that exact text is looked up
                // unchanged.
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                // The target is looked up by path again for each use below rather than held in a
                // variable, so every step works on whatever getAskByPath returns at that moment.
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                // This is the same update-or-create step as above, now on the ask at the Auftrag
                // path, so both trees carry the value.
                attribute = this.getAsk().getAskByPath(pfad).getAttribute("rechnungskontonummer");
                if (attribute!= null) {
                    attribute.setValue(value);
                } else {
                    attribute = new Attribute();
                    attribute.setName("rechnungskontonummer");
                    attribute.setType(String.class);
                    attribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(attribute);
                }
            }
        }
    }

    /**
     * Recupera il valore della proprieta' zahlungsart.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZahlungsart()
        throws AAWSpracheException
    {
        // Returns null when no zahlungsart attribute exists yet, as every getter of this class
        // does for its own attribute.
        CommonAttribute attribute = this.getAsk().getAttribute("zahlungsart");
        if (attribute == null) {
            return null;
        } else {
            return ((String) attribute.getValue());
        }
    }

    /**
     * Imposta il valore della proprieta' zahlungsart.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZahlungsart(String value)
        throws AAWSpracheException
    {

        String pfad;
        // Same steps as setRechnungskontonummer, keyed by zahlungsart, including the mirror into
        // the Auftrag tree.
        if (value!= null) {
            CommonAttribute attribute = this.getAsk().getAttribute("zahlungsart");
            if (attribute!= null) {
                attribute.setValue(value);
            } else {
                attribute = new Attribute();
                attribute.setName("zahlungsart");
                attribute.setType(String.class);
                attribute.setValue(value);
                this.getAsk().setAttribute(attribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                pfad = this.getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                attribute = this.getAsk().getAskByPath(pfad).getAttribute("zahlungsart");
                if (attribute!= null) {
                    attribute.setValue(value);
                } else {
                    attribute = new Attribute();
                    attribute.setName("zahlungsart");
                    attribute.setType(String.class);
                    attribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(attribute);
                }
            }
        }
    }

    /**
     * Recupera il valore della proprieta' eVN.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @XmlElement(name = "eVN")
    public String getEVN()
        throws AAWSpracheException
    {
        // The attribute key eVN matches the element name in the annotation above, not the
        // capitalised property name.
        CommonAttribute attribute = this.getAsk().getAttribute("eVN");
        if (attribute == null) {
            return null;
        } else {
            return ((String) attribute.getValue());
        }
    }

    /**
     * Imposta il valore della proprieta' eVN.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEVN(String value)
        throws AAWSpracheException
    {

        String pfad;
        // Same steps as the other setters, keyed by eVN; null leaves any stored value as it is.
        if (value!= null) {
            CommonAttribute attribute = this.getAsk().getAttribute("eVN");
            if (attribute!= null) {
                attribute.setValue(value);
            } else {
                attribute = new Attribute();
                attribute.setName("eVN");
                attribute.setType(String.class);
                attribute.setValue(value);
                this.getAsk().setAttribute(attribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                pfad = this.getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                attribute = this.getAsk().getAskByPath(pfad).getAttribute("eVN");
                if (attribute!= null) {
                    attribute.setValue(value);
                } else {
                    attribute = new Attribute();
                    attribute.setName("eVN");
                    attribute.setType(String.class);
                    attribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(attribute);
                }
            }
        }
    }

    /**
     * Recupera il valore della proprieta' webbill.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter3 .class)
    public Boolean isWebbill()
        throws AAWSpracheException
    {
        // The element type declared above is String, so Adapter3 converts between that String and
        // the Boolean kept in the attribute.
        CommonAttribute attribute = this.getAsk().getAttribute("webbill");
        if (attribute == null) {
            return null;
        } else {
            // The cast expects the Boolean the setter stores under webbill.
            return ((Boolean) attribute.getValue());
        }
    }

    /**
     * Imposta il valore della proprieta' webbill.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWebbill(Boolean value)
        throws AAWSpracheException
    {

        String pfad;
        if (value!= null) {
            CommonAttribute attribute = this.getAsk().getAttribute("webbill");
            if (attribute!= null) {
                attribute.setValue(value);
            } else {
                attribute = new Attribute();
                attribute.setName("webbill");
                // Unlike the three String properties, this attribute is typed Boolean.class, here
                // and in the mirrored copy below.
                attribute.setType(Boolean.class);
                attribute.setValue(value);
                this.getAsk().setAttribute(attribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                pfad = this.getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                attribute = this.getAsk().getAskByPath(pfad).getAttribute("webbill");
                if (attribute!= null) {
                    attribute.setValue(value);
                } else {
                    attribute = new Attribute();
                    attribute.setName("webbill");
                    attribute.setType(Boolean.class);
                    attribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(attribute);
                }
            }
        }
    }

}
