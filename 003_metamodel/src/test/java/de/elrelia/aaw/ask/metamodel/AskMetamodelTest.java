/*
 * Checks the metamodel repositories built from the shipped ask.xml and askmodel.properties. The
 * tests cover type, attribute and reference lookup, path-to-attribute maps with position numbers
 * and white lists, version data, the separate type repository, and the file-based factory with its
 * reference data repository. mdtsRepositoryFromFile changes the system property "ask" and the
 * factory's cached repository, and restores both in finally so that other tests are not affected.
 */
package de.elrelia.aaw.ask.metamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.elrelia.aaw.ask.metamodel.exception.AskmodellLibraryException;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.StateEnum;

import java.io.File;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Das Metamodell gegen die ausgelieferten ask.xml und askmodel.properties.
 */
public class AskMetamodelTest {

	/** Typen, Attribute (Typ, Status, Laenge, Referenzdaten) und Referenzen (Grenzen, Vorgaenger, Supertyp). */
	@Test
	public void typesAttributesAndReferences() {
		// Type lookup here ignores case: "auftrag" finds the type named "Auftrag".
		ASKRepository repository = ASKRepositoryFactory.getAskRepository();
		ASKType auftrag = repository.getAskType(null, "auftrag");
		assertEquals("Auftrag", auftrag.getName());

		AttributeType nummer = auftrag.getAttribute("Auftragsnummer");
		assertEquals(String.class, nummer.getType());
		assertEquals(StateEnum.PFLICHT, nummer.getState());
		assertEquals(Integer.valueOf(20), nummer.getLength());
		// Attribute lookup also finds "vertriebskanalId" despite the lower-case first letter.
		ReferenceData refData = auftrag.getAttribute("vertriebskanalId").getReferenceData();
		assertTrue(refData.isKey());
		assertEquals("Vertriebskanal", refData.getName());
		assertEquals("VertriebskanalId", refData.getAttributeName());

		// An upper bound of -1 means the number of positions is unbounded.
		Reference positionen = auftrag.getReference("Auftragsposition");
		assertEquals(1L, positionen.getLowerBound());
		assertEquals(-1L, positionen.getUpperBound());
		assertEquals(Arrays.asList(auftrag), positionen.getAskType().getAntecessorType());
		// Telefonie allows 0 to 2 Anrufweiterleitungen, which is why the path map below has both
		// "#1" and "#2".
		Reference weiterleitung = repository.getAskType(null, "Telefonie").getReference("anrufweiterleitung");
		assertEquals(0L, weiterleitung.getLowerBound());
		assertEquals(2L, weiterleitung.getUpperBound());

		// Generalisierung: Praeprognose erbt von Auftrag, Funktion wird nicht als Supertyp gesetzt
		assertSame(auftrag, repository.getAskType(null, "Praeprognose").getSuperType());
		// Telefonie is a function and gets no supertype, unlike Praeprognose above.
		ASKType telefonie = repository.getAskType(null, "Telefonie");
		assertTrue(telefonie.isFunktion());
		assertNull(telefonie.getSuperType());
		assertTrue(repository.getAskType(null, "Leistungsmerkmal").isAbstractType());
		assertFalse(auftrag.isAbstractType());
		// Der Referenzdatenbereich gehoert nicht zum Auftragsmodell
		assertNull(repository.getAskType(null, "Vertriebskanal"));
	}

	/** Attribute eines Pfades, Pfadmap mit Apenummer und White List. */
	@Test
	public void pathMapsAndWhiteLists() {
		ASKRepository repository = ASKRepositoryFactory.getAskRepository();
		// The instance number "#3" does not affect the attribute list, and an unknown path gives
		// null rather than an exception.
		assertEquals(Arrays.asList("Name"), repository.getAttributesOfAsk(".Auftrag.Auftragsposition#3.DSL"));
		assertNull(repository.getAttributesOfAsk(".Auftrag.Unbekannt"));

		// With position 5 and the sharp form, every path gets an instance number, and the upper
		// bound of 2 gives Anrufweiterleitung "#1" and "#2". The test compares keys in iteration
		// order, so it depends on the map's ordering.
		Map<String, List<String>> map = repository.getAskAndAttributes(5, ".Auftrag#1.Auftragsposition#5.Telefonie#1", true);
		assertEquals(Arrays.asList(".Auftrag#1.Auftragsposition#5.Telefonie#1",
				".Auftrag#1.Auftragsposition#5.Telefonie#1.Anrufweiterleitung#1",
				".Auftrag#1.Auftragsposition#5.Telefonie#1.Anrufweiterleitung#2",
				".Auftrag#1.Auftragsposition#5.Telefonie#1.Rufnummernanzeige#1"), Arrays.asList(map.keySet().toArray()));
		assertTrue(map.get(".Auftrag#1.Auftragsposition#5.Telefonie#1.Anrufweiterleitung#2").contains("Zielrufnummer"));
		// ungescharft kommen die Pfade ohne Instanz bei Obergrenze > 1 hinzu, die Ape-Nummer 0 entfaellt
		assertTrue(repository.getAskAndAttributes(0, false).containsKey(".Auftrag#1.Auftragsposition.Telefonie#1.Anrufweiterleitung"));
		// In the sharp form, a null position number is rejected with AskmodellLibraryException.
		try {
			repository.getAskAndAttributes(null, true);
			fail();
		} catch (AskmodellLibraryException e) {
			// erwartet
		}

		// The white list for position 5 holds the Summen paths, including their attributes,
		// without instance numbers, but not the position itself. Summen is also left out of the
		// path map.
		List<String> whiteList = repository.getWhiteListDefaultOptional(5);
		assertTrue(whiteList.contains(".Auftrag.Summen"));
		assertTrue(whiteList.contains(".Auftrag.Summen.ErrechneterPreisNetto"));
		assertFalse(whiteList.contains(".Auftrag.Auftragsposition#5"));
		assertEquals(Arrays.asList("Summen"), repository.getWhiteListDefaultOptionalElements());
		assertFalse(repository.getAskAndAttributes(1, false).containsKey(".Auftrag#1.Summen"));
	}

	/** Version und Pruefung der Ressourcen. */
	@Test
	public void versionAndResources() {
		// Version strings are read from the resources, and checkResources must not throw.
		assertEquals("1.0", Version.getVersion());
		Version.checkResources();
		assertEquals("15.03.2010_14:30", ASKRepositoryFactory.getAskRepository().getAdonisExportDateTime());
		assertEquals("1.0", ASKRepositoryFactory.getAskRepository().getAdonisModellVersion());
	}

	/** Typ aus dem Typ-Repository, mit Zahl als BigDecimal. */
	@Test
	public void typeRepository() {
		// The type repository matches type names by case: "Summen" is found, "summen" is not. The
		// repository is called with an empty string rather than null.
		ASKTypeRepository repository = ASKTypeRepositoryFactory.getAskTypeRepository();
		ASKType summen = repository.getAskType("", "Summen");
		assertEquals(BigDecimal.class, summen.getAttribute("errechneterPreisNetto").getType());
		// The reference to DSL carries the name "dSL", not the type's name.
		assertEquals("dSL", repository.getAskType("", "Auftragsposition").getReference("DSL").getName());
		assertNull(repository.getAskType("", "summen"));
	}

	/** Metamodell aus der Datei der System-Property "ask", mit dem Referenzdaten-Repository. */
	@Test
	public void mdtsRepositoryFromFile() throws Exception {
		// Clears the property and remembers its old value, and cleanup drops any cached repository
		// so the factory must read the file again.
		String old = System.clearProperty("ask");
		MDTSASKRepositoryFactory.cleanup();
		try {
			try {
				// With no "ask" property there is no file, and the factory throws a
				// RuntimeException.
				MDTSASKRepositoryFactory.getAskRepository();
				fail();
			} catch (RuntimeException e) {
				// ohne Property keine Datei
			}
			System.setProperty("ask", new File(getClass().getResource("/ask.xml").toURI()).getPath());
			assertNotNull(MDTSASKRepositoryFactory.getAskRepository().getAskType(null, "Auftragsposition"));

			// The reference data repository from the same file holds reference types such as
			// Vertriebskanal and MDTSVersion, but not MDTSinterneDaten, Referenzdaten or the order
			// types.
			ASKRepository refData = MDTSASKRepositoryFactory.getAskRefDataRepository();
			assertNotNull(refData.getAskType(null, "Vertriebskanal").getAttribute("VertriebskanalId"));
			assertNotNull(refData.getAskType(null, "MDTSVersion"));
			assertNull(refData.getAskType(null, "MDTSinterneDaten"));
			assertNull(refData.getAskType(null, "Referenzdaten"));
			assertNull(refData.getAskType(null, "Auftrag"));
		} finally {
			// Clears the cache again and restores the property to its earlier value, or removes it
			// if it was unset.
			MDTSASKRepositoryFactory.cleanup();
			if (old != null) {
				System.setProperty("ask", old);
			} else {
				System.clearProperty("ask");
			}
		}
	}
}
