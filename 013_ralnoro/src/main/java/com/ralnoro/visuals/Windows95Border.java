/*
 * Draws and measures a rectangular border whose look is chosen by the integer style inherited from
 * Border. Colors come from an attached component, or from system colors when none is attached.
 * drawInRect picks a BufferedGraphics drawing routine for each style, and the margin methods
 * report a matching thickness that getInsets turns into equal insets on all four sides. Styles
 * with no case, including the -1 used by the constructors that take no style, draw nothing and
 * report zero margins.
 */
package com.ralnoro.visuals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;

/**
*  A border drawn in the Windows 95 look.
*/

public class Windows95Border extends Border implements VisualAspects
{
//------------------------------------------------------------------------------

  static final long serialVersionUID = -137736626883851960L;
  
//------------------------------------------------------------------------------

  protected Component     _component;

//------------------------------------------------------------------------------

  public Windows95Border()
  {
    // Style -1 has no drawing case and a margin of 0, so a border built this way is invisible and
    // takes no space until a style is set.
    this(-1);

  }

  public Windows95Border(int style)
  {
    this(null,style);
  }

  public Windows95Border(Component component)
  {
    this(component,-1);
  }

  public Windows95Border(Component component,int style)
  {
    setStyle(style);
    setComponent(component);
  }

  /**
   * Copies only the style and the component reference from the given border.
   */
  public Windows95Border(Windows95Border border)
  {
    setStyle(border.getStyle());
    setComponent(border.getComponent());

  }

  public Component getComponent()
  {
    return(_component);
  }

  public void setComponent(Component component)
  {
    _component = component;
  }

//------------------------------------------------------------------------------

  protected Color getBackground()
  {
    Component   component;

    component = getComponent();
    // Falls back to the system control color when no component is attached, so drawing still has a
    // fill color.
    return((component != null) ? component.getBackground()
                                    : SystemColor.control);

  }

  protected Color getForeground()
  {
    Component   component;

    component = getComponent();
    return((component != null) ? component.getForeground()
                                    : SystemColor.controlText);
  }
  
  /**
   * The component argument is not consulted; the insets come from the current style only, so style
   * 5 gives Insets(3,3,3,3).
   */
  public Insets getInsets(Component component)
  {
    return(new Insets(getTopMargin(),getLeftMargin(),getBottomMargin(),getRightMargin()));
  }

  public void drawInRect(Graphics g,int x,int y,int width,int height)
  {
    drawInRect(getComponent(),g,x,y,width,height);
  }

  /** Draws the border for the current style, temporarily using the given component. */

  public void drawInRect(Component component,Graphics g,int x,int y,int width,int height)
  {
    Component                originalComponent;
    Rectangle           rect;
    BufferedGraphics stream;
    Color                 oldColor;

    // The passed component stands in for the stored one during the draw so that getBackground and
    // getForeground read its colors; the original component and the pen color are both put back at
    // the end.
    originalComponent = getComponent();
    setComponent(component);
    rect = new Rectangle(x,y,width,height);

    // An existing BufferedGraphics is used as is; plain Graphics are wrapped so the border
    // routines are available.
    if (g instanceof BufferedGraphics)
    {
      stream = (BufferedGraphics )g;
    }
    else
    {
      stream = new BufferedGraphics(g);
    }

    oldColor = stream.getColor();
    stream.setColor(getBackground());

    switch (getStyle())
    {
      case 0:
      {
        stream.drawBasicBorderRect(rect,0);
        break;
      }
      // Styles 13 and 14 draw the same as 1 and 2; styles 11 and 12 reach the default case and
      // draw nothing.
      case 1:
      case 13:
      {
        stream.drawBasicBorderRect(rect,1);
        break;
      }
      case 2:
      case 14:
      {
        stream.drawBasicBorderRect(rect,2);
        break;
      }
      case 3:
      {
        stream.drawBasicBorderRect(rect,3);
        break;
      }
      case 4:
      {
        stream.drawWindowBorderRect(rect);
        break;
      }
      case 5:
      {
        stream.drawButtonBorderRect(rect,0);
        break;
      }
      case 6:
      {
        stream.drawButtonBorderRect(rect,1);
        break;
      }
      case 7:
      {
        stream.drawButtonBorderRect(rect,2);
        break;
      }
      case 8:
      {
        stream.drawFieldBorderRect(rect);
        break;
      }
      case 9:
      {
        stream.drawGroupBorderRect(rect);
        break;
      }
      case 10:
      {
        // plain frame in the foreground color
        stream.setColor(getForeground());
        // One is subtracted because drawRect outlines width+1 by height+1 pixels, so a 10x10 rect
        // at 0,0 covers pixels 0 to 9.
        stream.drawRect(rect.x,rect.y,rect.width - 1,rect.height - 1);
        break;
      }
      case 15:
      {
        stream.drawStatusFieldBorderRect(rect);
        break;
      }
      default:
        break;
    }

    stream.setColor(oldColor);
    setComponent(originalComponent);
  }

  public int getLeftMargin()
  {
    return(getTopMargin());
  }

  public int getBottomMargin()
  {
    return(getTopMargin());
  }

  public int getRightMargin()
  {
    return(getTopMargin());
  }

  /** Returns the border thickness for the current style; all sides are equal. */

  public int getTopMargin()
  {
    int   rtnValue;

    // These values must stay in step with the cases in drawInRect: styles 5 to 7 draw button
    // borders and report 3, while styles 4, 8 and 9 report 2.
    switch (getStyle())
    {
      case -1:
      {
        rtnValue = 0;
        break;
      }
      case 0:
      case 1:
      case 2:
      case 3:
      case 13:
      case 14:
      case 15:
      {
        rtnValue = 1;
        break;
      }
      case 4:
      case 8:
      case 9:
      {
        rtnValue = 2;
        break;
      }
      case 5:
      case 6:
      case 7:
      {
        rtnValue = 3;
        break;
      }
      case 10:
      {
        rtnValue = 1;
        break;
      }
      default:
      {
        rtnValue = 0;
        break;
      }
    }

    return(rtnValue);
  }

}
