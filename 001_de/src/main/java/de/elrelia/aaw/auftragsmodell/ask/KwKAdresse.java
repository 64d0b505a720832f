/*
 * Wraps an Ask node as the address used for the kwKAdresse child of KundenWerbenKunden. Its four
 * string attributes (kWKHausnummer, kWKOrt, kWKPLZ, kWKStrasse) are kept in the Ask, not in
 * fields. Each getter returns the stored String, or null if the attribute is missing. Each setter
 * ignores null and updates or creates the attribute on this node. Under a root named praeprognose,
 * it also writes the same value at the path obtained by replacing the first Praeprognose with
 * Auftrag. No format checks are made, so any string is stored as given.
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
 * XSD:<br/>
 * 
 * <pre>
 *  &lt;xsd:complexType name=&quot;KwKAdresse&quot;&gt;
 *  	&lt;xsd:sequence&gt;
 *  		&lt;xsd:element name=&quot;kWKHausnummer&quot; type=&quot;xsd:string&quot; /&gt;
 *  		&lt;xsd:element name=&quot;kWKOrt&quot; type=&quot;xsd:string&quot; /&gt;
 *  		&lt;xsd:element name=&quot;kWKPLZ&quot; type=&quot;xsd:string&quot; /&gt;
 *  		&lt;xsd:element name=&quot;kWKStrasse&quot; type=&quot;xsd:string&quot; /&gt;
 *  	&lt;/xsd:sequence&gt;
 *  &lt;/xsd:complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "KwKAdresse", propOrder = { "KWKHausnummer", "KWKOrt", "KWKPLZ", "KWKStrasse" })
public class KwKAdresse extends AuftragsPositionsElement implements Serializable {

	// Reflection-based like the other wrappers: with no declared fields only inherited state is
	// shown or compared, and hashCode uses the same fields as equals.
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/**
	 * 
	 * @return Rückgabewert der Eigenschaft kWKHausnummer
	 * @throws AAWSpracheException
	 */
	@XmlElement(name = "kWKHausnummer")
	public String getKWKHausnummer() throws AAWSpracheException {
		// The cast to String relies on the value having been stored as a String, as the setter
		// below does.
		CommonAttribute commonAttrib = this.getAsk().getAttribute("kWKHausnummer");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	/**
	 * Setzen der Eigenschaft kWKHausnummer
	 * 
	 * @param value
	 * @throws AAWSpracheException
	 */
	public void setKWKHausnummer(String value) throws AAWSpracheException {
		// Null leaves any existing kWKHausnummer untouched in both trees.
		if (value != null) {
			CommonAttribute commonAttribute = this.getAsk().getAttribute("kWKHausnummer");
			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				// Creation sets name and type String before attaching, matching what the getter's
				// cast expects.
				commonAttribute = new Attribute();
				commonAttribute.setName("kWKHausnummer");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				this.getAsk().setAttribute(commonAttribute);
			}
			// Mirroring happens only under a praeprognose root, in any letter case; the typed path
			// is read after rebuilding path entries so that it matches the current tree.
			if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				// The Auftrag tree's root is rebuilt before the attribute there is read; the node
				// at the mirror path is dereferenced without a check, so it must exist.
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("kWKHausnummer");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("kWKHausnummer");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	/**
	 * 
	 * @return Rückgabewert der Eigenschaft kWKOrt
	 * @throws AAWSpracheException
	 */
	@XmlElement(name = "kWKOrt")
	public String getKWKOrt() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("kWKOrt");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	/**
	 * Setzen der Eigenschaft kWKOrt
	 * 
	 * @param value
	 * @throws AAWSpracheException
	 */
	public void setKWKOrt(String value) throws AAWSpracheException {
		// Same find-or-create and mirror steps as setKWKHausnummer, for kWKOrt.
		if (value != null) {
			CommonAttribute commonAttribute = this.getAsk().getAttribute("kWKOrt");
			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("kWKOrt");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				this.getAsk().setAttribute(commonAttribute);
			}
			if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				// Only the first Praeprognose in the path text is replaced, and the match is
				// case-sensitive.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("kWKOrt");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("kWKOrt");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	/**
	 * 
	 * @return Rückgabewert der Eigenschaft kWKPLZ
	 * @throws AAWSpracheException
	 */
	@XmlElement(name = "kWKPLZ")
	public String getKWKPLZ() throws AAWSpracheException {
		// Returns the kWKPLZ text exactly as stored; being a String, a value such as 01067 keeps
		// its leading zero.
		CommonAttribute commonAttrib = this.getAsk().getAttribute("kWKPLZ");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	/**
	 * Setzen der Eigenschaft kWKPLZ
	 * 
	 * @param value
	 * @throws AAWSpracheException
	 */
	public void setKWKPLZ(String value) throws AAWSpracheException {
		// Same pattern, for kWKPLZ; an empty string passes the null check and is stored and
		// mirrored.
		if (value != null) {
			CommonAttribute commonAttribute = this.getAsk().getAttribute("kWKPLZ");
			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("kWKPLZ");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				this.getAsk().setAttribute(commonAttribute);
			}
			if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				// The mirror never receives this node's Attribute object: it either updates its
				// own or gets a new one built here.
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("kWKPLZ");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("kWKPLZ");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	/**
	 * 
	 * @return Rückgabewert der Eigenschaft kWKStrasse
	 * @throws AAWSpracheException
	 */
	@XmlElement(name = "kWKStrasse")
	public String getKWKStrasse() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("kWKStrasse");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	/**
	 * Setzen der Eigenschaft kWKStrasse
	 * 
	 * @param value
	 * @throws AAWSpracheException
	 */
	public void setKWKStrasse(String value) throws AAWSpracheException {
		// Same pattern for kWKStrasse, the last property in propOrder.
		if (value != null) {
			CommonAttribute commonAttribute = this.getAsk().getAttribute("kWKStrasse");
			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("kWKStrasse");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				this.getAsk().setAttribute(commonAttribute);
			}
			if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("kWKStrasse");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("kWKStrasse");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

}
