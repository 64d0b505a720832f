package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.Path;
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
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter3;

/**
 * <p>Java class for Auftrag complex type.</p>
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Auftrag", propOrder = {
    "aktuellesSystem",
    "auftragsnummer",
    "auftragsposition",
    "auftragsreferenz",
    "datenschutz",
    "EXTReferenz",
    "hauptvertriebskanalId",
    "kunde",
    "kundenWerbenKunden",
    "papierauftrag",
    "pkPro",
    "preisElement",
    "summen",
    "systemquelle",
    "VONummer",
    "vertriebsOrganisation",
    "vertriebskanalId"
})
@XmlSeeAlso({
        // Praeprognose and Bestand are registered so JAXB can marshal and unmarshal them wherever
        // an Auftrag is expected.
        Praeprognose.class, 
        Bestand.class
})
public class Auftrag
    extends AuftragsPositionsElement
    implements Serializable
{
    
    /**
     * Konstruktor mit Standardpfadnamen
     */
    public Auftrag(){
        // The path name "Auftrag" is set before path entries are built, and both happen before any
        // property is written.
        super();
        // Pfad ermitteln
        this.getAsk().setPath(new Path("Auftrag"));
        getAsk().buildPathEntries();
    }
    
    /**
     * Konstruktor mit externem Pfadnamen
     */
    protected Auftrag(String pfad){
        // Subclasses pass their own path name here. Unlike the public constructor, path entries
        // are not built at this point.
        super();
        // Pfad ermitteln
        this.getAsk().setPath(new Path(pfad));
    }

    /**
     * <p>Creates a String representation of the current object for debug purposes.</p>
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    /**
     * <p>Tests equality by reflection.</p>
     * @param that the other object to test for equality.
     * @return boolean
     */
    @Override
    public boolean equals(final Object that) {
        // Equality compares non-transient field values by reflection, including inherited fields.
        // hashCode uses the same reflection, so the two stay consistent, and a field added here or
        // in a superclass changes both.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * <p>Return the computed hashCode of the current object.</p>
     * @return hashCode for the current object
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * <p>Das aktuelle System.</p>
     */
    public String getAktuellesSystem() throws AAWSpracheException {
        // Returns null when the attribute was never set. The cast relies on the value having been
        // stored as a String, as the setter does. A value of another type stored under this name
        // raises ClassCastException here.
        CommonAttribute commonAttrib = getAsk().getAttribute("aktuellesSystem");
        if (commonAttrib == null) {
            return null;
        } else {
            return (java.lang.String) commonAttrib.getValue();
        }
    }

    /**
     * <p>Das aktuelle System.</p>
     * @param value the aktuellesSystem to set
     */
    public void setAktuellesSystem(String value) throws AAWSpracheException {
        // A null value is ignored. It neither clears a stored attribute nor touches the
        // Praeprognose copy, so a property once set cannot be reset to null through this setter.
        if ((value != null)) {
            CommonAttribute commonAttribute = getAsk().getAttribute("aktuellesSystem");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                // The attribute is created on the first non-null write, with its type fixed to
                // String.class so the getter's cast holds.
                commonAttribute = new Attribute();
                commonAttribute.setName("aktuellesSystem");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }
            // A root Ask named "praeprognose" in any letter case carries a mirrored Auftrag copy.
            // Every value written here must also be written into that copy, or the two trees drift
            // apart. For any other root the write stays local to this tree.
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                 // The root's path entries are rebuilt first, so getTyped() below reflects the
                 // current tree, including an attribute created just above.
                 getAsk().getRootAsk().buildPathEntries();
                 // getTyped() gives this element's typed path inside the Praeprognose tree. It is
                 // the key for finding the same element in the copy.
                 String pfad = getAsk().getPath().getTyped(); //gemapped Namen bis zur Kopie heraussuchen
                 // replaceFirst takes a regular expression, but "Praeprognose" holds no special
                 // characters and matches literally. Only the first occurrence is swapped, and the
                 // match is case-sensitive, unlike the root-name test above. A path lacking that
                 // exact spelling reaches getAskByPath unchanged.
                 pfad = pfad.replaceFirst("Praeprognose", "Auftrag"); //in Kopie Prämapping finden
                 // The copy's root gets fresh path entries before the lookup below resolves into
                 // it again. The lookup result is dereferenced without a null check, so the path
                 // must resolve.
                 getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries(); //Kopie (auftrag) mappen lassen
                 // The copy follows the same create-or-update rule as this tree: an existing
                 // attribute is overwritten, otherwise a new one with the same name and type is
                 // added.
                 commonAttribute = getAsk().getAskByPath(pfad).getAttribute("aktuellesSystem");
                 if (commonAttribute != null) {
                     commonAttribute.setValue(value);
                 } else {
                     commonAttribute = new Attribute();
                     commonAttribute.setName("aktuellesSystem");
                     commonAttribute.setType(String.class);
                     commonAttribute.setValue(value);
                     getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                 }
            } //end if
        }
    }

    /**
     * <p>Die Auftragsnummer,
die intern fuer die Identifikation eines Auftrags verwendet wird.</p>
     */
    public String getAuftragsnummer() throws AAWSpracheException {
        CommonAttribute commonAttrib = getAsk().getAttribute("auftragsnummer");
        if (commonAttrib == null) {
            return null;
        } else {
            return (java.lang.String) commonAttrib.getValue();
        }
    }

    /**
     * <p>Die Auftragsnummer,
die intern fuer die Identifikation eines Auftrags verwendet wird.</p>
     * @param value the auftragsnummer to set
     */
    public void setAuftragsnummer(String value) throws AAWSpracheException {
        // The same null rule and Praeprognose mirroring as setAktuellesSystem apply.
        if ((value != null)) {
            CommonAttribute commonAttribute = getAsk().getAttribute("auftragsnummer");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("auftragsnummer");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                 getAsk().getRootAsk().buildPathEntries();
                 String pfad = getAsk().getPath().getTyped(); //gemapped Namen bis zur Kopie heraussuchen
                 pfad = pfad.replaceFirst("Praeprognose", "Auftrag"); //in Kopie Prämapping finden
                 getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries(); //Kopie (auftrag) mappen lassen
                 commonAttribute = getAsk().getAskByPath(pfad).getAttribute("auftragsnummer");
                 if (commonAttribute != null) {
                     commonAttribute.setValue(value);
                 } else {
                     commonAttribute = new Attribute();
                     commonAttribute.setName("auftragsnummer");
                     commonAttribute.setType(String.class);
                     commonAttribute.setValue(value);
                     getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                 }
            } //end if
        }
    }

    /**
     * <p>Gets the value of the auftragsposition property.</p>
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the auftragsposition property.
     * </p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuftragsposition().add(newItem);
     * </pre>
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Auftragsposition }</p>
     * 
     */
    @XmlElement
    public List<Auftragsposition> getAuftragsposition() throws AAWSpracheException {
        // The list is created and registered on first access, so even a read leaves an empty
        // "auftragsposition" list in the Ask. Each call returns a new decorator, but all of them
        // wrap this one registered list.
        List<Ask> childAskListe = getAsk().getListAsk("auftragsposition");
        if (childAskListe == null) {
            childAskListe = new ArrayList<Ask>(0);
            getAsk().setListAsk("auftragsposition", childAskListe);
        }
        // The decorator receives this element as well as the backing Ask list.
        return new AskListDecorator<Auftragsposition>(childAskListe, this);
    }

    /**
     * <p>Die eindeutige Identifikation eines Auftrags, vom Zentrale Auftragsverwaltung (Auftragseingang) oder
fuer Praeprognose. Die Auftragsreferenz wird fuer den Auftragsstatusreport und Statistikreport
verwendet.</p>
     */
    public String getAuftragsreferenz() throws AAWSpracheException {
        CommonAttribute commonAttrib = getAsk().getAttribute("auftragsreferenz");
        if (commonAttrib == null) {
            return null;
        } else {
            return (java.lang.String) commonAttrib.getValue();
        }
    }

    /**
     * <p>Die eindeutige Identifikation eines Auftrags, vom Zentrale Auftragsverwaltung (Auftragseingang) oder
fuer Praeprognose. Die Auftragsreferenz wird fuer den Auftragsstatusreport und Statistikreport
verwendet.</p>
     * @param value the auftragsreferenz to set
     */
    public void setAuftragsreferenz(String value) throws AAWSpracheException {
        // The same null rule and Praeprognose mirroring as setAktuellesSystem apply.
        if ((value != null)) {
            CommonAttribute commonAttribute = getAsk().getAttribute("auftragsreferenz");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("auftragsreferenz");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                 getAsk().getRootAsk().buildPathEntries();
                 String pfad = getAsk().getPath().getTyped(); //gemapped Namen bis zur Kopie heraussuchen
                 pfad = pfad.replaceFirst("Praeprognose", "Auftrag"); //in Kopie Prämapping finden
                 getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries(); //Kopie (auftrag) mappen lassen
                 commonAttribute = getAsk().getAskByPath(pfad).getAttribute("auftragsreferenz");
                 if (commonAttribute != null) {
                     commonAttribute.setValue(value);
                 } else {
                     commonAttribute = new Attribute();
                     commonAttribute.setName("auftragsreferenz");
                     commonAttribute.setType(String.class);
                     commonAttribute.setValue(value);
                     getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                 }
            } //end if
        }
    }

    /**
     * <p>Retrieve the isDatenschutz
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter3 .class)
    @XmlSchemaType(name = "boolean")
    public java.lang.Boolean isDatenschutz() throws AAWSpracheException {
        // Returns null, not false, when unset. In XML the Boolean goes through Adapter3 as an
        // xs:boolean string.
        CommonAttribute commonAttrib = getAsk().getAttribute("datenschutz");
        if (commonAttrib == null) {
            return null;
        } else {
            return (java.lang.Boolean) commonAttrib.getValue();
        }
    }

    /**
     * <p>Set the isDatenschutz
     * @param value the datenschutz to set
     */
    public void setDatenschutz(java.lang.Boolean value) throws AAWSpracheException {
        // The same null rule and Praeprognose mirroring as setAktuellesSystem apply, with the type
        // Boolean.class.
        if ((value != null)) {
            CommonAttribute commonAttribute = getAsk().getAttribute("datenschutz");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("datenschutz");
                // The type is fixed to Boolean.class so the cast in isDatenschutz holds.
                commonAttribute.setType(Boolean.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                 getAsk().getRootAsk().buildPathEntries();
                 String pfad = getAsk().getPath().getTyped(); //gemapped Namen bis zur Kopie heraussuchen
                 pfad = pfad.replaceFirst("Praeprognose", "Auftrag"); //in Kopie Prämapping finden
                 getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries(); //Kopie (auftrag) mappen lassen
                 commonAttribute = getAsk().getAskByPath(pfad).getAttribute("datenschutz");
                 if (commonAttribute != null) {
                     commonAttribute.setValue(value);
                 } else {
                     commonAttribute = new Attribute();
                     commonAttribute.setName("datenschutz");
                     commonAttribute.setType(Boolean.class);
                     commonAttribute.setValue(value);
                     getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                 }
            } //end if
        }
    }

    /**
     * <p>Referenz aus Fremdsystem.</p>
     */
    @XmlElement(name = "eXTReferenz")
    public String getEXTReferenz() throws AAWSpracheException {
        // The attribute key "eXTReferenz" matches the XML element name, not the property name
        // "EXTReferenz" used in propOrder. Code reading the Ask directly must use this spelling.
        CommonAttribute commonAttrib = getAsk().getAttribute("eXTReferenz");
        if (commonAttrib == null) {
            return null;
        } else {
            return (java.lang.String) commonAttrib.getValue();
        }
    }

    /**
     * <p>Referenz aus Fremdsystem.</p>
     * @param value the extReferenz to set
     */
    public void setEXTReferenz(String value) throws AAWSpracheException {
        // The same null rule and Praeprognose mirroring apply, under the key "eXTReferenz" in both
        // trees.
        if ((value != null)) {
            CommonAttribute commonAttribute = getAsk().getAttribute("eXTReferenz");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("eXTReferenz");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                 getAsk().getRootAsk().buildPathEntries();
                 String pfad = getAsk().getPath().getTyped(); //gemapped Namen bis zur Kopie heraussuchen
                 pfad = pfad.replaceFirst("Praeprognose", "Auftrag"); //in Kopie Prämapping finden
                 getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries(); //Kopie (auftrag) mappen lassen
                 commonAttribute = getAsk().getAskByPath(pfad).getAttribute("eXTReferenz");
                 if (commonAttribute != null) {
                     commonAttribute.setValue(value);
                 } else {
                     commonAttribute = new Attribute();
                     commonAttribute.setName("eXTReferenz");
                     commonAttribute.setType(String.class);
                     commonAttribute.setValue(value);
                     getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                 }
            } //end if
        }
    }

    /**
     * <p>Der Hauptvertriebskanal wird bei Auftragsbestaetigung an den Erfassungs- oder vorherigen
Vertriebskanal vergeben.</p>
     */
    public String getHauptvertriebskanalId() throws AAWSpracheException {
        CommonAttribute commonAttrib = getAsk().getAttribute("hauptvertriebskanalId");
        if (commonAttrib == null) {
            return null;
        } else {
            return (java.lang.String) commonAttrib.getValue();
        }
    }

    /**
     * <p>Der Hauptvertriebskanal wird bei Auftragsbestaetigung an den Erfassungs- oder vorherigen
Vertriebskanal vergeben.</p>
     * @param value the hauptvertriebskanalId to set
     */
    public void setHauptvertriebskanalId(String value) throws AAWSpracheException {
        // The same null rule and Praeprognose mirroring as setAktuellesSystem apply.
        if ((value != null)) {
            CommonAttribute commonAttribute = getAsk().getAttribute("hauptvertriebskanalId");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("hauptvertriebskanalId");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                 getAsk().getRootAsk().buildPathEntries();
                 String pfad = getAsk().getPath().getTyped(); //gemapped Namen bis zur Kopie heraussuchen
                 pfad = pfad.replaceFirst("Praeprognose", "Auftrag"); //in Kopie Prämapping finden
                 getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries(); //Kopie (auftrag) mappen lassen
                 commonAttribute = getAsk().getAskByPath(pfad).getAttribute("hauptvertriebskanalId");
                 if (commonAttribute != null) {
                     commonAttribute.setValue(value);
                 } else {
                     commonAttribute = new Attribute();
                     commonAttribute.setName("hauptvertriebskanalId");
                     commonAttribute.setType(String.class);
                     commonAttribute.setValue(value);
                     getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                 }
            } //end if
        }
    }

    /**
     * <p>Gets the value of the kunde property.</p>
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the kunde property.
     * </p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKunde().add(newItem);
     * </pre>
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Kunde }</p>
     * 
     */
    @XmlElement
    public List<Kunde> getKunde() throws AAWSpracheException {
        // This uses the same lazy registration as getAuftragsposition: the first call stores an
        // empty "kunde" list in the Ask.
        List<Ask> childAskListe = getAsk().getListAsk("kunde");
        if (childAskListe == null) {
            childAskListe = new ArrayList<Ask>(0);
            getAsk().setListAsk("kunde", childAskListe);
        }
        return new AskListDecorator<Kunde>(childAskListe, this);
    }

    /**
     * <p>Wird gesetzt, wenn es sich um eine KundenWerbenKunden-Kampagne handelt.</p>
     */
    public KundenWerbenKunden getKundenWerbenKunden() {
        // Child elements are held as Asks. The object returned is the Ask's value cast to
        // KundenWerbenKunden, or null when no such child exists.
        Ask childAsk = getAsk().getAsk("kundenWerbenKunden");
        if (childAsk == null) {
            return null;
        } else {
            return (KundenWerbenKunden) childAsk.getValue();
        }
    }

    /**
     * <p>Wird gesetzt, wenn es sich um eine KundenWerbenKunden-Kampagne handelt.</p>
     * @param value the kundenWerbenKunden to set
     */
    public void setKundenWerbenKunden(KundenWerbenKunden value) throws AAWSpracheException {
        // Unlike the attribute setters, there is no null guard: value must be non-null because its
        // Ask is read directly. It is attached to this element before any mirroring takes place.
        this.getAsk().setAsk(value.getAsk());
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
             // The root is rebuilt after attaching the child, so the typed path and the lookups
             // that follow see the new tree.
             getAsk().getRootAsk().buildPathEntries();
             String pfad = getAsk().getPath().getTyped(); //gemapped Namen bis zur Kopie heraussuchen
             pfad = pfad.replaceFirst("Praeprognose", "Auftrag"); //in Kopie Prämapping finden     
             // The copy receives the result of clone, called with the mirrored Ask as argument,
             // rather than value's own Ask, which is already attached to this tree. This method
             // never places one Ask object in both trees.
             Ask copy = value.getAsk().clone(getAsk().getAskByPath(pfad));
             getAsk().getAskByPath(pfad) .setAsk(copy);
             // Both roots are rebuilt after the structural change: first this tree, then the
             // copy's root reached through the same path.
             getAsk().getRootAsk().buildPathEntries();
             getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();  
        } //end if
    }

    /**
     * <p>Retrieve the isPapierauftrag
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter3 .class)
    @XmlSchemaType(name = "boolean")
    public java.lang.Boolean isPapierauftrag() throws AAWSpracheException {
        // Returns null, not false, when unset. The value is stored as a Boolean by
        // setPapierauftrag.
        CommonAttribute commonAttrib = getAsk().getAttribute("papierauftrag");
        if (commonAttrib == null) {
            return null;
        } else {
            return (java.lang.Boolean) commonAttrib.getValue();
        }
    }

    /**
     * <p>Set the isPapierauftrag
     * @param value the papierauftrag to set
     */
    public void setPapierauftrag(java.lang.Boolean value) throws AAWSpracheException {
        // The same null rule and Praeprognose mirroring as setAktuellesSystem apply, with the type
        // Boolean.class.
        if ((value != null)) {
            CommonAttribute commonAttribute = getAsk().getAttribute("papierauftrag");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("papierauftrag");
                commonAttribute.setType(Boolean.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                 getAsk().getRootAsk().buildPathEntries();
                 String pfad = getAsk().getPath().getTyped(); //gemapped Namen bis zur Kopie heraussuchen
                 pfad = pfad.replaceFirst("Praeprognose", "Auftrag"); //in Kopie Prämapping finden
                 getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries(); //Kopie (auftrag) mappen lassen
                 commonAttribute = getAsk().getAskByPath(pfad).getAttribute("papierauftrag");
                 if (commonAttribute != null) {
                     commonAttribute.setValue(value);
                 } else {
                     commonAttribute = new Attribute();
                     commonAttribute.setName("papierauftrag");
                     commonAttribute.setType(Boolean.class);
                     commonAttribute.setValue(value);
                     getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                 }
            } //end if
        }
    }

    /**
     * <p>PKPro</p>
     */
    public String getPkPro() throws AAWSpracheException {
        CommonAttribute commonAttrib = getAsk().getAttribute("pkPro");
        if (commonAttrib == null) {
            return null;
        } else {
            return (java.lang.String) commonAttrib.getValue();
        }
    }

    /**
     * <p>PKPro</p>
     * @param value the pkPro to set
     */
    public void setPkPro(String value) throws AAWSpracheException {
        // The same null rule and Praeprognose mirroring as setAktuellesSystem apply.
        if ((value != null)) {
            CommonAttribute commonAttribute = getAsk().getAttribute("pkPro");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("pkPro");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                 getAsk().getRootAsk().buildPathEntries();
                 String pfad = getAsk().getPath().getTyped(); //gemapped Namen bis zur Kopie heraussuchen
                 pfad = pfad.replaceFirst("Praeprognose", "Auftrag"); //in Kopie Prämapping finden
                 getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries(); //Kopie (auftrag) mappen lassen
                 commonAttribute = getAsk().getAskByPath(pfad).getAttribute("pkPro");
                 if (commonAttribute != null) {
                     commonAttribute.setValue(value);
                 } else {
                     commonAttribute = new Attribute();
                     commonAttribute.setName("pkPro");
                     commonAttribute.setType(String.class);
                     commonAttribute.setValue(value);
                     getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                 }
            } //end if
        }
    }

    /**
     * <p>Gets the value of the preisElement property.</p>
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the preisElement property.
     * </p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPreisElement().add(newItem);
     * </pre>
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PreisElement }</p>
     * 
     */
    @XmlElement
    public List<PreisElement> getPreisElement() throws AAWSpracheException {
        // The first call stores an empty "preisElement" list in the Ask, as in
        // getAuftragsposition.
        List<Ask> childAskListe = getAsk().getListAsk("preisElement");
        if (childAskListe == null) {
            childAskListe = new ArrayList<Ask>(0);
            getAsk().setListAsk("preisElement", childAskListe);
        }
        return new AskListDecorator<PreisElement>(childAskListe, this);
    }

    /**
     * <p>Gets the value of the summen property.</p>
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the summen property.
     * </p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSummen().add(newItem);
     * </pre>
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Summen }</p>
     * 
     */
    @XmlElement
    public List<Summen> getSummen() throws AAWSpracheException {
        // The first call stores an empty "summen" list in the Ask, as in getAuftragsposition.
        List<Ask> childAskListe = getAsk().getListAsk("summen");
        if (childAskListe == null) {
            childAskListe = new ArrayList<Ask>(0);
            getAsk().setListAsk("summen", childAskListe);
        }
        return new AskListDecorator<Summen>(childAskListe, this);
    }

    /**
     * <p>Das Quellsystem.</p>
     */
    public String getSystemquelle() throws AAWSpracheException {
        CommonAttribute commonAttrib = getAsk().getAttribute("systemquelle");
        if (commonAttrib == null) {
            return null;
        } else {
            return (java.lang.String) commonAttrib.getValue();
        }
    }

    /**
     * <p>Das Quellsystem.</p>
     * @param value the systemquelle to set
     */
    public void setSystemquelle(String value) throws AAWSpracheException {
        // The same null rule and Praeprognose mirroring as setAktuellesSystem apply.
        if ((value != null)) {
            CommonAttribute commonAttribute = getAsk().getAttribute("systemquelle");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("systemquelle");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                 getAsk().getRootAsk().buildPathEntries();
                 String pfad = getAsk().getPath().getTyped(); //gemapped Namen bis zur Kopie heraussuchen
                 pfad = pfad.replaceFirst("Praeprognose", "Auftrag"); //in Kopie Prämapping finden
                 getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries(); //Kopie (auftrag) mappen lassen
                 commonAttribute = getAsk().getAskByPath(pfad).getAttribute("systemquelle");
                 if (commonAttribute != null) {
                     commonAttribute.setValue(value);
                 } else {
                     commonAttribute = new Attribute();
                     commonAttribute.setName("systemquelle");
                     commonAttribute.setType(String.class);
                     commonAttribute.setValue(value);
                     getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                 }
            } //end if
        }
    }

    /**
     * <p>Die vergebene VO-Nummer.
 Die VO-Nummer wird fuer den Auftragsstatusreport und zur Kommunikation fuer SWAP benoetigt.
 Es besteht eine 1:1-Beziehung von der Auftragsreferenz zur VO-Nummer.</p>
     */
    @XmlElement(name = "vONummer")
    public String getVONummer() throws AAWSpracheException {
        // The attribute key "vONummer" matches the XML element name, not "VONummer" from
        // propOrder.
        CommonAttribute commonAttrib = getAsk().getAttribute("vONummer");
        if (commonAttrib == null) {
            return null;
        } else {
            return (java.lang.String) commonAttrib.getValue();
        }
    }

    /**
     * <p>Die vergebene VO-Nummer.
 Die VO-Nummer wird fuer den Auftragsstatusreport und zur Kommunikation fuer SWAP benoetigt.
 Es besteht eine 1:1-Beziehung von der Auftragsreferenz zur VO-Nummer.</p>
     * @param value the voNummer to set
     */
    public void setVONummer(String value) throws AAWSpracheException {
        // The same null rule and Praeprognose mirroring apply, under the key "vONummer" in both
        // trees.
        if ((value != null)) {
            CommonAttribute commonAttribute = getAsk().getAttribute("vONummer");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("vONummer");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                 getAsk().getRootAsk().buildPathEntries();
                 String pfad = getAsk().getPath().getTyped(); //gemapped Namen bis zur Kopie heraussuchen
                 pfad = pfad.replaceFirst("Praeprognose", "Auftrag"); //in Kopie Prämapping finden
                 getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries(); //Kopie (auftrag) mappen lassen
                 commonAttribute = getAsk().getAskByPath(pfad).getAttribute("vONummer");
                 if (commonAttribute != null) {
                     commonAttribute.setValue(value);
                 } else {
                     commonAttribute = new Attribute();
                     commonAttribute.setName("vONummer");
                     commonAttribute.setType(String.class);
                     commonAttribute.setValue(value);
                     getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                 }
            } //end if
        }
    }

    /**
     * <p>Organisationseinheit und Mitarbeiter</p>
     */
    public VertriebsOrganisation getVertriebsOrganisation() {
        // The object returned is the child Ask's value cast to VertriebsOrganisation, or null when
        // no such child exists.
        Ask childAsk = getAsk().getAsk("vertriebsOrganisation");
        if (childAsk == null) {
            return null;
        } else {
            return (VertriebsOrganisation) childAsk.getValue();
        }
    }

    /**
     * <p>Organisationseinheit und Mitarbeiter</p>
     * @param value the vertriebsOrganisation to set
     */
    public void setVertriebsOrganisation(VertriebsOrganisation value) throws AAWSpracheException {
        // The same rules as setKundenWerbenKunden apply. Value must be non-null and is attached
        // here first. In a Praeprognose tree the Auftrag copy gets a clone, after which both roots
        // rebuild their path entries.
        this.getAsk().setAsk(value.getAsk());
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
             getAsk().getRootAsk().buildPathEntries();
             String pfad = getAsk().getPath().getTyped(); //gemapped Namen bis zur Kopie heraussuchen
             pfad = pfad.replaceFirst("Praeprognose", "Auftrag"); //in Kopie Prämapping finden
             Ask copy = value.getAsk().clone(getAsk().getAskByPath(pfad));
             getAsk().getAskByPath(pfad).setAsk(copy);
             getAsk().getRootAsk().buildPathEntries();
             getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
        } //end if
    }

    /**
     * <p>Der Erfassungs- oder vorherige Vertriebskanal.</p>
     */
    public String getVertriebskanalId() throws AAWSpracheException {
        CommonAttribute commonAttrib = getAsk().getAttribute("vertriebskanalId");
        if (commonAttrib == null) {
            return null;
        } else {
            return (java.lang.String) commonAttrib.getValue();
        }
    }

    /**
     * <p>Der Erfassungs- oder vorherige Vertriebskanal.</p>
     * @param value the vertriebskanalId to set
     */
    public void setVertriebskanalId(String value) throws AAWSpracheException {
        // The same null rule and Praeprognose mirroring as setAktuellesSystem apply.
        if ((value != null)) {
            CommonAttribute commonAttribute = getAsk().getAttribute("vertriebskanalId");
            if (commonAttribute != null) {
                commonAttribute.setValue(value);
            } else {
                commonAttribute = new Attribute();
                commonAttribute.setName("vertriebskanalId");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().setAttribute(commonAttribute);
            }
            if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                 getAsk().getRootAsk().buildPathEntries();
                 String pfad = getAsk().getPath().getTyped(); //gemapped Namen bis zur Kopie heraussuchen
                 pfad = pfad.replaceFirst("Praeprognose", "Auftrag"); //in Kopie Prämapping finden
                 getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries(); //Kopie (auftrag) mappen lassen
                 commonAttribute = getAsk().getAskByPath(pfad).getAttribute("vertriebskanalId");
                 if (commonAttribute != null) {
                     commonAttribute.setValue(value);
                 } else {
                     commonAttribute = new Attribute();
                     commonAttribute.setName("vertriebskanalId");
                     commonAttribute.setType(String.class);
                     commonAttribute.setValue(value);
                     getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                 }
            } //end if
        }
    }

}
