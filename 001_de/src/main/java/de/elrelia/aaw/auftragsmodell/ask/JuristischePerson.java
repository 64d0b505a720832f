/*
 * Models a customer recorded as a legal entity on top of Kunde, with every property held on the
 * element's ask node rather than in fields. The contact person is a child ask; company name, name
 * suffix, legal form and register kind, place and number are String attributes; the self-employed
 * flag is a Boolean attribute. Getters read by name and return null when nothing is stored.
 * Setters update or create the local entry and, when the root ask is named praeprognose in any
 * case, write the same value into the ask at the matching Auftrag path. JAXB marshals the
 * properties in the listed propOrder.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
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
import org.w3._2001.xmlschema.Adapter3;

/**
 * JuristischePerson
 * Bezeichnung : über eine rechtssubjekt
 * Beschreibung: Der Kunde wird als juristische Person angelegt
 */

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "JuristischePerson", propOrder = {"ansprechpartner", "firmenname", "namenszusatz", "rechtsform", "registerart", 
"registereintragsort", "registernummer", "selbststaendigerFreiberufler"})
public class JuristischePerson extends de.elrelia.aaw.auftragsmodell.ask.Kunde implements Serializable {


	/*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // The text is produced by reflection over all fields up the class chain, so it shows
        // whatever Kunde and its superclasses hold.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }


    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object that) {
        // Reflection-based equality over this class and its superclasses, transient fields
        // excluded. No fields are declared here, so two instances are equal when their classes are
        // compatible and their inherited field values match.
        return EqualsBuilder.reflectionEquals(this, that);
    }


    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps hashCode consistent with
        // equals.
        return HashCodeBuilder.reflectionHashCode(this);
    }


    
    /**
     * Gibt das Attribut ansprechpartner zurueck
     * Bezeichnung : Ansprechpartner
     * Beschreibung: Ansprechpartner
     * @return <code>Ansprechpartner</code>
     */
    public de.elrelia.aaw.auftragsmodell.ask.Ansprechpartner getAnsprechpartner()
    {
        // The contact is a child ask, not an attribute. The ask's value is cast to
        // Ansprechpartner, so a value of another type throws ClassCastException.
        Ask childAsk = getAsk().getAsk("ansprechpartner");
        if (childAsk == null)
        {
            return null;
        }
        return (de.elrelia.aaw.auftragsmodell.ask.Ansprechpartner) childAsk.getValue();
        
    }

    /**
     * Setzt das Attribut ansprechpartner
     * Bezeichnung : Ansprechpartner
     * Beschreibung: Ansprechpartner
     * @param value
     */
    public void setAnsprechpartner(de.elrelia.aaw.auftragsmodell.ask.Ansprechpartner value) throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        // Unlike the attribute setters, this one has no null check: a null argument throws
        // NullPointerException at value.getAsk(). The contact's own ask is passed to setAsk on
        // this element's ask.
        getAsk().setAsk(value.getAsk());
        
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
        {
            // The root's path entries are rebuilt before this element's typed path is read, and
            // that path, not the contact's, locates the Auftrag counterpart.
            getAsk().getRootAsk().buildPathEntries();  
            String pfad = getAsk().getPath().getTyped();

            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
            // The counterpart receives the result of clone, called with the counterpart as
            // argument, instead of the ask instance already attached here.
            Ask copy = value.getAsk().clone(getAsk().getAskByPath(pfad));
            // The counterpart's setAsk receives the clone, matching the local setAsk call above.
            getAsk().getAskByPath(pfad).setAsk(copy);
            // Both roots are rebuilt again after the insertion, in addition to the rebuild done
            // before the path was read.
            getAsk().getRootAsk().buildPathEntries();
            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
            
        }
        
    }




    
    /**
     * Gibt das Attribut firmenname zurueck
     * Bezeichnung : Firmenname
     * Beschreibung: Firmenname, bei juristischen Personen
     * @return <code>String</code>
     */
    public String getFirmenname() throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        // A company name that was never set reads as null. Any non-String value stored under
        // firmenname would make the cast fail.
        CommonAttribute commonAttrib = getAsk().getAttribute("firmenname");
        if (commonAttrib == null)
        {
            return null;
        }
        return (String) commonAttrib.getValue();
    }

    /**
     * Setzt das Attribut firmenname
     * Bezeichnung : Firmenname
     * Beschreibung: Firmenname, bei juristischen Personen
     * @param value
     */
    public void setFirmenname(String value) throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        // Null is ignored, so passing null cannot remove a company name already stored.
        if (value == null)
        {
            return;
        }

        // Local write first: an existing attribute keeps its identity and only gets the new value;
        // otherwise a String-typed attribute named firmenname is created and attached.
        CommonAttribute commonAttribute = getAsk().getAttribute("firmenname");
        if (commonAttribute != null)
        {
            commonAttribute.setValue(value);
        }
        else
        {
            commonAttribute = new Attribute();
            commonAttribute.setName("firmenname");
            commonAttribute.setType(String.class);
            commonAttribute.setValue(value);
            getAsk().setAttribute(commonAttribute);
        }
      
        // The counterpart write happens only for a praeprognose root. The typed path text, e.g.
        // Praeprognose/kunde, is turned into Auftrag/kunde, and the same update-or-create logic
        // runs on the ask found there.
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
        {
            getAsk().getRootAsk().buildPathEntries();
            String pfad = getAsk().getPath().getTyped();
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
            // The counterpart's root is rebuilt before its attribute is looked up. getAskByPath is
            // called anew at each step rather than kept in a variable, so it runs two or three
            // times per write.
            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
            commonAttribute = getAsk().getAskByPath(pfad).getAttribute("firmenname");
            if (commonAttribute != null)
            {
                commonAttribute.setValue(value);
            }
            else
            {
                commonAttribute = new Attribute();
                commonAttribute.setName("firmenname");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
            }
        }
   
    }



    
    /**
     * Gibt das Attribut namenszusatz zurueck
     * Bezeichnung : Namenszusatz
     * Beschreibung: Namenszusatz
     * @return <code>String</code>
     */
    public String getNamenszusatz() throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        // Same read pattern as getFirmenname; null means the name suffix was never set.
        CommonAttribute commonAttrib = getAsk().getAttribute("namenszusatz");
        if (commonAttrib == null)
        {
            return null;
        }
        return (String) commonAttrib.getValue();
    }

    /**
     * Setzt das Attribut namenszusatz
     * Bezeichnung : Namenszusatz
     * Beschreibung: Namenszusatz
     * @param value
     */
    public void setNamenszusatz(String value) throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        // Behaves like setFirmenname under the name namenszusatz: null is skipped, the local
        // attribute is updated or created, then the write is repeated when the root is a
        // praeprognose ask.
        if (value == null)
        {
            return;
        }

        CommonAttribute commonAttribute = getAsk().getAttribute("namenszusatz");
        if (commonAttribute != null)
        {
            commonAttribute.setValue(value);
        }
        else
        {
            commonAttribute = new Attribute();
            commonAttribute.setName("namenszusatz");
            commonAttribute.setType(String.class);
            commonAttribute.setValue(value);
            getAsk().setAttribute(commonAttribute);
        }
      
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
        {
            getAsk().getRootAsk().buildPathEntries();
            String pfad = getAsk().getPath().getTyped();
            // replaceFirst treats its first argument as a regular expression. Praeprognose has no
            // special characters, so it matches literally, and only the first case-sensitive
            // occurrence changes.
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
            commonAttribute = getAsk().getAskByPath(pfad).getAttribute("namenszusatz");
            if (commonAttribute != null)
            {
                commonAttribute.setValue(value);
            }
            else
            {
                commonAttribute = new Attribute();
                commonAttribute.setName("namenszusatz");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
            }
        }
   
    }



    
    /**
     * Gibt das Attribut rechtsform zurueck
     * Bezeichnung : Rechtsform des Unternehmens
     * Beschreibung: Rechtsform des Unternehmens, nur für juristische Personen
     * @return <code>String</code>
     */
    public String getRechtsform() throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        // The legal form comes back as a plain String; nothing here checks it against a list of
        // forms.
        CommonAttribute commonAttrib = getAsk().getAttribute("rechtsform");
        if (commonAttrib == null)
        {
            return null;
        }
        return (String) commonAttrib.getValue();
    }

    /**
     * Setzt das Attribut rechtsform
     * Bezeichnung : Rechtsform des Unternehmens
     * Beschreibung: Rechtsform des Unternehmens, nur für juristische Personen
     * @param value
     */
    public void setRechtsform(String value) throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        // No check beyond null: any non-null String is stored unchanged as the legal form.
        if (value == null)
        {
            return;
        }

        CommonAttribute commonAttribute = getAsk().getAttribute("rechtsform");
        if (commonAttribute != null)
        {
            commonAttribute.setValue(value);
        }
        else
        {
            commonAttribute = new Attribute();
            commonAttribute.setName("rechtsform");
            commonAttribute.setType(String.class);
            commonAttribute.setValue(value);
            getAsk().setAttribute(commonAttribute);
        }
      
        // If the root name matches praeprognose but the path text lacks Praeprognose in that exact
        // case, replaceFirst leaves the path unchanged, and the lookup targets this same tree's
        // path.
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
        {
            getAsk().getRootAsk().buildPathEntries();
            String pfad = getAsk().getPath().getTyped();
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
            commonAttribute = getAsk().getAskByPath(pfad).getAttribute("rechtsform");
            if (commonAttribute != null)
            {
                commonAttribute.setValue(value);
            }
            else
            {
                commonAttribute = new Attribute();
                commonAttribute.setName("rechtsform");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
            }
        }
   
    }



    
    /**
     * Gibt das Attribut registerart zurueck
     * Bezeichnung : Registerart des Unternehmens
     * Beschreibung: Registerart des Unternehmens, nur für juristische Personen
     * @return <code>String</code>
     */
    public String getRegisterart() throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        // The register kind is read by the attribute name registerart; null when absent.
        CommonAttribute commonAttrib = getAsk().getAttribute("registerart");
        if (commonAttrib == null)
        {
            return null;
        }
        return (String) commonAttrib.getValue();
    }

    /**
     * Setzt das Attribut registerart
     * Bezeichnung : Registerart des Unternehmens
     * Beschreibung: Registerart des Unternehmens, nur für juristische Personen
     * @param value
     */
    public void setRegisterart(String value) throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        if (value == null)
        {
            return;
        }

        // Looked up by the same name the creation branch below uses, so a repeated call updates
        // the found attribute rather than adding another.
        CommonAttribute commonAttribute = getAsk().getAttribute("registerart");
        if (commonAttribute != null)
        {
            commonAttribute.setValue(value);
        }
        else
        {
            commonAttribute = new Attribute();
            commonAttribute.setName("registerart");
            commonAttribute.setType(String.class);
            commonAttribute.setValue(value);
            getAsk().setAttribute(commonAttribute);
        }
      
        // Every call with a praeprognose root repeats both path rebuilds, once per attribute
        // written.
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
        {
            getAsk().getRootAsk().buildPathEntries();
            String pfad = getAsk().getPath().getTyped();
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
            commonAttribute = getAsk().getAskByPath(pfad).getAttribute("registerart");
            if (commonAttribute != null)
            {
                commonAttribute.setValue(value);
            }
            else
            {
                commonAttribute = new Attribute();
                commonAttribute.setName("registerart");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
            }
        }
   
    }



    
    /**
     * Gibt das Attribut registereintragsort zurueck
     * Bezeichnung : Ort des Registereintrages
     * Beschreibung: Ort, des Registereintrages des Unternehmens, nur für juristische Personen
     * @return <code>String</code>
     */
    public String getRegistereintragsort() throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        // Place of registration, read like the other String attributes.
        CommonAttribute commonAttrib = getAsk().getAttribute("registereintragsort");
        if (commonAttrib == null)
        {
            return null;
        }
        return (String) commonAttrib.getValue();
    }

    /**
     * Setzt das Attribut registereintragsort
     * Bezeichnung : Ort des Registereintrages
     * Beschreibung: Ort, des Registereintrages des Unternehmens, nur für juristische Personen
     * @param value
     */
    public void setRegistereintragsort(String value) throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        // Null leaves the stored place untouched.
        if (value == null)
        {
            return;
        }

        CommonAttribute commonAttribute = getAsk().getAttribute("registereintragsort");
        if (commonAttribute != null)
        {
            commonAttribute.setValue(value);
        }
        else
        {
            commonAttribute = new Attribute();
            commonAttribute.setName("registereintragsort");
            commonAttribute.setType(String.class);
            commonAttribute.setValue(value);
            getAsk().setAttribute(commonAttribute);
        }
      
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
        {
            getAsk().getRootAsk().buildPathEntries();
            String pfad = getAsk().getPath().getTyped();
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
            // The counterpart may lack the attribute even when the local ask had it, so the
            // update-or-create decision is made separately for each tree.
            commonAttribute = getAsk().getAskByPath(pfad).getAttribute("registereintragsort");
            if (commonAttribute != null)
            {
                commonAttribute.setValue(value);
            }
            else
            {
                commonAttribute = new Attribute();
                commonAttribute.setName("registereintragsort");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
            }
        }
   
    }



    
    /**
     * Gibt das Attribut registernummer zurueck
     * Bezeichnung : Nummer des Registereintrages
     * Beschreibung: Nummer des Registereintrages, nur für juristische Personen
     * @return <code>String</code>
     */
    public String getRegisternummer() throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        // The register number is kept as text, so leading zeros or letters are returned exactly as
        // stored.
        CommonAttribute commonAttrib = getAsk().getAttribute("registernummer");
        if (commonAttrib == null)
        {
            return null;
        }
        return (String) commonAttrib.getValue();
    }

    /**
     * Setzt das Attribut registernummer
     * Bezeichnung : Nummer des Registereintrages
     * Beschreibung: Nummer des Registereintrages, nur für juristische Personen
     * @param value
     */
    public void setRegisternummer(String value) throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        if (value == null)
        {
            return;
        }

        // Same update-or-create step as the other attribute setters, under registernummer.
        CommonAttribute commonAttribute = getAsk().getAttribute("registernummer");
        if (commonAttribute != null)
        {
            commonAttribute.setValue(value);
        }
        else
        {
            commonAttribute = new Attribute();
            commonAttribute.setName("registernummer");
            commonAttribute.setType(String.class);
            commonAttribute.setValue(value);
            getAsk().setAttribute(commonAttribute);
        }
      
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
        {
            getAsk().getRootAsk().buildPathEntries();
            String pfad = getAsk().getPath().getTyped();
            // Path rewrite as in the other setters: only the first Praeprognose in the typed path
            // becomes Auftrag.
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
            commonAttribute = getAsk().getAskByPath(pfad).getAttribute("registernummer");
            if (commonAttribute != null)
            {
                commonAttribute.setValue(value);
            }
            else
            {
                commonAttribute = new Attribute();
                commonAttribute.setName("registernummer");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                // Created on the counterpart with String type, matching the local creation above.
                getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
            }
        }
   
    }



    
    /**
     * Gibt das Attribut selbststaendigerFreiberufler zurueck
     * Bezeichnung : Selbstständiger / Freiberufler
     * Beschreibung: nur für juristische Personen, Angabe ist optional
     * @return <code>Boolean</code>
     */
    
    @XmlElement(type=String.class)
    @XmlJavaTypeAdapter(Adapter3 .class)
    @XmlSchemaType(name = "boolean")  
    public Boolean isSelbststaendigerFreiberufler() throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        // The flag is optional, so null means not stated, and the stored value is cast to Boolean,
        // not String. On the XML side the annotations bind it as a String element of schema type
        // boolean, converted through Adapter3.
        CommonAttribute commonAttrib = getAsk().getAttribute("selbststaendigerFreiberufler");
        if (commonAttrib == null)
        {
            return null;
        }
        return (Boolean) commonAttrib.getValue();
    }

    /**
     * Setzt das Attribut selbststaendigerFreiberufler
     * Bezeichnung : Selbstständiger / Freiberufler
     * Beschreibung: nur für juristische Personen, Angabe ist optional
     * @param value
     */
    public void setSelbststaendigerFreiberufler(Boolean value) throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        // Null is skipped, so once set the flag cannot be reset to not stated; false is stored
        // just like true.
        if (value == null)
        {
            return;
        }

        CommonAttribute commonAttribute = getAsk().getAttribute("selbststaendigerFreiberufler");
        if (commonAttribute != null)
        {
            commonAttribute.setValue(value);
        }
        else
        {
            // The created attribute is typed Boolean.class, the only non-String attribute type in
            // this class, matching the Boolean cast in the getter.
            commonAttribute = new Attribute();
            commonAttribute.setName("selbststaendigerFreiberufler");
            commonAttribute.setType(Boolean.class);
            commonAttribute.setValue(value);
            getAsk().setAttribute(commonAttribute);
        }
      
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
        {
            getAsk().getRootAsk().buildPathEntries();
            String pfad = getAsk().getPath().getTyped();
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
            // The counterpart's attribute is looked up by the same name and, when created, gets
            // the same Boolean type.
            commonAttribute = getAsk().getAskByPath(pfad).getAttribute("selbststaendigerFreiberufler");
            if (commonAttribute != null)
            {
                commonAttribute.setValue(value);
            }
            else
            {
                commonAttribute = new Attribute();
                commonAttribute.setName("selbststaendigerFreiberufler");
                commonAttribute.setType(Boolean.class);
                commonAttribute.setValue(value);
                getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
            }
        }
   
    }



}
