/*
 * Links the ASKTypes of one model once all ASKs exist in the shared name map. resolve first
 * collects the model's ask references, which act as aliases for another ASK name. It then handles
 * each association by resolving both of its ends through those aliases or directly by name.
 * Composition, association and aggregation add a Reference with bounds parsed from the target
 * multiplicity to the source. Generalisation marks the target abstract and usually makes it the
 * source's supertype. Ends that cannot be resolved are logged and the association is skipped.
 */
package de.elrelia.aaw.ask.metamodel.xml;

import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.Reference;
import de.elrelia.aaw.ask.metamodel.exception.AskmodellLibraryException;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.AskReference;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.Association;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.Model;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 *         Klasse zum Aufloesen der Assoziationen der ASK-XML
 */

public class XmlASKResolver {
	
	private static Logger logger = Logger.getLogger(XmlASKResolver.class);
	/**
	 * multonePat matches a single count or "*"; multMorePat matches ranges such as "0..5" or
	 * "1..*".
	 */
	private Pattern multonePat = Pattern.compile("([0-9]+|\\*)");
	private Pattern multMorePat = Pattern.compile("([0-9]+)(\\.\\.)([0-9]+|\\*)");

	/**
	 * Filled in the first step of resolve and read by resolveAsk.
	 */
	private Map<String, AskReference> askReferenceTypes = null;
	private Model model;
	private Map<String, ASKType> askTypeMap;

	public XmlASKResolver(Model model, Map<String, ASKType> askTypeMap) {
		this.askReferenceTypes = new HashMap<String, AskReference>(1000);
		this.askTypeMap = askTypeMap;
		this.model = model;

	}

	/**
	 * An alias is looked up first: an ask reference named X with toAsk Y resolves to the ASKType
	 * Y. Other names are looked up directly, and null is returned when nothing matches.
	 */
	private ASKType resolveAsk(String askName) {
		ASKType askType = null;
		if (this.askReferenceTypes.containsKey(askName)) {
			AskReference ref = this.askReferenceTypes.get(askName);
			 askType = this.askTypeMap.get(ref.getToAsk());
		} else {
			 askType = this.askTypeMap.get(askName);
		}
		
		return askType;
	}

	/**
	 * Helper to build the attribute name: the first character in lower case
	 * 
	 * @param name
	 *            original attribute name
	 * @return name
	 */
	public static String getAttributeName(String name) {
		return name.substring(0, 1).toLowerCase() + name.substring(1);
	}

	/**
	 * Loest die Assoziationen und Generalisierungen des Modells auf.
	 */
	public void resolve() {

		// 1. collect ask references by name
		for (Object askOrAskrefOrAssociation : model
				.getAskOrAskrefOrAssociation()) {

			if (askOrAskrefOrAssociation instanceof AskReference) {
				AskReference askref = (AskReference) askOrAskrefOrAssociation;
				// A second reference with the same name replaces the first.
				this.askReferenceTypes.put(askref.getName(), askref);
			}

		}

		// 2. scan for associations
		for (Object askOrAskrefOrAssociation : model
				.getAskOrAskrefOrAssociation()) {
			ASKType source;
			ASKType destination;

			if (askOrAskrefOrAssociation instanceof Association) {
				Association asso = (Association) askOrAskrefOrAssociation;

				// Herkunft
				source = this.resolveAsk(asso.getFrom().getAskName());

				if (source == null) {
					logger.error("Did not found a source ask for: "+ asso.getFrom().getAskName());
					continue;
				}

				// Ziel
				destination = this.resolveAsk(asso.getTo().getAskName());

				if (destination == null) {
					logger.error("Did not found a destination ask for: " + asso.getTo().getAskName());
					continue;
				}

				switch (asso.getType()) {

				case KOMPOSITION:
				case ASSOZIATION:
				case AGGREGATION: {

					Reference reference = new Reference();

					// The reference name is the target ASK name with a lower-case first letter.
					reference.setName(getAttributeName(destination.getName()));
					reference.setOriginalName(destination.getName());

					setBoundsToReference(asso, reference);

					// Each target may have only one predecessor, so a second containing
					// association to the same ASK aborts resolution.
					if (destination.getAntecessorType() != null && destination.getAntecessorType().size() > 0) {
						throw new AskmodellLibraryException("Ein Typ hat jetzt mehrere Vorgänger...");
					}

					destination.getAntecessorType().add(source);
					reference.setAskType(destination);

					source.addReference(reference);
					if (logger.isDebugEnabled()) {
						logger.debug("Create reference for: " + source.getName() + reference.toString());
					}

					break;
				}

				case GENERALISIERUNG:
					if (logger.isDebugEnabled()) {
						logger.debug("Create super type for: " + source.getName() + " -> " + destination.getName());
					}

					// The target is marked abstract for every generalisation, including the three
					// excluded names.
					destination.setAbstractType(true);
					// Funktion, Leistungsmerkmal und Zugang werden nicht als
					// SuperTyp ihrer Subklassen gesetzt
					if (!destination.getName().equals("Funktion") && !destination
								.getName().equals("Leistungsmerkmal") && !destination.getName().equals("Zugang")) {
						source.setSuperType(destination);
					}

					break;
				default:
					break;
				}

			}
		}

	}

	/**
	 * Parses the multiplicity of the association's target end. Results are "1" → 1/1, "*" → 0/-1,
	 * "0..5" → 0/5, "1..*" → 1/-1, and null or empty → 0/0 with an error logged. -1 stands for
	 * unbounded. A text matching neither pattern leaves both bounds unset.
	 */
	private void setBoundsToReference(Association asso, Reference reference) {

		String multiplicity = asso.getTo().getMultiplicity();

		if (multiplicity == null || multiplicity.equals("")) {
			logger.error("Multiplicity of Element: '" + asso.getTo().getAskName() + "' is undefined");
			reference.setLowerBound(0L);
			reference.setUpperBound(0L);
			return;
		}

		Matcher matcher = multonePat.matcher(multiplicity);
		if (matcher.matches()) {
			// matches() has already consumed the input, so the matcher is reset before find()
			// reads group 1 from the start.
			matcher.reset();
			if (matcher.find()) {
				String bound = matcher.group(1);
				if (bound.equals("*")) {
					reference.setLowerBound(0L);
					reference.setUpperBound(-1L);
				} else {
					reference.setLowerBound(new Long(bound));
					reference.setUpperBound(new Long(bound));
				}
			}
		} else {
			matcher.reset();
			matcher = multMorePat.matcher(multiplicity);
			if (matcher.find()) {
				reference.setLowerBound(new Long(matcher.group(1)));
				// Muss abgefragt werden, da unterschiedliche Gruppen aufgerufen
				// werden muessen
				String bound = matcher.group(3);
				if (bound.equals("*")) {
					reference.setUpperBound(-1L);
				} else {
					reference.setUpperBound(new Long(bound));
				}
				matcher.reset();
			}
		}

	}


}
