package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDGroupElementInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDSubdiagramContainer;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUngroupable;
import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleElement;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Area;
import java.text.MessageFormat;

/**
 * An object which provides views for collapsed group objects.
 * The window contains subdiagram object which can be edited by the user.
 * 
 * @see PFDSubdiagram
 */
public class  PFDGroupWindow
    extends PFDWindow
    implements PFDSubdiagramContainer, PFDGroupElementInterface, PFDUngroupable, PFDDirectionalNodeInterface
{
//------------------------------------------------------------------------------
//  STATIC CONSTANTS  
//------------------------------------------------------------------------------
	
	private static final int minTitleBarWidth = 100;
	private static final int minTruncatedTitleWidth = 100;
	private static final int subdiagramPadding = 3;
	
	private static final String RB_KEY = "PFDGroupWindow.";	
	
	//------------------------------------------------------------------------------
	//  INSTANCE VARIABLES 
	//------------------------------------------------------------------------------
	

	private PFDSubdiagram subdiagram;
	private Rectangle subdiagramBounds;
	private PFDText objectCountText;
	private String objectCountFormatPattern;
	private Rectangle titleBarDrawRect;

    // Default values
    private static final Color defaultOutlineColor 		= Color.black;
    private static final Color defaultFillColor 		= Color.gray;
    private static final int fillTransparency 			= 220;
    
    private Color subdiagramAltColor 					= defaultOutlineColor;
    private PFDCollapsableNodeGroup collapsableGroup;
    private boolean objectCountVisible = true;

    /**
	 * Constructor.
     * @param cp - the collapsable group associated with this window.
	 */
    public PFDGroupWindow(PFDCollapsableNodeGroup cp)
    {
    	super();
    	collapsableGroup = cp;
    	initialize();
    }
	   
    /**
     * Initialize the group window.
     */
    private void initialize() {    	
    	minWindowSize.setSize(230, 200);
    	
    	titleText.setFontStyle(Font.BOLD);
    	titleText.setFontSize(10);
    	titleText.setForeground(new Color(60, 60, 60));
    	
    	setParent(collapsableGroup);
    	setEditable(true);
    	setResizable(false);
    	setBreakable(false);   
    	
    	// The negative size never matches a real subdiagram box, which forces the first
    	// calculateBBox to lay out.
    	subdiagramBounds = new Rectangle(-1, -1, -1, -1);
    	
    	// Create subdiagram
    	subdiagram = new PFDSubdiagram();
    	subdiagram.getPen().setStyle(1);
    	subdiagram.getPen().setColor(defaultOutlineColor);
    	subdiagram.setBorderInsets(new Insets(5, 5, 5, 5));
        subdiagram.getBrush().setStyle(2);
    	subdiagram.getBrush().setColor(defaultFillColor);
    	subdiagram.setSelectable(false);

    	objectCountText = new PFDText();
    	objectCountText.setFontSize(10);
    	objectCountText.setSelectable(false);
    	
    	// Get format pattern from resource bundle
    	objectCountFormatPattern = RB.getStringResource(RB_KEY, "objectCount.fmt");
    	
    	titleBarDrawRect = new Rectangle();
    	
    	// The subdiagram is added directly as a primitive, so this class does the bounds handling
    	// and layout a parent container would normally do.
    	addPrimitive(objectCountText);    	
    	addPrimitive(subdiagram);
	}
    
    /**
     * Should the object count be displayed in the title bar.
     * @param objectCountVisible - whether the object count should be displayed.
     */
    public void setObjectCountVisible(boolean objectCountVisible) {
    	// Setting the same value does nothing and fires no event.
    	if(this.objectCountVisible == objectCountVisible) return;
    	
    	this.objectCountVisible = objectCountVisible;
    	
    	// The property event reaches update, which lays the title bar out again.
    	firePropertyChange("objectCountVisible", Boolean.valueOf(!objectCountVisible), Boolean.valueOf(objectCountVisible));
    }
    
    /**
     * Returns whether the object count should be displayed in the title bar.
     * @return whether the object count should be displayed.
     */
    public boolean isObjectCountVisible() {
    	return objectCountVisible;
    }
    
    
	/**
	 * Renders this primitive to the specified graphics context.
	 * @param g2d the graphics context.
	 */	
	protected synchronized void renderOverview(Graphics2D g2d, PFDView v)
	{
		if (!visible) {
			return;
		}
				
		backgroundRect.renderOverview(g2d, v);
		subdiagram.renderOverview(g2d, v);
	}	
	
	/**
	 * Override to draw excluding children.
	 * @param g the graphics context.
     * @param selected render selection indicators?
	 */	
	protected void draw(Graphics2D g, PFDView v, boolean selected)
	{		
		drawBackground(g);
		titleText.paint(g);
        objectCountText.paint(g);
        closeButton.paint(g);
        drawTitleBar(g);

        if(resizable) drawResizeHandle(g);
        if(selected) drawSelection(g);
		// The subdiagram is drawn last so it sits above the window decorations and selection
		// indicators.
		drawSubdiagram(g, v);
	}

	protected void drawSubdiagram(Graphics2D g, PFDView v) {
	    if(subdiagram == null) return;
	    
	    subdiagram.paint(g, v);
	    	
	    Rectangle bounds = subdiagram.getRBBox();
	    // The separator on the subdiagram's top edge is drawn only when that one-pixel row
	    // intersects the clip.
	    if(g.hitClip(bounds.x, bounds.y, bounds.width, 1)) {
	    	g.setColor(subdiagramAltColor);
	    	g.setStroke(seperatorStroke);
	    	g.drawLine(bounds.x, bounds.y, bounds.x + bounds.width - 1, bounds.y);
	    }
	}

    protected void drawBackground(Graphics2D g) {
       	if(subdiagram == null) {
		    backgroundRect.paint(g);
    	} else {
 	    	Rectangle r = subdiagram.getRBBox();
	    	Shape oldClip = g.getClip();
            Area newClip;
	    	// With no clip set, the window's visual box is used as the area to subtract from.
	    	if(oldClip == null) {
	    		newClip = new Area(getVisualRBBox());
	    	} else {
	    		newClip = new Area(oldClip);
	    	}
	    	Area subArea = new Area(r);
	    	
	    	// The background is painted everywhere except under the subdiagram, so the
	    	// subdiagram's translucent fill shows no window background through it. The old clip is
	    	// restored afterward so later drawing is not clipped.
	    	newClip.subtract(subArea);
		    g.setClip(newClip);
		    backgroundRect.paint(g);
		    g.setClip(oldClip);
    	}
    }
    
    protected void drawTitleBar(Graphics2D g) { 
    	// Widen the clip test by half the stroke on each side so lines drawn on the rectangle's
    	// edges are not skipped when only their stroke overlaps the clip.
    	int halfStrokeWidth = (int)Math.floor(seperatorStroke.getLineWidth() / 2.0);
		
    	if(g.hitClip(titleBarDrawRect.x - halfStrokeWidth, titleBarDrawRect.y - halfStrokeWidth,
    			titleBarDrawRect.width + halfStrokeWidth*2, titleBarDrawRect.height + 1 + halfStrokeWidth*2)) {
            g.setColor(lineColor);
    	    g.setStroke(seperatorStroke);
    	    
    	    int numLines = 4;
    	    // Four lines spaced evenly over the rectangle height; with a height of 12 they fall at
    	    // offsets 0, 4, 8 and 12.
    	    int dy = titleBarDrawRect.height / (numLines - 1);
    	    for(int i = 0; i < numLines; i++) {    	    	
                g.drawLine(titleBarDrawRect.x,
                		titleBarDrawRect.y + i*dy, 
                		titleBarDrawRect.x + titleBarDrawRect.width - 1, 
                		titleBarDrawRect.y + i*dy);
    	    }
    	}
    }

	protected void closeWindow() {
		// Closing collapses the group back, and the group rather than this window becomes the only
		// selection.
		collapsableGroup.setCollapsed(true);
		
		if(theView != null) {
			theView.clearSelections();
			theView.selectPrimitive(collapsableGroup);
		}
	}
    
	//------------------------------------------------------------------------------
	//   GETTERS/SETTERS
	//------------------------------------------------------------------------------

    /**
     * Returns this window's subdiagram.
     * @return the subdiagram.
     */
    public PFDSubdiagram getSubdiagram()
    {
        return subdiagram;
    }

	/**
	 * Get the node collapsed within this window.
	 * @see PFDSubdiagramContainer
	 * @return The node collapsed within this window.
	 */
	public PFDAbstractNode getCollapsedNode()
	{
		// Returns null unless this window is collapsable and holds an abstract node.
		if (collapsable && collapsed instanceof PFDAbstractNode)
		{
			return (PFDAbstractNode) collapsed;
		}
		else
		{
			return null;
		}
	}
	

	//------------------------------------------------------------------------------
	//   PRIMITIVE OVERRIDES
	//------------------------------------------------------------------------------

	/////////////////////
	// NOTE: to allow custom layout of PFDSubdiagram, we add it directly and
	//				must handle bounds and layout the way its parent does...
	/////////////////////
	
	/**
	 * Calculate the bounding box, and re-layout if subdiagram size changed.
	 */
	protected void calculateBBox()
	{
		Rectangle bounds = subdiagram.getRBBox();

		// subdiagramBounds holds the subdiagram box from the last layout, starting at
		// (-1,-1,-1,-1) so the first call always lays out. Only when the subdiagram box has
		// changed since then is a full relayout needed; otherwise the inherited bounding box
		// calculation is enough.
		if (bounds.equals(subdiagramBounds))
			super.calculateBBox();
		else
			layoutChildren();
	}

	/**
	 * Layout children for default behavior.
	 */
	protected void layoutChildren()
	{
		Point point = new Point();
		Point windowLocation;
		Dimension windowSize;
		
		// An empty subdiagram gives no content to wrap, so the window keeps its current location
		// and takes the minimum size.
		if(subdiagram.hasNoPrimitives()) {
			windowLocation = bbox.getLocation();
			windowSize = minWindowSize;
		} else {
			// The window is placed around the subdiagram: content sits 3 pixels in from the sides
			// and below the 24-pixel title bar, e.g. content at (50,80) sized 200x100 gives a
			// window at (47,56) sized 206x127.
			windowLocation = getWindowLocation(subdiagram.getLocation());
			windowSize = getWindowSize(subdiagram.getSize());
		}
		
		// Record the subdiagram box used for this layout so calculateBBox can skip relayout until
		// it changes again.
		subdiagramBounds.setBounds(subdiagram.getRBBox());
		backgroundRect.setLocation(windowLocation);
		backgroundRect.setSize(windowSize);
		windowIcon.setLocation(backgroundRect.getX() + 7, backgroundRect.getY() + 7);
		titleBar.setBBox(backgroundRect.getX(), backgroundRect.getY(),  backgroundRect.getWidth(), getTitleBarHeight());

		// spot 3: top right corner of the window
		backgroundRect.getSpotLocation(3, point);
		point.x -= (closeButton.getWidth() + 7);
		point.y += 13 - closeButton.getHeight()/2;
		closeButton.setLocation(point);
		
		// Width left for title, object count and title bar lines after the 7-pixel left and right
		// margins, the 4-pixel gap and the close button. With a 230-wide window and a 16-wide
		// button this is 196.
		int remainingWidth = backgroundRect.getWidth() - 7 - 7 - 4 - closeButton.getWidth();
		int centerY = backgroundRect.getY() + 7 + 6;
		
		// The count is laid out first, right-aligned just left of the close button, so its
		// measured width can be used in the space checks below.
		layoutObjectCount(closeButton.getX() - 4, centerY);
		int objectCountWidth = objectCountText.getWidth();
		// The title is first laid out unclipped only to measure its full width; branches that need
		// clipping lay it out again.
		layoutTitle(backgroundRect.getX() + 7, centerY, 0, false);
		int titleWidth = titleText.getWidth();
		
		//We have [title --close icon]
		if(remainingWidth - titleWidth - objectCountWidth - 8 >= minTitleBarWidth) {			
			titleBarDrawRect.setRect(backgroundRect.getX() + 7 + titleWidth + 4,
					backgroundRect.getY() + 7, 
					remainingWidth - titleWidth - objectCountWidth - 8,
					12);
			
		//We have [title ..o.. ---close icon] (need to clip title)
		} else if(remainingWidth - minTitleBarWidth - objectCountWidth - 8 >= minTruncatedTitleWidth) {	
			titleBarDrawRect.setRect(closeButton.getX() - 8 - objectCountWidth - minTitleBarWidth,
					backgroundRect.getY() + 7, 
					minTitleBarWidth,
					12);
			
			// The title is clipped to what is left once the count, the lines and the gaps are
			// reserved.
			int clipWidth = remainingWidth - objectCountWidth - minTitleBarWidth - 8;
			layoutTitle(backgroundRect.getX() + 7, centerY, clipWidth, true);

		//We have [title --close icon] (no object count)
		} else if(remainingWidth - titleWidth - 4 >= minTitleBarWidth) {			
			titleBarDrawRect.setRect(backgroundRect.getX() + 7 + titleWidth + 4,
					backgroundRect.getY() + 7, 
					remainingWidth - titleWidth - 4,
					12);
			
			// Every branch after the first two drops the object count, because layoutObjectCount
			// filled it in before the space check.
			clearObjectCountText();
			
		//We have [title ... --close icon] (need to clip title, no object count)
		} else if(remainingWidth - minTitleBarWidth - 4 >= minTruncatedTitleWidth) {	
			titleBarDrawRect.setRect(closeButton.getX() - 4 - minTitleBarWidth,
					backgroundRect.getY() + 7, 
					minTitleBarWidth,
					12);
			
			int clipWidth = remainingWidth - minTitleBarWidth - 4;
			layoutTitle(backgroundRect.getX() + 7, centerY, clipWidth, true);
			clearObjectCountText();
			
		//We have [title o --close icon]
		} else if(remainingWidth - titleWidth - 4 > 0) {	
			titleBarDrawRect.setRect(backgroundRect.getX() + 7 + titleWidth + 4,
					backgroundRect.getY() + 7, 
					remainingWidth - titleWidth - 4,
					12);
			clearObjectCountText();
			
		//We have [ o --close icon] (need to clip title)
		} else if(remainingWidth - minTitleBarWidth - 4 > 0) {	
			titleBarDrawRect.setRect(backgroundRect.getX() + 7 + minTitleBarWidth + 4,
					backgroundRect.getY() + 7,
					remainingWidth - minTitleBarWidth - 4,
					12);
			
			layoutTitle(backgroundRect.getX() + 7, centerY, minTitleBarWidth, true);
			clearObjectCountText();
		} else {
			// No room for lines at all: an empty rectangle makes drawTitleBar's clip test fail,
			// and the title is clipped to whatever width remains, which may be zero or negative.
			titleBarDrawRect.setRect(0, 0, 0, 0);
			layoutTitle(backgroundRect.getX() + 7, centerY, remainingWidth, true);
			clearObjectCountText();
		}			
				
		resizeHotSpot.setBBox(backgroundRect.getX() + backgroundRect.getWidth() - 7 - 1, 
				backgroundRect.getY() + backgroundRect.getHeight() - 7 - 1,
				8, 8);
				
		super.calculateBBox();
	}

	protected void layoutObjectCount(int x, int y) {
		if(objectCountVisible) {
			int numObjects = subdiagram.getNumPrimitives();
			// The count is formatted with the resource bundle pattern, and the number of
			// primitives in the subdiagram fills its first argument.
			String s = MessageFormat.format(objectCountFormatPattern, new Integer(numObjects));
		
			// Change updates are suspended while the properties are set, so the text is updated
			// once by forceUpdate instead of once per setter.
			objectCountText.disableChangeUpdate();
			objectCountText.setText(s);
			objectCountText.setVerticalAlignment(0);
			objectCountText.setHorizontalAlignment(2);
			objectCountText.setMultiline(false);
			objectCountText.setClipping(false);
			// Zero width and height leave the text to size itself from its content, anchored at
			// (x, y).
			objectCountText.setBBox(x, y, 0, 0);
			objectCountText.forceUpdate();
			objectCountText.enableChangeUpdate();
		} else {
			clearObjectCountText();
		}
	}

	private void clearObjectCountText() {
		objectCountText.disableChangeUpdate();
		objectCountText.setText(null);
		objectCountText.forceUpdate();
		objectCountText.enableChangeUpdate();
	}
	
    protected void layoutTitle(int x, int y, int clipWidth, boolean clip) {
    	titleText.disableChangeUpdate();
		titleText.setVerticalAlignment(0);
		titleText.setHorizontalAlignment(1);
		titleText.setMultiline(false);
		titleText.setClipping(clip);
		// A clip width of zero is only passed together with clip set to false.
		titleText.setWrapWidth(clipWidth);
		titleText.setBBox(x, y, 0, 0);
		titleText.forceUpdate();
		titleText.enableChangeUpdate();
    }
	
	/**
	 * Force the collapsed text object to perform any layout it needs.
	 * The information represented to user will be changed if you use this method.
	 * @param r The rectangle of the title window.
	 */
    protected void layoutTitle(Rectangle r)
	{
    	titleText.setVerticalAlignment(0);
		titleText.setHorizontalAlignment(1);		
		titleText.setMultiline(true);
		titleText.setWrapWidth( r.width );
		titleText.setClipHeight( r.height );
		titleText.setClipping(true);

		titleText.setBBox(r.x, r.y, 0, 0);
		titleText.forceUpdate();
	}

	/**
	 * Get the title bar height for this window.
	 * @return The title bar height.
	 */
	protected int getTitleBarHeight()
	{
		return 24;
	}

	/**
	 * Get a scale size for this window (removing title bar and borders).
	 * @param windowSize the size of the window (with window decorations).
	 * @return The size of the window minus the title bar and borders.
	 */
	protected Dimension getContentSize(Dimension windowSize)
	{
		// The inverse of getWindowSize: 6 pixels of side borders, the title bar height and a
		// 3-pixel bottom border come off.
		return new Dimension(windowSize.width - 6, windowSize.height - getTitleBarHeight() - 3);
	}
	
	/**
	 * Get the location of contents within the specified window area.
	 * @param windowLocation the location of the window (with window decorations).
	 * @return The location of the window contents (removing decorations).
	 */
	protected Point getContentLocation(Point windowLocation)
	{
		return new Point(windowLocation.x + 3, windowLocation.y + getTitleBarHeight());
	}

	/**
	 * Get the size of a window which would display the window contents with
	 * the specified size.
	 * @param contentSize the size of the window contents (does not include window decorations).
	 * @return The size of the window with its decorations for the specified contents.
	 */
	protected Dimension getWindowSize(Dimension contentSize) 
	{
		return new Dimension(contentSize.width + 6, contentSize.height + getTitleBarHeight() + 3);
	}	
	
	/**
     * Get the location of the window for the specified contents location.
	 * @param contentLocation the location of the window contents (without decorations).
	 * @return The location of the window (with decorations) which would position window contents at specified location.
	 */
	protected Point getWindowLocation(Point contentLocation)
	{
		return new Point(contentLocation.x - 3, contentLocation.y - getTitleBarHeight());
	}

	/**
	 * Apply the style properties.  Some properties are supported by the base class, others need to be set here.
	 * @param style the style to apply.
	 */
	protected void updateStyle(Style style)
	{
		super.updateStyle(style);
		
		StyleElement se = style.getStyleElement("GroupWindowStyle");
		if (se != null)
		{			
			Color fillColor = se.getColorAttribute("fillColor", defaultFillColor);
			Color lineColor = se.getColorAttribute("lineColor", defaultOutlineColor);
			Color contrastColor = se.getColorAttribute("altColor", defaultOutlineColor);
			Color textColor = se.getColorAttribute("textColor", defaultOutlineColor);
			setFillColor(fillColor);
            setOutlineColor(lineColor);
			// The window's altColor is applied through setLineColor, which drawTitleBar uses for
			// the title bar lines.
			setLineColor(contrastColor);
			objectCountText.setForeground(textColor);
		}
	
		se = style.getStyleElement("GroupStyle");
		if (se != null)
		{			
			Color fillColor = se.getColorAttribute("fillColor", defaultFillColor);
			Color lineColor = se.getColorAttribute("lineColor", defaultOutlineColor);
			subdiagramAltColor = se.getColorAttribute("altColor", defaultOutlineColor);
			subdiagram.getPen().setColor(lineColor);
			// The subdiagram fill keeps the style's RGB but always uses alpha 220 out of 255,
			// making it slightly translucent.
			fillColor = new Color(fillColor.getRed(), fillColor.getGreen(), fillColor.getBlue(), fillTransparency);
			subdiagram.getBrush().setColor(fillColor);
		}
	}
	
	
	/**
	 * Update geometry and title.
	 * @param property the property that changed.
	 * @param v the view to update.
	 */
	protected void update(String property, PFDView v)
	{
		// Title text and count visibility both change how title bar space is shared out, so either
		// one needs a full relayout.
		if (property.equals("title")) layoutChildren();		
		if(property.equals("objectCountVisible")) layoutChildren();
		super.update(property, v);
	}	
	
    public void collapse()
    {
        super.collapse();
        // After collapsing, links are redirected to the collapsed node's input and output ports.
        collapseLinks();
    }
    
    /**
     * Creates the links from the collapsed group/node to the group window
     */
    protected void collapseLinks()
    {      
        if(collapsed instanceof PFDAbstractNode) {
            subdiagram.collapseLinks(((PFDAbstractNode)collapsed).getInputPort(), 
                    ((PFDAbstractNode)collapsed).getOutputPort());
        }
    }

    /**
     * Overrides the expandToPoint method to restore links to
     * internal objects and bring the window to the front.
     * @see PFDCollapsableInterface
     */
    protected void expandToPoint(int x, int y, PFDGroup g)
    {    
        super.expandToPoint(x, y, g);
        // Links are restored after the base expansion, and the window is then brought to the front
        // so it is not hidden by other primitives.
        subdiagram.expandLinks();
        bringToFront();
    }
    
    /**
     * Sets the specified primitive to be collapsed but does
     * not physically hide or display objects.
     * @param p The primitive to collapse.
     */
    protected void setCollapsed(PFDPrimitive p)
    {
        super.setCollapsed(p);
        // The superclass collapse is called directly, skipping this class's collapse override, so
        // links are not rerouted here.
        super.collapse();
    }
    
    public boolean canUngroup()
    {
        return collapsableGroup.canUngroup();        
    }
    
    public void ungroup()
    {
        collapsableGroup.ungroup();
    }
    
    public String getFlowDirection()
    {
        return subdiagram.getFlowDirection();
    }
    
    public void setFlowDirection(String direction)
    {
        subdiagram.setFlowDirection(direction);
    }
    
    public void mousePressed(MouseEvent e)
    {
        // The event is consumed at once, so it is not handled further even when this method
        // returns early.
        e.consume();
        
        int mouseMode = theView.getMouseExtendedMode();
        theView.setMouseOverPrimitive(this, e);
               
        // Only presses on the window itself or on its title bar change selection; selection acts
        // on the collapsable group, not on this window.
        if((e.getSource() == this) || (e.getSource() == titleBar) ) {
            if (!selectable) return;
                
            switch (mouseMode)
            {
                case 2:
                    if(theView.isSelected(collapsableGroup))
                        theView.deselectPrimitive(collapsableGroup);
                    else {
                    	theView.selectPrimitive(collapsableGroup);
                        
                    	// Dragging starts only from the title bar, and only in edit mode for a
                    	// draggable window.
                    	if(theView.isEditMode() && isDraggable()) {
                    		if(e.getSource() == titleBar) {
                        		theView.setDragMode(0);
                        	}
                    	}
                    }
                    break;

                // In this mode an already selected group keeps the current selection; otherwise
                // the group becomes the only selection.
                case 4:
                    if (!theView.isSelected(collapsableGroup))
                    {
                        theView.clearSelections();
                        theView.selectPrimitive(collapsableGroup);
                    }
                    break;

                default:
                    if (!theView.isSelected(collapsableGroup))
                    {
                        theView.clearSelections();                        
                        theView.selectPrimitive(collapsableGroup);                           
                    }

                	if(theView.isEditMode() && isDraggable()) {
                		if(e.getSource() == titleBar) {
                    		theView.setDragMode(0);
                    	}
                	}
                    break;
            }
        }
    }
    
	/** 
	 * Get the spot location. Spot 10 is taken from the subdiagram,
	 * all others are deferred to the superclass.
	 * @param spot the spot to locate.
	 * @param p the point to receive the location.
	 */	
	public Point getSpotLocation(int spot, Point p)
	{
		// Spot 10 comes from the subdiagram rather than the window frame.
		if (spot == 10) 
			return subdiagram.getSpotLocation(spot, p);
		else
			return super.getSpotLocation(spot, p);
	}
}
