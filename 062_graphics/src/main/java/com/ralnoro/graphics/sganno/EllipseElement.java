/*
 * Ellipse annotation that reuses AreaElement's bounding box. Each constructor passes null instead
 * of elem to the superclass and then calls init. init rebuilds the ellipse from x, y, width and
 * height and, when a parent DOM element is given, appends an EllipseElement node tagged with the
 * parent key. intersects supplies hit-testing against other annotation elements.
 */
package com.ralnoro.graphics.sganno;

import java.awt.Point;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.w3c.dom.Element;

class EllipseElement extends AreaElement {
   EllipseElement(Annotate annotate, BaseAnnotatable graph, Point anchor, Element elem, String parentKey) {
      super(annotate, graph, anchor, null, parentKey);
      init(elem, parentKey);
   }
   EllipseElement(Annotate annotate, BaseAnnotatable graph, Point anchor, Point secondary, Element elem, String parentKey) {
      super(annotate, graph, anchor, secondary, null, parentKey);
      init(elem, parentKey);
   }
   EllipseElement(Annotate annotate, Annotatable graph, Object[] data1, Element elem, String parentKey) {
      super(annotate, graph, data1, null, parentKey);
      init(elem, parentKey);
   }
   EllipseElement(Annotate annotate, Annotatable graph, Object[] data1, Object[] data2, Element elem, String parentKey) {
      super(annotate, graph, data1, data2, null, parentKey);
      init(elem, parentKey);
   }

   private void init(Element elem, String parentKey) {
      setInternalVariables();
      if (elem != null) {
         this.elem = elem.getOwnerDocument().createElement("EllipseElement");
         elem.appendChild(this.elem);
         if (parentKey != null)
            this.elem.setAttribute("Parent",parentKey);
      }
   }

   /**
    * Runs after the superclass call so that the ellipse uses the bounds that call leaves in x, y,
    * width and height.
    */
   void setInternalVariables() {
      super.setInternalVariables();
      shape = new Ellipse2D.Double(x,y,width,height);
   }

   public boolean intersects(AnnotateElement ae) {
      // Lines are tested from the line's side by delegating to its own intersects.
      if (ae instanceof LineElement) {
         return ae.intersects(this);
      }
      Rectangle2D r1 = ae.outside;

      // Quick accept: it is a hit when this ellipse or its outside rectangle overlaps the other's
      // outside rectangle, or when the other's shape touches this outside rectangle.
      if (shape.intersects(r1) ||
          outside.intersects(r1) ||
          ae.shape.intersects(outside) == true) {
         return true;
      }
      // Two ellipses must each touch the other's bounding box, which makes the test symmetric.
      if (ae instanceof EllipseElement) {
         return ((ae.shape.intersects(shape.getBounds2D()) &&
                  shape.intersects(ae.shape.getBounds2D())));
      }
      else if (ae instanceof RectangleElement) {
         Rectangle2D r2 = ae.shape.getBounds2D();
         return shape.intersects(r2);
      }
      return false;
   }
   Ellipse2D getEllipse() {
      return (Ellipse2D) shape;
   }
}
