/*
 * Checks how normalized metainformation groups of one position are aggregated into one
 * Metainformation: numbering the path with changePath, finding the common apeNummer, combining
 * statuses, and intersecting the value sets and bounds for strings, numbers and dates. The sample
 * groups and the helpers beispiel, beschreibe and mi come from NormalisierungTest, while local
 * helpers build groups with a single attribute so each test controls exactly one Wertebereich.
 * Combinations that have no common result are expected to throw AggregateMetainformationException.
 */
package de.elrelia.aaw.auftragsmodell.metainformation.aggregation;

import static de.elrelia.aaw.auftragsmodell.metainformation.normalisierung.NormalisierungTest.beispiel;
import static de.elrelia.aaw.auftragsmodell.metainformation.normalisierung.NormalisierungTest.beschreibe;
import static de.elrelia.aaw.auftragsmodell.metainformation.normalisierung.NormalisierungTest.mi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.auftragsmodell.exception.AggregateMetainformationException;
import de.elrelia.aaw.auftragsmodell.metainformation.normalisierung.Normalisierung;
import de.elrelia.aaw.auftragsmodell.metainformationen.AskDefinition;
import de.elrelia.aaw.auftragsmodell.metainformationen.AttributDefinition;
import de.elrelia.aaw.auftragsmodell.metainformationen.Metainformation;
import de.elrelia.aaw.auftragsmodell.metainformationen.MetainformationsGruppe;
import de.elrelia.aaw.auftragsmodell.metainformationen.StatusWerte;
import de.elrelia.aaw.auftragsmodell.metainformationen.Wertebereich;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Die normalisierten Metainformationsgruppen einer Auftragsposition zu einer Metainformation aggregiert.
 */
public class AggregationTest {

    /**
     * Path without a position number; changePath inserts one, so with 1 it becomes
     * .Auftrag.Auftragsposition#1.Telefonie, as asserted below.
     */
    private static final String TELEFONIE = ".Auftrag.Auftragsposition.Telefonie";

    @Test
    public void zweiGruppenDerselbenPositionAggregiert() throws Exception {
        String pfad = Aggregation.changePath(TELEFONIE, 1);
        assertEquals(".Auftrag.Auftragsposition#1.Telefonie", pfad);
        List<MetainformationsGruppe> gruppen = Normalisierung.normalise(beispiel().getMetainformationen(), pfad);
        // Returns the single position number all groups refer to, here 1.
        Integer apeNummer = Aggregation.checkMIGruppenAndGetApeNummerAP(gruppen);
        assertEquals(Integer.valueOf(1), apeNummer);

        Metainformation aggregat = new Metainformation();
        // Writes its result into the given aggregate instead of returning one; the apeNummer from
        // the check is passed on.
        Aggregation.aggregiereGruppen(pfad, gruppen, apeNummer, aggregat);
        // notwendig und optional ergeben notwendig; die zweite Anrufweiterleitung verbietet der Shop
        assertEquals(Arrays.asList(
            ".Auftrag#1.Auftragsposition#1.Telefonie#1 NOTWENDIG [Grundgebuehr OPTIONAL, Tarif NOTWENDIG]",
            ".Auftrag#1.Auftragsposition#1.Telefonie#1.Anrufweiterleitung#1 OPTIONAL "
                + "[Weiterleitungsart OPTIONAL, Zielrufnummer OPTIONAL]",
            ".Auftrag#1.Auftragsposition#1.Telefonie#1.Rufnummernanzeige#1 OPTIONAL [Anzeigeart OPTIONAL]"),
            beschreibe(aggregat));
        // Basis oder Komfort, geschnitten mit Komfort oder Premium
        assertEquals(Arrays.asList("Komfort"),
            aggregat.getAskDefinition().get(0).getAttributDefinition().get(0).getWertebereich().getWertZeichenkette());
    }

    /**
     * Wraps one Metainformation in a group of the given type; the type names the source, such as
     * Shop, Kampagne or Vertriebspaketschablone.
     */
    private static MetainformationsGruppe gruppe(String typ, Metainformation mi) {
        MetainformationsGruppe gruppe = new MetainformationsGruppe();
        gruppe.setTyp(typ);
        gruppe.getMetainformation().add(mi);
        return gruppe;
    }

    @Test
    public void abgelehnteGruppen() throws Exception {
        MetainformationsGruppe shop = beispiel().getMetainformationen().get(0);
        // Gruppen zweier Positionen
        try {
            // The shop group refers to position 1 and the other group to position 2, so there is
            // no common apeNummer.
            Aggregation.checkMIGruppenAndGetApeNummerAP(Arrays.asList(shop,
                gruppe("Vertriebspaketschablone", mi(".Auftrag.Auftragsposition#2.Telefonie", "optional"))));
            fail("Gruppen zweier Positionen");
        } catch (AggregateMetainformationException e) {
            // erwartet
        }
        // eine Gruppe ohne Nummer der Position passt zu jeder
        assertEquals(Integer.valueOf(1), Aggregation.checkMIGruppenAndGetApeNummerAP(Arrays.asList(
            gruppe("Vertriebspaketschablone", mi(".Auftrag.Auftragsposition.Telefonie", "optional")), shop)));
        // notwendig in der einen, verboten in der anderen Gruppe
        String pfad = Aggregation.changePath(TELEFONIE, 1);
        List<MetainformationsGruppe> gruppen = Normalisierung.normalise(Arrays.asList(shop,
            gruppe("Vertriebspaketschablone", mi(pfad, "verboten"))), pfad);
        try {
            // apeNummer 1 is passed directly without the check, since here the conflict lies in
            // the status, not in the position.
            Aggregation.aggregiereGruppen(pfad, gruppen, 1, new Metainformation());
            fail("notwendig und verboten");
        } catch (AggregateMetainformationException e) {
            // erwartet
        }
    }

    /** Eine Gruppe mit einer optionalen AskDefinition, deren einziges optionales Attribut den Wertebereich traegt. */
    private static MetainformationsGruppe gruppe(String typ, String askPfad, String attribut, Wertebereich wertebereich) {
        AttributDefinition attributDefinition = new AttributDefinition();
        attributDefinition.setAttributName(attribut);
        attributDefinition.setStatus(StatusWerte.OPTIONAL);
        attributDefinition.setWertebereich(wertebereich);
        Metainformation mi = mi(askPfad, "optional");
        // The attribute goes into the single AskDefinition that mi creates, so it sits directly
        // under askPfad.
        mi.getAskDefinition().get(0).getAttributDefinition().add(attributDefinition);
        return gruppe(typ, mi);
    }

    /** Die Grundgebuehr der Telefonie: Werte, oder (ohne Werte) untere und obere Grenze, null fuer keine. */
    private static MetainformationsGruppe grundgebuehr(String typ, BigDecimal untere, BigDecimal obere, BigDecimal... werte) {
        Wertebereich wertebereich = new Wertebereich();
        wertebereich.getWertZahl().addAll(Arrays.asList(werte));
        // Bounds are set only when no explicit values are given, so a call with values never
        // carries GrenzenZahl, and a null bound leaves that side open.
        if (werte.length == 0) {
            wertebereich.setGrenzenZahl(new Wertebereich.GrenzenZahl());
            wertebereich.getGrenzenZahl().setUntere(untere);
            wertebereich.getGrenzenZahl().setObere(obere);
        }
        return gruppe(typ, Aggregation.changePath(TELEFONIE, 1), "Grundgebuehr", wertebereich);
    }

    /** Aggregiert die Gruppen zum Pfad und liefert die aggregierte Definition des Attributs. */
    private static AttributDefinition aggregiere(String pfad, String attribut, MetainformationsGruppe... gruppen) throws Exception {
        Metainformation aggregat = new Metainformation();
        // Normalises the groups for the path and aggregates them as position 1.
        Aggregation.aggregiereGruppen(pfad, Normalisierung.normalise(Arrays.asList(gruppen), pfad), 1, aggregat);
        // Returns the first definition with that name across all AskDefinitions; if there is none,
        // an AssertionError fails the test here instead of a later NullPointerException.
        for (AskDefinition askDefinition : aggregat.getAskDefinition()) {
            for (AttributDefinition attributDefinition : askDefinition.getAttributDefinition()) {
                if (attributDefinition.getAttributName().equals(attribut)) {
                    return attributDefinition;
                }
            }
        }
        throw new AssertionError(attribut + " nicht aggregiert");
    }

    @Test
    public void zahlGrenzenMitNachkommastellen() throws Exception {
        String pfad = Aggregation.changePath(TELEFONIE, 1);
        BigDecimal drei = new BigDecimal("3");
        // 5,7 liegt ueber der oberen Grenze 5, obwohl der ganzzahlige Teil gleich ist
        AttributDefinition grundgebuehr = aggregiere(pfad, "Grundgebuehr", grundgebuehr("Shop", null, null, drei, new BigDecimal("5.7")),
            grundgebuehr("Kampagne", BigDecimal.ONE, new BigDecimal("5")));
        // Shop allows 3 and 5.7, Kampagne the range 1 to 5; only 3 lies inside, so the value list
        // shrinks to 3.
        assertEquals(Arrays.asList(drei), grundgebuehr.getWertebereich().getWertZahl());
        // nur eine untere Grenze: die obere schraenkt nicht ein
        grundgebuehr = aggregiere(pfad, "Grundgebuehr", grundgebuehr("Shop", null, null, new BigDecimal("5.7")),
            grundgebuehr("Kampagne", new BigDecimal("2"), null));
        // With only the lower bound 2, 5.7 is at least 2 and stays.
        assertEquals(Arrays.asList(new BigDecimal("5.7")), grundgebuehr.getWertebereich().getWertZahl());
        // obere Grenzen 5,7 und 5,2 ergeben 5,2, in beiden Reihenfolgen der Gruppen
        for (String[] typen : new String[][] { { "Shop", "Kampagne" }, { "Kampagne", "Shop" } }) {
            // Both group orders are tried, so the smaller upper bound must win whichever group
            // comes first.
            grundgebuehr = aggregiere(pfad, "Grundgebuehr", grundgebuehr(typen[0], BigDecimal.ONE, new BigDecimal("5.7")),
                grundgebuehr(typen[1], BigDecimal.ONE, new BigDecimal("5.2")));
            assertEquals(new BigDecimal("5.2"), grundgebuehr.getWertebereich().getGrenzenZahl().getObere());
        }
        // [2,5..3] und [1..2,1] ueberschneiden sich nicht
        try {
            // The intersection would be 2.5 to 2.1, an empty range, so aggregation fails.
            aggregiere(pfad, "Grundgebuehr", grundgebuehr("Shop", new BigDecimal("2.5"), drei),
                grundgebuehr("Kampagne", BigDecimal.ONE, new BigDecimal("2.1")));
            fail("obere Grenze 2,1 unter der unteren Grenze 2,5");
        } catch (AggregateMetainformationException e) {
            // erwartet
        }
    }

    @Test
    public void datumGleichEinerGrenzeBleibt() throws Exception {
        String pfad = ".Auftrag.Auftragsposition#1";
        CalendarDate erster = CalendarDate.from(2024, 3, 1);
        CalendarDate letzter = CalendarDate.from(2024, 3, 31);
        Wertebereich werte = new Wertebereich();
        werte.getWertDatum().addAll(Arrays.asList(erster, letzter));
        Wertebereich grenzen = new Wertebereich();
        grenzen.setGrenzenDatum(new Wertebereich.GrenzenDatum());
        grenzen.getGrenzenDatum().setUntere(erster);
        grenzen.getGrenzenDatum().setObere(letzter);
        // die Grenzen gehoeren dazu: beide Wunschtermine bleiben, das Attribut bleibt optional
        AttributDefinition wunschtermin = aggregiere(pfad, "Wunschtermin", gruppe("Shop", pfad, "Wunschtermin", werte),
            gruppe("Kampagne", pfad, "Wunschtermin", grenzen));
        // Both boundary dates equal a bound and stay, so bounds are inclusive for dates.
        assertEquals(Arrays.asList(erster, letzter), wunschtermin.getWertebereich().getWertDatum());
        // Both groups declare the attribute OPTIONAL through the helper, and the status stays
        // OPTIONAL after intersection.
        assertEquals(StatusWerte.OPTIONAL, wunschtermin.getStatus());
    }
}
