package com.ralnoro.services.webdav;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.AccessController;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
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

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Class used to perform XML utility calls like applying a transform to an XML string.
 */
@SASScope
public class XMLUtil {
	/**
	 * Maximum number of bytes in a SOAP Element name.
	 */
	private static final int LENGTH_SOAP_ELEMENT = 256;

	/**
	 * Maximum length of the text in a SOAP Element (its chars, hex, etc).
	 */
	private static final int LENGTH_SOAP_TEXT    = LENGTH_SOAP_ELEMENT;

	/**
	 * Maximum length (bytes, text, etc) of a SOAP response body.
	 */
	private static final int LENGTH_SOAP_BODY    = 10*LENGTH_SOAP_ELEMENT;
    
    /**
     * Name used for a node.
     */
    private static final String NODE = "node";
    
    /**
	 * XML version (<?xml version="1.0"?>)
	 */
	public static final String XML_VERSION = "1.0";

	/**
	 * XML character set encoding (UTF-8).
	 */
	public static final String CHARSET_ENCODING_UTF8 = "utf-8";

	/**
	 * An alias kept equal to the UTF-8 name, so callers can refer to the default encoding without
	 * naming a specific charset.
	 */
	public static final String CHARSET_ENCODING = CHARSET_ENCODING_UTF8;

	/**
	 * String for regular expression used to find an XML declaration (e.g.,
	 * '<?xml version="1.0"?>') in a string.
	 */
	private static final String REGEX_XML_DECLARATION = "<\\?xml.*?\\?>\\s?";

	/**
	 * Compiled regular expression pattern used to find an XML declaration
	 * (e.g., '<?xml version="1.0"?>') in a string.
	 */
	private static final Pattern REGEX_PATTERN_XML_DECLARATION = Pattern.compile(REGEX_XML_DECLARATION);

	/**
	 * W3C XML Schema namespace.
	 */
	public static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";

	/**
	 * W3C XML Schema instance namespace.
	 */
	public static final String W3C_XML_SCHEMAINSTANCE = "http://www.w3.org/2001/XMLSchema-instance";

	/**
	 * JAXP property for the schema language.
	 */
	public static final String JAXP_PROPERTY_SCHEMALANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";

	/**
	 * JAXP property for the schema source.
	 */
	public static final String JAXP_PROPERTY_SCHEMASOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource";

	/**
	 * Private XMLUtil constructor.
	 */
	private XMLUtil() {
		super();
	}

	/**
	 * Applies the XSL transformation to the input string.
	 * No parameters are passed to the XSLT process.
     * 
	 * @param input The string to transform.
	 * @param xsl   The XSL stylesheet.
	 * @return the transformed input string.
	 * @throws TransformerConfigurationException if an unrecoverable error occurs during the course of creating a new Transformer or Templates object.
	 * @throws TransformerException if an unrecoverable error occurs during the course of the transformation.
	 */
	public static final String applyXSL(String input, String xsl)
		throws TransformerConfigurationException, TransformerException, IllegalArgumentException {
		return applyXSL(input, xsl, null /* No parameters */);
	}

	/**
	 * Applies the XSL transformation to the input string.
	 * 
	 * @param input The string to transform.
	 * @param xsl   The XSL stylesheet.
	 * @param transformationParameters parameters to pass to the XSLT process. Can be null.
	 * @return the transformed input string.
	 * @throws TransformerConfigurationException
	 * @throws TransformerException
	 * @throws IllegalArgumentException if the input or xsl parameters are null.
	 */
	@SuppressWarnings("unchecked")
	public static final String applyXSL(String input, String xsl, final Map transformationParameters)
		throws TransformerConfigurationException, TransformerException, IllegalArgumentException {
		if (input == null) {
			throw new IllegalArgumentException(getInvalidArgumentNullParameterMsg("input"));
		}
		if (xsl == null) {
			throw new IllegalArgumentException(getInvalidArgumentNullParameterMsg("xsl"));
		}

        // Sized to the input length only as an initial capacity; the writer grows if the
        // transformed output is longer.
        StringWriter result = new StringWriter(input.length());

        // Serialize transformations on the shared XML_VERSION string.
        synchronized(XML_VERSION) {
            // Instantiate the transformer factory.  By default the implementation
            // attempts to use JAXP to locate an appropriate implementation.
            TransformerFactory tFactory = TransformerFactoryFactory.newFactory();
    
            // Initialize the transformer based on the xsl string.
            Transformer transformer = tFactory.newTransformer(new StreamSource(new java.io.StringReader(xsl)));
            
            // If any parameters are passed, place them on the transformer.
            if (transformationParameters != null && transformationParameters.size() > 0) {
                // Keys are cast to String, so a map with a non-String key fails here with a
                // ClassCastException before any transformation runs. Values are passed through
                // unchanged.
                Iterator iter = transformationParameters.entrySet().iterator();
                Map.Entry mapEntry = null;
                while (iter.hasNext()) {
                    mapEntry = (Map.Entry)iter.next();
                    transformer.setParameter((String)mapEntry.getKey(), mapEntry.getValue());
                }
            }
            
            // Transform the input string using the XSL.
            transformer.transform(new StreamSource(new java.io.StringReader(input)),
                                     new StreamResult(result));
        }

		return result.toString();
	}

	/**
	 * Convert the DOM node in to a String.
	 * The generated string will not omit XML declaration (e.g., '<?xml version="1.0"?>')
	 *
	 * @param node the DOM node object to convert to a String
	 * @return the DOM node object converted to a String
	 * @throws IllegalArgumentException thrown in the node parameter is null
	 */
	public static final String convertNodeToString(Node node) throws IllegalArgumentException{
        if (node == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullMsg());
        }

		// Passes false, so the output keeps the XML declaration.
		return convertNodeToString(node, false /* Do NOT omit XML declaration */);
	}

	/**
	 * Convert the DOM node in to a String.
	 *
	 * @param node the DOM node object to convert to a String
	 * @param outputFormatProperties formatting properites.
	 * @return the DOM node object converted to a String
     * @throws IllegalArgumentException thrown in the node parameter is null
	 */
	public static final String convertNodeToString(Node node, Properties outputFormatProperties) throws IllegalArgumentException{
        if (node == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullParameterMsg("node"));
        }

		String string = null;
        Exception ex = null;
        try {
            DOMSource domSource = new DOMSource(node);
            StringWriter stringWriter = new StringWriter();
            StreamResult streamResult = new StreamResult(stringWriter);
    
            // Instantiate the transformer factory.  By default the implementation
            // attempts to use JAXP to locate an appropriate implementation.
            TransformerFactory transformerFactory = TransformerFactoryFactory.newFactory();
    
            // Create a transformer for the stylesheet.
            Transformer transformer = transformerFactory.newTransformer();
    
            // An empty Properties leaves the transformer's default output settings, which include
            // the XML declaration.
            if(outputFormatProperties != null && outputFormatProperties.size() > 0) {
                transformer.setOutputProperties(outputFormatProperties);
            }
            
            // Any configuration or transformation failure is rethrown from the finally block as
            // IllegalArgumentException carrying the localized message. The method therefore
            // returns null only if no exception is thrown and null is returned anyway, which this
            // path does not do.
            transformer.transform(domSource, streamResult);
            string = stringWriter.toString();
        } catch (TransformerConfigurationException e) {
            ex = e;
        } catch (TransformerException e) {
            ex = e;
        } finally {
            if(ex != null) {
                throw new IllegalArgumentException(ex.getLocalizedMessage());
            }
        }
		return string;
	}
    
	/**
	 * Convert the DOM node in to a String.
	 *
	 * @param node                          the DOM node object to convert to a String
	 * @param isOmitXMLDeclarationInOutput  specifies whether the XML declaration is to be omitted (e.g., '<?xml version="1.0"?>')
	 * @return the DOM node object converted to a String
     * @throws IllegalArgumentException thrown in the node parameter is null
	 */
	public static final String convertNodeToString(Node node, boolean isOmitXMLDeclarationInOutput) throws IllegalArgumentException{
        if (node == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullParameterMsg("node"));
        }

		final Properties outputFormatProperties = new Properties();
		// When the flag is false, no property is set, so the default behavior of writing the
		// declaration applies.
		if (isOmitXMLDeclarationInOutput) {
			outputFormatProperties.put(OutputKeys.OMIT_XML_DECLARATION, "yes");
		}
		return convertNodeToString(node, outputFormatProperties);
	}

	/**
	 * Convert a XML string into a DOM Document object based on the string data.
     * 
	 * @param string string containing the XML data (assumed well-formed and validated).
	 * @return a Document object based on the string data
	 * @throws IllegalArgumentException
	 */
	public static final Document convertStringToDocument(final String string) throws IllegalArgumentException{
        if (string == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullMsg());
        }
        Document document = null;
        StringReader stringReader = null;
        try {
            stringReader = new StringReader(string);
            document = convertInputSourceToDocument(new InputSource(stringReader));
        } finally {
            // Closed in finally so the reader is released even when parsing throws.
            if(stringReader!=null) {
                // Closing a StringReader doesn't have any effect
                // (no exceptions).
                stringReader.close();
            }
        }
		return document;
	}

	/**
	 * Convert a Stream to a DOM Document object.
     * 
	 * @param stream The stream containing the XML data.
	 * @return a Document object based on the string data.
     * @throws IllegalArgumentException thrown in the stream parameter is null
	 */
	public static final Document convertStreamToDocument(InputStream stream) throws IllegalArgumentException{
        if (stream == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullMsg());
        }

		// The stream is not closed here; that remains the caller's job.
		return convertInputSourceToDocument(new InputSource(stream));
	}
    
	/**
	 * Convert a InputSource to a DOM Document object.
     * 
	 * @param inputSource The source containing the XML data.
	 * @return a Document object based on the string data.
	 * @throws IllegalArgumentException
	 */
	public static final Document convertInputSourceToDocument(InputSource inputSource) throws IllegalArgumentException{
        if (inputSource == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullMsg());
        }
        
		Document document = null;
        Exception ex = null;
        try {
            // Instantiate the document builder factory.  By default the implementation
            // attempts to use JAXP to locate an appropriate implementation.
            DocumentBuilderFactory documentBuilderFactory = TransformerFactoryFactory.newDocumentBuilderFactory();
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
    
            // Create the document object based on the data.
            document = documentBuilder.parse(inputSource);
        } catch (ParserConfigurationException e) {
            ex = e;
        } catch (SAXException e) {
            ex = e;
        } catch (IOException e) {
            ex = e;
        } finally {
            // ParserConfigurationException, SAXException and IOException all become
            // IllegalArgumentException. The formatted message includes the cause's text when it
            // has one, and a fixed resource string is used when the message is null.
            if(ex != null) {
                final String exceptionMsg = ex.getMessage();
                
                final String msg  = exceptionMsg != null 
                                  ? Message.format(RB.getResources(),
                                                   "XMLUtil.unableToCreateInitDataDocumentBecause.ex.fmt.txt",
                                                   exceptionMsg)
                                  : RB.getStringResource("XMLUtil.unableToCreateInitDataDocument.ex.txt");

                throw new IllegalArgumentException(msg);
            }
        }
		return document;
	}

    /**
     * Converts a DOM node object into a string.
     * 
     * @param node the DOM node object to convert to a string
     * @return the DOM node object returned as a string
     */
    public static String node2String(Node node) throws IllegalArgumentException {
        if (node == null) {
            throw new IllegalArgumentException(getInvalidArgumentNullMsg());
        }
        String value = null;
        StringBuilder pw = new StringBuilder();
        // A null registry means the root starts with no inherited namespace declarations.
        print(node, null, pw);
        value = pw.toString();
        return value;
    }

    /* 
     * Recursive node print.
     * 
     * @param node     the DOM node (root) to convert to a string
     * @param stack    NamespaceRegistry instance
     * @param sbuilder builder receiving the output
     */
    private static void print(Node node, NamespaceRegistry stack, StringBuilder sbuilder) {
        // Node types not handled in the switch add nothing to the output.
        if (node == null) {
          return;
        }
        boolean hasChildren = false;
        int type = node.getNodeType();
        switch (type) {
            // element node
            case Node.ELEMENT_NODE: {
                // - create a new namespace frame and ...
                NamespaceRegistry frame = new NamespaceRegistry(stack);
                sbuilder.append('<' + node.getNodeName());
                // - print out namespace decl for the element ...
                String elPrefix = node.getPrefix();
                String elNamespaceURI = node.getNamespaceURI();
                // Elements with no prefix or no namespace never get a declaration written here.
                if (elPrefix != null && elNamespaceURI != null) {
                    boolean prefixIsDeclared = false;
                    // A lookup that throws IllegalArgumentException is treated the same as an
                    // unknown prefix, and the declaration is written.
                    try {
                        String namespaceURI = frame.lookup(elPrefix);
                        if (elNamespaceURI.equals(namespaceURI)) {
                            prefixIsDeclared = true;
                        }
                    } catch (IllegalArgumentException ex) {
                    }
                    if (!prefixIsDeclared) {
                        printNamespaceDecl(node, frame, sbuilder);
                    }
                }
                // - print out namespace decls and attributes
                       NamedNodeMap attrs  = node.getAttributes();
                       int          len    = (attrs != null) ? attrs.getLength() : 0;
                       for ( int i = 0; i < len; i++ ) {
                           Attr attr = (Attr)attrs.item( i );
                           // The attribute is written before its prefix is checked, so any needed
                           // xmlns declaration follows it within the same start tag.
                           sbuilder.append(' ' + attr.getNodeName() + "=\"" + normalize(attr.getValue()) + '"');
                           String attrPrefix = attr.getPrefix();
                           String attrNamespaceURI = attr.getNamespaceURI();
                           if (attrPrefix != null && attrNamespaceURI != null) {
                               boolean prefixIsDeclared = false;
                               try {
                                   String namespaceURI = frame.lookup(attrPrefix);
                                   if (attrNamespaceURI.equals(namespaceURI)) {
                                       prefixIsDeclared = true;
                                   }
                               } catch (IllegalArgumentException ex) {
                               }
                               if (!prefixIsDeclared) {
                                   printNamespaceDecl(attr, frame, sbuilder);
                               }
                           }
                       }
                       NodeList children = node.getChildNodes();
                       if (children != null) {
                           int numChildren = children.getLength();
                           // An element with no children is closed as "<name/>". Otherwise '>' is
                           // written here and the end tag is written after the switch.
                           hasChildren = numChildren > 0;
                           if (hasChildren) sbuilder.append('>');
                           for (int i = 0; i < numChildren; i++) {
                             print(children.item(i), frame, sbuilder);
                           }
                       } else {
                           hasChildren = false;
                       }
                       if (!hasChildren) {
                           sbuilder.append("/>");
                       }
                       break;
              }
              // text node
              case Node.TEXT_NODE: {
                
                  sbuilder.append(normalize(node.getNodeValue()));
                     break;
              }
              // cdata section node
              case Node.CDATA_SECTION_NODE: {
                  sbuilder.append("<![CDATA[");
                  // CDATA and comment contents are written without escaping, unlike text and
                  // attribute values.
                  sbuilder.append(node.getNodeValue());
                  sbuilder.append("]]>");
                  break;
              }
              // entity refernce node
              case Node.ENTITY_REFERENCE_NODE: {
                  sbuilder.append('&');
                  sbuilder.append(node.getNodeName());
                  sbuilder.append(';');
                  break;
              }
              // processing instruction node
              case Node.PROCESSING_INSTRUCTION_NODE: {
                  sbuilder.append("<?");
                  sbuilder.append(node.getNodeName());
                  String data = node.getNodeValue();
                  if (data != null && data.length() > 0) {
                       sbuilder.append(' ');
                       sbuilder.append(data);
                  }
                  // Each processing instruction is followed by a newline.
                  sbuilder.append("?>\n");
                  break;
              }
              case Node.COMMENT_NODE: {
                  sbuilder.append("<!--");
                  sbuilder.append(node.getNodeValue());
                  sbuilder.append("-->");
                  break;
              }
              case Node.DOCUMENT_NODE: {
                  // The declaration always states version 1.0 with no encoding, whatever the
                  // document holds. Children reuse the caller's namespace stack; no new frame is
                  // created.
                  String version =  "1.0";
                  sbuilder.append("<?xml version=\"" + version + "\"?>\n");
                  NodeList children = node.getChildNodes();
                  if (children != null) {
                      int numChildren = children.getLength();
                      for (int i = 0; i < numChildren; i++) {
                          print(children.item(i), stack, sbuilder);
                      }
                  }
            }
        }

        // The end tag is written only when '>' was written above; empty elements have already been
        // self-closed.
        if (type == Node.ELEMENT_NODE) {
          if (hasChildren) {
            sbuilder.append("</");
            sbuilder.append(node.getNodeName());
            sbuilder.append('>');
          }
        }
    }
    
    /**
     * Returns the value of the given namespaced attribute of the element, or null if it is absent.
     */
    public static String getAttributeNS(Element element, String namespaceURI, String localPart){
        if(element==null) {
            throw new IllegalArgumentException(getInvalidArgumentNullParameterMsg("element"));
        }
        // Returns null both when the attribute is absent and, per DOM, when no such node exists
        // for the namespace and local-name pair.
        Attr attr = element.getAttributeNodeNS(namespaceURI, localPart);
        return attr != null ? attr.getValue() : null;  
    }
    
    private static void printNamespaceDecl(Node node, NamespaceRegistry stack,
            StringBuilder sbuilder) throws IllegalArgumentException {
        if (node == null) {
            throw new IllegalArgumentException(
                    getInvalidArgumentNullParameterMsg("node"));
        }
        switch (node.getNodeType()) {
            case Node.ELEMENT_NODE:
                printNamespaceDecl((Element) node, node, stack, sbuilder);
                break;
            case Node.ATTRIBUTE_NODE:
                printNamespaceDecl(((Attr) node).getOwnerElement(), node, stack,
                        sbuilder);
                break;
        }
    }

    private static void printNamespaceDecl(Element owner, Node node, NamespaceRegistry stack,
            StringBuilder sbuilder) throws IllegalArgumentException {
        if (node == null) {
            throw new IllegalArgumentException(
                    getInvalidArgumentNullParameterMsg("node"));
        }
        String namespaceURI = node.getNamespaceURI();
        String prefix = node.getPrefix();
        // An xmlns attribute such as xmlns:p="urn:x" is itself the declaration. It is already
        // printed with the other attributes, so only the mapping p to urn:x is recorded: the local
        // name becomes the prefix and the attribute value becomes the URI.
        if (namespaceURI.equals(XMLConstants.XMLNS_ATTRIBUTE_NS_URI)
                && prefix.equals(XMLConstants.XMLNS_ATTRIBUTE)) {
            prefix = node.getLocalName();
            namespaceURI = node.getNodeValue();
        } else if (getAttributeNS(owner, XMLConstants.XMLNS_ATTRIBUTE_NS_URI,
                prefix) == null) {
            sbuilder.append(" xmlns:" + prefix + "=\"" + namespaceURI + '"');
        }
        // Registered in both branches, so children of this element see the prefix as declared and
        // do not repeat it.
        stack.register(prefix, namespaceURI);
    }
    
    /**
     * Escapes XML special characters and converts line feeds to the platform line separator.
     */
    public static String normalize(String s) {
        // The separator is read under a privileged action so the property lookup is allowed even
        // when the caller's code lacks that permission.
        final String lineSeparator = AccessController
                .doPrivileged(new GetPropertyAction("line.separator"));
        int strlen = (s != null) ? s.length() : 0;
        // Reserves about ten percent extra for escapes; for example, 50 characters start with a
        // capacity of 55. A null input yields an empty string.
        StringBuilder str = new StringBuilder(strlen + (strlen / 10));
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
                // A line feed becomes the platform separator unless the last character already
                // written is a carriage return, so an existing CRLF is not doubled. With a CRLF
                // separator, "a\nb" becomes "a\r\nb", while "a\r\nb" is kept as is.
                case 0xA:
                    if (i > 0) {
                        char lastChar = str.charAt(str.length() - 1);
                        if (lastChar != 0xD) {
                            str.append(lineSeparator);
                        } else {
                            str.append((char) 0xA);
                        }
                    } else {
                        str.append(lineSeparator);
                    }
                    break;
                default:
                    str.append(ch);
            }
        }
        return str.toString();
    }
    
    /**
     * Returns an XML string with the XML declaration removed.
     * Any text after the XML declaration is not removed.
     *
     * @param xml String containing the XML declaration and optional XML text
     * @return XML String with the XML declaration (e.g., '<?xml version="1.0"?>')
     *           removed
     */
    public static final String stripXMLDeclaration(final String xml) {
        String value = xml;
        // The pattern has no DOTALL flag, so ".*?" stays on one line and stops at the first "?>",
        // taking one following whitespace character if present. "<?xml version=\"1.0\"?>\n<a/>"
        // becomes "<a/>", as does "<?xml version=\"1.0\"?><a/>".
        if (xml != null && REGEX_XML_DECLARATION != null) {
            Matcher matcher = REGEX_PATTERN_XML_DECLARATION.matcher(xml);
            value = matcher.replaceFirst("");
        }
        return value;
    }
    
    private static final  String getInvalidArgumentNullMsg(){
        return RB.getStringResource("IllegalArgument.null.ex.txt");
    }
    
    /**
     * The parameter name is substituted into the formatted resource message so the exception says
     * which argument was null.
     */
    private static final String getInvalidArgumentNullParameterMsg(final Object nullParameterName){
        return Message.format(RB.getResources(),
                              "IllegalArgument.null.ex.fmt.txt",
                              nullParameterName);
    }
}
