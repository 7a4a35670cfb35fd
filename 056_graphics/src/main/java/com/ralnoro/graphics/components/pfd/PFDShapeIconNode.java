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

/**
 * PFDShapeIconNode is a node with a rectangular frame.
 * It contains an icon and a label that can be positioned inside
 * the frame.  It can also use different shapes.
 *
 */
public class PFDShapeIconNode extends PFDAbstractNode implements PFDLabeledNodeInterface, PFDDirectionalNodeInterface
{
	  /** Prefix for the message resource bundle. */
	  public static final String RB_KEY = "PFDShapeIconNode.";
	  
    /** Port name that appears on east side of this node. */
    public static final String EAST = "east";
    /** Port name that appears on west side of this node. */
    public static final String WEST = "west";
    /** Port name that appears on north side of this node. */
    public static final String NORTH = "north";
    /** Port name that appears on south side of this node. */
    public static final String SOUTH = "south";

    /** Shape contained by this node. */
    private PFDDrawablePrimitive drawable = null;

    /** Image icon contained by this node. */
    private PFDImage icon = null;

    /** Text label contained by this node. */
    private PFDText label = null;

    /** Collection of port objects on this node. */
    private Vector ports = new Vector();


    /** Shape used by this node. Default to a rectangle. */
    private int shape = 2;

    /** Position of the label. */
    private int labelPosition = 0;

    /** Text for this node's label. */
    private String text;

    /** Image for this node's icon. */
    private ImageIcon image;

    /** Top left corner location of this node's outer shape. */
    private Point location;

    /** Size of this node's outer shape. */
    private Dimension size;

    /** Default flag for using gradient colored background. */
    private boolean gradientColor = false;

    /** Default flag for forcing node's ports to always show. */
    private boolean showPorts = true;

    /** Default flag for forcing node's links to always be at a fixed angle. */
    private boolean fixedAnglePorts = true;

    /** Port on the east side of this node. */
    private PFDPort eastPort;

    /** Port on the west side of this node. */
    private PFDPort westPort;

    /** Port on the north side of this node. */
    private PFDPort northPort;

    /** Port on the south side of this node. */
    private PFDPort southPort;
    
    /** Port that incoming links attach to for the current flow direction. */
    private PFDPort inputPort;

    /** Port that outgoing links attach to for the current flow direction. */
    private PFDPort outputPort;

    /**
     * Simple constructor method.  Creates a node using all the defaults.
     */
    public PFDShapeIconNode()
    {
        this(new Point(0,0), new Dimension(0,0), 2, null, null);
    }

    /**
     * Constructor method to create a PFDShapeIconNode with the specified 
     * location point, size dimension, icon, and text.  Defaults the icon 
     * and label position.
     * @param loc Point for this node's location.
     * @param size Dimension for this node's size.
     * @param image ImageIcon for this node's icon object.
     * @param text String for this node's text label.
     */
    public PFDShapeIconNode(Point loc, Dimension size, ImageIcon image, 
                            String text)
    {
        this(loc, size, 2, image, text);
    }

    /**
     * Constructor method to create a PFDShapeIconNode with the specified 
     * location point, size dimension, shape, icon, and text.  Defaults the icon 
     * and label position.
     * @param loc Point for this node's location.
     * @param size Dimension for this node's size.
     * @param shape int for this node's shape.
     * @param image ImageIcon for this node's icon object.
     * @param text String for this node's text label.
     */
    public PFDShapeIconNode(Point loc, Dimension size, int shape, 
                            ImageIcon image, String text)
    {
        // The shape is checked before any field is set, so an invalid shape fails before anything
        // is built.
        checkShape(shape);

        // Only shapes 2, 3, 5 and 6 to 10 are accepted here, matching the cases that
        // createDrawable and layoutChildren handle.
        setBreakable(false);
        location = loc;
        this.size = size;
        this.shape = shape;
        this.image = image;
        this.text = text;
        initialize();
    }

    /**
     * Get the shape Drawable for this icon node for update.
     * This node uses the shape as the parent for all its
     * other layout items.
     * @return PFDDrawablePrimitive for this node's shape.
     */
    public PFDDrawablePrimitive getDrawable()
    {
        return drawable;
    }

    /**
     * Get the Icon representing this node.
     * @return PFDImage for this node's icon.
     */
    public PFDImage getIcon()
    {
        return icon;
    }

    /**
     * Set this node's image to the specified image.
     * @param image ImageIcon for this node's image.
     */
    public void setIconImage(ImageIcon image)
    {
        this.image = image;
        if (icon == null)
        {
            icon = new PFDImage(image.getImage());
            addPrimitive(1, icon);
        }
        else
            icon.setImage(image.getImage());
        layoutChildren();
    }

    /**
     * Returns whether this node's background color is using gradient.
     * @return boolean for whether using a gradient.
     */
    public boolean isGradientColor()
    {
        return gradientColor;
    }

    /**
     * Set whether this node's background color should use gradient.
     * @param gradient boolean for whether this node uses a gradient.
     */
    public void setGradientColor(boolean gradient)
    {
        // When the HIGH_CONTRAST_TESTING system property is set at all, whatever its value, the
        // gradient stays off no matter what the caller asks for.
        String hctString = System.getProperty("HIGH_CONTRAST_TESTING");
        if (hctString != null)
          gradientColor = false;
        else
          gradientColor = gradient;
    }

    /**
     * Get this node's shape.
     * @return int for shape of this node.
     */
    public int getShape()
    {
        return shape;
    }

    /**
     * Set this node's shape to the specified shape.
     * @param shape int for this node's shape.
     */
    public void setShape(int shape)
    {
        // Setting the same shape again returns early, so the shape is not rebuilt and nothing is
        // laid out again.
        if (this.shape == shape)
            return;
        checkShape(shape);
        this.shape = shape;
        removePrimitive(drawable);
        createDrawable();
        // The new shape goes back in at index 0, where initialize placed the first one, so the
        // primitives keep their order.
        addPrimitive(0, drawable);
        layoutChildren();
    }

    /**
     * Checks the specified shape to see if it's valid for this node.
     * @param shape int for this node's shape.
     */
    private void checkShape(int shape)
    {
        switch(shape)
        {
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return;
            default:
                throw new IllegalArgumentException(
                		RB.getStringResource(RB_KEY, "shape.ex.txt"));
        }
    }

    /**
     * The label for this node.
     * @return PFDText containing the label.
     */
    public PFDText getLabel()
    {
        return label;
    }

    /**
     * Get flag for whether ports are forced to be shown.
     * @return boolean for whether the ports are forced to be shown.
     */
    public boolean isForceShowPorts()
    {
        return showPorts;
    }

    /**
     * Set force showing ports.
     * @param show boolean if true, forces showing ports.
     */
    public void setForceShowPorts(boolean show)
    {
        if (showPorts == show)
            return;
        showPorts = show;
        // The ports always hold the four ports created in initialize.
        for (int i=0; i<ports.size(); i++)
        {
            PFDPort p = (PFDPort)ports.elementAt(i);
            p.setVisible(showPorts);
        }
    }

    /**
     * Get flag for connection ports being connected at fixed angles.
     * @return boolean for whether the ports use fixed angles for links.
     */
    public boolean isForceFixedAngleConnectionPorts()
    {
        return fixedAnglePorts;
    }

    /**
     * Set forcing link ports to connect at fixed angles.
     * @param fixed boolean if true, forces links to connect at fixed angles.
     */
    public void setForceFixedAngleConnectionPorts(boolean fixed)
    {
        if (fixedAnglePorts == fixed)
            return;
        fixedAnglePorts = fixed;
        for (int i=0; i<ports.size(); i++)
        {
            PFDPort p = (PFDPort)ports.elementAt(i);
            if (fixedAnglePorts)
            {
                // Fixed angles use link spot 0. Free angles use spot 9 with an offset of 3 by 3.
                p.setFromLinkSpot(0);
                p.setToLinkSpot(0);
            }
            else
            {
                p.setFromLinkSpot(9);
                p.setToLinkSpot(9);
                p.setFreeSpotOffsetX(3);
                p.setFreeSpotOffsetY(3);
            }
        }
    }

    /**
     * Returns the position of the label within this node.
     * @return int for the position of the label.
     */
    public int getLabelPosition()
    {
        return labelPosition;
    }

    /**
     * Set this node's label position to the specified position.
     * @param position int for this node's label position.
     */
    public void setLabelPosition(int position)
    {
        if (labelPosition == position)
            return;
        // The position is checked only when it differs from the current one, and the label is laid
        // out again after it changes.
        checkLabelPosition(position);
        labelPosition = position;
        layoutChildren();
    }

    /**
     * Checks the specified label position to see if it's valid for this node.
     * @param position int for this node's label position.
     */
    private void checkLabelPosition(int position)
    {
        switch(position)
        {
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

    /**
     * Initialization method which creates this node's different components, including
     * the child graphic primitives and ports.
     */
    protected void initialize()
    {
        createDrawable();

        // The label is always created, even when text is null. The icon exists only when an image
        // was given.
        label = new PFDText(text);

        if (image != null)
            icon = new PFDImage(image.getImage());

        eastPort = new PFDPort();
        eastPort.setName(EAST);
        eastPort.setType(0);
        // Only the east and west ports are marked as valid ends for links. North and south keep
        // the port defaults.
        eastPort.setValidFromPort(true);
        eastPort.setValidToPort(true);
        //PORT direction set to show links face the port.
        eastPort.setFromLinkDirection(0.0);
        // Each port's from-direction points out of its side, and its to-direction is the opposite
        // angle. For example, east uses 0 and PI, and north uses PI/2 and 3PI/2.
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
        
        northPort = new PFDPort();
        northPort.setName(NORTH);
        northPort.setType(0);
        //PORT direction set to show links face the port.
        northPort.setFromLinkDirection(Math.PI/2.0);
        northPort.setToLinkDirection(3.0*Math.PI/2.0);
        ports.addElement(northPort);
        
        southPort = new PFDPort();
        southPort.setName(SOUTH);
        southPort.setType(0);
        southPort.setFromLinkDirection(3.0*Math.PI/2.0);
        southPort.setToLinkDirection(Math.PI/2.0);
        ports.addElement(southPort);

        // The shape is added first and the ports last. cloneObject relies on this order, since it
        // pairs ports by their index.
        addPrimitive(drawable);
        if (icon != null)
          addPrimitive(icon);
        addPrimitive(label);
        addPrimitive(eastPort);
        addPrimitive(westPort);
        addPrimitive(northPort);
        addPrimitive(southPort);
        
    	// Adjust all primitive locations and sizes to default
        layoutChildren();
        
        // For direction, set the input and output ports to default directions
        inputPort = westPort;
        outputPort = eastPort;
    }

    /**
     * Creates a Drawable Primitive for this node's shape based on shape type.
     */
    protected void createDrawable()
    {
    	// Keep the current brush, pen and bounds when replacing the shape
        PFDBrush brush = null;
        PFDPen pen = null;
        if (drawable != null)
        {
            brush = drawable.getBrush();
            pen = drawable.getPen();
            location = drawable.getLocation();
            size = drawable.getSize();
        }

        switch(shape)
        {
            case 3:
                drawable = new PFDRoundRectangle();
                break;
            case 5:
                drawable = new PFDEllipse();
                break;

            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                drawable = new PFDPolygon();
                break;

            default:
                drawable = new PFDRectangle();
        }
        // location and size are the values copied from the old shape above, or the constructor
        // values on the first call.
        drawable.setBBox(location, size);

        if (brush != null)
            drawable.setBrush(brush);
        if (pen != null)
            drawable.setPen(pen);
    }

    /**
     * Method for automatically laying out all the children in this node.
     */
    protected void layoutChildren()
    {
        Rectangle r;
        int iw, ih;
        Point p;

        switch(shape)
        {
            case 6:
            {
                // For shapes 6 to 10, createDrawable always builds a PFDPolygon, so this cast
                // holds. The vertices are rebuilt from the current bounds on every layout.
                PFDPolygon dp = (PFDPolygon)drawable;
                dp.setVertices(PFDFlowChartShapes.createDiamond(new Rectangle(location, size)));
                break;
            }
            case 7:
            {
                PFDPolygon dp = (PFDPolygon)drawable;
                dp.setVertices(PFDFlowChartShapes.createHexagon(new Rectangle(location, size)));
                break;
            }
            case 8:
            {
                PFDPolygon dp = (PFDPolygon)drawable;
                dp.setVertices(PFDFlowChartShapes.createParallelogram(new Rectangle(location, size)));
                break;
            }
            case 9:
            {
                PFDPolygon dp = (PFDPolygon)drawable;
                dp.setVertices(PFDFlowChartShapes.createRightPentagon(new Rectangle(location, size)));
                break;
            }
            case 10:
            {
                PFDPolygon dp = (PFDPolygon)drawable;
                dp.setVertices(PFDFlowChartShapes.createOctagon(new Rectangle(location, size)));
                break;
            }
        }

        r = drawable.getRBBox();
        iw = 0;
        ih = 0;
        p = new Point();

        if (icon != null)
        {
        	// Adjust ICON if one exists
            iw = image.getIconWidth();
            ih = image.getIconHeight();
            icon.setBBox(r.x+5, r.y+r.height/2-ih/2, iw, ih);
        }

        // Adjust LABEL location based on specified position
        switch(labelPosition)
        {
            case 1:
            {
                drawable.getSpotLocation(2, p);
                label.setHorizontalAlignment(0);
                label.setVerticalAlignment(2);
                label.setBBox(p.x, p.y, 0, 0);
                // Labels placed above or below the shape may wrap at twice the shape width, since
                // they are not held inside the frame.
                label.setWrapWidth(2*r.width);
                break;
            }
            case 2:
            {
                drawable.getSpotLocation(6, p);
                label.setHorizontalAlignment(0);
                label.setVerticalAlignment(1);
                label.setBBox(p.x, p.y, 0, 0);
                label.setWrapWidth(2*r.width);
                break;
            }
            case 3:
            {
                drawable.getSpotLocation(8, p);
                label.setHorizontalAlignment(2);
                label.setVerticalAlignment(0);
                label.setBBox(p.x, p.y, 0, 0);
                label.setWrapWidth(r.width);
                break;
            }
            case 4:
            {
                drawable.getSpotLocation(4, p);
                label.setHorizontalAlignment(1);
                label.setVerticalAlignment(0);
                label.setBBox(p.x, p.y, 0, 0);
                label.setWrapWidth(r.width);
                break;
            }
            default:
            
            if (icon != null)
            {
            	// If icon exists, place the label to the right of it
                drawable.getSpotLocation(8, p);
                label.setHorizontalAlignment(1);
                label.setVerticalAlignment(0);
                label.setBBox(p.x+iw+10, p.y, 0, 0);
                label.setWrapWidth(r.width-iw-15);
            }
            else
            {
            	// If not icon, place the label at the center
                drawable.getSpotLocation(0, p);
                label.setHorizontalAlignment(0);
                label.setVerticalAlignment(0);
                label.setBBox(p.x, p.y, 0, 0);
                label.setWrapWidth(r.width);
            }
            // Only the inside positions (the default case) clip the label to the shape height. The
            // other positions put the label at a spot on the edge and leave it unclipped.
            label.setClipHeight(r.height);
        }

        // Adjust the locations of the PORTS
        PFDPort eastPort = getPort(EAST);
        PFDPort westPort = getPort(WEST);
        PFDPort northPort = getPort(NORTH);
        PFDPort southPort = getPort(SOUTH);
        
        switch (shape)
        {
        	// Parallelogram ports sit inset from the slanted sides
        	case 8:
        		westPort.setBBox(r.x+r.width/8, r.y+r.height/2, 0,0);
        		eastPort.setBBox(r.x+ 7*r.width/8, r.y+r.height/2, 0, 0);
        		break;
        		
        	// Location default as WEST and EAST location
        	default:
        		// Spot 8 gives the west port position and spot 4 the east port position. Spots 2
        		// and 6 below do the same for north and south.
        		drawable.getSpotLocation(8, p);
        		westPort.setBBox(p.x, p.y, 0, 0);
        		drawable.getSpotLocation(4, p);
        		eastPort.setBBox(p.x, p.y, 0, 0);
        		break;
        }
        
        // Location default as NORTH and SOUTH location
        drawable.getSpotLocation(2, p);
        northPort.setBBox(p.x, p.y, 0, 0);
        drawable.getSpotLocation(6, p);
        southPort.setBBox(p.x, p.y, 0, 0);

        // While ports use fixed angles, every layout resets the link spots to 0. The free spots
        // that setForceFixedAngleConnectionPorts(false) sets are kept.
        if (fixedAnglePorts)
        {
        eastPort.setToLinkSpot(0);
        eastPort.setFromLinkSpot(0);
        westPort.setToLinkSpot(0);
        westPort.setFromLinkSpot(0);   
        northPort.setToLinkSpot(0);
        northPort.setFromLinkSpot(0);
        southPort.setToLinkSpot(0);
        southPort.setFromLinkSpot(0);
        }
        
        // Sets the node bounding box with all the child items
        calculateBBox();
    }

    /**
     * The render for the component including child items. Draws this node and all its sub-children.
     * @param g2d Renderer that performs the rendering.
     * @param v View to render into.
     */
    synchronized protected void render(Graphics2D g2d, PFDView v)
    {
        Rectangle r = drawable.getRBBox();
        PFDBrush brush = drawable.getBrush();
        if (gradientColor)
        {
            // The gradient runs across the shape horizontally, from blue at the left edge to white
            // at the right. It repeats in a cycle beyond those edges.
            GradientPaint gp = new GradientPaint(new Point(r.x, r.y+r.height/2),
                            new Color(0x66, 0x99, 0xcc),
                            new Point(r.x+r.width, r.y+r.height/2),
                            Color.white, true);
            // The gradient is written into the shape's own brush, so it stays on that brush after
            // this render.
            brush.setStyle(1);
            brush.paint = gp;
        }
        super.render(g2d, v);
    }

    /**
     * Clone routine for copying this node and everything contained in it.
     * @return Object clone of this node.
     */
    public Object cloneObject(Hashtable table)
    {
        // The clone is built with the default shape, and the shape is then set separately. The
        // settings are copied before copyObject on the children, so those copies are made onto the
        // clone's final shape.
        PFDShapeIconNode clone = new PFDShapeIconNode(
                      drawable.getLocation(), drawable.getSize(), image, text);
        super.copyObject(clone);
        clone.setShape(getShape());
        clone.setLabelPosition(getLabelPosition());
        clone.setFlowDirection(getFlowDirection());

        clone.setForceShowPorts(isForceShowPorts());
        clone.setForceFixedAngleConnectionPorts(isForceFixedAngleConnectionPorts());
        clone.setGradientColor(isGradientColor());

        drawable.copyObject(clone.getDrawable());
        if (icon != null)
            icon.copyObject(clone.getIcon());
        if (label != null)
            label.copyObject(clone.getLabel());
        // The table maps each original object to its copy, so links that are cloned later can find
        // the matching nodes and ports.
        table.put(this, clone);
        table.put(drawable, clone.drawable);
        if (icon != null)
            table.put(icon, clone.icon);
        if (label != null)
            table.put(label, clone.label);
        // Ports are paired by index. This holds because every node adds its four ports in the same
        // order in initialize.
        for (int i = 0; i < ports.size(); i++)
        {
            table.put(ports.elementAt(i), clone.ports.elementAt(i));
        }
        return clone;
    }

    /**
     * Set the bounding box of this node.
     * @param x 		X coordinate of the bounding box.
     * @param y 		Y coordinate of the bounding box.
     * @param w 		Width of the bounding box.
     * @param h 		Height of the bounding box.
     */
    public void setForcedBBox(int x, int y, int w, int h)
    {
        // The test compares against the whole node bounds, which include the label and ports, not
        // only the shape.
        Rectangle r = getRBBox();
        if (r.x == x && r.y == y && r.width == w && r.height == h)
            return;
        
        location = drawable.getLocation();
        size = drawable.getSize();
        // Negative coordinates are clamped to 0, so a node cannot be moved past the top or left
        // edge.
        x = Math.max(0, x);
        y = Math.max(0, y);
       
        Dimension labelSize;
        if (label != null) 
        	labelSize = label.getSize();
        else
        	labelSize = new Dimension(0,0);
        
        // Do nothing if attempting to resize too small
        if (w < 15 + (icon != null ? icon.getWidth() : 0) + labelSize.width)
        	return;
        if (h < Math.max((icon != null ? icon.getHeight() : 0), labelSize.height))
        	return;
        
        // Set node's drawable object to new location and size
        location.x += (x-r.x);
        location.y += (y-r.y);
        size.width += (w-r.width);
        size.height += (h-r.height);
        drawable.setBBox(location, size);    
        
        // Adjust the location of child items based on new bounding box
        layoutChildren();
        firePropertyChange("bbox");
    }
    
    /**
     *  Models the Linkable interface.
     *  Gets the port at the specified index.
     *  @param i int for this node's port index.
     */
    public PFDPort getPort(int i)
    {
        return (PFDPort)ports.elementAt(i);
    }

    // Models the Linkable interface.
    public PFDPort getPort(String name)
    {
        // Names other than the four fixed ports, or a null name, throw an exception. They never
        // return null.
        checkPortName(name);
        for (int i=0; i < ports.size(); i++)
        {
            PFDPort port = getPort(i);
            if (name.equals(port.getName()))
                return port;
        }
        // This is reached only if a valid name has no port. All four are created in initialize, so
        // this does not happen on a fully built node.
        return null;
    }
    
    /**
     * Checks whether the port name is in the valid port range.
     * @param name String for this node's port name.
     */
    private void checkPortName(String name)
    {
        if (name == null)
            throw new IllegalArgumentException(
            RB.getStringResource(RB_KEY, "port.ex.txt"));
        if (!(name.equals(EAST) ||
              name.equals(WEST) ||
              name.equals(NORTH) ||
              name.equals(SOUTH)))
            throw new IllegalArgumentException(
                RB.getStringResource(RB_KEY, "port.ex.txt"));
    }

    /**
     * Models the Linkable interface.  This node contains fixed ports.
     * @param name String for this node's port name.
     * @param position int for this node's port position.
     */
    public void addPort(String name, int position)
    {
    }

    /**
     * Models the Linkable interface.  This node contains fixed ports.
     * @param name String for this node's port name.
     */
    public void removePort(String name)
    {
    }
    
    /**
     * Get this node's location from the center point of the node.
     * @return Point for this node's center location.
     */
    public Point getCenterLocation()
    {
    	return getSpotLocation(0, null);
    }
    
    /**
     * Set this node's location from the node's center point.
     * @param p Point for this node's center location.
     */
    public void setCenterLocation(Point p)
    {
    	// The center is turned into a top-left corner using the whole node bounds, which may be
    	// larger than the shape.
    	setLocation(p.x-bbox.width/2,p.y-bbox.height/2);
    }

    /**
     * Returns the IN port of the node.
     * @return PFDPort for this node's input port.
     */
    public PFDPort getInputPort()
    {
        return inputPort;
    }
    
    /**
     * Returns the OUT port of the node.
     * @return PFDPort for this node's output port.
     */
    public PFDPort getOutputPort()
    {
        return outputPort;
    }
    
    /** Direction of flow for this object. */
    private String flowDirection = "Right";

    /**
     * Returns the direction of flow for the node.  The values are Right, Left, Up, or Down.
     * @return String for the node's direction of flow.
     */
    public String getFlowDirection()
    {
        return flowDirection;
    }

    /**
     * Sets the direction of flow for the node.  The values are Right, Left, Up, or Down.
     * @param direction String for the node's direction of flow.
     */
    public void setFlowDirection(String direction)
    {
        checkFlowDirection(direction);
        // Setting the current direction again returns here, so links are only moved when the
        // direction really changes.
        if (flowDirection.equals(direction)) 
        	return;
        flowDirection = direction;

        // Adjust the ports based on the direction node is facing
        int numIns = 0;
        // A port with no links gives a count of zero, which leaves the arrays and loops below
        // empty.
        if (inputPort != null)
        	numIns = inputPort.getNumLinks();
        int numOuts = 0;
        if (outputPort != null)
        	numOuts = outputPort.getNumLinks();
        PFDLink inLinks[] = new PFDLink[numIns];
        // The links are copied into arrays before any are moved, so the loops below work on a
        // fixed list while links are re-attached to other ports.
        inputPort.links.copyInto(inLinks);
        PFDLink outLinks[] = new PFDLink[numOuts];
        outputPort.links.copyInto(outLinks);
   
        //INTERNALLY must maintain reference to appropriate incoming and outgoing ports
        if (flowDirection.equals("Right"))
        {
        	// Change links to connect and point towards the WEST
		    for (int i = 0; i < numIns; i++)
		    {
		    	// A link may hold the old port at either end, so only the end that refers to the
		    	// old port is moved and the other end is left alone.
		    	if (inLinks[i].getFromPort() == inputPort)
		    		inLinks[i].setFromPort(westPort);
		    	else
		    		inLinks[i].setToPort(westPort);
		    }
		   
		    for (int i = 0; i < numOuts; i++)
		    {
		    	if (outLinks[i].getFromPort() == outputPort)
		    		outLinks[i].setFromPort(eastPort);
		    	else
		    		outLinks[i].setToPort(eastPort);
		    }
		    	// The new ports are recorded only after every link has moved, because the loops
		    	// above compare against the old inputPort and outputPort.
		    	inputPort = westPort;
		        outputPort = eastPort;
        }
        else if (flowDirection.equals("Left"))
        {
        	// Change links to connect and point towards the EAST
        	   for (int i = 0; i < numIns; i++)
   		    {
   		    	if (inLinks[i].getFromPort() == inputPort)
   		    		inLinks[i].setFromPort(eastPort);
   		    	else
   		    		inLinks[i].setToPort(eastPort);
   		    }
   		   
   		    for (int i = 0; i < numOuts; i++)
   		    {
   		    	if (outLinks[i].getFromPort() == outputPort)
   		    		outLinks[i].setFromPort(westPort);
   		    	else
   		    		outLinks[i].setToPort(westPort);
   		    }
   		    	inputPort = eastPort;
   		        outputPort = westPort;
        }
        else if (flowDirection.equals("Up"))
        {
        	// Change links to connect and point towards the SOUTH
        	   for (int i = 0; i < numIns; i++)
   		    {
   		    	if (inLinks[i].getFromPort() == inputPort)
   		    		inLinks[i].setFromPort(southPort);
   		    	else
   		    		inLinks[i].setToPort(southPort);
   		    }
   		    for (int i = 0; i < numOuts; i++)
   		    {
   		    	if (outLinks[i].getFromPort() == outputPort)
   		    		outLinks[i].setFromPort(northPort);
   		    	else
   		    		outLinks[i].setToPort(northPort);
   		    }
   		    	inputPort = southPort;
   		        outputPort = northPort;
        }
        else
        {
        	// Change links to connect and point towards the NORTH
        	   for (int i = 0; i < numIns; i++)
		    {
		    	if (inLinks[i].getFromPort() == inputPort)
		    		inLinks[i].setFromPort(northPort);
		    	else
		    		inLinks[i].setToPort(northPort);
		    }
		    for (int i = 0; i < numOuts; i++)
		    {
		    	if (outLinks[i].getFromPort() == outputPort)
		    		outLinks[i].setFromPort(southPort);
		    	else
		    		outLinks[i].setToPort(southPort);
		    }
		    	inputPort = northPort;
		        outputPort = southPort;
        }
        
    }
    
    /**
     * Checks if Direction of flow is one of the following: Right, Left, Up, or Down.
     * @param direction String for this node's direction of flow.
     */
    private void checkFlowDirection(String direction)
    {
        if (direction == null)
            throw new IllegalArgumentException(
            RB.getStringResource(RB_KEY, "direction.ex.txt"));
        // The values are case sensitive, so "right" is rejected.
        if (!(direction.equals("Left") ||
              direction.equals("Right") ||
              direction.equals("Up") ||
              direction.equals("Down")))
            throw new IllegalArgumentException(
            RB.getStringResource(RB_KEY, "direction.ex.txt"));
    }
    
    /**
     * Method for retrieving this parent elements of these ports.
     * @return Vector containing parent nodes.
     */
    protected Vector getParents()
    {
        Vector pv = new Vector();
        for (int i = 0; i < ports.size(); i++)
        {
            PFDPort p = (PFDPort)ports.elementAt(i);
            // Parents are the source nodes of links that come into ports that accept incoming
            // links. Each node is listed only once.
            if (p.isValidToPort())
            {
                Vector inLinks = p.getToLinks();
                for (int j = 0; j < inLinks.size(); j++)
                {
                    PFDLink l = (PFDLink)inLinks.elementAt(j);
                    if (l.getFromNode() != null && !pv.contains(l.getFromNode()))
                        pv.addElement(l.getFromNode());
                }
            }
        }
        return pv;
    }
    
    /**
     * Method for retrieving this child elements of these ports.
     * @return Vector containing child nodes.
     */
    protected Vector getChildren()
    {
        Vector cv = new Vector();
        for (int i = 0; i < ports.size(); i++)
        {
            PFDPort p = (PFDPort)ports.elementAt(i);
            // Children are the target nodes of links that leave ports that accept outgoing links.
            // Each node is listed only once.
            if (p.isValidFromPort())
            {
                Vector outLinks = p.getFromLinks();
                for (int j = 0; j < outLinks.size(); j++)
                {
                    PFDLink l = (PFDLink)outLinks.elementAt(j);
                    if (l.getToNode() != null && !cv.contains(l.getToNode()))
                        cv.addElement(l.getToNode());
                }
            }
        }
        return cv;
    }
}
