/*
 * Combines error text, profile and reference data lookups in one type.
 */
package de.elrelia.aaw.rds.client;

public interface IReferenzdatenServiceFacade extends IFehlerTexteHandler,
		IProfileHandler, IReferenzdatenHandler {

}
