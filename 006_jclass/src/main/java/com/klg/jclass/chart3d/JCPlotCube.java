package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.resources.LocaleBundle;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.vecmath.Matrix4d;
import javax.vecmath.Point3d;
import javax.vecmath.Point4d;
import javax.vecmath.Vector3d;

/**
 * The plot area of the 3D chart. It is used to set the scale factors.
 */
public class JCPlotCube extends ParentTrackChange
{
    static final long serialVersionUID = -5542417106751358122L;
    /** Horizontal scale of plot cube. */
    protected double xScale = 1.0;
    /** Depth scale of plot cube. */
    protected double yScale = 1.0;
    /** Vertical scale of plot cube. */
    protected double zScale = 1.0;
    /** Projection to top of box. */
    protected JCProjection ceiling = null;
    /** Projection to bottom of box. */
    protected JCProjection floor = null;
    /** Plot cube background color. */
    protected Color background = null;
    /** Plot cube foreground color. */
    protected Color foreground = null;

    /** Scale to use in transformations. */
    protected double xNormalizedScale = 1.0;
    /** Scale to use in transformations. */
    protected double yNormalizedScale = 1.0;
    /** Scale to use in transformations. */
    protected double zNormalizedScale = 1.0;

    /** The chart area this plot cube drawn on. */
    protected JCChart3dArea area = null;

    /** An array of screen points coordinates used in drawing the plot cube. */
    private ScreenPoint[] pts = new ScreenPoint[13];
    private Point4d pt = new Point4d();

    /** Constructs a JCPlotCube without a parent JCArea. */
    public JCPlotCube() {}

    /**
     * Constructs a JCPlotCube with the specified parent JCArea.
     * The parent JCArea must be specified because many functions would not work without it.
     */
    public JCPlotCube(JCChart3dArea aArea) {

	area = aArea;
	addParent(area);
    }

    /** Constructs a JCPlotCube. */
    JCPlotCube(JCChart3dArea aArea, double xs, double ys, double zs, Color bgColor, Color fgColor)
    {
	this(aArea);
	xScale = xs;
	yScale = ys;
	zScale = zs;
	background = bgColor;
	foreground = fgColor;
	normalizeScales();
    }

    /**
     * Returns the JCChart3dArea this PlotArea is associated with.
     */
    public JCChart3dArea getChart3dArea() { return area; }

    /**
     * Associates the PlotArea with the specified JCChart3dArea.
     * @param aArea JCChart3dArea to associate with
     */
    public void setChart3dArea(JCChart3dArea aArea) {
	if (area == aArea) return;
	area = aArea;
	// Old parents are dropped before the new area is linked, so change notices go only to the
	// current area.
	clearParents();
	addParent(area);
	callParentSetChanged(true, 2);
    }

    /**
     * Sets the horizontal scale of this PlotArea.
     * @param aScale horizontal scale (i.e. length in x direction)
     */
    public void setXScale(double aScale) { 
	// The equality check runs before validation, so setting the current value again never throws.
	// Zero, negative and NaN values fail the test below and are rejected.
	if (xScale == aScale) return;
	if (aScale > 0.0) {
	    xScale = aScale;
	    // Normalized scales must be recomputed before parents are notified, because redraws read
	    // them.
	    normalizeScales();
	    callParentSetChanged(true, 2);
	}
	else throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Must be positive."));
    }

    /**
     * Returns the horizontal scale (i.e. length in x direction) of this PlotArea.
     */
    public double getXScale() { return xScale; }

    public double getXNormalizedScale() { return xNormalizedScale; }

    /**
     * Sets the depth scale of this PlotArea.
     * @param aScale depth scale (i.e. length in y direction)
     */
    public void setYScale(double aScale)
    {
	if (yScale == aScale)
	    return;
	if (aScale > 0.0) {
	    yScale = aScale;
	    normalizeScales();
	    callParentSetChanged(true, 2);
	}
	else
	    throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Must be positive."));
    }

    /**
     * Returns the depth scale (i.e. length in y direction) of this PlotArea.
     */
    public double getYScale() { return yScale; }

    public double getYNormalizedScale() { return yNormalizedScale; }

    /**
     * Sets the vertical scale of this PlotArea.
     * @param aScale vertical scale (i.e. length in z direction)
     */
    public void setZScale(double aScale) { 
	if (zScale == aScale) return;
	if (aScale > 0.0) {
	    zScale = aScale;
	    normalizeScales();
	    callParentSetChanged(true, 2);
	}
	else throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Must be positive."));
    }

    /**
     * Returns the vertical scale (i.e. length in z direction) of this PlotArea.
     */
    public double getZScale() { return zScale; }

    public double getZNormalizedScale() { return zNormalizedScale; }

    /** Recalculates the normalized scales */
    protected void normalizeScales() {
	// With no area, the cube is scaled as a non-projection chart, so z takes part in the maximum.
	boolean isProjection = area == null ? false : area.getChart3d().isProjection();

	// The largest scale becomes 1 and the others keep their ratio to it. For example, scales 2, 1,
	// 4 give 0.5, 0.25, 1. In projection mode z is left out of the maximum and its normalized
	// scale is fixed at 1.
	double maxUnityScale = Math.max(xScale, yScale);
	if (!isProjection) maxUnityScale = Math.max(maxUnityScale, zScale);

	xNormalizedScale = xScale / maxUnityScale;
	yNormalizedScale = yScale / maxUnityScale;
	zNormalizedScale = isProjection ? 1 : zScale / maxUnityScale;
    }



    /**
     * Sets the background color of this PlotArea.
     * @param aColor background color to be used for filling
     */
    public void setBackground(Color aColor) { 
	if (background == aColor) return;
	background = aColor;
	callParentSetChanged(true, 1);
    }


    /**
     * Returns the background color of this PlotArea.
     */
    public Color getBackground() { return background; }

    /**
     * Sets the foreground color of this PlotArea.
     * @param aColor foreground color to be used to draw border and lines
     */
    public void setForeground(Color aColor) { 
	if (foreground == aColor) return;
	foreground = aColor;
	callParentSetChanged(true, 1);
    }

    /**
     * Returns the foreground color of this PlotArea.
     */
    public Color getForeground() { return foreground; }


    /**
     * Falls back to the area colour when none is set. The result is still null if both are unset.
     */
    public Color getDrawBackground() { 
	Color bg = background;
	if (bg == null && area != null)
	    bg = area.getBackground();
	return bg;
    }

    public Color getDrawForeground() { 
	Color fg = foreground;
	if (fg == null && area != null)
	    fg = area.getForeground();
	return fg;
    }

    /** Sets the ceiling plane for this PlotCube. */
    public void setCeiling(JCProjection plane) {
	if (ceiling == plane) return;
	if (plane != null) {
	    ceiling = plane;
	    // The projection gets a back-reference to this cube. Null is rejected, so the ceiling can
	    // never be cleared through this setter.
	    ceiling.parent = this;
	    callParentSetChanged(true, 1);
	} else
	    throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Cannot be null."));
    }

    /** Returns the ceiling plane for this PlotCube. */
    public JCProjection getCeiling() { return ceiling; }

    /** Sets the floor plane for this PlotCube. */
    public void setFloor(JCProjection plane)
    {
	if (floor == plane) return;
	if (plane != null) {
	    floor = plane;
	    floor.parent = this;
	    callParentSetChanged(true, 1);
	} else
	    throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Cannot be null."));
    }

    /** Returns the floor plane for this PlotCube. */
    public JCProjection getFloor() { return floor; }

    public boolean hasCeilingProjection() {
	// A projection counts only if it is contoured or zoned.
	return ceiling != null && (ceiling.isContoured() || ceiling.isZoned());
    }

    public boolean hasFloorProjection() {
	return floor != null && (floor.isContoured() || floor.isZoned());
    }

    public boolean hasProjections() { return hasCeilingProjection() || hasFloorProjection(); }


    protected void drawBoundingBox(Graphics g, boolean isFirst) {

	if (area != null && area.getChart3d().isProjection())
	    draw2dBoundingBox(g, isFirst);
	else if (isFirst)
	    draw3dBoundingBox(g);
    }

    protected void setPoint(int index, Matrix4d mat, double x, double y, double z) {
	// The shared scratch point is overwritten on every call. The result is rounded to the nearest
	// whole pixel and stored in a slot that is reused across calls.
	pt.set(x, y, z, 1);
	Transform.transformPoint(mat, pt);
	if (pts[index] == null) 
	    pts[index] = new ScreenPoint();
	pts[index].setXPixel((int)Math.round(pt.x));
	pts[index].setYPixel((int)Math.round(pt.y));
    }

    protected void drawLine(Graphics g, int i, int j) {
	// An unset slot skips the line. This is how cleared indicator slots 11 and 12 draw nothing.
	if (pts[i] == null) return;
	int x1 = pts[i].getXPixel();
	int y1 = pts[i].getYPixel();
	if (pts[j] == null) return;
	int x2 = pts[j].getXPixel();
	int y2 = pts[j].getYPixel();
	g.drawLine(x1, y1, x2, y2);
    }

    protected void drawEdge(Graphics g, int e) {
	drawLine(g, Cube.edges[e][0], Cube.edges[e][1]);
    }

    protected void draw3dBoundingBox(Graphics g) {
	if (area == null)
	    return;

	int xPix[] = new int[4];
	int yPix[] = new int[4];
	Transform xform = area.getTransform();
	Matrix4d mat = new Matrix4d();
	// Use perspective for 3D plots
	mat.mul(xform.getScreen(), xform.getPerspective());
	mat.mul(xform.getRotation());
	Transform.scaleMatrix(mat, getXNormalizedScale(), getYNormalizedScale(), getZNormalizedScale());

	for (int i = 0; i < 8; i++)
	    setPoint(i, mat, Cube.points[i][0], Cube.points[i][1], Cube.points[i][2]);

	new JCFillStyle(Color.white, 1).resetGraphics(g);
	new JCLineStyle(1, Color.black, 1).resetGraphics(g);

	Cube cube = area.getCube();

	// Visible faces are filled before edges are drawn, so the edges stay on top of the fill. The
	// eight corner slots must already be set by the loop above.
	if (background != null) {
	    g.setColor(background);
	    for (int f = 0; f < 6; f++)
		if (cube.faceVisible[f]) {
		    for (int i = 0; i < 4; i++) {
			int j = Cube.faces[f][i];
			xPix[i] = pts[j].getXPixel();
			yPix[i] = pts[j].getYPixel();
		    }
		    g.fillPolygon(xPix, yPix, 4);
		}
	}

	g.setColor(getDrawForeground());

	for (int e = 0; e < 12; e++)
	    if (cube.drawEdge[e])
		drawEdge(g, e);
    }

    /** Finishes drawing the edges for the 3D bounding box. */
    protected void finishEdges(Graphics g) {
	// This draws only the edges that the bounding box left out, and only when their axis is
	// showing.
	if (area == null) return;

	Cube cube = area.getCube();
	new JCLineStyle(1, Color.black, 1).resetGraphics(g);
	g.setColor(getDrawForeground());

	int a;
	for (int e = 0; e < 12; e++)
	    if (!cube.drawEdge[e]) {
		// edges are grouped four per axis: x, y, z
		switch (e/4) {
		  // Edges 0-3, 4-7 and 8-11 map to axes 1, 2 and 3. Because e stays below 12, the default
		  // branch is never taken.
		  case 0: a = 1; break;
		  case 1: a = 2; break;
		  case 2: a = 3; break;
		  default: a = -1;
		}
		if (area.getAxis(a).isShowing())
		    drawEdge(g, e);
	    }
    }

    protected void draw2dBoundingBox(Graphics g, boolean isFirst) {
	if (area == null)
	    return;

	Transform xform = area.getTransform();

	if (isFirst) {

	    Matrix4d mat = new Matrix4d();
	    // Use no perspective for projections
	    mat.mul(xform.getScreen(), xform.getRotation());
	    Transform.scaleMatrix(mat, getXNormalizedScale(), getYNormalizedScale(), getZNormalizedScale());

	    // Corners 0, 2, 4 and 6 of the cube are flattened to z = 0 and stored in slots 0-3.
	    for (int i = 0; i < 4; i++) {
		int j = 2 * i;
		setPoint(i, mat, Cube.points[j][0], Cube.points[j][1], 0.0);
	    }

	    // Slot 4 repeats corner 0, which lets the outline loop below close the shape with
	    // pts[i+1].
	    setPoint(4, mat, Cube.points[0][0], Cube.points[0][1], 0);
	}

	new JCFillStyle(Color.white, 1).resetGraphics(g);
	new JCLineStyle(1, Color.black, 1).resetGraphics(g);

	if (isFirst && background != null) {
	    g.setColor(background);
	    int xPix[] = new int[4];
	    int yPix[] = new int[4];
	    for (int i = 0; i < 4; i++) {
		xPix[i] = pts[i].getXPixel();
		yPix[i] = pts[i].getYPixel();
	    }
	    g.fillPolygon(xPix, yPix, 4);
	}

	// A call with isFirst false reuses slots 0-4 from an earlier call with isFirst true.
	if (!isFirst) {
	    g.setColor(getDrawForeground());
	    for (int i = 0; i < 4; i++) 
		g.drawLine(pts[i].getXPixel(), pts[i].getYPixel(),
					pts[i+1].getXPixel(), pts[i+1].getYPixel());
	}
    }



     /**
      * Erases the previously drawn bounding box and indicator lines, then redraws
      * them for the current transform and drag mode.
      */
     protected void updateBoundingBox(Graphics g, int dragMode, int pixX, int pixY) {
	 if (area == null)
	     return;

	 // Both styles start in the area background colour. Redrawing the old edges and indicators
	 // with them erases the previous frame. This must happen before setPoint overwrites the old
	 // positions.
	 JCLineStyle bgLS = new JCLineStyle(1, area.getBackground(), 3);
	 JCLineStyle fgLS = new JCLineStyle(1, area.getBackground(), 1);

	 Cube cube = area.getCube();

	 for (int e = 0; e < 12; e++) {
	     if (cube.drawEdge[e] || area.getChart3d().isProjection())
		 fgLS.updateGraphics(g);
	     else
		 bgLS.updateGraphics(g);
	     
	     drawEdge(g, e);
	 }
	 fgLS.updateGraphics(g);
drawLine(g, 8, 9);
drawLine(g, 8, 10);
drawLine(g, 11, 12);

Transform xform = area.getTransform();
Matrix4d mat = new Matrix4d();
mat.mul(xform.getScreen(), xform.getPerspective());
mat.mul(xform.getRotation());
Transform.scaleMatrix(mat, getXNormalizedScale(), getYNormalizedScale(), getZNormalizedScale());

for (int i = 0; i < 8; i++)
    setPoint(i, mat, Cube.points[i][0], Cube.points[i][1], Cube.points[i][2]);

// Slots 8-10 form a small corner marker near (-1, -1, -1). Lines run from 8 to 9 and from 8 to 10.
setPoint(8, mat, -.8, -.8, -1);
setPoint(9, mat, -.8, -1, -1);
setPoint(10, mat, -1, -.8, -1);
// Drag modes 1-3 draw an indicator line along x, y or z from -1.5 to 1.5. Mode 4 draws from the
// origin to the given pixel. Any other mode clears the slots so that no line is drawn.
switch (dragMode) {
  case 1: setPoint(11, mat, -1.5,  0, 0); setPoint(12, mat, 1.5, 0, 0);  break;
  case 2: setPoint(11, mat,  0, -1.5, 0); setPoint(12, mat, 0, 1.5, 0);  break;
  case 3: setPoint(11, mat,  0,  0, -1.5); setPoint(12, mat, 0, 0, 1.5); break;
  case 4:
	 setPoint(11, mat,  0,  0, 0);
	 if (pts[12] == null) 
	     pts[12] = new ScreenPoint();
	  pts[12].setXPixel(pixX);
	  pts[12].setYPixel(pixY);
	  break;
  default:
	  pts[11] = null;
	  pts[12] = null;
	}

// The second pass redraws everything in the foreground colour at the new positions.
fgLS.setColor(area.getForeground());
bgLS.setColor(area.getForeground());

for (int e = 0; e < 12; e++) {
    if (cube.drawEdge[e] || area.getChart3d().isProjection())
	fgLS.updateGraphics(g);
    else
	bgLS.updateGraphics(g);

     drawEdge(g, e);
 }
 fgLS.updateGraphics(g);
 drawLine(g, 8, 9);
 drawLine(g, 8, 10);
 drawLine(g, 11, 12);
     }


    public void createParallelProjection(BufferedImage image, JCProjection projection) {
	createParallelProjection(image, projection, getDrawBackground());
    }

    public void createParallelProjection(BufferedImage image, JCProjection projection, Color bg) {
	createParallelProjection(image, projection, 0, 0, image.getWidth(), image.getHeight(), bg);
    }

    public void createParallelProjection(BufferedImage image, JCProjection projection, int x, int y, int width, int height, Color bg) {
	// Only data view 0 is used. The area must be set, because nothing here checks for null.
	Chart3dDataView dataView = area.getChart3d().getDataView(0);
	JCContour contour = dataView.getContour();
	Chart3dGridData gd = (Chart3dGridData)dataView.getElevationData();

	JCAxis xAxis = area.getAxis(1);
	JCAxis yAxis = area.getAxis(2);

	// All in data coordinates
	double xMin = xAxis.getMin();
	double yMin = yAxis.getMin();
	double xWidth = xAxis.getMax() - xAxis.getMin();

	// All in data coordinates
	double xDataportMin = xAxis.getDataportMin();
	double yDataportMin = yAxis.getDataportMin();
	double xDataportMax = xAxis.getDataportMax();
	double yDataportMax = yAxis.getDataportMax();
	double xDataportRange = xDataportMax - xDataportMin;
	double yDataportRange = yDataportMax - yDataportMin;

	// The dataport is mapped onto -1..1. For example, min 0 and max 10 give a scale of 0.2 and an
	// offset of -1, so 10 maps to 1.
	double xDataportScale = 2./xDataportRange;
	double yDataportScale = 2./yDataportRange;

	// Used to transform from Cartesian to Pixels
	double xDataportOffset = -1 - xDataportMin * xDataportScale;
	double yDataportOffset = -1 - yDataportMin * yDataportScale;

	Matrix4d mDP = new Matrix4d();	//< Data to Parallel
	mDP.setIdentity();
	mDP.m00 = xDataportScale;
	mDP.m03 = xDataportOffset;
	mDP.m11 = yDataportScale;
	mDP.m13 = yDataportOffset;
	mDP.m22 = 1;

	Matrix4d mPI = new Matrix4d();	//< Parallel to Image
	mPI.setIdentity();
	// This maps -1..1 onto the image rectangle with y flipped. width/2 and height/2 use integer
	// division.
	mPI.m00 =   width/2;
	mPI.m03 =x+(width/2);
	mPI.m11 =  -height/2;
	mPI.m13 = y + (height/2);
	
	Matrix4d m = new Matrix4d();
	m.mul(mPI, mDP);

	// Construct a new transform from the initial point
	area.getTransform().absolute = mDP;
	area.getTransform().view = m;
	area.getTransform().eyePosition = new Point4d(0,0,1,1);

	boolean wasContoured = contour.isContoured();
	boolean wasZoned = contour.isZoned();

	// The contour flags are switched to the projection's flags without triggering updates. They
	// are restored afterwards, and the points and contours are then recomputed for the normal
	// view.
	contour.setContouredNoUpdate(projection.isContoured());
	contour.setZonedNoUpdate(projection.isZoned());

	gd.precomputePoints();
	gd.calcAnnoLimits();
	contour.precompContours();

	Graphics2D textGraphics = image.createGraphics();

	// A null background falls back to white.
	if (bg == null)
	    bg = Color.white;
	
	textGraphics.setBackground(bg);	//< Background of image
	textGraphics.clearRect(x, y, width, height);
	
	double xClipMin = x + ((xMin - xDataportMin) / xDataportRange) * width;
	double yClipMin = y;					//< Top of plot
	double xClipWidth = (xWidth / xDataportRange) * width;
	double yClipWidth = ((yDataportRange - yMin + yDataportMin) * (height/yDataportRange));
	
	textGraphics.setClip((int)Math.rint(xClipMin), 
				(int)Math.rint(yClipMin), 
				(int)Math.rint(xClipWidth), 
				(int)Math.rint(yClipWidth));

	contour.draw3dZones(textGraphics);
	contour.drawContours(textGraphics);
	area.getTransform().computeTransformations(textGraphics);	//< Restore to original

	textGraphics.dispose();

	contour.setZonedNoUpdate(wasZoned);
	contour.setContouredNoUpdate(wasContoured);
	
	gd.precomputePoints();
	contour.precompContours();
	}

    protected void drawProjection(Graphics g, boolean isFloor) {
	if (area == null) return;

	// The chosen projection must be non-null. Callers can check this with hasFloorProjection or
	// hasCeilingProjection.
	JCProjection projection = isFloor ? floor : ceiling;

	Chart3dDataView dataView = area.getChart3d().getDataView(0);

	JCContour contour = dataView.getContour();
	Chart3dGridData gd = (Chart3dGridData)dataView.getElevationData();

	Transform xForm = area.getTransform();
	Matrix4d mat = xForm.getAbsolute();

	// The return happens before the matrix or contour state is touched, so nothing needs
	// restoring.
	if( !dataView.isDataDrawn() ) {
	    return;
	}

	double z22 = mat.m22;
	double z23 = mat.m23;

	boolean wasContoured = contour.isContoured();
	boolean wasZoned = contour.isZoned();

	// Flatten onto the floor or ceiling plane
	mat.m22 = 0;
	mat.m23 = isFloor ? -zNormalizedScale : zNormalizedScale;

	contour.setContouredNoUpdate(projection.isContoured());
	contour.setZonedNoUpdate(projection.isZoned());

	// The view matrix and the precomputed points depend on the changed matrix and flags. They are
	// rebuilt both before drawing and after restoring.
	xForm.computeViewMatrix();
	gd.precomputePoints();
	contour.precompContours();

	contour.draw3dZones(g);
	contour.drawContours(g);

	mat.m22 = z22;
	mat.m23 = z23;

	contour.setContouredNoUpdate(wasContoured);
	contour.setZonedNoUpdate(wasZoned);
	xForm.computeViewMatrix();
	gd.precomputePoints();
	contour.precompContours();
    }

    protected void drawGridLines(Graphics g) {
	if( area == null ) {
	    return;
	}

	JCAxis xAxis = area.getAxis(1);
	JCAxis yAxis = area.getAxis(2);
	JCAxis zAxis = area.getAxis(3);
	
	Transform xform = area.getTransform();
	Cube cube = area.getCube();

	boolean drawX = xAxis.getGridLines().getPlaneMask() > 0;
	boolean drawY = yAxis.getGridLines().getPlaneMask() > 0;
	boolean drawZ = zAxis.getGridLines().getPlaneMask() > 0;
	// In projection mode, z grid lines alone do not trigger drawing.
	boolean draw = drawX || drawY;
	if (!area.getChart3d().isProjection())
	    draw = draw || drawZ;
	if (!draw)
	    return;

	Matrix4d mat = new Matrix4d();
	// Use no perspective for projections
	if (area.getChart3d().isProjection())
	    mat.mul(xform.getScreen(), xform.getRotation());
	else {
	    mat.mul(xform.getScreen(), xform.getPerspective());
	    mat.mul(xform.getRotation());
	}
	Transform.scaleMatrix(mat, getXNormalizedScale(), getYNormalizedScale(), getZNormalizedScale());

	Vector3d vec[] = new Vector3d[3];
	for (int i = 0; i < 3; i++)
	    vec[i] = new Vector3d();
	Point3d p0 = new Point3d();

	for (int f = 0; f <= 5; f++) {
	    if (cube.faceVisible[f]) {
		for (int i = 0; i < 3; i++) {
		    int j = Cube.faces[f][i];
		    double x = Cube.points[j][0];
		    double y = Cube.points[j][1];
		    double z = Cube.points[j][2];
		    vec[i].set(x, y, z);
		    if (i == 0) p0.set(vec[i]);
		}
		// Two edge vectors from three corners of the face are crossed to give the face normal. Its
		// absolute values show which axis the face is perpendicular to.
		vec[2].sub(vec[1]);
		vec[1].sub(vec[0]);
		vec[0].cross(vec[1], vec[2]);
		vec[0].absolute();
		int mask;
		// x > max(y, z)
		if (vec[0].x > Math.max(vec[0].y, vec[0].z))
		    mask = 60;
		// y > max(z, x)
		else if (vec[0].y > Math.max(vec[0].x, vec[0].z))
		    mask = 51;
		else
		    mask = 15;
		if ((mask & 0x3) > 0)
		    if (xAxis.isShowing() && drawX)
			xAxis.getGridLines().drawGridFace(g, mat, mask, p0);
		if ((mask & 0xC) > 0)
		    if (yAxis.isShowing() && drawY)
			yAxis.getGridLines().drawGridFace(g, mat, mask, p0);
		if ((mask & 0x30) > 0)
		    if (zAxis.isShowing() && drawZ)
			zAxis.getGridLines().drawGridFace(g, mat, mask, p0);
	    }
	}
    }
}
