package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für directionTypeEnum.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>
 * &lt;simpleType name="directionTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Eingehend"/>
 *     &lt;enumeration value="Ausgehend"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "directionTypeEnum")
@XmlEnum
public enum DirectionTypeEnum {

    /**
     * The XML text must match exactly, including its capital first letter.
     */
    @XmlEnumValue("Eingehend")
    EINGEHEND("Eingehend"),
    @XmlEnumValue("Ausgehend")
    AUSGEHEND("Ausgehend");
    private final String value;

    DirectionTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan over the two constants. Unmatched text or null throws IllegalArgumentException.
     */
    public static DirectionTypeEnum fromValue(String v) {
        for (DirectionTypeEnum c: DirectionTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
