package com.ralnoro.services.webdav;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.jackrabbit.webdav.property.DavProperty;
import org.jdom2.input.DOMBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A utility class that provides XML related functionality
 * 
 *
 */
@SASScope
public class XMLUtil {
    
    private static final String NODE = "node";
    
    /** The XML version string */
    public static final String XML_VERSION = "1.0";
    /** The UTF-8 encoding type */
    public static final String CHARSET_ENCODING_UTF8 = "utf-8";
    /** The XML document encoding */
    public static final String CHARSET_ENCODING = CHARSET_ENCODING_UTF8;
    
    /* compiling this XML declaration RegEx once instead of multiple times, as many times as this method is called */
    private static final String REGEX_XML_DECLARATION = "<\\?xml[^>]*>\\s?";
    private static final Pattern REGEX_PATTERN_XML_DECLARATION = Pattern.compile(REGEX_XML_DECLARATION);

    public static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
    public static final String W3C_XML_SCHEMAINSTANCE = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String JAXP_PROPERTY_SCHEMALANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
    public static final String JAXP_PROPERTY_SCHEMASOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource";
    
    // Lazily created, shared document builder
    private static DocumentBuilder docBuilder = null;


    /**
     * Hidden constructor. This class only has static methods.
     */
    private XMLUtil() {
    }
    
    /**
     * Applies the XSL transformation specified in the xsl String to the XML
     * specified in the input String without transformationParameters.
     * 
     * @param input the input XML
     * @param xsl the XSL transformation
     * @return a String representing the result of the transformation
     * @throws TransformerConfigurationException if the TransformerFactory creation failed
     * @throws TransformerException if an unrecoverable errors during the course
     *             of the transformation
     * @throws IllegalArgumentException if <code>input</code> or
     *             <code>xsl</code> is <code>null</code>
     */
    public static final String applyXSL(final String input, final String xsl)
            throws TransformerConfigurationException, TransformerException, IllegalArgumentException {
        // A null map means no parameters are set.
        return applyXSL(input, xsl, null);
    }

    /**
     * Applies the XSL transformation specified in the xsl String to the XML
     * specified in the input String with the specified transformationParameters.
     * 
     * @param input the input XML
     * @param xsl the XSL transformation
     * @param transformationParameters additional parameters to be set on
     *            the transformer before it transforms.
     * @return a String representing the result of the transformation
     * @throws TransformerConfigurationException if the TransformerFactory creation failed
     * @throws TransformerException if an unrecoverable errors during the course
     *             of the transformation
     * @throws IllegalArgumentException if <code>input</code> or
     *             <code>xsl</code> is <code>null</code>
     */
    public static final String applyXSL(final String input,
                                        final String xsl,
                                        final Map transformationParameters)
                                        throws TransformerConfigurationException, TransformerException, IllegalArgumentException {
        if (input == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullParameterMsg("input"));
        }
        if (xsl == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullParameterMsg("xsl"));
        }

        // The input length is only a starting size for the output buffer.
        StringWriter result = new StringWriter(input.length());

        // Every call creates its factory, sets parameters and transforms one at a time under this
        // lock. The lock object is the interned "1.0" literal, so any other code that synchronizes
        // on the same literal shares this lock.
        synchronized (XML_VERSION) {
            TransformerFactory tFactory = TransformerFactoryFactory.newFactory();

            Transformer transformer = tFactory.newTransformer(new StreamSource(new StringReader(xsl)));

            // add parameters to transformer 
            if (transformationParameters != null && transformationParameters.size() > 0) {
                // Keys must be Strings; any other key type fails the cast with ClassCastException.
                Iterator iter = transformationParameters.entrySet().iterator();
                Map.Entry mapEntry = null;
                while (iter.hasNext()) {
                    mapEntry = (Map.Entry) iter.next();
                    transformer.setParameter((String) mapEntry.getKey(), mapEntry.getValue());
                }
            }

            transformer.transform(new StreamSource(new StringReader(input)), new StreamResult(result));
        }

        return result.toString();
    }
    
    public static final String convertNodeToString(final Node node) throws IllegalArgumentException {
        if (node == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullMsg());
        }
        
        // Passes false, so the output keeps the XML declaration.
        return convertNodeToString(node, false);
    }

    /**
     * Converts the passed Node to a String
     * 
     * @param node
     *            the Node
     * @param outputFormatProperties the Properties for the transformation/output format configuration
     * @return the resulting String
     * @throws IllegalArgumentException
     *             if <code>node</code> is <code>null</code>
     * @see Transformer
     */
    public static final String convertNodeToString(final Node node, final Properties outputFormatProperties)
                                                 throws IllegalArgumentException {
        
        if (node == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullParameterMsg("node"));
        }
        
        String string = null;
        Exception ex = null;
        try {
            DOMSource domSource = new DOMSource(node);
            StringWriter stringWriter = new StringWriter();
            StreamResult streamResult = new StreamResult(stringWriter);

            TransformerFactory transformerFactory = TransformerFactoryFactory.newFactory();
            // With no stylesheet this is the identity transformer, which copies the node unchanged
            // into the writer.
            Transformer transformer = transformerFactory.newTransformer();
            // Consider configuring a specific output format via the properties, if given.
            if (outputFormatProperties != null && outputFormatProperties.size() > 0) {
                // With null or empty properties the transformer keeps its default output, which
                // includes the XML declaration.
                transformer.setOutputProperties(outputFormatProperties);
            }
            transformer.transform(domSource, streamResult);

            string = stringWriter.toString();
        } catch (TransformerConfigurationException e) {
            ex = e;
        } catch (TransformerException e) {
            ex = e;
        } finally {
            // Any transformer failure is rethrown as IllegalArgumentException carrying only its
            // localized message.
            if (ex != null) {
                throw new IllegalArgumentException(ex.getLocalizedMessage());
            }
        }

        return string;
    }
    
    /**
     * Converts the passed Node to a String
     * 
     * @param node
     *            the Node
     * @param isOmitXMLDeclarationInOutput select whether or not the transformation/output includes the XML declaration
     * @return the resulting String
     * @throws IllegalArgumentException
     *             if <code>node</code> is <code>null</code>
     * @see Transformer
     */
    public static final String convertNodeToString(final Node node, final boolean isOmitXMLDeclarationInOutput)
                                                 throws IllegalArgumentException {

        if (node == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullParameterMsg("node"));
        }
        
        Properties outputFormatProperties = new Properties();
        if (isOmitXMLDeclarationInOutput) {
            outputFormatProperties.put(OutputKeys.OMIT_XML_DECLARATION, "yes");
        }
        
        return convertNodeToString(node, outputFormatProperties);
    }

    /**
     * Converts the passed String to a XML document (using a DocumentBuilder)
     * 
     * @param string
     *            the String
     * 
     * @return the resulting XML document
     * @throws IllegalArgumentException
     *             if <code>string</code> is <code>null</code> or parsing
     *             <code>string</code> fails
     */
    public static final Document convertStringToDocument(final String string) throws IllegalArgumentException {
      
        if (string == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullMsg());
        }
        
        Document document = null;
        // The reader is closed after parsing, even when parsing throws.
        try (StringReader stringReader = new StringReader(string)) {
            InputSource inputSource = new InputSource(stringReader);
            document = convertInputSourceToDocument(inputSource);
        }
        return document;
    }
    
    public static final Document convertStreamToDocument(final InputStream stream) throws IllegalArgumentException {
        
        if (stream == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullMsg());
        }
        
        // The stream is not closed here; the caller keeps ownership of it.
        InputSource inputSource = new InputSource(stream);
        return convertInputSourceToDocument(inputSource);
    }

    
    /**
     * Converts the passed InputSource to a XML document (using a DocumentBuilder)
     * 
     * @param inputSource
     *            the InputSource
     * 
     * @return the resulting XML document
     * @throws IllegalArgumentException
     *             if <code>inputSource</code> is <code>null</code> or parsing
     *             <code>inputSource</code> fails
     */
    public static final Document convertInputSourceToDocument(final InputSource inputSource) throws IllegalArgumentException {
      
        if (inputSource == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullMsg());
        }
        
        Document document = null;
        Exception ex = null;
        try {
            // Each call makes a new factory and builder, separate from the shared builder returned
            // by newBuilder.
            DocumentBuilderFactory documentBuilderFactory = TransformerFactoryFactory.newDocumentBuilderFactory();
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            document = documentBuilder.parse(inputSource);
        }
        catch (ParserConfigurationException e) {
            ex = e;
        }
        catch (SAXException e) {
            ex = e;
        }
        catch (IOException e) {
            ex = e;
        }
        finally {
            if (ex != null) {
                
                String exceptionMsg = ex.getMessage();
                // The message names the parse cause when it has a text and falls back to a fixed
                // text otherwise. In both cases only the text is carried over, not the exception.
                String msg = exceptionMsg != null ? 
                        Message.format(RB.getResources(), "XMLUtil.unableToCreateInitDataDocumentBecause.ex.fmt.txt", exceptionMsg) :
                        RB.getStringResource("XMLUtil.unableToCreateInitDataDocument.ex.txt");
                        
                throw new IllegalArgumentException(msg);
            }
        }
        return document;
    }
    /**
     * Uses the printer below instead of a Transformer; namespace declarations are written only
     * where a prefix is not yet in scope.
     */
    public static String node2String(final Node node) throws IllegalArgumentException {
      
        if (node == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullMsg());
        }
        StringBuilder pw = new StringBuilder();
        print(node, null, pw);
        String value = pw.toString();
        
        return value;
    }
    
    /**
     * Print the specified node, recursively.
     * 
     * @param node the node to print
     * @param namespaceStack the enclosing namespace scope, may be <code>null</code>
     * @param sbuilder the output buffer
     */
    private static void print(Node node, NamespaceRegistry namespaceStack, StringBuilder sbuilder) {
        if (node == null) {
            return;
        }

        // is there anything to do?
        boolean hasChildren = false;
        int type = node.getNodeType();
        switch (type) {
        // print document
        case Node.DOCUMENT_NODE: {
            // A fixed declaration without an encoding is written, whatever the source document
            // declared.
            sbuilder.append("<?xml version=\"1.0\"?>\n");
            NodeList children = node.getChildNodes();
            if (children != null) {
                int numChildren = children.getLength();
                for (int i = 0; i < numChildren; i++) {
                    print(children.item(i), namespaceStack, sbuilder);
                }
            }
            break;
        }

        // print element with attributes
        case Node.ELEMENT_NODE: {
            // create namespace stack or enter new scope
            namespaceStack = new NamespaceRegistry(namespaceStack);
            // Each element opens a new namespace scope chained to its parent's, so declarations
            // made here are visible only to this element and its descendants. The qualified name,
            // including any prefix, is printed.
            sbuilder.append('<' + node.getNodeName());
            String elPrefix = node.getPrefix();
            String elNamespaceURI = node.getNamespaceURI();
            if (elPrefix != null && elNamespaceURI != null) {
                boolean prefixIsDeclared = false;
                try {
                    String namespaceURI = namespaceStack.lookup(elPrefix);
                    // A prefix already bound to a different URI counts as undeclared and is
                    // declared again here.
                    if (elNamespaceURI.equals(namespaceURI)) {
                        prefixIsDeclared = true;
                    }
                } catch (IllegalArgumentException e) {
                    // Prefix is undeclared, declare it by printing the namespace declaration 
                }
                if (!prefixIsDeclared) {
                    printNamespaceDecl(node, namespaceStack, sbuilder);
                }
            }

            // print attributes
            NamedNodeMap attrs = node.getAttributes();
            // A node with no attribute map yields length 0, so the loop is skipped.
            int len = (attrs != null) ? attrs.getLength() : 0;
            for (int i = 0; i < len; i++) {
                Attr attr = (Attr) attrs.item(i);
                
                // Print this node
                sbuilder.append(' ' + attr.getNodeName() + "=\"" + normalize(attr.getValue()) + '"');
                
                // Print namespace declarations
                String attrPrefix = attr.getPrefix();
                // The attribute is printed before its namespace declaration; the order of
                // attributes within a start tag has no meaning in XML.
                String attrNamespaceURI = attr.getNamespaceURI();
                if (attrPrefix != null && attrNamespaceURI != null) {
                    boolean prefixIsDeclared = false;
                    try {
                        String namespaceURI = namespaceStack.lookup(attrPrefix);
                        if (attrNamespaceURI.equals(namespaceURI)) {
                            prefixIsDeclared = true;
                        }
                    } catch (IllegalArgumentException e) {
                        // Prefix is undeclared, declare it by printing the namespace declaration 
                    }
                    if (!prefixIsDeclared) {
                        printNamespaceDecl(attr, namespaceStack, sbuilder);
                    }
                }
            }

            // print children
            NodeList children = node.getChildNodes();
            // The start tag is closed with '>' only when there are children. Otherwise it is
            // closed as "/>" below, and no end tag is written.
            if (children != null) {
                int numChildren = children.getLength();
                // determine if we have children
                hasChildren = numChildren > 0;
                // close element start tag.
                if (hasChildren) {
                    sbuilder.append('>');
                }
                for (int i = 0; i < numChildren; i++) {
                    print(children.item(i), namespaceStack, sbuilder);
                }
            } else {
                // determine if we have children
                hasChildren = false;
            }

            // no children
            if (!hasChildren) {
                // close Element tag
                sbuilder.append("/>");
            }
            break;
        }

        // handle entity reference nodes
        case Node.ENTITY_REFERENCE_NODE: {
            sbuilder.append('&');
            sbuilder.append(node.getNodeName());
            sbuilder.append(';');
            break;
        }

        // print cdata sections
        case Node.CDATA_SECTION_NODE: {
            sbuilder.append("<![CDATA[");
            sbuilder.append(node.getNodeValue());
            sbuilder.append("]]>");
            break;
        }

        // print text
        case Node.TEXT_NODE: {
            // Text is escaped through normalize, but CDATA and comment contents are copied
            // unchanged.
            sbuilder.append(normalize(node.getNodeValue()));
            break;
        }

        // print processing instruction
        case Node.PROCESSING_INSTRUCTION_NODE: {
            sbuilder.append("<?");
            sbuilder.append(node.getNodeName());
            String data = node.getNodeValue();
            if (data != null && data.length() > 0) {
                sbuilder.append(' ');
                sbuilder.append(data);
            }
            sbuilder.append("?>\n");
            break;
        }

        case Node.COMMENT_NODE: {
            sbuilder.append("<!--");
            sbuilder.append(node.getNodeValue());
            sbuilder.append("-->");
            break;
        }
    }

    // print ending element tag (if necessary)
    if (type == Node.ELEMENT_NODE) {
        // close element
        if (hasChildren) {
            // The end tag is written after the switch, and only for elements whose start tag was
            // closed with '>'.
            sbuilder.append("</");
            sbuilder.append(node.getNodeName());
            sbuilder.append('>');
        }
    }
    }
    
    public static String getAttributeNS(Element element,
            String namespaceURI,
            String localPart)
        {
        if (element == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullParameterMsg("element"));
        }
        Attr attr = element.getAttributeNodeNS(namespaceURI, localPart);
        // Returns null when the attribute is absent. printNamespaceDecl relies on that null to
        // tell absence from an empty value.
        return attr != null ? attr.getValue() : null;
    }
    
    private static void printNamespaceDecl(Node node, NamespaceRegistry namespaceStack, StringBuilder sbuilder) throws IllegalArgumentException {
        
        if (node == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullParameterMsg("node"));
        }
        
        Element element = null;
        switch (node.getNodeType()) {
        // print element and namespace
        case Node.ELEMENT_NODE:
            element = (Element) node;
            printNamespaceDecl(element, node, namespaceStack, sbuilder);
            break;

        // print attribute and namespace
        case Node.ATTRIBUTE_NODE:
            Attr attrib = (Attr) node;
            // For an attribute, the owner element is used so the xmlns check looks at the element
            // that carries the attribute.
            element = attrib.getOwnerElement();
            printNamespaceDecl(element, node, namespaceStack, sbuilder);
            break;

        // Other node types print and register nothing.
        default:
            break;
        }
    }
    
    private static void printNamespaceDecl(Element owner, Node node, NamespaceRegistry namespaceStack, StringBuilder sbuilder) throws IllegalArgumentException
        {
        
        if (node == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullParameterMsg("node"));
        }
        
        String namespaceURI = node.getNamespaceURI();
        String prefix = node.getPrefix();
        // Two cases. When the node is itself an xmlns:prefix attribute, its local name and value
        // are the mapping, and nothing is printed here because the attribute loop prints it.
        // Otherwise a declaration is printed only if the owner element has no xmlns attribute for
        // that prefix, since the loop prints that one. Both call sites pass only nodes with a
        // non-null prefix and namespace URI, which these equals calls require.
        if (namespaceURI.equals("http://www.w3.org/2000/xmlns/")
                && prefix.equals("xmlns")) {
                    prefix = node.getLocalName();
                    namespaceURI = node.getNodeValue();
                } else {
                    // Avoid printing mapping that would subsequently be 
                    // overridden by another attribute
                    if (getAttributeNS(owner, "http://www.w3.org/2000/xmlns/", prefix)
                            == null)
                        sbuilder.append(" xmlns:" + prefix + "=\"" + namespaceURI + '"');
                }
    
        // The mapping is registered in the current element's scope in both cases, so descendants
        // using the same prefix and URI find it and do not print it again.
        namespaceStack.register(prefix, namespaceURI);
    }
       
    /**
     * Normalizes the given string by escaping markup characters and
     * converting line feeds to the platform line separator.
     * 
     * @param s the string to normalize
     * @return normalized string
     */
    public static String normalize(final String s) {
        // The separator is read on every call inside doPrivileged, so the lookup runs with this
        // class's own permissions when a security manager is present.
        String lineSeparator = AccessController.doPrivileged(new GetPropertyAction("line.separator"));
        // A null string is treated as empty and gives "". Only <, >, & and " are escaped; a single
        // quote is copied unchanged.
        int strlen = (s != null) ? s.length() : 0;
        // About 10% extra room for escapes: a 100-char input starts with capacity 110.
        StringBuilder str = new StringBuilder(strlen + strlen / 10);

        for (int i = 0; i < strlen; i++) {
            char ch = s.charAt(i);
            switch (ch) {
            case '<':
                str.append("&lt;");
                break;
            case '>':
                str.append("&gt;");
                break;
            case '&':
                str.append("&amp;");
                break;
            case '"':
                str.append("&quot;");
                break;
            case '\n':
                // This keeps an existing "\r\n" from being doubled; any other '\n' becomes the
                // platform separator. With separator "\r\n", "a\nb" becomes "a\r\nb" and "a\r\nb"
                // stays "a\r\nb". When i > 0 the buffer is never empty, because every earlier
                // character appended at least one char.
                if (i > 0) {
                    // a \n directly after \r is kept as is
                    char lastChar = str.charAt(str.length() - 1);
                    if (lastChar == 0xD)
                        str.append('\n');
                    else
                        str.append(lineSeparator);
                } else {
                    str.append(lineSeparator);
                }
                break;
            default:
                str.append(ch);
                break;
            }
        }
        return str.toString();
    }


    /**
     * Strip XML declaration from an xml String if it exists.
     *
     * @param xml the input XML
     * @return the input XML without the XML declaration
     */
    public static final String stripXMLDeclaration(final String xml) {
        String value = xml;
        if (xml != null && REGEX_XML_DECLARATION != null) {
            // Only the first match is removed, wherever it occurs. The match runs from "<?xml"
            // to the first '>' after it, and takes one following whitespace character if present.
            value = REGEX_PATTERN_XML_DECLARATION.matcher(xml).replaceFirst("");
        }
        return value;
    }
    
    private static final String getInvalidArgumentNullMsg() {
        return RB.getStringResource("IllegalArgument.null.ex.txt");
    }
    
    private static final String getInvalidArgumentNullParameterMsg(final Object nullParameterName) {
        return Message.format(RB.getResources(),"IllegalArgument.null.ex.fmt.txt", nullParameterName);
    }

	/**
     * Return an instance of a document builder for parsing in documents
     * @return the shared document builder
     * @throws ParserConfigurationException
     */
    public static DocumentBuilder newBuilder() throws ParserConfigurationException 
    {

		// The builder is created once on first use and reused by every later call. Namespace
		// awareness is needed for namespace-qualified nodes.
		if (docBuilder == null) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setValidating(false);
            // need to specify name spaces
            factory.setNamespaceAware(true);
            docBuilder = factory.newDocumentBuilder();
		}
        return docBuilder;
    }
    
    /**
     * Returns a new XML document node of type Document.
     * @return a new empty document
     * @throws ParserConfigurationException
     */
    public static Document newDocument() throws ParserConfigurationException 
    {
        // Each call returns a fresh empty document, used here as the owner for toXml.
        return newBuilder().newDocument();
    }
    
    public static List<String> getDavPropertyHrefs(final DavProperty<?> davProperty) throws ParserConfigurationException 
    {
        return getHrefs(davProperty.toXml(newDocument()));
    }
    
    private static List<String> getHrefs(final Element element) 
    {
        List<String> list = Collections.synchronizedList(new ArrayList<String>());
        // All DAV:href descendants are collected, not only direct children; an empty href is
        // skipped.
        NodeList hrefNodes = getElementsByTagNameNS(element, "href", "DAV:");
        if (hrefNodes != null) {
            for (int i = 0; i < hrefNodes.getLength(); i++) {
                Node hrefNode = hrefNodes.item(i);
                String href = getTextValue(hrefNode);
                if (href != null && href.length() > 0) {
                    list.add(href);
                }
            }
        }
        return list;
    }
    
    /**
     * Helper class to implement <code>NodeList</code>
     */
    static class NodeListImpl implements NodeList {
        private List<Element> list;

        NodeListImpl(List<Element> list) {
            this.list = list;
        }

        public Node item(int index) {
            // An index outside 0 to getLength()-1 throws IndexOutOfBoundsException from the list.
            return (Node) list.get(index);
        }

        public int getLength() {
            return list.size();
        }
    }
    
    /**
     * Return a <code>NodeList</code> of all of the elements with a given tag name and namespace contained in the
     * subtree whose root is <code>node</code>. Falls back to a recursive search when the DOM
     * implementation does not support <code>getElementsByTagNameNS()</code>. Returns
     * <code>null</code> if <code>node</code> is <code>null</code> rather than throwing an Exception.
     * 
     * @param node
     *            the subtree
     * @param tagName
     *            the local name of the tag
     * @param namespace
     *            the namespace of the tag
     * @return a NodeList of all of the elements
     * @exception IllegalArgumentException
     *                if <code>node</code> is not an Element or Document node
     * 
     */
    public static NodeList getElementsByTagNameNS(final Node node,
                                                  final String tagName,
                                                  final String namespace) {

        NodeList list = null;

        if (node == null)
            return list;

        // A null node has already returned null; any node other than a Document or an Element is
        // rejected.
        if (!(node instanceof Document) && !(node instanceof Element))
            throw new IllegalArgumentException(
                                               "The node parameter must be an Element or a Document node");

        try {
            if (node instanceof Document) {
                list = ((Document) node).getElementsByTagNameNS(namespace, tagName);
            } else {
                list = ((Element) node).getElementsByTagNameNS(namespace, tagName);
            }
        } catch (NoSuchMethodError e) {
            // method not supported, use recursive method this this class
            List<Element> synchronizedList = Collections.synchronizedList(new ArrayList<Element>());
            // The fallback returns a snapshot list rather than a live NodeList, and it stops
            // descending at each match.
            getChildElementsByTagNameNS(synchronizedList, node, tagName, namespace);
            list = new NodeListImpl(synchronizedList);
        }

        return list;
    }

    /**
     * Depth first Recursive fail safe mechanism of finding all children Elements which satisfy the given namespace
     * criteria.
     * 
     * @param list
     *            the cumulative result list
     * @param node
     *            the current node
     * @param tagName
     *            the target local name
     * @param namespace
     *            the target namespace
     * 
     */
    public static void getChildElementsByTagNameNS(final List<Element> list, final Node node, final String tagName,
    		final String namespace) {

        // Only Element children are examined; text and other nodes fail the cast and are skipped.
        // A matching element is added and its subtree is not searched, so a match nested inside
        // another match is not returned. tagName and namespace must be non-null.
        NodeList nodeList = node.getChildNodes();
        if (null != nodeList) {
            for (int i = 0; i < nodeList.getLength(); i++) {
                try {
                    Element element = (Element) nodeList.item(i);
                    if (tagName.equals(getElementLocalName(element))
                                    && namespace.equals(getElementNamespaceURI(element))) {
                                list.add(element);
                    } else {
                        // Cast succeeded so we have an Element Go recursive
                        getChildElementsByTagNameNS(list, element, tagName, namespace);
                    }
                } catch (ClassCastException e) {
                    // do nothing, we have no children of this type
                }
            }
        }
    }

    /**
     * Return the local name for an Element, ignoring any namespace prefix.
     * 
     * @param element
     *            the element
     * @return the local name for the element
     */
    public static String getElementLocalName(Node element) {

        if (element == null) {
            throw new IllegalArgumentException("The element cannot be null");
        }

        String localName = null;
        try {
            localName = element.getLocalName();
        } catch (NoSuchMethodError e) {
            if (element instanceof Element) {
                localName = ((Element) element).getTagName();
                // Without DOM level 2 support, the prefix is cut from the tag name: "D:href" gives
                // "href". A leading or trailing colon leaves the name unchanged.
                int index = localName.indexOf(':');
                if (index > 0 && index < localName.length() - 1) {
                    localName = localName.substring(index + 1);
                }
            }
        }
        return localName;

    }

    /**
     * Return the namespace Uri for an Element looking up the appropriate namespace declaration from the current Element
     * or its parents.
     * 
     * @param element
     *            the element
     * @return the namespace Uri for the element
     */
    public static String getElementNamespaceURI(final Node element) {
        if (element == null) {
            throw new IllegalArgumentException("The element cannot be null");
        }

        String namespace = null;
        try {
            namespace = element.getNamespaceURI();
        } catch (NoSuchMethodError e) {
            // getNamespaceURI() is not supported in this JVM
            String attribute = "xmlns";
            // The prefix selects the declaring attribute: "D:href" looks for "xmlns:D", and an
            // unprefixed name looks for "xmlns".
            if (element instanceof Element) {
                String tagName = ((Element) element).getTagName();
                int index = tagName.indexOf(':');
                if (index > 0 && index < tagName.length() - 1) {
                    attribute += (":" + tagName.substring(0, index));
                }
            }
            boolean found = false;

            // Ancestors are searched from the element upward, and the first non-empty value wins.
            // Non-Element ancestors such as the Document fail the cast and are passed over. If no
            // ancestor declares the prefix, null is returned.
            for (Node node = element; !found && node != null; node = node.getParentNode()) {
                try {
                    String tmp = ((Element) node).getAttribute(attribute);
                    if (tmp != null && !tmp.equals("")) {
                        namespace = tmp;
                        found = true;
                    }
                } catch (ClassCastException e1) {
                }
            }
        }
        return namespace;

    }
    

	/**
	 * Return the first declared child element which satisfy the given namespace
	 * criteria.
	 * @param node
	 *            the current node
	 * @param namespace
	 *            the target namespace
	 * @param name
	 *            the target local name
	 * 
	 */
	public static Element getFirstElement(Node node, String namespace, String name) {
		// Only direct children are searched, and the first match in document order is returned.
		// Non-Element children fail the cast and are skipped. node, namespace and name must be
		// non-null.
		NodeList children = node.getChildNodes();
		if (children == null) {
			return null;
		}

		for (int i = 0; i < children.getLength(); i++) {
			try {
				Element child = (Element) children.item(i);
				if (!name.equals(getElementLocalName(child)) || !namespace.equals(getElementNamespaceURI(child))) {
					continue;
				}
				return child;
			} catch (ClassCastException e) {
				continue;
			}
		}
		return null;
	}


	
	/**
	 * Concatenates the data of all Text and CDATA descendants in document order and recurses into
	 * every other child. Whitespace is kept as is. Comments and processing instructions add
	 * nothing because they have no children. The result is never null; node must be non-null.
	 */
	public static String getTextValue(Node node)
    {
        StringBuilder text = new StringBuilder();
        NodeList nodeList = node.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++)
        {
                        // CDATASection is a subtype of Text in DOM, so this cast covers both node
                        // types.
                        if ((nodeList.item(i).getNodeType() == Node.TEXT_NODE) || (nodeList.item(i).getNodeType() == Node.CDATA_SECTION_NODE)) {
                        	text.append(((Text) nodeList.item(i)).getData());
            }
            else
                text.append(getTextValue(nodeList.item(i)));
            
            
        }
        return text.toString();
    }
    
	
	/**
	 * Converts a property as XML to a simple String representation depending on the 
	 * property type.
	 * 
	 * @param davPropertyItem
	 * @return the property as String, empty if the property status is not OK
	 * @throws ParserConfigurationException
	 */
	
    public static String getPropertyAsString(final DavPropertyItem davPropertyItem) 
			throws ParserConfigurationException {
		
		
		String value = "";
		
        int httpStatusCode = davPropertyItem.getStatusCode();
        // Only a 200 status yields a value; any other status gives an empty string.
        if (200 == httpStatusCode) {
			Element element = davPropertyItem.getDavProperty().toXml(newDocument());
			// The switch looks only at the local name, not the namespace, and needs that name to
			// be non-null.
			final String elementLocalName = element.getLocalName();
			
			switch (elementLocalName) {
			case "href":
			case "owner":
			case "checked-in":
			case "checked-out":
			case "creationuser":
			case "modificationuser":
				// These properties show only the text of their first direct DAV:href child, or ""
				// if there is none.
				value = getPropertyAsStringHREF(element);
				break;
			case "acl": 
				value = getPropertyAsStringAcl(element, davPropertyItem.getDavResourceHref());
				break;
			case "lockdiscovery":
				value = getPropertyAsStringLockDiscovery(element);
				break;
			case "principal-collection-set":
				value = getPropertyAsStringPrincipalCollectionSet(element);
				break;
			case "resourcetype":
				value = getPropertyAsStringResourceType(element);
				break;
			case "supportedlock":
				value = getPropertyAsStringSupportedLock(element);
				break;
			case "current-user-privilege-set":
				value = getPropertyAsStringCurrentUserPrivilegeSet(element);
				break;
			default:
				value = getPropertyAsStringDefault(element);
			}
		}
		return value;
	}
    
	
    private static String getPropertyAsStringHREF(final Element element) {
    	String hrefValue = "";
		Element href = getFirstElement(element, "DAV:", "href");
		if (href != null) {
			hrefValue = getTextValue(href);
		}
		return hrefValue;
    	}
	

    private static String getPropertyAsStringDefault(final Element element) {
			final StringBuilder text = new StringBuilder();
			DOMBuilder builder = new DOMBuilder();
			XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
			
			// The W3C element is copied into JDOM. Child elements are pretty-printed first and the
			// element's own trimmed text is appended after them, so "<x>  abc </x>" gives "abc".
			org.jdom2.Element el = builder.build(element);
			List<org.jdom2.Element> children = el.getChildren();
			if (!children.isEmpty()) {
				text.append(outputter.outputString(children));
			}
			String elementText = el.getTextTrim();
			text.append(elementText);
			return text.toString();
		}
    
    
    private static String getPropertyAsStringAcl(final Element element, final String responseHref) {
				List<String> aces = getAces(element, responseHref);
				return getPropertyString(aces);
	}
	
	    
	    private static String getPropertyString(final List<String> list) {
	
	        if (list.size() == 0) {
	            return "";
	        }
	        // Joins with ", ": ["a", "b", "c"] gives "a, b, c", and an empty list gives "".
	        StringBuilder propertyString = new StringBuilder(list.get(0));
	        for (int i = 1; i < list.size(); i++) {
	            propertyString.append(", ");
	            propertyString.append((String) list.get(i));
	        }
	        return propertyString.toString();
	
	    }
   
	    
    private static List<String> getAces(final Element element, final String responseHref) {
        List<String> aces = new ArrayList<String>();
        NodeList children = element.getChildNodes();
        if (children == null || children.getLength() == 0) {
            return aces; // empty list
        }
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            // Whitespace text children have a null namespace here and are skipped.
            String namespace = getElementNamespaceURI(child);
            if ("DAV:".equals(namespace)) {
                String localName = getElementLocalName(child);
                if ("ace".equals(localName)) {
                    String ace = parseAce(child, responseHref);
                    if (null != ace)
                        aces.add(ace);
                }
            }
        }
        return aces;
    }
    

    // <!ELEMENT ace ((principal | invert), (grant|deny)?, protected?,
    // inherited?)
    private static String parseAce(final Node element, final String responseHref) {

        String principal = null;
        // The principal
        final Element child = getFirstElement(element, "DAV:", "principal");
        // An ACE without DAV:principal, or whose principal has none of the known forms, yields
        // null; getAces leaves nulls out of the list.
        if (child == null) {
            System.err.println("Error: mandatory element <principal> is missing !");
            System.err.println("element: " + element);
            return null;
        }
        Element href = getFirstElement(child, "DAV:", "href");
        // <!ELEMENT href ( #PCDATA ) >
        if (href != null) {
            // This is a url to a user or group of principals
            principal = getTextValue(href);
            try {
                // The href is URL-decoded as UTF-8, so "%20" and '+' both become a space. UTF-8 is
                // always available, so this catch is not reached in practice.
                principal = URLDecoder.decode(principal, StandardCharsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
                System.err.println("Warning: decoding href element failed!");
                System.err.println("reason: " + e.getMessage());
            }

        } else

        {
            // <!ELEMENT all EMPTY >
            // <!ELEMENT authenticated EMPTY >
            // <!ELEMENT unauthenticated EMPTY >
            // <!ELEMENT property any >
            // <!ELEMENT self EMPTY >
            final String[] types = { "all", "authenticated", "unauthenticated", "property", "self" };

            // Types are tried in this order and the first one present wins.
            for (int i = 0; i < types.length && principal == null; i++) {
                final Element type = getFirstElement(child, "DAV:", types[i]);
                if (type != null)
                    principal = types[i];
            }
            if (principal == null) {
                System.err.println("Error: unknown type of principal");
                System.err.println("element: " + element);
                return null;
            }
        }

        boolean negative = false;
        boolean inherited = false;
        boolean protectedAce = false;
        boolean inheritable = true;
        String inheritedFrom = "";
        // A missing DAV:grant marks the ACE as denied, whether or not a DAV:deny element is
        // present.
        Element grant = getFirstElement(element, "DAV:", "grant");
        if (grant == null) {
            negative = true;
        }

        Element inheriteda = getFirstElement(element, "DAV:", "inherited");
        if (inheriteda != null) {
            href = getFirstElement(inheriteda, "DAV:", "href");
            String shref = null;
            if (href == null) {
                System.err.println("Error: mandatory element <href> is missing !");
                return null;
            }
            shref = getTextValue(href);
            // The ACE counts as inherited only when the inherited href differs, by exact string
            // comparison, from the href of the resource being listed. An ACE inherited from the
            // resource itself prints "not inherited".
            if (!shref.equals(responseHref)) {
                inherited = true;
                inheritedFrom = shref;
            }

        }
        Element _protected = getFirstElement(element, "DAV:", "protected");
        if (_protected != null) {
            protectedAce = true;
        }

        Element nonInherited = getFirstElement(element, "http://jakarta.apache.org/slide/", "non-inheritable");
        if (nonInherited != null) {
            inheritable = false;
        }

        // build the string
        StringBuilder aclString = new StringBuilder();

        // granted to
        if (negative) {
            aclString.append("denied to ");
        } else {
            aclString.append("granted to ");
        }
        aclString.append(principal);

        // protected
        aclString.append(" (");
        if (protectedAce) {
            aclString.append("protected");
        } else {
            aclString.append("not protected");
        }
        aclString.append(")");

        // inherited
        aclString.append(" (");
        if (inherited) {
            aclString.append("inherited from '");
            aclString.append(inheritedFrom);
            aclString.append("'");
        } else {
            aclString.append("not inherited");
        }
        aclString.append(")");

        // The result reads like "granted to all (not protected) (not inherited)" or "denied to
        // /users/a (protected) (inherited from '/parent')".
        return aclString.toString();
    }
    
    
	private static String getPropertyAsStringResourceType(final Element element) {
		boolean isCollection = false;
		boolean isPrincipal = false;
		NodeList children = element.getChildNodes();
		int numNodes = children.getLength();
		for ( int j = 0; j < numNodes; j++ ) {
			// Children that are not Elements, such as whitespace text, are skipped.
			if (!(children.item(j) instanceof Element)) {
				continue;
			}
			Element node = (Element)children.item(j);
			String elementLocalName = getElementLocalName(node);
			String namespaceURI = getElementNamespaceURI(node);
			if ( "DAV:".equals(namespaceURI) ) {
				if ( "collection".equals(elementLocalName) ) {
					isCollection = true;
				}
				if ( "principal".equals(elementLocalName) ) {
					isPrincipal  = true ;
				}
			}
		}
		// Only the collection type is reported, as "COLLECTION" or "".
		return isCollection ? "COLLECTION" :  "";
	}
    
	
	  private static String getPropertyAsStringLockDiscovery(final Element element) {
	        List<String> activeLocks = getActiveLocks(element);
	         return getPropertyString(activeLocks);
	    } 
	        
	
	// <!ELEMENT lockdiscovery (activelock)* >
	private static List<String> getActiveLocks(final Element element) {
	
	    List<String> list = new ArrayList<String>();
	    NodeList children = element.getChildNodes();
	    if (children == null || children.getLength() == 0) {
	        return list; // empty list
	    }
	    for (int i = 0; i < children.getLength(); i++) {
	        // Children that are not Elements, such as whitespace text, are skipped.
	        if (!(children.item(i) instanceof Element)) {
	            continue;
	        }
	        Element child = (Element) children.item(i);
	        String namespace = getElementNamespaceURI(child);
	        if ("DAV:".equals(namespace)) {
	            String localName = getElementLocalName(child);
	            if ("activelock".equals(localName))
	                list.add(parseActiveLock(child));
	        }
	    }
	    return list;
	}
   
	private static String getPropertyAsStringPrincipalCollectionSet( final Element element) {
		List<String> hrefs = getHrefs(element);
		return getPropertyString(hrefs);
	}
	
	
		/**
		 * Check if current user has read access.
		 * @param element
		 * @return <code>true</code> if exactly one read privilege is present
		 */
		private static boolean hasReadAccess( final Element element ) {
			NodeList readPrivilege =
					XMLUtil.getElementsByTagNameNS(element, "read", "DAV:");
			// True only for exactly one DAV:read anywhere in the subtree; none or several give
			// false.
			if (readPrivilege.getLength() == 1) {
				return true;
			} else {
				return false;
			}
		}
		
		/**
		 * Check if current user has write access.
		 * @param element
		 * @return <code>true</code> if exactly one write privilege is present
		 */
		private static boolean hasWriteAccess( final Element element ) {
			NodeList readPrivilege =
					XMLUtil.getElementsByTagNameNS(element, "write", "DAV:");
			// True only for exactly one DAV:write anywhere in the subtree; none or several give
			// false.
			if (readPrivilege.getLength() == 1) {
				return true;
			} else {
				return false;
			}
		}
   

	private static String getPropertyAsStringSupportedLock(final Element element) {
		List<String> supportedLocks = getSupportedLockEntries(element);
		return getPropertyString(supportedLocks);
	}

	
    private static List<String> getSupportedLockEntries(Element element) {
        List<String> list = new ArrayList<String>();
        NodeList children = element.getChildNodes();
        if (children == null || children.getLength() == 0) {
            return list; // empty list
        }
        for (int i = 0; i < children.getLength(); i++) {
            // Children that are not Elements, such as whitespace text, are skipped.
            if (!(children.item(i) instanceof Element)) {
                continue;
            }
            Element child = (Element) children.item(i);
            String namespace = getElementNamespaceURI(child);
            if ("DAV:".equals(namespace)) {
                String localName = getElementLocalName(child);
                if ("lockentry".equals(localName))
                    list.add(parseSupportedLock(child));
            }
        }

        return list;
    }
    

    // <!ELEMENT supportedlock (lockentry)* >
    private static String parseSupportedLock(Element element) {

        Element child;
        // <!ELEMENT lockscope (exclusive | shared) >
        // lock scope: 0 = exclusive, 1 = shared; lock type: 0 = write
        int ls = -1;
        int lt = -1;
        child = getFirstElement(element, "DAV:", "lockscope");
        if (child != null) {
            Element lockScope = getFirstElement(child, "DAV:", "exclusive");
            if (lockScope != null)
                ls = 0;

            // Shared is checked after exclusive, so Shared wins if both appear. Output is for
            // example "Exclusive write lock"; with no recognised scope the string starts with "
            // write lock".
            lockScope = getFirstElement(child, "DAV:", "shared");
            if (lockScope != null)
                ls = 1;

        }
        // <!ELEMENT locktype (write | transaction) >
        
        child = getFirstElement(element, "DAV:", "locktype");
        // Only the DAV:write lock type is recognised; any other type adds nothing.
        if (child != null) {
        	Element lockType = getFirstElement(child, "DAV:", "write");
            if (lockType != null)
                lt = 0;
        }

        StringBuilder lockString = new StringBuilder();
        
        if ( ls == 0) {
        		lockString.append("Exclusive");
        } else if ( ls == 1) {
        	  lockString.append("Shared");
        }

        if ( lt == 0) {
			lockString.append(" write lock");
		}

        return lockString.toString();
    }
    
    // <!ELEMENT activelock (lockscope, locktype, depth, owner?, timeout?,
    // locktoken?)
    private static String parseActiveLock(Element element) {
        Element child;
        // <!ELEMENT lockscope (exclusive | shared) >
        // lock scope: 0 = exclusive, 1 = shared; lock type: 0 = write, 1 = transaction
        int ls = -1;
        int lt = -1;
        child = getFirstElement(element, "DAV:", "lockscope");
        if (child != null) {
            Element lockScope = getFirstElement(child, "DAV:", "exclusive");
            if (lockScope != null)
                ls = 0;

            lockScope = getFirstElement(child, "DAV:", "shared");
            if (lockScope != null)
            	ls = 1;

        }
        // <!ELEMENT locktype (write | transaction) >
        //
        child = getFirstElement(element, "DAV:", "locktype");
        if (child != null) {
            Element lockType = getFirstElement(child, "DAV:", "write");
            if (lockType != null)
                lt = 0;
            else {
                lockType = getFirstElement(child, "DAV:", "transaction");
                if (lockType != null)
                    lt = 1;
            }
        }
        // <!ELEMENT depth (#PCDATA) >
        int d = -1;
        child = getFirstElement(element, "DAV:", "depth");
        if (child != null) {
            String depth = getTextValue(child);
            if (null != depth) {
                // "0" and "1" map directly. "infinity" in any letter case maps to
                // Integer.MAX_VALUE and prints as "depth:infinity". Negative or non-numeric values
                // become -1, and the depth is left out.
                if ("0".equals(depth))
                    d = 0;
                else if ("1".equals(depth))
                    d = 1;
                else if ("infinity".equalsIgnoreCase(depth))
                    d = Integer.MAX_VALUE;
                else {
                    try {
                        d = Integer.parseInt(depth);
                        if (d < 0) {
                            d = -1; // Unknown
                        }
                    } catch (NumberFormatException ex) {
                        d = -1; // Unknown
                    }
                }
            }
        }
        // <!ELEMENT owner ANY >
        String owner = null;
        child = getFirstElement(element, "DAV:", "owner");
        if (child != null) {
            owner = getTextValue(child);
        }
        
        // <!ELEMENT timeout (#PCDATA) >
        int t = -1;
        child = getFirstElement(element, "DAV:", "timeout");
        if (child != null) {
            // Expects "Second-n": "Second-3600" gives 3600. A value with no '-' after the first
            // character, such as "Infinite", or a number that does not parse or overflows int,
            // leaves -1, and the timeout is left out.
            String timeout = getTextValue(child);
            // timeout = Second-[number of seconds]
            int at = timeout.indexOf('-');
            if (at > 0) {
                try {
                	t = Integer.parseInt(timeout.substring(at + 1));
                } catch (NumberFormatException e) {
                    ; // Return "unknown"
                }
            }
        }
        // <!ELEMENT locktoken (href) >
        String lockToken = null;
        child = getFirstElement(element, "DAV:", "locktoken");
        if (child != null) {
            Element href = getFirstElement(child, "DAV:", "href");
            if (href != null)
                lockToken = getTextValue(href);
        }
        // principal URL of the lock
        String principalUrl = null;
        child = getFirstElement(element, "DAV:", "principal-URL");
        if (child != null) {
            Element href = getFirstElement(child, "DAV:", "href");
            if (href != null)
                principalUrl = getTextValue(href);
        }
        // build the string
        StringBuilder lockString = new StringBuilder();
        
        // Parts are appended in this order, each only when known, for example "Exclusive write
        // lock depth:infinity owner:x timeout:3600 token:t".
        if ( ls == 0) {
        		lockString.append("Exclusive");
        } else if ( ls == 1) {
        	  lockString.append("Shared");
        }

        if ( lt == 0) {
			lockString.append(" write lock");
		}
        
        if ( d == Integer.MAX_VALUE) {
			lockString.append(" depth:infinity");
		} else if ( d != -1) {
            lockString.append(" depth:" + d);
        }
        if (owner != null) {
            lockString.append(" owner:" + owner);
        }
        if (t != -1) {
            lockString.append(" timeout:" + t);
        }
        if (lockToken != null) {
            lockString.append(" token:" + lockToken);
        } 

        return lockString.toString();
    }
    
	
	private static String getPropertyAsStringCurrentUserPrivilegeSet( final Element element) {
				
	    String theResult = "";
			// Gives "Read Write", "Read", "Write" or "". trim removes the leading space left when
			// only write access is present.
			theResult = hasReadAccess( element ) ? "Read" : theResult;
			theResult = hasWriteAccess( element ) ? theResult + " Write" : theResult;
			
			return theResult.trim();
	}
    
    
    
    
}
