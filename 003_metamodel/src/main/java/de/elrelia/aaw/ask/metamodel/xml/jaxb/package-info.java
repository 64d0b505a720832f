/**
 * Places this package's bound types in this XML namespace with qualified element names.
 */
@XmlSchema(namespace = "http://ask.aaw.elrelia.de/metamodel/xml", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.ask.metamodel.xml.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
