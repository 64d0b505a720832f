package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für clearingTypeEnum.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>
 * &lt;simpleType name="clearingTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Nein"/>
 *     &lt;enumeration value="Ja"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "clearingTypeEnum")
@XmlEnum
public enum ClearingTypeEnum {

    /**
     * The same "Ja"/"Nein" texts appear in other enums here, but the constants of different enums
     * are not interchangeable.
     */
    @XmlEnumValue("Nein")
    NEIN("Nein"),
    @XmlEnumValue("Ja")
    JA("Ja");
    private final String value;

    ClearingTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only exactly "Nein" or "Ja" is accepted; anything else, including null, throws
     * IllegalArgumentException.
     */
    public static ClearingTypeEnum fromValue(String v) {
        for (ClearingTypeEnum c: ClearingTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
