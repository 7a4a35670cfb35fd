package com.ralnoro.graphics.components.pfd;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.RoundRectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Hashtable;

/**
 * Rounded rectangle split into a top (title) band and a body, each with its own fill; the top band
 * has its own brush and a pen for the separator line.
 */
public class PFDCompoundRectangle extends PFDRoundRectangle
{
   /**
    * Transient and rebuilt in readObject, so it is never null after deserialization.
    */
   private transient RoundRectangle2D.Double topRoundRect = new RoundRectangle2D.Double();
   private int topHeight = 0;
   private PFDBrush topBrush = new PFDBrush();
   private PFDPen topPen = new PFDPen();
     
   /**
    * Constructs a default roundrectangle.
    */
   public PFDCompoundRectangle()
   {

   }

   public PFDCompoundRectangle(Point p, Dimension size)
   {
      super(p,size);
   }

   public PFDCompoundRectangle( Rectangle r )
   {
      super(r);
   }
   
   public PFDCompoundRectangle( Rectangle r, int arcWidth, int arcHeight )
   {
      super(r,arcWidth,arcHeight);
   }
   
  
   /**
    * titleHeight becomes the top band height; it is drawn only when it exceeds twice arcHeight.
    */
   public PFDCompoundRectangle( Rectangle r, int titleHeight, int arcWidth, int arcHeight )
   {
      super(r,arcWidth,arcHeight);
      this.topHeight = titleHeight;
   }
   
   /**
    * Sets the height of the top area.
    */
   public void setTopHeight(int h) {
      topHeight = h;
    }
    /**
     * Gets the height of the top area.
     */
    public int getTopHeight() {
        return topHeight;
     }
    
    /**
     * Get the top brush
     */

    public PFDBrush getTopBrush()
    {
       return topBrush;   
    }
   
    /**
     * Set the top brush
     */

    public void setTopBrush(PFDBrush brush)
    {
       topBrush = brush;
       firePropertyChange("top brush");
    }
    
    /** 
    * Get the top pen
    */
   public PFDPen getTopPen() 
   {
      return topPen;
   }

   /** 
    * Set the top pen
    */
   public void setTopPen(PFDPen pen) 
   {
      topPen = pen;
      firePropertyChange("top pen");
   }

    
   /**
    * Internal render method. It implements the method in PFDPrimitive and
    * draws the rectangle with its top area.
    * @param g2d graphics context [in] 
    * @param v view of the graphics context [in] 
    */
   protected synchronized void render(Graphics2D g2d, PFDView v) {
      
      // the complex rectangle
      rr.setRoundRect(bbox.x,bbox.y, bbox.width, 
                      bbox.height, arcWidth, arcHeight);
      
      // shadow is drawn here if defined.
      if (shadowOn) drawShadow(g2d, v); 
      brush.apply(g2d);
      g2d.fillRoundRect(bbox.x, bbox.y, bbox.width-1, 
                        bbox.height-1, arcWidth, arcHeight);
      
      // The top band is drawn only when it is taller than both rounded corners together; otherwise
      // only the body and border show.
      if ( topHeight > arcHeight*2 ) {
         topBrush.apply(g2d);
         g2d.fillRoundRect(bbox.x, bbox.y,bbox.width-1, 
                           topHeight, arcWidth, arcHeight);
         // Squares off the lower corners of the top band so it meets the body flat; these
         // rectangles cover the rounded lower arcs of the fill above.
         g2d.fillRect(bbox.x, bbox.y+topHeight-arcHeight,arcWidth,arcHeight);
         g2d.fillRect(bbox.x+bbox.width-1-arcWidth, bbox.y+topHeight-arcHeight,
                      arcWidth,arcHeight);
         // The separator is drawn after both fills so neither fill covers it.
         topPen.apply(g2d);
         g2d.drawLine(bbox.x,bbox.y+topHeight, bbox.x+bbox.width-1, 
                      bbox.y+topHeight);
      }
      // The border is drawn last so it sits over both fills and the separator.
      pen.apply(g2d);
      g2d.drawRoundRect(bbox.x, bbox.y,bbox.width-1, bbox.height-1, arcWidth, 
                        arcHeight);
      
   }
        
   /** 
    * Render the overview rectangle
    * @param g2d graphics context [in] 
    * @param v view of the graphics context [in] 
    * @see PFDPrimitive
    */
   protected synchronized void renderOverview(Graphics2D g2d,PFDView v) {
      if (!visible) return;
      // The overview fills the whole box with the top brush colour, not the body colour.
      g2d.setColor(topBrush.getColor());
      g2d.fillRect(bbox.x,bbox.y,bbox.width,bbox.height);
      g2d.setColor(pen.getColor());
      g2d.drawRect(bbox.x,bbox.y,bbox.width-1,bbox.height-1);
   }
   
   /** 
   * Create a copy of this rounded rectangle.
   * @return Object The cloned PFDObject (PFDCompoundRectangle)
   */
   public Object cloneObject(Hashtable cloneTable) {
        // gotta do cyclic_handling, create the object
        PFDCompoundRectangle cloned = new PFDCompoundRectangle();
        // put in the table
        cloneTable.put(this, cloned);
        // copy all the attributes
        copyObject(cloned);
        // return it
        return cloned;
    }
   /**
    * Copies the top height and top brush settings into the clone's existing brush; the top pen is
    * not copied here.
    */
   public void copyObject(PFDCompoundRectangle cloned){
      super.copyObject(cloned);
      cloned.setTopHeight(getTopHeight());
      topBrush.copyObject(cloned.getTopBrush());
   }
   
   private void readObject(ObjectInputStream in) throws IOException, 
      ClassNotFoundException
   {
      // The transient topRoundRect is not restored by default reading, so a fresh one is created.
      in.defaultReadObject();
      topRoundRect = new RoundRectangle2D.Double();
   }
}
