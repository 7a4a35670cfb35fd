package com.ralnoro.swing.visuals;

import com.ralnoro.ComponentException;
import com.ralnoro.awt.ActionSource;
import com.ralnoro.awt.util.Util;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagChangedEvent;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticDictionary;
import com.ralnoro.collection.StaticDictionaryInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.geometry.Rectangles;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.StaticTreeNodeStyleInterface;
import com.ralnoro.models.Tree;
import com.ralnoro.models.TreeDnDDelegateInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.swing.models.ViewDefaultModel;
import com.ralnoro.swing.visuals.table.FontStyle;
import com.ralnoro.text.Message;
import com.ralnoro.util.Alarm;
import com.ralnoro.util.AlarmEvent;
import com.ralnoro.util.AlarmListener;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandManager;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.util.ContextInterface;
import com.ralnoro.util.NthPredicate;
import com.ralnoro.util.PredicateInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.IconView;
import com.ralnoro.visuals.NodeStyle;
import com.ralnoro.visuals.Resources;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.border.Border;

/**
 A view that renders a tree hierarchy by way of a hierarchical set of
 {@link NodeView NodeViews}. Each NodeView paints the contents of one tree node
 and provides default input behavior for the node.
 <p>
 Required model interface:
 <blockquote>
 "com.ralnoro.models.TreeInterface"
 </blockquote>
 @see com.ralnoro.swing.visuals.NodeView
 @see com.ralnoro.models.TreeInterface
 @see com.ralnoro.swing.models.ViewDefaultModel
 @see com.ralnoro.util.ContextInterface
 @see com.ralnoro.util.CommandManager
 @see com.ralnoro.util.ContextCommandsInterface
 */
public class TreeView extends JComponent implements AdjustmentListener, PropertyChangeListener,
        ActionSource, ContentsChangedListener, ContextCommandsInterface, ContextInterface,
        ItemSelectable, ScrollingInterface, ScrollbarVisibilityInterface, ViewDefaultModel
{
    static final long serialVersionUID = 2032688628607192119L;   
    transient StaticPropertyBagInterface _modelDefaultNodeStyle; 
    private transient Color _buttonColor;
    private transient Color _lineColor;
    private transient Color _plusMinusColor;
    private transient boolean _initCalled;
    private transient int m_horizontalOffset;
    private transient int _nodeHitLocation;
    private transient int m_verticalOffset;
    private transient int _dragAlarmDelay;
    private transient Cursor waitCursor;
    private transient Cursor prevCursor;
    private transient NodeView root;
    private transient NodeView currentNode;
    private transient NodeView selectedNode;
    private transient OrderedCollection selectedNodes;
    private transient NodeView guiSelectNode;
    private transient Dictionary icons;
    private transient ActionListener actionListener;
    private transient ItemListener itemListener;
    private transient Image m_memImage;
    private transient JPopupMenu popup;
    private transient IconView iconView;
    private transient IconInterface DEFAULT_ICON;
    private transient IconInterface DEFAULT_INVALID_ICON;
    private transient Insets m_insets;
    private transient Insets m_borderInsets;
    private transient int m_visibleNodeCount;
    private transient int m_drawableHeight;
    transient int m_drawableWidth;
    private transient int _lineLength;
    private transient int m_visibleRowCount;
    private transient int m_hbarHeight;
    private transient int m_vbarWidth;
    private transient int m_flags;
    private transient boolean _lightWeightPopupEnabled;
    private transient char _searchChar;
    private transient int _searchCnt;
    private transient Alarm m_hbarAlarm;
    private transient Alarm m_vbarAlarm;
    private transient Alarm _dragAlarm;
    private transient HScrollListener m_hbarAlarmListener;
    private transient VScrollListener m_vbarAlarmListener;
    private transient SimpleNodeInterface[] dragNodePath;
    private transient SimpleNodeInterface[] dropNodePath;
    private transient NodeView dragNode;
    private transient NodeView dropNode;
    private transient NodeView overNode;
    private transient int dropIndex;
    private transient int locationOnNode;
    private transient boolean inBetween;
    private transient boolean dragInProgress;
    private transient boolean mouseExited;
    private transient IconInterface dragIcon;
    private transient DnDMouseListener m_dndListener;
    private transient boolean dropSiteValid;
    private transient boolean _shiftedOver;
    private transient Rectangle bounds;
    private transient TreeLines _lines;
    private transient FontStyle _defaultFontStyle;
    private transient NodeStyleListener _nodeStyleListener;
    private transient StaticDictionary _staticNodeTypeStyles;
    private transient VisibleNodeTreeViewIterator _iterator;
    private transient TreeViewIterator _allNodesIterator;
    transient NodeViewTextEditor _editableNode;
    
    private double versionID; 			// 0 == Anything before version 1.2; 2.0 == Version 1.2 or greater
    private int buttonSize;      		// The size of the expand/collapse button
    private int indentSize;      		// The amount each node is indented
    private int imageGap;        		// Offset between the button and the beginning of the image (7)
    private int textGap;            	// Gap between the image and the text
    private int buttonVisibility; 		// ALL_VISIBLE, ALL_HIDDEN or ROOT_HIDDEN
    private int displayStyle;           // NO_IMAGES or IMAGES
    private int hScrollVisibility;      // Horizontal ScrollbarVisibilityInterface property
    private int lineStyle;              // 0 = Solid lines, 1 = Dotted lines, 2 = None
    private int lineVisibility;  		// ALL_VISIBLE, ALL_HIDDEN or ROOT_HIDDEN
    private int scrollStyle;          	// 1 = no scrollbars
    private int textPad;            	// Twice the text pad
    private int vScrollVisibility;      // Vertical ScrollbarVisibilityInterface property
    private boolean extendedSelectionAllowed; // Multiple node selections (false)
    private boolean keyboardSelectable; // keyboardSelectable on (Default is false)
    private boolean nodeExpandedTextDisplayed; // True if expandedText is being displayed
    private boolean _rootNodeVisible;   // Whether the root node is shown
    private boolean _popupMenuVisible;
    private boolean _nodeTypeStylesSaved;
    // Serialized Only
    private JScrollBar verticalScroll;
    private JScrollBar horizontalScroll;
    Dictionary imagePaths;
    private Dimension imageSize;    	// Preferred image size, -1 indicates default 
    private ScrollTray panel;
    private Spacer spacer;
    private TreeInterface m_defaultModel; // The default model
    private TreeInterface m_model;        // The current model, if not set explicitly then default
    private TreeDnDDelegateInterface dndDelegate;
    private PropertyBagInterface _defaultNodeStyle;
    // ---------------------------------------------------------------------
    private transient NodeView _topNode;
    private Dictionary _nodeTypeStyles; // Node type to NodeStyle
	// m_flags values
	private static final int TV_UPDATE_HORZ_SCROLL    = 0x0001;
	private static final int TV_UPDATE_VERT_SCROLL    = 0x0002;
	private static final int TV_NODE_BEING_EDITED     = 0x0004;
	private static final int TV_RESIZED               = 0x0010;
	private static final int TV_LINE_LENGTH           = 0x0020;
	private static final int TV_HORZ_OFFSET           = 0x0040;
	private static final int TV_VERT_OFFSET           = 0x0080;
	private static final int TV_HOLD_UPDATE           = 0x0100;
	private static final int TV_VISIBLE_NODE_COUNT    = 0x0200;
	private static final int TV_NODE_UPDATE_ALL       = 0x0400;
	private static final int TV_UPDATE_INSETS         = 0x0800;
	private static final int TV_UPDATE_PAINT_SHIFT    = 0x2000;
	private static final int TV_WAIT_CURSOR_SET       = 0x4000;
	private static final int TV_UPDATE_DISPLAYED_NODES= 0x8000;
	private static final int TV_UPDATE_VISIBLE_ROW_CNT= 0x10000;
	private static final int TV_UPDATE_DISP_NODES_LOC = 0x20000;
	private static final int TV_UPDATE_NODE_LINES     = 0x40000;
	private static final int TV_SCROLL_TO_NODE        = 0x80000;
	private static final int TV_UPDATE_NODE_TYPES     = 0x100000;
	// --- Scroll to Node ---
	private transient NodeView _scrollToNode;
    // --- Scroll to Node ---
	private static final int IN_VIEW = -1;
	private static final int TOP = 0;
	private static final int CENTER = 1;
	private static final int BOTTOM = 2;
	private static final int TOP_CENTER = 3;
	private static final int BOTTOM_CENTER = 4;
	// --- Node Hit Location ---
	private static final int NOT_ON_A_NODE = -1;
	private static final int BUTTON = 0;
	private static final int IMAGE_TEXT = 1;
	private static final int RIGHT = 2;
	private static final int LEFT = 3;
	// ---------------------------------------------------------------------
	// defaultWidth
	//
	static int defaultWidth = 148;
	static int defaultHeight = 148;
	// ---------------------------------------------------------------------
	public static final String RB_KEY = "TreeView.";
	private static final String[] requiredInterfacesString = {"com.ralnoro.models.TreeInterface"};
    public static final int SOLID_LINES = 0;
    public static final int DOTTED_LINES = 1;
    public static final int NO_LINES = 2;
    public static final int ALL_VISIBLE = 0;
    public static final int ALL_HIDDEN = 1;
    public static final int ROOT_HIDDEN = 2;
    public static final int NO_IMAGES = 0;
    public static final int IMAGES = 1;    	

/**
This method returns additional information about the TreeView bean.
@return Extended information about the bean.
*/ 
public static ExtendedBeanInfo getExtendedBeanInfo()
{
    String[][][] propertyMetadata =
	{
    	{{"Name", "buttonSize"},     	
    		{"Description", RB.getStringResource(RB_KEY, "buttonSize.pd.txt")},},
    	{
    		{"Name", "buttonVisibility"},
    		{"Description", RB.getStringResource(RB_KEY, "buttonVisibility.pd.txt")},
      		{"Property editor class", "com.ralnoro.beans.editors._SwingTreeViewVisibilityEditor"},},
    	{{"Name", "lineVisibility"},
        	{"Description", RB.getStringResource(RB_KEY, "lineVisibility.pd.txt")},
      		{"Property editor class", "com.ralnoro.beans.editors._SwingTreeViewVisibilityEditor"},},    	
    	{{"Name", "currentNode"},
        	{"Description", RB.getStringResource(RB_KEY, "currentNode.pd.txt")},
      		{"Expert", "true"},},
        {{"Name", "imageGap"},     	
      		{"Description", RB.getStringResource(RB_KEY, "imageGap.pd.txt")}, },
        {{"Name", "displayStyle"},     	
      		{"Description", RB.getStringResource(RB_KEY, "displayStyle.pd.txt")},
      		{"Property editor class", "com.ralnoro.beans.editors._SwingTreeViewDisplayStyleEditor"}, },
        {{"Name", "dnDDelegate"},     	
      		{"Description", RB.getStringResource(RB_KEY, "dnDDelegate.pd.txt")},
      		{"Property editor class", "com.ralnoro.beans.editors._SwingTreeViewDnDDelegateEditor"}, },
        {{"Name", "horizontalScrollbarVisibility"}, 
      		{"Description", RB.getStringResource(RB_KEY, "horizontalScrollbarVisibility.pd.txt")},
      		{"Property editor class", "com.ralnoro.beans.editors._ScrollbarVisibilityEditor"},},        
        {{"Name", "imageSize"},     	
      		{"Description", RB.getStringResource(RB_KEY, "imageSize.pd.txt")}, },
        {{"Name", "indentSize"},     	
      		{"Description", RB.getStringResource(RB_KEY, "indentSize.pd.txt")}, },
        {{"Name", "lineStyle"},     	
      		{"Description", RB.getStringResource(RB_KEY, "lineStyle.pd.txt")},
      		{"Property editor class", "com.ralnoro.beans.editors._SwingTreeViewLineStyleEditor"},},
        {{"Name", "model"},
  	        {"Property editor class", "com.ralnoro.beans.editors._SwingModelEditor"},
   	        {"Description", RB.getStringResource(RB_KEY, "swingModel.pd.txt")},},
        {{"Name", "nodeExpandedTextDisplayed"},
  	        {"Description", RB.getStringResource(RB_KEY, "nodeExpandedTextDisplayed.pd.txt")},},
        {{"Name", "root"},   
      		{"Hidden", "true"},},       
        {{"Name", "selectedItem"},
  	        {"Description", RB.getStringResource(RB_KEY, "selectedItem.pd.txt")},},  
        {{"Name", "selectedNode"},
  	        {"Description", RB.getStringResource(RB_KEY, "selectedNode.pd.txt")},
      		{"Expert", "true"},},          
        {{"Name", "textGap"},
  	        {"Description", RB.getStringResource(RB_KEY, "textGap.pd.txt")},},
        {{"Name", "textPad"},
  	        {"Description", RB.getStringResource(RB_KEY, "textPad.pd.txt")},
      		{"Expert", "true"},},
        {{"Name", "verticalScrollbarVisibility"},
	        {"Description", RB.getStringResource(RB_KEY, "verticalScrollbarVisibility.pd.txt")},
	        {"Property editor class", "com.ralnoro.beans.editors._ScrollbarVisibilityEditor"},},
	    {{"Name", "opaque"},
	        {"Hidden", "false"},},
    };    
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.defaultInputPropertyName = "selectedItem";
    ebi.defaultOutputPropertyName = "selectedItem";
    ebi.propertyMetadata = propertyMetadata;
    ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
    return ebi;
}

// ---------------------------------------------------------------------
// getDefaultWidth
//
/**
Gets the default width for the <code>TreeView</code> component.
@return Default width for TreeView.
*/
public static int getDefaultWidth()
{
    return defaultWidth;
}
// ---------------------------------------------------------------------
// setDefaultWidth
//
/**
Sets the default width for the <code>TreeView</code> component to the
    specified value.
@param newValue Default width for TreeView.
*/
public static synchronized void setDefaultWidth(int newValue)
{
    if(newValue > 0) defaultWidth = newValue;
}

public static int getDefaultHeight()
{
    return defaultHeight;
}

public static synchronized void setDefaultHeight(int newValue)
{
    if(newValue > 0) defaultHeight = newValue;
}

/**
 * Checks to see if the left mouse button was pressed.
 * @param anEvent MouseEvent to check.
 * @return false The left mouse button was &lt;em&gt;not&lt;/em&gt; pressed.
 * @return true  The left mouse button was pressed.
 */
public static boolean isLeftMouseButton(MouseEvent anEvent)
{
    return Util.isLeftMouseButton(anEvent) ;
}

/**
 * Checks to see if the middle mouse button was pressed.
 * @param anEvent MouseEvent to check.
 * @return false The middle mouse button was &lt;em&gt;not&lt;/em&gt; pressed.
 * @return true  The middle mouse button was pressed.
 */
public static boolean isMiddleMouseButton(MouseEvent anEvent)
{
    return Util.isMiddleMouseButton(anEvent) ;
}

/**
 * Checks to see if the right mouse button was pressed.
 * @param anEvent MouseEvent to check.
 * @return false The right mouse button was &lt;em&gt;not&lt;/em&gt; pressed.
 * @return true  The right mouse button was pressed.
 */
public static boolean isRightMouseButton(MouseEvent anEvent)
{
    return Util.isRightMouseButton(anEvent) ;
}

/**
Constructs a new, empty TreeView object.
*/
public TreeView()
{
    setDefaultValues() ;
    enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK |
        AWTEvent.FOCUS_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
    initializeComponent();
} //TreeView ( )
/**
Adds a specified action listener to receive action events from
this component.
@param listener Action listener.
@see ActionSource#removeActionListener
*/
public void addActionListener(ActionListener listener)
{actionListener = AWTEventMulticaster.add(actionListener,listener);}
/**
Adds a specified item listener to receive item events from
this component.
@param listener Item listener.
*/
public void addItemListener(ItemListener listener)
{itemListener = AWTEventMulticaster.add(itemListener,listener);}
/**
The <code>valueChanged</code> method of the TreeView scrollbar event.
@param event Adjustment event.
@see JScrollBar
*/
public void adjustmentValueChanged(final AdjustmentEvent event)
{
    Object source = event.getSource();
    if(source == this.verticalScroll) onVScroll(event);
    else if(source == this.horizontalScroll) onHScroll(event);
} //adjustmentValueChanged ( )

/**
 * Sets the TreeInterface model. Passing null falls back to the default model,
 * if any.
 *
 * @param  model TreeInterface model
 */
public void setModel(TreeInterface model)
{
   TreeInterface oldModel = getModel();
   if(oldModel == model) return;
   if(model == null)
   {
      if(m_defaultModel != null)
         com.ralnoro.beans.Util.removePropertyChangeListener(m_defaultModel, this);
      currentNode = null;
      guiSelectNode = null;
      selectedNode = null;
      root = null;
      if(m_defaultModel != null && m_defaultModel instanceof
        ContentsChangedSource)
      {
         ( (ContentsChangedSource)m_defaultModel ).
           removeContentsChangedListener(this);
      }
      if(m_model != null)
         com.ralnoro.beans.Util.removePropertyChangeListener(m_model, this);
      if(m_model != null && m_model instanceof ContentsChangedSource)
      {
         ( (ContentsChangedSource)m_model ).removeContentsChangedListener(this);
      }
      m_model = null;
      if(m_defaultModel != null) setModel(m_defaultModel);
   }
   else
   {
      if(isDefaultModelAttached() && getDefaultModel() != null) setModel(null);
      if(m_model != null)
         com.ralnoro.beans.Util.removePropertyChangeListener(m_model, this);
      if(m_model != null && m_model instanceof ContentsChangedSource)
      {
         ( (ContentsChangedSource)m_model ).removeContentsChangedListener(this);
      }
      m_model = model;
      if(m_model != null)
         com.ralnoro.beans.Util.addPropertyChangeListener(m_model, this);
      if(m_model != null && m_model instanceof ContentsChangedSource)
      {
         ( (ContentsChangedSource)model ).
           addContentsChangedListener(this);
      }
   }
   firePropertyChange("model", oldModel, m_model);
   refresh();
} //setModel ( )
/**
 * Performs default sizing of the TreeView component.
 * @return Preferred size as a Dimension object.
 */
public Dimension computePreferredSize()
{
   return new Dimension(getDefaultWidth(), getDefaultHeight());
} //computePreferredSize ( )
/**
The <code>contentsChanged</code> method of an event source is the
listener for non-node specific TreeModel events.
@param event Contents of the TreeModel have changed.
@see TreeInterface
*/
public void contentsChanged(ContentsChangedEvent event)
{if(event.getSource() == getModel()) refresh();}
/**
Gets the current model.
@return Current TreeInterface model.
@see TreeInterface
*/
 public TreeInterface getModel()
{return m_model;}
/**
Gets this TreeView's button size.
@return Button size.
*/
public int getButtonSize()
{return buttonSize;}
/**
Gets the state of the buttons.
@return State of buttons.
@see #setButtonVisibility
*/
public int getButtonVisibility()
{return buttonVisibility;}



/**
Returns the NodeView whose image or text is at the given location.
@param x Horizontal location to test for context.
@param y Vertical loction to test for context.
@return Object containing the default context.
*/
public Object getContext(int x,int y)
{ return getNodeView(new Point(x,y));}



/**
The <code>getContextCommands</code> method determines any
context commands pertaining to the named object.
@param object Object to pertain to context.
@param x Horizontal location of the mouse.
@param y Vertical location of the mouse.
@return context commands.
@see ContextCommandsInterface
*/
public Command[] getContextCommands(Object object,int x,int y)
{
   // Incoming coordinates are shifted by the insets before the hit test.
   x -= m_insets.left;
   y -= m_insets.top;
   NodeView node = internalNodeHitTest(x, y);
   if(node == null) return null;
   // Commands are offered only for clicks on a node's image or text.
   if(_nodeHitLocation == IMAGE_TEXT) return node.getCommands();
   else return null;
} //getContextCommands ( )
/**
Gets the current NodeView.
@return Current NodeView.
@see #setCurrentNode
*/
public NodeView getCurrentNode()
{return currentNode;}



/**
 * Gets the default TreeModel.
 *
 * @return Default TreeModel.
 */
public TreeInterface getDefaultModel()
{
   return m_defaultModel;

} //getDefaultModel ( )

/**
 * Get the default node style.
 * @return PropertyBagInterface
 */
public PropertyBagInterface getDefaultNodeStyle()
{
   return _defaultNodeStyle;
}

/**
Gets this TreeView's mode.
@return Mode.
*/
public int getDisplayStyle()
{return displayStyle;}
/**
Gets this TreeView's drag and drop delegate.
@return drag and drop delegate.
@see #setDnDDelegate
@see TreeDnDDelegateInterface
*/
public TreeDnDDelegateInterface getDnDDelegate()
{
    return dndDelegate;
}

/**
Gets the state of the horizontal scrollbar.
@return horizontal scrollbar.
@see #setHorizontalScrollbarVisibility
@see ScrollbarVisibilityInterface
*/
public int getHorizontalScrollbarVisibility()
{
	return hScrollVisibility;
}

/**
Gets the Image Gap.
@return Image Gap.
@see #setImageGap
*/
public int getImageGap()
{
	return imageGap;
}

/**
Gets the size of the images associated with the node icons.
@return The size of the images.
@see IconView
@see #setImageSize
*/
public Dimension getImageSize()
{
	return imageSize;
}

/**
Gets the amount each node is indented.
@return The indent size.
@see #setIndentSize
*/
public int getIndentSize()
{
	return indentSize;
}



/**
Gets the line style.
@return The line style.
@see #setLineStyle
*/
public int getLineStyle()
{
	return lineStyle;
}

/**
 * Gets the current NodeTypeStyles. This interface returns a
 * StaticDictionaryInterface, where each namekey is a node type, and each
 * element in the dictionary is a corresponding StaticPropertyBagInteface.
 * @return com.ralnoro.collection.StaticDictionaryInterface
 * @see com.ralnoro.collection.StaticDictionaryInterface
 * @see com.ralnoro.collection.StaticPropertyBagInterface
 * @see com.ralnoro.models.StaticTreeNodeStyleInterface
 */
public synchronized StaticDictionaryInterface getNodeTypeStyles()
{
   // Rebuilding is deferred from the change event to the first read, and a full remeasure is
   // queued.
   if(isFlagSet(TV_UPDATE_NODE_TYPES))
   {
      unsetFlag(TV_UPDATE_NODE_TYPES);
      refreshNodeTypeStyles();
      setFlag(TV_NODE_UPDATE_ALL);
      repaint();
   }

   if(_staticNodeTypeStyles == null)
   {
      // The read-only wrapper is created once and reused.
      _staticNodeTypeStyles = new StaticDictionary(_nodeTypeStyles);
   }

   return _staticNodeTypeStyles;
}
/**
Gets the state of the line.
@return Line state.
@see #setLineVisibility
*/
public int getLineVisibility()
{return lineVisibility;}



/**
The <code>getNodeView</code> method helps determine in which node the
mouse pointer resides.
@param point Location to test for an associated NodeView.
@return NodeView.
*/public NodeView getNodeView(Point point)
{
    NodeView node = internalNodeHitTest(point);
    return (_nodeHitLocation == IMAGE_TEXT) ? node : null;
}

/**
 * Gets the specified NodeView.
 * This method locates nodes based on their node text or (if expandedTextDisplayed
 * is true) node expanded text.
 * @param selectedString Locate the node containing this node text or (if
 * expandedTextDisplayed is true) node expanded text.
 * @param occurrence Integer denoting the occurrence of the selectedString to
 *        locate.
 * @return Specified NodeView.
 */
public NodeView getNodeView(String selectedString, int occurrence)
{
    SelectedStringPredicate ssp = new SelectedStringPredicate(selectedString);
    return getNodeView(new NthPredicate(ssp, occurrence));
}
/**
 * Gets the NodeView associated with the specified node.
 * This method locates nodes based on a NodeInterface.
 * @throws IllegalArgumentException If the occurrence is less than 1 or if
 * their is no NodeView that matches the specified NodeInterface.
 * @param nodeI Locate the NodeView that uses this node.
 * @param occurrence Occurrence of the node to locate. Should equal one if
 * the node to locate will be used in only one node view.
 * @return NodeView object.
 */
public NodeView getNodeView(NodeInterface nodeI,
                            int occurrence)
{
  NodeInterfacePredicate nip = new NodeInterfacePredicate(nodeI);
  // Occurrences count from 1; the first match is occurrence 1.
  if(occurrence <= 0)
  {
    throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY,
                 "invalidCount.ex.txt"),
                                                      new Integer(occurrence)));
  }
  NodeView nodeView = getNodeView(new NthPredicate(nip, occurrence));
  if(nodeView == null)
  {
    throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                 "unmatchedNodeInterface.ex.txt"));
  }
  return nodeView;
}
/**
 * Gets the first NodeView that matches the specified PredicateInterface.
 * @throws IllegalStateException If there is no root, or the root is hidden
 * and has no children.
 * @throws IllegalArgumentException If the predicate is null.
 * @param predicate Locate the NodeView that matches this predicate.
 * @return NodeView object.
 */
public NodeView getNodeView(PredicateInterface predicate)
{
   setWaitCursor();
    // If the root is hidden and has no children, then throw an exception.
    if(root == null) throw new IllegalStateException(RB.getStringResource(
                           RB_KEY, "nullRoot.ex.txt"));
    // A hidden root with no children leaves nothing searchable.
    if(! isRootNodeVisible() && _iterator.getChildNode(root,
      false) == null)
    {
       throw new IllegalStateException("Root node has no children");
    }
    if(predicate == null)
    {
        throw new IllegalArgumentException(RB.getStringResource(
                    RB_KEY, "nullPredicate.ex.txt"));
    }
    NodeView retNode = null;
   // The root is tested first, then a depth-first search runs in child order, so the first match
   // in display order wins.
   if(predicate.predicate(root)) retNode = root;
   else if(! root.isLeafNode())
   {
      retNode = internalGetNodeView(root, predicate);
   }
   restoreCursor();
   return retNode;
} //getNodeView ( )
/**
Gets the specified NodeView based on the specified path of the node.
@param path Path, beginning with the root node, used to locate the first
instance of the corresponding node view rooted at the root node of this tree.
@throws ComponentException If the root node does not exist.
@throws IllegalArgumentException If the path is null or does not match a NodeView.
    <b>Note:</b> An empty non-null array returns the root.
@return Specified NodeView.
*/
public NodeView getNodeView(NodeInterface[] path)
{
    if(root == null)
    {
        throw new ComponentException(RB.getStringResource(RB_KEY,
                 "nullRoot.ex.txt"));
    }
    if(path == null)
    {
        /*exception: Can't accept null path*/
       throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                 "nullPathArray.ex.txt"));
    }

    // If the path is for the root, just return it.
    if(path.length == 1)
    {
        if(root.getNode() != path[0])
        {
            /*exception: Specified wrong tree node for root node*/
            throw new IllegalArgumentException(RB.getStringResource(
                       RB_KEY, "invalidPathArray.ex.txt"));
         }
        return root;
    }

    NodeView node = root;
    NodeView parent = root;

    for(int i = 1; i < path.length; i++)
    {
        if(node.isLeafNode())
        {
            /*exception: No match with the path (node does not have children)*/
            throw new IllegalArgumentException(RB.getStringResource(
                       RB_KEY, "invalidPathArray.ex.txt"));
         }
         int j = 0;
         node = (NodeView) parent.getNodeChild(j);
         while( (node != null) && (node.getNode() != path[i]))
         {
            node = (NodeView) parent.getNodeChild(j);
            j++ ;
         }
         if(node == null)
         {
            /*exception: No node (null) corresponded to the specified part of the path.*/
            throw new IllegalArgumentException(RB.getStringResource(
                               RB_KEY, "invalidPathArray.ex.txt"));
          }
          parent = node; //Updated parent to point to the appropriate node.
    }

    return parent;
} //getNodeView ( )
/**
Required Interfaces.
@return Required interfaces.
*/
public Vector getRequiredInterfaces()
{
    final Vector requiredInterfaces = new Vector(1) ;
    requiredInterfaces.addElement(requiredInterfacesString) ;
    return requiredInterfaces;
} //getRequiredInterfaces ( )
/**
 * Gets the current root node.
 * @return root node of the hierarchy of tree nodes. Possibly null if not
 * referenced by a node.
 * @see com.ralnoro.swing.visuals.NodeView
 */
public NodeView getRoot()
{
   return root;
}
/**
Gets the current item selected.
@return Item selected.
@see #setSelectedItem
*/
public String getSelectedItem()
{
    return (selectedNode != null) ?
          selectedNode.getNodeExpandedText() : null;
}
/**
Gets the selected NodeView.
@return Selected NodeView.
*/
public NodeView getSelectedNode()
{
    return selectedNode;
}



/**
The <code>getSelectedNodes</code> method returns an array of the
NodeView's selected by the user.
 @return NodeView[].
@see NodeView
@see #isExtendedSelectionAllowed
@see #setExtendedSelectionAllowed
*/
public NodeView[] getSelectedNodes()
{
    // Without extended selection, null is returned, not an empty array.
    if(! extendedSelectionAllowed) return null;

    int cnt = selectedNodes.count();
    NodeView[] nodeArray = new NodeView[cnt];
    for(int i = 0; i < cnt; i++)
    {
        nodeArray[i] = (NodeView) selectedNodes.get(i);
    }
    return nodeArray;
}
/**
Gets the array of selected objects.
@return Array of selected objects.
@see #getSelectedNodes
@see #setExtendedSelectionAllowed
*/
public Object[] getSelectedObjects()
{
    if(extendedSelectionAllowed)
    {
        return getSelectedNodes();
    }

    if(selectedNode == null) return null;

    Object[] obj = {selectedNode};
    return obj;
}
/**
Gets the current text.
@return The text.
*/
public String getText()
{return getSelectedItem();}




/**
The <code>getTextGap</code> method returns the gap between the image associated
with the node and the text displayed for that node.
@return Gap between image and text.
*/
public int getTextGap()
{return textGap;}
/**
The <code>getTextPad</code> method returns the space around the text. The
default is 6.
@return Text Padding.
*/
public int getTextPad()
{return textPad/2;}
/**
Gets the state of the vertical scrollbar.
@return Vertical scrollbar.
@see #setVerticalScrollbarVisibility
@see ScrollbarVisibilityInterface
*/
public int getVerticalScrollbarVisibility()
{return vScrollVisibility;}

public void initialize()
{
      if(! _initCalled) init();
      if(com.ralnoro.beans.Util.isDesignTime()) repaint();
} //initialize ( )

/**
 * Initializes TreeView's components
 */ public void initializeComponent()
{
    if(com.ralnoro.beans.Util.isDesignTime())
    {
       // change the model to default so the user can see something
       m_defaultModel = null;
       if(getModel() == null) setModel(getDefaultModel());
       // expand the root and its second child, then select the root
       if(getRoot() != null)
       {
          NodeView root = getRoot();
          setNodeExpanded(root, true, false);
          if(! root.isLeafNode())
          {
             NodeView ch2 = (NodeView) root.getNodeChild(1);
             setNodeExpanded(ch2, true, false);
          }
          root.setSelected(true);
       }
    }
} //initializeComponent ( )



/**
 * @return false The default model has &lt;em&gt;not&lt;/em&gt; been attached.
 * @return true  A default model has been attached.
 */ public boolean isDefaultModelAttached()
{
   return getDefaultModel() == getModel();
}

/**
Determines whether multiple node selections are allowed.
@return false Multiple node selections are &lt;em&gt;not&lt;/em&gt; allowed.
@return true  Multiple node selections are allowed.
@see #setExtendedSelectionAllowed
*/
public boolean isExtendedSelectionAllowed()
{return extendedSelectionAllowed;}
/**
Determines whether this component can traverse with a focus.
@return false  The component is &lt;em&gt;not&lt;/em&gt; traversable with a focus.
@return true   The component is traversable with a focus.
*/
public boolean isFocusTraversable()
{return true;}
/**
Determines whether key selection is allowed.
@return false Key selection is &lt;em&gt;not&lt;/em&gt; allowed.
@return true  Key selection is allowed.
@see #setKeyboardSelectable
*/
public boolean isKeyboardSelectable()
{return keyboardSelectable;}



/**
Determines whether the expanded text is displayed.
@return false Expanded text is &lt;em&gt;not&lt;/em&gt; displayed.
@return true  Expanded text is displayed.
@see #setNodeExpandedTextDisplayed
*/
public boolean isNodeExpandedTextDisplayed()
{return nodeExpandedTextDisplayed;}
/**
Gets the popup menu's visible state.
@return false if the popup menu is &lt;em&gt;not&lt;/em&gt; visible, true if it is.
@see #setPopupMenuVisible
*/
public boolean isPopupMenuVisible()
{return _popupMenuVisible;}
/**
The <code>isRootNodeVisible</code> method determines if the root
node is shown.
@return false The root node is &lt;em&gt;not&lt;/em&gt; shown.
@return true  The root node is shown.
@see #setRootNodeVisible
*/
public boolean isRootNodeVisible()
{return _rootNodeVisible;}



/**
The <code>paintComponent</code> method paints this component.
@param g Graphics object to draw on.
@see #repaint
*/
public void paintComponent(Graphics g)
{
    if(g == null) return;
    setWaitCursor();
    updateAll(g);

    // See if we need to scroll to a node.
   if(isFlagSet(TV_SCROLL_TO_NODE))
   {
      unsetFlag(TV_SCROLL_TO_NODE);
      // Scrolling waits until paint because node heights and offsets are only valid after
      // updateAll.
      setNodeInView(_scrollToNode);
      _scrollToNode = null;
   }

    // A transparent view leaves the background to its parent.
    if(isOpaque())
    {
        // Clear the background
        g.setClip(0, 0, bounds.width, bounds.height);
        g.setColor(getBackground()) ;
        g.fillRect(0,0,bounds.width,bounds.height) ;
    }
    g.setFont(getFont());

    // Nodes are clipped to the area inside the insets and scrollbars, and the full clip is
    // restored for the children and the border.
    g.setClip(m_insets.left, m_insets.top, m_drawableWidth, m_drawableHeight) ;
    render(g); //render this TreeView
    restoreCursor();
    g.setClip(0, 0, bounds.width, bounds.height) ;
    super.paintComponent(g);

} //paintComponent ( )
/**
The <code>propertyChange</code> method refreshes the view when the model's
root or node types change.
@param event Property change event.
*/
public void propertyChange(final PropertyChangeEvent event)
{
    final String propertyName = event.getPropertyName() ;
    if(propertyName == null) return;
    if (event.getSource() == getModel())
    {
        if(com.ralnoro.util.Util.equal(propertyName, "root"))
        {
            refresh();
        }
        else if(com.ralnoro.util.Util.equal(propertyName,  "nodeTypes"))
        {
            // Need to reset the view
            setFlag(TV_UPDATE_NODE_TYPES);
            repaint();
        }
    }
} //propertyChange ( )



public void refresh()
{
    refresh(getModel());
} //refresh ( )



/**
The <code>refresh</code> method reconstructs the tree from the
TreeModel, and redraws it
@param model TreeModel that is the basis for the tree.
 @see NodeView
 @see TreeInterface
*/
public void refresh(TreeInterface model)
{
    NodeView oldRoot = getRoot();
    NodeView oldSelected = getSelectedNode();
    String oldItem = getSelectedItem();
    if(model == null)
    {
        currentNode = null;
        guiSelectNode = null;
        selectedNode = null;
        root = null;
        selectedNodes.removeAll();
    }
    else
    {
        TreeInterface ti = getModel();
        NodeInterface rootInterface = ti.getRoot();
        root = (rootInterface != null) ?
                createNodeView(rootInterface): null;
        m_horizontalOffset = 0;
        m_verticalOffset = 0;
        selectedNode = null;
        selectedNodes.removeAll();
        // A hidden root is kept expanded so that its children form the visible top level.
        if(! isRootNodeVisible() && root != null) setNodeExpanded(root, true, false);
        // The listener may not exist yet if this is called before init().
        if(_modelDefaultNodeStyle != null)
        {
           _modelDefaultNodeStyle.removePropertyBagChangedListener(_nodeStyleListener);
           _modelDefaultNodeStyle = null;
        }

        if(ti instanceof StaticTreeNodeStyleInterface)
        {
            // Add listener to DefaultNodeStyle, if any.

            _modelDefaultNodeStyle = ( (StaticTreeNodeStyleInterface) ti).getDefaultNodeStyle();

            if(_modelDefaultNodeStyle != null)
            {
               if(_nodeStyleListener == null)
               {
                   _nodeStyleListener = new NodeStyleListener();
               }

               _modelDefaultNodeStyle.addPropertyBagChangedListener(_nodeStyleListener);
            }
        }
        // Node type styles are rebuilt lazily at the next getNodeTypeStyles call, not here.
        setFlag(TV_UPDATE_NODE_TYPES);
    }



    // Send events.
    if(oldRoot != getRoot()) {
       firePropertyChange("root", oldRoot, getRoot());
    }
    if(oldSelected != getSelectedNode()) {
       firePropertyChange("selectedNode", oldSelected, getSelectedNode());
    }
    if(isExtendedSelectionAllowed()) firePropertyChange("selectedNodes", null, null);
    if(com.ralnoro.util.Util.unequal(oldItem, getSelectedItem())) {
       firePropertyChange("selectedItem", oldItem, getSelectedItem());
     }

    // The cached top node belongs to the old tree and is cleared before the offset is reset.
    _topNode = null;
    setVerticalOffset(0);
    setFlag(TV_UPDATE_DISPLAYED_NODES | TV_UPDATE_PAINT_SHIFT | TV_VISIBLE_NODE_COUNT);
    repaint();
} //refresh ( )
/**
Removes the specified action listener so that it no longer receives action
events from this component.
@param listener Action listener.
*/
public void removeActionListener(ActionListener listener)
{actionListener = AWTEventMulticaster.remove(actionListener,listener);}
/**
Removes the specified item listener so that it no longer receives item
events from this component.
@param listener Item listener.
*/
public void removeItemListener(ItemListener listener)
{itemListener = AWTEventMulticaster.remove(itemListener,listener);}
/**
Overrides the <code>repaint</code> method so that the insets are
rechecked before the next paint.
*/
public void repaint()
{
    // A border may have changed, so insets are read again before the next paint.
    setFlag(TV_UPDATE_INSETS);
    super.repaint();
} //repaint ( )

/**
 * Scrolls this TreeView horizontally.
 * @param amount The number of units to scroll. Larger positive values indicate
 *        scrolling right and larger negative values indicate scrolling left.
 * @param unit Unit of measure to scroll.
 */
public void scrollHorizontally(int amount, int unit)
{
    // Units: 1 = page, 2 = half page, 3 = extent, 4 = item, 5 = pixel.
    if(unit == 5) scrollNodeHorizontally(amount);
    else if(unit == 1) scrollPageHorizontally(amount);
    else if(unit == 4) scrollNodeHorizontally(5 * amount) ;
    else if(unit == 3) scrollHorizontalExtent(amount < 0) ;
    else if(unit == 2) scrollHalfPageHorizontally(amount) ;
    else throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY,
        "unsupportedScrollUnit.ex.txt"), new Integer(unit)));
} //scrollHorizontally ( )

/**
 * Scrolls to node.
 * @param node - Scroll to this node.
 * @param selectNode - If true, makes the node current and selects it.
 */
public void scrollToNode(NodeView node, boolean selectNode)
{
   node.setVisible();
   setFlag(TV_SCROLL_TO_NODE);
   _scrollToNode = node;

   if(selectNode)
   {
      setCurrentNode(node);
      node.setSelected(true);
   }
   else
   {
      repaint();
   }
} //scrollToNode ( )

/**
 * Scrolls this TreeView either upwards or downwards depending on amount.
 * Negative values indicate scrolling upwards, positive indicate scrolling
 * downwards.
 *
 * @param amount Scroll up if amount is negative, down if positive.
 * @param unit Unit of measure to scroll.
 * @throws IllegalArgumentException Scrolling by pixels is not supported.
 */
public void scrollVertically(int amount, int unit)
{

   // Vertical scrolling is by rows only, because row heights vary.
   if(unit == 5)
   {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
         "scrollPixelNotSupported.ex.txt"));
   }
   if(unit == 1) scrollPageVertically(amount) ;
   else if(unit == 4) scrollNodeVertically(amount) ;
   else if(unit == 3) scrollVerticalExtent(amount <
      0) ;
   else if(unit == 2) scrollHalfPageVertically(amount) ;
   else throw new IllegalArgumentException(Message.format(RB.getStringResource(
      RB_KEY,
      "unsupportedScrollUnit.ex.txt"), new Integer(unit)));
} //scrollVertically ( )

/**
Sets the size and location for this component.
@param x Horizontal loction of the component.
@param y Vertical location of the component.
@param width Width of component.
@param height Height of the component.
*/
public void setBounds(int x,int y,int width,int height)
{
    // Compare with current bounds to see if this Bounds is different.
    if(bounds.width != width || bounds.height != height)
    {
        // Only a size change marks the layout for recomputation; a move alone does not.
        setFlag(TV_RESIZED);
        bounds.width = width;
        bounds.height = height;
    }
    super.setBounds(x,y,width,height);
}
/**
Sets this TreeView's button size.
@param newValue Button size.
*/
public void setButtonSize(int newValue) {
   if (newValue <= 0) return;
   if (newValue == buttonSize) return;
   Integer oldValue = new Integer(buttonSize);
   buttonSize = newValue;
   firePropertyChange("buttonSize", oldValue, new Integer(newValue));
   setFlag(TV_NODE_UPDATE_ALL);
   repaint();
}
/**
 * Sets whether each node with children displays a plus-minus button.
 * @param newValue ALL_VISIBLE, ALL_HIDDEN or ROOT_HIDDEN.
 */
public void setButtonVisibility(int newValue)
{
    if(buttonVisibility == newValue) return;
    Integer oldValue = new Integer(buttonVisibility);
    buttonVisibility = newValue;
    setFlag(TV_UPDATE_PAINT_SHIFT);
    firePropertyChange("buttonVisibility", oldValue, new Integer(newValue));
    repaint();
} //setButtonVisibility ( )

/**
 * Sets the current NodeView.
 * @param newValue Current NodeView.
 * @see #getCurrentNode
 */
public void setCurrentNode(NodeView newValue)
{
   if(currentNode == newValue) return;
   NodeView oldValue = currentNode;
   currentNode = newValue;
   firePropertyChange("currentNode", oldValue, newValue);
   repaint();
}

/**
* Sets the current mouse cursor for this TreeView.
* @param cursor Mouse cursor.
* @see #setWaitCursor
* @see #restoreCursor
 */
public void setCursor(Cursor cursor)
{
    // While a wait cursor is up, a new cursor set by a caller is recorded and shown only when
    // restoreCursor runs.
    if(isFlagSet(TV_WAIT_CURSOR_SET)) prevCursor = cursor;
    super.setCursor(cursor);
} //setCursor ( )
/**
 * Sets the default TreeModel.
 *
 * @param newValue TreeModel that will be used by default.
 */
public void setDefaultModel(TreeInterface newValue)
{
   if(newValue == m_defaultModel) return;
   TreeInterface oldValue = m_defaultModel;
   m_defaultModel = newValue;
   firePropertyChange("defaultModel", oldValue, newValue);
   TreeInterface model = getModel();
   if(model == oldValue || model == null) setModel(m_defaultModel);
   refresh();
} //setDefaultModel ( )

/**
 * Set the default node style for the tree. A NodeStyleListener is moved from
 * the old style to the new one so that later changes to the style take effect.
 *
 * @param newValue PropertyBagInterface.
 * @see NodeStyle
 * @see StaticTreeNodeStyleInterface
 */
public void setDefaultNodeStyle(PropertyBagInterface newValue)
{
   PropertyBagInterface oldValue = getDefaultNodeStyle();

   _defaultNodeStyle = newValue;

   newValue = getDefaultNodeStyle();
   // Listeners move only when the style really changes, so the same bag never gets a second
   // listener.
   if(com.ralnoro.util.Util.unequal(oldValue, newValue))
   {
      // The listener may not exist yet if this is called before init().
      if(_nodeStyleListener == null)
      {
         _nodeStyleListener = new NodeStyleListener();
      }

      if(oldValue != null)
      {
         oldValue.removePropertyBagChangedListener(_nodeStyleListener);
      }


      if(newValue != null)
      {
         newValue.addPropertyBagChangedListener(_nodeStyleListener);
      }

      firePropertyChange("defaultNodeStyle", oldValue, newValue);
      setFlag(TV_NODE_UPDATE_ALL);
      repaint();
   }
} //setDefaultNodeStyle ( )

/**
 * Sets the border. If the supplied border is an instance of BaseBorder, the
 * component of that border is set to this component.
 * @param border Border
 * @see #getBorder
 */
public void setBorder(Border border)
{
    super.setBorder(border);
    if(border instanceof BaseBorder)
    {
        ((BaseBorder)border).setComponent(this);
    }
} //setBorder ( )

/**
Sets the instance's values to "default" values, which include
<UL>
<LI>Opaque: true<LI>
<LI>DoubleBuffered: true<LI>
<LI>ButtonSize: 8<LI>
<LI>ImageSize: -1,-1<LI>
<LI>ImageGap: 7<LI>
<LI>TextPad: 6<LI>
<LI>TextGap: 4<LI>
<LI>Indent size: 10<LI>
<LI>Vertical and Horizontal Scrollbar: visible as needed<LI>
<LI>Line Visibility: ALL_VISIBLE<LI>
<LI>Button Visibility: ALL_VISIBLE<LI>
<LI>Line Style: DOTTED_LINES<LI>
 <LI>Default NodeStyle: A NodeStyle with following properties:<BR>
 <LI><blockquote>TextGap: <i>getTextGap()</i><BR></LI>
 <LI><blockquote>TextPad: <i>getTextPad()</i><BR></LI>
 <LI><blockquote>ImageSize: <i>getImageSize()</i><BR></LI>
 <LI><blockquote>ImageVisible: <i>getDisplayStyle() == TreeView.IMAGES</i><BR></LI>
 <LI>SelectedBackgroundColor: SystemColor.textHighlight</LI>
 <LI>SelectedForegroundColor: SystemColor.textHighlightText</LI>
<LI>NodeExpandedTextDisplayed: false
</UL>
*/
public void setDefaultValues()
{
   setOpaque(true);
   setDoubleBuffered(true);
   setButtonSize(8);
   setImageSize(new Dimension( -1, -1));
   setImageGap(7);
   setTextPad(6);
   setTextGap(4);
   // With the defaults, an image width of -1 gives -1/2 = 0, plus a button size of 8/2 = 4, plus
   // an image gap of 7, for 11. internalSetIndentSize then lowers this to the even value 10.
   internalSetIndentSize(getImageSize().width/2 + getButtonSize()/2 + getImageGap()); scrollStyle = -1;
   hScrollVisibility = 0;
   vScrollVisibility = 0;

   imagePaths = new Dictionary();
   imagePaths.initialize();

   displayStyle = IMAGES;
   extendedSelectionAllowed = false;
   dndDelegate = null;
   lineStyle = DOTTED_LINES;

   super.setBackground(SystemColor.window);
   m_insets = new Insets(2, 2, 2, 2);
   BaseBorder border = new BaseBorder();
   border.setComponent(this);
   border.setStyle(4);
   border.setLightSource(10);
   setBorder(border);

   m_borderInsets = new Insets(0, 0, 0, 0);
   lineVisibility = ALL_VISIBLE;
   buttonVisibility =	ALL_VISIBLE;
   _rootNodeVisible = true;
   _popupMenuVisible = true;

    if(getDefaultNodeStyle() == null)
    {
      setDefaultNodeStyle(new NodeStyle());
    }
    initializeNodeStyle(getDefaultNodeStyle());
    _lightWeightPopupEnabled = true;
    versionID = 2.0;

    init();
    
} //setDefaultValues ( )

/**
 * Sets whether images are shown.
 * @param newValue TreeView.NO_IMAGES or TreeView.IMAGES
*/
public void setDisplayStyle(int newValue)
{
    if((newValue != NO_IMAGES) &&
      (newValue != IMAGES)) {
        throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY,
            "unsupportedDisplayStyle.ex.txt"), new Integer(newValue)));
    }
    if(displayStyle == newValue) return;
    Integer oldValue = new Integer(displayStyle);
    displayStyle = newValue;
    // Keep the defaultNodeStyle up to date
    PropertyBagInterface pbi = getDefaultNodeStyle();
    // The style is created if missing, so imageVisible always reaches node rendering through the
    // default style.
    if(pbi == null) setDefaultNodeStyle(pbi = new NodeStyle());
    final Boolean imageVisible = (displayStyle == IMAGES) ?
      Boolean.TRUE : Boolean.FALSE;
    pbi.set("imageVisible", imageVisible);
    setFlag(TV_NODE_UPDATE_ALL);
    firePropertyChange("displayStyle", oldValue, new Integer(newValue));
    repaint();
} //setDisplayStyle ( )

/**
 * Sets the DnDDelegate. The TreeDnDDelegate allows the developer to restrict
 * which TreeNodes in the TreeModel are dragnodes or dropsites.
 * @param newValue Drag and drop delegate.
 * @see TreeDnDDelegateInterface
 */
public void setDnDDelegate(TreeDnDDelegateInterface newValue)
{
    if(dndDelegate == newValue) return;
    TreeDnDDelegateInterface oldValue = dndDelegate;
    dndDelegate = newValue;
    if(newValue != null)
    {
        // Icons and listener are created once on the first delegate and reused later.
        if(m_dndListener == null)
        {
            m_dndListener = new DnDMouseListener();
            ImageView imgView = new ImageView(com.ralnoro.visuals.Resources.
            getImage("graybox"));
            imgView.setDisplayMode(1);
            DEFAULT_ICON = imgView;
            imgView = new ImageView(com.ralnoro.visuals.Resources.
            getImage("Invalid"));
            imgView.setDisplayMode(1);
            DEFAULT_INVALID_ICON = imgView;
        }
        // The delegate only enables drag painting; drag logic itself runs in
        // processMouseMotionEvent.
        addMouseMotionListener(m_dndListener) ;
    }
    else
    {
        removeMouseMotionListener(m_dndListener) ;
    }
    firePropertyChange("DnDDelegate", oldValue, newValue);
} //setDnDDelegate ( )

/**
 * Sets whether or not multiple selections can be made.
 * @param newValue True if multiple selections can be made.
 * @see #getSelectedNodes
 * @see #isExtendedSelectionAllowed
 */
public void setExtendedSelectionAllowed(boolean newValue)
{
  if(newValue == extendedSelectionAllowed) return;
  extendedSelectionAllowed = newValue;
  // Entering extended mode moves the single selection into the collection; leaving it keeps only
  // the current node selected.
  if(extendedSelectionAllowed)
  {
     if(selectedNode != null)
     {
        selectedNodes.add(selectedNode);
        selectedNode = null;
     }
  }
  else clearSelectedNodes();
  repaint();
  firePropertyChange("extendedSelectionAllowed",
    newValue ? Boolean.FALSE : Boolean.TRUE,
    newValue ? Boolean.TRUE : Boolean.FALSE);
} //setExtendedSelectionAllowed ( )


/**
Sets the font.
@param newValue Font to set for this TreeView component.
*/
public void setFont(Font newValue)
{
    super.setFont(newValue);
    if(_defaultFontStyle == null)
    {
      _defaultFontStyle = new FontStyle();
    }
    _defaultFontStyle.setFont(getFont());
    setFlag(TV_NODE_UPDATE_ALL);
    repaint();
}

/**
 * Sets the state of the horizontal scrollbar.
 * @param newValue 0 = visible as needed, 1 = visible, 2 = hidden
 * @see ScrollbarVisibilityInterface
 */
public void setHorizontalScrollbarVisibility(int newValue)
{
   if(newValue == hScrollVisibility) return;
   Integer oldValue = new Integer(hScrollVisibility);
   hScrollVisibility = newValue;
   updateHorizontalScrollbar();
   firePropertyChange("horizontalScrollbarVisibility", oldValue, new Integer(newValue));
} //setHorizontalScrollbarVisibility ( )


/**
Sets an image to associate with a particular type of node.
@param nodeType Node type to associate with the image.
@param icon Image.
@see #getIcon
*/
public void setIcon(String nodeType,IconInterface icon)
{
    if(icon == null) return;
    icons.set(nodeType,icon);
}
/**
Sets an image to associate with a particular type of node.
@param nodeType Node type to associate with the image.
@param path Path to where the icon resides.
@see #setIcon
*/
public void setIcon(String nodeType,String path)
{
    ImageView imgView = new ImageView(path);
    imgView.setDisplayMode(1);
    setIcon(nodeType, imgView);
    imagePaths.set(nodeType, path);
}
/**
Sets the Image Gap.
@param newValue Value to set as the Image Gap.
*/
public void setImageGap(int newValue)
{
    if(newValue <= 0) return;
    if(newValue == imageGap) return;
    Integer oldValue = new Integer(imageGap);
    imageGap = newValue;
    setFlag(TV_UPDATE_DISP_NODES_LOC | TV_LINE_LENGTH);
    repaint();
    firePropertyChange("imageGap", oldValue, new Integer(newValue));
}
/**
Sets the preferred size for images associated with nodes. The default is -1,-1.
@param newValue Dimension (x,y) size. Each value must be positive or -1.
@see IconView
@see #getImageSize
*/
public void setImageSize(Dimension newValue)
{
    if(newValue == null) throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
    "nullImageSize.ex.txt"));
    // Each dimension must be positive or exactly -1, where -1 means the natural size of the icon.
    if((newValue.width <= 0 && newValue.width != -1) ||
        (newValue.height <= 0 && newValue.height != -1)) {
        throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY,
            "invalidImageSize.ex.txt"), newValue));
    }
    // An equal size is ignored, so no property event is fired and no nodes are remeasured.
    if(com.ralnoro.util.Util.equal(newValue, imageSize)) return;
    Dimension oldValue = imageSize;
    imageSize = newValue;
    // Keep the defaultNodeStyle up to date
    PropertyBagInterface pbi = getDefaultNodeStyle();
    if(pbi == null) setDefaultNodeStyle(pbi = new NodeStyle());
    pbi.set("imageSize", imageSize);
    setFlag(TV_NODE_UPDATE_ALL);
    repaint();
    firePropertyChange("imageSize", oldValue, newValue);
} //setImageSize ( )


/**
Sets the amount each node is indented.
@param newValue Amount to indent. Negative values are ignored.
@see #getIndentSize
*/
public void setIndentSize(int newValue) {
        if (newValue < 0) return;
        if (newValue == indentSize) return;
        Integer oldValue = new Integer(indentSize);
        indentSize = newValue;
        setFlag(TV_UPDATE_DISP_NODES_LOC | TV_LINE_LENGTH);
        repaint();
        firePropertyChange("indentSize", oldValue, new Integer(newValue));
}
/**
Sets the status of key selection support.
@param newValue Turns key selection on or off.
@see #isKeyboardSelectable
*/
public void setKeyboardSelectable(boolean newValue)
{
    if(newValue == keyboardSelectable) return;
    keyboardSelectable = newValue;
    repaint();
    firePropertyChange("keyboardSelectable",
        newValue ? Boolean.FALSE : Boolean.TRUE,
        (newValue ? Boolean.TRUE : Boolean.FALSE));
}
/**
Sets the style of lines connecting the nodes.
@param newValue	Line style.
@see #getLineStyle
*/
public void setLineStyle(int newValue) {
    if((newValue != TreeView.SOLID_LINES) &&
      (newValue != TreeView.DOTTED_LINES) &&
      (newValue != TreeView.NO_LINES)) return;
    if(lineStyle == newValue) return;
    Integer oldValue = new Integer(lineStyle);
    lineStyle = newValue;
    repaint();
    firePropertyChange("lineStyle", oldValue, new Integer(newValue));
    // Lines cannot be visible with the style NO_LINES, so visibility follows.
    if(lineStyle == NO_LINES) setLineVisibility(ALL_HIDDEN);
} //setLineStyle ( )

/**
 * Sets whether or not lines are displayed at the root in the tree. You can
 * make all lines drawn, or not drawn at all, or the root hidden.
 * @param newValue ALL_VISIBLE, ALL_HIDDEN or ROOT_HIDDEN
 * @see #ALL_VISIBLE
 */
public void setLineVisibility(int newValue)
{
    if(lineVisibility == newValue) return;
    Integer oldValue = new Integer(lineVisibility);
    lineVisibility = newValue;
    setFlag(TV_UPDATE_PAINT_SHIFT);
    firePropertyChange("lineVisibility", oldValue, new Integer(newValue));
    repaint();
} //setLineVisibility ( )

/**
Sets whether the expanded text is displayed.
@param newValue True if expanded text should be displayed.
@see #isNodeExpandedTextDisplayed
*/
public void setNodeExpandedTextDisplayed(boolean newValue)
{
    if(newValue == nodeExpandedTextDisplayed) return;
    nodeExpandedTextDisplayed = newValue;
    firePropertyChange("nodeExpandedTextDisplayed",
        newValue ? Boolean.FALSE : Boolean.TRUE,
        newValue ? Boolean.TRUE : Boolean.FALSE);
    // Keep the defaultNodeStyle up to date
    PropertyBagInterface pbi = getDefaultNodeStyle();
    if(pbi == null) setDefaultNodeStyle(pbi = new NodeStyle());
    pbi.set("expandedTextDisplayed",
        (nodeExpandedTextDisplayed ?
         Boolean.TRUE : Boolean.FALSE));
    setFlag(TV_LINE_LENGTH);
    repaint();
} //setNodeExpandedTextDisplayed ( )


/**
 * Toggles operation on and off for the right-click popup menu. When set to
 * true, the popup menu for the node will be displayed when the mouse is right
 * clicked over the node. When set to false, the popup menu will no longer
 * display.
 * Default is true.
 * @param newValue TRUE the default popup menu is available,
 *        FALSE no popup menu
 */
public void setPopupMenuVisible(boolean newValue)
{
   if(newValue != _popupMenuVisible)
   {
      _popupMenuVisible = newValue;
      firePropertyChange("popupMenuVisible", newValue ? Boolean.FALSE
            : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
   }
} //setPopupMenuVisible ( )


/**
 * Sets the current root node, wrapping it in a Tree model if needed.
 * @param newRoot Root.
 * @see NodeView
 * @see com.ralnoro.models.NodeInterface
 * @see com.ralnoro.models.Tree
 * @see com.ralnoro.models.TreeInterface
 */
public void setRoot(NodeInterface newRoot)
{
   // Passing the current model itself as the root changes nothing.
   if(newRoot == getModel()) return;
   if(newRoot instanceof TreeInterface)
   {
      setModel((TreeInterface)newRoot);
   }
   else
   {
      setModel(new Tree(newRoot));
   }
   NodeView root = getRoot();
   if(root != null) root.setSelected(true);
} //setRoot ( )

/**
 * Determines whether or not to display the root node.
 * @param newValue Whether or not to display the root node.
 */
public void setRootNodeVisible(boolean newValue)
{
    if(_rootNodeVisible == newValue) return;
    _rootNodeVisible = newValue;
    // This holds the update so that the expand and deselect calls below do not lay out a
    // half-changed tree.
    setFlag(TV_HOLD_UPDATE);
    if((!_rootNodeVisible) && (root != null))
    {
        if(!  root.isLeafNode()) setNodeExpanded(root, true, false);
        if(root.isSelected()) root.setSelected(false);
        if(getCurrentNode() == root) setCurrentNode(null);
    }
    _topNode = null;
    // Showing the root adds one row above, and hiding it removes one, so the offset moves by one
    // to keep the same nodes in view.
    setVerticalOffset(
        validateVerticalOffset(
            ((isRootNodeVisible()) ? m_verticalOffset + 1 : m_verticalOffset - 1),
            false));
    setFlag(TV_UPDATE_DISPLAYED_NODES | TV_UPDATE_PAINT_SHIFT | TV_VISIBLE_NODE_COUNT);
    _searchCnt = 0; // clear the selection pointer
    unsetFlag(TV_HOLD_UPDATE);
    firePropertyChange("rootNodeVisible",
        newValue ? Boolean.FALSE : Boolean.TRUE,
        newValue ? Boolean.TRUE : Boolean.FALSE);
    repaint();
} // setRootNodeVisible ( )
/**
Sets the current selected item.
@param text Set the item selected to the text specified.
@see #getSelectedItem
*/
public void setSelectedItem(String text) {
    if(text == null) return;
    final NodeView node = getNodeView(text, 1);
    if(node != null) {
        String oldText = null;
        final NodeView selected = getSelectedNode();
        if(selected != null) oldText = selected.getNodeExpandedText();
        node.setSelected(true);
        firePropertyChange("selectedItem", oldText, text);
        repaint();
    }
} //setSelectedItem ( )

/**
Sets the current text.
@param text Text to set the current selection to.
@see #getText
*/
public void setText(String text)
{
   setSelectedItem(text);
}

/**
 * The <code>setTextGap</code> method sets the gap between the
 * image associated with the node and the text displayed for that node.
 * @param gap Gap size to set between image and text. Negative values are
 * ignored.
 * @see #getTextGap
 */
public void setTextGap(int gap) {
    if (gap < 0) return;
    if (gap == textGap) return;
    int oldGap = textGap;
    textGap = gap;

    // Keep the defaultNodeStyle up to date
    PropertyBagInterface pbi = getDefaultNodeStyle();
    if(pbi == null) setDefaultNodeStyle(pbi = new NodeStyle());
    pbi.set("textGap", new Integer(textGap));
    setFlag(TV_NODE_UPDATE_ALL);
    repaint();
    firePropertyChange("textGap", new Integer(oldGap), (new Integer(gap)));
} //setTextGap ( )
/**
Sets the space around the text. The default is 6.
@param pad Text pad value. Values less than 1 are ignored.
@see #getTextPad
*/
public void setTextPad(int pad) {
    if(pad <= 0) return;
    // textPad holds twice the pad. setTextPad(6) stores 12 and getTextPad returns 6, while the
    // node style receives the undoubled value.
    if(textPad == pad*2) return;
    int oldPad = textPad;
    // The doubled value is what is stored; the old doubled value is also what is fired as the old
    // property value.
    textPad = pad*2;

    // Keep the defaultNodeStyle up to date
    PropertyBagInterface pbi = getDefaultNodeStyle();
    if(pbi == null) setDefaultNodeStyle(pbi = new NodeStyle());
    pbi.set("textPad", new Integer(pad));
    setFlag(TV_NODE_UPDATE_ALL);
    repaint();
    firePropertyChange("textPad", new Integer(oldPad), (new Integer(pad)));
} //setTextPad ( )

/**
 * Determines the state of the vertical scrollbar.
 * @param newValue 0 = visible as needed, 1 = visible, 2 = hidden
 * @see ScrollbarVisibilityInterface
 */
public void setVerticalScrollbarVisibility(int newValue)
{
   if(newValue == vScrollVisibility) return;

   Integer oldValue = new Integer(vScrollVisibility);
   vScrollVisibility = newValue;
   updateVerticalScrollbar();
   firePropertyChange("verticalScrollbarVisibility", oldValue,
     new Integer(newValue));
} //setVerticalScrollbarVisibility ( )

/**
Updates the graphical user interface.
@param g Graphics to use for drawing.
*/
public void update(Graphics g)
{paintComponent(g);}

// --- PROTECTED METHODS ---

/**
Gets the icon associated with a type of node.
@param nodeType Type of node.
@return Icon associated with the node type specified.
@see #setIcon
*/
protected IconInterface getIcon(String nodeType)
{
    if(icons.containsKey(nodeType)) 
    {
      return (IconInterface)icons.get(nodeType);
    }
    return null;
} // getIcon ( )

/**
Gets the specified child node.
@param index Node index.
@return NodeView.
*/
protected NodeView getVisibleNode(int index)
{return _iterator.getNodeAtIndex(index);}

/**
Processes action events occurring on this object by
dispatching them to any registered <code>ActionListener</code>
objects.
@param event Action event.
*/
protected void processActionEvent(ActionEvent event)
{
    if(actionListener != null) actionListener.actionPerformed(event);
}
/**
Processes events on this component. Action and item events are dispatched
to <code>processActionEvent</code> and <code>processItemEvent</code>;
other events are passed to the superclass's <code>processEvent</code>
method when the component is enabled.
@param e input event.
*/
protected void processEvent(AWTEvent e)
{
    if(e instanceof ActionEvent)
    {
        processActionEvent((ActionEvent)e);
        return;
    }
    if(e instanceof ItemEvent)
    {
        processItemEvent((ItemEvent)e);
        return;
    }
    if(isEnabled())
    {
        super.processEvent(e);
    }
}
/**
Processes item events occurring on this object by
dispatching them to any registered <code>ItemListener</code>
objects.
@param event Item event.
*/
protected void processItemEvent(ItemEvent event)
{if(itemListener != null) itemListener.itemStateChanged(event);}
/**
Processes focus events occurring on this TreeView
by delegating to focusGained or focusLost.
@param event FocusEvent.
*/
protected void processFocusEvent(FocusEvent event)
{
    super.processFocusEvent(event);
    switch(event.getID())
    {
    case FocusEvent.FOCUS_GAINED : focusGained(event) ; break;
    case FocusEvent.FOCUS_LOST : focusLost(event) ; break;
    default : break;
    }
} //processFocusEvent ( )
/**
Repaints when focus is gained and an item is selected.
@param e FocusEvent.
*/
public void focusGained(FocusEvent e)
{
    if(getSelectedItem() != null) repaint();
}

/**
Repaints when focus is lost and an item is selected.
@param e FocusEvent.
*/
public void focusLost(FocusEvent e)
{
    if(getSelectedItem() != null) repaint();
}
/**
Processes <code>keyboard</code> events, passing them to the node being
edited, if any.
@param event KeyboardEvent.
*/
protected void processKeyEvent(KeyEvent event)
{
    // If edit text mode pass the event to it.
    if(isFlagSet(TV_NODE_BEING_EDITED) &&
        _editableNode.getNodeView().processKeyEvent(event))
    {
        super.processKeyEvent(event) ;
        return;
    }
    int id = event.getID();
    if(id == KeyEvent.KEY_TYPED)
    {
        if(isKeyboardSelectable()) keyTyped(event);
        super.processKeyEvent(event);
        return;
    }
    if(id != KeyEvent.KEY_PRESSED)
    {
        super.processKeyEvent(event);
        return;
    }
    NodeView node = getCurrentNode();

    if(node != null)
    {
        switch(event.getKeyCode())
        {
        case KeyEvent.VK_PAGE_DOWN: pageDownKeyPressed(event); break;
        case KeyEvent.VK_PAGE_UP: pageUpKeyPressed(event); break;
        case KeyEvent.VK_UP: upKeyPressed(event); break;
        case KeyEvent.VK_DOWN: downKeyPressed(event); break;
        case KeyEvent.VK_HOME: homeKeyPressed(event); break;
        case KeyEvent.VK_END: endKeyPressed(event); break;
        case KeyEvent.VK_RIGHT: rightKeyPressed(event); break;
        case KeyEvent.VK_LEFT: leftKeyPressed(event); break;
        case KeyEvent.VK_ADD: addKeyPressed(event); break;
        case KeyEvent.VK_SUBTRACT: subtractKeyPressed(event); break;
        case KeyEvent.VK_MULTIPLY: multiplyKeyPressed(event); break;
        case KeyEvent.VK_DIVIDE: divideKeyPressed(event); break;
        case KeyEvent.VK_ENTER: enterKeyPressed(event); break;
        case KeyEvent.VK_SPACE: spaceKeyPressed(event); break;
        default: break;
        }
    }
    else
    {
        switch(event.getKeyCode())
        {
        case KeyEvent.VK_PAGE_DOWN:
        case KeyEvent.VK_PAGE_UP:
        case KeyEvent.VK_UP:
        case KeyEvent.VK_DOWN:
        case KeyEvent.VK_HOME:
        case KeyEvent.VK_END:
        case KeyEvent.VK_RIGHT:
        case KeyEvent.VK_LEFT:
        case KeyEvent.VK_ADD:
        case KeyEvent.VK_SUBTRACT:
        case KeyEvent.VK_MULTIPLY:
        case KeyEvent.VK_DIVIDE:
        case KeyEvent.VK_ENTER:
        case KeyEvent.VK_SPACE:
          // Without a current node, any navigation key first selects and shows the first visible
          // node.
          node = getVisibleNode(0);
          if(node != null)
          {
            setCurrentNode(node);
            scrollToNode(node, true);
          }
          break;
        default: break;
        }
    }
    super.processKeyEvent(event) ;
} //processKeyEvent ( )
/**
Processes mouse events occurring on this TreeView.
@param event MouseEvent.
*/
protected void processMouseEvent(MouseEvent event)
{
    // If edit text mode pass the event to it.
    if(isFlagSet(TV_NODE_BEING_EDITED) &&
        _editableNode.getNodeView().processMouseEvent(event))
    {
        super.processMouseEvent(event) ;
        return;
    }
    boolean mouseDrop=false;
    switch(event.getID())
    {
    case MouseEvent.MOUSE_PRESSED:
        // Pressing the mouse ends editing first. If the editor refuses to stop, the press goes to
        // the default handling only.
        requestFocus() ;
        // Get out of edit mode
        if(isFlagSet(TV_NODE_BEING_EDITED))
        {
            _editableNode.getNodeView().setEditable(false);
        }
        // If still editing then stay with the default
        if(isFlagSet(TV_NODE_BEING_EDITED))
        {
            super.processMouseEvent(event);
            return;
        }
        if(isLeftMouseButton(event) ||
            (isRightMouseButton(event) && ! event.isConsumed()))
        {
            mouseDown(event);
        }
        break;
    case MouseEvent.MOUSE_RELEASED:
        // A release that completes a drop suppresses the popup, so the same click does not also
        // open a menu.
        mouseDrop = processDrop();
        // The auto-scroll and hover timers stop on release, so nothing keeps scrolling after the
        // drag.
        if(m_hbarAlarm != null) m_hbarAlarm.stop();
        if(m_vbarAlarm != null) m_vbarAlarm.stop();
        if(_dragAlarm  != null) _dragAlarm.stop();
        break;
    case MouseEvent.MOUSE_ENTERED:
        mouseExited = false;
        break;
    case MouseEvent.MOUSE_EXITED:
        mouseExited = true;
        break;
    default:
        break;
    }
    if(event.isPopupTrigger()
      && isPopupMenuVisible()
      && !mouseDrop
      && !event.isConsumed())
    {
      displayPopup(event);
    }
   super.processMouseEvent(event);
} //processMouseEvent ( )
/**
Processes mouse motion events acting as the listener for the mouse to allow
drag and drop support.
@param event MouseEvent.
*/
protected void processMouseMotionEvent(MouseEvent event)
{
    if(isFlagSet(TV_NODE_BEING_EDITED) && (event.getID() ==
         MouseEvent.MOUSE_DRAGGED) &&
         _editableNode.getNodeView().processMouseMotionEvent(event))
    {
        super.processMouseMotionEvent(event) ;
        return;
    }
    if(event.getID() == MouseEvent.MOUSE_DRAGGED &&
       getDnDDelegate() != null && ! isFlagSet(TV_NODE_BEING_EDITED))
    {
       Point point = event.getPoint();
       TreeDnDDelegateInterface dndDelegate = getDnDDelegate();

       // Any movement restarts the hover timer, so a node expands only after the pointer rests on
       // it for the whole delay.
       if(_dragAlarm != null) _dragAlarm.stop();
       NodeView node = internalNodeHitTest(point);

        // The first drag event only decides whether the pressed node may be dragged. Targets are
        // evaluated from the second drag event on.
        if(! dragInProgress) {
            dragInProgress = true;
            if(node != null && _nodeHitLocation == IMAGE_TEXT) {
                SimpleNodeInterface[] path = getPath(node);
                if(dndDelegate.isDraggable(path)) {
                    dragNode = node;
                    dragNodePath = path;
                    overNode = dragNode;
                }
            }
        }
        else if(dragNode != null)
        {
            dropNode = node;
            if((dropNode != null) && ((_nodeHitLocation == IMAGE_TEXT) || (_nodeHitLocation == BUTTON)))
            {
                // Check that we are not dragging over ourselves.
                if(dropNode == dragNode) {
                    overNode = dropNode;
                    dropNode = null;
                    dropSiteValid = false;
                }
                else
                {
                    if(_nodeHitLocation == IMAGE_TEXT)
                    {
                        // index is based on where on the node. The index
                        // will be -1 for append, or an index to insert at;
                        // the drop node may change to the parent.
                       getDropIndex();
                    }
                    else
                    {
                        // if on a button - then append.
                        dropIndex = -1;
                        inBetween = false;
                        overNode = dropNode;
                    }
                    dropNodePath = getPath(dropNode);
                    // The delegate has the final say on each candidate target. A rejected target
                    // clears dropNode, so a release there does nothing.
                    dropSiteValid = dndDelegate.isDropSite(dragNodePath, dropNodePath, dropIndex);
                    if(! dropSiteValid) dropNode = null;
                }
            }
            else
            {
                // Set things back to initial state if off node.
                dropNode = null;
                overNode = null;
                dropNodePath = null;
                dropSiteValid = false;
            }
            repaint();
        }
        if(overNode != null && (_nodeHitLocation == IMAGE_TEXT || _nodeHitLocation == BUTTON))
        {
            checkDragAlarm(overNode);
        }
        updateHPowerScroll(point);
        updateVPowerScroll(point);
    }
    super.processMouseMotionEvent(event) ;
} //processMouseMotionEvent ( )
/**
This is the root rendering method for the TreeView bean.
@param g the java.awt.Graphics to render onto.
*/
protected void render(final Graphics g)
{
    if(g == null) return;
    // A graphics without a clip gets a large one, so the later clip-based drawing has bounds to
    // work with.
    if(g.getClip() == null) g.setClip(new Rectangle(0, 0, 3000, 3000));

    NodeView node = null;
    NodeView nextNode = null;
    boolean _paintDrag = false;

   // draw lines
   if(isLinesDrawn()) paintLines(g);
   // draw nodes within the visible area
   for(int i = m_verticalOffset, end = m_verticalOffset + m_visibleRowCount ; i < end; i++)
   {
      // The first row comes from the cached top node; every later row follows from the one before
      // it, which avoids an index lookup per row.
      node = (i ==  m_verticalOffset) ? _topNode : nextNode;
      if(node == null) break;
      nextNode = _iterator.getNextNode(node,true);
      node.paint(g);
      if(! node.isLeafNode()) paintExpandable(g, node);
      // The drag highlight is painted only if the node under the drag is among the rows just
      // drawn.
      if(node == overNode) _paintDrag = true;
   }
   if(_paintDrag) paintDrag(g);
} //render ( )
private void addKeyPressed(KeyEvent event)
{
    NodeView node = getCurrentNode();
    if(! node.isExpanded() && ! node.isLeafNode()) setNodeExpanded(node, true, false);
} //addKeyPressed ( )
private void checkDragAlarm(NodeView node) {
    if(! node.isDragExpandEnabled()) return;
    // Only collapsed nodes with children get expanded by hovering.
    if(node != null && ! node.isLeafNode() && ! node.isExpanded())
    {
        if(_dragAlarm == null) _dragAlarm = new Alarm(new DragListener(),
                                                      _dragAlarmDelay, 0L, 0);
        _dragAlarm.start();
    }
} //checkDragAlarm ( )
// Leaving extended selection keeps only the current node selected.
private void clearSelectedNodes()
{
    if(selectedNodes.count() > 0)
    {
        // Leaving extended selection keeps only the current node selected. If there is no current
        // node, every node is deselected.
        selectedNode = getCurrentNode();
        if(selectedNode != null && ! selectedNode.isSelected()) selectedNode.setSelected(true);
        selectedNodes.removeAll();
        deselectAll(selectedNode);
    }
} //clearSelectedNodes ( )
private NodeView createNodeView(NodeInterface nodeInterface)
{
    return new NodeView(this,nodeInterface);
} //createNodeView ( )

private void deselectAll(NodeView remainSelected)
{
    // The walk below skips collapsed children, so the earlier single selection is deselected first.
    if(selectedNode != null && ! com.ralnoro.util.Util.equal(selectedNode, remainSelected)) selectedNode.setSelected(false);
    NodeView node = _allNodesIterator.getNodeAtIndex(0);
    while(node != null)
    {
        if(! com.ralnoro.util.Util.equal(node, remainSelected) && node.isSelected())
        {
            node.setSelected(false);
        }
        node = _allNodesIterator.getNextNode(node, true) ;
    }
    // In extended mode the single selection field is always null.
    selectedNode = (extendedSelectionAllowed) ? null : remainSelected;
} //deselectAll ( )
private void displayPopup(final MouseEvent e)
{
   final Point p = e.getPoint();
   final Command[] commands = getContextCommands(this, p.x, p.y);
   if((commands != null) && (commands.length > 0))
   {
     updatePopup(commands, e.getComponent(), p.x, p.y);
   }
} //displayPopup ( )

private void divideKeyPressed(KeyEvent event)
{
    NodeView node = getCurrentNode();
    if(node != null && ! node.isLeafNode()) setNodeExpanded(node, false, true);
} //divideKeyPressed ( )
private void downKeyPressed(KeyEvent event)
{
    NodeView curNode, nextNode;
    boolean controlDown = event.isControlDown();
    boolean shiftDown = event.isShiftDown();
    if(isExtendedSelectionAllowed())
    {
        curNode = getCurrentNode();
        nextNode = _iterator.getNextNode(curNode, true);
        if(! isVisitable(nextNode)) nextNode = curNode;
        if(controlDown && shiftDown) // this is just gui view
        {
            setNodeInView(nextNode);
            setCurrentNode(nextNode);
        }
        else if(controlDown) scrollNodeVertically(1); // this is just gui view
        else
        {
            setNodeInView(nextNode);
            setCurrentNode(nextNode);
            updateGUISelection(nextNode, 0);
        }
    }
    else
    {
        if(controlDown) scrollNodeVertically(1);
        else selectNextItem();
    }
} //downKeyPressed ( )
private final void drawDottedLine(Graphics g, TreeLine line) {
	int increment = 2;
	if(line.x1 == line.x2)
	{
		for(int index = line.y1; index <= line.y2; index += increment)
		{
			// A one-pixel segment every 2 pixels gives the dotted look.
			g.drawLine(line.x1, index, line.x1, index);
		}
	}
	else if(line.y1 == line.y2)
	{
		for(int index = line.x1; index <= line.x2; index += increment)
		{
			g.drawLine(index, line.y1, index, line.y1);
		}
	}
} //drawDottedLine ( )

private void endKeyPressed(KeyEvent event)
{
    NodeView node = null;
    // The last visible index is count - 1; an empty tree has none.
    if(m_visibleNodeCount > 0) node = _iterator.getNodeAtIndex(m_visibleNodeCount-1);
    if(node != null)
    {
        setCurrentNode(node); // set as current node regardless
        scrollVerticalExtent(false);
        updateGUISelection(node, 0);
    }
} //endKeyPressed ( )
private void enterKeyPressed(KeyEvent event)
{fireNodeActionEvent("defaultAction", getCurrentNode());}
private boolean fireNodeActionEvent(String actionCmd, NodeView node)
{
   if(actionListener == null) return false;
   NodeActionEvent event = new NodeActionEvent(this,ActionEvent.ACTION_PERFORMED, actionCmd, node);
   processEvent(event);
   return event.isConsumed();
} //fireNodeActionEvent ( )

// Do a full update set to the offset, but don't adjust it.
private void fullUpdate(int offset)
{
    _topNode = null;
    setVerticalOffset(offset);
    setFlag(TV_UPDATE_DISPLAYED_NODES | TV_UPDATE_PAINT_SHIFT | TV_VISIBLE_NODE_COUNT);
    repaint();
} //fullUpdate ( )

private int getBottom(int y, int height) {return y+height-1;}

/**
 * The <code>getDepth</code> method returns the depth of the NodeView
 * adjusting for the shown/hidden root node.
 * @param node - Get the depth of this node.
 * @return Depth of node specified.
 */
private int getDepth(NodeView node)
{
   int indent = node.getDepth();

   // With the root hidden, its children are drawn at depth 0 and the root at -1.
   if(! isRootNodeVisible()) indent--;
   return indent;
} //getDepth ( )
private int getDrawableHeight()
{
    int height = bounds.height - (m_insets.top + m_insets.bottom);
    // Leave room when the horizontal scrollbar is showing
    if(horizontalScroll.isVisible()) height -= m_hbarHeight;
    return height;
}
private int getDrawableWidth()
{
    int width = bounds.width - (m_insets.left + m_insets.right);
    // Leave room when the vertical scrollbar is showing
    if(verticalScroll.isVisible()) width -= m_vbarWidth;
    return width;
}

// Returns the index the dragged node will have in the drop parent after the
// drop, or -1 to append. A drop on the top or bottom edge of a node inserts
// before or after that node in its parent.
private int getDropIndex()
{
    // If the pointer is in the middle of the node, the drop appends to the node itself, using -1.
    // Only the top and bottom edges, each 1/5 of the node height, turn the drop into an insert
    // into the parent.
    dropIndex = -1;
    inBetween = false;
    overNode = dropNode;
    NodeView parent = null;

    if(locationOnNode == 0) // top edge: insert before the node
    {
        if(dropNode != null) parent = dropNode.getParent();
        if(parent != null)
        {
            // Inserting before a node uses that node's own index in the parent. The drop target
            // then becomes the parent, while overNode keeps the node so the line can be painted
            // next to it.
            dropIndex = parent.getIndex(dropNode,0);
            dropNode = parent; // insert the dragNode in that parent
            if(overNode != null) // check if the one above is a sibling
            {
                NodeView above = _iterator.getPrevNode(overNode, true);
                // Values 3 and 4 mark an edge shared with a sibling. paintLineInBetweenNodes then
                // draws a straight line without the end hooks.
                if(above != null && above.getDepth() == overNode.getDepth()) locationOnNode = 3;
            }
            inBetween = true;
        }
        else inBetween = false;
    }
    else if(locationOnNode == 2) // bottom edge: insert after the node
    {
        if(dropNode != null) parent = dropNode.getParent();
        if(parent != null)
        {
            // -1 appends after the last child
            dropIndex = parent.getIndex(dropNode,0)+1;
            // Inserting after the last visible child is expressed as -1 (append), not as an index
            // equal to the count. For example, with 3 children, after index 2 gives 3, which
            // becomes -1.
            if(dropIndex == _iterator.getVisibleNodeChildCount(parent)) dropIndex = -1;
            dropNode = parent; // insert the dragNode in that parent
            // check if the one below is a sibling
            if(overNode != null)
            {
                NodeView below = _iterator.getNextNode(overNode, true);
                if(below != null && below.getDepth() == overNode.getDepth()) locationOnNode = 4;
            }
            inBetween = true;
        }
        else inBetween = false;
    }
    return dropIndex;
} //getDropIndex ( )
// The number of node which are visible in the draw area
private int getFullyVisibleRowCount(boolean ignoreScroll)
{
    int height = (ignoreScroll) ? bounds.height : m_drawableHeight +
        m_insets.bottom;
    int vRC = m_visibleRowCount;
    // If the last counted row is cut off by the bottom edge, it is not counted as fully visible.
    // The result is never below 1, so paging always moves.
    NodeView node = _iterator.getNodeAtIndexFrom(_topNode,vRC-1);
    if(node != null)
    {
        int nodeBottom = node.getY() + node.getHeight();
        if(nodeBottom > height) vRC--;
    }
    return (vRC > 0) ? vRC : 1;
} //getFullyVisibleRowCount ( )
private void getLines(Graphics g, NodeView node, int i, NodeView prevNode,
    NodeView nextNode)
{
    int indent = getDepth(node);
    int x = getNodeXLoc(node, indent, true);
    int y = getNodeYLoc(node);

    // Draw lines (if necessary)
if(isLinesDrawn())
{
        // Get lines to prev node
        if(prevNode != null)
        {
            // This draws the line up toward the previous node, but not for top-level nodes when
            // root lines are hidden.
            if((isLinesAtRoot()) ? (getDepth(prevNode) >= 0) : (indent != 0))
            {
                // The top row has no previous row in view, so its line starts at the top inset to
                // suggest the rows above.
                if(node == _topNode)
                {
                    _lines.add(new TreeLine(x, m_insets.top, x, y));
                }
                else
                {
                    _lines.add(new TreeLine(x, getNodeYLoc(prevNode), x, y));
                }
            }
        }

        // get line from this node's left to node's origin
        if(indent != 0 || (! _shiftedOver && (isLinesAtRoot() || ! node.isLeafNode())))
        _lines.add(new TreeLine(x, y, node.getX(), y));

        // get line from this nodes's left down sibling
        if(_iterator.getNextVisibleSibling(node) != null)
        {
            if(isLinesAtRoot() || indent != 0)
                _lines.add(new TreeLine(x, y, x, y + node.getHeight()/2));
        }

        // get line from this nodes's left vertically up thre parent's siblings
        if(indent != 0)
        {
            NodeView parent = node;
            int y1 = node.getY();
            int y2 = y1 + node.getHeight();
            // Each ancestor that has a later visible sibling gets a vertical line through this row
            // at that ancestor's column.
            while((parent = parent.getParent()) != null)
            {
                // Start on the last indented line, draw if there are children
                if(-- indent >= 0)
                {
                    if(_iterator.getNextVisibleSibling(parent) != null && ((indent > 0) || isLinesAtRoot())) // Don't display line at root level
                    {
                        x = getNodeXLoc(indent);
                        _lines.add(new TreeLine(x,y1,x,y2));
                    }
                }
            }
        }
    }
} //getLines ( )
// Place the new node in a manner that it is properly located.
private int getNewYLoc(int index)
{
    NodeView node = _topNode;
    int rowHeight = 0;
    int i = 0;
    while(node != null && i++ < index)
    {
        rowHeight += node.getHeight();
        node = _iterator.getNextNode(node, true);
    }
    return(rowHeight + m_insets.top);
} //getNewYLoc ( )
// Returns the x location of the node's button center
private int getNodeXLoc(NodeView node, int indent, boolean ignoreIndent)
{
    int x = node.getX();
    // Shifted-over top-level nodes have no button column, so their x is not moved left past the
    // button.
    if((! _shiftedOver) || (indent > 0)) x -= (buttonSize/2 + imageGap);
    if(ignoreIndent) return x;
    return x - (indent * indentSize);
} //getNodeXLoc ( )
private int getNodeXLoc(NodeView node, boolean ignoreIndent)
{
   return getNodeXLoc(node, getDepth(node), ignoreIndent);
}
private int getNodeXLoc(int indent)
{
    return getNodeXLoc(indent, true);
}

// Returns the x location of the button center for the given indent
private int getNodeXLoc(int indent, boolean useShifted)
{
    useShifted = true;
    int xLoc;
    int anchor = (buttonSize/2) + 2;
    // The button centre sits half a button plus 2 pixels in, then one indent per level, minus the
    // horizontal scroll, plus the left inset. For example, with a button of 8, an indent of 10 and
    // a depth of 2, it is 6 + 20 = 26 plus the inset.
    xLoc =  (anchor - m_horizontalOffset) + (indent * indentSize) + m_insets.left;
    return xLoc;
}

// Returns the y center of the node at the given index from the top node
private int getNodeYLoc(int index)
{
    NodeView node = _topNode;
    if(index > 0)
    {
        for(int i = 0; i < index; i++) node = _iterator.getNextNode(node, true);
    }
    return getNodeYLoc(node);
}

// Returns the y center of the node
private int getNodeYLoc(NodeView node) {
    if(node == null) return m_insets.top;
    // Node heights are kept even by remeasuring. A height of 18 gives 9, which is odd and becomes
    // 8, so the centre is y + 8. This keeps the button and the lines on the same pixel rows.
    int ht = node.getHeight()/2;
    if(ht % 2 == 1) ht -= 1;
    return node.getY() + ht;
} //getNodeYLoc ( )

// Returns the path from the root to the node as an array of
// SimpleNodeInterface's, filled from the node upwards.
private SimpleNodeInterface[] getPath(NodeView node)
{
    if(node == null) return null;

    NodeInterface nodeI = node.getNode();
    if(nodeI == null) return null;

    // The array holds one slot per level from the root down to the node, so a node at depth 2
    // gives a length of 3. It is filled from the last slot upwards by walking parents.
    SimpleNodeInterface[] sni = new SimpleNodeInterface[node.getDepth()+1];

    for (int i = sni.length-1; i >= 0; i--) {
        sni[i] = nodeI;
        node = node.getParent();
        if(node == null) break;
        nodeI = node.getNode();
    }
    return sni;
}

private int getRight(int x, int width) {return x+width-1;}
private long getTimeOutInterval(int d) {
    // With integer division of d by 20, d = 1 gives 2^7 = 128 ms, d = 40 gives 2^5 = 32 ms and d =
    // 139 gives 2^1 = 2 ms; 140 pixels or more is clamped to 1 ms. The farther the pointer is
    // outside the view, the faster the auto-scroll alarm fires.
    return(long)((d >= 140) ? 1.0 : Math.pow(2.0, 7.0 - d/20.0));
} //getTimeOutInterval ( )
// Gets the node currently at the top of the drawing area
private NodeView getTopNode()
{
    if(_topNode == null)
    {
        if(isRootNodeVisible())
        {
            _topNode = getRoot();
        }
        else if(getRoot() != null && getRoot().countNodeChildren(1) >= 1)
        {
            _topNode = _iterator.getVisibleNodeChild(getRoot(), 0);
        }
    }
    return _topNode;
}

// Number of visible nodes, not counting a hidden root
private int getVisibleNodeCount() {
    int vnc = (root != null) ? root.getVisibleNodeCount() : 0;
    if(! isRootNodeVisible() && vnc > 0) vnc -= 1;
    return vnc;
} //getVisibleNodeCount ( )
// Deselects all other nodes, marking each as changed by the user so that
// item events are sent for it.
private void guiDeselectAll(NodeView remainSelected)
{
    // The walk below skips collapsed children, so the earlier single selection is deselected first.
    if(selectedNode != null && ! com.ralnoro.util.Util.equal(selectedNode, remainSelected) && selectedNode.isSelected())
    {
        guiSelectNode = selectedNode;
        selectedNode.setSelected(false);
    }
    NodeView node = _allNodesIterator.getNodeAtIndex(0);
    while(node != null)
    {
        if(! com.ralnoro.util.Util.equal(node, remainSelected) && node.isSelected())
        {
            // Each deselected node is marked as changed by the user, so noteNodeSelectedChanged
            // sends an item event for it.
            guiSelectNode = node;
            node.setSelected(false);
        }
        node =  _allNodesIterator.getNextNode(node, true) ;
    }
    selectedNode = (extendedSelectionAllowed) ? null : remainSelected;
} //guiDeselectAll ( )
private void handleDrag(MouseEvent event) {
    if(dragNode != null) {
        if(! dropSiteValid && dragNode != overNode) dragIcon = DEFAULT_INVALID_ICON;
        else
        {
            IconInterface i = dragNode.getIcon();
            if(i == null) i = getIcon(dragNode.getNodeType());
            if(i == null) i = DEFAULT_ICON;
            if(i != null) dragIcon = i;
        }

        Point p = event.getPoint();
        int x = p.x + 12;
        int y = p.y + 12;

        Dimension iconSize = imageSize;
        if(iconSize.width == -1 || iconSize.height == -1)
        {
            iconSize = dragNode.getEffectiveImageSize();
        }
        if(dragIcon == DEFAULT_INVALID_ICON || dragIcon == DEFAULT_ICON)
        {
            iconSize = dragIcon.getPreferredSize();
        }
        if(x + iconSize.width > m_drawableWidth + m_insets.left) x = m_drawableWidth + m_insets.left - iconSize.width;
        else if(x < m_insets.left) x = m_insets.left;

        if(y + iconSize.height > m_drawableHeight + m_insets.top) y = m_drawableHeight + m_insets.top - iconSize.height;
        else if(y < m_insets.top) y = m_insets.top;

        iconView.setLocation(x, y);
        iconView.setSize(iconSize);

        if(iconView.getIcon() != dragIcon)
        {
            iconView.setIcon(dragIcon);
        }
      if (! iconView.isVisible()) iconView.setVisible(true);
   }
} //handleDrag ( )
private void homeKeyPressed(KeyEvent event) {
    NodeView node = _iterator.getNodeAtIndex(0);
    if(node != null)
    {
        setCurrentNode(node) ; // set as current node regardless
        scrollVerticalExtent(true);
        updateGUISelection(node, 0);
    }
} //homeKeyPressed ( )
private void init()
{
    setLayout(new BorderLayout());
 
    _lineColor = SystemColor.controlShadow ;
    _buttonColor = _lineColor;
    _plusMinusColor = SystemColor.textText ;

    setPreferredSize(new Dimension(defaultWidth,defaultHeight));
    popup = new JPopupMenu() ;
    waitCursor = new Cursor(Cursor.WAIT_CURSOR);
    if(scrollStyle == 1)
    {
        setHorizontalScrollbarVisibility(2);
        setVerticalScrollbarVisibility(2);
    }
    else 
    {
     
        if(verticalScroll == null)
        {
         verticalScroll = new JScrollBar();
         verticalScroll.setVisible(true);
         verticalScroll.setUnitIncrement(1);
         verticalScroll.setBlockIncrement(10);
        }
        add("East",verticalScroll);
        verticalScroll.removeAdjustmentListener(this);
        verticalScroll.addAdjustmentListener(this);
        if(panel == null)
        {
            panel = new ScrollTray();
            panel.setLayout(new BorderLayout());
        }

        if(horizontalScroll == null)
        {
            horizontalScroll = new JScrollBar(JScrollBar.HORIZONTAL);
            horizontalScroll.setVisible(true);
            horizontalScroll.setUnitIncrement(10);
            horizontalScroll.setBlockIncrement(20);
        }
        panel.add("Center",horizontalScroll);             
        if(iconView == null)
        {
            iconView = new IconView();
            iconView.initialize();
        }

        iconView.setVisible(false);
        iconView.setPreferredSize(new Dimension(0, 0));
        add("North", iconView);            
        if(spacer == null)
        {
            spacer = new Spacer
            (verticalScroll.getSize().width, horizontalScroll.getSize().height);
        }
        horizontalScroll.setVisible(false);
        verticalScroll.setVisible(false);
        panel.add("East", spacer);
        add("South", panel);
        panel.setVisible(false);
        horizontalScroll.removeAdjustmentListener(this);
        horizontalScroll.addAdjustmentListener(this);
    }
    bounds = new Rectangle();
    m_insets = new Insets(1,1,1,1);
    Rectangle r = getBounds();
    // This runs through the overridden setBounds, so the local bounds and the resized flag start
    // in step.
    setBounds(r.x,r.y,getDefaultWidth(),getDefaultHeight());
    if(icons == null)
    {
        icons = new Dictionary();
        icons.initialize();
    }
   if(imagePaths == null)
   {
      imagePaths = new Dictionary();
      imagePaths.initialize();
   }
   else
   {
      // Icons are not kept between sessions, so they are rebuilt from the saved image paths.
      Enumeration enumer = imagePaths.getKeys();
      while(enumer.hasMoreElements())
      {
         String type = (String)enumer.nextElement();
         String path = (String)imagePaths.get(type);
         setIcon(type, path);
      }
   }

    _lineLength = 0;
    selectedNodes = new OrderedCollection();
    // This sets the hover time before a collapsed node under a drag expands. The alarm is created
    // lazily with this delay in checkDragAlarm.
    _dragAlarmDelay = 1500; // ms of hovering during a drag before a node expands
   // A version of 0 means state saved before 1.2 without these fields, so they get the 1.2
   // defaults.
   if(versionID == 0.0)
   {
      initPreVersion1_2();
   }
   _lines = new TreeLines();
   // Add the listeners For _nodeTypeStyles
    if(_nodeTypeStyles != null) {
        Enumeration e = _nodeTypeStyles.getItems();
        while(e.hasMoreElements()) {
            NodeStyle ns = (NodeStyle)e.nextElement();
            if(_nodeStyleListener == null) {
                _nodeStyleListener = new NodeStyleListener();
            }
            ns.addPropertyBagChangedListener(_nodeStyleListener);
        }
    }
   if(_iterator == null)
   {
      _iterator = new VisibleNodeTreeViewIterator(this);
   }
   if(_allNodesIterator == null)
   {
      _allNodesIterator = new TreeViewIterator(this);
   }
    
   // Add listener to the DefaultNodeStyle
   if(_defaultNodeStyle != null)
   {
     if(_nodeStyleListener == null)
     {
         _nodeStyleListener = new NodeStyleListener();
     }
     _defaultNodeStyle.addPropertyBagChangedListener(_nodeStyleListener);
   }
   _initCalled = true;
   // Everything is marked stale, so the first paint computes the full layout.
   setFlag(TV_UPDATE_NODE_TYPES | TV_UPDATE_INSETS | TV_VISIBLE_NODE_COUNT |
     TV_VERT_OFFSET | TV_RESIZED | TV_UPDATE_VERT_SCROLL);
}//init ( )
private void initializeNodeStyle(final PropertyBagInterface nodeStyle)
{
   if(nodeStyle == null) return;

   nodeStyle.set("selectedBackgroundColor", SystemColor.textHighlight);
   nodeStyle.set("selectedForegroundColor", SystemColor.textHighlightText);
   nodeStyle.set("textGap", new Integer(getTextGap()));
   nodeStyle.set("textPad", new Integer(getTextPad()));   
   nodeStyle.set("imageSize", getImageSize());
   final Boolean imageVisible = (getDisplayStyle() == TreeView.IMAGES) ? 
      Boolean.TRUE : Boolean.FALSE;
   nodeStyle.set("imageVisible", imageVisible);
   nodeStyle.set("dragExpandEnabled", Boolean.TRUE);
   if(isNodeExpandedTextDisplayed()) nodeStyle.set("expandedTextDisplayed", 
      Boolean.TRUE);
} //initializeNodeStyle ( )
private void initPreVersion1_2()
{

	// 1.If lineStyle == TreeView.NO_LINES set lineVisibility = TreeView.ALL_HIDDEN.
	// 2.Set buttonVisibility = TreeView.ALL_VISIBLE.
	// 3.Set rootNodeVisible = true.
	// 4.Create a default node style populated with TreeView's
	// default node style values.
	// 5.Set popupMenuVisible = true.
	//
if(getLineStyle() == NO_LINES) setLineVisibility(ALL_HIDDEN);
buttonVisibility = ALL_VISIBLE;
_rootNodeVisible = true;
PropertyBag pb = internalGetDefaultNodeStyle();
setDefaultNodeStyle(pb);
_popupMenuVisible = true;
} //initPreVersion1_2 ( )
private PropertyBag internalGetDefaultNodeStyle()
{
    NodeStyle nodeStyle = new NodeStyle();
    initializeNodeStyle(nodeStyle);
    return nodeStyle;
} //internalGetDefaultNodeStyle ( )
private NodeView internalGetNodeView(NodeView node, NodeInterface nodeToMatch,
    int occurrence,
    int[] occurrenceIndex)
{
    NodeView foundNode = null;
    int cnt = node.getNodeChildCount();
    if(cnt == 0) return null;
    OrderedCollection oc = null;

    // A count of -1 means the count is unknown, so children are read one by one until a null is
    // returned.
    if(cnt != -1)
    {
        SimpleNodeInterface[] sni = node.getNodeChildren(0, cnt);
        oc = new OrderedCollection(sni,5);
    }
    else
    {
        oc = new OrderedCollection();
        SimpleNodeInterface sni = (SimpleNodeInterface) node.getNodeChild(0);
        int i = 1;
        while(sni != null)
        {
            oc.add(sni);
            sni = (SimpleNodeInterface) node.getNodeChild(i++);
        }
    }

    int len = oc.count();
    for(int i = 0; i < len; i++) {
        NodeView tempNode = (NodeView) oc.get(i);

        if(com.ralnoro.util.Util.equal(tempNode.getNode(), nodeToMatch)) {
            occurrenceIndex[0]++;
            if(occurrenceIndex[0] == occurrence) {
                foundNode = tempNode;
                break;
            }
        }

        if(! tempNode.isLeafNode()) {
            foundNode = internalGetNodeView(tempNode, nodeToMatch, occurrence, occurrenceIndex);
        }

        if(foundNode != null) break;
    } // loop through all the children
    return foundNode;
} //internalGetNodeView ( )
private NodeView internalGetNodeView(NodeView node, PredicateInterface predicate)
{
    int cnt = node.getNodeChildCount();

    if(cnt == 0) return null;

    OrderedCollection oc = null;

    if(cnt != -1)
    {
      SimpleNodeInterface[] sni = node.getNodeChildren(0, cnt);
      oc = new OrderedCollection(sni,5);
    }
    else
    {
      oc = new OrderedCollection();
      SimpleNodeInterface sni = (SimpleNodeInterface) node.getNodeChild(0);
      int i = 1;
      while(sni != null)
      {
         oc.add(sni);
         sni = (SimpleNodeInterface) node.getNodeChild(i++);
      }
    }

    NodeView tempNode = null;
    NodeView foundNode = null;
    int len = oc.count();

    for(int i = 0; i < len; i++)
    {
      tempNode = (NodeView) oc.get(i);
      if(predicate.predicate(tempNode))
      {
         foundNode = tempNode;
         break;
      }
      else if(! tempNode.isLeafNode())
      {
         foundNode = internalGetNodeView(tempNode, predicate);
      }
      if(foundNode != null) break;
    }
    return foundNode;
} //internalGetNodeView ( )
private NodeView internalNodeHitTest(Point p) {
    return internalNodeHitTest(p.x, p.y);
}
private NodeView internalNodeHitTest(int x,int y)
{
    NodeView node = null;
    _nodeHitLocation  = NOT_ON_A_NODE;
    // Clicked beyond the extent of the drawing area.
    if((x < m_insets.left) || (x > getRight(m_insets.left, m_drawableWidth))) return null;
    if((y < m_insets.top) || (y > getBottom(m_insets.top, m_drawableHeight))) return null;

   int nodeIndex = _iterator.getNodeIndex(y, _topNode, m_verticalOffset);

   node = _iterator.getNodeAtIndexFrom(_topNode, nodeIndex - m_verticalOffset);
   if(node == null) return null;
   int x1 = getNodeXLoc(node, true) - buttonSize/2;
   int y1 = getNodeYLoc(node) - buttonSize/2;

   // Clicked on the expand button icon.
   if((x >= x1) && (x - x1 < buttonSize) && (y >= y1) && (y - y1 < buttonSize))
   {
       // A leaf has no button, so a hit on its button area counts as LEFT rather than as an expand
       // click.
       _nodeHitLocation = (node.isLeafNode()) ? LEFT : BUTTON;
   }
   else if(x < x1) _nodeHitLocation = LEFT; // clicked on left
    if(_nodeHitLocation != NOT_ON_A_NODE) return node;
    // Clicked on the node area.
    if((x >= node.getX()) && (x - node.getX() < node.getWidth()) &&
        (y >= node.getY()) && (y - node.getY() < node.getHeight()))
    {
        _nodeHitLocation = IMAGE_TEXT;
        // Determine if we are on the top or bottom edge of the node.
        if(y - node.getY() <= node.getHeight()/5) locationOnNode = 0;
        else if((node.getY() + node.getHeight()-1)- y <= node.getHeight()/5) locationOnNode = 2;
        else locationOnNode = 1;
        return node;
    }
    node = null;
    if(node != null && x > node.getX()+node.getHeight()) _nodeHitLocation = RIGHT;
    return node;
} //internalNodeHitTest ( )

// Convert to the nearest even number.
private void internalSetIndentSize(int newValue)
{
    // Odd values are moved to an even neighbour so that the button centre lands on a whole pixel.
    // For example 11 becomes 10, and 1 becomes 2.
    if(newValue %2 != 0)
    {
        if(newValue > 1) newValue -= 1;
        else newValue += 1;
    }
    setIndentSize(newValue);
} //internalSetIndentSize ( )
private boolean isFlagSet(int flag) {return(m_flags & flag) != 0 ;}
private boolean isLinesAtRoot(){return(getLineVisibility() == ALL_VISIBLE) ;}
private boolean isLinesDrawn()
{return (getLineVisibility() != ALL_HIDDEN);}
private int isNodeInView(int index)
{
    if(index < m_verticalOffset) return TOP;
    else if(index >= m_verticalOffset+
        getFullyVisibleRowCount(false)) return BOTTOM;
    return IN_VIEW;
}

private boolean isPreviousSibling(NodeView dragNode, NodeView dropNode)
{
    NodeView dragParent = dragNode.getParent();
    if(dragParent == dropNode.getParent() && dragParent != null)
    {
        return dragParent.getIndex(dragNode,0) < dragParent.getIndex(dropNode,0);
    }
    return false;
} //isPreviousSibling ( )

private boolean isVisitable(NodeView node) {
    // A hidden root is never a navigation target.
    return(node != null) && (isRootNodeVisible() || node.getDepth() != 0);
}
private void keyTyped (KeyEvent event)
{
    if(event.isControlDown()) return;
    char ch = event.getKeyChar();
    // Control characters and '*' are ignored, since '*' would act as a wildcard in the search
    // pattern.
    if(Character.getType(ch) == Character.CONTROL) return;
    if(ch == '*') return;
    _searchChar = ch;
    selectSearchString(event.isShiftDown());
}
private void mouseDown(MouseEvent event)
{
    NodeView node = internalNodeHitTest(event.getPoint());
    if(node == null) return;
    if(_nodeHitLocation == BUTTON)
    {
        if(! node.isLeafNode()) setNodeExpanded(node, ! node.isExpanded(), false);
    }
    else if(_nodeHitLocation == IMAGE_TEXT)
    {
        setCurrentNode(node);
        updateGUISelection(node, event.getModifiers());
        // A double click fires defaultAction. The node's own action runs only if no listener
        // consumed it.
        if(event.getClickCount() == 2)
        {
            boolean consumed = fireNodeActionEvent("defaultAction", node);
            if(! consumed) node.onAction();
        }
    }
} //mouseDown ( )
private void leftKeyPressed(KeyEvent event) {
    NodeView curNode, prevNode;
    boolean controlDown = event.isControlDown();
    boolean shiftDown = event.isShiftDown();
    if(isExtendedSelectionAllowed())
    {
        curNode = getCurrentNode();
        prevNode = curNode.getParent();
        if(! isVisitable(prevNode)) prevNode = curNode;
        if(controlDown && shiftDown)
        {
            if(! curNode.isLeafNode() && curNode.isExpanded())
            {
                setNodeExpanded(curNode, false, false);
                setNodeInView(curNode);
            }
            else
            {
                setNodeInView(prevNode);
                setCurrentNode(prevNode);
            }
        }
        else if(controlDown)
        {
            scrollNodeHorizontally(-5);
        }
        else if(! shiftDown)
        {
            if(! curNode.isLeafNode() && curNode.isExpanded())
            {
                setNodeExpanded(curNode, false, false);
                setNodeInView(curNode);
                updateGUISelection(curNode, 0);
            }
            else
            {
                setNodeInView(prevNode);
                setCurrentNode(prevNode);
                updateGUISelection(prevNode, 0);
            }
        }
    }
    else
    {
        if(controlDown)
        {
            scrollNodeHorizontally(-5);
        }
        else
        {
            curNode = getCurrentNode();
            if(! curNode.isLeafNode() && curNode.isExpanded())
            {
                setNodeExpanded(curNode, false, false);
                setNodeInView(curNode);
            }
            else selectParentItem();
        }
    }
} //leftKeyPressed ( )
private void multiplyKeyPressed(KeyEvent event) {
    NodeView node = getCurrentNode();
    if(node != null && ! node.isLeafNode()) setNodeExpanded(node, true, true);
} //multiplyKeyPressed ( )
private void onHScroll(AdjustmentEvent event)
{
    switch(event.getAdjustmentType())
    {
        // Scrollbar arrows step by item, where one horizontal item is 5 pixels, and dragging the
        // thumb scrolls by the pixel difference.
        case AdjustmentEvent.UNIT_INCREMENT: scrollHorizontally(1, 4); break;
        case AdjustmentEvent.UNIT_DECREMENT: scrollHorizontally(-1, 4); break;
        case AdjustmentEvent.BLOCK_DECREMENT: scrollHorizontally(-1, 1); break;
        case AdjustmentEvent.BLOCK_INCREMENT: scrollHorizontally(1, 1); break;
        case AdjustmentEvent.TRACK: scrollHorizontally(horizontalScroll.getValue() -
            m_horizontalOffset, 5);
            break;
        default: break;
    }
} //onHScroll ( )
private void onVScroll(AdjustmentEvent event)
{
    switch(event.getAdjustmentType())
    {
        case AdjustmentEvent.UNIT_INCREMENT: scrollVertically(1, 4); break;
        case AdjustmentEvent.UNIT_DECREMENT: scrollVertically(-1, 4); break;
        case AdjustmentEvent.BLOCK_DECREMENT: scrollVertically(-1, 1); break;
        case AdjustmentEvent.BLOCK_INCREMENT: scrollVertically(1, 1); break;
        // Vertical thumb tracking converts the scrollbar value into a row difference, since pixel
        // scrolling is not supported vertically.
        case AdjustmentEvent.TRACK: scrollVertically(verticalScroll.getValue() -
            m_verticalOffset, 4);
            break;
        default: break;
    }
} //onVScroll ( )
private void pageDownKeyPressed(KeyEvent event) {
    scrollPageVertically(1);
    if(! event.isControlDown())
    {
        NodeView node = _topNode;
        setCurrentNode(node);
        updateGUISelection(node, 0);
    }
} //pageDownKeyPressed ( )
private void pageUpKeyPressed(KeyEvent event) {
    scrollPageVertically(-1);
    if(! event.isControlDown())
    {
        NodeView node = _topNode;
        setCurrentNode(node);
        updateGUISelection(node, 0);
    }
} //pageUpKeyPressed ( )
private void paintDrag(Graphics g) {

    if(dragNode != overNode && dropSiteValid)
    {
        g.setColor(Color.black);
        // XOR drawing over the row makes the highlight visible on any background colour.
        g.setXORMode(Color.white);
        if(! inBetween) g.fillRect(m_insets.left, overNode.getY(), m_drawableWidth, overNode.getHeight());

        else
        {
            // Draw the insertion line above or below the node.
            int yPre = overNode.getY();
            int height = overNode.getHeight();
            if(locationOnNode == 0) paintLineInBetweenNodes(m_insets.left, yPre, m_insets.left + m_drawableWidth-1, yPre, g, 0);
            else if(locationOnNode == 2) paintLineInBetweenNodes(m_insets.left, yPre + height, m_insets.left + m_drawableWidth-1, yPre + height, g, 2);
            else if( locationOnNode == 3) paintLineInBetweenNodes(m_insets.left, yPre, m_insets.left + m_drawableWidth-1, yPre, g, 3);
            else if( locationOnNode == 4) paintLineInBetweenNodes(m_insets.left, yPre + height, m_insets.left + m_drawableWidth-1, yPre + height, g, 4);
            else System.out.println("invalid state ------------------------>");
        }
        g.setPaintMode();
    }
} //paintDrag ( )

// Draw the expand/collapse button.
private void paintExpandable(Graphics g, NodeView node)
{
   int indent = 0;
   int x, y, drawX, drawY;
   int btnVis = 0;
   // ROOT_HIDDEN suppresses only depth-0 buttons; ALL_HIDDEN suppresses all of them.
   if(((btnVis = getButtonVisibility()) != ALL_HIDDEN) &&
      (((indent = getDepth(node)) != 0) || (btnVis != ROOT_HIDDEN)))
   {
      x = getNodeXLoc(node, indent, true);
      y = getNodeYLoc(node);
      drawX = x - buttonSize/2;
      drawY = y - buttonSize/2;

      if(isOpaque())
      {
         g.setColor(getBackground());
         g.fillRect(drawX, drawY, buttonSize, buttonSize);
      }

      g.setColor(_buttonColor) ;
      g.drawRect(drawX, drawY, buttonSize, buttonSize);

      g.setColor(_plusMinusColor);
      // The minus bar is always drawn; the vertical bar that makes a plus shows only while
      // collapsed.
      g.drawLine(drawX + 2, y, drawX + (buttonSize - 2), y);
      if(! node.isExpanded()) g.drawLine(x, drawY + 2,
        x, drawY + (buttonSize - 2));
   }
} //paintExpandable ( )
// Draws the lines stored in the _lines object.
private void paintLines(Graphics g) {
    if(_lines.count() == 0) return;
    
    g.setColor(_lineColor) ;

    int lStyle = getLineStyle();
    int cnt = _lines.count();
    for(int j = 0; j < cnt; j++) {
        TreeLine line = _lines.getLine(j);
        if(lStyle == DOTTED_LINES) drawDottedLine(g, line);
        else g.drawLine(line.x1, line.y1, line.x2, line.y2);
    }
} //paintLines ( )
private void paintLineInBetweenNodes(int x1, int y1, int x2, int y2, Graphics g, int location) {
    final int factor = 3;

    // shrink line for the 45 degree hooks right and left
    x1 += factor;
    x2 -= factor;

    if(location == TOP_CENTER || location == BOTTOM_CENTER)
    {
        g.drawLine(x1, y1, x2, y2);
    }
    else
    {
        g.drawLine(x1+2, y1, x2-2, y2);
    }

    if(location==TOP)
    {
        g.drawLine(x2,y2,x2+factor,y2+factor);
        g.drawLine(x1-factor,y1+factor,x1,y1);

        g.drawLine(x2-1,y2,x2+factor-1,y2+factor);
        g.drawLine(x1-factor+1,y1+factor,x1+1,y1);
    }
    else if(location==BOTTOM)
    {
        g.drawLine(x1-factor,y1-factor,x1,y1);
        g.drawLine(x2,y2,x2+factor,y2-factor);

        g.drawLine(x1-factor+1,y1-factor,x1+1,y1);
        g.drawLine(x2-1,y2,x2+factor-1,y2-factor);
    }
} //paintLineInBetweenNodes ( )

private void positionNode(NodeView node, int index, int position)
{
    // Before the first layout no rows are known, so positioning is skipped.
    if(m_visibleRowCount == 0) return;
    if(index == -1 && node != null) index = _iterator.getIndexOfNode(node);

    if(index == -1) return;

    if(position == IN_VIEW) position = isNodeInView(index);

    // Already visible means no scrolling; otherwise the view is scrolled one row at a time until
    // the index falls in view.
    if(position == IN_VIEW) return;
    if(position == TOP)
    {
        // object is above the top of drawing area.
        while(isNodeInView(index) != IN_VIEW) scrollNodeVertically(-1);
    }
    else if(position == BOTTOM)
   {
       while(isNodeInView(index) != IN_VIEW) scrollNodeVertically(1);
   }
} //positionNode ( )

private boolean processDrop()
{
    boolean retVal=false;
    // A release outside the component, or with no valid drop target, ends the drag without a drop.
    if(dragNode != null && dropNode != null && !mouseExited)
    {
        NodeState state = dragNode.getState();
        // This is computed before the drop because after performDrop the dragged node is gone from
        // its old place. If it sat above the target among the same siblings, the insert index
        // shifts down by one.
        boolean prevSibling = (dropIndex==-1) ? false : isPreviousSibling(dragNode, overNode);
        if(dndDelegate.performDrop(dragNodePath, dropNodePath, dropIndex))
        {
            setNodeExpanded(dropNode, true, false);
            // This compensates for the removed earlier sibling. Dragging child 1 to index 3 of the
            // same parent leaves the node at index 2.
            if(prevSibling) dropIndex--;
            NodeView nv = (dropIndex != -1) ?
                _iterator.getVisibleNodeChild(dropNode, dropIndex) :
                _iterator.getVisibleNodeChild(dropNode, _iterator.getVisibleNodeChildCount(dropNode) - 1);

            // If no view is found at the computed index, the node is searched for by its model
            // node, so its expanded state can still be restored.
            if(nv == null)
            {
                try
                {
                    if(dragNodePath != null && dragNodePath.length > 0)
                    {
                        nv = getNodeView((NodeInterface)dragNodePath[dragNodePath.length-1],1);
                    }
                }
                catch(IllegalArgumentException ex)
                {
                    // couldn't find it, not a big deal.
                  nv = null;
                }
            }

            if(nv != null)
            {
               nv.setState(state);
            }
            retVal = true;
        }
        state = null;
    }
    // The drag state is reset whether or not a drop happened, so the next drag starts clean.
    dragInProgress = false;
    dragNode = null;
    dropNode = null;
    overNode = null;
    inBetween = false;
    dragNodePath = null;
    dropNodePath = null;
    iconView.setVisible(false);
    repaint();
    return retVal;
} //processDrop ( )
private void refreshNodeTypeStyles()
{
    String[]                       types       = null;
    StaticPropertyBagInterface[]   styles      = null;
    StaticTreeNodeStyleInterface  staticTreeNodeStyleModel = (getModel() instanceof StaticTreeNodeStyleInterface)
     ? (StaticTreeNodeStyleInterface)getModel() : null;

    if(staticTreeNodeStyleModel != null)
    {
        types = staticTreeNodeStyleModel.getNodeTypes();
        styles = staticTreeNodeStyleModel.getNodeTypeStyles();
    }

    if(_nodeTypeStyles == null)
    {
        // An empty or missing type list still yields a usable dictionary, with capacity 1.
        _nodeTypeStyles = new Dictionary( (types == null || types.length == 0) ? 1 : types.length);
    }

    // Add any new node types.
    int len = (types == null) ? 0 : types.length;
    for(int i = 0; i < len; i++)
    {
        String key = types[i];

        if(! _nodeTypeStyles.containsKey(key))
        {
            
            NodeStyle ns = new NodeStyle();
            if(_nodeStyleListener == null)
            {
                _nodeStyleListener = new NodeStyleListener();
            }
            ns.addPropertyBagChangedListener(_nodeStyleListener);
            // Copy over the respective styles - if any.
            if(styles != null && styles[i] != null) ns.set(styles[i]);
            _nodeTypeStyles.set(key, ns);
        }
    }

    // Are there any old ones to get rid of.
    if(_nodeTypeStyles.count() > len)
    {
        Enumeration keys = _nodeTypeStyles.getKeys();
        while(keys.hasMoreElements())
        {
            Object key = keys.nextElement();
            if(types == null || ! com.ralnoro.util.Util.arrayContains(types, key))
            {
                NodeStyle ns = (NodeStyle)_nodeTypeStyles.get(key);
                ns.removePropertyBagChangedListener(_nodeStyleListener);
                _nodeTypeStyles.removeAt(key);
            }
        }
    }
} //refreshNodeTypeStyles ( )
private void remeasureAllNodes(Graphics g, NodeView node)
{
    if(node == null) return;
    node.remeasure(g,true);
    // A row is never shorter than the expand button, so the button always fits inside its row.
    if(node.getHeight() < getButtonSize()) node.setHeight(getButtonSize());
    // height must be even
    int height = node.getHeight();
    // Heights are forced even so that getNodeYLoc gives a stable centre for the button and the
    // connecting lines.
    if(height % 2 == 1) node.setHeight(height + 1);
    // Process all the children
    OrderedCollection oc = node.getInMemoryChildren();
    if(oc == null) return;
    int cnt = oc.count();
    for(int i = 0; i < cnt; i++) {
        remeasureAllNodes(g, (NodeView)oc.get(i));
    }
} //remeasureAllNodes ( )
private void remeasureNodes(Graphics g)
{
    // use the iterator to get the nodes
    NodeView node = _iterator.getNodeAtIndex(0);
    int buttonHeight =	 getButtonSize();
    while(node != null) {
        node.remeasure(g,false);
        // An odd button size is rounded up, for example 9 becomes 10, keeping every row height
        // even.
        if(node.getHeight() < buttonHeight) node.setHeight((buttonHeight % 2 == 1) ? buttonHeight + 1 : buttonHeight);
        else if(node.getHeight() % 2 == 1) node.setHeight(node.getHeight() + 1);
        node = _iterator.getNextNode(node,true);
    }
} //remeasureNodes ( )
private synchronized void restoreCursor()
{
    // This does nothing unless setWaitCursor set the flag, so calls are safe to pair even on early
    // paths.
    if(! isFlagSet(TV_WAIT_CURSOR_SET)) return;
    Cursor cursor = prevCursor;
    prevCursor = null;
    unsetFlag(TV_WAIT_CURSOR_SET);
    super.setCursor(cursor);
} //restoreCursor ( )
private void rightKeyPressed(KeyEvent event)
{
    NodeView curNode, nextNode;

    boolean controlDown = event.isControlDown();
    boolean shiftDown = event.isShiftDown();

    if(isExtendedSelectionAllowed())
    {
       curNode = getCurrentNode();
       if(controlDown && shiftDown)
       {
         if(! curNode.isLeafNode())
         {
            if(! curNode.isExpanded())
            {
               setNodeExpanded(curNode, true, false);
               setNodeInView(curNode);
            }
            else
            {
               nextNode = _iterator.getChildNode(curNode, true);
               if(nextNode == null) nextNode = curNode;
               setNodeInView(nextNode);
               setCurrentNode(nextNode);
            }
         }
       }
       else if(controlDown)
       {
         scrollNodeHorizontally(5);
       }
       else if(! shiftDown)
       {
         if(! curNode.isLeafNode())
         {
            if(! curNode.isExpanded())
            {
               setNodeExpanded(curNode, true, false);
               setNodeInView(curNode);
               updateGUISelection(curNode, 0);
            }
            else
            {
               nextNode = _iterator.getNextNode(curNode, true);
               if(nextNode == null) nextNode = curNode;
               setNodeInView(nextNode);
               setCurrentNode(nextNode);
               updateGUISelection(nextNode, 0);
            }
         }
       }
    }
    else
    {
      if(controlDown)
      {
         scrollNodeHorizontally(5);
      }
      else
      {
         curNode = getCurrentNode();
         if(! curNode.isLeafNode() && ! curNode.isExpanded())
         {
            setNodeExpanded(curNode, true, false);
            setNodeInView(curNode);
         }
         else if(! curNode.isLeafNode()) selectNextItem();
      }
    }
} //rightKeyPressed ( )

private void scrollHalfPageHorizontally(int amount) {
    int oldOff = m_horizontalOffset;
    setFlag(TV_HOLD_UPDATE);
    setHorizontalOffset(m_horizontalOffset + amount * (m_drawableWidth/2));
    unsetFlag(TV_HOLD_UPDATE);
    if(oldOff != m_horizontalOffset) {
        updateAll(null);
        repaint();
    }
} //scrollHalfPageHorizontally ( )

private void scrollHalfPageVertically(int amount) {
    int oldOff = m_verticalOffset;

    setFlag(TV_HOLD_UPDATE);
    // Each step scrolls half of the fully visible rows; a view of 9 rows scrolls 4.
    if(amount > 0) {
       for(int i = 0; i < amount; i++) scrollNodeVertically(getFullyVisibleRowCount(false)/2);
    }
    else if(amount < 0) {
       for(int i = 0; i > amount; i--) scrollNodeVertically(-(getFullyVisibleRowCount(false)/2));
    }
    unsetFlag(TV_HOLD_UPDATE);
    if(oldOff != m_verticalOffset) {
        updateAll(null);
        repaint();
    }
} //scrollHalfPageVertically ( )

private void scrollHorizontalExtent(boolean left) {
    int oldOff = m_horizontalOffset;
    if(left) setHorizontalOffset(0);
    else setHorizontalOffset(_lineLength);
    if(oldOff != m_horizontalOffset)
    {
        updateAll(null);
        repaint();
    }
} //scrollHorizontalExtent ( )

private void scrollNodeHorizontally(int amount) {
    setHorizontalOffset(m_horizontalOffset+amount);
    if(! isFlagSet(TV_HOLD_UPDATE)) {
        updateAll(null);
        repaint();
    }
} //scrollNodeHorizontally ( )

private void scrollNodeVertically(int amount) {
    int newOff = m_verticalOffset + amount;
    if(newOff < 0) newOff = 0;
    else if(newOff >= m_visibleNodeCount) newOff = m_visibleNodeCount-1;
    if(newOff != m_verticalOffset) {
        newOff = validateVerticalOffset(newOff);
        if(newOff != m_verticalOffset) {
            setVerticalOffset(newOff);
            if(! isFlagSet(TV_HOLD_UPDATE)) {
                updateAll(null);
                repaint();
            }
        }
    }
} //scrollNodeVertically ( )

private void scrollPageHorizontally(int amount)
{
    int oldOff = m_horizontalOffset;
    setFlag(TV_HOLD_UPDATE);
    scrollNodeHorizontally(amount * m_drawableWidth);
    unsetFlag(TV_HOLD_UPDATE);
    if(oldOff != m_horizontalOffset)
    {
        updateAll(null);
        repaint();
    }
}

private void scrollPageVertically(int amount)
{
    int oldOff = m_verticalOffset;
    setFlag(TV_HOLD_UPDATE);

    if(amount > 0) {
       for(int i = 0; i < amount; i++) scrollNodeVertically(getFullyVisibleRowCount(false));
    }
    else if(amount < 0) {
       for(int i = 0; i > amount; i--) scrollNodeVertically(-getFullyVisibleRowCount(false));
    }
    unsetFlag(TV_HOLD_UPDATE);
    if(oldOff != m_verticalOffset) {
        updateAll(null);
        repaint();
    }
} //scrollPageVertically ( )

private void scrollVerticalExtent(boolean top) {
    if(top) setVerticalOffset(0);
    else setBottomNode(null,m_visibleNodeCount-1);
} //scrollVerticalExtent ( )
 
private void selectNextItem() {
  NodeView node = getCurrentNode();
  if(node == null) return;
  NodeView nextNode = _iterator.getNextNode(node, true);
  if(! isVisitable(nextNode)) nextNode = node;
  setNodeInView(nextNode);
  setCurrentNode(nextNode);
  updateGUISelection(nextNode, 0);
} //selectNextItem ( )

private void selectParentItem() {
    NodeView node = getSelectedNode();
    if(node == null) return;
    NodeView parentNode = node.getParent();
    // With a hidden root, the parent at depth -1 is not visitable.
    if(parentNode == null || getDepth(parentNode) < 0) return;
    int index = _iterator.getIndexOfNode(parentNode);
    // The parent is only above the view if its index is smaller than the offset, so the view
    // scrolls up until it is shown.
    if(index < m_verticalOffset) positionNode(null, index, TOP);
    setCurrentNode(parentNode);
    updateGUISelection(parentNode, 0);
} //selectParentItem ( )

private void selectPreviousItem()
{
    NodeView node = getCurrentNode();
    if(node == null) return;
    NodeView prevNode = _iterator.getPrevNode(node, true);

    if(! isVisitable(prevNode)) prevNode = node;
    setNodeInView(prevNode);
    setCurrentNode(prevNode);
    updateGUISelection(prevNode, 0);
} //selectPreviousItem ( )

// Selects the node whose text starts with the typed character. Typing the
// character again while on a match moves to the next match; with shift held
// it moves to the previous match.
private void selectSearchString (boolean backwards)
{
    // A zero char means nothing was typed yet.
    if(_searchChar == 0) return;
    NodeView curNode = getCurrentNode();
    String curTxt = (curNode != null) ? curNode.getNodeText() : null;
    if(curTxt != null) curTxt = curTxt.toUpperCase();
    // Typing the same first letter while on a match steps to the next match, or the previous one
    // with shift. Any other letter starts again at the first match.
    if(curTxt != null && curTxt.startsWith(String.valueOf(
      Character.toUpperCase(_searchChar))))
    {
       if(backwards) _searchCnt --;
       else _searchCnt ++;
       if(_searchCnt < 1) _searchCnt = 1;
    }
    else
    {
      _searchCnt = 1;
    }
    // If we didn't find one start looking from the beginning
    NodeView nv = getNodeView(new StringBuffer().append(
      String.valueOf(_searchChar)).append('*').toString(), _searchCnt);
    // Past the last match, the search wraps to the first.
    if(nv == null && _searchCnt != 1)
    {
      _searchCnt = 1;
      nv = getNodeView(new StringBuffer().append(String.valueOf(_searchChar)).
         append('*').toString(), _searchCnt);
    }
    if(nv != null)
    {
        setCurrentNode(nv) ; // set as current node regardless
        updateGUISelection(nv, 0);
        scrollToNode(nv, false);
    }
} //selectSearchString ( )

// If a node is not specified then only the index is used.
private void setBottomNode(NodeView node, int index) {
    // If the caller gives only a node, the index is derived from it. If the caller gives only an
    // index, that index locates the node.
    if(index == -1 && node != null) index = _iterator.getIndexOfNode(node);
    if(node == null) node = _iterator.getNodeAtIndex(index);
    Graphics g = getGraphics();
    // Nodes must be measured to know how many fit, so nothing happens before the component can
    // paint.
    if(g == null) return;

    int dispHeight = m_drawableHeight;
    while(dispHeight > 0 && node != null) {
       node.remeasure(g,false);
       if(node.getHeight() < getButtonSize()) node.setHeight(getButtonSize());
       if(node.getHeight() % 2 == 1) node.setHeight(node.getHeight() + 1);
       dispHeight -= node.getHeight();
       if(dispHeight > 0) node = _iterator.getPrevNode(node, true);
    }
    // The loop stepped one node too far up when the last node did not fit. Stepping back keeps the
    // bottom node fully visible.
    if(dispHeight < 0) node = _iterator.getNextNode(node, true); // Don't go that far.

    index = _iterator.getIndexOfNode(node);
    if(index != m_verticalOffset) {
        setVerticalOffset(index);
        repaint();
    }
} //setBottomNode ( )
private void setFlag(int flag) {m_flags |= flag;}
private void setHorizontalOffset(int newOffset) {
    // If everything fits, the offset is 0. Otherwise it is clamped so the right edge stays inside
    // the widest line: with a line length of 300 and a drawable width of 200, the largest offset
    // is 100.
    if(newOffset < 0 || _lineLength < m_drawableWidth) newOffset = 0;
    else if(newOffset + m_drawableWidth > _lineLength) newOffset = _lineLength - m_drawableWidth;
    if(m_horizontalOffset != newOffset) {
        m_horizontalOffset = newOffset;
        setFlag(TV_UPDATE_DISP_NODES_LOC | TV_UPDATE_HORZ_SCROLL);
    }
} //setHorizontalOffset ( )
private void setNodeExpanded(NodeView node, boolean expand, boolean recursive)
{
    setWaitCursor(); // may be a long operation
    // Recursive expansion is held from updating until the end, so the whole subtree is laid out
    // once.
    if(recursive) setFlag(TV_HOLD_UPDATE);
    if(recursive) {
        boolean consumed;

        // A listener that consumes the starting event cancels the recursive change, but the ending
        // event is still sent.
        if(expand)consumed = fireNodeActionEvent("expandAllStarting", node);
        else consumed = fireNodeActionEvent("collapseAllStarting", node);

        if(! consumed) node.setFullyExpanded(expand);

        if(expand) fireNodeActionEvent("expandAllEnding", node);
        else fireNodeActionEvent("collapseAllEnding", node);
    }
    else
        node.setExpanded(expand);
    if(recursive) unsetFlag(TV_HOLD_UPDATE);
    updateAll(null);
    repaint();
    restoreCursor();
} //setNodeExpanded ( )
private void setNodeInView(NodeView node) {positionNode(node, -1,IN_VIEW);}


// Sets the index of the top visible node.
private void setVerticalOffset(int newOff) {
   if(newOff < 0) newOff = 0;
   int oldOff = m_verticalOffset;
   NodeView oldTop = _topNode;
   m_verticalOffset = newOff;

    // The top node is looked up again from the index. When the index runs past the end, getTopNode
    // falls back to the first shown node.
    _topNode = _iterator.getNodeAtIndex(m_verticalOffset);
    if(_topNode == null) _topNode = getTopNode();

   // Only a real change of the top node forces relocation, a recount of rows and a scrollbar
   // update.
   if(oldTop != _topNode) setFlag(TV_UPDATE_DISP_NODES_LOC | TV_UPDATE_VISIBLE_ROW_CNT | TV_UPDATE_VERT_SCROLL);
} //setVerticalOffset ( )
private synchronized void setWaitCursor()
{
    Cursor currentCursor = getCursor();
    // Nested calls are ignored, so only the outermost call records the cursor that restoreCursor
    // puts back.
    if(isFlagSet(TV_WAIT_CURSOR_SET)) return;
    if(currentCursor != null && currentCursor.getType() ==
      Cursor.WAIT_CURSOR)
    {
        setFlag(TV_WAIT_CURSOR_SET);
        return;
    }
    prevCursor = getCursor();
    setFlag(TV_WAIT_CURSOR_SET);
    super.setCursor(waitCursor);
} //setWaitCursor ( )
private void spaceKeyPressed(KeyEvent event) {
    if(isExtendedSelectionAllowed())
    {
        boolean controlDown = event.isControlDown();
        boolean shiftDown = event.isShiftDown();
        if(controlDown && shiftDown)
        {
            // Do nothing.
        }
        else if(controlDown)
        {
            NodeView curNode = getCurrentNode();
            guiSelectNode = curNode;
            curNode.setSelected(! curNode.isSelected());
        }
        else if(! shiftDown)
        {
            NodeView curNode = getCurrentNode();
            if(! curNode.isSelected())
            {
                guiSelectNode = curNode;
                curNode.onSelect();
            }
        }
    }
} //spaceKeyPressed ( )
private void startAlarm(Alarm alarm, ScrollListener listener, long interval,
    Point point, boolean scrollForward)
{
    alarm.setInterval(interval);
    // The same alarm is reused, and only its rate and direction change as the pointer moves.
    listener.scrollForward = scrollForward;
    alarm.start();
} //startAlarm ( )
private void subtractKeyPressed(KeyEvent event) {
    NodeView node = getCurrentNode();
    if(node.isExpanded() && ! node.isLeafNode()) setNodeExpanded(node, false, false);
} //subtractKeyPressed ( )

private int validateVerticalOffset(int newOff) {
    return validateVerticalOffset(newOff, true) ;
}

private int validateVerticalOffset(int newOff, boolean useTopNode)
{
    NodeView node = null;
    // Going forward, the walk starts from the current top node instead of from index 0, which
    // avoids traversing the whole tree.
    if(useTopNode && newOff > m_verticalOffset)
    {
        node = _iterator.getNodeAtIndexFrom2(_topNode,
            newOff - m_verticalOffset);
    }
    else
    {
        node = _iterator.getNodeAtIndex(newOff);
    }
    NodeView initNode = node;
    if(node != null) {
      int dispHeight = m_drawableHeight;
      // This checks whether the drawing area would be filled starting at newOff.
      while(dispHeight > 0 && node != null) {
          dispHeight -= node.getHeight();
          node = _iterator.getNextNode(node, true);
      }

      // If we run off the end of the tree then back up until the
      // drawing area is filled or the top of the tree is reached.
      if(node == null && dispHeight > 0)
      {
          node = _iterator.getPrevNode(initNode, true);
          if(node == null) return newOff;
          dispHeight -= node.getHeight();
          while(node != null && dispHeight > 0)
          {
              newOff--;
              node = _iterator.getPrevNode(node, true);
              if(node != null) dispHeight -= node.getHeight();
          }
      }
    }

    if(newOff < 0) newOff = 0;
    return newOff;
} //validateVerticalOffset ( )
private void unsetFlag(int flag) {m_flags &= ~flag;}

//-----------------------------------------------------------------------------------
private void updateAll(Graphics g) {

   // While TV_HOLD_UPDATE is set, callers make several offset changes in a row and run one
   // updateAll when they finish.
   if(isFlagSet(TV_HOLD_UPDATE)) return;

   // Each update step can set further flags, for example a scrollbar that changes visibility sets
   // TV_RESIZED. The loop therefore repeats until none of the listed flags remains set.
   while(isFlagSet(TV_UPDATE_HORZ_SCROLL | TV_UPDATE_VERT_SCROLL | TV_RESIZED |
      TV_LINE_LENGTH | TV_HORZ_OFFSET | TV_VERT_OFFSET | TV_VISIBLE_NODE_COUNT |
      TV_NODE_UPDATE_ALL | TV_UPDATE_INSETS | TV_UPDATE_DISPLAYED_NODES |
      TV_UPDATE_VISIBLE_ROW_CNT | TV_UPDATE_DISP_NODES_LOC |
      TV_UPDATE_PAINT_SHIFT))
   {
      // Get a Graphics object if one of the updates needs it.

      if(g == null)
      {
         // Only the node measuring and locating steps need a Graphics. When none is available yet,
         // the whole update is deferred and the flags stay set for the next paint.
         if(isFlagSet(TV_NODE_UPDATE_ALL | TV_UPDATE_DISPLAYED_NODES | TV_UPDATE_DISP_NODES_LOC))
         {
            g = getGraphics();
            if(g == null) return;
         }
      }

      if(isFlagSet(TV_VISIBLE_NODE_COUNT)) updateVisibleNodeCount();
      if(isFlagSet(TV_UPDATE_INSETS)) updateInsets();
      if(isFlagSet(TV_RESIZED))	updateResized();
      if(isFlagSet(TV_VERT_OFFSET))
      {
         updateVerticalOffset();
         setFlag(TV_UPDATE_DISP_NODES_LOC);
      }

      if(isFlagSet(TV_UPDATE_DISPLAYED_NODES))
      {
         // Without a Graphics the nodes cannot be measured, so this pass is skipped and its flag
         // is left for a later pass.
         if(g == null) continue;
         updateDisplayedNodes(g);
      }

      if(isFlagSet(TV_LINE_LENGTH)) updateLineLength();
      if(isFlagSet(TV_UPDATE_VISIBLE_ROW_CNT)) updateVisibleRowCount();
      if(isFlagSet(TV_UPDATE_DISP_NODES_LOC))
      {
         if(g == null) continue;
         updateDisplayedNodesLocations(g);
      }

      if(isFlagSet(TV_UPDATE_NODE_LINES)) updateNodeLines();

      if(isFlagSet(TV_NODE_UPDATE_ALL))
      {
         // The flag is cleared before the work because updateAllNodes can cause updateAll to be
         // re-entered through the scrollbar updates.
         unsetFlag(TV_NODE_UPDATE_ALL);
         if(g == null) continue;
         // updateAllNodes already recomputes offsets, row count, line length and locations, so the
         // remaining steps of this pass are skipped.
         updateAllNodes(g); // Will also do TV_HORZ_OFFSET component stuff
         continue;
      }
      else if(isFlagSet(TV_HORZ_OFFSET))
      {
         updateHorizontalOffset();
      }

      if(isFlagSet(TV_UPDATE_PAINT_SHIFT))
      {
         updatePaintShift();
         // reset the horizontal scrollbar
         if(this.horizontalScroll.isVisible())
         {
            JScrollBar horizontalScroll = this.horizontalScroll;
            m_horizontalOffset = 0;
            horizontalScroll.setValue(0);
         }

         // With no Graphics, relocation of the nodes is postponed by flagging it. Otherwise the
         // nodes move at once to match the new shift.
         if(g == null) setFlag(TV_UPDATE_DISP_NODES_LOC);
         else updateDisplayedNodesLocations(g);
      }

      if(isFlagSet(TV_UPDATE_HORZ_SCROLL)) updateHorizontalScrollbar();
      if(isFlagSet(TV_UPDATE_VERT_SCROLL)) updateVerticalScrollbar();
   } // end of while loop
} //updateAll ( )
private void updateAllNodes(Graphics g)
{
    updateVisibleNodeCount();
    remeasureAllNodes(g, getRoot());
    setVerticalOffset(validateVerticalOffset(m_verticalOffset));
    updateVisibleRowCount();
    updateLineLength();
    updateDisplayedNodesLocations(g);
    updateVerticalScrollbar();
}

private void updateDisplayedNodes(Graphics g) {
    unsetFlag(TV_UPDATE_DISPLAYED_NODES);
    if(_topNode == null) _topNode = getTopNode();
    remeasureNodes(g);
    setVerticalOffset(validateVerticalOffset(m_verticalOffset));
    updateVisibleRowCount();
    updateDisplayedNodesLocations(g);
    updateVerticalScrollbar();
    updateLineLength();
} //updateDisplayedNodes ( )

private void updateDisplayedNodesLocations(Graphics g){
    unsetFlag(TV_UPDATE_DISP_NODES_LOC);
    NodeView node = _topNode;
    if(node == null) node = getTopNode();
    int height = m_drawableHeight;
    int buttonSize = getButtonSize();
    int i = _iterator.getIndexOfNode(node);
    while(node != null && height > 0) {
       int x = getNodeXLoc(getDepth(node), false);
       // The y location is the running sum of row heights from the top node, since rows differ in
       // height.
       int y = getNewYLoc(i - m_verticalOffset);

       // The node image starts half a button and one image gap to the right of the button centre,
       // except for shifted top-level nodes.
       if((! _shiftedOver) || getDepth(node) > 0) x += (imageGap + buttonSize/2);
       node.setX(x); // point to where the image starts
       node.setY(y); // place vertically the node, since height is variant.
       height -= node.getHeight();
       node = _iterator.getNextNode(node, true);
       i ++;
    }
    updateNodeLines();
} //updateDisplayedNodesLocations ( )
private void updateGUISelection(NodeView node, int mouseModifiers)
{
    guiSelectNode = node;

    if(isExtendedSelectionAllowed())
    {
        // Ctrl toggles the node and keeps the other selections; any other click replaces the
        // selection with this node.
        if((mouseModifiers & InputEvent.CTRL_MASK) != 0)
        {
            node.setSelected(! node.isSelected());
        }
        else
        {
            guiDeselectAll(node);
            if(selectedNodes.count() > 0)
            {
                // The collection is copied because deselecting removes entries from selectedNodes
                // during the loop.
                OrderedCollection oc = new OrderedCollection(selectedNodes.toArray());
                int cnt = oc.count();
                for(int i = 0; i < cnt; i++) {
                  NodeView nv = (NodeView)oc.get(i);
                  if(nv != node) nv.setSelected(false);
                }
            }
            guiSelectNode = node;
            node.onSelect();
        }
    }
    else
    {
        // onSelect runs when the node is not the current selection, or when it is the current
        // selection but was deselected.
        if(getSelectedNode() != node) node.onSelect();
        else if(! node.isSelected()) node.onSelect();
    }
} //updateGUISelection ( )

private void updateHorizontalOffset()
{
    unsetFlag(TV_HORZ_OFFSET);
    int oldHOff = m_horizontalOffset;

    if(! horizontalScroll.isVisible())
    {
        m_horizontalOffset = 0;
    }
    else
    {
        m_horizontalOffset = horizontalScroll.getValue();
        int hVal = _lineLength - m_drawableWidth;
        if(hVal > 0)
        {
            if(m_horizontalOffset > hVal)m_horizontalOffset = hVal;
        }
    }
    if(oldHOff != m_horizontalOffset) setFlag(TV_UPDATE_DISP_NODES_LOC);
} //updateHorizontalOffset ( )
private void updateHorizontalScrollbar() {
    unsetFlag(TV_UPDATE_HORZ_SCROLL);

    int max = (_lineLength > m_drawableWidth) ? _lineLength :
      m_drawableWidth;
  boolean visible;

  // 1 = visible, 2 = hidden, otherwise visible as needed
  switch(getHorizontalScrollbarVisibility())
  {
  case 1:
    visible = true;
    break;

  case 2:
    visible = false;
    break;

  default:
    // In as-needed mode the bar shows only when the widest line is wider than the drawing area.
    visible = (m_drawableWidth < max && m_drawableWidth > 0);
    break;
  }

  if(visible)
  {
    horizontalScroll.setValues(m_horizontalOffset, m_drawableWidth, 0, max);
  }

  if(visible != horizontalScroll.isVisible())
  {
    horizontalScroll.setVisible(visible) ;
    panel.setVisible(visible);
    // A scrollbar that appears or disappears changes the drawable size, so everything that depends
    // on that size is recomputed.
    setFlag(TV_RESIZED);
  }

  if(isFlagSet(TV_RESIZED))
  {
    validate() ;
    updateAll(null) ;
  }
} //updateHorizontalScrollbar ( )
private void updateHPowerScroll(Point point) {
    if(m_hbarAlarm == null) {
        m_hbarAlarm	= new Alarm();
        m_hbarAlarm.setCount(0);
        m_hbarAlarm.addAlarmListener(
          (m_hbarAlarmListener = new HScrollListener()));
    }
    else if(m_hbarAlarm.isRunning()) m_hbarAlarm.stop();
    // Auto-scroll runs only while the drag pointer is beyond the left edge or inside or past the
    // vertical bar on the right.
    if(point.x < bounds.x) startAlarm(m_hbarAlarm,
      m_hbarAlarmListener, getTimeOutInterval(bounds.x - point.x),
      point, false);
    else if(point.x > Rectangles.getRight(bounds) - m_vbarWidth)	startAlarm(m_hbarAlarm,
      m_hbarAlarmListener, getTimeOutInterval(point.x -
      (Rectangles.getRight(bounds) - m_vbarWidth) + 1),
      point, true);
} //updateHPowerScroll ( )
private void updateInsets()
{
    unsetFlag(TV_UPDATE_INSETS);
    Insets insets = getInsets();
    if(com.ralnoro.util.Util.unequal(m_insets, insets))
    {
        m_insets.top = insets.top;
        m_insets.bottom = insets.bottom;
        m_insets.left = insets.left;
        m_insets.right = insets.right;
        updateResized();
    }
} //updateInsets ( )
// Determine width of the largest line to draw
private void updateLineLength()
{
    unsetFlag(TV_LINE_LENGTH);
    int hOff = m_horizontalOffset;
    // Line length is measured with the offset set to 0, so node positions are absolute; the offset
    // is put back afterwards.
    m_horizontalOffset = 0;

    _lineLength = 0;

    NodeView	node;
   for(node = _iterator.getNodeAtIndex(0); node != null; node = _iterator.getNextNode(node, true))
   {
      int x = getNodeXLoc(getDepth(node));
      if ((! _shiftedOver) || getDepth(node) > 0) x += (imageGap + buttonSize/2);
      int length = x + node.getWidth();
      if(length > _lineLength) _lineLength = length;
   }
   // The extra pixel lets the last column of the widest node be reached when scrolling.
   _lineLength += 1;
   m_horizontalOffset = hOff;

   updateHorizontalOffset();
   updateHorizontalScrollbar();

} // updateLineLength()

// Recalculate the positions of the lines.
private void updateNodeLines() {

    NodeView node = null, nextNode = null, prevNode = null;
    getCurrentNode();

    int start  = m_verticalOffset;
    int end = start + m_visibleRowCount;
    _lines.removeAll();
    if(_lines.count() == 0 && isLinesDrawn())
    {
      // Draw lines (if necessary)
      for(int i = start; i < end; i++)
      {
            // The row before the first shown row is fetched so that the top row can tell whether a
            // line should run up off the screen.
            prevNode  = (i != start)  ? node : ((i == 0) ? null : _iterator.getNodeAtIndex(i-1));
            node = (i == start)  ? _topNode : nextNode;
            nextNode = _iterator.getNextNode(node,true);
            // Fewer rows than the page holds ends the line building early.
            if(node == null) return;
            if(i == start && getDepth(node) != 0 && i > 0)
            prevNode = _iterator.getPrevNode(node, true);
            getLines(null, node, i, prevNode, nextNode);
        }
    }
} //updateNodeLines ( )
// Determines whether the top level nodes are shifted left, leaving no room
// for a root button or line.
private void updatePaintShift()
{
    unsetFlag(TV_UPDATE_PAINT_SHIFT);

    _shiftedOver = false;

    NodeView effectiveRoot = root;
    // A hidden root makes its first child the start of the top level.
    if(! isRootNodeVisible() && root != null) effectiveRoot = _iterator.getChildNode(root, false);
    if(effectiveRoot == null) return;

    boolean linesAtRoot = isLinesAtRoot();
    boolean buttonsVisible = getButtonVisibility() == ALL_VISIBLE;

    if(linesAtRoot && buttonsVisible)
    {
            // With lines and buttons shown at the root, the top level shifts left only for a
            // single leaf with no siblings.
            if(effectiveRoot.isLeafNode() && _iterator.getNextVisibleSibling(effectiveRoot) == null) _shiftedOver =  true;
    }
    else if(linesAtRoot && ! buttonsVisible)
    {
            // Without root buttons, a single top-level node needs no connecting line and is
            // shifted.
            if(_iterator.getNextVisibleSibling(effectiveRoot) == null) _shiftedOver =  true;
    }
    else if(! linesAtRoot && buttonsVisible)
    {
                // shift only if no top level node has children
                buttonsVisible = false;
                // When lines at the root are hidden, the button column is kept only if some
                // top-level node has children.
                while(effectiveRoot != null)
                {
                    if((buttonsVisible = ! effectiveRoot.isLeafNode())) break;
                    effectiveRoot = _iterator.getNextVisibleSibling(effectiveRoot);
                }
                if(! buttonsVisible) _shiftedOver =	 true ;
    }
    else
    {
                _shiftedOver = true ;
    }
} //updatePaintShift ( )
private void updatePopup(Command[] commands, Component comp, int x, int y) {
    popup = new JPopupMenu();
    popup.setLightWeightPopupEnabled(isLightWeightPopupEnabled());
    CommandManager.addCommands(popup, commands, this);
    popup.show(comp, x, y);
} //updatePopup ( )

/**
 * Set whether the popup menu should be lightweight or heavyweight.
 * Default is true.
 * @param newValue DisplayLightWeightPopup
 */ public void setLightWeightPopupEnabled(boolean newValue)
{
   if(_lightWeightPopupEnabled != newValue)
   {
      _lightWeightPopupEnabled = newValue;

      // Update the popup menu
      popup.setLightWeightPopupEnabled(newValue);

      firePropertyChange("lightWeightPopupEnabled", new Boolean(! newValue),
                         new Boolean(newValue));
   }
} //setLightWeightPopupEnabled ( )

/**
 * Gets the value of lightWeightPopupEnabled.
 * @return Returns a boolean.
 */
public boolean isLightWeightPopupEnabled() {
	return _lightWeightPopupEnabled;
}

private void updateResized() {
      unsetFlag(TV_RESIZED);
      m_hbarHeight = (horizontalScroll.isVisible())
        ? horizontalScroll.getSize().height : 0;
      m_vbarWidth = (verticalScroll.isVisible())
        ? verticalScroll.getSize().width : 0;
      spacer.setHeight(m_hbarHeight);
      spacer.setWidth(m_vbarWidth);
      spacer.setVisible(horizontalScroll.isVisible() &&
        verticalScroll.isVisible());
      m_drawableHeight = getDrawableHeight();
      m_drawableWidth = getDrawableWidth();
      validate();
      updateVerticalScrollbar();
      updateVerticalOffset();
      setFlag(TV_UPDATE_DISPLAYED_NODES);
   } // updateResized()
   private void updateVerticalOffset() {
      unsetFlag(TV_VERT_OFFSET);

      int vOff = 0;
        if(verticalScroll.isVisible()) {
            vOff = verticalScroll.getValue();
            if(m_visibleNodeCount != -1) {
                int hVal= m_visibleNodeCount - getFullyVisibleRowCount(false);
                // The scrollbar value is capped so that the last page stays full. It is capped
                // only when the tree is taller than the view.
                if(vOff > hVal) if(hVal > 0) vOff = hVal;
            }
        }
        if(vOff != m_verticalOffset) setVerticalOffset(vOff);
    }
    private void updateVerticalScrollbar() {

        unsetFlag(TV_UPDATE_VERT_SCROLL);
        // When the visible node count is -1, the total is unknown, and ten pages of rows are used
        // as the scroll range.
        int max  = (m_visibleNodeCount == -1) ? m_visibleRowCount*10 : m_visibleNodeCount;
        int vRC = getFullyVisibleRowCount(false);
  boolean visible;

  // 1 = visible, 2 = hidden, otherwise visible as needed
  switch(getVerticalScrollbarVisibility())
  {
  case 1:
    visible = true;
    break;

  case 2:
    visible = false;
    break;

  default:
    // In as-needed mode the bar shows only when the rows that fully fit are fewer than the total.
    visible = vRC < max && vRC > 0;
    break;
  }

  if(visible)
  {
    verticalScroll.setValues(m_verticalOffset, vRC, 0, max) ;
    // One page is the number of fully visible rows, so block scrolling moves by a page without
    // skipping a row.
    verticalScroll.setBlockIncrement(vRC);
  }

  if(visible != verticalScroll.isVisible())
  {
    verticalScroll.setVisible(visible) ;
    setFlag(TV_RESIZED);
  }

  if(isFlagSet(TV_RESIZED))
  {
    validate();
    updateAll(null);
  }
} //updateVerticalScrollbar ( )

private void updateVisibleNodeCount()
{
    unsetFlag(TV_VISIBLE_NODE_COUNT);
    m_visibleNodeCount = (root != null) ? root.getVisibleNodeCount() : 0;
    if(! isRootNodeVisible() && m_visibleNodeCount > 0) m_visibleNodeCount --;
} //updateVisibleNodeCount ( )

// Counts the rows, starting at the top node, that fit in the drawing area.
private void updateVisibleRowCount() {
    unsetFlag(TV_UPDATE_VISIBLE_ROW_CNT);
    NodeView node;
    node = _topNode;

    int dispHeight = m_drawableHeight;

    m_visibleRowCount = 0;
    NodeView last = null;
    while(dispHeight > 0 && node != null) {
        dispHeight -= node.getHeight();
        last  = node;
        node = _iterator.getNextNode(node, true);
        m_visibleRowCount++;
    }
} //updateVisibleRowCount ( )


private void updateVPowerScroll(Point point) {
    if(m_vbarAlarm == null) {
        m_vbarAlarm	= new Alarm();
        m_vbarAlarm.setCount(0);
        m_vbarAlarm.addAlarmListener(
          (m_vbarAlarmListener = new VScrollListener()));
    }
    else if(m_vbarAlarm.isRunning()) m_vbarAlarm.stop();
    // The same applies vertically, with the top edge and the horizontal bar at the bottom.
    if(point.y < bounds.y) startAlarm(m_vbarAlarm,
      m_vbarAlarmListener, getTimeOutInterval(bounds.y - point.y),
      point, false);
    else if(point.y > Rectangles.getBottom(bounds) - m_hbarHeight)	startAlarm(m_vbarAlarm,
      m_vbarAlarmListener, getTimeOutInterval(point.y -
      (Rectangles.getBottom(bounds) - m_hbarHeight) + 1),
      point, true);
} //updateVPowerScroll ( )
private void upKeyPressed(KeyEvent event)
{
    NodeView curNode, prevNode;
    boolean controlDown = event.isControlDown();
    boolean shiftDown = event.isShiftDown();

    if(isExtendedSelectionAllowed())
    {
        curNode = getCurrentNode();
        prevNode = _iterator.getPrevNode(curNode, true);
        if(! isVisitable(prevNode)) prevNode = curNode;

        if(controlDown && shiftDown) // this is just gui view
        {
            setNodeInView(prevNode);
            setCurrentNode(prevNode);
        }
        else if(controlDown) scrollNodeVertically(-1); // this is just gui view
        else
        {
            setNodeInView(prevNode); // must be set before next statement
            setCurrentNode(prevNode);
            updateGUISelection(prevNode, 0);
        }
    }
    else
    {
        if(controlDown) scrollNodeVertically(-1);
        else selectPreviousItem();
    }
} //upKeyPressed ( )

   final FontStyle getDefaultFontStyle()
   {
      if(_defaultFontStyle == null)
      {
         _defaultFontStyle = new FontStyle();
         _defaultFontStyle.setFont(getFont());
      }

      return _defaultFontStyle;
   }

   boolean isNodeTypeStylesSaved()
   {
      return _nodeTypeStylesSaved;
   }

   void noteNodeChildrenChanged(NodeView node)
   {
     // Changed children alter the row count, the shown nodes and maybe the root shift.
     setFlag(TV_UPDATE_DISPLAYED_NODES | TV_UPDATE_PAINT_SHIFT |
       TV_VISIBLE_NODE_COUNT);

     // A hidden root that gains children must be expanded to show them.
     if(! isRootNodeVisible() && node == getRoot() && ! node.isExpanded())
     {
         setNodeExpanded(node, true, false);
     }
     repaint();
   }

   void noteNodeExpandedChanged(NodeView node)
   {
      // A hidden root must stay expanded, or its children would vanish. Collapsing it re-expands
      // it, and no events are fired.
      if(! isRootNodeVisible() && node == getRoot() && ! node.isExpanded())
      {
         setNodeExpanded(node, true, false);
         return;
      }

      if(! isExtendedSelectionAllowed()) deselectAll(getSelectedNode());
      if(node.isExpanded())
      {
         fireNodeActionEvent("expanded", node);
      }
      else
      {
         fireNodeActionEvent("collapsed", node);
      }

      // With a fixed image size, icon swaps cannot change row size, so only the displayed nodes
      // need an update. With the size of -1, any icon change may resize rows.
      if(getImageSize().width != -1 && getImageSize().height != -1)
      {
         if(node.isSelected())
         {
             // The XOR is true when exactly one of the selected and expanded-selected icons is
             // set. The icon then changes with expansion, and all nodes are remeasured.
             if(((node.getSelectedIcon() == null) ?
              true :
              false) ^ ((node.getExpandedSelectedIcon() == null) ?
             true :
              false))
            {
               setFlag(TV_NODE_UPDATE_ALL);
            }
            else
            {
               setFlag(TV_UPDATE_DISPLAYED_NODES | TV_VISIBLE_NODE_COUNT);
            }
         }
         else if(node.getDefaultIcon() == null && node.getExpandedIcon() !=
           null)
         {
            setFlag(TV_NODE_UPDATE_ALL);
         }
         else
         {
            setFlag(TV_UPDATE_DISPLAYED_NODES | TV_VISIBLE_NODE_COUNT);
         }
      }
      else
      {
         setFlag(TV_NODE_UPDATE_ALL);
      }

      repaint();
   }

   void noteNodeExpandedTextChanged(NodeView node)
   {
      if(node.isExpandedTextDisplayed())
      {
         setFlag(TV_UPDATE_DISPLAYED_NODES);
         repaint();
      }
   }

   boolean noteNodeExpanding(NodeView node, boolean expanding)
   {
      if(expanding)
      {
         return fireNodeActionEvent("expanding", node);
      }

      return fireNodeActionEvent("collapsing", node);
   }

   void noteNodeIconChanged(NodeView node)
   {
      repaint();
   }

   void noteNodeRenameStarting(NodeView node)
   {
      setFlag(TV_NODE_BEING_EDITED);
   }

   void noteNodeRenameEnding(NodeView node)
   {
      unsetFlag(TV_NODE_BEING_EDITED);
   }

   void noteNodeResized(NodeView node)
   {
      setFlag(TV_NODE_UPDATE_ALL);
      repaint();
   }

   void noteNodeSelectedChanged(NodeView node)
   {
      boolean newValue = node.isSelected();
      ItemEvent ievent = null;
      // Item events are sent only for changes that come from user input, which is marked by
      // guiSelectNode.
      if(guiSelectNode == node && itemListener != null)
      {
         if(newValue)
         {
            ievent = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, node,
              ItemEvent.SELECTED);
         }
         else
         {
            ievent = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, node,
              ItemEvent.DESELECTED);
         }
      }

      if(! isExtendedSelectionAllowed())
      {
         if(com.ralnoro.util.Util.unequal(node, selectedNode))
         {
            if(newValue)
            {
               NodeView oldSelected = selectedNode;
               String oldSelectedItem = getSelectedItem();
               // guiDeselectAll overwrites guiSelectNode as it deselects others, so the value is
               // saved and restored to still send this node's event below.
               if(guiSelectNode == node)
               {
                  // Prevent the guiSelect node from being de selected.
                  NodeView tempGuiSelectNode = guiSelectNode;
                  guiDeselectAll(node);
                  guiSelectNode = tempGuiSelectNode;
               }
               else
               {
                  deselectAll(node);
               }

                firePropertyChange("selectedItem", oldSelectedItem,
                  getSelectedItem());
                firePropertyChange("selectedNode", oldSelected, selectedNode);
            }
            else
            {
               selectedNode = null;
            }
         }
         else if(! newValue)
         {
            selectedNode = null;
         }
      }
      else
      {
         // In extended mode the single selection stays null and the collection tracks every
         // selected node.
         selectedNode = null;

         if(! newValue)
         {
            if(selectedNodes.contains(node))
            {
               selectedNodes.remove(node);
            }
         }
         else
         {
            selectedNodes.add(node);
         }

         firePropertyChange("selectedNodes", null, null);
      }

      // guiSelectNode is cleared before dispatch, so a listener that changes selection does not
      // get an event for this node twice.
      if(guiSelectNode == node)
      {
         guiSelectNode = null;
         processEvent(ievent);
      }

      // In single selection mode, selecting a node also makes it the focus node.
      if(newValue && ! isExtendedSelectionAllowed() && node != getCurrentNode())
      {
         setCurrentNode(node);
      }

      if(getImageSize().width != -1 && getImageSize().height != -1)
      {
         if(node.isExpanded())
         {
            if(node.getExpandedIcon() == null && node.getExpandedSelectedIcon()
              != null)
            {
               setFlag(TV_NODE_UPDATE_ALL);
            }
         }
         else if(node.getDefaultIcon() == null && node.getSelectedIcon() != null)
         {
            setFlag(TV_NODE_UPDATE_ALL);
         }
      }
      else
      {
         setFlag(TV_NODE_UPDATE_ALL);
      }

      repaint();
   }

   void noteNodeTextChanged(NodeView node)
   {
      if(! node.isExpandedTextDisplayed())
      {
         setFlag(TV_UPDATE_DISPLAYED_NODES);
         repaint();
      }
   }

   void noteNodeTypeChanged(NodeView node)
   {
      setFlag(TV_NODE_UPDATE_ALL);
      repaint();
   }

   void setNodeTypeStylesSaved(boolean newValue)
   {
      _nodeTypeStylesSaved = newValue;
   }

   private abstract class ScrollListener implements AlarmListener
   {
      public boolean scrollForward;
   }

   private final class HScrollListener extends ScrollListener
   {
      public void fireAlarm(AlarmEvent event)
      {
         scrollHorizontally((scrollForward) ? 1 : -1, 4);
      }
   }

   private final class VScrollListener extends ScrollListener
   {
      public void fireAlarm(AlarmEvent event)
      {
         scrollVertically((scrollForward) ? 1 : -1, 4);
      }
   }

   private final class DragListener extends ScrollListener
   {
      public void fireAlarm(AlarmEvent event)
      {
         if(overNode != null && ! overNode.isLeafNode() && !
           overNode.isExpanded())
         {
            setNodeExpanded(overNode, true, false);
         }
      }
   }

   class NodeStyleListener implements PropertyBagChangedListener
   {
     public void propertyBagChanged(final PropertyBagChangedEvent event)
     {
       final String propertyName = event.getPropertyName() ;
        // Only these style properties change node size, so only they force a full remeasure; other
        // changes just repaint. The names are compared by reference.
        if((propertyName == "fontStyle") ||
          (propertyName == "textGap") ||
          (propertyName == "textPad") ||
          (propertyName == "imageVisible") ||
          (propertyName == "imageSize")
        ) setFlag(TV_NODE_UPDATE_ALL);
        repaint();
     }
   }

   class NodeInterfacePredicate implements PredicateInterface
   {
      NodeInterface nodeI;

      NodeInterfacePredicate(NodeInterface nodeI)
      {
         if(nodeI == null)
         {
            throw new
              IllegalArgumentException(RB.
              getStringResource(RB_KEY,
              "nullNodeInterface.ex.txt"));
         }
         this.nodeI = nodeI;
      }

      public boolean predicate(Object object)
      {
          NodeView node = (NodeView)object;
          return com.ralnoro.util.Util.equal(node.getNode(),nodeI);
      }
   }

   class SelectedStringPredicate implements PredicateInterface
   {
      String selectedString;

      SelectedStringPredicate(String selectedString)
      {
         this.selectedString = selectedString;
      }

      public boolean predicate(Object object)
      {
          final NodeView node = (NodeView)object;
         final String text = (isNodeExpandedTextDisplayed()) ? node.getNodeExpandedText() :
           node.getNodeText();
         // The search pattern is matched against the expanded text when expanded text is
         // displayed, and against the plain text otherwise.
         return Strings.match(text, selectedString, true);
      }
   }

   class DnDMouseListener implements MouseMotionListener
   {
     public void mouseDragged(MouseEvent event)
     {
        handleDrag(event);
     }

     public void mouseMoved(MouseEvent event)
     {}
   }

   // Traverses the entire tree in index order.
   class TreeViewIterator
   {
      TreeView _treeView;

      public TreeViewIterator(TreeView treeView)
      {
         _treeView = treeView;
      }

      // Return the index of the node at the y position,
      // or -1 if above the top node
      public int getNodeIndex(int yPosition,
                              NodeView topNode,
                              int verticalOffset)
      {
          NodeView node = topNode;
          if(node == null) return -1;
          int highestPixel = node.getY();
          // A point above the top node has no row and returns -1.
          if(highestPixel > yPosition) return -1;
          int nodeIndex = -1;
          // effY is the distance below the top node. With rows of 20 pixels, a y 45 pixels below
          // the top node falls through 20 and 40 and stops in the third row. That is local index
          // 2, and the vertical offset is added to it.
          int effY = yPosition - highestPixel;
          while(node != null)
          {
            nodeIndex++;
            int height = node.getHeight();
            effY -= height;
            if(effY <= 0) break;
            node = getNextNode(node, true);
          }
          nodeIndex += verticalOffset;
          return nodeIndex;
      }

      public int getIndexOfNode(NodeView node)
      {
        int index = -1;
        NodeView n = getNodeAtIndex(0);
        while(n != null)
        {
           index ++;
           if(com.ralnoro.util.Util.equal(node, n)) return index;
           n = getNextNode(n, true);
        }
        return -1;
      }

      public NodeView getNodeAtIndexFrom(NodeView node, int index)
      {
          while(index -- > 0) node = getNextNode(node, true);
          return node;
      }

      public NodeView getNodeAtIndexFrom2(NodeView node, int index)
      {
          NodeView temp = node;
          // Unlike getNodeAtIndexFrom, this stops at the last existing node instead of returning
          // null past the end.
          while(index -- >= 0 && temp != null)
          {
            node = temp;
            temp = getNextNode(temp, true);
          }
          return node;
      }

      // Index zero is the root, or its first child if the root is hidden.
      public NodeView getNodeAtIndex(int index)
      {
          // A hidden root is counted in the walk but skipped, so index 0 is its first child.
          if(! _treeView.isRootNodeVisible()) index++; // skip the hidden root
          NodeView node = null;
          // Walking from null yields the root first, so index n takes n + 1 steps.
          for(int i = 0; i < index + 1; i++)
          {
             node = getNextNode(node, true);
             if(node == null) return null; // sanity check
          }
          return node;
      }

      // A null parameter is regarded as the root Node.
      public NodeView getNextNode(NodeView node, boolean checkExpanded)
      {
          if(node == null) return _treeView.getRoot();

          NodeView next = getChildNode(node,checkExpanded) ;
          if(next != null) return next ;
          next = getNextSiblingNode(node) ;
          return next ;
      }

      // A null parameter is regarded as the root Node.
      public NodeView getPrevNode(
         NodeView		node, boolean checkExpanded)
      {
          if(node == null) return _treeView.getRoot();

          NodeView prev = node.getPreviousSibling();
          // With no earlier sibling the previous node is the parent; otherwise it is the deepest
          // last descendant of that sibling.
          if(prev == null) return node.getParent();
          return getLastNode(prev);
      }

      public NodeView getChildNode(
          NodeView parent,
          boolean checkExpanded) {

        if(parent == null) return null;

        checkExpanded = (checkExpanded) ? parent.isExpanded() : true;
        if(! parent.isLeafNode() && checkExpanded) {
            if(parent.getNodeChildCount() > 0 || parent.getNodeChildCount() == -1) return(NodeView) parent.getNodeChild(0);
        }
        return null;
      }

      public NodeView getLastNode(NodeView parent) {

          if(! parent.isLeafNode() && parent.isExpanded()) {
              int cnt = parent.getNodeChildCount();

              // An unknown count of -1 is resolved by reading children until a null is found.
              if(cnt == -1) {
                cnt++;
                NodeView node = (NodeView) parent.getNodeChild(cnt);
                if(node == null) return null;
                while(node != null) {
                    cnt++;
                    node = (NodeView) parent.getNodeChild(cnt);
                }
              }

              if(cnt <= 0) {
                  return parent;
              }
              return getLastNode((NodeView) parent.getNodeChild(cnt-1));
          }
          return parent;
      }

     public NodeView getNextSiblingNode(NodeView node)
      {
          NodeView sibling = node.getNextSibling();
          if(sibling != null) return sibling;
          // Past the last sibling, the walk climbs to the parent's next sibling; the end of the
          // tree returns null.
          if(node.getParent() != null) return getNextSiblingNode(node.getParent());
          return null;
      }
   }

   // Traverses only the visible nodes.
   class VisibleNodeTreeViewIterator extends TreeViewIterator
   {
      public VisibleNodeTreeViewIterator(TreeView treeView)
      {
         super(treeView);
      }

      public NodeView getPrevNode(NodeView node, boolean checkExpanded)
      {

          if(node == null) return _treeView.getRoot();

          NodeView prev = getPreviousVisibleSibling(node);
          if(prev == null) return node.getParent();
          return getLastNode(prev);
      }

     public NodeView getChildNode(NodeView parent, boolean checkExpanded)
      {

        if(parent == null) return null;

        checkExpanded = (checkExpanded) ? parent.isExpanded() : true;
        if(! parent.isLeafNode() && checkExpanded)
        {
            if(getVisibleNodeChildCount(parent) > 0 ||
             getVisibleNodeChildCount(parent) == -1)
            {
                return getVisibleNodeChild(parent, 0);
            }
        }
        return null;
      }

      public NodeView getLastNode(NodeView parent)
      {
          if(! parent.isLeafNode() && parent.isExpanded()) {
              int cnt = getVisibleNodeChildCount(parent);

              if(cnt == -1) {
                cnt++;
                NodeView node = getVisibleNodeChild(parent, cnt);
                if(node == null) return null;
                while(node != null) {
                    cnt++;
                    node = getVisibleNodeChild(parent, cnt);
                }
              }

              if(cnt <= 0) {
                  return parent;
              }
              return getLastNode(getVisibleNodeChild(parent, cnt-1));
          }
          return parent;
      }

      public NodeView getNextSiblingNode(NodeView node)
      {

          NodeView sibling = getNextVisibleSibling(node);
          if(sibling != null) return sibling;
          if(node.getParent() != null) return getNextSiblingNode(node.getParent());
          return null;
      }

      public NodeView getNextVisibleSibling(NodeView node)
      {
          NodeView next = node;
          // Siblings that are hidden are skipped.
          while((next = next.getNextSibling()) != null)
          {
            if(next.isVisible()) break;
          }
          return next;
      }

      public NodeView getPreviousVisibleSibling(NodeView node)
      {
         NodeView prev = node;
         while((prev = prev.getPreviousSibling()) != null)
         {
            if(prev.isVisible()) break;
         }
         return prev;
      }

      public NodeView getVisibleNodeChild(NodeView parent, int index)
      {
         return parent.getVisibleNodeChild(index);
      }

      public int getVisibleNodeChildCount(NodeView parent)
      {
         return parent.getVisibleNodeChildCount();
      }
   }
}
