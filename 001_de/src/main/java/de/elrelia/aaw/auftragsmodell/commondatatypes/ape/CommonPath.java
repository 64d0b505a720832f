package de.elrelia.aaw.auftragsmodell.commondatatypes.ape;

/**
 * Each path has a typed and an untyped encoding. The untyped one is what this package extends with
 * "." + element name.
 */
public interface CommonPath extends Cloneable {
    
	/**
	* Getter fuer den typisierten Path.
	*
	* @return selbststaendig kodierter typisierter Path
	* @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
	* @stereotype getter
	 ** @xingVisibility public
	*/
	String getTyped();
    
	/**
	* Getter fuer den untypisierten Path.
	*
	* @return selbststaendig kodierter untypisierter Path
	* @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
	* @stereotype getter
	 ** @xingVisibility public
	*/
	String getUnTyped();
    
	/**
	* Getter fuer den Pfad ohne fuehrenden Punkt, z.B. "Auftrag#1.Kunde#1".
	*
	* @return der Pfad
	*/
	String getPathValue();

	/**
	* Getter fuer den absoluten Pfad mit fuehrendem Punkt, z.B. ".Auftrag#1.Kunde#1".
	*
	* @return der absolute Pfad
	*/
	String getAbsolutePathValue();
    
	 /**
	 * Liefert eine Kopie des Pfades.
	 *
	 * @xingCategory Auftragsmodell.Daten.Datentransferobjekte
	 * @stereotype factory
	 * @xingVisibility public
	 */
	Object clone();
}
