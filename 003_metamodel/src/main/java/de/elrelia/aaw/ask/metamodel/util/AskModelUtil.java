package de.elrelia.aaw.ask.metamodel.util;

import de.elrelia.aaw.ask.metamodel.ASKRepositoryFactory;
import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.Reference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Diese Klasse stellt Methoden zur verfügung, welche im ASKModel immer wieder benötigt werden.
 *
 */
public final class AskModelUtil {

	/** Pattern für die Überprüfung des Pfades, ob komplett instanziiert ist. */
	private static Pattern elementPfadWoInstanzPattern = Pattern.compile("^(\\.|[a-zA-z]{1,}#{1}[0-9|x]{1,}){1,}$");

	/** Name der Referenzdaten Namespace im ASK-Modell. */
	public static final String REF_DATA_MODEL_NAME = "MRA_NG_Referenzdaten";

	/** Bezeichnung der MDTS-internen Daten. */
	public static final String REF_DATUM_MDTS_INT = "MDTSinterneDaten";

	/** Bezeichnung der Referenzdaten. */
	public static final String REF_DATUM_RD = "Referenzdaten";

	/**
	 * Konstruktor.
	 */
	private AskModelUtil() {
		super();
	}

	/**
	 * Entfernt alle Instanzen aus ASK-Typ-Pfaden.
	 * 
	 * @param path
	 *            Pfad aus dem die Instanzen enfernt werden sollen. Bsp als Eingabe "Endkunde#234" als Ausgabe "Endkunde"
	 * @return Pfad ohne Instanzen
	 */
	public static String removeInstanzen(String path) {
		// Each token is appended with a leading ".", e.g. "Endkunde#234.Name" becomes
		// ".Endkunde.Name"; the first dot is cut again below unless the input itself began with
		// one.
		StringBuffer genPath = new StringBuffer();
		StringTokenizer st = new StringTokenizer(path, ".");
		String element = null;
		while (st.hasMoreElements()) {
			element = st.nextToken();
			if (element.contains("#")) {
				genPath.append("." + element.substring(0, element.indexOf("#")));
			
			} else {
				genPath.append("." + element);
			}
		}
		if (! path.startsWith(".")) {
			genPath = new StringBuffer(genPath.substring(1));
		}

		return genPath.toString();
	}

	/**
	 * Diese Methode implementiert ein contains fuer Pfade, wobei Pfade entweder mit oder ohne Instanzen haben kann. Das
	 * " contains" String contains Pfade, wobei die Pfade voll spezifiziert sein müssen (ohne "x", also mit Instanzen-IDs).
	 * 
	 * @param path
	 *            Pfad, welcher vergliechen wird
	 * @param contains
	 *            Pfad gegen den verglichen wird
	 * @return wenn contains im Pfad enthalten ist dann true, sonst False
	 */
	public static boolean pathContains(String path, String contains) {

		boolean result = true;
		StringTokenizer pathTokenizer = new StringTokenizer(path, ".");
		StringTokenizer containsTokenizer = new StringTokenizer(contains, ".");
		// A longer path can never be contained, so it is rejected before any token is read.
		if (pathTokenizer.countTokens() > containsTokenizer.countTokens()) {
			result = false;
		} else {
			// Only the first tokens of contains are compared, so contains may continue past path.
			// A path token without an instance matches any instance in contains, but a path
			// instance needs an equal instance in contains.
			while (pathTokenizer.hasMoreElements()) {
				String pathToken = pathTokenizer.nextToken();
				String containsToken = containsTokenizer.nextToken();
		
				String pathElement = null;
				String containsElement = null;
				String pathInstance = null;
				String containsInstance = null;
				
				if (pathToken.contains("#")) {
					pathElement = pathToken.substring(0, pathToken.indexOf("#"));
					pathInstance = pathToken.substring(pathToken.indexOf("#") + 1, pathToken.length());	
					
				} else {
					pathElement = pathToken;			
				}
				if (containsToken.contains("#")) {
					containsElement = containsToken.substring(0, containsToken.indexOf("#"));
					containsInstance = containsToken.substring(containsToken.indexOf("#") + 1, containsToken.length());
					
				} else {
					containsElement = containsToken;
				}
				if (!pathElement.equals(containsElement)) {
					result = false;
				}
				if (pathInstance != null && containsInstance != null && (!pathInstance.equals(containsInstance))) {
					result = false;
				}
				if (pathInstance != null && containsInstance == null) {
					result = false;
				}
			}
		}
		return result;
	}

	/**
	 * Ersetzt den x Platzhalter der Aufragspositionsinstanz.
	 * 
	 * @param path
	 *            Pfad inkl. des Platzhalters
	 * @param apeNummerAp
	 *            Behandelte Position
	 * @return gibt den Pfad mit gesetzter Instanz zurück
	 */
	public static String expandPathWithApeNummerofAuftragsposition(String path, Integer apeNummerAp) {
		String expandedP = path;
		// Instance 0 means a position without a number, so "#x" is dropped instead of becoming
		// "#0".
		if (path.contains(".Auftragsposition#x")) {
			if (apeNummerAp.equals(0)) {
				expandedP = path.replace(".Auftragsposition#x", ".Auftragsposition");
			} else {
				expandedP = path.replace(".Auftragsposition#x", ".Auftragsposition#" + apeNummerAp);
			}
		}
		return expandedP;
	}

	/**
	 * Ändert den Case des ersten Zeichens
	 * 
	 * @param text
	 *            Zu bearbeitender String
	 * @param upper
	 *            gibt an, welchen Case man anstrebt, true nach "upper" (Bsp. Endkunde), false nach "lower" (z. B. endkunde)
	 * @return Bearbeiteter String
	 */
	public static String changeFirstCharacterCase(String text, boolean upper) {
		String result = null;

		if (upper) {
			// An empty text throws here, since substring(0, 1) needs at least one character.
			result = text.substring(0, 1).toUpperCase() + text.substring(1);
		}

		else {
			result = text.substring(0, 1).toLowerCase() + text.substring(1);
		}

		return result;
	}

	/**
	 * Prüft, ob jedes Element des Pfades eine Instanz (Nummer oder "x") besitzt.
	 * 
	 * @param pfadToCheck
	 *            Pfad der geprüft werden soll
	 * @return true gibt an, das der Pfad in Ordnung ist
	 */
	public static boolean isPfadWithFullInstances(String pfadToCheck) {

		boolean result = false;
		// The character class A-z also admits the ASCII signs between Z and a, and "|" is accepted
		// as an instance character.
		Matcher matcher = elementPfadWoInstanzPattern.matcher(pfadToCheck);
		matcher.reset();
		if (matcher.matches()) {
			result = true;
		}
		return result;
	}

	/**
	 * Methode intanziiert einen ASK-Pfad, wobei jedes Element 1x intanzeziert wird.
	 * 
	 * @param askPath
	 *            der ASK-Pfad (nicht JavaDB-Pfad)
	 * @return instanzierter Pfad
	 */
	public static String instanciatePfad(String askPath) {

		StringTokenizer tokenizer = new StringTokenizer(askPath, ".");
		String token = null;
		StringBuffer newPath = new StringBuffer();
		while (tokenizer.hasMoreElements()) {
			token = tokenizer.nextToken();
			if (!token.contains("#")) {
				// The result always begins with ".", e.g. "Endkunde.Name" becomes
				// ".Endkunde#1.Name#1".
				newPath.append("." + token + "#1");
			} else {
				newPath.append("." + token);
			}

		}
		return newPath.toString();
	}

	/**
	 * Methode instanziiert einen ASK-Pfad. Für 1..1 und unbounded Referenzen wird die Instanz 1 gesetzt, für gebundene
	 * Referenzen die Instanzen von 1 bis unterhalb der Obergrenze.
	 * 
	 * @param pfad
	 *            der ASK-Pfad
	 * @return Liste der instanziierten Attributpfade
	 */
	public static List<String> fillPfadWithDefaultInstancesAnd1ForUnbounded(String pfad) {

		StringTokenizer tokenizer = new StringTokenizer(pfad, ".");
		String token = null;
		String parent = null;
		StringBuffer newPath = new StringBuffer();
		Reference ref = null;
		List<String> pfade = new ArrayList<String>();
		List<String> tempPfade = new ArrayList<String>();

		List<String> attributes = new ArrayList<String>();
		while (tokenizer.hasMoreElements()) {
			token = tokenizer.nextToken();
			if (!token.contains("#")) {
				if (parent == null) {
					// The first element has no parent to look up a reference in and is always
					// given instance 1.
					newPath.append("." + token + "#1");
				} else if (token.startsWith("Auftragsposition")) {
					newPath.append("." + token);
					for (int i = 0; i < pfade.size(); i++) {
						pfade.set(i, pfade.get(i) + "." + token);
					}
				} else {
					// parent holds the previous element without its instance; the repository looks
					// up its type by this name.
					ref = getReference(token, ASKRepositoryFactory.getAskRepository().getAskType(null, parent));
					if (ref == null) { // Attribute
						tempPfade = new ArrayList<String>();
						if (pfade.size() > 0) {
							Iterator<String> pfadIt = pfade.iterator();
							while (pfadIt.hasNext()) {
								String tempPath = pfadIt.next();
								pfadIt.remove();
								tempPfade.add(tempPath + "." + token);
							}
							attributes.addAll(tempPfade);
						} else {
							newPath.append("." + token);
							attributes.add(newPath.toString());
						}
					} else if (ref.getUpperBound() == 1 || ref.getUpperBound() == -1) { // 1..1 Referenz oder unbounded

						if (pfade.size() > 0) {
							tempPfade = new ArrayList<String>();
							Iterator<String> pfadIt = pfade.iterator();
							while (pfadIt.hasNext()) {
								String tempPath = pfadIt.next();
								pfadIt.remove();
								tempPfade.add(tempPath + "." + token + "#1");
							}
							pfade.addAll(tempPfade);
						} else {
							newPath.append("." + token + "#1");
						}
					} else { // gebundete Referenzen
						if (pfade.size() == 0) {
							// The loop stops below the upper bound, so a bound of 3 yields only
							// the instances #1 and #2.
							for (int i = 1; i < ref.getUpperBound(); i++) {
								pfade.add(newPath.toString() + "." + token + "#" + i);
							}

						} else {
							tempPfade = new ArrayList<String>();
							Iterator<String> pfadIt = pfade.iterator();
							while (pfadIt.hasNext()) {
								String tempPath = pfadIt.next();

								pfadIt.remove();
								for (int i = 1; i < ref.getUpperBound(); i++) {
									tempPfade.add(tempPath + "." + token + "#" + i);
								}
							}
							pfade.addAll(tempPfade);
						}
					}
				}

			} else {
				newPath.append("." + token);
				for (int i = 0; i < pfade.size(); i++) {
					pfade.set(i, pfade.get(i) + "." + token);
				}
			}
			parent = token;
			// Stripping the instance lets the next lookup use the plain type name.
			parent = removeAllAfterFirstInstance(parent);

		}
		// Only the collected attribute paths are returned; the list pfade filled here is not part
		// of the result.
		if (pfade.size() == 0) {
			pfade.add(newPath.toString());
		}


		return attributes;
	}

	/**
	 * Methode entfernt die Instanz samt '#' eines Pfadelements
	 * 
	 * @param token
	 *            String aus dem die Instanz enfernt werden soll
	 * @return String ohne Instanz
	 */
	public static String removeAllAfterFirstInstance(String token) {
		String result = token;
		if (token.contains("#")) {
			result = token.substring(0, token.indexOf("#"));
		}
		return result;
	}

	/**
	 * Methode liefert die Referenz aus der Elternklasse durch den Namen des Kindes.
	 * 
	 * @param childAskType
	 *            der ASKType des Kindes
	 * @param parentAskType
	 *            Der ASKType der Elternklasse.
	 * @return gefundene Referenz oder null
	 */
	public static Reference getReference(ASKType childAskType, ASKType parentAskType) {
		Reference reference = parentAskType.getReference(childAskType.getName());

		// versuche Name auf Superklasse von Child (bei Generals)
		if (reference == null && childAskType.getSuperType() != null) {
			reference = parentAskType.getReference(childAskType.getSuperType().getName());
		}
		// versuche Name von Child auf Superklasse von parent (bei Specials)
		if (reference == null && parentAskType.getSuperType() != null) {
			reference = parentAskType.getSuperType().getReference(childAskType.getName());
		}
		// versuche Name von Child Superklasse auf Superklasse von parent (bei Specials)
		if (reference == null && childAskType.getSuperType() != null && parentAskType.getSuperType() != null) {
			reference = parentAskType.getSuperType().getReference(childAskType.getSuperType().getName());
		}

		return reference;
	}

	/**
	 * Methode liefert die Referenz aus der Elternklasse durch den Namen des Kindes.
	 * 
	 * @param childAskType
	 *            Name des Kindes
	 * @param parentAskType
	 *            der ASKType der Elternklasse
	 * @return gefundene Referenz oder null
	 */
	public static Reference getReference(String childAskType, ASKType parentAskType) {
		Reference result = null;
		// An unknown child name yields null instead of an exception.
		ASKType child = ASKRepositoryFactory.getAskRepository().getAskType(null, childAskType);
		if (child != null) {
			result = getReference(child, parentAskType);
		}
		return result;
	}

}
