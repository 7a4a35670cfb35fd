/*
 * Builds a Swing tree view of an XML DOM in which each node's label is drawn as colored markup
 * text. setRoot walks the DOM through createTreeNode, which fills the shared prefixes table as it
 * meets namespaced elements; setRoot then lists those declarations in the root label. Each label
 * is an AttributedText that stores a color and font per character and turns them into an
 * AttributedString. The cell renderer wraps that object in a MyTreeLabel, which paints it. main
 * parses a file named on the command line, optionally with schema validation, and shows the tree
 * in a centered frame.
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
import java.awt.font.TextAttribute;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.AttributedString;
import java.util.Hashtable;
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
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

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

/** Displays a DOM tree in a JTree, rendering each node as colored XML markup.
 */
public class DOMTree extends JTree {

	//------------------------------------------------------------------------------
	// Members
	//------------------------------------------------------------------------------
    private ImageIcon               plusImage               = new ImageIcon(getClass().getClassLoader().getResource("com/ralnoro/services/webdav/tools/treeplus.gif"));
    /**
     * Icon for expanded nodes; the collapsed icon above is loaded the same way from the classpath.
     * The constructor hands both icons to the tree UI.
     */
    private ImageIcon               minusImage              = new ImageIcon(getClass().getClassLoader().getResource("com/ralnoro/services/webdav/tools/treeminus.gif"));
    /**
     * Static so the anonymous scroll pane in main can size itself from the frame's current width
     * and height.
     */
    private static JFrame           frame;
    /**
     * Maps namespace prefix to URI. setRoot clears it, createTreeNode fills it during the walk,
     * and setRoot then reads it back into the root label, so it only holds the prefixes of the
     * tree currently shown.
     */
    private Hashtable               prefixes                = new Hashtable();
    /**
     * When true, createTreeNode renders "[type] --> name = value" instead of markup; it must be
     * set before setRoot is called.
     */
    private boolean                 _showDetails            = false;
    // Constants used for JAXP
    static final String JAXP_SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
    /**
     * Value given for the schema-language property when -xsd or -xsdf is passed to main.
     */
    static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
    /**
     * Set to a File only when -xsdf names a schema path.
     */
    static final String JAXP_SCHEMA_SOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource";
    /**
     * Encoding of the writer that wraps System.err for the parser's error handler.
     */
    final static String outputEncoding = "UTF-8";

    /**
     * Frame size, which main also uses to center the frame on the screen.
     */
    private static final int FRAME_WIDTH                    = 720;
    private static final int FRAME_HEIGHT                   = 580;
    /**
     * Static and shared by every instance; each constructor rewrites it, and
     * MyTreeLabel.paintComponent reads it as the x offset for drawing.
     */
    private static int treeIndent        = 0;
    private static final Color COLOR_FRAME_BACKGROUND             = new Color(220, 240, 255);
    /**
     * Angle brackets, "=" and quotes are drawn in blue, and element and attribute names in dark
     * red.
     */
    private static final Color COLOR_DELIMITER                    = Color.BLUE;
    private static final Color COLOR_TEXT                         = Color.BLACK;
    private static final Color COLOR_NAME                         = new Color(153,0,0);
    private static final Color COLOR_DEFAULT                      = Color.BLUE;
    /**
     * Used for both the name and the value of attributes whose name starts with "xmlns".
     */
    private static final Color COLOR_NS                           = Color.RED;
    private static final Font FONT_DEFAULT                 = new Font("SanSerif",Font.PLAIN,11);
    /**
     * Bold is applied to attribute values and to text shown inline between an opening and closing
     * tag.
     */
    private static final Font FONT_DEFAULT_BOLD                 = new Font("SanSerif",Font.BOLD,11);

    // tree constructor
    public DOMTree ()  {
        try {
          // Switches the whole application to the system look and feel before the tree UI is read
          // below; any failure is ignored and the current look and feel is kept.
          UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) { }

        // Only one row can be selected at a time.
        this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        this.setShowsRootHandles(false);
        // Client property that some look-and-feels read to hide the connecting lines between rows.
        this.putClientProperty("JTree.lineStyle","None");
        this.setCellRenderer(new CustomBasicRenderer());
        // Use custom expand/collapse icons
        BasicTreeUI ui = (BasicTreeUI)this.getUI();
        // A 15-pixel left and 0-pixel right child indent make each level step 15 pixels, and the
        // plus and minus images replace the look-and-feel's default handles.
        ui.setLeftChildIndent(15);
        ui.setRightChildIndent(0);
        ui.setExpandedIcon(minusImage);
        ui.setCollapsedIcon(plusImage);
        // The sum of the two indents is overwritten on the next line, so the label drawing offset
        // always ends up as 15.
        treeIndent = ui.getRightChildIndent() + ui.getLeftChildIndent();
        treeIndent = 15;
        this.setEditable(false);
    }

    /**
     * The flag is assigned before setRoot because createTreeNode reads it during the walk.
     */
    public DOMTree(Node root_, boolean show_) {
        this();
        _showDetails = show_;
        setRoot(root_);
    }

     /**
      * Reads XML from a stream in markup mode; if parseXML returns null after a failure, the model
      * is set to null and the tree shows no rows.
      */
     public DOMTree(InputStream iStream)
  {
    this();
    _showDetails = false;
    Document doc = parseXML(iStream);
    if (doc != null) {
      setRoot(doc);
    } else {
      setModel(null);
    }
  }

    /**
     * Order matters here: prefixes must be cleared before the walk, and the root label can only be
     * built once the walk has collected every prefix.
     */
    public void setRoot(Node root_) {
        prefixes.clear();
        DefaultMutableTreeNode root = createTreeNode(root_, _showDetails);
        String ns = "" ;
          for(java.util.Iterator it = prefixes.entrySet().iterator(); it.hasNext(); ) {
            java.util.Map.Entry me = (java.util.Map.Entry)it.next();
            // Each declaration is prepended, so the list comes out in reverse Hashtable iteration
            // order; one prefix "a" bound to "urn:x" gives " xmlns:a="urn:x" ".
            ns = " xmlns:" + me.getKey() + "=\"" + (String)me.getValue() + "\" " + ns;
          }
           AttributedText at  = new AttributedText(FONT_DEFAULT,COLOR_DEFAULT);
           // This replaces whatever label createTreeNode gave the root (for a Document, the XML
           // declaration) with the node type followed by the collected declarations.
           at.setText(getNodeType(root_) + ": " + ns);
           root.setUserObject(at);
          TreeModel treeModel = new DefaultTreeModel (root);
          this.setModel (treeModel);
    }

    /**
     * Recursively turns one DOM node and its descendants into tree nodes. An element with children
     * yields an opening-tag node, one child per element or non-blank text child, and a trailing
     * "</name>" node. An element holding exactly one text child, or no children, yields a single
     * leaf.
     */
    protected DefaultMutableTreeNode createTreeNode (Node root_, boolean showDetails_)  {
        DefaultMutableTreeNode root = null;
        String type = getNodeType(root_);
        String name =  root_.getNodeName();
        String value =  root_.getNodeValue();
        NamedNodeMap attrs = root_.getAttributes();
        boolean closingNode = false;

        AttributedText at  = new AttributedText(FONT_DEFAULT,COLOR_DEFAULT);
        if (showDetails_) {
            at.setText("[" + type + "] --> " + name + " = " + value);
        } else {
            if (root_ instanceof Element) {
                String prefix = root_.getPrefix();
                String uri = root_.getNamespaceURI();
                String localName = root_.getLocalName();
                // Record each namespace prefix the first time it is seen:
                if ((prefix != null) && (uri != null)) {
                  // The name shown is the qualified node name the first time a prefix appears, and
                  // prefix:localName after that. Only the first URI seen for a prefix is kept.
                  if (((String)prefixes.get(prefix)) == null) {
                    prefixes.put(prefix,uri);
                    at.setText("<",COLOR_DELIMITER);
                    at.addText(name,COLOR_NAME);
                  } else {
                    at.setText("<",COLOR_DELIMITER);
                    at.addText(prefix + ":" + localName,COLOR_NAME);
                  }
                 } else {
                    at.setText("<",COLOR_DELIMITER);
                    at.addText(name,COLOR_NAME);
                 }
            } else {
                // Text nodes show their value; other non-element nodes show their DOM node name.
                at.setText((root_.getNodeType() == Node.TEXT_NODE) ? value : name,COLOR_NAME);
            }

            // These replace the label with plain text in the default color, so a Document shows an
            // XML declaration and a Comment shows its data inside comment delimiters.
            if (root_ instanceof org.w3c.dom.Document) at.setText("<?xml version=\"1.0\" ?>");
            if (root_ instanceof org.w3c.dom.Comment) at.setText("<!--" + ((Comment)root_).getData() + "-->");
        }
        // Add attributes
        if ((attrs != null)) {
          for (int i = 0; i < attrs.getLength(); i++) {
                Node eachAttr = attrs.item(i);
                String name_ = eachAttr.getNodeName().trim();
                String value_ = eachAttr.getNodeValue().trim();
                // Attributes whose value trims to empty are left out of the label entirely.
                if ((value_ != null) && (value_.length() > 0)) {
                    if (name_.startsWith("xmlns")) {
                      at.addText(" " + name_,COLOR_NS);
                    } else {
                      at.addText(" " + name_,COLOR_NAME);
                    }
                    at.addText("=\"",COLOR_DELIMITER);
                    if (name_.startsWith("xmlns")) {
                      at.addText(value_,COLOR_NS,FONT_DEFAULT_BOLD);
                    } else {
                      at.addText(value_,COLOR_TEXT,FONT_DEFAULT_BOLD);
                    }
                    at.addText("\"",COLOR_DELIMITER);
                }
            }
        }
        boolean singleVal = false;
        if (root_ instanceof Element) {
            if (root_.hasChildNodes()) {
                at.addText(">",COLOR_DELIMITER);
                // A single text child is folded into this label. `<a>hi</a>` becomes one leaf
                // labeled exactly that, and closingNode stops the loop below from adding the text
                // a second time.
                if (((root_.getFirstChild() == root_.getLastChild()) && (root_.getFirstChild() instanceof Text))) {
                    at.addText(root_.getFirstChild().getNodeValue(),COLOR_TEXT,FONT_DEFAULT_BOLD);
                    closingNode = true;
                    at.addText("</",COLOR_DELIMITER);
                    at.addText(name,COLOR_NAME);
                    at.addText(">",COLOR_DELIMITER);
                }
            } else {
                // An element without children is rendered self-closing
                at.addText("/>",COLOR_DELIMITER);
                // Marks the element as complete so no closing-tag child is added.
                closingNode = true;
            }
        }
        DefaultMutableTreeNode myTree = new DefaultMutableTreeNode();
        myTree.setUserObject (at);

        // create children nodes
        if (!closingNode && root_.hasChildNodes()) {
            NodeList children = root_.getChildNodes();
            if (children != null) {
              for (int i = 0; i < children.getLength(); i++) {
                Node eachChild = children.item(i);
                if (eachChild != null) {
                  if (eachChild.getNodeType() == eachChild.ELEMENT_NODE) {
                    myTree.add(createTreeNode(eachChild, showDetails_));
                  }
                  // Text, CDATA and processing-instruction children with a non-blank value are
                  // added as their own nodes. Whitespace-only text, such as indentation between
                  // tags, trims to empty and is dropped by the length test.
                  if (eachChild.getNodeType() != eachChild.COMMENT_NODE) {

                    String eachTxt =  eachChild.getNodeValue();
                    if (eachTxt != null) {
                      eachTxt = eachTxt.trim();
                      if (!(eachTxt.equals("\n") || eachTxt.equals("\r\n")) && (eachTxt.length() > 0)) {
                        myTree.add(createTreeNode(eachChild, showDetails_));
                      }
                    }
                  }
                }
              }

              // The closing tag is added as the element's last child. Its text starts with "</",
              // so MyTreeLabel draws it with no offset, 15 pixels left of its siblings, where it
              // lines up under the opening tag.
              if (root_.getNodeType() == Node.ELEMENT_NODE) {
                //add closing tag node:
                AttributedText at2  = new AttributedText(FONT_DEFAULT,COLOR_DEFAULT);
                at2.setText("</",COLOR_DELIMITER);
                at2.addText(root_.getNodeName(),COLOR_NAME);
                at2.addText(">",COLOR_DELIMITER);
                myTree.add(new DefaultMutableTreeNode(at2));
              }
            }
        }
        root = myTree;
        return root;
    }

    /**
     * Maps a DOM node-type constant to the word shown in details mode and at the start of the root
     * label.
     */
    public String getNodeType (Node root)  {
        String type;
        switch (root.getNodeType())  {
            case Node.ELEMENT_NODE:
                type = "Element"; break;
            case Node.ATTRIBUTE_NODE:
                type = "Attribute"; break;
            case Node.TEXT_NODE:
                type = "Text"; break;
            case Node.CDATA_SECTION_NODE:
                type = "CData section"; break;
            case Node.ENTITY_REFERENCE_NODE:
                type = "Entity reference"; break;
            case Node.ENTITY_NODE:
                type = "Entity"; break;
            case Node.PROCESSING_INSTRUCTION_NODE:
                type = "Processing instruction"; break;
            case Node.COMMENT_NODE:
                type = "Comment"; break;
            case Node.DOCUMENT_NODE:
                type = "Document"; break;
            case Node.DOCUMENT_TYPE_NODE:
                type = "Document type"; break;
            case Node.DOCUMENT_FRAGMENT_NODE:
                type = "Document fragment"; break;
            case Node.NOTATION_NODE:
                type = "Notation"; break;
            default:
                type = "Unknown, contact Sun!"; break;
        }
        return type;
    }



    /**
     * Has no body, so the window-closing handler in main adds nothing beyond the frame's default
     * close operation.
     */
    private static void exit () {
    }

    /**
     * Prints the four usage lines from the resource bundle and ends the process with status 8. It
     * runs when no arguments are given, or when -xsdf has no path after it.
     */
    public static void helpInfo() {
      System.out.println(RB.getStringResource("DOMTree.cmd1.txt"));
      System.out.println(RB.getStringResource("DOMTree.cmd2.txt"));
      System.out.println(RB.getStringResource("DOMTree.cmd3.txt"));
      System.out.println(RB.getStringResource("DOMTree.cmd4.txt"));
      System.exit(8);
    }

    /**
     * Arguments are "-xsd" to validate, "-xsdf path" to validate against a given schema file, or
     * any other word as the input file. If several input files are given, the last one wins.
     */
    public static void main (String[] argv)  throws Exception {
        String schemaSource = null;
        String inputXML = null;
        DOMTree domTree =  null;
        boolean validation = false;

        // check arguments
        if (argv.length < 1) {
            helpInfo();
          }

          try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
          } catch (Exception e) { }



          for (int i = 0; i < argv.length; i++) {
            if (argv[i].equals("-xsd")) {
            validation = true;
            } else if (argv[i].equals("-xsdf")) {
            // Checked before argv[++i] is read, so a trailing -xsdf exits with usage instead of
            // running past the end of the array.
            if (i == argv.length - 1) {
                helpInfo();
            }
            validation = true;
            schemaSource = argv[++i];
        } else {
            inputXML = argv[i];
        }
      }

    DocumentBuilderFactory factory =
        DocumentBuilderFactory.newInstance();
        // Namespace awareness gives elements the prefix, namespace URI and local name that
        // createTreeNode relies on.
        factory.setNamespaceAware(true);

        if (validation)  {
      // Validate against W3C XML Schema
      factory.setValidating(true);
      try {
          // A factory that rejects the schema-language property cannot validate against a schema,
          // so main prints two messages and exits with status 1.
          factory.setAttribute(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);
          } catch (IllegalArgumentException x) {
          System.err.println(
        Message.format(RB.getResources(), "DOMTree.dbattrerr1.fmt.txt", JAXP_SCHEMA_LANGUAGE));
          System.err.println(RB.getStringResource("DOMTree.dbattrerr2.txt"));
          System.exit(1);
      }
        }

        if (schemaSource != null) {
      factory.setAttribute(JAXP_SCHEMA_SOURCE, new File(schemaSource));
      }

      DocumentBuilder parser = factory.newDocumentBuilder();

      OutputStreamWriter errorWriter =
        new OutputStreamWriter(System.err, outputEncoding);
      // Warnings are printed and parsing goes on; errors and fatal errors throw, so parse() fails
      // and the exception leaves main.
      parser.setErrorHandler(
        new MyErrorHandler(new PrintWriter(errorWriter, true)));


        if (inputXML != null) {
          Document dom = parser.parse (new FileInputStream (inputXML));
          domTree = new DOMTree(dom, false);
        } else {
          // With no input file, domTree stays null, and the frame below still opens with an empty
          // scroll pane.
          System.out.println(RB.getStringResource("DOMTree.filenotexist.txt"));
        }


        // create jtree frame
        frame = new JFrame (RB.getStringResource("DOMTree.application.txt"));

       final  JScrollPane ftScroll = new javax.swing.JScrollPane(domTree)
       {
           @Override
           public Dimension getPreferredSize() {
               // Keeps the scroll pane 20 pixels narrower and 40 pixels shorter than the frame,
               // whatever size the frame has at the time.
               return new Dimension(frame.getWidth()-20, frame.getHeight()-40);
           }
      };

            frame.getContentPane().add(ftScroll);
        Dimension screenSize  = Toolkit.getDefaultToolkit().getScreenSize();
      int screenHeight = screenSize.height;
      int screenWidth  = screenSize.width;
      // Centers the frame; on a 1920x1080 screen the frame sits at x=(1920-720)/2=600 and
      // y=(1080-580)/2=250.
      frame.setBounds((screenWidth-FRAME_WIDTH)/2,(screenHeight-FRAME_HEIGHT)/2,FRAME_WIDTH,FRAME_HEIGHT);
      WindowAdapter closer = new WindowAdapter() {
        public void windowClosing(WindowEvent e) {exit();}
      };
      frame.addWindowListener(closer);
        frame.validate();
        frame.setVisible(true);
    }

    private static class MyErrorHandler implements ErrorHandler {
      private PrintWriter out;

      MyErrorHandler(PrintWriter out) {
        this.out = out;
      }

      /**
       * Returns a string describing parse exception details
       */
      private String getParseExceptionInfo(SAXParseException spe) {
        // A parse with no system id still yields a message, with the text "null" in place of the
        // id.
        String systemId = spe.getSystemId();
        if (systemId == null) {
          systemId = "null";
        }
        return Message.format(RB.getResources(),
          "DOMTree.parsererr.fmt.txt", systemId, new Integer(spe.getLineNumber()), spe.getMessage());
      }

      // The following methods are standard SAX ErrorHandler methods.
      // See SAX documentation for more info.
      public void warning(SAXParseException spe) throws SAXException {
        out.println(Message.format(RB.getResources(),
          "DOMTree.warning.fmt.txt",getParseExceptionInfo(spe)));
      }

      public void error(SAXParseException spe) throws SAXException {
        String message = Message.format(RB.getResources(),
          "DOMTree.error.fmt.txt",getParseExceptionInfo(spe));
        // Throwing stops the parse at the first recoverable error instead of letting it continue.
        throw new SAXException(message);
      }

      public void fatalError(SAXParseException spe) throws SAXException {
        String message = Message.format(RB.getResources(),
          "DOMTree.fatalerror.fmt.txt",getParseExceptionInfo(spe));
        throw new SAXException(message);
      }
    }


    // Define the default renderer for the whole tree
    protected class CustomBasicRenderer implements TreeCellRenderer
  {
    /**
     * Builds a fresh label component for each row it is asked to paint.
     */
    public Component getTreeCellRendererComponent(JTree tree_,
            Object value, boolean sel, boolean expanded,boolean leaf, int row, boolean hasFocus) {
        Component renderedObject  = null;
        AttributedText at         = null;
        Object o = ((DefaultMutableTreeNode)value).getUserObject();
        // User objects that are not AttributedText, such as plain strings, are wrapped in
        // default-font blue text so they can still be drawn.
        if (!(o instanceof AttributedText) ) {
          at  = new AttributedText(FONT_DEFAULT, COLOR_DEFAULT);
          at.setText(o.toString());
        } else {
          at = (AttributedText)o;
        }
        // Stores the leaf flag on the node's own label object, so the flag reflects the last time
        // that row was rendered.
        at.setIsLeaf ( leaf );
        renderedObject = new MyTreeLabel (DOMTree.this, at);

        renderedObject.setBackground(COLOR_FRAME_BACKGROUND);
        if(renderedObject instanceof JLabel )
        {
          JLabel comp = (JLabel)renderedObject;
          comp.setHorizontalAlignment(JLabel.LEFT);
          comp.setVerticalAlignment(JLabel.CENTER);
          comp.setVerticalTextPosition(JLabel.CENTER);
          comp.setHorizontalTextPosition(JLabel.LEFT);
          // This font is set on the label, but the visible text is drawn from the attributed
          // string's own font attributes in paintComponent.
          comp.setFont(new Font("SanSerif",Font.PLAIN,11 ));
        }
        return renderedObject;
    }
  }

  /**
   * A JLabel with no text of its own that paints an AttributedText directly through
   * Graphics.drawString.
   */
  protected static class MyTreeLabel extends JLabel {
     private AttributedText      attributedLabel;
     private final DOMTree owner;

        public MyTreeLabel (DOMTree owner_) {
          owner = owner_;
        }
        public MyTreeLabel (DOMTree owner_, AttributedText at_)  {
          owner = owner_;
          attributedLabel = at_;
          setBackground(Color.white);
        }
        /**
         * Width is estimated at 9 pixels per character and height is fixed at 15; `<a/>` (4
         * characters) asks for 36x15.
         */
        public Dimension getPreferredSize() {
          AttributedString value = attributedLabel.getAttributedString();
          int length = value.getIterator().getEndIndex();
          return new Dimension (length * 9,15);
        }
        public void paintComponent (Graphics g) {
          super.paintComponent (g);
          int verticalPadding=10;
          int childIndent= treeIndent;
          // closing tags are drawn without indent
          if (attributedLabel.isClosingElement()) {
            childIndent = 0;
          }
          // Draws with the baseline at y=10, offset by treeIndent unless the text is a closing
          // tag.
          g.drawString ( attributedLabel.getAttributedString().getIterator(), childIndent, verticalPadding);
        }
  }

  /*
   *
   * Holds an attributed text tree node label.
   */
  public class AttributedText {
    /**
     * Label text plus two parallel vectors holding one color entry and one font entry per
     * character. A null entry means that the default color or font applies to that character.
     */
    private java.awt.Font defaultFont = null;
    private java.awt.Color defaultColor = null;
    private StringBuffer text = new StringBuffer();
    private Vector  colorAttr = new Vector(40);
    private Vector  fontAttr = new Vector(40);
    /**
     * Written by the renderer on each paint and read back through isLeaf().
     */
    private boolean  isLeaf=false;

    /** constructor.
     */
    public AttributedText() {
      super();
    }

    /** constructor.
     */
    public AttributedText(java.awt.Font defaultFont,
                          java.awt.Color defaultColor) {
      this.defaultFont  = defaultFont;
      this.defaultColor = defaultColor;
    }

    /**
     * Adds a text span.
     *
     */
    public void addText(String txt) {
      // Appends text that has no color or font of its own, so it is drawn in the defaults.
      text.append(txt);
      for (int i=0; i < txt.length(); i++) {
        colorAttr.add(null);
        fontAttr.add(null);
      }
    }

    /**
     * Adds a text span.
     *
     */
    public void addText(String txt, Color co ) {
      text.append(txt);
      for (int i=0; i < txt.length(); i++) {
        colorAttr.add(co);
        fontAttr.add(null);
      }
    }

    /**
     * Adds a text span.
     *
     */
    public void addText(String txt, java.awt.Color co,
                             java.awt.Font font) {
      text.append(txt);
      for (int i=0; i < txt.length(); i++) {
        colorAttr.add(co);
        fontAttr.add(font);
      }
    }

    /**
     * Set a text span.
     *
     */
    public void setText(String txt) {
      // Replaces the text and resets the color entries, so the new label starts with these
      // characters only.
      text.setLength(0);
      colorAttr.setSize(0);
      text.append(txt);
      for (int i=0; i < txt.length(); i++) {
        colorAttr.add(null);
        fontAttr.add(null);
      }
    }

    /**
     * Set a text span.
     *
     */
    public void setText(String txt, Color co ) {
      text.setLength(0);
      colorAttr.setSize(0);
      text.append(txt);
      for (int i=0; i < txt.length(); i++) {
        colorAttr.add(co);
        fontAttr.add(null);
      }
    }

    /**
     * Set a text span.
     *
     */
    public void setText(String txt, java.awt.Color co,
                             java.awt.Font font) {
      text.setLength(0);
      colorAttr.setSize(0);
      text.append(txt);
      for (int i=0; i < txt.length(); i++) {
        colorAttr.add(co);
        fontAttr.add(font);
      }
    }

    public boolean isClosingElement() {
      // True when the label text begins with "</", which is how MyTreeLabel recognizes closing-tag
      // rows.
      return text.toString().startsWith("</");
    }

    public void setIsLeaf ( boolean leaf_ ) {
      isLeaf = leaf_;
    }

    public boolean isLeaf () {
      return isLeaf;
    }

    /**
     * Returns a AttributedString for display.
     *
     */
    public java.text.AttributedString getAttributedString() {
      // Sets the default font and color over the whole string, then overlays each run of
      // characters that share the same Color or Font object. Objects are compared by reference,
      // not with equals. AttributedString rejects attributes on an empty string, so the text must
      // be non-empty when this is called.
      AttributedString attrString = new AttributedString(text.toString());
      attrString.addAttribute(TextAttribute.FONT,defaultFont);
      attrString.addAttribute(TextAttribute.FOREGROUND,defaultColor);
      java.awt.Color oldColor = null;
      java.awt.Font oldFont = null;
      java.awt.Color col=null;
      java.awt.Font f=null;
      int oldColorStart = 0;
      int oldFontStart = 0;
      // For "<a>" colored blue, dark red, blue, the loop adds blue over [0,1) at index 1 and dark
      // red over [1,2) at index 2. The blue run from index 2 is still open when the loop ends.
      for (int i=0; i < text.length(); i++) {
        col = (java.awt.Color)colorAttr.get(i);
        if (col != oldColor) {
          if ((i>0) && (oldColor != null)) {
            attrString.addAttribute(TextAttribute.FOREGROUND,oldColor,
              oldColorStart,i);
          }
          oldColorStart = i;
          oldColor = (java.awt.Color)colorAttr.get(i);
        }
        f = (java.awt.Font)fontAttr.get(i);
        if (f != oldFont) {
          if ((i>0) && (oldFont != null)) {
            attrString.addAttribute(TextAttribute.FONT,oldFont,
              oldFontStart,i);
          }
          oldFontStart = i;
          oldFont = (java.awt.Font)fontAttr.get(i);
        }
      }
      // Closes the last open run, which in the "<a>" example adds blue over [2,3).
      if ((oldColor != null) && (oldColorStart < text.length())) {
        attrString.addAttribute(TextAttribute.FOREGROUND,oldColor,oldColorStart,
          text.length());
      }
      if ((oldFont != null) && (oldFontStart < text.length())) {
        attrString.addAttribute(TextAttribute.FONT,oldFont,oldFontStart,text.length());
      }
      return attrString;
    }
  }// end class AttributedText

  // method to parse input xml
  private Document parseXML (InputStream is) {
    Document doc = null;
    try {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        // Do not resolve external entities
        try {
            // Turns off resolution of external general and parameter entities. A parser that does
            // not support these features keeps its own defaults.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // parser does not support these features; keep its defaults
        }
        DocumentBuilder builder = dbf.newDocumentBuilder();
        doc = builder.parse(is);
    } catch (Exception e) {
        // Any configuration, I/O or parse failure is printed and null is returned, which the
        // stream constructor turns into an empty tree.
        e.printStackTrace();
    }
    return doc;
  } // end method parseXML


}
