package com.ralnoro.graphics.util.gl;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.TexturePaint;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/** 
  * The J3Wedge (pie, arc) class draws a wedge as an AWT shape. 
  * The Wedge class is used to implement drawing methods that involve drawing, filling, and picking an arc. 
  */

class J3Wedge extends Shape
{

  // Center of wedge
  protected Point4 world = new Point4();

  // Inner radius of the arc band
  protected double innerRadius;

  // Outer radius of the arc band
  protected double outerRadius;

  // Start angle of arc band
  protected double startAngle;

  // Extent angle of arc band
  protected double extentAngle;

  // Window space center of the wedge
  protected Point4 t1 = new Point4();

  // Window space point offset by a radius from the center
  protected Point4 t2 = new Point4();
  
  /**
   * The upper-left corner of the outer ellipse's bounding box in window space. computeScreen fills
   * it in.
   */
  protected Point4 screenOuterUL = new Point4();
  
  /**
   * Only x and y are used. They hold the full width and height of the outer ellipse, which is
   * twice the screen radius.
   */
  protected Point4 screenOuterSize = new Point4();
  
  /**
   * Inner ellipse bounds. These are only refreshed when innerRadius > 0.
   */
  protected Point4 screenInnerUL = new Point4();
  
  protected Point4 screenInnerSize = new Point4();
  
  /**
   * The centre of the outer bounds, returned by getScreenCenter.
   */
  protected Point4 screenCenter = new Point4();
  
  protected int fillmode;
  
  protected Color edgeColor; // wedge outline color
  
  /** The AWT outer Arc2D instance for the wedge. */
  private Arc2D outerArc = new Arc2D.Double();
	/** The AWT inner Arc2D instance for the wedge. */
  private Arc2D innerArc = null;
	/** The AWT Path2D instance for the wedge. */
  private GeneralPath generalPath = null;
  
  /**
   * These shared strokes are immutable BasicStroke instances, so all wedges can use them together.
   */
  private static final BasicStroke lineWidthOne = new BasicStroke(1.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_BEVEL, 1.0f);
  
  private static final BasicStroke lineWidthTwo = new BasicStroke(2.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_BEVEL, 1.0f);
  
  private static final BasicStroke lineWidthThree = new BasicStroke(3.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_BEVEL, 1.0f);
  
  protected Image texImage;   // image format
  private int texEnvMode;

  /**
   * The shape built by the last awtRender. It stays null until the first render.
   */
  private java.awt.Shape lastWedge = null;
  
  /**
   * Set to null when stippling is off, so drawOutline draws a solid line.
   */
  private int[] stipplePattern;

  public J3Wedge()
  {
  }

	/**
	 * Returns the basic render point for the shape.
	 */
	public Point4 getScreenCenter()
	{
    return screenCenter;
  }

  public java.awt.Shape getLastWedgeRendered()
  {
    return lastWedge;
  }
  
  private PathIterator getPathIterator(java.awt.Shape wedge)
  {
  	// Flatness grows with the wedge's screen size, at least 2 pixels. A 400-pixel-wide wedge uses
  	// 4, which keeps the vertex count bounded.
  	double flatness = Math.max(2.0, screenOuterSize.x / 100);
  	return wedge.getPathIterator(null, flatness);
  }

  /**
   * Returns number of vertices to define the wedge (this includes the closePath vertex).
   * 
   * @param state the current local gl state.
   */
  
  public int getVertexCount(State state)
  {
  	// The shape is rebuilt here with the same flatness as getScreenCoords, so the count matches
  	// the array that method fills.
  	java.awt.Shape wedge = computeWedge();
  	int vertexCount = 0;
  	PathIterator pi = getPathIterator(wedge);

		while (!pi.isDone())
		{
			vertexCount++;
			pi.next();
		}

  	return vertexCount;
  }
  
	/**
		* Returns an array of X,Y vertex coordinates in screen pixel space that define the wedge.
		* A close segment repeats the first vertex.
		* 
	  * @param state the current local gl state.
		* 
		*/
	public Point4[] getScreenCoords(State state)
	{
    java.awt.Shape wedge = computeWedge();
		double coord[] = new double[6];
		// The array is sized by a second flattening pass over an identical shape. The two passes
		// must agree or the writes below would overrun it.
		Point4 coords[] = new Point4[getVertexCount(state)];
  	PathIterator pi = getPathIterator(wedge);
  	int i = 0;

		while (!pi.isDone())
		{
			int type = pi.currentSegment(coord);
			coords[i] = new Point4();

			switch (type)
			{
				case (PathIterator.SEG_MOVETO) : 
				case (PathIterator.SEG_LINETO) :
					coords[i].x = coord[0];
					coords[i].y = coord[1];
					i++;
					break;
				case (PathIterator.SEG_CLOSE) :
					// A close segment carries no coordinates, so the first vertex is repeated to
					// close the ring explicitly.
					coords[i].x = coords[0].x;
					coords[i].y = coords[0].y;
					i++;
					break;
				default:
					// should never get here 
					System.out.println("Unhandled PathIterator type."); // don't localize this string
					break;
			}

			pi.next();
		}

		return coords;
	}

  /**
   *   Renders the wedge.
   * 
   *  @param state the current local gl state. This is needed to know how
   *  to do all the drawing .
   *  @param bgc graphics object to draw on
   */

  public final void render(State state, Graphics bgc)
  {
    if (clip) {
        return;  // never draw clipped primitive
    }
      
    Rectangle original = state.applyWorldClip(bgc, clipRect);

    if (!doPick(state, bgc)) {
      if (!doFeedback(state, bgc)) {
        // There is no software path for wedges. In software render mode nothing is drawn, but the
        // world clip is still cleared.
        if (!state.isSoftwareRender()) {
          awtRender(state, bgc);
        }
      }
    }
    state.clearWorldClip(bgc, clipRect, original);
  }
  
  private java.awt.Shape computeWedge()
  {
    // A sweep below 360 degrees is closed as a pie to the centre. A full circle stays open, so
    // that no radial seam line is drawn.
    int type = (extentAngle < 360.0) ? Arc2D.PIE : Arc2D.OPEN; // close arc if we can
    outerArc.setArc(screenOuterUL.x, screenOuterUL.y, screenOuterSize.x, screenOuterSize.y, startAngle, extentAngle, type); 
    java.awt.Shape result = outerArc;

    if (innerRadius <= 0) {
      // A clone is returned because outerArc is reused and mutated by later calls. Callers such as
      // lastWedge keep the result.
      result = (java.awt.Shape)outerArc.clone();
    }
    else {
      // For a ring band, the outer arc must be open so that the path can join it directly to the
      // inner arc.
      outerArc.setArcType(Arc2D.OPEN);
      if (innerArc == null) {
        innerArc = new Arc2D.Double();
      }
      // The inner arc is swept backwards from the end angle, so the path runs out along the outer
      // arc and back along the inner one, making one closed band.
      innerArc.setArc(screenInnerUL.x, screenInnerUL.y, screenInnerSize.x, screenInnerSize.y, startAngle + extentAngle, -extentAngle, Arc2D.OPEN); // NOTE: innerArc is in reverse order
      if (generalPath == null) {
        generalPath = new GeneralPath();
      }
      generalPath = new GeneralPath();
      generalPath.reset();
      generalPath.append(outerArc, false);
      boolean close = (extentAngle < 360.0);
      // For partial sweeps, connect=true joins the outer arc's end to the inner arc's start with a
      // straight radial edge. A full ring leaves them as separate subpaths.
      generalPath.append(innerArc, close);
      generalPath.closePath();
      // A clone is returned so that the caller's shape is not affected when generalPath is
      // rebuilt.
      result = (java.awt.Shape)generalPath.clone();
    }
    
    return result;
  }
  
  protected void awtRender(State state, Graphics bgc)
  {
    Graphics2D g2 = (Graphics2D)bgc;
    lastWedge = computeWedge();
    switch (fillmode) {
      case GL.FILL_STYLE_LINE:
        drawOutline(state, lastWedge, g2, color);
        break;
      case GL.FILL_STYLE_EMPTY:
        break;
      case GL.FILL_STYLE_HATCH_45:
      case GL.FILL_STYLE_HATCH_45_NO_OUTLINE:
        Paint save = g2.getPaint();
        // The paint is saved and restored around the hatch fill so that the state's paint does not
        // leak into later primitives.
        g2.setPaint(state.fillPattern.getHatch45(color));
        g2.fill(lastWedge);
        g2.setPaint(save);
        if (fillmode == GL.FILL_STYLE_HATCH_45) {
          drawOutline(state, lastWedge, g2, color);
        }
        break;
      case GL.FILL_STYLE_FILL:
      // Unknown fill modes fall back to a plain fill.
      default:
        drawFill(state, lastWedge, g2, color);
        break;
      case GL.FILL_STYLE_OUTLINE:
        drawFill(state, lastWedge, g2, color);
        drawOutline(state, lastWedge, g2, edgeColor);
        break;
    }
  }
  
  private void drawFill(State state, java.awt.Shape wedge, Graphics2D g, Color color)
  {
    // With a decal texture, the texture replaces the base colour, so the solid fill is skipped.
    if (!isDecalTexture()) {
      g.setColor(color);
      g.fill(wedge);
    }
    
    if (texImage != null) {
      Paint savePaint = g.getPaint();
      Composite saveComposite = g.getComposite();       
      if (!(texImage instanceof BufferedImage)) {
        // TexturePaint requires a BufferedImage. Any other image type fails loudly here.
        throw new RuntimeException("Texture images must be of type BufferedImage.");
      }
      BufferedImage bufferedImage = (BufferedImage)texImage;
      int w = texImage.getWidth(null);
      int h = texImage.getHeight(null);
      // The texture is anchored at the device origin with the image's own size, so it tiles across
      // the wedge.
      Rectangle2D tr = new Rectangle2D.Double(0, 0, w, h);
      TexturePaint texturePaint = new TexturePaint(bufferedImage, tr);
      if (isModulatedTexture()) {
        // Modulate is approximated by painting the texture at 50% alpha over the colour fill.
        AlphaComposite alphaComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f);
        g.setComposite(alphaComposite);
      }
      g.setPaint(texturePaint);
      g.fill(wedge);
      
      g.setPaint(savePaint);
      g.setComposite(saveComposite);
    }
  }
  
  private boolean isDecalTexture()
  {
    return (texImage != null && texEnvMode == GL.DECAL);
  }

  private boolean isModulatedTexture()
  {
    return (texImage != null && texEnvMode == GL.MODULATE);
  }
  
  protected void drawOutline(State state, java.awt.Shape wedge, Graphics2D g, Color color)
  {
    // Outlines always use butt caps and bevel joins, whatever the state's line style is.
    BasicStroke stroke = state.getStroke(state.lineWidth, GL.LINE_CAP_STYLE_BUTT, GL.LINE_JOIN_STYLE_BEVEL, stipplePattern);
    Stroke save = g.getStroke();
    g.setStroke(stroke);
    g.setColor(color);
    g.draw(wedge);
    g.setStroke(save);
  }

  /**
   * Sets the shape.
   */
 public void setShape(double x, double y, double innerRadius, double outerRadius, double startAngle, double extentAngle)
  {
    // Set the shape parameters
    world.x = x;
    world.y = y;
    // The centre's z is forced to 0, so any z from an earlier call is discarded.
    world.z = 0; // wedges are defined with a 2D origin
    this.innerRadius = innerRadius;
    this.outerRadius = outerRadius;
    this.startAngle = startAngle;
    this.extentAngle = extentAngle;
  }

  /**
   *   Computes the screen bounds of the outer and inner arcs, the screen
   *  center and the bounding box of the wedge, and picks up the current
   *  texture, stipple, edge color and fill mode.
   *
   *  @param ch the drawing channel to use for the projection. This is
   *  needed since we use trans.Object2Window to adjust positions
   *  into window.
   */
  public void computeScreen(Channel ch)
  {
    super.computeScreen(ch);

    // The texture is cleared unless TEXTURE_2D is enabled. texEnvMode is then left stale, but it
    // is only read when texImage is non-null.
    texImage = null;
    if (ch.state.capabilities[GL.TEXTURE_2D]) {
      texImage = ch.state.texImage;
      texEnvMode = ch.state.texEnvMode;
    }

    if (ch.state.capabilities[GL.LINE_STIPPLE] && ch.state.getStipplePattern() != null) {
      stipplePattern = ch.state.getStipplePattern();
    }
    else {
      stipplePattern = null;
    }
    edgeColor = ch.state.edgecolor;
    fillmode = ch.state.fillmode;
    
    t1.set(world);
    ch.trans.Object2Window(t1);
    t2.set(world);
    // Offsetting both x and y by the radius and projecting gives the screen radius on each axis
    // separately, so a non-uniform scale yields an ellipse.
    t2.x += outerRadius;
    t2.y += outerRadius;
    ch.trans.Object2Window(t2);
    // The centre is mirrored through t1 to get the opposite corner, and the smaller value is taken
    // as upper-left, which handles a flipped y axis. For example, with centre 100 and t2 at 80,
    // the corners are 120 and 80, so UL = 80.
    screenOuterUL.x = Math.min(t1.x - (t2.x - t1.x), t2.x);
    screenOuterUL.y = Math.min(t1.y - (t2.y - t1.y), t2.y);
    // The size is twice the screen radius, taken as an absolute value. For example, |2*(100-80)| =
    // 40.
    screenOuterSize.x = Math.abs(2.0 * (t1.x - t2.x));
    screenOuterSize.y = Math.abs(2.0 * (t1.y - t2.y));
    if (innerRadius > 0) {
      t2.set(world);
      t2.x += innerRadius;
      t2.y += innerRadius;
      ch.trans.Object2Window(t2);
      screenInnerUL.x = Math.min(t1.x - (t2.x - t1.x), t2.x);
      screenInnerUL.y = Math.min(t1.y - (t2.y - t1.y), t2.y);
      screenInnerSize.x = Math.abs(2.0 * (t1.x - t2.x));
      screenInnerSize.y = Math.abs(2.0 * (t1.y - t2.y));
    }
    // The z term stays at the initial 0 because only x and y of the bounds are ever set.
    screenCenter.set(screenOuterUL.x + screenOuterSize.x / 2.0, screenOuterUL.y + screenOuterSize.y / 2.0, screenOuterUL.z + screenOuterSize.z / 2.0, 1.0d);
    
    // setup bbox from the bounds of the full outer circle
    bbox.x = (int)screenOuterUL.x;
    bbox.y = (int)screenOuterUL.y;
    bbox.width = (int)screenOuterSize.x;
    bbox.height = (int)screenOuterSize.y;
    
    // Wedges are never marked clipped here. Clipping to clipRect is done at draw and pick time.
    clip = false;
  }

  /**
   * @see Shape#pick(State, Graphics, Rectangle)
   */
  public boolean pick(State state, Graphics gc, Rectangle aperture)
  {
    if (clip) {
        return false;
    }
      
    Rectangle bounds = state.rt1;
    bounds.setBounds(bbox.x, bbox.y, bbox.width, bbox.height);
    // The bounding-box overlap is a cheap rejection first. Only then is the exact shape tested
    // against the aperture.
    Rectangle clippedBounds = state.ApplyClip(clipRect, bounds);
    
    if (aperture.intersects(clippedBounds)) {
        java.awt.Shape wedge = computeWedge();
        if (wedge.intersects(aperture)) {
          return true;
        }
    }
    return false;
  }
}
