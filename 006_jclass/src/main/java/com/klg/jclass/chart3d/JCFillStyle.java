package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.resources.LocaleBundle;
import com.klg.jclass.util.swing.JCIconCreator;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
* The JCFillStyle class describes how areas are filled: with a solid color,
* with one of the predefined 32x16 bitmap patterns drawn in the fill color
* over the background color, with a custom image (CUSTOM_FILL or CUSTOM_STACK),
* or with the image of a {@link TexturePaint} (CUSTOM_PAINT).
* <p>
* Shadow and highlight variants of a fill use a darker or brighter version of
* the fill color.
* <p>
* The operations that use the fill style are:
* <ul>
*    <li>fillRect -- fills a rectangle.
*    <li>fillImageRect -- fills a rectangle by repeating the image associated
*        with this fill style.
*    <li>fillOutlineRect -- similar to fillRect, but also adds an outline border.
*    <li>drawOutlineRect -- does not fill, but draws the outline of a rectangle.
*    <li>fillPolygon -- fills a polygon.
*    <li>fillOutlinePolygon -- similar to fillPolygon, but also adds an outline border.
*    <li>drawOutlinePolygon -- does not fill, but draws the outline of a polygon.
*    <li>drawOutlineLine -- does not fill, but draws part of a polygon outline.
*    <li>fillOutlinePartialPolygon -- similar to fillOutlinePolygon, but the edge
*        between the last and first point is drawn in the fill color.
*    <li>fillArc -- fills an arc.
*  </ul>
* @see TexturePaint
* @see BufferedImage
* @see javax.swing.ImageIcon
*/
public class JCFillStyle
                        extends JCStyle
{
    //==========================================================================
    // Data
    //==========================================================================
	protected Color             color = null;
	protected Color             backgroundColor = null;
	protected int               pattern = JCFillStyle.SOLID;
    protected int               colorIndex = 0;
    protected Image             image=null;
    protected Rectangle			anchorRect = null;	// x,y,width,height
    protected int  				orientation = 0;
	protected TexturePaint		customPaint=null;

	// Cached paints for the normal, highlight and shadow fills.
	protected Paint				fillPaint=null;
    protected Paint				hiFillPaint=null;
    protected Paint				shFillPaint = null;
    protected BufferedImage		buffImage = null;

    //==========================================================================
    // Constants
    //==========================================================================
	/**
	* Orientation constants.
	*/
	public final static int		TOP = 1;
	public final static int		BOTTOM = 2;
	public final static int		LEFT = 3;
	public final static int		RIGHT = 4;
	public final static int		CENTER = 5;
	public final static int		BOTTOM_LEFT = 6;
	public final static int		TOP_LEFT = 7;
	public final static int		BOTTOM_RIGHT = 8;
	public final static int		TOP_RIGHT = 9;

    public final static int		NONE = 0;
    public final static int		SOLID = 1;
    public final static int		PER_25 = 2;
    public final static int     PER_50 = 3;
    public final static int     PER_75 = 4;
    public final static int     HORIZ_STRIPE = 5;
    public final static int     VERT_STRIPE = 6;
    public final static int     STRIPE_45 = 7;
    public final static int     STRIPE_135 = 8;
    public final static int     DIAG_HATCHED = 9;
    public final static int     CROSS_HATCHED = 10;
    public final static int		CUSTOM_FILL = 11;	// stackable= false, image=required
    public final static int		CUSTOM_STACK = 12;	// stackable= true, image=required
    public final static int		CUSTOM_PAINT = 13;	// stackable= false, uses customPaint

    //==========================================================================
    // Pattern Pixel Data
    //==========================================================================
	public static final String[] PER_25_PIXELS = { "C C C C C C C C C C C C C C C C ",
                            				"                                ",
                            				"C C C C C C C C C C C C C C C C ",
                            				"                                ",
                            				"C C C C C C C C C C C C C C C C ",
                            				"                                ",
                            				"C C C C C C C C C C C C C C C C ",
                            				"                                ",
                            				"C C C C C C C C C C C C C C C C ",
                            				"                                ",
                            				"C C C C C C C C C C C C C C C C ",
                            				"                                ",
                            				"C C C C C C C C C C C C C C C C ",
                            				"                                ",
                            				"C C C C C C C C C C C C C C C C ",
                            				"                                " };

//=======

	public static final String[] PER_50_PIXELS = { "C C C C C C C C C C C C C C C C ",
                            				" C C C C C C C C C C C C C C C C",
                            				"C C C C C C C C C C C C C C C C ",
                            				" C C C C C C C C C C C C C C C C",
                            				"C C C C C C C C C C C C C C C C ",
                            				" C C C C C C C C C C C C C C C C",
                            				"C C C C C C C C C C C C C C C C ",
                            				" C C C C C C C C C C C C C C C C",
                            				"C C C C C C C C C C C C C C C C ",
                            				" C C C C C C C C C C C C C C C C",
                            				"C C C C C C C C C C C C C C C C ",
                            				" C C C C C C C C C C C C C C C C",
                            				"C C C C C C C C C C C C C C C C ",
                            				" C C C C C C C C C C C C C C C C",
                            				"C C C C C C C C C C C C C C C C ",
                            				" C C C C C C C C C C C C C C C C" };

//=======

	public static final String[] PER_75_PIXELS = { "CCC CCC CCC CCC CCC CCC CCC CCC ",
                            				"C CCC CCC CCC CCC CCC CCC CCC CC",
                            				"CCC CCC CCC CCC CCC CCC CCC CCC ",
                            				"C CCC CCC CCC CCC CCC CCC CCC CC",
                            				"CCC CCC CCC CCC CCC CCC CCC CCC ",
                            				"C CCC CCC CCC CCC CCC CCC CCC CC",
                            				"CCC CCC CCC CCC CCC CCC CCC CCC ",
                            				"C CCC CCC CCC CCC CCC CCC CCC CC",
                            				"CCC CCC CCC CCC CCC CCC CCC CCC ",
                            				"C CCC CCC CCC CCC CCC CCC CCC CC",
                            				"CCC CCC CCC CCC CCC CCC CCC CCC ",
                            				"C CCC CCC CCC CCC CCC CCC CCC CC",
                            				"CCC CCC CCC CCC CCC CCC CCC CCC ",
                            				"C CCC CCC CCC CCC CCC CCC CCC CC",
                            				"CCC CCC CCC CCC CCC CCC CCC CCC ",
                            				"C CCC CCC CCC CCC CCC CCC CCC CC" };

//=======

	public static final String[] HORIZ_STRIPE_PIXELS = { "                                ",
                            					  "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            					  "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            					  "                                ",
                            					  "                                ",
                            					  "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            					  "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            					  "                                ",
                            					  "                                ",
                            					  "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            					  "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            					  "                                ",
                            					  "                                ",
                            					  "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            					  "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            					  "                                " };

//=======

	public static final String[] VERT_STRIPE_PIXELS = { "CC  CC  CC  CC  CC  CC  CC  CC  ",
                            					 "CC  CC  CC  CC  CC  CC  CC  CC  ",
                            					 "CC  CC  CC  CC  CC  CC  CC  CC  ",
                            					 "CC  CC  CC  CC  CC  CC  CC  CC  ",
                            					 "CC  CC  CC  CC  CC  CC  CC  CC  ",
                            					 "CC  CC  CC  CC  CC  CC  CC  CC  ",
                            					 "CC  CC  CC  CC  CC  CC  CC  CC  ",
                            					 "CC  CC  CC  CC  CC  CC  CC  CC  ",
                            					 "CC  CC  CC  CC  CC  CC  CC  CC  ",
                            					 "CC  CC  CC  CC  CC  CC  CC  CC  ",
                            					 "CC  CC  CC  CC  CC  CC  CC  CC  ",
                            					 "CC  CC  CC  CC  CC  CC  CC  CC  ",
                            					 "CC  CC  CC  CC  CC  CC  CC  CC  ",
                            					 "CC  CC  CC  CC  CC  CC  CC  CC  ",
                            					 "CC  CC  CC  CC  CC  CC  CC  CC  ",
                            					 "CC  CC  CC  CC  CC  CC  CC  CC  " };

//=======

	public static final String[] STRIPE_45_PIXELS = { "   CC      CC      CC      CC   ",
                            					  "  CC      CC      CC      CC    ",
                            					  " CC      CC      CC      CC     ",
                            					  "CC      CC      CC      CC      ",
                            					  "C      CC      CC      CC      C",
                            					  "      CC      CC      CC      CC",
                            					  "     CC      CC      CC      CC ",
                            					  "    CC      CC      CC      CC  ",
                            					  "   CC      CC      CC      CC   ",
                            					  "  CC      CC      CC      CC    ",
                            					  " CC      CC      CC      CC     ",
                            					  "CC      CC      CC      CC      ",
                            					  "C      CC      CC      CC      C",
                            					  "      CC      CC      CC      CC",
                            					  "     CC      CC      CC      CC ",
                            					  "    CC      CC      CC      CC  " };

//=======

	public static final String[] STRIPE_135_PIXELS = { "C      CC      CC      CC      C",
                            					  "CC      CC      CC      CC      ",
                            					  " CC      CC      CC      CC     ",
                            					  "  CC      CC      CC      CC    ",
                            					  "   CC      CC      CC      CC   ",
                            					  "    CC      CC      CC      CC  ",
                            					  "     CC      CC      CC      CC ",
                            					  "      CC      CC      CC      CC",
                            					  "C      CC      CC      CC      C",
                            					  "CC      CC      CC      CC      ",
                            					  " CC      CC      CC      CC     ",
                            					  "  CC      CC      CC      CC    ",
                            					  "   CC      CC      CC      CC   ",
                            					  "    CC      CC      CC      CC  ",
                            					  "     CC      CC      CC      CC ",
                            					  "      CC      CC      CC      CC" };

//=======

	public static final String[] DIAG_HATCHED_PIXELS = { "CC      CC      CC      CC      ",
                            					  "CCC    CCCC    CCCC    CCCC    C",
                            					  "  CC  CC  CC  CC  CC  CC  CC  CC",
                            					  "   CCCC    CCCC    CCCC    CCCC ",
                            					  "    CC      CC      CC      CC  ",
                            					  "   CCCC    CCCC    CCCC    CCCC ",
                            					  "  CC  CC  CC  CC  CC  CC  CC  CC",
                            					  "CCC    CCCC    CCCC    CCCC    C",
                            					  "CC      CC      CC      CC      ",
                            					  "CCC    CCCC    CCCC    CCCC    C",
                            					  "  CC  CC  CC  CC  CC  CC  CC  CC",
                            					  "   CCCC    CCCC    CCCC    CCCC ",
                            					  "    CC      CC      CC      CC  ",
                            					  "   CCCC    CCCC    CCCC    CCCC ",
                            					  "  CC  CC  CC  CC  CC  CC  CC  CC",
                            					  "CCC    CCCC    CCCC    CCCC    C" };

//=======

	public static final String[] CROSS_HATCHED_PIXELS = { "CC      CC      CC      CC      ",
                            					  "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            					  "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            			          "CC      CC      CC      CC      ",
                            			          "CC      CC      CC      CC      ",
                            			          "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            			          "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            			          "CC      CC      CC      CC      ",
                            			          "CC      CC      CC      CC      ",
                            					  "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            					  "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            					  "CC      CC      CC      CC      ",
                            					  "CC      CC      CC      CC      ",
                            					  "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            					  "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
                            					  "CC      CC      CC      CC      " };

//==============================================================================
// Constructors
//==============================================================================
	/**
	* Creates a fillstyle with the given solid color and pattern.
	* @see #makeDefault
    */
    public JCFillStyle(Color color, int pattern)
	{
		this.color = color;
		this.pattern = pattern;
		// The bitmask is built right away, so patterned styles are ready for use. It is null for
		// SOLID and NONE.
		buffImage = makeBufferedImage();
		fillPaint = null;
		hiFillPaint = null;
		shFillPaint = null;
	}
//==============================================================================
// Default Instance
//==============================================================================

	static public JCFillStyle makeDefault(JCChart3d chart)
    {
    	// The default style is solid in default color 1.
    	Color c = getDefaultColor(chart, 1);
    	JCFillStyle f = new JCFillStyle(c, getDefaultPattern());

    	int i = 0;
    	if( chart!=null )
    	{
    		// Stores the index just before the chart's current fill color index, wrapping 0 to the
    		// last default color.
    		i = chart.getFillColorIndex();
    		if(i==0)
    			i = JCStyle.defaultColors.length-1;
    		else
    			i--;
    	}
    	f.colorIndex = i;
    	return f;
    }

//==============================================================================
// Fill operations
//==============================================================================
	/**
	* Apply fill color, pattern and image (if appropriate) to the graphics context.
	*/
	public boolean updateGraphics(Graphics g)
	{
		if(pattern == JCFillStyle.NONE)
			return false;

		Graphics2D g2D = (Graphics2D)g;

		// A stacked custom image is drawn by fillImageRect, not by a paint. The method returns
		// true with the Graphics paint left as it was.
		if(pattern == JCFillStyle.CUSTOM_STACK && image!=null)
		{
			// Stacked custom image: the paint is left unchanged.
			return true;
		}

		if(pattern == JCFillStyle.CUSTOM_PAINT)
		{
			if(customPaint!=null)
			{
				// CUSTOM_PAINT is re-anchored on every call using the image of the TexturePaint
				// and the current anchorRect and orientation. Any anchor rectangle stored in
				// customPaint is not used.
				fillPaint = makeFillPaint(customPaint.getImage(), color,
											anchorRect, orientation);
			}
			else
			{
				fillPaint = color;
			}
		}
		else
        if(pattern == JCFillStyle.SOLID && fillPaint!=null )
        {
			// keep the cached paint
		}
		else
        {
			// Built from the cached buffImage, so the pattern uses the base color. A null
			// buffImage (SOLID, or a custom image that failed) falls back to the color.
			fillPaint = makeFillPaint(buffImage, color,	anchorRect, orientation);
		}
		g2D.setPaint(fillPaint);

		return true;
	}

	public boolean updateGraphicsToShadow(Graphics g)
	{
		if(pattern == JCFillStyle.NONE)
			return false;

		// The shadow variant uses a darker color, and the local variable hides the field for the
		// rest of the method.
		Color color = JCChart3dUtil.darker(this.color);

		Graphics2D g2D = (Graphics2D)g;

		if(pattern == JCFillStyle.CUSTOM_STACK && image!=null)
		{
			return true;
		}

		if(pattern == JCFillStyle.CUSTOM_PAINT)
		{
			if(customPaint!=null)
			{
				shFillPaint = makeFillPaint(customPaint.getImage(), color,
											anchorRect, orientation);
			}
			else
			{
				shFillPaint = color;
			}
		}
		else
        if(pattern == JCFillStyle.SOLID && shFillPaint!=null )
        {
			// keep the cached paint
		}
		else
		{
			// CUSTOM_FILL keeps its image's own colors, so the shadow variant reuses buffImage.
			// Bitmask patterns are rebuilt in the darker color, which allocates a new image on
			// each call.
			if(pattern == JCFillStyle.CUSTOM_FILL)
				shFillPaint = makeFillPaint(buffImage, color,
											anchorRect, orientation);
			else
				shFillPaint = makeFillPaint(makeBufferedImage(color), color,
											anchorRect, orientation);
		}

		g2D.setPaint(shFillPaint);

		return true;
	}

	public boolean updateGraphicsToHighlight(Graphics g)
	{
		if(pattern == JCFillStyle.NONE)
			return false;

		// The highlight variant uses a brighter color, and the local variable hides the field for
		// the rest of the method.
		Color color = JCChart3dUtil.brighter(this.color);

		Graphics2D g2D = (Graphics2D)g;

		if(pattern == JCFillStyle.CUSTOM_STACK && image!=null)
		{
			return true;
		}

		if(pattern == JCFillStyle.CUSTOM_PAINT)
		{
			if(customPaint!=null)
			{
				hiFillPaint = makeFillPaint(customPaint.getImage(), color,
											anchorRect, orientation);
			}
			else
			{
				hiFillPaint = color;
			}
		}
		else
        if(pattern == JCFillStyle.SOLID && hiFillPaint!=null )
        {
			// keep the cached paint
		}
		else
		{
			// Same split as in the shadow variant: a custom image is reused and a bitmask is
			// redrawn in the brighter color.
			if(pattern == JCFillStyle.CUSTOM_FILL)
				hiFillPaint = makeFillPaint(buffImage, color,
											anchorRect, orientation);
			else
				hiFillPaint = makeFillPaint(makeBufferedImage(color), color,
											anchorRect, orientation);
		}
		g2D.setPaint(hiFillPaint);

		return true;
	}
	/**
	* Reset graphics to old color
	*/
	public void resetGraphics(Graphics g)
	{
		Graphics2D g2D = (Graphics2D)g;
		// Restores the fill color only. A TexturePaint set by an update method is replaced,
		// because setColor also sets the paint.
		g2D.setColor(color);
	}
//==============================================================================
// Drawing
//==============================================================================
	/**
	* Sets parameters for drawing a fill-orientation.
	* See usage in the various fill methods.
	*/
	public void updateFillOrientation(Rectangle anchorRect, int orientation)
	{
		// The rectangle is kept by reference, so changing it later moves where the next fill
		// anchors.
		this.anchorRect = anchorRect;  // x,y,width,height
        this.orientation = orientation;
	}
	/**
	* Resets all fill-orientation parameters.
	*/
	public void resetFillOrientation()
	{
		this.anchorRect = null;
        this.orientation = JCFillStyle.NONE;
	}
	/**
	* Fills a rectangle with the fillstyle's color.
	*/
	public void fillRect(Graphics g, int x, int y, int width, int height)
	{
		if(updateGraphics(g))
		{
			g.fillRect(x, y, width, height);
			resetGraphics(g);
		}
	}
	/**
	* Fill rectangle with the image. If an image is not defined,
	* does nothing.
	*/
	public void fillImageRect(	Graphics g,
								int x, int y, int w, int h,
								boolean stackReversed,
								boolean horizontal)
	{
		// Tiles the style's image inside the given rectangle, centered across it and stacked along
		// it. Only image is used, never the pattern or color.
		if( image==null )
			return;

		int height = image.getHeight(null);
		int width = image.getWidth(null);
		// An image whose size is not yet known (negative) or is zero is skipped, which avoids an
		// endless loop with a step of 0 or less.
		if( height<=0 || width<=0 )
			return;
		// Drawing uses a copy of the context so the clip does not leak to the caller. The copy is
		// disposed at the end.
		Graphics g2 = g.create();
		g2.clipRect(x, y, w, h);
		// Y is growing down the screen, stackReversed vertically upwards.
		if( !horizontal )
		{
			// Centers the image across the bar. For example, w=30 and width=20 give imgX = x+5.
			int imgX = x + (w-width)/2;
			if( stackReversed )
			{
				int imgY;
				// The loop steps upward from the bottom edge while imgY > y. The extra draw after
				// the loop places the last image, which may start above y, so the top is covered.
				// The clip trims the overhang. For example, h=50 and height=20 give draws at y+30,
				// y+10 and y-10.
				for(imgY = y+h-height; imgY>y; imgY-=height)
					g2.drawImage(image, imgX, imgY, null);
				g2.drawImage(image, imgX, imgY, null);
			}
			else
			{
				// Stacks downward starting one pixel below y. The last image may run past y+h and
				// is trimmed by the clip.
				for(int imgY = y+1; imgY<y+h; imgY+=height)
					g2.drawImage(image, imgX, imgY, null);
			}
		}
		else
		{
			int imgY = y + (h-height)/2;
			if( stackReversed )
			{
				// When horizontal, stackReversed stacks left to right from x+1, which is the
				// mirror of the vertical case.
				for(int imgX = x+1; imgX<x+w; imgX+=width)
					g2.drawImage(image, imgX, imgY, null);
			}
			else
			{
				int imgX;
				// Steps leftward from the right edge. The extra draw after the loop covers the
				// leftmost partial image.
				for(imgX = x+w-width; imgX>x; imgX-=width)
					g2.drawImage(image, imgX, imgY, null);
				g2.drawImage(image, imgX, imgY, null);
			}
		}
		g2.dispose();
	}
	/**
	* Fill a rectangle with the fillstyle's color, and an outline
	* color that is either brighter or darker than the fill color.
	*/
	public void fillOutlineRect(Graphics g, int x, int y, int width, int height)
	{
		fillOutlineRect(g, x, y, width, height, null);
	}
	/**
	* Fill a rectangle with the fillstyle's color, and an specified
	* colored outline.
	*/
	public void fillOutlineRect(Graphics g, int x, int y, int width, int height, Color outlineColor)
	{
		fillRect(g, x, y, width, height);
		drawOutlineRect(g, x, y, width, height, outlineColor);
	}
	/**
	* Draw rectangular outline with color specified, or if that is <code>null</code>,
	* with either a color brighter or darker than the style color.
	*/
	public void drawOutlineRect(Graphics g, int x, int y, int width, int height,
												Color outlineColor)
	{
		if(outlineColor == null)
			outlineColor = calcOutlineColor();

		// The outline takes the given color or a derived one, and the Graphics is left in that
		// color afterwards.
		if( !g.getColor().equals(outlineColor) )
        	g.setColor( outlineColor );

		g.drawRect(x, y, width, height);
	}
	/**
	* Fills polygon shape using coordinates specified.
	*/
	public void fillPolygon(Graphics g, Polygon p)
	{
   		if(updateGraphics(g))
		{
			g.fillPolygon(p);
			resetGraphics(g);
		}
	}
	/**
	* Fills and draws polygon outline.
	*/
	public void fillOutlinePolygon(Graphics g, Polygon p, Color outlineColor)
	{
		fillPolygon(g, p);
		drawOutlinePolygon(g, p, outlineColor);
	}
	/**
	* Draws polygon outline.
	*/
	public void drawOutlinePolygon(Graphics g, Polygon p, Color outlineColor)
	{
		if(outlineColor == null)
			outlineColor = calcOutlineColor();

		if( !g.getColor().equals(outlineColor) )
        	g.setColor( outlineColor );

		g.drawPolygon(p);
	}
	/**
	* Draws part of a polygon to create a line.
	*/
	public void drawOutlineLine(Graphics g, Polygon p, int ptStart, int ptEnd, Color outlineColor)
	{
		if(outlineColor == null)
			outlineColor = calcOutlineColor();

		if( !g.getColor().equals(outlineColor) )
        	g.setColor( outlineColor );

		// Draws edges from ptStart up to ptEnd. ptEnd must be below npoints, because point i+1 is
		// read. No closing edge is drawn.
		for(int i=ptStart; i<ptEnd; i++)
			g.drawLine( p.xpoints[i], p.ypoints[i], p.xpoints[i+1], p.ypoints[i+1]);
	}
	/**
	* Fills and draws polygon outline; the edge between end and start point
	* is drawn in the current color instead of the outline color.
	*/
	public void fillOutlinePartialPolygon(Graphics g, Polygon p, Color outlineColor)
	{
		fillPolygon(g, p);
		// The closing edge is drawn in whatever color the context holds after fillPolygon, which
		// is the fill color set by resetGraphics, so it blends into the fill.
		g.drawLine( p.xpoints[0], p.ypoints[0], p.xpoints[p.npoints-1], p.ypoints[p.npoints-1]);

		if(outlineColor == null)
			outlineColor = calcOutlineColor();

		if( !g.getColor().equals(outlineColor) )
        	g.setColor( outlineColor );

		// Only the open chain from point 0 to point npoints-1 gets the outline color.
		for(int i=0; i<p.npoints-1; i++)
		{
			g.drawLine( p.xpoints[i], p.ypoints[i], p.xpoints[i+1], p.ypoints[i+1]);
		}
	}
	/**
	* Fills polygon using lowlight variant of fill color.
	*/
	public void fillPolygonShadow(Graphics g,Polygon p)
	{
   		if(updateGraphicsToShadow(g))
		{
			g.fillPolygon(p);
			resetGraphics(g);
		}
	}
	/**
	* Fills polygon using highlight variant of fill color.
	*/
	public void fillPolygonHighlight(Graphics g,Polygon p)
	{
   		if(updateGraphicsToHighlight(g))
		{
			g.fillPolygon(p);
			resetGraphics(g);
		}
	}
	/**
	* Fills and draws polygon outline for shadow variant of fill color.
	*/
	public void fillOutlinePolygonShadow( Graphics g, Polygon p)
	{
		fillOutlinePolygonShadow( g, p, null );
	}
	/**
	* Fills and draws polygon outline for shadow variant of fill color.
	*/
	public void fillOutlinePolygonShadow( Graphics g, Polygon p, Color outlineColor )
	{
	    fillPolygonShadow(g, p);
		drawOutlinePolygon(g, p, outlineColor);
	}
	/**
	* Fills and draws polygon outline for highlight variant of fill color.
	*/
	public void fillOutlinePolygonHighlight( Graphics g, Polygon p)
	{
		fillOutlinePolygonHighlight( g, p, null );
	}
	/**
	* Fills and draws polygon outline for highlight variant of fill color.
	*/
	public void fillOutlinePolygonHighlight( Graphics g, Polygon p, Color outlineColor )
	{
	    fillPolygonHighlight(g, p);
		drawOutlinePolygon(g, p, outlineColor);
	}
	/**
	* Calculates the outline color based on the fill color.
	*/
	Color calcOutlineColor()
	{
		// Falls back to brighter when darker returns the same object, so the outline stays visible
		// against the fill.
		Color clr = JCChart3dUtil.darker(color);
		if( clr==color )
			clr = JCChart3dUtil.brighter(color);
		return clr;
	}
	/**
	* Draws pie fill.
	*/
	public void fillArc(Graphics g, int x, int y, int width, int height,
														int startAngle, int arcAngle)
	{
		if( updateGraphics(g) )
		{
			g.fillArc(x, y, width, height, startAngle, arcAngle);
			resetGraphics(g);
		}
	}
	/**
	* Draws pie fill using the shadow variant of the fill color.
	*/
	public void fillArcShadow(Graphics g, int x, int y, int width, int height,
														int startAngle, int arcAngle)
	{
		if(updateGraphicsToShadow(g))
		{
			g.fillArc(x, y, width, height, startAngle, arcAngle);
			resetGraphics(g);
		}
	}
//==============================================================================
// Accessors and Mutators
//==============================================================================

    /**
    * Gets fill color.
    */
	public Color getColor()
    {
    	return color;
    }
	/**
	* Updates color.
	*/
	public void setColor(Color newColor)
	{
		color = newColor;
		// Custom patterns do not depend on the fill color, so their image and paints are kept. For
		// the others, the bitmask is redrawn and the cached paints are cleared so that the next
		// fill picks up the new color.
		if( pattern != JCFillStyle.CUSTOM_FILL && pattern != JCFillStyle.CUSTOM_STACK
			&& pattern != JCFillStyle.CUSTOM_PAINT )
  		{
	    	buffImage = makeBufferedImage();	// rebuild bitmask with new color
			fillPaint = null;
			hiFillPaint = null;
			shFillPaint = null;
		}
		setChanged(true, 17);
    }
	/**
	* Gets background color.
	*/
	public Color getBackground()
    {
    	return backgroundColor;
    }
	/**
	* Updates background color.
	*/
	public void setBackground(Color newBackgroundColor)
	{
		backgroundColor = newBackgroundColor;
		// The background color only appears in the gaps of a bitmask, so custom patterns keep
		// their image.
		if( pattern != JCFillStyle.CUSTOM_FILL && pattern != JCFillStyle.CUSTOM_STACK
			&& pattern != JCFillStyle.CUSTOM_PAINT )
  		{
	    	buffImage = makeBufferedImage();	// rebuild bitmask with new color
			fillPaint = null;
			hiFillPaint = null;
			shFillPaint = null;
		}
		setChanged(true, 17);
    }

    /**
    * Constants for pattern:
    * <p>
    * For fills, the possible values are:
    * <ul>
    *   <li>JCFillStyle.SOLID
    *   <li>JCFillStyle.PER_25
    *   <li>JCFillStyle.PER_50
    *   <li>JCFillStyle.PER_75
    *   <li>JCFillStyle.HORIZ_STRIPE
    *   <li>JCFillStyle.VERT_STRIPE
    *   <li>JCFillStyle.STRIPE_45
    *   <li>JCFillStyle.STRIPE_135
    *   <li>JCFillStyle.DIAG_HATCHED
    *   <li>JCFillStyle.CROSS_HATCHED
    *   <li>JCFillStyle.CUSTOM_FILL (uses the image)
    *   <li>JCFillStyle.CUSTOM_STACK (uses the image)
    *   <li>JCFillStyle.CUSTOM_PAINT (uses the custom paint)
    *   <li>JCFillStyle.NONE
    * </ul>
    * <b>Note:</b> Default is JCFillStyle.SOLID.
    * @see #setPattern
    */
	public int getPattern()
    {
    	return pattern;
    }
	/**
	* Sets pattern for fill.
	* See description above for values.
	*/
	public void setPattern(int newPattern)
	{
		if(pattern == newPattern)
        	return;
        // Each case clears the caches its kind depends on. CUSTOM_PAINT leaves them, because its
        // paints are rebuilt on every update. Unknown values throw before pattern changes.
        switch(newPattern){

        	case JCFillStyle.SOLID:
        	case JCFillStyle.NONE:
        	case JCFillStyle.PER_25:
        	case JCFillStyle.PER_50:
        	case JCFillStyle.PER_75:
        	case JCFillStyle.HORIZ_STRIPE:
        	case JCFillStyle.VERT_STRIPE:
        	case JCFillStyle.STRIPE_45:
        	case JCFillStyle.STRIPE_135:
        	case JCFillStyle.DIAG_HATCHED:
        	case JCFillStyle.CROSS_HATCHED:
				pattern=newPattern;
				buffImage = makeBufferedImage();
				fillPaint = null;
				hiFillPaint = null;
				shFillPaint = null;
				break;

			case JCFillStyle.CUSTOM_FILL:
				pattern=newPattern;
				// CUSTOM_FILL copies the current image now, so an image set earlier is picked up.
				// A null image leaves buffImage null and the fill falls back to the color.
				buffImage = makeBufferedImage(image);
				fillPaint = null;
				hiFillPaint = null;
				shFillPaint = null;
				break;

			case JCFillStyle.CUSTOM_STACK:
				pattern=newPattern;
				fillPaint = null;
				hiFillPaint = null;
				shFillPaint = null;
				break;

			case JCFillStyle.CUSTOM_PAINT:
				pattern=newPattern;
				break;

			default:
				throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Must be one of NONE, SOLID, PER_25, PER_50, PER_75, HORIZ_STRIPE, VERT_STRIPE, STRIPE_45, STRIPE_135, DIAG_HATCHED, CROSS_HATCHED, CUSTOM_FILL, or CUSTOM_STACK."));
		}

		setChanged(true, 33);
    }
	/**
	* Retrieves custom paint used for fill.
	*/
	public TexturePaint getCustomPaint()
    {
    	return customPaint;
    }
	/**
	* Sets custom paint for fill.
	*/
	public void setCustomPaint(TexturePaint tp)
	{
		if( this.customPaint==tp )
        	return;
        // Clears the pattern image as well as setting the paint. A later switch back to a bitmask
        // pattern rebuilds it in setPattern.
        buffImage = null;
        customPaint=tp;
		setChanged(true, 33);
    }
	/**
	* Retrieves fill style image bitmap.
	*/
	public Image getImage()
    {
    	return image;
    }

	/**
	* Sets the image used by the CUSTOM_FILL and CUSTOM_STACK patterns.
	* An image without a positive width and height is replaced by
	* <code>null</code>.
	*/
	public void setImage(Image i)
	{
		image = i;
		if(image!=null)
		{
			int h = image.getHeight(null);
			int w = image.getWidth(null);
			// A negative size (not yet known) or a zero size is rejected, so the image field never
			// holds an image without a positive width and height.
			if( h<=0 || w<=0 )
				image=null; // Invalid image attempted to set. Ignore.
		}
		// Only the custom-image patterns depend on the image, so their copy and the cached paints
		// are refreshed here.
		if( pattern == JCFillStyle.CUSTOM_FILL || pattern == JCFillStyle.CUSTOM_STACK)
  		{
	    	buffImage = makeBufferedImage(image);	// rebuild bitmask with new image
			fillPaint = null;
			hiFillPaint = null;
			shFillPaint = null;
		}
		setChanged(true, 33);
    }
	/**
	* This is a convenience method which simply creates a new ImageIcon
	* using the supplied file name, gets the Image and then calls setImage.
	*/
	public void setImage(String fname)
    {
    	// The image comes from an ImageIcon, which waits for the file to load, so its size is
    	// normally known when setImage checks it.
    	setImage(new ImageIcon(fname).getImage());
    }

    /**
	* Gets color index used by automatic color coordination.
	*/
    public int getColorIndex()
    {
    	return colorIndex;
    }
//==============================================================================
// Internal
//==============================================================================
	static int getDefaultPattern(){
   			return JCFillStyle.SOLID;
    }
	/**
	* Creates the bitmask that corresponds to the current pattern.
	*/
	public BufferedImage makeBufferedImage()
	{
		// Builds the bitmask in the current fill color.
		return makeBufferedImage(color);
	}
	/**
	* Creates the bitmask that corresponds to the current pattern,
	* drawn in the specified color.
	*/
	public BufferedImage makeBufferedImage(Color color)
	{
		// Builds the 32x16 bitmask for the current pattern in the given color. The shadow and
		// highlight paths call this with a darker or brighter color. NONE and SOLID need no
		// bitmask, so they return null.
		if( pattern==JCFillStyle.NONE || pattern==JCFillStyle.SOLID )
			return null;

		//---------------------------------------------
		// Create an icon with the right bitmask
		//---------------------------------------------
		JCIconCreator iconCreator = new JCIconCreator(32, 16);	// fixed size
	    // create the color mapping
	    iconCreator.setColor('C', color);
	    // With no background color set, the gaps in the pattern use a fully transparent color, so
	    // whatever lies underneath shows through.
	    Color bkgc = backgroundColor;
	    if( bkgc==null )
	    	bkgc = new Color(0f, 0f, 0f, 0f);
	    iconCreator.setColor(' ', bkgc );

		String[] pixData = null;
		switch( pattern ){
			case JCFillStyle.PER_25:
				pixData = PER_25_PIXELS;
				break;
			case JCFillStyle.PER_50:
				pixData = PER_50_PIXELS;
				break;
			case JCFillStyle.PER_75:
				pixData = PER_75_PIXELS;
				break;
			case JCFillStyle.HORIZ_STRIPE:
				pixData = HORIZ_STRIPE_PIXELS;
				break;
			case JCFillStyle.VERT_STRIPE:
				pixData = VERT_STRIPE_PIXELS;
				break;
			case JCFillStyle.STRIPE_45:
				pixData = STRIPE_45_PIXELS;
				break;
			case JCFillStyle.STRIPE_135:
				pixData = STRIPE_135_PIXELS;
				break;
			case JCFillStyle.DIAG_HATCHED:
				pixData = DIAG_HATCHED_PIXELS;
				break;
			case JCFillStyle.CROSS_HATCHED:
				pixData = CROSS_HATCHED_PIXELS;
				break;
		}
		// Patterns without pixel data (the CUSTOM_* kinds) produce no bitmask here.
		if(pixData == null)
			return null;

        iconCreator.setPixels(pixData);
        // The icon image goes through the ARGB copy so that TexturePaint always receives a
        // BufferedImage.
        return makeBufferedImage(iconCreator.getIcon().getImage());
	}
	/**
	* Copies the image into an ARGB buffered image.
	*/
	public BufferedImage makeBufferedImage( Image i )
	{
		// Copies any Image into a new ARGB BufferedImage at its own size. Returns null for a null
		// image or an unknown size.
		if( i==null )
			return null;
		int width = i.getWidth(null);
		int height = i.getHeight(null);
		// A negative size means the width or height is not known yet, and no copy is made. A zero
		// size passes this check, and the BufferedImage constructor does not accept zero
		// dimensions.
		if( width<0 || height<0 )
			return null;
		// Redrawing into TYPE_INT_ARGB keeps the alpha channel, so a transparent background in the
		// pattern stays transparent in the texture.
		BufferedImage bi = new BufferedImage( width, height,
										BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2D = bi.createGraphics();
		g2D.drawImage(i, 0, 0, null);
		g2D.dispose();
		return bi;
	}
	/**
	* Creates the fill paint for the current pattern and color.
	*/
	public Paint makeFillPaint()
	{
		// Uses the cached buffImage with no anchoring, so tiling starts at the origin.
		return makeFillPaint(buffImage, color, null, JCFillStyle.NONE);
	}

	/**
	* Creates a TexturePaint or a color, depending on the fill pattern.
	*/
	public Paint makeFillPaint(BufferedImage buffImage,
								Color color,
								Rectangle rect, int orientation)
	{
		// NONE yields a null paint. The update methods return false for NONE before reaching this
		// point.
		if(pattern==JCFillStyle.NONE)
			return null;

		// A solid fill needs no texture, so the color itself is the paint.
		if(pattern==JCFillStyle.SOLID)
			return color;  // what the heck, we need something...

		// An image-based pattern whose image could not be built falls back to the plain color, so
		// callers still get a usable paint.
		if(buffImage == null)
			return color;  // what the heck, we need something...

		int w = buffImage.getWidth();
		int h = buffImage.getHeight();
		Rectangle anchor=null;
		// When no anchor rectangle or orientation is set, tiles start at the origin and are spaced
		// by the pattern size.
		if(rect==null || orientation==JCFillStyle.NONE)
		{
				anchor = new Rectangle(0,0,w,h);
		}
		else
		{
			// dx and dy center the tile on the anchor rectangle and go negative when the rectangle
			// is smaller than the tile. For example, a 20-wide rectangle and a 32-wide pattern
			// give dx = (20-32)/2 = -6, so the tile starts 6 pixels left of rect.x.
			int dx = (rect.width-w)/2;
			int dy = (rect.height-h)/2;
			// An orientation outside TOP..TOP_RIGHT leaves anchor null, and the TexturePaint
			// constructor then receives a null anchor rectangle.
			switch(orientation){
				case TOP:
					anchor = new Rectangle(rect.x+dx, rect.y, w, h);
					break;
				case BOTTOM:
					anchor = new Rectangle(rect.x+dx, rect.y+rect.height-h, w, h);
					break;
				case LEFT:
					anchor = new Rectangle(rect.x, rect.y+dy, w, h);
					break;
				case RIGHT:
					anchor = new Rectangle(rect.x+rect.width-w, rect.y+dy, w, h);
					break;
				case CENTER:
					anchor = new Rectangle(rect.x+dx, rect.y+dy, w, h);
					break;
				case BOTTOM_LEFT:
					anchor = new Rectangle(rect.x, rect.y+rect.height-h, w, h);
					break;
				case TOP_LEFT:
					anchor = new Rectangle(rect.x, rect.y, w, h);
					break;
				case BOTTOM_RIGHT:
					anchor = new Rectangle(rect.x+rect.width-w,
											rect.y+rect.height-h, w, h);
					break;
				case TOP_RIGHT:
					anchor = new Rectangle(rect.x+rect.width-w, rect.y, w, h);
					break;
			}

		}

		// The anchor fixes where tiling starts, so the pattern phase follows the anchor rectangle
		// and not the device origin. With no anchor the tiles line up at 0,0.
		return new TexturePaint(buffImage, anchor);
	}
	protected boolean isCustomStackable()
	{
		// Only CUSTOM_STACK with an image stacks. This matches the early returns in the update
		// methods, which leave the paint untouched in that case.
		return pattern==CUSTOM_STACK && image!=null;
	}
}
