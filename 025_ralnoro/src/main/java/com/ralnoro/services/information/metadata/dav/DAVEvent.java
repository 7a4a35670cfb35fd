package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.util.XMLUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 Item wrapper for "*.event" files fetched from a repository via WebDAV.
 The content of the item is exposed as a W3C DOM document.
 */
public class DAVEvent extends DAVItem
{
/**
 * Parsed lazily on first getEventDocument call; transient, so it is not serialized and is rebuilt
 * from the contents after deserialization, since readObject clears parseDone.
 */
private	transient		Document	eventDoc=null;
/**
 * Set even when parsing fails, so a bad document is not reparsed on every call and
 * getEventDocument keeps returning null.
 */
private					boolean		parseDone=false;

	public DAVEvent(RepositoryInterface repos, String reposId) {
		  super(repos, reposId);
		  _objectClass = "event";
		}
	public DAVEvent(RepositoryData entity) {
		  super(entity);
		  _objectClass = "event";
		}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		parseDone = false;
	}

	/**
	 * Returns null when the contents could not be parsed.
	 */
	public Document getEventDocument() {
		// Returns the DOM representation of the "*.event" file
		if (!parseDone) { parseXMLContent(); parseDone = true; }
		return eventDoc;
	}
	public String getEventDocumentAsString() {
		// Returns the event document as a string
			Document doc = getEventDocument();
			if (doc != null) {
				return XMLUtil.convertNodeToString(doc);
			} else {
				// An unparsable or empty document yields an empty string, never null.
				return "";
			}
	}

	/**
	 * Any failure, including empty contents, is printed and leaves eventDoc unchanged.
	 */
	private void parseXMLContent() {
	   try {
	      DocumentBuilderFactory factory = null ;
	      DocumentBuilder        builder = null ;

	      // Get an instance of a DocumentBuilderFactory
	      factory = DocumentBuilderFactory.newInstance() ;

	      // Set validation to false
	      factory.setValidating( false ) ;

	      // Enable namespaces
	      factory.setNamespaceAware( true ) ;

	      // Keep external entities and DTDs out of the parse
	      factory.setFeature( "http://xml.org/sax/features/external-general-entities", false ) ;
	      // These features turn off loading of external entities and DTDs; setFeature throws if
	      // the parser does not support one, and the catch below then leaves eventDoc null.
	      factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false ) ;
	      factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false ) ;

			// Construct a DOM DocumentBuilder object we will use this to parse
			// an XML data stream into a DOM Document.
	      builder = factory.newDocumentBuilder() ;

	      // Read the contents into a DOM document
	      eventDoc = builder.parse(new ByteArrayInputStream( getContentsAsBytes() ) ) ;

	      // Merges adjacent text nodes so that single-child checks in promoteProperties see one
	      // text node.
	      eventDoc.getDocumentElement().normalize();
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public void setEventDocumentFromString(String eventDocString) {
		// Creates the DOM representation of the "*.event" file from the passed docString
		try {
		  // The contents are reserialized from the parsed document, so they hold the normalized
		  // form rather than the caller's string.
		  eventDoc = XMLUtil.convertStringToDocument(eventDocString);
		  setContentType("text/xml; charset=utf-8");
		  setContents(XMLUtil.convertNodeToString(eventDoc).getBytes("UTF-8"));
		  NodeList nl = eventDoc.getElementsByTagNameNS("http://www.ralnoro.com/xml/namespace/services.events-1.1","Header");
		  if (nl.getLength() > 0) {
				Element hdrElem = (Element) nl.item(0);
				NodeList nl2 = hdrElem.getChildNodes();
				for (int j = 0; j < nl2.getLength(); j++) {
						Node n2 = nl2.item(j);
						if (n2.getNodeType() == Node.ELEMENT_NODE) {
							// getLocalName returns null for nodes built without namespace support;
							// the getNodeName test comes first so a plain "Properties" element
							// matches before that call.
							if (n2.getNodeName().equals("Properties") || n2.getLocalName().equals("Properties")) { 
				 				promoteProperties((Element)n2);
				 			}
				 		}
				 	}
			}
		} catch (Throwable t) {
			// On any failure eventDoc may already be replaced while the contents and attributes
			// are only partly updated.
			t.printStackTrace();
		}
	}

	/**
	 * Unlike setEventDocumentFromString, the document is stored even if promotion fails, and the
	 * contents are left unchanged if UTF-8 encoding fails.
	 */
	public void setEventDocument (Document eventDoc) {
		// Sets the DOM representation of the "*.event" file
		try {
		  try {
			  setContentType("text/xml; charset=utf-8");
			  setContents(XMLUtil.convertNodeToString(eventDoc).getBytes("UTF-8"));
		  } catch (UnsupportedEncodingException e) {
		  }
		  NodeList nl = eventDoc.getElementsByTagNameNS("http://www.ralnoro.com/xml/namespace/services.events-1.1","Header");
		  if (nl.getLength() > 0) {
				Element hdrElem = (Element) nl.item(0);
				NodeList nl2 = hdrElem.getChildNodes();
				for (int j = 0; j < nl2.getLength(); j++) {
						Node n2 = nl2.item(j);
						if (   n2.getNodeType() == Node.ELEMENT_NODE
						    && (   n2.getNodeName().equals("Properties") 
						        || n2.getLocalName().equals("Properties"))) { 
			 				promoteProperties((Element)n2);
			 			}
			 	   }
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		// Assigned last, after the header properties have been promoted.
		this.eventDoc = eventDoc;
	}

	/**
	 * Only elements with exactly one child node are promoted; a child with no namespace is keyed
	 * under the events-webdav extension namespace, for example <Priority>3</Priority> becomes
	 * {...eventx-1.1}Priority = "3". Later duplicates overwrite earlier ones.
	 */
	public void promoteProperties (Element root) {
		// Promotes each single-valued child element of root to an attribute of this item,
		// keyed as {namespace}localName.
		NodeList nl = root.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			Node n = nl.item(i);

			if (n instanceof Element) {
				Element propElem = (Element) n;
				String propName = propElem.getLocalName();
				if (propName == null) { propName = propElem.getNodeName(); }
				String ns = propElem.getNamespaceURI();
				if (ns == null) {
					propName = "{http://www.ralnoro.com/xml/namespace/services.webdav.eventx-1.1}"+propName;
				} else {
					propName = '{' + ns + '}'+ propName;
				}
				// One child may be a single text node or a single nested element; in both cases
				// its serialized inner markup becomes the value.
				if (n.hasChildNodes() && n.getChildNodes().getLength()==1) {
					String propValue = getPropValue((Element)n);
					setAttribute(propName, propValue);
				}
			}
		}
	}
	/**
	 * Returns the serialized inner content of elem, i.e. the text between the first '>' and the
	 * last '<'; for <a x="1">hi</a> this gives "hi", and for an empty or self-closing element it
	 * gives "".
	 */
	private String getPropValue(Element elem) {
		String _value = XMLUtil.convertNodeToString(elem, true);
		int p1 = _value.indexOf('>');
		int p2 = _value.lastIndexOf('<');
		if (p1<p2) {
			_value = _value.substring(p1+1, p2);
		} else {
			_value = "";
		}
		return _value;
	}


	/**
	 * expr may start with any number of 'declare namespace p="uri";' clauses; the rest is used as
	 * the select of an xsl:copy-of. Returns "" when nothing matches or any step fails.
	 */
	public String findPropertyValue(String expr) { 
			// given an xpath expr, does some xslt magic to return the propertyValue of 
			// the indicated element.
		 String _expr = expr.trim();
		 try {
				DocumentBuilderFactory factory = null;
				TransformerFactory tFactory = TransformerFactory.newInstance();
				DocumentBuilder builder = null;

				// Get an instance of a DocumentBuilderFactory
				factory = DocumentBuilderFactory.newInstance();
				// Set validation to false
				factory.setValidating(false);
				// Enable namespaces
				factory.setNamespaceAware(true);
				// Construct a DOM DocumentBuilder object used to build the XSL document.
				builder = factory.newDocumentBuilder();

		      // Check to see if there are any namespace definitions
		      // embedded in the xsl expression then try to handle
		      // the namespace definitions.  The namespace definitions
		      // should have the form
		      // 'declare namespace <prefix>=\"<uri>\";'
		      Map prefixMap = new HashMap() ; // prefix/uri map
		      // A clause without '=' or without two quotes makes substring throw, which is not
		      // caught here and propagates to the caller.
		      while(_expr.startsWith("declare namespace ")) {
		        // 18 is the length of "declare namespace ".
		        _expr = _expr.substring(18).trim();
		        int ptr = _expr.indexOf('=');
		        String prefix = _expr.substring(0,ptr).trim();
		        _expr = _expr.substring(ptr + 1).trim();
		        ptr = _expr.indexOf('"');
		        int ptr2 = _expr.indexOf('"',ptr + 1);
		        String nsURI = _expr.substring(ptr + 1 , ptr2);
		        // The text after the closing quote carries the ';', which is dropped along with
		        // surrounding whitespace.
		        _expr = _expr.substring(ptr2 + 1).trim();
		        if (_expr.startsWith(";")) { _expr = _expr.substring(1).trim(); }
		        prefixMap.put(prefix,nsURI);
		      }

				// Build an XSL DOM document
				Document xslDoc = builder.newDocument();

				// Construct a simple XSL document
				/*
			      <?xml version="1.0" encoding="UTF-8"/>
					<xsl:stylesheet version="1.0"
						xmlns:sas-alerts-sp="http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1"
						xmlns:sas-event="http://www.ralnoro.com/xml/namespace/services.events-1.1"
						xmlns:sas-publish="http://www.ralnoro.com/xml/namespace/services.publish-1.1"
						xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
						<xsl:output method="xml" indent="yes" />
						<xsl:template match="/">
							<Response>
								<xsl:copy-of select=".//sas-alerts-sp:AlertId" /> 
							</Response>
						</xsl:template>
					</xsl:stylesheet>
				*/

				Element copyOfElement = xslDoc.createElementNS("http://www.w3.org/1999/XSL/Transform", "xsl:copy-of");
				// The expression is not checked here; a bad XPath surfaces as a
				// TransformerConfigurationException from newTransformer.
				copyOfElement.setAttribute("select", _expr);

				Element responseElement = xslDoc.createElement("Response");
				responseElement.appendChild(copyOfElement);

				Element outputElement = xslDoc.createElementNS("http://www.w3.org/1999/XSL/Transform", "xsl:output");
				outputElement.setAttribute("method", "xml");
				outputElement.setAttribute("indent", "yes");

				Element templateElement = xslDoc.createElementNS("http://www.w3.org/1999/XSL/Transform", "xsl:template");
				templateElement.setAttribute("match", "/");
				templateElement.appendChild(responseElement);

				Element stylesheetElement = xslDoc.createElementNS("http://www.w3.org/1999/XSL/Transform", "xsl:stylesheet");
				stylesheetElement.setAttribute("version", "1.0");
				stylesheetElement.appendChild(outputElement);
				stylesheetElement.appendChild(templateElement);

				xslDoc.appendChild(stylesheetElement);

		      Iterator prefs = prefixMap.entrySet().iterator() ;
		      while(prefs.hasNext() ) {
		        Map.Entry me = (Map.Entry)prefs.next();
		        stylesheetElement.setAttribute("xmlns:" + (String)me.getKey() , (String)me.getValue());
		      }
				// put some common namespace prefixes in so we don't have to make users do it every time.
		      stylesheetElement.setAttribute("xmlns:sas-event" , "http://www.ralnoro.com/xml/namespace/services.events-1.1");
		      // Set after the user's prefixes, so these three fixed prefixes override a
		      // declaration with the same name.
		      stylesheetElement.setAttribute("xmlns:sas-alerts-sp" , "http://www.ralnoro.com/xml/namespace/services.alerts.sp-1.1");
		      stylesheetElement.setAttribute("xmlns:sas-publish" , "http://www.ralnoro.com/xml/namespace/services.publish-1.1");

				// Use the DOM Document to define a DOMSource object.  The
				// DOMSource object wraps the content of the XSL document.
				DOMSource xslDomSource = new DOMSource(xslDoc);

				// Use a TransformerFactory to get an instance of a Transformer
				// object then set the XSL document to be bound by the Transformer
				Transformer transformer = tFactory.newTransformer(xslDomSource);

				// Apply the stylesheet to the event document
				Document xmlDoc = getEventDocument();
				// Checked after the stylesheet is built, so a malformed expression is still
				// reported even with no document.
				if (xmlDoc == null) {
					return "";
				}
				DOMSource xmlDomSource = new DOMSource(xmlDoc);

				// Create the DOMResult for the transformed results, then use the
				// method transform() on the Transformer object to transform
				// the XML and store the transformed document in the DOMResult.
				DOMResult domResult = new DOMResult();
				transformer.transform(xmlDomSource, domResult);

				// Get the transformed results as a DOM node.
				Node results = domResult.getNode();

				if (results instanceof Document) {
					NodeList resultList = ((Document) results).getElementsByTagName("Response");
					if (resultList.getLength() > 0) {
						NodeList answers = (resultList.item(0)).getChildNodes();
						if (answers.getLength() > 0) {
							if (answers.item(0) instanceof Element) {
								// For an element result the inner markup is returned, not the
								// element itself.
								return getPropValue((Element)answers.item(0));	
							} else {
								// For a text result, as from a string-valued select, the text
								// itself is returned.
								return answers.item(0).getNodeValue();	
							}
						} else {
							Node answer = resultList.item(0);
							if (answer.hasAttributes()){
								NamedNodeMap attrs = answer.getAttributes();
								for (int i=0; i<attrs.getLength(); i++) {
									Node attr = attrs.item(i);
									// Namespace declarations copied onto Response are skipped; the
									// first real attribute value is returned, as when the select
									// picks an attribute.
									if ("xmlns".equals(attr.getPrefix())) continue;
									return attr.getNodeValue();
								}
								return "";
							} else {
								return "";
							}
						}
					} else {
						return "";
					}
				} else {
					return "";
				}
		}  catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (TransformerConfigurationException e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			e.printStackTrace();
		}
		return "";
	}
}
