package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für baseTypeEnum.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>
 * &lt;simpleType name="baseTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Zeichenkette"/>
 *     &lt;enumeration value="Wahrheitswert"/>
 *     &lt;enumeration value="Zahl"/>
 *     &lt;enumeration value="Datum"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "baseTypeEnum")
@XmlEnum
public enum BaseTypeEnum {

    /**
     * XML text and constant name differ only in case; lookup and binding use the text.
     */
    @XmlEnumValue("Zeichenkette")
    ZEICHENKETTE("Zeichenkette"),
    @XmlEnumValue("Wahrheitswert")
    WAHRHEITSWERT("Wahrheitswert"),
    @XmlEnumValue("Zahl")
    ZAHL("Zahl"),
    @XmlEnumValue("Datum")
    DATUM("Datum");
    private final String value;

    BaseTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive match on the XML text. Any other input, including null, throws
     * IllegalArgumentException.
     */
    public static BaseTypeEnum fromValue(String v) {
        for (BaseTypeEnum c: BaseTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
