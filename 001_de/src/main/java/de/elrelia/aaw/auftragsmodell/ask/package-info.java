/**
 * Places every JAXB type of this package in one namespace with namespace-qualified elements.
 */
@XmlSchema(namespace = "http://www.vendor.example/EPSM-ASK-001", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.ask;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
