package de.elrelia.aaw.auftragsmodell.metamodell;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonPath;

import java.io.Serializable;

/**
 * Das ModelElement-Objekt ist die Basisklasse der meißten Auftragsmodell-Klassen. Es enthält Informationen zum Pfad
 * (z. B. Auftrag.Kunde) des Elements.
 * 
 */
public abstract class ModelElement implements Serializable {

    /**
     * Der hierarchische Pfad (z.B. Auftrag.Kunde.NatuerlichePerson.Name) auf dieses Element.
     */
    private CommonPath path;

    /**
     * Liefert den Pfad auf dieses Element.
     * 
     * @return Der Pfad auf dieses Element.
     */
    public CommonPath getPath() {
        return path;
    }

    /**
     * Setzt den Pfad auf dieses Element.
     * 
     * @param newPath
     *            Der gesetzt werden soll.
     */
    public void setPath(CommonPath newPath) {
        // Ask overrides this to also register itself in a static lookup map, so setting a path on
        // an Ask is more than an assignment.
        path = newPath;
    }

    /**
     * Liefert das Element, das dieses Element enthaelt.
     * 
     * @return Das enthaltende Element, null bei einem Wurzelelement.
     */
    public abstract Ask getParentAsk();

}
