/*
 * Exposes five text properties of an order-position element as JAXB bean properties whose values
 * are kept as named attributes on the object returned by getAsk(), not in fields of this class.
 * Each getter looks up its attribute by a fixed name and casts the value. Each setter updates or
 * creates that attribute. When the root of the current element is named praeprognose in any letter
 * case, the setter also writes the same value into a second element, found by rewriting this
 * element's typed path. In that case a single setter call changes two trees.
 */
package de.elrelia.aaw.auftragsmodell.ask;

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
 * PROPERTY access makes JAXB go through the getters and setters below, so marshalling reaches the
 * attributes held by getAsk(); propOrder fixes the order of the elements in the XML type.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "TAELage", propOrder = {
        "detailangaben",
        "etage",
        "fluegel",
        "hauslage",
        "haustyp"
})
public class TAELage extends AuftragsPositionsElement
	    implements Serializable{
    
    public TAELage (){
	super();
    }
     
    // Lists fields found by reflection, so attribute values reached only through the getters
    // appear only if some inherited field holds them.
    public String toString() {
	return ToStringBuilder.reflectionToString(this,
		ToStringStyle.DEFAULT_STYLE);
    }
    
    // Compares fields by reflection rather than by the getter values; this class declares no
    // fields of its own, so the result rests on inherited state.
    public boolean equals(Object that) {
	return EqualsBuilder.reflectionEquals(this, that );
    }
    
    // Reads the same reflected fields as equals, so objects that compare equal also get the same
    // hash.
    public int hashCode() {
	return HashCodeBuilder.reflectionHashCode(this);
    }
	
	// Returns null when no attribute named detailangaben exists yet; a stored value that is not a
	// String fails on the cast with ClassCastException.
	public java.lang.String getDetailangaben() throws AAWSpracheException{
		CommonAttribute attr = getAsk().getAttribute("detailangaben");
		if (attr==null){ return null; }
		else{ return (String)attr.getValue();}
    }
	

    public void setDetailangaben(String attr) throws AAWSpracheException{
    	// A null argument returns at once and leaves both the stored value and the mirrored
    	// element unchanged, so this setter cannot clear a property.
    	if (attr == null){ return; }		
		CommonAttribute tmpAttr = getAsk().getAttribute("detailangaben");
		// An existing attribute is changed in place; otherwise a new one is built with name, type
		// and value and registered, and that name must match the getter's lookup key.
		if (tmpAttr!=null){ tmpAttr.setValue(attr);}
		else{
			tmpAttr = new Attribute();
			tmpAttr.setName("detailangaben");
		    tmpAttr.setType(String.class);
		    tmpAttr.setValue(attr);
		    getAsk().setAttribute(tmpAttr);
		}
		//Setze Attribut auch in der zugehoerigen Auftragsposition.
		if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
			// Path entries are rebuilt on the root before this element's typed path is read, and
			// again on the target's root before the lookup by path, so both reads see entries
			// built from the current tree.
			getAsk().getRootAsk().buildPathEntries();
			String pfad = getAsk().getPath().getTyped();
			// replaceFirst takes a regular expression, but this pattern has no special characters
			// and so matches literally; the match is case-sensitive, and only the first occurrence
			// changes, so a path holding the word twice keeps the second.
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
			// The rewritten path is resolved again at each getAskByPath call and is expected to
			// lead to an element, whose attribute is then updated or created in the same way as
			// this element's.
			tmpAttr = getAsk().getAskByPath(pfad).getAttribute("detailangaben");
			if (tmpAttr!=null){ tmpAttr.setValue(attr);}
			else{
				tmpAttr = new Attribute();
				tmpAttr.setName("detailangaben");
			    tmpAttr.setType(String.class);
			    tmpAttr.setValue(attr);
			    getAsk().getAskByPath(pfad).setAttribute(tmpAttr);
			}
		}
    } 
	
	// Same read pattern as getDetailangaben, keyed by etage.
	public java.lang.String getEtage() throws AAWSpracheException{
		CommonAttribute attr = getAsk().getAttribute("etage");
		if (attr==null){ return null; }
		else{ return (String)attr.getValue();}
    }
	

    // Same two-step write as setDetailangaben; the four etage literals in this method must stay
    // identical, or the mirrored copy lands under a different key.
    public void setEtage(String attr) throws AAWSpracheException{
    	if (attr == null){ return; }		
		CommonAttribute tmpAttr = getAsk().getAttribute("etage");
		if (tmpAttr!=null){ tmpAttr.setValue(attr);}
		else{
			tmpAttr = new Attribute();
			tmpAttr.setName("etage");
		    tmpAttr.setType(String.class);
		    tmpAttr.setValue(attr);
		    getAsk().setAttribute(tmpAttr);
		}
		//Setze Attribut auch in der zugehoerigen Auftragsposition.
		if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
			getAsk().getRootAsk().buildPathEntries();
			String pfad = getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
			tmpAttr = getAsk().getAskByPath(pfad).getAttribute("etage");
			if (tmpAttr!=null){ tmpAttr.setValue(attr);}
			else{
				tmpAttr = new Attribute();
				tmpAttr.setName("etage");
			    tmpAttr.setType(String.class);
			    tmpAttr.setValue(attr);
			    getAsk().getAskByPath(pfad).setAttribute(tmpAttr);
			}
		}
    } 
	
	// Same lookup as the other getters, keyed by fluegel; returns null until a setter has stored a
	// value.
	public java.lang.String getFluegel() throws AAWSpracheException{
		CommonAttribute attr = getAsk().getAttribute("fluegel");
		if (attr==null){ return null; }
		else{ return (String)attr.getValue();}
    }
	

    // Writes fluegel locally first and then to the mirrored element, so if the path lookup fails
    // the local value is already changed.
    public void setFluegel(String attr) throws AAWSpracheException{
    	if (attr == null){ return; }		
		CommonAttribute tmpAttr = getAsk().getAttribute("fluegel");
		if (tmpAttr!=null){ tmpAttr.setValue(attr);}
		else{
			tmpAttr = new Attribute();
			tmpAttr.setName("fluegel");
		    tmpAttr.setType(String.class);
		    tmpAttr.setValue(attr);
		    getAsk().setAttribute(tmpAttr);
		}
		//Setze Attribut auch in der zugehoerigen Auftragsposition.
		if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
			getAsk().getRootAsk().buildPathEntries();
			String pfad = getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
			tmpAttr = getAsk().getAskByPath(pfad).getAttribute("fluegel");
			if (tmpAttr!=null){ tmpAttr.setValue(attr);}
			else{
				tmpAttr = new Attribute();
				tmpAttr.setName("fluegel");
			    tmpAttr.setType(String.class);
			    tmpAttr.setValue(attr);
			    getAsk().getAskByPath(pfad).setAttribute(tmpAttr);
			}
		}
    } 
	
	// Returns null when hauslage is absent, and casts the stored value to String.
	public java.lang.String getHauslage() throws AAWSpracheException{
		CommonAttribute attr = getAsk().getAttribute("hauslage");
		if (attr==null){ return null; }
		else{ return (String)attr.getValue();}
    }
	

    // Same write-and-mirror sequence for hauslage; a null argument changes nothing.
    public void setHauslage(String attr) throws AAWSpracheException{
    	if (attr == null){ return; }		
		CommonAttribute tmpAttr = getAsk().getAttribute("hauslage");
		if (tmpAttr!=null){ tmpAttr.setValue(attr);}
		else{
			tmpAttr = new Attribute();
			tmpAttr.setName("hauslage");
		    tmpAttr.setType(String.class);
		    tmpAttr.setValue(attr);
		    getAsk().setAttribute(tmpAttr);
		}
		//Setze Attribut auch in der zugehoerigen Auftragsposition.
		if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
			getAsk().getRootAsk().buildPathEntries();
			String pfad = getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
			tmpAttr = getAsk().getAskByPath(pfad).getAttribute("hauslage");
			if (tmpAttr!=null){ tmpAttr.setValue(attr);}
			else{
				tmpAttr = new Attribute();
				tmpAttr.setName("hauslage");
			    tmpAttr.setType(String.class);
			    tmpAttr.setValue(attr);
			    getAsk().getAskByPath(pfad).setAttribute(tmpAttr);
			}
		}
    } 
	
	// Reads haustyp from the element's attributes; there is no backing field.
	public java.lang.String getHaustyp() throws AAWSpracheException{
		CommonAttribute attr = getAsk().getAttribute("haustyp");
		if (attr==null){ return null; }
		else{ return (String)attr.getValue();}
    }
	

    // Last of the five setters; it follows the same create-or-update rule for haustyp in both
    // trees.
    public void setHaustyp(String attr) throws AAWSpracheException{
    	if (attr == null){ return; }		
		CommonAttribute tmpAttr = getAsk().getAttribute("haustyp");
		if (tmpAttr!=null){ tmpAttr.setValue(attr);}
		else{
			tmpAttr = new Attribute();
			tmpAttr.setName("haustyp");
		    tmpAttr.setType(String.class);
		    tmpAttr.setValue(attr);
		    getAsk().setAttribute(tmpAttr);
		}
		//Setze Attribut auch in der zugehoerigen Auftragsposition.
		if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
			getAsk().getRootAsk().buildPathEntries();
			String pfad = getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			// Rebuilds the entries of the root reached through the rewritten path, so the
			// attribute lookup that follows resolves against current entries.
			getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
			tmpAttr = getAsk().getAskByPath(pfad).getAttribute("haustyp");
			if (tmpAttr!=null){ tmpAttr.setValue(attr);}
			else{
				tmpAttr = new Attribute();
				tmpAttr.setName("haustyp");
			    tmpAttr.setType(String.class);
			    tmpAttr.setValue(attr);
			    getAsk().getAskByPath(pfad).setAttribute(tmpAttr);
			}
		}
    } 
}
