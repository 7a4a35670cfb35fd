package com.ralnoro.graphics.util.ods.visual;

import com.ralnoro.graphics.util.NumericFormat;
import com.ralnoro.graphics.util.ods.data.DataVariableInterface;
import com.ralnoro.graphics.util.ods.data.GriddedChartData;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

//*********************************************************************
/* A general contour plot object. Contours are abstract-- see subclasses for
definition of plot surfaces. */
//*********************************************************************

public abstract class Contours extends Visual {
    protected double highlightValue;
    protected double highlightX;
    protected double highlightY;
    protected double highlightZ;
    protected int    style;
    protected int    zoffset;
    protected double base;
    protected boolean drawSides;      // Flag to draw below data points
    protected boolean stacked;        // Flag to draw stacked 3-D bars
    protected boolean ggood;
    protected Area labelArea;         // Cumulative area covered by labels
    protected int xLowLimit;          // Quilted plot limits for location
    protected int xHighLimit;
    protected int yLowLimit;
    protected int yHighLimit;
    // Surface color as red, green, blue fractions
    protected double surfaceColor[];

    /**
     * Accepts a placement only if the quadrilateral overlaps no earlier accepted label, and then
     * reserves its area so later labels avoid it. Expects exactly eight coordinates (four x,y
     * corners), and labelArea must already exist.
     */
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
	// Intersect a copy, because Area.intersect changes its receiver and would shrink the
	// cumulative label area.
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
	// Repeats the first corner so the outline closes.
	DRAW(pt1[0], pt1[1], 0.0);
	OnEndPrimitive(1);
    }

    /**
     * ClearLimits runs first so the plot covers every grid point. The colour range comes from
     * response 0. NaN bounds make GenerateLevels use that response's data range.
     */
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
	// Limits are inclusive indexes, so the full range ends at length - 1.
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
	// Needs at least two grid points on each axis, with high indexes inside the data arrays.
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

    protected Color surfaceSideColor;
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
    }

    protected boolean shadeMissing;   // Flag to shade missing pts
    public boolean GetSmoothShadeMissing() {
	return shadeMissing;
    }

    public void SetSmoothShadeMissing(boolean shade) {
	shadeMissing = shade;
    }

    protected double maxStack;  // When normalizing, maximum stack height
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
    }

    // Methods for interactive definition of contour levels

    protected int selectedLevelIndex;  // Keeps track of selected level
    protected int numlevels;           // Number of contour levels
    protected double[] levels;         // Default contour levels
    protected int startLevel;          // Index of 1st level to display
    protected int lastLevel;           // Index of last level to display

    // Returns contour level of a given index
    public double GetContourLevel(int idx) {
	// Checks both the array length and the count in use, since entries past numlevels may hold old
	// values.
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
	// Any negative index clears the selection.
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
	// A negative result encodes the insertion point p as -p - 1. -1 means below the lowest level,
	// and -1 - numlevels means above the highest.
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
	// The shift writes levels[numlevels], so the array must have room past the current count.
	if (numlevels >= 100)     // Are we at limit of number of levels?
	    return -1;
	idx = binarylookup(newLevel, levels, numlevels);
	// A level already present is not added again; its existing index is returned.
	if (idx >= 0)
	    return idx;           // No duplicates
	else
	    idx = -idx - 1;       // Insertion point
	// Insert new level into sorted array
	for (int i=numlevels-1; i>=idx; i--) levels[i+1] = levels[i];
	levels[idx] = newLevel;
	numlevels++;
	// Any add or delete resets the displayed range to all levels.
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
	// Levels are copied while they are checked. A rejected list leaves levels partly overwritten,
	// with no levels displayed.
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
	// Marks the levels as user-defined rather than generated by GenerateLevels.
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

    protected static double[] sCuts = {1., 2., 4., 5.};
    protected static double[] iCuts = {1., 2., 2.5, 5.};
    protected static double logTen = Math.log(10.0);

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
	// The magnitude, not the range, sets the starting scale, so ranges far from zero start with
	// large tick spans.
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
		// The 1e-6 nudges keep values that sit exactly on a tick from being pushed out a whole
		// step by rounding error.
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
		    // Drops an outer tick that lies wholly outside the data. With zeroflag it is dropped
		    // only when that keeps zero on the axis.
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
			// With zeroflag, the first tick must be a whole multiple of the increment so that zero
			// falls on a tick.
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
	    // Evenly splits the raw data range. With low 0, high 10 and maxLevels 8, this gives 6
	    // levels 2 apart.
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
	// Counts the characters from the exponent marker to the end, including the marker. "1.0E10"
	// gives 3.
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

    /**
     * nlevels 0 clears all levels. NaN bounds take the data's response range. A single level is
     * placed at the high value, and ggood and the label format are left as they were.
     */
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
	    // Generated levels are passed through NumericFormat.processValues with the increment
	    // before they are stored.
	    rawLevels = NumericFormat.processValues(rawLevels, inc);
	    for (int i=0; i < nlevels; i++)
		levels[i] = rawLevels[i];
	    // Areas (0) and LinesAndAreas (3) styles
	    if (style == 0 || style == 3) {
		// The colour range follows the rounded level span rather than the raw data.
		SetColorMin(levels[0]);
		SetColorMax(levels[nlevels-1]);
	    }
	} else {
	    // Manual method where first and last level cover the low and
	    // high values, and the intermediate levels are evenly
	    // distributed.
	    for (int i=0; i < nlevels; i++) {
		// The endpoints are assigned exactly so rounding cannot move them. With low 0, high 10 and
		// 5 levels: 0, 2.5, 5, 7.5, 10.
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

    protected SASFormat ggoodLabelFormat;
    protected SASFormat userLabelFormat;
    protected void setDefaultLabelFormat() {
	// Cleared first so a format built for earlier levels is not kept when there are no levels.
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
	// A user format wins over the response variable's own format.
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

    public static final int Area = 0;
    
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
        // Names are case-insensitive, and "Area" is accepted as well as "Areas". An unknown name
        // leaves the style unchanged.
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
        // A missing or NaN value leaves the previous highlight in place; all four fields change
        // only together.
        if (value==null || Double.isNaN(value) )
                return false;

        highlightValue=value;
        highlightX=x;
        highlightY=y;
        highlightZ=z;
        return true;
    }
}
