package de.elrelia.aaw.auftragsmodell.metainformation.aggregation;

import static de.elrelia.aaw.auftragsmodell.metainformation.normalisierung.NormalisierungTest.beispiel;
import static de.elrelia.aaw.auftragsmodell.metainformation.normalisierung.NormalisierungTest.beschreibe;
import static de.elrelia.aaw.auftragsmodell.metainformation.normalisierung.NormalisierungTest.mi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import de.elrelia.aaw.auftragsmodell.exception.AggregateMetainformationException;
import de.elrelia.aaw.auftragsmodell.metainformation.normalisierung.Normalisierung;
import de.elrelia.aaw.auftragsmodell.metainformationen.Metainformation;
import de.elrelia.aaw.auftragsmodell.metainformationen.MetainformationsGruppe;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * AM8: die normalisierten Metainformationsgruppen einer Auftragsposition zu einer Metainformation aggregiert.
 */
public class AggregationTest {

    private static final String TELEFONIE = ".Auftrag.Auftragsposition.Telefonie";

    @Test
    public void am8ZweiGruppenDerselbenPositionAggregiert() throws Exception {
        String pfad = Aggregation.changePath(TELEFONIE, 1);
        assertEquals(".Auftrag.Auftragsposition#1.Telefonie", pfad);
        List<MetainformationsGruppe> gruppen = Normalisierung.normalise(beispiel().getMetainformationen(), pfad);
        Integer apeNummer = Aggregation.checkMIGruppenAndGetApeNummerAP(gruppen);
        assertEquals(Integer.valueOf(1), apeNummer);

        Metainformation aggregat = new Metainformation();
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

    private static MetainformationsGruppe gruppe(String typ, Metainformation mi) {
        MetainformationsGruppe gruppe = new MetainformationsGruppe();
        gruppe.setTyp(typ);
        gruppe.getMetainformation().add(mi);
        return gruppe;
    }

    @Test
    public void am8AbgelehnteGruppen() throws Exception {
        MetainformationsGruppe shop = beispiel().getMetainformationen().get(0);
        // Gruppen zweier Positionen
        try {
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
            Aggregation.aggregiereGruppen(pfad, gruppen, 1, new Metainformation());
            fail("notwendig und verboten");
        } catch (AggregateMetainformationException e) {
            // erwartet
        }
    }
}
