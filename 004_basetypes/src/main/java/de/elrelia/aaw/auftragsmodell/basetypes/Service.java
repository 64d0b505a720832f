package de.elrelia.aaw.auftragsmodell.basetypes;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse f√ºr ServicePKAT complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser
 * Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="ServicePKAT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="originator" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServicePKAT")
public abstract class Service implements Serializable
{

  /**
   * Same attribute layout as Event, but it is declared again here because Service has no common
   * base with Event; keep the two classes aligned.
   */
  @XmlAttribute
  protected String version;
  /**
   * Optional attribute; null means it is not written to the output.
   */
  @XmlAttribute
  protected String originator;

  /**
   * Ruft den Wert der version-Eigenschaft ab.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getVersion()
  {
    // Returns null when the version attribute was absent.
    return version;
  }

  /**
   * Legt den Wert der version-Eigenschaft fest.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setVersion(String value)
  {
    this.version = value;
  }

  /**
   * Ruft den Wert der originator-Eigenschaft ab.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getOriginator()
  {
    return originator;
  }

  /**
   * Legt den Wert der originator-Eigenschaft fest.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setOriginator(String value)
  {
    this.originator = value;
  }

}
