/*
 * Exposes six sales-package properties as bean properties whose values live in the attribute store
 * of the ASK node returned by the inherited getAsk(), not in fields of this class. Each getter
 * reads the attribute of the same name and casts its value. Each setter ignores null, then updates
 * or creates the attribute on this node. When the root node is named praeprognose, in any letter
 * case, each setter also writes the same value to the node reached by rewriting this node's typed
 * path. With no fields of its own, the class's toString, equals and hashCode see only inherited
 * state.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Property access makes JAXB marshal through the getter/setter pairs below, in propOrder order.
 * The entry VPPreis is the bean name derived from getVPPreis, because a name starting with two
 * capitals keeps its case; the element itself is written as vPPreis.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Vertriebspaket", propOrder = {"externerName", "id", "internerName", "VPPreis", "variante", "version"})

public class Vertriebspaket
	extends AuftragsPositionsElement
	implements Serializable
	{

	// EINSPRUNGPUNKTE

	@Override
	public String toString ()
		{
		// Reflection walks the class chain up to Object and lists every non-static, non-transient
		// field. Since this class declares none, the output shows only inherited state.
		return ToStringBuilder.reflectionToString (this, ToStringStyle.DEFAULT_STYLE);
		}

	@Override
	public boolean equals (final Object that)
		{
		// Equality is decided by reflection over the same non-static, non-transient fields,
		// inherited ones included. The attribute getters below are never called, so two packages
		// compare equal exactly when their inherited fields match.
		return EqualsBuilder.reflectionEquals (this, that);
		}

	@Override
	public int hashCode ()
		{
		// Hashes the same reflected fields that equals compares, so equal objects get equal hash
		// codes as long as neither changes in between.
		return HashCodeBuilder.reflectionHashCode (this);
		}

	// METHODEN

	/**
	 * Eigenschaft: externerName - Attributwert auslesen
	 *
	 *
	 * @return Attributwert
	 */
	public String getExternerName ()
		throws AAWSpracheException
		{
        // The value is looked up by the key externerName on the ASK node behind this package.
        CommonAttribute commonAttrib = this.getAsk().getAttribute("externerName");
        // A missing attribute yields null; a present attribute holding null also yields null
        // through the cast below.
        if (commonAttrib == null)
          return null;
        // The cast throws ClassCastException if a non-String was stored under this key; the setter
        // below stores only strings here.
        String value = (String) commonAttrib.getValue();
        return value;
        }

	/**
	 * Eigenschaft: externerName - Setzen Attributwert
	 *
	 * @param anExternerName Attributierungsbedingung: null-Nein
	 */
	public void setExternerName (String anExternerName)
		throws AAWSpracheException
		{
        // Null is dropped rather than stored, so an existing value cannot be cleared through this
        // setter, matching the null-Nein condition in the Javadoc.
        if (anExternerName == null)
          return;
        // An existing attribute is updated in place; otherwise a new one is built and attached, so
        // each key exists at most once per node as far as this setter is concerned.
        CommonAttribute commonAttribute = this.getAsk().getAttribute("externerName"); //$NON-NLS-1$
        if (commonAttribute != null)
        {
          commonAttribute.setValue(anExternerName);
        }
        else
        {
          // The new attribute receives its name, declared type String and value before
          // setAttribute hands it to the node.
          commonAttribute = new Attribute();
          commonAttribute.setName("externerName");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(anExternerName);
          this.getAsk().setAttribute(commonAttribute);
        }
        // Propagation auf Auftrag
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
        {
	 // This branch runs only when the root's name equals praeprognose ignoring case. The root's
	 // path entries are built first, and only then is the typed path of this node read.
	 this.getAsk().getRootAsk().buildPathEntries();
	 String pfad = (this.getAsk().getPath().getTyped());
	 // replaceFirst matches case-sensitively and rewrites only the first occurrence. A typed path
	 // beginning Praeprognose and followed by the segments down to this node becomes one beginning
	 // Auftrag with the same segments.
	 pfad = pfad.replaceFirst("Praeprognose","Auftrag");
	 // The rewritten path is resolved from this node, and the target's root has its path entries
	 // built before the attribute is read there. Each later access resolves the same path again
	 // through getAskByPath.
	 this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	 commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("externerName");
	 // This is the same update-or-create step as on this node, so the mirrored node gains the
	 // attribute even if it never had one.
	 if (commonAttribute != null)
		{
		commonAttribute.setValue(anExternerName);
		}
	 else
	  {
	  commonAttribute = new Attribute();
          commonAttribute.setName("externerName");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(anExternerName);
	  this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	  }
        }
        }

	/**
	 * Eigenschaft: id - Attributwert auslesen
	 *
	 *
	 * @return Attributwert
	 */

	public String getId ()
		throws AAWSpracheException
		{
        // Returns the string stored under id, or null when the node lacks that attribute.
        CommonAttribute commonAttrib = this.getAsk().getAttribute("id");
        if (commonAttrib == null)
          return null;
        String value = (String) commonAttrib.getValue();
        return value;
        }

	/**
	 * Eigenschaft: id - Setzen Attributwert
	 *
	 * @param anId Attributierungsbedingung: null-Nein
	 */

	public void setId (String anId)
		throws AAWSpracheException
		{
        // This setter follows the same two-stage write as setExternerName under the key id: store
        // on this node, then mirror into the tree reached by the rewritten path when the root is
        // praeprognose.
        if (anId == null)
          return;
        CommonAttribute commonAttribute = this.getAsk().getAttribute("id"); //$NON-NLS-1$
        if (commonAttribute != null)
        {
          commonAttribute.setValue(anId);
        }
        else
        {
          commonAttribute = new Attribute();
          commonAttribute.setName("id");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(anId);
          this.getAsk().setAttribute(commonAttribute);
        }
        // Propagation auf Auftrag
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
        {
	 this.getAsk().getRootAsk().buildPathEntries();
	 String pfad = (this.getAsk().getPath().getTyped());
	 pfad = pfad.replaceFirst("Praeprognose","Auftrag");
	 this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	 commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("id");
	 if (commonAttribute != null)
		{
		commonAttribute.setValue(anId);
		}
	 else
	  {
	  commonAttribute = new Attribute();
          commonAttribute.setName("id");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(anId);
	  // The freshly built id attribute is attached to the mirrored node, which getAskByPath
	  // resolves once more here.
	  this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	  }
        }
        }

	/**
	 * Eigenschaft: internerName - Attributwert auslesen
	 *
	 *
	 * @return Attributwert
	 */
	public String getInternerName ()
		throws AAWSpracheException
		{
        // Reads internerName as a string; the setter below never stores null under this key.
        CommonAttribute commonAttrib = this.getAsk().getAttribute("internerName");
        if (commonAttrib == null)
          return null;
        String value = (String) commonAttrib.getValue();
        return value;
        }

	/**
	 * Eigenschaft: internerName - Setzen Attributwert
	 *
	 * @param anInternerName Attributierungsbedingung: null-Nein
	 */

	public void setInternerName (String anInternerName)
		throws AAWSpracheException
		{
        // A null argument leaves both this node and any mirrored node untouched.
        if (anInternerName == null)
          return;
        CommonAttribute commonAttribute = this.getAsk().getAttribute("internerName"); //$NON-NLS-1$
        if (commonAttribute != null)
        {
          commonAttribute.setValue(anInternerName);
        }
        else
        {
          commonAttribute = new Attribute();
          commonAttribute.setName("internerName");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(anInternerName);
          this.getAsk().setAttribute(commonAttribute);
        }
        // Propagation auf Auftrag
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
        {
	 this.getAsk().getRootAsk().buildPathEntries();
	 String pfad = (this.getAsk().getPath().getTyped());
	 pfad = pfad.replaceFirst("Praeprognose","Auftrag");
	 this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	 // The mirrored node is looked up under the key internerName, and the same value is then
	 // written or created there.
	 commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("internerName");
	 if (commonAttribute != null)
		{
		commonAttribute.setValue(anInternerName);
		}
	 else
	  {
	  commonAttribute = new Attribute();
          commonAttribute.setName("internerName");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(anInternerName);
	  this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	  }
        }
        }

	/**
	 * Eigenschaft: vPPreis - Attributwert auslesen
	 *
	 *
	 * @return Attributwert
	 */

    @XmlElement(name = "vPPreis")
	public java.math.BigDecimal getVPPreis ()
		throws AAWSpracheException
		{
        // Unlike the other properties, this one holds a BigDecimal. The key vPPreis is also the
        // XML element name given by the annotation above.
        CommonAttribute commonAttrib = this.getAsk().getAttribute("vPPreis");
        if (commonAttrib == null)
          return null;
        // A value stored under vPPreis as any other type, such as a String, makes this cast throw
        // ClassCastException.
        java.math.BigDecimal value = (java.math.BigDecimal)  commonAttrib.getValue();
        return value;
        }

	/**
	 * Eigenschaft: vPPreis - Setzen Attributwert
	 *
	 * @param aVPPreis Attributierungsbedingung: null-Nein
	 */

	public void setVPPreis (java.math.BigDecimal aVPPreis)
		throws AAWSpracheException
		{
        // Null is ignored here too, so the price cannot be reset to absent through this setter.
        if (aVPPreis == null)
          return;
        CommonAttribute commonAttribute = this.getAsk().getAttribute("vPPreis"); //$NON-NLS-1$
        if (commonAttribute != null)
        {
          commonAttribute.setValue(aVPPreis);
        }
        else
        {
          // The attribute is typed BigDecimal on this node, and on the mirrored node below,
          // matching the getter's cast.
          commonAttribute = new Attribute();
          commonAttribute.setName("vPPreis");
          commonAttribute.setType(java.math.BigDecimal.class);
          commonAttribute.setValue(aVPPreis);
          this.getAsk().setAttribute(commonAttribute);
        }
        // Propagation auf Auftrag
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
        {
	 this.getAsk().getRootAsk().buildPathEntries();
	 String pfad = (this.getAsk().getPath().getTyped());
	 pfad = pfad.replaceFirst("Praeprognose","Auftrag");
	 this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	 commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("vPPreis");
	 if (commonAttribute != null)
		{
		commonAttribute.setValue(aVPPreis);
		}
	 else
	  {
	  commonAttribute = new Attribute();
          commonAttribute.setName("vPPreis");
          commonAttribute.setType(java.math.BigDecimal.class);
          commonAttribute.setValue(aVPPreis);
	  this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	  }
        }
        }

	/**
	 * Eigenschaft: variante - Attributwert auslesen
	 *
	 *
	 * @return Attributwert
	 */

	public String getVariante ()
		throws AAWSpracheException
		{
        // Reads variante; null means the attribute is absent or holds null, since the setter
        // refuses null.
        CommonAttribute commonAttrib = this.getAsk().getAttribute("variante");
        if (commonAttrib == null)
          return null;
        String value = (String) commonAttrib.getValue();
        return value;
        }

	/**
	 * Eigenschaft: variante - Setzen Attributwert
	 *
	 * @param aVariante Attributierungsbedingung: null-Nein
	 */

	public void setVariante (String aVariante)
		throws AAWSpracheException
		{
        // Same null check, update-or-create and praeprognose mirroring as the other setters, keyed
        // by variante.
        if (aVariante == null)
          return;
        CommonAttribute commonAttribute = this.getAsk().getAttribute("variante"); //$NON-NLS-1$
        if (commonAttribute != null)
        {
          commonAttribute.setValue(aVariante);
        }
        else
        {
          commonAttribute = new Attribute();
          commonAttribute.setName("variante");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(aVariante);
          this.getAsk().setAttribute(commonAttribute);
        }
        // Propagation auf Auftrag
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
        {
	 this.getAsk().getRootAsk().buildPathEntries();
	 String pfad = (this.getAsk().getPath().getTyped());
	 pfad = pfad.replaceFirst("Praeprognose","Auftrag");
	this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	 commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("variante");
	 if (commonAttribute != null)
		{
		commonAttribute.setValue(aVariante);
		}
	 else
	  {
	  commonAttribute = new Attribute();
          commonAttribute.setName("variante");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(aVariante);
	  this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	  }
        }
        }

	/**
	 * Eigenschaft: version - Attributwert auslesen
	 *
	 *
	 * @return Attributwert
	 */

	public String getVersion ()
		throws AAWSpracheException
		{
        // Reads version as a string; version is the last entry of propOrder, so it is marshalled
        // last.
        CommonAttribute commonAttrib = this.getAsk().getAttribute("version");
        if (commonAttrib == null)
          return null;
        String value = (String) commonAttrib.getValue();
        return value;
        }

	/**
	 * Eigenschaft: version - Setzen Attributwert
	 *
	 * @param aVersion Attributierungsbedingung: null-Nein
	 */

	public void setVersion (String aVersion)
		throws AAWSpracheException
		{
        // Same two-stage write as the other setters, keyed by version.
        if (aVersion == null)
          return;
        CommonAttribute commonAttribute = this.getAsk().getAttribute("version"); //$NON-NLS-1$
        if (commonAttribute != null)
        {
          commonAttribute.setValue(aVersion);
        }
        else
        {
          commonAttribute = new Attribute();
          commonAttribute.setName("version");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(aVersion);
          this.getAsk().setAttribute(commonAttribute);
        }
        // Propagation auf Auftrag
        if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose"))
        {
	 this.getAsk().getRootAsk().buildPathEntries();
	 String pfad = (this.getAsk().getPath().getTyped());
	 pfad = pfad.replaceFirst("Praeprognose","Auftrag");
	 this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
	 commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("version");
	 if (commonAttribute != null)
		{
		commonAttribute.setValue(aVersion);
		}
	 else
	  {
	  commonAttribute = new Attribute();
          commonAttribute.setName("version");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(aVersion);
	  // The new version attribute is attached to the node found by the rewritten path.
	  this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
	  }
        }
        }

	} //Vertriebspaket
