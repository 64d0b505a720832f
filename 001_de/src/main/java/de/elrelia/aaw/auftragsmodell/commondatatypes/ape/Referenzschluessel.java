/*
 * Referenzschluessel is a mutable value key made of two strings, identifier and subKey, neither of
 * which may be null or empty. The constructor and both setters enforce this by throwing
 * AawSpracheException. equals, hashCode and toString work by reflection over the fields, and clone
 * makes a field-by-field copy.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.ape;

import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Referenzschluessel implements Serializable, Cloneable {

	private static final long serialVersionUID = -2102380248578983596L;
	
	private String identifier;
	private String subKey;
	
	public Referenzschluessel(String identifier, String subKey) {
		// Both checks run before any field is assigned, so a rejected call builds no object; for
		// example ("A", "") passes the first check and fails on the subKey check.
		if(identifier == null || identifier.equals(""))
			throw new AawSpracheException("Der Identifier des Referenzschluessels darf weder null noch leer sein.");
		if(subKey == null || subKey.equals(""))
			throw new AawSpracheException("Der SubKey des Referenzschluessels darf weder null noch leer sein.");
		
		this.identifier = identifier;
		this.subKey = subKey;
	}
	public String getIdentifier() {
		return identifier;
	}
	public void setIdentifier(String anIdentifier) {
		// The constructor's rule is applied again here; on failure the old identifier is kept.
		if(anIdentifier == null || anIdentifier.equals(""))
			throw new AawSpracheException("Der Identifier des Referenzschluessels darf weder null noch leer sein.");
		this.identifier = anIdentifier;
	}
	public String getSubKey() {
		return subKey;
	}
	public void setSubKey(String aSubKey) {
		if(aSubKey == null || aSubKey.equals(""))
			throw new AawSpracheException("Der SubKey des Referenzschluessels darf weder null noch leer sein.");
		this.subKey = aSubKey;
	}
	
	/**
     * Clone method for a Referenzschluessel.
     * It is implemented by cloning directly an value object!
     * 
     * @return corresponding object clone
     * @see Object#clone()
     */
    public Referenzschluessel clone() {
        Referenzschluessel copy = null;
        try {
            // cloning the object itself
            copy = (Referenzschluessel)super.clone();
            
        } catch (CloneNotSupportedException e) {
            // this should not occur since we implement Cloneable
            throw new Error("This should not occur since we implement Cloneable");  //NOPMD
        }
        return copy;
    }

    /**
     * gibt String-Object als String zurueck.
     * 
     * @return Werte-String
     * @see java.lang.Object#toString()
     */
    public String toString() {
    	return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }
    
    public boolean equals(Object that) {
    	// Two keys whose identifier and subKey strings are equal compare as equal.
    	return EqualsBuilder.reflectionEquals(this, that);
    }
	
    /**
     * Bildet Hashcode.
     * 
     * @return Zahl fuer Hashcode
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
    	// The hash is built from the same fields as equals. After a setter call the value changes,
    	// so a key should not be changed while it sits in a hash-based collection.
    	return HashCodeBuilder.reflectionHashCode(this);
    }
}
