package de.elrelia.aaw.auftragsmodell.commondatatypes.kunde;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * de.elrelia.aaw.auftragsmodell.commondatatypes.kunde package.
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

    /**
     * Shared QName for the element declared below. Its namespace and local name must equal those
     * in the XmlElementDecl.
     */
    private final static QName _EPSMKundeDokumentInformation_QNAME = new QName("http://www.vendor.example/EPSM-CommonTypes-Kunde-002", "EPSM_Kunde_Dokument_Information");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: de.elrelia.aaw.auftragsmodell.commondatatypes.kunde
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Kunde }
     *
     */
    public Kunde createKunde() {
        return new Kunde();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://www.vendor.example/EPSM-CommonTypes-Kunde-002", name = "EPSM_Kunde_Dokument_Information")
    public JAXBElement<Object> createEPSMKundeDokumentInformation(Object value) {
        // Wraps any value with declared type Object. The null scope makes this a global element
        // rather than one local to a type.
        return new JAXBElement<Object>(_EPSMKundeDokumentInformation_QNAME, Object.class, null, value);
    }

}
