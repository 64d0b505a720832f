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
 * <p>Java class for TPEBandbreite complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TPEBandbreite">
 *   &lt;complexContent>
 *     &lt;extension base="AuftragsPositionsElement">
 *       &lt;sequence>
 *         &lt;element name="downstream" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="erschliessung" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="upstream" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "TPEBandbreite", propOrder = { "downstream", "erschliessung", "upstream", "verfuegbarkeitsdatum" })
public class TPEBandbreite
    extends AuftragsPositionsElement
    implements Serializable {

    @Override
    public String toString() {
        // The text is built by reflection over this object's fields, not through the getters
        // below, so property values held in the Ask only show up as far as those fields reach
        // them.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    @Override
    public boolean equals(final Object that) {
        // Equality and the hash code below reflect over the same fields; change both together, or
        // equal objects may hash differently.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Gets the value of the downstream property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getDownstream()
        throws AAWSpracheException
    {
        // Each property is kept as a named attribute on the Ask rather than in a field of this
        // class, and the name here must match the one the setter writes.
        CommonAttribute commonAttrib = getAsk().getAttribute("downstream");
        if (commonAttrib == null) {
            // A property that was never set reads as null, matching minOccurs="0" in the schema.
            return null;
        }
        // The cast relies on the setter registering this attribute with type String; any other
        // value stored under this name would throw ClassCastException here.
        return ((String) commonAttrib.getValue());
    }

    /**
     * Sets the value of the downstream property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDownstream(String value)
        throws AAWSpracheException
    {
        // Attribute darf kein null-Wert hinzugefügt werden
    	if (value != null) {

            // Null never gets this far, so a set value cannot be cleared through this setter;
            // passing null leaves the old value in place.
            CommonAttribute commonAttribute = getAsk().getAttribute("downstream");

	        // An existing attribute is updated in place, and a new one is built only on first use,
	        // so the Ask never holds two attributes named "downstream".
	        if (commonAttribute != null) {
	            commonAttribute.setValue(value);
	        } else {
	            commonAttribute = new Attribute();
	            commonAttribute.setName("downstream");
	            commonAttribute.setType(String.class);
	            commonAttribute.setValue(value);
	            getAsk().setAttribute(commonAttribute);
	        }

	        /*
	         * Da dieses Modell auch für die Präprognose verwendet wird, muss an zwei
	         * Stellen der Wert "downstream" geschrieben werden: Im Auftrag und in der Präprognose
	         */
	        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
	            // Baum umhängen
	            getAsk().getRootAsk().buildPathEntries();
	            // The path is read only after the root's entries were rebuilt above, so it
	            // reflects the current tree.
	            String pfad = getAsk().getPath().getTyped();
	            // Only the first "Praeprognose" is replaced, and this match is case-sensitive,
	            // unlike the equalsIgnoreCase check on the root name; the result addresses the
	            // same element under the Auftrag tree.
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            /*
	             * Nach der Änderung des Pfades werden die Pfadeinträge des Auftrags neu aufgebaut;
	             * das AuftragsPositionsElement wird über den Pfad noch einmal geholt.
	             */
	            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

	            // The mirrored element gets its own Attribute with the same name and type. The two
	            // copies are not linked, so later changes must go through this setter again to
	            // keep both in step.
	            commonAttribute = getAsk().getAskByPath(pfad).getAttribute("downstream");
	            if (commonAttribute != null) {
	                commonAttribute.setValue(value);
	            } else {
	                commonAttribute = new Attribute();
	                commonAttribute.setName("downstream");
	                commonAttribute.setType(String.class);
	                commonAttribute.setValue(value);
	                getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	            }
	        }
        }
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
        CommonAttribute commonAttrib = getAsk().getAttribute("erschliessung");
        if (commonAttrib == null) {
            return null;
        }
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

            // Same pattern as setDownstream: null is ignored, the local attribute is written
            // first, then the Auftrag copy when the root is the Präprognose.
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
	            String pfad = getAsk().getPath().getTyped();
	            // Path translation as in setDownstream; the case-sensitive match decides which
	            // tree receives the second write.
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            /*
	             * Nach der Änderung des Pfades werden die Pfadeinträge des Auftrags neu aufgebaut;
	             * das AuftragsPositionsElement wird über den Pfad noch einmal geholt.
	             */
	            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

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
     * Gets the value of the upstream property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getUpstream()
    	throws AAWSpracheException
    {
        CommonAttribute commonAttrib = getAsk().getAttribute("upstream");
        if (commonAttrib == null) {
            return null;
        }
        return ((String) commonAttrib.getValue());
    }

    /**
     * Sets the value of the upstream property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpstream(String value)
    	throws AAWSpracheException
    {
        // Attribute darf kein null-Wert hinzugefügt werden
    	if (value != null) {

            // Same write-and-mirror sequence as the other string properties, under the name
            // "upstream".
            CommonAttribute commonAttribute = getAsk().getAttribute("upstream");

	        if (commonAttribute != null) {
	            commonAttribute.setValue(value);
	        } else {
	            commonAttribute = new Attribute();
	            commonAttribute.setName("upstream");
	            commonAttribute.setType(String.class);
	            commonAttribute.setValue(value);
	            getAsk().setAttribute(commonAttribute);
	        }

	        /*
	         * Da dieses Modell auch für die Präprognose verwendet wird, muss an zwei
	         * Stellen der Wert "upstream" geschrieben werden: Im Auftrag und in der Präprognose
	         */
	        if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
	            // Baum umhängen
	            getAsk().getRootAsk().buildPathEntries();
	            String pfad = getAsk().getPath().getTyped();
	            // The Auftrag path is derived here and looked up again for every access below, so
	            // it is resolved against the rebuilt entries.
	            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
	            /*
	             * Nach der Änderung des Pfades werden die Pfadeinträge des Auftrags neu aufgebaut;
	             * das AuftragsPositionsElement wird über den Pfad noch einmal geholt.
	             */
	            getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

	            commonAttribute = getAsk().getAskByPath(pfad).getAttribute("upstream");
	            if (commonAttribute != null) {
	                commonAttribute.setValue(value);
	            } else {
	                commonAttribute = new Attribute();
	                commonAttribute.setName("upstream");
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

            // Null is ignored, so an availability date once set cannot be removed through this
            // setter.
            CommonAttribute commonAttribute = getAsk().getAttribute("verfuegbarkeitsdatum");

	        if (commonAttribute != null) {
	            commonAttribute.setValue(value);
	        } else {
	            commonAttribute = new Attribute();
	            commonAttribute.setName("verfuegbarkeitsdatum");
	            // Declared as CalendarDate so the getter's cast and the Adapter2 mapping agree
	            // with the stored value.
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
	            // Same path translation as for the string properties; the mirrored attribute below
	            // also gets type CalendarDate.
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
