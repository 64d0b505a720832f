package de.elrelia.aaw.auftragsmodell.commondatatypes.ape;

import de.elrelia.aaw.ask.metamodel.AttributeType;

/**
 * Attributes in this package are created as metamodell.Attribute with name, type and value set.
 * setValue replaces the value but leaves the type as it is. Ordering comes from the implementing
 * class, and clone must return a separate attribute object.
 */
public interface CommonAttribute extends Comparable<CommonAttribute>, Cloneable {
    
	/**
	* Getter fuer den selbststaendig kodierten Pfad
	* @return den kodierten Path
	* @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
	* @stereotype getter
	 ** @xingVisibility public
	*/
	CommonPath getPath();
    
	/**
	* Setter fuer selbststaendig kodierten Pfad aus dem DAO-Layer. Dieser muss vom AuftragsPositionsElement
	* einfach uebernommen werden.
	*
	* @param path kodierter Path des DAO-Layers
	* @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
	* @stereotype setter
	 * @xingVisibility public
	*/
	void setPath(final CommonPath path);
    
	/**
	* Getter fuer den Java Datentyp des Attributes.
	*
	* @return Typ des Attributes
	* @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
	* @stereotype getter
	 ** @xingVisibility public
	*/
	Class getType();
    
	/**
	* Setter fuer den Java Datentyp des Attributes.
	*
	* @param typeClass Typ des Attributes
	* @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
	* @stereotype setter
	 * @xingVisibility public
	*/
	void setType(final java.lang.Class typeClass);
    
	/**
	* Getter fuer das gekapselte Value des Attributes.
	*
	* @return Value des Attributes
	* @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
	* @stereotype getter
	 ** @xingVisibility public
	*/
	Object getValue();
    
	/**
	* Setter fuer das gekapselte Value des Attributes.
	* Hinweis: Es ist sicherzustellen, das der uebergebene Typ kompatibel ist
	* zu dem, wie er vom Paket serialisiert bzw. deserialisiert werden kann,
	* damit Inkompatibilitaeten verhindert werden.
	*
	* @param object Value des Attributes
	* @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
	* @stereotype setter
	 * @xingVisibility public
	*/
	void setValue(final java.lang.Object object);
    
	/**
	* Getter fuer den Namen des Attributes
	*
	* @return Name des Attributes
	* @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
	* @stereotype getter
	 ** @xingVisibility public
	*/
	String getName();
    
	/**
	* Setter fuer den Namen des Attributes
	*
	* @param name des Attributes
	* @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
	* @stereotype setter
	 * @xingVisibility public
	*/
	void setName(final String name);
    
	/**
	* Verweist dieses Attribut auf einen Referenzschluessel
	*
	* @return ob das Attribut als Referenzschluessel gelten duwe
	* @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
	* @stereotype predicate
	*/
	boolean isReferenzschluessel();
    
	/**
	* Auffuellen des Referenzschluessels.
	*
	* @param referenzschluessel der Wert an den das Attribut als Referenzschluessel gelten soll
	* @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
	* @stereotype setter
	 * @xingVisibility public
	*/
	void setReferenzschluessel(final de.elrelia.aaw.auftragsmodell.commondatatypes.ape.Referenzschluessel referenzschluessel);
    
	/**
	 * Fragt einen Referenzschluessel ab.
	 *
	 * @return Referenzschluessel
	 * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
	 * @stereotype getter
	 ** @xingVisibility public
	 */
	Referenzschluessel getReferenzschluessel();
    
	/**
	 * Liefert den Wert, ob das Attribut durch ein Regelwerk aenderbar ist / nicht.
	 *
	 * @return wahr (= aenderbar) falsch (!= aenderbar)
	 * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
	 * @stereotype getter
	 ** @xingVisibility public
	 */
	Boolean isDurchRegelAenderbar();
    
	 /**
	 * Setzen des Attributtypes.
	 *
	 * @param attributeType der Wert
	 * @xingCategory Auftragsmodell.Daten.Datentransferobjekte
	 * @stereotype setter
	 * @xingVisibility public
	 */
	void setAttributeType(AttributeType attributeType);
    
	 /**
	 * Getter des Attributtypes.
	 *
	 * @return AttributeType
	 * @xingCategory Auftragsmodell.Daten.Datentransferobjekte
	 * @stereotype getter
	 * @xingVisibility public
	 */
	AttributeType getAttributeType();
    
	 /**
	 * Liefert eine Kopie des Attributes.
	 *
	 * @return das neue Attributobjekt.
	 * @xingCategory Auftragsmodell.Daten.Datentransferobjekte
	 * @stereotype factory
	 * @xingVisibility public
	 */
	Object clone();
}
