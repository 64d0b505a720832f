package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

// <p>Java class for Kontaktdaten complex type.
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Kontaktdaten", propOrder = {
        "fax",
        "kontaktrufnummer",
        "mobilnummer"
})
@XmlSeeAlso({
        // JAXB binds these subclasses as well, so any of them can be read or written where
        // Kontaktdaten is expected.
        de.elrelia.aaw.auftragsmodell.ask.PrivatKontakt.class,
        de.elrelia.aaw.auftragsmodell.ask.StandardKontakt.class,
        de.elrelia.aaw.auftragsmodell.ask.GeschaeftlicherKontakt.class
})
public class Kontaktdaten
        extends de.elrelia.aaw.auftragsmodell.commondatatypes.kontaktdaten.Kontaktdaten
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

        // Compares all fields by reflection and matches the reflective hashCode below, so equal
        // objects always hash alike.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Retourniert den per Reflection berechneten Hashcode des Objekts.
     *
     * @return Hashcode des Objekts
     */
    @Override
    public int hashCode() {

        return HashCodeBuilder.reflectionHashCode(this);
    }


    /**
     * Получает значение свойства fax.
     *
     * @return possible object is
     *         {@link Fax }
     */
    public Fax getFax() {
        // The value lives in the child Ask named "fax". If there is no such child, the property is
        // unset and null is returned.
        Ask childAsk = getAsk().getAsk("fax");
        if (childAsk == null) {
            return null;
        } else {
            return (Fax) childAsk.getValue();
        }
    }

    /**
     * Устанавливает значение свойства fax.
     *
     * @param value
     *        allowed object is
     *        {@link Fax }
     * @throws AAWSpracheException
     */
    public void setFax(Fax value) throws AAWSpracheException {
        // value must not be null, because its Ask is used directly. That Ask becomes the "fax"
        // child of this node's Ask.
        getAsk().setAsk(value.getAsk());
        // The value is mirrored into the Auftrag tree only when the root is named "praeprognose",
        // in any case. Otherwise the setter ends after the local set.
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
            // Wert zusätzlich in den entsprechenden Auftrags-Pfad kopieren
            getAsk().getRootAsk().buildPathEntries();
            // Path entries are rebuilt first so the typed path reflects the child just attached.
            String pfad = getAsk().getPath().getTyped();
            // Only the first "Praeprognose" is swapped, and the match is case-sensitive, unlike
            // the root-name check. A typed path that starts with Praeprognose becomes the same
            // path starting with Auftrag. A node must already exist at that path, because every
            // getAskByPath result below is used without a null check.
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
            // The Auftrag side gets a clone made against its target node, so the two trees never
            // share one Ask.
            Ask copy = (value.getAsk()).clone(getAsk().getAskByPath(pfad));
            getAsk().getAskByPath(pfad).setAsk(copy);
            // Both roots are rebuilt after the change so later path lookups in either tree find
            // the new node.
            getAsk().getRootAsk().buildPathEntries();
            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        }
    }

    /**
     * Получает значение свойства kontaktrufnummer.
     *
     * @return possible object is
     *         {@link Kontaktrufnummer }
     */
    public Kontaktrufnummer getKontaktrufnummer() {
        Ask childAsk = getAsk().getAsk("kontaktrufnummer");
        if (childAsk == null) {
            return null;
        } else {
            return (Kontaktrufnummer) childAsk.getValue();
        }
    }

    /**
     * Устанавливает значение свойства kontaktrufnummer.
     *
     * @param value
     *        allowed object is
     *        {@link Kontaktrufnummer }
     * @throws AAWSpracheException
     */
    public void setKontaktrufnummer(Kontaktrufnummer value) throws AAWSpracheException {
        // Follows the same rules as setFax: non-null value, and mirroring under a "praeprognose"
        // root.
        getAsk().setAsk(value.getAsk());
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
            // Wert zusätzlich in den entsprechenden Auftrags-Pfad kopieren
            getAsk().getRootAsk().buildPathEntries();
            String pfad = getAsk().getPath().getTyped();
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
            Ask copy = (value.getAsk()).clone(getAsk().getAskByPath(pfad));
            getAsk().getAskByPath(pfad).setAsk(copy);
            getAsk().getRootAsk().buildPathEntries();
            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        }
    }

    /**
     * Получает значение свойства mobilnummer.
     *
     * @return possible object is
     *         {@link Mobilnummer }
     */
    public Mobilnummer getMobilnummer() {
        Ask childAsk = getAsk().getAsk("mobilnummer");
        if (childAsk == null) {
            return null;
        } else {
            return (Mobilnummer) childAsk.getValue();
        }
    }

    /**
     * Устанавливает значение свойства mobilnummer.
     *
     * @param value
     *        allowed object is
     *        {@link Mobilnummer }
     * @throws AAWSpracheException
     */
    public void setMobilnummer(Mobilnummer value) throws AAWSpracheException {
        // Follows the same rules as setFax: non-null value, and mirroring under a "praeprognose"
        // root.
        getAsk().setAsk(value.getAsk());
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
            // Wert zusätzlich in den entsprechenden Auftrags-Pfad kopieren
            getAsk().getRootAsk().buildPathEntries();
            String pfad = getAsk().getPath().getTyped();
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
            Ask copy = (value.getAsk()).clone(getAsk().getAskByPath(pfad));
            getAsk().getAskByPath(pfad).setAsk(copy);
            getAsk().getRootAsk().buildPathEntries();
            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        }
    }


}
