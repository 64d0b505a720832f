/*
 * Presents an Aktionsangebot order element as a JAXB-bound bean whose state lives entirely in the
 * Ask node returned by the inherited getAsk(); the class declares no fields of its own. Each
 * scalar property is a named CommonAttribute on that node: getters look it up by name and return
 * null when it is absent, and setters update it in place or create and register a new Attribute.
 * The aktionspraemie property is a list of child Ask nodes, exposed as Aktionspraemie objects
 * through AskListDecorator. When the node's root Ask is named praeprognose, every setter also
 * copies the value to the matching node under the Auftrag path.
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

/**
 * With PROPERTY access, JAXB reads and writes through the getters and setters below, and propOrder
 * fixes the element order in the marshalled XML, so every name listed must match a property here.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Aktionsangebot", propOrder = {
    "aktionspraemie",
    "fachIdent",
    "gueltigBis",
    "gueltigVon",
    "id",
    "name",
    "version"
})
public class Aktionsangebot
    extends AuftragsPositionsElement
    implements Serializable
{


    // Built by reflection; since this class declares no fields, the text shows only fields
    // inherited from the superclasses.
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    // EqualsBuilder.reflectionEquals compares the two objects field by field; with no fields
    // declared here, equality rests on inherited fields only.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Uses the same reflection as equals, so objects that compare equal also get equal hash codes.
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns the child Ask list stored under the key aktionspraemie, wrapped so that its elements
    // appear as Aktionspraemie objects. No setter exists, so this getter is the only way to reach
    // the list.
    @XmlElement
    public List<Aktionspraemie> getAktionspraemie()
        throws AAWSpracheException
    {
        List<Ask> childAskListe = this.getAsk().getListAsk("aktionspraemie");
        // On first access the node holds no such list, so an empty one is created and stored in
        // the Ask before wrapping; the decorator then wraps the list now held by the node, not a
        // detached one.
        if (childAskListe == null) {
            childAskListe = new ArrayList<Ask>(0);
            this.getAsk().setListAsk("aktionspraemie", childAskListe);
        }
        return new AskListDecorator<Aktionspraemie>(childAskListe, this);
    }

    // Reads the fachIdent attribute and returns null if the node has none; the cast assumes a
    // String value, which is what setFachIdent stores.
    public String getFachIdent()
        throws AAWSpracheException
    {
        CommonAttribute commonAttrib = this.getAsk().getAttribute("fachIdent");
        if (commonAttrib == null) {
            return null;
        }
        return ((String) commonAttrib.getValue());
    }

    // Writes fachIdent into this node and, for a praeprognose tree, into the corresponding Auftrag
    // node. A null value is ignored entirely, so this setter can neither remove nor clear the
    // attribute.
    public void setFachIdent(String value)
        throws AAWSpracheException
    {
        if (value!= null) {
            // An existing attribute is updated in place; otherwise a new Attribute with name, type
            // String and value is built and registered. The name used here must equal the key the
            // getter looks up.
            CommonAttribute commonAttribute = this.getAsk().getAttribute("fachIdent");
            if (commonAttribute!= null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("fachIdent");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            // The root name is compared ignoring case, so praeprognose, Praeprognose and
            // PRAEPROGNOSE all start the mirroring; under any other root the write ends after the
            // local update.
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                // replaceFirst is case-sensitive and takes a regex, here plain letters, so only
                // the first exact occurrence of Praeprognose becomes Auftrag and the rest of the
                // path stays as it was; a path beginning with Praeprognose and followed by child
                // segments becomes Auftrag followed by the same segments.
                String pfad = this.getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                // The target node is looked up by the rewritten path, and its root's path entries
                // are rebuilt before the attribute is read from it.
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("fachIdent");
                // The mirrored attribute follows the same update-or-create rule, so the Auftrag
                // node holds its own Attribute instance that refers to the same value object.
                if (commonAttribute!= null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("fachIdent");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // The CalendarDate is marshalled through Adapter2 as an XML schema date string. The getter
    // returns null when no gueltigBis attribute exists and otherwise casts the stored value to
    // CalendarDate.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    public CalendarDate getGueltigBis()
        throws AAWSpracheException
    {
        CommonAttribute commonAttrib = this.getAsk().getAttribute("gueltigBis");
        if (commonAttrib == null) {
            return null;
        }
        return ((CalendarDate) commonAttrib.getValue());
    }

    // Follows the same flow as setFachIdent for the gueltigBis key, but a newly created Attribute
    // is typed CalendarDate to match the getter's cast; null is ignored.
    public void setGueltigBis(CalendarDate value)
        throws AAWSpracheException
    {
        if (value!= null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("gueltigBis");
            if (commonAttribute!= null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("gueltigBis");
                commonAttribute.setType(CalendarDate.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                String pfad = this.getAsk().getPath().getTyped();
                // Same path rewrite as in setFachIdent: the first exact Praeprognose in this
                // node's typed path becomes Auftrag.
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("gueltigBis");
                if (commonAttribute!= null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("gueltigBis");
                    commonAttribute.setType(CalendarDate.class);
                    commonAttribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // Reads gueltigVon with the same date adapter as gueltigBis and returns null when the
    // attribute is absent.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    public CalendarDate getGueltigVon()
        throws AAWSpracheException
    {
        CommonAttribute commonAttrib = this.getAsk().getAttribute("gueltigVon");
        if (commonAttrib == null) {
            return null;
        }
        return ((CalendarDate) commonAttrib.getValue());
    }

    // Stores gueltigVon as a CalendarDate attribute under the same update-or-create and
    // praeprognose mirroring rules. Nothing here relates it to gueltigBis, so either date may be
    // set alone or in any order.
    public void setGueltigVon(CalendarDate value)
        throws AAWSpracheException
    {
        if (value!= null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("gueltigVon");
            if (commonAttribute!= null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("gueltigVon");
                commonAttribute.setType(CalendarDate.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                String pfad = this.getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("gueltigVon");
                if (commonAttribute!= null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("gueltigVon");
                    commonAttribute.setType(CalendarDate.class);
                    commonAttribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // Returns the id attribute as a String, or null when it has never been set.
    public String getId()
        throws AAWSpracheException
    {
        CommonAttribute commonAttrib = this.getAsk().getAttribute("id");
        if (commonAttrib == null) {
            return null;
        }
        return ((String) commonAttrib.getValue());
    }

    // Writes id locally and, under a praeprognose root, also into the Auftrag node found through
    // the rewritten path; a null value changes neither node.
    public void setId(String value)
        throws AAWSpracheException
    {
        if (value!= null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("id");
            if (commonAttribute!= null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("id");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                String pfad = this.getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("id");
                if (commonAttribute!= null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("id");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // Returns the name attribute, or null when it is absent; the cast relies on setName storing
    // Strings.
    public String getName()
        throws AAWSpracheException
    {
        CommonAttribute commonAttrib = this.getAsk().getAttribute("name");
        if (commonAttrib == null) {
            return null;
        }
        return ((String) commonAttrib.getValue());
    }

    // Same update-or-create and mirroring flow as the other setters, applied to the name key.
    public void setName(String value)
        throws AAWSpracheException
    {
        if (value!= null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("name");
            if (commonAttribute!= null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("name");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                String pfad = this.getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("name");
                if (commonAttribute!= null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("name");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    // Returns the version attribute as a String, or null when the node has none.
    public String getVersion()
        throws AAWSpracheException
    {
        CommonAttribute commonAttrib = this.getAsk().getAttribute("version");
        if (commonAttrib == null) {
            return null;
        }
        return ((String) commonAttrib.getValue());
    }

    // Writes version locally and mirrors it to the Auftrag node when the root is named
    // praeprognose, in any letter case; null is ignored.
    public void setVersion(String value)
        throws AAWSpracheException
    {
        if (value!= null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("version");
            if (commonAttribute!= null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("version");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                String pfad = this.getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("version");
                if (commonAttribute!= null) {
                    commonAttribute.setValue(value);
                } else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("version");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

}
