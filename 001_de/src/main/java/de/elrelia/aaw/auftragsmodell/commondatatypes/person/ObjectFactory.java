package de.elrelia.aaw.auftragsmodell.commondatatypes.person;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the de.elrelia.aaw.auftragsmodell.commondatatypes.person
 * package.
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

	private final static QName _EPSMPersonDokumentInformation_QNAME = new QName(
			"http://www.elrelia.net/EPSM-CommonTypes-Person-002",
			"EPSM_Person_Dokument_Information");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * de.elrelia.aaw.auftragsmodell.commondatatypes.person
	 * 
	 */
	public ObjectFactory() {
		// Leer
	}

	/**
	 * Create an instance of {@link Person }
	 * 
	 */
	public Person createPerson() {
		return new Person();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Person-002", name = "EPSM_Person_Dokument_Information")
	public JAXBElement<Object> createEPSMPersonDokumentInformation(Object value) {
		// A null scope declares a global element. The declared type Object.class lets any value be
		// wrapped.
		return new JAXBElement<Object>(_EPSMPersonDokumentInformation_QNAME,
				Object.class, null, value);
	}

}
