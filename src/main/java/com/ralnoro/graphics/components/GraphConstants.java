package com.ralnoro.graphics.components;

/**
 * Constants shared by the chart components, and the named sets of them that tags and adapters
 * read and write by name.
 */
public interface GraphConstants {

    /** A classification variable's values keep the order they come in. */
    int SORT_NONE = 10400;

    /** An analysis variable's values are summed per category. */
    int STATISTIC_SUM = 10300;

    /** Policy of a feature that may be on, off, or left to the chart. */
    ConstantSet TRI = new ConstantSet(new int[] { 10200, 10201, 10202 }, new String[] { "Auto", "On", "Off" });

    /** Flat or with depth. */
    ConstantSet DIMENSION = new ConstantSet(new int[] { 10100, 10101 }, new String[] { "2D", "3D" });

    /**
     * These codes 10300 to 10302 are the same numbers as STATISTIC's Sum, Mean and Frequency. A
     * stored int only means something when read through the set it was written with.
     */
    ConstantSet BAR_SHAPE = new ConstantSet(new int[] { 10300, 10301, 10302 }, new String[] { "Rectangle", "Cylinder", "Prism" });

    /** How values of a classification variable are ordered. */
    ConstantSet SORT = new ConstantSet(new int[] { 10400, 10401, 10402, 10403, 10404, 10405, 10406 },
            new String[] { "None", "Ascending", "Descending", "AscendingFormatted", "DescendingFormatted",
                "AscendingUnformatted", "DescendingUnformatted" });

    /** How an analysis variable's values are summarised. */
    ConstantSet STATISTIC = new ConstantSet(new int[] { 10300, 10301, 10302, 10303, 10304 },
            new String[] { "Sum", "Mean", "Frequency", "Minimum", "Maximum" });

    /** What a data label shows: nothing, the category, the response (a plot marker's Y), the share, or the sum or mean. */
    ConstantSet DATA_LABEL = new ConstantSet(new int[] { 10601, 10602, 10603, 10605, 10608, 10609, 10610, 10611, 10612,
        10614, 10615 },
            new String[] { "None", "Category", "Response", "Y", "Percent", "CategoryAndResponse", "CategoryAndPercent",
                "CategoryResponseAndPercent", "ResponseAndPercent", "Sum", "Mean" });

    /** Where labels sit against what they label. */
    ConstantSet PLACEMENT = new ConstantSet(new int[] { 10700, 10701, 10702 }, new String[] { "Inside", "Outside", "Auto" });

    /**
     * Names repeat across sets with different codes: Outside is 10800 here but 10701 in PLACEMENT.
     * Look a name up in the set it belongs to.
     */
    ConstantSet TICK_POSITION = new ConstantSet(new int[] { 10800, 10801, 10802 }, new String[] { "Outside", "Inside", "Cross" });

    /**
     * Unlike the other sets, these codes start at 0, not in the ten-thousands.
     */
    ConstantSet RADAR_TYPE = new ConstantSet(new int[] { 0, 1, 2 }, new String[] { "Star", "Polygon", "Spiderweb" });

    /** The look of data elements. */
    ConstantSet SKIN = new ConstantSet(new int[] { 10900, 10901, 10902 }, new String[] { "None", "Modern", "Gloss" });

    /** Discrete colours or a continuous ramp. */
    ConstantSet COLOR_PALETTE = new ConstantSet(new int[] { 11000, 11001, 11002 }, new String[] { "Discrete", "TwoColor", "ThreeColor" });

    ConstantSet TRENDLINE = new ConstantSet(new int[] { 11100, 11101, 11102 }, new String[] { "None", "Linear", "MovingAverage" });

    /** The curve fitted through a plot's points. */
    ConstantSet FIT = new ConstantSet(new int[] { 11200, 11201, 11202, 11203 }, new String[] { "None", "Linear", "Quadratic", "Cubic" });

    /** How a continuous variable is split into ranges. */
    ConstantSet CATEGORIZATION = new ConstantSet(new int[] { 12000, 12001 }, new String[] { "EqualWidth", "Quantile" });

    /** Custom option flags, combined with |. */
    int CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED = 1;
    /**
     * Each flag is its own bit, so flags combine without clashing. For example, 2 | 8 gives 10:
     * the dashboard margin is on and the missing data column message is off.
     */
    int CUSTOM_OPTION_DASHBOARD_MARGIN_ENABLED = 2;
    int CUSTOM_OPTION_OLAP_PIE_CHART_ASSIGN_SUBGROUP_HIERARCHY_FIRST = 4;
    int CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED = 8;
}
