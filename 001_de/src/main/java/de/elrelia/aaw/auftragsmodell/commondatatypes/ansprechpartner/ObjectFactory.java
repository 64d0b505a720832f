package de.elrelia.aaw.auftragsmodell.commondatatypes.ansprechpartner;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the de.elrelia.aaw.auftragsmodell.commondatatypes.ansprechpartner package. 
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

    private final static QName _EPSMAnsprechpartnerDokumentInformation_0020_QNAME = new QName("http://www.elrelia.net/EPSM-CommonTypes-Ansprechpartner-001", "EPSM_Ansprechpartner_Dokument_Information ");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.elrelia.aaw.auftragsmodell.commondatatypes.ansprechpartner
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Ansprechpartner }
     * 
     */
    public Ansprechpartner createAnsprechpartner() {
        return new Ansprechpartner();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Ansprechpartner-001", name = "EPSM_Ansprechpartner_Dokument_Information ")
    public JAXBElement<Object> createEPSMAnsprechpartnerDokumentInformation_0020(Object value) {
        // The declared type is Object and the scope is null, so this is a global element that
        // accepts any value.
        return new JAXBElement<Object>(_EPSMAnsprechpartnerDokumentInformation_0020_QNAME, Object.class, null, value);
    }

}
