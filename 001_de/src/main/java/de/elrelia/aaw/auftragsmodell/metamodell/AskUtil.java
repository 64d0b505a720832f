package de.elrelia.aaw.auftragsmodell.metamodell;

import de.elrelia.aaw.auftragsmodell.ask.DynamicElement;
import de.elrelia.aaw.auftragsmodell.ask.Funktion;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonPath;
import de.elrelia.aaw.auftragsmodell.util.AawSpracheUtil;

import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utilities fr die ASK.
 * 
 *
 */
public final class AskUtil
{
  /**
   * Matches a path made only of "." and Type#Number segments, e.g. ".Auftrag#1.Hardware#2";
   * segments are joined without separators, so "." may appear between them. The class [a-zA-z]
   * also admits the ASCII characters between 'Z' and 'a'.
   */
  private static Pattern elementPathWoInstanzPattern = Pattern.compile("^(\\.|[a-zA-z]{1,}#{1}[0-9]{1,}){1,}$");
  
  /**
   * Same as the element pattern, plus at most one trailing ".Name" segment without '#', e.g.
   * ".Auftrag#1.Menge".
   */
  private static Pattern attributePathWoInstanzPattern = Pattern.compile("^(\\.|[a-zA-z]{1,}#{1}[0-9]{1,}){1,}(\\.{1}[a-zA-z]{1,}){0,1}$");
 
  private AskUtil()
  {
  }

  /**
   * Prft ob ein Dynamic Elements bzw. ein Attributpfad instanziert ist.
   * 
   * @param pathToCheck der Pfad
   * @param element zum Prfen von Dynamic Elements auf true, fr Attributpfade auf false setzen.
   * @return true oder false
   */
  static boolean instanciatedPath(String pathToCheck, boolean element)
  {
    // A fresh Matcher is taken on every call because Matcher instances are not thread-safe, while
    // the compiled Pattern may be shared.
    Matcher matcher = null;
    
    if(element)
    {
      matcher = elementPathWoInstanzPattern.matcher(pathToCheck);
    }
    else
    {
      matcher = attributePathWoInstanzPattern.matcher(pathToCheck);
    }
    
    matcher.reset();
    
    return matcher.matches();
  }

  /**
   * Prft ob ein Path grundstzlich dem Pfad ,auf den ein Funktionsalias zeigt, entspricht.
   * 
   * @param key der Pfad zu dem der Funktionalias zeigt
   * @param path Dies ist der Pfad, der im Auftragsmodell verwendet wird.
   * @return true oder false
   */
  static boolean keyMatchesPath(String key, String path)
  {
    // Once set to false the result is never reset, so all later token pairs are still compared but
    // cannot change the outcome.
    boolean result = true;

    // StringTokenizer drops empty tokens, so a leading "." and a plain "." path yield no token at
    // all; "." therefore matches only another path with zero tokens.
    final StringTokenizer keyTokenizer = new StringTokenizer(key, ".");
    final StringTokenizer pathTokenizer = new StringTokenizer(path, ".");

    // Ungleiches Format der Pfaden, beide drfen im Pfaden identisch sein.
    if (pathTokenizer.countTokens() != keyTokenizer.countTokens())
    {
      result = false;
    }
    else
    {
      // Mit dem Pfad aus dem Auftragsmodell fing ich an, da ich diesen normalerweise vom vom Funktionsalias bestimmen kann.
      while (pathTokenizer.hasMoreElements())
      {
        final String pathToken = pathTokenizer.nextToken();
        final String keyToken = keyTokenizer.nextToken();

        String keyElement = null;
        String pathElement = null;
        // Den Funktionsnamen bestimmen
        if (keyToken.contains("#"))
        {
          keyElement = keyToken.substring(0, keyToken.indexOf("#"));
        }
        else
        {
          keyElement = keyToken;
        }

        if (pathToken.contains("#"))
        {
          pathElement = pathToken.substring(0, pathToken.indexOf("#"));
        }
        else
        {
          pathElement = pathToken;
        }

        // Prfen ob die Funktionsnamen identisch sind.
        if (!keyElement.equals(pathElement))
        {
          result = false;
        }

        // Beim Path Templates entfllt den Prfarbeit von Id-s, da mit # keine Instanzen mehr gekennzeichnet sind.
        if (keyToken.contains("#") && pathToken.contains("#"))
        {
          if (!keyToken.equals(pathToken))
          {
            result = false;
          }
        }
        else
        {
          // Otherwise the key token must start with the path token, e.g. key "Hardware#3" accepts
          // path "Hardware", but key "Hardware" does not accept path "Hardware#3".
          if (!keyToken.startsWith(pathToken))
          {
            result = false;
          }
        }
      }
    }

    return result;
  }
  
  /**
   * Setzt den Pfad und den Funktionsnamen und rekursiv, den Pfad und den Funktionsnamen fr alle Kinder unterhalb.
   * 
   * @param parent das Elternteil, von dem der Pfad bezogen wird
   * @param ask das Element, fr das der Pfad erstellt wird
   * 
   * @return boolean ob der Setzvorgang erfolgreich war
   */
  static boolean setAskPath(Ask parent, Ask ask)
  {
    boolean result = false;
    // Ohne gltigen Pfad, nichts ist zu tun.
    if (parent != null)
    {
      if (parent.getPath() != null && parent.getPath().getAbsolutePathValue() != null && !parent.getPath().getAbsolutePathValue().equals(""))
      {
        String newPath = parent.getPath().getAbsolutePathValue();
        
        // Bei ask = root und parent = root sind bereits Punkte im Pfad enthalten,
        // dann fgt man keinen weiteren ein
        if (!parent.getPath().getAbsolutePathValue().equals("."))
        {
          newPath += ".";
        }
        if (ask.getValue() instanceof Funktion)
        {
          Funktion f = (Funktion) ask.getValue();
          newPath += f.getFunktionType() + "#" + f.getApeNummer();
        }
        else if (ask.getValue() instanceof DynamicElement)
        {
          DynamicElement de = (DynamicElement) ask.getValue();
          newPath += de.getDynamicElementType() + "#" + de.getApeNummer();
        }
        else
        {
          // For values that are neither Funktion nor DynamicElement the segment is the simple
          // class name, e.g. ".Auftrag#1" plus "Position#5" gives ".Auftrag#1.Position#5".
          newPath += ask.getValue().getClass().getSimpleName();
          newPath += "#" + ask.getValue().getApeNummer();
        }

        final CommonPath askPath = new Path(newPath);
        ask.setPath(askPath);

        // Fr alle Kinder den Pfad setzen
        for (Ask childAsk : ask.getAllAsks())
        { // Rekursiv Kinder anhngen.
          setAskPath(ask, childAsk);
        }
        for (Attribute attribute : ask.getAllAttributes())
        {
          setAttributePath(ask, attribute);
        }
        result = true;
      }
      else 
      {
        // If the parent has no path yet, its own path is built first from its parent, and then
        // this call is repeated; the result of that repeated call is not returned, so the method
        // still reports false here.
        if (setAskPath(parent.getParentAsk(), parent))
        {
          setAskPath(parent, ask);
        }
      }
    }
    
    return result;
  }

  /**
   * Erstellt fr ein Attribut einen Pfad analog zur Attributmetadatenbeschreibung.
   * 
   * @param parent das Elternteil, von dem der Pfad bezogen wird
   * @param attribute das Attribut, fr das der Pfad erstellt wird
   */
  static void setAttributePath(Ask parent, Attribute attribute)
  {
    // These three attributes describe the element itself and never get their own path.
    if(!(attribute.getName().equals("xsi-type") 
        || attribute.getName().equals("xsi-name") 
        || attribute.getName().equals("apeNummer")))
    {
      // The attribute name is added with an upper-case first letter, e.g. ".Auftrag#1" plus
      // "menge" gives ".Auftrag#1.Menge". The parent must already have a path.
      final String newPath = parent.getPath().getAbsolutePathValue() + "." + AawSpracheUtil.firstCharacterUpperCase(attribute.getName());
      final CommonPath attributePath = new Path(newPath);
      attribute.setPath(attributePath);
    }
  }
}
