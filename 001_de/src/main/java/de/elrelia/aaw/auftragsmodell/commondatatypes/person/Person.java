/*
 * Exposes a person's surname, first name, salutation, titles, name suffix and birth date as
 * properties whose values are kept as named attributes on the object from getAsk(), not in fields
 * of this class. With property access, JAXB marshals and unmarshals through the getter and setter
 * pairs in propOrder order, and @XmlSeeAlso adds the ask-side Person class to the same JAXB
 * context. Every getter returns null for a missing attribute and casts the stored value to its
 * property type. Every setter skips null, creates or updates the local attribute and, under a
 * praeprognose root, also writes the value into the node at the corresponding Auftrag path.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.person;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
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
import org.w3._2001.xmlschema.Adapter2;

/**
 * <p>
 * Java-Klasse für Person complex type.
 */
@XmlSeeAlso(de.elrelia.aaw.auftragsmodell.ask.Person.class)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Person", propOrder = { "nachname", "vorname", "anrede",
		"titel", "namenszusatz", "adelstitel", "geburtsdatum" })
public class Person extends AuftragsPositionsElement implements Serializable {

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
		// No fields are declared here, so reflective equality walks only inherited fields;
		// toString and hashCode rest on the same fields, which keeps hashCode consistent with
		// equals.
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

	

	
	// The key string must match the one setNachname writes, or this getter keeps returning null.
	public String getNachname() throws AAWSpracheException {
		final CommonAttribute as = this.getAsk().<CommonAttribute>getAttribute("nachname");
		if(as == null)
			return null;
		return (String) as.getValue();

	}

	// Null input leaves any stored surname untouched. The local attribute is written before the
	// copy, so the local value is already in place even if resolving the Auftrag node later
	// throws.
	public void setNachname(String value) throws AAWSpracheException {
		if (value != null){
			CommonAttribute alsoAskAttribute = this.getAsk().<CommonAttribute>getAttribute("nachname");
			if(alsoAskAttribute!= null)
				alsoAskAttribute.setValue(value);
			else{
				// Name and type are set before the attribute is attached, so a later lookup by
				// "nachname" finds it already carrying its String type and value.
				alsoAskAttribute = new Attribute();
				alsoAskAttribute.setName("nachname");
				alsoAskAttribute.setType(String.class);
				alsoAskAttribute.setValue(value);
				this.getAsk().setAttribute(alsoAskAttribute);
			}
			// The name test ignores case, so "Praeprognose" and "PRAEPROGNOSE" both trigger the
			// copy. Path entries on this root are rebuilt before this node's typed path is read.
			if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				// replaceFirst takes a regular expression, but "Praeprognose" has no special
				// characters and matches literally. Only its first exact-case occurrence changes:
				// a path starting with Praeprognose comes back starting with Auftrag, and any
				// later occurrence stays.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				// The target tree's root gets its own path entries rebuilt before the attribute is
				// looked up on the node at pfad.
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				alsoAskAttribute = this.getAsk().getAskByPath(pfad).<CommonAttribute>getAttribute("nachname");
				// On the target node the same create-or-update rule applies as locally: an
				// existing attribute is overwritten, otherwise a new String-typed one is attached.
				if(alsoAskAttribute!= null)
					alsoAskAttribute.setValue(value);
				else{
					alsoAskAttribute = new Attribute();
					alsoAskAttribute.setName("nachname");
					alsoAskAttribute.setType(String.class);
					alsoAskAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(alsoAskAttribute);
				}
			}
		}
	}

	
	// Same lookup as getNachname, keyed by "vorname".
	public String getVorname() throws AAWSpracheException {
		final CommonAttribute as = this.getAsk().<CommonAttribute>getAttribute("vorname");
		if(as == null)
			return null;
		return (String) as.getValue();

	}

	// Same create-or-update and praeprognose copy as setNachname, for "vorname"; null is a no-op.
	public void setVorname(String value) throws AAWSpracheException {
		if (value != null){
			CommonAttribute alsoAskAttribute = this.getAsk().<CommonAttribute>getAttribute("vorname");
			if(alsoAskAttribute!= null)
				alsoAskAttribute.setValue(value);
			else{
				alsoAskAttribute = new Attribute();
				alsoAskAttribute.setName("vorname");
				alsoAskAttribute.setType(String.class);
				alsoAskAttribute.setValue(value);
				this.getAsk().setAttribute(alsoAskAttribute);
			}
			if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				alsoAskAttribute = this.getAsk().getAskByPath(pfad).<CommonAttribute>getAttribute("vorname");
				if(alsoAskAttribute!= null)
					alsoAskAttribute.setValue(value);
				else{
					alsoAskAttribute = new Attribute();
					alsoAskAttribute.setName("vorname");
					alsoAskAttribute.setType(String.class);
					alsoAskAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(alsoAskAttribute);
				}
			}
		}
	}

	
	// Returns null until setAnrede has stored a value.
	public String getAnrede() throws AAWSpracheException {
		final CommonAttribute as = this.getAsk().<CommonAttribute>getAttribute("anrede");
		if(as == null)
			return null;
		return (String) as.getValue();

	}

	// Same two-step write as setNachname, for "anrede".
	public void setAnrede(String value) throws AAWSpracheException {
		if (value != null){
			CommonAttribute alsoAskAttribute = this.getAsk().<CommonAttribute>getAttribute("anrede");
			if(alsoAskAttribute!= null)
				alsoAskAttribute.setValue(value);
			else{
				alsoAskAttribute = new Attribute();
				alsoAskAttribute.setName("anrede");
				alsoAskAttribute.setType(String.class);
				alsoAskAttribute.setValue(value);
				this.getAsk().setAttribute(alsoAskAttribute);
			}
			if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				alsoAskAttribute = this.getAsk().getAskByPath(pfad).<CommonAttribute>getAttribute("anrede");
				if(alsoAskAttribute!= null)
					alsoAskAttribute.setValue(value);
				else{
					alsoAskAttribute = new Attribute();
					alsoAskAttribute.setName("anrede");
					alsoAskAttribute.setType(String.class);
					alsoAskAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(alsoAskAttribute);
				}
			}
		}
	}

	
	// Returns null until setTitel has stored a value.
	public String getTitel() throws AAWSpracheException {
		final CommonAttribute as = this.getAsk().<CommonAttribute>getAttribute("titel");
		if(as == null)
			return null;
		return (String) as.getValue();

	}

	// Same two-step write as setNachname, for "titel".
	public void setTitel(String value) throws AAWSpracheException {
		if (value != null){
			CommonAttribute alsoAskAttribute = this.getAsk().<CommonAttribute>getAttribute("titel");
			if(alsoAskAttribute!= null)
				alsoAskAttribute.setValue(value);
			else{
				alsoAskAttribute = new Attribute();
				alsoAskAttribute.setName("titel");
				alsoAskAttribute.setType(String.class);
				alsoAskAttribute.setValue(value);
				this.getAsk().setAttribute(alsoAskAttribute);
			}
			if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				alsoAskAttribute = this.getAsk().getAskByPath(pfad).<CommonAttribute>getAttribute("titel");
				if(alsoAskAttribute!= null)
					alsoAskAttribute.setValue(value);
				else{
					alsoAskAttribute = new Attribute();
					alsoAskAttribute.setName("titel");
					alsoAskAttribute.setType(String.class);
					alsoAskAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(alsoAskAttribute);
				}
			}
		}
	}

	
	// Returns null until setNamenszusatz has stored a value.
	public String getNamenszusatz() throws AAWSpracheException {
		final CommonAttribute as = this.getAsk().<CommonAttribute>getAttribute("namenszusatz");
		if(as == null)
			return null;
		return (String) as.getValue();

	}

	// Same two-step write as setNachname, for "namenszusatz".
	public void setNamenszusatz(String value) throws AAWSpracheException {
		if (value != null){
			CommonAttribute alsoAskAttribute = this.getAsk().<CommonAttribute>getAttribute("namenszusatz");
			if(alsoAskAttribute!= null)
				alsoAskAttribute.setValue(value);
			else{
				alsoAskAttribute = new Attribute();
				alsoAskAttribute.setName("namenszusatz");
				alsoAskAttribute.setType(String.class);
				alsoAskAttribute.setValue(value);
				this.getAsk().setAttribute(alsoAskAttribute);
			}
			if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				alsoAskAttribute = this.getAsk().getAskByPath(pfad).<CommonAttribute>getAttribute("namenszusatz");
				if(alsoAskAttribute!= null)
					alsoAskAttribute.setValue(value);
				else{
					alsoAskAttribute = new Attribute();
					alsoAskAttribute.setName("namenszusatz");
					alsoAskAttribute.setType(String.class);
					alsoAskAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(alsoAskAttribute);
				}
			}
		}
	}

	
	// Returns null until setAdelstitel has stored a value.
	public String getAdelstitel() throws AAWSpracheException {
		final CommonAttribute as = this.getAsk().<CommonAttribute>getAttribute("adelstitel");
		if(as == null)
			return null;
		return (String) as.getValue();

	}

	// Same two-step write as setNachname, for "adelstitel".
	public void setAdelstitel(String value) throws AAWSpracheException {
		if (value != null){
			CommonAttribute alsoAskAttribute = this.getAsk().<CommonAttribute>getAttribute("adelstitel");
			if(alsoAskAttribute!= null)
				alsoAskAttribute.setValue(value);
			else{
				alsoAskAttribute = new Attribute();
				alsoAskAttribute.setName("adelstitel");
				alsoAskAttribute.setType(String.class);
				alsoAskAttribute.setValue(value);
				this.getAsk().setAttribute(alsoAskAttribute);
			}
			if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				alsoAskAttribute = this.getAsk().getAskByPath(pfad).<CommonAttribute>getAttribute("adelstitel");
				if(alsoAskAttribute!= null)
					alsoAskAttribute.setValue(value);
				else{
					alsoAskAttribute = new Attribute();
					alsoAskAttribute.setName("adelstitel");
					alsoAskAttribute.setType(String.class);
					alsoAskAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(alsoAskAttribute);
				}
			}
		}
	}

	
	// The value is held as a CalendarDate but goes to XML as a string through Adapter2, hence type
	// = String.class on the element.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	public CalendarDate getGeburtsdatum() throws AAWSpracheException {
		final CommonAttribute as = this.getAsk().<CommonAttribute>getAttribute("geburtsdatum");
		if(as == null)
			return null;
		// The cast expects the CalendarDate the setter stores; any other type under "geburtsdatum"
		// fails here with ClassCastException.
		return (CalendarDate) as.getValue();

	}

	// Unlike the string setters, this one types the attribute CalendarDate.class, on both the
	// local and the copied node; null input again changes nothing.
	public void setGeburtsdatum(CalendarDate value) throws AAWSpracheException {
		if (value != null){
			CommonAttribute alsoAskAttribute = this.getAsk().<CommonAttribute>getAttribute("geburtsdatum");
			if(alsoAskAttribute!= null)
				alsoAskAttribute.setValue(value);
			else{
				alsoAskAttribute = new Attribute();
				alsoAskAttribute.setName("geburtsdatum");
				alsoAskAttribute.setType(CalendarDate.class);
				alsoAskAttribute.setValue(value);
				this.getAsk().setAttribute(alsoAskAttribute);
			}
			// The copy to the Auftrag node follows the same path rewrite as setNachname.
			if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				alsoAskAttribute = this.getAsk().getAskByPath(pfad).<CommonAttribute>getAttribute("geburtsdatum");
				if(alsoAskAttribute!= null)
					alsoAskAttribute.setValue(value);
				else{
					alsoAskAttribute = new Attribute();
					alsoAskAttribute.setName("geburtsdatum");
					alsoAskAttribute.setType(CalendarDate.class);
					alsoAskAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(alsoAskAttribute);
				}
			}
		}
	}

}
