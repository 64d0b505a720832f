/*
 * Exposes the two String attributes "mobilNummer" and "mobilVorwahl" of this element's Ask as JAXB
 * properties, and keeps no state of its own. Each getter reads its attribute straight from the
 * Ask. Each setter writes the attribute there and creates it when it is missing. When the tree's
 * root Ask is named "praeprognose" in any case, the setter also writes the same value into the Ask
 * at the matching "Auftrag" path.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * With PROPERTY access JAXB goes through the getter/setter pairs named in propOrder. Marshalling
 * reads values through the getters, and unmarshalling runs the setters, including their
 * Praeprognose mirroring.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "MSISDNKontakt", propOrder = {
    "mobilNummer",
    "mobilVorwahl"
})
public class MSISDNKontakt
    extends AuftragsPositionsElement
    implements Serializable
{


    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    // The reflection builders walk up the class hierarchy and skip transient fields. This class
    // declares no fields, so equality and the hash rest wholly on inherited fields, and hashCode
    // uses the same basis as equals.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns null when the Ask holds no "mobilNummer" attribute. Otherwise the stored value is
    // cast, so a value that is not a String raises ClassCastException.
    public String getMobilNummer()
        throws AAWSpracheException
    {
        CommonAttribute tmpAttrib = this.getAsk().getAttribute("mobilNummer");
        if(tmpAttrib == null) {
            return null;
        }
        return ((String) tmpAttrib.getValue());
    }

    // A null value is ignored and leaves any stored number untouched, so this setter cannot clear
    // the attribute.
    public void setMobilNummer(String value)
        throws AAWSpracheException
    {
        if (value!= null) {
            CommonAttribute tmpAttrib;
            String tmpPfad;
            tmpAttrib = this.getAsk().getAttribute("mobilNummer");
            if (tmpAttrib!= null) {
                tmpAttrib.setValue(value);
            } else {
                tmpAttrib = new Attribute();
                tmpAttrib.setName("mobilNummer");
                tmpAttrib.setType(String.class);
                tmpAttrib.setValue(value);
                this.getAsk().setAttribute(tmpAttrib);
            }
            //Bei einer Praeprognose den Wert auch im zugehoerigen Auftrag setzen
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                // Path entries of the current root are rebuilt before the typed path is read.
                // Those of the Auftrag root are rebuilt before the attribute is looked up there.
                this.getAsk().getRootAsk().buildPathEntries();
                tmpPfad = this.getAsk().getPath().getTyped();
                // Only the first case-sensitive occurrence is replaced: a typed path starting with
                // "Praeprognose" becomes the same path starting with "Auftrag". The root-name
                // check above ignores case, but this replacement does not.
                tmpPfad = tmpPfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(tmpPfad).getRootAsk().buildPathEntries();
                //Setze das Attribut, falls vorhanden... 
                //bzw. lege es an, wenn es fehlt...
                tmpAttrib = this.getAsk().getAskByPath(tmpPfad).getAttribute("mobilNummer");
                // Same update-or-create step as above, applied to the Ask at the rewritten path,
                // which is resolved anew on each getAskByPath call.
                if (tmpAttrib!= null) {
                    tmpAttrib.setValue(value);
                } else {
                    tmpAttrib = new Attribute();
                    tmpAttrib.setName("mobilNummer");
                    tmpAttrib.setType(String.class);
                    tmpAttrib.setValue(value);
                    this.getAsk().getAskByPath(tmpPfad).setAttribute(tmpAttrib);
                }
            }
        }
    }

    public String getMobilVorwahl()
        throws AAWSpracheException
    {
        CommonAttribute tmpAttrib = this.getAsk().getAttribute("mobilVorwahl");
        if(tmpAttrib == null) {
            return null;
        }
        return ((String) tmpAttrib.getValue());
    }

    // Works like setMobilNummer but on the key "mobilVorwahl", with a capital V, unlike
    // "mobilvorwahl" in Mobilnummer. Null is ignored in the same way.
    public void setMobilVorwahl(String value)
        throws AAWSpracheException
    {
        if (value!= null) {
            CommonAttribute tmpAttrib;
            String tmpPfad;
            tmpAttrib = this.getAsk().getAttribute("mobilVorwahl");
            if (tmpAttrib!= null) {
                tmpAttrib.setValue(value);
            } else {
                tmpAttrib = new Attribute();
                tmpAttrib.setName("mobilVorwahl");
                tmpAttrib.setType(String.class);
                tmpAttrib.setValue(value);
                this.getAsk().setAttribute(tmpAttrib);
            }
            //Bei einer Praeprognose den Wert auch im zugehoerigen Auftrag setzen
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                tmpPfad = this.getAsk().getPath().getTyped();
                tmpPfad = tmpPfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(tmpPfad).getRootAsk().buildPathEntries();
                //Setze das Attribut, falls vorhanden... 
                //bzw. lege es an, wenn es fehlt...
                tmpAttrib = this.getAsk().getAskByPath(tmpPfad).getAttribute("mobilVorwahl");
                if (tmpAttrib!= null) {
                    tmpAttrib.setValue(value);
                } else {
                    tmpAttrib = new Attribute();
                    tmpAttrib.setName("mobilVorwahl");
                    tmpAttrib.setType(String.class);
                    tmpAttrib.setValue(value);
                    this.getAsk().getAskByPath(tmpPfad).setAttribute(tmpAttrib);
                }
            }
        }
    }

}
