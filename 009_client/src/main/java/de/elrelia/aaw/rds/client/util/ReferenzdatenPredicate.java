/*
 * Accepts a Referenzdaten object only when every filter entry matches its attribute and, if
 * enabled, the object is effective on the given date; an empty filter checks only the date.
 */
package de.elrelia.aaw.rds.client.util;

import de.elrelia.aaw.rds.client.model.Referenzdaten;

import java.util.Calendar;
import java.util.Map;

import org.apache.commons.collections.Predicate;

public class ReferenzdatenPredicate implements Predicate {

  private Map<String, String> filter;
  private Calendar effectiveDate;
  private boolean evaluateEffectiveDate;

  public ReferenzdatenPredicate(Map<String, String> filter,
                                Calendar effectiveDate,
                                boolean evaluateEffectiveDate) {
    super();
    this.filter = filter;
    this.effectiveDate = effectiveDate;
    this.evaluateEffectiveDate = evaluateEffectiveDate;

  }

  public boolean evaluate(Object x) {
    Referenzdaten referenzdaten = (Referenzdaten) x;

    for (Map.Entry<String, String> entry : filter.entrySet()) {
      // A null filter value requires a null attribute, and a non-null value must equal the
      // attribute ignoring case; for example, {land=de} accepts "DE" and rejects null.
      if ((entry.getValue() == null && referenzdaten.getValue(entry.getKey()) != null) ||
          (entry.getValue() != null && !entry.getValue().equalsIgnoreCase(referenzdaten.getValue(entry.getKey())))) {
        return false;
      }
    }
    boolean evaluate = true;
    if (evaluateEffectiveDate) {
      // A null effectiveDate skips the date check even when evaluateEffectiveDate is true.
      evaluate =
          effectiveDate == null ? true : referenzdaten.isEffectiveFor(effectiveDate);
    }

    return evaluate;

  }
}
