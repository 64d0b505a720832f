package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the de.elrelia.aaw.ask.metamodel.xml.jaxb package. 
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

    /**
     * Namespace and local name of the root element. The decl on createModels(Models) must use the
     * same pair.
     */
    private final static QName _Models_QNAME = new QName("http://ask.aaw.elrelia.de/metamodel/xml", "models");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.elrelia.aaw.ask.metamodel.xml.jaxb
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Attribute }
     * 
     */
    public Attribute createAttribute() {
        // Each factory method returns a fresh instance with every field unset and lists created
        // lazily.
        return new Attribute();
    }

    /**
     * Create an instance of {@link Ask }
     * 
     */
    public Ask createAsk() {
        return new Ask();
    }

    /**
     * Create an instance of {@link Models }
     * 
     */
    public Models createModels() {
        return new Models();
    }

    /**
     * Create an instance of {@link Model }
     * 
     */
    public Model createModel() {
        return new Model();
    }

    /**
     * Create an instance of {@link AssociationRichtungTyp }
     * 
     */
    public AssociationRichtungTyp createAssociationRichtungTyp() {
        return new AssociationRichtungTyp();
    }

    /**
     * Create an instance of {@link Association }
     * 
     */
    public Association createAssociation() {
        return new Association();
    }

    /**
     * Create an instance of {@link AskReference }
     * 
     */
    public AskReference createAskReference() {
        return new AskReference();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Models }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ask.aaw.elrelia.de/metamodel/xml", name = "models")
    public JAXBElement<Models> createModels(Models value) {
        // The scope argument is null, which makes this a global root element. Wrap a Models in it
        // to marshal, since Models itself has no XmlRootElement annotation.
        return new JAXBElement<Models>(_Models_QNAME, Models.class, null, value);
    }

}
