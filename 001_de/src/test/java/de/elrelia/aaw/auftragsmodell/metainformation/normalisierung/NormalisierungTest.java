/*
 * Checks that normalisation turns a metainformation, whether read from XML or built by a caller,
 * into full instance paths with "#1" on every level. It drops forbidden subtrees, marks unnamed
 * elements as optional, and rejects paths or attributes outside the metamodel. The helpers feed
 * the tests: beispielXml reads the sample resource, lies deserialises it against the schema, mi
 * builds a Metainformation from path and status pairs, and beschreibe turns the result into sorted
 * strings so that assertions do not depend on list order. MetainformationListTest imports beispiel
 * and mi statically, so changing their signatures affects it too.
 */
package de.elrelia.aaw.auftragsmodell.metainformation.normalisierung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.elrelia.aaw.auftragsmodell.AawJaxbContext;
import de.elrelia.aaw.auftragsmodell.Auftragsmodell;
import de.elrelia.aaw.auftragsmodell.exception.InvalidPathException;
import de.elrelia.aaw.auftragsmodell.exception.NormaliseMetainformationException;
import de.elrelia.aaw.auftragsmodell.metainformationen.AskDefinition;
import de.elrelia.aaw.auftragsmodell.metainformationen.AttributDefinition;
import de.elrelia.aaw.auftragsmodell.metainformationen.Metainformation;
import de.elrelia.aaw.auftragsmodell.metainformationen.StatusWerte;
import de.elrelia.aaw.auftragsmodell.util.XMLUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import javax.xml.bind.JAXBElement;

import org.junit.Test;

/**
 * Metainformationen, wie sie das Auftragsmodell liest oder ein Aufrufer sie baut, normalisiert und validiert.
 */
public class NormalisierungTest {

    /**
     * String value of the enum constant, passed to normalise as the group type, as are "Shop" and
     * the PP value.
     */
    private static final String VPM = MetainformationAusnahmetyp.VPM.value();

    /**
     * The delimiter "\\A" matches only at the start of the input, so next() returns the whole
     * UTF-8 resource as one token.
     */
    static String beispielXml() {
        return new Scanner(NormalisierungTest.class.getResourceAsStream("/metainformationen-beispiel.xml"), "UTF-8")
            .useDelimiter("\\A").next();
    }

    @SuppressWarnings("unchecked")
    static Auftragsmodell lies(String xml) throws Exception {
        // deserialize checks the XML against the schema and returns a JAXBElement, which getValue
        // unwraps; unzulaessigePfadeAbgelehnt shows that reading also rejects paths outside the
        // metamodel with InvalidPathException.
        return ((JAXBElement<Auftragsmodell>) new XMLUtil().deserialize(xml, "schema/auftragsmodell-001.xsd",
            AawJaxbContext.JAXB_CONTEXT)).getValue();
    }

    /** Der Beispielauftrag mit den Gruppen Shop und Vertriebspaketschablone zur Telefonie der Position 1. */
    public static Auftragsmodell beispiel() throws Exception {
        return lies(beispielXml());
    }

    /** Eine Metainformation wie ein Aufrufer sie baut: Paare aus Pfad und Status. */
    public static Metainformation mi(String... pfadUndStatus) {
        // The name is always "Test"; only the AskDefinitions vary between calls.
        Metainformation mi = new Metainformation();
        mi.setName("Test");
        // The arguments alternate path and status, so an odd count makes pfadUndStatus[i + 1]
        // throw ArrayIndexOutOfBoundsException. The status is given in lower case, such as
        // "notwendig", and beschreibe prints it in upper case, such as NOTWENDIG.
        for (int i = 0; i < pfadUndStatus.length; i += 2) {
            AskDefinition askDefinition = new AskDefinition();
            askDefinition.setAskPfad(pfadUndStatus[i]);
            askDefinition.setStatus(StatusWerte.fromValue(pfadUndStatus[i + 1]));
            mi.getAskDefinition().add(askDefinition);
        }
        return mi;
    }

    /** Je AskDefinition "Pfad STATUS [Attribut STATUS, ...]", nach Pfad sortiert. */
    public static List<String> beschreibe(Metainformation mi) {
        // The attributes within each entry and the entries themselves are both sorted, so the
        // expected lists can be written in alphabetical order. List.toString supplies the
        // brackets, giving "[]" when an entry has no attributes.
        List<String> result = new ArrayList<String>();
        for (AskDefinition askDefinition : mi.getAskDefinition()) {
            List<String> attribute = new ArrayList<String>();
            for (AttributDefinition attributDefinition : askDefinition.getAttributDefinition()) {
                attribute.add(attributDefinition.getAttributName() + " " + attributDefinition.getStatus());
            }
            Collections.sort(attribute);
            result.add(askDefinition.getAskPfad() + " " + askDefinition.getStatus() + " " + attribute);
        }
        Collections.sort(result);
        return result;
    }

    @Test
    public void aufInstanzpfadZumBasispfadNormalisiert() throws Exception {
        // The first metainformation of the first group, which in the sample is the Shop group.
        Metainformation shop = beispiel().getMetainformationen().get(0).getMetainformation().get(0);
        // Called with the instance path of the position's Telefonie, it qualifies every level:
        // ".Auftrag" becomes ".Auftrag#1".
        Metainformation normalisiert = Normalisierung.normalise(shop, "Shop", ".Auftrag.Auftragsposition#1.Telefonie");
        // der Tarif (im XML "tarif") ist als Attribut der Telefonie erkannt, die verbotene zweite
        // Anrufweiterleitung entfaellt, was die Metainformation nicht nennt, ist optional
        assertEquals(Arrays.asList(
            ".Auftrag#1.Auftragsposition#1.Telefonie#1 NOTWENDIG [Grundgebuehr OPTIONAL, Tarif OPTIONAL]",
            ".Auftrag#1.Auftragsposition#1.Telefonie#1.Anrufweiterleitung#1 OPTIONAL "
                + "[Weiterleitungsart OPTIONAL, Zielrufnummer OPTIONAL]",
            ".Auftrag#1.Auftragsposition#1.Telefonie#1.Rufnummernanzeige#1 OPTIONAL [Anzeigeart OPTIONAL]"),
            beschreibe(normalisiert));
        // The value range of the input attribute is carried over to the normalised
        // AttributDefinition.
        assertEquals(Arrays.asList("Basis", "Komfort"),
            normalisiert.getAskDefinition().get(0).getAttributDefinition().get(0).getWertebereich().getWertZeichenkette());
        // Validation throws when it fails, so getting past this call is the assertion.
        Normalisierung.validateMetainformationen(".Auftrag.Auftragsposition#1.Telefonie", normalisiert, "Validierung");
        // die Metainformation des Aufrufers bleibt, wie sie war
        assertEquals(".Auftrag.Auftragsposition#1.Telefonie", shop.getAskDefinition().get(0).getAskPfad());
        assertEquals(2, shop.getAskDefinition().size());
    }

    @Test
    public void unzulaessigePfadeAbgelehnt() throws Exception {
        // gelesen: ein Fax gibt es unter der Auftragsposition nicht
        try {
            // Swapping one path in the XML text for a Fax path makes reading itself fail.
            lies(beispielXml().replace("Telefonie.Anrufweiterleitung#2", "Fax"));
            fail("Pfad ausserhalb des Metamodells gelesen");
        } catch (InvalidPathException e) {
            // erwartet
        }
        // gebaut: die Telefonie hat kein Attribut Farbe
        Metainformation mi = mi(".Auftrag.Auftragsposition#1.Telefonie", "notwendig");
        // A built attribute that the Telefonie type does not have is only caught when normalise
        // runs, not when it is added.
        AttributDefinition farbe = new AttributDefinition();
        farbe.setAttributName("farbe");
        farbe.setStatus(StatusWerte.OPTIONAL);
        mi.getAskDefinition().get(0).getAttributDefinition().add(farbe);
        try {
            // A null instance path is accepted here; the error comes from the unknown attribute.
            Normalisierung.normalise(mi, "Shop", null);
            fail("Attribut ausserhalb des Metamodells normalisiert");
        } catch (InvalidPathException e) {
            // erwartet
        }
        // die Summen stehen auf der White List und tragen keine Metainformation
        try {
            // Summen is on the white list, so any metainformation for it makes validation fail,
            // even next to a valid position entry.
            Normalisierung.validateMetainformationen(null, mi(".Auftrag.Auftragsposition#1", "optional",
                ".Auftrag.Summen#1", "optional"), "Validierung");
            fail("Metainformation zu einem Element der White List");
        } catch (NormaliseMetainformationException e) {
            // erwartet
        }
    }

    @Test
    public void vertriebspaketschabloneVerbotenerUndFehlenderFunktion() throws Exception {
        String telefonie = ".Auftrag.Auftragsposition#1.Telefonie";
        String dsl = ".Auftrag.Auftragsposition#1.DSL";
        // die verbotene Telefonie faellt mit ihren Unterelementen weg
        Metainformation normalisiert = Normalisierung.normalise(mi(dsl, "notwendig", telefonie, "verboten",
            telefonie + ".Rufnummernanzeige", "optional"), VPM, ".Auftrag.Auftragsposition#1");
        // The DSL entry survives with its own status, while the forbidden Telefonie and its
        // Rufnummernanzeige leave no entry.
        assertTrue(pfadeUndStatus(normalisiert).contains(".Auftrag#1.Auftragsposition#1.DSL#1 NOTWENDIG"));
        assertFalse(pfadeUndStatus(normalisiert).toString().contains("Telefonie"));
        // die fehlende Telefonie gilt als verboten, ein Element darunter ist ein Fehler
        try {
            // Here Telefonie is not named at all. For this group type that counts as forbidden, so
            // naming an element below it is an error rather than being dropped.
            Normalisierung.normalise(mi(dsl, "notwendig", telefonie + ".Rufnummernanzeige", "optional"), VPM, null);
            fail("Element unter einer fehlenden Funktion");
        } catch (NormaliseMetainformationException e) {
            // erwartet
        }
        // ohne Nummer der Position wird die Auftragsposition ohne Instanz normalisiert
        assertEquals(Arrays.asList(".Auftrag#1.Auftragsposition.Telefonie#1 NOTWENDIG"), pfadeUndStatus(Normalisierung.normalise(
            mi(".Auftrag.Auftragsposition.Telefonie", "notwendig"), VPM, ".Auftrag.Auftragsposition.Telefonie")));
    }

    /**
     * Cuts each description at " [", dropping the attribute list. Every line from beschreibe
     * contains " [" because even an empty list prints as "[]", so indexOf never returns -1.
     */
    private static List<String> pfadeUndStatus(Metainformation mi) {
        List<String> result = new ArrayList<String>();
        for (String beschreibung : beschreibe(mi)) {
            result.add(beschreibung.substring(0, beschreibung.indexOf(" [")));
        }
        return result;
    }

    @Test
    public void ppInfoErgaenztFehlendeFunktionenOptional() throws Exception {
        // auch eine dreistellige Nummer der Position
        Metainformation normalisiert = Normalisierung.normalise(mi(".Auftrag.Auftragsposition#123.DSL", "notwendig"),
            MetainformationAusnahmetyp.PP.value(), null);
        // For the PP group, the missing Telefonie is added as OPTIONAL with its attributes, and
        // the three-digit position number 123 is kept as it is.
        assertEquals(Arrays.asList(".Auftrag#1.Auftragsposition#123.DSL#1 NOTWENDIG []",
            ".Auftrag#1.Auftragsposition#123.Telefonie#1 OPTIONAL [Grundgebuehr OPTIONAL, Tarif OPTIONAL]"),
            beschreibe(normalisiert));
        try {
            // Without a position number in the path, the PP group is rejected, unlike the VPM case
            // above, which normalised it without an instance.
            Normalisierung.normalise(mi(".Auftrag.Auftragsposition.DSL", "notwendig"), MetainformationAusnahmetyp.PP.value(), null);
            fail("PP-Info ohne Nummer der Position");
        } catch (NormaliseMetainformationException e) {
            // erwartet
        }
    }

    @Test
    public void allgemeinerPfadNebenEinerSeinerInstanzen() throws Exception {
        // A general path and one of its instances may stand side by side: "Anrufweiterleitung"
        // without a number becomes "#1" with NOTWENDIG, while "#2" keeps its own OPTIONAL.
        // Rufnummernanzeige, which is not named, is added as OPTIONAL.
        String telefonie = ".Auftrag.Auftragsposition#1.Telefonie";
        Metainformation normalisiert = Normalisierung.normalise(mi(telefonie, "optional", telefonie + ".Anrufweiterleitung",
            "notwendig", telefonie + ".Anrufweiterleitung#2", "optional"), "Shop", telefonie);
        assertEquals(Arrays.asList(".Auftrag#1.Auftragsposition#1.Telefonie#1 OPTIONAL",
            ".Auftrag#1.Auftragsposition#1.Telefonie#1.Anrufweiterleitung#1 NOTWENDIG",
            ".Auftrag#1.Auftragsposition#1.Telefonie#1.Anrufweiterleitung#2 OPTIONAL",
            ".Auftrag#1.Auftragsposition#1.Telefonie#1.Rufnummernanzeige#1 OPTIONAL"), pfadeUndStatus(normalisiert));
    }
}
