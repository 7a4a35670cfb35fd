/*
 * Builds a diagram node from one shape primitive, one text label and four fixed ports named east,
 * west, north and south, and keeps them positioned together. The constructor validates the shape
 * and calls initialize, which creates the primitives and runs layoutChildren. Every later change
 * to shape, label position or forced bounds rebuilds or re-lays the children through that same
 * method. The location and size fields hold the shape's bounds between layouts. The ports vector
 * keeps the order east, west, north, south, which index lookups and cloning depend on. Flow
 * direction picks which two ports act as input and output, and changing it moves existing links
 * onto the new pair.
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

/**
 * PFDShapeNode implements a Node component by pre-defining the primitives.  
 * This Node is intended for typical usage scenarios when a Port can be 
 * created for each direction.  Complex nodes can benefit by extending
 * PFDAbstractNode and defining their own Ports.
 */
public class PFDShapeNode extends PFDAbstractNode implements PFDLabeledNodeInterface, PFDDirectionalNodeInterface {

    /**
     * The prefix for the resource bundle keywords for this class
     */
    public static final String RB_KEY = "PFDShapeNode.";
    
    /**
     * The name of the east port
     */
    public static final String EAST = "east";

    /**
     * The name of the west port
     */
    public static final String WEST = "west";

    /**
     * The name of the north port
     */
    public static final String NORTH = "north";

    /**
     * The name of the south port
     */
    public static final String SOUTH = "south";

    /**
     * The shape primitive drawn for this node. setShape removes it and creates a new instance, so
     * a reference taken from getDrawable before setShape no longer belongs to the node afterward.
     */
    private PFDDrawablePrimitive drawable = null;
    /**
     * Text primitive placed by layoutChildren according to labelPosition; it is created once in
     * initialize and kept across shape changes.
     */
    private PFDText label = null;

    /**
     * A vector of Ports belonging to this node. The Ports must be maintained
     * in sequential order so they can be referenced as an array.
     */
    private Vector ports = new Vector();

    /**
     * The shape to be drawn by the drawable
     *
     * @see #setShape(int)
     */
    private int shape = 2;

    /**
     * The position of the label for this Node
     *
     * @see #setLabelPosition(int)
     */
    private int labelPosition = 0;

    /**
     * Initial label text, passed to the PFDText at creation and reused by cloneObject to build the
     * copy.
     */
    private String text;
    /**
     * Top-left of the shape's bounds. It seeds the first drawable, is refreshed from the old
     * drawable when createDrawable replaces it, and is what layoutChildren fits polygon vertices
     * into.
     */
    private Point location;
    /**
     * Width and height of the shape's bounds, kept in step with location by createDrawable and
     * setForcedBBox.
     */
    private Dimension size;

    /**
     * When true, render paints the shape with a horizontal gradient; setGradientColor keeps it
     * false whenever the HIGH_CONTRAST_TESTING system property is set.
     */
    private boolean gradientColor = false;

    /**
     * Visibility pushed to all four ports by setForceShowPorts.
     */
    private boolean showPorts = true;

    /**
     * When true, layoutChildren resets every port's link spots to 0 on each layout; when false,
     * ports keep the spot 9 and offsets set by setForceFixedAngleConnectionPorts.
     */
    private boolean fixedAnglePorts = true;

    /**
     * Creates a PFDShapeNode.
     *
     */
    public PFDShapeNode() {
        // Delegates with a zero-size box at the origin and no label text, so the node starts with
        // the default shape 2, which createDrawable makes a PFDRectangle.
        this(new Point(0, 0), new Dimension(0, 0), null);
    }

    /**
     * Creates a PFDShapeNode of the specified size at the specified location
     *
     * @param loc the location
     * @param size the rectangle dimension of the bounding box
     * @param s the text to be used for the default label
     */
    public PFDShapeNode(Point loc, Dimension size, String s) {
        // Uses shape 2, which falls into createDrawable's default branch and becomes a
        // PFDRectangle.
        this(loc, size, 2, s);
    }

    /**
     * Creates a PFDShapeNode of the specified size at the specified location
     *
     * @param loc the location
     * @param size the rectangle dimension of the bounding box
     * @param shape the shape of the drawable for this Node
     * @param s the text to be used for the default label
     */
    public PFDShapeNode(Point loc, Dimension size, int shape, String s) {
        // Validation runs before any field is set, so an unknown shape throws without building a
        // partial node.
        checkShape(shape);
        this.setBreakable(false);
        this.location = loc;
        this.size = size;
        this.shape = shape;
        this.text = s;
        // initialize needs location, size, shape and text already assigned, because it builds the
        // drawable and label from them.
        initialize();
    }

    /**
     * Retrieves the drawable primitive associated with this node. Use
     * this method to customize the drawable's pattern and brush.
     * @return PFDDrawablePrimitive the drawable
     */
    public PFDDrawablePrimitive getDrawable() {
        // Returns the current instance only; after setShape, fetch it again before changing its
        // brush or pen.
        return drawable;
    }

    /**
     * Returns true if this Node's brush paint is set to a gradient
     */
    public boolean isGradientColor() {
        return gradientColor;
    }

    /**
     * Sets this Node's brush paint to a gradient
     */
    public void setGradientColor(boolean b) {
         // Any non-null value of HIGH_CONTRAST_TESTING forces the gradient off. The property is
         // read on each call, so setting it later affects only later calls.
         String hctString = System.getProperty("HIGH_CONTRAST_TESTING");
    if (hctString != null) {
      this.gradientColor = false;
    } else {
        this.gradientColor = b;
    }
    }

    /**
     * Returns the shape of the drawable for this Node
     */
    public int getShape() {
        return shape;
    }

    /**
     * Sets the drawable shape for this Node
     *
     * @param shape
     * @see #getShape()
     */
    public void setShape(int shape) {
        // An unchanged shape returns before validation, so no rebuild happens.
        if (this.shape == shape) {
            return;
        }
        checkShape(shape);
        this.shape = shape;
        // The old drawable is removed but still referenced; createDrawable then reads its brush,
        // pen, location and size, so the new shape keeps the old bounds and styling.
        removePrimitive(drawable);
        createDrawable();
        // Reinserting at index 0 restores the position initialize gave the drawable by adding it
        // before the label and ports.
        addPrimitive(0, drawable);
        // Layout must follow, because polygon vertices, label placement and port positions all
        // depend on the new shape.
        layoutChildren();
    }

    /*
     * Throws an exception if the shape specified is not of a known shape type
     */
    private void checkShape(int shape) {
        // Accepted shapes are 2, 3 and 5 through 10; 4 and every other value throw, with the
        // message taken from the resource bundle under this class's key prefix.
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
            default: {
                    throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "shape.ex.txt"));
                }

        }
    }

    /**
     * Returns the PFDText label for this Node
     */
    public PFDText getLabel() {
        return label;
    }

    /**
     * Get the force show ports flag (default true)
     */
    @Override
    public boolean isForceShowPorts() {
        return showPorts;
    }

    /**
     * Set the flag to force show the ports
     */
    @Override
    public void setForceShowPorts(boolean b) {

        // An unchanged value returns early; otherwise the new flag is applied to each of the four
        // ports.
        if (showPorts == b) {
            return;
        }
        this.showPorts = b;
        for (int i = 0; i < ports.size(); i++) {
            PFDPort p = (PFDPort) ports.elementAt(i);
            p.setVisible(showPorts);
        }
    }

    public boolean isForceFixedAngleConnectionPorts() {
        return fixedAnglePorts;
    }

    public void setForceFixedAngleConnectionPorts(boolean b) {
        // An unchanged flag skips the loop. Turning it on sets both link spots of every port to 0;
        // turning it off sets them to 9 and gives each port free-spot offsets of 3 in x and y.
        if (fixedAnglePorts == b) {
            return;
        }
        this.fixedAnglePorts = b;
        for (int i = 0; i < ports.size(); i++) {
            PFDPort p = (PFDPort) ports.elementAt(i);
            if (fixedAnglePorts) {
                p.setFromLinkSpot(0);
                p.setToLinkSpot(0);
            } else {
                p.setFromLinkSpot(9);
                p.setToLinkSpot(9);
                p.setFreeSpotOffsetX(3);
                p.setFreeSpotOffsetY(3);
            }
        }
    }

    /*
     * Returns the label's position relative to the Node.
     *
     * @see #setLabelPosition(int)
     * @see com.ralnoro.graphics.components.pfd.PFDLabeledNodeInterface
     */
    @Override
    public int getLabelPosition() {
        return labelPosition;
    }

    /*
     * Sets the label's position relative to the Node.
     *
     * @see #getLabelPosition()
     * @see com.ralnoro.graphics.components.pfd.PFDLabeledNodeInterface
     */
    @Override
    public void setLabelPosition(int position) {
        // The comparison comes before validation, so passing the current value never throws.
        if (labelPosition == position) {
            return;
        }
        checkLabelPosition(position);
        this.labelPosition = position;
        // Only layout is needed; the label primitive itself is reused and just repositioned.
        layoutChildren();
    }

    /*
     * Throws an exception if the position specified is not of a known label
     * position type
     */
    private void checkLabelPosition(int position) {
        // Valid positions are 0 through 4; layoutChildren gives 1 to 4 their own placements and
        // handles 0 in its default branch.
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default: {
                    throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "label.ex.txt"));
                }

        }
    }

    /*
     * Populates the default ports of the Node. Creates the default PFDText
     * for the Node.
     * Creates the default PFDDrawablePrimitive for the Node and adds it
     * to the Node
     */
    protected void initialize() {
        // The drawable must exist before layoutChildren, which reads its bounds and spot
        // locations; createDrawable sees a null drawable here and so uses the constructor's
        // location and size.
        createDrawable();
        label = new PFDText(text);

        // Ports are appended in the order east, west, north, south, so index 0 is east and index 3
        // is south; getPort(int) and cloneObject rely on this order.
        eastPort = new PFDPort();
        eastPort.setName(EAST);
        eastPort.setType(0);
        eastPort.setFromLinkDirection(0);
        // Each port's from-direction points outward and its to-direction points back in, in
        // radians: east uses 0 and PI, west the reverse.
        eastPort.setToLinkDirection(Math.PI);
        ports.addElement(eastPort);

        westPort = new PFDPort();
        westPort.setName(WEST);
        westPort.setType(0);
        westPort.setFromLinkDirection(Math.PI);
        westPort.setToLinkDirection(0);
        ports.addElement(westPort);

        northPort = new PFDPort();
        northPort.setName(NORTH);
        northPort.setType(0);
        // North uses PI/2 outward and 3PI/2 inward; south below uses the reverse pair.
        northPort.setFromLinkDirection(Math.PI / 2);
        northPort.setToLinkDirection(3 * Math.PI / 2);
        ports.addElement(northPort);

        southPort = new PFDPort();
        southPort.setName(SOUTH);
        southPort.setType(0);
        southPort.setFromLinkDirection(3 * Math.PI / 2);
        southPort.setToLinkDirection(Math.PI / 2);
        ports.addElement(southPort);

        // The drawable is added first, the slot setShape later refills by inserting at index 0.
        addPrimitive(drawable);
        addPrimitive(label);
        addPrimitive(eastPort);
        addPrimitive(westPort);
        addPrimitive(northPort);
        addPrimitive(southPort);
        // Layout runs only after all primitives are added, because it positions the label and
        // ports and then recomputes the node's bounds.
        layoutChildren();

        // Input west and output east match the initial flow direction "Right".
        this.inputPort = westPort;
        this.outputPort = eastPort;
    }

    /**
     * This method creates a new drawable of the current shape for the Node.
     */
    protected void createDrawable() {
        PFDBrush brush = null;
        PFDPen pen = null;
        // When an existing drawable is replaced, its brush, pen and bounds are carried over, and
        // the location and size fields are updated so layoutChildren uses the drawable's latest
        // bounds.
        if (drawable != null) {
            brush = drawable.getBrush();
            pen = drawable.getPen();
            this.location = drawable.getLocation();
            this.size = drawable.getSize();
        }
        // Shape 3 gives a PFDRoundRectangle, 5 a PFDEllipse, 6 to 10 a PFDPolygon, and 2 or any
        // other value a PFDRectangle.
        switch (shape) {
            case 3: {
                    drawable = new PFDRoundRectangle();
                    break;
                }
            case 5: {
                    drawable = new PFDEllipse();
                    break;
                }
            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                    drawable = new PFDPolygon();
                    break;
                }
            default: {
                    drawable = new PFDRectangle();
                }

        }
        // Only the bounding box is set here; polygon vertices are filled in later by
        // layoutChildren.
        drawable.setBBox(location, size);
        if (brush != null) {
            drawable.setBrush(brush);
        }
        if (pen != null) {
            drawable.setPen(pen);
        }
    }

    /*
     * This method should be called upon to move or resize the PFDShapeNode.
     * The children must be moved, resized and reformatted based on the size and
     * and position of this Node.
     */
    protected void layoutChildren() {
        PFDPolygon poly;
        
        // Only polygon shapes need vertices recomputed, each fitted into the rectangle from the
        // location and size fields. The cast holds because createDrawable makes a PFDPolygon for
        // every shape from 6 to 10; other shapes skip this switch.
        switch (shape) {
            case 6: {
                    poly = (PFDPolygon) drawable;
                    poly.setVertices(PFDFlowChartShapes.createDiamond(new Rectangle(location, size)));
                    break;
                }
            case 7: {
                     poly = (PFDPolygon) drawable;
                    poly.setVertices(PFDFlowChartShapes.createHexagon(new Rectangle(location, size)));
                    break;
                }
            case 8: {
                    poly = (PFDPolygon) drawable;
                    poly.setVertices(PFDFlowChartShapes.createParallelogram(new Rectangle(location, size)));
                    break;
                }
            case 9: {
                    poly = (PFDPolygon) drawable;
                    poly.setVertices(PFDFlowChartShapes.createRightPentagon(new Rectangle(location, size)));
                    break;
                }
            case 10: {
                    poly = (PFDPolygon) drawable;
                    poly.setVertices(PFDFlowChartShapes.createOctagon(new Rectangle(location, size)));
                    break;
                }
        }
        // r is the drawable's bounding box after any vertex update, and p is reused as the output
        // point for every spot lookup below.
        Point p = new Point();
        Rectangle r = drawable.getRBBox();
        // Each case anchors the label at one spot of the drawable with a zero-size box and sets
        // its alignment; positions 1 and 2 allow wrapping to twice the shape width, 3 and 4 to the
        // shape width.
        switch (labelPosition) {
            case 1: {
                    drawable.getSpotLocation(2, p);
                    label.setHorizontalAlignment(0);
                    label.setVerticalAlignment(2);
                    label.setBBox(p.x, p.y, 0, 0);
                    label.setWrapWidth(2 * r.width);
                    break;
                }
            case 2: {
                    drawable.getSpotLocation(6, p);
                    label.setHorizontalAlignment(0);
                    label.setVerticalAlignment(1);
                    label.setBBox(p.x, p.y, 0, 0);
                    label.setWrapWidth(2 * r.width);
                    break;
                }
            case 3: {
                    drawable.getSpotLocation(8, p);
                    label.setHorizontalAlignment(2);
                    label.setVerticalAlignment(0);
                    label.setBBox(p.x, p.y, 0, 0);
                    label.setWrapWidth(r.width);
                    break;
                }
            case 4: {
                    drawable.getSpotLocation(4, p);
                    label.setHorizontalAlignment(1);
                    label.setVerticalAlignment(0);
                    label.setBBox(p.x, p.y, 0, 0);
                    label.setWrapWidth(r.width);
                    break;
                }
            // Position 0 and any other value also limit the label's clip height to the shape's
            // height.
            default: {
                    drawable.getSpotLocation(0, p);
                    label.setHorizontalAlignment(0);
                    label.setVerticalAlignment(0);
                    label.setBBox(p.x, p.y, 0, 0);
                    label.setWrapWidth(r.width);
                    label.setClipHeight(r.height);
                    break;
                }
        }

        // Ports are looked up by name into locals that shadow the fields; all four names exist
        // because initialize creates them and addPort and removePort do nothing.
        PFDPort eastPort = getPort(PFDShapeNode.EAST);
        PFDPort westPort = getPort(PFDShapeNode.WEST);
        PFDPort northPort = getPort(PFDShapeNode.NORTH);
        PFDPort southPort = getPort(PFDShapeNode.SOUTH);

        switch (shape) {

            // Shape 8 places the west and east ports inside the box at one-eighth and
            // seven-eighths of its width, at mid height. With r = (10, 20, 80, 40), west lands at
            // (20, 40) and east at (80, 40).
            case 8: {
                    westPort.setBBox(r.x + r.width / 8, r.y + r.height / 2, 0, 0);
                    eastPort.setBBox(r.x + 7 * r.width / 8, r.y + r.height / 2, 0, 0);
                    break;
                }
            default: {
                    // All other shapes take west from the drawable's spot 8 and east from spot 4.
                    drawable.getSpotLocation(8, p);
                    westPort.setBBox(p.x, p.y, 0, 0);
                    drawable.getSpotLocation(4, p);
                    eastPort.setBBox(p.x, p.y, 0, 0);
                }
        }
        // North and south always use spots 2 and 6, the same spots the label uses for positions 1
        // and 2.
        drawable.getSpotLocation(2, p);
        northPort.setBBox(p.x, p.y, 0, 0);
        drawable.getSpotLocation(6, p);
        southPort.setBBox(p.x, p.y, 0, 0);

        // Reapplied on every layout so fixed spots hold after any relayout; when the flag is
        // false, spots set by setForceFixedAngleConnectionPorts are left unchanged.
        if (fixedAnglePorts) {
            eastPort.setToLinkSpot(0);
            eastPort.setFromLinkSpot(0);
            westPort.setToLinkSpot(0);
            westPort.setFromLinkSpot(0);
            northPort.setToLinkSpot(0);
            northPort.setFromLinkSpot(0);
            southPort.setToLinkSpot(0);
            southPort.setFromLinkSpot(0);
        }
        // The node's own bounding box is recomputed last, after the label and ports have moved.
        calculateBBox();
    }

    /**
     * Places a special drawing hook to render a gradient behind regular contents if isGradientColor is true;
     */
    @Override
    protected synchronized void render(java.awt.Graphics2D g2d, PFDView v) {

        // The gradient runs horizontally at mid height from the shape's left edge to its right
        // edge, cycling. It is rebuilt on every render so it follows the current bounds.
        Rectangle r = drawable.getRBBox();
        PFDBrush brush = drawable.getBrush();
        if (gradientColor) {
            GradientPaint gp = new GradientPaint(new Point(r.x, r.y + r.height / 2), new Color(0x66, 0x99, 0xCC),
                    new Point(r.x + r.width, r.y + r.height / 2), Color.white, true);
            // Style 1 and the gradient paint are set on the drawable's own brush before the
            // superclass draws, so this render uses them.
            brush.setStyle(1);
            brush.paint = gp;
        }
        super.render(g2d, v);
    }

    /*
     * Clones this node
     */
    @Override
    public Object cloneObject(Hashtable table) {
        // The copy starts with the default shape; setShape then rebuilds its drawable, which is
        // why the drawable's attributes are copied only afterward.
        PFDShapeNode clone = new PFDShapeNode(drawable.getLocation(),
                drawable.getSize(), text);
        super.copyObject(clone);
        clone.setShape(this.getShape());
        clone.setLabelPosition(getLabelPosition());
        clone.setFlowDirection(getFlowDirection());
        clone.setForceShowPorts(this.isForceShowPorts());
        clone.setForceFixedAngleConnectionPorts(this.isForceFixedAngleConnectionPorts());
        // Calling setGradientColor on the clone applies the HIGH_CONTRAST_TESTING check again.
        clone.setGradientColor(this.isGradientColor());
        // Copy all children
        drawable.copyObject(clone.getDrawable());
        // Label attributes go into the clone's existing label, which setShape never replaces.
        label.copyObject(clone.getLabel());
        // The table maps each original to its copy: the node, its drawable, its label and, by
        // index, each port.
        table.put(this, clone);
        table.put(drawable, clone.drawable);
        table.put(label, clone.label);

        for (int i = 0; i < this.ports.size(); i++) {
            // Pairing by index works only because both nodes build their ports in the same east,
            // west, north, south order.
            table.put(this.ports.elementAt(i), clone.ports.elementAt(i));
        }
        return clone;

    }

    /**
     * This method defines the Node's bounding box. This bounding box will
     * enclose all the Node's primitive representations and children.
     * <P>
     * This method should be called by the Node to force the bounding box to
     * a specific size. If, however, the Node intends to dynamically layout to 
     * adapt to dynamic changes of the size of its Children (such as from the
     * editing of text labels), it is recommended that the Nodes add their own
     * dynamic layout capability to resize themselves.
     * <P>
     * This method will be called by ports connecting to the Node as a means to
     * force the Node to resize so as to accommodate the layout of its ports. 
     * The Node may only shrink it's size to a minimum.  For dynamic resize
     * capability, the Node should override this method and resize only when
     * expanding the size of the Node's bounding box.
     *
     * @param x coordinate of upper-left corner
     * @param y coordinate of upper-left corner
     * @param w width of bounding box
     * @param h height of bounding box
     */
    @Override
    public void setForcedBBox(int x, int y, int w, int h) {

        // An identical box returns at once, with no layout and no property change event.
        Rectangle r = this.getRBBox();
        if (r.x == x && r.y == y && r.width == w && r.height == h) {
            return;
        }
        // location and size are refreshed from the drawable because the node box r may be larger
        // than the shape, for example when the label extends past it; the deltas below are applied
        // to the shape.
        location = this.drawable.getLocation();
        size = this.drawable.getSize();
        // Negative coordinates are clamped to 0 before the deltas are computed.
        x = Math.max(0, x);
        y = Math.max(0, y);
        Dimension labelSize;
        if (label != null) {
            labelSize = label.getSize();
        } else {
            labelSize = new Dimension(0, 0);
        }
        // A width narrower than a single-line label, or a height lower than the label, is refused
        // without any change.
        if (w < labelSize.width && !label.isMultiline()) {
            return;
        }
        if (h < labelSize.height) {
            return;
        }
        // Example: node box (10, 10, 100, 50) forced to (20, 5, 120, 50) moves the shape by (10,
        // -5) and widens it by 20, keeping its height.
        location.x += x - r.x;
        location.y += y - r.y;
        size.width += w - r.width;
        size.height += h - r.height;
        this.drawable.setBBox(location, size);

        this.layoutChildren();
        // Listeners get the property name "bbox" only after layout has finished.
        firePropertyChange("bbox");
    }

    // **********************************************************
    // Port concrete methods
    // **********************************************************
    private PFDPort eastPort = null;
    /**
     * The four named ports are created once in initialize and never replaced.
     */
    private PFDPort westPort = null;
    private PFDPort northPort = null;
    private PFDPort southPort = null;
    /**
     * inputPort and outputPort always refer to two of the four named ports; initialize sets west
     * and east, and setFlowDirection switches them.
     */
    private PFDPort inputPort = null;
    private PFDPort outputPort = null;

    /**
     * Get the port at the specified index.
     * @param i the index of the port to get
     * @return PFDPort the port
     */
    public PFDPort getPort(int i) {
        // Indexes 0 to 3 map to east, west, north and south; any other index makes
        // Vector.elementAt throw.
        return (PFDPort) ports.elementAt(i);
    }

    /**
     * Get the port by name.
     * @param name the name of the port to get. Must match a valid port name
     * @return PFDPort the port, or null if no port matches the name
     */
    @Override
    public PFDPort getPort(String name) {
        // Linear search by exact, case-sensitive name; null or an unknown name returns null.
        if (name == null) {
            return null;
        }
        for (int i = 0; i < ports.size(); i++) {
            PFDPort port = getPort(i);
            if (name.equals(port.getName())) {
                return port;
            }
        }
        return null;
    }

    /*
     * Throws an exception if the port name is invalid
     */
    private void checkPortName(String name) {
        if (name == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "port.ex.txt"));
        }
        if (!(name.equals(EAST) || name.equals(WEST) || name.equals(NORTH) || name.equals(SOUTH))) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "port.ex.txt"));
        }
    }

    /**
     * Does nothing. Ports cannot be added to this version of the PFDShapeNode.
     */
    @Override
    public void addPort(String name, int position) {
    }

    /**
     * Does nothing. Ports cannot be removed from this version of the PFDShapeNode.
     */
    @Override
    public void removePort(String name) {
    }

    @Override
    public Point getCenterLocation() {
        // Delegates to the spot lookup with spot 0 and no point to fill.
        return getSpotLocation(0, null);
    }

    @Override
    public void setCenterLocation(java.awt.Point p) {
        // Centers the node's bounding box on p: with a 100 by 50 box and p = (200, 100), the node
        // moves to (150, 75).
        this.setLocation(p.x - bbox.width / 2, p.y - bbox.height / 2);
    }

    @Override
    public PFDPort getInputPort() {
        return inputPort;
    }

    @Override
    public PFDPort getOutputPort() {
        return outputPort;
    }

    /**
     * Starts as "Right", matching the west input and east output set by initialize.
     */
    private String flowDirection = "Right";

    @Override
    public String getFlowDirection() {
        return flowDirection;
    }

    @Override
    public void setFlowDirection(String direction) {
        // Validation comes first, so null or an unknown direction throws even when nothing would
        // change.
        checkFlowDirection(direction);
        if (flowDirection.equals(direction)) {
            return;
        }
        flowDirection = direction;
        int numIns = 0;
        if (inputPort != null) {
            numIns = inputPort.getNumLinks();
        }
        int numOuts = 0;
        if (outputPort != null) {
            numOuts = outputPort.getNumLinks();
        }

        // Links are copied into arrays before reassignment, so each loop works over a fixed list
        // even if moving a link changes the port's own link vector.
        PFDLink[] inLinks = new PFDLink[numIns];
        inputPort.links.copyInto(inLinks);
        PFDLink[] outLinks = new PFDLink[numOuts];
        outputPort.links.copyInto(outLinks);

        // For every link, the end that touched the old port is found by checking its from port and
        // moved to the new port; the other end stays where it was. Right uses west in and east
        // out, Left east in and west out, Up south in and north out, Down north in and south out.
        if (flowDirection.equals("Right")) {
            for (int i = 0; i < numIns; i++) {
                if (inLinks[i].getFromPort() == inputPort) {
                    inLinks[i].setFromPort(westPort);
                } else {
                    inLinks[i].setToPort(westPort);
                }
            }
            for (int i = 0; i < numOuts; i++) {
                if (outLinks[i].getFromPort() == outputPort) {
                    outLinks[i].setFromPort(eastPort);
                } else {
                    outLinks[i].setToPort(eastPort);
                }
            }
            inputPort = westPort;
            outputPort = eastPort;
        } else if (direction.equals("Left")) {
            for (int i = 0; i < numIns; i++) {
                if (inLinks[i].getFromPort() == inputPort) {
                    inLinks[i].setFromPort(eastPort);
                } else {
                    inLinks[i].setToPort(eastPort);
                }
            }
            for (int i = 0; i < numOuts; i++) {
                if (outLinks[i].getFromPort() == outputPort) {
                    outLinks[i].setFromPort(westPort);
                } else {
                    outLinks[i].setToPort(westPort);
                }
            }
            inputPort = eastPort;
            outputPort = westPort;
        } else if (direction.equals("Up")) {
            for (int i = 0; i < numIns; i++) {
                if (inLinks[i].getFromPort() == inputPort) {
                    inLinks[i].setFromPort(southPort);
                } else {
                    inLinks[i].setToPort(southPort);
                }
            }
            for (int i = 0; i < numOuts; i++) {
                if (outLinks[i].getFromPort() == outputPort) {
                    outLinks[i].setFromPort(northPort);
                } else {
                    outLinks[i].setToPort(northPort);
                }
            }
            inputPort = southPort;
            outputPort = northPort;
        } else {
            // Any remaining direction is "Down", since checkFlowDirection allows only four values.
            for (int i = 0; i < numIns; i++) {
                if (inLinks[i].getFromPort() == inputPort) {
                    inLinks[i].setFromPort(northPort);
                } else {
                    inLinks[i].setToPort(northPort);
                }
            }
            for (int i = 0; i < numOuts; i++) {
                if (outLinks[i].getFromPort() == outputPort) {
                    outLinks[i].setFromPort(southPort);
                } else {
                    outLinks[i].setToPort(southPort);
                }
            }
            inputPort = northPort;
            outputPort = southPort;
        }
    }

    private void checkFlowDirection(String direction) {
        if (direction == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "direction.ex.txt"));
        }
        // Matching is exact and case-sensitive, so "left" throws.
        if (!(direction.equals("Left") || direction.equals("Right")
                || direction.equals("Up") || direction.equals("Down"))) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "direction.ex.txt"));
        }
    }

    /*
     * Returns a list of parents of this entity
     * @return Vector the parents of this entity
     */
    @Override
    protected Vector getParents() {
        // Collects the node at the from end of every link entering a valid to-port, each node once
        // and in first-seen order; links with no from node are skipped.
        Vector pv = new Vector();
        for (int i = 0; i < this.ports.size(); i++) {
            PFDPort p = (PFDPort) ports.elementAt(i);
            if (p.isValidToPort()) {
                Vector inLinks = p.getToLinks();
                for (int j = 0; j < inLinks.size(); j++) {
                    PFDLink l = (PFDLink) inLinks.elementAt(j);
                    if (l.getFromNode() != null && !pv.contains(l.getFromNode())) {
                        pv.addElement(l.getFromNode());
                    }
                }
            }

        }
        return pv;
    }

    /*
     * Returns a list of children of this entity
     * @return Vector the children of this entity
     */
    @Override
    protected Vector getChildren() {
        // Mirror of getParents: the to-end nodes of links leaving valid from-ports, without
        // duplicates and in first-seen order.
        Vector cv = new Vector();
        for (int i = 0; i < this.ports.size(); i++) {
            PFDPort p = (PFDPort) ports.elementAt(i);
            if (p.isValidFromPort()) {
                Vector outLinks = p.getFromLinks();
                for (int j = 0; j < outLinks.size(); j++) {
                    PFDLink l = (PFDLink) outLinks.elementAt(j);
                    if (l.getToNode() != null && !cv.contains(l.getToNode())) {
                        cv.addElement(l.getToNode());
                    }

                }
            }

        }
        return cv;

    }
}
