/*
 * Holds one record of reference data as string key/value pairs together with a validity period.
 * Values are stored under lower-cased keys, so getValue finds them whatever case the key is given
 * in. keySet keeps every spelling of each key as it was added, sorted, for getColumnKeys. While no
 * period is set, the getters parse the default start and end dates on every call, and
 * isEffectiveFor checks a date against that period with both ends included.
 */
package de.elrelia.aaw.rds.client.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Referenzdaten implements Serializable {

    private static final long serialVersionUID = -6848528662471762827L;

    public static final String DefaultValidFrom = "01.01.1900";

    public static final String DefaultValidUntil = "31.12.2037";

    /**
     * Keys in this map are lower-case when written through addAll or addKeyValuePair; setData
     * replaces the map as given and leaves keySet unchanged.
     */
    private Map<String, String> data = new HashMap<String, String>();
    /**
     * This set is case-sensitive, so adding "Name" and "name" lists both in getColumnKeys, while
     * data holds only the later value under "name".
     */
    private Set<String> keySet = new TreeSet<>();

    private Calendar validFrom = null;

    private Calendar validUntil = null;

    public String getValue(String key) {
        return data.get(key.toLowerCase());
    }

    /**
     * Copies into a new list, so changes to the result do not affect keySet; the order is the
     * set's sorted order.
     */
    public List<String> getColumnKeys() {
        List<String> keys = new ArrayList<String>();
        keys.addAll(keySet);

        return keys;
    }

    /**
     * Each entry is stored under its lower-cased key, overwriting any earlier value whose key
     * differs only in case.
     */
    public void addAll(Map<String, String> data) {

        for (Map.Entry<String, String> entry : data.entrySet()) {

            this.data.put(entry.getKey().toLowerCase(), entry.getValue());
            keySet.add(entry.getKey());
        }
    }

    /**
     * The default is not stored: each call while the field is unset builds a new Calendar for
     * midnight of the default date in the local time zone, and a parse failure returns null.
     */
    public Calendar getValidFrom() {
        if (validFrom == null) {
            try {
                SimpleDateFormat dateformat = new SimpleDateFormat("dd.MM.yyyy");
                Calendar ins = Calendar.getInstance();
                ins.setTime(dateformat.parse(DefaultValidFrom));
                return ins;
            } catch (java.text.ParseException e) {
                // falls back to returning the unset value
            }
        }
        return validFrom;
    }

    /**
     * Null is rejected, so once a start is set the period cannot go back to its default.
     */
    public void setValidFrom(Calendar validFrom) {
        if (validFrom == null) {
            throw new IllegalArgumentException("validFrom Date cannot be null");
        }
        this.validFrom = validFrom;
    }

    public Calendar getValidUntil() {
        if (validUntil == null) {
            try {
                SimpleDateFormat dateformat = new SimpleDateFormat("dd.MM.yyyy");
                Calendar ins = Calendar.getInstance();
                ins.setTime(dateformat.parse(DefaultValidUntil));
                return ins;
            } catch (java.text.ParseException e) {
                // falls back to returning the unset value
            }

        }
        return validUntil;
    }

    public void setValidUntil(Calendar validUntil) {
        if (validUntil == null) {
            throw new IllegalArgumentException("ValidUntil Date cannot be null");
        }
        this.validUntil = validUntil;
    }

    /**
     * Both ends are included. Example with the defaults: noon on 31.12.2037 is after the until
     * value of midnight that day, so it is not effective, while midnight itself is.
     */
    public boolean isEffectiveFor(Calendar effectiveDate) {
        return getValidFrom().compareTo(effectiveDate) <= 0 && getValidUntil().compareTo(effectiveDate) >= 0;
    }

    public void addKeyValuePair(String key, String value) {
        data.put(key.toLowerCase(), value);
        keySet.add(key);
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Map<String, String> getData() {
        return data;
    }

    public static String getDefaultValidFrom() {
        return DefaultValidFrom;
    }

    public static String getDefaultValidUntil() {
        return DefaultValidUntil;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

}
