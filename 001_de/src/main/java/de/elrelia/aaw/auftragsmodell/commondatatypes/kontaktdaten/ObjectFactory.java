package de.elrelia.aaw.auftragsmodell.commondatatypes.kontaktdaten;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * de.elrelia.aaw.auftragsmodell.commondatatypes.kontaktdaten package.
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
	 * Must match the namespace and name in the XmlElementDecl below, or the factory method and the
	 * element it declares diverge.
	 */
	private final static QName _EPSMKontaktdatenDokumentInformation_QNAME = new QName(
			"http://www.elrelia.net/EPSM-CommonTypes-Kontaktdaten-001",
			"EPSM_Kontaktdaten_Dokument_Information");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * de.elrelia.aaw.auftragsmodell.commondatatypes.kontaktdaten
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Kontaktdaten }
	 * 
	 */
	public Kontaktdaten createKontaktdaten() {
		// Returns an empty instance; every property lives in the attributes of its ASK.
		return new Kontaktdaten();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Kontaktdaten-001", name = "EPSM_Kontaktdaten_Dokument_Information")
	public JAXBElement<Object> createEPSMKontaktdatenDokumentInformation(
			Object value) {
		// The declared type is Object and the scope is null, so the element is global and may wrap
		// any value.
		return new JAXBElement<Object>(_EPSMKontaktdatenDokumentInformation_QNAME,
				Object.class, null, value);
	}

}
