package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für stateEnum.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>
 * &lt;simpleType name="stateEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Optional"/>
 *     &lt;enumeration value="Pflicht"/>
 *     &lt;enumeration value="Verboten"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "stateEnum")
@XmlEnum
public enum StateEnum {

    /**
     * Case-sensitive XML texts; the value written is exactly what appears in the annotation.
     */
    @XmlEnumValue("Optional")
    OPTIONAL("Optional"),
    @XmlEnumValue("Pflicht")
    PFLICHT("Pflicht"),
    @XmlEnumValue("Verboten")
    VERBOTEN("Verboten");
    private final String value;

    StateEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only the three listed texts resolve. Anything else, including null, throws
     * IllegalArgumentException.
     */
    public static StateEnum fromValue(String v) {
        for (StateEnum c: StateEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
