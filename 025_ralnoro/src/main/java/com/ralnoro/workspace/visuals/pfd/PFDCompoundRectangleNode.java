/*
 * Draws a rounded rectangle split into a title bar and a content area, with one port that serves
 * as both input and output. initialize builds the pens, the shape and the port. layoutChildren
 * then derives the title text, the content area and the port geometry from the shape's bounding
 * box, and it runs again after each title change or forced resize. Subclasses fill the content
 * area by overriding layoutContentArea. Selection and focus are drawn as extra outlines, around
 * and inside the shape, after the normal render.
 */
package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDAbstractNode;
import com.ralnoro.graphics.components.pfd.PFDCompoundRectangle;
import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDPen;
import com.ralnoro.graphics.components.pfd.PFDPort;
import com.ralnoro.graphics.components.pfd.PFDText;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * A PFD node that displays a rectangle with a title bar and a content area.
 */
public class PFDCompoundRectangleNode extends PFDAbstractNode
{
	private static final long serialVersionUID = 1L;

	protected PFDCompoundRectangle drawable = null;
	
	protected PFDPort port = null;
	
	protected PFDText titleText = null;
	
	protected Color titleAreaColor = Color.WHITE;
	
	protected Color contentAreaColor = Color.WHITE;
	
	protected Color borderColor = Color.BLACK;
	
	protected Color seperatorColor = Color.BLACK;
	
	protected PFDPen selectionPen = null;
	
	protected Color selectionColor = new Color(0xFF, 0xCC, 0x00);
	
	protected int selectionLineWidth = 2;

    protected PFDPen focusPen = null;
	
	protected Color focusColor = Color.BLACK;
	
	protected int titleBarHeight = 23;
	
	protected int arcRadius = 4;
	
	protected String fontName = "SansSerif";
	
	protected Color fontColor = Color.BLACK;
	
	protected int fontSize = 11;
	
	protected int titleTextSpacer = 5;
	
	protected void initialize()
	{
		setBreakable(false);
		
		selectionPen = new PFDPen();
		selectionPen.setColor(selectionColor);
		selectionPen.setLineWidth(selectionLineWidth);
		
        focusPen = new PFDPen();
        focusPen.setColor(focusColor);
        focusPen.setStyle(2);
		
		createDrawable();
		
		port = new PFDPort();
		port.setName("port");
		port.setFromLinkSpot(9);
		port.setToLinkSpot(9);
		port.setValidFromPort(true);
		port.setValidToPort(true);
		port.setType(0);
		
		addPrimitive(drawable);
		addPrimitive(port);
	}
	
	protected void createText(String text)
	{
		titleText = new PFDText(text);
		titleText.setSelectable(false);
		titleText.setFontName(fontName);
		titleText.getPen().setColor(fontColor);
	}
	
	public void setTitleText(String text)
	{
		// A null title removes the text primitive entirely. A non-null title either creates and
		// adds the text or updates the existing one. The layout is redone in every case.
		if(text == null)
		{
			if(titleText != null)
			{
				removePrimitive(titleText);
				titleText = null;
			}
		}
		else
		{
			if( titleText == null)
			{
				createText(text);
                addPrimitive(titleText);
			}
			else
			{
				titleText.setText(text);
			}
		}
		layoutChildren();
	}
	
	protected void createDrawable()
	{
		// The starting box is the smallest that fits the title padding and the corner arcs: with
		// the defaults, width is max(12, 8) = 12 and height is 23 + 4 + 1 = 28.
		int width = Math.max(titleTextSpacer * 2 + 2, arcRadius * 2);
		int height = titleBarHeight + arcRadius + 1;
		Rectangle bbox = new Rectangle(0, 0, width,height);
		drawable = new PFDCompoundRectangle(bbox);
		drawable.setArcWidth(arcRadius);
		drawable.setArcHeight(arcRadius);
		drawable.setTopHeight(titleBarHeight);
		drawable.getBrush().setColor(contentAreaColor);
		drawable.getPen().setColor(borderColor);
		drawable.getTopBrush().setColor(titleAreaColor);
		drawable.getTopPen().setColor(seperatorColor);
	}
	
	protected void layoutChildren()
	{
		Rectangle r = drawable.getBBox();
		// Both areas sit one pixel inside the border. For a 100x100 box at the origin, the title
		// bar is (1,1) 98x23 and the content area is (1,24) 98x75.
		layoutTitleBarArea(r.x + 1, r.y + 1, r.width - 2, titleBarHeight);
		layoutContentArea(r.x + 1, r.y + titleBarHeight + 1, r.width - 2, r.height - titleBarHeight - 2);
		
		// The port is a zero-size point at the box centre. Its free-spot offsets are half the box
		// size plus one, and its snap distances are half the box size.
		port.setBBox(r.x + r.width/2, r.y + r.height/2, 0, 0);
		port.setFreeSpotBox(true);
		port.setFreeSpotOffsetX(r.width/2 + 1);
		port.setFreeSpotOffsetY(r.height/2 + 1);
		port.setSnapBox(true);
		port.setSnapXDistance(r.width/2);
		port.setSnapYDistance(r.height/2);
		// Measured from the centre where the port sits, this area covers only the part of the box
		// below the title bar: for 100x100 it is (-50,-27) sized 100x77.
		port.setCustomPortArea(new Rectangle(-r.width/2, -r.height/2 + titleBarHeight, r.width, r.height - titleBarHeight));
		
		// Called last so that it sees the positions set above.
		calculateBBox();
	}
	
	protected void layoutTitleBarArea(int x, int y, int width, int height)
	{
		// Text is inset by titleTextSpacer inside the title bar: for a 98x23 bar at (1,1) it gets
		// (6,6) with width 88 and height 13.
		layoutTitleText(x + titleTextSpacer, y + titleTextSpacer, width - (titleTextSpacer * 2), height - (titleTextSpacer * 2));
	}
	
	protected void layoutTitleText(int x, int y, int width, int height)
	{		
		// With no title set, the title bar is left empty.
		if(titleText != null)
		{
			titleText.setHorizontalAlignment(1);
			titleText.setVerticalAlignment(1);
			titleText.setMultiline(false);
			titleText.setClipping(true);
			titleText.setFontSize(fontSize);
			titleText.setLocation(x, y);
			titleText.setWrapWidth(width);
			titleText.forceUpdate();
		}
	}
	
	/**
	 * Empty here, so the content area stays blank unless a subclass places something in the given
	 * rectangle.
	 */
	protected void layoutContentArea(int x, int y, int width, int height)
	{
	}
	
	public void setForcedBBox(int x, int y, int w, int h)
	{
		// A node that is not resizable ignores forced bounds entirely.
		if(resizable == false) return;
		
		// Negative coordinates are clamped to zero before anything moves.
		x = Math.max(0, x);
		y = Math.max(0, y);
		
		// While hidden, the collapsed form is moved to the same origin as the box.
		if(collapsable && !collapsed.isVisible())
		{
			collapsed.setLocation(x, y);
		}
		
		drawable.setForcedBBox(x, y, w ,h);
		layoutChildren();
		// Bounds are marked stale and a "bbox" change is fired only after the children have been
		// laid out.
		bboxDirty = true;
		firePropertyChange("bbox");
	}

	public void setTitleAreaColor(Color c)
	{
		// Null colours are ignored, so each stored colour field always matches the brush or pen of
		// the drawable it feeds.
		if(c == null)return;
		titleAreaColor = c;
		drawable.getTopBrush().setColor(c);
	}
	
	public Color getTitleAreaColor()
	{
		return titleAreaColor;
	}
	
	public void setContentAreaColor(Color c)
	{
		if(c == null)return;
		contentAreaColor = c;
		drawable.getBrush().setColor(c);
	}
	
	public Color getContentAreaColor()
	{
		return contentAreaColor;
	}
	
	public void setBorderColor(Color c)
	{
		if(c == null)return;
		borderColor = c;
		drawable.getPen().setColor(c);
	}
	
	public Color getBorderColor()
	{
		return borderColor;
	}
	
	public void setSeperatorColor(Color c)
	{
		if(c == null)return;
		seperatorColor = c;
		drawable.getTopPen().setColor(c);
	}
	
	public Color getSeperatorColor()
	{
		return seperatorColor;
	}
	
	public Point getCenterLocation()
	{
		return getSpotLocation(0, null);
	}
	
	public void setCenterLocation(Point p)
	{
		// Places the bbox so that its centre lands on p: for a 100x60 bbox and p = (200,200), the
		// location becomes (150,170).
		setLocation(p.x - bbox.width / 2, p.y - bbox.height / 2);
	}
	
	public PFDPort getInputPort()
	{
		// Input and output are the same port object; direction comes only from the port's
		// from-links and to-links.
		return port;
	}
	
	public PFDPort getOutputPort()
	{
		return port;
	}
	
	public boolean isForceShowPorts()
	{
		return false;
	}
	
	public void setForceShowPorts(boolean visible)
	{
		//cannot hide ports.
	}
	
	/**
	 * Named ports are not supported: the single port is fixed, getPort returns null for any name,
	 * and adding or removing ports does nothing.
	 */
	public PFDPort getPort(String pname)
	{
		return null;
	}
	
	public void addPort(String pname, int position)
	{
	}
	
	public void removePort(String pname)
	{
	}
	
	protected Vector getChildren()
	{
		// Collects the distinct target nodes of links leaving the port and skips links without a
		// target. Vector.contains keeps each node only once.
		Vector cv = new Vector();
		Vector outLinks = port.getFromLinks();
        for (int j = 0; j < outLinks.size(); j++)
        {
            PFDLink l = (PFDLink) outLinks.elementAt(j);
            if (l.getToNode() != null && cv.contains(l.getToNode()) == false) cv.addElement(l.getToNode());
        }
        return cv;
	}
	
	protected Vector getParents()
	{
		// Mirrors getChildren, using incoming links and their source nodes.
		Vector pv = new Vector();
	    Vector inLinks = port.getToLinks();
	    for (int j = 0; j < inLinks.size(); j++)
	    {
	        PFDLink l = (PFDLink) inLinks.elementAt(j);
	        if (l.getFromNode() != null && pv.contains(l.getFromNode()) == false) pv.addElement(l.getFromNode());
	    }
	    return pv;
	}

    protected synchronized void renderSelected(Graphics2D g2d, PFDView v)
    {
        // The node is rendered first. A rounded outline is then drawn 3 pixels outside the box,
        // with arcs widened by 3: for a box at (0,0) 100x100, the outline is (-3,-3) 106x106.
        if(!isRenderNeeded(v))  return;
        render(g2d, v);
        Rectangle bounds = drawable.getBBox();
        
        selectionPen.apply(g2d);
        //selection outline slightly outside the box
        g2d.drawRoundRect(bounds.x - 3, bounds.y - 3,
                bounds.width + 6, bounds.height + 6, arcRadius + 3, arcRadius + 3);
    }

    protected synchronized void renderFocused(Graphics2D g2d, PFDView v)
    {
        if(!isRenderNeeded(v)) return;
        
        render(g2d, v);
        
        Rectangle bounds = drawable.getBBox();
        
        // Focus also draws the selection outline with selectionPen before the focus rectangle.
        selectionPen.apply(g2d);
        //selection outline slightly outside the box
        g2d.drawRoundRect(bounds.x - 3, bounds.y - 3,
                                      bounds.width + 6, bounds.height + 6, arcRadius + 3, arcRadius + 3);
        
        //focus rectangle inside the content area
        focusPen.apply(g2d);
        // Inset 3 pixels inside the content area: for a box at (0,0) 100x100 it is (3,26) 94x71.
        g2d.drawRect(bounds.x + 3, bounds.y + titleBarHeight + 3,
                bounds.width - 6, bounds.height - titleBarHeight - 6);
    }
    
    /**
     * Nothing is drawn for this node in overview rendering.
     */
    protected synchronized void renderOverview(Graphics2D g2d, PFDView v)
    {
    }
    
}
