package com.ralnoro.graphics.components.pfd;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.util.Hashtable;

/**
 * A control node drawn as a loop shape, oriented by the flow direction
 * and the loop direction (forward or backward).
 */
public class PFDLoopControlNode extends PFDControlNode
{
  //
  //static Class variables
  //
  private static final long serialVersionUID = 8888826236603016173L;

  /**
   * These are non-final public statics, so code elsewhere can reassign them. setDirection and
   * createControlShape compare against whatever values they hold at that moment.
   */
  public static int DIRECTION_FORWARD = 0;
  public static int DIRECTION_BACKWARD = 1;

  //
  // instance variables
  //
  protected int direction = DIRECTION_FORWARD;

  /**
  *  Default 0-arg constructor.
  */
  public PFDLoopControlNode()
  {
    // Calls this class's init here as well as letting the base constructor run; the shape fields
    // are replaced each time init runs.
    super();

    /*
    * Whenever you extend a primitive class, create
    * the 'init' method in the subclass to initialize
    * instance variables of the subclass.
    */
    init();
  }

  // -------------------
  // Initialization
  // -------------------
  /**
  *  Initialize this object to its visual default state
  */
  protected void init()
  {
    // The control shape starts as a plain rectangle of the default size. layoutChildren later
    // swaps in the loop outline.
    controlShape = new PFDShape(new Rectangle(0, 0, defaultSize.width, defaultSize.height));
    // These shapes are created before super.init() so the base class sets up the instances made
    // here.
    selectionShape = new PFDEllipse();

    /* Always call base class */
    super.init();
  }

  /**
   * Layout all primitives in their respective bounding boxes: the control shape,
   * selection shape, text, status button, ports and node number.
   */
  protected void layoutChildren()
  {
    // Change notifications are held back while the children move, so the model receives one update
    // after enableChangeUpdate.
    disableChangeUpdate();

    // set the new created control shape
    ((PFDShape)controlShape).setShape(createControlShape());

    // we want the selection shape to match the control
    selectionShape.setBBox(controlShape.getRBBox());
    // Text, status button, ports and node number are placed after the shape and selection box are
    // set, because they are positioned from those boxes.
    layoutText();
    layoutStatusButton();
    layoutPorts();
    layoutNodeNumber(controlShape.getSpotLocation(1, null));

    // now update the model with any changes
    enableChangeUpdate();

    // update the group bbox
    calculateBBox();
  }

  /**
   * Render the selection box of the primitive during selection
   *
   * @param g2d The Graphics2D context to render with
   * @param view the PFDView component to retrieve transform information
   */
  protected synchronized void renderSelected(Graphics2D g2d, PFDView view)
  {
    Rectangle bounds;

    bounds = controlShape.getRBBox();
    selectionPen.apply(g2d);
    // Draws an oval inscribed in the control shape's box, matching the ellipse used as the
    // selection shape.
    g2d.drawOval(bounds.x, bounds.y, bounds.width, bounds.height);

    // render all the group primitives
    render(g2d, view);
  }

  // -------------------------------------------------------
  //
  // Instance variable set and get methods
  //
  // -------------------------------------------------------

  /**
   * Returns direction value.
   *
   * @return DIRECTION_FORWARD for forward or DIRECTION_BACKWARD for backward
   */
  public int getDirection()
  {
    return direction;
  }

  /**
  *  Sets direction value
  * @param direction a constant representing forward or backward
  */
  public void setDirection(int direction)
  {
    // Returns early when the value is unchanged, so no redundant change event or relayout occurs.
    // Any value other than the two constants is ignored.
    if (direction == this.direction)
      return;

    if(direction == DIRECTION_FORWARD || direction == DIRECTION_BACKWARD)
    {
      this.direction = direction;
      firePropertyChange("direction");
    }
  }

  /**
  *  Creates a control shape based on the flow direction
  */
  private Shape createControlShape()
  {
    Area newArea;

    AffineTransform transform = new AffineTransform();
    String flowDir = getFlowDirection();

    // The loop outline is built for forward flow to the right. Each other combination rotates it,
    // and "left" and "down" also flip it vertically, so the loop turns the matching way. Any other
    // flow direction leaves it as built.
    if(flowDir.equalsIgnoreCase("right"))
    {
      if(direction == DIRECTION_BACKWARD)
        transform.rotate(Math.PI);
    }
    else if(flowDir.equalsIgnoreCase("left"))
    {
      if(direction == DIRECTION_FORWARD)
      	transform.rotate(Math.PI);
      // This transform is concatenated after the rotation, so the flip acts on the shape's own
      // coordinates before they are rotated.
      transform.scale(1.0,-1.0);
    }
    else if(flowDir.equalsIgnoreCase("up"))
    {
      if(direction == DIRECTION_FORWARD)
        transform.rotate(-Math.PI/2.);
      else
        transform.rotate(Math.PI/2.);
    }
    else if(flowDir.equalsIgnoreCase("down"))
    {
      if(direction == DIRECTION_FORWARD)
        transform.rotate(Math.PI/2.);
      else
        transform.rotate(-Math.PI/2.);
      transform.scale(1.0, -1.0);
    }

    // The cast assumes getLoop returns an Area. Area.transform then changes that returned object
    // in place.
    newArea = (Area)PFDShape.getLoop();
    newArea.transform(transform);

    return newArea;
  }

  // --------------------------------------
  //
  //  Model notification and conversion methods
  //
  //  --------------------------------------
  /**
  *  This method gets called by the 'notifyModel' method
  *  in PFDPrimitive. This is the method which
  *  handles any state changes which require the
  *  primitive or design to be updated.
  *
  *  @param property String representing instance variable changed
  *  @param view The current PFDView
  */
  protected void update(String property, PFDView view)
  {
    if (property.equals("direction"))
    {
      /*
      *  A direction change triggers the creation of the
      *  control shape based on the new direction
      */
      layoutChildren();
    }

    /* Always call base class */
    super.update(property, view);
  }

  // -------------------------------------------------------
  //
  // Copy and Duplication Methods
  //
  // -------------------------------------------------------

  /**
  *  Duplicates this primitive and associated component primitive
  *  into a new instance
  * @return Object a new PFDLoopControlNode object that is a duplicate of
  * this component
  */
  public Object cloneObject(Hashtable table)
  {
    // The new node is entered in the table before its ports are cloned, so links being cloned can
    // find the copy.
    PFDLoopControlNode newPrim = new PFDLoopControlNode();
    table.put(this, newPrim);
    copyObject(newPrim);
    clonePorts(table, newPrim);
    return newPrim;
  }



  /**
  *  Copies the instance variables from this class
  * and all parents to the passed object.
  *
  * @param toObj The PFDLoopControlNode to copy to
  */
  public void copyObject(PFDLoopControlNode toObj)
  {
    /* Call base class */
     super.copyObject(toObj);

     // Goes through the setter, which fires "direction" on the copy only when the value differs
     // from its default.
     toObj.setDirection(getDirection());
  }
}
