package de.elrelia.aaw.auftragsmodell.util;

import org.apache.xerces.dom.DOMInputImpl;

/**
 * LSInput, die der AAWResourceResolver fuer eine Schema-Ressource liefert (Xerces' DOMInputImpl haelt systemId,
 * Streams und Encoding).
 */
public class AAWInputImpl extends DOMInputImpl {

}
