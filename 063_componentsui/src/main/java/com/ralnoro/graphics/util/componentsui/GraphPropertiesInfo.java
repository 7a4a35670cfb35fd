/*
 * Reads and writes display properties on chart models behind static methods that accept any Graph:
 * a depth value, gridline visibility, and whether gridlines are drawn in front. Each public method
 * tests the concrete chart class with a chain of instanceof checks and hands off to a private
 * helper for that class. The helper reaches into the chart's graph model and its axis models. Bar,
 * bar-line, waterfall and line charts use category and response axes, while scatter and line plots
 * use X and Y axes; VERTICAL selects the first of each pair and HORIZONTAL the second.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChart;

/**
 * Holds only static methods and constants; the private constructor keeps other classes from
 * creating instances.
 */
public class GraphPropertiesInfo {

    private GraphPropertiesInfo() {
    }

    //--------------------------------------------------------------------------
    // GRAPH DIMENSION
    //--------------------------------------------------------------------------

    public static void setDimension(Graph graph, boolean isFlat) {
        // Picks 10100 for a flat chart and 10101 otherwise. 10100 is the same value the depth
        // readers compare against, so setDimension(g, true) followed by isDepth2D(g) gives true
        // for bar, pie, bar-line and waterfall charts. Any other Graph falls through every branch
        // and is left unchanged without error.
        int value = 10100;
        if (!isFlat) {
            value = 10101;
        }

        // Java takes the first instanceof test that matches, so if one of these chart classes
        // extends another, the earlier branch decides which helper runs.
        if (graph instanceof BarChart) {
            setBarChartDimension((BarChart)graph, value);
        } else if (graph instanceof PieChart) {
            setPieChartDimension((PieChart)graph, value);
        }  else if (graph instanceof BarLineChart) {
            setBarLineChartDimension((BarLineChart)graph, value);
        } else if (graph instanceof WaterfallChart) {
            setWaterfallChartDimension((WaterfallChart)graph, value);
        }
    }

    /**
     * Returns true only when the model's dimension equals 10100, the value setDimension writes for
     * flat charts. A stored 10101, any other value, or a Graph outside the four handled classes
     * gives false. The bar and bar-line gridline readers call this to decide how a response-axis
     * policy of 10200 is read.
     */
    public static boolean isDepth2D(Graph graph) {
        if (graph instanceof BarChart) {
            return isBarChartDepth2D((BarChart)graph);
        } else if (graph instanceof PieChart) {
            return isPieChartDepth2D((PieChart)graph);
        }  else if (graph instanceof BarLineChart) {
            return isBarLineChartDepth2D((BarLineChart)graph);
        } else if (graph instanceof WaterfallChart) {
            return isWaterfallChartDepth2D((WaterfallChart)graph);
        }
        // Graph types with no dimension helper, such as scatter plots, line plots and line charts,
        // reach this return.
        return false;
    }

    /**
     * Each of the four depth readers compares the model dimension against 10100; a model holding
     * 10101 makes them return false.
     */
    private static boolean isBarChartDepth2D(BarChart barChart) {
        return 10100 == barChart.getGraphModel().getDimension();
    }

    private static boolean isWaterfallChartDepth2D(WaterfallChart barChart) {
        return 10100 == barChart.getGraphModel().getDimension();
    }

    private static boolean isPieChartDepth2D(PieChart pieChart) {
        return 10100 == pieChart.getGraphModel().getDimension();
    }

    private static boolean isBarLineChartDepth2D(BarLineChart barLineChart) {
        return 10100 == barLineChart.getGraphModel().getDimension();
    }

    /**
     * The four dimension setters write the given number straight to the model with no range check;
     * setDimension only ever passes 10100 or 10101.
     */
    private static void setBarChartDimension(BarChart barChart, int n) {
        barChart.getGraphModel().setDimension(n);
    }

    private static void setWaterfallChartDimension(WaterfallChart barChart, int n) {
        barChart.getGraphModel().setDimension(n);
    }

    private static void setPieChartDimension(PieChart pieChart, int n) {
        pieChart.getGraphModel().setDimension(n);
    }

    private static void setBarLineChartDimension(BarLineChart barLineChart, int n) {
        barLineChart.getGraphModel().setDimension(n);
    }

    //--------------------------------------------------------------------------
    // GRIDLINE VISIBLE
    //--------------------------------------------------------------------------

    public static final int VERTICAL = 0;
    /**
     * VERTICAL, HORIZONTAL and BOTH are the axis selectors for the visibility and in-front
     * methods. An id outside 0 to 2 matches no switch case or if branch, so the setters change
     * nothing and the in-front readers return false.
     */
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;

    /**
     * Turns the boolean into one of two policy values and passes it, with the axis selector, to
     * the chart's helper. For example, setGridlinesVisible(barChart, HORIZONTAL, false) writes
     * 10202 to the response axis gridline style only and leaves the category axis as it was. Pie
     * charts match no branch here and are untouched.
     */
    public static void setGridlinesVisible(Graph graph, int id, boolean visible) {

        int visibilityPolicy = 10202; // hidden
        if (visible) {
            visibilityPolicy = 10201;  // visible
        }

        if (graph instanceof BarChart) {
            setBarChartGridlinesVisible((BarChart)graph, id, visibilityPolicy);
        } else if (graph instanceof ScatterPlot) {
            setScatterPlotGridlinesVisible((ScatterPlot)graph, id, visibilityPolicy);
        } else if (graph instanceof BarLineChart) {
            setBarLineChartGridlinesVisible((BarLineChart)graph, id, visibilityPolicy);
        } else if (graph instanceof LineChart) {
            setLineChartGridlinesVisible((LineChart)graph, id, visibilityPolicy);
        } else if (graph instanceof LinePlot) {
            setLinePlotGridlinesVisible((LinePlot)graph, id, visibilityPolicy);
        }
        else if (graph instanceof WaterfallChart) {
            setWaterfallChartGridlinesVisible((WaterfallChart)graph, id, visibilityPolicy);
        }
    }

    /**
     * Folds the two axes into one code: BOTH when both are visible, VERTICAL or HORIZONTAL when
     * only one is, and -1 when neither is or the Graph type is not handled. Callers cannot tell
     * those last two cases apart. Hiding one axis of a fully visible chart then reports the other
     * axis, not BOTH.
     */
    public static int getGridlinesVisible(Graph graph) {
        if (graph instanceof BarChart) {
            return getBarChartGridlinesVisible((BarChart)graph);
        } else if (graph instanceof WaterfallChart) {
            return getWaterfallChartGridlinesVisible((WaterfallChart)graph);
        } else if (graph instanceof ScatterPlot) {
            return getScatterPlotGridlinesVisible((ScatterPlot)graph);
        } else if (graph instanceof LinePlot) {
            return getLinePlotGridlinesVisible((LinePlot)graph);
        } else if (graph instanceof BarLineChart) {
            return getBarLineChartGridlinesVisible((BarLineChart)graph);
        } else if (graph instanceof LineChart) {
            return getLineChartGridlinesVisible((LineChart)graph);
        }
        return -1;
    }

    /**
     * The X axis gives the vertical flag and the Y axis the horizontal flag, matching how the
     * scatter plot setter maps VERTICAL and HORIZONTAL.
     */
    private static int getScatterPlotGridlinesVisible(ScatterPlot chart) {

        int visibilityPolicy = chart.getGraphModel().getXAxisModel().getGridLineStyle().getVisibilityPolicy();
        boolean bV  = visibilityPolicy == 10201; // visible

        visibilityPolicy = chart.getGraphModel().getYAxisModel().getGridLineStyle().getVisibilityPolicy();
        boolean bH = visibilityPolicy == 10201; // visible

        if (bV && bH) {
            return BOTH;
        } else if (bV) {
            return VERTICAL;
        } else if (bH) {
            return HORIZONTAL;
        }

        // Reached when neither axis reports 10201, including when an axis holds some policy other
        // than 10201 or 10202.
        return -1;

    }

    private static int getLinePlotGridlinesVisible(LinePlot chart) {

        int visibilityPolicy = chart.getGraphModel().getXAxisModel().getGridLineStyle().getVisibilityPolicy();
        boolean bV  = visibilityPolicy == 10201; // visible

        visibilityPolicy = chart.getGraphModel().getYAxisModel().getGridLineStyle().getVisibilityPolicy();
        boolean bH = visibilityPolicy == 10201; // visible

        if (bV && bH) {
            return BOTH;
        } else if (bV) {
            return VERTICAL;
        } else if (bH) {
            return HORIZONTAL;
        }

        return -1;

    }

    /**
     * The category axis gives the vertical flag and the response axis the horizontal one.
     */
    private static int getBarChartGridlinesVisible(BarChart chart) {

        int visibilityPolicy = chart.getGraphModel().getCategoryAxisModel().getGridLineStyle().getVisibilityPolicy();
        boolean bV  = visibilityPolicy == 10201; // visible

        // Trace: with a response policy of 10200, a model dimension of 10101 makes isDepth2D false
        // and bH true. A dimension of 10100 makes isDepth2D true and bH false. The category axis
        // gets no such allowance.
        visibilityPolicy = chart.getGraphModel().getResponseAxisModel().getGridLineStyle().getVisibilityPolicy();
        // 10200 also counts as visible when the chart is not 2D
        boolean bH = ((visibilityPolicy == 10201) ||
                (visibilityPolicy == 10200 && !isDepth2D(chart)));

        if (bV && bH) {
            return BOTH;
        } else if (bV) {
            return VERTICAL;
        } else if (bH) {
            return HORIZONTAL;
        }

        return -1;

    }

    /**
     * Unlike the bar and bar-line readers, this one counts only 10201 as visible on the response
     * axis, so 10200 reads as hidden whatever the dimension.
     */
    private static int getWaterfallChartGridlinesVisible(WaterfallChart chart) {

        int visibilityPolicy = chart.getGraphModel().getCategoryAxisModel().getGridLineStyle().getVisibilityPolicy();
        boolean bV  = visibilityPolicy == 10201; // visible

        visibilityPolicy = chart.getGraphModel().getResponseAxisModel().getGridLineStyle().getVisibilityPolicy();
        boolean bH = visibilityPolicy == 10201; // visible

        if (bV && bH) {
            return BOTH;
        } else if (bV) {
            return VERTICAL;
        } else if (bH) {
            return HORIZONTAL;
        }

        return -1;

    }

    /**
     * Reads both axes the same way as the bar chart reader. isDepth2D receives this same chart, so
     * the 10200 rule depends on this chart's own model dimension.
     */
    private static int getBarLineChartGridlinesVisible(BarLineChart chart) {

        int visibilityPolicy = chart.getGraphModel().getCategoryAxisModel().getGridLineStyle().getVisibilityPolicy();
        boolean bV  = visibilityPolicy == 10201; // visible

        visibilityPolicy = chart.getGraphModel().getResponseAxisModel().getGridLineStyle().getVisibilityPolicy();
        // 10200 also counts as visible when the chart is not 2D
        boolean bH = ((visibilityPolicy == 10201) ||
                (visibilityPolicy == 10200 && !isDepth2D(chart)));

        if (bV && bH) {
            return BOTH;
        } else if (bV) {
            return VERTICAL;
        } else if (bH) {
            return HORIZONTAL;
        }

        return -1;

    }

    /**
     * Counts only 10201 on either axis and never consults isDepth2D; line charts have no dimension
     * helper, so isDepth2D would return false for them anyway.
     */
    private static int getLineChartGridlinesVisible(LineChart chart) {

        int visibilityPolicy = chart.getGraphModel().getCategoryAxisModel().getGridLineStyle().getVisibilityPolicy();
        boolean bV  = visibilityPolicy == 10201; // visible

        visibilityPolicy = chart.getGraphModel().getResponseAxisModel().getGridLineStyle().getVisibilityPolicy();
        boolean bH = visibilityPolicy == 10201; // visible

        if (bV && bH) {
            return BOTH;
        } else if (bV) {
            return VERTICAL;
        } else if (bH) {
            return HORIZONTAL;
        }

        return -1;

    }

    /**
     * VERTICAL writes the category axis, HORIZONTAL the response axis, and BOTH writes both. The
     * waterfall, bar-line and line chart setters below use the same mapping.
     */
    private static void setBarChartGridlinesVisible(BarChart chart, int id, int visibilityPolicy) {
        switch (id) {
            case VERTICAL:
                chart.getGraphModel().getCategoryAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
            case HORIZONTAL:
                chart.getGraphModel().getResponseAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
            case BOTH:
                chart.getGraphModel().getCategoryAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                chart.getGraphModel().getResponseAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
        }
    }

    private static void setWaterfallChartGridlinesVisible(WaterfallChart chart, int id, int visibilityPolicy) {
        switch (id) {
            case VERTICAL:
                chart.getGraphModel().getCategoryAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
            case HORIZONTAL:
                chart.getGraphModel().getResponseAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
            case BOTH:
                chart.getGraphModel().getCategoryAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                chart.getGraphModel().getResponseAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
        }
    }

    private static void setBarLineChartGridlinesVisible(BarLineChart chart, int id, int visibilityPolicy) {
        switch (id) {
            case VERTICAL:
                chart.getGraphModel().getCategoryAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
            case HORIZONTAL:
                chart.getGraphModel().getResponseAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
            case BOTH:
                chart.getGraphModel().getCategoryAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                chart.getGraphModel().getResponseAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
        }
    }

    private static void setLineChartGridlinesVisible(LineChart chart, int id, int visibilityPolicy) {
        switch (id) {
            case VERTICAL:
                chart.getGraphModel().getCategoryAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
            case HORIZONTAL:
                chart.getGraphModel().getResponseAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
            case BOTH:
                chart.getGraphModel().getCategoryAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                chart.getGraphModel().getResponseAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
        }
    }

    /**
     * For scatter and line plots, VERTICAL writes the X axis and HORIZONTAL the Y axis; under BOTH
     * the Y axis is written first.
     */
    private static void setScatterPlotGridlinesVisible(ScatterPlot chart, int id, int visibilityPolicy) {
        switch (id) {
            case VERTICAL:
                chart.getGraphModel().getXAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
            case HORIZONTAL:
                chart.getGraphModel().getYAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
            case BOTH:
                chart.getGraphModel().getYAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                chart.getGraphModel().getXAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
        }
    }

    private static void setLinePlotGridlinesVisible(LinePlot chart, int id, int visibilityPolicy) {
        switch (id) {
            case VERTICAL:
                chart.getGraphModel().getXAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
            case HORIZONTAL:
                chart.getGraphModel().getYAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
            case BOTH:
                chart.getGraphModel().getYAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                chart.getGraphModel().getXAxisModel().getGridLineStyle().setVisibilityPolicy(visibilityPolicy);
                break;
        }
    }

    //--------------------------------------------------------------------------
    // GRIDLINES IN FRONT
    //--------------------------------------------------------------------------

    public static void setGridlinesInFront(Graph graph, int id, boolean inFront) {
        // Sets the axis models' grid-in-front flag rather than a gridline style, using the same
        // axis mapping as setGridlinesVisible. Pie charts and other unlisted Graph types are
        // ignored.
        if (graph instanceof BarChart) {
            setBarChartGridlinesInFront((BarChart)graph, id, inFront);
        } else if (graph instanceof WaterfallChart) {
            setWaterfallChartGridlinesInFront((WaterfallChart)graph, id, inFront);
        } else if (graph instanceof ScatterPlot) {
            setScatterPlotGridlinesInFront((ScatterPlot)graph, id, inFront);
        } else if (graph instanceof LinePlot) {
            setLinePlotGridlinesInFront((LinePlot)graph, id, inFront);
        } else if (graph instanceof BarLineChart) {
            setBarLineChartGridlinesInFront((BarLineChart)graph, id, inFront);
        } else if (graph instanceof LineChart) {
            setLineChartGridlinesInFront((LineChart)graph, id, inFront);
        }
    }

    /**
     * With BOTH, returns true only when both axes are in front, so one axis in front and one
     * behind reads the same as both behind. Unhandled Graph types and unknown ids yield false.
     */
    public static boolean isGridlinesInFront(Graph graph, int id) {
        if (graph instanceof BarChart) {
            return isBarChartGridlinesInFront((BarChart)graph, id);
        } else if (graph instanceof WaterfallChart) {
            return isWaterfallChartGridlinesInFront((WaterfallChart)graph, id);
        } else if (graph instanceof ScatterPlot) {
            return isScatterPlotGridlinesInFront((ScatterPlot)graph, id);
        } else if (graph instanceof LinePlot) {
            return isLinePlotGridlinesInFront((LinePlot)graph, id);
        } else if (graph instanceof BarLineChart) {
            return isBarLineChartGridlinesInFront((BarLineChart)graph, id);
        } else if (graph instanceof LineChart) {
            return isLineChartGridlinesInFront((LineChart)graph, id);
        }
        return false;
    }

    /**
     * The result starts false, so an id outside 0 to 2 skips every branch and returns false
     * without reading the model.
     */
    private static boolean isBarChartGridlinesInFront(BarChart chart, int id) {
        boolean inFront = false;
        if (id == VERTICAL) {
            inFront = chart.getGraphModel().getCategoryAxisModel().isGridInFront();
        } else if (id == HORIZONTAL) {
            inFront = chart.getGraphModel().getResponseAxisModel().isGridInFront();
        } else if (id == BOTH) {
            inFront = chart.getGraphModel().getResponseAxisModel().isGridInFront() &&
                    chart.getGraphModel().getCategoryAxisModel().isGridInFront();
        }
        return inFront;
    }

    /**
     * Same category and response axis reading as the bar chart; BOTH is the logical AND of the two
     * flags.
     */
    private static boolean isWaterfallChartGridlinesInFront(WaterfallChart chart, int id) {
        boolean inFront = false;
        if (id == VERTICAL) {
            inFront = chart.getGraphModel().getCategoryAxisModel().isGridInFront();
        } else if (id == HORIZONTAL) {
            inFront = chart.getGraphModel().getResponseAxisModel().isGridInFront();
        } else if (id == BOTH) {
            inFront = chart.getGraphModel().getResponseAxisModel().isGridInFront() &&
                    chart.getGraphModel().getCategoryAxisModel().isGridInFront();
        }
        return inFront;
    }

    private static boolean isBarLineChartGridlinesInFront(BarLineChart chart, int id) {
        boolean inFront = false;
        if (id == VERTICAL) {
            inFront = chart.getGraphModel().getCategoryAxisModel().isGridInFront();
        } else if (id == HORIZONTAL) {
            inFront = chart.getGraphModel().getResponseAxisModel().isGridInFront();
        } else if (id == BOTH) {
            inFront = chart.getGraphModel().getResponseAxisModel().isGridInFront() &&
                    chart.getGraphModel().getCategoryAxisModel().isGridInFront();
        }
        return inFront;
    }

    private static boolean isLineChartGridlinesInFront(LineChart chart, int id) {
        boolean inFront = false;
        if (id == VERTICAL) {
            inFront = chart.getGraphModel().getCategoryAxisModel().isGridInFront();
        } else if (id == HORIZONTAL) {
            inFront = chart.getGraphModel().getResponseAxisModel().isGridInFront();
        } else if (id == BOTH) {
            inFront = chart.getGraphModel().getResponseAxisModel().isGridInFront() &&
                    chart.getGraphModel().getCategoryAxisModel().isGridInFront();
        }
        return inFront;
    }

    /**
     * The X axis answers VERTICAL and the Y axis HORIZONTAL. For BOTH, && skips the Y lookup when
     * X is already false.
     */
    private static boolean isScatterPlotGridlinesInFront(ScatterPlot chart, int id) {
        boolean inFront = false;
        if (id == VERTICAL) {
            inFront = chart.getGraphModel().getXAxisModel().isGridInFront();
        } else if (id == HORIZONTAL) {
            inFront = chart.getGraphModel().getYAxisModel().isGridInFront();
        } else if (id == BOTH) {
            inFront = chart.getGraphModel().getXAxisModel().isGridInFront() &&
                    chart.getGraphModel().getYAxisModel().isGridInFront();
        }
        return inFront;
    }

    private static boolean isLinePlotGridlinesInFront(LinePlot chart, int id) {
        boolean inFront = false;
        if (id == VERTICAL) {
            inFront = chart.getGraphModel().getXAxisModel().isGridInFront();
        } else if (id == HORIZONTAL) {
            inFront = chart.getGraphModel().getYAxisModel().isGridInFront();
        } else if (id == BOTH) {
            inFront = chart.getGraphModel().getXAxisModel().isGridInFront() &&
                    chart.getGraphModel().getYAxisModel().isGridInFront();
        }
        return inFront;
    }

    /**
     * Each in-front setter passes the boolean through unchanged. Under BOTH both axes get the same
     * value, so a later isGridlinesInFront(graph, BOTH) returns that value.
     */
    private static void setBarChartGridlinesInFront(BarChart chart, int id, boolean inFront) {
        switch (id) {
            case VERTICAL:
                chart.getGraphModel().getCategoryAxisModel().setGridInFront(inFront);
                break;
            case HORIZONTAL:
                chart.getGraphModel().getResponseAxisModel().setGridInFront(inFront);
                break;
            case BOTH:
                chart.getGraphModel().getCategoryAxisModel().setGridInFront(inFront);
                chart.getGraphModel().getResponseAxisModel().setGridInFront(inFront);
                break;
        }
    }

    private static void setWaterfallChartGridlinesInFront(WaterfallChart chart, int id, boolean inFront) {
        switch (id) {
            case VERTICAL:
                chart.getGraphModel().getCategoryAxisModel().setGridInFront(inFront);
                break;
            case HORIZONTAL:
                chart.getGraphModel().getResponseAxisModel().setGridInFront(inFront);
                break;
            case BOTH:
                chart.getGraphModel().getCategoryAxisModel().setGridInFront(inFront);
                chart.getGraphModel().getResponseAxisModel().setGridInFront(inFront);
                break;
        }
    }

    private static void setBarLineChartGridlinesInFront(BarLineChart chart, int id, boolean inFront) {
        switch (id) {
            case VERTICAL:
                chart.getGraphModel().getCategoryAxisModel().setGridInFront(inFront);
                break;
            case HORIZONTAL:
                chart.getGraphModel().getResponseAxisModel().setGridInFront(inFront);
                break;
            case BOTH:
                chart.getGraphModel().getCategoryAxisModel().setGridInFront(inFront);
                chart.getGraphModel().getResponseAxisModel().setGridInFront(inFront);
                break;
        }
    }

    private static void setLineChartGridlinesInFront(LineChart chart, int id, boolean inFront) {
        switch (id) {
            case VERTICAL:
                chart.getGraphModel().getCategoryAxisModel().setGridInFront(inFront);
                break;
            case HORIZONTAL:
                chart.getGraphModel().getResponseAxisModel().setGridInFront(inFront);
                break;
            case BOTH:
                chart.getGraphModel().getCategoryAxisModel().setGridInFront(inFront);
                chart.getGraphModel().getResponseAxisModel().setGridInFront(inFront);
                break;
        }
    }

    private static void setScatterPlotGridlinesInFront(ScatterPlot chart, int id, boolean inFront) {
        switch (id) {
            case VERTICAL:
                chart.getGraphModel().getXAxisModel().setGridInFront(inFront);
                break;
            case HORIZONTAL:
                chart.getGraphModel().getYAxisModel().setGridInFront(inFront);
                break;
            case BOTH:
                chart.getGraphModel().getXAxisModel().setGridInFront(inFront);
                chart.getGraphModel().getYAxisModel().setGridInFront(inFront);
                break;
        }
    }

    /**
     * An unknown id matches no case, so both axes keep their current flags.
     */
    private static void setLinePlotGridlinesInFront(LinePlot chart, int id, boolean inFront) {
        switch (id) {
            case VERTICAL:
                chart.getGraphModel().getXAxisModel().setGridInFront(inFront);
                break;
            case HORIZONTAL:
                chart.getGraphModel().getYAxisModel().setGridInFront(inFront);
                break;
            case BOTH:
                chart.getGraphModel().getXAxisModel().setGridInFront(inFront);
                chart.getGraphModel().getYAxisModel().setGridInFront(inFront);
                break;
        }
    }
}
