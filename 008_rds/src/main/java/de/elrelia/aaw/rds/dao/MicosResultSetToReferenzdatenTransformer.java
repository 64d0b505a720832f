package de.elrelia.aaw.rds.dao;

import de.elrelia.aaw.rds.client.model.Referenzdaten;
import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;
import de.elrelia.aaw.rds.dao.micosreferencedaten.MainMicosQuery;
import de.elrelia.aaw.rds.dao.util.MicosReferenceDatenEnum;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.springframework.dao.DataAccessException;

/**
 * Diese Klasse wandelt die Ergebnisdaten einer Micosquery in die entsprechen-
 * den Objektmodelle ({@link Referenzdaten}) um.
 * 
 * @see ResultSet
 */
public class MicosResultSetToReferenzdatenTransformer extends ResultSetToReferenzdatenTransformer {

	/**
	 * Both fields are fixed per instance, so one transformer serves exactly one identifier and
	 * key.
	 */
	private String identifier = null;
	private String key = null;
	
	public MicosResultSetToReferenzdatenTransformer() {
		
	}
	
	public MicosResultSetToReferenzdatenTransformer(String identifier, String key){
		this.identifier = identifier;
		this.key = key;
	}
	
	/**
	 * Hauptmethode: Hier findet die Erstellung der Referenzdaten-Objekte statt.
	 * Für jede Zeile des Resultsets wird ein Referenzdaten-Objekt erzeugt, das
	 * die Schlüssel-Wert Tupel des Identifiers enthält. Ist ein Key gesetzt,
	 * wird nur dessen Spalte übernommen, sonst alle Spalten des Identifiers.
	 * Die "Gültig von"/"Gültig bis" Datumswerte werden fest auf 01.01.1900
	 * bzw. 31.12.2037 gesetzt.
	 */
	@Override
	public Object extractData(ResultSet rs) throws SQLException,
			DataAccessException {
		
		String value = null;
		ReferenzdatenContainer rdc = null;
		Referenzdaten rd = null;
		
		
		// Without an identifier no container is created, and the first row would then fail on the
		// null container and on the identifier comparisons below.
		if(identifier != null){
			
			rdc = new ReferenzdatenContainer();
			rdc.setIdentifier(identifier);				
		
		}
 		while (rs.next()) {
			
 			rd = new Referenzdaten();
			// An empty ResultSet still returns the container, with an empty Referenzdaten list.
			rdc.getReferenzdaten().add(rd);
			
			rd.setValidFrom(buildCalendar(new String("01.01.1900")));
			rd.setValidUntil(buildCalendar(new String("31.12.2037")));
				
			//Rolle
			if(identifier.equalsIgnoreCase(MicosReferenceDatenEnum.MicosRolle.getIdentifier())){
				
				if(key != null && key.length() != 0){
					
					// The key is a model name; the reverse map turns it into the column name to
					// read.
					value = rs.getString(MainMicosQuery.WOE_USER_ROLE_COL_REV_MAP.get(key));
					rd.addKeyValuePair(key, value);
				}else{
										
					// The forward map runs from column name to model key, so each value is stored
					// under its model key.
					for(String column : MainMicosQuery.WOE_USER_ROLE_COL_MAP.keySet()){
					
						value = rs.getString(column);
						rd.addKeyValuePair(MainMicosQuery.WOE_USER_ROLE_COL_MAP.get(column), value);					
					
					}//@end for
				}//@end if
			//Region	
			}else if(identifier.equalsIgnoreCase(MicosReferenceDatenEnum.Region.getIdentifier())){	
			
				if(key != null && key.length() != 0){
					
					value = rs.getString(MainMicosQuery.WOE_USER_REGION_COL_REV_MAP.get(key));
					rd.addKeyValuePair(key, value);
				}else{
					
					for(String column : MainMicosQuery.WOE_USER_REGION_COL_MAP.keySet()){
						
						value = rs.getString(column);
						rd.addKeyValuePair(MainMicosQuery.WOE_USER_REGION_COL_MAP.get(column), value);
										
					}//@end for
				}//@end if
			//Hauptvertriebskanal
			}else if(identifier.equalsIgnoreCase(MicosReferenceDatenEnum.Hauptvertriebskanal.getIdentifier())){
				
				if(key != null && key.length() != 0){
					
					value = rs.getString(MainMicosQuery.WOE_USER_MAIN_CHANNEL_COL_REV_MAP.get(key));
					rd.addKeyValuePair(key, value);
				}else{
					
					for(String column : MainMicosQuery.WOE_USER_MAIN_CHANNEL_COL_MAP.keySet()){
						
						value = rs.getString(column);
						rd.addKeyValuePair(MainMicosQuery.WOE_USER_MAIN_CHANNEL_COL_MAP.get(column), value);
					
					}//@end for
				}//@end if		
			//Vertriebskanal 
			}else if(identifier.equalsIgnoreCase(MicosReferenceDatenEnum.Vertriebskanal.getIdentifier())){
				
				if(key != null && key.length() != 0){
					
					value = rs.getString(MainMicosQuery.WOE_USER_SALES_CHANNEL_COL_REV_MAP.get(key));
					rd.addKeyValuePair(key, value);
				}else{
					
					for(String column : MainMicosQuery.WOE_USER_SALES_CHANNEL_COL_MAP.keySet()){
					
						value = rs.getString(column);
						rd.addKeyValuePair(MainMicosQuery.WOE_USER_SALES_CHANNEL_COL_MAP.get(column), value);
					
					}//@end for
				}//@end if
			
			//Vonummern
			}else if(identifier.equalsIgnoreCase(MicosReferenceDatenEnum.Vonummern.getIdentifier())){
				
				if(key != null && key.length() != 0){
										
					value = rs.getString(MainMicosQuery.WOE_USER_COL_REV_MAP.get(key));
					rd.addKeyValuePair(key, value);
				
				}else{
					
					for(String column : MainMicosQuery.WOE_USER_COL_MAP.keySet()){			
						
						// CHANNEL_ID is stored twice: under its mapped model key and under its raw
						// column name.
						if(column.equalsIgnoreCase("CHANNEL_ID")){
							
							value = rs.getString(column);
							rd.addKeyValuePair(MainMicosQuery.WOE_USER_COL_MAP.get(column), value);
							rd.addKeyValuePair("CHANNEL_ID", value);
						}else{
							
							value = rs.getString(column);
							rd.addKeyValuePair(MainMicosQuery.WOE_USER_COL_MAP.get(column), value);
						
						}//@end if
					}//@end for
				}//@ end if
			}//@end if			
						
		}//@end while
		
		// An identifier matching none of the branches yields one empty Referenzdaten entry per
		// row, with only the validity dates set.
		return rdc;
	}

	/**
	 * Erstellt ein Calendar Objekt anhand eines Datumstrings.
	 * 
	 * @param defaultCalendar
	 *            Datum in Form eines dd.MM.yyyy Strings
	 * @return Calendar Objekt
	 */
	private synchronized Calendar buildCalendar(String defaultCalendar) {
		
		Calendar calendar = GregorianCalendar.getInstance();
		// A new SimpleDateFormat per call, since that class is not thread-safe.
		SimpleDateFormat dateformat = new SimpleDateFormat("dd.MM.yyyy");

		try {
			calendar.setTime(dateformat.parse(defaultCalendar));
		} catch (ParseException e) {
			// The input is always one of the fixed literals above, so a parse failure is raised
			// unchecked.
			throw new RuntimeException(e);
		}
		
		return calendar;
	}
}
