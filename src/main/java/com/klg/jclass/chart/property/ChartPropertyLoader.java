/*
 * Reads named values through a PropertyAccessModel and sets them on one JCChart: header and footer
 * text, the first x and y axis, and data views numbered from 0 with their series. loadProperties
 * drives the load and keeps the chart batched throughout. The helpers text, axis, chartType and
 * numbers turn each string into a label text, an axis setting, a chart type index or an array of
 * doubles. An absent property leaves its setting as it was.
 */
package com.klg.jclass.chart.property;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Applies saved properties to a chart. Names (after the chart's name and a dot, when it
 * has one): header.text, footer.text; xaxis. and yaxis. followed by min, max, reversed,
 * logarithmic, gridVisible, annotationMethod, precision, title; dataN.chartType (a
 * JCChart constant name or number), dataN.name, dataN.pointLabels, dataN.seriesM.label,
 * dataN.seriesM.x and dataN.seriesM.y (comma-separated numbers).
 */
public class ChartPropertyLoader implements PropertyLoadModel {

    /** Chart type names, in the order of their JCChart constants. */
    public static final String[] CHART_TYPES = {
        "PLOT", "SCATTER_PLOT", "POLAR", "RADAR", "AREA_RADAR", "HILO", "HILO_OPEN_CLOSE",
        "CANDLE", "AREA", "BAR", "STACKING_BAR", "PIE", "STACKING_AREA"
    };

    protected JCChart chart;

    public ChartPropertyLoader(JCChart chart) {
        this.chart = chart;
    }

    /** The names' prefix for a chart: its name and a dot, or nothing for an unnamed chart. */
    public static String prefixOf(JCChart chart) {
        String n = chart.getName();
        return (n == null || n.length() == 0) ? "" : n + ".";
    }

    /**
     * Matches the trimmed text against CHART_TYPES ignoring case, then tries it as a whole number.
     * Null or anything else gives -1, which loadProperties takes as leaving the type alone. For
     * example, " bar " gives 9, "7" gives 7 and "pie chart" gives -1.
     */
    public static int chartType(String s) {
        if (s == null) return -1;
        s = s.trim();
        for (int i = 0; i < CHART_TYPES.length; i++) {
            if (CHART_TYPES[i].equalsIgnoreCase(s)) return i;
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Null or blank text gives an empty array. Otherwise each part is trimmed and parsed, so "1,
     * 2.5,3" gives {1.0, 2.5, 3.0}. String.split drops trailing empty parts, so "1,2," gives two
     * numbers. An empty or non-numeric part in between throws NumberFormatException.
     */
    public static double[] numbers(String s) {
        if (s == null || s.trim().length() == 0) return new double[0];
        String[] parts = s.split(",");
        double[] d = new double[parts.length];
        for (int i = 0; i < parts.length; i++) {
            d[i] = Double.parseDouble(parts[i].trim());
        }
        return d;
    }

    public void loadProperties(PropertyAccessModel access, String prefix) {
        if (access == null || chart == null) return;
        // Null means the chart's own prefix; an empty string is used as given, so the names then
        // carry no prefix.
        String p = prefix != null ? prefix : prefixOf(chart);
        // The earlier batched state is put back in the finally block, even when a parse error ends
        // the load early.
        boolean batched = chart.isBatched();
        chart.setBatched(true);
        try {
            text(chart.getHeader(), access.getProperty(p + "header.text"));
            text(chart.getFooter(), access.getProperty(p + "footer.text"));
            axis(chart.getChartArea().getXAxis(0), access, p + "xaxis.");
            axis(chart.getChartArea().getYAxis(0), access, p + "yaxis.");
            // Views are read at 0, 1, 2 and so on, stopping at the first index with neither a
            // chartType nor a series0.y, so a gap in the numbering ends the load.
            for (int v = 0; ; v++) {
                String vp = p + "data" + v + ".";
                String type = access.getProperty(vp + "chartType");
                if (type == null && access.getProperty(vp + "series0.y") == null) break;
                ChartDataView view = chart.getDataView(v);
                if (view == null) view = chart.addDataView(v);
                int t = chartType(type);
                if (t >= 0) view.setChartType(t);
                String name = access.getProperty(vp + "name");
                if (name != null) view.setName(name);
                String labels = access.getProperty(vp + "pointLabels");
                // A limit of -1 keeps empty labels, so "a,,b," gives four labels, the second and
                // last empty.
                if (labels != null) view.setPointLabels(Arrays.asList(labels.split(",", -1)));
                if (access.getProperty(vp + "series0.y") != null) {
                    while (view.getNumSeries() > 0) view.removeSeries(0);
                    for (int s = 0; ; s++) {
                        String sp = vp + "series" + s + ".";
                        String y = access.getProperty(sp + "y");
                        if (y == null) break;
                        double[] ys = numbers(y);
                        double[] xs = numbers(access.getProperty(sp + "x"));
                        // Without x values the points are numbered from 1: y "4,5,6" gets x {1, 2,
                        // 3}.
                        if (xs.length == 0) {
                            xs = new double[ys.length];
                            for (int i = 0; i < xs.length; i++) xs[i] = i + 1;
                        }
                        view.addSeries(xs, ys, access.getProperty(sp + "label"));
                    }
                }
            }
        } finally {
            chart.setBatched(batched);
        }
    }

    /**
     * Only a JLabel takes the text; an empty value hides it and any other value shows it.
     */
    private static void text(JComponent c, String value) {
        if (value == null || !(c instanceof JLabel)) return;
        ((JLabel)c).setText(value);
        c.setVisible(value.length() > 0);
    }

    private static void axis(JCAxis axis, PropertyAccessModel access, String p) {
        if (axis == null) return;
        String v;
        // Unparsable numbers throw NumberFormatException. Boolean.valueOf reads only "true", in
        // any case, as true, so "yes" turns a setting off. An empty title hides the axis title.
        if ((v = access.getProperty(p + "min")) != null) axis.setMin(Double.parseDouble(v.trim()));
        if ((v = access.getProperty(p + "max")) != null) axis.setMax(Double.parseDouble(v.trim()));
        if ((v = access.getProperty(p + "reversed")) != null) axis.setReversed(Boolean.valueOf(v.trim()).booleanValue());
        if ((v = access.getProperty(p + "logarithmic")) != null) axis.setLogarithmic(Boolean.valueOf(v.trim()).booleanValue());
        if ((v = access.getProperty(p + "gridVisible")) != null) axis.setGridVisible(Boolean.valueOf(v.trim()).booleanValue());
        if ((v = access.getProperty(p + "annotationMethod")) != null) axis.setAnnotationMethod(Integer.parseInt(v.trim()));
        if ((v = access.getProperty(p + "precision")) != null) axis.setPrecision(Integer.parseInt(v.trim()));
        if ((v = access.getProperty(p + "title")) != null) {
            axis.getTitle().setText(v);
            axis.getTitle().setVisible(v.length() > 0);
        }
    }
}
