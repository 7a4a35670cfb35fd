/*
 * Shows a hue-saturation picker: a cached ramp image with hue across the width and saturation
 * falling from top to bottom, plus a white square marking the current selection. recalcImage
 * rebuilds the ramp when the panel gains a peer or its bounds change, and skips the rebuild when
 * the size is unchanged. Mouse release and drag feed selectColorFromPanel, which clamps the point
 * to a hue and saturation, redraws the marker and forwards the values to the dialog. setHueSat
 * moves the marker without calling the dialog back.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

// This class is used by the ColorEditDialog to select hue & saturation values.

class HueSatPanel extends Panel
   implements MouseListener, MouseMotionListener
{
   protected float currentHue = 0;
   protected float currentSat = 0;
   protected Image colorRampImage = null;
   protected Image offscreen = null;
   protected ColorEditDialog dialog = null;

   /**
    * Side in pixels of each colored cell in the ramp; larger values draw fewer, coarser cells.
    */
   protected static final int DEFAULT_GRID_GRANULARITY = 3;
   protected int gridGranularity = DEFAULT_GRID_GRANULARITY;

   public HueSatPanel()
   {
      super();
      addMouseListener(this);
      addMouseMotionListener(this);
   }

   public HueSatPanel(int granularity, ColorEditDialog d)
   {
      this();
      // Zero or negative values keep the default of 3; a step of zero would stop the fill loops in
      // recalcImage from advancing.
      if (granularity > 0) {
         gridGranularity = granularity;
      }
      dialog = d;
   }

   public void paint(Graphics g)
   {
      paintHueSatPanel(g);
   }

   /**
    * Skips the default background clear before painting, since the ramp image covers the panel.
    */
   public void update(Graphics g)
   {
      paintHueSatPanel(g);
   }

   public void addNotify()
   {
      super.addNotify();
      // createImage returns null before the panel is displayable, so the ramp can first be built
      // once the peer exists.
      recalcImage();
   }

   public void setBounds(int x, int y, int width, int height)	
   {
      super.setBounds(x, y, width, height);
      recalcImage();
   }

   protected void recalcImage()
   {
      Rectangle bounds = getBounds();

      if (bounds != null && bounds.width > 0 && bounds.height > 0) {
         if (colorRampImage != null) {
            if (colorRampImage.getHeight(this) != bounds.height
                || colorRampImage.getWidth(this) != bounds.width) {
               colorRampImage.flush();
            }
            else {
               // The cached ramp already has this size, so it is kept and not redrawn.
               return;
            }
         }

         // We have a different size - create a new image.
         colorRampImage = createImage(bounds.width, bounds.height);
         offscreen = createImage(bounds.width, bounds.height);
         if (colorRampImage == null) {
            return;
         }

         Graphics cig = colorRampImage.getGraphics();

         // Each cell takes its color from its top-left corner. On a 300 by 200 panel, the cell at
         // i = 150, j = 100 gets hue 0.5, saturation 0.5 and brightness 0.75, since brightness
         // drops from 1 at the top to 0.5 at the bottom.
         for(int i = 0; i < bounds.width; i += gridGranularity)
            {
               for (int j = 0; j < bounds.height; j += gridGranularity)
                  {
                     // Y-axis is saturation.
                     // X-axis is hue.
                     
                     // Assemble the HSB
                     float h = (float)( (double)i / (double)bounds.width );
                     float s = (float)1.0 - (float)( (double)j / (double)bounds.height );
                     float b = (float)1.0 - (((float)( (double)j / (double)bounds.height ))
                                            / (float)2.0);
                     
                     // Build the color for that grid.
                     cig.setColor(new Color(Color.HSBtoRGB(h, s, b)));
                     
                     cig.fillRect(i, j, gridGranularity, gridGranularity);
                  }
            }
      }
   }

   public void selectColorFromPanel(Point point)
   {
      Rectangle bounds = getBounds();
      float h = (float)point.x / (float)bounds.width;
      float s = (float)1.0 - ( (float)point.y / (float)bounds.height);

      // Dragging outside the panel gives values beyond [0, 1] (x = -20 yields a negative hue), so
      // both are clamped before use.
      h = Math.min(Math.max(0.0f, h), 1.0f);
      s = Math.min(Math.max(0.0f, s), 1.0f);

      internal_setHueSat(h, s);

      if(dialog != null)
         {
            dialog.setHueSat(h,s);
         }
   }

   protected void internal_setHueSat(float hue, float sat)
   {
      currentHue = hue;
      currentSat = sat;

      paintHueSatPanel();
   }

   protected void paintHueSatPanel()
   {
      Graphics g = getGraphics();

      if (g != null) {
         paintHueSatPanel(g);
         g.dispose();
      }
   }

   protected void paintHueSatPanel(Graphics g)
   {
      if (colorRampImage == null || g == null) {
         return;
      }

      Rectangle bounds = getBounds();
      if (bounds == null) {
         return;
      }
      
      g.drawImage(colorRampImage, 0, 0, this);
      g.setColor(Color.white);
      // Draw in our selected location
      int x = (int)(currentHue * (bounds.width - 1) + 0.5);
      int y = (int)( (1.0f - currentSat) * (bounds.height - 1) + 0.5);
      g.drawRect(x - 5, y - 5, 10, 10);
   }

   public void setHueSat(float hue, float sat)
   {
      internal_setHueSat(hue, sat);
   }

   // Brightness is not shown in this panel, so this does nothing.
   public void setBrightness(float brightness) {}

   // Mouse Listener interface methods.
   public void mouseClicked(MouseEvent event)
   {
   }

   public void mouseEntered(MouseEvent event)
   {
   }

   public void mouseExited(MouseEvent event)
   {
   }

   public void mousePressed(MouseEvent event)
   {
   }

   public void mouseReleased(MouseEvent event)
   {
      selectColorFromPanel(event.getPoint());

   }

   // Mouse Motion Listener interface methods.
   public void mouseDragged(MouseEvent event)
   {
      selectColorFromPanel(event.getPoint());
   }

   public void mouseMoved(MouseEvent event)
   {
   }
}
