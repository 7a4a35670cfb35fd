package com.ralnoro.graphics.util.ods.visual;

import com.ralnoro.graphics.util.ods.data.BaseData;

import java.awt.Color;
import java.awt.Dimension;

/**
 * Abstract class for drawable objects.  It holds the state shared by all
 * visuals (data object, transform, color ramp, opacity, render mode,
 * highlighting, missing-value drawing) and defines the callbacks
 * (OnColor, OnVertex, OnBeginPrimitive, ...) through which subclasses
 * emit their primitives while building.
 * 
 * Constants:
 *   PointRender, SolidRender, WireFrameRender, (Render modes)
 *   PlaneXZ, PlaneYZ, PlaneXY, (Draw Planes)
 *   GLPoints ... GLTriangleStrip (Primitive types)
 * 
 * Implemented Interfaces:
 *   IVIZColorValue, IVIZData, IVIZGeometry, IVIZProbe, IVIZRender
 */
public abstract class Visual implements IVIZColorValue, IVIZData, IVIZGeometry, IVIZProbe, IVIZRender
{ 	
    /**
	 * Draw primitive as points
	 */
	public final static int PointRender =0;

	/**
	 * Draw primitive as solid
	 */
	public final static int SolidRender=1;

	/**
	 * Draw primitive as wireframes
	 */
	public final static int WireFrameRender=2;

	/**
	 * Draw plane YZ
	 */
	public final static int PlaneYZ=0;

	/**
	 * Draw plane XZ
	 */
	public final static int PlaneXZ=1;

	/**
	 * Draw plane XY
	 */
	public final static int PlaneXY=2;
	
	/**
	 * OpenGL GL_POINTS
	 */
	public final static int GLPoints=0;
	
	/**
	 * OpenGL GL_LINES
	 */
	public final static int GLLines=1;
	
	/**
	 * OpenGL GL_TRIANGLES
	 */
	public final static int GLTriangles=2;
	
	/**
	 * OpenGL GL_QUADS
	 */
	public final static int GLQuads=3;

	/**
	 * Draw as individual polygons 
	 */
	public final static int GLPolygons=4;
	
	/**
	 * OpenGL GL_LINE_STRIP
	 */
	public final static int GLPolyline=5;
	
	/**
	 * OpenGL GL_LINE_LOOP
	 */
	public final static int GLPolyloop=6;
	
	/**
	 * Draw as markers (non standard)
	 */
	public final static int GLMarkers=7;

	/**
	 * OpenGL GL_LINE_STRIP
	 */
	public final static int GLLineStrip=8;

	/**
	 * OpenGL GL_QUAD_STRIP
	 */
	public final static int GLQuadStrip=9;

	/**
	 * OpenGL GL_TRIANGLE_STRIP
	 */
	public final static int GLTriangleStrip=10;

	// renderable data (as object)
	protected Object data;
    
    // Are we currently building ?
    protected boolean inBuild;

	// If vertices have colors should we average them
	protected boolean averageVertexColors;
	
	// Do we use edge colors ?
	protected boolean edgeColorSupport;
	
	// Are we visible ?
	protected boolean visible;
	
	// Are we lighted?
	protected boolean isLighted;
	
	// Should opacity be used when rendering?
	protected boolean useOpacity;

	// draw missing part of data object (subclass specific)
	protected  boolean drawMissing;
	
	// draw the nonMissing parts 
	protected  boolean drawNonMissing;
	
	// is the hightlight on
	protected boolean highlightOn;

	// What is the maximum width/height to render this primitive is ?
	// -1 = no max
	protected int maxWidth, maxHeight;
	
	// render mode (point, line, solid)
	protected int renderMode;
	
	// How to slice the object (subclass specific)
	protected int drawPlane;
	
	// number of "primitives" in the shape (typically 1 but could be more)
	protected int numprimitives;
	
	// opacity to render this primitive at
	protected double opacity;

	// color min (set to NaN to use the data range of the data object)
	protected double colorMin;

	// color max (set to NaN to use the data range of the data object)
	protected double colorMax;

	// color map for these facets
	protected IVIZColor colorRamp;

	// Render for in world transform (subclass specific)
	protected IVIZTransform transObj;	
	
	// use a display list or immediate mode?
	protected boolean useDisplayList = true;

	/**
	 * Create a visual with default settings (visible, solid rendering on the XY plane,
	 * fully opaque, no color ramp)
	 * @param transObjIn the transform object (only kept if it is an IVIZTransform)
	 */
	public Visual(Object transObjIn)
    {
		// The flag is set under the object's lock because GetInBuild reads it while synchronized.
		synchronized(this)
        {
			inBuild = false;
        }
		// Any object that is not an IVIZTransform is ignored here, leaving transObj null.
		SetTransformObject(transObjIn);
		visible = true;
		averageVertexColors = true;
		edgeColorSupport = false;
		data = null;
		opacity = 1.0;
		isLighted = false;
		useOpacity = false;
		drawMissing = false;
		drawNonMissing = true;
		// A value of -1 for the width or height means there is no maximum size.
		maxWidth = -1;
		maxHeight = -1;
		renderMode = SolidRender;
		drawPlane = PlaneXY;
		numprimitives = 0;
		highlightOn = false;
		// NaN bounds make GetColor fall back to the range 0.0 to 1.0.
		colorMin = Double.NaN;
		colorMax = Double.NaN;
		colorRamp = null;
    }
	
    /** for use by subclasses to move constants to X, Y, Z, based on the draw plane of the ribbon. see also OnVertex **/
	protected void DRAW(double X, double Y, double Z)
    {
        // Each draw plane maps the subclass's local (X, Y, Z) onto world axes by swapping
        // coordinates. PlaneXZ swaps Y and Z, PlaneYZ swaps X and Z, and any unknown plane value
        // falls back to PlaneXY, passing the coordinates through unchanged.
        switch (drawPlane)
            {
            default:
            case PlaneXY: OnVertex(X,Y,Z); break;
            case PlaneXZ: OnVertex(X,Z,Y); break;
            case PlaneYZ: OnVertex(Z,Y,X); break;
            }
    }

	/**
	 * Look up the color for a value in the color ramp, using colorMin/colorMax
	 * (or 0.0/1.0 when they are NaN) as the range.
	 * @return true if a color was written to color[0..2] as fractions of 255
	 */
	protected boolean GetColor(double value, double surfaceX, double surfaceY, double surfaceZ, int indexX, long indexY, boolean alwaysRvb, double color[])
    {

		double cMin = 0.0;
		double cMax = 1.0;
		Color vc = null;
 
		// A missing ramp or an output array with fewer than three slots yields false, and the
		// array is left as it was.
		if(color == null || color.length <3 || colorRamp == null) return false;

		// A NaN bound means it was never set, so the range falls back to 0.0 for the minimum and
		// 1.0 for the maximum. Each bound falls back on its own.
		if(!Double.isNaN(colorMin))
			cMin = colorMin;
		if(!Double.isNaN(colorMax))
			cMax = colorMax;
 
        vc = colorRamp.Query(value, cMin, cMax, alwaysRvb);
 
		// The ramp may have no color for this value; in that case false is returned and color[] is
		// left unchanged.
		if(vc == null) return false;
 
		// Components are scaled from 0..255 down to 0.0..1.0. For example, a red of 128 becomes
		// about 0.502. Alpha is not copied.
		color[0] = vc.getRed()/255.0;
		color[1] = vc.getGreen()/255.0;
		color[2] = vc.getBlue()/255.0;
 
		return true;
    }

	/**
	 * Get the number of geometric primitives this represents (e.g. 1 if just
	 * rendering the ribbon, width x length if rendered as a polygon, ...)
	 * @return the number of primitives
	 */
	public int GetNumberPrimitives(){ return numprimitives;}
	
	/**
	 * build a bounding box that encloses the two supplied ones 
	 * @param ext1 Bounding box in the form ((x1,y1,z1),(x2,y2,z2))
	 * @param ext2 Bounding box in the form ((x1,y1,z1),(x2,y2,z2)) 
	 * @return the union of the two extents
	 */
	public static double[][] BoundingBoxUnion(double[][] ext1, double[][] ext2)
    {
		double[][] te = new double[2][3];
		double xmin, ymin, zmin, xmax, ymax, zmax;

		// When one box is null the other is returned as is (not copied), so two nulls give null.
		if(ext1 == null)
			return ext2;

		if(ext2 == null)
			return ext1;

		// get minimum bounding box from both bounding boxes supplied
		xmin = Math.min(ext1[0][0], ext1[1][0]);
		xmin = Math.min(xmin, ext2[0][0]);
		xmin = Math.min(xmin, ext2[1][0]);

		ymin = Math.min(ext1[0][1], ext1[1][1]);
		ymin = Math.min(ymin, ext2[0][1]);
		ymin = Math.min(ymin, ext2[1][1]);

		zmin = Math.min(ext1[0][2], ext1[1][2]);
		zmin = Math.min(zmin, ext2[0][2]);
		zmin = Math.min(zmin, ext2[1][2]);

		xmax = Math.max(ext1[0][0], ext1[1][0]);
		xmax = Math.max(xmax, ext2[0][0]);
		xmax = Math.max(xmax, ext2[1][0]);

		ymax = Math.max(ext1[0][1], ext1[1][1]);
		ymax = Math.max(ymax, ext2[0][1]);
		ymax = Math.max(ymax, ext2[1][1]);

		zmax = Math.max(ext1[0][2], ext1[1][2]);
		zmax = Math.max(zmax, ext2[0][2]);
		zmax = Math.max(zmax, ext2[1][2]);

		te[0][0] = xmin;
		te[0][1] = ymin;
		te[0][2] = zmin;
		te[1][0] = xmax;
		te[1][1] = ymax;
		te[1][2] = zmax;

		return te;
    }
	
	
	////////////////////////////////////////////////
	//  IVIZColorValue API
	///////////////////////////////////////////////
	
	/**
	 * Query whether vertex colors are averaged
	 * @return true if vertex colors are averaged, false otherwise
	 */
	public boolean GetAverageVertexColors(){return averageVertexColors;}

	/**
	 * Set to try to smooth the edges of the vertex colors when creating the
	 * primitive(s) for this (not supported by this base class)
	 * @param average true to attempt smoothing and false otherwise
	 * @return true if smoothing was made part of this object, false otherwise
	 */
	public boolean SetAverageVertexColors(boolean average) { return false; }
	
	/**
	 * Get the  smallest data value expected (usually the smallest data 
	 * value assigned to these ribbons)
	 * @return smallest data value
	 */
	public double GetColorMin(){return colorMin;}
	
	/**
	 * Set the  smallest data value expected (usually the smallest data 
	 * value assigned to these facets)
	 * @param newmin the smallest data value
	 */
	public void SetColorMin(double newmin){colorMin = newmin;}
	
	/**
	 * Gets the  largest data value expected (usually the largest data 
	 * value assigned to these facets)
	 * @return largest data value
	 */
	public double GetColorMax(){return colorMax;}
	
	/**
	 * Set the  largest data value expected (usually the largest data 
	 * value assigned to these facets)
	 * @param newmax the largest data value
	 */
	public void SetColorMax(double newmax){colorMax = newmax;}

	/**
	 * Get the color ramp for these facets
	 * @return the color ramp for these facets
	 */
	public IVIZColor GetColorRamp(){return colorRamp;}

	/**
	 * Set the color ramp for these facets
	 * @param newRamp the color ramp for these facets
	 */
	public void SetColorRamp (IVIZColor newRamp){colorRamp = newRamp;}
	

	////////////////////////////////////////////////
	//  IVIZData API
	///////////////////////////////////////////////

	/**
	 * the data object that with the data for these facets
	 * @return the data object
	 */
	public Object GetDataSourceObject(){ return data;}

	/**
	 * Set the data object that with the data for these facets
	 * @param dataIn object to use (null clears the data object)
	 * @return true if the object was null or a BaseData and was set, false otherwise
	 */
	public boolean SetDataSourceObject(Object dataIn)
    { 
		// Null is accepted and clears the data, whereas any other object has to be a BaseData to
		// be accepted.
		if(dataIn == null)
        {
			data = null; 
			return true;
        }

        // A rejected object leaves the previous data in place.
        if (!(dataIn instanceof BaseData)) return false;

		data = dataIn; 
		return true;
    }

	/**
	 * Does your data require a gridded, 2D data for rendering?
	 * @return true if you require a gridded object and false otherwise
	 */
	public boolean RequiresGriddedData() { return false; }
	
	/**
     * Get the bounding box for this panel visualization.
     * The bounding box array is in world space and in the form:
     * min(x,y,z) ,max(x,y,z)
     * @return 2D double array
     */
	public double[][] GetBoundingBox(){return null;}

	////////////////////////////////////////////////
	//  IVIZGeometry API
	///////////////////////////////////////////////
	
	/**
	 * Gets the object that contains the transform
	 * for these facets
	 * @param transObjIn not used
	 * @return the transform object
	 */
	public Object GetTransformObject(Object transObjIn){ return transObj;}

	/**
	 * Sets the object that contains the transform
	 * matrix for these facets
	 * @param transObjIn the transform object
	 * @return true if that object were determined to be valid, false otherwise
	 */
	public boolean SetTransformObject(Object transObjIn)
    { 
		// A rejected object (including null) keeps the previous transform rather than clearing it.
		if(transObjIn instanceof IVIZTransform)
			transObj = (IVIZTransform) transObjIn;
		else
			return false;

		return true;
    }
	
	////////////////////////////////////////////////
	//  IVIZHightlight API
	///////////////////////////////////////////////
	
	/**
	 * Is highlighting on
	 * @return true if highlighting is on
	 */
	public boolean IsHighlightOn(){return highlightOn;}
	
	/**
	 * Turn the highlight drawing on or off
	 * @param highlight true to turn highlight on and false to turn off
	 */
	public void SetHighlightOn(boolean highlight){highlightOn = highlight;}

	/**
	 * Get the visual style of the highlight for this shape
	 * (for a 3D visual, this might be colored oultline, off, on)
	 * @return the currently set style
	 */
	public String GetHighlightStyle() {return null;}
	
	/**
	 * Set the visual style of the highlight for this shape (for a 3D 
	 * visual, this might be colored oultline, off, on)
	 * @param newstyle the new style of the highlighting of the visible
	 * @return true if this style is supported, false otherwise
	 */
	public boolean SetHighlightStyle(String newstyle) {return false;}
	
	/**
	 * Get the values that will be used to determine which part of this 
	 * shape is highlighted.
	 * @return the object the defines what is to be highlighted
	 */
	public  Object GetHighlightValues() { return null; }
	
	/**
	 * Set the values that will be used to hightlight part  the shape.  See also
	 * VIZColorValue color rendering.
	 * If the value is a double array, it is in the form min,max (inclusing)
	 * If the value is a string, it is in the form value [,value] where the first 
	 * value is >= the min high, ang the second value is <= the max value..
	 * @param highlights the object that defines what to highlight
	 * @return true if the value were understood and applied.
	 */
	public boolean SetHighlightValues(Object highlights) { return false; }

	/**
	 * Get the 2D location of the current user hightlight (where the mouse initiated or 
	 * last completed a highlight). In the form x,y.
	 */
	public Object GetHighLightLocation(boolean inMouseCoordinates)
	{
		// Returns null in this base class; subclasses that support highlighting provide the
		// location.
		return null;
	}
	
	/**
	 * Set the 2 'corners' of the screen highlighted area for this object
	 * in screen coordinates (screen pixels relative the the upper Left corner)
	 * If both numbers are missing, remove prior highlight areas
	 * If 2nd number is missing, use the first as a single x/y of the highlight area
	 * If both 1st and 2nd numbers are the same, highlight the visible pixel region nearest the
	 * x/y value..
	 * @param loc1 first corner
	 * @param loc2 second corner
	 * @return true if loc1 and loc2 were understood and the request accepted
	 */
	public boolean SetHighlightLocation(Object loc1, Object loc2)
	{
		// Always returns false here, so no highlight area is ever accepted by this base class.
		return false;
	}
	
	/**
	 * Update the highlight area.
	 * @return true if the update was successful
	 */
	public boolean UpdateHighlight() { return false; }
	
	/**
	 * If the hightlight is all one color, return that color.  Otherwise return null
	 * @return the color of the hightlight or null if more than 1 color
	 */
	public Color GetHighlightColor(){return null;}
	
	/**
	 * Set the highlight to render all in one color
	 * @return true if the color was understood 
	 */
	public boolean SetHighlightColor(Color newColor){return false;}
	
	/**
	 * Returns null in this base class.
	 */
	public String GetHighlightValueString(){return null;}
	
	////////////////////////////////////////////////
	//  IVIZRenderable API
	///////////////////////////////////////////////
	
	/**
	 * Gets the current visiblity of the facets.
	 * @return true if a object is vizible, false otherwise
	 */
	public boolean GetVisible(){ return visible;}

	/**
	 * Sets to the visibility of the shape
	 * @param viz true if the shape is visible and false otherwise
	 */
	public void SetVisible(boolean viz){ visible = viz;}

	/*
	 * Does the shape being drawn got normals and is drawn as lighted?
     * However, for now, this is informationasl only.
	 * @return true if it is lighted and false otherwise
	 */
	public boolean IsLighted() {return isLighted;}

	/** 
	 * Sets to use lighting for a shape
	 * However, for now, this is informationasl only.
	 */
	public void SetLighted(boolean onoff) {isLighted = onoff;}

    /*
	 * applies to some visuals (is an object drawn opaque?)
	 * @return false only if opacity is in use and the opacity value is below 1.0 or undefined,
	 * true otherwise
	 */
	public boolean IsOpaque()
    {
		// When opacity is turned off, the shape is always reported as opaque whatever the stored
		// value is.
		if(!useOpacity)
			return true;
		// This is written as a negated >= so that NaN also gives false.
		if(!(opacity >= 1.0)) 
			return false;
		return true;
    }

	/**
	 * determine if opacity will be used when rendering the shape
	 * @return true if opacity will be used when rendering and false otherwise
	 */
	public boolean GetUseOpacity() {return useOpacity;}
	
	/**
	 * Sets tests if the opacity will be used when rendering the shape.
	 * @param useit true if opacity is used and false otherwise
	 */
	public void SetUseOpacity(boolean useit){ useOpacity = useit;}

	/**
	 * Gets the opacity level for a shape
	 * @return the opacity to render this shape at
	 */
	public double GetOpacityValue() {return opacity;}
	
	/**
	 * Sets the opacity level for a shape.
	 * @param newOpacity the opacity to render this shape at
	 * @return true if the value was accepted, false if rejected (NaN or
	 * out of range 0.0 - 1.0)
	 */
	public boolean SetOpacityValue (double newOpacity){if(Double.isNaN(newOpacity)||newOpacity  < 0.0|| newOpacity > 1.0) return false; opacity=newOpacity; return true;}
	
	////////////////////////////////////////////////
	//  IVIZProbe API
	///////////////////////////////////////////////
	
	/**
	 * Is the missing value (or location) part of the shape drawn?
	 * @return true if is is set to be drawn and false otherwise
	 */
	public boolean GetDrawMissing(){return drawMissing;}
	
	/**
	 * Set to draw the part of the shape that contain missing value (or location )
	 * @param drawem true to draw the missing parts of the shape and false to not
	 */
	public void SetDrawMissing(boolean drawem){drawMissing =  drawem;}
	
	/**
	 * Is the non-missing value (or location non-missing) part of the shape drawn?
	 * @return true if is is set to be drawn and false otherwise
	 */
	public boolean GetDrawNonMissing(){return drawNonMissing;}
	
	/**
	 * Set to draw the part of the shape that contain nonmissing value (or location )
	 * @param drawem true to draw the non missing parts of the shape and false to not
	 */
	public void SetDrawNonMissing(boolean drawem){drawNonMissing =  drawem;}
	
	////////////////////////////////////////////////
	/// IVIZRender API
	////////////////////////////////////////////////
	
	/**
	 * Get the maximum display size this shape will be drawn at. This is the actual rendered 
	 * width and height of the shape, relative to the coordinate space of the scene
	 * that it is in.
	 * @return the currently set width and height
	 */
	public Dimension GetMaximumSize() { Dimension d = new Dimension(maxWidth,maxHeight); return d;}
	
	/**
	 * Set the maximum size this shape is drawn at. This is the actual rendered 
	 * width and height of the shape, relative to the coordinate space of the scene
	 * that it is in.
	 * @param w new maximum width this shape should be rendered at. -1 = no max
	 * @param h new maximum height this object should be rendered at. -1 = no max
	 */
	public void SetMaximumSize(int w, int h) {maxWidth = w; maxHeight = h;}

	/**
	 * Get the current render mode
	 * @return the current render mode
	 */
	public String GetRenderMode()
    {
		String result = null;
        // A renderMode outside the three known codes yields null.
        switch(renderMode)
        {
            case PointRender:  result="Point";break;
            case SolidRender: result = "Solid"; break;
            case WireFrameRender: result = "Wireframe"; break;
        } 
		return result;
    }
	
	/**
     * Set the render mode for this ribbon (point, solid, or wireframe)
	 * @param newMode the new rendering mode this shape should be drawn in. Currently supported
	 * values are "Point", "Wireframe", or "Solid" (the default) 
	 * @return true if the new value was understood, false otherwise
	 */
	public boolean SetRenderMode(String newMode)
    {
        // Names are matched ignoring case, and the same three names come back from GetRenderMode.
        // A value that is not recognized leaves the current mode unchanged.
        if (newMode == null) return false;

        if(newMode.equalsIgnoreCase("Point"))
			renderMode = PointRender;
		else if (newMode.equalsIgnoreCase("Solid"))
			renderMode = SolidRender;
        else if (newMode.equalsIgnoreCase("Wireframe"))
			renderMode = WireFrameRender;
        else
			return false;

		return true;
    }
	
	/**
	 * Get the current render mode as in integer code
	 * @return PointRender, SolidRender, or WireFrameRender
	 */
	public int GetRenderModeEnum(){return renderMode;}

	/**
     * Set the render mode for this shape 
	 * @param enumIn PointRender, SolidRender, or WireFrameRender
	 * @return true if the new value was understood, false otherwise
	 */
	public boolean SetRenderModeEnum(int enumIn)
    {
		// Only the three render mode codes are stored; any other value returns false and leaves
		// the mode unchanged.
		switch(enumIn)
        {
			case PointRender: 
			case SolidRender: 
			case WireFrameRender:
				{ renderMode=enumIn; return true;}
			default: 
				return false;
		}
    }
    
	/**
     * Find the intersection of the line and the plane passed in, if it exists
	 * @param plane the plane to check the line against (PlaneYZ, PlaneXZ, PlaneXY)
	 * @param planeCoordinate the coordinate of the plane
	 * @param point0 the x,y,z coordinate of the first end of the line
	 * @param point1 the x,y,z coordinate of the second end of the line
	 * @param intersection x,y,z of the intersection point, followed by the line parameter t
	 * @return 	true if there was an intersection,false otherwise
	 */
	public static boolean FindDrawPlaneIntersection(int plane, double planeCoordinate, 
											 double[] point0, double[] point1,
											 double[]intersection)

{
	// Both endpoints need x, y and z, and the output needs room for x, y, z plus the parameter t
	// in slot 3, so shorter arrays are rejected rather than indexed past their end.
	if(point0 == null || point0.length < 3 ||
	   point1 == null || point1.length < 3 ||
	   intersection == null ||intersection.length < 4)
		   return false;
	   
	double t;
	switch(plane) {
		case PlaneXY: 
			// A segment with no extent along the plane's normal axis is parallel to the plane (or
			// lies in it), so there is no single crossing point and the division below would be by
			// zero.
			if(point1[2]-point0[2] == 0.0)
				return false;
			// t is the fraction of the way from point0 to point1 where the segment meets the
			// plane. Example: z0 = 2, z1 = 6, plane at z = 3 gives t = (3 - 2) / (6 - 2) = 0.25.
			t = (planeCoordinate - point0[2]) / (point1[2]-point0[2]);
			break;
		case PlaneYZ: 
			if(point1[0]-point0[0] == 0.0)
				return false;
			t = (planeCoordinate - point0[0]) / (point1[0]-point0[0]);
			break;
		case PlaneXZ:
			if(point1[1]-point0[1] == 0.0)
				return false;
			t = (planeCoordinate - point0[1]) / (point1[1]-point0[1]);
			break;
		// Any plane code other than the three draw planes has no axis to test, so it counts as no
		// intersection.
		default:
			return false;
	}

	// Values of t outside 0..1 mean the infinite line meets the plane beyond one of the endpoints,
	// so the segment itself does not reach it. The endpoints are included: t of exactly 0 or 1
	// counts as a hit.
	if(t < 0.0 || t > 1.0)
		return false;

	// t is stored before the point so a caller can also interpolate other per-vertex values (such
	// as colors) with the same parameter.
	intersection[3] = t;
	// The intersection point is point0 + t * (point1 - point0) on each axis. With point0 =
	// (0,0,2), point1 = (4,8,6) and t = 0.25 this gives (1, 2, 3).
	intersection[0] = point0[0] + t*(point1[0]-point0[0]);
	intersection[1] = point0[1] + t*(point1[1]-point0[1]);
	intersection[2] = point0[2] + t*(point1[2]-point0[2]);

	return true;
}

	////////////////////////////////////////////////
	/// IVIZBuildable API
	////////////////////////////////////////////////
	
    /**
     * Are we currently building the shape?
     * @return boolean represeting build state
     */
	public synchronized boolean GetInBuild() { return inBuild; }

	/**
     * Build any internal data of this shape so these can be displayed. Use the provided
	 * methods to generate data (OnColor, OnVertex, OnBeginPrimitive, ... ) When replicating
	 * graphic primitive generated by this method, DO NOT replicate the BeginPrimitive/EndPrimitive
	 * or the number of primitives and vericies passed in in OnBeginPrimitive will be incorrect and 
	 * the results unpredictable.
	 * @return true if it was created and the object is drawable.  False otherwise
     */
	public abstract boolean Create();

    /**
     * Build any internal data of this shape so these can be displayed, using a display
	 * list or immediate mode depending on getUseDisplayList.
	 * @param bldPtr An object to send the outout to (subclass specific)
	 * @return true if it was created and the object is drawable.  False otherwise.
     */
	public boolean Build(Object bldPtr) { if(useDisplayList) return BuildDisplayList(bldPtr); return BuildImmediateMode(bldPtr); }

	/**
	 * Build picks which of these runs based on useDisplayList, which defaults to true.
	 */
	protected abstract boolean BuildDisplayList(Object bldPtr);
	protected abstract boolean BuildImmediateMode(Object bldPtr);


	/**
	 * Do any setup you need prior to building your handling of the primitives (e.g.
	 * take a lock on the data object, ...)
	 * @return true if the setup of the build succeeded and false otherwise
	 */
	protected abstract boolean BuildSetup();

	/**
	 * Do any cleanup you need after to building your handling of the primitives (e.g.
	 * release a lock on the data object, ...)
	 * @return true if the cleanup of the build succeeded and false otherwise
	 */
	protected abstract boolean BuildCleanup();

	/**
	 * Your handling failed and you need to reset your build
	 */
	protected abstract void BuildError();

    /**
	 * Do any setup you need prior to building your handling of the primitives (e.g.
	 * take a lock on the data object, ...)
	 * @return true if the setup of the build succeeded and false otherwise
	 */
	protected abstract boolean BuildSetup_immediateMode();

	/**
	 * Do any cleanup you need after to building your handling of the primitives (e.g.
	 * release a lock on the data object, ...)
	 * @return true if the cleanup of the build succeeded and false otherwise
	 */
	protected abstract boolean BuildCleanup_immediateMode();

	/**
	 * Your handling failed and you need to reset your build
	 */
	protected abstract void BuildError_immediateMode();
	
	/**
	 * Set the draw mode to use a display list or not.  If in drawList mode, then primitives drawn are created only once, and a 
	 * display list is used to draw the shape. If not using a display list, the primitives are recreated every time a scene
	 * is drawn.  Display lists are usually faster, unless the shape changes alot. Not all objects create helper
	 * objects that can take advantage of display lists, so you may configure the draw mode but still see 
	 * immediate mode draw instuctions.
	 * @param useList true if the object should be drawn with a display list and false if the rendering is done in immedaite mode.
	 */
	public void setUseDisplayList(boolean useList) { useDisplayList = useList; }

	/**
	 * get the draw mode for this object. Note that this class does not enforce the use of a display list and
	 * not all objects create helper objects that will use a display list. 
	 * @return true if the object should is drawn with a display list and false if the rendering is done in immedaite mode.
	 */
	public boolean getUseDisplayList() { return useDisplayList; }

	/**
	 * These callbacks receive the primitives a subclass emits while building. The OnColor
	 * overloads take color components as doubles.
	 */
	protected abstract void OnColor(Color color);
	protected abstract void OnColor(double red, double green, double blue);
	protected abstract void OnColor(double red, double green, double blue, double alpha);
	protected abstract void OnNameSegment(int segment);
	protected abstract void OnNameSegment(Object segment);

    /**
     * Called when a new primitive should be rendered. This is called at every 
	 * primitive - For example, if your primitive is a triangle strip and it 
	 * has 5 vertices, then this must be called with GL_TRIANGLE_STRIP, which 
	 * will create 3 triangles.  If you are drawing the perimeter of each 
	 * triangle (GL_LINE_LOOP), then this must be called a three separate times.
	 * @param primitiveType the type of primitive to render (e.g. GLPoints, GLQuads, ...)
     */
	protected abstract void OnBeginPrimitive(int primitiveType);

    /**
     * To be called after each drawing a primitive (see OnBeginPrimitive)
	 * @param primitiveType the type of primitive that was rendered (e.g. GLPoints, GLQuads, ...)
     */
	protected abstract void OnEndPrimitive(int primitiveType);

    /**
	 * If edge color rendering is active, then toggle on or off (OPTIONAL call)
	 * @param edgeOn truew if edges are colored and false otherwise (e.g. fill an entire polygon with one color)
	 */
	protected abstract void OnEdge(boolean edgeOn);

    /**
     * Set the current coordinate for the current primitive (see GL spec)
	 * @param x three value of the coordinate for this vertex
	 * @param y three value of the coordinate for this vertex
	 * @param z three value of the coordinate for this vertex
     */
	protected abstract void OnVertex(double x, double y, double z);

    /**
     * Set the current normals for the current primitive (call either with the number of 
	 * vertices provided in OnBeginPrimitive or zero. (see GL spec)
	 * @param x x value for the normal
	 * @param y y value for the normal
	 * @param z z value for the normal
     */
	protected abstract void OnNormal(double x, double y, double z);

    /**
     * Add a marker to the scene (e.g. as vizible as a normal point, but supports port coordinates or is
	 * otherwise out of the way of polygons) 
	 * @param marker the type of marker to draw
	 * @param x 3 value of the coordinate to place the marker
	 * @param y
	 * @param z
	 * @param size scalar of size to draw the marker 
     */
 	protected abstract void OnMarker(int marker, double x, double y, double z, double size);

    /**
     * Add text to the scene
	 * @param text string of text to draw
	 * @param xx 3 value of the coordinate to place the text
	 * @param yy
	 * @param zz
	 * @param horizontalAlign horizontal alignment (left, center, right)
	 * @param verticalAlign vertical alignment (top, center, bottom)
	 * @param angle angle to render the text at (rotation about Z)
	 * @param properties render properties (e.g. font type and size)
     */
	protected abstract void OnText(String text, double xx, double yy, double zz, int horizontalAlign, int verticalAlign, double angle, Object properties);

	/**
	 * Immediately render the primitive(s) passed with OnBegin,OnEnd, OnMarker, OnText.. 
	 * This can be called multiple times.
	 * @param gc the graphics context to use for drawing
	 * @param update true if the primitive should be regenerated before rendering
     */
	public abstract void Draw (Object gc, boolean update);

	/**
	 * Draw the highlight for this specific shape.  (can be 
	 * implemented to be different then render, e.g. by drawing extentsions/contraction of the base geometry)
	 * @param gc the graphics context to draw into
     */
	public abstract void DrawHighlight(Object gc);
	
	
}
