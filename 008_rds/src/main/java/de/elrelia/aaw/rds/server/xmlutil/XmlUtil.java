package de.elrelia.aaw.rds.server.xmlutil;

import de.elrelia.aaw.rds.dao.util.RefServiceUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.log4j.Logger;

public class XmlUtil {
    private final static Logger LOGGER = Logger.getLogger(XmlUtil.class);

    /**
     * Diese Methode erzeugt aus einem Object das gemappt wurde eine XML-Datei
     * mit den eingetragenenen Werten.
     * 
     * @param object
     * @param xmlFile
     * @return File Objekt, das auf die XML-Datei zeigt.
     */
	public static <T> File createXmlFile(T object, String xmlFile)
    {
        try
		{
        	File fileName = new File(xmlFile);
        	// The context is built from the runtime class, so the object must carry JAXB
        	// annotations.
        	JAXBContext context = JAXBContext.newInstance(object.getClass());
            Marshaller m = context.createMarshaller();
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            m.marshal(object, fileName);
            return fileName;
		} catch (JAXBException e)
		{
			// Errors are only logged; callers must deal with a null result.
			LOGGER.error("Fehler beim Erzeugen der XML-Datei "+ xmlFile +": " + e.getMessage());
		}
        return null;
    }

    /**
     * Diese Methode liest aus einer XML-Datei die zur&uuml;ck gemappten Daten
     * aus und gibt eine UrlManager Objekt zur&uuml;ck.
     * 
     * @param xmlFile
     * @return das gelesene Objekt oder null bei einem Fehler
     */
    @SuppressWarnings("unchecked")
	public static <T> T readXmlFile(String xmlFile)
    {
    	T javaObject = null;
        try
		{
            // Built from the package, so only types registered in ObjectFactory can be read.
            JAXBContext jc = JAXBContext.newInstance(RefServiceUtil.CONTEXT);
		    Unmarshaller u = jc.createUnmarshaller();
		    File file = new File(xmlFile);
		    if(null != file && file.exists()){
		    	// DTDs und externe Entities beim Parsen nicht zulassen
		    	XMLInputFactory xif = XMLInputFactory.newFactory();
		    	xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		    	xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		    	JAXBElement<T> object;
		    	// The file stream is opened here and closed even when unmarshal throws; closing the
		    	// XMLStreamReader alone does not close it.
		    	try (InputStream in = new FileInputStream(file)) {
		    		XMLStreamReader reader = xif.createXMLStreamReader(in);
		    		// The cast is unchecked; a wrong T only fails where the result is used.
		    		object = (JAXBElement<T>) u.unmarshal(reader);
		    	}
		    	javaObject = object.getValue();
		    }else{
		    	// A missing file is not caught here and reaches the caller, unlike parse errors,
		    	// which lead to null.
		    	throw new IllegalArgumentException("Datei " + xmlFile  + " existiert nicht!");
		    }
		} catch (JAXBException | XMLStreamException | IOException e)
		{
			LOGGER.error("Fehler beim Lesen der XML-Datei "+ xmlFile +": " + e.getMessage());
		}
        return javaObject;
    }
}
