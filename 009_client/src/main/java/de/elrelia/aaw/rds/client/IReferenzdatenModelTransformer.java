/*
 * Converts lists of reference data containers, errors and functions into maps keyed by string, the
 * form in which the provider returns them.
 */
package de.elrelia.aaw.rds.client;

import de.elrelia.aaw.rds.client.model.Error;
import de.elrelia.aaw.rds.client.model.Function;
import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;

import java.util.List;
import java.util.Map;

public interface IReferenzdatenModelTransformer {

	Map<String, ReferenzdatenContainer> transformReferenzdatenToClientModel(
			List<ReferenzdatenContainer> referenzdaten);

	Map<String, Error> transformErrorToClientModel(List<Error> errors);

	Map<String, Function> transformFunctionToClientModel(
			List<Function> functions);

}
