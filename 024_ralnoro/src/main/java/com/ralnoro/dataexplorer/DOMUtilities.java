package com.ralnoro.dataexplorer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility methods for use with DOM. 
 */

class DOMUtilities {

  /**
   * Declaration text for UTF-8 XML documents.
   */
  public static final String DOCUMENT_HEADER = "<?xml version='1.0' encoding='UTF-8'?>";

	// Utility to get an attribute's string value. Returns null if the attribute is not found.
	public static String getAttr(Element element, String attrName) {
		// A missing attribute gives null, while an attribute that is present but empty gives "".
		// Callers can tell the two apart.
		String outValue = null;
		Attr attrNode = element.getAttributeNode(attrName);
		if (attrNode != null) {
			outValue = attrNode.getValue();
		}
		return outValue;
	}
	/**
	 * Utility method to set an attribute value for the passed-in Element.
	 * If the passed-in value is null, does nothing.
	 */
	public static void setAttr(Element element, String attrName, String attrValue) {
		// A null value leaves any existing attribute untouched rather than removing it.
		if (attrValue != null) {
			element.setAttribute(attrName, attrValue);
		}
	}

	/**
	 * Utility to add a subelement of the specified name to the parent, and return the new element. 
	 */
	public static Element newSubelement(Element parentElement, String newElementName) {
		Document doc = parentElement.getOwnerDocument();
		Element element = doc.createElement(newElementName);
		// The new element is appended after the existing children of the parent.
		parentElement.appendChild(element);
		return element;
	}
	/**
	 * Utility to collect and return subelements as a ArrayList of Nodes.
	 */
	public static List getSubelements(Element el) {
		// Only Element children are kept; text, comment and other nodes are skipped, and document
		// order is preserved.
		ArrayList list = new ArrayList();
		NodeList kids = el.getChildNodes();
		if (kids != null) {
			int kidCount = kids.getLength();
			for (int i = 0; i < kidCount; i++) {
				Node kidNode = kids.item(i);
				if (kidNode instanceof Element) {
					list.add(kidNode);
				}
			}
		}
		return list;
	}

	/**
	 * Returns an XML representation for the passed-in Element.
	 * The output string will begin with a document header (not newline-terminated).
	 */
	public static String toString(Element element) {
		try {
			return dumpXML(element, false);
		}
		catch (TransformerException e) {
			// When serialization fails, the DOM node's own toString is returned, which need not be
			// XML.
			return element.toString();
		}
	}

	/** 
	 * Method to dump an XML DOM tree to a string, optionally indented.
	 * Returns "null" for a null element.
	 */
	public static String dumpXML(Element element, boolean indent)
	throws javax.xml.transform.TransformerException
	{	
		// A null element gives the four-character text "null", not a null reference.
		if (element == null) {
			return "null";
		}
	
		javax.xml.transform.TransformerFactory tFactory =
			javax.xml.transform.TransformerFactory.newInstance();
		// A transformer with no stylesheet copies the tree unchanged. Its default output starts
		// with an XML declaration.
		javax.xml.transform.Transformer transformer = tFactory.newTransformer();
	
		if (indent) {
	      transformer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");
		}

		javax.xml.transform.dom.DOMSource source = new javax.xml.transform.dom.DOMSource(element);
		java.io.StringWriter stringWriter = new java.io.StringWriter();
		javax.xml.transform.stream.StreamResult result =
			new javax.xml.transform.stream.StreamResult(stringWriter);
		transformer.transform(source, result);
		String returnString = stringWriter.toString();
		// The element and its descendants are returned as text, with no trailing newline added.
		return returnString;
	
	}

}
