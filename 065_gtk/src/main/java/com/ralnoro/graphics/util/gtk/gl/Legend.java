/*
 * Lays out and draws a color legend through a Channel: either a discrete grid of markers with
 * labels, or a continuous color bar with labels at its ends or at every boundary, plus an optional
 * title, border and background. init (through initLabels) counts the input values, builds the
 * color ramp, derives margins from the size of one pixel, measures labels, and picks a row and
 * column grid, shrinking the label and title fonts one step at a time until the grid fits. It
 * records the outcome in legendFits and the content size in tmpWidth and tmpHeight. render then
 * grows that size by title and border, clamps it to getWidth() and getHeight(), draws background,
 * border and title, and passes control to the continuous or discrete drawing path. The two phases
 * share many fields (channel, label lengths, marker size, row and column counts, titleInsets), and
 * the selection names pushed while drawing are decoded again by getSelectDetail.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ALegend;
import com.ralnoro.graphics.util.gtk.ColorMap;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.LegendDetail;
import com.ralnoro.graphics.util.gtk.LegendStyle;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.SelectDetail;
import com.ralnoro.graphics.util.gtk.TextStyle;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Stack;

/**
 * Reads the labels, colors, colorPlacementPercentages, markerTypes and title inputs and the style
 * object from the base class, since none of them is declared in this class.
 */
public class Legend extends ALegend {
    /**
     * Detail codes placed on the selection name stack after an item's index; getSelectDetail
     * switches on the same integer values 0 to 4, so these constants and its cases have to change
     * together.
     */
    private static final Integer labelDetailType = new Integer(0);
    private static final Integer titleDetailType = new Integer(1);
    private static final Integer titleMarkerDetailType = new Integer(2);
    private static final Integer backgroundDetailType = new Integer(3);
    private static final Integer labelMarkerDetailType = new Integer(4);

    /**
     * Helpers such as applyTextStyle, drawLabel and drawItem use this field even when a caller
     * such as drawTitleBorder has been handed its own Channel, so the field has to be set before
     * any measuring or drawing.
     */
    protected Channel channel = null; // set when init() or render() called
    /**
     * labelCount is the number of legend values; rangeCount is the number of bar segments, one
     * fewer than the labels for a continuous legend because labels mark the boundaries;
     * colorPlacementPercentageCount decides whether explicit placements are used.
     */
    private int labelCount, rangeCount, colorPlacementPercentageCount;
    private double maxLabelLength = 0, maxLabelHeight = 0;
    /**
     * Widest label in each grid column, filled by computeMaxLabelLengthPerColumn and read again by
     * renderDiscrete when it steps from one column to the next.
     */
    private double[] maxColumnLabelLength;
    /**
     * rowLabelLength is the sum of the column maxima, the total label width of one grid row;
     * labelLength and labelHeight hold each label's text size in the current label font.
     */
    private double rowLabelLength, labelLength[], labelHeight[];
    private double shortestLabelLength, longestLabelLength;
    private String[] labelArray = new String[5];
    /**
     * Content size of the legend: NaN until initLabels sets both to 0; the layout then adds marker
     * and label extents, and render and getPreferredSize add title and border on top.
     */
    private double tmpWidth = Double.NaN, tmpHeight = Double.NaN;
    /**
     * Both are set to four pixel widths in initLabels; titleMargin pads the title, while
     * labelMargin separates markers, labels and rows.
     */
    double titleMargin = 0, labelMargin = 0;
    /**
     * Markers are square and as tall as one label line after computeLabelLengths; usableWidth and
     * usableHeight are the preset size minus title and border insets and the margins.
     */
    private double markerWidth, markerHeight, usableWidth, usableHeight;
    /**
     * The style's shape policy after 0 has been resolved to 1 or 2 by the aspect of the usable
     * area; policy 1 adds rows to make the grid fit, the other adds columns.
     */
    private int tmpShapePolicy;
    /**
     * Size of one screen pixel in GL units, rounded to a whole number; drawItem divides marker
     * sizes by it to get a marker size in pixels.
     */
    private double pixelWidth;
    private int rowCount = 0, columnCount = 0;
    /**
     * Insets returned by the drawing pass of drawTitleBorder in render, indexed TOP, BOTTOM, LEFT,
     * RIGHT; the render helpers measure the area left for items from them.
     */
    private double[] titleInsets;
    /**
     * Set false while initLabels works, then true only when a grid or bar was judged to fit, or
     * when there are no labels; render draws nothing while it is false.
     */
    private boolean legendFits = true;
    /**
     * Taken from the style in init, then replaced by smaller derived fonts when the discrete
     * layout shrinks the text to fit.
     */
    private Font currentTitleFont, currentLabelFont;
    private boolean smoothShading = true;
    /**
     * ColorRampEntry stops rebuilt by buildColorPercentageList on each init, sorted by their
     * percentage and padded out to 0 and 1; the continuous render paths draw one step between each
     * pair of neighbouring stops.
     */
    private List colorPercentageList = new ArrayList();
    private AbstractMarkerSkinFactory skinFactory = null;

    /**
     * Scaled skin images indexed [markerSize][markerType + 1]; the SoftReferences allow the JVM to
     * drop them under memory pressure, so a lookup must check get() for null as well as the slot.
     */
    private SoftReference[][] scaledSkinCache = null;
    /**
     * Both dimensions of the cache have this size; marker sizes or shifted types at or above it
     * are scaled again on every draw and never stored.
     */
    private int SKIN_CACHE_LIMIT = 100;

    /**
     * Orders ramp stops by ascending percentage; Double.compare puts NaN after every number, so
     * such stops end up last.
     */
    private final Comparator colorRampEntryComparator = new Comparator() {
        public int compare(Object o1, Object o2) {
            ColorRampEntry e1 = (ColorRampEntry)o1;
            ColorRampEntry e2 = (ColorRampEntry)o2;
            // Sort by color percentage, smallest first
            return Double.compare(e1.percentage, e2.percentage);
        }
    };
    /**
     * Bar thickness in layout units, maxLabelHeight times the style's thickness factor; set in
     * layoutContinuous and used there for both row and column sizing.
     */
    private double continuousColorBarThickness;
    /**
     * When true, smooth color steps run all the way to the next break instead of stopping 0.6
     * units short of it.
     */
    private boolean SVGRender=false;		//used as flag for SVG render

    // Indices into the inset arrays
    static final int TOP = 0;
    static final int BOTTOM = 1;
    static final int LEFT = 2;
    static final int RIGHT = 3;

    /**
     * Connects the legend's label and color inputs to the mapper's label and unique-value outputs,
     * so each later init reads its values from the mapper.
     */
    public Legend(ColorMapper mapper) {
        this();
	    labels.connectFrom(mapper.label);
        colors.connectFrom(mapper.uniqueValue);
    }

    /**
     * Same wiring as the mapper constructor, with the color map as the source of labels and
     * colors.
     */
    public Legend(ColorMap map) {
        this();
        labels.connectFrom(map.label);
        colors.connectFrom(map.uniqueValue);
    }

    /**
     * Hands a new Transform to the base class; both wiring constructors call this one first.
     */
    public Legend() {
        super(new Transform());
    }

    /**
     * Fonts are reset from the style on every init, so a shrink made by an earlier discrete layout
     * does not carry over. For a continuous legend n labels bound n - 1 bar ranges, e.g. 5 labels
     * give 4 ranges.
     */
    public void init(AInitAction initAction) {
        super.init(initAction);
        currentTitleFont = style.getTitleStyle().getFont();
        currentLabelFont = style.getLabelStyle().getFont();
        labelCount = initLabels(initAction);
        rangeCount = isContinuous() ? labelCount - 1 : labelCount;
    }

    /**
     * Counts all inputs together to get the label count, counts colorPlacementPercentages alone,
     * builds the color ramp, derives margins, measures labels and runs the layout. Returns the
     * label count; 0 or less means an empty legend, which still counts as fitting.
     */
    protected int initLabels(AInitAction initAction) {
		initAction.pushValueCount();
		labels.init(initAction);
		colors.init(initAction);
		colorPlacementPercentages.init(initAction);
		markerTypes.init(initAction);
		labelCount = initAction.getValueCount();
		initAction.popValueCount();

        // A separate counting pass for the placement values alone, so buildColorPercentageList can
        // tell whether there is exactly one placement per label.
        initAction.pushValueCount();
        colorPlacementPercentages.init(initAction);
        colorPlacementPercentageCount = initAction.getValueCount();
        initAction.popValueCount();

        // Runs before the channel is stored and before any measuring, since the ramp depends only
        // on the counts, the colors and smoothShading.
        buildColorPercentageList();

        // The measuring and drawing helpers called later in init read the channel from this field.
        channel = InitAction.castInitAction(initAction).getChannel();
        // Cleared so that a failed or skipped layout leaves the legend marked as not fitting; only
        // the paths below set it true.
        legendFits = false;

        {
            // Set labelMargin and titleMargin from the width of a pixel in GL coordinates,
            // found with GL's coordinate mapping functions.
            double[] origin = { 0.0, 0.0, 0.0 };
            double[] win = { 0.0, 0.0, 0.0 };
            double[] winpixel = { 0.0, 0.0, 0.0 };
            channel.gluProject(origin,win);  // returns origin in "pixel space"
            // Moving one unit along both window axes from the origin's window position and
            // projecting back gives the GL-space size of one pixel.
            win[0]++;
            win[1]++;
            channel.gluUnProject(win,winpixel);  // returns win in GL's coordinate system
            pixelWidth = Math.round(winpixel[0]);  // From win, we can calculate the width of a pixel in our GL coordinate system.
            winpixel = null; origin = null; win = null;
            // Example: if one pixel spans 2.0 GL units, both margins become 8.0. Because of the
            // rounding above, a pixel smaller than half a unit gives 0 and the margins collapse to
            // 0.
            labelMargin = titleMargin = 4 * pixelWidth;
        }
        // Starts the content size from zero, so the += steps in layoutDiscrete and the sizes
        // measured by getTitleBorderInsets below begin from a known base.
        tmpHeight = tmpWidth = 0;
        // With no labels nothing is measured or laid out; the legend counts as fitting, so render
        // still draws background, border and title before it stops.
        if (labelCount <= 0) {
            legendFits = true;
            return labelCount;
        }
		// The arrays only ever grow; a smaller label count reuses the larger arrays, because every
		// loop is bounded by labelCount rather than the array length.
		if (labelLength == null || labelLength.length < labelCount) {
			labelLength = new double[labelCount];
			labelHeight = new double[labelCount];
            labelArray = new String[labelCount];
 			maxColumnLabelLength = new double[labelCount];
		}
        // Measures the title and border insets without drawing anything (the draw flag is false),
        // using the current content size of 0 by 0.
        double[] insets = getTitleBorderInsets(channel, title.getValue(), style);
        // Selects the label style's font, alignment and shadow before the labels are measured.
        applyTextStyle(style.getLabelStyle());
        computeLabelLengths(currentLabelFont);
        computeUsableSize(insets);
        // When title, border and margins leave no positive area, no layout runs: legendFits stays
        // false and the content size stays 0 by 0.
        if (usableWidth > 0 && usableHeight > 0)

            if (isContinuous()) {
                layoutContinuous(insets);
                legendFits = true;
            } else {
                layoutDiscrete(insets);
            }

        return labelCount;
    }

    /**
     * Sizes a continuous bar: in a row the bar is five label heights long with the first and last
     * labels at its ends; in a column it stands five label heights tall, with the widest label
     * beside it when labeling is on.
     */
    private void layoutContinuous(double[] insets) {
        continuousColorBarThickness = maxLabelHeight * style.getContinuousColorBarThickness();
        if (isLayoutByRow()) {
            // Example: first label 20, last label 30, labelMargin 4, horizontal margin 5 and label
            // height 10 give 20 + 30 + 8 + 10 + 50 = 118.
            tmpWidth = labelLength[0] + labelLength[labelCount - 1] + 2*labelMargin + 2 * getHorizontalMargin()
                + getContinuousLength();
            tmpHeight = 2* getVerticalMargin() + continuousColorBarThickness;
        } else {
            tmpWidth = continuousColorBarThickness + 2*getHorizontalMargin();
            tmpHeight = getContinuousLength() + 2*getVerticalMargin();
            // Labeling method 0 leaves out the labels, so no room is reserved for label width or
            // for the label rows above and below the bar.
            if (getLabelingMethod() != 0) {
                tmpWidth += maxLabelLength + labelMargin;
                tmpHeight += 2*labelMargin + maxLabelHeight;
            }
        }
        // Adds the inset, margin and one-pixel amounts that separate usableWidth from getWidth(),
        // then judges the fit by width alone.
        tmpWidth += getWidth() - usableWidth;
        legendFits = tmpWidth <= getWidth();
    }

    /**
     * Chooses rows and columns for the discrete marker grid, retrying with a label font one point
     * smaller each round until the grid fits or either font falls below the style's minimum label
     * size. The title font shrinks by the same ratio as the label font.
     */
    private void layoutDiscrete(double[] insets) {
        int layoutCount = getLayoutCount();
        int labelFontSize = currentLabelFont.getSize();
        int titleFontSize = currentTitleFont.getSize();
        int originalLabelFontSize = labelFontSize, originalTitleFontSize = titleFontSize;
        tmpShapePolicy = style.getShapePolicy();
        // Policy 0 picks a shape from the area: a wider-than-tall area selects 1, which adds rows,
        // and any other area selects 2, which adds columns.
        if (tmpShapePolicy == 0) {
            if (usableWidth > usableHeight)
                tmpShapePolicy = 1;
            else
                tmpShapePolicy = 2;
        }
        legendFits = false;
        channel.glSelect2DFont(currentLabelFont);
        while (!legendFits && labelFontSize >= style.getMinimumLabelFontSize()
                && titleFontSize >= style.getMinimumLabelFontSize()) {
            if (labelFontSize < originalLabelFontSize) {
                // Shrink the fonts proportionally and recompute the sizes.
                titleFontSize = (int)Math.floor(originalTitleFontSize * ((double)labelFontSize/originalLabelFontSize));
                currentLabelFont = currentLabelFont.deriveFont((float)labelFontSize);
                currentTitleFont = currentTitleFont.deriveFont((float)titleFontSize);
                insets = getTitleBorderInsets(channel, title.getValue(), style);
                computeLabelLengths(currentLabelFont);
                computeUsableSize(insets);
            }
            if (layoutCount == -1) { // try to keep squarish
                if (tmpShapePolicy == 1) {
                    // Policy 1 starts with as many rows as it takes to lay every label end to end
                    // at the shortest label length. Example: 6 labels of 20 with marker 10 and
                    // margin 4 need 6 * 34 + 5 * 4 = 224, so a usable width of 100 gives 3 rows
                    // and 2 columns.
                    rowCount = (int)Math.ceil((labelCount * (shortestLabelLength + markerWidth + labelMargin)  + (labelCount - 1) * labelMargin)/usableWidth);
                    columnCount = (int)Math.ceil((double)labelCount/rowCount);
                } else if (usableHeight > 0){
                    // Policy 2 starts with as many columns as it takes to stack every marker
                    // within the usable height. Example: 6 markers of 10 with margin 4 need 80, so
                    // a usable height of 30 gives 3 columns and 2 rows; the column count is capped
                    // at the label count.
                    columnCount = (int)Math.ceil((labelCount * markerHeight + (labelCount - 1) * labelMargin)/usableHeight);
                    if (columnCount > labelCount) {
                        columnCount = labelCount;
                    }
                    rowCount = (int)Math.ceil((double)labelCount/columnCount);
                } else {
                    // With no usable height the grid cannot be sized; leaving the font loop here
                    // keeps legendFits false.
                    break;
                }
                rowLabelLength = computeMaxLabelLengthPerColumn();
                legendFits = doesLegendFit();
                if (!legendFits) {
                    // Adds one row (policy 1) or one column at a time until the grid fits or each
                    // label has its own row or column.
                    while (!legendFits && !isRowColumnMaxedOut()) {
                        if (tmpShapePolicy == 1) { // too many in a column - partition a column up
                            rowCount += 1;
                            columnCount = (int)Math.ceil((double)labelCount/rowCount);
                        } else {
                            if (usableHeight > 0) { // too many in a row - partition a row up
                                columnCount += 1;
                                rowCount = (int)Math.ceil((double)labelCount/columnCount);
                            }
                        }
                        rowLabelLength = computeMaxLabelLengthPerColumn();
                        legendFits = doesLegendFit();
                    }
                }
            } else { // layout count was set
                // A fixed layout count is the number of columns when laying out by row and the
                // number of rows otherwise, capped at the label count. Example: layoutCount 4 with
                // 10 labels by row gives 4 columns and ceil(10 / 4) = 3 rows.
                if (isLayoutByRow()) {
                    columnCount = layoutCount <= labelCount ? layoutCount : labelCount;
                    rowCount = (int)Math.ceil((double)labelCount/columnCount);
                } else { // Layout by Column
                    if (usableHeight > 0) {
                        rowCount = layoutCount <= labelCount ? layoutCount : labelCount;
                        columnCount = (int)Math.ceil((double)labelCount/rowCount);
                    }
                }
                rowLabelLength = computeMaxLabelLengthPerColumn();
                legendFits = doesLegendFit();
            }
            // Only a failed fit shrinks the font; the loop ends as soon as any grid fits.
            if (!legendFits) {
                labelFontSize--;
            }
        }
        /* Allocate from this window's pixel width 1, and fit the legend
         * within the remaining
         */
        tmpWidth += computeMarkersLabelsWidth()
            + (getWidth() - usableWidth + 1);
        // The content height is the stacked rows plus top and bottom margins; the width above is
        // the grid width plus the inset, margin and pixel amounts that separate usableWidth from
        // getWidth(). Both come from the last grid tried, even when it did not fit.
        tmpHeight += computeMarkersLabelsHeight()
            + 2 * getVerticalMargin();
    }

    /**
     * Bound for the growth loop in layoutDiscrete: without it a grid that can never fit would keep
     * adding rows or columns.
     */
    private boolean isRowColumnMaxedOut() {
        boolean maxedOut = false;
        if (tmpShapePolicy == 1) {
            // don't want more rows than items
            maxedOut = rowCount >= labelCount;
        } else {
            // don't want more columns than items
            maxedOut = columnCount >= labelCount;
        }

        return maxedOut;
    }

    /**
     * Grid width: each column's marker and gap, one more marker width between neighbouring
     * columns, and the sum of the column label widths. Example: 2 columns, marker 10, margin 4 and
     * labels summing to 50 give 2 * 14 + 10 + 50 = 88.
     */
    private double computeMarkersLabelsWidth() {
        double result = columnCount*(markerWidth+labelMargin) + (columnCount-1)*markerWidth
                        + rowLabelLength;
        return result;
    }

    /**
     * Example: 3 rows of marker height 10 with margin 4 give 30 + 8 = 38.
     */
    private double computeMarkersLabelsHeight() {
        double result = rowCount*markerHeight + (rowCount-1)*labelMargin;
        return result;
    }

    /**
     * The width also loses one pixel, which layoutDiscrete adds back when it sizes the legend; the
     * insets are indexed TOP, BOTTOM, LEFT, RIGHT.
     */
    private void computeUsableSize(double[] titleBorderInsets) {
        usableWidth = getWidth() - (titleBorderInsets[2] + titleBorderInsets[3] + (2 * getHorizontalMargin())) - 1;
        usableHeight = getHeight() - (titleBorderInsets[0] + titleBorderInsets[1] + (2 * getVerticalMargin()));
    }

    /**
     * Measures each label in the given font and records the shortest and longest widths; a label
     * whose value is missing is shown and measured as the word Missing. The marker size is then
     * set to the text height, so a marker is as tall as one line of text.
     */
    private void computeLabelLengths(Font labelFont) {
        channel.glSelect2DFont(labelFont);
        maxLabelHeight = channel.glGetTextHeight();
        shortestLabelLength = Double.POSITIVE_INFINITY;
        longestLabelLength = Double.NEGATIVE_INFINITY;
        for (int index = 0; index < labelCount; index++) {
            try {
                labelArray[index] = labels.getValue(index);
                labelLength[index] = channel.glGetTextWidth(labelArray[index]);
                labelHeight[index] = maxLabelHeight;
                if (labelLength[index] > longestLabelLength) {
                    longestLabelLength = labelLength[index];
                }
                if (labelLength[index] < shortestLabelLength) {
                    shortestLabelLength = labelLength[index];
                }
                // Clears the column maximum at each label index before
                // computeMaxLabelLengthPerColumn fills those slots column by column.
                maxColumnLabelLength[index] = 0;
            } catch (MissingValueException mve) {
                labelArray[index] = "Missing";
                labelLength[index] = channel.glGetTextWidth(labelArray[index]);
                labelHeight[index] = maxLabelHeight;
                longestLabelLength = Math.max(labelLength[index], longestLabelLength);
                shortestLabelLength = Math.min(labelLength[index], shortestLabelLength);
                maxColumnLabelLength[index] = 0;
            }
        }
        // With no labels the longest length stays at negative infinity, and that value
        // flows into maxLabelLength.
        maxLabelLength = longestLabelLength;
        markerWidth = markerHeight = maxLabelHeight;
    }

    /**
     * Fills maxColumnLabelLength with the widest label in each column and returns their sum. By
     * row, label i sits in column i % columnCount; by column, in column i / rowCount. Example: 5
     * labels by row in 2 columns put labels 0, 2 and 4 in column 0 and labels 1 and 3 in column 1.
     */
    private double computeMaxLabelLengthPerColumn() {
        int column;
        for (column = 0; column < columnCount; column++) {
            maxColumnLabelLength[column] = 0;
        }
        if (isLayoutByRow()) {
            for (int row = 0; row < rowCount; row++) {
                int columnOffset = row * columnCount;
                for (column = 0; column < columnCount; column++) {
                    // The label count guards the last, partly filled row or column. When a grid
                    // has more cells than labels, the extra cells are skipped.
                    if (columnOffset + column < labelCount) {
                        maxColumnLabelLength[column] = Math.max(maxColumnLabelLength[column], labelLength[columnOffset + column]);
                    } else {
                        break;
                    }
                }
            }
        } else {
            for (column = 0; column < columnCount; column++) {
                // By column, each column holds rowCount consecutive labels, and the last column
                // may hold fewer.
                int rowOffset = column * rowCount;
                for (int row = 0; row < rowCount; row++) {
                    if (rowOffset + row < labelCount) {
                        maxColumnLabelLength[column] = Math.max(maxColumnLabelLength[column], labelLength[rowOffset + row]);
                    } else {
                        break;
                    }
                }
            }
        }
        int rowLabelLength = 0;
        for (int j = 0; j < columnCount; j++) {
            rowLabelLength += maxColumnLabelLength[j];
        }
        return rowLabelLength;
    }

    private double computeTitleWidth() {
        channel.glSelect2DFont(currentTitleFont);
        return channel.glGetTextWidth(title.getValue());
    }

    /**
     * Tests the grid against the usable area computed for the current fonts; both the height and
     * the width have to fit.
     */
    private boolean doesLegendFit() {

        double heightAttempt = computeMarkersLabelsHeight();
        double widthAttempt = computeMarkersLabelsWidth();
        return heightAttempt <= usableHeight && widthAttempt <= usableWidth;
    }

    /**
     * True after an init that produced a fitting layout or found no labels, and also before the
     * first init.
     */
    public boolean isLegendFit() {
        return legendFits;
    }

    /**
     * Draws the legend for one value index: grows the content size by title and border, clamps it
     * to the preset size, draws background, border and title, then the items. The attribute push
     * here is paired with the pop in the finally block, so channel state is restored even when a
     * missing value throws.
     */
    public void render(ABuildAction buildAction) throws MissingValueException {
        if (!legendFits) return;
        int valueIndex = buildAction.getValueIndex();
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        channel = ba.getChannel();
        String titleStr = null;
        try {
            channel.glPushAttrib(0);

            if (isTitleVisible()) {
                titleStr = title.getValue(valueIndex);
                // The title enlarges the stored content size; the later steps clamp and draw into
                // that enlarged size.
                Vec3d tp = addTitleDimensions(channel, titleStr, tmpWidth, tmpHeight, style);
                tmpWidth =  tp.x;
                tmpHeight = tp.y;
        	}

            if (style.isBorderOn()) {
                Vec3d bp = addBorderDimensions(tmpWidth, tmpHeight, style);
                tmpWidth  = bp.x;
                tmpHeight = bp.y;
            }

            // With a preset size, a row layout takes the full preset width and a column layout the
            // full preset height; the other dimension only grows up to the preset here.
            if (getWidth() > 0 && getHeight() > 0) {  // user pref'd to give some space...
                double w = getWidth();
                double h = getHeight();
                if (isLayoutByRow() || w > tmpWidth) tmpWidth = w;
                if (!isLayoutByRow() || h > tmpHeight) tmpHeight = h;
            }

            // If the width is given and all the borders and title 
            // left something, then use that as the bounding box.
            if (getWidth() > 2) {
                // A preset width above 2 caps the size, e.g. a content width of 150 with a preset
                // of 120 becomes 120.
                double w = getWidth();
                if (tmpWidth > w) tmpWidth = w;
            }
            // If the height is given and all the borders and title 
            // left something, then use that as the bounding box.
            if (getHeight() > 2) {
                double h = getHeight();
                if (tmpHeight > h) tmpHeight = h;
            }

            //  A 2D billboard should show up as a 2d background in the x-y plane.
            if (style.isBackgroundOn()) {
                // Naming the background lets a pick on it report backgroundDetailType.
                channel.glLoadName(backgroundDetailType);
                channel.glNormal(0, 0, 1.0);
                // The background starts one unit in from the left and bottom and is one unit
                // narrower and two units lower than the size; border styles 1 and 2 raise its
                // bottom to the border offset and trim both dimensions by that offset.
                double backX = 1d, backY = 1d, backWidth = tmpWidth - 1d, backHeight = tmpHeight - 2d;
                if (style.getBorderStyle() == 1
                        || style.getBorderStyle() == 2) { // small offset from edges
                    backY = style.getBorderOffset();
                    backWidth -= style.getBorderOffset();
                    backHeight -= style.getBorderOffset();
                }
                drawBackground(backX, backY, backWidth, backHeight, style);
            }

            // Colors set on the style take priority; the base-class border inputs supply the
            // colors when the style leaves them null.
            Color bc = findBorderColor();
            Color blc = findBorderLineColor();
            // Has to run before the items are drawn: it draws border and title and returns the
            // insets that renderContinuous and renderDiscrete read from titleInsets.
            titleInsets = drawTitleBorder(channel, tmpWidth, tmpHeight, titleStr, bc, blc, style, true);

            if (isTitleVisible()) {
            }

            //  We're done if there are no labels.
            if (labelCount <= 0) return;

            // Space left for items after the title and border insets; when none is left the items
            // are skipped.
            double usableWidth = tmpWidth - (titleInsets[2] + titleInsets[3]);
            double usableHeight = tmpHeight - (titleInsets[0] + titleInsets[1]);

            if (usableHeight > 0 && usableWidth > 0) {
                if (isContinuous()) {
                    renderContinuous();
                } else {
                    renderDiscrete();
                }
            }
        } finally {
            channel.glPopAttrib();
        }
    }

    /**
     * Margins scale with the label text height, so they shrink along with the font in
     * layoutDiscrete; e.g. a factor of 0.5 with height 10 gives 5.
     */
    private double getHorizontalMargin() {
        return style.getHorizontalMargin()*maxLabelHeight;
    }

    private double getVerticalMargin() {
        return style.getVerticalMargin()*maxLabelHeight;
    }

    /**
     * The bar's length at layout time is five label heights, e.g. 50 for a text height of 10.
     */
    private double getContinuousLength() {
        return 5*maxLabelHeight;
    }

    /**
     * Places the color bar and its labels. In a row the bar spans the width left between the first
     * and last labels, with rangeCount segments of delta.x each; in a column it fills the height
     * between the vertical margins. The fill is drawn first, then the labels, then the edge, so
     * the outline lies over the fill.
     */
    private void renderContinuous() throws MissingValueException {
        Vec3d delta = new Vec3d();
        Vec3d labelPosition = new Vec3d();
        Vec3d itemPosition = new Vec3d();
        double firstLabelPosition = 0.0d, lastLabelPosition = 0.0d;
        TextStyle labelStyle = new TextStyle(style.getLabelStyle());
        Color edgeColor = style.getMarkerEdgeColor();

        if (edgeColor == null)
            edgeColor = style.getLabelStyle().getColor();

        double usableWidth = tmpWidth - (titleInsets[2] + titleInsets[3]);
        double usableHeight = tmpHeight - (titleInsets[0] + titleInsets[1]);

        // initialize variables
        delta.x = 0.0d; delta.y = 0.0d; delta.z = 0.0d;
        labelPosition.z = 0.0d;  itemPosition.z = 0.0d;

        labelStyle.setHorizontalJustification(0);
        labelStyle.setVerticalJustification(BOTTOM);

        applyTextStyle(labelStyle);

        // The bar thickness is measured again from the current label text height times the
        // thickness factor, the same rule layoutContinuous used.
        markerWidth = channel.glGetTextHeight();    // initialize using text height
        markerWidth *= style.getContinuousColorBarThickness();
        markerHeight = markerWidth;

        double usableLength;
        if (isLayoutByRow()) {
            itemPosition.x = 0.0;
            usableWidth -= 2*getHorizontalMargin();
            if (getLabelingMethod() != 0) {
                // With labels on, the first and last labels and a margin on each side are taken
                // out of the bar length.
                usableWidth -= labelLength[0] + labelLength[labelCount-1] + 2*labelMargin;
            }
            // Example: a usable width of 200 with 4 ranges gives segments of 50, and the label
            // position steps by this delta.
            delta.x = usableWidth/(rangeCount);
            markerWidth = delta.x;
            labelPosition.y = titleInsets[1] + usableHeight/2;
            itemPosition.y = labelPosition.y;
            firstLabelPosition = titleInsets[2] + getHorizontalMargin();
            // The bar starts right after the first label and its margin.
            itemPosition.x += firstLabelPosition + labelLength[0] + labelMargin;
            labelPosition.x = itemPosition.x;
            // The last label sits one margin past the end of the last segment.
            lastLabelPosition = firstLabelPosition + labelLength[0] + labelMargin + rangeCount*markerWidth + labelMargin;
            usableLength = usableWidth;
        } else { // covers column layout
            usableHeight -= 2*getVerticalMargin();
            delta.y = usableHeight/(rangeCount);
            markerHeight = delta.y;
            itemPosition.y = titleInsets[1] + getVerticalMargin();
            double labelWidth = markerWidth + labelMargin + maxLabelLength;
            // In a column the bar's center is half a bar in from the left inset; with labels on,
            // the block of bar, margin and widest label is centered in the remaining width.
            itemPosition.x = titleInsets[2] + markerWidth/2.0;
            if (getLabelingMethod() != 0) {
                itemPosition.x += (usableWidth - labelWidth - labelMargin)/2.0;
            }
            labelPosition.x = itemPosition.x + markerWidth/2.0 + labelMargin;
            labelPosition.y = itemPosition.y;
            firstLabelPosition = lastLabelPosition = labelPosition.x;

            usableLength = usableHeight;
        }
        renderContinuousItems(itemPosition, usableLength);
        if (getLabelingMethod() != 0) {
            renderContinuousLables(labelPosition, delta, firstLabelPosition, lastLabelPosition, labelStyle);
        }
        renderContinuousEdge(itemPosition, usableLength);
    }

    /**
     * Builds the sorted color ramp: explicit placements are used only when there is exactly one
     * per label; otherwise colors are spaced evenly. Colors that raise MissingValueException are
     * left out. Finally the ramp is padded with copies of its first and last colors at 0 and 1, so
     * it covers the whole bar.
     */
    private void buildColorPercentageList() {
        colorPercentageList.clear();

        boolean useColorPlacementPercentages = (colorPlacementPercentageCount > 0 &&
                (colorPlacementPercentageCount == labelCount));

        if (useColorPlacementPercentages) {
            // use the given colorPlacementPercentages values as the percentage of each
            // ColorRampEntry.
            for (int i = 0; i < labelCount; i++) {
                try {
                    ColorRampEntry entry = new ColorRampEntry();
                    entry.color = colors.getValue(i);
                    // Read pre-calculated percentage value
                    entry.percentage = colorPlacementPercentages.getValue(i);
                    // Verify percentage values are between 0 and 1.
                    if (entry.percentage < 0.0 || entry.percentage > 1.0) {
                        // A placement outside the range 0 to 1 stops init with an
                        // IllegalStateException.
                        throw new IllegalStateException("Legend: colorPlacementPercentage values must be between 0 and 1.");
                    }
                    colorPercentageList.add(entry);
                } catch (MissingValueException e) {
                }
                // We sort the values based on their percentage placement values.
                Collections.sort(colorPercentageList, colorRampEntryComparator);
            }
        } else {
            // Space the color ramp evenly.  With smooth shading the first color sits at 0
            // and the last at 1; otherwise the first color sits at the first step after 0.
            double percentageIncrement;

            if (smoothShading) {
                // With smooth shading, the first and last color needs to differ.  Thus, the
                // calculation must be made with one less than the labelCount
                percentageIncrement = 1.0/(labelCount - 1);
            } else {
                // Example with 4 colors: flat shading places them at 0.25, 0.5, 0.75 and 1, each
                // value marking where that color's step ends.
                percentageIncrement = 1.0/labelCount;
            }
            int n = labelCount == -1 ? 1 : labelCount;
            n = labelCount;
            for (int i = 0; i < n; i++) {
                // Calculate the percentage value using 'percentageIncrement' and the iteration i.
                try {
                    Color c = colors.getValue(i);
                    ColorRampEntry entry = new ColorRampEntry();
                    entry.color = c;
                    if (smoothShading) {
                        entry.percentage = i * percentageIncrement;
                    } else {  // For non-smooth shading, we start with the first level after zero.
                        entry.percentage = ((i+1)%(labelCount+1))*percentageIncrement;
                    }
                    colorPercentageList.add(entry);
                } catch (MissingValueException e) {
                }
            }
        }
        //Are we missing a color entry for 0 and 1?
        if (colorPercentageList.size() >= 1) {
            ColorRampEntry entry = ((ColorRampEntry)colorPercentageList.get(0));
            if (entry.percentage > 0.0) {
                ColorRampEntry newEntry = new ColorRampEntry();
                newEntry.percentage = 0.0;
                newEntry.color = entry.color;
                colorPercentageList.add(0, newEntry);
            }
            entry = ((ColorRampEntry)colorPercentageList.get(colorPercentageList.size()-1));
            if (entry.percentage < 1.0) {
                ColorRampEntry newEntry = new ColorRampEntry();
                newEntry.percentage = 1.0;
                newEntry.color = entry.color;
                colorPercentageList.add(newEntry);
            }

        }
    }

    /**
     * Smooth shading blends between neighbouring ramp colors; flat shading fills each ramp step
     * with one color.
     */
    private void renderContinuousItems(Vec3d firstItemPosition, double usableLength) throws MissingValueException {
        if (smoothShading) {
            renderContinuousSmoothItems(firstItemPosition,usableLength);
        } else {
            renderContinuousNotSmoothItems(firstItemPosition,usableLength);
        }

    }

    /**
     * Draws one flat block per pair of neighbouring stops, sized by their percentage gap along the
     * bar and filled with the later stop's color. Example: the ramp 0, 0.25, 0.5, 0.75, 1 over 200
     * units gives blocks 50 wide, centered 25, 75, 125 and 175 from the start.
     */
    private void renderContinuousNotSmoothItems(Vec3d firstItemPosition, double usableLength) throws MissingValueException {
        boolean isHorizontal = isLayoutByRow();
        // Note that the position for a marker's drawItem() is its center.
        double x = firstItemPosition.x;
        double y = firstItemPosition.y;
        double w = markerWidth;
        double h = markerHeight;
        // Assume at least two color ramp entries exist
        for (int i = 0; i < colorPercentageList.size()-1; i++) {
            // A name is constructed that contains the item index.
            channel.glLoadName(new Integer(i));
            // The index is loaded first and the type pushed after it, the order getSelectDetail
            // relies on when it reads the type last and the index just before it.
            channel.glPushName(labelMarkerDetailType);
            ColorRampEntry e1 = (ColorRampEntry)colorPercentageList.get(i);
            ColorRampEntry e2 = (ColorRampEntry)colorPercentageList.get(i+1);
            double p1 = e1.percentage;
            double p2 = e2.percentage;
            if (isHorizontal) {
                w = (p2-p1)*usableLength;
                x = firstItemPosition.x + p1*usableLength + w/2;
            } else {
                h = (p2-p1)*usableLength;
                y = firstItemPosition.y + p1*usableLength + h/2;
            }
            drawItem(x, y, w, h, e2.color, e2.color);
            channel.glPopName();
        }
    }

    /**
     * Rounds each stop's percentage to a break coordinate along the bar, then fills between
     * neighbouring breaks with a gradient from one stop's color to the next. Example: start 10,
     * length 200 and ramp 0, 0.5, 1 give breaks 10, 110 and 210.
     */
    private void renderContinuousSmoothItems(Vec3d firstItemPosition, double usableLength) throws MissingValueException {
        boolean isHorizontal = isLayoutByRow();
        double[] breaks = new double[colorPercentageList.size()];
        double first = isHorizontal?firstItemPosition.x:firstItemPosition.y;
        for (int i = 0; i < colorPercentageList.size(); i++) {
            ColorRampEntry e1 = (ColorRampEntry)colorPercentageList.get(i);
            // Add 'first' to percentage times total length to get break point
            breaks[i] = Math.round(first+e1.percentage*usableLength);
        }
        // Assume at least two color ramp entries exist.  Iterate
        // through the breaks array and draw one step between each pair of breaks.
        for (int i = 0; i < colorPercentageList.size()-1; i++) {
            // A name is constructed that contains the item index.
            channel.glLoadName(new Integer(i));
            channel.glPushName(labelMarkerDetailType);
            ColorRampEntry e1 = (ColorRampEntry)colorPercentageList.get(i);
            ColorRampEntry e2 = (ColorRampEntry)colorPercentageList.get(i+1);
            // Both colors start as the later stop's color; with smooth shading c1 takes the
            // earlier color, so each step runs from one ramp color to the next.
            Color c2, c1 = c2 = e2.color;
            if (smoothShading) {
                c1 = e1.color;
            }
            // Shorten each step slightly unless rendering SVG
            double offset=SVGRender?0.0:0.6;
            if (isHorizontal) {
                drawSmoothItem(breaks[i], firstItemPosition.y - markerHeight/2, breaks[i+1]-offset, firstItemPosition.y + markerHeight/2, c1, c2);
            } else {
                drawSmoothItem(firstItemPosition.x - markerWidth/2, breaks[i], firstItemPosition.x + markerWidth/2, breaks[i+1]-offset, c2, c1);
            }
            channel.glPopName();
        }
    }

    /**
     * Draws the first and last labels and, with labeling method 1, every label between them;
     * labelPosition advances by delta once per label, so label i sits i segments along the bar.
     * With method 2 or a single range, the end labels in a row are raised by half a label plus
     * half the bar.
     */
    private void renderContinuousLables(Vec3d labelPosition, Vec3d delta, double firstLabelPosition, double lastLabelPosition, TextStyle labelStyle) {
        // Iterate through the labels and draw them at the label position.
        for (int i = 0; i < labelCount; i++) {
            // A name is constructed that contains the label index.
            channel.glLoadName(new Integer(i));
            if (style.isLabelsOn()) {
                double currentLabelXPosition = 0, currentLabelYPosition = 0;
                if (isLayoutByRow()) {
                    currentLabelYPosition = labelPosition.y - markerHeight * style.getContinuousColorBarThickness();
                    if (i == 0) {
                        currentLabelXPosition = firstLabelPosition;
                        if (rangeCount == 1 || getLabelingMethod() == 2) {
                            currentLabelYPosition += labelHeight[0]/2 + markerHeight/2;
                        }
                    } else if (i == labelCount - 1) {
                        currentLabelXPosition = lastLabelPosition;
                        if (rangeCount == 1 || getLabelingMethod() == 2) {
                            currentLabelYPosition += labelHeight[i]/2 + markerHeight/2;
                        }
                    } else if (getLabelingMethod() == 1) {
                        // Middle labels are moved from their boundary by half their own length.
                        currentLabelXPosition = labelPosition.x + labelLength[i]/2;
                        if (rangeCount == 1 || getLabelingMethod() == 2) {
                            currentLabelYPosition -= markerHeight;
                        }
                    }
                } else {
                    if (i == 0) {
                        currentLabelXPosition = firstLabelPosition;
                        currentLabelYPosition = labelPosition.y + labelHeight[0]/2 - markerHeight/2;
                    } else if (i == labelCount - 1) {
                        currentLabelXPosition = labelPosition.x;
                        currentLabelYPosition = labelPosition.y - markerHeight/2 - labelHeight[i]/2;
                    } else if (getLabelingMethod() == 1) {
                        currentLabelXPosition = labelPosition.x;
                        currentLabelYPosition = labelPosition.y - markerHeight/2;
                    }
                }
                // Middle labels are drawn only with labeling method 1; method 2 keeps only the
                // first and last labels.
                if (i == 0 || i == labelCount - 1 || getLabelingMethod() == 1) {
                    drawLabel(labelArray[i], currentLabelXPosition, currentLabelYPosition, labelStyle, i);
                }
                labelPosition.add(delta);
                //  ..and position for next label.
            }
        }
    }

    /**
     * Outlines the whole bar once with the continuous edge style, over the fill. The rectangle is
     * pulled in by ceil(width / 2) - 1 on each side, e.g. by 1 unit for a 4-unit line. When
     * neither a marker edge color nor a label color is set, no outline is drawn.
     */
    private void renderContinuousEdge(Vec3d itemPosition, double usableLength) {
        Color edgeColor = style.getMarkerEdgeColor();
        if (edgeColor == null)
            edgeColor = style.getLabelStyle().getColor();  // Use label line color if edge not set

        if (edgeColor == null) {
            return;  // no edge color
        }
        double xmin, ymin, xmax, ymax;
        if (isLayoutByRow()) {
            xmin = itemPosition.x;
            ymin = itemPosition.y - markerHeight/2;
            xmax = xmin + usableLength;
            ymax = ymin + markerHeight;
        } else {
            xmin = itemPosition.x - markerWidth/2;
            ymin = itemPosition.y;
            ymax = ymin + usableLength;
            xmax = xmin + markerWidth;
        }
        float lw = style.getContinuousEdgeStyle().getWidth();
        channel.glLineWidth(lw);
        double ewOffset = Math.ceil(lw/2) - 1;
        //if it's linked, just use labelColor
        if (style.isContinuousEdgeColorLinkedToLabelColor()) {
            channel.glColor(edgeColor);
        }
        else {
            channel.glColor(style.getContinuousEdgeStyle().getColor());
        }
        channel.glPolygonMode(2);
        channel.glRect(xmin+ewOffset, ymin+ewOffset, xmax-ewOffset, ymax-ewOffset);
    }

    /**
     * Centers the grid in the full width: left inset, plus half a marker, plus half the unused
     * width. Example: width 200, grid 88, left inset 2 and marker 10 give 2 + 5 + 56 = 63.
     */
    private double computeLeftmostMarkerCenterX(double[] titleInsets) {
        return titleInsets[2] + markerWidth/2 + (getWidth() - computeMarkersLabelsWidth())/2;
    }

    /**
     * Draws markers and labels in the chosen grid, starting at the top row and stepping down one
     * marker plus one margin per row. By row, labels fill a row left to right and then wrap to the
     * first column; by column, they fill a column top to bottom and then move one column to the
     * right.
     */
    private void renderDiscrete() throws MissingValueException {
        Vec3d delta = new Vec3d();
        Vec3d labelPosition = new Vec3d();
        Vec3d markerPosition = new Vec3d();
        TextStyle  labelStyle = new TextStyle(style.getLabelStyle());
        Color edgeColor = style.getMarkerEdgeColor();
        if (edgeColor == null)
            edgeColor = style.getLabelStyle().getColor();  // Use label line color if edge not set

		// initialize variables
        delta.x = 0.0d; delta.y = 0.0d; delta.z = 0.0d;
        labelPosition.z = 0.0d; markerPosition.z = 0.0d;

		labelStyle.setHorizontalJustification(0);
		labelStyle.setVerticalJustification(BOTTOM);
        labelStyle.setFont(currentLabelFont);
        applyTextStyle(labelStyle);

        // Set marker position and justify along left border
        markerPosition.y = (usableHeight - rowCount*(maxLabelHeight + (rowCount == 1?0.0:labelMargin)));
        if (markerPosition.y < 0) markerPosition.y = 0;
        else markerPosition.y = markerPosition.y/(rowCount+1);
        markerPosition.x = computeLeftmostMarkerCenterX(titleInsets);

        // Calculate the horizontal and vertical marker movement for each step.
		delta.x = markerWidth;
        delta.y = -1.0 * (markerPosition.y + markerHeight + labelMargin);
        // Each row lies one marker plus one margin lower, e.g. marker 10 and margin 4 step by -14.
        delta.y = -1.0 * (markerHeight + labelMargin);

        // vertical position for the first row
		markerPosition.y = tmpHeight - titleInsets[0] - markerHeight/2 - getVerticalMargin();
        labelPosition.x = markerPosition.x + markerWidth/2 + labelMargin;
        labelPosition.y = markerPosition.y;

        //  Set incremental offset for positions
        double iip, ilp;
        // Remembers the start of a row (by row) or of a column (by column), so the position can
        // return there when it wraps.
        if (isLayoutByRow()) {
            iip = markerPosition.x;
            ilp = labelPosition.x;
        } else {
            iip = markerPosition.y;
            ilp = labelPosition.y;
        }
        int count = 0; // For positioning the labels, only applicable to LAYOUT_BY_COLUMN
		for (int i = 0; i < labelCount; i++) {
            // A name is constructed that contains the item index.
            channel.glLoadName(new Integer(i));

            channel.glPushName(labelMarkerDetailType);
            // A missing color or marker type throws MissingValueException and ends the drawing;
            // render's finally block still restores the channel attributes.
            drawItem(markerPosition.x, markerPosition.y, markerWidth, markerHeight, colors.getValue(i), edgeColor, markerTypes.getValue(i));
            channel.glAlignment(0, 1);
            if (style.isLabelsOn()) {
                // Loads the label type in place of the marker type before the text is drawn, so
                // getSelectDetail can tell a picked label from a picked marker while the index
                // stays the same.
                channel.glLoadName(labelDetailType);
                drawLabel(labelArray[i], labelPosition.x, labelPosition.y, labelStyle, i);
            }
                // Moving to the next column adds delta.x (one marker) plus another marker, a
                // margin and the widest label of the current column, the same per-column amounts
                // that computeMarkersLabelsWidth sums.
                if (isLayoutByRow()) {
                    // After the last column of a row the position returns to the first column and
                    // drops one row; with 3 columns this happens after labels 2, 5 and 8.
                    if ((i+1)%columnCount == 0) {
                        markerPosition.x = iip;
                        markerPosition.y += delta.y;
                        labelPosition.x = ilp;
                        labelPosition.y += delta.y;
                    } else {
                        // Otherwise the marker and label move right to the next column.
                        markerPosition.x = markerPosition.x + delta.x + markerWidth + labelMargin + maxColumnLabelLength[i%columnCount];
                        labelPosition.x = labelPosition.x + delta.x + markerWidth + labelMargin + maxColumnLabelLength[i%columnCount];
                    }
                } else { // covers LAYOUT_BY_COLUMN
                    // Column wrap: after rowCount labels the position moves right past the
                    // finished column and returns to the top row; count tracks which column has
                    // just ended.
                    if ((i+1)%rowCount == 0) {
                        markerPosition.x = markerPosition.x + delta.x + markerWidth + labelMargin + maxColumnLabelLength[count];
                        markerPosition.y =  iip;
                        labelPosition.x = labelPosition.x + delta.x + markerWidth + labelMargin + maxColumnLabelLength[count];
                        labelPosition.y = ilp;
                        count++;
                    } else {
                        markerPosition.y += delta.y;
                        labelPosition.y += delta.y;
                    }
                }
            channel.glPopName();

		}
    }
    /**
     * Reports the legend's extent to the bounding-box pass using the preferred size from the last
     * init, without running init again. The channel comes from the action's graphics context, and
     * the center is half the size in x and y with z at 0.
     */
    public void getBoundingBox( AComputeBoundingBoxAction bBoxAction )
				 {
        Vec3d size = bBoxAction.pt1;
        Vec3d center = bBoxAction.pt2;

		BoundingBox box = bBoxAction.getElementBoundingBox();

        channel = (Channel)bBoxAction.getGraphicsContext();
        Vec3d pSize = getPreferredSize(channel, bBoxAction.getValueIndex(), false);

        size.set(pSize.x, pSize.y, 0d);
        center.set(pSize.x / 2d, pSize.y / 2d, 0d);

        //Expand this bounding box to include the legend
	    box.union(center, size);
    }

    /**
     * The public form runs init again with a fresh InitAction on the given channel, so the size
     * reflects the current values and fonts.
     */
    public Vec3d getPreferredSize(Channel channel, int index) {
        return getPreferredSize(channel, index, true);
    }

    /**
     * Adds title and border to the content size and returns the result without changing tmpWidth
     * or tmpHeight. When the title value is missing, an empty title is measured instead.
     */
    protected Vec3d getPreferredSize(Channel channel,
                                     int index,
                                     boolean initLegend) {
        Vec3d p;
        if (initLegend) {
            init(new InitAction(channel));
        }
        String titleStr;
        if (isTitleVisible()) {
            try {
                titleStr = title.getValue(index);
            } catch (MissingValueException mve) {
                titleStr = new String();
            }
            // Example: content 100 by 40 with a title 12 high, labelMargin 4, title width 60 and
            // titleMargin 4 gives a height of 40 + 8 + 12 = 60, while the width stays at max(100,
            // 76) = 100.
            p = addTitleDimensions(channel, titleStr, tmpWidth, tmpHeight, style);
            if (style.isBorderOn()) {
                Vec3d bp = addBorderDimensions(p.x, p.y, style);
                p.x = bp.x;
                p.y = bp.y;
            }
            // Clamp the preferred size to the given width and height
            if (tmpWidth - 1 <= getWidth() && p.x > getWidth())
                if (p.x > getWidth()) p.x = getWidth();
            // The width above is capped at the preset only when the content width was within one
            // unit of it, and the height here only when the content height already fit.
            if (tmpHeight <= getHeight() && p.y > getHeight()) p.y = getHeight();
        } else {
            if (style.isBorderOn()) {
                p = addBorderDimensions(tmpWidth,
                                        tmpHeight,
                                        style);
            } else {
                p = new Vec3d(tmpWidth, tmpHeight, 0d);
            }
        }
        return p;
    }

    /**
     * Border style 0 adds the line width on every side, e.g. a 2-unit line adds 4 to each
     * dimension; other styles add the offset once, since drawTitleBorder puts it on one vertical
     * and one horizontal side.
     */
    Vec3d addBorderDimensions(double width,
                              double height,
                              LegendStyle legendStyle) {
        if (legendStyle.isBorderOn()) {
            if (legendStyle.getBorderStyle() != 0) {
                double borderOffset = legendStyle.getBorderOffset();
                width += borderOffset;
                height += borderOffset;
            } else {
                double borderLineWidth = legendStyle.getBorderLineWidth();
                width += borderLineWidth * 2;
                height += borderLineWidth * 2;
            }
        }
        return new Vec3d(width, height, 0d);
    }

    /**
     * Grows a size to fit the title. Positions 0 and 1 add a text line and two margins to the
     * height; position 2 adds them to the width when justification is 0 or 2, otherwise to the
     * height. The result is at least the title's own extent, and a title marker adds its size and
     * spacing to the width.
     */
    Vec3d addTitleDimensions(Channel channel,
                             String title,
                             double width,
                             double height,
                             LegendStyle legendStyle) {
        if (isTitleVisible()) {
            TextStyle titleStyle = legendStyle.getTitleStyle();
            applyTextStyle(titleStyle);
            double titleHeight = channel.glGetTextHeight(title);
            double titleWidth = channel.glGetTextWidth(title);
            double minTitleWidth = 0, minTitleHeight = 0;
            int position = style.getTitlePosition();
            int hj = titleStyle.getHorizontalJustification();
            double titleOffset = titleHeight;
            switch (position) {
            case 0:
            case 1:
                // Height has to accommodate text height + 2x margin, and width bordering
                // largest of width or 2x height of text (x margin and marker).
                minTitleWidth = titleWidth + 4 * titleMargin;
                minTitleHeight = titleHeight + (2 * labelMargin);
                height += (2 * labelMargin) + titleOffset;
                break;
            case 2:
                if (hj == 0 || hj == 2) {// top to bottom
                    minTitleWidth = titleHeight + 2 * labelMargin;
                    minTitleHeight = titleWidth + 4 * titleMargin;
                    width += (2 * labelMargin) + titleOffset;                    
                } else {
                    minTitleWidth = titleWidth + 4 * titleMargin;
                    minTitleHeight = titleHeight + (2 * labelMargin);
                    height += (2 * labelMargin) + titleOffset;
                }
                break;
            default:
                break;
            }
            height = Math.max(height, minTitleHeight);
            width = Math.max(width, minTitleWidth);
            if (style.isTitleMarkerVisible()) {
                width += style.getTitleMarkerSize() + style.getTitleMarkerSpace();
                height = Math.max(height, style.getTitleMarkerSize());
            }
        }
        return new Vec3d(width, height, 0d);
    }

    /**
     * Lets subclasses select a label style's font, alignment and shadow on the current channel.
     */
    protected void setLabelStyle(TextStyle labelStyle) {
        applyTextStyle(labelStyle);
    }

     /**
      * Works on the channel field, so init, render or getBoundingBox has to have set it first; the
      * shadow capability is switched on or off to match the style.
      */
     private void applyTextStyle(TextStyle textStyle) {
        channel.glSelect2DFont(textStyle.getFont());
        channel.glAlignment(textStyle.getHorizontalJustification(), textStyle.getVerticalJustification());
        channel.setShadowOffset(textStyle.getShadowOffsetX(), textStyle.getShadowOffsetY());
        if (textStyle.isShadowOn()) {
            channel.glEnable(11);
        } else {
            channel.glDisable(11);
        }
    }

    /**
     * Draws one label in its style's color and background, then switches the shadow capability off
     * and puts back the channel's previous raster background, so later text is not affected.
     */
    protected void drawLabel(String label, double x, double y, TextStyle labelStyle, int index) {
        if (labelStyle.isShadowOn()) {
            channel.glEnable(11);
            channel.setShadowColor(labelStyle.getShadowColor());
            channel.setShadowOffset(labelStyle.getShadowOffsetX(), labelStyle.getShadowOffsetY());
            channel.setShadowSoftness(labelStyle.getShadowSoftness());
        }
        channel.glColor(labelStyle.getColor());
        Color rasterBackground = channel.getRasterBackgroundColor();
        channel.setRasterBackgroundColor(labelStyle.getBackgroundColor());
        channel.gl2DText(label, x, y, 0);
        channel.glDisable(11);
        channel.setRasterBackgroundColor(rasterBackground);
    }
    /**
     * Fills one bar step: when both Color arguments are the same object it fills a plain
     * rectangle, otherwise it draws a gradient along the bar (0 by row, 1 by column). The test
     * uses ==, so equal but distinct Color objects take the gradient path.
     */
    protected void drawSmoothItem(double x1, double y1, double x2, double y2, Color startColor, Color endColor) {
       		channel.glPolygonMode(3);
       		if (startColor == endColor) {
                		channel.glColor(endColor);
                		channel.glRect(x1, y1, x2, y2);
       		} else {
               		int grad;
               		if (isLayoutByRow()) {
                       		grad = 0;
               		} else {
                       		grad = 1;
               		}
               		channel.glRect(x1, y1, startColor, 1f, x2, y2, endColor, 1f, grad);
       		}
    }

    /**
     * Draws a rectangle centered on the point with a color run from the start to the end color;
     * the column call passes the top corner first with the end color, the reverse of the row call.
     */
    protected void drawItem(double centerX, double centerY, double sizeX, double sizeY, Color startColor, Color endColor) {
        channel.glPolygonMode(3);
        channel.glLineWidth(1.0f);
        channel.glNormal(0, 0, 1.0);
        channel.glBegin(2);
        if (isLayoutByRow()) {
            channel.glRect(centerX-sizeX/2, centerY-sizeY/2, startColor, 1f, centerX+sizeX/2, centerY+sizeY/2, endColor, 1f, 0);
        }
        else {
            channel.glRect(centerX-sizeX/2, centerY+sizeY/2, endColor, 1f, centerX+sizeX/2, centerY-sizeY/2, startColor, 1f, 1);
        }
        channel.glEnd();
    }

    /**
     * Draws one discrete marker. A marker type other than -1 is drawn as a single point with that
     * type, a pixel size, an edge color (black when none) and any skin from the factory. Type -1
     * draws a rectangle, edged only for discrete legends, with an optional skin image on top.
     * Example: a 10-unit marker with pixelWidth 2 gets marker size 5.
     */
    protected void drawItem(double centerX, double centerY, double sizeX, double sizeY, Color color, Color edgeColor,
            int markerType) {
        // Set the face (fill) color of the marker
        channel.glColor(color);
        channel.glLineWidth(1.0f);
        // Test if this is a vectorial marker type or a polyscatter marker type
        if (markerType != -1) {
            channel.setMarkerType(markerType);
            channel.setMarkerSize((int)(sizeX/pixelWidth));
            if (edgeColor != null)
                channel.glEdgeColor(edgeColor);
            else
                channel.glEdgeColor(Color.black);
            if (skinFactory != null)
                channel.setMarkerskin(skinFactory.getSkinImage(markerType));
            else
                channel.setMarkerskin(null);
            channel.glBegin(4);
            channel.glVertex(centerX, centerY);
            channel.glEnd();
        } else { // draw a rectangle and possibly compose a skin over it
            if (edgeColor != null && !isContinuous()) { // So when continuous, renderContinuousEdge can outline instead
                channel.glPolygonMode(4);
                channel.glEdgeColor(edgeColor);
            } else
                channel.glPolygonMode(3);
            channel.glNormal(0, 0, 1.0);
            //draw the rectangle
            channel.glBegin(2);
            channel.glVertex(centerX-sizeX/2, centerY-sizeY/2);
            channel.glVertex(centerX+sizeX/2, centerY-sizeY/2);
            channel.glVertex(centerX+sizeX/2, centerY+sizeY/2);
            channel.glVertex(centerX-sizeX/2, centerY+sizeY/2);
            channel.glEnd();
            //If using the skin factory, draw the bitmap
            drawSkinFromFactory(centerX,centerY,0.0D, markerType);
        }
    }

    /**
     * Computes the insets taken by border and title and, when draw is true, also draws them.
     * getTitleBorderInsets calls it with draw false during layout, and render calls it with draw
     * true. inset and borderInsets receive the same additions; the returned inset drives the
     * layout, while borderInsets places the border lines and the title.
     */
    protected double[] drawTitleBorder(Channel channel,
                                       double sizeX,
                                       double sizeY,
                                       String title,
                                       Color borderClr,
                                       Color borderLineClr,
                                       LegendStyle legendStyle,
                                       boolean draw) {
        double[] inset = new double[4],
            borderInsets = new double[4];
        inset[LEFT] = 0; inset[BOTTOM] = 0; inset[RIGHT] = 0; inset[TOP] = 0;
        borderInsets[LEFT] = 0; borderInsets[BOTTOM] = 0; borderInsets[RIGHT] = 0; borderInsets[TOP] = 0;
        double d;
        // Border style 0 insets every side by the line width; other styles inset one vertical side
        // (top for justification 0, otherwise bottom) and one horizontal side (right for 2,
        // otherwise left) by the offset.
        if (style.isBorderOn()) {
            if (legendStyle.getBorderStyle() == 0) {
                d = style.getBorderLineWidth();
                inset[LEFT] = d;  inset[RIGHT] = d;  inset[BOTTOM] = d;  inset[TOP] = d;
                d = style.getBorderLineWidth();
                borderInsets[LEFT] = d;  borderInsets[RIGHT] = d;  borderInsets[BOTTOM] = d;  borderInsets[TOP] = d;
            } else {
                double offset = legendStyle.getBorderOffset();
                switch (legendStyle.getBorderVerticalJustification()) {
                    case 0:
                        inset[TOP] += offset;
                        borderInsets[TOP] += offset;
                        break;
                    default: // assumed BOTTOM
                        inset[BOTTOM] += offset;
                        borderInsets[BOTTOM] += offset;
                        break;
                }
                switch (legendStyle.getBorderHorizontalJustification()) {
                    case 2:
                        inset[RIGHT] += offset;
                        borderInsets[RIGHT] += offset;
                        break;
                    default: // assumed LEFT
                        inset[LEFT] += offset;
                        borderInsets[LEFT] += offset;
                        break;
                }
            }
            if (draw) {
                // Border shapes share the background's detail type, so a pick on the border
                // reports as a background pick.
                channel.glLoadName(backgroundDetailType);
                if (legendStyle.getBorderStyle() == 0) {
                    float lw = style.getBorderLineWidth();
                    channel.glLineWidth(lw);
                    channel.glColor(borderLineClr);
                    channel.glPolygonMode(2);
                    double llx = borderInsets[LEFT] / 2;
                    double lly = borderInsets[BOTTOM] / 2;
                    double urx = getWidth() - borderInsets[RIGHT] / 2;
                    if (lw > 0 && (lw % 2) == 0) urx++;
                    double ury = sizeY - borderInsets[TOP] / 2;
                    channel.glBegin(2);  // closed line
                    channel.glVertex(llx, lly);
                    channel.glVertex(llx, ury);
                    channel.glVertex(urx, ury);
                    channel.glVertex(urx, lly);
                    channel.glEnd();
                } else {
                    // Style 1 draws a block and any other non-zero style a shadow; both then get
                    // the same one-unit outline of the inset frame.
                    if (legendStyle.getBorderStyle() == 1) {
                        drawBlock(channel, borderInsets, legendStyle.getBorderOffset(), sizeX, sizeY, borderClr, borderLineClr, legendStyle);
                    } else {
                        drawShadow(channel, borderInsets, legendStyle.getShadowOffsetX(), legendStyle.getShadowOffsetY(), sizeX, sizeY, borderClr, legendStyle);
                    }
                    channel.glLineWidth(1.0f);
                    channel.glColor(borderLineClr);
                    channel.glPolygonMode(2);
                    channel.glBegin(2);  // closed line
                    channel.glVertex(borderInsets[LEFT], borderInsets[BOTTOM]);
                    channel.glVertex(sizeX - borderInsets[RIGHT], borderInsets[BOTTOM]);
                    channel.glVertex(sizeX - borderInsets[RIGHT], sizeY - borderInsets[TOP]);
                    channel.glVertex(borderInsets[LEFT], sizeY - borderInsets[TOP]);
                    channel.glEnd();
                }
            }
        }
        // The title takes a band at the top; its text and marker are measured with the style's
        // title font.
        if (isTitleVisible()) {
            int hj = style.getTitleStyle().getHorizontalJustification();
            
            TextStyle titleStyle = legendStyle.getTitleStyle();
            applyTextStyle(titleStyle);
            double titleHeight = channel.glGetTextHeight();
            double titleWidth = channel.glGetTextWidth(title);
            double widthIncludingMarker = titleWidth,  // Assume title horizontal
                heightIncludingMarker = titleHeight;
            if (style.isTitleMarkerVisible()) {
                widthIncludingMarker += style.getTitleMarkerSize() + style.getTitleMarkerSpace();
                heightIncludingMarker = Math.max(style.getTitleMarkerSize(),titleHeight);
            }
            //If measured size says we're off the screen, truncate the title
            if (draw && widthIncludingMarker >= getWidth()) {
                title = truncateTitle(title, getWidth());
                widthIncludingMarker = channel.glGetTextWidth(title);
                if (style.isTitleMarkerVisible())
                    widthIncludingMarker += style.getTitleMarkerSize() + style.getTitleMarkerSpace();
            }
            double x, y;
            if (titleStyle.isShadowOn() && draw) {
                channel.glEnable(11);
                channel.setShadowColor(titleStyle.getShadowColor());
                channel.setShadowOffset(titleStyle.getShadowOffsetX(), titleStyle.getShadowOffsetY());
                channel.setShadowSoftness(titleStyle.getShadowSoftness());
            }
            // Justification 0 aligns the title with the left edge of the first marker column in a
            // discrete legend, centering it instead when it would overflow; 2 aligns it right
            // against the border; any other value centers it in getWidth().
            switch (hj) {
                case 0:
                    if (isContinuous()) {
                        x = borderInsets[LEFT] + titleMargin;
                    } else { // map x to first column center.
                        x = computeLeftmostMarkerCenterX(inset) - markerWidth/2.0;
                        if (x + widthIncludingMarker > getWidth() ) x = getWidth()/2 - widthIncludingMarker/2;
                    }
                    break;
                case 2:
                    x = sizeX - (borderInsets[RIGHT] + widthIncludingMarker);
                    break;
                default:
                    x = getWidth()/2 - widthIncludingMarker/2;
            }
            
            // Example: sizeY 100, top inset 2, margin 4 and title height 12 give y = 100 - (2 + 4
            // + 6) = 88 and a new top inset of 2 + 4 + 12 = 18.
            y = sizeY - (inset[TOP] + titleMargin + heightIncludingMarker/2);
            inset[TOP] += titleMargin + heightIncludingMarker;
            borderInsets[TOP] += titleMargin + heightIncludingMarker;
            // When drawn, the marker is centered half a marker past x, and the text then starts
            // after the whole marker plus the spacing.
            if (style.isTitleMarkerVisible()) {
                if (draw) {
                    x += style.getTitleMarkerSize()/2.0;
                    channel.glLoadName(titleMarkerDetailType);
                    channel.setMarkerType(style.getTitleMarkerId());
                    channel.setMarkerSize(style.getTitleMarkerSize());
                    channel.glBegin(4);
                    channel.glVertex(x, y);
                    channel.glEnd();
                }
                x += style.getTitleMarkerSize()/2.0 + (double)style.getTitleMarkerSpace();
            }
            // The raster background is swapped for the title's and put back afterwards, even when
            // nothing is drawn.
            Color rasterBackground = channel.getRasterBackgroundColor();
            channel.setRasterBackgroundColor(style.getTitleStyle().getBackgroundColor());

            if (draw) {
                channel.glLoadName(titleDetailType);
                channel.glColor(titleStyle.getColor());
                channel.glTextAlign(0, 1);
                channel.gl2DText(title, x, y, 0);
            }
            channel.setRasterBackgroundColor(rasterBackground);
            channel.glDisable(11);
        }
        return inset;
    }

    /**
     * Shortens the title one character at a time, keeping a trailing "...", until its width plus
     * any title marker fits within w or only the dots remain. Example: a title Temperature that is
     * too wide tries Temperatur..., then Temperatu..., and so on. A width of 0 or less gives an
     * empty title.
     */
    private String truncateTitle(String displayTitle, double w) {
        if (w <= 0) {
            displayTitle = "";
        } else if (displayTitle.length() > 3) { // Titles of 3 or fewer characters are left as they are
            StringBuffer sb = new StringBuffer(displayTitle);
            sb.append("...");
            double titleWidth;
            do {
                sb.delete(sb.length() - 4, sb.length());
                sb.append("...");
                displayTitle = sb.toString();
                titleWidth = channel.glGetTextWidth(displayTitle);
                if (style.isTitleMarkerVisible())
                    titleWidth += style.getTitleMarkerSize() + style.getTitleMarkerSpace();
            } while (titleWidth > w && displayTitle.length() > 3);
        }
        return displayTitle;
    }

    /**
     * Measures the insets only: the same computation as drawing, but with draw false, so the black
     * colors passed here are never used.
     */
    double[] getTitleBorderInsets(Channel channel, String title, LegendStyle legendStyle) {
        double i[] = drawTitleBorder(channel, tmpWidth, tmpHeight, title, Color.black, Color.black, legendStyle, false);
        
        return i; 
    }


    /**
     * Draws two filled, edged quadrilaterals offset from the frame on the sides chosen by the
     * border's vertical (TOP, otherwise bottom) and horizontal (2 for right, otherwise left)
     * justification. Every inner case returns, so the TOP case never falls into the BOTTOM case,
     * and each return pops the attributes pushed here.
     */
    private void drawBlock(Channel channel, double[] insets, double offset, double sizeX, double sizeY, Color borderClr, Color edgeClr, LegendStyle legendStyle) {
        int vj = legendStyle.getBorderVerticalJustification();
        int hj = legendStyle.getBorderHorizontalJustification();
        channel.glPushAttrib(0);
        channel.glPolygonMode(4);
        channel.glColor(borderClr);  // face (internal) color
        channel.glEdgeColor(edgeClr);
        switch (vj) {
            case (TOP) :
                switch (hj) {
                    case 2 : // right
                        channel.glBegin(2);
                        channel.glVertex(sizeX-insets[RIGHT], sizeY-insets[TOP]);
                        channel.glVertex(sizeX-insets[RIGHT], insets[BOTTOM]);
                        channel.glVertex(sizeX-insets[RIGHT]+offset, insets[BOTTOM]+offset);
                        channel.glVertex(sizeX-insets[RIGHT]+offset, sizeY-insets[TOP]+offset);
                        channel.glEnd();
                        channel.glBegin(2);
                        channel.glVertex(sizeX-insets[RIGHT]+offset, sizeY-insets[TOP]+offset);
                        channel.glVertex(insets[LEFT]+offset, sizeY-insets[TOP]+offset);
                        channel.glVertex(insets[LEFT], sizeY-insets[TOP]);
                        channel.glVertex(sizeX-insets[RIGHT], sizeY-insets[TOP]);
                        channel.glEnd();                        
                        channel.glPopAttrib();
                        return;                        
                    default: // will assume LEFT as default
                        channel.glBegin(2);
                        channel.glVertex(insets[LEFT], sizeY-insets[TOP]);
                        channel.glVertex(sizeX-insets[RIGHT], sizeY-insets[TOP]);
                        channel.glVertex(sizeX-insets[RIGHT]-offset, sizeY-insets[TOP]+offset);
                        channel.glVertex(insets[LEFT]-offset, sizeY-insets[TOP]+offset);
                        channel.glEnd();
                        channel.glBegin(2);
                        channel.glVertex(insets[LEFT]-offset, sizeY-insets[TOP]+offset);
                        channel.glVertex(insets[LEFT]-offset, insets[BOTTOM]+offset);
                        channel.glVertex(insets[LEFT], insets[BOTTOM]);
                        channel.glVertex(insets[LEFT], sizeY-insets[TOP]);
                        channel.glEnd();
                        channel.glPopAttrib();
                        return;
                }
            case (BOTTOM) : // will assume Bottom as default
            default:
                switch (hj) {
                    case 2 : // right
                        channel.glBegin(2);
                        channel.glVertex(insets[LEFT], insets[BOTTOM]);
                        channel.glVertex(insets[LEFT]+offset, insets[BOTTOM]-offset);
                        channel.glVertex(sizeX-insets[RIGHT]+offset, insets[BOTTOM]-offset);
                        channel.glVertex(sizeX-insets[RIGHT], insets[BOTTOM]);
                        channel.glEnd();
                        channel.glBegin(2);
                        channel.glVertex(sizeX-insets[RIGHT], insets[BOTTOM]);
                        channel.glVertex(sizeX-insets[RIGHT]+offset, insets[BOTTOM]-offset);
                        channel.glVertex(sizeX-insets[RIGHT]+offset, sizeY-insets[TOP]-offset);
                        channel.glVertex(sizeX-insets[RIGHT], sizeY-insets[TOP]);
                        channel.glEnd();                        
                        channel.glPopAttrib();
                        return;                        
                    default: // will assume LEFT as default
                        channel.glBegin(2);
                        channel.glVertex(insets[LEFT]-offset, insets[BOTTOM]-offset);
                        channel.glVertex(sizeX-insets[RIGHT]-offset, insets[BOTTOM]-offset);
                        channel.glVertex(sizeX-insets[RIGHT], insets[BOTTOM]);
                        channel.glVertex(insets[LEFT]-offset, insets[BOTTOM]);
                        channel.glEnd();
                        channel.glBegin(2);
                        channel.glVertex(insets[LEFT], insets[BOTTOM]);
                        channel.glVertex(insets[LEFT], sizeY-insets[TOP]);
                        channel.glVertex(insets[LEFT]-offset, sizeY-insets[TOP]-offset);
                        channel.glVertex(insets[LEFT]-offset, insets[BOTTOM]-offset);
                        channel.glEnd();
                        channel.glPopAttrib();
                        return;
                }
        }
    }
    
    /**
     * Draws the shadow as one six-point shape offset by offsetx and offsety on the justified
     * sides, in the given color. Every inner case returns, so the vertical cases do not fall
     * through into each other.
     */
    private void drawShadow(Channel channel, double[] insets, double offsetx, double offsety, double sizeX, double sizeY, Color color, LegendStyle legendStyle) {
        int vj = legendStyle.getBorderVerticalJustification();
        int hj = legendStyle.getBorderHorizontalJustification();
        channel.glColor(color);
        switch (vj) {
            case (TOP) :
                switch (hj) {
                    case 2 : // right
                        channel.glBegin(2);
                        channel.glVertex(sizeX-insets[RIGHT], sizeY-insets[TOP]);
                        channel.glVertex(sizeX-insets[RIGHT], insets[BOTTOM]+offsety);
                        channel.glVertex(sizeX-insets[RIGHT]+offsetx, insets[BOTTOM]+offsety);
                        channel.glVertex(sizeX-insets[RIGHT]+offsetx, sizeY-insets[TOP]+offsety);
                        channel.glVertex(insets[LEFT]+offsetx, sizeY-insets[TOP]+offsety);
                        channel.glVertex(insets[LEFT]+offsetx, sizeY-insets[TOP]);
                        channel.glEnd();     
                        return;                        
                    default: // will assume LEFT as default
                        channel.glBegin(2);
                        channel.glVertex(insets[LEFT], sizeY-insets[TOP]);
                        channel.glVertex(sizeX-insets[RIGHT]-offsetx, sizeY-insets[TOP]);
                        channel.glVertex(sizeX-insets[RIGHT]-offsetx, sizeY-insets[TOP]+offsety);
                        channel.glVertex(insets[LEFT]-offsetx, sizeY-insets[TOP]+offsety);
                        channel.glVertex(insets[LEFT]-offsetx, insets[BOTTOM]+offsety);
                        channel.glVertex(insets[LEFT], insets[BOTTOM]+offsety);
                        channel.glEnd();
                        return;
                }
            case (BOTTOM) : // will assume Bottom as default
            default:
                switch (hj) {
                    case 2 : // right
                        channel.glBegin(2);
                        channel.glVertex(insets[LEFT]+offsetx, insets[BOTTOM]);
                        channel.glVertex(insets[LEFT]+offsetx, insets[BOTTOM]-offsety);
                        channel.glVertex(sizeX-insets[RIGHT]+offsetx, insets[BOTTOM]-offsety);
                        channel.glVertex(sizeX-insets[RIGHT]+offsetx, sizeY-insets[TOP]-offsety);
                        channel.glVertex(sizeX-insets[RIGHT], sizeY-insets[TOP]-offsety);
                        channel.glVertex(sizeX-insets[RIGHT], insets[BOTTOM]);
                        channel.glEnd();     
                        return;                        
                    default: // will assume LEFT as default
                        channel.glBegin(2);
                        channel.glVertex(insets[LEFT]-offsetx, insets[BOTTOM]-offsety);
                        channel.glVertex(sizeX-insets[RIGHT]-offsetx, insets[BOTTOM]-offsety);
                        channel.glVertex(sizeX-insets[RIGHT]-offsetx, insets[BOTTOM]);
                        channel.glVertex(insets[LEFT], insets[BOTTOM]);
                        channel.glVertex(insets[LEFT], sizeY-insets[TOP]-offsety);
                        channel.glVertex(insets[LEFT]-offsetx, sizeY-insets[TOP]-offsety);
                        channel.glEnd();
                        return;
                }
        }
    }

    /**
     * Fills the background rectangle; with a line border (style 0) the far edges pull in by half
     * the border line width.
     */
    protected void drawBackground(double x, double y, double sizeX, double sizeY, LegendStyle style) {
        channel.glColor(style.getBackgroundColor());
        channel.glPolygonMode(3);
        double xadjust = 0.0, yadjust = 0.0;
        if (style.isBorderOn() && style.getBorderStyle() == 0) {
            xadjust = yadjust = style.getBorderLineWidth()/2.0F;
        }
        channel.glRect(x, y, x+sizeX-xadjust, y+sizeY-yadjust);
    }

    private Color findBorderLineColor() {
        Color blc = style.getBorderLineColor();
        if (blc == null)
            blc = borderLineColor.getValue();
        return blc;
    }

    private Color findBorderColor() {
        Color blc = style.getBorderColor();
        if (blc == null)
            blc = borderColor.getValue();
        return blc;
    }

    /**
     * Decodes a pick: the entry at startIndex holds the entry's length, the last name is the
     * detail type, and the name before it is the item index. Label and marker picks (types 0 and
     * 4) report that index, and every other type reports -1. Example: an entry of 3, 7, 4 gives
     * type 4 with label index 7.
     */
    protected SelectDetail getSelectDetail(Object rawDetail, int startIndex) {
        Stack nameStack = (Stack)rawDetail;
        int entryLength, typeIndex, obsIndex, type, labelIndex = -1;
        entryLength = ((Integer)nameStack.elementAt(startIndex)).intValue();
        typeIndex = startIndex + entryLength - 1; // points to where the type in the name is, from back
        obsIndex = typeIndex - 1;  // points to where the obs index is, from back
        type = (((Integer)nameStack.elementAt(typeIndex))).intValue();
        switch (type) {
            case (0) :  // labelDetailType
            case (4) :  // labelMarkerDetailType
                labelIndex = (((Integer)nameStack.elementAt(obsIndex))).intValue();
                break;
            case (1):  // titleDetailType
            case (2) : // titleMarkerDetailType
            case (3) : // backgroundDetailType
            default:
                // nothing to do...
                break;
        }
        LegendDetail legendDetail = new LegendDetail();
        legendDetail.setLabelIndex(labelIndex);
        legendDetail.setType(type);
        return legendDetail;
    }

    /**
     * Counts the label values with a fresh InitAction on the last channel, without running any
     * layout.
     */
    public int getLabelCount() {
        AInitAction ia = new InitAction(channel);
        labels.init(ia);
        return ia.getValueCount();
    }

    /**
     * Labeling method 2 draws only the first and last labels of a continuous bar; method 1 draws
     * every label.
     */
    public void setEndLabelsOnly(boolean b) {
        if (b) {
            setLabelingMethod(2);
        } else {
            setLabelingMethod(1);
        }
    }

    public boolean isEndLabelsOnly() {
        return getLabelingMethod() == 2;
    }

    public boolean isSmoothShading() {
        return smoothShading;
    }

    /**
     * Takes effect at the next init, which rebuilds the ramp spacing, and at the next render,
     * which picks smooth or flat steps.
     */
    public void setSmoothShading(boolean smoothShading) {
        this.smoothShading = smoothShading;
    }

    /**
     * Reports the font size chosen by the last init, which may have shrunk; before any init the
     * font field is null and this throws NullPointerException.
     */
    public int getLabelFontSize() {
        return currentLabelFont.getSize();
    }

    public int getTitleFontSize() {
        return currentTitleFont.getSize();
    }


    /**
     * A title shows only when the style turns it on and its value is a non-empty string.
     */
    private boolean isTitleVisible() {
        return style.isTitleOn() && title.getValue() != null && title.getValue().length() > 0;
    }

    protected double getLabelMargin() {
        return labelMargin;
    }

    protected double getTitleMargin() {
        return titleMargin;
    }

    /**
     * One color stop of the continuous ramp; continuous rendering fills the bar between
     * neighbouring stops.
     */
    private static class ColorRampEntry {
        public double percentage; // occurs between 0 and 1.
        public Color color;
    }
    public AbstractMarkerSkinFactory getSkinFactory() {
        return skinFactory;
    }
    /**
     * The factory supplies optional bitmaps drawn over markers; setting null turns skins off.
     */
    public void setSkinFactory(AbstractMarkerSkinFactory skinFactory) {
        this.skinFactory = skinFactory;
    }

/*
 * drawSkinFromFactory
 *
 *   Draws a skin for this marker if the skin factory reports that it has a designated skin for it 
 *
 *@param x (double): x coordinate for the center of the marker
 *@param y (double): y coordinate for the center of the marker
 *@param z (double): z coordinate for the center of the marker
 *@param markerType (int): integer code identifying the type of marker
 */
    private void drawSkinFromFactory(double x, double y, double z, int markerType) {
        if (skinFactory==null)
            return;
        Image skinImage=skinFactory.getSkinImage(markerType);

        drawSkin(x,y,z, markerType, skinImage);        
    }

    /**
     * Scales the skin to the marker's square size, reusing a soft-cached copy when one is live,
     * and draws it at the marker position. For the rectangle marker (-1) the image is one unit
     * smaller and shifted one unit right and down, so the rectangle's edge stays visible. Example:
     * markerWidth 12.7 gives size 12, or 11 for a rectangle.
     */
    private void drawSkin(double x, double y, double z, int markerType, Image skinImage) {

        if (skinImage == null)
            return;
        //draw centered on the specific marker cell
        
        int markerSize = (int)(markerWidth);
        int edgeThickness = 1;
        if(markerSize < 1)
            return;
            
        boolean isDefaultMarker = (markerType)==-1; // Flag for use when edge thickness is factored in.

        if (isDefaultMarker) 
            markerSize -= edgeThickness;  // Make room for edge

        BufferedImage image = null;

        // Shift by one so that the marker type -1 maps to cache index 0.
        markerType++;

        // Get a cached image at the proper size
        if (scaledSkinCache != null && markerType < scaledSkinCache.length && markerSize < scaledSkinCache.length && scaledSkinCache[markerSize][markerType] != null && scaledSkinCache[markerSize][markerType].get() != null) {
            // A hit needs both indices inside the square cache and a soft reference that has not
            // been cleared.
            image = (BufferedImage) scaledSkinCache[markerSize][markerType].get();
        } else {
            // Cache miss.
            // We use a bilinear interpolation hint for the scaling.
            image = new BufferedImage(markerSize, markerSize, BufferedImage.TYPE_INT_ARGB_PRE);
            Graphics2D imageGraphics = image.createGraphics();
            imageGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);

            // Render the image onto our buffered image
            imageGraphics.drawImage(skinImage, 0, 0, markerSize, markerSize, null);

            // Cache the image for later
            if (markerType < SKIN_CACHE_LIMIT && markerSize < SKIN_CACHE_LIMIT) {
                // The cache array is created on the first store; marker sizes or shifted types of
                // 100 or more are scaled again on every draw.
                if (scaledSkinCache == null)
                    scaledSkinCache = new SoftReference[SKIN_CACHE_LIMIT][SKIN_CACHE_LIMIT];
                scaledSkinCache[markerSize][markerType] = new SoftReference(image);
            }
        }
                
        channel.glAlignment(1, 1);  // otherwise, drawn image may not be on top of the desired marker pos...

        if (isDefaultMarker)  // Push it down and right a point so edge of item can show around edges
            channel.Image2D(image, x+edgeThickness, y-edgeThickness, z, markerSize, markerSize);
        else {
            channel.Image2D(image, x, y, z, markerSize, markerSize);
        }
    }
    // Flags that SVG rendering is taking place; continuous color steps are then drawn without an offset.
	public void setSVGRender(boolean b) {
		 SVGRender=b;
		
	}
}
