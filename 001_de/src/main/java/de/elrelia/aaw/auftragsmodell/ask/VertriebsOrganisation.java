/*
 * Stores ten string properties not in fields but as named attributes on the ask node that getAsk()
 * returns, and exposes them to JAXB through getter and setter pairs. Each getter looks up its
 * attribute by a fixed key and returns null when it is absent. Each setter creates or updates that
 * attribute. When the ask tree's root is named praeprognose, the setter also writes the same value
 * into the node whose typed path has Praeprognose replaced by Auftrag. Equality, hashing and
 * printing work by reflection over inherited fields.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Property access makes JAXB read and write through the getters and setters below, so
 * unmarshalling runs every setter, mirroring step included. propOrder lists bean property names,
 * which is why it says VOName rather than the element name vOName.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "VertriebsOrganisation", propOrder = {"faxnummer", "hausnummer", "parentVO", "plz", "regionID", "stadt", "statusCode", "strasse", "topVONummer", "VOName"})
public class VertriebsOrganisation extends AuftragsPositionsElement implements Serializable {

	@Override
	public String toString() {
		// Lists fields by reflection up the class hierarchy. This class declares none, so the
		// output shows only inherited fields.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// Compares fields by reflection through the superclasses, skipping transient ones. With no
		// fields declared here, the result rests wholly on inherited state, and attribute values
		// affect it only if that state holds them.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		// Built from the same reflected fields as equals, so the two stay consistent as long as
		// neither is changed alone.
		return HashCodeBuilder.reflectionHashCode(this);
	}
	// Reads the faxnummer attribute from the ask node. A missing attribute gives null, and a
	// stored value that is not a String fails the cast with ClassCastException.
	public String getFaxnummer() throws AAWSpracheException {
		CommonAttribute commonAttrib = getAsk().getAttribute("faxnummer");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	

	
	


	
	
	// Writes in two steps: first into this element's own ask, then, for trees rooted at
	// praeprognose, into the matching node of the Auftrag tree.
	public void setFaxnummer(String value) throws  AAWSpracheException{
		


		// A null value does nothing at all, so this setter can never clear or remove the
		// attribute.
		if(value != null){
			// The first write creates an Attribute typed String.class and registers it on the ask.
			// Later writes update that same object in place.
			CommonAttribute commonAttribute = getAsk().getAttribute("faxnummer");
			if ( commonAttribute != null ) {
				commonAttribute.setValue(value);

			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("faxnummer");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			
			// The root name is matched ignoring case, so PRAEPROGNOSE or Praeprognose also
			// triggers the mirror write.
			if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
                // Path entries on this root are rebuilt before getPath is read, and the same is
                // done on the target's root before its attribute is looked up.
                getAsk().getRootAsk().buildPathEntries();
				String pfad = (getAsk().getPath()).getTyped();
				// replaceFirst swaps only the first occurrence, matched case-sensitively as a
				// regular expression. A typed path containing Praeprognose twice keeps the second
				// one unchanged.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                // getAskByPath is called anew for each use rather than held in a variable, so each
                // step below acts on whatever node the lookup returns at that moment.
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				// The mirrored attribute follows the same create-or-update rule as the local one,
				// under the same key and with the same value.
				commonAttribute = (getAsk().getAskByPath(pfad)).getAttribute("faxnummer");
				if ( commonAttribute != null ) {
						commonAttribute.setValue(value);
				} else {
						commonAttribute = new Attribute();
						commonAttribute.setName("faxnummer");
						commonAttribute.setType(String.class);
						commonAttribute.setValue(value);
						(getAsk().getAskByPath(pfad)).setAttribute(commonAttribute);
				}
			}

		}
	
	


	}
	// Same lookup as getFaxnummer, keyed by hausnummer; null when absent.
	public String getHausnummer() throws AAWSpracheException {
		CommonAttribute commonAttrib = getAsk().getAttribute("hausnummer");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	

	
	


	
	
	// Same two-step write as setFaxnummer under the key hausnummer: null is ignored, the local
	// attribute is created or updated, and praeprognose roots also update the Auftrag counterpart.
	public void setHausnummer(String value) throws  AAWSpracheException{
		


		if(value != null){
			CommonAttribute commonAttribute = getAsk().getAttribute("hausnummer");
			if ( commonAttribute != null ) {
				commonAttribute.setValue(value);

			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("hausnummer");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			
			if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
                getAsk().getRootAsk().buildPathEntries();
				String pfad = (getAsk().getPath()).getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = (getAsk().getAskByPath(pfad)).getAttribute("hausnummer");
				if ( commonAttribute != null ) {
						commonAttribute.setValue(value);
				} else {
						commonAttribute = new Attribute();
						commonAttribute.setName("hausnummer");
						commonAttribute.setType(String.class);
						commonAttribute.setValue(value);
						(getAsk().getAskByPath(pfad)).setAttribute(commonAttribute);
				}
			}

		}
	
	


	}
	// Returns the parentVO attribute as a String, or null if the ask has no such attribute.
	public String getParentVO() throws AAWSpracheException {
		CommonAttribute commonAttrib = getAsk().getAttribute("parentVO");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	

	
	


	
	
	// Writes parentVO locally and, under a praeprognose root, into the Auftrag counterpart; a null
	// argument leaves both untouched.
	public void setParentVO(String value) throws  AAWSpracheException{
		


		if(value != null){
			CommonAttribute commonAttribute = getAsk().getAttribute("parentVO");
			if ( commonAttribute != null ) {
				commonAttribute.setValue(value);

			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("parentVO");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			
			if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
                getAsk().getRootAsk().buildPathEntries();
				String pfad = (getAsk().getPath()).getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = (getAsk().getAskByPath(pfad)).getAttribute("parentVO");
				if ( commonAttribute != null ) {
						commonAttribute.setValue(value);
				} else {
						commonAttribute = new Attribute();
						commonAttribute.setName("parentVO");
						commonAttribute.setType(String.class);
						commonAttribute.setValue(value);
						(getAsk().getAskByPath(pfad)).setAttribute(commonAttribute);
				}
			}

		}
	
	


	}
	// Reads the plz attribute; the value is cast, not converted, so a non-String value stored
	// under plz throws here.
	public String getPlz() throws AAWSpracheException {
		CommonAttribute commonAttrib = getAsk().getAttribute("plz");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	

	
	


	
	
	// Creates or updates plz with type String.class, then mirrors it to the Auftrag path when the
	// root is praeprognose.
	public void setPlz(String value) throws  AAWSpracheException{
		


		if(value != null){
			CommonAttribute commonAttribute = getAsk().getAttribute("plz");
			if ( commonAttribute != null ) {
				commonAttribute.setValue(value);

			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("plz");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			
			if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
                getAsk().getRootAsk().buildPathEntries();
				String pfad = (getAsk().getPath()).getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = (getAsk().getAskByPath(pfad)).getAttribute("plz");
				if ( commonAttribute != null ) {
						commonAttribute.setValue(value);
				} else {
						commonAttribute = new Attribute();
						commonAttribute.setName("plz");
						commonAttribute.setType(String.class);
						commonAttribute.setValue(value);
						(getAsk().getAskByPath(pfad)).setAttribute(commonAttribute);
				}
			}

		}
	
	


	}
	// Returns the regionID attribute, or null if it was never set.
	public String getRegionID() throws AAWSpracheException {
		CommonAttribute commonAttrib = getAsk().getAttribute("regionID");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	

	
	


	
	
	// Key regionID: the local write comes first, then the optional mirror, with the same null-skip
	// as the other setters.
	public void setRegionID(String value) throws  AAWSpracheException{
		


		if(value != null){
			CommonAttribute commonAttribute = getAsk().getAttribute("regionID");
			if ( commonAttribute != null ) {
				commonAttribute.setValue(value);

			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("regionID");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			
			if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
                getAsk().getRootAsk().buildPathEntries();
				String pfad = (getAsk().getPath()).getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = (getAsk().getAskByPath(pfad)).getAttribute("regionID");
				if ( commonAttribute != null ) {
						commonAttribute.setValue(value);
				} else {
						commonAttribute = new Attribute();
						commonAttribute.setName("regionID");
						commonAttribute.setType(String.class);
						commonAttribute.setValue(value);
						(getAsk().getAskByPath(pfad)).setAttribute(commonAttribute);
				}
			}

		}
	
	


	}
	// Reads the stadt attribute by key; null means it is missing.
	public String getStadt() throws AAWSpracheException {
		CommonAttribute commonAttrib = getAsk().getAttribute("stadt");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	

	
	


	
	
	// Sets stadt on this ask and, under a praeprognose root, on the node at the rewritten path.
	public void setStadt(String value) throws  AAWSpracheException{
		


		if(value != null){
			CommonAttribute commonAttribute = getAsk().getAttribute("stadt");
			if ( commonAttribute != null ) {
				commonAttribute.setValue(value);

			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("stadt");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			
			if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
                getAsk().getRootAsk().buildPathEntries();
				String pfad = (getAsk().getPath()).getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = (getAsk().getAskByPath(pfad)).getAttribute("stadt");
				if ( commonAttribute != null ) {
						commonAttribute.setValue(value);
				} else {
						commonAttribute = new Attribute();
						commonAttribute.setName("stadt");
						commonAttribute.setType(String.class);
						commonAttribute.setValue(value);
						(getAsk().getAskByPath(pfad)).setAttribute(commonAttribute);
				}
			}

		}
	
	


	}
	// Returns the statusCode attribute or null; nothing is converted beyond the String cast.
	public String getStatusCode() throws AAWSpracheException {
		CommonAttribute commonAttrib = getAsk().getAttribute("statusCode");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	

	
	


	
	
	// Stores statusCode locally, then mirrors it to the Auftrag tree if the root is named
	// praeprognose in any letter case.
	public void setStatusCode(String value) throws  AAWSpracheException{
		


		if(value != null){
			CommonAttribute commonAttribute = getAsk().getAttribute("statusCode");
			if ( commonAttribute != null ) {
				commonAttribute.setValue(value);

			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("statusCode");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			
			if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
                getAsk().getRootAsk().buildPathEntries();
				String pfad = (getAsk().getPath()).getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = (getAsk().getAskByPath(pfad)).getAttribute("statusCode");
				if ( commonAttribute != null ) {
						commonAttribute.setValue(value);
				} else {
						commonAttribute = new Attribute();
						commonAttribute.setName("statusCode");
						commonAttribute.setType(String.class);
						commonAttribute.setValue(value);
						(getAsk().getAskByPath(pfad)).setAttribute(commonAttribute);
				}
			}

		}
	
	


	}
	// Reads the strasse attribute, returning null when the ask has none.
	public String getStrasse() throws AAWSpracheException {
		CommonAttribute commonAttrib = getAsk().getAttribute("strasse");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	

	
	


	
	
	// Creates or updates strasse, skipping null, and repeats the write on the Auftrag counterpart
	// for praeprognose roots.
	public void setStrasse(String value) throws  AAWSpracheException{
		


		if(value != null){
			CommonAttribute commonAttribute = getAsk().getAttribute("strasse");
			if ( commonAttribute != null ) {
				commonAttribute.setValue(value);

			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("strasse");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			
			if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
                getAsk().getRootAsk().buildPathEntries();
				String pfad = (getAsk().getPath()).getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = (getAsk().getAskByPath(pfad)).getAttribute("strasse");
				if ( commonAttribute != null ) {
						commonAttribute.setValue(value);
				} else {
						commonAttribute = new Attribute();
						commonAttribute.setName("strasse");
						commonAttribute.setType(String.class);
						commonAttribute.setValue(value);
						(getAsk().getAskByPath(pfad)).setAttribute(commonAttribute);
				}
			}

		}
	
	


	}
	// Returns the topVONummer attribute as a String, or null if absent.
	public String getTopVONummer() throws AAWSpracheException {
		CommonAttribute commonAttrib = getAsk().getAttribute("topVONummer");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	

	
	


	
	
	// Key topVONummer; same create-or-update and mirroring as the other setters.
	public void setTopVONummer(String value) throws  AAWSpracheException{
		


		if(value != null){
			CommonAttribute commonAttribute = getAsk().getAttribute("topVONummer");
			if ( commonAttribute != null ) {
				commonAttribute.setValue(value);

			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("topVONummer");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			
			if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
                getAsk().getRootAsk().buildPathEntries();
				String pfad = (getAsk().getPath()).getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = (getAsk().getAskByPath(pfad)).getAttribute("topVONummer");
				if ( commonAttribute != null ) {
						commonAttribute.setValue(value);
				} else {
						commonAttribute = new Attribute();
						commonAttribute.setName("topVONummer");
						commonAttribute.setType(String.class);
						commonAttribute.setValue(value);
						(getAsk().getAskByPath(pfad)).setAttribute(commonAttribute);
				}
			}

		}
	
	


	}
	// The element name vOName matches the attribute key, while JAXB's bean-derived property name
	// stays VOName, because a getter name whose first two letters are capitals keeps its case.
	@XmlElement(name = "vOName")
	public String getVOName() throws AAWSpracheException {
		// The key is vOName with a lower-case v, so the setter below and any other writer must use
		// that exact spelling.
		CommonAttribute commonAttrib = getAsk().getAttribute("vOName");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	

	
	


	
	
	// Writes vOName locally, then mirrors it for praeprognose roots; null is ignored.
	public void setVOName(String value) throws  AAWSpracheException{
		


		if(value != null){
			CommonAttribute commonAttribute = getAsk().getAttribute("vOName");
			if ( commonAttribute != null ) {
				commonAttribute.setValue(value);

			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("vOName");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			
			// As in every setter here, the local attribute is already changed before the mirror
			// step runs, so an exception during the path lookup leaves the two trees out of step.
			if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
                getAsk().getRootAsk().buildPathEntries();
				String pfad = (getAsk().getPath()).getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = (getAsk().getAskByPath(pfad)).getAttribute("vOName");
				if ( commonAttribute != null ) {
						commonAttribute.setValue(value);
				} else {
						commonAttribute = new Attribute();
						commonAttribute.setName("vOName");
						commonAttribute.setType(String.class);
						commonAttribute.setValue(value);
						(getAsk().getAskByPath(pfad)).setAttribute(commonAttribute);
				}
			}

		}
	
	


	}
}
