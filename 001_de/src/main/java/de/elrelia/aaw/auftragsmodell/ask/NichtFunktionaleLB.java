/*
 * Exposes one String attribute, "nichtFunktionaleLB", of this element's Ask as a JAXB property.
 * The getter reads it from the Ask. The setter updates or creates it, and when the root Ask is
 * named "praeprognose" in any case, it writes the same value to the Ask at the corresponding
 * "Auftrag" path.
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
@XmlType(name = "NichtFunktionaleLB", propOrder = {
    "nichtFunktionaleLB"
})
public class NichtFunktionaleLB
    extends AuftragsPositionsElement
    implements Serializable
{


    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    // Uses reflection over inherited, non-transient fields. This class adds none, so only
    // superclass state decides equality and the hash.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns null when the attribute is absent; otherwise the value is cast to String without a
    // check.
    public String getNichtFunktionaleLB()
        throws AAWSpracheException
    {
        CommonAttribute tmpAttrib = this.getAsk().getAttribute("nichtFunktionaleLB");
        if(tmpAttrib == null) {
            return null;
        }
        return ((String) tmpAttrib.getValue());
    }

    public void setNichtFunktionaleLB(String value)
        throws AAWSpracheException
    {
        // A null argument does nothing, and neither tree is written.
        if (value!= null) {
            CommonAttribute tmpAttrib;
            String tmpPfad;
            tmpAttrib = this.getAsk().getAttribute("nichtFunktionaleLB");
            if (tmpAttrib!= null) {
                tmpAttrib.setValue(value);
            } else {
                tmpAttrib = new Attribute();
                tmpAttrib.setName("nichtFunktionaleLB");
                tmpAttrib.setType(String.class);
                tmpAttrib.setValue(value);
                this.getAsk().setAttribute(tmpAttrib);
            }
            //Bei einer Praeprognose den Wert auch im zugehoerigen Auftrag setzen
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                // Path entries are rebuilt on this root before the typed path is read, and on the
                // Auftrag root before the attribute is looked up there.
                this.getAsk().getRootAsk().buildPathEntries();
                tmpPfad = this.getAsk().getPath().getTyped();
                // For example, a path beginning "Praeprognose" is rewritten to begin with
                // "Auftrag". The match is case-sensitive, and only the first occurrence changes.
                tmpPfad = tmpPfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(tmpPfad).getRootAsk().buildPathEntries();
                //Setze das Attribut, falls vorhanden... 
                //bzw. lege es an, wenn es fehlt...
                tmpAttrib = this.getAsk().getAskByPath(tmpPfad).getAttribute("nichtFunktionaleLB");
                // Update-or-create is repeated on the Auftrag side. getAskByPath is called again
                // for each access rather than kept in a variable.
                if (tmpAttrib!= null) {
                    tmpAttrib.setValue(value);
                } else {
                    tmpAttrib = new Attribute();
                    tmpAttrib.setName("nichtFunktionaleLB");
                    tmpAttrib.setType(String.class);
                    tmpAttrib.setValue(value);
                    this.getAsk().getAskByPath(tmpPfad).setAttribute(tmpAttrib);
                }
            }
        }
    }

}
