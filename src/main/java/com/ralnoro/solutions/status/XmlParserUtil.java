package com.ralnoro.solutions.status;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads attribute values out of an XML text, such as the metadata source definition.
 */
public class XmlParserUtil {

    /**
     * The value of {@code attribute} on every {@code element} of the document, in document order;
     * elements without the attribute are skipped.
     *
     * @throws Exception if the text is not well-formed XML
     */
    public List parseMultiple(String xml, String element, String attribute) throws Exception {
        List values = new ArrayList();
        // Null or blank text returns an empty list without parsing, so it never throws.
        if (xml == null || xml.trim().length() == 0)
            return values;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setExpandEntityReferences(false);
        // With DOCTYPE declarations disallowed, any text carrying one fails to parse and throws,
        // so no DTD or external entity is fetched.
        dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder db = dbf.newDocumentBuilder();
        // Matches the tag name at any depth, in document order.
        NodeList nodes = db.parse(new InputSource(new StringReader(xml))).getElementsByTagName(element);
        for (int i = 0; i < nodes.getLength(); i++) {
            Element e = (Element) nodes.item(i);
            // getAttribute returns "" for a missing attribute, so the check keeps absent
            // attributes out instead of adding "".
            if (e.hasAttribute(attribute))
                values.add(e.getAttribute(attribute));
        }
        return values;
    }
}
