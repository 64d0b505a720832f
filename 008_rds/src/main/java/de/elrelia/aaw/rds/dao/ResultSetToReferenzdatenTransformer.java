/*
 * Turns a JDBC result set with one cell per row (ROW_NUMBER, COLUMN_NUMBER, VALUE, plus RULE_CODE
 * when no identifier is fixed) into a list of ReferenzdatenContainer objects, each filled with
 * Referenzdaten records of key-value pairs. Rows are grouped by comparing each one with the
 * previous row, so the query must return all cells of a record, and all records of a rule code,
 * next to each other. Validity columns are read as dd.MM.yyyy dates, and blank values get fixed
 * defaults.
 */
package de.elrelia.aaw.rds.dao;

import de.elrelia.aaw.rds.client.model.Referenzdaten;
import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class ResultSetToReferenzdatenTransformer implements ResultSetExtractor {

    /**
     * When set, every row goes into one container with this identifier, and the RULE_CODE column
     * is never read.
     */
    private String identifier = null;

    public ResultSetToReferenzdatenTransformer() {
    }

    public ResultSetToReferenzdatenTransformer(String identifier) {
        this.identifier = identifier;
    }

    public Object extractData(ResultSet rs) throws SQLException,
    DataAccessException {
        String previousRowNumber = null;
        String key = null;
        String previousIdentifier = null;
        String value = null;
        List<ReferenzdatenContainer> rdcList = new LinkedList<ReferenzdatenContainer>();
        ReferenzdatenContainer rdc = null;
        Referenzdaten rd = null;

        // Created before the loop so the result holds this container even when the result set is
        // empty.
        if (this.identifier != null) {
            rdc = new ReferenzdatenContainer();
            rdc.setIdentifier(this.identifier);
            rdcList.add(rdc);
        }

        while (rs.next()) {
            if (this.identifier == null) {
                String currentIdentifier = rs.getString("RULE_CODE");
                if(!currentIdentifier.equals(previousIdentifier)) {
                    rdc = new ReferenzdatenContainer();
                    rdc.setIdentifier(currentIdentifier);
                    rdcList.add(rdc);
                    previousIdentifier = currentIdentifier;
                    // Reset so the first row of a new rule code always opens a new record, even if
                    // its row number equals the last one seen.
                    previousRowNumber = null;
                }
            }
            String rowNumber = rs.getString("ROW_NUMBER");
            key = rs.getString("COLUMN_NUMBER");
            value = rs.getString("VALUE");
            // A change of ROW_NUMBER opens a new record: rows (1,A),(1,B),(2,A) give two records,
            // the first with keys A and B.
            if (!rowNumber.equals(previousRowNumber)) {
                rd = new Referenzdaten();
                rdc.getReferenzdaten().add(rd);
                previousRowNumber = rowNumber;
            }
            // Validity keys match in any case. A blank value falls back to the default date, and
            // the stored string is the parsed date formatted again, so the raw value is never
            // added.
            if ("GueltigVon".equalsIgnoreCase(key)) {
                rd.setValidFrom(buildCalendar(value, "01.01.1900"));
                rd.addKeyValuePair(key, date2string(buildCalendar(value, "01.01.1900")));
                continue;
            }
            if ("GueltigBis".equalsIgnoreCase(key)) {
                rd.setValidUntil(buildCalendar(value, "31.12.2037"));
                rd.addKeyValuePair(key, date2string(buildCalendar(value, "31.12.2037")));
                continue;
            }
            rd.addKeyValuePair(key, value);
        }

        return rdcList;
    }

    /**
     * Each call builds its own SimpleDateFormat; a value that does not parse as dd.MM.yyyy
     * propagates out of extractData as a RuntimeException wrapping the ParseException.
     */
    private synchronized Calendar buildCalendar(String value, String defaultCalendar) {
        Calendar calendar = GregorianCalendar.getInstance();
        SimpleDateFormat dateformat = new SimpleDateFormat("dd.MM.yyyy");
        try {
            if(StringUtils.isBlank(value)) {
                calendar.setTime(dateformat.parse(defaultCalendar));
            } else {
                calendar.setTime((dateformat.parse(value)));
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return calendar;
    }

    private synchronized String date2string(Calendar calendar) {
        SimpleDateFormat dateformat = new SimpleDateFormat("dd.MM.yyyy");
        return dateformat.format(calendar.getTime());
    }
}
