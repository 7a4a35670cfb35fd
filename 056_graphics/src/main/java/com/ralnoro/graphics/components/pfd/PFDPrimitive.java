package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDActionInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDGroupElementInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDPopupMenuInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUniqueItemInterface;
import com.ralnoro.graphics.styles.LineStyleElement;
import com.ralnoro.graphics.styles.Style;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JMenuItem;
import javax.swing.event.EventListenerList;
import javax.swing.event.MouseInputListener;

/**	PFDPrimitive represents the base class of all components in the library.  The class is intended
	for subclassing.  Subclasses must implement the render() method for painting the primitive.

	<P>A primitive is a simple component with a bounding box, a pen and a brush.
	 */
public abstract class PFDPrimitive implements PFDHoldChangeUpdateInterface, Serializable, PFDClonable, 
MouseInputListener, PFDPopupMenuInterface, PFDActionInterface, PFDGroupElementInterface, PFDUniqueItemInterface
{

	public static final String RB_KEY = "PFDPrimitive.";		// NLS-DO-NOT-TRANSLATE

	/**	This static field indicates the center spot. This constant is used in the getSpotLocation() and 
		setSpotLocation() methods. */
	public static final int CENTER = 0;

	/**	This static field indicates the top left corner. This constant is used in the getSpotLocation() and 
		setSpotLocation()methods. */
	public static final int TOP_LEFT = 1;

	/**	This static field indicates the top center. This constant is used in the getSpotLocation() and 
		setSpotLocation() methods. */
	public static final int TOP_CENTER = 2;

	/**	This static field indicates the top right corner. This constant is used in the getSpotLocation() and 
		setSpotLocation()methods. */
	public static final int TOP_RIGHT = 3;

	/**	This static field indicates the right center. This constant is used in the getSpotLocation() and 
		setSpotLocation() methods. */
	public static final int RIGHT_CENTER = 4;

	/**	This static field indicates the bottom right corner. This constant is used in the getSpotLocation() and 
		setSpotLocation() methods. */
	public static final int BOTTOM_RIGHT = 5;

	/**	This static field indicates the bottom center. This constant is used in the getSpotLocation() and 
		setSpotLocation() methods. */
	public static final int BOTTOM_CENTER = 6;

	/**	This static field indicates the bottom left corner. This constant is used in the getSpotLocation() and 
		setSpotLocation() methods. */
	public static final int BOTTOM_LEFT = 7;

	/**	This static field indicates the left center. This constant is used in the getSpotLocation() and 
		setSpotLocation() methods. */
	public static final int LEFT_CENTER = 8;

	/**	This static field indicates that the primitive has no restriction to its position. This constant is 
		used in the getSpotLocation() and setSpotLocation() methods. */
	public static final int FREE_SPOT = 9;

	/**	This static field indicates that the primitive will snap to the location specified before updating the 
		primitive. This constant is used in the setSpotLocation() method. */
	public static final int SNAP_SPOT = 10;


	public static final int TOP = 1;

	public static final int BOTTOM = 2;

	public static final int LEFT = 3;

	public static final int RIGHT = 4;
	
	// id for this primitive
	protected String id = null;

	// name for this primitive
	protected String name = null;

	/** Tooltiptext associated with this primitive. **/
	protected String toolTipText = null;
	
	/**	model */
	protected transient PFDModel	model = null;

	/**	layer */
	protected transient PFDLayer	layer = null;

	/**	group */
	protected PFDGroup group = null;

	/**	bbox */
	protected Rectangle  bbox = null;

	// visual bbox for use in rendering 
	protected Rectangle visualBBox = null;

	// old visual bbox for use in rendering to keep track of old bounds
	protected Rectangle oldVisualBBox = null;

	/** pen for drawing the primitive */
	PFDPen pen = new PFDPen();

	/**	brush for filling primitive */
	PFDBrush  brush = new PFDBrush();

	/**	a selection pen for drawing selection handles around the primitive */
	protected PFDPen selectionPen = new PFDPen();


	/**	toggles the primitive visibility */
	protected boolean  visible = true;

	/**	determines if the primitive is selectable */
	protected boolean  selectable = true;

	/**	determines if the primitive is resizable */
	protected boolean  resizable = true;

	/**	determines if the primitive is draggable */
	protected boolean  draggable = true;

	/**	determines if change events should be propagated */
	protected boolean  enableUpdate = true;

	/** sets the primitve to handle its own selection logic or not. **/
	protected boolean customSelection = false;

	/** pointer to the collaped, expanded version of this primitive.**/
	protected PFDPrimitive expanded = null;
	protected PFDPrimitive collapsed = null;

	// flags denoting whether the primitive is an expandable or collapsable.
	protected boolean expandable = false;
	protected boolean collapsable = false;

	private EventListenerList eventListeners = new EventListenerList();

	/** View in which this primitive is displayed, null if not added to the model **/
	protected transient PFDView theView;
	

	/** forces this primitive to be rendered even if it's simple render mode is enable**/
	protected boolean forceRender = false;

	/** ActionMap for the primitive. ActionMaps are lazily created and the parent of the ActionMap is the action
	map for theView. **/
	private transient ActionMap actionMap;

	private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

	private PFDPropertyChangeCache propertyChangeCache = new PFDPropertyChangeCache();

	protected PFDGroup parent = null;


	/**	Constructs a default PFDPrimitive. It creates a bounding rectangle of size 0x0 with the default pen and brush. */
	public PFDPrimitive( ) 
	{
		this(new Rectangle());
	}  


	/** Constructs a PFDPrimtive with the specificed upper left hand corner of the bounding rectangle and the bounding rectangle size.
		@param upperLeftPoint The upper left hand coordinate of the bounding rectangle.
		@param size The size of the bounding rectangle. **/
	public PFDPrimitive(Point upperLeftPoint, Dimension size)
	{ 
	    this( new Rectangle(upperLeftPoint, size) );
	}


	/** Constructs a PFDPrimtive with the specificed bounding rectangle.
		@param bounds The bounds with which to create the bounding rectangle of the primitive. **/
	public PFDPrimitive(Rectangle bounds)
	{ 
		super();
		// Throws before any field is assigned. Only x and y must be non-negative; a negative width
		// or height is not checked. Copies are stored, so the caller's rectangle is not aliased.
		checkBBox(bounds);
		bbox = new Rectangle(bounds);	
		visualBBox = new Rectangle(bbox);
		oldVisualBBox = new Rectangle(bbox);
	}


	/** Make sure the specified bounding rectangle is a valid one for a primitive.
		@param bounds The bounding rectangle with which to create the bounding rectangle of the primitive. 
		@throws IllegalArgumentException If bounds is null or are outside of primitive limits: (x,y) >= (0,0) **/
	protected void checkBBox(Rectangle bounds)
	{
		// check the validity of the rectangle bounds 
		if (bounds == null || bounds.x < 0 || bounds.y < 0)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "bbox.ex.txt")); // NLS-default Invalid bbox
	}


	/**	Gets the primitive's Pen. The pen is used for drawing the primitive's lines. 
		@see PFDPen
		@see #setPen
		@return PFDPen The primitive's pen. **/
	public PFDPen getPen( ) 
	{
		return pen; 
	}

	/**	Sets the primitive's pen.
		@param p The specified pen. **/
	public void setPen(PFDPen p) 
	{
		pen = p;
		firePropertyChange("pen"); // NLS-DO-NOT-TRANSLATE
	}

	/**	Gets the primitive's brush. The brush is used for filling the primitive's bounding rectangle area. 
		@see PFDBrush
		@see #setBrush
		@return PFDBrush The primitive's brush. */
	public PFDBrush getBrush( ) 
	{ 
		return brush; 
	}


	/**	Sets the primitive's brush.
		@param b The specified brush. */ 
	public void setBrush(PFDBrush b) 
	{ 
		brush = b;  
		firePropertyChange("brush"); // NLS-DO-NOT-TRANSLATE
	}


	/** Returns whether the primitive is an expandable one or not. Expandable primitives are those that
		have an expanded version of themselves. **/
	public boolean isExpandable() { return expandable; }


	/** This method returns the expanded version of the PFDPrimtive, or null if none has been set. **/
	public PFDPrimitive getExpanded() { return expanded; }


	/** This method sets the expanded copy of the this primitive instance. A null value is ignored. **/
	public void setExpanded(PFDPrimitive expand) 
	{
		if (expand == null)
			return;

		// make the expanded primtive invisible
		expand.setVisible(false);
		
		// set the expanded states.
		expanded = expand;
		expandable = true;

		// init expanded primitive
		initExpanded();

		// need to update PFD
		firePropertyChange("all"); // NLS-DO-NOT-TRANSLATE
	}


	/** Sub-classes should override this method to do custom initialize of their collapsed/expanded 
		relationship with their sub-primitives. By default, this method sets the reverse association from the 
		expanded primitive. **/
	protected void initExpanded()
	{
		PFDModel m = getModel();
			
		// make sure this is in the model
		if (m != null && expandable && expanded != null && expanded.getCollapsed() != this)
			expanded.setCollapsed(this);
	}


	/** Set the collapsed entity. Called from initExpanded() of the collapsed primitive. **/
	protected void setCollapsed(PFDPrimitive collapse)
	{
		if (collapse == null)
			return;

		// set the expanded states at this level.
		collapsable = true;
		collapsed = collapse;

		// make sure the person calling this method added this to the model/group.
		PFDModel m = collapsed.getModel();
		PFDGroup g = collapsed.getGroup();
		// Without a group, the expanded twin joins the collapsed one's model directly; inside a
		// group, it only adopts the model reference and is not added to it.
		if (g == null)
		{
			if (m != null && !m.containsPrimitive(this))
				m.addPrimitive(this);
		}
		else
		{
			if (m != null)
				setModel(m);
		}
	}


	/** Replaces this primitive with its expanded version at the same location. */
	public void expand()
	{
		if (!expandable || expanded == null)
			return;
	
		// iniate animation from collapsed to expanded
		setVisible(false);
		// The expanded twin is placed at this primitive's top-left and takes over its group slot;
		// this primitive is hidden first.
		expanded.expandToPoint(bbox.x, bbox.y, getGroup());
	}


	protected void expandToPoint(int x, int y, PFDGroup g)
	{
		// first call location should set the bbox of this object
		disableChangeUpdate();
		setLocation(x,y);
		enableChangeUpdate();
		setVisible(true);

		// get rid of collapsed (m) add this
		if (g != null)
		{
			// The twin that was shown is swapped out of the group, and this one is added only if
			// missing, to avoid a duplicate entry.
			g.removePrimitive(collapsed);
			if (!g.containsPrimitive(this))
				g.addPrimitive(this);
		}
	}


	/** Returns whether this primitive can be collapsed. **/
	public boolean isCollapsable() { return collapsable; }


	/** Returns the collapsed instance of this primitive. **/
	public PFDPrimitive getCollapsed() { return collapsed; }


	/** Collapses the expanded primitive. **/
	public void collapse()
	{
		if (!collapsable || collapsed == null)
			return;
		
		// If the group is not null, then need to delete the expanded one and add this one.
		setVisible(false);
		collapsed.collapseToPoint(bbox.x, bbox.y, getGroup());
	}


	/** Move this primitive to a point, then set it visible. If there is a group, replace the expanded version in it. **/
	protected void collapseToPoint(int x, int y, PFDGroup g)
	{
		// first call location should set the bbox of this object
		disableChangeUpdate();
		setLocation(x,y);
		enableChangeUpdate();
		setVisible(true);

		// get rid of expanded, add this
		if (g != null)
		{
			g.removePrimitive(expanded);
			if (!g.containsPrimitive(this))
				g.addPrimitive(this);
		}
	}


	/** Removes the collapse version from this entity if it is in the model. **/
	protected void removeCollapsed()
	{
		if (model == null || !collapsable || collapsed == null)
			return;

		// got alter both collapsed and expanded
		collapsed.expandable = false;		
		collapsed.expanded = null;
			
		// remove from the model and alter this primitive
		model.removePrimitive(collapsed);
		collapsable = false;
		collapsed = null;
	}


	/** Removes the expanded version from this entity if it is in the model. **/
	protected void removeExpanded()
	{
		if (model == null || !expandable || expanded == null)
			return;

		// got alter both expanded and collapsed
		expanded.collapsable = false;
		expanded.collapsed = null;

		// remove from the model and alter this primitive
		model.removePrimitive(expanded);
		expandable = false;
		expanded = null;
	}



	/** Returns the name for the primitive. */
	public String getName()
	{
		return name;
	}


	/** Sets the name for the primitive.
		@param name The name of the primitive. */
	public void setName(String name)
	{
		this.name = name;
	}

	/** Returns the unique id for the primitive, or null if the id is null or empty (trimmed). */
	public String getPFDItemId()
	{
		// Null, empty and blank ids all read back as null; setPFDItemId stores the raw value.
		if( id != null && id.trim().length() != 0)
			return id;
		else
			return null;
	}


	/** Sets a unique identifier for the primitive. If a null id or an empty id(trimmed) is set, then this tag will be ignored. */
	public void setPFDItemId( String id)	
	{
		this.id = id;
	}


/** This method gets the tooltip text of the primitive.
    @return The tooltip text or null if the tooltip text is not set.    **/
    public String getToolTipText()
    {
    	return toolTipText;
    }
    
/** This method sets the tooltip text of the primitive.**/
    public void setToolTipText(String text)
    {
     	toolTipText = text;
    }

    /** This method returns the tooltip text of the primitive.  Primitives can overwrite this method to return event specific tool tip text.
     * @return:  The primitive tooltip text. */
    public String getToolTipText(MouseEvent e) { return getToolTipText();  }
    
	/**	Gets the group that this primitive belongs to.
		@return PFDGroup The primitive's group. */
	public PFDGroup getGroup() 
	{
		return group;
	}

	/**	Sets the group reference of this primitive.
		@param group  The PFDGroup that this primitive will belong to. */
	protected void setGroup( PFDGroup group) 
	{
		this.group = group;
	}

	/**	
	 * Gets the top level group that this primitive belongs to.
	 * @return PFDGroup The top level primitive's group. */
	 public PFDGroup getTopLevelGroup() 
	 {
	 	if (group != null)
			return group.getTopLevelGroup();
		else
			return null;
	 }

	/**	Gets the PFDLayer that this primitive belongs to. If no layer is set, the group's layer is cached and
	 *  returned; without a group, this method returns null. @return PFDLayer The PFDLayer .*/
	public PFDLayer getLayer() 
	{
		// The group's layer is cached on first lookup and not refreshed if the group changes
		// later.
		if (layer != null)
			return layer;
		else if (group != null)
		{
			layer = group.getLayer();
			return layer;
		}
		else
			return null;
	}


	/**	Sets the layer that this primitive will belong to.
	 * @param layer  The PFDLayer that this primitive will belong to. */
	protected void setLayer( PFDLayer layer) 
	{
		this.layer = layer;
	}
	

	/**	Gets the model of this primitive, its layer, or its group.
		@return PFDModel The primitive's model. */
	public PFDModel getModel() 
	{
		// The model is resolved from the layer first and then from the group, and cached. setModel
		// or removal must reset it, otherwise a stale model stays cached.
		if (model != null)
			return model;
		else if (layer != null)
		{
			model = layer.getModel();
			return model;
		}
		else if (group != null)
		{
			model = group.getModel();
			return model;
		}
		else
			return null;
	}


	/**	Sets the model that this primitive belongs to. @param model  The PFDModel. */
	protected void setModel(PFDModel model)
	{
		this.model = model;
	}


	/**	Returns a copy of the primitive's visible bounding box. 
		@return Rectangle The visible bounding box.	
		@see ::Rectangle */
	protected Rectangle getVisualBBox() 
	{ 
		return new Rectangle(getVisualRBBox()); 
	}

	/**	Returns the primitive's visible bounding box. 
		@return Rectangle The visible bounding box.	
		@see ::Rectangle */
	protected Rectangle getVisualRBBox() 
	{ 
		return visualBBox; 
	}

	/** Updates the visual bounding box. **/
	protected void updateVisualBBox()
	{
		// store the old visual bbox. The new one will be updated to reflect the latest primitive bbox.
		oldVisualBBox.setBounds(visualBBox);

		// new visual bbox
		visualBBox.setBounds(bbox);
	}

	/**	Returns the primitive's bounding box used for custom selection. 
		@return Rectangle The bounding box.	
		@see ::Rectangle */
	protected Rectangle getCustomSelectionBBox() 
	{ 
		return bbox;
	}


	/** Returns the bounding box that needs to be repainted. This is the union of the old visual bounding and 
		the new visual bounding box. **/
	public Rectangle getRepaintBBox() 
	{ 
		// Reading the repaint area is not idempotent, because it advances oldVisualBBox to the
		// current box. A second call returns only visualBBox. For example, old (0,0,10,10) and new
		// (20,0,10,10) give (0,0,30,10) first, then (20,0,10,10).
		Rectangle repaintBBox = visualBBox.union(oldVisualBBox);

		// store the latest visual bounding box
		oldVisualBBox.setBounds(visualBBox);

		return repaintBBox;
	}


	/**	Gets a copy of the primitive's bounding rectangle relative to its group's frame.
		@return Rectangle The bounding rectangle. */
	public Rectangle getBBox()
	{ 
		return new Rectangle(getRBBox());
	}

	/**	Gets the primitive's bounding rectangle relative to its group's frame.
		@return Rectangle The bounding rectangle. */
	protected Rectangle getRBBox()
	{ 
		return bbox;
	}


	/**	Sets the primitive's bounding rectangle. 
		@param r The specified bounding rectangle. */
	public void setBBox(Rectangle r)
	{
		setBBox(r.x, r.y, r.width, r.height);
		
	}


	/**	Sets the primitive's bounding rectangle.  If the location and size differ from the current
		bounding rectangle, a bounding rectangle update event is triggered.
		@param p The primitive's new location.
		@param size The primitive's new size. */
	public void setBBox(Point p, Dimension size)
	{
		setBBox(p.x, p.y, size.width, size.height);
	}


	/**	Sets the primitive's bounding rectangle.  If the location and size differ from the current
		bounding rectangle, a bounding rectangle update event is triggered.
		@param x The new x value.
		@param y The new y value.
		@param width The new width.
		@param height The new height. */
	public void setBBox(int x, int y, int width, int height)
	{
		// An unchanged box returns early, so no visual update, model resize or "bbox" event
		// happens for a no-op set.
		if (bbox.x == x && bbox.y == y && bbox.width == width && bbox.height == height)
			return;

		// new bounding box
		bbox.x = x;
		bbox.y = y;
		bbox.width = width;
		bbox.height = height;


		// update the visual bounding box.
		updateVisualBBox();

		// position invisible expanded and collapsed at same location as this
		if (expandable && !expanded.isVisible())
		{
			expanded.disableChangeUpdate(); // dont want to start listeners on the expanded primitive
			expanded.setLocation(x, y);
			expanded.enableChangeUpdate();
		}
			
		// collapsable is likewise paired with a non-null collapsed. The hidden collapsed twin
		// follows this primitive's location without firing events.
		if (collapsable && !collapsed.isVisible())
		{
			collapsed.disableChangeUpdate();
			collapsed.setLocation(x, y);
			collapsed.enableChangeUpdate();
		}

		// notify model about this change
		if (getModel() != null)
			getModel().updateSize(this);

		// fire change on object.
		firePropertyChange("bbox"); // NLS-DO-NOT-TRANSLATE
	}


	/**	Gets the primitives x value.
		@return int The primitives offset relative to its group's frame. */
	public int getX()  
	{
		Rectangle bbox = getRBBox();
		return bbox.x; 
	}

	/**	Gets the primitives y value.
		@return int The primitives offset relative to its group's frame. */
	public int getY()  
	{ 
		Rectangle bbox = getRBBox();
		return bbox.y; 
	}


	/**	Gets the primitives width.
		@return int The primitives width. */
	public int getWidth()  
	{ 
		Rectangle bbox = getRBBox();
		return bbox.width;
	}

	/**	Gets the primitives height.
		@return int The primitives height. */
	public int getHeight()  
	{ 
		Rectangle bbox = getRBBox();
		return bbox.height;
	}

	/** Returns the location of the left top point of the primitive. **/
	public Point getLocation()
	{ 
		Rectangle bbox = getRBBox();
		return new Point(bbox.x, bbox.y);
	}


	/**	A convenient method for setting just the primitive's new point
		location.  The size remains unchanged.
		@param p The specified location. */
	public void setLocation(Point p)
	{
		setLocation(p.x, p.y);
	}

	/**	A convenient method for setting just the primitive's new point
		location.  The size remains unchanged.  
		@param x The x value of the location.
		@param y The y value of the location. */
	public void setLocation(int x, int y)
	{
		setBBox(x, y, bbox.width, bbox.height);
	}

	/**	Returns the primitive's size. Note that getWidth() and getHeight() are more efficient than this
		method.
		@return Dimension The primitives dimensions.	
		@see ::Dimension */
	public Dimension getSize()
	{
		Rectangle bbox = getRBBox();
		return new Dimension(bbox.width, bbox.height);
	}


	/**	A convenient method for setting just the primitive's size.  Its location remains unchanged.
		@param size The new size. */
	public void setSize(Dimension size)
	{
		setSize(size.width, size.height);
	}

	/**	A convenient method for setting just the primitive's size.  Its location remains unchanged.
		@param width The new width.
		@param height The new height. */
	public void setSize(int width, int height)
	{
		setBBox(bbox.x, bbox.y, width, height);
	}

	/** A convenient method to mimic the JComponent framework. */
	public void setPreferredSize(Dimension d) { setSize(d); }
	

	/** A convenient method to mimic the JComponent framework. */
	public Dimension getPreferredSize() { return getSize(); }

	/**	Displaces the primitive's BBox relatively. No check is done whether the new value
		is valid.
		@param dx The displacement of the primitive in the x-direction.
		@param dy The displacement of the primitive in the y-direction. */
	public void move(int dx, int dy)
	{
		setLocation(bbox.x + dx, bbox.y + dy);
	}

	/**	Indicates whether this primitive is visible. 
		@return boolean True indicates that the primitive is visible. */
	public boolean isVisible()
	{
		return visible;
	}

	/**	Sets the primitive's visibility.
		@param visibility True to set the primitive visible. */
	public void setVisible(boolean visibility)
	{
		if (visible==visibility)
			return;

		visible = visibility;
		
		
		// fire change to invalidate primitive
		firePropertyChange("visible"); // NLS-DO-NOT-TRANSLATE
	}

	/**	Indicates whether this primitive is selectable. 
		@return boolean True indicates that the primitive is selectable. */
	public boolean isSelectable()
	{
		return selectable;
	}

	/**	Sets the primitive's selectability.
		@param selectable True makes the primitive selectable. */
	public void setSelectable(boolean selectable)
	{
		if (this.selectable == selectable)
			return;

		this.selectable = selectable;
		
		// fire change to invalidate primitive
		firePropertyChange("selectable"); // NLS-DO-NOT-TRANSLATE
	}


	/** Indicates if this primitive can be resized. By default, all primitives can be resized. **/
	public boolean isResizable()
	{
		return resizable;
	}


	/**	Set the primitive resizable. Nothing happens when trying to resize a primitive with this
		flag set to false. */
	public void setResizable(boolean resizable)
	{
		if (this.resizable == resizable)
			return;

		this.resizable = resizable;
		
		// fire change to invalidate primitive
		firePropertyChange("resizable"); // NLS-DO-NOT-TRANSLATE
	}


	/** Indicates if the primitive can be dragged, moved. By default, all primitives are draggable.
		@return The draggability of the primtive. **/
	public boolean isDraggable()
	{
		return draggable;
	}


	/**	Set the primitive draggable. Nothing will happen if trying to 
		drag a primitive with this flag set to false.
		@param draggable Setting primitive draggbility. */
	public void setDraggable(boolean draggable)
	{
		if (this.draggable == draggable)
			return;

		this.draggable = draggable;
		
		// fire change to invalidate primitive
		firePropertyChange("draggable"); // NLS-DO-NOT-TRANSLATE
	}


	/** Gets the flag for handling its own selection logic when the primitve is selected. **/
	public boolean isCustomSelection()
	{
		return customSelection;
	}


	/** This method is used between the primitive and the PFDView. Primitives with this flag turned to true,
		will perform their own selection custom rendering with the renderSelected() method. Thus, the 
		PFDView does not need to highlight the bounding box of the primtive. **/
	public void setCustomSelection(boolean on)
	{
		if (customSelection == on)
			return;

		customSelection = on;
		firePropertyChange("customSelection"); // NLS-DO-NOT-TRANSLATE
	}


	/**	Paints the primitive on the specified Graphics. If the graphics context determines that the primitive's 
		clip is not overlapped with the visible rendering area, it is not painted at all. 
		@param g The Graphics2D to paint on. */
	public void paint(Graphics2D g)
	{ 
		paint(g,null);
	}



	/**	Paints the primitive on the specified Graphics. If the graphics context determines that the primitive's 
		clip is not overlapped with the visible rendering area, it it not painted at all. The selection and
		focus state are taken from the view.
	
		@param g The Graphics2D to paint on.
		@param view PFDView object for the primitives parent container. */
	public void paint(Graphics2D g, PFDView view)
	{
		// Invisible or skipped primitives return before the clip test. hitClip uses the visual
		// box, which can differ from bbox until updateVisualBBox() runs.
		if (!visible || !isRenderNeeded(view))
			return;

		Rectangle pBounds = getVisualRBBox();
		boolean isClipOverlapped = g.hitClip(pBounds.x, pBounds.y, pBounds.width, pBounds.height);
		if (isClipOverlapped)
		{
			if (view == null)
				_paint(g, null, false, false);
			else
				_paint(g, view, view.isSelected(this), view.isFocused(this));
		}
	}


	/** Paints the primitive with the given selection and focus state. 
		@param g The Graphics2D to paint to. 
		@param view The PFDView in which the primitive is being painted. 
		@param isSelected Flag for determining if the primitive is selected.
		@param isFocused Flag for determining if the primitive is focused. **/
	public void paint(Graphics2D g, PFDView view, boolean isSelected, boolean isFocused)
	{
		if (!visible || !isRenderNeeded(view))
			return;


		// check the clip for this object.
		Rectangle pBounds = getVisualRBBox();
		boolean isClipOverlapped = g.hitClip(pBounds.x, pBounds.y, pBounds.width, pBounds.height);

		if (isClipOverlapped)
			_paint(g, view, isSelected, isFocused);
	}


	/** Internal method that draws the primtive according to its selection state. If it is not selected or not custom selection, then
		publically render it. Otherwise render according to its custom focused or selected rendering method. 
		@param g The Graphics2D to draw on. 
		@param view The PFDView in which the primitive is being painted. 
		@param isSelected Whether the primitive is selected. 
		@param isFocused Whether the primitive is focused. **/ 
	private void _paint(Graphics2D g, PFDView view, boolean isSelected, boolean isFocused)
	{
		// draw the primitive based on it being selected or not, and its render mode.
		if (!customSelection || !isSelected)
			render(g, view);
		else if (isFocused)
			renderFocused(g, view);
		else
			renderSelected(g, view);
	}


	/**	Render the primitive. Subclasses must implement this method to render themselves
		on a Graphics object for the given view. The view may be null.
		@param g The Graphics2D to paint on. 
		@param view PFDView object for the primitives parent container. */
	protected abstract void render(Graphics2D g, PFDView view); 

	/**	Render the primitive when the view is in overview mode. The primitive must be simplier than its render
		method to speed up the graphics operations.
		@param g2d The Graphics2D to paint on. 
		@param view PFDView object for the primitives parent container. */
	protected synchronized void renderOverview(Graphics2D g2d, PFDView view)
	{ 
		if (!visible) 
			return;
		
		// a style of 0 draws nothing
		if (brush.getStyle() != 0)
		{
			g2d.setColor(brush.getColor());
			g2d.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);
		}

		if (pen.getStyle() != 0)
		{
			g2d.setColor(pen.getColor());
			
			// Width and height are reduced by 1 because drawRect covers width+1 by height+1
			// pixels. A 10x10 box is outlined within (x..x+9, y..y+9), matching the filled area.
			g2d.drawRect(bbox.x, bbox.y, bbox.width-1, bbox.height-1);
		}
	}

	/**	Render the primitive when selected. Does nothing by default; subclasses with custom selection
		may override it.
		@param g2d The Graphics2D to paint on. 
		@param view PFDView object for the primitives parent container. */
	protected synchronized void renderSelected(Graphics2D g2d, PFDView view) 
	{
	}

	/**	Render the primitive when focused. Does nothing by default; subclasses with custom selection
		may override it.
		@param g2d The Graphics2D to paint on. 
		@param view PFDView object for the primitives parent container. */
	protected synchronized void renderFocused(Graphics2D g2d, PFDView view) 
	{
	}

	/**	Render the ghost of a primitive currently being moved, or manipulated. Does nothing by default.
		@param g2d The Graphics2D to paint on. 
		@param view PFDView object for the primitives parent container. 
		@param isSelected Whether primive is selected or not.
		@param isFocused Whether primitve is focused or not.*/
	protected synchronized void renderGhosted(Graphics2D g2d, PFDView view, boolean isSelected, boolean isFocused)
	{
	}


	/** Render the parts of a ghosted primitive. Some of the primitive parts may be ghosted, and there may
		be parts that still need to be shown on the true primitive image. Those specific parts are not
		included in the renderGhosted() method, and should only be rendered in this method. **/
	protected synchronized void renderGhostedElements(Graphics2D g2d, PFDView view, boolean isSelected, boolean isFocused)	
	{
	}


	/** Render the parts of a non-ghosted primitive. This would be the parts of a primitive that are excluded
		from the renderGhosted() method. 
		@param g2d The graphics to render on.
		@param view The view of the primtive. **/
	protected synchronized void renderNonGhostedElements(Graphics2D g2d, PFDView view, boolean isSelected, boolean isFocused)	
	{
	}


	/**	Gets the location of the specified spot.
		@param spot The specified spot. Valid spots are: TL, TC, TR, LC, RC, BL, BC, BR and C.
		@param p A point holds the result. If <code>null</code>, a new object is allocated, and returned.
		@return Point The location of the specific spot.	
		@see ::Rectangle */
	public Point getSpotLocation(int spot, Point p)
	{
		return getSpotLocation(getRBBox(), spot, p);
	}


		
	/**	An overloaded version of the above method for a given rectangle.
		@param r The Rectangle of interest.
		@param spot The specified spot. Valid spots are: TL, TC, TR, LC, RC, BL, BC, BR and C.
		@param p A point holds the result. If <code>null</code>, a new object is allocated, and returned.
		@return Point The location of the specific spot. */
	protected static Point getSpotLocation(Rectangle r, int spot, Point p)
	{
		checkSpot(spot);

		if (p == null)
			p = new Point();

		// Calculate spot location
		switch (spot)
		{
		case TOP_LEFT:
		// SNAP_SPOT resolves like TOP_LEFT. FREE_SPOT is accepted by checkSpot and falls to the
		// default CENTER case.
		case SNAP_SPOT:
			p.x = r.x;
			p.y = r.y;
			break;

		case TOP_CENTER:
			p.x = r.x + r.width/2;
			p.y = r.y;
			break;

		case TOP_RIGHT:
			// The right and bottom spots use width-1 and height-1, the last pixel inside the box.
			// For example, x=10, width=20 gives a right edge of 29 and a center of 20.
			p.x = r.x + r.width-1;
			p.y = r.y;
			break;

		case RIGHT_CENTER:
			p.x = r.x + r.width-1;
			p.y = r.y + r.height/2;
			break;

		case BOTTOM_RIGHT:
			p.x = r.x + r.width-1;
			p.y = r.y + r.height-1;
			break;

		case BOTTOM_CENTER:
			p.x = r.x + r.width/2;
			p.y = r.y + r.height-1;
			break;

		case BOTTOM_LEFT:
			p.x = r.x;
			p.y = r.y + r.height-1;
			break;

		case LEFT_CENTER:
			p.x = r.x;
			p.y = r.y + r.height/2;
			break;	

		default:	// CENTER
			p.x = r.x + r.width/2;
			p.y = r.y + r.height/2;
		}

		// if the width/height is zero, take the 
		// origin on only the axis with a dimension of zero
		if (r.width <= 0)
			p.x = r.x;
		if (r.height <= 0)
			p.y = r.y;
		
		return p;
	}


	/**	Updates the primitive as necessary to place the specified spot at the specified location.
		@param spot The specified spot. Valid spots are: TL, TC, TR, LC, RC, BL, BC, BR, C and SNAP_SPOT.
		@param p The given location.
		@see ::Rectangle */
	public void setSpotLocation(int spot, Point p)
	{
		checkSpot(spot);

		// return without event if the passed location point is null
		if (p == null)
			return;
			
		// get the old location and move point by the difference
		// then set the move
		Point loc = getSpotLocation(spot, null);

		// The primitive is moved by the difference between the current spot and the target. For
		// example, CENTER at (20,15) with target (50,50) moves by (30,35); the size is unchanged.
		move(p.x-loc.x, p.y-loc.y);
	}


	/**	Validates the value to be a valid spot.
		@param spot Given spot to test.
		@exception IllegalArgumentException if spot is invalid. */
	protected static void checkSpot(int spot) 
	{
		switch (spot)
		{
		case FREE_SPOT:
		case SNAP_SPOT:
		case TOP_LEFT:
		case TOP_CENTER:
		case TOP_RIGHT:
		case RIGHT_CENTER:
		case BOTTOM_RIGHT:
		case BOTTOM_CENTER:
		case BOTTOM_LEFT:
		case LEFT_CENTER:
		case CENTER:
			return;

		default:
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "spot.ex.txt")); // NLS-default Invalid center
		}
	}

	/**	Compute a location for a given layout spot relative to this primitive.
		@param spot Layout compatible spot. Valid spots are: TL,TC,TR,LC,RC,BL,BC,BR,C, and FREE_SPOT.
		@param p A place to hold the result. If it is null, a new point will be allocated and returned.
		@return Point The location for a given Layout spot. */
	public Point getLayoutLocation(int spot, Point p)
	{
		return getSpotLocation(spot,p);
	}

	/**	Moves the primitive so that the given layout spot is at the location.
		@param spot Layout compatible spot. Valid spots are: TL,TC,TR,LC,RC,BL,BC,BR,C, and FREE_SPOT.
		@param p The new given location. */
	public void setLayoutLocation(int spot, Point p)
	{
		setSpotLocation(spot,p);
	}

	/**	Checks whether the specified point is inside of the primitive's bounding box.
	 * @param x The location's x value.
	 * @param y The location's y value.
	 * @return boolean True indicates that the specified point is inside the primitive. */
	public boolean contains(int x, int y)
	{
		return bbox.contains(x, y);
	}

	/**	Checks whether the primitive intersects with the rectangle.
		@param x The location's x value.
		@param y The location's y value.
		@param width The specified width.
		@param height The specified height.
		@return boolean True indicates that primitive intersects with the rectangle. */
	public boolean intersects(int x, int y, int width, int height)
	{
		return bbox.intersects(new Rectangle(x, y, width, height));
	}







	/**	Disable the change update notification from happening. */
	public void disableChangeUpdate()
	{
		enableUpdate = false;
	}

	/**	Enable change update notification. If property changes were cached while updates were disabled,
		an "enableUpdate" change event is fired. */
	public void enableChangeUpdate()
	{
		// A repeated enable is a no-op, so the cache is flushed once per disable/enable pair.
		// Disables do not nest: one enable undoes any number of disables.
		if (enableUpdate == true)
			return;

		enableUpdate = true;
				
		// fire the cached property changes, if any
		if (!propertyChangeCache.isEmpty())
		{
			firePropertyChange("enableUpdate"); // NLS-DO-NOT-TRANSLATE
			propertyChangeCache.clearProperties();
		}
	}



	/** Build the primitive. Attach to the view is necessary, and validate any properties set on the primitive. The
	    update() method can be triggered from a specific property. 
		@param view The PFDView associated with this primitive. Note that this view can be null, i.e. for inside the group. */
	protected void build(PFDView view)
	{
		update("all", view); // NLS-DO-NOT-TRANSLATE
	}


	/**	Updates properties of the primitives for the given property.
		@param property The property that changed.
		@param view The PFDView associated with this primitive. Not that his can be null. */
	protected void update(String property, PFDView view)
	{
		// "enableUpdate" replays the cached properties. "all" is the full build path: it links the
		// twins, applies the style, then attaches the view.
		if (property.equals("enableUpdate"))  // NLS-DO-NOT-TRANSLATE
			update(propertyChangeCache, view);									
		else if (property.equals("all"))  // NLS-DO-NOT-TRANSLATE
		{
			initExpanded();
			updateStyle();
			attachView(view); // sets the view to this primitive.
		}
		else if (property.equals("style"))  // NLS-DO-NOT-TRANSLATE
			updateStyle();
		else if (property.equals("bbox"))  // NLS-DO-NOT-TRANSLATE 
		{
			// An ungrouped primitive reports its size to the model; a grouped one asks its group
			// to recompute instead.
			if (getGroup() == null)
			{
				if (getModel() != null)
					getModel().updateSize(this);
			}
			else
				getGroup().firePropertyChange("bbox"); // NLS-DO-NOT-TRANSLATE
		}
	}


	/**	Updates properties of the primitives for the cached property changes.
		@param cache The property change cache.
		@param view The PFDView associated with this primitive. Not that his can be null. */
	protected void update(PFDPropertyChangeCache cache, PFDView view)
	{
		// style has changed
		if (cache.containsProperty("style"))  // NLS-DO-NOT-TRANSLATE
			updateStyle();

		// bbox may have changed
		if (cache.containsProperty("bbox"))  // NLS-DO-NOT-TRANSLATE
		{
			if (getGroup() == null)
			{
				if (getModel() != null)
					getModel().updateSize(this);
			}
			else
				getGroup().firePropertyChange("bbox"); // NLS-DO-NOT-TRANSLATE
		}
	}




	/**	Fire a change event with null old and new object values. This is a convieniene method. 
		@param property The property that is changing. */
	protected void firePropertyChange(String property)
	{
		firePropertyChange(property, null, null);
	}


	/**	Fires a property change event to the model and the property change listeners. While updates are
		disabled, the property is only cached.
		@param property The property that is changing.
		@param oldValue The previous value.
		@param newValue The new value. */
	protected void firePropertyChange(String property, Object oldValue, Object newValue)
	{
		// While updates are disabled the property name is only recorded, and neither the model nor
		// the listeners hear of it. enableChangeUpdate() later fires a single "enableUpdate" event
		// in place of all the cached names.
		if (!enableUpdate)
		{
			propertyChangeCache.addProperty(property);
			return;
		}

		// notify parent model
		PFDModel m = getModel();
		if (m != null)
			m.fireModelChange(7, property, this, oldValue);
			
		propertyChangeSupport.firePropertyChange(property, oldValue, newValue);
	}






	/**	Clones the primitive. The base implementation returns null.
		@return Object The cloned primitive. */
	public Object cloneObject(Hashtable replacementTable)
	{
		return null;
	}

	/** Copy the properties of this PFD into another, faster than clone() method call.
		@param toObject The PFDPrimtive to have its properites set. **/
	public void copyObject(PFDPrimitive toObject)
	{
		toObject.setVisible(isVisible());
		toObject.setSelectable(isSelectable());
		toObject.setResizable(isResizable());
		toObject.setDraggable(isDraggable());
		// copyObject shares the expanded twin rather than copying it. The id is cleared so the
		// copy does not duplicate the unique id.
		toObject.setExpanded(getExpanded());
		toObject.setCustomSelection(isCustomSelection());
		toObject.setToolTipText(getToolTipText());
		toObject.setPFDItemId(null);

		// copy the primtive's pen and brush
		pen.copyObject(toObject.getPen());
		brush.copyObject(toObject.getBrush());
	}


	/** Forces the location of the object to a point. **/
	public void setForcedLocation(int x, int y)
	{
		setForcedBBox(x, y, bbox.width, bbox.height);
	}

		/** Forces the width and height of the object to a size. **/
	public void setForcedSize(int width, int height)
	{
		setForcedBBox(bbox.x, bbox.y, width, height);
	}


	/** Forces the bounding box of the object to a rectangle. **/
	public void setForcedBBox(int x, int y, int width, int height)
	{
		setBBox(x,y,width,height);
	}


	/** This method associates this primitive to a view. **/
	protected void attachView(PFDView view)
	{
		if (view != null)
		{
			// A null view is ignored, so attaching never clears an existing view; detachView does
			// that. The action map's parent follows the view so view actions resolve through it.
			theView = view;

			// set the actionMap parent of this to the actionMap of the view.
			if (actionMap != null)
				actionMap.setParent(theView.getActionMap());
		}
	}

	
	/** This method disassociates this primitive from a view. **/
	protected void detachView(PFDView view)
	{
		theView = null;

		// detach the actionmap from the view's actionmap.
		if (actionMap != null)
			actionMap.setParent(null);
	}


	/** Method to remove the view association of this primitive. **/
	protected void removeAssociation()
	{
		detachView(theView);
	}


	/** Removes all members to this primitive from a model. **/
	protected void removeModelAssociation()
	{
		// remove view association.
		removeAssociation();
	
		// remove the collapse/expand association of this primitive from the primitive
		removeCollapsed();
		removeExpanded();

		// remove this from the parent group if it is part of one.
		if (getParent() != null)
			getParent().primitiveRemoved(this);
	}


	/** By default, this method does nothing, but it can be sub-classed to perform
		some extra initalization of the primitive for the given view. **/
	public void customize(PFDView view)
	{
	}


	/**	Checks if the rendering is needed in the current on screen refreshing
		for the given view.
		@param  view         PFDView object for the primitive's group.
		@return      boolean  True if the rendering is needed in the current on screen refreshing. */
	protected boolean isRenderNeeded(PFDView view)
	{
		// With no view, or with forceRender set, a primitive always renders regardless of the
		// view's render mode.
		if ((view == null) || forceRender)
			return true;

		boolean result = true;

		// Mode 1 skips primitives being dragged. Mode 2 renders a primitive only if it is dragged
		// or its group needs rendering, so an ungrouped, undragged primitive is skipped. Unknown
		// modes render.
		switch (view.renderMode)
		{
			case 0: 
				result = true;
				break;

			case 1:
				if ( view.isDragged(this)) 
					result = false;
				else
					result = true;
				break;

			case 2:
				if ( !view.isDragged(this) && ((getGroup() == null) || !getGroup().isRenderNeeded(view)))
					result = false;
				else
					result = true;
				break;
			default: break;
		}
		return result;
	}

	
	/**	Returns this primitive if it contains the specified location.
	 * @param  x	The x coordinate of the location.
	 * @param  y	The y coordinate of the location.
	 * @return PFDPrimitive This primitive, or null if the location is outside. */
	public PFDPrimitive pickPrimitive(int x, int y)
	{
		if (contains(x, y))
			return this;
		else
			return null;
	}


	/** This method dispatches the specified event to itself, i.e. listeners that were added via
	 *  the add listener methods. By default this just calls dispatchEventToSelf. **/
	public void dispatchEvent(MouseEvent e)
	{
		dispatchEventToSelf(e);
	}


	/**
	 * Retargets a view mouse event at this primitive for its own listeners, then restores the view
	 * as source so later handlers see the original source. The source must be a PFDView or the
	 * cast throws ClassCastException, and theView is left pointing at that view afterwards.
	 */
	public final void dispatchEventToSelf(MouseEvent e) 
	{
		// internal listeners, transfer source to this
		// stop propagation with consume() in the handlers if not desired.
		theView = (PFDView)e.getSource();
		e.setSource(this);

		switch(e.getID())
		{
		case MouseEvent.MOUSE_CLICKED:
			fireMouseClickedEvent(e);
			break;
		case MouseEvent.MOUSE_PRESSED:
			fireMousePressedEvent(e);
			break;
		case MouseEvent.MOUSE_RELEASED:
			fireMouseReleasedEvent(e);
			break;
		case MouseEvent.MOUSE_MOVED:
			fireMouseMovedEvent(e);
			break;
		case MouseEvent.MOUSE_ENTERED:
			fireMouseEnteredEvent(e);
			break;
		case MouseEvent.MOUSE_EXITED:
			fireMouseExitedEvent(e);
			break;
		case MouseEvent.MOUSE_DRAGGED:
			fireMouseDraggedEvent(e);
			break;
		}

		// reset the source to the view
		e.setSource(theView);
	}




//--------------------------------------------------------------------------------
// begin methods that handle primitive events, i.e. when at primitive level
// 
	public void addMouseListener(MouseListener mouseListener)
	{
		eventListeners.add(MouseListener.class, mouseListener);
	}


	public void removeMouseListener(MouseListener mouseListener)
	{
		eventListeners.remove(MouseListener.class, mouseListener);
	}


	public void addMouseMotionListener(MouseMotionListener mouseMotionListener)
	{
		eventListeners.add(MouseMotionListener.class, mouseMotionListener);
	}


	public void removeMouseMotionListener(MouseMotionListener mouseMotionListener)
	{
		eventListeners.remove(MouseMotionListener.class, mouseMotionListener);
	}


	private void fireMouseClickedEvent(MouseEvent e)
	{
		Object[] listeners = eventListeners.getListenerList();

		// The EventListenerList array holds (class, listener) pairs, so step by 2 from the end;
		// listeners are notified in reverse order of registration.
		for (int i = listeners.length-2; i>=0; i-=2) 
		{

			if (listeners[i]==MouseListener.class) 
				((MouseListener)listeners[i+1]).mouseClicked(e);
		}
	}


	private void fireMouseEnteredEvent(MouseEvent e)
	{
		Object[] listeners = eventListeners.getListenerList();

		for (int i = listeners.length-2; i>=0; i-=2) 
		{

			if (listeners[i]==MouseListener.class) 
				((MouseListener)listeners[i+1]).mouseEntered(e);
		}
	}


	private void fireMouseExitedEvent(MouseEvent e)
	{
		Object[] listeners = eventListeners.getListenerList();

		for (int i = listeners.length-2; i>=0; i-=2) 
		{

			if (listeners[i]==MouseListener.class) 
				((MouseListener)listeners[i+1]).mouseExited(e);
		}
	}


	private void fireMousePressedEvent(MouseEvent e)
	{
		Object[] listeners = eventListeners.getListenerList();

		for (int i = listeners.length-2; i>=0; i-=2) 
		{

			if (listeners[i] == MouseListener.class) 
				((MouseListener)listeners[i+1]).mousePressed(e);
		}
	}


	private void fireMouseReleasedEvent(MouseEvent e)
	{
		Object[] listeners = eventListeners.getListenerList();

		for (int i = listeners.length-2; i>=0; i-=2) 
		{

			if (listeners[i]==MouseListener.class) 
				((MouseListener)listeners[i+1]).mouseReleased(e);
		}
	}


	private void fireMouseDraggedEvent(MouseEvent e)
	{
		Object[] listeners = eventListeners.getListenerList();

		for (int i = listeners.length-2; i>=0; i-=2) 
		{

			if (listeners[i]==MouseMotionListener.class) 
				((MouseMotionListener)listeners[i+1]).mouseDragged(e);
		}
	}


	private void fireMouseMovedEvent(MouseEvent e)
	{
		Object[] listeners = eventListeners.getListenerList();

		for (int i = listeners.length-2; i>=0; i-=2) 
		{

			if (listeners[i]==MouseMotionListener.class) 
				((MouseMotionListener)listeners[i+1]).mouseMoved(e);
		}
	}

// end methods that handle primitive events
//--------------------------------------------------------------------------------




	/** Handles a mouse entered event. Does nothing by default; subclasses may override it.
		@param e The specified MouseEvent. */
	public void mouseEntered(MouseEvent e)
	{ 
	}


	/** Handles a mouse exited event. Does nothing by default; subclasses may override it.
		@param e The specified MouseEvent. */
	public void mouseExited(MouseEvent e)
	{ 
	}


	/** Handles a mouse pressed event dispatched to this primitive: updates the selection in the view
		and, in edit mode, starts dragging a draggable primitive.
		@param e The specified MouseEvent. */
	public void mousePressed(MouseEvent e)
	{ 
		if( e.getSource() == this )
		{
			// theView was set by dispatchEventToSelf, so these handlers assume the event came
			// through dispatch; otherwise theView may be null.
			theView.setMouseOverPrimitive(this, e);
			int mouseMode = theView.getMouseExtendedMode();
			if (isSelectable())
			{
				// Mode 4 only selects, exclusively, and never starts a drag. Mode 2 toggles
				// selection and starts a drag only when newly selected. Other modes select
				// exclusively and start a drag on every press in edit mode.
				if( mouseMode == 4 )
				{
					// select only if not currently selected
					if( !theView.isSelected(this)) 
					{
						theView.clearSelections();
						theView.selectPrimitive(this);
					}

				}
				else if( mouseMode == 2 )
				{
					// if selected, deselect it else selectit
					if( theView.isSelected(this))
						theView.deselectPrimitive(this);
					else
					{
						theView.selectPrimitive(this);
						// start dragging if in edit mode.
						if(theView.isEditMode() && isDraggable())
							theView.setDragMode(0);
					}
				}
				else	// default mouse mode
				{

					// if not selected, reset the selection, and select this primtive
					if( !theView.isSelected(this)) 
					{
						theView.clearSelections();
						theView.selectPrimitive(this);
					}

					// start dragging if in edit mode.
					if (theView.isEditMode() && isDraggable())
						theView.setDragMode(0);
				}	
			}
		// The press is consumed even when the primitive is not selectable, so it does not
		// propagate.
		e.consume();
		}
	}


	/** Handles a mouse released event dispatched to this primitive and consumes it.
		@param e The specified MouseEvent. */
	public void mouseReleased(MouseEvent e)
	{ 
		if( e.getSource() == this )
		{
			theView.setMouseOverPrimitive(this, e );
			e.consume(); 
		}
	}


	/** Handles a mouse clicked event dispatched to this primitive and consumes it.
		@param e The specified MouseEvent. */
	public void mouseClicked(MouseEvent e)
	{ 
		if( e.getSource() == this )
		{
			theView.setMouseOverPrimitive(this, e );
			e.consume(); 
		}
	}


	/** Handles a mouse dragged event dispatched to this primitive and consumes it.
		@param e The specified MouseEvent. */
	public void mouseDragged(MouseEvent e)
	{ 
		if( e.getSource() == this )
		{
			theView.setMouseOverPrimitive(this, e );
			e.consume(); 
		}
	}


	/** Handles a mouse moved event dispatched to this primitive, sets the cursor in edit mode and consumes it.
		@param e The specified MouseEvent. */
	public void mouseMoved(MouseEvent e)
	{ 
		if( e.getSource() == this )
		{
			theView.setMouseOverPrimitive(this, e );

			// set the look of the mouse
			if( (theView.isEditMode()) && selectable && draggable )
				theView.setCursor(1);

			e.consume(); 
		}
	}


	/** Method for setting the primitive's style properties from the model's style. */
	protected void updateStyle()
	{
		// if no model or style, return
		if (model == null)
			return;

		Style style = model.getStyle();
		if( style == null )
			return;
			
		updateStyle(style);
	}


	/** Method for setting the primitive's style properties.
		@param style The style class. */
	protected void updateStyle(Style style)
	{
		// selection pen settings come from the "Selection" line style element
		LineStyleElement lse = style.getLineStyleElement("Selection");
		
		if (lse != null)
		{
			setSelectionColor(lse.getLineColor()); 
			// The thickness is converted to pixels with (0,0) arguments. The selection pen is
			// changed only when a "Selection" line element exists.
			setSelectionWidth(lse.getLineThickness().toPixels(0,0));
		}		
	}


	/** Sets the line width of the selection pen. **/
	protected void setSelectionWidth(float width)
	{
		// Equal values are skipped. Neither selection setter fires a property change.
		if (width == selectionPen.getLineWidth()) 
			return;

		selectionPen.setLineWidth(width);
	}


	/** Sets the selection pen color. A null color is ignored. **/
	protected void setSelectionColor(Color color)
	{
		if (color == null || color.equals(selectionPen.getColor()))
			return;
			
		selectionPen.setColor(color);
	}

	/** Sets the flag for forcing this primitive to be rendered. **/
	public void setForceRender(boolean force)
	{
		forceRender = force;
	}

	/** Returns the flag for forcing this primitive to be shown. **/
	public boolean getForceRender() { return forceRender; }

	/** Determines if this primitive can be put into group. For a primitive in a group, the group has to be
	    breakable. **/
	public boolean canGroup()
	{
		// An ungrouped primitive can always be grouped; a grouped one can only if its group is
		// breakable.
		if (group != null && !group.isBreakable())
			return false;
		else
			return true;
	}


	public void bringToFront()
	{
		if( model == null )
			return;
			
		// Only a primitive with a cached model is reordered, within its group if it has one,
		// otherwise within the model.
		if( group != null )
			group.bringToFront(this);
		else
			model.bringToFront(this);
	}



	/** Selects this primitive if it lies completely inside the area. An area in the group coords. **/
	public void selectArea(PFDView theView, Rectangle area)
	{ 
		// Only visible, selectable primitives whose whole bbox lies in the area are selected;
		// partial overlap is not enough.
		if( isVisible() && isSelectable() && 
			area.contains(bbox.x, bbox.y, bbox.width, bbox.height) )
			theView.selectPrimitive(this);
	}





	/** This method adds this primitive to the view's selection list and notifies the view's item listeners. **/
	public void selectAll(PFDView theView)
	{
		if (theView == null || !isSelectable())
			return;
			
		PFDSelectionList selections = theView.getSelectionList();
		// Adds to the selection list directly rather than through selectPrimitive, then fires
		// SELECTED with this as the item.
		selections.addPrimitive(this);
		theView.fireItemStateChanged(new ItemEvent(theView, ItemEvent.ITEM_STATE_CHANGED, this, ItemEvent.SELECTED));
	}






	public List getMenuItems()
	{
		List items = new Vector();
		Action action;
		
		// item for cutting
		action = getAction("ACTION_CUT");
		// getAction may return null for these keys, which gives a menu item with no action.
		items.add(new JMenuItem(action)); 

		// copy 
		action = getAction("ACTION_COPY");
		items.add(new JMenuItem(action));

		// delete
		action  = getAction("ACTION_DELETE");		 
		items.add(new JMenuItem(action)); 
		
		return items;
	}
	



	/** Returns the Action associated with the specified key. For further information on actionMaps, see 
	    JComponent. **/
	public Action getAction(String key)
	{
		if (key == null)
			return null;
		
		// create an item if one does not eixst
		if (actionMap == null)
			actionMap = createActionMap();
			
		Action value = actionMap.get(key);
		if (value == null)
		{
			// create
			value = createAction(key);
			
			// put in the table if create made one
			if (value != null)
				actionMap.put(key, value);
		}
		
		return value;
	}


	/** Sets the action for this primtiive. Null keys or actions are ignored. **/
	public void setAction(String key, Action action)
	{
		if (key == null || action == null)
			return;
		
		if (actionMap == null)
			actionMap = createActionMap();
			
		actionMap.put(key, action);
	}


	/** Creates an action map for the primitive, if there is an associated view, this is set to the parent
	    actionMap so that the primitive's actionMap uses any of the view's actions as well. **/
	private ActionMap createActionMap()
	{
		ActionMap map = new ActionMap();
			
		if (theView != null)
			map.setParent(theView.getActionMap());
		
		return map;
	}


	/** Subclasses should override this to create their own actions. **/
	protected Action createAction(String key)
	{
		return null;
	}


	public void addPropertyChangeListener(PropertyChangeListener pcl)
	{
		propertyChangeSupport.addPropertyChangeListener(pcl);
	}


	public void addPropertyChangeListener(String property, PropertyChangeListener pcl)
	{
		propertyChangeSupport.addPropertyChangeListener(property, pcl);
	}


	public void removePropertyChangeListener(PropertyChangeListener pcl)
	{
		propertyChangeSupport.removePropertyChangeListener(pcl);
	}


	public void removePropertyChangeListener(String property, PropertyChangeListener pcl)
	{
		propertyChangeSupport.removePropertyChangeListener(property, pcl);
	}




	/** Returns the explicitly set parent, or the group if no parent is set. **/
	public PFDGroup getParent() 
	{
		// An explicit parent overrides group for removal notification and lookups through
		// getParent().
		if (parent != null)
			return parent;
		else
			return group;
	}

	public void setParent(PFDGroup parent) 
	{
		this.parent = parent;
	}



	/** Returns the top movable primitive. If group.getMovesWithChildren() is true, the group's top move
	    primitive is returned, otherwise this primitive. **/
	public PFDPrimitive getTopMovePrimitive()
	{
		// The search goes up through groups that move with their children, so the drag target is
		// the outermost such group.
		if (group != null && group.getMovesWithChildren())
			return group.getTopMovePrimitive();
		else
			return this;
	}


	/** Fires a resize event so that the model is notified that a primitive has been resized. **/ 
	public void endResize()
	{
		fireResizeEvent();
	}
	
	protected void fireResizeEvent()
	{
		// Resize events are dropped, not cached, while updates are disabled; they are fired with
		// event code 15.
		if (!enableUpdate)
			return;

		// notify parent model
		PFDModel m = getModel();
		if (m != null)
			m.fireModelChange(15, null, this);
	}	
}
