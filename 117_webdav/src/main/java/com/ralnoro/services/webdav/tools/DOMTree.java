/*
 * Turns an XML DOM tree into a read-only Swing JTree whose rows look like marked-up source, and
 * can also run as a stand-alone viewer. Parsing in main or parseXML yields a Document, and setRoot
 * clears the shared prefixes table before createTreeNode walks the DOM recursively. The walk
 * builds one DefaultMutableTreeNode per shown node, whose user object is an AttributedText holding
 * per-character colours and fonts. While walking, createTreeNode records the first binding it
 * meets for each namespace prefix, and setRoot afterwards turns these into the root row's label.
 * At paint time CustomBasicRenderer wraps each AttributedText in a MyTreeLabel, which draws the
 * styled string.
 */
package com.ralnoro.services.webdav.tools;

import com.ralnoro.text.Message;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.font.TextAttribute;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.AttributedString;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeSelectionModel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This excercise is to illustrate how to use JTree, DOM, and
 * XMLSchema.
 */

public class DOMTree extends JTree {
	
	private static final long serialVersionUID = 3616728283719481398L;
	/**
	 * Icons for expanded and collapsed rows are loaded from the class path; the constructor
	 * installs them on the tree UI.
	 */
	private ImageIcon plusImage = new ImageIcon(getClass().getClassLoader().getResource("com/ralnoro/services/webdav/tools/treeplus.gif"));
	private ImageIcon minusImage = new ImageIcon(getClass().getClassLoader().getResource("com/ralnoro/services/webdav/tools/treeminus.gif"));
	/**
	 * Shared with the scroll pane in main, whose preferred size is computed from this frame's
	 * current size.
	 */
	private static JFrame frame;
	/**
	 * Maps namespace prefix to URI for the prefixes seen during one createTreeNode walk; setRoot
	 * clears it before each build and reads it afterwards to build the root label.
	 */
	private Hashtable prefixes = new Hashtable();
	
	/**
	 * When true, createTreeNode labels every node as "[type] --> name = value" instead of
	 * source-like markup.
	 */
	private boolean _showDetails = false;

	// JAXP property naming the schema language
	static final String JAXP_SCHEMA_LANGUAGE =
		"http://java.sun.com/xml/jaxp/properties/schemaLanguage";

	// Schema Language
	static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";

	// JAXP property naming the schema source
	static final String JAXP_SCHEMA_SOURCE =
		"http://java.sun.com/xml/jaxp/properties/schemaSource";
		
	// UTF-8 encoding
	static final String outputEncoding = "UTF-8";

	/* Overall layout specifications */
	private static final int FRAME_WIDTH = 720;
	/**
	 * Initial frame size in pixels; main centres a frame of this size on the screen.
	 */
	private static final int FRAME_HEIGHT = 580;

	/**
	 * Horizontal offset in pixels at which MyTreeLabel draws every row except end-tag rows.
	 */
	private static int treeIndent;
	private static final Color COLOR_FRAME_BACKGROUND =
		new Color(220, 240, 255);
	private static final Color
		COLOR_DELIMITER = Color.BLUE, COLOR_TEXT = Color.BLACK, COLOR_NAME =
			new Color(153, 0, 0), COLOR_DEFAULT = Color.BLUE, COLOR_NS =
			Color.RED;
	private static final Font FONT_DEFAULT = new Font("SanSerif", Font.PLAIN, 11);
	private static final Font FONT_DEFAULT_BOLD = new Font("SanSerif", Font.BOLD, 11);

	/**
	 * Default constructor
	 */
	public DOMTree() {
		super();

		try {
			// If the system look and feel cannot be set, the failure is ignored and the current
			// look and feel stays.
			UIManager.setLookAndFeel(
				UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			// ignore exception
		}

		// One row can be selected at a time, the root gets no expand handle, and connecting lines
		// are turned off for look and feels that honour the JTree.lineStyle client property.
		getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		setShowsRootHandles(false);
		putClientProperty("JTree.lineStyle", "None");
		CustomBasicRenderer btcr = new CustomBasicRenderer();
		setCellRenderer(btcr);

		// The cast requires the installed UI to be a BasicTreeUI or a subclass; any other UI makes
		// construction fail with a ClassCastException.
		BasicTreeUI basicTreeUI = (BasicTreeUI) getUI();
		basicTreeUI.setLeftChildIndent(15);
		basicTreeUI.setRightChildIndent(0);
		basicTreeUI.setExpandedIcon(minusImage);
		basicTreeUI.setCollapsedIcon(plusImage);
		treeIndent =
			basicTreeUI.getRightChildIndent()
				+ basicTreeUI.getLeftChildIndent();
		// paintComponent shifts every row that is not an end tag right by this many pixels.
		treeIndent = 15;

		setEditable(false);
	}

	/**
	 * Constructor with a given DOM source and verbosity
	 */
	public DOMTree(Node root, boolean showDetails) {
		this();
		// Must be set before setRoot, because setRoot passes it on to createTreeNode.
		_showDetails = showDetails;
		setRoot(root);
	}

	/**
	 * Constructor with an InputStream
	 */
	public DOMTree(InputStream is) {
		this();
		_showDetails = false;
		// parseXML returns null on any parse or I/O failure; a null model leaves the tree with no
		// rows.
		Document doc = parseXML(is);
		if (doc != null) {
			setRoot(doc);
		} else {
			setModel(null);
		}
	}

	/**
	 * From a given DOM Node, construct the root of JTree
	 */
	public void setRoot(Node root) {
		// Cleared so prefixes from an earlier document neither shorten this document's first
		// element names nor leak into this root label.
		prefixes.clear();
		DefaultMutableTreeNode top = createTreeNode(root, _showDetails);

		//Build the string of prefixes
		Iterator items = prefixes.entrySet().iterator();
		String nsString = "";
		while (items.hasNext()) {
			Map.Entry me = (Map.Entry) items.next();
			// Each binding is prepended, so the list comes out in reverse of the Hashtable's
			// iteration order; e.g. one prefix p bound to urn:x gives ' xmlns:p="urn:x" '.
			nsString =
				" xmlns:"
					+ me.getKey()
					+ "=\""
					+ me.getValue()
					+ "\" "
					+ nsString;
		}

		AttributedText at = new AttributedText(FONT_DEFAULT, COLOR_DEFAULT);
		// Replaces the label createTreeNode gave the root, e.g. 'Document:  xmlns:p="urn:x" ' for
		// that single binding; the child rows built by createTreeNode are kept.
		at.setText(getNodeType(root) + ": " + nsString);
		top.setUserObject(at);

		DefaultTreeModel dtModel = new DefaultTreeModel(top);
		setModel(dtModel);
	}

	/**
	 * Given a DOM Node, create the corresponding JTree
	 */
	protected DefaultMutableTreeNode createTreeNode(
		Node root,
		boolean showDetails) {

		DefaultMutableTreeNode dmtNode = null;

		String type = getNodeType(root);				// root Node type
		String name = root.getNodeName();				// root Node name
		String value = root.getNodeValue();             // root Node value
		// Set when the whole element, including its end tag or its self-closing form, fits on this
		// one row; in that case no child rows are built.
		boolean elementFinished = false;

		// Compose JTree node name
		AttributedText at = new AttributedText(FONT_DEFAULT, COLOR_DEFAULT);

		if (showDetails) {
			// An element b gives '[Element] --> b = null' here, because an element's node value is
			// null.
			at.setText(
				'[' + type + "] --> " + name + " = " + value);
		} else {
			if (root instanceof Element) {
				String prefix = root.getPrefix();
				String ns = root.getNamespaceURI();
				String localName = root.getLocalName();
				// Only the first element that uses a given prefix registers its URI; later
				// elements with that prefix build their name from prefix and local name instead.
				if (prefix != null && ns != null) {
					String usedNS = (String) prefixes.get(prefix);
					if (usedNS == null) {
						prefixes.put(prefix, ns);
						at.setText("<", COLOR_DELIMITER);
						at.addText(name, COLOR_NAME);
					}
					else {
						at.setText("<", COLOR_DELIMITER);
						at.addText(prefix + ':' + localName, COLOR_NAME);
					}
				}
				else {
					at.setText("<", COLOR_DELIMITER);
					at.addText(name, COLOR_NAME);
				}
			} else
				at.setText((root.getNodeType() == Node.TEXT_NODE ? value : name), COLOR_NAME);

			// Document and Comment labels overwrite whatever was set above, since setText discards
			// the earlier text and styling.
			if (root instanceof Document)
				at.setText("<?xml version=\"1.0\" ?>");

			if (root instanceof Comment)
				at.setText("<!--" + ((Comment)root).getData() + "-->");
		}

		// Only elements have an attribute map here, so only element rows list attributes.
		// Attributes whose trimmed value is empty are left out. Names starting with xmlns are
		// coloured as namespace declarations, and all values are drawn bold.
		NamedNodeMap attribs = root.getAttributes();
		if (attribs != null) {
			for (int i = 0; i < attribs.getLength(); i++) {
				Node attNode = attribs.item(i);
				String attName = attNode.getNodeName().trim();
				String attValue = attNode.getNodeValue().trim();
				if (attValue != null && attValue.length() > 0) {
					if (attName.startsWith("xmlns"))
						at.addText(new StringBuffer().append(' ').append(attName).toString(), COLOR_NS);
					else
						at.addText(new StringBuffer().append(' ').append(attName).toString(), COLOR_NAME);
					at.addText("=\"", COLOR_DELIMITER);
					if (attName.startsWith("xmlns"))
						at.addText(attValue, COLOR_NS, FONT_DEFAULT_BOLD);
					else
						at.addText(attValue, COLOR_TEXT, FONT_DEFAULT_BOLD);
					at.addText("\"", COLOR_DELIMITER);
				}
			}
		}

		elementFinished = false;
		if (root instanceof Element) {
			if (root.hasChildNodes()) {
				at.addText(">", COLOR_DELIMITER);
				// An element whose only child is a Text node, or a CDATA section, which extends
				// Text, fits on one row such as <b>hi</b> and gets no child rows.
				if (root.getFirstChild() == root.getLastChild()
					&& root.getFirstChild() instanceof Text) {
					at.addText(root.getFirstChild().getNodeValue(),
						COLOR_TEXT,
						FONT_DEFAULT_BOLD);
					at.addText("</", COLOR_DELIMITER);
					at.addText(name, COLOR_NAME);
					at.addText(">", COLOR_DELIMITER);
					elementFinished = true;
				}
			} else {
				// Elements without children close themselves, as in <b/>.
				at.addText("/>", COLOR_DELIMITER);
				elementFinished = true;
			}		
		}

		dmtNode = new DefaultMutableTreeNode();
		dmtNode.setUserObject(at);

		// Reached by elements with several children or non-text children, and by non-element nodes
		// that have children, such as the Document.
		if (!elementFinished && root.hasChildNodes()) {

			NodeList childNodes = root.getChildNodes();
			if (childNodes != null) {

				for (int k = 0; k < childNodes.getLength(); k++) {
					Node nd = childNodes.item(k);
					if (nd != null) {
						// Element children recurse here. Their node value is null, so the value
						// check below never adds them a second time.
						if (nd.getNodeType() == Node.ELEMENT_NODE)
							dmtNode.add(
								createTreeNode(
									nd,
									showDetails));
						// Comment children get no row. Text, CDATA and other nodes with a value
						// are added only when the trimmed value is non-empty, so whitespace
						// between tags produces no rows.
						if (nd.getNodeType() != Node.COMMENT_NODE) {
							String data = nd.getNodeValue();
							if (data != null) {
								data = data.trim();
								if (!(data.equals("\n")
									|| data.equals("\r\n"))) {
									if (data.length() > 0)
										dmtNode.add(
											createTreeNode(
												nd,
												showDetails));
								}
							}
						}
					}
				}
				// An element spanning several rows ends with an extra child row holding its end
				// tag; e.g. <a><b/>x</a> gives row <a> with children <b/>, x and </a>. The
				// Document gets no such row.
				if (root.getNodeType() == Node.ELEMENT_NODE) {
					at = new AttributedText(FONT_DEFAULT, COLOR_DEFAULT);
					at.setText("</", COLOR_DELIMITER);
					at.addText(root.getNodeName(), COLOR_NAME);
					at.addText(">", COLOR_DELIMITER);
					dmtNode.add(new DefaultMutableTreeNode(at));
				}
			}
		}

		return dmtNode;
	}

	/**
	 * Get the NodeType of a given Node
	 */
	public String getNodeType(Node node) {
		// Maps the DOM node type code to a display name, used by detail labels and by the root row
		// in setRoot.
		String type;
		switch (node.getNodeType()) {
			case Node.ATTRIBUTE_NODE :
				type = "Attribute";
				break;
			case Node.CDATA_SECTION_NODE :
				type = "CData section";
				break;
			case Node.COMMENT_NODE :
				type = "Comment";
				break;
			case Node.DOCUMENT_FRAGMENT_NODE :
				type = "Document fragment";
				break;
			case Node.DOCUMENT_NODE :
				type = "Document";
				break;
			case Node.DOCUMENT_TYPE_NODE :
				type = "Document type";
				break;
			case Node.ELEMENT_NODE :
				type = "Element";
				break;
			case Node.ENTITY_NODE :
				type = "Entity";
				break;
			case Node.ENTITY_REFERENCE_NODE :
				type = "Entity reference";
				break;
			case Node.NOTATION_NODE :
				type = "Notation";
				break;
			case Node.PROCESSING_INSTRUCTION_NODE :
				type = "Processing instruction";
				break;
			case Node.TEXT_NODE :
				type = "Text";
				break;
			default :
				type = "Unknown, contact Sun!";
				break;
		}

		return type;
	}

	/**
	 * Called when the viewer window is closed; ends the process with status 0.
	 */
	private static void exit() {
		System.exit(0);
	}

	/**
	 * Prints four usage lines from the resource bundle and exits with status 8, so a call to it
	 * from main never returns.
	 */
	public static void helpInfo() {		
		System.out.println(RB.getStringResource("DOMTree.cmd1.txt"));
		System.out.println(RB.getStringResource("DOMTree.cmd2.txt"));
		System.out.println(RB.getStringResource("DOMTree.cmd3.txt"));
		System.out.println(RB.getStringResource("DOMTree.cmd4.txt"));
		
		System.exit(8);
	}
	/**
	 * Command Lines:
	 * java DOMTree file_name [-xsdf schema_name]  display DOM tree after validating with the given schema
	 * java DOMTree -xsd file_name  display DOM tree after validating with XMLSchema
	 */
	public static void main(String[] args) throws Exception {

		String xmlFile = null;
		String schemaFile = null;
		DOMTree tree = null;
		boolean validate = false;

		// With no arguments at all, the usage text is printed and the program exits.
		if (args.length < 1)
			helpInfo();

		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch(Exception e) {
			// ignore exception
		}

		// -xsd turns on validation, -xsdf also takes the next argument as the schema file, and any
		// other argument names the XML file, with the last one winning; e.g. "doc.xml -xsdf s.xsd"
		// gives xmlFile doc.xml, schemaFile s.xsd and validate true.
		for (int i = 0; i < args.length ; i++) {
			if(args[i].equals("-xsd"))
				validate = true;
			else if(args[i].equals("-xsdf")) {
				// Check if no schema file specified
				if (i == (args.length -1)) // no schema file
					helpInfo();
				validate = true;
				schemaFile = args[++i];
			} else
				xmlFile = args[i];
		}

		// create a DocumentBuilderFactory
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Set namespaceAware to true to get a DOM Level 2 tree with nodes containing namespace information.
		dbf.setNamespaceAware(true);
		// Do not resolve external entities
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

		// Set up the DocumentBuilderFactory for validation (if validate is true)
		if (validate) {
			// Validation uses XML Schema. A parser that rejects the schema-language property makes
			// the program print two messages and exit with status 1.
			dbf.setValidating(true);
			try {
				dbf.setAttribute(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);
			} catch(IllegalArgumentException x) {
				System.err.println(Message.format(RB.getResources(), "DOMTree.dbattrerr1.fmt.txt", JAXP_SCHEMA_LANGUAGE));
				System.err.println(RB.getStringResource("DOMTree.dbattrerr2.txt"));
				System.exit(1);
			}
		}

		// Specify Schema source(if any) in DocumentBuilderFactory
		if (schemaFile != null)
			dbf.setAttribute(JAXP_SCHEMA_SOURCE, new File(schemaFile));

		// create the DocumentBuilder
		DocumentBuilder db = dbf.newDocumentBuilder();

		// Parser messages go to standard error as UTF-8 through an auto-flushing PrintWriter.
		OutputStreamWriter  errorWriter =
				new OutputStreamWriter(System.err, outputEncoding);

		// set the ErrorHandler
		db.setErrorHandler(new MyErrorHandler(new PrintWriter(errorWriter, true)));

		try {
			// Create a JTree instance with a given XML file
			if (xmlFile != null) {
				// With the handler set above, the first error or fatal error throws a SAXException
				// out of main once the finally block has run; warnings are only printed.
				Document doc = db.parse(new FileInputStream(xmlFile));
				tree = new DOMTree(doc, false);
			}
			else
				System.out.println(RB.getStringResource("DOMTree.filenotexist.txt"));
		}
		finally {
			// The error writer is flushed right after parsing. System.err stays open, so later
			// error output is still shown.
			if (errorWriter != null) {
				try {
					errorWriter.flush();
				} catch (IOException ioe) {
					// ignore
				}
			}
		}

		// show this tree in a JFrame
		frame = new JFrame(RB.getStringResource("DOMTree.application.txt"));
		JScrollPane jScroll = new JScrollPane(tree) {
			private static final long serialVersionUID = 3762534533580403249L;
			public Dimension getPreferredSize() {
				// Asks for the frame's size less a margin; at the initial 720x580 this is 700x540.
				return new Dimension(frame.getWidth() - 20, frame.getHeight() - 40);
			}
		};
		frame.getContentPane().add(jScroll);

		//Determine the screen size so we can center the frame.
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension dim = toolkit.getScreenSize();
		int screenHeight = dim.height;
		int screenWidth = dim.width;
		// Centres the frame; e.g. on a 1920x1080 screen its corner lands at 600, 250.
		frame.setBounds((screenWidth-FRAME_WIDTH)/2, (screenHeight-FRAME_HEIGHT)/2, FRAME_WIDTH, FRAME_HEIGHT);

		//Add window listener to default close operation
		WindowListener wndCloser = new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window ends the whole process.
				DOMTree.exit();
			}
		};

		frame.addWindowListener(wndCloser);

		frame.validate();
		frame.setVisible(true);
	}

	  /*
	   * MyErrorHandler: this is used to output SAX error messages Warning,
	   * Error, and FatalError to display the message.
	   */
    private static class MyErrorHandler implements ErrorHandler {
    	 private PrintWriter out;

    	 MyErrorHandler(PrintWriter out) {
    	 		this.out = out;
    	 }

		 /**
		  * Builds the text shared by all three callbacks from the system id, line number and
		  * parser message; a missing system id is shown as the word null.
		  */
		 private String getParseExceptionInfo(SAXParseException spe) {
		 		String systemId = spe.getSystemId();

		 		if (systemId == null) {
		 			systemId = "null";
		 		}

		 		String info = Message.format(RB.getResources(), "DOMTree.parsererr.fmt.txt", systemId, new Integer(spe.getLineNumber()), spe.getMessage());

		 		return info;
		 }

		 // The following methods are standard SAX ErrorHandler methods.
		 // See SAX documentation for more info.

		 public void warning(SAXParseException spe) throws SAXException {
		 		// Warnings are printed and parsing goes on.
		 		out.println(Message.format(RB.getResources(), "DOMTree.warning.fmt.txt", getParseExceptionInfo(spe)));
		 }

		 /**
		  * Errors, including validation errors, are rethrown as SAXException, which stops the
		  * parse.
		  */
		 public void error(SAXParseException spe) throws SAXException {
		 		String message = Message.format(RB.getResources(), "DOMTree.error.fmt.txt", getParseExceptionInfo(spe));
		 		throw new SAXException(message);
		 }

		 public void fatalError(SAXParseException spe) throws SAXException {
		 		String message = Message.format(RB.getResources(), "DOMTree.fatalerror.fmt.txt", getParseExceptionInfo(spe));
		 		throw new SAXException(message);
		 }
    }

	/**
	 * Custom renderer drawing each node as a MyTreeLabel
	 */
	protected class CustomBasicRenderer implements TreeCellRenderer {

		/**
		 * Builds a fresh MyTreeLabel for every cell request. Each tree node must be a
		 * DefaultMutableTreeNode. A user object that is not an AttributedText is shown by its
		 * toString in the default font and colour. The leaf flag is written onto the
		 * AttributedText itself, which is the tree node's own user object.
		 */
		public Component getTreeCellRendererComponent(
			JTree tree,
			Object value,
			boolean selected,
			boolean expanded,
			boolean leaf,
			int row,
			boolean hasFocus) {

			AttributedText at = null;
			Object o = ((DefaultMutableTreeNode) value).getUserObject();

			if (!(o instanceof AttributedText)) {				
				at = new AttributedText(FONT_DEFAULT, COLOR_DEFAULT);
				at.setText(o.toString());
			} else
				at = (AttributedText) o;
			at.setIsLeaf(leaf);

			Component c = new MyTreeLabel(at);

			c.setBackground(COLOR_FRAME_BACKGROUND);

			if (c instanceof JLabel) {
				JLabel l = (JLabel) c;
				l.setHorizontalAlignment(SwingConstants.LEFT);
				l.setVerticalAlignment(SwingConstants.CENTER);
				l.setVerticalTextPosition(SwingConstants.CENTER);
				l.setHorizontalTextPosition(SwingConstants.LEFT);
				int type = Font.PLAIN;
				l.setFont(new Font("SanSerif", type, 11));
			}

			return c;
		}
	}

	/**
	 * Extension of JLabel to customize the text
	 */
	protected class MyTreeLabel extends JLabel {
		private static final long serialVersionUID = 3689916162842571318L;

		private AttributedText attributedLabel;

		public MyTreeLabel() {

		}

		public MyTreeLabel(AttributedText attributedLabel) {
			this.attributedLabel = attributedLabel;
			setBackground(Color.WHITE);
		}

		public Dimension getPreferredSize() {
			// Assumes 9 pixels per character and a fixed row height of 15, so a 20-character label
			// asks for 180x15.
			return new Dimension(
				9 * attributedLabel.getAttributedString().getIterator().getEndIndex(),
				15);
		}

		public void paintComponent(Graphics g) {
			super.paintComponent(g);

			// closing tags are drawn without the indent
			int offset1, offset2, offset;
			offset1 = 0;
			offset2 = treeIndent;
			offset = offset2;
			// End-tag rows start at x 0 and all other rows at treeIndent, so an end tag sits left
			// of its element's children; text is drawn with its baseline at y 10.
			if (attributedLabel.isClosingElement())
				offset = offset1;

			g.drawString(
				attributedLabel.getAttributedString().getIterator(),
				offset,
				10);
		}
	}

	/**
	 * AttributedText for JTree appearance
	 */
	public class AttributedText {

		private Font defaultFont = null;
		private Color defaultColor = null;
		/**
		 * Invariant: colorAttr and fontAttr each hold exactly one entry per character of text,
		 * where null means the default. Every add and set method keeps the three in step, and
		 * getAttributedString reads the vectors by character index.
		 */
		private StringBuffer text = new StringBuffer();
		private Vector colorAttr = new Vector(40);
		private Vector fontAttr = new Vector(40);
		private boolean isLeaf = false;

		public AttributedText() {
		};

		public AttributedText(Font font, Color color) {
			defaultFont = font;
			defaultColor = color;
		};

		public void addText(String str) {
			text.append(str);
			for (int i = 0; i < str.length(); i++) {
				colorAttr.add((Object) null);
				fontAttr.add((Object) null);
			}
		}

		public void addText(String str, Color color) {
			text.append(str);
			for (int i = 0; i < str.length(); i++) {
				colorAttr.add(color);
				fontAttr.add((Object) null);
			}
		}

		public void addText(String str, Color color, Font font) {
			text.append(str);
			for (int i = 0; i < str.length(); i++) {
				colorAttr.add(color);
				fontAttr.add(font);
			}
		}

		public void setText(String str) {
			text.setLength(0);
			colorAttr.setSize(0);
			fontAttr.setSize(0);
			text.append(str);
			for (int i = 0; i < str.length(); i++) {
				colorAttr.add((Object) null);
				fontAttr.add((Object) null);
			}
		}

		public void setText(String str, Color color) {
			text.setLength(0);
			colorAttr.setSize(0);
			fontAttr.setSize(0);
			text.append(str);
			for (int i = 0; i < str.length(); i++) {
				colorAttr.add(color);
				fontAttr.add((Object) null);
			}
		}

		public void setText(String str, Color color, Font font) {
			text.setLength(0);
			colorAttr.setSize(0);
			fontAttr.setSize(0);
			text.append(str);
			for (int i = 0; i < str.length(); i++) {
				colorAttr.add(color);
				fontAttr.add(font);
			}
		}

		/**
		 * True for text starting with </, which is how the end-tag rows from createTreeNode begin;
		 * MyTreeLabel uses it to choose the indent.
		 */
		public boolean isClosingElement() {
			String s = text.toString();
			return s.startsWith("</");
		}

		public void setIsLeaf(boolean isLeaf) {
			this.isLeaf = isLeaf;
		}

		public boolean isLeaf() {
			return isLeaf;
		}

		public AttributedString getAttributedString() {
			// Applies the defaults to the whole string, then overlays runs of equal per-character
			// colour and font. A run ends where the stored object changes by identity, and null
			// runs keep the default. E.g. "<a>" styled blue, dark red, blue adds blue over [0,1)
			// at i=1, dark red over [1,2) at i=2, and blue over [2,3) after the loop.
			AttributedString as = new AttributedString(text.toString());
			as.addAttribute(TextAttribute.FONT, defaultFont);
			as.addAttribute(TextAttribute.FOREGROUND, defaultColor);

			Color lastColor = null;
			Font lastFont = null;
			int lastColorIndex = 0;
			int lastFontIndex = 0;
			for (int i = 0; i < text.length(); i++) {
				if (colorAttr.get(i) != lastColor) {
					if (i > 0 && lastColor != null) {
						as.addAttribute(
							TextAttribute.FOREGROUND,
							lastColor,
							lastColorIndex,
							i);
					}
					lastColorIndex = i;
					lastColor = (Color) colorAttr.get(i);
				}
				if (fontAttr.get(i) != lastFont) {
					if (i > 0 && lastFont != null) {
						as.addAttribute(
							TextAttribute.FONT,
							lastFont,
							lastFontIndex,
							i);
					}
					lastFontIndex = i;
					lastFont = (Font) fontAttr.get(i);
				}
			}

			// Adds the final run, which the loop never closes.
			if (lastColor != null && lastColorIndex < text.length()) {
				as.addAttribute(
					TextAttribute.FOREGROUND,
					lastColor,
					lastColorIndex,
					text.length());
			}
			if (lastFont != null && lastFontIndex < text.length()) {
				as.addAttribute(
					TextAttribute.FONT,
					lastFont,
					lastFontIndex,
					text.length());
			}
			return as;
		}
	}

	 /**
	   * Parser the input XML file
	   */
    private Document parseXML(InputStream is) {

        // Returns null on any failure after printing the stack trace; the InputStream constructor
        // relies on that null.
        Document document = null;

        try {
            // Create a document builder factory from parser system properties
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // Parsing is namespace-aware, so elements carry prefix and local name for
            // createTreeNode, and non-validating; external general and parameter entities are not
            // resolved.
            documentBuilderFactory.setNamespaceAware(true);
            // Do not resolve external entities
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

            // Create a document builder
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();

            // Parse the source
            document = documentBuilder.parse(is);

        } catch(Exception e) {
            e.printStackTrace();
        }

        return document;
    }

}
