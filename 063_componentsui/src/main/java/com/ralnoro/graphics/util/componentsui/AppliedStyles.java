/*
 * Captures the styles currently applied to a chart as one GraphStyle, then re-applies that style
 * and puts back the per-element styles wherever the chart's elements disagree. asGraphStyle picks
 * an overload by chart type and builds a GraphStyle from the chart's named style. When the chart
 * reports its style as modified, the overload stores the live style objects of each axis, legend
 * and label group in arrays. It sets a GraphStyle property to null wherever a group's members are
 * not all equal. copyStyles then snapshots those arrays into fresh objects, and apply, which must
 * follow asGraphStyle, applies the cached style and writes the snapshots back for every null
 * property.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.TickStyle;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChart;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;

/**
 * Contains information about the styles that are applied within a graph.
 * The styles can be returned as a graph style and applied to the graph again,
 * restoring the individual styles that have no common value in the graph style.
 */
public class AppliedStyles {
    /**
     * The chart that is inspected and restyled, set by the constructor. If it is null,
     * asGraphStyle returns null without reading anything, and apply does nothing.
     */
    protected Graph graph;

    /**
     * The result of the last asGraphStyle call. It is reset to null at the start of each call and
     * read by every type-specific apply overload without a null check. asGraphStyle must therefore
     * have run on a recognised chart type and produced a non-null style before apply is called.
     */
    private GraphStyle cachedGraphStyle;

    /**
     * Live style objects read from the chart's models, one array per style kind. Each asGraphStyle
     * overload fixes the length and the meaning of every index: for a bar chart, value text slot 0
     * is the column axis and slot 5 the legend. The matching apply overload restores by the same
     * indexes. These fields are assigned only inside the modified-style branch, so when a chart's
     * style is not modified they keep whatever an earlier call stored, or stay null.
     */
    private TextStyle[] valueTextStyles;
    /**
     * Label text styles, using the same slot layout as valueTextStyles in every overload except
     * the pie chart. In the pie chart, slots 2 and 4 hold the donut hole and response labels
     * instead of slice labels.
     */
    private TextStyle[] labelTextStyles;

    /**
     * Frame lines taken from the value cells of the column and row matrix axes and from each
     * legend. This gives three slots for one-legend charts and four for the line plot and scatter
     * plot. The tile chart uses a single legend slot.
     */
    private LineStyle[] frameLineStyles;

    /**
     * Axis lines hold one slot per axis, plus the baselines for the bar, bar-line, line and
     * waterfall charts. Grid lines hold one slot per axis. The radar and pie overloads leave both
     * arrays untouched.
     */
    private StrokeLineStyle[] axisLineStyles;
    private StrokeLineStyle[] gridLineStyles;

    /**
     * Major ticks use one slot per axis. Minor ticks use only the response axes in the category
     * charts, but x, y and y2 in the line plot and scatter plot, so slot 0 means a different axis
     * in each case.
     */
    private TickStyle[] majorTickStyles;
    private TickStyle[] minorTickStyles;

    /**
     * Holds inside/outside bar labels, top/bottom marker labels, or a single outside bar label,
     * depending on chart type. It is not reassigned by the line, pie, radar or tile chart
     * overloads.
     */
    private AdvancedTextStyle[] dataLabelTextStyles;

    /**
     * Filled only by the line plot and scatter plot overloads, which have two legends each. Slot 0
     * is the line or shape legend and slot 1 the color legend.
     */
    private FillStyle[] legendBackgroundFillStyles;
    private ShadowStyle[] legendShadowStyles;


    /**
     * Snapshots made by copyStyles, with the same lengths and indexes as the arrays above. Each
     * element is a new object filled through apply, not the object the model holds. The apply
     * overloads read only these copies, never the live arrays, when putting individual styles
     * back.
     */
    private TextStyle[] valueTextStylesCopy;
    private TextStyle[] labelTextStylesCopy;

    private LineStyle[] frameLineStylesCopy;

    private StrokeLineStyle[] axisLineStylesCopy;
    private StrokeLineStyle[] gridLineStylesCopy;

    private TickStyle[] majorTickStylesCopy;
    private TickStyle[] minorTickStylesCopy;

    private AdvancedTextStyle[] dataLabelTextStylesCopy;

    private FillStyle[] legendBackgroundFillStylesCopy;
    private ShadowStyle[] legendShadowStylesCopy;

    /**
     * Create an applied style instance for the specified graph.
     * @param graph graph
     */
    public AppliedStyles(Graph graph) {
        // No styles are read here. Every array stays null until asGraphStyle runs on a chart whose
        // applied style is modified.
        this.graph = graph;
    }

    /**
     * Return the applied styles for the graph as a graph style.
     * @return graph style
     */
    public GraphStyle asGraphStyle() {
        // Cleared first, so a null graph, or a chart of none of the listed types, yields a null
        // result. A later apply then has no style to work from.
        cachedGraphStyle = null;
        if (graph != null) {
            // The instanceof tests run in a fixed order and the first match wins. If one listed
            // chart class extends another, the earlier test decides which overload reads it.
            if (graph instanceof BarChart) {
                cachedGraphStyle = asGraphStyle((BarChart)graph);
            } else if (graph instanceof BarLineChart) {
                cachedGraphStyle = asGraphStyle((BarLineChart)graph);
            } else if (graph instanceof LineChart) {
                cachedGraphStyle = asGraphStyle((LineChart)graph);
            } else if (graph instanceof LinePlot) {
                cachedGraphStyle = asGraphStyle((LinePlot)graph);
            } else if (graph instanceof PieChart) {
                cachedGraphStyle = asGraphStyle((PieChart)graph);
            } else if (graph instanceof RadarChart) {
                cachedGraphStyle = asGraphStyle((RadarChart)graph);
            } else if (graph instanceof ScatterPlot) {
                cachedGraphStyle = asGraphStyle((ScatterPlot)graph);
            } else if (graph instanceof WaterfallChart) {
                cachedGraphStyle = asGraphStyle((WaterfallChart)graph);
            } else if (graph instanceof TileChart) {
                cachedGraphStyle = asGraphStyle((TileChart)graph);
            }

            // Snapshots the arrays just filled, so that apply later restores the values seen at
            // this moment. copyStyles skips any array that is still null.
            copyStyles();
        }
        return cachedGraphStyle;
    }

    /**
     * Return a graph style representing the styles applied to the specified graph.
     * @param graph graph for which to extract applied styles
     * @param graphModel graph model for specified graph
     * @return graph style
     */
    private GraphStyle asGraphStyle(Graph graph, GraphModel graphModel) {
        // Every type-specific overload calls this first to get a style named after the chart's
        // last applied graph style. The overload then overwrites properties or sets them to null
        // group by group.
        GraphStyle graphStyle = new GraphStyle(graph.getAppliedGraphStyleName());
        
        if (graph.getAppliedColorSchemeName() != graphStyle.getAppliedColorSchemeName()) {
        	graphStyle.applyColorScheme(new ColorScheme(graph.getAppliedColorSchemeName()));
        }
        
        // Only a modified style is read back from the chart; otherwise the GraphStyle keeps the
        // values it was constructed with. Titles and footnotes come from the graph itself, while
        // data element, background and frame styles come from the graph model. Each is written
        // through apply on the object the GraphStyle getter returns.
        if (graph.isAppliedGraphStyleModified()) {
            graphStyle.getTitle1TextStyle().apply(graph.getTitle1().getTextStyle());
            graphStyle.getTitle2TextStyle().apply(graph.getTitle2().getTextStyle());
            graphStyle.getTitle3TextStyle().apply(graph.getTitle3().getTextStyle());
            graphStyle.getTitle4TextStyle().apply(graph.getTitle4().getTextStyle());
            graphStyle.getFootnote1TextStyle().apply(graph.getFootnote1().getTextStyle());
            graphStyle.getFootnote2TextStyle().apply(graph.getFootnote2().getTextStyle());
            graphStyle.getDataElementStyles().apply(graphModel.getDataElementStyles());
            graphStyle.getBackgroundFillStyle().apply(graphModel.getBackgroundFillStyle());
            // The frame line set here from the graph model is later overwritten or set to null by
            // most type-specific overloads. Those overloads compare the frame lines of the matrix
            // axis value cells and the legends instead.
            graphStyle.getFrameLineStyle().apply(graphModel.getFrameLineStyle());
        }

        return graphStyle;
    }
    /**
     * Return a bar chart style representing the styles applied to the specified bar chart.
     * @param chart bar chart for which to extract applied styles
     * @return graph style
     */
    private GraphStyle asGraphStyle(BarChart chart) {
        BarChartModel barChartModel = chart.getGraphModel();
        // The base style is built before the modified check, so an unmodified bar chart returns
        // just the named style with its color scheme. All arrays are then left as they were.
        GraphStyle graphStyle = asGraphStyle(chart, barChartModel);
        if (chart.isAppliedGraphStyleModified()) {
            AxisModel categoryAxisModel = barChartModel.getCategoryAxisModel();
            AxisModel responseAxisModel = barChartModel.getResponseAxisModel();
            AxisModel response2AxisModel = barChartModel.getResponse2AxisModel();
            LegendModel legendModel = barChartModel.getLegendModel();
            GraphMatrixAxisModel columnAxisModel = barChartModel.getColumnAxisModel();
            GraphMatrixAxisModel rowAxisModel = barChartModel.getRowAxisModel();
            // Five slots: 0 category axis, 1 response axis, 2 response2 axis, 3 response baseline,
            // 4 response2 baseline. apply(BarChart) restores by these same indexes when the axis
            // line property is null.
            axisLineStyles = new StrokeLineStyle[5];
            axisLineStyles[0] = categoryAxisModel.getAxisLineStyle();
            axisLineStyles[1] = responseAxisModel.getAxisLineStyle();
            axisLineStyles[2] = response2AxisModel.getAxisLineStyle();
            axisLineStyles[3] = barChartModel.getResponseAxisBaselineModel().getLineStyle();
            axisLineStyles[4] = barChartModel.getResponse2AxisBaselineModel().getLineStyle();
            // A common axis line exists only if all five styles are non-null and equal to the
            // category axis line. The && chain stops at the first false test, so a null style
            // leads to the null branch rather than a call on null. Example: if response2 uses a
            // thicker line, the second equals test fails. The axis line property becomes null, and
            // apply restores all five slots from the copies.
            if (responseAxisModel.getAxisLineStyle() != null && categoryAxisModel.getAxisLineStyle() != null
                    && response2AxisModel.getAxisLineStyle() != null && barChartModel.getResponseAxisBaselineModel() != null
                    && barChartModel.getResponse2AxisBaselineModel() != null && barChartModel.getResponseAxisBaselineModel().getLineStyle() != null
                    && barChartModel.getResponse2AxisBaselineModel().getLineStyle() != null
                    && responseAxisModel.getAxisLineStyle().equals(categoryAxisModel.getAxisLineStyle()) 
                    && response2AxisModel.getAxisLineStyle().equals(categoryAxisModel.getAxisLineStyle()) 
                    && barChartModel.getResponseAxisBaselineModel().getLineStyle().equals(categoryAxisModel.getAxisLineStyle()) 
                    && barChartModel.getResponse2AxisBaselineModel().getLineStyle().equals(categoryAxisModel.getAxisLineStyle()) ) {
                graphStyle.getAxisLineStyle().apply(categoryAxisModel.getAxisLineStyle());
            }
            else {
                graphStyle.setAxisLineStyle(null);
            }


            // Three grid styles are stored, but only the response and response2 grid lines decide
            // the outcome. The category grid line sits in slot 0 so apply can put it back when the
            // property is null.
            gridLineStyles = new StrokeLineStyle[3];
            gridLineStyles[0] = categoryAxisModel.getGridLineStyle();
            gridLineStyles[1] = responseAxisModel.getGridLineStyle();
            gridLineStyles[2] = response2AxisModel.getGridLineStyle();
            // equals is called on the response axis grid style directly, so this getter must not
            // return null here.
            if (responseAxisModel.getGridLineStyle().equals(response2AxisModel.getGridLineStyle())) {
                graphStyle.getGridLineStyle().apply(responseAxisModel.getGridLineStyle());
            } else {
                graphStyle.setGridLineStyle(null);
            }

            // Category, response and response2 ticks go in slots 0 to 2. All three must equal the
            // category axis ticks for the common major tick style to be kept.
            majorTickStyles = new TickStyle[3];
            majorTickStyles[0] = categoryAxisModel.getMajorTickStyle();
            majorTickStyles[1] = responseAxisModel.getMajorTickStyle();
            majorTickStyles[2] = response2AxisModel.getMajorTickStyle();
            if (responseAxisModel.getMajorTickStyle().equals(categoryAxisModel.getMajorTickStyle()) 
                    && response2AxisModel.getMajorTickStyle().equals(categoryAxisModel.getMajorTickStyle())) {
                graphStyle.getMajorTickStyle().apply(categoryAxisModel.getMajorTickStyle());
            }
            else {
                graphStyle.setMajorTickStyle(null);
            }

            // Minor ticks are read only from the two response axes. Slot 0 is therefore the
            // response axis, unlike the axis line and major tick arrays, where slot 0 is the
            // category axis.
            minorTickStyles = new TickStyle[2];
            minorTickStyles[0] = responseAxisModel.getMinorTickStyle();
            minorTickStyles[1] = response2AxisModel.getMinorTickStyle();
            if (responseAxisModel.getMinorTickStyle().equals(response2AxisModel.getMinorTickStyle())) {
                graphStyle.getMinorTickStyle().apply(responseAxisModel.getMinorTickStyle());
            }
            else {
                graphStyle.setMinorTickStyle(null);
            }


            // Six slots: 0 column matrix axis, 1 row matrix axis, 2 category, 3 response, 4
            // response2, 5 legend. Each is compared with the row axis style. equals is called on
            // the getter results without null guards, so each of these styles must be non-null. If
            // any one differs, the whole value text property becomes null.
            valueTextStyles =new TextStyle[6];
            valueTextStyles[0] = columnAxisModel.getValueTextStyle();
            valueTextStyles[1] = rowAxisModel.getValueTextStyle();
            valueTextStyles[2] = categoryAxisModel.getValueTextStyle();
            valueTextStyles[3] = responseAxisModel.getValueTextStyle();
            valueTextStyles[4] = response2AxisModel.getValueTextStyle();
            valueTextStyles[5] = legendModel.getValueTextStyle();
            if (columnAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && categoryAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && responseAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && response2AxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && legendModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle())) {
                graphStyle.getValueTextStyle().apply(rowAxisModel.getValueTextStyle());
            } else {
                graphStyle.setValueTextStyle(null);
            }

            // Label text uses the same six-slot layout as value text and the same row axis
            // reference. Example: a legend label in a larger font fails only the last test, yet
            // all six slots are restored from the copies by apply.
            labelTextStyles =new TextStyle[6];
            labelTextStyles[0] = columnAxisModel.getLabelTextStyle();
            labelTextStyles[1] = rowAxisModel.getLabelTextStyle();
            labelTextStyles[2] = categoryAxisModel.getLabelTextStyle();
            labelTextStyles[3] = responseAxisModel.getLabelTextStyle();
            labelTextStyles[4] = response2AxisModel.getLabelTextStyle();
            labelTextStyles[5] = legendModel.getLabelTextStyle();
            if (columnAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && categoryAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && responseAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && response2AxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && legendModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) ) {
                graphStyle.getLabelTextStyle().apply(rowAxisModel.getLabelTextStyle());
            }  else {
                graphStyle.setLabelTextStyle(null);
            }

            // Frame lines come from the column and row matrix axis value cells and the legend, in
            // slots 0 to 2. The result replaces the frame line the base overload took from the
            // graph model.
            frameLineStyles = new LineStyle[3];
            frameLineStyles[0] = columnAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[1] = rowAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[2] = legendModel.getFrameLineStyle();
            if (columnAxisModel.getValueCellStyle().getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())
                    && legendModel.getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())) {
                graphStyle.getFrameLineStyle().apply(rowAxisModel.getValueCellStyle().getFrameLineStyle());
            } else {
                graphStyle.setFrameLineStyle(null);
            }

            // The wall, floor, legend background and legend shadow each have a single source. They
            // are written to the graph style without comparison, and apply(BarChart) never
            // restores them individually.
            graphStyle.getWallFillStyle().apply(barChartModel.getAxisWallModel().getWallFillStyle());
            graphStyle.getFloorFillStyle().apply(barChartModel.getAxisWallModel().getFloorFillStyle());

            graphStyle.getLegendBackgroundFillStyle().apply(legendModel.getBackgroundFillStyle());
            graphStyle.getLegendShadowStyle().apply(legendModel.getShadowStyle());

            // Slot 0 holds the inside-bar label and slot 1 the outside-bar label. When the two
            // match, the outside style is applied. When they differ, the property becomes null and
            // apply restores both.
            dataLabelTextStyles =new AdvancedTextStyle[2];
            dataLabelTextStyles[0] = barChartModel.getInsideBarLabelTextStyle();
            dataLabelTextStyles[1] = barChartModel.getOutsideBarLabelTextStyle();

            if (barChartModel.getInsideBarLabelTextStyle().equals(barChartModel.getOutsideBarLabelTextStyle())) {
                graphStyle.getDataLabelTextStyle().apply(barChartModel.getOutsideBarLabelTextStyle());
            } else {
                graphStyle.setDataLabelTextStyle(null);
            }
        }

        return graphStyle;
    }

    /**
     * Return a graph style representing the styles applied to the specified graph.
     * @param chart tile chart for which to extract applied styles
     * @return graph style
     */
    private GraphStyle asGraphStyle(TileChart chart) {
        TileChartModel barChartModel = chart.getGraphModel();
        GraphStyle graphStyle = asGraphStyle(chart, barChartModel);
        if (chart.isAppliedGraphStyleModified()) {
            // The tile chart overload reads styles only from the legend and the data labels.
            LegendModel legendModel = barChartModel.getLegendModel();

            // a tile chart has no axis lines, grid lines or ticks
            graphStyle.setAxisLineStyle(null);
            // Each array here gets one new default-constructed style instead of a value read from
            // the model, while the matching graph style property is set to null. copyStyles then
            // copies these default instances into the one-slot copy arrays.
            axisLineStyles = new StrokeLineStyle[1];
            axisLineStyles[0] = new StrokeLineStyle();
            
            graphStyle.setGridLineStyle(null);
            gridLineStyles =  new StrokeLineStyle[1];
            gridLineStyles[0] = new StrokeLineStyle();
            
            graphStyle.setMajorTickStyle(null);
            majorTickStyles =  new TickStyle[1];
            majorTickStyles[0] = new TickStyle();
            
            graphStyle.setMinorTickStyle(null);
            minorTickStyles =  new TickStyle[1];
            minorTickStyles[0] = new TickStyle();

            // The legend is the only source for value text, label text and frame line here. Each
            // is applied without comparison and stored in a one-slot array.
            graphStyle.getValueTextStyle().apply(legendModel.getValueTextStyle());
            valueTextStyles =new TextStyle[1];
            valueTextStyles[0] = legendModel.getValueTextStyle();

            graphStyle.getLabelTextStyle().apply(legendModel.getLabelTextStyle());
            labelTextStyles =new TextStyle[1];
            labelTextStyles[0] = legendModel.getLabelTextStyle();
            
            graphStyle.getFrameLineStyle().apply(legendModel.getFrameLineStyle());
            frameLineStyles = new LineStyle[1];
            frameLineStyles[0] = legendModel.getFrameLineStyle();

            // The legend background and shadow are carried over directly. dataLabelTextStyles is
            // not reassigned in this overload, and the tile data label is applied from the model
            // as is.
            graphStyle.getLegendBackgroundFillStyle().apply(legendModel.getBackgroundFillStyle());
            graphStyle.getLegendShadowStyle().apply(legendModel.getShadowStyle());
            graphStyle.getDataLabelTextStyle().apply(barChartModel.getDataLabelTextStyle());
        }

        return graphStyle;
    }

    /**
     * Return a waterfall chart style representing the styles applied to the specified waterfall chart.
     * @param chart waterfall chart for which to extract applied styles
     * @return graph style
     */
    private GraphStyle asGraphStyle(WaterfallChart chart) {
        WaterfallChartModel barChartModel = chart.getGraphModel();
        GraphStyle graphStyle = asGraphStyle(chart, barChartModel);
        // Like the bar chart, but the waterfall model reads only one response axis and one
        // baseline, so every array is shorter.
        if (chart.isAppliedGraphStyleModified()) {
            AxisModel categoryAxisModel = barChartModel.getCategoryAxisModel();
            AxisModel responseAxisModel = barChartModel.getResponseAxisModel();
            LegendModel legendModel = barChartModel.getLegendModel();
            GraphMatrixAxisModel columnAxisModel = barChartModel.getColumnAxisModel();
            GraphMatrixAxisModel rowAxisModel = barChartModel.getRowAxisModel();
            // Three slots: 0 category axis, 1 response axis, 2 response baseline.
            // apply(WaterfallChart) restores slot 2 into the baseline model.
            axisLineStyles = new StrokeLineStyle[3];
            axisLineStyles[0] = categoryAxisModel.getAxisLineStyle();
            axisLineStyles[1] = responseAxisModel.getAxisLineStyle();
            axisLineStyles[2] = barChartModel.getResponseAxisBaselineModel().getLineStyle();
            // This is the same null-guarded test as the bar chart, over three styles. All three
            // must be present and equal to the category axis line.
            if (responseAxisModel.getAxisLineStyle() != null && categoryAxisModel.getAxisLineStyle() != null
                    && barChartModel.getResponseAxisBaselineModel() != null && barChartModel.getResponseAxisBaselineModel().getLineStyle() != null
                    && responseAxisModel.getAxisLineStyle().equals(categoryAxisModel.getAxisLineStyle()) 
                    && barChartModel.getResponseAxisBaselineModel().getLineStyle().equals(categoryAxisModel.getAxisLineStyle())) {
                graphStyle.getAxisLineStyle().apply(categoryAxisModel.getAxisLineStyle());
            }
            else {
                graphStyle.setAxisLineStyle(null);
            }

            // Here the category and response grid lines are compared, since there is no second
            // response axis to pair with.
            gridLineStyles = new StrokeLineStyle[2];
            gridLineStyles[0] = categoryAxisModel.getGridLineStyle();
            gridLineStyles[1] = responseAxisModel.getGridLineStyle();
            if (responseAxisModel.getGridLineStyle().equals(categoryAxisModel.getGridLineStyle())) {
                graphStyle.getGridLineStyle().apply(responseAxisModel.getGridLineStyle());
            } else {
                graphStyle.setGridLineStyle(null);
            }
            

            // Two slots: category and response. The common major tick style is kept only if the
            // two match.
            majorTickStyles = new TickStyle[2];
            majorTickStyles[0] = categoryAxisModel.getMajorTickStyle();
            majorTickStyles[1] = responseAxisModel.getMajorTickStyle();
            if (responseAxisModel.getMajorTickStyle().equals(categoryAxisModel.getMajorTickStyle())) {
                graphStyle.getMajorTickStyle().apply(categoryAxisModel.getMajorTickStyle());
            }
            else {
                graphStyle.setMajorTickStyle(null);
            }

            // With a single source there is nothing to compare. The response axis minor tick style
            // is stored in one slot and applied directly.
            minorTickStyles = new TickStyle[1];
            minorTickStyles[0] = responseAxisModel.getMinorTickStyle();
            graphStyle.getMinorTickStyle().apply(responseAxisModel.getMinorTickStyle());

            // Five slots: 0 column, 1 row, 2 category, 3 response, 4 legend. All five must equal
            // the row axis value text, and none of the calls is null-guarded.
            valueTextStyles =new TextStyle[5];
            valueTextStyles[0] = columnAxisModel.getValueTextStyle();
            valueTextStyles[1] = rowAxisModel.getValueTextStyle();
            valueTextStyles[2] = categoryAxisModel.getValueTextStyle();
            valueTextStyles[3] = responseAxisModel.getValueTextStyle();
            valueTextStyles[4] = legendModel.getValueTextStyle();
            if (columnAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && categoryAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && responseAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && legendModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle())) {
                graphStyle.getValueTextStyle().apply(rowAxisModel.getValueTextStyle());
            }
            else {
                graphStyle.setValueTextStyle(null);
            }

            // Label text uses the same five-slot layout as value text. One mismatch sets the
            // property to null, and apply restores all five slots.
            labelTextStyles =new TextStyle[5];
            labelTextStyles[0] = columnAxisModel.getLabelTextStyle();
            labelTextStyles[1] = rowAxisModel.getLabelTextStyle();
            labelTextStyles[2] = categoryAxisModel.getLabelTextStyle();
            labelTextStyles[3] = responseAxisModel.getLabelTextStyle();
            labelTextStyles[4] = legendModel.getLabelTextStyle();
            if (columnAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && categoryAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && responseAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && legendModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) ) {
                graphStyle.getLabelTextStyle().apply(rowAxisModel.getLabelTextStyle());
            }
            else {
                graphStyle.setLabelTextStyle(null);
            }

            // Frame lines use the same three-slot layout as the bar chart: the column and row
            // value cells, then the legend.
            frameLineStyles = new LineStyle[3];
            frameLineStyles[0] = columnAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[1] = rowAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[2] = legendModel.getFrameLineStyle();
            if (columnAxisModel.getValueCellStyle().getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())
                    && legendModel.getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())) {
                graphStyle.getFrameLineStyle().apply(rowAxisModel.getValueCellStyle().getFrameLineStyle());
            } else {
                graphStyle.setFrameLineStyle(null);
            }

            // The wall, floor, legend background and shadow each have one source and are applied
            // without comparison.
            graphStyle.getWallFillStyle().apply(barChartModel.getAxisWallModel().getWallFillStyle());
            graphStyle.getFloorFillStyle().apply(barChartModel.getAxisWallModel().getFloorFillStyle());
            graphStyle.getLegendBackgroundFillStyle().apply(legendModel.getBackgroundFillStyle());
            graphStyle.getLegendShadowStyle().apply(legendModel.getShadowStyle());

            // One slot holding the outside bar label style, which is also applied directly.
            // apply(WaterfallChart) restores from slot 0 only if the data label property is null.
            dataLabelTextStyles = new AdvancedTextStyle[1];
            dataLabelTextStyles[0] = barChartModel.getOutsideBarLabelTextStyle();
            graphStyle.getDataLabelTextStyle().apply(barChartModel.getOutsideBarLabelTextStyle());
        }

        return graphStyle;
    }

    /**
     * Return a bar-line chart style representing the styles applied to the specified bar-line chart.
     * @param chart bar-line chart for which to extract applied styles
     * @return graph style
     */
    private GraphStyle asGraphStyle(BarLineChart chart) {
        BarLineChartModel barLineChartModel = chart.getGraphModel();
        GraphStyle graphStyle = asGraphStyle(chart, barLineChartModel);
        if (chart.isAppliedGraphStyleModified()) {
            AxisModel categoryAxisModel = barLineChartModel.getCategoryAxisModel();
            AxisModel responseAxisModel = barLineChartModel.getResponseAxisModel();
            AxisModel response2AxisModel = barLineChartModel.getResponse2AxisModel();
            LegendModel legendModel = barLineChartModel.getLegendModel();
            GraphMatrixAxisModel columnAxisModel = barLineChartModel.getColumnAxisModel();
            GraphMatrixAxisModel rowAxisModel = barLineChartModel.getRowAxisModel();
            // This uses the same five-slot layout and null-guarded axis line test as the bar
            // chart: category, response, response2, then the two baselines.
            axisLineStyles = new StrokeLineStyle[5];
            axisLineStyles[0] = categoryAxisModel.getAxisLineStyle();
            axisLineStyles[1] = responseAxisModel.getAxisLineStyle();
            axisLineStyles[2] = response2AxisModel.getAxisLineStyle();
            axisLineStyles[3] = barLineChartModel.getResponseAxisBaselineModel().getLineStyle();
            axisLineStyles[4] = barLineChartModel.getResponse2AxisBaselineModel().getLineStyle();
            if (responseAxisModel.getAxisLineStyle() != null && categoryAxisModel.getAxisLineStyle() != null
                    && response2AxisModel.getAxisLineStyle() != null && barLineChartModel.getResponseAxisBaselineModel() != null
                    && barLineChartModel.getResponse2AxisBaselineModel() != null && barLineChartModel.getResponse2AxisBaselineModel().getLineStyle() != null && barLineChartModel.getResponseAxisBaselineModel().getLineStyle() != null
                    && responseAxisModel.getAxisLineStyle().equals(categoryAxisModel.getAxisLineStyle()) 
                    && response2AxisModel.getAxisLineStyle().equals(categoryAxisModel.getAxisLineStyle()) 
                    && barLineChartModel.getResponseAxisBaselineModel().getLineStyle().equals(categoryAxisModel.getAxisLineStyle()) 
                    && barLineChartModel.getResponse2AxisBaselineModel().getLineStyle().equals(categoryAxisModel.getAxisLineStyle()) ) {
                graphStyle.getAxisLineStyle().apply(categoryAxisModel.getAxisLineStyle());
            }
            else {
                graphStyle.setAxisLineStyle(null);
            }

            // As in the bar chart, only the two response grid lines decide whether a common grid
            // style is kept. The category grid line is stored for restoring only.
            gridLineStyles = new StrokeLineStyle[3];
            gridLineStyles[0] = categoryAxisModel.getGridLineStyle();
            gridLineStyles[1] = responseAxisModel.getGridLineStyle();
            gridLineStyles[2] = response2AxisModel.getGridLineStyle();
            if (responseAxisModel.getGridLineStyle().equals(response2AxisModel.getGridLineStyle()))
                graphStyle.getGridLineStyle().apply(responseAxisModel.getGridLineStyle());
            else
                graphStyle.setGridLineStyle(null);

            // All three axes must equal the category axis major ticks.
            majorTickStyles = new TickStyle[3];
            majorTickStyles[0] = categoryAxisModel.getMajorTickStyle();
            majorTickStyles[1] = responseAxisModel.getMajorTickStyle();
            majorTickStyles[2] = response2AxisModel.getMajorTickStyle();
            if (responseAxisModel.getMajorTickStyle().equals(categoryAxisModel.getMajorTickStyle())
                    && response2AxisModel.getMajorTickStyle().equals(categoryAxisModel.getMajorTickStyle())) {
                graphStyle.getMajorTickStyle().apply(categoryAxisModel.getMajorTickStyle());
            }
            else {
                graphStyle.setMajorTickStyle(null);
            }

            // Two minor tick slots, for response and response2, matching the order
            // apply(BarLineChart) uses.
            minorTickStyles = new TickStyle[2];
            minorTickStyles[0] = responseAxisModel.getMinorTickStyle();
            minorTickStyles[1] = response2AxisModel.getMinorTickStyle();
            if (responseAxisModel.getMinorTickStyle().equals(response2AxisModel.getMinorTickStyle())) {
                graphStyle.getMinorTickStyle().apply(responseAxisModel.getMinorTickStyle());
            }
            else {
                graphStyle.setMinorTickStyle(null);
            }

            // The same six-slot value text layout as the bar chart, compared against the row axis.
            valueTextStyles =new TextStyle[6];
            valueTextStyles[0] = columnAxisModel.getValueTextStyle();
            valueTextStyles[1] = rowAxisModel.getValueTextStyle();
            valueTextStyles[2] = categoryAxisModel.getValueTextStyle();
            valueTextStyles[3] = responseAxisModel.getValueTextStyle();
            valueTextStyles[4] = response2AxisModel.getValueTextStyle();
            valueTextStyles[5] = legendModel.getValueTextStyle();
            if (columnAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && categoryAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && responseAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle())
                    && response2AxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && legendModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle())) {
                graphStyle.getValueTextStyle().apply(rowAxisModel.getValueTextStyle());
            }
            else {
                graphStyle.setValueTextStyle(null);
            }

            // The same six-slot label text layout, compared against the row axis label style.
            labelTextStyles =new TextStyle[6];
            labelTextStyles[0] = columnAxisModel.getLabelTextStyle();
            labelTextStyles[1] = rowAxisModel.getLabelTextStyle();
            labelTextStyles[2] = categoryAxisModel.getLabelTextStyle();
            labelTextStyles[3] = responseAxisModel.getLabelTextStyle();
            labelTextStyles[4] = response2AxisModel.getLabelTextStyle();
            labelTextStyles[5] = legendModel.getLabelTextStyle();
            if (columnAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && categoryAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && responseAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle())
                    && response2AxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && legendModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle())) {
                graphStyle.getLabelTextStyle().apply(rowAxisModel.getLabelTextStyle());
            }
            else {
                graphStyle.setLabelTextStyle(null);
            }

            // Frame lines come from the column and row matrix value cells and the single legend.
            frameLineStyles = new LineStyle[3];
            frameLineStyles[0] = columnAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[1] = rowAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[2] = legendModel.getFrameLineStyle();
            if (columnAxisModel.getValueCellStyle().getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())
                    && legendModel.getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())) {
                graphStyle.getFrameLineStyle().apply(rowAxisModel.getValueCellStyle().getFrameLineStyle());
            } else {
                graphStyle.setFrameLineStyle(null);
            }

            // The wall, floor, legend background and shadow are copied over without comparison.
            graphStyle.getWallFillStyle().apply(barLineChartModel.getAxisWallModel().getWallFillStyle());
            graphStyle.getFloorFillStyle().apply(barLineChartModel.getAxisWallModel().getFloorFillStyle());
            graphStyle.getLegendBackgroundFillStyle().apply(legendModel.getBackgroundFillStyle());
            graphStyle.getLegendShadowStyle().apply(legendModel.getShadowStyle());

            // Only the two bar label styles are stored for restoring. The outside marker label
            // style serves as the reference in the test below and is the value applied when both
            // bar labels equal it.
            dataLabelTextStyles = new AdvancedTextStyle[2];
            dataLabelTextStyles[0] = barLineChartModel.getInsideBarLabelTextStyle();
            dataLabelTextStyles[1] = barLineChartModel.getOutsideBarLabelTextStyle();

            // both bar label styles must match the line marker label style
            if (barLineChartModel.getInsideBarLabelTextStyle().equals(barLineChartModel.getOutsideMarkerLabelTextStyle())
                    && barLineChartModel.getOutsideBarLabelTextStyle().equals(barLineChartModel.getOutsideMarkerLabelTextStyle())
                    ) {
                graphStyle.getDataLabelTextStyle().apply(barLineChartModel.getOutsideMarkerLabelTextStyle());
            } else {
                graphStyle.setDataLabelTextStyle(null);
            }
        }

        return graphStyle;
    }

    /**
     * Return a line chart style representing the styles applied to the specified line chart.
     * @param chart line chart for which to extract applied styles
     * @return graph style
     */
    private GraphStyle asGraphStyle(LineChart chart) {
        // The line chart follows the bar chart's axis structure but treats data labels as a single
        // source.
        LineChartModel lineChartModel = chart.getGraphModel();
        GraphStyle graphStyle = asGraphStyle(chart, lineChartModel);
        if (chart.isAppliedGraphStyleModified()) {
            AxisModel categoryAxisModel = lineChartModel.getCategoryAxisModel();
            AxisModel responseAxisModel = lineChartModel.getResponseAxisModel();
            AxisModel response2AxisModel = lineChartModel.getResponse2AxisModel();
            LegendModel legendModel = lineChartModel.getLegendModel();
            GraphMatrixAxisModel columnAxisModel = lineChartModel.getColumnAxisModel();
            GraphMatrixAxisModel rowAxisModel = lineChartModel.getRowAxisModel();
            // The same five-slot layout as the bar chart: category, response, response2, response
            // baseline, response2 baseline.
            axisLineStyles = new StrokeLineStyle[5];
            axisLineStyles[0] = categoryAxisModel.getAxisLineStyle();
            axisLineStyles[1] = responseAxisModel.getAxisLineStyle();
            axisLineStyles[2] = response2AxisModel.getAxisLineStyle();
            axisLineStyles[3] = lineChartModel.getResponseAxisBaselineModel().getLineStyle();
            axisLineStyles[4] = lineChartModel.getResponse2AxisBaselineModel().getLineStyle();
            // All five axis line styles must be non-null and equal to the category axis line.
            // Otherwise the property becomes null and apply(LineChart) restores the five slots.
            if (responseAxisModel.getAxisLineStyle() != null && categoryAxisModel.getAxisLineStyle() != null
                    && response2AxisModel.getAxisLineStyle() != null && lineChartModel.getResponse2AxisBaselineModel() != null
                    && lineChartModel.getResponseAxisBaselineModel() != null && lineChartModel.getResponse2AxisBaselineModel().getLineStyle() != null
                    && lineChartModel.getResponseAxisBaselineModel().getLineStyle() != null
                    && responseAxisModel.getAxisLineStyle().equals(categoryAxisModel.getAxisLineStyle()) 
                    && response2AxisModel.getAxisLineStyle().equals(categoryAxisModel.getAxisLineStyle()) 
                    && lineChartModel.getResponseAxisBaselineModel().getLineStyle().equals(categoryAxisModel.getAxisLineStyle()) 
                    && lineChartModel.getResponse2AxisBaselineModel().getLineStyle().equals(categoryAxisModel.getAxisLineStyle()) ) {
                graphStyle.getAxisLineStyle().apply(categoryAxisModel.getAxisLineStyle());
            }
            else {
                graphStyle.setAxisLineStyle(null);
            }

            gridLineStyles = new StrokeLineStyle[3];
            gridLineStyles[0] = categoryAxisModel.getGridLineStyle();
            gridLineStyles[1] = responseAxisModel.getGridLineStyle();
            gridLineStyles[2] = response2AxisModel.getGridLineStyle();
            // Grid and minor tick tests compare the two response axes. The major tick test below
            // compares all three axes with the category axis, as in the bar chart.
            if (responseAxisModel.getGridLineStyle().equals(response2AxisModel.getGridLineStyle()))
                graphStyle.getGridLineStyle().apply(responseAxisModel.getGridLineStyle());
            else graphStyle.setGridLineStyle(null);

            majorTickStyles = new TickStyle[3];
            majorTickStyles[0] = categoryAxisModel.getMajorTickStyle();
            majorTickStyles[1] = responseAxisModel.getMajorTickStyle();
            majorTickStyles[2] = response2AxisModel.getMajorTickStyle();
            if(responseAxisModel.getMajorTickStyle().equals(categoryAxisModel.getMajorTickStyle())
                    && response2AxisModel.getMajorTickStyle().equals(categoryAxisModel.getMajorTickStyle())){
                graphStyle.getMajorTickStyle().apply(categoryAxisModel.getMajorTickStyle());
            }else{
                graphStyle.setMajorTickStyle(null);
            }

            minorTickStyles = new TickStyle[2];
            minorTickStyles[0] = responseAxisModel.getMinorTickStyle();
            minorTickStyles[1] = response2AxisModel.getMinorTickStyle();
            if(responseAxisModel.getMinorTickStyle().equals(response2AxisModel.getMinorTickStyle())){
                graphStyle.getMinorTickStyle().apply(responseAxisModel.getMinorTickStyle());
            }else{
                graphStyle.setMinorTickStyle(null);
            }

            // Six value text slots: column, row, category, response, response2, legend. The row
            // axis style is the reference.
            valueTextStyles =new TextStyle[6];
            valueTextStyles[0] = columnAxisModel.getValueTextStyle();
            valueTextStyles[1] = rowAxisModel.getValueTextStyle();
            valueTextStyles[2] = categoryAxisModel.getValueTextStyle();
            valueTextStyles[3] = responseAxisModel.getValueTextStyle();
            valueTextStyles[4] = response2AxisModel.getValueTextStyle();
            valueTextStyles[5] = legendModel.getValueTextStyle();
            if (columnAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && categoryAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && responseAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle())
                    && response2AxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && legendModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle())) {
                graphStyle.getValueTextStyle().apply(rowAxisModel.getValueTextStyle());
            }
            else {
                graphStyle.setValueTextStyle(null);
            }

            // Six label text slots in the same order, with the row axis label as reference.
            labelTextStyles =new TextStyle[6];
            labelTextStyles[0] = columnAxisModel.getLabelTextStyle();
            labelTextStyles[1] = rowAxisModel.getLabelTextStyle();
            labelTextStyles[2] = categoryAxisModel.getLabelTextStyle();
            labelTextStyles[3] = responseAxisModel.getLabelTextStyle();
            labelTextStyles[4] = response2AxisModel.getLabelTextStyle();
            labelTextStyles[5] = legendModel.getLabelTextStyle();
            if (columnAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && categoryAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && responseAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle())
                    && response2AxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && legendModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle())) {
                graphStyle.getLabelTextStyle().apply(rowAxisModel.getLabelTextStyle());
            }
            else {
                graphStyle.setLabelTextStyle(null);
            }

            // Frame lines come from the column and row matrix value cells and the legend.
            frameLineStyles = new LineStyle[3];
            frameLineStyles[0] = columnAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[1] = rowAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[2] = legendModel.getFrameLineStyle();
            if (columnAxisModel.getValueCellStyle().getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())
                    && legendModel.getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())) {
                graphStyle.getFrameLineStyle().apply(rowAxisModel.getValueCellStyle().getFrameLineStyle());
            } else {
                graphStyle.setFrameLineStyle(null);
            }

            graphStyle.getWallFillStyle().apply(lineChartModel.getAxisWallModel().getWallFillStyle());
            graphStyle.getFloorFillStyle().apply(lineChartModel.getAxisWallModel().getFloorFillStyle());
            graphStyle.getLegendBackgroundFillStyle().apply(legendModel.getBackgroundFillStyle());
            graphStyle.getLegendShadowStyle().apply(legendModel.getShadowStyle());

            // The outside marker label is the only data label source here, so it is applied
            // directly and dataLabelTextStyles is not reassigned. apply(LineChart) accordingly
            // restores no data labels.
            graphStyle.getDataLabelTextStyle().apply(lineChartModel.getOutsideMarkerLabelTextStyle());
        }

        return graphStyle;
    }

    /**
     * Return a line plot style representing the styles applied to the specified line plot.
     * @param plot line plot for which to extract applied styles
     * @return graph style
     */
    private GraphStyle asGraphStyle(LinePlot plot) {
        LinePlotModel linePlotModel = plot.getGraphModel();
        GraphStyle graphStyle = asGraphStyle(plot, linePlotModel);
        if (plot.isAppliedGraphStyleModified()) {       
            // Plots use x, y and y2 axes instead of category and response axes, and have separate
            // color and line legends.
            AxisModel xAxisModel = linePlotModel.getXAxisModel();
            AxisModel yAxisModel = linePlotModel.getYAxisModel();
            AxisModel y2AxisModel = linePlotModel.getY2AxisModel();
            GraphMatrixAxisModel columnAxisModel = linePlotModel.getColumnAxisModel();
            GraphMatrixAxisModel rowAxisModel = linePlotModel.getRowAxisModel();
            LegendModel colorLegendModel = linePlotModel.getColorLegendModel();
            LegendModel lineLegendModel = linePlotModel.getLineLegendModel();

            // Three slots in x, y, y2 order, with no baselines. The x axis is the reference for
            // every axis line, grid and tick comparison in this overload.
            axisLineStyles = new StrokeLineStyle[3];
            axisLineStyles[0] = xAxisModel.getAxisLineStyle();
            axisLineStyles[1] = yAxisModel.getAxisLineStyle();
            axisLineStyles[2] = y2AxisModel.getAxisLineStyle();
            // The null guards come first, so a missing style on any of the three axes sets the
            // property to null instead of reaching equals.
            if (yAxisModel.getAxisLineStyle() != null && y2AxisModel.getAxisLineStyle() != null
                    && xAxisModel.getAxisLineStyle() != null
                    && yAxisModel.getAxisLineStyle().equals(xAxisModel.getAxisLineStyle()) 
                    && y2AxisModel.getAxisLineStyle().equals(xAxisModel.getAxisLineStyle()) ) {
                graphStyle.getAxisLineStyle().apply(xAxisModel.getAxisLineStyle());
            }
            else {
                graphStyle.setAxisLineStyle(null);
            }

            // Unlike the category charts, all three grid lines take part. Example: if y2 has
            // dashed grid lines while x and y are solid, the property becomes null and apply
            // restores all three.
            gridLineStyles = new StrokeLineStyle[3];
            gridLineStyles[0] = xAxisModel.getGridLineStyle();
            gridLineStyles[1] = yAxisModel.getGridLineStyle();
            gridLineStyles[2] = y2AxisModel.getGridLineStyle();
            if (yAxisModel.getGridLineStyle().equals(xAxisModel.getGridLineStyle())
                    && y2AxisModel.getGridLineStyle().equals(xAxisModel.getGridLineStyle())) {
                graphStyle.getGridLineStyle().apply(xAxisModel.getGridLineStyle());
            } else {
                graphStyle.setGridLineStyle(null);
            }

            majorTickStyles = new TickStyle[3];
            majorTickStyles[0] = xAxisModel.getMajorTickStyle();
            majorTickStyles[1] = yAxisModel.getMajorTickStyle();
            majorTickStyles[2] = y2AxisModel.getMajorTickStyle();
            if (yAxisModel.getMajorTickStyle().equals(xAxisModel.getMajorTickStyle()) 
                    && y2AxisModel.getMajorTickStyle().equals(xAxisModel.getMajorTickStyle()) ) {
                graphStyle.getMajorTickStyle().apply(xAxisModel.getMajorTickStyle());
            }
            else {
                graphStyle.setMajorTickStyle(null);
            }

            // All three axes supply minor ticks here, so the minor tick array has three slots, and
            // slot 0 is the x axis.
            minorTickStyles = new TickStyle[3];
            minorTickStyles[0] = xAxisModel.getMinorTickStyle();
            minorTickStyles[1] = yAxisModel.getMinorTickStyle();
            minorTickStyles[2] = y2AxisModel.getMinorTickStyle();
            if (yAxisModel.getMinorTickStyle().equals(xAxisModel.getMinorTickStyle()) 
                    && y2AxisModel.getMinorTickStyle().equals(xAxisModel.getMinorTickStyle()) ) {
                graphStyle.getMinorTickStyle().apply(xAxisModel.getMinorTickStyle());
            }
            else {
                graphStyle.setMinorTickStyle(null);
            }

            // Seven slots: 0 column, 1 row, 2 x, 3 y, 4 y2, 5 color legend, 6 line legend. All
            // must equal the row axis value text.
            valueTextStyles =new TextStyle[7];
            valueTextStyles[0] = columnAxisModel.getValueTextStyle();
            valueTextStyles[1] = rowAxisModel.getValueTextStyle();
            valueTextStyles[2] = xAxisModel.getValueTextStyle();
            valueTextStyles[3] = yAxisModel.getValueTextStyle();
            valueTextStyles[4] = y2AxisModel.getValueTextStyle();
            valueTextStyles[5] = colorLegendModel.getValueTextStyle();
            valueTextStyles[6] = lineLegendModel.getValueTextStyle();
            if (columnAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle())
                    && xAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && yAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && y2AxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && colorLegendModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && lineLegendModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle())) {
                graphStyle.getValueTextStyle().apply(rowAxisModel.getValueTextStyle());
            }
            else {
                graphStyle.setValueTextStyle(null);
            }

            // Seven label text slots in the same order, with the row axis label as reference.
            labelTextStyles =new TextStyle[7];
            labelTextStyles[0] = columnAxisModel.getLabelTextStyle();
            labelTextStyles[1] = rowAxisModel.getLabelTextStyle();
            labelTextStyles[2] = xAxisModel.getLabelTextStyle();
            labelTextStyles[3] = yAxisModel.getLabelTextStyle();
            labelTextStyles[4] = y2AxisModel.getLabelTextStyle();
            labelTextStyles[5] = colorLegendModel.getLabelTextStyle();
            labelTextStyles[6] = lineLegendModel.getLabelTextStyle();
            if (columnAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && xAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && yAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && y2AxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && colorLegendModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && lineLegendModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle())) {
                graphStyle.getLabelTextStyle().apply(rowAxisModel.getLabelTextStyle());
            } else {
                graphStyle.setLabelTextStyle(null);
            }

            // Slot 0 holds the top marker labels and slot 1 the bottom ones. Equal styles keep the
            // top one.
            dataLabelTextStyles = new AdvancedTextStyle[2];
            dataLabelTextStyles[0] = linePlotModel.getTopMarkerLabelTextStyle();
            dataLabelTextStyles[1] = linePlotModel.getBottomMarkerLabelTextStyle();

            if (linePlotModel.getTopMarkerLabelTextStyle().equals(linePlotModel.getBottomMarkerLabelTextStyle())) {
                graphStyle.getDataLabelTextStyle().apply(linePlotModel.getTopMarkerLabelTextStyle());
            }
            else {
                graphStyle.setDataLabelTextStyle(null);
            }


            // Four frame slots: the column and row matrix value cells, then the color legend and
            // the line legend.
            frameLineStyles = new LineStyle[4];
            frameLineStyles[0] = columnAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[1] = rowAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[2] = colorLegendModel.getFrameLineStyle();
            frameLineStyles[3] = lineLegendModel.getFrameLineStyle();
            if (columnAxisModel.getValueCellStyle().getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())
                    && colorLegendModel.getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())
                    && lineLegendModel.getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())) {
                graphStyle.getFrameLineStyle().apply(rowAxisModel.getValueCellStyle().getFrameLineStyle());
            } else {
                graphStyle.setFrameLineStyle(null);
            }

            // Only the wall fill is read. No floor fill is taken from this model.
            graphStyle.getWallFillStyle().apply(linePlotModel.getAxisWallModel().getWallFillStyle());

            // need to distinguish between color legend and line legend
            legendBackgroundFillStyles = new FillStyle[2];
            // Slot 0 is the line legend and slot 1 the color legend. This is the reverse of the
            // frame and text arrays, where the color legend comes first. apply(LinePlot) follows
            // this reversed order.
            legendBackgroundFillStyles[0] = lineLegendModel.getBackgroundFillStyle();
            legendBackgroundFillStyles[1] = colorLegendModel.getBackgroundFillStyle();
            // When the two legends agree, their common fill is applied onto the graph style. A
            // mismatch sets it to null.
            if (!lineLegendModel.getBackgroundFillStyle().equals(colorLegendModel.getBackgroundFillStyle())) {
                graphStyle.setLegendBackgroundFillStyle(null);
            } else {
                graphStyle.getLegendBackgroundFillStyle().apply(lineLegendModel.getBackgroundFillStyle());
            }

            // Same slot order as the fill array: 0 line legend, 1 color legend.
            legendShadowStyles = new ShadowStyle[2];
            legendShadowStyles[0] = lineLegendModel.getShadowStyle();
            legendShadowStyles[1] = colorLegendModel.getShadowStyle();
            // Only a mismatch between the two legends changes the shadow style, by setting it to
            // null.
            if (!colorLegendModel.getShadowStyle().equals(lineLegendModel.getShadowStyle())) {
                graphStyle.setLegendShadowStyle(null);
            }
        }

        return graphStyle;
    }

    /**
     * Return a pie chart style representing the styles applied to the specified pie chart.
     * @param chart pie chart for which to extract applied styles
     * @return graph style
     */
    private GraphStyle asGraphStyle(PieChart chart) {
        PieChartModel pieChartModel = chart.getGraphModel();
        GraphStyle graphStyle = asGraphStyle(chart, pieChartModel);
        if (chart.isAppliedGraphStyleModified()) {
            // The pie chart has no axes, so only value text, label text, frame lines and the
            // legend background are read.
            LegendModel legendModel = pieChartModel.getLegendModel();
            GraphMatrixAxisModel columnAxisModel = pieChartModel.getColumnAxisModel();
            GraphMatrixAxisModel rowAxisModel = pieChartModel.getRowAxisModel();

            // Six slots mixing sources: 0 column, 1 row, 2 inside slice labels, 3 legend, 4
            // outside slice labels, 5 subgroup label model. apply(PieChart) restores by these
            // indexes.
            valueTextStyles =new TextStyle[6];
            valueTextStyles[0] = columnAxisModel.getValueTextStyle();
            valueTextStyles[1] = rowAxisModel.getValueTextStyle();
            valueTextStyles[2] = pieChartModel.getInsideSliceLabelTextStyle();
            valueTextStyles[3] = legendModel.getValueTextStyle();
            valueTextStyles[4] = pieChartModel.getOutsideSliceLabelTextStyle();
            valueTextStyles[5] = pieChartModel.getSubgroupLabelModel().getValueTextStyle();
            // The legend value text is the reference here, and all six sources must equal it for
            // the common value text style to be kept.
            if (columnAxisModel.getValueTextStyle() != null && legendModel.getValueTextStyle() != null
                    && pieChartModel.getInsideSliceLabelTextStyle() != null && pieChartModel.getOutsideSliceLabelTextStyle() != null
                    && pieChartModel.getSubgroupLabelModel().getValueTextStyle() != null
                    && columnAxisModel.getValueTextStyle().equals(legendModel.getValueTextStyle()) 
                    && pieChartModel.getInsideSliceLabelTextStyle().equals(legendModel.getValueTextStyle())
                    && pieChartModel.getOutsideSliceLabelTextStyle().equals(legendModel.getValueTextStyle())
                    && pieChartModel.getSubgroupLabelModel().getValueTextStyle().equals(legendModel.getValueTextStyle())
                    && rowAxisModel.getValueTextStyle().equals(legendModel.getValueTextStyle())) {
                graphStyle.getValueTextStyle().apply(legendModel.getValueTextStyle());
            }
            else {
                graphStyle.setValueTextStyle(null);
            }

            // Six slots: 0 column, 1 row, 2 donut hole label, 3 legend, 4 response label, 5
            // subgroup label model. The donut hole label is the reference for the comparisons, and
            // the legend label is the value applied.
            labelTextStyles =new TextStyle[6];
            labelTextStyles[0] = columnAxisModel.getLabelTextStyle();
            labelTextStyles[1] = rowAxisModel.getLabelTextStyle();
            labelTextStyles[2] = pieChartModel.getDonutHoleLabelTextStyle();
            labelTextStyles[3] = legendModel.getLabelTextStyle();
            labelTextStyles[4] = pieChartModel.getResponseLabelTextStyle();
            labelTextStyles[5] = pieChartModel.getSubgroupLabelModel().getLabelTextStyle();
            if (columnAxisModel.getLabelTextStyle().equals(pieChartModel.getDonutHoleLabelTextStyle()) 
                    && rowAxisModel.getLabelTextStyle().equals(pieChartModel.getDonutHoleLabelTextStyle())
                    && legendModel.getLabelTextStyle().equals(pieChartModel.getDonutHoleLabelTextStyle())
                    && pieChartModel.getSubgroupLabelModel().getLabelTextStyle().equals(pieChartModel.getDonutHoleLabelTextStyle())
                    && pieChartModel.getResponseLabelTextStyle().equals(pieChartModel.getDonutHoleLabelTextStyle())
                    && pieChartModel.getDonutHoleLabelTextStyle().equals(legendModel.getLabelTextStyle())) {
                graphStyle.getLabelTextStyle().apply(legendModel.getLabelTextStyle());
            } else {
                graphStyle.setLabelTextStyle(null);
            }

            // Frame lines come from the column and row matrix value cells and the legend.
            frameLineStyles = new LineStyle[3];
            frameLineStyles[0] = columnAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[1] = rowAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[2] = legendModel.getFrameLineStyle();
            if (columnAxisModel.getValueCellStyle().getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())
                    && legendModel.getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())) {
                graphStyle.getFrameLineStyle().apply(rowAxisModel.getValueCellStyle().getFrameLineStyle());
            } else {
                graphStyle.setFrameLineStyle(null);
            }

            // Only the legend background is carried over. This overload reads no axis lines, grid
            // lines, ticks, data labels or legend shadow.
            graphStyle.getLegendBackgroundFillStyle().apply(legendModel.getBackgroundFillStyle());
        }

        return graphStyle;
    }

    /**
     * Return a radar chart style representing the styles applied to the specified radar chart.
     * @param chart radar chart for which to extract applied styles
     * @return graph style
     */
    private GraphStyle asGraphStyle(RadarChart chart) {
        RadarChartModel radarChartModel = chart.getGraphModel();
        GraphStyle graphStyle = asGraphStyle(chart, radarChartModel);
        if (chart.isAppliedGraphStyleModified()) {
            // The radar chart has a single axis model and a color legend, which serves as its only
            // legend.
            AxisModel axisModel = radarChartModel.getAxisModel();
            LegendModel legendModel = radarChartModel.getColorLegendModel();
            GraphMatrixAxisModel columnAxisModel = radarChartModel.getColumnAxisModel();
            GraphMatrixAxisModel rowAxisModel = radarChartModel.getRowAxisModel();

            // With one axis, its axis line, grid and tick styles are applied without comparison.
            // No arrays are filled for them, so apply(RadarChart) restores none of them.
            graphStyle.getAxisLineStyle().apply(axisModel.getAxisLineStyle());
            graphStyle.getGridLineStyle().apply(axisModel.getGridLineStyle());
            graphStyle.getMajorTickStyle().apply(axisModel.getMajorTickStyle());
            graphStyle.getMinorTickStyle().apply(axisModel.getMinorTickStyle());


            
            // Four slots: 0 column, 1 row, 2 the axis, 3 the color legend. All four must be
            // non-null and equal to the row axis value text.
            valueTextStyles =new TextStyle[4];
            valueTextStyles[0] = columnAxisModel.getValueTextStyle();
            valueTextStyles[1] = rowAxisModel.getValueTextStyle();
            valueTextStyles[2] = axisModel.getValueTextStyle();
            valueTextStyles[3] = legendModel.getValueTextStyle();
            if (columnAxisModel.getValueTextStyle() != null && rowAxisModel.getValueTextStyle() != null
                    && axisModel.getValueTextStyle() != null  && legendModel.getValueTextStyle() != null
                    && columnAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && axisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && legendModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) ) {
                graphStyle.getValueTextStyle().apply(rowAxisModel.getValueTextStyle());
            }
            else {
                graphStyle.setValueTextStyle(null);
            }

            // Same four-slot layout for label text, compared with the row axis label. These
            // comparisons have no null guards.
            labelTextStyles =new TextStyle[4];
            labelTextStyles[0] = columnAxisModel.getLabelTextStyle();
            labelTextStyles[1] = rowAxisModel.getLabelTextStyle();
            labelTextStyles[2] = axisModel.getLabelTextStyle();
            labelTextStyles[3] = legendModel.getLabelTextStyle();
            if (columnAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && axisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && legendModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) ) {
                graphStyle.getLabelTextStyle().apply(rowAxisModel.getLabelTextStyle());
            }  else {
                graphStyle.setLabelTextStyle(null);
            }

            // Frame lines come from the column and row matrix value cells and the color legend.
            frameLineStyles = new LineStyle[3];
            frameLineStyles[0] = columnAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[1] = rowAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[2] = legendModel.getFrameLineStyle();
            if (columnAxisModel.getValueCellStyle().getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())
                    && legendModel.getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())) {
                graphStyle.getFrameLineStyle().apply(rowAxisModel.getValueCellStyle().getFrameLineStyle());
            } else {
                graphStyle.setFrameLineStyle(null);
            }

            // The legend background is copied over directly. The shadow is not read in this
            // overload.
            graphStyle.getLegendBackgroundFillStyle().apply(legendModel.getBackgroundFillStyle());
        }

        return graphStyle;
    }

    /**
     * Return a scatter plot style representing the styles applied to the specified scatter plot.
     * @param plot scatter plot for which to extract applied styles
     * @return graph style
     */
    private GraphStyle asGraphStyle(ScatterPlot plot) {
        ScatterPlotModel scatterPlotModel = plot.getGraphModel();
        GraphStyle graphStyle = asGraphStyle(plot, scatterPlotModel);
        if (plot.isAppliedGraphStyleModified()) {
            // This follows the line plot, with a shape legend in place of the line legend.
            AxisModel xAxisModel = scatterPlotModel.getXAxisModel();
            AxisModel yAxisModel = scatterPlotModel.getYAxisModel();
            AxisModel y2AxisModel = scatterPlotModel.getY2AxisModel();
            GraphMatrixAxisModel columnAxisModel = scatterPlotModel.getColumnAxisModel();
            GraphMatrixAxisModel rowAxisModel = scatterPlotModel.getRowAxisModel();
            LegendModel colorLegendModel = scatterPlotModel.getColorLegendModel();
            LegendModel shapeLegendModel = scatterPlotModel.getShapeLegendModel();
            
            // The same x, y, y2 slot layout and null-guarded test as the line plot, with the x
            // axis as reference.
            axisLineStyles = new StrokeLineStyle[3];
            axisLineStyles[0] = xAxisModel.getAxisLineStyle();
            axisLineStyles[1] = yAxisModel.getAxisLineStyle();
            axisLineStyles[2] = y2AxisModel.getAxisLineStyle();
            if (yAxisModel.getAxisLineStyle() != null && xAxisModel.getAxisLineStyle() != null
                    && y2AxisModel.getAxisLineStyle() != null
                    && yAxisModel.getAxisLineStyle().equals(xAxisModel.getAxisLineStyle()) 
                    && y2AxisModel.getAxisLineStyle().equals(xAxisModel.getAxisLineStyle()) ) {
                graphStyle.getAxisLineStyle().apply(xAxisModel.getAxisLineStyle());
            }
            else {
                graphStyle.setAxisLineStyle(null);
            }

            // All three grid lines must equal the x axis grid line.
            gridLineStyles = new StrokeLineStyle[3];
            gridLineStyles[0] = xAxisModel.getGridLineStyle();
            gridLineStyles[1] = yAxisModel.getGridLineStyle();
            gridLineStyles[2] = y2AxisModel.getGridLineStyle();
            if (yAxisModel.getGridLineStyle().equals(xAxisModel.getGridLineStyle()) 
                    && y2AxisModel.getGridLineStyle().equals(xAxisModel.getGridLineStyle()) ) {
                graphStyle.getGridLineStyle().apply(xAxisModel.getGridLineStyle());
            } else {
                graphStyle.setGridLineStyle(null);
            }

            // All three major tick styles must equal the x axis ticks.
            majorTickStyles = new TickStyle[3];
            majorTickStyles[0] = xAxisModel.getMajorTickStyle();
            majorTickStyles[1] = yAxisModel.getMajorTickStyle();
            majorTickStyles[2] = y2AxisModel.getMajorTickStyle();
            if (yAxisModel.getMajorTickStyle().equals(xAxisModel.getMajorTickStyle()) 
                    && y2AxisModel.getMajorTickStyle().equals(xAxisModel.getMajorTickStyle()) ) {
                graphStyle.getMajorTickStyle().apply(xAxisModel.getMajorTickStyle());
            }
            else {
                graphStyle.setMajorTickStyle(null);
            }

            // Three minor tick slots in x, y, y2 order. apply(ScatterPlot) restores them in that
            // order.
            minorTickStyles = new TickStyle[3];
            minorTickStyles[0] = xAxisModel.getMinorTickStyle();
            minorTickStyles[1] = yAxisModel.getMinorTickStyle();
            minorTickStyles[2] = y2AxisModel.getMinorTickStyle();
            if (yAxisModel.getMinorTickStyle().equals(xAxisModel.getMinorTickStyle()) 
                    && y2AxisModel.getMinorTickStyle().equals(xAxisModel.getMinorTickStyle()) ) {
                graphStyle.getMinorTickStyle().apply(xAxisModel.getMinorTickStyle());
            }
            else {
                graphStyle.setMinorTickStyle(null);
            }

            // Seven slots like the line plot, with the shape legend in slot 6 where the line plot
            // keeps its line legend.
            valueTextStyles =new TextStyle[7];
            valueTextStyles[0] = columnAxisModel.getValueTextStyle();
            valueTextStyles[1] = rowAxisModel.getValueTextStyle();
            valueTextStyles[2] = xAxisModel.getValueTextStyle();
            valueTextStyles[3] = yAxisModel.getValueTextStyle();
            valueTextStyles[4] = y2AxisModel.getValueTextStyle();
            valueTextStyles[5] = colorLegendModel.getValueTextStyle();
            valueTextStyles[6] = shapeLegendModel.getValueTextStyle();
            if (columnAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle())
                    && xAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && yAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && y2AxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && colorLegendModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) 
                    && shapeLegendModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle())) {
                graphStyle.getValueTextStyle().apply(rowAxisModel.getValueTextStyle());
            }
            else {
                graphStyle.setValueTextStyle(null);
            }

            // Same seven-slot order for label text, compared with the row axis label.
            labelTextStyles =new TextStyle[7];
            labelTextStyles[0] = columnAxisModel.getLabelTextStyle();
            labelTextStyles[1] = rowAxisModel.getLabelTextStyle();
            labelTextStyles[2] = xAxisModel.getLabelTextStyle();
            labelTextStyles[3] = yAxisModel.getLabelTextStyle();
            labelTextStyles[4] = y2AxisModel.getLabelTextStyle();
            labelTextStyles[5] = colorLegendModel.getLabelTextStyle();
            labelTextStyles[6] = shapeLegendModel.getLabelTextStyle();
            if (columnAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && xAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && yAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && y2AxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && colorLegendModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) 
                    && shapeLegendModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle())) {
                graphStyle.getLabelTextStyle().apply(rowAxisModel.getLabelTextStyle());
            } else {
                graphStyle.setLabelTextStyle(null);
            }

            // Slot 0 holds the top marker labels and slot 1 the bottom ones. Equal styles keep the
            // top one.
            dataLabelTextStyles = new AdvancedTextStyle[2];
            dataLabelTextStyles[0] = scatterPlotModel.getTopMarkerLabelTextStyle();
            dataLabelTextStyles[1] = scatterPlotModel.getBottomMarkerLabelTextStyle();

            if (scatterPlotModel.getTopMarkerLabelTextStyle().equals(scatterPlotModel.getBottomMarkerLabelTextStyle())) {
                graphStyle.getDataLabelTextStyle().apply(scatterPlotModel.getTopMarkerLabelTextStyle());
            }
            else {
                graphStyle.setDataLabelTextStyle(null);
            }
            
            // Four frame slots: the column and row matrix value cells, then the color legend and
            // the shape legend.
            frameLineStyles = new LineStyle[4];
            frameLineStyles[0] = columnAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[1] = rowAxisModel.getValueCellStyle().getFrameLineStyle();
            frameLineStyles[2] = colorLegendModel.getFrameLineStyle();
            frameLineStyles[3] = shapeLegendModel.getFrameLineStyle();
            if (columnAxisModel.getValueCellStyle().getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())
                    && colorLegendModel.getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())
                    && shapeLegendModel.getFrameLineStyle().equals(rowAxisModel.getValueCellStyle().getFrameLineStyle())) {
                graphStyle.getFrameLineStyle().apply(rowAxisModel.getValueCellStyle().getFrameLineStyle());
            } else {
                graphStyle.setFrameLineStyle(null);
            }

            graphStyle.getWallFillStyle().apply(scatterPlotModel.getAxisWallModel().getWallFillStyle());
            // need to distinguish between color legend and shape legend
            legendBackgroundFillStyles = new FillStyle[2];
            // Slot 0 is the shape legend and slot 1 the color legend. Each legend's fill is
            // compared with the fill the graph style holds at this point. If either differs, the
            // property becomes null, and apply(ScatterPlot) restores both fills from the copies.
            legendBackgroundFillStyles[0] = shapeLegendModel.getBackgroundFillStyle();
            legendBackgroundFillStyles[1] = colorLegendModel.getBackgroundFillStyle();
            if (!colorLegendModel.getBackgroundFillStyle().equals(graphStyle.getLegendBackgroundFillStyle()) 
                    || !shapeLegendModel.getBackgroundFillStyle().equals(graphStyle.getLegendBackgroundFillStyle())) {
                graphStyle.setLegendBackgroundFillStyle(null);
            }

            // Same slot order as the fills. Each legend's shadow is compared with the shadow the
            // graph style holds at this point, and either mismatch sets the property to null.
            legendShadowStyles = new ShadowStyle[2];
            legendShadowStyles[0] = shapeLegendModel.getShadowStyle();
            legendShadowStyles[1] = colorLegendModel.getShadowStyle();
            if (!colorLegendModel.getShadowStyle().equals(graphStyle.getLegendShadowStyle()) 
                    || !shapeLegendModel.getShadowStyle().equals(graphStyle.getLegendShadowStyle())) {
                graphStyle.setLegendShadowStyle(null);
            }
        }
        return graphStyle;
    }

    /**
     * Apply the cached graph style to the graph and restore the individual
     * styles for which the graph style has no common value.
     */
    public void apply() {
        // Dispatches in the same order as asGraphStyle. A null graph or a chart type not listed
        // here leaves the chart unchanged.
        if (graph != null) {
            if (graph instanceof BarChart) {
                apply((BarChart)graph);
            } else if (graph instanceof BarLineChart) {
                apply((BarLineChart)graph);
            } else if (graph instanceof LineChart) {
                apply((LineChart)graph);
            } else if (graph instanceof LinePlot) {
                apply((LinePlot)graph);
            } else if (graph instanceof PieChart) {
                apply((PieChart)graph);
            } else if (graph instanceof RadarChart) {
                apply((RadarChart)graph);
            } else if (graph instanceof ScatterPlot) {
                apply((ScatterPlot)graph);
            } else if (graph instanceof WaterfallChart) {
                apply((WaterfallChart)graph);
            }
        }
    }

    /**
     * Apply the cached graph style to the specified bar chart.
     * @param chart bar chart to which the style is applied
     */
    private void apply(BarChart chart) {
        // The cached style is applied first, and the restores follow. This means the restored
        // per-element styles are the last ones written for every property that asGraphStyle set to
        // null.
        chart.applyGraphStyle(cachedGraphStyle);

        BarChartModel barChartModel = chart.getGraphModel();
        AxisModel categoryAxisModel = barChartModel.getCategoryAxisModel();
        AxisModel responseAxisModel = barChartModel.getResponseAxisModel();
        AxisModel response2AxisModel = barChartModel.getResponse2AxisModel();
        GraphMatrixAxisModel columnAxisModel = barChartModel.getColumnAxisModel();
        GraphMatrixAxisModel rowAxisModel = barChartModel.getRowAxisModel();
        LegendModel legendModel = barChartModel.getLegendModel();

        // restore the individual styles that have no common value in the graph style
        if (cachedGraphStyle.getAxisLineStyle() == null) {
            // The indexes mirror asGraphStyle(BarChart): 0 category, 1 response, 2 response2, 3
            // and 4 the baselines. The copy array must have at least five entries.
            categoryAxisModel.setAxisLineStyle(axisLineStylesCopy[0]);
            responseAxisModel.setAxisLineStyle(axisLineStylesCopy[1]);
            response2AxisModel.setAxisLineStyle(axisLineStylesCopy[2]);
            barChartModel.getResponseAxisBaselineModel().setLineStyle(axisLineStylesCopy[3]);
            barChartModel.getResponse2AxisBaselineModel().setLineStyle(axisLineStylesCopy[4]);
        }

        if (cachedGraphStyle.getGridLineStyle() == null) {
            // Grid slots are 0 category, 1 response, 2 response2. All three are restored, even
            // though only the last two were compared.
            categoryAxisModel.setGridLineStyle(gridLineStylesCopy[0]);
            responseAxisModel.setGridLineStyle(gridLineStylesCopy[1]);
            response2AxisModel.setGridLineStyle(gridLineStylesCopy[2]);
        }

        if (cachedGraphStyle.getMajorTickStyle() == null) {
            categoryAxisModel.setMajorTickStyle(majorTickStylesCopy[0]);
            responseAxisModel.setMajorTickStyle(majorTickStylesCopy[1]);
            response2AxisModel.setMajorTickStyle(majorTickStylesCopy[2]);
        }

        if (cachedGraphStyle.getMinorTickStyle() == null) {
            // Minor tick slot 0 is the response axis, not the category axis, matching the two-slot
            // array built for bar charts.
            responseAxisModel.setMinorTickStyle(minorTickStylesCopy[0]);
            response2AxisModel.setMinorTickStyle(minorTickStylesCopy[1]);
        }

        if (cachedGraphStyle.getValueTextStyle() == null) {
            // Value text slots 0 to 5 go back to column, row, category, response, response2 and
            // legend, in that order.
            columnAxisModel.setValueTextStyle(valueTextStylesCopy[0]);
            rowAxisModel.setValueTextStyle(valueTextStylesCopy[1]);
            categoryAxisModel.setValueTextStyle(valueTextStylesCopy[2]);
            responseAxisModel.setValueTextStyle(valueTextStylesCopy[3]);
            response2AxisModel.setValueTextStyle(valueTextStylesCopy[4]);
            legendModel.setValueTextStyle(valueTextStylesCopy[5]);
        }

        if (cachedGraphStyle.getLabelTextStyle() == null) {
            // The same six-slot mapping applies to label text.
            columnAxisModel.setLabelTextStyle(labelTextStylesCopy[0]);
            rowAxisModel.setLabelTextStyle(labelTextStylesCopy[1]);
            categoryAxisModel.setLabelTextStyle(labelTextStylesCopy[2]);
            responseAxisModel.setLabelTextStyle(labelTextStylesCopy[3]);
            response2AxisModel.setLabelTextStyle(labelTextStylesCopy[4]);
            legendModel.setLabelTextStyle(labelTextStylesCopy[5]);
        }

        if (cachedGraphStyle.getFrameLineStyle() == null) {
            // Frame slots 0 and 1 go to the matrix value cells and slot 2 to the legend.
            columnAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[0]);
            rowAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[1]);
            legendModel.setFrameLineStyle(frameLineStylesCopy[2]);
        }

        if (cachedGraphStyle.getDataLabelTextStyle() == null) {
            // Slot 0 is the inside-bar label and slot 1 the outside-bar label.
            barChartModel.setInsideBarLabelTextStyle(dataLabelTextStylesCopy[0]);
            barChartModel.setOutsideBarLabelTextStyle(dataLabelTextStylesCopy[1]);
        }
    }

    /**
     * Apply the cached graph style to the specified waterfall chart.
     * @param chart waterfall chart to which the style is applied
     */
    private void apply(WaterfallChart chart) {
        // The cached style is applied first, so the waterfall restores below take effect
        // afterwards.
        chart.applyGraphStyle(cachedGraphStyle);

        WaterfallChartModel barChartModel = chart.getGraphModel();
        AxisModel categoryAxisModel = barChartModel.getCategoryAxisModel();
        AxisModel responseAxisModel = barChartModel.getResponseAxisModel();
        GraphMatrixAxisModel columnAxisModel = barChartModel.getColumnAxisModel();
        GraphMatrixAxisModel rowAxisModel = barChartModel.getRowAxisModel();
        LegendModel legendModel = barChartModel.getLegendModel();

        // restore the individual styles that have no common value in the graph style
        if (cachedGraphStyle.getAxisLineStyle() == null) {
            // Three axis line slots: category, response, then the single response baseline in slot
            // 2.
            categoryAxisModel.setAxisLineStyle(axisLineStylesCopy[0]);
            responseAxisModel.setAxisLineStyle(axisLineStylesCopy[1]);
            barChartModel.getResponseAxisBaselineModel().setLineStyle(axisLineStylesCopy[2]);
        }

        if (cachedGraphStyle.getGridLineStyle() == null) {
            // Two grid slots, category and response, matching the pair compared in
            // asGraphStyle(WaterfallChart).
            categoryAxisModel.setGridLineStyle(gridLineStylesCopy[0]);
            responseAxisModel.setGridLineStyle(gridLineStylesCopy[1]);
        }

        if (cachedGraphStyle.getMajorTickStyle() == null) {
            categoryAxisModel.setMajorTickStyle(majorTickStylesCopy[0]);
            responseAxisModel.setMajorTickStyle(majorTickStylesCopy[1]);
        }

        if (cachedGraphStyle.getMinorTickStyle() == null) {
            // Only the response axis has a minor tick slot.
            responseAxisModel.setMinorTickStyle(minorTickStylesCopy[0]);
        }

        if (cachedGraphStyle.getValueTextStyle() == null) {
            // Five value text slots; the legend is slot 4 here, not 5 as in the bar chart.
            columnAxisModel.setValueTextStyle(valueTextStylesCopy[0]);
            rowAxisModel.setValueTextStyle(valueTextStylesCopy[1]);
            categoryAxisModel.setValueTextStyle(valueTextStylesCopy[2]);
            responseAxisModel.setValueTextStyle(valueTextStylesCopy[3]);
            legendModel.setValueTextStyle(valueTextStylesCopy[4]);
        }

        if (cachedGraphStyle.getLabelTextStyle() == null) {
            // Five label text slots, with the legend in slot 4.
            columnAxisModel.setLabelTextStyle(labelTextStylesCopy[0]);
            rowAxisModel.setLabelTextStyle(labelTextStylesCopy[1]);
            categoryAxisModel.setLabelTextStyle(labelTextStylesCopy[2]);
            responseAxisModel.setLabelTextStyle(labelTextStylesCopy[3]);
            legendModel.setLabelTextStyle(labelTextStylesCopy[4]);
        }

        if (cachedGraphStyle.getFrameLineStyle() == null) {
            // Frame slots: the two matrix value cells, then the legend.
            columnAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[0]);
            rowAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[1]);
            legendModel.setFrameLineStyle(frameLineStylesCopy[2]);
        }

        if (cachedGraphStyle.getDataLabelTextStyle() == null) {
            // Only the outside bar label is restored, from the single slot filled by
            // asGraphStyle(WaterfallChart).
            barChartModel.setOutsideBarLabelTextStyle(dataLabelTextStylesCopy[0]);
        }
    }

    /**
     * Apply the cached graph style to the specified bar-line chart.
     * 
     * @param chart bar-line chart to which the style is applied
     */
    private void apply(BarLineChart chart) {
        // The cached style is applied first, then the bar-line restores run.
        chart.applyGraphStyle(cachedGraphStyle);

        BarLineChartModel barlineChartModel = chart.getGraphModel();
        AxisModel categoryAxisModel = barlineChartModel.getCategoryAxisModel();
        AxisModel responseAxisModel = barlineChartModel.getResponseAxisModel();
        AxisModel response2AxisModel = barlineChartModel.getResponse2AxisModel();
        GraphMatrixAxisModel columnAxisModel = barlineChartModel.getColumnAxisModel();
        GraphMatrixAxisModel rowAxisModel = barlineChartModel.getRowAxisModel();
        LegendModel legendModel = barlineChartModel.getLegendModel();

        // restore the individual styles that have no common value in the graph style
        if (cachedGraphStyle.getAxisLineStyle() == null) {
            // The same five-slot axis line mapping as the bar chart, ending with the two
            // baselines.
            categoryAxisModel.setAxisLineStyle(axisLineStylesCopy[0]);
            responseAxisModel.setAxisLineStyle(axisLineStylesCopy[1]);
            response2AxisModel.setAxisLineStyle(axisLineStylesCopy[2]);
            barlineChartModel.getResponseAxisBaselineModel().setLineStyle(axisLineStylesCopy[3]);
            barlineChartModel.getResponse2AxisBaselineModel().setLineStyle(axisLineStylesCopy[4]);
        }

        if (cachedGraphStyle.getGridLineStyle() == null) {
            // Three grid slots: category, response, response2.
            categoryAxisModel.setGridLineStyle(gridLineStylesCopy[0]);
            responseAxisModel.setGridLineStyle(gridLineStylesCopy[1]);
            response2AxisModel.setGridLineStyle(gridLineStylesCopy[2]);
        }

        if (cachedGraphStyle.getMajorTickStyle() == null) {
            categoryAxisModel.setMajorTickStyle(majorTickStylesCopy[0]);
            responseAxisModel.setMajorTickStyle(majorTickStylesCopy[1]);
            response2AxisModel.setMajorTickStyle(majorTickStylesCopy[2]);
        }

        if (cachedGraphStyle.getMinorTickStyle() == null) {
            // Two minor tick slots: response and response2.
            responseAxisModel.setMinorTickStyle(minorTickStylesCopy[0]);
            response2AxisModel.setMinorTickStyle(minorTickStylesCopy[1]);
        }

        if (cachedGraphStyle.getValueTextStyle() == null) {
            // Six value text slots, with the legend in slot 5.
            columnAxisModel.setValueTextStyle(valueTextStylesCopy[0]);
            rowAxisModel.setValueTextStyle(valueTextStylesCopy[1]);
            categoryAxisModel.setValueTextStyle(valueTextStylesCopy[2]);
            responseAxisModel.setValueTextStyle(valueTextStylesCopy[3]);
            response2AxisModel.setValueTextStyle(valueTextStylesCopy[4]);
            legendModel.setValueTextStyle(valueTextStylesCopy[5]);
        }

        if (cachedGraphStyle.getLabelTextStyle() == null) {
            // Six label text slots, in the same order.
            columnAxisModel.setLabelTextStyle(labelTextStylesCopy[0]);
            rowAxisModel.setLabelTextStyle(labelTextStylesCopy[1]);
            categoryAxisModel.setLabelTextStyle(labelTextStylesCopy[2]);
            responseAxisModel.setLabelTextStyle(labelTextStylesCopy[3]);
            response2AxisModel.setLabelTextStyle(labelTextStylesCopy[4]);
            legendModel.setLabelTextStyle(labelTextStylesCopy[5]);
        }

        if (cachedGraphStyle.getFrameLineStyle() == null) {
            // Frame slots: the two matrix value cells, then the legend.
            columnAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[0]);
            rowAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[1]);
            legendModel.setFrameLineStyle(frameLineStylesCopy[2]);
        }

        if (cachedGraphStyle.getDataLabelTextStyle() == null) {
            // Both bar label styles are restored from the copies. The marker label style compared
            // in asGraphStyle(BarLineChart) is not part of the copy array.
            barlineChartModel.setInsideBarLabelTextStyle(dataLabelTextStylesCopy[0]);
            barlineChartModel.setOutsideBarLabelTextStyle(dataLabelTextStylesCopy[1]);
        }
    }

    /**
     * Apply the cached graph style to the specified line chart.
     * 
     * @param chart line chart to which the style is applied
     */
    private void apply(LineChart chart) {
        // The cached style is applied first, then the line chart restores run.
        chart.applyGraphStyle(cachedGraphStyle);

        LineChartModel lineChartModel = chart.getGraphModel();
        AxisModel categoryAxisModel = lineChartModel.getCategoryAxisModel();
        AxisModel responseAxisModel = lineChartModel.getResponseAxisModel();
        AxisModel response2AxisModel = lineChartModel.getResponse2AxisModel();
        GraphMatrixAxisModel columnAxisModel = lineChartModel.getColumnAxisModel();
        GraphMatrixAxisModel rowAxisModel = lineChartModel.getRowAxisModel();
        LegendModel legendModel = lineChartModel.getLegendModel();

        // restore the individual styles that have no common value in the graph style
        if (cachedGraphStyle.getAxisLineStyle() == null) {
            // The same five-slot axis line mapping as the bar chart.
            categoryAxisModel.setAxisLineStyle(axisLineStylesCopy[0]);
            responseAxisModel.setAxisLineStyle(axisLineStylesCopy[1]);
            response2AxisModel.setAxisLineStyle(axisLineStylesCopy[2]);
            lineChartModel.getResponseAxisBaselineModel().setLineStyle(axisLineStylesCopy[3]);
            lineChartModel.getResponse2AxisBaselineModel().setLineStyle(axisLineStylesCopy[4]);
        }

        if (cachedGraphStyle.getGridLineStyle() == null) {
            // Three grid slots: category, response, response2.
            categoryAxisModel.setGridLineStyle(gridLineStylesCopy[0]);
            responseAxisModel.setGridLineStyle(gridLineStylesCopy[1]);
            response2AxisModel.setGridLineStyle(gridLineStylesCopy[2]);
        }

        if (cachedGraphStyle.getMajorTickStyle() == null) {
            categoryAxisModel.setMajorTickStyle(majorTickStylesCopy[0]);
            responseAxisModel.setMajorTickStyle(majorTickStylesCopy[1]);
            response2AxisModel.setMajorTickStyle(majorTickStylesCopy[2]);
        }

        if (cachedGraphStyle.getMinorTickStyle() == null) {
            // Two minor tick slots, starting with the response axis.
            responseAxisModel.setMinorTickStyle(minorTickStylesCopy[0]);
            response2AxisModel.setMinorTickStyle(minorTickStylesCopy[1]);
        }

        if (cachedGraphStyle.getValueTextStyle() == null) {
            // Six value text slots, with the legend last.
            columnAxisModel.setValueTextStyle(valueTextStylesCopy[0]);
            rowAxisModel.setValueTextStyle(valueTextStylesCopy[1]);
            categoryAxisModel.setValueTextStyle(valueTextStylesCopy[2]);
            responseAxisModel.setValueTextStyle(valueTextStylesCopy[3]);
            response2AxisModel.setValueTextStyle(valueTextStylesCopy[4]);
            legendModel.setValueTextStyle(valueTextStylesCopy[5]);
        }

        if (cachedGraphStyle.getLabelTextStyle() == null) {
            // Six label text slots, with the legend last.
            columnAxisModel.setLabelTextStyle(labelTextStylesCopy[0]);
            rowAxisModel.setLabelTextStyle(labelTextStylesCopy[1]);
            categoryAxisModel.setLabelTextStyle(labelTextStylesCopy[2]);
            responseAxisModel.setLabelTextStyle(labelTextStylesCopy[3]);
            response2AxisModel.setLabelTextStyle(labelTextStylesCopy[4]);
            legendModel.setLabelTextStyle(labelTextStylesCopy[5]);
        }

        // No data label restore follows. asGraphStyle(LineChart) applies the outside marker label
        // directly and fills no data label array.
        if (cachedGraphStyle.getFrameLineStyle() == null) {
            columnAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[0]);
            rowAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[1]);
            legendModel.setFrameLineStyle(frameLineStylesCopy[2]);
        }
    }

    /**
     * Apply the cached graph style to the specified line plot.
     * 
     * @param plot line plot to which the style is applied
     */
    private void apply(LinePlot plot) {
        // The cached style is applied first, then the line plot restores run.
        plot.applyGraphStyle(cachedGraphStyle);

        LinePlotModel linePlotModel = plot.getGraphModel();
        AxisModel xAxisModel = linePlotModel.getXAxisModel();
        AxisModel yAxisModel = linePlotModel.getYAxisModel();
        AxisModel y2AxisModel = linePlotModel.getY2AxisModel();
        LegendModel colorLegendModel = linePlotModel.getColorLegendModel();
        LegendModel lineLegendModel = linePlotModel.getLineLegendModel();
        GraphMatrixAxisModel columnAxisModel = linePlotModel.getColumnAxisModel();
        GraphMatrixAxisModel rowAxisModel = linePlotModel.getRowAxisModel();

        // restore the individual styles that have no common value in the graph style
        if (cachedGraphStyle.getAxisLineStyle() == null) {
            // x, y, y2 order as in asGraphStyle(LinePlot), with no baselines involved.
            xAxisModel.setAxisLineStyle(axisLineStylesCopy[0]);
            yAxisModel.setAxisLineStyle(axisLineStylesCopy[1]);
            y2AxisModel.setAxisLineStyle(axisLineStylesCopy[2]);
        }

        if (cachedGraphStyle.getGridLineStyle() == null) {
            // Grid slots in x, y, y2 order.
            xAxisModel.setGridLineStyle(gridLineStylesCopy[0]);
            yAxisModel.setGridLineStyle(gridLineStylesCopy[1]);
            y2AxisModel.setGridLineStyle(gridLineStylesCopy[2]);
        }

        if (cachedGraphStyle.getMajorTickStyle() == null) {
            // Major tick slots in x, y, y2 order.
            xAxisModel.setMajorTickStyle(majorTickStylesCopy[0]);
            yAxisModel.setMajorTickStyle(majorTickStylesCopy[1]);
            y2AxisModel.setMajorTickStyle(majorTickStylesCopy[2]);
        }

        if (cachedGraphStyle.getMinorTickStyle() == null) {
            // Three minor tick slots, starting with the x axis.
            xAxisModel.setMinorTickStyle(minorTickStylesCopy[0]);
            yAxisModel.setMinorTickStyle(minorTickStylesCopy[1]);
            y2AxisModel.setMinorTickStyle(minorTickStylesCopy[2]);
        }

        if (cachedGraphStyle.getValueTextStyle() == null) {
            // Seven value text slots: column, row, x, y, y2, then the color legend (5) and the
            // line legend (6).
            columnAxisModel.setValueTextStyle(valueTextStylesCopy[0]);
            rowAxisModel.setValueTextStyle(valueTextStylesCopy[1]);
            xAxisModel.setValueTextStyle(valueTextStylesCopy[2]);
            yAxisModel.setValueTextStyle(valueTextStylesCopy[3]);
            y2AxisModel.setValueTextStyle(valueTextStylesCopy[4]);
            colorLegendModel.setValueTextStyle(valueTextStylesCopy[5]);
            lineLegendModel.setValueTextStyle(valueTextStylesCopy[6]);
        }

        if (cachedGraphStyle.getLabelTextStyle() == null) {
            // Seven label text slots in the same order.
            columnAxisModel.setLabelTextStyle(labelTextStylesCopy[0]);
            rowAxisModel.setLabelTextStyle(labelTextStylesCopy[1]);
            xAxisModel.setLabelTextStyle(labelTextStylesCopy[2]);
            yAxisModel.setLabelTextStyle(labelTextStylesCopy[3]);
            y2AxisModel.setLabelTextStyle(labelTextStylesCopy[4]);
            colorLegendModel.setLabelTextStyle(labelTextStylesCopy[5]);
            lineLegendModel.setLabelTextStyle(labelTextStylesCopy[6]);
        }

        if (cachedGraphStyle.getFrameLineStyle() == null) {
            // Frame slots 2 and 3 are the color and line legends, in that order.
            columnAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[0]);
            rowAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[1]);
            colorLegendModel.setFrameLineStyle(frameLineStylesCopy[2]);
            lineLegendModel.setFrameLineStyle(frameLineStylesCopy[3]);
        }

        if (cachedGraphStyle.getDataLabelTextStyle() == null) {
            // Slot 0 is the top marker label and slot 1 the bottom one.
            linePlotModel.setTopMarkerLabelTextStyle(dataLabelTextStylesCopy[0]);
            linePlotModel.setBottomMarkerLabelTextStyle(dataLabelTextStylesCopy[1]);
        }

        if (cachedGraphStyle.getLegendBackgroundFillStyle() == null) {
            // Legend fills and shadows use the reversed legend order: slot 0 is the line legend
            // and slot 1 the color legend.
            lineLegendModel.setBackgroundFillStyle(legendBackgroundFillStylesCopy[0]);
            colorLegendModel.setBackgroundFillStyle(legendBackgroundFillStylesCopy[1]);
        }

        if (cachedGraphStyle.getLegendShadowStyle() == null) {
            // Shadow slots use the same reversed order as the fills.
            lineLegendModel.setShadowStyle(legendShadowStylesCopy[0]);
            colorLegendModel.setShadowStyle(legendShadowStylesCopy[1]);
        }
    }

    /**
     * Apply the cached graph style to the specified pie chart.
     * 
     * @param chart pie chart to which the style is applied
     */
    private void apply(PieChart chart) {
        // The cached style is applied first, then the pie restores run.
        chart.applyGraphStyle(cachedGraphStyle);

        PieChartModel pieChartModel = chart.getGraphModel();
        GraphMatrixAxisModel columnAxisModel = pieChartModel.getColumnAxisModel();
        GraphMatrixAxisModel rowAxisModel = pieChartModel.getRowAxisModel();
        LegendModel legendModel = pieChartModel.getLegendModel();

        // restore the individual styles that have no common value in the graph style
        if (cachedGraphStyle.getValueTextStyle() == null) {
            // Value text slots: 0 column, 1 row, 2 inside slice labels, 3 legend, 4 outside slice
            // labels, 5 subgroup label model.
            columnAxisModel.setValueTextStyle(valueTextStylesCopy[0]);
            rowAxisModel.setValueTextStyle(valueTextStylesCopy[1]);
            // The inside slice label style is restored by calling apply on the object the getter
            // returns, not through a setter. The same holds for the outside slice, donut hole and
            // response labels below.
            pieChartModel.getInsideSliceLabelTextStyle().apply(valueTextStylesCopy[2]);
            legendModel.setValueTextStyle(valueTextStylesCopy[3]);
            pieChartModel.getOutsideSliceLabelTextStyle().apply(valueTextStylesCopy[4]);
            pieChartModel.getSubgroupLabelModel().setValueTextStyle(valueTextStylesCopy[5]);
        }

        if (cachedGraphStyle.getLabelTextStyle() == null) {
            // Label slots: 0 column, 1 row, 2 donut hole, 3 legend, 4 response label, 5 subgroup
            // label model.
            columnAxisModel.setLabelTextStyle(labelTextStylesCopy[0]);
            rowAxisModel.setLabelTextStyle(labelTextStylesCopy[1]);
            pieChartModel.getDonutHoleLabelTextStyle().apply(labelTextStylesCopy[2]);
            legendModel.setLabelTextStyle(labelTextStylesCopy[3]);
            pieChartModel.getResponseLabelTextStyle().apply(labelTextStylesCopy[4]);
            pieChartModel.getSubgroupLabelModel().setLabelTextStyle(labelTextStylesCopy[5]);
        }

        if (cachedGraphStyle.getFrameLineStyle() == null) {
            // Frame slots: the two matrix value cells, then the legend.
            columnAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[0]);
            rowAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[1]);
            legendModel.setFrameLineStyle(frameLineStylesCopy[2]);
        }
    }

    /**
     * Apply the cached graph style to the specified radar chart.
     * 
     * @param chart radar chart to which the style is applied
     */
    private void apply(RadarChart chart) {
        // The cached style is applied first. The radar axis line, grid and tick styles come only
        // from that style, with no per-element restore.
        chart.applyGraphStyle(cachedGraphStyle);

        RadarChartModel radarChartModel = chart.getGraphModel();
        GraphMatrixAxisModel columnAxisModel = radarChartModel.getColumnAxisModel();
        GraphMatrixAxisModel rowAxisModel = radarChartModel.getRowAxisModel();
        LegendModel colorLegendModel = radarChartModel.getColorLegendModel();
        AxisModel axisModel = radarChartModel.getAxisModel();

        // restore the individual styles that have no common value in the graph style
        if (cachedGraphStyle.getValueTextStyle() == null) {
            // Four value text slots: column, row, the axis, then the color legend.
            columnAxisModel.setValueTextStyle(valueTextStylesCopy[0]);
            rowAxisModel.setValueTextStyle(valueTextStylesCopy[1]);
            axisModel.setValueTextStyle(valueTextStylesCopy[2]);
            colorLegendModel.setValueTextStyle(valueTextStylesCopy[3]);
        }

        if (cachedGraphStyle.getLabelTextStyle() == null) {
            // Four label text slots in the same order.
            columnAxisModel.setLabelTextStyle(labelTextStylesCopy[0]);
            rowAxisModel.setLabelTextStyle(labelTextStylesCopy[1]);
            axisModel.setLabelTextStyle(labelTextStylesCopy[2]);
            colorLegendModel.setLabelTextStyle(labelTextStylesCopy[3]);
        }

        if (cachedGraphStyle.getFrameLineStyle() == null) {
            // Frame slots: the two matrix value cells, then the color legend.
            columnAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[0]);
            rowAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[1]);
            colorLegendModel.setFrameLineStyle(frameLineStylesCopy[2]);
        }
    }

    /**
     * Apply the cached graph style to the specified scatter plot.
     * 
     * @param plot scatter plot to which the style is applied
     */
    private void apply(ScatterPlot plot) {
        // The cached style is applied first, then the scatter plot restores run.
        plot.applyGraphStyle(cachedGraphStyle);

        ScatterPlotModel scatterPlotModel = plot.getGraphModel();
        GraphMatrixAxisModel columnAxisModel = scatterPlotModel.getColumnAxisModel();
        GraphMatrixAxisModel rowAxisModel = scatterPlotModel.getRowAxisModel();
        LegendModel shapeLegendModel = scatterPlotModel.getShapeLegendModel();
        LegendModel colorLegendModel = scatterPlotModel.getColorLegendModel();
        AxisModel xAxisModel = scatterPlotModel.getXAxisModel();
        AxisModel yAxisModel = scatterPlotModel.getYAxisModel();
        AxisModel y2AxisModel = scatterPlotModel.getY2AxisModel();

        // restore the individual styles that have no common value in the graph style
        if (cachedGraphStyle.getAxisLineStyle() == null) {
            // x, y, y2 order as in asGraphStyle(ScatterPlot).
            xAxisModel.setAxisLineStyle(axisLineStylesCopy[0]);
            yAxisModel.setAxisLineStyle(axisLineStylesCopy[1]);
            y2AxisModel.setAxisLineStyle(axisLineStylesCopy[2]);
        }

        if (cachedGraphStyle.getGridLineStyle() == null) {
            // Grid slots in x, y, y2 order.
            xAxisModel.setGridLineStyle(gridLineStylesCopy[0]);
            yAxisModel.setGridLineStyle(gridLineStylesCopy[1]);
            y2AxisModel.setGridLineStyle(gridLineStylesCopy[2]);
        }

        if (cachedGraphStyle.getMajorTickStyle() == null) {
            // Major tick slots in x, y, y2 order.
            xAxisModel.setMajorTickStyle(majorTickStylesCopy[0]);
            yAxisModel.setMajorTickStyle(majorTickStylesCopy[1]);
            y2AxisModel.setMajorTickStyle(majorTickStylesCopy[2]);
        }

        if (cachedGraphStyle.getMinorTickStyle() == null) {
            // Three minor tick slots, starting with the x axis.
            xAxisModel.setMinorTickStyle(minorTickStylesCopy[0]);
            yAxisModel.setMinorTickStyle(minorTickStylesCopy[1]);
            y2AxisModel.setMinorTickStyle(minorTickStylesCopy[2]);
        }

        if (cachedGraphStyle.getValueTextStyle() == null) {
            // Seven value text slots, with the color legend in slot 5 and the shape legend in slot
            // 6.
            columnAxisModel.setValueTextStyle(valueTextStylesCopy[0]);
            rowAxisModel.setValueTextStyle(valueTextStylesCopy[1]);
            xAxisModel.setValueTextStyle(valueTextStylesCopy[2]);
            yAxisModel.setValueTextStyle(valueTextStylesCopy[3]);
            y2AxisModel.setValueTextStyle(valueTextStylesCopy[4]);
            colorLegendModel.setValueTextStyle(valueTextStylesCopy[5]);
            shapeLegendModel.setValueTextStyle(valueTextStylesCopy[6]);
        }

        if (cachedGraphStyle.getLabelTextStyle() == null) {
            // Seven label text slots in the same order.
            columnAxisModel.setLabelTextStyle(labelTextStylesCopy[0]);
            rowAxisModel.setLabelTextStyle(labelTextStylesCopy[1]);
            xAxisModel.setLabelTextStyle(labelTextStylesCopy[2]);
            yAxisModel.setLabelTextStyle(labelTextStylesCopy[3]);
            y2AxisModel.setLabelTextStyle(labelTextStylesCopy[4]);
            colorLegendModel.setLabelTextStyle(labelTextStylesCopy[5]);
            shapeLegendModel.setLabelTextStyle(labelTextStylesCopy[6]);
        }

        if (cachedGraphStyle.getFrameLineStyle() == null) {
            // Frame slots 2 and 3 are the color and shape legends.
            columnAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[0]);
            rowAxisModel.getValueCellStyle().setFrameLineStyle(frameLineStylesCopy[1]);
            colorLegendModel.setFrameLineStyle(frameLineStylesCopy[2]);
            shapeLegendModel.setFrameLineStyle(frameLineStylesCopy[3]);
        }


        if (cachedGraphStyle.getDataLabelTextStyle() == null) {
            // Slot 0 is the top marker label and slot 1 the bottom one.
            scatterPlotModel.setTopMarkerLabelTextStyle(dataLabelTextStylesCopy[0]);
            scatterPlotModel.setBottomMarkerLabelTextStyle(dataLabelTextStylesCopy[1]);
        }

        if (cachedGraphStyle.getLegendBackgroundFillStyle() == null) {
            // The shape legend is slot 0 and the color legend slot 1, matching
            // asGraphStyle(ScatterPlot).
            shapeLegendModel.setBackgroundFillStyle(legendBackgroundFillStylesCopy[0]);
            colorLegendModel.setBackgroundFillStyle(legendBackgroundFillStylesCopy[1]);
        }

        if (cachedGraphStyle.getLegendShadowStyle() == null) {
            // Shadows use the same shape-then-color order as the fills.
            shapeLegendModel.setShadowStyle(legendShadowStylesCopy[0]);
            colorLegendModel.setShadowStyle(legendShadowStylesCopy[1]);
        }
    }

    /**
     * Make independent copies of the collected individual styles so they can
     * be restored when the graph style is applied.
     */
    private void copyStyles() {
        // Each non-null array is copied element by element into new objects of the same kind,
        // filled through apply. The copies are therefore not the objects the chart models hold. A
        // null source array is skipped, and its copy array keeps its earlier value.
        if (valueTextStyles != null) {
            // The copy takes the source length, so every index keeps the slot meaning set by the
            // chart type that filled the source.
            valueTextStylesCopy = new TextStyle[valueTextStyles.length];
            for (int i = 0; i < valueTextStyles.length; i ++) {
                // A fresh TextStyle is created and given the source element's settings through
                // apply.
                valueTextStylesCopy[i] = new TextStyle();
                valueTextStylesCopy[i].apply(valueTextStyles[i]);
            }
        }

        if (labelTextStyles != null) {
            labelTextStylesCopy = new TextStyle[labelTextStyles.length];
            for (int i = 0; i < labelTextStyles.length; i ++) {
                labelTextStylesCopy[i] = new TextStyle();
                labelTextStylesCopy[i].apply(labelTextStyles[i]);
            }
        }

        if (frameLineStyles != null) {
            // Frame line copies use plain LineStyle instances, one per slot of the source array.
            frameLineStylesCopy = new LineStyle[frameLineStyles.length];
            for (int i = 0; i < frameLineStyles.length; i ++) {
                frameLineStylesCopy[i] = new LineStyle();
                frameLineStylesCopy[i].apply(frameLineStyles[i]);
            }
        }

        if (axisLineStyles != null) {
            // For a tile chart the source entries are themselves new default instances, so these
            // copies hold default settings.
            axisLineStylesCopy = new StrokeLineStyle[axisLineStyles.length];
            for (int i = 0; i < axisLineStyles.length; i ++) {
                axisLineStylesCopy[i] = new StrokeLineStyle();
                axisLineStylesCopy[i].apply(axisLineStyles[i]);
            }
        }

        if (gridLineStyles != null) {
            // Grid line copies use StrokeLineStyle, the same kind as the axis line copies.
            gridLineStylesCopy = new StrokeLineStyle[gridLineStyles.length];
            for (int i = 0; i < gridLineStyles.length; i ++) {
                gridLineStylesCopy[i] = new StrokeLineStyle();
                gridLineStylesCopy[i].apply(gridLineStyles[i]);
            }
        }

        if (majorTickStyles != null) {
            // Major and minor tick arrays are copied separately, because their slot layouts
            // differ.
            majorTickStylesCopy = new TickStyle[majorTickStyles.length];
            for (int i = 0; i < majorTickStyles.length; i ++) {
                majorTickStylesCopy[i] = new TickStyle();
                majorTickStylesCopy[i].apply(majorTickStyles[i]);
            }
        }

        if (minorTickStyles != null) {
            minorTickStylesCopy = new TickStyle[minorTickStyles.length];
            for (int i = 0; i < minorTickStyles.length; i ++) {
                minorTickStylesCopy[i] = new TickStyle();
                minorTickStylesCopy[i].apply(minorTickStyles[i]);
            }
        }

        if (dataLabelTextStyles != null) {
            // Data label copies use AdvancedTextStyle to match the source element type.
            dataLabelTextStylesCopy = new AdvancedTextStyle[dataLabelTextStyles.length];
            for (int i = 0; i < dataLabelTextStyles.length; i ++) {
                dataLabelTextStylesCopy[i] = new AdvancedTextStyle();
                dataLabelTextStylesCopy[i].apply(dataLabelTextStyles[i]);
            }
        }
        if (legendBackgroundFillStyles != null) {
            // This array exists only after a line plot or scatter plot overload has run, so for
            // other charts it is skipped.
            legendBackgroundFillStylesCopy = new FillStyle[legendBackgroundFillStyles.length];
            for (int i = 0; i < legendBackgroundFillStyles.length; i ++) {
                legendBackgroundFillStylesCopy[i] = new FillStyle();
                legendBackgroundFillStylesCopy[i].apply(legendBackgroundFillStyles[i]);
            }
        }

        if (legendShadowStyles != null) {
            // Same as the fills: present only after a line plot or scatter plot has been read with
            // a modified style.
            legendShadowStylesCopy = new ShadowStyle[legendShadowStyles.length];
            for (int i = 0; i < legendShadowStyles.length; i ++) {
                legendShadowStylesCopy[i] = new ShadowStyle();
                legendShadowStylesCopy[i].apply(legendShadowStyles[i]);
            }
        }

    }

    /**
     * Returns the live array, not the snapshot. Its elements are the model's own style objects
     * from the last asGraphStyle call that filled it, or null before any such call.
     */
    public StrokeLineStyle[] getAxisLineStyles() {
        return axisLineStyles;
    }

    /**
     * The layout depends on chart type: two slots for the bar, bar-line, line plot and scatter
     * plot, and one for the waterfall chart.
     */
    public AdvancedTextStyle[] getDataLabelTextStyles() {
        return dataLabelTextStyles;
    }

    /**
     * Three slots for one-legend charts, four for the line plot and scatter plot, and one for the
     * tile chart.
     */
    public LineStyle[] getFrameLineStyles() {
        return frameLineStyles;
    }

    /**
     * One slot per axis: three for most charts, two for the waterfall chart, and one default entry
     * for the tile chart.
     */
    public StrokeLineStyle[] getGridLineStyles() {
        return gridLineStyles;
    }

    /**
     * Same slot layout as the value text array, except in the pie chart.
     */
    public TextStyle[] getLabelTextStyles() {
        return labelTextStyles;
    }

    /**
     * Null until a line plot or scatter plot overload runs; after that it has two slots, line or
     * shape legend first.
     */
    public FillStyle[] getLegendBackgroundFillStyles() {
        return legendBackgroundFillStyles;
    }

    /**
     * Two slots once filled, ordered like the legend fill array.
     */
    public ShadowStyle[] getLegendShadowStyles() {
        return legendShadowStyles;
    }

    /**
     * Slot 0 is the category or x axis when filled.
     */
    public TickStyle[] getMajorTickStyles() {
        return majorTickStyles;
    }

    /**
     * For category charts slot 0 is the response axis; for plots it is the x axis.
     */
    public TickStyle[] getMinorTickStyles() {
        return minorTickStyles;
    }

    /**
     * Between one and seven slots, depending on the chart type last read.
     */
    public TextStyle[] getValueTextStyles() {
        return valueTextStyles;
    }
}
