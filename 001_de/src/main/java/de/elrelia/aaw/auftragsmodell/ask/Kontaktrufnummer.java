/*
 * Exposes a contact phone number's country code, number and area code as JAXB properties. The
 * values are kept as named String attributes on the Ask node returned by getAsk(), not in fields.
 * Getters return null when the attribute is absent. Setters ignore null, then update or create the
 * attribute. When the node's root is named praeprognose (any letter case), each setter also writes
 * the value to the node at the same typed path with its first "Praeprognose" replaced by
 * "Auftrag". toString, equals and hashCode all work by reflection over inherited fields.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

// <p>Java class for Kontaktrufnummer complex type.
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Kontaktrufnummer", propOrder = {
        "laenderkennzeichen",
        "rufnummer",
        "vorwahl"
})
public class Kontaktrufnummer
        extends AuftragsPositionsElement
        implements Serializable {
// ----------------
// Methoden
// ----------------


    /**
     * Liefert eine per Reflection erzeugte Beschreibung des Objekts mit allen Feldern.
     *
     * @return Beschreibung des Objekts
     */
    @Override
    public String toString() {

        // Builds the text from fields found by reflection, inherited ones included; this class
        // declares no fields of its own.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    /**
     * Überprüft, ob zwei ASKs inhaltlich identisch sind.
     *
     * @param that Objekt, mit dem das Objekt inhaltlich verglichen werden soll
     * @return true, falls Objekte inhaltlich gleich sind, false, sonst
     */
    @Override
    public boolean equals(Object that) {

        // Compares field by field through reflection and skips transient fields, so the result
        // depends on how the inherited field values define equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Retourniert den per Reflection berechneten Hashcode des Objekts.
     *
     * @return Hashcode des Objekts
     */
    @Override
    public int hashCode() {

        // Reflects over the same fields as equals, so objects that are equal get the same hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Получает значение свойства laenderkennzeichen.
     *
     * @return possible object is
     *         {@link String }
     * @throws AAWSpracheException
     */
    public String getLaenderkennzeichen()
            throws AAWSpracheException {
        // The value lives in an attribute of the Ask node, looked up by name, and a missing
        // attribute yields null instead of an error.
        CommonAttribute commonAttrib = getAsk().getAttribute("laenderkennzeichen");
        if (commonAttrib == null) {
            return null;
        } else {
            // The cast relies on the attribute holding a String, which setLaenderkennzeichen
            // ensures by typing any attribute it creates as String.class.
            return (String) commonAttrib.getValue();
        }
    }

    /**
     * Устанавливает значение свойства laenderkennzeichen.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     * @throws AAWSpracheException
     */
    public void setLaenderkennzeichen(String value)
            throws AAWSpracheException {
        // A null argument is ignored entirely, so a setter cannot clear a value that is already
        // stored.
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("laenderkennzeichen");
            // An existing attribute is updated in place, and a new one is created only on the
            // first write.
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                // Name, type and value are set before the attribute is attached, so the getter's
                // lookup by name and its String cast both succeed afterwards.
                commonAttribute = new Attribute();
                commonAttribute.setName("laenderkennzeichen");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }
            // Mirroring runs only for trees whose root is named praeprognose, ignoring case, and
            // every other tree keeps the write local.
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                // Wert zusätzlich im entsprechenden Auftrags-Pfad setzen
                getAsk().getRootAsk().buildPathEntries();
                // getTyped is read after the rebuild just above so that it reflects the current
                // tree; replaceFirst changes only the first occurrence and treats "Praeprognose"
                // as a regular expression.
                String pfad = getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                // Each getAskByPath result is dereferenced without a null check, so a node must
                // already exist at the Auftrag path or this throws.
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("laenderkennzeichen");
                // The mirrored node follows the same rule as the local write: update the attribute
                // if present, else create a String-typed one.
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("laenderkennzeichen");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    /**
     * Получает значение свойства rufnummer.
     *
     * @return possible object is
     *         {@link String }
     * @throws AAWSpracheException
     */
    public String getRufnummer()
            throws AAWSpracheException {
        // Follows the same lookup as getLaenderkennzeichen, reading the "rufnummer" attribute and
        // returning null if it is absent.
        CommonAttribute commonAttrib = getAsk().getAttribute("rufnummer");
        if (commonAttrib == null) {
            return null;
        } else {
            return (String) commonAttrib.getValue();
        }
    }

    /**
     * Устанавливает значение свойства rufnummer.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     * @throws AAWSpracheException
     */
    public void setRufnummer(String value)
            throws AAWSpracheException {
        // The flow matches setLaenderkennzeichen: null is skipped, the value is written locally,
        // then mirrored when the root is praeprognose.
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("rufnummer");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("rufnummer");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }
            // The local attribute is written before this check, so a failed path lookup below
            // leaves the local value changed.
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                // Wert zusätzlich im entsprechenden Auftrags-Pfad setzen
                getAsk().getRootAsk().buildPathEntries();
                String pfad = getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                // The target attribute is looked up on the node at the rewritten path, so the
                // Auftrag side keeps its own attribute object.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("rufnummer");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("rufnummer");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    /**
     * Получает значение свойства vorwahl.
     *
     * @return possible object is
     *         {@link String }
     * @throws AAWSpracheException
     */
    public String getVorwahl()
            throws AAWSpracheException {
        // Reads the "vorwahl" attribute and returns null when it is missing; a value of another
        // type stored there would fail the cast.
        CommonAttribute commonAttrib = getAsk().getAttribute("vorwahl");
        if (commonAttrib == null) {
            return null;
        } else {
            return (String) commonAttrib.getValue();
        }
    }

    /**
     * Устанавливает значение свойства vorwahl.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     * @throws AAWSpracheException
     */
    public void setVorwahl(String value)
            throws AAWSpracheException {
        // Same update-or-create and mirror sequence as the other two setters, with "vorwahl" as
        // the attribute name.
        if (value != null) {
            CommonAttribute commonAttribute = getAsk().getAttribute("vorwahl");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("vorwahl");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }
            // Only a root named praeprognose triggers the extra write, so trees with other roots
            // keep the area code in one place.
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                // Wert zusätzlich im entsprechenden Auftrags-Pfad setzen
                getAsk().getRootAsk().buildPathEntries();
                String pfad = getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                // Path entries of the target tree were rebuilt just before this lookup, so the
                // attribute is read from the current Auftrag node.
                commonAttribute = getAsk().getAskByPath(pfad).getAttribute("vorwahl");
                if (commonAttribute != null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("vorwahl");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }


}
