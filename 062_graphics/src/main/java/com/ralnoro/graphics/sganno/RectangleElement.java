/*
 * An area annotation whose shape is a rectangle with 5-unit rounded corners, built from the x, y,
 * width and height that the superclass computes. Its constructors take either screen points or
 * data-coordinate arrays. Each passes a null DOM node to super and then calls init, which rebuilds
 * the shape and appends a "RectangleElement" node under the given node, tagged with its parent. It
 * also supplies hit testing against other elements and handle drawing that honors rotation.
 */
package com.ralnoro.graphics.sganno;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import org.w3c.dom.Element;

class RectangleElement extends AreaElement
{
  RectangleElement(Annotate annotate,
		   BaseAnnotatable  graph, 
                   Point x,
                   Element node,
                   String parent)
  {
    // The null DOM node passed to super is cast to Element to pick the overload; init adds the node.
    super(annotate, graph, x, (Element)null, parent);
    init(node, parent);
    return;
  }

  RectangleElement(Annotate annotate,
		   BaseAnnotatable  graph,
                   Point x1,
                   Point x2,
                   Element node,
                   String parent)
  {
    super(annotate, graph, x1, x2, (Element)null, parent);
    init(node, parent);
    return;
  }

  /**
   * Runs after the superclass constructor so the shape is the rounded rectangle. A null node
   * leaves the element out of the DOM, and a null parent leaves the Parent attribute unset.
   */
  private void init(Element node, String parent)
  {
    setInternalVariables();
    if (node != null)
    {
      // add this element to the DOM
      elem = node.getOwnerDocument().createElement("RectangleElement");
      node.appendChild(elem);
      if (parent != null)
        elem.setAttribute("Parent", parent);
    }
    return;
  }

  RectangleElement(Annotate annotate,
		   Annotatable  graph, 
                   Object x[],
                   Element node,
                   String parent)
  {
    super(annotate, graph, x, (Element)null, parent);
    init(node, parent);
    return;
  }

  RectangleElement(Annotate annotate,
		   Annotatable  graph,
                   Object x1[],
                   Object x2[],
                   Element node,
                   String parent)
  {
    super(annotate, graph, x1, x2, (Element)null, parent);
    init(node, parent);
    return;
  }

  void setInternalVariables()
  {
    // The superclass call comes first so that x, y, width and height are current before the shape
    // is built from them.
    super.setInternalVariables();
    shape = new RoundRectangle2D.Double(x,y,width,height,5,5);
    return;
  }

  /**
   * Reports a hit if this shape or this outer rectangle meets the other's outer rectangle, or if
   * the other's shape meets this outer rectangle. Failing those, it tests the other's shape
   * against this shape's bounding box.
   */
  public boolean intersects(AnnotateElement ae)
  {
    Rectangle2D r1 = ae.outside;
    if (shape.intersects(r1) || outside.intersects(r1) ||
        ae.shape.intersects(outside)) 
      return true;
    else
      return (ae.shape.intersects(shape.getBounds2D())); 
  }

  RoundRectangle2D getRectangle()
  { return (RoundRectangle2D)shape; }

  void drawHandles(Graphics2D gc)
  { 
    AffineTransform save = gc.getTransform();
    Stroke stroke = gc.getStroke();
    // Handles are laid out in unrotated coordinates, so the rotation transform is applied here and
    // the saved transform is restored afterwards.
    if (rotation != 0.0)
      gc.transform(at);
    gc.setColor(Color.white);
    gc.setStroke(elemBorder);
    // Handles identical to the outer rectangle are skipped, so the outline itself is not filled or
    // stroked as a handle.
    for (int i = 0; i < handles.length; i++)
      if (handles[i] != outside)
        gc.fill(handles[i]);
    gc.setColor(Color.lightGray);
    for (int i = 0; i < handles.length; i++)
      if (handles[i] != outside)
        gc.draw(handles[i]);
    if (rotation != 0.0)
      gc.setTransform(save);
    gc.setStroke(stroke);
    return;
  }

  /**
   * Same as the version above, but the outline color is given and the stroke is left untouched.
   */
  void drawHandles(Graphics2D gc, Color color)
  { 
    AffineTransform save = gc.getTransform();
    if (rotation != 0.0)
      gc.transform(at);
    gc.setColor(Color.white);
    for (int i = 0; i < handles.length; i++)
      if (handles[i] != outside)
        gc.fill(handles[i]);
    gc.setColor(color);
    for (int i = 0; i < handles.length; i++)
      if (handles[i] != outside)
        gc.draw(handles[i]);
    if (rotation != 0.0)
      gc.setTransform(save);
    return;
  }
}
