/*
 * Holds the settings of a graph properties dialog as a Struts form bean, with one string, boolean
 * or int field per control, bound to the page through getters and setters. initialize copies a
 * CitationGraph's current GraphProperties into these fields, turning stored fonts, colors, numbers
 * and reference-line values into display text, and keeps the graph for later calls. commit does
 * the reverse: it builds GraphProperties from the graph's default properties plus the form fields
 * and pushes them back with updateGraph and updateTitle. Color setters turn the word "Automatic"
 * into a per-field automatic color that initialize loads from the graph's defaults. A counter
 * shared by reset and initialize decides on which reset calls the checkbox fields are cleared.
 */
package com.ralnoro.apps.citation.view.beans.reportbuilder;

import com.ralnoro.apps.citation.model.fontchooser.FontChooserFactory;
import com.ralnoro.apps.citation.model.fontchooser.FontChooserInterface;
import com.ralnoro.apps.citation.model.iq.data2.graph.GraphDataSettings;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationStyle;
import com.ralnoro.apps.citation.model.rom2.WRSReportUtil;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraph;
import com.ralnoro.apps.citation.model.rom2.graph.CitationReferenceLine;
import com.ralnoro.apps.citation.model.rom2.graph.GraphProperties;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.NumberFormatHelper;
import com.ralnoro.apps.citation.view.taglib.FontPickerTag;
import com.ralnoro.apps.citation.view.tbeans.html.datetime.WRSDatePicker;
import com.ralnoro.metadata.Util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form bean for the graph properties dialog, built on BuilderPropertiesDialogFormBean, which
 * supplies the available data items, the per-item show flags and resetFlags used here by toString,
 * reset and initialize.
 */
public class BuilderGraphPropertiesDialogFormBean extends
        BuilderPropertiesDialogFormBean {

    /** @serial */
    private static final long serialVersionUID = 1L;

    // Main tab
    public static final String ORIENTATION_VERTICAL = "Vertical";

    /**
     * Orientation values; commit hands the chosen string to GraphProperties.setOrientation as is,
     * and the measure axis orientation field also starts as ORIENTATION_VERTICAL.
     */
    public static final String ORIENTATION_HORIZONTAL = "Horizontal";

    // Bars & Pies tab
    public static final String SUBGROUP_CLUSTERED_BARS = "Clustered bars";

    /**
     * commit turns on stacked bars only when the subgroup equals this text ignoring case; any
     * other value, null included, gives clustered bars, and initialize writes one of the two
     * constants back from the graph's flag.
     */
    public static final String SUBGROUP_STACKED_BARS = "Stacked bars";

    /**
     * Same pattern for pies: only this value, ignoring case, sets stacked pies in commit, and
     * MULTIPLE_MEASURES_MULTIPLE_PIES is both the default and the fallback.
     */
    public static final String MULTIPLE_MEASURES_STACKED_PIES = "Stacked pies";

    public static final String MULTIPLE_MEASURES_MULTIPLE_PIES = "Multiple pies";

    /**
     * Choices for the bar label type field, which starts as an empty string rather than one of
     * these three.
     */
    public static final String SHOW_NO_LABELS_FOR_BARS = "Show no labels";

    public static final String SHOW_DATA_LABELS_FOR_BARS = "Show data labels";

    public static final String SHOW_PERCENT_LABELS_FOR_BARS = "Show percent labels";

    // Graph types
    public static final String BAR = String
            .valueOf(1);

    /**
     * Type codes are kept as text so they can be compared with getLayoutType's output; commit and
     * initialize test the int type against 2, the value behind PIE, to choose pie styles over axis
     * styles.
     */
    public static final String LINE = String
            .valueOf(3);

    public static final String PIE = String
            .valueOf(2);

    public static final String BARLINE = String
            .valueOf(5);

    public static final String SCATTER = String
            .valueOf(4);

    public static final String PROGRESSIVEBAR = String
            .valueOf(11);

    public static final String BUBBLE = String
            .valueOf(99);

    /**
     * Size preset codes for _fixedSizeType; CUSTOM shares "1" with AUTOMATIC and SMALL shares "2"
     * with FIXED, so a code only means something together with the field that holds it.
     */
    public static final String CUSTOM = "1";

    public static final String SMALL = "2";

    public static final String MEDIUM = "3";

    public static final String LARGE = "4";

    /**
     * Mode codes for _fixedSize and _fixedScale; commit treats exactly FIXED as fixed and every
     * other value as automatic, which includes the CUSTOM default of _fixedSize since both are
     * "1".
     */
    public static final String AUTOMATIC = "1";

    public static final String FIXED = "2";

    // Minimums and maximums and defaults for height/width
    public static final String SMALL_HEIGHT = GraphProperties.SMALL_GRAPH_HEIGHT;

    public static final String SMALL_WIDTH = GraphProperties.SMALL_GRAPH_WIDTH;

    public static final String MEDIUM_HEIGHT = GraphProperties.MEDIUM_GRAPH_HEIGHT;

    public static final String MEDIUM_WIDTH = GraphProperties.MEDIUM_GRAPH_WIDTH;

    public static final String LARGE_HEIGHT = GraphProperties.LARGE_GRAPH_HEIGHT;

    public static final String LARGE_WIDTH = GraphProperties.LARGE_GRAPH_WIDTH;

    /**
     * Defaults are the medium preset, so a new or reset form has a height and width that
     * updateFixedSizeType classifies as MEDIUM.
     */
    public static final String DEFAULT_HEIGHT = MEDIUM_HEIGHT;

    public static final String DEFAULT_WIDTH = MEDIUM_WIDTH;

    /**
     * Size limits are taken from GraphProperties and kept as strings, the same type as the height
     * and width fields.
     */
    public static final String MINIMUM_HEIGHT = GraphProperties.MINIMUM_GRAPH_HEIGHT;

    public static final String MAXIMUM_HEIGHT = GraphProperties.MAXIMUM_GRAPH_HEIGHT;

    public static final String MINIMUM_WIDTH = GraphProperties.MINIMUM_GRAPH_WIDTH;

    public static String MAXIMUM_WIDTH = GraphProperties.MAXIMUM_GRAPH_WIDTH;

    /**
     * Bounds for the other-slice percentage, held as strings like the field they describe.
     */
    public static String MINIMUM_OTHER_SLICE = "1";

    public static String MAXIMUM_OTHER_SLICE = "100";

    /**
     * Bounds for the bubble transparency percentage, held as strings like
     * _transparentBubblesPercent.
     */
    public static String MINIMUM_TRANSPARENCY = "1";

    public static String MAXIMUM_TRANSPARENCY = "100";

    // colors
    public static final int FOREGROUND_COLOR = 1;

    /**
     * Color kinds passed to verifyColor; they select which default replaces a null or empty color.
     */
    public static final int BACKGROUND_COLOR = 2;

    /**
     * Black for foreground and white for background: verifyColor falls back to them, and they seed
     * the automatic color fields until initializeAutomaticColors replaces them.
     */
    public static final String FOREGROUND_DEFAULT = "#000000";

    public static final String BACKGROUND_DEFAULT = "#FFFFFF";

    /**
     * The graph being edited; initialize stores it and commit writes back to it, and the is...
     * query methods answer false while it is still null.
     */
    private CitationGraph _graph;

    /**
     * Counts reset calls; reset clears the checkbox fields when it reaches 2 and then restarts it
     * at 0.
     */
    private int _secondTime = 0;

    // Variables for Main tab
    private String _title;

    /**
     * Starts at 1, the BAR code; the page sets it through setLayoutType and initialize through
     * setGraphType.
     */
    private int _graphType = 1;

    // Variables for Title tab
    private String _titleFontName = "";

    /**
     * Title style fields hold the dialog's raw text; commit turns empty or "default" font values
     * into null and null weight, style, decoration or alignment into an empty string.
     */
    private String _titleFontSize = "";

    private String _titleFontWeight = "";

    private String _titleFontStyle = "";

    private String _titleTextDecoration = "";

    private String _titleTextAlign = "";

    private String _titleTextColor = "";

    // Variables for Appearance tab
    private String _fixedSize = CUSTOM;

    /**
     * Preset size code derived from height and width by updateFixedSizeType; commit decides sizing
     * from _fixedSize, height and width, not from this field.
     */
    private String _fixedSizeType = MEDIUM;

    /**
     * Width and height are text; the getters trim them, and commit parses them as integers only
     * when fixed sizing is chosen and both are non-blank.
     */
    private String _width = DEFAULT_WIDTH;

    private String _height = DEFAULT_HEIGHT;

    /**
     * Color fields hold concrete color strings; their setters replace "Automatic" with the
     * matching automatic color before storing.
     */
    private String _graphBackgroundColor = BACKGROUND_DEFAULT;

    private String _graphBorderColor = BACKGROUND_DEFAULT;

    private boolean _graphGridLinesChecked = false;

    private String _graphGridLinesColor = BACKGROUND_DEFAULT;

    private boolean _graphBorderChecked = false;

    // Variables for Bars and Pies tab
    private String _orientation = ORIENTATION_VERTICAL;

    /**
     * Holds SUBGROUP_CLUSTERED_BARS or SUBGROUP_STACKED_BARS; commit maps it to a boolean.
     */
    private String _subgroup = SUBGROUP_CLUSTERED_BARS;

    private int _barShape = 1;

    private String _labelTypeForBars = "";

    private String _multipleMeasures = MULTIPLE_MEASURES_MULTIPLE_PIES;

    private boolean _showPercentageLabelsChecked = false;

    private boolean _showOtherSliceChecked = true;

    /**
     * Pie other-slice threshold as text; commit parses it with Double.parseDouble for pie graphs,
     * and initialize writes it through DecimalFormat "###", so a stored 4.6 shows as "5".
     */
    private String _otherSliceMinimalValue = "4";

    private int _pieShape = 1;

    // Variables for Marker tab
    private String _lineThickness = "";

    /**
     * Line thickness and marker size pass through as strings in both directions, with no parsing
     * in this class.
     */
    private String _markerSize = "";

    // Variables for Progressive Bar tab
    private boolean _initialValueChecked = false;

    /**
     * commit parses this with Double.parseDouble for every graph type, so it must hold a plain
     * number by then; initialize writes it with DecimalFormat "###.###", so 12.3456 becomes
     * "12.346".
     */
    private String _initialValue = "";

    private String _initialBarLabel = "";

    /**
     * Starts checked, like the trend line, but reset clears both on its clearing pass; they then
     * stay false unless the request posts them.
     */
    private boolean _finalValueChecked = true;

    private String _finalBarLabel = "";

    /**
     * Waterfall bar colors start white here while their automatic counterparts start black;
     * initialize overwrites both from the graph.
     */
    private String _positiveBarColor = BACKGROUND_DEFAULT;

    private String _initialBarColor = BACKGROUND_DEFAULT;

    private String _negativeBarColor = BACKGROUND_DEFAULT;

    private String _finalBarColor = BACKGROUND_DEFAULT;

    private boolean _trendLineChecked = true;

    // Variables for Bubble tab
    private boolean _showTransparentBubbles = true;

    /**
     * Percent as text; commit parses it with Integer.parseInt, so "50" works but "50.5" or blank
     * throws NumberFormatException.
     */
    private String _transparentBubblesPercent = String
            .valueOf(50);

    // Variables for Data Labels tab
    private boolean _showDataLabelsChecked = false;

    // Variables for DataTips tab
    private boolean _enableDataTipsChecked = false;

    // Variables for Scales tab
    private String _fixedScale = AUTOMATIC;

    /**
     * Axis limits are text in the request locale's number format: initialize fills them only for
     * values the graph actually has, and commit parses them back inside one try block.
     */
    private String _firstAxisMinimum = "";

    private String _firstAxisMaximum = "";

    private String _firstAxisBaseline = "";

    private String _firstAxisTickmark = "";

    /**
     * Second-axis limits follow the same rules as the first-axis ones and go to the matching
     * second-axis setters of GraphProperties.
     */
    private String _secondAxisMinimum = "";

    private String _secondAxisMaximum = "";

    private String _secondAxisBaseline = "";

    private String _secondAxisTickmark = "";

    /**
     * Category tick marks start off and measure tick marks start on, but reset's clearing pass
     * sets both to false.
     */
    private boolean _categoryTickMarksChecked = false;

    private boolean _measureTickMarksChecked = true;

    // Variables for Axes tab
    private String _measureAxisOrientation = ORIENTATION_VERTICAL;

    /**
     * Checkbox state for the axis background and border, cleared by reset's clearing pass.
     */
    private boolean _axisBackgroundChecked = false;

    private String _axisBackgroundColor = "";

    private boolean _axisBorderChecked = false;

    private String _axisBorderColor = "";

    private boolean _displaySecondAxisForSecondMeasureChecked = false;

    /**
     * Axis label and value styles are read from and written to GraphProperties only for non-pie
     * graphs; for pie graphs initialize copies just the point sizes into these fields.
     */
    private String _axisLabelsFontName = "";

    private String _axisLabelsFontSize = "";

    private String _axisLabelsFontWeight = "";

    private String _axisLabelsFontStyle = "";

    private String _axisLabelsTextColor = "";

    private String _axisValuesFontName = "";

    private String _axisValuesFontSize = "";

    private String _axisValuesFontWeight = "";

    private String _axisValuesFontStyle = "";

    private String _axisValuesTextColor = "";

    /**
     * Pie label and value fields are read and written only when the graph type is 2; for other
     * types initialize copies just the point sizes here.
     */
    private String _pieLabelsFontName = "";

    private String _pieLabelsFontSize = "";

    private String _pieLabelsFontWeight = "";

    private String _pieLabelsFontStyle = "";

    private String _pieLabelsTextColor = "";

    private String _pieValuesFontName = "";

    private String _pieValuesFontSize = "";

    private String _pieValuesFontWeight = "";

    private String _pieValuesFontStyle = "";

    private String _pieValuesTextColor = "";

    // Variables for Legend tab
    private String _legendPosition = "South";

    /**
     * Legend label style fields, written by commit into a CitationStyle whose decoration is always
     * "none".
     */
    private String _legendLabelsFontName = "";

    private String _legendLabelsFontSize = "";

    private String _legendLabelsFontWeight = "";

    private String _legendLabelsFontStyle = "";

    private String _legendLabelsTextColor = "";

    /**
     * Legend colors start empty and are set from the graph by initialize; commit filters them
     * through colorStringCheck.
     */
    private String _legendBackgroundColor = "";

    private String _legendBorderColor = "";

    // Variables for Apply tab
    private boolean _applyAllFormattingChecked = false;

    FontChooserInterface fontChooser = FontChooserFactory.getInstance();

    /**
     * Default font families from the graph's default properties, filled by
     * initializeFontFamilyDefaults; the pie and reference-line ones reuse the axis styles' font
     * names.
     */
    private String _pieValuesFontFamilyDefault;

    private String _pieLabelsFontFamilyDefault;

    private String _axisValuesFontFamilyDefault;

    private String _legendLabelsFontFamilyDefault;

    private String _axisLabelsFontFamilyDefault;

    private String _titleFontFamilyDefault;

    /**
     * Automatic colors are what the color setters store when given "Automatic"; they start black
     * or white and initializeAutomaticColors replaces most of them from the graph's default
     * properties.
     */
    private String _titleTextAutomaticColor = FOREGROUND_DEFAULT;

    private String _graphBackgroundAutomaticColor = BACKGROUND_DEFAULT;

    private String _graphBorderAutomaticColor = FOREGROUND_DEFAULT;

    private String _graphGridLinesAutomaticColor = FOREGROUND_DEFAULT;

    private String _barAutomaticColor = FOREGROUND_DEFAULT;

    private String _lineAutomaticColor = FOREGROUND_DEFAULT;

    private String _positiveBarAutomaticColor = FOREGROUND_DEFAULT;

    private String _initialBarAutomaticColor = FOREGROUND_DEFAULT;

    private String _negativeBarAutomaticColor = FOREGROUND_DEFAULT;

    private String _finalBarAutomaticColor = FOREGROUND_DEFAULT;

    private String _axisBackgroundAutomaticColor = BACKGROUND_DEFAULT;

    private String _axisBorderAutomaticColor = FOREGROUND_DEFAULT;

    private String _axisLabelsTextAutomaticColor = FOREGROUND_DEFAULT;

    private String _axisValuesTextAutomaticColor = FOREGROUND_DEFAULT;

    private String _pieLabelsTextAutomaticColor = FOREGROUND_DEFAULT;

    private String _pieValuesTextAutomaticColor = FOREGROUND_DEFAULT;

    private String _legendLabelsTextAutomaticColor = FOREGROUND_DEFAULT;

    private String _legendBackgroundAutomaticColor = BACKGROUND_DEFAULT;

    private String _legendBorderAutomaticColor = FOREGROUND_DEFAULT;

    /**
     * Reference lines read from the graph by initialize, whose values are rewritten into display
     * text; null until initialize runs with non-null properties.
     */
    private List _referenceLines = null;

    /**
     * Data item pairings built by GraphProperties.createDataPairings from the graph's data
     * settings during initialize.
     */
    private List _dataItemPairs = null;

    /**
     * Parallel arrays posted by the dialog, one entry per reference line; commit rebuilds lines
     * only when labels, data items and values are all non-null, and walks every array by the index
     * of the labels array.
     */
    private String[] _referenceLineLabels = null;

    private String[] _referenceLineDataItems = null;

    private String[] _referenceLineValues = null;

    private String[] _referenceLineDates = null;

    /**
     * Style arrays for reference lines, stored by reference by their setters, unlike the label,
     * data item, value and date arrays, which are copied.
     */
    private String[] _referenceLineFontNames = null;

    private String[] _referenceLineFontSizes = null;

    private String[] _referenceLineFontWeights = null;

    private String[] _referenceLineFontStyles = null;

    private String[] _referenceLineTextColors = null;

    private String[] _referenceLineLabelPositions = null;

    private String[] _referenceLineColors = null;

    private String[] _referenceLineThicknesses = null;

    /**
     * Index of the date category found by GraphProperties.findDateCategoryIndex; -1 until
     * initialize sets it.
     */
    private int _dateCategoryIndex = -1;

    /**
     * Single reference-line style values, filled by initialize from the axis values style; commit
     * builds each line's style from the per-line arrays instead.
     */
    private String _referenceLineFontName = "";

    private String _referenceLineFontSize = "";

    private String _referenceLineFontWeight = "";

    private String _referenceLineFontStyle = "";

    private String _referenceLineTextColor = "";

    private String _referenceLineLabelPosition = "";

    private String _referenceLineColor = "";

    private String _referenceLineThickness = "";

    private String _referenceLineFontFamilyDefault;

    /**
     * Reference-line automatic colors come from the axis values foreground color in
     * initializeAutomaticColors.
     */
    private String _referenceLineTextAutomaticColor = FOREGROUND_DEFAULT;

    private String _referenceLineAutomaticColor = FOREGROUND_DEFAULT;

    public void setTitle(String title) {
        _title = title;
    }

    public String getTitle() {
        return _title;
    }

    /**
     * Parses the posted code with Integer.parseInt, so non-numeric text throws
     * NumberFormatException; a posted "3" stores 3 even when the graph was type 7.
     */
    public void setLayoutType(String layoutType) {
        _graphType = Integer.parseInt(layoutType);
    }

    /**
     * Gives the code as text for the page, e.g. a _graphType of 5 returns "5".
     */
    public String getLayoutType() {
        String type = String.valueOf(_graphType);

        // Graph type 7 is shown in the UI as graph type 3.
        if (_graphType == 7)
            type = String.valueOf(3);

        return type;
    }

    /**
     * Used by initialize with the type read from GraphProperties, which keeps a 7 as 7.
     */
    public void setGraphType(int type) {
        _graphType = type;
    }

    public int getGraphType() {
        return _graphType;
    }

    public String getFirstAxisBaseline() {
        return _firstAxisBaseline;
    }

    public void setFirstAxisBaseline(String firstAxisBaseline) {
        _firstAxisBaseline = firstAxisBaseline;
    }

    public String getFirstAxisMaximum() {
        return _firstAxisMaximum;
    }

    public void setFirstAxisMaximum(String firstAxisMaximum) {
        _firstAxisMaximum = firstAxisMaximum;
    }

    public String getFixedScale() {
        return _fixedScale;
    }

    public void setFixedScale(String scale) {
        _fixedScale = scale;
    }

    public String getFirstAxisMinimum() {
        return _firstAxisMinimum;
    }

    public void setFirstAxisMinimum(String firstAxisMinimum) {
        _firstAxisMinimum = firstAxisMinimum;
    }

    public String getFirstAxisTickmark() {
        return _firstAxisTickmark;
    }

    public void setFirstAxisTickmark(String firstAxisTickmark) {
        _firstAxisTickmark = firstAxisTickmark;
    }

    //
    // second axis.
    //
    public String getSecondAxisBaseline() {
        return _secondAxisBaseline;
    }

    public void setSecondAxisBaseline(String secondAxisBaseline) {
        _secondAxisBaseline = secondAxisBaseline;
    }

    public String getSecondAxisMaximum() {
        return _secondAxisMaximum;
    }

    public void setSecondAxisMaximum(String secondAxisMaximum) {
        _secondAxisMaximum = secondAxisMaximum;
    }

    public String getSecondAxisMinimum() {
        return _secondAxisMinimum;
    }

    public void setSecondAxisMinimum(String secondAxisMinimum) {
        _secondAxisMinimum = secondAxisMinimum;
    }

    public String getSecondAxisTickmark() {
        return _secondAxisTickmark;
    }

    public void setSecondAxisTickmark(String secondAxisTickmark) {
        _secondAxisTickmark = secondAxisTickmark;
    }

    public void setCategoryTickMarksChecked(boolean categoryTickMarksChecked) {
        _categoryTickMarksChecked = categoryTickMarksChecked;
    }

    public boolean getCategoryTickMarksChecked() {
        return _categoryTickMarksChecked;
    }

    public void setMeasureTickMarksChecked(boolean measureTickMarksChecked) {
        _measureTickMarksChecked = measureTickMarksChecked;
    }

    public boolean getMeasureTickMarksChecked() {
        return _measureTickMarksChecked;
    }

    public String getMeasureAxisOrientation() {
        return _measureAxisOrientation;
    }

    public void setMeasureAxisOrientation(String measureAxisOrientation) {
        _measureAxisOrientation = measureAxisOrientation;
    }

    public String getAxisBackgroundColor() {
        return _axisBackgroundColor;
    }

    /**
     * A value equal to "Automatic" in any case is replaced by getAxisBackgroundAutomaticColor();
     * any other value is stored as given, and null throws NullPointerException from
     * equalsIgnoreCase.
     */
    public void setAxisBackgroundColor(String axisBackgroundColor) {
        if (axisBackgroundColor.equalsIgnoreCase("Automatic"))
            _axisBackgroundColor = getAxisBackgroundAutomaticColor();
        else
            _axisBackgroundColor = axisBackgroundColor;
    }

    public boolean isAxisBackgroundChecked() {
        return _axisBackgroundChecked;
    }

    public void setAxisBackgroundChecked(boolean axisBackgroundChecked) {
        _axisBackgroundChecked = axisBackgroundChecked;
    }

    public boolean isAxisBorderChecked() {
        return _axisBorderChecked;
    }

    public void setAxisBorderChecked(boolean axisBorderChecked) {
        _axisBorderChecked = axisBorderChecked;
    }

    public String getAxisBorderColor() {
        return _axisBorderColor;
    }

    /**
     * Same "Automatic" rule, resolved against the axis border automatic color.
     */
    public void setAxisBorderColor(String axisBorderColor) {
        if (axisBorderColor.equalsIgnoreCase("Automatic"))
            _axisBorderColor = getAxisBorderAutomaticColor();
        else
            _axisBorderColor = axisBorderColor;
    }

    public void setLegendPosition(String legendPosition) {
        _legendPosition = legendPosition;
    }

    public String getLegendPosition() {
        return _legendPosition;
    }

    public void setFixedSize(String fixedSize) {
        _fixedSize = fixedSize;
    }

    public String getFixedSize() {
        return _fixedSize;
    }

    public void setFixedSizeType(String fixedSizeType) {
        _fixedSizeType = fixedSizeType;
    }

    public String getFixedSizeType() {
        return _fixedSizeType;
    }

    public void setWidth(String width) {
        _width = width;
    }

    /**
     * Trims the stored text, so " 400 " is read as "400" by isSizeValid, commit and
     * updateFixedSizeType; null is returned as null.
     */
    public String getWidth() {
        String retval = _width;

        if (retval != null)
            retval = retval.trim();

        return retval;
    }

    public void setHeight(String height) {
        _height = height;
    }

    /**
     * Trims like getWidth; commit and isSizeValid parse the trimmed text.
     */
    public String getHeight() {
        String retval = _height;

        if (retval != null)
            retval = retval.trim();

        return retval;
    }

    public String getOrientation() {
        return _orientation;
    }

    public void setOrientation(String orientation) {
        _orientation = orientation;
    }

    public String getSubgroup() {
        return _subgroup;
    }

    public void setSubgroup(String subgroup) {
        _subgroup = subgroup;
    }

    public int getBarShape() {
        return _barShape;
    }

    public void setBarShape(int barShape) {
        _barShape = barShape;
    }

    public String getMultipleMeasures() {
        return _multipleMeasures;
    }

    public void setMultipleMeasures(String multipleMeasures) {
        _multipleMeasures = multipleMeasures;
    }

    public int getPieShape() {
        return _pieShape;
    }

    public void setPieShape(int pieShape) {
        _pieShape = pieShape;
    }

    public boolean isShowPercentageLabelsChecked() {
        return _showPercentageLabelsChecked;
    }

    public void setShowPercentageLabelsChecked(boolean percentageLabelsChecked) {
        _showPercentageLabelsChecked = percentageLabelsChecked;
    }

    public boolean isShowOtherSliceChecked() {
        return _showOtherSliceChecked;
    }

    public void setShowOtherSliceChecked(boolean otherSliceChecked) {
        _showOtherSliceChecked = otherSliceChecked;
    }

    public String getOtherSliceMinimalValue() {
        return _otherSliceMinimalValue;
    }

    public void setOtherSliceMinimalValue(String otherSliceMinimalValue) {
        _otherSliceMinimalValue = otherSliceMinimalValue;
    }

    public String getLineThickness() {
        return _lineThickness;
    }

    public void setLineThickness(String lineThickness) {
        _lineThickness = lineThickness;
    }

    public String getMarkerSize() {
        return _markerSize;
    }

    public void setMarkerSize(String markerSize) {
        _markerSize = markerSize;
    }

    public String getFinalBarColor() {
        return _finalBarColor;
    }

    /**
     * Resolves "Automatic" to the final bar automatic color loaded by initializeAutomaticColors,
     * so those colors must be loaded before this setter is used.
     */
    public void setFinalBarColor(String finalBarColor) {
        if (finalBarColor.equalsIgnoreCase("Automatic"))
            _finalBarColor = getFinalBarAutomaticColor();
        else
            _finalBarColor = finalBarColor;
    }

    public String getFinalBarLabel() {
        return _finalBarLabel;
    }

    public void setFinalBarLabel(String finalBarLabel) {
        _finalBarLabel = finalBarLabel;
    }

    public boolean isFinalValueChecked() {
        return _finalValueChecked;
    }

    public void setFinalValueChecked(boolean finalValueChecked) {
        _finalValueChecked = finalValueChecked;
    }

    public String getInitialBarColor() {
        return _initialBarColor;
    }

    /**
     * Resolves "Automatic" to the initial bar automatic color; other text, including empty, is
     * kept.
     */
    public void setInitialBarColor(String initialBarColor) {
        if (initialBarColor.equalsIgnoreCase("Automatic"))
            _initialBarColor = getInitialBarAutomaticColor();
        else
            _initialBarColor = initialBarColor;
    }

    public String getInitialBarLabel() {
        return _initialBarLabel;
    }

    public void setInitialBarLabel(String initialBarLabel) {
        _initialBarLabel = initialBarLabel;
    }

    public String getInitialValue() {
        return _initialValue;
    }

    public void setInitialValue(String initialValue) {
        _initialValue = initialValue;
    }

    public boolean isInitialValueChecked() {
        return _initialValueChecked;
    }

    public void setInitialValueChecked(boolean initialValueChecked) {
        _initialValueChecked = initialValueChecked;
    }

    public String getNegativeBarColor() {
        return _negativeBarColor;
    }

    /**
     * Resolves "Automatic" to the negative bar automatic color; the stored value later reaches
     * commit's colorStringCheck, which turns "" and "default" into null.
     */
    public void setNegativeBarColor(String negativeBarColor) {
        if (negativeBarColor.equalsIgnoreCase("Automatic"))
            _negativeBarColor = getNegativeBarAutomaticColor();
        else
            _negativeBarColor = negativeBarColor;
    }

    public String getPositiveBarColor() {
        return _positiveBarColor;
    }

    /**
     * Resolves "Automatic" to the positive bar automatic color before storing.
     */
    public void setPositiveBarColor(String positiveBarColor) {
        if (positiveBarColor.equalsIgnoreCase("Automatic"))
            _positiveBarColor = getPositiveBarAutomaticColor();
        else
            _positiveBarColor = positiveBarColor;
    }

    public boolean isTrendLineChecked() {
        return _trendLineChecked;
    }

    public void setTrendLineChecked(boolean trendLineChecked) {
        _trendLineChecked = trendLineChecked;
    }

    public boolean isShowDataLabelsChecked() {
        return _showDataLabelsChecked;
    }

    public void setShowDataLabelsChecked(boolean showDataLabelsChecked) {
        _showDataLabelsChecked = showDataLabelsChecked;
    }

    public String getLabelTypeForBars() {
        return _labelTypeForBars;
    }

    public void setLabelTypeForBars(String labelTypeForBars) {
        _labelTypeForBars = labelTypeForBars;
    }

    public boolean isEnableDataTipsChecked() {
        return _enableDataTipsChecked;
    }

    public void setEnableDataTipsChecked(boolean enableDataTipsChecked) {
        _enableDataTipsChecked = enableDataTipsChecked;
    }

    public String getAxisLabelsFontName() {
        return _axisLabelsFontName;
    }

    public void setAxisLabelsFontName(String axisLabelsFontName) {
        _axisLabelsFontName = axisLabelsFontName;
    }

    public String getAxisLabelsFontSize() {
        return _axisLabelsFontSize;
    }

    public void setAxisLabelsFontSize(String axisLabelsFontSize) {
        _axisLabelsFontSize = axisLabelsFontSize;
    }

    public String getAxisLabelsFontStyle() {
        return _axisLabelsFontStyle;
    }

    public void setAxisLabelsFontStyle(String axisLabelsFontStyle) {
        _axisLabelsFontStyle = axisLabelsFontStyle;
    }

    public String getAxisLabelsFontWeight() {
        return _axisLabelsFontWeight;
    }

    public void setAxisLabelsFontWeight(String axisLabelsFontWeight) {
        _axisLabelsFontWeight = axisLabelsFontWeight;
    }

    public String getAxisLabelsTextColor() {
        return _axisLabelsTextColor;
    }

    /**
     * Resolves "Automatic" to the axis labels text automatic color; the match ignores case, so
     * "automatic" works too.
     */
    public void setAxisLabelsTextColor(String axisLabelsTextColor) {
        if (axisLabelsTextColor.equalsIgnoreCase("Automatic"))
            _axisLabelsTextColor = getAxisLabelsTextAutomaticColor();
        else
            _axisLabelsTextColor = axisLabelsTextColor;
    }

    public String getAxisValuesFontName() {
        return _axisValuesFontName;
    }

    public void setAxisValuesFontName(String axisValuesFontName) {
        _axisValuesFontName = axisValuesFontName;
    }

    public String getAxisValuesFontSize() {
        return _axisValuesFontSize;
    }

    public void setAxisValuesFontSize(String axisValuesFontSize) {
        _axisValuesFontSize = axisValuesFontSize;
    }

    public String getAxisValuesFontStyle() {
        return _axisValuesFontStyle;
    }

    public void setAxisValuesFontStyle(String axisValuesFontStyle) {
        _axisValuesFontStyle = axisValuesFontStyle;
    }

    public String getAxisValuesFontWeight() {
        return _axisValuesFontWeight;
    }

    public void setAxisValuesFontWeight(String axisValuesFontWeight) {
        _axisValuesFontWeight = axisValuesFontWeight;
    }

    public String getAxisValuesTextColor() {
        return _axisValuesTextColor;
    }

    /**
     * Resolves "Automatic" to the axis values text automatic color.
     */
    public void setAxisValuesTextColor(String axisValuesTextColor) {
        if (axisValuesTextColor.equalsIgnoreCase("Automatic"))
            _axisValuesTextColor = getAxisValuesTextAutomaticColor();
        else
            _axisValuesTextColor = axisValuesTextColor;
    }

    public String getPieLabelsFontName() {
        return _pieLabelsFontName;
    }

    public void setPieLabelsFontName(String pieLabelsFontName) {
        _pieLabelsFontName = pieLabelsFontName;
    }

    public String getPieLabelsFontSize() {
        return _pieLabelsFontSize;
    }

    public void setPieLabelsFontSize(String pieLabelsFontSize) {
        _pieLabelsFontSize = pieLabelsFontSize;
    }

    public String getPieLabelsFontStyle() {
        return _pieLabelsFontStyle;
    }

    public void setPieLabelsFontStyle(String pieLabelsFontStyle) {
        _pieLabelsFontStyle = pieLabelsFontStyle;
    }

    public String getPieLabelsFontWeight() {
        return _pieLabelsFontWeight;
    }

    public void setPieLabelsFontWeight(String pieLabelsFontWeight) {
        _pieLabelsFontWeight = pieLabelsFontWeight;
    }

    public String getPieLabelsTextColor() {
        return _pieLabelsTextColor;
    }

    /**
     * Resolves "Automatic" to the pie labels text automatic color, which initializeAutomaticColors
     * copies from the axis labels style.
     */
    public void setPieLabelsTextColor(String pieLabelsTextColor) {
        if (pieLabelsTextColor.equalsIgnoreCase("Automatic"))
            _pieLabelsTextColor = getPieLabelsTextAutomaticColor();
        else
            _pieLabelsTextColor = pieLabelsTextColor;
    }

    public String getPieValuesFontName() {
        return _pieValuesFontName;
    }

    public void setPieValuesFontName(String pieValuesFontName) {
        _pieValuesFontName = pieValuesFontName;
    }

    public String getPieValuesFontSize() {
        return _pieValuesFontSize;
    }

    public void setPieValuesFontSize(String pieValuesFontSize) {
        _pieValuesFontSize = pieValuesFontSize;
    }

    public String getPieValuesFontStyle() {
        return _pieValuesFontStyle;
    }

    public void setPieValuesFontStyle(String pieValuesFontStyle) {
        _pieValuesFontStyle = pieValuesFontStyle;
    }

    public String getPieValuesFontWeight() {
        return _pieValuesFontWeight;
    }

    public void setPieValuesFontWeight(String pieValuesFontWeight) {
        _pieValuesFontWeight = pieValuesFontWeight;
    }

    public String getPieValuesTextColor() {
        return _pieValuesTextColor;
    }

    /**
     * Resolves "Automatic" to the pie values text automatic color, taken from the axis values
     * style.
     */
    public void setPieValuesTextColor(String pieValuesTextColor) {
        if (pieValuesTextColor.equalsIgnoreCase("Automatic"))
            _pieValuesTextColor = getPieValuesTextAutomaticColor();
        else
            _pieValuesTextColor = pieValuesTextColor;
    }

    public String getGraphBackgroundColor() {
        return _graphBackgroundColor;
    }

    /**
     * Resolves "Automatic" to the graph background automatic color, which starts as white.
     */
    public void setGraphBackgroundColor(String graphBackgroundColor) {
        if (graphBackgroundColor.equalsIgnoreCase("Automatic"))
            _graphBackgroundColor = getGraphBackgroundAutomaticColor();
        else
            _graphBackgroundColor = graphBackgroundColor;
    }

    public boolean getGraphBorderChecked() {
        return _graphBorderChecked;
    }

    public void setGraphBorderChecked(boolean borderChecked) {
        _graphBorderChecked = borderChecked;
    }

    public String getGraphBorderColor() {
        return _graphBorderColor;
    }

    /**
     * Resolves "Automatic" to the graph border automatic color, which starts black even though the
     * border field itself starts white.
     */
    public void setGraphBorderColor(String graphBorderColor) {
        if (graphBorderColor.equalsIgnoreCase("Automatic"))
            _graphBorderColor = getGraphBorderAutomaticColor();
        else
            _graphBorderColor = graphBorderColor;
    }

    public boolean isGraphGridLinesChecked() {
        return _graphGridLinesChecked;
    }

    public void setGraphGridLinesChecked(boolean graphGridLinesChecked) {
        _graphGridLinesChecked = graphGridLinesChecked;
    }

    public String getGraphGridLinesColor() {
        return _graphGridLinesColor;
    }

    /**
     * Resolves "Automatic" to the grid lines automatic color.
     */
    public void setGraphGridLinesColor(String graphGridLinesColor) {
        if (graphGridLinesColor.equalsIgnoreCase("Automatic"))
            _graphGridLinesColor = getGraphGridLinesAutomaticColor();
        else
            _graphGridLinesColor = graphGridLinesColor;
    }

    public String getLegendBackgroundColor() {
        return _legendBackgroundColor;
    }

    /**
     * Resolves "Automatic" to the legend background automatic color.
     */
    public void setLegendBackgroundColor(String legendBackgroundColor) {
        if (legendBackgroundColor.equalsIgnoreCase("Automatic"))
            _legendBackgroundColor = getLegendBackgroundAutomaticColor();
        else
            _legendBackgroundColor = legendBackgroundColor;
    }

    public String getLegendBorderColor() {
        return _legendBorderColor;
    }

    /**
     * Resolves "Automatic" to the legend border automatic color.
     */
    public void setLegendBorderColor(String legendBorderColor) {
        if (legendBorderColor.equalsIgnoreCase("Automatic"))
            _legendBorderColor = getLegendBorderAutomaticColor();
        else
            _legendBorderColor = legendBorderColor;
    }

    public String getLegendLabelsFontName() {
        return _legendLabelsFontName;
    }

    public void setLegendLabelsFontName(String legendLabelsFontName) {
        _legendLabelsFontName = legendLabelsFontName;
    }

    public String getLegendLabelsFontSize() {
        return _legendLabelsFontSize;
    }

    public void setLegendLabelsFontSize(String legendLabelsFontSize) {
        _legendLabelsFontSize = legendLabelsFontSize;
    }

    public String getLegendLabelsFontStyle() {
        return _legendLabelsFontStyle;
    }

    public void setLegendLabelsFontStyle(String legendLabelsFontStyle) {
        _legendLabelsFontStyle = legendLabelsFontStyle;
    }

    public String getLegendLabelsFontWeight() {
        return _legendLabelsFontWeight;
    }

    public void setLegendLabelsFontWeight(String legendLabelsFontWeight) {
        _legendLabelsFontWeight = legendLabelsFontWeight;
    }

    public String getLegendLabelsTextColor() {
        return _legendLabelsTextColor;
    }

    /**
     * Resolves "Automatic" to the legend labels text automatic color.
     */
    public void setLegendLabelsTextColor(String legendLabelsTextColor) {
        if (legendLabelsTextColor.equalsIgnoreCase("Automatic"))
            _legendLabelsTextColor = getLegendLabelsTextAutomaticColor();
        else
            _legendLabelsTextColor = legendLabelsTextColor;
    }

    public String getTitleFontName() {
        return _titleFontName;
    }

    public void setTitleFontName(String fontName) {
        _titleFontName = fontName;
    }

    public String getTitleFontSize() {
        return _titleFontSize;
    }

    public void setTitleFontSize(String fontSize) {
        _titleFontSize = fontSize;
    }

    public String getTitleFontStyle() {
        return _titleFontStyle;
    }

    public void setTitleFontStyle(String fontStyle) {
        _titleFontStyle = fontStyle;
    }

    public String getTitleFontWeight() {
        return _titleFontWeight;
    }

    public void setTitleFontWeight(String fontWeight) {
        _titleFontWeight = fontWeight;
    }

    public String getTitleTextAlign() {
        return _titleTextAlign;
    }

    public void setTitleTextAlign(String textAlign) {
        _titleTextAlign = textAlign;
    }

    public String getTitleTextColor() {
        return _titleTextColor;
    }

    /**
     * Resolves "Automatic" to the title text automatic color; initialize passes the stored title
     * color through verifyColor first, so a missing color arrives as "#000000".
     */
    public void setTitleTextColor(String textColor) {
        if (textColor.equalsIgnoreCase("Automatic"))
            _titleTextColor = getTitleTextAutomaticColor();
        else
            _titleTextColor = textColor;
    }

    public String getTitleTextDecoration() {
        return _titleTextDecoration;
    }

    public void setTitleTextDecoration(String textDecoration) {
        _titleTextDecoration = textDecoration;
    }

    /**
     * commit reads this to decide whether to update the section's other graphs and saves it in the
     * session scope; initialize and reset's clearing pass turn it off.
     */
    public boolean isApplyAllFormattingChecked() {
        return _applyAllFormattingChecked;
    }

    public void setApplyAllFormattingChecked(boolean applyAllFormattingChecked) {
        _applyAllFormattingChecked = applyAllFormattingChecked;
    }

    public String getAxisBackgroundAutomaticColor() {
        return _axisBackgroundAutomaticColor;
    }

    public void setAxisBackgroundAutomaticColor(String backgroundAutomaticColor) {
        _axisBackgroundAutomaticColor = backgroundAutomaticColor;
    }

    public String getAxisBorderAutomaticColor() {
        return _axisBorderAutomaticColor;
    }

    public void setAxisBorderAutomaticColor(String borderAutomaticColor) {
        _axisBorderAutomaticColor = borderAutomaticColor;
    }

    public String getAxisLabelsTextAutomaticColor() {
        return _axisLabelsTextAutomaticColor;
    }

    public void setAxisLabelsTextAutomaticColor(
            String labelsTextAutomaticColor) {
        _axisLabelsTextAutomaticColor = labelsTextAutomaticColor;
    }

    public String getAxisValuesTextAutomaticColor() {
        return _axisValuesTextAutomaticColor;
    }

    public void setAxisValuesTextAutomaticColor(String valuesTextAutomaticColor) {
        _axisValuesTextAutomaticColor = valuesTextAutomaticColor;
    }

    public String getBarAutomaticColor() {
        return _barAutomaticColor;
    }

    public void setBarAutomaticColor(String automaticColor) {
        _barAutomaticColor = automaticColor;
    }

    public String getFinalBarAutomaticColor() {
        return _finalBarAutomaticColor;
    }

    public void setFinalBarAutomaticColor(String barAutomaticColor) {
        _finalBarAutomaticColor = barAutomaticColor;
    }

    public String getGraphBackgroundAutomaticColor() {
        return _graphBackgroundAutomaticColor;
    }

    public void setGraphBackgroundAutomaticColor(
            String backgroundAutomaticColor) {
        _graphBackgroundAutomaticColor = backgroundAutomaticColor;
    }

    public String getGraphBorderAutomaticColor() {
        return _graphBorderAutomaticColor;
    }

    public void setGraphBorderAutomaticColor(String borderAutomaticColor) {
        _graphBorderAutomaticColor = borderAutomaticColor;
    }

    public String getGraphGridLinesAutomaticColor() {
        return _graphGridLinesAutomaticColor;
    }

    public void setGraphGridLinesAutomaticColor(String gridLinesAutomaticColor) {
        _graphGridLinesAutomaticColor = gridLinesAutomaticColor;
    }

    public String getInitialBarAutomaticColor() {
        return _initialBarAutomaticColor;
    }

    public void setInitialBarAutomaticColor(String barAutomaticColor) {
        _initialBarAutomaticColor = barAutomaticColor;
    }

    public String getLegendBackgroundAutomaticColor() {
        return _legendBackgroundAutomaticColor;
    }

    public void setLegendBackgroundAutomaticColor(
            String backgroundAutomaticColor) {
        _legendBackgroundAutomaticColor = backgroundAutomaticColor;
    }

    public String getLegendBorderAutomaticColor() {
        return _legendBorderAutomaticColor;
    }

    public void setLegendBorderAutomaticColor(String borderAutomaticColor) {
        _legendBorderAutomaticColor = borderAutomaticColor;
    }

    public String getLegendLabelsTextAutomaticColor() {
        return _legendLabelsTextAutomaticColor;
    }

    public void setLegendLabelsTextAutomaticColor(
            String labelsTextAutomaticColor) {
        _legendLabelsTextAutomaticColor = labelsTextAutomaticColor;
    }

    public String getLineAutomaticColor() {
        return _lineAutomaticColor;
    }

    public void setLineAutomaticColor(String automaticColor) {
        _lineAutomaticColor = automaticColor;
    }

    public String getNegativeBarAutomaticColor() {
        return _negativeBarAutomaticColor;
    }

    public void setNegativeBarAutomaticColor(String barAutomaticColor) {
        _negativeBarAutomaticColor = barAutomaticColor;
    }

    public String getPieLabelsTextAutomaticColor() {
        return _pieLabelsTextAutomaticColor;
    }

    public void setPieLabelsTextAutomaticColor(String labelsTextAutomaticColor) {
        _pieLabelsTextAutomaticColor = labelsTextAutomaticColor;
    }

    public String getPieValuesTextAutomaticColor() {
        return _pieValuesTextAutomaticColor;
    }

    public void setPieValuesTextAutomaticColor(String valuesTextAutomaticColor) {
        _pieValuesTextAutomaticColor = valuesTextAutomaticColor;
    }

    public String getPositiveBarAutomaticColor() {
        return _positiveBarAutomaticColor;
    }

    public void setPositiveBarAutomaticColor(String barAutomaticColor) {
        _positiveBarAutomaticColor = barAutomaticColor;
    }

    public String getTitleTextAutomaticColor() {
        return _titleTextAutomaticColor;
    }

    public void setTitleTextAutomaticColor(String textAutomaticColor) {
        _titleTextAutomaticColor = textAutomaticColor;
    }

    /**
     * Pairings built in initialize; null before then.
     */
    public List getDataItemPairs() {
        return _dataItemPairs;
    }

    public void setDataItemPairs(List dataItemPairs) {
        _dataItemPairs = dataItemPairs;
    }

    /**
     * Lines loaded by initialize, with values already turned into display text; there is no
     * setter, and commit reads the posted arrays instead.
     */
    public List getReferenceLines() {
        return _referenceLines;
    }

    public String[] getReferenceLineLabels() {
        return _referenceLineLabels;
    }

    /**
     * Copies the posted array into a new one of the same length, so later changes to the argument
     * do not reach the bean; a null argument throws NullPointerException.
     */
    public void setReferenceLineLabels(String[] referenceLineLabels) {
        _referenceLineLabels = new String[referenceLineLabels.length];
        System.arraycopy(referenceLineLabels, 0, _referenceLineLabels, 0,
                referenceLineLabels.length);
    }

    public String[] getReferenceLineDataItems() {
        return _referenceLineDataItems;
    }

    /**
     * Copied like the labels; each entry is the data item passed to the reference line at the same
     * index.
     */
    public void setReferenceLineDataItems(String[] referenceLineDataItems) {
        _referenceLineDataItems = new String[referenceLineDataItems.length];
        System.arraycopy(referenceLineDataItems, 0, _referenceLineDataItems, 0,
                referenceLineDataItems.length);
    }

    public String[] getReferenceLineValues() {
        return _referenceLineValues;
    }

    /**
     * Copied like the labels; an empty entry tells commit to use the date at the same index
     * instead.
     */
    public void setReferenceLineValues(String[] referenceLineValues) {
        _referenceLineValues = new String[referenceLineValues.length];
        System.arraycopy(referenceLineValues, 0, _referenceLineValues, 0,
                referenceLineValues.length);
    }

    public String[] getReferenceLineDates() {
        return _referenceLineDates;
    }

    /**
     * Copied like the labels; commit reads an entry only when the value at the same index is
     * empty.
     */
    public void setReferenceLineDates(String[] referenceLineDates) {
        _referenceLineDates = new String[referenceLineDates.length];
        System.arraycopy(referenceLineDates, 0, _referenceLineDates, 0,
                referenceLineDates.length);
    }

    /**
     * -1 means initialize has not set it.
     */
    public int getDateCategoryIndex() {
        return _dateCategoryIndex;
    }

    public void setDateCategoryIndex(int dateCategoryIndex) {
        _dateCategoryIndex = dateCategoryIndex;
    }

    public String getReferenceLineColor() {
        return _referenceLineColor;
    }

    /**
     * Stored as given; unlike the graph color setters, "Automatic" is not resolved here.
     */
    public void setReferenceLineColor(String referenceLineColor) {
        _referenceLineColor = referenceLineColor;
    }

    public String getReferenceLineFontName() {
        return _referenceLineFontName;
    }

    public void setReferenceLineFontName(String referenceLineFontName) {
        _referenceLineFontName = referenceLineFontName;
    }

    public String getReferenceLineFontSize() {
        return _referenceLineFontSize;
    }

    public void setReferenceLineFontSize(String referenceLineFontSize) {
        _referenceLineFontSize = referenceLineFontSize;
    }

    public String getReferenceLineFontStyle() {
        return _referenceLineFontStyle;
    }

    public void setReferenceLineFontStyle(String referenceLineFontStyle) {
        _referenceLineFontStyle = referenceLineFontStyle;
    }

    public String getReferenceLineFontWeight() {
        return _referenceLineFontWeight;
    }

    public void setReferenceLineFontWeight(String referenceLineFontWeight) {
        _referenceLineFontWeight = referenceLineFontWeight;
    }

    public String getReferenceLineLabelPosition() {
        return _referenceLineLabelPosition;
    }

    public void setReferenceLineLabelPosition(String referenceLineLabelPosition) {
        _referenceLineLabelPosition = referenceLineLabelPosition;
    }

    public String getReferenceLineTextColor() {
        return _referenceLineTextColor;
    }

    /**
     * Stored as given, with no "Automatic" resolution.
     */
    public void setReferenceLineTextColor(String referenceLineTextColor) {
        _referenceLineTextColor = referenceLineTextColor;
    }

    public String getReferenceLineThickness() {
        return _referenceLineThickness;
    }

    public void setReferenceLineThickness(String referenceLineThickness) {
        _referenceLineThickness = referenceLineThickness;
    }

    public String getReferenceLineFontFamilyDefault() {
        return _referenceLineFontFamilyDefault;
    }

    public void setReferenceLineFontFamilyDefault(
            String referenceLineFontFamilyDefault) {
        _referenceLineFontFamilyDefault = referenceLineFontFamilyDefault;
    }

    public String getReferenceLineTextAutomaticColor() {
        return _referenceLineTextAutomaticColor;
    }

    public void setReferenceLineTextAutomaticColor(
            String referenceLineTextAutomaticColor) {
        _referenceLineTextAutomaticColor = referenceLineTextAutomaticColor;
    }

    public String getReferenceLineAutomaticColor() {
        return _referenceLineAutomaticColor;
    }

    public void setReferenceLineAutomaticColor(
            String referenceLineAutomaticColor) {
        _referenceLineAutomaticColor = referenceLineAutomaticColor;
    }

    public String[] getReferenceLineColors() {
        return _referenceLineColors;
    }

    /**
     * Keeps the caller's array itself rather than a copy, as do the other style-array setters
     * below.
     */
    public void setReferenceLineColors(String[] referenceLineColors) {
        _referenceLineColors = referenceLineColors;
    }

    public String[] getReferenceLineFontNames() {
        return _referenceLineFontNames;
    }

    public void setReferenceLineFontNames(String[] referenceLineFontNames) {
        _referenceLineFontNames = referenceLineFontNames;
    }

    public String[] getReferenceLineFontSizes() {
        return _referenceLineFontSizes;
    }

    public void setReferenceLineFontSizes(String[] referenceLineFontSizes) {
        _referenceLineFontSizes = referenceLineFontSizes;
    }

    public String[] getReferenceLineFontStyles() {
        return _referenceLineFontStyles;
    }

    public void setReferenceLineFontStyles(String[] referenceLineFontStyles) {
        _referenceLineFontStyles = referenceLineFontStyles;
    }

    public String[] getReferenceLineFontWeights() {
        return _referenceLineFontWeights;
    }

    public void setReferenceLineFontWeights(String[] referenceLineFontWeights) {
        _referenceLineFontWeights = referenceLineFontWeights;
    }

    public String[] getReferenceLineLabelPositions() {
        return _referenceLineLabelPositions;
    }

    public void setReferenceLineLabelPositions(
            String[] referenceLineLabelPositions) {
        _referenceLineLabelPositions = referenceLineLabelPositions;
    }

    public String[] getReferenceLineTextColors() {
        return _referenceLineTextColors;
    }

    public void setReferenceLineTextColors(String[] referenceLineTextColors) {
        _referenceLineTextColors = referenceLineTextColors;
    }

    public String[] getReferenceLineThicknesses() {
        return _referenceLineThicknesses;
    }

    public void setReferenceLineThicknesses(
            String[] referenceLineThicknesses) {
        _referenceLineThicknesses = referenceLineThicknesses;
    }

    /**
     * 
     * @return <code>boolean</code> to show bubble graph as transparent.
     */
    public boolean isShowTransparentBubbles() {
        return _showTransparentBubbles;
    }

    /**
     * Sets to show transparent bubble graph.
     * 
     * @param showTransparentBubbles
     *            <code>boolean</code> representing if the bubble graph is
     *            transparent.
     */
    public void setShowTransparentBubbles(boolean showTransparentBubbles) {
        _showTransparentBubbles = showTransparentBubbles;
    }

    /**
     * Returns the bubble graph transparency percentage.
     * 
     * @return <code>String</code> representing the transparent bubble graph
     *         transparency percentage.
     */
    public String getTransparentBubblesPercent() {
        return _transparentBubblesPercent;
    }

    /**
     * Allows dynamic setting of the bubble graph transparency percentage.
     * 
     * @param transparentBubblesPercent
     *            <code>String</code> representing the transparent bubble graph
     *            transparency percentage.
     */
    public void setTransparentBubblesPercent(String transparentBubblesPercent) {
        _transparentBubblesPercent = transparentBubblesPercent;
    }

    /**
     * Struts calls reset before filling the form from a request; here it clears checkboxes and
     * restores size defaults only on the counted pass, and calls resetFlags every time.
     */
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // The counter reaches 2 on the first reset after initialize, or on every second reset when
        // initialize is not called in between.
        _secondTime++;

        if (_secondTime == 2) // every second call clears the checkbox fields
        {
            // Restarting at 0 means two more resets are needed before the next clearing, unless
            // initialize sets it to 1 again.
            _secondTime = 0;

            // These fields need to be initialized for Struts logic of
            // next visits
            setApplyAllFormattingChecked(false);
            setAxisBackgroundChecked(false);
            setAxisBorderChecked(false);
            setEnableDataTipsChecked(false);
            // Final value, trend line, other slice and measure tick marks default to true in their
            // fields but are forced false here, so they stay true only if the request posts them.
            setFinalValueChecked(false);
            setGraphBorderChecked(false);
            setGraphGridLinesChecked(false);
            setInitialValueChecked(false);
            setTrendLineChecked(false);
            // Size returns to the starting state: CUSTOM, which commit reads as automatic, with
            // the medium type and medium width and height.
            setFixedSize(BuilderGraphPropertiesDialogFormBean.CUSTOM);
            setFixedSizeType(BuilderGraphPropertiesDialogFormBean.MEDIUM);
            setWidth(BuilderGraphPropertiesDialogFormBean.DEFAULT_WIDTH);
            setHeight(BuilderGraphPropertiesDialogFormBean.DEFAULT_HEIGHT);
            setShowDataLabelsChecked(false);
            setShowPercentageLabelsChecked(false);
            setShowOtherSliceChecked(false);
            setCategoryTickMarksChecked(false);
            setMeasureTickMarksChecked(false);
            setShowTransparentBubbles(false);
        }
        // Runs on every reset, clearing or not.
        resetFlags();
    }

    /**
     * Blank height or width counts as -1 and passes; only a parsed value of exactly 0 fails, so
     * "0" is invalid while "-5" is accepted and "abc" throws NumberFormatException.
     */
    public boolean isSizeValid() {
        boolean retvalue = true;
        int height = -1;
        int width = -1;

        if (!CommonUtils.isEmptyOrWhiteSpace(getHeight())) {
            height = Integer.parseInt(getHeight());
        }

        if (!CommonUtils.isEmptyOrWhiteSpace(getWidth())) {
            width = Integer.parseInt(getWidth());
        }

        if (height == 0 || width == 0) {
            retvalue = false;
        }

        return retvalue;
    }

    /**
     * Returns a new, empty ActionErrors every time, so Struts sees no validation errors from this
     * form.
     */
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request) {
        ActionErrors actionErrors = new ActionErrors();
        return actionErrors;
    }

    /**
     * Debug dump of the title, type, show flags of the available items, and the size and tick
     * settings.
     */
    @Override
    public String toString() {
        StringBuffer outStr = new StringBuffer(500);

        outStr.append(this.getClass().getName()).append(" Content dump:")
                .append("\n\t");
        outStr.append("Title\t\t= ").append(getTitle()).append("\n\t");
        outStr.append("Layout type\t= ").append(getLayoutType()).append("\n\t");

        outStr.append("Vertical axes:");

        // Skips the item loop when no available items have been set; getShow comes from the parent
        // form.
        List available = getAvailableDataItems();

        if (available != null) {
            for (int i = 0; i < available.size(); i++) {
                outStr.append("\t\titem[").append(i).append("]=").append(
                        getShow(i)).append("\n");
            }
        }

        outStr.append("\n\t").append("Measure ticks= ").append(
                getMeasureTickMarksChecked()).append("\n\t");
        outStr.append("Categor ticks\t= ").append(getCategoryTickMarksChecked())
                .append("\n\t");
        outStr.append("Legend position\t= ").append(getLegendPosition()).append(
                "\n\t");
        outStr.append("Fixed size\t= ").append(getFixedSize()).append("\n\t");
        outStr.append("Fixed size type\t= ").append(getFixedSizeType()).append(
                "\n\t");
        outStr.append("Height\t= ").append(getHeight()).append("\n\t");
        outStr.append("Width\t= ").append(getWidth()).append("\n\t");

        return outStr.toString();
    }

    // Given the height/width, find which fixed size type
    // to associate the selected height/width (custom, small,
    // medium or large)
    public static void updateFixedSizeType(
            BuilderGraphPropertiesDialogFormBean form) {
        // Starts at CUSTOM so a pair that matches no preset exactly stays custom; e.g.
        // SMALL_HEIGHT with MEDIUM_WIDTH matches no branch. Matching is exact string equality on
        // the trimmed text, so a null height or width throws NullPointerException.
        form.setFixedSizeType(CUSTOM);

        String height = form.getHeight();
        String width = form.getWidth();

        if (height.equals(SMALL_HEIGHT) && width.equals(SMALL_WIDTH)) {
            form.setFixedSizeType(SMALL);
        }

        else if (height.equals(MEDIUM_HEIGHT) && width.equals(MEDIUM_WIDTH)) {
            form.setFixedSizeType(MEDIUM);
        }
        
        else if (height.equals(LARGE_HEIGHT) && width.equals(LARGE_WIDTH)) {
            form.setFixedSizeType(LARGE);
        }
        
    }

    /**
     * Maps null to "" and returns any other value, empty included, unchanged.
     */
    private String stringCheck(final String checkString) {
        return (checkString == null) ? "" : checkString;
    }

    /**
     * Returns null for null, "" or "default" in any case, so commit leaves the font value unset;
     * e.g. "Default" gives null and "Serif" comes back unchanged.
     */
    private String fontStringCheck(final String fontString) {
        if ((fontString == null) || fontString.equalsIgnoreCase("")) {
            return null;
        }
        if (fontString.equalsIgnoreCase("default")) {
            return null;
        }
        return fontString;
    }

    /**
     * Same filtering as fontStringCheck, for colors: null, "" and "default" in any case become
     * null.
     */
    private String colorStringCheck(final String colorString) {
        if ((colorString == null) || colorString.equalsIgnoreCase("")) {
            return null;
        }
        if (colorString.equalsIgnoreCase("default")) {
            return null;
        }
        return colorString;
    }

    /**
     * Replaces a null or empty color with black for FOREGROUND_COLOR or white for
     * BACKGROUND_COLOR; other strings, including "default", come back unchanged, as does
     * everything for any other colorType.
     */
    private String verifyColor(final String colorString, int colorType) {
        if ((colorType == FOREGROUND_COLOR)
                && ((colorString == null) || (colorString.length() == 0)))
            return FOREGROUND_DEFAULT;
        if ((colorType == BACKGROUND_COLOR)
                && ((colorString == null) || (colorString.length() == 0)))
            return BACKGROUND_DEFAULT;
        return colorString;
    }

    /**
     * Builds GraphProperties from the graph's default properties plus every form field, then
     * applies them to the graph stored by initialize; it reads _graph without a null check, so
     * initialize must have run first.
     */
    public void commit(HttpServletRequest request) {
        // commit form data to graph, handle potential errors from graph object
        CitationGraph graph = _graph;
        // Session manager used for font-name mapping and, at the end, to record the apply-to-all
        // choice.
        SessionScopeManager smgr = SessionScopeManager
                .getSessionScopeManager(request);
        // Starts from graph.defaultProperties(), not the getGraphProperties() that initialize
        // reads.
        GraphProperties props = graph.defaultProperties();
        int graphType = getGraphType();
        // The int type is kept in graphType and decides below whether pie or axis styles are
        // written.
        props.setType(graphType);

        CitationStyle titleStyle = new CitationStyle();

        // Blank or "default" names become null before FontChooserFactory maps the name with the
        // session.
        titleStyle.setFontName(checkActualFontNamesLocale(
                fontStringCheck(getTitleFontName()), smgr));
        // Point size uses the font filter, so "default" becomes null, while weight, style,
        // decoration and alignment use stringCheck and become "" when null.
        titleStyle.setPointSize(fontStringCheck(getTitleFontSize()));
        titleStyle.setWeight(stringCheck(getTitleFontWeight()));
        titleStyle.setStyle(stringCheck(getTitleFontStyle()));
        titleStyle.setDecoration(stringCheck(getTitleTextDecoration()));
        titleStyle.setAlignment(stringCheck(getTitleTextAlign()));
        titleStyle.setFgColor(colorStringCheck(getTitleTextColor()));
        props.setTitleStyle(titleStyle);

        // Fixed size needs FIXED plus both a non-blank height and width; e.g. FIXED with width
        // "600" and a blank height ends up not fixed.
        if (getFixedSize().equals(FIXED)) {
            props.setFixedSize(true);
            if (CommonUtils.isEmptyOrWhiteSpace(getHeight())) {
                props.setFixedSize(false);
            }

            if (CommonUtils.isEmptyOrWhiteSpace(getWidth())) {
                props.setFixedSize(false);
            }
        } else {
            props.setFixedSize(false);
        }

        // Each dimension is stored only when it parses above 0, so height "0" with width "600"
        // keeps the default height but sets the width; non-numeric text throws
        // NumberFormatException.
        if (props.isFixedSize()) {
            if (Integer.parseInt(getHeight()) > 0) {
                props.setHeight(getHeight());
            }
            if (Integer.parseInt(getWidth()) > 0) {
                props.setWidth(getWidth());
            }
        }

        // Graph colors go through colorStringCheck, so "" or "default" send null to
        // GraphProperties.
        props
                .setBackgroundColor(colorStringCheck(getGraphBackgroundColor()));
        props.setBorderColor(colorStringCheck(getGraphBorderColor()));
        props.setGridLineColor(colorStringCheck(getGraphGridLinesColor()));
        // Border and grid line visibility come straight from the checkboxes.
        props.setShowBorder(getGraphBorderChecked());
        props.setGridLines(isGraphGridLinesChecked());

        // Reference lines are only rebuilt when their fields were submitted;
        // otherwise the graph's reference lines are left unchanged.
        if ((_referenceLineLabels != null) && (_referenceLineDataItems != null)
                && (_referenceLineValues != null)) {
            // A new list replaces all reference lines at the end, so an empty labels array leaves
            // the graph with none.
            List newReferenceLines = new ArrayList();

            // Every parallel array, dates and style arrays included, must be non-null and at least
            // as long as the labels array.
            for (int index = 0; index < _referenceLineLabels.length; index++) {
                String newReferenceLineLabel = _referenceLineLabels[index];
                String newReferenceLineDataItem = _referenceLineDataItems[index];
                String newReferenceLineValue = _referenceLineValues[index];
                String newReferenceLineDate = _referenceLineDates[index];

                // if the value is empty for the datetime category, we need to
                // get the date value
                boolean isNewReferenceLineDate = false;
                if (newReferenceLineValue.equalsIgnoreCase("")) {
                	final Date date = WRSDatePicker.convertStringToDate("referenceLineDate", newReferenceLineDate, request, TimeZone.getTimeZone("GMT"));
                    // If the date text does not parse, the value stays "" and the line is saved as
                    // a non-date line.
                    if (date != null) {
                        // The Date becomes a number through Util.getSASDateLongForDate and is
                        // stored as its String.valueOf text, e.g. 21000.0 gives "21000.0".
                        double sasDate = Util.getSASDateLongForDate(date);
                        newReferenceLineValue = String.valueOf(sasDate);
                        isNewReferenceLineDate = true;
                    }
                } else {
                    // Non-empty values are converted from the request locale's format by
                    // WRSReportUtil.doubleToROMWithoutGroupingSeparators; initialize converts the
                    // other way with doubleFromROM.
                    newReferenceLineValue = WRSReportUtil.doubleToROMWithoutGroupingSeparators(newReferenceLineValue, request.getLocale());
                }

                CitationReferenceLine newReferenceLine = new CitationReferenceLine(
                        newReferenceLineDataItem, newReferenceLineValue,
                        newReferenceLineLabel);
                // The date flag tells initialize to show the value as a date again on the next
                // open.
                if (isNewReferenceLineDate)
                    newReferenceLine.setDate(true);
                else
                    newReferenceLine.setDate(false);
                // Each line's label style comes from the per-line arrays with the same filters as
                // the title: fonts and colors through the null filters, the other parts through
                // stringCheck.
                CitationStyle referenceLineStyle = new CitationStyle();
                referenceLineStyle.setFontName(checkActualFontNamesLocale(fontStringCheck(_referenceLineFontNames[index]),smgr));
                referenceLineStyle
                        .setPointSize(fontStringCheck(_referenceLineFontSizes[index]));
                referenceLineStyle
                        .setWeight(stringCheck(_referenceLineFontWeights[index]));
                referenceLineStyle
                        .setStyle(stringCheck(_referenceLineFontStyles[index]));
                referenceLineStyle
                        .setAlignment(stringCheck(_referenceLineLabelPositions[index]));
                referenceLineStyle
                        .setFgColor(colorStringCheck(_referenceLineTextColors[index]));
                newReferenceLine.setLabelStyle(referenceLineStyle);
                // Line color and thickness are stored as posted, without colorStringCheck or
                // stringCheck.
                newReferenceLine.setLineColor(_referenceLineColors[index]);
                newReferenceLine.setLineThickness(_referenceLineThicknesses[index]);
                newReferenceLines.add(newReferenceLine);
            }

            props.setAllReferenceLines(newReferenceLines);
        }

        // Orientation and the subgroup and multiple-measures choices are written for every graph
        // type, not only for bars or pies.
        props.setOrientation(getOrientation());

        String subgroup = getSubgroup();

        if ((subgroup != null)
                && subgroup
                        .equalsIgnoreCase(BuilderGraphPropertiesDialogFormBean.SUBGROUP_STACKED_BARS)) {
            props.setStackedBars(true);
        } else {
            props.setStackedBars(false);
        }

        props.setBarShape(getBarShape());

        String multipleMeasures = getMultipleMeasures();

        if ((multipleMeasures != null)
                && multipleMeasures
                        .equalsIgnoreCase(BuilderGraphPropertiesDialogFormBean.MULTIPLE_MEASURES_STACKED_PIES)) {
            props.setStackedPies(true);
        } else {
            props.setStackedPies(false);
        }

        props.setPieShape(getPieShape());

        // Pie graphs keep their label and value styles in the axis styles.
        if (graphType == 2) {
            // The non-pie branch below fills the same axis slots from the axis fields, so only one
            // of the two sets is ever stored.
            CitationStyle pieLabelsStyle = new CitationStyle();
            pieLabelsStyle.setFontName(checkActualFontNamesLocale(
                    fontStringCheck(getPieLabelsFontName()), smgr));
            pieLabelsStyle.setPointSize(fontStringCheck(getPieLabelsFontSize()));
            pieLabelsStyle.setWeight(stringCheck(getPieLabelsFontWeight()));
            pieLabelsStyle.setStyle(stringCheck(getPieLabelsFontStyle()));
            // Decoration is always "none" for these styles, whatever the title decoration.
            pieLabelsStyle.setDecoration("none");
            pieLabelsStyle
                    .setFgColor(colorStringCheck(getPieLabelsTextColor()));
            props.setAxisLabelsStyle(pieLabelsStyle);

            CitationStyle pieValuesStyle = new CitationStyle();
            pieValuesStyle.setFontName(checkActualFontNamesLocale(
                    fontStringCheck(getPieValuesFontName()), smgr));
            pieValuesStyle.setPointSize(fontStringCheck(getPieValuesFontSize()));
            pieValuesStyle.setWeight(stringCheck(getPieValuesFontWeight()));
            pieValuesStyle.setStyle(stringCheck(getPieValuesFontStyle()));
            pieValuesStyle.setDecoration("none");
            pieValuesStyle.setFgColor(colorStringCheck(getPieValuesTextColor()));
            props.setAxisValuesStyle(pieValuesStyle);

            // Other-slice settings are written only for pie graphs; e.g. "4" is parsed to 4.0, and
            // blank text throws NumberFormatException.
            props.setPiePercentageLabels(isShowPercentageLabelsChecked());
            props.setPieShowOther(isShowOtherSliceChecked());
            props.setPieOtherPercent(Double
                    .parseDouble(getOtherSliceMinimalValue()));
        }

        props.setLineSize(getLineThickness());
        props.setMarkerSize(getMarkerSize());
        props.setBarShape(getBarShape());
        props.setLineSize(getLineThickness());
        props.setMarkerSize(getMarkerSize());
        // Waterfall settings are written for every graph type; the initial value goes through
        // Double.parseDouble, so it must be numeric even when the graph is not a waterfall.
        props.setWaterfallShowInitialBar(isInitialValueChecked());
        props.setWaterfallInitialBarValue(Double
                .parseDouble(getInitialValue()));
        props.setWaterfallInitialBarLabel(getInitialBarLabel());
        props.setWaterfallInitialColor(colorStringCheck(getInitialBarColor()));
        props.setWaterfallShowFinalBar(isFinalValueChecked());
        props.setWaterfallFinalBarLabel(getFinalBarLabel());
        props.setWaterfallFinalColor(colorStringCheck(getFinalBarColor()));
        props.setWaterfallPositiveColor(colorStringCheck(getPositiveBarColor()));
        props.setWaterfallNegativeColor(colorStringCheck(getNegativeBarColor()));
        props.setWaterfallShowTrendLine(isTrendLineChecked());
        props.setMarkerSize(getMarkerSize());
        // Data labels and bubble transparency also apply regardless of type; the percent must
        // parse as an int.
        props.setDataLabels(isShowDataLabelsChecked());
        // Process for the Bubble graph transparency.
        props.setBubbleTransparency(isShowTransparentBubbles());
        props.setBubbleTransparentPercent(
                Integer.parseInt(getTransparentBubblesPercent()));

        // Only exactly FIXED fixes the scale; AUTOMATIC or anything else turns it off.
        if (getFixedScale().equals(FIXED)) {
            props.setFixedScale(true);
        } else {
            props.setFixedScale(false);
        }

        // use NumberFormatHelper's parseDoubleWithNullCheck() to return null
        // for
        // empty or white space string values for these parsed values.
        NumberFormatHelper numberFormatHelper = L10N
                .createNumberFormatHelper(request.getLocale());
        // The setters run in order, so a ParseException stops the rest: an unparseable first-axis
        // maximum leaves the maximum, baseline, increment and every second-axis value at their
        // defaults, while the minimum already set stays.
        try {
            props.setAxisMinimumDouble(numberFormatHelper
                    .parseDoubleWithNullCheck(getFirstAxisMinimum()));
            props.setAxisMaximumDouble(numberFormatHelper
                    .parseDoubleWithNullCheck(getFirstAxisMaximum()));
            props.setAxisBaselineDouble(numberFormatHelper
                    .parseDoubleWithNullCheck(getFirstAxisBaseline()));
            props.setAxisIncrementDouble(numberFormatHelper
                    .parseDoubleWithNullCheck(getFirstAxisTickmark()));
            props.setSecondAxisMinimumDouble(numberFormatHelper
                    .parseDoubleWithNullCheck(getSecondAxisMinimum()));
            props.setSecondAxisMaximumDouble(numberFormatHelper
                    .parseDoubleWithNullCheck(getSecondAxisMaximum()));
            props.setSecondAxisBaselineDouble(numberFormatHelper
                    .parseDoubleWithNullCheck(getSecondAxisBaseline()));
            props.setSecondAxisIncrementDouble(numberFormatHelper
                    .parseDoubleWithNullCheck(getSecondAxisTickmark()));
        } catch (ParseException e) {
            // unparseable axis values are ignored
        }

        // Non-pie graphs take the axis label and value styles from the axis fields.
        if (graphType != 2) {
            CitationStyle axisLabelsStyle = new CitationStyle();
            axisLabelsStyle.setFontName(checkActualFontNamesLocale(
                    fontStringCheck(getAxisLabelsFontName()), smgr));
            axisLabelsStyle.setPointSize(fontStringCheck(getAxisLabelsFontSize()));
            axisLabelsStyle.setWeight(stringCheck(getAxisLabelsFontWeight()));
            axisLabelsStyle.setStyle(stringCheck(getAxisLabelsFontStyle()));
            axisLabelsStyle.setDecoration("none");
            axisLabelsStyle.setFgColor(colorStringCheck(getAxisLabelsTextColor()));
            props.setAxisLabelsStyle(axisLabelsStyle);

            CitationStyle axisValuesStyle = new CitationStyle();
            axisValuesStyle.setFontName(checkActualFontNamesLocale(
                    fontStringCheck(getAxisValuesFontName()), smgr));
            axisValuesStyle.setPointSize(fontStringCheck(getAxisValuesFontSize()));
            axisValuesStyle.setWeight(stringCheck(getAxisValuesFontWeight()));
            axisValuesStyle.setStyle(stringCheck(getAxisValuesFontStyle()));
            axisValuesStyle.setDecoration("none");
            axisValuesStyle.setFgColor(colorStringCheck(getAxisValuesTextColor()));
            props.setAxisValuesStyle(axisValuesStyle);
        }

        // Measure axis orientation and legend position pass through as strings.
        props.setMeasureAxisLabelOrientation(getMeasureAxisOrientation());

        props.setLegendPosition(getLegendPosition());

        // Legend labels use the same filtering, with decoration fixed at "none".
        CitationStyle legendLabelsStyle = new CitationStyle();
        legendLabelsStyle.setFontName(checkActualFontNamesLocale(
                fontStringCheck(getLegendLabelsFontName()), smgr));
        legendLabelsStyle.setPointSize(fontStringCheck(getLegendLabelsFontSize()));
        legendLabelsStyle.setWeight(stringCheck(getLegendLabelsFontWeight()));
        legendLabelsStyle.setStyle(stringCheck(getLegendLabelsFontStyle()));
        legendLabelsStyle.setDecoration("none");
        legendLabelsStyle
                .setFgColor(colorStringCheck(getLegendLabelsTextColor()));
        props.setLegendLabelsStyle(legendLabelsStyle);

        props
                .setLegendBackgroundColor(colorStringCheck(getLegendBackgroundColor()));
        props.setLegendBorderColor(colorStringCheck(getLegendBorderColor()));

        // Read once so the finally block records the same choice that drove the update.
        boolean isApplyAllFormattingChecked = isApplyAllFormattingChecked();

        try {
            // updateGraph applies the properties before the title is set; with the box checked,
            // the section's other graphs are then updated from this one.
            graph.updateGraph(props);
            graph.updateTitle(getTitle());
            if (isApplyAllFormattingChecked) {
                graph.updateRemainingGraphsInSection();
            }
        } catch (CitationReportException cre) {
            // A CitationReportException is logged through a log obtained without a session and not
            // rethrown, so commit returns normally.
            SessionScopeManager.getLogWOSession(this).log(
                    30000, cre);
            return;
        } finally {
            // Runs on success and failure alike, storing the apply-to-all choice in the session.
            smgr.setApplyPropertiesToAllGraphs(isApplyAllFormattingChecked);
        }
    }

    /**
     * Loads the graph's current properties into the form fields, remembers the graph for commit
     * and the query methods, and sets the show flags for the available data items; must be called
     * before commit.
     */
    public void initialize(CitationGraph graph, HttpServletRequest request)
            throws CitationReportException {
        // marks the form as initialized so the next reset() clears the
        // checkbox fields
        _secondTime = 1;
        // Current properties come from getGraphProperties; the defaults are used only for font
        // families and automatic colors.
        GraphProperties props = graph.getGraphProperties();
        // Defaults and automatic colors load before any color setter runs, so a stored "Automatic"
        // resolves to this graph's default rather than the initial black or white.
        initializeFontFamilyDefaults(graph.defaultProperties());
        initializeAutomaticColors(graph.defaultProperties());
        // Stored before the property copy; the reference-line step below reads it through
        // _graph.getDataSettings().
        _graph = graph;

        // The graph's current result-set items are passed to getResultItemCandidates and, at the
        // end, used again as the selected items for the show flags.
        List existingRefsToPreserve = Arrays.asList(graph
                .getResultSetDataItems());

        List availableGraphItems = graph.getResultItemCandidates(existingRefsToPreserve);
        setAvailableDataItems(availableGraphItems);

        // With null properties only the graph, the available items and their flags are updated;
        // every other field keeps its current value.
        if (props != null) {

            int graphType = props.getType();
            setGraphType(graphType);
            setTitle(graph.getTitle());

            // The title font name is converted only when present, while the other styles below are
            // converted without this check.
            String titleFontName = props.getTitleStyle().getFontName();
            if (titleFontName != null) {
                // Stored names go through convertBackFontNames and then
                // FontPickerTag.checkActualFontName with "server" and the request before reaching
                // the field.
                setTitleFontName(FontPickerTag.checkActualFontName(convertBackFontNames(props
                        .getTitleStyle().getFontName()), "server", request));
            }

            setTitleFontSize(props.getTitleStyle().getPointSize());
            setTitleFontWeight(props.getTitleStyle().getWeight());
            setTitleFontStyle(props.getTitleStyle().getStyle());
            setTitleTextDecoration(props.getTitleStyle().getDecoration());
            setTitleTextAlign(props.getTitleStyle().getAlignment());

            // A missing title color becomes "#000000" through verifyColor before the setter sees
            // it.
            setTitleTextColor(verifyColor(props.getTitleStyle().getFgColor(),FOREGROUND_COLOR));

            // FIXED or AUTOMATIC depending on the stored flag, which commit maps back with the
            // same constants.
            if (props.isFixedSize()) {
                setFixedSize(BuilderGraphPropertiesDialogFormBean.FIXED);
            } else {
                setFixedSize(BuilderGraphPropertiesDialogFormBean.AUTOMATIC);
            }
            setHeight(props.getHeight());
            setWidth(props.getWidth());

            // Runs after both setters because it reads the height and width just stored.
            updateFixedSizeType(this);

            // The graph background uses the background rule, so a missing value becomes "#FFFFFF";
            // border and grid lines use the foreground rule and become "#000000".
            String backgroundColor = verifyColor(props.getBackgroundColor(),BACKGROUND_COLOR);

            setGraphBackgroundColor(backgroundColor);

            String borderColor = verifyColor(props.getBorderColor(),FOREGROUND_COLOR);
            setGraphBorderColor(borderColor);

            String gridLinesColor = verifyColor(props.getGridLineColor(),FOREGROUND_COLOR);
            setGraphGridLinesColor(gridLinesColor);
            setGraphGridLinesChecked(props.getGridLines());
            setGraphBorderChecked(props.getShowBorder());

            setOrientation(props.getOrientation());

            boolean stackedBars = props.getStackedBars();

            // The stored booleans map back to the exact constants commit tests for.
            if (true == stackedBars) {
                setSubgroup(SUBGROUP_STACKED_BARS);
            } else {
                setSubgroup(SUBGROUP_CLUSTERED_BARS);
            }

            setBarShape(props.getBarShape());
            setPieShape(props.getPieShape());

            boolean stackedPies = props.getStackedPies();

            if (true == stackedPies) {
                setMultipleMeasures(MULTIPLE_MEASURES_STACKED_PIES);
            } else {
                setMultipleMeasures(MULTIPLE_MEASURES_MULTIPLE_PIES);
            }

            // For pie graphs the axis style slots fill the pie fields; the other branch copies
            // only the point sizes into them.
            if (graphType == 2) {
                setPieLabelsFontName(FontPickerTag.checkActualFontName(
                        convertBackFontNames(props.getAxisLabelsStyle()
                                .getFontName()), "server", request));
                setPieLabelsFontSize(props.getAxisLabelsStyle().getPointSize());
                setPieLabelsFontWeight(props.getAxisLabelsStyle().getWeight());
                setPieLabelsFontStyle(props.getAxisLabelsStyle().getStyle());
                setPieLabelsTextColor(verifyColor(props.getAxisLabelsStyle()
                        .getFgColor(), FOREGROUND_COLOR));
                setPieValuesFontName(FontPickerTag.checkActualFontName(
                        convertBackFontNames(props.getAxisValuesStyle()
                                .getFontName()), "server", request));
                setPieValuesFontSize(props.getAxisValuesStyle().getPointSize());
                setPieValuesFontWeight(props.getAxisValuesStyle().getWeight());
                setPieValuesFontStyle(props.getAxisValuesStyle().getStyle());
                setPieValuesTextColor(verifyColor(props.getAxisValuesStyle()
                        .getFgColor(), FOREGROUND_COLOR));

                setShowPercentageLabelsChecked(props.getPiePercentageLabels());
                setShowOtherSliceChecked(props.getPieShowOther());
                // Formatted with no decimals, e.g. 4.0 shows as "4" and 4.6 as "5".
                setOtherSliceMinimalValue(new DecimalFormat("###")
                        .format(props.getPieOtherPercent()));
            } else {
                setPieLabelsFontSize(props.getAxisLabelsStyle().getPointSize());
                setPieValuesFontSize(props.getAxisValuesStyle().getPointSize());
            }

            setLineThickness(props.getLineSize());
            setMarkerSize(props.getMarkerSize());
            setBarShape(props.getBarShape());
            setLineThickness(props.getLineSize());
            setMarkerSize(props.getMarkerSize());
            setInitialValueChecked(props.getWaterfallShowInitialBar());
            // Up to three decimals with no trailing zeros, e.g. 2.5 shows as "2.5" and 7.0 as "7".
            setInitialValue(new DecimalFormat("###.###").format(props
                    .getWaterfallInitialBarValue()));
            setInitialBarLabel(props.getWaterfallInitialBarLabel());
            setInitialBarColor(verifyColor(props.getWaterfallInitialColor(),FOREGROUND_COLOR));
            setFinalValueChecked(props.getWaterfallShowFinalBar());
            setFinalBarLabel(props.getWaterfallFinalBarLabel());
            setFinalBarColor(verifyColor(props.getWaterfallFinalColor(),FOREGROUND_COLOR));
            setPositiveBarColor(verifyColor(props.getWaterfallPositiveColor(),FOREGROUND_COLOR));
            setNegativeBarColor(verifyColor(props.getWaterfallNegativeColor(),FOREGROUND_COLOR));
            setTrendLineChecked(props.getWaterfallShowTrendLine());
            // Process for the bubble graph transparency.
            setShowTransparentBubbles(props.getBubbleTransparency());
            // The percent becomes plain int text, which commit's Integer.parseInt reads back.
            setTransparentBubblesPercent(
                    String.valueOf(props.getBubbleTransparentPercent()));

            setShowDataLabelsChecked(props.getDataLabels());

            // Scale mode maps back to FIXED or AUTOMATIC.
            if (props.getFixedScale()) {
                setFixedScale(BuilderGraphPropertiesDialogFormBean.FIXED);
            } else {
                setFixedScale(BuilderGraphPropertiesDialogFormBean.AUTOMATIC);
            }
            NumberFormatHelper numberFormatHelper = L10N
                    .createNumberFormatHelper(request.getLocale());

            // Each axis limit is written only when the graph has one, so a missing limit leaves
            // the field's previous text in place, e.g. from an earlier initialize on the same
            // bean.
            if (props.getAxisMinimumDouble() != null) {
                setFirstAxisMinimum(numberFormatHelper.formatDouble(props
                        .getAxisMinimumDouble()));
            }

            if (props.getAxisMaximumDouble() != null) {
                setFirstAxisMaximum(numberFormatHelper.formatDouble(props
                        .getAxisMaximumDouble()));
            }

            if (props.getAxisBaselineDouble() != null) {
                setFirstAxisBaseline(numberFormatHelper.formatDouble(props
                        .getAxisBaselineDouble()));
            }

            if (props.getAxisIncrementDouble() != null) {
                setFirstAxisTickmark(numberFormatHelper.formatDouble(props
                        .getAxisIncrementDouble()));
            }

            if (props.getSecondAxisMinimumDouble() != null) {
                setSecondAxisMinimum(numberFormatHelper.formatDouble(props
                        .getSecondAxisMinimumDouble()));
            }

            if (props.getSecondAxisMaximumDouble() != null) {
                setSecondAxisMaximum(numberFormatHelper.formatDouble(props
                        .getSecondAxisMaximumDouble()));
            }

            if (props.getSecondAxisBaselineDouble() != null) {
                setSecondAxisBaseline(numberFormatHelper.formatDouble(props
                        .getSecondAxisBaselineDouble()));
            }

            if (props.getSecondAxisIncrementDouble() != null) {
                setSecondAxisTickmark(numberFormatHelper.formatDouble(props
                        .getSecondAxisIncrementDouble()));
            }

            // Non-pie graphs fill the axis fields from the axis styles; pie graphs copy only the
            // point sizes into them.
            if (graphType != 2) {
                setAxisLabelsFontName(FontPickerTag.checkActualFontName(
                        convertBackFontNames(props.getAxisLabelsStyle()
                                .getFontName()), "server", request));
                setAxisLabelsFontSize(props.getAxisLabelsStyle().getPointSize());
                setAxisLabelsFontWeight(props.getAxisLabelsStyle().getWeight());
                setAxisLabelsFontStyle(props.getAxisLabelsStyle().getStyle());
                setAxisLabelsTextColor(verifyColor(props.getAxisLabelsStyle()
                        .getFgColor(), FOREGROUND_COLOR));
                setAxisValuesFontName(FontPickerTag.checkActualFontName(
                        convertBackFontNames(props.getAxisValuesStyle()
                                .getFontName()), "server", request));
                setAxisValuesFontSize(props.getAxisValuesStyle().getPointSize());
                setAxisValuesFontWeight(props.getAxisValuesStyle().getWeight());
                setAxisValuesFontStyle(props.getAxisValuesStyle().getStyle());
                setAxisValuesTextColor(verifyColor(props.getAxisValuesStyle()
                        .getFgColor(), FOREGROUND_COLOR));
            } else {
                setAxisLabelsFontSize(props.getAxisLabelsStyle().getPointSize());
                setAxisValuesFontSize(props.getAxisValuesStyle().getPointSize());
            }

            setMeasureAxisOrientation(props.getMeasureAxisLabelOrientation());

            // Legend fields copy the legend labels style with the same font-name conversion as the
            // other styles.
            setLegendPosition(props.getLegendPosition());
            setLegendLabelsFontName(FontPickerTag.checkActualFontName(
                    convertBackFontNames(props.getLegendLabelsStyle()
                            .getFontName()), "server", request));
            setLegendLabelsFontSize(props.getLegendLabelsStyle().getPointSize());
            setLegendLabelsFontWeight(props.getLegendLabelsStyle().getWeight());
            setLegendLabelsFontStyle(props.getLegendLabelsStyle().getStyle());
            setLegendLabelsTextColor(verifyColor(props.getLegendLabelsStyle()
                    .getFgColor(), FOREGROUND_COLOR));

            // Legend background is checked with the background rule, so a missing value becomes
            // white.
            String legendBackgroundColor = verifyColor(props.getLegendBackgroundColor(),BACKGROUND_COLOR);
            setLegendBackgroundColor(legendBackgroundColor);

            // The legend border uses the foreground rule, so a missing value becomes "#000000".
            String legendBorderColor = verifyColor(props.getLegendBorderColor(),FOREGROUND_COLOR);
            setLegendBorderColor(legendBorderColor);

            // The single reference-line style fields take their values from the axis values style.
            setReferenceLineFontName(FontPickerTag.checkActualFontName(
                    convertBackFontNames(props.getAxisValuesStyle()
                            .getFontName()), "server", request));
            setReferenceLineFontSize(props.getAxisValuesStyle().getPointSize());
            setReferenceLineFontWeight(props.getAxisValuesStyle().getWeight());
            setReferenceLineFontStyle(props.getAxisValuesStyle().getStyle());
            setReferenceLineTextColor(verifyColor(props.getAxisValuesStyle()
                    .getFgColor(), FOREGROUND_COLOR));

            // Data settings feed both the pairings and the date category index.
            GraphDataSettings graphDataSettings = _graph.getDataSettings();
            // The list is taken as returned; its line values are rewritten in place below.
            _referenceLines = props.getAllReferenceLines();
            _dataItemPairs = props.createDataPairings(graphDataSettings);
            _dateCategoryIndex = props.findDateCategoryIndex(graphDataSettings);

            // need to convert the reference line values to user friendly format.
            // if they are date values, convert the sas date to Java date.
            if (!_referenceLines.isEmpty()) {
                for (Iterator iterator = _referenceLines.iterator(); iterator
                        .hasNext();) {
                    CitationReferenceLine referenceLine = (CitationReferenceLine) iterator
                            .next();
                    // Date lines have their stored number turned into date text; other lines go
                    // through WRSReportUtil.doubleFromROM in the request locale, the opposite
                    // direction of commit's conversion.
                    if (referenceLine.isDate()) {
                        String dateString = convertSasDateStringToJavaDateString(
                                referenceLine.getValue(), request);
                        // setValue changes the line object itself, so the list returned by
                        // getReferenceLines carries display strings.
                        referenceLine.setValue(dateString);
                    } else {
                        referenceLine
                                .setValue(WRSReportUtil.doubleFromROM(referenceLine.getValue(),
                                        request.getLocale()));
                    }
                }
            }

        }

        // Show flags are set from the available candidates and the graph's current result-set
        // items, whether or not properties were found.
        List selectedItems = Arrays.asList(graph.getResultSetDataItems());
        initializeAvailableItemShowFlags(availableGraphItems, selectedItems);
        // Apply-to-all always starts unchecked on each open.
        setApplyAllFormattingChecked(false);
    }

    /**
     * Mirrors commit's date path: the stored number text becomes a Date via Util and is formatted
     * by WRSDatePicker in GMT under the same "referenceLineDate" name that commit parses with.
     */
    private String convertSasDateStringToJavaDateString(
            String sasDateString, HttpServletRequest request) {
        Date date = Util.getDateForDoubleSASDateString(sasDateString);
        String dateString = WRSDatePicker.convertDateToString("referenceLineDate", date,
                request, TimeZone.getTimeZone("GMT"));
        return dateString;
    }

    /**
     * Pie labels reuse the axis labels font, while pie values and reference lines reuse the axis
     * values font.
     */
    private void initializeFontFamilyDefaults(GraphProperties properties) {
        setTitleFontFamilyDefault(properties.getTitleStyle().getFontName());
        setAxisLabelsFontFamilyDefault(properties.getAxisLabelsStyle()
                .getFontName());
        setLegendLabelsFontFamilyDefault(properties.getLegendLabelsStyle()
                .getFontName());
        setAxisValuesFontFamilyDefault(properties.getAxisValuesStyle()
                .getFontName());
        setPieLabelsFontFamilyDefault(properties.getAxisLabelsStyle()
                .getFontName());
        setPieValuesFontFamilyDefault(properties.getAxisValuesStyle()
                .getFontName());
        setReferenceLineFontFamilyDefault(properties.getAxisValuesStyle()
                .getFontName());
    }

    /**
     * Fills the automatic colors the setters fall back to; the bar and line automatic colors are
     * not set here and keep their initial black.
     */
    private void initializeAutomaticColors(GraphProperties properties) {
        setTitleTextAutomaticColor(properties.getTitleStyle().getFgColor());
        setGraphBackgroundAutomaticColor(properties.getBackgroundColor());
        setGraphBorderAutomaticColor(properties.getBorderColor());
        setGraphGridLinesAutomaticColor(properties.getGridLineColor());

        setPositiveBarAutomaticColor(properties.getWaterfallPositiveColor());
        setInitialBarAutomaticColor(properties.getWaterfallInitialColor());
        setNegativeBarAutomaticColor(properties.getWaterfallNegativeColor());
        setFinalBarAutomaticColor(properties.getWaterfallFinalColor());

        setAxisLabelsTextAutomaticColor(properties.getAxisLabelsStyle()
                .getFgColor());
        setAxisValuesTextAutomaticColor(properties.getAxisValuesStyle()
                .getFgColor());
        setPieLabelsTextAutomaticColor(properties.getAxisLabelsStyle()
                .getFgColor());
        setPieValuesTextAutomaticColor(properties.getAxisValuesStyle()
                .getFgColor());

        setLegendLabelsTextAutomaticColor(properties.getLegendLabelsStyle()
                .getFgColor());
        setLegendBackgroundAutomaticColor(properties.getLegendBackgroundColor());
        setLegendBorderAutomaticColor(properties.getLegendBorderColor());

        setReferenceLineAutomaticColor(properties.getAxisValuesStyle()
                .getFgColor());
    }

    public void setPieValuesFontFamilyDefault(String fontFamily) {
        _pieValuesFontFamilyDefault = fontFamily;
    }

    public String getPieValuesFontFamilyDefault() {
        return _pieValuesFontFamilyDefault;
    }

    public void setPieLabelsFontFamilyDefault(String fontFamily) {
        _pieLabelsFontFamilyDefault = fontFamily;
    }

    public String getPieLabelsFontFamilyDefault() {
        return _pieLabelsFontFamilyDefault;
    }

    public void setAxisValuesFontFamilyDefault(String fontFamily) {
        _axisValuesFontFamilyDefault = fontFamily;
    }

    public String getAxisValuesFontFamilyDefault() {
        return _axisValuesFontFamilyDefault;
    }

    public void setLegendLabelsFontFamilyDefault(String fontFamily) {
        _legendLabelsFontFamilyDefault = fontFamily;
    }

    public String getLegendLabelsFontFamilyDefault() {
        return _legendLabelsFontFamilyDefault;
    }

    public void setAxisLabelsFontFamilyDefault(String fontFamily) {
        _axisLabelsFontFamilyDefault = fontFamily;
    }

    public String getAxisLabelsFontFamilyDefault() {
        return _axisLabelsFontFamilyDefault;
    }

    public void setTitleFontFamilyDefault(String fontFamily) {
        _titleFontFamilyDefault = fontFamily;
    }

    public String getTitleFontFamilyDefault() {
        return _titleFontFamilyDefault;
    }

    /**
     * False until initialize stores a graph; afterwards returns _graph.okaySecondAxis().
     */
    public boolean isDualAxisAllowed() {
        return (_graph != null) ? _graph.okaySecondAxis() : false;
    }

    /**
     * Null-guarded like isDualAxisAllowed; reports whether the graph enables subgroups.
     */
    public boolean isSubgroupAllowed() {
        return (_graph != null) ? _graph.isSubgroupEnabled() : false;
    }

    /**
     * True when the graph has a subgroup; isPieStacksSelected returns the same test.
     */
    public boolean isMarkerGroup() {
        return (_graph != null) ? _graph.hasSubgroup() : false;
    }

    public boolean isPieStacksSelected() {
        return (_graph != null) ? _graph.hasSubgroup() : false;
    }

    /**
     * True only when subgroups are enabled and the graph has no subgroup; e.g. enabled with a
     * subgroup present gives false.
     */
    public boolean isMultipleMeasuresDisplayable() {
        return (_graph != null) ? isSubgroupAllowed() && !isPieStacksSelected()
                : false;
    }

    /**
     * Overrides the parent's answer with the graph's, or false before initialize.
     */
    @Override
    public boolean isOLAP() {
        return (_graph != null) ? _graph.isOLAP() : false;
    }

    /**
     * Inverts isAggregating, so a non-aggregating graph counts as detailed; false before
     * initialize.
     */
    public boolean isDataDetailed() {
        return (_graph != null) ? !_graph.isAggregating() : false;
    }

    public boolean hasCategories() {
        return (_graph != null) ? _graph.hasCategory() : false;
    }

    /**
     * Reads the stored graph without a null guard, so it needs initialize to have run, unlike the
     * query methods above.
     */
    public int getNumberOfGraphsInSection() {
        return _graph.getSection().getNumberOfGraphElements();
    }

    /**
     * Passes the name and session to FontChooserFactory.updateActualFontName; commit uses it on
     * every font name after fontStringCheck.
     */
    private String checkActualFontNamesLocale(String actualFontName,
            SessionScopeManager session) {

        return FontChooserFactory.updateActualFontName(actualFontName, session);

    }

    /**
     * Delegates to FontChooserFactory.convertRealActualFontToFakeActualFont; initialize applies it
     * to stored font names before FontPickerTag checks them.
     */
    private String convertBackFontNames(String actualFontName) {

        return FontChooserFactory
                .convertRealActualFontToFakeActualFont(actualFontName);
    }

    /**
     * Asks the stored graph for its measure count; like getNumberOfGraphsInSection it needs
     * initialize to have run first.
     */
    @Override
    public int getNumberOfMeasures() {
        return _graph.numberOfMeasures();
    }

}
