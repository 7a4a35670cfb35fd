/*
 * Round-trips a SOAP element attribute holding quotes, an ampersand and angle brackets through
 * convertSOAPToString and convertStringToDocument. It also checks that parseXML reports element
 * text without loading the DTD named in a DOCTYPE.
 */
package com.ralnoro.services.util;

import static org.junit.Assert.assertEquals;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFactory;

import org.junit.Test;
import org.w3c.dom.Document;

public class XMLUtilTest {

    @Test
    public void soapAttributeWithMarkupCharactersParsesBack() throws Exception {
        SOAPElement element = SOAPFactory.newInstance().createElement("item");
        element.addAttribute(SOAPFactory.newInstance().createName("label"), "a \"b\" & <c>");
        // The string must escape the quotes, & and < for the parse to succeed and give back the
        // original attribute value.
        Document doc = XMLUtil.convertStringToDocument(XMLUtil.convertSOAPToString(element));
        assertEquals("a \"b\" & <c>", doc.getDocumentElement().getAttribute("label"));
    }

    @Test
    public void externalDtdIsNotLoaded() throws Exception {
        final StringBuffer text = new StringBuffer();
        // The DTD path names a file that does not exist, so a parser that fetched it would fail
        // instead of delivering the text "value".
        XMLUtil.parseXML("<!DOCTYPE item SYSTEM \"file:///nonexistent/sample.dtd\"><item>value</item>",
            new org.xml.sax.helpers.DefaultHandler() {
                public void characters(char[] ch, int start, int length) {
                    text.append(ch, start, length);
                }
            });
        assertEquals("value", text.toString());
    }
}
