package com.ralnoro.graphics.components.pfd;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * A PFDIconNode, also know as a shape node, represents a shape that may contain an icon and a label.
 * An PFDIconNode has four ports placed in East, West, North and South direction, which
 * are used as the attachment points for the connections.
 * The shape can be changed to a predefined set of shapes.
 */

//  A PFDIconNode is a PFDNode that follows rules of <code>PFDLabeledNodeInterface</code> and
//  <code>PFDDirectionalNodeInterface</code>.
//  These interfaces provide more specific behavior for nodes with exactly one icon,
//  one label, and one flow.
public class PFDIconNode extends PFDAbstractNode implements PFDLabeledNodeInterface, PFDDirectionalNodeInterface {

    /**
     * Prefix for this node's resource keys; the validation errors look up their messages under it.
     */
    public static final String RB_KEY = "PFDShapeIconNode.";

    /**
     * Name of the east port.
     * @see #getPort(String)
     */
    public static final String EAST = "east";
    /**
     * Name of the west port.
     * @see #getPort(String)
     */
    public static final String WEST = "west";
    /**
     * Name of the north port.
     * @see #getPort(String)
     */
    public static final String NORTH = "north";
    /**
     * Name of the south port.
     * @see #getPort(String)
     */
    public static final String SOUTH = "south";

    private PFDDrawablePrimitive drawable = null;
    private PFDImage icon = null;
    private PFDText label = null;

    private Vector ports = new Vector();
    /**
     * Shape code; must be one of the values accepted by checkShape. 2 is the rectangle.
     */
    private int shape = 2;
    /**
     * Label position code from 1 to 4. 2 places the label below the shape, as in the default
     * branch of layoutChildren.
     */
    private int labelPosition = 2;

    /**
     * Constructor inputs are kept so initialize and createDrawable can build the children from
     * them.
     */
    private String text;
    private ImageIcon image;
    private Point location;
    private Dimension size;

    /**
     * Applied to every port in the ports vector when changed.
     */
    private boolean showPorts = true;
    private boolean fixedAnglePorts = true;

    private PFDPort eastPort, westPort, northPort, southPort;
    /**
     * Role aliases that point at the compass ports. setFlowDirection reassigns them so that input
     * and output follow the flow.
     */
    private PFDPort auxPort1, auxPort2, inputPort, outputPort;

    /**
     * The default constructor for a PFDIconNode.
     */
    public PFDIconNode() {
        // Zero location and size with the rectangle shape, no image and no label text.
        this(new Point(0,0), new Dimension(0,0), 2, null, null);
    }

    /**
     * @param loc the location of the top-left corner of the shape outline
     * @param size the outline size of the shape
     * @param image the image to be placed in the body of the node
     * @param text the label text of the node
     */
    public PFDIconNode(Point loc, Dimension size, ImageIcon image, String text) {
        this(loc,size,2,image,text);
    }

    /**
     * @param loc the location of the top-left corner of the shape outline
     * @param size the outline size of the shape
     * @param shape the shape code: 2, 3, 5, 6, 7 or 10
     * @param image the image to be placed in the body of the node
     * @param text the label text of the node
     */
    public PFDIconNode(Point loc, Dimension size, int shape, ImageIcon image, String text) {
        // Check the shape value
        checkShape(shape);
        // Shape code is validated before any field is set, so a bad code fails before any children
        // are built.
        setBreakable(false);

        // Populate the variables from external sources
        //  These are later to be reused by initialize()
        this.location = loc;
        // Location and size are used as-is for the first drawable's bounding box.
        this.size = size;
        this.shape = shape;
        this.image = image;
        this.text = text;
        // start up the node
        initialize();
    }

    //  A PFDIconNode contains a Shape drawable, see the shape property, and
    //  it's children, see initialize() and layoutChildren().

    /**
     * Get the internal shape drawable for this PFDIconNode.
     * @return The shape drawable for this object.
     * @see #setShape
     */
    public PFDDrawablePrimitive getDrawable() {
        return drawable;
    }

    /**
     * Get the internal icon image for this PFDIconNode.
     * @return The icon image for this object.
     */
    public PFDImage getIcon() {
        return icon;
    }

    /**
     * Replace the icon image for this PFDIconNode.
     * @param image The image to be used as the icon.
     * This function is useful for changing the icon of this node without affecting its other properties.
     */
    public void setIconImage(ImageIcon image) {
        this.image = image;
        // The existing icon primitive's image is replaced. A node built without an image gets its
        // icon primitive here, placed just above the shape.
        if (icon == null) {
            icon = new PFDImage(image.getImage());
            addPrimitive(1, icon);
        } else {
            icon.setImage(image.getImage());
        }
        layoutChildren();
    }

    /**
     * Get the shape for this object.
     * @return The shape used for this object.
     * @see #setShape
     */
    public int getShape() {
        return shape;
    }

    /**
     * Set the shape for this object. The rectangle shape (2) is used by default.
     * @param _shape The shape to be used for this object.
     * @see #getShape
     */
    public void setShape(int _shape) {
        // Returning early on the same code avoids rebuilding the drawable, which would discard
        // polygon vertices and re-add the primitive.
        if (shape == _shape) {
            return;
        }

        // check if _shape equals one of the legal values
        checkShape(_shape);

        shape = _shape;

        // Remove (destruct) the current drawable then create it.
        removePrimitive(drawable);
        // createDrawable carries over the old drawable's brush, pen, location and size. It must
        // run before the old one is replaced, which is why drawable still holds the old instance
        // here.
        createDrawable();
        // Index 0 keeps the shape first among the children, beneath the icon, label and ports
        // added after it.
        addPrimitive(0, drawable);
        // Polygon shapes only receive vertices in layoutChildren, so the relayout is required for
        // shapes 6, 7 and 10.
        layoutChildren();
    }

    /**
     * Make sure the parameter is one of the legal values for the shape setting.
     */
    private void checkShape(int _shape) {
        // Legal codes are 2, 3, 5, 6, 7 and 10. Any other value throws IllegalArgumentException.
        switch (_shape) {
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 10:
                return;
            default:
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "shape.ex.txt"));
        }
    }

    /**
     * Get the internal text label for this PFDIconNode.
     * @return The text label for this node.
     */
    public PFDText getLabel() {
        return label;
    }

    /**
     * Gets whether ports are forced to be shown.
     */
    @Override
    public boolean isForceShowPorts() {
        return showPorts;
    }

    /**
     * Sets whether ports are forced to be shown; updates the visibility of all ports.
     */
    @Override
    public void setForceShowPorts(boolean show) {
        // No-op when unchanged; otherwise every port's visibility follows the flag.
        if (showPorts == show) {
            return;
        }

        showPorts = show;
        for (int i = 0; i < ports.size(); i++) {
            PFDPort p = (PFDPort) ports.elementAt(i);
            p.setVisible(showPorts);
        }
    }

    /**
     * Gets whether connection ports are forced to use fixed-angle
     * connections or free-angle connections.
     */
    public boolean isForceFixedAngleConnectionPorts() {
        return fixedAnglePorts;
    }

    /**
     * Forces the ports of the node to have fixed-angle connections or free-angle
     * connections.
     */
    public void setForceFixedAngleConnectionPorts(boolean fixed) {
        if (fixedAnglePorts == fixed) {
            return;
        }

        fixedAnglePorts = fixed;
        for (int i = 0; i < ports.size(); i++) {
            PFDPort p = (PFDPort) ports.elementAt(i);
            // Fixed mode uses link spot 0. Free mode uses spot 9 with a 3,3 offset.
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

    /**
     * @return the position of the label
     * @see #setLabelPosition
     */
    @Override
    public int getLabelPosition() {
        return labelPosition;
    }

    /**
     * Move the label for this node to a given position.
     * @param position the position to move the label.
     * @see #getLabelPosition
     */
    @Override
    public void setLabelPosition(int position) {
        if (labelPosition == position) {
            return;
        }

        // check the position
        checkLabelPosition(position);

        labelPosition = position;
        layoutChildren();
    }

    /**
     * Make sure the parameter is a legal value, one of the predefined position constants
     * @param position the position to move the label.
     */
    private void checkLabelPosition(int position) {
        // Only positions 1 to 4 are legal; any other value throws IllegalArgumentException.
        switch (position) {
            case 1:
            case 2:
            case 3:
            case 4:
                return;
            default:
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "label.ex.txt"));
        }
    }

    /**
     * Initialize all the child primitives of this node.
     */
    protected void initialize() {
        // The drawable is built first: the label's clip height and the layout both depend on the
        // shape.
        createDrawable();

        // Construct the label and icon
        label = new PFDText(text);
        label.setMultiline(true);

        // Without an image, icon stays null and no icon primitive is added. getIcon may then
        // return null.
        if (image != null) {
            icon = new PFDImage(image.getImage());
        }

        // Port order in the vector is east, west, north, south. getPort(int) and the index-based
        // mapping in cloneObject rely on that order.
        eastPort = new PFDPort();
        eastPort.setName(EAST);
        eastPort.setType(0);
        eastPort.setValidFromPort(true); 
        eastPort.setValidToPort(true);
        // Angles are in radians: links leave east at 0 and arrive from the opposite direction, PI.
        // The other ports follow the same opposite-pair rule.
        eastPort.setFromLinkDirection(0.0);
        eastPort.setToLinkDirection(Math.PI);
        ports.addElement(eastPort);

        westPort = new PFDPort();
        westPort.setName(WEST);
        westPort.setType(0);
        westPort.setValidFromPort(true); 
        westPort.setValidToPort(true);
        westPort.setFromLinkDirection(Math.PI);
        westPort.setToLinkDirection(0.0);
        ports.addElement(westPort);

        // North and south are not marked as valid from or to ports, unlike east and west.
        northPort = new PFDPort();
        northPort.setName(NORTH);
        northPort.setType(0);
        northPort.setFromLinkDirection(Math.PI / 2);
        northPort.setToLinkDirection((3 * Math.PI) / 2);
        ports.addElement(northPort);

        southPort = new PFDPort();
        southPort.setName(SOUTH);
        southPort.setType(0);
        southPort.setFromLinkDirection((3 * Math.PI) / 2);
        southPort.setToLinkDirection(Math.PI / 2);
        ports.addElement(southPort);

        // Clip the label to the shape height
        label.setClipHeight(size.height);

        eastPort.setEndSegmentLength(10);
        westPort.setEndSegmentLength(12);
        northPort.setEndSegmentLength(12);
        southPort.setEndSegmentLength(10);

        // Add all child primitives
        addPrimitive(drawable);
        if (icon != null) {
            addPrimitive(icon);
        }
        addPrimitive(label);
        addPrimitive(eastPort);
        addPrimitive(westPort);
        addPrimitive(northPort);
        addPrimitive(southPort);

        // Ports need their boxes placed before the role aliases are set.
        layoutChildren();

        // Initialize input and output ports
        inputPort = westPort;
        outputPort = eastPort;
        auxPort1 = northPort;
        auxPort2 = southPort;
    }

    /**
     * Rebuilds the drawable for the current shape code. When a drawable already exists, its brush,
     * pen, location and size are copied onto the new one; on the first call the constructor's
     * location and size are used. Codes 6, 7 and 10 all become an empty polygon whose vertices are
     * set in layoutChildren.
     */
    protected void createDrawable() {
        PFDBrush brush = null;
        PFDPen pen = null;

        if (drawable != null) {
            brush = drawable.getBrush();
            pen = drawable.getPen();
            location = drawable.getLocation();
            size = drawable.getSize();
        }

        switch (shape) {
            case 2:
                drawable = new PFDRectangle();
                break;
            case 3:
                drawable = new PFDRoundRectangle();
                break;
            case 5:
                drawable = new PFDEllipse();
                break;
            case 6:
            case 7:
            case 10:
                drawable = new PFDPolygon();
                break;
            default:
                drawable = new PFDRectangle();
                break;
        }

        drawable.setBBox(location, size);
        if (brush != null) {
            drawable.setBrush(brush);
        }
        if (pen != null) {
            drawable.setPen(pen);
        }
    }

    /**
     * Compute the bounding boxes for all child drawables.  This function is called
     * whenever a property changes that could result in changing the bounding boxes
     * (e.g. setBBox() or change in shape property, etc.)
     */
    protected void layoutChildren() {
        PFDPolygon poly;


        // Polygon shapes are reshaped from location and size on every layout. The cast relies on
        // createDrawable having built a PFDPolygon for these codes.
        switch (shape) {
            case 6:
                poly = (PFDPolygon) drawable;
                poly.setVertices(PFDFlowChartShapes.createDiamond(new Rectangle(location, size)));
                break;

            case 7:
                poly = (PFDPolygon) drawable;
                poly.setVertices(PFDFlowChartShapes.createHexagon(new Rectangle(location, size)));
                break;

            case 10:
                poly = (PFDPolygon) drawable;
                poly.setVertices(PFDFlowChartShapes.createOctagon(new Rectangle(location, size)));
                break;

        }

        // Center the icon in the shape
        Rectangle r = drawable.getRBBox();
        int dx, dy, iw=0, ih=0;
        if (icon != null) {
            // Icon size comes from the ImageIcon, so the image is drawn at its natural size rather
            // than scaled to the shape.
            iw = image.getIconWidth();
            ih = image.getIconHeight();
            dx = (r.width - iw) / 2;
            dy = (r.height - ih) / 2;
            icon.setBBox(r.x + dx, r.y + dy, iw, ih);
        }

        // Position the label based on the position property
        Point p = new Point();
        // The label box has zero size and is anchored 5 pixels off a side spot of the shape.
        // Alignment chooses which way the text grows from that anchor.
        switch (labelPosition) {
            case 1:
                drawable.getSpotLocation(2, p);
                label.setHorizontalAlignment(0);
                label.setVerticalAlignment(2);
                label.setBBox(p.x, p.y - 5, 0, 0);
                // Wrap width is three times the shape width; for example, an 80-pixel shape wraps
                // the label at 240.
                label.setWrapWidth(r.width * 3);
                break;
            case 3:
                drawable.getSpotLocation(8, p);
                label.setHorizontalAlignment(2);
                label.setVerticalAlignment(0);
                label.setBBox(p.x - 5, p.y, 0, 0);
                label.setWrapWidth(r.width * 3);
                break;
            case 4:
                drawable.getSpotLocation(4, p);
                label.setHorizontalAlignment(1);
                label.setVerticalAlignment(0);
                label.setBBox(p.x + 5, p.y, 0, 0);
                label.setWrapWidth(r.width * 3);
                break;
            default:
                drawable.getSpotLocation(6, p);
                label.setHorizontalAlignment(0);
                label.setVerticalAlignment(1);
                label.setBBox(p.x, p.y + 5, 0, 0);
                label.setWrapWidth(r.width * 3);
        }
        // Forces the label to recompute its layout after the anchor, alignment and wrap width
        // changed.
        label.forceUpdate();

        // Looked up by name through the vector; these locals shadow the port fields of the same
        // names.
        PFDPort eastPort = getPort(EAST);
        PFDPort westPort = getPort(WEST);
        PFDPort northPort = getPort(NORTH);
        PFDPort southPort = getPort(SOUTH);

        // Place each port just outside its side of the shape
        drawable.getSpotLocation(8, p);
        westPort.setBBox(p.x - 2, p.y, 0, 0);
        drawable.getSpotLocation(4, p);
        eastPort.setBBox(p.x + 3, p.y, 0, 0);
        drawable.getSpotLocation(2, p);
        northPort.setBBox(p.x, p.y - 2, 0, 0);
        drawable.getSpotLocation(6, p);
        southPort.setBBox(p.x, p.y + 3, 0, 0);

        // Every layout sets all link spots to the spot matching the fixed-angle setting.
        int spot = fixedAnglePorts ? 0 : 9;
        eastPort.setToLinkSpot(spot);
        eastPort.setFromLinkSpot(spot);
        westPort.setToLinkSpot(spot);
        westPort.setFromLinkSpot(spot);
        northPort.setToLinkSpot(spot);
        northPort.setFromLinkSpot(spot);
        southPort.setToLinkSpot(spot);
        southPort.setFromLinkSpot(spot);

        // The node's own bounding box is recomputed last, after every child is placed.
        calculateBBox();
    }

    /**
     * Clones this node - all the internal properties and parameters are cloned.
     */
    @Override
    public Object cloneObject(Hashtable table) {
        // The constructor rebuilds the children. The shape and the other properties are then
        // applied by setters before the drawables are copied, so copyObject works on a drawable of
        // the matching type.
        PFDIconNode clone = new PFDIconNode(drawable.getLocation(), drawable.getSize(), image, text);
        super.copyObject(clone);

        clone.setShape(getShape());
        clone.setLabelPosition(getLabelPosition());
        clone.setFlowDirection(getFlowDirection());
        clone.setForceShowPorts(isForceShowPorts());
        clone.setForceFixedAngleConnectionPorts(isForceFixedAngleConnectionPorts());

        // Drawable state such as pen and brush is copied after setShape, because setShape replaces
        // the clone's drawable.
        drawable.copyObject(clone.getDrawable());
        if (icon != null) {
            icon.copyObject(clone.getIcon());
        }
        if (label != null) {
            label.copyObject(clone.getLabel());
        }

        // Maps each original part to its counterpart so that links being cloned can find the
        // clone's ports.
        table.put(this, clone);
        table.put(drawable, clone.drawable);
        if (icon != null) {
            table.put(icon, clone.icon);
        }
        if (label != null) {
            table.put(label, clone.label);
        }
        // Ports are paired by index. This holds because both nodes build their ports in the same
        // order in initialize.
        for (int i = 0; i < ports.size(); ++i) {
            table.put(ports.elementAt(i), clone.ports.elementAt(i));
        }

        return clone;
    }

    /**
     * Specify an arbitrary size and position for this node.  The node is only moved
     * and its label re-wrapped when the new size leaves room around the shape.
     * @param x The left position of the upper left corner.
     * @param y The top position of the upper left corner.
     * @param w The width of the bounding box to set for this primitive.
     * @param h The height of the bounding box to set for this primitive.
     */
    @Override
    public void setForcedBBox(int x, int y, int w, int h) {
        // Returns early when the requested box equals the current one.
        Rectangle r = getRBBox();

        if (r.x == x && r.y == y && r.width == w && r.height == h) {
            return;
        }

        location = drawable.getLocation();
        size = drawable.getSize();
        // Negative coordinates are clamped to 0.
        x = Math.max(0, x);
        y = Math.max(0, y);
        // Only acts when the box leaves at least 10 pixels of slack on each axis. For example, a
        // 50x40 shape needs w >= 60 and h >= 50; smaller boxes are ignored without an error.
        if (w >= (size.width + 10) && h >= (size.height + 10)) {
            // The shape moves by the same offset as the node's box; its size never changes.
            location.x += x - r.x;
            location.y += y - r.y;
            drawable.setBBox(location, size);
            layoutChildren();

            // Side labels, positions 3 and 4, get the width left beside the shape and the full
            // height. Top or bottom labels get the full width and the height left beside the
            // shape. This overrides the wrap width set by layoutChildren.
            switch (labelPosition) {
                case 3:
                case 4:
                    label.setWrapWidth(w - size.width);
                    label.setClipHeight(h);
                    break;

                default:
                    label.setWrapWidth(w);
                    label.setClipHeight(h - size.height);
                    break;
            }
            firePropertyChange("bbox");
        }
    }

    /**
     * Does nothing for this node.
     * @param view The view in which to load the resources.
     */
    @Override
    public void customize(PFDView view) {
    }

    /**
     * Get the port at a given index.
     * @param i Position of the port.
     * @return The port at that position.
     */
    public PFDPort getPort(int i) {
        // Indices 0 to 3 are east, west, north and south; out-of-range indices throw from
        // Vector.elementAt.
        return (PFDPort) ports.elementAt(i);
    }

    /**
     * @return the port at given name
     */
    @Override
    public PFDPort getPort(String name) {
        // Check the port name
        checkPortName(name);

        for (int i = 0; i < ports.size(); i++) {
            PFDPort port = getPort(i);
            if (name.equals(port.getName())) {
                return port;
            }
        }

        return null;
    }

    /**
     * Make sure the parameter is a valid predefined port name, i.e., EAST, WEST, NORTH, SOUTH.
     */
    private void checkPortName(String name) {
        if (name == null || (
                !name.equals(EAST) &&
                !name.equals(WEST) &&
                !name.equals(NORTH) &&
                !name.equals(SOUTH)
                )) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "port.ex.txt"));
        }
    }

    /**
     * Add a link port with a given position, this functionality is not implemented for
     * this shape node. Hence, this shape node supports only four predefined ports.
     */
    @Override
    public void addPort(String name, int position) {
    }

    /**
     * Remove the port with a given name. This functionality is not implemented for this shape
     * node. Hence, this shape node supports only four predefined ports.
     */
    @Override
    public void removePort(String name) {
    }

    /**
     * Return the center location for this node.
     * @return The center point of this node.
     */
    @Override
    public Point getCenterLocation() {
        // Spot 0 is the drawable's center, so the label and ports do not affect it.
        return drawable.getSpotLocation(0, null);
    }

    /**
     * Specify a new location for this node.  Position the node such that its center is
     * located at that point.
     * @param p The new center location for this node.
     */
    @Override
    public void setCenterLocation(Point p) {
        Point center = getCenterLocation();
        // Moves the whole node by the gap between the shape's center and the target. For example,
        // center (50,40) and target (80,40) shift the node 30 pixels right.
        Dimension delta = new Dimension(p.x - center.x, p.y - center.y);
        setLocation(bbox.x + delta.width, bbox.y + delta.height);
    }

    /**
     * @return the input port of this node
     */
    @Override
    public PFDPort getInputPort() {
        return inputPort;
    }

    /**
     * @return the output port of this node
     */
    @Override
    public PFDPort getOutputPort() {
        return outputPort;
    }

    /**
     * Default flow matches the initial port roles: in at west, out at east.
     */
    private String flowDirection = "Right";

    /**
     * @return the flow direction ("Left", "Right", "Up" or "Down") of the node.
     * @see #setFlowDirection
     */
    @Override
    public String getFlowDirection() {
        return flowDirection;
    }

    /**
     * Specify the new flow direction ("Left", "Right", "Up" or "Down") for the node.
     * The attached links are moved to the ports matching the new direction, and the
     * label position is adjusted.
     */
    @Override
    public void setFlowDirection(String direction) {
        // check direction value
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

        int numAux1s = 0;
        if (auxPort1 != null) {
            numAux1s = auxPort1.getNumLinks();
        }

        int numAux2s = 0;
        if (auxPort2 != null) {
            numAux2s = auxPort2.getNumLinks();
        }

        // Create temporary array to hold all the input and output links
        // so that the input and output links will be retained even if the
        // flow changes.
        PFDLink[] inLinks = new PFDLink[numIns];
        // Links are copied into arrays before any reattachment, so the loops do not depend on the
        // port link lists while links are moved between ports.
        inputPort.links.copyInto(inLinks);

        PFDLink[] outLinks = new PFDLink[numOuts];
        outputPort.links.copyInto(outLinks);

        PFDLink[] aux1Links = new PFDLink[numAux1s];
        auxPort1.links.copyInto(aux1Links);

        PFDLink[] aux2Links = new PFDLink[numAux2s];
        auxPort2.links.copyInto(aux2Links);

        if (flowDirection.equals("Right")) {
            for (int i = 0; i < numIns; ++i) {
                // A link that starts at the old port keeps starting at the new one; otherwise it
                // ends there. This preserves each link's direction.
                if (inLinks[i].getFromPort() == inputPort) {
                    inLinks[i].setFromPort(westPort);
                } else {
                    inLinks[i].setToPort(westPort);
                }
            }
            for (int i = 0; i < numOuts; ++i) {
                if (outLinks[i].getFromPort() == outputPort) {
                    outLinks[i].setFromPort(eastPort);
                } else {
                    outLinks[i].setToPort(eastPort);
                }
            }
            for (int i = 0; i < numAux1s; ++i) {
                if (aux1Links[i].getFromPort() == auxPort1) {
                    aux1Links[i].setFromPort(northPort);
                } else {
                    aux1Links[i].setToPort(northPort);
                }
            }
            for (int i = 0; i < numAux2s; ++i) {
                if (aux2Links[i].getFromPort() == auxPort2) {
                    aux2Links[i].setFromPort(southPort);
                } else {
                    aux2Links[i].setToPort(southPort);
                }
            }

            // flow is right and label should be at bottom
            setLabelPosition(2);

            // Update the input and output links of this node.
            inputPort = westPort;
            outputPort = eastPort;
            auxPort1 = northPort;
            auxPort2 = southPort;
        } else if (flowDirection.equals("Left")) {
            for (int i = 0; i < numIns; ++i) {
                if (inLinks[i].getFromPort() == inputPort) {
                    inLinks[i].setFromPort(eastPort);
                } else {
                    inLinks[i].setToPort(eastPort);
                }
            }
            for (int i = 0; i < numOuts; ++i) {
                if (outLinks[i].getFromPort() == outputPort) {
                    outLinks[i].setFromPort(westPort);
                } else {
                    outLinks[i].setToPort(westPort);
                }
            }
            for (int i = 0; i < numAux1s; ++i) {
                if (aux1Links[i].getFromPort() == auxPort1) {
                    aux1Links[i].setFromPort(northPort);
                } else {
                    aux1Links[i].setToPort(northPort);
                }
            }
            for (int i = 0; i < numAux2s; ++i) {
                if (aux2Links[i].getFromPort() == auxPort2) {
                    aux2Links[i].setFromPort(southPort);
                } else {
                    aux2Links[i].setToPort(southPort);
                }
            }

            // flow is left and label should be at bottom
            setLabelPosition(2);

            // Update the input and output links of this node.
            inputPort = eastPort;
            outputPort = westPort;
            auxPort1 = northPort;
            auxPort2 = southPort;
        } else if (flowDirection.equals("Up")) {
            for (int i = 0; i < numIns; ++i) {
                if (inLinks[i].getFromPort() == inputPort) {
                    inLinks[i].setFromPort(southPort);
                } else {
                    inLinks[i].setToPort(southPort);
                }
            }
            for (int i = 0; i < numOuts; ++i) {
                if (outLinks[i].getFromPort() == outputPort) {
                    outLinks[i].setFromPort(northPort);
                } else {
                    outLinks[i].setToPort(northPort);
                }
            }
            for (int i = 0; i < numAux1s; ++i) {
                if (aux1Links[i].getFromPort() == auxPort1) {
                    aux1Links[i].setFromPort(westPort);
                } else {
                    aux1Links[i].setToPort(westPort);
                }
            }
            for (int i = 0; i < numAux2s; ++i) {
                if (aux2Links[i].getFromPort() == auxPort2) {
                    aux2Links[i].setFromPort(eastPort);
                } else {
                    aux2Links[i].setToPort(eastPort);
                }
            }

            // flow is up and label should be at the east side
            setLabelPosition(4);

            // Update the input and output links of this node.
            inputPort = southPort;
            outputPort = northPort;
            auxPort1 = westPort;
            auxPort2 = eastPort;
        } else {
            for (int i = 0; i < numIns; ++i) {
                if (inLinks[i].getFromPort() == inputPort) {
                    inLinks[i].setFromPort(northPort);
                } else {
                    inLinks[i].setToPort(northPort);
                }
            }
            for (int i = 0; i < numOuts; ++i) {
                if (outLinks[i].getFromPort() == outputPort) {
                    outLinks[i].setFromPort(southPort);
                } else {
                    outLinks[i].setToPort(southPort);
                }
            }
            for (int i = 0; i < numAux1s; ++i) {
                if (aux1Links[i].getFromPort() == auxPort1) {
                    aux1Links[i].setFromPort(westPort);
                } else {
                    aux1Links[i].setToPort(westPort);
                }
            }
            for (int i = 0; i < numAux2s; ++i) {
                if (aux2Links[i].getFromPort() == auxPort2) {
                    aux2Links[i].setFromPort(eastPort);
                } else {
                    aux2Links[i].setToPort(eastPort);
                }
            }

            // flow is down and label should be at the east side
            setLabelPosition(4);

            // Update the input and output links of this node.
            inputPort = northPort;
            outputPort = southPort;
            auxPort1 = westPort;
            auxPort2 = eastPort;
        }
    }

    /**
     * Make sure the parameter is a legal value which is one of the predefined
     * directions: "Left", "Right", "Up" and "Down".
     */
    private void checkFlowDirection(String direction) {
        // Matching is case-sensitive; null is rejected as well.
        if (direction == null || (!direction.equals("Left") &&
                !direction.equals("Right") &&
                !direction.equals("Up") &&
                !direction.equals("Down"))) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "direction.ex.txt"));
        }
    }

    /**
     * This method returns a vector containing all the node's parents for the layout.
     */
    @Override
    protected Vector getParents() {
        PFDPort p;
        PFDLink l;
        Vector pv = new Vector();
        for (int i = 0; i < ports.size(); ++i) {
            p = (PFDPort) ports.elementAt(i);
            // Only ports valid as link targets count. Each source node is listed once, and links
            // without a source node are skipped.
            if (p.isValidToPort()) {
                Vector inLinks = p.getToLinks();
                for (int j = 0; j < inLinks.size(); ++j) {
                    l = (PFDLink) inLinks.elementAt(j);
                    if (l.getFromNode() != null && !pv.contains(l.getFromNode())) {
                        pv.addElement(l.getFromNode());
                    }
                }
            }
        }
        return pv;
    }

    /**
     * This method returns a vector containing all the node's children for the layout.
     */
    @Override
    protected Vector getChildren() {
        PFDPort p;
        PFDLink l;
        Vector cv = new Vector();
        for (int i = 0; i < ports.size(); ++i) {
            p = (PFDPort) ports.elementAt(i);
            // Mirrors getParents: only ports valid as link sources count, and each target node is
            // listed once.
            if (p.isValidFromPort()) {
                Vector outLinks = p.getFromLinks();
                for (int j = 0; j < outLinks.size(); ++j) {
                    l = (PFDLink) outLinks.elementAt(j);
                    if (l.getToNode() != null && !cv.contains(l.getToNode())) {
                        cv.addElement(l.getToNode());
                    }
                }
            }
        }
        return cv;
    }

    @Override
    public int getLayoutWidth() {
        // Layout uses the full node box, including the label and ports.
        return getWidth();
    }

    @Override
    public int getLayoutHeight() {
        return getHeight();
    }
}
