package de.elrelia.aaw.auftragsmodell.metainformationen;

import de.elrelia.aaw.auftragsmodell.ask.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * Java-Klasse für AskDefinition complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser
 * Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="AskDefinition">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attributDefinition" type="{}AttributDefinition" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="askPfad" use="required" type="{}AskPfad" />
 *       &lt;attribute name="status" type="{}statusWerte" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AskDefinition", propOrder = { "attributDefinition" })
public class AskDefinition
    implements Serializable, Cloneable
{

    // JAXB fills this list directly, because the accessor type is FIELD. It stays null until the
    // getter or unmarshalling creates it.
    protected List<AttributDefinition> attributDefinition;
    @XmlTransient
    protected String askPfad;
    @XmlAttribute
    protected StatusWerte status;

    public final static long serialVersionUID = -4241788970208050490L;

    /**
     * Gets the value of the attributDefinition property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the attributDefinition property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAttributDefinition().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttributDefinition }
     * 
     * 
     */
    public List<AttributDefinition> getAttributDefinition() {
        // The list is created lazily, so callers never receive null. This also means equals and
        // clone, which call the getter, give this instance an empty list as a side effect.
        if (attributDefinition == null) {
            attributDefinition = new ArrayList<AttributDefinition>();
        }
        return this.attributDefinition;
    }

    /**
     * Ruft den Wert der askPfad-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    @XmlAttribute(name = "askPfad", required = true)
    public String getAskPfad() {
        return askPfad;
    }

    /**
     * Legt den Wert der askPfad-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAskPfad(String value) {
        // Null and the empty string are rejected together in the else branch. Any other value must
        // pass three checks in order: it must start with a dot, pass the path syntax check, and
        // lie under ".Auftrag".
        if (value != null && !value.equals("")) {
            // A leading dot marks an absolute path. For example, "Auftrag.X" is rejected here,
            // before the syntax check runs.
            if (!value.startsWith(".")) {
                throw new AawSpracheException(
                                              "Der Pfad einer AskDefinition muss absolut angegebene werden.");
            }

            // The syntax check runs before the ".Auftrag" prefix test. A malformed path therefore
            // fails here first, even if it also lies outside the order.
            AuftragsPositionsElement.isPathCorrect(value);

            // Only paths below the order root are accepted. A path such as ".Kunde" passes the dot
            // check and is rejected here.
            if (!value.startsWith(".Auftrag")) {
                throw new AawSpracheException(
                                              "Eine AskDefinition darf lediglich Elemente unterhalb des Auftrags beschreiben.");
            }

        } else {
            throw new AawSpracheException(
                                          "Der Pfad einer AskDefinition darf weder leer noch null sein!");
        }
        this.askPfad = value;
    }

    /**
     * Ruft den Wert der status-Eigenschaft ab.
     * 
     * @return possible object is {@link StatusWerte }
     * 
     */
    public StatusWerte getStatus() {
        return status;
    }

    /**
     * Legt den Wert der status-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link StatusWerte }
     * 
     */
    public void setStatus(StatusWerte value) {
        this.status = value;
    }

    /**
     * Gibt den in Strings umgewandelten Inhalt aller Instanzattribute aus.
     * 
     * @return Instanzattribute als String mit DEFAULT_STYLE
     * 
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
                                                  ToStringStyle.DEFAULT_STYLE);
    }

    // The hash is computed from the path and the status only, so instances that equals treats as
    // equal always hash alike, whatever the order or initialisation of their lists.
    public int hashCode() {
        return new HashCodeBuilder().append(askPfad).append(status).toHashCode();
    }

    /**
     * Implementierung der equals()-Methode.
     * 
     */
    public boolean equals(Object value) {
        // Equality requires the exact class AskDefinition, so subclasses never compare equal. It
        // then compares the path, the status and the list contents.
        boolean result = true;
        if (value == null) {
            result = false;
        } else {
            // The check uses getClass rather than instanceof, so equality stays symmetric between
            // this class and any subclass.
            if (!value.getClass().equals(AskDefinition.class)) {
                result = false;
            } else {
                AskDefinition thatO = (AskDefinition) value;
                // askPfad
                if (result
                    && ((getAskPfad() == null && thatO.getAskPfad() != null)
                        || (getAskPfad() != null && thatO.getAskPfad() == null) || (getAskPfad() != null
                                                                                    && thatO.getAskPfad() != null && !getAskPfad().equals(thatO.getAskPfad())))) {
                    result = false;
                }
                // status
                if (result
                    && ((getStatus() == null && thatO.getStatus() != null)
                        || (getStatus() != null && thatO.getStatus() == null) || (getStatus() != null
                                                                                  && thatO.getStatus() != null && !getStatus().equals(thatO.getStatus())))) {
                    result = false;
                }
                // The lists count as equal when they hold the same elements with the same
                // counts. Element order is ignored. Because the getter
                // never returns null, the null branches cannot apply.
                if (result
                    && ((getAttributDefinition() == null && thatO.getAttributDefinition() != null)
                        || (getAttributDefinition() != null && thatO.getAttributDefinition() == null)
                        || (getAttributDefinition() != null && thatO.getAttributDefinition() != null && getAttributDefinition().size() != thatO.getAttributDefinition()
                                                                                                               .size()) || (getAttributDefinition() != null
                                                                                                                            && thatO.getAttributDefinition() != null && !sameElements(getAttributDefinition(), thatO.getAttributDefinition())))) {
                    result = false;
                }
            }
        }
        return result;
    }

    private static boolean sameElements(List<AttributDefinition> a, List<AttributDefinition> b) {
        List<AttributDefinition> rest = new ArrayList<AttributDefinition>(b);
        for (AttributDefinition item : a) {
            if (!rest.remove(item)) {
                return false;
            }
        }
        return rest.isEmpty();
    }

    // This is a deep copy: each attribute definition is cloned, while the path and status are
    // shared as immutable values.
    public AskDefinition clone()
        throws CloneNotSupportedException
    {
        AskDefinition clone = (AskDefinition) super.clone();
        // The clone gets its own list, so adding to it does not affect the original. Null entries
        // are dropped in the copy.
        clone.attributDefinition = new ArrayList<AttributDefinition>();
        if (getAttributDefinition() != null
            && getAttributDefinition().size() != 0) {
            for (AttributDefinition toCopy : getAttributDefinition()) {
                if (toCopy != null) {
                    clone.getAttributDefinition().add(toCopy.clone());
                }
            }
        }
        return clone;
    }
}
