package de.elrelia.aaw.auftragsmodell.ask;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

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
import org.w3._2001.xmlschema.Adapter2;

/**
 * <p>Java class for TPESprache complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TPESprache">
 *   &lt;complexContent>
 *     &lt;extension base="AuftragsPositionsElement">
 *       &lt;sequence>
 *         &lt;element name="erschliessung" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pruefungsArt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="verfuegbarkeitsdatum" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "TPESprache", propOrder = { "erschliessung", "pruefungsArt", "verfuegbarkeitsdatum" })
public class TPESprache
    extends AuftragsPositionsElement
    implements Serializable {

    @Override
    public String toString() {
        // The text comes from reflection over fields, not from the getters, so attribute values
        // held in the Ask show up only as far as those fields reach them.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    @Override
    public boolean equals(final Object that) {
        // Equality and the hash code below reflect over the same fields; change both together.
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
        // A property that was never set reads as null, matching minOccurs="0".
        CommonAttribute commonAttrib = getAsk().getAttribute("erschliessung");
        if (commonAttrib == null) {
            return null;
        }
        // The cast relies on the setter storing this attribute with type String; anything else
        // under this name would throw ClassCastException.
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
        // Attribute darf kein null-Wert hinzugefügt werden
    	if (value != null) {

            // Null never gets this far, so a set value cannot be cleared through this setter.
            CommonAttribute commonAttribute = getAsk().getAttribute("erschliessung");

	        // An existing attribute is updated in place, so the Ask never holds two attributes of
	        // the same name.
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
	            // The path is read after the root's entries were rebuilt, so it reflects the
	            // current tree.
	            String pfad = getAsk().getPath().getTyped();
	            // Only the first "Praeprognose" is replaced, and case matters here, unlike the
	            // root-name check; the result addresses the same element under the Auftrag tree.
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            /*
	             * Nach der Änderung des Pfades werden die Pfadeinträge des Auftrags neu aufgebaut;
	             * das AuftragsPositionsElement wird über den Pfad noch einmal geholt.
	             */
	            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

	            // The Auftrag copy is a separate Attribute and is not linked to the local one, so
	            // only this setter keeps both in step.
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
	            // Path translation as above; if nothing matches, the path stays unchanged.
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
     * Gets the value of the verfuegbarkeitsdatum property.
     * 
     * @return
     *         possible object is
     *         {@link CalendarDate }
     *         
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "date")
    public CalendarDate getVerfuegbarkeitsdatum()
        throws AAWSpracheException
    {
        // The value is held as a CalendarDate and only becomes an xs:date string through Adapter2
        // when JAXB marshals it.
        CommonAttribute commonAttrib = getAsk().getAttribute("verfuegbarkeitsdatum");
        if (commonAttrib == null) {
            return null;
        }
        // This cast holds because the setter stores this attribute with type CalendarDate.
        return ((CalendarDate) commonAttrib.getValue());
    }

    /**
     * Sets the value of the verfuegbarkeitsdatum property.
     * 
     * @param value
     *     allowed object is
     *     {@link CalendarDate }
     *     
     */
    public void setVerfuegbarkeitsdatum(CalendarDate value)
        throws AAWSpracheException
    {
        // Attribute darf kein null-Wert hinzugefügt werden
    	if (value != null) {

            // Null is ignored, so an availability date once set cannot be removed here.
            CommonAttribute commonAttribute = getAsk().getAttribute("verfuegbarkeitsdatum");

	        if (commonAttribute != null) {
	            commonAttribute.setValue(value);
	        } else {
	            commonAttribute = new Attribute();
	            commonAttribute.setName("verfuegbarkeitsdatum");
	            // Declared as CalendarDate so the getter's cast agrees with the stored value; the
	            // mirrored attribute below uses the same type.
	            commonAttribute.setType(CalendarDate.class);
	            commonAttribute.setValue(value);
	            getAsk().setAttribute(commonAttribute);
	        }

	        /*
	         * Da dieses Modell auch für die Präprognose verwendet wird, muss an zwei
	         * Stellen der Wert "verfuegbarkeitsdatum" geschrieben werden: Im Auftrag und in der Präprognose
	         */
	        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
	            // Baum umhängen
	            getAsk().getRootAsk().buildPathEntries();
	            String pfad = getAsk().getPath().getTyped();
	            // Same case-sensitive, first-occurrence swap as for the string properties.
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            /*
	             * Nach der Änderung des Pfades werden die Pfadeinträge des Auftrags neu aufgebaut;
	             * das AuftragsPositionsElement wird über den Pfad noch einmal geholt.
	             */
	            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

	            commonAttribute = getAsk().getAskByPath(pfad).getAttribute("verfuegbarkeitsdatum");
	            if (commonAttribute != null) {
	                commonAttribute.setValue(value);
	            } else {
	                commonAttribute = new Attribute();
	                commonAttribute.setName("verfuegbarkeitsdatum");
	                commonAttribute.setType(CalendarDate.class);
	                commonAttribute.setValue(value);
	                getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	            }
	        }
        }
    }

}
