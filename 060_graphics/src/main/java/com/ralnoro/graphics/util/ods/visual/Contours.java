/*
 * Draws contour plots of a regular grid, whose response values are indexed by x stride, y stride
 * and a z offset, as filled bands, lines, blocks, smooth shading or a lifted surface. A build
 * either marches over cells, filling the per-level arrays cell_case, numpairs, height, rgb and
 * intersections for one cell before DrawPolygons or DrawLines reads them, or traces each level's
 * contour across cells with trackContour, marking visited cell halves in found. Levels sit in an
 * ascending array that is drawn over the inclusive startLevel..lastLevel window. Subclasses
 * measure text and draw lines and labels.
 */
package com.ralnoro.graphics.util.ods.visual;

import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.ods.data.GriddedChartData;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.geom.Area;
import java.util.BitSet;
import java.util.Vector;
import com.ralnoro.graphics.util.ods.data.DataVariableInterface;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.awt.geom.Point2D;
import com.ralnoro.graphics.util.NumericFormat;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

/**
 * Subclasses supply the abstract text and line hooks declared below plus applyFont and
 * applyLineStyle. Everything else, from level generation to picking, works on the shared fields
 * declared here and on inherited members such as data, the On* drawing calls, DRAW and GetColor.
 */
public abstract class Contours extends Visual
{
	/**
	 * Number of responses the per-cell buffers hold: processCellsMS and processCellsMSHighlight
	 * size their r and m arrays with a first dimension of 3 and fill one row per response.
	 */
	public static final int MAX_CONTOUR_RESP = 3;
	/**
	 * Capacity of levels; the per-level scratch arrays cell_case, numpairs, rgb, height and
	 * intersections get one extra slot. AddContourLevel, DefineContourLevels and GenerateLevels
	 * enforce the same limit of 100 with a literal.
	 */
	public static final int MaxCntrLevels = 100;

	/**
	 * Role numbers accepted by GetVariableDescription and GetFormattedValue: 0 reads the x
	 * variable, 1 the y variable and 2 the first response variable. Those methods switch on the
	 * literals rather than on these names.
	 */
	public static final int X_ROLE = 0;
	public static final int Y_ROLE = 1;
	public static final int RESPONSE_ROLE = 2;

	/**
	 * Divisors of the power-of-ten scale that znaxis tries, in order, when looking for a tick span
	 * that covers the data without too much slack; iCuts are the multipliers it tries for the tick
	 * increment, and logTen turns a natural log into a base-ten one.
	 */
	protected static double[] sCuts = {1.0, 2.0, 4.0, 5.0};
	protected static double[] iCuts = {1.0, 2.0, 2.5, 5.0};
	protected static double logTen = Math.log(10.0);

	/**
	 * Drawing styles. DrawSides, FindColors, DoDivide, DrawSmooth and the build methods compare
	 * style with the numbers 0 to 5 directly, and SetStyle and GetStyle(int) map these numbers to
	 * and from names.
	 */
	public static final int Area = 0;
	public static final int Block = 1;
	public static final int Lines = 2;
	public static final int LinesAndAreas = 3;
	public static final int Smooth = 4;
	public static final int Surface = 5;

	/**
	 * Highlight styles held in highlightStyle; GetHighlightStyle and SetHighlightStyle translate
	 * them to text, and builds format highlightString only for styles 1 and 2.
	 */
	public static final int ContourLine = 0;
	public static final int ContourLineLabel = 1;
	public static final int Label = 2;

	/**
	 * Values kept in contourAlgorithm; setContourAlgorithm accepts only these two, and
	 * setLabelStyle sets the algorithm to the same number as the label style.
	 */
	public static final int MARCHING_SQUARES_ALGORITHM = 0;
	public static final int CONTOUR_TRACKING_ALGORITHM = 1;

	/**
	 * Label style values; setLabelStyle accepts only 0 and 1, and processCellsCT fetches level
	 * labels only when labelStyle is not 0.
	 */
	public static final int LABELS_NONE = 0;
	public static final int LABELS_INSIDE = 1;
	public static final int LABELS_OUTSIDE = 2;

	/**
	 * With LABELS_ALONG, trackContour asks getLabelAngle for the angle of the segment under the
	 * label; otherwise the angle stays 0.
	 */
	public static final int LABELS_HORIZONTAL = 0;
	public static final int LABELS_ALONG = 1;

	/**
	 * Where trackContour tries to place a label: BEGIN scans segments from the first, END from the
	 * last, until the label box fits inside the data window; any other value tries only the middle
	 * segment, once.
	 */
	public static final int LABELS_POSITION_BEGIN = 0;
	public static final int LABELS_POSITION_MIDDLE = 1;
	public static final int LABELS_POSITION_END = 2;

	/**
	 * Pass numbers for processCellsCT and trackContour: the four boundary passes start traces from
	 * cells on one side of the grid, and INSIDE starts them from every cell.
	 */
	protected static final int TOP_EDGE = 0;
	protected static final int RIGHT_EDGE = 1;
	protected static final int BOTTOM_EDGE = 2;
	protected static final int LEFT_EDGE = 3;
	protected static final int INSIDE = 4;

	/**
	 * Type codes for GetChartData, which switches on the literals 0 and 1 for x and y and returns
	 * null for anything else, including ResponseData.
	 */
	static final int XData = 0;

	static final int YData = 1;

	static final int ResponseData = 2;

	/**
	 * Set for each processed cell to the response index of its lower-left corner.
	 */
	protected int 	     curSegmentName;	
	/**
	 * One of the highlight style constants; defaults to 1, a line with a label.
	 */
	protected int		 highlightStyle;
	protected int		 contourAlgorithm;
	/**
	 * When true, the drawing code names primitives before emitting them: for stacked drawings in
	 * the band, block and wall code, and for every triangle of a Surface.
	 */
	protected boolean	 pickEnable;
	/**
	 * True only while UpdateHighlight runs Build; the cell processors then draw the single
	 * highlightValue as a line into level slot 0 instead of drawing the level window.
	 */
	protected boolean    highlightBuild;
	/**
	 * Formatted highlight value, or null; set by builds for highlight styles 1 and 2 and by
	 * drawHighlightArea, and read through GetHighlightValueString.
	 */
	protected String     highlightString;
	/**
	 * When true and highlightColor is non-null, highlight builds color the highlighted level with
	 * highlightColor instead of the color from GetColor.
	 */
	protected boolean	 useHighlightColor;
	/**
	 * Read through GetOutlinesOn at the end of DrawPolygons; together with the LinesAndAreas style
	 * it adds lifted outline lines.
	 */
	protected boolean	 outlinesOn;
	/**
	 * NaN until SetHighLightLocation finds a value; a highlight build with NaN here reports an
	 * error and fails. highlightZ is the height used for stacked Area and LinesAndAreas
	 * highlights.
	 */
	protected double 	 highlightValue;
	protected double	 highlightX;
	protected double	 highlightY;
	protected double	 highlightZ;
	/**
	 * Value range for drawHighlightArea. Either order works because processCellsMSHighlight sorts
	 * the two, and NaN in either makes drawHighlightArea fail.
	 */
	protected double highlightAreaStartValue;
	protected double highlightAreaEndValue;
	/**
	 * Union of label boxes already placed in the current contour-tracking build; reset at the
	 * start of processCellsCT and grown by isGoodLabelPlacement, so later labels that overlap are
	 * dropped.
	 */
	protected Area		 labelArea;
	protected Font  	 font;
	/**
	 * Font requested from FontManager as sansserif, style 0, size 12; the constructor starts with
	 * it and setFont(null) returns to it.
	 */
	protected static final Font defaultFont = FontManager.getFont("sansserif", 0, 12);
	protected int linestyle;
	/**
	 * Negative values are ignored by setLineStippleFactor.
	 */
	protected double lineStippleFactor = 1.0;
	protected static final int solidLinestyle      = 0;
	protected int lineWidth = 1;
	protected Color labelColor = null;
	protected boolean thinLabels = true;
	protected boolean showLineOverlay = false;
	protected Color lineOverlayColor = Color.BLACK;

	/**
	 * Label format derived by setDefaultLabelFormat from the drawn level range. GetLevelLabels
	 * prefers it while ggood is true, which GenerateLevels sets and DefineContourLevels clears.
	 */
	protected SASFormat ggoodLabelFormat;
	protected SASFormat userLabelFormat;
	protected boolean ggood;								//to use ggood format

	/**
	 * Upper bound that SetSubdivideDepth enforces with a literal 5; DoDivide stops splitting once
	 * the recursion depth reaches subDivideDepth.
	 */
	public final static int MAX_SUBDIVIDE_DEPTH = 5;
	/**
	 * Inclusive grid index window in x and y, -1 until ClearLimits or SetLimits runs;
	 * SetDataSourceObject triggers ClearLimits through AutoSetDataValues. The cell loops visit the
	 * cells between these indices.
	 */
	protected int	xLowLimit;
	protected int     xHighLimit;
	protected int	yLowLimit;
	protected int     yHighLimit;
	protected int highlight_ix;
	protected int highlight_iy;


	/**
	 * Current drawing style, one of the style constants; Block by default.
	 */
	protected int style;
	/**
	 * Added to every response array index computed from the x and y strides; SetZOffset rejects
	 * negative values.
	 */
	protected int zoffset;
	/**
	 * Height of flat drawing and bottom of stacked drawing; stacked bands and surfaces are
	 * measured up from here, and picking intersects the draw plane at this height.
	 */
	protected double base;
	/**
	 * Side walls are drawn only if drawSides is on, and for Area and LinesAndAreas only when
	 * stacked is on as well; see DrawSides.
	 */
	protected boolean drawSides;
	protected boolean stacked;
	/**
	 * Height that the full level or response range is scaled to when stacking; GetBoundingBox
	 * reports base + maxStack as the top.
	 */
	protected double maxStack;
	/**
	 * When false, DrawSmooth passes each vertex color through getSmoothColor, so a triangle
	 * touching a missing corner takes that corner's color throughout; when true, the vertex colors
	 * are used as computed.
	 */
	protected boolean shadeMissing;

	/**
	 * Index of the selected level, or -1; the cell processors replace that level's color with
	 * outlineColor.
	 */
	protected int selectedLevelIndex;
	/**
	 * numlevels counts the valid entries at the front of levels; startLevel and lastLevel bound
	 * the inclusive range of level indices that builds draw. The level-editing methods reset them
	 * to span all levels, and SetFirstContourLevel and SetLastContourLevel narrow them.
	 */
	protected int numlevels;
	protected int startLevel;
	protected int lastLevel;
	
	/**
	 * Subdivision settings read by DoDivide: a cell is split while depth is below subDivideDepth
	 * and a diagonal corner difference exceeds subDivideAmount.
	 */
	protected boolean subDivide;
	protected int	 subDivideDepth;
	protected double subDivideAmount;
	/**
	 * When useLOD is on and the window has more grid points than lodCount, the cell loops sample
	 * about sqrt(lodCount) grid lines per axis instead of every line.
	 */
	protected boolean useLOD;
	protected 	int lodCount;

	/**
	 * Label options read by processCellsCT and trackContour.
	 */
	protected int labelStyle;
	protected int labelPosition;
	protected int labelOrientation;
	/**
	 * Flat x1, y1, x2, y2 list of the segments found for one traced contour; trackContour empties
	 * it at the start of each trace and storeLineSegment appends to it.
	 */
	protected DynamicDoubleArray segments;
	/**
	 * Per-level results for the cell being processed, indexed by level slot: the number of
	 * segments and the marching-squares case.
	 */
	protected int[] numpairs;
	protected int[] cell_case;
	/**
	 * Outline color as red, green, blue in 0..1; it also replaces the selected level's color.
	 */
	protected double[] outlineColor;
	protected Color highlightColor;
	/**
	 * Optional single color for the Surface style, with 0..1 components; when set it overrides the
	 * per-vertex colors and the wall color in DrawSmooth.
	 */
	protected double[] surfaceColor;
	protected Color surfaceSideColor;
	/**
	 * Per-level red, green, blue, alpha for the current cell. FindColors also uses the rows as
	 * scratch, four per response, when several responses are combined.
	 */
	protected double[][] rgb;
	/**
	 * Contour level values in strictly ascending order for the first numlevels slots; binarylookup
	 * and the band logic in DrawPolygons depend on that order.
	 */
	protected double[] levels;
	/**
	 * Height of each level slot for the current cell, used as the z of its polygons and lines.
	 */
	protected double[] height;
	/**
	 * Crossing points per level slot: up to four [x, y] points, where points 0-1 form the first
	 * segment and 2-3 the second, which only the saddle cases 5 and 10 fill.
	 */
	protected double[][][] intersections;
	/**
	 * One BitSet per grid cell, indexed by the grid indices ix and iy; a set bit marks a cell
	 * case, or one half of a saddle, that trackContour has already traced for the current level.
	 */
	protected BitSet[][] found;

	/**
	 * Width of a label in the units of the contour path; trackContour drops a label whose width
	 * exceeds the traced path length.
	 */
	protected abstract double getTextWidth(String text);

	/**
	 * Fills box with the label's extent; trackContour reads box[0] and box[3] as the x extent and
	 * box[1] and box[4] as the y extent when checking that a label fits the data window.
	 */
	protected abstract void getTextBoundingBox(String text, double x, double y, double angle,
		int horizontalAlign, int verticalAlign, double offset, double[] box);

	/**
	 * Fills points with the label box corners as four x, y pairs, the layout isGoodLabelPlacement
	 * expects.
	 */
	protected abstract void getTextBBoxPts(String text, double x, double y, double angle,
		int horizontalAlign, int verticalAlign, double offset, double[] points);

	/**
	 * Draws one segment at height z; DrawLines passes no label, no label box and zero label width.
	 */
	protected abstract void drawLineSegment(double x1, double y1, double x2, double y2, double z,
		String label, double[] labelBox, double labelWidth);

	/**
	 * Turns count segments, stored as x1, y1, x2, y2 quadruples in points, into polylines; extra
	 * holds the label box corners or null. trackContour draws each returned inner Vector of
	 * Point2D.Double as one line-strip primitive.
	 */
	protected abstract Vector createLineSegments(double[] points, int count, double[] extra);

	/**
	 * Draws a placed label; trackContour calls it after the contour lines of that trace.
	 */
	protected abstract void drawLineLabel(String label, double x, double y, double angle, double width);

	/**
	 * Angle of a label laid along a segment; used only with LABELS_ALONG.
	 */
	protected abstract double getLabelAngle(double x1, double y1, double x2, double y2);

	/**
	 * Shows a message in place of contours; used for flat data.
	 */
	protected abstract void drawErrorMessage(String message);

	/**
	 * Sets every option to its default and allocates the per-level arrays, so builds can run
	 * before any level or data call. outlineColor starts as the system window-text color, the
	 * style is Block, and subdivision and LOD are off.
	 */
	public Contours(
		java.lang.Object transObjIn)
	{
		super(transObjIn);
		// NaN marks that no highlight location has been found yet.
		highlightValue = Double.NaN;
		highlightAreaStartValue = Double.NaN;
		highlightAreaEndValue = Double.NaN;
		highlightX = Double.NaN;
		highlightY = Double.NaN;
		highlightY = Double.NaN;
		contourAlgorithm = Contours.MARCHING_SQUARES_ALGORITHM;
		labelStyle = LABELS_NONE;
		labelPosition = LABELS_POSITION_MIDDLE;
		labelOrientation = LABELS_HORIZONTAL;
		pickEnable = true;
		useLOD = false;
		shadeMissing = true;
		lodCount = 2000;
		highlightString = null;
		subDivide = false;
		subDivideDepth = 3;	
		subDivideAmount = 1.0;
		style = Block;
		selectedLevelIndex = -1; // none selected
		highlightBuild = false;
		outlinesOn = false;
		highlightStyle = 1;
		useHighlightColor = true;
		// -1 marks the grid window as unset until data arrives.
		yLowLimit = yHighLimit = xLowLimit = xHighLimit = -1;
		highlightString = null;
		drawSides = false;
		stacked = false;
		maxStack = 1;
		numlevels = 0;
		curSegmentName = -1;
		highlight_ix = highlight_iy = -1;
		totalResp = 0;
		surfaceColor = null;
		surfaceSideColor = null;
		highlightColor = SystemColor.windowText;
				
		// Convert the 0..255 components to 0..1, the range OnColor receives elsewhere in this
		// class.
		outlineColor = new double[3];
		if (outlineColor != null)
		{
			outlineColor[0] = ((double) SystemColor.windowText.getRed())/255.;
			outlineColor[1] =  ((double)SystemColor.windowText.getGreen())/255.;
			outlineColor[2] =  ((double)SystemColor.windowText.getBlue())/255.;
		}
		// The level-indexed arrays get MaxCntrLevels+1 slots while levels itself gets
		// MaxCntrLevels.
		segments = new DynamicDoubleArray();
		numpairs = new int[MaxCntrLevels+1];
		cell_case = new int[MaxCntrLevels+1];
		rgb = new double[MaxCntrLevels+1][4];
		int i;
		for (i = 0; i < rgb.length; i++)
		{
		    rgb[i][0] = rgb[i][1] = rgb[i][2] = 0.0;
		}
		levels = new double[MaxCntrLevels];

		height = new double[MaxCntrLevels+1];

		intersections = new double[MaxCntrLevels+1][4][2]; 
		for (i = 0; i < intersections.length; i++)
		{
		    for (int j = 0; j < 4; j++)
		    {
			intersections[i][j][0] = intersections[i][j][1] = 0.0;
		    }
		}
		zoffset = 0;
		base = 0.0;
		// With no data yet this takes the manual path: six evenly spaced levels from 1 to 10,
		// namely 1, 2.8, 4.6, 6.4, 8.2 and 10, since each interior level is 1 + i*9/5.
		GenerateLevels(6 /*number of levels*/, 1.0, 10.0, false);
		startLevel = 0;
		lastLevel = 5;
	
		// Allocated on demand by growBitSetArray for contour tracking.
		found = null;
		labelArea = new Area();
		font = defaultFont;
		linestyle = solidLinestyle;
		ggood = true;
	}

	/**
	 * Returns the x (type 0) or y (type 1) coordinate array of the gridded data, or null when no
	 * gridded data is set or the type is anything else. The cell loops check the result for null
	 * and for fewer than two points.
	 */
	private double[]
	GetChartData(int type)
	{
		double out[] =  null;
		if (data != null && data instanceof GriddedChartData)
		{
			switch (type)
			{
			    case 0: 
				out =  ((GriddedChartData)data).GetXData();
				break;
			    case 1: 
				 out = ((GriddedChartData)data).GetYData();
				break;
			    default:
				out = null;
			}
			return out;	
		}
		else
		{
			return null;
		}
	}
	
	// Binary search; returns the index when found, otherwise a negative insertion hint
	private static int
	binarylookup( double val, double[] vec, int uselen )
	{
	    // Ascending search over the first uselen entries, or over all of vec when uselen is
	    // negative. A miss returns -(insertion point + 1): if the last comparison found val above
	    // vec[mi] the insertion point is mi+1, otherwise mi. For vec {1, 3, 5} and val 4 the
	    // probes end at mi 2 with val below 5, so it returns -3, insertion point 2; an empty range
	    // returns -1.
	    int len = uselen;
	    if (len < 0)
		len = vec.length;

	   int ret = -1;
	   int lo = 0;
	   int mi = 0;
	   int hi = len-1;

	   while (lo <= hi) 
	   {
		mi = (lo + hi)/2;
		if (val < vec[mi])
		    ret = -1;
		else if (val > vec[mi])
		    ret = 1;
		else
		    ret = 0;
		switch (ret)
		{
		  case 0 : return mi; // found
		  case 1 : lo = mi+1; break;
		  case -1: hi = mi-1; break;
		}
	   }

	   if (ret != 1)
		ret = 0;
	   return -(mi+1+ret);
	}

	
	/**
	 * Cross product of (u1, v1, w1) and (u2, v2, w2) scaled to length 1, or null when the vectors
	 * are parallel or either is zero. For (1, 0, 0) and (0, 1, 0) the result is (0, 0, 1). Callers
	 * pass two edges of a face to get its normal.
	 */
	private double[]
	UnitCrossProduct (double u1, double v1, double w1,
			      double u2, double v2, double w2)
	{
		double p [] = new double[3];
		if (p == null) return null;
		double u = v1*w2 - w1*v2;
		double v = w1*u2 - u1*w2;
		double w = u1*v2 - v1*u2;
			
			/* Normalize to unit vector */
				/* Normalization factor: length of vector */
		double len = Math.sqrt(u*u + v*v + w*w);

		if (len == 0.0)
			return null;  // The two vectors are parallel
	    p = new double[3];
			p[0] = u / len;
			p[1] = v / len;
			p [2] = w / len;	
		return p;
	}

	/**
	 * Sets a normal along the axis perpendicular to the draw plane: x for plane 0, y for plane 1,
	 * z otherwise. Builds call it before drawing flat primitives.
	 */
	private void SET_NORMAL()		
	{
		switch (drawPlane)		
		{				
		    case 0:
			OnNormal(1.0, 0.0, 0.0);
			break;		    
		    case 1:
			OnNormal(0.0, 1.0, 0.0);
			break;		    
		    default:
			OnNormal(0.0, 0.0, 1.0);
		}			
	} 
	
	/**
	 * Remaps a normal computed in the contour's own frame, where z is up, onto the draw plane:
	 * plane 0 swaps x and z, plane 1 swaps y and z, any other plane keeps the order. FindLocation
	 * and GetNearestLocation swap picked points back with the same exchanges.
	 */
	private void SET_NORMAL(double x, double y, double z)		
	{
		switch (drawPlane)		
		{			
		    case 0: 
			OnNormal(z, y, x);
			break;		    
		    case 1:
			OnNormal(x, z, y);
			break;
		    default:
			OnNormal(x, y, z);
		}			
	} 

		
	
	
	// Marching-squares case: one bit per cell corner at or above the isovalue
	private static int
	findcase (double isovalue, double[] cell)
	{
		// Corners come counter-clockwise from the lower-left: bit 0x01 lower-left, 0x02
		// lower-right, 0x04 upper-right, 0x08 upper-left. For corners {1, 5, 5, 1} and isovalue 3
		// the result is 0x06. A NaN corner fails the test and counts as below; 0 means every
		// corner is below and 15 every corner at or above.
		int [] case_mask = { 0x01, 0x02, 0x04, 0x08 };
		int retval = 0;

		for (int i = 0; i < 4; i++)
		    if (cell[i] >= isovalue)
			retval |= case_mask[i];
		return retval;
	}

	
	/**
	 * Maps v linearly from the range r1..r2 onto x1..x2: v 3 with r1 1, r2 5 and x from 0 to 10
	 * gives 5. In findintersections each edge passed has one end at or above the level and one
	 * below, so r2 - r1 is never zero there.
	 */
	private static double
	INTERP (double v, double r1, double x1, double r2, double x2)
	{
		return (( (x2) - (x1) ) * ( (v) - (r1) ) / ( (r2) - (r1) ) + (x1)) ;
	}


	// Fills isects with the end points of the contour segments crossing one cell
	// and returns the number of segments
	private static int
	findintersections( double left,  double right,
				   double bottom, double top,
				   double value,
				   double[] cellccw, int cell_case,
				   double[][] isects )
	{
		// Writes crossing points into isects by case, left and right being the x bounds and bottom
		// and top the y bounds. Pairs: cases 1 and 14 bottom then left; 2 and 13 bottom then
		// right; 3 and 12 right then left; 4 and 11 right then top; 6 and 9 bottom then top; 7 and
		// 8 top then left. Saddles write two segments. Returns 0, 1 or 2 segments.
		int numpairs = 0;
		int index = 0;
		switch (cell_case)
		{
		    case 0x00:
		    case 0x0F:
			break;

		    case 0x04:
		    case 0x05:
		    case 0x0b:
			// Saddle 5 writes its right-top segment into slots 2-3, then the absent break lets it
			// fall into the bottom-left code below, which fills slots 0-1.
			if (cell_case == 0x05)
			    index = 2;
			else
			    index = 0;
			numpairs++;
			isects[index][0] = right;
			isects[index++][1] =  INTERP(value, cellccw[1],  bottom, cellccw[2], top);
			isects[index][0] = INTERP(value, cellccw[2],  right, cellccw[3], left);
			isects[index++][1] = top;
			if (cell_case != 0x05) 
			    break;

		    case 0x01:
		    case 0x0E:
			// Reset so a saddle falling through from above writes its second segment into slots
			// 0-1.
			index = 0;
			numpairs++;
			isects[index][0] = INTERP(value, cellccw[0],  left, cellccw[1], right);
			isects[index++][1] = bottom;
			isects[index][0] = left;
			isects[index++][1] =  INTERP(value, cellccw[3],  top, cellccw[0], bottom);
			break;

		    case 0x08:
		    case 0x0a:
		    case 0x07:
			// Saddle 10 writes its top-left segment into slots 2-3, then falls into the
			// bottom-right code for slots 0-1.
			if (cell_case == 0x0a)
			    index = 2;
			else
			    index = 0;
			numpairs++;

			isects[index][0] = INTERP(value, cellccw[2],  right, cellccw[3], left);
			isects[index++][1] =  top;
			isects[index][0] =  left;
			isects[index++][1] = INTERP(value, cellccw[3],  top, cellccw[0], bottom);
			if (cell_case != 0x0a) 
			    break;

		    case 0x02:
		    case 0x0D:
			// Reset so saddle 10 arriving by fall-through fills slots 0-1.
			index = 0;
			numpairs++;
			isects[index][0] = INTERP(value, cellccw[0],  left, cellccw[1], right);
			isects[index++][1] = bottom;
			isects[index][0] = right;
			isects[index++][1] = INTERP(value, cellccw[1],  bottom, cellccw[2], top);
			break;

		    case 0x03:
		    case 0x0C:
			index = 0;
			numpairs++;
			isects[index][0] = right;
			isects[index++][1] =  INTERP(value, cellccw[1],  bottom, cellccw[2], top);
			isects[index][0] = left;
			isects[index++][1] =  INTERP(value, cellccw[3],  top, cellccw[0], bottom);
			break;

		    case 0x06:
		    case 0x09:
			index = 0;
			numpairs++;
			isects[index][0] = INTERP(value, cellccw[0],  left, cellccw[1], right);
			isects[index++][1] = bottom;
			isects[index][0] = INTERP(value, cellccw[2],  right, cellccw[3], left);
			isects[index++][1] = top;
			break;
		}
		return numpairs;
	}

	
	/**
	 * Collects every response array by asking the data for index 0, 1, 2 and so on until it
	 * returns null; null when there is no data or no response. data is cast to GriddedChartData
	 * without a type test, so this assumes the gridded data that SetDataSourceObject requires.
	 */
	private double[][]
	GetResponsePointers()
	{
		int count = 0;
		double[][] returnArray = null;
		if (data == null) 
		{
			return null;
		}
		while (((GriddedChartData)data).GetResponseData(count) != null)
			count++;
		if (count == 0) return null;
		if ((returnArray = new double[count][]) == null) return null;
		for (int i = 0 ; i < count; i++)
		{
			returnArray[i] = ((GriddedChartData)data).GetResponseData(i);
		}
		return returnArray;
	}


	/**
	 * Degrees per radian, 180 / pi.
	 */
	protected static final double RAD2DEG         = 57.29577951308232;

	/**
	 * Pass order for processCellsCT: the four grid sides, then the interior.
	 */
	protected static final int[] trackingList       = { TOP_EDGE, RIGHT_EDGE, BOTTOM_EDGE, LEFT_EDGE, INSIDE };
	/**
	 * Number of response arrays in the current build, set from GetResponsePointers; DoDivide
	 * allows subdivision only when it is at most 1.
	 */
	protected int totalResp;
	/**
	 * Draws every stored segment of level slots start..stop for the current cell and returns how
	 * many. In outline mode all segments take outlineColor and sit slightly above their level, at
	 * 0.001 when the height is 0 and at height*1.001 otherwise, so 2 becomes 2.002; otherwise each
	 * slot uses its own rgb color and exact height.
	 */
	private synchronized  int
	DrawLines(int start, int stop, boolean outlineDraw)
	{
		int numlinesegments = 0;
		double z;
		for (int i = start; i <= stop; i++)
		{
			for (int j = 0; j < numpairs[i]; j++)
			{
				if (outlineDraw)
				{
					OnColor(outlineColor[0], outlineColor[1], outlineColor[2]);
                    if (height[i] == 0.0)
                          z = 0.001;
                    else
                          z = height[i]* 1.001;
				}
				else
				{
					OnColor(rgb[i][0], rgb[i][1], rgb[i][2]);
					z = height[i];
				}

				// Segment j of a slot uses points 2j and 2j+1, matching the pair layout of
				// findintersections.
				drawLineSegment(
					intersections[i][2*j][0],
					intersections[i][2*j][1],
					intersections[i][2*j+1][0],
					intersections[i][2*j+1][1],
					z, null, null, 0.0);
				numlinesegments++;
			}
		}
		return numlinesegments;

	}

	/**
	 * Sets the edge flag only for Area and LinesAndAreas. DrawPolygons and DoSides call it so that
	 * true precedes a vertex whose outgoing edge runs along a contour segment or along a wall's
	 * top or bottom, and false follows it.
	 */
	protected void
	ApplyEdge( boolean edgeOn )
	{
		if ( style != Area && style != LinesAndAreas )
		{
			return;
		}
		
		OnEdge( edgeOn );
	}

	/**
	 * Whether side walls are wanted: Surface needs only drawSides, Area and LinesAndAreas need
	 * drawSides and stacked, and other styles never draw them.
	 */
	protected boolean
	DrawSides()
	{
	    switch (style)
	    {
	    case Surface:
		return drawSides;
	    case Area:
	    case LinesAndAreas:
		return drawSides && stacked;
	    default:
		return false;
	    }
	}


	/**
	 * Sets the normal of a vertical wall standing on slot caseidx's segment: the cross product of
	 * the segment direction (dx, dy, 0) with a vertical vector (0, 0, plus or minus dz). Cases
	 * differ only in the sign of dz, which flips the normal; saddles 5 and 10 use segment 0-1 when
	 * first is true and 2-3 otherwise.
	 */
	protected void
	SetCaseNormal( int caseid, int caseidx, boolean first, 
		       double prevZZ, double zz )
	{
		double p[] = null;

		switch( caseid )
		{
		case 0x00:
		case 0x0F:
			return;
			
		case 0x01:
			p= UnitCrossProduct(
				intersections[caseidx][1][0] - intersections[caseidx][0][0],
				intersections[caseidx][1][1] - intersections[caseidx][0][1], 0.0, 0.0, 0.0,
				zz - prevZZ);
			break;
		case 0x02:
			p= UnitCrossProduct(
				intersections[caseidx][1][0] - intersections[caseidx][0][0],
				intersections[caseidx][1][1] - intersections[caseidx][0][1], 0.0, 0.0, 0.0,
				prevZZ - zz);
			break;
		case 0x03:
			p= UnitCrossProduct(
				intersections[caseidx][1][0] - intersections[caseidx][0][0],
				intersections[caseidx][1][1] - intersections[caseidx][0][1], 0.0, 0.0, 0.0,
				zz - prevZZ);
			break;
		case 0x04:
			p= UnitCrossProduct(
				intersections[caseidx][1][0] - intersections[caseidx][0][0],
				intersections[caseidx][1][1] - intersections[caseidx][0][1], 0.0, 0.0, 0.0,
				prevZZ - zz);
			break;
		case 0x05:
			if (first)
			{
				p= UnitCrossProduct(
					intersections[caseidx][1][0] - intersections[caseidx][0][0],
					intersections[caseidx][1][1] - intersections[caseidx][0][1], 0.0, 0.0, 0.0,
					zz - prevZZ);
			}
			else
			{
				p= UnitCrossProduct(
					intersections[caseidx][3][0] - intersections[caseidx][2][0],
					intersections[caseidx][3][1] - intersections[caseidx][2][1], 0.0, 0.0, 0.0,
					prevZZ - zz);
			}
			break;
		case 0x06:
			p= UnitCrossProduct(
				intersections[caseidx][1][0] - intersections[caseidx][0][0],
				intersections[caseidx][1][1] - intersections[caseidx][0][1], 0.0, 0.0, 0.0,
				prevZZ - zz);
			break;
		case 0x07:
			p= UnitCrossProduct(
				intersections[caseidx][1][0] - intersections[caseidx][0][0],
				intersections[caseidx][1][1] - intersections[caseidx][0][1], 0.0, 0.0, 0.0,
				zz - prevZZ);
			break;
		case 0x08:
			p= UnitCrossProduct(
				intersections[caseidx][1][0] - intersections[caseidx][0][0],
				intersections[caseidx][1][1] - intersections[caseidx][0][1], 0.0, 0.0, 0.0,
				prevZZ - zz);
			break;
		case 0x09:
			p= UnitCrossProduct(
				intersections[caseidx][1][0] - intersections[caseidx][0][0],
				intersections[caseidx][1][1] - intersections[caseidx][0][1], 0.0, 0.0, 0.0,
				zz - prevZZ);
			break;
		case 0x0a:
			if (first)
			{
				p= UnitCrossProduct(
					intersections[caseidx][1][0] - intersections[caseidx][0][0],
					intersections[caseidx][1][1] - intersections[caseidx][0][1], 0.0, 0.0, 0.0,
					prevZZ - zz);
			}
			else
			{
				p= UnitCrossProduct(				
					intersections[caseidx][3][0] - intersections[caseidx][2][0],
					intersections[caseidx][3][1] - intersections[caseidx][2][1], 0.0, 0.0, 0.0,
					prevZZ - zz);
			}
			break;
		case 0x0b:
			p= UnitCrossProduct(
				intersections[caseidx][1][0] - intersections[caseidx][0][0],
				intersections[caseidx][1][1] - intersections[caseidx][0][1], 0.0, 0.0, 0.0,
				zz - prevZZ);
			break;
		case 0x0c:
			p= UnitCrossProduct(
				intersections[caseidx][1][0] - intersections[caseidx][0][0],
				intersections[caseidx][1][1] - intersections[caseidx][0][1], 0.0, 0.0, 0.0,
				prevZZ - zz);
			break;
		case 0x0d:
			p= UnitCrossProduct(
				intersections[caseidx][1][0] - intersections[caseidx][0][0],
				intersections[caseidx][1][1] - intersections[caseidx][0][1], 0.0, 0.0, 0.0,
				zz - prevZZ);
			break;
		case 0x0e:
			p= UnitCrossProduct(
				intersections[caseidx][1][0] - intersections[caseidx][0][0],
				intersections[caseidx][1][1] - intersections[caseidx][0][1], 0.0, 0.0, 0.0,
				prevZZ - zz);
			break;
		default:
			return;
		}

		// A zero-length segment or equal heights make UnitCrossProduct return null, and then no
		// normal call is made.
		if (p != null)
		{
			SET_NORMAL(p[0], p[1], p[2]);
		}
	}

	/**
	 * Draws the side quads between the levels prevZZ and zz for the given cell case.
	 * Returns the number of polygons drawn.
	 */
	protected synchronized int DoSides(int caseid, int caseind, double prevZZ, double zz)
	{
		// Called by DrawPolygons with the previous level's case and slot, so the wall stands on
		// the lower level's segment and rises from prevZZ to zz. Each case emits one four-vertex
		// primitive per segment, starting at zz or at prevZZ depending on the case; the edge flags
		// alternate so the top and bottom edges are flagged and the vertical ones are not. Returns
		// 0 when DrawSides says no walls.
		int numpolygons = 0;
		if (!DrawSides())
			return numpolygons;
		switch (caseid)
		{
			// Single-segment cases all follow one pattern: name the primitive when picking stacked
			// drawings, then points 0 and 1 at one height and back along points 1 and 0 at the
			// other.
			case 1:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 2:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 3:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 4:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 5:
				// two sides in this case
				SetCaseNormal(caseid, caseind, true, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				OnEndPrimitive(4);
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][2][0], intersections[caseind][2][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][3][0], intersections[caseind][3][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][3][0], intersections[caseind][3][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][2][0], intersections[caseind][2][1], zz);
				OnEndPrimitive(4);
				numpolygons += 2;
				break;
			case 6:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 7:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 8:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 9:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			// Saddle 10 also emits two walls, on segments 0-1 and 2-3, setting a normal for each.
			case 10:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				OnEndPrimitive(4);
				SetCaseNormal(caseid, caseind, true, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][2][0], intersections[caseind][2][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][3][0], intersections[caseind][3][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][3][0], intersections[caseind][3][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][2][0], intersections[caseind][2][1], zz);
				OnEndPrimitive(4);
				numpolygons += 2;
				break;
			case 11:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 12:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 13:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 14:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				OnEndPrimitive(4);
				numpolygons++;
				break;
		}
		return numpolygons;
	}

   /**
    * For each level slot from startLevel to lastLevel, fills the part of the current cell whose
    * value is at or above the previous level and below this one, in this slot's rgb at this slot's
    * height. Because levels ascend, a corner at or above the current level is at or above the
    * previous one too, so each inner switch lists only previous cases whose bits include the
    * current case's bits. Returns the primitive count, walls included.
    */
   private synchronized int DrawPolygons(double left,  double right,  double bottom,
         double top) {

      // Skip leading levels that every corner reaches: between such a level and the one before it
      // the cell has no area. prevcaseidx moves along, so the first drawn band starts at the last
      // skipped level.
      int curcaseidx = startLevel;
      int prevcaseidx = startLevel - 1;
      int numpolygons = 0;

      while (cell_case[curcaseidx] == 15) {
         curcaseidx++;
         prevcaseidx++;
      }

      while (curcaseidx <= lastLevel) {
         if ( DrawSides() ) {
            SET_NORMAL();
         }
         double zz = height[curcaseidx];

         int curcase = cell_case[curcaseidx];
         int prevcase;
         double prevZZ;
         // Below the first level there is no previous level; treating it as case 15 at height base
         // makes the first band cover every value under the first drawn level.
         if (prevcaseidx < 0) {
            prevcase = 15;
            prevZZ = base;
         }
         else {
            prevcase = cell_case[prevcaseidx];
            prevZZ = height[prevcaseidx];
         }

         // Remembered so walls are added only when this level drew something.
         int prevnumpolygons = numpolygons;

         // Polygon vertices come from the cell corners, the previous slot's crossing points and
         // the current slot's crossing points; values above levels[lastLevel] get no polygon at
         // all.
         switch (curcase) {

         // Every corner is below the current level, so the band is exactly the part of the cell at
         // or above the previous level: a corner triangle, a strip, a pentagon or the whole cell,
         // traced from the previous slot's points and the corners that level reached.
         case 0:
            switch (prevcase) {
            case 1:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],
                     rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],
                     zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],
                     zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;
            case 2:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],
                     rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],
                     zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],
                     zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 3:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 4:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],
                     zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // A previous saddle 5 leaves two separate corner regions, so two triangles are
            // emitted, one per previous segment.
            case 5:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               OnEndPrimitive(4);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);

               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons += 2;
               break;

            case 6:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 8:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 9:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               DRAW(left, top, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 10:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1],zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1],zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons += 2;
               break;

            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               DRAW(left, top, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 12:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               DRAW(right, bottom, zz);

               DRAW(right, top, zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;
            // Every corner lies between the two levels, so the whole cell is filled.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // With ascending levels no other previous case can hold all the current bits, so
            // nothing is drawn.
            default:
               break;
            }

            break;

         // Only the lower-left corner reaches the current level, so the band loses that corner's
         // triangle, cut off by the current slot's bottom-to-left segment.
         case 1:

            switch (prevcase) {
            case 1:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 3:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 5:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons += 2;
               break;

            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 9:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // All corners reached the previous level: the cell minus the lower-left triangle.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);

               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );

               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // Only the lower-right corner reaches the current level; its triangle, cut off by the
         // current bottom-to-right segment, is left out.
         case 2:

            switch (prevcase) {
            case 2:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 3:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 6:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 10:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons += 2;
               break;

            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(left, top, zz);
               DRAW(left, bottom, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // Lower-left and lower-right reach the current level, so the bottom strip below the
         // current right-to-left segment is left out.
         case 3:

            switch (prevcase) {
            case 3:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // Only the upper-right corner reaches the current level; its triangle beyond the
         // right-to-top segment is left out.
         case 4:

            switch (prevcase) {
            case 4:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);

               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);

               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // A previous saddle 5 keeps its lower-left triangle as one primitive; the upper-right
            // part, between the previous and current segments, is the second.
            case 5:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               OnEndPrimitive(4);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons += 2;
               break;

            case 6:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 12:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(left, top, zz);
               DRAW(left, bottom, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(left, top, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // Saddle 5 at the current level: lower-left and upper-right both reach it, so both corner
         // triangles are cut away by the current slot's two segments.
         case 5:
            switch (prevcase) {
            // Two bands, each between a previous segment and the matching current segment.
            case 5:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons += 2;
               break;

            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // Lower-right and upper-right reach the current level, so the right strip beyond the
         // current bottom-to-top segment is left out. Example: corners 1, 5, 5, 1 from the
         // lower-left with levels 2 and 4. Slot 0 is case 6 over the assumed 15, so inner case 15
         // fills the left strip where values are under 2; slot 1 is case 6 over case 6 and fills
         // the strip between the two lines; no band covers values above 4.
         case 6:

            switch (prevcase) {
            case 6:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(left, top, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // Every corner but the upper-left reaches the current level, so only the upper-left
         // triangle beyond the current top-to-left segment can remain.
         case 7:

            switch (prevcase) {
            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;


            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // Only the upper-left corner reaches the current level; its triangle beyond the
         // top-to-left segment is left out.
         case 8:

            switch (prevcase) {
            case 8:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 9:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(left, bottom, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // A previous saddle 10 keeps its lower-right triangle whole; the upper-left part lies
            // between the previous and current segments.
            case 10:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);

               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons += 2;
               break;

            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);

               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 12:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // Lower-left and upper-left reach the current level, so the left strip beyond the current
         // bottom-to-top segment is left out.
         case 9:
            switch (prevcase) {
            case 9:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // Saddle 10 at the current level: lower-right and upper-left both reach it and are cut
         // away.
         case 10:
            switch (prevcase) {
            case 10:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);

               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons += 2;
               break;

            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // All but the upper-right corner reach the current level, leaving at most the upper-right
         // triangle beyond the right-to-top segment.
         case 11:
            switch (prevcase) {
            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // Upper-left and upper-right reach the current level, so the top strip above the current
         // right-to-left segment is left out.
         case 12:

            switch (prevcase) {
            case 12:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // All but the lower-right corner reach the current level, leaving at most the lower-right
         // triangle beyond the bottom-to-right segment.
         case 13:
            switch (prevcase) {
            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // All but the lower-left corner reach the current level, leaving at most the lower-left
         // triangle beyond the bottom-to-left segment.
         case 14:
            switch (prevcase) {
            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);

               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         }

         // Walls stand on the previous level's segments and rise to this level; DoSides adds
         // nothing unless DrawSides allows it.
         if (numpolygons > prevnumpolygons) {
            numpolygons += DoSides(prevcase, prevcaseidx, prevZZ, zz);
         }

         // Both indices advance together, so the current slot becomes the next iteration's
         // previous slot.
         curcaseidx++;
         prevcaseidx++;
      }

      // When edgeColorSupport is false, outlines are drawn as separate lifted lines if outlines
      // are on or the style is LinesAndAreas; their count is not added to the result.
      if (!edgeColorSupport && (GetOutlinesOn() || style == 3)){
         DrawLines(startLevel, lastLevel, true);
      }

      return numpolygons;
   }

    /**
     * Merges the per-response missing flags of a cell's corners into allmissing, marking a corner
     * 1 if any of the first count responses lacks it, and returns how many corners are marked, 0
     * to 4. Example: response 0 missing [0][1] and response 1 missing [1][1] marks two corners and
     * returns 2. Returns -1 if either array is null.
     */
    private int FindTotalMissing ( int [][][] missingarray,
                                   int count, int [][] allmissing)
    {
        if (allmissing!=null && missingarray!=null) {
            // Index [i][j] is x side i, y side j: [0][0] lower-left, [1][0] lower-right, [1][1]
            // upper-right, [0][1] upper-left.
            allmissing[1][1] = allmissing[0][0] =
                allmissing[1][0] = allmissing[0][1] = 0;
            for (int ii=0; ii<count; ii++) {
                for (int i=0; i<2; i++) {
                    for (int j=0; j<2; j++) {
                        if (allmissing[i][j] == 0
                            && missingarray[ii][i][j]!=0) {
                            allmissing[i][j] = 1;
                        }
                    }
                }
            }
            int total=0;
            for (int i=0; i<2; i++) {
                for (int j=0; j<2; j++) {
                    if (allmissing[i][j]!=0)
                        total++;
                }
            }
            return total;
        }
        return -1;
    }

    /**
     * Averages the red, green and blue of the first nColors corner colors into colorOut. If any of
     * those corners is flagged missing, colorOut instead gets what GetColor yields for NaN and
     * that call's result is returned. nColors outside 1..4 returns false with colorOut untouched;
     * DrawSmooth passes 3 with a null fourth color, which is never read.
     */
    private boolean AverageColors(int nColors,
                                  int m1, double[] c1,
                                  int m2, double [] c2,
                                  int m3, double [] c3,
                                  int m4, double [] c4,
                                  double [] colorOut)
    {
        int isMissing = 0;
        double r=0,g=0,b=0;
        double [] cPtr = null;

        // if nColors is bad,
        // we exit immediately
        if (nColors < 1 || nColors > 4)
            return false;

        for (int ii=0; ii<nColors; ii++) {
            switch (ii) {
            case 0: isMissing=m1; cPtr=c1; break;
            case 1: isMissing=m2; cPtr=c2; break;
            case 2: isMissing=m3; cPtr=c3; break;
            case 3: isMissing=m4; cPtr=c4; break;
            default: break;
            }

            if (isMissing != 0)
                return GetColor(Double.NaN, 0.0, 0.0, 0.0, 0, 0, false, colorOut);
            r += cPtr[0];
            g += cPtr[1];
            b += cPtr[2];
        }
        r /= (double)nColors;
        g /= (double)nColors;
        b /= (double)nColors;
        colorOut[0] = r;
        colorOut[1] = g;
        colorOut[2] = b;
        return true;
    }

    /**
     * Computes the colors one cell needs for the current style and returns how many: Block gets
     * one or two, Smooth and Surface get four corner colors in the order lower-left, lower-right,
     * upper-right, upper-left, and other styles none. For one response the colors go straight into
     * colors; with several, each response's colors are built in rgb rows and then summed into
     * colors, each component capped at 1.
     */
    private int FindColors( double [][][] r, int nresp, int [][] tm,
                            int totalnummiss, double [][] colors)
    {
        int numcolors = 0;
        double [] temp = new double[3];
        double [][] clrptr = (double [][])null;
        final double oneThird = 1.0/3.0;

        if (temp == null)
            return 0;

        // a single response writes straight into colors,
        // several responses are summed up from rgb
        if (nresp < 2)
            clrptr  = colors;
        else
            clrptr  = rgb;

        switch (style) {
        // Smooth: one color per corner for each response, in rows 4*ii to 4*ii+3 of the target.
        case 4:
            numcolors=4;
            for (int ii=0; ii<nresp; ii++) {
                GetColor(r[ii][0][0], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii]);
                GetColor(r[ii][1][0], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii+1]);
                GetColor(r[ii][1][1], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii+2]);
                GetColor(r[ii][0][1], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii+3]);
            }
            if (nresp < 2)
                break;
            // Several responses: add their corner colors, so two components of 0.5 make 1, and cap
            // each at 1.
            for (int ii=0; ii<4; ii++)
                colors[ii][0]=colors[ii][1]=colors[ii][2]=0;
            for (int ii=0; ii<nresp; ii++) {
                for (int i=0; i<4; i++) {
                    colors[i][0] += clrptr[4*ii + i][0];
                    colors[i][1] += clrptr[4*ii + i][1];
                    colors[i][2] += clrptr[4*ii + i][2];
                    if (colors[i][0] > 1)
                        colors[i][0] = 1;
                    if (colors[i][1] > 1)
                        colors[i][1] = 1;
                    if (colors[i][2] > 1)
                        colors[i][2] = 1;
                }
            }
            break;
        case 1:
        {
            double sum;
            // compute the colors of each response,
            // then sum them up when there are several
            switch (totalnummiss) {
            case 0: // all areas of cell are non-missing

                numcolors = 1;
                for (int ii=0; ii<nresp; ii++) {
                    // The mean of the four corner values picks the color: corners 1, 2, 3 and 6
                    // use the color for 3.
                    sum = 0.25*(r[ii][0][0] + r[ii][1][0] + r[ii][1][1] +
                                r[ii][0][1]);
                    GetColor(sum, 0.0, 0.0, 0.0, ii, 0, false, clrptr[ii]);
                }
                if (nresp < 2)
                    break;
                colors[0][0]=colors[0][1]=colors[0][2]=0;
                for (int ii = 0; ii<nresp; ii++) {
                    colors[0][0] += clrptr[ii][0];
                    colors[0][1] += clrptr[ii][1];
                    colors[0][2] += clrptr[ii][2];
                    if (colors[0][0] > 1)
                        colors[0][0] = 1;
                    if (colors[0][1] > 1)
                        colors[0][1] = 1;
                    if (colors[0][2] > 1)
                        colors[0][2] = 1;
                }
                colors[0][3] = opacity;
                break;
            case 1:     // one 1/2 missing

                numcolors=2;
                // find non-missing side
                int ix1,iy1,ix2,iy2,ix3,iy3;
                // Pick the three present corners from the flags in tm: upper-left missing gives
                // (0,0), (1,0), (1,1); lower-right missing gives (0,0), (1,1), (0,1); lower-left
                // missing gives (1,0), (1,1), (0,1); otherwise upper-right is missing and (0,0),
                // (1,0), (0,1) are used.
                if (tm[0][0] == 0 && tm[1][1] == 0) {
                    if (tm[0][1]!=0)
                    {
                        ix1=iy1=iy2=0; ix2=ix3=iy3=1;
                    }
                    else
                    {
                        ix1=ix3=iy1=0; ix2=iy2=iy3=1;
                    }
                }
                else
                if (tm[0][0]!=0)
                {
                    ix1=ix2=iy2=iy3=1; ix3=iy1=0;
                }
                else
                {
                    ix1=ix3=iy1=iy2=0; ix2=iy3=1;
                }
                // colors[1] gets the missing color, which DrawBlock uses for the triangle holding
                // the missing corner; colors[0] sums each response's color of its three-corner
                // mean.
                GetColor(Double.NaN, 0.0, 0.0, 0.0, 0, 0, false, colors[1]);
                colors[0][0]=colors[0][1]=colors[0][2]=0;
                for (int ii=0; ii<nresp; ii++) {
                    sum = oneThird * (r[ii][ix1][iy1] + r[ii][ix2][iy2] +
                                      r[ii][ix3][iy3]);
                    GetColor(sum, 0.0, 0.0, 0.0, ii, 0, false, temp);
                    colors[0][0] += temp[0];
                    colors[0][1] += temp[1];
                    colors[0][2] += temp[2];
                    if (colors[0][0] > 1)
                        colors[0][0] = 1;
                    if (colors[0][1] > 1)
                        colors[0][1] = 1;
                    if (colors[0][2] > 1)
                        colors[0][2] = 1;
                }
                colors[0][3] = colors[1][3] = opacity;
                break;
            default:    // 3 or 4 missing => no color

                // Any count other than 0 and 1 lands here, so two missing corners also give a
                // single missing-color quad.
                numcolors=1;

                GetColor(Double.NaN, 0.0, 0.0, 0.0, 0, 0, false, colors[0]);
                break;
            }
        }
        break;
        case 5:
            // Surface uses the same four corner colors as Smooth.
            numcolors=4;
            for (int ii=0; ii<nresp; ii++) {
                GetColor(r[ii][0][0], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii]);
                GetColor(r[ii][1][0], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii+1]);
                GetColor(r[ii][1][1], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii+2]);
                GetColor(r[ii][0][1], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii+3]);
            }
            if (nresp < 2)
                break;
            for (int ii=0; ii<4; ii++)
                colors[ii][0]=colors[ii][1]=colors[ii][2]=0;
            for (int ii=0; ii<nresp; ii++) {
                for (int i=0; i<4; i++) {
                    colors[i][0] += clrptr[4*ii + i][0];
                    colors[i][1] += clrptr[4*ii + i][1];
                    colors[i][2] += clrptr[4*ii + i][2];
                    if (colors[i][0] > 1)
                        colors[i][0] = 1;
                    if (colors[i][1] > 1)
                        colors[i][1] = 1;
                    if (colors[i][2] > 1)
                        colors[i][2] = 1;
                }
            }
            break;
        default:
        {
            break;
        }
        }
        return numcolors;
    }

    /**
     * Decides whether a cell is split further: only for styles other than Areas (0) and Lines (2),
     * with at most one response, depth below subDivideDepth and no missing corner, and then only
     * if either diagonal's corner values differ by more than subDivideAmount. With amount 1,
     * corners 0, 0.5, 3, 0.4 (r00, r10, r11, r01) split; 0, 0.5, 0.8, 0.4 do not.
     */
    private boolean DoDivide (double r00, int m00,
                              double r10, int m10,
                              double r11, int m11,
                              double r01, int m01, int depth)
    {
        if ( style!=2 && style!=0 && totalResp <= 1) {
            if (depth >= subDivideDepth)
                return false;
        } else
            return false;
        // only do subdividing
        // if there are no missing areas
        //  if subDivideAmount is exceeded,
        // return true otherwise false
        if (m00 != 0 || m10!=0 || m11 !=0 || m01 !=0)
            return false;
        else if (Math.abs(r00 - r11) > subDivideAmount)
            return true;
        else if (Math.abs(r10 - r01) > subDivideAmount)
            return true;
        else return false;
    }

    /**
     * Packs three points, one per row as x, y, z, into the array OnNameSegment takes; callers pass
     * three corners of the primitive about to be drawn.
     */
    private synchronized void NameSegment
        (double x1, double y1, double z1, double x2, double y2, double z2,
         double x3, double y3, double z3)
    {
        double xyz[][]=new double[3][3];	
        if (xyz==null) return;
        xyz[0][0]=x1;	xyz[0][1]=y1;	xyz[0][2]=z1;
        xyz[1][0]=x2;	xyz[1][1]=y2;	xyz[1][2]=z2;
        xyz[2][0]=x3;	xyz[2][1]=y3;	xyz[2][2]=z3;
        OnNameSegment(xyz);	
    }

    /**
     * Returns the color of the first of three corners whose missing flag is positive, checked in
     * argument order, or orgColor when none is; DrawSmooth uses it to paint a triangle touching a
     * missing corner in that corner's color.
     */
    private double [] getSmoothColor(double [] orgColor, int m1, int m2, int m3, double [] cm1, double [] cm2, double [] cm3) {
        if (m1 > 0) {
            return cm1;
        }
        else if (m2 > 0) {
            return cm2;
        }
        else if (m3 > 0) {
            return cm3;
        }
        else {
            return orgColor;
        }
    }

    /**
     * Draws one cell for Smooth or Surface as two triangles, first splitting it into four
     * quadrants recursively while subdivision is on and DoDivide agrees. Corner colors come from
     * FindColors. Surface lifts each corner to base + maxStack*(r - min)/(max - min), so with
     * range 0..10, maxStack 2 and base 0 a value of 5 sits at 1, and a NaN corner sits at base.
     * Surface cells on the window edge also get walls.
     */
    private synchronized void DrawSmooth ( double x1, double x2,
                                           double y1, double y2,
                                           double r00, int m00, double[] c00,
                                           double r10, int m10, double[] c10,
                                           double r11, int m11, double[] c11,
                                           double r01, int m01, double[] c01,
                                           int depth,
                                           double xLow, double yLow,
                                           double xHigh, double yHigh,
                                           double respDataMin, double respDataMax)
    {
        double hx1y1, hx2y1, hx1y2, hx2y2, p[] = new double [3];
        double [] cL = new double [3];
        double [] cB = new double [3];
        double [] cR = new double [3];
        double [] cT = new double [3];
        double [] cC = new double [3];
        double [] cAvg = new double [3];
        Color c = null;
        // Copy of the inherited averaging flag; Surface with a surfaceColor forces it on, which
        // skips the per-vertex color changes below.
        boolean localAverageColors = averageVertexColors;

        // this is just for style 5
        if (style == 5 && surfaceColor!=null)
            localAverageColors = true;
        // see if we have finished all possible
        // sudivides
        if (subDivide && DoDivide(r00, m00, r10, m10, r11, m11, r01, m01, depth)
            && cL != null && cB != null && cR != null
            && cT != null && cC != null)
        {
            // Edge midpoints are linear interpolations of the corners and the center is the mean
            // of all four, so the quadrants follow the bilinear shape; they get missing flags of 0
            // because DoDivide only splits cells with no missing corner.
            double xC = .5*(x1+x2);
            double yC = .5*(y1+y2);
            double rB =  .5*(r10-r00) + r00;
            double rT =  .5*(r11-r01) + r01;
            double rL =  .5*(r01-r00) + r00;
            double rR =  .5*(r11-r10) + r10;
            double rC =  .5*(rT-rB) + rB;

            // new values of c are T, B, L, R, C
            GetColor(rB, 0.0, 0.0, 0.0, 0, 0, false, cB);
            GetColor(rT, 0.0, 0.0, 0.0, 0, 0, false, cT);
            GetColor(rL, 0.0, 0.0, 0.0, 0, 0, false, cL);
            GetColor(rR, 0.0, 0.0, 0.0, 0, 0, false, cR);
            GetColor(rC, 0.0, 0.0, 0.0, 0, 0, false, cC);
            DrawSmooth(x1, xC, y1, yC,
                       r00, 0, c00, rB, 0, cB, rC, 0, cC, rL, 0, cL, depth+1,
                       xLow,yLow,xHigh,yHigh, respDataMin, respDataMax);
            DrawSmooth(xC, x2, y1, yC,
                       rB, 0, cB, r10, 0, c10, rR, 0, cR, rC, 0, cC, depth+1,
                       xLow,yLow,xHigh,yHigh, respDataMin, respDataMax);
            DrawSmooth(xC, x2, yC, y2,
                       rC, 0, cC, rR, 0, cR, r11, 0, c11, rT, 0, cT, depth+1,
                       xLow,yLow,xHigh,yHigh, respDataMin, respDataMax);
            DrawSmooth(x1, xC, yC, y2,
                       rL, 0, cL, rC, 0, cC, rT, 0, cT, r01, 0, c01, depth+1,
                       xLow,yLow,xHigh,yHigh, respDataMin, respDataMax);
            return;
        }

        if (style == 5) {
            hx1y1 = (Double.isNaN(r00)) ? base : (r00 - respDataMin) / (respDataMax - respDataMin) * maxStack+base;
            hx2y1 = (Double.isNaN(r10)) ? base : (r10 - respDataMin) / (respDataMax - respDataMin) * maxStack+base;
            hx1y2 = (Double.isNaN(r01)) ? base : (r01 - respDataMin) / (respDataMax - respDataMin) * maxStack+base;
            hx2y2 = (Double.isNaN(r11)) ? base : (r11 - respDataMin) / (respDataMax - respDataMin) * maxStack+base;
        } else {
            // Styles other than Surface draw flat at base.
            hx1y1 = hx2y1 = hx1y2 = hx2y2 = base;
        }
        // Split along the lower-left to upper-right diagonal when both of its corners are present
        // and its value difference is no larger than the other diagonal's; otherwise along
        // lower-right to upper-left. Corners 0, 5, 1, 5 (lower-left, lower-right, upper-right,
        // upper-left) differ by 1 on the first diagonal and 0 on the second, so the second is
        // used.
        if (m00 == 0 && m11 == 0 && !(Math.abs(r01 - r10) < Math.abs(r00 - r11)))
        {
            // A triangle is drawn when drawMissing is set and it touches a missing corner, or when
            // drawNonMissing is set and all three corners are present.
            if (drawMissing && (m00 > 0 || m10 > 0 || m11 > 0) || (drawNonMissing && (m00 == 0 && m10 == 0 && m11 == 0))) {
                if (pickEnable) {
                    if (style == 5) {
                        NameSegment(x1, y1, hx1y1, x2, y1, hx2y1, x2, y2, hx2y2);
                    }
                }
                OnBeginPrimitive(2);
                // The normal is the cross product of the two triangle edges leaving the
                // lower-right corner, using the lifted heights.
                if (style == 5 && (p = UnitCrossProduct(0, y2 - y1, hx2y2 - hx2y1, x1 - x2, 0, hx1y1 - hx2y1)) != null) {
                    SET_NORMAL(p[0], p[1], p[2]);
                }
                // Color of the first vertex: surfaceColor for a colored Surface, else the
                // three-corner average when averageVertexColors is on, else the first corner's
                // color, passed through getSmoothColor when shadeMissing is off.
                if (style == 5 && surfaceColor != null) {
                    cAvg = surfaceColor;
                } else {
                    if (averageVertexColors) {
                        AverageColors
                            (3, m00, c00, m10, c10, m11, c11, 0, null, cAvg);
                    } else {
                        if (shadeMissing) {
                            cAvg = c00;
                        } else {
                            cAvg = getSmoothColor(c00, m00, m10, m11, c00, c10, c11);
                        }
                    }
                }
                OnColor(cAvg[0], cAvg[1], cAvg[2]);
                DRAW(x1, y1, hx1y1);
                // Without averaging, each later vertex gets its own corner color, so colors change
                // per vertex.
                if (!localAverageColors) {
                    cAvg = c10;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m00, m10, m11, c00, c10, c11);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x2, y1, hx2y1);

                if (!localAverageColors) {
                    cAvg = c11;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m00, m10, m11, c00, c10, c11);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x2, y2, hx2y2);  // lower right half
                OnEndPrimitive(2);

                numprimitives++;
            }
            if (drawMissing && (m00 > 0 || m11 > 0 || m01 > 0) || (drawNonMissing && (m00 == 0 && m11 == 0 && m01 == 0))) {
                if (pickEnable) {
                    if (style == 5) {
                        NameSegment(x1, y1, hx1y1, x2, y2, hx2y2, x1, y2, hx1y2);
                    }
                }
                OnBeginPrimitive(2);
                if (style == 5 && (p = UnitCrossProduct(0, y1 - y2, hx1y1 - hx1y2, x2 - x1, 0, hx2y2 - hx1y2)) != null) {
                    SET_NORMAL(p[0], p[1], p[2]);
                }
                if (style == 5 && surfaceColor != null) {
                    cAvg = surfaceColor;
                } else {
                    if (averageVertexColors) {
                        AverageColors
                            (3, m00, c00, m11, c11, m01, c01, 0, null, cAvg);
                    } else {
                        if (shadeMissing) {
                            cAvg = c00;
                        } else {
                            cAvg = getSmoothColor(c00, m00, m11, m01, c00, c11, c01);
                        }
                    }
                }
                OnColor(cAvg[0], cAvg[1], cAvg[2]);
                DRAW(x1, y1, hx1y1);

                if (!localAverageColors) {
                    cAvg = c11;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m00, m11, m01, c00, c11, c01);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x2, y2, hx2y2);

                if (!localAverageColors) {
                    cAvg = c01;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m00, m11, m01, c00, c11, c01);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x1, y2, hx1y2);  // upper left half
                OnEndPrimitive(2);
                numprimitives++;
            }
        } else {
            // Other diagonal: the lower-left triangle (lower-left, lower-right, upper-left), then
            // the upper-right triangle (lower-right, upper-right, upper-left).
            if (drawMissing && (m00 > 0 || m10 > 0 || m01 > 0) || (drawNonMissing && (m00 == 0 && m10 == 0 && m01 == 0))) {
                if (pickEnable) {
                    if (style == 5) {
                        NameSegment(x1, y1, hx1y1, x2, y1, hx2y1, x1, y2, hx1y2);
                    }
                }
                OnBeginPrimitive(2);
                if (style == 5 && (p = UnitCrossProduct(x2 - x1, 0, hx2y1 - hx1y1, 0, y2 - y1, hx1y2 - hx1y1)) != null) {
                    SET_NORMAL(p[0], p[1], p[2]);
                }
                if (style == 5 && surfaceColor != null) {
                    cAvg = surfaceColor;
                } else {
                    if (averageVertexColors) {
                        AverageColors
                            (3, m00, c00, m10, c10, m01, c01, 0, null, cAvg);
                    } else {
                        if (shadeMissing) {
                            cAvg = c00;
                        } else {
                            cAvg = getSmoothColor(c00, m00, m10, m01, c00, c10, c01);
                        }
                    }
                }
                OnColor(cAvg[0], cAvg[1], cAvg[2]);
                DRAW(x1, y1, hx1y1);

                if (!localAverageColors) {
                    cAvg = c10;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m00, m10, m01, c00, c10, c01);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x2, y1, hx2y1);

                if (!localAverageColors) {
                    cAvg = c01;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m00, m10, m01, c00, c10, c01);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x1, y2, hx1y2);// lower left half
                OnEndPrimitive(2);
                numprimitives++;
            }
            if (drawMissing && (m10 > 0 || m11 > 0 || m01 > 0) || (drawNonMissing && (m10 == 0 && m11 == 0 && m01 == 0))) {
                if (pickEnable) {
                    if (style == 5) {
                        NameSegment(x2, y1, hx2y1, x2, y2, hx2y2, x1, y2, hx1y2);
                    }
                }
                OnBeginPrimitive(2);
                if (style == 5 && (p = UnitCrossProduct(x1 - x2, 0, hx1y2 - hx2y2, 0, y1 - y2, hx2y1 - hx2y2)) != null) {
                    SET_NORMAL(p[0], p[1], p[2]);
                }
                if (style == 5 && surfaceColor != null) {
                    cAvg = surfaceColor;
                } else {
                    if (averageVertexColors) {
                        AverageColors
                            (3, m10, c10, m11, c11, m01, c01, 0, null, cAvg);
                    } else {
                        if (shadeMissing) {
                            cAvg = c10;
                        } else {
                            cAvg = getSmoothColor(c10, m10, m11, m01, c10, c11, c01);
                        }
                    }
                }
                OnColor(cAvg[0], cAvg[1], cAvg[2]);
                DRAW(x2, y1, hx2y1);

                if (!localAverageColors) {
                    cAvg = c11;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m10, m11, m01, c10, c11, c01);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x2, y2, hx2y2);

                if (!localAverageColors) {
                    cAvg = c01;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m10, m11, m01, c10, c11, c01);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x1, y2, hx1y2); // upper right half
                OnEndPrimitive(2);
                numprimitives++;
            }
        }
        // Walls for Surface: color from surfaceColor, then surfaceSideColor, then
        // colorRamp.Query(0, false), then white. A wall is drawn on each cell side that lies on
        // the window edge, tested by exact equality with the edge coordinates, which subdivided
        // cells inherit unchanged.
        if (DrawSides() && style == 5) {
            if (surfaceColor != null) {
                c = new Color((float) surfaceColor[0], (float) surfaceColor[1], (float) surfaceColor[2]);
            }
            else if (surfaceSideColor != null) {
                c = surfaceSideColor;
            }
            else if (colorRamp != null) {
                c = colorRamp.Query(0, false);
            }
            else {
                c = Color.white;
            }
            // Left wall from base up to the two left corner heights, with its normal toward minus
            // x.
            if (x1 == xLow) {
                SET_NORMAL( -1.,  0.,  0.);
                OnColor(c);
                OnBeginPrimitive(4);
                OnVertex(x1, y2, base);
                OnVertex(x1, y1, base);
                OnVertex(x1, y1, hx1y1);
                OnVertex(x1, y2, hx1y2);
                OnEndPrimitive(4);
            }
            if (x2 == xHigh) {
                SET_NORMAL(  1.,  0.,  0.);
                OnColor(c);
                OnBeginPrimitive(4);
                OnVertex(x2, y1, base);
                OnVertex(x2, y2, base);
                OnVertex(x2, y2, hx2y2);
                OnVertex(x2, y1, hx2y1);
                OnEndPrimitive(4);
            }
            if (y1 == yLow) {
                SET_NORMAL(  0., -1.,  0.);
                OnColor(c);
                OnBeginPrimitive(4);
                OnVertex(x1, y1, base);
                OnVertex(x2, y1, base);
                OnVertex(x2, y1, hx2y1);
                OnVertex(x1, y1, hx1y1);
                OnEndPrimitive(4);
            }
            if (y2 == yHigh) {
                SET_NORMAL(  0.,  1.,  0.);
                OnColor(c);
                OnBeginPrimitive(4);
                OnVertex(x2, y2, base);
                OnVertex(x1, y2, base);
                OnVertex(x1, y2, hx1y2);
                OnVertex(x2, y2, hx2y2);
                OnEndPrimitive(4);
            }
        }
    }



	//================
	//
	//	DrawBlock draws one grid cell from its 4 corner responses.
	//	If subdividing is on and DoDivide() asks for it, the cell is split
	//	into 4 smaller cells that are drawn recursively.
	//	Otherwise a cell with exactly one missing corner is drawn as two
	//	triangles, and any other cell as one quad.
	//
	private synchronized void DrawBlock(double x1, double x2, double y1,
			double y2, double r00, int m00,
			double r10, int m10, double r11, int m11, double r01, int m01,
			int totalnummiss, double c1[], double c2[], int depth, double min,
			double max,
			boolean isStacked) {
		// Heights start at base; with isStacked and a valid min and max, a quad or complete
		// triangle is lifted to base + maxStack*(mean - min)/(max - min) of its present corners.
		// Example: corners 2, 4, 6, 8 with range 0..10, maxStack 5 and base 0 lift the quad to
		// 2.5. c1 is the cell color; c2 is read only with one missing corner, where FindColors
		// makes it the missing color.
		double h1;
		h1 = base;
		double h2;
		h2 = base;
		double cq1[] = new double[3];
		double cq2[] = new double[3];
		double cq3[] = new double[3];
		double cq4[] = new double[3];

		double cp1[] = null;
		double cp2[] = null;

		// Sub-block colors come from the mean of each quarter's interpolated corners; the second
		// color passed down is never read, since sub-blocks have no missing corner and the quad
		// branch reads only c1.
		if (subDivide && DoDivide(r00, m00, r10, m10, r11, m11, r01, m01, depth)
				&& cq1 != null && cq2 != null && cq3 != null && cq4 != null)
		{
			double xC = 0.5 * (x1 + x2);
			double yC = 0.5 * (y1 + y2);
			double rB = 0.5 * (r10 - r00) + r00;
			double rT = 0.5 * (r11 - r01) + r01;
			double rL = 0.5 * (r01 - r00) + r00;
			double rR = 0.5 * (r11 - r10) + r10;
			double rC = 0.5 * (rT - rB) + rB;
			// Set color of each new subblock from interpolated responses
			GetColor((r00 + rB + rC + rL) * 0.25, 0, 0, 0, 0, 0, false, cq1);
			GetColor((rB + r10 + rR + rC) * 0.25, 0, 0, 0, 0, 0, false, cq2);
			GetColor((rC + rR + r11 + rT) * 0.25, 0, 0, 0, 0, 0, false, cq3);
			GetColor((rL + rC + rT + r01) * 0.25, 0, 0, 0, 0, 0, false, cq4);
			// Missing flags are 0 for the new blocks
			DrawBlock(x1, xC, y1, yC, r00, 0, rB, 0, rC, 0, rL, 0, 0, cq1, cq2,
					depth + 1, min, max, isStacked);
			DrawBlock(xC, x2, y1, yC, rB, 0, r10, 0, rR, 0, rC, 0, 0, cq2, cq1,
					depth + 1, min, max, isStacked);
			DrawBlock(xC, x2, yC, y2, rC, 0, rR, 0, r11, 0, rT, 0, 0, cq3, cq2,
					depth + 1, min, max, isStacked);
			DrawBlock(x1, xC, yC, y2, rL, 0, rC, 0, rT, 0, r01, 0, 0, cq4, cq2,
					depth + 1, min, max, isStacked);
		} else // no subdivide, but just do sections
		{
			switch (totalnummiss) {
			case 1: {
				// one missing corner: draw the cell as two triangles
				if (m00 == 0 && m11 == 0) {
					// Diagonal lower-left to upper-right: triangles (lower-left, upper-right,
					// upper-left) and (lower-left, lower-right, upper-right). The triangle holding
					// the missing corner gets c2 and stays at base; the other gets c1 and the mean
					// height of its three corners.
					if (m01 != 0) {
						cp1 = c2;
						cp2 = c1;
						if (isStacked && !Double.isNaN(min)
								&& !Double.isNaN(max))
							h2 = maxStack
									* (((r00 + r10 + r11) * 0.33333333 - min) / (max - min))
									+ base;
					}

					else {
						cp1 = c1;
						if (isStacked && !Double.isNaN(min)
								&& !Double.isNaN(max))
							h1 = maxStack
									* (((r00 + r01 + r11) * 0.33333333 - min) / (max - min))
									+ base;
						cp2 = c2;
					}
					// Draw the triangle if it is complete and complete areas are wanted, or if it
					// holds the missing corner and missing areas are wanted.
					if ((m01 == 0 && drawNonMissing)
							|| (m01 > 0 && drawMissing))
					{
						if (pickEnable && stacked)
							NameSegment(x1, y1, h1, x2, y2, h1, x1, y2, h1);
						OnColor(cp1[0], cp1[1], cp1[2]);
						OnBeginPrimitive(2);
						DRAW(x1, y1, h1);
						DRAW(x2, y2, h1);
						DRAW(x1, y2, h1);
						OnEndPrimitive(2);
						numprimitives++;
					}
					if ((m10 == 0 && drawNonMissing)
							|| (m10 > 0 && drawMissing))
					{
						if (pickEnable && stacked)
							NameSegment(x1, y1, h2, x2, y1, h2, x2, y2, h2);
						OnColor(cp2[0], cp2[1], cp2[2]);
						OnBeginPrimitive(2);
						DRAW(x1, y1, h2);
						DRAW(x2, y1, h2);
						DRAW(x2, y2, h2);
						OnEndPrimitive(2);
						numprimitives++;
					}
					break;
				} else if (m00 != 0)
					{
						// Lower-left or upper-right missing: split along lower-right to upper-left
						// instead, giving triangles (lower-left, lower-right, upper-left) and
						// (lower-right, upper-right, upper-left), colored and lifted by the same
						// rule.
						cp1 = c2;
						cp2 = c1;
						if (isStacked && !Double.isNaN(min)
								&& !Double.isNaN(max))
							h2 = maxStack
									* (((r10 + r01 + r11) * 0.33333333 - min) / (max - min))
									+ base;
					}
				else
					{
						cp1 = c1;
						if (isStacked && !Double.isNaN(min)
								&& !Double.isNaN(max))
							h1 = maxStack
									* (((r00 + r10 + r01) * 0.33333333 - min) / (max - min))
									+ base;
						cp2 = c2;
					}
					if ((m00 == 0 && drawNonMissing)
							|| (m00 > 0 && drawMissing))
					{
						if (pickEnable && stacked)
							NameSegment(x1, y1, h1, x2, y1, h1, x1, y2, h1);
						OnColor(cp1[0], cp1[1], cp1[2]);
						OnBeginPrimitive(2);
						DRAW(x1, y1, h1);
						DRAW(x2, y1, h1);
						DRAW(x1, y2, h1);
						OnEndPrimitive(2);
						numprimitives++;
					}
					if ((m11 == 0 && drawNonMissing)
							|| (m11 > 0 && drawMissing))
					{
						if (pickEnable && stacked)
							NameSegment(x2, y1, h2, x2, y2, h2, x1, y2, h2);
						OnColor(cp2[0], cp2[1], cp2[2]);
						OnBeginPrimitive(2);
						DRAW(x2, y1, h2);
						DRAW(x2, y2, h2);
						DRAW(x1, y2, h2);
						OnEndPrimitive(2);
						numprimitives++;
					}
				break;
			} 
			default: {
				// all else makes a quad with one color applied to the block
				if (((totalnummiss == 0) && drawNonMissing)
						|| ((totalnummiss > 0) && drawMissing)
				) {
					// Only a complete cell is lifted; a cell with two or more missing corners
					// stays at base in the missing color FindColors placed in c1.
					if (totalnummiss == 0 && isStacked && !Double.isNaN(min)
							&& !Double.isNaN(max))
						h1 = maxStack * (((r00 + r10 + r01 + r11) * 0.25 - min) / (max - min))
								+ base;

					if (pickEnable && stacked)
						NameSegment(x1, y1, h1, x2, y1, h1, x2, y2, h1);

					OnBeginPrimitive(4);
					OnColor(c1[0], c1[1], c1[2]);

					DRAW(x1, y1, h1);
					DRAW(x2, y1, h1);
					DRAW(x2, y2, h1);
					DRAW(x1, y2, h1);
					OnEndPrimitive(4);
					numprimitives++;
				}
			}
				break;
			}
		}
		return;
	}

	/**
	 * Ensures found holds at least nx by ny BitSets, keeping an existing array that is already
	 * large enough, whose bits clearBitSetArray clears separately; otherwise a fresh array of
	 * empty sets is allocated. Negative sizes return false.
	 */
	protected boolean growBitSetArray(int nx, int ny) {
		if (nx < 0 || ny < 0)
			return false;
		if ((found != null) && (found.length >= nx) && (found[0].length >= ny))
			return true;
		found = new BitSet[nx][ny];
		if (found == null)
			return false;
		for (int ix = 0; ix < nx; ix++)
			for (int iy = 0; iy < ny; iy++)
				found[ix][iy] = new BitSet(16); // Override default capacity
		return true;
	}

	/**
	 * Clears the visited bits of the first nx by ny cells; processCellsCT calls it before tracing
	 * each level so every level starts unvisited.
	 */
	protected void clearBitSetArray(int nx, int ny) {
		if (found == null) {
			return;
		}
		for (int ix = 0; ix < nx; ix++) {
			for (int iy = 0; iy < ny; iy++) {
				found[ix][iy].clear();
			}
		}
	}

	public int getContourAlgorithm() {
		return contourAlgorithm;
	}

	/**
	 * Accepts only the two algorithm constants; anything else returns false and leaves the value
	 * unchanged.
	 */
	public boolean setContourAlgorithm(int algorithm) {
		switch (algorithm) {
		case 0:
		case 1:
			contourAlgorithm = algorithm;
			return true;
		}
		return false;
	}

	public Object getFont() {
		return font;
	}

	/**
	 * null restores defaultFont.
	 */
	public void setFont(Font newFont) {
		if (newFont == null) {
			font = defaultFont;
		} else {
			font = newFont;
		}
	}

	/**
	 * Turns on a second, contour-traced pass of lines in lineOverlayColor over styles other than
	 * Lines; highlight builds skip it.
	 */
	public void setShowLineOverlay(boolean b) {
		showLineOverlay = b;
	}

	public boolean getShowLineOverlay() {
		return (showLineOverlay);
	}

	/**
	 * A null color makes the overlay black.
	 */
	public void setLineOverlayColor(Color c) {
		lineOverlayColor = c;
	}

	public Color getLineOverlayColor() {
		return (lineOverlayColor);
	}

	public void setLabelColor(Color c) {
		labelColor = c;
	}

	public Color getLabelColor() {
		return (labelColor);
	}

	/**
	 * Stores the user format and rebuilds the ggood format, which setDefaultLabelFormat derives
	 * from the user format when one is set.
	 */
	public void setLabelFormat(SASFormat format) {
		userLabelFormat = format;
		setDefaultLabelFormat();
	}

	public SASFormat getLabelFormat() {
		return (userLabelFormat);
	}

	public void setLineStyle(int style) {
		linestyle = style;
	}

	public int getLineStyle() {
		return (linestyle);
	}

	public void setLineStippleFactor(double factor) {
		if (factor >= 0) {
			lineStippleFactor = factor;
		}
	}

	public double getLineStippleFactor() {
		return (lineStippleFactor);
	}

	public void setLineWidth(int width) {
		lineWidth = width;
	}

	public int getLineWidth() {
		return (lineWidth);
	}

	/**
	 * When on, a label whose box overlaps a label already placed in the build is dropped.
	 */
	public void setThinLabels(boolean thin) {
		thinLabels = thin;
	}

	public boolean getThinLabels() {
		return (thinLabels);
	}

	abstract protected void applyFont(Font font);

	abstract protected void applyLineStyle(int lineStyle);

	public int getLabelStyle() {
		return (labelStyle);
	}

	/**
	 * Only 0 and 1 are accepted, and either also sets the contour algorithm to the same number.
	 * Other values, LABELS_OUTSIDE included, return false and change nothing.
	 */
	public boolean setLabelStyle(int style) {
		switch (style) {
		case 0:
			setContourAlgorithm(0);
			break;
		case 1:
			setContourAlgorithm(1);
			break;
		default:
			return (false);
		}

		// Save style we set in the chart and return success.
		labelStyle = style;
		return (true);
	}

	public int getLabelOrientation() {
		return labelOrientation;
	}

	public boolean setLabelOrientation(int orient) {
		switch (orient) {
		case 0:
		case 1:
			labelOrientation = orient;
			return true;
		default:
			return false;
		}
	}

	/**
	 * DESC Gets the label position from the chart.
	 */
	public int getLabelPosition() {
		return labelPosition;
	}

	/**
	 * Values other than the three position constants are ignored, with no result.
	 */
	public void setLabelPosition(int position) {
		if ((position == 0) || (position == 2)
				 || position == 1) {
			labelPosition = position;
		}
	}

	/**
	 * DESC Returns a Java String name of the specified column (role), or a
	 * null String reference if no such name.
	 * 
	 * @param role
	 *            0 for X, 1 for Y, 2 for the response.
	 * @param useOnlyName
	 *            use "UNIT_PRICE" vs "Unit Price". Use false for labeling.
	 */
	public String GetVariableDescription(int role, boolean useOnlyName) {
		// Returns null for an unknown role or when the data has no such variable. The cast assumes
		// data is null or gridded, which SetDataSourceObject ensures.
		String strg;
		strg = null;
		GriddedChartData gcd = ((GriddedChartData) data);
		DataVariableInterface dv;
		dv = null;

		if (gcd != null) {
			switch (role) {
			case 0:
				dv = (DataVariableInterface) gcd.GetXVariable();
				break;

			case 1:
				dv = (DataVariableInterface) gcd.GetYVariable();
				break;

			case 2:
				dv = (DataVariableInterface) gcd.GetResponseVariable(0);
				break;
			}
		}

		if (dv == null)
			return (null);

		if (useOnlyName) {
			strg = dv.GetName();
		} else {
			strg = dv.GetDescription();
		}

		return (strg);
	}

	/**
	 * DESC Returns a Java String that is the value, formatted using this
	 * chart's formats.
	 * 
	 * @param role
	 *            0 for X, 1 for Y, 2 for the response.
	 * @param value
	 *            an Object that should be a Double object.
	 * 
	 * @return the value, formatted using this chart's formats. Returns null if
	 *         not formatable.
	 */
	public String GetFormattedValue(int role, Object value) {
		// Non-Double input gives null and NaN gives the fixed text missing value. Otherwise the
		// role's variable formats the value, falling back to String.valueOf when the role is
		// unknown or has no variable.
		String strg;
		strg = null;
		GriddedChartData gcd = ((GriddedChartData) data);
		DataVariableInterface dv;
		dv = null;
		double dVal;

		if (value == null || (value instanceof Double) == false)
			return (null);

		dVal = ((Double) value).doubleValue();

		if (Double.isNaN(dVal))
			return ("missing value");

		if (gcd != null) {
			switch (role) {
			case 0:
				dv = (DataVariableInterface) gcd.GetXVariable();
				break;

			case 1:
				dv = (DataVariableInterface) gcd.GetYVariable();
				break;

			case 2:
				dv = (DataVariableInterface) gcd.GetResponseVariable(0);
				break;
			}
		}

		if (dv != null) {
			strg = dv.GetFormattedValue((Double) value);
		} else
			strg = String.valueOf(value);

		return (strg);
	}

	//	DESC get whether picking/selection is enabled
	//
	public boolean GetPickingEnabled() {
		return pickEnable;
	}

	//	DESC set whether picking/selection is enabled
	//
	public void SetPickingEnabled(boolean enable) {
		pickEnable = enable;
	}

	// DESC returns the number of isolevels in effect
	public int GetNumberLevels() {
		return numlevels;
	}

	// DESC returns a copy of levels that were calculated
	public double[] GetLevels() {
		// Returns a fresh copy of the first numlevels levels, or null when there are none;
		// changing it does not affect the plot.
		double d[] = null;
		if (numlevels == 0)
			return null;
		if ((d = new double[numlevels]) == null)
			return null;
		for (int i = 0; i < numlevels; i++)
			d[i] = levels[i];
		return d;
	}

	// DESC returns the formatted labels of the levels

	public String[] GetLevelLabels() {
		// Refreshes the ggood format first, then formats each level with it while ggood is true,
		// else with the user format, else through GetFormattedValue with the response variable's
		// formatting. The array has numlevels entries and is empty when there are no levels.
		String[] labels = new String[numlevels];
		if (labels == null)
			return null;

		setDefaultLabelFormat();

		for (int i = 0; i < numlevels; i++) {
			if (ggood && (ggoodLabelFormat != null))
			{
				labels[i] = ggoodLabelFormat.format(new Double(levels[i]));
			} else if (userLabelFormat != null) {
				labels[i] = userLabelFormat.format(new Double(levels[i]));
			} else {
				labels[i] = GetFormattedValue(2, new Double(levels[i]));
			}
		}
		return labels;
	}

	// DESC - returns the colors of the levels

	public Color[] GetLevelColors() {
		// Asks GetColor for each level, passing the level index as the color index; a level for
		// which GetColor reports failure leaves a null entry.
		double[] cout = new double[3];
		Color[] colors = new Color[numlevels];
		if (colors == null)
			return null;
		for (int i = 0; i < numlevels; i++) {
			if (GetColor(levels[i], 0, 0, 0, i, 0, false, cout))
				colors[i] = new Color((float) cout[0], (float) cout[1],
						(float) cout[2]);
		}

		return colors;
	}

	//	DESC returns true if LOD is on
	//
	public boolean IsLODOn() {
		return useLOD;
	}

	//	DESC turns on/off LOD
	//
	public synchronized void SetLODOn(boolean on) {
		useLOD = on;
	}

	//	DESC returns current LOD target count
	//
	public int GetLODCount() {
		return lodCount;
	}

	// DESC sets the LOD target count (must be > 4)
	public synchronized boolean SetLODCount(int newCount) {
		// Counts of 4 or less are rejected; with LOD on, the cell loops use about sqrt(count) grid
		// lines per axis, so 2000 gives 44.
		if (newCount <= 4)
			return false;
		lodCount = newCount;
		return true;
	}

	// DESC returns true if processing of grid subdivides cells
	public boolean IsSubdivideOn() {
		return subDivide;
	}

	// DESC tells grid whether to subdivide cells
	public void SetSubdivideOn(boolean on) {
		// Enables recursive splitting in DrawBlock and DrawSmooth; DoDivide still limits it by
		// style, response count, depth and amount.
		subDivide = on;
	}

	// DESC returns current depth to subdivide if enabled
	public int GetSubdivideDepth() {
		return subDivideDepth;
	}

	// DESC set the depth (1 to 5) of subdividing for grid processing
	public boolean SetSubdivideDepth(int newDepth) {
		// Depth 1 to 5; DoDivide allows splits while the recursion depth is below it, so depth 3
		// allows up to 64 sub-cells per cell.
		if (newDepth < 1 || newDepth > 5)
			return false;
		subDivideDepth = newDepth;
		return true;
	}

	// DESC returns current subdivide amount
	public double GetSubdivideAmount() {
		return subDivideAmount;
	}

	// DESC sets the subdivide amount (must be > 0)
	public boolean SetSubdivideAmount(double amount) {
		// NaN and non-positive amounts are rejected.
		if (Double.isNaN(amount) || amount <= 0.)
			return false;
		subDivideAmount = amount;
		return true;
	}

	// DESC returns the subdivide amount as a percent of the response range
	public double GetSubdividePercent() {
		// Expresses subDivideAmount as a percent of the first response's range: amount 5 over a
		// range 0..50 gives 10. NaN when there is no data or the range is unknown or flat.
		if (data == null || Double.isNaN(subDivideAmount))
			return Double.NaN;
		double min = ((GriddedChartData) data).GetResponseMin(0);
		double max = ((GriddedChartData) data).GetResponseMax(0);
		if (Double.isNaN(min) || Double.isNaN(max) || max == min)
			return Double.NaN;
		return (subDivideAmount / (max - min)) * 100.;
	}

	// DESC sets the subdivide amount as a percent of the response range
	public boolean SetSubdividePercent(double percent) {
		// Inverse of GetSubdividePercent: 10 percent of a range 0..50 sets the amount to 5. The
		// percent must be above 0 and at most 100.
		if (data == null || Double.isNaN(percent) || percent <= 0.
				|| percent > 100.)
			return false;
		double min = ((GriddedChartData) data).GetResponseMin(0);
		double max = ((GriddedChartData) data).GetResponseMax(0);
		if (Double.isNaN(min) || Double.isNaN(max) || max == min)
			return false;

		subDivideAmount = (max - min) * (percent / 100.);
		return true;
	}

	/**
	 * Reads coordinates and responses, lets BuildSetup prepare, picks the level range and style,
	 * draws through processCellsCT for Lines and processCellsMS otherwise, optionally overlays
	 * lines, and ends with BuildCleanup. Returns false with no data or response, a failed setup,
	 * or a highlight build without a value; flat data, where the first response's min equals its
	 * max, draws a message instead of contours.
	 */
	public synchronized boolean BuildDisplayList(Object bldPtr) {
		double[] xData;
		double[] yData;
		double[][] response;
		double value;
		value = 0;

		int savePrimitives;
		savePrimitives = 0;
		boolean localStacked; // effective value for stacked

		xData = GetChartData(0);
		yData = GetChartData(1);
		response = null;

		// DESC - test for validity of data
		if (data == null)
			return false;

		response = GetResponsePointers();

		if (response == null)
			return false;

		// Recorded for DoDivide and the cell loops, which read responses 0 to totalResp-1.
		totalResp = response.length;

		// The primitive count restarts at 0; a highlight build puts the old count back at the end,
		// so highlight primitives are not counted.
		savePrimitives = numprimitives;
		numprimitives = 0;

		if (!BuildSetup())
		{
			return false;
		}

		SET_NORMAL();

		//	scale back from LEVELS unit to user's unit for heights
		double heightConstant;

		// Scale from level units to height: maxStack over the span of the levels, so levels 0..10
		// with maxStack 2 give 0.2 and a level of 5 stacks at base + 1. A single level or equal
		// end levels fall back to 1.
		if (numlevels > 1 && levels[numlevels - 1] != levels[0]) {
			heightConstant = maxStack / (levels[numlevels - 1] - levels[0]);
		} else {
			heightConstant = 1.;
		}

		int stop;
		int start;
		int tempstyle;
		// A highlight build draws only highlightValue, as a line, into level slot 0, since start
		// and stop are both 0.
		if (highlightBuild) {
			if (Double.isNaN(highlightValue)) {
				BuildError();
				return false;
			}

			stop = 0;
			start = 0;
			tempstyle = 2;
			value = highlightValue;

			// Styles 1 and 2 carry a label, so the value text is kept for GetHighlightValueString.
			if (highlightStyle == 1
					|| highlightStyle == 2) {
				highlightString = GetFormattedValue(2, new Double(value));
			} else {
				highlightString = null;
			}
		} else {
			start = startLevel;
			stop = lastLevel;
			tempstyle = style;
		}

		// Pick the effective stacked value for the style.
		switch (style) {
		// Smooth is never stacked and Surface always is; other styles follow the stacked flag.
		case 4:
			localStacked = false;
			break;

		case 5:
			localStacked = true;
			break;

		default:
			localStacked = stacked;
		}

		// Check for and handle flat contour data here, at draw time.
		if (((GriddedChartData) data).GetResponseMin(0) == ((GriddedChartData) data)
				.GetResponseMax(0)) {
			drawFlatContourMessage();
		} else {
			// Only the Lines style traces contours; every other style marches cells, where a
			// highlight build's drawStyle of 2 draws lines.
			switch (style) {
			case 2: {
				processCellsCT(xData, yData, response, tempstyle, localStacked,
						start, stop, heightConstant);
			}
				break;

			default: {

				processCellsMS(xData, yData, response, tempstyle, localStacked,
						start, stop, heightConstant);
			}
				break;
			}
			// Overlay the contour lines in one color, not for highlighting.
			if (showLineOverlay && !highlightBuild && tempstyle != 2) {
				// The field colorRamp is replaced by a ColorRamp built from the overlay color at
				// both ends while the lines are traced, then restored.
				IVIZColor oldRamp = colorRamp;
				Color lineColor = lineOverlayColor;
				if (lineColor == null) {
					lineColor = Color.black;
				}
				colorRamp = new ColorRamp(
					new Color[]{lineColor, lineColor},
					null);
				processCellsCT(xData, yData, response, 2,
						localStacked, start, stop, heightConstant);
				colorRamp = oldRamp;
			}
		}
		BuildCleanup();

		if (highlightBuild)
			numprimitives = savePrimitives; // restore the count after a highlight build

		return true;
	}

	/**
	 * Always returns false.
	 */
	public boolean BuildImmediateMode(Object bldPtr) {
		return false;
	}

	/**
	 * Same steps as BuildDisplayList, with BuildSetup_immediateMode, BuildError_immediateMode and
	 * BuildCleanup_immediateMode in place of the display-list hooks.
	 */
	public synchronized boolean drawImmediateMode() {
		double[] xData;
		double[] yData;
		double[][] response;
		double value;
		value = 0;

		int savePrimitives;
		savePrimitives = 0;
		boolean localStacked; // effective value for stacked

		xData = GetChartData(0);
		yData = GetChartData(1);
		response = null;

		// DESC - test for validity of data
		if (data == null)
			return false;

		response = GetResponsePointers();

		if (response == null)
			return false;

		totalResp = response.length;

		savePrimitives = numprimitives;
		numprimitives = 0;

		if (!BuildSetup_immediateMode())
		{
			return false;
		}

		SET_NORMAL();

		//	scale back from LEVELS unit to user's unit for heights
		double heightConstant;

		if (numlevels > 1 && levels[numlevels - 1] != levels[0]) {
			heightConstant = maxStack / (levels[numlevels - 1] - levels[0]);
		} else {
			heightConstant = 1.;
		}

		int stop;
		int start;
		int tempstyle;
		if (highlightBuild) {
			if (Double.isNaN(highlightValue)) {
				BuildError_immediateMode();
				return false;
			}

			stop = 0;
			start = 0;
			tempstyle = 2;
			value = highlightValue;

			if (highlightStyle == 1
					|| highlightStyle == 2) {
				highlightString = GetFormattedValue(2, new Double(value));
			} else {
				highlightString = null;
			}
		} else {
			start = startLevel;
			stop = lastLevel;
			tempstyle = style;
		}

		// Pick the effective stacked value for the style.
		switch (style) {
		case 4:
			localStacked = false;
			break;

		case 5:
			localStacked = true;
			break;

		default:
			localStacked = stacked;
		}

		// Check for and handle flat contour data here, at draw time.
		if (((GriddedChartData) data).GetResponseMin(0) == ((GriddedChartData) data)
				.GetResponseMax(0)) {
			drawFlatContourMessage();
		} else {
			switch (style) {
			case 2: {
				processCellsCT(xData, yData, response, tempstyle, localStacked,
						start, stop, heightConstant);

			}
				break;

			default:
				processCellsMS(xData, yData, response, tempstyle, localStacked,
						start, stop, heightConstant);
				break;
			}

			// Overlay the contour lines in one color, not for highlighting.
			if (showLineOverlay && !highlightBuild && tempstyle != 2) {
				IVIZColor oldRamp = colorRamp;
				Color lineColor = lineOverlayColor;
				if (lineColor == null) {
					lineColor = Color.black;
				}
				colorRamp = new ColorRamp(new Color[]{lineColor, lineColor}, null);
				processCellsCT(xData, yData, response, 2,
						localStacked, start, stop, heightConstant);
				colorRamp = oldRamp;
			}

		}
		BuildCleanup_immediateMode();

		if (highlightBuild)
			numprimitives = savePrimitives; // restore the count after a highlight build

		return true;
	}

	// Assumes SET_NORMAL() was already called.
	private void drawFlatContourMessage() {
		// Looks up the message pattern under the key Contour.FlatContour.fmt in the contour_NLS
		// bundle, falling back to a built-in pattern with a note on standard error, then fills {0}
		// with the first response's minimum as text.
		String defaultString = "Flat Contour: value = {0}";
		String msg = null;
		try {
			ResourceBundle rb = ResourceBundle
					.getBundle("com.ralnoro.graphics.util.ods.visual.contour_NLS");
			msg = rb.getString("Contour.FlatContour.fmt");
		} catch (MissingResourceException e) {
			System.err
					.println("Resource Contour.FlatContour.fmt not found. Using default value.");
			msg = defaultString;
		}
		MessageFormat message = new MessageFormat(msg);
		String errorMessage = message.format(new Object[] { Double
				.toString(((GriddedChartData) data).GetResponseMin(0)) });

		drawErrorMessage(errorMessage);
	}

	/**
	 * Fills the band between highlightAreaStartValue and highlightAreaEndValue in the highlight
	 * color, optionally with its two outlines. The level window is set to slot 1 so DrawPolygons
	 * draws slot 1 over slot 0, which hold the high and low values, and the window is restored
	 * afterwards. Returns false with no data or response, a failed setup or an unset range.
	 */
	public boolean drawHighlightArea(boolean drawOutline) {
		if (data == null) {
			return false;
		}
		double xData[] = GetChartData(0);
		double yData[] = GetChartData(1);
		double response[][] = GetResponsePointers();
		if (response == null) {
			return false;
		}
		totalResp = response.length;
		int savePrimitives = numprimitives;
		numprimitives = 0;

		if (BuildSetup_immediateMode() == false) {
			return false;
		}
		SET_NORMAL();

		if (Double.isNaN(highlightAreaStartValue) || Double.isNaN(highlightAreaEndValue)) {
			return false;
		}

		int oldStart = startLevel;
		int oldLast = lastLevel;
		startLevel = 1;
		lastLevel = 1;

		processCellsMSHighlight(xData, yData, response, drawOutline);

		startLevel = oldStart;
		lastLevel = oldLast;

		// The end value, not the start, becomes the highlight text.
		highlightString = GetFormattedValue(2, new Double(highlightAreaEndValue));

		BuildCleanup_immediateMode();

		// The highlight's primitives are not kept in the count.
		numprimitives = savePrimitives;
		return true;
	}

	/**
	 * Marching-squares pass for drawHighlightArea using only the first response: slot 0 holds the
	 * lower bound and slot 1 the upper, both flat at base and both in highlightColor or, if that
	 * is null, window text. Cells with any missing corner are skipped. Unequal bounds fill the
	 * band and, if asked, draw both boundary lines; equal bounds draw only one line.
	 */
	protected boolean processCellsMSHighlight(double xData[], double yData[], double response[][], boolean outline) {

		double x1;
		double y1;
		double x2;
		double y2;
		// Scratch buffers for up to three responses, indexed [response][x side][y side].
		double corners[] = new double[4];
		int m[][][] = new int[3][2][2];
		int tm[][] = new int[2][2];
		double r[][][] = new double[3][2][2];

		int totalnummiss;
		int ix;
		int iy;
		int ix2;
		int iy2;
		int xoffset1;
		int yoffset1;
		int xoffset2;
		int yoffset2;

		if ((tm == null) || (r == null) || (m == null) || (corners == null) || (xData == null)
				|| (xData.length <= 1) || (yData == null) || (yData.length <= 1) || (response == null)) {
			return false;
		}
		// Window sizes in grid points, not cells: limits 0..99 give nx 100.
		int nx = xHighLimit - xLowLimit + 1;
		int ny = yHighLimit - yLowLimit + 1;
		int nCells = nx * ny;

		int xStride = ((GriddedChartData) data).GetXStride();
		int yStride = ((GriddedChartData) data).GetYStride();
		int ixStart;
		int iyStart;
		int ixStep;
		int iyStep;
		int nxSteps;
		int nySteps;
		boolean localUseLOD;

		if ((!useLOD) || (lodCount >= nCells)) {
			ixStart = xLowLimit;
			iyStart = yLowLimit;
			nxSteps = xHighLimit;
			nySteps = yHighLimit;
			localUseLOD = false;
		} else {
			ixStart = 0;
			iyStart = 0;
			nxSteps = Math.min((int)Math.sqrt(lodCount), nx) - 1;
			nySteps = Math.min((int)Math.sqrt(lodCount), ny) - 1;
			localUseLOD = true;
		}
		Color areaColor = (highlightColor != null) ? highlightColor : SystemColor.windowText;
		rgb[0][0] = (float)areaColor.getRed() / 255;
		rgb[0][1] = (float)areaColor.getGreen() / 255;
		rgb[0][2] = (float)areaColor.getBlue() / 255;
		rgb[0][3] = opacity;

		rgb[1][0] = rgb[0][0];
		rgb[1][1] = rgb[0][1];
		rgb[1][2] = rgb[0][2];
		rgb[1][3] = rgb[0][3];

		for (ixStep = ixStart; ixStep < nxSteps; ++ixStep) {
			if (localUseLOD) {
				ix = (int) (((double) ixStep / (double) nxSteps * (xHighLimit - xLowLimit)) + xLowLimit);
				ix2 = (int) (((double) (ixStep + 1) / (double) nxSteps * (xHighLimit - xLowLimit)) + xLowLimit);
			} else {
				ix = ixStep;
				ix2 = ixStep + 1;
			}

			xoffset1 = ix * xStride;
			xoffset2 = ix2 * xStride;
			x1 = xData[ix];
			x2 = xData[ix2];

			for (iyStep = iyStart; iyStep < nySteps; ++iyStep) {
				if (localUseLOD) {
					iy = (int) (((double) iyStep / (double) nySteps * (yHighLimit - yLowLimit)) + yLowLimit);
					iy2 = (int) (((double) (iyStep + 1) / (double) nySteps * (yHighLimit - yLowLimit)) + yLowLimit);
				} else {
					iy = iyStep;
					iy2 = iyStep + 1;
				}

				yoffset1 = iy * yStride;
				yoffset2 = iy2 * yStride;
				y1 = yData[iy];
				y2 = yData[iy2];

				curSegmentName = xoffset1 + yoffset1 + zoffset;
				for (int i = 0; i < totalResp; ++i) {
					r[i][0][0] = response[i][xoffset1 + yoffset1 + zoffset];
					if (Double.isNaN(r[i][0][0])) {
						m[i][0][0] = 1;
					} else {
						m[i][0][0] = 0;
					}

					r[i][1][0] = response[i][xoffset2 + yoffset1 + zoffset];
					if (Double.isNaN(r[i][1][0])) {
						m[i][1][0] = 1;
					} else {
						m[i][1][0] = 0;
					}

					r[i][1][1] = response[i][xoffset2 + yoffset2 + zoffset];
					if (Double.isNaN(r[i][1][1])) {
						m[i][1][1] = 1;
					} else {
						m[i][1][1] = 0;
					}

					r[i][0][1] = response[i][xoffset1 + yoffset2 + zoffset];
					if (Double.isNaN(r[i][0][1])) {
						m[i][0][1] = 1;
					} else {
						m[i][0][1] = 0;
					}
				}
				totalnummiss = FindTotalMissing(m, totalResp, tm);
				if (totalnummiss > 0) {
					continue;
				}
				corners[0] = r[0][0][0];
				corners[1] = r[0][1][0];
				corners[2] = r[0][1][1];
				corners[3] = r[0][0][1];

				double lowValue;
				double highValue;

				// Order the highlight range bounds
				if (highlightAreaStartValue < highlightAreaEndValue) {
					lowValue = highlightAreaStartValue;
					highValue = highlightAreaEndValue;
				} else {
					lowValue = highlightAreaEndValue;
					highValue = highlightAreaStartValue;
				}
				height[0] = base;
				height[1] = base;
				cell_case[0] = Contours.findcase(lowValue, corners);
				cell_case[1] = Contours.findcase(highValue, corners);
				numpairs[0] = Contours.findintersections(x1, x2, y1, y2, lowValue, corners, cell_case[0],
						intersections[0]);
				numpairs[1] = Contours.findintersections(x1, x2, y1, y2, highValue, corners, cell_case[1],
						intersections[1]);
				if (lowValue != highValue) {
					numprimitives += DrawPolygons(x1, x2, y1, y2);
					if (outline) {
						numprimitives += DrawLines(0, 1, false);
					}
				} else {
					numprimitives += DrawLines(0, 0, false);
				}
			} // end for iy
		} // end for ix

		return true;
	}

	protected boolean processCellsMS(double xData[], double yData[], double response[][], int drawStyle,
			boolean isStacked, int start, int stop, double heightConstant) {
		double colors[][] = new double[4][4];
		double corners[] = new double[4];
		int m[][][] = new int[3][2][2];
		int tm[][] = new int[2][2];
		double r[][][] = new double[3][2][2];
		int totalnummiss;
		int ix;
		int iy;
		int ix2;
		int iy2;
		int xoffset1;
		int yoffset1;
		int xoffset2;
		int yoffset2;
		double x1;
		double y1;
		double x2;
		double y2;

		if ((tm == null) || (r == null) || (m == null) || (colors == null) || (corners == null) || (xData == null)
				|| (xData.length <= 1) || (yData == null) || (yData.length <= 1) || (response == null)) {
			return false;
		}

		int nx = xHighLimit - xLowLimit + 1;
		int ny = yHighLimit - yLowLimit + 1;
		int nCells = nx * ny;
		int xStride = ((GriddedChartData) data).GetXStride();
		int yStride = ((GriddedChartData) data).GetYStride();

		double xLow = xData[xLowLimit];
		double yLow = yData[yLowLimit];

		double xHigh = xData[xHighLimit];
		double yHigh = yData[yHighLimit];

		double rmin = ((GriddedChartData) data).GetResponseMin(0);
		double rmax = ((GriddedChartData) data).GetResponseMax(0);
		double lastBboxZ = base;

		int ixStart;
		int iyStart;
		int ixStep;
		int iyStep;
		int nxSteps;
		int nySteps;
		boolean localUseLOD;

		if ((!useLOD) || (lodCount >= nCells)) {
			ixStart = xLowLimit;
			iyStart = yLowLimit;
			nxSteps = xHighLimit;
			nySteps = yHighLimit;
			localUseLOD = false;
		} else {
			ixStart = 0;
			iyStart = 0;
			nxSteps = Math.min((int)Math.sqrt(lodCount), nx) - 1;
			nySteps = Math.min((int)Math.sqrt(lodCount), ny) - 1;
			localUseLOD = true;
		}

		for (ixStep = ixStart; ixStep < nxSteps; ++ixStep) {
			if (localUseLOD) {
				ix = (int) (((double) ixStep / (double) nxSteps * (xHighLimit - xLowLimit)) + xLowLimit);
				ix2 = (int) (((double) (ixStep + 1) / (double) nxSteps * (xHighLimit - xLowLimit)) + xLowLimit);
			} else {
				ix = ixStep;
				ix2 = ixStep + 1;
			}

			xoffset1 = ix * xStride;
			xoffset2 = ix2 * xStride;
			x1 = xData[ix];
			x2 = xData[ix2];

			for (iyStep = iyStart; iyStep < nySteps; ++iyStep) {
				if (localUseLOD) {
					iy = (int) (((double) iyStep / (double) nySteps * (yHighLimit - yLowLimit)) + yLowLimit);
					iy2 = (int) (((double) (iyStep + 1) / (double) nySteps * (yHighLimit - yLowLimit)) + yLowLimit);
				} else {
					iy = iyStep;
					iy2 = iyStep + 1;
				}

				yoffset1 = iy * yStride;
				yoffset2 = iy2 * yStride;
				y1 = yData[iy];
				y2 = yData[iy2];

				curSegmentName = xoffset1 + yoffset1 + zoffset;
				for (int i = 0; i < totalResp; ++i) {
					r[i][0][0] = response[i][xoffset1 + yoffset1 + zoffset];
					if (Double.isNaN(r[i][0][0])) {
						m[i][0][0] = 1;
					} else {
						m[i][0][0] = 0;
					}

					r[i][1][0] = response[i][xoffset2 + yoffset1 + zoffset];
					if (Double.isNaN(r[i][1][0])) {
						m[i][1][0] = 1;
					} else {
						m[i][1][0] = 0;
					}

					r[i][1][1] = response[i][xoffset2 + yoffset2 + zoffset];
					if (Double.isNaN(r[i][1][1])) {
						m[i][1][1] = 1;
					} else {
						m[i][1][1] = 0;
					}

					r[i][0][1] = response[i][xoffset1 + yoffset2 + zoffset];
					if (Double.isNaN(r[i][0][1])) {
						m[i][0][1] = 1;
					} else {
						m[i][0][1] = 0;
					}
				}
				totalnummiss = FindTotalMissing(m, totalResp, tm);
				double value;
				switch (drawStyle) {
				case 1:
				case 4:
				case 5:
					FindColors(r, totalResp, tm, totalnummiss, colors);
					if (drawStyle == 1) {
						DrawBlock(x1, x2, y1, y2, r[0][0][0], tm[0][0], r[0][1][0], tm[1][0], r[0][1][1], tm[1][1],
								r[0][0][1], tm[0][1], totalnummiss, colors[0], colors[1], 0, rmin, rmax, isStacked);
					} else {
						DrawSmooth(x1, x2, y1, y2, r[0][0][0], tm[0][0], colors[0], r[0][1][0], tm[1][0], colors[1],
								r[0][1][1], tm[1][1], colors[2], r[0][0][1], tm[0][1], colors[3], 0, xLow, yLow, xHigh,
								yHigh, rmin, rmax);
					}
					break;

				case 0:
				case 2:
				case 3:
					if (totalnummiss > 0) {
						break;
					}
					corners[0] = r[0][0][0];
					corners[1] = r[0][1][0];
					corners[2] = r[0][1][1];
					corners[3] = r[0][0][1];

					for (int i = start; i <= stop; ++i) {
						if (highlightBuild == true) {
							value = highlightValue;
						} else {
							value = levels[i];
						}

						if (highlightBuild == true && isStacked == true
								&& (style == 0 || style == 3)) {
							height[i] = highlightZ;
						} else if (isStacked == true) {
							height[i] = base + (value - levels[0]) * heightConstant;
						} else {
							height[i] = base;
						}

						cell_case[i] = Contours.findcase(value, corners);
						if (highlightBuild == true && useHighlightColor == true && highlightColor != null) {
							rgb[i][0] = (float)highlightColor.getRed() / 255;
							rgb[i][1] = (float)highlightColor.getGreen() / 255;
							rgb[i][2] = (float)highlightColor.getBlue() / 255;
							rgb[i][3] = opacity;
						} else {
							GetColor(value, 0, 0, 0, 0, 0, false, rgb[i]);
							if (i == selectedLevelIndex && outlineColor != null) {
								rgb[i][0] = outlineColor[0];
								rgb[i][1] = outlineColor[1];
								rgb[i][2] = outlineColor[2];
							}
						}
						numpairs[i] = Contours.findintersections(x1, x2, y1, y2, value, corners, cell_case[i],
								intersections[i]);
						if (numpairs[i] != 0 && isStacked == true && height[i] > lastBboxZ) {
							lastBboxZ = height[i];
						}
					}

					if (drawStyle == 2) {
						numprimitives += DrawLines(start, stop, false);
					} else {
						numprimitives += DrawPolygons(x1, x2, y1, y2);
					}
					break;

				} // end switch

			} // end for iy
		} // end for ix
		return true;
	}

	protected boolean processCellsCT(double xData[], double yData[], double response[][], int drawStyle,
			boolean isStacked, int start, int stop, double heightConstant) {
		double corners[] = new double[4];
		String labels[] = labelStyle == 0 ? null : GetLevelLabels();

		if (corners == null) {
			return false;
		}
		labelArea.reset();

	    int nx = xHighLimit - xLowLimit + 1;
	    int ny = yHighLimit - yLowLimit + 1;
	    if (growBitSetArray(nx, ny) == false) {
	        return false;
	    }

		int nCells = nx * ny;
		int xStride = ((GriddedChartData) data).GetXStride();
		int yStride = ((GriddedChartData) data).GetYStride();
		int ixStart;
		int iyStart;
		int nxSteps;
		int nySteps;
		boolean localUseLOD;

		if ((!useLOD) || (lodCount >= nCells)) {
			ixStart = xLowLimit;
	        iyStart = yLowLimit;
	        nxSteps = xHighLimit;
	        nySteps = yHighLimit;
			localUseLOD = false;
		} else {
			ixStart = 0;
	        iyStart = 0;
	        nxSteps = Math.min((int)Math.sqrt(lodCount), nx) - 1;
	        nySteps = Math.min((int)Math.sqrt(lodCount), ny) - 1;
			localUseLOD = true;
		}

		// track the contour of each level in turn
		for (int i = start; i <= stop; ++i) {
			clearBitSetArray(nx, ny);

			double value;
			String label;
			if (highlightBuild == true) {
				value = highlightValue;
				label = null;
			} else {
				value = levels[i];
				if (labels != null && i<labels.length) {
					label = labels[i];
				} else {
					label = null;
				}
			}

			if (highlightBuild == true && useHighlightColor == true && highlightColor != null) {
					rgb[i][0] = (float)highlightColor.getRed() / 255;
					rgb[i][1] = (float)highlightColor.getGreen() / 255;
					rgb[i][2] = (float)highlightColor.getBlue() / 255;
					rgb[i][3] = opacity;
				}
			else {
				GetColor(value, 0, 0, 0, 0, 0, false, rgb[i]);
				if (i == selectedLevelIndex && outlineColor != null) {
					rgb[i][0] = outlineColor[0];
					rgb[i][1] = outlineColor[1];
					rgb[i][2] = outlineColor[2];
				}
			}
			OnColor(rgb[i][0], rgb[i][1], rgb[i][2]);

			for (int which = 0; which < trackingList.length; ++which) {
				double height = base;

				if (highlightBuild == true && isStacked == true && (style == 0 || style == 3)) {
					height = highlightZ;
				} else if (isStacked == true) {
					height = base + (value - levels[0]) * heightConstant;
				}

				int ixStep;
				int iyStep;

				switch (which) {
				case 0:
					for (ixStep = ixStart; ixStep < nxSteps; ++ixStep) {
						trackContour(ixStep, nxSteps, iyStart + nySteps, nySteps, value, label, height, localUseLOD,
								which, xStride, yStride, xData, yData, response[0], corners);
					}
					break;
				case 1:
					for (iyStep = nySteps; iyStep > iyStart; --iyStep) {
						trackContour(ixStart + nxSteps, nxSteps, iyStep, nySteps, value, label, height, localUseLOD,
								which, xStride, yStride, xData, yData, response[0], corners);
					}
					break;
				case 2:
					for (ixStep = nxSteps; ixStep > ixStart; --ixStep) {
						trackContour(ixStep, nxSteps, iyStart, nySteps, value, label, height, localUseLOD, which,
								xStride, yStride, xData, yData, response[0], corners);
					}
					break;
				case 3:
					for (iyStep = iyStart; iyStep < iyStart + nySteps; ++iyStep) {
						trackContour(ixStart, nxSteps, iyStep, nySteps, value, label, height, localUseLOD, which,
								xStride, yStride, xData, yData, response[0], corners);
					}
					break;
				case 4: // to get non-edge contours
					for (iyStep = iyStart; iyStep < iyStart + nySteps; ++iyStep) {
						for (ixStep = ixStart; ixStep < ixStart + nxSteps; ++ixStep) {
							trackContour(ixStep, nxSteps, iyStep, nySteps, value, label, height, localUseLOD, which,
									xStride, yStride, xData, yData, response[0], corners);
						}
					}
					break;
				} // end switch
			}
		} // end for loop
		return true;
	}

	protected double storeLineSegment(int i, int isect1, int isect2) {
		double len = Double.NaN;
		double dx = intersections[i][isect2][0] - intersections[i][isect1][0];
		double dy = intersections[i][isect2][1] - intersections[i][isect1][1];
		len = Math.sqrt(dx * dx + dy * dy);
		// add two end points
		segments.add(intersections[i][isect1][0]);
		segments.add(intersections[i][isect1][1]);
		segments.add(intersections[i][isect2][0]);
		segments.add(intersections[i][isect2][1]);
		return len;
	}

  protected void trackContour(int ixStart, int nxSteps, int iyStart, int nySteps,
          double value, String label, double z, boolean isLODOn, int which,
          int xStride, int yStride,
          double[] xData,  double[] yData,
          double[] response, double[] corners) {

    int curCellCase;        // cell case from findcase
    int bit;                // 0 through 15; for keeping track of which contours have been done
    boolean tracking = true;
    boolean began = false;  // if the first cell face has been found
    int ix, ix2, iy, iy2, xoffset1, yoffset1, xoffset2, yoffset2;
    int ixStep1, ixStep2, iyStep1, iyStep2, incX = 0, incY = 0;
    double x1, y1, x2, y2;
    double totalLen = 0;

    if (segments == null)
        return;
    segments.removeAll();

    switch (which) {
        case 0:
            ixStep1 = ixStart;
            ixStep2 = ixStart + 1;
            iyStep1 = iyStart - 1;
            iyStep2 = iyStart;
            break;
        case 1:
            ixStep1 = ixStart - 1;
            ixStep2 = ixStart;
            iyStep1 = iyStart - 1;
            iyStep2 = iyStart;
            break;
        case 2:
            ixStep1 = ixStart - 1;
            ixStep2 = ixStart;
            iyStep1 = iyStart;
            iyStep2 = iyStart + 1;
            break;
        case 3:
            ixStep1 = ixStart;
            ixStep2 = ixStart + 1;
            iyStep1 = iyStart;
            iyStep2 = iyStart + 1;
            break;
        case 4:
            ixStep1 = ixStart;
            ixStep2 = ixStart + 1;
            iyStep1 = iyStart;
            iyStep2 = iyStart + 1;
            break;
        default:
            return;
    }

    while ( tracking ) {
        if (isLODOn) {
            ix = (int)(ixStep1 / (double)nxSteps * (xHighLimit - xLowLimit) + xLowLimit);
            ix2 = (int)(ixStep2 / (double)nxSteps * (xHighLimit - xLowLimit) + xLowLimit);
            iy = (int)(iyStep1 / (double)nySteps * (yHighLimit - yLowLimit) + yLowLimit);
            iy2 = (int)(iyStep2 / (double)nySteps * (yHighLimit - yLowLimit) + yLowLimit);
        } else {
            ix = ixStep1;
            ix2 = ixStep2;
            iy = iyStep1;
            iy2 = iyStep2;
        }

        // stop at the X or Y axis LOD boundary
        if ( ix < xLowLimit || ix2 < xLowLimit ||
                ix > xHighLimit || ix2 > xHighLimit ||
                iy < yLowLimit || iy2 < yLowLimit ||
                iy > yHighLimit || iy2 > yHighLimit )
          break;

        xoffset1 = ix * xStride;
        xoffset2 = ix2 * xStride;
        x1 = xData[ix];
        x2 = xData[ix2];

        yoffset1 = iy * yStride;
        yoffset2 = iy2 * yStride;
        y1 = yData[iy];
        y2 = yData[iy2];
        corners[0] = response[xoffset1 + yoffset1 + zoffset];
        corners[1] = response[xoffset2 + yoffset1 + zoffset];
        corners[2] = response[xoffset2 + yoffset2 + zoffset];
        corners[3] = response[xoffset1 + yoffset2 + zoffset];

        if ( Double.isNaN(corners[0]) || Double.isNaN(corners[1]) ||
            Double.isNaN(corners[2]) || Double.isNaN(corners[3]) )
          return;
              
        // find case
        curCellCase = findcase(value, corners);

        // bitfield for making sure cell has not been processed twice
        if ((curCellCase == 5)||(curCellCase == 10)) {
            // the two saddle cases pick their bit below
            bit = -1;
        } else {
            bit = curCellCase;
            if ( found[ix][iy].get(bit) )
              break;  
        }

        if (!began) {
            switch (which) {
                case 0:
                    switch ( curCellCase ) {
                        case 6:
                        case 9:
                            incX = 0;
                            incY = -1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        case 4:
                        case 11:
                            incX = 1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;

                        case 5:
                            bit = 0;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // down-left had been processed before
                            }

                            incX = 1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 3, 2);
                            found[ix][iy].set(bit);
                            break;

                        case 10:
                            bit = 15;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // up-right had been processed before
                            }

                        case 7:
                        case 8:
                            incX = -1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            if (curCellCase != 10)
                                totalLen += storeLineSegment(0, 0, 1);
                            else
                                totalLen += storeLineSegment(0, 2, 3); // up-right to left
                            found[ix][iy].set(bit);
                            break;

                        default:
                            tracking = false;
                            break;
                    }
                    break;
                case 1:
                    switch ( curCellCase ) {
                        case 2:
                        case 13:
                            incX = 0;
                            incY = -1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;

                        case 3:
                        case 12:
                            incX = -1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        case 5:
                            bit = 0;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // down-left had been processed before
                            }
                        case 4:
                        case 11:
                            incX = 0;
                            incY = 1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            if (curCellCase != 5)
                                totalLen += storeLineSegment(0, 0, 1);
                            else
                                totalLen += storeLineSegment(0, 2, 3);
                            found[ix][iy].set(bit);
                            break;

                        case 10:
                            bit = curCellCase;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // up-left had been processed before
                            }

                            incX = 0;
                            incY = -1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;

                        default:
                            tracking = false;
                            break;
                    }
                    break;
                case 2:
                    switch ( curCellCase ) {
                        case 10:
                            bit = curCellCase;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // up-left had been processed before
                            }

                        case 2:
                        case 13:
                            incX = 1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 1:
                        case 14:
                            incX = -1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 5:
                            bit = curCellCase;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // down-right had been processed before
                            }

                            incX = -1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 6:
                        case 9:
                            incX = 0;
                            incY = 1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        default:
                        tracking = false;
                        break;
                    }
                    break;
                case 3:
                    switch ( curCellCase ) {
                         case 3:
                         case 12:
                            incX = 1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;

                        case 1:
                        case 14:
                            incX = 0;
                            incY = -1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 5:
                            bit = curCellCase;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // down-right had been processed before
                            }

                            incX = 0;
                            incY = -1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 10:
                            bit = 15; // 15 up-right

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // up-right had been processed before
                            }
                        case 7:
                        case 8:
                            incX = 0;
                            incY = 1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            if (curCellCase != 10)
                                totalLen += storeLineSegment(0, 1, 0);
                            else
                                totalLen += storeLineSegment(0, 2, 3);
                            found[ix][iy].set(bit);
                            break;

                        default:
                            tracking = false;
                            break;
                    }
                    break;
                case 4:
                    switch ( curCellCase ) {
                        case 1:
                        case 14:
                            incX = -1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 2:
                        case 13:
                            incX = 0;
                            incY = -1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;

                        case 3:
                        case 12:
                            incX = -1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 4:
                        case 11:
                            incX = 0;
                            incY = 1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 6:
                        case 9:
                            incX = 0;
                            incY = 1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 7:
                        case 8:
                            incX = 1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;

                        case 10:
                            if ( found[ix][iy].get(10) && found[ix][iy].get(15) ) {
                                tracking = false;
                                break; // both halves had been processed before
                            }

                            // pick unprocessed of up-left (10) or up-right (15)
                            if ( found[ix][iy].get(15) ) { // up-right processed
                                bit = curCellCase;
                                incX = 0;
                                incY = -1;
                                began = true;

                                findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                                totalLen += storeLineSegment(0, 1, 0);
                                found[ix][iy].set(bit);
                            } else { // up-right unprocessed
                                bit = 15;
                                incX = -1;
                                incY = 0;
                                began = true;

                                findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                                totalLen += storeLineSegment(0, 2, 3);
                                found[ix][iy].set(bit);
                            }
                            break;

                        case 5:
                            // check if down-left and down-right already processed
                            if ( found[ix][iy].get(0) && found[ix][iy].get(5) ) {
                                tracking = false;
                                break;
                            }

                            if ( found[ix][iy].get(0) ) { // if down-left been processed - handle down-right
                                bit = curCellCase; // down-right is 5
                                incX = -1;
                                incY = 0;
                                began = true;

                                findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                                totalLen += storeLineSegment(0, 0, 1);
                                found[ix][iy].set(bit);
                            } else { // down-left unprocessed - handle down-left
                                bit = 0;
                                incX = 0;
                                incY = 1;
                                began = true;

                                findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                                totalLen += storeLineSegment(0, 2, 3);
                                found[ix][iy].set(bit);
                            }

                            break;
                        default:
                            tracking = false;
                            break;
                    }
                    break;
            }

        } else {
                // already tracking a contour
                switch ( curCellCase ) {
                    default:
                        tracking = false;
                        break;

                    case 1:
                    case 14:
                        if (incX == 1) {
                            incX = 0;
                            incY = -1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        } else if (incY ==1) {
                            incX = -1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;

                    case 2:
                    case 13:
                        if (incX == -1) {
                            incX = 0;
                            incY = -1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        } else if (incY ==1) {
                            incX = 1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;
                    case 4:
                    case 11:
                        if (incX == -1) {
                            incX = 0;
                            incY = 1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        } else if (incY ==-1) {
                            incX = 1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;

                    case 3:
                    case 12:
                        if (incX == 1) {
                            incX = 1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        } else if (incX == -1) {
                            incX = -1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;

                    case 5:
                        if (incX == 1) {
                            bit = 5;

                            if ( found[ix][iy].get(bit) ) { // this half has been processed before
                                tracking = false;
                                break;
                            }

                            incX = 0;
                            incY = -1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        }
                        if (incY == 1) {
                            bit = 5;

                            if ( found[ix][iy].get(bit) ) { // this half has been processed before
                                tracking = false;
                                break;
                            }

                            incX = -1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        }
                        if (incX == -1) {
                            bit = 0;

                            if ( found[ix][iy].get(bit) ) { // this half has been processed before
                                tracking = false;
                                break;
                            }

                            incX = 0;
                            incY = 1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 2, 3);
                            found[ix][iy].set(bit);
                            break;
                        }
                        if (incY == -1) {
                            bit = 0;

                            if ( found[ix][iy].get(bit) ) { // this half has been processed before
                                tracking = false;
                                break;
                            }

                            incX = 1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 3, 2);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;

                    case 6:
                    case 9:
                        if ( incY == -1 ) {
                            incX = 0;
                            incY = -1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        }
                        if (incY == 1) {
                            incX = 0;
                            incY = 1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;

                    case 7:
                    case 8:
                        if ( incY == -1 ) {
                            incX = -1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        }
                        if (incX == 1) {
                            incX = 0;
                            incY = 1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;

                    case 10:
                        if (incX == -1) {
                            bit = curCellCase;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // this half had been processed before
                            }

                            incX = 0;
                            incY = -1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        }

                        if (incY == 1) {
                            bit = curCellCase;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // this half had been processed before
                            }

                            incX = 1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        }
                        if (incX == 1) {
                            bit = 15;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // up-right had been processed before
                            }

                            incX = 0;
                            incY = 1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 3, 2);
                            found[ix][iy].set(bit);
                            break;
                        }
                        if (incY == -1) {
                            bit = 15;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // up-right had been processed before
                            }

                            incX = -1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 2, 3);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;
                    }
        }

        ixStep1 += incX;
        ixStep2 += incX;
        iyStep1 += incY;
        iyStep2 += incY;
    }

    int nSegs = segments.getNumberElements();
    if ((nSegs> 0) && (nSegs % 4) == 0) {
        nSegs /= 4;
        double[] segs;
        if ((segs = segments.getElements()) == null)
            return;

        if (label != null)
            label = (new StringBuffer()).append(" ").append(label.trim()).append(" ").toString();

        double tw = getTextWidth(label);
        if (tw > totalLen)
            label = null;
        double angle = 0.0;
        double boxPts[] = null;
        double lx = 0.0;
        double ly = 0.0;

        boolean inside = false;
        if (label != null) {
            double[] angledBBox = new double[6];

            if (labelPosition == 0) {
                int labelSegment = 0;
                while (!inside && (labelSegment < nSegs)) {
                    lx = (segs[4*labelSegment] + segs[4*labelSegment+2])/2.0;
                    ly = (segs[4*labelSegment+1] + segs[4*labelSegment+3])/2.0;
                    if (labelOrientation == 1)
                        angle = getLabelAngle(segs[4*labelSegment],
                                segs[4*labelSegment+1],
                                segs[4*labelSegment+2],
                                segs[4*labelSegment+3]);
                    getTextBoundingBox(label, lx, ly, z, 0, 0, angle, angledBBox);
                    if ((angledBBox[0] >= xData[xLowLimit]) &&
                            (angledBBox[3] <= xData[xHighLimit]) &&
                            (angledBBox[1] >= yData[yLowLimit]) &&
                            (angledBBox[4] <= yData[yHighLimit]))
                        inside = true;
                    else
                        labelSegment++;
                }
            } else if (labelPosition == 2) {
                int labelSegment = nSegs - 1;
                while (!inside && (labelSegment >= 0)) {
                    lx = (segs[4*labelSegment] + segs[4*labelSegment+2])/2.0;
                    ly = (segs[4*labelSegment+1] + segs[4*labelSegment+3])/2.0;
                    if (labelOrientation == 1)
                        angle = getLabelAngle(segs[4*labelSegment],
                                segs[4*labelSegment+1],
                                segs[4*labelSegment+2],
                                segs[4*labelSegment+3]);
                    getTextBoundingBox(label, lx, ly, z, 0, 0, angle, angledBBox);
                    if ((angledBBox[0] >= xData[xLowLimit]) &&
                            (angledBBox[3] <= xData[xHighLimit]) &&
                            (angledBBox[1] >= yData[yLowLimit]) &&
                            (angledBBox[4] <= yData[yHighLimit]))
                        inside = true;
                    else
                        labelSegment--;
                }
            } else {    // Middle; no search to see if it fits, if it doesn't, don't draw it
                int labelSegment = nSegs/2;
                lx = (segs[4*labelSegment] + segs[4*labelSegment+2])/2.0;
                ly = (segs[4*labelSegment+1] + segs[4*labelSegment+3])/2.0;
                if (labelOrientation == 1)
                    angle = getLabelAngle(segs[4*labelSegment],
                            segs[4*labelSegment+1],
                            segs[4*labelSegment+2],
                            segs[4*labelSegment+3]);
                getTextBoundingBox(label, lx, ly, z, 0, 0, angle, angledBBox);
                if ((angledBBox[0] >= xData[xLowLimit]) &&
                        (angledBBox[3] <= xData[xHighLimit]) &&
                        (angledBBox[1] >= yData[yLowLimit]) &&
                        (angledBBox[4] <= yData[yHighLimit]))
                    inside = true;
            }

            if (inside) {
                boxPts = new double[8];
                getTextBBoxPts(label, lx, ly, z, 0, 0, angle, boxPts);
                if (thinLabels && !isGoodLabelPlacement(boxPts)) {
                    label = null;
                    boxPts = null;
                }
            } else {
                label = null;
                boxPts = null;
            }
        }
        Vector lines = createLineSegments(segs, nSegs, boxPts);

        if (lines != null) {
            for (int j = 0; j < lines.size(); j++) {
                Vector segment = (Vector) lines.get(j);
                if (segment != null && !segment.isEmpty()) {
                    OnBeginPrimitive(1);
                    for (int k = 0; k < segment.size(); k++) {
                        Point2D.Double pt = (Point2D.Double) segment.get(k);
                        DRAW(pt.x, pt.y, z);
                    }
                    OnEndPrimitive(1);
                }
            }
        }

        if (label != null)
            drawLineLabel(label, lx, ly, z, angle);
    }
  }

    protected boolean isGoodLabelPlacement(double[] pts) {
	if (pts == null || pts.length != 8) return false;

	// Build a Shape from the points
	GeneralPath path = new GeneralPath();
	path.moveTo((float) pts[0], (float) pts[1]);
	path.lineTo((float) pts[2], (float) pts[3]);
	path.lineTo((float) pts[4], (float) pts[5]);
	path.lineTo((float) pts[6], (float) pts[7]);
	path.closePath();

	// Get Area representation for rectangle and see if it intersects
	// the cumulative label area in any way.  If not, add it and
	// return true.  Otherwise, return false.
	Area rectArea = new Area(path);
	Area testArea = new Area(labelArea);

	testArea.intersect(rectArea);
	if (testArea.isEmpty()) {
	    labelArea.add(rectArea);
	    return  true;
	} else {
	    return false;
	}

    }

    // Returns the first four points of a shape as x,y pairs
    protected double[] getShapePoints(Shape s) {
	if (s == null) return null;
	double[] out = new double[8];
	double[] pt = new double[2];
	PathIterator pi = s.getPathIterator(null);

	pi.currentSegment(pt);
	out[0] = pt[0]; out[1] = pt[1];
	pi.next();

	pi.currentSegment(pt);
	out[2] = pt[0]; out[3] = pt[1];
	pi.next();

	pi.currentSegment(pt);
	out[4] = pt[0]; out[5] = pt[1];
	pi.next();

	pi.currentSegment(pt);
	out[6] = pt[0]; out[7] = pt[1];

	return out;
    }
    
    // Draws the closed outline of a four-point shape
    protected void drawShape(Shape s) {

	if (s == null) return;

	PathIterator pi = s.getPathIterator(null);
	double[] pt1 = new double[2];
	double[] pt2 = new double[2];
	double[] pt3 = new double[2];
	double[] pt4 = new double[2];

	pi.currentSegment(pt1); pi.next();
	pi.currentSegment(pt2); pi.next();
	pi.currentSegment(pt3); pi.next();
	pi.currentSegment(pt4);

	OnBeginPrimitive(1);
	DRAW(pt1[0], pt1[1], 0.0);
	DRAW(pt2[0], pt2[1], 0.0);
	DRAW(pt3[0], pt3[1], 0.0);
	DRAW(pt4[0], pt4[1], 0.0);
	DRAW(pt1[0], pt1[1], 0.0);
	OnEndPrimitive(1);
    }

    protected boolean AutoSetDataValues() {
	GriddedChartData gcd = (GriddedChartData) data;
	if (gcd != null) {
	    ClearLimits();
	    // Set min/max of data. This sets a limit on the color
	    // spectrum for surface plot datapoints.
	    SetColorMin(gcd.GetResponseMin(0));
	    SetColorMax(gcd.GetResponseMax(0));
	    // Build equal contour levels for plot
	    GenerateLevels(numlevels, Double.NaN, Double.NaN, false);
	    return true;
	}
	return false;
    }

    // Clear limits of gridded data-- set to full range of data.

    public synchronized boolean ClearLimits() {
	GriddedChartData gcd = (GriddedChartData) data;
	double[] x=null, y=null;
	if (gcd == null) return false;
	if ((x = gcd.GetXData()) == null) return false;
	if ((y = gcd.GetYData()) == null) return false;
	xLowLimit = 0;
	yLowLimit = 0;
	xHighLimit = x.length - 1;
	yHighLimit = y.length - 1;
	return true;
    }

    public synchronized boolean SetLimits(int xlow, int ylow, int xhigh, int yhigh) {
	GriddedChartData gcd = (GriddedChartData) data;
	double[] x=null, y=null;
	if (gcd == null) return false;
	if ((x = gcd.GetXData()) == null) return false;
	if ((y = gcd.GetYData()) == null) return false;
	if (xlow < 0 || ylow < 0 || xlow >= xhigh || ylow >= yhigh ||
		xhigh >= x.length || yhigh >= y.length)
	    return false;
	xLowLimit = xlow;
	yLowLimit = ylow;
	xHighLimit = xhigh;
	yHighLimit = yhigh;
	return true;
    }

    public double GetBase() {
	return base;
    }

    public boolean SetBase(double newBase) {
	if (!Double.isNaN(newBase)) {
	    base = newBase;
	    return true;
	}
	return false;
    }

    public boolean SetSurfaceColor(Color c) {
	if (c == null) {
	    surfaceColor = null;
	    return true;
	}
	if (surfaceColor == null) {
	    surfaceColor = new double[3];
	    if (surfaceColor == null) return false;
	}
	// set red,green,blue
	surfaceColor[0] = c.getRed() / (float) 255;
	surfaceColor[1] = c.getGreen() / (float) 255;
	surfaceColor[2] = c.getBlue() / (float) 255;
	return true;
    }

    public Color GetSurfaceColor() {
	Color c;
	if (surfaceColor == null) return null;
	c = new Color((float) surfaceColor[0], (float) surfaceColor[1],
		(float) surfaceColor[2]);
	return c;
    }
    public boolean SetSurfaceSideColor(Color c) {
	surfaceSideColor = c;
	return true;
    }

    public Color GetSurfaceSideColor() {
	return surfaceSideColor;
    }

    public boolean GetStacked() {
	return stacked;
    }

    public void SetStacked(boolean status) {
	stacked = status;
    }

    public boolean GetDrawSides() {
	return drawSides;
    }

    public void SetDrawSides(boolean draw) {
	drawSides = draw;
    }   // Flag to shade missing pts
    public boolean GetSmoothShadeMissing() {
	return shadeMissing;
    }

    public void SetSmoothShadeMissing(boolean shade) {
	shadeMissing = shade;
    }  // When normalizing, maximum stack height
    public double GetMaxStack() {
	return maxStack;
    }

    public boolean SetMaxStack(double newmaxStack) {
	if (Double.isNaN(newmaxStack)) return false;
	maxStack = newmaxStack;
	return true;
    }

    public int GetZOffset() {
	return zoffset;
    }

    public boolean SetZOffset(int newOffset) {
	if (newOffset < 0) return false;
	zoffset = newOffset;
	return true;
    }           // Index of last level to display

    // Returns contour level of a given index
    public double GetContourLevel(int idx) {
	if (idx < 0 || idx >= levels.length || idx >= numlevels)
	    return Double.NaN;
	return levels[idx];
    }

    public boolean SetSelectLevel(double level, boolean exactMatch) {
	return SetSelectLevel(GetContourLevelIndex(level, exactMatch));
    }

    public int GetSelectLevel() {
	return selectedLevelIndex;
    }

    public boolean SetSelectLevel(int level) {
	if (level > numlevels) return false;
	if (level < 0)
	    selectedLevelIndex = -1; // Indicates no level is selected
	else
	    selectedLevelIndex = level;
	return true;
    }

    public boolean DeleteSelectedLevel() {
	boolean status;
	status = DeleteContourLevel(selectedLevelIndex);
	if (status) selectedLevelIndex = -1;
	return status;
    }

    // Attempt to find a matching existing level
    public int GetContourLevelIndex(double level, boolean exactMatch) {
	int idx = -1;
	if (Double.isNaN(level) || levels == null || numlevels <= 0)
	    return -1;
	idx = binarylookup(level, levels, numlevels);
	if (idx < 0) {
	    if (exactMatch)  // Return immediately if exact match required
		return -1;
	    // No exact match found- if inexact match required, find closest
	    if (idx == -1)               // Trivial cases where level requested
		idx = 0;                 // is outside range of actual levels
	    else if (idx == -1-numlevels)
		idx = numlevels - 1;
	    else {
		// Find closest contour level
		idx = (level < (levels[-idx-2]+levels[-idx-1])/2.0) ?
			(-idx - 2) : (-idx - 1);
	    }
	}
	return idx;
    }

    // Add a new contour level.  Will return index of new level or -1 if
    // any parameters are invalid

    public int AddContourLevel(double newLevel) {
	int idx = -1;
	if (numlevels >= 100)     // Are we at limit of number of levels?
	    return -1;
	idx = binarylookup(newLevel, levels, numlevels);
	if (idx >= 0)
	    return idx;           // No duplicates
	else
	    idx = -idx - 1;       // Insertion point
	// Insert new level into sorted array
	for (int i=numlevels-1; i>=idx; i--) levels[i+1] = levels[i];
	levels[idx] = newLevel;
	numlevels++;
	startLevel = 0;
	lastLevel = numlevels - 1;
	return idx;
    }

    // Delete a contour level of a given index

    public boolean DeleteContourLevel(int oldLevelIndex) {
	if (numlevels <= 0 || oldLevelIndex < 0 || oldLevelIndex >= 100)
	    return false;
	// Situation must be OK for deletion
	for (int i=oldLevelIndex+1; i<numlevels; i++)
	    levels[i-1] = levels[i];
	numlevels--;
	startLevel = 0;
	lastLevel = numlevels - 1;
	return true;
    }

    // Define contour levels; must be in increasing, non-NaN order

    public boolean DefineContourLevels(double[] newLevels) {
	double lastDefined;
	if (newLevels == null || newLevels.length == 0) {
	    startLevel = lastLevel = numlevels = 0; // No levels to display
	    return true;
	}
	// Check arguments
	if (newLevels.length < 0 || levels == null ||
		newLevels.length > levels.length ||
		newLevels.length > 100) return false;
	if (Double.isNaN(newLevels[0]))
	    return false;
	lastDefined = levels[0] = newLevels[0];
	// Check for monotonic increasing
	for (int i=1; i < newLevels.length; i++)
	    if (Double.isNaN(newLevels[i]) || newLevels[i] <= lastDefined) {
		startLevel = lastLevel = numlevels = 0;  // No levels to display
		return false;   // Invalid values
	    } else {
		levels[i] = newLevels[i];
		lastDefined = newLevels[i];
	    }
	numlevels = newLevels.length;
	startLevel = 0;
	lastLevel = numlevels - 1;
	ggood = false;
	return true;
    }

    // Set defined level to start drawing from
    public boolean SetFirstContourLevel(int firstLevelIdx) {
	if (firstLevelIdx >= 0 && firstLevelIdx < numlevels) {
	    startLevel = firstLevelIdx;
	    return true;
	}
	return false;
    }

    // Set defined level to stop drawing at
    public boolean SetLastContourLevel(int lastLevelIdx) {
	if (lastLevelIdx >= 0 && lastLevelIdx < numlevels) {
	    lastLevel = lastLevelIdx;
	    return true;
	}
	return false;
    }

    // Describes components of an axis
    protected static double[] noRange(double low, double high, int maxLevels) {
	// Single level at the low value, no increment
	double[] result = new double[3];
	if (result == null) return null;
	result[0] = low;
	result[1] = 0.0;
	result[2] = 1.0;
	return result;
    }

    // Returns the tick mark settings for an axis where data ranges from
    // 'low' to 'high'.  If zeroflag is true, the axis includes zero:
    // if data values are all positive or all negative, the axis is
    // evaluated so as to start at zero
    protected static double[] znaxis(double low, double high, boolean zeroflag,
	    int maxLevels, double minCover, double targetCover) {
	boolean found = false;       // Flag for being done
	int numberOfLevels = 0;      // Final number of ticks
	double lowTick = 0.0;        // Tick max and min
	double highTick = 0.0;
	double axisRange = 0.0;      // Axis given tick settings
	double tickOne, tickTwo, increment10, increment;
	// Result: first tick, increment, number of levels
	double[] result = new double[3];
	if (result == null) return null;

	// Sanity assertions
	if (minCover < 0.25 || minCover > 0.9)
	    minCover = 0.6;
	if (targetCover < 0.5 || targetCover > 0.9)
	    targetCover = 0.8;

	// Highest value must be higher than the lowest!!
	if (high < low) {
	    double temp = low;
	    low = high;
	    high = temp;
	} else if (high == low) { // Gracefully
	    result[0] = low; // handle no-data case
	    result[1] = 0.0;               // No increment
	    result[2] = 1.0;               // 1 level
	    return result;
	}

	//  Adjusts if current data is all positive or all negative
	if (zeroflag) {
	    if (low > 0.0) low = 0.0;
	    else if (high < 0.0) high = 0.0;
	}

	// Calculate range of data; if too small for understanding, punt

	double dataRange = high - low;
	double maxabs = Math.max(Math.abs(low), Math.abs(high));

	// sqrt(MIN_VALUE) is lower limit for double values...
	if (dataRange < Math.max(1.0e-6*maxabs, Math.sqrt(Double.MIN_VALUE)))
	    return noRange(low, high, maxLevels);

	// Derive the order of magnitude and scale accordingly to get large
	// tick increments

	double logscale = Math.floor(Math.log(maxabs) / logTen);
	double scale10 = Math.pow(10.0, logscale);

	// The lowTick and highTick values must cover the whole data range
	// without covering too much more than the target coverage allows.
	while (true) {
	    for (int i=0; i < sCuts.length; i++) {
		double scale = scale10 / sCuts[i];
		lowTick = Math.floor(low / scale + 1e-6) * scale;
		highTick = Math.ceil(high / scale - 1e-6) * scale;
		axisRange = highTick - lowTick;
		// Check for having covered the data range; if so, break
		// out of the loop, else continue
		if (axisRange / dataRange < 0.9999 ||
			// Also check if scaled range doesn't cover too much of
			// the data range: if so, keep trying for better values.
			dataRange / axisRange < targetCover)
		    continue;
		// Proper request has been made, allows breaking out of loop
		found = true;
		break;
	    }
	    if (found) break;
	    else scale10 /= 10.0;
	}

	// Begin processing requests from user
	increment = 0;  // Default increment if not found
	if (found) {
	    found = false;
	    // Set these to the values found in the above calculations
	    tickOne = lowTick;
	    tickTwo = highTick;
	    // Start increment10 one order of magnitude below the scale
	    increment10 = scale10 / 10.0;

	    // Similar loop to above section, increasing the increment
	    // until the level count fits within maxLevels.
	    do {
		for (int i=0; i < iCuts.length; i++) {
		    // Contains increment to tick values
		    increment = increment10 * iCuts[i];
		    lowTick = Math.floor(tickOne / increment + 1e-6) *
			increment;
		    highTick = Math.ceil(tickTwo / increment - 1e-6) *
			increment;
		    // More tick value adjustment- uses temp variable x to
		    // account for higher-order data differences.
		    double x = lowTick + increment;
		    if (low > x && (!zeroflag || x <= 1e-6 * increment))
			lowTick = x;
		    x = highTick - increment;
		    if (high < x && (!zeroflag || x >= 1e-6 * increment))
			highTick = x;
		    axisRange = highTick - lowTick;
		    // Finds number of ticks to best fit largest interval
		    numberOfLevels = (int)Math.floor(axisRange / increment +
			    1e-6) + 1;
		    // If numberOfLevels is too large for what is desired,
		    // or if the axis range covers too little data, then
		    // skip to next value in iCuts array.
		    if (numberOfLevels > maxLevels ||
			    dataRange / axisRange < minCover)
			continue;
		    // Fewer than 3 levels ends the search unresolved; with
		    // zeroflag, the first tick must be divisible by the
		    // increment, else skip to next iCuts array value.
		    else if (numberOfLevels < 3)
			break;
		    else if (zeroflag) {       // Checks for divisibility
			x = tickOne / increment + 1e-6;
			if (x - Math.floor(x) > 1e-4)
			    continue;
		    }
		    // Parameters have been met
		    found = true;
		    break;
		}
		if (found) break;
		else increment10 *= 10.0;
	    } while (!(increment10 > dataRange));
	}
	// Inadequate defaults were received. Here is where we punt... Find
	// the generated axis values by filling in some default properties
	if (!found) {
	    // Two levels requested: the tick range is the single increment.
	    if (maxLevels == 2 && highTick > lowTick) {
		result[0] = lowTick;
		result[1] = highTick - lowTick;
		result[2] = maxLevels;
		return result;
	    }
	    // The default case-- at most 6 ticks, tick at each data endpoint
	    lowTick = low;
	    axisRange = high - low;
	    numberOfLevels = Math.min(6, Math.max(maxLevels, 2));
	    increment = axisRange / (numberOfLevels - 1);
	} else {
	    numberOfLevels = (int)Math.floor(axisRange / increment + 1e-6) + 1;
	}
	// Copy results
	result[0] = lowTick;
	result[1] = increment;
	result[2] = numberOfLevels;
	return result;
    }

    // Get the magnitude of a negative exponent string, else 0
    protected static int getMinusExponent(String s) {
	int extra = 0;
	if (s == null) return 0;
	try {
	    extra = Integer.parseInt(s);
	} catch (NumberFormatException nfe) {
	    extra = 0;
	}
	if (extra >= 0)
	    return 0;
	else
	    return -extra;
    }

    // Get number of digits after decimal from a string repr
    protected static int getNumberDecimals(String s) {
	int n;
	int i;
	int i2;
	int extra = 0;
	if (s == null || (n=s.length()) <= 0) return -1;
	if ((i=s.indexOf('.')) < 0) return 0;
	if ((i2=s.indexOf('E')) >= 0) {
	    extra = getMinusExponent(s.substring(i2+1));
	    n = i2;
	} else if ((i2=s.indexOf('e')) >= 0) {
	    extra = getMinusExponent(s.substring(i2+1));
	    n = i2;
	}
	while (s.charAt(n-1) == '0') n--;
	return n - i - 1 + extra;
    }

    // Get number of digits of exponent from a string representation
    protected static int getNumberPower(String s) {
	int n;
	int i;
	if (s == null || (n=s.length()) <= 0) return -1;
	if ((i=s.indexOf('E')) >= 0 || (i=s.indexOf('e')) >= 0)
	    return n-i;
	else return 0;
    }

    // Get number of digits following decimal point
    protected static int getNumberDecimals(double d) {
	if (Double.isNaN(d) || Double.isInfinite(d)) return -1;
	String s=Double.toString(d);
	return getNumberDecimals(s);
    }

    // Round a floating point value to N decimal points right of the decimal
    protected static double roundDecimals(double value, int ndecimals) {
	long mult = 1;
	long i;
	long v;
	if (Double.isInfinite(value) || Double.isNaN(value) || ndecimals < 0)
	    return value;

	for (i=0; i < ndecimals; i++)
	    mult *= 10;
	v=Math.round(value * mult);
	return ((double)v) / mult;
    }

    public boolean GenerateLevels(int nlevels, double first, double last,
	    boolean autoCalc) {
	double[] zn;     // Levels
	double low = first;
	double high = last;
	double inc;
	int ndec = -1;

	// Coverage limits passed to znaxis
	double minCover = 0.5;
	double targetCover = 0.9;

	if (nlevels == 0) {
	    numlevels = 0;
	    ggood = false;
	    return true;
	}
	if (Double.isNaN(low) && data != null)
	    low = ((GriddedChartData)data).GetResponseMin(0);
	if (Double.isNaN(high) && data != null)
	    high = ((GriddedChartData)data).GetResponseMax(0);

	// Handle specific case where we want single fixed level
	if (nlevels == 1) {
	    if (levels == null || levels.length < 1 || Double.isNaN(high))
		return false;
	    levels[0] = high;
	    numlevels = 1;
	    startLevel = 0;
	    lastLevel = 0;
	    return true;
	}
	// Levels must fit in the array and the data range must be valid.
	if (levels == null || nlevels > levels.length ||
		nlevels > 100 ||
		Double.isNaN(low) || Double.isNaN(high) ||
		low >= high)
	    return false;

	if (autoCalc) {
	    // Wilkinson-like algorithm for "good" level values.
	    if ((zn=znaxis(low, high, false, nlevels, minCover, targetCover))
		    == null)
		return false;
	    first = zn[0];
	    inc = zn[1];
	    nlevels = (int)zn[2];
	    if (nlevels <= 0)
		return false;
	    double[] rawLevels = new double[nlevels];
	    for (int i=0; i < nlevels; i++)
		rawLevels[i] = first + inc * i;
	    rawLevels = NumericFormat.processValues(rawLevels, inc);
	    for (int i=0; i < nlevels; i++)
		levels[i] = rawLevels[i];
	    // Areas (0) and LinesAndAreas (3) styles
	    if (style == 0 || style == 3) {
		SetColorMin(levels[0]);
		SetColorMax(levels[nlevels-1]);
	    }
	} else {
	    // Manual method where first and last level cover the low and
	    // high values, and the intermediate levels are evenly
	    // distributed.
	    for (int i=0; i < nlevels; i++) {
		if (i == 0)
		    levels[i] = low;
		else if (i == nlevels-1)
		    levels[i] = high;
		else
		    levels[i] = (double)(i * (high - low) / (nlevels - 1))
			+ low;
	    }
	}
	numlevels = nlevels;
	startLevel = 0;
	lastLevel = numlevels - 1;
	ggood = true;
	setDefaultLabelFormat();
	return true;
    }
    protected void setDefaultLabelFormat() {
	ggoodLabelFormat=null;
	if (numlevels == 0 || this.levels.length < numlevels)
	    return;
	double minVal = levels[startLevel];
	double maxVal = levels[lastLevel];
	double interval = 0.0;
	if (numlevels > 1)
	    interval = levels[1]-levels[0];
	GriddedChartData gcd = (GriddedChartData)data;
	SASFormat fmt = userLabelFormat;
	if (userLabelFormat == null && gcd != null) {
	    DataVariableInterface dv = (DataVariableInterface)gcd.GetResponseVariable(0);
	    if (dv != null) {
		String s = dv.GetFormat();
		if (s != null)
		    fmt = SASFormat.getInstance(s);
	    }
	}
	Object[] gGoodFormat = NumericFormat.getGGoodFormat(fmt,minVal,maxVal,
		interval,
		-1,-1,-1, false);
	if (gGoodFormat != null && gGoodFormat.length == 2) {
	    Object goodlabelInstance = gGoodFormat[0];
	    if (goodlabelInstance instanceof SASFormat) {
		ggoodLabelFormat = (SASFormat)gGoodFormat[0];
	    }
	}
    }

    public boolean SetNumberLevels(int n, boolean autoCalc) {
	return GenerateLevels(n, Double.NaN, Double.NaN, autoCalc);
    }

    public boolean SetNumberLevels(int n) {
	return SetNumberLevels(n, false);
    }
    
    /**
     * @return true if and only if graphicStyle represents a valid graphicStyle.
     */
    public boolean QueryStyle(int graphicStyle) {
        boolean ret = false;
    	switch(graphicStyle) {
    		case 0:
    		case 1:
    		case 2:
    		case 3:
    		case 4:
    		case 5:
    			ret = true;
    	}
        return ret;
    }
    
    public int GetStyle() {
    		return style;
    }
    
    /**
     * @param style a valid graphicStyle
     * @return null, if style does not represent a valid graphicStyle
     * else an appropriate input value for SetStyle
     */
    public String GetStyle(int style) {
	String s = null;
    	switch(style) {
    	case 0:
    		s="Areas";
    		break;
    	case 1:
    		s="Block";
    		break;
    	case 2:
    		s="Lines";
    		break;
    	case 3:
    		s="LinesAndAreas";
    		break;
    	case 4:
    		s="Smooth";
    		break;
    	case 5:
    		s="Surface";
    		break;
    	}
    	return s;
    }
    
    public boolean SetStyle(String newStyle) {
        if(newStyle == null) return false;
        if(newStyle.equalsIgnoreCase("Areas") || newStyle.equalsIgnoreCase("Area")) {
                style = 0;
        }
        else if(newStyle.equalsIgnoreCase("Block")) {
                style = 1;
        }
        else if(newStyle.equalsIgnoreCase("Lines")) {
                style = 2;
        }
        else if(newStyle.equalsIgnoreCase("LinesAndAreas")) {
                style = 3;
        }
        else if(newStyle.equalsIgnoreCase("Smooth")) {
                style = 4;
        }
        else if(newStyle.equalsIgnoreCase("Surface")) {
                style = 5;
        }
        else {
                return false;
        }
        return true;
    }
    
    /**
     * sets the highlighted Contour Location based on location x, y, z
     * in data coordinates.
     * @param x data x coordinate of the location to be highlighted.
     * @param y data y coordinate of the location to be highlighted.
     * @param z data z coordinate of the location to be highlighted.
     * @return true if a value exists at the location and it was highlighted.
     */
    protected boolean SetHighLightLocation(double x, double y, double z) {
        Double value = null;

        value = GetValueAtLocation(x, y, z);
        if (value==null || Double.isNaN(value) )
                return false;

        highlightValue=value;
        highlightX=x;
        highlightY=y;
        highlightZ=z;
        return true;
    }
	
	
	protected boolean SetHighlightArea(double startX, double startY, double startZ, double endX, double endY, double endZ)
	{
	    Double start = null;
	    Double end = null;
	    
	    start = GetValueAtLocation(startX, startY, startZ);
	    end = GetValueAtLocation(endX, endY, endZ);
	    
	    if ((start != null) && (!start.isNaN ()) && (end != null) && (!end.isNaN ()))
	    {
	        highlightAreaStartValue = start.doubleValue ();
	        highlightAreaEndValue = end.doubleValue ();
	    }
	    else
	        return false;
	    
	    return true;
	}
	
	public boolean setHighlightAreaValues (double start, double end)
	{
	    this.highlightAreaStartValue = start;
	    this.highlightAreaEndValue = end;
	    return true;
	}
   
	public int[] GetNearestLocation (int x, int y)
	{
	    return null;
	}

	public int[] GetNearestLocation (double[] startPoint, double[] endPoint)
	{
	
	    double[] xData = GetChartData(0);
	    double[] yData = GetChartData(1);
	    int[] retValue = new int[3];
	    double[] intersection = new double[4];
	    int ix, iy;
	    double temp;
	        
	    if ((xData != null) && (yData != null) && (retValue != null) && (intersection != null))
	    {
	        if (!FindDrawPlaneIntersection(drawPlane, base, startPoint, endPoint, intersection))
	            return null;
	        
	        switch (drawPlane)
	        {
	        case 0:
	            temp = intersection[0];
	            intersection[0] = intersection[2];
	            intersection[2] = temp;
	            break;
	        case 1:
	            temp = intersection[1];
	            intersection[1] = intersection[2];
	            intersection[2] = temp;
	            break;
	        }
	
	        ix = binarylookup(intersection[0], xData, -1);
	        if (ix<0)
	        {
	            if (ix == -1)
	                ix = 0;
	            else if (ix == -1-xData.length)
	                ix = xData.length-1;
	            else
	            {
	                if (intersection[0] < ((xData[(-ix)-2] + xData[(-ix)-1])/2.0))
	                    ix = (-ix)-2;
	                else
	                    ix = (-ix)-1;
	            }
	        }
	        
	        iy = binarylookup(intersection[1], yData, -1);
	        if (iy<0)
	        {
	            if (iy == -1)
	                iy = 0;
	            else if (iy == -1-yData.length)
	                iy = yData.length-1;
	            else
	            {
	                if (intersection[1] < ((yData[(-iy)-2] + yData[(-iy)-1])/2.0))
	                    iy = (-iy)-2;
	                else
	                    iy = (-iy)-1;
	            }
	        }
	        
	        retValue[0] = ix;
	        retValue[1] = iy;
	        retValue[2] = 0;
	        return retValue;
	    }
	    else
	        return null;
	
	}
	
	public double[] FindLocation (int x, int y, boolean clampToData)
	{
	    return null;
	}
	
	public double[] FindLocation (double[] startPoint, double[] endPoint, boolean clampToData)
	{
	    double[] out = FindLocation(startPoint, endPoint);
	    double[] xData = null;
	    double[] yData = null;
	
	  if (!clampToData)
	      return out;
	
	  xData = GetChartData(0);
	  yData = GetChartData(1);
	  
	  if ((out != null) && (xData != null)) 
	  {
	      if (out[0] < xData[xLowLimit])
	          out[0] = xData[xLowLimit];
	      else if (out[0] > xData[xHighLimit])
	          out[0] = xData[xHighLimit];
	      
	      if (out[1] < yData[yLowLimit])
	          out[1] = yData[yLowLimit];
	      else if (out[1] > yData[yHighLimit])
	          out[1] = yData[yHighLimit];
	                  
	      return out;
	  }
	  else
	      return null;
	}
	
	public double[] FindLocation (double[] startPoint, double[] endPoint)
	{
	    double[] intersection = new double[4];
	    double[] retValue = new double[3];
	    double temp;
	    
	    if (!FindDrawPlaneIntersection(drawPlane, base, startPoint, endPoint, intersection))
	        return null;
	    
	    switch (drawPlane)
	    {
	    case 0:
	        temp = intersection[0];
	        intersection[0] = intersection[2];
	        intersection[2] = temp;
	        break;
	    case 1:
	        temp = intersection[1];
	        intersection[1] = intersection[2];
	        intersection[2] = temp;
	        break;
	    }
	
	    retValue[0] = intersection[0];
	    retValue[1] = intersection[1];
	    retValue[2] = intersection[2];
	
	    return retValue;
	
	}
	
	public Double GetValueAtLocation (int x, int y)
	{
	    return null;
	}
	
	
	public Double GetValueAtLocation (double[] startPoint, double[] endPoint)
	{
	    double[] intersection = FindLocation(startPoint, endPoint);
	    
	    if (intersection == null)
	        return null;
	
	    return GetValueAtLocation(intersection[0], intersection[1], intersection[2]);
	}
	
	public Double GetValueAtLocation (double x, double y, double z)
	{
		double[] xData = GetChartData(0);
		double[] yData = GetChartData(1);
		double[][] response = GetResponsePointers();
		boolean exactX;
		boolean exactY;
		int ix, iy;
		double x1, x2, y1, y2;
		double rll, rlr, rur, rul, value=0.0;
		int nmiss;
		boolean mll=false, mlr=false, mur=false;
		int xoffset1, xoffset2;
		int yoffset1, yoffset2;
		int xStride, yStride;
		
		if ((data == null) || (xData == null) || (yData == null)
			|| (response == null))
			return null;
		
		xStride = ((GriddedChartData)data).GetXStride();
		yStride = ((GriddedChartData)data).GetYStride();
			
		ix = binarylookup(x, xData, -1);
		if (ix<0)
		{
			exactX = false;
			ix = -(ix + 2);
		}
		else
			exactX = true;
		if ((ix < xLowLimit) || (ix > xHighLimit))
			return null;
		
		if (ix == xHighLimit)
		{
			if (!exactX)
				return null;
			x1 = x2 = xData[xHighLimit];
			xoffset1 = xoffset2 = ix*xStride;
		}
		else
		{
			x1 = xData[ix];
			x2 = xData[ix+1];
			xoffset1 = ix*xStride;
			xoffset2 = xoffset1+xStride;
		}
		
		iy = binarylookup(y, yData, -1);
		if (iy<0)
		{
			exactY = false;
			iy = -(iy + 2);
		}
		else
			exactY = true;
		if ((iy < yLowLimit) || (iy > yHighLimit))
			return null;
		
		if (iy == yHighLimit)
		{
			if (!exactY)
				return null;
			y1 = y2 = yData[iy];
			yoffset1 = yoffset2 = iy*yStride;
		}
		else
		{
			y1 = yData[iy];
			y2 = yData[iy+1];
			yoffset1 = iy*yStride;
			yoffset2 = yoffset1+yStride;
		}
		
		nmiss = 0;
		rll = response[0][xoffset1 + yoffset1 + zoffset];
		if (Double.isNaN(rll))
		{
			mll = true;
			nmiss++;
		}
		rlr = response[0][xoffset2 + yoffset1 + zoffset];
		if (Double.isNaN(rlr))
		{
			mlr = true;
			nmiss++;
		}
		rur = response[0][xoffset2 + yoffset2 + zoffset];
		if (Double.isNaN(rur))
		{
			mur = true;
			nmiss++;
		}
		rul = response[0][xoffset1 + yoffset2 + zoffset];
		if (Double.isNaN(rul))
			nmiss++;
		
		switch(nmiss)
		{
		case 0:
		    
			
			if ((xoffset1 == xoffset2) && (yoffset1 == yoffset2))
			    value = rul;
			else if (xoffset1 == xoffset2)
			    value = ((y - y1)/(y2 - y1))  * (rul - rll) + rll;
			else if (yoffset1 == yoffset2)
			    value = ((x - x1)/(x2 - x1)) * (rlr - rll) + rll;
			else
			    value = interpolateCell (x, y, x1, y1, x2, y2, rll, rlr, rur, rul);
		        
			
			break;
		case 1:
			if (!mll && !mur){
			    double distLower = ((x2-x)*(x2-x) + (y-y1)*(y-y1));
			    double distUpper = ((x-x1)*(x-x1) + (y2-y)*(y2-y));
			    if (mlr){
			        if(distLower<distUpper)
			            value = Double.NaN;
			        else
			            value = (rll + rul + rur)/3.0;
			    }else{
			        if(distUpper<distLower)
			            value = Double.NaN;
			        else
			            value = (rll + rlr + rur)/3.0;
			    }
			}else{
			    double distLower = ((x-x1)*(x-x1) + (y-y1)*(y-y1));
			    double distUpper = ((x2-x)*(x2-x) + (y2-y)*(y2-y));
			    if (mll){
			        if(distLower<distUpper)
			            value = Double.NaN;
			        else
			            value = (rlr + rur + rul)/3.0;
			    }else{
			        if(distUpper<distLower)
			            value = Double.NaN;
			        else
				        value = (rll + rlr + rul)/3.0;
			    }
			}
			
			break;
		default:
		    value = (double)Double.NaN;
		}
		          
		return new Double(value);
	}
	
	private double interpolateCell (double x, double y, double x1, double y1, double x2, double y2,
	        double rll, double rlr, double rur, double rul)
	{
	    double value = Double.NaN;
	    double middleAvg;
	    boolean complexCase = false;
	    double[] sortedResp = new double[]{rll, rlr, rur, rul};
	    sortArray (sortedResp);
	    
	    if (sortedResp[0] == sortedResp[3])
	    {
	        value = rll;
	    }
	    else if ((sortedResp[0] == sortedResp[2]) || (sortedResp[1] == sortedResp[3]))
	    {
	        if (rll == rur)
	        {
	            value = interpolateTriangle (x, y, x1, y1, rll, x2, y1, rlr, x2, y2, rur);
	            if (Double.isNaN(value))
	                value = interpolateTriangle (x, y, x1, y1, rll, x1, y2, rul, x2, y2, rur);
	        }
	        else
	        {
	            value = interpolateTriangle (x, y, x1, y2, rul, x1, y1, rll, x2, y1, rlr);
	            if (Double.isNaN(value))
	                value = interpolateTriangle (x, y, x1, y2, rul, x2, y2, rur, x2, y1, rlr);
	        }
	    }
	    else if ((sortedResp[0] == sortedResp[1]) && (sortedResp[2] == sortedResp[3]))
	    {
	        if (rll == rur)
	        {
	            if (rll < rlr)
	            {
                    value = interpolateTriangle (x, y, x1, y1, rll, x2, y1, rlr, x2, y2, rur);
                    if (Double.isNaN(value))
                        value = interpolateTriangle (x, y, x1, y1, rll, x1, y2, rul, x2, y2, rur);
	            }
	            else
	            {
	                value = interpolateTriangle (x, y, x1, y2, rul, x1, y1, rll, x2, y1, rlr);
	                if (Double.isNaN(value))
	                    value = interpolateTriangle (x, y, x1, y2, rul, x2, y2, rur, x2, y1, rlr);
	            }
	        }
	        else
	        {
	            double rml = INTERP(y, y1, rll, y2, rul);
	            double rmr = INTERP(y, y1, rlr, y2, rur);
	            value = INTERP(x, x1, rml, x2, rmr);
	        }
	    }
	    else if ((sortedResp[0] == sortedResp[1]) || (sortedResp[1] == sortedResp[2]) || (sortedResp[2] == sortedResp[3]))
	    {
	        if (rll == rur)
	        {
	            if ((rll < rlr)|| (rll < rul))
	            {
	                value = interpolateTriangle (x, y, x1, y1, rll, x2, y1, rlr, x2, y2, rur);
	                if (Double.isNaN(value))
	                    value = interpolateTriangle (x, y, x1, y1, rll, x1, y2, rul, x2, y2, rur);
	            }
	            else
	                complexCase = true;
	        }
	        else if (rul == rlr)
	        {
                if ((rul < rll)|| (rul < rur))
                {
                    value = interpolateTriangle (x, y, x1, y2, rul, x1, y1, rll, x2, y1, rlr);
                    if (Double.isNaN(value))
                        value = interpolateTriangle (x, y, x1, y2, rul, x2, y2, rur, x2, y1, rlr);
                }
                else
                    complexCase = true;
	        }
	        else
	            complexCase = true;
	    }
	    else
	    {
	        complexCase = true;
	    }
	    
	    if (complexCase)
	    {
	        middleAvg = (sortedResp[1] + sortedResp[2])/2.0;
	        int msCase = findcase(middleAvg, new double[]{rll, rlr, rur, rul});
	        
	        double[] lowPts;
	        double[] highPts;
            switch (msCase)
            {
            case 3:
            case 6:
            case 9:
            case 12:
                  
                lowPts = getTrianglePoints (x1, y1, x2, y2, rll, rlr, rur, rul, sortedResp[1]);
                highPts = getTrianglePoints (x1, y1, x2, y2, rll, rlr, rur, rul, sortedResp[2]);                                   
                if ((null != lowPts)&&(9==lowPts.length))
                    value = interpolateTriangle (x,y,lowPts[0],lowPts[1],lowPts[2],lowPts[3],lowPts[4],lowPts[5],lowPts[6],lowPts[7],lowPts[8]);
                if ((Double.isNaN(value))&&(null != highPts)&&(9==highPts.length))
                    value = interpolateTriangle (x,y,highPts[0],highPts[1],highPts[2],highPts[3],highPts[4],highPts[5],highPts[6],highPts[7],highPts[8]);
                if ((Double.isNaN(value)) && (null !=lowPts)&&(9==lowPts.length)&&(null != highPts)&&(9==highPts.length))
                    value=interpolateQuad(x, y,lowPts[3],lowPts[4],lowPts[6],lowPts[7],lowPts[8],highPts[3],highPts[4],highPts[6],highPts[7],highPts[8]);
                break;
                
            case 5:
            case 7:
            case 10:
            case 11:
            case 13:
            case 14:
                double intersectLower = INTERP(sortedResp[1], rll, x1, rlr, x2);
                double intersectRight = INTERP(sortedResp[1], rlr, y1, rur, y2);
                double intersectUpper = INTERP(sortedResp[1], rur, x2, rul, x1);
                double intersectLeft  = INTERP(sortedResp[1], rul, y2, rll, y1);
                double interpValue = Double.NaN;
                if (!Double.isNaN(interpValue = interpolateTriangle (x, y, x1, y1, rll, x1, intersectLeft,sortedResp[1], intersectLower, y1,sortedResp[1])))
                    value = interpValue;
                else if(!Double.isNaN(interpValue = interpolateTriangle (x, y, x2, y1, rlr, intersectLower, y1,sortedResp[1], x2, intersectRight,sortedResp[1])))
                    value = interpValue;
                else if(!Double.isNaN(interpValue = interpolateTriangle (x, y, x2, y2, rur, x2, intersectRight,sortedResp[1], intersectUpper, y2,sortedResp[1])))
                    value = interpValue;
                else if(!Double.isNaN(interpValue = interpolateTriangle (x, y, x1, y2, rul, x1, intersectLeft, sortedResp[1], intersectUpper, y2,sortedResp[1])))
                    value = interpValue;
                else
                    value = sortedResp[1];                                                  
                    
                break;
                
            default:	  
                value = Double.NaN;                
                break;
            }
	    }
	    
	    return value;
	}

	private void sortArray (double[] values)
	{
	    for (int i = 0; i < values.length - 1; i++)
	    {
	        for (int j = 0; j < values.length - 1 - i; j++)
	        {
	            if (values[j + 1] < values[j]) 
	            {                    
	                double temp = values[j];
	                values[j] = values[j + 1];
	                values[j + 1] = temp;
	            }
	        }
	    }
	}


    /*****************************************************************
	    The private method called "getTrianglePoints" generates the
		points of intersection for the triangle based on its case.
		Returns null when the contour value does not fit the case.
	****************************************************************/
	//-----------------------------------------------------------------------
	private double[] getTrianglePoints(double x1, double y1, double x2, double y2, double rll, double rlr, double rur, double rul, double ctrValue) {
		//method variables
		double[]    rA = new double[4];
		int         msCase;

		//load corner values for the case lookup
		rA[0] = rll;
		rA[1] = rlr;
		rA[2] = rur;
		rA[3] = rul;

		//find case for appropriate use
		msCase = findcase(ctrValue, rA);

		//prevent remembering of old array
		rA = null;
		rA = new double[9];

		//fill point array with appropriate x1,y1,yy values based
		//on triangle type
		switch(msCase) {
				case 3:
					//point on first triangular plane
					if (ctrValue == rll) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y1;
						rA[2] = rlr;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = y1;
						rA[5] = rll;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = INTERP(ctrValue, rlr, y1, rur, y2);
						rA[8] = ctrValue;
					}
			        //point on second triangular plane
			        else if (ctrValue == rlr) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y1;
						rA[2] = rll;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = INTERP(ctrValue, rll, y1, rul, y2);
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = y1;
						rA[8] = rlr;
					}
			        //set array to null
				    else {
						rA = null;
			        }
			        break;

				case 6:
					//point on second side of the quad
					if (ctrValue == rlr) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y2;
						rA[2] = rur;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x2;
						rA[4] = y1;
						rA[5] = rlr;

						//Load the third point of the triangle into
						//the points array
						rA[6] = INTERP(ctrValue, rul, x1, rur, x2);
						rA[7] = y2;
						rA[8] = ctrValue;
					}
					//point on third side of the quad
					else if (ctrValue == rur) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y1;
						rA[2] = rlr;

						//Load the second point of the triangle into
						//the points array
						rA[3] = INTERP(ctrValue, rll, x1, rlr, x2);
						rA[4] = y1;
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = y2;
						rA[8] = rur;
					}
			        //set array to null
					else {
						rA = null;
			        }
			        break;

			    case 7:
					//point on third side of quad
					if (ctrValue == rll) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y2;
						rA[2] = rul;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = y1;
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = INTERP(ctrValue, rul, x1, rur, x2);
						rA[7] = y2;
						rA[8] = ctrValue;
					}
					//point on fourth side of quad
					else if (ctrValue == rur) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y2;
						rA[2] = rul;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = INTERP(ctrValue, rll, y1, rul, y2);
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = y2;
						rA[8] = ctrValue;
					}
			        //set array to null
					else {
						rA = null;
			        }
			        break;

				case 9:
					//point on first side of quad
					if (ctrValue == rll) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y2;
						rA[2] = rul;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = y1;
						rA[5] = rll;

						//Load the third point of the triangle into
						//the points array
						rA[6] = INTERP(ctrValue, rul, x1, rur, x2);
						rA[7] = y2;
						rA[8] = ctrValue;
					}
					//point on third side of quad
					else if (ctrValue == rul) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y1;
						rA[2] = rll;

						//Load the second point of the triangle into
						//the points array
						rA[3] = INTERP(ctrValue, rll, x1, rlr, x2);
						rA[4] = y1;
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x1;
						rA[7] = y2;
						rA[8] = rul;
					}
			        //set array to null
					else {
						rA = null;
			        }
			        break;

			    case 11:
					//point on first side of quad
					if (ctrValue == rlr) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y2;
						rA[2] = rur;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x2;
						rA[4] = y1;
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = INTERP(ctrValue, rul, x1, rur, x2);
						rA[7] = y2;
						rA[8] = ctrValue;
					}
					//point on third side of quad
					else if (ctrValue == rul) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y2;
						rA[2] = rur;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = y2;
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = INTERP(ctrValue, rlr, y1, rur, y2);
						rA[8] = ctrValue;
					}
			        //set array to null
				    else {
						rA = null;
			        }
			        break;

				case 12:
					//point on first side of the quad
					if (ctrValue == rul) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y2;
						rA[2] = rur;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = y2;
						rA[5] = rul;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = INTERP(ctrValue, rlr, y1, rur, y2);
						rA[8] = ctrValue;
					}
					//point on second side of quad
					else if (ctrValue == rur) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y2;
						rA[2] = rul;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = INTERP(ctrValue, rll, y1, rul, y2);
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = y2;
						rA[8] = rur;
					}
			        //set array to null
					else {
						rA = null;
			        }
			        break;

				case 13:
					//point on second side of the quad
					if (ctrValue == rur) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y1;
						rA[2] = rlr;

						//Load the second point of the triangle into
						//the points array
						rA[3] = INTERP(ctrValue, rll, x1, rlr, x2);
						rA[4] = y1;
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = y2;
						rA[8] = ctrValue ;
					}
					//point on fourth side of quad
					else if (ctrValue == rll) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y1;
						rA[2] = rlr;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = y1;
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = INTERP(ctrValue, rlr, y1, rur, y2);
						rA[8] = ctrValue;
					}
			        //set array to null
				    else {
						rA = null;
			        }
			        break;

				case 14:
					//point on first side of the quad
					if (ctrValue == rul) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y1;
						rA[2] = rll ;

						//Load the second point of the triangle into
						//the points array
						rA[3] = INTERP(ctrValue, rll, x1, rlr, x2);
						rA[4] = y1;
						rA[5] = ctrValue ;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x1;
						rA[7] = y2;
						rA[8] = ctrValue;
					}
					//point on second side of quad
					else if (ctrValue == rlr) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y1;
						rA[2] = rll;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = INTERP(ctrValue, rll, y1, rul, y2);
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = y1;
						rA[8] = ctrValue;
					}
			        //set array to null
				    else {
						rA = null;
			        }
			        break;

				case 15:
					//Load the first point of the triangle into the points array
					rA[0] = (double)0.0;
					rA[1] = (double)0.0;
					rA[2] = (double)0.0;

					rA[5] = ctrValue;

					rA[8] = ctrValue;

					//determine points based on different corner
					//values
					if (ctrValue == rll) {
						rA[3] = x1;
						rA[4] = y1;

						if (ctrValue == rul) {
							//pnt 2
							rA[6] = x1;
							rA[7] = y2;
						}
						else if (ctrValue == rlr) {
						    //pnt 2
							rA[6] = x2;
							rA[7] = y1;
						}
			            //set array to null
						else {
							rA = null;
			            }
			        }
					else if (ctrValue == rur) {
						//pnt 2
						rA[6] = x2;
						rA[7] = y2;

						if (ctrValue == rul) {
							//pnt 1
							rA[3] = x1;
							rA[4] = y2;
						}
						else if (ctrValue == rlr) {
							//pnt 1
							rA[3] = x2;
							rA[4] = y1;
						}
			            //set array to null
						else {
							rA = null;
			            }
			        }
			        //set array to null
					else {
						rA = null;
			        }
				    break;

				default:
					rA = null;
					break;
		}

		//return points array
		return (rA);
	}

	/*****************************************************************
    	interpolateQuad - this method is responsible for computing
    	the contour quad case for linear interpolation points.
	****************************************************************/
	//------------------------------------------------
	private double interpolateQuad(double x, double y, double xlr, double ylr, double xlr0, double ylr0, double Z_llrval, double xur, double yur, double xur0, double yur0, double Z_urval) {
        //variables for the predetermined x values
        double  Z_ll0x, Z_ur0x;

        double  slopeLow, slopeHigh;
        double  changeInLowX, changeInHighX;
        double  changeInLowY, changeInHighY;

        //calculate the y changes
        changeInLowY = (ylr0-ylr);
        changeInHighY = (yur0-yur);

        //calculate the x changes
        changeInLowX = (xlr0-xlr);
        changeInHighX = (xur0-xur);

        double  Z_val = Double.NaN;

		//find the X slope of the solid plane
		if (xlr == xur)
		{
			//calculate the lower Z point based on the x value predetermined
			//and the solid plane slope
			slopeLow = (changeInLowY/changeInLowX);
			Z_ll0x = (ylr + (x - xlr) * slopeLow);

			//calculate the higher Z point based on the x value predetermined
			//and the solid plane slope
			slopeHigh = (changeInHighY/changeInHighX);
			Z_ur0x = (yur + (x - xur) * slopeHigh);

			//return the Z value based on the input y value
			Z_val = INTERP(y, Z_ll0x, Z_llrval, Z_ur0x, Z_urval);
		}
		else if (ylr == yur)
		{
			//calculate the lower x point based on the y value predetermined
			//and the solid plane slope
			slopeLow = (changeInLowX/changeInLowY);
			Z_ll0x = (xlr + (y - ylr)*slopeLow);

			//calculate the higher x point based on the y value predetermined
			//and the solid plane slope
			slopeHigh = (changeInHighX/changeInHighY);
			Z_ur0x = (xur + (y - yur)*slopeHigh);

			//return the Z value based on the input x value
			Z_val = INTERP(x, Z_ll0x, Z_llrval, Z_ur0x, Z_urval);
		}
		return (Z_val);
	}

	/*****************************************************************
    	interpolateTriangle - this method is responsible for computing
    	the linearly interpolated value at a point inside a triangle.
    	Returns NaN when the point is outside or the triangle cannot
    	be solved.
	****************************************************************/
	//------------------------------------------------
	private double interpolateTriangle(double x, double y, double p1x, double p1y, double zp1, double p2x, double p2y, double zp2, double p3x, double p3y, double zp3) {
        double mu, lambda;
        double det1, det2;

        //create the two edge vectors
        double vA_x = p2x-p1x;
        double vB_x = p3x-p1x;
        double vA_y = p2y-p1y;
        double vB_y = p3y-p1y;

        //solve based on 0 value
        if (vA_x == 0.0) {
	        if (vB_x != 0.0 && vA_y != 0.0) {
	        	mu = ((x-p1x)/vB_x);
	        	lambda = ((y-p1y-mu*vB_y)/vA_y);
	        }
	        else {
	        return (Double.NaN);
	        }
        }
		else if (vB_x == 0.0) {
			if (vA_x != 0.0 && vB_y != 0.0) {
	        	lambda = ((x-p1x)/vA_x);
				mu = ((y-p1y-lambda*vA_y)/vB_y);
	        }
	        //return NaN
	        else {
				return (Double.NaN);
	        }
		}
		else if (vA_y == 0.0) {
			if (vB_y != 0.0) {
				det1 = (y-p1y);
				det2 = (p3y-p1y);

				//solve mu and lambda values
			    mu = det1/det2;
			    lambda = (x-p1x-mu*vB_x)/vA_x;
			}
			else {
				return (Double.NaN);
			}
		}
            //solve values
	    else {
	        if (vB_y != 0.0) {
	        	return (Double.NaN);
	        }
	        det1 = (y-p1y);
			det2 = (p2y-p1y);

			//solve lambda and mu values
			lambda = det1/det2;
		    mu = (x-p1x-lambda*vA_x)/vB_x;
	    }

		//make sure that the solution is in the triangle
		if (lambda < 0.0 || mu < 0.0 || (lambda + mu) > 1.0) {
			return (Double.NaN);
	    }

	    //solve for Z
        double z = zp1 + lambda*(zp2-zp1) + mu*(zp3-zp1);

        //return z value
		return (z);
	}

	/**
    Contour Method: UseHighLightColor()

    Turns on the specific highlight color

    param       useit               whether or not to use the color
	**/
	//-----------------------------------------------------------------------
	public void UseHighLightColor(boolean useit) {
		//set the highlight color flag
		useHighlightColor = useit;
	}

    /**
    Contour Method: GetOutlinesOn()

    Returns whether or not outlines are on

    return      boolean             whether or not outlines are on
    **/
	//-----------------------------------------------------------------------
	public boolean GetOutlinesOn() {
		return (outlinesOn);
	}

	/**
    Contour Method: SetOutlinesOn()

    Turns on and off the outlines

    param       on                  whether or not to turn outlines on
    **/
	//-----------------------------------------------------------------------
	public void SetOutlinesOn(boolean on) {
		//set the outline flag
		outlinesOn = on;
	}

    /**
    Contour Method: GetOutlineColor()

    Returns the color for outlines, or null if no outline color is held

    return      Color               the color for outlines
    **/
	//-----------------------------------------------------------------------
	public Color GetOutlineColor() {
		if (outlineColor == null) {
			return (null);
		}
		return (new Color((float)(outlineColor[0]),(float)(outlineColor[1]),(float)(outlineColor[2])));
	}

	/**
    Contour Method: SetOutlineColor()

    Sets the new outline color; a null color selects the window text color

    param       newColor            the new color to apply for outlines
    return      boolean             success/failure
    **/
	//-----------------------------------------------------------------------
	public boolean SetOutlineColor(Color newColor) {
		//default to the window text color
		Color               c = SystemColor.windowText;

		if (outlineColor == null) {
			return (false);
		}
        if (newColor != null) {
		    c = newColor;
        }
		outlineColor[0] = c.getRed() / 255.0;
  	    outlineColor[1] = c.getGreen() / 255.0;
 	    outlineColor[2] = c.getBlue() / 255.0;
		return (true);
	}

	/**
    Contour Method: GetDataSourceObject

	param       <none>

	return     Object               Data Object

	remarks    A Contours type object requires a GriddedChartData object.
    //-----------------------------------------------------------------------
	**/
	public Object GetDataSourceObject() {
		return(data);
	}

    /**
    Contour Method: SetDataSourceObject

	param      Object               GriddedChartData

	return     boolean              Informs whether the attempt to associate
	                                   data completed succesfully

	remarks    The data object is referenced by the visual and the
	              contour data values are set from it.
    //-----------------------------------------------------------------------
	**/

    public boolean SetDataSourceObject(Object dataIn) {
    	if (dataIn == null) {
    		data = dataIn;
    		return(true);
    	}

    	//if wrong data object
	    if (!(dataIn instanceof GriddedChartData)) {
			return(false);
		}

	    //set data object
	    data = dataIn;

	    //set extra contour parameters
	    AutoSetDataValues();
	    return(true);
	}

	/**
    Contour Method: RequiresGriddedData

	param       <none>

	return      boolean              Informs whether associated data needs to
					                   be regular gridded data
    //-----------------------------------------------------------------------
	**/
    public boolean RequiresGriddedData() {
		return (true);
	}

    /**
    Returns the x, y and z boundaries of the representation prism,
    or null when there is no data.
    **/
	//-----------------------------------------------------------------------
	public double[][] GetBoundingBox()
	{
        double[]      x = null,
                      y = null;
        double[][]    ret = null;
        GriddedChartData  gcd = null;
        gcd = (GriddedChartData)data;
		if ((gcd != null) && (((x = gcd.GetXData()) != null) && ((y = gcd.GetYData()) != null)) && ((ret = new double[2][3]) != null)) {
		    ret[0][0] = x[xLowLimit];
		    ret[0][1] = y[yLowLimit];
		    ret[0][2] = base;

		    ret[1][0] = x[xHighLimit];
		    ret[1][1] = y[yHighLimit];
		    ret[1][2] = base+maxStack;
		}

	    return(ret);
	}

	//-----------------------------------------------------------------------
	public void SetHighlightOn(boolean highlight) {
		super.SetHighlightOn(highlight);
	}
	//-----------------------------------------------------------------------
	public String GetHighlightStyle() {
		String      s = null;

        switch (highlightStyle) {
        	case 0:
        		s = "Contour Line";
        		break;

        	case 1:
        		s = "Contour Line w/Label";
        		break;

        	case 2:
        		s = "Label";
        		break;
            default:
            	break;
        }

        return (s);
	}

	//-----------------------------------------------------------------------
	public boolean SetHighlightStyle(String newstyle) {
		if (newstyle == null) {
			return (false);
		}

		if (newstyle.equalsIgnoreCase("Contour Line")) {
			highlightStyle = 0;
		}
		else if (newstyle.equalsIgnoreCase("Contour Line w/Label")) {
			highlightStyle = 1;
		}
		else if (newstyle.equalsIgnoreCase("Label")) {
			highlightStyle = 2;
		}
        else {
			return (false);
        }

        //return success
		return (true);
	}

	//-----------------------------------------------------------------------
	public Object GetHighlightValues() {
		return(new Double(highlightValue));
	}

	//-----------------------------------------------------------------------
	public boolean SetHighlightValues(Object highlights) {
		return (false);
	}

    /**
    Contour Visual Method: GetHighLightLocation(boolean inMouseCoordinates)

    The highlight location is not reported; always returns null.

    @param inMouseCoordinates boolean if true mouse coordinates are assumed
    @return Object : always null
    */
	//-----------------------------------------------------------------------
	public Object GetHighLightLocation(boolean inMouseCoordinates) {
		return null;
	}

    /**
    Contour Visual Method: SetHighlightLocation(int x,int y)

    Setting the highlight from frame coordinates is not supported;
    always returns false.

    @param x int    frame coordinate
    @param y int    frame coordinate
    @return boolean    always false
    */
	//-----------------------------------------------------------------------
	public boolean SetHighlightLocation(int x,int y) {
		return false;
	}

    /**
    Contour Visual Method: SetHighlightLocation(Object loc1, Object loc2)

    Sets the highlight at the data location loc1 when loc2 is null,
    otherwise at the location found between loc1 and loc2.

    @param loc1 double[]    double array location1
    @param loc2 double[]    double array location2, may be null
    @return boolean    whether success or failed
    */
	//-----------------------------------------------------------------------
	public boolean SetHighlightLocation(Object loc1, Object loc2)
	{
    	double[]    p0 = null;
		double[]    p1 = null;
 		double[]    intersection = null;

        //check 'p0' for validity
    	if ((loc1 == null) || !(loc1 instanceof double[])) {
    		return (false);
    	}
		p0 = (double[])loc1;

        //single location call
        if (loc2 == null) {
			return SetHighLightLocation(p0[0], p0[1], p0[2]);
        }

        //check 'p1' for validity
	    if (!(loc2 instanceof double[])) {
			return (false);
        }
		p1 = (double[])loc2;

		//determine where the cursor is at in 3D space
		intersection = FindLocation(p0, p1);
		if (intersection == null) {
			return (false);
		}

        //create highlight and set values
		if (!SetHighLightLocation(intersection[0], intersection[1], intersection[2])) {
				return (false);
		}
		return (true);
	}

    /**
    Contour Visual Method: UpdateHighlight()

    Forces a rebuild of the highlight when highlighting is on.

    @return boolean    whether success or failed
    **/
	//-----------------------------------------------------------------------
	public boolean UpdateHighlight() {
		if (!highlightOn) {
			return (false);
        }

        //force build
        highlightBuild = true;
        Build(null);
        highlightBuild = false;

        //success
		return (true);
	}

	//-----------------------------------------------------------------------
	public Color GetHighlightColor() {
		return highlightColor;
	}

	//-----------------------------------------------------------------------
	public boolean SetHighlightColor(Color newColor) {
		highlightColor = newColor;
		return (true);
	}

	//-----------------------------------------------------------------------
	public String GetHighlightValueString() {
		return (highlightString);
	}

}
