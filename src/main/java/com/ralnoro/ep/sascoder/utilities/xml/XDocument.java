package com.ralnoro.ep.sascoder.utilities.xml;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * An XML document holding one root {@link XElement}.
 */
public class XDocument {

	private XElement m_Root;

	/** Parses the XML text. */
	public XDocument(String xml) throws Exception {
		// Parsing goes through XElement.load, which refuses documents with a DOCTYPE.
		m_Root = XElement.load(new StringReader(xml));
	}

	/** A document whose root is the given element. */
	public XDocument(XElement root) {
		m_Root = root;
	}

	/** Reads and parses the UTF-8 XML file at the given path. */
	public static XDocument load(String path) throws Exception {
		// The file is always decoded as UTF-8. A parser given a character stream ignores the
		// encoding in the XML declaration.
		Reader reader = new InputStreamReader(new FileInputStream(path), "UTF-8");
		try {
			return load(reader);
		} finally {
			// The reader is closed even when parsing fails.
			reader.close();
		}
	}

	/** Reads and parses XML text. */
	public static XDocument load(Reader reader) throws Exception {
		return new XDocument(XElement.load(reader));
	}

	public XElement getRoot() {
		return m_Root;
	}

	/** The root element when it has the given name, else null. */
	public XElement element(String name) {
		// The name is compared with case.
		return m_Root != null && m_Root.getName().equals(name) ? m_Root : null;
	}

	/** The root element, as a list. */
	public List<XElement> elements() {
		List<XElement> list = new ArrayList<XElement>();
		if (m_Root != null)
			list.add(m_Root);
		return list;
	}

	@Override
	public String toString() {
		// An empty document gives "".
		return m_Root == null ? "" : m_Root.toString();
	}
}
