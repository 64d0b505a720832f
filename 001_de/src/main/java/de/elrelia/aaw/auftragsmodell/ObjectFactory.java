package de.elrelia.aaw.auftragsmodell;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the de.elrelia.aaw.auftragsmodell package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  private final static QName _TechnischeZusatzdaten_QNAME = new QName("http://www.elrelia.net/auftragsmodell-001", "technischeZusatzdaten");

  private final static QName _Auftragsmodell_QNAME = new QName("http://www.elrelia.net/auftragsmodell-001", "auftragsmodell");

  private final static QName _Auftragshistorie_QNAME = new QName("http://www.elrelia.net/auftragsmodell-001", "auftragshistorie");

  /**
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package: de.elrelia.aaw.auftragsmodell
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link AuftragsHistorie }
   * 
   */
  public AuftragsHistorie createAuftragsHistorie() {
    return new AuftragsHistorie();
  }

  /**
   * Create an instance of {@link Auftragsmodell }
   * 
   */
  public Auftragsmodell createAuftragsmodell() {
    // Goes through the constructor, so the model starts with its root Ask.
    return new Auftragsmodell();
  }

  /**
   * Create an instance of {@link TechnischeZusatzdaten }
   * 
   */
  public TechnischeZusatzdaten createTechnischeZusatzdaten() {
    return new TechnischeZusatzdaten();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}
   * {@link TechnischeZusatzdaten }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell-001", name = "technischeZusatzdaten")
  public JAXBElement<TechnischeZusatzdaten> createTechnischeZusatzdaten(TechnischeZusatzdaten value) {
    // Root wrappers like these are needed because the model classes carry no @XmlRootElement. The
    // value may be null.
    return new JAXBElement<TechnischeZusatzdaten>(_TechnischeZusatzdaten_QNAME, TechnischeZusatzdaten.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}
   * {@link Auftragsmodell }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell-001", name = "auftragsmodell")
  public JAXBElement<Auftragsmodell> createAuftragsmodell(Auftragsmodell value) {
    // Same QName that getAuftragsmodellWithOnePosition builds by hand; the two must stay in step.
    return new JAXBElement<Auftragsmodell>(_Auftragsmodell_QNAME, Auftragsmodell.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}
   * {@link AuftragsHistorie }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell-001", name = "auftragshistorie")
  public JAXBElement<AuftragsHistorie> createAuftragshistorie(AuftragsHistorie value) {
    return new JAXBElement<AuftragsHistorie>(_Auftragshistorie_QNAME, AuftragsHistorie.class, null, value);
  }

}
