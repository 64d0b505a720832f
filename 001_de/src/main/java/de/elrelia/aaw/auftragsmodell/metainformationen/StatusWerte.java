package de.elrelia.aaw.auftragsmodell.metainformationen;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StatusWerte.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="StatusWerte">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="verboten"/>
 *     &lt;enumeration value="optional"/>
 *     &lt;enumeration value="notwendig"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "StatusWerte")
@XmlEnum
public enum StatusWerte {

    @XmlEnumValue("verboten")
    VERBOTEN("verboten"),
    @XmlEnumValue("optional")
    OPTIONAL("optional"),
    @XmlEnumValue("notwendig")
    NOTWENDIG("notwendig");
    private final String value;

    StatusWerte(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static StatusWerte fromValue(String v) {
        for (StatusWerte c: StatusWerte.values()) {
            // The match is exact and case-sensitive against the schema strings, so "Optional" or "
            // optional" is rejected.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any unknown input ends here with the input as the message. That includes null, because
        // equals(null) is false for every constant.
        throw new IllegalArgumentException(v);
    }

}
