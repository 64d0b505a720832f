package de.elrelia.aaw.auftragsmodell.metamodell;

import de.elrelia.aaw.ask.metamodel.AttributeType;
import de.elrelia.aaw.auftragsmodell.commondatatypes.AawPatterns;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.Referenzschluessel;

import java.util.Map;

/**
 * Dieses Element bildet ein AAWATyp Attribute ab. Auf diesem Element werden den
 * aktuellen Zustand des Attributs gehalten.
 *
 */
public class Attribute extends ModelElement implements CommonAttribute, CommonAttributeMetadata {

    private static final long serialVersionUID = 3056667103649225661L;

    /**
     * Der Wert dieses Elements.
     */
    private Object value;

    /**
     * Infos zum Attributtyp dieses Elements
     */
    private AttributeType attributeType;

    /**
     * Der konrete Java-Typ als Klasse.
     */
    private Class type;

    /**
     * Der Name des Attributs dieses Elements.
     */
    private String name;

    /**
     * Der Referenzschluessel, falls dieses Attribut ein Referenzschluessel ist.
     */
    private Referenzschluessel referenzSchluessel;

    /**
     * Das Element, das dieses Attribut haelt.
     */
    private Ask parentAsk;

    public Attribute() {
    }

    /**
     * Legt eine Kopie des Attributs an (Pfad, Wert, Typ, Name, Attributtyp, Referenzschluessel, Element).
     *
     * @param attribute
     *            das zu kopierende Attribut
     */
    public Attribute(Attribute attribute) {
        setPath(attribute.getPath());
        value = attribute.value;
        attributeType = attribute.attributeType;
        type = attribute.type;
        name = attribute.name;
        referenzSchluessel = attribute.referenzSchluessel;
        parentAsk = attribute.parentAsk;
    }

    public Ask getParentAsk() {
        return parentAsk;
    }

    public void setParentAsk(Ask parentAsk) {
        this.parentAsk = parentAsk;
    }

    public AttributeType getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(AttributeType attributeType) {
        this.attributeType = attributeType;
    }

    /**
     * Liefert den Wert dieses Elements als serialisierbares Objekt.
     *
     * @return Der Wert dieses Elements als serialisierbares Objekt.
     */
    public Object getValue() {
        return value;
    }

    /**
     * Setzt den Wert dieses Elements als serialisierbares Objekt.
     *
     * @param value
     *            der Wert dieses Elements als serialisierbares Objekt.
     */
    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Liefert den Attributnamen dieses Elements.
     *
     * @return Der Name eines Attributs, für das dieses Element den Zustand
     *         hält.
     */
    public String getName() {
        return name;
    }

    /**
     * Setzt den Namen dieses Elements.
     *
     * @param name
     *            Der Name dieses Attribut.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Liefert den Java-Datentypen als Klasse dieses Elements.
     *
     * @return Der Java-Datentyp als Klasse dieses Elements.
     */
    public Class getType() {
        return type;
    }

    /**
     * Setzt den Java-Datentypen als Klasse dieses Elements.
     *
     * @param type
     *            Der Java-Datentyp als Klasse dieses Elements.
     */
    public void setType(Class type) {
        this.type = type;
    }

    /**
     * Überprüft, ob dieses Attribut ein Referenzschluessel ist.
     *
     * @return true, gdw. dieses Attribut ein Referenzschluessel ist.
     */
    public boolean isReferenzschluessel() {
        // Derived from attributeType alone. The referenzSchluessel field is not consulted, so the
        // two can disagree when set separately.
        return attributeType != null && attributeType.getReferenceData() != null
                && attributeType.getReferenceData().isKey();
    }

    /**
     * Setzt den Referenzschluessel, sofern es sich bei dem Attribut um einen handelt.
     *
     * @param schluessel
     *          Der entsprechende Referenzschluessel.
     */
    public void setReferenzschluessel(Referenzschluessel schluessel) {
        this.referenzSchluessel = schluessel;
    }

    /**
     * Liefert den Referenzschluessel, sofern es sich bei dem Attribut um einen handelt.
     *
     * @return referenzSchluessel
     *          Der entsprechende Referenzschluessel.
     */
    public Referenzschluessel getReferenzschluessel() {
        return this.referenzSchluessel;
    }

    /**
     * Liefert zurück, ob dieses Element durch eine Regel geändert werden kann.
     *
     * @return Der Wert (true/false) ob dieses Element durch eine Regel
     *         änderbar ist.
     */
    public Boolean isDurchRegelAenderbar() {
        // Returns null, not false, when no attribute type is set; unboxing that into a boolean
        // throws NullPointerException.
        Boolean result = null;
        if (attributeType != null) {
            result = getAttributeType().isWriteableByRule();
        }
        return result;
    }

    public Integer getMaxLength() {
        return attributeType.getLength();
    }

    public String getPatternName() {
        return attributeType.getPatternName();
    }

    public String getPatternValue() {
        Map<String, String> restrictions = AawPatterns.STRING_MAP.get(attributeType.getPatternName());
        return restrictions == null ? null : restrictions.get("pattern");
    }

    public String getDescription() {
        return attributeType.getDescription();
    }

    public String getGuiDescription() {
        return attributeType.getGuiDescription();
    }

    public String getToolTip() {
        return attributeType.getToolTip();
    }

    public String getState() {
        return attributeType.getStateAsString();
    }

    public int compareTo(CommonAttribute o) {
        // Orders by name, case-sensitive. Both names must be set.
        return getName().compareTo(o.getName());
    }

    @Override
    public Attribute clone() {
        Attribute copy = null;
        try {
            // Field copy: value, type, name and path stay shared with the original. Only the
            // reference key and the attribute type are cloned.
            copy = (Attribute) super.clone();
            if (referenzSchluessel != null) {
                copy.referenzSchluessel = referenzSchluessel.clone();
            } else {
                copy.referenzSchluessel = null;
            }
            if (attributeType != null) {
                copy.attributeType = attributeType.clone(null);
            } else {
                copy.attributeType = null;
            }
        } catch (CloneNotSupportedException e) {
            // this should never happen since we're cloneable
            throw new Error("This should not occur since we implement Cloneable");
        }
        return copy;
    }

}
