/*
 * Standalone main method that prints the length of a local string to standard output.
 */
package de.elrelia.aaw.rds.dao;

public class Test {
	private static final String MICOS = "vonummer,vertriebskanäle,hauptvertriebskanäle,region,micosRolle";

	public static void main(String[] args) {
		String key="";

		System.out.println(key.length());

	}

}
