/*
 * Serializes an event whose property value holds markup characters and parses the result as XML.
 * The check is that the Message element's text comes back unchanged, which requires serialize to
 * escape <, & and >.
 */
package com.ralnoro.services.storedprocess;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.Collections;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

public class EventTest {

    /** A property value with markup characters still gives well-formed XML that reads back as sent. */
    @Test
    public void propertyValueIsEscaped() throws Exception {
        Event event = new Event("STATUS");
        event.setProperties(Collections.singletonMap("Message", "a < b & c > d"));
        // An unescaped < or & in the serialized string would make this parse throw, so the parse
        // is part of the check.
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(event.serialize().getBytes("UTF-8")));
        assertEquals("a < b & c > d", doc.getElementsByTagName("Message").item(0).getTextContent());
    }
}
