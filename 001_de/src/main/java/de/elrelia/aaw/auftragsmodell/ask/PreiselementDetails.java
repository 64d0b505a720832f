/*
 * Exposes the price-element values of an order position as typed JAXB properties, keeping each
 * value as a named attribute on the node returned by getAsk() instead of in fields. Each getter
 * looks up its attribute by name and casts the stored value, returning null when the attribute is
 * absent. Each setter ignores null, updates or creates the attribute on its own node, and then, if
 * the root node's name equals "praeprognose" ignoring case, writes the same value onto the node at
 * the matching path under "Auftrag". equals, hashCode and toString all work by reflection over the
 * object's fields.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;
import java.math.BigDecimal;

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
import org.w3._2001.xmlschema.Adapter1;
import org.w3._2001.xmlschema.Adapter2;
import org.w3._2001.xmlschema.Adapter3;

/**
 * PROPERTY access makes JAXB read and write through the getter and setter pairs, which is needed
 * because the class declares no fields of its own; propOrder fixes the element order, listing the
 * properties alphabetically.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "PreiselementDetails", propOrder = {
		"businessPreisNetto",
		"gueltigBis",
		"gueltigVon",
		"preisArt",
		"preisEinheit",
		"preisElement",
		"privatPreisBrutto",
		"quantitaetPE",
		"summierbarPE" })


public class PreiselementDetails extends AuftragsPositionsElement implements
		Serializable {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// The reflective output walks the fields inherited from the superclasses, because this
		// class declares none; attribute values held on the node appear only as far as those
		// inherited fields show them.
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.DEFAULT_STYLE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object that) {
		// Reflective comparison of the non-transient fields up the class hierarchy, so two
		// instances are equal exactly when their inherited fields match, whatever attributes their
		// nodes carry.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Uses the same reflective field set as equals, which keeps equal instances at equal hash
		// codes.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Returns null when the node has no attribute of this name; otherwise casts the stored value,
	// so a value of another type under the same name would throw ClassCastException.
	public BigDecimal getBusinessPreisNetto() throws AAWSpracheException {

		CommonAttribute commonAttrib = getAsk().getAttribute("businessPreisNetto");
		
		if (commonAttrib == null) return null;
		return (BigDecimal) commonAttrib.getValue();
	}

	// Every setter in this class follows this same sequence: write locally, then mirror into the
	// "Auftrag" tree when the root is "praeprognose".
	public void setBusinessPreisNetto(BigDecimal value)
			throws AAWSpracheException {
		
		
		// A null argument does nothing at all, so a setter can never clear a value; an attribute
		// already present keeps its previous value.
		if (value != null) {
			
			CommonAttribute commonAttribute = getAsk().getAttribute("businessPreisNetto");
			// An existing attribute is changed in place, so setAttribute is only called for a name
			// the node does not have yet.
			if (commonAttribute != null){
				commonAttribute.setValue(value);
			}
			else {
				// The new attribute gets its name, its declared type and its value before it is
				// attached, and the recorded type matches the cast in the getter.
				commonAttribute = new Attribute();
				commonAttribute.setName("businessPreisNetto");
				commonAttribute.setType(BigDecimal.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}

			
			// The local write above has already happened, so in trees whose root has another name
			// the method ends here, with only the own node changed.
			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				
				// The root's path entries are built first, and the typed path of this node is read
				// only after that.
				getAsk().getRootAsk().buildPathEntries();
				String pfad = getAsk().getPath().getTyped();
				// replaceFirst treats its first argument as a regular expression and replaces only
				// the first match, case-sensitively: a typed path that begins with Praeprognose
				// keeps its remaining steps but now begins with Auftrag, while a path without that
				// exact spelling passes through unchanged and the lookup below uses it as is.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
		
				// getAskByPath resolves the path again on every call here and below; the target
				// root's path entries are built before its attribute is looked up.
				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				
				// The target node gets the same get-or-create treatment as the local node, with
				// the same name and type.
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("businessPreisNetto");
				if (commonAttribute != null){
					commonAttribute.setValue(value);
				}
				else{

					commonAttribute = new Attribute();
					commonAttribute.setName("businessPreisNetto");
					commonAttribute.setType(BigDecimal.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
			
			
		}
	}

	// Adapter2 converts between CalendarDate and the string content of an xs:date element.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	public CalendarDate getGueltigBis() throws AAWSpracheException {
		// Same lookup as for businessPreisNetto; the cast requires the stored value to be a
		// CalendarDate.
		CommonAttribute commonAttrib = getAsk().getAttribute("gueltigBis");
		
		if (commonAttrib == null) return null;
		return (CalendarDate) commonAttrib.getValue();
	}

	// Same local write and optional mirror as setBusinessPreisNetto, with the type recorded as
	// CalendarDate.
	public void setGueltigBis(CalendarDate value)
			throws AAWSpracheException {
		if (value != null) {
			
			CommonAttribute commonAttribute = getAsk().getAttribute("gueltigBis");
			if (commonAttribute != null){
				commonAttribute.setValue(value);
			}
			else {
				commonAttribute = new Attribute();
				commonAttribute.setName("gueltigBis");
				commonAttribute.setType(CalendarDate.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}

			// Mirroring happens only under a root named "praeprognose"; the name check ignores
			// case, but the path replacement below does not.
			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				
				getAsk().getRootAsk().buildPathEntries();
				String pfad = getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
		
				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("gueltigBis");
				if (commonAttribute != null){
					commonAttribute.setValue(value);
				}
				else{

					commonAttribute = new Attribute();
					commonAttribute.setName("gueltigBis");
					commonAttribute.setType(CalendarDate.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	// Uses the same xs:date adapter as gueltigBis; the two dates are stored independently, and
	// nothing here checks their order.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	public CalendarDate getGueltigVon() throws AAWSpracheException {
		
		CommonAttribute commonAttrib = getAsk().getAttribute("gueltigVon");
		
		if (commonAttrib == null) return null;
		return (CalendarDate) commonAttrib.getValue();
	}

	// Same local write and optional mirror as setGueltigBis, under the name gueltigVon.
	public void setGueltigVon(CalendarDate value)
			throws AAWSpracheException {
		if (value != null) {
			
			CommonAttribute commonAttribute = getAsk().getAttribute("gueltigVon");
			if (commonAttribute != null){
				commonAttribute.setValue(value);
			}
			else {
				commonAttribute = new Attribute();
				commonAttribute.setName("gueltigVon");
				commonAttribute.setType(CalendarDate.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}

			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				
				getAsk().getRootAsk().buildPathEntries();
				String pfad = getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("gueltigVon");
				if (commonAttribute != null){
					commonAttribute.setValue(value);
				}
				else{

					commonAttribute = new Attribute();
					commonAttribute.setName("gueltigVon");
					commonAttribute.setType(CalendarDate.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	// Returns the stored string, or null when the attribute is missing.
	public String getPreisArt() throws AAWSpracheException {
		
		CommonAttribute commonAttrib = getAsk().getAttribute("preisArt");
		
		if (commonAttrib == null) return null;
		return (String) commonAttrib.getValue();
	}

	// Stores the string unchanged; an empty string is not null and is therefore written and
	// mirrored like any other value.
	public void setPreisArt(String value) throws AAWSpracheException {
		if (value != null) {
			
			CommonAttribute commonAttribute = getAsk().getAttribute("preisArt");
			if (commonAttribute != null){
				commonAttribute.setValue(value);
			}
			else {
				commonAttribute = new Attribute();
				commonAttribute.setName("preisArt");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}

			// Mirror step as in setBusinessPreisNetto.
			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				
				getAsk().getRootAsk().buildPathEntries();
				String pfad = getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("preisArt");
				if (commonAttribute != null){
					commonAttribute.setValue(value);
				}
				else{

					commonAttribute = new Attribute();
					commonAttribute.setName("preisArt");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	// Returns the stored string, or null when the attribute is missing.
	public String getPreisEinheit() throws AAWSpracheException {
		
		CommonAttribute commonAttrib = getAsk().getAttribute("preisEinheit");
		
		if (commonAttrib == null) return null;
		return (String) commonAttrib.getValue();
	}

	// Same sequence as setPreisArt, under the name preisEinheit.
	public void setPreisEinheit(String value)
			throws AAWSpracheException {
		if (value != null) {
			
			CommonAttribute commonAttribute = getAsk().getAttribute("preisEinheit");
			if (commonAttribute != null){
				commonAttribute.setValue(value);
			}
			else {
				commonAttribute = new Attribute();
				commonAttribute.setName("preisEinheit");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}

			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				
				getAsk().getRootAsk().buildPathEntries();
				String pfad = getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("preisEinheit");
				if (commonAttribute != null){
					commonAttribute.setValue(value);
				}
				else{

					commonAttribute = new Attribute();
					commonAttribute.setName("preisEinheit");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	// Returns the stored string, or null when the attribute is missing.
	public String getPreisElement() throws AAWSpracheException {
		
		CommonAttribute commonAttrib = getAsk().getAttribute("preisElement");
		
		if (commonAttrib == null) return null;
		return (String) commonAttrib.getValue();
	}

	// Same sequence as setPreisArt, under the name preisElement.
	public void setPreisElement(String value)
			throws AAWSpracheException {
		if (value != null) {
			
			CommonAttribute commonAttribute = getAsk().getAttribute("preisElement");
			if (commonAttribute != null){
				commonAttribute.setValue(value);
			}
			else {
				commonAttribute = new Attribute();
				commonAttribute.setName("preisElement");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}

			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				
				getAsk().getRootAsk().buildPathEntries();
				String pfad = getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("preisElement");
				if (commonAttribute != null){
					commonAttribute.setValue(value);
				}
				else{

					commonAttribute = new Attribute();
					commonAttribute.setName("preisElement");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	// Returns the stored BigDecimal, or null when the attribute is missing.
	public BigDecimal getPrivatPreisBrutto() throws AAWSpracheException {
		
		CommonAttribute commonAttrib = getAsk().getAttribute("privatPreisBrutto");
		
		if (commonAttrib == null) return null;
		return (BigDecimal) commonAttrib.getValue();
	}

	// Same sequence as setBusinessPreisNetto, under the name privatPreisBrutto.
	public void setPrivatPreisBrutto(BigDecimal value)
			throws AAWSpracheException {
		if (value != null) {
			
			CommonAttribute commonAttribute = getAsk().getAttribute("privatPreisBrutto");
			if (commonAttribute != null){
				commonAttribute.setValue(value);
			}
			else {
				commonAttribute = new Attribute();
				commonAttribute.setName("privatPreisBrutto");
				commonAttribute.setType(BigDecimal.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}

			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				
				getAsk().getRootAsk().buildPathEntries();
				String pfad = getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("privatPreisBrutto");
				if (commonAttribute != null){
					commonAttribute.setValue(value);
				}
				else{

					commonAttribute = new Attribute();
					commonAttribute.setName("privatPreisBrutto");
					commonAttribute.setType(BigDecimal.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	// The value is held as a BigDecimal but mapped to an xs:integer element through Adapter1,
	// which handles the conversion to and from the element's string content.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "integer")
	public BigDecimal getQuantitaetPE() throws AAWSpracheException {
		
		CommonAttribute commonAttrib = getAsk().getAttribute("quantitaetPE");
		
		if (commonAttrib == null) return null;
		return (BigDecimal) commonAttrib.getValue();
	}

	// The type is recorded as BigDecimal, matching the cast in getQuantitaetPE; this setter does
	// not check that the value is whole.
	public void setQuantitaetPE(BigDecimal value)
			throws AAWSpracheException {
		if (value != null) {
			
			CommonAttribute commonAttribute = getAsk().getAttribute("quantitaetPE");
			if (commonAttribute != null){
				commonAttribute.setValue(value);
			}
			else {
				commonAttribute = new Attribute();
				commonAttribute.setName("quantitaetPE");
				commonAttribute.setType(BigDecimal.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}

			// Mirror step as in setBusinessPreisNetto.
			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				
				getAsk().getRootAsk().buildPathEntries();
				String pfad = getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("quantitaetPE");
				if (commonAttribute != null){
					commonAttribute.setValue(value);
				}
				else{

					commonAttribute = new Attribute();
					commonAttribute.setName("quantitaetPE");
					commonAttribute.setType(BigDecimal.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	// Adapter3 maps the Boolean to the string content of an xs:boolean element.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter3.class)
	@XmlSchemaType(name = "boolean")
	public Boolean isSummierbarPE() throws AAWSpracheException {
		
		CommonAttribute commonAttrib = getAsk().getAttribute("summierbarPE");
		
		if (commonAttrib == null) return null;
		// Returns the Boolean wrapper, so an unset attribute yields null and a caller that unboxes
		// it to boolean would get a NullPointerException.
		return (Boolean) commonAttrib.getValue();
	}

	// Same sequence as the other setters, with the type recorded as Boolean; since null is
	// ignored, once a value is set it can be switched between true and false but never removed.
	public void setSummierbarPE(Boolean value)
			throws AAWSpracheException {
		if (value != null) {
			
			CommonAttribute commonAttribute = getAsk().getAttribute("summierbarPE");
			if (commonAttribute != null){
				commonAttribute.setValue(value);
			}
			else {
				commonAttribute = new Attribute();
				commonAttribute.setName("summierbarPE");
				commonAttribute.setType(Boolean.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}

			// Mirror step as in setBusinessPreisNetto.
			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				
				getAsk().getRootAsk().buildPathEntries();
				String pfad = getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("summierbarPE");
				if (commonAttribute != null){
					commonAttribute.setValue(value);
				}
				else{

					commonAttribute = new Attribute();
					commonAttribute.setName("summierbarPE");
					commonAttribute.setType(Boolean.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

}
