/*
 * Registers the XML element names of the order-delta namespace with JAXB and builds the objects
 * bound to them. The no-argument methods create fresh bound instances that JAXB can use while
 * unmarshalling. The one-argument methods wrap a given value in a JAXBElement whose name comes
 * from one of the shared QName constants, so the value is written under that element name. Each
 * constant must hold the same namespace and local name as the @XmlElementDecl of the method that
 * uses it.
 */
package de.elrelia.aaw.auftragsmodell.auftragsdelta;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * The constants are built once when the class loads and are reused by every wrapper call. If
     * one changed without its matching annotation, the wrapper would write a name that differs
     * from the one declared for reading.
     */
    private final static QName _AttributWertAendern_QNAME = new QName("http://www.carrier.example/auftragsmodell/auftragsdelta-001", "attributWertAendern");
    private final static QName _AttributLoeschen_QNAME = new QName("http://www.carrier.example/auftragsmodell/auftragsdelta-001", "attributLoeschen");
    private final static QName _ElementEinfuegen_QNAME = new QName("http://www.carrier.example/auftragsmodell/auftragsdelta-001", "elementEinfuegen");
    private final static QName _AttributEinfuegen_QNAME = new QName("http://www.carrier.example/auftragsmodell/auftragsdelta-001", "attributEinfuegen");
    private final static QName _AttributAendern_QNAME = new QName("http://www.carrier.example/auftragsmodell/auftragsdelta-001", "attributAendern");
    private final static QName _ReversiblesAuftragsDeltaElement_QNAME = new QName("http://www.carrier.example/auftragsmodell/auftragsdelta-001", "reversiblesAuftragsDeltaElement");
    private final static QName _ElementLoeschen_QNAME = new QName("http://www.carrier.example/auftragsmodell/auftragsdelta-001", "elementLoeschen");
    private final static QName _EPSMXXXDokumentInformation_QNAME = new QName("http://www.carrier.example/auftragsmodell/auftragsdelta-001", "EPSM_XXX_Dokument_Information");
    private final static QName _AuftragsDelta_QNAME = new QName("http://www.carrier.example/auftragsmodell/auftragsdelta-001", "auftragsDelta");

    /**
     * JAXB creates the registry reflectively, so the public no-argument constructor has to stay.
     */
    public ObjectFactory() {
    }

    /**
     * AttributAendern and AuftragsDeltaElement have no no-argument method like this one, only the
     * wrappers below.
     */
    public ElementLoeschen createElementLoeschen() {
        return new ElementLoeschen();
    }

    public AuftragsDelta createAuftragsDelta() {
        return new AuftragsDelta();
    }

    public AttributLoeschen createAttributLoeschen() {
        return new AttributLoeschen();
    }

    public AttributWertAendern createAttributWertAendern() {
        return new AttributWertAendern();
    }

    public ElementEinfuegen createElementEinfuegen() {
        return new ElementEinfuegen();
    }

    public AttributEinfuegen createAttributEinfuegen() {
        return new AttributEinfuegen();
    }

    @XmlElementDecl(namespace = "http://www.carrier.example/auftragsmodell/auftragsdelta-001", name = "attributWertAendern")
    public JAXBElement<AttributWertAendern> createAttributWertAendern(AttributWertAendern value) {
        // A null scope makes the element global rather than local to an enclosing type, and the
        // value is passed through as given.
        return new JAXBElement<AttributWertAendern>(_AttributWertAendern_QNAME, AttributWertAendern.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.carrier.example/auftragsmodell/auftragsdelta-001", name = "attributLoeschen")
    public JAXBElement<AttributLoeschen> createAttributLoeschen(AttributLoeschen value) {
        return new JAXBElement<AttributLoeschen>(_AttributLoeschen_QNAME, AttributLoeschen.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.carrier.example/auftragsmodell/auftragsdelta-001", name = "elementEinfuegen")
    public JAXBElement<ElementEinfuegen> createElementEinfuegen(ElementEinfuegen value) {
        return new JAXBElement<ElementEinfuegen>(_ElementEinfuegen_QNAME, ElementEinfuegen.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.carrier.example/auftragsmodell/auftragsdelta-001", name = "attributEinfuegen")
    public JAXBElement<AttributEinfuegen> createAttributEinfuegen(AttributEinfuegen value) {
        return new JAXBElement<AttributEinfuegen>(_AttributEinfuegen_QNAME, AttributEinfuegen.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.carrier.example/auftragsmodell/auftragsdelta-001", name = "attributAendern")
    public JAXBElement<AttributAendern> createAttributAendern(AttributAendern value) {
        return new JAXBElement<AttributAendern>(_AttributAendern_QNAME, AttributAendern.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.carrier.example/auftragsmodell/auftragsdelta-001", name = "reversiblesAuftragsDeltaElement")
    public JAXBElement<AuftragsDeltaElement> createReversiblesAuftragsDeltaElement(AuftragsDeltaElement value) {
        // The declared type is the base class AuftragsDeltaElement, so an instance of any subclass
        // can be wrapped under this one element name.
        return new JAXBElement<AuftragsDeltaElement>(_ReversiblesAuftragsDeltaElement_QNAME, AuftragsDeltaElement.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.carrier.example/auftragsmodell/auftragsdelta-001", name = "elementLoeschen")
    public JAXBElement<ElementLoeschen> createElementLoeschen(ElementLoeschen value) {
        return new JAXBElement<ElementLoeschen>(_ElementLoeschen_QNAME, ElementLoeschen.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.carrier.example/auftragsmodell/auftragsdelta-001", name = "EPSM_XXX_Dokument_Information")
    public JAXBElement<Object> createEPSMXXXDokumentInformation(Object value) {
        // The content type is Object, so the wrapper accepts a value of any class; what can
        // actually be marshalled depends on the classes known to the JAXB context.
        return new JAXBElement<Object>(_EPSMXXXDokumentInformation_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.carrier.example/auftragsmodell/auftragsdelta-001", name = "auftragsDelta")
    public JAXBElement<AuftragsDelta> createAuftragsDelta(AuftragsDelta value) {
        // Use this wrapper to marshal an AuftragsDelta as a standalone element named
        // auftragsDelta.
        return new JAXBElement<AuftragsDelta>(_AuftragsDelta_QNAME, AuftragsDelta.class, null, value);
    }

}
