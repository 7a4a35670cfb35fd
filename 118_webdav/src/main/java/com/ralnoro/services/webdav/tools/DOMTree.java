/*
 * Shows an XML DOM as a Swing tree whose rows look like colored XML markup. A document is either
 * parsed from a stream or given as a node. setRoot and the recursive createTreeNode turn it into
 * DefaultMutableTreeNodes whose user objects are AttributedText values holding a color and a font
 * for each character. The custom renderer wraps each such value in a MyTreeLabel, which paints the
 * AttributedString built from it. Namespace prefixes met during the walk are collected in a table
 * shared with setRoot and shown on the root row. A command-line entry point parses a file,
 * optionally with schema validation, and shows the tree in a centered window.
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
**	DOMTree is a class used to view an XML document as a tree (DOM interface)
**/
public class DOMTree extends JTree
{
	private static final long serialVersionUID = 3616728283719481398L;
	/**
	 * Both icons are loaded from the classpath through the class loader and replace the tree's
	 * expand and collapse handles in the constructor.
	 */
	private ImageIcon plusImage = new ImageIcon(getClass().getClassLoader().getResource("com/ralnoro/services/webdav/tools/treeplus.gif"));
	private ImageIcon minusImage = new ImageIcon(getClass().getClassLoader().getResource("com/ralnoro/services/webdav/tools/treeminus.gif"));
	private static JFrame frame;
	/**
	 * Maps each namespace prefix to the first URI seen for it during one walk; setRoot clears it
	 * before a walk and reads it afterwards to build the root label.
	 */
	private Hashtable prefixes = new Hashtable();

	// when true, nodes are shown as "[type] --> name = value" instead of XML markup
	private boolean _showDetails = false;

	/**
	 * Property names and value passed to the JAXP DocumentBuilderFactory in main to select W3C XML
	 * Schema validation and the schema file.
	 */
	static final String JAXP_SCHEMA_LANGUAGE =
		"http://java.sun.com/xml/jaxp/properties/schemaLanguage";

	static final String W3C_XML_SCHEMA =
		"http://www.w3.org/2001/XMLSchema";

	static final String JAXP_SCHEMA_SOURCE =
		"http://java.sun.com/xml/jaxp/properties/schemaSource";

	/**
	 * Encoding of the writer that parse messages go to in main.
	 */
	static final String outputEncoding = "UTF-8";

	// width and height of the output frame
	private static final int FRAME_WIDTH = 720;
	private static final int FRAME_HEIGHT = 580;

	/**
	 * Horizontal pixel offset at which MyTreeLabel draws ordinary rows; closing-tag rows are drawn
	 * at zero instead. It is static, so it is shared by every tree instance and assigned again in
	 * each constructor call.
	 */
	private static int treeIndent;

	// these constants are used to set the colors of the tree items
	private static final Color COLOR_FRAME_BACKGROUND = new Color(220, 240, 255);
	private static final Color COLOR_DELIMITER = Color.BLUE;
	private static final Color COLOR_TEXT = Color.BLACK;
	private static final Color COLOR_NAME = new Color(153, 0, 0);
	private static final Color COLOR_DEFAULT = Color.BLUE;
	private static final Color COLOR_NS = Color.RED;
	private static final Font FONT_DEFAULT = new Font("SanSerif", Font.PLAIN, 11);
	private static final Font FONT_DEFAULT_BOLD = new Font("SanSerif", Font.BOLD, 11);

	/**
	 * Sets up look and feel, single selection, tree UI icons and indents, and the custom renderer;
	 * the other constructors call this one first so each tree is styled before any model is set.
	 */
	public DOMTree()
	{
		// changes in look&feel for the JTree
		try
		{
			// Done before the tree UI is read below; a failure here is ignored and the current
			// look and feel stays.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}
		catch (Exception ex)
		{
		}
		 
	    getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		
	    setShowsRootHandles(false);
	   
		putClientProperty("JTree.lineStyle", "None");
		
		CustomBasicRenderer btcr = new CustomBasicRenderer();
		setCellRenderer(btcr);
	    
	    // The cast requires the installed UI to be a BasicTreeUI or a subclass, otherwise a
	    // ClassCastException is thrown.
	    BasicTreeUI basicTreeUI = (BasicTreeUI) this.getUI();
	    basicTreeUI.setLeftChildIndent(15);
	    basicTreeUI.setRightChildIndent(0);
	    basicTreeUI.setExpandedIcon(minusImage);
	    basicTreeUI.setCollapsedIcon(plusImage);
	    
	    treeIndent = basicTreeUI.getRightChildIndent() + basicTreeUI.getLeftChildIndent();
	    treeIndent = 15;

		setEditable(false);	    
	}
		
	/**
	**	Constructor to create a DOMTree from an DOM Node
	**	@param			root - root of the (sub)tree
	**	@param			showDetails - <code>true</code> shows details, <code>false</code> does not 
	**/
	public DOMTree(Node root, boolean showDetails)
	{
		this();
		// Must be assigned before setRoot, since the walk reads the flag; changing it later has no
		// effect until setRoot runs again.
		_showDetails = showDetails;
		setRoot(root);
	}
	
	/**
	**	Constructor to create a DOMTree from an input stream
	**	@param			is - input stream to obtain XML from
	**/
	public DOMTree(InputStream is)
	{
		this();
		_showDetails = false;
		// parseXML returns null on any setup or parse failure, in which case the tree gets no
		// model and shows nothing.
		Document doc = parseXML(is);
		if ( doc != null )
			setRoot( doc );
		else
			setModel( null );
	}
	
	/**
	 * Rebuilds the model from a DOM node. The walk in createTreeNode must run before the prefix
	 * table is read, because the walk is what fills it. The root row's own label is then replaced
	 * by the node type and one xmlns declaration per collected prefix, each prepended; with prefix
	 * D bound to DAV: the label becomes Document:  xmlns:D="DAV:" with a trailing space.
	 */
	public void setRoot(Node root)
	{
		prefixes.clear();
			
		DefaultMutableTreeNode top = createTreeNode(root, _showDetails);
		Iterator items = prefixes.entrySet().iterator();
		String nsString = "";
		while (items.hasNext())
		{
			Map.Entry me = (Map.Entry) items.next();
			nsString = " xmlns:" + me.getKey() + "=\"" + me.getValue() + "\" " + nsString;
		}
		AttributedText at = new AttributedText(FONT_DEFAULT, COLOR_DEFAULT);
		at.setText(getNodeType(root) + ": " + nsString);
		top.setUserObject(at);
		DefaultTreeModel dtModel = new DefaultTreeModel(top);
		
		setModel(dtModel);
	}
	
	/**
	**	Creates a tree node for the given XML node and its children
	**/
	protected DefaultMutableTreeNode createTreeNode(Node root, boolean showDetails)
	{
		// Builds the label for one node, then recurses into its children. An element without
		// children ends in "/>", and one whose only child is a text node is shown inline as
		// <a>text</a> with no child rows; any other element gets child rows plus a final row
		// holding its closing tag.
		DefaultMutableTreeNode dmtNode = null;
		String type = getNodeType(root);
		String name = root.getNodeName();
		String value = root.getNodeValue();
		boolean elementFinished = false;
		
		AttributedText at = new AttributedText(FONT_DEFAULT, COLOR_DEFAULT);

		// Detail mode prints type, name and value, e.g. "[Element] --> a = null"; attributes and
		// the tag endings below are still appended in this mode.
		if (showDetails) 
		{
			at.setText("[" + type + "] --> " + name + " = " + value);
	    }
		else
		{
			if (root instanceof Element)
			{
				String prefix = root.getPrefix(); 
				String ns = root.getNamespaceURI();
				String localName = root.getLocalName();
				if ((prefix != null) && (ns != null)) 
				{
					// Only the first use of a prefix records its URI, and a later element with
					// that prefix leaves the table unchanged. Both branches show the qualified
					// name; they differ only in whether the prefix gets recorded.
					String usedNS = (String) prefixes.get(prefix);
					if (usedNS == null)
					{
						prefixes.put(prefix, ns);
						at.setText("<", COLOR_DELIMITER);
						at.addText(name, COLOR_NAME);
					}
					else
					{
						at.setText("<", COLOR_DELIMITER);
						at.addText(prefix + ':' + localName, COLOR_NAME);
					}
				}
				else 
				{
					at.setText("<", COLOR_DELIMITER);
					at.addText(name, COLOR_NAME);
				}
			}
			else
			{
				// Non-element nodes show their value when they are text and their DOM name
				// otherwise, such as #cdata-section for a CDATA node.
				at.setText(root.getNodeType() == Node.TEXT_NODE ? value : name, COLOR_NAME);
			}
	
			// These checks run after the assignment above and overwrite its label: a document
			// shows an XML declaration and a comment shows its data wrapped in comment markup.
			if (root instanceof Document) 
			{
				at.setText("<?xml version=\"1.0\" ?>");
		    }

			if (root instanceof Comment)
			{
				at.setText("<!--" + ((Comment)root).getData() + "-->");
			}

		}
	  
		// In DOM only elements return an attribute map, so attributes are appended to element
		// labels only. Attributes with an empty value are left out, and names starting with xmlns
		// are drawn in the namespace color.
		NamedNodeMap attribs = root.getAttributes();
		
		if (attribs != null) 
		{
			for (int i = 0; i < attribs.getLength(); i++) 
			{
				Node attNode = attribs.item(i);
				String attName = attNode.getNodeName().trim();
				String attValue = attNode.getNodeValue().trim();
				
				if ((attValue != null) && (attValue.length() > 0))
				{
					if (attName.startsWith("xmlns"))
					{
						at.addText(" " + attName, COLOR_NS);
					}
					else
					{
						at.addText(" " + attName, COLOR_NAME);
					}
					at.addText("=\"", COLOR_DELIMITER);
					if (attName.startsWith("xmlns"))
					{
						at.addText(attValue, COLOR_NS, FONT_DEFAULT_BOLD);
					}
					else
					{
						at.addText(attValue, COLOR_TEXT, FONT_DEFAULT_BOLD);
				        }
					at.addText("\"", COLOR_DELIMITER);
				}
			}
		}
		
		// elementFinished marks labels that are already complete, so the child loop below is
		// skipped for them.
		elementFinished = false;
		if (root instanceof Element)
		{
			if (root.hasChildNodes())
			{
				at.addText(">", COLOR_DELIMITER);
				// Equal first and last child means the element has exactly one child.
				if ((root.getFirstChild() == root.getLastChild()) && (root.getFirstChild() instanceof Text))
				{
					at.addText(root.getFirstChild().getNodeValue(), COLOR_TEXT, FONT_DEFAULT_BOLD);
					at.addText("</", COLOR_DELIMITER);
					at.addText(name, COLOR_NAME);
					at.addText(">", COLOR_DELIMITER);
					elementFinished = true;
				}
			}
			else
			{
				at.addText("/>", COLOR_DELIMITER);
				elementFinished = true;
			}
		}
		// Go one level deeper
		dmtNode = new DefaultMutableTreeNode();
		dmtNode.setUserObject(at);
		
		// Element children are always added; other children are added only if they are not
		// comments and their trimmed value is non-empty, which drops whitespace-only text between
		// tags. Elements have a null value, so the second check never adds them a second time.
		if (!elementFinished && root.hasChildNodes())
		{
			NodeList childNodes = root.getChildNodes();
			if (childNodes != null)
			{
				for (int k = 0; k < childNodes.getLength(); k++)
				{
					Node nd = childNodes.item(k);
					if (nd != null)
					{
						if (nd.getNodeType() == Node.ELEMENT_NODE)
						{
							dmtNode.add(createTreeNode(nd, 	showDetails));
						}
						if (nd.getNodeType() != Node.COMMENT_NODE)
						{
							String data = nd.getNodeValue();
							if (data != null)
							{
								data = data.trim();
								if (!data.equals("\n"))
								{
									if (!data.equals("\r\n"))
									{
										if (data.length() > 0)
										{									
											dmtNode.add(createTreeNode(nd, showDetails));
										}						
									}
								}
							}
						}
						
					}
				}

				// The closing tag becomes a separate last child row; MyTreeLabel recognises it by
				// its leading "</" and draws it without the indent.
				if (root.getNodeType() == Node.ELEMENT_NODE)
				{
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
	**	Obtain the type of a node
	**	@return Returns a String with the type of the node.
	**/
	public String getNodeType(Node node)
	{
		// Maps the DOM node type code to the label used in detail mode and on the root row.
		String type;
		switch (node.getNodeType())
		{
			case Node.ATTRIBUTE_NODE:
			{
				type = "Attribute";
				break;
		    }
		    case Node.CDATA_SECTION_NODE:
			{
				type = "CData section";
				break;
		    }
		    case Node.COMMENT_NODE:
			{
				type = "Comment";
				break;
		    }
			case Node.DOCUMENT_FRAGMENT_NODE:
			{
				type = "Document fragment";
				break;
		    }
		    case Node.DOCUMENT_NODE:
			{
				type = "Document";
				break;
		    }
		    case Node.DOCUMENT_TYPE_NODE:
			{
				type = "Document type";
				break;
		    }
		    case Node.ELEMENT_NODE:
			{
				type = "Element";
				break;
		    }
		    case Node.ENTITY_NODE:
			{
				type = "Entity";
				break;
		    }
		    case Node.ENTITY_REFERENCE_NODE:
		    {
				type = "Entity reference";
				break;
		    }
		    case Node.NOTATION_NODE:
		    {
				type = "Notation";
				break;
		    }
		    case Node.PROCESSING_INSTRUCTION_NODE:
		    {
				type = "Processing instruction";
				break;
		    }
		    case Node.TEXT_NODE:
			{
				type = "Text";
				break;
		    }
		    default:
		    {
				type = "Unknown, contact Sun!";
		    }
  		}
  		return type;
	}

	/**
	**	Exit
	**/
	private static void exit()
	{
		// Called when the window is closed; ends the JVM with status 0.
		System.exit(0);
	}

	/**
	**	Display help
	**/
	public static void helpInfo()
	{
	    // Prints four help lines looked up by key, then exits with status 8, so callers never
	    // continue past this call.
	    System.out.println(RB.getStringResource("DOMTree.cmd1.txt"));
	    System.out.println(RB.getStringResource("DOMTree.cmd2.txt"));
	    System.out.println(RB.getStringResource("DOMTree.cmd3.txt"));
	    System.out.println(RB.getStringResource("DOMTree.cmd4.txt"));
	    System.exit(8);
	}
	
	/**
	 * Parses the XML file named on the command line and shows it in a window. "-xsd" turns on
	 * validation, "-xsdf file" also names the schema, and any other argument is taken as the XML
	 * file, the last such argument winning.
	 */
	public static void main(String[] args) throws Exception
	{
		String schemaFile = null;
		String xmlFile = null;
		Document doc;
		DOMTree tree = null;
		boolean validate = false;

		if (args.length < 1)
		{
		    // With no arguments the help is printed and the program exits.
		    helpInfo();
		}

		// changes in look&feel
		try
		{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}
		catch (Exception ex)
		{
		}
		
	    for (int i = 0; i < args.length; i++)
	    {
			if (args[i].equals("-xsd"))
			{
			    validate = true;
			}
			else if (args[i].equals("-xsdf"))
		    {
				// "-xsdf" needs a following argument; without one the help is printed and the
				// program exits before args[++i] could run past the end.
				if (i == args.length - 1)
				{
				    helpInfo();
				}
				validate = true;
				// The pre-increment consumes the schema file name so the loop does not take it as
				// the XML file.
				schemaFile = args[++i];
			}
			else
			{
				xmlFile = args[i];
			}
	    }
		
	    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	    dbf.setNamespaceAware(true);
	    if (validate)
		{
			// If the parser rejects the schema-language attribute, the program reports it and
			// exits with status 1.
			dbf.setValidating(true);
			try
			{
				dbf.setAttribute(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);
			}
			catch (IllegalArgumentException x)
			{
				System.err.println(Message.format(RB.getResources(), "DOMTree.dbattrerr1.fmt.txt", JAXP_SCHEMA_LANGUAGE));
				System.err.println(RB.getStringResource("DOMTree.dbattrerr2.txt"));
				System.exit(1);
			}
	    }
		
		if (schemaFile != null)
		{
			// Only set when -xsdf was given; with -xsd alone no schema source is set here.
			dbf.setAttribute(JAXP_SCHEMA_SOURCE, new File(schemaFile));
		}
		
	    DocumentBuilder db = dbf.newDocumentBuilder();
		
		OutputStreamWriter errorWriter = new OutputStreamWriter(System.err, outputEncoding);
	
		// The handler prints warnings but turns errors and fatal errors into SAXException, so any
		// validation error aborts parse and propagates out of main.
		db.setErrorHandler(new MyErrorHandler(new PrintWriter(errorWriter, true)));
		try
		{
			if (xmlFile != null)
			{
				doc = db.parse(new FileInputStream(xmlFile));
				tree = new DOMTree(doc, false);
			}
			else
			{
				System.out.println(RB.getStringResource("DOMTree.filenotexist.txt"));
			}

		}
		finally
		{
			// The writer is flushed even if parsing throws, so text the handler wrote reaches
			// stderr.
			if (errorWriter != null)
			{
				try
				{
					errorWriter.flush();
				}
				catch (IOException ioe)
				{
				}
			}
		}
		
		 // When no XML file was given, tree is still null here and the frame opens with an empty
		 // scroll pane.
		 frame = new JFrame(RB.getStringResource("DOMTree.application.txt"));
		// scrolls for domtree panel
		JScrollPane jScroll = new JScrollPane(tree)
		{
			private static final long serialVersionUID = 3762534533580403249L;
			// Sizes the pane from the current frame size minus margins; a 720 by 580 frame gives
			// 700 by 540.
			public Dimension getPreferredSize()
			{
				return(new Dimension(frame.getWidth() - 20, frame.getHeight() - 40));
			}
		};
		
		frame.getContentPane().add(jScroll);
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension dim = toolkit.getScreenSize();
		int screenHeight = dim.height;
		int screenWidth = dim.width;
		// Centers the window: on a 1920 by 1080 screen the top-left corner lands at (600, 250).
		frame.setBounds((screenWidth-FRAME_WIDTH)/2, (screenHeight-FRAME_HEIGHT)/2, 720, 580);
		WindowListener wndCloser = new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				exit();
			}
		};
		frame.addWindowListener(wndCloser);
		frame.validate();
	    frame.setVisible(true);
	}

	/**
	 * Reports parse problems on the given writer: warnings are printed, errors are thrown.
	 */
	private static class MyErrorHandler implements ErrorHandler
	{
		private PrintWriter out;
		MyErrorHandler(PrintWriter out)
		{
			this.out = out;
		}
		
		private String getParseExceptionInfo(SAXParseException spe)
		{
			// A missing system id is shown as the text null; the id, line number and message are
			// formatted into one string used by all three callbacks.
			String systemId = spe.getSystemId();
			if (systemId == null)
			{
				systemId = "null";
			}
			String info = Message.format(RB.getResources(), 
					"DOMTree.parsererr.fmt.txt", 
					systemId, new Integer(spe.getLineNumber()), spe.getMessage());
			return info;
		}
		
	    public void warning(SAXParseException spe) throws SAXException
		{
			out.println(Message.format(RB.getResources(), "DOMTree.warning.fmt.txt", getParseExceptionInfo(spe)));
	    }
		
		public void error(SAXParseException spe) throws SAXException
		{
			String message = Message.format(RB.getResources(), "DOMTree.error.fmt.txt", getParseExceptionInfo(spe));
		    
			throw new SAXException(message);
	    }

		public void fatalError(SAXParseException spe) throws SAXException
		{
			String message = Message.format(RB.getResources(), "DOMTree.fatalerror.fmt.txt", getParseExceptionInfo(spe));
		    
			throw new SAXException(message);
	    }
	}
	
	// custom renderer for the JTree; the node text is drawn
	// by the class MyTreeLabel
	protected class CustomBasicRenderer implements TreeCellRenderer
	{
	    /**
	     * Wraps the node's user object in a new MyTreeLabel on every call. User objects that are
	     * not AttributedText, such as plain strings, are shown via toString in the default font
	     * and color.
	     */
	    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
		{
			AttributedText at = null;
			Object o = ((DefaultMutableTreeNode)value).getUserObject();
			if (!(o instanceof AttributedText))
			{
				at = new AttributedText(FONT_DEFAULT, COLOR_DEFAULT);
				at.setText(o.toString());
			}
			else
			{
				at = (AttributedText) o;
			}
			// The leaf flag is stored on the AttributedText held by the node, so it reflects the
			// most recent rendering of that row.
			at.setIsLeaf(leaf);
			
			Component c = new MyTreeLabel(at);
			c.setBackground(COLOR_FRAME_BACKGROUND);
			
	
			// Always true, since MyTreeLabel extends JLabel.
			if (c instanceof JLabel)
			{
				JLabel l = (JLabel)c;
				l.setHorizontalAlignment(JLabel.LEFT);
				l.setVerticalAlignment(JLabel.CENTER);
				l.setVerticalTextPosition(JLabel.CENTER);
				l.setHorizontalTextPosition(JLabel.LEFT);
				
				int type = 0;
				
				l.setFont(new Font("SanSerif", type, 11));
			}
			
			
			return c;

	    }
	}
	
	
	
	// label that draws its text from an AttributedText
	protected class MyTreeLabel extends JLabel
	{
		
		private static final long serialVersionUID = 3689916162842571318L;
		private AttributedText attributedLabel;
		
		public MyTreeLabel()
		{
			
		}
		
		public MyTreeLabel(AttributedText attributedLabel)
		{
			this.attributedLabel = attributedLabel;
			setBackground(Color.WHITE);
		}
		
		 public Dimension getPreferredSize()
		 {
			 // Width is estimated as 9 pixels per character rather than measured from the fonts,
			 // e.g. 36 by 15 for "<a/>".
			 return new Dimension(attributedLabel.getAttributedString().getIterator().getEndIndex() * 9, 15);
		 }
		 
	     public void paintComponent(Graphics g)
	     {
	    	 super.paintComponent(g);
	         // Ordinary rows start treeIndent pixels in; closing-tag rows start at zero, shifting
	         // them left of their siblings. The baseline is fixed at 10 pixels.
	         int offset1 = 0;
	         int offset2 = treeIndent;
	         
	         int offset = offset2;
	         if (attributedLabel.isClosingElement())
	         {
	        	 offset = offset1;
	         }
	         
	         g.drawString(attributedLabel.getAttributedString().getIterator(), offset, 10);

	     }
	 }
	
	// stores text together with per-character color and font attributes
	public class AttributedText
	{
		/**
		 * Holds one color entry and one font entry per character of text, kept in step by every
		 * add and set method; a null entry means the default passed to the constructor.
		 */
		private Font defaultFont = null;
		private Color defaultColor = null;
		private StringBuffer text = new StringBuffer();
		private Vector colorAttr = new Vector(40);
		private Vector fontAttr = new Vector(40);
		private boolean isLeaf = false;
		
		public AttributedText()
		{
			
		}
		
		public AttributedText(Font font, Color color)
		{
			defaultFont = font;
			defaultColor = color;
			
		}
		
		/**
		 * Appends text drawn in the default color and font.
		 */
		public void addText(String str)
		{
			text.append(str);
			for (int i = 0; i < str.length(); i++)
			{
				colorAttr.add(null);
				fontAttr.add(null);
			}
		}

		public void addText(String str, Color color)
		{
			text.append(str);
			for (int i = 0; i < str.length(); i++)
			{
				colorAttr.add(color);
				fontAttr.add(null);
			}
		}

		public void addText(String str, Color color, Font font)
		{
			text.append(str);
			for (int i = 0; i < str.length(); i++)
			{
				colorAttr.add(color);
				fontAttr.add(font);
			}
		}
	
		/**
		 * The setText variants clear the text and both attribute lists before appending, so all
		 * three keep the same length.
		 */
		public void setText(String str)
		{
			text.setLength(0);
			colorAttr.setSize(0);
			fontAttr.setSize(0);
			text.append(str);
			for (int i = 0; i < str.length(); i++)
			{
				colorAttr.add(null);
				fontAttr.add(null);
			}
		}

		public void setText(String str, Color color)
		{
			text.setLength(0);
			colorAttr.setSize(0);
			fontAttr.setSize(0);
			text.append(str);
			for (int i = 0; i < str.length(); i++)
			{
				colorAttr.add(color);
				fontAttr.add(null);
			}
		}

		public void setText(String str, Color color, Font font)
		{
			text.setLength(0);
			colorAttr.setSize(0);
			fontAttr.setSize(0);
			text.append(str);
			for (int i = 0; i < str.length(); i++)
			{
				colorAttr.add(color);
				fontAttr.add(font);
			}
		}
		
		/**
		 * True when the text starts with "</", which is how the closing-tag rows built by
		 * createTreeNode are told apart.
		 */
		public boolean isClosingElement()
		{
			String s = text.toString();
			return s.startsWith("</");
		}
		
		public void setIsLeaf(boolean isLeaf)
		{
			this.isLeaf = isLeaf;
		}
		
		public boolean isLeaf()
		{
			return(isLeaf);
		}
		
		/**
		 * Lays the defaults over the whole string, then scans for runs of the same color or font
		 * object and adds each non-null run on top. For "<a/>" built with delimiter, name and
		 * delimiter colors, the runs are blue over 0-1, name color over 1-2 and blue over 2-4.
		 */
		public AttributedString getAttributedString()
		{
			AttributedString as = new AttributedString(text.toString());
			as.addAttribute(TextAttribute.FONT, defaultFont);
			as.addAttribute(TextAttribute.FOREGROUND, defaultColor);
			Color lastColor = null;
			Font lastFont = null;
			int lastColorIndex = 0;
			int lastFontIndex = 0;
			for (int i = 0; i < text.length(); i++)
			{
				// Colors are compared by reference, so equal colors held in different objects
				// start a new run. A run is written when its color changes, and the run still open
				// after the loop is written below.
				if (colorAttr.get(i)  != lastColor)
				{
					if ((i > 0) && lastColor != null)
					{
						as.addAttribute(TextAttribute.FOREGROUND, lastColor, lastColorIndex, i);
					}
					lastColorIndex = i;
					lastColor = (Color) colorAttr.get(i);
				}
				if (fontAttr.get(i)  != lastFont)
				{
					if ((i > 0) && lastFont != null)
					{
						as.addAttribute(TextAttribute.FONT, lastFont, lastFontIndex, i);
					}
					lastFontIndex = i;
					lastFont = (Font) fontAttr.get(i);
				}
			}
			if (lastColor != null && (lastColorIndex < text.length()))
			{
				as.addAttribute(TextAttribute.FOREGROUND, lastColor, lastColorIndex, text.length());
			}
			if (lastFont != null && (lastFontIndex < text.length()))
			{
				as.addAttribute(TextAttribute.FONT, lastFont, lastFontIndex, text.length());
			}

			return(as);
		}
		
	}

	/**
	**	Parse XML from an InputStream 
	**/
	private Document parseXML(InputStream is)
	{
		// Parses a stream into a namespace-aware DOM with external general entities, external
		// parameter entities and external DTD loading turned off. Any exception is printed and
		// null is returned, which the stream constructor checks.
		Document document = null;
		
		try
		{
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			documentBuilderFactory.setNamespaceAware(true);
			// do not resolve external entities or DTDs
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
			document = documentBuilder.parse(is);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return document;
	}
}
