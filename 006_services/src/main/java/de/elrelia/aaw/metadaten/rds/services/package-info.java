/**
 * Places every JAXB-mapped element of this package in one schema namespace, qualifying local
 * elements as well.
 */
@XmlSchema(namespace = "http://www.elrelia.net/RefService/EPSM-RefService-001", elementFormDefault = XmlNsForm.QUALIFIED)
package de.elrelia.aaw.metadaten.rds.services;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
