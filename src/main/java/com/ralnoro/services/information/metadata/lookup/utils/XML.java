package com.ralnoro.services.information.metadata.lookup.utils;

import java.io.File;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * DOM helpers of the lookup service's mappings document. Failures other than reading a file are
 * reported as {@link IllegalStateException}s.
 */
public final class XML {

	private XML() {
	}

	private static DocumentBuilder newBuilder() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Entity references are not expanded, and a DOCTYPE is refused where the parser knows the
		// feature. A parser without it is still used, with only expansion off.
		factory.setExpandEntityReferences(false);
		try {
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			// the parser does not support the feature
		}
		return factory.newDocumentBuilder();
	}

	/** @return A new document with an empty root element of that name. */
	public static Document newDocument(String rootName) {
		try {
			Document document = newBuilder().newDocument();
			// The root element is added at once, so every new document already has the root that
			// lookups start from.
			document.appendChild(document.createElement(rootName));
			return document;
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** @return The document read from the file. */
	public static Document parse(File file) throws Exception {
		// Unlike the other helpers, this one passes parse and file errors to the caller unchanged.
		return newBuilder().parse(file);
	}

	/** @return The document of the XML text. */
	public static Document createDocument(String xml) {
		try {
			// Any failure, null text included, becomes an IllegalStateException.
			return newBuilder().parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** @return The first child element of the parent with that name, or null. */
	public static Node findChildNodeByName(Node parent, String name) {
		// A null parent gives null, so a missing root can be searched without a check.
		if (null == parent) {
			return null;
		}
		NodeList children = parent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// Only elements are compared, by their full node name, case included. A null name
			// fails as soon as an element child is met.
			if (Node.ELEMENT_NODE == child.getNodeType() && name.equals(child.getNodeName())) {
				return child;
			}
		}
		return null;
	}

	/** Writes the document to the file (UTF-8, indented). */
	public static void write(Document document, File file) {
		transform(document, new StreamResult(file));
	}

	/** Prints the document on standard output. */
	public static void writeToConsole(Document document) {
		transform(document, new StreamResult(System.out));
		// Ends the output with a line break, so later console output starts on a line of its own.
		System.out.println();
	}

	private static void transform(Document document, Result result) {
		try {
			// A new transformer is made on each call, so no output settings carry over between
			// calls.
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.transform(new DOMSource(document), result);
		} catch (TransformerException e) {
			throw new IllegalStateException(e);
		}
	}
}
