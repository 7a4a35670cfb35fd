/*
 * Writes a chart's header and footer text, its first x and y axes, and each data view's type and
 * name to an HTML file as PARAM tags inside one object element, and builds a chart back from such
 * a file. Series values and point labels are written only when the chart carries the Integer
 * client property that setOutputDataPropertiesOnChart stores, with value 1. Every parameter name
 * starts with the prefix ChartPropertyLoader gives for the chart. makeChartFromFile reads the file
 * with a JCHTMLFileAccessor and then lets a ChartPropertyLoader apply it, in that order. Both
 * entry points accept only format HTML.
 */
package com.klg.jclass.chart;

import com.klg.jclass.chart.property.ChartPropertyLoader;
import com.klg.jclass.chart.property.PropertyLoadModel;
import com.klg.jclass.chart.property.html.JCHTMLFileAccessor;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Saves a chart's properties to a file and makes a chart from such a file. Format 0 is
 * HTML: PARAM tags named as ChartPropertyLoader reads them.
 */
public class JCChartFactory {

    /**
     * The only format saveChartToFile and makeChartFromFile accept; any other value makes them
     * throw IllegalArgumentException.
     */
    public static final int HTML = 0;

    /** Client property of the chart telling whether its data is saved with it. */
    static final String OUTPUT_DATA = "com.klg.jclass.chart.outputData";

    /**
     * Says whether saving the chart writes its data too: 1 the series' values in the file,
     * 0 only the other properties. dataFile is kept for a format that puts data apart.
     */
    public static void setOutputDataPropertiesOnChart(JCChart chart, int outputData, String dataFile) {
        // Stored as an Integer because saveChartToFile reads it back with an instanceof Integer
        // check; any value but 1 leaves the data out. Only outputData goes onto the chart.
        chart.putClientProperty(OUTPUT_DATA, new Integer(outputData));
    }

    /**
     * Comma-separated values in array order, each in Double.toString form: {1.0, 2.5} gives
     * "1.0,2.5", and an empty array gives an empty string.
     */
    private static String joined(double[] d) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < d.length; i++) {
            if (i > 0) sb.append(',');
            sb.append(d[i]);
        }
        return sb.toString();
    }

    private static void param(PrintWriter w, String name, String value) {
        // A null value writes no tag at all, so missing text or labels leave that property out of
        // the file; name and value both pass through JCHTMLFileAccessor.escape before going inside
        // the quotes.
        if (value == null) return;
        w.println("<param name=\"" + JCHTMLFileAccessor.escape(name) + "\" value=\""
                  + JCHTMLFileAccessor.escape(value) + "\">");
    }

    private static String text(JComponent c) {
        // Null unless c is a visible JLabel, so a hidden or non-label header or footer writes no
        // text parameter.
        return (c instanceof JLabel && c.isVisible()) ? ((JLabel)c).getText() : null;
    }

    private static void axis(PrintWriter w, String p, JCAxis a) {
        if (a == null) return;
        // Only settings that differ from the axis defaults are written: min, max and precision
        // when their isDefault flag is off, the booleans when true, the annotation method when not
        // VALUE, and the title when visible. p ends with a dot, giving names such as prefix +
        // "xaxis.min".
        if (!a.min.isDefault) param(w, p + "min", String.valueOf(a.getMin()));
        if (!a.max.isDefault) param(w, p + "max", String.valueOf(a.getMax()));
        if (a.isReversed()) param(w, p + "reversed", "true");
        if (a.isLogarithmic()) param(w, p + "logarithmic", "true");
        if (a.isGridVisible()) param(w, p + "gridVisible", "true");
        if (a.getAnnotationMethod() != JCAxis.VALUE) param(w, p + "annotationMethod", String.valueOf(a.getAnnotationMethod()));
        if (!a.precision.isDefault) param(w, p + "precision", String.valueOf(a.getPrecision()));
        if (a.getTitle() != null && a.getTitle().isVisible()) param(w, p + "title", a.getTitle().getText());
    }

    /** Writes the chart's properties to a file in the given format. */
    public static void saveChartToFile(JCChart chart, String fileName, int format) throws IOException {
        if (format != HTML) {
            throw new IllegalArgumentException("Unknown chart file format " + format);
        }
        Object out = chart.getClientProperty(OUTPUT_DATA);
        // True only for an Integer 1; a missing property or any other value writes types and names
        // but no data.
        boolean withData = out instanceof Integer && ((Integer)out).intValue() == 1;
        String p = ChartPropertyLoader.prefixOf(chart);
        // The file is written as UTF-8. PrintWriter hides IOExceptions, so its error state is
        // checked after close.
        PrintWriter w = new PrintWriter(new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8"));
        try {
            w.println("<html><body>");
            // A null chart name is written as an empty name attribute.
            w.println("<object name=\"" + JCHTMLFileAccessor.escape(chart.getName() == null ? "" : chart.getName()) + "\">");
            param(w, p + "header.text", text(chart.getHeader()));
            param(w, p + "footer.text", text(chart.getFooter()));
            axis(w, p + "xaxis.", chart.getChartArea().getXAxis(0));
            axis(w, p + "yaxis.", chart.getChartArea().getYAxis(0));
            List views = chart.getOriginalDataView();
            for (int v = 0; v < views.size(); v++) {
                ChartDataView view = (ChartDataView)views.get(v);
                // Views are numbered by their place in the list, giving names such as prefix +
                // "data0.chartType" and prefix + "data0.series1.y".
                String vp = p + "data" + v + ".";
                // The type is written as the name at that index of CHART_TYPES, so the view's
                // chart type must be a valid index into that array.
                param(w, vp + "chartType", ChartPropertyLoader.CHART_TYPES[view.getChartType()]);
                param(w, vp + "name", view.getName());
                if (!withData) continue;
                List labels = view.getPointLabels();
                if (!labels.isEmpty()) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < labels.size(); i++) {
                        if (i > 0) sb.append(',');
                        sb.append(labels.get(i));
                    }
                    param(w, vp + "pointLabels", sb.toString());
                }
                for (int s = 0; s < view.getNumSeries(); s++) {
                    ChartDataViewSeries ser = view.getSeries(s);
                    String sp = vp + "series" + s + ".";
                    param(w, sp + "label", ser.getLabel());
                    param(w, sp + "x", joined(ser.getX()));
                    param(w, sp + "y", joined(ser.getY()));
                }
            }
            w.println("</object>");
            w.println("</body></html>");
        } finally {
            // Runs even when writing throws, so the file is closed on every path.
            w.close();
        }
        // checkError reports errors the writer held back, such as a failed write, and turns them
        // into an IOException after the file is closed.
        if (w.checkError()) {
            throw new IOException("Could not write " + fileName);
        }
    }

    /** A new chart named chartName, with the properties saved in a file. */
    public static JCChart makeChartFromFile(String fileName, String chartName, int format) throws IOException {
        if (format != HTML) {
            throw new IllegalArgumentException("Unknown chart file format " + format);
        }
        JCChart chart = new JCChart();
        chart.setName(chartName);
        JCHTMLFileAccessor access = new JCHTMLFileAccessor(chart);
        // A false result is reported as an IOException instead of returning an empty chart.
        if (!access.getProperties(fileName)) {
            throw new IOException("Could not read " + fileName);
        }
        PropertyLoadModel loader = new ChartPropertyLoader(chart);
        loader.loadProperties(access, null);
        return chart;
    }
}
