/**
 * Puts this package's JAXB-mapped elements in the delta schema namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.elrelia.net/auftragsmodell/reversiblesauftragsdelta-001", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.reversiblesauftragsdelta;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
