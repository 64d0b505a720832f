package de.elrelia.aaw.ask.metamodel;

import de.elrelia.aaw.ask.metamodel.util.AskModelUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Ein ASK Type, welcher im ASK Modell bzw. in ADONIS dargestellt ist
 * </p>
 */
public class ASKType extends MetaModelElement implements Cloneable {

	/**
	 * The Serial Version UID.
	 */
	private static final long serialVersionUID = -2003526936723056976L;

	/**
	 * Der Supertyp (also der Parenttyp) des aktuellen Typs
	 */
	private ASKType superType;

	/**
	 * Diese Liste enthält alle Klassen, die direkt von dieser Klasse erben
	 */
	private List<ASKType> antecessorType;

	/**
	 * Der Adonis Stereotyp
	 */
	private String stereoType;

	/**
	 * Enthält die Namen der Attributtypen in der Reihenfolge, in der sie hinzugefügt wurden
	 */
	private List<String> attributeTypeOrder;

	/**
	 * Enthält die Namen der Referenzen in der Reihenfolge, in der sie hinzugefügt wurden
	 */
	private List<String> referenceTypeOrder;

	/**
	 * Alle direkt zu diesem ASKType gehörenden Attributtypen; aufgelistet mit Attributname
	 */
	private Map<String, AttributeType> attributeTypes;

	/**
	 * Alle zu diesem ASKType gehörenden Referenzen; aufgelistet mit Referenzname
	 */
	private Map<String, Reference> references;

	/**
	 * Mit null vorbelegt; isAbstractType() liefert dann false
	 */
	private Boolean abstractType = null;

	/**
	 * Der Namensraum des Typs. Optionales Attribut.
	 */
	private String namespace;

	/**
	 * Dieser Attribut ist mit null vorbelegt damit beim ersten Zugriff auf die Methode isFunktion() getestet wird, ob es eine Funktion
	 * ist.
	 */
	private Boolean funktionState = null;

	/**
	 * Dieser Attribut ist mit null vorbelegt damit beim ersten Zugriff auf die Methode isLeistungsmerkmal() getestet wird, ob es ein
	 * Leistungsmerkmal ist.
	 */
	private Boolean leistungsmerkmalState = null;

	/**
	 * C'tor. Legt Korrelationstabellen an.
	 */
	public ASKType() {
		// Order and map are filled together in the add methods, so both must exist from the start.
		super();

		this.attributeTypeOrder = new ArrayList<String>();
		this.referenceTypeOrder = new ArrayList<String>();
		this.antecessorType = new ArrayList<ASKType>();

		this.attributeTypes = new HashMap<String, AttributeType>();
		this.references = new HashMap<String, Reference>();

	}

	/**
	 * Liefert den Supertyp des Typs
	 * 
	 * @return der Supertyp des Typs
	 */
	public ASKType getSuperType() {
		return this.superType;
	}

	/**
	 * Setzt den Supertyp des Typs
	 * 
	 * @param superType
	 *            der neue Supertyp des Typs
	 */
	public void setSuperType(final ASKType superType) {
		this.superType = superType;
	}

	/**
	 * Liest die Liste an ASKTypen aus, welche direkt von dieser ASKType Klasse erben
	 * 
	 * @return die Liste an ASKTypen, welche direkt von dieser ASKType Klasse erben
	 */
	public List<ASKType> getAntecessorType() {
		// Created in the constructor; callers add subtypes through the returned list, so it must be
		// the live list, not a copy.
		return antecessorType;
	}

	/**
	 * Liefert den Stereotyp des Typs
	 * 
	 * @return der Stereotyp des Typs
	 */
	public String getStereoType() {
		return this.stereoType;
	}

	/**
	 * Setzt den StereoTyp des Typs
	 * 
	 * @param stereoType
	 *            der neue Stereotyp des Typs
	 */
	public void setStereoType(final String stereoType) {
		this.stereoType = stereoType;
	}

	/**
	 * Liefert den Namespace des Typs
	 * 
	 * @return der Namespace des Typs
	 */
	public String getNamespace() {
		return this.namespace;
	}

	/**
	 * Setzt den Namespace des Typs
	 * 
	 * @param namespace
	 *            der neue Namespace des Typs
	 */
	public void setNamespace(final String namespace) {
		this.namespace = namespace;
	}

	/**
	 * Gibt an, ob der Typ abstrakt ist, oder nicht. Ist kein Wert gesetzt, so wird false als Default-Wert verwendet.
	 * 
	 * @return ob dieser Typ abstrakt ist
	 */
	public Boolean isAbstractType() {
		// Defaults to false while the field is unset; the field itself is left untouched.
		if (abstractType == null) { // Falls für diesen Typ der Wert nicht gesetzt wurde.
			return Boolean.FALSE;
		}
		return this.abstractType;
	}

	/**
	 * Setzt das abstract Attribut neu. Für die Typen "auftrag" und "funktion" (ohne Beachtung der Gross-/Kleinschreibung) wird der Wert nicht
	 * geändert.
	 * 
	 * @param abstractType
	 *            ( true oder false )
	 */
	public void setAbstractType(final Boolean abstractType) {
		// For "auftrag" and "funktion" (ignoring case) the call is ignored, so isAbstractType
		// keeps returning its earlier or default value. getName() must not be null here.
		if (!getName().equalsIgnoreCase("auftrag") && !getName().equalsIgnoreCase("funktion")) {
			this.abstractType = abstractType;
		}
	}

	/**
	 * Prüft, ob der Stereotyp des ASKTypes auf einen Funktion hinweist oder nicht
	 * 
	 * @return <code>true</code>, wenn der übergebene ASKType eine Funktion ist, <code>false</code> ansonsten
	 */
	public Boolean isFunktion() {
		// Computed once and cached. A later setStereoType does not change the result, so the
		// stereotype must be set before the first call.
		if (funktionState == null) {
			// Case-sensitive match: "funktion" in lower case yields false.
			if (this.stereoType != null && this.stereoType.equals("Funktion")) {
				funktionState = true;
			} else {
				funktionState = false;
			}
		}
		return funktionState;
	}

	/**
	 * Prüft, ob der Stereotyp des ASKTypes auf eine Leistungsmerkmal hinweist oder nicht
	 * 
	 * @return <code>true</code>, wenn der übergebene ASKType ein Leistungsmerkmal ist, <code>false</code> ansonsten
	 */
	public Boolean isLeistungsmerkmal() {
		// Cached on the first call like isFunktion; set the stereotype before the first query.
		if (leistungsmerkmalState == null) {
			if (this.stereoType != null && this.stereoType.equals("Leistungsmerkmal")) {
				leistungsmerkmalState = true;
			} else {
				leistungsmerkmalState = false;
			}
		}
		return leistungsmerkmalState;
	}

	/**
	 * Liefert alle direkt zum ASKType gehörenden Attributtypen.
	 * <p>
	 * Beachte: Es wird eine unveränderbare Collection aller Attributtypen geliefert!
	 * </p>
	 * 
	 * @return unveränderbare Collection aller direkt zum ASKType gehörenden Attributtypen
	 */
	public Collection<AttributeType> getAttributeTypes() {
		// A read-only view on the live map, so attributes added later show up in it. The iteration
		// order is the HashMap's, not the order of adding.
		return Collections.unmodifiableCollection(this.attributeTypes.values());
	}

	/**
	 * Liefert das Attribut, welches zum übergebenen Namen passt. Gesucht wird zuerst mit geänderter Schreibweise des ersten Buchstabens und
	 * dann, falls kein Attribut gefunden werden konnte, mit der jeweils anderen Schreibweise. Ist ein leerer Name oder null übergeben worden,
	 * so wird <code>null</code> zurückgegeben.
	 * 
	 * @param name
	 *            der Name des gesuchten Attributs
	 * @return das zum Namen passende Attribut; wenn nicht gefunden wird <code>null</code> zurückgegeben
	 */
	public AttributeType getAttribute(String name) {
		AttributeType result = null;

		// Null or empty names return null without a map lookup.
		if (name != null && !name.equals("")) {
			// First tries the name with its first letter changed by the util (flag true), then
			// with flag false. A key stored in either spelling is found.
			String nameChangedFirstCharCase = AskModelUtil.changeFirstCharacterCase(name, true);
			result = this.attributeTypes.get(nameChangedFirstCharCase);

			if (result == null) {
				nameChangedFirstCharCase = AskModelUtil.changeFirstCharacterCase(name, false);
				result = this.attributeTypes.get(nameChangedFirstCharCase);
			}
		}

		return result;
	}

	/**
	 * Ermittelt die Position des Attributs mit dem Namen name in der Reihenfolge des Hinzufügens
	 * 
	 * @param name
	 *            der Name des Attributs
	 * @return die Position des Attributs, oder -1 falls nicht vorhanden
	 */
	public int indexOfAttributeType(String name) {
		// Matches by exact, case-sensitive name, unlike getAttribute.
		return this.attributeTypeOrder.indexOf(name);
	}

	/**
	 * Ermittelt die Position der Referenz mit dem Namen name in der Reihenfolge des Hinzufügens
	 * 
	 * @param name
	 *            der Name der Referenz
	 * @return die Position der Referenz, oder -1 falls nicht vorhanden
	 */
	public int indexOfReferenceType(String name) {
		return this.referenceTypeOrder.indexOf(name);
	}

	/**
	 * Fügt einen Attributtyp zum Typ hinzu
	 * 
	 * @param attributeType
	 *            der hinzuzufügenden Attributttyp
	 */
	public void addAttributeType(final AttributeType attributeType) {
		// Sets the back-reference before storing, so every stored attribute knows its owning type.
		attributeType.setAskType(this);
		// Adding a duplicate name replaces the map entry but leaves a second entry in the order
		// list.
		this.attributeTypes.put(attributeType.getName(), attributeType);
		this.attributeTypeOrder.add(attributeType.getName());
	}

	/**
	 * Liefert alle Referenzen, die zum ASKType gehören.
	 * <p>
	 * Beachte: Es wird eine unveränderbare Collection aller Referenzen geliefert!
	 * </p>
	 * 
	 * @return unveränderbare Collection aller Referenzen, die zum ASKType gehören
	 */
	public Collection<Reference> getReferences() {
		return Collections.unmodifiableCollection(this.references.values());
	}

	/**
	 * Liefert die Referenz, welche zum übergebenen Namen passt.
	 * 
	 * @param name
	 *            der Name der Referenz, die gesucht ist
	 * @return die zum Namen passende Referenz; wenn nicht gefunden wird <code>null</code> zurückgegeben
	 */
	public Reference getReference(String name) {
		Reference result = null;

		if (name != null && !name.equals("")) {
			String nameChangedFirstCharCase = AskModelUtil.changeFirstCharacterCase(name, true);
			result = this.references.get(nameChangedFirstCharCase);

			if (result == null) {
				nameChangedFirstCharCase = AskModelUtil.changeFirstCharacterCase(name, false);
				result = this.references.get(nameChangedFirstCharCase);
			}
		}

		return result;
	}
	
	/**
	 * Fügt eine Referenz zum Typ hinzu.
	 * 
	 * @param reference
	 *            die hinzuzufügende Referenz
	 */
	public void addReference(final Reference reference) {
		// Unlike addAttributeType, no back-reference is set on the reference. A duplicate name
		// leaves two order entries.
		this.references.put(reference.getName(), reference);
		this.referenceTypeOrder.add(reference.getName());
	}

	/**
	 * Liefert eine Kopie des Typs mit eigenen Attributtypen (deren Typ die Kopie ist); Referenzen, Super- und Vorgängertypen werden geteilt.
	 * 
	 * @return die Kopie
	 */
	@Override
	public ASKType clone() {
		try {
			final ASKType copy = (ASKType) super.clone();
			copy.attributeTypeOrder = new ArrayList<String>(this.attributeTypeOrder);
			copy.referenceTypeOrder = new ArrayList<String>(this.referenceTypeOrder);
			copy.references = new HashMap<String, Reference>(this.references);
			copy.attributeTypes = new HashMap<String, AttributeType>();
			for (AttributeType attributeType : this.attributeTypes.values()) {
				copy.attributeTypes.put(attributeType.getName(), attributeType.clone(copy));
			}
			if (this.antecessorType != null) {
				copy.antecessorType = new ArrayList<ASKType>(this.antecessorType);
			}
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new Error("This should not occur since we implement Cloneable");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		final StringBuffer buf = new StringBuffer();

		buf.append(getName()).append("\n");

		// Order follows the HashMap, not the order of adding.
		for (AttributeType attributeType : getAttributeTypes()) {
			buf.append("  - ").append(attributeType.toString()).append("\n");
		}

		for (Reference reference : getReferences()) {
			buf.append("  - ").append(reference.toString()).append("\n");
		}
		return buf.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object that) {
		// Reflection compares every field, including the superType/antecessor links, but not the
		// cached flags, which are derived from the stereotype.
		return EqualsBuilder.reflectionEquals(this, that, new String[] { "funktionState", "leistungsmerkmalState" });
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// The reflective hash walks the same fields as equals, including links to other types.
		return HashCodeBuilder.reflectionHashCode(this, new String[] { "funktionState", "leistungsmerkmalState" });
	}

}
