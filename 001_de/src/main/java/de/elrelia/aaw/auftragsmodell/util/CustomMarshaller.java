package de.elrelia.aaw.auftragsmodell.util;

import de.elrelia.aaw.auftragsmodell.Auftragsmodell;
import de.elrelia.aaw.auftragsmodell.ask.Auftrag;
import de.elrelia.aaw.auftragsmodell.ask.Auftragsposition;
import de.elrelia.aaw.auftragsmodell.ask.Funktion;
import de.elrelia.aaw.auftragsmodell.ask.Leistungsmerkmal;
import de.elrelia.aaw.auftragsmodell.ask.Strukturierungselement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.exception.CustomJAXBException;

import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Ergänzt einen statischen DOM-Baum um die dynamischen Inhalte eines Auftragsmodells und serialisiert ihn als String.
 */

public class CustomMarshaller {

	private static final String PATTERN_INPUT_FUNKTION = "get.*Input";
	private static final String PATTERN_OUTPUT_FUNKTION = "get.*Output";
	private static final String PATTERN_GETAUFTRAGMODELL_FUNKTION = "getAuftragsmodell";
	
	/**
	 * Schreibt die dynamischen Inhalte des Auftragsmodells in den DOM-Baum, sofern dieser Funktionsknoten enthält,
	 * und liefert den Baum als getrimmten String.
	 * 
	 * @param am
	 * @param node
	 * @return
	 * @throws JAXBException
	 */
	public String marshallToString(Auftragsmodell am, Node node) throws JAXBException {
		// With no model, or a tree without funktion nodes, the tree is serialized unchanged.
		// Otherwise it is changed in place before serialization.
		if (am != null) {
			// Wenn keine dynamischen Inhalte im XML-Dokument vorhanden sind, müssen diese nicht in den Baum hineingeschrieben werden
			// -> der XML-Baum enthält alle notwendigen Informationen.
			List<Node> list = XMLUtil.findNode(node, "funktion", null);
			if (list.size() > 0) {
				// Überführe das Auftragsmodell in den statischen DOM-Baum.
				// Hier fügen wir die statischen Inhalte mit den dynamischen aus dem Auftragsmodell zusammen.
				updateDOMTreeWithDynamicContent(am, node);
			}
		}
		// The given node is modified by this call, so it must not be reused expecting its old
		// content.
		return convertDOMTreeToString(node);
	}

	/**
	 * Aktualisiert den statischen XML-Baum um die dynamischen Inhalte, die im Auftragsmodell enthalten sind
	 * @param am
	 * @param node
	 */
	private void updateDOMTreeWithDynamicContent(Auftragsmodell am, Node node) throws CustomJAXBException {
		// Die Auftragspositions-Knoten werden im Baum nachträglich gesucht
		List<Node> apAuftragItemList = XMLUtil.findNode(node, "auftragsposition", "auftrag"); 
		// Both lists are collected before any node is added, so the index pairing refers to the
		// static tree only.
		List<Node> apPraepItemList = XMLUtil.findNode(node, "auftragsposition", "praeprognose");
		
		// Funktionsknoten der jeweiligen Auftragsposition
		List<Node> functionList = null;
		
		Auftrag auftrag = null;
		Auftrag praeprognose = null;
		
		// The model getters throw AAWSpracheException. It is wrapped so that callers see only the
		// JAXB-style exception.
		try {

			// Bearbeite Auftrag
			auftrag = am.getAuftrag();
			for (int api = 0; api < apAuftragItemList.size(); api++) {
				Node apAuftragItem = apAuftragItemList.get(api);
				// DOM positions and model positions are paired by index, so the model list must
				// hold at least as many entries as there are matching nodes. Surplus model entries
				// are ignored.
				Auftragsposition apAuftrag = auftrag.getAuftragsposition().get(api);
				// Funktionen, welche im Baum der Auftragsposition vorkommen
				functionList = XMLUtil.findNode(apAuftragItem, "funktion", null);
				processFunctions(functionList, apAuftrag);
			}

			// analog für die Präprognose-Knoten mit den Positionen der Präprognose
			praeprognose = am.getPraeprognose();
			for (int api = 0; api < apPraepItemList.size(); api++) {
				Node apPraepItem = apPraepItemList.get(api);
				Auftragsposition apPraep = praeprognose.getAuftragsposition().get(api);
				functionList = XMLUtil.findNode(apPraepItem, "funktion", null);
				processFunctions(functionList, apPraep);
			}
			
		} catch (AAWSpracheException e) {
			throw new CustomJAXBException(e);
		}
		
	}

	private void processFunctions(List<Node> functionList, Auftragsposition ap) throws CustomJAXBException {
		
		// für die Namespacezuordnung des Typs
		String namespace;
		Node fuNode;
		Funktion f = null;
		NamedNodeMap nnm;
		Document doc;
		Attr attrib;
		List<CommonAttribute> attributesXML;

		for (int fi = 0; fi < functionList.size(); fi++) {
			
			// suche Funktion aus dem Objektmodell heraus
			try {
				// Functions are matched by position as well: the fi-th funktion node receives the
				// fi-th model function, so the node order must follow the model order.
				f = ap.getFunktion().get(fi);
			} catch (AAWSpracheException e) {
				throw new CustomJAXBException(e);
			}
			
			// Die Funktionsknoten in der Auftragsposition der Reihe nach durchgehen
			fuNode = functionList.get(fi);
			// setze dynamisch das Namespace-Präfix
			namespace = fuNode.getNamespaceURI();
			namespace = fuNode.lookupPrefix(namespace);
			// Fixe den xsi-Type an dieser Stelle
			nnm = fuNode.getAttributes();
			doc = fuNode.getOwnerDocument();
			attrib = doc.createAttribute("xsi:type");

			// Der Typ wird aus dem abstrakten Objektmodell gezogen
			if (f.getFunktionName()==null) {
				// This check runs only after earlier functions have already been written, so an
				// exception leaves the tree partly updated.
				throw new CustomJAXBException("Beim Serialisieren, kann einer Funktion kein Funktionsname zugeordnet werden.");
			}
			
			// The type value gets the same prefix as the element. With prefix "ns2" and function
			// name "Foo" the value is "ns2:Foo". lookupPrefix yields null for a node without a
			// namespace or in the default namespace, and then the bare name is used.
			if ((namespace != null) && (namespace.length() > 0)) {
				attrib.setValue(namespace + ":" + f.getFunktionName());
			} else {
				attrib.setValue(f.getFunktionName());
			}

			// setNamedItem replaces an existing attribute with the same name "xsi:type", so
			// repeated runs overwrite it. The appended child elements, however, are added again on
			// every run.
			nnm.setNamedItem(attrib);

			// Hole alle Leistungsmerkmale der Funktion und generiere XML-Element und XML-Attribute
			// für alle Leistungsmerkmale in der Funktion.
			processLeistugsmerkmale(f, fuNode, namespace);

			// Hole alle 'nicht-besonderen' Attribute der Funktion und generiere XML-Elemente zur Funktion (ohne xsi-name, xsi-type,
			// apeNummer und apeVersion)
			attributesXML = f.getFunktionAttributes();
			for (CommonAttribute ca : attributesXML) {
				// These names are excluded so they do not also turn up as child elements.
				// getName() must not return null.
				if (ca.getName().equals("xsi-name") || ca.getName().equals("xsi-type") || ca.getName().equals("apeNummer")
						|| ca.getName().equals("apeVersion")) {
					continue;
				}
				fuNode.appendChild(createXMLAttribute(namespace, fuNode.getOwnerDocument(), ca));
			}

			// Sortiere Kindknoten alphabetisch
			if (fuNode != null) {
				// Sorting runs last, after every child element is appended. The final order
				// therefore depends only on local names, not on the order of the appends.
				sortNodeList(fuNode);
			}

		}

	}

	/**
	 * generiert statisches XML aus abstraktem Modell und fügt es in den DOM-Baum ein
	 * @param f
	 * @param nodeItem  Element, zu der das Leistungsmerkmal, ergo das XML-Knoten, zugeordnet wird
	 * @param namespace
	 * @throws CustomJAXBException
	 */
	private void processLeistugsmerkmale(Funktion f, Node nodeItem, String namespace) throws CustomJAXBException {
		
		Node lmNode;
		NamedNodeMap nnmLM;
		Document docLM;
		Attr attribLM;
		Attr attribLMAPENummer;
		Attr attribLMAPEVersion;
		List<CommonAttribute> attributesXML;

		for (Leistungsmerkmal lm : f.getLeistungsmerkmale()) {

			// Erstelle einen XML-Knoten für das Leistungsmerkmal unter der entsprechenden Funktion
			lmNode = nodeItem.appendChild(createXMLElement(namespace, nodeItem.getOwnerDocument(), lm.getLeistungsmerkmalName()));

			// binde hier den xsi-type ein
			nnmLM = lmNode.getAttributes();
			docLM = nodeItem.getOwnerDocument();
			attribLM = docLM.createAttribute("xsi:type");
			// Der Typ wird aus dem abstrakten Objektmodell gezogen
			if (lm.getLeistungsmerkmalType()==null) {
				throw new CustomJAXBException("Beim Serialisieren, kann einem Leistungsmerkmal kein Leistungsmerkmalname zugeordnet werden.");
			}

			if ((namespace != null) && (namespace.length() > 0)) {
				attribLM.setValue(namespace + ":" + lm.getLeistungsmerkmalType());
			} else {
				attribLM.setValue(lm.getLeistungsmerkmalType());
			}
			// apeNummer and apeVersion come next and are set as attributes, which is why the
			// attribute loop below skips them.
			nnmLM.setNamedItem(attribLM);

			/// APE-ATTRIBUTE
			try {
				
				attribLMAPENummer = docLM.createAttribute("apeNummer");
				// getApeNummer() and getApeVersion() must return non-null values, since toString()
				// is called on them.
				attribLMAPENummer.setValue(lm.getApeNummer().toString());
				nnmLM.setNamedItem(attribLMAPENummer);
				attribLMAPEVersion = docLM.createAttribute("apeVersion");
				attribLMAPEVersion.setValue(lm.getApeVersion().toString());
				nnmLM.setNamedItem(attribLMAPEVersion);
				
			} catch (AAWSpracheException ex) {
				throw new CustomJAXBException(ex);
			}

			// wandert die Hierarchie runter -> Strukturierungselemente (Anmerkung: zur Info: Strukturierungselemente können ein
			// Strukturierungselement haben!)
			processStrukturierungselemente(lm, lmNode, namespace);

			// Hole alle 'nicht-besonderen' Attribute des Leistungsmerkmals und generiere XML-Elemente zum Leistungsmerkmal (ohne
			// xsi-name, xsi-type, apeNummer und apeVersion)
			attributesXML = lm.getLeistungsmerkmalAttributes();
			for (CommonAttribute ca : attributesXML) {
				if (ca.getName().equals("xsi-name") || ca.getName().equals("xsi-type") || ca.getName().equals("apeNummer")
						|| ca.getName().equals("apeVersion")) {
					continue;
				}
				lmNode.appendChild(createXMLAttribute(namespace, nodeItem.getOwnerDocument(), ca));
			}

			// Sortiere Kindknoten alphabetisch
			if (lmNode != null) {
				sortNodeList(lmNode);
			}

		}

	}

	/**
	 * Selection sort on the local name, quadratic in the number of children. Text and comment
	 * nodes take part too; their names start with '#', so they sort before any letter.
	 */
	private void sortNodeList(Node root) {

		// Sorts all children of root on their name (selection sort).
		NodeList teams = root.getChildNodes();
		// for each child in childrenList
		for (int i = 0; i < teams.getLength(); i++) {
			Node first = teams.item(i);
			Node smaller = first;
			// compare against all later children
			for (int j = i + 1; j < teams.getLength(); j++) {
				Node second = teams.item(j);
				if (compareNames(second, smaller) < 0) {
					// found a smaller child!
					smaller = second;
				}
			}
			// check if smaller has changed
			if (first != smaller) {
				// move child to correct position
				Node n = root.removeChild(smaller);
				// getChildNodes() returns a live list, so after this move item(i) is the smallest
				// node and the later items have shifted by one. That is why the outer loop can
				// simply continue with i + 1.
				root.insertBefore(n, first);
			}
		}

	}

	private int compareNames(Node n1, Node n2) {
		String name1 = getNameFromNameWithNamespace(n1.getNodeName());
		String name2 = getNameFromNameWithNamespace(n2.getNodeName());
		// String.compareTo is case-sensitive: "Zeit" sorts before "anzahl" because uppercase
		// letters come first.
		int result = name1.compareTo(name2);
		return result;
	}

	private String getNameFromNameWithNamespace(String nwns) {

		String result = null;

		if (nwns != null) {

			if (nwns.contains(":")) {
				// Only the part after the last colon counts, so "ns2:b" and "b" compare as equal,
				// and "a:b:c" becomes "c".
				result = nwns.substring(nwns.lastIndexOf(":") + 1);
			} else {
				result = nwns;
			}

		}

		return result;

	}

	/**
	 * creates a XML DOM Tree Element for the Data model
	 * 
	 * @param namespace
	 * @param nodeItem
	 * @param name
	 * @return
	 * @throws CustomJAXBException
	 */
	private Node createXMLElement(String namespace, Node nodeItem, String name) throws CustomJAXBException {

		// Callers pass getOwnerDocument(), so this cast is valid. The name is checked before any
		// element is created.
		Document doc = (Document) nodeItem;

		if (name == null) {
			throw new CustomJAXBException("Der Name des zu erstellenden Elementes ist" + "nicht gesetzt...");
		}

		Element element = null;

		if (namespace != null && namespace.length() > 0) {
			element = doc.createElement(namespace + ":" + name);
		} else {
			element = doc.createElement(name);
		}

		return element;

	}

	/**
	 * creates a XML DOM Tree Element holding the value of the given attribute
	 * 
	 * @param namespace
	 * @param nodeItem
	 * @param attribute
	 * @return
	 */
	private Node createXMLAttribute(String namespace, Node nodeItem, CommonAttribute attribute) {

		Document doc = (Document) nodeItem;

		Element element = null;

		if (namespace != null && namespace.length() > 0) {
			element = doc.createElement(namespace + ":" + attribute.getName());
		} else {
			element = doc.createElement(attribute.getName());
		}

		// Despite its name, this method creates a child element with a text node, not a DOM
		// attribute. getValue() must not return null because toString() is called on it.
		Node textNode = doc.createTextNode(attribute.getValue().toString());
		element.appendChild(textNode);
		return element;

	}

	/**
	 * generiert statisches XML aus abstraktem Modell und fügt es in den DOM-Baum ein
	 * @param lm 	Leistungsmerkmal als Basis
	 * @param nodeItem  Knoten des Leistungsmerkmals, dem die Strukturierungselemente zugeordnet werden
	 * @param namespace
	 * @throws CustomJAXBException
	 */
	private void processStrukturierungselemente(Leistungsmerkmal lm, Node nodeItem, String namespace) throws CustomJAXBException {

		Node seNode;
		NamedNodeMap nnmSE;
		Document docSE;
		Attr attribSE;
		Attr attribSEAPENummer;
		Attr attribSEAPEVersion;
		List<CommonAttribute> attributesXML;

		for (Strukturierungselement se : lm.getStrukturierungselemente()) {

			// Erstelle einen XML-Knoten für das Strukturierungselement unter dem entsprechenden Leistungsmerkmal-Knoten
			seNode = nodeItem.appendChild(createXMLElement(namespace, nodeItem.getOwnerDocument(),
					se.getStrukturierungselementName()));

			// binde hier den xsi-type ein
			nnmSE = seNode.getAttributes();
			docSE = nodeItem.getOwnerDocument();
			attribSE = docSE.createAttribute("xsi:type");

			// Der Typ wird aus dem abstrakten Objektmodell gezogen
			if (se.getStrukturierungselementType()==null) {
				throw new CustomJAXBException("Beim Serialisieren, kann einem Strukturierungselement kein Strukturierungselementname zugeordnet werden.");
			}

			if ((namespace != null) && (namespace.length() > 0)) {
				attribSE.setValue(namespace + ":" + se.getStrukturierungselementType());
			} else {
				attribSE.setValue(se.getStrukturierungselementType());
			}
			nnmSE.setNamedItem(attribSE);

			/// APE-ATTRIBUTE
			try {
				
				attribSEAPENummer = docSE.createAttribute("apeNummer");
				attribSEAPENummer.setValue(se.getApeNummer().toString());
				nnmSE.setNamedItem(attribSEAPENummer);
				attribSEAPEVersion = docSE.createAttribute("apeVersion");
				attribSEAPEVersion.setValue(se.getApeVersion().toString());
				nnmSE.setNamedItem(attribSEAPEVersion);

			} catch (AAWSpracheException ex) {
				throw new CustomJAXBException(ex);
			}

			// wandert die Hierarchie runter -> Strukturierungselemente können selbst Strukturierungselemente haben
			processSubStrukturierungselemente(se, seNode, namespace);

			// Hole alle 'nicht-besonderen' Attribute des Strukturierungselements und generiere XML-Elemente zum Element (ohne
			// xsi-name, xsi-type, apeNummer und apeVersion)
			attributesXML = se.getStrukturierungselementAttributes();
			for (CommonAttribute ca : attributesXML) {
				if (ca.getName().equals("xsi-name") || ca.getName().equals("xsi-type") || ca.getName().equals("apeNummer")
						|| ca.getName().equals("apeVersion")) {
					continue;
				}
				seNode.appendChild(createXMLAttribute(namespace, nodeItem.getOwnerDocument(), ca));
			}

			// Sortiere Kindknoten alphabetisch
			if (seNode != null) {
				sortNodeList(seNode);
			}

		}

	}

	/**
	 * generiert statisches XML aus abstraktem Modell und fügt es in den DOM-Baum ein für Strukturierungselemente ab der zweiten Ebene
	 * @param subSe 	Strukturierungselement als Basis
	 * @param nodeItem  Knoten des Strukturierungselements, dem die Unterelemente zugeordnet werden
	 * @param namespace
	 * @throws CustomJAXBException
	 */
	private void processSubStrukturierungselemente(Strukturierungselement subSe, Node nodeItem, String namespace) throws CustomJAXBException {

		Node seNode;
		NamedNodeMap nnmSE;
		Document docSE;
		Attr attribSE;
		Attr attribSEAPENummer;
		Attr attribSEAPEVersion;
		List<CommonAttribute> attributesXML;

		for (Strukturierungselement se : subSe.getStrukturierungselemente()) {

			// Erstelle einen XML-Knoten für das Strukturierungselement unter dem übergeordneten Strukturierungselement-Knoten
			seNode = nodeItem.appendChild(createXMLElement(namespace, nodeItem.getOwnerDocument(),
					se.getStrukturierungselementName()));

			// binde hier den xsi-type ein
			nnmSE = seNode.getAttributes();
			docSE = nodeItem.getOwnerDocument();
			attribSE = docSE.createAttribute("xsi:type");

			// Der Typ wird aus dem abstrakten Objektmodell gezogen
			if (se.getStrukturierungselementType()==null) {
				throw new CustomJAXBException("Beim Serialisieren, kann einem Strukturierungselement kein Strukturierungselementname zugeordnet werden.");
			}

			if ((namespace != null) && (namespace.length() > 0)) {
				attribSE.setValue(namespace + ":" + se.getStrukturierungselementType());
			} else {
				attribSE.setValue(se.getStrukturierungselementType());
			}
			nnmSE.setNamedItem(attribSE);

			/// APE-ATTRIBUTE
			try {
				
				attribSEAPENummer = docSE.createAttribute("apeNummer");
				attribSEAPENummer.setValue(se.getApeNummer().toString());
				nnmSE.setNamedItem(attribSEAPENummer);
				attribSEAPEVersion = docSE.createAttribute("apeVersion");
				attribSEAPEVersion.setValue(se.getApeVersion().toString());
				nnmSE.setNamedItem(attribSEAPEVersion);

			} catch (AAWSpracheException ex) {
				throw new CustomJAXBException(ex);
			}

			// wandert die Hierarchie rekursiv weiter runter
			processSubStrukturierungselemente(se, seNode, namespace);

			// Hole alle 'nicht-besonderen' Attribute des Strukturierungselements und generiere XML-Elemente zum Element (ohne
			// xsi-name, xsi-type, apeNummer und apeVersion)
			attributesXML = se.getStrukturierungselementAttributes();
			for (CommonAttribute ca : attributesXML) {
				if (ca.getName().equals("xsi-name") || ca.getName().equals("xsi-type") || ca.getName().equals("apeNummer")
						|| ca.getName().equals("apeVersion")) {
					continue;
				}
				seNode.appendChild(createXMLAttribute(namespace, nodeItem.getOwnerDocument(), ca));
			}

			// Sortiere Kindknoten alphabetisch
			if (seNode != null) {
				sortNodeList(seNode);
			}

		}

	}

	private String convertDOMTreeToString(Node node) throws CustomJAXBException {

		StringWriter stringWriter = new StringWriter();
		Result result = new StreamResult(stringWriter);
		DOMSource source = new DOMSource(node);
		Transformer xformer = null;
		
		try {
			// A transformer without a stylesheet copies the tree as-is with default output
			// settings; for a Document node that includes the XML declaration.
			xformer = TransformerFactory.newInstance().newTransformer();
			xformer.transform(source, result);
		} catch (TransformerConfigurationException e) {
			throw new CustomJAXBException("Beim Serialisieren, kann das Objekt nicht korrekt in einen String transformiert werden", e);
		} catch (TransformerFactoryConfigurationError e) {
			throw new CustomJAXBException("Beim Serialisieren, kann das Objekt nicht korrekt in einen String transformiert werden", e);
		} catch (TransformerException e) {
			throw new CustomJAXBException("Beim Serialisieren, kann das Objekt nicht korrekt in einen String transformiert werden", e);
		}

		// Trimming removes whitespace before the root and after the last node.
		return stringWriter.toString().trim();

	}

}
