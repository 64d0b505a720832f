/*
 * Runs the order model end to end on a sample XML resource: parses it through XMLUtil with the
 * shared JAXB context and schema path, reads values by getters and by ASK paths, writes and
 * rereads it, splits it into one-position models and merges them back, and checks metainformation
 * groups against the position a model holds. Each test reads the sample afresh, so no state is
 * shared between tests, and the static helpers lies and beispiel are reused by
 * AuftragsmodellValidationTest.
 */
package de.elrelia.aaw.auftragsmodell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import de.elrelia.aaw.auftragsmodell.ask.Auftrag;
import de.elrelia.aaw.auftragsmodell.ask.Auftragsposition;
import de.elrelia.aaw.auftragsmodell.ask.Funktion;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.exception.AawSpracheHandleAuftragspositionException;
import de.elrelia.aaw.auftragsmodell.metainformationen.AskDefinition;
import de.elrelia.aaw.auftragsmodell.metainformationen.Metainformation;
import de.elrelia.aaw.auftragsmodell.metainformationen.MetainformationsGruppe;
import de.elrelia.aaw.auftragsmodell.util.XMLUtil;

import java.io.InputStream;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Scanner;

import javax.xml.bind.JAXBElement;

import org.junit.Test;

/**
 * Der Beispielauftrag gelesen (XMLUtil als XmlProcessor), geschrieben, auf eine Position geteilt und wieder
 * zusammengefuehrt.
 */
public class AuftragsmodellTest {

    /**
     * Schema resource passed to every serialize and deserialize call here and, through lies, in
     * AuftragsmodellValidationTest.
     */
    private static final String SCHEMA = "schema/auftragsmodell-001.xsd";

    /**
     * Only the cast to JAXBElement is checked at run time; the type argument is not, so a root of
     * another type surfaces as ClassCastException where getValue is assigned to Auftragsmodell.
     */
    @SuppressWarnings("unchecked")
    static JAXBElement<Auftragsmodell> lies(String xml) throws Exception {
        return (JAXBElement<Auftragsmodell>) new XMLUtil().deserialize(xml, SCHEMA, AawJaxbContext.JAXB_CONTEXT);
    }

    static String beispiel() {
        // Loaded from the classpath root, so the sample must sit in the test resources.
        InputStream in = AuftragsmodellTest.class.getResourceAsStream("/auftragsmodell-beispiel.xml");
        // The delimiter \A matches only at the start of input, so next() returns the whole stream
        // as one token, decoded as UTF-8 whatever the platform charset.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    private static Funktion telefonie(Auftrag auftrag) {
        // First Funktion of the first position; the cast is needed because the list is not typed
        // as Auftragsposition, and a tree without a position or Funktion fails here with
        // IndexOutOfBoundsException.
        return ((Auftragsposition) auftrag.getAuftragsposition().get(0)).getFunktion().get(0);
    }

    @Test
    public void beispielauftragMitFunktionImAskBaum() throws Exception {
        Auftragsmodell am = lies(beispiel()).getValue();
        assertEquals("A-4711", am.getAuftrag().getAuftragsnummer());
        assertEquals(2, am.getAuftrag().getAuftragsposition().size());
        Funktion telefonie = telefonie(am.getAuftrag());
        // The Funktion found through the object API must be the Telefonie the ASK path below also
        // reaches.
        assertEquals("Telefonie", telefonie.getFunktionName());
        assertEquals(2, telefonie.getLeistungsmerkmale().size());
        // Umlaut: gelesen wird UTF-8, unabhaengig vom Zeichensatz der Plattform
        assertEquals("Komfort F\u00fcr Zwei", telefonie.getFunktionAttribute("tarif").getValue());
        // Funktion and Leistungsmerkmal appear in the path as segments named Telefonie and
        // Anrufweiterleitung below position #1.
        assertEquals("030123456", am.getAuftrag().getAttribute(
            ".Auftrag.Auftragsposition#1.Telefonie.Anrufweiterleitung.Zielrufnummer").getValue());

        // ein Kommentar in der Funktion und im Leistungsmerkmal ist weder Attribut noch Leistungsmerkmal
        String mitKommentaren = beispiel()
            .replace("<ask:grundgebuehr>", "<!-- Funktion --><ask:grundgebuehr>")
            .replace("<ask:anzeigeart>", "<!-- Leistungsmerkmal --><ask:anzeigeart>");
        // The commented copy must read exactly like the plain sample: comment nodes before the
        // first child are skipped, so the counts and Anzeigeart stay the same.
        Auftrag auftrag = lies(mitKommentaren).getValue().getAuftrag();
        assertEquals(2, telefonie(auftrag).getLeistungsmerkmale().size());
        assertEquals("immer", auftrag.getAttribute(".Auftrag.Auftragsposition#1.Telefonie.Rufnummernanzeige.Anzeigeart")
            .getValue());
    }

    @Test
    public void geschriebenUndWiederGelesenGleich() throws Exception {
        // Round trip of the sample: written once, read back, and checked by value.
        String geschrieben = new XMLUtil().serialize(lies(beispiel()), SCHEMA, AawJaxbContext.JAXB_CONTEXT);
        Auftragsmodell gelesen = lies(geschrieben).getValue();
        assertEquals("Komfort F\u00fcr Zwei", telefonie(gelesen.getAuftrag()).getFunktionAttribute("tarif").getValue());
        assertEquals(2, telefonie(gelesen.getAuftrag()).getLeistungsmerkmale().size());
        // die Funktion der Praeprognose wird aus deren eigener Position geschrieben
        assertEquals("Basis", telefonie(gelesen.getPraeprognose()).getFunktionAttribute("tarif").getValue());
        // Writing the reread model must give the first output character for character, so
        // serialization has to be deterministic.
        assertEquals(geschrieben, new XMLUtil().serialize(lies(geschrieben), SCHEMA, AawJaxbContext.JAXB_CONTEXT));
    }

    @Test
    public void aufEinePositionGeteilt() throws Exception {
        Auftragsmodell am = lies(beispiel()).getValue();
        // Splitting by apeNummer 2 gives a model with only that position, Positionsnummer 000002,
        // and the source model below still holds both positions.
        Auftragsmodell teil = am.getAuftragsmodellWithOnePosition(BigInteger.valueOf(2));
        assertEquals(1, teil.getAuftrag().getAuftragsposition().size());
        assertEquals("000002", ((Auftragsposition) teil.getAuftrag().getAuftragsposition().get(0)).getPositionsnummer());
        assertEquals(2, am.getAuftrag().getAuftragsposition().size());
    }

    @Test
    public void zweiPositionenZusammengefuehrtDoppelteNummerAbgelehnt() throws Exception {
        Auftragsmodell am = lies(beispiel()).getValue();
        Auftragsmodell eins = am.getAuftragsmodellWithOnePosition(BigInteger.ONE);
        Auftragsmodell zwei = am.getAuftragsmodellWithOnePosition(BigInteger.valueOf(2));
        try {
            // Two models with apeNummer 1 are rejected with AAWSpracheException.
            Auftragsmodell.mergeAuftragsmodelleWithOnePosition(Arrays.asList(eins, eins));
            fail("zwei Modelle mit derselben apeNummer");
        } catch (AAWSpracheException e) {
            // erwartet
        }
        // Positions 1 and 2 merge into two positions, the second at index 1 with apeNummer 2.
        Auftragsmodell gemerged = Auftragsmodell.mergeAuftragsmodelleWithOnePosition(Arrays.asList(eins, zwei));
        assertEquals(2, gemerged.getAuftrag().getAuftragsposition().size());
        assertEquals(BigInteger.valueOf(2), gemerged.getAuftrag().getAuftragsposition().get(1).getApeNummer());
    }

    /**
     * Builds a VPM group with one Metainformation named Telefonie whose single AskDefinition
     * points at askPfad; only the path varies between the calls below.
     */
    private static MetainformationsGruppe gruppe(String askPfad) {
        AskDefinition askDefinition = new AskDefinition();
        askDefinition.setAskPfad(askPfad);
        Metainformation mi = new Metainformation();
        mi.setName("Telefonie");
        mi.getAskDefinition().add(askDefinition);
        MetainformationsGruppe gruppe = new MetainformationsGruppe();
        gruppe.setTyp("VPM");
        gruppe.getMetainformation().add(mi);
        return gruppe;
    }

    @Test
    public void metainformationenMuessenZurApeNummerDesModellsPassen() throws Exception {
        Auftragsmodell am = lies(beispiel()).getValue();
        Auftragsmodell eins = am.getAuftragsmodellWithOnePosition(BigInteger.ONE);
        Auftragsmodell zwei = am.getAuftragsmodellWithOnePosition(BigInteger.valueOf(2));
        // die Praeprognose beschreibt nur die Position 1
        zwei.getInhalt().remove(zwei.getPraeprognose());
        // Each model's group points at its own position, once with and once without a Funktion
        // segment, so validateAmList passes.
        eins.getMetainformationen().add(gruppe(".Auftrag.Auftragsposition#1.Telefonie"));
        zwei.getMetainformationen().add(gruppe(".Auftrag.Auftragsposition#2"));
        AuftragsmodellUtil.validateAmList(Arrays.asList(eins, zwei));

        // Group 0 of model two now names position 1 while the model holds position 2, so
        // validateAmList throws AawSpracheHandleAuftragspositionException.
        zwei.getMetainformationen().set(0, gruppe(".Auftrag.Auftragsposition#1"));
        try {
            AuftragsmodellUtil.validateAmList(Arrays.asList(eins, zwei));
            fail("die Metainformation beschreibt die Position 1, das Modell haelt die Position 2");
        } catch (AawSpracheHandleAuftragspositionException e) {
            // erwartet
        }
    }
}
