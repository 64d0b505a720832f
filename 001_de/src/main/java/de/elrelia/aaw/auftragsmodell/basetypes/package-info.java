/**
 * Puts this package's bound classes in the base-types namespace, qualifying local elements.
 */
@XmlSchema(namespace = "http://www.carrier.example/EPSM-BaseTypes-001", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.basetypes;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
