package de.elrelia.aaw.auftragsmodell.commondatatypes.rechnungskonto;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    private final static QName _EPSMRechnungskontoDokumentInformation_QNAME = new QName("http://www.elrelia.net/EPSM-CommonTypes-Rechnungskonto-001", "EPSM_Rechnungskonto_Dokument_Information");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.elrelia.aaw.auftragsmodell.commondatatypes.rechnungskonto
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Rechnungskonto }
     *
     */
    public Rechnungskonto createRechnungskonto() {
        return new Rechnungskonto();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Rechnungskonto-001", name = "EPSM_Rechnungskonto_Dokument_Information")
    public JAXBElement<Object> createEPSMRechnungskontoDokumentInformation(Object value) {
        // The declared type is Object, so any value is wrapped unchecked; the null scope makes
        // this a global element declaration.
        return new JAXBElement<Object>(_EPSMRechnungskontoDokumentInformation_QNAME, Object.class, null, value);
    }

}
