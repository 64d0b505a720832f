package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;
import de.elrelia.aaw.auftragsmodell.util.AskListDecorator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for TPEInternet complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TPEInternet">
 *   &lt;complexContent>
 *     &lt;extension base="AuftragsPositionsElement">
 *       &lt;sequence>
 *         &lt;element name="erschliessung" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pruefungsArt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tPEBandbreite" type="TPEBandbreite" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "TPEInternet", propOrder = { "erschliessung", "pruefungsArt", "TPEBandbreite" })
public class TPEInternet
    extends AuftragsPositionsElement
    implements Serializable {

    @Override
    public String toString() {
        // The text is built by reflection over fields, so the Bandbreite list, which lives in the
        // Ask, appears only as far as those fields reach it.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    @Override
    public boolean equals(final Object that) {
        // Equality and the hash code below use the same reflective field set; keep them paired.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Gets the value of the erschliessung property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getErschliessung()
        throws AAWSpracheException
    {
        // An absent attribute reads as null, matching minOccurs="0".
        CommonAttribute commonAttrib = getAsk().getAttribute("erschliessung");
        if (commonAttrib == null) {
            return null;
        }
        // The cast relies on the setter storing a String under "erschliessung".
        return ((String) commonAttrib.getValue());
    }

    /**
     * Sets the value of the erschliessung property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErschliessung(String value)
        throws AAWSpracheException
    {
    	// Null is ignored here just as in the other setters, even without their note; an existing
    	// value stays unchanged.
    	if (value != null) {

            CommonAttribute commonAttribute = getAsk().getAttribute("erschliessung");

	        if (commonAttribute != null) {
	            commonAttribute.setValue(value);
	        } else {
	            commonAttribute = new Attribute();
	            commonAttribute.setName("erschliessung");
	            commonAttribute.setType(String.class);
	            commonAttribute.setValue(value);
	            getAsk().setAttribute(commonAttribute);
	        }

	        /*
	         * Da dieses Modell auch für die Präprognose verwendet wird, muss an zwei
	         * Stellen der Wert "erschliessung" geschrieben werden: Im Auftrag und in der Präprognose
	         */
	        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
	            // Baum umhängen
	            getAsk().getRootAsk().buildPathEntries();
	            // The path is read after the root's entries were rebuilt, so it matches the
	            // current tree.
	            String pfad = getAsk().getPath().getTyped();
	            // Only the first "Praeprognose" is replaced, and case matters here, unlike the
	            // root-name check above.
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            /*
	             * Nach der Änderung des Pfades werden die Pfadeinträge des Auftrags neu aufgebaut;
	             * das AuftragsPositionsElement wird über den Pfad noch einmal geholt.
	             */
	            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

	            // The Auftrag element receives its own Attribute instance; the two copies are not
	            // linked afterwards.
	            commonAttribute = getAsk().getAskByPath(pfad).getAttribute("erschliessung");
	            if (commonAttribute != null) {
	                commonAttribute.setValue(value);
	            } else {
	                commonAttribute = new Attribute();
	                commonAttribute.setName("erschliessung");
	                commonAttribute.setType(String.class);
	                commonAttribute.setValue(value);
	                getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	            }
	        }
        }
    }

    /**
     * Gets the value of the pruefungsArt property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getPruefungsArt()
        throws AAWSpracheException
    {
        CommonAttribute commonAttrib = getAsk().getAttribute("pruefungsArt");
        if (commonAttrib == null) {
            return null;
        }
        return ((String) commonAttrib.getValue());
    }

    /**
     * Sets the value of the pruefungsArt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPruefungsArt(String value)
        throws AAWSpracheException
    {
        // Attribute darf kein null-Wert hinzugefügt werden
    	if (value != null) {

            // Same write-and-mirror sequence as setErschliessung, under the name "pruefungsArt".
            CommonAttribute commonAttribute = getAsk().getAttribute("pruefungsArt");

	        if (commonAttribute != null) {
	            commonAttribute.setValue(value);
	        } else {
	            commonAttribute = new Attribute();
	            commonAttribute.setName("pruefungsArt");
	            commonAttribute.setType(String.class);
	            commonAttribute.setValue(value);
	            getAsk().setAttribute(commonAttribute);
	        }

	        /*
	         * Da dieses Modell auch für die Präprognose verwendet wird, muss an zwei
	         * Stellen der Wert "pruefungsArt" geschrieben werden: Im Auftrag und in der Präprognose
	         */
	        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
	            // Baum umhängen
	            getAsk().getRootAsk().buildPathEntries();
	            String pfad = getAsk().getPath().getTyped();
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            /*
	             * Nach der Änderung des Pfades werden die Pfadeinträge des Auftrags neu aufgebaut;
	             * das AuftragsPositionsElement wird über den Pfad noch einmal geholt.
	             */
	            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

	            commonAttribute = getAsk().getAskByPath(pfad).getAttribute("pruefungsArt");
	            if (commonAttribute != null) {
	                commonAttribute.setValue(value);
	            } else {
	                commonAttribute = new Attribute();
	                commonAttribute.setName("pruefungsArt");
	                commonAttribute.setType(String.class);
	                commonAttribute.setValue(value);
	                getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	            }
	        }
        }
    }

    /**
     * Gets the value of the tPEBandbreite property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tPEBandbreite property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTPEBandbreite().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TPEBandbreite }
     * 
     * 
     */
    @XmlElement(name = "tPEBandbreite")
    
    public List<TPEBandbreite> getTPEBandbreite()
        throws AAWSpracheException
    {
        // The list is stored on the Ask under "tPEBandbreite", the same name that @XmlElement
        // uses.
        List<Ask> childAskListe = getAsk().getListAsk("tPEBandbreite");
        if (childAskListe == null) {
            // A missing list is created and registered before it is wrapped, so items added
            // through the returned view land in the Ask. Calling this getter on a fresh Ask
            // therefore leaves an empty list behind.
            childAskListe = new ArrayList<Ask>(0);
            getAsk().setListAsk("tPEBandbreite", childAskListe);
        }
        // Every call returns a new wrapper around the same backing list, so all wrappers see the
        // same entries.
        return new AskListDecorator<TPEBandbreite>(childAskListe, this);
    }

}
