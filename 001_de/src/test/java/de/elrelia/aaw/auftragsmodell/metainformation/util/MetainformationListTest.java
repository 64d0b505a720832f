package de.elrelia.aaw.auftragsmodell.metainformation.util;

import static de.elrelia.aaw.auftragsmodell.metainformation.normalisierung.NormalisierungTest.beispiel;
import static de.elrelia.aaw.auftragsmodell.metainformation.normalisierung.NormalisierungTest.mi;
import static org.junit.Assert.assertEquals;

import de.elrelia.aaw.auftragsmodell.Auftragsmodell;
import de.elrelia.aaw.auftragsmodell.metainformationen.MetainformationsGruppe;

import java.math.BigInteger;
import java.util.Arrays;

import org.junit.Test;

/**
 * Die Liste der AskDefinitionen einer Metainformation, wie das Zusammenfuehren von Auftragsmodellen sie vergleicht.
 */
public class MetainformationListTest {

    @Test
    public void modelleMitGleichartigenMetainformationenZusammengefuehrt() throws Exception {
        Auftragsmodell am = beispiel();
        Auftragsmodell eins = am.getAuftragsmodellWithOnePosition(BigInteger.ONE);
        Auftragsmodell zwei = am.getAuftragsmodellWithOnePosition(BigInteger.valueOf(2));
        MetainformationsGruppe shop = new MetainformationsGruppe();
        shop.setTyp("Shop");
        shop.getMetainformation().add(mi(".Auftrag.Auftragsposition#2.Telefonie", "notwendig"));
        zwei.getMetainformationen().clear();
        zwei.getMetainformationen().add(shop);

        Auftragsmodell gemerged = Auftragsmodell.mergeAuftragsmodelleWithOnePosition(Arrays.asList(eins, zwei));
        assertEquals(3, gemerged.getMetainformationen().size());
        assertEquals(Integer.valueOf(2), gemerged.getMetainformationen().get(2).getMetainformation().get(0)
            .getApeNummerAuftragsposition());
    }
}
