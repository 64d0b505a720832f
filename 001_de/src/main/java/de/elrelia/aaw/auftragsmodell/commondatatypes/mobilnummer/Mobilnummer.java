/*
 * Exposes a mobile number as two string properties, mobilvorwahl and mobilfunkrufnummer, whose
 * values live as named attributes on the object from getAsk(), not in fields of this class. JAXB
 * reads and writes them through the getter and setter pairs in propOrder order. Each getter looks
 * its attribute up by name. Each setter creates or updates it and, when the root ask is named
 * praeprognose in any letter case, copies the value to the matching node under the Auftrag path.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.mobilnummer;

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
 * Java-Klasse für Mobilnummer complex type.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Mobilnummer", propOrder = { "mobilvorwahl",
		"mobilfunkrufnummer" })
public class Mobilnummer extends AuftragsPositionsElement implements
		Serializable {

	/* 
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.DEFAULT_STYLE);
	}

	/* 
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object that) {
		// This class declares no fields, so reflective equality, like toString and hashCode, is
		// decided by inherited fields alone.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	/* 
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	

	
	// Returns null when no mobilvorwahl attribute exists yet; a stored value that is not a String
	// fails the cast with ClassCastException.
	public String getMobilvorwahl() throws AAWSpracheException {
		final CommonAttribute as = this.getAsk().<CommonAttribute>getAttribute("mobilvorwahl");
		if(as == null)
			return null;
		return (String) as.getValue();

	}

	// A null value is ignored, so an existing prefix can't be cleared through this setter.
	public void setMobilvorwahl(String value) throws AAWSpracheException {
		if (value != null){
			CommonAttribute alsoAskAttribute = this.getAsk().<CommonAttribute>getAttribute("mobilvorwahl");
			if(alsoAskAttribute!= null)
				alsoAskAttribute.setValue(value);
			else{
				alsoAskAttribute = new Attribute();
				alsoAskAttribute.setName("mobilvorwahl");
				alsoAskAttribute.setType(String.class);
				alsoAskAttribute.setValue(value);
				this.getAsk().setAttribute(alsoAskAttribute);
			}
			// The check ignores letter case, but replaceFirst below swaps only the first
			// exact-case "Praeprognose" for "Auftrag". The same value is then written to the node
			// found at that path, and the attribute is created there if it is absent.
			if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				alsoAskAttribute = this.getAsk().getAskByPath(pfad).<CommonAttribute>getAttribute("mobilvorwahl");
				if(alsoAskAttribute!= null)
					alsoAskAttribute.setValue(value);
				else{
					alsoAskAttribute = new Attribute();
					alsoAskAttribute.setName("mobilvorwahl");
					alsoAskAttribute.setType(String.class);
					alsoAskAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(alsoAskAttribute);
				}
			}
		}
	}

	
	public String getMobilfunkrufnummer() throws AAWSpracheException {
		final CommonAttribute as = this.getAsk().<CommonAttribute>getAttribute("mobilfunkrufnummer");
		if(as == null)
			return null;
		return (String) as.getValue();

	}

	// Same steps as setMobilvorwahl for the mobilfunkrufnummer key, including the null no-op and
	// the copy to the Auftrag node.
	public void setMobilfunkrufnummer(String value) throws AAWSpracheException {
		if (value != null){
			CommonAttribute alsoAskAttribute = this.getAsk().<CommonAttribute>getAttribute("mobilfunkrufnummer");
			if(alsoAskAttribute!= null)
				alsoAskAttribute.setValue(value);
			else{
				alsoAskAttribute = new Attribute();
				alsoAskAttribute.setName("mobilfunkrufnummer");
				alsoAskAttribute.setType(String.class);
				alsoAskAttribute.setValue(value);
				this.getAsk().setAttribute(alsoAskAttribute);
			}
			if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				alsoAskAttribute = this.getAsk().getAskByPath(pfad).<CommonAttribute>getAttribute("mobilfunkrufnummer");
				if(alsoAskAttribute!= null)
					alsoAskAttribute.setValue(value);
				else{
					alsoAskAttribute = new Attribute();
					alsoAskAttribute.setName("mobilfunkrufnummer");
					alsoAskAttribute.setType(String.class);
					alsoAskAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(alsoAskAttribute);
				}
			}
		}
	}

}
