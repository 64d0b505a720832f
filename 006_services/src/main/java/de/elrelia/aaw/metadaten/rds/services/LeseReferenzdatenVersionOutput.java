package de.elrelia.aaw.metadaten.rds.services;

import com.domainlanguage.time.TimePoint;

import de.elrelia.aaw.adapter.Adapter9;
import de.elrelia.aaw.auftragsmodell.basetypes.OutputData;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java-Klasse für LeseReferenzdatenVersionOutput complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="LeseReferenzdatenVersionOutput">
 *   &lt;complexContent>
 *     &lt;extension base="{de.elrelia.aaw.auftragsmodell.basetypes}OutputData">
 *       &lt;sequence>
 *         &lt;element name="currentVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nextVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="updateAt" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 **/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LeseReferenzdatenVersionOutput", propOrder = {
    "currentVersion",
    "nextVersion",
    "updateAt"
})
public class LeseReferenzdatenVersionOutput extends OutputData implements Serializable {

    // currentVersion, nextVersion and updateAt are written in the propOrder sequence. Reordering
    // the propOrder changes the element order in the XML, which the sequence in the schema does
    // not allow.
    @XmlElement(required = true)
    protected String currentVersion;
    // Being required does not stop the field from being null, since nothing in this class checks
    // it on set or after unmarshalling.
    @XmlElement(required = true)
    protected String nextVersion;
    // The Java type is TimePoint, while the XML type is a dateTime string. Adapter9 converts
    // between the two, and type = String.class tells JAXB that the adapted value is a String. If
    // the adapter is removed or changed, the wire format of updateAt changes with it.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter9 .class)
    @XmlSchemaType(name = "dateTime")
    protected TimePoint updateAt;

    /**
     * Ruft den Wert der currentVersion-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentVersion() {
        return currentVersion;
    }

    /**
     * Legt den Wert der currentVersion-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentVersion(String value) {
        this.currentVersion = value;
    }

    /**
     * Ruft den Wert der nextVersion-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNextVersion() {
        return nextVersion;
    }

    /**
     * Legt den Wert der nextVersion-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNextVersion(String value) {
        this.nextVersion = value;
    }

    /**
     * Ruft den Wert der updateAt-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link TimePoint }
     *     
     */
    public TimePoint getUpdateAt() {
        // May be null if the document left out updateAt or if the adapter produced no value.
        return updateAt;
    }

    /**
     * Legt den Wert der updateAt-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link TimePoint }
     *     
     */
    public void setUpdateAt(TimePoint value) {
        this.updateAt = value;
    }

}
