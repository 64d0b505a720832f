package de.elrelia.aaw.auftragsmodell.util;

import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Comparator, der zwei Pfade vergleicht.
 */
public class PathComparatorNormalisierung implements Comparator<String> {

    /**
     * Vergleicht zwei Objecte miteinander
     * <p>
     * Vergleicht die beiden Pfade Tokenweise miteinander, dabei wird ggü.
     * PathComparator auch die Indexierungen der Pfade berücksichtigt und dafür
     * primär nach der Anzahl der Tokens sortiert.
     *
     *
     * @param s1 Pfad zum ASK- oder Auftrags-Element im Metamodell
     *
     * @param s2 anderer ASK-Pfad oder Auftragspfad im Metamodell
     *
     * @return -1, falls s1 weniger Tokens als s2 hat; +1, falls s1 mehr
     *         Tokens hat; sonst das Ergebnis des ersten abweichenden Tokens
     *         bzw. der ersten abweichenden Indexierung; 0 bei Gleichheit
     */
    public int compare(String s1, String s2) {
        int result = 0;

        if (s1 == null && s2 != null) {
            result = -1;
        } else if (s1 != null && s2 == null) {
            result = 1;
        } else if (s1 != null && s2 != null) {
            StringTokenizer tokz1 = new StringTokenizer(s1, ".");
            StringTokenizer tokz2 = new StringTokenizer(s2, ".");

            List<Integer> instanzResult = null;

            // The number of tokens decides first, regardless of content: "z" sorts before "a.b".
            if (tokz1.countTokens() < tokz2.countTokens()) {
                result = -1;
            } else if (tokz1.countTokens() <= tokz2.countTokens()) {
                // token parsen und auf Indizierung überprüfen!
                instanzResult = new LinkedList<Integer>();
                String token1 = null;
                String token2 = null;

                // A token without '#' counts as index 0, so "a.b" and "a.b#0" compare as equal.
                int inst1 = 0;
                int inst2 = 0;

                while (tokz1.hasMoreElements()) {
                   token1 = tokz1.nextToken();
                   token2 = tokz2.nextToken();
                   inst1 = 0;
                   inst2 = 0;
                   
                   // eventuell Indexierung beachten
                   if (token1.contains("#")) {
                       // The text after '#' must be an integer; otherwise new Integer throws
                       // NumberFormatException. Only the part before '#' is compared as the name.
                       inst1 = new Integer(token1.substring(token1.indexOf("#") + 1));
                       token1 = token1.substring(0, token1.indexOf("#"));
                    }
                   
                   if (token2.contains("#")) {
                       inst2 = new Integer(token2.substring(token2.indexOf("#") + 1));
                       token2 = token2.substring(0, token2.indexOf("#"));
                    }
                   
                   // ACHTUNG: jetzt wird auch auf Gleichheit der Indexierungen getestet
                   result = token1.compareTo(token2);
                   
                   if (result != 0) {
                       break;
                   } else {
                       if (inst1 < inst2) {
                           instanzResult.add(-1);
                        } else if (inst1 > inst2) {
                            instanzResult.add(1);
                        } else {
                            instanzResult.add(0);
                        }
                   }
                }  // end of while
            } else {
               result = 1;
            }

            
            // Names decide first. Indexes only decide when all names match, and the earliest
            // differing index wins. Example: for "a#2.b" and "a#1.b#5" the names are equal, and
            // the first index (2 > 1) gives 1.
            if (result == 0) {
                for (Integer instanceValue : instanzResult) {
                   if (instanceValue != 0) {
                	   // feinere Information eine etwaigen Indexierung vorhanden
                      result = instanceValue;
                      break;
                   }
                }
            }
        }
        return result;
    }
}
