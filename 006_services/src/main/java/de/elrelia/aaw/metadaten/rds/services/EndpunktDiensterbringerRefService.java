package de.elrelia.aaw.metadaten.rds.services;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Diensterbringer Metadaten-Service
 *
 * <p>Java-Klasse für anonymous complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.elrelia.net/RefService/EPSM-RefService-001}leseReferenzdatenVersionService"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 **/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "leseReferenzdatenVersionService"
})
@XmlRootElement(name = "_Endpunkt_Diensterbringer_RefService")
public class EndpunktDiensterbringerRefService implements Serializable {

    // JAXB marks this element as required in the generated schema, but the field itself may still
    // be null. Unmarshalling does not reject a document that lacks it unless schema validation is
    // switched on, so callers must not assume it is set.
    @XmlElement(required = true)
    protected LeseReferenzdatenVersionService leseReferenzdatenVersionService;

    /**
     * Ruft den Wert der leseReferenzdatenVersionService-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link LeseReferenzdatenVersionService }
     *     
     */
    public LeseReferenzdatenVersionService getLeseReferenzdatenVersionService() {
        // Returns the object held in the field, so changes made to it are seen by this root
        // element.
        return leseReferenzdatenVersionService;
    }

    /**
     * Legt den Wert der leseReferenzdatenVersionService-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link LeseReferenzdatenVersionService }
     *     
     */
    public void setLeseReferenzdatenVersionService(LeseReferenzdatenVersionService value) {
        // Accepts null; marshalling then leaves out the required element and yields a document
        // that does not match the schema.
        this.leseReferenzdatenVersionService = value;
    }

}
