/*
 * Looks up functions by name, optionally narrowed to the profiles effective on a given date.
 */
package de.elrelia.aaw.rds.client;

import de.elrelia.aaw.rds.client.model.Function;

import java.util.Calendar;
import java.util.List;

public interface IProfileHandler {
	Function getFunction(String functionName);

	Function getFunction(String functionName, Calendar effectiveDate);

	List<Function> getFunctions(Calendar effectiveDate);
}
