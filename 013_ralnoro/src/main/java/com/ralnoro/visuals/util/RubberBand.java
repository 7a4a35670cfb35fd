/*
 * Draws a focus rectangle on a component that follows mouse drags and grows or shrinks from a
 * fixed top-left anchor. start records the initial rectangle and the grab offset, registers the
 * inner Tracker for mouse motion and draws the box. Each drag calls move, which draws over the old
 * bounds with erase, recomputes the bounds in adjustBounds and draws again. adjustBounds applies
 * the minimum and maximum sizes, the fixed-axis flags and the invert setting. stop unregisters the
 * listener and draws once more at the last bounds. adjustBounds reads the limits and flags on
 * every drag, so setter changes take effect at the next pointer move.
 */
package com.ralnoro.visuals.util;

import com.ralnoro.awt.util.Util;
import com.ralnoro.geometry.Rectangles;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 *  An object that tracks two points (typically the mouse pointer and a
 *  user specified point) and draws a focus rectangle around them.
 *
 */

public class RubberBand implements SizeConstraints
{

    ////////////////////////////////////////////////////////////////////////////
    // PRIVATE FIELDS /////////////////////////////////////////////////////////

      private int m_minWidth;
      /**
       * Size limits in pixels, applied per axis in adjustBounds; the minimum setters keep their
       * values at 1 or more.
       */
      private int m_minHeight;
      private int m_maxWidth;
      private int m_maxHeight;
      private boolean m_heightFixed;
      private boolean m_widthFixed;
      /**
       * When false, pointer positions above or left of the anchor are clamped to it, so the box
       * cannot flip past its corner.
       */
      private boolean m_invertable;
      private boolean m_tracking;
      private boolean m_maintainAspectRatio;
      private Rectangle m_bounds;
      /**
       * Top-left corner of the initial rectangle; adjustBounds measures width and height from it,
       * and it does not move during a run.
       */
      private Point m_anchor;
      /**
       * Distance from the grab point to the initial right and bottom edges. It is subtracted from
       * each pointer position so that edge keeps its place relative to the pointer.
       */
      private Dimension m_offset;
      private Dimension m_initialSize;
      private Component m_component;
      private Tracker m_listener;
      private int m_constraints;


   ////////////////////////////////////////////////////////////////////////////
   // PUBLIC CONSTRUCTORS //////////////////////////////////////////////////////

      public RubberBand()
   {
      m_minWidth = 1;
      m_minHeight = 1;
      m_maxWidth = Integer.MAX_VALUE;
      m_maxHeight = Integer.MAX_VALUE;
      m_bounds = new Rectangle();
      m_anchor = new Point();
      m_offset = new Dimension();
      m_initialSize = new Dimension();
      m_listener = new Tracker();
      // Resolves to SizeConstraints.NONE (3), not BorderTypes.NONE; it agrees with the fixed-axis
      // flags, which all start false.
      m_constraints = NONE;

		} // END OF RubberBand CONSTRUCTORS


   ////////////////////////////////////////////////////////////////////////////
   // PUBLIC METHODS //////////////////////////////////////////////////////////

      public void start( Component parent, Rectangle initial, Point begin)
   {
      // A second start while tracking would add the listener again, so it is refused.
      if( m_tracking)
         throw new RuntimeException();
      m_component = parent;
      m_bounds.setBounds( initial);
      m_initialSize.width = initial.width;
      m_initialSize.height = initial.height;
      m_anchor.x = initial.x;
      m_anchor.y = initial.y;
      if( begin != null)
      {
         m_offset.width = begin.x - Rectangles.getRight( initial);
         m_offset.height = begin.y - Rectangles.getBottom( initial);
		}
      else
      {
         m_offset.width = 0;
         m_offset.height = 0;
		}
      m_component.addMouseMotionListener( m_listener);
      m_tracking = true;
      // With a grab point the box is fitted to it at once; without one it keeps the initial
      // bounds.
      if( begin != null)
         adjustBounds( begin.x, begin.y);
      Graphics gObj = null;
      if( gObj == null)
      {
         // With no graphics context the run is still active and the listener stays registered;
         // only this first draw is skipped.
         gObj = m_component.getGraphics();
         if( gObj == null)
            return;
		}
      paint( gObj, m_bounds);
		} // END OF start METHOD


      public void stop()
   {
      // Relies on m_component set by start; the final draw repeats paint at the bounds last drawn.
      m_component.removeMouseMotionListener( m_listener);
      m_tracking = false;
      Graphics gObj = null;
      if( gObj == null)
      {
         gObj = m_component.getGraphics();
         if( gObj == null)
            return;
		}
      paint( gObj, m_bounds);

		} // END OF stop METHOD


      public Rectangle getBounds()
   {
      // Returns a copy, so callers cannot change the live bounds.
      return new Rectangle( m_bounds);
		} // END OF getBounds METHOD


      public int getConstraints()
   {
      return m_constraints;

		} // END OF getConstraints METHOD


      public Rectangle getInitialBounds()
   {
      return new Rectangle( m_anchor.x, m_anchor.y, m_initialSize.width, m_initialSize.height);
		} // END OF getInitialBounds METHOD


      public int getMaximumHeight()
   {
      return m_maxHeight;

		} // END OF getMaximumHeight METHOD


      public int getMaximumWidth()
   {
      return m_maxWidth;

		} // END OF getMaximumWidth METHOD


      public int getMinimumHeight()
   {
      return m_minHeight;

		} // END OF getMinimumHeight METHOD


      public int getMinimumWidth()
   {
      return m_minWidth;

		} // END OF getMinimumWidth METHOD


      public boolean isRunning()
   {
      return m_tracking;

		} // END OF isRunning METHOD


      public boolean isInvertable()
   {
      return m_invertable;

		} // END OF isInvertable METHOD


   ////////////////////////////////////////////////////////////////////////////
   // PROTECTED AND PUBLIC METHODS ////////////////////////////////////////////

      protected void erase( Graphics ctxt, Rectangle r)
   {
      Graphics gObj = ctxt;
      if( gObj == null)
      {
         gObj = m_component.getGraphics();
         if( gObj == null)
            return;
		}
      // Makes the same call as paint; move passes the bounds from before adjustBounds, so the
      // previous box is drawn over.
      Util.drawFocusRect( gObj, r.x, r.y, r.width, r.height);
      return;
		} // END OF erase METHOD


      protected void paint( Graphics ctxt, Rectangle r)
   {
      Graphics gObj = ctxt;
      if( gObj == null)
      {
         gObj = m_component.getGraphics();
         if( gObj == null)
            return;
		}
      Util.drawFocusRect( gObj, r.x, r.y, r.width, r.height);
      return;
		} // END OF paint METHOD


      public void setConstraints( int type)
   {
      m_constraints = type;
      // Values other than the five constants are stored but leave every flag as it was.
      if( type == BOTH)
      {
         m_heightFixed = true;
         m_widthFixed = true;
         m_maintainAspectRatio = false;
		}
      else if( type == HEIGHT)
      {
         m_heightFixed = true;
         m_widthFixed = false;
         m_maintainAspectRatio = false;
		}
      else if( type == WIDTH)
      {
         // Unlike the other branches, this one leaves m_maintainAspectRatio unchanged.
         m_widthFixed = true;
         m_heightFixed = false;
		}
      else if( type == NONE)
      {
         m_heightFixed = false;
         m_widthFixed = false;
         m_maintainAspectRatio = false;
		}
      else if( type == ASPECT)
      {
         m_heightFixed = false;
         m_widthFixed = false;
         m_maintainAspectRatio = true;
		}
      return;
		} // END OF setConstraints METHOD


      public void setInvertable( boolean enabled)
   {
      m_invertable = enabled;
		} // END OF setInvertable METHOD


      public void setMaximumHeight( int value)
   {
      m_maxHeight = value;

		} // END OF setMaximumHeight METHOD


      public void setMaximumWidth( int value)
   {
      m_maxWidth = value;

		} // END OF setMaximumWidth METHOD


      public void setMinimumHeight( int value)
   {
      // Zero or negative minimums become 1, the smallest width or height adjustBounds can produce.
      if( value < 1)
         value = 1;
      m_minHeight = value;

		} // END OF setMinimumHeight METHOD


      public void setMinimumWidth( int value)
   {
      if( value < 1)
         value = 1;
      m_minWidth = value;

		} // END OF setMinimumWidth METHOD


      public void move( int x, int y)
   {
      // Without a graphics context the whole move is dropped, and m_bounds is not updated.
      Graphics g = m_component.getGraphics();
      if( g == null)
         return;
      erase( g, m_bounds);
      adjustBounds( x, y);
      paint( g, m_bounds);

		} // END OF move METHOD


      protected void adjustBounds( int x, int y)
   {
      // Turns the pointer position into where the right or bottom edge should sit.
      x -= m_offset.width;
      y -= m_offset.height;
      if( !m_widthFixed)
      {
         // If not invertable, x 5 with anchor 10 becomes 10, giving width 1 before the minimum
         // applies.
         if( x < m_anchor.x)
            { if(m_invertable==false) { x=m_anchor.x;} }
         // The +1 counts both end columns: anchor 10 and x 5 give width 6, covering 5 through 10.
         int w = Math.abs( x - m_anchor.x) + 1;
         if( w < m_minWidth)
         {
            w = m_minWidth;
            // For a flipped box, the left edge is pushed out so the minimum width still reaches
            // the anchor: minWidth 8, anchor 10 and x 7 give x 3 and width 8.
            if( x < m_anchor.x)
               x = Math.min( x, m_anchor.x - m_minWidth + 1);
			}
         // The cap shortens the width without moving x.
         if( w > m_maxWidth)
            w = m_maxWidth;
         m_bounds.x = x < m_anchor.x ? x : m_anchor.x;
         m_bounds.width = w;
		}
      // Same steps as the width block, on the vertical axis with the height limits.
      if( !m_heightFixed)
      {
         if( y < m_anchor.y)
            { if(m_invertable==false) { y=m_anchor.y;} }
         int h = Math.abs( y - m_anchor.y) + 1;
         if( h < m_minHeight)
         {
            h = m_minHeight;
            if( y < m_anchor.y)
               y = Math.min( y, m_anchor.y - m_minHeight + 1);
			}
         if( h > m_maxHeight)
            h = m_maxHeight;
         m_bounds.y = y < m_anchor.y ? y : m_anchor.y;
         m_bounds.height = h;
		}
      return;
		} // END OF adjustBounds METHOD




   ////////////////////////////////////////////////////////////////////////////
   // PRIVATE CLASSES /////////////////////////////////////////////////////////

	private class Tracker implements MouseMotionListener
	{
      public void mouseMoved( MouseEvent e)
      {
			return;
		}

      /**
       * Only drags resize the box; mouseMoved ignores plain moves.
       */
      public void mouseDragged( MouseEvent e)
		{
			Point pt = e.getPoint();
			move( pt.x, pt.y );
			return;
		}

	} // END OF Tracker CLASS



	} // END OF RubberBand CLASS
