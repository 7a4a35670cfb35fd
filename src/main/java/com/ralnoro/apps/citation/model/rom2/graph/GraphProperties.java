/*
 * Holds the graph settings that the editing dialogs read and write. The chart type is taken from
 * the wrapped graph at construction. Axis scale values are kept as strings; the Double accessors
 * parse them on the way out and format them on the way in through two private helpers, so a blank
 * or unparseable entry reads back as null. The reference lines are one shared list that
 * splitUpAllReferenceLines sorts onto the category, first and second response axes using the
 * graph's data settings. integrityCheck is meant to run last, to clamp percentages and put
 * reversed fixed-scale bounds in order.
 */
package com.ralnoro.apps.citation.model.rom2.graph;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.graph.GraphDataSettings;

import com.ralnoro.apps.citation.model.rom2.CitationStyle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The display settings of a graph: chart type and shape, labels, axes and their scales, reference
 * lines, pie and waterfall options, colors and text styles. Axis scale values are held as the
 * locale-neutral number strings of the report model.
 */
public class GraphProperties extends GraphElementProperties {

    /**
     * Holds CitationReferenceLine objects, since splitUpAllReferenceLines casts each element to
     * that class. The setter replaces null with an empty list, so this field is never null.
     */
    private List _allReferenceLines = new ArrayList();

    /**
     * Field initializers run before the constructor body wherever they are declared, so the
     * default type of 1 below is set first and then replaced here. The type is copied only when
     * both the element and its underlying graph model exist; otherwise the default stays.
     */
    public GraphProperties(CitationGraph graph) {
        if (graph != null && graph.getGraph() != null)
            _type = graph.getType();
    }

    /**
     * The type used when no graph, or a graph without a model, is passed to the constructor.
     */
    private int _type = 1;
    private String _orientation;
    private int _barShape;
    private boolean _stackedBars;
    private boolean _dataLabels;
    private boolean _dataLabelsAsPercent;
    private boolean _fixedScale;
    private String _backgroundColor;
    private String _gridLineColor;
    private boolean _gridLines;
    private String _legendBackgroundColor;
    private CitationStyle _axisLabelsStyle = new CitationStyle();
    private CitationStyle _axisValuesStyle = new CitationStyle();
    private boolean _categoryTickMarks;
    private boolean _measureTickMarks;
    private String _measureAxisLabelOrientation;
    private String _lineSize;
    private String _markerSize;
    private boolean _bubbleTransparency;
    /**
     * The default of 50 lies inside the range of 1 to 100 that integrityCheck enforces.
     */
    private int _bubbleTransparentPercent = 50;
    private int _pieShape = 1;
    private boolean _stackedPies;
    private boolean _piePercentageLabels;
    /**
     * By default the pie shows an "other" slice at 4 percent. integrityCheck keeps that percentage
     * within 1 to 100.
     */
    private boolean _pieShowOther = true;
    private double _pieOtherPercent = 4.0;
    /**
     * Null or blank means no value is set. Otherwise the value is a plain decimal string such as
     * "10" or "0.5", as written by toROM.
     */
    private String _axisMinimum;
    private String _axisMaximum;
    private String _axisIncrement;
    private String _axisBaseline;
    /**
     * The same four scale values, applied to the second response axis.
     */
    private String _secondAxisMinimum;
    private String _secondAxisMaximum;
    private String _secondAxisIncrement;
    private String _secondAxisBaseline;
    private boolean _waterfallShowInitialBar;
    private boolean _waterfallShowFinalBar;
    private boolean _waterfallShowTrendLine;
    /**
     * Kept as a double. The int overload further down widens its argument into this same field.
     */
    private double _waterfallInitialBarValue;
    private String _waterfallInitialBarLabel;
    private String _waterfallFinalBarLabel;
    private String _waterfallInitialColor;
    private String _waterfallFinalColor;
    private String _waterfallPositiveColor;
    private String _waterfallNegativeColor;

    public int getType() {
        return _type;
    }

    public void setType(int type) {
        _type = type;
    }

    public String getOrientation() {
        return _orientation;
    }

    public void setOrientation(String orientation) {
        _orientation = orientation;
    }

    public int getBarShape() {
        return _barShape;
    }

    public void setBarShape(int barShape) {
        _barShape = barShape;
    }

    public boolean getStackedBars() {
        return _stackedBars;
    }

    public void setStackedBars(boolean stackedBars) {
        _stackedBars = stackedBars;
    }

    public boolean getDataLabels() {
        return _dataLabels;
    }

    public void setDataLabels(boolean dataLabels) {
        _dataLabels = dataLabels;
    }

    public boolean getDataLabelsAsPercent() {
        return _dataLabelsAsPercent;
    }

    public void setDataLabelsAsPercent(boolean dataLabelsAsPercent) {
        _dataLabelsAsPercent = dataLabelsAsPercent;
    }

    public boolean getFixedScale() {
        return _fixedScale;
    }

    public void setFixedScale(boolean fixedScale) {
        _fixedScale = fixedScale;
    }

    public String getBackgroundColor() {
        return _backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        _backgroundColor = backgroundColor;
    }

    public String getGridLineColor() {
        return _gridLineColor;
    }

    public void setGridLineColor(String gridLineColor) {
        _gridLineColor = gridLineColor;
    }

    public boolean getGridLines() {
        return _gridLines;
    }

    public void setGridLines(boolean gridLines) {
        _gridLines = gridLines;
    }

    public String getLegendBackgroundColor() {
        return _legendBackgroundColor;
    }

    public void setLegendBackgroundColor(String legendBackgroundColor) {
        _legendBackgroundColor = legendBackgroundColor;
    }

    public CitationStyle getAxisLabelsStyle() {
        return _axisLabelsStyle;
    }

    public void setAxisLabelsStyle(CitationStyle axisLabelsStyle) {
        _axisLabelsStyle = axisLabelsStyle;
    }

    public CitationStyle getAxisValuesStyle() {
        return _axisValuesStyle;
    }

    public void setAxisValuesStyle(CitationStyle axisValuesStyle) {
        _axisValuesStyle = axisValuesStyle;
    }

    public boolean getCategoryTickMarks() {
        return _categoryTickMarks;
    }

    public void setCategoryTickMarks(boolean categoryTickMarks) {
        _categoryTickMarks = categoryTickMarks;
    }

    public boolean getMeasureTickMarks() {
        return _measureTickMarks;
    }

    public void setMeasureTickMarks(boolean measureTickMarks) {
        _measureTickMarks = measureTickMarks;
    }

    public String getMeasureAxisLabelOrientation() {
        return _measureAxisLabelOrientation;
    }

    public void setMeasureAxisLabelOrientation(String measureAxisLabelOrientation) {
        _measureAxisLabelOrientation = measureAxisLabelOrientation;
    }

    public String getLineSize() {
        return _lineSize;
    }

    public void setLineSize(String lineSize) {
        _lineSize = lineSize;
    }

    public String getMarkerSize() {
        return _markerSize;
    }

    public void setMarkerSize(String markerSize) {
        _markerSize = markerSize;
    }

    public boolean getBubbleTransparency() {
        return _bubbleTransparency;
    }

    public void setBubbleTransparency(boolean bubbleTransparency) {
        _bubbleTransparency = bubbleTransparency;
    }

    public int getBubbleTransparentPercent() {
        return _bubbleTransparentPercent;
    }

    public void setBubbleTransparentPercent(int bubbleTransparentPercent) {
        _bubbleTransparentPercent = bubbleTransparentPercent;
    }

    public int getPieShape() {
        return _pieShape;
    }

    public void setPieShape(int pieShape) {
        _pieShape = pieShape;
    }

    public boolean getStackedPies() {
        return _stackedPies;
    }

    public void setStackedPies(boolean stackedPies) {
        _stackedPies = stackedPies;
    }

    public boolean getPiePercentageLabels() {
        return _piePercentageLabels;
    }

    public void setPiePercentageLabels(boolean piePercentageLabels) {
        _piePercentageLabels = piePercentageLabels;
    }

    public boolean getPieShowOther() {
        return _pieShowOther;
    }

    public void setPieShowOther(boolean pieShowOther) {
        _pieShowOther = pieShowOther;
    }

    public double getPieOtherPercent() {
        return _pieOtherPercent;
    }

    public void setPieOtherPercent(double pieOtherPercent) {
        _pieOtherPercent = pieOtherPercent;
    }

    public String getAxisMinimum() {
        return _axisMinimum;
    }

    public void setAxisMinimum(String axisMinimum) {
        _axisMinimum = axisMinimum;
    }

    public String getAxisMaximum() {
        return _axisMaximum;
    }

    public void setAxisMaximum(String axisMaximum) {
        _axisMaximum = axisMaximum;
    }

    public String getAxisIncrement() {
        return _axisIncrement;
    }

    public void setAxisIncrement(String axisIncrement) {
        _axisIncrement = axisIncrement;
    }

    public String getAxisBaseline() {
        return _axisBaseline;
    }

    public void setAxisBaseline(String axisBaseline) {
        _axisBaseline = axisBaseline;
    }

    public String getSecondAxisMinimum() {
        return _secondAxisMinimum;
    }

    public void setSecondAxisMinimum(String secondAxisMinimum) {
        _secondAxisMinimum = secondAxisMinimum;
    }

    public String getSecondAxisMaximum() {
        return _secondAxisMaximum;
    }

    public void setSecondAxisMaximum(String secondAxisMaximum) {
        _secondAxisMaximum = secondAxisMaximum;
    }

    public String getSecondAxisIncrement() {
        return _secondAxisIncrement;
    }

    public void setSecondAxisIncrement(String secondAxisIncrement) {
        _secondAxisIncrement = secondAxisIncrement;
    }

    public String getSecondAxisBaseline() {
        return _secondAxisBaseline;
    }

    public void setSecondAxisBaseline(String secondAxisBaseline) {
        _secondAxisBaseline = secondAxisBaseline;
    }

    public boolean getWaterfallShowInitialBar() {
        return _waterfallShowInitialBar;
    }

    public void setWaterfallShowInitialBar(boolean waterfallShowInitialBar) {
        _waterfallShowInitialBar = waterfallShowInitialBar;
    }

    public boolean getWaterfallShowFinalBar() {
        return _waterfallShowFinalBar;
    }

    public void setWaterfallShowFinalBar(boolean waterfallShowFinalBar) {
        _waterfallShowFinalBar = waterfallShowFinalBar;
    }

    public boolean getWaterfallShowTrendLine() {
        return _waterfallShowTrendLine;
    }

    public void setWaterfallShowTrendLine(boolean waterfallShowTrendLine) {
        _waterfallShowTrendLine = waterfallShowTrendLine;
    }

    public double getWaterfallInitialBarValue() {
        return _waterfallInitialBarValue;
    }

    public void setWaterfallInitialBarValue(double waterfallInitialBarValue) {
        _waterfallInitialBarValue = waterfallInitialBarValue;
    }

    public String getWaterfallInitialBarLabel() {
        return _waterfallInitialBarLabel;
    }

    public void setWaterfallInitialBarLabel(String waterfallInitialBarLabel) {
        _waterfallInitialBarLabel = waterfallInitialBarLabel;
    }

    public String getWaterfallFinalBarLabel() {
        return _waterfallFinalBarLabel;
    }

    public void setWaterfallFinalBarLabel(String waterfallFinalBarLabel) {
        _waterfallFinalBarLabel = waterfallFinalBarLabel;
    }

    public String getWaterfallInitialColor() {
        return _waterfallInitialColor;
    }

    public void setWaterfallInitialColor(String waterfallInitialColor) {
        _waterfallInitialColor = waterfallInitialColor;
    }

    public String getWaterfallFinalColor() {
        return _waterfallFinalColor;
    }

    public void setWaterfallFinalColor(String waterfallFinalColor) {
        _waterfallFinalColor = waterfallFinalColor;
    }

    public String getWaterfallPositiveColor() {
        return _waterfallPositiveColor;
    }

    public void setWaterfallPositiveColor(String waterfallPositiveColor) {
        _waterfallPositiveColor = waterfallPositiveColor;
    }

    public String getWaterfallNegativeColor() {
        return _waterfallNegativeColor;
    }

    public void setWaterfallNegativeColor(String waterfallNegativeColor) {
        _waterfallNegativeColor = waterfallNegativeColor;
    }

    /**
     * An int argument resolves to this overload rather than the double one; either way the stored
     * value is the same, for example 5 becomes 5.0.
     */
    public void setWaterfallInitialBarValue(int value) {
        _waterfallInitialBarValue = value;
    }

    /**
     * Returns null when the minimum is unset or cannot be parsed. For example, " 2.5 " gives 2.5,
     * while "abc" gives null.
     */
    public Double getAxisMinimumDouble() {
        return toDouble(_axisMinimum);
    }

    /**
     * Passing null clears the minimum. A value of 10.0 is stored as "10", and 0.50 is stored as
     * "0.5".
     */
    public void setAxisMinimumDouble(Double value) {
        _axisMinimum = toROM(value);
    }

    public Double getAxisMaximumDouble() {
        return toDouble(_axisMaximum);
    }

    public void setAxisMaximumDouble(Double value) {
        _axisMaximum = toROM(value);
    }

    public Double getAxisIncrementDouble() {
        return toDouble(_axisIncrement);
    }

    public void setAxisIncrementDouble(Double value) {
        _axisIncrement = toROM(value);
    }

    public Double getAxisBaselineDouble() {
        return toDouble(_axisBaseline);
    }

    public void setAxisBaselineDouble(Double value) {
        _axisBaseline = toROM(value);
    }

    /**
     * The second-axis accessors parse and format exactly as the first-axis ones do.
     */
    public Double getSecondAxisMinimumDouble() {
        return toDouble(_secondAxisMinimum);
    }

    public void setSecondAxisMinimumDouble(Double value) {
        _secondAxisMinimum = toROM(value);
    }

    public Double getSecondAxisMaximumDouble() {
        return toDouble(_secondAxisMaximum);
    }

    public void setSecondAxisMaximumDouble(Double value) {
        _secondAxisMaximum = toROM(value);
    }

    public Double getSecondAxisIncrementDouble() {
        return toDouble(_secondAxisIncrement);
    }

    public void setSecondAxisIncrementDouble(Double value) {
        _secondAxisIncrement = toROM(value);
    }

    public Double getSecondAxisBaselineDouble() {
        return toDouble(_secondAxisBaseline);
    }

    public void setSecondAxisBaselineDouble(Double value) {
        _secondAxisBaseline = toROM(value);
    }

    /**
     * Returns the live list, so callers that add or remove lines change these settings directly.
     */
    public List getAllReferenceLines() {
        return _allReferenceLines;
    }

    /**
     * Substituting an empty list for null lets the loops over the lines run without null checks.
     */
    public void setAllReferenceLines(List referenceLines) {
        _allReferenceLines = referenceLines == null ? new ArrayList() : referenceLines;
    }

    /**
     * @return the result set id of the category when it is a date item (its reference lines are
     *         date lines), else null
     */
    public String findDateCategoryId(GraphDataSettings data) {
        // Null data settings, or settings with no category, give null.
        DataItemBean category = data == null ? null : data.getCategory();
        return category != null && category.isDate() ? category.getResultSetId() : null;
    }

    /**
     * @return the pairs (result set id, label) of the data items a reference line can be drawn
     *         for: every measure, then a date category
     */
    public List createDataPairings(GraphDataSettings data) {
        // Each pair is a two-element String array holding the result set id and then the label.
        // Null data settings give an empty list.
        List pairs = new ArrayList();
        if (data == null)
            return pairs;
        // Measures are added in the order getAllMeasures returns them.
        for (Iterator it = data.getAllMeasures().iterator(); it.hasNext();) {
            DataItemBean measure = (DataItemBean) it.next();
            pairs.add(new String[] { measure.getResultSetId(), measure.getLabel() });
        }
        // The date category is always appended after every measure. findDateCategoryIndex depends
        // on this when it uses the last index.
        if (findDateCategoryId(data) != null)
            pairs.add(new String[] { data.getCategory().getResultSetId(), data.getCategory().getLabel() });
        return pairs;
    }

    /** @return the index of the date category among {@link #createDataPairings}, or -1 */
    public int findDateCategoryIndex(GraphDataSettings data) {
        // With three measures and a date category there are four pairs, so the method returns 3.
        // The full pair list is built again only to count it.
        return findDateCategoryId(data) == null ? -1 : createDataPairings(data).size() - 1;
    }

    /**
     * Sorts the reference lines by the axis they belong to: lines of the date category go to the
     * category axis, lines of a measure shown on the right axis to the second axis, all others to
     * the first response axis.
     */
    public void splitUpAllReferenceLines(GraphDataSettings data, List left, List right, List category) {
        // This is null when there is no date category. In that case item.equals(dateId) is false
        // for every line, and only the isDate flag can send a line to the category axis.
        String dateId = findDateCategoryId(data);
        // Holds the result set ids of the measures drawn against the right axis.
        List rightIds = new ArrayList();
        if (data != null)
            for (Iterator it = data.getRightMeasures().iterator(); it.hasNext();)
                rightIds.add(((DataItemBean) it.next()).getResultSetId());
        // Each line goes into exactly one of the three lists, in its current order. The lists are
        // appended to and not cleared first.
        for (Iterator it = _allReferenceLines.iterator(); it.hasNext();) {
            CitationReferenceLine line = (CitationReferenceLine) it.next();
            String item = line.getDataItem();
            // The line's own date flag is checked first, so a date line goes to the category axis
            // even if its item is a right-axis measure. A non-date line with a null item goes to
            // the first response axis.
            if (line.isDate() || (item != null && item.equals(dateId)))
                category.add(line);
            else if (item != null && rightIds.contains(item))
                right.add(line);
            else
                left.add(line);
        }
    }

    /**
     * Brings settings that contradict each other into line before they are written: percentages
     * are kept within 1 to 100, and a fixed scale whose minimum lies above its maximum gets the two
     * exchanged.
     */
    public void integrityCheck() {
        // Clamps the values. For example, a pie percentage of 0.5 becomes 1.0 and 150 becomes
        // 100.0.
        _pieOtherPercent = Math.max(1.0, Math.min(100.0, _pieOtherPercent));
        _bubbleTransparentPercent = Math.max(1, Math.min(100, _bubbleTransparentPercent));
        // Bounds are compared only when the scale is fixed. If either bound is unset or cannot be
        // parsed, it reads as null and no swap happens.
        if (_fixedScale) {
            Double min = getAxisMinimumDouble(), max = getAxisMaximumDouble();
            if (min != null && max != null && min.doubleValue() > max.doubleValue()) {
                // The stored strings themselves are exchanged, not reformatted. A minimum of "10"
                // and a maximum of "2" become "2" and "10".
                String s = _axisMinimum;
                _axisMinimum = _axisMaximum;
                _axisMaximum = s;
            }
            // The second axis is checked on its own, so one axis can be swapped while the other is
            // left unchanged.
            min = getSecondAxisMinimumDouble();
            max = getSecondAxisMaximumDouble();
            if (min != null && max != null && min.doubleValue() > max.doubleValue()) {
                String s = _secondAxisMinimum;
                _secondAxisMinimum = _secondAxisMaximum;
                _secondAxisMaximum = s;
            }
        }
    }

    /**
     * Whitespace is trimmed before parsing, so " 3 " gives 3.0. Any NumberFormatException is
     * turned into null rather than passed on.
     */
    private static Double toDouble(String value) {
        if (value == null || value.trim().length() == 0)
            return null;
        try {
            // Double.valueOf also accepts exponent forms, for example "1e3" gives 1000.0.
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * BigDecimal.valueOf goes through Double.toString. stripTrailingZeros drops the extra zeros,
     * and toPlainString avoids exponent notation. For example, 100.0 becomes "100" instead of
     * "1E+2", and 1.0E-5 becomes "0.00001". A NaN or infinite value makes BigDecimal.valueOf throw
     * NumberFormatException.
     */
    private static String toROM(Double value) {
        return value == null ? null : BigDecimal.valueOf(value.doubleValue()).stripTrailingZeros().toPlainString();
    }
}
