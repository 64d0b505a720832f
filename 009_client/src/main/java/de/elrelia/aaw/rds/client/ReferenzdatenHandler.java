/*
 * Answers reference-data lookups by identifier, optionally narrowed by a filter map, an effective
 * date or a key. Identifiers for which MicosReferenceDatenEnum.getMicosParams is true go to the
 * provider's MICOS lookup under their mapped identifier. Other identifiers are read from the
 * provider's map of all containers by their lower-cased identifier, and rows accepted by a
 * ReferenzdatenPredicate are collected into a new container. The predicate checks dates only when
 * the first row carries a validity column. Failures inside the lookups are rethrown as
 * ReferenzdatenServiceException.
 */
package de.elrelia.aaw.rds.client;

import de.elrelia.aaw.rds.client.model.Referenzdaten;
import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;
import de.elrelia.aaw.rds.client.util.ReferenzdatenPredicate;
import de.elrelia.aaw.rds.dao.util.MicosReferenceDatenEnum;
import de.elrelia.aaw.rds.exception.ReferenzdatenServiceException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.Predicate;
import org.apache.commons.collections.iterators.FilterIterator;
import org.apache.log4j.Logger;

public class ReferenzdatenHandler extends FacadeHandler implements IReferenzdatenHandler{
	
	private static final Logger LOGGER=Logger.getLogger(de.elrelia.aaw.rds.client.ReferenzdatenHandler.class);

	/**
	 * MICOS identifiers are rejected here because this form has no filter.
	 */
	public ReferenzdatenContainer getReferenzdaten(String identifier, Calendar effectiveDate) {
		
		if(MicosReferenceDatenEnum.getMicosParams(identifier)){
			
			LOGGER.fatal("ERROR: you can not retrieve MICOS data using getReferenzdaten() method with only 2 params (identifier,effectiveDate)");
			
			throw new ReferenzdatenServiceException("can not retrieve MICOS data using getReferenzdaten() method with only 2 params (identifier,effectiveDate)");
			
		}else{
			
			// Because the last argument is a Calendar, this resolves to the overload taking key
			// and value strings; with a null key the filter is empty.
			return getReferenzdaten(identifier.toLowerCase(), null, null, effectiveDate);
		}
	}
	
	public ReferenzdatenContainer getReferenzdaten(String identifier, Map<String, String> filter) {
		return getReferenzdaten(identifier, filter, null);
	}
	
	@SuppressWarnings("deprecation")
	public ReferenzdatenContainer getReferenzdaten(String identifier, Map<String, String> filter, Calendar effectiveDate) {
		
		ifNullOrEmpty(identifier, "Given identifier cannot be null or empty.");
		
		try {
			
			// The key passed is empty, so the provider caches the MICOS result per mapped
			// identifier and filter.
			if(MicosReferenceDatenEnum.getMicosParams(identifier)){
				
				return getReferenzdatenProvider().retrieveMicosReferenzdaten(MicosReferenceDatenEnum.getMicosMappedIdentifirt(identifier), filter,"");
				
			}else{
				
				// The map is keyed by lower-cased identifier. An unknown identifier is logged and
				// yields null, not an empty container.
				ReferenzdatenContainer container = getReferenzdatenProvider().retrieveReferenzdaten().get(identifier.toLowerCase());
				
				if (container == null) {
					LOGGER.error("Keine Referenzdaten wurden für den Schlüssel gefunden: " + identifier);
					return null;
				}
				
				// The cached container is left unchanged, and the same row objects that pass the
				// predicate are added to a fresh container.
				ReferenzdatenContainer resultContainer = new ReferenzdatenContainer();
				resultContainer.setIdentifier(identifier);
				
				Iterator<Referenzdaten> i = container.getReferenzdaten().iterator();
				
				boolean evaluateEffectiveDate = hasGueltigkeitsZeitraum(container);
				Predicate pred = new ReferenzdatenPredicate(filter, effectiveDate, evaluateEffectiveDate);
				FilterIterator filterIterator = new FilterIterator(i, pred);
				
				while (filterIterator.hasNext()) {
					Referenzdaten refDaten = (Referenzdaten) filterIterator.next();
					resultContainer.getReferenzdaten().add(refDaten);
				}
				return resultContainer;
			}
		} catch (Exception e) {
			throw new ReferenzdatenServiceException(e);
		}
	}
	
	
	/**
	 * Differs from the form above only in the MICOS branch: a non-empty key makes the provider
	 * query directly instead of using its cache.
	 */
	@SuppressWarnings("deprecation")
	public ReferenzdatenContainer getReferenzdaten(String identifier, Map<String, String> filter, Calendar effectiveDate,String key) {
		
		ifNullOrEmpty(identifier, "Given identifier cannot be null or empty.");
		
		try {
			
			if(MicosReferenceDatenEnum.getMicosParams(identifier)){
				
				return getReferenzdatenProvider().retrieveMicosReferenzdaten(MicosReferenceDatenEnum.getMicosMappedIdentifirt(identifier), filter,key);
				
			}else{
			
				ReferenzdatenContainer container = getReferenzdatenProvider().retrieveReferenzdaten().get(identifier.toLowerCase());
				
				if (container == null) {
					LOGGER.error("Keine Referenzdaten wurden für den Schlüssel gefunden: " + identifier);
					return null;
				}
				
				ReferenzdatenContainer resultContainer = new ReferenzdatenContainer();
				resultContainer.setIdentifier(identifier);
				
				Iterator<Referenzdaten> i = container.getReferenzdaten().iterator();
				System.out.println(i.hasNext());
				boolean evaluateEffectiveDate = hasGueltigkeitsZeitraum(container);
	
				Predicate pred = new ReferenzdatenPredicate(filter, effectiveDate, evaluateEffectiveDate);
				FilterIterator filterIterator = new FilterIterator(i, pred);
				
				while (filterIterator.hasNext()) {
					Referenzdaten refDaten = (Referenzdaten) filterIterator.next();
					resultContainer.getReferenzdaten().add(refDaten);
				}
				return resultContainer;
			}
		} catch (Exception e) {
			throw new ReferenzdatenServiceException(e);
		}
	}

	/**
	 * Only the first row is inspected. Example: columns {Code, GueltigVon} give true; an empty
	 * container or null column keys give false.
	 */
	private boolean hasGueltigkeitsZeitraum(ReferenzdatenContainer container) {
		boolean evaluateEffectiveDate = false;
		if (!container.getReferenzdaten().isEmpty()
				&& (container.getReferenzdaten().get(0).getColumnKeys() != null)
				&& (container.getReferenzdaten().get(0).getColumnKeys().contains(
						"GueltigVon")
				|| container.getReferenzdaten().get(0).getColumnKeys().contains(
						"GueltigBis"))) {
			evaluateEffectiveDate = true;
		}
		return evaluateEffectiveDate;
	}
	

	/**
	 * A null key leaves the filter empty; a null value with a key is stored as null.
	 */
	public ReferenzdatenContainer getReferenzdaten(String identifier, String key, String value) {

		Map<String, String> filter = new HashMap<String, String>();
		if (key != null) {
			filter.put(key, value);
		}
		return getReferenzdaten(identifier, filter, null);

	}
	
	/**
	 * Unlike the form above, a null value is replaced by the text "NULL" so the filter can match
	 * that literal.
	 */
	public ReferenzdatenContainer getReferenzdaten(String identifier, String key,String value, Calendar effectiveDate) {

		Map<String, String> filter = new HashMap<String, String>();
		if (key != null) {
			if(value == null){
				value = "NULL";
				filter.put(key, value);
				System.out.println(filter.get(key));
			}
			else
				filter.put(key, value);
		}
		return getReferenzdaten(identifier, filter, effectiveDate);

	}
	

	/**
	 * Collects the values of one column, skipping rows without a value. With a date, only rows for
	 * which isEffectiveFor is true are used. For MICOS the key goes to the provider without a
	 * filter, so the provider queries directly.
	 */
	public List<String> getValueList(String identifier, String key,
			Calendar effectiveDate) {

		ifNullOrEmpty(identifier, "Given identifier cannot be null or empty.");
		ifNullOrEmpty(key, "Given key cannot be null or empty.");

		List<String> valueList = new ArrayList<String>();
		ReferenzdatenContainer container = null;
		
		try {
			
			//if MICOS then call retrieveMicosReferenzdaten
			if(MicosReferenceDatenEnum.getMicosParams(identifier)) {
				
				container = getReferenzdatenProvider().retrieveMicosReferenzdaten(MicosReferenceDatenEnum.getMicosMappedIdentifirt(identifier),null,key);
			}
			else {
				
				container = getReferenzdatenProvider()
					.retrieveReferenzdaten().get(identifier.toLowerCase());
			}
		
			// An unknown identifier yields an empty list here rather than null.
			if (container == null) {
				return valueList;
			}

			if (effectiveDate != null) {
				for (Referenzdaten referenzdaten : container.getReferenzdaten()) {
					if (referenzdaten.isEffectiveFor(effectiveDate)) {
						String value = referenzdaten.getValue(key);
						if (value != null) {
							valueList.add(value);
						}
					}
				}
			} else {
				for (Referenzdaten referenzdaten : container.getReferenzdaten()) {
					String value = referenzdaten.getValue(key);
					if (value != null) {
						valueList.add(value);
					}
				}
			}
			return valueList;
		} catch (Exception e) {
			throw new ReferenzdatenServiceException(e);
		}
	}

}
