/**
 * Places every JAXB type of this package in the Kontaktrufnummer namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Kontaktrufnummer-001", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.commondatatypes.kontaktrufnummer;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
