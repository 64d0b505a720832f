package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;
import de.elrelia.aaw.auftragsmodell.util.AawSpracheUtil;
import de.elrelia.aaw.auftragsmodell.util.AskListDecorator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Die Klasse DynamicElement dient als Container fuer dynamische
 * Elemente. Im Gegensatz zu typischen {@link de.elrelia.aaw.auftragsmodell.ask.AuftragsPositionsElement}
 * wird das DynamicElement ueber einen Text spezifiziert, der als
 * Elementname an das AuftragsPositionsObjekt mittels xsi-name
 * zugeordnet wird.
 */
public class DynamicElement extends AuftragsPositionsElement {

	/**
	 * Serial Version <code>long</code> serialVersionUID.
	 */
	private static final long serialVersionUID = 1862287382494247696L;

	/**
	 * Gibt alle dynamischen Elemente zurueck.
	 *
	 * @return Liste von dynamischen Elementen
	 */
	public List<DynamicElement> getDynamicElements() {
		// Unlike Auftraggeber.getMitbewohner, a missing list is not created here, and the
		// decorator is given the null list as it is.
		List<Ask> askList = getAsk().getListAsk("dynamicElement");
		return new AskListDecorator<DynamicElement>(askList, this);
	}

	/**
	 * Gibt ein bestimmtes dynamischen Element zurueck.
	 * @param name Name des Elements.
	 * @return DynamicElement oder <code>null</code>, wenn das DynamicElement nicht existiert,
	 * bzw. der uebergebene Name <code>null</code> ist.
	 */
	public DynamicElement getDynamicElement(String name) {
	
		// The loop does not stop at a match, so when several elements share a name, the last one
		// is returned.
		DynamicElement found = null;
	
		if (name != null) {
			for (DynamicElement de : getDynamicElements()) {
				if (name.equals(de.getDynamicElementName())) {
					found = de;
				}
			}
		}
	
		return found;
	}

	/**
	 * Der Name des dynamischen Elements, dass in der XML-Repraesentation
	 * auftaucht.
	 *
	 * @param name Elementname des dynamischen Elements
	 */
	public void setDynamicElementName(String name) {
		Attribute attribute = null;
	
		// Null or an empty name is rejected. The error message includes the type when one is set,
		// to help find which element failed.
		if (name != null && !name.equals("")) {
			attribute = new Attribute();
			attribute.setName("xsi-name");
			attribute.setParentAsk(getAsk());
			// The first letter is made lower case, so setting "Foo" stores "foo", and
			// getDynamicElementName returns "foo".
			attribute.setValue(AawSpracheUtil.firstCharacterLowerCase(name));
			getAsk().setAttribute(attribute);
		} else {
			String type = "";
	
			if (getDynamicElementType() != null) {
				type = "('" + getDynamicElementType() + "') ";
			}
	
			throw new AawSpracheException(
					"Der Elementname für das DynamicElement " + type
							+ "ist ungültig: '" + name + "'");
		}
	}

	/**
	 * Definiert den Typ des dynamischen Elements.
	 *
	 * @param type TypeName des dynamischen Elements
	 */
	public void setDynamicElementType(String type) {
		Attribute attribute = null;
	
		if (type != null && !type.equals("")) {
			attribute = new Attribute();
			attribute.setName("xsi-type");
			attribute.setParentAsk(getAsk());
			// The first letter is made upper case, matching the xsi-type form that
			// AuftragsPositionsElementUtil.createAttribute produces.
			attribute.setValue(AawSpracheUtil.firstCharacterUpperCase(type));
			getAsk().setAttribute(attribute);
		} else {
			String name = "";
	
			if (getDynamicElementName() != null) {
				name = "('" + getDynamicElementName() + "') ";
			}
	
			throw new AawSpracheException(
					"Der Elementtyp für das DynamicElement " + name
							+ "ist ungültig: '" + type + "'");
		}
	}

	/**
	 * Gibt den Namen des dynamischen Elements zurueck.
	 *
	 * @return Name des dynamischen Elements
	 */
	public String getDynamicElementName() {
		String name = null;
	
		CommonAttribute attribute = getAsk().getAttribute("xsi-name");
	
		if (attribute != null && attribute.getValue() != null) {
			name = attribute.getValue().toString();
		}
	
		return name;
	}

	/**
	 * Der Typ des dynamischen Elements.
	 *
	 * @return den Typ des Elements
	 */
	public String getDynamicElementType() {
		String typ = null;
	
		CommonAttribute attribute = getAsk().getAttribute("xsi-type");
	
		if (attribute != null && attribute.getValue() != null) {
			typ = attribute.getValue().toString();
		}
	
		return typ;
	}

	/**
	 * Setzt ein neues Attribut und gibt das {@link CommonAttribute} zurueck.
	 *
	 * @param name Attributname
	 * @param value Einzufuegender Wert.
	 * @return CommonAttribute (neu angelegt oder ueberschrieben)
	 */
	public CommonAttribute setDynamicElementAttribute(String name, Object value) {
	
		// Names starting with an upper-case letter are rejected, as are null and empty names.
		if (name == null || name.equals("") || Character.isUpperCase(name.charAt(0))) {
			throw new AawSpracheException("Der Name ist ungueltig.");
		}
	
		return setAttributeValue(getAsk(), name, value);
	}

	/**
	 * Gibt ein Attribut zurück. 
	 *
	 * @param name Name des Attributs.
	 * @return ein CommonAttribute
	 */
	public CommonAttribute getDynamicElementAttribute(String name) {
		return getAsk().getAttribute(name);
	}

	/**
	 * Liefert alle Attribute des DynamicElements.
	 * @return List von CommonAttribute 
	 */
	public List<CommonAttribute> getDynamicElementAttributes() {
		// Returns a new list, so adding to or removing from it does not change the Ask, although
		// the attribute objects are shared.
		List<CommonAttribute> result = new ArrayList<CommonAttribute>(getAsk()
				.getAllAttributes());
		return result;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.DEFAULT_STYLE);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}
}
