package de.elrelia.aaw.auftragsmodell.commondatatypes.bankverbindung;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the de.elrelia.aaw.auftragsmodell.commondatatypes.bankverbindung package. 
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

	private final static QName _EPSMBankverbindungDokumentInformation_0020_QNAME = new QName("http://www.telco.example/EPSM-CommonTypes-Bankverbindung-002",	"EPSM_Bankverbindung_Dokument_Information ");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.elrelia.aaw.auftragsmodell.commondatatypes.bankverbindung
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Bankverbindung }
	 * 
	 */
	public Bankverbindung createBankverbindung() {
		// The new instance holds no values of its own; its getters and setters all go through
		// getAsk().
		return new Bankverbindung();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.telco.example/EPSM-CommonTypes-Bankverbindung-002", name = "EPSM_Bankverbindung_Dokument_Information ")
	public JAXBElement<Object> createEPSMBankverbindungDokumentInformation_0020(
			Object value) {
		// A global element (null scope) with declared type Object, so any value is accepted.
		return new JAXBElement<Object>(
				_EPSMBankverbindungDokumentInformation_0020_QNAME,
				Object.class, null, value);
	}

}
