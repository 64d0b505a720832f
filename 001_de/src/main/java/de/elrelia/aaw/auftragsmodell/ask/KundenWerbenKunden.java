/*
 * Presents one node of the generic Ask tree as a typed element with three string attributes
 * (kWKKundennummer, kWKNachname, kWKVorname) and two child elements (kwKAdresse, kwKKontakt). The
 * class declares no fields of its own: every getter and setter reads or writes through getAsk().
 * Getters return null when the named attribute or child Ask is absent. Each setter writes into
 * this Ask first. Then, if the root Ask is named praeprognose in any letter case, it rebuilds path
 * entries, turns this node's typed path into one under Auftrag, and writes the same value at that
 * node too. JAXB binds the properties in the propOrder set on the class.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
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
 *  &lt;xsd:complexType name=&quot;KundenWerbenKunden&quot;&gt;
 *  	&lt;xsd:sequence&gt;
 *  		&lt;xsd:element name=&quot;kWKKundennummer&quot; type=&quot;xsd:string&quot; /&gt;
 *  		&lt;xsd:element name=&quot;kWKNachname&quot; type=&quot;xsd:string&quot; /&gt;
 *  		&lt;xsd:element name=&quot;kWKVorname&quot; type=&quot;xsd:string&quot; /&gt;
 *  		&lt;xsd:element name=&quot;kwKAdresse&quot; type=&quot;KwKAdresse&quot; /&gt;
 *  		&lt;xsd:element name=&quot;kwKKontakt&quot; type=&quot;KwKKontakt&quot; /&gt;
 *  	&lt;/xsd:sequence&gt;
 *  &lt;/xsd:complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "KundenWerbenKunden", propOrder = { "KWKKundennummer", "KWKNachname", "KWKVorname", "kwKAdresse",
		"kwKKontakt" })
public class KundenWerbenKunden extends AuftragsPositionsElement implements Serializable {

	// Rendered by reflection over the object's fields; since this class declares none, only
	// inherited fields appear in the output.
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// Equality compares fields by reflection, which here means inherited fields only; hashCode
		// below uses the same reflection, keeping the two consistent.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/**
	 * 
	 * @return Rückgabewert der Eigenschaft kWKKundennummer
	 * @throws AAWSpracheException
	 */
	@XmlElement(name = "kWKKundennummer")
	public String getKWKKundennummer() throws AAWSpracheException {
		// Looks up the attribute by its XSD element name. The cast assumes a String value, which
		// the setter below always stores; an attribute put there by other code with another value
		// type would fail with ClassCastException.
		CommonAttribute commonAttrib = this.getAsk().getAttribute("kWKKundennummer");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	/**
	 * Setzen der Eigenschaft kWKKundennummer
	 * 
	 * @param value
	 * @throws AAWSpracheException
	 */
	public void setKWKKundennummer(String value) throws AAWSpracheException {
		// A null value is ignored entirely: the existing attribute keeps its old value and the
		// mirror node is not touched, so null cannot clear the field.
		if (value != null) {
			CommonAttribute commonAttribute = this.getAsk().getAttribute("kWKKundennummer");
			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				// Attribute missing: a new one is created, named and typed String before it is
				// attached, so later lookups by name find it and the getter's cast holds.
				commonAttribute = new Attribute();
				commonAttribute.setName("kWKKundennummer");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				this.getAsk().setAttribute(commonAttribute);
			}
			// Mirroring applies only under a root named praeprognose, compared ignoring case. The
			// replacement below is case-sensitive and swaps only the first occurrence: a path
			// whose text starts with Praeprognose becomes one starting with Auftrag, and the rest
			// of the text is unchanged.
			if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				// Path entries are rebuilt before getPath is read, so the typed path is taken from
				// the tree as it stands after the attribute above was added.
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				// The Auftrag tree's root is rebuilt as well before the attribute lookup there;
				// the result of getAskByPath is dereferenced without a check, so the mirror node
				// must already exist.
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				// Same find-or-create step as above, applied to the mirror node, so both trees end
				// up with a String attribute kWKKundennummer holding value.
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("kWKKundennummer");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("kWKKundennummer");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	/**
	 * 
	 * @return Rückgabewert der Eigenschaft kWKNachname
	 * @throws AAWSpracheException
	 */
	@XmlElement(name = "kWKNachname")
	public String getKWKNachname() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("kWKNachname");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	/**
	 * Setzen der Eigenschaft kWKNachname
	 * 
	 * @param value
	 * @throws AAWSpracheException
	 */
	public void setKWKNachname(String value) throws AAWSpracheException {
		// Same pattern as setKWKKundennummer, for kWKNachname: null is ignored, the attribute is
		// updated or created here, then mirrored under Auftrag when the root is praeprognose.
		if (value != null) {
			CommonAttribute commonAttribute = this.getAsk().getAttribute("kWKNachname");
			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("kWKNachname");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				this.getAsk().setAttribute(commonAttribute);
			}
			if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				// Only the first Praeprognose is replaced and the rest of the path text stays as
				// it is, so the mirror node must sit at the matching place in the Auftrag tree.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("kWKNachname");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("kWKNachname");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	/**
	 * 
	 * @return Rückgabewert der Eigenschaft kWKVorname
	 * @throws AAWSpracheException
	 */
	@XmlElement(name = "kWKVorname")
	public String getKWKVorname() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("kWKVorname");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	/**
	 * Setzen der Eigenschaft kWKVorname
	 * 
	 * @param value
	 * @throws AAWSpracheException
	 */
	public void setKWKVorname(String value) throws AAWSpracheException {
		// Same pattern, for kWKVorname; an empty string is not null, so it is stored and mirrored
		// like any other value.
		if (value != null) {
			CommonAttribute commonAttribute = this.getAsk().getAttribute("kWKVorname");
			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("kWKVorname");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				this.getAsk().setAttribute(commonAttribute);
			}
			if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("kWKVorname");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("kWKVorname");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	/**
	 * 
	 * @return Rückgabewert der Eigenschaft kwKAdresse
	 */
	public KwKAdresse getKwKAdresse() {
		// A child Ask named kwKAdresse is looked up here rather than an attribute; its value is
		// cast to KwKAdresse, and null is returned when no such child exists.
		Ask childAsk = this.getAsk().getAsk("kwKAdresse");
		if (childAsk == null) {
			return null;
		} else {
			return (KwKAdresse) (childAsk.getValue());
		}
	}

	/**
	 * Setzen der Eigenschaft kwKAdresse
	 * 
	 * @param value
	 * @throws AAWSpracheException
	 */
	public void setKwKAdresse(KwKAdresse value) throws AAWSpracheException {
		// Zunaechst Ask in Modell kopieren
		this.getAsk().setAsk(value.getAsk());
		// value must be non-null, because its Ask has just been read and attached to this node;
		// unlike the string setters there is no null check. Mirroring follows only under a
		// praeprognose root.
		if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			this.getAsk().getRootAsk().buildPathEntries();
			String pfad = this.getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			// Ask auf Zielstruktur uebertragen
			Ask copy = value.getAsk().clone(this.getAsk().getAskByPath(pfad));
			// The mirror node receives the Ask returned by clone, called with the mirror node as
			// argument, rather than the same Ask instance attached to this tree above.
			this.getAsk().getAskByPath(pfad).setAsk(copy);
			// Parentbeziehungen herstellen
			this.getAsk().getRootAsk().buildPathEntries();
			// Both roots are rebuilt after insertion, this tree's by the previous statement and
			// the Auftrag tree's here, so path entries in each cover the newly attached child.
			this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
		}
	}

	/**
	 * 
	 * @return Rückgabewert der Eigenschaft kwKKontakt
	 */
	public KwKKontakt getKwKKontakt() {
		// Read like the address child, under the name kwKKontakt; a child whose value is not a
		// KwKKontakt fails with ClassCastException.
		Ask childAsk = this.getAsk().getAsk("kwKKontakt");
		if (childAsk == null) {
			return null;
		} else {
			return (KwKKontakt) (childAsk.getValue());
		}
	}

	/**
	 * Setzen der Eigenschaft kwKKontakt
	 * 
	 * @param value
	 * @throws AAWSpracheException
	 */
	public void setKwKKontakt(KwKKontakt value) throws AAWSpracheException {
		// Zunaechst Ask in Modell kopieren
		this.getAsk().setAsk(value.getAsk());
		// Same steps as setKwKAdresse, for the kwKKontakt child; value must not be null.
		if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			this.getAsk().getRootAsk().buildPathEntries();
			String pfad = this.getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			// Ask auf Zielstruktur uebertragen
			Ask copy = value.getAsk().clone(this.getAsk().getAskByPath(pfad));
			this.getAsk().getAskByPath(pfad).setAsk(copy);
			// Parentbeziehungen herstellen
			this.getAsk().getRootAsk().buildPathEntries();
			this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
		}
	}
}
