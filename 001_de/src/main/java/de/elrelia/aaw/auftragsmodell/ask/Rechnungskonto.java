package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.metamodell.Ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Billing account whose two properties are child Asks named "bankverbindung" and
 * "rechnungsadresse", not attributes. JAXB reaches them through the getters and setters.
 */
@SuppressWarnings("deprecation")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Rechnungskonto", propOrder = {
        "bankverbindung",
        "rechnungsadresse"
})
public class Rechnungskonto extends de.elrelia.aaw.auftragsmodell.commondatatypes.rechnungskonto.Rechnungskonto
        implements Serializable  {



    public String toString() {
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.DEFAULT_STYLE);
    }

    // Reflection covers only inherited non-transient fields, not the child Asks reached through
    // the getters.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns null when no child Ask of that name exists. Otherwise the child's value must be a
    // Bankverbindung.
    public de.elrelia.aaw.auftragsmodell.ask.Bankverbindung getBankverbindung() {
        Ask childAsk = getAsk().getAsk("bankverbindung");
        if (childAsk == null) {
            return null;
        }

        return (de.elrelia.aaw.auftragsmodell.ask.Bankverbindung) childAsk.getValue();
    }

    // value must not be null, since value.getAsk() is dereferenced before any check. Its Ask is
    // attached as a child here before any mirroring.
    public void setBankverbindung(de.elrelia.aaw.auftragsmodell.ask.Bankverbindung value)
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        getAsk().setAsk(value.getAsk());
        // Nur der Praeprognose-zu-Auftrag-Vorgang wird beachtet
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
            // Rekursionssuche nach allen Attributes und Aks, sodass spaeter der PfadEintrag ermittelt werden kann
            getAsk().getRootAsk().buildPathEntries();

            // Getting Path from the Ask's PathEntries to the root array
            String pfad = getAsk().getPath().getTyped();
            // PfadName replacement
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

            // The Auftrag side receives a clone built for the target Ask, not value's own Ask.
            // That Ask is already attached under this tree, so the two trees do not share one
            // child instance.
            Ask copy = value.getAsk().clone(getAsk().getAskByPath(pfad));
            getAsk().getAskByPath(pfad).setAsk(copy);

            // Rekursionssuche nach allen Attributes und Aks, sodass spaeter der PfadEintrag ermittelt werden kann
            getAsk().getRootAsk().buildPathEntries();
            // Both roots are rebuilt after the children changed, so later path lookups in either
            // tree see the new subtree.
            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();


        }

    }

    public de.elrelia.aaw.auftragsmodell.ask.Rechnungsadresse getRechnungsadresse() {
        Ask childAsk = getAsk().getAsk("rechnungsadresse");
        if (childAsk == null) {
            return null;
        }

        return (de.elrelia.aaw.auftragsmodell.ask.Rechnungsadresse) childAsk.getValue();
    }

    // Same steps as setBankverbindung, with a Rechnungsadresse child. value must not be null.
    public void setRechnungsadresse(de.elrelia.aaw.auftragsmodell.ask.Rechnungsadresse value)
            throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        getAsk().setAsk(value.getAsk());
        // Nur der Praeprognose-zu-Auftrag-Vorgang wird beachtet
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
            // Rekursionssuche nach allen Attributes und Aks, sodass spaeter der PfadEintrag ermittelt werden kann
            getAsk().getRootAsk().buildPathEntries();

            // Getting Path from the Ask's PathEntries to the root array
            String pfad = getAsk().getPath().getTyped();
            // PfadName replacement
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

            Ask copy = value.getAsk().clone(getAsk().getAskByPath(pfad));
            getAsk().getAskByPath(pfad).setAsk(copy);

            // Rekursionssuche nach allen Attributes und Aks, sodass spaeter der PfadEintrag ermittelt werden kann
            getAsk().getRootAsk().buildPathEntries();
            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

        }

    }
}
