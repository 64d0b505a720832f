/*
 * Works out one state for a feature across all profiles of a function. getAggregatedState asks
 * each Profile for its own state for that feature, takes the first as given and folds each further
 * one in through aggregateState. Agreeing states are kept, and any mix of MOEGLICH, VERBOTEN and
 * PFLICHT gives MOEGLICH. Equality, hash code and string form are built by reflection over the
 * name and the profile list.
 */
package de.elrelia.aaw.rds.client.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Function implements Serializable {

	private static final long serialVersionUID = 1896983663838752315L;

	private String name;

	private List<Profile> profiles = null;

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Creates and stores an empty list on the first call, so callers can add profiles straight to
	 * the returned list.
	 */
	public List<Profile> getProfiles() {
		if (this.profiles == null) {
			this.profiles = new ArrayList<Profile>();
		}
		return this.profiles;
	}

	public void setProfiles(List<Profile> profiles) {
		this.profiles = profiles;
	}

	/**
	 * Returns the first profile whose name equals profileName, or null when none does; it reads
	 * the field directly, so the list must first be set or created through getProfiles.
	 */
	public Profile getProfile(String profileName) {
		for (Profile profile : profiles) {
			if (profile.getName().equals(profileName)) {
				return profile;
			}
		}
		return null;
	}

	public String getAggregatedState(String featureName) {
		String actualAggregatedState = "";
		for (Profile profile : this.profiles) {

			// The first profile's state is taken unchanged, without lower-casing, so a single
			// profile keeps its original case; a missing state is handed on to aggregateState.
			if (actualAggregatedState != null && actualAggregatedState.length() == 0) {
				actualAggregatedState = profile.getAggregatedState(featureName);
			} else {
				actualAggregatedState = aggregateState(actualAggregatedState, profile.getAggregatedState(featureName));
			}
		}
		return actualAggregatedState;
	}

	/**
	 * Both states are non-empty once the named-state branches are reached, because the first three
	 * branches handle every null or empty pair; the names are compared ignoring case. Example:
	 * PFLICHT then VERBOTEN gives MOEGLICH, while PFLICHT then PFLICHT stays PFLICHT. A state that
	 * arrives alone is lower-cased, but combined results are upper-case.
	 */
	String aggregateState(String state1, String state2) {
		if ((state1 == null || state1.length() == 0) && (state2 == null || state2.length() == 0)) {
			throw new IllegalArgumentException(
					"Given first state cannot be null or empty. At least one state must be set to allow state aggregation.");
		} else if ((state1 == null || state1.length() == 0) && (state2 != null && state2.length() > 0)) {
			return state2.toLowerCase();
		} else if ((state2 == null || state2.length() == 0) && (state1 != null && state1.length() > 0)) {
			return state1.toLowerCase();
		} else if ("MOEGLICH".equalsIgnoreCase(state1)) {
			if ("MOEGLICH".equalsIgnoreCase(state2) || state2.equalsIgnoreCase("VERBOTEN")
					|| state2.equalsIgnoreCase("PFLICHT")) {
				return "MOEGLICH";
			}
		} else if (state1.equalsIgnoreCase("VERBOTEN")) {
			if (state2.equalsIgnoreCase("MOEGLICH") || state2.equalsIgnoreCase("PFLICHT")) {
				return "MOEGLICH";
			} else if (state2.equalsIgnoreCase("VERBOTEN")) {
				return "VERBOTEN";
			}
		} else if (state1.equalsIgnoreCase("PFLICHT")) {
			if (state2.equalsIgnoreCase("MOEGLICH") || state2.equalsIgnoreCase("VERBOTEN")) {
				return "MOEGLICH";
			} else if (state2.equalsIgnoreCase("PFLICHT")) {
				return "PFLICHT";
			}
		}
		// Reached when either state is not one of the three known names, for example MOEGLICH
		// paired with an unknown value.
		throw new IllegalArgumentException("Could not aggregate states for Function. Given state 1 was: " + state1
				+ ". Given state 2 was: " + state2);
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
}
