package de.elrelia.aaw.metadaten.rds.services;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * de.elrelia.aaw.metadaten.rds.services package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{
  private final static QName _EPSMRefServiceEndpunktDokumentation_QNAME = new QName (
      "http://www.telco.example/RefService/EPSM-RefService-001", //$NON-NLS-1$
      "EPSM_RefService_Endpunkt_Dokumentation"); //$NON-NLS-1$
  private final static QName _LeseReferenzdatenVersionService_QNAME = new QName (
      "http://www.telco.example/RefService/EPSM-RefService-001", //$NON-NLS-1$
      "leseReferenzdatenVersionService"); //$NON-NLS-1$

  /**
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package: de.elrelia.aaw.metadaten.rds.services
   * 
   */
  public ObjectFactory ()
  {

  }

  /**
   * Create an instance of {@link LeseReferenzdatenVersionService }
   * 
   */
  public LeseReferenzdatenVersionService createLeseReferenzdatenVersionService ()
  {
    // Each call returns a new instance, so callers never share state through the factory.
    return new LeseReferenzdatenVersionService ();
  }

  /**
   * Create an instance of {@link LeseReferenzdatenVersionOutput }
   * 
   */
  public LeseReferenzdatenVersionOutput createLeseReferenzdatenVersionOutput ()
  {
    return new LeseReferenzdatenVersionOutput ();
  }

  /**
   * Create an instance of {@link LeseReferenzdatenVersionInput }
   * 
   */
  public LeseReferenzdatenVersionInput createLeseReferenzdatenVersionInput ()
  {
    return new LeseReferenzdatenVersionInput ();
  }

  /**
   * Create an instance of {@link EndpunktDiensterbringerRefService }
   * 
   */
  public EndpunktDiensterbringerRefService createEndpunktDiensterbringerRefService ()
  {
    return new EndpunktDiensterbringerRefService ();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.telco.example/RefService/EPSM-RefService-001", name = "EPSM_RefService_Endpunkt_Dokumentation")
  public JAXBElement <Object> createEPSMRefServiceEndpunktDokumentation ( Object value )
  {
    // The declared type is Object, so any value can be wrapped; the null scope makes this a global
    // element rather than one scoped to a particular class.
    return new JAXBElement <Object> ( _EPSMRefServiceEndpunktDokumentation_QNAME,
        Object.class, null, value );
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}
   * {@link LeseReferenzdatenVersionService }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.telco.example/RefService/EPSM-RefService-001", name = "leseReferenzdatenVersionService")
  public JAXBElement <LeseReferenzdatenVersionService> createLeseReferenzdatenVersionService (
      LeseReferenzdatenVersionService value )
  {
    // The element shares its Java type with the no-argument factory above; this overload only
    // wraps an existing value under the element name, and the null scope makes it a global
    // element.
    return new JAXBElement <LeseReferenzdatenVersionService> (
        _LeseReferenzdatenVersionService_QNAME,
        LeseReferenzdatenVersionService.class, null, value );
  }

}
