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
	 * Liefert eine Kopie des Pfades.
	 *
	 * @xingCategory Auftragsmodell.Daten.Datentransferobjekte
	 * @stereotype factory
	 * @xingVisibility public
	 */
	Object clone();
}
