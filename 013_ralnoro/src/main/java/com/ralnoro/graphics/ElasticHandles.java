/*
 * Measures, hit-tests and paints a selection border with eight resize handles around a component's
 * bounds, and maps hit codes to AWT cursors. All methods share the static style field.
 * getStyleBounds and hitHandle overwrite it from the component's resize-to-fit flag, callers may
 * set it with setStyle before paint, and paint resets it to DEFAULT. getBounds and isInside
 * therefore measure with whatever style the last call left. Handle size comes from the mutable
 * static extents, switching to the smaller nosize pair when the NOSIZE bit is set.
 */
package com.ralnoro.graphics;

import com.ralnoro.visuals.ResizeToFitInterface;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;

/**
 * This class provides Selection handle rendering routines.
 */
public class ElasticHandles
{
	/**
	 * Handle extents in pixels for resizable components; the border grows by the larger of the two
	 * on each side.
	 */
	public static int handleWidth  = 6;
	public static int handleHeight = 6;
	/**
	 * Smaller border used whenever the NOSIZE bit is set in the shared style.
	 */
	public static int nosizeWidth  = 3;
	public static int nosizeHeight = 3;

	/**
	 * Static, so every caller shares it; the low bits hold a selection style and the bit 8 marks
	 * NOSIZE.
	 */
	static int style = 0;

	// Handle locations
	public final static int moveHandle 		= -1;
	/**
	 * hitHandle returns noHit outside the grown rectangle and moveHandle (-1) for any point inside
	 * it that is not on a handle, including the component's interior.
	 */
	public final static int noHit			= 0;
	public final static int nwHandle 		= 1;
	public final static int wHandle			= 2;
	public final static int swHandle		= 3;
	public final static int neHandle		= 4;
	public final static int eHandle			= 5;
	public final static int seHandle		= 6;
	public final static int nHandle			= 7;
	public final static int sHandle			= 8;

	// Styles
	public final static int DEFAULT     	= 0;
	public final static int DROPSITE    	= 1;
	/**
	 * SINGLESELECT aliases DROPSITE; NOSIZE is a separate bit so it can be OR'ed with either
	 * style.
	 */
	public final static int SINGLESELECT	= DROPSITE;
	public final static int MULTISELECT 	= 2;
	public final static int NOSIZE      	= 8;

	public static void setStyle(int s)		{ style = s; }
	public static int getStyle()			{ return( style ); }

	/**
	 * Determine the bounds of the component and it's selection handles.
	 */
	public static Rectangle getStyleBounds( Component comp )
	{
		// Discards any style set earlier, so the returned rectangle always reflects this
		// component's resize-to-fit flag.
		style = DEFAULT;

		if( comp instanceof ResizeToFitInterface )
		{
			ResizeToFitInterface fit = (ResizeToFitInterface) comp;
			if( fit.isResizeToFit() )
				style = NOSIZE;
		}
		return( getBounds( comp ) );
	}

	/**
	 * Determine the bounds of the component and it's selection handles.
	 */
	public static Rectangle getBounds( Component comp )
	{
		// Component.getBounds returns a new Rectangle, so growing it does not move the component.
		return( getBounds( comp.getBounds() ) );
	}

	/**
	 * Determine the bounds of the component and it's selection handles.
	 */
	public static Rectangle getBounds( Rectangle bounds )
	{
		int hwidth;

		// With the defaults, a 100x40 component at (10,10) grows to 112x52 at (4,4);
		// getBounds(Rectangle) changes the passed rectangle in place.
		if( (style & NOSIZE) != 0 )
			hwidth = Math.max( nosizeWidth, nosizeHeight );
		else
			hwidth = Math.max( handleWidth, handleHeight );
		bounds.grow( hwidth, hwidth );
		return( bounds );
	}

	/**
	 * Returns true if dx, dy lies within the handle border around the component.
	 */
	public static boolean isInside( Component comp, int dx, int dy )
	{
		// Uses the current shared style without recomputing it, unlike hitHandle.
		Rectangle bounds = comp.getBounds();
		int hWidth, hHeight;

		if( (style & NOSIZE) != 0 )
		{
			hWidth = nosizeWidth;
			hHeight = nosizeHeight;
		}
		else
		{
			hWidth = handleWidth;
			hHeight = handleHeight;
		}
		int x = bounds.x - hWidth;
		int y = bounds.y - hHeight;
		int width = bounds.width + 2*hWidth;
		int height= bounds.height + 2*hHeight;

		if( dx < x || dy < y || dx > (x+width) || dy > (y+height) )
			return( false );

		// Now check the edges
		if( dy > (y+hHeight) && dy < ((y+height)-hHeight) )
		{
			// Middle
			if( dx > (x+hWidth) && dx < ((x+width)-hWidth) )
				return( false );
		}
		// Only the ring counts: with the defaults and bounds (10,10,100,40), a point at x 10 is on
		// the border, while x 11 with y between 11 and 49 is in the middle and returns false.
		return( true );
	}

	/**
	 * Return a hit handle enum for component from x,y location.
	 */
	public static int hitHandle( Component comp, int dx, int dy )
	{ 
		return( hitHandle( comp, comp.getBounds(), dx, dy ) );
	}

	/**
	 * Return a hit handle enum for component from x,y location.
	 */
	public static int hitHandle( Component comp, Rectangle bounds, int dx, int dy )
	{
		// Overwrites the shared style from the component before measuring, as getStyleBounds does.
		style = DEFAULT;

		if( comp instanceof ResizeToFitInterface )
		{
			ResizeToFitInterface fit = (ResizeToFitInterface) comp;
			if( fit.isResizeToFit() )
				style = NOSIZE;
		}

		int hWidth, hHeight;

		if( (style & NOSIZE) != 0 )
		{
			hWidth = nosizeWidth;
			hHeight = nosizeHeight;
		}
		else
		{
			hWidth = handleWidth;
			hHeight = handleHeight;
		}
		int x = bounds.x - hWidth;
		int y = bounds.y - hHeight;
		int width = bounds.width + 2*hWidth;
		int height= bounds.height + 2*hHeight;

		if( dx < x || dy < y || dx > (x+width) || dy > (y+height) )
			return( noHit );

		// From here dx and dy are relative to the grown rectangle's top-left corner.
		dx -= x;
		dy -= y;

		// The west and east strips are max wide, and each corner test also accepts the handle with
		// width and height swapped.
		int max = Math.max(hWidth, hHeight);
		// Example with the defaults and a 112x52 grown rectangle: dx 0 to 5 is the west strip,
		// where dy below 6 gives nwHandle, dy above 46 gives swHandle, and dy from 24 to 28 gives
		// wHandle.
		if( dx < max )
		{
			// W Edge
			if( (style & NOSIZE) == 0 )
			{
				// NW
				if( (dx<hWidth&&dy<hHeight) || (dx<hHeight&&dy<hWidth))
					return( nwHandle );
				// SW
				if( (dx<hWidth&&dy>height-hHeight) || (dx<hHeight&&dy>height-hWidth))
					return( swHandle );
				// W
				if( dy>(height-hHeight)/2&&dy<(height+hHeight)/2)
					return( wHandle );
			}
			// NOSIZE components have no resize handles, so any edge point reports moveHandle.
			return( moveHandle );
		}

		// In the example the east strip starts at dx 106, but the corner tests need dx above 106,
		// so at dx 106 only the E or move result is possible.
		if( dx >= (width-max) )
		{
			// E Edge
			if( (style & NOSIZE) == 0 )
			{
				// NE
				if( (dx>width-hWidth&&dy<hHeight)||(dx>width-hHeight&&dy<hWidth))
					return( neHandle );
				// SE
				if( (dx>width-hWidth&&dy>height-hHeight)
					||(dx>width-hHeight&&dy>height-hWidth))
					return( seHandle );
				// E
				if( dy>(height-hHeight)/2&&dy<(height+hHeight)/2)
					return( eHandle );
			}
			return( moveHandle );
		}

		// Middle
		if( (style & NOSIZE) == 0 )
		{
			// N
			if( dx>(width-hWidth)/2&&dx<(width+hWidth)/2&&dy<hHeight )
				return( nHandle );
			// S
			if( dx>(width-hWidth)/2&&dx<(width+hWidth)/2&&dy>=height-hHeight )
				return( sHandle );
		}
		// N and S need dx from 54 to 58 in the example; every other middle point, including the
		// component body, returns moveHandle.
		return( moveHandle );
	}

	/**
	 * Returns a cursor type for the hit location x,y.
	 */
	public static Cursor handleCursor( Component comp, int dx, int dy )
	{
		// Goes through hitHandle, so it leaves the shared style set from comp.
		return( handleCursor( hitHandle( comp, dx, dy ) ) );
	}

	/**
	 * Return the Cursor matching the hit handle.
	 */
	public static Cursor handleCursor( int handle )
	{
		int cursorType = Cursor.DEFAULT_CURSOR;
		switch( handle )
		{
		// Unknown codes share the noHit arm and get the default cursor.
		default:
		case noHit:      cursorType = Cursor.DEFAULT_CURSOR; break;
		case moveHandle: cursorType = Cursor.MOVE_CURSOR; break;
		case nwHandle:   cursorType = Cursor.NW_RESIZE_CURSOR; break;
		case wHandle:    cursorType = Cursor.W_RESIZE_CURSOR; break;
		case swHandle:   cursorType = Cursor.SW_RESIZE_CURSOR; break;
		case neHandle:   cursorType = Cursor.NE_RESIZE_CURSOR; break;
		case eHandle:    cursorType = Cursor.E_RESIZE_CURSOR; break;
		case seHandle:   cursorType = Cursor.SE_RESIZE_CURSOR; break;
		case nHandle:    cursorType = Cursor.N_RESIZE_CURSOR; break;
		case sHandle:    cursorType = Cursor.S_RESIZE_CURSOR; break;
		}
		return( Cursor.getPredefinedCursor( cursorType ) );
	}

	/**
	 * Paint the component selection handles.
	 */
	public static void paint( Component comp, Graphics g )
	{
		if( comp != null && g != null )
		{
			int x,y,width,height;
			int hWidth, hHeight;
			// Splits the shared style into the selection style and the NOSIZE bit.
			int Style = style & ~NOSIZE;
			int nosize= style &  NOSIZE;

			// The grown bounds cover the handles, so painting is skipped when they miss the clip.
			Rectangle bounds = getBounds( comp );
			Rectangle clipBounds = g.getClipBounds();
			
			if( clipBounds != null )
			{
				if( !bounds.intersects( clipBounds ))
					return;
			}

			// Reloads the ungrown bounds; the handle geometry below is measured from them.
			bounds = comp.getBounds();

			if( nosize != 0 )
			{
				hWidth = nosizeWidth;
				hHeight = nosizeHeight;
			}
			else
			{
				hWidth = handleWidth;
				hHeight = handleHeight;
			}

			x = bounds.x - hWidth;
			y = bounds.y - hHeight;
			width = bounds.width + 2*hWidth;
			height= bounds.height + 2*hHeight;
			// comp must have a parent, because the parent's foreground supplies the outline color.
			Color fore = comp.getParent().getForeground();

			// Resize-to-fit components get a frame instead of handles: a drop site gets four
			// filled strips, both selected styles get an outline, and DEFAULT gets only the final
			// rectangle.
			if( nosize != 0 )
			{
				// Use other styles to restrict colors
				if( Style == DROPSITE || Style == MULTISELECT )
				{
					if( Style == DROPSITE )
					{
						g.setColor( SystemColor.activeCaption );
						// W Vertical
						g.fillRect( x, y, hWidth-1, height );
						// N Horizontal
						g.fillRect( x, y, width, hHeight-1 );
						// E Vertical
						g.fillRect( x+width-hWidth, y, hWidth-1, height );
						// S Horizontal
						g.fillRect( x, (y+height)-hHeight, width, hHeight-1 );
					}
					g.setColor( fore );
					g.drawRect( x, y, width-1, height-1 );
				}
			}
			else
			{
				if( Style == MULTISELECT )
				{
					// drawRect covers width+1 pixels, so subtracting one makes each outlined
					// handle exactly hWidth by hHeight, while fillRect with the same size leaves
					// the right and bottom edges for the outline.
					int tmphHeight = hHeight-1;
					int tmphWidth  = hWidth-1;

					g.setColor( fore );
					// NW
					g.drawRect( x, y, tmphWidth, tmphHeight );
					// SE
					g.drawRect( (x+width)-hWidth, (y+height)-hHeight, tmphWidth, tmphHeight);
					// NE
					g.drawRect( (x+width)-hWidth, y, tmphWidth, tmphHeight);
					// SW
					g.drawRect( x, (y+height)-hHeight, tmphWidth, tmphHeight);
					// N
					g.drawRect((x+width/2)-hWidth/2, y, tmphWidth, tmphHeight);
					// S
					g.drawRect((x+width/2)-hWidth/2, (y+height)-hHeight, tmphWidth, tmphHeight);
					// W
					g.drawRect( x, (y+height/2)-hHeight/2, tmphWidth, tmphHeight);
					// E
					g.drawRect((x+width)-hWidth, (y+height/2)-hHeight/2, tmphWidth, tmphHeight);
				}
				else
				if( Style == DROPSITE )
				{
					int tmphHeight = hHeight-1;
					int tmphWidth  = hWidth-1;

					// Activated
					g.setColor( SystemColor.activeCaption );
					// NW
					g.fillRect( x, y, tmphWidth, tmphHeight );
					// SE
					g.fillRect( (x+width)-hWidth, (y+height)-hHeight, tmphWidth, tmphHeight);
					// NE
					g.fillRect( (x+width)-hWidth, y, tmphWidth, tmphHeight);
					// SW
					g.fillRect( x, (y+height)-hHeight, tmphWidth, tmphHeight);
					// N
					g.fillRect((x+width/2)-hWidth/2, y, tmphWidth, tmphHeight);
					// S
					g.fillRect((x+width/2)-hWidth/2, (y+height)-hHeight, tmphWidth, tmphHeight);
					// W
					g.fillRect( x, (y+height/2)-hHeight/2, tmphWidth, tmphHeight);
					// E
					g.fillRect((x+width)-hWidth, (y+height/2)-hHeight/2, tmphWidth, tmphHeight);

					// Outline
					g.setColor( fore );
					// NW
					g.drawRect( x, y, tmphWidth, tmphHeight );
					// SE
					g.drawRect( (x+width)-hWidth, (y+height)-hHeight, tmphWidth, tmphHeight);
					// NE
					g.drawRect( (x+width)-hWidth, y, tmphWidth, tmphHeight);
					// SW
					g.drawRect( x, (y+height)-hHeight, tmphWidth, tmphHeight);
					// N
					g.drawRect((x+width/2)-hWidth/2, y, tmphWidth, tmphHeight);
					// S
					g.drawRect((x+width/2)-hWidth/2, (y+height)-hHeight, tmphWidth, tmphHeight);
					// W
					g.drawRect( x, (y+height/2)-hHeight/2, tmphWidth, tmphHeight);
					// E
					g.drawRect((x+width)-hWidth, (y+height/2)-hHeight/2, tmphWidth, tmphHeight);
				}
			}
			// Draws a one-pixel frame just outside the component in the last color set, which is
			// the Graphics object's existing color for DEFAULT.
			g.drawRect( bounds.x-1, bounds.y-1, bounds.width+1, bounds.height+1 );
			// The next paint starts from DEFAULT unless setStyle is called again.
			style = DEFAULT;
		}
	}

	/**
	 * For every 2x2 cell from (x,y), sets the top-left and bottom-right pixels; when w or h is
	 * odd, the second pixel lands one past the area.
	 */
	public static void fillStiple(Graphics g, int x, int y, int w, int h)
	{
		for( int i=0; i<h; i+=2 )
		{
			for( int j=0; j<w; j+=2 )
			{
				g.drawLine( x+j,		y+i,	x+j,		y+i );
				g.drawLine( x+j+1,	y+i+1,	x+j+1,	y+i+1 );
			}
		}
	}
}
