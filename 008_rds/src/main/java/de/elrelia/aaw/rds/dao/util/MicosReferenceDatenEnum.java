/*
 * Maps five reference-data rule codes to their exact identifier strings and offers
 * case-insensitive lookups over them. RefServiceUtil lists these identifiers by name in its
 * general reference-data query.
 */
package de.elrelia.aaw.rds.dao.util;

public enum MicosReferenceDatenEnum {
	
	Vonummern("VONummern"),
	
	Vertriebskanal("Vertriebskanal"),
	
	Hauptvertriebskanal("Hauptvertriebskanal"),
	
	Region("Region"),
	
	MicosRolle("MicosRolle");
	
	private final String identifier;
	
	private MicosReferenceDatenEnum(String param) {
		this.identifier = param;
	}

	public String getIdentifier() {
		return identifier;
	}
	
	/**
	 * Scans every constant and is true when any identifier equals the argument ignoring case, so
	 * "region" matches; null matches nothing and gives false.
	 */
	public static boolean getMicosParams(String identifier){
		boolean found = false;
		for (MicosReferenceDatenEnum t : values()) {
			if (t.getIdentifier().equalsIgnoreCase(identifier)) {
				found = true;
			}
		}
		return found;
	}
	
	/**
	 * Returns the stored spelling of the matching identifier, so "vonummern" gives "VONummern"; no
	 * match or null gives null.
	 */
	public static String getMicosMappedIdentifirt(String identifier){
		String found = null;
		for (MicosReferenceDatenEnum t : values()) {
			if (t.getIdentifier().equalsIgnoreCase(identifier)) {
				found = t.getIdentifier();
			}
		}
		return found;
	}
	
	public static String getMicosParamsForLogInfo(){
		// Each identifier is followed by a comma, including the last one.
		StringBuffer sb = new StringBuffer();
		for (MicosReferenceDatenEnum t : values()) {
			sb.append(t.getIdentifier() + ",");
		}
		return sb.toString();
	}
}
