package com.klg.jclass.chart;

/**
 * The names shown for a chart's enumerated properties, each list beside the values it
 * stands for (as the customizer's choosers use them).
 */
public class JCChartEnumMappings {

    /** Axis annotation methods: values, value labels, time labels, point labels. */
    public static final int[] annotationMethod_values = { 0, 1, 2, 3 };
    /**
     * Parallel to annotationMethod_values: the label at index i names the value at index i, so
     * both arrays must keep the same length and order.
     */
    public static final String[] annotationMethod_i18n_strings = {
        JCChartBundle.string("com.klg.jclass.chart.Key213"),
        JCChartBundle.string("com.klg.jclass.chart.Key214"),
        JCChartBundle.string("com.klg.jclass.chart.Key215"),
        JCChartBundle.string("com.klg.jclass.chart.Key216")
    };

    /**
     * Axis annotation rotations: none, 90, 180 and 270 degrees, and 4 for the axis's own
     * rotation angle.
     */
    public static final int[] annRotation_values = { 0, 1, 2, 3, 4 };
    /**
     * The fifth label comes from the customizer's bundle, not the chart's; it pairs with value 4
     * and must stay last.
     */
    public static final String[] annRotation_i18n_strings = {
        JCChartBundle.string("com.klg.jclass.chart.Key204"),
        JCChartBundle.string("com.klg.jclass.chart.Key205"),
        JCChartBundle.string("com.klg.jclass.chart.Key206"),
        JCChartBundle.string("com.klg.jclass.chart.Key207"),
        com.klg.jclass.chart.customizer.JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key143")
    };
}
