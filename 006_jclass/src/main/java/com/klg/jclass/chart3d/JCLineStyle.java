package com.klg.jclass.chart3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 Simply maintains a list of different line types.
 <p>
 This class is used by many other JCLineStyles for attributes such as
 series type, type and color of line drawn in box plots, etc.
 <p>
 For more information see {@link JCStyle JCStyle}
*/
public class JCLineStyle extends JCStyle {
	protected int join = 0;
	protected int cap = 0;
	protected int pattern = 1;
	protected int width = 1;
	protected int colorIndex = 0;
	protected java.awt.Color color = null;

	public final static int NONE = 0;
	public final static int SOLID = 1;
	public final static int LONG_DASH = 2;
	public final static int SHORT_DASH = 3;
	public final static int LSL_DASH = 4; 
	public final static int DASH_DOT = 5;
	public final static int CUSTOM = 6;
	
	public final static float[] LONG_DASH_ARRAY = {10f, 10f};
	public final static float[] SHORT_DASH_ARRAY = {5f, 10f};
	public final static float[] LSL_DASH_ARRAY = {10f, 10f, 5f, 10f};
	public final static float[] DASH_DOT_ARRAY = {10f, 10f, 1f, 10f};

	public final static float[] LEGEND_LONG_DASH_ARRAY = {5f, 5f};
	public final static float[] LEGEND_SHORT_DASH_ARRAY = {2.5f, 5f};
	public final static float[] LEGEND_LSL_DASH_ARRAY = {5f, 5f, 2.5f, 5f};
	public final static float[] LEGEND_DASH_DOT_ARRAY = {5f, 5f, 1f, 5f};

	private float dashArray[] = null;
	private float legendDashArray[] = null;

	// Reused polygon buffers for drawSquaredLine
	protected int[] xp = null;
	protected int[] yp = null;
	
	/** Creates a new line style from these arguments. */
	public JCLineStyle(int lnWidth, Color lnColor, int lnPattern) {
		width = lnWidth;
		color = lnColor;
		pattern = lnPattern;
		join = BasicStroke.JOIN_MITER;
		cap = BasicStroke.CAP_BUTT;
		updateDashArray();
	}

	/** Creates a new line style from these arguments. */
	public JCLineStyle(int lnWidth, Color lnColor, int lnPattern, int lnCap, int lnJoin) {
		width = lnWidth;
		color = lnColor;
		pattern = lnPattern;
		cap = lnCap;
		join = lnJoin;
		updateDashArray();
	}

	/** Creates a new line style from these arguments. */
	public JCLineStyle(int lnWidth, Color lnColor, int lnPattern, int lnCap, int lnJoin, float[] dashArray, float[] legendDashArray) {
		width = lnWidth;
		color = lnColor;
		pattern = lnPattern;
		cap = lnCap;
		join = lnJoin;
		this.dashArray = dashArray;
		if (legendDashArray != null)
			this.legendDashArray = legendDashArray;
		else
			this.legendDashArray = dashArray;
		updateDashArray();
	}

	/** Returns a new default line style. */
	public static JCLineStyle makeDefault(JCChart3d chart) {
		JCLineStyle ls = new JCLineStyle(1, 
			JCStyle.getDefaultColor(chart, 2), getDefaultPattern());
		// colorIndex is one below the chart's line color index, wrapping index 0 to the last
		// default color.
		int index = 0;
		if (chart != null) {
			index = chart.getLineColorIndex();
			if (index == 0) {
				index = JCStyle.defaultColors.length-1;
			} else {
				index = index-1;
			}
		}		
		ls.colorIndex = index;
		return ls;
	}
	
	/** 
	 * Same as updateGraphics(g, -1): sets up the graphics without fitting
	 * the dash pattern to a line length.
	 */
	public boolean updateGraphics(Graphics g) {
		return updateGraphics(g, -1);
	}
	
    /** 
     * This method should be called before drawing with this line style.
     * A general template for use with the line style objects is,
     * <PRE>     	
     *	  	JCLineStyle lineStyle;
     *		...
     *		if (!lineStyle.updateGraphics(g)) // if the line is not drawn, return.
     *			return;
     *			//drawing...
     *		lineStyle.resetGraphics(g);
     * </PRE>
     */
	public boolean updateGraphics(Graphics g, int offset) {
		// NONE or a non-positive width means nothing is drawn. Callers must then skip both the
		// drawing and resetGraphics.
		if (pattern == JCLineStyle.NONE || width <= 0)
			return false;
			
		// The color is set only when it differs from the current one. A null color is never passed
		// to setColor here, since equals(null) is false only when the current color is non-null.
		if (!g.getColor().equals(this.color))
			g.setColor(this.color);
		// A Graphics2D is required, because strokes are only available through it.
		Graphics2D g2d = (Graphics2D)g;
		// SOLID uses a plain stroke. Other patterns use dashArray, which is non-null only while
		// the pattern is a dash type or CUSTOM.
		if (pattern == JCLineStyle.SOLID) {
			g2d.setStroke(new BasicStroke(width, cap, join));
		} else if (offset > 0 && dashArray != null) {
			// Want the dash array length to be equal or integer times to the offset.
			// Add in an additional array element.
			float sum = 0;
			// The period is the sum of the dash array plus its first element again, because the
			// fitted array repeats the first dash at the end. For LONG_DASH {10,10} the sum is 30.
			for (int i = 0; i < dashArray.length; i++)
				sum += dashArray[i];
			sum += dashArray[0];
			float[] newDashArray = new float[dashArray.length + 1];
			
			// Adjust the fudge to account for any 1's not included in
			// the sum and offset.
			int fudge = 0;
			for (int i = 0; i < newDashArray.length; i++) {
				float tmpVal = (i == newDashArray.length - 1) ? dashArray[0] : dashArray[i];
				// Each element that would scale below one pixel is counted, because it is later
				// forced to exactly 1 and the remaining space must be shared among the other
				// elements.
				if ((float)Math.floor((offset/sum)*tmpVal) < 1)
					fudge++;
			}
			float newSum = sum - fudge;
			float newOffset = offset - fudge;
			
			// With LONG_DASH and offset 60: sum 30, fudge 0, and each element becomes (60/30)*10,
			// giving {20,20,20}, which spans exactly 60. Elements forced to 1 take one unit each
			// out of both sum and offset first.
			for (int i = 0; i < newDashArray.length; i++) {
				// Repeat the first value at the end.
				float tmpVal = (i == newDashArray.length - 1) ? dashArray[0] : dashArray[i];

				float tmpNewVal = (float)Math.floor((offset/sum)*tmpVal);
				if (tmpNewVal < 1) {
					tmpNewVal = 1;
				} else {
					tmpNewVal = (newOffset/newSum)*tmpVal;
				}
				newDashArray[i] = tmpNewVal;
			}
			// Returns here, like the other branches; the fitted array is built on each call and is
			// not stored.
			g2d.setStroke(new BasicStroke(width, cap, join, 10f, newDashArray, 0));
			return true;
		} else {
			// Without a positive offset, the unscaled dash array is used, with a miter limit of 10
			// and a dash phase of 0.
			g2d.setStroke(new BasicStroke(width, cap, join, 10f, dashArray, 0));
		}
		return true;
	}
	
	/** Returns the graphics to the default state.	 See updateGraphics for more info. */
	public void resetGraphics(Graphics g) {
		Graphics2D g2d = (Graphics2D)g;
		// This resets the stroke to a plain 1-pixel stroke. It does not restore the stroke that
		// was set before updateGraphics.
		g2d.setStroke(new BasicStroke(1f));
	}
	
	public void draw(Graphics g, int x1, int y1, int x2, int y2) {
		draw(g, x1, y1, x2, y2, null);
	}
	
	public void draw(Graphics g, int x1, int y1, int x2, int y2, Color color) {		
		if (!updateGraphics(g)) return;
		// An explicit color overrides the style color only for this one draw.
		if (color != null && !g.getColor().equals(color))
			g.setColor(color);
		drawLine(g, x1, y1, x2, y2);
		resetGraphics(g);
	}
		
	/**  Can be overridden in subclasses. */
	public void drawLine(Graphics g, int x1, int y1, int x2, int y2) {
		g.drawLine(x1, y1, x2, y2);
	}

	/** Draws a line of this style's width as filled rectangles or a polygon,
     * giving squared ends instead of rounded ends.
	 * The clip arguments refer to the desired start and stop horizontal or 
	 * vertical point for clipping.
	 * dir is added to the clip bounds for the points at the x2/y2 end of a
	 * diagonal line.
	 */
	public void drawSquaredLine(Graphics g, int x1, int y1, int x2, int y2, boolean varyInX, int dir, int clipStart, int clipStop) {
		// At width 1 a plain drawLine is enough; the squared-end handling applies only to wider
		// lines.
		if (width == 1) {
			g.drawLine(x1, y1, x2, y2);
		} else if (x1 == x2) { //vertical
			int y = Math.min(y1, y2);
			int h = Math.abs(y2 - y1);
			// The width is centered on the line, with the extra pixel of an odd width placed on
			// the far side. At width 5, x1-2 gives columns x1-2 to x1+2.
			int x = x1 - width/2;
			if (!varyInX) {
				// The h+1 height includes both end points.
				g.fillRect(x, y, width, h+1);
			} else {
				// clip if x is past the bounds etc.
				int myWidth = width;
				int myX = x1 - width/2;
				// The rectangle is trimmed to [clipStart, clipStop] on one side only: either the
				// start or the stop edge, never both.
				if (myX < clipStart) {
					myWidth -= (clipStart - myX);
					myX = clipStart;
				} else if (myX + myWidth > clipStop) {
					myWidth -= (myX + myWidth - clipStop);
				}
				g.fillRect(myX, y, myWidth, h+1);
			}
		} else if (y1 == y2) { // horizontal
			int x = Math.min(x1, x2);
			int w = Math.abs(x2 - x1);
			int y = y1 - width/2;
			if (!varyInX) {
				int myWidth = width;
				int myY = y1 - width/2;
				if (myY < clipStart) {
					myWidth -= (clipStart - myY);
					myY = clipStart;
				} else if (myY + myWidth > clipStop) {
					myWidth -= (myY + myWidth - clipStop);
				}
				g.fillRect(x, myY, w, myWidth);
			} else {
				g.fillRect(x, y, w, width);
			}
		} else { // diagonal
			// The four-point buffers are allocated once and reused, so this method is not meant
			// for concurrent use on one style.
			if (xp == null || yp == null) {
				xp = new int[4];
				yp = new int[4];
			}
				
			if (!varyInX) { //vary Y
				// smallWidth + bigWidth always equals width. For width 5 these are 2 and 3, so the
				// polygon is 5 pixels thick.
				int smallWidth = width/2;
				int bigWidth = (width+1)/2;
				xp[0] = x1;
				yp[0] = y1 + smallWidth;
				xp[1] = x2;
				yp[1] = y2 + smallWidth;
				xp[2] = x2;
				yp[2] = y2 - bigWidth;
				xp[3] = x1;
				yp[3] = y1 - bigWidth;
			
				for (int i = 0; i < 4; i++) {
					int offset = 0;
					if (i == 1 || i == 2) {
						// compensate only for y2, and w.r.t. clipStart
						offset = dir;
					}
				
					// Points at the x2/y2 end are clamped against bounds shifted by dir; points at
					// the x1/y1 end use the bounds unshifted.
					if (yp[i] < clipStart + offset) {
						yp[i] = clipStart + offset;
					} else if (yp[i] > clipStop + offset) {
						yp[i] = clipStop + offset;
					}
				}
			} else { // vary X.
				int smallWidth = width/2;
				int bigWidth = (width+1)/2;
				xp[0] = x1 + smallWidth;
				yp[0] = y1;
				xp[1] = x2 + smallWidth;
				// The y2 end is extended by one pixel so the polygon covers the last row, as h+1
				// does for the rectangles.
				yp[1] = y2 + 1;
				xp[2] = x2 - bigWidth;
				yp[2] = y2 + 1;
				xp[3] = x1 - bigWidth;
				yp[3] = y1;
				
				for (int i = 0; i < 4; i++) {
					int offset = 0;
					if (i == 1 || i == 2) {
						// compensate only for x2, and w.r.t. clipStart
						offset = dir;
					}
				
					if (xp[i] < clipStart + offset) {
						xp[i] = clipStart + offset;
					} else if (xp[i] >= clipStop + offset) {
						xp[i] = clipStop + offset;
					}
				}
			}
			g.fillPolygon(xp, yp, 4);
		}
	}

    /** Draws a rectangle outline with this line style. */
	public void drawRect(Graphics g, int x, int y, int width, int height) {
		if (!updateGraphics(g)) return;
		g.drawRect(x, y, width, height);
		resetGraphics(g);
	}
    /** Fills a rectangle with this line style's color. */
	public void fillRect(Graphics g, int x, int y, int width, int height) {
		if (!updateGraphics(g)) return;
		g.fillRect(x, y, width, height);
		resetGraphics(g);
	}

	/** What format the line will take.
		The value may be either NONE, SOLID, LONG_DASH, SHORT_DASH, LSL_DASH, DASH_DOT or CUSTOM.
		Also can be set via setPattern(float[] dashData, float[] legendPatternData);
	*/
	public int getPattern() { return pattern; }
	
	/** Set the line pattern. All other custom patterns are cleared.
	 * @param pattern The pattern type, which
	 * may be either NONE, SOLID, LONG_DASH, SHORT_DASH, LSL_DASH or DASH_DOT
	 */
	public void setPattern(int pattern) {
		if (pattern == this.pattern) return;
		// Only the predefined patterns are accepted; CUSTOM must be set through
		// setPattern(float[], float[]). A repeated value returns early with no change event.
		switch (pattern) {
			case JCLineStyle.NONE:
			case JCLineStyle.SOLID:
			case JCLineStyle.LONG_DASH:
			case JCLineStyle.SHORT_DASH:
			case JCLineStyle.LSL_DASH:
			case JCLineStyle.DASH_DOT:
				this.pattern = pattern;
				updateDashArray();
				setChanged(true, 17);
				return;
		}
		throw new IllegalArgumentException("Invalid value. Must be one of NONE, SOLID, LONG_DASH, SHORT_DASH, LSL_DASH or DASH_DOT");
	}
	
	/** Set a custom pattern.
	 * @param dashData either null or more than one element, where the elements are floating point values.
	 * For example, see JCLineStyle.LONG_DASH_ARRAY.  These length of these floating point values are added togther to make a period
	 * which is then repeated when drawing the line. The floating point values are used to represent a length of space
	 * or a dash.  The first value is interpreted as a dash length.  The second value is interpreted as a space length.
	 * Also consider the legendPatternData.
     * @param legendPatternData The data array to use when drawing the legend line pattern;
     * if null, dashData is used.
  	 */
	public void setPattern(float[] dashData, float[] legendPatternData) {
		// dashData is stored as given, not copied. A null legend array falls back to dashData.
		this.pattern = JCLineStyle.CUSTOM;
		this.dashArray = dashData;
		if (legendPatternData != null)
			this.legendDashArray = legendPatternData;
		else
			this.legendDashArray = dashData;
		setChanged(true, 17);
	}
	
	private void updateDashArray() {
		// Named patterns share the static arrays. The legend arrays are the same as the full-size
		// ones here, not the LEGEND_* variants.
		switch (pattern) {
			case NONE:
				dashArray = null;
				legendDashArray = null;
				break;
			case SOLID:
				dashArray = null;
				legendDashArray = null;
				break;
			case LONG_DASH:
				dashArray = JCLineStyle.LONG_DASH_ARRAY;
				legendDashArray = JCLineStyle.LONG_DASH_ARRAY;
				break;
			case SHORT_DASH:
				dashArray = JCLineStyle.SHORT_DASH_ARRAY;
				legendDashArray = JCLineStyle.SHORT_DASH_ARRAY;
				break;
			case LSL_DASH:
				dashArray = JCLineStyle.LSL_DASH_ARRAY;
				legendDashArray = JCLineStyle.LSL_DASH_ARRAY;
				break;
			case DASH_DOT:
				dashArray = JCLineStyle.DASH_DOT_ARRAY;
				legendDashArray = JCLineStyle.DASH_DOT_ARRAY;
				break;
			case CUSTOM:
				// CUSTOM leaves whatever arrays the constructor or setPattern supplied.
				break; // keep the custom dash data
			default:
				dashArray = null;
				legendDashArray = null;
				break;
		}
	}
	
	public int getWidth() { return width; }
	public void setWidth(int width) {
		if (this.width == width) return;
		this.width = width;
		setChanged(true, 18);
	}
	
	/** In some methods, a color may not be set, and this member may be null. */
	public Color getColor() { return color; }
	public void setColor(Color color) { 
		// The comparison is by reference, so an equal but distinct Color still counts as a change
		// and fires an event.
		if (this.color == color) return;
		this.color = color; 
		setChanged(true, 17);
	}
	
	/** 
		Return the color index. An index will be returned even if the color has
		been explicitly set.
	*/
	public int getColorIndex() { return colorIndex; }
	
	static int getDefaultPattern() { return SOLID; }

    /** Join value of this line style. */
    public int getJoin() { return join; }

    /** Sets the join of this line. */
    public void setJoin(int join) {
		if (this.join == join) return;
		this.join = join; 
		setChanged(true, 17); 
    }

    /** Cap value of this line style. */
    public int getCap() { return cap; }

    /** Sets the cap of this line. */
    public void setCap(int cap) {
		if (this.cap == cap) return;
		this.cap = cap;
		setChanged(true, 17); 
    }

    /** Dash array for line pattern.	This is null if the line pattern is NONE or SOLID. 	*/
    public float[] getDashArray() { return dashArray; }

    /** Dash array for the legend line pattern.	This is null if the line pattern is NONE or SOLID. 	*/
    public float[] getLegendDashArray() { return legendDashArray; }

}
