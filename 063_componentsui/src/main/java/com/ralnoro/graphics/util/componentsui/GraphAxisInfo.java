/*
 * Static helpers that give a user interface labelled access to the axis models of the supported
 * chart types. getGraphAxisModels and getGraphMatrixAxisModels test the graph against each chart
 * class in turn and hand it to the matching per-type builder. Each builder pairs a label string
 * with an axis model taken from the chart's graph model and returns a new array. Two further
 * checks, isReverseAxisSupported and getMinorTickMarkVisibility, let a caller decide which axis
 * options to offer for a given graph. The class keeps no state, so its methods can be called in
 * any order.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChart;

/**
 * This class simplifies the work of an application obtaining a user interface for Graph-based
 * components such as charts. It provides handy lists of text names of the various kinds of axis
 * models that exist within individual graphs.
 */
public class GraphAxisInfo
{
    /**
     * Resource bundle key
     */
    public static final String RB_KEY = "GraphAxisInfo.";


    /**
     * Disable the constructor.
     */
    private GraphAxisInfo() {
    }


    /**
     * Answers if the supplied graph supports use of a ReverseAxisStyle in an AxisModel.
     * For example, radar charts must have non-reversed axes.
     *
     * @param graph  the graph whose axes are to be checked.
     * @return  true if a graph supports the use of a ReverseAxisStyle in its AxisModels, else false
     **/
    public static boolean isReverseAxisSupported( Graph graph ) {
        // A null graph is not an instance of RadarChart, so it also yields true; every graph other
        // than a radar chart is reported as supporting reversed axes.
        return !(graph instanceof RadarChart);
    }


    /**
     * Returns a list of the various x,y,z axes model objects of the specified graph.
     *
     * @param g  the graph whose axes are to be listed
     * @return  the list of the various axes models for the specified graph, or null if the
     *          graph type is not supported
     */
    public static GraphAxisModelInfo[] getGraphAxisModels( Graph g ) {
        // The branches are tried top to bottom and the first instanceof match wins, so a graph is
        // handled by the earliest listed class it extends. A null argument matches no branch and
        // falls through to the null return.
        if (g instanceof BarChart) {
            return getBarChartAxes( (BarChart)g );
        } else if (g instanceof PieChart) {
            return getPieChartAxes( (PieChart)g );
        } else if (g instanceof ScatterPlot) {
            return getScatterPlotAxes( (ScatterPlot)g );
        } else if (g instanceof LineChart) {
            return getLineChartAxes( (LineChart)g );
        } else if (g instanceof BarLineChart) {
            return getBarLineChartAxes( (BarLineChart)g );
        } else if (g instanceof RadarChart) {
            return getRadarChartAxes( (RadarChart)g );
        } else if (g instanceof LinePlot) {
            return getLinePlotAxes( (LinePlot)g );
        } else if (g instanceof WaterfallChart) {
            return getWaterfallChartAxes((WaterfallChart)g);
        }
        // Callers must check for null here: it comes back for a null graph, for any type not
        // listed above, and for pie charts, whose builder returns null.
        return null;
    }



    /**
     * Returns a list of the row and column matrix axes model objects of the specified graph.
     *
     * @param graph  the graph whose axes are to be listed
     * @return  the list of the matrix axes for the specified graph, or null if the
     *          graph type is not supported
     */
    public static GraphMatrixAxisModelInfo[] getGraphMatrixAxisModels( Graph graph ) {

        // The same dispatch order as getGraphAxisModels is used, but pie charts get a real
        // two-entry array here rather than null.
        if (graph instanceof BarChart) {
            return getBarChartMatrixAxes( (BarChart)graph );

        } else if (graph instanceof PieChart) {
            return getPieChartMatrixAxes( (PieChart)graph );

        } else if (graph instanceof ScatterPlot) {
            return getScatterPlotMatrixAxes( (ScatterPlot)graph );

        } else if (graph instanceof LineChart) {
            return getLineChartMatrixAxes( (LineChart)graph );

        } else if (graph instanceof BarLineChart) {
            return getBarLineChartMatrixAxes( (BarLineChart)graph );

        } else if (graph instanceof RadarChart) {
            return getRadarChartMatrixAxes( (RadarChart)graph );

        } else if (graph instanceof LinePlot) {
            return getLinePlotMatrixAxes( (LinePlot)graph );

        } else if (graph instanceof WaterfallChart) {
            return getWaterfallChartMatrixAxes((WaterfallChart)graph);
        }

        // Reached for a null graph or any type not listed above, so callers must handle null as
        // well as an array.
        return null;
    }



    /**
     * Returns three entries in fixed order: category, response and second response axis. Each
     * label is the string returned by RB.getStringResource for RB_KEY and the given key, and each
     * axis model is whatever the graph model's getter returns, so a null getter result becomes a
     * null axis model inside the info object.
     */
    public static GraphAxisModelInfo[] getBarChartAxes( BarChart bc ) {
        GraphAxisModelInfo[] axes = new GraphAxisModelInfo[] {
            new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "BarCategory.txt"),
                                     bc.getGraphModel().getCategoryAxisModel() ),
            new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "BarResponse.txt"),
                                     bc.getGraphModel().getResponseAxisModel() ),
            new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "BarResponse2.txt"),
                                     bc.getGraphModel().getResponse2AxisModel() )
        };
        return axes;
    }


    /**
     * The labels reuse the bar chart keys "BarCategory.txt" and "BarResponse.txt", so both chart
     * types show the same names. Only two entries are built because no second response axis is
     * listed, which gives index 0 for category and index 1 for response.
     */
    public static GraphAxisModelInfo[] getWaterfallChartAxes(WaterfallChart wc) {
        GraphAxisModelInfo[] axes = new GraphAxisModelInfo[] {
           new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "BarCategory.txt"),
                                    wc.getGraphModel().getCategoryAxisModel() ),
           new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "BarResponse.txt"),
                                    wc.getGraphModel().getResponseAxisModel() )
        };
        return axes;
    }

    /**
     * A radar chart has one axis model on its graph model, so the array always has length 1,
     * unlike the two or three entries of the other types.
     */
    public static GraphAxisModelInfo[] getRadarChartAxes( RadarChart bc ) {
        GraphAxisModelInfo[] axes = new GraphAxisModelInfo[] {
            new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "RadarAxis.txt"),
                                     bc.getGraphModel().getAxisModel() )
        };
        return axes;
    }



    /**
     * Three entries, category then response then second response, with labels from the Line* keys
     * rather than the Bar* keys.
     */
    public static GraphAxisModelInfo[] getLineChartAxes( LineChart lc ) {
        GraphAxisModelInfo[] axes = new GraphAxisModelInfo[] {
            new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "LineCategory.txt"),
                                     lc.getGraphModel().getCategoryAxisModel() ),
            new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "LineResponse.txt"),
                                     lc.getGraphModel().getResponseAxisModel() ),
            new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "LineResponse2.txt"),
                                     lc.getGraphModel().getResponse2AxisModel() )
        };
        return axes;
    }



    /**
     * Three entries in the same category, response, second response order as the bar and line
     * builders, labelled with the BarLine* keys.
     */
    public static GraphAxisModelInfo[] getBarLineChartAxes( BarLineChart blc ) {
        GraphAxisModelInfo[] axes = new GraphAxisModelInfo[] {
            new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "BarLineCategory.txt"),
                                     blc.getGraphModel().getCategoryAxisModel() ),
            new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "BarLineResponse.txt"),
                                     blc.getGraphModel().getResponseAxisModel() ),
            new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "BarLineResponse2.txt"),
                                     blc.getGraphModel().getResponse2AxisModel() )
        };
        return axes;
    }



    /**
     * No array is built, so the method always returns null and the pie chart parameter is never
     * read; getGraphAxisModels passes this null on unchanged.
     */
    public static GraphAxisModelInfo[] getPieChartAxes( PieChart pc ) {
        GraphAxisModelInfo[] axes = null;
        return axes;
    }


    /**
     * Three entries in fixed order: x, y and second y axis, labelled with the Scatter* keys.
     */
    public static GraphAxisModelInfo[] getScatterPlotAxes( ScatterPlot sp ) {
        GraphAxisModelInfo[] axes = new GraphAxisModelInfo[] {
           new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "ScatterX.txt" ),
                                    sp.getGraphModel().getXAxisModel() ),
           new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "ScatterY.txt" ),
                                    sp.getGraphModel().getYAxisModel() ),
           new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "ScatterY2.txt" ),
                                    sp.getGraphModel().getY2AxisModel() )
        };
        // The array is new on every call, so a caller may reorder or replace its entries without
        // affecting later calls.
        return axes;
    }



    /**
     * Same x, y, second y order as the scatter plot builder, but labelled with the Line* keys
     * ("LineX.txt" and so on).
     */
    public static GraphAxisModelInfo[] getLinePlotAxes( LinePlot lp ) {
        GraphAxisModelInfo[] axes = new GraphAxisModelInfo[] {
                new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "LineX.txt" ),
                                         lp.getGraphModel().getXAxisModel() ),
                new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "LineY.txt" ),
                                         lp.getGraphModel().getYAxisModel() ),
                new GraphAxisModelInfo( RB.getStringResource(RB_KEY, "LineY2.txt" ),
                                         lp.getGraphModel().getY2AxisModel() )
        };
        return axes;
    }



    /**
     * Every matrix builder returns exactly two entries, row at index 0 and column at index 1. All
     * of them use the same "Row.txt" and "Column.txt" keys, so the labels do not depend on the
     * chart type.
     */
    public static GraphMatrixAxisModelInfo[] getBarChartMatrixAxes( BarChart bc ) {
        GraphMatrixAxisModelInfo[] axes = new GraphMatrixAxisModelInfo[] {
                new GraphMatrixAxisModelInfo( RB.getStringResource(RB_KEY, "Row.txt" ),
                                               bc.getGraphModel().getRowAxisModel() ),
                new GraphMatrixAxisModelInfo( RB.getStringResource(RB_KEY, "Column.txt" ),
                                               bc.getGraphModel().getColumnAxisModel() )
        };
        return axes;
    }

    /**
     * Mirrors the bar chart matrix builder, taking the row and column axis models from the
     * waterfall chart's graph model.
     */
    public static GraphMatrixAxisModelInfo[] getWaterfallChartMatrixAxes(WaterfallChart wc ) {
        GraphMatrixAxisModelInfo[] axes =  new GraphMatrixAxisModelInfo[] {
                new GraphMatrixAxisModelInfo(RB.getStringResource(RB_KEY, "Row.txt"),
                                             wc.getGraphModel().getRowAxisModel()),
                new GraphMatrixAxisModelInfo(RB.getStringResource(RB_KEY, "Column.txt"),
                                             wc.getGraphModel().getColumnAxisModel())
        };
        return axes;
    }


    /**
     * Unlike the radar chart axis builder, which returns one entry, this one returns the usual row
     * and column pair.
     */
    public static GraphMatrixAxisModelInfo[] getRadarChartMatrixAxes( RadarChart gc ) {
        GraphMatrixAxisModelInfo[] axes = new GraphMatrixAxisModelInfo[] {
                new GraphMatrixAxisModelInfo( RB.getStringResource(RB_KEY, "Row.txt" ),
                                               gc.getGraphModel().getRowAxisModel() ),
                new GraphMatrixAxisModelInfo( RB.getStringResource(RB_KEY, "Column.txt" ),
                                               gc.getGraphModel().getColumnAxisModel() )
        };
        return axes;
    }


    /**
     * Row then column axis models from the line chart's graph model.
     */
    public static GraphMatrixAxisModelInfo[] getLineChartMatrixAxes( LineChart lc ) {
        GraphMatrixAxisModelInfo[] axes = new GraphMatrixAxisModelInfo[] {
                new GraphMatrixAxisModelInfo( RB.getStringResource(RB_KEY, "Row.txt" ),
                                               lc.getGraphModel().getRowAxisModel() ),
                new GraphMatrixAxisModelInfo( RB.getStringResource(RB_KEY, "Column.txt" ),
                                               lc.getGraphModel().getColumnAxisModel() )
        };
        return axes;
    }



    /**
     * Row then column axis models from the bar-line chart's graph model.
     */
    public static GraphMatrixAxisModelInfo[] getBarLineChartMatrixAxes( BarLineChart blc ) {
        GraphMatrixAxisModelInfo[] axes = new GraphMatrixAxisModelInfo[] {
                new GraphMatrixAxisModelInfo( RB.getStringResource(RB_KEY, "Row.txt" ),
                                               blc.getGraphModel().getRowAxisModel() ),
                new GraphMatrixAxisModelInfo( RB.getStringResource(RB_KEY, "Column.txt" ),
                                               blc.getGraphModel().getColumnAxisModel() )
        };
        return axes;
    }



    /**
     * Pie charts do have row and column axis models, so this builder returns two entries even
     * though getPieChartAxes returns null.
     */
    public static GraphMatrixAxisModelInfo[] getPieChartMatrixAxes( PieChart pc ) {
        GraphMatrixAxisModelInfo[] axes = new GraphMatrixAxisModelInfo[] {
                new GraphMatrixAxisModelInfo( RB.getStringResource(RB_KEY, "Row.txt" ),
                                               pc.getGraphModel().getRowAxisModel() ),
                new GraphMatrixAxisModelInfo( RB.getStringResource(RB_KEY, "Column.txt" ),
                                               pc.getGraphModel().getColumnAxisModel() )
        };
        return axes;
    }



    /**
     * Row then column axis models from the scatter plot's graph model.
     */
    public static GraphMatrixAxisModelInfo[] getScatterPlotMatrixAxes( ScatterPlot sp ) {
        GraphMatrixAxisModelInfo[] axes = new GraphMatrixAxisModelInfo[] {
           new GraphMatrixAxisModelInfo( RB.getStringResource(RB_KEY, "Row.txt" ),
                                          sp.getGraphModel().getRowAxisModel() ),
           new GraphMatrixAxisModelInfo( RB.getStringResource(RB_KEY, "Column.txt" ),
                                          sp.getGraphModel().getColumnAxisModel() )
        };
        return axes;
    }



    /**
     * Row then column axis models from the line plot's graph model.
     */
    public static GraphMatrixAxisModelInfo[] getLinePlotMatrixAxes( LinePlot lp ) {
        GraphMatrixAxisModelInfo[] axes = new GraphMatrixAxisModelInfo[] {
                new GraphMatrixAxisModelInfo( RB.getStringResource(RB_KEY, "Row.txt" ),
                                               lp.getGraphModel().getRowAxisModel() ),
                new GraphMatrixAxisModelInfo( RB.getStringResource(RB_KEY, "Column.txt" ),
                                               lp.getGraphModel().getColumnAxisModel() )
        };
        return axes;
    }


    /**
     * Answers whether the minor tick marks of an axis count as visible.
     * For radar charts only visibility policy 10201 counts; for all other graphs
     * policy 10200 counts as well.
     * @param graph  the graph the axis belongs to
     * @param model  the axis model to check
     * @return  true if the minor tick marks are considered visible, else false
     */
    public static boolean getMinorTickMarkVisibility(Graph graph, AxisModel model) {
        // Assigned on both branches below, so it always holds a value when returned.
        boolean mintick;

        // The graph type decides how many policy values count as visible. A null graph is not a
        // RadarChart and takes the broader else branch.
        if (graph instanceof RadarChart) {
            // For radar charts a policy of 10200 gives false here, while the same policy gives
            // true for any other graph.
            mintick = model.getMinorTickStyle().getLineStyle().getVisibilityPolicy() == 10201;
        }
        else {
            // Either of the two policy values counts as visible. The getter chain is evaluated
            // again for the second comparison; the || skips it when the first comparison already
            // matches.
            mintick = (model.getMinorTickStyle().getLineStyle().getVisibilityPolicy() == 10200 ||
                       model.getMinorTickStyle().getLineStyle().getVisibilityPolicy() == 10201);
        }

        // For example, a policy of 10201 returns true for every graph type, and any value other
        // than 10200 or 10201 returns false.
        return mintick;
    }


}
