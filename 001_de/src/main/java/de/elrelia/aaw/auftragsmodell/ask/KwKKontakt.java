/*
 * Wraps an Ask node as the contact used for the kwKKontakt child of KundenWerbenKunden, holding a
 * single string attribute kWKRufnummer in the Ask. The getter returns that value, or null if it is
 * missing. The setter ignores null and updates or creates the attribute here. Under a root named
 * praeprognose, it also writes the same value at the node whose path has its first Praeprognose
 * replaced by Auftrag.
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
 *  &lt;xsd:complexType name=&quot;KwKKontakt&quot;&gt;
 *  	&lt;xsd:sequence&gt;
 *  		&lt;xsd:element name=&quot;kWKRufnummer&quot; type=&quot;xsd:string&quot; /&gt;
 *  	&lt;/xsd:sequence&gt;
 *  &lt;/xsd:complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "KwKKontakt", propOrder = { "KWKRufnummer" })
public class KwKKontakt extends AuftragsPositionsElement implements Serializable {

	// String form, equality and hash all use reflection over fields, which here are only inherited
	// ones.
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
	 * @return Rückgabewert der Eigenschaft kWKRufnummer
	 * @throws AAWSpracheException
	 */
	@XmlElement(name = "kWKRufnummer")
	public String getKWKRufnummer() throws AAWSpracheException {
		// The cast assumes a String value, as stored by the setter below.
		CommonAttribute commonAttrib = this.getAsk().getAttribute("kWKRufnummer");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	/**
	 * Setzen der Eigenschaft kWKRufnummer
	 * 
	 * @param value
	 * @throws AAWSpracheException
	 */
	public void setKWKRufnummer(String value) throws AAWSpracheException {
		// Null is ignored, so the stored kWKRufnummer can be replaced but not removed through this
		// setter.
		if (value != null) {
			CommonAttribute commonAttribute = this.getAsk().getAttribute("kWKRufnummer");
			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("kWKRufnummer");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				this.getAsk().setAttribute(commonAttribute);
			}
			// This tree's path entries are rebuilt before its typed path is read, then the Auftrag
			// tree's before the lookup there.
			if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				// Find-or-create on the mirror node, as on this node above; the mirror node must
				// exist, since it is dereferenced directly.
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("kWKRufnummer");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("kWKRufnummer");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

}
