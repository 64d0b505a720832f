/*
 * Runs ReferenzdatenServiceManager against real DAOs wired once for the whole class. The HSQLDB
 * DAO opens a file database found on the test classpath. The Oracle DAO slot is filled with an
 * in-memory H2 database that an SQL script initialises. Each test reads through the manager and
 * checks how rows are grouped into model objects: errors with channel texts, functions with
 * profiles, accesses and features, one container per list, and filtered MICOS containers. The
 * fields are static, so the BeforeClass wiring serves every test.
 */
package de.elrelia.aaw.rds.server.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.elrelia.aaw.rds.client.model.Error;
import de.elrelia.aaw.rds.client.model.Function;
import de.elrelia.aaw.rds.client.model.Profile;
import de.elrelia.aaw.rds.client.model.Referenzdaten;
import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;
import de.elrelia.aaw.rds.dao.HsqlDbReferenzdatenDao;
import de.elrelia.aaw.rds.dao.OracleDbReferenzdatenDao;
import de.elrelia.aaw.rds.dao.ReferenzdatenModelTransformer;
import de.elrelia.aaw.rds.dao.ReferenzdatenSelectQueryBuilder;

import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * The service manager over the real DAOs, on the shipped reference DB rdsdb1 and the
 * AMS stand-in.
 */
public class ReferenzdatenServiceManagerTest {

	private static final ReferenzdatenServiceManager manager = new ReferenzdatenServiceManager();
	/**
	 * Kept as a field because queryWithMaxRows runs SQL on this DAO's JdbcTemplate directly.
	 */
	private static final HsqlDbReferenzdatenDao hsqlDao = new HsqlDbReferenzdatenDao();

	@BeforeClass
	public static void wire() throws Exception {
		// toURI into a File works only when the resource lies in a folder, not inside a jar.
		String db = new File(ReferenzdatenServiceManagerTest.class.getResource("/rdsdb/rdsdb1.script").toURI()).getPath();
		// HSQLDB opens a file database by its base name, so ".script" is removed:
		// ".../rdsdb/rdsdb1.script" becomes "jdbc:hsqldb:.../rdsdb/rdsdb1".
		hsqlDao.setDataSource(new DriverManagerDataSource("jdbc:hsqldb:" + db.replace(".script", ""), "SA", ""));
		hsqlDao.setQueryBuilder(ReferenzdatenSelectQueryBuilder.getInstance());
		hsqlDao.setModelTransformer(new ReferenzdatenModelTransformer());
		OracleDbReferenzdatenDao oracleDao = new OracleDbReferenzdatenDao();
		// DriverManagerDataSource opens a new connection for each use; DB_CLOSE_DELAY=-1 keeps the
		// in-memory database alive between those connections.
		oracleDao.setDataSource(new DriverManagerDataSource(
				"jdbc:h2:mem:ams;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:/ams/ams.sql'", "sa", ""));
		manager.setReferenzdatenDao(hsqlDao);
		manager.setOracleReferenzdatenDao(oracleDao);
	}

	@Test
	public void errorTextsGroupedWithChannelTexts() {
		List<Error> errors = manager.getAllFehlertexte();
		// The two errors come back in code order. E001 has two channel texts, with SHOP second,
		// and the other error's channel list is empty rather than null.
		assertEquals(2, errors.size());
		Error e001 = errors.get(0);
		assertEquals("E001", e001.getErrorCode());
		assertEquals("Kunde {0} fehlt.", e001.getDefaultDisplayText());
		assertEquals(2, e001.getChannelError().size());
		assertEquals("SHOP", e001.getChannelError().get(1).getChannel());
		assertEquals("Bitte Kunde {0} im Shop angeben.", e001.getChannelError().get(1).getAdviceText());
		assertTrue(errors.get(1).getChannelError().isEmpty());
	}

	@Test
	public void queryWithMaxRows() {
		// the limited form removes the WHERE marker and gives a valid LIMIT clause
		String sql = ReferenzdatenSelectQueryBuilder.getInstance().createFehlertexteQuery(2);
		// The limit caps the result at two rows from the error text query.
		assertEquals(2, hsqlDao.getJdbcTemplate().queryForList(sql).size());
	}

	@Test
	public void profilesGroupedIntoFunctionProfileAccessFeature() {
		List<Function> functions = manager.getAllProfiles();
		// All profile rows collapse into one function that holds two profiles.
		assertEquals(1, functions.size());
		Function function = functions.get(0);
		assertEquals(2, function.getProfiles().size());
		Profile standard = function.getProfile("Standard");
		assertEquals(2, standard.getAccesses().size());
		assertEquals("MOEGLICH", standard.getAccess("Kunde").getFeature("Telefon").getState());
		// The profile aggregate is PFLICHT even though the Kunde access has MOEGLICH, so
		// aggregation takes the profile's other access into account.
		assertEquals("PFLICHT", standard.getAggregatedState("Telefon"));
		// Calendar.equals compares the instant and the calendar settings, so validUntil must be
		// exactly midnight of that day in the default time zone.
		assertEquals(new GregorianCalendar(2099, Calendar.DECEMBER, 31), standard.getValidUntil());
		// At function level, aggregating over both profiles gives MOEGLICH where the Standard
		// profile alone gives PFLICHT.
		assertEquals("MOEGLICH", function.getAggregatedState("Telefon"));
	}

	@Test
	public void referenceListsWithValidityDates() {
		Map<String, ReferenzdatenContainer> lists = new HashMap<String, ReferenzdatenContainer>();
		// Keyed by identifier so the checks do not depend on the order in which containers are
		// returned.
		for (ReferenzdatenContainer container : manager.getAllReferenzdaten()) {
			lists.put(container.getIdentifier(), container);
		}
		assertEquals(3, lists.size());
		assertEquals("SHOP", lists.get("Kanal").getReferenzdaten().get(1).getValue("code"));
		assertEquals("5.1", lists.get("MDTSVersion").getReferenzdaten().get(0).getValue("MDTSVersion"));
		List<Referenzdaten> tarife = lists.get("Tarif").getReferenzdaten();
		Calendar today = Calendar.getInstance();
		// Validity is judged against the current day: the first Tarif row is effective, and the
		// second has an end date in the past.
		assertTrue(tarife.get(0).isEffectiveFor(today));
		assertEquals("ALT", tarife.get(1).getValue("Tarif"));
		// The end date is kept as text in day.month.year form, while isEffectiveFor judges
		// validity from it.
		assertEquals("31.12.2009", tarife.get(1).getValue("GueltigBis"));
		assertFalse(tarife.get(1).isEffectiveFor(today));
	}

	@Test
	public void micosFilteredWithNullQuoteDollarAndByKey() {
		Map<String, String> filter = new HashMap<String, String>();
		// The text NULL selects rows whose FAX is null. The name value carries a single quote,
		// which must not break the query, and together they leave one row.
		filter.put("FAX", "NULL");
		filter.put("VO_NAME", "mueller's telefonladen");
		ReferenzdatenContainer vo = manager.getMicosReferenzdaten("VONummern", filter, "");
		assertEquals(1, vo.getReferenzdaten().size());
		assertEquals("1000002", vo.getReferenzdaten().get(0).getValue("VONummer"));
		assertEquals("K1", vo.getReferenzdaten().get(0).getValue("VertriebskanalId"));

		// a $ in a filter value is taken literally
		filter.clear();
		filter.put("VO_NAME", "Ca$h Point");
		assertEquals("1000004", manager.getMicosReferenzdaten("VONummern", filter, "").getReferenzdaten().get(0).getValue("VONummer"));

		// A null filter map is accepted and returns all three Region rows.
		ReferenzdatenContainer regions = manager.getMicosReferenzdaten("Region", null, "Region");
		assertEquals(3, regions.getReferenzdaten().size());
		assertEquals("Sued", regions.getReferenzdaten().get(2).getValue("Region"));

		// a filter column that MICOS does not know gives an empty container
		filter.put("UNBEKANNT", "x");
		// The filter still holds the VO_NAME entry from before, plus the unknown column.
		assertTrue(manager.getMicosReferenzdaten("VONummern", filter, "").getReferenzdaten().isEmpty());
	}
}
