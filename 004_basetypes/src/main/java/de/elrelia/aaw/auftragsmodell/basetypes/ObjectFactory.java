package de.elrelia.aaw.auftragsmodell.basetypes;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * de.elrelia.aaw.auftragsmodell.basetypes package.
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
     * The element name and namespace here have to match the XmlElementDecl below exactly, or the
     * created element will not be recognised as the declared one.
     */
    private final static QName _EPSMBaseTypesDokumentInformation_QNAME = new QName("http://www.elrelia.net/EPSM-BaseTypes-001", "_EPSM_BaseTypes_Dokument_Information");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: de.elrelia.aaw.auftragsmodell
     * .basetypes
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/EPSM-BaseTypes-001", name = "_EPSM_BaseTypes_Dokument_Information")
    public JAXBElement<Object> createEPSMBaseTypesDokumentInformation(Object value) {
        // Declared type is Object and scope is null, so this element is global and any value type
        // may be passed; the caller must supply a class that the JAXB context knows about when
        // marshalling.
        return new JAXBElement<Object>(_EPSMBaseTypesDokumentInformation_QNAME, Object.class, null, value);
    }

}
