/*
 * Works out the state of one feature within a profile by combining the states that feature has in
 * each of the profile's accesses. getAggregatedState asks every Access for the feature,
 * upper-cases each state it finds and folds it into the running result through aggregateState. In
 * that fold, PFLICHT outranks MOEGLICH and MOEGLICH outranks VERBOTEN. The profile also carries a
 * validity period, which isEffectiveFor checks, and it uses reflection for equality, hash code and
 * string form.
 */
package de.elrelia.aaw.rds.client.model;

import de.elrelia.aaw.rds.exception.ReferenzdatenServiceException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Profile implements Serializable {

    private static final long serialVersionUID = -7757343520564208193L;

    private String name;
    private Calendar validFrom;
    private Calendar validUntil;
    private List<Access> accesses;

    /**
     * An empty list is created and kept on the first call, so the returned list can be filled
     * directly.
     */
    public List<Access> getAccesses() {
        if (this.accesses == null) {
            this.accesses = new ArrayList<Access>();
        }
        return this.accesses;
    }

    public void setAccesses(List<Access> accesses) {

        this.accesses = accesses;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the first access whose name equals accessName, or null; it reads the field directly,
     * so accesses must first be set or created through getAccesses.
     */
    public Access getAccess(String accessName) {
        for (Access access : accesses) {
            if (access.getName().equals(accessName)) {
                return access;
            }
        }
        return null;
    }

    /**
     * A profile whose accesses are null or empty ends in ReferenzdatenServiceException instead of
     * a state. If no access has the feature, aggregateState is never called and null is returned.
     */
    public String getAggregatedState(String featureName) {
        String aggregatedState = null;
        if (this.accesses == null || this.accesses.isEmpty()) {
            aggregatedState = "VERBOTEN";
            throw new ReferenzdatenServiceException("Failure while aggregating state of Profile '" + name + "' by Feature '" + featureName + "'. Profile has no Accesses");

        } else {
            for (Access access : this.accesses) {

                // Accesses without the feature are skipped. Example: states verboten, MOEGLICH and
                // Pflicht first give VERBOTEN; then MOEGLICH with VERBOTEN gives MOEGLICH; then
                // PFLICHT with MOEGLICH gives PFLICHT.
                Feature feature = access.getFeature(featureName);
                if (feature != null) {
                    String state = feature.getState().toUpperCase();
                    aggregatedState = aggregateState(state, aggregatedState);
                }
            }
        }
        return aggregatedState;

    }

    /**
     * state1 is matched ignoring case, but state2 is matched only exactly, so state2 must already
     * be upper-case. getAggregatedState keeps to this by passing the previous result, which is
     * always an upper-cased state or one of the constants. A single non-empty state is returned
     * unchanged, and any unknown pair falls through to the exception at the end.
     */
    String aggregateState(String state1, String state2) {
        if ((state1 == null || state1.length() == 0) && (state2 == null || state2.length() == 0)) {
            throw new IllegalArgumentException(
                "Given first state cannot be null or empty. At least one state must be set to allow state aggregation.");
        } else if ((state1 == null || state1.length() == 0) && (state2 != null && state2.length() > 0)) {
            return state2;
        } else if ((state2 == null || state2.length() == 0) && (state1 != null && state1.length() > 0)) {

            return state1;
        } else if ("MOEGLICH".equalsIgnoreCase(state1)) {
            if ("MOEGLICH".equals(state2) || "VERBOTEN".equals(state2)) {
                return "MOEGLICH";
            } else if ("PFLICHT".equals(state2)) {
                return "PFLICHT";
            }
        } else if ("VERBOTEN".equalsIgnoreCase(state1)) {
            if ("VERBOTEN".equals(state2)) {
                return "VERBOTEN";
            } else if ("PFLICHT".equals(state2)) {
                return "PFLICHT";
            } else if ("MOEGLICH".equals(state2)) {
                return "MOEGLICH";
            }
        } else if ("PFLICHT".equalsIgnoreCase(state1)) {
            if ("PFLICHT".equals(state2) || "MOEGLICH".equals(state2) || "VERBOTEN".equals(state2)) {

                return "PFLICHT";
            }
        }
        throw new IllegalArgumentException("Could not aggregate states for Profile. Given state 1 was: " + state1 + ". Given state 2 was: " + state2);
    }

    /**
     * Both ends are exclusive: a date equal to validFrom or validUntil is not effective, and a
     * missing bound means the profile is never effective.
     */
    public boolean isEffectiveFor(Calendar effectiveDate) {
        return validFrom != null && validFrom.before(effectiveDate) && validUntil != null && validUntil.after(effectiveDate);
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Calendar getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(Calendar validFrom) {
        this.validFrom = validFrom;
    }

    public Calendar getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(Calendar validUntil) {
        this.validUntil = validUntil;
    }

}
