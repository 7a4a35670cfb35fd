package com.ralnoro.visuals;

import com.ralnoro.ComponentException;
import com.ralnoro.ModelInterface;
import com.ralnoro.ViewDefaultModelInterface;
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
import com.ralnoro.models.NodeActionEvent;
import com.ralnoro.models.NodeIcon;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.StaticTreeNodeStyleInterface;
import com.ralnoro.models.Tree;
import com.ralnoro.models.TreeDnDDelegateInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.table.FontStyle;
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
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

public class TreeView
	extends CompositePanel
	implements
		AdjustmentListener,
		ActionSource,
		ContentsChangedListener,
		ContextCommandsInterface,
		ContextInterface,
		ItemSelectable,
		ScrollingInterface,
		ScrollbarVisibilityInterface,
		ViewDefaultModelInterface
{
	
// -----------------------------------------------------------------------
//	Member variables
// -----------------------------------------------------------------------

	static final long serialVersionUID = 2032688628607192119L;

	transient StaticPropertyBagInterface _modelDefaultNodeStyle;

	// Conveniences
	private transient Color _buttonColor;
	private transient Color _lineColor;
	private transient Color _plusMinusColor;

	// boolean that the initialization method has been called
	private transient boolean _initCalled;

	// Drawable area offsets.
	private transient int m_horizontalOffset;
	/**
	 * Written by every hit test and read right after it. Holds BUTTON, IMAGE_TEXT, LEFT or
	 * NOT_ON_A_NODE.
	 */
	private transient int _nodeHitLocation;
	private transient int m_verticalOffset;
	private transient int _dragAlarmDelay;

	// Mouse cursors
	private transient Cursor waitCursor;
	private transient Cursor prevCursor;

	// The various selected nodes
	private transient NodeView root;
	private transient NodeView currentNode;
	private transient NodeView selectedNode;
	
	// When selection is extended. The list of selected nodes;
	private transient OrderedCollection selectedNodes;

	// The node that was most recently guiSelected. Only valid during the
	// mousePressed and keyPressed events.
	private transient NodeView guiSelectNode;
	private transient Dictionary icons;
	
	// Event-related member variables
	private transient ActionListener actionListener;
	private transient ItemListener itemListener;
	
	// Double-buffering
	private transient Graphics m_memGraphics;
	private transient Image m_memImage;
	
	// Pop-up menu related
	private transient PopupMenu popup;
	
	// Drag-and-drop related
	private transient IconView iconView;
	private transient IconInterface DEFAULT_ICON;
	private transient IconInterface DEFAULT_INVALID_ICON;
	private transient Insets m_insets;
	/**
	 * Rows in the whole display, not just on screen, excluding a hidden root.
	 */
	private transient int m_visibleNodeCount;
	private transient int m_drawableHeight;
	transient int m_drawableWidth;
	/**
	 * Width of the widest displayed row in content coordinates. It sets the horizontal scroll
	 * range.
	 */
	private transient int _lineLength;
	/**
	 * Rows starting within the drawable height, including a partly visible last row.
	 */
	private transient int m_visibleRowCount;
	private transient int m_hbarHeight;
	private transient int m_vbarWidth;
	/**
	 * Bit set of pending work (TV_* flags), cleared by updateAll, plus state bits for editing,
	 * waiting and held updates.
	 */
	private transient int m_flags;
	private transient char _searchChar;
	/**
	 * Which match of _searchChar is current; 1 is the first.
	 */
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
	/**
	 * Child position for a drop; -1 means into or appended to dropNode.
	 */
	private transient int dropIndex;
	/**
	 * The band of the last image/text hit (TOP, CENTER or BOTTOM). getDropIndex may change it to
	 * TOP_CENTER or BOTTOM_CENTER.
	 */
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
	/**
	 * Valid only while TV_NODE_BEING_EDITED is set.
	 */
	transient NodeViewTextEditor _editableNode;

	// Persisted member variables
	private double versionID;
	private int buttonSize;
	private int indentSize;
	private int imageGap;
	private int textGap;
	private int buttonVisibility;
	private int displayStyle;
	private int hScrollVisibility;
	private int lineStyle;
	private int lineVisibility;	
	private int scrollStyle;
	/**
	 * Holds twice the padding given to setTextPad.
	 */
	private int textPad;
	private int vScrollVisibility;
	private boolean extendedSelectionAllowed;
	private boolean keyboardSelectable;
	private boolean nodeExpandedTextDisplayed;
	private boolean _rootNodeVisible;
	private boolean _popupMenuVisible;
	
	// If true, then the node type styles dictionary is saved.
	private boolean _nodeTypeStylesSaved;

	private com.ralnoro.awt.Scrollbar verticalScroll;
	private com.ralnoro.awt.Scrollbar horizontalScroll;

	/**
	 * Persisted node type to image path map, used to rebuild the transient icons.
	 */
	Dictionary imagePaths;
	private Dimension imageSize;
	private ScrollTray panel;
	private Spacer spacer;
	private ModelInterface m_defaultModel;
	private TreeDnDDelegateInterface dndDelegate;
	private PropertyBagInterface _defaultNodeStyle;

	// ------------------------------------------------------------------------
	// Following instance variables are computed at run-time and are only
	// valid during the paint method. They should not be relied upon outside
	// the bounds of the paint method because their values can change.
	// -------------------------------------------------------------------------

	// Specifies the Node that is at the top of the height/pixel visible
	// rectangle of the drawing canvas
	private transient NodeView _topNode;
	/**
	 * Persisted only when _nodeTypeStylesSaved is true.
	 */
	private Dictionary _nodeTypeStyles;
	// -------------------------------------------------------------------------
	// TV-Update Flags
	// -------------------------------------------------------------------------
	private static final int TV_UPDATE_HORZ_SCROLL = 0x1;

	private static final int TV_UPDATE_VERT_SCROLL = 0x2;

	private static final int TV_NODE_BEING_EDITED = 0x4;

	private static final int TV_RESIZED = 0x10;

	private static final int TV_LINE_LENGTH = 0x20;

	private static final int TV_HORZ_OFFSET = 0x40;

	private static final int TV_VERT_OFFSET = 0x80;

	/**
	 * Suppresses updateAll while a batch of changes is made.
	 */
	private static final int TV_HOLD_UPDATE = 0x100;

	private static final int TV_VISIBLE_NODE_COUNT = 0x200;

	private static final int TV_NODE_UPDATE_ALL = 0x400;

	private static final int TV_UPDATE_INSETS = 0x800;

	private static final int TV_UPDATE_BUFFERING = 0x1000;

	private static final int TV_UPDATE_PAINT_SHIFT = 0x2000;

	/**
	 * The wait cursor is installed, and prevCursor holds the cursor to restore.
	 */
	private static final int TV_WAIT_CURSOR_SET = 0x4000;

	private static final int TV_UPDATE_DISPLAYED_NODES = 0x8000;

	private static final int TV_UPDATE_VISIBLE_ROW_CNT = 0x10000;

	private static final int TV_UPDATE_DISP_NODES_LOC = 0x20000;

	private static final int TV_UPDATE_NODE_LINES = 0x40000;

	/**
	 * Consumed by paint, not by updateAll.
	 */
	private static final int TV_SCROLL_TO_NODE = 0x80000;
	
	/**
	 * Consumed by getNodeTypeStyles, not by updateAll.
	 */
	private static final int TV_UPDATE_NODE_TYPES = 0x100000;

	// The node the next repaint should scroll to if TV_SCROLL_TO_NODE.
	private transient NodeView _scrollToNode;

	/**
	 * Indicates that the node does not need to be positioned relative to the
	 * visible area of the drawing canvas.
	 */
	private static final int IN_VIEW = -1;

	/**
	 * Indicates that the node should appear at the top of the visible area of
	 * the drawing canvas.
	 */
	private static final int TOP = 0;

	/**
	 * Indicates that the node should appear near the center of the visible area
	 * of the drawing canvas.
	 */
	private static final int CENTER = 1;

	/**
	 * Indicates that the node should appear at the bottom of the visible area
	 * of the drawing canvas.
	 */
	private static final int BOTTOM = 2;
	
	/**
	 * Drop line between two same-depth siblings, drawn without arrows.
	 */
	private static final int TOP_CENTER = 3;
	
	private static final int BOTTOM_CENTER = 4;
	
	/**
	 * Indicates that the pixel is not over any part of the TreeView.
	 */
	private static final int NOT_ON_A_NODE = -1;

	/**
	 * Indicates that the pixel is over the Node button.
	 */
	private static final int BUTTON = 0;

	/**
	 * Indicates that the pixel is over the Node image or text.
	 */
	private static final int IMAGE_TEXT = 1;
	
	/**
	 * Indicates that the pixel is to the right of the Node's text or image
	 */
	private static final int RIGHT = 2;
	
	/**
	 * Hit left of the node's button, or on the button area of a leaf.
	 */
	private static final int LEFT = 3;

	/**
	 * Sizes used by computePreferredSize; setters ignore non-positive values.
	 */
	static int defaultWidth = 148;
	static int defaultHeight = 148;

	/**
	 * RB key root constant.
	 */
	public static final String RB_KEY = "TreeView.";

	private static final String[] requiredInterfacesString = { "com.ralnoro.models.TreeInterface" };

	/**
	 * Specifies that node lines be drawn as a solid line.
	 */
	public static final int SOLID_LINES = 0;

	/**
	 * Specifies that node lines be drawn as a dotted line.
	 */
	public static final int DOTTED_LINES = 1;

	public static final int NO_LINES = 2;

	/**
	 * Specifies that the children button be shown for all the nodes.
	 */
	public static final int ALL_VISIBLE = 0;

	/**
	 * Specifies that no children button be shown.
	 */
	public static final int ALL_HIDDEN = 1;

	/**
	 * Specifies that no root children button be shown, but all other children
	 * buttons shall be displayed.
	 */
	public static final int ROOT_HIDDEN = 2;

	public static final int NO_IMAGES = 0;

	public static final int IMAGES = 1;

	// -------------------------------------------------------------------------
	// getExtendedBeanInfo
	// (static)
	// -------------------------------------------------------------------------
	/**
	 * Gets extended bean information.
	 * 
	 * @return <code>ExtendedBeanInfo</code> instance
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		// Each entry lists one property as name and value pairs.
		String[][][] propertyMetadata = {
				{		{ "Name", "buttonSize" }, 
						{ "Description",
						RB.getStringResource( RB_KEY, "buttonSize.pd.txt" ) }
				}, 
				{		{ "Name", "buttonVisibility" },
						{ "Description",
						RB.getStringResource( RB_KEY, "buttonVisibility.pd.txt" ) },
						{ "Property editor class",
						"com.ralnoro.beans.editors._TreeViewVisibilityEditor" }
				},
				{		{ "Name", "lineVisibility" },
						{ "Description",
						RB.getStringResource( RB_KEY, "lineVisibility.pd.txt" ) },
						{ "Property editor class",
						"com.ralnoro.beans.editors._TreeViewVisibilityEditor" }
				},
				{		{ "Name", "currentNode" },
						{ "Description",
						RB.getStringResource( RB_KEY, "currentNode.pd.txt" ) }, 
						{ "Expert", "true" }
				},
				{		{ "Name", "imageGap" }, 
						{ "Description",
						RB.getStringResource( RB_KEY, "imageGap.pd.txt" ) }
				},
				{		
						{ "Name", "displayStyle" },
						{ "Description",
						RB.getStringResource( RB_KEY, "displayStyle.pd.txt" ) },
						{ "Property editor class",
						"com.ralnoro.beans.editors._TreeViewDisplayStyleEditor" }
				},
				{		{ "Name", "dnDDelegate" },
						{ "Description",
						RB.getStringResource( RB_KEY, "dnDDelegate.pd.txt" ) },
						{ "Property editor class",
						"com.ralnoro.beans.editors._TreeViewDnDDelegateEditor" }
				},
				{		
						{ "Name", "horizontalScrollbarVisibility" },
						{ "Description",
						RB.getStringResource( RB_KEY,
								"horizontalScrollbarVisibility.pd.txt" ) },
						{
								"Property editor class",
								"com.ralnoro.beans.editors._ScrollbarVisibilityEditor" }
				},
				{		{ "Name", "imageSize" }, 
						{ "Description",
						RB.getStringResource( RB_KEY, "imageSize.pd.txt" ) }
				},
				{		{ "Name", "indentSize" }, 
						{ "Description",
						RB.getStringResource( RB_KEY, "indentSize.pd.txt" ) }
				},
				{		{ "Name", "lineStyle" }, 
						{ "Description",
						RB.getStringResource( RB_KEY, "lineStyle.pd.txt" ) },
						{ "Property editor class",
						"com.ralnoro.beans.editors._TreeViewLineStyleEditor" }
				},
				{		{ "Name", "nodeExpandedTextDisplayed" },
						{ "Description",
						RB.getStringResource( RB_KEY, "nodeExpandedTextDisplayed.pd.txt" ) }
				},
				{		{ "Name", "root" }, { "Hidden", "true" }
				},
				{		{ "Name", "selectedItem" }, 
						{ "Description", RB.getStringResource( RB_KEY, "selectedItem.pd.txt" ) }
				},
				{		{ "Name", "selectedNode" },
						{ "Description", RB.getStringResource( RB_KEY, "selectedNode.pd.txt" ) },
						{ "Expert", "true" }
				},
				{		{ "Name", "textGap" }, 
						{ "Description", RB.getStringResource( RB_KEY, "textGap.pd.txt" ) }
				},
				{		{ "Name", "textPad" },
						{ "Description", RB.getStringResource( RB_KEY, "textPad.pd.txt" ) },
						{ "Expert", "true" }
				},
				{		
					{ "Name", "verticalScrollbarVisibility" },
					{ "Description",
					RB.getStringResource( RB_KEY,
							"verticalScrollbarVisibility.pd.txt" ) },
					{	"Property editor class",
						"com.ralnoro.beans.editors._ScrollbarVisibilityEditor" }
				}
		};

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "selectedItem";
		ebi.defaultOutputPropertyName = "selectedItem";
		ebi.propertyMetadata = propertyMetadata;
		ebi.shortDescription = RB.getStringResource( RB_KEY, "shortDescription.txt" );

		return ebi;
	}

// -----------------------------------------------------------------------------
//	Default size accessors/mutators
// -----------------------------------------------------------------------------

	// -------------------------------------------------------------------------
	// getDefaultWidth
	// (static)
	// -------------------------------------------------------------------------
	/**
	 * Gets the default width for a tree view. This value is used when a tree
	 * view is created on the fly. It does not however get applied to existing
	 * tree views.
	 *
	 * @return the default width for new tree views
	 */
	public static int getDefaultWidth()
	{
		return defaultWidth;
	}

	// -------------------------------------------------------------------------
	// setDefaultWidth
	// (static)
	// -------------------------------------------------------------------------
	/**
	 * Sets the default width for a tree view. This value is used when a tree
	 * view is created on the fly. It does not however get applied to existing
	 * tree views.
	 *
	 * @param newValue
	 *            the default width for new tree views
	 */
	public static synchronized void setDefaultWidth( int newValue )
	{
		if( newValue > 0 ) defaultWidth = newValue;
	}

	// -------------------------------------------------------------------------
	// getDefaultHeight
	// (static)
	// -------------------------------------------------------------------------
	/**
	 * Gets the default height for a tree view. This value is used when a tree
	 * view is created on the fly. It does not however get applied to existing
	 * tree views.
	 *
	 * @return the default height for new tree views
	 */
	public static int getDefaultHeight()
	{
		return defaultHeight;
	}

	// -------------------------------------------------------------------------
	// setDefaultHeight
	// (static)
	// -------------------------------------------------------------------------
	/**
	 * Sets the default height for a tree view. This value is used when a tree
	 * view is created on the fly. It does not however get applied to existing
	 * tree views.
	 *
	 * @param newValue
	 *            the default height for new tree views
	 */
	public static synchronized void setDefaultHeight( int newValue )
	{
		if( newValue > 0 ) defaultHeight = newValue;
	}

// -----------------------------------------------------------------------------
//	Methods
// -----------------------------------------------------------------------------

	// -------------------------------------------------------------------------
	// isLeftMouseButton
	// (static, public)
	// -------------------------------------------------------------------------
	/**
	 * Determines if the left mouse button was clicked.
	 */
	public static boolean isLeftMouseButton( MouseEvent anEvent )
	{
		return Util.isLeftMouseButton( anEvent );
	}

	// -------------------------------------------------------------------------
	// isMiddleMouseButton
	// (static, public)
	// -------------------------------------------------------------------------
	/**
	 * Determines if the middle mouse button was clicked.
	 */
	public static boolean isMiddleMouseButton( MouseEvent anEvent )
	{
		return Util.isMiddleMouseButton( anEvent );
	}

	// -------------------------------------------------------------------------
	// isRightMouseButton
	// (static, public)
	// -------------------------------------------------------------------------
	/**
	 * Determines if the right mouse button was clicked.
	 */
	public static boolean isRightMouseButton( MouseEvent anEvent )
	{
		return Util.isRightMouseButton( anEvent );
	}

	// -------------------------------------------------------------------------
	// TreeView
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Creates an instance of the TreeView class.
	 */
	public TreeView()
	{
		enableEvents( AWTEvent.FOCUS_EVENT_MASK | AWTEvent.KEY_EVENT_MASK
				| AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK );
		setIDEDnDDropTarget( false );
	}

	// -------------------------------------------------------------------------
	// addActionListener
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Adds the specified action listener to receive action events from this
	 * tree view.
	 * 
	 * @param newListener
	 *            the ActionListener to be added
	 */
	public void addActionListener( ActionListener newListener )
	{
		actionListener = AWTEventMulticaster.add( actionListener, newListener );
	}

	// -------------------------------------------------------------------------
	// addItemListener
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Adds the specified item listener to receive item events from this tree
	 * view. Item events are sent when the selection is changed by the user.
	 * 
	 * @param newListener
	 *            the ItemListener to be added
	 */
	public void addItemListener( ItemListener newListener )
	{
		itemListener = AWTEventMulticaster.add( itemListener, newListener );
	}

	// -------------------------------------------------------------------------
	// adjustmentValueChanged
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * @return void
	 * @param event
	 *            java.awt.event.AdjustmentEvent
	 */
	public void adjustmentValueChanged( AdjustmentEvent event )
	{
		Object source = event.getSource();

		if( source == verticalScroll ) onVScroll( event );
		else if( source == horizontalScroll )
		{
			onHScroll( event );
		}
	}

	// -------------------------------------------------------------------------
	// attachModel
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Attach the model to the view and listen to its property and contents
	 * changes.
	 * 
	 * @param model
	 *            the newly attached model
	 */
	public void attachModel( ModelInterface model )
	{
		// A default model that is attached is detached first, so its listeners are removed before
		// the new model is registered.
		if( isDefaultModelAttached() )
		{
			detachModel( getDefaultModel() );
		}

		super.attachModel( model );
		// Listens to the model's property changes ("root", "nodeTypes") and to content changes,
		// both of which refresh the view.
		com.ralnoro.beans.Util.addPropertyChangeListener( model, this );

		if( model != null && model instanceof ContentsChangedSource )
		{
			( (ContentsChangedSource)model ).addContentsChangedListener( this );
		}
	}

	// -------------------------------------------------------------------------
	// computePreferredSize
	// (public)
	// -------------------------------------------------------------------------
	public Dimension computePreferredSize()
	{
		return new Dimension( getDefaultWidth(), getDefaultHeight() );
	}

	// -------------------------------------------------------------------------
	// contentsChanged
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Refreshes the <code>TreeView</code> whenever the contents of its model
	 * change.
	 * 
	 * @param event
	 *            the ContentsChangedEvent received from the model
	 */
	public void contentsChanged( ContentsChangedEvent event )
	{
		// Events from a model that is no longer attached are ignored.
		if( event.getSource() == getModelInterface() )
		{
			refresh();
		}
	}

	// -------------------------------------------------------------------------
	// detachModel
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Detach the model from the view. Cleanup all property and contents changed
	 * listeners registered with the old model.
	 * 
	 * @param mi
	 *            the model being detached
	 */
	public void detachModel( ModelInterface mi )
	{
		super.detachModel( mi );
		com.ralnoro.beans.Util.removePropertyChangeListener( mi, this );
		// The views belong to the old model, so they are dropped with it.
		currentNode = null;
		guiSelectNode = null;
		selectedNode = null;
		root = null;

		if( mi != null && mi instanceof ContentsChangedSource )
		{
			( (ContentsChangedSource)mi ).removeContentsChangedListener( this );
		}
	}
	
	// -------------------------------------------------------------------------
	// getButtonSize
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Gets the width in pixels of the button.
	 *
	 * @return the width in pixels of the button.
	 */
	public int getButtonSize()
	{
		return buttonSize;
	}

	// -------------------------------------------------------------------------
	// getButtonVisibility
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Gets the visibility of the node buttons. This property can have the
	 * following values, ALL_VISIBLE, ALL_HIDDEN, and ROOT_HIDDEN.
	 * 
	 * @return the button visibility.
	 */
	public int getButtonVisibility()
	{
		return buttonVisibility;
	}

	// -------------------------------------------------------------------------
	// getContext
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * <p>
	 * Gets the context sensitive data for the component at the locations
	 * specified. This object shall be used by the <i>getCommands</i> method to
	 * obtain the commands associated with the component.
	 * </p>
	 * 
	 * <p>
	 * The <i>x</i> and <i>y</i> location of the mouse coordinate are usually
	 * supplied to get the component specific data. The view will translate this
	 * mouse coordinate to a node in the <code>TreeView</code> and then let
	 * that node provide the context.
	 * </p>
	 * 
	 * @param x
	 *            the x-coordinate of the context-sensitive point.
	 * @param y
	 *            the y-coordinate of the context-sensitive point.
	 * @return an arbitrary object to be passed directly to the view's getCommand
	 *         method.
	 */
	public Object getContext( int x, int y )
	{
		return getNodeView( new Point( x, y ) );
	}

	// -------------------------------------------------------------------------
	// getContextCommands
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * <p>
	 * Gets the commands for the view from the context object. The context
	 * object <i>must</i> have originated from the getContext methods.
	 * </p>
	 * 
	 * <p>
	 * The <i>x</i> and <i>y</i> location of the mouse coordinate are usually
	 * supplied to get the component specific command. The view will translate
	 * this mouse coordinate to a node in the <code>TreeView</code> and then
	 * let that node provide the commands.
	 * </p>
	 * 
	 * @param context
	 *            the object received from the getContext method.
	 * @param x
	 *            the x-coordinate of the context-sensitive point.
	 * @param y
	 *            the y-coordinate of the context-sensitive point.
	 * @return the commands of the node under the point, or null.
	 */
	public Command[] getContextCommands( Object object, int x, int y )
	{
		x -= m_insets.left;
		y -= m_insets.top;

		// This should be the node that we are displaying the commands for ...
		NodeView node = internalNodeHitTest( x, y );
		if( node == null ) { return null; }
		if( _nodeHitLocation == IMAGE_TEXT ) { return node.getCommands(); }

		return null;
	}

	// -------------------------------------------------------------------------
	// getCurrentNode
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Retrieves the node with the input focus.
	 * 
	 * @return the node with the input focus or null.
	 */
	public NodeView getCurrentNode()
	{
		return currentNode;
	}

	// -------------------------------------------------------------------------
	// getDefaultModel
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Gets the default model interface.
	 * 
	 * @return the <code>DefaultModel</code>; may return <code>null</code>
	 */
	public ModelInterface getDefaultModel()
	{
		return m_defaultModel;
	}

	// -------------------------------------------------------------------------
	// getDefaultNodeStyle
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Return the default style property bag for the <code>TreeView</code>.
	 * This style is used as a base template for any nodes that have not been
	 * configured explicitly with style.
	 * 
	 * @return the <code>PropertyBag</code> containing default node style
	 */
	public PropertyBagInterface getDefaultNodeStyle()
	{
		return _defaultNodeStyle;
	}

	// -------------------------------------------------------------------------
	// getDisplayStyle
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Gets the display style of the tree. This property can have the following
	 * values, NO_IMAGES and IMAGES.
	 * 
	 * @return the display style of the entire tree, icon and text or just text.
	 */
	public int getDisplayStyle()
	{
		return displayStyle;
	}

	// -------------------------------------------------------------------------
	// getDnDDelegate
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Gets the delegate offering drag and drop support.
	 * 
	 * @return The object that offers drag and drop support.
	 */
	public TreeDnDDelegateInterface getDnDDelegate()
	{
		return dndDelegate;
	}

	// -------------------------------------------------------------------------
	// getHorizontalScrollbarVisibility
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * <p>
	 * Returns the state of the horizontal scrollbar of this view. The state
	 * may be displayed, hidden, or determined automatically.
	 * </p>
	 * <p>
	 * The state is:
	 * <table>
	 * <tr>
	 * <td>AUTO_VISIBILITY</td>
	 * <td>-</td>
	 * <td>display the horizontal scrollbar only if needed</td>
	 * </tr>
	 * <tr>
	 * <td>FORCE_TRUE_VISIBILITY</td>
	 * <td>-</td>
	 * <td>always display the horizontal scrollbar</td>
	 * </tr>
	 * <tr>
	 * <td>FORCE_FALSE_VISIBILITY</td>
	 * <td>-</td>
	 * <td>never display the horizontal scrollbar</td>
	 * </tr>
	 * </table>
	 * </p>
	 * 
	 * @return the horizontal scrollbar state for this view
	 */
	public int getHorizontalScrollbarVisibility()
	{
		return hScrollVisibility;
	}

	// -------------------------------------------------------------------------
	// getImageGap
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Gets the gap that is left between the node's button and the node's image.
	 * 
	 * @return the gap left between node image and node button.
	 */
	public int getImageGap()
	{
		return imageGap;
	}

	// -------------------------------------------------------------------------
	// getImageSize
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Gets the size of the nodes' images.
	 * 
	 * @return the size of the images associated with nodes.
	 */
	public Dimension getImageSize()
	{
		return imageSize;
	}

	// -------------------------------------------------------------------------
	// getIndentSize
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Gets the indent level of child nodes relative to their root.
	 * 
	 * @return the value of the children indent level.
	 */
	public int getIndentSize()
	{
		return indentSize;
	}

	// -------------------------------------------------------------------------
	// getLineStyle
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Gets an indication of whether the node lines are drawn solid or dotted.
	 * This property can have the following values: SOLID_LINES, DOTTED_LINES,
	 * or NO_LINES.
	 * 
	 * @return the type of lines drawn for the node layout.
	 */
	public int getLineStyle()
	{
		return lineStyle;
	}

	// -------------------------------------------------------------------------
	// getNodeTypeStyles
	// (public)
	// -------------------------------------------------------------------------
	/**
   * Return a <code>StaticDictionary</code> of the node type styles.  This
   * dictionary is derived from the unique node types returned by the tree
   * model's <code>getNodeTypes</code> method.  If the model is a 
   * <code>StaticTreeNodeStyleInterface</code> instance, then the 
   * <code>NodeStyle</code> values will be set from the model's 
   * <code>StaticPropertyBagInterface</code> returned by the 
   * <code>getNodeTypeStyles</code> method.  Styles already present for a
   * node type are kept.
   *
	 * @return <code>StaticDictionary</code> of <code>String</code> node types
   * and their corresponding <code>NodeStyle</code> values.
	 */
	public synchronized StaticDictionaryInterface getNodeTypeStyles()
	{
		// Node type styles are rebuilt only when the model's node types changed or a new model was
		// set.
		if( isFlagSet( TV_UPDATE_NODE_TYPES ) )
		{
			unsetFlag( TV_UPDATE_NODE_TYPES );
			refreshNodeTypeStyles();
			setFlag( TV_NODE_UPDATE_ALL );
			repaint();
		}
		
		if( _staticNodeTypeStyles == null )
		{
			// The read-only wrapper is created once over _nodeTypeStyles and handed out from then
			// on.
			_staticNodeTypeStyles = new StaticDictionary( _nodeTypeStyles );
		}
		
		return _staticNodeTypeStyles;
	}

	// -------------------------------------------------------------------------
	// getLineVisibility
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Gets the state of the line visibility that is drawn to the node buttons.
	 * This property can have the following values, ALL_VISIBLE, ALL_HIDDEN, and
	 * ROOT_HIDDEN.
	 * 
	 * @return the value of the line visibility.
	 */
	public int getLineVisibility()
	{
		return lineVisibility;
	}

	// -------------------------------------------------------------------------
	// getNodeView( Point )
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Return the <code>NodeView</code> located at the specified point on the
	 * <code>TreeView</code> canvas. This Point location is specified in
	 * reference to the Top Left of the <code>TreeView</code> as the 0,0
	 * location.
	 * 
	 * @return the node which the point is on; <code>null</code> if the point
	 *         is not within a Node's image or text.
	 */
	public NodeView getNodeView( Point point )
	{
		NodeView node = internalNodeHitTest( point );
		return ( _nodeHitLocation == IMAGE_TEXT ? node : null );
	}

	// -------------------------------------------------------------------------
	// getNodeView( String, int )
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Return the <code>NodeView</code> matching the specified
	 * <code>selectedString</code> Expression. Depth First search is used to
	 * search through the node in the tree. The returned occurrence is
	 * specifed by the <code>occurrence</code> parameter.
	 *
	 * @param selectedString the <code>String</code> to search on
	 *
	 * @param occurrence number of the occurrence to return.
	 *
	 * @return the <code>NodeView</code> matching the specified Expression;
	 *         null if no matching node is found.
	 */
	public NodeView getNodeView( String selectedString, int occurrence )
	{
		// The search uses the text shown in the tree and visits nodes depth first from the root.
		// NthPredicate picks the given match.
		SelectedStringPredicate ssp = new SelectedStringPredicate( selectedString );
		return getNodeView( new NthPredicate( ssp, occurrence ) );
	}
	
	// -------------------------------------------------------------------------
	// getNodeView
	// (public)
	// -------------------------------------------------------------------------
	/**
   * Return the <code>NodeView</code> matching the specified
   * <code>NodeInterface</code> object. Depth First search is used to search
   * through the node in the tree. A <i>matching</i> node means that 
   * <code>Util.equal( NodeView.getNode(), nodeI )</code> 
   * evaluates to <code>true</code>. This method will throw an
   * <code>IllegalArgumentException</code> if the passed
   * <code>NodeInterface</code> cannot be matched in this <code>TreeView</code>.
   * The returned occurrence is specifed by the <code>occurrence</code> 
   * parameter and must be a positive integer.
	 *
	 * @return the node matching the specified <code>NodeInterface</code>.
   * 
   * @throws IllegalArgumentException if the <code>occurrence</code> is a 
   * non-positive integer or if no match can be found for the specified
   * <code>NodeInterface</code>.
   * 
   * @param nodeI the <code>NodeInterface</code> to match
   * @param occurrence the occurrence index to the match (1 is the first match).
	 */
	public NodeView getNodeView( NodeInterface nodeI, int occurrence )
	{
		NodeInterfacePredicate nip = new NodeInterfacePredicate( nodeI );

		// Occurrences start at 1. Zero or negative values throw before any search.
		if( occurrence <= 0 )
		{
			throw new IllegalArgumentException( Message.format(
					RB.getStringResource( RB_KEY, "invalidCount.ex.txt" ), new Integer(
							occurrence ) ) );
		}

		NodeView nodeView = getNodeView( new NthPredicate( nip, occurrence ) );
		
		// Unlike the String variant, no match is an error here.
		if( nodeView == null )
		{
			throw new IllegalArgumentException( RB.getStringResource( RB_KEY, 
					"unmatchedNodeInterface.ex.txt" ) );
		}
		
		return nodeView;
	}

	// -------------------------------------------------------------------------
	// getNodeView( PredicateInterface )
	// (public
	// -------------------------------------------------------------------------
	/**
	 * Return the <code>NodeView</code> matching the specified
	 * <code>PredicateInterface</code> Expression. Depth First search is used
	 * to search through the node tree. The occurrence of
	 * the desired node can be specified by employing the <code>NthPredicate</code>
	 * class.
	 *
	 * @param predicate the <code>PredicateInterface</code>
	 * 
	 * @return the <code>NodeView</code> matching the specified Expression;
	 *         null if no matching node is found.
	 * 
	 * @throws IllegalStateException if the root node is <code>null</code>, or
	 *         if the root node is hidden and has no children.
	 * @throws IllegalArgumentException if the passed predicate is
	 *         <code>null</code>.
	 */
	public NodeView getNodeView( PredicateInterface predicate )
	{
		setWaitCursor();

		if( root == null )
		{
			throw new IllegalStateException( RB.getStringResource( RB_KEY, "nullRoot.ex.txt" ) );
		}
		// With a hidden root and no first child, there is nothing to search.
		if( !isRootNodeVisible() && _iterator.getChildNode( root, false ) == null )
		{
			throw new IllegalStateException( "Root node has no children" );
		}
		if( predicate == null )
		{
			throw new IllegalArgumentException( RB.getStringResource( RB_KEY, "nullPredicate.ex.txt" ) );
		}

		// Don't keep a reference to the return NodeView to avoid
		// memory leaks (i.e., people keeping references to NodeViews ....
		NodeView retNode = null;

		// The root is tested before its descendants, even when it is hidden.
		if( predicate.predicate( root ) ) retNode = root;
		else if( !root.isLeafNode() )
		{
			retNode = internalGetNodeView( root, predicate );
		}

		restoreCursor();
		return retNode;
	}

	// -------------------------------------------------------------------------
	// getNodeView( Node[] )
	// (public
	// -------------------------------------------------------------------------
	/**
	 * Retrieves the NodeView for the node that matches the path in the array of
	 * nodes. Path array starts from Tree's root; if this tree represents a
	 * filesystem location, the path array for the node representing c:\ is
	 * {root, c:\}. The first node in the array must match the node for tree's
	 * root.
	 * 
	 * @param path
	 *            the path to the node in an array.
	 * @return the <code>NodeView</code> that matches the path in the array of
	 *         nodes.
	 * @throws IllegalArgumentException if no node matches the path.
	 */
	public NodeView getNodeView( NodeInterface[] path )
	{
		if( root == null ) { throw new ComponentException( RB.getStringResource( RB_KEY,
				"nullRoot.ex.txt" ) ); }
		if( path == null ) { throw new IllegalArgumentException( RB.getStringResource( RB_KEY,
				"nullPathArray.ex.txt" ) ); }
		// The first path element must be the root's model node itself; references are compared,
		// not equality.
		if( path.length == 1 )
		{
			if( root.getNode() != path[ 0 ] ) { throw new IllegalArgumentException( RB.getStringResource(
					RB_KEY, "invalidPathArray.ex.txt" ) ); }
			return root;
		}

		NodeView node = root;
		NodeView parent = root;
		for( int i = 1; i < path.length; i++ )
		{
			if( node.isLeafNode() )
			{
				throw new IllegalArgumentException( RB.getStringResource( RB_KEY,
						"invalidPathArray.ex.txt" ) );
			}
			int j = 0;
			node = (NodeView)parent.getNodeChild( j );
			while( node != null && node.getNode() != path[ i ] )
				node = (NodeView)parent.getNodeChild( j++ );
			if( node == null ) throw new IllegalArgumentException( RB.getStringResource( RB_KEY,
					"invalidPathArray.ex.txt" ) );
			parent = node;
		}
		return parent;
	}

	// -------------------------------------------------------------------------
	// getRequiredInterface()
	// (public
	// -------------------------------------------------------------------------
	/**
	 * Defines the interfaces required by this <code>TreeView</code> on the
	 * model it processes.
	 * 
	 * @see com.ralnoro.visuals.VisualInterface#getRequiredInterfaces
	 */
	public Vector getRequiredInterfaces()
	{
		Vector requiredInterfaces = new Vector( 1 );
		requiredInterfaces.addElement( requiredInterfacesString );
		return requiredInterfaces;
	}

	// -------------------------------------------------------------------------
	// getRoot
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Gets the root node of the tree.
	 * 
	 * @return the root node.
	 */
	public NodeView getRoot()
	{
		return root;
	}

	// -------------------------------------------------------------------------
	// getSelectedItem
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Get the text of the selected item.
	 * 
	 * @return string representation of the selected node
	 */
	public String getSelectedItem()
	{
		return ( selectedNode != null ? selectedNode.getNodeExpandedText() : null );
	}

	// -------------------------------------------------------------------------
	// getSelectedNode
	// (public)
	// -------------------------------------------------------------------------
	/**
   * Get the currently selected node. If this tree supports extended 
   * selection, this method returns <code>null</code>; use
   * <code>getSelectedNodes</code> instead.  This method will also return
   * <code>null</code> if no node is selected.
   * 
	 * @return the <code>NodeView</code> currently selected in the canvas.
	 */
	public NodeView getSelectedNode()
	{
		return selectedNode;
	}

	// -------------------------------------------------------------------------
	// getSelectedNodes
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Get the currently selected nodes when this tree supports extended
	 * selection. If this tree does not support extended selection, then this
	 * method returns <code>null</code>.
	 * 
	 * @return the <code>NodeView</code>s currently selected in the canvas.
	 * 
	 * @see TreeView#getSelectedNode()
	 */
	public NodeView[] getSelectedNodes()
	{
		// selectedNodes holds the nodes in the order they were selected.
		if( !extendedSelectionAllowed ) return null;

		int cnt = selectedNodes.count();
		NodeView[] nodeArray = new NodeView[ cnt ];

		for( int i = 0; i < cnt; i++ )
			nodeArray[ i ] = (NodeView)selectedNodes.get( i );

		return nodeArray;
	}

	// -------------------------------------------------------------------------
	// getSelectedObjects
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Get the currently selected objects.  If this tree supports extended 
	 * selection, then this method is functionally equivalent to calling the
	 * <code>getSelectedNodes</code> method.  Otherwise, it will return an
	 * array containing the currently selected node.  If no nodes are selected
	 * then this method will return <code>null</code>.
	 * 
	 * @return the <code>Object</code> array currently selected.
	 * 
	 * @see TreeView#getSelectedNodes()
	 */
	public Object[] getSelectedObjects()
	{
		// is multiple selection on? If so, return an array of the nodes
		// selected. Since multiple is on, the single selected is ignored.
		if( extendedSelectionAllowed )
			return getSelectedNodes();
		// otherwise, it should only be a single array containing the
		// selected node.
		else if( selectedNode == null )
			return null;
		else
		{
			// In single selection the array holds exactly one node.
			Object[] obj = { selectedNode };
			return obj;
		}
	}

	// -------------------------------------------------------------------------
	// getText
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Return the string representation of the selected item.
	 * 
	 * @return string representation of the selected item
	 * @see #getSelectedItem
	 */
	public String getText()
	{
		return getSelectedItem();
	}

	// -------------------------------------------------------------------------
	// getTextGap
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Gets the gap that is left between the node's text and the node's image. For
	 * nodes with no image, the text gap is the space between the button and the
	 * node's text.
	 * 
	 * @return the gap left between node text and node image.
	 */
	public int getTextGap()
	{
		return textGap;
	}

	// -------------------------------------------------------------------------
	// getTextPad
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Gets the text Padding of the nodes' text. This padding is the gap between
	 * the text and the bounding rect of the node.
	 * 
	 * @return the padding of the text of the nodes.
	 */
	public int getTextPad()
	{
		// The field holds twice the padding, so it is halved here.
		return textPad / 2;
	}

	// -------------------------------------------------------------------------
	// getVerticalScrollbarVisibility
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * <p>
	 * Returns the state of the vertical scrollbar of this view. The state
	 * may be displayed, hidden, or determined automatically.
	 * </p>
	 * <p>
	 * The state is:
	 * <table>
	 * <tr>
	 * <td>AUTO_VISIBILITY</td>
	 * <td>-</td>
	 * <td>display the vertical scrollbar only if needed</td>
	 * </tr>
	 * <tr>
	 * <td>FORCE_TRUE_VISIBILITY</td>
	 * <td>-</td>
	 * <td>always display the vertical scrollbar</td>
	 * </tr>
	 * <tr>
	 * <td>FORCE_FALSE_VISIBILITY</td>
	 * <td>-</td>
	 * <td>never display the vertical scrollbar</td>
	 * </tr>
	 * </table>
	 * </p>
	 * 
	 * @return the vertical scrollbar state for this view.
	 */
	public int getVerticalScrollbarVisibility()
	{
		return vScrollVisibility;
	}

	// -------------------------------------------------------------------------
	// initialize
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Finalize the intialization of the view. Initializes the view if that has
	 * not been done yet and repaints it when not at design time.
	 */
	public void initialize()
	{
		if( !_initCalled )
		{
			init();
		}
		
		if( !isDesignTime() )
		{
			repaint();
		}
	}

	// ------------------------------------------------------------------------
	//	initializeComponent()
	//  (public)
	// ------------------------------------------------------------------------
	/**
	 * Initialize the newly constructed view prior to being added to the
	 * containment hierarchy.
	 */
	public void initializeComponent()
	{
		super.initializeComponent();

		if( isDesignTime() )
		{
			// If no tree is specified ...
			m_defaultModel = createDefaultModel();

			// Set the model to the default model ...
			if( getModelInterface() == null ) setModelInterface( getDefaultModel() );

			// The design-time preview expands the sample root and child 1. createDefaultModel
			// makes that the child labelled as expanded, so the preview shows a collapsed and an
			// expanded branch.
			if( getRoot() != null )
			{
				NodeView root = getRoot();
				// First level is always expanded
				setNodeExpanded( root, true, false );
				// Second level is always expanded ...
				if( !root.isLeafNode() )
				{
					NodeView ch2 = (NodeView)root.getNodeChild( 1 );
					setNodeExpanded( ch2, true, false );
				}
				root.setSelected( true );
			}
		}
	}

	// -------------------------------------------------------------------------
	// isDefaultModelAttached
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Convenience method used to determine when the default model for this view
	 * is attached to it.
	 * 
	 * @return <code>true</code> if the current default model for this view is
	 *         currently attached.
	 */
	public final boolean isDefaultModelAttached()
	{
		return getDefaultModel() == getModelInterface() && getDefaultModel() != null;
	}

	// -------------------------------------------------------------------------
	// isExtendedSelectionAllowed
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Returns true if the <code>TreeView</code> is set to support
	 * extended selection. Extended selection means multiple selections with the
	 * ctrl-click rules.
	 *
	 * @return true when the <code>TreeView</code> is set to support extended 
	 * selection.
	 */
	public boolean isExtendedSelectionAllowed()
	{
		return extendedSelectionAllowed;
	}

	// -------------------------------------------------------------------------
	// isFocusTraversable
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Indicates that this <code>TreeView</code> is focus traversable.
	 */
	public boolean isFocusTraversable()
	{
		return true;
	}

	// -------------------------------------------------------------------------
	// isKeyboardSelectable
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Determines if the <code>TreeView</code> can have its selection set by
	 * the user entered String.
	 *
	 * @return true if the selection is set via the user input string else false.
	 */
	public boolean isKeyboardSelectable()
	{
		return keyboardSelectable;
	}

	// -------------------------------------------------------------------------
	// isNodeExpandedTextDisplayed
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Convenience method to determine if the node's expanded text is to be
	 * displayed. Otherwise, the regular text in the node is displayed.
	 * 
	 * @return true if the expanded is to be displayed
	 */
	public boolean isNodeExpandedTextDisplayed()
	{
		return nodeExpandedTextDisplayed;
	}

	// -------------------------------------------------------------------------
	// isPopupMenuVisibile
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Determines whether the context menu <i>should</i> be allowed to be
	 * displayed or not.
	 *
	 * @return <code>true</code> if the popup menu is visible; else returns
	 *         <code>false</code>.
	 */
	public boolean isPopupMenuVisible()
	{
		return _popupMenuVisible;
	}

	// -------------------------------------------------------------------------
	// isRootNodeVisible
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Determines whether the root node is to be visible or not. If not visible,
	 * then root node's children are displayed.
	 * 
	 * @return true if the root node is shown in the tree
	 */
	public boolean isRootNodeVisible()
	{
		return _rootNodeVisible;
	}

	// -------------------------------------------------------------------------
	// paint
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Paints this component using an off-screen buffer.
	 * 
	 * @param g
	 *            a graphics device
	 * @return void
	 * @see java.awt.Component#update
	 */
	public void paint( Graphics g )
	{
		if( g == null ) return;

		setWaitCursor();

		updateAll( g );

		// In case we are waiting on an update ...
		if( m_memGraphics == null ) return;
		
		// Initiate a scroll to a node if so requested
		if( isFlagSet( TV_SCROLL_TO_NODE ) )
		{
			unsetFlag( TV_SCROLL_TO_NODE );
			setNodeInView( _scrollToNode );
			_scrollToNode = null;
		}

		// Initiate the graphics context with the components font or default
		// font
		m_memGraphics.setFont( getFont() );

		// clear the buffer memory graphics
		m_memGraphics.setClip( 0, 0, bounds.width, bounds.height );
		m_memGraphics.setColor( getBackgroundColor() );
		m_memGraphics.fillRect( 0, 0, bounds.width, bounds.height );

		// The tree is clipped to the drawable area so rows do not paint over the border or the
		// scrollbars.
		m_memGraphics.setClip( m_insets.left, m_insets.top, m_drawableWidth, m_drawableHeight );

		// Now, render the live data
		render( m_memGraphics );
		restoreCursor();

		// add children
		m_memGraphics.setClip( 0, 0, bounds.width, bounds.height );
		super.paint( m_memGraphics );

		// Finally, paint the memory graphics into the one given
		g.drawImage( m_memImage, 0, 0, this );
	}

	// ------------------------------------------------------------------------
	// propertyChange
	// (public)
	// ------------------------------------------------------------------------
	/**
	 * This method responds to property change events triggered from both the
	 * view and the underlying model. A change of the model's root refreshes
	 * the view; a change of the model's node types causes the node type styles
	 * to be updated.
	 * 
	 * @see #refresh
	 */
	public void propertyChange( PropertyChangeEvent event )
	{
		String propertyName;

		propertyName = event.getPropertyName();

		if( propertyName == null ) return;

		// Only model events are handled here. Events for the view's own properties go to the
		// superclass.
		if( event.getSource() == getModelInterface() )
		{
			// Refresh when the root object changes.
			if( com.ralnoro.util.Util.equal( propertyName, "root" ) ) refresh();
			
			// Refresh when the nodeTypes changes.
			else if( com.ralnoro.util.Util.equal( propertyName, "nodeTypes" ))
			{
				setFlag( TV_UPDATE_NODE_TYPES );
				repaint();
			}
		}

		super.propertyChange( event );
	}

	// -------------------------------------------------------------------------
	// refresh
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Refresh the contents of the <code>TreeView</code> from its model.
	 */
	public void refresh()
	{
		refresh( getModelInterface() );
	}

	// -------------------------------------------------------------------------
	// refresh
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Refresh the contents of the model attached to the view.
	 * 
	 * @param model
	 *            the model to use for the refresh
	 * 
	 * @see com.ralnoro.models.TreeInterface
	 */
	public void refresh( ModelInterface model )
	{
		NodeView oldRoot = getRoot();
		NodeView oldSelected = getSelectedNode();
		String oldItem = getSelectedItem();

		if( model == null )
		{
			currentNode = null;
			guiSelectNode = null;
			selectedNode = null;
			root = null;
			// selectedNodes is created in init, so refresh must not run before initialization.
			selectedNodes.removeAll();
		}
		else
		{
			// The root NodeView is rebuilt from the model, which drops all expansion and selection
			// state along with scroll positions.
			TreeInterface ti = (TreeInterface)getModelInterface();
			NodeInterface rootInterface = ti.getRoot();
			root = rootInterface != null ? createNodeView( rootInterface ) : null;
			m_horizontalOffset = 0;
			m_verticalOffset = 0;
			selectedNode = null;
			selectedNodes.removeAll();

			// Force the first level to be expanded when the root is hidden
			if( !isRootNodeVisible() && root != null ) setNodeExpanded( root, true, false );
			
			// If the model has changed, do NOT remove the "set" DefaultNodeStyle
			if( this._modelDefaultNodeStyle != null )
			{
				_modelDefaultNodeStyle.removePropertyBagChangedListener( _nodeStyleListener );
				_modelDefaultNodeStyle = null;
			}
			
			if( ti instanceof StaticTreeNodeStyleInterface )
			{
				_modelDefaultNodeStyle = ( (StaticTreeNodeStyleInterface)ti ).getDefaultNodeStyle();
				if( _modelDefaultNodeStyle != null )
				{
					if( _nodeStyleListener == null )
					{
						_nodeStyleListener = new NodeStyleListener();
					}
					_modelDefaultNodeStyle.addPropertyBagChangedListener( _nodeStyleListener );
				}
			}
			
			// Node type styles are rebuilt lazily on the next getNodeTypeStyles call.
			setFlag( TV_UPDATE_NODE_TYPES );
		}

		// Property events fire only for values that actually changed.
		if( anyPropertyChangeListeners() )
		{
			if( oldRoot != getRoot() )
			{
				firePropertyChange( "root", oldRoot, getRoot() );
			}
			if( oldSelected != getSelectedNode() )
			{
				firePropertyChange( "selectedNode", oldSelected, getSelectedNode() );
			}
			
			// Since there is no previous set of nodes to compare against, just
			// fire the property change.  Also make sure that it is because the
			// tree supports more than one selected ...
			if( isExtendedSelectionAllowed() ) firePropertyChange( "selectedNodes", null, null );
			
			if( com.ralnoro.util.Util.unequal( oldItem, getSelectedItem() ) )
			{
				firePropertyChange( "selectedItem", oldItem, getSelectedItem() );
			}
		}
		
		// Layout starts again from the first row.
		_topNode = null;
		setVerticalOffset( 0 );
		setFlag( TV_VISIBLE_NODE_COUNT | TV_UPDATE_PAINT_SHIFT | TV_UPDATE_DISPLAYED_NODES );
		repaint();
	}

	// -------------------------------------------------------------------------
	// removeActionListener
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Removes the specified action listener so that it no longer receives action
	 * events from this tree view.
	 * 
	 * @param newListener
	 *            the ActionListener to be removed
	 */
	public void removeActionListener( ActionListener newListener )
	{
		actionListener = AWTEventMulticaster.remove( actionListener, newListener );
	}

	// -------------------------------------------------------------------------
	// removeItemListener
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Removes the specified item listener so that it no longer receives item
	 * events from this tree view.
	 * 
	 * @param newListener
	 *            the item listener
	 */
	public void removeItemListener( ItemListener newListener )
	{
		itemListener = AWTEventMulticaster.remove( itemListener, newListener );
	}

	// -------------------------------------------------------------------------
	// repaint
	// (public, overridden)
	// -------------------------------------------------------------------------
	/**
   * Repaints this component. The insets are rechecked on the next paint.
	 * 
   * @see TreeView#update
   * @see Component#update
	 */
	public void repaint()
	{
		// The border may have changed, so the insets are checked again on the next paint.
		setFlag( TV_UPDATE_INSETS );

		super.repaint();
	}

	// -------------------------------------------------------------------------
	// scrollHorizontally
	// (public)
	// -------------------------------------------------------------------------
	/**
   * Scroll the <code>TreeView</code> horizontally.
	 * 
	 * @param amount
   * the number of units to advance. If this value is negative, the view
   * scrolls toward the left edge.
	 * 
	 * @param unit
   * the unit of scroll: 5 for pixels, 4 for steps of five pixels, 1 for
   * pages, 2 for half pages and 3 to scroll to the left (negative
   * <code>amount</code>) or right extent.
   * 
   * @throws IllegalArgumentException for any other unit.
   */
  public void scrollHorizontally( int amount, int unit )
  {
  	// Unit 4 scrolls five pixels per step, for example amount 3 moves 15 pixels. Unit 3 uses only
  	// the sign of amount.
  	if( unit == 5 )
  	{
  		scrollNodeHorizontally( amount );
  	}
  	else if( unit == 1 )
  	{
  		scrollPageHorizontally( amount );
  	}
  	else if( unit == 4 )
  	{
  		scrollNodeHorizontally( amount * 5 );
  	}
  	else if( unit == 3 )
  	{
  		scrollHorizontalExtent( amount < 0 );
  	}
  	else if( unit == 2 )
  	{
  		scrollHalfPageHorizontally( amount );
  	}
  	else
  	{
  		throw new IllegalArgumentException( 
  				Message.format( RB.getStringResource( RB_KEY, "unsupportedScrollUnit.ex.txt" ), 
  						new Integer( unit ) ) );
  	}
  }

	// -------------------------------------------------------------------------
	// scrollToNode
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Scroll the <code>TreeView</code> to the specified node. If
	 * <code>selectNode</code> is true, then the node is also made the current
	 * node and selected.
	 * 
	 * @param node
   * the <code>NodeView</code> to scroll to
	 * @param selectNode
   * true to select the specified node.
	 */
	public void scrollToNode( NodeView node, boolean selectNode )
	{
		// Expanding ancestors is left to NodeView; the scroll itself waits for the next paint.
		node.setVisible();
		// The scroll itself is deferred to the next paint
		setFlag( TV_SCROLL_TO_NODE );
		_scrollToNode = node;
		if( selectNode )
		{
			setCurrentNode( node );
			node.setSelected( true );
		}
		else
		{
				repaint();
		}
	}

	// -------------------------------------------------------------------------
	// scrollVertically
	// (public)
	// -------------------------------------------------------------------------
	/**
   * Scrolls the <code>TreeView</code> vertically. Scrolling by pixels is not
   * supported and throws an <code>IllegalArgumentException</code>.
	 *
  * @param amount
  * the number of units; if negative, scroll toward the top. 
  * 
	 * @param unit
   * the unit of increment: 4 for nodes, 1 for pages, 2 for half pages and
   * 3 to scroll to the top (negative <code>amount</code>) or bottom.
   * 
   * @throws IllegalArgumentException if a value other than one of the above 
   * is passed.
   */
	public void scrollVertically( int amount, int unit )
	{
		// Rows have different heights, so vertical scrolling is always in whole nodes.
		if( unit == 5 )
		{
			throw new IllegalArgumentException(  
					RB.getStringResource( RB_KEY, "scrollPixelNotSupported.ex.txt" ) );
		}
		else if( unit == 1 )
		{
			scrollPageVertically( amount );
		}
		else if( unit == 4 )
		{
			scrollNodeVertically( amount );
		}
		else if( unit == 3 )
		{
			scrollVerticalExtent( amount < 0 );
		}
		else if( unit == 2 )
		{
			scrollHalfPageVertically( amount );
		}
		else
		{
			throw new IllegalArgumentException( 
					Message.format( RB.getStringResource( RB_KEY, 
							"unsupportedScrollUnit.ex.txt" ), new Integer( unit ) ) );
		}
	}

	// -------------------------------------------------------------------------
	// setBounds
	// (public, overridden)
	// -------------------------------------------------------------------------
	/**
	 * Resizes this component so that it has width and height. If the size
	 * has changed then a resize and a new buffer are scheduled.
	 * 
	 * @param newX -
	 *            the new x-coordinate of this component
	 * @param newY -
	 *            the new y-coordinate of this component
	 * @param newWidth -
	 *            the new width of this component
	 * @param newHeight -
	 *            the new height of this component
	 * @see java.awt.Component#setSize
	 */
	public void setBounds( int newX, int newY, int newWidth, int newHeight )
	{
		// Only the size is copied into bounds; its x and y stay 0 because all drawing uses
		// component coordinates. A size change schedules a resize and a new off-screen buffer.
		if( bounds.width != newWidth || bounds.height != newHeight )
		{
			setFlag( TV_RESIZED | TV_UPDATE_BUFFERING );
			bounds.width = newWidth;
			bounds.height = newHeight;
		}

		super.setBounds( newX, newY, newWidth, newHeight );
	}

	// -------------------------------------------------------------------------
	// setButtonSize
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the width in pixels of the button.
	 *
	 * @param newValue
	 *            the width and height in pixels of the button.
	 */
	public void setButtonSize( int newValue )
	{
		// cannot have negative button sizes
		if( newValue <= 0 )
			return;
		
		if( newValue == buttonSize ) return;

		// Events fire only for real changes. Non-positive sizes are ignored.
		Integer oldValue = new Integer( buttonSize );
		buttonSize = newValue;

		firePropertyChange( "buttonSize", oldValue, new Integer( newValue ) );

		setFlag( TV_NODE_UPDATE_ALL );
		repaint();
	}

	// -------------------------------------------------------------------------
	// setButtonVisibility
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the visibility of the node buttons. This property can have the
	 * following values, ALL_VISIBLE, ALL_HIDDEN, and ROOT_HIDDEN.
	 * 
	 * @param newValue
	 *            the button visibility.
	 */
	public void setButtonVisibility( int newValue )
	{
		// No range check is made here; any int is stored as given.
		if( buttonVisibility == newValue ) return;

		Integer oldValue = new Integer( buttonVisibility );
		buttonVisibility = newValue;
		setFlag( TV_UPDATE_PAINT_SHIFT );
		firePropertyChange( "buttonVisibility", oldValue, new Integer( newValue ) );
		repaint();
	}

	// -------------------------------------------------------------------------
	// setCurrentNode
	// (public)
	// -------------------------------------------------------------------------
	/**
   * Sets the specified node -- <code>null</code> is ok -- as the current
   * node. The <i>current</i> node is like a focus point within the 
   * nodes.  That is, this call doesn't actually alter the selected nodes.
	 * 
   * @param newValue the new current <code>NodeView</code>
	 */
	public void setCurrentNode( NodeView newValue )
	{
		if( currentNode == newValue ) return;

		NodeView oldValue = currentNode;
		currentNode = newValue;
		firePropertyChange( "currentNode", oldValue, newValue );
		repaint();
	}
	
	// -------------------------------------------------------------------------
	// setCursor
	// (public, overridden)
	// -------------------------------------------------------------------------
	public void setCursor( Cursor cursor )
	{
		// A cursor set during a wait becomes the one restored afterwards.
		if( isFlagSet( TV_WAIT_CURSOR_SET ) ) prevCursor = cursor;

		super.setCursor( cursor );
	}

	// -------------------------------------------------------------------------
	// setDefaultModel
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the default model interface.
	 * 
	 * @param newValue
	 *            the <code>DefaultModel</code>; may include a value of
	 *            <code>null</code>
	 */
	public void setDefaultModel( ModelInterface newValue )
	{
		// A model that lacks TreeInterface is rejected before anything is changed.
		if( newValue == m_defaultModel ) return;
		
		if( newValue != null && !supportsRequiredInterfaces( newValue ) ) 
		{
			throw new ComponentException( Message.format( 
					com.ralnoro.RB.getStringResource( "VisualInterfaceSupport.unsupportedInterface.ex.txt" ), 
					getClass().getName() ) );
		}

		ModelInterface oldValue = m_defaultModel;
		m_defaultModel = newValue;

		firePropertyChange( "defaultModel", oldValue, newValue );

		ModelInterface model = getModelInterface();
		
		// The new default replaces the current model only when that model was the old default or
		// there was none.
		if( model == oldValue || model == null )
		{
			setModelInterface( m_defaultModel );
		}
	}

	// -------------------------------------------------------------------------
	// setDefaultNodeStyle
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the default node style to the property bag to apply to all nodes
	 * within the tree.
	 * 
	 * @param newValue
	 *            the <code>PropertyBag</code> to delegate to for all styles
	 */
	public void setDefaultNodeStyle( PropertyBagInterface newValue )
	{
		PropertyBagInterface oldValue = getDefaultNodeStyle();
		_defaultNodeStyle = newValue;
		newValue = getDefaultNodeStyle();
		
		// The style listener moves from the old bag to the new one, so edits to the new bag
		// repaint the tree.
		if( com.ralnoro.util.Util.unequal( oldValue, newValue ) )
		{
			if( _nodeStyleListener == null )
			{
				_nodeStyleListener = new NodeStyleListener();
			}

			if( oldValue != null )
			{
				oldValue.removePropertyBagChangedListener( _nodeStyleListener );
			}

			if( newValue != null )
			{
				newValue.addPropertyBagChangedListener( _nodeStyleListener );
			}
			firePropertyChange( "defaultNodeStyle", oldValue, newValue );
			setFlag( TV_NODE_UPDATE_ALL );
			repaint();
		}
	}

	// VTI Method
	// -------------------------------------------------------------------------
	// setDefaultValues
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the default property values of the implemented interface.
	 * 
	 * This method is called by the IDE when a VisualInterface is dropped onto
	 * the designer. By setting the property values here, the implementor
	 * dynamically determines the default values of the component.
	 */
	public void setDefaultValues()
	{
		super.setDefaultValues();
		
		// Set the button size.
		setButtonSize( 8 );

		// Initialize standard default values
		setImageSize( new Dimension( -1, -1 ) );
		setImageGap( 7 );
		setTextPad( 6 );
		setTextGap( 4 );

		// Set the internal indent level.
		internalSetIndentSize( getImageSize().width / 2 + getButtonSize() / 2 + getImageGap() );

		scrollStyle = -1;
		hScrollVisibility = 0;
		vScrollVisibility = 0;

		imagePaths = new Dictionary();
		imagePaths.initialize();
		displayStyle = IMAGES;

		extendedSelectionAllowed = false;
		dndDelegate = null;

		lineStyle = DOTTED_LINES;
		setBackground( SystemColor.window );

		// The border is expected to be a BaseBorder; the style and light-source values are stored
		// as given.
		BaseBorder border = (BaseBorder)getBorder();
		border.setStyle( 4 );
		border.setLightSource( 10 );

		lineVisibility = ALL_VISIBLE;
		buttonVisibility = ALL_VISIBLE;
		_rootNodeVisible = true;
		_popupMenuVisible = true;
		
		// The default is now set to the default node style.
		if( getDefaultNodeStyle() == null )
		{
			// Nodes fall back to this style, so one is always present after default values are
			// set.
			setDefaultNodeStyle( new NodeStyle() );
		}
		initializeNodeStyle( getDefaultNodeStyle() );

		// Indicate the version of the component
		versionID = 1.2;

		// Values set above are read by init, so it comes last.
		init();
	}

	// -------------------------------------------------------------------------
	// setDisplayStyle
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the display style of the tree. This property can have the following
	 * values, NO_IMAGES and IMAGES.
	 * 
	 * @param newValue
	 *            -the display style of the entire tree.
	 */
	public void setDisplayStyle( int newValue )
	{
		// Unlike setLineStyle, an unknown value throws here.
		if( newValue != NO_IMAGES && newValue != IMAGES )
		{
			throw new IllegalArgumentException( Message.format( RB.getStringResource( RB_KEY,
					"unsupportedDisplayStyle.ex.txt" ), new Integer( newValue ) ) );
		}
		
		if( displayStyle == newValue )
			return;

		Integer oldValue = new Integer( displayStyle );
		displayStyle = newValue;

		PropertyBagInterface pbi = getDefaultNodeStyle();
		if( pbi == null )
		{
			setDefaultNodeStyle( pbi = new NodeStyle() );	
		}

		// Image visibility reaches the nodes through the default node style.
		pbi.set( "imageVisible", displayStyle == IMAGES ? Boolean.TRUE : Boolean.FALSE );
		
		setFlag( TV_NODE_UPDATE_ALL );
		firePropertyChange( "displayStyle", oldValue, new Integer( newValue ) );
		repaint();
	}

	// -------------------------------------------------------------------------
	// setDnDDelegate
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the delegate to offer drag and drop support. Specifying a value of
	 * <code>null</code> will disable drag and drop for the component.
	 * 
	 * @param newValue
	 *            The object that offers drag and drop support.
	 */
	public void setDnDDelegate( TreeDnDDelegateInterface newValue )
	{
		if( dndDelegate == newValue )
			return;

		TreeDnDDelegateInterface oldValue = dndDelegate;
		dndDelegate = newValue;

		// If creating for the first time, instantiate the listener
		if( newValue != null )
		{
			// The drag listener and both default drag icons are created once, the first time a
			// delegate is set.
			if( m_dndListener == null )
			{
				m_dndListener = new DnDMouseListener();
				ImageView imgView = new ImageView( Resources.getImage( "graybox" ) );
				imgView.initialize();
				imgView.setDisplayMode( 1 );
				DEFAULT_ICON = imgView;
				imgView = new ImageView( Resources.getImage( "Invalid" ) );
				imgView.initialize();
				imgView.setDisplayMode( 1 );
				DEFAULT_INVALID_ICON = imgView;
			}
			addMouseMotionListener( m_dndListener );
		}
		else
		{
			removeMouseMotionListener( m_dndListener );
		}

		firePropertyChange( "DnDDelegate", oldValue, newValue );
	}

	// -------------------------------------------------------------------------
	// setExtendedSelections
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Turns extended selection on or off. Extended selection means that the
	 * ctrl-click paradigm can allow for a user to select more than one node at
	 * a time.
	 * 
	 * @param newValue
	 *            <code>true</code> if extended selection is to be supported
	 */
	public void setExtendedSelectionAllowed( boolean newValue )
	{
		if( newValue == extendedSelectionAllowed ) return;

		extendedSelectionAllowed = newValue;

		// Turning extended selection on moves the single selection into the list. Turning it off
		// keeps only the current node selected.
		if( extendedSelectionAllowed )
		{
			if( selectedNode != null )
			{
				selectedNodes.add( selectedNode );
				selectedNode = null;
			}
		}
		else
		{
			clearSelectedNodes();
		}
		
		repaint();
		firePropertyChange( "extendedSelectionAllowed", newValue ? Boolean.FALSE : Boolean.TRUE,
				newValue ? Boolean.TRUE : Boolean.FALSE );
	}

	// -------------------------------------------------------------------------
	// setFont
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the font to be used by the view and its default font style.
	 * 
	 * @param newValue
	 *            the <code>Font</code> object
	 * @see java.awt.Component#setFont
	 */
	public void setFont( Font newValue )
	{
		super.setFont( newValue );
		if( _defaultFontStyle == null ) _defaultFontStyle = new FontStyle();
		_defaultFontStyle.setFont( getFont() );

		setFlag( TV_NODE_UPDATE_ALL );
		repaint();
	}

	// -------------------------------------------------------------------------
	// setHorizontalScrollbarVisibility
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * <p>
	 * Sets the state of the horizontal scrollbar of this view. The state
	 * may be displayed, hidden, or determined automatically.
	 * </p>
	 * <p>
	 * The state is:
	 * <table>
	 * <tr>
	 * <td>AUTO_VISIBILITY</td>
	 * <td>-</td>
	 * <td>display the horizontal scrollbar only if needed</td>
	 * </tr>
	 * <tr>
	 * <td>FORCE_TRUE_VISIBILITY</td>
	 * <td>-</td>
	 * <td>always display the horizontal scrollbar</td>
	 * </tr>
	 * <tr>
	 * <td>FORCE_FALSE_VISIBILITY</td>
	 * <td>-</td>
	 * <td>never display the horizontal scrollbar</td>
	 * </tr>
	 * </table>
	 * </p>
	 * 
	 * @param newValue
	 *            the scrollbar visibility state for this view.
	 * @return void
	 */
	public void setHorizontalScrollbarVisibility( int newValue )
	{
		if( newValue == hScrollVisibility ) return;

		Integer oldValue = new Integer( hScrollVisibility );
		hScrollVisibility = newValue;

		updateHorizontalScrollbar();
		firePropertyChange( "horizontalScrollbarVisibility", oldValue, new Integer( newValue ) );
	}

	// -------------------------------------------------------------------------
	// setIcon
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the icon for the specified node type.
	 * 
	 * @param nodeType
	 *            string representation that the icon will be mapped too
	 * @param icon
	 *            object that fills the parameter; must be a non null object
	 */
	public void setIcon( String nodeType, IconInterface icon )
	{
		if( icon == null ) return;

		icons.set( nodeType, icon );
	}

	// -------------------------------------------------------------------------
	// setIcon
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the path of the image to be used for the specified tree node type.
	 * 
	 * @param nodeType
	 *            the node type the image is mapped to
	 * @param path
	 *            string representation pointing to the icon's location
	 */
	public void setIcon( String nodeType, String path )
	{
		ImageView imgView = new ImageView( path );
		imgView.initialize();
		imgView.setDisplayMode( 1 );
		setIcon( nodeType, (IconInterface)imgView );
		imagePaths.set( nodeType, path );
	}

	// -------------------------------------------------------------------------
	// setImageGap
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the gap that is left between the node's button and the node's image.
	 * 
	 * @param newValue
	 *            the gap left between node image and node button.
	 */
	public void setImageGap( int newValue )
	{
		// an image gap of zero or less is not allowed
		if( newValue <= 0 )
			return;

		if( newValue == imageGap ) return;

		Integer oldValue = new Integer( imageGap );
		imageGap = newValue;

		setFlag( TV_LINE_LENGTH | TV_UPDATE_DISP_NODES_LOC );
		repaint();

		firePropertyChange( "imageGap", oldValue, new Integer( newValue ) );
	}

	// -------------------------------------------------------------------------
	// setImageSize
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the size of the nodes' images.
	 * 
	 * @param newValue
	 *            the size of the images associated with nodes.
	 */
	public void setImageSize( Dimension newValue )
	{
		if( newValue == null )
			throw new IllegalArgumentException( RB.getStringResource( RB_KEY,
					"nullImageSize.ex.txt" ) );

		// Each dimension must be positive or exactly -1. A -1 means the size follows the icon. For
		// example, (16, 16) and (-1, -1) are accepted, and (0, 16) throws.
		if( ( newValue.width <= 0 && newValue.width != -1 )
			|| ( newValue.height <= 0 && newValue.height != -1 ) )
			throw new IllegalArgumentException( Message.format( RB.getStringResource( RB_KEY,
					"invalidImageSize.ex.txt" ), newValue ) );

		if( com.ralnoro.util.Util.equal( newValue, imageSize ) ) return;

		Dimension oldValue = imageSize;
		imageSize = newValue;
		
		PropertyBagInterface pbi = getDefaultNodeStyle();
		if( pbi == null )
		{
			setDefaultNodeStyle( pbi =  new NodeStyle() );
		}
		// Nodes take their image size from the default node style, so the value is pushed into
		// that bag. The bag is created when there is none.
		pbi.set( "imageSize", imageSize );
		
		setFlag( TV_NODE_UPDATE_ALL );
		repaint();
		firePropertyChange( "imageSize", oldValue, newValue );
	}

	// -------------------------------------------------------------------------
	// setIndentSize
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the indent level of child nodes relative to their root.
	 * 
	 * @param newValue
	 *            the indent level of child nodes
	 */
	public void setIndentSize( int newValue )
	{
		// indent size cannot be less than zero.
		if( newValue < 0 )
			return;

		if( newValue == indentSize ) return;

		Integer oldValue = new Integer( indentSize );
		indentSize = newValue;

		setFlag( TV_LINE_LENGTH | TV_UPDATE_DISP_NODES_LOC );
		repaint();

		firePropertyChange( "indentSize", oldValue, new Integer( newValue ) );
	}

	// -------------------------------------------------------------------------
	// setKeyboardSelectable
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the <code>TreeView</code> to be able to have it's selection set by
	 * the user entered String.
	 * 
	 * @param newValue
	 *            true if the selection is set via the user input string else
	 *            false.
	 */
	public void setKeyboardSelectable( boolean newValue )
	{
		if( newValue == keyboardSelectable )
			return;

		keyboardSelectable = newValue;
		repaint();
		firePropertyChange( "keyboardSelectable", newValue ? Boolean.FALSE : Boolean.TRUE, newValue
				? Boolean.TRUE
				: Boolean.FALSE );
	}

	// -------------------------------------------------------------------------
	// setLineStyle
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the style of the node lines. This property can have the following
	 * values: SOLID_LINES, DOTTED_LINES, or NO_LINES. NO_LINES also hides the
	 * lines.
	 * 
	 * @param newValue
	 *            the line style.
	 */
	public void setLineStyle( int newValue )
	{
		// Unknown values are ignored without an error.
		if( newValue != SOLID_LINES && newValue != DOTTED_LINES && newValue != NO_LINES )
		{
			return;
		}

		if( lineStyle == newValue ) return;

		Integer oldValue = new Integer( lineStyle );
		lineStyle = newValue;

		repaint();
		firePropertyChange( "lineStyle", oldValue, new Integer( newValue ) );

		// NO_LINES also hides the lines through lineVisibility, so isLinesDrawn stays false.
		if( lineStyle == NO_LINES )
		{
			setLineVisibility( ALL_HIDDEN );
		}
	}

	// -------------------------------------------------------------------------
	// setLineVisibility
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the state of the lines that is to be drawn to the node buttons. This
	 * property can have the following values, ALL_VISIBLE, ALL_HIDDEN, and
	 * ROOT_HIDDEN.
	 * 
	 * @param newValue
	 *            the line visibility.
	 */
	public void setLineVisibility( int newValue )
	{
		if( lineVisibility == newValue ) return;

		Integer oldValue = new Integer( lineVisibility );
		lineVisibility = newValue;
		setFlag( TV_UPDATE_PAINT_SHIFT );
		firePropertyChange( "lineVisibility", oldValue, new Integer( newValue ) );
		repaint();
	}
	
	public synchronized void setModelInterface( ModelInterface newValue )
	{
		super.setModelInterface( newValue );
		// A null model falls back to the default model when one exists.
		if( newValue == null )
		{
			super.setModelInterface( getDefaultModel() );
		}
	}
	
	// -------------------------------------------------------------------------
	// setNodeExpandedTextDisplayed
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the displaying of the node's expanded text if the node has some
	 * defined. If expanded text is not defined, then the regular text associated
	 * with the node is displayed.
	 * 
	 * @param newValue
	 *            to displayed (expanded) or regular text of nodes
	 */
	public void setNodeExpandedTextDisplayed( boolean newValue )
	{
		if( newValue == nodeExpandedTextDisplayed ) return;

		nodeExpandedTextDisplayed = newValue;
		firePropertyChange( "nodeExpandedTextDisplayed", newValue ? Boolean.FALSE : Boolean.TRUE,
				newValue ? Boolean.TRUE : Boolean.FALSE );
		
		PropertyBagInterface pbi = getDefaultNodeStyle();
		if( pbi == null )
		{
			setDefaultNodeStyle( pbi = new NodeStyle() );	
		}

		// Set this property into the node styles ...
		pbi.set( "expandedTextDisplayed", 
				( nodeExpandedTextDisplayed ? Boolean.TRUE : Boolean.FALSE ) );
		
		setFlag( TV_LINE_LENGTH );
		repaint();
	}

	// -------------------------------------------------------------------------
	// setPopupMenuVisible
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the context menu to be allowed to be displayed or not.
	 *
	 * @param newValue
	 *            <code>true</code> to make the popup menu visible.
	 */
	public void setPopupMenuVisible( boolean newValue )
	{
		if( newValue == _popupMenuVisible ) return;

		_popupMenuVisible = newValue;

		firePropertyChange( "popupMenuVisible", ( newValue ? Boolean.FALSE : Boolean.TRUE ),
				( newValue ? Boolean.TRUE : Boolean.FALSE ) );
	}

	// -------------------------------------------------------------------------
	// setRoot
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the root of the tree.  If the specified root is an instance of a  
	 * <code>com.ralnoro.models.TreeInterface</code> then that model is attached.
	 * Otherwise, the specified <code>NodeInterface</code> is set as the root of
	 * a new Tree model.
	 * 
	 * @param newRoot the root of the tree to set up
	 */
	public void setRoot( NodeInterface newRoot )
	{
		NodeView root;

		if( newRoot == getModelInterface() ) return;

		if( newRoot instanceof TreeInterface && newRoot instanceof ModelInterface )
		{
			setModelInterface( (ModelInterface)newRoot );
		}
		else
		{
			setModelInterface( new Tree( newRoot ) );
		}

		root = getRoot();
		if( root != null )
			root.setSelected( true );
	}

	// -------------------------------------------------------------------------
	// setRootNodeVisible
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the visibility of the root node. If the root node is not to be
	 * visible, then the children of the the root node are displayed.
	 * 
	 * @param newValue
	 *            <code>true</code> indicates root node is visible with children
	 *            nodes. <code>false</code> indicates that the root node is not
	 *            explicitly displayed, but its children are.
	 */
	public void setRootNodeVisible( boolean newValue )
	{
		if( _rootNodeVisible == newValue ) return;

		_rootNodeVisible = newValue;
		// Holding updates keeps the expansion below from laying out the tree while the root's
		// visibility is half changed.
		setFlag( TV_HOLD_UPDATE );
		// A hidden root must stay expanded, because its children are the top rows. It must also
		// not stay selected or be the keyboard focus node.
		if( !_rootNodeVisible && root != null )
		{
			if( !root.isLeafNode() )
				setNodeExpanded( root, true, false );
			
			if( root.isSelected() )
				root.setSelected( false );
			
			if( getCurrentNode() == root )
				setCurrentNode( null );
		}
		
		_topNode = null;
		// This prevents bad vertical offsets that occur when the root node is added
		// and removed.
		setVerticalOffset( validateVerticalOffset( isRootNodeVisible() 
				? m_verticalOffset+1 : m_verticalOffset-1, false ) );
		setFlag( TV_VISIBLE_NODE_COUNT | TV_UPDATE_PAINT_SHIFT | TV_UPDATE_DISPLAYED_NODES );
		// Occurrence numbers of the type-ahead search refer to the old rows, so the count starts
		// over.
		_searchCnt = 0;
		unsetFlag( TV_HOLD_UPDATE );
		firePropertyChange( "rootNodeVisible", newValue ? Boolean.FALSE : Boolean.TRUE,
				newValue ? Boolean.TRUE : Boolean.FALSE );
		
		repaint();
	}

	// -------------------------------------------------------------------------
	// setSelectedItem
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Set the text of the selected item. If <code>text</code> is null nothing
	 * will happen. The first node whose text matches is selected.
	 * 
	 * @param tempText
	 * string representation of the item to be selected.
	 * 
	 * @see #getSelectedItem
	 */
	public void setSelectedItem( String tempText )
	{
		if( tempText == null ) return;

		NodeView node = this.getNodeView( tempText, 1 );
		if( node == null ) return;

		// Change current selected - cancel the last node's selection ...
		String oldText = null;
		NodeView selected = getSelectedNode();

		if( selected != null ) oldText = selected.getNodeExpandedText();

		node.setSelected( true );

		firePropertyChange( "selectedItem", oldText, tempText );
		repaint();
	}

	// -------------------------------------------------------------------------
	// setText
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Set the text of the selected item. If <code>text</code> is null nothing
	 * will happen. If multiple nodes have the same text, then the first will be
	 * selected.
	 * 
	 * @param tempText
	 * string representation of the item.
	 * 
	 * @see #getText
	 */
	public void setText( String tempText )
	{
		setSelectedItem( tempText );
	}

	// -------------------------------------------------------------------------
	// setTextGap
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the gap that is left between the node's text and the node's image. For
	 * nodes with no image, the text gap is the space between the button and the
	 * node's text.
	 * 
	 * @param newValue
	 *            the gap left between node text and node image.
	 */
	public void setTextGap( int newValue )
	{
		// a gap less then zero is not allowed
		if( newValue < 0 )
			return;
		
		if( newValue == textGap ) return;

		int oldValue = textGap;
		textGap = newValue;

		PropertyBagInterface pbi = getDefaultNodeStyle();
		if( pbi == null )
		{
			setDefaultNodeStyle( pbi = new NodeStyle() );	
		}
		pbi.set( "textGap", new Integer( textGap ) );

		setFlag( TV_NODE_UPDATE_ALL );
		repaint();

		firePropertyChange( "textGap", new Integer( oldValue ), new Integer( newValue ) );
	}

	// -------------------------------------------------------------------------
	// setTextPad
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * Sets the text Padding of the nodes' text. This padding is the gap between
	 * the text and the bounding rect of the text.
	 * 
	 * @param newValue the padding of the text of the nodes.
	 */
	public void setTextPad( int newValue )
	{
		// cannot have a text pad less then or equal to zero
		if( newValue <= 0 )
			return;
		
		// textPad is stored doubled; getTextPad halves it again. For example, setTextPad( 6 )
		// stores 12, while the style bag receives 6.
		if( textPad == newValue * 2 ) return;

		int oldValue = textPad;
		textPad = newValue * 2;

		PropertyBagInterface pbi = getDefaultNodeStyle();
		if( pbi == null )
		{
			setDefaultNodeStyle( pbi = new NodeStyle() );	
		}
		pbi.set( "textPad", new Integer( newValue ) );
		setFlag( TV_NODE_UPDATE_ALL );
		repaint();

		firePropertyChange( "textPad", new Integer( oldValue ), new Integer( newValue ) );
	}

	// -------------------------------------------------------------------------
	// setVerticalScrollbarVisibility
	// (public)
	// -------------------------------------------------------------------------
	/**
	 * <p>
	 * Sets the state of the vertical scrollbar of this view. The state may
	 * be displayed, hidden, or determined automatically.
	 * </p>
	 * <p>
	 * The state is:
	 * <table>
	 * <tr>
	 * <td>AUTO_VISIBILITY</td>
	 * <td>-</td>
	 * <td>display the vertical scrollbar only if needed</td>
	 * </tr>
	 * <tr>
	 * <td>FORCE_TRUE_VISIBILITY</td>
	 * <td>-</td>
	 * <td>always display the vertical scrollbar</td>
	 * </tr>
	 * <tr>
	 * <td>FORCE_FALSE_VISIBILITY</td>
	 * <td>-</td>
	 * <td>never display the vertical scrollbar</td>
	 * </tr>
	 * </table>
	 * </p>
	 * 
	 * @param newValue
	 *            the scrollbar visibility state for this view.
	 * @return void
	 */
	public void setVerticalScrollbarVisibility( int newValue )
	{
		if( newValue == vScrollVisibility ) return;

		Integer oldValue = new Integer( vScrollVisibility );
		vScrollVisibility = newValue;

		updateVerticalScrollbar();
		firePropertyChange( "verticalScrollbarVisibility", oldValue, new Integer( newValue ) );
	}

	// -------------------------------------------------------------------------
	// update
	// (public, overridden)
	// -------------------------------------------------------------------------
	public void update( Graphics g )
	{
		// paint fills the whole buffer itself, so update goes straight to it without a separate
		// background clear.
		paint( g );
	}

// -----------------------------------------------------------------------------
//	Protected methods
// -----------------------------------------------------------------------------

	// -------------------------------------------------------------------------
	// getIcon
	// (protected)
	// -------------------------------------------------------------------------
	/**
	 * Gets the <code>IconInterface</code> mapped to a specified
	 * <code>String</code>.
	 * 
	 * @param nodeType
	 *            <code>String</code> to use to search the icon dictionary
	 * 
	 * @return the icon mapped to the passed node type
	 */
	protected IconInterface getIcon( String nodeType )
	{
		if( icons.containsKey( nodeType ) ) return (IconInterface)icons.get( nodeType );
		return null;
	}

	// -------------------------------------------------------------------------
	// getVisibleNode
	// (protected)
	// -------------------------------------------------------------------------
	/**
	 * Gets the <code>NodeView</code> at a specified position in the visible
	 * nodes.
	 *
	 * @param index the position of the node.
	 * @return the <code>NodeView</code> at the specified position.
	 */
	protected NodeView getVisibleNode( int index )
	{
		return _iterator.getNodeAtIndex( index );
	}

	// -------------------------------------------------------------------------
	// processActionEvent
	// (protected)
	// -------------------------------------------------------------------------
	/**
	 * Processes the event.
	 * 
	 * @param e
	 *            action event
	 */
	protected void processActionEvent( ActionEvent e )
	{
		if( actionListener != null )
		{
			actionListener.actionPerformed( e );
		}
	}

	// -------------------------------------------------------------------------
	// processEvent
	// (protected)
	// -------------------------------------------------------------------------
	/**
	 * Processes subscribed event received by this view.
	 * 
	 * @see com.ralnoro.awt.Component#processEvent
	 */
	protected void processEvent( AWTEvent e )
	{
		if( e instanceof ActionEvent )
		{
			processActionEvent( (ActionEvent)e );
			return;
		}

		if( e instanceof ItemEvent )
		{
			processItemEvent( (ItemEvent)e );
			return;
		}

		super.processEvent( e );
	}

	// -------------------------------------------------------------------------
	// processItemEvent
	// (protected)
	// -------------------------------------------------------------------------
	/**
	 * Processes the event.
	 * 
	 * @param e
	 *            item event
	 */
	protected void processItemEvent( ItemEvent e )
	{
		if( itemListener != null )
		{
			itemListener.itemStateChanged( e );
		}
	}

	// -------------------------------------------------------------------------
	// processFocusEvent
	// (protected, overridden)
	// -------------------------------------------------------------------------
	protected void processFocusEvent( FocusEvent e )
	{
	}
	
	// -------------------------------------------------------------------------
	// processKeyEvent
	// (protected)
	// -------------------------------------------------------------------------
	/**
	 * Handles keyboard events received by the <code>TreeView</code>.
	 * <p>
	 * <ul>
	 * <li> <code>UP</code> / <code>DOWN</code> Move to the previous / next
	 * node. With <code>CTRL</code>, scroll without moving the selection.
	 * <li> <code>LEFT</code> If expanded, collapse current node. Else select
	 * parent. With <code>CTRL</code>, scroll left.
	 * <li> <code>RIGHT</code> If collapsed, expand the node. Else move to the
	 * next node. With <code>CTRL</code>, scroll right.
	 * <li> <code>PAGE-UP</code> / <code>PAGE-DOWN</code> Scroll the tree a page
	 * and select the top node. With <code>CTRL</code>, only scroll.
	 * <li> <code>HOME</code> / <code>END</code> Select the first / last visible
	 * node.
	 * <li> <code>SPACE</code> With extended selection, select the current
	 * node; with <code>CTRL</code>, toggle its selection.
	 * <li> <code>+</code> / <code>-</code> Expand / collapse the current node.
	 * <li> <code>*</code> / <code>/</code> Expand / collapse all nodes below
	 * the current node.
	 * <li> <code>ENTER</code> Fire the default action for the current node.
	 * </ul>
	 * </p>
	 * 
	 * @param e
	 *            the <code>KeyEvent</code>
	 */
	protected void processKeyEvent( KeyEvent e )
	{
		// While a node is being renamed, its editor gets each event first. An event it handles
		// does not reach the tree's own key handling.
		if( isFlagSet( TV_NODE_BEING_EDITED ) )
		{
			boolean processed = _editableNode.getNodeView().processKeyEvent( e );
			if( processed )
			{
				super.processKeyEvent( e );
				return;
			}
		}

		switch( e.getID() )
		{
			case KeyEvent.KEY_TYPED:
			{
				if( isKeyboardSelectable() )
					keyTyped( e );
				
				super.processKeyEvent( e );
				return;
			}

			// Navigation keys act on KEY_PRESSED. KEY_TYPED only feeds the type-ahead search.
			case KeyEvent.KEY_PRESSED:
				break;

			default:
			{
				super.processKeyEvent( e );
				return;
			}
		}

		NodeView node = getCurrentNode();
		// All handlers below may assume a current node.
		if( node != null )
		{
			switch( e.getKeyCode() )
			{
				// Up arrow
				case KeyEvent.VK_UP:
					upKeyPressed( e );
					break;

				// Down arrow
				case KeyEvent.VK_DOWN:
					downKeyPressed( e );
					break;

				// Right arrow
				case KeyEvent.VK_RIGHT:
					rightKeyPressed( e );
					break;

				// Left arrow
				case KeyEvent.VK_LEFT:
					leftKeyPressed( e );
					break;

				// Page down
				case KeyEvent.VK_PAGE_DOWN:
					pageDownKeyPressed( e );
					break;

				// Page up
				case KeyEvent.VK_PAGE_UP:
					pageUpKeyPressed( e );
					break;

				// Space
				case KeyEvent.VK_SPACE:
					spaceKeyPressed( e );
					break;

				// Home
				case KeyEvent.VK_HOME:
					homeKeyPressed( e );
					break;

				// End
				case KeyEvent.VK_END:
					endKeyPressed( e );
					break;

				case KeyEvent.VK_DIVIDE:
					divideKeyPressed( e );
					break;
					
				case KeyEvent.VK_MULTIPLY:
					multiplyKeyPressed( e );
					break;
					
				case KeyEvent.VK_SUBTRACT:
					subtractKeyPressed( e );
					break;
					
				case KeyEvent.VK_ADD:
					addKeyPressed( e );
					break;
					
				case KeyEvent.VK_ENTER:
					enterKeyPressed( e );
					break;
			}
		}
		super.processKeyEvent( e );
	}

	// -------------------------------------------------------------------------
	// processMouseEvent
	// (protected, overridden)
	// -------------------------------------------------------------------------
	/**
   * @param e java.awt.event.MouseEvent
	 */
	protected void processMouseEvent( MouseEvent e )
	{
		boolean mouseDrop = false;
		
		if( isFlagSet( TV_NODE_BEING_EDITED ) )
		{
			boolean processed = _editableNode.getNodeView().processMouseEvent( e );
			if( processed )
			{
				super.processMouseEvent( e );
				return;
			}
		}
		
		switch( e.getID() )
		{
			case MouseEvent.MOUSE_PRESSED:

				requestFocus();
				// Handled by editable node
				if( isFlagSet( TV_NODE_BEING_EDITED ) )
				{
					_editableNode.getNodeView().setEditable( false );
				}
				
				// Ensure that we don't get multiple mouse events
				// while editing ...
				if( isFlagSet( TV_NODE_BEING_EDITED ) )
				{
					super.processMouseEvent( e );
					return;
				}
				
				// If the we have left or right click then deal
				// with it here
				if( !isLeftMouseButton( e ) && !isRightMouseButton( e ) )
				{
					break;
				}
				mouseDown( e );
				break;

			case MouseEvent.MOUSE_ENTERED:
				mouseExited = false;
				break;

			case MouseEvent.MOUSE_EXITED:
				mouseExited = true;
				break;

			case MouseEvent.MOUSE_RELEASED:
				// A release completes any drag and stops the drag-scroll and expand timers.
				mouseDrop = processDrop();
				if( m_hbarAlarm != null ) m_hbarAlarm.stop();
				if( m_vbarAlarm != null ) m_vbarAlarm.stop();
				if( _dragAlarm != null ) _dragAlarm.stop();
				break;

		}

		// A release that completed a drop does not also open the context menu.
		if( e.isPopupTrigger() && _popupMenuVisible && !mouseDrop )
		{
			displayPopup( e );
		}

		super.processMouseEvent( e );
	}

	// -------------------------------------------------------------------------
	// processMouseMotionEvent
	// (protected, overridden)
	// -------------------------------------------------------------------------
	/**
   * Handles mouse motion events received by the <code>TreeView</code>.
   *  
	 * @param e java.awt.event.MouseEvent
	 */
	protected void processMouseMotionEvent( MouseEvent e )
	{
		if( isFlagSet( TV_NODE_BEING_EDITED ) && e.getID() == MouseEvent.MOUSE_DRAGGED )
		{ 
			boolean processed = _editableNode.getNodeView().processMouseMotionEvent( e );
			if( processed )
			{
				super.processMouseMotionEvent( e );
				return;
			}
		}
		
		if( ( e.getID() == MouseEvent.MOUSE_DRAGGED ) && 
			( getDnDDelegate() != null ) && !isFlagSet( TV_NODE_BEING_EDITED ) )
		{
			Point point = e.getPoint();
			TreeDnDDelegateInterface dndDelegate = getDnDDelegate();
			// Every drag event restarts the expand timer, so a node expands only when the pointer
			// rests on it for the whole delay.
			if( _dragAlarm != null ) _dragAlarm.stop();
			NodeView node = internalNodeHitTest( point );
			// The first drag event fixes the drag source. Later events only look for a target.
			// dragInProgress stays true until processDrop resets it on release.
			if( !dragInProgress )
			{
				dragInProgress = true;
				// Only a press on a node's image or text can start a drag. The delegate may still
				// refuse the node.
				if( ( node != null ) && ( _nodeHitLocation == IMAGE_TEXT ) )
				{
					SimpleNodeInterface[] nodePath = getPath( node );
					if( dndDelegate.isDraggable( nodePath ) )
					{
						dragNode = node;
						dragNodePath = nodePath;
						overNode = dragNode;
					}
				}
			}
			else
			{
				if( dragNode != null )
				{
					dropNode = node;

					if( dropNode != null && 
						( _nodeHitLocation == IMAGE_TEXT || _nodeHitLocation == BUTTON ) )
					{
						// Hovering over the dragged node itself is never a drop site, but it stays
						// highlighted as overNode so the drag icon is shown as valid.
						if( dropNode == dragNode )
						{
							overNode = dropNode;
							dropNode = null;

							dropSiteValid = false;
						}
						else
						{
							// Over image or text, the vertical band decides between before, after
							// and into. Over the expand button, the drop always goes into the
							// node.
							if( _nodeHitLocation == IMAGE_TEXT )
								getDropIndex();
							else
							{
								dropIndex = -1;
								inBetween = false;
								overNode = dropNode;
							}

							dropNodePath = getPath( dropNode );

							// dropNodePath is the path of the node that will receive the child.
							// After getDropIndex that can be the hovered node's parent.
							dropSiteValid = dndDelegate.isDropSite( dragNodePath, 
									dropNodePath, dropIndex );

							if( !dropSiteValid )
								dropNode = null;
						}
					}
					else
					{
						dropNode = null;
						overNode = null;
						dropNodePath = null;
						dropSiteValid = false;
					}
					repaint();
				}
			}
			// Holding a drag over a collapsed node starts the timer that expands it.
			if( overNode != null && ( _nodeHitLocation == IMAGE_TEXT || 
			 _nodeHitLocation == BUTTON ) ) checkDragAlarm( overNode );
			// Dragging past an edge starts the automatic scroll. These calls stop any running
			// scroll alarm first, so moving back inside ends it.
			updateHPowerScroll( point );
			updateVPowerScroll( point );
		}

		// The DnD listener that moves the drag icon is dispatched from the superclass call. It
		// must run after the target state above is updated so the icon matches it.
		super.processMouseMotionEvent( e );
	}

	// -------------------------------------------------------------------------
	// render
	// (protected)
	// -------------------------------------------------------------------------
	/**
	 * Renders the visible nodes, their buttons, the node lines and any drag
	 * indicator.
	 * 
	 * @param g
	 *            local graphics
	 */
	protected void render( Graphics g )
	{
		if( g == null )
			return;

		// Defensive: without a clip, use a large default clip so that the
		// whole tree can be drawn.
		if( g.getClip() == null )
		{
			g.setClip( new Rectangle( 0, 0, 3000, 3000 ) );
		}

		NodeView node = null;
		NodeView nextNode = null;
		boolean _paintDrag = false;

		if( isLinesDrawn() )
		{
			// Lines go first so nodes paint over them. Each button is drawn after its node so it
			// stays on top.
			paintLines( g );
		}

		// Only rows from the vertical offset through the visible row count are drawn. The last one
		// may be partly clipped.
		int i = m_verticalOffset;
		int end = m_verticalOffset + m_visibleRowCount;
		for( ; i < end; i++ )
		{
			// get a handle to the current node
			node = ( i == m_verticalOffset ? _topNode : nextNode );

			if( node == null ) break;
			nextNode = _iterator.getNextNode( node, true );

			// must paint the node first then the button
			node.paint( g );

			// if the node is expandable then display a button
			if( !node.isLeafNode() ) paintExpandable( g, node );

			// Check to see if there is a dnd action ...
			if( node == overNode ) _paintDrag = true;
		}

		// The drag indicator is drawn last, over everything else, and only when the highlighted
		// node is on screen.
		if( _paintDrag ) paintDrag( g );
	}
	
	// -------------------------------------------------------------------------
	// addKeyPressed
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Handles a + key being pressed on the keyboard this will expand
	 * the current tree node
	 * 
	 * @param event
	 * 
	 */
	private void addKeyPressed(KeyEvent event)
	{
		NodeView node = getCurrentNode();
		if( !node.isExpanded() && !node.isLeafNode() ) setNodeExpanded( node, true, false );
	}
	
	// -------------------------------------------------------------------------
	// checkDragAlarm
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Starts the timer for the node that is being dragged over. On
	 * expiry the node will be expanded if the drag is still over the
	 * node.
	 *
	 * @param node
	 * node over which a drag is occuring.
	 */
	private void checkDragAlarm( NodeView node )
	{
		if( !node.isDragExpandEnabled() ) return;
		if( node != null && !node.isLeafNode() && !node.isExpanded() )
		{
			// A single alarm is created lazily and reused. Its delay is _dragAlarmDelay, set to
			// 1500 in init.
			if( _dragAlarm == null )
				_dragAlarm = new Alarm( new DragListener(), _dragAlarmDelay, 0L, 0 );

			_dragAlarm.start();
		}
	}

	// -------------------------------------------------------------------------
	// clearSelectedNodes
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Reduces the extended selection to the current node.
	 */
	private void clearSelectedNodes()
	{
		if( selectedNodes.count() > 0 )
		{
			// The current node becomes the single selection. Without a current node, every node
			// is deselected.
			selectedNode = getCurrentNode();
			if( selectedNode != null && !selectedNode.isSelected() ) selectedNode.setSelected( true );

			selectedNodes.removeAll();

			// deselectAll runs after the list is emptied, and deselects every other node without
			// item events.
			deselectAll( selectedNode );
		}
	}
	
	// ------------------------------------------------------------------------
	// createDefaultModel
	//
	// ------------------------------------------------------------------------
	/**
	 * Returns a sample model used at design time.
	 */
	private Tree createDefaultModel()
	{
		// Design-time sample: a root with two children, each holding one leaf.
		NodeIcon node = new NodeIcon( RB.getStringResource( RB_KEY, "rootNodeLabel.txt" ) );
		node.setNodeExpandedText( node.getNodeText() );

		NodeIcon childNode = new NodeIcon( RB.getStringResource( RB_KEY, "collapsedNodeLabel.txt" ) );
		childNode.setNodeExpandedText( childNode.getNodeText() );

		node.addNodeChild( childNode, -1 );

		String leafNodeLabel = RB.getStringResource( RB_KEY, "leafNodeLabel.txt" );
		NodeIcon grand = new NodeIcon( leafNodeLabel );
		grand.setNodeExpandedText( grand.getNodeText() );

		childNode.addNodeChild( grand, -1 );

		NodeIcon childNode2 = new NodeIcon( RB.getStringResource( RB_KEY, "expandedNodeLabel.txt" ) );
		childNode2.setNodeExpandedText( childNode2.getNodeText() );

		node.addNodeChild( childNode2, -1 );

		NodeIcon grand2 = new NodeIcon( leafNodeLabel );
		grand2.setNodeExpandedText( grand2.getNodeText() );

		childNode2.addNodeChild( grand2, -1 );

		return new Tree( node );
	}

	// ------------------------------------------------------------------------
	// createNodeView
	//
	// ------------------------------------------------------------------------
	/**
	 * Create a <code>NodeView</code> with the specified <code>NodeInterface</code>
	 * 
	 * @return the <code>NodeView</code> with the specified <code>NodeInterface</code>
	 */
	private NodeView createNodeView( NodeInterface nodeInterface )
	{
		return new NodeView( this, nodeInterface );
	}

	// -------------------------------------------------------------------------
	// deselectAll
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Deselects all the nodes except the specified node. This node is the
	 * one that is remaining selected.
	 * 
	 * @param remainSelected
   * node to keep selected.
	 */
	private void deselectAll( NodeView remainSelected )
	{
		// The walk below skips collapsed children, so the earlier single selection is deselected
		// first.
		if( selectedNode != null && !com.ralnoro.util.Util.equal( selectedNode, remainSelected ) )
			selectedNode.setSelected( false );
		NodeView node;
		for( node = _allNodesIterator.getNodeAtIndex( 0 ); node != null; 
			 node = _allNodesIterator.getNextNode( node, true ) )
		{
			if( !com.ralnoro.util.Util.equal( node, remainSelected ) && node.isSelected() )
			{
				node.setSelected( false );
			}
		}

		// In single selection the surviving node becomes selectedNode. In extended mode
		// selectedNode stays null.
		selectedNode = extendedSelectionAllowed ? null : remainSelected;
	}

	// -------------------------------------------------------------------------
	// displayPopup
	// (private)
	// -------------------------------------------------------------------------
	/**
   * Displays the context menu.  Note that if there are no commands, then
   * this method <i>will not</i> show the popup.
   * 
	 * @param e java.awt.event.MouseEvent
	 */
	private void displayPopup( MouseEvent e )
	{
		Point p = e.getPoint();

		int x = p.x - m_insets.left;
		int y = p.y - m_insets.top;

		// Pass in the full location of the click; getContextCommands removes
		// the insets itself
		Command[] commands = getContextCommands( this, p.x, p.y );
		if( commands != null && commands.length > 0 )
		{
			updatePopup( commands, e.getComponent(), x, y );
		}
	}

  // -------------------------------------------------------------------------
  // divideKeyPressed
  // (private)
  // -------------------------------------------------------------------------
  /**
   * Handles a division key being pressed on the keyboard this will collapse 
   * the current tree node and all nodes below it
   */
  private void divideKeyPressed( KeyEvent e )
  {
    NodeView node = getCurrentNode();
    if( node != null && !node.isLeafNode() )
    {
    	setNodeExpanded( node, false, true );
    }
  }
	
	// -------------------------------------------------------------------------
	// downKeyPressed
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Handles the key press of the down key.
	 * 
	 * @param event
	 *            the event caught
	 */
	private void downKeyPressed( KeyEvent event )
	{
		boolean controlDown = event.isControlDown();
		boolean shiftDown = event.isShiftDown();
		
		if( isExtendedSelectionAllowed() )
		{
			NodeView curNode = getCurrentNode();
			NodeView nextNode = _iterator.getNextNode( curNode, true );

			// At the end of the display the current node stays where it is.
			if( !isVisitable( nextNode ) ) 
				nextNode = curNode;
			
			if( controlDown && shiftDown )
			{
				setNodeInView( nextNode );
				setCurrentNode( nextNode );
			}
			else if( controlDown )
			{
				scrollNodeVertically( 1 );	
			}
			else
			{
				setNodeInView( nextNode );
				setCurrentNode( nextNode );
				updateGUISelection( nextNode, 0 );
			}
		}
		else if( controlDown )
		{
			scrollNodeVertically( 1 );		
		}
		else
		{
			selectNextItem();
		}
	}

	// -------------------------------------------------------------------------
	// drawDottedLine
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Draw a line as a series of dots.
	 * 
	 * @param g
   * current graphics
   * 
	 * @param line
	 *            the line to paint
	 */
	private final void drawDottedLine( Graphics g, TreeLine line )
	{
		int increment = 2;

		int index = 0;
		if(line.x1 == line.x2 )
		{
			// Only horizontal or vertical lines from the smaller to the larger coordinate are
			// drawn. A pixel is set at every second position, so y1 10 to y2 15 gives dots at 10,
			// 12 and 14.
			for( index = line.y1; index <= line.y2; index += increment )
			{
				g.drawLine( line.x1, index, line.x1, index );
			}
		}
		else if( line.y1 == line.y2 )
		{
			for( index = line.x1; index <= line.x2; index += increment )
			{
				g.drawLine( index, line.y1, index, line.y1 );
			}
		}
	}

	// -------------------------------------------------------------------------
	// endKeyPressed
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Handles keyboard input for "End" key.
	 * 
	 * @param event
   * the event caught
	 */
	private void endKeyPressed( KeyEvent event )
	{
		NodeView node = null;
		if( m_visibleNodeCount > 0 )
		{
			// The last displayed row has index count - 1.
			node = _iterator.getNodeAtIndex( m_visibleNodeCount-1 );
		}

		if( node != null )
		{
			setCurrentNode( node );
			scrollVerticalExtent( false );
			updateGUISelection( node, 0 );
		}
	}
	
	// -------------------------------------------------------------------------
	// enterKeyPressed
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Handles the key press of the enter key and sends the default action
	 * event for the current node.
	 * 
	 * @param event the event caught
	 */
	private void enterKeyPressed( KeyEvent event )
	{
		fireNodeActionEvent( "defaultAction", getCurrentNode() );
	}

	// -------------------------------------------------------------------------
	// fireNodeActionEvent
	// (private)
	// -------------------------------------------------------------------------
	/**
   * Creates an action event with the specified command and the node view and
   * processes it.
   * 
   * @param actionCmd the action command for the action event (e.g. 
   * "expanding", "collapsing", etc...).
   * 
   * @param node the <code>NodeView</code> the event refers to.
   * 
   * @return <code>true</code> if the event was consumed; otherwise
   * <code>false</code>.  If no listener is registered then this method will
   * also return <code>false</code>.
   * 
	 * @see com.ralnoro.models.NodeActionEvent
	 */
	private boolean fireNodeActionEvent( String actionCmd, NodeView node )
	{
		// With no listener nothing is consumed, so callers go ahead with their default behaviour.
		if( actionListener == null )
		{
			return false;
		}
		
		NodeActionEvent event = 
				new NodeActionEvent( this, ActionEvent.ACTION_PERFORMED, actionCmd, node );
		// The event is dispatched synchronously to the action listeners. Consuming it acts as a
		// veto.
		processEvent( event );
		return event.isConsumed();
	}

	// -------------------------------------------------------------------------
	// fullUpdate
	// (private)
	// -------------------------------------------------------------------------
	/**
   * Causes a full update of this view.
   * 
	 * @param offset the vertical offset.
	 */
	private void fullUpdate( int offset )
	{
		_topNode = null;
		setVerticalOffset( offset );
		setFlag( TV_VISIBLE_NODE_COUNT | TV_UPDATE_PAINT_SHIFT | TV_UPDATE_DISPLAYED_NODES );
		repaint();
	}

	// -------------------------------------------------------------------------
	// getBottom
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Returns the bottom value for a rectangle with the given top and height.
	 * 
	 * @param y -
	 *            top y-coordinate of rectangle
	 * @param height -
	 *            height of rectangle
	 * @return coordinate of bottom of rectangle
	 */
	private int getBottom( int y, int height )
	{
		// Inclusive bottom edge: y 2 with height 100 gives 101.
		return y + height - 1;
	}

	// -------------------------------------------------------------------------
	// getDepth
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Returns the display depth of a node; when the root is hidden, the depth
	 * is one less than the node's depth.
	 * 
	 * @param node
   * the node to return the depth for
   * 
	 * @return the depth of the passed node.
	 */
	private int getDepth( NodeView node )
	{
		// With the root hidden, top-level children report depth 0 and the root itself -1.
		// selectParentItem uses the negative depth to stop at the root.
		int depth = node.getDepth();
		if( !isRootNodeVisible() )
		{
			depth--;
		}
		
		return depth;
	}

	// -------------------------------------------------------------------------
	// getDrawableHeight
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Gets the height of the drawable area.
   * 
	 * @return the drawable height for the <code>TreeView</code>.
	 */
	private int getDrawableHeight()
	{
		// The horizontal bar takes height from the drawable area only while it is shown.
		int height = bounds.height - ( m_insets.top + m_insets.bottom );
		if( horizontalScroll.isVisible() )
			height -= m_hbarHeight;
		return height;
	}

	// -------------------------------------------------------------------------
	// getDrawableWidth
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Gets the width of the drawable area.
	 *
	 * @return the drawable width for the <code>TreeView</code>.
	 */
	private int getDrawableWidth()
	{
		int width = bounds.width - ( m_insets.left + m_insets.right );
		// The vertical bar takes width from the drawable area only while it is shown.
		if( verticalScroll.isVisible() )
			width -= m_vbarWidth;
		return width;
	}

	// --------------------------------------------------------
	// getDropIndex
	// (private)
	//---------------------------------------------------------
	/**
	 * Gets the index of the drop node depending upon the location
	 * in which the DnD occurred on the node.
	 *
	 * @return the index of the drop.
	 */
	private int getDropIndex()
	{
		// Starts from the drop-into state: dropIndex -1, not between nodes, and highlight on the
		// hovered node. Only the top or bottom fifth of a node changes that.
		dropIndex = -1;
		inBetween = false;
		overNode = dropNode;
		// Over the top band the drop goes into the parent, in front of the hovered node. dropNode
		// becomes the parent and dropIndex the hovered node's index among its siblings.
		if( locationOnNode == TOP )
		{
			NodeView parent = null;

			if( dropNode != null )
				parent = dropNode.getParent();

			if( parent != null )
			{
				dropIndex = parent.getIndex( dropNode, 0 );
				dropNode = parent;

				if( overNode != null )
				{
					NodeView above = _iterator.getPrevNode( overNode, true );
					// When the row above is a sibling at the same depth, the indicator is drawn as
					// a plain line between the two rows instead of an arrowed edge.
					if( above != null && above.getDepth() == overNode.getDepth() )
						locationOnNode = TOP_CENTER;
				}
				inBetween = true;
			}
			else
			{
				// The root has no parent, so a drop over its top band falls back to dropping into
				// the root.
				inBetween = false;
			}
		}
		else if( locationOnNode == BOTTOM )
		{
			NodeView parent = null;

			if( dropNode != null )
				parent = dropNode.getParent();

			if( parent != null )
			{
				// Over the bottom band the drop goes after the hovered node. When that is past the
				// last visible child, -1 asks for an append instead. For example, over the bottom
				// of the third of three children, 2 + 1 == 3 gives -1.
				dropIndex = parent.getIndex( dropNode, 0 ) + 1;
				if( dropIndex == _iterator.getVisibleNodeChildCount( parent ) )
					dropIndex = -1;
				dropNode = parent;

				if( overNode != null )
				{
					NodeView below = _iterator.getNextNode( overNode, true );
					if( below != null && below.getDepth() == overNode.getDepth() )
						locationOnNode = BOTTOM_CENTER;
				}
				inBetween = true;
			}
			else
			{
				inBetween = false;
			}
		}
		// The results are kept in the fields dropIndex, dropNode, overNode, inBetween and
		// locationOnNode. The return value repeats dropIndex.
		return dropIndex;
	}

	// -------------------------------------------------------------------------
	// getFullyVisibleRowCount
	// (private)
	// -------------------------------------------------------------------------
	/**
   * Gets the number of fully visible rows.
   * 
   * @param ignoreScroll true to measure against the full component height;
   * false to measure against the drawable area.
   * 
	 * @return number of visible rows.
	 */
	private int getFullyVisibleRowCount( boolean ignoreScroll )
	{
		// ignoreScroll measures against the whole component height. Otherwise the drawable height
		// is used.
		int height = ( ignoreScroll ? bounds.height : m_drawableHeight + m_insets.bottom );
		int vRC = m_visibleRowCount;
		NodeView node = _iterator.getNodeAtIndexFrom( _topNode, vRC-1 );

		// If the node extends past the boundary, chuck it
		if( node != null )
		{
			int nodeBottom = node.getY() + node.getHeight();
			// The row count includes a partly visible last row. For example, in a drawable height
			// of 100 with rows of 30, the fourth row ends at 120, so only 3 rows count.
			if( nodeBottom > height )
				vRC--;
		}

		// At least 1 is returned, so page scrolling always moves.
		return ( vRC > 0 ? vRC : 1 );
	}

	// ------------------------------------------------------------------------
	// getLines
	// (private)
	// ------------------------------------------------------------------------
	/**
	 * Gets all the lines that are to be draw within the logical area of the
	 * <code>TreeView</code>.
   * 
	 * @param g
   * current graphics.
   * 
	 * @param node
   * current node.
   * 
	 * @param i
   * index of node.
   * 
	 * @param prevNode
   * previous node of current node.
   * 
	 * @param nextNode
   * next node relative to current node.
	 */
	private void getLines( Graphics g, NodeView node, int i, NodeView prevNode,
			NodeView nextNode )
	{
		// The depth (or indent) of the node
		int indent = getDepth( node );
		// The x location for the node.
		int x = this.getNodeXLoc( node, indent, true );
		// The y location for the node.
		int y = this.getNodeYLoc( node );

		// If the line visibility is not NONE, then paint the node lines ...
		if( isLinesDrawn() )
		{
			// A line runs up from this node to the row above it, or to the top of the view for the
			// first visible row. At the top level it is drawn only when lines reach the root.
			if( prevNode != null && ( isLinesAtRoot() ? getDepth( prevNode ) >= 0 : indent != 0 ) )
			{
				// If the prevNode is above the visible area then draw the line
				// all the way to the top
				if( node == _topNode )
				{
					_lines.add( new TreeLine( x, m_insets.top, x, y ) );
				}
				else
				{
					_lines.add( new TreeLine( x, getNodeYLoc( prevNode ), x, y ) );
				}
			}

			// Draw a line from the button to the node
			if( indent != 0 || !_shiftedOver && ( isLinesAtRoot() || !node.isLeafNode() ) )
			{
				_lines.add( new TreeLine( x, y, node.getX(), y ) );
			}

			// Draw the line from the node to any later sibling that exists
			if( _iterator.getNextVisibleSibling( node ) != null && ( isLinesAtRoot() || indent != 0 ) )
			{
				// A half-height stub downwards starts the line towards a later sibling that is
				// further down.
				_lines.add( new TreeLine( x, y, x, y + node.getHeight() / 2 ) );
			}

			if( indent != 0 )
			{
				NodeView parent = node;
				int y1 = node.getY();
				int y2 = y1 + node.getHeight();
				// For each ancestor that has a later visible sibling, a full-height vertical line
				// passes beside this row at the ancestor's column. indent counts down to give that
				// column.
				while( ( parent = parent.getParent() ) != null && --indent >= 0 )
				{
					if( _iterator.getNextVisibleSibling( parent ) != null && ( indent > 0 || isLinesAtRoot() ) )
					{
						x = getNodeXLoc( indent );
						_lines.add( new TreeLine( x, y1, x, y2 ) );
					}
				}
			}
		}
	}
	
	// -------------------------------------------------------------------------
	// getNewYLoc
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Gets the y location of the node at the specified position relative to
	 * the top node.
	 * 
	 * @param index index of the node
	 */
	private int getNewYLoc( int index )
	{
		int i = 0;
		int rowHeight = 0;
		NodeView node = _topNode;
		// Sums the heights of the rows between the top row and the requested row. For example,
		// index 2 with rows of 20 gives 40 plus the top inset.
		while( node != null && i++ < index )
		{
			rowHeight += node.getHeight();
			node = _iterator.getNextNode( node, true );
		}
		return ( rowHeight + m_insets.top );
	}

	// ------------------------------------------------------------------------
	// getNodeXLoc
	// (private)
	// ------------------------------------------------------------------------
	/**
	 * Gets the x location of a node's button. See {@link TreeView#getDepth}.
   * 
	 * @param node
   * the <code>NodeView</code> to return the x location for.
   * 
	 * @param ignoreIndent
	 *            <code>boolean</code> to indicate if the x location should
	 *            have the indent factored in.
	 */
	private int getNodeXLoc( NodeView node, boolean ignoreIndent )
	{
		return getNodeXLoc( node, getDepth( node ), ignoreIndent ); 
	}

	// -------------------------------------------------------------------------
	// getNodeXLoc
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Gets the x location of a node.
   * 
   * @param node
   * the <code>NodeView</code> to return the x location for.
   * 
   * @param indent 
   * the indent value (a.k.a., depth) for <code>node</code>.
   * 
	 * @param ignoreIndent
	 *            <code>boolean</code> to indicate if the x location should
	 *            have the indent factored in.
	 */
	private int getNodeXLoc( NodeView node, int indent, boolean ignoreIndent )
	{
		int x = node.getX();

		// This reverses the placement in updateDisplayedNodesLocations: the node's left edge minus
		// half the button and the image gap gives the button's centre column. The two calculations
		// must stay in step.
		if( !_shiftedOver || indent > 0 )
		{
			x -= buttonSize/2 + imageGap;
		}
		
		if( !ignoreIndent )
		{
			// compute the indent level of the node
			x -= indent * indentSize;
		}

		return x;
	}

	// -------------------------------------------------------------------------
	// getNodeXLoc
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Gets the x location of a node.
   * 
   * @param indent
   * the indent value.
   * 
	 */
	private int getNodeXLoc( int indent )
	{
		return getNodeXLoc( indent, true );
	}

	// -------------------------------------------------------------------------
	// getNodeXLoc
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Gets the x location of a node's button for the given indent.
   *
   * @param indent
   * the indent value.
   * 
   * @param useShifted
   * not used.
   * 
	 */
	private int getNodeXLoc( int indent, boolean useShifted )
	{
		useShifted = true;
		// The x anchor (from the left) of the button associated with the node.
		int anchor =  buttonSize/2 + 2;

		// This is the x of a button centre at the given depth. For example, with buttonSize 8,
		// indentSize 10, left inset 2 and no scroll, depth 2 gives 8/2 + 2 + 20 + 2 = 28.
		int xLoc =  anchor - m_horizontalOffset + ( indent * indentSize ) + m_insets.left;
		return xLoc;
	}

	// -------------------------------------------------------------------------
	// getNodeYLoc
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Gets the y location of a node at given index. The index is 0-based and is
	 * relative to the top node.
   * 
	 * @param index
   * the index of the node to return the y position for.
   * 
	 * @return y location of index position.
	 */
	private int getNodeYLoc( int index )
	{
		NodeView node = _topNode;
		if( index > 0 )
		{
			for( int i = 0; i < index; i++ )
			{
				node = _iterator.getNextNode( node, true );
			}
		}
		return getNodeYLoc( node );
	}

	// -------------------------------------------------------------------------
	// getNodeYLoc
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Gets the y location of the vertical middle of a node.
	 * 
	 * @param node the node; <code>null</code> returns the top inset.
	 */
	private int getNodeYLoc( NodeView node )
	{
		if( node == null )
			return m_insets.top;
		
		// Node heights are kept even, and the half height is rounded down to an even number. For
		// example, height 20 gives 10 and height 18 gives 8.
		int ht = node.getHeight() / 2;
		if( ht % 2 == 1 ) ht--;
		
		return node.getY() + ht;
	}

	/**
	 * Gets the full path of a node.
   * 
	 * @param node
   * the node to get the path for.
   * 
	 * @return the array of nodes in the order of root to the node passed.
	 */
	private SimpleNodeInterface[] getPath( NodeView node )
	{
		if( node == null )
			return null;

		// Path from the root down to the node, with length depth + 1. For example, a node at depth
		// 2 gives { root, parent, node }.
		NodeInterface nodeI = node.getNode();

		if( nodeI == null )
			return null;

		SimpleNodeInterface[] sni = new SimpleNodeInterface[ node.getDepth()+1 ];

		for( int i = sni.length-1; i >= 0; i-- )
		{
			sni[ i ] = nodeI;
			node = node.getParent();
			if( node == null )
				break;
			nodeI = node.getNode();
		}

		return sni;
	}

	// -------------------------------------------------------------------------
	// getRight
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Returns the right value for a rectangle with the given left and width.
	 * 
	 * @param x -
	 *            left x-coordinate of rectangle
	 * @param width -
	 *            width of rectangle
	 * @return coordinate of right of rectangle
	 */
	private int getRight( int x, int width )
	{
		// Inclusive right edge: x 2 with width 100 gives 101.
		return x + width - 1;
	}

	// ---------------------------------------------------------------------------
	// getTimeOutInterval
	// (private)
	// ---------------------------------------------------------------------------
	/**
	 * Returns the time out interval depending upon the distance outside the
	 * view.
	 * @return the timeout interval.
	 */
	private long getTimeOutInterval( int d )
	{
		// The farther the pointer is outside the view, the shorter the interval. With d = 0 it is
		// 2^7 = 128, with d = 20 it is 64, with d = 100 it is 4, and from 140 onwards it is 1.
		return (long)( d >= 140 ? 1.0 : Math.pow( 2.0, 7.0 - d / 20.0 ) );
	}

	// ------------------------------------------------------------------------
	// getTopNode
	// (private)
	// ------------------------------------------------------------------------
	/**
	 * Returns the root node of this tree view or the top node when hidden.
	 *
	 * @return the root node of this tree view.
	 */
	private NodeView getTopNode()
	{
		// For default GUI lazy instatantions
		if( _topNode == null )
		{
			// Lazily picks the first row: the root when it is shown, otherwise its first visible
			// child.
			if( isRootNodeVisible() )
			{
				_topNode = getRoot();
			}
			else if( getRoot() != null && getRoot().countNodeChildren( 1 ) >= 1 )
			{
				_topNode = _iterator.getVisibleNodeChild( getRoot(), 0 );
			}
		}

		return _topNode;
	}

	// ------------------------------------------------------------------------
	// getVisibleNodeCount
	// (private)
	// ------------------------------------------------------------------------
	/**
	 * Returns the number of REALLY visible nodes.
	 * @return the number of really visible nodes.
	 */
	private int getVisibleNodeCount()
	{
		int vnc = ( root != null ? root.getVisibleNodeCount() : 0 );
    if( !isRootNodeVisible() && vnc > 0 ) vnc--;

		return vnc;
	}

	// -------------------------------------------------------------------------
	// guiDeselectAll
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Deselects all the nodes except the specified node. This node is the
	 * one that is remaining selected. It also causes the guiSelectNode to be
	 * set.
   * 
	 * @param remainSelected
   * the node to keep selected.
	 */
	private void guiDeselectAll( NodeView remainSelected )
	{
		// Unlike deselectAll, every node deselected here is marked as the user's choice first, so
		// listeners receive an item DESELECTED event for it.
		NodeView node;

		// The walk below skips collapsed children, so the earlier single selection is deselected
		// first.
		if( selectedNode != null && !com.ralnoro.util.Util.equal( selectedNode, remainSelected ) && selectedNode.isSelected() )
		{
			guiSelectNode = selectedNode;
			selectedNode.setSelected( false );
		}

		// Walks the shown nodes in display order.
		for( node = _allNodesIterator.getNodeAtIndex( 0 ); node != null; 
			 node = _allNodesIterator.getNextNode( node, true ) )
		{
			if( !com.ralnoro.util.Util.equal( node, remainSelected ) && node.isSelected() )
			{
				guiSelectNode = node;
				node.setSelected( false );
			}
		}

		// This keeps the rule that selectedNode is null whenever extended selection is on.
		selectedNode = extendedSelectionAllowed ? null : remainSelected;
	}

	// ---------------------------------------------------------------
	// handleDrag
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Handles the drag event.
	 * If the drag at the current location is OK, then the drag icon is
	 * displayed, else the invalid icon.
   * 
	 * @param event
   * the mouse event caught.
   * 
	 */
	private void handleDrag( MouseEvent event )
	{
		if( dragNode != null )
		{
			// The invalid icon is shown over an unusable target, except over the dragged node
			// itself.
			if( dropSiteValid == false && dragNode != overNode )
			{
				dragIcon = DEFAULT_INVALID_ICON;
			}
			else
			{
				IconInterface i;
				// get drag disposition from nodes ...
				i = dragNode.getIcon();
				if( i == null )
					i = getIcon( dragNode.getNodeType() );
				if( i == null )
					i = DEFAULT_ICON;
				if( i != null )
					dragIcon = i;
			}

			// with the image and size computed
			Point p = event.getPoint();
			// The icon floats 12 pixels right of and below the pointer.
			int x = p.x+12;
			int y = p.y+12;
			Dimension iconSize = imageSize;

			// An image size of -1 means the size follows the node's icon, so the node's effective
			// size is used.
			if( iconSize.width == -1 || iconSize.height == -1 )
				iconSize = dragNode.getEffectiveImageSize();

			// The two default icons are drawn at their own preferred size, not at the tree's image
			// size.
			if( dragIcon == DEFAULT_INVALID_ICON || dragIcon == DEFAULT_ICON )
				iconSize = dragIcon.getPreferredSize();

			// The icon is kept inside the drawable area. For example, with left inset 2, drawable
			// width 200, icon width 16 and pointer x 178, x would be 190. Since 190 + 16 > 202, x
			// becomes 186.
			if( x + iconSize.width > m_drawableWidth + m_insets.left )
				x = m_drawableWidth + m_insets.left - iconSize.width;
			else if( x < m_insets.left )
				x = m_insets.left;

			if( y + iconSize.height > m_drawableHeight + m_insets.top )
				y = m_drawableHeight + m_insets.top - iconSize.height;
			else if( y < m_insets.top )
				y = m_insets.top;

			iconView.setLocation( x, y );
			iconView.setSize( iconSize );

			if( iconView.getIcon() != dragIcon )
				iconView.setIcon( dragIcon );

			if( !iconView.isVisible() )
				iconView.setVisible( true );
		}
	}

	// -------------------------------------------------------------------------
	// homeKeyPressed
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Handles keyboard input for "Home" key.
	 * 
	 * @param event
   * the event caught.
   * 
	 */
	private void homeKeyPressed( KeyEvent event )
	{
		NodeView node = _iterator.getNodeAtIndex( 0 );
		
		if( node != null )
		{
			setCurrentNode( node );
			scrollVerticalExtent( true );
			updateGUISelection( node, 0 );
		}
	}

	// -------------------------------------------------------------------------
	// init
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Initializes the tree view's components and transient state.
	 */
	private void init()
	{
		// init runs for a new component and again after deserialization. Every transient field is
		// rebuilt here, and existing components are reused when they are present.
		setLayout( new BorderLayout() );

		_lineColor = SystemColor.controlShadow;
		_buttonColor = _lineColor;
		// Text color to show the color on the children buttons.
		_plusMinusColor = SystemColor.textText;
		popup = new PopupMenu();
		add( popup );

		waitCursor = new Cursor( Cursor.WAIT_CURSOR );

		// add the components
		if( scrollStyle == 1 )
		{
			// hide the scroll bars
			setHorizontalScrollbarVisibility( 2 );
			setVerticalScrollbarVisibility( 2 );
		}
		else
		{
			if( verticalScroll == null )
			{
				verticalScroll = new com.ralnoro.awt.Scrollbar();
				verticalScroll.initialize();
				verticalScroll.setVisible( true );
				verticalScroll.setUnitIncrement( 1 );
				verticalScroll.setBlockIncrement( 10 );
			}
			add( "East", verticalScroll );
			verticalScroll.removeAdjustmentListener( this );
			verticalScroll.addAdjustmentListener( this );

			if( panel == null )
			{
				panel = new ScrollTray();
				panel.initialize();
				panel.setLayout( new BorderLayout() );
			}

			if( horizontalScroll == null )
			{
				// 0 is the horizontal orientation
				horizontalScroll = new com.ralnoro.awt.Scrollbar( 0 );
				horizontalScroll.initialize();
				horizontalScroll.setVisible( true );
				horizontalScroll.setUnitIncrement( 10 );
				horizontalScroll.setBlockIncrement( 20 );
			}
			panel.add( "Center", horizontalScroll );

			// The drag icon is a child with no preferred size, so the "North" slot takes no space.
			// handleDrag sets its location and size directly.
			if(iconView == null)
			{
				iconView = new IconView();
				iconView.initialize();
			}
			iconView.setVisible( false );
			iconView.setPreferredSize(new Dimension(0, 0));
			add("North", iconView);

			// The spacer is sized from the scrollbars while they are still visible, and only then
			// are the bars hidden.
			if( spacer == null )
			{
				spacer = new Spacer( verticalScroll.getSize().width, horizontalScroll.getSize().height );
			}
			horizontalScroll.setVisible( false );
			verticalScroll.setVisible( false );
			panel.add( "East", spacer );
			add( "South", panel );

			panel.setVisible( false );

			horizontalScroll.removeAdjustmentListener( this );
			horizontalScroll.addAdjustmentListener( this );
		}

		// setBounds reads bounds, so it must exist before the current bounds are applied again.
		bounds = new Rectangle();
		m_insets = new Insets( 0, 0, 0, 0 );

		Rectangle r = getBounds();
		setBounds( r.x, r.y, r.width, r.height );

		// create the dictionary to hold all the icons within the tree
		if( icons == null )
		{
			icons = new Dictionary();
			icons.initialize();
		}

		// This stores the string path of all the image icons of the
		//     nodes within the tree
		if( imagePaths == null )
		{
			imagePaths = new Dictionary();
			imagePaths.initialize();
		}
		else
		{
			Enumeration enumer = imagePaths.getKeys();
			while( enumer.hasMoreElements() )
			{
				String type = (String)enumer.nextElement();
				String path = (String)imagePaths.get( type );
				setIcon( type, path );
			}
		}

		_lineLength = 0;
		selectedNodes = new OrderedCollection();
		_dragAlarmDelay = 1500;

		// Compatibility check for state saved before version 1.2 ...
		if( versionID == 0.0 )
		{
			initPreVersion1_2();
		}

		_lines = new TreeLines();
		// Persisted node type styles need the transient listener attached again.
		if( _nodeTypeStyles != null )
		{
			Enumeration e = _nodeTypeStyles.getItems();
			while( e.hasMoreElements() )
			{
				NodeStyle ns = (NodeStyle)e.nextElement();
				if( _nodeStyleListener == null )
				{
					_nodeStyleListener = new NodeStyleListener();
				}
				ns.addPropertyBagChangedListener( _nodeStyleListener );
			}
		}
		
		if( _iterator == null )
		{
			_iterator = new VisibleNodeTreeViewIterator( this );
		}
		
		if( _allNodesIterator == null )
		{
			_allNodesIterator = new TreeViewIterator( this );
		}

		if( _defaultNodeStyle != null )
		{
			if( _nodeStyleListener == null )
			{
				_nodeStyleListener = new NodeStyleListener();
			}
			_defaultNodeStyle.addPropertyBagChangedListener( _nodeStyleListener );
		}

		_initCalled = true;
		
		// Set everything to be initialized ...
		setFlag( TV_UPDATE_VERT_SCROLL 
						| TV_RESIZED 
						| TV_VERT_OFFSET 
						| TV_VISIBLE_NODE_COUNT 
						| TV_UPDATE_INSETS 
						| TV_UPDATE_BUFFERING 
						| TV_UPDATE_NODE_TYPES );
	}

	// ---------------------------------------------------------------
	// initNodeStyle 
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Initializes the node style property bag with the properties of the 
	 * <code>TreeView</code>.
	 *
	 * @param nodeStyle -
	 * the <code>PropertyBag</code> to initialize
	 */
	private void initializeNodeStyle( PropertyBagInterface nodeStyle )
	{
		if( nodeStyle == null ) return;
		
		nodeStyle.set( "selectedBackgroundColor", SystemColor.textHighlight );
		nodeStyle.set( "selectedForegroundColor", SystemColor.textHighlightText );

		nodeStyle.set( "textGap", new Integer( getTextGap() ) );
		nodeStyle.set( "textPad", new Integer( getTextPad() ) );
		nodeStyle.set( "imageSize", getImageSize() );
		nodeStyle.set( "imageVisible", getDisplayStyle() == TreeView.IMAGES ? 
							Boolean.TRUE : Boolean.FALSE ); 

		// Unless the user has disabled this, then this should be true
		// by default ...
		nodeStyle.set( "dragExpandEnabled", Boolean.TRUE );
		
		// Last
		if( isNodeExpandedTextDisplayed() )
		{
			nodeStyle.set( "expandedTextDisplayed", Boolean.TRUE );
		}
	}

	// ---------------------------------------------------------------
	// initPreVersion1_2
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Initializes the 1.2 and later properties that were not persisted
	 * in versions 1.1 and before.
	 *
	 */
	private void initPreVersion1_2()
	{
		{
			// Synch up the line style and visibilty
			if( getLineStyle() == NO_LINES )
				setLineVisibility( ALL_HIDDEN );

			// These values did not exist before 1.2 and get their defaults.
			buttonVisibility = ALL_VISIBLE;
			_rootNodeVisible = true;
			
			// Need to update the default node style ...
			PropertyBag pb = internalGetDefaultNodeStyle();
			setDefaultNodeStyle( pb );
			
			// Default to be on 
			_popupMenuVisible = true;
		}
	}
	
	// ---------------------------------------------------------------
	// internalGetDefaultNodeStyle
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Returns a <code>PropertyBag</code> that has been initialized to
	 * incorporate the starting values currently used by the <code>
	 * TreeView</code>.
	 *
	 */
	private PropertyBag internalGetDefaultNodeStyle()
	{
		NodeStyle nodeStyle = new NodeStyle();
		this.initializeNodeStyle( nodeStyle );
		return nodeStyle;
	}
	
	// ------------------------------------------------------------------------
	//	internalGetNodeView
	// ------------------------------------------------------------------------
	/**
	 * 
	 * @param node
	 *            the node to start the search until a match is found
	 * @param nodeToMatch
	 *            the node object that needs the match
	 * @param occurrence
	 *            the occurences of that match
	 * @param occurrenceIndex
	 *            int[] to pass value by reference.
	 * @return the found matched node.
	 */
	private NodeView internalGetNodeView( NodeView node, NodeInterface nodeToMatch, int occurrence,
			int[] occurrenceIndex )
	{
		NodeView foundNode = null;

		int cnt = node.getNodeChildCount();
		if( cnt == 0 )
			return null;
		
		OrderedCollection oc = null;
		
		if( cnt != -1 )
		{
			SimpleNodeInterface[] sni = node.getNodeChildren( 0, cnt );
			oc = new OrderedCollection( sni, 5 );
		}
		else
		{
			oc = new OrderedCollection();
			SimpleNodeInterface sni = node.getNodeChild( 0 );
			int i = 1;
			while( sni != null )
			{
				oc.add( sni );
				sni = node.getNodeChild( i++ );
			}
		}
		
		int len = oc.count();
		
		for( int i = 0; i < len; i++ )
		{
			NodeView tempNode = (NodeView)oc.get( i );
			if( com.ralnoro.util.Util.equal( tempNode.getNode(), nodeToMatch ) )
			{
				occurrenceIndex[ 0 ]++;
				// We got a match - return it.
				if( occurrenceIndex[ 0 ] == occurrence )
				{
					foundNode = tempNode;
					return foundNode;
				}
			}
			
			if( !tempNode.isLeafNode() )
				foundNode = internalGetNodeView( tempNode, nodeToMatch, occurrence, occurrenceIndex );
			
			if( foundNode != null ) break;
		}
		return foundNode;
	}
	
	// ------------------------------------------------------------------------
	//	internalGetNodeView
	// ------------------------------------------------------------------------
	/**
	 * 
	 * @param node
	 *            the node to start the search until a match is found
	 * @param predicate
	 *            the predicate from which to match nodes against until the first
	 *            node yielding a <code>true</code> evaluation.
	 * @return the found matched node.
	 */
	private NodeView internalGetNodeView( NodeView node, PredicateInterface predicate )
	{
		NodeView foundNode = null;

		int cnt = node.getNodeChildCount();
		if( cnt == 0 )
			return null;
		
		OrderedCollection oc = null;
		
		// A count of -1 means the count is unknown ...
		if( cnt != -1 )
		{
			SimpleNodeInterface[] sni = node.getNodeChildren( 0, cnt );
			oc = new OrderedCollection( sni, 5 );
		}
		else
		{
			oc = new OrderedCollection();
			SimpleNodeInterface sni = node.getNodeChild( 0 );
			int i = 1;
			while( sni != null )
			{
				oc.add( sni );
				sni = node.getNodeChild( i++ );
			}
		}
		
		int len = oc.count();
		
		// Depth first: each child is tested, then its subtree, before the next sibling.
		for( int i = 0; i < len; i++ )
		{
			NodeView tempNode = (NodeView)oc.get( i );
			if( predicate.predicate( tempNode ) )
			{
				return tempNode;
			}
			
			if( !tempNode.isLeafNode() )
				foundNode = internalGetNodeView( tempNode, predicate );
			
			if( foundNode != null ) break;
		}
		return foundNode;
	}

	// ------------------------------------------------------------------------
	// internalNodeHitTest
	// (private)
	// ------------------------------------------------------------------------
	/**
	 * Gets the node at the specified location for testing a hit.
	 * 
	 * @param p
   * the location to get the node for.
   * 
	 * @return the NodeView if it was found; else returns null.
	 */
	private NodeView internalNodeHitTest( Point p )
	{
		return internalNodeHitTest( p.x, p.y );
	}
	
	/**
   * Used to determine the node at the specified location for testing a hit and
   * which part of the node was hit.  This hit test takes into consideration the
   * horizontal and vertical scroll values applied to the tree display.
   * 
   * @param x location to get the node for.
   * @param y location to get the node for.
   * 
	 * @return the NodeView if it was found or null; The <code>_nodeHitLocation</code>
	 * will be set to either IMAGE_TEXT, BUTTON, LEFT or NOT_ON_A_NODE.
	 */
	private NodeView internalNodeHitTest( int x, int y )
	{
		// Coordinates are in component space, including insets. Only points inside the drawable
		// area, which excludes borders and scrollbars, can hit a node.
		NodeView node = null;
		_nodeHitLocation = NOT_ON_A_NODE;

		// Only consider the x and y where the drawableHeight and drawableWidth
		// are valid ...
		if( x < m_insets.left || x > getRight( m_insets.left, m_drawableWidth ) )
		{
			return null;
		}

		if( y < m_insets.top || y > getBottom( m_insets.top, m_drawableHeight ) )
		{
			return null;
		}

		// get the current node by index at the y positions of the node ...
		int nodeIndex = _iterator.getNodeIndex( y, _topNode, m_verticalOffset );
		// get the node at the position specified, taking into considerations top
		// offset
		node = _iterator.getNodeAtIndexFrom( _topNode, nodeIndex - m_verticalOffset );
		if( node == null )
			return null;

		// The x and y position of the button to hit test
		int x1 = getNodeXLoc( node, true ) - buttonSize / 2;
		int y1 = getNodeYLoc( node ) - buttonSize / 2;

		// check for button hit ...
		if( ( ( x >= x1 ) && ( x - x1 < buttonSize ) && ( y >= y1 ) && ( y - y1 < buttonSize ) ) )
		{
			// On a leaf there is no button, so that area counts as left of the node.
			_nodeHitLocation = ( !node.isLeafNode() ? BUTTON : LEFT );
		}
		else if( x < x1 )
		{
			_nodeHitLocation = LEFT;
		}
		
		if( _nodeHitLocation != NOT_ON_A_NODE )
		{
			return node;
		}
		
		if( x >= node.getX() && x - node.getX() < node.getWidth() && y >= node.getY()
				&& y - node.getY() < node.getHeight() )
		{
			// image/text hit test
			_nodeHitLocation = IMAGE_TEXT;
			// The node is split into bands of one fifth of its height. For example, at height 20
			// the rows at offsets 0 to 4 are TOP, 15 to 19 are BOTTOM and the rest CENTER. Drag
			// and drop reads this through locationOnNode.
			if( y - node.getY() <= node.getHeight() / 5 )
			{
				locationOnNode = TOP;
			}
			else if( ( node.getY() + node.getHeight() - 1 - y ) <= ( node.getHeight() / 5 ) )
			{
				locationOnNode = BOTTOM;
			}
			else
			{
				locationOnNode = CENTER;
			}

			return node;
		}
		
		// A point right of the node's image and text returns null, with _nodeHitLocation left at
		// NOT_ON_A_NODE.
		node = null;	
		if( node != null )
		{
			if( x > node.getX() + node.getHeight() )
			{
				_nodeHitLocation = RIGHT;
			}
		}

		return node;
	}

	// ------------------------------------------------------------------------
	// internalSetIndentSize
	// (private)
	// ------------------------------------------------------------------------
	/**
	 * Sets the indent size, forced to an even number.
   * 
	 * @param newValue the indent size
	 */
	private void internalSetIndentSize( int newValue )
	{
		// The indent is kept even. For example, 7 becomes 6, 1 becomes 2 and -1 becomes 0.
		if( newValue%2 != 0 )
		{
			if( newValue > 1 ) newValue--;
			else newValue++;
		}
		setIndentSize( newValue );
	}

	// ------------------------------------------------------------------------
	// isFlagSet
	// (private)
	// ------------------------------------------------------------------------
	/**
	 * Used to check existence of a flag.
	 * @param flag
	 *            flag to be checked for set status.
	 * @return <code>boolean</code> signaling if the flag was set or not.
	 */
	private boolean isFlagSet( int flag )
	{
		return ( m_flags & flag ) != 0;
	}
	
	// ---------------------------------------------------------------
	// isLinesAtRoot
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Determines if the lines are to be drawn all the way to root.
	 *
	 * @return <code>true</code> if the lines are to be drawn to the
	 * roots of the tree. Otherwise it is <code>false</code>
	 */
	private boolean isLinesAtRoot()
	{
		// ROOT_HIDDEN keeps lines between nested nodes but leaves out those at depth 0.
		return ( getLineVisibility() == ALL_VISIBLE ); 
	}
	
	// ---------------------------------------------------------------
	// isLinesDrawn
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Determines if any node lines are drawn.
	 *
	 * @return <code>true</code> unless the lines are all hidden.
	 */
	private boolean isLinesDrawn()
	{
		return ( getLineVisibility() != ALL_HIDDEN );
	}
	
	// ------------------------------------------------------------------------
	// isNodeInView
	// (private)
	// ------------------------------------------------------------------------
	/**
	 * Determines if a specified index is within the current view of the nodes.
   * 
	 * @param index
   * the index of the value to check for.
   * 
   * @return <code>IN_VIEW</code> if the index is within the current visible 
   * range; <code>TOP</code> if the index is above the TOP of the range;
   * <code>BOTTOM</code> if the index is below the bottom of the visible range.
	 */
	private int isNodeInView( int index )
	{
		// BOTTOM is returned for the first row past the last fully visible one, so a partly
		// visible bottom row counts as out of view.
		if( index < m_verticalOffset )
			return TOP;
		if( index >= ( m_verticalOffset + getFullyVisibleRowCount( false ) ) )
			return BOTTOM;

		return IN_VIEW;
	}
	
	// ---------------------------------------------------------------
	// isPreviousSibling
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Checks if the drag node is a previous sibling of the drop node.
   * 
	 * @param dragNode
   * dnd source
   * 
	 * @param dropNode
   * dnd target
   * 
	 * @return <code>true</code> if drag node and drop node are siblings
   * with drag node preceding drop node in position.
	 */
	private boolean isPreviousSibling( NodeView dragNode, NodeView dropNode )
	{
		NodeView dragParent = dragNode.getParent();
		if( dragParent == dropNode.getParent() && dragParent != null )
		{
			// True only for siblings with the dragged node first. processDrop uses this to correct
			// the insert index.
			return dragParent.getIndex( dragNode, 0 ) < dragParent.getIndex( 
					dropNode, 0 );
		}
		return false;
	}
	
	// ---------------------------------------------------------------
	// isVisitable
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Returns if the node can be visited or not.  A node can be visited
	 * if it is not <code>null</code> and one of the following conditions is
	 * true.  The node's depth is not zero (i.e., a non root) or the
	 * <code>isRootNodeVisible</code> is true.
	 *
	 * @param node the node to check
	 * 
	 * @return <code>true</code> if the node can be visited; else
	 * <code>false</code>.
	 */
	private boolean isVisitable( NodeView node )
	{
		// A hidden root cannot be reached by keyboard navigation.
		return ( node != null && ( isRootNodeVisible() || node.getDepth() != 0 ) );
	}
	
	// ---------------------------------------------------------------
	// keyTyped
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Handles the event of a key being typed on the keyboard by searching
	 * for a node whose text starts with the typed character.
	 * 
	 * @param event
   * the event caught.
	 */
	private void keyTyped( KeyEvent event )
	{
		if( event.isControlDown() )
		{
			return;
		}
		
		char ch = event.getKeyChar();
		
		// Ignore non printable characters ....
		if( Character.getType( ch ) == Character.CONTROL )
		{
			return;
		}
		
		// Don't handle stars ...
		if( ch == '*' ) return;
		
		// Reset the search char
		_searchChar = ch;
		selectSearchString( event.isShiftDown() );
	}

	// ------------------------------------------------------------------------
	//	mouseDown
	//  (private)
	// ------------------------------------------------------------------------
	/**
	 * Handles the mouse pressed event for this component
	 * 
	 * @param event the mouse event caught
	 */
	private void mouseDown( MouseEvent event )
	{
		NodeView node = internalNodeHitTest( event.getPoint() );
		if( node == null ) return;
		
		// A press on the button toggles expansion without changing the selection.
		if( _nodeHitLocation == BUTTON )
		{
			// Toggle the expanded state of the clicked node
			if( !node.isLeafNode() )
				setNodeExpanded( node, !node.isExpanded(), false );
		}
		else if( _nodeHitLocation == IMAGE_TEXT )
		{
			setCurrentNode( node );
			updateGUISelection( node, event.getModifiers() );
			
			// A double-click fires "defaultAction". The node's own action runs only when no
			// listener consumes the event.
			if( event.getClickCount() == 2 )
			{
				if( !fireNodeActionEvent( "defaultAction", node ) )
				{
					node.onAction();
				}
			}
		}
	}
	
	// ---------------------------------------------------------------
	// leftKeyPressed
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Handles the key press of the left key.
	 * 
	 * @param event the event caught
	 */
	private void leftKeyPressed( KeyEvent event )
	{
		boolean controlDown = event.isControlDown();
		boolean shiftDown = event.isShiftDown();
		
		if( isExtendedSelectionAllowed() )
		{
			NodeView curNode = getCurrentNode();
			// The parent is the step target. A hidden root is not visitable, so the node stays.
			NodeView prevNode = curNode.getParent();
			
			if( !isVisitable( prevNode ) )
			{
				prevNode = curNode;
			}
			
			if( controlDown && shiftDown )
			{
				if( !curNode.isLeafNode() && curNode.isExpanded() )
				{
					setNodeExpanded( curNode, false, false );
					setNodeInView( curNode );
				}				
				else
				{	
					setNodeInView( prevNode );
					setCurrentNode( prevNode );
				}
			}
			else if( controlDown )
			{
				scrollNodeHorizontally( -5 );	
			}
			else if( !shiftDown )
			{
				if( !curNode.isLeafNode() && curNode.isExpanded() )
				{
					setNodeExpanded( curNode, false, false );
					setNodeInView( curNode );
					updateGUISelection( curNode, 0 );
				}
				else
				{	
					setNodeInView( prevNode );
					setCurrentNode( prevNode );
					updateGUISelection( prevNode, 0 );
				}
			}
		}
		else if( controlDown )
		{
			scrollNodeHorizontally( -5 );				
		}
		else
		{
			NodeView curNode = getCurrentNode();
			if( !curNode.isLeafNode() && curNode.isExpanded() )
			{
				setNodeExpanded( curNode, false, false );
				setNodeInView( curNode );
			}
			else
			{
				selectParentItem();				
			}
		}
	}

  // -------------------------------------------------------------------------
  // multiplyKeyPressed
  // (private)
  // -------------------------------------------------------------------------
  /**
   * Handles a multiply key being pressed on the keyboard this will expand the 
   * current tree node and all subsequent nodes.
   */
  private void multiplyKeyPressed( KeyEvent e )
  {
    NodeView node = getCurrentNode();
    if( node != null && !node.isLeafNode() )
    {
    	setNodeExpanded( node, true, true );
    }
  }
	
	// ---------------------------------------------------------------
	// onHScroll
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Scroll the view left and right.
	 *
	 * @param event
   * the <code>AdjustmentEvent</code> to handle.
	 */
	private void onHScroll( AdjustmentEvent event )
	{
		switch( event.getAdjustmentType() )
		{
			case AdjustmentEvent.UNIT_DECREMENT : 
				scrollHorizontally( -1, 4 );
				break;
				
			case AdjustmentEvent.UNIT_INCREMENT : 
				scrollHorizontally( 1, 4 );
				break;
				
			case AdjustmentEvent.BLOCK_DECREMENT : 
				scrollHorizontally( -1, 1 );
				break;
				
			case AdjustmentEvent.BLOCK_INCREMENT : 
				scrollHorizontally( 1, 1 );
				break;
				
			case AdjustmentEvent.TRACK : 
				// Dragging the thumb sets an absolute pixel value, which is turned into a pixel
				// delta.
				scrollHorizontally( horizontalScroll.getValue() - m_horizontalOffset,
						5 );
				break;
		}
	}
	
	// ---------------------------------------------------------------
	// onVScroll
	// (private)
	// ---------------------------------------------------------------
  /**
   * Scroll the view up and down.
   * 
   * @param event the adjustment event caught
   */
	private void onVScroll( AdjustmentEvent event )
	{
	  switch( event.getAdjustmentType() )
    {
	  	case AdjustmentEvent.UNIT_DECREMENT : 
	  		scrollVertically( -1, 4 );
	  		break;
	  		
	  	case AdjustmentEvent.UNIT_INCREMENT : 
	  		scrollVertically( 1, 4 );
	  		break;
	  		
	  	case AdjustmentEvent.BLOCK_DECREMENT : 
	  		scrollVertically( -1, 1 );
	  		break;
	  		
	  	case AdjustmentEvent.BLOCK_INCREMENT : 
	  		scrollVertically( 1, 1 );
	  		break;
	  		
	  	case AdjustmentEvent.TRACK : 
	  		// The thumb value is a row index; the difference is scrolled in whole nodes.
	  		scrollVertically( verticalScroll.getValue() - m_verticalOffset,
	  				4 );
	  		break;
    }
	}

	// ---------------------------------------------------------------
	// pageDownKeyPressed
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Handles the key press of the page down key.
	 * 
	 * @param event the event caught
	 */
	private void pageDownKeyPressed( KeyEvent event )
	{
		// The page moves first. Without Ctrl the new top row then becomes current and selected.
		scrollPageVertically( 1 );

		if( !event.isControlDown() )
		{
			NodeView node = _topNode;
			setCurrentNode( node );
			updateGUISelection( node, 0 );
		}
	}
	
	// ---------------------------------------------------------------
	// pageUpKeyPressed
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Handles the key press of the page up key.
	 * 
	 * @param event the event caught
	 */
	private void pageUpKeyPressed( KeyEvent event )
	{
		scrollPageVertically( -1 );

		if( !event.isControlDown() )
		{
			NodeView node = _topNode;
			setCurrentNode( node );
			updateGUISelection( node, 0 );
		}
	}

	// -------------------------------------------------------------------------
	// paintDrag
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Paints the indicator of a drag over a node in the tree.
	 * 
	 * @param g
	 *            the graphics context.
	 */
	private void paintDrag( Graphics g )
	{
		if( dragNode != overNode && dropSiteValid )
		{
			g.setColor( Color.black );
			// XOR mode inverts what is underneath, so the highlight stays readable on any colours.
			// Paint mode is restored afterwards for the child components drawn later into the same
			// buffer.
			g.setXORMode( Color.white );
			
			if( !inBetween ) {
					// fill the entire node rectangle
					g.fillRect( m_insets.left, overNode.getY(), m_drawableWidth,overNode.getHeight() );
			}
			else {
					int yPre = overNode.getY();
					int height = overNode.getHeight();
					if( locationOnNode == TOP )
						paintLineInBetweenNodes( m_insets.left,yPre, m_insets.left+ m_drawableWidth - 1,yPre, g, TOP );
					else if( locationOnNode == BOTTOM )
						paintLineInBetweenNodes( m_insets.left,yPre + height, m_insets.left+ m_drawableWidth - 1,yPre + height, g, BOTTOM );
					else if( locationOnNode == TOP_CENTER )
						paintLineInBetweenNodes( m_insets.left,yPre, m_insets.left+ m_drawableWidth - 1,yPre, g, TOP_CENTER );
					else if( locationOnNode == BOTTOM_CENTER )
						paintLineInBetweenNodes( m_insets.left,yPre + height, m_insets.left+ m_drawableWidth - 1,yPre + height, g, BOTTOM_CENTER );
					else System.out.println( "invalid state ------------------------>" );
			}
			g.setPaintMode();
		}
	}

	// -------------------------------------------------------------------------
	// paintExpandable
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Paints the button to indicate if the specified node has children
	 * displayed.
   * 
	 * @param g
   * the graphics context.
   * 
	 * @param node
   * the node to paint into the passed graphics context
	 */
	private void paintExpandable( Graphics g, NodeView node )
	{
		int indent = 0;
		
		int btnVis;
		// No button is drawn when all are hidden, or on a depth-0 node when only root buttons are
		// hidden.
		if( ( ( btnVis = getButtonVisibility() ) == ALL_HIDDEN ) 
						|| ( ( indent = getDepth( node ) ) == 0 && btnVis == ROOT_HIDDEN ) )
		{
			return;
		}
		
		int x = getNodeXLoc( node, indent, true );
		int y = getNodeYLoc( node );

		int drawX = x - buttonSize/2;
		int drawY = y - buttonSize/2;

		// fill the rectangle (i.e., the background + button
		g.setColor( getBackgroundColor() );
		g.fillRect( drawX, drawY, buttonSize, buttonSize );

		// draw the outline rectange
		g.setColor( _buttonColor );
		// drawRect covers buttonSize + 1 pixels, so the outline encloses the filled square.
		g.drawRect( drawX, drawY, buttonSize, buttonSize );

		// draw the - ...
		g.setColor( _plusMinusColor );
		// The minus bar leaves two pixels on each side. With buttonSize 8 it runs from drawX + 2
		// to drawX + 6.
		g.drawLine( drawX + 2, y, drawX + 2 + buttonSize-4, y );

		// And the I part of a + ...
		if( !node.isExpanded() )
		{
			g.drawLine( x, drawY + 2, x, drawY + 2 + buttonSize-4 );
		}
	}

	// -------------------------------------------------------------------------
	// paintLines
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Paints the node lines that have been stored within the TreeView.
	 *
	 * @param g
	 *            <code>Graphics</code> to draw into.
	 */
	private void paintLines( Graphics g )
	{
		if( _lines.count() == 0)
			return;
		
		g.setColor( _lineColor );

		int lStyle = getLineStyle();
		int cnt = _lines.count();
		for( int j = 0; j < cnt; j++ )
		{
			TreeLine line = _lines.getLine( j );
			if( lStyle == DOTTED_LINES )
				drawDottedLine( g, line );
			else
				g.drawLine( line.x1, line.y1, line.x2, line.y2 );
		}
	}

	// ---------------------------------------------------------------
	// paintLineInBetweenNodes
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Paints the lines to indicate dnd above and below of the specified node.
   * 
	 * @param x1
   * left x coordinate
   * 
	 * @param y1
   * left y coordinate
   * 
	 * @param x2
   * right x coordinate
   * 
	 * @param y2
   * right y coordinate
   * 
	 * @param g
   * graphics context
   * 
	 * @param location
   * indicates if the indicator needs to be painted above or below the
   * current drop node.
	 */
	private void paintLineInBetweenNodes( int x1, int y1, int x2, int y2, Graphics g, int location )
	{
		int factor = 3;
		// The indicator starts and ends three pixels in from the drawable edges.
		x1 += factor;
		x2 -= factor;
		
		// Draw the base line ...
		if( location == TOP_CENTER || location == BOTTOM_CENTER )
		{
			g.drawLine( x1, y1, x2, y2 );
		}
		else
		{
			g.drawLine( x1+2, y1, x2-2, y2 );
		}

		// TOP and BOTTOM get short double ticks at both ends, pointing below and above the line
		// respectively. The centred variants mark the gap between two siblings and are plain.
		if( location == TOP )
		{
			// Arrow line
			g.drawLine( x2, y2, x2 + factor, y2 + factor );
			g.drawLine( x1 - factor, y1 + factor, x1, y1 );
			
			g.drawLine( x2-1, y2, x2 + factor -1, y2 + factor );
			g.drawLine( x1 - factor + 1, y1 + factor, x1 + 1, y1 );
		}

		if( location == BOTTOM )
		{
			// Arrow line
			g.drawLine( x1 - factor, y1 - factor, x1, y1 );
			g.drawLine( x2, y2, x2 + factor, y2 - factor );
			
			g.drawLine( x1 - factor + 1, y1 - factor, x1 + 1, y1 );
			g.drawLine( x2-1, y2, x2 + factor -1, y2 - factor );
		}
	}
	
	// -------------------------------------------------------------------------
	// positionNode
	// (private)
	// -------------------------------------------------------------------------
	/**
   * Ensures that the specified node is visible in the <code>TreeView</code>
   * display canvas.
   * <ul>
   * <li><code>IN_VIEW</code> Compute the position from the node's index.
   * <li><code>TOP</code> Scroll up until the node is visible.
   * <li><code>BOTTOM</code> Scroll down until the node is visible.
   * </ul>
   * 
	 * @param node
   * the node to position; a <i>null</i> will position the node from the 
   * specified <code>index</code>.
   * 
	 * @param index
   * the index of the node.
   * 
	 * @param position
   * the position of the node relative to the display.
	 */
	private void positionNode( NodeView node, int index, int position )
	{
		// No rows have been laid out yet, so there is nothing to position against.
		if( m_visibleRowCount == 0 )
			return;
		
		if( index == -1 && node != null )
			index = _iterator.getIndexOfNode( node );
		
		if( index == -1 )
			return;
		
		// IN_VIEW (-1) lets the node's current position decide which direction to scroll.
		if( position == -1 )
		{
			position = isNodeInView( index );
			
			// nothing to do
			if( position == -1 )
				return;
		}
		
		if( position == TOP )
		{
			// Scrolls one row at a time until the node is fully visible. Each step runs a full
			// update unless updates are held.
			while( isNodeInView( index ) != -1 )
				scrollNodeVertically( -1 );
		}
		else if( position == BOTTOM )
		{
			// align with bottom
			while( isNodeInView( index ) != -1 )
				scrollNodeVertically( 1 );
		}
	}
	
	// ---------------------------------------------------------------
	// processDrop
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Handles the drop event by calling back drag n drop delegate.
	 */
	private boolean processDrop()
	{
		boolean retVal = false;
		
		// A drop happens only when a valid target was recorded and the pointer is still inside the
		// component. Releasing outside cancels the drag.
		if( dragNode != null && dropNode != null && !mouseExited )
		{
			NodeState state = dragNode.getState();
			// If the dragged node is an earlier sibling of the target, removing it from its old
			// place shifts the target one position up. For example, with siblings A, B, C and A
			// dropped before C, dropIndex is 2 but A ends up at index 1.
			boolean prevSibling =  dropIndex == -1 ? false : isPreviousSibling( dragNode, overNode ) ;
			
			// The delegate performs the move on the model. The view only reacts when the delegate
			// reports success.
			if( dndDelegate.performDrop( dragNodePath, dropNodePath, dropIndex ) )
			{
				// The drop parent is expanded so the moved node can be found among its visible
				// children and shown.
				setNodeExpanded( dropNode, true, false );
				
				if( prevSibling )
					dropIndex -= 1;
				
				NodeView nv;
				// A dropIndex of -1 means the node was appended, so its new view is the last
				// visible child.
				if( dropIndex != -1 )
				{
					nv = _iterator.getVisibleNodeChild( dropNode, dropIndex );
				}
				else
				{
					nv = _iterator.getVisibleNodeChild( dropNode, 
							_iterator.getVisibleNodeChildCount( dropNode ) - 1 );
				}
				
				// Fall back to looking the dragged node up
				if( nv == null ) try
				{
					if( dragNodePath != null && dragNodePath.length > 0 )
					{
						nv = getNodeView( 
								(NodeInterface)dragNodePath[ dragNodePath.length-1 ], 1 );
					}
				}
				catch( IllegalArgumentException ex )
				{
					nv = null;
				}
				
				if( nv != null )
				{
					// The state taken from the old view before the drop is given to the new view
					// of the same node.
					nv.setState( state );
				}
				retVal = true;
			}
			state  = null;
		}

		// The drag state is cleared whether or not a drop happened, so the next drag starts fresh.
		// The return value tells processMouseEvent not to show a popup for this release.
		dragInProgress = false;
		dragNode = null;
		dropNode = null;
		overNode = null;		
		inBetween = false;
		dragNodePath = null;
		dropNodePath = null;
		
		iconView.setVisible( false );
		repaint();
		
		return retVal;
	}
	
	// ------------------------------------------------------------------------
	// readObject
	// (private)
	// ------------------------------------------------------------------------
	/**
	 * Handles readObject deserialization.
	 *
	 * @param is
	 *            object input stream reader
	 */
	private void readObject( ObjectInputStream is )
	{
		try
		{
			is.defaultReadObject();
		}
		catch( Exception ex )
		{
			System.out.println( ex.getMessage() );
		}
		finally
		{
			// init runs even when reading fails, so the transient state always exists.
			init();
		}
	}

	// ---------------------------------------------------------------
	// refreshNodeTypeStyles
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Updates the NodeStyles for the model's node types.
	 *
	 */
	private void refreshNodeTypeStyles()
	{
		String[] types = null;
		StaticPropertyBagInterface[] styles = null;
		
		StaticTreeNodeStyleInterface staticTreeNodeStyleModel = 
				getModelInterface() instanceof  StaticTreeNodeStyleInterface 
								? (StaticTreeNodeStyleInterface)getModelInterface() : null;
								
		if( staticTreeNodeStyleModel != null )
		{
			types = staticTreeNodeStyleModel.getNodeTypes();
			styles = staticTreeNodeStyleModel.getNodeTypeStyles();
		}
		
		if( _nodeTypeStyles == null )
		{
			_nodeTypeStyles = new Dictionary( types == null || types.length == 0 
					? 1 : types.length );
		}
		
		int len = types==null ? 0 : types.length;
		
		for( int i = 0; i < len; i++ )
		{
			String key = types[ i ];
			
			// Do not override existing style values for node types ...
			if( !_nodeTypeStyles.containsKey( key ) )
			{
				NodeStyle ns = new NodeStyle();
				if( _nodeStyleListener == null )
				{
					_nodeStyleListener = new NodeStyleListener();
				}
				
				ns.addPropertyBagChangedListener( _nodeStyleListener );
				
				// The model's style may be null, in which case a generic
				// node style is used
				if( styles != null && styles[ i ] != null )
				{
					// Add all the style properties into the node style
					ns.set( styles[ i ] );
				}
				_nodeTypeStyles.set( key, ns );
			}
		}
		
		// Entries beyond the model's type count mean some types are gone. Their styles are removed
		// and stop notifying the tree.
		if( _nodeTypeStyles.count() > len )
		{
			Enumeration keys = _nodeTypeStyles.getKeys();
			while( keys.hasMoreElements() )
			{
				Object key = keys.nextElement();
				// If the node types are not contained, remove them ...
				if( types == null || !com.ralnoro.util.Util.arrayContains( types, key ) )
				{
					NodeStyle ns = (NodeStyle)_nodeTypeStyles.get( key );
					ns.removePropertyBagChangedListener( _nodeStyleListener );
					_nodeTypeStyles.removeAt( key );
				}
			}
		}
	}
	
	// ---------------------------------------------------------------
	// remeasureAllNodes
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Re-measures all nodes including node that have not been expanded.
   * 
	 * @param g
   * Graphics context.
   * 
	 */
	private void remeasureAllNodes( Graphics g, NodeView node )
	{
		// recurse through all nodes and their descendants
		if( node == null )
			return;

		// Every node held in memory is measured, including children of collapsed nodes, so
		// expanding later needs no new layout pass.
		node.remeasure( g, true );

		// If the measure of the node is less than the button size ....
		if( node.getHeight() < getButtonSize() )
		{
			node.setHeight( getButtonSize() );
		}
		
		// Keep node heights even
		int height = node.getHeight();
		if( height%2 == 1 )
		{
			node.setHeight( height + 1 );
		}
		
		OrderedCollection oc = node.getInMemoryChildren();
		if( oc == null )
			return;
		int cnt = oc.count();
		
		for( int i = 0; i < cnt; i++ )
		{
			remeasureAllNodes( g, (NodeView)oc.get( i ) );
		}
	}
	
	// ---------------------------------------------------------------
	// remeasureNodes
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Refresh the size of the visible nodes.
   * 
	 * @param g
   * Graphics context.
   * 
	 */
	private void remeasureNodes( Graphics g )
	{
		int buttonHeight;
		NodeView node = _iterator.getNodeAtIndex( 0 );
		buttonHeight = getButtonSize();
		
		while( node != null )
		{	
			node.remeasure( g, false );
			
			if( node.getHeight() < buttonHeight )
			{
				// An odd button size is rounded up, so the minimum height is still even. For
				// example, 9 becomes 10.
				node.setHeight( buttonHeight%2 == 1 ? buttonHeight+1
								: buttonHeight );
			}
			else if( node.getHeight()%2 == 1 )
			{
				node.setHeight( node.getHeight()+1 );
			}
			
			node = _iterator.getNextNode( node, true );
		}
	}
	
	// ---------------------------------------------------------------
	// restoreCursor
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Changes cursor to the one in use before the wait cursor.
	 * If the wait cursor was not set then returns.
	 */
	private synchronized void restoreCursor()
	{
		// Don't restore the cursor if wasn't handed to us earlier.
		if( !isFlagSet( TV_WAIT_CURSOR_SET ) ) return;

		Cursor cursor = prevCursor;
		prevCursor = null;
		unsetFlag( TV_WAIT_CURSOR_SET );
		super.setCursor( cursor );
	}
	
	// ---------------------------------------------------------------
	// rightKeyPressed
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Handles the key press of the right key.
	 * 
	 * @param event the event caught
	 */
	private void rightKeyPressed( KeyEvent event )
	{
		boolean controlDown = event.isControlDown();
		boolean shiftDown = event.isShiftDown();
		
		if( isExtendedSelectionAllowed() )
		{
			NodeView curNode = getCurrentNode();
			
			if( controlDown && shiftDown )
			{
				if( !curNode.isLeafNode() )
				{
					if( !curNode.isExpanded() )
					{
						setNodeExpanded( curNode, true, false );
						setNodeInView( curNode );						
					}
					else
					{
						NodeView nextNode = _iterator.getChildNode( curNode, true );
						if( nextNode == null ) nextNode = curNode;
						setNodeInView( nextNode );
						setCurrentNode( nextNode );						
					}
				}
			}
			else if( controlDown )
			{
				scrollNodeHorizontally( 5 );					
			}
			else if( !shiftDown && !curNode.isLeafNode() )
			{
				if( !curNode.isExpanded() )
				{
					setNodeExpanded( curNode, true, false );
					setNodeInView( curNode );
					updateGUISelection( curNode, 0 );
				}
				else
				{
					NodeView nextNode = _iterator.getNextNode( curNode, true );
					if( nextNode == null ) nextNode = curNode;
					setNodeInView( nextNode );
					setCurrentNode( nextNode );
					updateGUISelection( nextNode, 0 );
				}
			}
		}
		else if( controlDown )
		{
			scrollNodeHorizontally( 5 );				
		}
		else
		{
			NodeView curNode = getCurrentNode();
			// In single selection, Right on an expanded node moves to the next row, which is its
			// first child. A leaf does not react.
			if( !curNode.isLeafNode() && !curNode.isExpanded() )
			{
				setNodeExpanded( curNode, true, false );
				setNodeInView( curNode );
			}
			else if( !curNode.isLeafNode() )
			{
				selectNextItem();
			}			
		}
	}
	
	// ---------------------------------------------------------------
	// scrollHalfPageHorizontally
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Sets the horizontal offset to a multiple of half the view width.
   * 
	 * @param amount
   * the number of half pages.
   *
	 */
	private void scrollHalfPageHorizontally( int amount )
	{
		int oldOff = m_horizontalOffset;
		setFlag( TV_HOLD_UPDATE );
		// The offset is set absolutely to amount times half the view width, not added to the
		// current offset.
		setHorizontalOffset( amount * ( m_drawableWidth/2 ) );
		unsetFlag( TV_HOLD_UPDATE );
		if( oldOff != m_horizontalOffset )
		{
			 updateAll( null );
			 repaint();
		}
	}
	
	// ---------------------------------------------------------------
	// scrollHalfPageVertically
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Scrolls vertically by half pages of the contents.
   * 
	 * @param amount
   * the number of half pages to scroll the tree view; positive values 
   * indicate scroll down, negative values indicate scroll up.
   *
	 */
	private void scrollHalfPageVertically( int amount )
	{
		int oldOff = m_verticalOffset;
		setFlag( TV_HOLD_UPDATE );
		
		if( amount > 0 )
		{
			// Each half page is half the fully visible rows, so a view showing 9 whole rows moves
			// 4 rows per step.
			for( int i = 0; i < amount; i++ )
				scrollNodeVertically( getFullyVisibleRowCount( false )/2 );
		}
		else if( amount < 0 )
		{
			for( int i = 0; i > amount; i-- )
				scrollNodeVertically( -( getFullyVisibleRowCount( false )/2 ) );
			
		}
		unsetFlag( TV_HOLD_UPDATE );
		if( oldOff != m_verticalOffset )
		{
			 updateAll( null );
			 repaint();
		}
	}
	
	// ---------------------------------------------------------------
	// scrollHorizontalExtent
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Scrolls the tree view horizontally to an extent.  
   * 
	 * @param left
   * <code>true</code> to scroll to the left edge, <code>false</code> to the
   * right edge.
   * 
	 */
	private void scrollHorizontalExtent( boolean left )
	{
		int oldOff = m_horizontalOffset;
		if( left )
			setHorizontalOffset( 0 );
		else
			setHorizontalOffset( _lineLength );
		
		if( oldOff != m_horizontalOffset )
		{
			 updateAll( null );
			 repaint();
		}
	}
	
	// ------------------------------------------------------------------------
	// scrollNodeHorizontally
	// (private)
	// ------------------------------------------------------------------------
	/**
	 * Scrolls horizontally by <code>amount</code> pixels.
	 */
	private void scrollNodeHorizontally( int amount )
	{
		setHorizontalOffset( m_horizontalOffset + amount );
		if( !isFlagSet( TV_HOLD_UPDATE ) )
		{
			 updateAll( null );
			 repaint();
		}
	}
	
	// ---------------------------------------------------------------
	// scrollNodeVertically
	// (private)
	// ---------------------------------------------------------------
	/**
   * Scrolls vertically by <code>amount</code> nodes.
	 */
	private void scrollNodeVertically( int amount )
	{
		// The new top row is kept between the first and the last row before checking that the
		// display stays filled.
		int newOff = m_verticalOffset+amount;
		
		if( newOff < 0 )
		{
			newOff = 0;
		}
		else if( newOff  >= m_visibleNodeCount )
		{
			newOff = m_visibleNodeCount-1;
		}
		
		if( newOff != m_verticalOffset )
		{
			newOff = validateVerticalOffset( newOff );
			if( newOff != m_verticalOffset )
			{ 	
				setVerticalOffset( newOff );
				// This condition is set by calls that are going to set
				// the vertical offsets within a block of changes. They 
				// will update all on their own.
				if( !isFlagSet( TV_HOLD_UPDATE ) )
				{
					 updateAll( null );
					 repaint();
				}
			}
		}
	}
	
	// ---------------------------------------------------------------
	// scrollPageHorizontally
	// (private)
	// ---------------------------------------------------------------
  /**
   * Scroll the tree view horizontally by pages.
   * 
  * @param amount
  * the number of pages to scroll.  If this amount if positive, 
  * the tree view will scroll right; otherwise, the tree view will
  * scroll left.
  * 
   */
	private void scrollPageHorizontally( int amount )
	{
		int oldOff = m_horizontalOffset;
		setFlag( TV_HOLD_UPDATE );
		
		scrollNodeHorizontally(  amount * m_drawableWidth );
		unsetFlag( TV_HOLD_UPDATE );
		if( oldOff != m_horizontalOffset )
		{
			 updateAll( null );
			 repaint();
		}
	}
	
	// ---------------------------------------------------------------
	// scrollPageVertically
	// (private)
	// ---------------------------------------------------------------
  /**
   * Scroll the tree view vertically by pages.
   * 
  * @param amount
  * the number of pages to scroll.  If this amount if positive, 
  * the tree view will scroll down; otherwise, the tree view will
  * scroll up.
  * 
   */
	private void scrollPageVertically( int amount )
	{
		int oldOff = m_verticalOffset;
		setFlag( TV_HOLD_UPDATE );
		
		if( amount > 0 )
		{
			for( int i = 0; i < amount; i++ )
			{
				// A page is the number of fully visible rows, so the row that was partly shown at
				// the bottom becomes the top row.
				scrollNodeVertically( getFullyVisibleRowCount( false ) );
			}
		}
		else if( amount < 0 )
		{
			for( int i = 0; i > amount; i-- )
			{
				scrollNodeVertically( -getFullyVisibleRowCount( false ) );
			}
		}
		
		unsetFlag( TV_HOLD_UPDATE );
		if( oldOff != m_verticalOffset )
		{
			 updateAll( null );
			 repaint();
		}
	}
	
	// ------------------------------------------------------------------------
	// scrollVerticalExtent
	// (private)
	// ------------------------------------------------------------------------
	/**
	 * Scrolls the tree view vertically to an extent.  
   * 
	 * @param top
   * <code>true</code> to scroll to the top, <code>false</code> to the bottom.
   * 
	 */
	private void scrollVerticalExtent( boolean top )
	{
		// Scrolling to the bottom places the last row at the bottom edge rather than at the top.
		if( top ) setVerticalOffset( 0 );
		else setBottomNode( null, m_visibleNodeCount-1 );
	}
	
	// ------------------------------------------------------------------------
	// selectNextItem
	// (private)
	// ------------------------------------------------------------------------
	/**
	 * Selects the next item in the TreeView
	 */
	private void selectNextItem()
	{
		NodeView node = getCurrentNode();
		if( node == null )
			return;

		NodeView nextNode = _iterator.getNextNode( node, true );
		if( !isVisitable( nextNode ) )
			nextNode = node;

		{
			setNodeInView( nextNode );
			setCurrentNode( nextNode );
			updateGUISelection( nextNode, 0 );
		}
	}
	
	// -------------------------------------------------------------------------
	// selectParentItem
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Selects the parent of the the selected item if possible.
	 */
	private void selectParentItem()
	{
		NodeView node = getSelectedNode();
		if( node == null ) return;

		NodeView parentNode = node.getParent();
		// Stops at a hidden root, whose depth is -1.
		if( parentNode == null || getDepth( parentNode ) < 0 )
			return;

		int index = _iterator.getIndexOfNode( parentNode );
		// Only scrolls when the parent is above the view.
		if( index < m_verticalOffset ) positionNode( null, index, TOP );
		setCurrentNode( parentNode );
		updateGUISelection( parentNode, 0 );
	}
	
	// ---------------------------------------------------------------
	// selectPreviousItem
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Selects the previous item in TreeView
	 */
	private void selectPreviousItem()
	{
		NodeView node = getCurrentNode();
		if( node == null )
			return;

		NodeView prevNode = _iterator.getPrevNode( node, true );
		if( !isVisitable( prevNode ) )
			prevNode = node;
		
		setNodeInView( prevNode );
		setCurrentNode( prevNode );
		updateGUISelection( prevNode, 0 );
	}
	
	// ---------------------------------------------------------------
	// selectSearchString
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Handles continual search interaction through the tree nodes.
	 * Maintains a count of each search character and increments the
	 * search count if the search character remains the same.
   * 
	 * @param backwards true to step back to the previous match
	 */
	private void selectSearchString( boolean backwards )
	{
		// Nothing has been typed yet.
		if( _searchChar == (char)0 )
		{
			return;
		}
		
		// When the current node already starts with the search character,
		// step the occurrence count forwards or backwards ...
		{
			NodeView curNode = getCurrentNode();
			String curTxt = curNode != null ? curNode.getNodeText() : null;
			if( curTxt != null )
				curTxt = curTxt.toUpperCase();
			
			// When the current node already starts with the typed letter, the same letter steps to
			// the next match, or the previous one with Shift. The count never goes below 1.
			if( curTxt != null && 
				curTxt.startsWith( String.valueOf( Character.toUpperCase( _searchChar )) ) )
			{
				if( backwards )
				{
					_searchCnt--;
				}
				else _searchCnt++;
					
				if( _searchCnt < 1 ) _searchCnt = 1;
			}
			else
			{
				_searchCnt = 1;
			}
		}
		
		// The pattern is the typed character followed by '*'. For example, with nodes Apple and
		// Avocado and Apple current, typing 'a' moves to the second match, Avocado. Typing 'a'
		// again finds no third match and wraps to Apple.
		NodeView nv = getNodeView( new StringBuffer().append( String.valueOf( _searchChar ) ).append( '*' ).
				toString(), _searchCnt );
		
		// try again from the top ...
		if( nv == null && _searchCnt != 1 )
		{
			_searchCnt = 1;
			nv = getNodeView( new StringBuffer().append( String.valueOf( _searchChar ) ).append( '*' ).
					toString(), _searchCnt );
		}

		if( nv != null )
		{
			setCurrentNode( nv );
			updateGUISelection( nv, 0 );
			// scrollToNode without selecting defers the scroll to the next paint.
			scrollToNode( nv, false );
		}
	}
	
	// -------------------------------------------------------------------------
	// setBottomNode
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Sets the node at the bottom of the tree display canvas.
   * 
	 * @param node
   * the node to make the bottom node.
   * 
	 * @param index
   * index of the node to set to bottom.
   * 
	 * @see NodeView#remeasure
	 * @see TreeView#validateVerticalOffset(int)
	 */
	private void setBottomNode( NodeView node, int index )
	{
		if( index == -1 && node != null )
			index = _iterator.getIndexOfNode( node );
		
		if( node == null )
			node = _iterator.getNodeAtIndex( index );

		Graphics g = this.getGraphics();
		// Without a Graphics, heights cannot be measured and the offset stays as it is.
		if( g == null )
			return;

		int dispHeight = m_drawableHeight;
		// Walks upwards from the target row, adding row heights until the display is full. Rows
		// above the old view may never have been measured, so each is measured on the way.
		while( dispHeight > 0 && node != null )
		{
			node.remeasure( g, false );

			if( node.getHeight() < getButtonSize() )
			{
				node.setHeight( getButtonSize() );
			}
			
			if( node.getHeight()%2 == 1 )
			{
				node.setHeight( node.getHeight()+1 );
			}

			dispHeight -= node.getHeight();
			if( dispHeight > 0 ) node = _iterator.getPrevNode( node, true );
		}

		// Make it go back one to stay within the canvas
		if( dispHeight < 0 )
		{
			node = _iterator.getNextNode( node, true );
		}
		
		index = _iterator.getIndexOfNode( node );
		if( index != m_verticalOffset )
		{
			setVerticalOffset( index );
			repaint();
		}
	}
	
	// ---------------------------------------------------------------
	// setFlag
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Sets the specified flags for later evaluation.
	 *
	 * @param flag -
	 * the flag to enable for later updates.
	 */
	private void setFlag( int flag )
	{
		m_flags |= flag;
	}
	
	// ---------------------------------------------------------------------------
	// setHorizontalOffset
	// (private)
	// ---------------------------------------------------------------------------
	/**
	 * Sets the horizontal offset for drawing the tree nodes.
	 * @param newOffset
	 *            the new horizontal offset for drawing the nodes.
	 * @see TreeView#paint(Graphics)
	 * @see TreeView#updateAll
	 */
	private void setHorizontalOffset( int newOffset )
	{
		// The offset stays between 0 and _lineLength minus the drawable width, and is 0 when the
		// content is narrower than the view. For example, with lines of 300 and a width of 200, a
		// request of 150 becomes 100.
		if( newOffset < 0 || ( _lineLength < m_drawableWidth ) )
			newOffset = 0;
		else if( ( newOffset + m_drawableWidth ) > _lineLength )
		{
			newOffset = _lineLength - m_drawableWidth;
		}
		
		if( m_horizontalOffset != newOffset )
		{
			m_horizontalOffset = newOffset;
			// Only a real change moves the rows and the scrollbar.
			setFlag( TV_UPDATE_DISP_NODES_LOC | TV_UPDATE_HORZ_SCROLL );
		}
	}
	
	// -------------------------------------------------------------------------
	// setNodeExpanded
	// (private)
	// -------------------------------------------------------------------------
	/**
	 * Sets the expand state of the specified node (by either collapsing
	 * or expanding it).
   * 
	 * @param node
   * the node to set the expanded state.
   * 
	 * @param expand
   * <code>true</code> if the node is to be expanded; otherwise 
   * <code>false</code>.
   * 
	 * @param recursive
	 *            if <code>true</code> then expand/collapse all nodes of the
	 *            specified node.
   *            
	 * @see TreeView#noteNodeExpandedChanged
	 */
	private void setNodeExpanded( NodeView node, boolean expand, boolean recursive )
	{
		setWaitCursor();
		
		// Holding updates skips per-node layout while a whole subtree expands or collapses. One
		// update runs at the end.
		if( recursive )
			setFlag( TV_HOLD_UPDATE );
		
		if( recursive ) 
		{
			boolean consumed;
			
			// Send an action to the listeners so they can cancel this
			if( expand )
			{
				consumed = fireNodeActionEvent( "expandAllStarting", node );	
			}
			else
			{
				consumed = fireNodeActionEvent( "collapseAllStarting", node );
			}
			
			// A listener that consumes the "...AllStarting" event cancels the recursive change.
			// The matching "...AllEnding" event is still fired.
			if( !consumed ) node.setFullyExpanded( expand );
			
			if( expand )
			{
				fireNodeActionEvent( "expandAllEnding", node );	
			}
			else
			{
				fireNodeActionEvent( "collapseAllEnding", node );
			}
		}
		else
		{
			node.setExpanded( expand );
		}
		
		if( recursive )
			unsetFlag( TV_HOLD_UPDATE );
		
		// Always update all when setting node expanded ...
		updateAll( null );
		repaint();
		restoreCursor();
	}
	
	// ---------------------------------------------------------------
	// setNodeInView
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Sets the node to be visible in the current view. This method
	 * modifies the scrolls to ensure that specified node is visible.
	 *
	 * @param node the node to look for in the view.
	 */
	private void setNodeInView( NodeView node )
	{
		positionNode( node, -1, -1 );
	}
	
	// ---------------------------------------------------------------
	// setVerticalOffset
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Sets the vertical offset (the index of the top node) of the tree
	 * display.  
   * 
   * @param newOff the vertical display offset
   * 
	 */
	private void setVerticalOffset( int newOff )
	{
		// Ensure the offset is non-negative since index is used
		// to obtain a node ...
		if( newOff < 0 )
			newOff = 0;
		
		// Any negative request becomes 0 first.
		int oldOff = m_verticalOffset;
		NodeView oldTop = _topNode;
		m_verticalOffset = newOff;
		// The top row follows from the index. Past the last row, it falls back to the first row.
		_topNode = _iterator.getNodeAtIndex( m_verticalOffset );
		
		// If offset < count ...
		if( _topNode == null )
			_topNode = getTopNode();
		
		// Top node has changed so recompute the layout
		if( oldTop != _topNode )
		{
			setFlag( TV_UPDATE_VERT_SCROLL | TV_UPDATE_VISIBLE_ROW_CNT | TV_UPDATE_DISP_NODES_LOC );
		}
	}
	
	// ------------------------------------------------------------------------
	// setWaitCursor
	// (private)
	// ------------------------------------------------------------------------
	/**
	 * Sets the wait cursor a mapped to <code>java.awt.Cursor.WAIT_CURSOR</code>
	 */
	private synchronized void setWaitCursor()
	{
		// Nested waits keep the cursor saved by the outermost one. A cursor that is already the
		// wait cursor is only marked, not saved.
		Cursor currentCursor = this.getCursor();
		if( isFlagSet( TV_WAIT_CURSOR_SET ) )
			return;
		
		if( currentCursor != null && currentCursor.getType() == Cursor.WAIT_CURSOR )
		{
			// if currentCursor is wait type then return and flag the fact
			// that we got a wait cursor
			setFlag( TV_WAIT_CURSOR_SET );
			return;
		}
		
		prevCursor = this.getCursor();
		setFlag( TV_WAIT_CURSOR_SET );
		super.setCursor( waitCursor );
	}
	
	// ---------------------------------------------------------------
	// spaceKeyPressed
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Handles the key pressed of the space key.
	 * 
	 * @param event the event received
	 */
	private void spaceKeyPressed( KeyEvent event )
	{
		// Check that multiple selection is on
		if( isExtendedSelectionAllowed() )
		{
			boolean controlDown = event.isControlDown();
			boolean shiftDown = event.isShiftDown();
		
			// Ctrl+Shift+Space does nothing.
			if( controlDown && shiftDown )
			{}
			else if( controlDown )
			{
				NodeView curNode = getCurrentNode();
				guiSelectNode = curNode;
				// Ctrl+Space toggles the current node and keeps the other selections.
				curNode.setSelected( !curNode.isSelected() );
			}
			else if( !shiftDown )
			{
				NodeView curNode = getCurrentNode();
				if( !curNode.isSelected() )
				{
					guiSelectNode = curNode;
					curNode.onSelect();
				}
			}				
		}
	}
	
	// ---------------------------------------------------------------
	// startAlarm
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Starts the specified scroll alarm.
	 * 
	 * @param alarm the alarm to start
	 * @param listener the listener to process on the alarm
	 */
	private void startAlarm( Alarm alarm, ScrollListener listener, long interval, 
			Point p, boolean scrollForward )
	{
		// The listener reads scrollForward on every alarm tick. Changing it here turns the
		// direction of a running drag scroll.
		alarm.setInterval( interval );
		listener.scrollForward = scrollForward;
		alarm.start();
	}
		
	// ---------------------------------------------------------------
	// subtractKeyPressed
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Handles the key press of a '-' in order collapses the currentNode.
	 *
	 * @param event the event received.
	 */
  private void subtractKeyPressed( KeyEvent event )
  {
	  NodeView node = getCurrentNode();
	  if( node.isExpanded() && !node.isLeafNode() )
    {
    	setNodeExpanded( node, false, false );
    }
  }

	// ---------------------------------------------------------------
	// validateVerticalOffset
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Adjusts a vertical offset so that the display stays filled.
	 *
	 * @param newOff the proposed vertical offset
	 * @return the adjusted vertical offset
	 */
	private int validateVerticalOffset( int newOff )
	{
		return validateVerticalOffset( newOff, true );
	}

	// ---------------------------------------------------------------
	// validateVerticalOffset
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Adjusts a vertical offset so that, when the nodes from the offset do
	 * not fill the display, earlier nodes are shown as well.
	 *
	 * @param newOff the proposed vertical offset
	 * @param useTopNode <code>true</code> to walk from the current top node
	 * when scrolling down
	 * @return the adjusted vertical offset
	 */
	private int validateVerticalOffset( int newOff, boolean useTopNode )
	{
		NodeView node = null;
		if( useTopNode && newOff > m_verticalOffset )
		{
			// When scrolling down, the walk starts from the current top row instead of the first
			// row. getNodeAtIndexFrom2 stops at the last node when the offset lies past the end.
			node = _iterator.getNodeAtIndexFrom2( _topNode, newOff - m_verticalOffset );
		}
		else
		{
			node = _iterator.getNodeAtIndex( newOff );
		}
		
		NodeView initNode = node;
		if( node != null )
		{
			int dispHeight = m_drawableHeight;
			// Adds up row heights from the proposed top until the display is full or the rows run
			// out.
			while( dispHeight > 0 && node != null )
			{
				dispHeight -= node.getHeight();
				node = _iterator.getNextNode( node, true );
			}
			
			// Space left at the bottom: move the offset up
			if( node == null && dispHeight > 0 )
			{
				node = _iterator.getPrevNode( initNode, true );
				if( node == null )
					return newOff;
				
				dispHeight -= node.getHeight();
				while( node != null && dispHeight > 0 )
				{
					newOff--;
					node = _iterator.getPrevNode( node, true );
					if( node != null )
						dispHeight -= node.getHeight();
				}
			}
		}
		
		// The offset is never negative, since it is used as a row index.
		if( newOff < 0 )
			newOff = 0;
		
		return newOff;
	}

	// ---------------------------------------------------------------
	// unsetFlag
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Clears the specified flags.
	 *
	 * @param flag the flags to clear.
	 */
	private void unsetFlag( int flag )
	{
		m_flags &= ~flag;
	}

	// ---------------------------------------------------------------
	// updateAll
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Performs all pending updates signalled by the flags. Updates that
	 * need a graphics context obtain one when none is passed.
	 *
	 * @param g the graphics context; may be <code>null</code>
	 */
	private void updateAll( Graphics g )
	{
		// While TV_HOLD_UPDATE is set, a caller is making a batch of offset or expansion changes.
		// That caller runs updateAll itself once it clears the flag, so nothing is recomputed in
		// between.
		if( isFlagSet( TV_HOLD_UPDATE ) )
			return;
		
		// The loop repeats until none of these bits are left, because several steps set further
		// bits. A vertical offset change schedules node locations, and a scrollbar that appears or
		// disappears schedules a resize. TV_UPDATE_NODE_TYPES and TV_SCROLL_TO_NODE are not in
		// this mask: getNodeTypeStyles and paint consume them.
		while( isFlagSet( TV_UPDATE_HORZ_SCROLL | TV_UPDATE_VERT_SCROLL | TV_RESIZED
				| TV_LINE_LENGTH | TV_HORZ_OFFSET | TV_VERT_OFFSET | TV_VISIBLE_NODE_COUNT
				| TV_NODE_UPDATE_ALL | TV_UPDATE_INSETS | TV_UPDATE_BUFFERING
				| TV_UPDATE_PAINT_SHIFT | TV_UPDATE_DISPLAYED_NODES | TV_UPDATE_VISIBLE_ROW_CNT
				| TV_UPDATE_DISP_NODES_LOC ) )
		{
			// Measuring and placing nodes needs a Graphics for font metrics. When none was passed,
			// one is fetched. If the component has none yet, the pending bits stay set and the
			// work happens on a later paint.
			if( g == null 
					&& isFlagSet( TV_NODE_UPDATE_ALL | TV_UPDATE_DISPLAYED_NODES | TV_UPDATE_DISP_NODES_LOC )
					&& ( g = getGraphics() ) == null )
			{
				return;
			}
			
			if( isFlagSet( TV_VISIBLE_NODE_COUNT ) )
			{
				updateVisibleNodeCount();
			}
			
			if( isFlagSet( TV_UPDATE_INSETS ) )
			{
				updateInsets();
			}
			
			if( isFlagSet( TV_RESIZED ) )
			{
				updateResized();
			}
			
			if( isFlagSet( TV_VERT_OFFSET ) )
			{
				updateVerticalOffset();
				// A new vertical offset changes which node is on top, so every displayed row has
				// to be placed again.
				setFlag( TV_UPDATE_DISP_NODES_LOC );
			}
			
			if( isFlagSet( TV_UPDATE_DISPLAYED_NODES ) )
			{
				// This is reached with no Graphics only when the bit was set during this pass,
				// after the check at the top. Continuing sends the loop back to that check, which
				// fetches a Graphics.
				if( g == null )
					continue;
				updateDisplayedNodes( g );
			}
			
			if( isFlagSet( TV_LINE_LENGTH ) )
			{
				updateLineLength();
			}
			
			if( isFlagSet( TV_UPDATE_VISIBLE_ROW_CNT ) )
			{
				updateVisibleRowCount();
			}
			
			if( isFlagSet( TV_UPDATE_DISP_NODES_LOC ) )
			{
				// Same as above: the TV_VERT_OFFSET step can set this bit in the middle of a pass,
				// so the loop restarts to obtain a Graphics first.
				if( g == null )
					continue;
				updateDisplayedNodesLocations( g );
			}
			
			if( isFlagSet( TV_UPDATE_NODE_LINES ) )
			{
				updateNodeLines();
			}
			
			if( isFlagSet( TV_NODE_UPDATE_ALL ) )
			{
				// A full re-measure also covers the displayed nodes, their locations and the
				// vertical scrollbar. The pass therefore restarts instead of running the remaining
				// steps on stale sizes.
				unsetFlag( TV_NODE_UPDATE_ALL );
				if( g == null )
					continue;
				updateAllNodes( g );
				continue;
			}
			
			if( isFlagSet( TV_UPDATE_BUFFERING ) )
			{
				updateBuffering();
			}
			
			if( isFlagSet( TV_HORZ_OFFSET ) )
			{
				updateHorizontalOffset();
			}
			
			if( isFlagSet( TV_UPDATE_PAINT_SHIFT ) )
			{
				// Changing whether the top level is shifted moves every row sideways. Any
				// horizontal scroll position is dropped so the view starts again at the left edge.
				updatePaintShift();
				if( horizontalScroll.isVisible() )
				{
					m_horizontalOffset = 0;
					horizontalScroll.setValue( 0 );
				}
				
				// Without a Graphics the relocation is only scheduled. The loop's next pass picks
				// it up after fetching one.
				if( g == null )
					setFlag( TV_UPDATE_DISP_NODES_LOC );
				else
					updateDisplayedNodesLocations( g );
			}
			
			if( isFlagSet( TV_UPDATE_HORZ_SCROLL ) )
			{
				updateHorizontalScrollbar();
			}
			
			if( isFlagSet( TV_UPDATE_VERT_SCROLL ) )
			{
				updateVerticalScrollbar();
			}
		}
	}

	// ---------------------------------------------------------------
	// updateAllNodes
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Re-measures all nodes and recomputes the layout.
	 *
	 * @param g Graphics context.
	 */
	private void updateAllNodes( Graphics g )
	{
		updateVisibleNodeCount();
		remeasureAllNodes( g, getRoot() );
		setVerticalOffset( validateVerticalOffset( m_verticalOffset ) );
		updateVisibleRowCount();
		updateLineLength();
		updateDisplayedNodesLocations( g );
		updateVerticalScrollbar();
	}

	// ---------------------------------------------------------------
	// updateBuffering
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Recreates the off-screen buffer for the current size.
	 */
	private void updateBuffering()
	{
		unsetFlag( TV_UPDATE_BUFFERING );
		
		// The old buffer's Graphics and image are released before a new buffer of the current size
		// is made.
		if( m_memGraphics != null )
			m_memGraphics.dispose();
		
		if( m_memImage != null )
			m_memImage.flush();
		
		if( bounds.width > 0 && bounds.height > 0 )
		{
			try
			{
				m_memImage = createImage( bounds.width, bounds.height );
			}
			catch( OutOfMemoryError e )
			{
				// Retry once after a collection
				System.gc();
				m_memImage = createImage( bounds.width, bounds.height );
			}
			m_memGraphics = m_memImage.getGraphics();
		}
		else
		{
			m_memImage = null;
			m_memGraphics = null;
		}
	}

	// ---------------------------------------------------------------
	// updateDisplayedNodes
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Re-measures the visible nodes and recomputes the layout.
	 *
	 * @param g Graphics context.
	 */
	private void updateDisplayedNodes( Graphics g )
	{
		unsetFlag( TV_UPDATE_DISPLAYED_NODES );
		
		if( _topNode == null )
			_topNode = getTopNode();
		
		remeasureNodes( g );
		setVerticalOffset( validateVerticalOffset( m_verticalOffset ) );
		updateVisibleRowCount();
		updateDisplayedNodesLocations( g );
		updateVerticalScrollbar();
		updateLineLength();
	}

	// ---------------------------------------------------------------
	// updateDisplayedNodesLocations
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Computes the locations of the displayed nodes and their lines.
	 *
	 * @param g Graphics context.
	 */
	private void updateDisplayedNodesLocations( Graphics g )
	{
		unsetFlag( TV_UPDATE_DISP_NODES_LOC );
		
		NodeView node = _topNode;
		if( node == null )
			node = getTopNode();
		
		int height = m_drawableHeight;
		int buttonSize = getButtonSize();
		int i = _iterator.getIndexOfNode( node );
		
		while( node != null && height > 0 )
		{
			int x = getNodeXLoc( getDepth( node ), false );
			// Rows are stacked from the top row, so y is the sum of the heights above plus the top
			// inset.
			int y = getNewYLoc( i - m_verticalOffset );
			
			// Rows are placed half a button plus the image gap right of their button column. For
			// example, at depth 1 with buttonSize 8, indentSize 10, inset 2 and imageGap 7, the
			// column is 18 and the node's x is 29. Top-level rows of a shifted layout sit on the
			// column itself.
			if( !_shiftedOver || getDepth( node ) > 0 )
			{
				x += imageGap + buttonSize/2;
			}
			
			node.setX( x );
			node.setY( y );
			height -= node.getHeight();
			node = _iterator.getNextNode( node, true );
			i++;
		}
		
		updateNodeLines();
	}

	// ---------------------------------------------------------------
	// updateGUISelection
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Applies a selection made by the user to the specified node.
	 *
	 * @param node the node selected by the user
	 * @param mouseModifiers the modifiers of the mouse event, or 0
	 */
	private void updateGUISelection( NodeView node, int mouseModifiers )
	{
		guiSelectNode = node;
		
		if( isExtendedSelectionAllowed() )
		{
			// 2 is the control key modifier: toggle the node
			if( ( mouseModifiers & 2 ) != 0 )
			{
				node.setSelected( !node.isSelected() );
			}
			else
			{
				// Every other node is deselected first, each with its own item event, before this
				// node gets its selection.
				guiDeselectAll( node );
				
				if( selectedNodes.count() > 0 )
				{
					// Deselecting a node calls back into noteNodeSelectedChanged, which removes it
					// from selectedNodes. The loop therefore runs over a copy so the collection
					// does not change under it.
					OrderedCollection oc = new OrderedCollection( selectedNodes.toArray() );
					int cnt = oc.count();
					for( int i = 0; i < cnt; i++ )
					{
						NodeView nv = (NodeView)oc.get( i );
						if( nv != node )
							nv.setSelected( false );
					}
				}
				
				// guiDeselectAll overwrote guiSelectNode while deselecting. It is reset so that
				// onSelect on this node is seen as a user action.
				guiSelectNode = node;
				node.onSelect();
			}
		}
		else if( getSelectedNode() != node )
		{
			node.onSelect();
		}
		else if( !node.isSelected() )
		{
			node.onSelect();
		}
	}

	// ---------------------------------------------------------------
	// updateHorizontalOffset
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Takes the horizontal offset from the horizontal scrollbar.
	 */
	private void updateHorizontalOffset()
	{
		unsetFlag( TV_HORZ_OFFSET );
		
		int oldHOff = m_horizontalOffset;
		// With the bar hidden the view is always at the left edge. Otherwise the value is kept
		// within the width of the widest row.
		if( !horizontalScroll.isVisible() )
		{
			m_horizontalOffset = 0;
		}
		else
		{
			m_horizontalOffset = horizontalScroll.getValue();
			int hVal = _lineLength - m_drawableWidth;
			if( hVal > 0 && m_horizontalOffset > hVal )
				m_horizontalOffset = hVal;
		}
		
		if( oldHOff != m_horizontalOffset )
			setFlag( TV_UPDATE_DISP_NODES_LOC );
	}

	// ---------------------------------------------------------------
	// updateHorizontalScrollbar
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Updates the horizontal scrollbar for the TreeView display
	 */
	private void updateHorizontalScrollbar()
	{
		unsetFlag( TV_UPDATE_HORZ_SCROLL );
		int max = ( _lineLength > m_drawableWidth ? _lineLength : m_drawableWidth );
		
		boolean visible;
		switch( getHorizontalScrollbarVisibility() )
		{
			// always visible
			case 1:
				visible = true;
				break;
			// never visible
			case 2:
				visible = false;
				break;
			default:
				// In the automatic mode the bar is shown only when the widest row exceeds the
				// drawable width.
				visible = m_drawableWidth < max && m_drawableWidth > 0;
				break;
		}
		
		if( visible )
		{
			horizontalScroll.setValues( m_horizontalOffset, m_drawableWidth, 0, max );
		}
		
		// The horizontal bar sits in panel next to the spacer, so panel is shown and hidden with
		// it and a resize follows.
		if( visible != horizontalScroll.isVisible() )
		{
			horizontalScroll.setVisible( visible );
			panel.setVisible( visible );
			setFlag( TV_RESIZED );
		}
		
		if( isFlagSet( TV_RESIZED ) )
		{
			validate();
			updateAll( null );
		}
	}

	// ---------------------------------------------------------------
	// updateInsets
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Copies the current insets and resizes when they changed.
	 */
	private void updateInsets()
	{
		unsetFlag( TV_UPDATE_INSETS );
		
		Insets insets = getInsets();
		// The fields are copied into the existing m_insets object, and a resize runs only when the
		// border actually changed.
		if( com.ralnoro.util.Util.unequal( m_insets, insets ) )
		{
			m_insets.top = insets.top;
			m_insets.bottom = insets.bottom;
			m_insets.left = insets.left;
			m_insets.right = insets.right;
			updateResized();
		}
	}

	// ---------------------------------------------------------------
	// updateLineLength
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Computes the width of the widest visible node row.
	 */
	private void updateLineLength()
	{
		unsetFlag( TV_LINE_LENGTH );
		
		// Measure without the horizontal offset
		int hOff = m_horizontalOffset;
		m_horizontalOffset = 0;
		_lineLength = 0;
		
		for( NodeView node = _iterator.getNodeAtIndex( 0 ); node != null; 
			 node = _iterator.getNextNode( node, true ) )
		{
			int x = getNodeXLoc( getDepth( node ) );
			if( !_shiftedOver || getDepth( node ) > 0 )
			{
				x += imageGap + buttonSize/2;
			}
			
			// The widest row is the button column position plus the node offset plus the node
			// width, measured over all rows in display order, not only those on screen.
			int length = x + node.getWidth();
			if( length > _lineLength )
				_lineLength = length;
		}
		
		// One pixel is added to the widest row's right edge.
		_lineLength++;
		m_horizontalOffset = hOff;
		updateHorizontalOffset();
		updateHorizontalScrollbar();
	}

	// ---------------------------------------------------------------
	// updateNodeLines
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Recomputes the lines for the displayed nodes.
	 */
	private void updateNodeLines()
	{
		NodeView node = null;
		NodeView nextNode = null;
		NodeView prevNode = null;
		getCurrentNode();
		
		int start = m_verticalOffset;
		int end = start + m_visibleRowCount;
		// Lines are rebuilt from scratch for the visible rows each time node locations change.
		// render only replays them.
		_lines.removeAll();
		
		if( _lines.count() == 0 && isLinesDrawn() )
		{
			for( int i = start; i < end; i++ )
			{
				// For the first visible row, the previous node is the row just above the view, so
				// lines can run up to the top edge. At index 0 there is none.
				prevNode = ( i != start ? node : ( i == 0 ? null : _iterator.getNodeAtIndex( i-1 ) ) );
				node = ( i == start ? _topNode : nextNode );
				nextNode = _iterator.getNextNode( node, true );
				
				if( node == null )
					return;
				
				if( i == start && getDepth( node ) != 0 && i > 0 )
				{
					prevNode = _iterator.getPrevNode( node, true );
				}
				
				getLines( null, node, i, prevNode, nextNode );
			}
			return;
		}
	}

	// ---------------------------------------------------------------
	// updatePaintShift
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Determines whether the top level nodes are drawn shifted over to the
	 * left because no button or line is shown for them.
	 */
	private void updatePaintShift()
	{
		unsetFlag( TV_UPDATE_PAINT_SHIFT );
		// _shiftedOver means top-level rows get no space for a button. They start at the button
		// column instead, and getNodeXLoc and the line code leave out the button offset for depth
		// 0.
		_shiftedOver = false;
		
		NodeView effectiveRoot = root;
		if( !isRootNodeVisible() && root != null )
		{
			effectiveRoot = _iterator.getChildNode( root, false );
		}
		
		if( effectiveRoot == null )
			return;
		
		boolean linesAtRoot = isLinesAtRoot();
		boolean buttonsVisible = getButtonVisibility() == ALL_VISIBLE;
		
		// With lines and buttons at the top level, the space is dropped only when the single top
		// node is a leaf with no siblings, since then nothing would be drawn there.
		if( linesAtRoot && buttonsVisible )
		{
			if( effectiveRoot.isLeafNode() && _iterator.getNextVisibleSibling( effectiveRoot ) == null )
				_shiftedOver = true;
		}
		else if( linesAtRoot && !buttonsVisible )
		{
			if( _iterator.getNextVisibleSibling( effectiveRoot ) == null )
				_shiftedOver = true;
		}
		else if( !linesAtRoot && buttonsVisible )
		{
			// Look for any top level node that has a button
			buttonsVisible = false;
			// With buttons but no lines at the top level, the space is kept if any top-level node
			// is expandable.
			while( effectiveRoot != null && !( buttonsVisible = !effectiveRoot.isLeafNode() ) )
			{
				effectiveRoot = _iterator.getNextVisibleSibling( effectiveRoot );
			}
			
			if( !buttonsVisible )
				_shiftedOver = true;
		}
		else
		{
			// Neither lines nor buttons are drawn at the top level, so the space is never needed.
			_shiftedOver = true;
		}
	}
	
	// ---------------------------------------------------------------
	// updatePopup
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Updates the popup menu for a requested point.
   * 
	 * @param commands
   * the list of commands to process.
   * 
	 * @param comp
   * the component that is requesting the popup.
   * 
	 * @param x
   * the X-Location
   * 
	 * @param y
   * the Y-Location
   * 
	 */
	private void updatePopup( Command[] commands, Component comp, int x, int y )
	{
		popup.removeAll();
		CommandManager.addCommands( popup, commands, this );
		popup.show( comp, x, y );
	}
	
	// ---------------------------------------------------------------
	// updateResized
	// (private)
	// ---------------------------------------------------------------
	/**
	 * When the size changes we need to do several things.
	 * 1.  Compute the drawable area
	 * 2.  Call validate so scroll bars are moved
	 * 3.  Update the vertical scroll bars
	 * 4.  Update the vertical offset
	 * 5.  Schedule an update of the displayed nodes and
	 * those nodes' locations
	 */
	private void updateResized()
	{
		unsetFlag( TV_RESIZED );

		// Obtain the bar dimensions if it is visible
		m_hbarHeight = horizontalScroll.isVisible() ? horizontalScroll.getSize().height : 0;
		m_vbarWidth = verticalScroll.isVisible() ? verticalScroll.getSize().width : 0;

		spacer.setHeight( m_hbarHeight );
		spacer.setWidth( m_vbarWidth );
		// The spacer fills the corner below the vertical bar only when both bars are shown.
		spacer.setVisible( horizontalScroll.isVisible() && verticalScroll.isVisible() );

		// Obtain the new height and width of the drawable area.
		m_drawableHeight = getDrawableHeight();
		m_drawableWidth = getDrawableWidth();

		// Do whatever is necessary to move the scrollbars ...
		validate();

		updateVerticalScrollbar();
		
		updateVerticalOffset();
		
		// Ensure that all necessary conditions are set so that the
		// node locations are recomputed etc...
		setFlag( TV_UPDATE_DISPLAYED_NODES );
	}
	
	// ---------------------------------------------------------------
	// updateVerticalOffset
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Takes the vertical offset from the vertical scrollbar.
	 */
	private void updateVerticalOffset()
	{
		unsetFlag( TV_VERT_OFFSET );
		int vOff = 0;
		if( verticalScroll.isVisible() )
		{
			vOff = verticalScroll.getValue();
			if( m_visibleNodeCount !=  -1 )
			{
				// Is the start still contained by the
				// maxbound for the current view
				int hVal = m_visibleNodeCount - getFullyVisibleRowCount( false );
				if( vOff > hVal && hVal > 0 )
				{
					vOff = hVal;
				}
			}
		}
		
		if( vOff != m_verticalOffset )
			setVerticalOffset( vOff );
	}
	
	// ---------------------------------------------------------------
	// updateVerticalScrollbar
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Updates the vertical scrollbar for the TreeView display
	 */
	private void updateVerticalScrollbar()
	{
		unsetFlag( TV_UPDATE_VERT_SCROLL );
		// When the number of nodes is unknown (-1), the range is estimated as ten pages of rows.
		int max = ( m_visibleNodeCount == -1 ? m_visibleRowCount * 10 : m_visibleNodeCount );
		int vRC = getFullyVisibleRowCount( false );

		boolean visible;
		switch( getVerticalScrollbarVisibility() )
		{
			// always visible
			case 1:
				visible = true;
				break;
			// never visible
			case 2:
				visible = false;
				break;
			default:
				visible = vRC < max && vRC > 0;
				break;
		}

		// make sure if we have a valid visible state
		if( visible )
		{
			verticalScroll.setValues( m_verticalOffset, vRC, 0, max );
		}

		// Showing or hiding the bar changes the drawable width, so a resize is scheduled and laid
		// out at once.
		if( visible != verticalScroll.isVisible() )
		{
			verticalScroll.setVisible( visible );
			setFlag( TV_RESIZED );
		}

		// Only revalidate the components when a resize is pending
		if( isFlagSet( TV_RESIZED ) )
		{
			validate();
			updateAll( null );
		}
	}

	// ---------------------------------------------------------------
	// updateVisibleNodeCount
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Updates the number of nodes that are exposed at any visible
	 * level.
	 */
	private void updateVisibleNodeCount()
	{
		unsetFlag( TV_VISIBLE_NODE_COUNT );
		m_visibleNodeCount = ( root != null ? root.getVisibleNodeCount( ) : 0 );
    if( !isRootNodeVisible() && m_visibleNodeCount > 0 ) m_visibleNodeCount--;
	}
	
	// ---------------------------------------------------------------
	// updateVisibleRowCount
	// (private)
	// ---------------------------------------------------------------
	/**
	 * This method updates the number of nodes that is considered
	 * to be visible within the tree view. This value is based upon
	 * the top node, its height, and then each nodes succeeded by the top
	 * until we run out of space.
	 * 
	 */
	private void updateVisibleRowCount()
	{
		unsetFlag( TV_UPDATE_VISIBLE_ROW_CNT );

		NodeView node = _topNode;
		int dispHeight = m_drawableHeight;
		NodeView last = null;
		m_visibleRowCount = 0;
		
		// Counts the rows starting within the drawable height from the top row, including a partly
		// visible last one.
		while( dispHeight > 0 && node != null )
		{
			dispHeight -= node.getHeight();
			last = node;
			node = _iterator.getNextNode( node, true );
			m_visibleRowCount++;
		}
	}

	// ---------------------------------------------------------------------------
	// updateVPowerScroll
	// (private)
	// ---------------------------------------------------------------------------
	/**
	 * Updates the automatic vertical scroll while dragging outside the view.
	 */
	private void updateVPowerScroll( Point p )
	{
		if( m_vbarAlarm == null )
		{
			m_vbarAlarm = new Alarm();
			m_vbarAlarm.setCount( 0 );
			m_vbarAlarm.addAlarmListener( m_vbarAlarmListener = new VScrollListener() );
		}
		else if( m_vbarAlarm.isRunning() )
		{
			m_vbarAlarm.stop();
		}
		
		// then the event is above the bounds
		if( p.y < bounds.y )
		{
			startAlarm( m_vbarAlarm, m_vbarAlarmListener, getTimeOutInterval( bounds.y - p.y ), p, false );
		}
		else if( p.y > Rectangles.getBottom( bounds ) - m_hbarHeight )
		{
			startAlarm( m_vbarAlarm, m_vbarAlarmListener, getTimeOutInterval( p.y - ( Rectangles.getBottom( bounds ) - m_hbarHeight )+1 ), p, true );
		}
	}

	// ---------------------------------------------------------------------------
	// updateHPowerScroll
	// (private)
	// ---------------------------------------------------------------------------
	/**
	 * Updates the automatic horizontal scroll while dragging outside the view.
	 */
	private void updateHPowerScroll( Point p )
	{
		if( m_hbarAlarm == null )
		{
			m_hbarAlarm = new Alarm();
			m_hbarAlarm.setCount( 0 );
			m_hbarAlarm.addAlarmListener( m_hbarAlarmListener = new HScrollListener() );
		}
		else if( m_hbarAlarm.isRunning() )
		{
			m_hbarAlarm.stop();
		}
		
		if( p.x < bounds.x )
		{
			startAlarm( m_hbarAlarm, m_hbarAlarmListener, getTimeOutInterval( bounds.x - p.x ), p, false );
		}
		else if( p.x > Rectangles.getRight( bounds ) - m_vbarWidth )
		{
			startAlarm( m_hbarAlarm, m_hbarAlarmListener, getTimeOutInterval( p.x - ( Rectangles.getRight( bounds ) - m_vbarWidth ) +1 ), p, true );
		}
	}
	
	// ---------------------------------------------------------------------------
	// upKeyPressed
	// (private)
	// ---------------------------------------------------------------------------
	/**
	 * Handles the key press of an up key.
	 * 
	 * @param event the event caught
	 */
	private void upKeyPressed( KeyEvent event )
	{
		boolean controlDown = event.isControlDown();
		boolean shiftDown = event.isShiftDown();
		
		if( isExtendedSelectionAllowed() )
		{
			NodeView curNode = getCurrentNode();
			NodeView prevNode = _iterator.getPrevNode( curNode, true );
			
			if( !isVisitable( prevNode ) )
			{
				prevNode = curNode;
			}
			
			if( controlDown && shiftDown )
			{				
				setNodeInView( prevNode );
				setCurrentNode( prevNode );
			}
			else if( controlDown )
			{
				scrollNodeVertically( -1 );	
			}
			else
			{
				setNodeInView( prevNode );
				setCurrentNode( prevNode );
				updateGUISelection( prevNode, 0 );
			}
		}
		else if( controlDown )
		{
			scrollNodeVertically( -1 );
		}
		else
		{
			selectPreviousItem();
		}
	}
	
	// ---------------------------------------------------------------
	// writeObject
	// (private)
	// ---------------------------------------------------------------
	/**
	 * Handles writeObject serialization.
	 * 
	 * @param stream
	 *            output stream write
	 */
	private void writeObject( ObjectOutputStream stream ) throws IOException
	{
		// Leave out the node type styles unless they are to be saved
		Dictionary temp = _nodeTypeStyles;
		
		// Node type styles are left out of the stream unless requested, and the field is restored
		// in the finally block even if writing fails.
		if( !isNodeTypeStylesSaved() )
		{
			_nodeTypeStyles = null;
		}
		// This prevents serialization of the pop up menu items
		popup.removeAll();
		
		try
		{
			stream.defaultWriteObject();
		}
		finally
		{
			_nodeTypeStyles = temp;	
		}
	}

// -------------------------------------------------------------------------
// Package private methods
// -------------------------------------------------------------------------

	// ---------------------------------------------------------------
	// getDefaultFontStyle
	// (final, package)
	// ---------------------------------------------------------------
	/**
	 * Returns a non-null default font style representation of the tree.
	 *  
	 */
	final FontStyle getDefaultFontStyle()
	{
		// Ensure this is never null
		if( _defaultFontStyle == null )
		{
			_defaultFontStyle = new FontStyle();
			_defaultFontStyle.setFont( getFont() );
		}
		
		return _defaultFontStyle;
	}
	
	// ---------------------------------------------------------------
	// isNodeTypeStylesSaved
	// (package)
	// ---------------------------------------------------------------
	/**
	 * If <code>false</code> then the node type styles are not 
	 * saved.
	 *
	 */
	boolean isNodeTypeStylesSaved()
	{
		return _nodeTypeStylesSaved;
	}
	
	// -----------------------------------------------
	// noteNodeChildrenChanged
	// (non-javadoc)
	// -----------------------------------------------
	/**
	 * Notification that the children of a node changed.
	 */
	void noteNodeChildrenChanged( NodeView node )
	{
		setFlag( TV_VISIBLE_NODE_COUNT | TV_UPDATE_PAINT_SHIFT | TV_UPDATE_DISPLAYED_NODES );
		
		// Prevent collapse of root if it isn't visible
		if( !isRootNodeVisible() && node == getRoot() && !node.isExpanded() )
		{
			setNodeExpanded( node, true, false );
		}
		repaint();
	}

	// -----------------------------------------------
	// noteNodeExpandedChanged
	// (non-javadoc)
	// -----------------------------------------------
	/**
	 * Notification that the node's expanded state changed.
	 */
	void noteNodeExpandedChanged( NodeView node )
	{
		// Prevent collapse of root if it isn't visible
		if( !isRootNodeVisible() && node == getRoot() && !node.isExpanded() )
		{
			setNodeExpanded( node, true, false );
			return;
		}
		
		// In single selection, expanding or collapsing keeps only the selected node selected.
		if( !isExtendedSelectionAllowed() ) deselectAll( getSelectedNode() );
		
		if( node.isExpanded() )
		{
			fireNodeActionEvent( "expanded", node );	
		}
		else
		{
			fireNodeActionEvent( "collapsed", node );
		}
		// Update the GUI and affect of changes ...
		// If image size is coming from expanded icon then set entire, otherwise
		// just update nodes and visible count
		if( getImageSize().width != -1 && getImageSize().height != -1 )
		{
			if( node.isSelected() )
			{
				if( ( node.getSelectedIcon() == null ) ^ ( node.getExpandedSelectedIcon() == null ) )
				{
					setFlag( TV_NODE_UPDATE_ALL );
				}
				else
				{
					setFlag( TV_VISIBLE_NODE_COUNT | TV_UPDATE_DISPLAYED_NODES );
				}
			}
			else
			{
				if( node.getDefaultIcon() == null && node.getExpandedIcon() != null )
				{
					setFlag( TV_NODE_UPDATE_ALL );
				}
				else
				{
					setFlag( TV_VISIBLE_NODE_COUNT | TV_UPDATE_DISPLAYED_NODES );
				}
			}
		}
		else
		{	
			setFlag( TV_NODE_UPDATE_ALL );
		}
		repaint();
	}

	// -----------------------------------------------
	// noteNodeExpandedTextChanged
	// (non-javadoc)
	// -----------------------------------------------
	void noteNodeExpandedTextChanged( NodeView node )
	{
		// Expanded text is shown for this node, so its width may change.
		if( node.isExpandedTextDisplayed() )
		{
			setFlag( TV_UPDATE_DISPLAYED_NODES );
			repaint();
		}
	}

	// -----------------------------------------------
	// noteNodeExpanding
	// (non-javadoc)
	// -----------------------------------------------
	/**
	 * Notification that a node is about to expand or collapse.
	 *
	 * @return <code>true</code> if a listener consumed the event.
	 */
	boolean noteNodeExpanding( NodeView node, boolean expanding )
	{
		// The return value tells the caller whether a listener consumed the event, which cancels
		// the expand or collapse.
		boolean consumed;
		if( expanding )
		{
			consumed = fireNodeActionEvent( "expanding", node );
		}
		else
		{
			consumed = fireNodeActionEvent( "collapsing", node );
		}
		return consumed;
	}

	// -----------------------------------------------
	// noteNodeIconChanged
	// (non-javadoc)
	// -----------------------------------------------
	void noteNodeIconChanged( NodeView node )
	{
		repaint();
	}

	// -----------------------------------------------
	// noteNodeRenameStarting
	// (non-javadoc)
	// -----------------------------------------------
	void noteNodeRenameStarting( NodeView node )
	{
		// While this bit is set, key and mouse events go to the node's editor first, and drags do
		// not start drag and drop.
		setFlag( TV_NODE_BEING_EDITED );
	}

	// -----------------------------------------------
	// noteNodeRenameEnding
	// (non-javadoc)
	// -----------------------------------------------
	void noteNodeRenameEnding( NodeView node )
	{
		unsetFlag( TV_NODE_BEING_EDITED );
	}

	// -----------------------------------------------
	// noteNodeResized
	// (non-javadoc)
	// -----------------------------------------------
	/*
	 * Called back when the node has changed its width or height.
	 */
	void noteNodeResized( NodeView n )
	{
		setFlag( TV_NODE_UPDATE_ALL );
		repaint();
	}
	
	// -----------------------------------------------------------
	// noteNodeSelectedChanged
	// (non-javadoc)
	// -----------------------------------------------------------
	/**
	 * Notifies the TreeView instance that the node's selection state
	 * has changed.
	 *
	 */
	void noteNodeSelectedChanged( NodeView node )
	{
		// The selection state of a node has already changed when this runs. Everything below
		// brings selectedNode, selectedNodes, the current node and the listeners in line with it.
		boolean newValue = node.isSelected();
		// prepare the item event for later firing
		ItemEvent ievent = null;
		
		// An item event is prepared only when the change came from the user. updateGUISelection,
		// spaceKeyPressed and guiDeselectAll mark such a node in guiSelectNode, and programmatic
		// selection does not.
		if( guiSelectNode == node && itemListener != null )
		{
			if( newValue )
			{
				ievent = new ItemEvent( this, ItemEvent.ITEM_STATE_CHANGED, node, ItemEvent.SELECTED );
			}
			else
			{
				ievent = new ItemEvent( this, ItemEvent.ITEM_STATE_CHANGED, node, 
						ItemEvent.DESELECTED );
			}
		}
		
		// Process the way that selection is controlled by the tree view
		if( !isExtendedSelectionAllowed() )
		{
			if( com.ralnoro.util.Util.unequal( node, selectedNode ) )
			{
				if( newValue )
				{
					NodeView oldSelected = selectedNode;
					String oldSelectedItem = getSelectedItem(); 
					// guiDeselectAll sets guiSelectNode to each node it deselects, so every
					// user-driven deselection produces its own item event. The node being selected
					// is restored afterwards so its own event is still fired below.
					if( guiSelectNode == node )
					{
						NodeView tempGuiSelectNode = guiSelectNode;
						guiDeselectAll( node );
						guiSelectNode = tempGuiSelectNode;
					}
					else
					{
						// A programmatic selection deselects the others without item events.
						deselectAll( node );
					}

					// The deselection above has set the current selected node
					if( anyPropertyChangeListeners() )
					{
						firePropertyChange( "selectedItem", oldSelectedItem, getSelectedItem() );
						firePropertyChange( "selectedNode", oldSelected, selectedNode );
					}
				}
				else
				{
					selectedNode = null;
				}
			}
			else if( !newValue )
			{
				selectedNode = null;
			}
		}
		else
		{
			// In extended mode selectedNode is always null. The selection lives only in
			// selectedNodes, which keeps the nodes in the order they were selected.
			selectedNode = null;
			
			if( !newValue )
			{
				if( selectedNodes.contains( node ) )
				{
					selectedNodes.remove( node );
				}
			}
			else
			{
				selectedNodes.add( node );
			}
			
			// Since there is no previous set of nodes to compare against, just
			// fire the property change.
			firePropertyChange( "selectedNodes", null, null );
		}
		
		// Fire the item event for selections made by the user
		if( guiSelectNode == node )
		{
			// guiSelectNode is cleared before dispatch so that selection changes made by a
			// listener are treated as programmatic.
			guiSelectNode = null;
			processEvent( ievent );
		}

		// Is the selected node not the current node, then ...
		if( newValue && !isExtendedSelectionAllowed() && ( node != getCurrentNode() ) )
		{
			// In single selection the selected node always becomes the current node. In extended
			// mode the current node moves independently, as the focus point.
			setCurrentNode( node );
		}

		// Update the GUI ...
		if( getImageSize().width != -1 && getImageSize().height != -1 )
		{
			if( node.isExpanded() )
			{
				if( node.getExpandedIcon() == null && node.getExpandedSelectedIcon() != null )
				{
					setFlag( TV_NODE_UPDATE_ALL );
				}
			}
			else
			{
				if( node.getDefaultIcon() == null && node.getSelectedIcon() != null )
				{
					setFlag( TV_NODE_UPDATE_ALL );
				}
			}
		}
		else
		{
			setFlag( TV_NODE_UPDATE_ALL );
		}
		repaint();
	}

	// -----------------------------------------------
	// noteNodeTextChanged
	// (non-javadoc)
	// -----------------------------------------------
	/**
	 * Notify the GUI that the node's text has changed.
	 */
	void noteNodeTextChanged( NodeView node )
	{
		// The regular text is shown for this node, so its width may change.
		if( !node.isExpandedTextDisplayed() )
		{
			setFlag( TV_UPDATE_DISPLAYED_NODES );
			repaint();
		}
	}
	
	// ---------------------------------------------------------------
	// noteNodeTypeChanged
	// (package)
	// ---------------------------------------------------------------
	/**
	 * Node types have changed.  Notify the GUI.
	 */
	void noteNodeTypeChanged( NodeView node )
	{
		setFlag( TV_NODE_UPDATE_ALL );
		repaint();
	}

	// ---------------------------------------------------------------------------
	// setNodeTypeStylesSaved
	// (package)
	// ---------------------------------------------------------------------------
	/**
	 * If <code>true</code>, then the node type styles will be serialized.
	 */
	void setNodeTypeStylesSaved( boolean newValue )
	{
		_nodeTypeStylesSaved = newValue;
	}
	
// -------------------------------------------------------------------------
// Private classes
// -------------------------------------------------------------------------

	/**
	 * Base alarm listener that remembers the scroll direction.
	 */
	private abstract class ScrollListener implements AlarmListener
	{
		public boolean scrollForward;		
	}
	
	/**
	 * An alarm listener that implements scrolling for a TreeView horizontal
	 * scrollbar.
	 */
	private final class HScrollListener extends ScrollListener
	{
		public void fireAlarm( AlarmEvent event ) 
		{
			// One tick moves five pixels (unit 4), right when scrolling forward and left
			// otherwise.
			scrollHorizontally( scrollForward ? 1 : -1, 4 );
		}
	}
	
	/**
	 * An alarm listener that implements scrolling for a TreeView scrollbar.
	 */
	private final class VScrollListener extends ScrollListener
	{
		public void fireAlarm( AlarmEvent event )
		{
			// One tick moves one node (unit 4), down when scrolling forward and up otherwise.
			scrollVertically( scrollForward ? 1 : -1, 4 );
		}
	}
	
	/**
	 * An alarm listener that expands the node a drag is held over.
	 */
	private final class DragListener extends ScrollListener
	{
		public void fireAlarm( AlarmEvent event ) 
		{
			// The pointer may have moved since the timer started, so the node under it is checked
			// again before expanding.
			if( overNode != null && !overNode.isLeafNode() 
							&& !overNode.isExpanded() )
			{
				setNodeExpanded( overNode, true, false );
			}						
		}
	}	
	
	/**
	 * Listener on the PropertyBagChangedListener to repaint the entire <code>TreeView</code>,
	 * which assumes that the settings of the property bag have impacted the rendering within
	 * the view.
	 */
	class NodeStyleListener implements PropertyBagChangedListener
	{
		public void propertyBagChanged( PropertyBagChangedEvent event )
		{
			String propertyName = event.getPropertyName();
			
			if( 
				propertyName == "fontStyle" ||
				propertyName == "textGap" ||
				propertyName == "textPad" ||
				propertyName == "imageVisible" ||
				propertyName == "imageSize" )
			{
				// Only these properties change node sizes. Any other style change just repaints.
				setFlag( TV_NODE_UPDATE_ALL );
			}
			
			repaint();
		}
	}
	
	/**
	 * Simple predicate class that matches nodes to those sharing the same underlying
	 * data <code>NodeInterface</code> instance.
	 */
	class NodeInterfacePredicate implements PredicateInterface
	{
		NodeInterface nodeI;
		
		NodeInterfacePredicate( NodeInterface nodeI )
		{
			// A null model node is rejected when the predicate is built, not during the search.
			if( nodeI == null )
			{
				throw new IllegalArgumentException( RB.getStringResource( RB_KEY, 
						"nullNodeInterface.ex.txt" ) );
			}
			
			this.nodeI = nodeI;
		}
		
		public boolean predicate( Object object )
		{
			NodeView node = (NodeView)object;
			return com.ralnoro.util.Util.equal( node.getNode(), nodeI );
		}
	}
	
	/**
	 * Matches nodes whose displayed text matches the selectedString
	 * Expression.
	 */
	class SelectedStringPredicate implements PredicateInterface
	{
		String selectedString;
		
		SelectedStringPredicate( String selectedString )
		{
			this.selectedString = selectedString;
		}
		
		public boolean predicate( Object object )
		{
			NodeView node = (NodeView)object;			
			String text = isNodeExpandedTextDisplayed() ? 
					node.getNodeExpandedText() : node.getNodeText();
		
			return Strings.match( text, selectedString, true );
		}
	} 
	
	/**
	 * This MouseMotionListener is added only if a delegate is specified for
	 * the <code>TreeView</code>. It shows the drag icon while dragging.
	 */	
	class DnDMouseListener implements MouseMotionListener
	{
		/**
		 * Called when mouse button is pressed and moved.
		 */
		public void mouseDragged( MouseEvent e )
		{
			handleDrag( e );
		}
		
		/**
		 * Called when mouse moves with no buttons pressed.
		 */
		public void mouseMoved( MouseEvent e )
		{
		}
	}
	
	/**
	 * Rendering iterator that walks the nodes of the tree in display order.
	 */
	class TreeViewIterator
	{
		TreeView _treeView;
		
		/**
		 * Creates a <code>TreeViewIterator</code> employing the specified
		 * <code>TreeView</code> to resolve the root node.
		 * 
     * @param treeView TreeView instance to do work on
		 */
		public TreeViewIterator( TreeView treeView )
		{
			_treeView = treeView;
		}
		
		/**
		 * Gets the node index given a y coordinate.
		 *
     * @param
     * yPosition the y coordinate of the node to fetch the index for
     * 
     * @param
     * topNode the starting node from which to match the index
     * 
		 * @param
     * verticalOffset index of the starting node
     * 
		 * @return
     * the index of the node, or -1 if the position is above the top node.
		 */
		public int getNodeIndex( int yPosition, NodeView topNode, int verticalOffset )
		{
			NodeView node = topNode;
			if( node == null )
				return -1;
			
			// Node y values are only valid for laid-out rows, so the search starts at the top row.
			// A point above that row gives -1.
			int highestPixel = node.getY();
			if( highestPixel > yPosition )
				return -1;
			
			int nodeIndex = -1;
			int effY = yPosition - highestPixel;
			while( node != null )
			{
				nodeIndex++;
				int height = node.getHeight();
				effY -= height;
				if( effY <= 0 )
					break;
				node = getNextNode( node, true );
			}
			
			// The count is relative to topNode. Adding the vertical offset turns it into an index
			// from the first display row.
			nodeIndex += verticalOffset;
			return nodeIndex;
		}
		
		/**
		 * Gets the index of the node from the first node.  Note that start of
		 * index is zero based.  <code>-1</code> is returned if the <code>
		 * node</code> is not found within the <code>TreeView</code>.
     * 
		 * @param
     * node the node for which to obtain the index
     *
		 * @return
     * position of the node.
		 */
		public int getIndexOfNode( NodeView node )
		{
			int index = -1;
			
			for( NodeView n = getNodeAtIndex( 0 ); n != null; n = getNextNode( n, true ) )
			{
				index ++;
				if( com.ralnoro.util.Util.equal( node, n ) )
				{
					return index;
				}
			}
			
			return -1;
		}
		
		/**
		 * Gets the node at an index relative to the given node.
     * 
		 * @param
     * node the node for which to start
     * 
		 * @param
     * index the 0-based index
     * 
		 * @return
     * the node at the index.
		 */
		public NodeView getNodeAtIndexFrom( NodeView node, int index )
		{
			while( index-- > 0 )
				node = getNextNode( node, true );
			
			return node;
		}
		
		/**
		 * Like <code>getNodeAtIndexFrom</code>, but stops at the last node
		 * instead of returning <code>null</code>.
		 */
		public NodeView getNodeAtIndexFrom2( NodeView node, int index )
		{
			NodeView temp = node;
			// Stops at the last existing node instead of running off the end. For example, asking
			// for 5 steps past a node that has only 3 followers returns the last of them.
			while( index-- >= 0 && temp != null )
			{
				node = temp;
				temp = getNextNode( temp, true );
			}
			
			return node;
		}

		/**
		 * Gets the node from the start of the tree sequentially.
     * 
		 * @param
     * index the 0-based index that specifies to return the nth
     * node within <code>TreeView</code>.
     * 
		 * @return
     * the node at the index.
		 */
		public NodeView getNodeAtIndex( int index )
		{
			NodeView node = null;
			
			// Index 0 means the first displayed row. When the root is hidden, one extra step skips
			// the root.
			if( !_treeView.isRootNodeVisible() ) index++;
			
			// Starting from null, getNextNode returns the root, so index + 1 steps land on the
			// requested row. For example, index 0 with a visible root gives the root after one
			// step.
			for( int i = 0; i < index+1; i++ )
			{
				node = getNextNode( node, true );
				if( node == null )
					return null;
			}
			
			return node;
		}
		
		/**
		 * Get the <code>NodeView</code> that comes after the specified node:
		 * its first child, else its next sibling or that of an ancestor.
		 * <p>
		 * @param
		 * node the node after which to return the next node
     *
		 * @param
     * checkExpanded <code>true</code> to return only expanded nodes; 
     * <code>false</code>to return in memory nodes regardless of expanded
     * state. 
     *
		 * @return
     * the next node after the specified <code>NodeView</code>; 
     * <code>null</code> if there are no more descendants or siblings.
		 */
		public NodeView getNextNode( NodeView node, boolean checkExpanded )
		{
			// Get the root ...
			if( node == null )
				return _treeView.getRoot();
			
			// if the node is not a leaf node and it is an expanded node, then the next 
			// node is the first child of the node.
			NodeView next = getChildNode( node, checkExpanded );
			if( next != null )
				return next;
			
			// if the node has siblings return the sibling
			next = getNextSiblingNode( node );
			return next;
		}

		/**
		 * Get the <code>NodeView</code> that comes before the specified node:
		 * the last descendant of its previous sibling, else its parent.
		 * <p>
		 * @param
		 * node the node before which to return the previous node
     *
		 * @param
		 * checkExpanded not used.
     *
		 * @return
     * the previous node before the specified <code>NodeView</code>.
		 */
		public NodeView getPrevNode( NodeView node, boolean checkExpanded )
		{
			// Get the root ...
			if( node == null )
			{	
				return _treeView.getRoot();
			}
			
			NodeView prev = node.getPreviousSibling();
			if( prev == null )
			{
				return node.getParent();
			}
			
			return getLastNode( prev );
		}
		
		/**
		 * Returns the first child node of the specified node.
     * 
		 * @param
     * parent the node for which to retrieve the child 0.
     * 
		 * @param
		 * checkExpanded <code>true</code> to return only expanded nodes; 
     * <code>false</code>to return in memory nodes regardless of expanded
     * state. 
     * 
		 * @return
     * the first child, or <code>null</code>.
		 */
		public NodeView getChildNode( NodeView parent, boolean checkExpanded )
		{
			if( parent == null )
				return null;
			
			// If checkExpanded is true, then the parent must be expanded
			checkExpanded = ( checkExpanded ? parent.isExpanded() : true );
			
			if( !parent.isLeafNode() && checkExpanded ) 
			{
				// A count of -1 means the number of children is not known, so child 0 is asked for
				// directly.
				if( parent.getNodeChildCount() > 0 || parent.getNodeChildCount() == -1 )
					return (NodeView)parent.getNodeChild( 0 );
			}
			return null;
		}
		
		/**
		 * Returns the last expanded descendant of the specified node, or the
		 * node itself.
     * 
		 * @param
     * parent the node extract the last child from.
     * 
		 * @return
     * the child node.
		 */
		public NodeView getLastNode( NodeView parent )
		{
			if( !( parent.isLeafNode() ) && parent.isExpanded() )
			{
				int cnt = parent.getNodeChildCount();
				// An unknown count is found by asking for children until null comes back.
				if( cnt == -1 )
				{
					// The count is unknown: count the children
					cnt++;

					// Does it really have children? If so return the count ...
					NodeView node = (NodeView)parent.getNodeChild( cnt );
					if( node == null )
						return null;

					while( node != null )
					{
						cnt++;
						node = (NodeView)parent.getNodeChild( cnt );
					}
				}
				// return the last node
				if( cnt <= 0 )
				{
					return parent;
				}
				return getLastNode( (NodeView)parent.getNodeChild( cnt-1 ) );
			}
			// dead end
			return parent;
		}

		/**
		 * Returns the next sibling; when there is none, the next sibling of
		 * the nearest ancestor that has one.
     * 
		 * @param
     * node the node to return the next sibling node for.
     *
		 * @return
     * <code>null</code> if there is no such sibling; 
     * else returns the next sibling.
		 */
		public NodeView getNextSiblingNode( NodeView node )
		{
			NodeView sibling = node.getNextSibling();
			if( sibling != null )
				return sibling;
			// otherwise check the parent chain for a sibling
			if( node.getParent() != null )
			{
				return getNextSiblingNode( node.getParent() );
			}

			// At the end of the node siblings
			return null;
		}

		
	}
	
	// ----------------------------------------------------------
	//	VisibleNodeTreeViewIterator
	// ----------------------------------------------------------
	/**
	 * Iterator that only walks visible nodes.
	 */
	class VisibleNodeTreeViewIterator extends TreeViewIterator
	{
		public VisibleNodeTreeViewIterator( TreeView treeView ){ super( treeView ); }

		// ----------------------------------------------------------------
		// getPrevNode
		// ----------------------------------------------------------------
		/**
		 * Gets the previous visible node relative to the passed node.
		 */
		public NodeView getPrevNode( NodeView node, boolean checkExpanded )
		{
			// Get the root ...
			if( node == null )
			{
				return _treeView.getRoot();
			}

			NodeView prev = getPreviousVisibleSibling( node );
			if( prev == null )
			{
				return node.getParent();
			}

			return getLastNode( prev );
		}
		
		// ---------------------------------------------------------------
		// getChildNode
		// ---------------------------------------------------------------
		/**
		 * Gets the specfied node's first visible child node.  If the 
		 * specified node is a leaf node then a null is returned.
		 */
		public NodeView getChildNode( NodeView parent, boolean checkExpanded )
		{
			if( parent == null )
				return null;

			// If checkExpanded is true, then the parent must be expanded
			checkExpanded = ( checkExpanded ? parent.isExpanded() : true );

			if( !parent.isLeafNode() && checkExpanded )
			{
				if( getVisibleNodeChildCount( parent ) > 0 || getVisibleNodeChildCount( parent ) == -1 ) return getVisibleNodeChild( parent, 0 );
			}
			return null;
		}
		
		// ---------------------------------------------------------------
		// getLastNode
		// ---------------------------------------------------------------
		/**
		 * Gets the specfied node's last visible expanded descendant.
		 */
		public NodeView getLastNode( NodeView parent )
		{
			if( !( parent.isLeafNode() ) && parent.isExpanded() )
			{
				int cnt = getVisibleNodeChildCount( parent );
				if( cnt == -1 )
				{
					// The count is unknown: count the children
					cnt++;

					// Does it really have children? If so return the count ...
					NodeView node = getVisibleNodeChild( parent, cnt );
					if( node == null ) return null;

					while( node != null )
					{
						cnt++;
						node = getVisibleNodeChild( parent, cnt );
					}
				}
				// return the last node
				if( cnt <= 0 )
				{
					return parent;
				}
				return getLastNode( getVisibleNodeChild( parent, cnt-1 ) );
			}
			// dead end
			return parent;
		}
		
		// --------------------------------------------------------------
		// getNextSiblingNode
		// --------------------------------------------------------------
		/**
		 * Gets the node's next visible sibling node.
		 */
		public NodeView getNextSiblingNode( NodeView node )
		{
			NodeView sibling = getNextVisibleSibling( node );
			if( sibling != null )
				return sibling;

			// otherwise check the parent chain for a sibling
			if( node.getParent() != null )
			{
				return getNextSiblingNode( node.getParent() );
			}

			// At the end of the node siblings
			return null;
		}
		
		public NodeView getNextVisibleSibling( NodeView node )
		{
			// Will return null if not more node siblings are available
			NodeView next = node;
			while( ( next = next.getNextSibling() ) != null && !next.isVisible() );
			return next;
		}
		
		public NodeView getPreviousVisibleSibling( NodeView node )
		{
			NodeView prev = node;
			while( ( prev = prev.getPreviousSibling() ) != null && !prev.isVisible() );
			return prev;
		}
		
		public int getVisibleNodeChildCount( NodeView parent )
		{
			return parent.getVisibleNodeChildCount();
		}
		
		public NodeView getVisibleNodeChild( NodeView parent, int index )
		{
			return parent.getVisibleNodeChild( index );
		}
	}
}
