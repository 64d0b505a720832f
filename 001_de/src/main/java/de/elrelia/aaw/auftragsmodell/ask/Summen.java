/*
 * Exposes seven values of the Summen element, errechneterPreisBrutto and errechneterPreisNetto as
 * BigDecimal and the rest as String, each kept as a named attribute on this element's Ask instead
 * of a field; JAXB reads them as properties in propOrder sequence. Each getter reads its attribute
 * and casts the value, returning null when it is absent. Each setter ignores null, updates or
 * creates the local attribute, and, when the Ask's root is named praeprognose, repeats the write
 * on the Ask at the same typed path with Auftrag in place of Praeprognose. If that second step
 * throws, the local write stays.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Navigation Class Summen
 *
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Summen", propOrder = {
    "errechnetePreisArt",
    "errechnetePreisEinheit",
    "errechneteQuantitaet",
    "errechneterPreisBrutto",
    "errechneterPreisNetto",
    "startpunkt",
    "steuersatz",
})
public class Summen extends AuftragsPositionsElement implements Serializable{

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this,ToStringStyle.DEFAULT_STYLE);
  }

  // Summen declares no fields, so equals and hashCode both reflect over the same inherited
  // non-transient fields and stay consistent.
  @Override
  public boolean equals(Object that){
    return EqualsBuilder.reflectionEquals(this, that);
  }

  @Override
  public int hashCode(){
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * method for the link errechnetePreisArt
   * @uml.property  name="errechnetePreisArt"
   */
  public String getErrechnetePreisArt()
    throws AAWSpracheException  {

    CommonAttribute commonAttrib = this.getAsk().getAttribute("errechnetePreisArt");
    // Null stands for both a missing attribute and an attribute whose value is null; callers
    // cannot tell the two apart.
    if (commonAttrib == null) return null;
    return (String) commonAttrib.getValue();
  }

  public void setErrechnetePreisArt(final String value)
   throws AAWSpracheException  {

    // A null value is ignored entirely: no attribute is created and the praeprognose mirror is not
    // run.
    if (value != null) {
       CommonAttribute commonAttribute = this.getAsk().getAttribute("errechnetePreisArt");
       if (commonAttribute != null) {
       commonAttribute.setValue(value);
       }
       else {
         // First write for this key: the attribute is given its name and String type before being
         // handed to the Ask.
         commonAttribute = new Attribute();
         commonAttribute.setName("errechnetePreisArt");
           commonAttribute.setType(String.class);
           commonAttribute.setValue(value);
           this.getAsk().setAttribute(commonAttribute);
       }
   // Mirror step, taken only for a root named praeprognose in any letter case. Example: if this
   // Ask's typed path begins Praeprognose, pfad becomes the same path beginning Auftrag, and the
   // Ask there receives the same value.
   if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
   this.getAsk().getRootAsk().buildPathEntries();
   String pfad = this.getAsk().getPath().getTyped();
   pfad = pfad.replaceFirst("Praeprognose","Auftrag");
  this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
  commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("errechnetePreisArt");
     if (commonAttribute != null){
    commonAttribute.setValue(value);
   }else{
  commonAttribute = new Attribute();
  commonAttribute.setName("errechnetePreisArt");
  commonAttribute.setType(String.class);
  commonAttribute.setValue(value);
  // On the Auftrag side the new attribute is attached to the Ask found at pfad, not to this
  // element's Ask.
  this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
  }
 }
    }
  }

  /**
   * method for the link errechnetePreisEinheit
   * @uml.property  name="errechnetePreisEinheit"
   */
  public String getErrechnetePreisEinheit()
    throws AAWSpracheException  {

    CommonAttribute commonAttrib = this.getAsk().getAttribute("errechnetePreisEinheit");
    // The stored value is cast, not converted, so it must already be a String.
    if (commonAttrib == null) return null;
    return (String) commonAttrib.getValue();
  }

  public void setErrechnetePreisEinheit(final String value)
   throws AAWSpracheException  {

    if (value != null) {
       CommonAttribute commonAttribute = this.getAsk().getAttribute("errechnetePreisEinheit");
       if (commonAttribute != null) {
       commonAttribute.setValue(value);
       }
       else {
         commonAttribute = new Attribute();
         commonAttribute.setName("errechnetePreisEinheit");
           commonAttribute.setType(String.class);
           commonAttribute.setValue(value);
           this.getAsk().setAttribute(commonAttribute);
       }
   if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
   // The root's path entries are rebuilt first so the typed path read on the next line comes from
   // freshly built entries.
   this.getAsk().getRootAsk().buildPathEntries();
   String pfad = this.getAsk().getPath().getTyped();
   pfad = pfad.replaceFirst("Praeprognose","Auftrag");
  // The target Ask's own root is rebuilt as well before its attribute is read.
  this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
  commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("errechnetePreisEinheit");
     if (commonAttribute != null){
    commonAttribute.setValue(value);
   }else{
  commonAttribute = new Attribute();
  commonAttribute.setName("errechnetePreisEinheit");
  commonAttribute.setType(String.class);
  commonAttribute.setValue(value);
  this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
  }
 }
    }
  }

  /**
   * method for the link errechneteQuantitaet
   * @uml.property  name="errechneteQuantitaet"
   */
  public String getErrechneteQuantitaet()
    throws AAWSpracheException  {

    CommonAttribute commonAttrib = this.getAsk().getAttribute("errechneteQuantitaet");
    if (commonAttrib == null) return null;
    // Kept as text like the other String properties; no numeric parsing happens here.
    return (String) commonAttrib.getValue();
  }

  public void setErrechneteQuantitaet(final String value)
   throws AAWSpracheException  {

    if (value != null) {
       CommonAttribute commonAttribute = this.getAsk().getAttribute("errechneteQuantitaet");
       if (commonAttribute != null) {
       commonAttribute.setValue(value);
       }
       else {
         // The type is fixed to String only when the attribute is created; a later update keeps
         // whatever type it has.
         commonAttribute = new Attribute();
         commonAttribute.setName("errechneteQuantitaet");
           commonAttribute.setType(String.class);
           commonAttribute.setValue(value);
           this.getAsk().setAttribute(commonAttribute);
       }
   if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
   this.getAsk().getRootAsk().buildPathEntries();
   String pfad = this.getAsk().getPath().getTyped();
   // replaceFirst treats its first argument as a regular expression; Praeprognose has no special
   // characters, so it matches literally, and only its first occurrence changes.
   pfad = pfad.replaceFirst("Praeprognose","Auftrag");
  this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
  commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("errechneteQuantitaet");
     if (commonAttribute != null){
    commonAttribute.setValue(value);
   }else{
  commonAttribute = new Attribute();
  commonAttribute.setName("errechneteQuantitaet");
  commonAttribute.setType(String.class);
  commonAttribute.setValue(value);
  this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
  }
 }
    }
  }

  /**
   * method for the link errechneterPreisBrutto
   * @uml.property  name="errechneterPreisBrutto"
   */
  public BigDecimal getErrechneterPreisBrutto()
    throws AAWSpracheException  {

    CommonAttribute commonAttrib = this.getAsk().getAttribute("errechneterPreisBrutto");
    if (commonAttrib == null) return null;
    // Cast to BigDecimal, matching the type the setter records; a value of another type stored
    // under this key would throw ClassCastException.
    return (BigDecimal) commonAttrib.getValue();
  }

  public void setErrechneterPreisBrutto(final BigDecimal value)
   throws AAWSpracheException  {

    if (value != null) {
       // An existing attribute keeps the type it was created with; only its value is replaced.
       CommonAttribute commonAttribute = this.getAsk().getAttribute("errechneterPreisBrutto");
       if (commonAttribute != null) {
       commonAttribute.setValue(value);
       }
       else {
         commonAttribute = new Attribute();
         commonAttribute.setName("errechneterPreisBrutto");
           // Recorded as BigDecimal, the class the getter casts to.
           commonAttribute.setType(BigDecimal.class);
           commonAttribute.setValue(value);
           this.getAsk().setAttribute(commonAttribute);
       }
   if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
   this.getAsk().getRootAsk().buildPathEntries();
   String pfad = this.getAsk().getPath().getTyped();
   pfad = pfad.replaceFirst("Praeprognose","Auftrag");
  this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
  commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("errechneterPreisBrutto");
     if (commonAttribute != null){
    commonAttribute.setValue(value);
   }else{
  // The mirrored attribute is created with the same name and BigDecimal type as the local one.
  commonAttribute = new Attribute();
  commonAttribute.setName("errechneterPreisBrutto");
  commonAttribute.setType(BigDecimal.class);
  commonAttribute.setValue(value);
  this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
  }
 }
    }
  }

  /**
   * method for the link errechneterPreisNetto
   * @uml.property  name="errechneterPreisNetto"
   */
  public BigDecimal getErrechneterPreisNetto()
    throws AAWSpracheException  {

    CommonAttribute commonAttrib = this.getAsk().getAttribute("errechneterPreisNetto");
    if (commonAttrib == null) return null;
    return (BigDecimal) commonAttrib.getValue();
  }

  public void setErrechneterPreisNetto(final BigDecimal value)
   throws AAWSpracheException  {

    if (value != null) {
       CommonAttribute commonAttribute = this.getAsk().getAttribute("errechneterPreisNetto");
       if (commonAttribute != null) {
       commonAttribute.setValue(value);
       }
       else {
         commonAttribute = new Attribute();
         commonAttribute.setName("errechneterPreisNetto");
           commonAttribute.setType(BigDecimal.class);
           commonAttribute.setValue(value);
           this.getAsk().setAttribute(commonAttribute);
       }
   // The check comes after the local write, so the local value is set whether or not mirroring
   // runs.
   if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
   this.getAsk().getRootAsk().buildPathEntries();
   String pfad = this.getAsk().getPath().getTyped();
   pfad = pfad.replaceFirst("Praeprognose","Auftrag");
  this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
  // getAskByPath is called again for each use of pfad, two or three times in this branch depending
  // on whether the attribute exists.
  commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("errechneterPreisNetto");
     if (commonAttribute != null){
    commonAttribute.setValue(value);
   }else{
  commonAttribute = new Attribute();
  commonAttribute.setName("errechneterPreisNetto");
  commonAttribute.setType(BigDecimal.class);
  commonAttribute.setValue(value);
  // A missing attribute on the Auftrag side is created here, so both Asks hold this key
  // afterwards.
  this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
  }
 }
    }
  }

  /**
   * method for the link startpunkt
   * @uml.property  name="startpunkt"
   */
  public String getStartpunkt()
    throws AAWSpracheException  {

    CommonAttribute commonAttrib = this.getAsk().getAttribute("startpunkt");
    if (commonAttrib == null) return null;
    return (String) commonAttrib.getValue();
  }

  public void setStartpunkt(final String value)
   throws AAWSpracheException  {

    if (value != null) {
       CommonAttribute commonAttribute = this.getAsk().getAttribute("startpunkt");
       if (commonAttribute != null) {
       commonAttribute.setValue(value);
       }
       else {
         commonAttribute = new Attribute();
         commonAttribute.setName("startpunkt");
           commonAttribute.setType(String.class);
           commonAttribute.setValue(value);
           this.getAsk().setAttribute(commonAttribute);
       }
   // The root name test ignores case, yet the replacement below needs the exact spelling
   // Praeprognose; with another spelling pfad stays unchanged and getAskByPath is given this
   // element's own path.
   if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
   this.getAsk().getRootAsk().buildPathEntries();
   String pfad = this.getAsk().getPath().getTyped();
   pfad = pfad.replaceFirst("Praeprognose","Auftrag");
  this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
  commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("startpunkt");
     if (commonAttribute != null){
    commonAttribute.setValue(value);
   }else{
  commonAttribute = new Attribute();
  commonAttribute.setName("startpunkt");
  commonAttribute.setType(String.class);
  commonAttribute.setValue(value);
  // The mirrored startpunkt is stored with String type, matching the local attribute.
  this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
  }
 }
    }
  }

  /**
   * method for the link steuersatz
   * @uml.property  name="steuersatz"
   */
  public String getSteuersatz()
    throws AAWSpracheException  {

    CommonAttribute commonAttrib = this.getAsk().getAttribute("steuersatz");
    if (commonAttrib == null) return null;
    // A BigDecimal or other non-String value stored under steuersatz would throw here, since only
    // the String type the setter records matches this cast.
    return (String) commonAttrib.getValue();
  }

  public void setSteuersatz(final String value)
   throws AAWSpracheException  {

    if (value != null) {
       CommonAttribute commonAttribute = this.getAsk().getAttribute("steuersatz");
       // When the attribute already exists its value is simply overwritten; this branch adds no
       // second attribute under the key.
       if (commonAttribute != null) {
       commonAttribute.setValue(value);
       }
       else {
         commonAttribute = new Attribute();
         commonAttribute.setName("steuersatz");
           commonAttribute.setType(String.class);
           commonAttribute.setValue(value);
           this.getAsk().setAttribute(commonAttribute);
       }
   // Worked case: a root named PRAEPROGNOSE passes this test, and a typed path containing
   // Praeprognose twice changes only at the first occurrence.
   if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
   this.getAsk().getRootAsk().buildPathEntries();
   String pfad = this.getAsk().getPath().getTyped();
   pfad = pfad.replaceFirst("Praeprognose","Auftrag");
  this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
  commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("steuersatz");
     if (commonAttribute != null){
    commonAttribute.setValue(value);
   }else{
  commonAttribute = new Attribute();
  commonAttribute.setName("steuersatz");
  commonAttribute.setType(String.class);
  commonAttribute.setValue(value);
  this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
  }
 }
    }
  }

}
