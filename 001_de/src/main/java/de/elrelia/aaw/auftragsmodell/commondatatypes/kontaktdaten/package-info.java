/**
 * Places every JAXB type of this package in the Kontaktdaten namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Kontaktdaten-001", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.commondatatypes.kontaktdaten;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
