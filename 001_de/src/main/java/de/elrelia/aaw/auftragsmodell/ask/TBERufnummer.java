/*
 * Maps a phone-number entry of an order position, with one Boolean and three String properties,
 * onto named attributes of the object returned by getAsk(), so JAXB reads and writes them through
 * the accessors rather than through fields. Getters look up the attribute by name and cast the
 * value. Setters update or create it and, if the root element is named praeprognose in any letter
 * case, repeat the write on the element reached by replacing Praeprognose with Auftrag in this
 * element's typed path.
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter3;

/**
 * <p>Java-Klasse fuer TBERufnummer complex type.
 */

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "TBERufnummer", propOrder = {
        "inverssuche",
        "rufnummer",
        "TBEintragTyp",
        "TBRufnummerArt"
})
public class TBERufnummer extends AuftragsPositionsElement
	    implements Serializable{
    
    public TBERufnummer (){
	super();
    }
     
    public String toString() {
	return ToStringBuilder.reflectionToString(this,
		ToStringStyle.DEFAULT_STYLE);
    }
    
    // Compares reflected fields, not attribute values; this class declares no fields, so equality
    // depends on inherited state, and hashCode below uses the same fields.
    public boolean equals(Object that) {
	return EqualsBuilder.reflectionEquals(this, that );
    }
    
    public int hashCode() {
	return HashCodeBuilder.reflectionHashCode(this);
    }
	
	// The value is held as a Boolean attribute but is annotated to appear in XML as a String
	// element of schema type boolean, converted by Adapter3.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter3 .class)
	@XmlSchemaType(name = "boolean")
	public java.lang.Boolean isInverssuche() throws AAWSpracheException{
		// Returns null when the attribute is absent; the cast expects the Boolean that the setter
		// stores.
		CommonAttribute attr = getAsk().getAttribute("inverssuche");
		if (attr==null){ return null; }
		else{ return (Boolean)attr.getValue();}
    }
	

    // The new attribute is typed Boolean.class, matching the getter's cast; a null argument leaves
    // everything unchanged.
    public void setInverssuche(Boolean attr) throws AAWSpracheException{
    	if (attr == null){ return; }		
		CommonAttribute tmpAttr = getAsk().getAttribute("inverssuche");
		if (tmpAttr!=null){ tmpAttr.setValue(attr);}
		else{
			tmpAttr = new Attribute();
			tmpAttr.setName("inverssuche");
		    tmpAttr.setType(Boolean.class);
		    tmpAttr.setValue(attr);
		    getAsk().setAttribute(tmpAttr);
		}
		//Setze Attribut auch in der zugehoerigen Auftragsposition.
		if(getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
			// The root's path entries are rebuilt before this element's typed path is read, so the
			// path that gets rewritten below reflects the current tree.
			getAsk().getRootAsk().buildPathEntries();
			String pfad = getAsk().getPath().getTyped();
			// Only the first Praeprognose is replaced, and the match is case-sensitive.
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
			tmpAttr = getAsk().getAskByPath(pfad).getAttribute("inverssuche");
			if (tmpAttr!=null){ tmpAttr.setValue(attr);}
			else{
				tmpAttr = new Attribute();
				tmpAttr.setName("inverssuche");
			    tmpAttr.setType(Boolean.class);
			    tmpAttr.setValue(attr);
			    getAsk().getAskByPath(pfad).setAttribute(tmpAttr);
			}
		}
    } 
	
	// Plain string lookup keyed by rufnummer; returns null until a value has been set.
	public java.lang.String getRufnummer() throws AAWSpracheException{
		CommonAttribute attr = getAsk().getAttribute("rufnummer");
		if (attr==null){ return null; }
		else{ return (String)attr.getValue();}
    }
	

    // Updates or creates rufnummer locally and then on the mirrored element, both with the same
    // value object.
    public void setRufnummer(String attr) throws AAWSpracheException{
    	if (attr == null){ return; }		
		CommonAttribute tmpAttr = getAsk().getAttribute("rufnummer");
		if (tmpAttr!=null){ tmpAttr.setValue(attr);}
		else{
			tmpAttr = new Attribute();
			tmpAttr.setName("rufnummer");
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
			tmpAttr = getAsk().getAskByPath(pfad).getAttribute("rufnummer");
			if (tmpAttr!=null){ tmpAttr.setValue(attr);}
			else{
				tmpAttr = new Attribute();
				tmpAttr.setName("rufnummer");
			    tmpAttr.setType(String.class);
			    tmpAttr.setValue(attr);
			    getAsk().getAskByPath(pfad).setAttribute(tmpAttr);
			}
		}
    } 
	
	// propOrder names this property TBEintragTyp; the annotation sets the XML element name to
	// tBEintragTyp, the same spelling used as the attribute key.
	@XmlElement(name = "tBEintragTyp")
	public java.lang.String getTBEintragTyp() throws AAWSpracheException{
		CommonAttribute attr = getAsk().getAttribute("tBEintragTyp");
		if (attr==null){ return null; }
		else{ return (String)attr.getValue();}
    }
	

    // The key tBEintragTyp appears in four literals here and must match the getter's key, or reads
    // miss what was written.
    public void setTBEintragTyp(String attr) throws AAWSpracheException{
    	if (attr == null){ return; }		
		CommonAttribute tmpAttr = getAsk().getAttribute("tBEintragTyp");
		if (tmpAttr!=null){ tmpAttr.setValue(attr);}
		else{
			tmpAttr = new Attribute();
			tmpAttr.setName("tBEintragTyp");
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
			tmpAttr = getAsk().getAskByPath(pfad).getAttribute("tBEintragTyp");
			if (tmpAttr!=null){ tmpAttr.setValue(attr);}
			else{
				tmpAttr = new Attribute();
				tmpAttr.setName("tBEintragTyp");
			    tmpAttr.setType(String.class);
			    tmpAttr.setValue(attr);
			    getAsk().getAskByPath(pfad).setAttribute(tmpAttr);
			}
		}
    } 
	
	// As with tBEintragTyp, the element name is set explicitly to tBRufnummerArt to match the
	// attribute key rather than the property name listed in propOrder.
	@XmlElement(name = "tBRufnummerArt")
	public java.lang.String getTBRufnummerArt() throws AAWSpracheException{
		CommonAttribute attr = getAsk().getAttribute("tBRufnummerArt");
		if (attr==null){ return null; }
		else{ return (String)attr.getValue();}
    }
	

    // Last setter of the class; it follows the same null check, create-or-update rule and mirrored
    // write as the others.
    public void setTBRufnummerArt(String attr) throws AAWSpracheException{
    	if (attr == null){ return; }		
		CommonAttribute tmpAttr = getAsk().getAttribute("tBRufnummerArt");
		if (tmpAttr!=null){ tmpAttr.setValue(attr);}
		else{
			tmpAttr = new Attribute();
			tmpAttr.setName("tBRufnummerArt");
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
			// Looks up the attribute on the element found by the rewritten path; if it is missing
			// there, a new one is created and registered on that element.
			tmpAttr = getAsk().getAskByPath(pfad).getAttribute("tBRufnummerArt");
			if (tmpAttr!=null){ tmpAttr.setValue(attr);}
			else{
				tmpAttr = new Attribute();
				tmpAttr.setName("tBRufnummerArt");
			    tmpAttr.setType(String.class);
			    tmpAttr.setValue(attr);
			    getAsk().getAskByPath(pfad).setAttribute(tmpAttr);
			}
		}
    } 

}
