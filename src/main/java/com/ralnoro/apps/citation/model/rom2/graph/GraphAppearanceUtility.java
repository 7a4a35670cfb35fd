package com.ralnoro.apps.citation.model.rom2.graph;

import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.Chart;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartAreaList;
import com.ralnoro.report.models.graph.ChartList;
import com.ralnoro.report.models.graph.ESRIMap;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Line;
import com.ralnoro.report.models.graph.Marker;
import com.ralnoro.report.models.graph.Pie;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.Text;
import com.ralnoro.report.models.graph.Tile;
import com.ralnoro.report.models.graph.Waterfall;

import java.util.Iterator;
import java.util.List;

/**
 * Gives a graph model the structure and look of a chart type: a chart area holding a chart of the
 * type's class (kept when the first chart already is one, so that its settings survive), the
 * category and response axes of the types that have axes, and the styling of several responses or
 * of a subgroup.
 */
final class GraphAppearanceUtility {

    /**
     * The role strings given to Axis.setRole; newAxis adds grid lines only to RESPONSE axes.
     */
    static final String CATEGORY = "Category";

    static final String RESPONSE = "Response";

    private GraphAppearanceUtility() {
    }

    static void setBarDefaults(Graph graph) {
        // Bars get category and response axes. Labels are hidden only when none are set, so labels
        // already configured are kept.
        Bar bar = (Bar) firstChart(graph, Bar.class, true);
        if (bar.getLabels() == null)
            bar.setLabels(hiddenText());
    }

    static void setBarLineDefaults(Graph graph) {
        setBarDefaults(graph);
        List charts = chartList(graph).getCharts();
        // Starts at 1 because the first chart is the bar; every later Plot is drawn as a connected
        // line with markers.
        for (int i = 1; i < charts.size(); i++)
            if (charts.get(i) instanceof Plot)
                lineLook((Plot) charts.get(i), true);
    }

    static void setLineDefaults(Graph graph) {
        lineLook((Plot) firstChart(graph, Plot.class, true), true);
    }

    /** Scatter and bubble plots: markers only, no connecting line. */
    static void setScatterPlotDefaults(Graph graph) {
        lineLook((Plot) firstChart(graph, Plot.class, true), false);
    }

    static void setPieDefaults(Graph graph) {
        // Pies have no axes, so any axes already in the chart area are removed.
        Pie pie = (Pie) firstChart(graph, Pie.class, false);
        if (pie.getLabels() == null)
            pie.setLabels(hiddenText());
    }

    static void setWaterfallDefaults(Graph graph) {
        Waterfall waterfall = (Waterfall) firstChart(graph, Waterfall.class, true);
        // Always styled by response, replacing any earlier style.
        waterfall.setStyleBy("RESPONSE");
    }

    static void setTileDefaults(Graph graph) {
        firstChart(graph, Tile.class, false);
    }

    static void setGeomapDefaults(Graph graph) {
        firstChart(graph, ESRIMap.class, false);
    }

    /** Several responses: each chart is styled by its response, so each gets its own color. */
    static void setMultipleResponseDefaults(Graph graph) {
        // Replaces every chart's style, including subgroup styling.
        for (Iterator it = chartList(graph).getCharts().iterator(); it.hasNext();)
            ((Chart) it.next()).setStyleBy("RESPONSE");
    }

    /** A subgroup item: the charts are styled by subgroup value. */
    static void setSubgroupEnabled(Graph graph) {
        for (Iterator it = chartList(graph).getCharts().iterator(); it.hasNext();)
            ((Chart) it.next()).setStyleBy("SUBGROUP");
    }

    /** No subgroup item: charts styled by subgroup lose that styling. */
    static void setSubgroupDisabled(Graph graph) {
        for (Iterator it = chartList(graph).getCharts().iterator(); it.hasNext();) {
            Chart chart = (Chart) it.next();
            // Only subgroup styling is cleared; styling by response stays.
            if ("SUBGROUP".equals(chart.getStyleBy()))
                chart.setStyleBy(null);
        }
    }

    /** Adds a response axis with the given name after the graph's axes and returns it. */
    static Axis addMeasureAxis(Graph graph, String name, int chartType) {
        // The new axis goes after the existing ones. With the two default axes present it becomes
        // the third.
        Axes axes = chartArea(graph).getAxes();
        if (axes == null) {
            axes = new Axes();
            chartArea(graph).setAxes(axes);
        }
        Axis axis = newAxis(name, RESPONSE);
        axes.getAxes().add(axis);
        axis.setParent(axes);
        return axis;
    }

    /**
     * Creates the area list and the area when missing, so callers never get null, and later calls
     * return the same area.
     */
    private static ChartArea chartArea(Graph graph) {
        ChartAreaList areas = graph.getChartAreaList();
        if (areas == null) {
            areas = new ChartAreaList();
            graph.setChartAreaList(areas);
        }
        ChartArea area = areas.getChartArea();
        if (area == null) {
            area = new ChartArea();
            areas.setChartArea(area);
        }
        return area;
    }

    private static ChartList chartList(Graph graph) {
        ChartArea area = chartArea(graph);
        ChartList list = area.getChartList();
        if (list == null) {
            list = new ChartList();
            area.setChartList(list);
        }
        return list;
    }

    /**
     * @return the first chart, made one of the given class when it is not, its data kept; the chart
     *         area gets category and response axes when the type has axes, else none
     */
    private static Chart firstChart(Graph graph, Class chartClass, boolean withAxes) {
        List charts = chartList(graph).getCharts();
        Chart first = charts.isEmpty() ? null : (Chart) charts.get(0);
        // Also true when the list is empty: a null first chart is an instance of no class.
        if (!chartClass.isInstance(first)) {
            Chart chart;
            try {
                // The class needs a public no-argument constructor; if it has none, the call ends
                // in an IllegalStateException.
                chart = (Chart) chartClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create a chart of " + chartClass.getName());
            }
            if (first != null) {
                // Only the name and chart data carry over; the replaced chart's other settings,
                // including its style, are lost.
                chart.setName(first.getName());
                chart.setChartData(first.getChartData());
                charts.set(0, chart);
            } else {
                // The first chart of an empty list is named "Chart1".
                chart.setName("Chart1");
                charts.add(chart);
            }
            chart.setParent(chartList(graph));
            first = chart;
        }
        ChartArea area = chartArea(graph);
        if (withAxes) {
            Axes axes = area.getAxes();
            if (axes == null) {
                axes = new Axes();
                area.setAxes(axes);
            }
            List list = axes.getAxes();
            // Fills the list up to two axes: a category axis first, then a response axis. Axes
            // already present are kept and their roles are not checked, so a list with one axis
            // gains only Axis1.
            if (list.isEmpty())
                list.add(newAxis("Axis0", CATEGORY));
            if (list.size() < 2)
                list.add(newAxis("Axis1", RESPONSE));
            // Parents are set on every axis, including those that were already there.
            for (Iterator it = list.iterator(); it.hasNext();)
                ((Axis) it.next()).setParent(axes);
        } else {
            // Types without axes drop any axes left over from an earlier type.
            area.setAxes(null);
        }
        return first;
    }

    private static Axis newAxis(String name, String role) {
        Axis axis = new Axis();
        axis.setName(name);
        axis.setRole(role);
        axis.setVisible(true);
        Text label = new Text();
        label.setTextVisible(true);
        axis.setLabel(label);
        axis.setAxisValues(new Text());
        Line tick = new Line();
        tick.setLineVisible(true);
        axis.setMajorTick(tick);
        if (RESPONSE.equals(role)) {
            Line grid = new Line();
            grid.setLineVisible(true);
            axis.setGrid(grid);
        }
        return axis;
    }

    private static void lineLook(Plot plot, boolean connected) {
        Line line = plot.getLine();
        if (line == null) {
            line = new Line();
            plot.setLine(line);
        }
        // With connected false only the line is hidden; the markers still show, as scatter plots
        // need.
        line.setLineVisible(connected);
        Marker marker = plot.getMarker();
        if (marker == null) {
            marker = new Marker();
            // Only a new marker is made visible; an existing marker keeps its own visibility.
            marker.setMarkerVisible(true);
            plot.setMarker(marker);
        }
        if (plot.getLabels() == null)
            plot.setLabels(hiddenText());
    }

    private static Text hiddenText() {
        Text text = new Text();
        text.setTextVisible(false);
        return text;
    }
}
