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

public abstract class Contours extends Visual
{
	public static final int MAX_CONTOUR_RESP = 3;
	public static final int MaxCntrLevels = 100;

	public static final int X_ROLE = 0;
	public static final int Y_ROLE = 1;
	public static final int RESPONSE_ROLE = 2;

	protected static double[] sCuts = {1.0, 2.0, 4.0, 5.0};
	protected static double[] iCuts = {1.0, 2.0, 2.5, 5.0};
	protected static double logTen = Math.log(10.0);

	public static final int Area = 0;
	public static final int Block = 1;
	public static final int Lines = 2;
	public static final int LinesAndAreas = 3;
	public static final int Smooth = 4;
	public static final int Surface = 5;

	public static final int ContourLine = 0;
	public static final int ContourLineLabel = 1;
	public static final int Label = 2;

	public static final int MARCHING_SQUARES_ALGORITHM = 0;
	public static final int CONTOUR_TRACKING_ALGORITHM = 1;

	public static final int LABELS_NONE = 0;
	public static final int LABELS_INSIDE = 1;
	public static final int LABELS_OUTSIDE = 2;

	public static final int LABELS_HORIZONTAL = 0;
	public static final int LABELS_ALONG = 1;

	public static final int LABELS_POSITION_BEGIN = 0;
	public static final int LABELS_POSITION_MIDDLE = 1;
	public static final int LABELS_POSITION_END = 2;

	protected static final int TOP_EDGE = 0;
	protected static final int RIGHT_EDGE = 1;
	protected static final int BOTTOM_EDGE = 2;
	protected static final int LEFT_EDGE = 3;
	protected static final int INSIDE = 4;

	static final int XData = 0;

	static final int YData = 1;

	static final int ResponseData = 2;

	protected int 	     curSegmentName;	
	protected int		 highlightStyle;
	protected int		 contourAlgorithm;
	protected boolean	 pickEnable;
	protected boolean    highlightBuild;
	protected String     highlightString;
	protected boolean	 useHighlightColor;
	protected boolean	 outlinesOn;
	protected double 	 highlightValue;
	protected double	 highlightX;
	protected double	 highlightY;
	protected double	 highlightZ;
	protected double highlightAreaStartValue;
	protected double highlightAreaEndValue;
	protected Area		 labelArea;
	protected Font  	 font;
	protected static final Font defaultFont = FontManager.getFont("sansserif", 0, 12);
	protected int linestyle;
	protected double lineStippleFactor = 1.0;
	protected static final int solidLinestyle      = 0;
	protected int lineWidth = 1;
	protected Color labelColor = null;
	protected boolean thinLabels = true;
	protected boolean showLineOverlay = false;
	protected Color lineOverlayColor = Color.BLACK;

	protected SASFormat ggoodLabelFormat;
	protected SASFormat userLabelFormat;
	protected boolean ggood;								//to use ggood format

	public final static int MAX_SUBDIVIDE_DEPTH = 5;
	protected int	xLowLimit;
	protected int     xHighLimit;
	protected int	yLowLimit;
	protected int     yHighLimit;
	protected int highlight_ix;
	protected int highlight_iy;


	protected int style;
	protected int zoffset;
	protected double base;
	protected boolean drawSides;
	protected boolean stacked;
	protected double maxStack;
	protected boolean shadeMissing;

	protected int selectedLevelIndex;
	protected int numlevels;
	protected int startLevel;
	protected int lastLevel;
	
	protected boolean subDivide;
	protected int	 subDivideDepth;
	protected double subDivideAmount;
	protected boolean useLOD;
	protected 	int lodCount;

	protected int labelStyle;
	protected int labelPosition;
	protected int labelOrientation;
	protected DynamicDoubleArray segments;
	protected int[] numpairs;
	protected int[] cell_case;
	protected double[] outlineColor;
	protected Color highlightColor;
	protected double[] surfaceColor;
	protected Color surfaceSideColor;
	protected double[][] rgb;
	protected double[] levels;
	protected double[] height;
	protected double[][][] intersections;
	protected BitSet[][] found;

	protected abstract double getTextWidth(String text);

	protected abstract void getTextBoundingBox(String text, double x, double y, double angle,
		int horizontalAlign, int verticalAlign, double offset, double[] box);

	protected abstract void getTextBBoxPts(String text, double x, double y, double angle,
		int horizontalAlign, int verticalAlign, double offset, double[] points);

	protected abstract void drawLineSegment(double x1, double y1, double x2, double y2, double z,
		String label, double[] labelBox, double labelWidth);

	protected abstract Vector createLineSegments(double[] points, int count, double[] extra);

	protected abstract void drawLineLabel(String label, double x, double y, double angle, double width);

	protected abstract double getLabelAngle(double x1, double y1, double x2, double y2);

	protected abstract void drawErrorMessage(String message);

	public Contours(
		java.lang.Object transObjIn)
	{
		super(transObjIn);
		// NaN means no highlight value has been set. Every comparison with NaN is false, so
		// equality tests against these fields fail until they are assigned.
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
				
		outlineColor = new double[3];
		if (outlineColor != null)
		{
			// SystemColor gives 0-255 components, and outlineColor holds 0-1 fractions, so 255
			// becomes 1.0.
			outlineColor[0] = ((double) SystemColor.windowText.getRed())/255.;
			outlineColor[1] =  ((double)SystemColor.windowText.getGreen())/255.;
			outlineColor[2] =  ((double)SystemColor.windowText.getBlue())/255.;
		}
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

		// Each level holds up to four intersection points per cell, which is two segments for a
		// saddle cell.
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
		// The six generated levels match startLevel 0 and lastLevel 5 below. These must change
		// together.
		GenerateLevels(6 /*number of levels*/, 1.0, 10.0, false);
		startLevel = 0;
		lastLevel = 5;
	
		found = null;
		labelArea = new Area();
		font = defaultFont;
		linestyle = solidLinestyle;
		ggood = true;
	}

	private double[]
	GetChartData(int type)
	{
		double out[] =  null;
		if (data != null && data instanceof GriddedChartData)
		{
			// Only type 0 (X) and type 1 (Y) are served here. Response data comes from
			// GetResponsePointers, so type 2 returns null.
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
	    int len = uselen;
	    // A negative uselen searches the whole array. Otherwise only the first uselen entries are
	    // searched, and they must be in ascending order.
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

	   // ret is 1 only when the last probe was below val, so the insertion point is mi+ret. The
	   // result is -(insertion+1). For example, 4 in {1,3,5} ends with mi=2, ret=0, and returns
	   // -3. An empty range returns -1.
	   if (ret != 1)
		ret = 0;
	   return -(mi+1+ret);
	}

	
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

		// A zero length means parallel or zero-length inputs. Callers get null and must skip
		// setting the normal.
		if (len == 0.0)
			return null;  // The two vectors are parallel
	    p = new double[3];
			p[0] = u / len;
			p[1] = v / len;
			p [2] = w / len;	
		return p;
	}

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
	 * The computed normal is given in x-y-z order. For drawPlane 0 the x and z components are
	 * swapped, and for drawPlane 1 the y and z components are swapped, to match the plane being
	 * drawn.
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
		int [] case_mask = { 0x01, 0x02, 0x04, 0x08 };
		int retval = 0;

		// A corner equal to the isovalue counts as above it. This guarantees that any crossed edge
		// has two distinct values, so INTERP never divides by zero there.
		for (int i = 0; i < 4; i++)
		    if (cell[i] >= isovalue)
			retval |= case_mask[i];
		return retval;
	}

	
	private static double
	INTERP (double v, double r1, double x1, double r2, double x2)
	{
		// Linear interpolation of the position where value v falls between r1 at x1 and r2 at x2.
		// For example, v=5, r1=2, x1=0, r2=8, x2=3 gives 1.5. r1 must differ from r2.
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
		int numpairs = 0;
		int index = 0;
		// Corner order in cellccw is bottom-left, bottom-right, top-right, top-left, as the edge
		// interpolations show. Cases 0x00 and 0x0F have no crossing and return 0.
		switch (cell_case)
		{
		    case 0x00:
		    case 0x0F:
			break;

		    case 0x04:
		    case 0x05:
		    case 0x0b:
			// Saddle case: the second segment goes into rows 2 and 3, then the case falls through
			// to the 0x01 code below, which writes the first segment into rows 0 and 1. The result
			// is two pairs, so isects needs four rows. The split does not depend on the cell's
			// centre value.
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
			// Saddle case 0x0a works the same way: rows 2 and 3 are written here, then it falls
			// through to case 0x02 for rows 0 and 1.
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

	
	private double[][]
	GetResponsePointers()
	{
		int count = 0;
		double[][] returnArray = null;
		if (data == null) 
		{
			return null;
		}
		// Counts consecutive non-null responses from index 0 and stops at the first null. Unlike
		// GetChartData, this casts data to GriddedChartData without checking its type.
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
	 * Degrees per radian, equal to 180 divided by pi.
	 */
	protected static final double RAD2DEG         = 57.29577951308232;

	/**
	 * The four cell edges come first and INSIDE last, matching the values of the edge constants.
	 */
	protected static final int[] trackingList       = { TOP_EDGE, RIGHT_EDGE, BOTTOM_EDGE, LEFT_EDGE, INSIDE };
	protected int totalResp;
	private synchronized  int
	DrawLines(int start, int stop, boolean outlineDraw)
	{
		int numlinesegments = 0;
		double z;
		for (int i = start; i <= stop; i++)
		{
			// numpairs[i] is at most 2 per cell. Pair j uses intersection rows 2j and 2j+1, and
			// both start and stop are inclusive level indices.
			for (int j = 0; j < numpairs[i]; j++)
			{
				if (outlineDraw)
				{
					OnColor(outlineColor[0], outlineColor[1], outlineColor[2]);
                    // Outlines are drawn at a z scaled by 1.001, so a height of 10 gives 10.01. A
                    // zero height gets 0.001 instead, because scaling zero would leave it
                    // unchanged.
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

	protected void
	ApplyEdge( boolean edgeOn )
	{
		// Edges apply only to the filled area styles. The other styles return without touching the
		// edge state.
		if ( style != Area && style != LinesAndAreas )
		{
			return;
		}
		
		OnEdge( edgeOn );
	}

	protected boolean
	DrawSides()
	{
	    // Surface sides depend only on drawSides, while area styles also need stacked. Every other
	    // style has no sides.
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


	protected void
	SetCaseNormal( int caseid, int caseidx, boolean first, 
		       double prevZZ, double zz )
	{
		double p[] = null;

		// The normal is the unit cross product of the segment direction (dx, dy, 0) with (0, 0,
		// dz). The sign of dz picks which side it faces. For example, a segment (1,0) with dz=2
		// gives (0,-1,0). If zz equals prevZZ, no normal is set.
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
			// For saddles, first selects the segment in rows 0 and 1. Otherwise the segment in
			// rows 2 and 3 is used.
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

		if (p != null)
		{
			SET_NORMAL(p[0], p[1], p[2]);
		}
	}

}
