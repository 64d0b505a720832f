/*
 * Sends a logical reference-data identifier to the matching table-specific query builder and
 * returns the SQL that builder produces. The identifier is compared case-insensitively with the
 * identifiers from MicosReferenceDatenEnum. Each call creates a fresh builder, so the column field
 * a builder sets is never shared between calls.
 */
package de.elrelia.aaw.rds.dao.micosreferencedaten;

import de.elrelia.aaw.rds.dao.util.MicosReferenceDatenEnum;
import de.elrelia.aaw.rds.exception.MicosRefrenceDatenException;

import java.util.Map;

public class MicosQueryFactory {

	private static MicosQueryFactory micosQueryFactory = null;

	public String createMicosQuery(String identifier,
			Map<String, String> filter, String key)
			throws MicosRefrenceDatenException {

		String sql = null;
		if (identifier.equalsIgnoreCase(MicosReferenceDatenEnum.MicosRolle
				.getIdentifier())) {

			sql = new MicosRolleReferenzdatenQuery()
					.createMicosRolleReferenzdatenQuery(filter, key);
		} else if (identifier
				.equalsIgnoreCase(MicosReferenceDatenEnum.Hauptvertriebskanal
						.getIdentifier())) {

			sql = new HauptvertriebskanalReferenzdatenQuery()
					.createHauptvertriebskanalReferenzdatenQuery(filter, key);
		} else if (identifier.equalsIgnoreCase(MicosReferenceDatenEnum.Region
				.getIdentifier())) {

			sql = new RegionReferenzdatenQuery()
					.createRegionReferenzdatenQuery(filter, key);
		} else if (identifier
				.equalsIgnoreCase(MicosReferenceDatenEnum.Vertriebskanal
						.getIdentifier())) {

			sql = new VertriebskanalReferenzdatenQuery()
					.createVertriebskanalReferenzdatenQuery(filter, key);
		} else if (identifier.equalsIgnoreCase(MicosReferenceDatenEnum.Vonummern
				.getIdentifier())) {

			sql = new VONummernReferenzdatenQuery()
					.createVONummernReferenzdatenQuery(filter, key);

		}
		// Stays null when the identifier matched none of the five known identifiers.
		return sql;

	}

	private MicosQueryFactory() {

	}

	/**
	 * Creates the instance on the first call and returns that same instance on later calls; the
	 * factory keeps no per-call state.
	 */
	public static MicosQueryFactory getInstance() {

		if (micosQueryFactory == null) {
			micosQueryFactory = new MicosQueryFactory();
			return micosQueryFactory;

		} else {
			return micosQueryFactory;
		}

	}
}
