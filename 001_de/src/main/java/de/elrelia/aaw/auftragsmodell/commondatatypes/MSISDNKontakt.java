/*
 * Exposes a mobile prefix and a mobile number as JAXB properties of an order position element.
 * Each value is stored as a named String attribute on the element's Ask, not in fields. Getters
 * read that attribute. Setters update or create it and, when the root Ask is named praeprognose,
 * mirror the value onto the element found at the matching Auftrag path.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes;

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
 * With PROPERTY access JAXB goes through the getters and setters, which is where the values are
 * kept.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "MSISDNKontakt", propOrder = {
    "mobilVorwahl",
    "mobilNummer"
})
public class MSISDNKontakt extends AuftragsPositionsElement implements Serializable {

    /**
     * {@link Object#toString()} aus den Apache Commons
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    /**
     * {@link Object#equals(Object)} aus den Apache Commons
     */
    @Override
    public boolean equals(final Object that) {
        // The class declares no fields of its own, so this comparison, like hashCode and toString,
        // covers only fields inherited from AuftragsPositionsElement.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * {@link Object#hashCode()} aus den Apache Commons
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public String getMobilVorwahl() throws AAWSpracheException {
        CommonAttribute commonAttrib = this.getAsk().getAttribute("mobilVorwahl");
        // An absent attribute yields null. A stored value that is not a String would fail the cast
        // with a ClassCastException.
        if (commonAttrib == null)
            return null;
        return (String) commonAttrib.getValue();
    }

    public void setMobilVorwahl(String value) throws AAWSpracheException {

        // A null value is ignored: the attribute keeps its previous value and is never removed, so
        // this setter cannot clear it.
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("mobilVorwahl");

            if (commonAttribute != null)
                commonAttribute.setValue(value);
            else {
                // A new attribute gets its name and String type before it is attached, so the
                // getter's cast holds for values set here.
                commonAttribute = new Attribute();
                commonAttribute.setName("mobilVorwahl");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            // The root name is matched case-insensitively, but the path rewrite below replaces
            // only the exact spelling Praeprognose.
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                // Rebuilding first means the path read on the next line comes from freshly built
                // entries.
                this.getAsk().getRootAsk().buildPathEntries();
                String pfad = this.getAsk().getPath().getTyped();
                // replaceFirst treats its first argument as a regex and changes only the first
                // match; for example, Praeprognose/Kontakt becomes Auftrag/Kontakt.
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                // The target tree's entries are also rebuilt before the attribute is looked up by
                // path.
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("mobilVorwahl");

                // The mirrored attribute follows the same update-or-create rule as the local one.
                if (commonAttribute != null)
                    commonAttribute.setValue(value);
                else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("mobilVorwahl");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }

    public String getMobilNummer() throws AAWSpracheException {
        CommonAttribute commonAttrib = this.getAsk().getAttribute("mobilNummer");
        if (commonAttrib == null)
            return null;
        return (String) commonAttrib.getValue();
    }

    public void setMobilNummer(String value) throws AAWSpracheException {

        // Same flow as setMobilVorwahl, using the attribute name mobilNummer for both the local
        // and the mirrored element.
        if (value != null) {
            CommonAttribute commonAttribute = this.getAsk().getAttribute("mobilNummer");

            if (commonAttribute != null)
                commonAttribute.setValue(value);
            else {
                commonAttribute = new Attribute();
                commonAttribute.setName("mobilNummer");
                commonAttribute.setType(String.class);
                commonAttribute.setValue(value);
                this.getAsk().setAttribute(commonAttribute);
            }
            if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
                this.getAsk().getRootAsk().buildPathEntries();
                String pfad = this.getAsk().getPath().getTyped();
                pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
                this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
                commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("mobilNummer");

                if (commonAttribute != null)
                    commonAttribute.setValue(value);
                else {
                    commonAttribute = new Attribute();
                    commonAttribute.setName("mobilNummer");
                    commonAttribute.setType(String.class);
                    commonAttribute.setValue(value);
                    this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }
    }
}
