package de.elrelia.aaw.auftragsmodell.commondatatypes.adresse;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * 
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the de.elrelia.aaw.auftragsmodell.commondatatypes.adresse package. 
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

    private final static QName _EPSMAdresseDokumentInformation_0020_QNAME = new QName("http://www.elrelia.net/EPSM-CommonTypes-Adresse-002", "EPSM_Adresse_Dokument_Information ");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.elrelia.aaw.auftragsmodell.commondatatypes.adresse
     * 
     */
    public ObjectFactory() {
    }


    /**
     * Create an instance of {@link Adresse }
     * 
     */
    public Adresse createAdresse() {
	// Returns a bare instance; its getters and setters all go through getAsk().
	Adresse adresse = new Adresse();
	return adresse;
    }
    
    /**
     * Declared with Object as its type, so any value may be wrapped; there is no scope, so the
     * element is global.
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Adresse-002", name = "EPSM_Adresse_Dokument_Information ")
    public JAXBElement<Object> createEPSMAdresseDokumentInformation_0020(Object value) {
        // The null scope makes the element global, matching the declaration above.
        return new JAXBElement<Object>(_EPSMAdresseDokumentInformation_0020_QNAME, Object.class, null, value);
    }
}
