/**
 * Binds all JAXB types in this package to the Ansprechpartner schema namespace, with elements
 * written namespace-qualified.
 */
@XmlSchema(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Ansprechpartner-001", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.commondatatypes.ansprechpartner;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
