package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.ask.metamodel.ASKRepositoryFactory;
import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.AttributeType;
import de.elrelia.aaw.ask.metamodel.Reference;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.Path;
import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;
import de.elrelia.aaw.auftragsmodell.exception.InvalidPathException;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;
import de.elrelia.aaw.auftragsmodell.util.AawSpracheUtil;
import de.elrelia.aaw.auftragsmodell.util.InhaltType;
import de.elrelia.aaw.auftragsmodell.util.XMLUtil;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.log4j.Logger;

/**
 * Abstrakte Oberklasse für alle Elemente des Auftragsmodells.
 * Diese Klasse dient der Verwaltung des Objekts nach außen.
 * Das interne Hauptobjekt ist die <i><b>ask</b></i>-Klasse.
 */

@XmlType(name = "AuftragsPositionsElement")
@XmlAccessorType(XmlAccessType.PROPERTY)
public abstract class AuftragsPositionsElement extends
		de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement implements
		Serializable, Cloneable {

	// Logger zum Logging
	private final static Logger LOGGER = Logger.getLogger(AuftragsPositionsElement.class);

	// Statische Map, die die Verwendung von bereits einmal uebergebenen Pfaden verwaltet
	// so dass jeder Pfad nur einmal im Gesamtsystem geprueft werden muss
	private static Map<String, Boolean> pathAndAttribute = new ConcurrentHashMap<String, Boolean>();

	/**
	 * Setzt die Ape-Nummer eines Elements
	 * @param value Die zu setzende ApeNummer
	 */
	public void setApeNummer(Integer value) {

		// Prueft den uebergebenen Wert
		if (value != null) {

			// Values below 1 are rejected, while null is ignored and leaves the element unchanged.
			if (value < new Integer("1")) {
				throw new AawSpracheException("Die Ape-Nummer eines AuftragsPositionsElements muss gr\u00f6\u00dfer 0 sein.");
			}

			Attribute attribApeNummer = getAsk().getAttribute("apeNummer");

			// Wenn bereits ein Attribut apeNummer existiert, so wird dessen Wert nur geaendert
			if (attribApeNummer != null) {
				// Prueft die neue Ape-Nummer
				AawSpracheUtil.checkApeNummer(this.getClass().getSimpleName(), value,
                                                       getAsk().getAskType(), getAsk().getParentAsk());
				attribApeNummer.setValue(BigInteger.valueOf(value));

			} else {

				attribApeNummer = new Attribute();
				attribApeNummer.setName("apeNummer");
				attribApeNummer.setParentAsk(getAsk());
				attribApeNummer.setValue(BigInteger.valueOf(value));

				// Setzt das Attribut apeNummer innerhalb der Ask
				getAsk().setAttribute(attribApeNummer);
			}
		}
	}

	/**
	 * Liefert die untere Kardinaliotaet in den Definitionen des Ask-Typs fuer die uebergebene Referenz.
	 *
	 * @param referenceName Name der Referenz
	 * @return Untere Kardinalitaet. <code>null</code> wenn keine Eintraege vorhanden sind.
	 */
	public Long getLowerBound(String referenceName) {
		// Prueft, ob der uebergebene Name ungueltig ist
		if (referenceName == null || referenceName.equals("")) {
			throw new AawSpracheException("Name der Referenz ist ungueltig.");
		}

		Reference ref;

		Long result = null;

		// Without an ASK type, or without a matching reference, the result is null.
		if (getAsk().getAskType() != null) {
			ref = AawSpracheUtil.getReference(referenceName, getAsk().getAskType());

			if (ref != null) {
				result = ref.getLowerBound();
			}
		}

		return result;
	}

	/**
	 * Liefert die obere Kardinaliotaet in den Definitionen des Ask-Typs fuer die uebergebene Referenz.
	 *
	 * @param referenceName Name der Referenz
	 * @return Obere Kardinaliotaet. <code>null</code> wenn keine Eintraege vorhanden sind.
	 */
	public Long getUpperBound(String referenceName) {
		// Pruefet, ob der uebergebene Name ungueltig ist
		if (referenceName == null || referenceName.equals("")) {
			throw new AawSpracheException("Name der Referenz ist ungueltig.");
		}

		Reference ref;

		Long result = null;

		if (getAsk().getAskType() != null) {

			ref = AawSpracheUtil.getReference(referenceName, getAsk().getAskType());
			if (ref != null) {
				result = ref.getUpperBound();
			}

		}

		return result;
	}

	/**
	 * Interne Steuerfunktion fuer get und set actions auf der ASK
	 * @param action action to perform
	 * @param absolutePfad - relative pfade werden transformiert, absolute eben nicht
	 * @param recursive
	 * @param param - unterschiedliche Paramter je nach action
	 * @return werte je nach action
	 */
	private synchronized ApeFuntionsReturnvalue manageAskAction(ApeFunctions action, String absolutePfad, Boolean recursive, Object... param) {
		// container for unterschiedliche return arten
		ApeFuntionsReturnvalue result = null;
		boolean isAttribute = false;
		// sofern uebergeben transformiere relative Pfade in absolute
		if (absolutePfad != null) {
			absolutePfad = convertToAbsolutePath(absolutePfad);
			// wurde ein korrekter Attributtyp uebergeben
			isAttribute = isPathCorrectAndAttribute("." + absolutePfad);
		}
		// check der Action
		checkPfadType(action, isAttribute);

		// wenn es nicht eine statische Aktion ist, dann baue auch die Pfade neu auf !!!
		if (action!=ApeFunctions.SEStat && action!=ApeFunctions.SAStat) {
			getAsk().getRootAsk().buildPathEntries();
		}
		// Steuerlogik
		switch (action) {
			case GE:
				Ask tmpAsk = getAsk().getAskByPath(absolutePfad);
				de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement element=null;
				if (tmpAsk!=null) {
					element = tmpAsk.getValue();
				}
				result = new ApeFuntionsReturnvalue(element);
				break;
			case GES: // Liste mit APE
				List<de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement> apeList = new ArrayList<de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement>();
				List<Ask> askList = getAsk().getAsksByPath(absolutePfad);
				for (Ask a : askList) {
					apeList.add(a.getValue());
				}
				result = new ApeFuntionsReturnvalue(apeList, true);
				break;
			case GAES:
				 List<de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement> elementList = new ArrayList<de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement>();
			     // recursive is unboxed here, so GAES must always be called with a non-null flag.
			     // getAllElements is the only caller and passes a primitive.
			     if (recursive) {
			         // false keeps the start element out of the list. Only its direct and indirect
			         // children are collected.
			         getAllElementsHelper(elementList, getAsk(), false);
			     } else {
				 	for (Ask a : getAsk().getAllAsks()) {
				 	   elementList.add(a.getValue());
				 	}
			     }
			 	result = new ApeFuntionsReturnvalue(elementList, true);
			 	break;
			case GA:
				// Attribut vom Typ common
				de.elrelia.aaw.auftragsmodell.commondatatypes.ape.Attribute ca = null;
				// nur wenn am Pfad ein Attribut existiert, wird es als CommonAttribute geliefert
				CommonAttribute a = getAsk().getAttributeByPath(absolutePfad);
				if (a!=null) {
					ca = new de.elrelia.aaw.auftragsmodell.commondatatypes.ape.Attribute(a);
				}
				result = new ApeFuntionsReturnvalue(ca);
				break;
			case GAS:
				// Liste mit Attributen
				List<CommonAttribute> attList = new ArrayList<CommonAttribute>();
				for (CommonAttribute a2 : getAsk().getAttributesByPath(absolutePfad)) {
					attList.add(new de.elrelia.aaw.auftragsmodell.commondatatypes.ape.Attribute(a2));
				}
				result = new ApeFuntionsReturnvalue(attList);
				break;
			case GAAS:
				result = new ApeFuntionsReturnvalue(getAllAttributesInternal());
				break;
			case GEAS:
				// Liste Attribute, die im APE gesetzt (getAllAttributes gibt alle Attribute aus, die existieren)
				List<CommonAttribute> attributes = new ArrayList<CommonAttribute>();
				for (CommonAttribute a3 : getAsk().getAllAttributes()) {
					// lese alle Attribute aus ausser "apeNummer" oder "xsi-name" bzw. "xsi-type" oder wenn der Value null ist
					if ((!a3.getName().equals("apeNummer")) &&
							(!a3.getName().equals("xsi-name")) && (!a3.getName().equals("xsi-type"))) {
						if (a3.getValue() != null) {
							if (!a3.getValue().equals("")) {
								attributes.add(new de.elrelia.aaw.auftragsmodell.commondatatypes.ape.Attribute(a3));
							}
						}
					}
				}
				result = new ApeFuntionsReturnvalue(attributes);
				break;
			case GAASM:
				// Map der Attribute
				result = new ApeFuntionsReturnvalue(getAllAttributesMapInternal());
				break;
			case SE:
				setElementByPathInternal(absolutePfad);
				break;
			case SA:
				setAttributeByPathInternal(absolutePfad, param[0]);
				break;
			case RE:
				// The root element of the order model can never be removed through a path.
				if (absolutePfad.equals(InhaltType.WURZEL)) {
					throw new AawSpracheException("Das Auftragsmodell selbst darf nicht gel\u00f6scht werden!");
				}
				// Liste mit APE
				List<de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement> elementsToDel = new ArrayList<de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement>();
				// The targets are collected first and deleted afterwards, so the sub-ask lists are
				// not changed while the path lookup result is being walked.
				for (Ask ask1 : getAsk().getAsksByPath(absolutePfad)) {
					elementsToDel.add(ask1.getValue());
				}
				Ask parentAsk = null;
				for (de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement ape : elementsToDel) {
					parentAsk = ape.getAsk().getParentAsk();
					// An Ask without a parent cannot be detached and is skipped.
					if (parentAsk != null) {
						parentAsk.removeAsk(ape.getAsk());
					}
				}
				// baut die Pfadeintraege neu auf
				getAsk().getRootAsk().buildPathEntries();
				break;
			case SEStat:
				// param[0] is the parent and param[1] is the new child, in the order setElement
				// passes them.
				setElementInternal((de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement) param[0], (de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement) param[1]);
				break;
			case SAStat:
				// param holds the Ask, the attribute name and the value, in the order
				// setAttributeValue passes them.
				result = new ApeFuntionsReturnvalue(setAttributeValueInternal((Ask) param[0], (String) param[1], param[2]));
				break;
			default: throw new AawSpracheException("Technischer Fehler in der Verarbeitung der Auftragsmodelldaten");
		}
		return result;
	}

	/**
	 * prueft den pfadtyp passend zur action
	 * @param action
	 * @param isAttribute
	 */
	private void checkPfadType(ApeFunctions action, boolean isAttribute) {
		switch (action) {
			case GE:
				// getElement
			case GES:
				// getElements
			case SE:
				// setElementByPath
			case RE:
				if (isAttribute) {
					throw new InvalidPathException("Der \u00fcbergebene Pfad beschreibt kein Element, sondern ein Attribut!");
				}
				break;
			case GA:
				// getAttribute
			case GAS:
				// getAttributes
			case SA:
				// setAttributeByPath
				if (isAttribute==false)  {
					throw new InvalidPathException("Der \u00fcbergebene Pfad beschreibt kein Attribut, sondern ein Element!");
				}
				break;
		}


	}

	// ==============
	//  I M P O R T
	// =============
	public de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement getElement(String elementPath)
	{
		// Prueft, ob der uebergebene Pfad gueltig ist
		if (elementPath == null || elementPath.length() == 0) {
			throw new InvalidPathException("Der \u00fcbergebene Pfad ist Null oder Leer.");
		}
		de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement ape = manageAskAction(ApeFunctions.GE, elementPath, null, null).ape;
		// Methodenaufruf fuer AuftragsPositionsElements
		return ape;
	}

	public List<de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement> getElements(String elementPath)
	{
		// Prueft, ob der uebergebene Pfad gueltig ist
		if (elementPath == null || elementPath.length() == 0) {
			throw new InvalidPathException("Der \u00fcbergebene Pfad ist Null oder Leer.");
		}
		List<de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement> apeList = manageAskAction(ApeFunctions.GES, elementPath, null, null).apeList;
		// Methodenaufruf fuer AuftragsPositionsElements
		return apeList;
	}

	public List<de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement> getAllElements(boolean recursive) {
		List<de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement> apeList = manageAskAction(ApeFunctions.GAES, null, recursive, null).apeList;
		return apeList;
	}

	/**
	 * Liefert eine Liste aller untergeordneten (rekursiv!) AuftragsPositionsEelemnte eines Elements das aufgerufen wird zurück. Dies ist gleichbedeutend mit allen direkten
	 * und indirkten Kindern, ausgenommen dessen des Startelements.
	 *
	 * @param elementList Liste mit allen Child - Elementen (rekursiv).
	 */
	private static void getAllElementsHelper(List<de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement> elementList, Ask ask, boolean addRoot) {
		// add fuer den ersten Durchlauf nicht, fuer die restlichen Durchlauefe
		if (addRoot == true) {
			elementList.add(ask.getValue());
		}
		// muss baumaessig durchforsteten
		for (Ask a : ask.getAllAsks()) {
			// Depth-first pre-order: each child is added before its own children, and every level
			// below the start adds itself.
			getAllElementsHelper(elementList, a, true);
		}
	}
	public CommonAttribute getAttribute(String attributePath)
	{
		// Prueft, ob der uebergebene Pfad gueltig ist
		if (attributePath == null || attributePath.length() == 0) {
			throw new InvalidPathException("Der \u00fcbergebene Pfad ist Null oder Leer.");
		}

		// Methodenaufruf fuer AuftragsPositionsElements
		CommonAttribute ca = manageAskAction(ApeFunctions.GA, attributePath, null, null).ca;
		return ca;
	}

	public List<CommonAttribute> getAttributes(String attributePath)
	{
		// Prueft, ob der uebergebene Pfad gueltig ist
		if (attributePath == null || attributePath.length() == 0) {
			throw new InvalidPathException("Der \u00fcbergebene Pfad ist Null oder Leer.");
		}

		// Methodenaufruf fuer AuftragsPositionsElements
		List<CommonAttribute> caList = manageAskAction(ApeFunctions.GAS, attributePath, null, null).caList;
		return caList;
	}

	public List<CommonAttribute> getAllAttributes()
	{
		List<CommonAttribute> caList = manageAskAction(ApeFunctions.GAAS, null, null, null).caList;
		return caList;
	}

	private List<CommonAttribute> getAllAttributesInternal()
	{
		List<de.elrelia.aaw.auftragsmodell.metamodell.Attribute> attributesAskModel = new ArrayList<de.elrelia.aaw.auftragsmodell.metamodell.Attribute>();
		// Erfragt das ElementName und prueft, ob dieser gueltig ist.
		String askName = getAsk().getObjectName();
		// Funktion and DynamicElement are generic wrapper names that do not identify a single ASK
		// type, so no attribute list can be derived for them.
		if (askName.equals("Funktion") || askName.equals("DynamicElement")) {
			// Falls der Name nicht eindeutig ist, eine Exception
			throw new AawSpracheException("Das aktuelle Auftragspositionselement: " + askName + " kann nicht eindeutig identifiziert werden.");
		}

		// Erfragt den AskType aus dem Repository
		final ASKType askType = ASKRepositoryFactory.getAskRepository().getAskType("", askName);

		// Erfragt die Attribute hierarchisch
		List<AttributeType> attributeTypeList = new ArrayList<AttributeType>();

		// Collects the attribute types of this ASK type together with those inherited from its
		// ancestors.
		AawSpracheUtil.getAllAttributesHelper(askType, attributeTypeList);

		for (AttributeType at : attributeTypeList) {
			// Every defined attribute is listed, including ones that have no value on this element
			// yet.
			addMetaAttribute(at, attributesAskModel);
		}

		List<CommonAttribute> attributes = new ArrayList<CommonAttribute>();
		for (de.elrelia.aaw.auftragsmodell.metamodell.Attribute a : attributesAskModel) {
			attributes.add(new de.elrelia.aaw.auftragsmodell.commondatatypes.ape.Attribute(a));
		}

		return attributes;
	}


	public List<CommonAttribute> getExistingAttributes() {
		List<CommonAttribute> caList = manageAskAction(ApeFunctions.GEAS, null, null, null).caList;
		return caList;
	}

	public Map<String, CommonAttribute> getAllAttributesMap() {
		Map<String, CommonAttribute> caMap = manageAskAction(ApeFunctions.GAASM, null, null, null).caMap;
		return caMap;
	}

	private Map<String, CommonAttribute> getAllAttributesMapInternal()
	{
		List<de.elrelia.aaw.auftragsmodell.metamodell.Attribute> attributesAskModel = new ArrayList<de.elrelia.aaw.auftragsmodell.metamodell.Attribute>();
		// Erfragt das ElementName und prueft, ob dieser gueltig ist.
		String askName = getAsk().getObjectName();
		if (askName.equals("Funktion") || askName.equals("DynamicElement")) {
			// Falls der Name nicht eindeutig ist, eine Exception
			throw new AawSpracheException("Das aktuelle Auftragspositionselement: " + askName + " kann nicht eindeutig identifiziert werden.");
		}

		// Erfragt den AskType aus dem Repository
		final ASKType askType = ASKRepositoryFactory.getAskRepository().getAskType("", askName);

		// Erfragt die Attribute hierarchisch
		List<AttributeType> attributeTypeList = new ArrayList<AttributeType>();

		AawSpracheUtil.getAllAttributesHelper(askType, attributeTypeList);

		for (AttributeType at : attributeTypeList) {
			addMetaAttribute(at, attributesAskModel);
		}

		Map<String, CommonAttribute> attributes = new HashMap<String, CommonAttribute >();
		for (de.elrelia.aaw.auftragsmodell.metamodell.Attribute a : attributesAskModel) {
			// Keyed by attribute name. If two collected attribute types share a name, the later
			// one replaces the earlier.
			attributes.put(a.getName(), new de.elrelia.aaw.auftragsmodell.commondatatypes.ape.Attribute(a));
		}

		return attributes;
	}


	// ==============
	//     E X P O R T
	// =============
	public void setElementByPath(String elementPath)
	{
		// Prueft, ob der uebergebene Pfad gueltig ist
		if (elementPath == null || elementPath.length() == 0) {
			throw new InvalidPathException("Der \u00fcbergebene Elementpfad ist Null oder Leer.");
		}
		if (getAsk().getRootAsk() == null) {
			throw new AawSpracheException("Ein Element darf nur \u00fcber seinen Pfad gesetzt werden, wenn die ASK '" + getAsk().getAskType().getName() +
                    "" + "' einem Auftragsmodell zugeordnet ist");
		}

		// Methodenaufruf fuer AuftragsPositionsElements
		manageAskAction(ApeFunctions.SE, elementPath, (Boolean)null, (Object)null);
	}

	// zur Behandlung der internen Aufrufe
	private void setElementByPathInternal(String absElementPath) {
		// initiales split des uebergebenen absoluten Pfads
		final StringTokenizer pathTokenizer = new StringTokenizer(absElementPath, ".");

		// das Ape im Pfad
		StringBuffer currentPath = new StringBuffer();
		de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement parentApe = null;

		while (pathTokenizer.hasMoreElements()) {

			String actualElement = pathTokenizer.nextToken();

			// The parent is resolved from the prefix before the current token is appended. The
			// first token, the root, therefore never gets a parent and must already exist.
			if (currentPath.length() > 0) {
				// Holt sich aus dem bis zum aktuellen Token erzeugten Pfad das APE ab.
				parentApe = getElement(currentPath.toString());
			}

			currentPath.append("." + actualElement);

			if (getAsk().getAskByPath(currentPath.toString()) == null) {
				// das Element existiert an diesem Pfad noch nicht und wird angelegt

				// zu hinterlegende Instanz (ApeNummer) ist per Default 1
				String instance = "1";

				// liefert zu jedem Element die gesamte Aufloesung der Instanzen
				// (z.B. Dies wird geloest zu 'ORDER' 3)
				final int indexOfInstance = actualElement.indexOf("#");
				// For a token such as "Order#3" the instance becomes "3" and the element name
				// "Order". Without '#' the instance stays "1".
				if (actualElement.contains("#")) {
					instance = actualElement.substring(indexOfInstance + 1);
					// liefert das reine Element
					// (z.B. Dies wird geloest zu 'ORDER#3' 'ORDER')
					// ApenummerTrennzeichen = '#'
					// ein konkretes Beispiel fuer ApenummerKodierung:
					// 'order#3' - d.h. drittes vom Typ order.
					final int indexOfSeperator = actualElement.indexOf("#");
					// RefName bis Ordnungskriterium ...
					actualElement = actualElement.substring(0, indexOfSeperator);
				}

				if (parentApe != null) {
					// je nach nur Parent oder einem Child Element mehr unterscheiden:

					final ASKType askType = ASKRepositoryFactory.getAskRepository().getAskType("", actualElement);

					// A new element is placed under a DynamicElement or a Funktion parent, or one
					// whose type descends from a function type, as a DynamicElements child.
					// Otherwise it is created under its own name, or as "Funktion" if its type is
					// a function.
					if (((! (parentApe.getClass().getName().endsWith("DynamicElement"))) &&
                        (! (parentApe.getClass().getName().endsWith("Funktion")))) && (! (isDynamic(askType)))) {

						if (askType.isFunktion()) {
							AuftragsPositionsElementUtil.createElement(parentApe, "Funktion", null, askType, instance);
						} else {
							AuftragsPositionsElementUtil.createElement(parentApe, actualElement, null, askType, instance);
						}
					} else {
						// wenn ein DynamicElement oder eine Funktion uebergeben wird,
						// wird das Element als DynamicElements eingehaengt
						AuftragsPositionsElementUtil.createElement(parentApe, "DynamicElements", null, askType, instance);
					}
				} else {

					// Der Element existiert nicht. Es muss um das Wurzelelement handeln.
					absElementPath = absElementPath.substring(0, absElementPath.indexOf("."));
					if (absElementPath.contains("#")) {
						absElementPath = absElementPath.substring(0,
								absElementPath.indexOf("#"));
					}

					throw new AawSpracheException(
							"Um ein Element ueber seinen Pfad zu setzen muss mindestens ein "
									+ absElementPath
									+ " existieren.");

				}

			}

		} /* End of while pathTokenizer */

		// baut die Pfadeintraege neu auf
		getAsk().getRootAsk().buildPathEntries();
	}

	/**
	 * Follows only the first antecessor at each level. The result is true as soon as any
	 * antecessor on that chain is a function type.
	 */
	private boolean isDynamic(ASKType askType) {
		boolean isDynamic = false;

		ASKType antecessorType = null;

		if (askType.getAntecessorType() != null) {
			if (askType.getAntecessorType().size() != 0) {
				antecessorType = askType.getAntecessorType().iterator().next();
			}
		}

		while (antecessorType != null) {
			if (antecessorType.isFunktion()) {
				isDynamic = true;
				break;
			}

			if (antecessorType.getAntecessorType() != null) {
				if (antecessorType.getAntecessorType().size() != 0) {
					antecessorType = antecessorType.getAntecessorType().iterator().next();
				} else {
					antecessorType = null;
				}
			} else {
				antecessorType = null;
			}
		}

		return isDynamic;
	}

	public void setAttributeByPath(String attributePath, Object value)
	{
		// Prueft, ob der uebergebene Pfad gueltig ist
		if (attributePath == null || attributePath.length() == 0) {
			throw new InvalidPathException("Der \u00fcbergebene Attributpfad ist Null oder Leer.");
		}
		if (getAsk().getRootAsk() == null) {
			throw new AawSpracheException("Ein Attribut darf nur \u00fcber seinen Pfad gesetzt werden, wenn die ASK '"
                    + getAsk().getInhaltType().value() + "' einem Auftragsmodell zugeordnet ist");
		}

		// Methodenaufruf fuer AuftragsPositionsElements
		manageAskAction(ApeFunctions.SA, attributePath, null, value);
	}

	// zur Behandlung der internen Aufrufe
	private void setAttributeByPathInternal(String absAttributePath, Object value) {
		// hole aus dem Attributpfad den Elementpfad
		final String elementPath = "."
				+ absAttributePath.substring(0, absAttributePath.lastIndexOf("."));
		// hole aus dem Attribut den Namen
		final String attributeName = absAttributePath.substring(absAttributePath.lastIndexOf(".") + 1);

		// Missing elements on the way are created first, so setting an attribute can grow the
		// tree.
		if (getAsk().getAskByPath(elementPath) == null) {
			// das Element, ueber dessen Pfad das Attribut ermittelt werden
			// soll, muss zuvor vorhanden sein
			setElementByPath(elementPath);
		}

		final de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement parentApe = getElement(elementPath);

		// der uebergebene String attributPath muss mindestens Root . Element . Attribute enthalten
		final CommonAttribute attribute = parentApe.getAsk().getAttribute(attributeName);

		// prueft ob das Attribut an der Stelle des Paths existiert
		// liefert zum uebergebenen Path und dem entsprechend transformierten Namen
		// das Attribut
		if (attribute != null) {
			attribute.setValue(value);
		} else {
			AuftragsPositionsElementUtil.createAttribute(attributeName, value, parentApe);
		}
	}

	public void setAttributeByPathAsString(String attributePath, final String value)
	{
		// Prueft, ob der uebergebene Pfad gueltig ist
		if (attributePath == null || attributePath.length() == 0) {
			throw new InvalidPathException("Der \u00fcbergebene Attributpfad ist Null oder Leer.");
		}
		if (getAsk().getRootAsk() == null) {
			throw new AawSpracheException("Ein Attribut darf nur \u00fcber seinen Pfad gesetzt werden, wenn die ASK '"
                    + getAsk().getInhaltType().value() + "' einem Auftragsmodell zugeordnet ist");
		}

		final String absAttributePath = convertToAbsolutePath(attributePath);

		// Der String muss bis auf das letzte Element den Pfad beinhalten;
		// das letzte Element muss den Namen des Attributs enthalten
		// wurde ein korrekter Attributtyp uebergeben
		final boolean isAttribute = isPathCorrectAndAttribute("." + absAttributePath);
		if (isAttribute == false) {
			throw new InvalidPathException("Der \u00fcbergebene Pfad beschreibt kein Attribut, sondern ein Element!");
		}

		// Holt sich den Pfad bis zum Element bts auf abschliessendes AttributeNamen
		String elementPath = "."
				+ absAttributePath.substring(0, absAttributePath.lastIndexOf("."));

		// Der letzte Punkt kommt von dem Pfad vor!
		String elementName = elementPath.substring(elementPath.lastIndexOf(".") + 1);

		// Erfragt den INstanzname und entfernt ihn
		// ApenummerTrennzeichen = '#'
		// ein konkretes Beispiel fuer ApenummerKodierung:
		// 'order#3' - d.h. drittes vom Typ order.
		if (elementName.contains("#")) {
			// Only the part after the last '#' is removed, e.g. "Kunde#2" becomes "Kunde".
			elementName = elementName.substring(0, elementName.lastIndexOf("#"));
		}

		// Holt sich den Attribut Namen ab
		String attributeName = absAttributePath.substring(absAttributePath.lastIndexOf(".") + 1);

		// Erfragt den Type des Attributs
		final ASKType elementAskType = ASKRepositoryFactory.getAskRepository().getAskType("",
                elementName);
		final AttributeType at = getAttributeFromAskTypes(attributeName, elementAskType);
		Object objValue = null;
		// Menge von Ueberpruefungen des uebergebenen Wertstrings:
		if (value != null && (!value.equals(""))) {
			try {
				objValue = XMLUtil.convertType(value, at.getType());
			} catch (NumberFormatException nfe) {
				throw new AawSpracheException("Der Inhalt des Attributwertes: '" + value + "' "
						+ "kann nicht in den Typ: '" + at.getType() + "' konvertiert werden.");
			} catch (NullPointerException npe) {
				throw new AawSpracheException("Der Inhalt des Attributwertes: '" + value + "' "
						+ "kann nicht in den Typ: '" + at.getType() + "' konvertiert werden.");
			}
		}

		// The dot is put back so that the absolute path is not prefixed a second time with this
		// element's path.
		setAttributeByPath("." + absAttributePath, objValue);
	}

    public void removeElementByPath(String elementPath)
    {
        // Prueft, ob der uebergebene Pfad gueltig ist
        if (elementPath == null || elementPath.length() == 0)
        {
            throw new InvalidPathException("Der \u00fcbergebene Elementpfad ist Null oder Leer.");
        }
        // Methodenaufruf fuer AuftragsPositionsElements
        manageAskAction(ApeFunctions.RE, elementPath, null, null);
    }


	// ==============
	//     S T A T I C   E X P O R T
	// =============
    /**
     * Haengt ein Element unter das uebergebene Parent-Element.
     *
     * @param parent APE-Element, unter das das Element gesetzt wird.
     * @param value  das zu setzende Element
     */
	public void setElement(de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement parent, de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement value) {
		// Called through this instance so that the static helper runs under this element's lock.
		manageAskAction(ApeFunctions.SEStat, null, null, parent, value);
	}

	// Methodenaufruf fuer AuftragsPositionsElements
	private static void setElementInternal (de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement parent, de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement value)
	{
		// Konfiguration der neuen Values
		if (value !=null)
		{
			// Hanging the child in makes the parent's root its root as well.
			parent.getAsk().setAsk(value.getAsk());
		}
		else
		{
			// null cannot be used to delete an element; removeElementByPath is the way to remove
			// one.
			throw new AawSpracheException("Elemente k\u00f6nnen aktuell nicht durch Setzen der null gel\u00f6scht werden. Die Klasse AuftragsPositionsElement stellt eine Methode 'removeElementByPath' zur Verf\u00fcgung.");
		}
	}

	/**
	 * Erzeugt bzw. setzt ein Attribut an der uebergebenen Ask.
	 *
	 * @param parent     Ask-Objekt, an dem das Attribut gesetzt wird
	 * @param attributeName Name des zu erzeugenden Eintrags
	 * @param value      Wert des Attributs
	 */
	public CommonAttribute setAttributeValue(de.elrelia.aaw.auftragsmodell.metamodell.Ask parent, String attributeName, Object value) {
		return manageAskAction(ApeFunctions.SAStat, null, null, parent, attributeName, value).ca;
	}

	/**
	 * Erzuegt ein Attribut an der Ask und liefert aktuelles Attribut als result des Invokes zurueck
	 *
	 * @param parent     Ask-Objekt von dem aus das Attribut erzeugt wird
	 * @param attributeName Name des zu erzeugenden Eintrags
	 * @param value      Wert des Attributs
	 */
	private static CommonAttribute setAttributeValueInternal(Ask parent, String attributeName, Object value) {

		Attribute a = parent.getAttribute(attributeName);
		AttributeType attType = parent.getAskType().getAttribute(attributeName);

		// If the attribute is not defined on the type itself, the supertype chain is searched.
		// attType can stay null and is then stored as null.
		if (attType == null) {
			if (parent.getAskType().getSuperType() != null) {
				ASKType superType = parent.getAskType().getSuperType();
				while (attType == null && superType != null) {
					attType = superType.getAttribute(attributeName);
					superType = superType.getSuperType();
				}
			}
		}

		// An existing attribute only gets its value replaced and keeps its type.
		if (a != null) {
			a.setValue(value);

		} else {

            a = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
            // Setzt das unformatierten Namen des Attributs
            a.setName(attributeName);
            // Setzt den Type des Attributs (abgeleitet aus dem uebergebenen
            // Attributenamen)
            a.setAttributeType(attType);
            // Setzt den Wert des Attributs
            a.setValue(value);
            // Setzt den Parent des Attributs
            a.setParentAsk(parent);
            // Fuegt dem Parent das neu angelgete Attribut zu
            parent.setAttribute(a);

		}
		return a;
	}

	private static AttributeType getAttributeFromAskTypes(String attributeName, ASKType askType) {
		AttributeType at = askType.getAttribute(attributeName);
		ASKType superType = askType.getSuperType();

		while (at == null && superType != null) {
			at = superType.getAttribute(attributeName);
			superType = superType.getSuperType();
		}

		return at;
	}

	private void addMetaAttribute(AttributeType at, List<de.elrelia.aaw.auftragsmodell.metamodell.Attribute> attributesAskModel) {
		de.elrelia.aaw.auftragsmodell.metamodell.Attribute a;
		a = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
		a.setName(at.getName());
		a.setAttributeType(at);

		// The attribute path is this element's absolute path plus the attribute name with its
		// first letter upper-cased, e.g. "Name" under ".Auftrag.Kunde".
		a.setPath(new Path(getPath().getAbsolutePathValue() + "."
				+ AawSpracheUtil.firstCharacterUpperCase(at.getName())));

		// Falls ein Wert fuer dieses Attribut bereits hinterlegt ist, wird
		// dieser uebernommen
        final CommonAttribute currentAttribute = getAsk(). getAttribute(a.getName());
        // The stored value is copied over, so the list reflects the current state as well as the
        // definition.
        if (currentAttribute != null)
        {
			a.setValue(currentAttribute.getValue());
			if (a.getAttributeType() == null){
				a.setAttributeType(at);
			}
		}

		attributesAskModel.add(a);
	}


	// ==============================
    //     G E N E R A L   H E L P E R S :
	// =============================

	/**
	 * konvertiert einen uebergebenen pfad auf eine absolute Darstellung (ohne fuehrenden Punkt)
	 * @param pathToConvert zu konvertierender Pfad
	 * @return der konvertierte Pfad
	 */
	private String convertToAbsolutePath(String pathToConvert) {
		final String absPath ;
		// wenn der Pfad mit einem . beginnt, ist er bereits absolut und der Punkt wird entfernt
		if (pathToConvert.startsWith(".")) {
			// The path starts with '.', so the first match of the regular expression "." is that
			// leading dot.
			absPath = pathToConvert.replaceFirst(".", "");
		} else {
			// sonst aber nur dem Attribut den aktuellen Pfad voransetzen
			// und so zur absoluten Darstellung wechseln
			// sofern der pathToConvert mit einem InhaltType beginnt, wird eine Exception geworfen
			if (AawSpracheUtil.pfadStartsWithInhaltType(pathToConvert, false) == true) {
				// A relative path must not begin with a content type. The message names only the
				// first segment, e.g. "Auftrag" for "Auftrag.Kunde".
				String starter = pathToConvert;
				if (pathToConvert.contains(".")) {
					starter = starter.substring(0, starter.indexOf("."));
				}
				throw new InvalidPathException("Der Pfad mit dem Startelement '" + starter + "' muss mit einem '.' beginnen um g\u00fcltig zu sein.");
			}
			// A relative path is resolved below this element, e.g. "Name" under "Auftrag.Kunde"
			// becomes "Auftrag.Kunde.Name".
			absPath = this.getPath().getPathValue()+"."+pathToConvert;
		}
		return absPath;
	}
	
	/**
	 * fuellt die statische Pfad-Map, die bereits gepruefte Pfade cachet
	 * @param pfad
	 * @param isAttribute
	 */
	private static synchronized void pathAndAttributeAdd(String pfad, boolean isAttribute) {
		// Writes to the shared cache are synchronized because the cache is static and used by all
		// elements.
		pathAndAttribute.put(pfad, isAttribute);
	}

	/**
	 * Erfragt den uebergebenen Pfad voll absolut und prueft ihn auf gueltigkeit<br><br>
	 * Damit Der Pfad geprueft werden kann, muss er vollstaendig absolut uebergeben werden.
	 *
	 * @param path uebergebener Pfad
	 */
	public boolean isAttribute(String path) {
		if (path == null || path.length() == 0) {
			throw new InvalidPathException("Der \u00fcbergebene Pfad ist Null oder Leer.");
		}
		path = convertToAbsolutePath(path);
		return isPathCorrectAndAttribute("." + path);
	}

	/**
	 * Erfragt den uebergebenen Pfad und prueft ihn auf gueltigkeit<br><br>
	 * Damit Der Pfad geprueft werden kann, muss er vollstaendig absolut uebergeben werden.
	 *
	 * @param path uebergebener Pfad
	 */
	public boolean isElement(String path) {
		if (path == null || path.length() == 0) {
			throw new InvalidPathException("Der \u00fcbergebene Pfad ist Null oder Leer.");
		}
		// akt. path aus dem Objekt Ask
		path = convertToAbsolutePath(path);
		return !isPathCorrectAndAttribute("." + path);
	}

	/**
	 * Prueft den uebergebenen absoluten Pfad auf Richtigkeit.
	 * @param path
	 */
	public static void isPathCorrect(String path) {
		isPathCorrectAndAttribute(path);
	}

    /**
     * Prueft den uebergebenen Pfad auf Richtigkeit<br>
     * Damit Der Pfad geprueft werden kann, muss er vollstaendig absolut uebergeben werden.
     *
     * @param pathToCheck uebergebener absoluter Pfad
     */
    public static boolean isPathCorrectAndAttribute(String pathToCheck) {
        Boolean isAttributeResult = null;
        if (AawSpracheUtil.pfadStartsWithInhaltType(pathToCheck, true) == false) {
            throw new InvalidPathException("Der zur Pr\u00fcfung \u00fcbergebene Pfad muss absolut sein.");
        }

        // prueft in der Map, ob dieser Pfad schon geprueft wurde ...
        if (pathAndAttribute.keySet().contains(pathToCheck)) {
            isAttributeResult = pathAndAttribute.get(pathToCheck);
        } else {
            if (pathToCheck.contains("Praeprognose")) {
                pathToCheck = pathToCheck.replaceFirst(InhaltType.PRAEPROGNOSE.value(), InhaltType.AUFTRAG.value());
            } else if (pathToCheck.contains("Bestand")) {
                pathToCheck = pathToCheck.replaceFirst(InhaltType.BESTAND.value(), InhaltType.AUFTRAG.value());
            }

            StringTokenizer tokenizer = new StringTokenizer(pathToCheck, ".");
            // Das naechste Element
            String token = null;

            // das erste Token ist das Wurzelelement
            if (tokenizer.hasMoreTokens()) {
                token = tokenizer.nextToken();
            }

            // Das Wurzelelement darf nur einmal vorkommen
            final Integer instance = AuftragsPositionsElementUtil.extractInstance(token);
            // The root may only appear once: "Auftrag#2" is rejected, while "Auftrag" and
            // "Auftrag#1" pass.
            if (instance > 1) {
                throw new InvalidPathException(
                		"Die ApeNummer des Elements Auftrag, Praeprognose oder Bestand darf die maximal erlaubte Anzahl von 1 nicht \u00fcberschreiten.");
            }

            // wenn das Element praeprognose oder Bestand ist, muss dies auf Auftrag dependend umgesetzt werden ...
            token = AuftragsPositionsElementUtil.convertPathElement(token);
            ASKType superType = null;
            superType = ASKRepositoryFactory.getAskRepository().getAskType("", token);
            // The result stays false unless the last token turns out to be an attribute, so a path
            // that names only elements counts as an element.
            isAttributeResult = false;

            Integer i = null;

            if (superType == null) {
                throw new InvalidPathException("Das Wurzelelement: "
                        + token + " existiert nicht innerhalb der Auftragsmodelldefinition.");
            }

            while (tokenizer.hasMoreTokens()) {
                token = tokenizer.nextToken();
                i = AuftragsPositionsElementUtil.extractInstance(token);
                token = AuftragsPositionsElementUtil.convertPathElement(token);

                // i enthaelt nun die zu pruefende ApeNummer ...
                Reference ref = superType.getReference(token);

                if (ref != null) {
                    // wenn -1, dann ist dies erlaubt
                    if (ref.getUpperBound() != (long)-1) {
                        if (i > ref.getUpperBound()) {
                            throw new InvalidPathException(
                                    "Die ApeNummer des Elements " + token + " darf die maximal erlaubte Anzahl von "
                                            + ref.getUpperBound() + " nicht \u00fcberschreiten.");
                        }
                    }
                }

                // A reference moves the check down into the referenced type. An attribute must be
                // the last token of the path.
                if (AuftragsPositionsElementUtil.isReference(token, superType)) {
                    superType = ASKRepositoryFactory.getAskRepository().getAskType("", token);
                } else if (AuftragsPositionsElementUtil.isAttribute(token, superType)) {
                    if (tokenizer.hasMoreTokens() == true) {
                        throw new InvalidPathException("Das Element: " + token
                                + " des \u00fcbergebenen Pfads ist ein Attribut und darf keine "
                                + "Unterelemente besitzen.");
                    }
                    isAttributeResult = true;
                } else {
                    throw new InvalidPathException("Das Element oder Attribut: " + token
                            + " des \u00fcbergebenen Pfads existiert nicht unterhalb des Elements: "
                            + superType.getName() + " innerhalb der Auftragsmodelldefinition.");
                }
            } // end while
            // Only paths that passed every check are cached, as element or attribute, under the
            // path after the rewrite.
            pathAndAttributeAdd(pathToCheck, isAttributeResult);
        }
        return isAttributeResult;
    }

    /**
     * Gibt zu einem absoluten Pfad von einem Attribut den Datentyp zurück. Wenn ein nicht gültiger Pfad
     * übergeben wird, dann werden InvalidPathExceptions geworfen.
     *
     * @param pfad Pfad eines Attrbutes
     * @return Datentyp des Attributes
     */
    public static Class<? extends Object> getAttributeDataType(String pfad) {

        if (pfad == null || pfad.equals("")) {
            throw new InvalidPathException("Der \u00fcbergenene Pfad ist null oder leer.");
        }

        if (AawSpracheUtil.pfadStartsWithInhaltType(pfad, true) == false) {
            throw new InvalidPathException("Der \u00fcbergebene Pfad '" + pfad + "' muss absolut sein.");
        }

        if (isPathCorrectAndAttribute(pfad) == false) {
            throw new InvalidPathException("Der \u00fcbergebene Pfad '" + pfad + "' beschreibt kein Attribut.");
        }

        String element = null;
        String attribute = null;

        StringTokenizer tokenizer = new StringTokenizer(pfad, ".");
        String tokenTemp = null;

        // After the loop, element is the second-to-last segment and attribute the last, both
        // without an instance. For ".Auftrag.Kunde#2.Name" that gives "Kunde" and "Name".
        while (tokenizer.hasMoreTokens()) {
            tokenTemp = AawSpracheUtil.removeAllAfterFirstInstance(tokenizer.nextToken());

            if (element == null) {
                element = tokenTemp;
            } else {
                if (attribute != null) {
                    element = attribute;
                }

                attribute = tokenTemp;
            }
        }

        // Praeprognose and Bestand are resolved against the Auftrag type definition.
        if (element.equals(InhaltType.PRAEPROGNOSE.value()) || element.equals(InhaltType.BESTAND.value())) {
            element = InhaltType.AUFTRAG.value();
        }

        final ASKType askType = ASKRepositoryFactory.getAskRepository().getAskType(null, element);

        return getAttributeFromAskTypes(attribute, askType).getType();
    }

    /*
	 * Wrapper objects to handle several diferent invoke Results, can be complete object or parts of it.
	 */
    private class ApeFuntionsReturnvalue {
        /**
         * The boolean only separates this constructor from the List<CommonAttribute> one, which
         * has the same erasure. Its value is ignored.
         */
        public ApeFuntionsReturnvalue(List<de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement> pApeList, boolean elements) {
         this.apeList = pApeList;
        }
        /*
		 * result assembly
         */
        List<de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement> apeList;
        public ApeFuntionsReturnvalue(de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement pApe) {
         this.ape = pApe;
        }
        de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement ape;
        public ApeFuntionsReturnvalue(CommonAttribute pCa) {
         this.ca = pCa;
        }
        CommonAttribute ca;
        public ApeFuntionsReturnvalue(List<CommonAttribute> pCaList) {
         this.caList = pCaList;
        }
        List<CommonAttribute> caList;
        public ApeFuntionsReturnvalue(Map<String, CommonAttribute> pCaMap) {
         this.caMap = pCaMap;
        }
        Map<String, CommonAttribute> caMap;
    }

    /* unterschiedliche Steueraktionen an der ASK wahlweise
	 * - Einlesen
	 * - Hinterlegen
	 * - Attribute / Elementauswahl
     */
    private enum ApeFunctions {

        GAES("getAllElements"),
        GE("getElement"),
        GES("getElements"),
        GA("getAttribute"),
        GAS("getAtttributes"),
        GAAS("getAllAttributs"),
        GAASM("getAllAttributesMap"),
        GEAS("getExistingAttributs"),
        SA("setAttributeByPath"),
        SE("setElementByPath"),
        RE("removeElementByPath"),
        SEStat("setElement"),
        SAStat("setAttributeValue");
        ;
        ApeFunctions (String v) {
            value = v;
        }

        public String value() {
            return value;
        }

        private final String value;

    }

   /**
    * Erzeugt eine Kopie dieses Elements mit der uebergebenen Ask.
    * @param actualAskCloned die Ask der Kopie
    * @return die Kopie
    */
   public AuftragsPositionsElement clone(final Ask actualAskCloned) {
	  // The shallow copy would share this element's Ask, so the copy is given the Ask passed in
	  // instead.
	  return (AuftragsPositionsElement) super.clone(actualAskCloned);
   }


	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}

	@Override
	public boolean equals(final Object that) {
		// Equality and the hash code are both derived from the Ask alone, so the two stay
		// consistent.
		if (this == that) {
			return true;
		}
		if (!(that instanceof de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement)) {
			return false;
		}
		return getAsk().equals(((de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement) that).getAsk());
	}

	@Override
	public int hashCode() {
		return getAsk().hashCode();
	}


}
