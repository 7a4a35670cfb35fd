package com.ralnoro.graphics.components.pfd;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.util.Hashtable;

/**
 * Control node drawn as a logical AND or OR shape. Its input port accepts any number of links, and
 * the shape turns to follow the flow direction.
 */
public class PFDLogicalOperatorNode extends PFDShapeControlNode
{
  //
  // static class variables
  //
  public static final int AND_OPERATOR_TYPE = 0;
  public static final int OR_OPERATOR_TYPE  = 1;

  //
  // instance variables
  //
  private int operatorType = AND_OPERATOR_TYPE;

  //
  // constructors
  //
  public PFDLogicalOperatorNode()
  {
    super();
    init();
  }

  /**
   * Runs the no-arg constructor first so init() has set the default type before the requested type
   * is applied.
   */
  public PFDLogicalOperatorNode(int type)
  {
    this();
    setOperatorType(type);
  }

  // -------------------
  // Initialization
  // -------------------

  /**
   *  Initialize this object to its visual default state
   */
  protected void init()
  {
    // The base init runs first, so the link limit set below replaces whatever limit the base class
    // gives the input port.
    super.init();

    // no limit for operator type nodes
    getInputPort().setMaxNumLinks(Integer.MAX_VALUE);
  }

  // -------------------------------------------------------
  //
  // Instance variable set and get methods
  //
  // -------------------------------------------------------

  /**
   * Sets the operator type to use
   */
  public void setOperatorType(int type)
  {
    // Only the two known constants are stored and announced. Any other value keeps the current
    // type and fires no change.
    switch(type)
    {
      case AND_OPERATOR_TYPE:
      case OR_OPERATOR_TYPE:
        operatorType = type;
        firePropertyChange("operatorType");
        break;
      /* unknown types are ignored */
      default:
        break;
    }
  }

  /**
   *  Get the operator type
   */
  public int getOperatorType()
  {
    return operatorType;
  }

  /**
   *  Create the selection and control shapes, transform based on the flow direction
   */
  protected Shape createSelectionShape()
  {
    return createControlShape();
  }

  protected Shape createControlShape()
  {
    Area newArea;
    Shape shape;

    AffineTransform transform = new AffineTransform();
    String flowDir = getFlowDirection();

    // The shape is built pointing right. "left" mirrors it across the vertical axis and
    // "up"/"down" turn it a quarter turn. Any other direction leaves it as built.
    if(flowDir.equalsIgnoreCase("left"))
      transform.scale(-1.0, 1.0);
    else if(flowDir.equalsIgnoreCase("up"))
      transform.rotate(-Math.PI/2.);
    else if(flowDir.equalsIgnoreCase("down"))
      transform.rotate(Math.PI/2.);

    switch(operatorType)
    {
      case AND_OPERATOR_TYPE:
        shape = PFDShape.getAnd();
        break;
      case OR_OPERATOR_TYPE:
        shape = PFDShape.getOr();
        break;
      // The field only ever holds one of the two constants, so this branch just keeps the compiler
      // sure that shape is assigned.
      default:
        shape = PFDShape.getAnd();
        break;
    }
    // Area.transform changes the area in place, so the transform here acts on whatever object
    // PFDShape returned when that object is already an Area.
    if(shape instanceof Area)
      newArea = (Area)shape;
    else
      newArea = new Area(shape);
    newArea.transform(transform);

    return newArea;
  }

  /**
   * Sets the bounding box of the selection shape
   */
  protected void setSelectionBBox(Rectangle controlBBox)
  {
    // Only the OR shape gets a padded selection box; every other type uses the base class rule.
    if(operatorType == AND_OPERATOR_TYPE)
      super.setSelectionBBox(controlBBox);
    else
      setOrSelectionBBox(controlBBox);
  }

  /**
   * Pads the box 4 units on every side plus 4 more on the side facing away from the flow. For
   * "right" with a 20x20 box at (0,0), the result is (-8,-4) sized 32x28. A direction other than
   * the four named ones leaves the selection box unchanged.
   */
  private void setOrSelectionBBox(Rectangle controlBBox)
  {
    // add space on one side for detecting selection of the line
    if(flowDirection.equalsIgnoreCase("right"))
      selectionShape.setBBox(controlBBox.x - 8, controlBBox.y - 4, controlBBox.width + 12, controlBBox.height + 8);
    else if(flowDirection.equalsIgnoreCase("left"))
      selectionShape.setBBox(controlBBox.x - 4, controlBBox.y - 4, controlBBox.width + 12, controlBBox.height + 8);
    else if(flowDirection.equalsIgnoreCase("up"))
      selectionShape.setBBox(controlBBox.x - 4, controlBBox.y - 4, controlBBox.width + 8, controlBBox.height + 12);
    else if(flowDirection.equalsIgnoreCase("down"))
      selectionShape.setBBox(controlBBox.x - 4, controlBBox.y - 8, controlBBox.width + 8, controlBBox.height + 12);
  }

  // -------------------------------------------------------
  //
  // Copy and Duplication Methods
  //
  // -------------------------------------------------------

  /**
  *  Duplicates this primitive and associated component primitive
  *  into a new instance
  * @return Object a new PFDLogicalOperatorNode object that is a duplicate of
  * this component
  */
  public Object cloneObject(Hashtable table)
  {
    // The new node is entered in the table before its ports are cloned, so links being cloned can
    // look up this node's copy.
    PFDLogicalOperatorNode newPrim = new PFDLogicalOperatorNode();
    table.put(this, newPrim);
    copyObject(newPrim);
    clonePorts(table, newPrim);
    return newPrim;
  }



  /**
  *  Copies the instance variables from this class
  * and all parents to the passed object.
  *
  * @param toObj The PFDLogicalOperatorNode to copy to
  */
  public void copyObject(PFDLogicalOperatorNode toObj)
  {
    /* Call base class */
     super.copyObject(toObj);
     // Goes through the setter, so the copy fires its own "operatorType" change and updates its
     // shape.
     toObj.setOperatorType(getOperatorType());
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
    // A type change needs a new shape, so the children are laid out again before the base class
    // handles the update.
    if (property.equals("operatorType"))
    {
      layoutChildren();
    }

    /* Always call base class */
    super.update(property, view);
  }
}
