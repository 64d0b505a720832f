/*
 * Looks up functions from the provider's function map and, when a date is given, returns new
 * Function objects holding only the profiles effective on that date. Lookup by name lowercases the
 * name first, while the listing variant walks every function and groups its effective profiles by
 * function name. Any failure, argument checks included, reaches the caller as
 * ReferenzdatenServiceException.
 */
package de.elrelia.aaw.rds.client;

import de.elrelia.aaw.rds.client.model.Function;
import de.elrelia.aaw.rds.client.model.Profile;
import de.elrelia.aaw.rds.exception.ReferenzdatenServiceException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ProfileHandler extends FacadeHandler implements IProfileHandler {

	private static final Logger LOGGER = Logger.getLogger(ProfileHandler.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.elrelia.aaw.rds.client.IProfileHandler#getFunction(java.lang.String)
	 */
	public Function getFunction(String functionName) {
		return getFunction(functionName, null);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.elrelia.aaw.rds.client.IProfileHandler#getFunction(java.lang.String,
	 * java.util.Calendar)
	 */
	public Function getFunction(String functionName, Calendar effectiveDate) {
		try {
			// Inside the try, so a null or empty name is rethrown wrapped in
			// ReferenzdatenServiceException.
			ifNullOrEmpty(functionName,
					"Given functionName cannot be null or empty.");
			functionName = functionName.toLowerCase();

			Map<String, Function> functionsMap = getReferenzdatenProvider()
					.retrieveFunctions();
			Function function = functionsMap.get(functionName);
			if (function == null) {
				LOGGER
						.warn(IReferenzdatenServiceFacadeErrors.UNKNOWN_FUNCTION_NAME
								+ functionName);
				return null;
			} else if (effectiveDate == null) {
				// Without a date, the function object from the provider map is returned itself,
				// with all its profiles.
				return function;

			} else {
				// Created lazily, so a function with no profile effective on the date yields null,
				// the same as an unknown name.
				Function clientFunction = null;

				for (Profile profile : function.getProfiles()) {
					if (profile.isEffectiveFor(effectiveDate)) {
						if (clientFunction == null) {
							clientFunction = new Function();
							clientFunction.setName(function.getName());
						}
						clientFunction.getProfiles().add(profile);
					}
				}

				return clientFunction;
			}
		} catch (Exception e) {
			throw new ReferenzdatenServiceException(e);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.elrelia.aaw.rds.client.IProfileHandler#getFunctions(java.util.Calendar)
	 */
	public List<Function> getFunctions(Calendar effectiveDate) {
		try {
			if (effectiveDate == null) {
				throw new IllegalArgumentException(
						"Given effectiveDate cannot be null.");
			}

			Map<String, Function> functionMap = new HashMap<String, Function>();
			Collection<Function> functions = getReferenzdatenProvider()
					.retrieveFunctions().values();
			for (Function function : functions) {
				for (Profile profile : function.getProfiles()) {
					if (profile.isEffectiveFor(effectiveDate)) {

						// Grouping by getName means two entries with the same name merge their
						// profiles into one result, and functions with no effective profile are
						// left out.
						Function clientFunction = functionMap.get(function
								.getName());
						if (clientFunction == null) {
							clientFunction = new Function();
							clientFunction.setName(function.getName());

							functionMap.put(clientFunction.getName(), clientFunction);
						}
						clientFunction.getProfiles().add(profile);
					}
				}
			}

			// The list follows HashMap iteration, so its order is unspecified.
			return new ArrayList<Function>(functionMap.values());
		} catch (Exception e) {
			throw new ReferenzdatenServiceException(e);
		}
	}
}
