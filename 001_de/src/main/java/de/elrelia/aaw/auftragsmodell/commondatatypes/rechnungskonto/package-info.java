/**
 * Puts every JAXB-bound type of this package in the Rechnungskonto namespace and qualifies local
 * elements with it.
 */
@XmlSchema(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Rechnungskonto-001", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.commondatatypes.rechnungskonto;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
