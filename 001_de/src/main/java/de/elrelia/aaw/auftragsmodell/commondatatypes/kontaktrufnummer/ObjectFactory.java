package de.elrelia.aaw.auftragsmodell.commondatatypes.kontaktrufnummer;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * de.elrelia.aaw.auftragsmodell.commondatatypes.kontaktrufnummer package.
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
	 * Must equal the namespace and name in the XmlElementDecl below; otherwise the created element
	 * and the declared one differ.
	 */
	private final static QName _EPSMKontaktrufnummerDokumentInformation_QNAME = new QName(
			"http://www.elrelia.net/EPSM-CommonTypes-Kontaktrufnummer-001",
			"EPSM_Kontaktrufnummer_Dokument_Information");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * de.elrelia.aaw.auftragsmodell.commondatatypes.kontaktrufnummer
	 * 
	 */
	public ObjectFactory() {
	}
/**
 * Create an instance of {@link Kontaktrufnummer }
 * 
 */
	public Kontaktrufnummer createKontaktrufnummer() {
		// Returns an empty instance; its values are kept as attributes of its ASK.
		return new Kontaktrufnummer();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Kontaktrufnummer-001", name = "EPSM_Kontaktrufnummer_Dokument_Information")
	public JAXBElement<Object> createEPSMKontaktrufnummerDokumentInformation(
			Object value) {
		// Declared type Object with null scope: a global element that can wrap any value.
		return new JAXBElement<Object>(
				_EPSMKontaktrufnummerDokumentInformation_QNAME, Object.class, null,
				value);
	}

}
