package de.elrelia.aaw.auftragsmodell.metamodell;

import de.elrelia.aaw.ask.metamodel.ASKRepositoryFactory;
import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.AttributeType;
import de.elrelia.aaw.auftragsmodell.ask.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;
import de.elrelia.aaw.auftragsmodell.util.AawSpracheUtil;

/**
 * Eine Fasade fuer Zugriffe auf das Metamodell
 *
 */
public class MetamodellFasade
{

  public MetamodellFasade()
  {
    super();
  }

  /**
   * Liese die Attributtmetadaten fr einen spezifischen Pfad.
   *
   * @param pfad der Pfad im Bezug auf das Auftragsmodell, hinter dem ein Metadaten abgebildet sind.
   * 
   * @return die komplette Abbildung des Metadatenbeschreibung
   */
  public synchronized CommonAttributeMetadata getAttributMetadata(String pfad)
  {
    // setzt voraus, dass ein Attribut bergeben wurde
    boolean isAttribute = AuftragsPositionsElement.isPathCorrectAndAttribute(pfad);
    // Only paths that AuftragsPositionsElement accepts as attribute paths are handled; others fail
    // at once.
    if (!isAttribute)
    {
      throw new AawSpracheException("Der Pfad '" + pfad + "' beschreibt kein Attribut");
    }
    
    // For ".Auftrag#1.Hardware#2.Menge" the attribute name is "Menge" and the element type is
    // "Hardware".
    String attributName = pfad.substring(pfad.lastIndexOf(".") + 1);
    
    //pfad ist nun um .attribute verkrzt
    pfad = pfad.substring(0, pfad.lastIndexOf("."));
    
    String askName = pfad.substring(pfad.lastIndexOf(".") + 1);
    if (askName.contains("#"))
    {
      askName = askName.substring(0, askName.indexOf("#"));      
    }
          
    ASKType at = ASKRepositoryFactory.getAskRepository().getAskType(null, askName);
    AttributeType attType = at.getAttribute(attributName);

    // Only one level of the supertype chain is searched.
    if (attType == null && at.getSuperType() != null)
    {
      // Typdefinition der Superklasse checken
      at = at.getSuperType();
      attType = at.getAttribute(attributName);
    }
    
    if (attType == null)
    {
      throw new AawSpracheException("Dem Pfad '" + pfad + "' k\u00f6nnen keine Metadaten zugeordnet werden.");
    } 
    else
    {
      Attribute metaAtt = new Attribute();
      metaAtt.setName(AawSpracheUtil.firstCharacterLowerCase(attributName));
      // Typ, Attributtyp und Referenzschluessel setzt Ask.setAttribute wie bei einem Attribut eines Auftrags
      Ask ask = new Ask();
      ask.setAskType(at);
      ask.setAttribute(metaAtt);
      CommonAttributeMetadata cam = new Attribute(metaAtt);
      // da cam bereits austriggerend fr firstCharacterLowerCase wirkt, setzen wir den Namen
      cam.setName(attributName);
      return cam;
    }
  }
}
