/**
 * Places every JAXB type of this package in one XML namespace and qualifies local elements.
 */
@XmlSchema(namespace = "http://www.telco.example/EPSM-CommonTypes-MSISDNKontakt-001", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.commondatatypes;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
