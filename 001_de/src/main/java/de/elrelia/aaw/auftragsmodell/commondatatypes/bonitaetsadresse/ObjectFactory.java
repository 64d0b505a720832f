/*
 * JAXB registry for the Bonitaetsadresse namespace: it creates empty Bonitaetsadresse instances
 * and wraps any value in the document-information root element.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.bonitaetsadresse;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _EPSMBonitaetsadresseDokumentInformation_0020_QNAME = new QName("http://www.elrelia.net/EPSM-CommonTypes-Bonitaetsadresse-001", "EPSM_Bonitaetsadresse_Dokument_Information ");

    public ObjectFactory() {
    }

    public Bonitaetsadresse createBonitaetsadresse() {
        return new Bonitaetsadresse();
    }

    @XmlElementDecl(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Bonitaetsadresse-001", name = "EPSM_Bonitaetsadresse_Dokument_Information ")
    public JAXBElement<Object> createEPSMBonitaetsadresseDokumentInformation_0020(Object value) {
        // With Object as the declared type and a null scope, the element is global and can wrap
        // any value.
        return new JAXBElement<Object>(_EPSMBonitaetsadresseDokumentInformation_0020_QNAME, Object.class, null, value);
    }

}
