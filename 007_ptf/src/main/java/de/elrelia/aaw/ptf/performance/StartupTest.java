/*
 * Loads the performance Spring application context from the classpath. The empty test passes only
 * if that context starts without error.
 */
package de.elrelia.aaw.ptf.performance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = { "classpath:conf/applicationContext-performance.xml" })
public class StartupTest {

    @Test
    public void testStartup() throws Exception {

    }
}
