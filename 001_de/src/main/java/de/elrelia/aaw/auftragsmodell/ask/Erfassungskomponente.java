/*
 * Defines a fixed set of provider components, each bound to the lower-case string that JAXB writes
 * for it in XML and that fromValue matches against.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Die konkrete Komponente, welche das APE Objekt bereitstellt. (CommonDatatype)
 */
@XmlType(name = "Erfassungskomponente")
@XmlEnum
public enum Erfassungskomponente {
	@XmlEnumValue("anfragemanager")
	ANFRAGEMANAGER("anfragemanager"),
	@XmlEnumValue("boi")
	BOI("boi"),
	@XmlEnumValue("frontendservice")
	FRONTENDSERVICE("frontendservice"),
	@XmlEnumValue("hook")
	HOOK("hook"),
	@XmlEnumValue("kunde")
	KUNDE("kunde"),
	@XmlEnumValue("positionspruefer")
	POSITIONSPRUEFER("positionspruefer"),
	@XmlEnumValue("preisermittler")
	PREISERMITTLER("preisermittler"),
	@XmlEnumValue("vertriebspartner")
	VERTRIEBSPARTNER("vertriebspartner");
	private final String value;

	Erfassungskomponente(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans the constants for an exact, case-sensitive match on that string: fromValue("boi")
	 * returns BOI, while "BOI", an unknown string or null throws IllegalArgumentException.
	 */
	public static Erfassungskomponente fromValue(String v) {
		for (Erfassungskomponente c : Erfassungskomponente.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
