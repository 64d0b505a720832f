/*
 * Turns the ASK definitions of a Metainformation into a tree of AskHierarchie nodes whose shape
 * follows the ASK type model from the repository. Two entry points collect the definitions,
 * optionally limited to a base path, into the caller's path-to-definition map, rejecting duplicate
 * paths and missing statuses. The first one also writes default instances into the paths and
 * expands generic paths into concrete instance paths. Both then hand the map to generate, which
 * builds the type tree from "Auftrag" downwards and attaches each definition to the node with the
 * same path. It then lifts defined nodes above undefined ones and finally drops every node without
 * a definition.
 */
package de.elrelia.aaw.auftragsmodell.metainformation.normalisierung;

import de.elrelia.aaw.ask.metamodel.ASKRepositoryFactory;
import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.Reference;
import de.elrelia.aaw.auftragsmodell.exception.NormaliseMetainformationException;
import de.elrelia.aaw.auftragsmodell.metainformationen.AskDefinition;
import de.elrelia.aaw.auftragsmodell.metainformationen.AttributDefinition;
import de.elrelia.aaw.auftragsmodell.metainformationen.Metainformation;
import de.elrelia.aaw.auftragsmodell.util.AawSpracheUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Statische Helferklasse fuer das Metainformationsmodell.
 */
public class HierarchieRepository {

    /**
     * Fills pfadAndAskMap and changes mi: default instances are written into each definition's
     * path. A generic definition is replaced, in both the map and mi's list, by one clone per
     * concrete instance path, but only when at least one instance path was already defined
     * explicitly; the explicit ones keep their own definitions and the rest receive copies.
     */
    static AskHierarchie generateHierarchieAndCheckInst(Map<String, AskDefinition> pfadAndAskMap,
            String basisPfad, Metainformation mi, List<String> funktionPfade) throws NormaliseMetainformationException {
        List<String> askPfade = new ArrayList<String>();
        List<String> instPfade = null;
        String askPfad = null;
        for (AskDefinition askDef : mi.getAskDefinition()) {
            if (askDef == null) {
                continue;
            }
            if (basisPfad != null) {
                if (!AawSpracheUtil.pathContains(basisPfad, askDef.getAskPfad())) {
                    continue;
                }
            }
            // The filled path is stored back on the definition, so the duplicate check and the map
            // key below use the filled form.
            askDef.setAskPfad(AawSpracheUtil.fillPfadWithDefaultInstances(askDef.getAskPfad()));
            askPfad = askDef.getAskPfad();
            // Duplicates are detected after filling, so two definitions that differ only by an
            // omitted default instance collide here.
            if (askPfade.contains(askPfad)) {
                throw new NormaliseMetainformationException("F\u00fcr die Ask '" + askPfad
                        + "' sind mehrere AskDefinitionen vorhanden.");
            } else {
                askPfade.add(askPfad);
                // Only function paths must carry a status on the ask and on every attribute; other
                // definitions may have none.
                if (funktionPfade.contains(askDef.getAskPfad())) {
                    handleNullStatus(mi, askDef);
                }
                // A missing or empty attribute list skips the attribute check.
                if (askDef.getAttributDefinition() != null && askDef.getAttributDefinition().size() != 0) {
                    NormalisierungHelper.validateAttributeStatus(mi, askDef, funktionPfade.contains(askPfad));
                }
            }
            pfadAndAskMap.put(askPfad, askDef);
        }
        // Expandieren von Pfaden
        Iterator<String> mapIterator = new ArrayList<String>(pfadAndAskMap.keySet()).iterator();
        String pfadToCheck = null;
        Iterator<String> instPfadIt = null;
        String instPfad = null;
        AskDefinition askDefToCheck = null;
        AskDefinition newAskDef = null;
        boolean special = false;
        // Entries are removed and put while the keys are walked, so a copy of the keys is walked.
        while (mapIterator.hasNext()) {
            pfadToCheck = mapIterator.next();
            special = false;
            if (!NormalisierungUtil.isPfadWithFullInstances(pfadToCheck)) {
                // Pfade aufblaehen
                instPfade = NormalisierungUtil.instantiatePfad(pfadToCheck);
                instPfadIt = instPfade.iterator();
                while (instPfadIt.hasNext()) {
                    instPfad = instPfadIt.next();
                    // Pruefen, ob ein aufgeblaehter Pfad schon explizit dagewesen ist
                    if (pfadAndAskMap.containsKey(instPfad)) {
                        // Explicitly defined instances are taken out of the expansion list so
                        // their own definitions stay untouched.
                        special = true;
                        instPfadIt.remove();
                    }
                }
                // Without any explicit instance the generic path is kept as it is; if every
                // instance was explicit the list is empty and the generic entry is kept as well.
                if (instPfade.size() > 0 && special) {
                    // Alte eintrag loeschen
                    askDefToCheck = pfadAndAskMap.get(pfadToCheck);
                    // The generic definition leaves both the map and mi's list, so it is not part
                    // of the hierarchy afterwards.
                    pfadAndAskMap.remove(pfadToCheck);
                    mi.getAskDefinition().remove(askDefToCheck);
                    // Neue Eintraege hinzufuegen
                    for (String pfad : instPfade) {
                        try {
                            // Each remaining instance needs its own object because setAskPfad
                            // below changes it.
                            newAskDef = askDefToCheck.clone();
                        } catch (CloneNotSupportedException e) {
                            throw new NormaliseMetainformationException("Technischer Fehler beim Kopieren der AskDefintionen '"
                                    + askDefToCheck.getAskPfad() + "'");
                        }
                        newAskDef.setAskPfad(pfad);
                        pfadAndAskMap.put(pfad, newAskDef);
                        mi.getAskDefinition().add(newAskDef);
                        pfadAndAskMap.put(pfad, newAskDef);
                    }
                }
            }
        }
        // The hierarchy is built from the map, not from mi's list, so definitions skipped by the
        // base path filter are not part of it.
        return generate(pfadAndAskMap, mi.getApeNummerAuftragsposition());
    }

    /**
     * Validation variant: no default instances are filled in and no paths are expanded, and every
     * definition is treated like a function path, so a status is required everywhere.
     */
    static AskHierarchie generateHierarchieForValidation(Map<String, AskDefinition> pfadAndAskMap,
            String basisPfad, Metainformation mi) throws NormaliseMetainformationException {
        List<String> askPfade = new ArrayList<String>();
        String askPfad = null;

        // Darf keine MI eingetragen sein.
        List<String> wlPfade = ASKRepositoryFactory.getAskRepository().getWhiteListDefaultOptional();

        for (AskDefinition askDef : mi.getAskDefinition()) {
            if (askDef == null) {
                continue;
            }
            if (basisPfad != null) {
                if (!AawSpracheUtil.pathContains(basisPfad, askDef.getAskPfad())) {
                    continue;
                }
            }

            // Paths are compared in generalised form, so any instance of a whitelisted path is
            // rejected.
            if (wlPfade.contains(NormalisierungUtil.generalisePfad(askDef.getAskPfad()))) {
                throw new NormaliseMetainformationException("Für das ASK mit dem Pfad '"
                        + askDef.getAskPfad() + "' (MI: " + mi.getName()
                        + ") darf keine Metainformation"
                        + "definiert werden");
            }

            askPfad = askDef.getAskPfad();
            if (askPfade.contains(askPfad)) {
                throw new NormaliseMetainformationException("F\u00fcr die Ask '" + askPfad
                        + "' sind mehrere AskDefinitionen vorhanden.");
            } else {
                askPfade.add(askPfad);
                handleNullStatus(mi, askDef);
                if (askDef.getAttributDefinition() != null && askDef.getAttributDefinition().size() != 0) {
                    NormalisierungHelper.validateAttributeStatus(mi, askDef, true);
                }
            }
            pfadAndAskMap.put(askPfad, askDef);
        }
        return generate(pfadAndAskMap, mi.getApeNummerAuftragsposition());
    }

    /**
     * Generiert die Hierarchsiche Abbildung der Ask-Definitionen
     *
     * @param askDefMap
     * @return
     * @throws NormaliseMetainformationException
     */
    private static AskHierarchie generate(Map<String, AskDefinition> askDefMap, Integer apeNummerAp) throws NormaliseMetainformationException {
        AskHierarchie rootAuftrag = new AskHierarchie();
        // The tree starts at the order type with bound 1, so its top path is ".Auftrag#1" and a
        // definition path must begin with it to be matched.
        fillGeneralAskAndAttributeMap(rootAuftrag, "", ASKRepositoryFactory.getAskRepository().getAskType(null, "Auftrag"), 1,
                apeNummerAp, askDefMap);

        AskHierarchie root = new AskHierarchie();
        root.setPfad(".");

        // When the order itself has no definition, its children are placed directly below the root
        // so that the undefined top node is skipped.
        if (rootAuftrag.getActualAskDef() != null) {
            root.getSubAskDef().add(rootAuftrag);
        } else {
            root.getSubAskDef().addAll(rootAuftrag.getSubAskDef());
        }
        // Knoten ohne AskDefinition durch ihre Unterknoten ersetzen
        List<AskHierarchie> rootSubsOriginal = new ArrayList<AskHierarchie>();
        // A copy is walked because restructureUnused adds to the root's children.
        rootSubsOriginal.addAll(root.getSubAskDef());
        for (AskHierarchie rootSub : rootSubsOriginal) {
            restructureUnused(root, rootSub);
        }
        // Nicht verfuegbare Pfade entfernen
        AskHierarchie askToRemove = null;
        // The second argument only serves as the loop variable inside removeUnused; null is passed
        // in.
        removeUnused(root, askToRemove);
        return root;
    }

    /**
     * Recursively removes children without a definition from each node and checks that every kept
     * node's path equals its definition's path; a mismatch throws.
     */
    private static void removeUnused(AskHierarchie actual, AskHierarchie instanz) throws NormaliseMetainformationException {
        AskHierarchie askHi = actual;

        Iterator<AskHierarchie> askHiIt = askHi.getSubAskDef().iterator();
        while (askHiIt.hasNext()) {
            instanz = askHiIt.next();
            if (instanz.getActualAskDef() == null) {
                askHiIt.remove();
                continue;
            } else {
                if (!instanz.getPfad().equals(instanz.getActualAskDef().getAskPfad())) {
                    throw new NormaliseMetainformationException("Technischer Fehler beim Aufbauen der Hierachie");
                }
            }
            // Removed children are not visited, so their whole subtrees vanish; restructureUnused
            // must run first so defined descendants have already been lifted out.
            removeUnused(instanz, instanz);
        }
    }

    /**
     * Attaches each defined node below the nearest defined ancestor, oberes; undefined nodes are
     * passed through and their subtrees searched with the same parent. The undefined nodes
     * themselves stay in place until removeUnused drops them.
     */
    private static void restructureUnused(AskHierarchie oberes, AskHierarchie askWithSubsToAdd) {
        if (askWithSubsToAdd.getActualAskDef() == null) {
            for (AskHierarchie subSub : askWithSubsToAdd.getSubAskDef()) {
                restructureUnused(oberes, subSub);
            }
        } else {
            // The contains check prevents a second entry for a node that is already a direct
            // child.
            if (!oberes.getSubAskDef().contains(askWithSubsToAdd)) {
                oberes.getSubAskDef().add(askWithSubsToAdd);
            }

            // Copied because the recursive calls add to this node's children.
            List<AskHierarchie> askWithSubsToAddOr = new ArrayList<AskHierarchie>();
            askWithSubsToAddOr.addAll(askWithSubsToAdd.getSubAskDef());

            for (AskHierarchie addedSub : askWithSubsToAddOr) {
                restructureUnused(askWithSubsToAdd, addedSub);
            }
        }
    }

    /**
     * Builds the subtree for one ASK type at one instance bound by recursing over the references
     * of the type and its supertypes, creating one child per allowed bound, and attaches the
     * definition whose key equals the computed path.
     */
    private static void fillGeneralAskAndAttributeMap(AskHierarchie askHir, String actualsAskPfad, ASKType askType,
            long actualBound, Integer apeNummerAp, Map<String, AskDefinition> askDefMap) throws NormaliseMetainformationException {

        if (askType == null) {
            return;
        }
        String newPath = null;
        String askName = askType.getName();

        // Example: actualsAskPfad ".Auftrag#1", type "Position", bound 2 gives
        // ".Auftrag#1.Position#2"; bound 0 gives ".Auftrag#1.Position" without instance; an order
        // position always takes apeNummerAp as its instance.
        if (askName.equals("Auftragsposition")) {
            newPath = actualsAskPfad + "." + askName + "#" + apeNummerAp;
        } else if (actualBound == 0) {
            newPath = actualsAskPfad + "." + askName;
        } else {
            newPath = actualsAskPfad + "." + askName + "#" + actualBound;
        }

        // Supertype references are appended after the type's own, walking the chain up to the top.
        Collection<Reference> references = new ArrayList<Reference>();
        references.addAll(askType.getReferences());
        // References aus Supertypen zufrühen
        if (askType.getSuperType() != null) {
            ASKType superType = askType.getSuperType();

            while (superType != null) {
                references.addAll(superType.getReferences());
                superType = superType.getSuperType();
            }
        }

        // A type without references is a leaf and gets no children; only a matching definition is
        // attached.
        if (references.size() == 0) {
            // Leaf der ASK-Hierarchie erreicht
            if (askDefMap.keySet().contains(newPath)) {
                askHir.setActualAskDef(askDefMap.get(newPath));
                askHir.setPfad(newPath);
            }
            return;
        }

        long startBound = 0;
        long endBound = 0;

        for (Reference ref : references) {
            // Special der Auftragsposition
            if (ref.getAskType().getName().equalsIgnoreCase("Auftragsposition")) {
                // With position number 0 no order position children are created.
                if (apeNummerAp.equals(0)) {
                    continue;
                } else {
                    // A single bound, the position number itself.
                    startBound = apeNummerAp;
                    endBound = startBound + 1;
                }

            } else {
                // Elemente der WhiteList werden nicht mitgezaehlt.
                if (ASKRepositoryFactory.getAskRepository().getWhiteListDefaultOptionalElements().contains(ref.getAskType().getName())) {
                    // Whitelisted element types get no child nodes at all.
                    continue;
                } else {
                    // An upper bound of -1 means unbounded, which cannot be enumerated into paths.
                    if (ref.getUpperBound() == -1L) {
                        throw new NormaliseMetainformationException("Das Element: '"
                                + ref.getAskType().getName() + "' ist nicht in der WhiteList "
                                + "enthalten und die Elementanzahl ist unendlich. Damit "
                                + "ist eine Normalisierung nicht moeglich.");
                    } else {
                        // Bounds run from 0 to the upper bound inclusive; an upper bound of 2
                        // yields children for bounds 0, 1 and 2, i.e. paths without instance, with
                        // "#1" and with "#2".
                        startBound = 0;
                        endBound = ref.getUpperBound() + 1;
                    }
                }
            }

            // Every child is added even if it ends up empty; pruning happens only below a defined
            // node here, otherwise later in removeUnused.
            for (long bound = startBound; bound < endBound; bound++) {
                AskHierarchie askHirSub = new AskHierarchie();
                fillGeneralAskAndAttributeMap(askHirSub, newPath, ref.getAskType(), bound, apeNummerAp, askDefMap);
                askHir.getSubAskDef().add(askHirSub);
            }
        }
        if (askDefMap.keySet().contains(newPath)) {
            askHir.setActualAskDef(askDefMap.get(newPath));
            askHir.setPfad(newPath);

            // Unterknoten ohne AskDefinition und ohne eigene Unterknoten wegschmeissen
            Iterator<AskHierarchie> subAskIterator = askHir.getSubAskDef().iterator();
            AskHierarchie actual = null;
            while (subAskIterator.hasNext()) {
                actual = subAskIterator.next();
                // A child without a definition but with children is kept so that its defined
                // descendants can still be lifted by restructureUnused.
                if (actual.getActualAskDef() == null && actual.getSubAskDef().size() == 0) {
                    subAskIterator.remove();
                }
            }
        }
    }

    /**
     * Throws if the definition or any of its attributes lacks a status; the attribute path in the
     * message uses the attribute name with a capitalised first character.
     */
    private static void handleNullStatus(Metainformation miToNorm, AskDefinition askDefTemp) throws NormaliseMetainformationException {

        if (askDefTemp.getStatus() == null) {
            throw new NormaliseMetainformationException("Die AskDefinition mit dem Pfad '"
                    + askDefTemp.getAskPfad() + "' " + "(MI: "
                    + miToNorm.getName() + ") enthält keinen Status!");
        }

        if (askDefTemp.getAttributDefinition() != null) {
            for (AttributDefinition attrDef : askDefTemp.getAttributDefinition()) {
                if (attrDef.getStatus() == null) {
                    throw new NormaliseMetainformationException("Das Attribut mit dem Pfad '"
                            + askDefTemp.getAskPfad() + "."
                            + AawSpracheUtil.firstCharacterUpperCase(attrDef.getAttributName()) + "' "
                            + "(MI: "
                            + miToNorm.getName() + ") enthält keinen Status!");
                }
            }
        }
    }
}
