/*
 * Presents a fax number and its dialling code as typed properties of an order-position element,
 * while the values themselves live as named attributes on the element's ask node. Each getter
 * reads the attribute by name and casts it to String. Each setter updates or creates the
 * attribute. When the ask's root is named praeprognose in any letter case, the setter repeats the
 * write on the ask at the same path with Praeprognose replaced by Auftrag. JAXB binds both
 * properties in the listed propOrder, and equality, hashing and text form come from reflection.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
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
 * Fax
 * Bezeichnung : Fax
 * Beschreibung: Fax
 */

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Fax", propOrder = {"faxNummer", "faxVorwahl"})
public class Fax extends  de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement implements Serializable {


	/*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Builds the text by reflection over the object's fields, inherited ones included, so no
        // field list needs maintaining here.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }


    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object that) {
        // Compares field values by reflection, superclass fields included and transient ones
        // skipped. This class declares no fields, so equality rests entirely on what the
        // superclass holds.
        return EqualsBuilder.reflectionEquals(this, that);
    }


    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Reflection over the same fields as equals, so equal objects get equal hash codes.
        return HashCodeBuilder.reflectionHashCode(this);
    }


    
    /**
     * Gibt das Attribut faxNummer zurueck
     * Bezeichnung : Fax-Nummer
     * Beschreibung: Fax-Nummer des Kunden
     * @return <code>String</code>
     */
    public String getFaxNummer() throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        // Reads from the ask node, not a field. A missing attribute yields null, and a stored
        // value that is not a String makes the cast throw ClassCastException.
        CommonAttribute commonAttrib = getAsk().getAttribute("faxNummer");
        if (commonAttrib == null)
        {
            return null;
        }
        return (String) commonAttrib.getValue();
    }

    /**
     * Setzt das Attribut faxNummer
     * Bezeichnung : Fax-Nummer
     * Beschreibung: Fax-Nummer des Kunden
     * @param value
     */
    public void setFaxNummer(String value) throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        // A null argument is ignored, so this setter cannot clear a number once it is set; the old
        // value stays.
        if (value == null)
        {
            return;
        }

        // Reuses an existing attribute when there is one; otherwise a String-typed attribute named
        // faxNummer is created and attached.
        CommonAttribute commonAttribute = getAsk().getAttribute("faxNummer");
        if (commonAttribute != null)
        {
            commonAttribute.setValue(value);
        }
        else
        {
            commonAttribute = new Attribute();
            commonAttribute.setName("faxNummer");
            commonAttribute.setType(String.class);
            commonAttribute.setValue(value);
            getAsk().setAttribute(commonAttribute);
        }
      
        // The mirroring step runs only when the root name equals praeprognose, ignoring case.
        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
        {
            // Rebuilds this root's path entries before the typed path is read, then the
            // counterpart's root before its attribute is looked up.
            getAsk().getRootAsk().buildPathEntries();
            String pfad = getAsk().getPath().getTyped();
            // replaceFirst changes only the first case-sensitive occurrence, e.g. a path text
            // Praeprognose/kunde/fax becomes Auftrag/kunde/fax.
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
            // The counterpart may lack the attribute even when the local ask had it, so the
            // update-or-create choice is made again for that tree.
            commonAttribute = getAsk().getAskByPath(pfad).getAttribute("faxNummer");
            if (commonAttribute != null)
            {
                commonAttribute.setValue(value);
            }
            else
            {
                commonAttribute = new Attribute();
                commonAttribute.setName("faxNummer");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
            }
        }
   
    }



    
    /**
     * Gibt das Attribut faxVorwahl zurueck
     * Bezeichnung : Vorwahl der Fax-Nummer
     * Beschreibung: Vorwahl der Fax-Nummer
     * @return <code>String</code>
     */
    public String getFaxVorwahl() throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        CommonAttribute commonAttrib = getAsk().getAttribute("faxVorwahl");
        if (commonAttrib == null)
        {
            return null;
        }
        return (String) commonAttrib.getValue();
    }

    /**
     * Setzt das Attribut faxVorwahl
     * Bezeichnung : Vorwahl der Fax-Nummer
     * Beschreibung: Vorwahl der Fax-Nummer
     * @param value
     */
    public void setFaxVorwahl(String value) throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
    {
        if (value == null)
        {
            return;
        }

        // Same pattern as setFaxNummer under the name faxVorwahl: null is skipped, the local
        // attribute is updated or created, then the Auftrag counterpart gets the same value.
        CommonAttribute commonAttribute = getAsk().getAttribute("faxVorwahl");
        if (commonAttribute != null)
        {
            commonAttribute.setValue(value);
        }
        else
        {
            commonAttribute = new Attribute();
            commonAttribute.setName("faxVorwahl");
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
            commonAttribute = getAsk().getAskByPath(pfad).getAttribute("faxVorwahl");
            if (commonAttribute != null)
            {
                commonAttribute.setValue(value);
            }
            else
            {
                commonAttribute = new Attribute();
                commonAttribute.setName("faxVorwahl");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
            }
        }
   
    }


}
