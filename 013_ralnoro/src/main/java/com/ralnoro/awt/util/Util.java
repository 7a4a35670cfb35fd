/*
 * Static helpers for AWT code: mouse-button tests on event modifier masks, recursive enabling and
 * visitor traversal of component trees, several pixel-drawing routines, and window placement
 * relative to the screen or a parent. The drawing helpers change the passed Graphics state and
 * leave their last color set. Lookups walk getParent() upward and count the starting component
 * itself, while traversals walk getComponents() downward depth-first. The only shared state is the
 * lazily built dialog font, and the menu helpers forward to CommandManager.
 */
package com.ralnoro.awt.util;

import com.ralnoro.ComponentException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandManager;
import com.ralnoro.visuals.BaseBorder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Menu;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

//-------------------------------------------------------------------------
//
//       Purpose: Static method utilities
//                
// -------------------------------------------------------------------------
public abstract class Util
{
   // -------------------------------------------------------------------------
   //
   // Section: Public static methods
   //
   // -------------------------------------------------------------------------
   
   //------------------------------------------------------------------------
   //
   // Mouse Event Utils
   //
   //------------------------------------------------------------------------
   
   public static boolean isLeftMouseButton(MouseEvent anEvent)
   {
      // Treat the event as a left-button event when button 1 is flagged,
      // or when neither of the other buttons is specifically marked.
      return ((anEvent.getModifiers() & InputEvent.BUTTON1_MASK) != 0) ||
             ((anEvent.getModifiers() & (InputEvent.BUTTON2_MASK | InputEvent.BUTTON3_MASK)) == 0);
   }
   
   /**
    * True when the old-style modifier bits include BUTTON2_MASK. Unlike the left-button test,
    * there is no fallback when no button bit is set.
    */
   public static boolean isMiddleMouseButton(MouseEvent anEvent)
   {
      return ((anEvent.getModifiers() & InputEvent.BUTTON2_MASK) == InputEvent.BUTTON2_MASK);
   }
   
   /**
    * Same mask test as the middle-button check, applied to BUTTON3_MASK.
    */
   public static boolean isRightMouseButton(MouseEvent anEvent)
   {
      return ((anEvent.getModifiers() & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK);
   }
   
   //------------------------------------------------------------------------
   //
   // setEnabledOnContainer() - Enable/disable components inside a container.
   //
   //------------------------------------------------------------------------
   
   public static void setEnabledOnContainer(java.awt.Container container, boolean enable)
   {
      // Only the descendants change, while the passed container itself keeps its state. Each child
      // is set before its own children are visited.
      java.awt.Component[] components = container.getComponents();
      
      for(int i = 0; i < components.length; i++) 
      {
         components[i].setEnabled(enable);
         
         if(components[i] instanceof java.awt.Container) 
         {
            setEnabledOnContainer((java.awt.Container) components[i], enable);        
         }
      }
   }
   
   /**
    * Plots single-pixel dots at every coordinate where the absolute value is divisible by 3, so
    * the dot phase depends on position rather than on x1. The end point x2 or y2 is never plotted.
    */
   public static void drawDottedLine(java.awt.Graphics g, int x1, int y1, int x2, int y2)
   {
      float width = x2 - x1;
      float height = y2 - y1;
      int interval = 3;
      float slope;
      int x;
      int y;
      
      // Any line with x2 <= x1 takes the vertical branch and is drawn as a column at x1.
      if (width > 0)
      {
         slope = height/width;
         
         for (x = x1; x < x2; x++)
         {
            if ((x % interval) == 0)
            {
               // y is interpolated and then truncated to int. Example: (0,0) to (7,7) gives slope
               // 1 and dots at (0,0), (3,3) and (6,6).
               y = (int)(slope * (x - x1) + y1);
               g.drawLine(x, y, x, y);
            }
         }
      }
      else
      {
         x = x1;
         
         // Nothing is drawn when y2 <= y1.
         for (y = y1; y < y2; y++)
         {
            if ((y % interval) == 0)
               g.drawLine(x, y, x, y);
         }
      }
   }
   
   //------------------------------------------------------------------------
   //
   // drawFocusRect -- 
   //
   // NOTE: Defaults to "inverse" drawing mode.
   //
   //------------------------------------------------------------------------
   
   public static final void drawFocusRect(java.awt.Graphics g,
                                          int x, int y,
                                          int width, int height)
   {
      // Defaults to XOR drawing, so a second call with the same rectangle restores the pixels
      // underneath.
      drawFocusRect(g, x, y, width, height, true);
   }
   
   public static final void drawFocusRect(java.awt.Graphics g,
                                          int x, int y,
                                          int width, int height,
                                          boolean inverse)
   {
      g.setColor(java.awt.Color.black);
      
      // In XOR mode black and white pixels swap and other colors change reversibly, which is what
      // lets the rectangle be erased by drawing it again.
      if (inverse)
         g.setXORMode(java.awt.Color.white);
      
      // Draws every other pixel along the top and bottom edges; a width of 5 gives dots at x, x+2
      // and x+4. A zero or negative size draws nothing.
      for (int i = 0; i < width; i+=2)
      {
         // Do Horizontals
         g.drawLine(x + i, y, x + i, y);
         // The bottom edge sits height - 1 below y, so the dots stay inside the given bounds.
         g.drawLine(x + i, y + height - 1, x + i, y + height - 1);
      }
      
      for (int i = 0; i < height; i+=2)
      {
         // Do Verticals
         g.drawLine(x, y + i, x, y + i);
         // Corner pixels can be hit by both loops, and in XOR mode a pixel drawn twice returns to
         // its original color.
         g.drawLine(x + width - 1, y + i, x + width - 1, y + i);
      }
      
      // Returns to paint mode so later drawing on this Graphics is not XORed; the color stays
      // black.
      if (inverse)
         g.setPaintMode();
   }
   
   /**
    * Enabled text is drawn in the current color. Disabled text uses system colors, and the
    * caller's color is restored afterwards.
    */
   public static void drawString(java.awt.Graphics g,
                                 String text,
                                 int x, int y,
                                 boolean enabled)
   {
      if (enabled)
         g.drawString(text, x, y);
      else
      {
         // Disabled text: a highlight copy offset by one pixel, then the
         // inactive text color on top.
         
         java.awt.Color oldColor = g.getColor();
         g.setColor(java.awt.SystemColor.controlLtHighlight);
         g.drawString(text, x + 1, y + 1);
         g.setColor(java.awt.SystemColor.textInactiveText);
         g.drawString(text, x, y);
         g.setColor(oldColor);
      }
   }
   
   //==========================================================
   // Graphics helpers 
   //==========================================================
   
   //------------------------------------------------------------------------
   //
   // getColorImage -- Get an Image filled with the color specified
   //
   //------------------------------------------------------------------------
   
   public static Image getColorImage(Component aComponent,
                                     Color color,
                                     int width,
                                     int height)
   {
      // The component must be displayable, because Component.createImage returns null otherwise.
      // The fill covers the full requested size.
      Image image = aComponent.createImage(width, height);
      Graphics g = image.getGraphics();
      g.setColor(color);
      g.fillRect(0, 0, width, height);
      return image;
   }
   
   /**
    * An XOR fill of white over black mode swaps black and white pixels inside the rectangle, so a
    * second call restores them. Paint mode is restored afterwards, but the color is left white.
    */
   public static void invertRect(java.awt.Graphics g,
                                 int x, int y,
                                 int width, int height)
   {
      g.setColor(java.awt.Color.white);
      g.setXORMode(java.awt.Color.black);
      g.fillRect(x, y, width, height);
      g.setPaintMode();
   }
   
   public static void invertRect(java.awt.Graphics g, Rectangle aRect)
   {
      invertRect(g, aRect.x, aRect.y, aRect.width, aRect.height);
   }
   
   
   //==========================================================
   // Window / Dialog Helper Functions 
   //==========================================================
   
   //------------------------------------------------------------------------
   //
   // center -- Centers the dialog on the screen
   //
   //------------------------------------------------------------------------
   
   public static void center(Window aWindow)
   {
      // Uses integer division. For example, a 1024x768 screen and a 300x200 window give location
      // (362, 284), and a window larger than the screen gets negative coordinates.
      Dimension d1 = aWindow.getSize();
      Dimension d2 = aWindow.getToolkit().getScreenSize();
      
      // Center it on the screen.
      aWindow.setLocation(d2.width/2 - d1.width/2, d2.height/2 - d1.height/2);
   }
   
   //------------------------------------------------------------------------
   //
   // centerOver -- Centers a Window over another component.
   //
   //------------------------------------------------------------------------
   
   public static void centerOver(Window aWindow, Component parent)
   {
      // getLocationOnScreen needs a showing component, so a hidden parent falls back to centering
      // the window on the screen.
      if(parent.isShowing() == false)
      {
         center(aWindow);
      }
      else
      {
         Point p = parent.getLocationOnScreen();
         Dimension pd = parent.getSize();
         
         // p becomes the parent's center on screen, and the window's top-left is that center minus
         // half the window size.
         p.x += pd.width / 2;
         p.y += pd.height / 2;
         
         Dimension wd = aWindow.getSize();
         int x = p.x - wd.width / 2;
         int y = p.y - wd.height / 2;
         
         // Now adjust it to fit inside the screen
         Dimension screend = aWindow.getToolkit().getScreenSize();
         
         // If off screen on the right, move back on the screen
         if (x + wd.width > screend.width)
         {
            // Example: with screen width 1024, window width 400 and x of 750, amountOver is 126
            // and x becomes 624, putting the right edge at 1024. If moving left would bring x to 0
            // or less, x is left as it is.
            int amountOver = x + wd.width - screend.width;
            
            if ((amountOver > 0) &&
                ((x - amountOver) > 0))
            {
               // Adjust left ... Is enough room to keep within bounds
               x -= amountOver;
            }
         }
         
         // if off screen on the bottom, move back on the screen
         if (y + wd.height > screend.height)
         {
            // Applies the same rule vertically against the screen height.
            int amountOver = y + wd.height - screend.height;
            
            if ((amountOver > 0) &&
                ((y - amountOver) > 0))
            {
               // Adjust up ... Is enough room to keep within bounds
               y -= amountOver;
            }
         }
         
         // The final clamp keeps the top-left corner on screen. A window wider or taller than the
         // screen can still extend past the right or bottom edge.
         if (x < 0)
            x = 0;
         
         if (y < 0)
            y = 0;
         
         aWindow.setLocation(x, y);
      }
   }
   
   //------------------------------------------------------------------------
   //
   // centerOverWindow -- Centers a Window over another parent window
   //
   //------------------------------------------------------------------------
   
   public static void centerOverWindow(Window w, Component comp)
   {
      // Work up the parent chain until we find a window.
      Component parent = comp;
      
      // comp itself counts if it is a Window.
      while (!(parent == null) && !(parent instanceof Window))
         parent = parent.getParent();
      
      // A null comp, or one with no Window in its parent chain, raises ComponentException.
      if (!(parent == null))
         centerOver(w, parent);
      else
         throw new com.ralnoro.ComponentException("Dialog::centerOverWindow: Specified component is not in a Window");
   }
   
   //------------------------------------------------------------------------
   //
   // getParentFrame -- Get the enclosing Frame of a component.
   //
   //------------------------------------------------------------------------
   
   public static Frame getParentFrame(Component comp)
   {
      // Returns comp itself when it is a Frame, otherwise the nearest Frame ancestor, or null when
      // there is none.
      Frame parent = null;
      
      Component current = comp;
      
      while (current != null)
      {
         if (current instanceof Frame)
         {
            parent = (Frame)current;
            // Clearing current ends the loop at the first match.
            current = null;
         }
         else
            current = current.getParent();
      }
      
      return parent;
   }
   
   //------------------------------------------------------------------------
   //
   // getParent -- Get the enclosing (parent) Container of a component's specific type.
   //
   //------------------------------------------------------------------------
   
   public static Container getParent(Component comp, Class containerClass)
   {
      Container parent = null;
      Component current = comp;
      
      while (current != null)
      {
         // isAssignableFrom also matches subclasses, and comp itself is tested first.
         // containerClass should be a Container type, since the match is cast to Container.
         if (containerClass.isAssignableFrom(current.getClass()))
         {
            parent = (Container)current;
            current = null;
         }
         else
            current = current.getParent();
      }
      
      // Returns null when no component in the chain matches.
      return parent;
   }
   
   //------------------------------------------------------------------------
   //
   // getDialogFont -- Return the font for dialog components
   //
   //------------------------------------------------------------------------
   
   static Font dialogFont = null;

   /**
    * The 12-point plain Dialog font is built on the first call and then shared. Setting the
    * package-visible field to null makes the next call build a new one.
    */
   public static Font getDialogFont()
   {
      if (dialogFont == null)
         dialogFont = new Font("Dialog", Font.PLAIN, 12);
      
      return dialogFont;
   }
   
   /**
    * A null border is ignored, and a null title keeps whatever text the border already has. The
    * fixed style values are applied before the text.
    */
   public static void configureGroupBoxBorder(BaseBorder aBorder,
   String borderTitle)
   {
      if (aBorder == null)
         return;
      
      aBorder.setStyle(3);
      aBorder.setLightSource(10);
      aBorder.setBorderWidth(2);
      aBorder.setTextMargin(5);
      
      if (borderTitle != null)
         aBorder.setText(borderTitle);
   }
   
   
   //==========================================================
   // Menu / Command Helpers 
   //==========================================================

   public static void addCommand(Menu menu, Command command, Object actionTarget)
   {
      CommandManager.addCommand(menu, command, actionTarget);
   }
   
   /**
    * Passes a null action target through to CommandManager.
    */
   public static void addCommand(Menu menu, Command command)
   {
      addCommand(menu, command, null);
   }
   
   public static void addCommands(Menu menu, Command [] commands)
   {
      addCommands(menu, commands, null);
   }
   
   public static void addCommands(Menu menu, Command [] commands, Object actionTarget)
   {
      CommandManager.addCommands(menu, commands, actionTarget);
   }
   

   //==========================================================
   // Component Helpers 
   //==========================================================

   public static void apply(Component rootComponent, ApplyInterface anApplyObject)
   {
      // The stop code returned by the traversal is discarded.
      applyImpl(rootComponent, anApplyObject);
   }
      
   /**
    * Visits in pre-order: the visitor runs on a component before its children, and any nonzero
    * return stops the whole walk and is passed back up. Example: if the root returns 0 and its
    * first child returns 2, the second child is never visited and 2 comes back to the top.
    */
   private static int applyImpl(Component rootComponent, ApplyInterface anApplyObject)
   {
      int rc = anApplyObject.apply(rootComponent);
      
      // Children are visited only for containers whose own visit returned 0.
      if (rootComponent instanceof Container && rc == 0)
      {
         Container theContainer = (Container)rootComponent;
         Component[] components = theContainer.getComponents();

         int iCount = components.length;
         
         for (int i = 0; i < iCount; i++)
         {
            rc = applyImpl(components[i], anApplyObject);
            
            if (rc != 0)
               return rc;
         }

         // An empty container, or one whose children all returned 0, yields 0.
         return rc;
      }
      else
         return rc;
   }
}
