/*
 * Parses logger XML with escaped characters through LoggerPropertiesEditorHandler as a SAX handler
 * that writes to a string. It then reparses the output with DOM and checks that the attribute and
 * text come back unchanged, which holds only if the handler escapes them again. It also checks
 * that RootLoggingContext is not written.
 */
package com.ralnoro.tools.webappconfig.tasks;

import static org.junit.Assert.assertEquals;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class LoggerPropertiesEditorHandlerTest {

    @Test
    public void markupInValuesAndTextIsWrittenEscaped() throws Exception {
        String in = "<LoggerProperties><Logger name=\"Sales &amp; &quot;Stock&quot;\">"
                + "a &lt; b &amp; c</Logger><RootLoggingContext><Level/></RootLoggingContext>"
                + "</LoggerProperties>";
        StringWriter out = new StringWriter();
        // The handler writes through this buffer, so it is flushed before out is read.
        BufferedWriter writer = new BufferedWriter(out);
        LoggerPropertiesEditorHandler handler = new LoggerPropertiesEditorHandler(null);
        handler.setWriter(writer);
        SAXParserFactory f = SAXParserFactory.newInstance();
        f.setNamespaceAware(true);
        f.newSAXParser().parse(new ByteArrayInputStream(in.getBytes(StandardCharsets.UTF_8)), handler);
        writer.flush();

        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(out.toString()))).getDocumentElement();
        Element logger = (Element) root.getElementsByTagName("Logger").item(0);
        assertEquals("Sales & \"Stock\"", logger.getAttribute("name"));
        // trim() ignores any whitespace the handler writes around the text.
        assertEquals("a < b & c", logger.getTextContent().trim());
        assertEquals(0, root.getElementsByTagName("RootLoggingContext").getLength());
    }
}
