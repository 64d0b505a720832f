/**
 * Maps this package's JAXB classes to the delta namespace and qualifies nested elements, matching
 * the namespace in ObjectFactory's QNames.
 */
@XmlSchema(namespace = "http://www.elrelia.net/auftragsmodell/metainformtionendelta-001", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.metainformationendelta;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
