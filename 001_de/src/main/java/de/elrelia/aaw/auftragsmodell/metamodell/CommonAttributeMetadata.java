package de.elrelia.aaw.auftragsmodell.metamodell;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.Referenzschluessel;

/**
 * Spezifiziert die Metadaten eines Attributes.
 * 
 *
 */
public interface CommonAttributeMetadata extends Cloneable
{  
  /**
   * Muss eine Konkrete Sprachdefinition liefern knne.
   * Diese muss sich sowohl auf ein Attribut als auch auf ein Element (ASK) beziehen.
   * Elemente beziehen sich auf ihren Entsprechenden ASK-Typ.
   */

  /**
   * Liefert den Attributnamen.
   *  
   * @return name Attributname
   * 
   * @ape.attribute ape.eaApe.name = Name
   */
  String getName();
  
  /**
   * Setzt bzw. berschreibt den neuen Attributnamen.
   *
   * @param name neuer Attributname
   * 
   * @ape.operation ape.eaApe.name = NamenSetzen
   */
  void setName(String name);
  
  /**
   * Liefert den Type.
   * 
   * @return Class<?> Type
   * 
   * @ape.attribute ape.eaApe.name = Type
   */
  Class<?> getType();
  
  /**
   * Liefert die Maximallaenge zum Attribut.
   * 
   * @return Maximallaenge des Attributs null falls undefiniert
   */
  Integer getMaxLength();
  
  /**
   * Liefert den Patternnamen zum Attribut.
   * 
   * @return Patternname null falls undefiniert
   */
  String getPatternName();
  
  /**
   * Liefert den Patternvalue zum Attribut.
   * 
   * @return Patternvalue null falls undefiniert
   */
  String getPatternValue();
  
  /**
   * Liefert die Beschreibung zum Attribut.
   * 
   * @return Beschreibung
   * 
   * @ape.attribute ape.eaApe.name = Beschreibungstext
   */
  String getDescription();
  
  /**
   * Liefert die GUI-Beschreibung zum Attribut.
   * 
   * @return GUI-Beschreibung
   * 
   * @ape.attribute ape.eaApe.name = GUI-Beschreibungstext
   */
  String getGuiDescription();
  
  /**
   * Liefert den Tool-Tip zum Attribut.
   * 
   * @return Tool-Tip
   * 
   * @ape.attribute ape.eaApe.name = Tool-Tip
   */
  String getToolTip();

  /**
   * Liefert den Status zum Attribut.
   * 
   * @return Status
   * 
   * @ape.attribute ape.eaApe.name =407 - Status eines Elements/Code
   */
  String getState();
  
  /**
   * Ist das Attribut ein Referenzschluessel.
   * 
   * @return true, gdw. das Attribut ein Referenzschluessel ist
   */
  boolean isReferenzschluessel();
  
  /**
   * Liefert bei Referenzschluesseln Referenzschlssel Informationen.
   * 
   * @return der Referenzschluessel
   */
  Referenzschluessel getReferenzschluessel();
  
  /**
   * Liefert die Information, ob das Attribut durch eine Geschaftsregel geandert werden darf.
   * 
   * @return boolean das Attribut darf geandert werden null falls undefiniert
   */
  Boolean isDurchRegelAenderbar();
    
}
