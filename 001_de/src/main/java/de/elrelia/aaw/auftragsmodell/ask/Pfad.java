/*
 * Holds a single String attribute named "pfad" in this element's Ask and exposes it as a JAXB
 * property. The setter updates or creates the attribute. In a tree whose root is named
 * "praeprognose", it mirrors the value to the Ask at the path obtained by swapping in "Auftrag".
 * The stored "pfad" value is separate from the Ask path from getPath() that the setter uses for
 * mirroring.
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
@XmlType(name = "Pfad", propOrder = {
    "pfad"
})
public class Pfad
    extends AuftragsPositionsElement
    implements Serializable
{


    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    // Equality and the hash come from reflection over inherited, non-transient fields, since this
    // class declares none.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns null for a missing attribute; any stored value is cast to String.
    public String getPfad()
        throws AAWSpracheException
    {
        CommonAttribute tmpAttrib = this.getAsk().getAttribute("pfad");
        if(tmpAttrib == null) {
            return null;
        }
        return ((String) tmpAttrib.getValue());
    }

    public void setPfad(String value)
        throws AAWSpracheException
    {
        // Null is ignored, so an existing value can be replaced here but never cleared.
        if (value!= null) {
            CommonAttribute tmpAttrib;
            String tmpPfad;
            tmpAttrib = this.getAsk().getAttribute("pfad");
            if (tmpAttrib!= null) {
                tmpAttrib.setValue(value);
            } else {
                tmpAttrib = new Attribute();
                tmpAttrib.setName("pfad");
                tmpAttrib.setType(String.class);
                tmpAttrib.setValue(value);
                this.getAsk().setAttribute(tmpAttrib);
            }
            //Bei einer Praeprognose den Wert auch im zugehoerigen Auftrag setzen
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                // Read after buildPathEntries on the root, so the path comes from freshly built
                // entries. replaceFirst then swaps the first exact-case "Praeprognose" for
                // "Auftrag".
                tmpPfad = this.getAsk().getPath().getTyped();
                tmpPfad = tmpPfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(tmpPfad).getRootAsk().buildPathEntries();
                //Setze das Attribut, falls vorhanden... 
                //bzw. lege es an, wenn es fehlt...
                tmpAttrib = this.getAsk().getAskByPath(tmpPfad).getAttribute("pfad");
                // Same update-or-create as the local write, applied to the Ask resolved from the
                // rewritten path.
                if (tmpAttrib!= null) {
                    tmpAttrib.setValue(value);
                } else {
                    tmpAttrib = new Attribute();
                    tmpAttrib.setName("pfad");
                    tmpAttrib.setType(String.class);
                    tmpAttrib.setValue(value);
                    this.getAsk().getAskByPath(tmpPfad).setAttribute(tmpAttrib);
                }
            }
        }
    }

}
