/*
 * Models a legal-person customer whose seven properties are not held in fields of its own: each
 * one is read from and written to a named attribute of the object returned by the inherited
 * getAsk(). Each getter looks the attribute up by its name and casts its value, returning null
 * when it is absent. Each setter ignores null, otherwise updates or creates the attribute. When
 * the root's name is "praeprognose" in any case, the setter also writes the same value into the
 * matching node under an "Auftrag" path. JAXB binds through these accessors (PROPERTY access) in
 * the propOrder sequence, and equals, hashCode and toString work by reflection.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.juristischeperson;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.commondatatypes.kunde.Kunde;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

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

/**
 * <p/>
 * Java-Klasse für JuristischePerson complex type.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "JuristischePerson", propOrder = {"firmenname", "namenszusatz", "rechtsform", "registernummer", "registereintragsort", "registerart", "selbststaendigerFreiberufler"})
public class JuristischePerson extends Kunde implements Serializable {

    // Builds the text by reflection over the object's fields, inherited ones included; since the
    // property values live in ask attributes, they appear only as far as those fields' own
    // toString output shows them.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    // Compares field by field through reflection, so equality depends on the fields inherited from
    // Kunde; this class declares none of its own.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Reflective like equals, so two objects that are equal by equals also get the same hash code.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Ruft den Wert der firmenname-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFirmenname() throws AAWSpracheException {
        // The lookup key must match, character for character, the name the setter gives the
        // attribute; otherwise the getter sees no attribute and returns null.
        CommonAttribute commonAttrib = getAsk().getAttribute("firmenname");
        if (commonAttrib == null) {
            // A missing attribute means the value was never set, because the setter creates
            // nothing for a null argument.
            return null;
        } else {
            // The stored value is cast to String, so a value of another type put under this name
            // would throw ClassCastException here.
            return (String) commonAttrib.getValue();
        }
    }

    /**
     * Legt den Wert der firmenname-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFirmenname(String value) throws AAWSpracheException {
        // A null argument leaves everything untouched, so this setter cannot clear a value already
        // stored; the mirroring below is skipped as well.
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("firmenname");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                // No attribute exists yet, so a new one gets name, type String and value before it
                // is attached, which lets the getter find it by name afterwards.
                commonAttribute = new Attribute();
                commonAttribute.setName("firmenname");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

            // Mirroring happens only under a root named "praeprognose", compared without regard to
            // case; under any other root, only the local attribute changes.
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                // Runs before getPath() is read below, so the typed path is taken after the root's
                // path entries are rebuilt.
                getAsk().getRootAsk().buildPathEntries();

                // Wert auch im zugehörigen Auftrag setzen
                String pfad = getAsk().getPath().getTyped();
                // replaceFirst swaps only the first, case-sensitive occurrence: a typed path
                // "Praeprognose/Kunde" becomes "Auftrag/Kunde", while a path spelled
                // "praeprognose/Kunde" stays unchanged.
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                // Rebuilds the path entries of the root that owns the target node before that node
                // is looked up again for its attribute.
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // Same update-or-create rule as for the local attribute, applied to the node at
                // the derived path; that node is looked up anew by getAskByPath on each use.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("firmenname");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("firmenname");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    // The newly built attribute is attached to the mirrored node, not to getAsk().
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    /**
     * Ruft den Wert der namenszusatz-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNamenszusatz() throws AAWSpracheException {
        // Reads the namenszusatz attribute; as with firmenname, null stands for an attribute never
        // created.
        CommonAttribute commonAttrib = getAsk().getAttribute("namenszusatz");
        if (commonAttrib == null) {
            return null;
        } else {
            return (String) commonAttrib.getValue();
        }
    }

    /**
     * Legt den Wert der namenszusatz-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNamenszusatz(String value) throws AAWSpracheException {
        // Same flow as setFirmenname: null is ignored, the local attribute is updated or created,
        // then mirrored under a praeprognose root.
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("namenszusatz");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                // A fresh attribute named "namenszusatz" with type String is filled before it is
                // attached.
                commonAttribute = new Attribute();
                commonAttribute.setName("namenszusatz");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                getAsk().getRootAsk().buildPathEntries();

                // Wert auch im zugehörigen Auftrag setzen
                String pfad = getAsk().getPath().getTyped();
                // The first "Praeprognose" in the typed path becomes "Auftrag", which names the
                // node that receives the copy.
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // Only the target node's own attribute is touched; no other property is copied
                // along with it.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("namenszusatz");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("namenszusatz");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    /**
     * Ruft den Wert der rechtsform-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRechtsform() throws AAWSpracheException {
        // Reads the rechtsform attribute and casts its value to String.
        CommonAttribute commonAttrib = getAsk().getAttribute("rechtsform");
        if (commonAttrib == null) {
            return null;
        } else {
            return (String) commonAttrib.getValue();
        }
    }

    /**
     * Legt den Wert der rechtsform-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRechtsform(String value) throws AAWSpracheException {
        // Null leaves the stored rechtsform unchanged, both locally and in the mirrored node.
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("rechtsform");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("rechtsform");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

            // The path is rebuilt and rewritten only for a praeprognose root; for others the
            // method ends after the local write.
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                getAsk().getRootAsk().buildPathEntries();

                // Wert auch im zugehörigen Auftrag setzen
                String pfad = getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // The mirrored node gets the same String value, created as a new attribute if it
                // lacks one.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("rechtsform");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("rechtsform");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    /**
     * Ruft den Wert der registernummer-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRegisternummer() throws AAWSpracheException {
        // Reads the registernummer attribute; it is stored as a String, so formatting is kept
        // exactly as passed to the setter.
        CommonAttribute commonAttrib = getAsk().getAttribute("registernummer");
        if (commonAttrib == null) {
            return null;
        } else {
            return (String) commonAttrib.getValue();
        }
    }

    /**
     * Legt den Wert der registernummer-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRegisternummer(String value) throws AAWSpracheException {
        // Same write-then-mirror sequence as the other String setters, keyed on "registernummer".
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("registernummer");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("registernummer");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                getAsk().getRootAsk().buildPathEntries();

                // Wert auch im zugehörigen Auftrag setzen
                String pfad = getAsk().getPath().getTyped();
                // For example, "Praeprognose/X" becomes "Auftrag/X" before the target node is
                // looked up.
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // Looks up the registernummer attribute on the node found at the rewritten path.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("registernummer");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("registernummer");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    /**
     * Ruft den Wert der registereintragsort-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRegistereintragsort() throws AAWSpracheException {
        // Reads the registereintragsort attribute and returns null when it is missing.
        CommonAttribute commonAttrib = getAsk().getAttribute("registereintragsort");
        if (commonAttrib == null) {
            return null;
        } else {
            return (String) commonAttrib.getValue();
        }
    }

    /**
     * Legt den Wert der registereintragsort-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRegistereintragsort(String value) throws AAWSpracheException {
        // Null is ignored; otherwise the registereintragsort attribute is updated or created and
        // then mirrored.
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("registereintragsort");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("registereintragsort");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                getAsk().getRootAsk().buildPathEntries();

                // Wert auch im zugehörigen Auftrag setzen
                String pfad = getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // The target node is resolved again from the rewritten path before its attribute
                // is read.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("registereintragsort");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("registereintragsort");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    /**
     * Ruft den Wert der registerart-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRegisterart() throws AAWSpracheException {
        // Reads the registerart attribute, cast to String like the other text properties.
        CommonAttribute commonAttrib = getAsk().getAttribute("registerart");
        if (commonAttrib == null) {
            return null;
        } else {
            return (String) commonAttrib.getValue();
        }
    }

    /**
     * Legt den Wert der registerart-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRegisterart(String value) throws AAWSpracheException {
        // Same update-or-create and mirroring flow, keyed on "registerart".
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("registerart");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("registerart");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                getAsk().getRootAsk().buildPathEntries();

                // Wert auch im zugehörigen Auftrag setzen
                String pfad = getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // Looks up registerart on the node at the derived path and overwrites it, or
                // creates it there if absent.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("registerart");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("registerart");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    /**
     * Ruft den Wert der selbststaendigerFreiberufler-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Boolean }
     */
    @XmlJavaTypeAdapter(Adapter3.class)
    @XmlElement(type = String.class)
    public Boolean isSelbststaendigerFreiberufler() throws AAWSpracheException {
        // JAXB passes this Boolean through Adapter3 and writes it as a String-typed element.
        // Reading it here casts the stored value to Boolean, so a value stored under this name
        // with another type would throw ClassCastException.
        CommonAttribute commonAttrib = getAsk().getAttribute("selbststaendigerFreiberufler");
        if (commonAttrib == null) {
            return null;
        } else {
            return (Boolean) commonAttrib.getValue();
        }
    }

    /**
     * Legt den Wert der selbststaendigerFreiberufler-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setSelbststaendigerFreiberufler(Boolean value) throws AAWSpracheException {
        // Only null is skipped; Boolean.FALSE is a real value and is stored and mirrored like
        // TRUE.
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("selbststaendigerFreiberufler");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("selbststaendigerFreiberufler");
                // The attribute type is Boolean.class, matching the cast in
                // isSelbststaendigerFreiberufler.
                commonAttribute.setType(Boolean.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                getAsk().getRootAsk().buildPathEntries();

                // Wert auch im zugehörigen Auftrag setzen
                String pfad = getAsk().getPath().getTyped();
                // The same first-occurrence rewrite as in the String setters selects the node that
                // receives the copy.
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("selbststaendigerFreiberufler");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("selbststaendigerFreiberufler");
                    // The mirrored attribute is also typed Boolean, so reading it back through the
                    // same cast succeeds.
                    commonAttribute.setType(Boolean.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }

        }
    }

}
