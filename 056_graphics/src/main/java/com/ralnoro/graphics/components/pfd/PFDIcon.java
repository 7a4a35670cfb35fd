/*
 * Shows a Swing Icon as a fixed-size primitive whose bounds always match the icon's width and
 * height; setBBox can change only its position. While attached to a view, it registers itself as
 * the ImageIcon's observer. imageUpdate then repaints the icon's area of that view as frames or
 * image data arrive, but only if the icon is visible through its group chain and belongs to the
 * model the view shows. The icon field is transient and is written separately, and an icon that is
 * not serializable is first painted into an image.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * A PFDIcon.
 */  

public class PFDIcon extends PFDDrawablePrimitive implements ImageObserver                             
{
  // **************************************************************************
  // Overview State
  // **************************************************************************
  private static final Color overviewColor = Color.gray;
  
  // **************************************************************************
  // Constructors
  // **************************************************************************

  public PFDIcon()
  {
    this(null);
  }

  public PFDIcon(Icon icon)
  {
    this.icon = icon;

    if (icon != null)
      super.setBBox(bbox.x, bbox.y, icon.getIconWidth(), icon.getIconHeight());

    // Icons cannot be resized, and these shadow settings give a small drop shadow when shadowOn is
    // set.
    resizable = false;
    
    shadowSize = 2;
    shadowShift = 2;
    shadowOpacity = 0.16f;
  }

  // **************************************************************************
  // State
  // **************************************************************************

  public Icon getIcon()
  {
    return icon;
  }

  /** Location of the resource this icon was created from. */
  public String resourceLocation = null;
  
  public void setResourceLocation(String s)
  {
    resourceLocation = s;  
  }

  public String getResourceLocation()
  {
    return resourceLocation;
  }
  
  public void setIcon(Icon icon)
  {
    // Setting the same icon again does nothing, not even a property change event.
    if (this.icon == icon)
      return;

    // The observer moves from the old image to the new one, so only the current icon's updates
    // trigger repaints.
    removeImageObserver(this.icon);

    this.icon = icon;

    addImageObserver(this.icon);

    firePropertyChange("icon");

    // Adjust the icon bounds to match width and height
    int w = 0;
    int h = 0;

    if (icon != null)
    {
      w = icon.getIconWidth();
      h = icon.getIconHeight();
    }

    // super.setBBox is used because this class's setBBox ignores width and height; a null icon
    // leaves a 0 by 0 box.
    super.setBBox(bbox.x, bbox.y, w, h);
  }

  public void setBBox(int x, int y, int width, int height)
  {
    // The width and height arguments are discarded so the box keeps the icon's size:
    // setBBox(5,5,300,300) on a 16x16 icon yields (5,5,16,16).
    super.setBBox(x, y, bbox.width, bbox.height);
  }

  // **************************************************************************
  // Internal implementation
  // **************************************************************************

  protected synchronized void render(Graphics2D g2d, PFDView v)
  {
    if (icon == null)
      return;
    
    if (shadowOn)
      drawShadow(g2d, v);
    
    // Draw icon
    icon.paintIcon(v, g2d, bbox.x, bbox.y);
  }

  public Object cloneObject(Hashtable table)
  {
    PFDIcon clone = new PFDIcon();

    // The clone is registered in the table before copying, so the mapping already exists while
    // copyObject runs.
    table.put(this, clone);

    copyObject(clone);

    return clone;
  }

  public void copyObject(PFDIcon toObject)
  {
    super.copyObject(toObject);

    // The clone shares the same Icon object.
    toObject.setIcon(getIcon());
  }

  protected synchronized void renderOverview(Graphics2D g2d, PFDView v)
  {
    if (!visible)
      return;
    
    g2d.setColor(overviewColor);    
    
    // Draw icon location
    g2d.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);
    g2d.setColor(Color.black);
    // width-1 and height-1 keep the black outline inside the filled area.
    g2d.drawRect(bbox.x, bbox.y, bbox.width-1, bbox.height-1);
  }

  // Extend from ImageObserver......................................
  public boolean imageUpdate(Image img, int infoflags,
                             int x, int y, int width, int height)
  {
    // Returning false tells the image producer to stop sending updates. That happens when there is
    // no view, the image belongs to another icon, the icon is hidden, or it lies outside the view
    // rectangle.
    if (theView == null)
      return false;
    
    if (!doesIconReferenceImage(icon, img))
      return false;
    
    if (!isIconVisible())
      return false;
    
    // Get the icon bounds and the view's visible bounds.
    Rectangle bounds = getBBox();
    Rectangle viewRect = theView.getViewRect();

    // Repaint if the icon image intersects the view
    if (viewRect.intersects(bounds))
    {
      if ((infoflags & (FRAMEBITS | ALLBITS)) != 0)
      {
        // Converts the model bounds to view coordinates, then asks for a repaint of just that
        // area.
        theView.ModelToView(bounds);
        theView.repaint(bounds.x, bounds.y, bounds.width, bounds.height);
      }

      // Keeps observing until the image is complete or aborted.
      return (infoflags & (ALLBITS | ABORT)) == 0;
    }

    return false;
  }

  // Update if and only if the icon is visible...
  private boolean isIconVisible()
  {
    // Walks up the group chain: any hidden group hides the icon, and the outermost primitive must
    // be contained in the model the view shows.
    PFDPrimitive topPrimitive = this;
    PFDGroup g = group;
    
    while (g != null) 
    {
      topPrimitive = g;
      
      if (!g.isVisible())
        return false;
      
      g = g.getGroup();
    }
    
    PFDModel m = topPrimitive.getModel();
    
    if ((m != null) && (theView.getModel() == m) && m.containsPrimitive(topPrimitive))
      return true;
    
    return false;
  }

  // **************************************************************************
  // ImageObserver helper methods
  // **************************************************************************

  private void addImageObserver(Icon icon)
  {
    if (icon instanceof ImageIcon)
    {
      ((ImageIcon) icon).setImageObserver(this);
    }
  }

  private void removeImageObserver(Icon icon)
  {
    if (icon instanceof ImageIcon)
    {
      ((ImageIcon) icon).setImageObserver(null);
    }
  }

  private boolean doesIconReferenceImage(Icon icon, Image image)
  {
    Image iconImage =
      icon != null
      && icon instanceof ImageIcon ? ((ImageIcon) icon).getImage() : null;

    return iconImage == image;
  }

  protected void detachView(PFDView v)
  {
    super.detachView(v);

    // Observer registration follows view attachment, so a detached icon no longer triggers
    // repaints.
    removeImageObserver(icon);
  }

  protected void attachView(PFDView v)
  {
    super.attachView(v);

    addImageObserver(icon);
  }

  // Overcome icon serialization limit
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.defaultWriteObject();

    // The transient icon is written after the default fields, and readObject reads it back in the
    // same order.
    out.writeObject((icon == null) ? null : createSerializableIcon());
  }

  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();

    // The observer is not reattached here; attachView does that the next time the object is
    // attached to a view.
    icon = (Icon) in.readObject();
  }

  private Icon createSerializableIcon()
  {
    if (icon instanceof Serializable)
      return icon;

    // An icon that is not serializable is painted once into an ARGB image and stored as an
    // ImageIcon; BufferedImage throws if the icon's width or height is zero or less.
    BufferedImage image =
      new BufferedImage(icon.getIconWidth(), icon.getIconHeight(),
                        BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();

    icon.paintIcon(null, g, 0, 0);
    g.dispose();

    return new ImageIcon(image);
  }

  // **************************************************************************
  // Fields
  // **************************************************************************
  private transient Icon icon;
}
