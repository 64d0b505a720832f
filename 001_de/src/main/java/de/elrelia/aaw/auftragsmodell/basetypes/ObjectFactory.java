/*
 * Lets JAXB map the single global element of the base-types namespace, whose content may be any
 * object, to a JAXBElement wrapper.
 */
package de.elrelia.aaw.auftragsmodell.basetypes;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _EPSMBaseTypesDokumentInformation_QNAME = new QName("http://www.carrier.example/EPSM-BaseTypes-001", "_EPSM_BaseTypes_Dokument_Information");

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = "http://www.carrier.example/EPSM-BaseTypes-001", name = "_EPSM_BaseTypes_Dokument_Information")
    public JAXBElement<Object> createEPSMBaseTypesDokumentInformation(Object value) {
        // A null scope declares the element global, and the QName constant must match the
        // annotation above.
        return new JAXBElement<Object>(_EPSMBaseTypesDokumentInformation_QNAME, Object.class, null, value);
    }

}
