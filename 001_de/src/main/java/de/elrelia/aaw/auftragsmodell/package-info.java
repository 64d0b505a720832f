/**
 * Binds this package's elements to the auftragsmodell-001 namespace, qualifying local elements.
 */
@XmlSchema(namespace = "http://www.elrelia.net/auftragsmodell-001", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
