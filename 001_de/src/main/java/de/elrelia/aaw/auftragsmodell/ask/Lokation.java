/*
 * Wraps an Ask node and maps four single child elements plus a list of Anschlussinhaber entries
 * onto JAXB properties. Each getter reads the child Ask by key, and each setter hands the new
 * element to the inherited setElement, so every value lives in the wrapped Ask and not in this
 * object. equals and hashCode are written by hand: the single elements are compared with their own
 * equals, and the Anschlussinhaber list is compared without regard to order.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.util.AskListDecorator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.log4j.Logger;

/**
 * Ask-Wrapperklasse für Lokation
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Lokation", propOrder = {
    "alterAnschlussinhaber",
    "anschlussinhaber",
    "anschlussinhaberadresse",
    "lokationsadresse",
    "TAELage"
})
public class Lokation 
	extends AuftragsPositionsElement
    implements Serializable {
    public static Logger LOGGER = Logger.getLogger(Lokation.class);
    
    public static final long serialVersionUID = -6578709819634004961L;
    
    @Override
    public String toString() {
    	return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }
    
    @Override
    public int hashCode() {
    	// Built from the same getter values that equals compares; the Anschlussinhaber list
    	// contributes only its size, because equals ignores its order.
    	List<Ask> anschlussinhaberListe = this.getAsk().getListAsk("anschlussinhaber");
    	// A missing list counts as 0, the same size the getter's freshly created empty list would
    	// have. Reading the raw list here leaves the Ask unchanged, whereas getAnschlussinhaber
    	// would store a new empty list in it.
    	int anschlussinhaberAnzahl = (anschlussinhaberListe == null) ? 0 : anschlussinhaberListe.size();
    	return new HashCodeBuilder()
    		.append(this.getAlterAnschlussinhaber())
    		.append(this.getAnschlussinhaberadresse())
    		.append(this.getLokationsadresse())
    		.append(this.getTAELage())
    		.append(anschlussinhaberAnzahl)
    		.toHashCode();
    }

    
    @Override
    public boolean equals(Object value) {
    	boolean result = true;
    	if (value == null) {
            result = false;
        } else if (!(value.getClass().equals(Lokation.class))) {
            result = false;
        } else {
			final Lokation thatO = (Lokation) value;
    		
	    	// Each section sets result to false when exactly one side is null, or when both are
	    	// non-null and unequal; null against null keeps result true, null against an element
	    	// turns it false. The leading result check skips all later sections once one has
	    	// failed.
	    	if (result // section 1
	            && ((this.getAlterAnschlussinhaber() == null)
	            && (thatO.getAlterAnschlussinhaber() != null)
	            || (this.getAlterAnschlussinhaber() != null)
	            && (thatO.getAlterAnschlussinhaber() == null)
	            || (this.getAlterAnschlussinhaber() != null)
	            && (thatO.getAlterAnschlussinhaber() != null)
	            && (!this.getAlterAnschlussinhaber().equals(thatO.getAlterAnschlussinhaber())))) {
	            result = false;
	        }
	    	if (result // section 3
	            && ((this.getAnschlussinhaberadresse() == null)
	            && (thatO.getAnschlussinhaberadresse() != null)
	            || (this.getAnschlussinhaberadresse() != null)
	            && (thatO.getAnschlussinhaberadresse() == null)
	            || (this.getAnschlussinhaberadresse() != null)
	            && (thatO.getAnschlussinhaberadresse() != null)
	            && (!this.getAnschlussinhaberadresse().equals(thatO.getAnschlussinhaberadresse())))) {
	            result = false;
	        }
	    	if (result // section 4
	            && ((this.getLokationsadresse() == null)
	            && (thatO.getLokationsadresse() != null)
	            || (this.getLokationsadresse() != null)
	            && (thatO.getLokationsadresse() == null)
	            || (this.getLokationsadresse() != null)
	            && (thatO.getLokationsadresse() != null)
	            && (!this.getLokationsadresse().equals(thatO.getLokationsadresse())))) {
	            result = false;
	        }
	    	if (result // section 5
	            && ((this.getTAELage() == null)
	            && (thatO.getTAELage() != null)
	            || (this.getTAELage() != null)
	            && (thatO.getTAELage() == null)
	            || (this.getTAELage() != null)
	            && (thatO.getTAELage() != null)
	            && (!this.getTAELage().equals(thatO.getTAELage())))) {
	            result = false;
	        }
	    	// Equal sizes plus mutual containsAll ignore order and only partly check duplicates:
	    	// [a, a, b] and [a, b, b] both have size 3 and each contains every element of the
	    	// other, so they count as equal. Calling getAnschlussinhaber here stores an empty list
	    	// in any Ask that had none.
	    	if (result // section 2
	            && ((this.getAnschlussinhaber() == null)
	            && (thatO.getAnschlussinhaber() != null)
	            || (this.getAnschlussinhaber() != null)
	            && (thatO.getAnschlussinhaber() == null)
	            || (this.getAnschlussinhaber() != null)
	            && (thatO.getAnschlussinhaber() != null)
	            && (this.getAnschlussinhaber().size() != thatO
	            .getAnschlussinhaber().size())
	            || (this.getAnschlussinhaber() != null) // section 2-1
	            && (thatO.getAnschlussinhaber() != null)
	            && (!this.getAnschlussinhaber()
	            .containsAll(thatO.getAnschlussinhaber()) || !thatO.getAnschlussinhaber()
	            .containsAll(this.getAnschlussinhaber()))
	            )) {
	            result = false;
	        }

		}
    	return result;
    	
    }
    
   

	/**
	 * Gets the value for this Lokation instance.
	 * 
	 * @return value 
	 */
    public AlterAnschlussinhaber getAlterAnschlussinhaber() {
    	// Returns the value of the child Ask under the key alterAnschlussinhaber, or null when
    	// there is no such child; a value of another type fails the cast.
    	Ask childAsk = this.getAsk().getAsk("alterAnschlussinhaber");
    	if(childAsk == null) {
    		return null;
    	}
    	return (AlterAnschlussinhaber)childAsk.getValue();
    }
    /** Setter for AlterAnschlussinhaber */
    public void setAlterAnschlussinhaber(AlterAnschlussinhaber value) {
    	// Unlike the getter, no key is passed; setElement receives only this wrapper and the new
    	// element.
    	setElement(this, value);
    }
    

	/**
	 * Gets the value for this Lokation instance.
	 * 
	 * @return value 
	 */
    @XmlElement
    public List<Anschlussinhaber> getAnschlussinhaber() {
    	List<Ask> childAskListe = this.getAsk().getListAsk("anschlussinhaber");
    	if(childAskListe == null) {
    		// With no list yet, an empty one is registered in the Ask before wrapping, so the
    		// decorator is built over the list the Ask holds and a later call finds that same
    		// list.
    		childAskListe = new ArrayList<Ask>(0);
    		getAsk().setListAsk("anschlussinhaber", childAskListe);		
    	}
    	// A new decorator over the Ask's list and the parent Ask is returned on each call, and the
    	// result is never null.
    	return new AskListDecorator<Anschlussinhaber>(childAskListe, getAsk());
    }
    

	/**
	 * Gets the value for this Lokation instance.
	 * 
	 * @return value 
	 */
    public Anschlussinhaberadresse getAnschlussinhaberadresse() {
    	Ask childAsk = this.getAsk().getAsk("anschlussinhaberadresse");
    	if(childAsk == null) {
    		return null;
    	}
    	return (Anschlussinhaberadresse)childAsk.getValue();
    }
    /** Setter for anschlussinhaberadresse */
    public void setAnschlussinhaberadresse(Anschlussinhaberadresse value) {
    	setElement(this, value);
    }
    

	/**
	 * Gets the value for this Lokation instance.
	 * 
	 * @return value 
	 */
    public Lokationsadresse getLokationsadresse() {
    	Ask childAsk = this.getAsk().getAsk("lokationsadresse");
    	if(childAsk == null) {
    		return null;
    	}
    	return (Lokationsadresse)childAsk.getValue();
    }
    /** Setter for lokationsadresse */
    public void setLokationsadresse(Lokationsadresse value) {
    	setElement(this, value);
    }
    

	/**
	 * Gets the value for this Lokation instance.
	 * 
	 * @return value 
	 */
    @XmlElement(name = "tAELage")
    public TAELage getTAELage() {
    	// The Ask key is tAELage, the same spelling as the XML element name given above, while
    	// propOrder names the property TAELage.
    	Ask childAsk = this.getAsk().getAsk("tAELage");
    	if(childAsk == null) {
    		return null;
    	}
    	return (TAELage)childAsk.getValue();
    }
    /** Setter for tAELage */
    public void setTAELage(TAELage value) {
    	setElement(this, value);
    }
    

}
