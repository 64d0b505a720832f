package de.elrelia.aaw.auftragsmodell;

import com.domainlanguage.time.TimePoint;

import de.elrelia.aaw.auftragsmodell.reversiblesauftragsdelta.ReversiblesAuftragDelta;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter4;

/**
 * Allgemeines Informations-Element zum Speichern der Historie 
 * (die Änderungsschritte) eines Auftrags. 
 * 
 * <p>Java class for AuftragsHistorie complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuftragsHistorie">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="timestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="user" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="system" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{http://www.elrelia.net/auftragsmodell-001}auftragdelta" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * <p>
 * Diese Klasse gehoert zum Package de.elrelia.aaw.auftragsmodell.
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuftragsHistorie", propOrder = {
		"timestamp",
		"user",
		"system",
    "auftragdelta"})
public class AuftragsHistorie implements Serializable {

	// The Java field is a TimePoint, but the XML carries an xs:dateTime string. Adapter4 converts
	// between the two, so changing the field type also means changing that adapter.
	@XmlElement(required = true, type = String.class)
  @XmlJavaTypeAdapter(Adapter4.class)
  @XmlSchemaType(name = "dateTime")
	protected TimePoint timestamp;

	@XmlElement(required = true)
	protected String user;

	@XmlElement(required = true)
	protected String system;

	// Bound without @XmlElement because access is FIELD. It may be absent or repeat, and it stays
	// null until the first getAuftragdelta call.
	protected List<ReversiblesAuftragDelta> auftragdelta;

	/**
	 * Gets the value of the timestamp property.
	 * 
	 */
	public TimePoint getTimestamp() {
		return timestamp;
	}

  /**
   * Sets the value of the timestamp property.
   * 
   * @param value
   *          allowed object is {@link TimePoint }
   */
  public void setTimestamp(TimePoint value) {
    this.timestamp = value;
  }

	/**
	 * Gets the value of the user property.
	 * 
	 */
	public String getUser() {
		return user;
	}

	/**
	 * Sets the value of the user property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setUser(String value) {
		this.user = value;
	}

	/**
	 * Gets the value of the system property.
	 * 
	 */
	public String getSystem() {
		return system;
	}

	/**
	 * Sets the value of the system property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setSystem(String value) {
		this.system = value;
	}

	/**
	 * Gets the value of the auftragdelta property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the auftragdelta property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAuftragdelta().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link de.elrelia.aaw.auftragsmodell.reversiblesauftragsdelta.ReversiblesAuftragDelta }
	 * 
	 * 
	 */
	public List<ReversiblesAuftragDelta> getAuftragdelta() {
		// Created on demand so callers can always add to it. Equality is reflection-based, so a
		// null list and an empty list compare unequal. Calling this getter can therefore change
		// the outcome of equals.
		if (auftragdelta == null) {
			auftragdelta = new ArrayList<ReversiblesAuftragDelta>();
		}
		return this.auftragdelta;
	}

  @Override
  public String toString() {
		// Reflection lists every non-static field, including the whole delta list.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
  }

  @Override
  public boolean equals(Object that) {
    // Compares all non-static, non-transient fields one by one, and the delta lists element by
    // element. It stays consistent with hashCode, which reflects over the same fields.
    return EqualsBuilder.reflectionEquals(this, that);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }
}
