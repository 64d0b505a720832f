/*
 * Normalises the ask definitions of a Metainformation against the ASK repository. It checks that
 * every ask and attribute has a status its enclosing ask allows, collects function paths with
 * their definitions, removes forbidden or status-less entries, and fills in optional attributes
 * and asks. All methods are static and change the passed definitions, lists and maps in place, so
 * the callers' objects are the shared state. generaliseOptionalAsks shrinks a map keyed by dotted
 * paths: it replaces a complete run of instance paths, whose segments carry a '#' suffix, by one
 * path without that suffix. Null statuses must be resolved, by handleNullOrVerboteneEntitaeten or
 * setNullStatus, before handleSubAskForStatus, because that method dereferences every status.
 */
package de.elrelia.aaw.auftragsmodell.metainformation.normalisierung;

import de.elrelia.aaw.ask.metamodel.ASKRepositoryFactory;
import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.Reference;
import de.elrelia.aaw.auftragsmodell.ask.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.exception.NormaliseMetainformationException;
import de.elrelia.aaw.auftragsmodell.metainformationen.AskDefinition;
import de.elrelia.aaw.auftragsmodell.metainformationen.AttributDefinition;
import de.elrelia.aaw.auftragsmodell.metainformationen.Metainformation;
import de.elrelia.aaw.auftragsmodell.metainformationen.StatusWerte;
import de.elrelia.aaw.auftragsmodell.util.AawSpracheUtil;
import de.elrelia.aaw.auftragsmodell.util.PathComparatorNormalisierung;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;

public class NormalisierungHelper
{

    // Metainformationsnormalisierung ***************************************************************
    
    static void validateRecursiveAllAsks(String miName, AskHierarchie askHir, String testType) throws NormaliseMetainformationException {
        
        // Checks run depth first. First come this node's own status and attributes, then each
        // child subtree, then the parent-child status pair. A null status is reported as lost
        // after the step named by testType.
        if(askHir.getActualAskDef().getStatus() == null) {
            throw new NormaliseMetainformationException("Der Status der ASK '"
                    +askHir.getActualAskDef().getAskPfad()+"' innerhalb "
                    +"der Metainformation '"+miName+"' ist nach der "
                    +testType + " nicht mehr gesetzt.");
        }
        // Names seen so far for this ask, so that a second AttributDefinition with an already seen
        // name is rejected.
        List<String> attributnamen = new ArrayList<String>();
        for (AttributDefinition attDef : askHir.getActualAskDef().getAttributDefinition()) {
            if(attributnamen.contains(attDef.getAttributName())) {
                throw new NormaliseMetainformationException("Für das Attribut '"
                        + attDef.getAttributName() + "' der ASK '"
                        + askHir.getActualAskDef().getAskPfad()
                        + "' sind nach der " + testType 
                        + " mehrere AttributDefinitionen vorhanden." );
            }
            attributnamen.add(attDef.getAttributName());
            if(attDef.getStatus() == null) {
                throw new NormaliseMetainformationException("Der Status des Attributes '"
                        + attDef.getAttributName() + "' der ASK '"
                        + askHir.getActualAskDef().getAskPfad()+"' "
                        + "innerhalb der Metainformation '"+miName+"' ist "
                        + "nach der "+testType+" nicht mehr gesetzt.");
            }
        }
        // Recursing before the pair check means a fault deeper in the subtree is reported before a
        // fault between this node and the child.
        for (AskHierarchie sub : askHir.getSubAskDef()) {
            validateRecursiveAllAsks(miName, sub, testType);
            // validateAllAsks also checks this node's own attributes against its status, so that
            // check runs once per child and only for nodes that have children.
            validateAllAsks(miName, 
                    askHir.getActualAskDef(), 
                    sub.getActualAskDef(),
                    testType);
        }
    }

    /**
     * Validates one parent-child pair. NormalisierungUtil.checkStatus must allow the child's
     * status, and each of the parent's own attribute statuses, under the parent's status. The
     * first failure throws with both paths and statuses in the message.
     */
    private static void validateAllAsks(String miName,
                                 AskDefinition askDef,
                                 AskDefinition askDefSub, 
                                 String testType) throws NormaliseMetainformationException {
        
        if (!NormalisierungUtil.checkStatus(askDef.getStatus(), askDefSub.getStatus())) {
            throw new NormaliseMetainformationException("Fehlerhafter Ask-Status innerhalb der " +
            		"Metainformation '" + miName + "' nach der '"+testType+"': " +
            		"Die Ask '" + askDef.getAskPfad() + "' mit " +
            		"dem Status '" + askDef.getStatus() + "' enthält " +
            		"die Ask '" + askDefSub.getAskPfad() + "' mit " +
            		"dem Status '" + askDefSub.getStatus() + "'" );
        }
        for (AttributDefinition attDef : askDef.getAttributDefinition()) {
            if (!NormalisierungUtil.checkStatus(askDef.getStatus(), attDef.getStatus())) {
                throw new NormaliseMetainformationException("Fehlerhafter " +
                        "Attribut-Status innerhalb der " +
                        "Metainformation '" + miName + "' nach" +
                        " der " + testType + "': Die ASK '" 
                        + askDef.getAskPfad() + "' mit dem Status '"
                        + askDef.getStatus()+ "' enthält das Attribut '" 
                        + attDef.getAttributName() + "' mit dem Status '" 
                        + attDef.getStatus() + "'" );
            }
        }
    }
    
    /**
     * Extrahiert alle Pfade der Funktionen innerhalb der Metainformation 
     * und die jeweils dazugehörige AskDefinition. 
     * @param mi
     * @param basisPfad
     * @param funktionPfade 
     * @return
     * @throws NormaliseMetainformationException
     */
    static Map<String, AskDefinition> extractPfadAndFunction(Metainformation mi, 
                                                                String basisPfad,
                                                                List<String> funktionPfade) throws NormaliseMetainformationException 
    {
        // Maps each concrete path to the function definition it came from; definitions whose path
        // is not in funktionPfade are never added.
        Map<String, AskDefinition> pfadAndAskDef = new HashMap<String, AskDefinition>();
        List<String> instPfade = null;
        boolean askIsFunction = false;
        for (AskDefinition askDef : mi.getAskDefinition()) {
            // Null entries are skipped. With a basisPfad, only definitions under it according to
            // pathContains are taken; a null basisPfad takes all of them.
            if(askDef == null || (basisPfad != null && !AawSpracheUtil.pathContains(basisPfad, askDef.getAskPfad()))) {
                continue;
            }
            // The path is rewritten on the definition itself. The funktionPfade lookup, the result
            // keys and the caller's Metainformation therefore all see the default-instance form.
            askDef.setAskPfad(AawSpracheUtil.fillPfadWithDefaultInstances(askDef.getAskPfad()));
            askIsFunction = funktionPfade.contains(askDef.getAskPfad()); 
            // A function definition must already carry a status here; non-function definitions may
            // still have a null status.
            if (askIsFunction && askDef.getStatus()==null) {
                throw new NormaliseMetainformationException(
                        "Der Status der Funktion '" 
                        + askDef.getAskPfad()
                        + "' innerhalb der Metainformation '"
                        +mi.getName()
                        + "' ist nicht gesetzt.");
            }
            // Same test as askIsFunction, so only functions are validated and collected.
            if (funktionPfade.contains(askDef.getAskPfad())) { 
                // Attribute checks run only for a non-empty list. askIsFunction is true at this
                // point, so validateAttributeStatus rejects any attribute without a status.
                if(askDef.getAttributDefinition() != null && askDef.getAttributDefinition().size() != 0) {
                    validateAttributeStatus(mi, askDef, askIsFunction);
                }
                // A path that is not fully instantiated is expanded into all its instance paths.
                // containsKey keeps the definition that first claimed an instance path, so a later
                // generic definition does not replace it.
                if(!NormalisierungUtil.isPfadWithFullInstances(askDef.getAskPfad())) {
                    instPfade = NormalisierungUtil.instantiatePfad(askDef.getAskPfad());
                    for (String pfad : instPfade) {
                        if(!pfadAndAskDef.containsKey(pfad)) {
                            pfadAndAskDef.put(pfad, askDef);
                        }
                    }
                } else {
                    // A fully instantiated path is put without a check, so it replaces whatever
                    // definition an earlier generic path mapped to the same key.
                    pfadAndAskDef.put(askDef.getAskPfad(), askDef);
                }
            }
        }
        return pfadAndAskDef;
    }
    
    /**
     * Bekommt eine Map mit Pfaden und AskDefinitionen (möglichen Entitäten) von der 
     * MI übergeben und sucht alle Entitäten (als Pfade) heraus, die unter der
     * geforderten Entität liegen.
     * Die teils "instanziierten", teils nicht instanziierten, teils uneinheitlich
     * instanzierten Pfade sind nicht gruppiert. 
     * Es können keine bestimmten Schemen der übergebenen Pfade angenommen werden,
     * da die Pfaden und AskDefinitionen ebenfalls teils instanziiert, 
     * teils generalisiert, teils uneinheitlich instanziiert sein können.
     * @param askInMi 
     * @param basisPfad 
     * @return
     */
    static List<String> extractAllInMiDefinedSubAsks(Map<String, AskDefinition> askInMi, 
                                                                       String basisPfad) {
        // Keeps each key of askInMi that pathContains places under basisPfad. The order follows
        // the map's iteration order, and an empty map gives an empty list.
        List<String> subAsks = new ArrayList<String>();
        boolean selected = false;
        for(String keyPfad : askInMi.keySet()) {
            selected = AawSpracheUtil.pathContains(basisPfad, keyPfad); 
            if(selected) {
                subAsks.add(keyPfad);
            }
        }
        return subAsks;
    }
    
    /**
     * Generalisiert alle aus der geforderten Struktur vorhandenen optionalen Pfade.
     * Der weitere Workflow funktioniert in der Form der Breitensuche auf dem Baum, der 
     * durch die angegeben Pfade entsteht.
     * @param possAskAndAttr
     * @throws NormaliseMetainformationException
     */
    static void generaliseOptionalAsks(Map<String, List<String>> possAskAndAttr) throws NormaliseMetainformationException {
        //Sortierung der Pfaden nach der Anzahl der '.' innerhalb des Pfades
        Map<Integer, TreeMap<String, List<String>>> mapAll = new HashMap<Integer, TreeMap<String, List<String>>>();
        SortedMap<String, List<String>> map = null;
        int anzahl = 0;
        StringBuffer anzahlPfad = null;
        // Each path goes into a group by its number of dots; with the leading dot, '.A.B#1.C'
        // counts 3. Each group is a TreeMap ordered by PathComparatorNormalisierung, and
        // handleMapGeneralization relies on that order to find the members of a run as consecutive
        // keys.
        for (String possPfad : possAskAndAttr.keySet()) {
            anzahl = StringUtils.countMatches(possPfad, ".");
            // A path with a single dot has no parent segment to generalise against, so it is left
            // as it is.
            if(anzahl == 1) {
                continue; 
            }
            if (!mapAll.keySet().contains(anzahl)) {
                map = new TreeMap<String, List<String>>(new PathComparatorNormalisierung());
                // Endmarkierung, damit auch die letzte Gruppe verarbeitet wird
                anzahlPfad = new StringBuffer();
                // The marker has as many dots as the group, e.g. '.zzzz.zzzz' for anzahl 2.
                // handleMapGeneralization only closes a run when a different key follows, so this
                // trailing key flushes the real last run. Its value is null, and it goes only into
                // the level map, never into possAskAndAttr.
                for(int i=1; i< anzahl+1 ; i++) {
                    anzahlPfad.append(".zzzz");
                }
                map.put(anzahlPfad.toString(), null);
                // The cast holds because every map put here was created as a TreeMap.
                mapAll.put(anzahl, (TreeMap<String, List<String>>) map);
                anzahlPfad = null;
            }
            // The level map shares the attribute list objects of possAskAndAttr rather than
            // copying them.
            mapAll.get(anzahl).put(possPfad, possAskAndAttr.get(possPfad));
        }
        // These buffers and askType are scratch space for handleMapGeneralization, which clears
        // them on every pass; nothing reads them after the loop.
        List<String> genPfade = new ArrayList<String>();
        List<String> pfadeToDel = new ArrayList<String>();
        Map<String, List<String>> pfadeToAdd = new HashMap<String, List<String>>();
        ASKType askType = null;
        // Each dot-count group is generalised in its own call, and possAskAndAttr is updated in
        // place by each call.
        for (Integer pfadGroesse : mapAll.keySet()) {
            handleMapGeneralization(genPfade,
                                    pfadeToDel,
                                    pfadeToAdd,
                                    askType,
                                    possAskAndAttr,
                                    mapAll.get(pfadGroesse),
                                    pfadGroesse);
        }
    }

    /**
     * Führt die Generalisierung auf einer Map (Ebene) auf der Breitensuche 
     * auf dem durch die Pfade entsehenen Baum durch.
     * @param genPfade
     * @param pfadeToDel
     * @param pfadeToAdd
     * @param askType
     * @param possAskAndAtt
     * @param map
     * @param key
     */
    static void handleMapGeneralization(List<String> genPfade,
                                        List<String> pfadeToDel,
                                        Map<String, List<String>> pfadeToAdd,
                                        ASKType askType,
                                        Map<String, List<String>> possAskAndAtt,
                                        SortedMap<String, List<String>> map,
                                        Integer key) {
        String last = null;
        String lastG = null;
        String keyG = null;
        String parent = null;
        String element = null;
        StringBuffer temp = null;
        String tempSum = null;
        Reference ref = null;
        StringBuffer partialLast = null;
        StringBuffer partialKey = null;
        // Es wird um 1 Ebene verkürzt (ohne die letzte generalisierte)
        for (int ebene = 1; ebene<key; ebene++) {
            // Pass ebene examines the segment that lies ebene positions from the end: 1 is the
            // last segment, 2 the one before it, up to key-1, so the first segment is never
            // generalised. Each pass sees the map as the previous pass left it.
            pfadeToAdd.clear();
            pfadeToDel.clear();
            genPfade.clear();
            last = null;
   
            // Keys are walked in comparator order, and consecutive keys are collected in genPfade.
            // A run continues while a key has the same generalised form and the same partial key
            // as the previous key, i.e. it differs only in the examined segment. Example: with
            // ebene 1, '.A.B#1' and '.A.B#2' both give the partial key '.A'.
            for (String keyPfad : map.keySet()) {
                keyG = NormalisierungUtil.generalisePfad(keyPfad);
                partialKey = createPartialKey(ebene, keyPfad);
                // The first key of a pass opens a run. lastG and partialLast are still unset at
                // that point, so this branch must be tested first.
                if (genPfade.size() == 0) {
                    genPfade.add(keyPfad);
                } else if(lastG.equals(keyG) 
                        && partialLast.toString().equals(partialKey.toString())) {
                    genPfade.add(keyPfad);
                } else {
                    // A run of one path is never generalised. The dot test ensures that last has a
                    // parent segment in front of the examined one.
                    if (genPfade.size() > 1) {
                      //Auftragsposition wird im System nur einmal vorkommen.
                        if (StringUtils.countMatches(last, ".") > 
                                1+(ebene-1)) {
                            // ebene-1 trailing segments are cut off; the examined segment then
                            // becomes element and the segment before it becomes parent, both
                            // passed through removeAllAfterFirstInstance. Example: last
                            // '.A#1.B#2.C' with ebene 2 leaves '.A#1.B#2', so element comes from
                            // 'B#2' and parent from 'A#1'.
                            element = last;
                            parent = last;
                            for(int i = 0; i<ebene-1; i++) {
                                element = element.substring(0, element.lastIndexOf("."));
                            }
                            parent = element;
                            parent = parent.substring(0, parent.lastIndexOf("."));
                            element = element.substring(element.lastIndexOf(".")+1);
                            element = AawSpracheUtil.removeAllAfterFirstInstance(element);
                            parent = parent.substring(parent.lastIndexOf(".")+1);
                            parent = AawSpracheUtil.removeAllAfterFirstInstance(parent);
                            // Auftragsposition elements are never merged, since they occur only
                            // once in the system. Before the continue, the group is reset and
                            // "last" and the other tracking variables are updated as at the end
                            // of the loop.
                            if(element.contains("Auftragsposition")) {
                                genPfade.clear();
                                genPfade.add(keyPfad);
                                last = keyPfad;
                                lastG = keyG;
                                partialLast = partialKey;
                                continue;
                            }
                            // The parent type is looked up by its segment name in the ASK
                            // repository; if no type is found, this run is left unchanged.
                            askType = ASKRepositoryFactory.getAskRepository().getAskType(null, parent);
                            if (askType != null) {
                                // A run is replaced only when its size equals the reference's
                                // upper bound, i.e. when as many instance paths are present as the
                                // parent can hold. With an upper bound of 3, a run of 3 paths is
                                // replaced and a run of 2 is kept.
                                ref = AawSpracheUtil.getReference(element, askType);
                                int anzahl = (int) ref.getUpperBound();
                                if (genPfade.size() == anzahl) { // Zu ersetzende double-Pfade
                                    // Run members are only scheduled for deletion here. The actual
                                    // removal waits until the pass ends, because changing the
                                    // TreeMap while iterating its keySet would fail.
                                    pfadeToDel.addAll(genPfade);
                                    if(ebene>1) { // Teil des Pfades entfernen
                                        // For ebene above 1, the path is rebuilt from the tokens
                                        // of last, and the token at 1-based position key+1-ebene
                                        // is cut before its '#'. That is the examined segment,
                                        // because key equals the token count. Example: key 3,
                                        // ebene 2 and last '.A.B#2.C' give '.A.B.C'.
                                        StringTokenizer tokenizer = new StringTokenizer(last, ".");
                                        temp = new StringBuffer();
                                        int tempEbene = 1;
                                        int diffEbene = key+1-ebene;
                                        while(tokenizer.hasMoreTokens()) {
                                            tempSum = tokenizer.nextToken();
                                            if(tempEbene==diffEbene) {
                                                tempSum = tempSum.substring(0, tempSum.indexOf("#"));
                                            } 
                                            temp.append("."+tempSum);
                                            tempEbene++;
                                        }
                                    } else {
                                        // For ebene 1 the examined segment is the last one, so the
                                        // path is cut at its last '#'; for example '.A.B#2'
                                        // becomes '.A.B'.
                                        temp = new StringBuffer(last.substring(0, last.lastIndexOf("#")));
                                    }
                                    // The generalised path takes over the attribute list of last,
                                    // the final member of the run.
                                    pfadeToAdd.put(temp.toString(), map.get(last));
                                }
                            }
                        }
                    }
                    // The current key opens a new run whether or not the old run was replaced.
                    genPfade.clear();
                    genPfade.add(keyPfad);
                }
                // Previous key and its derived forms, used for the run comparison of the next key.
                last = keyPfad;
                lastG = keyG;
                partialLast = partialKey;
            }
            
            // The pass's deletions and additions are applied to both the level map and
            // possAskAndAtt, so the next pass and the caller both see the generalised paths.
            for (String del : pfadeToDel) {
                possAskAndAtt.remove(del);
                map.remove(del);
            }
            map.putAll(pfadeToAdd);
            possAskAndAtt.putAll(pfadeToAdd);
        }
    }

    /**
     * Returns keyPfad with the token at 0-based index tokenCount-ebene dropped; each kept token is
     * prefixed with '.'. Example: '.A#1.B#2.C' with ebene 1 gives '.A#1.B#2', and with ebene 2
     * gives '.A#1.C'. StringTokenizer yields no empty token for the leading dot.
     */
    private static StringBuffer createPartialKey(int ebene, String keyPfad) {
        StringTokenizer tokenizer = new StringTokenizer(keyPfad, ".");
        StringBuffer partialKey = new StringBuffer();
        int count = 0;
        int diffEbene = tokenizer.countTokens()-ebene;
        while(tokenizer.hasMoreElements()) {
            if(count != diffEbene ) {
                partialKey.append("."+tokenizer.nextElement());
            } else {
                tokenizer.nextElement();
            }
            count++;
        }
        return partialKey;
    }

    /**
     * Sucht zu einem Pfad alle optionalen Attribute.
     * @param askDef
     */
    static void fillAttributesInAskDefinition(AskDefinition askDef) {
        // Zusammenfassung der mit Status versehenen und potentiell möglichen
        // Attributnamen, damit die Definitionen ohne Status ergänzt werden.
        List<AttributDefinition> existingAttribs = null;
        List<String> existingAttribNames = null;
        List<String> possibleAttribs = null;
        AttributDefinition attributeDef = null;
        
        // Possible attribute names come from the ASK repository for the ask's current path. A null
        // result adds nothing in the merge branch.
        possibleAttribs =
                ASKRepositoryFactory.getAskRepository().getAttributesOfAsk(askDef.getAskPfad());
        
        existingAttribs = askDef.getAttributDefinition();
        // When definitions already exist, only names not yet present are appended, each as
        // OPTIONAL, so explicit statuses are kept. Example: existing 'x' VERBOTEN and possible
        // 'x', 'y' leave 'x' unchanged and add 'y' as OPTIONAL.
        if(existingAttribs!=null && existingAttribs.size()!=0) {
            // Die bis jetzt schon vorhandenen Attribute in der angeforderten Struktur
            existingAttribNames = new ArrayList<String>();
            for (AttributDefinition attrDef : existingAttribs) {
                existingAttribNames.add(attrDef.getAttributName());
            }
            if(possibleAttribs != null) {
                for (String possibleAttrName : possibleAttribs) { 
                    if(!existingAttribNames.contains(possibleAttrName)) {
                        attributeDef = new AttributDefinition();
                        attributeDef.setAttributName(possibleAttrName);
                        attributeDef.setStatus(StatusWerte.OPTIONAL);
                        askDef.getAttributDefinition().add(attributeDef);
                    }
                }
            }
        } else {
            // Without any existing definitions, NormalisierungUtil.createAllAttributes builds the
            // whole attribute list from the possible names.
            NormalisierungUtil.createAllAttributes(askDef, possibleAttribs);
        }
    }

    /**
     * Builds a new OPTIONAL AskDefinition for the path with one OPTIONAL AttributDefinition per
     * given name; a null list gives an ask without attributes. It relies on a new AskDefinition
     * returning an attribute list that can be added to.
     */
    static AskDefinition generateOptionalAsk(String askDefPfad, List<String> attributeNames) {
        AskDefinition askDefToAdd = new AskDefinition();
        AttributDefinition attrDef = null;
        askDefToAdd.setAskPfad(askDefPfad);
        askDefToAdd.setStatus(StatusWerte.OPTIONAL);
        if(attributeNames != null) {
            for(String attrName : attributeNames) {
                attrDef = new AttributDefinition();
                attrDef.setAttributName(attrName);
                attrDef.setStatus(StatusWerte.OPTIONAL);
                askDefToAdd.getAttributDefinition().add(attrDef);
            }
        }
        return askDefToAdd;
    }

    /**
     * Walks the hierarchy depth first from its root, whose path '.' has no definition of its own.
     * A node is removed from miAskList, and its paths from possAsksAndAttr, when it is VERBOTEN,
     * when nullToDelete holds and its status is null, or when an ancestor was removed. Before a
     * child is visited, its null status is set to VERBOTEN under nullToDelete and to OPTIONAL
     * otherwise, so every non-root node has a status when it is reached.
     */
    static void handleNullOrVerboteneEntitaeten(String miName, AskHierarchie askHierarchie, 
                                         List<AskDefinition> miAskList, 
                                         List<String> funktionPfade,
                                         boolean nullToDelete,
                                         boolean removeAllSubs,
                                         Map<String, List<String>> possAsksAndAttr,
                                         boolean isFunction) throws NormaliseMetainformationException {
        boolean subIsFunction = false;
        if (!askHierarchie.getPfad().equals(".")) {
            AskDefinition instance = askHierarchie.getActualAskDef();
            
            // ASKs, die verboten oder deren Status nicht gesetzt sind,
            // werden aus der Liste der AskDefinitionen gelöscht (je nach der welche es sind).
            if ( removeAllSubs || 
                    (nullToDelete && instance.getStatus() == null) || 
                    instance.getStatus().equals(StatusWerte.VERBOTEN)) {
                // Setting the flag makes the attribute step below skip this node, and it is passed
                // on to every child call. Being a parameter, it does not carry over to siblings.
                removeAllSubs = true;
                // List.remove takes out the first element equal to instance.
                miAskList.remove(instance);
                if(possAsksAndAttr!=null) {
                    // Both removals are needed: this one drops the path and its instantiated
                    // variants, and the next one drops every entry beneath the path.
                    removeActualPfadAndInstances(possAsksAndAttr, instance.getAskPfad());
                    // Entfernt alle Pfaden grundsätzlich unabhängig von der Instanziierung unter dem
                    // "Stamm"pfad.
                    NormalisierungUtil.removeAllUnderBasisPfad(possAsksAndAttr, instance.getAskPfad());
                }
            }
            
            // Attribute deren Status nicht gesetzt sind oder verboten werden aus der Liste
            // der Attribute gelöscht.
            if(!removeAllSubs && instance.getAttributDefinition().size()>0) {
                // Attribute statuses are handled only for nodes that are kept and have attributes.
                // isFunction decides whether a null attribute status throws.
                handleNullOrVerbotenStatusForAttributes(miName,
                                                        instance,
                                                        funktionPfade,
                                                        nullToDelete,
                                                        isFunction);
            }
            
        }
        for (AskHierarchie askToCheck : askHierarchie.getSubAskDef()) {
            subIsFunction = false;
            // A function child without a status is an error in both modes; it is not defaulted
            // like other children.
            if (funktionPfade.contains(askToCheck.getActualAskDef().getAskPfad())) {
                subIsFunction = true;
                if (askToCheck.getActualAskDef().getStatus() == null) {
                    throw new NormaliseMetainformationException(
                            "Die Funktion mit dem Pfad '"
                                    + askToCheck.getActualAskDef().getAskPfad()
                                    + "' (MI: " + miName
                                    + ") enthält keinen Status!");
                }
            }
            // Defaulting happens before the parent check and before the child is visited, which
            // guarantees a non-null status in the child's removal test.
            if (askToCheck.getActualAskDef().getStatus() == null) {
                if (nullToDelete) {
                    askToCheck.getActualAskDef().setStatus(StatusWerte.VERBOTEN);
                } else {
                    askToCheck.getActualAskDef().setStatus(StatusWerte.OPTIONAL);
                }
            }
            // The root '.' has no definition, so only real parent-child pairs are checked. The
            // check also runs under a parent that has just been removed.
            if (!askHierarchie.getPfad().equals(".") 
                    && !NormalisierungUtil.checkStatus(askHierarchie.getActualAskDef().getStatus(),
                    askToCheck.getActualAskDef().getStatus())) {
                throw new NormaliseMetainformationException(
                        "Fehlerhafter Ask-Status innerhalb der Metainformation '"
                                + miName + "': Die Ask '"
                                + askHierarchie.getActualAskDef().getAskPfad() + "' mit dem Status '"
                                + askHierarchie.getActualAskDef().getStatus() + "' enthält "
                                + "die Ask '" + askToCheck.getActualAskDef().getAskPfad()
                                + "' mit dem Status '" + askToCheck.getActualAskDef().getStatus()
                                + "'");
            }
            handleNullOrVerboteneEntitaeten(miName,
                                            askToCheck,
                                            miAskList,
                                            funktionPfade,
                                            nullToDelete,
                                            removeAllSubs,
                                            possAsksAndAttr,
                                            subIsFunction);
        }
    }

    /**
     * Settles the attribute statuses of one ask. A function attribute without a status throws;
     * otherwise each attribute is removed, defaulted or kept according to nullToDelete.
     */
    private static void handleNullOrVerbotenStatusForAttributes(String miName,
                                                                AskDefinition instance,
                                                                List<String> funktionPfade, 
                                                                boolean nullToDelete, 
                                                                boolean isFunction)
            throws NormaliseMetainformationException {
        // An explicit Iterator allows entries to be removed during the loop without a
        // ConcurrentModificationException.
        Iterator<AttributDefinition> itInstance = instance.getAttributDefinition().iterator();
        AttributDefinition attDef = null;
        while(itInstance.hasNext()) {
            attDef = itInstance.next();
            if(isFunction && attDef.getStatus()==null) {
                throw new NormaliseMetainformationException(
                                            "Das Attribut '"
                                            +attDef.getAttributName()+"' der Funktion mit dem "
                                            + "Pfad '"
                                            +instance.getAskPfad()+"' (MI: "
                                            + miName + ") enthält keinen "
                                            + "Status!");
            }
            // With nullToDelete, null and VERBOTEN attributes are dropped. Without it, a null
            // status becomes OPTIONAL and VERBOTEN attributes are kept.
            if(nullToDelete 
                && (attDef.getStatus() == null || attDef.getStatus().equals(StatusWerte.VERBOTEN))) {
                itInstance.remove();
            } else if(!nullToDelete && attDef.getStatus() == null) {
                attDef.setStatus(StatusWerte.OPTIONAL);
            }
        }
    }
    
    /**
     * Completes an ask that is not forbidden with optional attributes from the repository, drops
     * its VERBOTEN attributes, then checks the sub-ask's status against it. Every status of
     * askDef, of its attributes and of subAsk must be non-null on entry, because each one is
     * dereferenced with equals.
     */
    static void handleSubAskForStatus(String miName, AskDefinition askDef, 
                                      AskDefinition subAsk) throws NormaliseMetainformationException {
        if (!askDef.getStatus().equals(StatusWerte.VERBOTEN)) {
            fillAttributesInAskDefinition(askDef);
            // Removal comes after filling, so repository attributes added as OPTIONAL stay and
            // only explicitly VERBOTEN ones are dropped.
            Iterator<AttributDefinition> attIt = askDef.getAttributDefinition().iterator();
            while(attIt.hasNext()) {
                if(attIt.next().getStatus().equals(StatusWerte.VERBOTEN)) {
                    attIt.remove();
                }
            }
        }

        String subPfad = subAsk.getAskPfad();
        StatusWerte statusSubAsk = subAsk.getStatus();

        // A VERBOTEN parent accepts only a VERBOTEN child; this is decided directly instead of
        // through checkStatus.
        if (askDef.getStatus().equals(StatusWerte.VERBOTEN)) {
            if (!statusSubAsk.equals(StatusWerte.VERBOTEN)) {
                throw new NormaliseMetainformationException("Fehlerhafter " +
                        "Ask-Status innerhalb der Metainformation '"
                        + miName + "': Die Ask '"
                        + askDef.getAskPfad() + "' mit dem Status '" + askDef.getStatus()
                        + "' enthält die Ask '" + subPfad + "' mit dem Status '" + statusSubAsk
                        + "'");
            }
        } else if (!NormalisierungUtil.checkStatus(askDef.getStatus(), statusSubAsk)) {
            throw new NormaliseMetainformationException(
                    "Fehlerhafter Ask-Status innerhalb der Metainformation '"
                            + miName + "': Das Ask '"
                            + askDef.getAskPfad() + "' mit dem Status '" + askDef.getStatus()
                            + "' enthält das Ask '" + subPfad + "' mit dem "
                            + "Status '" + statusSubAsk + "'");
        }
    }

    /**
     * Checks each attribute of askDef in order. Null entries are skipped and duplicate names
     * rejected. The name must exist under the ask path according to
     * AuftragsPositionsElement.isPathCorrectAndAttribute, and a function attribute needs a status.
     * Where both the ask and the attribute have a status, the pair must pass checkStatus; the
     * first failure throws.
     */
    static void validateAttributeStatus(Metainformation mi, 
                                 AskDefinition askDef, 
                                 boolean askIsFunction) throws NormaliseMetainformationException {
        List<String> attributNamen = new ArrayList<String>();
        for (AttributDefinition at : askDef.getAttributDefinition()) {
            if(at == null) {
                continue;
            }
            if(attributNamen.contains(at.getAttributName())) {
                throw new NormaliseMetainformationException("Für das Attribut '"
                        + at.getAttributName() + "' der ASK '"
                        + askDef.getAskPfad() + "' " + "sind mehrere AttributDefinitionen vorhanden." );
            }
            attributNamen.add(at.getAttributName());
            if (!AuftragsPositionsElement.isPathCorrectAndAttribute(askDef.getAskPfad()+"."+
                    at.getAttributName())) {
                throw new NormaliseMetainformationException("Das Attribut '"
                        + at.getAttributName() + "' existiert nicht unter de" +
                        "m Ask: '"+askDef.getAskPfad()+"'");
            }
            if(askIsFunction && at.getStatus()==null) {
                throw new NormaliseMetainformationException(
                        "Der Status des Attributes  '"
                                + at.getAttributName()+"' der Funktion '"
                                + askDef.getAskPfad() + "' innerhalb der Metainformation '"
                                + mi.getName() + "' ist nicht gesetzt.");
            }
            // A null status on either side skips the pair check instead of throwing.
            if (at.getStatus() != null
                    && askDef.getStatus() != null
                    && !NormalisierungUtil.checkStatus(askDef.getStatus(), at.getStatus())
                )
            {
                throw new NormaliseMetainformationException(
                        "Fehlerhafter Attributstatus innerhalb der Metainformation '"
                                + mi.getName() + "': Das "
                                + "Element " + "'" + askDef.getAskPfad()
                                + "' mit dem Status '"
                                + askDef.getStatus()
                                + "' enthält das Attribut '"
                                + at.getAttributName()
                                + "' mit dem "
                                + "Status '"
                                + at.getStatus() + "'.");
            }
        }
    }

    /**
     * Fills only the missing statuses of the ask and its direct attributes; statuses already set
     * and any sub-asks are left untouched.
     */
    static void setNullStatus(AskDefinition askDef, StatusWerte status) {
        if(askDef.getStatus()==null) {
            askDef.setStatus(status);
        }
        for (AttributDefinition attDef : askDef.getAttributDefinition()) {
            if(attDef.getStatus()==null) {
                attDef.setStatus(status);
            }
        }
    }

    /**
     * Removes actualPfad itself and, if it is not fully instantiated, every path instantiatePfad
     * expands it to. Paths below it stay in the map, and Map.remove ignores keys that are absent.
     */
    static void removeActualPfadAndInstances(Map<String, List<String>> possAsksAndAttr,
                                       String actualPfad) throws NormaliseMetainformationException {
        if(!NormalisierungUtil.isPfadWithFullInstances(actualPfad)) {
            List<String> pfade = NormalisierungUtil.instantiatePfad(actualPfad);
            for(String instPfad : pfade) {
                possAsksAndAttr.remove(instPfad);
            }
        }
        possAsksAndAttr.remove(actualPfad);
    }
    
    
}
