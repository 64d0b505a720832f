/*
 * Starts one client context for the whole class with local version 1, through the helper of
 * ReferenzdatenRefreshManagerTest, and queries through the facade. It covers error texts by code
 * and channel with placeholder filling, function lookups with and without a date, reference lists
 * filtered by date and column, and MICOS lists with filters and caching. It also clears both
 * caches through CacheManager. The context and its caches are shared by all tests, so entries
 * cached in one test remain for the next.
 */
package de.elrelia.aaw.rds.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.elrelia.aaw.rds.client.model.Function;
import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Error texts, functions, reference data, MICOS data and the cache through the facade and the cache
 * manager of the started client context (local reference DB version 1).
 */
public class ReferenzdatenServiceFacadeTest {

	/**
	 * As a ClassRule the folder is created before the BeforeClass method runs and outlives every
	 * test that uses the context.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static ClassPathXmlApplicationContext context;
	private static ReferenzdatenServiceFacade facade;
	/**
	 * Each test instance takes the current moment when it is created.
	 */
	private final Calendar today = Calendar.getInstance();

	@BeforeClass
	public static void start() {
		context = ReferenzdatenRefreshManagerTest.start(folder.getRoot(), "1", null, null);
		facade = context.getBean(ReferenzdatenServiceFacade.class);
	}

	@AfterClass
	public static void stop() {
		context.close();
	}

	@Test
	public void errorTexts() {
		assertEquals("Kunde {0} fehlt.", facade.getDisplayText("E001"));
		// The code lookup ignores case, as "e001" finds E001, and the WEB channel has its own
		// display text.
		assertEquals("Kunde {0} fehlt im Portal.", facade.getDisplayText("e001", "WEB"));
		// The channel advice text has its {0} filled from the arguments, giving 4711.
		assertEquals("Bitte Kunde 4711 im Shop angeben.", facade.getAdviceText("E001", "SHOP", new String[] { "4711" }));
		// FAX has no channel text for E001 in the manager test, and this returns an advice text
		// with {0} left unfilled.
		assertEquals("Bitte Kunde {0} angeben.", facade.getAdviceText("E001", "FAX"));
		// An unknown code returns a fixed message naming the code instead of throwing.
		assertEquals("Kein Anzeigetext vorhanden für Fehlercode: E999", facade.getDisplayText("E999"));
		try {
			facade.getAdviceText("");
			// Thrown outside the catch block, so it is not swallowed when the empty code is
			// accepted.
			throw new AssertionError("empty code accepted");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void functionsAndProfiles() {
		// The function name is matched ignoring case. With a date only one profile is valid, and
		// its aggregate is PFLICHT; without a date both profiles count, giving MOEGLICH.
		Function onDate = facade.getFunction("auftragserfassung", today);
		assertEquals(1, onDate.getProfiles().size());
		assertEquals("PFLICHT", onDate.getAggregatedState("Telefon"));
		assertEquals("MOEGLICH", facade.getFunction("Auftragserfassung").getAggregatedState("Telefon"));
		// the first profile (Standard) has no Fax: aggregateState gives the other one's, lower-cased
		assertEquals("moeglich", facade.getFunction("Auftragserfassung").getAggregatedState("Fax"));
		assertEquals(1, facade.getFunctions(today).size());
	}

	@Test
	public void referenceData() {
		ReferenzdatenContainer tarife = facade.getReferenzdaten("Tarif", today);
		assertEquals(1, tarife.getReferenzdaten().size());
		assertEquals("BASIS", tarife.getReferenzdaten().get(0).getValue("Tarif"));
		// The filter key "Code" and value "shop" still match the code SHOP, so case is ignored
		// here.
		ReferenzdatenContainer shop = facade.getReferenzdaten("Kanal", Collections.singletonMap("Code", "shop"), today);
		assertEquals("Shop", shop.getReferenzdaten().get(0).getValue("Bezeichnung"));
		// The values come back in row order, one per row valid on that day.
		assertEquals(Arrays.asList("Internet", "Shop"), facade.getValueList("Kanal", "Bezeichnung", today));
	}

	@Test
	public void micosFilteredCachedAndByKey() {
		// A null value for FAX selects the rows without a fax, two here; "vonummern" shows that
		// list names also ignore case.
		ReferenzdatenContainer ohneFax = facade.getReferenzdaten("vonummern", "FAX", null, today);
		assertEquals(2, ohneFax.getReferenzdaten().size());
		assertEquals("1000002", ohneFax.getReferenzdaten().get(1).getValue("VONummer"));
		// The second call with differently cased name and the same filter returns the very same
		// cached instance.
		assertSame(ohneFax, facade.getReferenzdaten("VONummern", "FAX", null, today));
		// two filter columns and one column holding their joined text get separate cache entries
		Map<String, String> koelnOhneFax = new HashMap<String, String>();
		koelnOhneFax.put("CITY_NAME", "Koeln");
		koelnOhneFax.put("FAX", "NULL");
		ReferenzdatenContainer koeln = facade.getReferenzdaten("VONummern", koelnOhneFax, today);
		assertEquals(1, koeln.getReferenzdaten().size());
		assertEquals("1000002", koeln.getReferenzdaten().get(0).getValue("VONummer"));
		// As a single value, "Koelnfax_null" matches no row, so returning the map filter's cached
		// entry would wrongly give one row here.
		assertTrue(facade.getReferenzdaten("VONummern", "CITY_NAME", "Koelnfax_null", today).getReferenzdaten().isEmpty());
		assertEquals(Arrays.asList("West", "Mitte", "Sued"), facade.getValueList("Region", "Region", today));
	}

	@Test
	public void clearCacheThenReadFromBackup() {
		CacheManager cacheManager = context.getBean(CacheManager.class);
		// The cache also keeps the installed version under the VERSION key.
		assertEquals("1", cacheManager.get(ReferenzdatenRefreshManager.VERSION));
		// Key of the cached error texts, built from the provider's class name and method.
		String key = "de.elrelia.aaw.rds.client.ReferenzdatenDataProvider.retrieveFehlertexte";
		cacheManager.clearCache();
		assertFalse(cacheManager.isKeyInCache(key));
		assertEquals(ReferenzdatenRefreshManagerTest.TEXT_V1, facade.getDisplayText("E002"));
		// The text is still found while the key stays absent, so this read is answered without
		// filling that entry again.
		assertFalse(cacheManager.isKeyInCache(key));

		ReferenzdatenContainer region = facade.getReferenzdaten("Region", "Region", "West", today);
		// A repeated MICOS query returns the same cached container, and clearing the MICOS cache
		// forces a new one.
		assertSame(region, facade.getReferenzdaten("Region", "Region", "West", today));
		cacheManager.clearMicosCache();
		assertNotSame(region, facade.getReferenzdaten("Region", "Region", "West", today));
	}
}
