/*
 * Builds the ASK type catalogue from the classpath resource ask.xml, read through JAXB into the
 * name-keyed map of the base class. load must run before any lookup. It fills the base-type table,
 * unmarshals the XML, and then makes two passes over the models, skipping "Referenzdaten" in both.
 * The first pass creates an ASKType for each Ask element, with its attribute types. The second
 * pass hands the now complete map to XmlASKResolver, model by model.
 */
package de.elrelia.aaw.ask.metamodel.xml;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.AbstractAskTypeRepository;
import de.elrelia.aaw.ask.metamodel.AttributeType;
import de.elrelia.aaw.ask.metamodel.ReferenceData;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.Ask;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.Attribute;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.BaseTypeEnum;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.Model;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.Models;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.log4j.Logger;

public class XmlASKTypeRepository extends AbstractAskTypeRepository {

    /**
     * Static, so every instance shares it, and each load call replaces it.
     */
    private static JAXBContext jc;

    /**
     * Maps BaseTypeEnum value strings to the Java classes used as attribute types; a base type
     * missing from it leaves the attribute type null.
     */
    private Map<String, Class<? extends Object>> typeMap;

    private static Logger logger = Logger.getLogger(XmlASKTypeRepository.class);

    private void createModelASKs(Model model) {
        // The model's list mixes several element kinds; only Ask entries create types here, and
        // the rest are skipped.
        for (final Object askOrAskrefOrAssociation : model.getAskOrAskrefOrAssociation()) {
            if (askOrAskrefOrAssociation instanceof Ask) {
                final ASKType askType = createAskType(model.getName(), (Ask) askOrAskrefOrAssociation);
                // The map is shared by all models, so the first definition of a name wins. For
                // example, if two models both define "Kunde", the second is only logged.
                if (getAskTypes().containsKey(askType.getName())) {
                    logger.warn("There exists more than one ASK with the same name: " + askType.getName());
                } else {
                    getAskTypes().put(askType.getName(), askType);
                }
            }
        }
    }

    private ASKType createAskType(final String modelName, Ask ask) {
        ASKType askType = new ASKType();
        askType.setName(ask.getName());
        askType.setNamespace(modelName);
        
        // The null check is needed because a switch on a null enum throws NullPointerException;
        // writeableByRule is set only for JA.
        if (ask.getWriteableByRule() != null) {
            switch (ask.getWriteableByRule()) {
            case JA:
                logger.debug("writeable by rule: " + askType.getName());
                askType.setWriteableByRule(true);
                break;
            }
        }
        
        for (final Attribute attribute : ask.getAttribute()) {
            askType.addAttributeType(createAttributeType(askType, attribute));
        }
        return askType;
    }
    
    /**
     * Matches "Referenzschluessel:" or "Referenzwert:", then one or more spaces, then
     * Name.Attribute, where both parts start with a letter. For example, "Referenzwert:
     * Land.Kuerzel" yields name Land, attribute Kuerzel and key false.
     */
    static private Pattern REF = Pattern.compile("(Referenzschluessel|Referenzwert): +([a-zA-Z][a-zA-Z0-9]*)\\.([a-zA-Z][a-zA-Z0-9]*)");

    private AttributeType createAttributeType(ASKType askType, Attribute attribute) {
        final AttributeType attributeType = new AttributeType();
        attributeType.setName(XmlASKResolver.getAttributeName(attribute.getName()));
        attributeType.setType(typeMap.get(attribute.getBaseType().value()));
        
        if (attribute.getWriteableByRule() != null) {
            switch (attribute.getWriteableByRule()) {
            case JA:
                logger.debug("writeable by rule: " + attributeType.getName());
                attributeType.setWriteableByRule(true);
                break;
            }
        }
        
        ReferenceData refData = null;
        String range = attribute.getRange();
        // A range that is blank after trimming, or has no match, leaves refData null.
        if (range != null && range.trim().length() > 0) {
            range = range.trim();
            logger.debug(range);
            Matcher matcher = REF.matcher(range);
            // find() accepts the pattern anywhere in the range, not only across the whole string.
            if (matcher.find()) {
                refData = new ReferenceData();
                // key is true only for the Referenzschluessel form.
                refData.setKey(matcher.group(1).equals("Referenzschluessel"));
                refData.setName(matcher.group(2));
                refData.setAttributeName(matcher.group(3));
                logger.debug("Referencedata: " + refData);
            }
        }
        attributeType.setReferenceData(refData);
        return attributeType;
    }

    /**
     * Each call rebuilds the context, the type table and the catalogue from scratch.
     */
    public void load() {
        try {
            jc = JAXBContext.newInstance("de.elrelia.aaw.ask.metamodel.xml.jaxb");
        } catch (final JAXBException e) {
            throw new RuntimeException("Can not initialize JAXB context", e);
        }

        // This table must be filled before createModelASKs runs, since createAttributeType reads
        // it.
        typeMap = new HashMap<String, Class<? extends Object>>();

        typeMap.put(BaseTypeEnum.ZEICHENKETTE.value(), String.class);
        typeMap.put(BaseTypeEnum.WAHRHEITSWERT.value(), Boolean.class);
        typeMap.put(BaseTypeEnum.DATUM.value(), CalendarDate.class);
        typeMap.put(BaseTypeEnum.ZAHL.value(), BigDecimal.class);

        JAXBElement<Models> el = null;
        try {
            final Unmarshaller unmarshaller = jc.createUnmarshaller();
            el = (JAXBElement<Models>) unmarshaller.unmarshal(XmlASKTypeRepository.class.getClassLoader()
                    .getResourceAsStream("ask.xml"));
        } catch (final JAXBException e) {
            throw new RuntimeException("Can unmarshall XML type description", e);
        }
        // A fresh map replaces any earlier catalogue, and it must exist before the first pass
        // writes into it through getAskTypes().
        setAskTypes(new HashMap<String, ASKType>(1000));
        final Models models = el.getValue();
        for (final Model model : models.getModel()) {
            if (model.getName().equals("Referenzdaten")) {
                continue;
            }
            createModelASKs(model);
        }

        // References are resolved only after all ASK types of all models exist.
        for (final Model model : models.getModel()) {
            if (model.getName().equals("Referenzdaten")) {
                continue;
            }

            final XmlASKResolver resolver = new XmlASKResolver(model, getAskTypes());
            resolver.resolve();
        }
    }
}
