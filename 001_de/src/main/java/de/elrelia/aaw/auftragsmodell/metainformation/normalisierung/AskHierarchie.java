package de.elrelia.aaw.auftragsmodell.metainformation.normalisierung;

import de.elrelia.aaw.auftragsmodell.metainformationen.AskDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * Hilfsklasse zur hierarchieschlen Abspeicherung der ASKDefinitions
 *
 */
public class AskHierarchie {

    /**
     * Stays null for grouping nodes that have no AskDefinition of their own.
     */
    private String pfad = null;
    private AskDefinition actualAskDef = null;
    /**
     * The returned list is the live child list; callers add and remove children through it
     * directly, and it is never null.
     */
    private List<AskHierarchie> subAskDef = new ArrayList<AskHierarchie>();

    public String getPfad() {
        return pfad;
    }

    /**
     * @param pfad the pfad to set
     */
    public void setPfad(String pfad) {
        this.pfad = pfad;
    }

    /**
     * @return the actualAskDef
     */
    public AskDefinition getActualAskDef() {
        return actualAskDef;
    }

    /**
     * @param actualAskDef the actualAskDef to set
     */
    public void setActualAskDef(AskDefinition actualAskDef) {
        this.actualAskDef = actualAskDef;
    }

    /**
     * @return the subAskDef
     */
    public List<AskHierarchie> getSubAskDef() {
        return subAskDef;
    }
}
