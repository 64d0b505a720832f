package de.elrelia.aaw.ask.metamodel;

import de.elrelia.aaw.ask.metamodel.xml.XmlASKTypeRepository;

public class ASKTypeRepositoryFactory {
    private static XmlASKTypeRepository askTypeRepository = null;

    /**
     * Creates and loads the XML repository on first call and returns the same instance afterwards.
     * Synchronized, so concurrent first calls share one fully loaded instance.
     */
    public static synchronized ASKTypeRepository getAskTypeRepository() {
        if (askTypeRepository == null) {
            askTypeRepository = new XmlASKTypeRepository();
            askTypeRepository.load();
        }
        return askTypeRepository;
    }
}
