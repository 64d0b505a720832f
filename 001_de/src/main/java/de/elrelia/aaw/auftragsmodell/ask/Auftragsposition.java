/*
 * Presents one order position as a typed, JAXB-mappable view over a generic Ask tree node obtained
 * from getAsk(), keeping no state of its own. Scalar properties live as named CommonAttribute
 * entries on that node, nested elements as named child Ask nodes whose value is the typed wrapper,
 * and repeating elements as named lists of Ask nodes wrapped in an AskListDecorator. Every setter
 * writes to this node first. When the tree's root is named praeprognose, the setter then rebuilds
 * path entries, derives the matching path under Auftrag and repeats the write there, so both trees
 * carry the same data. Getters read only this node, the list getters may register an empty list on
 * it, and none of them touches the other tree.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;
import de.elrelia.aaw.auftragsmodell.util.AskListDecorator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
import org.w3._2001.xmlschema.Adapter2;
import org.w3._2001.xmlschema.Adapter3;

/**
 * With property access JAXB reads and writes through the getter/setter pairs below rather than
 * through fields. propOrder fixes the element order in the produced XML and must name exactly the
 * mapped properties, since JAXB rejects an order that does not match them; a property added or
 * renamed here has to be changed there too.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Auftragsposition", propOrder = {
	"aktionsangebot",
	"auftragsart",
	"catID",
	"DSL",
	"DSLR",
	"datumUnterschriftAuftraggeber1",
	"doctype",
	"funktion",
	"ISDN",
	"kategorie",
	"kuendigungsSchluessel",
	"kundentyp",
	"meldungstext",
	"mobil",
	"NGN",
	"nichtFunktionaleLB",
	"online",
	"positionsnummer",
	"preselect",
	"schnellstmoeglich",
	"startguthaben",
	"stornierung",
	"TPEInternet",
	"TPESprache",
	"umzugPortierung",
	"vertriebsaktion",
	"vertriebspaket",
	"voipSecondLine",
	"wunschtermin"
	})
public class Auftragsposition extends AuftragsPositionsElement implements Serializable
{

	// Builds the text by reflection over non-static, non-transient fields up the class hierarchy;
	// this class declares none, so everything printed comes from inherited fields, each rendered
	// by its own toString.
	@Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    // Reflection over the same kind of fields as toString, walking up the hierarchy; with no
    // fields declared here, two positions are equal only when their classes are compatible and
    // every inherited non-transient field is equal.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Hashes the same non-transient fields that equals compares, which keeps the two consistent;
    // if the state behind those fields changes the hash can change too, so a position used as a
    // key in a hash-based set or map must not be modified while it is stored there.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

	// Looks up the list of child Ask nodes stored under aktionsangebot. If none exists yet, an
	// empty list is registered on the node before wrapping, so the decorator wraps the very list
	// the node holds rather than a detached one. Each call returns a new decorator, but all of
	// them share that one backing list. JAXB unmarshalling fills getter-only collection properties
	// by adding to what the getter returns, which needs this non-null result.
	@XmlElement(name = "aktionsangebot")
	public List<Aktionsangebot> getAktionsangebot() throws AAWSpracheException {
		List<Ask> childAskListe = this.getAsk().getListAsk("aktionsangebot");
		if (childAskListe == null) {
			childAskListe = new ArrayList<Ask>(0);
			this.getAsk().setListAsk("aktionsangebot", childAskListe);
		}
		return new AskListDecorator<Aktionsangebot>(childAskListe, this);
	}

	// Returns null when no attribute named auftragsart exists; otherwise the stored value is cast,
	// so a value of another type written under this name by other code would raise
	// ClassCastException here.
	public String getAuftragsart() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("auftragsart");
		if (commonAttrib == null) {
			return null;
		}
		return (String)commonAttrib.getValue();
	}
	// A null argument is ignored: the attribute is neither created nor cleared, so this setter can
	// never remove a value once set. An existing attribute is updated in place; otherwise a new
	// Attribute typed String is added to the node.
	public void setAuftragsart(String value) throws AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("auftragsart");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("auftragsart");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            // The mirror write runs only when the root of this node's tree is named praeprognose,
            // compared ignoring case; in any other tree the method ends after the local write.
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				// Path entries are rebuilt before the path is read, so the typed path reflects
				// this node's current place in the tree.
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				// replaceFirst treats its first argument as a regular expression, matches
				// case-sensitively and swaps only the first occurrence: a typed path made of
				// Praeprognose followed by some rest becomes Auftrag followed by the same rest,
				// addressing the node of the same shape in the other tree.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				// The mirror node's root has its path entries rebuilt, and the path is resolved
				// again afterwards, so the attribute lookup below runs against fresh entries.
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("auftragsart");
				// The mirror node follows the same rule as the local one: update an existing
				// attribute, else create and attach a new one of the same name and type.
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("auftragsart");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
            }
		}
	}

	// Same lookup as getAuftragsart, keyed by catID; null means the attribute was never set.
	public String getCatID() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("catID");
		if (commonAttrib == null) {
			return null;
		}
		return (String)commonAttrib.getValue();
	}
	// The name catID appears in every lookup and creation in this method and must stay identical
	// to the getter's key, or values would be written under one name and read under another.
	public void setCatID(String value) throws AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("catID");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("catID");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            // Mirrors the write into the Auftrag tree, in the same order of path rebuilds as the
            // auftragsart setter.
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("catID");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("catID");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
            }
		}
	}

	// Reads the single child node stored under dSL, the same string as the XML element name; the
	// child's getValue supplies the typed DSL object, and null is returned when no such child
	// exists.
	@XmlElement(name = "dSL")
	public DSL getDSL() {
		Ask childAsk = this.getAsk().getAsk("dSL");
		if (childAsk == null) {
			return null;
		}
		return (DSL)childAsk.getValue();
	}
	// value must not be null: its getAsk() is called first, so a null argument fails with
	// NullPointerException before anything is written. The node of value is attached directly
	// under this node.
	public void setDSL(DSL value) throws AAWSpracheException {
		this.getAsk().setAsk(value.getAsk());
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			this.getAsk().getRootAsk().buildPathEntries();
			// The path is read after this node's root was rebuilt, so it is current at the moment
			// the mirror node is resolved.
			String pfad = this.getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			// The mirror node receives the result of clone, called with the mirror node as
			// argument, and not the Ask of value, which is already attached under this node.
			Ask copy = value.getAsk().clone(this.getAsk().getAskByPath(pfad));
			this.getAsk().getAskByPath(pfad).setAsk(copy);
			// After both attachments the path entries of both roots are rebuilt, so path lookups
			// made later see the newly added children.
			this.getAsk().getRootAsk().buildPathEntries();
			this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        }
	}

	@XmlElement(name = "dSLR")
	public DSLR getDSLR() {
		// Child key dSLR, matching the element name in the annotation above; null when absent.
		Ask childAsk = this.getAsk().getAsk("dSLR");
		if (childAsk == null) {
			return null;
		}
		return (DSLR)childAsk.getValue();
	}
	// Same attach-then-mirror sequence as setDSL, with the same non-null precondition on value.
	public void setDSLR(DSLR value) throws AAWSpracheException {
		this.getAsk().setAsk(value.getAsk());
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			this.getAsk().getRootAsk().buildPathEntries();
			String pfad = this.getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			Ask copy = value.getAsk().clone(this.getAsk().getAskByPath(pfad));
			this.getAsk().getAskByPath(pfad).setAsk(copy);
			this.getAsk().getRootAsk().buildPathEntries();
			this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        }
	}

	// Stored as a CalendarDate attribute; in XML it appears as xs:date text, converted to and from
	// the object by Adapter2.
	@XmlElement(name = "datumUnterschriftAuftraggeber1", type = String.class)
	@XmlJavaTypeAdapter(Adapter2 .class)
	@XmlSchemaType(name = "date")
	public CalendarDate getDatumUnterschriftAuftraggeber1() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("datumUnterschriftAuftraggeber1");
		if (commonAttrib == null) {
			return null;
		}
		return (CalendarDate)commonAttrib.getValue();
	}
	// Null is ignored as in the String setters; a new attribute is typed CalendarDate, which the
	// getter's cast relies on.
	public void setDatumUnterschriftAuftraggeber1(CalendarDate value) throws AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("datumUnterschriftAuftraggeber1");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("datumUnterschriftAuftraggeber1");
                commonAttribute.setType(CalendarDate.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            // Mirror copy of the date, created with the same CalendarDate type so the getter's
            // cast also holds on the Auftrag side.
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("datumUnterschriftAuftraggeber1");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("datumUnterschriftAuftraggeber1");
					commonAttribute.setType(CalendarDate.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
            }
		}
	}

	// String attribute doctype; null when never set.
	public String getDoctype() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("doctype");
		if (commonAttrib == null) {
			return null;
		}
		return (String)commonAttrib.getValue();
	}
	// Create-or-update on this node, then on the Auftrag mirror when the root is praeprognose;
	// null leaves both untouched.
	public void setDoctype(String value) throws AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("doctype");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("doctype");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("doctype");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("doctype");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
            }
		}
	}

	// Same lazy registration as getAktionsangebot, so the funktion list exists on the node after
	// the first call even if nothing is added to it.
	@XmlElement(name = "funktion")
	public List<Funktion> getFunktion() throws AAWSpracheException {
		List<Ask> childAskListe = this.getAsk().getListAsk("funktion");
		if (childAskListe == null) {
			childAskListe = new ArrayList<Ask>(0);
			this.getAsk().setListAsk("funktion", childAskListe);
		}
		return new AskListDecorator<Funktion>(childAskListe, this);
	}

	// Child key iSDN matches the element name; a missing child yields null rather than an empty
	// ISDN object.
	@XmlElement(name = "iSDN")
	public ISDN getISDN() {
		Ask childAsk = this.getAsk().getAsk("iSDN");
		if (childAsk == null) {
			return null;
		}
		return (ISDN)childAsk.getValue();
	}
	// A null value throws before anything changes; otherwise the node of value is attached here
	// and a clone goes to the mirror.
	public void setISDN(ISDN value) throws AAWSpracheException {
		this.getAsk().setAsk(value.getAsk());
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			this.getAsk().getRootAsk().buildPathEntries();
			String pfad = this.getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			Ask copy = value.getAsk().clone(this.getAsk().getAskByPath(pfad));
			this.getAsk().getAskByPath(pfad).setAsk(copy);
			this.getAsk().getRootAsk().buildPathEntries();
			this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        }
	}

	// String attribute kategorie; null when absent.
	public String getKategorie() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("kategorie");
		if (commonAttrib == null) {
			return null;
		}
		return (String)commonAttrib.getValue();
	}
	// Local write first, mirror second; if resolving the mirror path fails, the local value has
	// already been changed.
	public void setKategorie(String value) throws AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("kategorie");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("kategorie");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("kategorie");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("kategorie");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
            }
		}
	}

	// String attribute kuendigungsSchluessel; the same key string is used by the setter below.
	public String getKuendigungsSchluessel() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("kuendigungsSchluessel");
		if (commonAttrib == null) {
			return null;
		}
		return (String)commonAttrib.getValue();
	}
	// Null input changes nothing; otherwise both trees end up holding the same String under
	// kuendigungsSchluessel.
	public void setKuendigungsSchluessel(String value) throws AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("kuendigungsSchluessel");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("kuendigungsSchluessel");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("kuendigungsSchluessel");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("kuendigungsSchluessel");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
            }
		}
	}

	// String attribute kundentyp, read from this node only.
	public String getKundentyp() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("kundentyp");
		if (commonAttrib == null) {
			return null;
		}
		return (String)commonAttrib.getValue();
	}
	// Follows the same two-step write as the other String setters, keyed by kundentyp.
	public void setKundentyp(String value) throws AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("kundentyp");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("kundentyp");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("kundentyp");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("kundentyp");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
            }
		}
	}

	// String attribute meldungstext; null both when absent and when a null value is stored under
	// that name.
	public String getMeldungstext() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("meldungstext");
		if (commonAttrib == null) {
			return null;
		}
		return (String)commonAttrib.getValue();
	}
	// Create-or-update locally, then mirror under the praeprognose root.
	public void setMeldungstext(String value) throws AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("meldungstext");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("meldungstext");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("meldungstext");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("meldungstext");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
            }
		}
	}

	// No @XmlElement here, so JAXB takes the element name from the property, mobil, which equals
	// the child key used below.
	public Mobil getMobil() {
		Ask childAsk = this.getAsk().getAsk("mobil");
		if (childAsk == null) {
			return null;
		}
		return (Mobil)childAsk.getValue();
	}
	// value must be non-null; its node is attached here and a clone is attached at the mirror
	// path.
	public void setMobil(Mobil value) throws AAWSpracheException {
		this.getAsk().setAsk(value.getAsk());
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			this.getAsk().getRootAsk().buildPathEntries();
			String pfad = this.getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			Ask copy = value.getAsk().clone(this.getAsk().getAskByPath(pfad));
			this.getAsk().getAskByPath(pfad).setAsk(copy);
			this.getAsk().getRootAsk().buildPathEntries();
			this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        }
	}

	// Child key nGN matches the element name given in the annotation.
	@XmlElement(name = "nGN")
	public NGN getNGN() {
		Ask childAsk = this.getAsk().getAsk("nGN");
		if (childAsk == null) {
			return null;
		}
		return (NGN)childAsk.getValue();
	}
	// Same attach, clone and double rebuild as setDSL.
	public void setNGN(NGN value) throws AAWSpracheException {
		this.getAsk().setAsk(value.getAsk());
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			this.getAsk().getRootAsk().buildPathEntries();
			String pfad = this.getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			Ask copy = value.getAsk().clone(this.getAsk().getAskByPath(pfad));
			this.getAsk().getAskByPath(pfad).setAsk(copy);
			this.getAsk().getRootAsk().buildPathEntries();
			this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        }
	}

	// Child key nichtFunktionaleLB; the property-derived element name coincides with it.
	public NichtFunktionaleLB getNichtFunktionaleLB() {
		Ask childAsk = this.getAsk().getAsk("nichtFunktionaleLB");
		if (childAsk == null) {
			return null;
		}
		return (NichtFunktionaleLB)childAsk.getValue();
	}
	// The non-null precondition on value applies here as in every element setter.
	public void setNichtFunktionaleLB(NichtFunktionaleLB value) throws AAWSpracheException {
		this.getAsk().setAsk(value.getAsk());
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			this.getAsk().getRootAsk().buildPathEntries();
			String pfad = this.getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			Ask copy = value.getAsk().clone(this.getAsk().getAskByPath(pfad));
			this.getAsk().getAskByPath(pfad).setAsk(copy);
			this.getAsk().getRootAsk().buildPathEntries();
			this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        }
	}

	// Returns the typed Online wrapper held as the child node's value, or null.
	public Online getOnline() {
		Ask childAsk = this.getAsk().getAsk("online");
		if (childAsk == null) {
			return null;
		}
		return (Online)childAsk.getValue();
	}
	// Attaches the node of value here and a clone of it at the mirror path.
	public void setOnline(Online value) throws AAWSpracheException {
		this.getAsk().setAsk(value.getAsk());
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			this.getAsk().getRootAsk().buildPathEntries();
			String pfad = this.getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			Ask copy = value.getAsk().clone(this.getAsk().getAskByPath(pfad));
			this.getAsk().getAskByPath(pfad).setAsk(copy);
			this.getAsk().getRootAsk().buildPathEntries();
			this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        }
	}

	// The position number is stored and returned as a String, so no numeric parsing or range check
	// happens here.
	public String getPositionsnummer() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("positionsnummer");
		if (commonAttrib == null) {
			return null;
		}
		return (String)commonAttrib.getValue();
	}
	// A null number is ignored; an existing entry is overwritten in both trees.
	public void setPositionsnummer(String value) throws AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("positionsnummer");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("positionsnummer");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("positionsnummer");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("positionsnummer");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
            }
		}
	}

	// Child key preselect; null when no such child is attached.
	public Preselect getPreselect() {
		Ask childAsk = this.getAsk().getAsk("preselect");
		if (childAsk == null) {
			return null;
		}
		return (Preselect)childAsk.getValue();
	}
	// Same two-tree attach as the other element setters.
	public void setPreselect(Preselect value) throws AAWSpracheException {
		this.getAsk().setAsk(value.getAsk());
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			this.getAsk().getRootAsk().buildPathEntries();
			String pfad = this.getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			Ask copy = value.getAsk().clone(this.getAsk().getAskByPath(pfad));
			this.getAsk().getAskByPath(pfad).setAsk(copy);
			this.getAsk().getRootAsk().buildPathEntries();
			this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        }
	}

	// A Boolean wrapper, so three states are possible: true, false and null for never set; XML
	// conversion to xs:boolean text goes through Adapter3.
	@XmlElement(name = "schnellstmoeglich", type = String.class)
	@XmlJavaTypeAdapter(Adapter3 .class)
	@XmlSchemaType(name = "boolean")
	public Boolean isSchnellstmoeglich() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("schnellstmoeglich");
		if (commonAttrib == null) {
			return null;
		}
		return (Boolean)commonAttrib.getValue();
	}
	// New attributes are typed Boolean to match the getter's cast; null is ignored, so this setter
	// cannot return the property to its unset state.
	public void setSchnellstmoeglich(Boolean value) throws AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("schnellstmoeglich");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("schnellstmoeglich");
                commonAttribute.setType(Boolean.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("schnellstmoeglich");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("schnellstmoeglich");
					commonAttribute.setType(Boolean.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
            }
		}
	}

	// Kept as a String attribute, so any amount formatting is up to the caller.
	public String getStartguthaben() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("startguthaben");
		if (commonAttrib == null) {
			return null;
		}
		return (String)commonAttrib.getValue();
	}
	// Create-or-update locally, then on the mirror node when the root is praeprognose.
	public void setStartguthaben(String value) throws AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("startguthaben");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("startguthaben");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("startguthaben");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("startguthaben");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
            }
		}
	}

	// Child key stornierung; null when absent.
	public Stornierung getStornierung() {
		Ask childAsk = this.getAsk().getAsk("stornierung");
		if (childAsk == null) {
			return null;
		}
		return (Stornierung)childAsk.getValue();
	}
	// value must be non-null; attach here, clone to the mirror and rebuild both roots.
	public void setStornierung(Stornierung value) throws AAWSpracheException {
		this.getAsk().setAsk(value.getAsk());
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			this.getAsk().getRootAsk().buildPathEntries();
			String pfad = this.getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			Ask copy = value.getAsk().clone(this.getAsk().getAskByPath(pfad));
			this.getAsk().getAskByPath(pfad).setAsk(copy);
			this.getAsk().getRootAsk().buildPathEntries();
			this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        }
	}

	// Lazily registers an empty tPEInternet list so the decorator wraps the node's own list.
	@XmlElement(name = "tPEInternet")
	public List<TPEInternet> getTPEInternet() throws AAWSpracheException {
		List<Ask> childAskListe = this.getAsk().getListAsk("tPEInternet");
		if (childAskListe == null) {
			childAskListe = new ArrayList<Ask>(0);
			this.getAsk().setListAsk("tPEInternet", childAskListe);
		}
		return new AskListDecorator<TPEInternet>(childAskListe, this);
	}

	// Same lazy registration for tPESprache; repeated calls share one backing list.
	@XmlElement(name = "tPESprache")
	public List<TPESprache> getTPESprache() throws AAWSpracheException {
		List<Ask> childAskListe = this.getAsk().getListAsk("tPESprache");
		if (childAskListe == null) {
			childAskListe = new ArrayList<Ask>(0);
			this.getAsk().setListAsk("tPESprache", childAskListe);
		}
		return new AskListDecorator<TPESprache>(childAskListe, this);
	}

	// Three-state Boolean read as in isSchnellstmoeglich, converted for XML by Adapter3.
	@XmlElement(name = "umzugPortierung", type = String.class)
	@XmlJavaTypeAdapter(Adapter3 .class)
	@XmlSchemaType(name = "boolean")
	public Boolean isUmzugPortierung() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("umzugPortierung");
		if (commonAttrib == null) {
			return null;
		}
		return (Boolean) commonAttrib.getValue();
	}
	// Boolean attribute, created typed Boolean in both trees; null leaves both unchanged.
	public void setUmzugPortierung(Boolean value) throws AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("umzugPortierung");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("umzugPortierung");
                commonAttribute.setType(Boolean.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("umzugPortierung");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("umzugPortierung");
					commonAttribute.setType(Boolean.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
            }
		}
	}

	// String attribute vertriebsaktion; null when never set.
	public String getVertriebsaktion() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("vertriebsaktion");
		if (commonAttrib == null) {
			return null;
		}
		return (String)commonAttrib.getValue();
	}
	// Same create-or-update and mirror sequence, keyed by vertriebsaktion.
	public void setVertriebsaktion(String value) throws AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("vertriebsaktion");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("vertriebsaktion");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("vertriebsaktion");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("vertriebsaktion");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
            }
		}
	}

	// Child key vertriebspaket; returns the typed wrapper stored as the child's value.
	public Vertriebspaket getVertriebspaket() {
		Ask childAsk = this.getAsk().getAsk("vertriebspaket");
		if (childAsk == null) {
			return null;
		}
		return (Vertriebspaket)childAsk.getValue();
	}
	// Attaches the node of value and its clone in the Auftrag tree; a null value fails at once.
	public void setVertriebspaket(Vertriebspaket value) throws AAWSpracheException {
		this.getAsk().setAsk(value.getAsk());
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			this.getAsk().getRootAsk().buildPathEntries();
			String pfad = this.getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			Ask copy = value.getAsk().clone(this.getAsk().getAskByPath(pfad));
			this.getAsk().getAskByPath(pfad).setAsk(copy);
			this.getAsk().getRootAsk().buildPathEntries();
			this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        }
	}

	// Child key voipSecondLine; null when absent.
	public VoipSecondLine getVoipSecondLine() {
		Ask childAsk = this.getAsk().getAsk("voipSecondLine");
		if (childAsk == null) {
			return null;
		}
		return (VoipSecondLine)childAsk.getValue();
	}
	// Element setter that ends the same way as the others, with a path rebuild on both roots.
	public void setVoipSecondLine(VoipSecondLine value) throws AAWSpracheException {
		this.getAsk().setAsk(value.getAsk());
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
			this.getAsk().getRootAsk().buildPathEntries();
			String pfad = this.getAsk().getPath().getTyped();
			pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
			Ask copy = value.getAsk().clone(this.getAsk().getAskByPath(pfad));
			this.getAsk().getAskByPath(pfad).setAsk(copy);
			this.getAsk().getRootAsk().buildPathEntries();
			this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        }
	}

	// Date attribute wunschtermin, carried in XML as xs:date text through Adapter2.
	@XmlElement(name = "wunschtermin", type = String.class)
	@XmlJavaTypeAdapter(Adapter2 .class)
	@XmlSchemaType(name = "date")
	public CalendarDate getWunschtermin() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute("wunschtermin");
		if (commonAttrib == null) {
			return null;
		}
		return (CalendarDate)commonAttrib.getValue();
	}
	// Stored as CalendarDate on this node and, under a praeprognose root, also on the mirror node;
	// a null date is ignored.
	public void setWunschtermin(CalendarDate value) throws AAWSpracheException {
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("wunschtermin");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("wunschtermin");
                commonAttribute.setType(CalendarDate.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("wunschtermin");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("wunschtermin");
					commonAttribute.setType(CalendarDate.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
            }
		}
	}

}
