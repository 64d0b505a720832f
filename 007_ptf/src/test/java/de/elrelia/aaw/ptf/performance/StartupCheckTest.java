package de.elrelia.aaw.ptf.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.elrelia.aaw.rds.client.IReferenzdatenServiceFacade;
import de.elrelia.aaw.rds.client.RDCVersionServiceHandler;

import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * After the start (the context of StartupTest), the facade answers from the installed
 * reference DB, and a version query travels over JMS with one request id on both sides.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = { "classpath:conf/applicationContext-performance.xml" })
public class StartupCheckTest {

    @Autowired
    private IReferenzdatenServiceFacade facade;

    @Autowired
    private RDCVersionServiceHandler versionServiceHandler;

    @Test
    public void startedProgramAnswersAndTraces() throws InterruptedException {
        assertEquals("Der Tarif ist ungueltig.", facade.getDisplayText("E002"));

        StringWriter log = new StringWriter();
        Logger.getLogger("performance").addAppender(new WriterAppender(new PatternLayout("%m%n"), log));
        assertEquals("1", versionServiceHandler.retrieveVersion().getCurrentVersion());

        Matcher sent = Pattern.compile("id\\((\\S+)\\) - Call Service\\[LeseReferenzdatenVersionService\\] : ").matcher(log.toString());
        assertTrue(log.toString(), sent.find());
        // The worker writes its closing line after its reply is sent, so it may come after the sender's.
        String received = "id(" + sent.group(1) + ") - Receive ServiceCall[leseReferenzdatenVersionService,001] : ";
        for (int i = 0; i < 50 && !log.toString().contains(received); i++) {
            Thread.sleep(100);
        }
        assertTrue(log.toString(), log.toString().contains(received));
    }
}
