package com.ralnoro.graphics.util.ods.visual;

import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.ods.data.DataVariableInterface;
import com.ralnoro.graphics.util.ods.data.GriddedChartData;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.awt.Font;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
	Contour from a grid of response values.

	<p>The cells of the grid are drawn either as contour lines
	(marching squares) or as contour tiles.
*/
public abstract class Contours extends Visual
{

	protected int highlightStyle;
	//used to define which contour algorithm to use
	protected int contourAlgorithm;
	protected boolean pickEnable;
	protected boolean highlightBuild;
	protected String highlightString;
	protected double highlightValue;

	protected int style;

	//	base is z value below plane for STACKED charts
	protected double base;
	protected boolean stacked;
	protected double maxStack;

	//	number of entries used in levels
	protected int numlevels;

	protected int startLevel;

	protected int lastLevel;

	protected boolean subDivide;
	protected int subDivideDepth;
	protected double subDivideAmount;

	protected boolean useLOD;
	protected int lodCount;

	protected Font font;
	protected static final Font defaultFont =
			FontManager.getFont("sansserif", Font.PLAIN, 12);

	protected Color labelColor = null;

	protected SASFormat ggoodLabelFormat;
	// user supplied label format
	protected SASFormat userLabelFormat;
	protected boolean ggood;

	protected int linestyle;
	protected double lineStippleFactor = 1.0;

	protected int lineWidth = 1;
	protected boolean thinLabels = true;
	protected boolean showLineOverlay = false;
	protected Color lineOverlayColor = Color.black;

	//	number of response arrays from chart's data
	protected int totalResp;

	protected int labelStyle;

	protected int labelPosition;
	protected int labelOrientation;

	//	array of levels, size is numlevels
	protected double[] levels;

	protected BitSet found[][];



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

		if (subDivide && DoDivide(r00, m00, r10, m10, r11, m11, r01, m01, depth)
				&& cq1 != null && cq2 != null && cq3 != null && cq4 != null)
		{
			double xC = 0.5 * (x1 + x2);
			double yC = 0.5 * (y1 + y2);
			// Edge midpoints and the center are linear interpolations, so rC is the mean of the
			// four corners. With r00=0, r10=4, r11=8 and r01=4 this gives rB=2, rT=6, rL=2, rR=6
			// and rC=4.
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
			// Child cells have no missing corners, so at the last depth they take the quad branch,
			// which reads only c1; the c2 passed here is not read there.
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
					// The triangle made of the three present corners always gets c1 and the
					// stacked height. The triangle holding the missing corner gets c2 and stays at
					// base.
					if (m01 != 0) {
						cp1 = c2;
						cp2 = c1;
						// The height maps the mean of the three present corners into
						// base..base+maxStack. With min 0, max 10, mean 5, maxStack 2 and base 1
						// it is 2. Without a valid min and max the triangle stays at base.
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
					// This triangle holds corner 01. It is drawn under drawMissing when 01 is the
					// missing corner, and under drawNonMissing otherwise.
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
					// This triangle holds corner 10, under the same rule.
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
					// Leaving the switch here keeps the 00/11 drawing below from also running for
					// this cell.
					break;
				} else if (m00 != 0)
					{
						// Here 00 or 11 is missing, so the split is along the 10–01 diagonal. The
						// color and height rule above applies the same way.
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
					// The first triangle holds corner 00 and the second holds corner 11.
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
					// Only a cell with no missing corners is raised, using the mean of all four
					// corners. A cell with two or more missing corners is drawn flat at base in
					// c1.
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
	 * Returns true without reallocating when the current array already covers nx by ny. Bits kept
	 * this way are not cleared here, so callers clear them with clearBitSetArray. Otherwise the
	 * array is rebuilt at exactly nx by ny and old contents are dropped.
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
	 * nx and ny must not exceed the allocated size; a null array is left alone.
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
	 * Only 0 and 1 are accepted; other values leave the algorithm unchanged.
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
	 * A null font restores defaultFont.
	 */
	public void setFont(Font newFont) {
		if (newFont == null) {
			font = defaultFont;
		} else {
			font = newFont;
		}
	}

	public void setShowLineOverlay(boolean b) {
		showLineOverlay = b;
	}

	public boolean getShowLineOverlay() {
		return (showLineOverlay);
	}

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
	 * The default label format is rebuilt after the user format is stored.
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

	/**
	 * Negative and NaN factors are ignored.
	 */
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
	 * The label style also selects the contour algorithm. An unknown style changes neither.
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
	 * Values other than 0, 1 and 2 are ignored without a result.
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
		// An unknown role or no data gives null.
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
		// NaN is reported as "missing value" before any variable lookup. An unknown role or no
		// data falls back to String.valueOf.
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
		// Returns a new array, so changes to it do not reach levels. Null when there are no
		// levels.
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
		// Format precedence: the ggood format when ggood is set and the format exists, then the
		// user format, then the response variable's format through GetFormattedValue.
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
		subDivide = on;
	}

	// DESC returns current depth to subdivide if enabled
	public int GetSubdivideDepth() {
		return subDivideDepth;
	}

	// DESC set the depth (1 to 5) of subdividing for grid processing
	public boolean SetSubdivideDepth(int newDepth) {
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
		if (Double.isNaN(amount) || amount <= 0.)
			return false;
		subDivideAmount = amount;
		return true;
	}

	// DESC returns the subdivide amount as a percent of the response range
	public double GetSubdividePercent() {
		// Uses response 0 only. Equal or NaN min and max give NaN rather than a division by zero.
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

		totalResp = response.length;

		// The count restarts here and DrawBlock adds one per primitive drawn.
		savePrimitives = numprimitives;
		numprimitives = 0;

		if (!BuildSetup())
		{
			return false;
		}

		SET_NORMAL();

		//	scale back from LEVELS unit to user's unit for heights
		double heightConstant;

		// heightConstant maps the level span onto maxStack; levels from 0 to 50 with maxStack 10
		// give 0.2. A single level or equal end levels fall back to 1 rather than dividing by
		// zero.
		if (numlevels > 1 && levels[numlevels - 1] != levels[0]) {
			heightConstant = maxStack / (levels[numlevels - 1] - levels[0]);
		} else {
			heightConstant = 1.;
		}

		int stop;
		int start;
		int tempstyle;
		// A highlight build draws lines only (tempstyle 2) for the highlight value, with start and
		// stop at 0. A NaN value reports a build error and draws nothing.
		if (highlightBuild) {
			if (Double.isNaN(highlightValue)) {
				BuildError();
				return false;
			}

			stop = 0;
			start = 0;
			tempstyle = 2;
			value = highlightValue;

			// Only highlight styles 1 and 2 carry a formatted label text.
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
			// Dispatch is on style, not tempstyle, so a highlight build still runs the cell
			// routine of the chart's own style, with tempstyle 2.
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

		// A highlight build adds to the display without changing the primitive count kept from the
		// last regular build.
		if (highlightBuild)
			numprimitives = savePrimitives; // restore the count after a highlight build

		return true;
	}

	public boolean BuildImmediateMode(Object bldPtr) {
		return false;
	}

	/**
	 * Same steps as BuildDisplayList, with the immediate-mode setup, error and cleanup calls.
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
		// Used when the resource bundle or the key is missing.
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
		// The response min is passed as Double.toString text, so the chart's label formats are not
		// applied to it.
		String errorMessage = message.format(new Object[] { Double
				.toString(((GriddedChartData) data).GetResponseMin(0)) });

		drawErrorMessage(errorMessage);
	}
}
