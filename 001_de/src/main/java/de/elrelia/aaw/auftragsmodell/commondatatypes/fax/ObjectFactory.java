/*
 * JAXB registry for the Fax namespace: it creates empty Fax objects and wraps any value in the
 * document-information root element.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.fax;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _EPSMFaxDokumentInformation_0020_QNAME = new QName("http://www.elrelia.net/EPSM-CommonTypes-Fax-001", "EPSM_Fax_Dokument_Information ");

    public ObjectFactory() {
    }

    public Fax createFax() {
        return new Fax();
    }

    @XmlElementDecl(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Fax-001", name = "EPSM_Fax_Dokument_Information ")
    public JAXBElement<Object> createEPSMFaxDokumentInformation_0020(Object value) {
        // Object as the declared type with a null scope keeps the element global and open to any
        // value.
        return new JAXBElement<Object>(_EPSMFaxDokumentInformation_0020_QNAME, Object.class, null, value);
    }

}
