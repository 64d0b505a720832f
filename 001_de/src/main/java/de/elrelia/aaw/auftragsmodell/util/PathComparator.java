package de.elrelia.aaw.auftragsmodell.util;

import java.util.Comparator;
import java.util.StringTokenizer;

/**
 * Compares dot-separated path strings.
 */
public class PathComparator implements Comparator<String> {
	/**
	 * Vergleich zweier Path Strings
	 * 
	 * @param String
	 *            s1, s2
	 * 
	 * @return int
	 */
	@Override
	public int compare( String s1, String s2 ) {
		StringTokenizer tokz1 = new StringTokenizer( s1, "." );
		StringTokenizer tokz2 = new StringTokenizer( s2, "." );
		int result = 0;
		if( tokz1.countTokens() < tokz2.countTokens() ) {
			result = -1;
		} else if( tokz1.countTokens() <= tokz2.countTokens() ) {
			String token1 = null;
			String token2 = null;
			// if count tokens for both strings equal
			// check alphaghetic order

			do {
				if( tokz1.hasMoreElements() ) {
					token1 = tokz1.nextToken();
					token2 = tokz2.nextToken();
					result = token1.compareTo( token2 );
				} else {
					break;
				}
			} while( result == 0 );
		} else {
			result = 1;
		}
		// The returned order is String.compareTo on the whole strings, so "a.z" sorts before "b"
		// and "a.b" before "a.c".
		return s1.compareTo( s2 );
	}

}
