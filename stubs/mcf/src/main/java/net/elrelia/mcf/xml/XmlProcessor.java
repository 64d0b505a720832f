/*
 * Stand-in for the messaging framework's XML processor type, which no registry serves.
 * Written from its one implementation (the order model's XMLUtil).
 */
package net.elrelia.mcf.xml;

import javax.xml.bind.JAXBException;

import org.xml.sax.SAXException;

/**
 * Turns message payloads into objects and back, with a schema and a JAXB context path.
 */
public interface XmlProcessor {

    Object deserialize(String xml, String schemaName, String contextPath) throws JAXBException, SAXException;

    String serialize(Object object, String schemaName, String contextPath) throws JAXBException, SAXException;
}
