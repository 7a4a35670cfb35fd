/*
 * Checks that createUpdateXMLSimple escapes a double quote and an ampersand in an attribute value.
 * The output is parsed back with the default DOM parser, so a string that is not well formed
 * throws, and a changed value fails the assertion.
 */
package com.ralnoro.metadata.remote;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

public class MdOMIUtilImplTest
{
    /** A value holding a double quote and an ampersand reaches the server unchanged. */
    @Test
    public void updateXMLEscapesValues() throws Exception
    {
        // Names and values are parallel lists, so the single Password attribute gets the single
        // value.
        String xml = new MdFactoryImpl(false).getOMIUtil().createUpdateXMLSimple("Login", "A5.1",
                Arrays.asList("Password"), Arrays.asList("a\"b & c"));
        Element login = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
        assertEquals("a\"b & c", login.getAttribute("Password"));
    }
}
