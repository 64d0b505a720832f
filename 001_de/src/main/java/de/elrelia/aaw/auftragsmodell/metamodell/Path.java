package de.elrelia.aaw.auftragsmodell.metamodell;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonPath;
import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Klasse Path zur Aufnahme des Pfades im Auftrag.
 *
 */
public class Path implements CommonPath, Serializable
{
  private static final long serialVersionUID = -1919228938999582848L;

  private static final String DOT = ".";

  private String path;

  /**
   * Der Pfad wird im Zusammenhang mit dem Auftragsmodell verwendet.
   * 
   * Der der Pfad muss mit einem "." beginnen, 
   * darf aber nicht mit einem "." Enden.
   * 
   * "." ist ein gltiger Pfad, entspricht dem Rootelement.
   * 
   * Muss im Konkreten beginnen.
   * Pfade ohne konkrete Instanzen eines Elements taugen in diesem Fall nichts.
   * 
   * Der "PfadKomplett" ist er vom Entsprechend {@link #getPathValue()} nur um den bergeordneten Punkt verkrzt.
   * 
   * Das gltige Beispiele fr ein Pfad: 
   * "Auftrag#-1.Hardware#-12345.ProduktFunktionsEigenschaft#-765564.ProduktFunktion#-1234.ProduktFunktionsEigenschaftAspektEbene#-56464"
   * 
   * @param pfad der Path
   */
  public Path(String pfad)
  {
    // Null or empty input is rejected, so the stored path always begins with "." and is at least
    // ".".
    if (pfad == null || pfad.equals(""))
    {
      throw new AawSpracheException("Beim Instanzieren eines Path-Objektes, darf der \u00fcbergebene 'pfad' nicht null sein.");
    }
    if(!pfad.startsWith(DOT))
    {
      // A missing leading dot is added, e.g. "Auftrag#1" becomes ".Auftrag#1".
      pfad = DOT+pfad;
    }
    this.path = pfad;
  }

  /**
   * {@inheritDoc}
   */
  public String getPathValue()
  {
    String result = this.path;

    // The root "." is returned unchanged, because removing its dot would leave an empty string.
    if (!this.path.equals(DOT))
    {
      result = this.path.substring(1);
    }

    return result;
  }

  /**
   * {@inheritDoc}
   */
  public String getTyped()
  {
    return getPathValue();
  }

  /**
   * {@inheritDoc}
   */
  public String getUnTyped()
  {
    return getPathValue();
  }

  /**
   * {@inheritDoc}
   */
  public String getAbsolutePathValue()
  {
    return this.path;
  }

  /**
   * @return {@link Path}
   */
  @Override
  public Object clone()
  {
    try
    {
      // The clone is shallow; since the only field is an immutable String this is enough.
      final Path p = (Path) super.clone();

      return p;
    }
    catch (CloneNotSupportedException e)
    {
      // wird nicht eintreten, da wir clonable sind
      throw new Error("This should not occur since we implement Cloneable");
    }
  }

  /**
   * Entsprechend Spezifikation der Methode von {@link Object#toString()}.
   * 
   * Sicht nur fr Entwickler und Test, keine APE-Operation.
   * 
   * @return ToString des Path Objektes selbst
   * 
   */
  @Override
  public String toString()
  {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
  }

  /**
   * Entsprechend Spezifikation der Methode von {@link Object#equals(Object)}.
   * 
   * @param that das zu vergleichende Element
   * 
   * @return boolean sind die Elemente gleich dann true sonst false
   * 
   */
  @Override
  public boolean equals(Object that)
  {
    // Reflection compares all fields, so two paths are equal exactly when their stored strings are
    // equal.
    return EqualsBuilder.reflectionEquals(this, that);
  }

  /**
   * Entsprechend Spezifikation der Methode von {@link Object#hashCode()}.
   * 
   * Sicht nur fr Entwickler und Test, keine APE-Operation.
   * 
   * @return den HashCode
   * 
   */
  @Override
  public int hashCode()
  {
    return HashCodeBuilder.reflectionHashCode(this);
  }

}
