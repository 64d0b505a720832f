package de.elrelia.aaw.auftragsmodell.commondatatypes.ape;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the de.elrelia.aaw.auftragsmodell.commondatatypes.ape package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _EPSMAPEDokumentInformation_QNAME = new QName("http://www.telco.example/EPSM-CommonTypes-APE-001", "EPSM_APE_Dokument_Information");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.elrelia.aaw.auftragsmodell.commondatatypes.ape
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.telco.example/EPSM-CommonTypes-APE-001", name = "EPSM_APE_Dokument_Information")
    public JAXBElement<Object> createEPSMAPEDokumentInformation(Object value) {
        // A null scope makes this a global element. The declared type Object lets any value
        // through.
        return new JAXBElement<Object>(_EPSMAPEDokumentInformation_QNAME, Object.class, null, value);
    }

}
