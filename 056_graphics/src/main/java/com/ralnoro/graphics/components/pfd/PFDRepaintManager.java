/*
 * Walks the parent chain from the dirty component, treating each ancestor as a Container, and when
 * it meets a PFDView it converts the area into the view's coordinates with convertChildCoords and
 * marks that area of the view dirty.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Container;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.RepaintManager;

public class PFDRepaintManager
  extends RepaintManager
{
  // Redirects dirty regions of components inside a PFDView to the view itself.
  public void addDirtyRegion(JComponent c, int x, int y, int w, int h)
  {
    int newx = x;int newy = y;
    for (Object p = c; p != null; p = ((Container) p).getParent())
    {
      // An invisible ancestor drops the request entirely, while reaching a non-Swing container
      // falls back to the default handling for the component itself.
      if (!((Container) p).isVisible()) {
        return;
      }
      if (!(p instanceof JComponent)) {
        break;
      }
      if ((p instanceof PFDView))
      {
        PFDView view = (PFDView) p;
        Rectangle r = view.convertChildCoords(c, x, y, w, h);
        super.addDirtyRegion(view, r.x, r.y, r.width, r.height);
        return;
      }
      newx += ((JComponent) p).getX();newy += ((JComponent) p).getY();
    }
    super.addDirtyRegion(c, x, y, w, h);
  }
}
