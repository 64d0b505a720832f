/*
 * Maps each exception type constant to its display text and back.
 */
package de.elrelia.aaw.auftragsmodell.metainformation.normalisierung;

/**
 * Java-Klasse für MetainformationAusnahmetyp.
 *
 */
public enum MetainformationAusnahmetyp {

    /**
     * Vertriebpaketschablone
     *
     */
    VPM("Vertriebspaketschablone"),
    /**
     * PP-Info
     *
     */
    PP("PP-Info");
    private final String value;

    MetainformationAusnahmetyp(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by exact, case-sensitive text; unknown text or null throws
     * IllegalArgumentException.
     */
    public static MetainformationAusnahmetyp fromValue(final String v) {
        for (final MetainformationAusnahmetyp c : MetainformationAusnahmetyp.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
