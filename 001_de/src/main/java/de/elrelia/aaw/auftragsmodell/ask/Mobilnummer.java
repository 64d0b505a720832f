/*
 * Maps the String attributes "mobilfunkrufnummer" and "mobilvorwahl" of this element's Ask onto
 * the two JAXB properties named in propOrder. Reads go directly to the Ask and return null for a
 * missing attribute. Writes update or create the attribute. If the tree's root Ask is named
 * "praeprognose", the write is then repeated on the Ask at the same path under "Auftrag". The
 * class keeps no fields of its own.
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

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Mobilnummer", propOrder = {
    "mobilfunkrufnummer",
    "mobilvorwahl"
})
public class Mobilnummer
    extends AuftragsPositionsElement
    implements Serializable
{


    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    // reflectionEquals and reflectionHashCode include superclass fields but not transient ones.
    // With no fields declared here, the result depends only on what AuftragsPositionsElement
    // holds.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The lookup key must match the one used by setMobilfunkrufnummer exactly. A missing attribute
    // gives null, and a value that is not a String gives a ClassCastException.
    public String getMobilfunkrufnummer()
        throws AAWSpracheException
    {
        CommonAttribute tmpAttrib = this.getAsk().getAttribute("mobilfunkrufnummer");
        if(tmpAttrib == null) {
            return null;
        }
        return ((String) tmpAttrib.getValue());
    }

    // The local Ask is written first and the Auftrag side second. If resolving the Auftrag path
    // fails, the new value is already stored locally.
    public void setMobilfunkrufnummer(String value)
        throws AAWSpracheException
    {
        // Null input skips every step, including the Praeprognose mirroring.
        if (value!= null) {
            CommonAttribute tmpAttrib;
            String tmpPfad;
            tmpAttrib = this.getAsk().getAttribute("mobilfunkrufnummer");
            if (tmpAttrib!= null) {
                tmpAttrib.setValue(value);
            } else {
                // A fresh Attribute gets its name, type and value before setAttribute attaches it.
                // The type is fixed to String, which matches the cast in the getter.
                tmpAttrib = new Attribute();
                tmpAttrib.setName("mobilfunkrufnummer");
                tmpAttrib.setType(String.class);
                tmpAttrib.setValue(value);
                this.getAsk().setAttribute(tmpAttrib);
            }
            //Bei einer Praeprognose den Wert auch im zugehoerigen Auftrag setzen
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                // The root's path entries are rebuilt before getPath(), so the typed path is taken
                // from entries built at this point.
                this.getAsk().getRootAsk().buildPathEntries();
                tmpPfad = this.getAsk().getPath().getTyped();
                // Example: a typed path beginning "Praeprognose" maps to the same path beginning
                // "Auftrag". Only the first exact-case match is replaced.
                tmpPfad = tmpPfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(tmpPfad).getRootAsk().buildPathEntries();
                //Setze das Attribut, falls vorhanden... 
                //bzw. lege es an, wenn es fehlt...
                tmpAttrib = this.getAsk().getAskByPath(tmpPfad).getAttribute("mobilfunkrufnummer");
                // If the Auftrag-side Ask already has the attribute, it is overwritten; otherwise
                // it is created the same way as locally.
                if (tmpAttrib!= null) {
                    tmpAttrib.setValue(value);
                } else {
                    tmpAttrib = new Attribute();
                    tmpAttrib.setName("mobilfunkrufnummer");
                    tmpAttrib.setType(String.class);
                    tmpAttrib.setValue(value);
                    this.getAsk().getAskByPath(tmpPfad).setAttribute(tmpAttrib);
                }
            }
        }
    }

    public String getMobilvorwahl()
        throws AAWSpracheException
    {
        CommonAttribute tmpAttrib = this.getAsk().getAttribute("mobilvorwahl");
        if(tmpAttrib == null) {
            return null;
        }
        return ((String) tmpAttrib.getValue());
    }

    // Same logic as setMobilfunkrufnummer, applied to the lower-case key "mobilvorwahl". A null
    // value leaves both trees unchanged.
    public void setMobilvorwahl(String value)
        throws AAWSpracheException
    {
        if (value!= null) {
            CommonAttribute tmpAttrib;
            String tmpPfad;
            tmpAttrib = this.getAsk().getAttribute("mobilvorwahl");
            if (tmpAttrib!= null) {
                tmpAttrib.setValue(value);
            } else {
                tmpAttrib = new Attribute();
                tmpAttrib.setName("mobilvorwahl");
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
                tmpAttrib = this.getAsk().getAskByPath(tmpPfad).getAttribute("mobilvorwahl");
                if (tmpAttrib!= null) {
                    tmpAttrib.setValue(value);
                } else {
                    tmpAttrib = new Attribute();
                    tmpAttrib.setName("mobilvorwahl");
                    tmpAttrib.setType(String.class);
                    tmpAttrib.setValue(value);
                    this.getAsk().getAskByPath(tmpPfad).setAttribute(tmpAttrib);
                }
            }
        }
    }

}
