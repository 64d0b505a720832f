/*
 * Exposes a postal address as JAXB-bound properties whose values are kept not in fields but as
 * named CommonAttribute entries of the Ask returned by the inherited getAsk(). Each getter looks
 * up its attribute by key and returns null when it is absent. Each setter ignores null, updates
 * the existing attribute or creates and registers a new Attribute, and, when the root Ask is named
 * praeprognose in any letter case, writes the same value into the matching Ask under the Auftrag
 * path. Because the access type is PROPERTY, JAXB reads and writes XML through these accessors, in
 * the order given by propOrder.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.adresse;

import de.elrelia.aaw.auftragsmodell.commondatatypes.Rechnungsadresse;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.commondatatypes.bonitaetsadresse.Bonitaetsadresse;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter3;

/**
 * Adresse
 * 
 * Stellt eine Adresse dar
 */
@XmlSeeAlso({
    // Lists the subclasses so that a JAXB context built for Adresse also knows them and can bind
    // their instances wherever an Adresse is expected.
    Rechnungsadresse.class,
    de.elrelia.aaw.auftragsmodell.ask.Adresse.class,
    Bonitaetsadresse.class
})
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Adresse", propOrder = {
    "PLZ",
    "ort",
    "ortszusatz",
    "land",
    "strasse",
    "hausnummer",
    "hausnummerzusatz",
    "postfach",
    "adresseAbweichend"
})
public class Adresse
    extends AuftragsPositionsElement
    implements Serializable
{



    // Adresse declares no fields of its own, so this reflective output, like equals and hashCode
    // below, draws only on fields inherited from superclasses, not directly on the attribute
    // values the getters read.
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }


    // Reflective equality walks this class and its superclasses; hashCode uses the same reflective
    // field set, so objects that compare equal also hash equally.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }


    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }



	/**
     * PLZ
     * 
     */
    @XmlElement(name = "pLZ")
    public String getPLZ()
        throws AAWSpracheException
    {
        // The attribute key pLZ matches the XmlElement name above, while propOrder uses the
        // property name PLZ that JAXB derives from this getter.
        CommonAttribute commonAttrib = getAsk().getAttribute("pLZ");
        
        // An absent attribute yields null; setters here always store a String under this key, so
        // the cast holds for any value they wrote.
        if (commonAttrib == null)
            return null;
        else
            return (String) commonAttrib.getValue();
    }

    // A null argument is ignored entirely: the existing value stays and nothing is mirrored, so
    // this setter cannot clear the postcode.
    public void setPLZ(String value)
        throws AAWSpracheException
    {
        if (value != null) {
        	// Reuses an existing attribute so the value is updated in place; only when none exists
        	// is a new Attribute built with name, String type and value, then registered on the
        	// Ask.
        	CommonAttribute commonAttribute = getAsk().getAttribute("pLZ");
	        if (commonAttribute != null)
	            commonAttribute.setValue(value);
	        else {
	            commonAttribute = new Attribute();
	            commonAttribute.setName("pLZ");
	            commonAttribute.setType(String.class);
	            commonAttribute.setValue(value);
	            getAsk().setAttribute(commonAttribute);
	        }
	        // Mirroring applies only when the root Ask's name equals praeprognose ignoring case;
	        // for any other root, the local write is the whole effect.
	        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
	            String pfad = null;
	            // The root's path entries are rebuilt before this Ask's typed path is read, and
	            // the target's root is rebuilt again before its attribute is looked up, so both
	            // steps run on freshly built entries.
	            this.getAsk().getRootAsk().buildPathEntries();
	            pfad = this.getAsk().getPath().getTyped();
	            // replaceFirst is case-sensitive and swaps only the first occurrence, so a typed
	            // path with Praeprognose in it maps to the same path with Auftrag in that place.
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            // The target Ask is fetched anew from the same pfad for each use rather than kept
	            // in a variable.
	            this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	            // The mirror follows the same update-or-create rule as the local write, with key
	            // pLZ and type String.
	            commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("pLZ");
		        if (commonAttribute != null)
		            commonAttribute.setValue(value);
		        else {
	                commonAttribute = new Attribute();
	                commonAttribute.setName("pLZ");
	                commonAttribute.setType(String.class);
		            commonAttribute.setValue(value);
	                this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
		        }
	        }
    	}
    }


    /**
     * Ort
     * 
     */
    public String getOrt()
        throws AAWSpracheException
    {
        // Returns the ort value as a String, or null when no ort attribute exists on this Ask.
        CommonAttribute commonAttrib = getAsk().getAttribute("ort");
        
        if (commonAttrib == null)
            return null;
        else
            return (String) commonAttrib.getValue();
    }

    // Same write-and-mirror sequence as setPLZ under key ort; a null value leaves both the local
    // and the Auftrag tree untouched.
    public void setOrt(String value)
        throws AAWSpracheException
    {
        if (value != null) {
        	CommonAttribute commonAttribute = getAsk().getAttribute("ort");
	        if (commonAttribute != null)
	            commonAttribute.setValue(value);
	        else {
	            commonAttribute = new Attribute();
	            commonAttribute.setName("ort");
	            commonAttribute.setType(String.class);
	            commonAttribute.setValue(value);
	            getAsk().setAttribute(commonAttribute);
	        }
	        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
	            String pfad = null;
	            this.getAsk().getRootAsk().buildPathEntries();
	            pfad = this.getAsk().getPath().getTyped();
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	            commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("ort");
		        if (commonAttribute != null)
		            commonAttribute.setValue(value);
		        else {
	                commonAttribute = new Attribute();
	                commonAttribute.setName("ort");
	                commonAttribute.setType(String.class);
		            commonAttribute.setValue(value);
	                this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
		        }
	        }
    	}
    }


    /**
     * Ortszusatz
     * 
     */
    public String getOrtszusatz()
        throws AAWSpracheException
    {
        // Returns the stored ortszusatz String, or null if the attribute was never added to this
        // Ask.
        CommonAttribute commonAttrib = getAsk().getAttribute("ortszusatz");
        
        if (commonAttrib == null)
            return null;
        else
            return (String) commonAttrib.getValue();
    }

    // Writes ortszusatz locally first and only then mirrors it, so the local attribute is already
    // set if the mirroring step throws.
    public void setOrtszusatz(String value)
        throws AAWSpracheException
    {
        if (value != null) {
        	CommonAttribute commonAttribute = getAsk().getAttribute("ortszusatz");
	        if (commonAttribute != null)
	            commonAttribute.setValue(value);
	        else {
	            commonAttribute = new Attribute();
	            commonAttribute.setName("ortszusatz");
	            commonAttribute.setType(String.class);
	            commonAttribute.setValue(value);
	            getAsk().setAttribute(commonAttribute);
	        }
	        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
	            String pfad = null;
	            this.getAsk().getRootAsk().buildPathEntries();
	            pfad = this.getAsk().getPath().getTyped();
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	            commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("ortszusatz");
		        if (commonAttribute != null)
		            commonAttribute.setValue(value);
		        else {
	                commonAttribute = new Attribute();
	                commonAttribute.setName("ortszusatz");
	                commonAttribute.setType(String.class);
		            commonAttribute.setValue(value);
	                this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
		        }
	        }
    	}
    }


    /**
     * Land
     * 
     */
    public String getLand()
        throws AAWSpracheException
    {
        // Land is held as a plain String attribute; the code performs no check on its content.
        CommonAttribute commonAttrib = getAsk().getAttribute("land");
        
        if (commonAttrib == null)
            return null;
        else
            return (String) commonAttrib.getValue();
    }

    // Follows the setPLZ pattern with key land; an existing attribute keeps its identity and only
    // its value changes.
    public void setLand(String value)
        throws AAWSpracheException
    {
        if (value != null) {
        	CommonAttribute commonAttribute = getAsk().getAttribute("land");
	        if (commonAttribute != null)
	            commonAttribute.setValue(value);
	        else {
	            commonAttribute = new Attribute();
	            commonAttribute.setName("land");
	            commonAttribute.setType(String.class);
	            commonAttribute.setValue(value);
	            getAsk().setAttribute(commonAttribute);
	        }
	        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
	            String pfad = null;
	            this.getAsk().getRootAsk().buildPathEntries();
	            pfad = this.getAsk().getPath().getTyped();
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	            commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("land");
		        if (commonAttribute != null)
		            commonAttribute.setValue(value);
		        else {
	                commonAttribute = new Attribute();
	                commonAttribute.setName("land");
	                commonAttribute.setType(String.class);
		            commonAttribute.setValue(value);
	                this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
		        }
	        }
    	}
    }


    /**
     * Strasse
     * 
     * Strassenname
     * 
     */
    public String getStrasse()
        throws AAWSpracheException
    {
        // Reads the street name from the strasse attribute; a missing attribute gives null rather
        // than an empty string.
        CommonAttribute commonAttrib = getAsk().getAttribute("strasse");
        
        if (commonAttrib == null)
            return null;
        else
            return (String) commonAttrib.getValue();
    }

    // Updates or creates strasse and, under a praeprognose root, copies the value to the Ask found
    // by the Auftrag path.
    public void setStrasse(String value)
        throws AAWSpracheException
    {
        if (value != null) {
        	CommonAttribute commonAttribute = getAsk().getAttribute("strasse");
	        if (commonAttribute != null)
	            commonAttribute.setValue(value);
	        else {
	            commonAttribute = new Attribute();
	            commonAttribute.setName("strasse");
	            commonAttribute.setType(String.class);
	            commonAttribute.setValue(value);
	            getAsk().setAttribute(commonAttribute);
	        }
	        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
	            String pfad = null;
	            this.getAsk().getRootAsk().buildPathEntries();
	            pfad = this.getAsk().getPath().getTyped();
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	            commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("strasse");
		        if (commonAttribute != null)
		            commonAttribute.setValue(value);
		        else {
	                commonAttribute = new Attribute();
	                commonAttribute.setName("strasse");
	                commonAttribute.setType(String.class);
		            commonAttribute.setValue(value);
	                this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
		        }
	        }
    	}
    }


    /**
     * Hausnummer
     * 
     */
    public String getHausnummer()
        throws AAWSpracheException
    {
        // The house number is kept as a String, so values with letters or ranges pass through
        // unchanged.
        CommonAttribute commonAttrib = getAsk().getAttribute("hausnummer");
        
        if (commonAttrib == null)
            return null;
        else
            return (String) commonAttrib.getValue();
    }

    // Same update-or-create and mirror steps as setPLZ, with key hausnummer and type String.
    public void setHausnummer(String value)
        throws AAWSpracheException
    {
        if (value != null) {
        	CommonAttribute commonAttribute = getAsk().getAttribute("hausnummer");
	        if (commonAttribute != null)
	            commonAttribute.setValue(value);
	        else {
	            commonAttribute = new Attribute();
	            commonAttribute.setName("hausnummer");
	            commonAttribute.setType(String.class);
	            commonAttribute.setValue(value);
	            getAsk().setAttribute(commonAttribute);
	        }
	        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
	            String pfad = null;
	            this.getAsk().getRootAsk().buildPathEntries();
	            pfad = this.getAsk().getPath().getTyped();
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	            commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("hausnummer");
		        if (commonAttribute != null)
		            commonAttribute.setValue(value);
		        else {
	                commonAttribute = new Attribute();
	                commonAttribute.setName("hausnummer");
	                commonAttribute.setType(String.class);
		            commonAttribute.setValue(value);
	                this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
		        }
	        }
    	}
    }


    /**
     * Hausnummerzusatz
     * 
     */
    public String getHausnummerzusatz()
        throws AAWSpracheException
    {
        // Returns hausnummerzusatz, or null when absent; it is stored separately from hausnummer.
        CommonAttribute commonAttrib = getAsk().getAttribute("hausnummerzusatz");
        
        if (commonAttrib == null)
            return null;
        else
            return (String) commonAttrib.getValue();
    }

    // Writes hausnummerzusatz under the same rules as setPLZ; a null argument skips the whole
    // method.
    public void setHausnummerzusatz(String value)
        throws AAWSpracheException
    {
        if (value != null) {
        	CommonAttribute commonAttribute = getAsk().getAttribute("hausnummerzusatz");
	        if (commonAttribute != null)
	            commonAttribute.setValue(value);
	        else {
	            commonAttribute = new Attribute();
	            commonAttribute.setName("hausnummerzusatz");
	            commonAttribute.setType(String.class);
	            commonAttribute.setValue(value);
	            getAsk().setAttribute(commonAttribute);
	        }
	        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
	            String pfad = null;
	            this.getAsk().getRootAsk().buildPathEntries();
	            pfad = this.getAsk().getPath().getTyped();
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	            commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("hausnummerzusatz");
		        if (commonAttribute != null)
		            commonAttribute.setValue(value);
		        else {
	                commonAttribute = new Attribute();
	                commonAttribute.setName("hausnummerzusatz");
	                commonAttribute.setType(String.class);
		            commonAttribute.setValue(value);
	                this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
		        }
	        }
    	}
    }


    /**
     * Postfach
     * 
     */
    public String getPostfach()
        throws AAWSpracheException
    {
        // Returns the postfach attribute value, or null when absent; it is stored independently of
        // strasse and hausnummer.
        CommonAttribute commonAttrib = getAsk().getAttribute("postfach");
        
        if (commonAttrib == null)
            return null;
        else
            return (String) commonAttrib.getValue();
    }

    // Stores postfach with type String and mirrors it to the Auftrag tree when the root is
    // praeprognose.
    public void setPostfach(String value)
        throws AAWSpracheException
    {
        if (value != null) {
        	CommonAttribute commonAttribute = getAsk().getAttribute("postfach");
	        if (commonAttribute != null)
	            commonAttribute.setValue(value);
	        else {
	            commonAttribute = new Attribute();
	            commonAttribute.setName("postfach");
	            commonAttribute.setType(String.class);
	            commonAttribute.setValue(value);
	            getAsk().setAttribute(commonAttribute);
	        }
	        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
	            String pfad = null;
	            this.getAsk().getRootAsk().buildPathEntries();
	            pfad = this.getAsk().getPath().getTyped();
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	            commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("postfach");
		        if (commonAttribute != null)
		            commonAttribute.setValue(value);
		        else {
	                commonAttribute = new Attribute();
	                commonAttribute.setName("postfach");
	                commonAttribute.setType(String.class);
		            commonAttribute.setValue(value);
	                this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
		        }
	        }
    	}
    }



	/**
     * Adresse Abweichend
     * 
     * Flag f&uuml;r Adressabweichung
     * 
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter3 .class)
    public Boolean isAdresseAbweichend()
        throws AAWSpracheException
    {
        // In XML the flag is written as a String through Adapter3, but in the Ask it is a Boolean;
        // the getter returns null, not false, when no attribute exists.
        CommonAttribute commonAttrib = getAsk().getAttribute("adresseAbweichend");
        
        if (commonAttrib == null)
            return null;
        else
            return (Boolean) commonAttrib.getValue();
    }

    // Unlike the address parts, this setter registers the attribute with type Boolean.class, while
    // the mirroring steps are the same as in setPLZ.
    public void setAdresseAbweichend(Boolean value)
        throws AAWSpracheException
    {
        if (value != null) {
        	CommonAttribute commonAttribute = getAsk().getAttribute("adresseAbweichend");
	        if (commonAttribute != null)
	            commonAttribute.setValue(value);
	        else {
	            commonAttribute = new Attribute();
	            commonAttribute.setName("adresseAbweichend");
	            commonAttribute.setType(Boolean.class);
	            commonAttribute.setValue(value);
	            getAsk().setAttribute(commonAttribute);
	        }
	        // Only the root name decides whether mirroring happens, so the flag is copied under
	        // the same condition as every address part.
	        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
	            String pfad = null;
	            this.getAsk().getRootAsk().buildPathEntries();
	            pfad = this.getAsk().getPath().getTyped();
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	            commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("adresseAbweichend");
		        if (commonAttribute != null)
		            commonAttribute.setValue(value);
		        else {
	                commonAttribute = new Attribute();
	                commonAttribute.setName("adresseAbweichend");
	                commonAttribute.setType(Boolean.class);
		            commonAttribute.setValue(value);
	                this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
		        }
	        }
    	}
    }

}
