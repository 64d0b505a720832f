/*
 * Renders an exception's full stack trace, with its causes, into a string and logs it as one log4j
 * error entry.
 */
package de.elrelia.aaw.rds.client.util;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.log4j.Logger;

public class Error {

  private static final Logger LOGGER = Logger.getLogger(Error.class);

  public static void logStackTrace(Exception exception) {
    StringWriter stringWriter = new StringWriter();
    PrintWriter pw = new PrintWriter(stringWriter);
    exception.printStackTrace(pw);
    pw.flush();
    stringWriter.flush();
    
    LOGGER.error(stringWriter.toString());
  }
}
