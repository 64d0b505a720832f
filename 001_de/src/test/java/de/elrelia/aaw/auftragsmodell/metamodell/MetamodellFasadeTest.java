/*
 * Looks up attribute metadata by instance path through MetamodellFasade: name, Java type, maximum
 * length, pattern, state, tooltip and reference key. A path that ends at an element instead of an
 * attribute is rejected with AawSpracheException.
 */
package de.elrelia.aaw.auftragsmodell.metamodell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;

import org.junit.Test;

/**
 * The metadata of an attribute, looked up by its path in the shipped metamodel.
 */
public class MetamodellFasadeTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own facade.
     */
    private final MetamodellFasade fasade = new MetamodellFasade();

    @Test
    public void attributMetadatenZumPfad() {
        // Instance numbers such as "#1" and "#2" in the path do not stop the lookup.
        CommonAttributeMetadata positionsnummer = fasade.getAttributMetadata(".Auftrag#1.Auftragsposition#2.Positionsnummer");
        assertEquals("Positionsnummer", positionsnummer.getName());
        assertEquals(String.class, positionsnummer.getType());
        assertEquals(Integer.valueOf(6), positionsnummer.getMaxLength());
        assertEquals("Auftragspositionsnummer", positionsnummer.getPatternName());
        assertEquals("[0-9]{6}", positionsnummer.getPatternValue());
        assertEquals("Pflicht", positionsnummer.getState());
        assertFalse(positionsnummer.isReferenzschluessel());

        CommonAttributeMetadata auftragsnummer = fasade.getAttributMetadata(".Auftrag#1.Auftragsnummer");
        assertEquals("Interne Nummer des Auftrags", auftragsnummer.getToolTip());
        CommonAttributeMetadata vertriebskanal = fasade.getAttributMetadata(".Auftrag#1.VertriebskanalId");
        // For a reference key, the identifier is the part before the dot and the subkey the part
        // after it.
        assertTrue(vertriebskanal.isReferenzschluessel());
        // ask.xml: "Referenzschluessel: Vertriebskanal.VertriebskanalId"
        assertEquals("Vertriebskanal", vertriebskanal.getReferenzschluessel().getIdentifier());
        assertEquals("VertriebskanalId", vertriebskanal.getReferenzschluessel().getSubKey());
    }

    @Test
    public void pfadOhneAttributAbgelehnt() {
        try {
            // The path names the position element, which has no attribute metadata of its own.
            fasade.getAttributMetadata(".Auftrag#1.Auftragsposition#2");
            fail("an element path has no attribute metadata");
        } catch (AawSpracheException expected) {
        }
    }
}
