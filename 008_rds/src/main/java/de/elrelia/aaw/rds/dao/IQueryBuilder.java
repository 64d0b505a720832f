package de.elrelia.aaw.rds.dao;

/**
 * Ermöglicht das Auslesen von statischen Referenzdaten über SQL Queries.
 * 
 *
 */
public interface IQueryBuilder {


	/**
	 * Erstellt eine Select-Query, die nur eine bestimmte Anzahl von Zeilen liefert.
	 * 
	 */
	String createReferenzdatenQuery(int maxRows);
	
	
	
	/**
	 * Erstellt eine Select-Query auf die Referenzdaten-Tabelle.
	 * 
	 */
	String createReferenzdatenQuery();

	
	
	/**
	 * Erstellt eine Select-Query auf die Profiles-Tabelle.
	 * 
	 */
	String createProfileQuery();

	
	
	/**
	 * Erstellt eine Select-Query, die nur eine bestimmte Anzahl von Zeilen liefert.
	 * 
	 */
	String createProfileQuery(int maxRows);
	
	
	
	/**
	 * Erstellt eine Select-Query auf die Fehlertexte-Tabelle.
	 * 
	 */
	String createFehlertexteQuery();
	
	
	
	/**
	 * Erstellt eine Select-Query, die nur eine bestimmte Anzahl von Zeilen liefert.
	 * 
	 */
	String createFehlertexteQuery(int maxRows);
}
