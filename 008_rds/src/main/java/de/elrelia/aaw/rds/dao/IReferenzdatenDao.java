package de.elrelia.aaw.rds.dao;

import de.elrelia.aaw.rds.client.model.Function;
import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;

import java.util.List;

/**
 * Ermoeglicht das Auslesen von Referenzdaten aus einer Datenquelle und die
 * Umwandlung dieser in das Referenzdatenobjekt-Modell.
 * 
 *
 */
public interface IReferenzdatenDao {



	/**
	 * Liest eine List von Map-Objekten ein und wandelt diese in das
	 * Fehlertexte-Objektmodell ({@link de.elrelia.aaw.rds.client.model.Error}) um.
	 * 
	 * @see ReferenzdatenModelTransformer#createFehlertexteObjectModel(List)
	 */
	List<de.elrelia.aaw.rds.client.model.Error> getAllFehlertexte();



	/**
	 * @see HsqlDbReferenzdatenDao#getAllProfiles()
	 */
	List<Function> getAllProfiles();



	/**
	 * @see HsqlDbReferenzdatenDao#getAllReferenzdaten()
	 */
	List<ReferenzdatenContainer> getAllReferenzdaten();
}
