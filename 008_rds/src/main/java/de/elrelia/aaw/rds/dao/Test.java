package de.elrelia.aaw.rds.dao;

public class Test {
	private static final String MICOS = "vonummer,vertriebskanäle,hauptvertriebskanäle,region,micosRolle";

	public static void main(String[] args) {
		String keyy="";

		System.out.println(keyy.length());

	}

}
