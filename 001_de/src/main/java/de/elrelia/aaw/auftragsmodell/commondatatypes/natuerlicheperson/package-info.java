/**
 * Binds this package's types to the NatuerlichePerson namespace.
 */
@XmlSchema(namespace = "http://www.elrelia.net/EPSM-CommonTypes-NatuerlichePerson-002")
package de.elrelia.aaw.auftragsmodell.commondatatypes.natuerlicheperson;

import javax.xml.bind.annotation.XmlSchema;
