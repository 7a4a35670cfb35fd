/*
 * Feeds an event document through EventManager's inner SAX content handler and checks the header
 * property it collects. The parser is namespace-aware, so property keys are the namespace URI, a
 * colon, and the local name.
 */
package com.ralnoro.services.events.broker;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

import com.ralnoro.services.events.broker.util.EventContainer;

public class EventManagerTest {

    @Test
    public void keepsTheWholePropertyValueAroundAnEntityReference() throws Exception {
        EventManager manager = new EventManager(new EventContainer(10, null, null));
        EventManager.myContentHandler handler = manager.new myContentHandler(null, false);
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        String ns = "http://www.ralnoro.com/xml/namespace/services.events-1.1";
        // SAX parsers may deliver the text around &amp; in several characters calls, so the
        // handler must join the pieces into the whole value.
        String event = "<e:Event xmlns:e=\"" + ns + "\" e:name=\"Order\"><e:Header><e:Version>1.0</e:Version>"
                + "<e:Properties><e:Customer>Smith &amp; Sons</e:Customer></e:Properties></e:Header>"
                + "<e:Body>x</e:Body></e:Event>";
        factory.newSAXParser().parse(new InputSource(new StringReader(event)), handler);
        // The key for Customer is ns + ":Customer", and the entity comes back as a plain "&".
        assertEquals("Smith & Sons", handler.getProperties().get(ns + ":Customer"));
    }
}
