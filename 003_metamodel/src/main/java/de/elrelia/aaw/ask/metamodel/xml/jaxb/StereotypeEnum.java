package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für stereotypeEnum.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>
 * &lt;simpleType name="stereotypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Funktion"/>
 *     &lt;enumeration value="Leistungsmerkmal"/>
 *     &lt;enumeration value="Zugang"/>
 *     &lt;enumeration value="Customizing - extern"/>
 *     &lt;enumeration value="Customizing - intern"/>
 *     &lt;enumeration value="Entwicklung - intern"/>
 *     &lt;enumeration value="Entwicklung - Referenz-Db"/>
 *     &lt;enumeration value="Entwicklung - extern"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "stereotypeEnum")
@XmlEnum
public enum StereotypeEnum {

    /**
     * XML texts may contain spaces and hyphens, so never derive them from the constant names.
     */
    @XmlEnumValue("Funktion")
    FUNKTION("Funktion"),
    @XmlEnumValue("Leistungsmerkmal")
    LEISTUNGSMERKMAL("Leistungsmerkmal"),

    /**
     * Zugang
     * 
     */
    @XmlEnumValue("Zugang")
    ZUGANG("Zugang"),
    /**
     * The text "Customizing - extern" has spaces around the hyphen, and lookup only succeeds on
     * that exact spelling.
     */
    @XmlEnumValue("Customizing - extern")
    CUSTOMIZING_EXTERN("Customizing - extern"),
    @XmlEnumValue("Customizing - intern")
    CUSTOMIZING_INTERN("Customizing - intern"),
    @XmlEnumValue("Entwicklung - intern")
    ENTWICKLUNG_INTERN("Entwicklung - intern"),
    /**
     * The text keeps the mixed case "Referenz-Db", unlike the constant name.
     */
    @XmlEnumValue("Entwicklung - Referenz-Db")
    ENTWICKLUNG_REFERENZ_DB("Entwicklung - Referenz-Db"),
    @XmlEnumValue("Entwicklung - extern")
    ENTWICKLUNG_EXTERN("Entwicklung - extern");
    private final String value;

    StereotypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive lookup. A text with different spacing, or null, throws
     * IllegalArgumentException.
     */
    public static StereotypeEnum fromValue(String v) {
        for (StereotypeEnum c: StereotypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
