/*
 * Maps chart component types to the data roles they accept, moves data models onto charts, copies
 * a chart's current model, and lists the variables a Gantt chart refers to. getGraphDataRoles
 * tests a chart class against class references in a fixed order and hands off to the first
 * matching factory method, which builds a new array of GraphDataRole entries. Each entry has a
 * label looked up through RB, a property name, the variable type class, and a flag. The class
 * references are static fields shared by all methods; each starts null and is filled by loadClass
 * the first time it is needed. The Gantt helpers work as a pair: getGanttChartVariables gathers
 * column variables, then passes each model variable to addVariable, which flattens lists and drops
 * nulls and repeats.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.TableAxisColumn;
import com.ralnoro.graphics.components.TableAxisModel;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartDataModel;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartDataModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartDataModel;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartDataModel;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChart;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartDataModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartTableDataModel;

import java.util.ArrayList;

/**
 * Holds only static members. Instances are blocked by the private constructor, so every call goes
 * through the class itself.
 */
public class GraphDataInfo
{
    /**
     * Passed as the first argument to every RB.getStringResource call below, together with a
     * role-specific key such as "BarChart.CategoryRole.txt".
     */
    public static final String RB_KEY = "GraphDataInfo.";

    //####################
    // Class references
    //####################
    static Class barChartClass;
    /**
     * These Class fields begin null. The expression "field != null ? field : (field =
     * loadClass(...))" fills a field on first use and reuses the cached reference afterwards. The
     * same field serves both the type tests in getGraphDataRoles and the role factories. If
     * loadClass throws, the field stays null and the next call tries again.
     */
    static Class pieChartClass;
    static Class scatterPlotClass;
    static Class linePlotClass;
    static Class lineChartClass;
    static Class radarChartClass;
    static Class barLineChartClass;
    static Class waterfallChartClass;
    static Class tileChartClass;
    static Class classificationVariableClass;
    static Class analysisVariableListClass;
    static Class classificationVariableListClass;
    static Class plotVariableListClass;
    /**
     * Used for the colour and size roles of the scatter plot and the colour role of the line plot,
     * which accept any Variable rather than a classification or analysis type.
     */
    static Class variableClass;
    /**
     * Only the radar chart response role reads this field. The other category charts use
     * analysisVariableListClass for their response roles.
     */
    static Class analysisVariableClass;

    // Don't allow instances
    private GraphDataInfo() {}

    //
    //  Graph data role utilities
    //  ---------------------------------------------------------------

    public static GraphDataRole[] getGraphDataRoles(Graph graph)
    {
        // Dispatches on the runtime class of the chart, so a subclass of a known chart type gets
        // that type's roles. A null graph fails here with a NullPointerException before any class
        // test runs.
        return getGraphDataRoles(graph.getClass());
    }

    /**
     * Get the graph data roles for the specified class.
     */
    public static GraphDataRole[] getGraphDataRoles(Class graphClass)
    {
        // Bar chart
        if ((barChartClass != null ? barChartClass
                : (barChartClass = loadClass("com.ralnoro.graphics.components.barchart.BarChart")))
                .isAssignableFrom(graphClass))
        {
            // isAssignableFrom is true when graphClass is BarChart or any subclass of it. The
            // tests run in the order written and the first match returns, so a class that passes
            // more than one test gets the roles of the earliest one.
            return getBarChartDataRoles();
        }

        // Pie chart
        if ((pieChartClass != null ? pieChartClass
                : (pieChartClass = loadClass("com.ralnoro.graphics.components.piechart.PieChart")))
                .isAssignableFrom(graphClass))
        {
            // Reached only when the bar chart test failed. Each test loads its own class reference
            // on first use, so one lookup can load several classes before it finds a match.
            return getPieChartDataRoles();
        }

        // Scatter plot
        if ((scatterPlotClass != null ? scatterPlotClass
                : (scatterPlotClass = loadClass("com.ralnoro.graphics.components.scatterplot.ScatterPlot")))
                .isAssignableFrom(graphClass))
        {
            // Scatter plots and line plots return X/Y-based role sets rather than category-based
            // ones.
            return getScatterPlotDataRoles();
        }

        // Line plot
        if ((linePlotClass != null ? linePlotClass
                : (linePlotClass = loadClass("com.ralnoro.graphics.components.lineplot.LinePlot")))
                .isAssignableFrom(graphClass))
        {
            return getLinePlotDataRoles();
        }

        // Line chart
        if ((lineChartClass != null ? lineChartClass
                : (lineChartClass = loadClass("com.ralnoro.graphics.components.linechart.LineChart")))
                .isAssignableFrom(graphClass))
        {
            // The line chart role set has the same shape as the bar chart role set, but it uses
            // its own LineChart resource keys for the labels.
            return getLineChartDataRoles();
        }

        // Radar chart
        if ((radarChartClass != null ? radarChartClass
                : (radarChartClass = loadClass("com.ralnoro.graphics.components.radarchart.RadarChart")))
                .isAssignableFrom(graphClass))
        {
            // The radar chart roles are the only ones that use a single analysis variable type for
            // the response.
            return getRadarChartDataRoles();
        }

        // Bar-line chart
        if ((barLineChartClass != null ? barLineChartClass
                : (barLineChartClass = loadClass("com.ralnoro.graphics.components.barlinechart.BarLineChart")))
                .isAssignableFrom(graphClass))
        {
            // Bar-line charts get separate bar and line response roles, as built in
            // getBarLineChartDataRoles.
            return getBarLineChartDataRoles();
        }

        // Waterfall chart
        if ((waterfallChartClass != null ? waterfallChartClass
                : (waterfallChartClass = loadClass("com.ralnoro.graphics.components.waterfallchart.WaterfallChart")))
                .isAssignableFrom(graphClass))
        {
            // Waterfall roles reuse the BarChart label keys, so they share their displayed labels
            // with the bar chart.
            return getWaterfallChartDataRoles();
        }

        // Tile chart
        if ((tileChartClass != null ? tileChartClass
                : (tileChartClass = loadClass("com.ralnoro.graphics.components.tilechart.TileChart")))
                .isAssignableFrom(graphClass))
        {
            // The tile chart class is loaded only by name here. If it cannot be found, loadClass
            // throws NoClassDefFoundError. That happens only for classes that failed every earlier
            // test, since each earlier match returns first.
            return getTileChartDataRoles();
        }

        // Callers must handle null, for example for a GanttChart, which matches none of the tests
        // above.
        return null; // No roles for unknown graph type
    }


    //
    //  Graph data model utilities
    //  ---------------------------------------------------------------

    /**
     * Apply the specified graph data model to the specified graph.
     */
    public static void applyGraphDataModel(Graph graph, DataModel model)
    {
        // A null chart or model is ignored rather than rejected.
        if (graph == null || model == null)
            return;

        // Each pair of tests is independent, with no else. A model is applied only when the chart
        // and the model belong to the same family. A mismatched pair, such as a BarChart with a
        // PieChartDataModel, is dropped without error. There is no branch for Gantt or tile
        // charts, so those are also left untouched.
        if (graph instanceof BarChart && model instanceof BarChartDataModel)
            ((BarChart)graph).setDataModel((BarChartDataModel)model);
        if (graph instanceof PieChart && model instanceof PieChartDataModel)
            ((PieChart)graph).setDataModel((PieChartDataModel)model);
        if (graph instanceof ScatterPlot && model instanceof ScatterPlotDataModel)
            ((ScatterPlot)graph).setDataModel((ScatterPlotDataModel)model);
        if (graph instanceof LinePlot && model instanceof LinePlotDataModel)
            ((LinePlot)graph).setDataModel((LinePlotDataModel)model);
        if (graph instanceof LineChart && model instanceof LineChartDataModel)
            ((LineChart)graph).setDataModel((LineChartDataModel)model);
        if (graph instanceof RadarChart && model instanceof RadarChartDataModel)
            ((RadarChart)graph).setDataModel((RadarChartDataModel)model);
        if (graph instanceof BarLineChart && model instanceof BarLineChartDataModel)
            ((BarLineChart)graph).setDataModel((BarLineChartDataModel)model);
        if (graph instanceof WaterfallChart && model instanceof WaterfallChartDataModel)
            ((WaterfallChart)graph).setDataModel((WaterfallChartDataModel)model);
    }


    /**
     * Get a copy of the data model currently assigned to the specified graph.
     */
    public static DataModel getGraphDataModelCopy(Graph graph)
    {
        // Copies only table-based models. A fresh model of the same table type is created and
        // filled through apply from the chart's current model. Example: a BarChart holding a
        // BarChartTableDataModel yields a new BarChartTableDataModel. The same chart with any
        // other BarChartDataModel, or with none, yields null.
        if (graph instanceof BarChart)
        {
            Object rawModel = ((BarChart)graph).getDataModel();
            if (rawModel instanceof BarChartTableDataModel)
            {
                BarChartTableDataModel ds = new BarChartTableDataModel();
                ds.apply((BarChartTableDataModel)((BarChart)graph).getDataModel());
                return ds;
            }
            return null;
        }

        // The same pattern repeats for each chart family below. The instanceof test on rawModel
        // protects the cast, and any model that is not the table variant gives null.
        if (graph instanceof PieChart)
        {
            Object rawModel = ((PieChart)graph).getDataModel();
            if (rawModel instanceof PieChartTableDataModel)
            {
                PieChartTableDataModel ds = new PieChartTableDataModel();
                ds.apply((PieChartTableDataModel)((PieChart)graph).getDataModel());
                return ds;
            }
            return null;
        }

        // Scatter plot copies follow the same rule: table model in, new table model out, otherwise
        // null.
        if (graph instanceof ScatterPlot)
        {
            Object rawModel = ((ScatterPlot)graph).getDataModel();
            if (rawModel instanceof ScatterPlotTableDataModel)
            {
                ScatterPlotTableDataModel ds = new ScatterPlotTableDataModel();
                ds.apply((ScatterPlotTableDataModel)((ScatterPlot)graph).getDataModel());
                return ds;
            }
            return null;
        }

        if (graph instanceof LinePlot)
        {
            Object rawModel = ((LinePlot)graph).getDataModel();
            if (rawModel instanceof LinePlotTableDataModel)
            {
                LinePlotTableDataModel ds = new LinePlotTableDataModel();
                ds.apply((LinePlotTableDataModel)((LinePlot)graph).getDataModel());
                return ds;
            }
            return null;
        }

        // Line chart copies are handled separately from line plot copies above, because each chart
        // type has its own data model classes.
        if (graph instanceof LineChart)
        {
            Object rawModel = ((LineChart)graph).getDataModel();
            if (rawModel instanceof LineChartTableDataModel)
            {
                LineChartTableDataModel ds = new LineChartTableDataModel();
                ds.apply((LineChartTableDataModel)((LineChart)graph).getDataModel());
                return ds;
            }
            return null;
        }

        if (graph instanceof RadarChart)
        {
            Object rawModel = ((RadarChart)graph).getDataModel();
            if (rawModel instanceof RadarChartTableDataModel)
            {
                RadarChartTableDataModel ds = new RadarChartTableDataModel();
                ds.apply((RadarChartTableDataModel)((RadarChart)graph).getDataModel());
                return ds;
            }
            return null;
        }

        if (graph instanceof BarLineChart)
        {
            Object rawModel = ((BarLineChart)graph).getDataModel();
            if (rawModel instanceof BarLineChartTableDataModel)
            {
                BarLineChartTableDataModel ds = new BarLineChartTableDataModel();
                ds.apply((BarLineChartTableDataModel)((BarLineChart)graph).getDataModel());
                return ds;
            }
            return null;
        }

        // The last family checked here is waterfall. Tile and Gantt charts, and a null graph
        // (instanceof is false for null), fall through to the final return.
        if (graph instanceof WaterfallChart)
        {
            Object rawModel = ((WaterfallChart)graph).getDataModel();
            if (rawModel instanceof WaterfallChartTableDataModel)
            {
                WaterfallChartTableDataModel ds = new WaterfallChartTableDataModel();
                ds.apply((WaterfallChartTableDataModel)((WaterfallChart)graph).getDataModel());
                return ds;
            }
            return null;
        }

        // Returned for any chart type without a branch above, and for null.
        return null;
    }

    //
    //  Factory methods for graph data roles
    //-----------------------------------------------------------------------

    public static GraphDataRole[] getBarLineChartDataRoles()
    {
        // Eight roles: category, two bar responses, two line responses, subgroup, column and row.
        // Only the category role, at index 0, passes true as the last argument. Each call builds a
        // new array, so changing one result does not affect later calls.
        return new GraphDataRole[] {
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarLineChart.CategoryRole.txt"), "CategoryVariable",
                classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), true),
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarLineChart.BarResponseRole.txt"), "BarResponseVariable",
                analysisVariableListClass != null ? analysisVariableListClass : (analysisVariableListClass = loadClass("com.ralnoro.graphics.components.AnalysisVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarLineChart.BarResponse2Role.txt"), "BarResponse2Variable",
                analysisVariableListClass != null ? analysisVariableListClass : (analysisVariableListClass = loadClass("com.ralnoro.graphics.components.AnalysisVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarLineChart.LineResponseRole.txt"), "LineResponseVariable",
                analysisVariableListClass != null ? analysisVariableListClass : (analysisVariableListClass = loadClass("com.ralnoro.graphics.components.AnalysisVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarLineChart.LineResponse2Role.txt"), "LineResponse2Variable",
                analysisVariableListClass != null ? analysisVariableListClass : (analysisVariableListClass = loadClass("com.ralnoro.graphics.components.AnalysisVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarLineChart.SubgroupRole.txt"), "SubgroupVariable",
                classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarLineChart.ColumnRole.txt"), "ColumnVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarLineChart.RowRole.txt"), "RowVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false),
        };
    }

    /**
     * Four roles: category, response, column and row, all labelled with BarChart resource keys.
     * Only the category role passes true.
     */
    public static GraphDataRole[] getWaterfallChartDataRoles()
    {
        return new GraphDataRole[] {
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarChart.CategoryRole.txt"), "CategoryVariable",
                classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), true),
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarChart.ResponseRole.txt"), "ResponseVariable",
                analysisVariableListClass != null ? analysisVariableListClass : (analysisVariableListClass = loadClass("com.ralnoro.graphics.components.AnalysisVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarChart.ColumnRole.txt"), "ColumnVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarChart.RowRole.txt"), "RowVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false),
        };
    }

    /**
     * Six roles: category, two responses, subgroup, column and row. The response roles take an
     * analysis variable list, while subgroup takes a single classification variable and column and
     * row take classification variable lists.
     */
    public static GraphDataRole[] getBarChartDataRoles()
    {
        return new GraphDataRole[] {
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarChart.CategoryRole.txt"), "CategoryVariable",
                classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), true),
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarChart.ResponseRole.txt"), "ResponseVariable",
                analysisVariableListClass != null ? analysisVariableListClass : (analysisVariableListClass = loadClass("com.ralnoro.graphics.components.AnalysisVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarChart.Response2Role.txt"), "Response2Variable",
                analysisVariableListClass != null ? analysisVariableListClass : (analysisVariableListClass = loadClass("com.ralnoro.graphics.components.AnalysisVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarChart.SubgroupRole.txt"), "SubgroupVariable",
                classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarChart.ColumnRole.txt"), "ColumnVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "BarChart.RowRole.txt"), "RowVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false),
        };
    }


    /**
     * Five roles: the bar chart set without the second response. Only the category role passes
     * true.
     */
    public static GraphDataRole[] getPieChartDataRoles()
    {
        return new GraphDataRole[] {
            new GraphDataRole(RB.getStringResource(RB_KEY, "PieChart.CategoryRole.txt"), "CategoryVariable",
                classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), true),
            new GraphDataRole(RB.getStringResource(RB_KEY, "PieChart.ResponseRole.txt"), "ResponseVariable",
                analysisVariableListClass != null ? analysisVariableListClass : (analysisVariableListClass = loadClass("com.ralnoro.graphics.components.AnalysisVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "PieChart.SubgroupRole.txt"), "SubgroupVariable",
                classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "PieChart.ColumnRole.txt"), "ColumnVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "PieChart.RowRole.txt"), "RowVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false),
        };
    }

    /**
     * Nine roles. Here both X and Y pass true, unlike the category charts, where only the first
     * role does. X, Y and Y2 use the plot variable list type; group and shape use a classification
     * variable; column and row use classification variable lists; colour and size accept any
     * Variable.
     */
    public static GraphDataRole[] getScatterPlotDataRoles()
    {
        return new GraphDataRole[] {
            new GraphDataRole(RB.getStringResource(RB_KEY, "ScatterPlot.XRole.txt"), "XVariable",
                plotVariableListClass != null ? plotVariableListClass : (plotVariableListClass = loadClass("com.ralnoro.graphics.components.PlotVariableList")), true),
            new GraphDataRole(RB.getStringResource(RB_KEY, "ScatterPlot.YRole.txt"), "YVariable",
                plotVariableListClass != null ? plotVariableListClass : (plotVariableListClass = loadClass("com.ralnoro.graphics.components.PlotVariableList")), true),
            new GraphDataRole(RB.getStringResource(RB_KEY, "ScatterPlot.Y2Role.txt"), "Y2Variable",
                plotVariableListClass != null ? plotVariableListClass : (plotVariableListClass = loadClass("com.ralnoro.graphics.components.PlotVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "ScatterPlot.GroupRole.txt"), "GroupVariable",
                classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "ScatterPlot.ColumnRole.txt"), "ColumnVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "ScatterPlot.RowRole.txt"), "RowVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "ScatterPlot.ShapeRole.txt"), "ShapeVariable",
                classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "ScatterPlot.ColorRole.txt"), "ColorVariable",
                variableClass != null ? variableClass : (variableClass = loadClass("com.ralnoro.graphics.components.Variable")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "ScatterPlot.SizeRole.txt"), "SizeVariable",
                variableClass != null ? variableClass : (variableClass = loadClass("com.ralnoro.graphics.components.Variable")), false),
        };
    }

    /**
     * Eight roles, with the same X, Y, Y2, group, column, row and colour entries as the scatter
     * plot. Shape and size are replaced by a style role that takes a classification variable. X
     * and Y pass true.
     */
    public static GraphDataRole[] getLinePlotDataRoles()
    {
        return new GraphDataRole[] {
            new GraphDataRole(RB.getStringResource(RB_KEY, "LinePlot.XRole.txt"), "XVariable",
                plotVariableListClass != null ? plotVariableListClass : (plotVariableListClass = loadClass("com.ralnoro.graphics.components.PlotVariableList")), true),
            new GraphDataRole(RB.getStringResource(RB_KEY, "LinePlot.YRole.txt"), "YVariable",
                plotVariableListClass != null ? plotVariableListClass : (plotVariableListClass = loadClass("com.ralnoro.graphics.components.PlotVariableList")), true),
            new GraphDataRole(RB.getStringResource(RB_KEY, "LinePlot.Y2Role.txt"), "Y2Variable",
                plotVariableListClass != null ? plotVariableListClass : (plotVariableListClass = loadClass("com.ralnoro.graphics.components.PlotVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "LinePlot.GroupRole.txt"), "GroupVariable",
                classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "LinePlot.ColumnRole.txt"), "ColumnVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "LinePlot.RowRole.txt"), "RowVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "LinePlot.ColorRole.txt"), "ColorVariable",
                variableClass != null ? variableClass : (variableClass = loadClass("com.ralnoro.graphics.components.Variable")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "LinePlot.StyleRole.txt"), "StyleVariable",
                classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), false),
        };
    }

    /**
     * Six roles, laid out the same as the bar chart set but with LineChart label keys.
     */
    public static GraphDataRole[] getLineChartDataRoles()
    {
        return new GraphDataRole[] {
            new GraphDataRole(RB.getStringResource(RB_KEY, "LineChart.CategoryRole.txt"), "CategoryVariable",
                classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), true),
            new GraphDataRole(RB.getStringResource(RB_KEY, "LineChart.ResponseRole.txt"), "ResponseVariable",
                analysisVariableListClass != null ? analysisVariableListClass : (analysisVariableListClass = loadClass("com.ralnoro.graphics.components.AnalysisVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "LineChart.Response2Role.txt"), "Response2Variable",
                analysisVariableListClass != null ? analysisVariableListClass : (analysisVariableListClass = loadClass("com.ralnoro.graphics.components.AnalysisVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "LineChart.SubgroupRole.txt"), "SubgroupVariable",
                classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "LineChart.ColumnRole.txt"), "ColumnVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "LineChart.RowRole.txt"), "RowVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false),
        };
    }

    /**
     * Five roles. The response takes a single AnalysisVariable rather than a list, and only the
     * category role passes true.
     */
    public static GraphDataRole[] getRadarChartDataRoles()
    {
        return new GraphDataRole[] {
            new GraphDataRole(RB.getStringResource(RB_KEY, "RadarChart.CategoryRole.txt"), "CategoryVariable",
                classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), true),
            new GraphDataRole(RB.getStringResource(RB_KEY, "RadarChart.ResponseRole.txt"), "ResponseVariable",
                analysisVariableClass != null ? analysisVariableClass : (analysisVariableClass = loadClass("com.ralnoro.graphics.components.AnalysisVariable")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "RadarChart.SubgroupRole.txt"), "SubgroupVariable",
                classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "RadarChart.ColumnRole.txt"), "ColumnVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "RadarChart.RowRole.txt"), "RowVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false)
        };
    }

    /**
     * Three roles. The ID role is the one passing true and takes a classification variable list,
     * size takes an analysis variable list, and colour takes a classification variable list.
     */
    public static GraphDataRole[] getTileChartDataRoles()
    {
        return new GraphDataRole[] {
            new GraphDataRole(RB.getStringResource(RB_KEY, "TileChart.IDRole.txt"), "IdVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), true),
            new GraphDataRole(RB.getStringResource(RB_KEY, "TileChart.SizeRole.txt"), "SizeVariable",
                analysisVariableListClass != null ? analysisVariableListClass : (analysisVariableListClass = loadClass("com.ralnoro.graphics.components.AnalysisVariableList")), false),
            new GraphDataRole(RB.getStringResource(RB_KEY, "TileChart.ColorRole.txt"), "ColorVariable",
                classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false)
        };
    }


    //
    //  Gantt chart utilities
    //-----------------------------------------------------------------------

    /**
     * Get the list of variables referenced by the specified Gantt chart.
     */
    public static Variable[] getGanttChartVariables(GanttChart chart)
    {
        // Get the variables referenced by the table axis model
        TableAxisModel tmodel = chart.getGraphModel().getTableAxisModel();
        // Column variables are added as they come, without going through addVariable. Null
        // entries, repeats and VariableList values from the columns are kept, while model
        // variables below are filtered.
        TableAxisColumn[] tcols = tmodel.getColumns();
        // Raw list of Variable objects. Insertion order is kept, so column variables come first in
        // the result, followed by model variables in the order of the calls below.
        ArrayList vars = new ArrayList();
        for (int i = 0; i < tcols.length; i++)
            vars.add(tcols[i].getVariable());

        // Add remaining variables referenced by the data model
        GanttChartDataModel gmodel = chart.getDataModel();
        // Only the table-based Gantt model exposes these variable getters. Any other model adds
        // nothing beyond the column variables.
        if (gmodel instanceof GanttChartTableDataModel)
        {
            GanttChartTableDataModel model = (GanttChartTableDataModel)gmodel;
            // Each getter may return null or a variable already collected; addVariable skips both.
            // Example: columns [A, B] and a task variable A give [A, B], since A is not added
            // twice.
            addVariable(vars, model.getActualFinishVariable());
            addVariable(vars, model.getActualStartVariable());
            addVariable(vars, model.getAnnotationLabelColorVariable());
            addVariable(vars, model.getAnnotationLabelJustificationVariable());
            addVariable(vars, model.getAnnotationLabelVariable());
            addVariable(vars, model.getAnnotationPositionVariable());
            addVariable(vars, model.getAnnotationSymbolColorVariable());
            addVariable(vars, model.getAnnotationSymbolVariable());
            addVariable(vars, model.getAnnotationTaskVariable());
            addVariable(vars, model.getBaselineFinishVariable());
            addVariable(vars, model.getBaselineStartVariable());
            addVariable(vars, model.getCalendarVariable());
            addVariable(vars, model.getColorVariable());
            addVariable(vars, model.getDescriptionVariable());
            addVariable(vars, model.getDrawBarVariable());
            addVariable(vars, model.getDurationVariable());
            addVariable(vars, model.getEarlyFinishVariable());
            addVariable(vars, model.getEarlyStartVariable());
            addVariable(vars, model.getLateStartVariable());
            addVariable(vars, model.getLateFinishVariable());
            addVariable(vars, model.getParentVariable());
            addVariable(vars, model.getReplaceWithChildrenVariable());
            addVariable(vars, model.getResourceFinishVariable());
            addVariable(vars, model.getResourceStartVariable());
            addVariable(vars, model.getStyleByVariable());
            addVariable(vars, model.getTargetVariable());
            addVariable(vars, model.getTaskVariable());
        }

        // A zero-length typed array makes toArray allocate a new Variable[] of the exact size. The
        // result is empty when there are no columns and no table model.
        Variable[] rc = new Variable[0];
        return (Variable[])vars.toArray(rc);
    }

    private static void addVariable(ArrayList vars, Variable var)
    {
        // contains compares by equals, and the test is made on the list object itself before it is
        // expanded. A list already present is skipped as a whole.
        if (var != null && !vars.contains(var))
        {
            // A VariableList is never stored itself. Its members are added one by one through this
            // same method, so nested lists are flattened to any depth. Example: list L = [X, Y]
            // with X already collected adds only Y.
            if (var instanceof VariableList)
            {
                VariableList list = (VariableList)var;
                Variable[] vlist = list.asArray();
                for (int i = 0; i < vlist.length; i++)
                    addVariable(vars, vlist[i]);
            }
            else
            {
                // Reached only for non-null, non-list variables that are not yet in the list.
                vars.add(var);
            }
        }
    }

    //
    //  Class loading
    //---------------------------------------------------------------

    static Class loadClass(String name)
    {
        try
        {
            // Class.forName loads and initializes the named class through the caller's class
            // loader.
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        {
            // Wraps the checked exception in an Error with the original exception as its cause.
            // Callers such as the role factories need no throws clause, and a missing class
            // surfaces as NoClassDefFoundError in the middle of building a role array or testing a
            // chart type.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
        }
    }
}
