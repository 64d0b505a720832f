package de.elrelia.aaw.auftragsmodell;

/**
 * Enthaelt den JAXB Context-Pfad. 
 */
public class AawJaxbContext
{

    /**
     * JAXB Context-Pfad.
     */
    public static String JAXB_CONTEXT =
        "de.elrelia.aaw.auftragsmodell:de.elrelia.aaw.auftragsmodell.metainformationen:"
            + "de.elrelia.aaw.auftragsmodell.commondatatypes:de.elrelia.aaw.auftragsmodell.ask";
}
