package de.elrelia.aaw.ask.metamodel.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Die Klasse ist für das laden und auslesen von Properties zuständig.
 *
 */
public final class AskModelPropertyReader {

	/** Singleton Instanz. */
	private static AskModelPropertyReader instance = null;

	/** Speicherort der ASKModel Propertiesdatei. */
	private static final String PROPERTY_FILE_PATH = "/askmodel.properties";

	/** Zum laden und halten der Properties. */
	private Properties properties = new Properties();

	/** Statischer Initialisierer für die Singelton Instanz. */
	static {
		// Created eagerly at class load, so a missing or unreadable properties file fails on the
		// first access to this class.
		instance = new AskModelPropertyReader();
	}

	/**
	 * Privater Konstruktor zur Verhinderung von direkter Verwendung.
	 */
	private AskModelPropertyReader() {
		loadProperties();
	}

	/**
	 * Liefert die Singleton Instanz des {@link AskModelPropertyReader}.
	 * 
	 * @return die Singelton Instanz des {@link AskModelPropertyReader}
	 */
	public static AskModelPropertyReader getInstance() {
		return instance;
	}

	/**
	 * Laedt die Defaultmaessig benoetigten Properties.
	 */
	public void loadProperties() {
		InputStream in = null;
		try {
			// If the resource is absent, getResourceAsStream returns null and Properties.load
			// throws a NullPointerException instead of the messages below.
			in = getClass().getResourceAsStream(PROPERTY_FILE_PATH);
			properties.load(in);
		} catch (FileNotFoundException e) {
			throw new RuntimeException("Die Datei " + PROPERTY_FILE_PATH + " kann nicht eingelesen werden.");
		} catch (IOException e) {
			throw new RuntimeException("Die Datei " + PROPERTY_FILE_PATH + " kann nicht eingelesen werden.");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// Schliessen fehlgeschlagen, Properties sind bereits geladen.
				}
			}
		}
	}

	/**
	 * Liefert den aktuellen Wert der Property mit dem uebergebenen Namen.
	 * 
	 * @param propertyName
	 *            Name der gewuenschten Property
	 * @return Wert der Property; ist die Property unbekannt, wird eine RuntimeException geworfen
	 */
	public String getProperty(String propertyName) {
		// Never returns null: an unknown key is reported as an exception rather than an empty
		// value.
		String propertyValue = properties.getProperty(propertyName);
		if (propertyValue == null) {
			throw new RuntimeException("Die property \"" + propertyName + "\" ist unbekannt.");
		}
		return propertyValue;
	}
	
	/**
	 * Liefert alle Properties deren Namensanfang dem uebergebenen String enspricht.
	 * 
	 * @param beginning
	 *            Beginn des Propertynames
	 * @return Liste mit den gefundenen Werten
	 */
	public List<String> getProperties(String beginning) {
		List<String> values = new ArrayList<String>();
		// Order of the result follows the Properties hash table, not the file order.
		for (Object key : properties.keySet()) {
			if (((String) key).startsWith(beginning)) {
				values.add((String) properties.get(key));
			}
		}
		return values;
	}

}
