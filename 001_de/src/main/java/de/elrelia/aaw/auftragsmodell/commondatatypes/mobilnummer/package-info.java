/**
 * Binds this package's types to the Mobilnummer namespace with qualified element names.
 */
@XmlSchema(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Mobilnummer-001", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.commondatatypes.mobilnummer;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
