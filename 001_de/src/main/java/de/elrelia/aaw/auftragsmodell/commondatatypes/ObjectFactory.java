/*
 * Registers with JAXB the factories for the common data types MSISDNKontakt and Rechnungsadresse,
 * and for three documentation elements, each in its own namespace. The no-argument methods create
 * bound instances. The wrappers pair a value of any class with a QName constant that must equal
 * the name in the method's @XmlElementDecl.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _EPSMCommonTypesFormateDokumentation_QNAME = new QName("http://www.carrier.example/EPSM-CommonTypes-001", "EPSM_CommonTypes-Formate_Dokumentation");
    private final static QName _EPSMRechnungsadresseDokumentInformation_QNAME = new QName("http://www.carrier.example/EPSM-CommonTypes-Rechnungsadresse-001", "EPSM_Rechnungsadresse_Dokument_Information");
    /**
     * This local name must stay equal, character for character, to the name in the matching
     * annotation, trailing space included; otherwise the written name and the declared name
     * differ.
     */
    private final static QName _EPSMMSISDNKontaktDokumentInformation_0020_QNAME = new QName("http://www.carrier.example/EPSM-CommonTypes-MSISDNKontakt-001", "EPSM_MSISDNKontakt_Dokument_Information ");

    public ObjectFactory() {
    }

    /**
     * JAXB can use this to create an empty MSISDNKontakt while unmarshalling, before the property
     * setters are called.
     */
    public MSISDNKontakt createMSISDNKontakt() {
        return new MSISDNKontakt();
    }

    public Rechnungsadresse createRechnungsadresse() {
        return new Rechnungsadresse();
    }

    @XmlElementDecl(namespace = "http://www.carrier.example/EPSM-CommonTypes-001", name = "EPSM_CommonTypes-Formate_Dokumentation")
    public JAXBElement<Object> createEPSMCommonTypesFormateDokumentation(Object value) {
        return new JAXBElement<Object>(_EPSMCommonTypesFormateDokumentation_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.carrier.example/EPSM-CommonTypes-Rechnungsadresse-001", name = "EPSM_Rechnungsadresse_Dokument_Information")
    public JAXBElement<Object> createEPSMRechnungsadresseDokumentInformation(Object value) {
        return new JAXBElement<Object>(_EPSMRechnungsadresseDokumentInformation_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.carrier.example/EPSM-CommonTypes-MSISDNKontakt-001", name = "EPSM_MSISDNKontakt_Dokument_Information ")
    public JAXBElement<Object> createEPSMMSISDNKontaktDokumentInformation_0020(Object value) {
        // A null scope declares the element global, and because the content is typed Object, any
        // value is accepted.
        return new JAXBElement<Object>(_EPSMMSISDNKontaktDokumentInformation_0020_QNAME, Object.class, null, value);
    }
}
