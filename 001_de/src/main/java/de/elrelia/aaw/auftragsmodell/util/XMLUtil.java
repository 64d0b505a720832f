/*
 * Implements the XmlProcessor contract for converting between XML strings and JAXB object trees.
 * deserialize runs JAXB, then parses the same text into a DOM and hands each Auftragsposition
 * node, paired by index, to CustomUnmarshaller, for both the Auftrag and the Praeprognose parts.
 * serialize marshals into a DOM and lets CustomMarshaller render the string. The Auftragsmodell is
 * either the JAXB value itself or found by reflection inside a service wrapper object. JAXB
 * contexts and schemas are cached in static maps shared by all instances and read or filled only
 * under the XMLUtil class lock.
 */
package de.elrelia.aaw.auftragsmodell.util;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.auftragsmodell.Auftragsmodell;
import de.elrelia.aaw.auftragsmodell.ask.Auftrag;
import de.elrelia.aaw.auftragsmodell.ask.Auftragsposition;
import de.elrelia.aaw.auftragsmodell.ask.Praeprognose;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.exception.CustomJAXBException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.dom.DOMResult;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import net.elrelia.mcf.xml.XmlProcessor;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class XMLUtil implements XmlProcessor {

	/**
	 * Keyed by the schema's classpath resource name. Entries are never removed.
	 */
	private static Map<String, Schema> schemaMap = new HashMap<String, Schema>();

	private static Map<String, JAXBContext> jaxbContextMap = new HashMap<String, JAXBContext>();
	/**
	 * Regular expressions matched against whole method names, so "getOrderInput" matches and
	 * "getInputData" does not.
	 */
	private static String PATTERN_INPUT_FUNKTION = "get.*Input";
	private static String PATTERN_OUTPUT_FUNKTION = "get.*Output";
	private static String PATTERN_GETAUFTRAGMODELL_FUNKTION = "getAuftragsmodell";

	/**
	 * Deserializes an XML document to a JAXB object.
	 * 
	 * @param xml
	 *            XML document
	 * @param schemaName
	 *            Schema name
	 * @param contextPath
	 *            Context path
	 */
	@Override
	public Object deserialize( String xml, String schemaName, String contextPath ) throws JAXBException, SAXException {
		// Reuses a context already built for the same contextPath.
		JAXBContext ctx = getJAXBContext( contextPath );
		Unmarshaller unmarshaller = ctx.createUnmarshaller();
		CustomUnmarshaller customUnmarshaller = new CustomUnmarshaller();
		// Validation is switched on only when a schema name is given; null means no validation.
		setSchema( schemaName, unmarshaller );
		Object object;
		try {
			// external entities are not resolved
			XMLInputFactory inputFactory = XMLInputFactory.newInstance();
			inputFactory.setProperty( XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE );
			// The string is encoded as UTF-8, the encoding serialize writes, before parsing. The
			// same happens for the DOM parse below.
			object = unmarshaller.unmarshal( inputFactory.createXMLStreamReader( new ByteArrayInputStream( xml.getBytes( StandardCharsets.UTF_8 ) ) ) );
		} catch( XMLStreamException e ) {
			throw new CustomJAXBException( "Fehler beim parsen des uebergebenen XML-Baumes.", e );
		}
		// Only JAXBElement results get the DOM post-processing. Any other result is returned
		// exactly as JAXB produced it.
		if( object instanceof JAXBElement ) {
			Object value = ( (JAXBElement)object ).getValue();
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware( true );
			Document document = null;
			Auftrag auftrag;
			Praeprognose praeprognose;
			try {
				// external entities and DTDs are not loaded
				factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
				factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
				factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
				factory.setExpandEntityReferences( false );
				DocumentBuilder builder = factory.newDocumentBuilder();
				document = builder.parse( new ByteArrayInputStream( xml.getBytes( StandardCharsets.UTF_8 ) ) );
				// Both catch branches below throw, so these assignments make the variables
				// definitely assigned for the code that follows.
				auftrag = null; 
				praeprognose = null; 
			} catch( ParserConfigurationException e ) {
				throw new CustomJAXBException( "Fehler beim parsen des uebergebenen XML-Baumes.", e );
			} catch( IOException e ) {
				throw new CustomJAXBException( "Fehler beim parsen des uebergebenen XML-Baumes.", e );
			}

			try {
				// A non-Auftragsmodell value is searched by reflection. If nothing is found, both
				// parts stay null and the DOM pass is skipped.
				if( value != null && !( value instanceof Auftragsmodell ) ) {
					Auftragsmodell am = getAuftragsmodellFromService( value );
					if(am != null) {
						 auftrag = am.getAuftrag();
						 praeprognose = am.getPraeprognose();
					}
				} else {
					if( value != null && value instanceof Auftragsmodell ) {
						auftrag = ( (Auftragsmodell)value ).getAuftrag();
						praeprognose = ( (Auftragsmodell)value ).getPraeprognose();
					}
				}
				
				if(praeprognose != null) {
					// With root "praeprognose", findNode enters an element whose name ends with
					// "inhalt" only if its xsi:type local name equals "praeprognose", ignoring
					// case. Auftragsposition nodes under the Auftrag are therefore not counted
					// here, and the index pairing with praeprognose.getAuftragsposition() holds.
					List<Node> apNodesPraeprognose = findNode( document, "auftragsposition", "praeprognose" );
					for( int api = 0; api < apNodesPraeprognose.size(); api++ ) {
						Node apPraepNode = apNodesPraeprognose.get( api );
						Auftragsposition apPraep = praeprognose.getAuftragsposition().get( api );
						customUnmarshaller.unmarshallApToObject( apPraep, apPraepNode );
						// Runs once per position, after that position's functions have been
						// filled.
						praeprognose.getAsk().buildPathEntries();
					}
				}
				
				if ( auftrag != null){						
					// Same pairing as above, restricted to "inhalt" elements typed "auftrag".
					List<Node> apNodesAuftrag = findNode( document, "auftragsposition", "auftrag" );
					for( int api = 0; api < apNodesAuftrag.size(); api++ ) {
						Node apAuftragNode = apNodesAuftrag.get( api );
						Auftragsposition apAuftrag = auftrag.getAuftragsposition().get( api );
						customUnmarshaller.unmarshallApToObject( apAuftrag, apAuftragNode );
						auftrag.getAsk().buildPathEntries();
					}
				}
			} catch( AAWSpracheException e ) {
				throw new CustomJAXBException( e );
			}

		}
	
		return object;
	}

	/**
	 * Serializes a JAXB element to an XML String.
	 * 
	 * @param object
	 *            the JAXB Objekt to serialize
	 * @param schemaName
	 *            Schema name
	 * @param contextPath
	 *            Context Path
	 * @return response XML
	 */
	@Override
	public String serialize( Object object, String schemaName, String contextPath ) throws JAXBException, SAXException {
		JAXBContext ctx = getJAXBContext( contextPath );
		Marshaller marshaller = ctx.createMarshaller();
		// In JAXB a fragment is written without an XML declaration.
		marshaller.setProperty( Marshaller.JAXB_FRAGMENT, Boolean.TRUE );
		marshaller.setProperty( Marshaller.JAXB_ENCODING, "UTF-8" );
		setSchema( schemaName, marshaller );
		CustomMarshaller customMarshaller = new CustomMarshaller();
		// The caller must pass a JAXBElement; any other object makes this cast throw
		// ClassCastException.
		JAXBElement element = (JAXBElement)object;
		DOMResult domResult = new DOMResult();
		marshaller.marshal( element, domResult );
		Auftragsmodell am = null;
		if( element.getValue() instanceof Auftragsmodell ) {
			am = (Auftragsmodell)element.getValue();
		} else {
			if( element.getValue() != null ) {
				am = getAuftragsmodellFromService( element.getValue() );
			}
		}
		// am stays null when the value is neither an Auftragsmodell nor a wrapper that yields one,
		// and it is passed on as null.
		return customMarshaller.marshallToString( am, domResult.getNode() );
	}

	/**
	 * Collects matches in document order, checking a node before its children. A node matches when
	 * its name ends with pattern, so prefixed names such as "ns:auftragsposition" match too.
	 * Matched nodes are still searched further down.
	 */
	public static List<Node> findNode( Node node, String pattern, String root ) {
		List<Node> list = new ArrayList<Node>();
		findNodeHelp( node, pattern, root, list );
		return list;
	}

	private static void findNodeHelp( Node node, String pattern, String root, List<Node> list ) {
		String name = node.getNodeName();
		if( node.getNodeName().endsWith( pattern ) ) {
			list.add( node );
		}
		// With a root, only children named "...inhalt" act as gates; every other child is searched
		// unconditionally with the same root.
		if( root != null ) {
			name = null;
			for( int i = 0; i < node.getChildNodes().getLength(); i++ ) {
				Node child = node.getChildNodes().item( i );
				name = child.getNodeName();
				if( name.endsWith( "inhalt" ) ) {
					// Each gate element must carry xsi:type, because its value is read without a
					// null check.
					Node xsiType = child.getAttributes().getNamedItem( "xsi:type" );
					String xsiTypeValue = xsiType.getNodeValue();
					if( xsiTypeValue.contains( ":" ) ) {
						xsiTypeValue = getNameFromNameWithNamespace( xsiTypeValue );
					}
					if( xsiTypeValue.equalsIgnoreCase( root ) ) {
						findNodeHelp( node.getChildNodes().item( i ), pattern, root, list );
					}
				} else {
					findNodeHelp( node.getChildNodes().item( i ), pattern, root, list );
				}
			}
		} else {
			for( int i = 0; i < node.getChildNodes().getLength(); i++ ) {
				findNodeHelp( node.getChildNodes().item( i ), pattern, null, list );
			}
		}
	}

	/**
	 * Lazy creation under the class lock, so concurrent callers with the same path build the
	 * context only once.
	 */
	private JAXBContext getJAXBContext( String contextPath ) throws JAXBException {
		synchronized( XMLUtil.class ) {
			JAXBContext ctx = jaxbContextMap.get( contextPath );
			if( ctx == null ) {
				ctx = JAXBContext.newInstance( contextPath );
				jaxbContextMap.put( contextPath, ctx );
			}
			return ctx;
		}
	}

	private void setSchema( String schemaName, Unmarshaller unmarshaller ) throws SAXException, JAXBException {
		if( schemaName != null ) {
			final Schema schema = getSchema( schemaName );
			unmarshaller.setSchema( schema );
		}
	}

	private void setSchema( String schemaName, Marshaller marshaller ) throws SAXException, JAXBException {
		if( schemaName != null ) {
			final Schema schema = getSchema( schemaName );
			marshaller.setSchema( schema );
		}
	}

	/**
	 * The schema is loaded from the class loader as a resource. If the name is not found, a
	 * SAXException is thrown before anything is cached.
	 */
	private Schema getSchema( String schemaName ) throws SAXException {
		synchronized( XMLUtil.class ) {
			Schema schema = schemaMap.get( schemaName );
			if( schema == null ) {
				URL url = XMLUtil.class.getClassLoader().getResource( schemaName );
				if( url == null ) {
					throw new SAXException( "Can't load schema " + schemaName );
				}

				SchemaFactory schemaFactory = SchemaFactory.newInstance( XMLConstants.W3C_XML_SCHEMA_NS_URI );
				schema = schemaFactory.newSchema( url );
				schemaMap.put( schemaName, schema );
			}
			return schema;
		}
	}

	/**
	 * getMethods returns public methods in no fixed order. If several getters match, the first one
	 * that yields a non-null model wins.
	 */
	private Auftragsmodell getAuftragsmodellFromService( Object object ) throws JAXBException {
		Auftragsmodell am = null;
		final Method[] methods = object.getClass().getMethods();
		for( Method m : methods ) {
			if( m.getName().matches( PATTERN_INPUT_FUNKTION ) || m.getName().matches( PATTERN_OUTPUT_FUNKTION ) ) {
				am = extractAuftragsmodell( object, m );
				if( am != null ) {
					return am;
				}
			}
		}
		return am;
	}

	private Auftragsmodell extractAuftragsmodell( final Object object, final Method m ) throws JAXBException {
		try {
			Auftragsmodell am = null;
			// A null argument array invokes the getter with no arguments.
			Object inner = m.invoke( object, null );
			if( inner != null ) {
				Method[] outputObjectMethods = inner.getClass().getMethods();
				for( Method moo : outputObjectMethods ) {
					// The pattern contains no wildcards, so only a method named exactly
					// "getAuftragsmodell" matches.
					if( moo.getName().matches( PATTERN_GETAUFTRAGMODELL_FUNKTION ) ) {
						am = (Auftragsmodell)moo.invoke( inner, null );
						if( am != null ) {
							return am;
						}
					}
				}
			}

			return am;
		} catch( IllegalAccessException e ) {
			throw new CustomJAXBException( "Fehler beim Zugriff auf das Auftragsmodell innerhalb des Serviceobjektes.", e );
		} catch( InvocationTargetException e ) {
			throw new CustomJAXBException( "Fehler beim Zugriff auf das Auftragsmodell innerhalb des Serviceobjektes.", e );
		}
	}

	/**
	 * Converts an attribute's text to the Java type the metamodel gives it (BigDecimal, Integer,
	 * CalendarDate, Boolean); any other type keeps the text. A bad number throws
	 * NumberFormatException.
	 */
	public static Object convertType( String value, Class<?> type ) {
		// The type is compared by exact class, so a subclass or a primitive class falls through
		// and the raw string is returned. A null type also returns the string unchanged. For
		// example, "12.50" with BigDecimal gives 12.50, and "true" with Boolean gives TRUE.
		if( BigDecimal.class.equals( type ) ) {
			return DataTypeConverter.parseNumber( value );
		} else if( Integer.class.equals( type ) ) {
			return Integer.valueOf( value );
		} else if( CalendarDate.class.equals( type ) ) {
			return DataTypeConverter.parseDate( value );
		} else if( Boolean.class.equals( type ) ) {
			return DataTypeConverter.parseBoolean( value );
		}
		return value;
	}

	/**
	 * Strips everything up to the last colon: "xsi:Auftrag" gives "Auftrag", and null gives null.
	 */
	private static String getNameFromNameWithNamespace( String nwns ) {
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

}
