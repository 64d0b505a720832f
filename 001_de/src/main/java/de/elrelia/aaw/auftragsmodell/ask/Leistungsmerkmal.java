/*
 * Exposes an Ask node as a named, typed element that has a list of Strukturierungselement children
 * and freely named attributes. The name and type are stored in the attributes xsi-name and
 * xsi-type. Instances are ordered by that name.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;
import de.elrelia.aaw.auftragsmodell.util.AskListDecorator;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Leistungsmerkmal", namespace = "http://www.provider.example/Leistungsmerkmal")
public class Leistungsmerkmal extends AuftragsPositionsElement implements Comparable<Leistungsmerkmal> {

	/**
	 * Rückgabe einer Liste mit Strukturierungselementen des Leistungsmerkmals
	 * 
	 * @return Liste von Strukturierungselementen
	 */
	public List<Strukturierungselement> getStrukturierungselemente() {
		// The child list named strukturierungselemente is wrapped in an AskListDecorator together
		// with this object, giving callers a list typed as Strukturierungselement.
		List<Ask> askList = this.getAsk().getListAsk("strukturierungselemente");
		return new AskListDecorator<Strukturierungselement>(askList, this);
	}

	/**
	 * Rückgabe des Strukturierungselements des Leistungsmerkmals mit übergebenem
	 * Namen. Falls kein Strukturierungselement vorhanden wird null zurückgegeben.
	 * 
	 * @param name
	 * @return Strukturierungselement mit übergebenem Namen
	 */
	public Strukturierungselement getStukturierungselement(String name) {
		// The loop does not stop at a match, so with duplicate names the last element found wins;
		// a null name or no match gives null.
		Strukturierungselement found = null;
		if (name != null) {
			for (Strukturierungselement se : getStrukturierungselemente()) {
				if (name.equals(se.getStrukturierungselementName())) {
					found = se;
				}
			}
		}
		return found;
	}

	public void setLeistungsmerkmalName(String name) throws AAWSpracheException {
		// A new Attribute is built on every call and handed to setAttribute; name is not checked,
		// so null is passed through as the value.
		CommonAttribute attribute = new Attribute();
		attribute.setName("xsi-name");
		attribute.setType(String.class);

		attribute.setValue(name);
		this.getAsk().setAttribute(attribute);
	}

	public void setLeistungsmerkmalType(String type) throws AAWSpracheException {
		CommonAttribute attribute = new Attribute();
		attribute.setName("xsi-type");
		attribute.setType(String.class);
		attribute.setValue(type);
		this.getAsk().setAttribute(attribute);
	}

	public String getLeistungsmerkmalName() {
		String name = null;
		// Any value type is accepted and rendered with toString; a missing attribute or a null
		// value gives null.
		CommonAttribute attribute = this.getAsk().getAttribute("xsi-name");
		if (attribute != null) {
			if (attribute.getValue() != null)
				name = attribute.getValue().toString();
		}
		return name;
	}

	public String getLeistungsmerkmalType() {
		String typ = null;
		CommonAttribute attribute = this.getAsk().getAttribute("xsi-type");
		if (attribute != null) {
			if (attribute.getValue() != null)
				typ = (attribute.getValue()).toString();
		}
		return typ;
	}

	public void setLeistungsmerkmalAttribute(CommonAttribute attrib) throws AAWSpracheException {
		this.getAsk().setAttribute(attrib);
	}

	public CommonAttribute getLeistungsmerkmalAttribute(String name) {
		return this.getAsk().getAttribute(name);
	}

	public List<CommonAttribute> getLeistungsmerkmalAttributes() {
		return this.getAsk().getAllAttributes();
	}

	@Override
	public int compareTo(Leistungsmerkmal leistungsmerkmal) {
		// Orders by name with String.compareTo, which is case-sensitive; both names must be
		// non-null, or a NullPointerException follows.
		return this.getLeistungsmerkmalName().compareTo(leistungsmerkmal.getLeistungsmerkmalName());
	}
}
