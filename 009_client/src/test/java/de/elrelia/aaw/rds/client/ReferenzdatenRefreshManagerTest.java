/*
 * Starts the client Spring context in a temporary folder, with the version service's answer
 * written beforehand as a UrlManager file. It checks the first install, a failed start, a timed
 * switch and a rollback through the E002 display text and the local version. The static helpers
 * are reused by ReferenzdatenServiceFacadeTest. Paths reach the context through system properties,
 * which stay set in the JVM after each call; the rollback test also changes rds.sourceDir and
 * restores it. Each test closes its context in a finally block.
 */
package de.elrelia.aaw.rds.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.domainlanguage.time.TimePoint;

import de.elrelia.aaw.common.converter.DataTypeConverter;
import de.elrelia.aaw.rds.client.util.LocalVersionUtil;
import de.elrelia.aaw.rds.exception.ReferenzdatenServiceException;
import de.elrelia.aaw.rds.server.xmlutil.UrlManager;
import de.elrelia.aaw.rds.server.xmlutil.XmlUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbcp.BasicDataSource;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Startup, version switch by the timer and rollback, through the client context with
 * the version service stand-in answering from a version file.
 */
public class ReferenzdatenRefreshManagerTest {

	/**
	 * The E002 texts in the version 1 and version 2 databases; the rollback test also searches for
	 * TEXT_V2 to rewrite it.
	 */
	static final String TEXT_V1 = "Der Tarif ist ungueltig.";
	static final String TEXT_V2 = "Der Tarif ist nicht mehr gueltig.";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Starts the client context as the program joins it, with the version service answering
	 * current/next/timePoint (no answer file when current is null) and dir/work as working folder.
	 */
	static ClassPathXmlApplicationContext start(File dir, String current, String next, String timePoint) {
		File work = new File(dir, "work");
		work.mkdirs();
		String serviceFile = new File(dir, "service.xml").getPath();
		// With current null no answer file is written, so the version service has nothing to
		// answer.
		if (current != null) {
			UrlManager answer = new UrlManager();
			answer.setVersionNr(current);
			answer.setNextVersion(next);
			answer.setTimePoint(timePoint);
			XmlUtil.createXmlFile(answer, serviceFile);
		}
		// Set before the context is built so that its configuration picks them up.
		System.setProperty("rds.workDir", work.getPath());
		System.setProperty("rds.versionServiceFile", serviceFile);
		return new ClassPathXmlApplicationContext("conf/applicationContext-rds-client.xml",
				"conf/applicationContext-rds-versionservice.xml");
	}

	static String displayText(ClassPathXmlApplicationContext context) {
		return context.getBean(ReferenzdatenServiceFacade.class).getDisplayText("E002");
	}

	static String localVersion(ClassPathXmlApplicationContext context) {
		return context.getBean(LocalVersionUtil.class).getLocalVersion();
	}

	@Test
	public void firstStartInstallsCurrentVersion() {
		ClassPathXmlApplicationContext context = start(folder.getRoot(), "1", null, null);
		try {
			// Installing copies the version's script and properties into the work folder, named
			// rdsdb plus the version number.
			assertTrue(new File(folder.getRoot(), "work/rdsdb1.script").isFile());
			assertTrue(new File(folder.getRoot(), "work/rdsdb1.properties").isFile());
			assertEquals("1", localVersion(context));
			assertEquals(TEXT_V1, displayText(context));
		} finally {
			context.close();
		}
	}

	@Test
	public void noLocalDbAndNoServiceFailsStartup() {
		try {
			// close is reached only if startup succeeds; otherwise the constructor throws
			// BeanCreationException.
			start(folder.getRoot(), null, null, null).close();
			fail("started without a local DB and without the version service");
		} catch (BeanCreationException e) {
			// getMostSpecificCause walks the nested causes down to the innermost one.
			assertTrue(e.getMostSpecificCause() instanceof ReferenzdatenServiceException);
		}
	}

	@Test
	public void nextVersionSwitchedByTimer() throws Exception {
		// The switch time is two seconds ahead, printed in the text form that the version file
		// holds.
		String inTwoSeconds = DataTypeConverter.printTimestamp(TimePoint.from(System.currentTimeMillis() + 2000));
		ClassPathXmlApplicationContext context = start(folder.getRoot(), "1", "2", inTwoSeconds);
		try {
			// the pool of version 1, cloned by the connect at startup
			BasicDataSource poolV1 = (BasicDataSource) context.getBean(DBManager.class).getReferenzdatenDao().getJdbcTemplate().getDataSource();
			assertEquals(TEXT_V1, displayText(context));
			// Polls up to 100 times 200 ms, about 20 seconds, for the timer to install version 2.
			for (int i = 0; i < 100 && !"2".equals(localVersion(context)); i++) {
				Thread.sleep(200);
			}
			assertEquals("2", localVersion(context));
			assertEquals(TEXT_V2, displayText(context));
			// After the switch the old pool is closed and the version 1 script is removed from the
			// work folder.
			assertTrue(poolV1.isClosed());
			assertFalse(new File(folder.getRoot(), "work/rdsdb1.script").exists());
		} finally {
			context.close();
		}
	}

	@Test
	public void brokenVersionRollsBack() throws Exception {
		// version 3: version 2 with another text and without its MDTSVersion row
		String shipped = System.getProperty("rds.sourceDir");
		File source = folder.newFolder("source");
		List<String> script = new ArrayList<String>();
		// readAllLines reads UTF-8. Each line is kept except those holding 'MDTSVersion' in
		// quotes, and TEXT_V2 is replaced by "Version 3".
		for (String line : Files.readAllLines(new File(shipped, "rdsdb2.script").toPath())) {
			if (!line.contains("'MDTSVersion'")) {
				script.add(line.replace(TEXT_V2, "Version 3"));
			}
		}
		Files.write(new File(source, "rdsdb3.script").toPath(), script);
		// Version 3 reuses version 2's properties. Version 2's files are copied as well because
		// this folder becomes the source, and startup installs version 2 from it.
		Files.copy(new File(shipped, "rdsdb2.properties").toPath(), new File(source, "rdsdb3.properties").toPath());
		Files.copy(new File(shipped, "rdsdb2.properties").toPath(), new File(source, "rdsdb2.properties").toPath());
		Files.copy(new File(shipped, "rdsdb2.script").toPath(), new File(source, "rdsdb2.script").toPath());
		System.setProperty("rds.sourceDir", source.getPath());
		ClassPathXmlApplicationContext context = null;
		try {
			context = start(folder.getRoot(), "2", null, null);
			// The switch is called directly instead of through the timer. Version 3 lacks its
			// MDTSVersion row, and afterwards the local version and the text are still those of
			// version 2.
			context.getBean(ReferenzdatenRefreshManager.class).refresh("3");
			assertEquals("2", localVersion(context));
			assertEquals(TEXT_V2, displayText(context));
		} finally {
			// Restored even when startup or refresh throws, since the other tests read this
			// property.
			System.setProperty("rds.sourceDir", shipped);
			if (context != null) {
				context.close();
			}
		}
	}
}
