/**
 * Puts this package's JAXB types in the Adresse-002 namespace, with namespace-qualified elements.
 */
@XmlSchema(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Adresse-002", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.commondatatypes.adresse;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
