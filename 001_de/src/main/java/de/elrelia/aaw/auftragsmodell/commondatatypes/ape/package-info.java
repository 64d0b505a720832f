/**
 * Binds this package's XML-bound classes to the APE common types namespace.
 */
@XmlSchema(namespace = "http://www.telco.example/EPSM-CommonTypes-APE-001")
package de.elrelia.aaw.auftragsmodell.commondatatypes.ape;

import javax.xml.bind.annotation.XmlSchema;
