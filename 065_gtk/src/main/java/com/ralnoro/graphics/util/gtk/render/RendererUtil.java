package com.ralnoro.graphics.util.gtk.render;

import com.ralnoro.text.SASFormat;

import java.util.Locale;

/**
 * This class contains methods to help with various common tasks in the rendering 
 * process including new SASFormat(  "name_of_format", Locale).
 */

public class RendererUtil {

    /**
     * Java enum type used to specify whether labels on data elements should be displayed and which
     * value should displayed. Possible values are <code>NONE</code>, <code>ID</code>, <code>SIZE</code>, 
     * <code>COLOR</code>, <code>AUTOMATIC</code>, <code>CATEGORY</code>, <code>CATEGORY_PERCENT</code>, 
     * <code>CATEGORY_RESPONSE</code>, <code>CATEGORY_RESPONSE_PERCENT</code>, <code>HEIGHT</code>, 
     * <code>HEIGHT_PERCENT</code>, <code>MEAN</code>, <code>PERCENT</code>, <code>RESPONSE</code>, 
     * <code>RESPONSE_PERCENT</code>, <code>SUBPERCENT</code>, <code>SUM</code>,  <code>WIDTH</code>, 
     * <code>WIDTH_PERCENT</code>,  <code>X</code>,  <code>Y</code>,  <code>EAST</code> and <code>WEST</code>.
     * If value is <code>NONE</code>, no data label is displayed.
     * If value is <code>ID</code>, a tool tip is displayed when the mouse hovers over a data element.
     * If value is <code>SIZE</code>, the value of the size variable for the hovered data element is displayed.
     * If value is <code>COLOR</code>, the value of the color variable for the hovered data element is displayed.
     * If value is <code>AUTOMATIC</code>, the data label is automatically selected based on the plot type.
     * If value is <code>CATEGORY</code>, the value of the category variable for the hovered data element is displayed.
     * If value is <code>CATEGORY_PERCENT</code>, the category value and percentage for the hovered data element is displayed.
     * If value is <code>CATEGORY_RESPONSE</code>, the category and response values for the hovered data element is displayed.
     * If value is <code>CATEGORY_RESPONSE_PERCENT</code>, the category, response, and category percentage values for the hovered data element is displayed.
     * If value is <code>HEIGHT</code>, the value of the primary statistic for the hovered data element is displayed.
     * If value is <code>HEIGHT_PERCENT</code>, the primary statistic and the category percentage values for the hovered data element is displayed.
     * If value is <code>MEAN</code>, the mean of the response variable is displayed.
     * If value is <code>PERCENT</code>, the category percentage value is displayed.
     * If value is <code>RESPONSE</code>, the primary statistic for the hovered data element is displayed.
     * If value is <code>RESPONSE_PERCENT</code>, the percent of response variable is displayed. 
     * If value is <code>SUBPERCENT</code>, the group percentage is displayed in a bar chart only. 
     * If value is <code>SUM</code>, the primary group statistic is displayed in a bar chart only.
     * If value is <code>WIDTH</code>, the bin width statistic of bar or histogram chart is displayed. 
     * If value is <code>WIDTH_PERCENT</code>, the bin width statistic and the width percent statistic of bar or histogram chart is displayed.
     * If value is <code>X</code>, the x values for the data in the hovered data element are displayed.
     * If value is <code>Y</code>, the y values for the data in the hovered data element are displayed.
     * If value is <code>EAST</code>, the longitude values for the data in the hovered data element are displayed.
     * If value is <code>WEST</code>, the latitude values for the data in the hovered data element are displayed. 
     */
    
    public static enum DataLabel
    {
        /**
         * The declaration order fixes each constant's ordinal, so inserting or reordering values
         * changes any stored ordinal.
         */
        NONE, ID, SIZE, COLOR, AUTOMATIC, CATEGORY, CATEGORY_PERCENT, CATEGORY_RESPONSE, CATEGORY_RESPONSE_PERCENT,
        HEIGHT, HEIGHT_PERCENT, MEAN, PERCENT, RESPONSE, RESPONSE_PERCENT, SUBPERCENT, SUM, WIDTH, WIDTH_PERCENT, 
        X, Y, EAST, WEST
    }

    /**
     * This is a java enum type used to specify the orientation for a tile chart. 
     * Possible values are <code>LAYOUT_GEOGRAPHIC</code> , <code>LAYOUT_STANDARD</code> ,
     * <code>LAYOUT_TOGGLE</code> and <code>LAYOUT_FLOW</code>.  If you choose standard, you can use coordinates
     * just like other plot like bar chart. If you choose geographic, each tile
     * will be draw according to BIN_COLUMN and BIN_ROW. If you choose toggle,
     * each tile will be draw according to BIN_COLUMN, BIN_ROW, and ROW. Toggle
     * means it will allow you to switch rows in the UI.
     * 
     */

    public static enum TileChartLayout
    {
        LAYOUT_STANDARD, LAYOUT_TOGGLE, LAYOUT_GEOGRAPHIC, LAYOUT_FLOW
    }

    /**
     * This enum can be used to specify 'GroupGapDimension' property of GTKPlotSpec.
     */

    public static enum GroupGapDimension
    {
        PIXEL, PERCENT
    }

    /**
     * Java enum type used to specify the style for a KPI chart.
     */
    public static enum Skin
    {
        /**
         * A KPI chart with contrasted lighting on top of the indicator to create a dimensional effect.
         */
        PRESSED,
        /**
         * A KPI chart with a glow on the top of the indicator.
         */
        SHEEN,
        /**
         * A KPI chart that puts higher emphasis on visualized values making it easier to see and interpret.
         */
        CRISP,
        /**
         * A KPI chart with a glossy look, metallic indicators, target indicators with a similar appearance, and a glowing effect on segments. 
         */
        GLOSS,
        /**
         * A KPI chart that is designed for use with a black background and includes a thin light border. 
         */
        MATTE,
        /**
         * A KPI chart where the background and range color have been set to transparent.
         */
        NONE,
        /**
         * A KPI chart where the target range indicator and effects have been omitted for a cleaner look.
         */
        SATIN,
        /**
         * A KPI chart that has a new base set of indicators that give it a newer look and feel 
         */
        MODERN,
        /**
         * A KPI chart with user-defined assets that define its appearance and behavior. 
         */
        CUSTOM,
        /**
         * The codes returned by getSkinType are chosen by name in its switch, so adding a constant
         * here gives it 0 until a case is added there.
         */
        NOMAD;
    }

    /**
     * Java enum type used to specify the placement of annotation to be part of a GraphML GRAPH element.
     */
    public static enum Placement
    {
        /**
         * Should be used by Renderer: Angle is calculated.
         */
        ARROW,
        /**
         * Should be used by Renderer: Image should be placed in such a way that is least occludes other images on
         * screen and the data.
         */
        BEST,
        /**
         * Should be used by Creator: Renderer takes over and attempts to draw the image in the input plot coordinates
         * given the placement for graph.
         */
        DEFAULT, INSIDE_IF_FIT
    }

    /**
     * Ordering choice for values; NONE leaves the order unchanged.
     */
    public static enum Sort
    {
        NONE, ASCENDING, DESCENDING
    }

    /**
     * Java enum type used to specify the type of KPI chart.
     */
    public static enum KPIChartType
    {
        /**
         * A full-cirlce chart with a tintable indicator.
         */
        DIAL,
        /**
         * A square box chart with three segments.
         */
        TRAFFIC_LIGHT,
        /**
         * A rectangular chart where the range is evenly partitioned into segments, a target marker, and tick
         * marks.
         */
        BULLET,
        /**
         * A rectangular chart with tick marks 
         */
        SLIDER,
        /**
         * A semi-circle chart with tick marks.
         */
        SPEEDOMETER_FULL,
        /**
         * A quarter-circle chart with tick marks.
         */
        SPEEDOMETER_HALF,
        /**
         * A quarter-circle chart with tick marks.
         */
        SPEEDOMETER_QUARTER,
        /**
         * A half-circle chart without tick marks.
         */
        SPEEDOMETER_FULL_NOLABEL;
    }

    /**
     * Returns null, without trying a lookup, when the name is null, empty or only whitespace. The
     * name is trimmed before lookup, so " DOLLAR8.2 " and "DOLLAR8.2" resolve alike.
     */
    public static SASFormat newSASFormat(String formatName, Locale locale) {
        SASFormat format = null;
        if (formatName != null && formatName.trim().length() != 0) {
            try {
                // A null locale falls back to the JVM default locale at the time of the call, not
                // at class load.
                format = SASFormat.getInstance(formatName.trim(), locale == null ? 
                    Locale.getDefault() : locale);
            } catch (RuntimeException runtimeException) {
                // A failed lookup is reported only on standard error and the method still returns
                // null, so callers must handle a null format for both bad and blank names.
                System.err.println(runtimeException.getMessage());
            }
        }
        return format;
    }

    /**
     * Maps a skin to an integer code. Only PRESSED through MATTE get distinct codes, 3 to 7; NONE,
     * SATIN, MODERN, CUSTOM and NOMAD all yield 0 and cannot be told apart by the result.
     */
    public static int getSkinType(Skin skin) {
        int skinInt;
        // Switching on a null skin throws NullPointerException before any case is reached.
        switch (skin) {
        case PRESSED:
            skinInt = 3;
            break;
        case SHEEN:
            skinInt = 4;
            break;

        case CRISP:
            skinInt = 5;
            break;
        case GLOSS:
            skinInt = 6;
            break;
        case MATTE:
            skinInt = 7;
            break;

        default:
            skinInt = 0;
            break;
        }

        return skinInt;
    }


}
