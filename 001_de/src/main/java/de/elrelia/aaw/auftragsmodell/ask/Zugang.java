/*
 * Binds an access line's name as a JAXB property whose value is stored in the attribute name of
 * the ASK node behind it. The getter returns that string or null. The setter ignores null, updates
 * or creates the attribute, and for a tree rooted at praeprognose also writes it to the node found
 * by replacing the first Praeprognose in the typed path with Auftrag. toString, equals and
 * hashCode reflect over inherited fields only, since none are declared here.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Each of the eight listed classes is added to any JAXB context built for Zugang, so instances of
 * them can be marshalled and unmarshalled where a Zugang is expected.
 */
@XmlSeeAlso(value=
{
    DSL.class, Preselect.class, Mobil.class, DSLR.class, NGN.class,
    ISDN.class, VoipSecondLine.class, Online.class
})
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Zugang", propOrder = "name")
public class Zugang
    extends AuftragsPositionsElement
    implements Serializable
    {

    @Override
    public String toString()
        {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
        }

    @Override
    public boolean equals(final Object that)
        {
        // Compares non-static, non-transient fields, inherited ones included, by reflection; the
        // name attribute is not read here.
        return EqualsBuilder.reflectionEquals(this, that);
        }

    @Override
    public int hashCode()
        {
        return HashCodeBuilder.reflectionHashCode(this);
        }

    /**
     * Eigenschaft: name - Attributwert auslesen
     *
     * @return Attributwert
     *
     */

    public String getName()
        throws AAWSpracheException
        {
        // Looks up the attribute keyed name and casts it to String, so a value of another type
        // throws ClassCastException.
        CommonAttribute commonAttrib = this.getAsk().getAttribute("name");
        if (commonAttrib == null)
            return null;
        java.lang.String value = (java.lang.String) commonAttrib.getValue();
        return value;
        }

    /**
     * Eigenschaft: name - Setzen Attributwert
     *
     * @param aName Attributierungsbedingung: null-Nein
     */
    public void setName(String aName)
        throws AAWSpracheException
        {
        // A null name is ignored and any stored value is kept.
        if (aName == null)
            return;
        CommonAttribute commonAttribute = this.getAsk().getAttribute("name");
        if (commonAttribute != null)
            commonAttribute.setValue(aName);
        else
            {
            commonAttribute = new Attribute();
            commonAttribute.setName("name");
            commonAttribute.setType(java.lang.String.class);
            commonAttribute.setValue(aName);
            this.getAsk().setAttribute(commonAttribute);
            }
        // Mirroring runs only when the root's name equals praeprognose ignoring case; the root's
        // path entries are built before the typed path is read.
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
            {
            this.getAsk().getRootAsk().buildPathEntries();
            String pfad = this.getAsk().getPath().getTyped();
            // The rewrite is case-sensitive and changes only the first match, leaving the rest of
            // the node path as it was.
            pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
            this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
            commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("name");
            if (commonAttribute != null)
                commonAttribute.setValue(aName);
            else
                {
                commonAttribute = new Attribute();
                commonAttribute.setName("name");
                commonAttribute.setType(java.lang.String.class);
                commonAttribute.setValue(aName);
                // The mirrored node is resolved again by path and receives the new String
                // attribute.
                this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
                }
            }
        }

}
