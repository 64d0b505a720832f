package de.elrelia.aaw.auftragsmodell.metainformation.aggregation;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.ask.metamodel.ASKRepositoryFactory;
import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.AttributeType;
import de.elrelia.aaw.auftragsmodell.exception.AggregateMetainformationException;
import de.elrelia.aaw.auftragsmodell.metainformation.normalisierung.NormalisierungUtil;
import de.elrelia.aaw.auftragsmodell.metainformationen.AskDefinition;
import de.elrelia.aaw.auftragsmodell.metainformationen.AttributDefinition;
import de.elrelia.aaw.auftragsmodell.metainformationen.Metainformation;
import de.elrelia.aaw.auftragsmodell.metainformationen.MetainformationsGruppe;
import de.elrelia.aaw.auftragsmodell.metainformationen.StatusWerte;
import de.elrelia.aaw.auftragsmodell.util.AawSpracheUtil;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bietet Funktionen zum Aggregieren von Metainformationen.
 */
public final class Aggregation {

    private static String errorMessageElementDublette = "Zu dem Element {0} des " + "Auftragsmodells sind innerhalb der Metainformationsgruppe {1} "
            + "zwei AskDefinitionen vorhanden.";

    private static String errorMessageVerbotenesElementInGruppeNotwendig = "Das Element {0} ist innnerhalb der Metainformationsgruppe {1} als "
            + "notwendig deklariert, in anderen zu aggregierenden "
            + "Metainformationsgruppen jedoch verboten.";

    private static String errorMessageElementNotwendigUndVerboten = "Die AskDefinitionen für das Element {0} können nicht aggregiert werden. Eine "
            + "Metainformation verbietet das Element, eine andere beschreibt es als "
            + "notwendig.";

    private static String errorMessageAttributDublette = "Zu dem Attribut {0} des Elements {1} des Auftragsmodells sind innerhalb der "
            + "Metainformationsgruppe {2} zwei AskDefinitionen vorhanden.";

    private static String errorMessageVerbotenesAttributInGruppeNotwendig = "Das Attribut {0} des Elements {1} ist innnerhalb der "
            + "Metainformationsgruppe {2} als notwendig deklariert, in anderen"
            + " zu aggregierenden Metainformationsgruppen jedoch verboten.";

    private static String errorMessageAttributNotwendigUndVerboten = "Die AttributDefinitionen für das Attribut {0} können nicht aggregiert werden."
            + " Eine Metainformation verbietet das Attribut, eine andere beschreibt es als "
            + "notwendig.";

    // der Privat-Konstruktor
    private Aggregation() {

    }

    /**
     * Überprüft eine Liste von Metainformationsgruppen darauf, alle notwendigen Voraussetzungen für die Aggregation zu erfüllen. Die wichtigste
     * Voraussetzung ist, dass alle Metainformationen die gleiche APE-Nummer haben, um anschließend als gemeinsame Metainformation aggregiert
     * werden zu können. Ist dies der Fall, wird diese Nummer zurückgegeben.
     *
     * @param metainformationenToAgg Liste mit zu untersuchenden Metainformationsgruppen - muss die Voraussetzung erfüllen, dass innerhalb
     *                               der Gruppen jeweils genau eine Metainformation vorhanden ist
     * @return APE-Nummer der Auftragsposition, die jede Metainformation der Liste besitzt
     * @throws AggregateMetainformationException wird geworfen, wenn die Voraussetzungen zum Aggregieren der Metainformationen nicht erfüllt
     *          sind
     */
    public static Integer checkMIGruppenAndGetApeNummerAP(List<MetainformationsGruppe> metainformationenToAgg) throws AggregateMetainformationException {
        // Holds the APE number accepted so far; it stays null until the first group is processed.
        Integer apeNummerAP = null; // die vorherige Nummer, als Vergleichswert
        Integer newApeNummerAP = null; // die neue Nummer, die jetzt geprueft wird
        List<String> typeList = new ArrayList<String>();

        for (MetainformationsGruppe miGruppe : metainformationenToAgg) {
            // A null or empty group and a group with two or more Metainformationen are both
            // rejected. The message reports the count, with 0 for null.
            if ((miGruppe.getMetainformation() == null) || (miGruppe.getMetainformation().size() != 1)) {
                int anzahl = 0;
                if (miGruppe.getMetainformation() != null) {
                    anzahl = miGruppe.getMetainformation().size();
                }
                throw new AggregateMetainformationException("Die Metainformationsgruppe des" + "Typs '" + miGruppe.getTyp() + "' enthaelt nicht genau eine "
                        + "Metainformation. Anzahl: " + anzahl);
            } else if (typeList.contains(miGruppe.getTyp()))
                throw new AggregateMetainformationException("Der Typ '" + miGruppe.getTyp() + "' tritt mehrfach innerhalb der "
                        + "Metainformationsgruppen auf.");
            else {
                typeList.add(miGruppe.getTyp());
                // Only the single Metainformation of the group is read; the check above guarantees
                // there is exactly one.
                if (miGruppe.getMetainformation().iterator().next().getApeNummerAuftragsposition() == null) {
                    throw new AggregateMetainformationException("Das Feld ApeNummerAuftragsposition der Metainformation der Gruppe " + miGruppe.getTyp()
                            + " ist nicht gesetzt.");
                } else {
                    newApeNummerAP = miGruppe.getMetainformation().iterator().next().getApeNummerAuftragsposition();
                    // nur das erste mal bei apeNummerAP == null nicht der Fall
                    if (apeNummerAP != null) {
                        if (!apeNummerAP.equals(newApeNummerAP)) {
                            // APE-Nummer 0 in den Meta-Informationen -> immer "ueberschrieben"
                            if (apeNummerAP.equals(new Integer(0)))
                                apeNummerAP = newApeNummerAP;
                            else if (!newApeNummerAP.equals(new Integer(0)))
                                throw new AggregateMetainformationException("Die Felder ApeNummerAuftragsposition " + "der Metainformationen innerhalb der "
                                        + "verschiedenen Gruppen " + "stimmen nicht überein.");
                        }
                    } else
                        apeNummerAP = newApeNummerAP;
                }
            }
        }
        // Returns null for an empty list. The result is 0 only if every group carries 0.
        return apeNummerAP;
    }

    /**
     * Aggregiert die übergebenen Metainformationsgruppen in Hinsicht auf einen Ask-Pfad und speichert das Ergebniss in einer übergebenen
     * Metainformation.
     *
     * @param pfad             der Ask-Pfad, auf den sich die Aggregation bezieht
     * @param migToAggregate   die zu aggregierenden Metainformationsgruppen
     * @param apeNummerAP      APE-Nummer der Auftragsposition, zu der die übergebenen Metainformation und Metainformationsgruppen gehören
     * @param aggregat         die Metainformation, in der das Ergebniss gespeichert werden soll
     * @throws AggregateMetainformationException wird geworfen, wenn die Aggregation nicht fehlerfrei ausgeführt werden kann.
     */
    public static void aggregiereGruppen(String pfad, List<MetainformationsGruppe> migToAggregate, Integer apeNummerAP, Metainformation aggregat)
            throws AggregateMetainformationException {

        // bei den Metainformationen enthaltene AskDefinitionen
        Map<String, Map<String, AskDefinition>> metaMap = new HashMap<String, Map<String, AskDefinition>>();
        // alle möglichen AskPfade die in diesem Pfad existieren können
        Map<String, List<String>> possibleMeta = ASKRepositoryFactory.getAskRepository().getAskAndAttributes(apeNummerAP, pfad, false);
        // AskDefinitionen, die in diesem Pfad aggregiert werden
        Map<String, AskDefinition> askDefToAgg = new HashMap<String, AskDefinition>();

        // Every group is assumed to hold exactly one Metainformation, as checked by
        // checkMIGruppenAndGetApeNummerAP; an empty group would fail at next().
        Metainformation metaInsideGruppe = null;
        for (String askDefinitionPath : possibleMeta.keySet()) { // fuer jeden der vorhandenen AskPfade...
            askDefToAgg.clear();

            for (MetainformationsGruppe mig : migToAggregate) { // für jede zu aggregierende Metainformationselement...
                metaInsideGruppe = mig.getMetainformation().iterator().next();
                // metaMap is rebuilt for every ASK path. After the inner loop it maps each group
                // type to all of that group's AskDefinitionen keyed by path, and it is used later
                // as the fallback source.
                metaMap.put(mig.getTyp(), new HashMap<String, AskDefinition>());

                for (AskDefinition askDef : metaInsideGruppe.getAskDefinition()) {
                    metaMap.get(mig.getTyp()).put(askDef.getAskPfad(), askDef);

                    if (askDef.getAskPfad().equals(askDefinitionPath)) {
                        // Within one group, two AskDefinitionen with the same path are a conflict,
                        // because only one value per group can be aggregated.
                        if (askDefToAgg.containsKey(mig.getTyp())) {
                            Object[] parameters = { askDefinitionPath, mig.getTyp() };
                            throw new AggregateMetainformationException(MessageFormat.format(errorMessageElementDublette, parameters));
                        } else
                            try {
                                // A clone is stored so that aggregation, including status changes,
                                // never alters the definitions inside the source groups.
                                askDefToAgg.put(mig.getTyp(), askDef.clone());
                            } catch (CloneNotSupportedException e) {
                                throw new AggregateMetainformationException(e);
                            }
                    }
                }
            }

            // Untersuche, ob die AskDefinition beim Aggregieren beruecksichtigt werden muss
            if ((askDefToAgg.size() > 0) && (migToAggregate.size() > askDefToAgg.size())) {
                // Pfade aus der Liste der optionalen Default-Elemente werden ohne weitere Pruefung aggregiert
                if (!(ASKRepositoryFactory.getAskRepository().getWhiteListDefaultOptional().contains(NormalisierungUtil
                        .generalisePfad(askDefinitionPath)))) {

                    AskDefinition aDefClone = null;
                    // Groups that lack the general path may still define a specific form of it.
                    // Such a definition is copied under the general path so that the group counts
                    // as having the element.
                    List<String> possiblePathes = AawSpracheUtil.getAskPfadAuspraegungen(askDefinitionPath);

                    // Gruppen ohne diese AskDefinition: Auspraegungen des Pfads unter dem allgemeinen Pfad uebernehmen
                    for (String miGroup : metaMap.keySet()) {
                        if (!askDefToAgg.containsKey(miGroup)) {

                            // If several forms match, the one that comes last in possiblePathes
                            // wins, because each match overwrites the previous entry.
                            for (String p : possiblePathes) {
                                if (metaMap.get(miGroup).get(p) != null) {
                                    try {
                                        aDefClone = metaMap.get(miGroup).get(p).clone();
                                    } catch (CloneNotSupportedException e) {
                                        throw new AggregateMetainformationException(e);
                                    }
                                    aDefClone.setAskPfad(askDefinitionPath);
                                    askDefToAgg.put(miGroup, aDefClone);
                                }
                            }
                        }
                    }
                    // If the element is still missing in some group after the fallback, it counts
                    // as forbidden there. Any group that declares it NOTWENDIG therefore causes a
                    // conflict.
                    if (migToAggregate.size() > askDefToAgg.size()) {

                        AskDefinition ad = null;
                        for (String key : askDefToAgg.keySet()) {
                            ad = askDefToAgg.get(key);
                            if (ad.getStatus().equals(StatusWerte.NOTWENDIG)) {
                                Object[] parameters = { ad.getAskPfad(), key };
                                throw new AggregateMetainformationException(MessageFormat.format(errorMessageVerbotenesElementInGruppeNotwendig,
                                        parameters));
                            }
                        }
                        // das Element fehlt in einigen Gruppen und gilt damit als verboten; es wird nicht aggregiert
                        askDefToAgg.clear();
                    }
                }
            }
            // Called for every possible path, even when nothing was collected; the callee handles
            // an empty map.
            aggregiereAskDefinitionen(aggregat, askDefToAgg, possibleMeta.get(askDefinitionPath));
        }
    }

    /**
     * Aggregiert die übergebenen AskDefinitionen innerhalb einer Metainformation.
     *
     * @param aggregat          die Metainformation, in der das Ergebnis gespeichert wird
     * @param askDefToAgg       Map mit den Metainformationsgruppen als Key und den dazugehörigen AskDefinitionen als Value
     * @param possibleAttributes eine Liste der möglichen Attributnamen des Asks
     * @throws AggregateMetainformationException wird geworfen, wenn die Aggregation nicht fehlerfrei ausgeführt werden kann.
     */
    private static void aggregiereAskDefinitionen(Metainformation aggregat, Map<String, AskDefinition> askDefToAgg, List<String> possibleAttributes)
            throws AggregateMetainformationException {
        AskDefinition newAskDefinition = null;

        // Folds the status of all groups into one definition, in HashMap iteration order. The
        // result has the same status whatever the order, because conflicts throw and OPTIONAL is
        // replaced by the first stricter status.
        for (AskDefinition askDefinition : askDefToAgg.values()) { // Aggregiere die AskDefinition
            newAskDefinition = aggregateAskDefinition(newAskDefinition, askDefinition);
        }
        // Iteriere nun über alle AttributDefinitionen des Asks
        Map<String, AttributDefinition> attribDefToAgg = new HashMap<String, AttributDefinition>();
        AskDefinition askDefinition = null;
        for (String attributeName : possibleAttributes) {

            attribDefToAgg.clear();

            for (String key : askDefToAgg.keySet()) {
                askDefinition = askDefToAgg.get(key);

                for (AttributDefinition ad : askDefinition.getAttributDefinition()) {
                    // Attribute names from the repository are compared after their first letter is
                    // upper-cased, e.g. "name" matches "Name".
                    if (AawSpracheUtil.firstCharacterUpperCase(attributeName).equals(ad.getAttributName())) {
                        if (attribDefToAgg.containsKey(key)) {
                            Object[] parameters = { AawSpracheUtil.firstCharacterUpperCase(attributeName), askDefinition.getAskPfad(), key };
                            throw new AggregateMetainformationException(MessageFormat.format(errorMessageAttributDublette, parameters));
                        } else {
                            attribDefToAgg.put(key, ad);
                        }
                    }
                }
            }

            // newAskDefinition is null only when askDefToAgg is empty; in that case there is
            // nothing to attach attributes to.
            if (newAskDefinition != null) {

                // The attribute is missing in at least one group and is not whitelisted, so it
                // counts as forbidden there. It is not aggregated, and any NOTWENDIG declaration
                // in another group is an error.
                if ((askDefToAgg.size() > attribDefToAgg.size())
                        && !(ASKRepositoryFactory.getAskRepository().getWhiteListDefaultOptional().contains(NormalisierungUtil
                                .generalisePfad(newAskDefinition.getAskPfad() + "." + AawSpracheUtil.firstCharacterUpperCase(attributeName))))) {

                    AttributDefinition ad = null;

                    for (String key : attribDefToAgg.keySet()) {
                        ad = attribDefToAgg.get(key);
                        if (ad.getStatus().equals(StatusWerte.NOTWENDIG)) {
                            Object[] parameters = { ad.getAttributName(), newAskDefinition.getAskPfad(), key };
                            throw new AggregateMetainformationException(MessageFormat.format(errorMessageVerbotenesAttributInGruppeNotwendig,
                                    parameters));
                        }
                    }
                } // aggregiere nur wenn auch das entsprechende Element in allen Metainformationen vorhanden ist
                else {
                    // This branch also runs when no group has the attribute. The callee then adds
                    // no AttributDefinition.
                    aggregiereAttributDefinitionen(newAskDefinition, attribDefToAgg);
                }
            }
        }
        // Added only once, after all attributes have been merged into the definition.
        if (newAskDefinition != null)
            aggregat.getAskDefinition().add(newAskDefinition);
    }

    /**
     * Aggregiert die übergebenen AttributDefinitionen innerhalb einer AskDefinition.
     *
     * @param aggregat           die AskDefinition, in der das Ergebnis gespeichert wird
     * @param attribDefToAgg     Map mit den Metainformationsgruppen als Key und den dazugehörigen AttributDefinitionen als Value
     * @throws AggregateMetainformationException wird geworfen, wenn die Aggregation nicht fehlerfrei ausgeführt werden kann.
     */
    private static void aggregiereAttributDefinitionen(AskDefinition aggregat, Map<String, AttributDefinition> attribDefToAgg)
            throws AggregateMetainformationException {

        // hole aktuelles Attribut, Checks zwecks Wertebereich
        String lastElement = aggregat.getAskPfad().substring(aggregat.getAskPfad().lastIndexOf(".") + 1);
        lastElement = AawSpracheUtil.removeAllAfterFirstInstance(lastElement);
        ASKType askType = ASKRepositoryFactory.getAskRepository().getAskType(null, lastElement);

        AttributDefinition newAttributDefinition = null;
        for (AttributDefinition attributDefinition : attribDefToAgg.values()) { // Aggregiere die AttributDefinitionen...
            newAttributDefinition = aggregateAttributDefinition(newAttributDefinition, attributDefinition,
                    askType.getAttribute(attributDefinition.getAttributName()), aggregat.getAskPfad());
        }
        // If attribDefToAgg is empty, newAttributDefinition stays null and is not added.
        if (newAttributDefinition != null)
            aggregat.getAttributDefinition().add(newAttributDefinition);
    }

    /**
     * Aggregiert zwei AskDefinitionen und speichert das Ergebniss in der ersten Parameter AskDefinition.
     *
     * @param aggregate            das bereits Aggregierte AskDefinition - keine AttributDefinition muss vorhanden sein
     * @param singleDefinition     das zu aggregierende AskDefinition
     * @return das übergebene Aggregat AskDefinition, in der befindlichen AskDefinition muss das zweite AskDefinition aggregiert sein
     * @throws AggregateMetainformationException wird geworfen, wenn die beiden AskDefinitions nicht ohne Fehler aggregiert werden können
     */
    private static AskDefinition aggregateAskDefinition(AskDefinition aggregate, AskDefinition singleDefinition)
            throws AggregateMetainformationException {

        if (aggregate == null) { // erstes Mal; beim Aggregat wird nur die AskDefinition erzeugt
            try {
                aggregate = singleDefinition.clone();
                // The aggregate starts from the first definition's status and fields, but with no
                // attributes. Attributes are merged separately, one by one, in
                // aggregiereAttributDefinitionen.
                aggregate.getAttributDefinition().clear();
            } catch (CloneNotSupportedException e) {
                throw new AggregateMetainformationException(e);
            }
        } else {

            // Status merging: NOTWENDIG with VERBOTEN throws in either order, and OPTIONAL takes
            // on the stricter status. Equal statuses stay unchanged.
            if (aggregate.getStatus().equals(StatusWerte.NOTWENDIG)) { // nicht erstes Mal
                if (singleDefinition.getStatus().equals(StatusWerte.VERBOTEN)) {
                    Object[] parameters = { aggregate.getAskPfad() };
                    throw new AggregateMetainformationException(MessageFormat.format(errorMessageElementNotwendigUndVerboten, parameters));
                }
            } else if (aggregate.getStatus().equals(StatusWerte.OPTIONAL)) {
                if (singleDefinition.getStatus().equals(StatusWerte.VERBOTEN))
                    aggregate.setStatus(StatusWerte.VERBOTEN);
                else if (singleDefinition.getStatus().equals(StatusWerte.NOTWENDIG))
                    aggregate.setStatus(StatusWerte.NOTWENDIG);
            } else if (aggregate.getStatus().equals(StatusWerte.VERBOTEN)) {
                if (singleDefinition.getStatus().equals(StatusWerte.NOTWENDIG)) {
                    Object[] parameters = { aggregate.getAskPfad() };
                    throw new AggregateMetainformationException(MessageFormat.format(errorMessageElementNotwendigUndVerboten, parameters));
                }
            }
        }
        return aggregate;
    }

    /**
     * Aggregiert zwei AttributDefinitionen.
     *
     * @param aggregate        das AttributDefinition, in welchem das Ergebnis der Aggregation gespeichert werden soll
     * @param singleDefinition das zweite zu aggregierende AttributDefinition
     * @param attributeType    der Typ, des Attributs
     * @param askPfad          der ASKPfad der AttributDefinition
     * @return das Aggregat in welchem das zweite AttributDefinition aggregiert wurde
     * @throws AggregateMetainformationException wird geworfen, wenn das zweite AttributDefinition nicht fehlerfrei dem ersten übergebenen
     *          Aggregat hinzugefügt werden kann
     */
    private static AttributDefinition aggregateAttributDefinition(AttributDefinition aggregate, AttributDefinition singleDefinition,
            AttributeType attributeType, String askPfad) throws AggregateMetainformationException {

        if (aggregate == null) { // erstes Mal; das Aggregat ist eine Kopie der ersten AttributDefinition
            try {
                aggregate = singleDefinition.clone();
            } catch (CloneNotSupportedException e) {
                throw new AggregateMetainformationException(e);
            }
        } else {
            // Same status rules as for AskDefinitionen, applied to the attribute level.
            if (aggregate.getStatus().equals(StatusWerte.NOTWENDIG)) {
                if (singleDefinition.getStatus().equals(StatusWerte.VERBOTEN)) {
                    Object[] parameters = { aggregate.getAttributName() };
                    throw new AggregateMetainformationException(MessageFormat.format(errorMessageAttributNotwendigUndVerboten, parameters));
                }
            } else if (aggregate.getStatus().equals(StatusWerte.OPTIONAL)) {
                if (singleDefinition.getStatus().equals(StatusWerte.VERBOTEN))
                    aggregate.setStatus(StatusWerte.VERBOTEN);
                else if (singleDefinition.getStatus().equals(StatusWerte.NOTWENDIG))
                    aggregate.setStatus(StatusWerte.NOTWENDIG);
            } else if (aggregate.getStatus().equals(StatusWerte.VERBOTEN)) {
                if (singleDefinition.getStatus().equals(StatusWerte.NOTWENDIG)) {
                    Object[] parameters = { aggregate.getAttributName() };
                    throw new AggregateMetainformationException(MessageFormat.format(errorMessageAttributNotwendigUndVerboten, parameters));
                }
            }

            // A default survives only if both sides set it to an equal value. Otherwise it becomes
            // null, so one missing default removes the shared one.
            if ((aggregate.getDefaultZeichenkette() != null) && (singleDefinition.getDefaultZeichenkette() != null)) {
                if (!aggregate.getDefaultZeichenkette().equals(singleDefinition.getDefaultZeichenkette()))
                    aggregate.setDefaultZeichenkette(null);
            } else {
                aggregate.setDefaultZeichenkette(null);
            }
            if ((aggregate.getDefaultNummer() != null) && (singleDefinition.getDefaultNummer() != null)) {
                if (!aggregate.getDefaultNummer().equals(singleDefinition.getDefaultNummer()))
                    aggregate.setDefaultNummer(null);
            } else {
                aggregate.setDefaultNummer(null);
            }
            if ((aggregate.getDefaultZahl() != null) && (singleDefinition.getDefaultZahl() != null)) {
                if (!aggregate.getDefaultZahl().equals(singleDefinition.getDefaultZahl()))
                    aggregate.setDefaultZahl(null);
            } else {
                aggregate.setDefaultZahl(null);
            }
            if ((aggregate.getDefaultDatum() != null) && (singleDefinition.getDefaultDatum() != null)) {
                if (!aggregate.getDefaultDatum().equals(singleDefinition.getDefaultDatum()))
                    aggregate.setDefaultDatum(null);
            } else {
                aggregate.setDefaultDatum(null);
            }
            if ((aggregate.isDefaultBoolean() != null) && (singleDefinition.isDefaultBoolean() != null)) {
                if (!aggregate.isDefaultBoolean().equals(singleDefinition.isDefaultBoolean()))
                    aggregate.setDefaultBoolean(null);
            } else {
                aggregate.setDefaultBoolean(null);
            }
            // The aggregate holds the intersection of the value ranges. A side without a
            // Wertebereich places no restriction, so the other side's range is taken.
            if (singleDefinition.getWertebereich() != null) {
                if (aggregate.getWertebereich() == null) {
                    try {
                        aggregate.setWertebereich(singleDefinition.getWertebereich().clone());
                    } catch (CloneNotSupportedException e) {
                        throw new AggregateMetainformationException(e);
                    }
                } else {

                    // For each list, an empty list means no restriction. The lists are intersected
                    // only if both sides are non-empty, e.g. [a,b] and [b,c] give [b]. If exactly
                    // one side is non-empty, that side's list is kept.
                    List<String> wertebereichZeichenkette = new ArrayList<String>();
                    if (singleDefinition.getWertebereich().getWertZeichenkette().size() > 0) {
                        if (aggregate.getWertebereich().getWertZeichenkette().size() > 0) {
                            for (String wert : singleDefinition.getWertebereich().getWertZeichenkette()) {
                                aggregateWertebereichZeichenkette(aggregate.getWertebereich().getWertZeichenkette(), wert, wertebereichZeichenkette);
                            }
                            // An empty intersection makes the attribute VERBOTEN, or throws if it
                            // is NOTWENDIG.
                            checkEmptyWertebereich(aggregate, wertebereichZeichenkette);
                        } else
                            wertebereichZeichenkette.addAll(singleDefinition.getWertebereich().getWertZeichenkette());
                    } else if (aggregate.getWertebereich().getWertZeichenkette().size() > 0) {
                        wertebereichZeichenkette.addAll(aggregate.getWertebereich().getWertZeichenkette());
                    }
                    // Written back through clear and addAll because the getter returns the live
                    // list.
                    aggregate.getWertebereich().getWertZeichenkette().clear();
                    aggregate.getWertebereich().getWertZeichenkette().addAll(wertebereichZeichenkette);

                    List<Integer> wertebereichNummer = new ArrayList<Integer>();
                    if (singleDefinition.getWertebereich().getWertNummer().size() > 0) {
                        if (aggregate.getWertebereich().getWertNummer().size() > 0) {
                            for (Integer wert : singleDefinition.getWertebereich().getWertNummer()) {
                                aggregateWertebereichNummer(aggregate.getWertebereich().getWertNummer(), wert, wertebereichNummer);
                            }
                            checkEmptyWertebereich(aggregate, wertebereichNummer);
                        } else
                            wertebereichNummer.addAll(singleDefinition.getWertebereich().getWertNummer());
                    } else if (aggregate.getWertebereich().getWertNummer().size() > 0) {
                        wertebereichNummer.addAll(aggregate.getWertebereich().getWertNummer());
                    }
                    aggregate.getWertebereich().getWertNummer().clear();
                    aggregate.getWertebereich().getWertNummer().addAll(wertebereichNummer);

                    List<BigDecimal> wertebereichZahl = new ArrayList<BigDecimal>();
                    if (singleDefinition.getWertebereich().getWertZahl().size() > 0) {
                        if (aggregate.getWertebereich().getWertZahl().size() > 0) {
                            for (BigDecimal wert : singleDefinition.getWertebereich().getWertZahl()) {
                                aggregateWertebereichZahl(aggregate.getWertebereich().getWertZahl(), wert, wertebereichZahl);
                            }
                            checkEmptyWertebereich(aggregate, wertebereichZahl);
                        } else
                            wertebereichZahl.addAll(singleDefinition.getWertebereich().getWertZahl());
                    } else if (aggregate.getWertebereich().getWertZahl().size() > 0) {
                        wertebereichZahl.addAll(aggregate.getWertebereich().getWertZahl());
                    }
                    aggregate.getWertebereich().getWertZahl().clear();
                    aggregate.getWertebereich().getWertZahl().addAll(wertebereichZahl);

                    List<Boolean> wertebereichBool = new ArrayList<Boolean>();
                    if (singleDefinition.getWertebereich().getWertBoolean().size() > 0) {
                        if (aggregate.getWertebereich().getWertBoolean().size() > 0) {
                            for (Boolean wert : singleDefinition.getWertebereich().getWertBoolean()) {
                                aggregateWertebereichBool(aggregate.getWertebereich().getWertBoolean(), wert, wertebereichBool);
                            }
                            checkEmptyWertebereich(aggregate, wertebereichBool);
                        } else
                            wertebereichBool.addAll(singleDefinition.getWertebereich().getWertBoolean());
                    } else if (aggregate.getWertebereich().getWertBoolean().size() > 0) {
                        wertebereichBool.addAll(aggregate.getWertebereich().getWertBoolean());
                    }
                    aggregate.getWertebereich().getWertBoolean().clear();
                    aggregate.getWertebereich().getWertBoolean().addAll(wertebereichBool);

                    List<CalendarDate> wertebereichDatum = new ArrayList<CalendarDate>();
                    if (singleDefinition.getWertebereich().getWertDatum().size() > 0) {
                        if (aggregate.getWertebereich().getWertDatum().size() > 0) {
                            for (CalendarDate wert : singleDefinition.getWertebereich().getWertDatum()) {
                                aggregateWertebereichDatum(aggregate.getWertebereich().getWertDatum(), wert, wertebereichDatum);
                            }
                            checkEmptyWertebereich(aggregate, wertebereichDatum);
                        } else
                            wertebereichDatum.addAll(singleDefinition.getWertebereich().getWertDatum());
                    } else if (aggregate.getWertebereich().getWertDatum().size() > 0) {
                        wertebereichDatum.addAll(aggregate.getWertebereich().getWertDatum());
                    }
                    aggregate.getWertebereich().getWertDatum().clear();
                    aggregate.getWertebereich().getWertDatum().addAll(wertebereichDatum);

                    // Bounds are narrowed to their overlap: the smaller upper bound and the larger
                    // lower bound. Example: [1,10] and [5,20] give [5,10].
                    if (singleDefinition.getWertebereich().getGrenzenNummer() != null) { // Aggregiere die Grenzen...
                        if (aggregate.getWertebereich().getGrenzenNummer() == null) {
                            try {
                                aggregate.getWertebereich().setGrenzenNummer(singleDefinition.getWertebereich().getGrenzenNummer().clone());
                            } catch (CloneNotSupportedException e) {
                                throw new AggregateMetainformationException(e);
                            }
                        } else {
                            aggregate.getWertebereich().getGrenzenNummer().setObere(
                                    getNeueGrenzeNummer(true, aggregate.getWertebereich().getGrenzenNummer().getObere(), singleDefinition
                                            .getWertebereich().getGrenzenNummer().getObere()));
                            aggregate.getWertebereich().getGrenzenNummer().setUntere(
                                    getNeueGrenzeNummer(false, aggregate.getWertebereich().getGrenzenNummer().getUntere(), singleDefinition
                                            .getWertebereich().getGrenzenNummer().getUntere()));
                        }
                        // An empty overlap throws instead of making the attribute VERBOTEN. For
                        // instance, [1,3] and [5,9] merge to upper 3 and lower 5.
                        checkGrenzenNummer(aggregate.getWertebereich().getGrenzenNummer().getObere(), aggregate.getWertebereich().getGrenzenNummer()
                                .getUntere());
                    }
                    if (singleDefinition.getWertebereich().getGrenzenZahl() != null) {
                        if (aggregate.getWertebereich().getGrenzenZahl() == null) {
                            try {
                                aggregate.getWertebereich().setGrenzenZahl(singleDefinition.getWertebereich().getGrenzenZahl().clone());
                            } catch (CloneNotSupportedException e) {
                                throw new AggregateMetainformationException(e);
                            }
                        } else {
                            aggregate.getWertebereich().getGrenzenZahl().setObere(
                                    getNeueGrenzeZahl(true, aggregate.getWertebereich().getGrenzenZahl().getObere(), singleDefinition.getWertebereich()
                                            .getGrenzenZahl().getObere()));
                            aggregate.getWertebereich().getGrenzenZahl().setUntere(
                                    getNeueGrenzeZahl(false, aggregate.getWertebereich().getGrenzenZahl().getUntere(), singleDefinition.getWertebereich()
                                            .getGrenzenZahl().getUntere()));
                        }
                        checkGrenzenZahl(aggregate.getWertebereich().getGrenzenZahl().getObere(), aggregate.getWertebereich().getGrenzenZahl()
                                .getUntere());
                    }
                    if (singleDefinition.getWertebereich().getGrenzenDatum() != null) {
                        if (aggregate.getWertebereich().getGrenzenDatum() == null) {
                            try {
                                aggregate.getWertebereich().setGrenzenDatum(singleDefinition.getWertebereich().getGrenzenDatum().clone());
                            } catch (CloneNotSupportedException e) {
                                throw new AggregateMetainformationException(e);
                            }
                        } else {
                            aggregate.getWertebereich().getGrenzenDatum().setObere(
                                    getNeueGrenzeDatum(true, aggregate.getWertebereich().getGrenzenDatum().getObere(), singleDefinition.getWertebereich()
                                            .getGrenzenDatum().getObere()));
                            aggregate.getWertebereich().getGrenzenDatum().setUntere(
                                    getNeueGrenzeDatum(false, aggregate.getWertebereich().getGrenzenDatum().getUntere(), singleDefinition
                                            .getWertebereich().getGrenzenDatum().getUntere()));

                        }
                        checkGrenzenDatum(aggregate.getWertebereich().getGrenzenDatum().getObere(), aggregate.getWertebereich().getGrenzenDatum()
                                .getUntere());
                    }

                    // If both explicit values and bounds exist, the bounds are applied to the
                    // values and then dropped. Values and bounds may not coexist, as
                    // checkAttributeType enforces.
                    if ((aggregate.getWertebereich().getWertNummer().size() > 0 && aggregate.getWertebereich().getGrenzenNummer() != null)) {
                        List<Integer> nummern = new ArrayList<Integer>();
                        for (Integer nummer : aggregate.getWertebereich().getWertNummer()) {
                            // The bounds are inclusive here. A null bound places no restriction.
                            if ((aggregate.getWertebereich().getGrenzenNummer().getUntere() == null
                                    || nummer.intValue() >= aggregate.getWertebereich().getGrenzenNummer().getUntere().intValue())
                                    && (aggregate.getWertebereich().getGrenzenNummer().getObere() == null
                                    || nummer.intValue() <= aggregate.getWertebereich().getGrenzenNummer().getObere().intValue()))
                                nummern.add(nummer);
                        }
                        checkEmptyWertebereich(aggregate, nummern);
                        aggregate.getWertebereich().getWertNummer().clear();
                        aggregate.getWertebereich().getWertNummer().addAll(nummern);
                        aggregate.getWertebereich().setGrenzenNummer(null);
                    }

                    if ((aggregate.getWertebereich().getWertZahl().size() > 0 && aggregate.getWertebereich().getGrenzenZahl() != null)) {
                        List<BigDecimal> zahlen = new ArrayList<BigDecimal>();
                        for (BigDecimal zahl : aggregate.getWertebereich().getWertZahl()) {
                            // The comparison uses compareTo, so fractions are respected. Example:
                            // 5.7 with upper bound 5 is dropped. A null bound places no restriction.
                            if ((aggregate.getWertebereich().getGrenzenZahl().getUntere() == null
                                    || zahl.compareTo(aggregate.getWertebereich().getGrenzenZahl().getUntere()) >= 0)
                                    && (aggregate.getWertebereich().getGrenzenZahl().getObere() == null
                                    || zahl.compareTo(aggregate.getWertebereich().getGrenzenZahl().getObere()) <= 0))
                                zahlen.add(zahl);
                        }
                        checkEmptyWertebereich(aggregate, zahlen);
                        aggregate.getWertebereich().getWertZahl().clear();
                        aggregate.getWertebereich().getWertZahl().addAll(zahlen);
                        aggregate.getWertebereich().setGrenzenZahl(null);
                    }

                    if ((aggregate.getWertebereich().getWertDatum().size() > 0 && aggregate.getWertebereich().getGrenzenDatum() != null)) {
                        List<CalendarDate> daten = new ArrayList<CalendarDate>();
                        for (CalendarDate datum : aggregate.getWertebereich().getWertDatum()) {
                            // Like the numeric bounds, the date bounds include their limits: a
                            // value equal to either bound is kept. A null bound places no restriction.
                            if ((aggregate.getWertebereich().getGrenzenDatum().getUntere() == null
                                    || !datum.isBefore(aggregate.getWertebereich().getGrenzenDatum().getUntere()))
                                    && (aggregate.getWertebereich().getGrenzenDatum().getObere() == null
                                    || !datum.isAfter(aggregate.getWertebereich().getGrenzenDatum().getObere())))
                                daten.add(datum);
                        }
                        checkEmptyWertebereich(aggregate, daten);
                        aggregate.getWertebereich().getWertDatum().clear();
                        aggregate.getWertebereich().getWertDatum().addAll(daten);

                        aggregate.getWertebereich().setGrenzenDatum(null);
                    }

                }
            }
        }
        // The type check also runs on the first definition, which has not been merged yet, so a
        // single group's definition is validated too.
        checkAttributeType(attributeType, aggregate, askPfad + "." + aggregate.getAttributName());

        return aggregate;
    }

    /**
     * Aggregiert zwei Listen mit ZeichenkettenWerten.
     *
     * @param aggregatList Form der Werte, die durch die Aggregation bestehen bleiben.
     * @param wert         Wert der Werte, der in die Ergebnis-Liste uebernommen werden soll, wenn aggregatList ihn auch enthaelt.
     * @param resultList   Liste, in welche die ueber die Schnittmenge aggregierten Werte geschrieben werden
     * @throws AggregateMetainformationException wird geworfen, wenn die Aggregation nicht fehlerfrei ausgeführt werden kann.
     */
    private static void aggregateWertebereichZeichenkette(List<String> aggregatList, String wert, List<String> resultList)
            throws AggregateMetainformationException {
        // The value is added once for each equal entry, so duplicates in aggregatList produce
        // duplicates in the result.
        for (String ag : aggregatList) {
            if (ag.equals(wert))
                resultList.add(wert);
        }
    }

    /**
     * Aggregiert zwei Listen mit NummernWerten.
     *
     * @param aggregatList Form der Werte, die durch die Aggregation bestehen bleiben.
     * @param wert         Wert der Werte, der in die Ergebnis-Liste uebernommen werden soll, wenn aggregatList ihn auch enthaelt.
     * @param resultList   Liste, in welche die ueber die Schnittmenge aggregierten Werte geschrieben werden
     * @throws AggregateMetainformationException wird geworfen, wenn die Aggregation nicht fehlerfrei ausgeführt werden kann.
     */
    private static void aggregateWertebereichNummer(List<Integer> aggregatList, Integer wert, List<Integer> resultList)
            throws AggregateMetainformationException {
        for (Integer ag : aggregatList) {
            if (ag.equals(wert))
                resultList.add(wert);
        }
    }

    /**
     * Aggregiert zwei Listen mit Zahlenwerten.
     *
     * @param aggregatList Form der Werte, die durch die Aggregation bestehen bleiben.
     * @param wert         Wert der Werte, der in die Ergebnis-Liste uebernommen werden soll, wenn aggregatList ihn auch enthaelt.
     * @param resultList   Liste, in welche die ueber die Schnittmenge aggregierten Werte geschrieben werden
     * @throws AggregateMetainformationException wird geworfen, wenn die Aggregation nicht fehlerfrei ausgeführt werden kann.
     */
    private static void aggregateWertebereichZahl(List<BigDecimal> aggregatList, BigDecimal wert, List<BigDecimal> resultList)
            throws AggregateMetainformationException {
        for (BigDecimal ag : aggregatList) {
            if (ag.equals(wert))
                resultList.add(wert);
        }
    }

    /**
     * Aggregiert zwei Listen mit BooleanWerten.
     *
     * @param aggregatList Form der Werte, die durch die Aggregation bestehen bleiben.
     * @param wert         Wert der Werte, der in die Ergebnis-Liste uebernommen werden soll, wenn aggregatList ihn auch enthaelt.
     * @param resultList   Liste, in welche die ueber die Schnittmenge aggregierten Werte geschrieben werden
     * @throws AggregateMetainformationException wird geworfen, wenn die Aggregation nicht fehlerfrei ausgeführt werden kann.
     */
    private static void aggregateWertebereichBool(List<Boolean> aggregatList, Boolean wert, List<Boolean> resultList)
            throws AggregateMetainformationException {
        for (Boolean ag : aggregatList) {
            if (ag.equals(wert))
                resultList.add(wert);
        }
    }

    /**
     * Aggregiert zwei Listen mit DatumsWerten.
     *
     * @param aggregatList Form der Werte, die durch die Aggregation bestehen bleiben.
     * @param wert         Wert der Werte, der in die Ergebnis-Liste uebernommen werden soll, wenn aggregatList ihn auch enthaelt.
     * @param resultList   Liste, in welche die ueber die Schnittmenge aggregierten Werte geschrieben werden
     * @throws AggregateMetainformationException wird geworfen, wenn die Aggregation nicht fehlerfrei ausgeführt werden kann.
     */
    private static void aggregateWertebereichDatum(List<CalendarDate> aggregatList, CalendarDate wert, List<CalendarDate> resultList)
            throws AggregateMetainformationException {
        for (CalendarDate ag : aggregatList) {
            if (ag.equals(wert))
                resultList.add(wert);
        }
    }

    /**
     * Vergleicht zwei Grenzwerte und teilt mit welcher beim Aggregieren ueber eine Schnittmenge bestehen bleiben muss.
     *
     * @param obere       wenn true ruft die Methode die obere Grenze ab, wenn false die untere
     * @param first       einer der neuen Grenz-Werte, die vergleichen werden sollen
     * @param second      einer der neuen Grenz-Werte, die vergleichen werden sollen
     * @return Der Grenzwert, der zur Ergebnisschnittmenge gehoert
     * @throws AggregateMetainformationException wird geworfen, wenn die Aggregation nicht fehlerfrei ausgeführt werden kann.
     */
    private static Integer getNeueGrenzeNummer(boolean obere, Integer first, Integer second) throws AggregateMetainformationException {
        // A null bound means unbounded, so the other value is used; if both are null the result is
        // null.
        Integer result = null;
        if (first == null) {
            result = second;
        } else if (second == null) {
            result = first;
        } else if (first.intValue() > second.intValue()) {
            if (obere) {
                result = second;
            } else {
                result = first;
            }
        } else {
            if (obere) {
                result = first;
            } else {
                result = second;
            }
        }
        return result;
    }

    /**
     * Vergleicht zwei Grenzwerte und teilt mit welcher beim Aggregieren ueber eine Schnittmenge bestehen bleiben muss.
     *
     * @param obere       wenn true ruft die Methode die obere Grenze ab, wenn false die untere
     * @param first       einer der neuen Grenz-Werte, die vergleichen werden sollen
     * @param second      einer der neuen Grenz-Werte, die vergleichen werden sollen
     * @return Der Grenzwert, der zur Ergebnisschnittmenge gehoert
     * @throws AggregateMetainformationException wird geworfen, wenn die Aggregation nicht fehlerfrei ausgeführt werden kann.
     */
    private static BigDecimal getNeueGrenzeZahl(boolean obere, BigDecimal first, BigDecimal second) throws AggregateMetainformationException {
        BigDecimal result = null;
        if (first == null) {
            result = second;
        } else if (second == null) {
            result = first;
        } else if (first.compareTo(second) > 0) {
            if (obere) {
                result = second;
            } else {
                result = first;
            }
        } else {
            if (obere) {
                result = first;
            } else {
                result = second;
            }
        }
        return result;
    }

    /**
     * Vergleicht zwei Grenzwerte und teilt mit welcher beim Aggregieren ueber eine Schnittmenge bestehen bleiben muss.
     *
     * @param obere       wenn true ruft die Methode die obere Grenze ab, wenn false die untere
     * @param first       einer der neuen Grenz-Werte, die vergleichen werden sollen
     * @param second      einer der neuen Grenz-Werte, die vergleichen werden sollen
     * @return Der Grenzwert, der zur Ergebnisschnittmenge gehoert
     * @throws AggregateMetainformationException wird geworfen, wenn die Aggregation nicht fehlerfrei ausgeführt werden kann.
     */
    private static CalendarDate getNeueGrenzeDatum(boolean obere, CalendarDate first, CalendarDate second) throws AggregateMetainformationException {
        CalendarDate result = null;
        if (first == null) {
            result = second;
        } else if (second == null) {
            result = first;
        } else if (first.isBefore(second)) {
            if (obere) {
                result = first;
            } else {
                result = second;
            }
        } else {
            if (obere) {
                result = second;
            } else {
                result = first;
            }
        }
        return result;
    }

    /**
     * Soll sicherstellen, dass ueber eine Aggregation nicht utopische Werte entstehen.
     *
     * @param obere       die obere Grenze
     * @param untere      die untere Grenze
     * @throws AggregateMetainformationException wird geworfen, wenn die obere Grenze kleiner als die untere Grenze ist
     */
    private static void checkGrenzenNummer(Integer obere, Integer untere) throws AggregateMetainformationException {
        // Bounds that are null on either side are never checked. Equal bounds are allowed.
        if ((obere != null) && (untere != null) && (obere.intValue() < untere.intValue()))
            throw new AggregateMetainformationException("Die obere Grenze ist kleiner als die untere Grenze.");
    }

    /**
     * Soll sicherstellen, dass ueber eine Aggregation nicht utopische Werte entstehen.
     *
     * @param obere       die obere Grenze
     * @param untere      die untere Grenze
     * @throws AggregateMetainformationException wird geworfen, wenn die obere Grenze kleiner als die untere Grenze ist
     */
    private static void checkGrenzenZahl(BigDecimal obere, BigDecimal untere) throws AggregateMetainformationException {
        // Bounds that are null on either side are never checked. Equal bounds are allowed.
        if ((obere != null) && (untere != null) && (obere.compareTo(untere) < 0))
            throw new AggregateMetainformationException("Die obere Grenze ist kleiner als die untere Grenze.");
    }

    /**
     * Soll sicherstellen, dass ueber eine Aggregation nicht utopische Werte entstehen.
     *
     * @param obere       die obere Grenze
     * @param untere      die untere Grenze
     * @throws AggregateMetainformationException wird geworfen, wenn die obere Grenze vor der unteren Grenze liegt
     */
    private static void checkGrenzenDatum(CalendarDate obere, CalendarDate untere) throws AggregateMetainformationException {
        if ((obere != null) && (untere != null) && (obere.isBefore(untere)))
            throw new AggregateMetainformationException("Die obere Grenze ist kleiner als die untere Grenze.");
    }

    /**
     * Prueft, ob die Werte, Grenzen und Defaults der aggregierten AttributDefinition zum Typ des Attributs passen.
     *
     * @param attributeType         der Typ, des Attributs
     * @param attributeDefinition   AttributDefinition mit den Daten...
     * @param attributePfad         der Pfad des Attributes
     * @throws AggregateMetainformationException wird geworfen, wenn die Werte nicht zum Typ des Attributs passen oder fuer einen Typ
     *          zugleich Grenzen und Werte angegeben sind
     */
    private static void checkAttributeType(AttributeType attributeType, AttributDefinition attributeDefinition, String attributePfad)
            throws AggregateMetainformationException {
        // Without a Wertebereich, no default is type-checked either.
        if (attributeDefinition.getWertebereich() != null) {

            if ((attributeDefinition.getWertebereich().getWertZeichenkette().size() > 0 || attributeDefinition.getDefaultZeichenkette() != null)
                    && !attributeType.getType().equals(String.class)) {
                throw new AggregateMetainformationException("Der in den Metainformationen angegebene Wert der zu aggregierenden AttributDefinition '"
                        + attributePfad + "' entspricht nicht dem Typ des Attributs.");
            }

            // The boolean values are only checked for type; boolean values have no bounds.
            if ((attributeDefinition.getWertebereich().getWertBoolean().size() > 0 || attributeDefinition.isDefaultBoolean() != null)
                    && !attributeType.getType().equals(java.lang.Boolean.class))
                throw new AggregateMetainformationException("Der in den Metainformationen angegebene Wert der zu aggregierenden AttributDefinition '"
                        + attributePfad + "' entspricht nicht dem Typ des Attributs.");

            if (attributeDefinition.getWertebereich().getWertNummer().size() > 0 || attributeDefinition.getWertebereich().getGrenzenNummer() != null
                    || attributeDefinition.getDefaultNummer() != null) {
                if (!attributeType.getType().equals(java.lang.Integer.class))
                    throw new AggregateMetainformationException("Der in den Metainformationen angegebene Wert der zu aggregierenden AttributDefinition '"
                            + attributePfad + "' entspricht nicht dem Typ des Attributs.");
                if (attributeDefinition.getWertebereich().getWertNummer().size() > 0 && attributeDefinition.getWertebereich().getGrenzenNummer() != null)
                    throw new AggregateMetainformationException("Die AttributDefinition für das Attribut " + attributePfad + " beschreibt "
                            + "Grenzen und Werte für mögliche Nummern.");
            }

            if (attributeDefinition.getWertebereich().getWertZahl().size() > 0 || attributeDefinition.getWertebereich().getGrenzenZahl() != null
                    || attributeDefinition.getDefaultZahl() != null) {
                if (!attributeType.getType().equals(BigDecimal.class))
                    throw new AggregateMetainformationException("Der in den Metainformationen angegebene Wert der zu aggregierenden AttributDefinition '"
                            + attributePfad + "' entspricht nicht dem Typ des Attributs.");
                if (attributeDefinition.getWertebereich().getWertZahl().size() > 0 && attributeDefinition.getWertebereich().getGrenzenZahl() != null)
                    throw new AggregateMetainformationException("Die AttributDefinition für das Attribut " + attributePfad + " beschreibt "
                            + "Grenzen und Werte für mögliche Zahlen.");
            }

            if (attributeDefinition.getWertebereich().getWertDatum().size() > 0 || attributeDefinition.getWertebereich().getGrenzenDatum() != null
                    || attributeDefinition.getDefaultDatum() != null) {
                if (!attributeType.getType().equals(CalendarDate.class))
                    throw new AggregateMetainformationException("Der in den Metainformationen angegebene Wert der zu aggregierenden AttributDefinition '"
                            + attributePfad + "' entspricht nicht dem Typ des Attributs.");
                if (attributeDefinition.getWertebereich().getWertDatum().size() > 0 && attributeDefinition.getWertebereich().getGrenzenDatum() != null)
                    throw new AggregateMetainformationException("Die AttributDefinition für das Attribut " + attributePfad + " beschreibt "
                            + "Grenzen und Werte für mögliche Daten.");
            }
        }
    }

    /**
     * Prueft ob ein Wertebereich nach einer Aggregation noch ueberhaupt Elemente enthaelt. Wenn nicht und dieses AttributDefinition als
     * notwendig deklariert wurde, wirft es einen Fehler; wenn nicht, wird der Status auf verboten gesetzt.
     *
     * @param attributeDefinition   AttributDefinition, dessen Wertebereich untersucht werden soll
     * @param wertebereich          der zu untersuchende Wertebereich des AttributDefinition
     * @throws AggregateMetainformationException wird geworfen, wenn der Wertebereich der AttributeDefinition leer ist, aber diese als notwendig
     *          deklariert wurde
     */
    private static void checkEmptyWertebereich(AttributDefinition attributeDefinition, List<? extends Object> wertebereich)
            throws AggregateMetainformationException {
        // A NOTWENDIG attribute may not lose all its allowed values. Any other status turns into
        // VERBOTEN.
        if (wertebereich.size() == 0) {
            if (attributeDefinition.getStatus().equals(StatusWerte.NOTWENDIG))
                throw new AggregateMetainformationException("Der Wertebereich des notwendigen Attributs " + attributeDefinition.getAttributName()
                        + " enthält nach " + "der Aggregation eine leere Wertemenge.");

            attributeDefinition.setStatus(StatusWerte.VERBOTEN);
        }
    }

    /**
     * Haengt an einen Pfad eine bestimmte Auspraegung an.
     *
     * @param path        der Pfad, der veraendert werden soll
     * @param apeNummerAP der Typ der anzuhaengenden Auspraegung
     * @return der Pfad, mit anzugehangener Auspraegung
     */
    public static String changePath(String path, Integer apeNummerAP) {
        // A path ending in the segment gets the number appended, e.g. "A.Auftragsposition" with 7
        // becomes "A.Auftragsposition#7". A path that ends with the segment contains no
        // ".Auftragsposition." afterwards unless it appeared earlier as well.
        if (path.endsWith(".Auftragsposition")) {
            path += "#" + apeNummerAP;
        }

        if (path.contains(".Auftragsposition.")) {
            // Replaces only the first ".Auftragsposition." segment. The offset 17 is the length of
            // ".Auftragsposition", so the following dot is kept. Example: "A.Auftragsposition.B"
            // with 7 becomes "A.Auftragsposition#7.B".
            path = path.substring(0, path.indexOf(".Auftragsposition.")) + ".Auftragsposition#" + apeNummerAP
                    + path.substring(path.indexOf(".Auftragsposition.") + 17);
        }
        return path;
    }

}
