package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDActionInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDAnnotateInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDPopupMenuInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUniqueItemInterface;
import com.ralnoro.graphics.components.pfd.ui.PFDConnectionsDialog;
import com.ralnoro.graphics.components.pfd.ui.PFDControlToolBar;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDAbstractAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDActionGroup;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDAddNoteAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDCopyAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDCreateGroupAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDCutAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDDeleteAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDGridStyleDotAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDGridStyleSolidAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDLayoutDownAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDLayoutLeftAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDLayoutRightAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDLayoutUpAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDPageSetupAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDPanModeAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDPasteAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDPrintAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDRunLayoutAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDSaveAsImageAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDSelectModeAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDToggleGridAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDToggleOverviewAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDTogglePageBoundariesAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDToggleSnapToGridAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDToggleToolbarAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDZoomCustomScaleAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDZoomDecreaseAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDZoomFitAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDZoomFitHeightAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDZoomFitWidthAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDZoomIncreaseAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDZoomModeAction;
import com.ralnoro.graphics.components.pfd.ui.menu.PFDPopupMenu;
import com.ralnoro.graphics.data.TemporarySourceInterface;
import com.ralnoro.graphics.interfaces.LayoutStrategyInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.silk.interfaces.SourceInterface;
import com.ralnoro.graphics.util.PropertyList;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.dnd.Autoscroll;
import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.net.URL;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JPanel;
import javax.swing.RepaintManager;
import javax.swing.ToolTipManager;
import javax.swing.event.EventListenerList;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.print.PrinterJob;
import com.ralnoro.visuals.image.ImageFormatException;
import com.ralnoro.visuals.image.encoder.GifEncoder;
import com.ralnoro.visuals.image.encoder.ImageAdaptor;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.SwingUtilities;
import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Container;
import java.awt.RenderingHints;
import java.awt.print.PrinterException;
import javax.swing.JTextField;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import javax.swing.border.BevelBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import com.ralnoro.graphics.components.util.layout.LayeredLayoutStrategy;
import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.swing.ImageIcon;
import javax.swing.JToolBar;
import com.ralnoro.graphics.components.pfd.interfaces.PFDCollapsedPort;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import org.w3c.dom.Element;
import com.ralnoro.graphics.components.pfd.interfaces.PFDHotspotInterface;
import com.ralnoro.graphics.components.pfd.ui.menu.PFDMenuUtil;
import com.ralnoro.graphics.util.PropertyEvent;
import javax.swing.JPopupMenu;

public class PFDView extends JPanel implements PFDModelListener, Printable, ClipboardOwner, MouseListener, MouseMotionListener, PFDHoldChangeUpdateInterface, ItemSelectable, Autoscroll, PFDPopupMenuInterface, PFDActionInterface, PropertyInterface, SourceInterface, TemporarySourceInterface, PFDUniqueItemInterface {

	/** Unique Serial ID */
	private static final long serialVersionUID = 2992339815387692257L;
	
	/**
	 * ResourceBundle key for the PFDView
	 */
	public static final String RB_KEY = "PFDView.";
	
	/**
	 * An alphanumeric string which is used to uniquely identify
	 * instances of PFDView.
	 */
	private String id = null;	
	
	/** Constant for Grid Type which specifies use of lines */
	public static final int GRID_LINES = 0;
	public final String GRID_LINES_STRING = "lines";
	
	/** Constant for Grid Type which specifies use of dots */
	public static final int GRID_DOTS = 1;
	public final String GRID_DOTS_STRING = "dots";
	
	/** Constant for Render Quality which specifies "High" quality */
	public static final int RENDER_QUALITY_HIGH = 0;
	
	/** Constant for Render Quality which specifies "Low" quality */
	public static final int RENDER_QUALITY_LOW = 1;
	
	/** Constant for printMode which specifies "Print All" option */
	public static final int PRINT_ALL = 0;

	/** Constant for printMode which specifies "Print Pages" option */
	public static final int PRINT_PAGES = 1;
	
	public static final int CURSOR_POINTER = 0;
	public static final int CURSOR_MOVE = 1;
	public static final int CURSOR_PENCIL = 2;
	public static final int CURSOR_CROSSHAIR = 3;
	public static final int CURSOR_INVALID = 4;
	public static final int CURSOR_HAND = 5;
	public static final int CURSOR_PAN = 6;
	public static final int CURSOR_ZOOM = 7;
	public static final int CURSOR_ZOOM_IN = 8;
	public static final int CURSOR_ZOOM_OUT = 9;
	
	/** Constant for selection mode which specifies "Select" mode */
	public static final int MOUSE_MODE_SELECT = 0;
	
	/** Constant for selection mode which specifies "Pan" mode */
	public static final int MOUSE_MODE_PAN = 1;
	
	/** Constant for selection mode which specifies "Zoom" mode */
	public static final int MOUSE_MODE_ZOOM = 2;
	
	// render modes for paint
	/** Flag to indicate that the back buffer is to be rebuilt and the clean buffer is to be updated. */
	static final int RENDER_ALL = 0;
	
	/** Flag to indicate that the cleaned buffer is to be copied only */
	static final int RENDER_CLEAN = 1;
	
	/** Flag to indicate that the control graphics are to be added to the clean buffer and no rebuilding is done. */
	static final int RENDER_DIRTY = 2; 
	
	/**
	 * Created before the constructor runs so the constructor can register this view as a model
	 * listener; dispose sets it to null.
	 */
	protected PFDModel model = new PFDModel();
	protected PFDSelectionList selected = new PFDSelectionList();
	
	protected PFDAbstractNode lastSelectedNode = null;
	protected PFDAbstractNode selectedNode = null;
	
	protected EventListenerList listenerList = new EventListenerList();
	
	protected boolean scaleToFit = false;
	
	protected AffineTransform currentXfm = null;
	
	protected double translateX = 0;
	protected double translateY = 0;
	protected double scale = 1.0;
	
	/**
	 * Scale bounds: 0.1 and 2.0 match the smallest and largest fixed zoom actions, 10% and 200%.
	 */
	private double minZoomScale = 0.1;
	private double maxZoomScale = 2.0;
	
	private boolean holdDisplay = false;
	
	/**
	 * Static, so every view in the JVM shares one clipboard and nodes copied in one view can be
	 * pasted in another.
	 */
	private static Clipboard clipboard = new java.awt.datatransfer.Clipboard("PFD Clipboard");
	
	private PFDPopupMenu popupMenu = null;	
	private boolean popupMenuEnabled = true;
	private boolean toolTipEnabled = true;
	private boolean mouseEnabled = true;
	private boolean keyboardEnabled = true;
	private PFDKeyAdapter keyAdapter = null;
	
	private boolean enableUpdate = true;
	
	private boolean gridVisible = false;
	private int gridType = GRID_LINES; 
	private Color gridColor = new Color(225,225,225);
	/**
	 * Grid cell size in pixels; the default_gridWidth and default_gridHeight constants hold the
	 * same 33.
	 */
	private int gridSpaceX = 33; //an arbitrary value
	private int gridSpaceY = 33; 
	private boolean snapToGrid = false;
	
	private boolean pageDividerVisible = false;
	private Color pageDividerColor = Color.darkGray;
	
	private boolean printGridNumber = true;
	
	protected boolean zoomAtCenter = false;
	
	private Cursor pencilCursor;		
	private Cursor invalidCursor;
	private Cursor panCursor;
	private Cursor zoomCursor;
	private Cursor zoomInCursor;
	private Cursor zoomOutCursor;
	
	/**
	 * Set while the cursor is chosen from a mouse event, so other cursor updates can tell the two
	 * sources apart.
	 */
	private boolean cursorSet = false; //used to determine if we're changing cursor based on mouse event
	
	//double buffer
	BufferedImage cleanBuffer; //offscreen representation of all nodes
	BufferedImage backBuffer;
	/**
	 * One of RENDER_ALL, RENDER_CLEAN or RENDER_DIRTY; it tells paint how much of the buffers to
	 * rebuild.
	 */
	int renderMode = RENDER_ALL;
	
	protected boolean cleanBufferDirty = false;
	
	int renderQuality = RENDER_QUALITY_HIGH;
	
	boolean draggingAction = false;
	
	int printMode = PRINT_ALL;
	PageFormat pageFormat = null;
	
	int preferredOverviewWidth = 200;
	
	LayoutStrategyInterface layoutStrategy = null;
	static final int minViewWidth = 10;
	static final int minViewHeight = 10;
	private boolean holdCursor = false;
	
	private int toolTipMaxWidth = Integer.MAX_VALUE;
	
	private boolean lmbDown = false;
	private boolean rmbDown = false;
	
	private boolean dragSource = false;
	
	protected Point scrollPosition = null;
    private Insets autoscrollInsets = null;
    
    Cursor dragCursor = null; //cached drag cursor
    
    private Vector tabOrder = null;
    private boolean tabOrderDirty = true;
    private int tabOrderIndex = 0;
	
	protected PFDAnnotateComponent pfdAnnoComponent = null;
	protected PFDAnnotateInterface backLayerAnnotate = null;
	
	private int mouseMode = MOUSE_MODE_SELECT;
	
	private PFDOverviewPanel overviewPanel = null;
	protected PFDControlToolBar controlToolBar = null;
	
	private boolean backgroundClicked = false;
	
	private boolean controlVisible = true;
	
	private Hashtable childComponentTable;
	
	private List hotspots;
	private List mouseoverHotspots;
	
	private boolean isEditMode = true;
	
    private PFDConnectionsDialog connectionsDialog = null;
    
    private String dragTipText = null;
    
    private boolean linkSnapped = false;
    
    protected PropertyList pending = null;
    
	private final boolean default_pageBoundariesVisible = false;
	private final boolean default_toolbarVisible = true;
	private final boolean default_overviewVisible = false;
	private final int default_gridStyle = GRID_LINES;
	private final boolean default_gridVisible = false;
	private final int default_gridWidth = 33;
	private final int default_gridHeight = 33;
 
	protected boolean isSGEditor = false;
	
	/**
	 * Creates the view, registers its tool tip, mouse and key listeners,
	 * and sets up its actions and repaint manager.
	 */
	public PFDView(){
				
		// The tool tip, mouse and keyboard flags are read from field initializers, so at this
		// point they always hold their defaults of true; changing them later does not undo this
		// registration.
		if(toolTipEnabled){
			//get reference to tooltip manager
			ToolTipManager tm = ToolTipManager.sharedInstance();
			//register view via call to manager
			tm.registerComponent(this);
			
			// register with the drag tool tip manager.
			// this manager keeps track of a single view that will
			// display tool tips while dragging
			PFDDragToolTipManager dtm = PFDDragToolTipManager.sharedInstance();
			// Only one view at a time shows tool tips while dragging, so each view must register
			// here and unregister in dispose.
			dtm.registerView(this);
		};
		
		if(mouseEnabled){
			//register mouse listeners
			addMouseListener(this);
			addMouseMotionListener(this);
		};
		
		if(keyboardEnabled){
			//register key adapters
			keyAdapter = new PFDKeyAdapter();
			addKeyListener(keyAdapter);
		};
		
		//listen for any updates on the data model
		model.addPFDModelListener(this);
		
			// Swing double buffering is only turned on when a display exists; headless rendering
			// paints straight to the target graphics.
			if(GraphicsEnvironment.isHeadless()) {
				//ensure that buffering is disabled if running in headless mode
				setDoubleBuffered(false);
			}else{
				//enable buffering of component
				setDoubleBuffered(true);
			}
		
		
		//set view's opaque value to true
		setOpaque(true);
		
		//set a default background for the view
		setBackground(new Color(248,248,248)); 
		
		//don't use any layout on our panel since we're always painting ourselves directly
		setLayout(null);
		
		//create the custom cursors we might need
		if ( !GraphicsEnvironment.isHeadless()){
			// Custom cursors need a native toolkit, which a headless environment lacks, so they
			// stay null there and callers must allow for that.
			createCustomCursors();
		}
		
		//set the scroll position
		scrollPosition = new Point(0, 0);
		
		//set the autoscroll insets
		int autoscrollMargin = 40;
		// Autoscroll begins when a drag enters this 40-pixel band inside any edge of the view.
		autoscrollInsets = new Insets(autoscrollMargin, autoscrollMargin, autoscrollMargin, autoscrollMargin);

		//set up tab order handling
		tabOrder = new Vector();
		
		//create the annotate component
		pfdAnnoComponent = createAnnotateComponent();
		
		//create a background layer annotate interface
		backLayerAnnotate = createAnnotateObject(false);
		
		// Vectors are used so the hotspot lists are synchronized.
		hotspots = new Vector();
		mouseoverHotspots = new Vector();
		
		//initialize the view's actions
	    initializeActions();
		
		//install a PFDRepaintManager if one is not already current
	    RepaintManager currentRepaintManager = RepaintManager.currentManager(this);
	    // The unsynchronized check skips locking in the common case where another view already
	    // installed the manager; the check is repeated under the locks because another thread may
	    // install it between the two reads.
	    if (!(currentRepaintManager instanceof PFDRepaintManager)) {
	        // Locking on the RepaintManager class serializes installation across all views, so
	        // only one PFDRepaintManager replaces the shared manager.
	        synchronized (RepaintManager.class) {
		        currentRepaintManager = RepaintManager.currentManager(this);
	            // synchronize on an instance to avoid deadlock
	            synchronized (currentRepaintManager) {
	    		    // Second check of the double-checked install: without it two views constructed
	    		    // concurrently could each create and install their own manager.
	    		    if (!(currentRepaintManager instanceof PFDRepaintManager)) {
	    		    	// Pending invalid components and dirty regions are flushed on the outgoing
	    		    	// manager first, so work queued there is not lost when the new manager
	    		    	// takes over.
	    		    	currentRepaintManager.validateInvalidComponents();
	    		    	currentRepaintManager.paintDirtyRegions();
		    		    	// This replaces the manager for the whole application, not just this
		    		    	// view, and it stays installed after the view is disposed.
		    		    	RepaintManager.setCurrentManager(new PFDRepaintManager());
	    		    }
	            }
	        }
	    }
		    
	    // Done after the manager swap so that it applies to whichever manager is now current; in
	    // headless mode there is no screen to double-buffer to.
	    if(GraphicsEnvironment.isHeadless()) { 
	    	RepaintManager.currentManager(this).setDoubleBufferingEnabled(false);
		} 
	    
	    // Finally, we create the parameter list we will need to hold onto the last data saved.
	    pending = new PropertyList();
		
	} //end constructor
	
	/**
	 * Dispose of this resources of this object
	 */
	public void dispose(){
		//dispose of annotation components
		if(pfdAnnoComponent != null){
			// The annotate component is disposed but its reference is kept, unlike the background
			// annotate layer, which is disposed and then nulled.
			pfdAnnoComponent.dispose();
		}
		
		if(backLayerAnnotate != null){
			backLayerAnnotate.dispose();
			backLayerAnnotate = null;
		}

		//detach and release the data model
		if(model != null){
			// The model is detached before the listener is removed and the field cleared, so
			// detachModel still sees a live model.
			detachModel(model);
			model.removePFDModelListener(this);
			
			model = null;
		}
		
		//lists
		selected = null;
		
		lastSelectedNode = null;
		lastSelectedNode = null;
		listenerList = null;
		
		//transform
		currentXfm = null;
		
		//popupMenu
		popupMenu = null;	
		
		//key listeners
		keyAdapter = null;
		
		//grid
		gridColor = null;
		
		//page divider
		pageDividerColor = null;
		
		//buffers
		cleanBuffer = null;
		backBuffer = null;
		
		//print
		pageFormat = null;
		
		layoutStrategy = null;
		
		scrollPosition = null;
		autoscrollInsets = null;
		
		dragCursor = null;
		
		tabOrder = null;
		
		// The overview panel owns resources of its own and is disposed, not merely dropped.
		if(overviewPanel != null){
			overviewPanel.dispose();
			overviewPanel = null;
		}

		controlToolBar = null;
		
		//clear entries in the table
		if(childComponentTable != null){
			// The table is cleared before it is released, so any other holder of the table sees it
			// empty.
			childComponentTable.clear();
			childComponentTable = null;
		}
		
		hotspots = null;
		mouseoverHotspots = null;
		
		connectionsDialog = null;
		
		// Tool tip registration is undone last, so the shared managers stop holding this view once
		// the rest of its state is released.
		if(toolTipEnabled){
			// remove registration for tool tip
			ToolTipManager tm = ToolTipManager.sharedInstance();
			PFDDragToolTipManager dtm = PFDDragToolTipManager.sharedInstance();
			tm.unregisterComponent(this);
			dtm.unregisterView(this);
		};
		
	}
	
	
	/**
	 * Loads the cursor images from the res folder beside this class and builds the pencil,
	 * invalid, pan and zoom cursors. A missing resource gives a null URL.
	 */
	private void createCustomCursors(){
		
		URL url = PFDView.class.getResource("res/PencilCursor.gif");
		Image pencilImg = Toolkit.getDefaultToolkit().getImage(url);	
		url = PFDView.class.getResource("res/InvalidCursor.gif");
		Image invalidImg = Toolkit.getDefaultToolkit().getImage(url);
		url = PFDView.class.getResource("res/PanCursor.gif");
		Image panImg = Toolkit.getDefaultToolkit().getImage(url);
		url = PFDView.class.getResource("res/ZoomEndCursor.gif");
		Image zoomImg = Toolkit.getDefaultToolkit().getImage(url);
		url = PFDView.class.getResource("res/ZoomInCursor.gif");
		Image zoomInImg = Toolkit.getDefaultToolkit().getImage(url);
		url = PFDView.class.getResource("res/ZoomOutCursor.gif");
		Image zoomOutImg = Toolkit.getDefaultToolkit().getImage(url);
		
		MediaTracker imageTracker = new MediaTracker(this);
		imageTracker.addImage(pencilImg, 0);
		imageTracker.addImage(invalidImg, 1);
		imageTracker.addImage(panImg, 2);
		imageTracker.addImage(zoomImg, 3);
		imageTracker.addImage(zoomInImg, 4);
		imageTracker.addImage(zoomOutImg, 5);
		
		try{ 
			// Blocks until all six cursor images finish loading, because createCustomCursor needs
			// fully loaded image data. An interrupt is only printed, so the cursors may then be
			// built from partly loaded images.
			imageTracker.waitForAll(); 
		}catch (InterruptedException e){ 
			System.out.println(e.getMessage()); 
		};  
		
		// toolkit createCustomCursor cannot handle running headless.
	
		  pencilCursor = this.getToolkit().createCustomCursor(pencilImg, new Point(10,24), "pencil");
		  panCursor = this.getToolkit().createCustomCursor(panImg, new Point(16,16), "pan");
		  zoomCursor = this.getToolkit().createCustomCursor(zoomImg, new Point(12,11), "zoom");
		  zoomInCursor = this.getToolkit().createCustomCursor(zoomInImg, new Point(12,11), "zoomIn");
		  zoomOutCursor = this.getToolkit().createCustomCursor(zoomOutImg, new Point(12,11), "zoomOut");
		  // The invalid cursor is registered under the name "zoomOut", the same name the zoom-out
		  // cursor uses.
		  invalidCursor = this.getToolkit().createCustomCursor(invalidImg, new Point(6,22), "zoomOut");
	}
	
	/**
	 * Creates and returns an object which will be used to draw any annotation data
	 * onto the graphic.  All other classes within this package should use this method
	 * to create the annotate component.
	 * 
	 * @return The object which will be used to annotate the graphic
	 */
	protected PFDAnnotateComponent createAnnotateComponent(){
		return PFDAnnotateComponent.createInstance(this);
	}

	/**
	 * Creates the annotation object to add anno layer where the toolbar is based on the flag value
	 * @param useToolbar whether the annotation object uses the toolbar
	 * @return the annotation object, or null if none could be created
	 */
	protected PFDAnnotateInterface createAnnotateObject(boolean useToolbar){
		// May return null. In that case the object is returned without being configured, and
		// callers must check for it.
		PFDAnnotateInterface anno = PFDAnnotateComponent.createAnnotationObject(this);
		if (anno != null) {
			anno.setUseToolbar(useToolbar);
			anno.setAnnotateComponent(this);
		}
		return anno;
	}
	
    /**
     * Builds the named Swing actions for this view and groups the ones that are mutually
     * exclusive. Each group starts with one member selected through the
     * "pfdAbstractAction.selected" key.
     */
    private void initializeActions(){
		// put actions in the action map
		ActionMap actionMap = getActionMap();
	    // getActionMap normally creates a map lazily; the null check covers a subclass that
	    // returns null.
	    if (actionMap == null) {
	        actionMap = new ActionMap();
	        setActionMap(actionMap);
	    }
	    //select mode
	    actionMap.put("ACTION_MODE_SELECT", new PFDSelectModeAction(this));
	    
	    //pan mode
	    actionMap.put("ACTION_MODE_PAN", new PFDPanModeAction(this));
	    
	    //zoom mode
	    actionMap.put("ACTION_MODE_ZOOM", new PFDZoomModeAction(this));
	    
	    //zoom decrease
	    actionMap.put("ACTION_ZOOM_DECREASE", new PFDZoomDecreaseAction(this));
	    
	    //zoom increase
	    actionMap.put("ACTION_ZOOM_INCREASE", new PFDZoomIncreaseAction(this));
	    
	    //run layout
	    actionMap.put("ACTION_RUN_LAYOUT", new PFDRunLayoutAction(this));
	    
	    //layout right
	    actionMap.put("ACTION_LAYOUT_RIGHT", new PFDLayoutRightAction(this));
	    
	    //layout left
	    actionMap.put("ACTION_LAYOUT_LEFT", new PFDLayoutLeftAction(this));
	    
	    //layout up
	    actionMap.put("ACTION_LAYOUT_UP", new PFDLayoutUpAction(this));
	    
	    //layout down
	    actionMap.put("ACTION_LAYOUT_DOWN", new PFDLayoutDownAction(this));
	    
	    //toggle overview window
	    actionMap.put("ACTION_TOGGLE_OVERVIEW", new PFDToggleOverviewAction(this));
	    
	    //toggle grid
	    actionMap.put("ACTION_TOGGLE_GRID", new PFDToggleGridAction(this));
	    
	    //toggle snap to grid
	    actionMap.put("ACTION_TOGGLE_SNAP_TO_GRID", new PFDToggleSnapToGridAction(this));
	    
	    //grid style solid
	    actionMap.put("ACTION_GRID_STYLE_SOLID", new PFDGridStyleSolidAction(this));
	    
	    //grid style dot
	    actionMap.put("ACTION_GRID_STYLE_DOT", new PFDGridStyleDotAction(this));
	    
	    //zoom 10%
	    actionMap.put("ACTION_ZOOM_10", new PFDZoomCustomScaleAction(this, 0.1));
	    
	    //zoom 25%
	    actionMap.put("ACTION_ZOOM_25", new PFDZoomCustomScaleAction(this, 0.25));
	    
	    //zoom 50%
	    actionMap.put("ACTION_ZOOM_50", new PFDZoomCustomScaleAction(this, 0.5));
	    
	    //zoom 75%
	    actionMap.put("ACTION_ZOOM_75", new PFDZoomCustomScaleAction(this, 0.75));
	    
	    //zoom 100%
	    actionMap.put("ACTION_ZOOM_100", new PFDZoomCustomScaleAction(this, 1.00));
	    
	    //zoom 150%
	    actionMap.put("ACTION_ZOOM_150", new PFDZoomCustomScaleAction(this, 1.5));
	    
	    //zoom 200%
	    actionMap.put("ACTION_ZOOM_200", new PFDZoomCustomScaleAction(this, 2.00));
	    
	    //no-op action that belongs to the zoom group
	    actionMap.put("ACTION_ZOOM_NO_SELECTION", new PFDAbstractAction(){
			// This action does nothing; as a zoom group member it lets the group show no zoom
			// choice selected, for example after a zoom to a scale not in the list.
			@Override
			public void actionPerformed(ActionEvent e) {
			}
		});
	    
	    //zoom fit
	    actionMap.put("ACTION_ZOOM_FIT", new PFDZoomFitAction(this));
	    
	    //fit width
	    actionMap.put("ACTION_ZOOM_FIT_WIDTH", new PFDZoomFitWidthAction(this));
	    
	    //fit height
	    actionMap.put("ACTION_ZOOM_FIT_HEIGHT", new PFDZoomFitHeightAction(this));
	    
	    //add note
	    actionMap.put("ACTION_ADD_NOTE", new PFDAddNoteAction(this));
	    
	    //toggle control tool bar
	    actionMap.put("ACTION_TOGGLE_TOOLBAR", new PFDToggleToolbarAction(this));
	    
	    //create group node
	    actionMap.put("ACTION_CREATE_GROUP", new PFDCreateGroupAction(this));
	    
	    //cut
	    actionMap.put("ACTION_CUT", new PFDCutAction(this));
	    
	    //copy
	    actionMap.put("ACTION_COPY", new PFDCopyAction(this));
	    
	    //paste
	    actionMap.put("ACTION_PASTE", new PFDPasteAction(this));	    
	    
	    //delete
	    actionMap.put("ACTION_DELETE", new PFDDeleteAction(this));
	    
	    //save as image
	    actionMap.put("ACTION_SAVE_AS_IMAGE", new PFDSaveAsImageAction(this));
	    
	    //print
	    actionMap.put("ACTION_PRINT", new PFDPrintAction(this));
	    
	    //page setup
	    actionMap.put("ACTION_PAGE_SETUP", new PFDPageSetupAction(this));
	    
	    //toggle page boundaries
	    actionMap.put("ACTION_TOGGLE_PAGE_BOUNDARIES", new PFDTogglePageBoundariesAction(this));
	    
	    //Use a group for the mouse actions
	    PFDActionGroup selectModeGroup = new PFDActionGroup();
	    selectModeGroup.addAction(actionMap.get(
	    		("ACTION_MODE_SELECT")));
	    selectModeGroup.addAction(actionMap.get(
	    		("ACTION_MODE_PAN")));
	    selectModeGroup.addAction(actionMap.get(
	    		("ACTION_MODE_ZOOM")));
	    // Select mode starts selected, matching the default mouseMode of MOUSE_MODE_SELECT.
	    actionMap.get(
	    		("ACTION_MODE_SELECT")).putValue(
	    		("pfdAbstractAction.selected"), Boolean.TRUE);
	    
	    //Use a group for the layout actions
	    PFDActionGroup layoutGroup = new PFDActionGroup();
	    layoutGroup.addAction(actionMap.get(
	    		("ACTION_LAYOUT_RIGHT")));
	    layoutGroup.addAction(actionMap.get(
	    		("ACTION_LAYOUT_LEFT")));
	    layoutGroup.addAction(actionMap.get(
	    		("ACTION_LAYOUT_UP")));
	    layoutGroup.addAction(actionMap.get(
	    		("ACTION_LAYOUT_DOWN")));
	    actionMap.get(
	    		("ACTION_LAYOUT_RIGHT")).putValue(
	    		("pfdAbstractAction.selected"), Boolean.TRUE);
	    
	    //Use a group for the zoom actions
	    PFDActionGroup zoomGroup = new PFDActionGroup();
	    zoomGroup.addAction(actionMap.get(
	    		("ACTION_ZOOM_10")));
	    zoomGroup.addAction(actionMap.get(
	    		("ACTION_ZOOM_25")));
	    zoomGroup.addAction(actionMap.get(
	    		("ACTION_ZOOM_50")));
	    zoomGroup.addAction(actionMap.get(
	    		("ACTION_ZOOM_75")));
	    zoomGroup.addAction(actionMap.get(
	    		("ACTION_ZOOM_100")));
	    zoomGroup.addAction(actionMap.get(
	    		("ACTION_ZOOM_150")));
	    zoomGroup.addAction(actionMap.get(
	    		("ACTION_ZOOM_200")));
	    zoomGroup.addAction(actionMap.get(
	    		("ACTION_ZOOM_FIT")));
	    zoomGroup.addAction(actionMap.get(
	    		("ACTION_ZOOM_FIT_WIDTH")));
	    zoomGroup.addAction(actionMap.get(
	    		("ACTION_ZOOM_FIT_HEIGHT")));
	    zoomGroup.addAction(actionMap.get(
	    		("ACTION_ZOOM_NO_SELECTION")));
	    // The 100% entry starts selected, matching the initial scale of 1.0.
	    actionMap.get(
	    		("ACTION_ZOOM_100")).putValue(
	    		("pfdAbstractAction.selected"), Boolean.TRUE);
	    
	    // The toolbar toggle starts unselected and disabled, so it cannot be used until it is
	    // enabled again elsewhere.
	    Action toolbarAction = actionMap.get("ACTION_TOGGLE_TOOLBAR");
	    toolbarAction.putValue("pfdAbstractAction.selected", Boolean.FALSE);
	    toolbarAction.setEnabled(false);
	    
	    //Use a group for the grid style actions
	    PFDActionGroup gridStyleGroup = new PFDActionGroup();
	    gridStyleGroup.addAction(actionMap.get(
	    		("ACTION_GRID_STYLE_SOLID")));
	    gridStyleGroup.addAction(actionMap.get(
	    		("ACTION_GRID_STYLE_DOT")));
	    // Solid grid style starts selected, matching the default gridType of GRID_LINES.
	    actionMap.get(
	    		("ACTION_GRID_STYLE_SOLID")).putValue(
	    		("pfdAbstractAction.selected"), Boolean.TRUE);
	    
	    
	}

	// So user can set - and we will use it to crop to on size, and roam on zoom, and set scale to fit returns us to zoom level.
	protected Rectangle userSetViewport = null;

	// called when the view's size changes. we override to update the backbuffer.
	// and fire off an update.
	@Override
	public void setBounds(int x, int y, int w, int h) {

		// do nothing if we didn't change...
		if (x == this.getX() && y == this.getY() && w == this.getWidth() && h == this.getHeight())
			return;
		// The size check above returns before anything is rebuilt, so buffers are only reallocated
		// on a real change; the clamp to 1 happens after super.setBounds so the component keeps
		// its true size while createImage never gets a zero extent.
		super.setBounds(x, y, w, h);
		if (w <= 0) w = 1;
		if (h <= 0) h = 1;

		// Both buffers are recreated at the new size; the clean buffer holds the image without
		// drag or create feedback, so it must match the back buffer exactly.
		backBuffer = (BufferedImage)this.createImage(w, h);
		cleanBuffer = (BufferedImage)this.createImage(w, h);

		// during resize we don't want this on.
		setFastRenderEnabled(false);
		resetRenderMode();
		// Order of precedence on resize: an explicit viewport wins, then always-crop-and-fit, then
		// a pending scale-to-fit request, then a plain transform update.
		if (userSetViewport != null) {
			setViewRect(userSetViewport);
		} else if (userSetAlwaysCropAndScaleToFit) {
			// Display and change updates are held while the model is normalized and cropped so the
			// intermediate model state is never painted or broadcast.
			this.setHoldDisplay(true);
			this.disableChangeUpdate();
			model.normalizedAndCrop();
			this.enableChangeUpdate();
			this.setHoldDisplay(false);
			// This branch returns early because setScaleToFit fires its own view change; falling
			// through would fire a second "size" event.
			this.setScaleToFit(true);  // has its own fire.
			return;  // we don't want to do this again, nor fire off below.
		} else if (userSetScaleToFit) {
			setScaleToFit(true);  // has its own fire.
			// setScaleToFit leaves userSetScaleToFit true only when the view still has a zero
			// width or height, so the request stays pending and no size event is fired yet.
			if (userSetScaleToFit) return;
		} else { // default
			xfmChanged();
			repaint();
		}
		// Reached by the viewport branch, the default branch, and a scale-to-fit that completed.
		fireViewChange(0, "size");
	}

	public void setMaxZoomScale(double newMaxZoomScale) {
		maxZoomScale = newMaxZoomScale;
	}

	@Override
	public Dimension getPreferredSize() {
		// With always-crop-and-fit the preferred size follows the current size so a scroll pane
		// never shows scrollbars; otherwise it is the model size.
		if (!isPreferredSizeSet() && model != null) {
			if (userSetAlwaysCropAndScaleToFit) {
				return getSize();
			} else {
            	return model.getSize();
            }
        }
        return super.getPreferredSize();
	}

    // get/set methods:

    /**
     * Get the model of this this PFDView
     *
     * @return model
     */
    public PFDModel getModel() {
        return model;
    }

    /**
     * Set the model of this this PFDView
     *
     * @param m model
     */
    public void setModel(PFDModel m) {
   		PFDModel oldVal = model;
    	if (oldVal == m) return;

		if (model != null) {
			// The old model is detached while this view is still its listener, so this call has to
			// stay before removePFDModelListener.
			detachModel(model);  // must be before below...
			model.removePFDModelListener(this);
		}
        model = m;

		// setModel does not accept null: addPFDModelListener is called on the new model without a
		// check.
		model.addPFDModelListener(this);

		// Change updates are turned on just for buildRenderables and the model's previous setting
		// is restored afterwards.
		boolean updatesEnabled = model.isChangeUpdateEnabled();
		if (!updatesEnabled) model.enableChangeUpdate();
		buildRenderables();
		if (!updatesEnabled) model.disableChangeUpdate();

		// update view for new model:
		repaint();

		// The layout strategy is pointed at the new model so layouts run against the model this
		// view shows.
		if (layoutStrategy != null) layoutStrategy.setModel(model);

		firePropertyChange("model", oldVal, model);
    }

    public double getTranslateX() { return translateX; }
    public void setTranslateX(double tx) {
    	double oldVal = translateX;

    	// no change, do nothing
    	if (oldVal == tx) return;

		translateX = tx;
		xfmChanged();
		repaint();

    	firePropertyChange("translateX", oldVal, translateX);
    	fireViewChange(0, "translate");
    }

    public double getTranslateY() { return translateY; }
    public void setTranslateY(double ty)  {
		double oldVal = translateY;

    	// no change, do nothing
    	if (oldVal == ty) return;

		translateY = ty;
		xfmChanged();
		repaint();

    	firePropertyChange("translateY", oldVal, translateY);
	    fireViewChange(0, "translate");
    }

    public double getScale() { return scale; }
    public void setScale(double s) {
		double oldVal = scale;

    	// constrain:
    	s = Math.max(minZoomScale, Math.min(maxZoomScale, s));

    	// no change, do nothing
    	if (oldVal == s) return;

		scale = s;

		// update selected action:
		updateSelectedScale();

		// done.
		xfmChanged();
		repaint();

    	firePropertyChange("scale", oldVal, scale);
	    fireViewChange(0, "scale");
    }

    // called to update selected action:
    private void updateSelectedScale() {
		Action action;

		// get the right action:
		if (scale == 0.10d) {
			action = getAction("ACTION_ZOOM_10");
		} else if (scale == 0.25d) {
			action = getAction("ACTION_ZOOM_25");
		} else if (scale == 0.50d) {
			action = getAction("ACTION_ZOOM_50");
		} else if (scale == 0.75d) {
			action = getAction("ACTION_ZOOM_75");
		} else if (scale == 1.00d) {
			action = getAction("ACTION_ZOOM_100");
		} else if (scale == 1.50d) {
			action = getAction("ACTION_ZOOM_150");
		} else if (scale == 2.00d) {
			action = getAction("ACTION_ZOOM_200");
		} else {
			action = getAction("ACTION_ZOOM_NO_SELECTION");
		}

		// update selected:
		if (action != null)
			action.putValue("pfdAbstractAction.selected", Boolean.TRUE);
    }

    public double getMinScale() { return minZoomScale; }
    public double getMaxScale() { return maxZoomScale; }

    // handle specific increase and decrease methods:
    public void increaseScale() {
		// Steps are 10% below 100% and 25% from 100% upward; e.g. 0.75 gives 75+10=85, floored to
		// 80, then 0.80.
		int inc = 10;

		// At exactly 1.00 the step is already 25, so zooming in goes 100 -> 125.
		if (scale >= 1.00d) inc = 25;

		int zoomInt = (int)(scale*100) + inc;

		// ensure only multiples of inc:
		zoomInt = (zoomInt / inc) * inc;

		// setScale does the clamping to the zoom limits.
		setScale((double)(zoomInt/100d));
    }

    public void decreaseScale() {
		int dec = 10;

		// Uses > rather than >= so that zooming out from 1.00 steps by 10 to 0.90, the reverse of
		// increaseScale.
		if (scale > 1.00d) dec = 25;

		// The int cast truncates, so 0.57 becomes 57; 57 % 10 != 0 floors to 50, while 60 drops a
		// full step to 50.
		int zoomInt = (int)(scale*100);

		// ensure only multiples of dec:
		if (zoomInt % dec == 0) {
			zoomInt -= dec;
		} else {
			zoomInt = (zoomInt / dec) * dec;
		}

		setScale((double)(zoomInt/100d));
    }

    public void increaseScale(Point centerPoint) {
		// Same stepping as increaseScale(), but it keeps centerPoint, given in view coordinates,
		// at the middle of the new view rect.
		if (scale >= maxZoomScale) return;

		int inc = 10;

		if (scale >= 1.00d) inc = 25;

		int zoomInt = (int)(scale*100) + inc;

		// ensure only multiples of inc:
		zoomInt = (zoomInt / inc) * inc;

		double newScale = (double)(zoomInt/100d);
		// make sure this is below max
		newScale = Math.min(maxZoomScale, newScale);

		Dimension modelSize = model.getSize();
		Point center = new Point(centerPoint);

		// get coords in model system:
		ViewToModel(center);

		// compute view rect:
		int width = (int)(getWidth() / newScale);
		// The view rect is the visible area in model units: at scale 2.0 a 400-pixel-wide view
		// covers 200 model units.
		int height = (int)(getHeight() / newScale);
		// The origin is clamped so the rect does not run past the model's right or bottom edge,
		// and is never negative; max is applied last, so a model smaller than the rect ends up at
		// 0.
		int x = Math.max(0, Math.min(modelSize.width - width, center.x - width/2));
		int y = Math.max(0, Math.min(modelSize.height - height, center.y - height/2));

		// set the view rect around the center point:
		setViewRect(new Rectangle(x, y, width, height));
    }

    public void decreaseScale(Point centerPoint) {
		// Mirror of increaseScale(Point): the new scale is clamped to minZoomScale, and the view
		// rect grows around the model point under centerPoint.
		if (scale <= minZoomScale) return;

		int dec = 10;

		if (scale > 1.00d) dec = 25;

		int zoomInt = (int)(scale*100);

		// ensure only multiples of dec:
		if (zoomInt % dec == 0) {
			zoomInt -= dec;
		} else {
			zoomInt = (zoomInt / dec) * dec;
		}

		double newScale = (double)(zoomInt/100d);
		// Make sure this isn't below min
		newScale = Math.max(minZoomScale, newScale);

		Dimension modelSize = model.getSize();
		Point center = new Point(centerPoint);

		// get coords in model system:
		ViewToModel(center);

		// compute view rect:
		int width = (int)(getWidth() / newScale);
		int height = (int)(getHeight() / newScale);
		int x = Math.max(0, Math.min(modelSize.width - width, center.x - width/2));
		int y = Math.max(0, Math.min(modelSize.height - height, center.y - height/2));

		// set the view rect around the center point:
		setViewRect(new Rectangle(x, y, width, height));
    }

    // Compute the scale we'd need to have the entire model fit into
    // the current view window:
    public double getFitScale() {
		// The smaller of the two axis scales is used so the whole model fits in both directions.
		double sx = getFitScaleWidth();
		double sy = getFitScaleHeight();

		return Math.min(sx, sy);
    }

    public double getFitScaleWidth() {
		int vw = getWidth();

		Dimension ms = model.getSize();
		// One is added because drawing runs to the model edge inclusive; e.g. a 99-wide model in a
		// 100-pixel view gives 100/100 = 1.0.
		int w = ms.width + 1;  // include the borders, since we draw to the end, and want full inclusive of model.

		// A zero-width view gives 0, which the clamp below raises to minZoomScale.
		double sx = ((double)vw)/w;

		// constrain to the zoom limits
		return Math.max(Math.min(sx, maxZoomScale), minZoomScale);
    }

    public double getFitScaleHeight() {
		int vh = getHeight();

		Dimension ms = model.getSize();
		int h = ms.height + 1;  // include the borders, since we draw to the end, and want full inclusive of model.

		double sy = ((double)vh)/h;

		// constrain to the zoom limits
		return Math.max(Math.min(sy, maxZoomScale), minZoomScale);
	}

    public void deltaTranslate(double dtx, double dty) {
		// Unlike setTranslateX/Y this always fires, even with a zero delta; the old values in the
		// events are rebuilt by subtracting the deltas.
		translateX += dtx;
		translateY += dty;
		xfmChanged();
		repaint();

    	firePropertyChange("translateX", translateX-dtx, translateX);
    	firePropertyChange("translateY", translateY-dty, translateY);
	    fireViewChange(0, "translate");
    }

    public void deltaScale(double ds) {
		// The scale is changed without clamping to the zoom limits and without updating the
		// selected zoom action.
		scale += ds;
		xfmChanged();
		repaint();

    	firePropertyChange("scale", scale-ds, scale);
	    fireViewChange(0, "scale");
    }

	public boolean isScaleToFit() {
		return false;
	}

	private boolean userSetScaleToFit = false;
	public boolean userSetAlwaysCropAndScaleToFit = false;

	// a false argument is ignored
	public void setScaleToFit(boolean b) {
		// False is ignored, so turning the fit off is done by setting a scale or view instead.
		if (!b) return;
		// Before layout the fit scale cannot be computed; the request is stored and setBounds
		// applies it once the view has a size.
		if (getWidth() == 0 || getHeight() == 0) {
			// until we are sized properly we cannot compute
			// a fit scale; remember the request instead.
			userSetScaleToFit = true;
			// A pending fit request replaces any user viewport, otherwise setBounds would apply
			// the viewport first.
			userSetViewport = null;
			return;
		}
		userSetScaleToFit = false;
		setScale(getFitScale());
		setViewPosition(new Point(0,0));
	}

	public void scaleToSelected() {
		Rectangle r = selected.getBBox();
		// The selection box is enlarged on one axis to match the view's aspect ratio so
		// setViewRect does not distort it; a zero height gives an infinite or NaN aspect.
		double aspect = ((double)getWidth())/getHeight();

		// now determine if we need to make the view rectangle fatter
		// or skinnier to match our aspect ratio:
		if ((r.height*aspect < r.width)) {
			// increase the height to match our aspect:
			r.height = (int)(r.width/aspect);
		} else {
			// increase the width:
			r.width = (int)(r.height*aspect);
		}

		// this causes the selected set to fit view.
		setViewRect(r);
	}

	// set scroll such that the given primitive is right at the
	// center of the view:
	public void panToPrimitive(PFDPrimitive p) {
		Rectangle r = p.getRBBox();
		Rectangle vr = getViewRect();
		Dimension ms = model.getSize();

		int x = vr.x;
		int y = vr.y;

		// Each axis is only recentred when the model is larger than the view on that axis;
		// otherwise the current position is kept.
		if (ms.width > vr.width) {
			x = r.x + r.width/2 - vr.width/2;

			if (x < 0) {
				x = 0;
			} else if (x + vr.width > ms.width) {
				// Clamped so the view's right edge lands one unit inside the model width.
				x = ms.width - vr.width - 1;
			}
		}

		if (ms.height > vr.height) {
			y = r.y + r.height/2 - vr.height/2;

			if (y < 0) {
				y = 0;
			} else if (y + vr.height > ms.height) {
				y = ms.height - vr.height - 1;
			}
		}

		// set new position:
		setViewPosition(new Point(x, y));
	}

	// either centers the primitive in the view, or scrolls just enough
	// to bring it into view:
	public void panToPrimitive(PFDPrimitive p, boolean center) {
		if (center)
			panToPrimitiveCenterImpl(p);
		else
			panToPrimitiveImpl(p);
	}

	// same as panToPrimitive above: the primitive
	// is centered in the view.
	private void panToPrimitiveCenterImpl(PFDPrimitive p) {
		Rectangle r = p.getRBBox();
		Rectangle vr = getViewRect();
		Dimension ms = model.getSize();

		int x = vr.x;
		int y = vr.y;

		if (ms.width > vr.width) {
			x = r.x + r.width/2 - vr.width/2;

			if (x < 0) {
				x = 0;
			} else if (x + vr.width > ms.width) {
				x = ms.width - vr.width - 1;
			}
		}

		if (ms.height > vr.height) {
			y = r.y + r.height/2 - vr.height/2;

			if (y < 0) {
				y = 0;
			} else if (y + vr.height > ms.height) {
				y = ms.height - vr.height - 1;
			}
		}

		// set new position:
		setViewPosition(new Point(x, y));
	}

	// If the primitive is fully contained, the view does not change.
	// Otherwise the view is shifted on each axis just far enough to bring
	// the primitive into view, with one grid space of extra margin.
	private void panToPrimitiveImpl(PFDPrimitive p) {
		// The grid spacing is used as a margin so the primitive does not sit right against the
		// view edge after scrolling.
		Rectangle bbox = p.getBBox();
		Rectangle viewRect = getViewRect();
	    Dimension ms = model.getSize();

		// primitive totally in view: no need to move anything
		if (viewRect.contains(bbox)) return;

	    Point newViewPos = viewRect.getLocation();

	    // horizontal:
	    if (bbox.x < viewRect.x) {
			// shift left by one grid space beyond the primitive, not below 0
			newViewPos.x = Math.max(0, bbox.x - gridSpaceX);
	    } else if(bbox.x + bbox.width > viewRect.x + viewRect.width) {
			// shift right, but not past the model's right side.
			int maxX = Math.min(bbox.x + bbox.width + gridSpaceX, ms.width);
			// Scrolling right puts the primitive's right edge one grid space inside the view,
			// capped at the model width and never below 0.
			newViewPos.x = Math.max(0, maxX - viewRect.width);
	    }

	    // vertical:
	    if (bbox.y < viewRect.y) {
			// shift up by one grid space beyond the primitive, not below 0
			newViewPos.y = Math.max(0, bbox.y - gridSpaceY);
	    } else if(bbox.y + bbox.height > viewRect.y + viewRect.height) {
			// shift down, but not past the model bottom.
			int maxY = Math.min(bbox.y + bbox.height + gridSpaceY, ms.height);
			newViewPos.y = Math.max(0, maxY - viewRect.height);
	    }

		setViewPosition(newViewPos);
	}

	/**
	 * Disables change updates.
	 */
	@Override
	public void disableChangeUpdate() {
		enableUpdate = false;
	}

	/**
	 * Enables change updates.
	 */
	@Override
	public void enableChangeUpdate() {
		enableUpdate = true;
	}

    public boolean isPopupMenuEnabled() {
        return popupMenuEnabled;
    }

    public void setPopupMenuEnabled(boolean b) {
		boolean oldVal = popupMenuEnabled;
    	if (oldVal == b) return;

		popupMenuEnabled = b;

		// done.
    	firePropertyChange("popupMenuEnabled",
    					   oldVal, popupMenuEnabled);
    }

    public boolean isKeyboardEnabled() {
        return keyboardEnabled;
    }

    public void setKeyboardEnabled(boolean b) {
		boolean oldVal = keyboardEnabled;
    	if (oldVal == b) return;

		keyboardEnabled = b;

		if (keyboardEnabled) {
		 	// The key adapter is created once and reused, so turning the keyboard on and off again
		 	// does not add a second adapter.
		 	if (keyAdapter == null)
			 	keyAdapter = new PFDKeyAdapter();
			addKeyListener(keyAdapter);
	    } else {
			removeKeyListener(keyAdapter);
	    }

		// done.
    	firePropertyChange("keyboardEnabled",
    					   oldVal, keyboardEnabled);
    }

    public boolean isMouseEnabled() {
        return mouseEnabled;
    }

    public void setMouseEnabled(boolean b) {
		boolean oldVal = mouseEnabled;
    	if (oldVal == b) return;

		mouseEnabled = b;

		if (mouseEnabled) {
			addMouseListener(this);
			addMouseMotionListener(this);
		} else {
			removeMouseListener(this);
			removeMouseMotionListener(this);
		}

		// done.
    	firePropertyChange("mouseuEnabled",
    					   oldVal, mouseEnabled);
    }

	public boolean isZoomAtCenter() {
		return zoomAtCenter;
	}

	public void setZoomAtCenter(boolean b) {
		boolean oldVal = zoomAtCenter;
		if (oldVal == b) return;

		zoomAtCenter = b;
		// Changing the zoom origin changes the transform, so the whole view is reported as
		// changed.
		xfmChanged();
		fireViewChange(0, "all");

		// done.
		firePropertyChange("zoomAtCenter", oldVal, zoomAtCenter);
	}

    public boolean isToolTipEnabled() {
        return toolTipEnabled;
    }

    public void setToolTipEnabled(boolean b) {
		boolean oldVal = toolTipEnabled;
    	if (oldVal == b) return;

		toolTipEnabled = b;

		// obtain tooltip managers:
		ToolTipManager tm = ToolTipManager.sharedInstance();
		// Tooltips are handled by two managers: Swing's shared manager for hover, and the PFD
		// manager for drag tooltips; both have to be registered or unregistered together.
		PFDDragToolTipManager dtm = PFDDragToolTipManager.sharedInstance();

	    if (toolTipEnabled) {
			tm.registerComponent(this);
			dtm.registerView(this);
		} else {
			tm.unregisterComponent(this);
			dtm.unregisterView(this);
	   }

		// done.
    	firePropertyChange("toolTipEnabled",
    					   oldVal, toolTipEnabled);
    }

    public boolean isGridVisible() {
        return gridVisible;
    }

    public void setGridVisible(boolean b) {
		boolean oldVal = gridVisible;
    	if (oldVal == b) return;

		gridVisible = b;

		// update selected state of action:
		Action action = getAction("ACTION_TOGGLE_GRID");
		if (action != null)
			action.putValue("pfdAbstractAction.selected", Boolean.valueOf(b));

		// done.
		repaint();

    	firePropertyChange("gridVisible",
    					   oldVal, gridVisible);
    }

    public Color getGridColor() {
        return gridColor;
    }

    public void setGridColor(Color c) {
		Color oldVal = gridColor;
    	// A null argument is allowed (equals returns false), but a later call would then throw at
    	// oldVal.equals.
    	if (oldVal.equals(c)) return;

		gridColor = c;

		// done.
		repaint();

    	firePropertyChange("gridColor",
    					   oldVal, gridColor);
    }

    public int getGridType() {
        return gridType;
    }

    public void setGridType(int type) {
		int oldVal = gridType;
    	if (oldVal == type) return;
    	// Validation happens only after the no-change check, so setting the current value never
    	// throws.
    	checkGridType(type);

		gridType = type;

		// update selected state of action:
		Action action = null;

		// you can only set selected on the correct action...
		if (gridType == 1) {
			action = getAction("ACTION_GRID_STYLE_DOT");
		} else if (gridType == 0) {
			action = getAction("ACTION_GRID_STYLE_SOLID");
		}

		// now set selected state...
		if (action != null)
			action.putValue("pfdAbstractAction.selected", Boolean.TRUE);

		// done.
		repaint();

    	firePropertyChange("gridType",
    					   oldVal, gridType);
    }

    private void checkGridType(int type) {
		switch (type) {
			case 0:
			case 1:
		    	break;
			default:
			    throw new IllegalArgumentException(RB.getStringResource("PFDView.", "gridType.ex.txt"));
		}
    }

	private int getGridTypeFromString(String type) {
		// Returns -1 for null or an unknown name, which checkGridType would reject.
		if (type == null) return -1;
		if (type.equalsIgnoreCase("solid")) {
			return 0;
		} else if (type.equalsIgnoreCase("dot")) {
			return 1;
		} else {
			return -1;
		}
	}

	private String getGridTypeString(int type) {
		switch (type) {
			case 0:
				return "solid";
			case 1:
				return "dot";
			default:
				return null;
		}
	}

    public int getGridSpaceX() {
        return gridSpaceX;
    }

    public void setGridSpaceX(int space) {
		int oldVal = gridSpaceX;
    	if (oldVal == space) return;

		gridSpaceX = space;

		// done.
		repaint();

    	firePropertyChange("gridSpaceX",
    					   oldVal, gridSpaceX);
    }

    public int getGridSpaceY() {
        return gridSpaceY;
    }

    public void setGridSpaceY(int space) {
		int oldVal = gridSpaceY;
    	if (oldVal == space) return;

		gridSpaceY = space;

		// done.
		repaint();

    	firePropertyChange("gridSpaceY",
    					   oldVal, gridSpaceY);
    }

    public boolean isSnapToGrid() {
        return snapToGrid;
    }

    public void setSnapToGrid(boolean b) {
		boolean oldVal = snapToGrid;
    	if (oldVal == b) return;

		snapToGrid = b;

		// done.
    	firePropertyChange("snapToGrid",
    					   oldVal, snapToGrid);
    }

    public boolean isPageDividerVisible() {
        return pageDividerVisible;
    }

    public void setPageDividerVisible(boolean b) {
		boolean oldVal = pageDividerVisible;
    	if (oldVal == b) return;

	// can't set if we don't have a Page Format:
	if (b) {
	    // A page divider needs a page format; the printer's default page is tried, and if that
	    // fails the request is ignored and the divider stays hidden.
	    if (pageFormat == null) {
		try {
		    pageFormat = PrinterJob.getPrinterJob().defaultPage();
		} catch (Exception e) {
		    pageFormat = null;
		}
	    }

	    // do nothing if we STILL don't have a page format set:
	    if (pageFormat == null) return;
	}

		pageDividerVisible = b;

		// update selected state of action:
		Action action = getAction("ACTION_TOGGLE_PAGE_BOUNDARIES");
		if (action != null)
			action.putValue("pfdAbstractAction.selected", Boolean.valueOf(b));

		// done.
		repaint();

    	firePropertyChange("pageDividerVisible",
    					   oldVal, pageDividerVisible);
    }

    public Color getPageDividerColor() {
        return pageDividerColor;
    }

    public void setPageDividerColor(Color c) {
		Color oldVal = pageDividerColor;
    	if (oldVal.equals(c)) return;

		pageDividerColor = c;

		// done.
		repaint();

    	firePropertyChange("pageDividerColor",
    					   oldVal, pageDividerColor);
    }

    public int getPrintMode() {
		return printMode;
    }

    public void setPrintMode(int mode) {
		int oldVal = printMode;
    	if (oldVal == mode) return;
    	// Valid print modes are 0 and 1; checked after the no-change test, like the grid type.
    	checkPrintMode(mode);

		printMode = mode;

    	firePropertyChange("printMode",
    					   oldVal, printMode);
    }

    private void checkPrintMode(int mode) {
	    // throw if invalid:
		switch (mode) {
	    case 0:
	    case 1:
	    	break;
		default:
		    throw new IllegalArgumentException(RB.getStringResource("PFDView.", "printMode.ex.txt"));
		}
	}

	public PageFormat getPageFormat() {
		// create the default page format if we don't have one yet:
		if (pageFormat == null) {
			try {
				pageFormat = PrinterJob.getPrinterJob().defaultPage();
			} catch (Exception e) {
				pageFormat = null;
			}
		}

		return pageFormat;
	}

    public void setPageFormat(PageFormat pf) {
		PageFormat oldVal = pageFormat;
    	if (oldVal == pf) return;

		pageFormat = pf;

    	firePropertyChange("pageFormat",
    					   oldVal, pageFormat);
    }

    public boolean isGridNumberPrinted() {
        return printGridNumber;
    }

    public void setGridNumberPrinted(boolean b) {
		boolean oldVal = printGridNumber;
    	if (oldVal == b) return;

		// Unlike the other setters this one fires no property change and does not repaint.
		printGridNumber = b;
    }

	public boolean isHoldDisplay() { return holdDisplay; }
	public void setHoldDisplay(boolean b) {
		// Display is redrawn only when the hold is released, so updates made during a hold appear
		// as one repaint.
		holdDisplay = b;
		if (!holdDisplay) repaint();
	}

    /**
     * Get the renderQuality of this this PFDView
     *
     * @return renderQuality
     */
    public int getRenderQuality() {
        return renderQuality;
    }

/**
   * Sets the render quality.  Allowed values are 0 (default quality)
   * and 1 (higher quality).  The default is 0.
   */
  public void setRenderQuality(int quality) {
    int oldVal = renderQuality;
    if(oldVal == quality)
      return;
    checkRenderQuality(quality);
    this.renderQuality = quality;
    this.repaint();
    this.firePropertyChange("renderQuality", oldVal, renderQuality);
  }
  private void checkRenderQuality(int quality) {
    switch(quality) {
      case 0 :
      case 1 :
        return;
      default :
        throw new IllegalArgumentException(RB.getStringResource("PFDView.", "renderQuality.ex.txt"));
    }
  }
  
  /**
   * Gets the preferred width of the overview window.
   * 
   * @return	the preferred width in pixels
   */
  public int getPreferredOverviewWindowWidth () {
    return this.preferredOverviewWidth;
  }
  
  
  /**
   * Sets the preferred width of the overview window.
   * 
   * @param	width the preferred width in pixels
   */
  public void setPreferredOverviewWindowWidth (int width) {
    int oldVal = this.preferredOverviewWidth;
    if (oldVal == width) {
      return;
    }
    this.preferredOverviewWidth = width;
    this.firePropertyChange("preferredOverviewWindowWidth", oldVal, this.preferredOverviewWidth);
  }



  /**
   * ImageIterator is a simple iterator facility to iterate the view content
   * tile by tile with tiles of the specified dimension.
  **/
  public class ImageIterator {
    // variables used to calculate and store the output tiles
    private Dimension imageSize;
    private double imageScale;
    private boolean drawCoords;
    private int numRows;
    private int numCols;
    private int index;
    private Rectangle imageRect[][] = null;

    /**
     * ImageIterator constructor creates an iterator over the model.
    **/
    public ImageIterator (Dimension size, double scale, boolean drawImageCoordinates) {
      this.imageSize = size;
      this.imageScale = scale;
      this.drawCoords = drawImageCoordinates;
      this.numRows = 0;
      this.numCols = 0;
      this.index = 0;
      this.calculateImageRects();
    }
    public ImageIterator (Dimension size) {
      this(size, 1.0, false);
    }
  
    public boolean hasNext () {
      if (index < numRows * numCols) {
        return true;
      }
      return false;
    }
  
    public Object next () {
      if (!this.hasNext()) {
        throw new NoSuchElementException();
      }
  
      // Tiles are numbered row-major: with numCols 3, index 4 is row 1, col 1. numCols is never 0
      // here because hasNext() is false when the grid is empty.
      int row = index / numCols;
      int col = index % numCols;
  
      // Rendering a tile resizes and scrolls the live view, so the bounds, scale and scroll
      // position are captured first and restored after painting.
      Rectangle oldBounds = PFDView.this.getBounds();
      double oldScale = PFDView.this.scale;
      Point oldViewPos = PFDView.this.getViewPosition();
      if (PFDView.this.pfdAnnoComponent != null) {
        PFDView.this.pfdAnnoComponent.addNotify();
        PFDView.this.pfdAnnoComponent.setBounds(oldBounds.x, oldBounds.y, 
                                        this.imageSize.width, 
                                        this.imageSize.height);
        PFDView.this.pfdAnnoComponent.validate();
      }
      // addNotify() and setBounds() size the view to one tile so that paint() lays out and draws
      // at tile size even when the view is not showing.
      PFDView.this.addNotify();
      PFDView.this.setBounds(oldBounds.x, oldBounds.y, 
                                      this.imageSize.width, 
                                      this.imageSize.height);
      PFDView.this.validate();
      Rectangle bufferRect = new Rectangle(imageRect[row][col]);
      // The tile rectangle is copied so that setViewRect cannot alter the stored grid entry, which
      // keeps the iterator's layout fixed across calls.
      PFDView.this.setViewRect(bufferRect, this.imageSize.width, this.imageSize.height);
      BufferedImage img = new BufferedImage(this.imageSize.width, this.imageSize.height, 
                                             BufferedImage.TYPE_INT_RGB);
      Graphics bg = img.getGraphics();
      // holdDisplay is cleared only for this paint, so the tile is drawn even while the view is
      // holding its display, then the caller's value is put back.
      boolean oldHold = PFDView.this.holdDisplay;
      PFDView.this.holdDisplay = false;
      // The view is painted first and the annotation layer second, so annotations lie on top of
      // the diagram in the tile.
      PFDView.this.paint(bg);
      if (PFDView.this.pfdAnnoComponent != null) {
        PFDView.this.pfdAnnoComponent.paint(bg);
      }
      PFDView.this.holdDisplay = oldHold;

      // The "(row, col)" label is drawn at the bottom-right corner; the y position is lifted by
      // the font descent so that descenders stay inside the tile.
      if (this.drawCoords) {
        FontMetrics fm = bg.getFontMetrics();
        String footer = "(" + row +
                        ", " + col + ")";
        int td = fm.getDescent();
        int tw = fm.stringWidth(footer);
        int x = this.imageSize.width - tw;
        int y = this.imageSize.height - td;
        bg.setColor(getForeground());
        bg.drawString(footer, x, y);
      }

      bg.dispose();

      // Restoring happens in reverse order of setup: bounds, then layout, then scroll position and
      // scale, so the scroll position is applied against the restored size.
      PFDView.this.setBounds(oldBounds);
      PFDView.this.validate();
      PFDView.this.setViewPosition(oldViewPos);
      PFDView.this.setScale(oldScale);
      if (pfdAnnoComponent != null) {
        pfdAnnoComponent.setBounds(oldBounds);
        pfdAnnoComponent.validate();
      }

      // index advances only after a tile has been produced, so an exception thrown while painting
      // leaves the same tile next in line.
      index++;
      return img;
    }
  
    public int getNumRows () {
      return this.numRows;
    }
  
    public int getNumCols () {
      return this.numCols;
    }
    
    protected void calculateImageRects () {
      // The content extent is the model size widened to cover both annotation layers, so
      // annotations outside the model are not clipped from the tiles.
      Dimension ms = model.getSize();
      if (pfdAnnoComponent != null) {
        Rectangle annoBounds = pfdAnnoComponent.getAnnotateBounds();
        ms.width = Math.max(annoBounds.x + annoBounds.width, ms.width);
        ms.height = Math.max(annoBounds.y + annoBounds.height, ms.height);
      }
      if (backLayerAnnotate != null) {
        Rectangle annoBounds = backLayerAnnotate.getAnnotateBounds();
        ms.width = Math.max(annoBounds.x + annoBounds.width, ms.width);
        ms.height = Math.max(annoBounds.y + annoBounds.height, ms.height);
      }
      // One pixel is added to each side so that shapes touching the far edge are still included; a
      // 100x50 model becomes 101x51.
      ms.height = ms.height + 1;
      ms.width = ms.width + 1;
  
      double oldScale = PFDView.this.scale;
      Point oldViewPos = PFDView.this.getViewPosition();
      // The imageScale is set for the conversions below and the old scale is restored at the end,
      // so building the grid leaves the view unchanged.
      PFDView.this.setScale(this.imageScale);
  
      Dimension ps;
      // When imageSize is null, a single tile covers the whole content. Its pixel size is the
      // model extent converted to view units at imageScale.
      if (this.imageSize == null) {
        this.imageSize = new Dimension(ms);
        ps = new Dimension(ms);
        PFDView.this.ModelToView(this.imageSize);
      }
      else {
        // For a given tile size, the tile's pixel dimensions are converted into model units so the
        // grid can be laid out in model space.
        ps = new Dimension(this.imageSize);
        PFDView.this.ViewToModel(ps);
      }
  
      // An empty or degenerate extent or tile size produces zero rows and columns, and hasNext()
      // is false from the start.
      if ((ps == null) || (ps.width <= 0) || (ps.height <= 0) ||
          (ms == null) || (ms.width <= 0) || (ms.height <= 0)) {
        this.numRows = this.numCols = 0;
        this.imageRect = null;
      }
      else {
        // The counts are rounded up so a partial last row or column still gets a tile. With a
        // 250-wide extent and 100-wide tiles, numCols = 3.
        this.numRows = (int)Math.ceil(ms.height / (double)ps.height);
        this.numCols = (int)Math.ceil(ms.width / (double)ps.width);
        this.imageRect = new Rectangle[numRows][numCols];
        for (int r=0; r<this.numRows; r++) {
          for (int c=0; c< numCols; c++) {
            // Tiles are laid edge to edge from the model origin, each ps in size. The last row and
            // column may reach past the content.
            this.imageRect[r][c] = new Rectangle(c*ps.width, r*ps.height, ps.width, ps.height);
          }
        }
      }

      PFDView.this.setViewPosition(oldViewPos);
      PFDView.this.setScale(oldScale);
    }
  }


  /**
   * writeImageToFile() - write an image to a filesystem file in the specified encoding type
   *
   * @param: BufferedImage, image
   * @param: String, encodingType: "jpeg", "png", "gif", etc
   * @param: File, file - the destination
   *
   * @return: boolean, true on success
  **/
  private boolean writeImageToFile(BufferedImage img, String encodingType, File file) {
    boolean retVal = false;
    FileOutputStream fo = null;

    // A missing or unopenable file is rethrown unchecked, while encoding failures are reported
    // through the return value.
    try {
      fo = new FileOutputStream(file);
      retVal = writeImageToStream(img, encodingType, fo);
    } catch (FileNotFoundException fne) {
      throw new RuntimeException(fne);
    } finally {
      // The stream is closed even when encoding fails. A failure to close also makes the result
      // false.
      try {
        if (fo != null) {
          fo.close();
        }
      } catch (IOException e) {
        System.out.println(e.getMessage());
        retVal = false;
      }
    }
    return retVal;
  }


  /**
   * writeImageToStream() - writes an image to an output stream in the specified
   * encoding type.  The caller is responsible for managing the OutputStream.
   *
   * @param: BufferedImage, image
   * @param: String, encodingType: "jpeg", "png", "gif", etc
   * @param: OutputStream stream
   *
   * @return: boolean, true on success
  **/
  private boolean writeImageToStream(BufferedImage img, String encodingType, OutputStream stream) {
    // A null image, type or stream gives false instead of throwing. The stream is left open for
    // the caller.
    if ((img == null) || (encodingType == null) || (stream == null)) {
      return false;
    }

    try {
      // GIF uses the GifEncoder on an 8-bit indexed copy of the image;
      // the other types use the java ImageIO classes.
      if (encodingType.equalsIgnoreCase("GIF")) {
        this.writeImageToGif(img, stream);
      } else {
        // ImageIO.write returns false when no writer handles the type; that result is not checked,
        // so this method still reports true in that case.
        ImageIO.write(img, encodingType, stream);
      }
    } catch (IOException e) {
      System.out.println(e.getMessage());
      return false;
    }
    return true;
  }


  public boolean writeToGif(OutputStream out, double scale) {
    // single image with no coordinate text printed on it
    ImageIterator images = new ImageIterator(null, scale, false);
    // An empty model yields no tile, and false is returned without writing anything.
    if (!images.hasNext()) {
      return false;
    }
    BufferedImage img = (BufferedImage)images.next();

    return this.writeImageToStream(img, "gif", out);
  }


  /**
   * saveToGif() - Writes current view to gif file.  Uses backbuffer.
   *
   * @param: File, file - the destination
  **/
  public void saveToGif(File file) {
    // The quality is raised only for this export paint and put back before writing. The back
    // buffer must already exist, because it is not created here.
    int oldQuality = this.renderQuality;
    this.renderQuality = 1;
    Graphics bg = backBuffer.getGraphics();
    this.paint(bg);
    if (pfdAnnoComponent != null) {
      pfdAnnoComponent.paint(bg);
    }
    bg.dispose();
    this.renderQuality = oldQuality;

    this.writeImageToFile(backBuffer, "gif", file);
  }

  public void saveModelToGif(File file) {
    BufferedImage img = getModelAsImage();
    if (img == null) {
      return;
    }
    this.writeImageToFile(img, "gif", file);
  }


  public boolean writeToPng(OutputStream out, double scale) {
    // single image with no coordinate text printed on it
    ImageIterator images = new ImageIterator(null, scale, false);
    if (!images.hasNext()) {
      return false;
    }
    BufferedImage img = (BufferedImage)images.next();

    return this.writeImageToStream(img, "png", out);
  }


  /**
   * saveToPng() - Writes the backbuffer to a PNG file
   *
   * @param: File, file
   *
  **/
  public void saveToPng(File file) {
    // The current back buffer is rendered at the current quality, unlike saveToGif, which forces
    // quality 1.
    Graphics bg = backBuffer.getGraphics();
    this.paint(bg);
    if (pfdAnnoComponent != null) {
      pfdAnnoComponent.paint(bg);
    }
    bg.dispose();

    this.writeImageToFile(backBuffer, "png", file);
  }
  public void saveModelToPng(File file) {
    BufferedImage img = getModelAsImage();
    if (img == null) {
      return;
    }
    this.writeImageToFile(img, "png", file);
  }


  public boolean writeToBitmap(OutputStream out, double scale) {
    // single image with no coordinate text printed on it
    ImageIterator images = new ImageIterator(null, scale, false);
    if (!images.hasNext()) {
      return false;
    }
    BufferedImage img = (BufferedImage)images.next();

    return this.writeImageToStream(img, "bmp", out);
  }


  public void saveToBitmap(String filename) {
    File file = new File(filename);
    this.saveToBitmap(file);
  }
  public void saveToBitmap(File file) {
    Graphics bg = backBuffer.getGraphics();
    this.paint(bg);
    if (pfdAnnoComponent != null) {
      pfdAnnoComponent.paint(bg);
    }
    bg.dispose();

    this.writeImageToFile(backBuffer, "bmp", file);
  }
  public void saveModelToBitmap(File file) {
    BufferedImage img = getModelAsImage();
    if (img == null) {
      return;
    }
    this.writeImageToFile(img, "bmp", file);
  }


  /**
   * Save the graphic image to a file or set of files.
   *
   * @param directory     the destination to save the files.  If null, the
   *                      current working directory is used.
   * @param filePrefix    filePrefix the prefix of the output filename.  This is a short
   *                      descriptive string and does not include the extension.
   * @param imageSize     dimensions of each tile/image. This is passed to an iterator over
   *                      the models.  If imageSize is null, this creates a
   *                      single image of the size of the model.
   * @param scale         Multiplier for the size of the model.
   * @param drawImageCoordinates
   *                      Enable this option to help identify the tiles
   *                      generated by this routine.  Draws the row,column
   *                      number of each tile on the tile.
  **/
  public void saveToBitmaps(File directory,
                            String filePrefix,
                            Dimension imageSize,
                            double scale,
                            boolean drawImageCoordinates) {
    // start the filename with the prefix but leave the extension out.
    String filePath = "";
    if (filePrefix != null) {
        filePath += filePrefix;
    }

    // iterate the images in the model at a given scale
    ImageIterator images = new ImageIterator(imageSize, scale, drawImageCoordinates);
    
    // numImages and imageCount number the tiles row by row. A tile at row r, col c with numCols
    // columns is written as prefix plus (r*numCols + c) plus ".bmp".
    int numImages = images.getNumRows() * images.getNumCols();
    int imageCount = 0;    
    // do loop body for each image in the model
    while (images.hasNext()) {
      // grab the next image from the ImageIterator as a Bitmap
      BufferedImage img = (BufferedImage)images.next();
    
      // get destination filename for the bitmap
      String filename = filePath + Integer.toString(imageCount) + ".bmp";
      
      // get destination file for the bitmap
      File imgFile = new File(directory, filename);
      
      // write Image to Disk
      this.writeImageToFile(img, "bmp", imgFile);
      
      imageCount++;
    } // end of ImageIterator
  }


  /**
   * The image is drawn into a TYPE_BYTE_INDEXED image, so colours are mapped to that type's
   * default palette. This requires an image whose width and height are already known.
   */
  private Image convertImageTo8bit(Image img) {
      if (img == null) {
          return null;
      }

      BufferedImage newImg =
          new BufferedImage(img.getWidth(null),
                            img.getHeight(null), 
                            BufferedImage.TYPE_BYTE_INDEXED);
      Graphics g = newImg.createGraphics();
      g.drawImage(img, 0, 0, null);
      g.dispose();
      return newImg;
  }
  
  private boolean writeImageToGif(Image img, OutputStream out) {
    // convert image to an 8-bit indexed model for the gif encoder
    img = convertImageTo8bit(img);
    
    // ImageAdaptor gives the encoder access to the pixel data of the image
    ImageAdaptor iAdp = new ImageAdaptor(img);

    boolean rc = false;

    // Initialize the adaptor (perform all necessary setup)
    try {
      // Setup failures are logged and leave rc false, so nothing is written to the stream.
      rc = iAdp.setup();
    }
    catch (InterruptedException intE) {
      System.out.println(intE.getMessage());
    }
    catch (ImageFormatException imgE) {
      System.out.println(imgE.getMessage());
    }

    if (rc) {
      // Pass the image adaptor and the output stream to the gif encoder.
      GifEncoder gifWriter = new GifEncoder(iAdp, out);

      try {
        // Encode the image with the supplied output stream.
        gifWriter.encode();
      }
      catch (IOException iE) {
        System.out.println(iE.getMessage());
        rc = false;
      }
    }
    return rc;
  }


  public PFDPrimitive pickPrimitive(int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return this.model.pickPrimitive(pt.x,pt.y);
  }

  private PFDPort pickPort(int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    PFDPort port = null;
    // The search runs from the last primitive to the first, so the topmost hit wins. Links are
    // skipped so that a port under a link can still be picked.
    for (int i = model.getNumPrimitives() - 1; i >= 0; i--) {
      PFDPrimitive p = model.getPrimitive(i);
      if (p.isVisible() && p.contains(pt.x, pt.y)) {
        if (p instanceof PFDPort) {
          port = (PFDPort)p;
          break;
        }
        else if (p instanceof PFDLink) {
          continue;
        }
        else if (p instanceof PFDGroup) {
          // For a group, the search stops at the group even when it holds no port under the point,
          // in which case null is returned.
          port = (PFDPort)((PFDGroup)p).pickTopPrimitive(pt.x, pt.y, PFDPort.class);
          break;
        }
      }
    }
    // A port that is hit but cannot be selected is treated as no hit.
    if ((port == null) || !port.isSelectable()) {
      return null;
    }

    return port;
  }

  public PFDText pickText(int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return (PFDText) model.pickPrimitive(pt.x,pt.y,PFDText.class);
  }

  public PFDImage pickImage(int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return (PFDImage) model.pickPrimitive(pt.x,pt.y,PFDImage.class);
  }

  public boolean isLinkStartAt(PFDLink link, int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return link.isStartPoint(pt.x, pt.y);
  }

  public boolean isLinkEndAt(PFDLink link, int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return link.isEndPoint(pt.x, pt.y);
  }

  public boolean isLinkBreakAt(PFDLink link, int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return link.isBreakPoint(pt.x, pt.y);
  }

  public void selectLinkBreakAt(PFDLink link, int x, int y, boolean toggleSelect) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    link.selectBreakPoint(pt.x, pt.y, toggleSelect);
  }

  public boolean isSelectedLinkBreakAt(PFDLink link, int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return link.isSelectedBreak(pt.x, pt.y);
  }

  public void selectArea(int x, int y, int w, int h) {
    // Display is held while every primitive updates its selection, so there is no repaint for each
    // primitive.
    setHoldDisplay(true);
    Rectangle r = new Rectangle(x,y,w,h);
    ViewToModel(r);
    for (int i = 0; i < model.getNumPrimitives(); i++) {
      PFDPrimitive p = model.getPrimitive(i);
      p.selectArea(this,r);
    }
    setHoldDisplay(false);
  }

  public void selectAll() {
    PFDPrimitive p;
    // The selection is emptied directly without firing DESELECTED events. Each primitive then adds
    // itself back through this view.
    selected.removeAllPrimitives();
    for (int i = 0; i < model.getNumPrimitives(); i++) {
      p = model.getPrimitive(i);
      p.selectAll(this);
    }
    repaint();
  }

  public PFDSelectionList getSelectionList() {
    return (selected);
  }

  public boolean isSelected(PFDPrimitive p) {
    return (this.selected.indexOfPrimitive(p) >= 0);
  }

  public boolean isFocused(PFDPrimitive p) {
      // The focused primitive is the one most recently added to the selection list.
      return (p == this.selected.getLastPrimitive());
  }

  public void selectPrimitive(PFDPrimitive p) {
    if (! p.isSelectable()) {
      return;
    }
    if (! isSelected(p)) {
      // a primitive inside a selected collapsable group is not selected on its own
      PFDPrimitive topParent = p.getTopLevelGroup();
      if (topParent instanceof PFDCollapsableNodeGroup) {
        if (isSelected(topParent)) return;
      }
      // The contains-check runs only when something is already selected, because an empty list has
      // no children to drop.
      if ((p instanceof PFDCollapsableNodeGroup) && !selected.hasNoPrimitives()) {
        // when selecting a collapsable group, drop its already selected
        // children from the selection list
        Vector<PFDPrimitive> removes = null;
        Enumeration e = selected.getAllPrimitives();
        PFDPrimitive primitive;
        while (e.hasMoreElements()) {
          primitive = (PFDPrimitive)e.nextElement();
          if (((PFDGroup)p).isChild(primitive)) {
            if (removes == null) {
              removes = new Vector<PFDPrimitive>();
            }
            removes.add(primitive);
          }
        }
        if (removes != null) {
          e = removes.elements();
          while (e.hasMoreElements()) {
            selected.removePrimitive((PFDPrimitive)e.nextElement());
          }
        }
      }
      selected.addPrimitive(p);
      if (this.isSGEditor) {
        // In the SG editor, selected links get larger handles of size 15 and the custom editor
        // style, which makes them easier to grab.
        PFDHandle handle = selected.getHandleFor(p);
        if (p instanceof PFDLink) {
          handle.setHandleSize(15);
          handle.setCustomEditorStyle(true);
        }
      }
      repaint();
      // The event is fired only when the primitive was not selected before, so selecting twice
      // notifies listeners once.
      fireItemStateChanged(new ItemEvent (this,ItemEvent.ITEM_STATE_CHANGED,
                                          p,ItemEvent.SELECTED));
    }
  }

  public void deselectPrimitive(PFDPrimitive p) {
    if (selected.containsPrimitive(p)) {
      selected.removePrimitive(p);
      repaint();
      fireItemStateChanged(new ItemEvent (this,ItemEvent.ITEM_STATE_CHANGED,
                                          p,ItemEvent.DESELECTED));
    }
  }

  public void clearSelections() {
    setHoldDisplay(true);
    // Primitives are removed from the end of the list until it is empty; each removal fires
    // DESELECTED. Links also lose their selected break points.
    PFDPrimitive p = selected.getLastPrimitive();
    while (p != null) {
      deselectPrimitive(p);
      if (p instanceof PFDLink) {
        ((PFDLink)p).clearSelectedBreaks();
      }
      p = selected.getLastPrimitive();
    }
    setHoldDisplay(false);
  }

  public PFDPrimitive[] getSelectedPrimitives() {
    int ns = selected.getNumPrimitives();
    PFDPrimitive[] pp = new PFDPrimitive[ns];
    for (int i = 0; i < ns; i++) {
      pp[i] = selected.getPrimitive(i);
    }
    return (pp);
  }

  //=== ItemSelectable Methods =============================================

  public void addItemListener (ItemListener l) {
    listenerList.add(ItemListener.class,l);
  }
  public void removeItemListener (ItemListener l) {
    listenerList.remove(ItemListener.class,l);
  }
  public Object[] getSelectedObjects () {
    return getSelectedPrimitives();
  }
  protected void fireItemStateChanged (ItemEvent e) {
      Object[] listeners = listenerList.getListenerList();

    // The listener list alternates class and listener entries, so the loop walks pairs. Going
    // backwards notifies the listeners added last first.
    for (int i = listeners.length - 2; i >= 0; i-=2) {
        if (listeners[i]==ItemListener.class) {
            ((ItemListener)listeners[i+1]).itemStateChanged(e);
      }
    }
  }

  /**
   * Moves a primitive to a particular X,Y location.
   *
   * @param p The graphics primitive to move.
   * @param newX The location in the X, view unit (zoom/scroll affected) coordinates.
   * @param newY The location in the Y, view unit (zoom/scroll affected) coordinates.
   */

  public void movePrimitive(PFDPrimitive p, int newX, int newY) {
    if (! p.isDraggable()) {
      return;
    }

    Point pt = new Point (newX, newY);
    ViewToModel(pt);
    Dimension ms = model.getSize();
    Dimension vs = getViewSize();

    // restrict the movement to the larger of the model size and the view size
    pt.x = Math.max(pt.x,0);
    // The point is clamped to [0, max(model, view) - 1] in model units. With a 500-wide model and
    // an 800-wide view, x ranges over 0..799.
    pt.x = Math.min(pt.x,Math.max(ms.width-1, vs.width-1));
    pt.y = Math.max(pt.y,0);
    pt.y = Math.min(pt.y,Math.max(ms.height-1, vs.height-1));
    p.setLocation(pt.x, pt.y);
  }
  public PFDPort getNearestPort(int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return model.getNearestPort(pt.x, pt.y);
  }


  //-- Viewing transform handling --
  private Point2D.Double p2dSrc = new Point2D.Double();
  private Point2D.Double p2dDst = new Point2D.Double();
  public AffineTransform getCurrentXfm () { return(this.currentXfm); }
  
  /**
   * ModelToView() - applies currentXFm to 'p' in place
   */
  public void ModelToView (Point p) {
    if (getCurrentXfm() == null) {
      return;
    }
    p2dSrc.setLocation(p.x, p.y);
    getCurrentXfm().transform(p2dSrc,p2dDst);
    // The cast truncates toward zero, so a transformed coordinate of 12.9 becomes 12 and -0.5
    // becomes 0.
    p.x = (int)p2dDst.getX();
    p.y = (int)p2dDst.getY();
  }
  /**
   * ModelToView() - no translation takes place.
   */
  public void ModelToView (Dimension d) {
    if (getCurrentXfm() == null) {
      return;
    }
    p2dSrc.setLocation(d.width, d.height);
    // deltaTransform applies only scale and shear, so a size is changed by the zoom but not
    // shifted by the scroll translation.
    getCurrentXfm().deltaTransform(p2dSrc,p2dDst);
    d.width = (int)p2dDst.getX();
    d.height = (int)p2dDst.getY();
  }
  /**
   * ModelToView() - applies currentXFm to 'r' in place.
   */
  public void ModelToView (Rectangle r) {
    if (getCurrentXfm() == null) {
      return;
    }
    Point loc = r.getLocation();
    Dimension size = r.getSize();
    ModelToView(loc);
    ModelToView(size);
    r.setLocation(loc);
    r.setSize(size);
  }
  /**
   * ViewToModel() - reverses application of currentXFm to 'p' in place
   */
  public void ViewToModel (Point p) {
    // With no transform, view and model coordinates are the same and p is left unchanged.
    if (getCurrentXfm() == null) {
      return;
    }
    p2dSrc.setLocation(p.x, p.y);
    try {
      getCurrentXfm().inverseTransform(p2dSrc,p2dDst);
    }
    catch (NoninvertibleTransformException e) {
      // A non-invertible transform, such as a zero scale, leaves p unchanged rather than failing.
      return;
    }
    p.x = (int)p2dDst.getX();
    p.y = (int)p2dDst.getY();
  }
	int prevx = 0;
	int prevy = 0;
	Point clickedModelPoint = new Point();
	protected PFDPrimitive mouseOverPrimitive = null;
	Rectangle prevXORbox = null;
	protected int dragMode = 9;

	/**
	* ViewToModel takes a dimension in view coordinates and transforms
	* it to a dimension in model coordinates. If it is not possible
	* to do the transform, the dimension is not modified.
	*/
	public void ViewToModel(Dimension d) {
		if (getCurrentXfm() == null)
			return;

		AffineTransform inv = null;
		try {
			inv = getCurrentXfm().createInverse();
		} catch(NoninvertibleTransformException e) {
			// Not invertible; leave the dimension unchanged.
			return;
		}

		p2dSrc.setLocation(d.width, d.height);
		// deltaTransform ignores translation, as a size has no position.
		inv.deltaTransform(p2dSrc, p2dDst);
		// Casting truncates toward zero, so fractional model sizes lose their fraction.
		d.width  = (int)p2dDst.getX();
		d.height = (int)p2dDst.getY();
	}

	/**
	* ViewToModel takes a rectangle in view coordinates and turns it
	* into a rectangle in model space. If it is not possible to do the
	* math the rectangle is not modified.
	*/
	public void ViewToModel(Rectangle r) {
		if (getCurrentXfm() == null)
			return;

		Point   loc  = r.getLocation();
		Dimension size = r.getSize();
		ViewToModel(loc);
		ViewToModel(size);
		r.setLocation(loc);
		r.setSize(size);
	}

	public Point getViewPosition() {
		Point p = new Point(0,0);
		ViewToModel(p);
		return p;
	}

	public void setViewPosition(Point p) {
		Point current = getViewPosition();
		// The translation is shifted by the difference between the current and wanted model
		// origin, in model units.
		translateX += (current.x-p.x);
		translateY += (current.y-p.y);
		xfmChanged();
		repaint();
		fireViewChange(0, "translate");
	}

	public Rectangle getViewRect() {
		Rectangle r = new Rectangle(0, 0, getWidth(), getHeight());
		ViewToModel(r);
		return r;
	}
	public void setViewRect(Rectangle r) {
		// A rectangle of one pixel or less in either direction would give a huge or infinite
		// scale, so only a repaint is done.
		if ((r.width > 1) && (r.height > 1)) {
			double sx = (double)getWidth()/r.width;
			double sy = (double)getHeight()/r.height;
			// A zero ratio means the view has no width or height yet; the rectangle is stored in
			// userSetViewport to be applied later.
			if ((sx == 0) || (sy == 0)) {
				userSetViewport = r;
				userSetScaleToFit = false;
				return;
			}

			userSetViewport = null;
			// The smaller ratio fits the whole rectangle; e.g. a 400x300 view on a 200x100
			// rectangle gives sx 2, sy 3, scale 2.
			scale = Math.min(sx, sy);
			updateSelectedScale();
			// The transform is updated before reading the view position so the translation below
			// is computed at the new scale.
			xfmChanged();
			Point current = getViewPosition();
			translateX += (current.x-r.x);
			translateY += (current.y-r.y);
			xfmChanged();
			repaint();
			fireViewChange(0, "all");
		} else {
			repaint();
		}
	}

	/**
	 * Same as setViewRect but fits into a given width and height instead of the component's size.
	 */
	private void setViewRect(Rectangle r, int w, int h) {
		if ((r.width > 1) && (r.height > 1)) {
			double sx = (double)w/r.width;
			double sy = (double)h/r.height;
			scale = Math.min(sx, sy);
			updateSelectedScale();
			xfmChanged();
			Point current = getViewPosition();
			translateX += (current.x-r.x);
			translateY += (current.y-r.y);
			xfmChanged();
			repaint();
			fireViewChange(0, "all");
		} else {
			repaint();
		}
	}

	/** Get the view size in model coordinates*/
	public Dimension getViewSize() {
		Dimension size = getSize();
		ViewToModel(size);
		return size;
	}

	public Dimension getMinViewSize() {
		Dimension size = getSize();
		AffineTransform transform = new AffineTransform();
		// The smallest model area shown is the view size divided by the largest zoom; e.g. 800x600
		// at maxZoomScale 2.0 gives 400x300.
		transform.scale(1/maxZoomScale, 1/maxZoomScale);

		p2dSrc.setLocation(size.width, size.height);
		transform.deltaTransform(p2dSrc, p2dDst);
		size.width  = (int)p2dDst.getX();
		size.height = (int)p2dDst.getY();
		return size;
	}
	public Dimension getMaxViewSize() {
		Dimension size = getSize();
		AffineTransform transform = new AffineTransform();
		// The largest model area shown is the view size divided by the smallest zoom; e.g. 800x600
		// at minZoomScale 0.1 gives 8000x6000.
		transform.scale(1/minZoomScale, 1/minZoomScale);

		p2dSrc.setLocation(size.width, size.height);
		transform.deltaTransform(p2dSrc, p2dDst);
		size.width  = (int)p2dDst.getX();
		size.height = (int)p2dDst.getY();
		return size;
	}

	/////////////////////////////////////////////////////////////////
	//  Cut, Copy, Paste
	/////////////////////////////////////////////////////////////////
	/**
	* getClipboard will return the clipboard shared by all views.
	*/
	public Clipboard getClipboard() {
		return clipboard;
	}

	/**
	* Copy will place clones of all the selected primitives in the clipboard.
	* If there is nothing selected, the clipboard is left unchanged.
	*/
	public void copy() {
		PFDSelectionList clonedList = getClonedSelectionList(selected);
		if (clonedList == null) {
			return;
		}

		clipboard.setContents((Transferable)clonedList, this);
		fireViewChange(5, selected.getAllPrimitives());
	}

	private PFDSelectionList getClonedSelectionList(PFDSelectionList selectList) {
		if (selectList.hasNoPrimitives()) {
			return null;
		}

		// Clone all the selected objects; links are only cloned when
		// both of their nodes are selected too.
		PFDSelectionList dupSelections = (PFDSelectionList)selectList.duplicate();
		Vector cloned = new Vector();
		// cloneTable is shared with duplicate(); clearing it here means a later lookup only finds
		// copies made by this call.
		cloneTable.clear();
		Enumeration en = dupSelections.getAllPrimitives();
		while (en.hasMoreElements()) {
			PFDPrimitive p = (PFDPrimitive)en.nextElement();
			if (p instanceof PFDLink) {
				PFDLink ln = (PFDLink)p;
				if ((ln.getFromNode() != null) &&
					dupSelections.containsPrimitive((PFDPrimitive)ln.getFromNode()) &&
					(ln.getToNode() != null) &&
					dupSelections.containsPrimitive((PFDPrimitive)ln.getToNode())) {
					cloneLink(ln, cloned);
				}
			} else {
				clonePrimitive(p, cloned);
			}
		}
		Enumeration en1 = dupSelections.getAllPrimitives();
		while (en1.hasMoreElements()) {
			PFDPrimitive p = (PFDPrimitive)en1.nextElement();
			if (p instanceof PFDLink) {
				PFDLink ln = (PFDLink)p;
				if ((ln.getFromNode() != null) &&
					dupSelections.containsPrimitive((PFDPrimitive)ln.getFromNode()) &&
					(ln.getToNode() != null) &&
					dupSelections.containsPrimitive((PFDPrimitive)ln.getToNode())) {
					// A collapsed link stands for several expanded links; each was cloned
					// separately by cloneLink, so each copy is redirected and made visible here.
					if (ln.isCollapsed()) {
						List linkList = PFDSubdiagram.getExpandedLinks(ln);
						for (int i = 0; i < linkList.size(); i++) {
							PFDLink link = (PFDLink)linkList.get(i);
							redirectClonedLink(link);
							PFDLink copied = (PFDLink)cloneTable.get(link);
							copied.setVisible(true);
						}
					} else {
						redirectClonedLink(ln);
					}
				}
			} else if (p instanceof PFDGroup) {
				PFDGroup g = (PFDGroup)p;
				g.redirectLinks(cloneTable);
			}
		}
		// The duplicate list ends up holding only the clones, not the originals, so the clipboard
		// never references primitives that are live in the model.
		dupSelections.removeAllPrimitives();
		for (int i = 0; i < cloned.size(); i++) {
			dupSelections.addPrimitive((PFDPrimitive)cloned.get(i));
		}

		return dupSelections;
	}

	/**
	* Copy an image of primitives to the system global clipboard. This is
	* true independent of what is stored in or returned by getClipboard.
	*/
	public void copyImageToClipboard() {
		Image img = getModelAsImage();
		if (img == null) {
			return;
		}
		// System wide clipboard
		Clipboard systemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		systemClipboard.setContents(new ClipImage(img), this);
	}

	/**
	* Get the model as an Image
	*/
	private BufferedImage getModelAsImage() {
		if (model == null) {
			return null;
		}
		Dimension vSize = getSize();
		Dimension mSize = model.getSize();
		// One is added so each ratio is computed on a nonzero size and an edge pixel is not cut
		// off.
		mSize.width++;
		mSize.height++;
		double sx = vSize.getWidth()/mSize.getWidth();
		double sy = vSize.getHeight()/mSize.getHeight();
		// The image is never scaled above 1, only shrunk to fit the view.
		double imageScale = Math.min(1d, Math.min(sx, sy));

		ImageIterator images = new ImageIterator(vSize, imageScale, false);
		if (!images.hasNext())
			return null;
		BufferedImage img = (BufferedImage)images.next();
		return img;
	}

	/**
	* Clip Image holds a system wide clipboard image for any other
	* application that may want to paste it.
	*/
	private class ClipImage implements Transferable {
		private Image image;
		public ClipImage(Image img) {
			image = img;
		}
		public DataFlavor[] getTransferDataFlavors() {
			return new DataFlavor[] {
				DataFlavor.imageFlavor
			};
		}
		public boolean isDataFlavorSupported(DataFlavor flavor) {
			return (DataFlavor.imageFlavor.equals(flavor));
		}
		public Object getTransferData(DataFlavor flavor)
			throws UnsupportedFlavorException {
			if (!isDataFlavorSupported(flavor)) {
				throw (new UnsupportedFlavorException(flavor));
			}
			return image;
		}
	}

	/**
	* Cut will place all the selected items on the clipboard and remove them
	* from the screen.
	*/
	public void cut() {
		PFDSelectionList clonedList = getClonedSelectionList(selected);
		if (clonedList == null) {
			return;
		}

		clipboard.setContents((Transferable)clonedList, this);
		setHoldDisplay(true);
		// The selection is duplicated before removal so the fired event still lists what was cut.
		PFDSelectionList duplicate = (PFDSelectionList)selected.duplicate();

		// Delete the cut stuff.
		Enumeration en = selected.getAllPrimitives();
		while (en.hasMoreElements()) {
			PFDPrimitive p  = (PFDPrimitive)en.nextElement();
			// Each primitive is detached from this view before removal from the model.
			p.detachView(this);
			model.removePrimitive(p);
		}

		setHoldDisplay(false);
		fireViewChange(4, duplicate.getAllPrimitives());
	}

	/**
	* Paste the clipboard contents back into the view.
	*/
	public void paste() {
		paste(0, 0);
	}
	Hashtable cloneTable = new Hashtable();
	public void paste(int x, int y) {
		setHoldDisplay(true);
		Point pt = new Point(x, y);
		ViewToModel(pt);

		// put the pasted objects in the model.
		Transferable clipboardContent = clipboard.getContents(this);
		Vector pasted = new Vector();

		PFDSelectionList data;
		try {
			data = (PFDSelectionList)clipboardContent.getTransferData(
				PFDSelectionList.PFD_FLAVOR);
		} catch(Exception e) {
			// A transferable we don't know about.
			setHoldDisplay(false);
			return;
		}
		// This return leaves holdDisplay set to true.
		if (data.hasNoPrimitives()) {
			return;
		}

		List primitives = data.getPrimitives();
		for (int i = 0; i < primitives.size(); i++) {
			PFDPrimitive clone = (PFDPrimitive)primitives.get(i);
			model.addPrimitive(clone);
			if (clone instanceof PFDCollapsableNodeGroup) {
				((PFDCollapsableNodeGroup)clone).resetCollapsedState();
			}
			pasted.add(clone);
		}

		Rectangle b  = data.getBBox();
		// Offset that moves the clipboard bounding box's corner to the paste point; e.g. box at
		// (40,30) pasted at model (100,100) moves everything by (60,70).
		int dx = pt.x - b.x;
		int dy = pt.y - b.y;
		for (int i = 0; i < primitives.size(); i++) {
			PFDPrimitive clone = (PFDPrimitive)primitives.get(i);
			clone.move(dx, dy);
		}

		// put a fresh copy of the pasted objects in the clipboard
		// so the next paste gets new primitives.
		PFDSelectionList clonedList = getClonedSelectionList(data);
		clipboard.setContents((Transferable)clonedList, this);
		setHoldDisplay(false);
		fireViewChange(6, pasted.elements());
	}

	private void cloneLink(PFDLink l, List clonedList) {
		if (l.isCollapsed) {
			List linkList = PFDSubdiagram.getExpandedLinks(l);
			for (int i = 0; i < linkList.size(); i++) {
				PFDLink link = (PFDLink)linkList.get(i);
				clonePrimitive(link, clonedList);
			}
		} else {
			clonePrimitive(l, clonedList);
		}
	}

	private void redirectClonedLink(PFDLink l) {
		PFDLink copiedLink = (PFDLink)cloneTable.get(l);
		PFDPort copiedFromPort = (PFDPort)cloneTable.get(l.getFromPort());
		PFDPort copiedToPort   = (PFDPort)cloneTable.get(l.getToPort());
		// An end port that was not cloned gets a fresh port copying the original's bounds, so the
		// copied link never shares a port with the source diagram.
		if (copiedFromPort == null) {
			copiedFromPort = new PFDPort();
			copiedFromPort.setType(0);
			copiedFromPort.setFromLinkSpot(9);
			copiedFromPort.setBBox(l.getFromPort().getBBox());
		}
		if (copiedToPort == null) {
			copiedToPort = new PFDPort();
			copiedToPort.setType(0);
			copiedToPort.setToLinkSpot(9);
			copiedToPort.setBBox(l.getToPort().getBBox());
		}
		copiedLink.setFromPort(copiedFromPort);
		copiedLink.setToPort(copiedToPort);
	}

	private void clonePrimitive(PFDPrimitive p, List clonedList) {
		// A primitive already in cloneTable was cloned earlier in this pass (for example as part
		// of a group) and is not cloned twice.
		if (cloneTable.containsKey(p)) return;
		Object o = p.cloneObject(cloneTable);
		if (o == null) return;
		// cloneObject may return a list of clones, for example for a compound primitive; all of
		// them are added.
		if (o instanceof java.util.List) {
			clonedList.addAll((List)o);
		} else {
			clonedList.add(o);
		}
	}

	/////////////////////////////////////////////////////////////////
	//  Drag and drop
	/////////////////////////////////////////////////////////////////

	/**
	* Drops the transferred primitives at the given view location.
	* Links whose nodes are not both part of the transfer are skipped.
	*/
	public boolean drop(int x, int y, Transferable transfer) {
		// Both ends of this method release the display hold; neither sets it.
		setHoldDisplay(false);
		Point pt = new Point(x, y);
		ViewToModel(pt);
		// get the transfered objects and put them in the model.
		try {
			PFDSelectionList data = (PFDSelectionList)transfer.getTransferData(PFDSelectionList.PFD_FLAVOR);
			if (data.hasNoPrimitives()) {
				return false;
			}

			Rectangle b = data.getBBox();
			int dx = pt.x - b.x;
			int dy = pt.y - b.y;
			Enumeration en = data.getAllPrimitives();
			while (en.hasMoreElements()) {
				PFDPrimitive p  = (PFDPrimitive)en.nextElement();
				if (p instanceof PFDLink) {
					PFDLink ln = (PFDLink)p;
					// A link whose two nodes are not both being dropped is skipped, so it is
					// neither moved nor added.
					if ((ln.getFromNode() == null) || !data.containsPrimitive((PFDPrimitive)ln.getFromNode()) ||
						(ln.getToNode() == null) || !data.containsPrimitive((PFDPrimitive)ln.getToNode())) {
						continue;
					}
					// Custom break points are shifted by the same offset so the link's shape moves
					// with its nodes.
					ln.updateCustomBreakPoints(dx, dy);
				}
				p.move(dx, dy);
				// The top-level collapsed form is added to the model, and then every expanded
				// level beneath it is added too.
				PFDPrimitive tlp = getTopLevelPrimitive(p);
				model.addPrimitive(tlp);
				dropExpanded(tlp);
			}
		} catch (IOException e) {
			System.out.println(e.getMessage());
			return false;
		} catch (UnsupportedFlavorException e) {
			System.out.println(e.getMessage());
			return false;
		}

		setHoldDisplay(false);
		return true;
	}


	public boolean dropPrimitive(int x, int y, PFDPrimitive primitive) {
		if (primitive == null) return false;
		Rectangle bounds = new Rectangle(0, 0, getWidth(), getHeight());
		if (!bounds.contains(x, y)) return false;
		setHoldDisplay(true);
		Point pt = new Point(x, y);
		ViewToModel(pt);

		primitive.setLocation(pt);
		boolean rv = model.addPrimitive(primitive);
		setHoldDisplay(false);
		return rv;
	}

	private PFDPrimitive getTopLevelPrimitive(PFDPrimitive p) {
		PFDPrimitive collapsed = p.getCollapsed();
		if (p.isCollapsable() && (collapsed != null)) {
			return getTopLevelPrimitive(collapsed);
		}
		return p;
	}

	private PFDPrimitive getBottomLevelPrimitive(PFDPrimitive p) {
		PFDPrimitive expanded = p.getExpanded();
		if (p.isExpandable() && (expanded != null)) {
			return getBottomLevelPrimitive(expanded);
		}
		return p;
	}

	private void dropExpanded(PFDPrimitive p) {
		PFDPrimitive expanded = p.getExpanded();
		if (p.isExpandable() && (expanded != null)) {
			model.addPrimitive(expanded);
			dropExpanded(expanded);
		} else {
			return;
		}
	}

	private void dropCollapsed(PFDPrimitive p) {
		PFDPrimitive collapsed = p.getCollapsed();
		if (p.isCollapsable() && (collapsed != null)) {
			model.addPrimitive(collapsed);
			dropCollapsed(collapsed);
		} else {
			return;
		}
	}

	public void startDrag() {
		dragSource = true;
	}

	public void endDrag() {
		dragSource = false;
		// Reset the mouse button states.
		lmbDown = false;
		rmbDown = false;
	}


	public boolean isDragSource() {
		return dragSource;
	}

	/////////////////////////////////////////
	//  Delete and Duplicate
	/////////////////////////////////////////
	public void clear() {
		setHoldDisplay(true);
		Enumeration en = selected.getAllPrimitives();
		while (en.hasMoreElements()) {
			PFDPrimitive p  = (PFDPrimitive)en.nextElement();
			p.detachView(this);
			model.removePrimitive(p);
		}
		clearSelections();
		setHoldDisplay(false);
		fireViewChange(8);
	}

	public void duplicate() {
		setHoldDisplay(true);
		cloneTable.clear();
		Vector duplicated = new Vector();
		if (selected.hasNoPrimitives()) {
			setHoldDisplay(false);
			return;
		}

		Enumeration en = selected.getAllPrimitives();
		while (en.hasMoreElements()) {
			PFDPrimitive p  = (PFDPrimitive)en.nextElement();
			// The clone is made before the link check, so skipped links still have an entry in
			// cloneTable.
			PFDPrimitive copied = (PFDPrimitive)p.cloneObject(cloneTable);
			if (copied == null) continue;
			if (p instanceof PFDLink) {
				PFDLink ln = (PFDLink)p;
				if ((ln.getFromNode() == null) ||
					!selected.containsPrimitive((PFDPrimitive)ln.getFromNode())) {
					continue;
				}
				if ((ln.getToNode() == null) ||
					!selected.containsPrimitive((PFDPrimitive)ln.getToNode())) {
					continue;
				}
			}

			model.addPrimitive(copied);
			duplicated.addElement(copied);
		}
		Enumeration en1 = selected.getAllPrimitives();
		while (en1.hasMoreElements()) {
			PFDPrimitive p  = (PFDPrimitive)en1.nextElement();
			if (p instanceof PFDLink) {
				PFDLink ln = (PFDLink)p;
					if ((ln.getFromNode() == null) ||
						!selected.containsPrimitive((PFDPrimitive)ln.getFromNode())) {
						continue;
					}
					if ((ln.getToNode() == null) ||
						!selected.containsPrimitive((PFDPrimitive)ln.getToNode())) {
						continue;
				}
				// Ports are looked up only after the first loop has cloned every selected node, so
				// both nodes' ports have copies.
				PFDLink copiedLink = (PFDLink)cloneTable.get(ln);
				PFDPort copiedFromPort = (PFDPort)cloneTable.get(ln.getFromPort());
				PFDPort copiedToPort   = (PFDPort)cloneTable.get(ln.getToPort());
				copiedLink.setFromPort(copiedFromPort);
				copiedLink.setToPort(copiedToPort);
			}
		}
		setHoldDisplay(false);
		fireViewChange(7, duplicated.elements());
	}

	/////////////////////////////////////////
	//  Tip Stuff
	/////////////////////////////////////////

	/** Tool tips */
	public JToolTip createToolTip() {
		PFDMultiLineToolTip toolTip = new PFDMultiLineToolTip();
		toolTip.setComponent(this);
		return toolTip;
	}

	/**
	* Returns the tool tip of the primitive under the mouse, passing it an
	* event whose location is in model coordinates.
	*/
	public String getToolTipText(MouseEvent event) {
		if (toolTipEnabled && (mouseOverPrimitive != null)) {
			Point loc = event.getPoint();
			ViewToModel(loc);
			// A copy of the event carries the model-space location because primitives work in
			// model coordinates.
			MouseEvent me = new MouseEvent(this, event.getID(),
				event.getWhen(), event.getModifiers(),
				loc.x, loc.y, event.getClickCount(),
				event.isPopupTrigger(), event.getButton());
			return mouseOverPrimitive.getToolTipText(me);
		}
		return null;
	}

	public String getDragTipText(MouseEvent event) {
		return dragTipText;
	}

	/**
	* Rebuilds every primitive in the model for this view, layer by layer
	* in their screen order, by calling build() on each one.
	*/
	public void buildRenderables() {
		xfmChanged();
		for (int i = 0; i < model.getNumLayers(); i++) {
			PFDLayer layer = model.getLayer(i);
			for (int j = 0; j < layer.getNumPrimitives(); j++) {
				PFDPrimitive p  = layer.getOrderedPrimitive(j);
				p.build(this);
			}
		}
		fireViewChange(0, "all");
	}


	/////////////////////////////////////////////////////////////////
	//  ROLL YOUR OWN RENDERING (JComponent)
	/////////////////////////////////////////////////////////////////

	/**
	* Paints the view either normally or by blitting the back buffer, then
	* draws the rubber band while one is being dragged.
	*/
	public void paint(Graphics g) {
		// If the clean bufffer is dirty and we're in clean buffer
		// mode then we need to do a full redraw. Downgrade us to
		// "redraw primitive" mode to do that.
		if (cleanBufferDirty && (renderMode == 2))
			renderMode = 0;

		// Painting clears the screen, so any prior XOR rubber band box is no longer drawn and need
		// not be erased.
		prevXORbox = null;

		if (renderMode != 2) {
			super.paint(g);
		} else {
			blitBackBuffer(g);
		}

		if (dragMode == 5) {
			// The click point is kept in model coordinates so the rubber band stays correct if the
			// view moved; prevx and prevy are already in view coordinates.
			Point clickedViewPoint = new Point(clickedModelPoint);
			ModelToView(clickedViewPoint);
			drawRubberBand((Graphics2D)g, Math.min(clickedViewPoint.x, prevx),
				Math.min(clickedViewPoint.y, prevy),
				Math.abs(prevx - clickedViewPoint.x),
				Math.abs(prevy - clickedViewPoint.y), false);
		}
	}

	/** Draws the backdrop and the primitives, unless the display is held.
	*/
	public synchronized void paintComponent(Graphics g) {
		// While the display is held during a batch of model changes, nothing is drawn.
		if (holdDisplay) return;
		super.paintComponent(g);
		renderDrawablePrimitives(g);
	}

	/**
	* Child components are not painted directly; they are rendered
	* through their primitives.
	*/
	protected void paintChildren(Graphics g) {
	}

	/**
	* ConvertChildCoords tries to turn the x y width and height properties
	* given into view coordinates instead of model coordinates.
	* If you give it a component that is not in this view's child
	* component table it will return the x, y, w, h unchanged. If you give
	* it a component in the child component tree it will return a
	* rectangle with converted coords.
	*/
	public Rectangle convertChildCoords(JComponent comp,
		int x, int y, int w, int h) {
		JComponent topChild = getTopChild(comp);
		if ((childComponentTable != null) && (topChild != null)) {
			PFDComponentPrimitive p = (PFDComponentPrimitive)
				childComponentTable.get(topChild);
			if (p == null) {
				return new Rectangle(x, y, w, h);
			}
			// The point is made relative to the top child, then offset by the primitive's model
			// position and transformed into view space.
			Point loc  = SwingUtilities.convertPoint(comp, x, y, topChild);
			loc.translate(p.getX(), p.getY());
			Rectangle bounds = new Rectangle(loc.x, loc.y, w, h);
			ModelToView(bounds);
			return bounds;
		} else {
			return new Rectangle(x, y, w, h);
		}
	}

  private JComponent getTopChild(JComponent child) {
  	if(child == this){
      return child;
    }

    Container topChild = child;
    // The loop walks up to the ancestor whose parent is this view. It returns null if that
    // ancestor is not a JComponent, or if the chain ends without reaching this view.
    for(Container p = child.getParent(); p != null && p != this; p = p.getParent()){
      topChild = p;
    }

    if(topChild instanceof JComponent){
      return (JComponent)topChild;
    }

    return null;
  }

  public Component add(Component comp, PFDComponentPrimitive primitive){
    if(childComponentTable == null){
      childComponentTable = new Hashtable();
    }

    // The table maps each added component to its primitive. remove(Component) clears the entry so
    // the table does not keep stale pairs.
    childComponentTable.put(comp, primitive);
    return add(comp);
  }

  public void remove(Component comp){
    if(childComponentTable != null){
      childComponentTable.remove(comp);
    }

  	super.remove(comp);
  }

  protected synchronized void renderPageDivider(Graphics2D g2d, Rectangle clipRect){
  	if(pageFormat == null){
  		return;
    }

    // A zero imageable size would make the stepping loops below never advance, so drawing stops
    // here.
    if(pageFormat.getImageableWidth() == 0 || pageFormat.getImageableHeight() == 0){
      return;
    }

    Dimension ms = model.getSize();

		g2d.setColor(pageDividerColor);
		float[] dash =
		{
			20.0f, 5.0f
		};
		BasicStroke dashed = new BasicStroke(1.0f, // width
		BasicStroke.CAP_BUTT, // cap
		BasicStroke.JOIN_MITER, // join
		1.0f, // miter limit
		dash, // dash pattern
		0.0f); // dash phase
		g2d.setStroke(dashed);

    // draw vertical lines
    int ls = clipRect.y;
    int le = clipRect.y + clipRect.height;
    // The loop adds the double page width to an int, so each step truncates. A width below 1 would
    // never advance x.
    for(int x = 0; x < ms.width; x += pageFormat.getImageableWidth()){
			if(x >= clipRect.x && x <= clipRect.x + clipRect.width){
        g2d.drawLine(x, ls, x, le);
			}
    }

    // draw horizontal lines
    ls = clipRect.x;
    le = clipRect.x + clipRect.width;
    for(int y = 0; y < ms.height; y += pageFormat.getImageableHeight()){
			if(y >= clipRect.y && y <= clipRect.y + clipRect.height){
        g2d.drawLine(ls, y, le, y);
			}
    }
  }

  protected synchronized void renderGrid(Graphics2D g2d, Rectangle clipRect){
    Dimension ms = model.getSize();
    int ls, le;

    g2d.setColor(gridColor);

    switch(gridType){
       case 0:
            // draw vertical lines
            ls = clipRect.y;
            le = clipRect.y + clipRect.height;
            // Lines run to whichever is larger, the model size or the clip's far edge. This lets
            // the grid cover visible area beyond the model.
            for(int x = 0; x < Math.max(ms.width, clipRect.x + clipRect.width); x += gridSpaceX){
              if(x >= clipRect.x && x <= clipRect.x + clipRect.width){
                g2d.drawLine(x, ls, x, le);
              }
            }

            // draw horizontal lines
            ls = clipRect.x;
            le = clipRect.x + clipRect.width;
            for(int y = 0; y < Math.max(ms.height, clipRect.y + clipRect.height); y += gridSpaceY){
              if(y >= clipRect.y && y <= clipRect.y + clipRect.height){
                g2d.drawLine(ls, y, le, y);
              }
            }
            break;
       case 1:
            int gridLen = 2;
            // Each row is a dashed line with a 2-unit dash and a gap that completes one grid
            // spacing, which shows up as dots. A gridSpaceX below 2 makes the gap negative.
            float[] dashX =
            {
              gridLen, gridSpaceX - gridLen
            };
            BasicStroke dashedX = new BasicStroke(2.0f, // width
            BasicStroke.CAP_BUTT, // cap
            BasicStroke.JOIN_MITER, // join
            1.0f, // miter limit
            dashX, // dash pattern
            1.0f); // dash phase
            g2d.setStroke(dashedX);

  	      // draw horizontal dashed lines, which show up as dots
   	      ls = clipRect.x;
       	  le = clipRect.x + clipRect.width;
	        for(int y = 0; y < Math.max(ms.height, clipRect.y + clipRect.height); y += gridSpaceY){
  	        if(y >= clipRect.y && y <= clipRect.y + clipRect.height){
     	      g2d.drawLine(0, y, ms.width, y);
       	    }
	        }
 		}
  }

	protected boolean showAnnotation = true;
  int clickedX;
  int clickedY;

  protected void setShowAnnotation(boolean b){
    showAnnotation = b;
  }

  protected synchronized void renderDrawablePrimitives(Graphics g){
		Graphics2D g2d = (Graphics2D)g.create();

		g2d.transform(currentXfm);

    if(renderQuality == 0){
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
      						RenderingHints.VALUE_ANTIALIAS_ON);
      g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                  RenderingHints.VALUE_INTERPOLATION_BILINEAR);
      g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
      						RenderingHints.VALUE_RENDER_QUALITY);
    }else{
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
      						RenderingHints.VALUE_ANTIALIAS_OFF);

      g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                  RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);

      g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
      						RenderingHints.VALUE_RENDER_SPEED);
    }

    // When the Graphics has no clip, the clip falls back to the visible view rectangle, so the
    // grid and divider loops stay bounded.
    Rectangle clipBounds = g2d.getClipBounds();
    if(clipBounds == null){
      clipBounds = getViewRect();
      g2d.setClip(clipBounds.x, clipBounds.y, clipBounds.width, clipBounds.height);
    }

    // draw the grid
    if(gridVisible && renderMode != 2){
      renderGrid(g2d, clipBounds);
    }

    // draw the pageDivider
    if(pageDividerVisible && renderMode != 2){
      renderPageDivider(g2d, clipBounds);
    }

    if(backLayerAnnotate != null && renderMode != 2){
			// The back annotation layer draws on a fresh copy of the untransformed Graphics, so it
			// works in view coordinates rather than model coordinates.
			Graphics2D annoGraphics = (Graphics2D)g.create();
      backLayerAnnotate.draw(annoGraphics);
      annoGraphics.dispose();
    }

    // Layers are painted in index order, so higher-index layers appear on top.
    for(int i = 0; i < model.getNumLayers(); i++){
      PFDLayer layer = model.getLayer(i);
      for(int j = 0; j < layer.getNumPrimitives(); j++){
      	PFDPrimitive p = layer.getPrimitive(j);
				p.paint(g2d, this);
      }
    }

    if(showAnnotation){
		  Enumeration en = selected.getAllPrimitives();
		  while(en.hasMoreElements()){
		    PFDPrimitive p = (PFDPrimitive)en.nextElement();

		    // don't paint handles if primitive is:
		    // 1. not visible.
		    // 2. has custom selection
		    if(!p.isVisible() || p.isCustomSelection()){
		      continue;
		    }
		    PFDHandle h = selected.getHandleFor(p);
		    if(h != null){
		    	// Only the last handle in the selection enumeration is drawn filled, which marks
		    	// it apart from the others.
		    	h.setDrawFilledHandles( !en.hasMoreElements() );
	        h.paint(g2d, this, false, false);
		    }
		  }
    }

		g2d.dispose();
  }

  protected boolean isFastRenderEnabled(){
    return fastRenderEnabled;
  }

  protected void setFastRenderEnabled(boolean b){
    fastRenderEnabled = b;
  }

	protected void resetRenderMode(){
		renderMode = 0;
  }

  /**
   * This runs only from render mode 0. The mode is left at 1 after painting, and resetRenderMode
   * must set it back to 0 before the next copy can happen.
   */
  protected void copyToCleanBuffer(){
  	if(renderMode != 0){
    	return;
    }

  	renderMode = 1;

    Graphics g = cleanBuffer.createGraphics();
  	paint(g);
  	g.dispose();

    cleanBufferDirty = false;
  }

  /**
   * If the clean buffer is stale, it is re-rendered with hold off and render mode 0. This is
   * required because copyToCleanBuffer returns early unless the mode is 0. Both the hold flag and
   * the mode are restored afterwards so an in-progress drag keeps its state.
   */
  protected void blitCleanBuffer(){
  	if(cleanBufferDirty){
  		cleanBufferDirty = false;

      boolean tempHold = holdDisplay;
    	holdDisplay = false;
      int tempMode = renderMode;
      renderMode = 0;

    	copyToCleanBuffer();

      holdDisplay = tempHold;
      renderMode = tempMode;
  	}

    Graphics g = backBuffer.createGraphics();
    g.drawImage(cleanBuffer, 0, 0, getWidth(), getHeight(), this);
  	g.dispose();
	}

  /**
   * Mode 2 skips the grid, page divider and back annotation. Only primitives and handles are drawn
   * over the clean image already blitted into the back buffer.
   */
  protected void renderDraggedPrimitives(){
    renderMode = 2;

    Graphics g = backBuffer.createGraphics();
   	renderDrawablePrimitives(g);
   	g.dispose();
	}

  protected void blitBackBuffer(Graphics g){
  	g.drawImage(backBuffer, 0, 0, getWidth(), getHeight(), this);
	}

  public int print(Graphics g, PageFormat pf, int pi) throws PrinterException{
  	if(printMode == 0){
			return printAllInOne(g, pf, pi);
    }else if(printMode == 1){
			return printPages(g, pf, pi);
    }else{
      return Printable.NO_SUCH_PAGE;
    }
  }

  private int printAllInOne(Graphics g, PageFormat pf, int pi){
    // All-in-one printing produces exactly one page, with index 0.
    if(pi >= 1){
    	return Printable.NO_SUCH_PAGE;
    }

    Graphics2D g2d = (Graphics2D)g;
	  g2d.translate(pf.getImageableX(), pf.getImageableY());

    // The uniform scale is the smaller of the two page-to-model ratios, so the whole model fits on
    // one page without distortion. A zero model width or height yields an infinite ratio here.
    double px = pf.getImageableWidth() / model.getSize().width;
    double py = pf.getImageableHeight() / model.getSize().height;
    double s = Math.min(px, py);

    AffineTransform defaultXfm = g2d.getTransform();
    AffineTransform xfm = new AffineTransform(defaultXfm);
		xfm.scale(s, s);
    g2d.setTransform(xfm);
    g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
  						RenderingHints.VALUE_RENDER_SPEED);
    if(isOpaque()){
      g2d.setColor(getBackground());
      g2d.fillRect(0, 0, model.getSize().width, model.getSize().height);
    }

	  if(gridVisible){
    	renderGrid(g2d, new Rectangle(0, 0, model.getSize().width, model.getSize().height));
    }

    for(int i = 0; i < model.getNumLayers(); i++){
      PFDLayer layer = model.getLayer(i);
      for(int j = 0; j < layer.getNumPrimitives(); j++){
      	PFDPrimitive p = layer.getPrimitive(j);
        p.paint(g2d);
      }
    }

    // Children are painted under the default transform rescaled by s, not under the primitive
    // transform, so Swing children line up with the scaled primitives.
    g2d.setTransform(defaultXfm);
    g2d.scale(s, s);
    paintChildren(g2d);

    return Printable.PAGE_EXISTS;
  }

  private int printPages(Graphics g, PageFormat pf, int pi){
		Dimension ms = model.getSize();
    // Page counts come from rounding the ratio plus 0.5, which rounds it up to the next whole
    // number: a 1000-wide model on 400-wide imageable pages gives round(3.0) = 3 columns. An exact
    // fit of 800 on 400 also gives round(2.5) = 3, so one spare column of pages is printed.
    int ncols = (int)Math.round((double)ms.width / pf.getImageableWidth() + 0.5);
    int nrows = (int)Math.round((double)ms.height / pf.getImageableHeight() + 0.5);
    int totalPages = ncols * nrows;

    if(pi >= totalPages){
    	return Printable.NO_SUCH_PAGE;
    }

    Graphics2D g2d = (Graphics2D)g;
    g2d.translate(pf.getImageableX(), pf.getImageableY());

    // Pages are numbered row by row. With ncols = 3, page index 4 maps to row 1, col 1.
    int row = pi / ncols;
    int col = pi - row * ncols;
    double tx = -col * pf.getImageableWidth();
    double ty = -row * pf.getImageableHeight();

    AffineTransform defaultXfm = g2d.getTransform();
    AffineTransform xfm = new AffineTransform(defaultXfm);
		xfm.translate(tx, ty);
    g2d.setTransform(xfm);
    g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
  						RenderingHints.VALUE_RENDER_SPEED);

		// The clip holds this page's slice in model coordinates, and only primitives whose
		// bounding box intersects it are painted. The negated translation is the slice origin.
		Rectangle clipBounds = new Rectangle(-(int)tx, -(int)ty, (int)pf.getImageableWidth(), (int)pf.getImageableHeight());

    if(isOpaque()){
      g2d.setColor(getBackground());
      g2d.fillRect(-(int)tx, -(int)ty, (int)pf.getImageableWidth(), (int)pf.getImageableHeight());
    }

	  if(gridVisible){
    	renderGrid(g2d, clipBounds);
    }

    for(int i = 0; i < model.getNumLayers(); i++){
      PFDLayer layer = model.getLayer(i);
      for(int j = 0; j < layer.getNumPrimitives(); j++){
      	PFDPrimitive p = layer.getPrimitive(j);
        if(clipBounds.intersects(p.getRBBox())){
        	p.paint(g2d);
        }
      }
    }

    if(printGridNumber){
	    FontMetrics fm = g2d.getFontMetrics();
		  String footer = "(" + row + ", " + col + ")";
      int td = fm.getDescent();
      int tw = fm.stringWidth(footer);

      // The footer is placed at the bottom-right corner of the page's slice in model coordinates,
      // inset by the text width and descent so it stays inside the imageable area.
      int x = (int)(pf.getImageableWidth() - tx) - tw;
      int y = (int)(pf.getImageableHeight() - ty) - td;

      g2d.setColor(getForeground());
      g2d.drawString(footer, x, y);
    }

    // Children are painted against the untranslated page transform plus the same page offset. The
    // offset is undone afterwards so the caller's Graphics is left as it was handed in.
    g2d.setTransform(defaultXfm);
    g2d.translate(tx, ty);
    paintChildren(g2d);
    g2d.translate(-tx, -ty);

    return Printable.PAGE_EXISTS;
  }

  protected int getDocumentWidth(){
  	return getDocumentSize().width;
	}

  protected int getDocumentHeight(){
  	return getDocumentSize().height;
  }

  /**
   * The document extent is the largest of the view's far corner, the model size and both
   * annotation bounds, so scrolling can reach everything.
   */
  protected Dimension getDocumentSize(){
  	Rectangle viewRect = getViewRect();
  	Dimension size = new Dimension(viewRect.x + viewRect.width, viewRect.y + viewRect.height);

    if(model != null){
      Dimension modelSize = model.getSize();
	    size.width = Math.max(modelSize.width, size.width);
  	  size.height = Math.max(modelSize.height, size.height);
    }

  	if(pfdAnnoComponent != null){
      Rectangle annoBounds = pfdAnnoComponent.getAnnotateBounds();
	    size.width = Math.max(annoBounds.x + annoBounds.width, size.width);
  	  size.height = Math.max(annoBounds.y + annoBounds.height, size.height);
    }

    if(backLayerAnnotate != null){
      Rectangle annoBounds = backLayerAnnotate.getAnnotateBounds();
	    size.width = Math.max(annoBounds.x + annoBounds.width, size.width);
  	  size.height = Math.max(annoBounds.y + annoBounds.height, size.height);
    }

		return size;
  }

  protected void xfmChanged(){
  	currentXfm = new AffineTransform();
    int vw = getWidth();
    int vh = getHeight();

    if(userSetAlwaysCropAndScaleToFit){
	    Dimension ms = model.getSize();
  	  // One unit is added to each model dimension so the right and bottom edges are not clipped
  	  // after scaling.
  	  int w = ms.width + 1;
  	  int h = ms.height + 1;
    	double sx = ((double)vw) / (double)w;
    	double sy = ((double)vh) / (double)h;
    	double s = Math.min(sx, sy);
    	currentXfm.scale(s, s);
      // The translation is divided by s because it is applied after the scale. The result centres
      // the scaled model in the view.
      currentXfm.translate((vw - s * w) / 2.0 / s, (vh - s * h) / 2.0 / s);
    }else if(scaleToFit){
	    Dimension ms = model.getSize();
  	  int w = ms.width + 1;
  	  int h = ms.height + 1;
    	double sx = ((double)vw) / (double)w;
    	double sy = ((double)vh) / (double)h;
    	double s = Math.min(sx, sy);
    	currentXfm.scale(s, s);
    }else if(zoomAtCenter){
      // Zooming at the centre moves the origin to the view centre, scales, and then moves back.
      // The view centre therefore stays fixed while the scale changes.
      currentXfm.translate(vw / 2, vh / 2);
	    currentXfm.scale(scale, scale);
      currentXfm.translate(translateX - vw / 2, translateY - vh / 2);
    }else{
			currentXfm.scale(scale, scale);
  		currentXfm.translate(translateX, translateY);
    }

    // Annotation layers cache geometry that depends on the transform, so they must be marked dirty
    // whenever the transform is rebuilt.
    if(pfdAnnoComponent != null){
      pfdAnnoComponent.getPFDAnnotate().setDirty();
    }

    if(backLayerAnnotate != null){
      backLayerAnnotate.setDirty();
    }
  }

  public void modelChanged(PFDModelEvent e){
    Rectangle repaintBounds = null;
    int type = e.getType();

    // Event types handled here: 7 is a property update, 4 an add, 10 a transform change, 5 a
    // delete, and 13 a rebuild. Any other type falls through to a full repaint.
    if(type == 7){
    	PFDPrimitive p = e.getPrimitive();
      p.update(e.getProperty(), this);
      repaintBounds = p.getRepaintBBox();
      tabOrderDirty = true;
    }else if(type == 4){
      PFDPrimitive p = e.getPrimitive();
			p.build(this);
      if(snapToGrid){
        snapPrimitiveToGrid(p);
      }else if(!userSetAlwaysCropAndScaleToFit){
        // keep the primitive inside the positive model area
        Point loc = p.getLocation();
        // Negative coordinates are clamped to 0, except when snapping applies or the view always
        // crops and scales to fit.
        loc.x = Math.max(0, loc.x);
        loc.y = Math.max(0, loc.y);
        p.setLocation(loc);
      }
      repaintBounds = p.getRepaintBBox();
      tabOrderDirty = true;
    }else if(type == 10){
      xfmChanged();
      fireViewChange(0, "all");
    }else if(type == 5){
      PFDPrimitive p = e.getPrimitive();

      if(p instanceof PFDLink){
        // delete any information concerning this link
        // in the subdiagram data structures.
        PFDSubdiagram.deleteLink((PFDLink)p, this.getModel());
      }

      // A deleted primitive is deselected so its handle is no longer painted.
      deselectPrimitive(p);
      repaintBounds = p.getRepaintBBox();
      tabOrderDirty = true;
    }else if(type == 13){
      PFDPrimitive p = e.getPrimitive();
			p.build(this);
      repaintBounds = p.getRepaintBBox();
    }

    // The model box is converted to view coordinates and grown by one pixel on each side, so
    // anti-aliased edges are repainted too.
    if(repaintBounds != null){
      ModelToView(repaintBounds);
      repaintBounds.x--;
      repaintBounds.y--;
      repaintBounds.width += 2;
      repaintBounds.height += 2;
      repaint(repaintBounds);
    }else{
      repaint();
    }
  }

  public void repaint(PFDPrimitive p){
  	if(p == null){
      return;
    }

    Rectangle repaintBounds = p.getRepaintBBox();
    ModelToView(repaintBounds);
    repaintBounds.x--;
    repaintBounds.y--;
    repaintBounds.width += 2;
    repaintBounds.height += 2;
    repaint(repaintBounds);
  }

  public void addPFDViewListener(PFDViewListener l) {
    listenerList.add(PFDViewListener.class, l);
  }

  public void removePFDViewListener(PFDViewListener l) {
    listenerList.remove(PFDViewListener.class, l);
  }

  protected void firePFDViewChanged(PFDViewEvent e) {
    Object[] listeners = listenerList.getListenerList();
    // The listener array holds pairs of class and listener. Walking it backwards notifies the most
    // recently added listener first.
    for(int i = listeners.length-2; i>=0; i-=2) {
      if(listeners[i] == PFDViewListener.class) {
        ((PFDViewListener)listeners[i+1]).viewChanged(e);
      }
    }
  }

  protected void fireViewChange(int type, String property){
  	if(!enableUpdate){
    	return;
    }
    PFDViewEvent e = new PFDViewEvent(this, type, property);
    firePFDViewChanged(e);
  }

  protected void fireViewChange(int type){
  	if(!enableUpdate){
    	return;
    }
    PFDViewEvent e = new PFDViewEvent(this, type, null);
    firePFDViewChanged(e);
  }

  protected void fireViewChange(int type, Object value){
  	if(!enableUpdate){
    	return;
    }
    PFDViewEvent e = new PFDViewEvent(this, type, null, value);
    firePFDViewChanged(e);
  }

  protected void fireViewChange(int type, String property, PFDAbstractNode of, PFDAbstractNode nf, PFDAbstractNode ot, PFDAbstractNode nt, PFDLink link){
  	if(!enableUpdate){
    	return;
    }
    // No event is fired when neither endpoint node changed.
    if(of == nf && ot == nt){
      return;
    }
    PFDViewEvent e = new PFDViewEvent(this, type, property, of, nf, ot, nt, link);
    firePFDViewChanged(e);
  }

  protected void fireViewChange(int type, String property,
                                PFDAbstractNode of, PFDPort ofp,
                                PFDAbstractNode nf, PFDPort nfp,
                                PFDAbstractNode ot, PFDPort otp,
                                PFDAbstractNode nt, PFDPort ntp, PFDLink link){
  	if(!enableUpdate){
    	return;
    }
    // No event is fired when neither endpoint port changed.
    if(ofp == nfp && otp == ntp){
      return;
    }
    PFDViewEvent e = new PFDViewEvent(this, type, property,
                                      of, ofp, nf, nfp,
                                      ot, otp, nt, ntp, link);
    firePFDViewChanged(e);
  }

  /**
   * Empty implementation.
   */
  public void lostOwnership(Clipboard c, Transferable t){}

  int initialOffsetX = 0;
  int initialOffsetY = 0;
  protected PFDPrimitive resizePrimitive = null;
  PFDLink redirectingLink = null;

  Vector newLinks = new Vector();

  PFDPort lastSnappedPort = null;

  PFDUniversalPort floatingPort = new PFDUniversalPort();

  private PFDPort dragPort = null;

  PFDPort oldFromPort = null;
  PFDPort newFromPort = null;
  PFDPort oldToPort = null;
  PFDPort newToPort = null;

  // -1: no handle
  int resizeHandle = -1;

  PFDText editingText = null;
  JTextField textEditor = null;

  boolean fastRenderEnabled = false;

	/** No keyboard modifiers down. */
	public static final int MOUSE_NONE = 0;
	/** Only the shift modifier key is down. */
	public static final int MOUSE_SHIFT_DOWN = 1;
	/** Only the control modifier key is down. */
	public static final int MOUSE_CONTROL_DOWN = 2;
	/** Both the shift and control modifier keys are down. */
	public static final int MOUSE_SHIFT_CONTROL_DOWN = 3;
	/** The platform specific popup menu modifer key is down. */
	public static final int MOUSE_POPUP_TRIGGER = 4;
	/** The middle mouse button is pressed (no modifier keys are down). */
	public static final int MOUSE_MIDDLE_BUTTON = 5;
	/** The alt modifier key is down. */
	public static final int MOUSE_ALT_DOWN = 6;

	/**
	 * The current mouse modifier status as determined by getMouseExtendedMode().
	 */
	protected int mouseExtendedMode = MOUSE_NONE;

	static final int NONE_PICKED = 0;
	static final int HANDLE_PICKED = 1;
	static final int PORT_PICKED = 2;
	static final int LINK_PICKED = 3;
	static final int LINK_ENDS_PICKED = 4;
	static final int LINK_BREAKPOINT_PICKED = 5;
	static final int COMPONENT_PICKED = 6;
	static final int OTHER_PICKED = 7;

	int itemPicked = NONE_PICKED;

	/** Drag mode used to move a drawing primitive (PFDPrimitive). */
	public static final int DRAG_PRIMITIVE = 0;
	/** Drag mode when adjusting the end point of a PFDLink. */
	public static final int DRAG_LINK_TO = 1;
	/** Drag mode when adjusting the start point of a PFDLink. */
	public static final int DRAG_LINK_FROM = 2;
	/** Drag mode used when creating a new PFDLink. */
	public static final int DRAG_LINK_NEW = 3;
	/** Drag mode used when modifying the size handle of a PFDPrimitive. */
	public static final int DRAG_HANDLE = 4;
	/**
	 * Drag mode used when drawing a rubber band selection box.
	 */
	public static final int DRAG_SELECTION = 5;
	/** Drag mode used when drawing a zoom box. */
	public static final int DRAG_ZOOM = 6;
	/** Drag mode used when panning the view. */
	public static final int DRAG_PAN = 7;
	/**
	 * Drag mode used when interpreting drag events and passing them on to child
	 * component primitives.
	 */
	public static final int DRAG_COMPONENT = 8;
	/** Drag mode used when no PFDView action is occurring. */
	public static final int DRAG_NONE = 9;
	/**
	 * Drag mode used when drawing a rubber band selection box on the
	 * annotation layer.
	 */
	public static final int DRAG_ANNOTATION = 10;

	/**
	 * Sets the current drag mode.
	 * 
	 * @param mode
	 *            the new drag mode; must be one of PFDView.DRAG_PRIMITIVE,
	 *            PFDView.DRAG_LINK_TO, PFDView.DRAG_LINK_FROM,
	 *            PFDView.DRAG_LINK_NEW, PFDView.DRAG_HANDLE,
	 *            PFDView.DRAG_SELECTION, PFDView.DRAG_ZOOM, PFDView.DRAG_PAN,
	 *            PFDView.DRAG_COMPONENT, PFDView.DRAG_NONE, or
	 *            PFDView.DRAG_ANNOTATION.
	 */
	public void setDragMode(int mode) {
		this.dragMode = mode;
	}

	/** Returns the current drag mode. */
	public int getDragMode() {
		return dragMode;
	}

	private MouseEvent createPrimitiveMouseEvent(MouseEvent e) {
		Point loc = e.getPoint();
		ViewToModel(loc);
		MouseEvent me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
		return me;
	}

	/**
	 * Dispatches the event in reverse z-order through all the layers until
	 * one of the primitives consumes the event. Clears the mouse-over
	 * primitive if no primitive consumes it.
	 * 
	 * @param e
	 *            the mouse event in model coordinates.
	 */
	private void firePrimitiveMouseEvent(MouseEvent e) {
		if (e == null)
			return;
		// Walks layers and primitives from last to first so the topmost primitive sees the event
		// first; the loop stops as soon as any primitive consumes it, so at most one overlapping
		// primitive handles a given event.
		for (int i = model.getNumLayers() - 1; i >= 0 && !e.isConsumed(); i--) {
			PFDLayer layer = model.getLayer(i);
			for (int j = layer.getNumPrimitives() - 1; j >= 0 && !e.isConsumed(); j--) {
				PFDPrimitive p = layer.getPrimitive(j);
				if (p.visible && p.contains(e.getX(), e.getY())) {
					p.dispatchEvent(e);
				}
			} // for each primitive
		} // for each layer
		// An unconsumed event means the cursor is over no interactive primitive, so the mouse-over
		// primitive is cleared using this same event.
		if (!e.isConsumed()) {
			setMouseOverPrimitive(null, e);
		}
	}

	/**
	 * Decodes the status of the mouse buttons and keyboard modifiers from a
	 * MouseEvent object.
	 * 
	 * @param e
	 *            the input MouseEvent object to be decoded.
	 * @return <code>MOUSE_NONE</code>, <code>MOUSE_SHIFT_DOWN</code>,
	 *         <code>MOUSE_CONTROL_DOWN</code>,
	 *         <code>MOUSE_SHIFT_CONTROL_DOWN</code>,
	 *         <code>MOUSE_POPUP_TRIGGER</code>, or
	 *         <code>MOUSE_ALT_DOWN</code>.
	 */
	private int getMouseExtendedMode(MouseEvent e) {
		// The popup check comes first because a popup trigger can carry button or modifier state
		// that would otherwise be decoded as a plain or modified press.
		if (e.isPopupTrigger()) {
			return MOUSE_POPUP_TRIGGER;
		}
		// Modifier combinations are decoded only while the first button is held; shift plus
		// control is tested before each key alone so the combined mode is reachable.
		if ((e.getModifiersEx() & MouseEvent.BUTTON1_DOWN_MASK) != 0) {
			if (e.isShiftDown() && e.isControlDown())
				return MOUSE_SHIFT_CONTROL_DOWN;
			if (e.isShiftDown())
				return MOUSE_SHIFT_DOWN;
			if (e.isControlDown())
				return MOUSE_CONTROL_DOWN;
			if (e.isAltDown())
				return MOUSE_ALT_DOWN;
			return MOUSE_NONE;
		}
		// Shouldn't really get here.
		return MOUSE_POPUP_TRIGGER;
	}

	/**
	 * A primitive counts as dragged if it is a pending new link, the link being redirected, the
	 * primitive being resized, a moving primitive, or a link or link label attached to a moving
	 * port.
	 */
	protected boolean isDragged(PFDPrimitive p) {
		if ((newLinks != null) && (newLinks.contains(p)))
			return true;

		if (p == redirectingLink)
			return true;
		if (p == resizePrimitive)
			return true;

		if (isMovePrimitive(p))
			return true;

		if (p instanceof PFDLink) {
			PFDLink l = (PFDLink) p;
			PFDPort from = l.getFromPort();
			if (from != null && isMovePrimitive(from))
				return true;
			PFDPort to = l.getToPort();
			if (to != null && isMovePrimitive(to))
				return true;
		}
		if (p instanceof PFDLinkLabel) {
			PFDLinkLabel ll = (PFDLinkLabel) p;
			PFDLink l = ll.getLink();
			if (l != null) {
				PFDPort from = l.getFromPort();
				// A label also follows its link while an end is on the floating port or the last
				// snapped port, because that end moves with the cursor during link dragging.
				if (from != null && (isMovePrimitive(from) || from == floatingPort || from == lastSnappedPort))
					return true;
				PFDPort to = l.getToPort();
				if (to != null && (isMovePrimitive(to) || to == floatingPort || to == lastSnappedPort))
					return true;
			}
		}
		return false;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
		// While a drag is in progress the mouse-over primitive is kept even if the pointer leaves
		// the panel, so the drag can finish against it.
		if (dragMode == PFDView.DRAG_NONE)
			setMouseOverPrimitive(null, e);
	}

	/**
	 * MouseListener method called when the mouse is pressed over the screen.
	 */
	public void mousePressed(MouseEvent e) {
		// Focus is requested before the drag-mode check so keyboard input goes to this view even
		// when the press is ignored.
		requestFocusInWindow();
		// A press that arrives while a drag is still active, for example from a second button, is
		// ignored so the current drag is not restarted.
		if (dragMode != DRAG_NONE)
			return;

		Point loc;
		clickedX = e.getX();
		clickedY = e.getY();
		prevx = clickedX;
		prevy = clickedY;
		initialOffsetX = 0;
		initialOffsetY = 0;
		draggingAction = false;
		// The press point is also stored in model coordinates so a rubber band anchor stays fixed
		// on the diagram if the view pans or autoscrolls during the drag.
		clickedModelPoint.setLocation(clickedX, clickedY);
		ViewToModel(clickedModelPoint);

		mouseExtendedMode = getMouseExtendedMode(e);

		if (mouseMode == 1) {
			if (mouseExtendedMode == MOUSE_NONE)
				dragMode = PFDView.DRAG_PAN;
		} else if (mouseMode == 2) {
			if (mouseExtendedMode == MOUSE_NONE) {
				// Zoom dragging only starts below maxZoomScale; at or above it a press in zoom
				// mode leaves the drag mode unchanged.
				if (scale < maxZoomScale) {
					dragMode = PFDView.DRAG_ZOOM;
				}
			}
		} else if (mouseMode == 0) {
			if (model == null)
				return;
			// Any open text edit is ended before picking so the edited text is committed before
			// selection changes.
			if (keyboardEnabled)
				endTextEditing(e.getX(), e.getY());
			// Control-click extends the selection, so annotation selections are cleared only for
			// other modes; the back layer also keeps its selection on a popup trigger.
			if (mouseExtendedMode != MOUSE_CONTROL_DOWN) {
				if (pfdAnnoComponent != null)
					pfdAnnoComponent.getPFDAnnotate().clearSelections();
				if ((backLayerAnnotate != null) && mouseExtendedMode != MOUSE_POPUP_TRIGGER) {
					backLayerAnnotate.clearSelections();
				}
			}

			dragMode = PFDView.DRAG_NONE;
			switch (mouseExtendedMode) {
				case MOUSE_NONE:
				case MOUSE_CONTROL_DOWN: // clear selections if no primitive is
					// picked
					resizeHandle = pickHandle(e.getX(), e.getY());
					if (resizeHandle >= 0) {
						resizePrimitive = selected.getLastPrimitive();
						dragMode = PFDView.DRAG_HANDLE;
					} else {
						loc = e.getPoint();
						ViewToModel(loc);
						MouseEvent me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
						firePrimitiveMouseEvent(me);
						if (me.isConsumed()) {
							backgroundClicked = false;
							if (mouseOverPrimitive != null) {
								// The offset from the press point to the primitive's spot location
								// is kept so snap-to-grid dragging can place that spot, not the
								// cursor, on the grid.
								bringPrimitiveToFront(mouseOverPrimitive);
								loc = mouseOverPrimitive.getTopMovePrimitive().getSpotLocation(10, null);
								ModelToView(loc);
								initialOffsetX = loc.x - e.getX();
								initialOffsetY = loc.y - e.getY();
							}
						} else if (backAnnotateContains(e.getX(), e.getY())) {
							backgroundClicked = false;
							backLayerAnnotate.mousePressed(e);
							dragMode = PFDView.DRAG_ANNOTATION;
						} else {
							backgroundClicked = true;
							// Only a plain background press clears the selection; a control press
							// keeps it so the rubber band adds to it.
							if (mouseExtendedMode == MOUSE_NONE)
								clearSelections();
							dragMode = PFDView.DRAG_SELECTION;
						}
					}
					break;
				case MOUSE_POPUP_TRIGGER:
					loc = e.getPoint();
					ViewToModel(loc);
					// The popup case uses the primitive's location, not its spot location, for the
					// drag offset, and then always shows the menu whether or not a primitive took
					// the event.
					MouseEvent me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
					firePrimitiveMouseEvent(me);
					if (me.isConsumed()) {
						if (backLayerAnnotate != null)
							backLayerAnnotate.clearSelections();
						backgroundClicked = false;
						if (mouseOverPrimitive != null) {
							bringPrimitiveToFront(mouseOverPrimitive);
							loc = mouseOverPrimitive.getLocation();
							ModelToView(loc);
							initialOffsetX = loc.x - e.getX();
							initialOffsetY = loc.y - e.getY();
						}
					} else if (backAnnotateContains(e.getX(), e.getY())) {
						backgroundClicked = false;
						backLayerAnnotate.mousePressed(e);
						dragMode = PFDView.DRAG_ANNOTATION;
					} else {
						if (backLayerAnnotate != null)
							backLayerAnnotate.clearSelections();
						backgroundClicked = true;
						clearSelections();
					}
					showPopupMenu(e);
					break;
			}
		} // pointer mode
	}

	/**
	 * MouseListener method called when the mouse button is released. Finishes
	 * the current drag action.
	 */
	public void mouseReleased(MouseEvent e) {
		if (mouseMode == 1) {
			dragMode = PFDView.DRAG_NONE;
		} else if (mouseMode == 2) {
			if (dragMode == PFDView.DRAG_ZOOM) {
				roiZoom(Math.min(clickedX, e.getX()), Math.min(clickedY, e.getY()), Math.abs(e.getX() - clickedX), Math.abs(e.getY() - clickedY));
				prevXORbox = null;
			}
			dragMode = PFDView.DRAG_NONE;
		} else if (mouseMode == 0) {
			// The node highlighted as a link target during dragging is removed from the selection
			// and repainted on release so the highlight does not remain.
			if (selectedNode != null) {
				selected.removePrimitive(selectedNode);
				repaint(selectedNode);
				selectedNode = null;
			}
			lastSelectedNode = null;
			// Render mode is reset before finishing the drag so the final repaint is drawn at full
			// quality rather than with the fast render used while dragging.
			resetRenderMode();
			Point loc;
			MouseEvent me;
			switch (dragMode) {
				case PFDView.DRAG_LINK_TO:
					endDragLinkTo();
					break;
				case PFDView.DRAG_LINK_FROM:
					endDragLinkFrom();
					break;
				case PFDView.DRAG_LINK_NEW:
					endDragNewLink();
					break;
				case PFDView.DRAG_HANDLE:
					// resizePrimitive is always set together with DRAG_HANDLE in mousePressed, so
					// it is expected to be non-null here.
					resizePrimitive.endResize();
					resizePrimitive = null;
					break;
				case PFDView.DRAG_NONE:
					// create me event first
					loc = e.getPoint();
					ViewToModel(loc);
					me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
					firePrimitiveMouseEvent(me);
					// now pop up the standard popup menu.
					showPopupMenu(e);
					break;
				case PFDView.DRAG_COMPONENT:
					if (mouseOverPrimitive instanceof PFDComponentPrimitive) {
						loc = e.getPoint();
						ViewToModel(loc);
						me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
						((PFDComponentPrimitive) mouseOverPrimitive).fireDraggedComponentMouseEvent(me);
					} else
						System.out.println("ERROR: mouseOverPrimitive is not instanceof PFDComponentPrimitive");
					break;
				case PFDView.DRAG_SELECTION:
					// The anchor is converted from model back to view coordinates because the view
					// may have scrolled since the press; the box is normalized to a top-left
					// corner and non-negative size.
					Point clickedViewPoint = new Point(clickedModelPoint);
					ModelToView(clickedViewPoint);
					selectArea(Math.min(clickedViewPoint.x, e.getX()), Math.min(clickedViewPoint.y, e.getY()), Math.abs(e.getX() - clickedViewPoint.x), Math.abs(e.getY() - clickedViewPoint.y));
					prevXORbox = null;
					break; // DRAG_SELECTION
				case PFDView.DRAG_ANNOTATION:
					backLayerAnnotate.mouseReleased(e);
					break;
			}
			dragPort = null;
			dragMode = PFDView.DRAG_NONE;
			// fireViewChange(2) pairs with the fireViewChange(1) sent when a drag first moved, so
			// listeners get exactly one end notice per started drag.
			if (draggingAction) {
				draggingAction = false;
				fireViewChange(2);
			}
			initialOffsetX = 0;
			initialOffsetY = 0;
		}
	}

	/**
	 * MouseListener method called when the mouse is clicked. Passes the click
	 * on to the drawing primitives; a double click on selectable text starts
	 * text editing.
	 */
	public void mouseClicked(MouseEvent e) {
		if (mouseMode == 0) {
			Point loc = e.getPoint();
			ViewToModel(loc);
			MouseEvent me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
			this.firePrimitiveMouseEvent(me);
			// Text editing starts only on a double click that no primitive consumed and only while
			// keyboard input is enabled.
			if (!me.isConsumed() && keyboardEnabled && (e.getClickCount() == 2)) {
				PFDText text = pickText(e.getX(), e.getY());
				if (text != null) {
					if (text.isSelectable())
						startTextEditing(text);
				}
			}
			if (!me.isConsumed() && backAnnotateContains(e.getX(), e.getY())) {
				backLayerAnnotate.mouseClicked(e);
			}
		} else if (mouseMode == 2) {
			// In zoom mode alt-click zooms out and a plain click zooms in; other modifier states
			// do nothing.
			if (mouseExtendedMode == MOUSE_ALT_DOWN) {
				decreaseScale(e.getPoint());
			} else if (mouseExtendedMode == MOUSE_NONE) {
				increaseScale(e.getPoint());
			}
		}

	}

	/**
	 * Dash pattern of five units on and five off.
	 */
	static final float dash1[] = { 5.0f };

	/**
	 * MouseMotionListener method called when any button on the mouse is pressed
	 * and dragged. Moves any clicked and dragged drawing primitive. Handles a
	 * number of drag actions such as rubber band selection, primitive movement,
	 * and linking.
	 */
	public void mouseDragged(MouseEvent e) {
		dragTipText = null;
		if (mouseMode == 1) {
			if (dragMode == PFDView.DRAG_PAN) {
				setCursor(6);
				// Panning uses the delta since the previous event, so prevx and prevy must be
				// updated at the end of every drag event.
				panView(e.getX() - prevx, e.getY() - prevy);
			}
		} else if (mouseMode == 2) {
			if (dragMode == PFDView.DRAG_ZOOM) {
				drawRubberBand(Math.min(clickedX, e.getX()), Math.min(clickedY, e.getY()), Math.abs(e.getX() - clickedX), Math.abs(e.getY() - clickedY), false);
			}
		} else if (mouseMode == 0) {
			setFastRenderEnabled(true);
			Point loc;
			MouseEvent me;

			switch (dragMode) {
				case PFDView.DRAG_PRIMITIVE:
					// fireViewChange(1) is sent only on the first drag event of an action, and
					// draggingAction then marks that an end notice is owed on release.
					if (!draggingAction) {
						draggingAction = true;
						fireViewChange(1);
					}
					Dimension movement = calculateDragMovement(new Point(prevx, prevy), e.getPoint(), false);
					if (snapToGrid) {
						// With snap-to-grid the cursor-based movement is replaced: the primitive's
						// spot is placed at the cursor plus the press offset, snapped, and the
						// move is the difference from its current view position. For example, a
						// spot at 100, cursor plus offset at 113, and snapping to 110 gives a move
						// of 10.
						Point pt = mouseOverPrimitive.getTopMovePrimitive().getSpotLocation(10, null);
						ModelToView(pt);
						int xo = pt.x;
						int yo = pt.y;
						pt.x = e.getX() + initialOffsetX;
						pt.y = e.getY() + initialOffsetY;
						snapViewGrid(pt);
						movement.width = pt.x - xo;
						movement.height = pt.y - yo;
					}
					moveSelected(movement.width, movement.height);
					break;
				case PFDView.DRAG_LINK_TO:
				case PFDView.DRAG_LINK_FROM:
					if (!draggingAction) {
						draggingAction = true;
						fireViewChange(1);
					}

					// The clean buffer is copied before the hold so it can be blitted back under
					// the dragged link each frame without a full repaint.
					if (isFastRenderEnabled())
						copyToCleanBuffer();
					setHoldDisplay(true);

					calculateDragMovement(new Point(prevx, prevy), e.getPoint(), true);
					movePrimitive(floatingPort, e.getX(), e.getY());
					// The target node is cleared before dispatch; a primitive under the cursor may
					// set selectedNode, cursorSet and linkSnapped while handling the event.
					lastSelectedNode = selectedNode;
					selectedNode = null;
					cursorSet = false;
					linkSnapped = false;
					loc = e.getPoint();
					ViewToModel(loc);
					me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
					firePrimitiveMouseEvent(me);
					if (!cursorSet)
						setCursor(1);
					// If no port snapped, whichever end was attached to the last snapped port is
					// moved back onto the floating port so it follows the cursor.
					if (!linkSnapped) {
						if (redirectingLink.getFromPort() == lastSnappedPort)
							redirectingLink.setFromPort(floatingPort);
						if (redirectingLink.getToPort() == lastSnappedPort)
							redirectingLink.setToPort(floatingPort);
						redirectingLink.resetBreakPoints();
					}
					// The selection and clean buffer are updated only when the highlighted target
					// node changes, avoiding a buffer refresh on every motion event.
					if (lastSelectedNode != selectedNode) {
						if (lastSelectedNode != null)
							selected.removePrimitive(lastSelectedNode);
						if (selectedNode != null)
							selected.addPrimitive(selectedNode);
						setCleanBufferDirty();
					}
					if (isFastRenderEnabled()) {
						blitCleanBuffer();
						renderDraggedPrimitives();
					}
					setHoldDisplay(false);
					break;
				case PFDView.DRAG_LINK_NEW:
					if (!draggingAction) {
						draggingAction = true;
						// The new links are created on the first drag event rather than on press,
						// so a press without motion creates no links.
						startDragNewLink();
						fireViewChange(1);
					}

					if (isFastRenderEnabled())
						copyToCleanBuffer();
					setHoldDisplay(true);

					calculateDragMovement(new Point(prevx, prevy), e.getPoint(), true);
					movePrimitive(floatingPort, e.getX(), e.getY());
					lastSelectedNode = selectedNode;
					selectedNode = null;
					cursorSet = false;
					linkSnapped = false;
					loc = e.getPoint();
					ViewToModel(loc);
					me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
					firePrimitiveMouseEvent(me);
					if (!cursorSet)
						setCursor(2);
					if (!linkSnapped) {
						// Without a snap, every pending new link ends on the floating port; null
						// entries in newLinks are skipped.
						for (int i = 0; i < newLinks.size(); i++) {
							PFDLink l = (PFDLink) newLinks.elementAt(i);
							if (l != null) {
								l.setToPort(floatingPort);
								l.resetBreakPoints();
							}
						}
					}
					if (lastSelectedNode != selectedNode) {
						if (lastSelectedNode != null)
							selected.removePrimitive(lastSelectedNode);
						if (selectedNode != null)
							selected.addPrimitive(selectedNode);
						setCleanBufferDirty();
					}
					if (isFastRenderEnabled()) {
						blitCleanBuffer();
						renderDraggedPrimitives();
					}
					setHoldDisplay(false);
					break;
				case PFDView.DRAG_HANDLE:
					resizePrimitive(resizePrimitive, resizeHandle, e.getX(), e.getY());
					break;
				case PFDView.DRAG_SELECTION:
					calculateDragMovement(new Point(prevx, prevy), e.getPoint(), true);
					Point clickedViewPoint = new Point(clickedModelPoint);
					ModelToView(clickedViewPoint);
					drawRubberBand(Math.min(clickedViewPoint.x, e.getX()), Math.min(clickedViewPoint.y, e.getY()), Math.abs(e.getX() - clickedViewPoint.x), Math.abs(e.getY() - clickedViewPoint.y), false);
					// Event type 11 asks listeners to autoscroll so the rubber band can extend
					// past the visible area.
					firePFDViewChanged(new PFDViewEvent(this, 11, "autoscroll"));
					break; // DRAG_SELECTION

				case PFDView.DRAG_COMPONENT:
					if (mouseOverPrimitive instanceof PFDComponentPrimitive) {
						loc = e.getPoint();
						ViewToModel(loc);
						me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
						((PFDComponentPrimitive) mouseOverPrimitive).fireDraggedComponentMouseEvent(me);
					} else
						System.out.println("ERROR: mouseOverPrimitive is not instanceof PFDComponentPrimitive");
					break;
				case PFDView.DRAG_NONE:
					setCursor(0);
					loc = e.getPoint();
					ViewToModel(loc);
					me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
					firePrimitiveMouseEvent(me);
					break;
				case PFDView.DRAG_ANNOTATION:
					backLayerAnnotate.mouseDragged(e);
					break;
			}
		}
		prevx = e.getX();
		prevy = e.getY();
	}

    @Override
    public void mouseMoved(MouseEvent e) {
        if (mouseMode == 1) {
            setCursor(6);
        } else if (mouseMode == 2) {
            int modifier = getMouseExtendedMode(e);
            if (modifier == 6) {
                if (scale > minZoomScale) {
                    setCursor(Cursor.S_RESIZE_CURSOR);
                } else {
                    setCursor(7);
                }
            } else {
                if (scale < maxZoomScale) {
                    setCursor(Cursor.N_RESIZE_CURSOR);
                } else {
                    setCursor(7);
                }
            }
        } else if (mouseMode == 0) {
            // first, check if we are over a SELECTED primitive handle
            int handleIndex = pickHandle(e.getX(), e.getY());
            if (handleIndex >= 0) {
                dragCursor = Cursor.getPredefinedCursor(PFDHandle.getCursor(handleIndex));
                setCursor(dragCursor);
                return;
            }
            setCursor(Cursor.DEFAULT_CURSOR);
            // now check for hotspots
            // prepare mouse event in model coords
            Point loc = e.getPoint();
            ViewToModel(loc);
            MouseEvent me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y,
                    e.getClickCount(), e.isPopupTrigger(), e.getButton());
            fireHotspotMouseEvent(me);

            // fire mouse event to primitive. if valid, it can change cursor
            firePrimitiveMouseEvent(me);

            if (!me.isConsumed()) {
                if (backAnnotateContains(e.getX(), e.getY())) {
                    backLayerAnnotate.mouseMoved(e);
                }
            }
        }

    }

    /**
     * Computes the drag delta in view pixels for one mouse step and, as a side effect, sets
     * scrollPosition to the amount to scroll in model units. scrollPosition must be non-null
     * before this is called. Example: a 400 pixel wide view with oldPt.x 390 and newPt.x 405 gives
     * dx 10, enough to reach the edge, and no scroll.
     */
    protected Dimension calculateDragMovement(Point oldPt, Point newPt, boolean boundToModel) {
        int dx, dy;

        // scrollPosition will be used to scroll the view in model coordinates
        scrollPosition.x = 0;
        scrollPosition.y = 0;
        // Crossing an edge is split in two: the step that crosses only moves to the border, and
        // later steps outside feed the scroll amount instead of the delta.
        if (newPt.x < 0) {
            if (oldPt.x < 0) {
                // was, and still is outside left. use negative
                dx = newPt.x;
                scrollPosition.x = dx;
            } else {
                // sice we just moved outside the boundary,
                // must only move far enough to get to the
                // border
                dx = -oldPt.x - 1;
            }
        } else {
            if (newPt.x > getWidth() - 1) {
                if (oldPt.x > getWidth() - 1) {
                    dx = newPt.x - getWidth() + 1;
                    scrollPosition.x = dx;
                } else {
                    // newly outside
                    dx = getWidth() - oldPt.x;
                }
            } else {
                // inside
                if (oldPt.x < 0) {
                    // inside, but just came in from left outside
                    dx = newPt.x + 1;
                } else {
                    if (oldPt.x > getWidth() - 1) {
                        // inside, but coming from outside right
                        dx = newPt.x - getWidth();
                    } else {
                        // was and still is inside
                        dx = newPt.x - oldPt.x;
                    }
                }
            }
        }
        if (newPt.y < 0) {
            if (oldPt.y < 0) {
                // was, and still is outside top. use negative
                dy = newPt.y;
                scrollPosition.y = dy;
            } else {
                // since we just moved outside the boundary,
                // must only move far enough to get to the
                // boundary
                dy = -oldPt.y - 1;
            }
        } else {
            if (newPt.y > getHeight() - 1) {
                if (oldPt.y > getHeight() - 1) {
                    dy = newPt.y - getHeight() + 1;
                    scrollPosition.y = dy;
                } else {
                    // newly outside
                    dy = getHeight() - oldPt.y;
                }
            } else {
                // inside
                if (oldPt.y < 0) {
                    // inside, but just came in from top outside
                    dy = newPt.y + 1;
                } else {
                    if (oldPt.y > getHeight() - 1) {
                        // inside, but coming from outside bottom
                        dy = newPt.y - getHeight();
                    } else {
                        // was and still is inside
                        dy = newPt.y - oldPt.y;
                    }
                }
            }
        }

        // The scroll amount is gathered in view pixels and only now turned into model units, so
        // the bounds below compare model sizes.
        ViewToModel(scrollPosition);
        Dimension vs = getViewSize(); // view size
        Dimension docSize = getDocumentSize(); // document size
        // The model bound applies only to growth past the far edge; scrolling is never allowed
        // below zero in either case.
        if (boundToModel) {
            if (scrollPosition.x > docSize.width - vs.width) {
                scrollPosition.x = docSize.width - vs.width;
            }
            if (scrollPosition.y > docSize.height - vs.height) {
                scrollPosition.y = docSize.height - vs.height;
            }
        }
        if (scrollPosition.x < 0) {
            scrollPosition.x = 0;
        }
        if (scrollPosition.y < 0) {
            scrollPosition.y = 0;
        }

        // now convert move delta so it will scroll when at view edge
        Point p = new Point(0, 0);
        ModelToView(p);
        p.x -= initialOffsetX;
        p.y -= initialOffsetY;

        if (oldPt.x < p.x) {
            if (p.x > 0) {
                if (newPt.x <= p.x) {
                    // discard the scrolled portion, scrolling takes care of it.
                    dx = 0;
                } else {
                    // discard the un-scrolled portion
                    dx = newPt.x - p.x;
                }
            }
        }
        if (oldPt.y < p.y) {
            if (p.y > 0) {
                if (newPt.y <= p.y) {
                    // discard the scrolled portion, scrolling takes care of it.
                    dy = 0;
                } else {
                    // discard the un-scrolled portion
                    dy = newPt.y - p.y;
                }
            }
        }
        return new Dimension(dx, dy);
    }

    /**
     * Rounds each coordinate to the nearest grid line by adding 0.5 and truncating. With spacing
     * 33, x 50 gives 50/33 + 0.5 = 2.01, so 66. Truncation rounds toward zero, so negative values
     * do not round symmetrically.
     */
    protected void snapModelGrid(Point pt) {
        int n = (int) ((double) pt.x / gridSpaceX + 0.5);
        pt.x = n * gridSpaceX;

        n = (int) ((double) pt.y / gridSpaceY + 0.5);
        pt.y = n * gridSpaceY;
    }

    /**
     * Same rounding as snapModelGrid, done in model space so the grid stays fixed whatever the
     * zoom.
     */
    public void snapViewGrid(Point pt) {
        ViewToModel(pt);
        int n = (int) ((double) pt.x / gridSpaceX + 0.5);
        pt.x = n * gridSpaceX;

        n = (int) ((double) pt.y / gridSpaceY + 0.5);
        pt.y = n * gridSpaceY;
        ModelToView(pt);
    }

    /**
     * Snaps the primitive's spot 10 to the grid while keeping its offset from the upper left
     * corner.
     */
    public void snapPrimitiveToGrid(PFDPrimitive p) {
        Point pt = p.getSpotLocation(10, null);
        Point loc = p.getLocation(); // upper left
        int dx = pt.x - loc.x;
        int dy = pt.y - loc.y;

        snapModelGrid(pt);

        // adjust dx,dy by grid space to keep in sane location
        while ((pt.x - dx) < 0) {
            pt.x += gridSpaceX;
        }
        while ((pt.y - dy) < 0) {
            pt.y += gridSpaceY;
        }

        p.setSpotLocation(10, pt);
    }

    /**
     * Resizes from a view point. With fast rendering, the scene is copied without annotation
     * before the change, then blitted and the dragged primitives drawn over it.
     */
    private void resizePrimitive(PFDPrimitive p, int handle, int toX, int toY) {
        if (isFastRenderEnabled()) {
            setShowAnnotation(false);
            copyToCleanBuffer();
            setShowAnnotation(true);
        }

        Point toPoint = new Point(toX, toY);
        if (snapToGrid)
            snapViewGrid(toPoint);
        ViewToModel(toPoint);

        setHoldDisplay(true);

        // do resize; handles are numbered clockwise from the top left
        Rectangle r = p.getBBox(); // upper left
        // Handles 0, 1, 2 and 6, 7 move the top or left edge, so the origin changes and the whole
        // box is forced. Handles 3, 4 and 5 only move the right or bottom edge, so a size change
        // is enough. Any other handle value changes nothing.
        switch (handle) {
        case 0:
            r.width = (r.x + r.width) - toPoint.x;
            r.height = (r.y + r.height) - toPoint.y;
            r.x = toPoint.x;
            r.y = toPoint.y;
            p.setForcedBBox(r.x, r.y, r.width, r.height);
            break;
        case 1:
            r.height = (r.y + r.height) - toPoint.y;
            r.y = toPoint.y;
            p.setForcedBBox(r.x, r.y, r.width, r.height);
            break;
        case 2:
            r.width = (toPoint.x - r.x);
            r.height = (r.y + r.height) - toPoint.y;
            r.y = toPoint.y;
            p.setForcedBBox(r.x, r.y, r.width, r.height);
            break;
        case 3:
            r.width = (toPoint.x - r.x);
            p.setForcedSize(r.width, r.height);
            break;
        case 4:
            r.width = (toPoint.x - r.x);
            r.height = (toPoint.y - r.y);
            p.setForcedSize(r.width, r.height);
            break;
        case 5:
            r.height = (toPoint.y - r.y);
            p.setForcedSize(r.width, r.height);
            break;
        case 6:
            r.width = (r.x + r.width) - toPoint.x;
            r.height = (toPoint.y - r.y);
            r.x = toPoint.x;
            p.setForcedBBox(r.x, r.y, r.width, r.height);
            break;
        case 7:
            r.width = (r.x + r.width) - toPoint.x;
            r.x = toPoint.x;
            p.setForcedBBox(r.x, r.y, r.width, r.height);
            break;
        }

        if (isFastRenderEnabled()) {
            blitCleanBuffer();
            renderDraggedPrimitives();
        }

        setHoldDisplay(false);
    }

    /**
     * Draws the XOR band on a fresh Graphics and disposes of it afterwards.
     */
    private void drawRubberBand(int x, int y, int w, int h, boolean forceAspectRatio) {
        Graphics2D g2d = (Graphics2D) getGraphics();
        drawRubberBand(g2d, x, y, w, h, forceAspectRatio);
        g2d.dispose();
    }

    private void drawRubberBand(Graphics2D g2d, int x, int y, int w, int h, boolean forceAspectRatio) {
        // In XOR mode, drawing the previous box again erases it, so the band can be redrawn
        // without a repaint. prevXORbox must be reset to null when a new band starts, or a stale
        // box is erased.
        g2d.setXORMode(Color.white);
        g2d.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash1, 0.0f));
        if (prevXORbox != null) {
            g2d.drawRect(prevXORbox.x, prevXORbox.y, prevXORbox.width, prevXORbox.height);
        } else {
            prevXORbox = new Rectangle();
        }
        // Grows the shorter side so the band matches the panel's aspect ratio.
        if (forceAspectRatio) {
            double aspect = (double) getWidth() / (double) getHeight();
            if (h * aspect < w) {
                h = (int) (w / aspect);
            } else {
                w = (int) (h * aspect);
            }
        }
        g2d.drawRect(x, y, w, h);

        prevXORbox.x = x;
        prevXORbox.y = y;
        prevXORbox.width = w;
        prevXORbox.height = h;
    }

    /**
     * While an end of a link is being dragged, attaches that end to the nearest port that snaps
     * and accepts it, and otherwise puts it back on floatingPort.
     */
    private void redirectLinkToPoint(int x, int y) {
        if (isFastRenderEnabled()) {
            copyToCleanBuffer();
        }
        setHoldDisplay(true);

        // first move floatingPort to x,y
        movePrimitive(floatingPort, x, y);

        // now find nearest port to x,y
        PFDPort port = getNearestPort(x, y);
        if (port.snap(x, y, this)) {
            if (redirectingLink.getFromPort() == floatingPort && port.isValidFromPort()
                    && port.isValidInteractiveFromPort()) {
                // dont connect to yourself
                if (redirectingLink.isLinkSupported(port, redirectingLink.getToPort())
                        && port != redirectingLink.getToPort()) {
                    redirectingLink.setFromPort(port);
                    lastSnappedPort = port;
                    newFromPort = port;
                }
            }
            if (redirectingLink.getToPort() == floatingPort && port.isValidToPort()
                    && port.isValidInteractiveToPort()) {
                if (redirectingLink.isLinkSupported(redirectingLink.getFromPort(), port)
                        && port != redirectingLink.getFromPort()) {
                    redirectingLink.setToPort(port);
                    lastSnappedPort = port;
                    newToPort = port;
                }
            }
        } else {
            // Leaving the snap range releases only an end that is still on the last snapped port.
            if (redirectingLink.getFromPort() == lastSnappedPort) {
                redirectingLink.setFromPort(floatingPort);
            }
            if (redirectingLink.getToPort() == lastSnappedPort) {
                redirectingLink.setToPort(floatingPort);
            }
        }

        if (isFastRenderEnabled()) {
            blitCleanBuffer();
            renderDraggedPrimitives();
        }

        setHoldDisplay(false);
    }

    /**
     * dx and dy are in view pixels and are turned into model units before the checks.
     */
    private void moveSelected(int dx, int dy) {
        if (isFastRenderEnabled()) {
            copyToCleanBuffer();
        }
        setHoldDisplay(true);

        Dimension d = new Dimension(dx, dy);
        ViewToModel(d);

        // check boundary
        Vector movePrimitives = getMovePrimitives();
        Enumeration en = movePrimitives.elements();
        while (en.hasMoreElements()) {
            Point pt = ((PFDPrimitive) en.nextElement()).getLocation();
            if (snapToGrid) {
                while (d.width < -pt.x) {
                    d.width += gridSpaceX;
                }
                while (d.height < -pt.y) {
                    d.height += gridSpaceY;
                }
            } else {
                if (d.width < -pt.x)
                    d.width = -pt.x;
                if (d.height < -pt.y)
                    d.height = -pt.y;
            }
        }

        // if dealing with links, must handle break points
        Vector links = model.getAllLinks();
        for (int i = 0; i < links.size(); i++) {
            PFDLink link = (PFDLink) links.get(i);
            // if link selected, move break points
            boolean linkSelected = selected.containsPrimitive(link);
            PFDPort from = link.getFromPort();
            PFDPort to = link.getToPort();
            boolean fromSelected = (from != null) && selected.containsPrimitive(from);
            boolean toSelected = (to != null) && selected.containsPrimitive(to);
            // A link whose two ends both move shifts its break points along with them. A link with
            // only one end moving has its break points reset.
            if (linkSelected || (fromSelected && toSelected)) {
                // move only the selected breaks if there are any, otherwise all custom ones
                if (link.getNumSelectedBreaks() > 0) {
                    link.updateSelectedBreaks(d.width, d.height);
                } else {
                    link.updateCustomBreakPoints(d.width, d.height);
                }
            } else if ((fromSelected || toSelected)) {
                link.resetBreakPoints();
            }
        }

        Enumeration en1 = movePrimitives.elements();
        while (en1.hasMoreElements()) {
            PFDPrimitive p = (PFDPrimitive) en1.nextElement();
            // only draggable primitives are moved
            if (p.isDraggable()) {
                p.move(d.width, d.height);
            }
        }
        if (isFastRenderEnabled()) {
            blitCleanBuffer();
            renderDraggedPrimitives();
        }

        setHoldDisplay(false);
    }

    /**
     * Returns each distinct top move primitive of the selection, so a group with several selected
     * members moves only once.
     */
    private Vector getMovePrimitives() {
        Vector copy = new Vector();
        for (int i = 0; i < selected.getNumPrimitives(); i++) {
            PFDPrimitive p = selected.getPrimitive(i);
            PFDPrimitive moveP = p.getTopMovePrimitive();
            if (!copy.contains(moveP)) {
                copy.add(moveP);
            }
        }
        return copy;
    }

    private boolean isMovePrimitive(PFDPrimitive primitive) {
        // see if this primitive is directly selected
        if (selected.containsPrimitive(primitive)) {
            return true;
        }
        // see if primitive is a top-level move primitive for another primitive
        for (int i = 0; i < selected.getNumPrimitives(); i++) {
            PFDPrimitive p = selected.getPrimitive(i);
            PFDPrimitive moveP = p.getTopMovePrimitive();
            if (moveP == primitive) {
                return true;
            }
            // see if primitive is a child of the top move primitive
            if (moveP instanceof PFDGroup) {
                PFDGroup g = (PFDGroup) moveP;
                if (g.isChild(primitive)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike redirectLinkToPoint, nothing here calls setHoldDisplay(true) before the closing
     * setHoldDisplay(false).
     */
    private void dragNewLinkToPoint(int x, int y) {
        if (isFastRenderEnabled()) {
            copyToCleanBuffer();
        }

        // find nearest port
        PFDPort port = getNearestPort(x, y);

        // move floating port to new location
        movePrimitive(floatingPort, x, y);

        // if the nearest port snaps and is a valid target, connect the new links to it
        if (port.snap(x, y, this) && port.isValidToPort() && port.isValidInteractiveToPort()) {
            for (int i = 0; i < newLinks.size(); i++) {
                PFDLink l = (PFDLink) newLinks.elementAt(i);
                // A link is not connected back to its own from port, and the link type must allow
                // the pair.
                if (l != null && l.getFromPort() != port && l.isLinkSupported(l.getFromPort(), port)) {
                    l.setToPort(port);
                }
                // otherwise keep the link on the floating port
                else if (l != null && l.getToPort() != floatingPort) {
                    l.setToPort(floatingPort);
                }
            }
        }
        // no valid snap, so the links go back to the floating port;
        // if a link's to port is already floatingPort, nothing changes.
        else {
            for (int i = 0; i < newLinks.size(); i++) {
                PFDLink l = (PFDLink) newLinks.elementAt(i);
                if (l != null && l.getToPort() != floatingPort) {
                    l.setToPort(floatingPort);
                }
            }
        }
        if (isFastRenderEnabled()) {
            blitCleanBuffer();
            renderDraggedPrimitives();
        }

        setHoldDisplay(false);
    }

    // --------------- Text Editing ---------------
    private void startTextEditing(PFDText text) {
        clearSelections();
        editingText = text;
        editingText.setVisible(false);
        if ((textEditor != null) && (textEditor.getParent() == this)) {
            remove(textEditor);
        }

        textEditor = new JTextField(text.getText());
        textEditor.setMargin(new Insets(5, 1, 5, 1));
        textEditor.setHorizontalAlignment(JTextField.CENTER);
        textEditor.setBorder(new BevelBorder(BevelBorder.LOWERED));
        Rectangle rect = editingText.getBBox();
        ModelToView(rect);
        textEditor.setFont(editingText.getFont());
        Dimension ps = textEditor.getPreferredSize();
        int cx = rect.x + (rect.width / 2);
        // The vertical centre uses the editor's height, not the text box's height, so the field
        // sits at the top of the text box.
        int cy = rect.y + (ps.height / 2);
        textEditor.setBounds(cx - (ps.width / 2), cy - (ps.height / 2), ps.width, ps.height);
        add(textEditor);
        textEditor.requestFocus();
        textEditor.selectAll();
        textEditor.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent ce) {
                Rectangle b = textEditor.getBounds();
                Dimension s = textEditor.getPreferredSize();
                // The field only grows, staying centred on its current middle.
                if (s.width <= b.width) {
                    // nothing to do
                } else {
                    // must expand editor horizontally
                    textEditor.setBounds(b.x + ((b.width - s.width) / 2), b.y, s.width, s.height);
                }
            }
        });
        // Focus is taken back whenever it is lost, so editing ends only through endTextEditing.
        textEditor.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                ((JComponent) e.getSource()).requestFocus();
            }
        });
    }

    private void endTextEditing(int x, int y) {
        PFDText pt = pickText(x, y);
        // A click on the text being edited keeps editing going. Any other click commits the text.
        if ((pt == null) || (pt != editingText)) {
            if (editingText != null) {
                editingText.setText(textEditor.getText());

                // if in shape node, adjust size to accommodate new text
                // just get preferred size and set it at that size
                if (editingText.getGroup() instanceof PFDShapeNode) {
                    PFDShapeNode sn = (PFDShapeNode) editingText.getGroup();
                    // Only a single-line label in position 0 makes the node wider, and only when
                    // the text no longer fits. The node then grows equally on both sides.
                    if (sn.getLabelPosition() == 0 && !editingText.isMultiline()) {
                        Rectangle r = sn.getRBBox();
                        Dimension d = textEditor.getPreferredSize();
                        ViewToModel(d);
                        // only change width if text longer than original size
                        int dw = d.width - r.width;
                        if (dw > 0) {
                            // keep it centered
                            sn.setForcedBBox(r.x - (dw / 2), r.y, r.width + dw, r.height);
                        }
                    }
                }
                editingText.setVisible(true);
                remove(textEditor);
                requestFocus();
                editingText = null;
            }
        }
    }

    /**
     * A zero-sized band is ignored. Otherwise the region grows to the panel's aspect ratio and is
     * mapped to model units.
     */
    private void roiZoom(int x, int y, int w, int h) {
        if ((w == 0) || (h == 0)) {
            return;
        }
        scaleToFit = false; // zooming to a region turns scale-to-fit off
        // create a rect with same aspect ratio as the panel, perhaps expand.
        double aspect = (double) getWidth() / (double) getHeight();
        if (h * aspect < w) { // find expanded h or w
            h = (int) ((double) w / aspect); // grow h to match aspect
        } else {
            w = (int) ((double) h * aspect); // grow w to match aspect
        }
        Rectangle r = new Rectangle(x, y, w, h);
        ViewToModel(r);
        double newScale = (double) getWidth() / (double) r.width;

        // Above the maximum zoom, the shown model area is set to what the maximum scale allows,
        // centred on the band and kept off negative coordinates.
        if (newScale > maxZoomScale) {
            int cx = r.x + (r.width / 2);
            int cy = r.y + (r.height / 2);
            int newWidth = (int) (getWidth() / maxZoomScale);
            int newHeight = (int) (getHeight() / maxZoomScale);
            int newX = Math.max(0, cx - (newWidth / 2));
            int newY = Math.max(0, cy - (newHeight / 2));
            r = new Rectangle(newX, newY, newWidth, newHeight);
        }

        setViewRect(r);
    }

    // --------------- Popup Menu ---------------
    private void showPopupMenu(MouseEvent e) {
        // allow general background click to appear
        if (popupMenuEnabled && e.isPopupTrigger()
                && ((selected.getNumPrimitives() != 0) || backgroundClicked)) {
            showPopupMenu(getSelectedPrimitives(), e.getX(), e.getY());
        }
    }

    public void showPopupMenu(PFDPrimitive[] selectedItems, int x, int y) {
        if (popupMenu == null) {
            popupMenu = new PFDPopupMenu(this);
        }
        popupMenu.updateMenu(selectedItems);
        // Nothing is shown when no item applies to the selection.
        if (popupMenu.getComponentCount() == 0) {
            return;
        }
        Dimension d = popupMenu.getPreferredSize();
        // Shifts the menu left or up so it stays inside the panel. It can still go negative if the
        // menu is larger than the panel.
        if (x + d.width > getWidth()) {
            x = getWidth() - d.width;
        }
        if (y + d.height > getHeight()) {
            y = getHeight() - d.height;
        }
        popupMenu.show(this, x, y);
    }

    // starts redirecting a link when one of its end points is at x,y
    private boolean pickLinkEndPoints(PFDLink link, int x, int y) {
        if (!link.isDraggable()) {
            return false;
        }

        // record primary port
        floatingPort.setType(0);
        if (isLinkStartAt(link, x, y)) {
            lastSnappedPort = link.getFromPort();
            floatingPort.setFromLinkDirection(lastSnappedPort.getFromLinkDirection());
            floatingPort.setFromLinkSpot(lastSnappedPort.getFromLinkSpot());
            movePrimitive(floatingPort, x, y);
            link.setFromPort(floatingPort);
            redirectingLink = link;
            oldFromPort = lastSnappedPort;
            oldToPort = link.getToPort();
            newToPort = oldToPort;
            return true;
        } else if (isLinkEndAt(link, x, y)) {
            lastSnappedPort = link.getToPort();
            floatingPort.setToLinkDirection(lastSnappedPort.getToLinkDirection());
            floatingPort.setToLinkSpot(lastSnappedPort.getToLinkSpot());
            movePrimitive(floatingPort, x, y);
            link.setToPort(floatingPort);
            redirectingLink = link;
            oldFromPort = link.getFromPort();
            newFromPort = oldFromPort;
            oldToPort = lastSnappedPort;
            return true;
        }

        return false;
    }

	/**
	 * Starts an interactive link from the picked port.  A new link is
	 * created from the port to the floating port, and the same is done
	 * for the output port of every other selected node, including the
	 * nodes inside selected groups.  The floating port is then moved to
	 * the given position.
	 */ 
	private void portPicked(PFDPort port, int x, int y)
	{
		setHoldDisplay(true);

		//maybe we should add to the existing floatingPort instead
		floatingPort.setType(0);
		floatingPort.setToLinkSpot(9);
		floatingPort.removeAllLinks();

		PFDLink newLink = new PFDLink(port, null);
		getModel().addPrimitive(newLink);
		newLinks.add(newLink);

		oldFromPort = null;
		oldToPort = null;
		newFromPort = port;

		newLink.setToPort(floatingPort);

		// do the same for any nodes that are currently selected
		Enumeration e = selected.getAllPrimitives();
		while(e.hasMoreElements()) {
			PFDPrimitive p = (PFDPrimitive)e.nextElement();
			if ((p instanceof PFDAbstractNode) && p != newFromPort.getParentNode()) {
				PFDPort outPort = ((PFDAbstractNode)p).getOutputPort();
				if (outPort != null && outPort.isValidFromPort() && outPort.isValidInteractiveFromPort()) {
					newLink = new PFDLink(outPort, floatingPort);
					getModel().addPrimitive(newLink);
					newLinks.add(newLink);
				}
			}
			else if (p instanceof PFDGroup) {
				// also need to do this any nodes in the group
				Vector groupNodes = new Vector();
				((PFDGroup)p).accumulatePrimitive(groupNodes, PFDAbstractNode.class);
				Enumeration nodes = groupNodes.elements();
				while(nodes.hasMoreElements()) {
					PFDAbstractNode node = (PFDAbstractNode)nodes.nextElement();
					if (node != newFromPort.getParentNode()) {
						PFDPort outPort = node.getOutputPort();
						if (outPort != null && outPort.isValidFromPort() && outPort.isValidInteractiveFromPort()) {
							newLink = new PFDLink(outPort, floatingPort);
							getModel().addPrimitive(newLink);
							newLinks.add(newLink);
						}
					}
				}			
			}
		}
		
		movePrimitive(floatingPort, x, y);

		setHoldDisplay(false);
	}


	/**
	 * Gets the resize handle of the last selected item that lies under
	 * the given position.
	 * 
	 * @return    the resize handle at the given position.
	 */
	private int getResizeHandleAt(int x, int y)
	{
		Point mp = new Point(x, y);
		ViewToModel(mp);
		PFDHandle handle = selected.getHandleFor(selected.getLastPrimitive());
		return handle.getSelectedResizeHandle(mp);
	}


	private int pickHandle(int x, int y)
	{
		int handle = -1;
		PFDPrimitive lastSelected = selected.getLastPrimitive();
		if(lastSelected != null && !(lastSelected instanceof PFDLink)) {
			handle = getResizeHandleAt(x, y);
		}
		return handle;
	}

	
	/**
	 * Picks a resize handle, port, link or other primitive at the given
	 * position and records in itemPicked what kind of item was picked.
	 */
	private PFDPrimitive pickedUpItem(int x, int y)
	{
		// initialize to not resizing
		resizeHandle = -1;
		
		// we only need to check for resizing if a node/group is selected.
		PFDPrimitive lastSelected = selected.getLastPrimitive();
		if(lastSelected != null && !(lastSelected instanceof PFDLink)) {
			resizeHandle = getResizeHandleAt(x, y);
			if (resizeHandle >= 0) {
				itemPicked = 1;
				return null;
			}
		}

		// see if this is actually a connection request
		if (mouseExtendedMode == 0) {
			PFDPort port = pickPort(x, y);
			if (port != null && port.isValidInteractiveFromPort()) {
				portPicked(port, x, y);
				itemPicked = 2;
				return null;
			}
		}

		// just pick an item
		PFDPrimitive item = pickPrimitive(x, y);

		// if this item can't be selected, don't do anything.
		if (item != null && (item == null || item.isSelectable())) {
			if(item instanceof PFDLink) {
				// Only match link connections when not in a extended mouse mode.
				if (isLinkBreakAt((PFDLink) item, x, y)
						&& ((PFDLink) item).isCustomBreakPointsDragable()) {
					itemPicked = 5;
				} else if (mouseExtendedMode != 0) {
					itemPicked = 3;
				} else if (pickLinkEndPoints((PFDLink) item, x, y)) {
					itemPicked = 4;
				} else {
					itemPicked = 3;
				}
				return item;
			} else {
				PFDGroup group = item.getTopLevelGroup();
				if (group != null) {
					model.bringToFront(group);
					
					Vector links = new Vector();
					group.accumulateLinks(links);
					if (links.size() > 0)
						model.bringToFront(links.elements());
				} else
					model.bringToFront(item);
				itemPicked = 7;
				return item;
			}
		} else {
			// nothing selectable was picked, ignore this click.
			itemPicked = 0;
			return null;
		}
	}
	
	public static JToolBar createPrimitivePalette()
	{
		String paletteName = RB.getStringResource("PFDView.", "primitivePaletteTitle.txt");
		JToolBar palette = new JToolBar(paletteName); //Primitive Palette

		Class thisClass = com.ralnoro.graphics.components.pfd.PFDView.class;
		
		URL url = thisClass.getResource("res/sasNode.gif");
		Image sasNode = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/rectangle.gif");
		Image rectangle = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/rounded_rectangle.gif");
		Image round_rectangle = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/oval.gif");
		Image oval = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/diamond.gif");
		Image diamond = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/parallelogram.gif");
		Image parallelogram = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/hexagon.gif");
		Image hexagon = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/pentagon.gif");
		Image pentagon = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/simpleNode.gif");
		Image simple = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/imageNode.gif");
		Image image = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/tableNode.gif");
		Image table = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/text.gif");
		Image label = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/link.gif");
		Image link = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/textField.gif");
		Image text = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/button.gif");
		Image jbutton = Toolkit.getDefaultToolkit().getImage(url);
		
		MediaTracker imageTracker = new MediaTracker(palette);
		// Add all the images to the image tracker object,
		// then wait for all of 'em to finish laoding.
		// Then create the ImageIcons and add the ImageIcons to the toolbar
		imageTracker.addImage(sasNode, 0);
		imageTracker.addImage(rectangle, 0);
		imageTracker.addImage(round_rectangle, 0);
		imageTracker.addImage(oval, 0);
		imageTracker.addImage(diamond, 0);
		imageTracker.addImage(parallelogram, 0);
		imageTracker.addImage(hexagon, 0);
		imageTracker.addImage(pentagon, 0);
		imageTracker.addImage(simple, 0);
		imageTracker.addImage(image, 0);
		imageTracker.addImage(table, 0);
		imageTracker.addImage(text, 0);
		imageTracker.addImage(link, 0);
		imageTracker.addImage(label, 0);
		imageTracker.addImage(jbutton, 0);

		try {
			imageTracker.waitForAll();
		} catch (InterruptedException e) {
			System.out.println(e.getMessage());
		}

		// Create the UI components for the primitive palette
		PFDPrimitiveButton button = null;
		button = new PFDPrimitiveButton("PFDSASNode", new ImageIcon(sasNode));
		button.setToolTipText(RB.getStringResource("PFDView.", "sasNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Rectangle Node", new ImageIcon(
				rectangle));
		button.setToolTipText(RB.getStringResource("PFDView.", "rectangleNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Round Rectangle Node", new ImageIcon(
				round_rectangle));
		button.setToolTipText(RB.getStringResource("PFDView.", "roundRectNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Oval Node", new ImageIcon(oval));
		button.setToolTipText(RB.getStringResource("PFDView.", "ovalNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Diamond Node", new ImageIcon(diamond));
		button.setToolTipText(RB.getStringResource("PFDView.", "diamondNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Parallelogram Node", new ImageIcon(
				parallelogram));
		button.setToolTipText(RB.getStringResource("PFDView.", "parallelogramNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Hexagon Node", new ImageIcon(hexagon));
		button.setToolTipText(RB.getStringResource("PFDView.", "hexagonNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Pentagon Node", new ImageIcon(pentagon));
		button.setToolTipText(RB.getStringResource("PFDView.", "pentagonNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Simple Node", new ImageIcon(simple));
		button.setToolTipText(RB.getStringResource("PFDView.", "simpleNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Image Node", new ImageIcon(image));
		button.setToolTipText(RB.getStringResource("PFDView.", "imageNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Table Node", new ImageIcon(table));
		button.setToolTipText(RB.getStringResource("PFDView.", "tableNode.txt"));
		palette.add(button);
		
		palette.addSeparator();
		button = new PFDPrimitiveButton("PFDText", new ImageIcon(label));
		button.setToolTipText(RB.getStringResource("PFDView.", "text.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Link", new ImageIcon(link));
		button.setToolTipText(RB.getStringResource("PFDView.", "link.txt"));
		palette.add(button);
		
		palette.addSeparator();
		button = new PFDPrimitiveButton("JTextField", new ImageIcon(text));
		button.setToolTipText(RB.getStringResource("PFDView.", "jtextFiled.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("JButton", new ImageIcon(jbutton));
		button.setToolTipText(RB.getStringResource("PFDView.", "jbutton.txt"));
		palette.add(button);

		return palette;
	}

	/**
	 * Returns the current layout for this PFDModel.
	 * 
	 * @return the current layout for this PFDModel.
	 * @see LayoutStrategyInterface
	 */
	public LayoutStrategyInterface getPFDLayout()
	{
		return layoutStrategy;
	}

	/**
	 * Sets the current layout interface for this PFDModel.
	 * This also enables or disables the run layout action.
	 * 
	 * @param layout the layout interface to set for this PFDView or PFDEditor.
	 * @see LayoutStrategyInterface
	 */
	public void setPFDLayout(LayoutStrategyInterface layout)
	{
		if(layoutStrategy == layout) {
			return;
		}

		layoutStrategy = layout;
		// update the layout action
		Action layoutAction = getAction("ACTION_RUN_LAYOUT");

		if(layoutStrategy == null) {
			layoutAction.setEnabled(false);
		}
		else {
			layoutAction.setEnabled(true);
		}

		if(layoutStrategy != null) {
			layoutStrategy.setModel(model);
		}

		if(controlToolBar != null && layout instanceof LayeredLayoutStrategyInterface) {
			controlToolBar.setFlowDirection(((LayeredLayoutStrategyInterface)layout).getFlowDirection());
		}			
	}

	/**
	 * Does the layout for this PFDView, using the current layout strategy.
	 * The PFDView will temporarily disable change updates, and re-enable 
	 * them when the layout is complete.
	 */
	public void doPFDLayout(boolean layoutChanged)
	{
		if(layoutStrategy == null) {
			return;
		}

		// tell the listeners that layout is starting.
		fireViewChange(12);

		setHoldDisplay(true);

		disableChangeUpdate();

		if (layoutStrategy instanceof LayeredLayoutStrategyInterface) {
			((LayeredLayoutStrategyInterface)layoutStrategy).arrange(layoutChanged);
			// select the correct flow direction
			Action action = null;
			LayeredLayoutStrategy l = (LayeredLayoutStrategy)layoutStrategy;
			String flowDirection = l.getFlowDirection();

			if (flowDirection.equalsIgnoreCase("up"))
				action = getAction("ACTION_LAYOUT_UP");
			else if (flowDirection.equalsIgnoreCase("down"))
				action = getAction("ACTION_LAYOUT_DOWN");
			else if (flowDirection.equalsIgnoreCase("left"))
				action = getAction("ACTION_LAYOUT_LEFT");
			else if (flowDirection.equalsIgnoreCase("right"))
				action = getAction("ACTION_LAYOUT_RIGHT");
			if (action != null)
				action.putValue("pfdAbstractAction.selected", Boolean.TRUE);
		} else {
			layoutStrategy.arrange();
		}
		// first update of all groups that are not instances of PFDAbstractNode.
		// This includes list groups, compound node groups, etc which cannot be
		// updated until the positions of the compound nodes have been fixed.
		
        // Crop may not work correctly the first time if some nodes in the model don't
        // initially have their bbox property updated.  So, iterate over all the groups
        // in the model and fire the bbox property update event.
		for(int i = 0; i < model.getNumPrimitives(); i++) {
			PFDPrimitive p = model.getPrimitive(i);
			if(p instanceof PFDGroup && !(p instanceof PFDAbstractNode)) {
				p.update("bbox", this);
			}
		}
		
		model.crop();
		if(pfdAnnoComponent != null) {
			pfdAnnoComponent.getPFDAnnotate().cropAnnotateBounds();
		}

		if (backLayerAnnotate != null)
			backLayerAnnotate.cropAnnotateBounds();

		setViewPosition(new Point(0,0));

		enableChangeUpdate();

		setHoldDisplay(false);

		// tell the listeners that layout is over.
		fireViewChange(3);
		
		if(controlToolBar != null && layoutStrategy instanceof LayeredLayoutStrategy) {
			LayeredLayoutStrategy l = (LayeredLayoutStrategy)layoutStrategy;
			controlToolBar.setFlowDirection(l.getFlowDirection());
		}	
	}

	/**
	 * returns the default key adapter for this panel
	 */
	public PFDKeyAdapter getDefaultKeyAdapter()
	{
		return keyAdapter;
	}

	/**
	 * Sets the current cursor for this component.  If the current
	 * cursor is being held (by the setHoldCursor method), then this method
	 * only records that a cursor was set.
	 * 
	 * @param cursor the cursor type to set this view to.
	 * @see #setHoldCursor
	 */
	@Override
	public void setCursor(Cursor cursor)
	{
		cursorSet = true;
		if(!holdCursor) {
			super.setCursor(cursor);
		}

	}

	/**
	 * Sets the view cursor to one of the predefined cursor types.
	 * The supported types are:
	 * 
	 *  <li>0: the default cursor</li>
	 *  <li>1: a move cursor</li>
	 *  <li>2: a pencil cursor</li>
	 *  <li>3: a crosshair cursor</li>
	 *  <li>4: an invalid cursor</li>
	 *  <li>5: a hand cursor</li>
	 *  <li>6: a pan cursor</li>
	 *  <li>7: a zoom cursor</li>
	 *  <li>8: a zoom in cursor</li>
	 *  <li>9: a zoom out cursor</li>
	 * @param type the cursor type to set this view to.
	 */
	public void setCursor(int type)
	{
		Cursor cursor = getCursor(type);
		if(cursor != null) {
			setCursor(cursor);
		}
	}

	/**
	 * Provides access to the cursors that are installed in this PFDView. 
	 * See setCursor(int) for the supported types.  This is primarily 
	 * intended to support the mouse-handling subclasses of PFDMouseInput.
	 * 
	 * @param type the cursor type to return.
	 * @return a Cursor object for the specified type, or null if the type
	 * is not supported.
	 */
	public Cursor getCursor(int type)
	{
		switch(type) {
		case 0:
			return Cursor.getDefaultCursor();
		case 1:
			return Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
		case 2:
			return pencilCursor;
		case 3:
			return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
		case 4:
			return invalidCursor;
		case 5:
			return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
		case 6:
			return panCursor;
		case 7:
			return zoomCursor;
		case 8:
			return zoomInCursor;
		case 9:
			return zoomOutCursor;
		default:
			// cursor of this type is not supported.
			return null;
		}
	}

	/**
	 * Sets whether or not the current cursor can be changed or not.  Use this
	 * routine to causes methods like setCursor() to be ignored for the duration
	 * of a real-time on-going application operation.
	 * 
	 * @param hold whether or not the current cursor is held.
	 * @see #setCursor
	 */
	public void setHoldCursor(boolean hold)
	{
		holdCursor = hold;
	}

	/**
	 * Sets the max width for the tooltip, in characters.  Negative
	 * widths are ignored.
	 * 
	 * @param width - the maximum width in characters, for the tool tip text.  
	 * Default is Integer.MAX_VALUE.
	 */
	public void setToolTipMaxWidth(int width)
	{
		if(width < 0) {
			return;
		}
		toolTipMaxWidth = width;
	}
		
	/**
	 * set whether the tool tip could wrap up.
	 * This implementation does nothing.
	 */
	public void setToolTipLineWrap(boolean lineWrap) {
		
	}	
	
	/**
	 * This method overrides the Component's method to allow the focus.
	 */
	@Override
	public boolean isFocusTraversable()
	{
		return true;
	}

	/** 
	 * Save the current data in the model to an output stream.  This
	 * is a convenience routine, and assumes that the output stream 
	 * knows where to save the data.  This routine will fail
	 * if the model displays runtime data and item is not serializable.
	 * 
	 * @param out the output stream to save the model to.
	 * @return <code>true</code> if the model saved correctly, 
	 * <code>false</code> otherwise.
	 * @see #restoreModel
	 */
	public boolean saveModel(OutputStream out)
		throws IOException
	{
		if(model == null) {
			return false;
		}

		ObjectOutputStream os = new ObjectOutputStream(out);
		os.writeObject(model);
		os.close();
		return true;
	}

	/** 
	 * Restore the current data in the model from an input stream.  This
	 * is a convenience routine, and assumes that the input stream 
	 * knows where to read the data from.
	 * 
	 * @param in the input stream to read the model from.
	 * @return <code>true</code> if the model loaded correctly,
	 * <code>false</code> otherwise.
	 * @see #saveModel
	 */
	public boolean restoreModel(InputStream in)
		throws IOException, ClassNotFoundException
	{
		ObjectInputStream is = new ObjectInputStream(in);
		Object newModel = is.readObject();
		if(!(newModel instanceof PFDModel)) {
			return false;
		}
		setModel((PFDModel) newModel);
		is.close();
		selected.removeAllPrimitives();
		setScale(1.0);
		return true;
	}
	
	/**
	 * Method used to impart an approximate tab-like behavior.  This routine
	 * gets the item that follows (or precedes) the current selection in the
	 * tab order.  The tab order holds the visible, selectable primitives of
	 * the model, sorted by their location according to the flow direction
	 * of the model.  Stepping past either end wraps around.
	 * 
	 * @param    currentSelection - the currently selected primitive
	 * @param    forward - the direction to step in for picking the next
	 * primitive.  Pass true to get next tab-order item, false to get previous
	 * tab-order item.
	 * @return   the next/previous primitive, or the first primitive of the
	 * tab order if the current selection is not in it.
	 */
	public PFDPrimitive getNextSelection(PFDPrimitive currentSelection, boolean forward)
	{
		if(currentSelection == null) {
			return null;
		}

		if(tabOrder == null) {
			return null;
		}

		calculateTabOrder();

		int inc = 0;
		if(forward) {
			inc = 1;
		}
		else {
			inc = -1;
		}

		// check if we are still pointing to current item.
		if(tabOrderIndex < 0 ||
			tabOrderIndex >= tabOrder.size() ||
			tabOrder.elementAt(tabOrderIndex) != currentSelection) {
			tabOrderIndex = tabOrder.indexOf(currentSelection);
		}

		if(tabOrderIndex != -1) {
			// get the next element in the list
			if(tabOrderIndex+inc < 0) {
				tabOrderIndex = tabOrder.size()-1;
			}
			else if(tabOrderIndex+inc >= tabOrder.size()) {
				tabOrderIndex = 0;
			}
			else {
				tabOrderIndex += inc;
			}
			return (PFDPrimitive) tabOrder.elementAt(tabOrderIndex);
		}
		else {
			return (PFDPrimitive) tabOrder.elementAt(0);
		}
	
	}

	/** 
	 * Helper method to rebuild the tab order list.
	 * The list is only rebuilt if it exists and is marked as dirty, and
	 * the model has primitives.
	 */
	private void calculateTabOrder()
	{
		if(model == null || model.hasNoPrimitives()) {
			return;
		}

		if(tabOrder == null) {
			return;
		}

		if(!tabOrderDirty) {
			return;
		}

		// clear out the tabOrder list and rebuild it from scratch
		tabOrder.removeAllElements();

		for(int i = 0; i < model.getNumPrimitives(); i++) {
			PFDPrimitive p = model.getPrimitive(i);
			if(p.isVisible() && p.isSelectable()) {
				boolean inserted = false;
				for(int j = 0; !inserted && j < tabOrder.size(); j++) {
					PFDPrimitive sortedPrim = 
						(PFDPrimitive) tabOrder.elementAt(j);
					if(isPrimitiveLessThan(
							p, sortedPrim, model.getFlowDirection())) {
						tabOrder.insertElementAt(p, j);
						inserted = true;
					}
				}
				if(!inserted) {
					tabOrder.addElement(p);
				}
			}
		}

		tabOrderDirty = false;
	}

	/**
	 * Helper method to support comparison of two primitives
	 * for order, depending on their location and the flow
	 * of the diagram.  See getNextSelection.
	 * 
	 * @param p1 the first primitive to compare
	 * @param p2 the second primitive to compare
	 * @param flowDirection the flow direction of the diagram
	 * @return true if p1 should come before p2 in the tab order.
	 */
	private boolean isPrimitiveLessThan(
			PFDPrimitive p1,
			PFDPrimitive p2,
			String flowDirection)
	{
		if(p1 == null || p2 == null || flowDirection == null) {
			return false;
		}

		Point pt1 = p1.getLocation();
		Point pt2 = p2.getLocation();

		if(pt1 == null || pt2 == null) {
			return false;
		}

		// If right flow direction, then order by row first, then column.
		if(flowDirection.equalsIgnoreCase("right")) {
			//compare y first (to find the correct row)
			if(pt1.y < pt2.y) {
				return true;
			}
			else if(pt1.y == pt2.y) {
				if(pt1.x < pt2.x) {
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return false;
			}
		}
		// If left flow direction, then order by row first, then column.
		else if(flowDirection.equalsIgnoreCase("left")) {
			//compare y first (to find the correct row)
			if(pt1.y < pt2.y) {
				return true;
			}
			else if(pt1.y == pt2.y) {
				if(pt1.x > pt2.x) {
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return false;
			}
		}
		// If down flow direction, then order by column first, then by row
		else if(flowDirection.equalsIgnoreCase("down")) {
			//compare x (to find the correct column)
			if(pt1.x < pt2.x) {
				return true;
			}
			else if(pt1.x == pt2.x) {
				if(pt1.y < pt2.y) {
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return false;
			}
		}
		// If up flow direction, then order by column first, then by row
		else if(flowDirection.equalsIgnoreCase("up")) {
			//compare x (to find the correct column)
			if(pt1.x < pt2.x) {
				return true;
			}
			else if(pt1.x == pt2.x) {
				if(pt1.y > pt2.y) {
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return false;
			}
		}

		return false;
	}

	/**
	 * Returns the scroll position of the view.
	 */
	protected Point getViewScrollPosition()
	{
		return scrollPosition;
	}

	public void autoscroll(java.awt.Point cursorLocn)
	{
		// X axis
		if (cursorLocn.x < autoscrollInsets.left)
		{
			// Negative when the cursor is inside the left inset; the clamp below turns it into 0,
			// so the model bounds only grow to the right and down.
			scrollPosition.x = cursorLocn.x - autoscrollInsets.left;
		}
		else if (cursorLocn.x >= getWidth() - autoscrollInsets.right)
		{
			// Distance past the right inset plus one, so a cursor on the first pixel of the inset
			// already gives 1; with width 500, inset 20 and x=490 this is 11.
			scrollPosition.x = cursorLocn.x - getWidth() + autoscrollInsets.right + 1;
		}
		else
			scrollPosition.x = 0;

		// Y axis
		if (cursorLocn.y < autoscrollInsets.top)
		{
			scrollPosition.y = cursorLocn.y - autoscrollInsets.top;
		}
		else if (cursorLocn.y >= getHeight() - autoscrollInsets.bottom)
		{
			scrollPosition.y = cursorLocn.y - getHeight() + autoscrollInsets.bottom + 1;
		}
		else
			scrollPosition.y = 0;

		// Convert to model coordinates
		ViewToModel(scrollPosition);

		// Return value is not used.
		model.getSize();

		// In view coordinates.
		Dimension vs = getViewSize();

		if (scrollPosition.x < 0)
			scrollPosition.x = 0;
		if (scrollPosition.y < 0)
			scrollPosition.y = 0;

		// Model bounds are pushed to at least the scroll offset plus the view size, so
		// autoscrolling past the edge enlarges the model before listeners are told.
		Point newModelBounds = new Point(scrollPosition.x + vs.width, scrollPosition.y + vs.height);
		model.updateSize(newModelBounds);
		
		firePFDViewChanged(new PFDViewEvent(this, 11, "autoscroll"));
	}

	/**
	 * Give the autoscroller its insets
	 */
	public Insets getAutoscrollInsets()
	{
		return autoscrollInsets;
	}


	/**
	 * Returns the annotation tool bar that contains tools relevant to this view
	 */
	public JToolBar getAnnotationToolBar()
	{
		if (isAnnotationSupported())
			return getAnnotateComponent().getPFDAnnotate().getAnnotationToolBar();
		else
			return null;
	}


	/**
	 * A read-only way to tell if this view supports annotation
	 */
	public boolean isAnnotationSupported()
	{
		return getAnnotateComponent() != null;
	}


	/**
	 * Generates an XML node that represents the status of the annotation
	 */
	public Element getAnnotationXML()
	{
		return getFrontAnnotationXML();
	}


	/**
	 * Reads the annotation from XML
	 */
	public void readAnnotationFromXML(Element e)
	{
		readFrontAnnotationFromXML(e);
	}


	/**
	 * Returns the annotate component for this view
	 */
	public PFDAnnotateComponent getAnnotateComponent()
	{
		return pfdAnnoComponent;
	}


	/**
	 * Accesses the annotation from this view.
	 */
	public Object getAnnotateObject()
	{
		return getFrontAnnotateObject();
	}


	public Object getFrontAnnotateObject()
	{
		if (!isAnnotationSupported())
			return null;
		else
			return getAnnotateComponent().getPFDAnnotate().getAnnotateObject();
	}


	public Object getBackAnnotateObject()
	{
		if (backLayerAnnotate != null)
			return backLayerAnnotate.getAnnotateObject();
		else
			return null;
	}


	/**
	 * Generates an XML node that represents the status of the annotation
	 */
	public Element getFrontAnnotationXML()
	{
		if (isAnnotationSupported())
			return getAnnotateComponent().getPFDAnnotate().getAnnotationElement();
		else
			return null;
	}


	/**
	 * Reads the annotation from XML
	 */
	public void readFrontAnnotationFromXML(Element e)
	{
		if (isAnnotationSupported())
			getAnnotateComponent().getPFDAnnotate().readFromXML(e);
	}


	/**
	 * Generates an XML node that represents the status of the annotation
	 */
	public Element getBackAnnotationXML()
	{
		if (backLayerAnnotate != null)
			return backLayerAnnotate.getAnnotationElement();
		else
			return null;
	}


	/**
	 * Reads the annotation from XML
	 */
	public void readBackAnnotationFromXML(Element e)
	{
		if (backLayerAnnotate != null)
			backLayerAnnotate.readFromXML(e);
	}
	
	
	
	/** 
	 * Returns true if there is a back-layer annotation that contains the given point,
	 * or any back-layer annotation that is not in select mode.
	 */
	private boolean backAnnotateContains(int x, int y)
	{ 
		if (backLayerAnnotate == null)
			return false;
		else if (backLayerAnnotate.isInSelectMode())
			return backLayerAnnotate.contains(x, y);
		else
			return true;
	}

	
	/**
	 * Clears the annotations for the right layer
	 */
	public void annotateClear(PFDAnnotateInterface anno)
	{
		clearSelections();
		// Clearing one layer's selection also clears the selection in the other annotation layer,
		// so only one layer holds a selection at a time.
		if (anno == backLayerAnnotate)
		{
			if (isAnnotationSupported())
				pfdAnnoComponent.getPFDAnnotate().clearSelections();
		}
		else if (backLayerAnnotate != null)
			backLayerAnnotate.clearSelections();
	}
	
	
	public boolean expandSelectedPrimitive()
	{
		PFDPrimitive p =  getSelectionList().getLastPrimitive();
		if (p != null && p.isExpandable())
		{
			// get anchor location of collapsed node
			java.awt.Point anchor = p.getSpotLocation(1, null);
			
			// perform the expansion
			p.expand();
			
			// sync selection to the expanded primitive
			deselectPrimitive(p);
			selectPrimitive(p.getExpanded());
			
			// Subdiagram layout happens after expansion but before relocation
			if (p.getExpanded() instanceof PFDSubdiagram)
			{
				// Only a layered layout strategy can arrange the expanded subdiagram; any other
				// strategy leaves its inner layout as it is.
				if (layoutStrategy != null && layoutStrategy instanceof LayeredLayoutStrategyInterface)			
				{
					LayeredLayoutStrategyInterface ll = (LayeredLayoutStrategyInterface)layoutStrategy;
					ll.arrangeExpandedSubdiagram((PFDSubdiagram)p.getExpanded());
				}
			}
			

			// Relocation comes after the subdiagram layout so the arranged content is placed at
			// the collapsed node's anchor spot, then makeSpace clears room around it with a
			// padding of 5.
			p.getExpanded().setLocation(anchor.x, anchor.y);

			makeSpace(p.getExpanded(), 5);
			return true;
		}
		return false;
	}


	public boolean collapseSelectedPrimitive()
	{
		PFDPrimitive p = getSelectionList().getLastPrimitive();		
		if (p != null && p.isCollapsable())
		{
			// Bounding box kept before collapse() so the collapsed form takes the expanded form's
			// top-left corner.
			java.awt.Rectangle oldBBox = p.getBBox();
				
			p.collapse();
			
			deselectPrimitive(p);
			selectPrimitive(p.getCollapsed());
			p.getCollapsed().setLocation(oldBBox.x,oldBBox.y);
			
			return true;
		}

		return false;
	}
	
	/**
	 * Called after a primitive is expanded, this method moves the visible nodes that intersect
	 * the primitive's bounding box out of it, to the left, top, right or bottom, keeping the
	 * given padding. The side is chosen from the position of the node's center relative to the
	 * top-left corner of the bounding box.
	 */
	private void makeSpace(PFDPrimitive p, int padding)
	{
		if(p == null)	return;
		
		java.awt.Rectangle bbox = p.getBBox();
		int top = bbox.y;
		int right = bbox.x + bbox.width;
		int bottom = bbox.y + bbox.height;
		int left = bbox.x;
		// Height over width of the expanded box, the slope of its top-left to bottom-right
		// diagonal; a zero width gives infinity or NaN here and the division is not guarded.
		double diagSlope = (double)bbox.height/(double)bbox.width;
		java.awt.Point center = new java.awt.Point();
		java.awt.Point topLeft = new java.awt.Point();
		
		Vector nodes = model.getAllNodes();
		
		// hide the primitive so it is not moved itself
		p.disableChangeUpdate();
		p.setVisible(false);
		
		for(int i=0;i< nodes.size();i++)
		{
			PFDPrimitive pi = (PFDPrimitive)nodes.elementAt(i);
			pi.getSpotLocation(0, center);
			pi.getSpotLocation(1, topLeft);

			if(pi.isVisible() && bbox.intersects(pi.getRBBox()))
			{
				int dx = center.x-bbox.x;
				int dy = center.y-bbox.y;
				// A node whose center lies left of the top-left corner (dx <= 0) goes left unless
				// it sits above the diagonal; dy/dx is compared to the box's height/width slope,
				// so for a 100x50 box the slope is 0.5 and a center at dx=40, dy=10 (ratio 0.25)
				// is pushed right.
				if(dx <= 0 && (dy >=0 || (double)dy/(double)dx < diagSlope))
					pi.setLocation(left-padding-pi.getWidth(),pi.getY());
				else if(dy <=0)
					pi.setLocation(pi.getX(),top-padding-pi.getHeight());
				else if((double)dy/(double)dx < diagSlope)
					pi.setLocation(right+padding,pi.getY());
				else
					pi.setLocation(pi.getX(),bottom+padding);
					
			}
		}
		// Restored in reverse order, visibility first, then change updates, so one update covers
		// the whole rearrangement.
		p.setVisible(true);
		p.enableChangeUpdate();
	}

	/**
	 * Change a PFDLink 'From' connector to follow the mouse 
	 */
	public void startDragLinkFrom(PFDLink link, int x, int y)
	{
		dragMode = 2;

		floatingPort.setType(0);
		// The current From port is kept in lastSnappedPort so endDragLinkFrom can reconnect it if
		// the drag ends unsnapped on the floating port.
		lastSnappedPort = link.getFromPort();
		floatingPort.setFromLinkDirection(lastSnappedPort.getFromLinkDirection());
		floatingPort.setFromLinkSpot(9);
		floatingPort.setLocation(x,y);
		// From this point until endDragLinkFrom the link's From end is the shared floatingPort,
		// which follows the mouse.
		link.setFromPort(floatingPort);
		redirectingLink = link;

		oldFromPort = lastSnappedPort;
		oldToPort = link.getToPort(); 
		newToPort = oldToPort;
		newFromPort = null;
		link.resetBreakPoints();
	}

	/**
	 * Change a PFDLink 'To' connector to follow the mouse 
	 */
	public void startDragLinkTo(PFDLink link, int x, int y)
	{
		dragMode = 1;

		floatingPort.setType(0);
		// Mirror of startDragLinkFrom for the To end; oldToPort is the restore target if the link
		// is never snapped.
		lastSnappedPort = link.getToPort();
		floatingPort.setToLinkDirection(lastSnappedPort.getToLinkDirection());
		floatingPort.setToLinkSpot(9);
		floatingPort.setLocation(x,y);
		link.setToPort(floatingPort);
		redirectingLink = link;

		oldFromPort = link.getFromPort(); 
		newFromPort = oldFromPort;
		oldToPort = lastSnappedPort;
		newToPort = null;
		link.resetBreakPoints();
	}
	
	public PFDLink getDraggedLink()
	{
		switch(dragMode)
		{
			case 1:
			case 2:
				return redirectingLink;
			// Only the first entry of newLinks counts; if it is empty, control falls through to
			// the null default.
			case 3:
				if (newLinks.size() > 0) return ((PFDLink) newLinks.elementAt(0));
			default:
				return null;
		}
	}

	/**
	 * Snap link to a given port
	 */
	public void snapLinkToPort(PFDPort port)
	{		
		linkSnapped = true;

		switch(dragMode)
		{
			case 1:
				// A port that already holds either end of the link is ignored, so the link is
				// never snapped onto itself; selectedNode is still updated below.
				if(port != redirectingLink.getFromPort() && port != redirectingLink.getToPort())
				{
					redirectingLink.setToPort(port);
					layoutSelfLink(redirectingLink);
					lastSnappedPort = port;
					newToPort = port;
				}
				break;
			case 2:
				if(port != redirectingLink.getToPort() && port != redirectingLink.getFromPort())
				{
					redirectingLink.setFromPort(port);
					layoutSelfLink(redirectingLink);
					lastSnappedPort = port;
					newFromPort = port;
				}		
				break;
			case 3:				
				// For a new link only its To end is snapped, and newToPort is left null;
				// endDragNewLink reads the ports back from the link itself.
				PFDLink link = (newLinks != null && !newLinks.isEmpty()) ? (PFDLink)newLinks.get(0) : null;
				if  (link != null && port != link.getFromPort() && port != link.getToPort()) 
				{
					link.setToPort(port);
					// possible self link
					layoutSelfLink(link);
				}			
				break;
		}
		
		selectedNode = port.getParentNode();
	}
	
	/**
	 * If both ends of the link are on the same top-level node, lets that node lay out its self links.
	 */
	private void layoutSelfLink(PFDLink link)
	{
		if(link == null) return;
		NodeLayoutInterface from = link.getTopFromNode();
		NodeLayoutInterface to = link.getTopToNode();
		if(from != null && from == to)
			from.layoutSelfLinks();
	}

	/** 
	 * Ends the redirection of the link's 'From' end.
	 */
	private void endDragLinkFrom()
	{
		// reset link if not snapped
		if(redirectingLink.getFromPort() == floatingPort)
		{
			redirectingLink.setFromPort(lastSnappedPort);
			layoutSelfLink(redirectingLink);
		}
		
		// the link was connected to a different port
		if(oldFromPort != null && newFromPort != null && oldToPort != null && newToPort != null &&
		   oldFromPort != newFromPort)
		{
			// links owned by the subdiagram
			PFDSubdiagram.redirectLink(oldFromPort,newFromPort,oldToPort,newToPort,redirectingLink,this);
			// Read back from the link because redirectLink may connect it to a port other than the
			// snapped one.
			newFromPort = redirectingLink.getFromPort();
			fireViewChange(10, "fromNode", 
							oldFromPort.getParentNode(), oldFromPort,
			 				newFromPort.getParentNode(), newFromPort,
						   	oldToPort.getParentNode(), oldToPort,
						   	newToPort.getParentNode(), newToPort, redirectingLink);  
		}
		
		redirectingLink.endRedirect();
		redirectingLink = null;
		oldFromPort = null;
		newFromPort = null;
		oldToPort = null;
		newToPort = null;
	}

	private void endDragLinkTo()
	{
		// reset link if not snapped
		if(redirectingLink.getToPort() == floatingPort)
		{
			redirectingLink.setToPort(lastSnappedPort);
			layoutSelfLink(redirectingLink);
		}

		// the link was connected to a different port
		if(oldFromPort != null && newFromPort != null && oldToPort != null && newToPort != null &&
		   oldToPort != newToPort)
		{			
			// links owned by the subdiagram
			PFDSubdiagram.redirectLink(oldFromPort,newFromPort,oldToPort,newToPort,redirectingLink,this);
			// Reread for the same reason as in endDragLinkFrom.
			newToPort = redirectingLink.getToPort();
			

			fireViewChange(10, "toNode", 
							oldFromPort.getParentNode(), oldFromPort,
							newFromPort.getParentNode(), newFromPort,
						   	oldToPort.getParentNode(), oldToPort,
						   	newToPort.getParentNode(), newToPort, redirectingLink);
		}

		redirectingLink.endRedirect();
		redirectingLink = null;
		oldFromPort = null;
		newFromPort = null;
		oldToPort = null;
		newToPort = null;
	}
	/** 
	 * Ends dragging new links: the links in newLinks that were snapped to a port are reported
	 * as added, the others are removed from the model.
	 */
	private void endDragNewLink()
	{		
		Enumeration links = newLinks.elements();
		PFDLink newLink;
		while (links.hasMoreElements())
		{
			newLink = (PFDLink) links.nextElement();
			if (newLink != null)
			{
				newToPort = newLink.getToPort();
				newFromPort = newLink.getFromPort();
		
				// triggers structural layout of links
				if (newToPort != null && newFromPort != null && newToPort != floatingPort) 
				{
					fireViewChange(9, null, null, null, 
									newFromPort.getParentNode(),newFromPort,
					 				null,null,	
									newToPort.getParentNode(), newToPort, newLink);
					PFDSubdiagram.linkAdded(newFromPort,newToPort,newLink,this);		
				}
		
				// line was not connected to anything - remove it from the model
				else
				{
					getModel().removePrimitive(newLink);
				} 
						
				oldFromPort = null;
				newFromPort = null;
				oldToPort = null;
				newToPort = null;
				newLink = null;
			}
		}
		
		newLinks.clear();
	}
	
	public void dragNewLink (PFDPort port, boolean multipleLinks)
	{
		// A null port leaves dragMode unchanged and starts nothing; the link itself is created
		// later by startDragNewLink.
		if (port == null) return;
		
		// start of a link
		dragMode = 3;
		dragPort = port;
	}

	private void startDragNewCollapsedLink(PFDPort port)
	{		
		floatingPort.setType(0);
		floatingPort.setToLinkSpot(9);
		floatingPort.removeAllLinks();

		// The caller must pass a PFDCollapsedPort; the drag link is built on its expanded port and
		// then collapsed to get the link that is shown and dragged.
		PFDPort expandedPort = ((PFDCollapsedPort) port).getExpandedPort();
			
		PFDLink expandedLink = expandedPort.createDragLink();

		// Floating port can't accept this link, so we're setting the expanded port explicitly
		expandedLink.setFromPort(expandedPort);
		getModel().addPrimitive(expandedLink);	
			
		Vector outLinks = new Vector ();
		outLinks.add(expandedLink);

		// this does some reconnection of collapsed links
		PFDSubdiagram.collapseOutputLinksToPort(outLinks, port);
		PFDLink collapsedLink = PFDSubdiagram.getCollapsedLink(expandedLink);

		// newLinks holds the collapsed link, not the expanded one, so snapping and endDragNewLink
		// work on what the user sees.
		newLinks.add (collapsedLink);
			
		oldFromPort = null;
		oldToPort = null;
		newToPort = null;
		newFromPort = port;
		collapsedLink.setToPort(floatingPort);
		movePrimitive(floatingPort,clickedX, clickedY);	
	}

	private void startDragNewLink()
	{
		if (dragPort == null) return;
		if (dragPort instanceof PFDCollapsedPort)
		{	startDragNewCollapsedLink(dragPort);		
			return;
		}

		PFDLink newLink = dragPort.createDragLink();
				
		floatingPort.setType(0);
		floatingPort.setToLinkSpot(9);
		floatingPort.removeAllLinks();
			
		newLink.setFromPort(dragPort);
		getModel().addPrimitive(newLink);
		newLinks.add (newLink);
			
		oldFromPort = null;
		oldToPort = null;
		newToPort = null;
		newFromPort = dragPort;
		// The To end is connected to the floating port only after the link is added to the model,
		// then moved to the clicked point so the drag starts under the cursor.
		newLink.setToPort(floatingPort);
		movePrimitive(floatingPort,clickedX, clickedY);	
	}

	protected void bringPrimitiveToFront(PFDPrimitive p)
	{
		if (p == null || model == null)
			return;

		p.bringToFront();
	}

	public int getMouseExtendedMode() {
		return mouseExtendedMode;
	}

	public void setMouseOverPrimitive(PFDPrimitive p, MouseEvent e)
	{
		// Same primitive as before: no enter or exit events are sent.
		if (mouseOverPrimitive == p)
			return;
		// Exiting previous mouse over primitive            
		if (mouseOverPrimitive != null)
		{
			// The exit event for the old primitive is built from the incoming event but with this
			// view as source, so it uses the current mouse position, not where the pointer
			// entered.
			MouseEvent me = new MouseEvent(this, MouseEvent.MOUSE_EXITED, e.getWhen(), e.getModifiers(),
										   e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger(),
										   e.getButton());
			mouseOverPrimitive.dispatchEventToSelf(me);
		}

		mouseOverPrimitive = p;

		if (mouseOverPrimitive != null)
		{
			MouseEvent me = new MouseEvent(this, MouseEvent.MOUSE_ENTERED, e.getWhen(), e.getModifiers(),
										   e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger(),
										   e.getButton());
			mouseOverPrimitive.dispatchEventToSelf(me);
		}    	
	}

	/**
	 * Since the current mouse can be dragged all over
	 * and selected primitive is set from outside we need to know what
	 * primitive is being resized
	 */
	public void setResizePrimitive(PFDPrimitive p, int handleIndex)
	{
		resizePrimitive = p;
		resizeHandle = handleIndex;
		return;
	}


	/**
	 * Notify the view that the backBuffer needs to be updated.
	 */
	public void setCleanBufferDirty()
	{
		cleanBufferDirty = true;
	}

	/**
	 * Retrieve the Action by the given key from the ActionMap. The Action
	 * is used to encapsulate both the command and associated state's to be
	 * performed upon invocation.
	 *
	 * @param actionKey the key used to identify the Action
	 */
	public Action getAction(String actionKey)
	{
		ActionMap map = getActionMap();
		if (map != null) {
			return map.get(actionKey);
		}
		return null;
	}

	/**
	 * Adds an Action to the ActionMap. If the Action exists in the ActionMap it 
	 * is over written with new Action.
	 *
	 * @param actionKey the key used to identify the Action
	 * @param a the defined Action
	 */
	 public void setAction(String actionKey, Action a) {
		 ActionMap map = getActionMap();
		 if (map != null) {
			 map.put(actionKey, a);
		 }
	 }

	/**
	 * Sets the mouse mode for this view. Only the modes 0, 1 and 2 are accepted.
	 */
	public void setMouseMode(int mode)
	{
		// Any other value is ignored silently and the current mode stays.
		switch (mode)
		{
			case 0 :
			case 1 :
			case 2 :
				mouseMode = mode;
				break;
		}
	}


	/**
	 * Returns the mouse mode for this view.
	 */
	public int getMouseMode()
	{
		return mouseMode;
	}
	
	
	/**
	 * Pans the view by specified distance.
	 */
	private void panView(int dx, int dy) {
		if(model == null) 
			return;
		// Negated so dragging the content right moves the viewport left, then converted to model
		// units.
		Dimension d = new Dimension(-dx,-dy);
		ViewToModel(d);
		Dimension viewSize = getViewSize();
		Dimension modelSize = model.getSize();

		Point p = getViewPosition();
		// Clamped to [0, model size - view size]; if the model is smaller than the view the upper
		// bound is negative and max makes it 0.
		p.x = Math.max(0,Math.min(modelSize.width - viewSize.width,p.x+d.width));
		p.y = Math.max(0,Math.min(modelSize.height - viewSize.height,p.y+d.height));
		setViewPosition(p);
	}

	/**
	 * Change the visibility of the overview panel.
	 * Override this method if you don't want an overview panel for your
	 * view, or need to post-process done when the panel is shown/hidden.
	 */
	public void setOverviewVisible(boolean visible) {
		// The panel is created on first use even when hiding, so the toggle action's selected
		// state and the panel always agree.
		if (overviewPanel==null) {
			overviewPanel = new PFDOverviewPanel(this);
		}
		Action action = getAction("ACTION_TOGGLE_OVERVIEW");
		if (action != null) {
			action.putValue("pfdAbstractAction.selected", Boolean.valueOf(visible));
		}
		overviewPanel.setVisible(visible);
	}


	/** 
	 * Returns the visible state of the overview panels.
	 */
	public boolean isOverviewVisible() { 
		return (overviewPanel != null) && overviewPanel.isVisible();
	}

	
	/** 
	 * Returns the overview panel for this view.
	 */
	public PFDOverviewPanel getOverviewPanel() {
		if (overviewPanel==null) overviewPanel = new PFDOverviewPanel(this);
		return overviewPanel;
	}

	
	/** 
	 * Returns true iff control links and ports are visible
	 */
	public boolean isControlVisible() { 
		return controlVisible;
	}

	/** 
	 * Sets hidden/visible state of control links and ports.
	 */
	public void setControlVisible(boolean visible) { 
		// Repeating the current state does nothing, skipping the walk over all primitives and the
		// repaint.
		if (controlVisible==visible) return;
		controlVisible = visible;
		
		Vector controlPrimitives = getControlPrimitives();
		for (Enumeration e=controlPrimitives.elements();e.hasMoreElements();) {
			PFDPrimitive p = (PFDPrimitive) e.nextElement();
			p.setVisible(visible);
		}
		repaint();
	}

	/**
	 * Returns vector of references to control ports and links.
 	 */
	private Vector getControlPrimitives() {
		Vector controlPrimitives = new Vector();
		Vector ports = new Vector(), links = new Vector();
		// Empty list when there is no model.
		if (model==null) return controlPrimitives;
		for (int i=0;i<model.getNumPrimitives();i++) {
			PFDPrimitive p = model.getPrimitive(i);
			// Top-level control links are taken directly; ports and control links inside groups
			// are gathered through accumulatePrimitive, and top-level ports are not looked at.
			if (p instanceof PFDLink && ((PFDLink)p).isControl()) {
				controlPrimitives.add(p);
			} else if (p instanceof PFDGroup) {
				PFDGroup g = (PFDGroup) p;
				ports.clear();
				g.accumulatePrimitive(ports, PFDPort.class);
				for (int j=0;j<ports.size();j++) {
					PFDPort port = (PFDPort) ports.get(j);
					if (port.isControl()) {
						controlPrimitives.add(port);
					}
				}
				links.clear();
				g.accumulatePrimitive(links, PFDLink.class);
				for (int j=0;j<links.size();j++) {
					PFDLink link = (PFDLink) links.get(j);
					if (link.isControl()) {
						controlPrimitives.add(link);
					}
				}
			}
		}
		
		return controlPrimitives;
	}
	
	/**
	 * Returns the point where a mouse was last clicked.
	 */
	public Point getClickedPoint() {
		return new Point(clickedX,clickedY);
	}
	
	/**
	 * Returns PFDControlToolBar for the view. Used for control of PFDView control state.
	 */
	public PFDControlToolBar getToolBar() {
		if (controlToolBar==null) {
			controlToolBar = new PFDControlToolBar(this);
			Action toolbarAction = getAction("ACTION_TOGGLE_TOOLBAR");
			// Assumes ACTION_TOGGLE_TOOLBAR is registered in the action map; getAction returns
			// null otherwise.
			toolbarAction.putValue("pfdAbstractAction.selected", Boolean.TRUE);
			toolbarAction.setEnabled(true);
		}
		return controlToolBar;
	}	
	
	/**
	 * Invokes create group method in model and returns group
	 */
	 public PFDCollapsableNodeGroup createGroup() {
		// A group needs at least two selected primitives; with fewer, or if the model creates no
		// group, the selection is left unchanged.
		if (model == null || selected.getNumPrimitives() <= 1) return null;
		PFDCollapsableNodeGroup group = model.createGroup(selected.getPrimitives());
		if (group == null) return null;
		// The grouped primitives are deselected and the new group becomes the only selection.
		clearSelections();
		selectPrimitive(group);
		return group;
	 }

	@Override
	public List getMenuItems() {
		List items = new Vector();
		Action action;

		action = getAction("ACTION_PASTE");
		// Paste is enabled only when the clipboard holds a PFDSelectionList with at least one
		// primitive; any other content disables it.
		Transferable data = getClipboard().getContents(this);
		if (null != data && data instanceof PFDSelectionList) {
			PFDSelectionList sl = (PFDSelectionList)data;
			if (sl.hasNoPrimitives()) {
				action.setEnabled(false);
			}
			else {
				action.setEnabled(true);
			}
		}
		else {
			action.setEnabled(false);
		}
		items.add(PFDMenuUtil.createMenuItem(action));
		items.add(new JPopupMenu.Separator());

		items.add(PFDMenuUtil.createLayoutMenu(this));

		items.add(PFDMenuUtil.createZoomMenu(this));

		items.add(PFDMenuUtil.createGridMenu(this));

		items.add(new JPopupMenu.Separator());

		action = getAction("ACTION_ADD_NOTE");
		items.add(PFDMenuUtil.createMenuItem(action));

		items.add(new JPopupMenu.Separator());

		action = getAction("ACTION_SAVE_AS_IMAGE");
		items.add(PFDMenuUtil.createMenuItem(action));

		items.add(new JPopupMenu.Separator());

		items.add(PFDMenuUtil.createPrintMenu(this));

		items.add(new JPopupMenu.Separator());
		
		action = getAction("ACTION_TOGGLE_TOOLBAR");
		items.add(PFDMenuUtil.createCheckBoxMenuItem(action));

	 	return items;

	}

	public void addHotspot(PFDHotspotInterface hotspot) {
		addHotspot(hotspot, false);
	}

	/**
	 * Duplicates are ignored in both lists, and a hotspot in the mouseover list is always also in
	 * the main list.
	 */
	public void addHotspot(PFDHotspotInterface hotspot, boolean mouseover) {
		if (! hotspots.contains(hotspot))
			hotspots.add(hotspot);

		if (mouseover && ! mouseoverHotspots.contains(hotspot))
			mouseoverHotspots.add(hotspot);
	}

	public void removeHotspot(PFDHotspotInterface hotspot) {
		hotspots.remove(hotspot);
		mouseoverHotspots.remove(hotspot);
	}

	private void fireHotspotMouseEvent(MouseEvent me) {
		for (int i = 0; i < hotspots.size(); i++) {
			PFDHotspotInterface hs = (PFDHotspotInterface)hotspots.get(i);

			// Check for MouseEntered
			boolean containsPt = hs.contains(me.getX(), me.getY());
			boolean isMouseover = mouseoverHotspots.contains(hs);
			// Entering adds the hotspot to the mouseover list before mouseEntered, so the next
			// move event does not fire mouseEntered again; mouseMoved is sent on every event
			// inside the hotspot.
			if (containsPt) {
				if (isMouseover == false) {
					mouseoverHotspots.add(hs);
					hs.mouseEntered(me);
				};
				hs.mouseMoved(me);
			}
			// Check for MouseExited
			else if (containsPt == false && isMouseover == true) {
				mouseoverHotspots.remove(hs);
				hs.mouseExited(me);
			}
		}
	}

	public void setEditMode(boolean edit) {
		// Returning early avoids a property change event when the mode is unchanged.
		if (edit == isEditMode)
		   return;

		isEditMode = edit;

		firePropertyChange("editMode",
				  ! isEditMode, isEditMode);

	}

	public boolean isEditMode() {
		return isEditMode;
	}

	public boolean showConnectionsDialog() {
		PFDPrimitive selectedPrimitive = selected.getLastPrimitive();
		// Only a node selected last can show the dialog; a link, a non-node or an empty selection
		// returns false.
		if (! (selectedPrimitive instanceof PFDAbstractNode))
		   return false;

		PFDAbstractNode selectedNode = (PFDAbstractNode)selectedPrimitive;

		// The view keeps a single dialog instance.
		PFDConnectionsDialog dialog = getConnectionsDialog();
		dialog.setConnectionNode(selectedNode);
		dialog.setVisible(true);
		return true;

	}

	public boolean showConnectionsDialog(PFDAbstractNode connectionNode) {
		if (connectionNode == null)
		   return false;

		PFDConnectionsDialog dialog = getConnectionsDialog();
		dialog.setConnectionNode(connectionNode);
		dialog.setVisible(true);
		return true;

	}

	/**
	* Returns the connections dialog, creating it on first use.
	*/
	public PFDConnectionsDialog getConnectionsDialog() {
		// Created lazily once and reused, so both showConnectionsDialog overloads share one dialog
		// instance.
		if (connectionsDialog == null)
			connectionsDialog = new PFDConnectionsDialog(this);

		return connectionsDialog;
	}// method

	public void setConnectionsDialog(PFDConnectionsDialog connectionsDialog) {
		this.connectionsDialog = connectionsDialog;
	}// method

	public void createLink(PFDPort fromPort, PFDPort toPort, PFDLink link) {

		if (null == fromPort || null == toPort || null == model)
		   return;

		// Without a link a new drag link is made by the source port; a reused link has its old
		// ports cleared and is made visible again before it is attached.
		if (link == null)
		   link = fromPort.createDragLink();
		else {
			link.resetPorts();
			link.setVisible(true);
		}

		link.setFromPort(fromPort);
		link.setToPort(toPort);

		model.addPrimitive(link);

		fireViewChange(9,
						null,
						null,
						null,
						fromPort.getParentNode(),
						fromPort,
						null,
						null,
						toPort.getParentNode(),
						toPort, link);
	}

	public void redirectLinkTo(PFDLink link, PFDPort toPort) {

		if (null == link || null == toPort || null == model)
		   return;

		PFDPort fromPort = link.getFromPort();
		PFDPort oldToPort = link.getToPort();

		// Redirecting to the current end port is a no-op and fires no event.
		if (toPort == oldToPort)
		   return;

		link.setToPort(toPort);

		// The from port is passed as both old and new value because only the to end changes here;
		// redirectLinkFrom does the mirror case.
		PFDSubdiagram.redirectLink(fromPort, fromPort, oldToPort, toPort, link, this);

		// Notify the listeners of the changed link end.
		fireViewChange(10,
						"toNode",
						fromPort.getParentNode(),
						fromPort,
						fromPort.getParentNode(),
						fromPort,
						oldToPort.getParentNode(),
						oldToPort,
						toPort.getParentNode(),
						toPort,
						link
						);
	}

	public void redirectLinkFrom(PFDLink link, PFDPort fromPort) {

		if (null == link || null == fromPort || null == model)
		   return;

		PFDPort toPort = link.getToPort();
		PFDPort oldFromPort = link.getFromPort();

		// Redirecting to the current start port is a no-op and fires no event.
		if (fromPort == oldFromPort)
		   return;

		link.setFromPort(fromPort);

		PFDSubdiagram.redirectLink(oldFromPort, fromPort, toPort, toPort, link, this);

		// Notify the listeners of the changed link start.
		fireViewChange(10,
						"fromNode",
						oldFromPort.getParentNode(),
						oldFromPort,
						fromPort.getParentNode(),
						fromPort,
						toPort.getParentNode(),
						toPort,
						toPort.getParentNode(),
						toPort,
						link
						);
	}

	public void rejectLinkDrag(PFDAbstractNode node, PFDPort port) {
		PFDAbstractNode fromNode = null;
		PFDAbstractNode toNode = null;
		PFDPort fromPort = null;
		PFDPort toPort = null;

		PFDLink l = getDraggedLink();

		// Modes 1 and 3 keep the link's source and use the given node and port as target; mode 2
		// keeps the target and uses them as source. Other modes reject nothing.
		switch (dragMode) {
			case 1:
			case 3:
				fromPort = l.getFromPort();
				fromNode = fromPort.getParentNode();
				toPort = port;
				toNode = node;
				break;
			case 2:
				toPort = l.getToPort();
				toNode = toPort.getParentNode();
				fromPort = port;
				fromNode = node;
				break;
			default:
				return;
		}
		rejectLinkDrag(l, fromNode, fromPort, toNode, toPort);
	}

	public void rejectLinkDrag(PFDLink link, PFDAbstractNode fromNode, PFDPort fromPort,
								PFDAbstractNode toNode, PFDPort toPort) {

		// The validation text is stored for use as the drag tip.
		dragTipText = link.getValidationString(fromNode, fromPort,
									toNode, toPort);

		// Signal the rejection through the cursor; the validation text is kept as drag tip.
		setCursor(4);

	}

	/**
	* Detaches this view from the primitives of the given model.
	*/
	protected void detachModel(PFDModel m) {
		if (m == null)
		   return;

		// The inner bound is each layer's own primitive count.
		for (int i = 0; i < m.getNumLayers(); i++) {
			PFDLayer layer = m.getLayer(i);
			for ( int j = 0; j < layer.getNumPrimitives(); j++) {
				PFDPrimitive p = layer.getPrimitive(j);
				p.detachView(this);
			}
		}
	}

	/**
	* Applies all buffered property changes.
	*/
	@Override
	public boolean applyPropertyChanges() {
		return applyPropertyChanges(null);
	}

	/**
	* Applies the buffered property changes of the given source.
	*/
	public boolean applyPropertyChanges(Object source) {

		boolean rc = true;
		// Changes are applied in the order the pending list returns them; entries whose key or
		// value type applyChange does not recognise are dropped without effect. All entries of the
		// source are removed afterwards either way, and the result is true whenever the call
		// returns.
		Vector vec = pending.getChangesBySource(source);
		if (vec.size() > 0) {
			rc = true;
			for (int i = 0; i < vec.size(); i++) {
				PropertyEvent r = (PropertyEvent)vec.elementAt(i);
				int key = r.id;
				Object value = r.value;
				applyChange(key, value);
			}
		}
		// Changes of this source are cleared even when none were found.
		pending.removeChangesBySource(source);

		return(rc);

	}

	/**
	* Discards all buffered property changes, keeping the applied ones.
	*/
	public void cancelPropertyChanges() {
		cancelPropertyChanges(null);
	}

	/**
	* Discards the buffered property changes of the given source, keeping the applied ones.
	*/
	public void cancelPropertyChanges(java.lang.Object source) {
		pending.removeChangesBySource(source);
	}

	/**
	* Returns the number of buffered changes.
	*/
	public int getNumberPendingProperties() {
		return pending.getNumberPending(null);
	}

	/**
	* Returns the array of buffered ids.
	*/
	public int[] getPendingChanges() {
		return getPendingChanges(null);
	}

	/**
	* Returns the array of buffered ids for particular source.
	* The source can be interpreted differently by PropertyInterfaces.
	*/
	public int[] getPendingChanges(java.lang.Object source) {
		return pending.getPending(source);
	}

	/**
	* Returns the buffered value of the property if there is one,
	* otherwise its current value.
	*
	* @param id	the id of the property
	* @return	the value of the property
	*/
	@Override
	public Object getPropertyValue(int id) {

		// A buffered value shadows the live field, so a caller sees the value it set before
		// applyPropertyChanges has run.
		if (pending.isPending(id)) {
		   return pending.getValueById(id);
		}

		Object rc = null;

		switch (id) {

			case 1: // page divider visible
				rc = Boolean.valueOf(pageDividerVisible);
				break;
			case 4: // grid type
				if (gridType == 1)
				   rc = "dots";
				else
				   rc = "lines";
				break;
			case 5: // grid visible
				rc = Boolean.valueOf(gridVisible);
				break;
			case 6: // grid space x
				rc = Integer.valueOf(gridSpaceX);
				break;
			case 7: // grid space y
				rc = Integer.valueOf(gridSpaceY);
				break;
			case 9: // id
				rc = getPFDItemId();
				break;
			case 10: // x position
				rc = Integer.valueOf((int)getViewRect().x);
				break;
			case 11: // y position
				rc = Integer.valueOf((int)getViewRect().y);
				break;
			case 12: // width
				rc = Integer.valueOf((int)getViewRect().width);
				break;
			case 13: // height
				rc = Integer.valueOf((int)getViewRect().height);
				break;
			case 15: // flow direction
				rc = model.getFlowDirection();
				break;
		}

		return rc;

	}

/**
* Determines whether this property contains a user defined value. If the value
* has not been set, the default value of component should be used.
*/
	@Override
	public boolean hasUserSetValue(int id) {

		boolean rc = false;
		switch (id) {

			case 1: // page divider visible
				if (pageDividerVisible == true)
				   rc = true;
				break;

			case 2: // show control bar
				// the tool bar is visible by default
				if (controlToolBar != null && controlToolBar.isVisible()) {
					rc = false;
				}
				else {
					rc = true;
				}
				break;

			case 3: // overview visible
				if (this.isOverviewVisible() == true)
				   rc = true;
				break;

			case 4: // grid type
				if (gridType != 0) {
				   rc = true;
				};
				break;

			case 5: // grid visible
				if (gridVisible == true)
				   rc = true;
				break;

			case 6: // grid space x
				// 33 is the initial grid spacing, so only a different spacing counts as user-set;
				// the same holds for gridSpaceY.
				if (gridSpaceX != 33)
				   rc = true;
				break;

			case 7: // grid space y
				if (gridSpaceY != 33)
				   rc = true;
				break;

			case 9: // id
				// An id always reports user-set, even when getPFDItemId returns null.
				rc = true;
				break;

			case 15: // flow direction
				// "Right" in any letter case is the default flow direction; any other value counts
				// as user-set.
				if (model.getFlowDirection().equalsIgnoreCase("Right"))
				   rc = false;
				else
				   rc = true;
				break;
		}

		return rc;

	}

	/**
	* Returns true if there is a buffered property.
	*/
	public boolean isPropertyPending(int id) {
		return pending.isPending(id);
	}

	/**
	* Returns true if the property is supported. If false than the property
	* can't be set, but 'setPropertyValue' doesn't throw the exception, so
	* this method should be called to check for this method.
	*/
	public boolean isPropertySupported(int id) {
		// This list must stay in step with the cases handled in applyChange; ids 10 to 13 are
		// readable through getPropertyValue but cannot be set.
		switch (id) {

			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 15:
				return true;
			default:
				return false;
		}
	}

/**
* Buffers the value of a supported property; buffered values are applied
* by <code>applyPropertyChanges</code>.
*/
	@Override
	public boolean setPropertyValue(int id, Object val) {
		boolean rc = false;

		// Ids rejected here return false without touching the buffer; nothing is applied until
		// applyPropertyChanges.
		if (isPropertySupported(id)) {
			rc = pending.store(id, val);
		}

		return rc;

	}

	/**
	* Changes the property specified with <id> to the specified value. This method
	* is called from <code>applyPropertyChanges()</code>.
	*/
protected void applyChange(int key, Object value) {

		switch (key) {
			case 1: // page divider visible
				if (value instanceof Boolean)
				   setPageDividerVisible(((Boolean)value).booleanValue());
				break;
			case 2: // show control bar
				if (value instanceof Boolean) {
					boolean isVisible = ((Boolean)value).booleanValue();
					// The toggle action's selected flag is updated together with the tool bar so
					// the check box menu item shows the same state.
					getToolBar().setVisible(isVisible);
					getAction("ACTION_TOGGLE_TOOLBAR")
				  			.putValue("pfdAbstractAction.selected", Boolean.valueOf(isVisible));
				};
				break;
			case 3: // overview visible
				if (value instanceof Boolean) {
					boolean isVisible = ((Boolean)value).booleanValue();
					setOverviewVisible(isVisible);
				};
				break;
			case 4: // grid type
				if (value instanceof String) {
					// Any string other than "dots", in any letter case, falls back to line grid
					// type 0.
					if (((String)value).equalsIgnoreCase("dots")) {
						setGridType(1);
					}
					else {
						// lines
						setGridType(0);
					}
				}
				break;
			case 5: // grid visible
				if (value instanceof Boolean)
				   setGridVisible(((Boolean)value).booleanValue());
				break;
			case 6: // grid space x
				if (value instanceof Number)
				   setGridSpaceX(((Number)value).intValue());
				break;
			case 7: // grid space y
				if (value instanceof Number)
				   setGridSpaceY(((Number)value).intValue());
				break;
			case 8: // auto layout
				if (value instanceof Boolean)
				   doPFDLayout(((Boolean)value).booleanValue());
				break;
			case 9: // id
				if (value instanceof String)
				   setPFDItemId((String)value);
				break;
			case 15: // flow direction
				if (value instanceof String) {
					model.setFlowDirection((String)value);
				};
				break;
		}
	}

	/******************************
	* Source interface methods.
	* Pure passthrough to the model.
	*/

	/**
	* {@inheritDoc}
	*/
	public Object[] getDataIds() {
		return model.getDataIds();
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public Object getDataSource() {
		return model.getDataSource();
	}

	/**
	* {@inheritDoc}
	*/
	public Object getDataSource(Object id) {
		return model.getDataSource(id);
	}

	/**
	* {@inheritDoc}
	*/
	public boolean setDataSource(Object source) {
		return model.setDataSource(source);
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public boolean setDataSource(Object source, Object id) {
		// The model's return value is ignored, so this overload always reports true.
		model.setDataSource(source, id);
		return true;
	}

	/****************************************
	* Temporary source methods
	* (pure passthrough)
	*/
	public Object getObsoleteDataSource() {
		return model.getObsoleteDataSource();
	}

	/**
	* {@inheritDoc}
	*/
	public boolean dataSourceIsObsolete() {
		return model.dataSourceIsObsolete();
	}

	/**
	* {@inheritDoc}
	*/
	public void destroyObsoleteDataSource() {
		model.destroyObsoleteDataSource();
	}

	@Override
	public String getPFDItemId() {
		if ((id == null) ||  (id.trim().length() == 0))
		      return null;

		return id;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setPFDItemId(String id) {
		this.id = id;
	}      
}
