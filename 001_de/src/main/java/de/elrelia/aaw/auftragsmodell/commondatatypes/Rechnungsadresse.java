/*
 * Keeps five billing-address text fields (anrede, name, vorname, firmenname, name2) as named
 * attributes on the object returned by getAsk(), not in fields of this class. Each getter looks
 * its attribute up by name and returns the value, or null when it is absent. Each setter updates
 * or creates the attribute. When the root ask is named praeprognose in any letter case, the setter
 * writes the same value again to the ask at the matching Auftrag path. Every setter ignores null.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes;

import de.elrelia.aaw.auftragsmodell.commondatatypes.adresse.Adresse;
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
 * Property access makes JAXB read and write through the getters and setters below, so
 * unmarshalling a value also runs the mirroring in the setters. propOrder fixes the five elements
 * in this order.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Rechnungsadresse", propOrder = { "anrede", "name", "vorname", "firmenname", "name2" })
public class Rechnungsadresse extends Adresse implements Serializable{

	@Override
	public String toString() {
		// Lists the field values found by reflection, inherited fields included, in the library's
		// default style.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// EqualsBuilder compares all non-static, non-transient fields by reflection, inherited
		// ones included.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		// Uses the same reflective field set as equals, so equal objects get equal hash codes.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public String getAnrede() throws AAWSpracheException {
		
		// A missing anrede attribute gives null. A stored value that is not a String fails the
		// cast with ClassCastException.
		CommonAttribute commonAttrib = getAsk().getAttribute("anrede");
		
		if ( commonAttrib == null ) {
			return null;
		}
	
		return (String) commonAttrib.getValue();
	}
	
	public void setAnrede(String value) throws AAWSpracheException {
		// A null value does nothing: the old value stays and nothing is mirrored, so no setter can
		// clear a field.
		if ( value != null ) {
			CommonAttribute commonAttribute = getAsk().getAttribute("anrede");
			
			// Updates the attribute in place if it exists; otherwise it creates a String-typed
			// Attribute and registers it on the ask.
			if ( commonAttribute != null ) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("anrede");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			
			// The local write above has already happened, so a failure in the path lookup below
			// leaves the local value changed. The name match ignores case.
			if ( getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")  ) {
				getAsk().getRootAsk().buildPathEntries();
					// The typed path is read after the root's path entries are rebuilt.
					// replaceFirst is case-sensitive and swaps only the first Praeprognose, so a
					// path starting with Praeprognose becomes the same path starting with Auftrag,
					// and any later occurrence stays.
					String pfad = getAsk().getPath().getTyped();
					pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
					// The rewritten path is resolved again for each access. Its attribute is
					// updated or created as above, so both trees end with the same value.
					getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
					commonAttribute = getAsk().getAskByPath(pfad).getAttribute("anrede");
					if ( commonAttribute != null ) {
						commonAttribute.setValue(value);
					} else {
						commonAttribute = new Attribute();
						commonAttribute.setName("anrede");
						commonAttribute.setType(String.class);
						commonAttribute.setValue(value);
						getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
					}
			}
		}
	}
	
	// Same lookup as getAnrede, keyed by name.
	public String getName() throws AAWSpracheException {
		
		CommonAttribute commonAttrib = getAsk().getAttribute("name");
		
		if ( commonAttrib == null ) {
			return null;
		}
	
		return (String) commonAttrib.getValue();
	}
	
	// Same update-or-create and praeprognose mirroring as setAnrede, for the name attribute.
	public void setName(String value) throws AAWSpracheException {
		if ( value != null ) {
			CommonAttribute commonAttribute = getAsk().getAttribute("name");
			
			if ( commonAttribute != null ) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("name");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			
			if ( getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")  ) {
				getAsk().getRootAsk().buildPathEntries();
					String pfad = getAsk().getPath().getTyped();
					pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
					getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
					commonAttribute = getAsk().getAskByPath(pfad).getAttribute("name");
					if ( commonAttribute != null ) {
						commonAttribute.setValue(value);
					} else {
						commonAttribute = new Attribute();
						commonAttribute.setName("name");
						commonAttribute.setType(String.class);
						commonAttribute.setValue(value);
						getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
					}
			}
		}
	}
	
	// Same lookup as getAnrede, keyed by vorname.
	public String getVorname() throws AAWSpracheException {
		
		CommonAttribute commonAttrib = getAsk().getAttribute("vorname");
		
		if ( commonAttrib == null ) {
			return null;
		}
	
		return (String) commonAttrib.getValue();
	}
	
	// Same as setAnrede, for vorname; null leaves both trees untouched.
	public void setVorname(String value) throws AAWSpracheException {
		if ( value != null ) {
			CommonAttribute commonAttribute = getAsk().getAttribute("vorname");
			
			if ( commonAttribute != null ) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("vorname");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			
			if ( getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")  ) {
				getAsk().getRootAsk().buildPathEntries();
					String pfad = getAsk().getPath().getTyped();
					pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
					getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
					commonAttribute = getAsk().getAskByPath(pfad).getAttribute("vorname");
					if ( commonAttribute != null ) {
						commonAttribute.setValue(value);
					} else {
						commonAttribute = new Attribute();
						commonAttribute.setName("vorname");
						commonAttribute.setType(String.class);
						commonAttribute.setValue(value);
						getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
					}
			}
		}
	}
	
	// Same lookup as getAnrede, keyed by firmenname.
	public String getFirmenname() throws AAWSpracheException {
		
		CommonAttribute commonAttrib = getAsk().getAttribute("firmenname");
		
		if ( commonAttrib == null ) {
			return null;
		}
	
		return (String) commonAttrib.getValue();
	}
	
	// Same as setAnrede, for firmenname.
	public void setFirmenname(String value) throws AAWSpracheException {
		if ( value != null ) {
			CommonAttribute commonAttribute = getAsk().getAttribute("firmenname");
			
			if ( commonAttribute != null ) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("firmenname");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			
			if ( getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")  ) {
				getAsk().getRootAsk().buildPathEntries();
					String pfad = getAsk().getPath().getTyped();
					pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
					getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
					commonAttribute = getAsk().getAskByPath(pfad).getAttribute("firmenname");
					if ( commonAttribute != null ) {
						commonAttribute.setValue(value);
					} else {
						commonAttribute = new Attribute();
						commonAttribute.setName("firmenname");
						commonAttribute.setType(String.class);
						commonAttribute.setValue(value);
						getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
					}
			}
		}
	}
	
	// Same lookup as getAnrede, keyed by name2.
	public String getName2() throws AAWSpracheException {
		
		CommonAttribute commonAttrib = getAsk().getAttribute("name2");
		
		if ( commonAttrib == null ) {
			return null;
		}
	
		return (String) commonAttrib.getValue();
	}
	
	// Same as setAnrede, for name2: the local write comes first, then the Auftrag copy for a
	// praeprognose root.
	public void setName2(String value) throws AAWSpracheException {
		if ( value != null ) {
			CommonAttribute commonAttribute = getAsk().getAttribute("name2");
			
			if ( commonAttribute != null ) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("name2");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);
			}
			
			if ( getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")  ) {
				getAsk().getRootAsk().buildPathEntries();
					String pfad = getAsk().getPath().getTyped();
					pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
					getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
					commonAttribute = getAsk().getAskByPath(pfad).getAttribute("name2");
					if ( commonAttribute != null ) {
						commonAttribute.setValue(value);
					} else {
						commonAttribute = new Attribute();
						commonAttribute.setName("name2");
						commonAttribute.setType(String.class);
						commonAttribute.setValue(value);
						getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
					}
			}
		}
	}
	
}
