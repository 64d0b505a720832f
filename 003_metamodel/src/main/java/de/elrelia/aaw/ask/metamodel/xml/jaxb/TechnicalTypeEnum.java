package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für technicalTypeEnum.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>
 * &lt;simpleType name="technicalTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Ja"/>
 *     &lt;enumeration value="Nein"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "technicalTypeEnum")
@XmlEnum
public enum TechnicalTypeEnum {

    /**
     * Same texts as ClearingTypeEnum, but declared in the opposite order; ordinal() therefore
     * differs between the two enums.
     */
    @XmlEnumValue("Ja")
    JA("Ja"),
    @XmlEnumValue("Nein")
    NEIN("Nein");
    private final String value;

    TechnicalTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only exactly "Ja" or "Nein" resolves; anything else, including null, throws
     * IllegalArgumentException.
     */
    public static TechnicalTypeEnum fromValue(String v) {
        for (TechnicalTypeEnum c: TechnicalTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
