/*
 * Wraps an ask node as a function entry whose name and type are stored as the attributes xsi-name
 * and xsi-type. Further attributes can be set, read by name or listed. Child asks named
 * leistungsmerkmal are offered as a typed list, and lookup by feature name walks that list. The
 * natural order compares function names, and none of the writes here is mirrored into another
 * tree.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;
import de.elrelia.aaw.auftragsmodell.util.AskListDecorator;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Funktion
 * Bezeichnung : Funktion
 * Beschreibung: Funktion
 */

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Funktion", namespace = "http://www.ordermodel.example/Funktion")
public class Funktion extends de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement implements Comparable<Funktion> {


    /**
     * Gibt eine Liste mit allen KindEls zurueck
     *
     * @return
     */
    public java.util.List<Leistungsmerkmal> getLeistungsmerkmale() {
        // Each call fetches the current child list and wraps it in a new AskListDecorator typed to
        // Leistungsmerkmal, passing this element along.
        java.util.List<Ask> askList = getAsk().getListAsk("leistungsmerkmal");
        return new AskListDecorator<Leistungsmerkmal>(askList, this);
    }

    
    /**
     * @param name
     * @return
     */
    public Leistungsmerkmal getLeistungsmerkmal(String name) {
        // The loop has no break, so with duplicate names the last match wins; a null name or no
        // match returns null.
        Leistungsmerkmal found = null;
        if (name!=null) {
            for(Leistungsmerkmal lm : getLeistungsmerkmale()) {
                if (name.equals(lm.getLeistungsmerkmalName())) {
                    found = lm;
                }   
            }
        }
        return found;
    }

    /**
     * Setze den Funktionsnamen
     * @param name
     * @throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
     */
    public void setFunktionName(String name) throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        // Always builds a fresh Attribute, even when xsi-name already exists, and passes a null
        // name on as the value instead of skipping it.
        CommonAttribute attribute = new Attribute();
        attribute.setName("xsi-name");
        attribute.setType(String.class);
        attribute.setValue(name);
        getAsk().setAttribute(attribute);
    }
    
    /**
     * Setze den Funktionstyp
     * @param type
     * @throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
     */
    public void setFunktionType(String type) throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        // Same steps as setFunktionName, under the name xsi-type.
        CommonAttribute attribute = new Attribute();
        attribute.setName("xsi-type");
        attribute.setType(String.class);
        attribute.setValue(type);
        getAsk().setAttribute(attribute);
    }
    
    
    /**
     * Liefert den Funktionsnamen
     * @return
     */
    @XmlTransient
    public String getFunktionName() {
        // Returns the value's toString, so a non-String value still yields text. The result is
        // null when the attribute or its value is missing, and XmlTransient keeps this property
        // out of the XML binding.
        String name = null;
        CommonAttribute attribute = getAsk().getAttribute("xsi-name");
        if ((attribute != null) && (attribute.getValue()!=null)) {
            name = attribute.getValue().toString();    
        }
        return name;
    }
    
    /**
     * Liefert den Funktionstyp
     * @return
     */
    @XmlTransient
    public String getFunktionType() {
        String typ = null;
        CommonAttribute attribute = getAsk().getAttribute("xsi-type");
        // Same null handling as getFunktionName: both a missing attribute and a null value give
        // null.
        if ((attribute != null) && (attribute.getValue()!=null)) {
            typ = attribute.getValue().toString();    
        }
        return typ;
    }
    
   
    
    /**
     * Setzt ein zusaetzliches Attribut 
     * @param attrib
     * @throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException
     */
    public void setFunktionAttribute(CommonAttribute attrib) throws de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException {
        // The attribute is handed to the ask as given, with its own name and type; no null check
        // or mirroring happens here.
        getAsk().setAttribute(attrib);
    }
    
    /**
     * Sucht nach einem Attribut mit gegebenem Namen
     * @param name
     * @return <code>CommonAttribute</code>
     */
    public CommonAttribute getFunktionAttribute(String name) {
        return getAsk().getAttribute(name);
    }
    
    /**
     * Liefert alle bisher gesetzten Attribute
     * @return java.util.List<CommonAttribute>
     */
    public java.util.List<CommonAttribute> getFunktionAttributes() {
        return getAsk().getAllAttributes();
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Funktion funktion) {
        
        // Orders names lexicographically and case-sensitively, e.g. Abc before abc because 'A' is
        // 65 and 'a' is 97. Both names must be non-null, or a NullPointerException follows.
        return getFunktionName().compareTo(funktion.getFunktionName());
    }
}
