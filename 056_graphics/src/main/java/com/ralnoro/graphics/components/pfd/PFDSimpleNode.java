package com.ralnoro.graphics.components.pfd;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

/**
* This sample defines properties and implements methods that allow the end user to customize the appearance of this component
* on a diagram. The following properties and methods are defined.
*
* <pre>
* public boolean isForceShowPorts();
* public void setForceShowPorts (boolean forceShowPorts);
* public int getLabelPosition();
* public void setLabelPosition (int position);
* </pre>
*
* In addition, selected methods of the <code> PFDAbstractNode </code> class are over ridden to automatically layout the subcomponents and properly manage the bounding box of this node.
*/
public class PFDSimpleNode extends PFDAbstractNode
implements PFDLabeledNodeInterface
{
	public static final String RB_KEY = "PFDSimpleNode.";
	
	/** Pen and brush settings for the ellipse as well as its geometry.   For more details see the methods of the <code>PFDEllipse</code> class. */
	private PFDEllipse ellipse = null;
	/** The label of the node. */
	private PFDText label = null;
	/** The port contains settings for incoming and outgoing connections as well as the brush used to draw the port. */
	private PFDPort port = null;
	/** The position of the label. */
	private int labelPosition = 2;
	/**
	 * Location, size and text are held only until initialize builds the primitives; setForcedBBox
	 * reloads location and size from the ellipse before it changes them.
	 */
	private Point location;
	private Dimension size;
	private String text;

	/**
	* Creates a simple ellipse node with no label.
	*/
	
	public PFDSimpleNode()
	{
	    this(new Point(0, 0), new Dimension(0, 0), null);
	}

	/**
	* Creates an ellipse node of the given size and, optionally, with given label text.
	* If the label text is not null, a new PFDText object is created as a component of the Node.
	* 
	* @param loc Position at which to place top-left corner of Node.
	* @param size Size of the node's shape in pixels
	* @param label Text of a label to be attached to the node or null for no label.
	*/
	public PFDSimpleNode (Point loc, Dimension size, String label)
	{
		super();
		// The node is made non-breakable before initialize runs, so the flag is already set when
		// the primitives are added.
		this.setBreakable(false);
		location = loc;
		this.size = size;
		text = label;
		initialize();
	}
	
	/**
	* Returns the <code>PFDEllipse</code> object contained in this node.
	*/
	public PFDEllipse getEllipse()
	{
	    return ellipse;
	}

	/**
	* Returns true if the port is always visible, even when not linked to another object.
	*/
	public boolean isForceShowPorts ()
	{
	    // The port's own visibility is used directly as the force-show flag.
	    return port.isVisible();
	}

	/**
	 * Sets whether a PFDSimpleNode's port is forced to always be shown even if no links are connected to that port.
	* 
	* @param visible Turn off/on visibility of port shown only when in use.
	*/
	public void setForceShowPorts (boolean visible)
	{
	    if (isForceShowPorts() == visible)
	    {
	        return;
	    }

	    port.setVisible(visible);
	}

	/**
	* Return the port that attaches to other portable objects in the diagram.
	* This is useful when the user needs to modify port attributes.  For more information about what can be
	* modified on the port, see the <code>PFDPort</code> class.
	*/
	public PFDPort getPort()
	{
	    return port;
	}

	public PFDText getLabel()
	{
	    return label;
	}

	/**
	* Returns the value indicating where the label is positioned with respect to the node.
	* The result is one of the values 0 through 4 accepted by <code>setLabelPosition</code>.
	 **/
	public int getLabelPosition ()
	{
	    return labelPosition;
	}

	/**
	* Specifies the location around the node where the node's label is placed.
	* 
	* @param position One of the values 0 through 4.
	 **/
	public void setLabelPosition (int position)
	{
	    if (labelPosition == position)
	    {
	        return;
	    }
	    // Validation comes after the equality check, so passing the current value returns early
	    // even if it were invalid; otherwise any value outside 0 to 4 throws before state changes.
	    checkLabelPosition(position);
	    labelPosition = position;

	    // Reposition the existing label by recalculating the node layout.
	    layoutChildren();
	}

	private void checkLabelPosition (int position)
	{
	    switch (position)
		{
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			break;
			default:
			throw new IllegalArgumentException(RB.getStringResource( RB_KEY, "label.ex.txt"));
		}
	}

	/**
	* Creates the ellipse, label and port components of the node.
	*/
	
	protected void initialize ()
	{
		// Create properties that define the ellipse.
		ellipse = new PFDEllipse();
		ellipse.setBBox(location, size);
		ellipse.setShadowOn(false);

		if (text != null)
		{
		     label = new PFDText(text);
		}

		port = new PFDPort();
		port.setName("port");
		port.setFromLinkSpot(9);
		port.setToLinkSpot(9);
		port.setValidFromPort(true);
		port.setValidToPort(true);
		port.setType(5);
		port.getBrush().setColor(Color.black);

		// Add the components to the node's list of primitives.
		addPrimitive(ellipse);
		// The label may be null when no text was given; it is still passed to addPrimitive.
		addPrimitive(label);
		addPrimitive(port);

		layoutChildren();
	}

	/**
	* Recalculate bounding box position and size of the entire node after the label or ellipse size or the ellipse
	* position has changed.
	*/
	
	protected void layoutChildren()
	{
	    Rectangle r = ellipse.getRBBox();
	    Point p = new Point();
	    
	    ellipse.getSpotLocation(0, p);
	    // The port is a box one third of the ellipse size centred on spot 0. For a 60x30 ellipse
	    // centred at (100,50) it is (90,45) with size 20x10, and its free spot offsets become 31
	    // and 16.
	    port.setBBox (p.x - r.width / 6, p.y - r.height / 6, r.width / 3, r.height / 3);
	    port.setFreeSpotOffsetX (r.width / 2 + 1);
	    port.setFreeSpotOffsetY (r.height / 2 + 1);
	    if (label == null)
	    {
	    	calculateBBox();
	    	return;
	    }
	
	    // Anchor the label at the ellipse spot matching the label position.
	    switch (labelPosition)
	    {
		    case 1:
		    	ellipse.getSpotLocation(2, p);
		    	label.setHorizontalAlignment(0);
		    	label.setVerticalAlignment(2);
		    	label.setBBox(p.x, p.y, 0, 0);
		    	// Positions 1 and 2 allow the label to wrap at twice the ellipse width; positions
		    	// 3, 4 and the default wrap at the ellipse width.
		    	label.setWrapWidth(2 * r.width);
		    	break;
		
		    case 2:
		    	ellipse.getSpotLocation(6, p);
		    	label.setHorizontalAlignment(0);
		    	label.setVerticalAlignment(1);
		    	label.setBBox(p.x, p.y, 0, 0);
		    	label.setWrapWidth(2 * r.width);
		    	break;
		
		    case 3:
		    	ellipse.getSpotLocation(8, p);
		    	label.setHorizontalAlignment(2);
		    	label.setVerticalAlignment(0);
		    	label.setBBox(p.x, p.y, 0, 0);
		    	label.setWrapWidth(r.width);
		    	break;
		
		    case 4:
		    	ellipse.getSpotLocation(4, p);
		    	label.setHorizontalAlignment(1);
		    	label.setVerticalAlignment(0);
		    	label.setBBox(p.x, p.y, 0, 0);
		    	label.setWrapWidth(r.width);
		    	break;
		
		    // Position 0, and any other value, places the label centred on spot 0.
		    default:
		    	ellipse.getSpotLocation(0, p);
		    	label.setHorizontalAlignment(0);
		    	label.setVerticalAlignment(0);
		    	label.setBBox(p.x, p.y, 0, 0);
		    	label.setWrapWidth(r.width);
		    	break;
	    }
	    
	    // This must run last so the node's bounding box includes the port and label just
	    // positioned.
	    calculateBBox();
	}

	/**
	* Implements the standard <code>PFDDiagramComponent.cloneObject</code>.
	* 
	* @param table
	*/
	
	public Object cloneObject (Hashtable table)
	{
		PFDSimpleNode clone;
		if (getLabel() != null)
		{
			// Building the clone through the constructor gives it fresh ellipse, label and port
			// primitives; the copyObject calls below then copy their styling.
			clone = new PFDSimpleNode(ellipse.getLocation(), ellipse.getSize(), getLabel().getText());
		}
		else		
		{
			clone = new PFDSimpleNode(ellipse.getLocation(), ellipse.getSize(), null);
		}
		super.copyObject(clone);
		clone.setForceShowPorts(isForceShowPorts());
		clone.setLabelPosition(getLabelPosition());
		ellipse.copyObject( clone.getEllipse() );
		if (label != null)
		{
			label.copyObject( clone.getLabel() );
		}
		// The table maps each original object to its copy, so links elsewhere can be rewired to
		// the clone's port.
		table.put(this, clone);
		table.put(ellipse, clone.ellipse);
		if (label != null)
		{
			table.put(label, clone.label);
		}
		table.put(port, clone.port);
		return clone;
	}

	/**
	* Override bounding box forcing in order to prevent cropping the label text beyond
	* initial node width.  This will not change the relative distance from the edge of
	* the ellipse to its label.  It will, however, prevent the node from being horizontally sized
	* smaller that its label text.
	 */
	public void setForcedBBox (int x, int y, int w, int h)
	{
	    Rectangle r = getRBBox();
	
	    if (r.x == x && r.y == y && r.width == w && r.height == h)
	    {
	        return;
	    }

	    location = ellipse.getLocation();
	    size = ellipse.getSize();
	    
	    // Negative coordinates are clamped to 0 before the deltas below are computed.
	    x = Math.max (0, x);
		y = Math.max (0, y);
		Dimension labelSize;
		if (label != null)
		{
			labelSize = label.getSize();
		}
		else
		{
			labelSize = new Dimension(0, 0);
		}
		// The node is never narrower than a single-line label, nor shorter than the label; the
		// request is then ignored without an event. When label is null the width is 0, so the
		// isMultiline call is never reached because w is below 0.
		if ((w < labelSize.width) && !label.isMultiline())
		{
			return;
		}
		if (h < labelSize.height)
		{
			return;
		}
		// The ellipse receives the same deltas as the whole bounding box, keeping the label's
		// offset from the ellipse. For example, widening the box from 80 to 100 widens the ellipse
		// by 20.
		location.x += (x - r.x);
		location.y += (y - r.y);
		size.width += (w - r.width);
		size.height += (h - r.height);
		ellipse.setBBox(location, size);
	
	    layoutChildren();
	
	    firePropertyChange("bbox");
	}

	/**
	 * Parents are the distinct source nodes of links into the single port; links with no source
	 * node are skipped.
	 */
	protected Vector getParents ()
	{
	    Vector pv = new Vector();
	    Vector inLinks = port.getToLinks();
	
	    for (int j = 0; j < inLinks.size(); j++)
	    {
	        PFDLink l = (PFDLink)inLinks.elementAt(j);
	
	        if (l.getFromNode() != null && !pv.contains(l.getFromNode()))
	        {
	            pv.addElement(l.getFromNode());
	        }
	    }
	
	    return pv;
	}

	protected Vector getChildren ()
	{
	    Vector cv = new Vector();
	    Vector outLinks = port.getFromLinks();
	
	    for (int j = 0; j < outLinks.size(); j++)
	    {
	        PFDLink l = (PFDLink)outLinks.elementAt(j);
	
	        if (l.getToNode() != null && !cv.contains(l.getToNode()))
	        {
	            cv.addElement(l.getToNode());
	        }
	    }
	
	    return cv;
	}

	public PFDPort getPort (String name)
	{
	    // Only the port named "port" is found; any other name returns null.
	    if (name == null)
	    {
	        throw new IllegalArgumentException(RB.getStringResource( RB_KEY , "port.ex.txt" ));
	    }
	
	    if (name.equals(port.getName()))
	    {
	        return port;
	    }
	
	    return null;
	}

	/**
	* PFDSimpleNode does not support multiple ports.
	*/
	public void addPort (String name,
	                     int position)
	{}
	
	/**
	* PFDSimpleNode does not support multiple ports.
	*/
	public void removePort (String name)
	{}

	public Point getCenterLocation ()
	{
	    return getSpotLocation(0, null);
	}

	public void setCenterLocation (Point p)
	{
	    // The node's current bounding box size is used, so the centre stays correct only while
	    // that box is up to date.
	    setLocation(p.x - bbox.width / 2, p.y - bbox.height / 2);
	}

	public PFDPort getInputPort ()
	{
	    return port;
	}

	public PFDPort getOutputPort ()
	{
	    return port;
	}
}
