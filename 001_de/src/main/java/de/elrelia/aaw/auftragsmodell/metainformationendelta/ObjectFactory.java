package de.elrelia.aaw.auftragsmodell.metainformationendelta;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the de.elrelia.aaw.auftragsmodell.metainformationendelta package. 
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

    private final static QName _MetaInformationenDelta_QNAME = new QName("http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", "metaInformationenDelta");
    private final static QName _ElementDefinitionLoeschen_QNAME = new QName("http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", "elementDefinitionLoeschen");
    private final static QName _AttributDefinitionEinfuegen_QNAME = new QName("http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", "attributDefinitionEinfuegen");
    private final static QName _ReferenzdatumDefinitionEinfuegen_QNAME = new QName("http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", "referenzdatumDefinitionEinfuegen");
    private final static QName _ElementDefinitionEinfuegen_QNAME = new QName("http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", "elementDefinitionEinfuegen");
    private final static QName _MetainformationenDeltaElement_QNAME = new QName("http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", "metainformationenDeltaElement");
    private final static QName _AttributDefinitionLoeschen_QNAME = new QName("http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", "attributDefinitionLoeschen");
    private final static QName _AttributDefinitionAendern_QNAME = new QName("http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", "attributDefinitionAendern");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.elrelia.aaw.auftragsmodell.metainformationendelta
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ElementDefinitionLoeschen }
     * 
     */
    public ElementDefinitionLoeschen createElementDefinitionLoeschen() {
        // The no-argument factories return bare content objects. Wrap them with the one-argument
        // overloads below to get a named element.
        return new ElementDefinitionLoeschen();
    }

    /**
     * Create an instance of {@link AttributDefinitionEinfuegen }
     * 
     */
    public AttributDefinitionEinfuegen createAttributDefinitionEinfuegen() {
        return new AttributDefinitionEinfuegen();
    }

    /**
     * Create an instance of {@link ElementDefinitionEinfuegen }
     * 
     */
    public ElementDefinitionEinfuegen createElementDefinitionEinfuegen() {
        return new ElementDefinitionEinfuegen();
    }

    /**
     * Create an instance of {@link AttributDefinitionLoeschen }
     * 
     */
    public AttributDefinitionLoeschen createAttributDefinitionLoeschen() {
        return new AttributDefinitionLoeschen();
    }

    /**
     * Create an instance of {@link ReferenzdatumDefinitionEinfuegen }
     * 
     */
    public ReferenzdatumDefinitionEinfuegen createReferenzdatumDefinitionEinfuegen() {
        return new ReferenzdatumDefinitionEinfuegen();
    }

    /**
     * Create an instance of {@link AttributDefinitionNameAendern }
     * 
     */
    public AttributDefinitionNameAendern createAttributDefinitionNameAendern() {
        // AttributDefinitionNameAendern has a no-argument factory but no element wrapper in this
        // class.
        return new AttributDefinitionNameAendern();
    }

    /**
     * Create an instance of {@link MetaInformationenDelta }
     * 
     */
    public MetaInformationenDelta createMetaInformationenDelta() {
        // Content object for the delta root. Its element list starts null until
        // getMetainformationendeltaelement is first called.
        return new MetaInformationenDelta();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetaInformationenDelta }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", name = "metaInformationenDelta")
    public JAXBElement<MetaInformationenDelta> createMetaInformationenDelta(MetaInformationenDelta value) {
        // The JAXB runtime reads each @XmlElementDecl together with its parameter type to map the
        // element name to a Java type when unmarshalling. Renaming the parameter type changes that
        // mapping.
        return new JAXBElement<MetaInformationenDelta>(_MetaInformationenDelta_QNAME, MetaInformationenDelta.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ElementDefinitionLoeschen }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", name = "elementDefinitionLoeschen")
    public JAXBElement<ElementDefinitionLoeschen> createElementDefinitionLoeschen(ElementDefinitionLoeschen value) {
        // A null scope is stored as GlobalScope, so each of these is a global element that can
        // serve as a document root.
        return new JAXBElement<ElementDefinitionLoeschen>(_ElementDefinitionLoeschen_QNAME, ElementDefinitionLoeschen.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AttributDefinitionEinfuegen }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", name = "attributDefinitionEinfuegen")
    public JAXBElement<AttributDefinitionEinfuegen> createAttributDefinitionEinfuegen(AttributDefinitionEinfuegen value) {
        return new JAXBElement<AttributDefinitionEinfuegen>(_AttributDefinitionEinfuegen_QNAME, AttributDefinitionEinfuegen.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReferenzdatumDefinitionEinfuegen }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", name = "referenzdatumDefinitionEinfuegen")
    public JAXBElement<ReferenzdatumDefinitionEinfuegen> createReferenzdatumDefinitionEinfuegen(ReferenzdatumDefinitionEinfuegen value) {
        return new JAXBElement<ReferenzdatumDefinitionEinfuegen>(_ReferenzdatumDefinitionEinfuegen_QNAME, ReferenzdatumDefinitionEinfuegen.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ElementDefinitionEinfuegen }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", name = "elementDefinitionEinfuegen")
    public JAXBElement<ElementDefinitionEinfuegen> createElementDefinitionEinfuegen(ElementDefinitionEinfuegen value) {
        return new JAXBElement<ElementDefinitionEinfuegen>(_ElementDefinitionEinfuegen_QNAME, ElementDefinitionEinfuegen.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetainformationenDeltaElement }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", name = "metainformationenDeltaElement")
    public JAXBElement<MetainformationenDeltaElement> createMetainformationenDeltaElement(MetainformationenDeltaElement value) {
        // The declared type passed here decides which type the element is bound to. A null value
        // yields an element whose isNil() is true.
        return new JAXBElement<MetainformationenDeltaElement>(_MetainformationenDeltaElement_QNAME, MetainformationenDeltaElement.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AttributDefinitionLoeschen }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", name = "attributDefinitionLoeschen")
    public JAXBElement<AttributDefinitionLoeschen> createAttributDefinitionLoeschen(AttributDefinitionLoeschen value) {
        return new JAXBElement<AttributDefinitionLoeschen>(_AttributDefinitionLoeschen_QNAME, AttributDefinitionLoeschen.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AttributDefinitionAendern }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", name = "attributDefinitionAendern")
    public JAXBElement<AttributDefinitionAendern> createAttributDefinitionAendern(AttributDefinitionAendern value) {
        // AttributDefinitionAendern is created only through this wrapper. This class has no
        // no-argument factory for it.
        return new JAXBElement<AttributDefinitionAendern>(_AttributDefinitionAendern_QNAME, AttributDefinitionAendern.class, null, value);
    }

}
