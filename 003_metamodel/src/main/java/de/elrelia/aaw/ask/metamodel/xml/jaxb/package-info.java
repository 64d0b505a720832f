/**
 * QUALIFIED puts every local element in this namespace; attributes stay unqualified.
 */
@XmlSchema(namespace = "http://schema.example/metamodel/xml", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
