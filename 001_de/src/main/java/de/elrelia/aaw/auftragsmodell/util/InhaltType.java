/*
 * Maps four constants to fixed strings and back, matching case-sensitively.
 */
package de.elrelia.aaw.auftragsmodell.util;

public enum InhaltType {

	AUFTRAG("Auftrag"), PRAEPROGNOSE("Praeprognose"), BESTAND("Bestand"), WURZEL(
			"Auftragsmodell");
	private final String value;

	InhaltType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static InhaltType fromValue(String v) {
		for (InhaltType c : InhaltType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Reached for unknown input, including null, since equals(null) is false; the input
		// becomes the exception message.
		throw new IllegalArgumentException(v);
	}
}
