/*
 * Checks that convertSOAPToString escapes < and & in element text as &lt; and &amp;, and writes
 * the element with nothing before or after it.
 */
package com.ralnoro.services.events.broker.util;

import static org.junit.Assert.assertEquals;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFactory;

import org.junit.Test;

public class XMLUtilTest {

    @Test
    public void escapesMarkupCharactersInElementText() throws Exception {
        SOAPElement element = SOAPFactory.newInstance().createElement("Note");
        element.addTextNode("a < b & c");
        assertEquals("<Note>a &lt; b &amp; c</Note>", XMLUtil.convertSOAPToString(element));
    }
}
