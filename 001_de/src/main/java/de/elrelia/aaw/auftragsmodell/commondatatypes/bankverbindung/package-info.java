/**
 * Binds this package to the Bankverbindung common types namespace, with locally declared elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.telco.example/EPSM-CommonTypes-Bankverbindung-002", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.commondatatypes.bankverbindung;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
