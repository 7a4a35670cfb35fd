/*
 * Parses an XML string with one shared DOM builder and returns the values of a named attribute
 * from elements with a given tag, either all non-blank values in document order or only the first.
 * The builder is set up once in the static block, and every parse holds the class lock because a
 * DocumentBuilder is not safe for concurrent use.
 */
package com.ralnoro.services.webapp;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class BootstrapXmlParser {
	private static DocumentBuilder _builder;
	
	
	static {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	    // With validation off, a document is parsed without being checked against any DTD.
	    factory.setValidating(false);
	    // Keep the parser from loading external entities and DTDs
	    disableFeature(factory, "http://xml.org/sax/features/external-general-entities");
	    disableFeature(factory, "http://xml.org/sax/features/external-parameter-entities");
	    disableFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
		try {
			_builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException pce) {
		
		}
	}
	
	// Parsers that don't know a feature are left as they are
	private static void disableFeature(DocumentBuilderFactory factory, String feature) {
		try {
			factory.setFeature(feature, false);
		} catch (ParserConfigurationException pce) {
		
		}
	}
	
	
	
	/**
	 * Returns the first value from parseMultiple, or null when no element has a non-blank value.
	 */
	public String parse(String xmlString, String element, String attribute) throws Exception {
		List items = parseMultiple(xmlString, element, attribute);
		if (items.size() > 0)
			return ((String)items.get(0));
		else 
			return null;
	}
	
	public List parseMultiple(String xmlString, String element, String attribute) throws Exception {
		List retval = new ArrayList();
		
		byte[] xmlBytes = xmlString.getBytes("UTF-8");
		Document doc = null;
		
	    synchronized (BootstrapXmlParser.class) {
	    	doc = _builder.parse(new ByteArrayInputStream(xmlBytes));
	    }
	    Element root = doc.getDocumentElement();
	    
	    // Matches descendants of the root at any depth but never the root itself; for <a><b
	    // id="x"/><b id=" "/><c><b id="y"/></c></a> with b and id the result is [x, y].
	    NodeList list = root.getElementsByTagName(element);
	    
	    for (int i = 0 ; i < list.getLength() ; ++i) {
	    	Element e = (Element)list.item(i);
	    	String targetData = e.getAttribute(attribute);
	    	// Elements lacking the attribute and blank or whitespace-only values are not added.
	    	if (targetData != null && targetData.trim().length() > 0)
	    		retval.add(targetData);
	    }
	    
		return retval;
	}

}
