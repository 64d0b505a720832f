/*
 * Writes a UrlManager to a version file in a temporary folder and reads it back field by field,
 * and checks that reading a file that does not exist throws IllegalArgumentException.
 */
package de.elrelia.aaw.rds.server.xmlutil;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The version file of a UrlManager.
 */
public class XmlUtilTest {

	/**
	 * TemporaryFolder creates a fresh folder before each test and deletes it afterwards, so
	 * version files never carry over between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void urlManagerWrittenAndReadBack() {
		UrlManager urlManager = new UrlManager();
		urlManager.setVersionNr("1");
		urlManager.setNextVersion("2");
		urlManager.setTimePoint("2030-01-01T00:00:00");
		String path = new File(folder.getRoot(), "version.xml").getPath();
		XmlUtil.createXmlFile(urlManager, path);

		UrlManager back = XmlUtil.readXmlFile(path);
		assertEquals("1", back.getVersionNr());
		assertEquals("2", back.getNextVersion());
		assertEquals("2030-01-01T00:00:00", back.getTimePoint());
	}

	@Test(expected = IllegalArgumentException.class)
	public void missingFileRefused() {
		XmlUtil.readXmlFile(new File(folder.getRoot(), "fehlt.xml").getPath());
	}
}
