package de.elrelia.aaw.auftragsmodell.metainformation.normalisierung;

import de.elrelia.aaw.ask.metamodel.ASKRepository;
import de.elrelia.aaw.ask.metamodel.ASKRepositoryFactory;
import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.Reference;
import de.elrelia.aaw.auftragsmodell.ask.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.exception.NormaliseMetainformationException;
import de.elrelia.aaw.auftragsmodell.metainformationen.AskDefinition;
import de.elrelia.aaw.auftragsmodell.metainformationen.AttributDefinition;
import de.elrelia.aaw.auftragsmodell.metainformationen.StatusWerte;
import de.elrelia.aaw.auftragsmodell.util.AawSpracheUtil;
import de.elrelia.aaw.auftragsmodell.util.InhaltType;
import de.elrelia.aaw.auftragsmodell.util.PathComparatorNormalisierung;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NormalisierungUtil {

	static final String AUFTRAGSPOSITION = "Auftragsposition";

	private final static String POSSINSTANZ = "#?[0-9]{0,}";

	private static Pattern apeApPattern = Pattern.compile("\\.Auftragsposition#{1}([0-9]{1,})");

	private static Pattern elementPfadWoInstanzPattern = Pattern
			.compile("^(\\.|[a-zA-z]{1,}#{1}[0-9]{1,}){1,}$");

	private static Pattern attributePfadWoInstanzPattern = Pattern
			.compile("^(\\.|[a-zA-z]{1,}#{1}[0-9]{1,}){1,}(\\.{1}[a-zA-z]{1,}){0,1}$");

	/**
	 * Ist ein Hilfsmethode, die sicher stellt, dass der normalisierte Pfad immer die magische Bedingung erfuellt, das
	 * alle Entitaeten im Pfad eine Instanznummer besitzen. Der normalisierte Pfad ist nun immer der ausfuehrlichere
	 * bzgl. der Entitaeten im Pfad. Ein fuehrender Punkt "." bleibt nur erhalten, wenn der uebergebene Pfad einen
	 * besitzt.
	 * 
	 * @param pfadToNorm Der zu normalisierende Pfad
	 * @return Der normalisierte Pfad
	 */
	static String normPfad(String pfadToNorm) {

		StringBuffer normedPfad = new StringBuffer();

		StringTokenizer pfadTokenizer = new StringTokenizer(pfadToNorm, ".");
		String token = null;
		while (pfadTokenizer.hasMoreTokens()) {
			token = pfadTokenizer.nextToken();
			// The last segment of an attribute path stays as it is; every other segment without
			// "#" gets "#1", e.g. "Auftrag.Kunde.name" becomes "Auftrag#1.Kunde#1.name".
			if (!(normedPfad + "." + token).equals("")
					&& !AuftragsPositionsElement.isPathCorrectAndAttribute(normedPfad + "." + token)) {
				if (token != null && !token.contains("#")) {
					token = token + "#1";
				}
			}
			if (token != null && !token.equals("")) {
				normedPfad.append("." + token);
			}
		}

		/* entferne den fuehrenden Punkt, falls der uebergebene Pfad keinen besitzt */
		if (pfadToNorm.startsWith(".") == false) {
			// Tokens are always appended with a leading "."; for a non-empty input without one,
			// the first character is dropped again. For an input made only of dots, the result is
			// empty when it does not start with "." and otherwise leads to an exception at
			// substring(1).
			normedPfad = new StringBuffer(normedPfad.substring(1));
		}

		return normedPfad.toString();
	}

	/**
	 * Prueft, ob zwei uebergebene Status zueinander passen. Ist der Status der uebergeordneten Ebene verboten und der
	 * Status der untergeordneten Ebene optional oder notwendig, so wird false zurueck gegeben, sonst true.
	 * 
	 * @param entSt Status des Attributes aus der uebergeordnete Ebene
	 * @param subEntSt Status des Attributes aus der untergeordneten Ebene
	 * @return true, wenn die Status zueinander passen, sonst false
	 */
	static boolean checkStatus(StatusWerte entSt, StatusWerte subEntSt) {
		boolean result = true;

		// Only a forbidden parent status conflicts with an optional or required child status.
		// Every other combination is accepted.
		if ((entSt.equals(StatusWerte.VERBOTEN) && subEntSt.equals(StatusWerte.OPTIONAL))
				|| (entSt.equals(StatusWerte.VERBOTEN) && subEntSt.equals(StatusWerte.NOTWENDIG))) {
			result = false;
		}

		return result;
	}

	/**
	 * Instanziiert den uebergebenen Pfad, wenn es sich bei dem Pfad um ein Auftragspositionselement handelt oder dieses
	 * im Pfad enthalten ist auf alle Instanzen des Elements in dem Pfad. In den anderen Faellen wird immer eine
	 * Instanz angenommen.
	 * 
	 * @param pfade Liste in dem die Pfade gesammelt werden
	 * @param pfad Pfad, dessen Elemente ggf. instanziiert werden sollen
	 * @throws NormaliseMetainformationException
	 */
	private static void instantiatePfad(List<String> pfade, String pfad)
			throws NormaliseMetainformationException {

		StringTokenizer pfadTokenizer = new StringTokenizer(pfad, ".");
		String token = null;
		String parentToken = null;
		ASKType parentType = null;
		Reference ref = null;
		StringBuffer onePfad = new StringBuffer();

		StringBuffer endPfad = new StringBuffer();

		String zwischen = null;

		ASKRepository askRepo = ASKRepositoryFactory.getAskRepository();

		long upperBound = 0;

		while (pfadTokenizer.hasMoreTokens()) {
			endPfad = new StringBuffer();
			ref = null;
			parentType = null;
			if (token != null) {
				parentToken = token;
				// Only the type name before "#" is used to look up the parent type; an
				// Auftragsposition left without an instance is taken as it is.
				parentToken = AawSpracheUtil.removeAllAfterFirstInstance(parentToken);
			}

			token = pfadTokenizer.nextToken();

			// Attribute segments are recognised against the accumulated path and never receive an
			// instance number.
			if (!(onePfad + "." + token).equals("")
					&& !AuftragsPositionsElement.isPathCorrectAndAttribute(onePfad + "." + token)) {
				/* setze eine Instanznummer fuer alle Elemente ohne Instanznummer */
				if (!token.contains("#")) {
					if (parentToken != null) {
						parentType = askRepo.getAskType(null, parentToken);
						ref = AawSpracheUtil.getReference(token, parentType);
					}
					if (ref != null) {
						upperBound = ref.getUpperBound();

						/* Fall Auftragsposition, obUpperBound kann auch -1 sein */
						if (upperBound == -1) {
							if (!ref.getAskType().getName().equalsIgnoreCase(AUFTRAGSPOSITION)) {
								throw new NormaliseMetainformationException("Die Entität '" + ref.getName()
									+ "' hat im Ask-Modell eine unendliche "
									+ "Größe. Das ist für Entitäten, die als Metainformation erzeugt werden "
									+ "können nicht zulässig.");
							}
							else {
								upperBound = 1;
							}
						}

						if (upperBound != 1) {
							// The remaining tokens are drained here, so the outer loop ends after
							// this branch and every expanded path carries the full tail.
							while (pfadTokenizer.hasMoreTokens()) {
								endPfad.append("." + pfadTokenizer.nextToken());
							}
							// Generates one path per instance, 1..upperBound inclusive; with
							// upperBound 3 this yields token#1, token#2 and token#3, each followed
							// by the remaining tokens.
							for (long bound = 1; bound < upperBound + 1; bound++) {
								zwischen = onePfad.toString() + "." + token + "#" + bound + endPfad.toString();
								// A generated path may still hold entities without an instance
								// number further down; those are expanded recursively into pfade
								// first.
								if (!isPfadWithFullInstances(zwischen)) {
									instantiatePfad(pfade, zwischen);
								}
								// The check is repeated instead of using else, so a fully
								// instanced path is added exactly once, either here or inside the
								// recursive call.
								if (isPfadWithFullInstances(zwischen)) {
									pfade.add(zwischen);
								}
							}
							return;
						} 
						else {
							/* Fall Auftragsposition, bleibt allein stehen ohne Instanz */
							if (!ref.getAskType().getName().equalsIgnoreCase(AUFTRAGSPOSITION)) {
								token = token + "#1";
							}

						}
					} else {
						// Without a parent token or a reference found in the ASK model, a single
						// instance is assumed.
						token = token + "#1";
					}
				}
			}

			if (token != null && !token.equals("")) {
				onePfad.append("." + token);
			}
			// The path is complete once the last token has been appended, so the loop is left
			// explicitly here.
			if (!pfadTokenizer.hasMoreElements()){
				pfade.add(onePfad.toString());
				return;
			}
		}
	}

	/**
	 * Prueft, ob alle Entitaeten im uebergebenen Pfad eine Instanznummer besitzen. Ein abschliessendes Attribut
	 * benoetigt keine Instanznummer.
	 * 
	 * @param pfadToCheck Der zu pruefende Pfad
	 * @return Liefert true, wenn alle Entitaeten des Pfades instanziiert sind, sonst false.
	 */
	public static boolean isPfadWithFullInstances(String pfadToCheck) {

		boolean result = false;

		Matcher ePmatcher = elementPfadWoInstanzPattern.matcher(pfadToCheck);
		ePmatcher.reset();
		Matcher aPmatcher = attributePfadWoInstanzPattern.matcher(pfadToCheck);
		aPmatcher.reset();
		// An attribute path may end in one segment without an instance number; an entity path may
		// not. Both patterns also accept "." as a segment, so leading or doubled dots do not cause
		// a mismatch.
		if (!AuftragsPositionsElement.isPathCorrectAndAttribute(pfadToCheck)) {
			if (ePmatcher.matches()) {
				result = true;
			}
		}
		else {
			if (aPmatcher.matches()) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * Liefert eine Liste von Pfaden die durch Expandierung aller Funktionselemente einer Auftragsposition entstanden
	 * sind. Optional kann auch immer der eigentliche, generalisierte Pfad ohne Instanz hinzugefuegt werden. Ist
	 * apApeNummer == 0, so wird die Auftragsposition im Pfad ohne Instanznummer verwendet.
	 * 
	 * @param apApeNummer ApeNummer des gewuenschten AP
	 * @param onlyInstance Schalter um eventuell noch den generalisierten Pfad dazu zu packen
	 * @return Liste of Pfaden die mit Funktionsnamen instanziiert sind
	 * @throws NormaliseMetainformationException
	 */
	static List<String> getFunktionPfade(Integer apApeNummer, boolean onlyInstance)
			throws NormaliseMetainformationException {

		List<String> fuPfade = new ArrayList<String>();

		ASKRepository askRepo = ASKRepositoryFactory.getAskRepository();
		// Only functions that the ASK model references directly from Auftragsposition are
		// expanded.
		ASKType apType = askRepo.getAskType("", AUFTRAGSPOSITION);
		String pfad = null;

		List<String> basisPfade = new ArrayList<String>();

		String root = "." + InhaltType.AUFTRAG.value();
		/* Behandlung der AP, wenn APE-Nummer = 0 ist */
		if (apApeNummer.equals(0)) {
			// For ape number 0 the Auftragsposition has no instance number, e.g.
			// ".Auftrag#1.Auftragsposition.F#1" instead of ".Auftrag#1.Auftragsposition#2.F#1".
			basisPfade.add(root + "#1." + AUFTRAGSPOSITION + ".");
		}
		else {
			basisPfade.add(root + "#1." + AUFTRAGSPOSITION + "#" + apApeNummer + ".");
		}

		String fuName = null;

		for (String basisPfad : basisPfade) {
			for (Reference ref : apType.getReferences()) {
				if (ref.getAskType().isFunktion()) {
					fuName = ref.getAskType().getName();

					// An unbounded function cannot be enumerated into a finite list of instances,
					// so it is rejected.
					if (ref.getUpperBound() == -1) {
						throw new NormaliseMetainformationException("Die Funktion '" + fuName
							+ "' besitzt eine unendliche obere Grenze. "
							+ "Die Form von Funktionen können nicht verarbeitet werden.");
					}

					for (long i = 1; i < ref.getUpperBound() + 1; i++) {
						pfad = basisPfad + fuName + "#" + i;
						fuPfade.add(pfad);
					}

					// The generalised path without an instance number comes after the instanced
					// ones of the same function.
					if (!onlyInstance) {
						pfad = basisPfad + fuName;
						fuPfade.add(pfad);
					}

				}

			}
		}

		return fuPfade;
	}

	/**
	 * Liefert aus dem uebergebenen Pfad die ApeNummer der uebergeordneten Auftragsposition
	 * 
	 * @param pfad Pfad, fuer den eine ApePosition ermittelt werden soll
	 * @return Liefert die apeNummer als String
	 * @throws NormaliseMetainformationException
	 */
	static String extractApApeNummer(String pfad) throws NormaliseMetainformationException {

		Matcher matcher = apeApPattern.matcher(pfad);
		matcher.reset();
		// Only the first Auftragsposition that has an instance number counts. A bare
		// Auftragsposition without "#n" leads to the exception.
		if (matcher.find()) {
			return matcher.group(1);
		}
		else {
			throw new NormaliseMetainformationException("Der Pfad '" + pfad + "' "
					+ "enthält keine apeNummer für " + "das AuftragsPositionsElement.");
		}

	}

	/**
	 * Ist eine Hilfsmethode, die uebergebenen AskDefinition mit allen uebergebenen Attributen bestuecken.
	 * 
	 * @param askDef Zu bestueckendes AskDefinition-Object
	 * @param possibleAttribs List mit den moeglichen Attributen
	 */
	static void createAllAttributes(AskDefinition askDef, List<String> possibleAttribs) {
		AttributDefinition attributeDef = null;

		if (possibleAttribs != null) {
			for (String possibleAttrName : possibleAttribs) {
				attributeDef = new AttributDefinition();

				attributeDef.setAttributName(possibleAttrName);
				// Each attribute is created with status OPTIONAL; no duplicate check is made
				// against attributes already present.
				attributeDef.setStatus(StatusWerte.OPTIONAL);

				askDef.getAttributDefinition().add(attributeDef);
			}
		}

	}

	/**
	 * Generalisiert den uebergebenen Pfad. Es werden einfach saemtliche Instanznummern aus dem uebergebenen Pfad
	 * entfernt.
	 * 
	 * @param pfad Pfad, dessen #-Instanznummern entfernt werden sollen
	 * @return Liefert den neuen Pfad zurueck.
	 */
	public static String generalisePfad(String pfad) {
		StringBuffer genPfad = new StringBuffer();
		StringTokenizer st = new StringTokenizer(pfad, ".");
		String element = null;
		while (st.hasMoreElements()) {
			element = st.nextToken();
			if (element.contains("#")) {
				// Everything from "#" to the end of the segment is dropped: "Auftrag#1.Ap#3.x"
				// becomes "Auftrag.Ap.x".
				genPfad.append("." + element.substring(0, element.indexOf("#")));
			}
			else {
				genPfad.append("." + element);
			}
		}
		if (!pfad.startsWith(".")) {
			genPfad = new StringBuffer(genPfad.substring(1));
		}
		return genPfad.toString();
	}

	/**
	 * Instanziiert den uebergebenen Pfad, wenn es sich bei dem Pfad um ein Auftragspositionselement handelt oder dieses
	 * im Pfad enthalten ist auf alle Instanzen des Elements in dem Pfad. In den anderen Faellen wird immer eine
	 * Instanz angenommen.
	 * 
	 * @param pfadToInst Pfad, dessen Elemente nun instanziiert werden sollen
	 * @return Die Liste mit dem oder den instanziierten Pfaden
	 * @throws NormaliseMetainformationException
	 */
	public static List<String> instantiatePfad(String pfadToInst) throws NormaliseMetainformationException {
		List<String> pfad = new ArrayList<String>();
		instantiatePfad(pfad, pfadToInst);
		return pfad;
	}

	/**
	 * Entfernt im Allgemeinen alle Pfade unter dem uebergebenen Basis-Pfad.
	 * 
	 * @param possAskAndAttr Pfad-Map, aus dem die Pfade entfernt werden sollen
	 * @param basisPfad Basis-Pfad, ab dem Pfade enfternt werden sollen
	 */
	static void removeAllUnderBasisPfad(Map<String, List<String>> possAskAndAttr, String basisPfad) {

		Iterator<String> mapIterator = possAskAndAttr.keySet().iterator();
		String keyPfad = null;
		while (mapIterator.hasNext()) {
			keyPfad = mapIterator.next();
			// The base path itself stays in the map; only the entries below it are removed through
			// the iterator, which avoids a ConcurrentModificationException.
			if (!keyPfad.equals(basisPfad)) {
				if (AawSpracheUtil.pathContains(basisPfad, keyPfad)) {
					mapIterator.remove();
				}
			}
		}
	}

	/**
	 * Liefert eine veraenderbare Kopie der uebergebenen Unmodifiable Map zurueck.
	 * 
	 * @param unmodifiableMap Unmodifiable Map, die kopiert werden soll
	 * @return Liefet eine Kopie der Unmodifiable Map zurueck.
	 */
	static Map<String, List<String>> copyUnmodifiable(Map<String, List<String>> unmodifiableMap) {
		// The copy is sorted by the normalisation path comparator, so iteration order differs from
		// that of the source map.
		SortedMap<String, List<String>> possAsksAndAttributes = new TreeMap<String, List<String>>(
				new PathComparatorNormalisierung());
		possAsksAndAttributes.putAll(unmodifiableMap);
		return possAsksAndAttributes;
	}

}
