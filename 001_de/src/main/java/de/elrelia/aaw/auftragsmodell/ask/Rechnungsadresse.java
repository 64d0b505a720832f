/*
 * Presents the anrede, firmenname, name, name2 and vorname values as JAXB properties while storing
 * each as a named attribute of the ask returned by getAsk(); the class declares no fields of its
 * own. Each getter looks its attribute up and returns null when it is absent. Each setter ignores
 * null, updates or creates a String attribute, and, when the ask's root is named praeprognose in
 * any letter case, writes the same value into the matching ask under the Auftrag path. That
 * mirroring needs a fixed order: rebuild path entries from the source root, read the typed path,
 * rewrite it, rebuild entries from the target's root, then set the attribute.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * PROPERTY access makes JAXB read and write through the getter/setter pairs below, and propOrder
 * fixes the XML element order to the five listed names.
 */
@SuppressWarnings("deprecation")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Rechnungsadresse", propOrder = {
        "anrede",
        "firmenname",
        "name",
        "name2",
        "vorname"
})
public class Rechnungsadresse extends Adresse
        implements Serializable  {



    // Reflection lists the instance fields, including inherited ones, so values kept only as ask
    // attributes show up only as far as those fields expose them.
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.DEFAULT_STYLE);
    }

    // Compares by reflection over non-static, non-transient fields, inherited ones included, so it
    // agrees with hashCode, which hashes the same fields.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Hashes the same reflected fields that equals compares, so two objects that are equal always
    // produce the same hash.
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns null both when the attribute was never set and when it exists with a null value;
    // callers cannot tell the two apart.
    public String getAnrede()
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {

        // Attributes are keyed by the exact property name, so the getter and setter must use the
        // same string.
        CommonAttribute commonAttrib = getAsk().getAttribute("anrede");

        if (commonAttrib == null) {
            return null;
        }

        // The cast assumes the stored value is a String; a value of another type placed under
        // "anrede" elsewhere would throw ClassCastException here.
        return (String) commonAttrib.getValue();
    }

    // Passing null is a no-op: it neither clears the local attribute nor touches the mirrored one.
    public void setAnrede(String value)
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        // Guards both the local write and the mirroring, so a null never reaches the Auftrag tree
        // either.
        if (value != null) {
            // Reuses an existing attribute so that its identity and registration in the ask stay
            // unchanged and only the value is replaced.
            CommonAttribute commonAttribute = getAsk().getAttribute("anrede");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                // First write: a new attribute carries its name, declared type and value before it
                // is registered in the ask.
                commonAttribute = new Attribute();
                commonAttribute.setName("anrede");
                commonAttribute.setType(java.lang.String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

                // The local attribute has already been written at this point, so if any step below
                // throws, the local change stays in place while the mirror does not.
                if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

                // Rekursionssuche nach allen Attributes und Aks, sodass spaeter der PfadEintrag ermittelt werden kann
                getAsk().getRootAsk().buildPathEntries();

                // Getting Path from the Ask's PathEntries to the root
                String pfad = getAsk().getPath().getTyped();

                // PfadName replacement
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

                // Rekursionssuche auch ab dem Root des Ziel-Asks, damit dessen PfadEintraege aktuell sind
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // The target path must resolve to an existing ask, because the result is
                // dereferenced directly; each getAskByPath call resolves the path again.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("anrede");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    // The target gets its own Attribute object, so the source and the mirror are
                    // separate instances; a later setValue on one does not change the other.
                    commonAttribute = new Attribute();
                    commonAttribute.setName("anrede");
                    commonAttribute.setType(java.lang.String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // Same lookup as getAnrede: a missing "firmenname" attribute yields null, and any other stored
    // type fails the cast.
    public String getFirmenname()
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {

        CommonAttribute commonAttrib = getAsk().getAttribute("firmenname");

        if (commonAttrib == null) {
            return null;
        }

        return (String) commonAttrib.getValue();
    }

    // Follows the same steps as setAnrede under the key "firmenname"; null is ignored on both
    // sides.
    public void setFirmenname(String value)
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("firmenname");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("firmenname");
                commonAttribute.setType(java.lang.String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

                // replaceFirst changes only the first "Praeprognose", matched case-sensitively,
                // even though the root-name test ignores case; a path holding the segment twice
                // keeps its second occurrence.
                if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

                // Rekursionssuche nach allen Attributes und Aks, sodass spaeter der PfadEintrag ermittelt werden kann
                getAsk().getRootAsk().buildPathEntries();

                // Getting Path from the Ask's PathEntries to the root
                String pfad = getAsk().getPath().getTyped();

                // PfadName replacement
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

                // Rekursionssuche auch ab dem Root des Ziel-Asks, damit dessen PfadEintraege aktuell sind
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // Resolves the rewritten path against the freshly rebuilt entries; updating an
                // existing attribute keeps its identity in the target ask.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("firmenname");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("firmenname");
                    commonAttribute.setType(java.lang.String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // Reads "name" from the ask, not from a field; returns null when the ask lacks it.
    public String getName()
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {

        CommonAttribute commonAttrib = getAsk().getAttribute("name");

        if (commonAttrib == null) {
            return null;
        }

        return (String) commonAttrib.getValue();
    }

    // Writes "name" locally, then mirrors it into the Auftrag ask when the root is praeprognose.
    public void setName(String value)
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("name");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("name");
                commonAttribute.setType(java.lang.String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

                // Path entries are rebuilt from the root before the path is read, because getPath
                // works from those entries, which may be stale after the write above.
                if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

                // Rekursionssuche nach allen Attributes und Aks, sodass spaeter der PfadEintrag ermittelt werden kann
                getAsk().getRootAsk().buildPathEntries();

                // Getting Path from the Ask's PathEntries to the root
                String pfad = getAsk().getPath().getTyped();

                // PfadName replacement
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

                // Rekursionssuche auch ab dem Root des Ziel-Asks, damit dessen PfadEintraege aktuell sind
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // The mirrored attribute has the same key and type as the local one, so getName on
                // a view of the target ask reads the same value.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("name");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("name");
                    commonAttribute.setType(java.lang.String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // Returns the "name2" attribute value, or null if no such attribute exists.
    public String getName2()
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {

        CommonAttribute commonAttrib = getAsk().getAttribute("name2");

        if (commonAttrib == null) {
            return null;
        }

        return (String) commonAttrib.getValue();
    }

    // Null leaves both the local and the mirrored "name2" untouched.
    public void setName2(String value)
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("name2");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("name2");
                commonAttribute.setType(java.lang.String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

                // Mirroring runs only for praeprognose roots; for any other root the setter
                // changes just the local ask.
                if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

                // Rekursionssuche nach allen Attributes und Aks, sodass spaeter der PfadEintrag ermittelt werden kann
                getAsk().getRootAsk().buildPathEntries();

                // Getting Path from the Ask's PathEntries to the root
                String pfad = getAsk().getPath().getTyped();

                // PfadName replacement
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

                // Rekursionssuche auch ab dem Root des Ziel-Asks, damit dessen PfadEintraege aktuell sind
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // The target ask is looked up again on each use rather than kept in a variable, so
                // every lookup depends on the path entries built just before.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("name2");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("name2");
                    commonAttribute.setType(java.lang.String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // Returns the stored "vorname" as a String, or null when it is absent.
    public String getVorname()
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {

        CommonAttribute commonAttrib = getAsk().getAttribute("vorname");

        if (commonAttrib == null) {
            return null;
        }

        return (String) commonAttrib.getValue();
    }

    // Ignores null, writes "vorname" locally, then mirrors it under the Auftrag path for
    // praeprognose roots.
    public void setVorname(String value)
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("vorname");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("vorname");
                commonAttribute.setType(java.lang.String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

                // The root name is compared with equalsIgnoreCase, so "Praeprognose" and
                // "PRAEPROGNOSE" both take this branch.
                if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

                // Rekursionssuche nach allen Attributes und Aks, sodass spaeter der PfadEintrag ermittelt werden kann
                getAsk().getRootAsk().buildPathEntries();

                // Getting Path from the Ask's PathEntries to the root
                String pfad = getAsk().getPath().getTyped();

                // PfadName replacement
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

                // Rekursionssuche auch ab dem Root des Ziel-Asks, damit dessen PfadEintraege aktuell sind
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // Sets the value on the target's existing "vorname" attribute, or builds and
                // registers a new String attribute in the target ask.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("vorname");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("vorname");
                    commonAttribute.setType(java.lang.String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }
}
