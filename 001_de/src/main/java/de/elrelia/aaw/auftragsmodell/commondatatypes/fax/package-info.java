/**
 * Binds the package to the Fax namespace and qualifies its local elements with it.
 */
@XmlSchema(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Fax-001", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.commondatatypes.fax;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
