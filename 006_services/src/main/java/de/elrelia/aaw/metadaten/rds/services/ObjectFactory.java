package de.elrelia.aaw.metadaten.rds.services;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the generated package. 
 * 
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Both QNames use the package namespace. Changing the namespace here without changing
     * package-info makes these elements fail to match on unmarshal.
     */
    private static final QName _EPSMRefServiceEndpunktDokumentation_QNAME = new QName("http://www.elrelia.net/RefService/EPSM-RefService-001", "EPSM_RefService_Endpunkt_Dokumentation");
    private static final QName _LeseReferenzdatenVersionService_QNAME = new QName("http://www.elrelia.net/RefService/EPSM-RefService-001", "leseReferenzdatenVersionService");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.elrelia.aaw.metadaten.rds.services
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LeseReferenzdatenVersionInput }
     * 
     */
    public LeseReferenzdatenVersionInput createLeseReferenzdatenVersionInput() {
        return new LeseReferenzdatenVersionInput();
    }

    /**
     * Create an instance of {@link LeseReferenzdatenVersionService }
     * 
     */
    public LeseReferenzdatenVersionService createLeseReferenzdatenVersionService() {
        return new LeseReferenzdatenVersionService();
    }

    /**
     * Create an instance of {@link EndpunktDiensterbringerRefService }
     * 
     */
    public EndpunktDiensterbringerRefService createEndpunktDiensterbringerRefService() {
        // This is the only type in the package with @XmlRootElement, so it can be marshalled
        // directly.
        return new EndpunktDiensterbringerRefService();
    }


    /**
     * Create an instance of {@link LeseReferenzdatenVersionOutput }
     * 
     */
    public LeseReferenzdatenVersionOutput createLeseReferenzdatenVersionOutput() {
        return new LeseReferenzdatenVersionOutput();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/RefService/EPSM-RefService-001", name = "EPSM_RefService_Endpunkt_Dokumentation")
    public JAXBElement<Object> createEPSMRefServiceEndpunktDokumentation(Object value) {
        // Declared as Object, so any value is accepted. JAXB needs to know the runtime class of
        // the value in its context in order to marshal it.
        return new JAXBElement<Object>(_EPSMRefServiceEndpunktDokumentation_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LeseReferenzdatenVersionService }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/RefService/EPSM-RefService-001", name = "leseReferenzdatenVersionService")
    public JAXBElement<LeseReferenzdatenVersionService> createLeseReferenzdatenVersionService(LeseReferenzdatenVersionService value) {
        // Wraps a LeseReferenzdatenVersionService as a root element. The class has no
        // @XmlRootElement of its own and cannot be marshalled on its own without this wrapper.
        return new JAXBElement<LeseReferenzdatenVersionService>(_LeseReferenzdatenVersionService_QNAME, LeseReferenzdatenVersionService.class, null, value);
    }

}
