/*
 * Binds a Person as the child Ask named "person" of this customer's Ask. Setting a person attaches
 * the Person's own Ask here. Inside a "praeprognose" tree, it also attaches the result of cloning
 * that Ask under the matching "Auftrag" path.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "NatuerlichePerson", propOrder = {
    "person"
})
public class NatuerlichePerson
    extends Kunde
    implements Serializable
{


    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns null if no child "person" exists; otherwise returns that child's value, cast to
    // Person.
    public Person getPerson() {
        Ask tmpAsk = this.getAsk().getAsk("person");
        if(tmpAsk == null) {
            return null;
        }
        return ((Person) tmpAsk.getValue());
    }

    // There is no null check, so a null value fails with NullPointerException at value.getAsk().
    public void setPerson(Person value)
        throws AAWSpracheException
    {
        this.getAsk().setAsk(value.getAsk());
        //Bei einer Praeprognose eine Kopie der Person auch im zugehoerigen Auftrag setzen
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
            this.getAsk().getRootAsk().buildPathEntries();
            String tmpPfad = this.getAsk().getPath().getTyped();
            tmpPfad = tmpPfad.replaceFirst("Praeprognose", "Auftrag");
            // The clone is built against the Auftrag-side Ask and attached there in place of
            // value's own Ask. Both roots' path entries are rebuilt afterwards because both trees
            // changed.
            Ask tmpAsk = value.getAsk().clone(this.getAsk().getAskByPath(tmpPfad));
            this.getAsk().getAskByPath(tmpPfad).setAsk(tmpAsk);
            this.getAsk().getRootAsk().buildPathEntries();
            this.getAsk().getAskByPath(tmpPfad).getRootAsk().buildPathEntries();
        }
    }

}
