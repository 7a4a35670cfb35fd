package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
 * The AxisStyle allows the client to adjust the visible parts of an axis data 
 * object.
 *
 */
public class AxisStyle extends Style {

	/**
	 * These constants are used to specify the units for AxisStyle.getLengthUnits and setLengthUnits
	 */
	public static final int LENGTH_UNITS_FONT_HEIGHT_PERCENTAGE = 3;
	/**
	 * Only this constant and LENGTH_UNITS_FONT_HEIGHT_PERCENTAGE are accepted by setLengthUnits.
	 */
	public static final int LENGTH_UNITS_WORLD_COORDINATE = 4;

	protected Color axisLineColor;
	protected boolean titleOn;
	protected boolean labelsOn;
	protected boolean secondaryLabelsOn;
	protected boolean axisLineOn;
	protected boolean majorTickMarksOn;
	protected boolean minorTickMarksOn;
	protected boolean showThinnedTicks;

	private TextStyle titleStyle;
	private TextStyle labelStyle;
	private TextStyle secondaryLabelStyle;
	private TickMarkStyle majorTickStyle;
	private TickMarkStyle minorTickStyle;
	private int lineWidth;
	private double titleSpace;
	private double titleEndSpace;
	private double verticalLabelSpace;
	private double horizontalLabelSpace;
	private double labelStaggerSpace;
	/**
	 * Given in points. Below this size, labels are thinned.
	 */
	private int minimumLabelFontSize = 8;
	private int titleMarkerId;
	private boolean titleMarkerVisible = false;
	private int titleMarkerSize;
	/**
	 * The other spacing fields are set in the constructor, but these five are set at their
	 * declarations, so both constructors share them.
	 */
	private double titleMarkerSpace = 4;
	/**
	 * These are the stipple pattern and factor passed together to setLineStipple.
	 */
	private int stipplePattern = 0xFF00;
	private int stippleFactor = 0;
	private boolean titlePositionedAtMax = false;
	private int lengthUnits = LENGTH_UNITS_FONT_HEIGHT_PERCENTAGE;

	/** Whether a box is drawn around the axis tick area. */
	private boolean tickBoxOn;

	/** Draw a rectangle in this style around the axis label styles background area. */
	private LineStyle tickBoxStyle;

	/** The outline of the tick box may be drawn with the tickBoxStyle but the
	 *    area of the box remains transparent unless tickBoxBackground is defined.  
	 *    If this field is defined, the background area of the tick box will be 
	 *    filled using this color. */
	private Color tickBoxBackground;
    
    /** Value to use if the axis background color should be drawn. Default is not to use. */
    private Color background = null;

	/**
	 * Creates a new AxisStyle object for a particular axis.
	 */
	public AxisStyle () {
		// These defaults make the title, labels, axis line and major ticks visible, and hide the
		// minor ticks.
		axisLineColor = Color.black;
		titleOn = true;
		labelsOn = true;
		axisLineOn = true;
		majorTickMarksOn = true;
		minorTickMarksOn = false;
		showThinnedTicks = true;

		titleStyle = new TextStyle ();
		labelStyle = new TextStyle ();
		secondaryLabelStyle = new TextStyle ();
		majorTickStyle = new TickMarkStyle ();
		// Major ticks default to twice the length of minor ticks, 0.5 against 0.25, in the current
		// length units.
		majorTickStyle.setLength (0.5);
		minorTickStyle = new TickMarkStyle ();
		minorTickStyle.setLength (.25);
		lineWidth = 1;
		titleSpace = .25;
		titleEndSpace = 0;
		verticalLabelSpace = 0;
		horizontalLabelSpace = 0.25;
		labelStaggerSpace = 0;
		
		tickBoxOn = false;
		// A style is made even though the tick box is off, so getTickBoxStyle returns non-null
		// until a caller sets null.
		tickBoxStyle = new LineStyle ();
		tickBoxBackground = null;
	}

	/**
	 * Creates a new AxisStyle object for a particular axis.
	 *
	 * @param as The AxisStyle from which you will copy the values.
	 */
	public AxisStyle (AxisStyle as) {
		// Only these visibility flags, the line color and the width are copied. The spacing
		// values, stipple, title marker, length units, tick box, background and secondaryLabelsOn
		// are not copied; they keep their declared initial values.
		axisLineColor = as.axisLineColor;
		titleOn = as.titleOn;
		labelsOn = as.labelsOn;
		axisLineOn = as.axisLineOn;

		majorTickMarksOn = as.majorTickMarksOn;
		minorTickMarksOn = as.minorTickMarksOn;
		showThinnedTicks = as.showThinnedTicks;

		// These styles are copied, so changing them on the copy leaves the source unchanged.
		// Setters elsewhere store the caller's object as given.
		titleStyle = new TextStyle (as.titleStyle);
		labelStyle = new TextStyle (as.labelStyle);
		secondaryLabelStyle = new TextStyle (as.secondaryLabelStyle);
		majorTickStyle = new TickMarkStyle (as.majorTickStyle);
		minorTickStyle = new TickMarkStyle (as.minorTickStyle);
		lineWidth = as.lineWidth;
	}

	/**
	 * Sets the color of the visible axis line.
	 */
	public void setAxisLineColor (Color c) {
		axisLineColor = c;
	}

	/**
	 * Sets whether the title of the axis is visible.
	 *
	 * @param trueOrFalse true if the title is visible, false if it is not.
	 */
	public void setTitleOn (boolean trueOrFalse) {
		titleOn = trueOrFalse;
	}

	/**
	 * Sets whether the labels of the axis are visible.
	 *
	 * @param trueOrFalse true if the labels are visible, false if they are not.
	 */
	public void setLabelsOn (boolean trueOrFalse) {
		labelsOn = trueOrFalse;
	}

	/**
	 * Sets whether the axis line is visible.
	 *
	 * @param trueOrFalse true line the axis line is visible, false if it is not.
	 */
	public void setAxisLineOn (boolean trueOrFalse) {
		axisLineOn = trueOrFalse;
	}

	/**
	 * Sets whether the major tick marks of the axis line are visible.
	 *
	 * @param trueOrFalse true if the major tick marks are visible, false if they 
	 *        not visible.
	 */
	public void setMajorTickMarksOn (boolean trueOrFalse) {
		majorTickMarksOn = trueOrFalse;
	}

	/**
	 * Sets whether the minor tick marks of the axis line are visible.
	 *
	 * @param trueOrFalse true if the minor tick marks are visible, false if they 
	 *        are not visible.
	 */
	public void setMinorTickMarksOn (boolean trueOrFalse) {
		minorTickMarksOn = trueOrFalse;
	}
    
	/**
	 * Returns the point size threshold set by setMinimumLabelFontSize; the default is 8.
	 */
	public int getMinimumLabelFontSize () {
		return minimumLabelFontSize;
	}
    
	/**
	 * @param val - The point size to use as the threshold below which
	 *	tick labels are eliminated as required to spread out proportionally
	 *            throughout the length of the axis.
	 */
	public void setMinimumLabelFontSize (int val) {
		minimumLabelFontSize = val;
	}

	/**
	 * Sets the TextStyle for the axis title.
	 *
	 * @param style The TextStyle describing the axis title text.
	 */
	public void setTitleStyle (TextStyle style) {
		// The object is stored as given, so later changes by the caller are reflected here.
		this.titleStyle = style;
	}

	/**
	 * Sets the TextStyle for the axis label.
	 *
	 * @param style The TextStyle describing the axis label text.
	 */
	public void setLabelStyle (TextStyle style) {
		this.labelStyle = style;
	}

	/**
	 * Sets the TextStyle for the secondary axis label.
	 *
	 * @param style The TextStyle describing the secondary axis label text.
	 */
	public void setSecondaryLabelStyle (TextStyle style) {
		this.secondaryLabelStyle = style;
	}

	/**
	 * Sets the TickMarkStyle for the major tick marks.
	 *
	 * @param style The TickMarkStyle describing the major tick marks.
	 */
	public void setMajorTickStyle (TickMarkStyle style) {
		this.majorTickStyle = style;
	}

	/**
	 * Sets the TickMarkStyle for the minor tick marks.
	 *
	 * @param style The TickMarkStyle describing the minor tick marks.
	 */
	public void setMinorTickStyle (TickMarkStyle style) {
		this.minorTickStyle = style;
	}
	
	/**
	 * Sets the width of the axis line.
	 *
	 * @param lineWidth The width of the axis line in pixels.
	 */
	public void setLineWidth (int lineWidth) {
		this.lineWidth = lineWidth;
	}

	/**
	 * Sets the stipple pattern for the axis.
	 *
	 * @see com.ralnoro.graphics.util.SASLinePatterns for the constants which can be 
	 * 	used as arguments to this method.
	 */
	public void setLineStipple (int pattern, int factor) {
		stipplePattern = pattern;
		// A factor of 0 is the initial value.
		stippleFactor = factor;
	}
	
	public int getLineStipplePattern () {
		return stipplePattern;
	}
	
	public int getLineStippleFactor () {
		return stippleFactor;
	}

	/**
	 * Gets the color of the visible axis line.
	 */
	public Color getAxisLineColor () {
		return axisLineColor;
	}

	/**
	 * Determines whether the title of the axis is visible.
	 *
	 * @return true if the title is visible, false if it is not.
	 */
	public boolean isTitleOn () {
		return titleOn;
	}

	/**
	 * Determines whether the labels of the axis are visible.
	 *
	 * @return true if the labels are visible, false if they are not.
	 */
	public boolean isLabelsOn () {
		return labelsOn;
	}

	/**
	 * Determines whether the axis line is visible.
	 *
	 * @return true line the axis line is visible, false if it is not.
	 */
	public boolean isAxisLineOn () {
		return axisLineOn;
	}

	/**
	 * Determines whether the major tick marks of the axis line are visible.
	 *
	 * @return true if the major tick marks are visible, false if they are not visible.
	 */
	public boolean isMajorTickMarksOn () {
		return majorTickMarksOn;
	}

	/**
	 * Determines whether the minor tick marks of the axis line are visible.
	 *
	 * @return true if the minor tick marks are visible, false if they are not visible.
	 */
	public boolean isMinorTickMarksOn () {
		return minorTickMarksOn;
	}

	/**
	 * Gets the TextStyle for the axis title.
	 *
	 * @return TextStyle The TextStyle describing the axis title text.
	 */
	public TextStyle getTitleStyle () {
		return this.titleStyle;
	}

	/**
	 * Gets the TextStyle for the axis label.
	 *
	 * @return TextStyle The TextStyle describing the axis label text.
	 */
	public TextStyle getLabelStyle () {
		return this.labelStyle;
	}

	/**
	 * Gets the TextStyle for the secondary axis label.
	 *
	 * @return TextStyle The TextStyle describing the axis label text.
	 */
	public TextStyle getSecondaryLabelStyle () {
		return this.secondaryLabelStyle;
	}

	/**
	 * Gets the TickMarkStyle for the major tick marks.
	 *
	 * @return TickMarkStyle The TickMarkStyle describing the major tick marks.
	 */
	public TickMarkStyle getMajorTickStyle () {
		return this.majorTickStyle;
	}

	/**
	 * Gets the TickMarkStyle for the minor tick marks.
	 *
	 * @return TickMarkStyle The TickMarkStyle describing the minor tick marks.
	 */
	public TickMarkStyle getMinorTickStyle () {
		return this.minorTickStyle;
	}

	/**
	 * Gets the width of the axis line.
	 *
	 * @return int The width of the axis line.
	 */
	public int getLineWidth () {
		return lineWidth;
	}

	/**
	 * Returns the amount of space (as a percentage of font height) between the axis and
	 * the title.
	 *
	 * @return double The amount of space in percent of font height.
	 */
	public double getTitleSpace () {
		return titleSpace;
	}

	/**
	 * Sets the amount of space (in percent of font height) between the axis and
	 * the title.
	 *
	 * @param titleSpace the amount of space (in percent of font height) between
	 * 	the axis and the title.
	 */
	public void setTitleSpace (double titleSpace) {
		this.titleSpace = titleSpace;
	}

	/**
	 * Returns the amount of space (as a percentage of font height) between the title 
	 * and the end of the axis.
	 *
	 * @return double The amount of space between the title and the end of the axis.
	 */
	public double getTitleEndSpace () {
		return titleEndSpace;
	}

	/**
	 * Sets the amount of space (in percent of font height) before the title beginning
	 * at the end of the axis for X and Y axes only.
	 *
	 * @param titleEndSpace the amount of space (in percent of font height) before
	 * 	the title beginning at the end of the axis.
	 */
	public void setTitleEndSpace (double titleEndSpace) {
		this.titleEndSpace = titleEndSpace;
	}

	/**
	 * Returns the amount of space (as a percentage of font height) between the axis and the label.
	 *
	 * @return double The amount of space between the axis and the labels.
	 */
	public double getVerticalLabelSpace () {
		return verticalLabelSpace;
	}

	/**
	 * Sets the amount of space (in percent of font height) between the axis and the 
	 *	labels in cases where the label direction is vertical.
	 *
	 * @param verticalLabelSpace the amount of space (in percent of font height) 
	 *	between the axis and the labels.
	 */
	public void setVerticalLabelSpace (double verticalLabelSpace) {
		this.verticalLabelSpace = verticalLabelSpace;
	}

	/**
	 * Returns the amount of space (as a percentage of font height) between the axis and the label.
	 *
	 * @return double The amount of space between the axis and the labels.
	 */
	public double getHorizontalLabelSpace () {
		return horizontalLabelSpace;
	}

	/**
	 * Sets the amount of space (in percent of font height) between the axis and the labels in 
	 * cases where the axis orientation is horizontal but the label direction is vertical.
	 *
	 * @param horizontalLabelSpace the amount of space (in percent of font height) 
	 *	between the axis and the labels.
	 */
	public void setHorizontalLabelSpace (double horizontalLabelSpace) {
		this.horizontalLabelSpace = horizontalLabelSpace;
	}

	/**
	 * Returns the amount of space (as a percentage of font height) between the axis and the labels in
	 * cases where the axis label stagger property is specified.
	 *
	 * @return double The amount of space between the axis and the labels.
	 */
	public double getLabelStaggerSpace () {
		return labelStaggerSpace;
	}

	/**
	 * Sets the amount of space (in percent of font height) between the axis and the labels
	 * in cases where the axis label stagger property is specified.
	 *
	 * @param labelStaggerSpace the amount of space (in percent of font height)
	 *	between the axis and the labels.
	 */
	public void setLabelStaggerSpace (double labelStaggerSpace) {
		this.labelStaggerSpace = labelStaggerSpace;
	}

	/**
	 * Allows client to have access to the known state of the axis ShowThinnedTicks format.
	 * (see the setter method)
	 *
	 * @see setShowThinnedTicks
	 */
	public boolean isShowThinnedTicks () {
		return showThinnedTicks;
	}

	/**
	 * Instructs the renderer on how to fit the labels along an axis with respect to
	 * the amount of available space.  In the case where too many labels are to be
	 * drawn for the available space, setting this value to true causes the renderer
	 * to skip visible label while setting this value to false instructs the renderer
	 * to render all labels, but only every other tick.
	 *
	 * @param showThinnedTicks boolean which indicates whether to use thinned labels or not
	 */
	public void setShowThinnedTicks (boolean showThinnedTicks) { 
		this.showThinnedTicks = showThinnedTicks;
	}

	/**
	 * Returns the marker ID of the axis title marker.
	 */
	public int getTitleMarkerId () {
		return titleMarkerId;
	}

	/**
	 * Returns the marker size of the axis title marker.
	 */
	public int getTitleMarkerSize () {
		return titleMarkerSize;
	}
    
	/**
	 * Returns the amount of space used between the axis title marker and the
	 * axis title, as a percentage of the font size.
	 */
	public double getTitleMarkerSpace () {
		return titleMarkerSpace;
	}

	/**
	 * Returns true if the axis title marker is visible.
	 */
	public boolean isTitleMarkerVisible () {
		return titleMarkerVisible;
	}

	/**
	 * Sets the ID of the axis title marker.
	 */
	public void setTitleMarkerId (int titleMarkerId) {
		this.titleMarkerId = titleMarkerId;
	}

	/**
	 * Sets the size of the axis title marker (in pixels).
	 */
	public void setTitleMarkerSize (int titleMarkerSize) {
		this.titleMarkerSize = titleMarkerSize;
	}

	/**
	 * Sets visibility of the axis title marker.
	 */
	public void setTitleMarkerVisible (boolean titleMarkerVisible) {
		this.titleMarkerVisible = titleMarkerVisible;
	}
    
	/**
	 * Sets the amount of space used between the TitleMarker and the axis 
	 * title, as a percentage of the font size.
	 */
	public void setTitleMarkerSpace (double space) {
		titleMarkerSpace = space;
	}
	/**
	 * Returns whether the secondary labels are visible. This is false by default, since no
	 * constructor sets it.
	 */
	public boolean isSecondaryLabelsOn () {
		return secondaryLabelsOn;
	}
    
	/**
	 * Sets whether the secondary labels of the axis are visible.
	 *
	 * @param b true if the secondary labels are visible, false if they
	 *        are not.
	 */
	public void setSecondaryLabelsOn (boolean b) {
		secondaryLabelsOn = b;
	}

	/**
	 * @return if the axis title is positioned at the axis maximum
	 */
	public boolean isTitlePositionedAtMax () {
		return titlePositionedAtMax;
	}

	/**
	 * @param titlePositionedAtMax if the axis title is positioned at the axis maximum
	 */
	public void setTitlePositionedAtMax (boolean titlePositionedAtMax) {
		this.titlePositionedAtMax = titlePositionedAtMax;
	}

	/**
	 * This attribute describes the units that many sizing attributes are
	 * measured in and interpreted.  Currently the only valid values are
	 * font height percentages (default) and world coordinate units:
	 * AxisStyle.LENGTH_UNITS_FONT_HEIGHT_PERCENTAGE
	 *                                        or
	 * AxisStyle.LENGTH_UNITS_WORLD_COORDINATE
	 */
	public int getLengthUnits () {
		return lengthUnits;
	}

	/**
	 * This method describes the units that many sizing attributes are
	 * measured in and interpreted.  Currently there are two possible
	 * units, <code>LENGTH_UNITS_WORLD_COORDINATE</code> and font height percentages
	 * (the default).
	 */
	public void setLengthUnits (int lengthType) {
        // Any value other than the two constants throws, and the old units stay unchanged.
        if ((lengthType != LENGTH_UNITS_FONT_HEIGHT_PERCENTAGE) &&
        	(lengthType != LENGTH_UNITS_WORLD_COORDINATE)) {
			throw new java.lang.IllegalArgumentException ("Length type must be one of AxisStyle.LENGTH_UNITS_FONT_HEIGHT_PERCENTAGE or AxisStyle.LENGTH_TYPE_PIXEL");
		}
		this.lengthUnits = lengthType;
	}

	/**
	 * Returns the state of the tick box
	 */
	public boolean isTickBoxOn () {
		return this.tickBoxOn;
	}

	/**
	 * Turns on and off the tick box
	 */
	public void setTickBoxOn (boolean on) {
		this.tickBoxOn = on;
	}

	/**
	 * Returns the style for the tickBox
	 */
	public LineStyle getTickBoxStyle () {
		return this.tickBoxStyle;
	}

	/**
	 * Sets the style for the tickBox
	 */
	public void setTickBoxStyle (LineStyle style) {
		this.tickBoxStyle = style;
	}

	/**
	 * Returns the color which specifies the background of the tick box
	 */
	public Color getTickBoxBackground () {
		return this.tickBoxBackground;
	}

	/**
	 * Sets the color attribute of the tick box background
	 */
	public void setTickBoxBackground (Color c) {
		this.tickBoxBackground = c;
	}

    /**
     * A null value means no axis background is drawn, and null is the default.
     */
    public Color getBackground() { return background; }
    public void setBackground(Color c) { background = c; }
}
