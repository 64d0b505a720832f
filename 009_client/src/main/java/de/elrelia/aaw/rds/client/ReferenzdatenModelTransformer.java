/*
 * Turns the service's lists of reference-data containers, functions and error texts into maps
 * keyed by the lower-cased identifier, function name or error code. Lookups are case-insensitive
 * as long as callers lower-case their keys as well.
 */
package de.elrelia.aaw.rds.client;

import de.elrelia.aaw.rds.client.model.Error;
import de.elrelia.aaw.rds.client.model.Function;
import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReferenzdatenModelTransformer implements IReferenzdatenModelTransformer{

	/*
	 * Repository API/Client API ReferenzdatenModels Transformer;
	 */
	
	/**
	 * in: Referenzdaten as List
	 * out: als Map mit Schlüssel identifier
	 * 
	 */
	
	public Map<String, ReferenzdatenContainer> transformReferenzdatenToClientModel (List<ReferenzdatenContainer> referenzdatenList){
		
		// Keys differing only in case collapse into one entry. Example: "Tarif" followed by
		// "TARIF" leaves a single "tarif" entry holding the later container.
		Map<String,ReferenzdatenContainer> referenzdatenMap = new HashMap<String,ReferenzdatenContainer>();
		for (ReferenzdatenContainer referenzdatenContainer : referenzdatenList){
			referenzdatenMap.put(referenzdatenContainer.getIdentifier().toLowerCase(), referenzdatenContainer);
		}
		
		return referenzdatenMap;
		
	}

	public Map<String, Function> transformFunctionToClientModel(List<Function> functionList) {
		
		Map<String,Function> functionMap = new HashMap<String,Function>();
		// A null name fails on toLowerCase.
		for (Function function : functionList){
			functionMap.put(function.getName().toLowerCase(), function);
		}
		
		return functionMap;
		
	}

	public Map<String, Error> transformErrorToClientModel(List<Error> errorList) {
		
		Map<String, Error> errorMap = new HashMap<String, Error>();
		// A null error code fails on toLowerCase.
		for (Error error : errorList){
			errorMap.put(error.getErrorCode().toLowerCase(), error);
		}
		return errorMap;
		
	}
	
}
