package de.elrelia.aaw.auftragsmodell.basetypes;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse f√ºr EventPKAT complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser
 * Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="EventPKAT">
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
@XmlType(name = "EventPKAT")
public abstract class Event implements Serializable
{

  /**
   * Mapped to an XML attribute named version with no required flag, so it stays null when the
   * attribute is absent; subclasses inherit this attribute rather than declaring their own.
   */
  @XmlAttribute
  protected String version;
  /**
   * Also an optional XML attribute; a null value means it is left out on marshalling.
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
    // Returns null when the version attribute was missing from the unmarshalled document.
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
