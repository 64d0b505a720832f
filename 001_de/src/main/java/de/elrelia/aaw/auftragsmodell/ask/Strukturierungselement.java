/*
 * Represents a node in a tree of elements whose name, type and further attributes all live on its
 * Ask, with name and type under the keys xsi-name and xsi-type. Children come from the Ask's list
 * strukturierungselemente, wrapped together with this element in an AskListDecorator; lookup by
 * name scans that list, and ordering compares names.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;
import de.elrelia.aaw.auftragsmodell.util.AskListDecorator;

import java.util.List;

public class Strukturierungselement extends AuftragsPositionsElement
       implements Comparable<Strukturierungselement> {

  /**
   * method for the list associated with strukturierungselement
   * strukturierungselemente
   */
  public List<Strukturierungselement> getStrukturierungselemente() {

      List<Ask> askList = this.getAsk().getListAsk("strukturierungselemente");
       // Each call builds a new decorator over the list the Ask returns at that moment.
       return new AskListDecorator<Strukturierungselement>(askList, this);
    }

    public Strukturierungselement getStukturierungselement(String name) {

        Strukturierungselement found = null;
        // A null name returns null without reading the children, and the loop runs to the end
        // instead of stopping at a hit.
        if (name != null)
        {
            // the last element with a matching name wins
            for (Strukturierungselement se : this.getStrukturierungselemente())
            {
                if (name.equals(se.getStrukturierungselementName())) found = se;
            }
        }
        return found;
    }

    public void setStrukturierungselementName(String name) throws AAWSpracheException {

        // A fresh String-typed attribute is built on every call and a null name is passed through
        // as its value, unlike the null-guarded setters in Summen.
        CommonAttribute attribute = new Attribute();
        attribute.setName("xsi-name");
        attribute.setType(String.class);
        attribute.setValue(name);
        this.getAsk().setAttribute(attribute);
    }

    public void setStrukturierungselementType(String type) throws AAWSpracheException {

        CommonAttribute attribute = new Attribute();
        attribute.setName("xsi-type");
        attribute.setType(String.class);
        attribute.setValue(type);
        this.getAsk().setAttribute(attribute);
    }

    public String getStrukturierungselementName() {

        String name = null;
        CommonAttribute attribute = 
            this.getAsk().getAttribute("xsi-name");
        // Both a missing attribute and a null value yield null; other values are turned into text
        // by toString, not cast.
        if (attribute != null && attribute.getValue() != null)
        {
            name = attribute.getValue().toString();
        }
        return name;
    }

    public String getStrukturierungselementType() {

        String typ = null;
        CommonAttribute attribute = 
            this.getAsk().getAttribute("xsi-type");
        if (attribute != null && attribute.getValue() != null)
          typ = attribute.getValue().toString();
        return typ;
    }

    public void setStrukturierungselementAttribute(CommonAttribute attrib) throws AAWSpracheException {

        this.getAsk().setAttribute(attrib);
    }

    public CommonAttribute getStrukturierungselementAttribute(String name) {

        return this.getAsk().getAttribute(name);
    }

    public List<CommonAttribute> getStrukturierungselementAttributes() {

        return this.getAsk().getAllAttributes();
    }

    public int compareTo(Strukturierungselement strukturierungselement)
    {
        // Both names must be non-null, as String.compareTo throws NullPointerException otherwise;
        // names "a" and "b" give a negative result, so "a" sorts first.
        return this.getStrukturierungselementName().compareTo(strukturierungselement.getStrukturierungselementName());
    }
}
