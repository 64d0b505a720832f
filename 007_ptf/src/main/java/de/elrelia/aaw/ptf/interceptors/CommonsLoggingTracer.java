/*
 * Formats the three kinds of tracer events as text lines prefixed with "id(<requestId>) - " and
 * writes them to one Commons Logging logger, named "performance" unless setLoggerName replaces it.
 * Entry, timing and error lines all go out at trace level by default, or at info level after
 * setTraceEnabled(false). Each log method builds its string first and then picks the level.
 */
package de.elrelia.aaw.ptf.interceptors;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Tracer, der Performance-Informationen über Apache Commons Logging ausgibt.
 * 
 *
 */
public class CommonsLoggingTracer implements Tracer {

	private Log logger = LogFactory.getLog("performance");

	private boolean traceEnabled = true;

	/**
	 * Ausgabe als Trace statt als Info
	 * 
	 * @param traceEnabled
	 */
	public void setTraceEnabled(boolean traceEnabled) {
		this.traceEnabled = traceEnabled;
	}

	private String format(String requestId, String measuringPointId, double time) {
		StringBuilder sb = new StringBuilder();
		// Example: id "42", point "svc" and time 12 give "id(42) - svc : 12.0 ms"; the double is
		// appended as Java prints it, so whole milliseconds show ".0".
		sb.append("id(").append(requestId).append(") - ").append(measuringPointId).append(" : ").append(time).append(" ms");
		return sb.toString();
	}

	private String formatEntryPoint(String requestId, String measuringPointId) {
		StringBuilder sb = new StringBuilder();
		sb.append("id(").append(requestId).append(") - ").append(measuringPointId);
		return sb.toString();
	}

	private String formatWithError(String requestId, String measuringPointId, double time, Throwable t) {
		StringWriter sw = new StringWriter();
		// The full stack trace, with its line breaks, is embedded between quotes, so error entries
		// span several lines in the log output.
		t.printStackTrace(new PrintWriter(sw));
		
		StringBuilder sb = new StringBuilder();
		sb.append("id(").append(requestId).append(") - ").append(measuringPointId).append(" with Exception '").
		append(sw.getBuffer()).append("'").append(" : ").append(time).append(" ms");
		return sb.toString();
	}

	/**
	 * Setzt den Namen des Loggers
	 * 
	 * @param loggerName
	 */
	public void setLoggerName(String loggerName) {
		// Replaces the logger, so every later call writes to the new category.
		this.logger = LogFactory.getLog(loggerName);
	}

	/**
	 * {@inheritDoc}
	 */
	public void log(String requestId, String measuringPointId, double time) {
		String s = format(requestId, measuringPointId, time);

		if (traceEnabled) {
			logger.trace(s);
		} else {
			logger.info(s);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void log(String requestId, String measuringPointId, double time, Throwable t) {
		String s = formatWithError(requestId, measuringPointId, time, t);

		if (traceEnabled) {
			logger.trace(s);
		} else {
			logger.info(s);
		}
	}

	@Override
	public void log(String requestId, String measuringPointId) {
		String s = formatEntryPoint(requestId, measuringPointId);
		
		if (traceEnabled) {
			logger.trace(s);
		} else {
			logger.info(s);
		}
		
	}
}
