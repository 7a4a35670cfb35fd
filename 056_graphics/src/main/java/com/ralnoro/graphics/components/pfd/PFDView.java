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
}
