/**
 * Places this package's XML types and elements in one namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.elrelia.net/EPSM-BaseTypes-001", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.basetypes;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
