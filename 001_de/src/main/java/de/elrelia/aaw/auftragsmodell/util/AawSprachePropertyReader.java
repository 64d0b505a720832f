package de.elrelia.aaw.auftragsmodell.util;

import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Property-Reader für aawsprache.<br>
 * <br>
 * 
 */
public final class AawSprachePropertyReader {

    private static AawSprachePropertyReader instance = null;

    private static final String PROPERTY_FILE_PATH = "/aawsprache.properties";

    private Properties properties = new Properties();

    /**
     * Initialisiert den Property-Reader privat statisch.<br>
     */
    static {
        // Built eagerly at class load; a missing or unreadable file makes loading this class fail.
        instance = new AawSprachePropertyReader();
    }

    // Ich bin das Singleton: Ich werde nur EINMAL erzeugt!
    private AawSprachePropertyReader() {

        loadProperties();

    }

    /**
     * Getter für das Singleton.<br>
     * <br>
     * 
     * @return AawSprachePropertyReader den Instanz des Singleton
     */
    public static AawSprachePropertyReader getInstance() {
        return instance;

    }

    /**
     * Lädt die properties neu.<br>
     * <br>
     */
    public void loadProperties() {

        try (InputStream in = getClass().getResourceAsStream(PROPERTY_FILE_PATH)) {
            // Loads into the existing Properties, so a reload overwrites and adds keys but never
            // removes old ones. The file is read from the classpath root.
            this.properties.load(in);

        } catch (FileNotFoundException fnfe) {

            throw new AawSpracheException("Die Datei " + PROPERTY_FILE_PATH
                    + " kann nicht eingelesen werden.");

        } catch (IOException ioe) {

            throw new AawSpracheException("Die Datei " + PROPERTY_FILE_PATH
                    + " kann nicht eingelesen werden.");

        }

    }

    /**
     * Gibt eine Property zurück.<br>
     * <br>
     * 
     * @param propertyName
     *            Der Name der Property
     * @return String der Inhalt der Property
     */
    public String getProperty(String propertyName) {

        String propertyValue = properties.getProperty(propertyName);

        // Unknown keys throw instead of returning null, so callers never need a null check.
        if (propertyValue == null) {
            throw new AawSpracheException("Die property \"" + propertyName + "\" ist unbekannt.");
        }

        return propertyValue;
    }

}
