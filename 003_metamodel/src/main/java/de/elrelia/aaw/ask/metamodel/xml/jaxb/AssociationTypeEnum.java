package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für associationTypeEnum.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>
 * &lt;simpleType name="associationTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Generalisierung"/>
 *     &lt;enumeration value="Komposition"/>
 *     &lt;enumeration value="Assoziation"/>
 *     &lt;enumeration value="Aggregation "/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "associationTypeEnum")
@XmlEnum
public enum AssociationTypeEnum {

    /**
     * Each constant's XML text must match the schema enumeration exactly, including case and
     * whitespace.
     */
    @XmlEnumValue("Generalisierung")
    GENERALISIERUNG("Generalisierung"),
    @XmlEnumValue("Komposition")
    KOMPOSITION("Komposition"),
    @XmlEnumValue("Assoziation")
    ASSOZIATION("Assoziation"),
    /**
     * The XML text carries a trailing space, so "Aggregation" without it matches no constant and
     * is not unmarshalled to AGGREGATION.
     */
    @XmlEnumValue("Aggregation ")
    AGGREGATION("Aggregation ");
    private final String value;

    AssociationTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup by XML text. Unknown text throws IllegalArgumentException, and
     * a null argument also throws, since it matches no value.
     */
    public static AssociationTypeEnum fromValue(String v) {
        for (AssociationTypeEnum c: AssociationTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
