package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für patternNameTypeEnum.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>
 * &lt;simpleType name="patternNameTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Auftragspositionsnummer"/>
 *     &lt;enumeration value="Bankleitzahl"/>
 *     &lt;enumeration value="Barcode"/>
 *     &lt;enumeration value="Datum"/>
 *     &lt;enumeration value="Email"/>
 *     &lt;enumeration value="Euro"/>
 *     &lt;enumeration value="EuroCent"/>
 *     &lt;enumeration value="InternationaleVorwahl"/>
 *     &lt;enumeration value="Kundennummer"/>
 *     &lt;enumeration value="NationaleVorwahl"/>
 *     &lt;enumeration value="Postleitzahl"/>
 *     &lt;enumeration value="Rechnungskontonummer"/>
 *     &lt;enumeration value="Rufnummer"/>
 *     &lt;enumeration value="RufnummerZentrale"/>
 *     &lt;enumeration value="Uhrzeit"/>
 *     &lt;enumeration value="Vertragsnummer"/>
 *     &lt;enumeration value="Vertriebspaketnummer"/>
 *     &lt;enumeration value="Zeitstempel"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "patternNameTypeEnum")
@XmlEnum
public enum PatternNameTypeEnum {

    /**
     * Each constant's text must match the schema enumeration exactly. Constant names use
     * underscores where the text uses camel case, for example EURO_CENT for "EuroCent".
     */
    @XmlEnumValue("Auftragspositionsnummer")
    AUFTRAGSPOSITIONSNUMMER("Auftragspositionsnummer"),
    @XmlEnumValue("Bankleitzahl")
    BANKLEITZAHL("Bankleitzahl"),
    @XmlEnumValue("Barcode")
    BARCODE("Barcode"),
    /**
     * BaseTypeEnum also has a constant with this text, but the two enums are separate types.
     */
    @XmlEnumValue("Datum")
    DATUM("Datum"),
    @XmlEnumValue("Email")
    EMAIL("Email"),
    @XmlEnumValue("Euro")
    EURO("Euro"),
    @XmlEnumValue("EuroCent")
    EURO_CENT("EuroCent"),
    @XmlEnumValue("InternationaleVorwahl")
    INTERNATIONALE_VORWAHL("InternationaleVorwahl"),
    @XmlEnumValue("Kundennummer")
    KUNDENNUMMER("Kundennummer"),
    @XmlEnumValue("NationaleVorwahl")
    NATIONALE_VORWAHL("NationaleVorwahl"),
    @XmlEnumValue("Postleitzahl")
    POSTLEITZAHL("Postleitzahl"),
    @XmlEnumValue("Rechnungskontonummer")
    RECHNUNGSKONTONUMMER("Rechnungskontonummer"),
    @XmlEnumValue("Rufnummer")
    RUFNUMMER("Rufnummer"),
    @XmlEnumValue("RufnummerZentrale")
    RUFNUMMER_ZENTRALE("RufnummerZentrale"),
    @XmlEnumValue("Uhrzeit")
    UHRZEIT("Uhrzeit"),
    @XmlEnumValue("Vertragsnummer")
    VERTRAGSNUMMER("Vertragsnummer"),
    @XmlEnumValue("Vertriebspaketnummer")
    VERTRIEBSPAKETNUMMER("Vertriebspaketnummer"),
    @XmlEnumValue("Zeitstempel")
    ZEITSTEMPEL("Zeitstempel");
    private final String value;

    PatternNameTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup across all eighteen texts. A miss or null throws
     * IllegalArgumentException, so "eurocent" is rejected.
     */
    public static PatternNameTypeEnum fromValue(String v) {
        for (PatternNameTypeEnum c: PatternNameTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
