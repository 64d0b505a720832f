/**
 * Binds this package's types to the Person namespace with qualified element names.
 */
@XmlSchema(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Person-002", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.commondatatypes.person;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
