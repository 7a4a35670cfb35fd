package com.ralnoro.visuals;

import com.ralnoro.util.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.SystemColor;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * A border drawn around a tab.
 * The edge given by the orientation is left open so that the tab
 * joins the area it belongs to.
 *
 * @see Border Border
 */
public class TabBorder extends Border {
  /**
   * Changing this value makes borders serialized earlier unreadable.
   */
  static final long serialVersionUID = -7979238711478816846L;
  /**
   * Constant that represents no edge should be present.
   */
  public static final int NONE = 0;
  /**
   * Constant that represents the top edge should be present.
   */
  public static final int TOP = 4;
  /**
   * Constant that represents the bottom edge should be present.
   */
  public static final int BOTTOM = 8;
  /**
   * Constant that represents the left edge should be present.
   */
  public static final int LEFT = 1;
  /**
   * Constant that represents the right edge should be present.
   */
  public static final int RIGHT = 2;
  /**
   * The edge where the 'border line' will be placed.
   *
   * @see #getOrientation()
   *
   * @serial
   */
  protected int orientation;
  /**
   * The color of the 'highlight' for the line drawn.
   *
   * @serial
   */
  protected Color highlightColor;
  /**
   * The light color of the 'highlight' for the line drawn.
   *
   * @serial
   */
  protected Color lightHighlightColor;
  /**
   * The color of the 'shadow' for the line drawn.
   *
   * @serial
   */
  protected Color shadowColor;
  /**
   * The dark color of the 'shadow' for the line drawn.
   *
   * @serial
   */
  protected Color darkShadowColor;
  /**
   * TabBorder constructor. Create a new object of type TabBorder.
   *
   */
  public TabBorder() {
    // With NONE every inset is 4, all four edges are drawn, and the orientation switch in
    // drawInRect adds nothing.
    this(NONE);
  }
  /**
   * TabBorder constructor. Create a new object of type TabBorder.
   *
   * @param orient An int value.
   */
  public TabBorder(int orient) {
    // No range check is made here. Only the four edge constants get special treatment, so any
    // other value, including a combination such as LEFT | TOP, behaves like NONE.
    orientation = orient;
    // A non-zero style is needed; drawInRect paints nothing while getStyle() equals 0. readObject
    // restores these same four system colors when a stream lacks them.
    setStyle(1);
    highlightColor = SystemColor.controlHighlight;
    lightHighlightColor = SystemColor.controlLtHighlight;
    shadowColor = SystemColor.controlShadow;
    darkShadowColor = SystemColor.controlDkShadow;
  }
  /**
   * Get the insets in pixels. The side opposite the orientation gets a smaller inset.
   *
   *
   * @param comp A Component object.
   *
   * @return An Insets object.
   */
  public Insets getInsets(Component comp) {
    // The open side gets an inset of 2 and the others 4. For example, TOP gives Insets(4, 4, 2, 4)
    // and RIGHT gives Insets(4, 2, 4, 4).
    Insets insets = new Insets(4, 4, 4, 4);
    switch (getOrientation()) {
      case LEFT:
          insets.right = 2;
          break;
      case RIGHT:
          insets.left = 2;
          break;
      case TOP:
          insets.bottom = 2;
          break;
      case BOTTOM:
          insets.top = 2;
          break;
      default:
          break;
    }
    return insets;
  }
  /**
   * Get the orientation (alignment edges) for this border.  Each of the
   * alignment edges is represented by the constants above.
   *
   * @see #setOrientation(int)
   *
   * @return The border's orientation - one of TabBorder's constant values.
   */
  public int getOrientation() {
    return orientation;
  }
  /**
   * Set the orientation (alignment edges) for this border.  Each of the
   * alignment edges is represented by the constants above.
   *
   * @see #getOrientation
   *
   * @param orient An int value.
   *
   * @property true
   */
  public void setOrientation(int orient) {
    // An event fires only on a real change. Values are compared for equality, not as bit flags.
    if (orient != orientation) {
      int oldOrient = orientation;
      orientation = orient;
      firePropertyChange("orientation", new Integer(oldOrient), new Integer(orientation));
    }
  }
  /**
   * Paint the border for the specified component with the specified position
   * and size.
   *
   *
   * @param comp A Component object.
   * @param g The Graphics context within which to paint the border.
   * @param x The x position of the border.
   * @param y The y position of the border.
   * @param width The width of the border.
   * @param height The height of the border.
   */
  public void drawInRect(Component comp, Graphics g, int x, int y, int width, int height) {
    if (getStyle() == NONE) {
      return;
    }
    // The caller's color is restored at the end so this border leaves the Graphics color as it
    // found it.
    Color currentColor = g.getColor();
    Dimension tabSize = new Dimension(width, height);
    // Edges are drawn 2 pixels inside the given bounds. When getLightSource() returns 10 the gap
    // is 0 and the edges sit on the outermost pixels.
    int spacing = 2;
    if (getLightSource() == 10) {
      spacing = 0;
    }
    // The left edge is skipped only for RIGHT. Each edge is two lines, an outer and an inner
    // color, and stops 2 pixels short of each end so the corners look cut. For example, with y =
    // 0, height = 20 and spacing = 2 the outer line runs from y = 15 up to y = 4.
    if (orientation != RIGHT) {
      g.setColor(lightHighlightColor);
      g.drawLine(x + spacing, y + tabSize.height -3 - spacing, x + spacing, y + 2 + spacing);
      // Single pixels fill in the cut top-left and bottom-left corners.
      g.drawLine(x + 1 + spacing, y + 1 + spacing, x + 1 + spacing, y + 1 + spacing);
      g.drawLine(x + 1 + spacing, y + tabSize.height -2 - spacing, x + 1 + spacing, y + tabSize.height -2 - spacing);
      g.setColor(highlightColor);
      g.drawLine(x + 1 + spacing, y + tabSize.height -3 - spacing, x + 1 + spacing, y + 2 + spacing);
    }

    // The top edge is skipped only for BOTTOM. It spans x + 2 + spacing to x + width - 3 -
    // spacing, meeting the corner pixels drawn above.
    if (orientation != BOTTOM) {
      g.setColor(lightHighlightColor);
      g.drawLine(x + 2 + spacing, y + spacing, x + tabSize.width -3 - spacing, y + spacing);
      g.setColor(highlightColor);
      g.drawLine(x + 2 + spacing, y + 1 + spacing, x + tabSize.width -3 - spacing, y + 1 + spacing);
    }

    // The right edge is skipped only for LEFT and uses the shadow colors, so the bevel is lit from
    // the top-left.
    if (orientation != LEFT) {
      g.setColor(darkShadowColor);
      g.drawLine(x + tabSize.width -1 - spacing, y + 2 + spacing, x + tabSize.width -1 - spacing, y + tabSize.height -3 - spacing);
      g. drawLine(x + tabSize.width -2 - spacing, y + 1 + spacing, x + tabSize.width -2 - spacing, y + 1 + spacing);
      g. drawLine(x + tabSize.width -2 - spacing, y + tabSize.height -2 - spacing, x + tabSize.width -2 - spacing, y + tabSize.height -2 - spacing);
      g.setColor(shadowColor);
      g.drawLine(x + tabSize.width -2 - spacing, y + 2 + spacing, x + tabSize.width -2 - spacing, y + tabSize.height -3 - spacing);
    }
    // The bottom edge is skipped only for TOP. Its outer row is dark shadow and its inner row is
    // shadow.
    if (orientation != TOP) {
      g.setColor(darkShadowColor);
      g.drawLine(x + 2 + spacing, y + tabSize.height -1 - spacing, x + tabSize.width -3 - spacing, y + tabSize.height -1 - spacing);
      g.setColor(shadowColor);
      g.drawLine(x + 2 + spacing, y + tabSize.height -2 - spacing, x + tabSize.width -3 - spacing, y + tabSize.height -2 - spacing);
    }
    // For the four edge constants, short stubs carry the neighbouring edges out to the open side,
    // without the spacing gap, so the tab meets the adjacent area. Any other orientation draws
    // nothing here.
    switch (orientation) {
      case LEFT:
          g.setColor(lightHighlightColor);
          g.drawLine(x + tabSize.width -2, y + spacing, x + tabSize.width -4, y + spacing);
          g.setColor(highlightColor);
          g.drawLine(x + tabSize.width -2, y + spacing+1, x + tabSize.width -4, y + spacing + 1);
          g.setColor(darkShadowColor);
          g.drawLine(x + tabSize.width -2, y + tabSize.height -1 - spacing, x + tabSize.width -4, y + tabSize.height -1 - spacing);
          g.setColor(shadowColor);
          g.drawLine(x + tabSize.width -2, y + tabSize.height -2 - spacing, x + tabSize.width -4, y + tabSize.height -2 - spacing);
          // With light source 5, a pair of lines is drawn along the open side. Otherwise, and only
          // when comp is non-null, two rectangles in the component's background color are drawn
          // out to the open side.
          if (getLightSource() == 5) {
            g.setColor(highlightColor);
            g.drawLine(x + tabSize.width -1, y + spacing, x + tabSize.width -1, y + tabSize.height -1 - spacing);
            g.setColor(lightHighlightColor);
            g.drawLine(x + tabSize.width -2, y + spacing, x + tabSize.width -2, y + tabSize.height -1 - spacing);
          } else {
            if (comp != null) {
              g.setColor(comp.getBackground());
              g.drawRect(x + 2, y + 2, width -3, height -5);
              g.drawRect(x + 3, y + 3, width -5, height -7);
            }
          }
          break;
      case RIGHT:
          g.setColor(lightHighlightColor);
          g.drawLine(x + 1, y + spacing, x + 3, y + spacing);
          g.setColor(highlightColor);
          g.drawLine(x + 1, y + spacing + 1, x + 3, y + spacing + 1);
          g.setColor(darkShadowColor);
          g.drawLine(x + 1, y + tabSize.height -1 - spacing, x + 3, y + tabSize.height -1 - spacing);
          g.setColor(shadowColor);
          g.drawLine(x + 1, y + tabSize.height -2 - spacing, x + 3, y + tabSize.height -2 - spacing);
          if (getLightSource() == 5) {
            g.setColor(shadowColor);
            g.drawLine(x + 0, y + spacing, x + 0, y + tabSize.height -1 - spacing);
            g.setColor(darkShadowColor);
            g.drawLine(x + 1, y + spacing, x + 1, y + tabSize.height -1 - spacing);
          } else {
            if (comp != null) {
              g.setColor(comp.getBackground());
              g.drawRect(x, y + 2, width -3, height -5);
              g.drawRect(x + 1, y + 3, width -5, height -7);
            }
          }
          break;
      case TOP:
          g.setColor(lightHighlightColor);
          g.drawLine(x + spacing, y + tabSize.height -2, x + spacing, y + tabSize.height -4);
          g.setColor(highlightColor);
          g.drawLine(x + spacing + 1, y + tabSize.height -2, x + spacing + 1, y + tabSize.height -4);
          g.setColor(darkShadowColor);
          g.drawLine(x + tabSize.width -1 - spacing, y + tabSize.height -2, x + tabSize.width -1 - spacing, y + tabSize.height -4);
          g.setColor(shadowColor);
          g.drawLine(x + tabSize.width -2 - spacing, y + tabSize.height -2, x + tabSize.width -2 - spacing, y + tabSize.height -4);
          if (getLightSource() == 5) {
            g.setColor(lightHighlightColor);
            g.drawLine(x + spacing, y + tabSize.height -2, x + tabSize.width -1 - spacing, y + tabSize.height -2);
            g.setColor(highlightColor);
            g.drawLine(x + spacing, y + tabSize.height -1, x + tabSize.width -1 - spacing, y + tabSize.height -1);
          } else {
            if (comp != null) {
              g.setColor(comp.getBackground());
              g.drawRect(x + 2, y + 2, width -5, height -3);
              g.drawRect(x + 3, y + 3, width -7, height -5);
            }
          }
          break;
      case BOTTOM:
          g.setColor(lightHighlightColor);
          g.drawLine(x + spacing, y + 1, x + spacing, y + 3);
          g.setColor(highlightColor);
          g.drawLine(x + spacing + 1, y + 1, x + spacing + 1, y + 3);
          g.setColor(darkShadowColor);
          g.drawLine(x + tabSize.width -1 - spacing, y + 1, x + tabSize.width -1 - spacing, y + 3);
          g.setColor(shadowColor);
          g.drawLine(x + tabSize.width -2 - spacing, y + 1, x + tabSize.width -2 - spacing, y + 3);
          if (getLightSource() == 5) {
            g.setColor(darkShadowColor);
            g.drawLine(x + spacing, y + 1, x + tabSize.width -1 - spacing, y + 1);
            g.setColor(shadowColor);
            g.drawLine(x + spacing, y + 0, x + tabSize.width -1 - spacing, y + 0);
          } else {
            if (comp != null) {
              g.setColor(comp.getBackground());
              g.drawRect(x + 2, y, width -5, height -3);
              g.drawRect(x + 3, y + 1, width -7, height -5);
            }
          }
          break;
    }
    // This restores the color saved at entry. Each branch above changes it.
    g.setColor(currentColor);
  }

  /**
   * Set the light highlight color for this border.
   *
   * @param c A Color object.
   *
   * @property true
   */
  public void setLightHighlightColor(Color c) {
    // The event fires only when the color differs from the current one.
    if (!Util.equal(c, lightHighlightColor)) {
      Color oldColor = lightHighlightColor;
      lightHighlightColor = c;
      firePropertyChange("lightHighlightColor", oldColor, lightHighlightColor);
    }
  }

  /**
   * Set the dark shadow color for this border.
   *
   * @param c A Color object.
   *
   * @property true
   */
  public void setDarkShadowColor(Color c) {
    if (!Util.equal(c, darkShadowColor)) {
      Color oldColor = darkShadowColor;
      darkShadowColor = c;
      firePropertyChange("darkShadowColor", oldColor, darkShadowColor);
    }
  }

  /**
   * Set the highlight color for this border.
   *
   * @param c A Color object.
   *
   * @property true
   */
  public void setHighlightColor(Color c) {
    if (!Util.equal(c, highlightColor)) {
      Color oldColor = highlightColor;
      highlightColor = c;
      firePropertyChange("highlightColor", oldColor, highlightColor);
    }
  }

  /**
   * Set the shadow color for this border.
   *
   * @param c A Color object.
   *
   * @property true
   */
  public void setShadowColor(Color c) {
    if (!Util.equal(c, shadowColor)) {
      Color oldColor = shadowColor;
      shadowColor = c;
      firePropertyChange("shadowColor", oldColor, shadowColor);
    }
  }

   /**
    * Read the object from the specified stream.
    *
    *
    * @param s An ObjectInputStream object.
    *
    */
   private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
      // Default fields are read first so that the null checks below see the stream's values. A
      // missing orientation reads as 0, which is NONE.
      s.defaultReadObject();
          // Fall back to the system colors for any color not restored.
          if (shadowColor == null) {
	      shadowColor = SystemColor.controlShadow;
          }
          if (highlightColor == null) {
	      highlightColor = SystemColor.controlHighlight;
          }
          if (lightHighlightColor == null) {
	      lightHighlightColor = SystemColor.controlLtHighlight;
          }
          if (darkShadowColor == null) {
	      darkShadowColor = SystemColor.controlDkShadow;
          }
   }
}
