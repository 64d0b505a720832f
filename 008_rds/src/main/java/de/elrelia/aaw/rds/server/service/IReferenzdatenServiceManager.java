/*
 * Service contract for reading reference data: three methods return whole lists of reference-data
 * containers, error texts and profile functions, and one fetches a single Micos container by rule
 * code, parameter map and key.
 */
package de.elrelia.aaw.rds.server.service;

import de.elrelia.aaw.rds.client.model.Function;
import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;

import java.util.List;
import java.util.Map;

public interface IReferenzdatenServiceManager {

    List<ReferenzdatenContainer> getAllReferenzdaten ();

    List<de.elrelia.aaw.rds.client.model.Error> getAllFehlertexte ();

    List<Function> getAllProfiles ();

    ReferenzdatenContainer getMicosReferenzdaten(String rulecode, Map<String, String> paramMap, String key);

}
