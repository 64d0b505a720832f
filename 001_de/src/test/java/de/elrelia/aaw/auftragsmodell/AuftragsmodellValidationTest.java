package de.elrelia.aaw.auftragsmodell;

import static org.junit.Assert.assertEquals;

import de.elrelia.aaw.auftragsmodell.ask.Auftrag;
import de.elrelia.aaw.auftragsmodell.ask.Auftragsposition;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.metainformationen.Meldung;
import de.elrelia.aaw.auftragsmodell.util.ErrorCodeAAWSprache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * AM6: ein Auftrag gegen das Metamodell geprueft.
 */
public class AuftragsmodellValidationTest {

    private static List<Meldung> pruefe(Auftrag auftrag) {
        List<Meldung> meldungen = new ArrayList<Meldung>();
        AuftragsmodellValidation.validateElements(Collections.<AuftragsPositionsElement>singletonList(auftrag), meldungen, true);
        return meldungen;
    }

    @Test
    public void am6FehlendesPflichtattributUndZuLangerWert() {
        Auftrag auftrag = new Auftrag();
        Auftragsposition ap = new Auftragsposition();
        auftrag.getAuftragsposition().add(ap);
        ap.setPositionsnummer("000001");
        ap.setAuftragsart("Neuanschluss mit Portierung");

        List<Meldung> meldungen = pruefe(auftrag);
        assertEquals(2, meldungen.size());
        assertEquals(ErrorCodeAAWSprache.EC_AAW_SP_0000007.getCode(), meldungen.get(0).getCode());
        assertEquals(".Auftrag#1.Auftragsnummer", meldungen.get(0).getOrt().get(0).getPfad().getValue());
        assertEquals(ErrorCodeAAWSprache.EC_AAW_SP_0000001.getCode(), meldungen.get(1).getCode());
        assertEquals("20", meldungen.get(1).getTextparameter().get(2));
    }

    @Test
    public void gelesenerAuftragMitZahlattributInDerFunktionIstGueltig() throws Exception {
        Auftragsmodell am = AuftragsmodellTest.lies(AuftragsmodellTest.beispiel()).getValue();
        assertEquals(0, pruefe(am.getAuftrag()).size());
    }
}
