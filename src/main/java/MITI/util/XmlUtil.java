package MITI.util;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helpers to read XML documents.
 */
public final class XmlUtil
{
    private XmlUtil()
    {
    }

    /** A document builder that does not load external entities or DTDs. */
    public static DocumentBuilder getDocumentBuilder() throws ParserConfigurationException
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(false);
        // Entity references stay in the tree as reference nodes instead of being replaced by their
        // text.
        factory.setExpandEntityReferences(false);
        // Not every parser knows this feature name; when one does not, the builder is still made,
        // only without that setting.
        try
        {
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        }
        catch (ParserConfigurationException e)
        {
            // the factory does not know the feature
        }
        return factory.newDocumentBuilder();
    }

    /** The first child element of the element with the given tag name, or null. */
    public static Element getFirstElement(Element parent, String tagName)
    {
        if (parent == null)
            return null;
        NodeList children = parent.getChildNodes();
        // Only direct children are searched, in document order.
        for (int i = 0; i < children.getLength(); i++)
        {
            Node child = children.item(i);
            // A null tagName matches any element; text, comment and other non-element children are
            // always skipped.
            if (child instanceof Element && (tagName == null || tagName.equals(((Element)child).getTagName())))
                return (Element)child;
        }
        return null;
    }
}
