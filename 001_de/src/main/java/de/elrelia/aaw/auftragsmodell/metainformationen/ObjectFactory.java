package de.elrelia.aaw.auftragsmodell.metainformationen;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the de.elrelia.aaw.auftragsmodell.metainformationen package. 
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

    private final static QName _EPSMXXXDokumentInformation_QNAME = new QName("http://www.elrelia.net/auftragsmodell/metainformationen-002", "EPSM_XXX_Dokument_Information");
    private final static QName _MetaInformationen_QNAME = new QName("http://www.elrelia.net/auftragsmodell/metainformationen-002", "metaInformationen");
    private final static QName _Meldung_QNAME = new QName("http://www.elrelia.net/auftragsmodell/metainformationen-002", "meldung");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.elrelia.aaw.auftragsmodell.metainformationen
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Meldung }
     * 
     */
    public Meldung createMeldung() {
        // Returns only the content object. To write it as a meldung element, wrap it with the
        // createMeldung(Meldung) overload below.
        return new Meldung();
    }

    /**
     * Create an instance of {@link Wertebereich }
     * 
     */
    public Wertebereich createWertebereich() {
        return new Wertebereich();
    }

    /**
     * Create an instance of {@link AttributDefinition }
     * 
     */
    public AttributDefinition createAttributDefinition() {
        return new AttributDefinition();
    }

    /**
     * Create an instance of {@link AskDefinition }
     * 
     */
    public AskDefinition createAskDefinition() {
        return new AskDefinition();
    }

    /**
     * Create an instance of {@link Metainformation }
     * 
     */
    public Metainformation createMetainformation() {
        return new Metainformation();
    }

    /**
     * Create an instance of {@link Meldung.Ort }
     * 
     */
    public Meldung.Ort createMeldungOrt() {
        return new Meldung.Ort();
    }

    /**
     * Create an instance of {@link MetainformationsGruppe }
     * 
     */
    public MetainformationsGruppe createMetainformationsGruppe() {
        return new MetainformationsGruppe();
    }

    /**
     * Create an instance of {@link AskPfad }
     * 
     */
    public AskPfad createAskPfad() {
        return new AskPfad();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/metainformationen-002", name = "EPSM_XXX_Dokument_Information")
    public JAXBElement<Object> createEPSMXXXDokumentInformation(Object value) {
        // The declared type is Object, so any value is accepted here, and the JAXB context must
        // know the value's runtime class to marshal it. A null scope is stored as GlobalScope,
        // which makes this a global element.
        return new JAXBElement<Object>(_EPSMXXXDokumentInformation_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetainformationsGruppe }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/metainformationen-002", name = "metaInformationen")
    public JAXBElement<MetainformationsGruppe> createMetaInformationen(MetainformationsGruppe value) {
        // A null value gives an element whose isNil() returns true rather than throwing.
        return new JAXBElement<MetainformationsGruppe>(_MetaInformationen_QNAME, MetainformationsGruppe.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Meldung }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.elrelia.net/auftragsmodell/metainformationen-002", name = "meldung")
    public JAXBElement<Meldung> createMeldung(Meldung value) {
        // This shares its name with the no-argument createMeldung, but the two overloads differ:
        // this one wraps an existing Meldung under the meldung name, while the other only creates
        // the content object.
        return new JAXBElement<Meldung>(_Meldung_QNAME, Meldung.class, null, value);
    }

}
