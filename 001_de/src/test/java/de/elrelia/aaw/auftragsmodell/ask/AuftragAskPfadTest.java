/*
 * Builds an order tree with setters and list operations and checks that ASK-path reads and writes
 * reach the same objects: attribute lookup by absolute and relative path, element lookup by
 * apeNummer, creation of a missing element on write, cloning an Ask without touching the tree, and
 * creating a Funktion and a Leistungsmerkmal by path. It also checks that insert, addAll and set
 * attach a position to the order so that relative paths work on it.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import de.elrelia.aaw.auftragsmodell.exception.InvalidPathException;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;

import java.math.BigInteger;
import java.util.List;

import org.junit.Test;

/**
 * Ein Auftrag als Objektbaum, gelesen und geschrieben ueber ASK-Pfade.
 */
public class AuftragAskPfadTest {

	/**
	 * Position with the given apeNummer and a six-digit zero-padded Positionsnummer, e.g. 3 gives
	 * 000003.
	 */
	private static Auftragsposition position(int nummer) {
		Auftragsposition ap = new Auftragsposition();
		ap.setApeNummer(BigInteger.valueOf(nummer));
		ap.setPositionsnummer(String.format("%06d", nummer));
		return ap;
	}

	@Test
	public void auftragUeberSetterUndPfade() {
		Auftrag auftrag = new Auftrag();
		auftrag.setAuftragsnummer("A-4711");
		// ap1 gets no explicit apeNummer, yet the path #1 below still reaches it.
		Auftragsposition ap1 = new Auftragsposition();
		Auftragsposition ap2 = new Auftragsposition();
		ap2.setApeNummer(BigInteger.valueOf(2));
		auftrag.getAuftragsposition().add(ap1);
		auftrag.getAuftragsposition().add(ap2);
		// Set after adding to the list, so path reads must see the live objects rather than copies
		// taken on add.
		ap1.setPositionsnummer("000001");
		ap2.setPositionsnummer("000002");
		DSL dsl = new DSL();
		dsl.setName("DSL 16000");
		ap2.setDSL(dsl);

		assertEquals("A-4711", auftrag.getAttribute(".Auftrag.Auftragsnummer").getValue());
		// Without a #number the segment selects every position, here both.
		assertEquals(2, auftrag.getElements(".Auftrag.Auftragsposition").size());
		assertSame(ap2, auftrag.getElement(".Auftrag.Auftragsposition#2"));
		assertSame(dsl, auftrag.getElement(".Auftrag.Auftragsposition#2.DSL"));
		// A relative path on a position starts below the position itself.
		assertEquals("DSL 16000", ap2.getAttribute("DSL.Name").getValue());

		// ein vorhandenes Attribut und eines, dessen Element erst angelegt wird
		auftrag.setAttributeByPath(".Auftrag.Auftragsposition#2.DSL.Name", "DSL 50000");
		assertEquals("DSL 50000", dsl.getName());
		// Position 1 has no DSL yet; writing the path creates it and then sets the name.
		auftrag.setAttributeByPath(".Auftrag.Auftragsposition#1.DSL.Name", "DSL 6000");
		assertEquals("DSL 6000", ap1.getDSL().getName());

		// clone with the order's Ask as parent yields a separate copy of the position.
		Ask kopie = ap2.getAsk().clone(auftrag.getAsk());
		Auftragsposition ap2Kopie = (Auftragsposition) kopie.getValue();
		assertNotSame(ap2, ap2Kopie);
		assertEquals("000002", ap2Kopie.getPositionsnummer());
		// unter dem Pfad ist weiter die Position selbst abgelegt, nicht die Kopie
		assertSame(ap2.getAsk(), auftrag.getAsk().getAskByPath("Auftrag#1.Auftragsposition#2"));
		// Changing the copy's DSL leaves the original DSL's name as it was, so the copy reaches
		// down to the DSL.
		ap2Kopie.getDSL().setName("DSL 100000");
		assertEquals("DSL 50000", dsl.getName());
		assertSame(dsl, auftrag.getElement(".Auftrag.Auftragsposition#2.DSL"));

		// Funktion und Leistungsmerkmal ueber den Pfad: dort, wo sie das Lesen aus XML hinlegt
		auftrag.setAttributeByPath(".Auftrag.Auftragsposition#2.Telefonie.Tarif", "Basis");
		// Writing Telefonie.Tarif created this Funktion, with name and type both Telefonie.
		Funktion telefonie = ap2.getFunktion().get(0);
		assertEquals("Telefonie", telefonie.getFunktionName());
		assertEquals("Telefonie", telefonie.getFunktionType());
		assertEquals("Basis", auftrag.getAttribute(".Auftrag.Auftragsposition#2.Telefonie.Tarif").getValue());
		auftrag.setAttributeByPath(".Auftrag.Auftragsposition#2.Telefonie.Rufnummernanzeige.Anzeigeart", "immer");
		Leistungsmerkmal anzeige = telefonie.getLeistungsmerkmale().get(0);
		// The Leistungsmerkmal name is stored starting lower case while its type keeps the
		// capital, as the two assertions show.
		assertEquals("rufnummernanzeige", anzeige.getLeistungsmerkmalName());
		assertEquals("Rufnummernanzeige", anzeige.getLeistungsmerkmalType());
		assertEquals("immer", ap2.getAttribute("Telefonie.Rufnummernanzeige.Anzeigeart").getValue());

		// relativer Pfad auf einer mit Settern angehaengten Position
		Auftragsposition ap13 = new Auftragsposition();
		ap13.setApeNummer(BigInteger.valueOf(13));
		ap13.setPositionsnummer("000013");
		auftrag.getAuftragsposition().add(ap13);
		assertEquals("000013", ap13.getAttribute("Positionsnummer").getValue());
		// #1 ist nicht #13
		assertEquals(1, auftrag.getElements(".Auftrag.Auftragsposition#1").size());

		// eingefuegt, angehaengt und ersetzt: die Position haengt am Auftrag wie bei add
		Auftragsposition ap3 = position(3);
		auftrag.getAuftragsposition().add(0, ap3);
		assertEquals("000003", ap3.getAttribute("Positionsnummer").getValue());
		Auftragsposition ap4 = position(4);
		auftrag.getAuftragsposition().addAll(List.of(ap4));
		assertEquals("000004", ap4.getAttribute("Positionsnummer").getValue());
		Auftragsposition ap5 = position(5);
		auftrag.getAuftragsposition().addAll(0, List.of(ap5));
		assertEquals("000005", ap5.getAttribute("Positionsnummer").getValue());
		Auftragsposition ap6 = position(6);
		// set replaces ap4 in place, and the replacement is reachable by relative path just as
		// after add.
		auftrag.getAuftragsposition().set(auftrag.getAuftragsposition().indexOf(ap4), ap6);
		assertEquals("000006", ap6.getAttribute("Positionsnummer").getValue());

		try {
			// DSL is not a child of the order, so the write throws InvalidPathException.
			auftrag.setAttributeByPath(".Auftrag.DSL.Name", "DSL 6000");
			fail("DSL ist kein Element des Auftrags");
		} catch (InvalidPathException e) {
			// erwartet
		}
	}
}
