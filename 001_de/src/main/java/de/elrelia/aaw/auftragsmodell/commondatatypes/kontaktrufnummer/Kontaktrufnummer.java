/*
 * Maps laenderkennzeichen, vorwahl and rufnummer as JAXB properties onto named attributes of the
 * ask from getAsk(), keeping no values in fields of its own. Getters return null for a missing
 * attribute and otherwise cast its value to String. Setters ignore null and update or create a
 * String-typed attribute. When the root ask is named praeprognose, the setters also write the
 * value into the ask at the path with Praeprognose replaced by Auftrag. XML element order follows
 * the propOrder list, and equality, hash code and string form are computed reflectively.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.kontaktrufnummer;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * Java-Klasse für Kontaktrufnummer complex type. Objektmodell des
 * Kontaktrufnummer ASK
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Kontaktrufnummer", propOrder = {
    "laenderkennzeichen",
    "vorwahl",
    "rufnummer"
})
public class Kontaktrufnummer extends AuftragsPositionsElement implements Serializable{

	@Override
	public String toString(){
		// Reflects over this class and its superclasses; since no fields are declared here, only
		// inherited state appears.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}
	@Override
	public boolean equals(Object that) {
		// Compares fields reflectively, walking the same inherited, non-static, non-transient
		// fields that hashCode uses.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		// Matches equals by hashing the same reflective field set.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/*
	 * Länderkennzeichen Element
	 */
	public String getLaenderkennzeichen() throws AAWSpracheException {
	// The attribute is looked up on the ask at every call and nothing is cached, so changes made
	// directly on the ask are seen at once.
	CommonAttribute commonAttrib = this.getAsk().getAttribute("laenderkennzeichen");
	if (commonAttrib == null){
		return null;
	}else{
		// Assumes a String value, as the setters store; another type stored under this name fails
		// with ClassCastException.
		return (String)commonAttrib.getValue();
	}
	}
	public void setLaenderkennzeichen(String value) throws AAWSpracheException {
		// A null value leaves the current value untouched, both here and in the Auftrag mirror.
		if (value != null){
	    	CommonAttribute commonAttribute = getAsk().getAttribute("laenderkennzeichen");
			if (commonAttribute != null){
				commonAttribute.setValue(value);
			}else{
				// Created only on the first non-null set; the name must be the same string that
				// getLaenderkennzeichen looks up.
				commonAttribute = new Attribute();
				commonAttribute.setName("laenderkennzeichen");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			// The root check ignores case; for any other root name the value stays local.
			if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
	    		// Path entries are built before the path is read, and again on the Auftrag side's
	    		// root before that ask's attributes are touched.
	    		getAsk().getRootAsk().buildPathEntries();
	    		String pfad = getAsk().getPath().getTyped();
	    		// Only the first occurrence of Praeprognose is replaced, and case matters here
	    		// even though the root check above ignores it.
	    		pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	    		getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	    		//Wert wird im korrespondierenden Auftrag-Objekt ebenfalls gesetzt
	    		commonAttribute = getAsk().getAskByPath(pfad).getAttribute("laenderkennzeichen");
	    		// The same find-or-create step again, now on the Auftrag counterpart.
	    		if (commonAttribute != null){
	    			commonAttribute.setValue(value);
	    		}else{
	    			commonAttribute = new Attribute();
	    			commonAttribute.setName("laenderkennzeichen");
	    			commonAttribute.setType(String.class);
	    			commonAttribute.setValue(value);
	    			getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	    		}
			}
		}
	}

	/*
	 * Vorwahl Element
	 */
	public String getVorwahl() throws AAWSpracheException {
	CommonAttribute commonAttrib = this.getAsk().getAttribute("vorwahl");
	if (commonAttrib == null){
		return null;
	}else{
		return (String)commonAttrib.getValue();
	}
	}
	// Follows the same steps as setLaenderkennzeichen, keyed by vorwahl in both trees.
	public void setVorwahl(String value) throws AAWSpracheException {
		if (value != null){
	    	CommonAttribute commonAttribute = getAsk().getAttribute("vorwahl");
			if (commonAttribute != null){
				commonAttribute.setValue(value);
			}else{
				commonAttribute = new Attribute();
				commonAttribute.setName("vorwahl");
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
	    		commonAttribute = getAsk().getAskByPath(pfad).getAttribute("vorwahl");
	    		if (commonAttribute != null){
	    			commonAttribute.setValue(value);
	    		}else{
	    			commonAttribute = new Attribute();
	    			commonAttribute.setName("vorwahl");
	    			commonAttribute.setType(String.class);
	    			commonAttribute.setValue(value);
	    			getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	    		}
			}
		}
	}
	/*
	 * Rufnummer Element
	 */
	public String getRufnummer() throws AAWSpracheException {
	// Returns null when no rufnummer attribute is on the ask.
	CommonAttribute commonAttrib = this.getAsk().getAttribute("rufnummer");
	if (commonAttrib == null){
		return null;
	}else{
		return (String)commonAttrib.getValue();
	}
	}
	// Follows the same steps as setLaenderkennzeichen, keyed by rufnummer; the name must match the
	// string getRufnummer uses, since lookup is by that name.
	public void setRufnummer(String value) throws AAWSpracheException {
		if (value != null){
	    	CommonAttribute commonAttribute = getAsk().getAttribute("rufnummer");
			if (commonAttribute != null){
				commonAttribute.setValue(value);
			}else{
				commonAttribute = new Attribute();
				commonAttribute.setName("rufnummer");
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
	    		commonAttribute = getAsk().getAskByPath(pfad).getAttribute("rufnummer");
	    		if (commonAttribute != null){
	    			commonAttribute.setValue(value);
	    		}else{
	    			commonAttribute = new Attribute();
	    			commonAttribute.setName("rufnummer");
	    			commonAttribute.setType(String.class);
	    			commonAttribute.setValue(value);
	    			getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	    		}
			}
		}
	}
}
