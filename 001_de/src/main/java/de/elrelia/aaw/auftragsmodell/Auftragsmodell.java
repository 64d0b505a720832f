/*
 * Holds one order model: its content elements (Auftrag, Praeprognose, Bestand) live in a transient
 * Ask tree under the list key "inhalt", while technical extras, history, metainformation groups
 * and messages are plain lists created on first access. getAuftrag, getPraeprognose and getBestand
 * all read through getInhalt, which creates the "inhalt" list if needed and wraps it in an
 * AskListDecorator. getAuftragsmodellWithOnePosition copies the model by an XML round trip and
 * strips every position but the requested one. mergeAuftragsmodelleWithOnePosition does the
 * reverse: it validates the whole list first, then folds positions, messages and metainformation
 * into the first model.
 */
package de.elrelia.aaw.auftragsmodell;

import de.elrelia.aaw.auftragsmodell.ask.Auftrag;
import de.elrelia.aaw.auftragsmodell.ask.Auftragsposition;
import de.elrelia.aaw.auftragsmodell.ask.Bestand;
import de.elrelia.aaw.auftragsmodell.ask.Praeprognose;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.Path;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metainformationen.Meldung;
import de.elrelia.aaw.auftragsmodell.metainformationen.MetainformationsGruppe;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.util.AskListDecorator;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.namespace.QName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.xml.sax.SAXException;

/**
 * Wurzelelement des Auftragsmodells. Der Inhalt (Auftrag, Praeprognose, Bestand) wird ueber das
 * Metamodell ({@link Ask}) gehalten.
 */

@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.PROPERTY)
@javax.xml.bind.annotation.XmlType(name = "Auftragsmodell", propOrder = {
		"technischeZusatzdaten",
		"auftragshistorie",
		"inhalt",
    "metainformationen",
    "meldungen"})
public class Auftragsmodell implements Serializable {

	// Schema resource passed to XMLUtil for both the serialize and the deserialize step of the
	// copy.
	private static final String SCHEMA_NAME = "schema/auftragsmodell-001.xsd";
	
	// Colon-separated package list passed to XMLUtil as the JAXB context for the copy.
	private static final String JAXB_CONTEXT = "de.elrelia.aaw.auftragsmodell" + 
			":de.elrelia.aaw.auftragsmodell.ask" +
			":de.elrelia.aaw.auftragsmodell.basetypes" +
			":de.elrelia.aaw.auftragsmodell.commondatatypes" +
			":de.elrelia.aaw.auftragsmodell.commondatatypes.adresse" +
			":de.elrelia.aaw.auftragsmodell.commondatatypes.ansprechpartner" +
			":de.elrelia.aaw.auftragsmodell.commondatatypes.ape" +
			":de.elrelia.aaw.auftragsmodell.commondatatypes.bankverbindung" +
			":de.elrelia.aaw.auftragsmodell.commondatatypes.bonitaetsadresse" +
			":de.elrelia.aaw.auftragsmodell.commondatatypes.customeraffinitygroup" +
			":de.elrelia.aaw.auftragsmodell.commondatatypes.fax"  +
			":de.elrelia.aaw.auftragsmodell.commondatatypes.juristischeperson" +
			":de.elrelia.aaw.auftragsmodell.commondatatypes.kontaktdaten" + 
			":de.elrelia.aaw.auftragsmodell.commondatatypes.kontaktrufnummer" +  
			":de.elrelia.aaw.auftragsmodell.commondatatypes.kunde" + 
			":de.elrelia.aaw.auftragsmodell.commondatatypes.mobilnummer" +  
			":de.elrelia.aaw.auftragsmodell.commondatatypes.natuerlicheperson" + 
			":de.elrelia.aaw.auftragsmodell.commondatatypes.person" + 
			":de.elrelia.aaw.auftragsmodell.commondatatypes.rechnungskonto" +
			":de.elrelia.aaw.auftragsmodell.metainformationen";


	private List<TechnischeZusatzdaten> technischeZusatzdaten;

	private List<AuftragsHistorie> auftragshistorie;

	private List<MetainformationsGruppe> metainformationen;

	private List<Meldung> meldung;




	// Transient, so Java serialization skips it, and reflection-based toString, equals and
	// hashCode skip it by default. Two models whose content differs therefore still compare equal.
	private transient Ask ask;

	public Auftragsmodell() {
		ask = new Ask();
		// The root Ask gets an empty path; everything under "inhalt" hangs below it.
		ask.setPath(new Path (""));
	}
	
	public Auftragsmodell getAuftragsmodellWithOnePosition (BigInteger apeNummer) throws AAWSpracheException {
		
		// Wraps this model under the same element name that ObjectFactory uses, so it can be
		// marshalled as a root element.
		JAXBElement<Auftragsmodell> actualAmAsJaxb = new JAXBElement<Auftragsmodell>(
				new QName("http://www.elrelia.net/auftragsmodell-001", "auftragsmodell"), Auftragsmodell.class, null, this);

		JAXBElement<Auftragsmodell> amToTune = null;
		String amString = null;
		
		// Kopie des Modells ueber Serialisieren und Deserialisieren
		try 
		{
			  // The serialize/deserialize round trip yields a model independent of this one, so
			  // removing positions below leaves this instance untouched.
			  amString = new de.elrelia.aaw.auftragsmodell.util.XMLUtil().serialize(actualAmAsJaxb, SCHEMA_NAME, JAXB_CONTEXT);
			  amToTune = (JAXBElement<Auftragsmodell>) new de.elrelia.aaw.auftragsmodell.util.XMLUtil().deserialize(amString, SCHEMA_NAME, JAXB_CONTEXT);
		}
		catch (JAXBException e1) 
		{
			e1.printStackTrace();
			throw new AAWSpracheException ("Kopieren des aktuellen Auftragsmodells ist fehlerhaft.");
		} 
		catch (SAXException e1)  
		{
			 throw new AAWSpracheException ("Kopieren des aktuellen Auftragsmodells ist fehlerhaft.");
		}
		
		Auftrag auftrag = amToTune.getValue().getAuftrag();
		
		// A null list is rejected here; an empty list passes this check but then fails the
		// not-found check below.
		if (auftrag == null || auftrag.getAuftragsposition() == null) {
			throw new AAWSpracheException ("Das aktuelle Auftragsmodell enthaelt keinen Auftrag oder keine Auftragspositionen.");
		}
		
		boolean apFound = false;
		List<Auftragsposition> apToDelete = new ArrayList<Auftragsposition>();
		
		// Example: positions numbered 1, 2, 3 and apeNummer 2: positions 1 and 3 are collected for
		// deletion and 2 stays. Positions with a null number are always deleted, and several
		// positions carrying the requested number are all kept.
		for (Auftragsposition apTemp : auftrag.getAuftragsposition()) {
			if (apTemp.getApeNummer() != null && apTemp.getApeNummer().equals(apeNummer)) {
				apFound = true;
			}
			else {
				apToDelete.add(apTemp);
			}
		}
		
		if (apFound == false) {
			throw new AAWSpracheException ("Die Auftragsposition mit der Nummer '" +  apeNummer + "' " +
					"ist nicht im Auftrag enthalten."); 
		}
		
		// Deletion runs in a second pass instead of inside the loop above, which iterates over the
		// same list.
		for (Auftragsposition auftragsposition : apToDelete) {
			auftrag.getAuftragsposition().remove(auftragsposition);
		}
		
		return amToTune.getValue();
	}
	
	// Mutates and returns the first model of the list. From each later model it takes the single
	// position at index 0, and it appends that model's messages and metainformation groups only if
	// the base does not already contain an equal one. The added objects are shared, not copied.
	public static Auftragsmodell mergeAuftragsmodelleWithOnePosition (List<Auftragsmodell> auftragsmodellList) throws AAWSpracheException {
	
		if (auftragsmodellList == null || auftragsmodellList.isEmpty()) {
			throw new AAWSpracheException ("Die Liste zum mergen der Auftragsmodelle" +
					"ist le" +
					"rr.");
		}
		
		// Every model is checked before anything is changed, so a failing list leaves the base
		// model unmodified.
		validateAmList(auftragsmodellList); 
		
		Iterator<Auftragsmodell> amIt = auftragsmodellList.iterator();
		Auftragsmodell basisAm = amIt.next();
		Auftragsmodell amToMerge = null;
		
		while (amIt.hasNext()) {
			amToMerge = amIt.next();
			// get(0) cannot fail here, because validateAmList demanded exactly one position per
			// model.
			basisAm.getAuftrag().getAuftragsposition().add (amToMerge.getAuftrag().getAuftragsposition().get(0));
			for (Meldung meldungToMerge : amToMerge.getMeldungen()) {
				if (basisAm.getMeldungen().contains(meldungToMerge) == false) {
					basisAm.getMeldungen().add(meldungToMerge);
				}
			}
			for (MetainformationsGruppe mi : amToMerge.getMetainformationen()) {
				if (basisAm.getMetainformationen().contains(mi) == false){
					basisAm.getMetainformationen().add(mi);
				}
			}
		}
			
		return basisAm; 
	}

	// Each model needs an Auftrag with exactly one position, and its ape number must be non-null,
	// non-zero and unique across the list. Example: numbers 1, 2, 1 fail on the third model,
	// naming 1.
	private static void validateAmList(List<Auftragsmodell> auftragsmodellList)
			throws AAWSpracheException {
		
		// This starting value is overwritten in every iteration before it is read.
		BigInteger apeNummerAp = new BigInteger ("0");  
		List<BigInteger> mergedAps = new ArrayList<BigInteger> ();
		
		for (Auftragsmodell amToValidate : auftragsmodellList) {
			if (amToValidate.getAuftrag() == null) {
				throw new AAWSpracheException ("Das erste Auftragsmodell enthaelt keinen Auftrag.");
			}
			
			if (amToValidate.getAuftrag().getAuftragsposition() == null || amToValidate.getAuftrag().getAuftragsposition().isEmpty()) {
				throw new AAWSpracheException ("Das erste Auftragsmodell enthaelt keine Auftragsposition.");
			}
			else if (amToValidate.getAuftrag().getAuftragsposition().size() > 1) {
				throw new AAWSpracheException ("Das erste Auftragsmodell enthaelt mehrere Auftragspositionen. " +
						"Beim Mergen von Auftragsmodellen ist nur eine zulaesig");
			}
			
			apeNummerAp = amToValidate.getAuftrag().getAuftragsposition().get(0).getApeNummer();
			// BigInteger.equals compares by value, so any zero-valued number is rejected.
			if (apeNummerAp == null || apeNummerAp.equals(new BigInteger ("0")))
			{
				throw new AAWSpracheException ("Eine Auftragspositionsnummer in der Liste der" +
						"Auftragsmodell ist ungueltig");
			} 
			else { 
				// mergedAps holds the numbers seen so far; the linear contains makes the check
				// quadratic in the list length.
				if (mergedAps.contains(apeNummerAp)) {
				throw new AAWSpracheException ("In der Liste der Auftragsmodelle sind " +
						"zwei Auftragsmodelle mit der gleichen Auftragspositionsnummer '" +  apeNummerAp + "' " +
								"enthalten.");
				} 
				else 
				{
					mergedAps.add(apeNummerAp);
					
				}
			}
		}
	}

	/**
	 * Gets the value of the technischeZusatzdaten property.
	 */
	@javax.xml.bind.annotation.XmlElement
	public List<TechnischeZusatzdaten> getTechnischeZusatzdaten() {
		// Lazily creates the list so that callers and JAXB never see null; the same instance is
		// returned each time, so additions change the model.
		if (technischeZusatzdaten == null) {
			technischeZusatzdaten = new ArrayList<TechnischeZusatzdaten>();
		}
		return this.technischeZusatzdaten;
	}

	/**
	 * Gets the value of the auftragshistorie property.
	 * 
	 */
	@javax.xml.bind.annotation.XmlElement
	public List<AuftragsHistorie> getAuftragshistorie() {
		// Same lazy, live-list pattern as the other list getters.
		if (auftragshistorie == null) {
			auftragshistorie = new ArrayList<AuftragsHistorie>();
		}
		return this.auftragshistorie;
	}

	/**
	 * Liefert die Liste der Metainformationsgruppen.
	 */
	@javax.xml.bind.annotation.XmlElement
	public List<MetainformationsGruppe> getMetainformationen() {
		// Same lazy, live-list pattern; the merge relies on this list being live when it appends
		// groups.
		if (metainformationen == null) {
			metainformationen = new ArrayList<MetainformationsGruppe>();
		}
		return this.metainformationen;
	}

	/**
	 * Komplexe Meldung zur Übermittlung von Systemrückmeldungen
	 */
	@javax.xml.bind.annotation.XmlElement
	public List<Meldung> getMeldungen() {
		
		// The field is named meldung but is exposed as the meldungen property.
		if (meldung == null) {
			meldung = new ArrayList<Meldung>();
		}
		
		return this.meldung;
	}

	/**
	 * Prueft den Inhalt (Auftrag, Praeprognose, Bestand) gegen das Metamodell.
	 * 
	 * @param strict
	 *            Strictmode (siehe {@link AuftragsmodellValidation}): prueft auch Pflichtattribute, verbotene
	 *            Attribute und Mindestanzahlen.
	 * @return die Meldungen dieses Auftragsmodells, um die aufgetretenen Meldungen ergaenzt
	 */
	public List<Meldung> validate(boolean strict) throws AAWSpracheException {
		// Validation receives the live message list, and that same list is returned, so the caller
		// sees the model's own messages.
		AuftragsmodellValidation.validateElements(getInhalt(), getMeldungen(), strict);
		return getMeldungen();
	}
	
/* ASK
 * ****************************************************************************************************************
 * **************************************************************************************************************** */

	public Ask getAsk() {
		return ask;
	}

	public Auftrag getAuftrag() throws AAWSpracheException 
	{
		

		// The cast holds because getInhalt always returns an AskListDecorator.
		AskListDecorator<AuftragsPositionsElement> inhaltAPEs = (AskListDecorator<AuftragsPositionsElement>) getInhalt();		
		// Looks up the content element by its name "auftrag" and casts it to Auftrag.
		return (Auftrag) inhaltAPEs.getAuftragsPositionsElement("auftrag");
	}
	
	public Praeprognose getPraeprognose()
	{
		AskListDecorator<AuftragsPositionsElement> inhaltAPEs = (AskListDecorator<AuftragsPositionsElement>) getInhalt();
		// Same lookup pattern as getAuftrag, keyed by "praeprognose".
		return (Praeprognose) inhaltAPEs.getAuftragsPositionsElement("praeprognose");
	}
	
	
	public Bestand getBestand()
	{
		AskListDecorator<AuftragsPositionsElement> inhaltAPEs = (AskListDecorator<AuftragsPositionsElement>) getInhalt();
		// Same lookup pattern, keyed by "bestand".
		return (Bestand) inhaltAPEs.getAuftragsPositionsElement("bestand");
	}

  /**
   * Gets the value of the inhalt property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a set method for the
   * inhalt property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getInhalt().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link AuftragsPositionsElement }
   * 
   */
	@javax.xml.bind.annotation.XmlElement
	public List<AuftragsPositionsElement> getInhalt() throws AAWSpracheException {
	
		// Content is not a field: it is read from the Ask tree under the key "inhalt".
		List<Ask> askList = getAsk().getListAsk("inhalt");
		if (askList == null) {
			// The new list is registered in the Ask tree, so elements added through the decorator
			// persist for later calls.
			askList = new ArrayList<Ask>(0);
			getAsk().setListAsk("inhalt", askList);
		}
		// Each call builds a new decorator, but all of them wrap the same underlying list.
		return new AskListDecorator<AuftragsPositionsElement>(askList);
	}

	@Override
	public String toString() {
		// Reflection output leaves out the transient ask, so content does not appear here.
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.SIMPLE_STYLE);
	}
	
	@Override
	public boolean equals(Object that) {
		// Compares the four list fields by reflection; content held in ask is ignored.
		return EqualsBuilder.reflectionEquals(this, that);
	}
	
	@Override
	public int hashCode() {
		// Built from the same fields as equals, so it stays consistent with it.
		return HashCodeBuilder.reflectionHashCode(this);
	}
}
