package de.elrelia.aaw.auftragsmodell.metainformationen;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MeldungsTypen.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="MeldungsTypen">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="hinweis"/>
 *     &lt;enumeration value="aenderungshinweis"/>
 *     &lt;enumeration value="prueffehler"/>
 *     &lt;enumeration value="fehler"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "MeldungsTypen")
@XmlEnum
public enum MeldungsTypen {

    @XmlEnumValue("hinweis")
    HINWEIS("hinweis"),
    @XmlEnumValue("aenderungshinweis")
    AENDERUNGSHINWEIS("aenderungshinweis"),
    @XmlEnumValue("prueffehler")
    PRUEFFEHLER("prueffehler"),
    @XmlEnumValue("fehler")
    FEHLER("fehler");
    /**
     * value holds the lowercase XML literal, which is distinct from the constant name. For
     * example, FEHLER is written as "fehler".
     */
    private final String value;

    MeldungsTypen(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. "Fehler", an unknown literal, or null all throw
     * IllegalArgumentException.
     */
    public static MeldungsTypen fromValue(String v) {
        for (MeldungsTypen c: MeldungsTypen.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
