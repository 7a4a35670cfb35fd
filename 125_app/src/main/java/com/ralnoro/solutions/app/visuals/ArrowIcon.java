package com.ralnoro.solutions.app.visuals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.SwingConstants;

/**
  A sort of hacked-up Icon for viewing/displaying several types of arrows.
  The arrows can be painted directly or in a client-component specified bounds.
 <br><br>
 The steps brought together in the {@link #paintIcon} method:
<pre>
 {@link #getMaximumArrowBounds}:
    if {@link #isFitInComponent} == true
     get the max paint bounds using {@link Component#getSize} and {@link Container#getInsets}
    else
     get the max paint bounds using:
      {@link javax.swing.Icon#getIconWidth}
      {@link javax.swing.Icon#getIconHeight}
 {@link #getArrowPaintBounds}:
    Compute the best arrow surface within the maximum bounds
 {@link #paintArrow}:
    Paint the arrow within that surface
</pre>
 */
public class ArrowIcon extends EmptyIcon
{

  /**
   * Style codes accepted by setArrowStyle; any other value is rejected with
   * IllegalArgumentException.
   */
  public static final int TRIANGLE_STYLE = 1;
  public static final int CHEVRON_STYLE = 2;
  
  private boolean _fitInComponent;
  private int _direction;
  private int _arrowStyle;
  private Color _arrowColor;
  /**
   * Reused result of getArrowPaintBounds; callers get this same instance back, so its values
   * change on the next paint.
   */
  private Rectangle _arrowRectangle;
  /**
   * Reused result of getMaximumArrowBounds, overwritten on every paint.
   */
  private Rectangle _inArrowRectangle;


  public ArrowIcon()
  {
    this(SwingConstants.SOUTH, 8, 8);
  }


  /**
   @param direction SwingConstants.NORTH, SwingConstants.SOUTH, .EAST or .WEST
   */
  public ArrowIcon(int direction)
  {
    this(direction, 8, 8);
  }


  /**
   @param direction SwingConstants.NORTH, SwingConstants.SOUTH, .EAST or .WEST
   @param w width
   @param h height
   */
  public ArrowIcon(int direction, int w, int h)
  {
    // setDirection must run after the fields start at zero: since no SwingConstants direction is
    // zero, the first call always validates and stores.
    super(w, h);
    setDirection(direction);
    setArrowColor(SystemColor.controlDkShadow);
    setArrowStyle(TRIANGLE_STYLE);
    _arrowRectangle = new Rectangle();
    _inArrowRectangle = new Rectangle();
  }


  private void validateDirection(int direction)
  {
    switch (direction)
    {
      case SwingConstants.NORTH:
      case SwingConstants.SOUTH:
      case SwingConstants.EAST:
      case SwingConstants.WEST:
        return;
      default:
        throw new IllegalArgumentException("Invalid direction: "+direction);
    }
  }


  private void validateArrowStyle(int styleType)
  {
    switch (styleType)
    {
      case TRIANGLE_STYLE:
      case CHEVRON_STYLE:
        return;
      default:
        throw new IllegalArgumentException("Invalid arrow style: "+styleType);
    }
  }


  /*
   SET and GET methods
   */

  final public Color getArrowColor()
  {
    return _arrowColor;
  }


  final public void setArrowColor(Color newValue)
  {
    this._arrowColor = newValue;
  }


  final public int getArrowStyle()
  {
    return _arrowStyle;
  }


  /**
   * Returns early when the style is unchanged, so a repeated value skips validation; a new value
   * must be TRIANGLE_STYLE or CHEVRON_STYLE.
   */
  final public void setArrowStyle(int newValue)
  {
    if (getArrowStyle() == newValue)
      return;

    validateArrowStyle(newValue);

    this._arrowStyle = newValue;
  }


  /**
   If set, the arrow grows to fill the client-component bounds.  See
   {@link #getArrowPaintBounds} for details.
   */
  final public boolean isFitInComponent()
  {
    return _fitInComponent;
  }


  final public void setFitInComponent(boolean newValue)
  {
    this._fitInComponent = newValue;
  }


  final public int getDirection()
  {
    return _direction;
  }


  final public void setDirection(int direction)
  {
    // Same early return as setArrowStyle; a new direction must be NORTH, SOUTH, EAST or WEST.
    if (_direction == direction) return;
    validateDirection(direction);
    _direction = direction;
  }


  /**
   Paint the arrow at position (x, y) in the specified graphics using
   the properties of the specified component.

   @param x the X coordinate of the icon's top-left corner
   @param y the Y coordinate of the icon's top-left corner

   @see #getArrowPaintBounds
   */
  public void paintIcon(Component c, Graphics g, int x, int y)
  {
    // The two bounds calls return shared rectangles, so r must be consumed before the next
    // paintIcon call.
    Rectangle r = getMaximumArrowBounds(c, x, y);
    r = getArrowPaintBounds(r.x, r.y, r.width, r.height);

    paintArrow(g, r, c.isEnabled());
  }


  /**
   Set the value returned to #_inArrowRectangle.  For use by <code>paintIcon()</code> only.
   */
  protected Rectangle getMaximumArrowBounds(Component c, int x, int y)
  {
    if (isFitInComponent())
    {
      /*
       Get the Insets representing the border-drawn area that will be
       off-limits for painting.
       */
      Dimension d = c.getSize();
      // Components that are not Containers have no insets, so the whole size is usable.
      Insets ins;

      if (c instanceof Container)
        ins = ((Container)c).getInsets();
      else
        ins = new Insets(0,0,0,0);

      // fit it into the usable area
      d.width -= (ins.left + ins.right);
      // The width and height can go negative when the insets exceed the size; the rectangle keeps
      // the negative values.
      d.height -= (ins.top + ins.bottom);
      // The origin is the insets, not (x, y): in fit mode the arrow is placed relative to the
      // component itself.
      _inArrowRectangle.setBounds(ins.left, ins.top, d.width, d.height);

    }
    else
    {
      _inArrowRectangle.setBounds(x,y, getIconWidth(), getIconHeight());
    }

    return _inArrowRectangle;
  }


  /**
   Compute the best arrow surface within the maximum bounds.

   When the 'fitInComponent' property is <code>false</code>
   the arrow takes two thirds of the height (NORTH, SOUTH) or of the
   width (EAST, WEST), centered in that dimension.
   */
  protected Rectangle getArrowPaintBounds(int x, int y, int w, int h)
  {
    int direction = getDirection();

    if (!isFitInComponent() )
    {
      int size;
      if ( (direction == SwingConstants.NORTH) || (direction == SwingConstants.SOUTH) )
      {
        // Integer division happens first: h=8 gives size 8/3*2 = 4, and y moves down by 8/2 - 4/2
        // + 1 = 3.
        size = h/3 * 2;
        y += ( ((h/2) - (size/2)) + 1);
        _arrowRectangle.setBounds(x, y, w, size);
      }
      else // EAST, WEST
      {
        size = w/3 * 2;
        x += ( ((w/2) - (size/2)) + 1);
        _arrowRectangle.setBounds(x, y, size, h);
      }

      return _arrowRectangle;
    } // end if (fitInComponent isn't selected)


    /*
     Fit to the client bounds: the arrow height is a share of one dimension,
     the (odd) base is capped at a share of the other.  Small bounds use
     larger shares.
     */
    double basePercent = 0.5;
    double heightPercent = 2.0/3.0;
    int b2;
    int b1;

      // b2 is the arrow height and b1 its base, kept odd so the tip sits on a single centre pixel.
      if ( (direction == SwingConstants.NORTH) || (direction == SwingConstants.SOUTH) )
      {
        // Bounds this small use the larger shares (2/3 of the base, 3/4 of the height) so the
        // arrow stays visible.
        if ( (w < 10) || (h < 6) )
        {
          basePercent = 2.0/3.0;
          heightPercent = 0.75;
        }
        b2 = (int)(heightPercent * h);
        // A triangle of height b2 drawn one pixel wider per row has base 2*b2-1; for example, h=12
        // gives b2=8 and b1=15.
        b1 = (2 * b2) - 1;
        // When that base is too wide it is capped at half of w, made odd, and the height is
        // derived back. For w=20, b1=10, then 11, and b2=6.
        if (b1 > (int)(w * basePercent))
        {
          b1 = (int)(basePercent * w);
          if (b1 % 2 == 0) b1++;
          b2 = (b1/2) + 1;
        }

         // Centres the arrow around the middle of the bounds, offset one pixel up and left.
         _arrowRectangle.x = (x + (w/2)) - ((b1/2) +1);
         _arrowRectangle.y = (y + (h/2)) - ((b2/2) +1);
         _arrowRectangle.width = b1;
         _arrowRectangle.height = b2;
      }
      else // EAST or WEST
      {
        if ( (h < 10) || (w < 6) )
        {
          basePercent = 2.0/3.0;
          heightPercent = 0.75;
        }
        b2 = (int)(heightPercent * w);
        b1 = (2 * b2) - 1;
        if (b1 > (int)(h * basePercent))
        {
          b1 = (int)(basePercent * h);
          if (b1 % 2 == 0) b1++;
          b2 = (b1/2) + 1;
        }

         // Same rule as NORTH/SOUTH with the axes swapped: the height comes from w and the base
         // from h.
         _arrowRectangle.x = (x + (w/2)) - ((b2/2) +1);
         _arrowRectangle.y = (y + (h/2)) - ((b1/2) +1);
         _arrowRectangle.width = b2;
         _arrowRectangle.height = b1;
      }

    return _arrowRectangle;
  }

  /**
   Paint the icon in the 'correct' direction
   and according to the style given.

   @param paintRect the rectangle where the icon will be painted
   @param enabled set to <code>true</code> to draw in "normal" state, otherwise
   the arrow is painted gray.
   */
  protected void paintArrow(Graphics g, Rectangle paintRect, boolean enabled)
  {
    if (enabled)
      g.setColor(getArrowColor());
    else
      g.setColor(Color.gray);

    int styleType = getArrowStyle();

    /*
      For now, we'll just paint the icon like a triangle instead of the more
      expected "staircase-like" chevron.
     */
    if (styleType == CHEVRON_STYLE) styleType = TRIANGLE_STYLE;

    if (styleType == CHEVRON_STYLE)
    {
      // Placeholder painting: outline the bounds in a per-direction color
      switch (getDirection())
      {
        case SwingConstants.NORTH:
          g.setColor(Color.red);
          g.drawRect(paintRect.x, paintRect.y, paintRect.width, paintRect.height);
          break;
        case SwingConstants.SOUTH:
          g.setColor(Color.green);
          g.drawRect(paintRect.x, paintRect.y, paintRect.width, paintRect.height);
          break;
        case SwingConstants.EAST:
          g.setColor(Color.blue);
          g.drawRect(paintRect.x, paintRect.y, paintRect.width, paintRect.height);
          break;
        case SwingConstants.WEST:
          g.setColor(Color.yellow);
          g.drawRect(paintRect.x, paintRect.y, paintRect.width, paintRect.height);
          break;
      }
      return;
    }

    /*
     do triangle-style:
     */
    switch (getDirection())
    {
      case SwingConstants.NORTH:
      {
        // Row i spans 2*i+1 pixels around the centre column, so the arrow widens one pixel per
        // side on each row from the tip.
        for (int i=0, y=paintRect.y ; i < paintRect.height ; i++, y++)
        {
          g.drawLine(
            (paintRect.x+ (paintRect.width/2) -i),
            y,
            (paintRect.x + (paintRect.width/2) +i),
            y
          );
        }
        break;
      }
      case SwingConstants.SOUTH:
      {
        // Drawn from the bottom row upward, so the tip is at the bottom.
        for (int i=0, y=(paintRect.y + paintRect.height-1) ; i < paintRect.height ; i++, y--)
        {
          g.drawLine(
            (paintRect.x+ (paintRect.width/2) -i),
            y,
            (paintRect.x + (paintRect.width/2) +i),
            y
          );
        }
        break;
      }
      case SwingConstants.EAST:
      {
        // Drawn from the right column leftward, so the tip points east.
        for (int i=0, x=(paintRect.x + paintRect.width-1) ; i < paintRect.width ; i++, x--)
        {
          g.drawLine(
            x,
            (paintRect.y + (paintRect.height/2) -i),
            x,
            (paintRect.y+ (paintRect.height/2) +i)
          );
        }
        break;
      }
      case SwingConstants.WEST:
      {
        // Drawn from the left column rightward, so the tip points west.
        for (int i=0, x=paintRect.x ; i < paintRect.width ; i++, x++)
        {
          g.drawLine(
            x,
            (paintRect.y + (paintRect.height/2) -i),
            x,
            (paintRect.y+ (paintRect.height/2) +i)
          );
        }
        break;
      }
    } // end switch(direction)
  }


}
