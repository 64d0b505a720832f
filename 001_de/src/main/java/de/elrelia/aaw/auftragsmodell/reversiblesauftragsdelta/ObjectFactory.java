package de.elrelia.aaw.auftragsmodell.reversiblesauftragsdelta;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Local names are matched exactly. "reversiblesAuftragDelta" and
	 * "reversiblesAuftragsDeltaElement" are different elements, so keep each spelling as it
	 * stands.
	 */
	private final static QName _EPSMXXXDokumentInformation_QNAME = new QName("http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", "EPSM_XXX_Dokument_Information");
	private final static QName _ElementEinfuegen_QNAME = new QName("http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", "elementEinfuegen");
	private final static QName _ReversiblesAuftragDelta_QNAME = new QName("http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", "reversiblesAuftragDelta");
	private final static QName _AttributEinfuegen_QNAME = new QName("http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", "attributEinfuegen");
	private final static QName _AttributLoeschen_QNAME = new QName("http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", "attributLoeschen");
	private final static QName _ElementLoeschen_QNAME = new QName("http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", "elementLoeschen");
	private final static QName _AttributWertAendern_QNAME = new QName("http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", "attributWertAendern");
	private final static QName _ReversiblesAuftragsDeltaElement_QNAME = new QName("http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", "reversiblesAuftragsDeltaElement");
	private final static QName _AttributAendern_QNAME = new QName("http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", "attributAendern");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.elrelia.aaw.auftragsmodell.reversiblesauftragsdelta
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ElementEinfuegen }
	 * 
	 */
	public ElementEinfuegen createElementEinfuegen() {
		// A bare instance carries no element name. To write it as a top-level element, wrap it
		// with the JAXBElement overload of the same name, which adds the QName.
		return new ElementEinfuegen();
	}

	/**
	 * Create an instance of {@link AttributEinfuegen }
	 * 
	 */
	public AttributEinfuegen createAttributEinfuegen() {
		return new AttributEinfuegen();
	}

	/**
	 * Create an instance of {@link AttributWertAendern }
	 * 
	 */
	public AttributWertAendern createAttributWertAendern() {
		return new AttributWertAendern();
	}

	/**
	 * Create an instance of {@link ElementLoeschen }
	 * 
	 */
	public ElementLoeschen createElementLoeschen() {
		return new ElementLoeschen();
	}

	/**
	 * Create an instance of {@link AttributLoeschen }
	 * 
	 */
	public AttributLoeschen createAttributLoeschen() {
		return new AttributLoeschen();
	}

	/**
	 * Create an instance of {@link ReversiblesAuftragDelta }
	 * 
	 */
	public ReversiblesAuftragDelta createReversiblesAuftragDelta() {
		return new ReversiblesAuftragDelta();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", name = "EPSM_XXX_Dokument_Information")
	public JAXBElement<Object> createEPSMXXXDokumentInformation(Object value) {
		// The declared type is Object, so any value is accepted for this element. Its content is
		// not bound to a generated class.
		return new JAXBElement<Object>(_EPSMXXXDokumentInformation_QNAME, Object.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ElementEinfuegen }{@code >}}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link ElementEinfuegen }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", name = "elementEinfuegen")
	public JAXBElement<ElementEinfuegen> createElementEinfuegen(ElementEinfuegen value) {
		// A null scope makes this a global element declaration rather than one local to a
		// containing class. All factory methods here pass null.
		return new JAXBElement<ElementEinfuegen>(_ElementEinfuegen_QNAME, ElementEinfuegen.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ReversiblesAuftragDelta }{@code >}}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link ReversiblesAuftragDelta }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", name = "reversiblesAuftragDelta")
	public JAXBElement<ReversiblesAuftragDelta> createReversiblesAuftragDelta(ReversiblesAuftragDelta value) {
		// The value may be null. The JAXBElement still carries the QName, so the element name is
		// kept.
		return new JAXBElement<ReversiblesAuftragDelta>(_ReversiblesAuftragDelta_QNAME, ReversiblesAuftragDelta.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AttributEinfuegen }{@code >}}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link AttributEinfuegen }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", name = "attributEinfuegen")
	public JAXBElement<AttributEinfuegen> createAttributEinfuegen(AttributEinfuegen value) {
		return new JAXBElement<AttributEinfuegen>(_AttributEinfuegen_QNAME, AttributEinfuegen.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AttributLoeschen }{@code >}}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link AttributLoeschen }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", name = "attributLoeschen")
	public JAXBElement<AttributLoeschen> createAttributLoeschen(AttributLoeschen value) {
		return new JAXBElement<AttributLoeschen>(_AttributLoeschen_QNAME, AttributLoeschen.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ElementLoeschen }{@code >}}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link ElementLoeschen }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", name = "elementLoeschen")
	public JAXBElement<ElementLoeschen> createElementLoeschen(ElementLoeschen value) {
		return new JAXBElement<ElementLoeschen>(_ElementLoeschen_QNAME, ElementLoeschen.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AttributWertAendern }{@code >}}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link AttributWertAendern }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", name = "attributWertAendern")
	public JAXBElement<AttributWertAendern> createAttributWertAendern(AttributWertAendern value) {
		return new JAXBElement<AttributWertAendern>(_AttributWertAendern_QNAME, AttributWertAendern.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ReversiblesAuftragsDeltaElement }{@code >}}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link ReversiblesAuftragsDeltaElement }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", name = "reversiblesAuftragsDeltaElement")
	public JAXBElement<ReversiblesAuftragsDeltaElement> createReversiblesAuftragsDeltaElement(ReversiblesAuftragsDeltaElement value) {
		// This element and reversiblesAuftragDelta are separate declarations with separate types.
		// Choosing the wrong factory method changes the emitted element name.
		return new JAXBElement<ReversiblesAuftragsDeltaElement>(_ReversiblesAuftragsDeltaElement_QNAME, ReversiblesAuftragsDeltaElement.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AttributAendern }{@code >}}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link AttributAendern }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", name = "attributAendern")
	public JAXBElement<AttributAendern> createAttributAendern(AttributAendern value) {
		// attributAendern and attributWertAendern are distinct elements, each with its own type
		// and QName constant.
		return new JAXBElement<AttributAendern>(_AttributAendern_QNAME, AttributAendern.class, null, value);
	}

}
