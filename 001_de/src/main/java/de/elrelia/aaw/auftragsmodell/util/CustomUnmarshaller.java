/*
 * Fills the Funktion objects of an already unmarshalled Auftragsposition from its DOM node, which
 * plain JAXB binding leaves incomplete. unmarshallApToObject pairs each "funktion" element with
 * the Funktion at the same index and names it from its xsi:type. It then sorts the element's
 * children into attributes or Leistungsmerkmale, using the attribute types of the matching
 * ASKType. Each Leistungsmerkmal and Strukturierungselement is split the same way, with
 * Strukturierungselemente nested recursively, so the object tree follows the XML nesting. Element
 * names are matched by local name, with any prefix before the last colon dropped.
 */
package de.elrelia.aaw.auftragsmodell.util;

import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.ASKTypeRepositoryFactory;
import de.elrelia.aaw.ask.metamodel.AttributeType;
import de.elrelia.aaw.auftragsmodell.ask.Auftragsposition;
import de.elrelia.aaw.auftragsmodell.ask.Funktion;
import de.elrelia.aaw.auftragsmodell.ask.Leistungsmerkmal;
import de.elrelia.aaw.auftragsmodell.ask.Strukturierungselement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.exception.CustomJAXBException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.math.BigInteger;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CustomUnmarshaller {

	/**
	 * The order matters: the i-th "funktion" node found under apNode is written into the i-th
	 * entry of auftragsposition.getFunktion(). The list must therefore hold at least as many
	 * entries as there are such nodes, in document order.
	 */
	public void unmarshallApToObject( Auftragsposition auftragsposition, Node apNode ) throws JAXBException {
		// A null root collects every descendant whose name ends with "funktion", with no filtering
		// by container type.
		final List<Node> functionNodes = XMLUtil.findNode(apNode, "funktion", null);
		List<Funktion> fs = null;
		try {
			fs = auftragsposition.getFunktion();
		} catch( AAWSpracheException e1 ) {
			throw new CustomJAXBException( e1 );
		}
		String funktionName = null;
		for( int i = 0; i < functionNodes.size(); i++ ) {
			Node functionNode = functionNodes.get( i );
			Node attributeNode = functionNode.getAttributes().getNamedItem( "xsi:type" );
			if( attributeNode == null ) throw new CustomJAXBException( "Kein xsi:type fuer die Funktion '" + functionNode.getNodeName() + "' gesetzt!" );

			final Funktion f = fs.get( i );
			ASKType askType = null;
			try {
				// The xsi:type value is reduced to its local name, so "ns:Tarif" becomes "Tarif".
				// That name serves both as the function name and as the key for the ASK type
				// lookup.
				funktionName = getNameFromNameWithNamespace( attributeNode.getNodeValue() );
				f.setFunktionName( funktionName );

				askType = ASKTypeRepositoryFactory.getAskTypeRepository().getAskType( "", funktionName );
				// The stored type is the name with its first letter capitalised, so "tarif" gives
				// "Tarif".
				f.setFunktionType( firstCharacterUpperCase( funktionName ) );
			} catch( AAWSpracheException e1 ) {
				throw new CustomJAXBException( e1 );
			}
			final NodeList childNodes = functionNode.getChildNodes();

			// Every direct child is handed on, including whitespace text nodes.
			// processNodesUnderFunction decides which ones count.
			for( int a = 0; a < childNodes.getLength(); a++ ) {
				final Node lmNode = childNodes.item( a );
				processNodesUnderFunction( f, lmNode, askType );
			}
		}
	}

	/**
	 * Keeps only the text after the last colon, so "a:b:c" gives "c" and "c" stays "c". A null
	 * input gives null.
	 */
	private String getNameFromNameWithNamespace( String nwns ) {
		String result = null;
		if( nwns != null ) {
			if( nwns.contains( ":" ) ) {
				result = nwns.substring( nwns.lastIndexOf( ":" ) + 1 );
			} else {
				result = nwns;
			}
		}
		return result;
	}

	/**
	 * Requires a non-null, non-empty text, because substring(0, 1) needs at least one character.
	 * For example, "merkmal" gives "Merkmal".
	 */
	private String firstCharacterUpperCase( String text ) {
		return text.substring( 0, 1 ).toUpperCase() + text.substring( 1 );

	}

	private void processNodesUnderFunction( final Funktion f, final Node lmNode, final ASKType askType ) throws JAXBException {
		// "#text" is the DOM node name of text nodes. This skips whitespace-only text, such as
		// indentation between elements; non-blank text and comments match no attribute and are
		// dropped below, only elements are processed.
		if( !lmNode.getNodeName().equals( "#text" ) || lmNode.getNodeName().equals( "#text" ) && lmNode.getNodeValue() != null && !lmNode.getNodeValue().trim().equals( "" ) ) {
			// A fresh attribute is created for each child. isNodeAnAttribute fills it only on a
			// match, and it is discarded otherwise.
			CommonAttribute attribute = new Attribute();
			// A child whose local name matches an attribute type of askType, ignoring case,
			// becomes a function attribute. Any other child element is treated as a Leistungsmerkmal.
			boolean isAttribute = isNodeAnAttribute( lmNode, askType, attribute );
			if( isAttribute ) {
				try {
					f.setFunktionAttribute( attribute );
				} catch( AAWSpracheException e ) {
					throw new CustomJAXBException( e );
				}
			} else if( lmNode.getNodeType() == Node.ELEMENT_NODE ) {
				final Leistungsmerkmal lm = processLeistungsMerkmale( lmNode );
				f.getLeistungsmerkmale().add( lm );
			}
		}
	}

	/**
	 * Builds one Leistungsmerkmal from an element. The name is the element's local name. The type
	 * comes from the local name of xsi:type, or from the capitalised name when xsi:type is absent.
	 * apeNummer and apeVersion are parsed as BigInteger, so "007" gives 7 and non-digit text
	 * throws NumberFormatException.
	 */
	private Leistungsmerkmal processLeistungsMerkmale( final Node lmNode ) throws JAXBException {
		final Leistungsmerkmal lm = new Leistungsmerkmal();
		try {
			lm.setLeistungsmerkmalName( getNameFromNameWithNamespace( lmNode.getNodeName() ) );

			final Node lmType = lmNode.getAttributes().getNamedItem( "xsi:type" );
			if( lmType != null && lmType.getNodeValue() != null ) {
				lm.setLeistungsmerkmalType( getNameFromNameWithNamespace( lmType.getNodeValue() ) );
			} else {
				lm.setLeistungsmerkmalType( firstCharacterUpperCase( lm.getLeistungsmerkmalName() ) );
			}

			final Node lmAPENummer = lmNode.getAttributes().getNamedItem( "apeNummer" );
			if( lmAPENummer != null && lmAPENummer.getNodeValue() != null ) {
				lm.setApeNummer( new BigInteger( lmAPENummer.getNodeValue() ) );
			}

			final Node lmAPEVersion = lmNode.getAttributes().getNamedItem( "apeVersion" );
			if( lmAPEVersion != null && lmAPEVersion.getNodeValue() != null ) {
				lm.setApeVersion( new BigInteger( lmAPEVersion.getNodeValue() ) );
			}
		} catch( AAWSpracheException e ) {
			throw new CustomJAXBException( e );
		}
		// Children are processed only after the name is set, because the ASK type lookup below is
		// keyed on lm's name.
		processNodesUnderLeistungsmerkmal( lmNode, lm );
		return lm;
	}

	private void processNodesUnderLeistungsmerkmal( final Node lmNode, Leistungsmerkmal lm ) throws JAXBException {
		NodeList childNodesLM = lmNode.getChildNodes();
		for( int cnnr = 0; cnnr < childNodesLM.getLength(); cnnr++ ) {
			final Node skNode = childNodesLM.item( cnnr );
			if( !skNode.getNodeName().equals( "#text" ) || skNode.getNodeName().equals( "#text" ) && skNode.getNodeValue() != null && !skNode.getNodeValue().trim().equals( "" ) ) {
				// The type is looked up once per relevant child. The exact name is tried first and
				// then the capitalised form, so "zusatz" falls back to "Zusatz". If neither is
				// known, the conversion fails with CustomJAXBException.
				ASKType askType = ASKTypeRepositoryFactory.getAskTypeRepository().getAskType( "", lm.getLeistungsmerkmalName() );
				if( askType == null ) {
					askType = ASKTypeRepositoryFactory.getAskTypeRepository().getAskType( "", firstCharacterUpperCase( lm.getLeistungsmerkmalName() ) );
				}
				if( askType == null )
					throw new CustomJAXBException( "Es gibt keine Informationen zu der aktuellen XML-Knoten" +
							lm.getLeistungsmerkmalName()
							+ "in der Metalib" );
				CommonAttribute attribute = new Attribute();
				boolean isAttribute = isNodeAnAttribute( skNode, askType, attribute );
				if( isAttribute ) {
					try {
						lm.setLeistungsmerkmalAttribute( attribute );
					} catch( AAWSpracheException e ) {
						throw new CustomJAXBException( e );
					}
				} else if( skNode.getNodeType() == Node.ELEMENT_NODE ) {
					final Strukturierungselement sk = processStrukturierungselement( skNode );
					lm.getStrukturierungselemente().add( sk );
				}
			}
		}
	}

	/**
	 * Mirrors processLeistungsmerkmal for a Strukturierungselement. Here apeNummer and apeVersion
	 * are parsed whenever the XML attribute is present.
	 */
	private Strukturierungselement processStrukturierungselement( final Node skNode ) throws JAXBException {
		final Strukturierungselement sk = new Strukturierungselement();
		try {
			sk.setStrukturierungselementName( getNameFromNameWithNamespace( skNode.getNodeName() ) );

			final Node skType = skNode.getAttributes().getNamedItem( "xsi:type" );
			if( skType != null && skType.getNodeValue() != null ) {
				sk.setStrukturierungselementType( getNameFromNameWithNamespace( skType.getNodeValue() ) );
			} else {
				sk.setStrukturierungselementType( firstCharacterUpperCase( getNameFromNameWithNamespace( skNode.getNodeName() ) ) );
			}

			final Node skAPENummer = skNode.getAttributes().getNamedItem( "apeNummer" );
			if( skAPENummer != null ) {
				sk.setApeNummer( new BigInteger( skAPENummer.getNodeValue() ) );
			}

			final Node skAPEVersion = skNode.getAttributes().getNamedItem( "apeVersion" );
			if( skAPEVersion != null ) {
				sk.setApeVersion( new BigInteger( skAPEVersion.getNodeValue() ) );
			}
		} catch( AAWSpracheException e ) {
			throw new CustomJAXBException( e );
		}
		// The name must be set before recursing, since the child lookup keys on it.
		processNodesUnderStrukturierungselement( skNode, sk );
		return sk;
	}

	/**
	 * The attribute gets String.class as its type even when nothing matches. Only the first
	 * matching attribute type is used. The value is the node's whole text content, including
	 * descendants, converted to that type.
	 */
	private boolean isNodeAnAttribute( final Node node, final ASKType askType, final CommonAttribute attribute ) {
		// Starts false, so a node is an attribute only if some attribute type's name equals its
		// local name, ignoring case. For example, element "ns:Betrag" matches attribute type
		// "betrag".
		boolean isAttribute = false;
		attribute.setType( String.class );
		for( AttributeType aType : askType.getAttributeTypes() ) {
			if( !aType.getName().equalsIgnoreCase( getNameFromNameWithNamespace( node.getNodeName() ) ) )
				continue;

			isAttribute = true;
			attribute.setName( getNameFromNameWithNamespace( node.getNodeName() ) );
			attribute.setValue( XMLUtil.convertType( node.getTextContent(), aType.getType() ) );
			if( aType.getType() != null )
				attribute.setType( aType.getType() );

			attribute.setAttributeType( aType );
			break;

		}
		return isAttribute;
	}

	/**
	 * Recursion follows the XML nesting: each non-attribute child element becomes a child
	 * Strukturierungselement and is processed the same way.
	 */
	private void processNodesUnderStrukturierungselement( final Node seNode, Strukturierungselement se ) throws JAXBException {
		NodeList childNodesSE = seNode.getChildNodes();
		for( int cnnr = 0; cnnr < childNodesSE.getLength(); cnnr++ ) {
			final Node skNode = childNodesSE.item( cnnr );
			if( !skNode.getNodeName().equals( "#text" ) || skNode.getNodeName().equals( "#text" ) && skNode.getNodeValue() != null && !skNode.getNodeValue().trim().equals( "" ) ) {
				// The lookup uses the parent's name, not the child's, because the parent's ASK
				// type defines which child names are attributes.
				ASKType askType = ASKTypeRepositoryFactory.getAskTypeRepository().getAskType( "", se.getStrukturierungselementName() );
				if( askType == null ) {
					askType = ASKTypeRepositoryFactory.getAskTypeRepository().getAskType( "", firstCharacterUpperCase( se.getStrukturierungselementName() ) );
				}
				if( askType == null )
					throw new CustomJAXBException( "Es gibt keine Informationen zu der aktuellen XML-Knoten" +
							se.getStrukturierungselementName()
							+ "in der Metalib" );
				CommonAttribute attribute = new Attribute();
				boolean isAttribute = isNodeAnAttribute( skNode, askType, attribute );
				if( isAttribute ) {
					try {
						se.setStrukturierungselementAttribute( attribute );
					} catch( AAWSpracheException e ) {
						throw new CustomJAXBException( e );
					}
				} else if( skNode.getNodeType() == Node.ELEMENT_NODE ) {
					final Strukturierungselement childSE = processStrukturierungselement( skNode );
					se.getStrukturierungselemente().add( childSE );
				}
			}
		}
	}

}
