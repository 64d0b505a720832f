package de.elrelia.aaw.rds.client;

import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Lookup of reference data by identifier and date, optionally narrowed by a parameter map or by
 * one column and its value.
 */
public interface IReferenzdatenHandler {
	abstract ReferenzdatenContainer getReferenzdaten(String identifier,
			Calendar date);

	abstract ReferenzdatenContainer getReferenzdaten(String identifier,
			Map<String, String> paramMap, Calendar date);

	abstract ReferenzdatenContainer getReferenzdaten(String identifier,
			String key, String value, Calendar date);

	abstract List<String> getValueList(String identifier, String key,
			Calendar date);
}
