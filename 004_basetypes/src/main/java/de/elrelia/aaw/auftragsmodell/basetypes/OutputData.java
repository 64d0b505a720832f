package de.elrelia.aaw.auftragsmodell.basetypes;

import de.elrelia.aaw.adapter.Adapter5;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java-Klasse f√ºr OutputDataPKAT complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser
 * Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="OutputDataPKAT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="result" type="AdapterSOAP_Boolean"/>
 *         &lt;element name="errorCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="errorText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputDataPKAT", propOrder =
  { "result", "errorCode", "errorText" })
public abstract class OutputData implements Serializable
{

  // Required in the schema, yet the field is a Boolean object, so null is still possible in Java;
  // Adapter5 converts between the XML string and the Boolean, so a change to the adapter alters
  // the wire format.
  @XmlElement(required = true, type = String.class)
  @XmlJavaTypeAdapter(Adapter5.class)
  protected Boolean result;
  // Optional element; it is left out of the output when null, and it comes after result because of
  // propOrder.
  protected String errorCode;
  // Optional as well, and it must stay last in propOrder to keep the element order that the schema
  // sequence expects.
  protected String errorText;

  /**
   * Ruft den Wert der result-Eigenschaft ab.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isResult()
  {
    // A Boolean object is returned, so callers must handle null before unboxing.
    return result;
  }

  /**
   * Legt den Wert der result-Eigenschaft fest.
   * 
   * @param value
   *          allowed object is {@link Boolean }
   * 
   */
  public void setResult(Boolean value)
  {
    this.result = value;
  }

  /**
   * Ruft den Wert der errorCode-Eigenschaft ab.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getErrorCode()
  {
    return errorCode;
  }

  /**
   * Legt den Wert der errorCode-Eigenschaft fest.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setErrorCode(String value)
  {
    this.errorCode = value;
  }

  /**
   * Ruft den Wert der errorText-Eigenschaft ab.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getErrorText()
  {
    return errorText;
  }

  /**
   * Legt den Wert der errorText-Eigenschaft fest.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setErrorText(String value)
  {
    this.errorText = value;
  }

}
