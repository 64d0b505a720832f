package de.elrelia.aaw.auftragsmodell.commondatatypes.juristischeperson;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the de.elrelia.aaw.auftragsmodell.commondatatypes.juristischeperson package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace and local name must match the XmlElementDecl on
     * createEPSMJuristischePersonDokumentInformation, or JAXB will not bind that element to this
     * factory method.
     */
    private final static QName _EPSMJuristischePersonDokumentInformation_QNAME = new QName("http://www.elrelia.net/EPSM-CommonTypes-JuristischePerson-002", "EPSM_JuristischePerson_Dokument_Information");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for de.elrelia.aaw.auftragsmodell.commondatatypes.juristischeperson package
     */
    public ObjectFactory() {
    }

    /**
     * Returns a bare instance; no attributes exist until a setter runs.
     */
    public JuristischePerson createJuristischePerson() {
        JuristischePerson juristischePerson = new JuristischePerson();
        return juristischePerson;
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/EPSM-CommonTypes-JuristischePerson-002", name = "EPSM_JuristischePerson_Dokument_Information")
    public JAXBElement<Object> createEPSMJuristischePersonDokumentInformation(Object value) {
        // A null scope declares a global element. Because the declared type is Object, the value's
        // runtime class must be known to the JAXB context for marshalling.
        return new JAXBElement<Object>(_EPSMJuristischePersonDokumentInformation_QNAME, Object.class, null, value);
    }

}
