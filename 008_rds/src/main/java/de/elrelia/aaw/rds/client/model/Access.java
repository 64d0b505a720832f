package de.elrelia.aaw.rds.client.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Named access of a profile, holding the features with their states.
 */
public class Access implements Serializable {

	private static final long serialVersionUID = -2035716127409146152L;

	private String name;

	private List<Feature> features = new ArrayList<Feature>();

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Feature> getFeatures() {
		return this.features;
	}

	/**
	 * Returns null when the access has no feature of that name.
	 */
	public Feature getFeature(String featureName) {
		for (Feature feature : features) {
			if (feature.getName().equals(featureName)) {
				return feature;
			}
		}
		return null;
	}
}
