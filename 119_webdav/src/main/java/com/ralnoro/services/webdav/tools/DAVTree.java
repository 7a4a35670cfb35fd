/*
 * A Swing browser for a WebDAV server. The left pane is a tree of collections and resources that
 * fills in as nodes expand, and the right pane shows the selected node's properties as a
 * name/value table and as a DOM tree. The actions here send their requests through one cached
 * DAVResource: the first getDAVResource call creates it, and later calls only move it to a new
 * path, so each action must finish with a path before asking for another. Selecting a node loads
 * its properties once through getProperties and caches them on the node, and setupVectors copies
 * them into the vectors the table model reads. Menu items go through ProcessActions to the
 * miXxx_Action methods, and drag and drop uploads local files, moves or copies nodes on the
 * server, or downloads a resource to a temporary file. Window size, colours and proxy defaults
 * come from a properties file read once when the class loads.
 */
package com.ralnoro.services.webdav.tools;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.nls.collator.SASStringComparator;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.PropertyName;
import com.ralnoro.services.webdav.WebDAVDump;
import com.ralnoro.services.webdav.WebDAVRestore;
import com.ralnoro.services.webdav.XMLUtil;
import com.ralnoro.text.Message;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.httpclient.HttpStatus;
import org.apache.webdav.lib.Lock;
import org.apache.webdav.lib.Property;
import org.apache.webdav.lib.properties.LockDiscoveryProperty;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * DAVTree is a GUI tool for creating, updating and deleting
 * DAV resources on a DAV server.
 *
 * Here is complete list of options that you can use
 * if you run it as a standalone app:
 *
 * DAVTree [current_folder_url]
 *
 */
public class DAVTree extends JFrame implements TreeSelectionListener, ClipboardOwner
{
    // version string
    private static final String version = "9.3.003";

    private static final long serialVersionUID = 3257853194444026935L;

    // trace options
    private static final boolean traceEnabled = false;

    // string comparator 
    private static final SASStringComparator sascomparator = SASCollatorFactory.createComparatorIgnoreCase();

    protected static final TimeZone gmtZone = TimeZone.getTimeZone("GMT");
    
    // WebDAV URL connection
    private JTree jTree;                    // dir tree
    private JTable jTable;                  // properties table
    private JSplitPane sp;                  // splitpane for jTree and jTable
    
    private JLabel status;                  // status field
    private JLabel logonInfo;

    /**
     * setupVectors fills resNameVector, resValueVector and resNSVector together, so index i in
     * each one describes the same table row. The table model reads the first two, and
     * CustomTableCellRenderer reads the third for the row tooltip.
     */
    private Vector resNameVector  = new Vector();  // container for names of props as shown in the table
    private Vector resValueVector = new Vector();  // container for values of props as shown in the table
    /**
     * Static, unlike its two companions, so every DAVTree instance in the process shares this one
     * vector and refills it on each setupVectors call.
     */
    private static Vector resNSVector = new Vector(); // container for namespace to correpsond to properties


    private TableModel tbModel = null;            // table model for properties table
    
    /**
     * Server URL the tree is rooted at. The constructor sets it from the command line after
     * normalising it with getURI, and OpenDlg replaces it with the URL as typed; the open and
     * refresh actions build a new root node from it.
     */
    private String urlLoc;

    // user ID/password for authentication;
    private String _userid   = null;
    /**
     * Both credentials stay null until CredentialsDlg fills them in after a 401 answer.
     * miOpen_Action clears them, and they are read only when getDAVResource builds a new
     * connection.
     */
    private String _password = null;

    /**
     * Root of the displayed tree; it stays null when the program starts without a URL, and each
     * full rebuild replaces it with a fresh node.
     */
    private DAVTreeNode top = null;    // root node
    private DOMTree domTree = new DOMTree();  // DOM view of properties
    
    private DefaultTreeModel  dtModel = null;    // model for the tree of resources
    
    private JPopupMenu treeMenu;                 // right-click popup menu for tree nodes 
    private JMenuItem miCopyClipboard;           // right-click menu item
    private JMenuItem miExport;                  // right-click menu item
    private JMenuItem miImport;                  // right-click menu item
    
    /**
     * While this is null the chooser opens in its default directory; export and import both
     * overwrite it with the folder the user approved.
     */
    private File ieDir = null;                   // recently used location for import/export dir chooser 

    /**
     * The single shared resource. It is null until the first getDAVResource call and again after
     * miOpen_Action or miExit_Action closes it, which makes the next call reconnect, re-read the
     * server capabilities and possibly prompt for credentials.
     */
    private DAVResource _r;
    
    /**
     * Set from the capability list after each new connection; they only decide whether the
     * versioning and access-control menus are enabled.
     */
    private boolean supportsACL = false;
    private boolean supportsVC  = false;
    
    private int screenHeight;
    private int screenWidth;
    
    /**
     * The static initializer loads these settings. The size, colour and proxy fields below keep
     * the values given here when the file or a key is absent.
     */
    private static Properties properties = new Properties();
    private static int FRAME_WIDTH       = 850;
    private static int FRAME_HEIGHT      = 700;
    /**
     * Each ACL action resets the length to zero before appending, and doSupportedPrivilege appends
     * to it recursively, so only one report can be built in it at a time.
     */
    private static StringBuffer strBuffer = new StringBuffer(128);   // used for transient processing of info (ACL, HTML report, etc) 

    /**
     * getDAVResource uses these only when both are non-null, and it parses the port string as an
     * int at that point; OpenDlg can overwrite both.
     */
    private static String proxyHost = null;
    private static String proxyPort = null;

    private static Color COLOR_TABLE_BACKGROUND          = Color.WHITE;
    private static Color COLOR_TREE_BACKGROUND           = Color.WHITE;
	/**
	 * Static fields initialise in textual order, so this value comes from the default white before
	 * the properties file is read, and a configured tree background does not change it.
	 */
	private static Color COLOR_TREE_SELECTION     = COLOR_TREE_BACKGROUND.darker();
 
    private static Color COLOR_TABLE_FOREGROUND          = Color.BLUE;
    private static Color COLOR_TREE_FOREGROUND           = Color.BLUE;
    private static Color COLOR_TABLE_BACKGROUND_COLUMN1  = new Color(248,248,248);
    private static Color COLOR_TABLE_FOREGROUND_COLUMN1  = Color.BLUE;

    private final static Font treeFont      = new Font("SanSerif", Font.PLAIN,  11);
    private final static Font tableFont     = new Font("SanSerif", Font.PLAIN,  11);
    private final static Font tableFontBold = new Font("SanSerif", Font.BOLD,  11);
    private final static Font DIALOG_FONT = new Font("SanSerif", Font.PLAIN, 11);
    
    /**
     * This declaration is prepended to property values that start with '<', so each one parses as
     * a standalone document whose root element becomes the property sent to the server.
     */
    private static final String XMLHEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    
    /**
     * main sets this when the logLevel system property is DEBUG. It is read only when the shared
     * resource is first created, and then setDebug is called with Integer.MAX_VALUE.
     */
    private  static boolean DEBUG    = false;

    private static final String P_WINDOWHEIGHT           = "window.height";
    private static final String P_WINDOWWIDTH            = "window.width";
    private static final String P_TBBC                   = "table.background.color"; 
    private static final String P_TBFC                   = "table.foreground.color";
    private static final String P_TRBC                   = "tree.background.color";
    private static final String P_TRFC                   = "tree.foreground.color";
    private static final String P_TBBCC1                 = "table.background.color.column1"; 
    private static final String P_TBFCC1                 = "table.foreground.color.column1";
    private static final String PROXYHOST                = "httpProxy.host";
    private static final String PROXYPORT                = "httpProxy.port";

    /**
     * Location for the file that a dragged resource is downloaded into; getTransferData refuses a
     * resource name that resolves outside this directory.
     */
    private static final String tmpdir = System.getProperty("java.io.tmpdir");

    /**
     * CustomBasicRenderer picks among these icons from a node's collection, locked and checked-out
     * flags; an unlocked collection keeps the default icon of the superclass renderer.
     */
    private ImageIcon lockedColImage    = new ImageIcon( getClass().getClassLoader().getResource( "com/ralnoro/services/webdav/tools/lockedcollection.gif" ) );  
    private ImageIcon resImage          = new ImageIcon( getClass().getClassLoader().getResource( "com/ralnoro/services/webdav/tools/resource.gif" ) );  
    private ImageIcon lockedResImage    = new ImageIcon( getClass().getClassLoader().getResource( "com/ralnoro/services/webdav/tools/lockedresource.gif" ) );
    private ImageIcon checkedOutResImage           = new ImageIcon( getClass().getClassLoader().getResource( "com/ralnoro/services/webdav/tools/checkedoutresource.gif" ) );
    private ImageIcon lockedCheckedOutResImage     = new ImageIcon( getClass().getClassLoader().getResource( "com/ralnoro/services/webdav/tools/lcoresource.gif" ) );   

    /**
     * Recently used URLs shown in OpenDlg. The constructor loads them from historyFileName, and
     * they are written back when the window closes.
     */
    HistoryComboBox  hCombo = new HistoryComboBox();
    /**
     * A bare file name until the constructor prefixes it with the user's home directory.
     */
    public String historyFileName = "history.dat";
    
    JMenuBar mainMenuBar;
    JMenu menu1, menu2, menu3, 
	    vmenu, aclmenu;
    JMenuItem miOpen , miTest1, miExit, miDelete, miAdd, miModify, miClone,
	      miRefresh1, miRefresh2, miSearch, miContents, miEdit,  miVersion,
	      miCheckout, miCheckin, miUncheckout, miVHReport, miUserPriv, miPCS, miSPS, miLock, miUnlock;
    JCheckBoxMenuItem miDetails;
    JOptionPane chk       = new JOptionPane();
	
	/**
	 * Built once in the constructor. The builder parses XML property values in miAdd_Action and
	 * miModify_Action, and doc owns the property elements created for updates as well as the nodes
	 * imported into the DOM view.
	 */
	DocumentBuilderFactory factory = null;
	DocumentBuilder builder = null;

	Document doc = null;

	// drag/drop items
	boolean inDragDrop = false;           // boolean to indicate the state of drag-like operation
	
	/**
	 * Mirrors the Details menu check box. When it is true, getProperties first asks for every
	 * property name and then fetches all of them, instead of the default set.
	 */
	boolean allProp = false;

	File dndFile = null;                  // temporary file holding the contents of a dragged resource
	String dndString = null;

    /**
     * Convert a string color value ( r,g,b ) to a color
     * @param RGBString (String) r,g,b
     * @return Color 
     */
   private static Color ColorFromRGB(String RGBString)
   {
   	   // Takes the text before the first comma as red, the text between the first two commas as
   	   // green, and everything after the second comma as blue; for example, "248,248,248" gives
   	   // (248,248,248). A component that is not a number ends parsing and leaves it and the later
   	   // components at 0, so "10,x,20" yields (10,0,0). Spaces around a number also count as not a
   	   // number.
   	   int r = 0;
   	   int g = 0;
   	   int b = 0;
   	   try {
   	   	    String colval = null;
   	   	    int p1 = 0;
   	   	    int p2 = RGBString.indexOf(',', p1);
   	   	    colval = RGBString.substring(p1,p2);
   	   	    r = Integer.parseInt(colval);
   	   	    
   	   	    p1 = p2 + 1;
   	   	    
   	   	    p2 = RGBString.indexOf(',', p1);
   	   	    colval = RGBString.substring(p1,p2);
   	   	    g = Integer.parseInt(colval);
   	   	    
   	   	    p1 =p2 + 1;
   	    	p2 = RGBString.indexOf(',', p1);
   	   	    colval = RGBString.substring(p1);
   	   	    b = Integer.parseInt(colval);
   	   } catch( NumberFormatException nfe) { /* ignore */}
   	   
   	   return new Color(r, g, b);
   }
    
    
    /**
     * Runs once when the class loads, before main, and reads DAVTree.properties from the current
     * working directory. If the file cannot be opened, the IOException is swallowed and every
     * default stays. Colour values use the r,g,b form read by ColorFromRGB, and the proxy host and
     * port are kept as strings for getDAVResource and OpenDlg.
     */
    static
    {
    	// get settings from the properties file
    	try {
    		FileInputStream fin = new FileInputStream("DAVTree.properties");
    		properties.load(fin);
    		
    		String p = null;
    	    p = (String)properties.get(P_WINDOWHEIGHT);
    		if( p != null)
    		    FRAME_WIDTH = Integer.parseInt((String) properties.get(P_WINDOWHEIGHT));
    	    p = (String)properties.get(P_WINDOWWIDTH);
    	    if( p != null) 
    		    FRAME_WIDTH      = Integer.parseInt((String) properties.get(P_WINDOWWIDTH));
    	    p = (String)properties.get(P_WINDOWHEIGHT);
    	    if( p != null)
    		    FRAME_HEIGHT     = Integer.parseInt((String) properties.get(P_WINDOWHEIGHT));
    	    p = (String)properties.get(P_TBBC);
    	    if( p != null)
    		    COLOR_TABLE_BACKGROUND = DAVTree.ColorFromRGB((String) properties.get(P_TBBC));
    	    p = (String)properties.get(P_TBFC);
    	    if( p != null)
    		    COLOR_TABLE_FOREGROUND = DAVTree.ColorFromRGB((String) properties.get(P_TBFC));
    	    p = (String)properties.get(P_TRBC);
    	    if( p != null)
    		    COLOR_TREE_BACKGROUND  = DAVTree.ColorFromRGB((String) properties.get(P_TRBC));
    	    p = (String)properties.get(P_TRFC);
    	    if( p != null)
    		    COLOR_TREE_FOREGROUND  = DAVTree.ColorFromRGB((String) properties.get(P_TRFC));

    	    p = (String)properties.get(P_TBBCC1);
    	    if( p != null)
    		    COLOR_TABLE_BACKGROUND_COLUMN1 = DAVTree.ColorFromRGB((String) properties.get(P_TBBCC1));

    	    p = (String)properties.get(P_TBFCC1);
    	    if( p != null)
    		    COLOR_TABLE_FOREGROUND_COLUMN1 = DAVTree.ColorFromRGB((String) properties.get(P_TBFCC1));
    	    
    	    proxyHost = (String) properties.get(PROXYHOST);
    	    proxyPort = (String) properties.get(PROXYPORT);
    	    
    	} catch(IOException ioe){}
    }

    /**
     * This constructor creates a new instance of DAVTree program.
     * Parameters are : URL string representing the path to
     * be connected.
     *
     * @param url the URL to connect to, or an empty string
     **/
    public DAVTree(String url)
    {
    	urlLoc = getURI(url).toASCIIString();

    	// Set look & feel first
        try {
           // If this look and feel is not available, the exception is ignored and Swing keeps its
           // default.
           UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (Exception ignored) {}
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        setTitle(Message.format(RB.getResources(),"DAVTree.application.fmt.txt", version));
        
        Splash splashWin = new Splash(this, 15000);
        
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        screenHeight = dim.height;
        screenWidth = dim.width;

        // get frame size and position
        //
        setBounds((screenWidth-FRAME_WIDTH)/2,(screenHeight-FRAME_HEIGHT)/2,
                  FRAME_WIDTH,FRAME_HEIGHT);

        // layout management
        //
        getContentPane().setLayout(new BorderLayout());

		// cache a DOMParser and a Document
		try
		{
			factory = DocumentBuilderFactory.newInstance();
			factory.setValidating(false);  // we build no validating DOM trees, for now.
			factory.setNamespaceAware(true);

			builder = factory.newDocumentBuilder();
			// never resolve external entities of parsed property values
			builder.setEntityResolver(new EntityResolver() {
				public InputSource resolveEntity(String publicId, String systemId)
				{
					return new InputSource(new StringReader(""));
				}
			});
			doc = builder.newDocument();

		}
		catch ( ParserConfigurationException e )
		{
			e.printStackTrace();
		}

	
        
        // With a URL, the root node is created here and its children are fetched when it is
        // expanded. Without one, the model gets a placeholder node and then a null root, so the
        // tree stays empty until miOpen_Action sets a root.
        if( url.length() > 0 )
        {
        	top = new DAVTreeNode(urlLoc, true, false, false);  // don't populate until URL text field is filled in
            top.resName = top.fullName;
            dtModel = new DAVTreeModel(top);
        }
        else
        {
        	dtModel = new DAVTreeModel(new DefaultMutableTreeNode());
        	dtModel.setRoot(null);
        }

    	jTree = new DNDTree(dtModel, true, true) {
    		private static final long serialVersionUID = 3256719593677862960L;

    		// Gives the full URL of a path whose last element is a DAVTreeNode, and null for any
    		// other node.
    		public String getPathName(TreePath path)
    		{
    			Object o = path.getLastPathComponent();
    			if( o instanceof DAVTreeNode )
    				return ((DAVTreeNode) o).fullName;
    			else
    				return null;
    		}

    	};



        // The frame itself is the selection listener, so valueChanged refills the property views
        // whenever the selection changes.
        jTree.addTreeSelectionListener(this);
        
        jTree.addTreeExpansionListener(new TreeExpansionHandler());

        // Handles change events from the model. A pending rename recorded by DAVTreeModel is
        // carried out as a server move; any other change, such as the nodeChanged call after a
        // lock or checkout, only reloads the node's properties into the table.
        jTree.getModel().addTreeModelListener(new TreeModelListener() {

			
			public void treeNodesChanged(TreeModelEvent evt)
			{
				Object[] children = evt.getChildren();
				// DefaultTreeModel reports a change to the root without a children array, so
				// editing the root's label ends here and moves nothing.
				if( children == null )
					return;

				// nodeChanged on a non-root node reports exactly one child, so only the first
				// entry is needed.
				DAVTreeNode dtNode = (DAVTreeNode) children[0];
				if( dtNode.newName != null )
				{

					String dest = dtNode.fullName;  // new node name
					// For a collection ".../docs/old/" renamed to "new", the slash is stripped,
					// newName becomes "new/", and the lines below build ".../docs/new/". A
					// resource ".../docs/a.txt" renamed to "b.txt" becomes ".../docs/b.txt".
					if( dest.length() > 1 && dest.endsWith("/"))  // we have a collection here:-)
					{
						// remember user added '/' to the name,
						// but first get rid of the slash to use in the construction
						// of other node properties (node.name, .resname)
						
						dest = dest.substring(0, dest.length() - 1);
						if( !dtNode.newName.endsWith("/"))
							dtNode.newName = dtNode.newName + '/';
						
					}
					dest = dest.substring(0, dest.lastIndexOf('/'));  // get rid of name
					dest = dest + '/' + dtNode.newName;               // use new name instead
					
					
					// Only the path part goes to the move. The node's names change only after move
					// returns without an exception, and the properties are then reloaded from the
					// new URL.
					DAVResource r = getDAVResource(dtNode.fullName);      
					try {
						String destPath = new URL(dest).getPath();
						r.move(destPath);
						dtNode.fullName = dest;
						dtNode.name = dtNode.newName;
						dtNode.resName = dtNode.newName;
						// reload properties & refresh the property table
						dtNode.setProperties(getProperties(dtNode.fullName));	
						setupVectors(dtNode.getProperties());
						((AbstractTableModel)tbModel).fireTableDataChanged();

					} catch (MalformedURLException e) {
						e.printStackTrace();
					} catch (DAVException e) {
						status.setText(e.getMessage());
						e.printStackTrace();
					} catch (RemoteException e) {
						e.printStackTrace();
					} finally {
						// The pending name is cleared in every outcome, so the next change event
						// for this node takes the plain reload branch instead of repeating the
						// move.
						dtNode.newName = null;
					}
				}
				else
				{
					// The checkout, checkin, lock and unlock actions call nodeChanged, so this
					// branch is what refreshes the table after them.
					dtNode.setProperties(getProperties(dtNode.fullName));	
					setupVectors(dtNode.getProperties());
					((AbstractTableModel)tbModel).fireTableDataChanged();
				}
			}

			public void treeStructureChanged(TreeModelEvent arg0)
			{
			}

			public void treeNodesInserted(TreeModelEvent arg0)
			{
			}

			public void treeNodesRemoved(TreeModelEvent arg0)
			{
			}
			
		});
        
        jTree.setBackground(COLOR_TREE_BACKGROUND);

        // create properties table
        //
        tbModel      = new AbstractTableModel() {
            private static final long serialVersionUID = 3257846575916267059L;
            private final String[] colNames =
            new String[] { RB.getStringResource("DAVTree.namecolumnlabel.txt"),
            				RB.getStringResource("DAVTree.valuecolumnlabel.txt")};
            // get column name
            //
            public String getColumnName(int col)
            {
                return colNames[col].toString();
            }
            // get column count
            //
            public int getColumnCount()
            {
                return 2;
            }
            // get rows count
            //
            public int getRowCount()
            {
                // The row count follows the names vector. Callers refill the vectors with
                // setupVectors and then call fireTableDataChanged so the table re-reads every row.
                return resNameVector.size();
            }
            // get value
            //
            public Object getValueAt(int row, int col)
            {
                if( col == 0 )
                   return resNameVector.elementAt(row);
                else
                   return resValueVector.elementAt(row);
            }
        };

        // set properties table attributes and behavior
        //
        jTable = new JTable(tbModel);
        jTable.setGridColor(COLOR_TREE_SELECTION);
        jTable.setForeground(COLOR_TABLE_FOREGROUND); 
        jTable.setBackground(COLOR_TABLE_BACKGROUND); 
        jTable.setFont(tableFont);
        domTree.setBackground(COLOR_TABLE_BACKGROUND);
        // Only the name column gets the bold renderer with its own colours and the namespace
        // tooltip; the value column keeps the table defaults.
        CustomTableCellRenderer renderer = new CustomTableCellRenderer();
        renderer.setBackground(COLOR_TABLE_BACKGROUND_COLUMN1);
        renderer.setForeground(COLOR_TABLE_FOREGROUND_COLUMN1);
        renderer.setFont(tableFontBold);
        (jTable.getColumnModel().getColumn(0)).setCellRenderer(renderer);
        
        // set fixed column width
        //
        for(int i=0; i<2; i++)
        {
            // The name column starts at 75 pixels and the value column at 375. With
            // AUTO_RESIZE_LAST_COLUMN set below, a column resized by hand changes only the width
            // of the last column.
            if( i == 0 )
            {
               TableColumn col = jTable.getColumnModel().getColumn(0);
               col.setWidth(75);
               col.setPreferredWidth(75);
               col.sizeWidthToFit();
            }
            else
            {
               TableColumn col = jTable.getColumnModel().getColumn(1);
               col.setWidth(375);
               col.setPreferredWidth(375);
            }
        }
        jTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        jTable.setShowGrid(false);                    // no grid lines to show
        jTable.setIntercellSpacing(new Dimension(0,0));    // set no cell margin
        jTable.getColumnModel().setColumnMargin(2);  // set narrow column margin

        JScrollPane treePane  = new JScrollPane(jTree);
        JScrollPane tablePane = new JScrollPane(jTable);
        JScrollPane domTreePane = new JScrollPane(domTree);
        
        tablePane.setBackground(COLOR_TABLE_BACKGROUND);
        tablePane.getViewport().setBackground(COLOR_TABLE_BACKGROUND);
        domTreePane.setBackground(COLOR_TABLE_BACKGROUND);
        domTreePane.getViewport().setBackground(COLOR_TABLE_BACKGROUND);
        
        // Keeps the tree pane at least 190 pixels wide when the divider is dragged.
        treePane.setMinimumSize(new Dimension(190,treePane.getPreferredSize().height));
        sp = new JSplitPane();
        sp.setDividerLocation(.33);
        
        JTabbedPane tabbedPane = new JTabbedPane();
        
        String tabLabel = RB.getStringResource("DAVTree.tabletab.label.txt");
        String tabDesc =  RB.getStringResource("DAVTree.tabletab.desc.txt");
        
        tabbedPane.addTab(tabLabel, null, tablePane, tabDesc);
        
        tabLabel = RB.getStringResource("DAVTree.xmltab.label.txt");
        tabDesc  = RB.getStringResource("DAVTree.xmltab.desc.txt");
        tabbedPane.addTab(tabLabel, null, domTreePane, tabDesc);
        
        tabbedPane.setSelectedIndex(0);
        
        sp.setLeftComponent(treePane);
        sp.setRightComponent(tabbedPane);
        
        // set tree nodes attributes and behavior
        //
        
        
        jTree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        jTree.setShowsRootHandles(true);

        CustomBasicRenderer btcr = new CustomBasicRenderer();

		btcr.setBackgroundNonSelectionColor(COLOR_TREE_BACKGROUND);
		btcr.setBackgroundSelectionColor(COLOR_TREE_SELECTION);
		btcr.setTextSelectionColor(Color.WHITE);
		btcr.setFont(treeFont);
		jTree.setCellRenderer(btcr);

        // Editable labels start a rename: the edited text reaches DAVTreeModel.valueForPathChanged
        // and then the rename branch of the model listener above.
        jTree.setEditable(true);
        
        // popup menu for right button mouse click
        
        	jTree.addMouseListener(new MouseAdapter() {
        		// A right-click on a row first makes that row the only selection, so the popup
        		// actions work on the node under the pointer. Edit is enabled only when that node
        		// is not a collection.
        		public void mousePressed(MouseEvent e)
        		{
        			int selectedRow = jTree.getRowForLocation(e.getX(), e.getY());

        			if( selectedRow != - 1 && SwingUtilities.isRightMouseButton(e) )
        			{

        				jTree.setSelectionRow(selectedRow);

        				TreePath[] selpaths = jTree.getSelectionPaths();
        				if( selpaths.length == 1)
        				{
        					DAVTreeNode node = (DAVTreeNode) selpaths[0].getLastPathComponent();
        					miEdit.setEnabled(!node.isCollection);
        				}

        				treeMenu.show(jTree, e.getX(), e.getY());
        			}
        		}
        	});
        
        // Create Menu bar
        //
        ProcessActions processAction = new ProcessActions();
        // Every item that has a listener goes through the one ProcessActions instance, which tells
        // items apart by the event's source object.
        mainMenuBar = new JMenuBar();
        menu1 = new JMenu(RB.getStringResource("DAVTree.menu.file.txt"));
        menu2 = new JMenu(RB.getStringResource("DAVTree.menu.edit.txt"));
        menu3 = new JMenu(RB.getStringResource("DAVTree.menu.view.txt"));
        vmenu = new JMenu(RB.getStringResource("DAVTree.menu.versioning.txt"));        // versioning tasks
        aclmenu = new JMenu(RB.getStringResource("DAVTree.menu.acl.txt"));             // access control tasks

        // add File menu stuff
        //
        miOpen = new JMenuItem(RB.getStringResource("DAVTree.menu.file.open.txt"));
        miOpen.addActionListener(processAction);
        menu1.add(miOpen);

        menu1.addSeparator();
        miExit = new JMenuItem(RB.getStringResource("DAVTree.menu.file.exit.txt"));
        menu1.add(miExit);
        miExit.addActionListener(processAction);
        mainMenuBar.add(menu1);

        // menu items
        //
        miDelete = new JMenuItem(RB.getStringResource("DAVTree.menu.edit.delete.txt"));
        // The Delete key runs miDelete_Action through this accelerator, without opening the menu.
        miDelete.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0));
        menu2.add(miDelete);
        miDelete.addActionListener(processAction);

        miAdd = new JMenuItem(RB.getStringResource("DAVTree.menu.edit.add.txt"));
        menu2.add(miAdd);
        miAdd.addActionListener(processAction);
       

        miEdit = new JMenuItem(RB.getStringResource("DAVTree.menu.edit.edit.txt"));
       
        miModify = new JMenuItem(RB.getStringResource("DAVTree.menu.edit.modify.txt"));
        menu2.add(miModify);
        miModify.addActionListener(processAction);

        miClone = new JMenuItem(RB.getStringResource("DAVTree.menu.edit.clone.txt"));
        miClone.setEnabled(false);
        menu2.add(miClone);
        mainMenuBar.add(menu2);

        miRefresh1 = new JMenuItem(RB.getStringResource("DAVTree.menu.view.refresh.txt"));
        // There are two separate Refresh items: the View menu one rebuilds the whole tree from
        // urlLoc, and the popup one refreshes only the selected node.
        miRefresh2 = new JMenuItem(RB.getStringResource("DAVTree.menu.view.refresh.txt"));
        miSearch   = new JMenuItem(RB.getStringResource("DAVTree.menu.view.search.txt"));
        miSearch.setEnabled(false);

        miDetails = new JCheckBoxMenuItem(RB.getStringResource("DAVTree.menu.view.details.txt"), false);
        miDetails.addActionListener(processAction);
        menu3.add(miDetails);
        
        miContents = new JMenuItem(RB.getStringResource("DAVTree.menu.view.contents.txt"));
        menu3.add(miRefresh1);
        miRefresh1.addActionListener(processAction);
        menu3.add(miSearch);
        menu3.add(miContents);
        miContents.addActionListener(processAction);
        mainMenuBar.add(menu3);
        
        // versioning menu items
        //
        miVersion = new JMenuItem(RB.getStringResource("DAVTree.menu.view.version.txt"));
        vmenu.add(miVersion);
        miVersion.addActionListener(processAction);

        miCheckin   = new JMenuItem(RB.getStringResource("DAVTree.menu.view.checkin.txt"));
        vmenu.add(miCheckin);
        miCheckin.addActionListener(processAction);

        miCheckout  = new JMenuItem(RB.getStringResource("DAVTree.menu.view.checkout.txt"));
        vmenu.add(miCheckout);
        miCheckout.addActionListener(processAction);
        
        miUncheckout  = new JMenuItem(RB.getStringResource("DAVTree.menu.view.uncheckout.txt"));
        vmenu.add(miUncheckout);
        miUncheckout.addActionListener(processAction);
        mainMenuBar.add(vmenu);

        miVHReport = new JMenuItem(RB.getStringResource("DAVTree.menu.view.vhreport.txt"));
        vmenu.add(miVHReport);
        miVHReport.addActionListener(processAction);
        mainMenuBar.add(vmenu);

        miLock   = new JMenuItem(RB.getStringResource("DAVTree.menu.view.lock.txt"));
        menu3.add(miLock);
        miLock.addActionListener(processAction);

        miUnlock   = new JMenuItem(RB.getStringResource("DAVTree.menu.view.unlock.txt"));
        menu3.add(miUnlock);
        miUnlock.addActionListener(processAction);
        
        // access control items
        miUserPriv = new JMenuItem(RB.getStringResource("DAVTree.menu.userpriv.txt"));
        aclmenu.add(miUserPriv);
        miUserPriv.addActionListener(processAction);
        
        miPCS      = new JMenuItem(RB.getStringResource("DAVTree.menu.pcs.txt"));
        aclmenu.add(miPCS);
        miPCS.addActionListener(processAction);
        mainMenuBar.add(aclmenu);
        
        miSPS      = new JMenuItem(RB.getStringResource("DAVTree.menu.supppriv.txt"));
        aclmenu.add(miSPS);
        miSPS.addActionListener(processAction);

        mainMenuBar.add(aclmenu);
       
        // Both menus stay disabled until the capability check in getDAVResource reports
        // version-control or access-control support.
        vmenu.setEnabled(false);
        aclmenu.setEnabled(false);

        setJMenuBar(mainMenuBar);

        // create right-click menu for tree nodes
        //
        
        treeMenu = new JPopupMenu();  // menu
        treeMenu.setInvoker(jTree);
        treeMenu.setVisible(false);

        miCopyClipboard  = new JMenuItem(RB.getStringResource("DAVTree.menu.copyuri.txt"));  // right-click menu item to copy uri to the clipboard
        treeMenu.add(miCopyClipboard);
        miCopyClipboard.addActionListener(processAction);

        
        treeMenu.add(miRefresh2);                        // menu item for node refresh
        miRefresh2.addActionListener(processAction);

        treeMenu.add(miEdit);
        miEdit.addActionListener(processAction);
        
        treeMenu.add(miLock);
        treeMenu.add(miUnlock);
        
        miExport = new JMenuItem(RB.getStringResource("DAVTree.menu.export.txt"));
        treeMenu.add(miExport);
        miExport.addActionListener(processAction);
        
        miImport = new JMenuItem(RB.getStringResource("DAVTree.menu.import.txt"));
        treeMenu.add(miImport);
        miImport.addActionListener(processAction);
        
        // use user.home property as a placeholder for history file
        String userHome = System.getProperty("user.home");
        String fileSeparator = System.getProperty("file.separator");
        // Without a user.home property, the history file is the bare name in the working
        // directory.
        if( userHome != null)
        	historyFileName = userHome + fileSeparator + historyFileName;
        
        hCombo.load(historyFileName);
        hCombo.setPreferredSize(new Dimension(280, hCombo.getPreferredSize().height));

        // exit application after closing all windows
        //
        WindowListener wndCloser = new WindowAdapter() {
            // Closing the window saves the URL history and then ends the JVM; miExit_Action posts
            // this same event, so both ways out save the history.
            public void windowClosing(WindowEvent e) {
            	hCombo.save(historyFileName);
                exit();
            }
        };
        addWindowListener(wndCloser);


        // add all the components to the root pane
        //
        getContentPane().add(sp,BorderLayout.CENTER);
        status = new JLabel(">",SwingConstants.CENTER);
        logonInfo = new JLabel();
        status.setHorizontalAlignment(SwingConstants.LEFT);
        status.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        logonInfo.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        JPanel statusPanel = new JPanel();
        statusPanel.setLayout(new GridLayout(1,2));
        statusPanel.add(status);
        statusPanel.add(logonInfo);
        getContentPane().add(statusPanel,BorderLayout.SOUTH);
        validate();
        
        // Keeps the splash window up for another 1.5 seconds on the constructing thread before the
        // wait cursor is cleared and the frame is shown.
        try { Thread.sleep(1500L); } catch (InterruptedException e) {};
        setCursor(Cursor.getPredefinedCursor(0)); // turn off wait mode
        splashWin.dispose();
        
        setVisible(true);
    }

    // makes DAVResource from DAVTreeNode attributes
    //
    protected DAVResource getDAVResource(String url )
    {
    	// On the first call, builds the connection from the URL, the stored credentials and the
    	// proxy settings. A 401 opens CredentialsDlg and retries once; any other failure, or a
    	// failed retry, shows the message and returns null. Later calls reuse the same resource
    	// and only set the new URL's path, keeping the query and fragment, so a caller must use
    	// the result before the next call moves it elsewhere.
    	if( _r == null )
    	{
    		ConnectionInfo hostInfo = new ConnectionInfo(url, this._userid, this._password);
    		
    		// The proxy is applied only when both host and port are known, and the port string
    		// must parse as an int.
    		if( proxyHost != null && proxyPort != null )
    		{
    			hostInfo.setProxyHost(proxyHost);
    			hostInfo.setProxyPort(Integer.parseInt(proxyPort));
    		}

    		try
    		{
    			try {
    			       _r = new DAVResource(hostInfo, null);
    			}
    			catch (DAVException e)
    			{
    				// Only an authentication challenge is retried; every other status is rethrown
    				// to the outer handler, which reports it and returns null.
    				if( e.getStatusCode() != 401 )
    					throw(e);
    				
    				// The dialog is modal, so it blocks until OK or Cancel. OK stores the typed
    				// values in _userid and _password, which are then copied into the connection
    				// info for the retry.
    				CredentialsDlg dlg = new CredentialsDlg(this, true);
    				dlg.pack();
    				dlg.setVisible(true);
    				
    				hostInfo.setUser(this._userid);
    				hostInfo.setPW(this._password);
    			    _r = new DAVResource(hostInfo, null);    			
    			}


    			if( _r == null )
    				System.out.println(RB.getStringResource("DAVTree.errcreate.txt"));
    			else
    				if( DEBUG == true)
    					_r.setDebug(Integer.MAX_VALUE);
    		}
    		catch( DAVException e )
    		{
    			System.out.println("DAVException: " + e.getMessage() +
    					"\n" + e.toString());
    			status.setText(e.getMessage());
    			logonInfo.setText("");
    			return null;
    		}

    		logonInfo.setText(Message.format(RB.getResources(), "DAVTree.loggedin.fmt.txt", this._userid));

    		// The capability check runs once per new connection. A capability that is not listed
    		// leaves its menu disabled, and a failure only shows its message; the resource is
    		// still returned.
    		try { _r.doOptions();
    			    String [] caps = _r.getDavCapabilities();
    			    supportsACL = false;
    			    supportsVC  = false;
    			    for(int i = 0; i < caps.length; i++)
    			    {
    			    	if("access-control".equals(caps[i]))
    			    		supportsACL = true;
    			    	if("version-control".equals(caps[i]))
    			    		supportsVC = true;
    			    }
    			    
    			    vmenu.setEnabled(supportsVC);
    			    aclmenu.setEnabled(supportsACL);
    		}
    		catch( DAVException e ) { status.setText(e.getMessage ()); }
    		catch( RemoteException re ) {}
    	}
    	else
    	{
    		try
    		{
    			URL _url = new URL(url);
    			String path = _url.getPath();
    			if( _url.getQuery() != null)
    				path = path + '?' + _url.getQuery();
    			
    			if( _url.getRef() != null)
    				path = path + '#' + _url.getRef();
    			
    			_r.setPath(path);
    		}
    		catch(MalformedURLException e)
    		{
    			System.out.println("MalformedURLException: " + e.getMessage() +
    					"\n" + e.toString());
    			status.setText(e.getMessage ());
    		}
    	}

        return _r;

    }
    
    /**
     * Lists the immediate children of a collection with one depth-1 property request for
     * resourcetype, checked-out and lockdiscovery. The result is keyed by child URL and sorted in
     * case-insensitive collation order. Each child's map holds "resourcetype" as text,
     * "checked-out" as "true" when that property came back with 200, and "locked" as "true" when
     * any active lock exists. On an error, or when no connection can be made, the map comes back
     * empty.
     */
    protected Map getChildrenList( String fullName )
    {
		// populate childnodes vector
		//
		Map children = new TreeMap(sascomparator);

		try
		{
		   DAVResource _resource = getDAVResource(fullName);
		   if( _resource != null)
		   {
			 // The depth of the shared resource is restored, so whoever uses it next keeps the
			 // depth they set.
			 int savedDepth = _resource.getDepth();
			 _resource.setDepth(1);  // immediate children only
			 Property [] pp = _resource.getProperties("<D:resourcetype/><D:checked-out/><D:lockdiscovery/>");
			 _resource.setDepth(savedDepth);  // just to be on the safe side
			 
			 
			 URL u = _resource.getURL();
			 for (int i = 0; i < pp.length; i++)
			 {  

				 String newurl = com.ralnoro.services.webdav.Utils.transformURL(_resource.getURL().toString(), pp[i].getOwningURL());
				 
				 // isSameUrl ignores trailing slashes, so both ".../docs" and ".../docs/" count as
				 // the listed collection itself and are left out.
				 if( !isSameUrl(u.toString(), newurl))
				 {
					 // Properties arrive one record at a time. A child's map is created on its
					 // first property, and its later properties are added to the same map.
					 if( !children.containsKey(newurl))
						 children.put(newurl, new HashMap());
					 
					 Map m = (Map) children.get(newurl);
					 if( "checked-out".equals(pp[i].getLocalName()))
					 {
						 if( pp[i].getStatusCode() == 200)
							 m.put(pp[i].getLocalName(), "true");
						 else
							 m.put(pp[i].getLocalName(), "false");
					 }
					 else
						 if( "lockdiscovery".equals(pp[i].getLocalName()))
						 {
							 LockDiscoveryProperty p = (LockDiscoveryProperty) pp[i];
							 Lock[] locks = p.getActiveLocks();
							 if( locks != null && locks.length > 0 )
								 m.put("locked", "true"); 
							 else
								 m.put("locked", "false"); 
						 }
					  else
						 m.put(pp[i].getLocalName(), pp[i].getPropertyAsString());
				 }
			 }
			 
		   }
		}
		catch( DAVException e )
		{
	        status.setText(e.getMessage());
		    e.printStackTrace();
		}
		catch( RemoteException e)
		{
		    e.printStackTrace();
		}

		return children;
    }
    
    // get properties for the node specified
    //
    protected TreeMap getProperties( String fullName )
    {
    	// Reads the properties of one URL at depth 0. It returns a TreeMap, sorted by name, of the
    	// DOM elements whose status was 200, so properties the server could not return are
    	// dropped. With the Details option it first fetches all property names and then requests
    	// them by name, leaving out supported-live-property-set. On a DAV or remote error it
    	// returns null, which valueChanged and setupVectors treat as no properties.
    	TreeMap ht = null;
    	
		try
		{
		   DAVResource _resource = getDAVResource(fullName);
		   Property [] pp;
		   
		   // Depth is forced to 0 so the reply describes only the node itself, then restored for
		   // the next user of the shared resource.
		   int savedDepth = _resource.getDepth();
		   _resource.setDepth(0);
		   
		   if( allProp == true)
		   {
			   Property[] props =  _resource.getPropertyNames();
			   ArrayList propNames = new ArrayList();
			   for(int i = 0; i < props.length; i++)
				   if( !props[i].getLocalName().equals("supported-live-property-set"))
					   propNames.add(new com.ralnoro.services.webdav.PropertyName(props[i]));
			   
			   pp = _resource.getProperties((PropertyName[]) propNames.toArray(new PropertyName[0]));			   
		   }
		   else
		   {
			   pp = _resource.getProperties();
		   }
		   _resource.setDepth(savedDepth);  // just to be on the safe side		   
		   
		   ht = new TreeMap();

		   for (int i = 0; i < pp.length; i++)
		   {  
			     if( pp[i].getStatusCode() == 200 )           // only valid properties will pass through
			     {
 			    	 Element pVal = pp[i].getElement();
 			    	 ht.put(pp[i].getName(), pVal);
			     }
		   }
		}
		catch( DAVException e )
		{
	        status.setText(e.getMessage());
		    e.printStackTrace();
		}
		catch( RemoteException e)
		{
		    e.printStackTrace();
		}

		return ht;
    	
    }
    /** 
     * ClipboardOwner interface implementation
     */
    public void lostOwnership(Clipboard clipboard, Transferable contents) {}
    /**
     * Compares two URLs, ignoring trailing slashes.
     */
    private boolean isSameUrl(String url1, String url2)
    {
    	String _url1 = stripTrailingSlashes(url1.trim());
    	String _url2 = stripTrailingSlashes(url2.trim());

    	if( _url1.charAt(_url1.length() - 1) == '/' )
    		_url1 = _url1.substring(0, _url1.length() - 1);
    	if( _url2.charAt(_url2.length() - 1) == '/' )
    		_url2 = _url2.substring(0, _url2.length() - 1);

    	return _url1.equals(_url2);
    }
    /*
     fills the table vectors from the given properties
     */
    private void setupVectors(TreeMap DAVprops)
    {
        // Clears all three vectors, then walks the keys and then the values of the same TreeMap,
        // which come in the same order, so row i pairs a name with its own value. A value with
        // exactly one text child shows that text, such as "42" for a content length. Anything
        // else, such as a resourcetype holding a collection element or an empty element, shows as
        // serialized XML. A null map leaves the table empty.
        Iterator keys = null;
        Iterator values = null;

        resNameVector.clear();     // clean names vector
        resValueVector.clear();    // and values vector
        resNSVector.clear();       // along with namespace vector

        if( DAVprops != null )
        {
            keys = DAVprops.keySet().iterator();
            values = DAVprops.values().iterator();

            while( keys.hasNext() )
            {
                resNameVector.add(keys.next());
            }
            while(values.hasNext())
            {
            	Element pVal = (Element)values.next();
            	String nodeText = "";
            	
            	if(      pVal.hasChildNodes() && 
            			 pVal.getFirstChild() == pVal.getLastChild() && 
            			 pVal.getFirstChild() instanceof Text )
                   	  nodeText = pVal.getFirstChild().getNodeValue();
                
                if( nodeText.equals(""))
                	nodeText = XMLUtil.node2String(pVal);

                resValueVector.add(nodeText);
                resNSVector.add(pVal.getNamespaceURI());                
            }
        }
    }
    // service method
    //
    private static void exit()
    {
        // Ends the JVM at once, without further cleanup.
        System.exit(0);
    }

    /**
     * The logLevel property must be read before the frame is built, because DEBUG is consulted
     * only when the shared resource is first created. The first argument, if there is one, is the
     * starting URL.
     */
    public static void main(String[] args)
    {
    	String priority = System.getProperty("logLevel");
    	
    	if( priority != null && priority.equals("DEBUG"))
    		DEBUG = true;

    	
        if( args.length == 0 )
        {
            new DAVTree("");
        }
        else
        {
        	new DAVTree(args[0]);
        }
    }

    // react to the tree selection
    //
    public void valueChanged(TreeSelectionEvent e)
    {
     
         // Reads the selection from the tree rather than from the event, which lets
         // miRefresh2_Action call this method with null. Properties are fetched once per node and
         // cached, and the table is rebuilt from them.
         DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();

         if( node == null ) 
        	 return;

         if( node.getProperties() == null )
           node.setProperties(getProperties(node.fullName));
         setupVectors(node.getProperties());
         ((AbstractTableModel)tbModel).fireTableDataChanged();
			
         // The cached property elements belong to their parsed response, so each one is
         // deep-imported into doc before it can join the fragment that the DOM view shows.
         DocumentFragment docfrg = doc.createDocumentFragment();
 		Iterator props = node.getProperties() == null ? new ArrayList().iterator() : node.getProperties().values().iterator();
 		
 		while(props.hasNext())
 		{
 			Node n = doc.importNode((Node)props.next(),true);
 			docfrg.appendChild(n);
 		}

 		domTree.setRoot(docfrg);

         status.setText(">");
    }
    
	// Tree model plaf hooks
	class DAVTreeModel extends DefaultTreeModel
	{
		public DAVTreeModel(TreeNode node) {
			super(node);
		}
		public DAVTreeModel(TreeNode node, boolean asksAllowsChildren) {
			super(node, asksAllowsChildren);
		}
		/**
		 * The pending name must be set before the superclass call, because that call stores the
		 * text as the node's user object and fires nodeChanged, which runs the rename branch of
		 * the model listener.
		 */
		public void valueForPathChanged(TreePath path, Object newValue)
		{
            DAVTreeNode node = (DAVTreeNode) path.getLastPathComponent();
            node.setNewName((String) newValue);
            super.valueForPathChanged(path, newValue);
		}

	}
    /**
     * Class to manage tree expansion events.
     */
    protected class TreeExpansionHandler implements TreeExpansionListener
    {
        /**
         * Invoked when an item in the tree has been expanded.
         *
         * @param evt  information about which path was expaned
         */
        public void treeExpanded(TreeExpansionEvent evt)
        {

         // populate collection items starting from the selected on
         // and update the tree view, too
                  TreePath path = evt.getPath();
                  // Children are fetched when a node expands. Only when populateCollections
                  // reports a change is a structure event fired, so the view picks up the new
                  // children.
                  JTree tree = (JTree) evt.getSource();
                  DAVTreeNode node = (DAVTreeNode) path.getLastPathComponent();
                  if( node.populateCollections(DAVTree.this, true) )
                	  ((DefaultTreeModel)tree.getModel()).nodeStructureChanged(node);     
        }
        /**
         * Invoked when an item in the tree has been collapsed.
         *
         * @param evt  information about which path was collapsed
         */
        public void treeCollapsed(TreeExpansionEvent evt) {}
    }
    /**
     * Draws each tree row from the node's own flags. Collections are bold and get the
     * locked-collection icon only when locked, otherwise keeping the folder icon the superclass
     * chose. Resources are plain and always get one of four icons, so the shared renderer never
     * carries an icon over from the previous row.
     */
    protected class CustomBasicRenderer extends DefaultTreeCellRenderer
    {
		private static final long serialVersionUID = 3256725099926009398L;
		Font fontPlain = new Font("SanSerif", Font.PLAIN, 11);
    	Font fontBold  = new Font("SanSerif", Font.BOLD,  11);
    	public CustomBasicRenderer() {
    		super();
    	}
		/**
		 * Resource icons by flag: neither flag gives resImage, locked only gives lockedResImage,
		 * checked out only gives checkedOutResImage, and both give lockedCheckedOutResImage. Nodes
		 * that are not DAVTreeNode keep whatever the superclass chose.
		 */
		public Component getTreeCellRendererComponent(
											JTree tree,
											Object value,
											boolean selected,
											boolean expanded,
											boolean leaf,
											int row,
											boolean hasFocus){

				boolean isCollection;

				Component c = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

				// tweak the look
				if( c instanceof JLabel )
				{
					JLabel l = (JLabel)c;
					l.setBackground(COLOR_TREE_BACKGROUND);
					l.setForeground(COLOR_TREE_FOREGROUND); 
				}

				if( value instanceof DAVTreeNode)
				{
					boolean isLocked = ((DAVTreeNode)value).isLocked;
					
					if ((isCollection = ((DAVTreeNode)value).isCollection ))
					{
						// collections get a special icon only when locked
						if( isLocked )
						    this.setIcon(lockedColImage);
						
						this.setFont(fontBold);
					}
					else
					{
						boolean isCheckedOut = ((DAVTreeNode)value).isCheckedOut;
					    this.setIcon(resImage);

					    if( isCheckedOut)
					    {
					       if( isLocked )
					    	   this.setIcon(lockedCheckedOutResImage);
					       else
					    	   this.setIcon(checkedOutResImage);
					    }
					    else
					      if( isLocked )
							   this.setIcon(lockedResImage);
						this.setFont(fontPlain);
					}
				} 
				return c;
		}
    }
    // table cell renderer that shows the property namespace as a tooltip
    protected class CustomTableCellRenderer extends DefaultTableCellRenderer
	{
		private static final long serialVersionUID = 3256720671764983860L;
	
		/**
		 * The tooltip comes from resNSVector at the same row, so it depends on setupVectors
		 * keeping that vector aligned with the names.
		 */
		public Component getTableCellRendererComponent(JTable table,
													   Object   value,
													   boolean    isSelected,
													   boolean    hasFocus,
													   int              row,
													   int           column)
		{
			Component c = super.getTableCellRendererComponent(table,  value,  isSelected,  hasFocus,  row,  column);
			this.setToolTipText((String) resNSVector.elementAt(row));
			return c;
		}
	 }
	/**
	 * Process menu event
	 *
	 *
	 */
	
	private class ProcessActions implements ActionListener 
	{
		/**
		 * Clears the status line, then calls the handler whose item is the event source. Items are
		 * compared by identity, so the Lock and Unlock items behave the same from the View menu
		 * and from the popup.
		 */
		public void actionPerformed(ActionEvent e)
		{
			status.setText(">");
			
			Object object = e.getSource();

		    if(object == miOpen)
				miOpen_Action(e);
		    else
		    	if(object == miContents)
		    		miContents_Action(e);
		    else
				if (object == miExit)
					miExit_Action(e);
			else
				if (object ==  miDelete)
					miDelete_Action(e);
			else
				if (object ==  miAdd)
					miAdd_Action(e);				
			else
				if (object ==  miModify)
					miModify_Action(e);				
			else
				if (object ==  miEdit)
					miEdit_Action(e);				
			
			else
				if (object == miRefresh1)
					miRefresh1_Action(e);	
			else
				if (object == miRefresh2)
					miRefresh2_Action(e);	
			else
				if ( object == miCopyClipboard )
					miCopyClipboard_Action(e);
			else
				if ( object == miExport )
						miExport_Action(e);
				else
				if ( object == miImport )
					miImport_Action(e);
				
			else
				if (object == miDetails )
						miDetails_Action(e);
			else                                 // versioning support
				  if (object == miVersion)
					  miVersion_Action(e);
			else
				  if (object == miCheckout)
					  miCheckout_Action(e);
			else
					  if (object == miCheckin)
					   	  miCheckin_Action(e);
			else
						  if (object == miUncheckout)
								miUncheckout_Action(e);
			else 	  if (object == miVHReport)
					  		miVHReport_Action(e);
			else
				  if (object == miLock)
					  miLock_Action(e);
				else
					  if (object == miUnlock)
						  miUnlock_Action(e);
				else	// access-control menu
					  if ( object == miUserPriv)
						       miUserPriv_Action(e);
					else
						  if (object == miPCS)
							  miPCS_Action(e);
					else
						  if (object == miSPS) 
							  miSupportedPriv_Action(e);

		}
	}

	/**
	 * Fetches current-user-privilege-set for the selected node and lists, one per line, the
	 * {namespace}name of every element inside each DAV:privilege, for example "{DAV:}read". The
	 * text is built in the shared buffer and shown in a modal ResponseDlg; when there is not
	 * exactly one result, the dialog opens empty.
	 */
	public void miUserPriv_Action(ActionEvent e)
	{
		DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();
		
		if( node == null ) 
			return;
		
		try {
			DAVResource r = getDAVResource(node.fullName);
			Property[] results = r.getProperty(new PropertyName("{DAV:}current-user-privilege-set"));
			
			status.setText(this.scformat(r.getStatusCode()));
            strBuffer.setLength(0);
            if( results.length == 1 ) 
            {
            	Element p = results[0].getElement();
            	
            	NodeList privs = p.getElementsByTagNameNS("DAV:", "privilege");
            	for( int i =0; i < privs.getLength(); i++)
            	{
            		NodeList nl = privs.item(i).getChildNodes();
            		for(int j=0; j < nl.getLength(); j++)
            		{
            			if( nl.item(j) instanceof Element )
            				strBuffer.append("{" + nl.item(j).getNamespaceURI() + "}" + nl.item(j).getLocalName() + "\r\n");
            		}
            	}
            }
            
            ResponseDlg resp = new ResponseDlg(this, "User privileges", strBuffer.toString(), true);
            resp.setVisible(true);


		} catch (DAVException de) {
			status.setText(de.getMessage());
			de.printStackTrace();
		} catch (RemoteException re) {
			System.out.println("RemoteException: " + re.getMessage());
			re.printStackTrace();
		}
	}
	
	/**
	 * Fetches supported-privilege-set and passes each top-level child element to
	 * doSupportedPrivilege at indent 0, so the dialog shows the privilege tree as indented lines.
	 */
	public void miSupportedPriv_Action(ActionEvent e)
	{
		DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();
		
		if( node == null ) 
			return;
		
		try {
			DAVResource r = getDAVResource(node.fullName);
			
			Property[] results = r.getProperty(new PropertyName("{DAV:}supported-privilege-set"));
			status.setText(this.scformat(r.getStatusCode()));
            strBuffer.setLength(0);
            if( results.length == 1 ) 
            {
            	Element p = results[0].getElement();
            	NodeList nl = p.getChildNodes();
            
            	for(int i = 0; i < nl.getLength(); i++)
            	{
            		if( nl.item(i) instanceof Element )
            			doSupportedPrivilege((Element) nl.item(i), 0);
            	}
            		
            }
            
            ResponseDlg resp = new ResponseDlg(this, "Supported Privileges", strBuffer.toString(), true);
            resp.setVisible(true);


		} catch (DAVException de) {
			status.setText(de.getMessage());
			de.printStackTrace();
		} catch (RemoteException re) {
			System.out.println("RemoteException: " + re.getMessage());
			re.printStackTrace();
		}
		
	}
	
	/**
	 * Appends a line for the privilege element's first child and a line for the description text,
	 * each indented by level spaces, and recurses into nested supported-privilege elements with
	 * three more spaces. For example, all containing read prints "{DAV:}all" at column 0 and
	 * "{DAV:}read" three spaces in.
	 */
	private static void doSupportedPrivilege(Element sp, int level)
	{
			NodeList  nl = sp.getChildNodes();
			
			for(int i =0; i < nl.getLength(); i++) 
			{
				Node n = nl.item(i);
				
				if( "privilege".equals(n.getLocalName()))
				      strBuffer.append(indent(level) + "{"+n.getFirstChild().getNamespaceURI() + "}" + n.getFirstChild().getLocalName() + "\r\n");		
				else
					if( "description".equals(n.getLocalName()))
					{
						String desc = indent(level);
						strBuffer.append(indent(level) + n.getFirstChild().getNodeValue() + "\r\n");
					}
					else
						if( "supported-privilege".equals(n.getLocalName()))
							doSupportedPrivilege((Element)n, level + 3);
			}
	}
	
	/**
	 * Builds a string of level spaces; the second nesting step, level 6, gives six spaces.
	 */
	private static String indent(int level)
	{
		StringBuffer sb = new StringBuffer(level);
		for(int i = 0; i < level; i++ ) 
		{
			sb.append(" ");
		}
         return sb.toString();
	}
	
	/**
	 * Fetches principal-collection-set and lists the first child's text of each child element that
	 * has content, one per line, in a modal ResponseDlg.
	 */
	public void miPCS_Action(ActionEvent e)
	{
		DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();
		
		if( node == null ) 
			return;
		
		try {
			DAVResource r = getDAVResource(node.fullName);
			
			Property[] results = r.getProperty(new PropertyName("{DAV:}principal-collection-set"));
			status.setText(this.scformat(r.getStatusCode()));
            strBuffer.setLength(0);
            if( results.length == 1 ) 
            {
            	// output the text of each child element (the hrefs)
            	Element p = results[0].getElement();
            	NodeList nl = p.getChildNodes();
            	for( int j = 0; j < nl.getLength(); j++ )
            	{
            		if( nl.item(j) instanceof Element && ((Element)nl.item(j)).hasChildNodes() ) 
            			strBuffer.append(((Element)nl.item(j)).getFirstChild().getNodeValue() + "\r\n");
            	}
            }
            
            ResponseDlg resp = new ResponseDlg(this, "Principal Collection Set", strBuffer.toString(), true);
            resp.setVisible(true);


		} catch (DAVException de) {
			status.setText(de.getMessage());
			de.printStackTrace();
		} catch (RemoteException re) {
			System.out.println("RemoteException: " + re.getMessage());
			re.printStackTrace();
		}
	}
	/**
	 * Sends a version-tree report asking for five properties per version. On a 207 reply, it turns
	 * the flat property list into one map per version for VHDialog. Each map holds "owning-URL"
	 * plus the local names of that version's properties, for example owning-URL, version-name and
	 * creationdate for one version.
	 */
	public void miVHReport_Action(ActionEvent e)
	{
		final String versionTreeReportString = 
			"<?xml version=\"1.0\" encoding=\"utf-8\" ?><D:version-tree xmlns:D=\"DAV:\"><D:prop><D:version-name/><D:creator-displayname/><D:creationdate/><D:getcontentlength/><D:comment/></D:prop></D:version-tree>";

		DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();
		if( node == null )
			return;
		
		try {
		   DAVResource r = getDAVResource(node.fullName);
		   Property[] results = r.report(versionTreeReportString);
		   status.setText(scformat(r.getStatusCode()));
			
		   if( 207 == r.getStatusCode())
		   {
			   List resultList = new ArrayList();

			   // group the reported properties into one map per owning URL

			   String oldURL = "";
			   Map m = null;
			   for( int i = 0; i < results.length; i++ ) 
			   {
				   Property p = results[i];
				   String rurl = com.ralnoro.services.webdav.Utils.transformURL(r.getURL().toString(), p.getOwningURL());
				   // A new map starts whenever the owning URL differs from the previous
				   // property's, so the grouping relies on each version's properties arriving
				   // together.
				   if( !rurl.equals(oldURL) )  // change of href?
				   {
					   if( m != null )
						   resultList.add(m);
					   
					   m = new HashMap();  
					   m.put("owning-URL", rurl);
					   oldURL = rurl;
				   }
				   m.put(p.getLocalName(), p.getPropertyAsString());
			   }
				   
			   // add last element
			   resultList.add(m);
               VHDialog vhdlg = new VHDialog(this, resultList, true);
			   vhdlg.setVisible(true);
		   }
		}
		catch (DAVException de)
		{
			status.setText(de.getMessage());
			de.printStackTrace();
		}
		catch (RemoteException re) 
		{
			System.out.println("RemoteException: " + re.getMessage());
			re.printStackTrace();
		}
	}
	
	// service method
	public void miVersion_Action(ActionEvent e)
	{
		// Places the selected resource under version control and shows the resulting status; the
		// tree is not changed.
		DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();

		if( node == null ) 
            return;
		
		try {
			DAVResource r = getDAVResource(node.fullName);
			r.doControl();
			status.setText(scformat(r.getStatusCode()));
			
		} catch (DAVException de) {
			status.setText(de.getMessage());
			de.printStackTrace();
		} catch (RemoteException re) {
			System.out.println("RemoteException: " + re.getMessage());
			re.printStackTrace();
		}
	}
	
	// status code formatter
	private String scformat(int sc)
	{
		// For example, 207 gives "207 (Multi-Status)".
		return sc + " (" + HttpStatus.getStatusText(sc) + ")";
	}
	
	/**
	 * Only a 200 marks the node as checked out. The nodeChanged call repaints its icon and,
	 * through the model listener, reloads its properties.
	 */
	public void miCheckout_Action(ActionEvent e)
	{
		DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();
		
		if( node == null ) 
			return;
		
		try {
			DAVResource r = getDAVResource(node.fullName);
			r.doCheckout();
			
			if( r.getStatusCode() == 200 )   // checkout successful?  iff yes, then alter visual look of such a resource item in the tree
			{
				node.setCheckedOut(true);
				((DefaultTreeModel) jTree.getModel()).nodeChanged(node);
			}

			status.setText(scformat(r.getStatusCode()));
			
		} catch (DAVException de) {
			status.setText(de.getMessage());
			de.printStackTrace();
		} catch (RemoteException re) {
			System.out.println("RemoteException: " + re.getMessage());
			re.printStackTrace();
		}
	}
	
	/**
	 * Only a 201 clears the checked-out mark; any other status is just shown.
	 */
	public void miCheckin_Action(ActionEvent e)
	{
		DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();
		
		if( node == null ) 
			return;
		
		try {
			DAVResource r = getDAVResource(node.fullName);
			
			r.doCheckin();
			if( r.getStatusCode() == 201 )
			{
				node.setCheckedOut(false);
				((DefaultTreeModel) jTree.getModel()).nodeChanged(node);
			}
			status.setText(scformat(r.getStatusCode()));
		} catch (DAVException de) {
			status.setText(de.getMessage());
			de.printStackTrace();
		} catch (RemoteException re) {
			System.out.println("RemoteException: " + re.getMessage());
			re.printStackTrace();
		}
	}
	
	/**
	 * Either 200 or 204 clears the checked-out mark; any other status is just shown.
	 */
	public void miUncheckout_Action(ActionEvent e)
	{
		DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();
		
		if( node == null ) 
			return;
		
		try {
			DAVResource r = getDAVResource(node.fullName);
			
			r.doUncheckout();
			
			if(r.getStatusCode() == 200 || r.getStatusCode() == 204)
			{
				node.setCheckedOut(false);
				((DefaultTreeModel) jTree.getModel()).nodeChanged(node);
			}

			status.setText(scformat(r.getStatusCode()));
		} catch (DAVException de) {
			status.setText(de.getMessage());
			de.printStackTrace();
		} catch (RemoteException re) {
			System.out.println("RemoteException: " + re.getMessage());
			re.printStackTrace();
		}
	}
	// service method
	//
    public void miCopyClipboard_Action(ActionEvent e)
    {
	    DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();

	    String uri = getURI(node.fullName).toASCIIString();
	    StringSelection stringSelection = new StringSelection(uri);
	    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
	    clipboard.setContents(stringSelection, this);
    }
	// service method
	//
    public void miExport_Action(ActionEvent e)
    {
    	// Asks for a target directory, keeps it for the next export or import, and dumps the
    	// selected resource into it with WebDAVDump.
    	DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();
    	if( node == null )
    		return;
    	
    	try {
    		JFileChooser fc = new JFileChooser();
       	    fc.setDialogTitle(RB.getStringResource("DAVTree.choose.dump.file.location.txt"));
    	    fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    	    fc.setCurrentDirectory(ieDir);
    	    getContentPane().add(fc);
    	    fc.setVisible(true);
    	    if( fc.showSaveDialog(null) != JFileChooser.APPROVE_OPTION )
    	    	return;
    	    // Cancelling exports nothing and keeps the remembered directory.
    	    ieDir = fc.getSelectedFile();
    	    if( ieDir != null )
    	    {
    	    	DAVResource r = getDAVResource(node.fullName);
    	    	WebDAVDump.dumpResource(r, ieDir);
    	    }
    	    
    	} catch (DAVException e1) {
    		status.setText(e1.getMessage());
    		e1.printStackTrace();
    	} catch (IOException e1) {
    		e1.printStackTrace();
    	}
    }
	// service method
    public void miImport_Action(ActionEvent e)
    {
    	// Restores from the chosen directory into the selected node with WebDAVRestore. The tree
    	// is not refreshed afterwards, so new children show only after a refresh.
    	DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();
    	if( node == null )
    		return;
    	
    	try {
    		JFileChooser fc = new JFileChooser();
       	    fc.setDialogTitle(RB.getStringResource("DAVTree.choose.dump.file.location.txt"));
    	    fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    	    fc.setCurrentDirectory(ieDir);
    	    getContentPane().add(fc);
    	    fc.setVisible(true);
    	    if( fc.showOpenDialog(null) != JFileChooser.APPROVE_OPTION )
    	    	return;
    	    ieDir = fc.getSelectedFile();
    	    if( ieDir != null )
    	    {
     	    	DAVResource r = getDAVResource(node.fullName);
    	    	WebDAVRestore.restore(r, ieDir);
    	    }
    	    
    	} catch (DAVException e1) {
    		status.setText(e1.getMessage());
    		e1.printStackTrace();
    	} catch (IOException e1) {
    		e1.printStackTrace();
    	}
    }
	// service method
    //
    public void miDetails_Action(ActionEvent e)
    {
    	// Only later property loads are affected; properties already cached on nodes stay until
    	// the node is refreshed.
    	JCheckBoxMenuItem item = (JCheckBoxMenuItem)e.getSource();
    	allProp = item.isSelected();
    }

	// service method
	//
    public void miExit_Action(ActionEvent e)
	{
		// Closes the shared connection, then posts WINDOW_CLOSING so the window listener saves the
		// history and exits.
		if( _r != null )
		{
			try {
				_r.close();
			} catch (RemoteException e1) {}
			_r = null;
		}
		
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
				new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
	}
	// service method
	//
    public void miOpen_Action(ActionEvent e)
	{
		// OpenDlg is modal, so urlLoc and the proxy fields hold the user's choice once it returns;
		// after Cancel they keep their old values, and the same URL is reopened. The credentials
		// are cleared and the connection closed, so the next request reconnects with the current
		// proxy and asks again on a 401. The root is replaced only when populateCollections
		// reports that it added nodes.
		OpenDlg opendlg = new OpenDlg(this, RB.getStringResource("DAVTree.openhdr.txt"), RB.getStringResource("DAVTree.opendesc.txt"));
		opendlg.setVisible(true);
		this._userid = null;
		this._password = null;
	    status.setText(" ");
	    
	    // close the previous connection and create a new tree
	    
		if( _r != null)
		{
			try {
				_r.close();
			} catch (RemoteException e1) {}
			_r = null;
			
		}
		top = new DAVTreeNode(urlLoc, true, false, false);

        boolean addedNodes = top.populateCollections(this, true);
        if( addedNodes )
        {
        	top.resName = top.fullName;
        	dtModel.setRoot(top);
         }

	}
	// service method
	// 
    public void miContents_Action(ActionEvent e)
    {
    	// Sets the shared resource to the node's path without going through getDAVResource, so no
    	// query or fragment is added. It then fetches the body and shows it as hex in
    	// HexDisplayDlg.
    	DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();
    	if( node == null )   // nothing selected
     		return;
    	try
    	{
    		URL _url = new URL(node.fullName);
    		_r.setPath(_url.getPath());
    		this.status.setText(this.scformat(_r.getStatusCode()));
    		HexDisplayDlg hexdlg = new HexDisplayDlg(this, node.fullName, _r.getContents());
    		hexdlg.setVisible(true);
    	}
    	catch( MalformedURLException mue)
    	{
    		mue.printStackTrace();
    	}
        catch( DAVException de)
        {
        	status.setText(de.getMessage());
        	System.out.println(de.getMessage());
            de.printStackTrace();
        }
        catch( RemoteException re)
        {
        	System.out.println("RemoteException: " + re.getMessage());
        	re.printStackTrace();
        }
    }
	// service method
    //
    public void miRefresh1_Action(ActionEvent e)
    {
    	// Discards the whole tree and builds a new root from urlLoc. The model's root changes only
    	// when populateCollections added nodes, so the old tree stays visible otherwise.
    	top = new DAVTreeNode(urlLoc, true, false, false);
        boolean addedNodes = top.populateCollections(this, true);
        if( addedNodes == true )
        {
        	top.resName = top.fullName;
        	dtModel.setRoot(top);
        }
        
        
    }
    /**
     * With no selection, rebuilds the whole tree like miRefresh1_Action. Otherwise it clears the
     * node's cached properties, children and population flags and tells the model the structure
     * changed. It then refills the property views through valueChanged, fetches the children again
     * and collapses the node.
     */
    public void miRefresh2_Action(ActionEvent e)
    {
    	DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();
    	TreePath selPath = jTree.getLeadSelectionPath();

    	if( node == null )   // nothing selected: rebuild the whole tree
    	{
     		top = new DAVTreeNode(urlLoc, true, false, false);
            boolean addedNodes = top.populateCollections(this, true);
            if( addedNodes ) 
            {
            	top.resName = top.fullName;
            	dtModel.setRoot(top);
            }
    	}
    	else
    	{
    	    String loc = node.fullName;
    	    System.out.println(loc);
    	    node.setProperties(null);
    	    node.populated = false;
    	    node.interim = false;
    	    node.removeAllChildren();
    	    ((DefaultTreeModel)jTree.getModel()).nodeStructureChanged(node);
    	    ((DefaultTreeModel)jTree.getModel()).nodeChanged(node);
    	    valueChanged(null);
    	    node.populateCollections(this, false);
    	    jTree.collapsePath(selPath);
    	}
    }

	// service method
	//
    public void miDelete_Action(ActionEvent e)
    {
    	// Asks once per selected node, offering Yes, Yes to all, No and Cancel, which
    	// showOptionDialog returns as 0 to 3; closing the dialog returns -1 and counts as No.
    	// After Yes to all, the remaining nodes are deleted without asking, and Cancel stops the
    	// loop. A node leaves the tree only when the server answers 200 or 204. For example, with
    	// three nodes selected, Yes to all on the first deletes all three after one prompt.
    	boolean doAll   = false;
    	boolean jumpOut = false; 
    	Object [] options = {
    			RB.getStringResource("DAVTree.yes.txt"), 
    			RB.getStringResource("DAVTree.yesall.txt"), 
    			RB.getStringResource("DAVTree.no.txt"), 
    			RB.getStringResource("DAVTree.cancel.txt")};
    	TreePath[] selpaths = jTree.getSelectionPaths();       // allow multiple delete at the same time
    
    	if( selpaths == null ) return; // nothing selected
	    for(int i = 0; i < selpaths.length && jumpOut == false; i++)
	    {
    		DAVTreeNode node = (DAVTreeNode) selpaths[i].getLastPathComponent();
    		try
    		{
    		   DAVResource _resource = getDAVResource(node.fullName);	
    		   int selval;
    		   
    		   if( doAll == false )
    			   selval = JOptionPane.showOptionDialog(this, 
    					                                 Message.format(
    					                                 RB.getResources(),"DAVTree.delcheck.fmt.txt", _resource.getURL()),
    					                                 RB.getStringResource("DAVTree.confirmation.txt"), 
    					                                 JOptionPane.DEFAULT_OPTION,
    					                                 JOptionPane.INFORMATION_MESSAGE,
    					                                 null,
    					                                 options, 
    					                                 options[0]);
    		   else
    			   selval = 1;
    		   // doAll is set from every answer and stays true after Yes to all, because every
    		   // later round forces selval to 1.
    		   doAll = selval == 1;   // "yes to all" chosen
    		   switch(selval)
    		   {
    		   	case 0:   // yes
    		   	case 1:   // yes to all

                   _resource.delete();
        	       System.out.println(Message.format(RB.getResources(),"DAVTree.delstatus.fmt.txt",_resource.getURL(), new Integer(_resource.getStatusCode())));
        	       if( (_resource.getStatusCode() == 204) || (_resource.getStatusCode() == 200) )          // mark this node as not needed anymore
        	    	  dtModel.removeNodeFromParent(node);
    		   	break;
    		   	case 3:   // cancel
    		   		jumpOut = true;  // obviousely, we don't wanna continue because we get a cancel
    		   	break;
    		   	default:  break;  // nothing else to do
    		   }
    		}
    		catch( DAVException de)
    		{
    			status.setText(de.getMessage());
            	System.out.println(de.getMessage());
                de.printStackTrace();
    		}
    		catch( RemoteException re)
        	{
            	System.out.println("RemoteException: " + re.getMessage());
            	re.printStackTrace();
        	}
	    }
    }

    // service method
	//
    
    public void miLock_Action(ActionEvent e)
    {
    	// Locks each selected node in turn and marks a node locked only on a 200. The status line
    	// ends up showing the last node's result.
    	TreePath[] selpaths = jTree.getSelectionPaths();       // allow locking for more at the same time
    	
    	for(int i = 0; i < selpaths.length; i++) 
    	{
    		DAVTreeNode node = (DAVTreeNode) selpaths[i].getLastPathComponent();
    		try {
    			DAVResource r = getDAVResource(node.fullName);
    			r.lock();
    			if( r.getStatusCode() == 200 )
    			{
    		    	node.setLocked(true);
    		    	((DefaultTreeModel) jTree.getModel()).nodeChanged(node);
    			}

    			status.setText(scformat(r.getStatusCode()));
    		} catch (DAVException de) {
    			status.setText(de.getMessage());
    			System.out.println(de.getMessage());
    			de.printStackTrace();
    		} catch (RemoteException re) {
    			System.out.println("RemoteException: " + re.getMessage());
    			re.printStackTrace();
    		}
    	}
    }

    /**
     * Unlocks each selected node in turn, clearing the locked mark on 200 or 204; the status line
     * shows the last node's result.
     */
    public void miUnlock_Action(ActionEvent e)
    {
    	TreePath[] selpaths = jTree.getSelectionPaths();       // allow unlocking for more at the same time
    	
    	for(int i = 0; i < selpaths.length; i++) 
    	{
    		DAVTreeNode node = (DAVTreeNode) selpaths[i].getLastPathComponent();
    		try {
    			DAVResource r = getDAVResource(node.fullName);
    			r.unlock();

    			if( r.getStatusCode() == 200 || r.getStatusCode() == 204)
    	    	{
    				node.setLocked(false);
    		    	((DefaultTreeModel) jTree.getModel()).nodeChanged(node);
    	    	}

    			status.setText(scformat(r.getStatusCode()));
    			
    		} catch (DAVException de) {
    			status.setText(de.getMessage());
    			System.out.println(de.getMessage());
    			de.printStackTrace();
    		} catch (RemoteException re) {
    			System.out.println("RemoteException: " + re.getMessage());
    			re.printStackTrace();
    		}
    	}
    }

    
	// service method
	//
    public void miAdd_Action(ActionEvent e)
    {
    	// Only a collection can receive a new member. After confirmation, the AddDlg values are
    	// applied in order: the shared resource moves to the collection path plus the new name,
    	// the collection or resource is created there, and each property is set on that same path.
    	// Finally the parent's children are reloaded. Empty resource content is sent as the text
    	// "No content".
    	DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();

    	if( node == null )   // nothing selected
    	{
 return;
    	}

        
    	try
  	    {
    		// get resource
    		//
    		DAVResource resource = getDAVResource(node.fullName );
    		if( resource.isCollection() )    // possible, and create the dialog
    		{
    			int selval = JOptionPane.showConfirmDialog(this,
                        Message.format(
                                RB.getResources(),"DAVTree.addcheck.fmt.txt", resource.getURL()),
                        		RB.getStringResource("DAVTree.confirmation.txt"),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.INFORMATION_MESSAGE);

    		   if( selval == JOptionPane.YES_OPTION)
    		   {

                   AddDlg add_dlg = new AddDlg(this, true);
                   add_dlg.setVisible(true);
                   if( !add_dlg.approved )
                	   return;
               
                   // The dialog defaults to "collection"; RadioListener follows the radio buttons.
                   boolean isCollection = add_dlg.resourceType.equals("collection");
               
                   String newName = add_dlg.name.getText();
                   // Setting the shared resource's path here makes the create and setProperty
                   // calls below act on the new member rather than on the parent.
                   resource.setPath(com.ralnoro.services.webdav.Utils.addSegment(resource.getPath(), newName ));

                   if( isCollection )
                   {
                	   resource.makeCollection(); // validation ommitted
                	   if( resource.getStatusCode () != 201)
                           status.setText(scformat(resource.getStatusCode ()));   	   
                   }
                   else
                   {
                	   String content = add_dlg.content.getText();

                	   if( content.length() == 0)
                		   content = "No content";

                	   resource.setContents( content.getBytes());
                	   if( resource.getStatusCode () != 201)
                           status.setText(scformat(resource.getStatusCode ()));
                   }
                
                
                   Map setUpdates = add_dlg.getSetUpdates();  // process properties of the new resource
                   if( setUpdates.isEmpty() == false )        // anything?
                   {
                       try {
                           Iterator updates = setUpdates.entrySet().iterator();
                           while (updates.hasNext())
                           {
                               Map.Entry me = (Map.Entry) updates.next();
                               // A key "{urn:x}author" with the value "Ann" becomes an author
                               // element in namespace urn:x holding the text Ann. A value starting
                               // with '<' is parsed instead, and its root element is sent as the
                               // property.
                               PropName p = new PropName((String) me.getKey());
                               Element el = doc.createElementNS(p.getNS(), p.getName());
                               String propVal = (String) me.getValue();
                           
							    if( !propVal.startsWith("<") )          // textual content
							    {
								    Text t = doc.createTextNode(propVal);
								    el.appendChild(t);
								    resource.setProperty(el);
							    }
							    else
							    {
									boolean parseSuccessful = true;
									Document _doc = null;
									try {
									         _doc = builder.parse(new ByteArrayInputStream((XMLHEADER + propVal).getBytes()));
									} catch (SAXException sex){
											   // An unparseable XML value is skipped with a console
											   // message, and the remaining properties are still
											   // set.
											   System.out.println(RB.getStringResource("DAVTree.invalidXMLprop.txt"));

											   parseSuccessful = false;
								    }
									
									if( parseSuccessful )
								    // if no exception then propVal is a valid XML doc => good stuff -> build DOM tree for the DOC's root element
								       resource.setProperty(_doc.getDocumentElement());
							    }
                           }
                       } catch (Exception ex) {
                                    // Any other failure, including an IOException from the parser,
                                    // abandons the remaining properties, but the tree is still
                                    // refreshed below.
                                    ex.printStackTrace();
                       }
                   }
                   
        		   // update the subtree of nodes in the visual tree
        		   //
        		   
        		   node.populated = false;
        		   // Children are cleared and the collection is marked unpopulated, so
        		   // populateCollections fetches the list again, including the new member.
        		   node.removeAllChildren();
       	    
        		   if( node.populateCollections(this, true))
        			   ((DefaultTreeModel)jTree.getModel()).nodeStructureChanged(node);      
    		   }
  	    
  	    }else
  	    {
              JOptionPane.showMessageDialog(this,
              Message.format(
                      RB.getResources(),"DAVTree.noaddhere.fmt.txt", resource.getURL()),
                      RB.getStringResource("DAVTree.addresource.txt"),
              JOptionPane.ERROR_MESSAGE);
  	    }

  	    }
  	    catch( DAVException de)
  	    {
			status.setText(de.getMessage());
          	System.out.println(de.getMessage());
              de.printStackTrace();
  	    }
  	    catch( RemoteException re)
      	{
          	System.out.println("RemoteException: " + re.getMessage());
          	re.printStackTrace();
      	}
    	
    }
    
    /**
     * After confirmation, ModDlg shows the cached properties. On OK, the new or changed values are
     * set and the blanked ones removed, all on the shared resource at the node's path; then the
     * node's properties are reloaded and both views rebuilt. Nothing is sent, and nothing
     * reloaded, when both update sets are empty.
     */
    public void miModify_Action(ActionEvent e)
    {
    	DAVTreeNode node = (DAVTreeNode) jTree.getLastSelectedPathComponent();
    	if( node == null )
    		return;
    	
    	int selval = JOptionPane.showConfirmDialog(this,
    			Message.format(
    					RB.getResources(),"DAVTree.modcheck.fmt.txt", node.fullName),
    					RB.getStringResource("DAVTree.confirmation.txt"),
    					JOptionPane.YES_NO_OPTION,
    					JOptionPane.INFORMATION_MESSAGE);

    	if( selval == JOptionPane.YES_OPTION)
    	{
    		ModDlg moddlg = new ModDlg(this, node.getProperties(), true);
    		
    		moddlg.setVisible(true);
    		if( !moddlg.approved )
    			return;
    		Map setUpdates = moddlg.getSetUpdates();
    		Vector delUpdates  = moddlg.getDelUpdates();
    		if( ! ( setUpdates.isEmpty() && delUpdates.isEmpty() ))
    		{
    			try {
    				DAVResource _resource = getDAVResource(node.fullName);
    				Iterator updates = setUpdates.entrySet().iterator();
    				while (updates.hasNext())
    				{
    					Map.Entry me = (Map.Entry) updates.next();
    					PropName p = new PropName((String) me.getKey());
                        Element el = doc.createElementNS(p.getNS(), p.getName());
    					String propVal = (String) me.getValue();
						// The same value rule as in miAdd_Action applies: plain text becomes a
						// text child, and text starting with '<' is parsed as XML.
						if( !propVal.startsWith("<") )          // textual content
						{
							Text t = doc.createTextNode(propVal);
							el.appendChild(t);
							_resource.setProperty(el);
						}
						else
						{
							boolean parseSuccessful = true;
							Document _doc = null;
							try {
								_doc = builder.parse(new ByteArrayInputStream((XMLHEADER + propVal).getBytes()));
							} catch (SAXException sex){
								System.out.println(RB.getStringResource("DAVTree.invalidXMLprop.txt"));

								parseSuccessful = false;
							}
							
							if( parseSuccessful )
								// if no exception then propVal is a valid XML doc => good stuff -> build DOM tree for the DOC's root element
								_resource.setProperty(_doc.getDocumentElement());
						}
    				}
    				// A removal needs only the property's name, so an empty element in the
    				// property's namespace is sent.
    				for(int i = 0; i < delUpdates.size(); i++)
    				{
    	  	              PropName p = new PropName((String) delUpdates.get(i));
    	  				  Element el = doc.createElementNS(p.getNS(), p.getName());

    	  				  _resource.removeProperty(el);
    				}
    			} catch (Exception ex) {
    				// A failure stops the remaining updates, yet the reload below still runs, so
    				// the table shows what the server now holds.
    				ex.printStackTrace();
    			}
    			
    	        node.setProperties(getProperties(node.fullName));
    	        setupVectors(node.getProperties());    	
    	        ((AbstractTableModel)tbModel).fireTableDataChanged();
    	        
    	        // Rebuilds the DOM view the same way valueChanged does, from copies imported into
    	        // doc.
    	        DocumentFragment docfrg = doc.createDocumentFragment();
    			Iterator props = node.getProperties().values().iterator();
    			
    			while(props.hasNext())
    			{
    				Node n = doc.importNode((Node)props.next(),true);
    				docfrg.appendChild(n);
    			}

    			domTree.setRoot(docfrg);

    		}
    	}
    }
    
	/**
	 * A modal dialog that picks the server URL from the history combo, with an optional proxy host
	 * and port. OK checks the URL with java.net.URL; a valid URL moves to the top of the history
	 * and goes into urlLoc as typed, and an invalid one shows an error and keeps the dialog open.
	 * Non-blank proxy fields overwrite the static proxy settings before the URL check, even when
	 * the URL is then rejected.
	 */
	public class OpenDlg extends JDialog
	{
		private static final long serialVersionUID = 3257572810405524280L;

		private JButton okButton;
		private JButton cancelButton;

		private JLabel usrLabel    = new JLabel(RB.getStringResource("DAVTree.url.txt"));
		private JLabel phLabel     = new JLabel(RB.getStringResource("DAVTree.proxyhost.txt"));
		private JLabel ppLabel     = new JLabel(RB.getStringResource("DAVTree.proxyport.txt"));

		
		private JTextField phField = new JTextField();
	    private JTextField ppField = new JTextField();

		public OpenDlg(Frame owner, String title, String message)
		{
			super(owner, title, true);
			Point topLeft = owner.getLocation();
			this.setLocation(topLeft.x + 20, topLeft.y + 50);
			
			okButton = new JButton(RB.getStringResource("DAVTree.ok.txt"));
			cancelButton = new JButton(RB.getStringResource("DAVTree.cancel.txt"));
			
			getContentPane().setLayout(new BorderLayout());

			
			// The proxy fields are prefilled only when both proxy values are known.
			if( proxyHost != null && proxyPort != null)
			{
				phField.setText(proxyHost);
				ppField.setText(proxyPort);
			}
			
			JPanel fieldsPanel = new JPanel();			
			
			// use gridbag to layout components in two columns: label, textfield

			GridBagLayout gbl = new GridBagLayout();
			fieldsPanel.setLayout(gbl);
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.insets = new Insets(5, 5, 5, 5);
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 0.0d;
			gbc.anchor = GridBagConstraints.WEST;

			// RELATIVE for the label and then REMAINDER for the field puts each pair on one row,
			// with only the field taking extra width.
			gbc.gridwidth = GridBagConstraints.RELATIVE;
			gbl.setConstraints(usrLabel, gbc);
			fieldsPanel.add(usrLabel);

			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1.0d;
			gbl.setConstraints(hCombo, gbc);
			fieldsPanel.add(hCombo);
			
			gbc.gridwidth = GridBagConstraints.RELATIVE;
			gbc.weightx = 0.0d;
			gbl.setConstraints(phLabel, gbc);
			fieldsPanel.add(phLabel);

			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1.0d;
			gbl.setConstraints(phField, gbc);
			fieldsPanel.add(phField);
			
			gbc.gridwidth = GridBagConstraints.RELATIVE;
			gbc.weightx = 0.0d;
			gbl.setConstraints(ppLabel, gbc);
			fieldsPanel.add(ppLabel);

			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1.0d;
			gbl.setConstraints(ppField, gbc);
			fieldsPanel.add(ppField);

			getContentPane().add(fieldsPanel, BorderLayout.CENTER);
			
			JPanel buttonsPanel = new JPanel();
			buttonsPanel.add(okButton);
			buttonsPanel.add(cancelButton);
			getContentPane().add(buttonsPanel, BorderLayout.SOUTH);

			cancelButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					OpenDlg.this.dispose();
				}
			});

			okButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					
					// The combo is editable, so the selected item is whatever text the user typed
					// or picked.
					String newUrl = (String)hCombo.getSelectedItem();
					
					// check proxy setings
					String ph = phField.getText().trim();
					if(ph.length() > 0 )
					    proxyHost = ph;
					
					String pp = ppField.getText().trim();
					if(pp.length() > 0 )
					    proxyPort = pp;
					
					try        // check the URL into being a real URL
					{
						    new URL(newUrl);
					} catch (MalformedURLException ex) {
						JOptionPane.showMessageDialog(null, ex.getLocalizedMessage(), RB.getStringResource("DAVTree.errortitle.txt"), JOptionPane.ERROR_MESSAGE);
						status.setText(Message.format(RB.getResources(), "DAVTree.badurl.fmt.txt", newUrl, ex.getMessage()));
						return;
					}

					hCombo.add(newUrl);

					// use this url from this point on
					urlLoc = newUrl;
					dispose();
				}
			});
			
			pack();
        }
	}
	
	/**
	 * Read-only monospaced text showing the body as hex from bytesToHex, or a no-content message
	 * when the body is null. The dialog is 500 by 600 pixels, centred horizontally on the screen
	 * and scrolled to the top.
	 */
	public class HexDisplayDlg extends JDialog
	{
		private static final long serialVersionUID = 3616732694617536056L;
		
		
		public HexDisplayDlg(Frame owner, String title, byte[] message )
		{
			super(owner, title, true);
			int DIALOG_WIDTH = 500;
	        Font font = new Font("Monospaced", Font.PLAIN, 12);
	        JTextArea txt;
	        
	        if( message != null )
	        	txt = new JTextArea(com.ralnoro.services.webdav.Utils.bytesToHex(message));
	        else
	        	txt = new JTextArea(RB.getStringResource("DAVTree.nocontent.txt"));
	        	
	        txt.setFont(font);
	        JScrollPane txtpane = new JScrollPane(txt);
	        getContentPane().add(txtpane);
	        setSize(500,600);
	        this.setLocation(( screenWidth - DIALOG_WIDTH)/2, this.getLocation().y);
	        txt.setCaretPosition(0);
	        txt.setEditable(false);
		}
	}
	// dialog for modifying resource properties
	//
	public class ModDlg extends JDialog
	{
		private static final long serialVersionUID = 3689065140692005687L;
		private JButton okButton     = new JButton(RB.getStringResource("DAVTree.ok.txt"));
		private JButton cancelButton = new JButton(RB.getStringResource("DAVTree.cancel.txt"));

		PropertyPanel pPanel;              // our panel representing properties table
		Map origNV = new HashMap();       // {name,value} pairs representig properties to background object
		boolean approved = false;         // set when OK is pressed
		
		/**
		 * Turns each cached property element into a one-line entry keyed "{namespace}localname",
		 * or the bare local name when there is no namespace. A lone text child gives its text, and
		 * anything else gives its serialized XML. CR and LF become spaces, so "a\r\nb" shows as "a
		 * b". PropertyPanel compares the edited text with these flattened values, so a multi-line
		 * value the user did not touch is not reported as changed.
		 */
		public ModDlg(Frame owner, TreeMap propsMap, boolean modal)
		{

			super(owner, modal);

			// populate vector of properties
			//
			
			
			Iterator items = propsMap.entrySet().iterator();
			
			while(items.hasNext())
			{
				Map.Entry me = (Map.Entry) items.next();

					Element element = (Element) me.getValue();   
					
					String aname=null, avalue=null, ns=null;

					aname = element.getLocalName();
					ns    = element.getNamespaceURI();

					if(element.hasChildNodes())
					{
						Node n = element.getFirstChild();
						if( n.getNodeType() == Node.TEXT_NODE && n == element.getLastChild())
							avalue = n.getNodeValue();
					}
					
					if( avalue == null ) 
						avalue = XMLUtil.convertNodeToString(element, true);

					avalue = avalue.replace((char)13,' ');
					avalue = avalue.replace((char)10,' ');
					
					if( ns == null )
					   origNV.put(aname, avalue);
					else
					   origNV.put('{' + ns + '}' + aname, avalue);
			}

			JPanel buttonsPanel = new JPanel();
			pPanel = new PropertyPanel(origNV);
			buttonsPanel.setLayout(new FlowLayout());
			buttonsPanel.add(okButton);
			buttonsPanel.add(cancelButton);
			this.getContentPane().setLayout(new BorderLayout());
			this.getContentPane().add(pPanel, BorderLayout.CENTER);
			this.getContentPane().add(buttonsPanel,BorderLayout.SOUTH);

			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)  {approved = true; dispose();}});
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)  {dispose();}});
			
			addWindowListener(new WindowAdapter() {
				public void windowOpened(WindowEvent evt)
				{okButton.requestFocus();}});
			
			// The size is known only after pack, so centring comes next: horizontally over the
			// owner, 50 pixels below its top.
			pack();
			int centredX = owner.getX() + ( owner.getWidth() - this.getWidth() )/2;
			this.setLocation(centredX, owner.getY() + 50 );
		}
		public Map getSetUpdates()
		{
			return pPanel.getSetUpdates();
		}
		public Vector getDelUpdates()
		{
			return pPanel.getDelUpdates();
		}
	}

    /**
     * Collects the new member's name, type, initial content and properties. resourceType starts as
     * "collection" to match the preselected radio button, and only OK sets approved, which
     * miAdd_Action checks before it reads any field. The property panel starts empty, so every row
     * the user adds is a new property.
     */
    public class AddDlg extends JDialog
    {
	private static final long serialVersionUID = 3256719593694049846L;
    private JButton okButton     = new JButton(RB.getStringResource("DAVTree.ok.txt"));
    private JButton cancelButton = new JButton(RB.getStringResource("DAVTree.cancel.txt"));

    String resourceType = "collection";  // what are you about to create
    boolean approved = false;            // set when OK is pressed
    Map    origNV       = new HashMap();       // {name,value} pairs representig properties to background object

    PropertyPanel pPanel;              // our panel representing properties table
    JTextField    name      = new JTextField(20);   // for resource name
    JTextArea     content   = new JTextArea();   // we allow multi-line content    
    ButtonGroup   rescollRadio  = new ButtonGroup();
    JRadioButton  resButton     = new JRadioButton(RB.getStringResource("DAVTree.resource.txt"));
    JRadioButton  collButton    = new JRadioButton(RB.getStringResource("DAVTree.collection.txt"));
    JPanel        hdrPanel;
    
    
    public AddDlg(Frame owner, boolean modal)
    {

        super(owner, modal);

        resButton.setActionCommand("resource");
        collButton.setActionCommand("collection");
        collButton.setSelected(true);

        
        rescollRadio.add(resButton);
        rescollRadio.add(collButton);

        hdrPanel = new JPanel();
        JPanel radioPanel = new JPanel();
        hdrPanel.setLayout(new BorderLayout());
        hdrPanel.add(name, BorderLayout.CENTER);
        radioPanel.setLayout(new GridLayout(2,1));
        radioPanel.add(resButton);
        radioPanel.add(collButton);

        RadioListener myListener = new RadioListener();
        resButton.addActionListener(myListener);
        collButton.addActionListener(myListener);
        
        hdrPanel.add(radioPanel,    BorderLayout.EAST);
        hdrPanel.add(content,       BorderLayout.SOUTH);
        
        JPanel buttonsPanel = new JPanel();
        pPanel = new PropertyPanel(origNV);
        buttonsPanel.setLayout(new FlowLayout());
        buttonsPanel.add(okButton);
        buttonsPanel.add(cancelButton);
        
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(hdrPanel,     BorderLayout.NORTH);
        this.getContentPane().add(pPanel, BorderLayout.CENTER);
        this.getContentPane().add(buttonsPanel,BorderLayout.SOUTH);

        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)  {approved = true; dispose();}});
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)  {dispose();}});
        
        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent evt)
                {okButton.requestFocus();}});
        
        pack();
        int centredX = owner.getX() + ( owner.getWidth() - this.getWidth() )/2;
        this.setLocation(centredX, owner.getY() + 50 );
    }
    public Map getSetUpdates()
    {
        return pPanel.getSetUpdates();
    }    

	class RadioListener implements ActionListener
	{
		/**
		 * Content stays enabled once Resource has been picked; for a collection, miAdd_Action
		 * never reads it.
		 */
		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == resButton)
			{
			    content.setEnabled(true);
				resourceType = "resource";
			}
			else
				resourceType = "collection";
		}
	}
    }    



    /**
     * A text editor for one resource. The body is read as a string when the dialog is built, and
     * Save sends the edited text back with the given content type before closing; Cancel closes
     * without writing. Errors appear on the main status line, and the dialog takes the owner's
     * size.
     */
    public class EditDlg extends JDialog
    {
	private static final long serialVersionUID = 3256719593694049846L;
    private JButton saveButton     = new JButton(RB.getStringResource("DAVTree.save.txt"));
    private JButton cancelButton = new JButton(RB.getStringResource("DAVTree.cancel.txt"));
    private JTextArea editorArea = new JTextArea();

    public EditDlg(Frame owner, boolean modal, final DAVResource resource, final String mimeType)
    {
        super(owner, modal);

    	getContentPane().setLayout(new BorderLayout());
        JPanel buttonPanel = new JPanel();
	 	buttonPanel.add(saveButton);
	 	buttonPanel.add(cancelButton);

	 	saveButton.addActionListener(new ActionListener() {
	 		 
	    public void actionPerformed(ActionEvent e) 
	    {
	       	try {
				resource.setContentType(mimeType);
				resource.setContents(editorArea.getText());
			} catch (RemoteException e1) {
				e1.printStackTrace();
			} catch (DAVException e1) {
	            	status.setText(e1.getMessage());
	    		e1.printStackTrace();
			}
	    	dispose();
	    }});
	 	cancelButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) 
	    {
	    	dispose();
	    }});
 	
	 	addWindowListener(new WindowAdapter() {
	 		 public void windowOpened(WindowEvent evt)
	 		     {saveButton.requestFocus();}});
	 	
    	try {
			editorArea.setText(resource.getContentsAsString());
		} catch (RemoteException e1) {
			e1.printStackTrace();
		} catch (DAVException e1) {
              	status.setText(e1.getMessage());
    		e1.printStackTrace();
		}
    	
	    JScrollPane editorScrollPane = new JScrollPane(editorArea);
	    getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        getContentPane().add(editorScrollPane, BorderLayout.CENTER);
        pack();
        setSize(owner.getSize());
        int centredX = owner.getX() + ( owner.getWidth() - getWidth() )/2;
        this.setLocation(centredX + 20, owner.getY() - 20 );
        this.setTitle(RB.getStringResource("DAVTree.editfile.txt"));
    }
    }

    /**
     * Shows a report's text. The area is never read back, and OK and Cancel both just close the
     * dialog, which is centred over the owner.
     */
    public class ResponseDlg extends JDialog
    {
	    private JButton okButton     = new JButton(RB.getStringResource("DAVTree.ok.txt"));
	    private JButton cancelButton = new JButton(RB.getStringResource("DAVTree.cancel.txt"));

	    PropertyPanel pPanel;           
	    JTextArea    txt  = new JTextArea();
	    
	    public ResponseDlg(Frame owner, String title, String text, boolean modal)
	    {

	        super(owner, title, modal);
	        
	        txt.setText(text);
	    
	        JScrollPane sp = new JScrollPane(txt);
	        JPanel buttonsPanel = new JPanel();
	        buttonsPanel.setLayout(new FlowLayout());
	        buttonsPanel.add(okButton);
	        buttonsPanel.add(cancelButton);
	        
	        this.getContentPane().setLayout(new BorderLayout());
	        this.getContentPane().add(sp, BorderLayout.CENTER);
	        this.getContentPane().add(buttonsPanel,BorderLayout.SOUTH);

	        okButton.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e)  {dispose();}});
	        cancelButton.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e)  {dispose();}});
	        
	        addWindowListener(new WindowAdapter() {
	            public void windowOpened(WindowEvent evt)
	                {okButton.requestFocus();}});
	        
	        this.pack();
	        int centredX = owner.getX() + ( owner.getWidth() -  this.getWidth() )/2;
	        int centredY = owner.getY() + ( owner.getHeight() - this.getHeight() )/2;
	        this.setLocation(centredX, centredY );
	    }
	    public Map getSetUpdates()
	    {
	        return pPanel.getSetUpdates();
	    }    
	    public Vector getDelUpdates()
	    {
	    	return pPanel.getDelUpdates();
	    }
    }

    /**
     * An editable list of name/value rows held in two parallel vectors, labels and textfields,
     * where index i is one property. Rows built from the map have fixed names, and each New
     * property click adds a row with an editable name. The owning dialog reads the result through
     * getSetUpdates and getDelUpdates after it closes.
     */
    public class PropertyPanel extends JPanel
    {
	    private static final long serialVersionUID = 3256441421597979188L;
	    
	JScrollPane propPane;
	JPanel propPanel;
	GridBagLayout gbl;
	Map _propertyMap;
	Vector labels = new Vector(25);
	Vector textfields = new Vector(25);
   	private JButton newpropButton  = new JButton(RB.getStringResource("DAVTree.newprop.txt"));
    
    public PropertyPanel(Map propertyMap)
    {
        _propertyMap = propertyMap;
    
        propPanel = new JPanel();
        propPane  = new JScrollPane(propPanel, 
        		                    JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, 
        		                    JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        propPane.setSize(100, 100 );
        
        gbl = new GridBagLayout();
        
        propPanel.setLayout(gbl);

        setLayout(new BorderLayout());
        
        add(newpropButton, BorderLayout.NORTH);
        add( propPane, BorderLayout.CENTER);

        Iterator pItems = _propertyMap.entrySet().iterator();   	

        while(pItems.hasNext()) 
        {
        	Map.Entry me = (Map.Entry) pItems.next();
            addProperty((String)me.getKey(), (String) me.getValue(), false);
        }
        
        newpropButton.addActionListener(new ActionListener()
        {
        	public void actionPerformed(ActionEvent e)
        	{
        		// The panel is already on screen, so the new row is laid out at once.
        		addProperty("", "", true);
        		propPanel.doLayout();
        		propPane.doLayout();
        		if( getParent() != null ) getParent().doLayout();
        	}
        });
    }
    /**
     * Returns the properties to set: name mapped to the new text value,
     * for every named property that is new or changed and not empty.
     */
    public Map getSetUpdates()
    {
        // Suppose {DAV:}displayname was originally "A". Editing it to "B" yields that pair,
        // leaving it as "A" yields nothing, and clearing it yields nothing here but an entry in
        // getDelUpdates. Rows with an empty name are skipped.
        Map setUpdates = new HashMap();             // will hold properties & values for the new values & updatable properties
        for(int i=0; i < labels.size(); i++)        // scan labels
        {
            String label = ((JTextField) labels.get(i)).getText();
            String text = ((JTextField) textfields.get(i)).getText();
            if( label.length() != 0 )        // label associated with this property is set
            {
            if( (!_propertyMap.containsKey(label) )|| !(text.equals(_propertyMap.get(label))))
            {
                if( text.length() > 0 )          // property to be deleted if its length is 0
                   setUpdates.put(label, text);
            }
         }
        }
        return setUpdates;
    }
    /**
     * Lists, by name, every row whose value is empty, whether it is an original row or a new one;
     * a new row left completely blank contributes an empty name.
     */
    public Vector getDelUpdates()
    {
		Vector delUpdates = new Vector(5);
		for(int i=0; i < labels.size(); i++)        // scan labels
		{
			String label = ((JTextField) labels.get(i)).getText();
			String text = ((JTextField) textfields.get(i)).getText();
			
			if( text.length() == 0 )
			    delUpdates.add(label);
		}
		return delUpdates;
    }
    /**
     * Appends the name and value fields to both vectors at the same index, so getSetUpdates and
     * getDelUpdates can pair them. RELATIVE and then REMAINDER place the pair on one grid row.
     */
    public void addProperty(String propName, String propVal, boolean nameEditable)
    {
        JTextField value = new JTextField(propVal, 30);
        JTextField name  = new JTextField(propName, 20);
        
        name.setEditable(nameEditable);
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0d;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = GridBagConstraints.RELATIVE;

        name.setSize(50,21);
        propPanel.add(name, gbc);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0d;
        value.setSize(80,21);
        propPanel.add(value, gbc);
        
        labels.add(name);
        textfields.add(value);       
    }
    }

    /**
     * Splits a "{namespace}name" key into namespace and local name, so "{DAV:}displayname" gives
     * DAV: and displayname. A key with no '}' after its first character keeps the whole text as
     * the name, with an empty namespace.
     */
    public class PropName
    {
    	String ns;
    	String name;
    	
    	public PropName(String pname)
    	{
    		int p2 = pname.indexOf('}');
			if( p2 > 0 ) // namespace is specified
			{
				name = pname.substring(p2 + 1);
				ns   = pname.substring(1, p2);			
			}
			else
			{
				name = pname;
				ns = "";
			}
    	}
    	public String getName() { return name; }
    	public String getNS()   { return ns; }
    }
    /**
     * Mirrors a local directory under the target's current path: a collection is created there,
     * then each entry is uploaded or, for a directory, copied recursively. The recursion moves the
     * shared target to deeper paths, so each entry's path is rebuilt from the remembered parent
     * path. For example, docs holding a.txt and img/logo.png creates docs, uploads docs/a.txt,
     * creates docs/img and uploads docs/img/logo.png. Files that cannot be opened are skipped, and
     * a DAV error ends the copy of that directory.
     */
    private void copySubTree(File dir, DAVResource target)
    {
    	
    	try {
			String subdirPath = target.getPath();   // remember location
			target.makeCollection();                // let's say we have a dir
    	
			File [] ff = dir.listFiles();
    	
			for(int i = 0; i < ff.length; i++) 
			{
				String newPath = com.ralnoro.services.webdav.Utils.addSegment(subdirPath, ff[i].getName()); 
				target.setPath(newPath);
				if( ff[i].isDirectory() )
					copySubTree(ff[i], target);
				else
				{
					try
					{
				       target.setContents(new FileInputStream(ff[i]));
					}catch( FileNotFoundException fnf) {} // ignore stuff that has no content
				}
			}
    	} catch (DAVException e) {
    			  status.setText(e.getMessage());
                  e.printStackTrace();
  	    }
  	    catch( RemoteException e)
      	{
          	  e.printStackTrace();
      	}

    }


    /**
     * DNDTree - a tree GUI element with drag'n'drop capabilities 
     *
     *
     */

    private class DNDTree extends JTree implements DropTargetListener, DragSourceListener, DragGestureListener
    {
	private static final long serialVersionUID = 3689916149890430517L;

		protected DragSource m_dragSource = null;
    	protected DropTarget m_dropTarget = null;

    	protected boolean m_drag;
    	protected boolean m_drop;

    	public DNDTree() 
    	{
    		super();
        	Init(true, true);
    	}
    	public DNDTree(boolean drag, boolean drop) 
    	{
    		super();
    		Init(drag, drop);
    	}
    	public DNDTree(TreeModel model, boolean drag, boolean drop) 
    	{
    		super(model);
    		Init(drag, drop);
    	}
 
    	/**
    	 * The drag source exists only when drag is enabled. The drop target is registered either
    	 * way, and dragEnter rejects drags when drop is disabled.
    	 */
    	private void Init(boolean drag, boolean drop) 
    	{
    		m_drag = drag;
    		m_drop = drop;

        	if (m_drag) 
        	{
        		m_dragSource = new DragSource();
        		m_dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_COPY_OR_MOVE, this);
        	}
    		
        	m_dropTarget = new DropTarget(this, this);
    	}

    	/***************************************************
    	 * DropTargetListener interface implementation 
    	 */ 
    	public void dragEnter(DropTargetDragEvent event) 
    	{
    		if (m_drop) event.acceptDrag(event.getDropAction());
    		else event.rejectDrag();
    	}
    	public void dragExit(DropTargetEvent event) {}
    	/**
    	 * Allows a drop only while the pointer is over a collection node; over empty space the
    	 * drag state is left as it was.
    	 */
    	public void dragOver(DropTargetDragEvent event) 
    	{
    		int x = event.getLocation().x;
    		int y = event.getLocation().y;
	        TreePath path = getPathForLocation(x, y);
	        if (path != null) 
	        {
	                DAVTreeNode targetNode = (DAVTreeNode) path.getLastPathComponent();
	                if (targetNode.isCollection)
	                {
	                    event.acceptDrag (event.getDropAction ());
	                }
	                else
	                {
	                    event.rejectDrag();
	                }
	        }
	     }

    	/**
    	 * Handles copy or move drops by walking the offered flavors in order and acting on the
    	 * first of two kinds. A local file list is uploaded into the collection under the pointer,
    	 * files through setContents and directories through copySubTree. A dragged tree node is
    	 * moved or copied on the server into that collection. Either way the target collection is
    	 * reloaded and the drop completes; an exception, or an offer with neither kind, reports
    	 * the drop as failed.
    	 */
    	public void drop(DropTargetDropEvent event) 
    	{
	
    		if ((event.getSourceActions() & DnDConstants.ACTION_COPY_OR_MOVE) != 0)
    		{
    			event.acceptDrop (event.getDropAction ());	

    			Transferable transferable = event.getTransferable();
    			DataFlavor[] flavors = event.getCurrentDataFlavors();

    			for (int i = 0; i<flavors.length; i++)
    			{
    				DataFlavor dataFlavor = flavors[i];
    				try 
    				{
    					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    					if (dataFlavor.equals (DataFlavor.javaFileListFlavor)) 
    					{
    						int x = event.getLocation().x;
    						int y = event.getLocation().y;
    						TreePath tp = getPathForLocation(x, y);
    						if (tp != null) 
    						{
    							DAVTreeNode node = (DAVTreeNode) tp.getLastPathComponent();        

    							List fileList = (List) transferable.getTransferData(dataFlavor);
    							
    							for(int j = 0; j < fileList.size(); j++)	    						
    							{
    								File f = (File) fileList.get(j);
    								// Each file is addressed as the target URL plus its own name,
    								// and getDAVResource moves the shared resource there before
    								// the upload.
    								String newUrl = com.ralnoro.services.webdav.Utils.addSegment(node.fullName, f.getName());
    								DAVResource r = getDAVResource(newUrl);
    								if( !f.isDirectory() ) 
    								{                                       
    								  r.setContents(new FileInputStream(f));
    								  // A failed upload only produces a warning, and the loop goes
    								  // on with the next file.
    								  if (!r.SUCCEEDED()) 
    								  {
    								    int sc = r.getStatusCode();
    								    String msg = "Warning " + sc + '(' + HttpStatus.getStatusText(sc) + ')'; 
    								    System.out.println(msg);
    								    status.setText(msg);
    								  }
    								}
    								else
    									copySubTree(f, r);
    							}

     							// The collection is marked unpopulated and emptied, so
     							// populateCollections lists the uploaded members.
     							node.populated = false;
     							node.removeAllChildren();
     						    if( node.populateCollections(DAVTree.this, true))
     							   ((DefaultTreeModel)jTree.getModel()).nodeStructureChanged(node); 
    						}
    						event.dropComplete(true);
    						return;
    					} 
    					else 
    					{
    						if ("DAVTree.Resource".equals(dataFlavor.getHumanPresentableName()))
    						{
    							DAVTreeNode source = (DAVTreeNode) transferable.getTransferData(dataFlavor);

    							String s = source.fullName;
    							
    							URL _url;
    							int x = event.getLocation().x;
    							int y = event.getLocation().y;
    							TreePath tp = getPathForLocation(x, y);
    							if (tp != null)
    							{
    								DAVTreeNode node = (DAVTreeNode) tp.getLastPathComponent();        
    								try { _url = new URL(node.fullName); } catch( MalformedURLException e) { _url = null; }
    								if( _url != null )
    								{ 
    					    			DAVResource r = getDAVResource(s);               // this doesn't get destination node attributes
    					    			// Dragging ".../a/sub/" onto ".../b/" strips the trailing
    					    			// slash, takes the last segment "/sub" and sends the move
    					    			// or copy to the target path "/b/" joined with that
    					    			// segment.
    					    			if( s.endsWith("/")) s = s.substring(0, s.length()-1); //get rid of trailing slashes
    					    			if( (event.getDropAction () & DnDConstants.ACTION_MOVE) != 0 )
    					    			{	
    					    			   r.move(com.ralnoro.services.webdav.Utils.addSegment(_url.getPath(),    s.substring(s.lastIndexOf("/"))));
    					    			   // The dropped node is a serialized copy; the tree's own node
    					    			   // is the dragged selection, which leaves the tree only if the
    					    			   // server move succeeded.
    					    			   TreePath sel = getSelectionPath();
    					    			   if( r.SUCCEEDED() && sel != null && isSameUrl(((DAVTreeNode) sel.getLastPathComponent()).fullName, source.fullName) )
    					    			       ((DefaultTreeModel)jTree.getModel()).removeNodeFromParent((DAVTreeNode) sel.getLastPathComponent());
    					    			}
    					    			else
    					    			{
    					    				// With neither bit set, nothing is sent to the server,
    					    				// but the target is still reloaded below.
    					    				if( (event.getDropAction() & DnDConstants.ACTION_COPY) != 0)
    					    				{
    						    			   r.copy(com.ralnoro.services.webdav.Utils.addSegment(_url.getPath(),    s.substring(s.lastIndexOf("/"))));
    					    			    }
    					    			}

    								}

    								node.populated = false;
    								node.removeAllChildren();
    							    if( node.populateCollections(DAVTree.this, true))
    								   ((DefaultTreeModel)jTree.getModel()).nodeStructureChanged(node); 
    							}
    							event.dropComplete(true);
    							return;
    						}
    					}
    				} 
    				catch (Exception e) 
    				{
    					e.printStackTrace ();
    					event.dropComplete(false);
    					return;
    				}
    				finally
    				{
    	        		// The cursor is reset after every flavor tried, including one that was
    	        		// skipped.
    	        		setCursor(Cursor.getDefaultCursor());
    	        	}
 
    			}
    			// Reached only when no offered flavor is of a handled kind.
    			event.dropComplete(false);
    			return;
    		}
 
    		// The source allows neither copy nor move, so the drop is refused.
    		event.rejectDrop();
    	}
 
    	protected boolean itemCanBeDroppedOn(Object ob) 
    	{
    		return true;
    	}
    	
    	public void dropActionChanged(DropTargetDragEvent event) {}

    	/***************************************************
    	 * DragGestureListener interface method
    	 */ 
    	public void dragGestureRecognized(DragGestureEvent event) 
    	{
    		// Starts a drag carrying the selected node. With several nodes selected, only the
    		// first selected path is dragged.
    		TreePath treepath = getSelectionPath();
    		
    		if (treepath != null) 
    		{
    			Object o = treepath.getLastPathComponent();
    			
    				WebDAVTransferable wt = new WebDAVTransferable((DAVTreeNode) o);
    				m_dragSource.startDrag(event, null, wt, this);
    		}
    	}

    	/***************************************************
    	 * DragSourceListener interface method
    	 */
    	public void dragDropEnd(DragSourceDropEvent event) 
    	{
    		// Forgets the downloaded temporary file after every drag, so the next file-list
    		// request downloads a fresh copy.
    		dndFile = null;
    		dndString = null;
    		inDragDrop = false;
            if( event.getDropSuccess())
            {
            }
    		inDragDrop = false;
    	}
    	public void dragEnter(DragSourceDragEvent event) {}
    	public void dragExit(DragSourceEvent event) {}
    	public void dragOver(DragSourceDragEvent event) {}
    	public void dropActionChanged(DragSourceDragEvent event){}
    }
 
    /*
     * WebDAVTransferable represents a dragged tree node that can be transferred
     * as the node itself or as a temporary file holding its contents
     */
    
    private class WebDAVTransferable implements Transferable, ClipboardOwner 
    {
       /**
        * Offers the dragged node in two flavors: the node object itself, and a one-file list whose
        * file is downloaded the first time it is asked for.
        */
       private DataFlavor resourceFlavor = new DataFlavor(DAVTreeNode.class, "DAVTree.Resource");
       private DataFlavor[] flavors = new DataFlavor[] {resourceFlavor, DataFlavor.javaFileListFlavor };
       private List flavorList = Arrays.asList(flavors);
       transient Object m_obj;    // dragged tree node
       
       
       public WebDAVTransferable (DAVTreeNode node) 
       {
            m_obj = node;
       }
       public synchronized DataFlavor[] getTransferDataFlavors() 
       {
            return flavors;
       }
       public boolean isDataFlavorSupported (DataFlavor df) 
       {

          boolean isOK = false;
            
          isOK = flavorList.contains(df);               
          return isOK;
       }
        /***************************************************
         * ClipboardOwner interface implementation
         */ 
       public void lostOwnership (Clipboard c, Transferable t) { m_obj = null; }
        /***************************************************
         * Transferable interface implementation
         */ 
       public synchronized Object getTransferData (DataFlavor df) throws UnsupportedFlavorException, IOException 
       {
            // The node flavor returns the node object. The file-list flavor downloads the resource
            // body once per drag into the temp directory under the node's resource name, and
            // reuses that file until dragDropEnd clears it. A name whose canonical path falls
            // outside the temp directory, such as "../x", is refused with an IOException. A DAV
            // error, or any other flavor, returns null.
            if (df.equals(resourceFlavor)) 
            {
               return m_obj;
            }
            else if (df.equals (DataFlavor.javaFileListFlavor)) 
            {
            	if( dndFile == null )
            	{            	
            	  // The body is copied in 8 KB chunks until read returns -1.
            	  byte[] buffer = new byte[8192];
            	  String resName = ((DAVTreeNode) m_obj).resName;
            	  File target = new File(tmpdir + File.separator + resName);
            	  String basePath = new File(tmpdir).getCanonicalPath();
            	  if( !basePath.endsWith(File.separator) )
            		  basePath = basePath + File.separator;
            	  if( !target.getCanonicalPath().startsWith(basePath) )
            		  throw new IOException("Invalid resource name: " + resName);
            	  dndFile = target;
            	  // The file is removed when the JVM exits, not when the drag ends.
            	  dndFile.deleteOnExit();

            	  OutputStream os = null; 
            	  InputStream is = null;
            	  try 
            	  { 
            		  DAVResource r = getDAVResource(((DAVTreeNode) m_obj).fullName);
            		  os = new FileOutputStream(dndFile);
            		  is = r.getContentsInputStream();
            		  int len;

            		  while( (len = is.read(buffer, 0, buffer.length)) != -1)
            		     os.write( buffer, 0, len);
            	  } 
            	  catch(DAVException e) { return null; }              
            	  finally
            	  {
            		  if( os != null )
            		  {
            			  try { os.close(); } catch(IOException ioe) {}
            			  if( is != null)
            				 try { is.close(); } catch(IOException ioe) {}
            		  }
            	  }
            	  // Set only after a successful download; dragDropEnd clears it again.
            	  inDragDrop = true;
            	}

                List l = new ArrayList();
                l.add(dndFile);
            	return l;
            } 
            else
               return null;
        }
    }    

    private String stripTrailingSlashes( String s ) 
    {
    	StringBuffer buffer = new StringBuffer(s);
    	int len = buffer.length();
        for(int i = len -1; i >= 0; i--)
        {
           if( buffer.charAt(i) != '/' )
        	   break;
           buffer.setLength(i); // decrease length
        }
    	return buffer.toString();
    }
    
    private URI getURI(String uri)
    {
    	String scheme = null;
    	String hostport = null;
    	String host = null;
    	String path = null;

        int port = -1;

    	int p1 = uri.indexOf("://");
    	// Without "://" all parts stay null and the result is an empty relative URI.
    	if( p1 > -1 )
    	{
    		scheme = uri.substring(0,p1);

    		int p2 = uri.indexOf("/", p1+3);
    		if( p2 == -1 )
    			p2 = uri.length();   // no path after the host
    		if( p2 > -1 )
    		{

    			hostport = uri.substring(p1+3,p2);

    			p1 = hostport.indexOf(":");
    			if( p1 > -1 )
    			{
    				host = hostport.substring(0,p1);
    				port = Integer.parseInt(hostport.substring(p1 + 1));
    			}
    			else
    			{
    				host = hostport;
    				if( scheme.equalsIgnoreCase("http"))
    					port = 80;
    				else
    					if( scheme.equalsIgnoreCase("https"))
    						port = 443;
    					else
    						port = -1;
    			}



    			path = uri.substring(p2);
    			if( path.length() == 0 )
    				path = "/";
    		}
    	}
    	
    	try {
			// The multi-argument constructor quotes illegal characters, and toASCIIString then
			// encodes non-ASCII ones.
			// Escapes already present in the path are kept as they are.
			String quoted = new URI(scheme,null, host, port, path, null, null).toString();
			// The constructor quotes "/a%20b" to "/a%2520b", and this replacement turns it back
			// into "/a%20b", while "/a b" comes out as "/a%20b".
			return new URI(quoted.replaceAll("%25([0-9A-Fa-f]{2})", "%$1"));
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException("Invalid URI - uri");
		}
    }

    /**
     * Opens one modal editor per selected node in turn, each on the shared resource at that node's
     * path. Because each editor is modal, the next getDAVResource call waits until the previous
     * dialog has saved or closed. The content type comes from the node's cached properties under
     * "D:getcontenttype" and is null when that key is absent.
     */
    public void miEdit_Action(ActionEvent e)
    {
    	TreePath[] selpaths = jTree.getSelectionPaths();

    	for(int i = 0; i < selpaths.length; i++)
    	{
    		DAVTreeNode node = (DAVTreeNode) selpaths[i].getLastPathComponent();
    		DAVResource _resource = getDAVResource(node.fullName);
    		Element element = (Element) node.getProperties().get("D:getcontenttype");
    		String mimeType = null;
    		if( element != null )
    			mimeType = element.getFirstChild().getNodeValue();
    		EditDlg edit_dlg = new EditDlg(this, true, _resource, mimeType);
    		edit_dlg.setVisible(true);
    	}
    }
    
    // class HistoryCombo allows us to keep the recently used locations list
    //
    
    public class HistoryComboBox extends JComboBox
    {
		private static final long serialVersionUID = 3616726084629114935L;
		/**
		 * The most URLs add keeps; the oldest entry drops out past this count.
		 */
		public static final int MAX_MEM_LEN = 10;
		
		public HistoryComboBox()
		{
			super();
			this.setEditable(true);
			this.setFont(DIALOG_FONT);
			this.setMinimumSize(new Dimension(500,10));
		}
		/**
		 * Keeps most-recently-used order: an existing copy is removed first, so the URL appears
		 * once, at the top. For example, adding b to [a, b, c] gives [b, a, c], and an eleventh
		 * distinct URL pushes out the last one.
		 */
		public void add(String item)
		{
			this.removeItem(item);
			this.insertItemAt(item, 0);
			this.setSelectedItem(item);
			if( this.getItemCount() > MAX_MEM_LEN )
				this.removeItemAt(this.getItemCount() - 1);
		}
		/**
		 * Replaces the items with one entry per line of the file; a missing file leaves the list
		 * empty, and a read error keeps the lines read so far.
		 */
		public void load(String fName)
		{
			String urlEntry;
			BufferedReader fRdr=null;
			
			try
			{
				if( this.getItemCount() > 0)
					this.removeAllItems();
				File f = new File(fName);
				if( !f.exists() ) return;
				fRdr = new BufferedReader( new FileReader(fName));
				while((urlEntry = fRdr.readLine()) != null)
					this.addItem(urlEntry);
			} catch (IOException e) {
			} finally {
				if( fRdr != null)
					try { fRdr.close(); } catch (IOException ioe) {}
			}
		}
		/**
		 * Writes the items top to bottom, one per line, so load restores the same order. Failures
		 * are printed, and the file is closed in every case.
		 */
		public void save(String fName)
		{
			BufferedWriter fWtr = null;

			try {
					fWtr = new BufferedWriter(new FileWriter(fName));
                    for( int i = 0; i < this.getItemCount(); i++ )
                    {
						fWtr.write((String)this.getItemAt(i));
						fWtr.newLine();
                    }
				} catch (Exception e) {
					e.printStackTrace();
                    System.err.println(Message.format(RB.getResources(), "DAVResource.serialerr.fmt.txt", e.toString()));
				} finally { 
					if( fWtr != null )
						try {fWtr.close(); } catch (IOException ioe) {}
				}
		} 
    }
    /**
     * A modal prompt shown by getDAVResource after a 401. OK copies the typed user and password
     * into the frame's credential fields, and Enter triggers OK through the default button. Cancel
     * closes without touching them, so the retry uses whatever they held.
     */
    public class CredentialsDlg extends JDialog
    {
		private static final long serialVersionUID = 3904960871745466423L;
	    private JTextField userid = new JTextField(20);
	    private JPasswordField password = new JPasswordField(20);
	    private JLabel  usrLabel = new JLabel(RB.getStringResource("DAVTree.user.txt"));
	    private JLabel  pwdLabel = new JLabel(RB.getStringResource("DAVTree.pw.txt"));
	    private JButton okButton = new JButton(RB.getStringResource("DAVTree.ok.txt"));
	    private JButton cancelButton = new JButton(RB.getStringResource("DAVTree.cancel.txt"));
	    public CredentialsDlg(Frame owner, boolean modal)
	    {
	    	 super(owner, modal);
	    	 this.setTitle(RB.getStringResource("DAVTree.crendentials.title.txt"));
	    	 Point topLeft = owner.getLocation();
	    	 this.setLocation(topLeft.x + 20, topLeft.y + 50);
				
				getContentPane().setLayout(new BorderLayout());
					
					JPanel fieldsPanel = new JPanel();
					
					// use gridbag to layout components in two columns: label, textfield

					GridBagLayout gbl = new GridBagLayout();
					fieldsPanel.setLayout(gbl);
					GridBagConstraints gbc = new GridBagConstraints();
					gbc.insets = new Insets(5, 5, 5, 5);
					gbc.fill = GridBagConstraints.HORIZONTAL;
					gbc.weightx = 0.0d;
					gbc.anchor = GridBagConstraints.WEST;

					gbc.gridwidth = GridBagConstraints.RELATIVE;
					gbl.setConstraints(usrLabel, gbc);
					fieldsPanel.add(usrLabel);

					gbc.gridwidth = GridBagConstraints.REMAINDER;
					gbc.weightx = 1.0d;
					gbl.setConstraints(userid, gbc);
					fieldsPanel.add(userid);
				
					
					gbc.gridwidth = GridBagConstraints.RELATIVE;
					gbc.weightx = 0.0d;
					gbc.weighty = 1.0d;
					gbl.setConstraints(pwdLabel, gbc);
					fieldsPanel.add(pwdLabel);

					gbc.gridwidth = GridBagConstraints.REMAINDER;
					gbc.weightx = 1.0d;
					gbl.setConstraints(password, gbc);
					fieldsPanel.add(password);
				
					
					getContentPane().add(fieldsPanel, BorderLayout.CENTER);
					
					JPanel buttonsPanel = new JPanel();
					buttonsPanel.add(okButton);
					buttonsPanel.add(cancelButton);
					getContentPane().add(buttonsPanel, BorderLayout.SOUTH);

					getRootPane().setDefaultButton(okButton);

					okButton.addActionListener(new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							DAVTree.this._userid   = userid.getText();
							DAVTree.this._password = new String(password.getPassword());
							
							CredentialsDlg.this.dispose();
						}
					});
					
					cancelButton.addActionListener(new ActionListener() {
						 
					    public void actionPerformed(ActionEvent e) 
					    {
					    	dispose();
					    }});
					
					addWindowListener(new WindowAdapter() {
						public void windowOpened(WindowEvent evt)
						{okButton.requestFocus();}});
	    }
    }
}
