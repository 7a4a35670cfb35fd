/*
 * Draws a rectangle over its bounding box, painting the optional shadow, then the fill, then the
 * outline, so the outline sits on top; cloning registers the copy in the shared table before
 * copying state.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;

public class PFDRectangle extends PFDDrawablePrimitive
{
  
  public PFDRectangle()
  {
  }
  
  public PFDRectangle(Point p, Dimension size)
  {
    super(p, size);
  }
  
  public PFDRectangle(Rectangle r)
  {
    super(r);
  }
  
  protected synchronized void render(Graphics2D g2d, PFDView v)
  {
    if (this.shadowOn)
    {
      drawShadow(g2d, v);
    }
    // style 0 means no fill / no outline
    if (brush.getStyle() != 0)
    {
      brush.apply(g2d);
      g2d.fillRect(this.bbox.x, this.bbox.y, this.bbox.width, this.bbox.height);
    }
    if (pen.getStyle() != 0)
    {
      pen.apply(g2d);
      // Java's drawRect covers width plus one pixels, so a 10-pixel-wide box is drawn with width 9
      // to span exactly x to x+9.
      g2d.drawRect(this.bbox.x, this.bbox.y, this.bbox.width - 1, this.bbox.height - 1);
    }
  }
  
  public Object cloneObject(Hashtable table)
  {
    PFDRectangle clone = new PFDRectangle();
    table.put(this, clone);
    copyObject(clone);
    return clone;
  }
}
