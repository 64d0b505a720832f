/*
 * Reads the ask.xml metamodel with JAXB and turns it into ASKType objects with typed attributes,
 * keyed by ASK name. Parsing goes through a StAX reader with DTD support and external entities
 * switched off. The source is either the file named by the system property "ask" or the classpath
 * resource ask.xml. A first pass creates the ASKs of every selected model, and a second pass lets
 * XmlASKResolver link references and supertypes through the same shared name map. A full load then
 * walks the resolved graph from "Auftrag" to build whitelist paths and path-to-attribute maps.
 * typeMap and patternMap must be filled before any ASK is created, and load does this.
 */
package de.elrelia.aaw.ask.metamodel.xml;

import com.domainlanguage.time.CalendarDate;
import com.domainlanguage.time.TimePoint;

import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.AbstractAskRepository;
import de.elrelia.aaw.ask.metamodel.AttributeType;
import de.elrelia.aaw.ask.metamodel.Reference;
import de.elrelia.aaw.ask.metamodel.ReferenceData;
import de.elrelia.aaw.ask.metamodel.exception.AskmodellLibraryException;
import de.elrelia.aaw.ask.metamodel.exception.WhiteListException;
import de.elrelia.aaw.ask.metamodel.util.AskModelPropertyReader;
import de.elrelia.aaw.ask.metamodel.util.AskModelUtil;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.Ask;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.Attribute;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.BaseTypeEnum;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.Model;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.Models;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.WriteableByRuleTypeEnum;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.log4j.Logger;

/**
 * Klasse zum Laden des AskmodellsRepositories ueber die JAXB ask.xml.<br>
 */
public class XmlASKRepository extends AbstractAskRepository {

	private static Logger logger = Logger.getLogger(XmlASKRepository.class);
	/**
	 * The kind, the ASK name and the attribute name are captured in groups 1 to 3, and find() lets
	 * the phrase appear anywhere in the range text.
	 */
	private static Pattern refPattern = Pattern
	.compile("(Referenzschluessel|Referenzwert): +([a-zA-Z][a-zA-Z0-9_]*)\\.([a-zA-Z][a-zA-Z0-9_]*)");
	/**
	 * Static and therefore shared by all instances; each call to load replaces it with a new
	 * context.
	 */
	private static JAXBContext jc;
	/**
	 * Maps a base type value to its Java class, filled by createTypeMap; it is consulted only for
	 * attributes without a pattern name.
	 */
	private Map<String, Class<? extends Object>> typeMap;
	/**
	 * Maps a pattern name to its Java class, filled by createPatternMap; a pattern name takes
	 * precedence over the base type.
	 */
	private Map<String, Class<? extends Object>> patternMap;

	
	/**
	 * Only Ask entries are registered here; ask references and associations are left to
	 * XmlASKResolver. Names are keys across all models, so a clash with an ASK from an earlier
	 * model counts as a duplicate. For "Leistungsmerkmal" the first definition is kept and later
	 * ones are skipped; any other duplicate is logged and then aborts loading.
	 */
	private void createModelASKs(Model model) {
		
		for (Object askOrAskrefOrAssociation : model
				.getAskOrAskrefOrAssociation()) {
			if (askOrAskrefOrAssociation instanceof Ask) {
				ASKType askType = createAskType(model.getName(), (Ask) askOrAskrefOrAssociation);
				if (getAskTypes().containsKey(askType.getName())) {
						if (!askType.getName().equals("Leistungsmerkmal")) {
							logger.warn("There exists more than one ASK with the same name: "
									        + askType.getName());
							if ((getAskTypes().keySet().contains(askType.getName()))) {
								throw new RuntimeException("Es existieren aktuell mehrere ASKs mit dem gleichen Namen: '"
										+ askType.getName() + "'");
							} 
						}
					continue;
				}
				getAskTypes().put(askType.getName(), askType);
			}
		}
	}
	



	/**
	 * The ASK name is stored unchanged as both name and original name, unlike attribute names,
	 * whose first letter is lowered. The namespace records which model the ASK came from.
	 */
	private ASKType createAskType(String modelName,
			Ask ask) {
		
		ASKType askType = new ASKType();
		askType.setName(ask.getName());
		askType.setOriginalName(ask.getName());
		if (ask.getStereotyp() != null)
			askType.setStereoType(ask.getStereotyp().value());
		askType.setNamespace(modelName);
		// The flag is only ever set to true, and only for the value JA; any other value or a
		// missing value leaves the ASKType default.
		if(ask.getWriteableByRule() != null && ask.getWriteableByRule().equals(WriteableByRuleTypeEnum.JA)) {
			logger.debug("writeable by rule: " + askType.getName());
			askType.setWriteableByRule(true);
		}

		for (Attribute attribute : ask.getAttribute()) {
			askType.addAttributeType(createAttributeType(askType, attribute));
		}

		if (ask.getDescription() != null) {
			askType.setDescription(ask.getDescription());
		}
		
		if (ask.getState() != null) {
			askType.setState(ask.getState());
		}

		return askType;
	}

	/**
	 * Builds one attribute. Its name is the XML name with a lower-case first letter, so "Strasse"
	 * becomes "strasse". Its Java type comes from patternMap when a pattern name exists, otherwise
	 * from typeMap; an unmapped key yields a null type.
	 */
	private AttributeType createAttributeType(ASKType askType,
			Attribute attribute) {
		AttributeType attributeType = new AttributeType();
		attributeType.setName(XmlASKResolver
				.getAttributeName(attribute.getName()));
		attributeType.setOriginalName(attribute.getName());

		
			if (attribute.getPatternName() != null) {
				attributeType.setType(patternMap.get(attribute.getPatternName()
						.value()));
			} else{
				// Without a pattern name the attribute must carry a base type, because value() is
				// called on it directly.
				attributeType
						.setType(typeMap.get(attribute.getBaseType().value()));
			}
			
			if(attribute.getWriteableByRule() != null && attribute.getWriteableByRule().equals(WriteableByRuleTypeEnum.JA)) {
				logger.debug("writeable by rule: " + attributeType.getName());
				attributeType.setWriteableByRule(true);
			}
			
			ReferenceData refData = null;
			String range = attribute.getRange();
			// An absent or blank range leaves refData null. For example, "Referenzwert:
			// Tarif.name" yields key false, name "Tarif" and attribute name "name", while
			// "Referenzschluessel: …" yields key true. A range without such a phrase also leaves
			// refData null.
			if (range != null && (range.trim().length() > 0)) {
				range = range.trim();
				logger.debug(range);
				Matcher matcher = refPattern.matcher(range);
				if (matcher.find()) {
					refData = new ReferenceData();
					refData.setKey(matcher.group(1).equals("Referenzschluessel"));
					refData.setName(matcher.group(2));
					refData.setAttributeName(matcher.group(3));
					logger.debug("Referencedata: " + refData);
				}
				
			}
			
			if (attribute.getPatternName() != null) {
				attributeType.setPatternName(attribute.getPatternName().value());
			}
			
			if (attribute.getLength() != null) {
				attributeType.setLength(attribute.getLength());
			}
			
			if(attribute.getDescription() != null) {
				attributeType.setDescription(attribute.getDescription());
			}
			
			if (attribute.getState() != null) {
				attributeType.setState(attribute.getState());
			}

			if (attribute.getGuiDescription() != null) {
				attributeType.setGuiDescription(attribute.getGuiDescription());
			}

			if (attribute.getTooltip() != null) {
				attributeType.setToolTip(attribute.getTooltip());
			}
			
			// Set unconditionally, so attributes without a reference range carry null reference
			// data.
			attributeType.setReferenceData(refData);
		
		
		return attributeType;
	}
	

	
	
	/**
	 * With onlyForRefData, only the model "MRA_NG_Referenzdaten" is built and resolved, and it
	 * must exist. Otherwise every model except that one is processed, and the whitelist and path
	 * maps are built as well. isMdtsFactory chooses the external file over the classpath resource.
	 */
	public void load(boolean onlyForRefData, boolean isMdtsFactory) {
		
		try {
			jc = JAXBContext.newInstance("de.elrelia.aaw.ask.metamodel.xml.jaxb");
		} catch (JAXBException e) {
			throw new RuntimeException("Can not initialize JAXB context", e);
		}
		
		// Both maps have to exist before createModelASKs, because createAttributeType reads them.
		createTypeMap();
		createPatternMap();
		JAXBElement<Models> el = null;
		
		InputStream is = null;
		XMLStreamReader xsr = null;
		try {
			Unmarshaller unmarshaller = XmlASKRepository.jc.createUnmarshaller();
			if(isMdtsFactory){
				is = new FileInputStream(System.getProperty("ask"));
			} else {
				is = XmlASKRepository.class.getClassLoader().getResourceAsStream("ask.xml");
			}
			
			// keine DTDs und externen Entities beim Einlesen aufloesen
			XMLInputFactory xif = XMLInputFactory.newInstance();
			xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			xsr = xif.createXMLStreamReader(is);
			// The root element is expected to unmarshal to a JAXBElement wrapping Models; the cast
			// is unchecked.
			el = (JAXBElement<Models>) unmarshaller.unmarshal(xsr);
			
		} catch (JAXBException e) {
			throw new RuntimeException("Fehler beim Unmarshall-Vorgang der ask.xml", e);
		} catch (XMLStreamException e) {
			throw new RuntimeException("Fehler beim Unmarshall-Vorgang der ask.xml", e);
		} catch (FileNotFoundException e) {
			throw new RuntimeException("Die Datei ask.xml kann nicht gefunden werden!", e);
		} finally {
			// The stream reader and the input stream are closed here, whichever source was used.
			if(xsr != null){
				try {
					xsr.close();
				} catch (XMLStreamException e) {
					throw new RuntimeException("Fehler bei der Verarbeitung der ask.xml", e);
				}
			}
			if(is != null){
				try {
					is.close();
				} catch (IOException e) {
					throw new RuntimeException("Fehler bei der Verarbeitung der ask.xml", e);
				}
			}
		}
		
		// The ASK map is replaced before building, so a repeated load starts empty rather than
		// hitting the duplicate-name check with old entries.
		this.setAskTypes(new HashMap<String, ASKType>(1000));
		Models models = el.getValue();
		boolean isRefDataModelExist = false;
		// All ASKs of the selected models are created before any resolving, so that an association
		// can name an ASK defined in a later model.
		for (Model model : models.getModel()) {
			if (onlyForRefData) {
				if (model.getName().equals("MRA_NG_Referenzdaten")) {
					createModelASKs(model);
					isRefDataModelExist = true;
				}
			} else {
				if (!model.getName().equals("MRA_NG_Referenzdaten")) {
					createModelASKs(model);
				}
			}
			
		}
		
		if(onlyForRefData && !isRefDataModelExist) {
			throw new AskmodellLibraryException("Das Modell 'MRA_NG_Referenzdaten' exisitert in der aktuellen ask.xml (" + this.getAdonisModellVersion() + ") nicht");
		}
		
		// Each model gets its own resolver, and with it its own table of ask references, but all
		// resolvers write into the same shared ASK map.
		for (Model model : models.getModel()) {
			if (onlyForRefData) {
				if (model.getName().equals("MRA_NG_Referenzdaten")) {
					XmlASKResolver resolver = new XmlASKResolver(model, this
							.getAskTypes());
					resolver.resolve();
				}
			} else {
				if (! model.getName().equals("MRA_NG_Referenzdaten")) {
					XmlASKResolver resolver = new XmlASKResolver(model, this
							.getAskTypes());
					resolver.resolve();
				}
		      
			}
		}


		
		// Applied only in reference-data mode, after the references have been resolved.
		if(onlyForRefData) {
			this.filterAskListForRefData();			
		}

		// Stored as "<date>_<time>" from the Models root.
		this.setAdonisExportDateTime(models.getDate() + "_" + models.getTime());
		this.setAdonisModellVersion(models.getVersion());

		// Everything below starts from the resolved ASK "Auftrag" and only runs for a full load.
		if (!onlyForRefData) {

			this.setWhiteListDefaultOptional(createWhiteListDefaultOptinalList());
			this
					.setWhiteListDefaultOptionalElements(AskModelPropertyReader
							.getInstance().getProperties("whiteList_"));
			this.setAskAndAttributes(this.createAskAndAttributeMap(false));
			this.setAskAndAttributesOnlyInst(this.createAskAndAttributeMap(true));

		} 
	}

	/**
	 * Euro amounts map to BigDecimal, dates to CalendarDate, and times and timestamps to
	 * TimePoint; every other pattern is held as a String.
	 */
	private void createPatternMap() {
		patternMap = new HashMap<String, Class<? extends Object>>();
		patternMap.put("Bankleitzahl", String.class);
		patternMap.put("Barcode", String.class);
		patternMap.put("Datum", CalendarDate.class);
		patternMap.put("Email", String.class);
		patternMap.put("Euro", BigDecimal.class);
		patternMap.put("EuroCent", BigDecimal.class);
		patternMap.put("InternationaleVorwahl",
				String.class);
		patternMap.put("Kundennummer", String.class);
		patternMap.put("NationaleVorwahl",
				String.class);
		patternMap.put("Postleitzahl", String.class);
		patternMap.put(
				"Rechnungskontonummer", String.class);
		patternMap.put("Rufnummer", String.class);
		patternMap.put("RufnummerZentrale",
				String.class);
		patternMap.put("Uhrzeit", TimePoint.class);
		patternMap.put("Vertragsnummer",
				String.class);
		patternMap.put("Zeitstempel", TimePoint.class);
		patternMap.put("Auftragspositionsnummer", String.class);
		patternMap.put("Vertriebspaketnummer", String.class);
	}

	/**
	 * Covers four base types; Zahl maps to Integer.
	 */
	private void createTypeMap() {
		typeMap = new HashMap<String, Class<? extends Object>>();
		typeMap.put(BaseTypeEnum.ZEICHENKETTE.value(), String.class);
		typeMap.put(BaseTypeEnum.WAHRHEITSWERT.value(), Boolean.class);
		typeMap.put(BaseTypeEnum.DATUM.value(), CalendarDate.class);
		typeMap.put(BaseTypeEnum.ZAHL.value(), Integer.class);
	}

	/**
	 * The walk starts at "Auftrag" with an empty base path, so every entry begins with a dot, for
	 * example ".Auftrag.Kunde".
	 */
	private List<String> createWhiteListDefaultOptinalList() {
		List<String> wldo = new ArrayList<String>();
		List<String> wlProperties = AskModelPropertyReader.getInstance()
				.getProperties("whiteList_");
		ASKType askType = this.getAskType(null, "Auftrag");

		fillWhiteList(wldo, wlProperties, false, "", askType);

		return wldo;
	}

	/**
	 * Once an ASK name appears in the whitelist properties, that ASK and everything reachable from
	 * it by references is added. Its attribute paths are added too, with names passed through
	 * changeFirstCharacterCase(…, true). Because the flag is passed by value, it only propagates
	 * down a branch and never to siblings. If "Kunde" is whitelisted under "Auftrag", ".Auftrag"
	 * is not added but ".Auftrag.Kunde" and its attribute paths are.
	 */
	private void fillWhiteList(List<String> wldo, List<String> wlProp,
							   boolean wlSubElement, String basisPath, ASKType askType) {
		if (askType != null) {
			String newPath = basisPath + "." + askType.getName();

			if (wlSubElement || wlProp.contains(askType.getName())) {
				wldo.add(newPath);
				wlSubElement = true;
			}
			if (askType.getReferences() != null
					&& askType.getReferences().size() != 0) {
				for (Reference ref : askType.getReferences()) {
					fillWhiteList(wldo, wlProp, wlSubElement, newPath,
							ref.getAskType());
				}
			}
			if (askType.getAttributeTypes() != null
					&& askType.getAttributeTypes().size() != 0) {
				if (wlSubElement == true) {
					for (AttributeType aT : askType.getAttributeTypes()) {
						wldo.add(newPath + "."
								+ AskModelUtil.changeFirstCharacterCase(aT
										.getName(), true));
					}
				}
			}
		}

	}
	
	/**
	 * Erzeugt eine Map zum Mappen von Ask und ihren Attributen, unter
	 * Beachtung der WhiteList.
	 * 
	 * 
	 * @return Map mit Ask und Attributen
	 */
	private Map<String, List<String>> createAskAndAttributeMap(boolean onlyInstances) {
		// A TreeMap keeps the resulting paths in sorted order.
		SortedMap<String, List<String>> askAndAtt = new TreeMap<String, List<String>>();
		List<String> wlProperties = AskModelPropertyReader.getInstance().getProperties("whiteList_");
		ASKType askType = this.getAskType(null, "Auftrag");

		fillGeneralAskAndAttributeMap(askAndAtt, "", askType, 1L, wlProperties, onlyInstances);
		
		return askAndAtt;
	}

	/**
	 * Expands each referenced ASK into indexed paths. For an upper bound of n, paths "#1" to "#n"
	 * are produced. Bound 0 adds the unindexed path only when onlyInstances is false and the upper
	 * bound is not 1. With upper bound 2 under ".Auftrag" this gives ".Auftrag.Kunde", "#1" and
	 * "#2", or only "#1" and "#2" with onlyInstances. The root call passes 1, so the root path is
	 * ".Auftrag#1". Whitelisted ASKs are skipped together with their whole subtree.
	 */
	private void fillGeneralAskAndAttributeMap(
			Map<String, List<String>> mapToFill, String basisPath,
			ASKType askType, long upperBound, List<String> wlProperties, boolean onlyInstances) {
		if (askType != null) {
			if (wlProperties.contains(askType.getName())) {
				return;
			}

			// Done before the unbounded check, so "Auftragsposition" is never rejected; it always
			// gets the single path "#x".
			if (askType.getName().equalsIgnoreCase("Auftragsposition")) {
				upperBound = 1;
			}

			// -1 is the resolver's marker for an unbounded multiplicity, which cannot be expanded
			// into indexed paths.
			if (upperBound == -1) {
				throw new WhiteListException("Das Element: '"
						+ askType.getName() + "' ist nicht in "
						+ "der WhiteList enthalten und die Elementanzahl ist unendlich. Damit ist "
						+ "eine Normalisierung nicht moeglich.");
			}

			String newPath = null;
			String askName = askType.getName();
			
			for (long bound = 0; bound < (upperBound + 1); bound++) {
				if(askName.equals("Auftragsposition")) {
					if(bound == 0) {
						continue;
					}
					newPath = basisPath + "." + askName + "#x";
				} else if (bound == 0) {
					if(!onlyInstances && upperBound != 1) {
						newPath = basisPath + "." + askName;					
					} else {
						continue;
					}
				} else {
					newPath = basisPath + "." + askName + "#" + bound;					
				}

				List<String> attributes = null;
				
				// References are collected from the type itself and from every supertype up the
				// chain, and each of them is recursed into below every indexed path.
				Collection<Reference> references = new ArrayList<Reference>();
				if (askType.getReferences() != null && askType.getReferences().size() != 0) {
					references.addAll(askType.getReferences());
				}
				ASKType superType = askType.getSuperType();
				
				while (superType != null) {
					if (superType.getReferences() != null && superType.getReferences().size() > 0) {
						references.addAll(superType.getReferences());
					}
					        superType = superType.getSuperType();
				}
				
				for (Reference ref : references) {
					fillGeneralAskAndAttributeMap(mapToFill, newPath, ref
							.getAskType(), ref.getUpperBound(), wlProperties, onlyInstances);
				}

				// The type's own attributes come first, then those of each supertype in order up
				// the chain.
				if (askType.getAttributeTypes() != null
						&& askType.getAttributeTypes().size() != 0) {
					attributes = new ArrayList<String>();
					for (AttributeType attribute : askType.getAttributeTypes()) {
						attributes.add(AskModelUtil.changeFirstCharacterCase(
								attribute.getName(), true));
					}					
				}
		
				
				superType = askType.getSuperType();
				while (superType != null) {
					if (superType.getAttributeTypes() != null
							&& superType.getAttributeTypes().size() != 0) {
						if(attributes == null) {
							attributes = new ArrayList<String>();
						}
						for (AttributeType attribute : superType
								.getAttributeTypes()) {
							attributes.add(AskModelUtil.changeFirstCharacterCase(
											attribute.getName(), true));
						}
						
					}
					superType = superType.getSuperType();
				}
				// Every path gets an entry, even without attributes, and the stored list is
				// unmodifiable.
				if(attributes == null) {
					attributes = new ArrayList<String>();
				}
				mapToFill.put(newPath, Collections
						.unmodifiableList(attributes));
			}
			
		}
	}


	/**
	 * Returns the live map, which stays null until load has run.
	 */
	public Map<String, Class<? extends Object>> getPatternMap() {
		return this.patternMap;
	}
	
}
