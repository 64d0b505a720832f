/*
 * Exposes a list of phone-number entries as JAXB-bound properties whose values live as named,
 * typed attributes on the ask returned by getAsk(), not in fields of this class. Each getter looks
 * up its attribute by name and casts the value, giving null when the attribute is absent. Each
 * setter ignores null; otherwise it updates the existing attribute or creates and registers a new
 * one. When the ask's root is named praeprognose in any letter case, each setter also writes the
 * same value to the ask found at a path where Praeprognose is swapped for Auftrag, so the two
 * trees carry matching values.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter1;
import org.w3._2001.xmlschema.Adapter3;

/**
 * PROPERTY access makes JAXB read and write through the getter/setter pairs below, which matters
 * because the data sits in the ask, not in fields. propOrder lists 22 names in plain string order,
 * so portierenRN10 comes before portierenRN2 and rufnummer10 before rufnummer2. Changing this list
 * changes the element order of the produced XML, and each name must keep a matching accessor pair.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Rufnummerliste", propOrder = {
    "anzahlNeuerRufnummer",
    "hauptrufnummer",
    "portierenRN1",
    "portierenRN10",
    "portierenRN2",
    "portierenRN3",
    "portierenRN4",
    "portierenRN5",
    "portierenRN6",
    "portierenRN7",
    "portierenRN8",
    "portierenRN9",
    "rufnummer10",
    "rufnummer2",
    "rufnummer3",
    "rufnummer4",
    "rufnummer5",
    "rufnummer6",
    "rufnummer7",
    "rufnummer8",
    "rufnummer9",
    "vorwahl"
})

public class Rufnummerliste
extends AuftragsPositionsElement
implements Serializable
{

  public String toString() {
		// Reflection reads the fields of this class and its superclasses. This class declares
		// none, so the output comes only from inherited fields, and a property's value shows up
		// only if an inherited field's own string form includes it.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}

  public boolean equals(Object that) {
		// reflectionEquals compares non-static, non-transient fields, inherited ones included, and
		// gives false for null or an unrelated class. Two instances wrapping asks with equal
		// attributes are therefore equal only if those inherited fields also compare equal.
		return EqualsBuilder.reflectionEquals(this, that);
	}

  public int hashCode() {
		// Derived from the same reflected fields as equals, so the two stay consistent as long as
		// neither is replaced alone. A field added to this class later joins both automatically
		// unless it is declared transient.
		return HashCodeBuilder.reflectionHashCode(this);
	}

  // The element is declared as String with schema type integer, and Adapter1 converts between that
  // text and the BigDecimal returned here. Like every accessor in this class, it requires getAsk()
  // to return a non-null ask.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1 .class)
  @XmlSchemaType(name = "integer")
  public BigDecimal getAnzahlNeuerRufnummer() throws AAWSpracheException {
    // The name must match exactly the one the setter writes. Because the lookup goes to the ask,
    // every view of the same ask sees the same count.
    CommonAttribute commonAttrib = getAsk().getAttribute("anzahlNeuerRufnummer");
    
    
    
    // An absent attribute gives null rather than zero, and JAXB leaves a null property out of the
    // output instead of writing an empty element.
    if (commonAttrib == null) {
      return null;
    }
    // The cast assumes the stored value is a BigDecimal. The setter below only ever stores one,
    // but a value of another type placed under this name elsewhere raises ClassCastException here.
    return ((BigDecimal) commonAttrib.getValue());
  }

  // Example: passing new BigDecimal("3") to an ask that lacks the attribute creates
  // anzahlNeuerRufnummer with type BigDecimal and value 3. If the root is named Praeprognose, the
  // same value is then written into the Auftrag tree. The local write finishes before the mirror
  // step starts, so an exception during mirroring leaves only the local value changed.
  public void setAnzahlNeuerRufnummer(BigDecimal value)  throws AAWSpracheException {
    // Null is a no-op, so a stored count cannot be cleared through this method, and a call with
    // null keeps the earlier value.
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("anzahlNeuerRufnummer");
      // Updating the existing object in place keeps its identity, so any code holding that
      // attribute sees the new value without a second registration.
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        // A new metamodel Attribute gets its name, type and value before it is attached, so this
        // method never hands the ask a nameless or untyped attribute.
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("anzahlNeuerRufnummer");
        // BigDecimal.class here matches the cast in the getter; the declared type and the getter's
        // cast must change together.
        commonAttribute.setType(BigDecimal.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        // The root-name check ignores case, so praeprognose and Praeprognose both enable
        // mirroring. Path entries are built before this ask's typed path is read on the next line;
        // keep that order when editing.
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        // replaceFirst reads its first argument as a regular expression, which has no special
        // characters here. It swaps only the first occurrence and is case-sensitive, so a path
        // that spells the word in other letter case passes through unchanged.
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        // The target root builds its path entries before any attribute is read from it.
        // getAskByPath is called again on each later line instead of being stored, so the path is
        // resolved anew every time.
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        // The same look-up-or-create step as the local write, now run against the Auftrag-side
        // ask. It ends up with its own Attribute object holding the same BigDecimal reference.
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("anzahlNeuerRufnummer");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          // Whether to create an attribute is decided separately for each tree, since the target
          // can lack the attribute even when the local ask already had it.
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("anzahlNeuerRufnummer");
          commonAttribute.setType(BigDecimal.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // This property has no adapter annotations, so JAXB maps the String directly. Absence of the
  // attribute gives null, which is distinct from an empty string.
  public String getHauptrufnummer() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("hauptrufnummer");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    // The cast relies on setHauptrufnummer storing only String values under this name.
    return ((String) commonAttrib.getValue());
  }

  // Follows the same two-tree write as setAnzahlNeuerRufnummer, with String as the declared
  // attribute type. An empty string counts as a real value and is stored and mirrored, because
  // only null is skipped.
  public void setHauptrufnummer(String value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("hauptrufnummer");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("hauptrufnummer");
        commonAttribute.setType(String.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        // Mirroring runs on every non-null call, even when the value did not change, so each call
        // rebuilds path entries in both trees.
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        // The Auftrag-side attribute is looked up under the same name hauptrufnummer, so both
        // trees use one attribute name per property.
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("hauptrufnummer");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("hauptrufnummer");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // The element is written as text with schema type boolean, and Adapter3 converts it to and from
  // the Boolean returned here. This is-prefixed getter and setPortierenRN1 together make up the
  // portierenRN1 property named in propOrder.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter3 .class)
  @XmlSchemaType(name = "boolean")
  public Boolean isPortierenRN1() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("portierenRN1");
    
    
    
    // Boolean stays tri-state: null means the attribute was never set, which callers must tell
    // apart from false.
    if (commonAttrib == null) {
      return null;
    }
    return ((Boolean) commonAttrib.getValue());
  }

  // Stores a Boolean under portierenRN1. Both true and false are written and mirrored; only null
  // leaves the attribute untouched, so a flag once set can be flipped but not removed here.
  public void setPortierenRN1(Boolean value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("portierenRN1");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("portierenRN1");
        commonAttribute.setType(Boolean.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        // This step is guarded by the root name, not by this ask's own name, so it applies
        // wherever the list sits inside a praeprognose tree.
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        // The target ask is resolved from the rewritten path again here; if the Auftrag tree is
        // rebuilt between calls, each call finds whatever ask sits at that path at that time.
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("portierenRN1");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("portierenRN1");
          commonAttribute.setType(Boolean.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // portierenRN10 comes directly after portierenRN1 because propOrder sorts names as strings. The
  // same Adapter3 conversion and null-for-absent rule apply.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter3 .class)
  @XmlSchemaType(name = "boolean")
  public Boolean isPortierenRN10() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("portierenRN10");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    // A stored value that is not a Boolean fails this cast; setPortierenRN10 only ever stores
    // Boolean under this name.
    return ((Boolean) commonAttrib.getValue());
  }

  // For example, setPortierenRN10(Boolean.FALSE) on an ask that lacks the flag creates it with
  // value false, whereas passing null creates nothing.
  public void setPortierenRN10(Boolean value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("portierenRN10");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("portierenRN10");
        commonAttribute.setType(Boolean.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        // Rebuilding here and again on the target root happens on every call, so calling several
        // setters in a row repeats the rebuild once per setter.
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("portierenRN10");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("portierenRN10");
          commonAttribute.setType(Boolean.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Reads the portierenRN2 flag from the ask; the name string must stay identical to the one used
  // in setPortierenRN2, or reads and writes drift apart.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter3 .class)
  @XmlSchemaType(name = "boolean")
  public Boolean isPortierenRN2() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("portierenRN2");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((Boolean) commonAttrib.getValue());
  }

  // Same update-or-create step as the other flags. Setting an existing attribute does not change
  // the type it was created with.
  public void setPortierenRN2(Boolean value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("portierenRN2");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("portierenRN2");
        commonAttribute.setType(Boolean.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        // The Auftrag-side ask gets exactly the Boolean passed in, not a copy of whatever is
        // stored locally, so both sides end up with the same object.
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("portierenRN2");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("portierenRN2");
          commonAttribute.setType(Boolean.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Third porting flag; absent means null, and Adapter3 handles the XML text form.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter3 .class)
  @XmlSchemaType(name = "boolean")
  public Boolean isPortierenRN3() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("portierenRN3");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((Boolean) commonAttrib.getValue());
  }

  // The local attribute is written first, so by the time the mirror runs, a read of isPortierenRN3
  // on this ask already returns the new value.
  public void setPortierenRN3(Boolean value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("portierenRN3");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("portierenRN3");
        commonAttribute.setType(Boolean.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        // A root named e.g. PRAEPROGNOSE passes this check, but the path rewrite below looks only
        // for Praeprognose with that exact capitalisation.
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("portierenRN3");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("portierenRN3");
          commonAttribute.setType(Boolean.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Returns the portierenRN4 flag, or null when the ask has never had it set.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter3 .class)
  @XmlSchemaType(name = "boolean")
  public Boolean isPortierenRN4() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("portierenRN4");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((Boolean) commonAttrib.getValue());
  }

  // Creates the attribute with declared type Boolean.class on first write; later writes reuse that
  // object.
  public void setPortierenRN4(Boolean value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("portierenRN4");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("portierenRN4");
        commonAttribute.setType(Boolean.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        // Path entries are built in the source tree, then the typed path is read and rewritten,
        // then the target tree is built; this order is kept by every setter in this class.
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("portierenRN4");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("portierenRN4");
          commonAttribute.setType(Boolean.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Fifth porting flag, read from the ask with the same absent-gives-null rule.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter3 .class)
  @XmlSchemaType(name = "boolean")
  public Boolean isPortierenRN5() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("portierenRN5");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((Boolean) commonAttrib.getValue());
  }

  // Non-null values go to this ask and, under a praeprognose root, to the ask at the rewritten
  // path as well.
  public void setPortierenRN5(Boolean value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("portierenRN5");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("portierenRN5");
        commonAttribute.setType(Boolean.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        // The rewritten path is used three times below, each time through a fresh getAskByPath
        // call.
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("portierenRN5");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("portierenRN5");
          commonAttribute.setType(Boolean.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Sixth porting flag; the getter does no conversion of its own, as text handling is left to
  // Adapter3.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter3 .class)
  @XmlSchemaType(name = "boolean")
  public Boolean isPortierenRN6() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("portierenRN6");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((Boolean) commonAttrib.getValue());
  }

  // Writes portierenRN6, creating it if needed, and mirrors it when the root qualifies.
  public void setPortierenRN6(Boolean value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("portierenRN6");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("portierenRN6");
        commonAttribute.setType(Boolean.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        // The target root is reached through the Auftrag-side ask's getRootAsk(), so the entries
        // built are those of the tree that will receive the attribute.
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("portierenRN6");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("portierenRN6");
          commonAttribute.setType(Boolean.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Seventh porting flag; null is returned both before any write and when no attribute exists
  // under this exact name.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter3 .class)
  @XmlSchemaType(name = "boolean")
  public Boolean isPortierenRN7() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("portierenRN7");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((Boolean) commonAttrib.getValue());
  }

  // Repeated non-null calls overwrite the value each time; there is no check whether it actually
  // changed.
  public void setPortierenRN7(Boolean value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("portierenRN7");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("portierenRN7");
        commonAttribute.setType(Boolean.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        // When the root is not named praeprognose, this whole block is skipped and only the local
        // ask changes.
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("portierenRN7");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("portierenRN7");
          commonAttribute.setType(Boolean.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Eighth porting flag, bound through Adapter3 like the others.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter3 .class)
  @XmlSchemaType(name = "boolean")
  public Boolean isPortierenRN8() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("portierenRN8");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((Boolean) commonAttrib.getValue());
  }

  // Writes portierenRN8 locally, then mirrors it into the Auftrag tree under a praeprognose root.
  public void setPortierenRN8(Boolean value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("portierenRN8");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("portierenRN8");
        commonAttribute.setType(Boolean.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        // The Auftrag-side lookup uses the same attribute name as the local one, so a later read
        // on either ask finds the value under portierenRN8.
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("portierenRN8");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("portierenRN8");
          commonAttribute.setType(Boolean.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Ninth porting flag; its getter returns the stored Boolean unchanged, or null if absent.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter3 .class)
  @XmlSchemaType(name = "boolean")
  public Boolean isPortierenRN9() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("portierenRN9");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((Boolean) commonAttrib.getValue());
  }

  // Update-or-create followed by the optional mirror, as in the other flag setters.
  public void setPortierenRN9(Boolean value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("portierenRN9");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("portierenRN9");
        commonAttribute.setType(Boolean.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        // If the target ask has no portierenRN9 attribute, a new one is created there even though
        // the local ask may have had one for some time.
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("portierenRN9");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("portierenRN9");
          commonAttribute.setType(Boolean.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Plain String property with no adapter. Sorted before rufnummer2 in propOrder by string
  // comparison.
  public String getRufnummer10() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("rufnummer10");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((String) commonAttrib.getValue());
  }

  // Stores rufnummer10 as a String attribute. The string is stored as given, with no trimming or
  // format check, in both trees.
  public void setRufnummer10(String value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("rufnummer10");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("rufnummer10");
        commonAttribute.setType(String.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        // Only runs for a praeprognose root; the rewrite changes the first Praeprognose in the
        // typed path, e.g. a path that holds the word twice keeps its second occurrence.
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("rufnummer10");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("rufnummer10");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Returns rufnummer2 or null; there is no rufnummer1 property in this class, and propOrder lists
  // numbered entries only from 2 to 10.
  public String getRufnummer2() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("rufnummer2");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((String) commonAttrib.getValue());
  }

  // Follows the same update-or-create and mirror steps as setRufnummer10, under the name
  // rufnummer2.
  public void setRufnummer2(String value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("rufnummer2");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("rufnummer2");
        commonAttribute.setType(String.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        // Reads the attribute on the Auftrag side fresh rather than reusing the local one, since
        // each tree keeps its own Attribute objects.
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("rufnummer2");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("rufnummer2");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Third phone-number entry; the cast to String relies on setRufnummer3 being the only writer of
  // this name.
  public String getRufnummer3() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("rufnummer3");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((String) commonAttrib.getValue());
  }

  // A non-null String is written locally and mirrored under a praeprognose root; null changes
  // nothing in either tree.
  public void setRufnummer3(String value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("rufnummer3");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("rufnummer3");
        commonAttribute.setType(String.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        // Path entries are built before the typed path is read, as in every other setter here.
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("rufnummer3");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("rufnummer3");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Fourth phone-number entry, absent as null.
  public String getRufnummer4() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("rufnummer4");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((String) commonAttrib.getValue());
  }

  // Writes rufnummer4 with declared type String.class on creation.
  public void setRufnummer4(String value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("rufnummer4");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("rufnummer4");
        commonAttribute.setType(String.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        // Upsert on the target ask: update in place if present, otherwise create and attach via
        // setAttribute.
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("rufnummer4");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("rufnummer4");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Fifth phone-number entry; the returned String is the stored object itself.
  public String getRufnummer5() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("rufnummer5");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((String) commonAttrib.getValue());
  }

  // Same two-tree write for rufnummer5; the target path is derived from this ask's typed path, not
  // from the root's.
  public void setRufnummer5(String value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("rufnummer5");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("rufnummer5");
        commonAttribute.setType(String.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        // The target ask's attribute is fetched by the same name rufnummer5, keeping the two trees
        // aligned by name.
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("rufnummer5");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("rufnummer5");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Sixth phone-number entry, read straight from the ask's attribute.
  public String getRufnummer6() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("rufnummer6");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((String) commonAttrib.getValue());
  }

  // Stores rufnummer6 and mirrors it when the root is named praeprognose in any case.
  public void setRufnummer6(String value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("rufnummer6");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("rufnummer6");
        commonAttribute.setType(String.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        // Creation and update on the target side mirror the local branch, so both trees end with
        // an attribute named rufnummer6 of type String.
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("rufnummer6");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("rufnummer6");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Seventh phone-number entry; null when never written.
  public String getRufnummer7() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("rufnummer7");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((String) commonAttrib.getValue());
  }

  // Writes rufnummer7 to this ask, then to the Auftrag-side ask when mirroring applies.
  public void setRufnummer7(String value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("rufnummer7");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("rufnummer7");
        commonAttribute.setType(String.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        // The target tree's entries are built before getAttribute is called on an ask in that
        // tree.
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("rufnummer7");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("rufnummer7");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Eighth phone-number entry, unconverted String.
  public String getRufnummer8() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("rufnummer8");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((String) commonAttrib.getValue());
  }

  // Writes rufnummer8 under the same null-skip and update-or-create rules as the other String
  // setters.
  public void setRufnummer8(String value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("rufnummer8");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("rufnummer8");
        commonAttribute.setType(String.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        // getAskByPath is called again here rather than reused from the line above, so the lookup
        // follows the current state of the tree.
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("rufnummer8");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("rufnummer8");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Ninth phone-number entry; rufnummer9 sorts just before vorwahl in propOrder.
  public String getRufnummer9() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("rufnummer9");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((String) commonAttrib.getValue());
  }

  // Stores rufnummer9 locally and, when the root qualifies, in the Auftrag tree.
  public void setRufnummer9(String value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("rufnummer9");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("rufnummer9");
        commonAttribute.setType(String.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        // The target side may already hold an older rufnummer9; it is overwritten in place instead
        // of being replaced by a new object.
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("rufnummer9");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("rufnummer9");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(value);
          
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

  // Returns the stored vorwahl String, or null when the ask has none. It is the last element in
  // propOrder.
  public String getVorwahl() throws AAWSpracheException {
    CommonAttribute commonAttrib = getAsk().getAttribute("vorwahl");
    
    
    
    if (commonAttrib == null) {
      return null;
    }
    return ((String) commonAttrib.getValue());
  }

  // Writes vorwahl to this ask and, under a praeprognose root, to the ask at the rewritten Auftrag
  // path. Null leaves both untouched.
  public void setVorwahl(String value)  throws AAWSpracheException {
    if(value != null) {
      CommonAttribute commonAttribute = getAsk().getAttribute("vorwahl");
      if(commonAttribute != null) { 
        commonAttribute.setValue(value);
      } else {       
        commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        commonAttribute.setName("vorwahl");
        commonAttribute.setType(String.class);
        commonAttribute.setValue(value);
        
        getAsk().setAttribute(commonAttribute);
      }
      //HACK-Anfang
      //Man ist auf einer präprognose, aktualisier jetzt das attribut noch im auftrag
      if(this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")){
        // As in each setter, the root-name check is case-insensitive while the path swap on the
        // next lines is case-sensitive.
        this.getAsk().getRootAsk().buildPathEntries();
        String auftragsPfad = this.getAsk().getPath().getTyped();
        auftragsPfad = auftragsPfad.replaceFirst("Praeprognose", "Auftrag");
        this.getAsk().getAskByPath(auftragsPfad).getRootAsk().buildPathEntries();
        
        // Attribute lookup on the Auftrag-side ask for vorwahl, decided independently of whether
        // the local ask already had it.
        commonAttribute = this.getAsk().getAskByPath(auftragsPfad).getAttribute("vorwahl");
        if(commonAttribute != null) { 
          commonAttribute.setValue(value);
        } else{
          commonAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
          commonAttribute.setName("vorwahl");
          commonAttribute.setType(String.class);
          commonAttribute.setValue(value);
          
          // Attaches the newly built attribute to the target ask. From then on a read of
          // getVorwahl through a view of that ask returns this value.
          this.getAsk().getAskByPath(auftragsPfad).setAttribute(commonAttribute);
        }
      }
      //HACK-Ende
    }
  }

}
