/**
 * Binds this package's JAXB types to the Bonitaetsadresse schema namespace.
 */
@XmlSchema(namespace = "http://www.elrelia.net/EPSM-CommonTypes-Bonitaetsadresse-001")
package de.elrelia.aaw.auftragsmodell.commondatatypes.bonitaetsadresse;

import javax.xml.bind.annotation.XmlSchema;
