/**
 * Binds the package to its namespace and qualifies local elements such as affinityGroup with it.
 */
@XmlSchema(namespace = "http://www.elrelia.net/EPSM-CommonTypes-CustomerAffinityGroup-002", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.auftragsmodell.commondatatypes.customeraffinitygroup;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
