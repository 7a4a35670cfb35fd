/*
 * Builds a diagram node from one shape primitive, one text label, one port and an optional image
 * icon, each added as a child primitive. The shape code decides which primitive class
 * createDrawable builds. layoutChildren then derives polygon vertices, icon placement, label
 * anchoring and port snapping from that primitive's box, and it runs again after every setter that
 * changes the shape, label position, icon or bounds. The single port acts as both input and
 * output, so parent and child nodes are found by walking its incoming and outgoing links. Cloning
 * rebuilds a node through the constructor and records each original/copy pair in the caller's
 * table.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;

public class PFDSimpleShapeNode extends PFDAbstractNode
                                implements PFDLabeledNodeInterface {
    /**
     * Prefix for resource lookups; every exception message here is read with this key plus a
     * suffix such as "shape.ex.txt".
     */
    public final static String RB_KEY = "PFDSimpleShapeNode.";
    /**
     * Replaced by a new object whenever the shape changes, so any reference to it held elsewhere
     * is stale after setShape.
     */
    protected PFDDrawablePrimitive drawable = null;
    protected PFDText label = null;
    protected PFDPort port = null;

    /**
     * Must be a code accepted by checkShape; the default 2 builds a PFDRectangle.
     */
    protected int shape = 2;
    protected int labelPosition = 0;
    protected boolean gradientColor = false;

    /**
     * Bounds used to build the drawable; createDrawable and setForcedBBox reload them from the
     * current drawable, so they follow it rather than lead it.
     */
    protected Point location;
    protected Dimension size;
    protected String text;
    
    /**
     * Insets used only for HTML labels at position 0, e.g. a 100-wide box gives a wrap width of
     * 100 - 2*3 = 94.
     */
    protected int labelXPadding = 3, labelYPadding = 1;
    /**
     * icon is the primitive that gets drawn, while image supplies the pixel size used in layout;
     * both stay null until setIconPolicy-free setIconImage is called, and layout reads image only
     * when icon is set.
     */
    protected PFDImage icon = null;
    protected ImageIcon image = null;
    /**
     * 0 centres the icon; 1 to 8 place it around the inside of the box, as laid out in
     * layoutChildren.
     */
    protected int iconPosition = 0;
    protected int iconPadding = 0;

    public PFDSimpleShapeNode() {
        // Zero-size node with no label text and shape code 2.
        this(new Point(0, 0), new Dimension(0, 0), null);
    }

    public PFDSimpleShapeNode(final Point loc, final Dimension size,
                              final String label) {
        this(loc, size, 2, label);
    }

    public PFDSimpleShapeNode(final Point loc, final Dimension size,
                              final int shape, final String label) {
        // The code is checked before anything is built, so a bad code throws before any child
        // primitive exists.
        checkShape(shape);
        setBreakable(false);
        this.location = loc;
        this.size = size;
        this.shape = shape;
        this.text = label;
        // Must run last, because createDrawable and layoutChildren read the location, size, shape
        // and text fields assigned above.
        initialize();
    }

    // Accessor methods

    public PFDDrawablePrimitive getDrawable() {
        return drawable;
    }
    
    public boolean isGradientColor() {
        return gradientColor;
    }

    public void setGradientColor(final boolean gradient) {
    	// If the HIGH_CONTRAST_TESTING system property is set to any value, even an empty one,
    	// gradient is forced off whatever the argument.
    	String hctString = System.getProperty("HIGH_CONTRAST_TESTING");
    	if (hctString != null) {
    		this.gradientColor = false;
    	}
    	else {
            this.gradientColor = gradient;
    	}
    }
    
    public int getShape() {
        return shape;
    }

    public void setShape(final int shape) {
        // Returning early on the current code skips rebuilding the primitive and re-running
        // layout.
        if (this.shape == shape) {
            return;
        }

        checkShape(shape);
        
        this.shape = shape;

        // The old primitive's brush, pen and bounds carry over to the new one, which is inserted
        // at index 0 to take the first slot that initialize gave it; layout reruns because
        // vertices and label spots depend on the new primitive.
        removePrimitive(drawable);
        createDrawable();
        addPrimitive(0, drawable);
        layoutChildren();
    }

    // Only the shapes handled by createDrawable are accepted
    protected void checkShape(final int shape) {
        switch (shape) {
        case 2:
        case 3:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
            break;
        default:
            throw new IllegalArgumentException(
                RB.getStringResource(RB_KEY, "shape.ex.txt"));
        }
    }

    /**
     * The port is created in initialize, so it exists for any constructed node.
     */
    public boolean isForceShowPorts() {
        return port.isVisible();
    }

    public void setForceShowPorts(final boolean show) {
        if (this.isForceShowPorts() == show) {
            return;
        }

        port.setVisible(show);
    }

    public PFDPort getPort() {
        return port;
    }

    public PFDText getLabel() {
        return label;
    }

    public int getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(final int position) {
        if (labelPosition == position) {
            return;
        }

        // Validation follows the equality test, so passing the current value never throws.
        checkLabelPosition(position);
        labelPosition = position;
        layoutChildren();        
    }

    protected void checkLabelPosition(final int position) {
        switch(position) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
            return;
        default:
            throw new IllegalArgumentException(
                RB.getStringResource(RB_KEY, "label.ex.txt"));
        }
    }

    protected void initialize() {
        createDrawable();
        label = new PFDText(text);

        // One port, allowed as both source and target, carries every link to and from this node.
        port = new PFDPort();
        port.setName("port");
        port.setFromLinkSpot(9);
        port.setToLinkSpot(9);
        port.setValidFromPort(true);
        port.setValidToPort(true);
        port.setType(0);
        
        // Adding order is drawable, label, port; setShape puts its replacement primitive back at
        // index 0.
        addPrimitive(drawable);
        addPrimitive(label);
        addPrimitive(port);

        layoutChildren();
    }

    protected void createDrawable() {
        PFDBrush brush = null;
        PFDPen pen = null;
        
        // On a rebuild, brush, pen and bounds are taken from the old primitive; on the first call
        // from initialize drawable is null, so the constructor's location and size are used.
        if (drawable != null) {
            brush = drawable.getBrush();
            pen = drawable.getPen();
            location = drawable.getLocation();
            size = drawable.getSize();
        }
        
        // Codes 6 to 10 all build an empty polygon whose vertices are set in layoutChildren; the
        // default branch is reachable only with codes that checkShape already rejects.
        switch(shape) {
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
            drawable = new PFDPolygon();
            break;
        case 3:
            drawable = new PFDRoundRectangle();
            break;
        case 5:
            drawable = new PFDEllipse();
            break;
        case 2:
        default:
            drawable = new PFDRectangle();
        }

        drawable.setBBox(location, size);
        if (brush != null) {
            drawable.setBrush(brush);
        }
        if (pen != null) {
            drawable.setPen(pen);
        }
    }
    
    //---------------------------------------------------------------------
    //
    // Protected methods
    //
    //---------------------------------------------------------------------

    protected void layoutChildren() {
        PFDPolygon poly;
        
        // Polygon vertices are recomputed from location and size on every layout, so these shapes
        // follow resizes; the other primitives shape themselves from their box.
        switch(shape) {
        case 6:
            poly = (PFDPolygon)drawable;
            poly.setVertices(PFDFlowChartShapes.createDiamond
                             (new Rectangle(location, size)));
            break;
        case 7:
            poly = (PFDPolygon)drawable;
            poly.setVertices(PFDFlowChartShapes.createHexagon
                             (new Rectangle(location, size)));
            break;
        case 8:
            poly = (PFDPolygon)drawable;
            poly.setVertices(PFDFlowChartShapes.createParallelogram
                             (new Rectangle(location, size)));
            break;
        case 9:
            poly = (PFDPolygon)drawable;
            poly.setVertices(PFDFlowChartShapes.createRightPentagon
                             (new Rectangle(location, size)));
            break;
        case 10:
            poly = (PFDPolygon)drawable;
            poly.setVertices(PFDFlowChartShapes.createOctagon
                             (new Rectangle(location, size)));
            break;
        default:
        }

        Point p = new Point();
        // All icon, label and port offsets below are taken relative to this box of the shape
        // primitive.
        Rectangle r = drawable.getRBBox();
        int iw = 0;
        int ih = 0;
        
        if (icon != null) {
        	iw = image.getIconWidth();
        	ih = image.getIconHeight();
        	int dx = 0;
        	int dy = 0;
  		  
	        // The icon is placed only when the box is strictly larger than icon plus padding on
	        // both axes, e.g. a 32px icon with padding 4 needs width and height above 40;
	        // otherwise it gets zero size, which later clears the label's clip rectangle.
	        if (r.width > iw + 2 * iconPadding && r.height > ih + 2 * iconPadding) {
	        	// With y growing downward, positions 1 to 8 run clockwise from top-left: top-left,
	        	// top-centre, top-right, right-middle, bottom-right, bottom-centre, bottom-left,
	        	// left-middle; 0 and any other value centre it.
	        	switch (iconPosition) {
					
					case 1:
						dx = iconPadding;
						dy = iconPadding;
					break;
					case 2:
						// Centring example: box width 100 and icon width 32 give dx = (100 - 32) /
						// 2 = 34.
						dx = (r.width - iw) / 2;
						dy = iconPadding;
					break;
					case 3:
						dx = r.width - iconPadding - iw;
						dy = iconPadding;
					break;
					case 4:
						dx = r.width - iconPadding - iw;
						dy = (r.height - ih) / 2;
					break;
					case 5:
						dx = r.width - iconPadding - iw;
						dy = r.height - iconPadding - ih;
					break;
					case 6:
						dx = (r.width - iw) / 2;
						dy = r.height - iconPadding - ih;
					break;
					case 7:
						dx = iconPadding;
						dy = r.height - iconPadding - ih;
					break;
					case 8:
						dx = iconPadding;
						dy = (r.height - ih) / 2;
					break;
					default:
						dx = (r.width - iw) / 2;
		  				dy = (r.height - ih) / 2;
	        	}
	        } else {
                // icon won't fit
                iw = 0;
                ih = 0;  
	        }
        	  
  		    // Offsets are relative, so the box origin is added to get absolute icon coordinates.
  		    icon.setBBox(r.x + dx, r.y + dy, iw, ih);
  	    }

        // Positions 1 to 4 anchor the label as a zero-size box on one spot of the shape with
        // alignments chosen for that spot; 1 and 2 allow wrapping to twice the shape width, 3 and
        // 4 to the shape width.
        switch (labelPosition) {
        case 1:
            drawable.getSpotLocation(2, p);            
            label.setHorizontalAlignment(0);
            label.setVerticalAlignment(2);
            label.setBBox(p.x, p.y, 0, 0);
            label.setWrapWidth(2 * r.width);
            break;
        case 2:
            drawable.getSpotLocation(6, p);
            label.setHorizontalAlignment(0);
            label.setVerticalAlignment(1);
            label.setBBox(p.x, p.y, 0, 0);
            label.setWrapWidth(2 * r.width);
            break;
        case 3:
            drawable.getSpotLocation(8, p);            
            label.setHorizontalAlignment(2);
            label.setVerticalAlignment(0);
            label.setBBox(p.x, p.y, 0, 0);
            label.setWrapWidth(r.width);
            break;
        case 4:
            drawable.getSpotLocation(4, p);            
            label.setHorizontalAlignment(1);
            label.setVerticalAlignment(0);
            label.setBBox(p.x, p.y, 0, 0);
            label.setWrapWidth(r.width);
            break;
        case 0:
        default:
            // HTML labels are anchored at spot 1 inside the padding, wrapped and clipped to the
            // padded box, and have overflowing lines truncated; plain labels are anchored at spot
            // 0 and limited to the full box.
            if (label.isHTML()) {
                label.setTruncateLines(true);
                
                // Math.max keeps both limits non-negative when the box is smaller than the
                // padding, e.g. width 4 gives max(0, 4 - 6) = 0.
                final int wrap = Math.max(0, r.width - (labelXPadding * 2));
                final int clip = Math.max(0, r.height - (labelYPadding * 2));

                drawable.getSpotLocation(1, p);            
                label.setHorizontalAlignment(1);
                label.setVerticalAlignment(1);
                label.setBBox(p.x + labelXPadding, p.y + labelYPadding, 0, 0);
                label.setWrapWidth(wrap);
                label.setClipHeight(clip);
                if (icon != null) {
                	Rectangle iconBBox = icon.getBBox();
                	// The clip region covers the icon plus its padding on each side, in
                	// coordinates relative to the shape's box.
                	Rectangle clipBBox = new Rectangle(iconBBox.x - iconPadding - r.x,
      						                           iconBBox.y - iconPadding - r.y,
      						                           iconBBox.width + 2 * iconPadding,
      						                           iconBBox.height + 2 * iconPadding);
                	// A zero-size icon, one that did not fit, clears any clip rectangle set by an
                	// earlier layout.
                	if (!iconBBox.isEmpty()) {
                		label.setClipRectangle(clipBBox);
                	} else {
                        label.setClipRectangle(null);
                    }
      		    }
            } else {
                drawable.getSpotLocation(0, p);            
                label.setHorizontalAlignment(0);
                label.setVerticalAlignment(0);
                label.setBBox(p.x, p.y, 0, 0);
                label.setWrapWidth(r.width);
                label.setClipHeight(r.height);
            }
        }

        // The port sits as a zero-size box at spot 0 of the shape.
        drawable.getSpotLocation(0, p);
        port.setBBox(p.x, p.y, 0, 0);

        // Only the ellipse, code 5, turns the free spot box off.
        switch (shape) {
        case 5:
            port.setFreeSpotBox(false);
            break;
        default:
            port.setFreeSpotBox(true);
        }

        // Offsets and snap distances are half the box, e.g. 80x40 gives offsets 41 and 21 and snap
        // distances 40 and 20.
        port.setFreeSpotOffsetX(r.width / 2 + 1);
        port.setFreeSpotOffsetY(r.height / 2 + 1);
        port.setSnapBox(true);
        port.setSnapXDistance(r.width / 2);
        port.setSnapYDistance(r.height / 2);

        // Runs last so the node's box includes every repositioned child.
        calculateBBox();
    }
    
    /**
     * With gradient on, each render overwrites the brush's paint with a cyclic horizontal gradient
     * from a fixed blue to white across the box's middle; the brush belongs to the drawable, so
     * the change stays on it.
     */
    protected synchronized void render(final Graphics2D g2d,
                                       final PFDView v) {
        final Rectangle r = drawable.getRBBox();
        final PFDBrush brush = drawable.getBrush();
	if (gradientColor) {
            final GradientPaint gp = new GradientPaint
                (new Point(r.x, r.y + (r.height / 2)), new Color(102, 153, 204), 
                 new Point(r.x + r.width, r.y + (r.height / 2)), Color.white, true);
            brush.setStyle(1);
            brush.paint = gp;
	}
        super.render(g2d, v);
    }

    public Object cloneObject(final Hashtable table) {
        // The clone starts as shape 2 and setShape then swaps its primitive, so the drawable's
        // attributes are copied only after that swap, onto the final primitive.
        final PFDSimpleShapeNode clone =
            new PFDSimpleShapeNode(drawable.getLocation(),
                                   drawable.getSize(),
                                   text);
        super.copyObject(clone);
        
        clone.setShape(getShape());
        clone.setLabelPosition(getLabelPosition());
        clone.setForceShowPorts(isForceShowPorts());
        clone.setGradientColor(isGradientColor());
        // Position and padding are set before setIconImage so its layout already uses them; the
        // same ImageIcon instance is handed over.
        if (icon != null) {
            clone.setIconPosition(getIconPosition());
            clone.setIconPadding(getIconPadding());
            clone.setIconImage(image);
        }
        drawable.copyObject(clone.getDrawable());
        label.copyObject(clone.getLabel());
        
        // Each original is mapped to its copy so callers can remap references, such as links
        // attached to the port.
        table.put(this, clone);
        table.put(drawable, clone.drawable);
        table.put(label, clone.label);
        table.put(port, clone.port);
        if (icon != null) {
            table.put(icon, clone.icon);
        }

        return clone;
    }
    
    /**
     * The requested box is for the whole node, which also covers label and port, so the drawable
     * is moved and resized by the difference, e.g. node width 120, drawable 100, request 150 gives
     * a drawable width of 130.
     */
    public void setForcedBBox(int x, int y, final int w, final int h) {
        final Rectangle r = this.getRBBox();

        // An unchanged box returns before any layout or property change event.
        if (r.x == x && r.y == y && r.width == w && r.height == h) {
            return;
        }
        
        this.location = drawable.getLocation();
        this.size = drawable.getSize();
        // Negative coordinates are clamped to zero.
        x = Math.max(0, x);
        y = Math.max(0, y);

        final Dimension labelSize;
        if (label != null) {
            labelSize = label.getSize();
        } else {
            labelSize = new Dimension(0, 0);
        }
        
        // The request is refused if it is narrower than a single-line label or shorter than the
        // label.
        if (w < labelSize.width && !label.isMultiline()) {
            return;
        } else if (h < labelSize.height) {
            return;
        }

        location.x = location.x + (x - r.x);
        location.y = location.y + (y - r.y);
        size.width = size.width + (w - r.width);
        size.height = size.height + (h - r.height);

        drawable.setBBox(location, size);

        layoutChildren();
        // Listeners are told of the change only after the children are laid out again.
        firePropertyChange("bbox");
    }

    public PFDPort getPort(final String name) {
        // Only the one port exists, so a name matches only if it equals that port's name, "port"
        // as set in initialize.
        if (name == null)
            throw new IllegalArgumentException(
                RB.getStringResource(RB_KEY, "port.ex.txt"));
        if (name.equals(port.getName()) ) {
            return port;
        } else {
            return null;
        }
    }

    /**
     * Ports are fixed at one, so adding and removing by name do nothing.
     */
    public void addPort(final String name, final int type) {}

    public void removePort(final String name) {}

    public Point getCenterLocation() {
        return getSpotLocation(0, null);
    }

    public void setCenterLocation(final Point p) {
        // Uses the current node box, e.g. an 80x40 box centred on (100,100) is placed at (60,80).
        setLocation(p.x - (bbox.width / 2), p.y - (bbox.height / 2));
    }
    
    public PFDPort getInputPort() {
        return port;
    }

    public PFDPort getOutputPort() {
        return port;
    }
    
    /**
     * Collects the source nodes of links ending at the port, skipping null sources and duplicates,
     * in order of first appearance.
     */
    protected Vector getParents() {
        final Vector pv = new Vector();
        // connected as a child to the in ports of this node
        final Vector inLinks = port.getToLinks();

        for (int j = 0; j < inLinks.size(); j++) {
            final PFDLink l = (PFDLink) inLinks.elementAt(j);

            if (l.getFromNode() != null && !pv.contains(l.getFromNode())) {
                pv.addElement(l.getFromNode());
            }
        }

        return pv;
    }

    /**
     * Collects the target nodes of links starting at the port, skipping null targets and
     * duplicates, in order of first appearance.
     */
    protected Vector getChildren() {
        final Vector cv = new Vector();
        // connected as a parent to the out ports of this node
        final Vector outLinks = port.getFromLinks();
        
        for (int j = 0; j < outLinks.size(); j++) {
            final PFDLink l = (PFDLink) outLinks.elementAt(j);
            
            if (l.getToNode() != null && !cv.contains(l.getToNode())) {
                cv.addElement(l.getToNode());
            }
        }
        
        return cv;
    }

    public PFDImage getIcon(){
    	return this.icon;
    }

    public void setIconImage(ImageIcon image){
  	  	this.image = image;
	  	// The first call creates the icon primitive and adds it as a child; later calls only swap
	  	// its image, keeping the same primitive.
	  	if (icon == null)
	  	{
	  		this.icon = new PFDImage(image.getImage());
	  		addPrimitive(icon);
	  	} else {
	  		this.icon.setImage(image.getImage());
	  	}
	  	layoutChildren();
    }

    public int getIconPosition(){
    	return iconPosition;
    }

    public void setIconPosition(int position){
        if (iconPosition == position) {
            return;
        }

        // Validation follows the equality test, so passing the current value never throws.
        checkIconPosition(position);
        iconPosition = position;
        layoutChildren();
    }

    public void setIconPadding(int padding){
        if (iconPadding == padding) {
            return;
        }

        iconPadding = padding;
        layoutChildren();
    }

    public int getIconPadding(){
    	return iconPadding;
    }

    /**
     * Accepts exactly the positions 0 to 8 handled by the icon layout in layoutChildren.
     */
    protected void checkIconPosition(final int position){
	    switch (position) {
		    case 0:
		    case 1:
		    case 2:
		    case 3:
		    case 4:
		    case 5:
		    case 6:
		    case 7:
		    case 8:
		    	break;
		    default:
				throw new IllegalArgumentException(
			 	RB.getStringResource(RB_KEY, "icon.ex.txt"));
		}
  	 }

}
