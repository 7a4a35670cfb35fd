package com.ralnoro.apps.citation.util.sgml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.LocatorImpl;

/**
 * Builds element trees (ElementInterface) from XML documents.
 *
 * When a document is malformed an SGMLException is thrown carrying where parsing stopped and the
 * part of the tree built so far (getPartialResults()), so callers can still use what was read.
 */
public abstract class ElementFactory
{
    /**
     * Shared by all callers. Each parse creates its own parser and Builder, so no parse state
     * carries from one call to the next.
     */
    private static final ElementFactory _SAX_FACTORY = new SAXElementFactory();

    /** The factory that parses with the platform's SAX parser. */
    public static ElementFactory getSAXElementFactory()
    {
        return _SAX_FACTORY;
    }

    /** Parses the stream (not closed here) and returns the document's top element. */
    public abstract ElementInterface createTopElement(InputStream stream) throws SGMLException;

    /** Parses the file and returns the document's top element. */
    public abstract ElementInterface createTopElement(File file) throws SGMLException;

    private static final class SAXElementFactory extends ElementFactory
    {
        public ElementInterface createTopElement(InputStream stream) throws SGMLException
        {
            if (null == stream)
                throw new SGMLException(null, "no input stream", null, null, null);
            return parse(new InputSource(stream));
        }

        public ElementInterface createTopElement(File file) throws SGMLException
        {
            if (null == file)
                throw new SGMLException(null, "no file", null, null, null);
            // The file goes in as a URI so the parser opens it itself and reports it as the system
            // id in errors.
            return parse(new InputSource(file.toURI().toString()));
        }

        private ElementInterface parse(InputSource source) throws SGMLException
        {
            Builder builder = new Builder();
            try
            {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                // Not namespace aware, so localName may be empty and qName keeps prefixes as
                // written; Builder therefore uses qName.
                factory.setNamespaceAware(false);
                factory.setValidating(false);
                SAXParser parser = factory.newSAXParser();
                parser.parse(source, builder);
            }
            catch (SAXParseException e)
            {
                // The parse error carries its own position. It is copied into a LocatorImpl so the
                // exception keeps it after the parser is gone.
                LocatorImpl where = new LocatorImpl();
                where.setLineNumber(e.getLineNumber());
                where.setColumnNumber(e.getColumnNumber());
                where.setSystemId(e.getSystemId());
                // The partial tree holds the elements read so far. Elements still open at the
                // error never got their value set.
                throw new SGMLException(e, e.getMessage(), null, where, builder.getTop());
            }
            catch (SAXException e)
            {
                // Other SAX errors have no position of their own, so the builder's last known
                // position is used (null if the parser never gave a locator).
                throw new SGMLException(e, e.getMessage(), null, builder.getLocation(), builder.getTop());
            }
            catch (IOException e)
            {
                throw new SGMLException(e, e.getMessage(), null, builder.getLocation(), builder.getTop());
            }
            catch (ParserConfigurationException e)
            {
                // No parser was created, so there is neither a position nor a partial tree.
                throw new SGMLException(e, e.getMessage(), null, null, null);
            }
            return builder.getTop();
        }
    }

    /**
     * Builds the tree from SAX events. Text of an element is collected across character events;
     * whitespace-only text of an element that has children is formatting and is dropped.
     */
    private static final class Builder extends DefaultHandler
    {
        /**
         * These two lists run in parallel: index i holds an open element and the text gathered for
         * it so far. Start and end events push and pop both together.
         */
        private final List<WritableXMLElement> _stack = new ArrayList<WritableXMLElement>();
        private final List<StringBuilder> _text = new ArrayList<StringBuilder>();
        private WritableXMLElement _top;
        private Locator _locator;

        WritableXMLElement getTop()
        {
            return _top;
        }

        Locator getLocation()
        {
            // Copied because the parser's locator keeps moving after this call.
            return (null == _locator) ? null : new LocatorImpl(_locator);
        }

        public void setDocumentLocator(Locator locator)
        {
            _locator = locator;
        }

        public void startElement(String uri, String localName, String qName, Attributes attributes)
        {
            WritableXMLElement element = new WritableXMLElement(qName);
            for (int i = 0, n = attributes.getLength(); i < n; i++)
                element.addAttribute(attributes.getQName(i), attributes.getValue(i));
            // The first element becomes the root; every later one attaches to the innermost open
            // element.
            if (_stack.isEmpty())
                _top = element;
            else
                _stack.get(_stack.size() - 1).addChildElement(element);
            _stack.add(element);
            _text.add(new StringBuilder());
        }

        public void characters(char[] ch, int start, int length)
        {
            // Guards against text arriving while no element is open.
            if (!_text.isEmpty())
                _text.get(_text.size() - 1).append(ch, start, length);
        }

        public void endElement(String uri, String localName, String qName)
        {
            WritableXMLElement element = _stack.remove(_stack.size() - 1);
            String text = _text.remove(_text.size() - 1).toString();
            // For example, "<a>\n  <b>x</b>\n</a>" gives a the value "" and b the value "x";
            // whitespace in a leaf is kept. Text split by children is joined: "<a>x<b/>y</a>"
            // gives "xy".
            if (element.hasChildren() && 0 == text.trim().length())
                text = "";
            // Runs after the children were attached; setValue still puts the text node first, and
            // "" adds none.
            element.setValue(text);
        }

        /** Keeps the parser from fetching external DTDs named by the document. */
        public InputSource resolveEntity(String publicId, String systemId)
        {
            // Every external entity, not only the DTD, resolves to empty text.
            return new InputSource(new java.io.StringReader(""));
        }
    }
}
