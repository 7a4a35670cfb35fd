package com.ralnoro.ep.sascoder.utilities.xml;

import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A small in-memory XML element: a name, attributes and child nodes. Child nodes are elements,
 * text and CDATA sections; a CDATA section is itself held as an {@code XElement} (named
 * {@link #CDATA}) so that it is reached through {@link #elements()} and read with
 * {@link #getValue()}. Text passed as content in the form {@code <![CDATA[...]]>} becomes such
 * a section. Whitespace-only text read from a parsed document is dropped.
 */
public class XElement {

	/** Name of the nodes that hold a CDATA section. */
	public static final String CDATA = "#cdata-section";
	/** Name of the nodes that hold plain text. */
	static final String TEXT = "#text";

	private static final String CDATA_START = "<![CDATA[";
	private static final String CDATA_END = "]]>";

	/** The element name ({@link #CDATA} for a CDATA section). */
	public final String Name;
	/**
	 * Name and m_Name always hold the same value.
	 */
	private final String m_Name;
	private String m_Text;
	private final List<XAttribute> m_Attributes = new ArrayList<XAttribute>();
	private final List<XElement> m_Nodes = new ArrayList<XElement>();
	private XElement m_Parent;

	/**
	 * @param name - The element name
	 * @param content - Attributes, elements, text (a {@code <![CDATA[...]]>} string becomes a
	 * CDATA section), collections or arrays of these; nulls are skipped
	 */
	public XElement(String name, Object... content) {
		if (name == null || name.length() == 0)
			throw new IllegalArgumentException("name");
		m_Name = name;
		Name = name;
		add(content);
	}

	/**
	 * This builds a text or CDATA node, which holds only text: no attributes or children.
	 */
	private XElement(String kind, String text, boolean node) {
		m_Name = kind;
		Name = kind;
		m_Text = text;
	}

	/** Parses an XML string and returns its root element. */
	public static XElement parse(String xml) throws Exception {
		return load(new StringReader(xml));
	}

	static XElement load(Reader reader) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespaces are off, so prefixed names are kept whole, such as "a:b".
		factory.setNamespaceAware(false);
		// Without coalescing, CDATA sections stay separate nodes and become CDATA children.
		factory.setCoalescing(false);
		factory.setExpandEntityReferences(false);
		// This refuses any DOCTYPE, so no entities can be declared. A parser that lacks the
		// feature makes newDocumentBuilder fail.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document doc = builder.parse(new InputSource(reader));
		return fromNode(doc.getDocumentElement());
	}

	private static XElement fromNode(Node node) {
		XElement element = new XElement(node.getNodeName());
		NamedNodeMap attrs = node.getAttributes();
		// DOM does not promise that attributes come in document order.
		for (int i = 0; i < attrs.getLength(); i++) {
			Attr attr = (Attr) attrs.item(i);
			// Attributes are added directly, with no replacement check. Names are unique within a
			// parsed element.
			element.m_Attributes.add(new XAttribute(attr.getName(), attr.getValue()));
		}
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			switch (child.getNodeType()) {
			case Node.ELEMENT_NODE:
				element.addNode(fromNode(child));
				break;
			case Node.CDATA_SECTION_NODE:
				element.addNode(new XElement(CDATA, child.getNodeValue(), true));
				break;
			case Node.TEXT_NODE:
				// Whitespace-only text is dropped. Other text is kept untrimmed.
				if (child.getNodeValue().trim().length() > 0)
					element.addNode(new XElement(TEXT, child.getNodeValue(), true));
				break;
			default:
				break;
			}
		}
		return element;
	}

	/** The element name. */
	public String getName() {
		return m_Name;
	}

	/** The element that holds this one, or null. */
	public XElement getParent() {
		return m_Parent;
	}

	/** Adds attributes (replacing one of the same name), elements, text or CDATA. */
	public void add(Object... content) {
		if (content == null)
			return;
		for (Object item : content)
			addContent(item);
	}

	private void addContent(Object item) {
		if (item == null)
			return;
		if (item instanceof XAttribute) {
			XAttribute attr = (XAttribute) item;
			// Replacing an attribute keeps its position.
			XAttribute old = attribute(attr.Name);
			if (old != null)
				m_Attributes.set(m_Attributes.indexOf(old), attr);
			else
				m_Attributes.add(attr);
		} else if (item instanceof XElement) {
			// Adding an element to itself also adds a copy, so no cycle can form.
			XElement element = (XElement) item;
			// An element that already has a parent is copied, so both trees stay intact.
			addNode(element.m_Parent != null || element == this ? element.copy() : element);
		} else if (item instanceof XDocument) {
			// The root follows the same rules: it is copied when it already has a parent.
			addContent(((XDocument) item).getRoot());
		} else if (item instanceof Collection) {
			for (Object o : (Collection<?>) item)
				addContent(o);
		} else if (item.getClass().isArray()) {
			for (int i = 0; i < Array.getLength(item); i++)
				addContent(Array.get(item, i));
		} else {
			String text = item.toString();
			// Text wrapped exactly in the CDATA markers becomes a CDATA node. Other objects go
			// through toString, and empty text is dropped.
			if (text.startsWith(CDATA_START) && text.endsWith(CDATA_END))
				addNode(new XElement(CDATA, text.substring(CDATA_START.length(), text.length() - CDATA_END.length()), true));
			else if (text.length() > 0)
				addNode(new XElement(TEXT, text, true));
		}
	}

	private void addNode(XElement node) {
		// This sets the parent without detaching the node from any old one. Every caller passes a
		// node with no parent.
		node.m_Parent = this;
		m_Nodes.add(node);
	}

	private XElement copy() {
		// The copy has no parent, and its attributes are new objects, so edits to one tree do not
		// reach the other.
		XElement copy = isText() ? new XElement(m_Name, m_Text, true) : new XElement(m_Name);
		for (XAttribute attr : m_Attributes)
			copy.m_Attributes.add(new XAttribute(attr.Name, attr.Value));
		for (XElement node : m_Nodes)
			copy.addNode(node.copy());
		return copy;
	}

	private boolean isText() {
		return TEXT.equals(m_Name) || CDATA.equals(m_Name);
	}

	/** Removes a child element (or CDATA section) of this element. */
	public void remove(XElement child) {
		// XElement does not override equals, so this removes that exact node.
		if (child != null && m_Nodes.remove(child))
			child.m_Parent = null;
	}

	/** Removes this element from its parent. */
	public void remove() {
		if (m_Parent != null)
			m_Parent.remove(this);
	}

	/** The attribute of the given name, or null. */
	public XAttribute attribute(String name) {
		for (XAttribute attr : m_Attributes)
			if (attr.Name.equals(name))
				return attr;
		return null;
	}

	/** The value of the attribute of the given name, or null when it is absent. */
	public String getAttributeValue(String name) {
		XAttribute attr = attribute(name);
		return attr == null ? null : attr.Value;
	}

	/** The attributes of this element, in order. */
	public List<XAttribute> attributes() {
		// The list is a copy, but the attribute objects are shared, so changing a Value shows in
		// the element.
		return new ArrayList<XAttribute>(m_Attributes);
	}

	/** The first child element of the given name, or null. */
	public XElement element(String name) {
		for (XElement node : m_Nodes)
			if (node.m_Name.equals(name))
				return node;
		return null;
	}

	/** The child elements and CDATA sections, in document order. */
	public List<XElement> elements() {
		List<XElement> list = new ArrayList<XElement>();
		for (XElement node : m_Nodes)
			if (!TEXT.equals(node.m_Name))
				list.add(node);
		return list;
	}

	/** The child elements of the given name, in document order. */
	public List<XElement> elements(String name) {
		List<XElement> list = new ArrayList<XElement>();
		for (XElement node : m_Nodes)
			if (node.m_Name.equals(name))
				list.add(node);
		return list;
	}

	/** True when this element has a child element or CDATA section. */
	public boolean hasElements() {
		// This is true even when the only child is a CDATA section.
		return !elements().isEmpty();
	}

	/** True when this element has a child element of the given name. */
	public boolean hasElements(String name) {
		return element(name) != null;
	}

	/** The first child element or CDATA section, or null. */
	public XElement firstChild() {
		List<XElement> list = elements();
		return list.isEmpty() ? null : list.get(0);
	}

	/** The text of this node: all text and CDATA it holds, at any depth, joined. */
	public String getValue() {
		// Attribute values are not part of the result.
		if (isText())
			return m_Text;
		StringBuilder sb = new StringBuilder();
		for (XElement node : m_Nodes)
			sb.append(node.getValue());
		return sb.toString();
	}

	/** Replaces the content of this element (not its attributes) by the given text. */
	public void setValue(String value) {
		if (isText()) {
			m_Text = value == null ? "" : value;
			return;
		}
		// Old children are detached, so they can be added elsewhere without being copied.
		for (XElement node : m_Nodes)
			node.m_Parent = null;
		m_Nodes.clear();
		// An empty value leaves no child, so the element is written as " />".
		if (value != null && value.length() > 0)
			addNode(new XElement(TEXT, value, true));
	}

	/** The element as XML text. */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		write(sb);
		return sb.toString();
	}

	void write(StringBuilder sb) {
		if (TEXT.equals(m_Name)) {
			sb.append(escape(m_Text, false));
			return;
		}
		if (CDATA.equals(m_Name)) {
			// CDATA text is written without escaping.
			sb.append(CDATA_START).append(m_Text).append(CDATA_END);
			return;
		}
		sb.append('<').append(m_Name);
		for (XAttribute attr : m_Attributes)
			sb.append(' ').append(attr.toString());
		if (m_Nodes.isEmpty()) {
			sb.append(" />");
			return;
		}
		sb.append('>');
		for (XElement node : m_Nodes)
			node.write(sb);
		sb.append("</").append(m_Name).append('>');
	}

	/**
	 * Text keeps quotes, tabs and newlines. Attributes encode them, because XML parsing turns raw
	 * tabs and newlines in attributes into spaces. "\r" is always encoded, because parsing would
	 * otherwise fold it into line-end normalization.
	 */
	static String escape(String text, boolean attribute) {
		if (text == null)
			return "";
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append(attribute ? "&quot;" : "\""); break;
			case '\n': sb.append(attribute ? "&#10;" : "\n"); break;
			case '\r': sb.append("&#13;"); break;
			case '\t': sb.append(attribute ? "&#9;" : "\t"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
