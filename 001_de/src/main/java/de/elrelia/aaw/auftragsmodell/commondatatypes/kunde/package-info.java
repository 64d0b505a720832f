/**
 * Puts every type of this package in the given XML namespace, with element names
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.vendor.example/EPSM-CommonTypes-Kunde-002", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.commondatatypes.kunde;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
