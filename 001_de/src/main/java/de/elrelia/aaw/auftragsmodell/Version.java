package de.elrelia.aaw.auftragsmodell;

import de.elrelia.aaw.ask.metamodel.ASKRepositoryFactory;
import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;
import de.elrelia.aaw.auftragsmodell.util.AAWResourceResolver;
import de.elrelia.aaw.auftragsmodell.util.AawSprachePropertyReader;

/**
 * Liefert Versionsinformationen und prueft die benoetigten Ressourcen der AAWSprache.
 */

public final class Version
{

    // *** Konstruktor

    /**
     * Privater Konstruktor, da diese Klasse nicht instanziiert wird.
     */
    private Version()
    {
        // ---
    }

    // *** Öffentliche Methoden

    /**
     * Liefert eine Versionsnummer.
     * 
     * @return die Versionsnummer als String.
     */
    public static String getVersion()
    {
        // Read from the AAWSprache property file under "aawsprache.version".
        return AawSprachePropertyReader.getInstance().getProperty("aawsprache.version");
    }

    /**
     * Liefert die Version des ADONIS-Prozessmodells aus dem ASK-Repository.
     * 
     * @return die ADONIS-Modellversion.
     */
    public static String getAdonismodellVersionFromAskXml()
    {
        // Read from the ASK repository, so the repository must be loaded for this to work.
        return (ASKRepositoryFactory.getAskRepository().getAdonisModellVersion());
    }

    /**
     * Prüfen, ob alle benötigten Resourcen von der Anwendung referenziert werden können. Wenn in dem nicht alle
     * benötigten Resourcen vorhanden sind, wird eine entsprechende Exception generiert.
     * 
     * @throws AawSpracheException
     *             Exception wenn Ressoucen nicht gefunden werden.
     */
    public static void checkResources()
    {
        // The askmodel library version is checked before its resources, so an incompatible library
        // fails with a version message.
        String askModelVersion = de.elrelia.aaw.ask.metamodel.Version.getVersion();

        // Versions must match exactly as strings.
        if (!askModelVersion.equals(AawSprachePropertyReader.getInstance().getProperty("askmodel.version")))
        {
            throw new AawSpracheException("Die im Klassenpfad enthaltene Version der askmodel-library ("
                + askModelVersion + ") ist nicht mit dieser " + "Version der AAWSprache kompatibel. Aktuell wird die "
                + "Version " + AawSprachePropertyReader.getInstance().getProperty("askmodel.version")
                + " der askmodel-library benötigt.");
        }

        // Prüfen der Ressourcen aus askmodel-library
        de.elrelia.aaw.ask.metamodel.Version.checkResources();

        // Sicherstellen, dass die erforderlichen Resourcen für die Auftragsmodell-Bibliothek zur Verfügung stehen..
        AAWResourceResolver aawResolver = new AAWResourceResolver();
        // Resources are looked up in the schema folder inside the jar.
        aawResolver.setSchemaFolder("jar:/schema/");

        // Sicherstellen, dass die Datei EPSM-ASK-001.xsd erreichbar ist über den Klassenloader oder
        // über den Resolver.
        if (!(Version.class.getResource("/schema/EPSM-ASK-001.xsd") != null || aawResolver.resolveResource(
            null, null, null, "EPSM-ASK-001.xsd", null) != null))
        {
            // Thrown only when neither the class loader nor the resolver finds the schema.
            throw new AawSpracheException(
                "Die benoetigte Datei EPSM-ASK-001.xsd konnte nicht gefunden werden. Sie im Ordner 'schema' erwartet.");
        }
    }

}
