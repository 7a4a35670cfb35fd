package com.klg.jclass.page;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.TextAttribute;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.io.IOException;
import java.io.OutputStream;
import java.text.AttributedCharacterIterator;
import java.text.CharacterIterator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * Common implementation for the Java 2D graphics methods.
 * Subclasses supply the primitive output methods.
 */
abstract public class Graphics2DBase extends Graphics2D implements Cloneable {
	
	/**
	 * Current output stream.
	 */
    protected OutputStream        os;
    
    /**
     * Set to true if we shouldn't write anymore.
     * @see #isFinishedOutput()
     * @see #setFinishedOutput(boolean)
     */
    protected boolean             finished = false;
    
    /*
     * Current clipping area.
     */
    protected Rectangle2D         clip = new Rectangle2D.Double();
    /**
     * Set to true when a clipping rectangle is set.
     */
    protected boolean             clipSet = false;
    /**
     * Current transform.
     */
    protected AffineTransform    transform = new AffineTransform();
    /**
     * Current translation.
     */
    protected Point               translation = new Point( 0, 0 );
    /**
     * Set to true if underlining is enabled.
     */
    protected boolean             underline = false;
    
    /**
     * Set to true if sub-scripting is enabled.
     */
    protected boolean             subscript = false;
    /**
     * Current font.
     */
    protected Font                currentFont;
    /**
     * Current color;
     */
    protected Color               currentColor;
    /**
     * Current stroke.
     */
    protected Stroke              currentStroke = new BasicStroke();
    /**
     * Set to true if we're in dash mode.
     */
    protected boolean             dashMode = false;
    /**
     * Current winding rule, either {@link java.awt.geom.Path2D#WIND_NON_ZERO} or
     * {@link java.awt.geom.Path2D#WIND_EVEN_ODD}.
     */
    protected int windingRule = GeneralPath.WIND_NON_ZERO;
    /**
     * Set to true if the font has changed and we need to output the new one.
     */
    protected boolean             fontChanged = true;
    /**
     * Set to true if the color has changed and we need to output the new one.
     */
    protected boolean             colorChanged = true;
    /**
     * Set to true if the stroke has changed and we need to output the new one.
     */
    protected boolean             strokeChanged = true;
    /**
     * Fonts we have already registered.
     */
    protected Hashtable           loadedFonts = new Hashtable();
    /**
     * Represents a buffer stored as a string and
     * a set of properties.
     */
    public class Buffer {
        public StringBuffer text = new StringBuffer();
        public int          size;
        public double       width;
        public double       x;
        public double       y;

        protected Buffer() { }
    }
    /**
     * Current string output buffer.
     */
    protected Buffer              out = new Buffer();
    /**
     * The maximum number of decimal digits to use on graphic output.
     */
    protected int				  maxDecimalDigits = 4;
	/**
	 * DecimalFormat object used to truncate decimal digit precision.
	 */
	protected DecimalFormat 	  decimalFormat = new DecimalFormat();
	/**
	 * Set to true if this is a frame root Graphics/Graphics2D object.
	 */
	protected boolean 			  isFrameGraphics  = false;
	/**
	 * Our parent Graphics object on which we are create()ed.
	 */
	protected Graphics 			  parent = null;
	
	/**
	 * This HashMap keeps track of the mapping between
	 * frame root (page) Graphics objects and the current
	 * create()ed objects. This is used to make sure we don't
	 * end up closing and reopening contexts redundantly.
	 */
	protected static Map contextMap = new HashMap();

	/**
	 * Set to false if disposed().
	 */
	protected boolean isLive = true;
    
	/**
	 * Create an instance of a [Graphics2D implementation] which uses <I>os</I>
	 * to write to.
	 */
	public Graphics2DBase( OutputStream os ) {
		this.os   = os;
		setColor( new Color( 0, 0, 0 ) );
		
		// The separator is forced to '.' and grouping is turned off, so numbers written out stay
		// parseable whatever the default locale is. truncateDecimalDigits also depends on
		// Double.valueOf reading the formatted text back.
		DecimalFormatSymbols dfs = decimalFormat.getDecimalFormatSymbols();
		dfs.setDecimalSeparator('.');
		decimalFormat.setDecimalFormatSymbols(dfs);
		decimalFormat.setDecimalSeparatorAlwaysShown( true );
		decimalFormat.setGroupingUsed( false );
	}
	
	// --- String output methods --- //
	public void drawString( AttributedCharacterIterator iter, int x, int y ) {
		drawString( iter, (float) x, (float) y );
	}
	public void drawString( AttributedCharacterIterator iter, float x, float y ) {
		doString( iter, x, y );
	}
	public void drawGlyphVector( GlyphVector gv, float x, float y )	{ }
	
	// --- Special drawing operations (not implemented) --- //
	public void drawRenderedImage( RenderedImage image, AffineTransform atr ) { }
	public boolean drawImage( Image img, AffineTransform transform, ImageObserver obs ) { return true; }
	public void drawImage( BufferedImage bufferedImg, BufferedImageOp op, int x, int y ) { }
	public void drawRenderableImage( RenderableImage img, AffineTransform xform ) { }
	public boolean hit( Rectangle rect, Shape s, boolean onStroke ) { return true; }
	public GraphicsConfiguration getDeviceConfiguration() { return null; }
	public void setComposite( Composite comp ) { }
	public void setPaint( Paint paint ) {
		if( paint instanceof Color )
			setColor( (Color) paint );
	}
	public void setStroke( Stroke s ) {
		// A changed stroke is flagged so that the subclass writes it out before the next line.
		// Passing null throws, because equals is called on the current stroke with null.
		if( !currentStroke.equals( s ) ) {
			currentStroke = s;
			strokeChanged = true;
		}
	}
	public void setRenderingHint( RenderingHints.Key hintKey, Object hintValue ) { }
	public Object getRenderingHint( RenderingHints.Key hintKey ) { return null; }
	public void setRenderingHints( Map hints ) { }
	public void addRenderingHints( Map hints ) { }
	public RenderingHints getRenderingHints() { return null; }
	public void translate( int x, int y ) { }
	public void translate( double tx, double ty ) { }
	public void rotate( double theta ) { }
	public void rotate( double theta, double x, double y ) { }
	public void scale( double sx, double sy ) { }
	public void shear( double shx, double shy ) { }
	public void transform( AffineTransform Tx ) { }
	public void setTransform( AffineTransform Tx ) { transform = Tx; }
	public AffineTransform getTransform() { return transform; }
	public Paint getPaint() { return getColor(); }
	public Composite getComposite() { return null; }
	public void setBackground( Color color ) { }
	public Color getBackground() { return null; }
	public Stroke getStroke() { return currentStroke; }
	public void clip( Shape s ) { }
	public FontRenderContext getFontRenderContext() { return new FontRenderContext( new AffineTransform(), false, false ); }
	
	// --- Various image drawing methods (not implemented) --- //
	public boolean drawImage( Image img, int dx1, int dy1, int dx2, int dy2,
		int sx1, int sy1, int sx2, int sy2, ImageObserver ob ) { return true; }
	public boolean drawImage( Image img, int dx1, int dy1, int dx2, int dy2,
		int sx1, int sy1, int sx2, int sy2, Color bgcolor, ImageObserver ob ) { return true; }
	
	// --- Methods that can be implemented in this parent class --- //
	// --- Delegated to the more fundamental draw/fill methods    --- //
	public void draw3DRect( int x, int y, int w, int h, boolean raised )
	{
		// The top and left edges use the lighter color when the rectangle is raised, and the
		// bottom and right edges use the darker one. The two are swapped when it is sunken. The
		// original paint is restored at the end.
		Paint oldPaint = getPaint();
		Color c   = getColor();
		Color brighter = c.brighter();
		Color darker   = c.darker();
		setColor( raised ? brighter : darker );
		fillRect( x,     y,     1,   h + 1 );
		fillRect( x + 1, y,     w-1, 1 );
		setColor( raised ? darker : brighter );
		fillRect( x + 1, y + h, w,   1 );
		fillRect( x + w, y,     1,   h );
		setPaint( oldPaint );
	}
	public void fill3DRect( int x, int y, int w, int h, boolean raised )
	{
		Paint oldPaint = getPaint();
		Color c   = getColor();
		Color brighter = c.brighter();
		Color darker   = c.darker();
		if( !raised ) {
			setColor( darker );
		} else {
			if( oldPaint != c ) setColor( c );
		}
		// The inside is filled 1 pixel in from every edge, and the four 1-pixel borders are
		// painted over its rim.
		fillRect( x + 1 , y + 1, w - 2, h - 2 );
		setColor( raised ? brighter : darker );
		fillRect( x,     y,     1  , h );
		fillRect( x + 1, y,     w-2, 1 );
		setColor( raised ? darker : brighter );
		fillRect( x + 1, y + h - 1, w - 1, 1 );
		fillRect( x + w - 1, y,     1, h - 1 );
		setPaint( oldPaint );
	}
	public void draw(Shape s) {
		if( s instanceof GeneralPath || s instanceof Line2D ) {
			drawLine( s.getPathIterator( new AffineTransform() ) );
		} else if( s instanceof Rectangle2D ) {
			drawRect( (Rectangle2D) s );
		} else if( s instanceof RoundRectangle2D ) {
			drawRoundRect( (RoundRectangle2D) s );
		} else if( s instanceof Polygon ) {
			drawPolygon( (Polygon) s );
		} else if( s instanceof Arc2D ) {
			drawArc( (Arc2D) s );
		}
	}
	public void fill(Shape s) {
		if( s instanceof GeneralPath || s instanceof Line2D ) {
			PathIterator pi = s.getPathIterator( new AffineTransform() );
			// Only move and line points are kept. Curve segments are skipped, and coordinates are
			// cut to ints, so a curved path is filled as the polygon of its straight vertices.
			Polygon poly = new Polygon();
			while( !pi.isDone() ) {
				float coords[] = new float[6];
				switch( pi.currentSegment( coords ) ) {
				case PathIterator.SEG_CLOSE:
					break;
				case PathIterator.SEG_CUBICTO:
					break;
				case PathIterator.SEG_LINETO:
					poly.addPoint( (int) coords[0], (int) coords[1] );
					break;
				case PathIterator.SEG_MOVETO:
					poly.addPoint( (int) coords[0], (int) coords[1] );
					break;
				case PathIterator.SEG_QUADTO:
					break;
				}
				pi.next();
			}
			// Even-odd versus non-zero filling comes from the path. windingRule keeps that value
			// afterwards, including for later polygon fills.
			if( s instanceof GeneralPath )
				windingRule = ((GeneralPath) s).getWindingRule();
			fillPolygon( poly );
		} else if( s instanceof Rectangle2D ) {
			fillRect( (Rectangle2D) s );
		} else if( s instanceof RoundRectangle2D ) {
			fillRoundRect( (RoundRectangle2D) s );
		} else if( s instanceof Polygon ) {
			fillPolygon( (Polygon) s );
		} else if( s instanceof Arc2D ) {
			fillArc( (Arc2D) s );
		}
	}
	public void drawRect( int x, int y, int width, int height )
	{
		draw( new Rectangle2D.Double( x, y, width, height ) );
	}
	public void fillRect( int x, int y, int width, int height )
	{
		fill( new Rectangle2D.Double( x, y, width, height ) );
	}
	public void     fillRoundRect(int x, int y, int width, int height,
		int arcWidth, int arcHeight)
	{
		fill( new RoundRectangle2D.Double( x, y, width, height, arcWidth, arcHeight ) );
	}
    public void     drawRoundRect(int x, int y, int width, int height,
		int arcWidth, int arcHeight)
	{
		draw( new RoundRectangle2D.Double( x, y, width, height, arcWidth, arcHeight ) );
	}
	public Graphics create()
	{
		Graphics2DBase clone;
		try {
			// Copy all simple instance vars:
			clone  = (Graphics2DBase) clone();
		} catch (CloneNotSupportedException cnse )
		{
			return null;
		}
		
		// Deep copy changeable values:
		if( isFrameGraphics )
			clone.transform = new AffineTransform( );
		else
			clone.transform = new AffineTransform( transform );
		clone.clip      = (Rectangle2D )        clip.clone();
		clone.fontChanged = true;
		clone.colorChanged = true;
		clone.strokeChanged = true;
		clone.parent = this;
		// Only the object marked with setFrameRoot() is a frame root. Its children never are, even
		// though clone() copied the flag.
		clone.isFrameGraphics = false;
		return clone;
	}
	public Graphics create( int x, int y, int width, int height )
	{
		Graphics g = create();
		g.translate( x, y );
		g.clipRect( 0, 0, width, height );
		return g;
	}
    public void     drawArc(int x, int y, int width, int height,
		int startAngle, int arcAngle)
	{
		// drawArc produces OPEN arcs and fillArc produces PIE arcs. Ovals use a full 360-degree CHORD.
		draw( new Arc2D.Double( x, y, width, height, startAngle, arcAngle, Arc2D.OPEN ) );
	}
    public void     fillArc(int x, int y, int width, int height,
		int startAngle, int arcAngle)
	{
		fill( new Arc2D.Double( x, y, width, height, startAngle, arcAngle, Arc2D.PIE ) );
	}
	public Color getColor() {
		return currentColor;
	}
    /**
     * Sets this graphics context's current color to the new specified color.
     * All subsequent graphics operations using this graphics context use this specified color.
	 * @see #getColor */
    public void setColor(Color color) {
		// A null color is always stored and flagged as changed. A color equal to the current one
		// is skipped, so it is not written out again.
		if( color != null && color.equals( currentColor ) )
			return;
        currentColor = color;
		colorChanged = true;
    }
    
	public void setPaintMode() { }
	public void setXORMode(Color c1) { }
    /**
     * Gets the current font.
     * @see #setFont
     */
    public Font getFont() {
		// The first request for a font sets a 12-point default through setFont, so the subclass
		// sees it as a font change.
		if( currentFont == null ) {
			currentFont = FontBase.decode( "TimesRoman-12" );
			setFont( currentFont );
		}
        return currentFont;
    }
	public FontMetrics      getFontMetrics()
	{
		return getFontMetrics( getFont() );
	}
	/**
	 * Gets the bounding rectangle of the current clipping area.
	 * @see #setClip
	 */
	public Rectangle        getClipBounds() { return clip.getBounds(); }
	public void clipRect(int X, int Y, int width, int height) { }
	public Shape getClip() { return clip; }
	/**
     * Sets the current clip to the rectangle specified by the given coordinates.
     * Rendering operations have no effect outside the clipping area.
     * @see #clipRect
     * @see #getClip
     * @see #getClipBounds
     * @see #getClipRect
     */
    public void setClip(int X, int Y, int width, int height) {
        setClip( new Rectangle2D.Double( X, Y, width, height ) );
    }
	/**
	 * Only rectangular clips are supported.
	 */
	public void setClip(Shape clip) {
		// Any shape that is not a rectangle is rejected rather than clipped approximately.
		if( clip instanceof Rectangle2D ) {
			Rectangle2D r = (Rectangle2D) clip;
			setClipPW( r.getX(), r.getY(), r.getWidth(), r.getHeight() );
		} else {
			throw new IllegalArgumentException( "setClip:  only Rectangles are supported" );
		}
	}
	public void copyArea(int x, int y, int width, int height, int dx, int dy)
	{
		
	}
    public void clearRect(int x, int y, int width, int height) {
        
    }
	public void     drawOval(int x, int y, int width, int height)
	{
		draw( new Arc2D.Double( x, y, width, height, 0, 360, Arc2D.CHORD ) );
	}
	public void     fillOval(int x, int y, int width, int height)
	{
		fill( new Arc2D.Double( x, y, width, height, 0, 360, Arc2D.CHORD ) );
	}
	public void     drawPolygon(Polygon p) { drawPolygon( p.xpoints, p.ypoints, p.npoints ); }
    public void     fillPolygon(Polygon p) { fillPolygon( p.xpoints, p.ypoints, p.npoints ); }
	public void     drawChars(char[] data, int offset, int length,
                               int x, int y)
	{
		drawString( new String( data, offset, length ), x, y );
	}
	public void     drawBytes(byte[] data, int offset, int length,
                               int x, int y)
	{
		drawString( new String( data, offset, length ), x, y );
	}
    
    public boolean  drawImage(Image img, int x, int y, ImageObserver observer) {
		return drawImage( img, x, y, img.getWidth( observer ), img.getHeight( observer ), null, observer );
	}
    
    public boolean  drawImage(Image img, int x, int y,
                              int width, int height,
                              ImageObserver observer) {
		return drawImage( img, x, y, width, height, null, observer );
	}
    
    public boolean  drawImage(Image img, int x, int y,
                              Color bgcolor,
                              ImageObserver observer) {
		return drawImage( img, x, y, img.getWidth( observer ), img.getHeight( observer ), bgcolor, observer );
	}
	
	/**
	 * Finish output. You may call Graphics.dispose() as many times
	 * as you wish.
	 */
	public void dispose() {
		
		// dispose() only closes contexts when this object is the active one under its frame, or is
		// the frame's recorded object. In every other case it just marks itself dead, and the
		// isLive check makes later calls do nothing.
		Graphics parentGraphics = null;
		Graphics frameGraphics = null;
		
		if( !isLive ) {
			return;
		}
		
		Graphics g = getPageRoot();
		Graphics frame = getFrameRoot();
		if( contextMap.containsKey( g ) ) {
			parentGraphics = (Graphics) contextMap.get( g );
		}
		
		// Contexts are torn down only if the page's current frame is this object's own frame. If
		// another frame is open, this object's contexts have already been closed.
		if( parentGraphics == frame ) {
		
			if( g != parentGraphics ) {
				
				if( contextMap.containsKey( parentGraphics ) ) {
					frameGraphics = (Graphics) contextMap.get( parentGraphics );
				}
			}
			
			// When this object is the frame that is open on the page, its active descendant is
			// ended first, then the frame itself. After that the frame's entries are dropped and
			// the page points back to the parent, so the parent becomes the open frame.
			if( this == parentGraphics ) {
			
				// Close other contexts as necessary:
				if( frameGraphics != null && frameGraphics != frame ) {
					((Graphics2DBase) frameGraphics).endContext();
				}

				// Close contexts:
				endContext();
				removeContext( parentGraphics );
				if( this != g )
					contextMap.put( g, parent );
				
			} else if( frameGraphics == this ) {
				
				// Close contexts:
				endContext();
				// When this object is the active object under the frame, only its context ends.
				// The frame maps back to itself, so the next updateContext() starts a fresh
				// context under the frame.
				contextMap.put( frame, frame );
			}
			
		}
		
		isLive = false;
		
	}
	
	/**
	 * Recursively removes the chain of entries reachable from theG, stopping at a self-mapping or
	 * a null entry, so that no stale mapping outlives the disposed frame.
	 */
	private void removeContext( Graphics theG ) {
		if( contextMap.containsKey( theG ) ) {
			Graphics gg = (Graphics) contextMap.get( theG );
			if( gg != null && gg != theG ) {
				removeContext( gg );
			}
		}
		contextMap.put( theG, null );
		contextMap.remove( theG );
	}
	
    /**
     * Disposes of graphics resources.
	 * @see #create
     */
	public void finalize( ) {
		dispose();
	}
    
    /**
     * Returns a string representation of this graphics context.
     * This method is intended to be used only for debugging purposes, and the content and format of
     * the returned string may vary between implementations.
     * 
     * @return a string representation of this graphics context.
     */
    public String toString() {
        return getClass().getName() + "[font=" + getFont() + ",color=" + getColor() + "]";
    }
	
	public boolean hitClip(int x, int y, int width, int height) { return true; }
	
	public Rectangle getClipBounds(Rectangle r)
	{
		r.x      = (int) clip.getX();
		r.y      = (int) clip.getY();
		r.width  = (int) clip.getWidth();
		r.height = (int) clip.getHeight();
		return r;
	}
	/**
     * Draws the text given by the specified string, using this graphics
     * context's current font and color. The baseline of the leftmost
     * character is at position (<I>x</I>,&nbsp;<I>y</I>) in this graphics context's coordinate
     * system.
     * <p>
     * @param str the string to be drawn.
     * @param x the <I>x</I> coordinate.
     * @param y the <I>y</I> coordinate.
     * 
     * @see java.lang.String
     * @see #drawBytes
     * @see #drawChars
     */
	public void     drawString(String str, int x, int y) { drawString( str, (float) x, (float) y ); }
    
    /**
     * Draws a line, using the current color, between the points <I>(x1, y1)</I> and <I>(x2, y2)</I> in this
     * graphics context's coordinate system.
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     */
    public void drawLine(int x1, int y1, int x2, int y2) {
		draw( new Line2D.Double( x1, y1, x2, y2 ) );
    }
	
	/**
	 * Reset the string output buffer to start at the given position.
	 */
    protected void initializeOutString( float x, float y ) {
		out.x = x;
		out.y = y;
		out.text.delete( 0, out.text.length() );
    }
	
	/**
     * Write a string followed by a newline to the output,
     * unless output has been finished.
     */
	protected void output( String s ) {
		// After setFinishedOutput(true), all writes are silently dropped. Each string is written
		// with the platform default charset and followed by a newline. An I/O failure is rethrown
		// unchecked as PrintException.
		if( finished )
			return;
		try {
			os.write( s.getBytes() );
			os.write( '\n' );
		} catch( IOException ioe ) {
			throw new PrintException( ioe.toString() );
		}
	}
	
	/**
	 * Draw the straight segments of a path as lines; curves are ignored.
	 */
	protected void drawLine( PathIterator pi )
	{
		// The pen starts at (0,0), so a line segment that appears before any move is drawn from
		// the origin. SEG_CLOSE does not draw back to the subpath start.
		Point2D.Double start = new Point2D.Double();
		while( !pi.isDone() ) {
			float coords[] = new float[6];
			switch( pi.currentSegment( coords ) ) {
			case PathIterator.SEG_CLOSE:
				break;
			case PathIterator.SEG_CUBICTO:
				break;
			case PathIterator.SEG_LINETO:
				drawLinePW( start.getX(), start.getY(), coords[0], coords[1] );
				start.setLocation( coords[0], coords[1] );
				break;
			case PathIterator.SEG_MOVETO:
				start.setLocation( coords[0], coords[1] );
				break;
			case PathIterator.SEG_QUADTO:
				break;
			}
			pi.next();
		}
	}
	
	protected void     drawRect(Rectangle2D r) { drawRectPW( r.getX(), r.getY(), r.getWidth(), r.getHeight() ); }
	protected void     drawArc(Arc2D r) { drawArcPW( r.getX(), r.getY(), r.getWidth(), r.getHeight(), r.getAngleStart(), r.getAngleExtent(), r.getArcType() ); }
	protected void     drawRoundRect(RoundRectangle2D r) { drawRoundRectPW( r.getX(), r.getY(), r.getWidth(), r.getHeight(), r.getArcWidth(), r.getArcHeight() ); }
	protected void     fillArc(Arc2D r) { fillArcPW( r.getX(), r.getY(), r.getWidth(), r.getHeight(), r.getAngleStart(), r.getAngleExtent(), r.getArcType() ); }
	protected void     fillRect(Rectangle2D r) { fillRectPW( r.getX(), r.getY(), r.getWidth(), r.getHeight() ); }
    protected void     fillRoundRect(RoundRectangle2D r) { fillRoundRectPW( r.getX(), r.getY(), r.getWidth(), r.getHeight(), r.getArcWidth(), r.getArcHeight() ); }
	
	/**
	 * Apply the attributes of the current run of the iterator.
     */
    protected void doAttributes( AttributedCharacterIterator iter ) {
		// Flags are reset for each run, so a run without UNDERLINE or SUPERSCRIPT is drawn plain.
		// A SUPERSCRIPT value of sub sets subscript; super leaves it unset. An attribute key this method
		// does not handle raises a RuntimeException.
		underline = false;
		subscript = false;
		
		for( Iterator j = iter.getAttributes().keySet().iterator(); j.hasNext( ); ) {
			TextAttribute attr = (TextAttribute) j.next();
			
			if ( attr.equals( TextAttribute.FONT ) )
				setFont( (Font) iter.getAttributes().get( attr ) );
			else if ( attr.equals( TextAttribute.UNDERLINE ) ) {
				if( iter.getAttributes().get( attr ) == TextAttribute.UNDERLINE_ON )
					underline = true;
			} else if ( attr.equals( TextAttribute.SUPERSCRIPT ) ) {
				if( TextAttribute.SUPERSCRIPT_SUB.equals( iter.getAttributes().get( attr ) ) )
					subscript = true;
			} else if ( attr.equals( TextAttribute.SIZE ) ) {
				Object sizeO = iter.getAttributes().get( attr );
				int size = 0;
				float sizeF = 0;
				Font f = null;
				if( sizeO instanceof Integer ) {
					size = ((Integer) sizeO).intValue();
					f = FontBase.deriveFont( getFont(), getFont().getStyle(), size );
				} else if( sizeO instanceof Float ) {
					sizeF = ((Float) sizeO).floatValue();
					f = FontBase.deriveFont( getFont(), getFont().getStyle(), sizeF );
				} else {
					// A SIZE value that is neither Integer nor Float stops attribute processing
					// for this run, so any later keys are not applied.
					System.out.println( "Unknown type for attribute SIZE" );
					return;
				}
				setFont( f );
			} else
				throw new RuntimeException( "only FONT/SIZE/UNDERLINE/SUPERSCRIPT supported" );
		}
	}
	
	protected void doString( AttributedCharacterIterator iter, float x, float y ) {
		StringBuffer sb = new StringBuffer( iter.getEndIndex() );
		for( char c = iter.first(); c != CharacterIterator.DONE; c = iter.next() ) {
			// A new attribute run starts here. The text gathered so far is drawn with the old
			// attributes, and x moves forward by its measured width. For example, a first run of
			// width 30.5 starting at x=10 places the next run at 40.5.
			if( iter.getIndex() == iter.getRunStart() ) {
				if( sb.length() > 0 ) {
					drawString( sb.toString(), x, y );
					x += FontMetricsBase.getStringBounds( getFontMetrics(), sb.toString(), this ).getWidth();
					sb.delete( 0, sb.length() );
				}
				doAttributes( iter );
			}
			sb.append( c );
		}
		// The last run is drawn after the loop. The underline and subscript flags are cleared so
		// that they do not leak into later drawString calls.
		drawString( sb.toString(), x, y );
		underline = false;
		subscript = false;
	}
	
	/**
     * Specify an outputstream for the page colection, which overrides the default.
     * @param os the output stream to write this page collection to.
     */
    public void setOutputStream(OutputStream os) {
        this.os = os;
    }

	public OutputStream getOutputStream() {
		return os;
	}

    /**
     * Set the maximum number of decimal digits to render for
     * floating point numbers in output.
     */
    public void setMaxDecimalDigits(int maxDecDigits) {
    	maxDecimalDigits = maxDecDigits;
    }
    
	/**
	 * Get the maximum number of decimal digits used
	 * in output of floating point numbers.
	 * 
	 * @return Maximum number of decimal digits rendered into output.
	 */
	public int getMaxDecimalDigits() {
		return maxDecimalDigits;
	}

	/**
	 * Truncate d to the maximum maxDecimalDigits precision.
	 * 
	 * @param d
	 */
	protected double truncateDecimalDigits(double d) {
		// The digit limit is applied on every call, so setMaxDecimalDigits takes effect right
		// away. The value is rounded by DecimalFormat's default HALF_EVEN rounding, not cut off:
		// with 4 digits, 1.23456 becomes 1.2346.
		decimalFormat.setMaximumFractionDigits( maxDecimalDigits );
		return Double.valueOf( decimalFormat.format( d ) ).doubleValue();
	}
	protected double truncateDecimalDigits(float d) {
		decimalFormat.setMaximumFractionDigits( maxDecimalDigits );
		return Double.valueOf( decimalFormat.format( d ) ).doubleValue();
	}
	
	/**
	 * Set the current WIND rule.
	 */
	protected void setWindingRule( int werd )
	{
		windingRule = werd;
	}
	
	/**
	 * Return the current WIND rule.
	 */
	protected int getWindingRule() { return windingRule; }
	
	/**
	 * Return the top-most Graphics2D instance.
	 */
	protected Graphics getPageRoot()
	{
		return ( parent== null ? this : ((Graphics2DBase)parent).getPageRoot() );
	}
	
	/**
	 * Get the frame root.
	 */
	protected Graphics getFrameRoot()
	{
		// Walks up the parent chain to the nearest frame root. Reaching the page root without
		// finding one is an error.
		if( isFrameGraphics )
			return this;
		if( parent == null )
			throw new IllegalArgumentException( "no frame root for graphics" );
		return ((Graphics2DBase)parent).getFrameRoot();
	}
	
	/**
	 * Mark this instance as a frame root.
	 */
	public void setFrameRoot() {
		isFrameGraphics = true;
	}
	
	public boolean isFrameRoot() {
		return isFrameGraphics;
	}
	
	protected boolean isContextCurrent( )
	{
		Graphics g = getPageRoot();
		Graphics frame = getFrameRoot();
		if( !contextMap.containsKey( g ) )
			return false;
		if( !contextMap.containsKey( frame ) )
			return false;
		Graphics cf = (Graphics) contextMap.get( frame );
		Graphics cg = (Graphics) contextMap.get( g );
		// The context is current only when the page's open frame is this object's frame and that
		// frame's active object is this one.
		if( cf != this || cg != frame ) {
			return false;
		}
		return true;
	}
	
	/**
	 * Update ourselves as the current gfx context. Since we may be
	 * in some sort of inheritance chain, and because this may also
	 * be a new context for the frame root, we check the graphics
	 * context [frame -> Graphics2DBase] mapping to see which gc
	 * is currently active at the level of our frame root.
	 */
	protected void updateContext()
	{
		// contextMap holds two kinds of entries: page root -> frame root whose context is open,
		// and frame root -> the object currently active under that frame. A frame that maps to
		// itself means no descendant context is open beneath it.
		Graphics currentcf = null;
		Graphics currentgc = null;
		Graphics g = getPageRoot();
		Graphics frame = getFrameRoot();
		if( contextMap.containsKey( g ) ) {
			currentcf = (Graphics) contextMap.get( g );
			if( g != currentcf && contextMap.containsKey( currentcf ) ) {
				currentgc = (Graphics) contextMap.get( currentcf );
			}
		}
		
		// If Graphics is already the current context, no need for any of this:
		if( this == currentgc && frame == currentcf ) {
			return;
		}
		
		// This page has no open frame yet. The frame's own context is started first, unless this
		// object is the frame, because startContext() for this object follows below.
		if( currentcf == null ) {
			contextMap.put( g, frame );
			if( this != frame )
				((Graphics2DBase) frame).startContext();
		} else if( frame == currentcf ) {
			if( currentgc != currentcf && currentgc != null ) {
				((Graphics2DBase) currentgc).endContext();
			}
		} else {
			// The page is switching from one frame to another. The two root-to-node chains are
			// compared to find the deepest ancestor they share. Contexts below that ancestor on
			// the old chain are ended, deepest first, and contexts on the new chain are started
			// from the top down. The new chain includes p1's last element, the new frame itself,
			// only when this object is not that frame; otherwise the frame is started by the
			// startContext() call at the end.
			if( currentcf != g ) {
				int common = 0;
				Graphics[] p1 = ((Graphics2DBase) frame)       .buildParentArray();
				Graphics[] p2 = ((Graphics2DBase) currentcf).buildParentArray();
				while( ( common < p1.length && common < p2.length ) 
						&& p1[ common ] == p2[ common ] )
					common++;
				// common now indexes the last shared ancestor, or is -1 when the chains share no
				// element. Both loops count from it.
				--common;
				if( currentgc != currentcf && currentgc != null ) {
					((Graphics2DBase) currentgc).endContext();
				}
				// Ends run from the bottom up, mirroring the top-down order in which the contexts
				// were started.
				for( int i = p2.length - 1; i > common; i--  ) {
					((Graphics2DBase) p2[ i ]).endContext();
				}
				for( int i = common + 1; i < p1.length - ( this == frame ? 1 : 0 ); i++ ) {
					((Graphics2DBase) p1[ i ]).startContext();
				}
			}
			contextMap.put( g, frame );
		}
		// The device state was reset by the context switch, so color, font and stroke are flagged
		// to be written out again before the next primitive.
		contextMap.put( frame, this );
		startContext();
		colorChanged = true;
		fontChanged  = true;
		strokeChanged= true;
	}
	
	protected Graphics[] buildParentArray()
	{
		return buildParentArray( 1 );
	}
	
	protected Graphics[] buildParentArray( int pos )
	{
		Graphics[] ga;
		if( parent != null ) {
			ga = ((Graphics2DBase) parent).buildParentArray( pos + 1 );
			ga[ ga.length - pos ] = this;
		} else {
			ga = new Graphics[ pos ];
			ga[ 0 ] = this;
		}
		return ga;
	}
	
	public boolean isFinishedOutput() {
		return finished;
	}
	
	public void setFinishedOutput(boolean finished) {
		this.finished = finished;
	}
	
	// --- Mandatory implementations from here on --- //
	abstract public void drawLinePW( double x1, double y1, double x2, double y2 );
    
    abstract public void drawRectPW( double x, double y, double width, double height );
	
	abstract public void fillRectPW( double x, double y, double width, double height );
	
	abstract public void drawRoundRectPW( double x, double y, double width, double height, double arcWidth, double arcHeight );
	
	abstract public void fillRoundRectPW( double x, double y, double width, double height, double arcWidth, double arcHeight );
	
	abstract public void fillArcPW( double x, double y, double width, double height, double startAngle, double arcAngle, int arcType );
	
	abstract public void drawArcPW( double x, double y, double width, double height, double startAngle, double arcAngle, int arcType );

	/**
     * Set the clip to the specified rectangle (in page space coordinate system!).  Lines and images
     * are permitted to start outside of the clip rectangle and extend inside
     * of it.
     *
	 */
	abstract public void setClipPW( double x, double y, double width, double height );
	
	/**
     * Start an instance of a [Graphics2D implementation] context.
	 */
	abstract public void startContext( );
	
	/**
     * End an instance of a [Graphics2D implementation] context.
	 */
	abstract public void endContext( );
	
}
