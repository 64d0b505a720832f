/*
 * Binds the three schema literals to enum constants for JAXB; value() returns a constant's literal
 * and fromValue() maps a literal back.
 */
package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * <p>Java class for StateTypeEnum.
 *
 */
@XmlEnum
public enum StateTypeEnum {

    @XmlEnumValue("Optional")
    OPTIONAL("Optional"),
    @XmlEnumValue("Pflicht")
    PFLICHT("Pflicht"),
    @XmlEnumValue("Verboten")
    VERBOTEN("Verboten");
    private final String value;

    StateTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static StateTypeEnum fromValue(String v) {
        for (StateTypeEnum c: StateTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Matching is exact and case-sensitive, so "pflicht" fails here; a null argument ends in
        // NullPointerException.
        throw new IllegalArgumentException(v.toString());
    }

}
