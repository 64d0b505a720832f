/**
 * Puts every JAXB class in this package into the metainformationen-002 namespace, with nested
 * elements namespace-qualified too.
 */
@XmlSchema(namespace = "http://www.elrelia.net/auftragsmodell/metainformationen-002", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.metainformationen;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
