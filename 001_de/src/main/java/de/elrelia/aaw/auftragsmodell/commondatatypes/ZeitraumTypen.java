package de.elrelia.aaw.auftragsmodell.commondatatypes;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für ZeitraumTypen.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>
 * &lt;simpleType name="ZeitraumTypen">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="erfassungszeitraum"/>
 *     &lt;enumeration value="verkaufszeitraum"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ZeitraumTypen", namespace = "http://www.vendor.example/EPSM-CommonTypes-001")
@XmlEnum
public enum ZeitraumTypen {


    /**
     * Die Regional-Daten kennzeichnen den Gültigkeitszeitraum für die regionalen Parameter als Erfassungszeitraum
     * 
     */
    @XmlEnumValue("erfassungszeitraum")
    ERFASSUNGSZEITRAUM("erfassungszeitraum"),

    /**
     * Die Regional-Daten kennzeichnen den Gültigkeitszeitraum für die regionalen Parameter als Verkaufszeitraum
     * 
     */
    @XmlEnumValue("verkaufszeitraum")
    VERKAUFSZEITRAUM("verkaufszeitraum");
    /**
     * Holds the exact schema literal, which can differ in case from the constant name.
     */
    private final String value;

    ZeitraumTypen(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup is case sensitive and matches only the exact schema literal. Unknown or null
     * input throws IllegalArgumentException; null gives the exception a null message.
     */
    public static ZeitraumTypen fromValue(String v) {
        for (ZeitraumTypen c: ZeitraumTypen.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
