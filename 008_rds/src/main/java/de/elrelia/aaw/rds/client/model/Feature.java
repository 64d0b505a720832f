package de.elrelia.aaw.rds.client.model;

import java.io.Serializable;

/**
 * A feature (LMNAME) with its state (LMSTATUS): PFLICHT, MOEGLICH or VERBOTEN.
 */
public class Feature implements Serializable {

	private static final long serialVersionUID = 6532816893240913370L;

	private String name;

	private String state;

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
