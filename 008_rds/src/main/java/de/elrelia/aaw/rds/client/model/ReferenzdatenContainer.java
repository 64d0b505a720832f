package de.elrelia.aaw.rds.client.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All entries of one reference list, named by its identifier (RULE_CODE); the list is mutable and
 * filled by the readers.
 */
public class ReferenzdatenContainer implements Serializable {

	private static final long serialVersionUID = 3170472964125338717L;

	private String identifier;

	private List<Referenzdaten> referenzdaten = new ArrayList<Referenzdaten>();

	public String getIdentifier() {
		return this.identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public List<Referenzdaten> getReferenzdaten() {
		return this.referenzdaten;
	}
}
