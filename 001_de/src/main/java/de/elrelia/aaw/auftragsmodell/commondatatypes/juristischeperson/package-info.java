/**
 * Binds every XML element of this package to the given namespace, with namespace-qualified element
 * names.
 */
@XmlSchema(namespace = "http://www.elrelia.net/EPSM-CommonTypes-JuristischePerson-002", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.commondatatypes.juristischeperson;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
