/*
 * Exposes one String property, stornoBarcodeReferenz, kept as a named attribute on this element's
 * Ask rather than in a field, which JAXB reaches through the getter and setter. The setter writes
 * locally and, when the Ask's root is named praeprognose, writes the same value to the matching
 * Ask under an Auftrag path.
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
 * Navigation Class Stornierung
 *
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Stornierung", propOrder = {
    "stornoBarcodeReferenz",
})
public class Stornierung extends AuftragsPositionsElement implements Serializable{

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this,ToStringStyle.DEFAULT_STYLE);
  }

  // Stornierung declares no fields, so reflection compares only inherited non-transient fields;
  // hashCode below follows the same rule, keeping the two consistent.
  @Override
  public boolean equals(Object that){
    return EqualsBuilder.reflectionEquals(this, that);
  }

  @Override
  public int hashCode(){
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * method for the link stornoBarcodeReferenz
   * @uml.property  name="stornoBarcodeReferenz"
   */
  public String getStornoBarcodeReferenz()
    throws AAWSpracheException  {

    CommonAttribute commonAttrib = this.getAsk().getAttribute("stornoBarcodeReferenz");
    // Null covers both a missing attribute and a stored null; a non-String value would make the
    // cast throw ClassCastException.
    if (commonAttrib == null) return null;
    return (String) commonAttrib.getValue();
  }

  public void setStornoBarcodeReferenz(final String value)
   throws AAWSpracheException  {

    // A null value changes nothing, so this setter never clears the attribute.
    if (value != null) {
       CommonAttribute commonAttribute = this.getAsk().getAttribute("stornoBarcodeReferenz");
       if (commonAttribute != null) {
       commonAttribute.setValue(value);
       }
       else {
         commonAttribute = new Attribute();
         commonAttribute.setName("stornoBarcodeReferenz");
           commonAttribute.setType(String.class);
           commonAttribute.setValue(value);
           this.getAsk().setAttribute(commonAttribute);
       }
   // The root name matches in any letter case, but replaceFirst below swaps only the first
   // exact-case Praeprognose, e.g. a path beginning Praeprognose then begins Auftrag; path entries
   // are rebuilt before the path is read.
   if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
   this.getAsk().getRootAsk().buildPathEntries();
   String pfad = this.getAsk().getPath().getTyped();
   pfad = pfad.replaceFirst("Praeprognose","Auftrag");
  this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
  commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("stornoBarcodeReferenz");
     if (commonAttribute != null){
    commonAttribute.setValue(value);
   }else{
  commonAttribute = new Attribute();
  commonAttribute.setName("stornoBarcodeReferenz");
  commonAttribute.setType(String.class);
  commonAttribute.setValue(value);
  this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
  }
 }
    }
  }

}
