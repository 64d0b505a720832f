/*
 * Feeds a broken copy of the sample through Auftragsmodell.validate and compares the ordered list
 * of message codes; a second test expects the unmodified sample to pass the non-strict check
 * without any message.
 */
package de.elrelia.aaw.auftragsmodell;

import static org.junit.Assert.assertEquals;

import de.elrelia.aaw.auftragsmodell.metainformationen.Meldung;
import de.elrelia.aaw.auftragsmodell.util.ErrorCodeAAWSprache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Ein gelesener Auftrag ueber Auftragsmodell.validate gegen das Metamodell geprueft.
 */
public class AuftragsmodellValidationTest {

    @Test
    public void fehlerImGelesenenAuftrag() throws Exception {
        // String.replace changes every occurrence, so each 000001 in the sample becomes 00001X,
        // not only the first.
        String xml = AuftragsmodellTest.beispiel()
            .replace("A-4711", "A-4711-000000000000000") // laenger als 20
            .replace("000001", "00001X") // Muster [0-9]{6}
            .replace("</ask:rufnummernanzeige>", "</ask:rufnummernanzeige><ask:rufnummernanzeige"
                + " xsi:type=\"ask:Rufnummernanzeige\" apeNummer=\"2\" apeVersion=\"1\"/>"); // hoechstens 1
        List<String> codes = new ArrayList<String>();
        // validate(true) is the strict mode; only the codes are compared, in the order the
        // messages are returned.
        for (Meldung meldung : AuftragsmodellTest.lies(xml).getValue().validate(true)) {
            codes.add(meldung.getCode());
        }
        // je Element genau einmal; im Strictmode fehlen der Position der Praeprognose die Pflichtattribute
        // Positionsnummer und Auftragsart
        assertEquals(Arrays.asList(ErrorCodeAAWSprache.EC_AAW_SP_0000001.getCode(),
            ErrorCodeAAWSprache.EC_AAW_SP_0000002.getCode(), ErrorCodeAAWSprache.EC_AAW_SP_0000000.getCode(),
            ErrorCodeAAWSprache.EC_AAW_SP_0000007.getCode(), ErrorCodeAAWSprache.EC_AAW_SP_0000007.getCode()), codes);
    }

    @Test
    public void gelesenerAuftragMitZahlattributInDerFunktionIstGueltig() throws Exception {
        Auftragsmodell am = AuftragsmodellTest.lies(AuftragsmodellTest.beispiel()).getValue();
        // With false no message at all is expected, so the two Pflichtattribut messages of the
        // strict run do not appear here.
        assertEquals(0, am.validate(false).size());
    }
}
