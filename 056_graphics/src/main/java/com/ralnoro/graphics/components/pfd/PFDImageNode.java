package com.ralnoro.graphics.components.pfd;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;

public class PFDImageNode extends PFDAbstractNode implements PFDLabeledNodeInterface, PFDDirectionalNodeInterface {

public static final String RB_KEY = "PFDImageNode.";

public static final String EAST = "east";
public static final String WEST = "west";
public static final String NORTH = "north";
public static final String SOUTH = "south";

/**
 * The icon representing for the image area of the PFDImageNode.
 * 
 * @see PFDImage
 */
private PFDImage icon = null;

/**
 * The label part of the PFDImageNode displays the textual
 * representation of this node.
 * 
 * @see PFDText
 */
private PFDText label = null;

/**
 * The ports in the PFDImageNode.  The ports can be obtained 
 * by their names; east, west, north, and south.
 * By default, the East and West ports are used for
 * the horizontal flow, while the North and South ports are
 * used for the vertical flow.
 * 
 * @see PFDPort
 */
private Vector ports = new Vector();

/**
 * The position of the label to be displayed within the PFDImageNode.
 *
 * @see #getLabelPosition()
 * @see #setLabelPosition(int)
 */
private int labelPosition = 2;

/**
 * The location of the icon.
 */
private Point location;

/**
 * The size of the icon.
 */
private Dimension size;

/**
 * The image obtained from the user.  The image is used as the
 * icon of this PFDImageNode.
 */
private transient Image image;

/**
 * The image to be painted when the PFDImageNode is selected.
 */
private transient Image selectedImage;

/**
 * The image to be painted when the PFDImageNode is focused.
 */
private transient Image focusedImage;

/**
 * The hash table containing the mapping of states to images.
 */
private transient Hashtable stateMap;

/**
 * The state of the PFDImageNode expressed in the <tt>String</tt> form.
 */
private String state = null;

/**
 * The text to be displayed in the label.
 */
private String text;

/**
 * The flag indicating whether or not to show ports.
 */
private boolean showPorts = true;

/**
 * The flag indicating whether or not to force fixedAnglePorts.
 */
private boolean fixedAnglePorts = true;

/**
 * The East port.
 */
private PFDPort eastPort;

/**
 * The West port.
 */
private PFDPort westPort;

/**
 * The North port.
 */
private PFDPort northPort;

/**
 * The South port.
 */
private PFDPort southPort;

/**
 * The input port of this image node.
 */
private PFDPort inputPort;

/**
 * The output port of this image node.
 */
private PFDPort outputPort;

public PFDImageNode()
{
  // The default node has a zero-size box at the origin, with no image and no label text.
  this(new Point(0, 0), new Dimension(0, 0), null, null);
}

public PFDImageNode(Point loc, Dimension size, Image image, String label)
{
  super();
  // setBreakable(false) is called before initialize, so the node is configured before its children
  // are built. stateMap must also exist before initialize, because cloneObject reads it from any
  // instance.
  setBreakable(false);

  location = loc;
  this.size = size;
  this.image = image;
  text = label;
  stateMap = new Hashtable();
  initialize();
}

/**
 * Returns a reference to the label of the node.
 *
 * @return Reference to the label part of this PFDImageNode
 */
public PFDText getLabel()
{
  return label;
}

/**
 * Returns the position of the label relative to this PFDImageNode.
 *
 * @return Position of the label relative to this PFDImageNode
 */
public int getLabelPosition()
{
  return labelPosition;
}

/**
 * Sets the position of the label relative to this PFDImageNode.
 *
 * @param position Position of the label relative to this PFDImageNode
 */
public void setLabelPosition(int position)
{
  // An unchanged position returns before validation, so no layout runs. Any new position outside 0
  // to 4 throws before the field changes.
  if (labelPosition == position)
    return;
  checkLabelPosition(position);
  labelPosition = position;
  layoutChildren();
}

/**
 * Checks the given label position.  If the given position is not
 * between 0 and 4, then <tt>IllegalArgumentException</tt> is thrown.
 *
 * @param position Position given to be checked
 */
private void checkLabelPosition(int position)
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
      throw new IllegalArgumentException(
          RB.getStringResource(RB_KEY, "label.ex.txt"));
  }
}

public PFDImage getIcon()
{
  return icon;
}

public boolean isForceShowPorts()
{
  return showPorts; 
}

public void setForceShowPorts(boolean b)
{
  // Only the current input and output ports are affected. North and south stay hidden in the
  // default right-flow layout, whatever this flag is set to.
  if (showPorts == b)
    return;
  showPorts = b;

  // Ensure that showPorts enables visibility of the input
  // and output ports only.
  for (int i = 0; i < ports.size(); i++)
  {
    PFDPort p = (PFDPort) ports.elementAt(i);
    if ((p == inputPort) || (p == outputPort))
      p.setVisible(showPorts);
  }
}

public boolean isForceFixedAngleConnectionPorts()
{
  return fixedAnglePorts;
}

public void setForceFixedAngleConnectionPorts(boolean b)
{
  if (fixedAnglePorts == b)
    return;
  fixedAnglePorts = b;

  for (int i = 0; i < ports.size(); i++)
  {
    PFDPort p = (PFDPort) ports.elementAt(i);
    // When fixed angles are on, spot 0 is used for both link ends. When they are off, spot 9 is
    // used, with a 3 by 3 free offset.
    if (fixedAnglePorts)
    {
      p.setFromLinkSpot(0);
      p.setToLinkSpot(0);
    }
    else
    {
      p.setFromLinkSpot(9);
      p.setToLinkSpot(9);

      // give a little free offset when users draw links
      p.setFreeSpotOffsetX(3);
      p.setFreeSpotOffsetY(3);
    } 
  }
}

/**
 *  Initializes the subclass objects including the icon, the label and the ports.
 *
 */
protected void initialize()
{
  // Create the Icon
  icon = new PFDImage(image);
  icon.setBBox(location, size);

  // Create the Label
  label = new PFDText(text);

  // Create the West Port
  westPort = new PFDPort();
  // Ports are added in the order west, east, north, south. getPort(int) and the port pairing in
  // cloneObject depend on this order.
  westPort.setName(WEST);
  westPort.setType(5);
  westPort.getBrush().setColor(Color.gray);
  westPort.setFromLinkDirection(Math.PI);
  westPort.setToLinkDirection(0.0);
  ports.addElement(westPort);

  // Create the East Port
  eastPort = new PFDPort();
  eastPort.setName(EAST);
  eastPort.setType(5);
  eastPort.getBrush().setColor(Color.gray);
  eastPort.setFromLinkDirection(0.0);
  eastPort.setToLinkDirection(Math.PI);
  ports.addElement(eastPort);

  // Create the North Port
  northPort = new PFDPort();
  northPort.setName(NORTH);
  northPort.setType(5);
  northPort.getBrush().setColor(Color.gray);
  northPort.setFromLinkDirection(Math.PI * 0.5);
  northPort.setToLinkDirection(Math.PI * 1.5);
  ports.addElement(northPort);

  // Create the South Port
  southPort = new PFDPort();
  southPort.setName(SOUTH);
  southPort.setType(5);
  southPort.getBrush().setColor(Color.gray);
  southPort.setFromLinkDirection(Math.PI * 1.5);
  southPort.setToLinkDirection(Math.PI * 0.5);
  ports.addElement(southPort);

  // The default flow direction
  northPort.setVisible(false);
  southPort.setVisible(false);

  // The link spots on each port match the icon spots used by layoutChildren to place that port: 8
  // for west, 4 for east, 2 for north and 6 for south.
  westPort.setToLinkSpot(8);
  westPort.setFromLinkSpot(8);

  eastPort.setToLinkSpot(4);
  eastPort.setFromLinkSpot(4);

  northPort.setToLinkSpot(2);
  northPort.setFromLinkSpot(2);

  southPort.setToLinkSpot(6);
  southPort.setFromLinkSpot(6);

  // Add the icon, label, and ports to the node's primitive list
  addPrimitive(icon);
  addPrimitive(label);
  addPrimitive(westPort);
  addPrimitive(eastPort);
  addPrimitive(northPort);
  addPrimitive(southPort);
  // The layout runs before the input and output ports are assigned, because layoutChildren only
  // places the four ports and does not touch the flow.
  layoutChildren();

  // The default flow Direction is Right
  inputPort = westPort;
  outputPort = eastPort;

}

/**
 *  Places the ImageNodes icon, ports and label.
 */
protected void layoutChildren()
{
  // The box is the dimensions of the image icon
  Rectangle r = icon.getRBBox();

  // The location corresponding to the spot is used for placing ports
  // The location corresponding to the spot is also used for the label
  Point p = new Point();

  // Place each 6x6 port just outside the matching side of the icon.
  icon.getSpotLocation(8, p);
  // Each port is a 6x6 box placed just outside the icon at its spot. West is shifted left by 6 and
  // centred vertically by subtracting 3. North is shifted up by 6 and centred horizontally by
  // subtracting 3.
  westPort.setBBox(p.x - 6,
                   p.y - 3,
                   6,
                   6);

  // Set the bbox of East port.
  icon.getSpotLocation(4, p);
  eastPort.setBBox(p.x,
	           p.y - 3,
                   6,
                   6);

  // Set the bbox of North port.
  icon.getSpotLocation(2, p);
  northPort.setBBox(p.x - 3,
       	            p.y - 6,
                    6,
                    6);

  // Set the bbox of South port.
  icon.getSpotLocation(6, p);
  southPort.setBBox(p.x - 3,
	            p.y,
                    6,
                    6);

  // Set the bbox of the label   
  switch (labelPosition)
  {
    // Labels placed above or below the icon wrap at twice the icon width. Labels placed at the
    // sides, or at the centre in the default case, wrap at the icon width.
    case 1 :
        icon.getSpotLocation(2,p);
        label.setHorizontalAlignment(0);
        label.setVerticalAlignment(2);
        label.setBBox(p.x, p.y, 0, 0);
        label.setWrapWidth(2*r.width);
        break;
    case 2 : 
        icon.getSpotLocation(6,p);
        label.setHorizontalAlignment(0);
        label.setVerticalAlignment(1);
        label.setBBox(p.x, p.y, 0, 0);
        label.setWrapWidth(2*r.width);
        break;
    case 3 :
        icon.getSpotLocation(8,p);
        label.setHorizontalAlignment(2);
        label.setVerticalAlignment(0);
        label.setBBox(p.x, p.y, 0, 0);
        label.setWrapWidth(r.width);
        break;
    case 4 :
        icon.getSpotLocation(4,p);
        label.setHorizontalAlignment(1);
        label.setVerticalAlignment(0);
        label.setBBox(p.x, p.y, 0, 0);
        label.setWrapWidth(r.width);
        break;
    // Position 0, and any other value, puts the label on spot 0. getCenterLocation uses the same
    // spot as the centre.
    default :
        icon.getSpotLocation(0,p);
        label.setHorizontalAlignment(0);
        label.setVerticalAlignment(0);
        label.setBBox(p.x, p.y, 0, 0);
        label.setWrapWidth(r.width);
   }

  // The node's bounding box is recomputed after the children move, because setForcedBBox and the
  // other callers rely on getRBBox reflecting the new layout.
  calculateBBox();
}

/**
 * Creates a new ImageNode object and copies the contents of
 * the source object (actually, all the primitives within the ImageNode)
 * to that object.
 *
 * @param table Hashtable that receives the mapping from original objects to their copies
 * @return A copy of this <tt>PFDImageNode</tt>
 */
public Object cloneObject(Hashtable table)
{
  // Create a copy of this PFDImageNode object with the same icon and label.
  PFDImageNode clone = new PFDImageNode(icon.getLocation(),
			                  icon.getSize(),
                                          icon.getImage(),
                                          label.getText());

  // Copy the common attributes to the copy, e.g. links.
  super.copyObject(clone);
  // The copyObject(clone) did not copy the set label position, so set it again.
  clone.setLabelPosition(getLabelPosition());

  // The flow direction is copied after copyObject, so any links that copyObject moved are re-homed
  // by setFlowDirection. The images and the state are not constructor arguments, so they are set
  // here explicitly.
  clone.setFlowDirection(getFlowDirection());
  clone.setSelectedImage(getSelectedImage()); 
  clone.setFocusedImage(getFocusedImage()); 

  clone.setForceShowPorts(isForceShowPorts()); 
   
  // The state to image mapping is not copied by copyObject().
  // So, the code below does it.
  Enumeration en = stateMap.keys();
  while (en.hasMoreElements())
  {
    String st = (String) en.nextElement();
    clone.addStateImage(st, getStateImage(st));
  }
  // setState runs after the state images are copied. It fires an "image" property change even when
  // the state is null.
  clone.setState(getState());
  clone.setForceFixedAngleConnectionPorts(isForceFixedAngleConnectionPorts());

  // Every primitive in this node should be cloned to the object
  // in order for the links to function properly.
  // Make sure the contained primitives are cloned as well.
  icon.copyObject(clone.getIcon());
  label.copyObject(clone.getLabel());

  // Register the primitives to keep the mapping to the cloned objects.
  table.put(this,clone);
  table.put(icon,clone.icon);
  table.put(label,clone.label);
  for (int i=0; i < ports.size(); i++)
  {
    table.put(ports.elementAt(i),clone.ports.elementAt(i));
  }

  return clone;
}

/**
 * This function changes the node's icon's bounding box.
 * It ensures that the current size of the label is no less than the
 * given values.
 *
 * @param x X value of the bounding box
 * @param y Y value of the bounding box
 * @param w Width of the bounding box
 * @param h Height of the bounding box
 */
public void setForcedBBox(int x, int y, int w, int h)
{
  // The early return compares against the node's full bounding box, but the change is applied to
  // the icon. The difference between the new box and the current one is added to the icon's
  // location and size.
  Rectangle r = getRBBox();
  if ((r.x == x) && (r.y == y) && (r.width == w) && (r.height == h))
    return;

  location = icon.getLocation();
  size = icon.getSize();

  // negative values are not allowed for location
  x = Math.max(0, x);
  y = Math.max(0, y);

  Dimension labelSize;
  if (label != null)
    labelSize = label.getSize();
  else 
    labelSize = new Dimension(0, 0);

  // Make sure that the given size is no less than the label's size.
  if ((w < labelSize.width) && !label.isMultiline())
    return;
  if (h < labelSize.height)
    return;

  // Example: with r.x = 10 and a new x of 15, the icon moves right by 5. With r.width = 80 and w =
  // 100, the icon grows by 20.
  location.x += x - r.x;
  location.y += y - r.y;
  size.width += w - r.width;
  size.height += h - r.height;

  // Update with the changes made
  icon.setBBox(location, size);

  // Label's position is based on the icon's position
  layoutChildren();
  firePropertyChange("bbox");
}

/**
 * Returns the <tt>PFDPort</tt> given by an index.
 *
 * @param i Index given; 0 for West, 1 for East, 2 for North, and 3 for South
 * @return The PFDPort that is desired by the given index
 */
public PFDPort getPort(int i)
{
  return (PFDPort) ports.elementAt(i);
}

/**
 * Returns the port with the given name.
 *
 * @param name Name of PFDPort desired
 * @return The PFDPort with the given name
 */
public PFDPort getPort(String name)
{
  // A null name or an unknown name throws. A valid name returns null only if no port carries that
  // name.
  checkPortName(name);

  for (int i = 0; i < ports.size(); i++)
  {
    PFDPort port = getPort(i);
    if ( name.equals(port.getName()) )
      return port;
  }
  return null;
}

/**
 * Checks the given port name.  If the given port name does not
 * equal EAST, WEST, NORTH, or SOUTH, then <tt>IllegalArgumentException</tt>
 * is thrown.
 *
 * @param name Name of the port given
 */
private void checkPortName(String name)
{
  if (name == null)
    throw new IllegalArgumentException(
                   RB.getStringResource(RB_KEY, "port.ex.txt"));

  if (!name.equals(EAST) && !name.equals(WEST) && !name.equals(NORTH) &&
      !name.equals(SOUTH))
    throw new IllegalArgumentException(
                   RB.getStringResource(RB_KEY, "port.ex.txt"));
}

/**
 * A stub for the addPort() method for extensions of <tt>PFDImageNode</tt>.
 *
 * @param name Name of the port
 * @param position Position of the port
 */
public void addPort(String name, int position)
{
}
        
/**
 * A stub for the removePort() method for extensions of <tt>PFDImageNode</tt>.
 *
 * @param name Name of the port
 */
public void removePort(String name)
{
}
        
//---------------------------------------------------
// Image Methods
//---------------------------------------------------

/**
 * Returns the SelectedImage of this <tt>PFDImageNode</tt>.
 *
 * @return The image to be painted when this PFDImageNode is selected
 */
public Image getSelectedImage()
{
  return selectedImage;
}

/**
 * Sets the selectedImage of this <tt>PFDImageNode</tt>.
 *
 * @param image Image given for selection
 */
public void setSelectedImage(Image image)
{
  selectedImage = image;
}

/**
 * Returns the FocusedImage of this <tt>PFDImageNode</tt>.
 *
 * @return The image called upon when PFDImageNode is in focused state
 */
public Image getFocusedImage()
{
  return focusedImage;
}

/**
 * Sets the focusedImage of this <tt>PFDImageNode</tt>.
 *
 * @param image The image called upon when PFDImageNode is in focused state
 */
public void setFocusedImage(Image image)
{
  focusedImage = image;
}

/**
 * Returns the image that is associated with the given state.
 *
 * @param state State dictating the image to be used
 */
public Image getStateImage(String state)
{
  if (state == null)
    return null;

  return (Image) stateMap.get(state);
}

/**
 * Associates an image with a state.
 *
 * @param state State given 
 * @param image Image given
 */
public void addStateImage(String state, Image image)
{
  // Null states and null images are ignored. A key that already exists is replaced.
  if ( (state == null) || (image == null) )
    return;

  stateMap.put(state, image);
}

/**
 * Returns the state of this PFDImageNode.
 *
 * @return The state of this PFDImageNode
 */
public String getState()
{
  return state;
}

/**
 * Sets the state of this PFDImageNode and fires an "image"
 * property change.
 *
 * @param state State given
 */
public void setState(String state)
{
  // The state is not checked against stateMap. An unmapped state paints a null image, as described
  // in render.
  this.state = state;

  // If state changes, notify all listeners
  firePropertyChange("image");
}

/**
 * Removes the state of this PFDImageNode.
 *
 * @param state State to be removed
 */
public void removeState(String state)
{
  if (state == null)
    return;
  stateMap.remove(state);
}

/**
 * Renders the image.
 *
 * @param g2d Graphics context given to draw this PFDImageNode
 * @param v Viewport in which this PFDImageNode will be rendered
 */
protected synchronized void render(Graphics2D g2d, PFDView v)
{
  if (state == null)
  {
    super.render(g2d, v);
    return;
  }

  // The state image is swapped in only for this one paint and then restored to the base image.
  // Change updates are turned off around each swap so the temporary image fires no property change
  // and causes no layout. The method is synchronized so that another paint never sees the swapped
  // image.
  icon.disableChangeUpdate();
  // A state with no mapped image returns null here. The icon is then painted with a null image for
  // that state.
  icon.setImage(getStateImage(state)); 
  icon.enableChangeUpdate();
  super.render(g2d, v);
  icon.disableChangeUpdate();
  icon.setImage(image);
  icon.enableChangeUpdate();
}

/**
 * Renders this PFDImageNode when it is selected.
 *
 * @param g2d Graphics context given to draw this PFDImageNode
 * @param v Viewport in which this PFDImageNode will be rendered
 */
protected synchronized void renderSelected(Graphics2D g2d, PFDView v)
{
  // If no selected image is set, the node paints through super.render like an unselected node. The
  // image swap below follows the same restore pattern as render.
  if (selectedImage == null)
  {
    super.render(g2d, v);
    return;
  }

  icon.disableChangeUpdate();
  icon.setImage(selectedImage);
  icon.enableChangeUpdate();
  super.render(g2d, v);
  icon.disableChangeUpdate();
  icon.setImage(image);
  icon.enableChangeUpdate();
}

/**
 * Renders this PFDImageNode when it is focused.
 *
 * @param g2d Graphics context given to draw this PFDImageNode
 * @param v Viewport in which this PFDImageNode will be rendered
 */
protected synchronized void renderFocused(Graphics2D g2d, PFDView v)
{
  // If no focused image is set, the node paints through super.render. Otherwise the focused image
  // is swapped in for this paint only and the base image is restored afterwards.
  if (focusedImage == null)
  {
    super.render(g2d, v);
    return;
  }

  icon.disableChangeUpdate();
  icon.setImage(focusedImage);
  icon.enableChangeUpdate();
  super.render(g2d, v);
  icon.disableChangeUpdate();
  icon.setImage(image);
  icon.enableChangeUpdate();
}

//---------------------------------------------------
// Link Methods
//---------------------------------------------------

/**
 * Finds the center location of this PFDImageNode.
 */
public Point getCenterLocation()
{
 return icon.getSpotLocation(0,null);
}

/**
 * Altering the location by moving the PFDImageNode to a new center location.
 *
 * @param p The given center location of this PFDImageNode.
 */
public void setCenterLocation(Point p)
{
  // Calculate the difference between current location and desired one.
  Point center = getCenterLocation();
  // Example: if the centre is at (50,40) and p is (70,30), the node's box moves by (+20,-10).
  Dimension delta = new Dimension((p.x - center.x), (p.y - center.y));
  setLocation(bbox.x + delta.width, bbox.y + delta.height);
}

/**
 * Returns the input port of this image node.
 *
 * @return The input port of this image node.
 */
public PFDPort getInputPort()
{
  return inputPort;
}

/**
 * Returns the output port of this image node.
 *
 * @return The output port of this image node.
 */
public PFDPort getOutputPort()
{
  return outputPort;
}

private String flowDirection = "Right"; 

/**
 * Gets the flow direction for this image node.
 *
 * @return "Right", "Left", "Up" or "Down"
 */
public String getFlowDirection()
{
  return flowDirection;
}

/**
 * Sets the flow direction for this image node.  The image node
 * has two ports used for the flow, which are chosen among the
 * west, east, north and south ports according to the direction.
 * Links connected to the previous ports are moved to the new ones.
 *
 * @param direction A <tt>String</tt> containing the desired direction
 */
public void setFlowDirection(String direction)
{
  // Validation runs before the equality check, so a null or unknown direction always throws.
  checkFlowDirection(direction);
  // If the direction to be changed to the same one, just discard the operation.
  if (flowDirection.equals(direction))
    return;

  flowDirection = direction;

  // From this point on, flow direction will be changed.
  // Therefore, links connected to ports need to be swapped as well.

  // How many links connected to input/output ports
  int numIns = 0;
  if (inputPort !=null)
    numIns = inputPort.getNumLinks();
  int numOuts = 0;
  if (outputPort != null)
    numOuts = outputPort.getNumLinks(); 

  PFDLink[] inLinks = new PFDLink[numIns];
  inputPort.links.copyInto(inLinks);

  // A snapshot array is needed because the loops below move each link to another port, which
  // changes inputPort.links while it is being walked. inputPort and outputPort are never null
  // after initialize, so the null checks above only guard the counts.
  PFDLink[] outLinks = new PFDLink[numOuts];
  outputPort.links.copyInto(outLinks);

  // Swap input and output ports according to the new flow direction.
 
  if (flowDirection.equals("Right"))
  {
    // Set the destination of links; Inputs go to west port and outputs go to east port
    for (int i=0; i < numIns; i++)
      if (inLinks[i].getFromPort()==inputPort)
        inLinks[i].setFromPort(westPort);
      else
        inLinks[i].setToPort(westPort);
    for (int i=0; i < numOuts; i++)
      if (outLinks[i].getFromPort()==outputPort)
        outLinks[i].setFromPort(eastPort);
      else
        outLinks[i].setToPort(eastPort);

    // Hide the previous ports
    inputPort.setVisible(false);
    outputPort.setVisible(false);
    // Show correct ports
    inputPort = westPort;
    outputPort = eastPort;
    inputPort.setVisible(true);
    outputPort.setVisible(true);
  }

  else if (flowDirection.equals("Left"))
  {
    // Set the destination of links; Inputs go to east port and outputs go to west port
    for (int i=0; i < numIns; i++)
      if (inLinks[i].getFromPort()==inputPort)
        inLinks[i].setFromPort(eastPort);
      else
        inLinks[i].setToPort(eastPort);
    for (int i=0; i < numOuts; i++)
      if (outLinks[i].getFromPort()==outputPort)
        outLinks[i].setFromPort(westPort);
      else
        outLinks[i].setToPort(westPort);

    // Hide the previous ports
    inputPort.setVisible(false);
    outputPort.setVisible(false);
    // Show correct ports
    inputPort = eastPort;
    outputPort = westPort;
    inputPort.setVisible(true);
    outputPort.setVisible(true);
  }
  else if (flowDirection.equals("Up"))
  { 
    // Set the destination of links; Inputs go to the south port and outputs go to the north port 
    for (int i=0; i < numIns; i++)
      if (inLinks[i].getFromPort()==inputPort)
        inLinks[i].setFromPort(southPort);
      else
        inLinks[i].setToPort(southPort);
    for (int i=0; i < numOuts; i++)
      if (outLinks[i].getFromPort()==outputPort)
        outLinks[i].setFromPort(northPort);
      else
        outLinks[i].setToPort(northPort);

    // Hide the previous ports
    inputPort.setVisible(false);
    outputPort.setVisible(false);
    // Show correct ports
    inputPort = southPort;
    outputPort = northPort;
    inputPort.setVisible(true);
    outputPort.setVisible(true);
  }
  else // Down
  {
    // Set the destination of links; Inputs go to the north port and outputs go to the south port 
    for (int i=0; i < numIns; i++)
      if (inLinks[i].getFromPort()==inputPort)
        inLinks[i].setFromPort(northPort);
      else
        inLinks[i].setToPort(northPort);
    for (int i=0; i < numOuts; i++)
      if (outLinks[i].getFromPort()==outputPort)
        outLinks[i].setFromPort(southPort);
      else
        outLinks[i].setToPort(southPort);

    // Hide the previous ports
    inputPort.setVisible(false);
    outputPort.setVisible(false);
    // Show correct ports
    inputPort = northPort;
    outputPort = southPort;
    inputPort.setVisible(true);
    outputPort.setVisible(true);
  }
}

/**
 * Checks the given flow direction.  If the given direction does not match
 * {"Left", "Right", "Up", "Down"}, then <tt>IllegalArgumentException</tt> is thrown.
 */
private void checkFlowDirection(String direction)
{
  if (direction == null)
    throw new IllegalArgumentException(
        RB.getStringResource(RB_KEY, "direction.ex.txt"));

  if (!direction.equals("Left") && 
      !direction.equals("Right") && 
      !direction.equals("Up") && 
      !direction.equals("Down"))
    throw new IllegalArgumentException(
        RB.getStringResource(RB_KEY, "direction.ex.txt"));
}

/**
 * Returns the parent nodes connected to this PFDImageNode.
 *
 * @return Vector of parent nodes connected to this PFDImageNode
 */
protected Vector getParents()
{
  Vector pv = new Vector();

  // Find their from nodes
  for (int i = 0; i < ports.size(); i++)
  {
    PFDPort p = (PFDPort) ports.elementAt(i);
    // A node is counted as a parent only once, even when several links join it to this node.
    if (!p.isValidToPort())
       continue;

    Vector inLinks = p.getToLinks();
    for (int j = 0; j < inLinks.size(); j++)
    {
      PFDLink l = (PFDLink) inLinks.elementAt(j);
      if (l.getFromNode() != null)
        if (!pv.contains(l.getFromNode()))
          pv.addElement(l.getFromNode());
    }
  }

  return pv;
}

/**
 * Returns the children nodes connected to this PFDImageNode.
 *
 * @return Vector of children nodes connected to this PFDImageNode
 */
protected Vector getChildren()
{
  Vector cv = new Vector();

  // Find their to nodes
  for (int i = 0; i < ports.size(); i++)
  {
    PFDPort p = (PFDPort) ports.elementAt(i);
    // A node is counted as a child only once, even when several links join this node to it.
    if (!p.isValidFromPort())
      continue;

    Vector outLinks = p.getFromLinks();
    for (int j = 0; j < outLinks.size(); j++)
    {
      PFDLink l = (PFDLink) outLinks.elementAt(j);
      if (l.getToNode() != null)
        if (!cv.contains(l.getToNode()))
          cv.addElement(l.getToNode());
    }
  }

  return cv;
}

/**
 * Gets the width of the node's icon.
 * This method is used for computing the layout of nodes
 * with labels such as PFDImageNode.
 *
 * @return The width of this PFDImageNode
 */
public int getLayoutWidth()
{
  // The layout size uses the icon alone, so the label does not change the spacing between nodes.
  return icon.getWidth();
}

/**
 * Gets the height of the node's icon.
 * This method is used for computing the layout of nodes
 * with labels such as PFDImageNode.
 *
 * @return The height of this PFDImageNode
 */
public int getLayoutHeight()
{
  return icon.getHeight();
}
        
//---------------------------------------------------
// Serialization Methods
//---------------------------------------------------

/**
 * Writes the PFDImageNode object's serializable and non-serializable data members.
 *
 * @param out ObjectStream to which this PFDImageNode writes.
 * @throw IOException if the serialization process fails for some reason
 */
private void writeObject(ObjectOutputStream out) throws IOException
{
  out.defaultWriteObject();
  // Images are transient, so each one is written as an ImageIcon, or as the string "null" when
  // absent. readObject must read the same three slots in the same order, image, selected and
  // focused, and then the state map.
  if (image == null)
    out.writeObject("null");
  else
    out.writeObject(new ImageIcon(image));

  if (selectedImage == null)
    out.writeObject("null");
  else
    out.writeObject(new ImageIcon(selectedImage));    

  if (focusedImage == null)
    out.writeObject("null");
  else
    out.writeObject(new ImageIcon(focusedImage));

  if (stateMap == null)
  {
    out.writeInt(0);
  }
  else
  {
    // The state map is written as a count followed by key and image pairs. A null map is written
    // as a count of 0, so readObject always rebuilds an empty table and stateMap is never null
    // after reading.
    out.writeInt(stateMap.size());
    Enumeration keys = stateMap.keys();
    while (keys.hasMoreElements())
    {
      String key = (String) keys.nextElement();
      Image img = (Image) stateMap.get(key);
      out.writeObject(key);
      if (img == null)
        out.writeObject("null");
      else
        out.writeObject(new ImageIcon(img));
    }
  }
}

/**
 * Reads the PFDImageNode object's serializable and non-serializable data members.
 *
 * @param in ObjectStream from which this PFDImageNode reads.
 * @throw IOException if the serialization process fails for some reason
 * @throw ClassNotFoundException if any of the classes are not found by java
 */
private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
{
  in.defaultReadObject();
  Object obj = in.readObject();
  // Anything that is not an ImageIcon, including the "null" marker string, leaves the field null.
  // Each slot is still consumed from the stream, so the stream stays aligned.
  if ( (obj != null) && (obj instanceof ImageIcon) )
    image = ((ImageIcon) obj).getImage();        

  obj = in.readObject();
  if ( (obj != null) && (obj instanceof ImageIcon) )
    selectedImage = ((ImageIcon) obj).getImage();

  obj = in.readObject();
  if ( (obj != null) && (obj instanceof ImageIcon) )
    focusedImage = ((ImageIcon) obj).getImage();

  // The state map is transient and is not restored by defaultReadObject, so it must be created
  // here before any pairs are added.
  stateMap = new Hashtable();

  int size = in.readInt();
  for (int i = 0; i < size; i++)
  {
    Object keyObj = in.readObject();
    Object valueObj = in.readObject();
    // Both objects of each pair are always read, so the stream stays aligned. A pair whose key is
    // not a String, or whose image is not an ImageIcon, is dropped.
    if ( (keyObj != null) && (keyObj instanceof String) &&
         (valueObj != null) && (valueObj instanceof ImageIcon) )
      stateMap.put(keyObj, ((ImageIcon) valueObj).getImage());
  }
}

}
