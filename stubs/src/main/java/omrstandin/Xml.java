/*
 * Part of the metadata server stand-in (the server is outside code that no package registry
 * serves): reads and writes the XML of its requests and answers with the JDK's DOM parser.
 */
package omrstandin;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * XML helpers. Answers are written without declaration or indentation, since the client walks the
 * children of each element and takes every child for an element.
 */
final class Xml
{
    private Xml()
    {
    }

    static Document newDocument()
    {
        try
        {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The root element of the text; IllegalArgumentException when it is not well-formed XML. */
    static Element parse(String xml)
    {
        try
        {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            builder.setErrorHandler(null);
            Element root = builder.parse(new InputSource(new StringReader(xml))).getDocumentElement();
            dropBlankText(root);
            return root;
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("The XML could not be read: " + e.getMessage(), e);
        }
    }

    /** Removes the text between elements that is only line breaks and indentation. */
    private static void dropBlankText(Element e)
    {
        boolean hasElements = !children(e).isEmpty();
        for (Node n = e.getFirstChild(); n != null;)
        {
            Node next = n.getNextSibling();
            if (n instanceof Element)
            {
                dropBlankText((Element) n);
            }
            else if (hasElements && n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().trim().length() == 0)
            {
                e.removeChild(n);
            }
            else if (n.getNodeType() == Node.COMMENT_NODE)
            {
                e.removeChild(n);
            }
            n = next;
        }
    }

    /** The text, which may hold several elements or none, parsed as the children of one wrapper. */
    static Element parseWrapped(String wrapper, String xml)
    {
        return parse("<" + wrapper + ">" + (xml == null ? "" : xml) + "</" + wrapper + ">");
    }

    static String write(Node node)
    {
        try
        {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.setOutputProperty(OutputKeys.INDENT, "no");
            StringWriter w = new StringWriter();
            t.transform(new DOMSource(node), new StreamResult(w));
            return w.toString();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    static List<Element> children(Element parent)
    {
        List<Element> list = new ArrayList<Element>();
        if (parent != null)
        {
            for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            {
                if (n instanceof Element)
                {
                    list.add((Element) n);
                }
            }
        }
        return list;
    }

    /** The first child element with the name, ignoring case; null when there is none. */
    static Element child(Element parent, String name)
    {
        for (Element e : children(parent))
        {
            if (e.getTagName().equalsIgnoreCase(name))
            {
                return e;
            }
        }
        return null;
    }

    /** The text of the named child, or null. */
    static String childText(Element parent, String name)
    {
        Element e = child(parent, name);
        return e == null ? null : e.getTextContent().trim();
    }

    /** The attribute, its name compared ignoring case; null when absent. */
    static String attribute(Element e, String name)
    {
        if (e.hasAttribute(name))
        {
            return e.getAttribute(name);
        }
        for (int i = 0; i < e.getAttributes().getLength(); i++)
        {
            Node a = e.getAttributes().item(i);
            if (a.getNodeName().equalsIgnoreCase(name))
            {
                return a.getNodeValue();
            }
        }
        return null;
    }
}
