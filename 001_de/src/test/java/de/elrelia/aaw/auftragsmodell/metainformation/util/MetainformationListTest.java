/*
 * Checks how the AskDefinition list of a Metainformation deals with position numbers. Merging
 * one-position models keeps each model's metainformation groups and the position of each, and an
 * addAll that mixes positions is rejected as a whole. It reuses the sample model and the mi
 * builder from NormalisierungTest.
 */
package de.elrelia.aaw.auftragsmodell.metainformation.util;

import static de.elrelia.aaw.auftragsmodell.metainformation.normalisierung.NormalisierungTest.beispiel;
import static de.elrelia.aaw.auftragsmodell.metainformation.normalisierung.NormalisierungTest.mi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import de.elrelia.aaw.auftragsmodell.Auftragsmodell;
import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;
import de.elrelia.aaw.auftragsmodell.metainformationen.AskDefinition;
import de.elrelia.aaw.auftragsmodell.metainformationen.Metainformation;
import de.elrelia.aaw.auftragsmodell.metainformationen.MetainformationsGruppe;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Die Liste der AskDefinitionen einer Metainformation, wie das Zusammenfuehren von Auftragsmodellen sie vergleicht.
 */
public class MetainformationListTest {

    @Test
    public void modelleMitGleichartigenMetainformationenZusammengefuehrt() throws Exception {
        Auftragsmodell am = beispiel();
        // Splits the sample into one model per position, 1 and 2.
        Auftragsmodell eins = am.getAuftragsmodellWithOnePosition(BigInteger.ONE);
        Auftragsmodell zwei = am.getAuftragsmodellWithOnePosition(BigInteger.valueOf(2));
        MetainformationsGruppe shop = new MetainformationsGruppe();
        shop.setTyp("Shop");
        shop.getMetainformation().add(mi(".Auftrag.Auftragsposition#2.Telefonie", "notwendig"));
        // Replaces all of position 2's groups with a single Shop group, so the merged groups can
        // be told apart by their index.
        zwei.getMetainformationen().clear();
        zwei.getMetainformationen().add(shop);

        Auftragsmodell gemerged = Auftragsmodell.mergeAuftragsmodelleWithOnePosition(Arrays.asList(eins, zwei));
        // The groups of both models are kept side by side, giving 3. The last one comes from the
        // second model and reports position 2, although mi never sets it; the expected value
        // matches the "#2" in its path.
        assertEquals(3, gemerged.getMetainformationen().size());
        assertEquals(Integer.valueOf(2), gemerged.getMetainformationen().get(2).getMetainformation().get(0)
            .getApeNummerAuftragsposition());
    }

    @Test
    public void abgelehntesAddAllLegtKeineApeNummerFest() {
        AskDefinition eins = mi(".Auftrag.Auftragsposition#1.Telefonie", "notwendig").getAskDefinition().get(0);
        AskDefinition zwei = mi(".Auftrag.Auftragsposition#2.Telefonie", "notwendig").getAskDefinition().get(0);
        // A fresh, empty list, so no position is fixed yet before the addAll.
        List<AskDefinition> liste = new Metainformation().getAskDefinition();
        try {
            // eins is for position 1 and zwei for position 2; one list may not hold both, so the
            // call throws AawSpracheException.
            liste.addAll(Arrays.asList(eins, zwei));
            fail("Positionen 1 und 2 in einer Liste");
        } catch (AawSpracheException e) {
            // erwartet
        }
        // nichts hinzugefuegt, also auch keine ApeNummer festgelegt
        liste.add(zwei);

        // The same check for addAll with an index, on another fresh list.
        liste = new Metainformation().getAskDefinition();
        try {
            liste.addAll(0, Arrays.asList(eins, zwei));
            fail("Positionen 1 und 2 in einer Liste");
        } catch (AawSpracheException e) {
            // erwartet
        }
        // Adding position 2 succeeds only if the rejected addAll fixed no position. Had it kept
        // position 1 from eins, this add would throw.
        liste.add(zwei);
    }
}
