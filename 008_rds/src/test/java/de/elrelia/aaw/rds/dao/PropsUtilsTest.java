/*
 * Checks the shared PropsUtils instance: it is empty when this classpath holds no test.properties,
 * and a later call that is given a stream still loads that stream's keys.
 */
package de.elrelia.aaw.rds.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The shared Properties, while this classpath holds no test.properties.
 */
public class PropsUtilsTest {

	@Test
	public void missingResourceGivesEmptyPropertiesAndALaterStreamStillLoads() throws Exception {
		assertTrue(PropsUtils.getInstance().isEmpty());
		// The bytes are ISO-8859-1, the encoding that Properties.load(InputStream) reads.
		assertEquals("jdbc:hsqldb:mem:rds", PropsUtils.getInstance(
				new ByteArrayInputStream("url=jdbc:hsqldb:mem:rds".getBytes(StandardCharsets.ISO_8859_1))).getProperty("url"));
	}
}
