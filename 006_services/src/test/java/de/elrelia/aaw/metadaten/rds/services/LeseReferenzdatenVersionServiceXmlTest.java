/*
 * Round-trips a version service object through JAXB. The test fills an output with current and
 * next version, an update time and a result flag, and places it in a service object. It marshals
 * that object to a string through the ObjectFactory element, then unmarshals the string and
 * compares every field with the values it set. The JAXB context is built from the package name of
 * the ObjectFactory.
 */
package de.elrelia.aaw.metadaten.rds.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.domainlanguage.time.TimePoint;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.Test;

/**
 * The version service types to and from XML with their ObjectFactory.
 */
public class LeseReferenzdatenVersionServiceXmlTest {

    @Test
    public void outputWrittenAndReadBack() throws Exception {
        LeseReferenzdatenVersionOutput output = new LeseReferenzdatenVersionOutput();
        output.setCurrentVersion("1");
        output.setNextVersion("2");
        // The time is parsed in the default time zone; the text check below passes only if
        // marshalling prints the same wall-clock text, with no fraction and no zone offset before
        // the closing tag.
        output.setUpdateAt(TimePoint.parseFrom("2026-12-17T10:15:30", "yyyy-MM-dd'T'HH:mm:ss", java.util.TimeZone.getDefault()));
        output.setResult(Boolean.TRUE);
        LeseReferenzdatenVersionService service = new LeseReferenzdatenVersionService();
        service.setLeseReferenzdatenVersionOutput(output);

        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class.getPackage().getName());
        StringWriter xml = new StringWriter();
        // The object is marshalled inside the factory's JAXBElement, so unmarshalling also returns
        // a JAXBElement whose value must be cast back to the service.
        context.createMarshaller().marshal(new ObjectFactory().createLeseReferenzdatenVersionService(service), xml);
        assertTrue(xml.toString(), xml.toString().contains("updateAt>2026-12-17T10:15:30</"));

        JAXBElement<?> read = (JAXBElement<?>) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        LeseReferenzdatenVersionOutput back = ((LeseReferenzdatenVersionService) read.getValue()).getLeseReferenzdatenVersionOutput();
        assertEquals("1", back.getCurrentVersion());
        assertEquals("2", back.getNextVersion());
        // Compares TimePoint values rather than text, so the parsed-back instant must equal the
        // original one.
        assertEquals(output.getUpdateAt(), back.getUpdateAt());
        assertEquals(Boolean.TRUE, back.isResult());
    }
}
