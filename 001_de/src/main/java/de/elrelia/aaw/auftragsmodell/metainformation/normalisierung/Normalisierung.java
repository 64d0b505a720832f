package de.elrelia.aaw.auftragsmodell.metainformation.normalisierung;

import de.elrelia.aaw.ask.metamodel.ASKRepositoryFactory;
import de.elrelia.aaw.auftragsmodell.exception.NormaliseMetainformationException;
import de.elrelia.aaw.auftragsmodell.metainformationen.AskDefinition;
import de.elrelia.aaw.auftragsmodell.metainformationen.Metainformation;
import de.elrelia.aaw.auftragsmodell.metainformationen.MetainformationsGruppe;
import de.elrelia.aaw.auftragsmodell.metainformationen.StatusWerte;
import de.elrelia.aaw.auftragsmodell.util.AawRuntimeInfo;
import de.elrelia.aaw.auftragsmodell.util.AawSpracheUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Klasse zum Normalisieren von Metainformationen.
 *
 */
@SuppressWarnings("boxing")
public class Normalisierung {

    /**
     * Normalisiert eine Metainformation.
     *
     * @param miToNorm die zu normalisierende Metainformation
     * @param typ der Metainformationstyp
     * @param basisPfad der BasisPfad
     * @return eine normalisierte Metainformation
     * @throws NormaliseMetainformationException wenn die Normalisierung fehlschlägt
     */
    public static Metainformation normalise(final Metainformation miToNorm, final String typ, final String basisPfad)
            throws NormaliseMetainformationException {
        // The ASK tree flag is switched off for the whole run and switched back on at the end,
        // also when an exception is thrown below.
        AawRuntimeInfo.setGenerateAskTree(false);
        try {
        // clone the given metainformation, because the normalise-process must only be executed for a copy of this
        // metainformation.
        Metainformation normedMi = null;
        try {
            // All later steps add and remove AskDefinitions on this clone, so the caller's
            // Metainformation keeps its original definitions.
            normedMi = miToNorm.clone();
        } catch (final CloneNotSupportedException e) {
            throw new NormaliseMetainformationException("Fehler beim Kopieren der Metainformation '"
                    + miToNorm.getName() + "'");
        }

        final Integer apApeNummer = miToNorm.getApeNummerAuftragsposition();
        // Without an ApeNummer of the Auftragsposition the function paths and the ASK repository
        // cannot be looked up, so the MI cannot be aggregated.
        if (apApeNummer == null) {
            throw new NormaliseMetainformationException("Die AskDefinitionen innerhalb des Metainformationstyps der "
                    + "Quelle '" + typ + "' beziehen sich nicht auf eine Auftragsposition. Die MI können somit nicht "
                    + "aggregiert werden.");
        }

        // The same position yields two lists: function paths without instances (false) and fully
        // instantiated ones (true); the VPM and PP steps need both.
        final List<String> funktionPfade = NormalisierungUtil.getFunktionPfade(
                apApeNummer, false);

        final List<String> funktionPfadeInstanzen = NormalisierungUtil.getFunktionPfade(
                apApeNummer, true);

        // Dispatch by group type: VPM and PP each get their own preparation before default
        // handling, every other type goes straight to normaliseDefault with the whole ASK
        // repository set for the position.
        if (typ.equals(MetainformationAusnahmetyp.VPM.value())) {
            normaliseVpm(normedMi, basisPfad, funktionPfade, funktionPfadeInstanzen);
        } else if (typ.equals(MetainformationAusnahmetyp.PP.value())) {
            /* Normalisiere Typ PP */

            // bei PP muss die ApeNummer für die Auftragsposition zwingend gesetzt und ungleich 0 sein.
            if (normedMi.getApeNummerAuftragsposition().intValue() == 0) {
                // PP creates AskDefinitions for missing functions below, and those need a real
                // position number, so 0 is rejected here while VPM accepts it.
                throw new NormaliseMetainformationException("Für den Typ " + MetainformationAusnahmetyp.PP.value()
                        + " muss zwingend eine ApeNummer für die Auftragsposition gesetzt werden, da während der "
                        + "Aggregation nicht vorhandende Funktionen erzeugt werden, für die eine Nummer für "
                        + "die Auftragsposition gesetzt werden muss.");
            }
            normalisePpp(normedMi, basisPfad, funktionPfade, funktionPfadeInstanzen);
        } else {
            // The repository map is kept untouched for lookups, and a separate copy is passed on
            // which normaliseDefault consumes by removing every path it handles.
            final Map<String, List<String>> possAsksAndAttributesUnmod = ASKRepositoryFactory.getAskRepository()
                    .getAskAndAttributes(miToNorm.getApeNummerAuftragsposition(), basisPfad, true);
            final Map<String, List<String>> possAsksAndAttributes =
                    NormalisierungUtil.copyUnmodifiable(possAsksAndAttributesUnmod);
            normaliseDefault(normedMi, null, possAsksAndAttributesUnmod, possAsksAndAttributes, funktionPfade,
                    basisPfad);
        }

        // Validation
        validateMetainformationen(basisPfad, normedMi, "Normalisierung");
        return normedMi;
        } finally {
            AawRuntimeInfo.setGenerateAskTree(true);
        }
    }

    /**
     * Validiert eine Metainformation.
     *
     * @param basisPfad der BasisPfad
     * @param normedMi die normalisierte Metainformation
     * @param type die Bezeichnung des Vorgangs, für den validiert wird
     * @throws NormaliseMetainformationException falls die Validation fehlschlägt
     */
    public static void validateMetainformationen(final String basisPfad, final Metainformation normedMi,
            final String type) throws NormaliseMetainformationException {

        // The path map is filled by the hierarchy generation as a side effect and is not read
        // afterwards here.
        final Map<String, AskDefinition> pfadAndAskMapInst = new HashMap<String, AskDefinition>();
        AskHierarchie askHierarchie = HierarchieRepository.generateHierarchieForValidation(pfadAndAskMapInst, basisPfad,
                normedMi);
        // Only the children of the root are validated; the root node itself stands for the base
        // path and carries no own definition to check.
        for (final AskHierarchie subAskHir : askHierarchie.getSubAskDef()) {
            NormalisierungHelper.validateRecursiveAllAsks(normedMi.getName(), subAskHir, type);
        }
    }

    /**
     * Normalisiert eine Liste von MetainformationsGruppen.
     *
     * @param miGruppeToNorm die zu normalisierende Liste von MetainformationsGruppen
     * @param pfad der BasisPfad
     * @return die normalisierten MetainformationsGruppen
     * @throws NormaliseMetainformationException wenn die Normalisierung fehlschlägt
     */
    public static List<MetainformationsGruppe> normalise(final List<MetainformationsGruppe> miGruppeToNorm,
            final String pfad) throws NormaliseMetainformationException {
        // Null or an empty list is an error rather than an empty result.
        if (miGruppeToNorm == null || miGruppeToNorm.size() == 0) {
            throw new NormaliseMetainformationException("Die MetainformationsGruppe ist null oder leer.");
        }
        final List<MetainformationsGruppe> miGruppeListResult = new ArrayList<MetainformationsGruppe>();
        MetainformationsGruppe miGruppeResult = null;
        Metainformation miResult = null;
        for (final MetainformationsGruppe metainformationsGruppe : miGruppeToNorm) {
            // Every group must carry at least one Metainformation; one empty group aborts the
            // whole list, and nothing already normalised is returned.
            if (metainformationsGruppe == null || metainformationsGruppe.getMetainformation() == null
                    || metainformationsGruppe.getMetainformation().size() == 0) {
                throw new NormaliseMetainformationException(
                        "Die Metaiformationen einer MetainformationsGruppe sind null oder leer.");
            }

            // Result groups keep the type and the order of the input; each contained MI is
            // normalised with the group's type.
            miGruppeResult = new MetainformationsGruppe();
            miGruppeResult.setTyp(metainformationsGruppe.getTyp());
            for (final Metainformation metainformation : metainformationsGruppe.getMetainformation()) {
                miResult = Normalisierung.normalise(metainformation, metainformationsGruppe.getTyp(), pfad);
                miGruppeResult.getMetainformation().add(miResult);
            }
            miGruppeListResult.add(miGruppeResult);
        }
        return miGruppeListResult;
    }

    /**
     * Normalisiert eine Metainformation für einen PP-Typ.
     *
     * @param miToNorm die zu normalisierende Metainformation
     * @param basisPfad der BasisPfad
     * @param funktionPfade die Funktionspfade
     * @param funktionPfadeInstanzen die Funktionspfade als Instanzen
     * @throws NormaliseMetainformationException wenn die Normalisierung fehlschlägt
     */
    private static void normalisePpp(final Metainformation miToNorm, final String basisPfad,
            final List<String> funktionPfade,
            final List<String> funktionPfadeInstanzen) throws NormaliseMetainformationException {
        boolean added = false;
        // Unmodified repository map, only used to take the attributes of the optional definitions
        // created for missing functions.
        final Map<String, List<String>> askAndAttrUnmod = ASKRepositoryFactory.getAskRepository()
                .getAskAndAttributes(miToNorm.getApeNummerAuftragsposition(), basisPfad, true);
        Map<String, AskDefinition> pfadAndAskMapInst = new HashMap<String, AskDefinition>();
        // Fills pfadAndAskMapInst with the instantiated paths already defined in the MI; this
        // decides which functions count as missing.
        AskHierarchie askHierarchie = HierarchieRepository.generateHierarchieAndCheckInst(pfadAndAskMapInst, basisPfad,
                miToNorm, funktionPfade);
        AskDefinition askDefToAdd = null;
        for (final String fuPfad : funktionPfadeInstanzen) {
            // With a base path, functions outside it are skipped; a null base path takes every
            // function into account.
            if (basisPfad != null) {
                if (!AawSpracheUtil.pathContains(basisPfad, fuPfad)) {
                    continue;
                }
            }
            if (pfadAndAskMapInst.keySet().contains(fuPfad)) {
                continue;
            }
            // sollten für nicht vorhandene Funktionen Definitionen vorhanden sein, ist das ein Fehler bei der
            // Definiton.
            final List<String> subs = NormalisierungHelper.extractAllInMiDefinedSubAsks(pfadAndAskMapInst, fuPfad);
            // A function missing from the MI is read as VERBOTEN, so subordinate definitions under
            // it contradict that and abort.
            if (subs.size() > 0) {
                throw new NormaliseMetainformationException("Für die nichtvorhandene und somit als VERBOTEN interpretierte"
                        + " Funktion '" + fuPfad + "' sind Unterelemente definiert.");
            }
            added = true;
            // erzeuge eine optionale AskDefinition für die nicht vorhandene Funktion
            askDefToAdd = NormalisierungHelper.generateOptionalAsk(fuPfad, askAndAttrUnmod.get(fuPfad));
            // Registered in the path map as well, so a later instance path of the same function
            // sees it as present.
            miToNorm.getAskDefinition().add(askDefToAdd);
            pfadAndAskMapInst.put(askDefToAdd.getAskPfad(), askDefToAdd);
        }
        // The hierarchy is only rebuilt when definitions were added, because the first one does
        // not contain them.
        if (added) {
            askHierarchie = HierarchieRepository.generateHierarchieAndCheckInst(pfadAndAskMapInst, basisPfad, miToNorm,
                    funktionPfade);
        }

        NormalisierungHelper.handleNullOrVerboteneEntitaeten(miToNorm.getName(), askHierarchie,
                miToNorm.getAskDefinition(), funktionPfade, true, false, null, false);
    }

    /**
     * Normalisiert eine Metainformation für einen VPM-Typ.
     *
     * @param miToNorm die zu normalisierende Metainformation
     * @param basisPfad der BasisPfad
     * @param funktionPfade die Funktionspfade
     * @param funktionPfadeInstanzen die Funktionspfade als Instanzen
     * @throws NormaliseMetainformationException wenn die Normalisierung fehlschlägt
     */
    private static void normaliseVpm(final Metainformation miToNorm, final String basisPfad,
            final List<String> funktionPfade,
            final List<String> funktionPfadeInstanzen) throws NormaliseMetainformationException {
        // askAndAttrDef starts as a copy of the full repository set and is cut down below to the
        // paths the default step still has to generate.
        final Map<String, List<String>> askAndAttrUnmod = ASKRepositoryFactory.getAskRepository()
                .getAskAndAttributes(miToNorm.getApeNummerAuftragsposition(), basisPfad, true);
        final Map<String, List<String>> askAndAttrDef =
                NormalisierungUtil.copyUnmodifiable(askAndAttrUnmod);
        Map<String, AskDefinition> funktionenInMi = new HashMap<String, AskDefinition>();
        // all AskDefinitionen of the MI by path, to find the sub elements of the functions
        final Map<String, AskDefinition> askInMi = new HashMap<String, AskDefinition>();
        // bei VPM muss die ApeNummmer für die Auftragsposition nicht zwingend gesetzt werden.
        if (miToNorm.getApeNummerAuftragsposition().intValue() != 0) {
            funktionenInMi = NormalisierungHelper.extractPfadAndFunction(
                    miToNorm, basisPfad, funktionPfade);
            for (final AskDefinition askDef : miToNorm.getAskDefinition()) {
                askInMi.put(askDef.getAskPfad(), askDef);
            }
        }
        boolean pfadContains = false;
        for (final String pfadToDel : funktionPfadeInstanzen) {
            // Function instance paths are never generated as optional asks by the default step,
            // whatever the MI defines.
            askAndAttrDef.remove(pfadToDel);
            pfadContains = false;
            // prüfe, ob ein gesetzter Pfad einen Funktonspfad aus dieser Methode "enthält", falls ja,
            // so ist ein Instanzenpfad als Unterpfad für einen Funktionspfad enthalten, dann darf nicht das
            // Kind entfernt werden.
            for (final String vorhFuPfade : funktionenInMi.keySet()) {
                if (AawSpracheUtil.pathContains(vorhFuPfade, pfadToDel)) {
                    pfadContains = true;
                    break;
                }
            }
            // entferne alle Kinder des Pfades aus 'askAndAttrDef'
            if (!pfadContains) {
                // The children are only dropped when no defined function path lies under this
                // path; otherwise those children would be lost.
                NormalisierungUtil.removeAllUnderBasisPfad(askAndAttrDef, pfadToDel);
            }
        }

        List<String> subAsks = null;
        final Map<String, AskDefinition> askDefToAddMap = new HashMap<String, AskDefinition>();
        List<String> pfade = new ArrayList<String>();
        final List<String> asksToDelete = new ArrayList<String>();
        String actualPfad = null;
        for (final AskDefinition askDef : funktionenInMi.values()) {
            if (askDef == null) {
                continue;
            }
            actualPfad = askDef.getAskPfad();
            if (basisPfad != null) {
                if (!AawSpracheUtil.pathContains(basisPfad, actualPfad)) {
                    continue;
                }
            }
            // A path without full instances is expanded, e.g. one with an open instance becomes
            // each concrete instance, and all of them count as present.
            if (!NormalisierungUtil.isPfadWithFullInstances(actualPfad)) {
                pfade = NormalisierungUtil.instantiatePfad(actualPfad);
                for (final String instPfad : pfade) {
                    funktionPfadeInstanzen.remove(instPfad);
                }
            } else {
                funktionPfadeInstanzen.remove(actualPfad);
            }
            subAsks = NormalisierungHelper.extractAllInMiDefinedSubAsks(askInMi, actualPfad);

            // A VERBOTEN function is removed with everything below it, both from the MI and from
            // the paths still to be generated.
            if (askDef.getStatus().equals(StatusWerte.VERBOTEN)) {
                // Sollte das Status-Attribut einen Status gesetzt haben, welches mit VERBOTEN übereinstimmt,
                // so muss die gesamte AE nicht beachtet/gefüllt werden (entferne also diese und alle darunterliegende
                // "Pfade" aus den MI).
                miToNorm.getAskDefinition().remove(askDef);
                for (final String subAskPfad : subAsks) {
                    // Sub definitions are collected and removed after the loop, as their entries
                    // may still be visited in funktionenInMi.
                    asksToDelete.add(subAskPfad);
                }
                NormalisierungUtil.removeAllUnderBasisPfad(askAndAttrDef, actualPfad);
                continue;
            }

            NormalisierungHelper.fillAttributesInAskDefinition(askDef);
        }
        if (asksToDelete.size() != 0) {
            for (final String subAskPfad : asksToDelete) {
                miToNorm.getAskDefinition().remove(askInMi.get(subAskPfad));
            }
        }

        StringBuffer nichtZulaessige = new StringBuffer();
        // What is left in funktionPfadeInstanzen are functions not defined in the MI, i.e.
        // forbidden; any definition under them is an error.
        if (funktionPfadeInstanzen.size() != 0) {
            for (final String fuPfad : funktionPfadeInstanzen) {
                nichtZulaessige = new StringBuffer();
                subAsks = NormalisierungHelper.extractAllInMiDefinedSubAsks(askInMi, fuPfad);
                if (subAsks.size() != 0) {
                    for (final String subAskPfad : subAsks) {
                        nichtZulaessige.append(", ");
                        nichtZulaessige.append(subAskPfad);
                    }
                    // substring(2) drops the leading ", " before the first path; e.g. ", a, b"
                    // becomes "a, b".
                    nichtZulaessige = new StringBuffer(nichtZulaessige.substring(2));
                    throw new NormaliseMetainformationException("Fehlerhafter Ask-Status innerhalb der "
                            + "Metainformation '" + miToNorm.getName() + "': Die für eine nicht vorhandene (also "
                            + "verbotene) Funktion sind die folgenden nicht verbotenen"
                            + "Asks in der MI enthalten: '" + nichtZulaessige + "'.");
                }
            }
        }

        // askDefToAddMap is never filled in this method, so this block adds nothing.
        if (askDefToAddMap.size() != 0) {
            for (final AskDefinition askDefinition : askDefToAddMap.values()) {
                miToNorm.getAskDefinition().add(askDefinition);
            }
        }

        // funktionPfade is handed over both as paths to ignore and as function paths.
        normaliseDefault(miToNorm, funktionPfade, askAndAttrUnmod, askAndAttrDef, funktionPfade, basisPfad);
    }

    /**
     * Normalisiert eine Metainformation für einen Default-Ausnahmetyp.
     *
     * @param miToNorm die zu normalisierende Metainformation
     * @param pfadToIgnore die zu ignorierenden Pfade
     * @param possAsksAndAttrUnmod alle Asks und Attribute der verwendeten Metainformation
     * @param possAsksAndAttr die Asks, die normalisiert werden müssen
     * @param funktionPfade die Funktionspfade der Metainformation
     * @param basisPfad der BasisPfad
     * @throws NormaliseMetainformationException wenn die Normalisierung fehlschlägt
     */
    private static void normaliseDefault(
            final Metainformation miToNorm,
            final List<String> pfadToIgnore,
            final Map<String, List<String>> possAsksAndAttrUnmod,
            final Map<String, List<String>> possAsksAndAttr,
            final List<String> funktionPfade,
            final String basisPfad) throws NormaliseMetainformationException {
        Map<String, AskDefinition> pfadAndAskMapInst = new HashMap<String, AskDefinition>();
        // A fresh hierarchy is built from the current definitions, so changes of the preceding VPM
        // or PP step are included.
        AskHierarchie askHierarchie = HierarchieRepository.generateHierarchieAndCheckInst(pfadAndAskMapInst, basisPfad,
                miToNorm, funktionPfade);
        NormalisierungHelper.handleNullOrVerboteneEntitaeten(miToNorm.getName(), askHierarchie,
                miToNorm.getAskDefinition(), funktionPfade, false, false, possAsksAndAttr, false);
        // Every path that handleDefault reaches is removed from possAsksAndAttr; what remains has
        // no definition in the MI.
        handleDefault(askHierarchie, null, possAsksAndAttr, pfadToIgnore, miToNorm.getName());
        // dieser Teil hier erzeugt Optional-AskDefinitionen aus den nicht verarbeiteten Pfaden
        NormalisierungHelper.generaliseOptionalAsks(possAsksAndAttr);
        // Each remaining path receives an optional AskDefinition with its repository attributes.
        for (final String keyPfad : possAsksAndAttr.keySet()) {
            miToNorm.getAskDefinition().add(
                    NormalisierungHelper.generateOptionalAsk(keyPfad, possAsksAndAttr.get(keyPfad)));
        }
    }

    /**
     * Stellt die Default Behandlung sicher.
     *
     * @param askHirachie die Ask-Hirachie
     * @param askDef die AskDefinition
     * @param possAsksAndAttr die Asks mit den Attributen
     * @param pfadToIgnore die zu ignorierenden Pfade
     * @param miName der Metainformationsname
     * @throws NormaliseMetainformationException wenn die Default Sicherstellung fehlschlägt
     */
    private static void handleDefault(
            final AskHierarchie askHirachie,
            AskDefinition askDef,
            final Map<String, List<String>> possAsksAndAttr,
            final List<String> pfadToIgnore, final String miName) throws NormaliseMetainformationException {

        String actualPfad = null;
        if (askDef != null) {
            actualPfad = askDef.getAskPfad();
            // The handled path and its instances are removed from the pending map before the
            // children are processed.
            NormalisierungHelper.removeActualPfadAndInstances(possAsksAndAttr, actualPfad);
        }
        // Depth-first: every child is checked against its own definition, then its subtree is
        // handled with that definition as parent.
        for (final AskHierarchie askH : askHirachie.getSubAskDef()) {
            actualPfad = askH.getPfad();
            askDef = askH.getActualAskDef();

            if (pfadToIgnore != null) {
                if (pfadToIgnore.size() != 0) {
                    for (final String pfadIgnore : pfadToIgnore) {
                        if (AawSpracheUtil.pathContains(pfadIgnore, actualPfad)) {
                            // dann ist der aktuelle Pfad ein "Super" Pfad zu einem nicht zu betrachteten Pfad
                        }
                    }
                }
            }

            NormalisierungHelper.handleSubAskForStatus(miName, askDef, askDef);
            handleDefault(askH, askDef, possAsksAndAttr, pfadToIgnore, miName);
        }
    }

}
