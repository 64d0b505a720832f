package de.elrelia.aaw.auftragsmodell.commondatatypes.ansprechpartner;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter2;

/**
 * <p>Java class for Ansprechpartner complex type.
 * 
 * <p>Sequence of the optional elements Name, Anrede, Vorname and Geburtsdatum,
 * extending AuftragsPositionsElement.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Ansprechpartner", propOrder = {
    "name",
    "anrede",
    "vorname",
    "geburtsdatum"
})
public class Ansprechpartner extends AuftragsPositionsElement implements Serializable {

	/**
	 * Liefert eine Zeichenkettenrepräsentation des Ansprechpartners.
	 * 
	 * @return Zeichenkette
	 */
	@Override
	public String toString() {
		// Reflection includes the fields of this class and its superclasses. The property values
		// appear only through whatever field holds the Ask.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}
	
	/** 
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object that) {
		// Reflection-based and non-transient fields only, like hashCode. Keep the two paired so
		// equal objects hash alike.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	/**
	 * @see java.lang.Object#hashCode
	 */
	@Override
	public int hashCode() {
		// Must cover the same fields as equals.
		return HashCodeBuilder.reflectionHashCode(this);
	}
    
    /**
     * Returns the name property.
     * 
     * @return String
     *     possible object is
     *     {@link String }
     *     
	 * @throws AAWSpracheException 
     */
    public String getName() throws AAWSpracheException {
    	// Returns null when no "name" attribute exists yet. The cast assumes the stored value is a
    	// String, which is what setName stores.
    	CommonAttribute commonAttrib = getAsk().getAttribute("name");
    	if (commonAttrib == null) {
			return null;
		}
        return (String) commonAttrib.getValue();
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
	 * @throws AAWSpracheException 
     */
    public void setName(String value) throws AAWSpracheException {
    	// A null value is ignored, so a setter never clears or removes an existing value.
    	if (value != null) {
    		// Wert setzen
    		CommonAttribute commonAttribute = getAsk().getAttribute("name");
    		if (commonAttribute != null) {
    			commonAttribute.setValue(value);
    		} else {
				// First write of this property: create the attribute with its name and type, then
				// register it on the Ask.
				commonAttribute = new Attribute();
				commonAttribute.setName("name");
    			commonAttribute.setType(java.lang.String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
 
    		// When the root element is named praeprognose (case-insensitive), the value is also
    		// written to the matching element under the Auftrag tree. The path entries are rebuilt
    		// first so getPath() reflects the current tree.
    		if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			
    			// Pfadeintraege des Wurzelelements neu aufbauen
    			getAsk().getRootAsk().buildPathEntries();
    			// nun Auftrag setzen
    			String pfad = getAsk().getPath().getTyped();
				// Only the first occurrence is replaced, and the match is case-sensitive, unlike
				// the root-name check above.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				// Rebuild the path entries of the Auftrag tree before its attributes are looked up
				// below.
				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

				// Wert setzen
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("name");
				// Same create-or-update rule as above, applied to the mirrored element.
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("name");
	    			commonAttribute.setType(java.lang.String.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	    		}
			}
    	}
    }

    /**
     * Returns the anrede property.
     * 
     * @return String
     *     possible object is
     *     {@link String }
     *     
	 * @throws AAWSpracheException 
     */
    public String getAnrede() throws AAWSpracheException {
    	// Returns null if absent. The cast assumes a String, as setAnrede stores.
    	CommonAttribute commonAttrib = getAsk().getAttribute("anrede");
    	if (commonAttrib == null) {
			return null;
		}
        return (String) commonAttrib.getValue();
    }

    /**
     * Sets the value of the anrede property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
	 * @throws AAWSpracheException 
     */
    public void setAnrede(String value) throws AAWSpracheException {
    	// Same rules as setName: null is ignored, and the value is mirrored into the Auftrag tree
    	// when the root is praeprognose.
    	if (value != null) {
    		// Wert setzen
    		CommonAttribute commonAttribute = getAsk().getAttribute("anrede");
    		if (commonAttribute != null) {
    			commonAttribute.setValue(value);
    		} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("anrede");
    			commonAttribute.setType(java.lang.String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
 
    		if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			
    			// Pfadeintraege des Wurzelelements neu aufbauen
    			getAsk().getRootAsk().buildPathEntries();
    			// nun Auftrag setzen
    			String pfad = getAsk().getPath().getTyped();
				// First occurrence only, case-sensitive.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

				// Wert setzen
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("anrede");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("anrede");
	    			commonAttribute.setType(java.lang.String.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	    		}
			}
    	}
    }

    /**
     * Returns the vorname property.
     * 
     * @return String
     *     possible object is
     *     {@link String }
     *     
	 * @throws AAWSpracheException 
     */
    public String getVorname() throws AAWSpracheException {
    	// Returns null if absent. The cast assumes a String, as setVorname stores.
    	CommonAttribute commonAttrib = getAsk().getAttribute("vorname");
    	if (commonAttrib == null) {
			return null;
		}
        return (String) commonAttrib.getValue();
    }

    /**
     * Sets the value of the vorname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
	 * @throws AAWSpracheException 
     */
    public void setVorname(String value) throws AAWSpracheException {
    	// Same rules as setName: null is ignored, and the value is mirrored into the Auftrag tree
    	// when the root is praeprognose.
    	if (value != null) {
    		// Wert setzen
    		CommonAttribute commonAttribute = getAsk().getAttribute("vorname");
    		if (commonAttribute != null) {
    			commonAttribute.setValue(value);
    		} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("vorname");
    			commonAttribute.setType(java.lang.String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
 
    		if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			
    			// Pfadeintraege des Wurzelelements neu aufbauen
    			getAsk().getRootAsk().buildPathEntries();
    			// nun Auftrag setzen
    			String pfad = getAsk().getPath().getTyped();
				// First occurrence only, case-sensitive.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

				// Wert setzen
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("vorname");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("vorname");
	    			commonAttribute.setType(java.lang.String.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	    		}
			}
    	}
    }

    /**
     * Returns the geburtsdatum property.
     * 
     * @return CalendarDate
     *     possible object is
     *     {@link CalendarDate }
     *     
	 * @throws AAWSpracheException 
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    public CalendarDate getGeburtsdatum() throws AAWSpracheException {
    	// In XML this is a string converted through Adapter2. In memory the attribute holds a
    	// CalendarDate, and the cast relies on that.
    	CommonAttribute commonAttrib = getAsk().getAttribute("geburtsdatum");
    	if (commonAttrib == null) {
			return null;
		}
        return (CalendarDate) commonAttrib.getValue();
    }

    /**
     * Sets the value of the geburtsdatum property.
     * 
     * @param value
     *     allowed object is
     *     {@link CalendarDate }
     *     
	 * @throws AAWSpracheException 
     */
    public void setGeburtsdatum(CalendarDate value) throws AAWSpracheException {
    	// Same rules as setName: null is ignored, and the value is mirrored when the root is
    	// praeprognose.
    	if (value != null) {
    		// Wert setzen
    		CommonAttribute commonAttribute = getAsk().getAttribute("geburtsdatum");
    		if (commonAttribute != null) {
    			commonAttribute.setValue(value);
    		} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("geburtsdatum");
    			// The type must be CalendarDate, matching the cast in getGeburtsdatum.
    			commonAttribute.setType(CalendarDate.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
 
    		if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			
    			// Pfadeintraege des Wurzelelements neu aufbauen
    			getAsk().getRootAsk().buildPathEntries();
    			// nun Auftrag setzen
    			String pfad = getAsk().getPath().getTyped();
				// First occurrence only, case-sensitive.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

				// Wert setzen
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("geburtsdatum");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("geburtsdatum");
	    			commonAttribute.setType(CalendarDate.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	    		}
			}
    	}
    }

}
