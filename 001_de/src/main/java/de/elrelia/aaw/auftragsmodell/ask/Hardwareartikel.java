/*
 * An abstract hardware order item that exposes its data to JAXB as properties but keeps no fields
 * for them: every value lives as a named attribute of the Ask returned by the inherited getAsk().
 * Each getter looks its attribute up by a fixed key. It maps a missing attribute, a null value or
 * an empty string to null, and otherwise casts the stored object to the property type. Each setter
 * hands the same key and the value to the inherited setAttributeValue. JAXB reaches the data only
 * through these getter/setter pairs and writes them in propOrder sequence, converting Booleans
 * with Adapter5 and CalendarDates with Adapter4.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.adapter.Adapter4;
import de.elrelia.aaw.adapter.Adapter5;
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
import org.apache.log4j.Logger;

/**
 * Klasse zur Dartellung eines Hardwareartikels
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Hardwareartikel", propOrder = {
	"ACS",
	"ARCO",
	"aktionscode",
	"anlagenanschluss",
	"anschlussRegio",
	"artikelnummer",
	"basisAnschluss",
	"bezeichnung",
	"einrichtungsgebuehr",
	"GESMO",
	"gueltigBis",
	"gueltigVon",
	"IMEI",
	"instantAccess",
	"komfortanschlussClassic",
	"komfortanschlussPlus",
	"komfortanschlussPlusRegio",
	"kundentyp",
	"LTEFaehig",
	"PRIM",
	"SOIAB",
	"serviceprovider1",
	"subventioniertErhalten",
	"TVCenterFaehig",
	"telefonanschlussBehaltenPreselect",
	"telefonanschlussbehaltenVoIP",
	"typ",
	"VFAI",
	"VFTW",
	"versandtyp",
	"versichert",
	"zahlungsmodell"
})
public abstract class Hardwareartikel extends AuftragsPositionsElement implements Serializable{
	// Shared log4j logger for the class; it is public and not final, so any code can replace it.
	public static Logger LOGGER = Logger.getLogger(Hardwareartikel.class);
    // Fixed serialization version; keeping it unchanged lets instances serialized earlier still
    // deserialize after compatible edits.
    public static final long serialVersionUID = 4107153502582228112L;
	
    @Override
    public String toString() {
        // Reflection prints the class name, identity hash code and every non-static field,
        // including inherited ones; the attribute-backed properties below appear only as far as
        // they are held in such fields.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares fields by reflection, walking up through superclasses and skipping static and
        // transient fields; this class declares only static fields, so two instances are equal
        // exactly when their inherited instance fields are equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Built from the same reflected fields as equals, so equal objects hash alike; if an
        // inherited field changes while the object sits in a hash-based collection, its hash
        // changes with it.
        return HashCodeBuilder.reflectionHashCode(this);
    }


    // A no-argument constructor that concrete subclasses chain to, and JAXB needs one to create
    // instances when unmarshalling.
    public Hardwareartikel() {
        super();
    }

    // The element name keeps the lower-case first letter of the attribute key "aCS"; Adapter5
    // converts the Boolean to and from the String type declared here, and the schema type is
    // published as boolean.
    @XmlElement(name = "aCS", type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isACS() {
		// Keys are case-sensitive and spelled as in the Ask, not as in the method name; getter and
		// setter must use the identical string, or written values would never be read back.
		Attribute attrib = getAsk().getAttribute("aCS");
		// Three-step guard: a missing attribute, a null value or a value equal to the empty string
		// all yield null. A stored "" therefore returns null instead of failing the Boolean cast,
		// while a real Boolean never equals "".
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;
    }

    public void setACS(Boolean value) {
        // Writes through the inherited setAttributeValue with the same key the getter reads; a
        // null argument is passed on unchanged, and what happens to the attribute then is decided
        // there.
        setAttributeValue(getAsk(), "aCS", value);
    }

    @XmlElement(name = "aRCO", type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isARCO() {
		// Same pattern as isACS with key "aRCO"; any value under this key that is neither a
		// Boolean nor "" makes the cast throw ClassCastException.
		Attribute attrib = getAsk().getAttribute("aRCO");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setARCO(Boolean value) {
        setAttributeValue(getAsk(), "aRCO", value);
    }

    // String properties carry no XmlElement annotation, so JAXB derives the element name from the
    // property name, which here matches the key.
    public String getAktionscode() {
		Attribute attrib = getAsk().getAttribute("aktionscode");
		// Example: if the attribute holds "", this returns null, just as when no attribute exists,
		// so callers cannot tell an empty entry from a missing one.
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;	
    }

    public void setAktionscode(String value) {
        setAttributeValue(getAsk(), "aktionscode", value);
    }

    // Without a name attribute, the element name comes from the property name anlagenanschluss,
    // which matches the key.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isAnlagenanschluss() {
		Attribute attrib = getAsk().getAttribute("anlagenanschluss");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setAnlagenanschluss(Boolean value) {
        setAttributeValue(getAsk(), "anlagenanschluss", value);
    }

    public String getAnschlussRegio() {
		Attribute attrib = getAsk().getAttribute("anschlussRegio");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;	
    }

    public void setAnschlussRegio(String value) {
        setAttributeValue(getAsk(), "anschlussRegio", value);
    }

    // Plain String lookup; the stored value is returned as is, without trimming or format checks.
    public String getArtikelnummer() {
		Attribute attrib = getAsk().getAttribute("artikelnummer");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;	
    }

    public void setArtikelnummer(String value) {
        setAttributeValue(getAsk(), "artikelnummer", value);
    }

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isBasisAnschluss() {
		Attribute attrib = getAsk().getAttribute("basisAnschluss");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setBasisAnschluss(Boolean value) {
        setAttributeValue(getAsk(), "basisAnschluss", value);
    }

    public String getBezeichnung() {
		Attribute attrib = getAsk().getAttribute("bezeichnung");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;	
    }

    public void setBezeichnung(String value) {
        setAttributeValue(getAsk(), "bezeichnung", value);
    }

    // Typed as String, so any amount is passed through as text and nothing here parses or
    // validates it.
    public String getEinrichtungsgebuehr() {
		Attribute attrib = getAsk().getAttribute("einrichtungsgebuehr");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;	
    }

    public void setEinrichtungsgebuehr(String value) {
        setAttributeValue(getAsk(), "einrichtungsgebuehr", value);
    }

    @XmlElement(name = "gESMO", type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isGESMO() {
		// The key "gESMO" matches the XmlElement name above; both must change together.
		Attribute attrib = getAsk().getAttribute("gESMO");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setGESMO(Boolean value) {
        setAttributeValue(getAsk(), "gESMO", value);
    }

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter4.class)
	public CalendarDate getGueltigBis() {
		Attribute attrib = getAsk().getAttribute("gueltigBis");
		// A value of any other type under "gueltigBis" makes the cast throw ClassCastException,
		// while an empty string returns null.
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (CalendarDate) attrib.getValue();
		return null;		
	}

	public void setGueltigBis(CalendarDate value) {
		setAttributeValue(getAsk(), "gueltigBis", value);    
	}


	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter4.class)
	public CalendarDate getGueltigVon() {
		Attribute attrib = getAsk().getAttribute("gueltigVon");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (CalendarDate) attrib.getValue();
		return null;		
	}

	public void setGueltigVon(CalendarDate value) {
		setAttributeValue(getAsk(), "gueltigVon", value);
	}

    // The element name "iMEI" is given explicitly and equals the key; the value stays a plain
    // String with no adapter.
    @XmlElement(name = "iMEI")
    public String getIMEI() {
		Attribute attrib = getAsk().getAttribute("iMEI");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;	
    }

    public void setIMEI(String value) {
        setAttributeValue(getAsk(), "iMEI", value);
    }

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isInstantAccess() {
		// The default element name instantAccess is derived from the property name and matches the
		// key.
		Attribute attrib = getAsk().getAttribute("instantAccess");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setInstantAccess(Boolean value) {
        setAttributeValue(getAsk(), "instantAccess", value);
    }

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isKomfortanschlussClassic() {
		Attribute attrib = getAsk().getAttribute("komfortanschlussClassic");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setKomfortanschlussClassic(Boolean value) {
        setAttributeValue(getAsk(), "komfortanschlussClassic", value);
    }

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isKomfortanschlussPlus() {
		Attribute attrib = getAsk().getAttribute("komfortanschlussPlus");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setKomfortanschlussPlus(Boolean value) {
        setAttributeValue(getAsk(), "komfortanschlussPlus", value);
    }

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isKomfortanschlussPlusRegio() {
		Attribute attrib = getAsk().getAttribute("komfortanschlussPlusRegio");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setKomfortanschlussPlusRegio(Boolean value) {
        setAttributeValue(getAsk(), "komfortanschlussPlusRegio", value);
    }

    public String getKundentyp() {
		Attribute attrib = getAsk().getAttribute("kundentyp");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;	
    }

    public void setKundentyp(String value) {
        setAttributeValue(getAsk(), "kundentyp", value);
    }

    @XmlElement(name = "lTEFaehig", type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isLTEFaehig() {
		// The explicit element name "lTEFaehig" equals the key, keeping XML and Ask naming in
		// step.
		Attribute attrib = getAsk().getAttribute("lTEFaehig");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setLTEFaehig(Boolean value) {
        setAttributeValue(getAsk(), "lTEFaehig", value);
    }

    @XmlElement(name = "pRIM", type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isPRIM() {
		Attribute attrib = getAsk().getAttribute("pRIM");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setPRIM(Boolean value) {
        setAttributeValue(getAsk(), "pRIM", value);
    }

    @XmlElement(name = "sOIAB", type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isSOIAB() {
		Attribute attrib = getAsk().getAttribute("sOIAB");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setSOIAB(Boolean value) {
        setAttributeValue(getAsk(), "sOIAB", value);
    }

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isServiceprovider1() {
		// The key "serviceprovider1" ends with a digit and is looked up exactly as written.
		Attribute attrib = getAsk().getAttribute("serviceprovider1");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setServiceprovider1(Boolean value) {
        setAttributeValue(getAsk(), "serviceprovider1", value);
    }

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isSubventioniertErhalten() {
		Attribute attrib = getAsk().getAttribute("subventioniertErhalten");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setSubventioniertErhalten(Boolean value) {
        setAttributeValue(getAsk(), "subventioniertErhalten", value);
    }

    @XmlElement(name = "tVCenterFaehig", type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isTVCenterFaehig() {
		Attribute attrib = getAsk().getAttribute("tVCenterFaehig");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setTVCenterFaehig(Boolean value) {
        setAttributeValue(getAsk(), "tVCenterFaehig", value);
    }

    public String getTelefonanschlussBehaltenPreselect() {
		// The key spellings differ in case: "telefonanschlussBehaltenPreselect" here versus
		// "telefonanschlussbehaltenVoIP" below. propOrder lists these exact property names, so
		// renaming either accessor also requires updating propOrder, or JAXB rejects the class.
		Attribute attrib = getAsk().getAttribute("telefonanschlussBehaltenPreselect");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;	
    }

    public void setTelefonanschlussBehaltenPreselect(String value) {
        setAttributeValue(getAsk(), "telefonanschlussBehaltenPreselect", value);
    }

    public String getTelefonanschlussbehaltenVoIP() {
		Attribute attrib = getAsk().getAttribute("telefonanschlussbehaltenVoIP");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;	
    }

    public void setTelefonanschlussbehaltenVoIP(String value) {
        setAttributeValue(getAsk(), "telefonanschlussbehaltenVoIP", value);
    }

    // Despite the Boolean-heavy class, typ is read as a String, so a stored non-String value
    // throws ClassCastException.
    public String getTyp() {
		Attribute attrib = getAsk().getAttribute("typ");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;	
    }

    public void setTyp(String value) {
        setAttributeValue(getAsk(), "typ", value);
    }

    @XmlElement(name = "vFAI", type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isVFAI() {
		// The key "vFAI" doubles as the XML element name.
		Attribute attrib = getAsk().getAttribute("vFAI");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setVFAI(Boolean value) {
        setAttributeValue(getAsk(), "vFAI", value);
    }

    @XmlElement(name = "vFTW", type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isVFTW() {
		Attribute attrib = getAsk().getAttribute("vFTW");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setVFTW(Boolean value) {
        setAttributeValue(getAsk(), "vFTW", value);
    }

    // Same String lookup; an empty versandtyp reads back as null.
    public String getVersandtyp() {
		Attribute attrib = getAsk().getAttribute("versandtyp");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;	
    }

    public void setVersandtyp(String value) {
        setAttributeValue(getAsk(), "versandtyp", value);
    }

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter5 .class)
    @XmlSchemaType(name = "boolean")
    public Boolean isVersichert() {
		// Booleans return the wrapper, so callers must handle null for an unset value before
		// unboxing.
		Attribute attrib = getAsk().getAttribute("versichert");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (Boolean) attrib.getValue();
        return null;	
    }

    public void setVersichert(Boolean value) {
        setAttributeValue(getAsk(), "versichert", value);
    }

    // The last property in propOrder; the XML output ends with this element.
    public String getZahlungsmodell() {
		Attribute attrib = getAsk().getAttribute("zahlungsmodell");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;	
    }

    public void setZahlungsmodell(String value) {
        setAttributeValue(getAsk(), "zahlungsmodell", value);
    }

}
