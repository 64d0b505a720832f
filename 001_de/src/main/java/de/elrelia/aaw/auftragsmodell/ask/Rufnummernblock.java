/*
 * Exposes the six Rufnummernblock values as JAXB properties, each stored as a named attribute of
 * the ask returned by getAsk() instead of a field. Five are Strings and portierungRufnummerblock1
 * is a Boolean that is written to XML as a string element through an adapter. Getters return null
 * for a missing attribute. Setters ignore null, update or create the typed attribute, and, when
 * the ask's root is named praeprognose in any letter case, repeat the write in the ask found by
 * replacing the first "Praeprognose" in its typed path with "Auftrag". Path entries are rebuilt
 * before the path is read and again on the target's root before the target is written.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter3;

/**
 * With PROPERTY access, JAXB serializes through these getters and setters in the propOrder shown;
 * during unmarshalling each setter runs, so its mirroring runs too.
 */
@SuppressWarnings("deprecation")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Rufnummernblock", propOrder = {
        "blockStamm",
        "portierungRufnummerblock1",
        "rufnummerZentrale",
        "rufnummernblockAnfang1",
        "rufnummernblockEnde1",
        "vorwahl"
})
public class Rufnummernblock extends AuftragsPositionsElement
        implements Serializable  {



    // Reflective output covers the instance fields this object and its superclasses declare; the
    // values held as ask attributes appear only through those fields.
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.DEFAULT_STYLE);
    }

    // Compares every non-static, non-transient field by reflection, walking up the superclasses,
    // which keeps it consistent with hashCode.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Built from the same reflected fields that equals compares, so equal objects hash alike.
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A missing "blockStamm" attribute and one holding null both return null.
    public String getBlockStamm()
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {

        // The lookup key must match the one the setter uses exactly, or the value is never found.
        CommonAttribute commonAttrib = getAsk().getAttribute("blockStamm");

        if (commonAttrib == null) {
            return null;
        }

        // The cast fails with ClassCastException if something other than a String was stored under
        // this key.
        return (String) commonAttrib.getValue();
    }

    // Null does nothing; there is no way to clear the value through this setter.
    public void setBlockStamm(String value)
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        // The null check covers the mirroring too, so the Auftrag copy is never touched by a null.
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("blockStamm");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                // A new attribute gets its name, String type and value before registration, so the
                // ask never holds a nameless or untyped entry.
                commonAttribute = new Attribute();
                commonAttribute.setName("blockStamm");
                commonAttribute.setType(java.lang.String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

                // The local write above is already done; if path lookup fails below, the local and
                // mirrored values stay different.
                if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

                // Rekursionssuche nach allen Attributes und Aks, sodass spaeter der PfadEintrag ermittelt werden kann
                getAsk().getRootAsk().buildPathEntries();

                // Getting Path from the Ask's PathEntries to the root
                String pfad = getAsk().getPath().getTyped();

                // PfadName replacement
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

                // Rekursionssuche auch ab dem Root des Ziel-Asks, damit dessen PfadEintraege aktuell sind
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // The rewritten path must resolve to an ask, since the result is used without a
                // null check.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("blockStamm");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("blockStamm");
                    commonAttribute.setType(java.lang.String.class);
                    commonAttribute.setValue(value);
                    // Registers a separate Attribute in the target, so the two asks hold distinct
                    // objects with equal values.
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // The Boolean is marshalled as a string element of schema type boolean, converted by Adapter3
    // in both directions.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter3.class)
    @XmlSchemaType(name = "boolean")
    public Boolean isPortierungRufnummerblock1()
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {

        // Same keyed lookup as the String getters, but the stored value is typed Boolean.
        CommonAttribute commonAttrib = getAsk().getAttribute("portierungRufnummerblock1");

        if (commonAttrib == null) {
            return null;
        }

        // Returns the boxed Boolean, so callers must handle null as well as true and false; a
        // non-Boolean stored value throws ClassCastException.
        return (Boolean) commonAttrib.getValue();
    }

    // A null Boolean is ignored, so an unknown state cannot overwrite a stored true or false.
    public void setPortierungRufnummerblock1(Boolean value)
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        // Boolean.FALSE is non-null and is therefore written and mirrored like true.
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("portierungRufnummerblock1");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("portierungRufnummerblock1");
                // The attribute type is Boolean here, matching the cast in the getter; a String
                // type would not match it.
                commonAttribute.setType(java.lang.Boolean.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

                // Mirroring applies only when the root name equals praeprognose, ignoring case.
                if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

                // Rekursionssuche nach allen Attributes und Aks, sodass spaeter der PfadEintrag ermittelt werden kann
                getAsk().getRootAsk().buildPathEntries();

                // Getting Path from the Ask's PathEntries to the root
                String pfad = getAsk().getPath().getTyped();

                // PfadName replacement
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

                // Rekursionssuche auch ab dem Root des Ziel-Asks, damit dessen PfadEintraege aktuell sind
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // Looks up the same key in the Auftrag ask after its root's path entries have been
                // rebuilt.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("portierungRufnummerblock1");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("portierungRufnummerblock1");
                    // The mirrored attribute also declares Boolean, so both trees agree on the
                    // value's type.
                    commonAttribute.setType(java.lang.Boolean.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // Returns "rufnummerZentrale" as a String, or null when the ask has no such attribute.
    public String getRufnummerZentrale()
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {

        CommonAttribute commonAttrib = getAsk().getAttribute("rufnummerZentrale");

        if (commonAttrib == null) {
            return null;
        }

        return (String) commonAttrib.getValue();
    }

    // Writes "rufnummerZentrale" locally and, for praeprognose roots, into the Auftrag ask too.
    public void setRufnummerZentrale(String value)
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("rufnummerZentrale");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("rufnummerZentrale");
                commonAttribute.setType(java.lang.String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

                // replaceFirst matches "Praeprognose" case-sensitively and only once; a path
                // segment spelled in another case stays unchanged.
                if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

                // Rekursionssuche nach allen Attributes und Aks, sodass spaeter der PfadEintrag ermittelt werden kann
                getAsk().getRootAsk().buildPathEntries();

                // Getting Path from the Ask's PathEntries to the root
                String pfad = getAsk().getPath().getTyped();

                // PfadName replacement
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

                // Rekursionssuche auch ab dem Root des Ziel-Asks, damit dessen PfadEintraege aktuell sind
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // An existing target attribute keeps its identity; only its value changes.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("rufnummerZentrale");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("rufnummerZentrale");
                    commonAttribute.setType(java.lang.String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // Returns the start value of the block as stored, or null if it was never set.
    public String getRufnummernblockAnfang1()
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {

        CommonAttribute commonAttrib = getAsk().getAttribute("rufnummernblockAnfang1");

        if (commonAttrib == null) {
            return null;
        }

        return (String) commonAttrib.getValue();
    }

    // No check ties this value to rufnummernblockEnde1; each setter writes its own attribute
    // independently.
    public void setRufnummernblockAnfang1(String value)
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("rufnummernblockAnfang1");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("rufnummernblockAnfang1");
                commonAttribute.setType(java.lang.String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

                // Path entries are rebuilt from the root before getPath, because the typed path
                // comes from those entries and a new attribute may have changed them.
                if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

                // Rekursionssuche nach allen Attributes und Aks, sodass spaeter der PfadEintrag ermittelt werden kann
                getAsk().getRootAsk().buildPathEntries();

                // Getting Path from the Ask's PathEntries to the root
                String pfad = getAsk().getPath().getTyped();

                // PfadName replacement
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

                // Rekursionssuche auch ab dem Root des Ziel-Asks, damit dessen PfadEintraege aktuell sind
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // The target is resolved from the rewritten path each time, so every lookup uses
                // the entries just rebuilt.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("rufnummernblockAnfang1");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("rufnummernblockAnfang1");
                    commonAttribute.setType(java.lang.String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // Returns the end value of the block as stored, or null when absent.
    public String getRufnummernblockEnde1()
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {

        CommonAttribute commonAttrib = getAsk().getAttribute("rufnummernblockEnde1");

        if (commonAttrib == null) {
            return null;
        }

        return (String) commonAttrib.getValue();
    }

    // Ignores null, then updates or creates the "rufnummernblockEnde1" String attribute.
    public void setRufnummernblockEnde1(String value)
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("rufnummernblockEnde1");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("rufnummernblockEnde1");
                commonAttribute.setType(java.lang.String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

                // For any root not named praeprognose, only the local ask changes.
                if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

                // Rekursionssuche nach allen Attributes und Aks, sodass spaeter der PfadEintrag ermittelt werden kann
                getAsk().getRootAsk().buildPathEntries();

                // Getting Path from the Ask's PathEntries to the root
                String pfad = getAsk().getPath().getTyped();

                // PfadName replacement
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

                // Rekursionssuche auch ab dem Root des Ziel-Asks, damit dessen PfadEintraege aktuell sind
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // Mirrors into the Auftrag ask under the same key, creating the attribute there if
                // it is missing.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("rufnummernblockEnde1");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("rufnummernblockEnde1");
                    commonAttribute.setType(java.lang.String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // Returns "vorwahl" from the ask, or null if absent.
    public String getVorwahl()
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {

        CommonAttribute commonAttrib = getAsk().getAttribute("vorwahl");

        if (commonAttrib == null) {
            return null;
        }

        return (String) commonAttrib.getValue();
    }

    // Same steps as the other setters, under the key "vorwahl".
    public void setVorwahl(String value)
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("vorwahl");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("vorwahl");
                commonAttribute.setType(java.lang.String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }

                // The praeprognose check reads the root on each call, so the same object mirrors
                // or not depending on the tree its ask currently belongs to.
                if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

                // Rekursionssuche nach allen Attributes und Aks, sodass spaeter der PfadEintrag ermittelt werden kann
                getAsk().getRootAsk().buildPathEntries();

                // Getting Path from the Ask's PathEntries to the root
                String pfad = getAsk().getPath().getTyped();

                // PfadName replacement
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

                // Rekursionssuche auch ab dem Root des Ziel-Asks, damit dessen PfadEintraege aktuell sind
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

                // The target's "vorwahl" is looked up after the target's root has rebuilt its path
                // entries.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("vorwahl");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("vorwahl");
                    commonAttribute.setType(java.lang.String.class);
                    commonAttribute.setValue(value);
                    // Registers the new String attribute in the Auftrag ask; the local and
                    // mirrored attributes remain separate objects.
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }
}
