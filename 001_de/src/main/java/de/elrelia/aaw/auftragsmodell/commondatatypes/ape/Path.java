package de.elrelia.aaw.auftragsmodell.commondatatypes.ape;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Der Pfad eines AuftragsPositionsElements bzw. Attributs, z.B. "Auftrag#1.Auftragsposition#2".
 * Ein fuehrender Punkt wird nicht gespeichert; "" ist der Pfad der Wurzel des Auftragsmodells.
 */
public class Path implements CommonPath, Serializable {

    private static final long serialVersionUID = 4209170542361862127L;

    private String path;

    public Path(String path) {
        this.path = path.startsWith(".") ? path.substring(1) : path;
    }

    /**
     * Uebernimmt den Pfad eines anderen Pfad-Objekts, z.B. den der Ask eines Elements.
     */
    public Path(CommonPath path) {
        this(path.getUnTyped());
    }

    public String getTyped() {
        return path;
    }

    public String getUnTyped() {
        return path;
    }

    public String getPathValue() {
        return path;
    }

    public String getAbsolutePathValue() {
        return "." + path;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new Error("This should not occur since we implement Cloneable");
        }
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
