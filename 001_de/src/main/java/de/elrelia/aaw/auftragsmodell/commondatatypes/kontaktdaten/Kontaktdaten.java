/*
 * Maps three contact fields (e-mail address, preferred communication and callback times) as JAXB
 * properties onto named attributes of the ask returned by getAsk(), so this object holds no values
 * of its own. Getters look an attribute up by name and return null when it is missing. Setters
 * update that attribute or create a String-typed one. When the root ask is named praeprognose,
 * each setter also writes the same value into the ask at the matching Auftrag path, so both trees
 * carry it. Equality, hash code and string form are all computed reflectively.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.kontaktdaten;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java-Klasse für Kontaktdaten complex type.
 * Objektmodell des Kontaktdaten ASK
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Kontaktdaten", propOrder = {
		"emailAdresse",
		"bevorzugteKommunikation",
		"rueckfragezeiten"
})
@XmlSeeAlso({
    // JAXB also adds this class from the ask package to the binding context whenever Kontaktdaten
    // is bound.
    de.elrelia.aaw.auftragsmodell.ask.Kontaktdaten.class
})
public class Kontaktdaten extends AuftragsPositionsElement implements Serializable{

	@Override
	public String toString(){
		// Lists fields found by reflection, walking up into the superclasses; this class declares
		// none of its own, so only inherited state appears.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}
	@Override
	public boolean equals(Object that) {
		// Compares non-static, non-transient fields of this class and its superclasses one by one,
		// the same field set hashCode walks, which keeps the two consistent.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		// Hashes the same reflective field set as equals, so equal objects give equal hash codes.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/*
	 * EMAIL-ADRESSE Element
	 */
	public String getEmailAdresse() throws AAWSpracheException {
		// The value is looked up by name on the ask at every call, so a missing attribute yields
		// null rather than an empty string.
		CommonAttribute commonAttrib = this.getAsk().getAttribute("emailAdresse");
		if (commonAttrib == null){
			return null;
		}else{
			// The cast assumes the stored value is a String, as the setter creates it; any other
			// type stored under this name raises ClassCastException here.
			return (String)commonAttrib.getValue();
		}
    }
    public void setEmailAdresse(String value) throws AAWSpracheException {
    	// A null value is ignored entirely: it neither clears an existing attribute nor reaches
    	// the mirroring step below.
    	if (value != null){
        	CommonAttribute commonAttribute = getAsk().getAttribute("emailAdresse");
    		if (commonAttribute != null){
    			commonAttribute.setValue(value);
    		}else{
    			// No attribute of this name exists yet, so a String-typed one is created and
    			// attached to the ask; later calls then take the update branch above.
    			commonAttribute = new Attribute();
    			commonAttribute.setName("emailAdresse");
    			commonAttribute.setType(String.class);
    			commonAttribute.setValue(value);
    			getAsk().setAttribute(commonAttribute);
    		}
    		// Mirroring runs only when the root ask is named praeprognose, compared without regard
    		// to case.
    		if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        		// Path entries are built before the typed path is read and before getAskByPath
        		// resolves the rewritten path, so both work on entries of the current tree.
        		getAsk().getRootAsk().buildPathEntries();
        		String pfad = getAsk().getPath().getTyped();
        		// Only the first occurrence is swapped, and this match is case-sensitive, unlike
        		// the root-name check above; the result addresses the corresponding ask in the
        		// Auftrag tree.
        		pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
        		// The Auftrag side's root also gets its path entries built before that ask is
        		// looked up again below; getAskByPath is called anew for each use rather than
        		// cached.
        		getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        		//Wert wird im korrespondierenden Auftrag-Objekt ebenfalls gesetzt
        		commonAttribute = getAsk().getAskByPath(pfad).getAttribute("emailAdresse");
        		// The same find-or-create step as for this ask, now applied to the Auftrag
        		// counterpart.
        		if (commonAttribute != null){
        			commonAttribute.setValue(value);
        		}else{
        			commonAttribute = new Attribute();
        			commonAttribute.setName("emailAdresse");
        			commonAttribute.setType(String.class);
        			commonAttribute.setValue(value);
        			getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
        		}
    		}
    	}
    }

	/*
     * Bevorzugte Kommunikationsart Element
     */
	public String getBevorzugteKommunikation() throws AAWSpracheException {
		// Reads the value the same way as getEmailAdresse, under the attribute name
		// bevorzugteKommunikation.
		CommonAttribute commonAttrib = this.getAsk().getAttribute("bevorzugteKommunikation");
		if (commonAttrib == null){
			return null;
		}else{
			return (String)commonAttrib.getValue();
		}
    }
    public void setBevorzugteKommunikation(String value) throws AAWSpracheException {
    	// Follows the same flow as setEmailAdresse: null is ignored, the local attribute is
    	// updated or created, and the value is then mirrored into the Auftrag tree for a
    	// praeprognose root.
    	if (value != null){
        	CommonAttribute commonAttribute = getAsk().getAttribute("bevorzugteKommunikation");
    		if (commonAttribute != null){
    			commonAttribute.setValue(value);
    		}else{
    			commonAttribute = new Attribute();
    			commonAttribute.setName("bevorzugteKommunikation");
    			commonAttribute.setType(String.class);
    			commonAttribute.setValue(value);
    			getAsk().setAttribute(commonAttribute);
    		}
    		if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        		getAsk().getRootAsk().buildPathEntries();
        		String pfad = getAsk().getPath().getTyped();
        		pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
        		getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        		//Wert wird im korrespondierenden Auftrag-Objekt ebenfalls gesetzt
        		commonAttribute = getAsk().getAskByPath(pfad).getAttribute("bevorzugteKommunikation");
        		if (commonAttribute != null){
        			commonAttribute.setValue(value);
        		}else{
        			commonAttribute = new Attribute();
        			commonAttribute.setName("bevorzugteKommunikation");
        			commonAttribute.setType(String.class);
        			commonAttribute.setValue(value);
        			getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
        		}
    		}
    	}
    }

	/*
     * Rückfragezeiten Element
     */
	public String getRueckfragezeiten() throws AAWSpracheException {
		// Returns null when no rueckfragezeiten attribute exists on the ask.
		CommonAttribute commonAttrib = this.getAsk().getAttribute("rueckfragezeiten");
		if (commonAttrib == null){
			return null;
		}else{
			return (String)commonAttrib.getValue();
		}
    }
    public void setRueckfragezeiten(String value) throws AAWSpracheException {
    	// Follows the same steps as setEmailAdresse; the attribute name must be the same string
    	// getRueckfragezeiten reads, or the value is not found again.
    	if (value != null){
        	CommonAttribute commonAttribute = getAsk().getAttribute("rueckfragezeiten");
    		if (commonAttribute != null){
    			commonAttribute.setValue(value);
    		}else{
    			commonAttribute = new Attribute();
    			commonAttribute.setName("rueckfragezeiten");
    			commonAttribute.setType(String.class);
    			commonAttribute.setValue(value);
    			getAsk().setAttribute(commonAttribute);
    		}
    		if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        		getAsk().getRootAsk().buildPathEntries();
        		String pfad = getAsk().getPath().getTyped();
        		pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
        		getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        		//Wert wird im korrespondierenden Auftrag-Objekt ebenfalls gesetzt
        		commonAttribute = getAsk().getAskByPath(pfad).getAttribute("rueckfragezeiten");
        		if (commonAttribute != null){
        			commonAttribute.setValue(value);
        		}else{
        			commonAttribute = new Attribute();
        			commonAttribute.setName("rueckfragezeiten");
        			commonAttribute.setType(String.class);
        			commonAttribute.setValue(value);
        			getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
        		}
    		}
    	}
	   }
}
