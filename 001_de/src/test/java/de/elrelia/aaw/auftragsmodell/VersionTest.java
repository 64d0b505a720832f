package de.elrelia.aaw.auftragsmodell;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Versionen und Ressourcen der AAWSprache aus den ausgelieferten Dateien.
 */
public class VersionTest {

    @Test
    public void versionenUndRessourcen() {
        assertEquals("1.0", Version.getVersion());
        assertEquals("1.0", Version.getAdonismodellVersionFromAskXml());
        Version.checkResources();
    }
}
