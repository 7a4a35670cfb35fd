package com.ralnoro.svcs.backup.server;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

import org.junit.Test;

/**
 * The filtered reader passes on only the portion of a document under the given element path.
 */
public class XMLFilteredStreamReaderTest {

    @Test
    public void readsOnlyTheGlobalSection() throws Exception {
        // With the XML declaration, as in the command definitions file: without it the root
        // element starts at the same character offset as the document, and the reader's filter
        // (which skips events at an offset it has already seen) never matches the root.
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><backupserver><commands><global><param name=\"user\"/><param name=\"host\"/></global>"
                + "<command name=\"purge\"><param name=\"configbase\"/></command></commands></backupserver>";
        XMLFilteredStreamReader reader = new XMLFilteredStreamReader(
                new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // The path lists element names from the root, separated by "/". The purge command's param
        // lies outside it and must not appear.
        XMLStreamReader portion = reader.filter("backupserver/commands/global");
        List<String> params = new ArrayList<String>();
        // hasNext turns false at the end of the filtered portion, not at the end of the document.
        while (portion.hasNext()) {
            if (portion.next() == XMLStreamConstants.START_ELEMENT && portion.getLocalName().equals("param")) {
                params.add(portion.getAttributeValue(null, "name"));
            }
        }
        List<String> expected = new ArrayList<String>();
        expected.add("user");
        expected.add("host");
        // Parameters come back in document order.
        assertEquals(expected, params);
    }
}
