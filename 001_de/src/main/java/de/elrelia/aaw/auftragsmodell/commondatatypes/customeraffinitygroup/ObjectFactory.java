/*
 * JAXB registry for the CustomerAffinityGroup namespace: it produces empty CustomerAffinityGroup
 * objects and wraps any value in the document-information element.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.customeraffinitygroup;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _EPSMCustomerAffinityGroupDokumentInformation_QNAME = new QName("http://www.elrelia.net/EPSM-CommonTypes-CustomerAffinityGroup-002", "EPSM_CustomerAffinityGroup_Dokument_Information");

    public ObjectFactory() {
    }

    public CustomerAffinityGroup createCustomerAffinityGroup() {
        return new CustomerAffinityGroup();
    }

    @XmlElementDecl(namespace = "http://www.elrelia.net/EPSM-CommonTypes-CustomerAffinityGroup-002", name = "EPSM_CustomerAffinityGroup_Dokument_Information")
    public JAXBElement<Object> createEPSMCustomerAffinityGroupDokumentInformation(Object value) {
        // Object as the declared type and a null scope make this a global element that accepts any
        // value.
        return new JAXBElement<Object>(_EPSMCustomerAffinityGroupDokumentInformation_QNAME, Object.class, null, value);
    }

}
