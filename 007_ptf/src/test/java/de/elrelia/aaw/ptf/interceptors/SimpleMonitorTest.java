/*
 * Checks SimpleMonitor as Spring AOP advice around a List proxy, with the log4j "performance"
 * logger written into a StringWriter. A successful get must log an entry line and a closing line
 * with a millisecond time. A failing get must let the exception reach the caller unchanged, while
 * the log records the exception class.
 */
package de.elrelia.aaw.ptf.interceptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;

/**
 * A monitored call writes an entry line and a timed closing line, with the exception when the
 * call fails; the exception reaches the caller unchanged.
 */
public class SimpleMonitorTest {

    @Test
    @SuppressWarnings("unchecked")
    public void tracesSuccessAndFailure() {
        StringWriter log = new StringWriter();
        Logger performance = Logger.getLogger("performance");
        // TRACE lets the tracer's lines through, and the message-only layout makes each log line
        // exactly the tracer's text.
        performance.setLevel(Level.TRACE);
        performance.addAppender(new WriterAppender(new PatternLayout("%m%n"), log));
        SimpleMonitor monitor = new SimpleMonitor();
        monitor.setName("list");
        monitor.setTracer(new CommonsLoggingTracer());
        // The target ArrayList implements List, so the proxy implements List and can be cast
        // below.
        ProxyFactory factory = new ProxyFactory(new ArrayList<String>(Arrays.asList("a")));
        factory.addAdvice(monitor);
        List<String> list = (List<String>) factory.getProxy();

        assertEquals("a", list.get(0));
        String[] lines = log.toString().split("\n");
        // No request context is set in this test, so the id is printed as "unknown".
        assertEquals("id(unknown) - list", lines[0]);
        // The pattern requires whole digits followed by ".0", so the elapsed time appears as a
        // decimal with a zero fraction, for example "list : 3.0 ms".
        assertTrue(lines[1], lines[1].matches("id\\(unknown\\) - list : \\d+\\.0 ms"));

        try {
            list.get(3);
            fail("the exception must reach the caller");
        } catch (IndexOutOfBoundsException expected) {
            assertTrue(expected.getMessage().contains("3"));
        }
        assertTrue(log.toString(), log.toString().contains("id(unknown) - list with Exception 'java.lang.IndexOutOfBoundsException"));
    }
}
