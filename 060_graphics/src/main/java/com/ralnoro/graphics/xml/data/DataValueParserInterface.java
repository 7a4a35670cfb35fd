/*
 * Contract for a pluggable value parser: DataHandler calls init with the shared context, forwards
 * nested SAX events, and then reads getDataValue.
 */
package com.ralnoro.graphics.xml.data;

import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface DataValueParserInterface {
	void init(Hashtable context);

	void startElement(String name, Attributes attrs) throws SAXException;

	void endElement(String name) throws SAXException;

	void characters(char buf[], int offset, int len) throws SAXException;

	Object getDataValue();

}
