package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.util.AskListDecorator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

// <p>Java class for Kunde complex type.
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Kunde", propOrder = {
        "geschaeftlicherKontakt",
        "kundenadresse",
        "MSISDNKontakt",
        "privatKontakt",
        "rechnungskonto",
        "standardKontakt"
})
@XmlSeeAlso({
        // JAXB binds these subclasses as well, so either can be read or written where Kunde is
        // expected.
        de.elrelia.aaw.auftragsmodell.ask.JuristischePerson.class,
        de.elrelia.aaw.auftragsmodell.ask.NatuerlichePerson.class
})
public class Kunde
        extends de.elrelia.aaw.auftragsmodell.commondatatypes.kunde.Kunde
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
     * Получает значение свойства geschaeftlicherKontakt.
     *
     * @return possible object is
     *         {@link GeschaeftlicherKontakt }
     */
    public GeschaeftlicherKontakt getGeschaeftlicherKontakt() {
        // The value lives in the child Ask with this name. If there is no such child, the property
        // is unset and null is returned.
        Ask childAsk = getAsk().getAsk("geschaeftlicherKontakt");
        if (childAsk == null) {
            return null;
        } else {
            return (GeschaeftlicherKontakt) childAsk.getValue();
        }
    }

    /**
     * Устанавливает значение свойства geschaeftlicherKontakt.
     *
     * @param value
     *        allowed object is
     *        {@link GeschaeftlicherKontakt }
     * @throws AAWSpracheException
     */
    public void setGeschaeftlicherKontakt(GeschaeftlicherKontakt value) throws AAWSpracheException {
        // value must not be null, because its Ask is used directly. That Ask becomes a child of
        // this node's Ask.
        getAsk().setAsk(value.getAsk());
        // The value is mirrored only under a root named "praeprognose", in any case. The first,
        // case-sensitive "Praeprognose" in the typed path becomes "Auftrag", and a node must
        // already exist there.
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
            // Wert zusätzlich in den entsprechenden Auftrags-Pfad kopieren
            getAsk().getRootAsk().buildPathEntries();
            String pfad = getAsk().getPath().getTyped();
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
     * Получает значение свойства kundenadresse.
     *
     * @return possible object is
     *         {@link Kundenadresse }
     */
    public Kundenadresse getKundenadresse() {
        Ask childAsk = getAsk().getAsk("kundenadresse");
        if (childAsk == null) {
            return null;
        } else {
            return (Kundenadresse) childAsk.getValue();
        }
    }

    /**
     * Устанавливает значение свойства kundenadresse.
     *
     * @param value
     *        allowed object is
     *        {@link Kundenadresse }
     * @throws AAWSpracheException
     */
    public void setKundenadresse(Kundenadresse value) throws AAWSpracheException {
        // Follows the same rules as setGeschaeftlicherKontakt: non-null value, and mirroring under
        // a "praeprognose" root.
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
     * Получает значение свойства mSISDNKontakt.
     *
     * @return possible object is
     *         {@link MSISDNKontakt }
     */
    @XmlElement(
            name = "mSISDNKontakt")
    public MSISDNKontakt getMSISDNKontakt() {
        // By bean naming, this getter defines the property "MSISDNKontakt", the name propOrder
        // uses. The XML element and the child Ask key are both "mSISDNKontakt" with a lower-case
        // m, so the two spellings must stay as they are.
        Ask childAsk = getAsk().getAsk("mSISDNKontakt");
        if (childAsk == null) {
            return null;
        } else {
            return (MSISDNKontakt) childAsk.getValue();
        }
    }

    /**
     * Устанавливает значение свойства mSISDNKontakt.
     *
     * @param value
     *        allowed object is
     *        {@link MSISDNKontakt }
     * @throws AAWSpracheException
     */
    public void setMSISDNKontakt(MSISDNKontakt value) throws AAWSpracheException {
        // Follows the same rules as setGeschaeftlicherKontakt: non-null value, and mirroring under
        // a "praeprognose" root.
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
     * Получает значение свойства privatKontakt.
     *
     * @return possible object is
     *         {@link PrivatKontakt }
     */
    public PrivatKontakt getPrivatKontakt() {
        Ask childAsk = getAsk().getAsk("privatKontakt");
        if (childAsk == null) {
            return null;
        } else {
            return (PrivatKontakt) childAsk.getValue();
        }
    }

    /**
     * Устанавливает значение свойства privatKontakt.
     *
     * @param value
     *        allowed object is
     *        {@link PrivatKontakt }
     * @throws AAWSpracheException
     */
    public void setPrivatKontakt(PrivatKontakt value) throws AAWSpracheException {
        // Follows the same rules as setGeschaeftlicherKontakt: non-null value, and mirroring under
        // a "praeprognose" root.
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
     * Gets the value of the rechnungskonto property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rechnungskonto property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRechnungskonto().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Rechnungskonto }
     *
     * @throws AAWSpracheException
     */
    @XmlElement
    public List<Rechnungskonto> getRechnungskonto() throws AAWSpracheException {
        // A missing list is created empty and stored on the Ask. Even a read therefore changes the
        // tree, and every later call sees that same stored list.
        List<Ask> childAskListe = getAsk().getListAsk("rechnungskonto");
        if (childAskListe == null) {
            childAskListe = new ArrayList<Ask>(0);
            getAsk().setListAsk("rechnungskonto", childAskListe);
        }
        // Each call returns a new decorator, but all of them wrap the one stored list. Items added
        // through any of them therefore end up in the Ask tree.
        return new AskListDecorator<Rechnungskonto>(childAskListe, this);
    }

    /**
     * Получает значение свойства standardKontakt.
     *
     * @return possible object is
     *         {@link StandardKontakt }
     */
    public StandardKontakt getStandardKontakt() {
        Ask childAsk = getAsk().getAsk("standardKontakt");
        if (childAsk == null) {
            return null;
        } else {
            return (StandardKontakt) childAsk.getValue();
        }
    }

    /**
     * Устанавливает значение свойства standardKontakt.
     *
     * @param value
     *        allowed object is
     *        {@link StandardKontakt }
     * @throws AAWSpracheException
     */
    public void setStandardKontakt(StandardKontakt value) throws AAWSpracheException {
        // Follows the same rules as setGeschaeftlicherKontakt: non-null value, and mirroring under
        // a "praeprognose" root.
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
