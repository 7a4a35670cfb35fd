/*
 * Builds a bar chart component from a report graph description and a table of data. The public
 * adapt methods pick or build the table model. The private adapt then creates the chart, copies
 * visual settings through setBarChartModel and binds data roles through setDataModel. Last, it may
 * promote the group variable into the category slot when category and subgroup are the same
 * variable and category values are hidden. setDataModel walks every chart data element's roles and
 * turns them into classification and analysis variables. It also gathers sort, missing-value and
 * animation flags across the elements and applies them once the loop ends.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.animation.AnimationTableModel;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.report.components.ReportViewTableModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Value;
import com.ralnoro.report.models.graph.Values;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableModel;

/**
 * Converts a Graph object into a BarChart and a
 * TableModel into a BarChartTableModel.
 */
public class BarChartAdapter extends RelationalGraphAdapter {

    /**
     * Creates a new BarChart from a Graph.
     *
     * @param reportGraph the view graph object
     * @return the new BarChart
     */
    public static BarChart adapt(Graph reportGraph) {
        // The table model comes from the inherited createTableModelAdapter, working from the graph
        // alone, so this overload needs no external map of data tables.
        TableModel tableModel = createTableModelAdapter(reportGraph);
        return adapt(reportGraph, tableModel);
    }

    /**
     * Creates a new BarChart from a Graph.
     *
     * @param data a map of all data table models used in the view
     * @param reportGraph the view graph object
     * @return the new BarChart
     */
    public static BarChart adapt(Graph reportGraph, HashMap data) {
        // Only the first chart data element's data name picks the table; an empty element list
        // makes get(0) throw IndexOutOfBoundsException.
        List chartDataElemList = reportGraph.getChartDataList().getChartDataElementList();
        ChartData chartDataElem = (ChartData) chartDataElemList.get(0);
        String dataName = chartDataElem.getDataName();
        // A null data name, or no key equal to it, makes this method return null instead of a
        // chart, so callers must handle null.
        if (dataName != null) {
            // Each key is cast to String and its value to TableModel, so a map holding other types
            // throws ClassCastException as soon as such an entry is reached.
            Iterator iter = data.keySet().iterator();
            while (iter.hasNext())  {
                String key = (String) iter.next();
                if (dataName.equals(key)) {
                    return adapt(reportGraph, (TableModel) data.get(key));
                }
            }
        }
        // Reached when the data name is null or no key in the map matches it.
        return null;
    }

    /**
     * Creates a new BarChart from a Graph using the given TableModel.
     *
     * @param tableModel the TableModel
     * @param reportGraph the view graph object
     * @return the new BarChart
     */
    private static BarChart adapt(Graph reportGraph, TableModel tableModel) {

        // The order matters: setBarChartModel stores the orientation that the swap check below
        // reads. setDataModel must have filled the category, subgroup, row and column variables
        // before that check compares them.
        BarChart barChart = new BarChart();
        setComponentSize(reportGraph, barChart);
        adapt(barChart, reportGraph);
        // Among other settings, this sets the orientation to 0 for a "Horizontal" chart area and
        // to 1 for any other non-null orientation; the branch choice below depends on that value.
        setBarChartModel(barChart.getGraphModel(), reportGraph);

        // The data model wraps the given table. setDataModel may replace that inner table with an
        // AnimationTableModel when animation roles are present.
        BarChartTableDataModel dataModel = new BarChartTableDataModel(tableModel);
        setDataModel(dataModel, barChart.getGraphModel(), reportGraph);

        // always disable reverse direction on the category axis
        barChart.getGraphModel().getCategoryAxisModel().setReverseDirection(false);

        // check for 2D vertical bar chart with group being the same as subgroup
        // convert this to stack bar chart instead of side by side bar chart
        if (dataModel != null && barChart.getGraphModel().getOrientation() == 1) {
            // Vertical case, orientation 1. Example: category and subgroup both hold the same
            // variable, a column (group) variable exists, and category value text is hidden. The
            // column variable then becomes the category, the column slot is cleared, and the stack
            // policy is set to 10202.
            ClassificationVariable cat = dataModel.getCategoryVariable();
            ClassificationVariable sub = dataModel.getSubgroupVariable();
            ClassificationVariable col = dataModel.getColumnVariable();

            // The vertical test compares the variables with ClassificationVariable.equals, while
            // the horizontal branch uses columnsEqual. All conditions must hold, including a
            // non-null column variable, or the chart keeps the variables as setDataModel left
            // them.
            if (cat != null && sub != null && cat.equals(sub) && col != null && !barChart.getGraphModel().getCategoryAxisModel().getValueTextStyle().isVisible()) {
                // The column variable is read before the column slot is set to null; reversing
                // these two lines would make the category null.
                dataModel.setCategoryVariable(dataModel.getColumnVariable());
                dataModel.setColumnVariable(null);
                // This stack policy replaces whatever policy setBarChartModel derived from the
                // Bar's stack attribute.
                barChart.getGraphModel().setStackBarPolicy(10202);

                // The category axis takes on the group axis's value style, label style, label text
                // and visibility, so the promoted group variable keeps the look its group axis
                // had.
                AxisModel catAxis = barChart.getGraphModel().getCategoryAxisModel();
                GraphMatrixAxisModel grpAxis = barChart.getGraphModel().getColumnAxisModel();

                catAxis.getValueTextStyle().apply(grpAxis.getValueTextStyle());
                catAxis.getLabelTextStyle().apply(grpAxis.getLabelTextStyle());
                catAxis.setLabel(grpAxis.getLabel());
                catAxis.setVisible(grpAxis.isVisible());

                // When the graph has no "Group" categorization, this returns null and the category
                // axis keeps any categories setDataModel placed there.
                String[] groupCategorization = getCategorization("Group", reportGraph);
                if (groupCategorization != null) {
                    catAxis.setCategories(groupCategorization);
                }
            }
        }

        // check for 2D horizontal bar chart with group being the same as subgroup
        // convert this to stack bar chart instead of side by side bar chart
        else if (dataModel != null) {
            // Runs for every orientation other than 1, including 0 for "Horizontal". It mirrors
            // the vertical case, using the row variable and row axis in place of the column
            // variable and column axis.
            ClassificationVariable cat = dataModel.getCategoryVariable();
            ClassificationVariable sub = dataModel.getSubgroupVariable();
            ClassificationVariable row = dataModel.getRowVariable();

            // check that column names match OR the labels match if ReportViewTableModel is being used
            if (cat != null && sub != null && cat.getColumnName() != null && columnsEqual(cat, sub, tableModel) &&
                row != null && !barChart.getGraphModel().getCategoryAxisModel().getValueTextStyle().isVisible()) {

                // The row variable is read before the row slot is nulled, for the same reason as
                // in the vertical branch.
                dataModel.setCategoryVariable(dataModel.getRowVariable());
                dataModel.setRowVariable(null);
                barChart.getGraphModel().setStackBarPolicy(10202);

                AxisModel catAxis = barChart.getGraphModel().getCategoryAxisModel();
                // The row axis received the category axis settings in setBarChartModel, so its
                // styles are a valid source even when no separate group axis was described.
                GraphMatrixAxisModel grpAxis = barChart.getGraphModel().getRowAxisModel();

                catAxis.getValueTextStyle().apply(grpAxis.getValueTextStyle());
                catAxis.getLabelTextStyle().apply(grpAxis.getLabelTextStyle());
                catAxis.setLabel(grpAxis.getLabel());
                catAxis.setVisible(grpAxis.isVisible());

                // As in the vertical branch, categories are replaced only when a "Group"
                // categorization exists.
                String[] groupCategorization = getCategorization("Group", reportGraph);
                
                if (groupCategorization != null) {
                    catAxis.setCategories(groupCategorization);
                }                
            }
        }

        // The data model is attached only after the swap, so the chart sees the final category,
        // row and column variables.
        barChart.setDataModel(dataModel);

        return barChart;
    }

    /**
     * Converts a Graph object into a BarChartModel object.
     *
     * @param barChartModel the BarChartModel object to initialize
     * @param reportGraph graph elements from the view
     */
    public static void setBarChartModel(BarChartModel barChartModel, Graph reportGraph) {

        // check for alpha values
        int[] alphaValues = findAlphaValues(reportGraph);
        // Index 1 of the inherited findAlphaValues result is the wall alpha; this method uses no
        // other entry.
        int wallAlphaValue = alphaValues[1];

        // determine the screen DPI scale factor
        double dpiScale = 0.0;
        // dpiScale stays 0.0 when the attribute is absent; a present value such as "1.5" becomes
        // 1.5, and a non-numeric value makes Double.valueOf throw NumberFormatException.
        if (reportGraph.getAttributeExtensions().containsKey("style:dpiScale") && reportGraph.getAttributeExtensions().getProperty("style:dpiScale") != null) {
            dpiScale = Double.valueOf(reportGraph.getAttributeExtensions().getProperty("style:dpiScale")).doubleValue();
        }

        // Only the value "false", in any letter case, turns anti-aliased text off; any other value
        // leaves the model's default in place.
        if (reportGraph.getAttributeExtensions().containsKey("style:antiAlias") && reportGraph.getAttributeExtensions().getProperty("style:antiAlias") != null && reportGraph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false")) {
            barChartModel.setAntialiasedText(false);
        }

        // The inherited common properties are applied before the bar-specific settings below.
        applyCommonGraphProperties(barChartModel, reportGraph);

        // Dimension code 10100 marks a 2D view and 10101 every other view.
        if (reportGraph.isView2D()) {
            barChartModel.setDimension(10100);
        }
        else {
            barChartModel.setDimension(10101);
        }

        // Only the first chart in the chart area is examined, and only when it is a Bar. The
        // orientation is set only in that case, and only when the chart area gives one.
        ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
        List charts = chartArea.getChartList().getCharts();
        if (!charts.isEmpty()) {
            ViewElement element = (ViewElement) charts.get(0);
            if (element instanceof Bar) {
                setBarChartModel(barChartModel, (Bar) element, dpiScale);
                if (chartArea.getOrientation() != null) {
                    if (chartArea.getOrientation().equalsIgnoreCase("Horizontal")) {
                        barChartModel.setOrientation(0);
                    }
                    else {
                        barChartModel.setOrientation(1);
                    }
                }
            }
        }

        // frame (chart border)
        if (chartArea.getChartBorderLine() != null) {
            // The chart border line, when given, styles the frame around the chart.
            setLineStyle(barChartModel.getFrameLineStyle(), chartArea.getChartBorderLine());
        }

        // walls - horizontal plane
        Walls walls = chartArea.getWalls();
        if (walls != null) {
            // The wall alpha from findAlphaValues is passed on so the wall fill uses it.
            setAxisWallModel(barChartModel.getAxisWallModel(), walls, wallAlphaValue);
        }

        // axes
        if (chartArea.getAxes() != null) {
            // Axes with no role or the "Response" role configure the response axes, and position
            // "Right" selects the secondary one. Each baseline model is created on first need and
            // positioned from the axis baseline value.
            List axes = chartArea.getAxes().getAxes();
            Iterator iter = axes.iterator();
            while (iter.hasNext()) {
                Axis axis = (Axis) iter.next();
                if (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response")) {
                    if ("Right".equalsIgnoreCase(axis.getPosition())) {
                        setAxisModel(barChartModel.getResponse2AxisModel(), axis, dpiScale);
                        if (axis.getBaseLineValue() != null) {
                            ReferenceLineModel baselineModel = barChartModel.getResponse2AxisBaselineModel();
                            if (baselineModel == null) {
                                baselineModel = new ReferenceLineModel();
                                barChartModel.setResponse2AxisBaselineModel(baselineModel);
                            }
                            // Double.parseDouble throws NumberFormatException when the baseline
                            // value is not numeric.
                            baselineModel.setPosition(Double.parseDouble(axis.getBaseLineValue()));
                        }                        
                    }
                    else {
                        setAxisModel(barChartModel.getResponseAxisModel(), axis, dpiScale);
                        if (axis.getBaseLineValue() != null) {
                            ReferenceLineModel baselineModel = barChartModel.getResponseAxisBaselineModel();
                            if (baselineModel == null) {
                                baselineModel = new ReferenceLineModel();
                                barChartModel.setResponseAxisBaselineModel(baselineModel);
                            }
                            baselineModel.setPosition(Double.parseDouble(axis.getBaseLineValue()));
                        }
                    }                    
                }
                else {
                    // A category axis configures the category axis and both matrix axes, row and
                    // column. adapt can later copy group styling from either matrix axis.
                    if (axis.getRole().equalsIgnoreCase("Category")) {
                        setAxisModel(barChartModel.getCategoryAxisModel(), axis, dpiScale);
                        setGraphMatrixAxisModel(barChartModel.getRowAxisModel(), axis, dpiScale);
                        setGraphMatrixAxisModel(barChartModel.getColumnAxisModel(), axis, dpiScale);
                    }

                    // hide response axis baseline if this non-response axis or its line is hidden
                    if (!axis.isVisible() || (axis.getLine() != null && !axis.getLine().getLineVisible())) {
                        // Any non-response axis that is hidden, or has a hidden line, hides the
                        // primary response baseline. The response2 baseline is not touched here,
                        // and a baseline model is created just to carry the hidden flag.
                        ReferenceLineModel baselineModel = barChartModel.getResponseAxisBaselineModel();
                        if (baselineModel == null) {
                            baselineModel = new ReferenceLineModel();
                            barChartModel.setResponseAxisBaselineModel(baselineModel);
                        }
                        baselineModel.setVisible(false);
                    }
                }
            }
        }

        // legends
        if (reportGraph.getLegends() != null) {
            // Every legend is applied to the same single LegendModel, in list order.
            List legends = reportGraph.getLegends().getLegends();
            Iterator iter = legends.iterator();
            LegendModel legendModel = barChartModel.getLegendModel();
            while (iter.hasNext()) {
                Legend legend = (Legend) iter.next();
                setLegendModel(legendModel, legend, dpiScale);                               
            }
        }
    }

    /**
     * Sets the non-visual properties on a BarChartTableModel from
     * data table variables or expressions from a graph.
     *
     * @param tmBarChartDataModel the BarChartTableDataModel
     * @param reportGraph graph elements from the view
     */
    public static void setDataModel(BarChartTableDataModel tmBarChartDataModel, BarChartModel barChartModel, Graph reportGraph) {
        // Passing null makes the four-argument overload use the graph's own chart data list.
        setDataModel(tmBarChartDataModel, barChartModel, reportGraph, null);
    }

    /**
     * Roles are read element by element. Variables that can hold several roles, such as response,
     * row and column, are passed back in so new roles are added to them. The flags collected in
     * the loop are applied after it, with the last resolved table model.
     */
    public static void setDataModel(BarChartTableDataModel tmBarChartDataModel, BarChartModel barChartModel, Graph reportGraph, List chartDataElementList) {
        // if this processing of roles results in new instances of Analysis/ClassificationVariables,
        // be sure to explicitly set this on the Table Model object after this method completes
        TableModel tableModel = null;

        // These special roles are overwritten for each chart data element, so after the loop they
        // hold the last element's roles; the frequency check after the loop relies on that.
        Role frequencyRole = null;
        Role highRole = null;
        Role lowRole = null;
        Role targetRole = null;
        // sortStatistic is reset at the end of every element, while missingEnabled and
        // roleSortEnabled stay true for the rest of the graph once any role sets them.
        boolean sortStatistic = false;
        boolean missingEnabled = false;
        boolean roleSortEnabled = false;

        // responseVariable tracks the last response variable resolved so far and becomes the
        // category sort variable when a category is sorted by statistic.
        AnalysisVariable responseVariable = null;
        AnalysisVariable sortResponseVariable = null;

        boolean animationEnabled = false;
        ClassificationVariable keyFrameVariable = null;
        ClassificationVariable identificationVariable = null;

        ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();

        // nameToAxisPosition maps axis names to positions, and dataToAxisPosition maps chart data
        // names to the position of the axis their bar uses.
        HashMap nameToAxisPosition = new HashMap();
        HashMap dataToAxisPosition = new HashMap();
        if (reportGraph.getChartAreaList().getChartArea().getAxes() != null) {
            List axes = reportGraph.getChartAreaList().getChartArea().getAxes().getAxes();
            Axis firstResponseAxis = null;
            for (int i = 0; i < axes.size(); i++) {
                Axis axis = (Axis) axes.get(i);
                nameToAxisPosition.put(axis.getName(), axis.getPosition());

                // find candidate for axis2 positions
                if (firstResponseAxis == null && (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response"))) {
                    firstResponseAxis = axis;
                }
            }
        }

        // find styleBy variable name
        List charts = chartArea.getChartList().getCharts();
        // The style-by setting is read from the first chart only, and only when that chart is a
        // Bar.
        String styleBy = null;
        if (!charts.isEmpty()) {
            ViewElement element = (ViewElement) charts.get(0);
            if (element instanceof Bar) {
                styleBy = ((Bar) element).getStyleBy();
            }
        }

        for (int i = 0; i < charts.size(); i++) {
            if (charts.get(i) instanceof Bar) {
                Bar bar = (Bar) charts.get(i);
                // Bars whose response axis name is missing from the axis map default to "Left".
                // Example: a bar naming an axis positioned "Right" sends its chart data's
                // responses to the response2 variable.
                String axisPosition = "Left";
                if (nameToAxisPosition.get(bar.getResponseAxis()) != null) {
                    axisPosition = (String) nameToAxisPosition.get(bar.getResponseAxis());
                }
                // When two bars name the same chart data, the later bar's position wins.
                dataToAxisPosition.put(bar.getChartData(), axisPosition);
            }
        }

        // Callers may pass a subset of chart data elements; otherwise all of the graph's elements
        // are processed.
        if (chartDataElementList == null) {
            chartDataElementList = reportGraph.getChartDataList().getChartDataElementList();
        }

        Iterator chartDataListIter = chartDataElementList.iterator();
        // Row, column, tip and auxiliary roles are honoured only on the first element; later
        // elements still contribute category, response, group, subgroup and animation roles.
        boolean firstChartData = true;

        while (chartDataListIter.hasNext()) {
            ChartData chartData = (ChartData) chartDataListIter.next();

            // determine sort strategy
            setSortStrategy(tmBarChartDataModel, chartData);

            // The element's name, not its data name, keys the axis lookup. An element with no bar
            // gets a null position, which routes responses to the primary variable because only
            // "Right" selects response2.
            String dataName = chartData.getName();
            String axisPosition = (String) dataToAxisPosition.get(dataName);

            // initialize all variables
            List roles = chartData.getRoleList().getRoles();
            // The special role array is read as frequency, high, low and target, in that order.
            Role[] specialRoles = GraphAdapter.findSpecialRoles(roles);
            frequencyRole = specialRoles[0];
            highRole = specialRoles[1];
            lowRole = specialRoles[2];
            targetRole = specialRoles[3];

            Iterator iter = roles.iterator();
            
            // The table for resolving roles is the data model's own table when present. Otherwise
            // it is the first business query of the query data whose name equals this element's
            // data name. With no match, or a MetadataException, tableModel keeps its value from
            // the previous element.
            if (tmBarChartDataModel.getModel() != null) {
                tableModel = tmBarChartDataModel.getModel();
            }
            else {
                try {
                    List iqDataList = reportGraph.getSASReport().getData().getIQDataList();
                    for (int i = 0; i < iqDataList.size(); i++) {
                        IQData iqData = (IQData) iqDataList.get(i);
                        if (iqData.getName().equals(chartData.getDataName())) {
                            tableModel = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
                            break;
                        }
                    }
                } catch (MetadataException e) {
                }
            }

            while (iter.hasNext()) {
                Role role = (Role) iter.next();

                // check if the chart data specifies its own sort order instead of the binder/query sort order
                if (role.getSortOrder() != null && (role.getSortOrder().toLowerCase().startsWith("ascending") || role.getSortOrder().toLowerCase().startsWith("descending"))) {
                    // Any role sorted ascending or descending, including the statistic sorts,
                    // turns on roleSortEnabled for the whole graph, which keeps statistics enabled
                    // for query tables below.
                    roleSortEnabled = true;
                }

                // category, subgroup, response, response2, tips
                if (role.getRoleType().equalsIgnoreCase("category")) {
                    // A category role asks for missing values when it is read, even if an earlier
                    // category already fills the slot.
                    if (role.getMissingEnabled()) {
                        missingEnabled = true;
                    }
                    
                    // handle case where legend/category is sorted by stat
                    // we need first response role prior to creating category
                    if (role.getSortOrder() != null && (role.getSortOrder().equalsIgnoreCase("AscendingStatistic") || role.getSortOrder().equalsIgnoreCase("DescendingStatistic"))) {
                        // A category sorted by statistic always replaces the category variable,
                        // while other category roles only fill an empty slot.
                        sortStatistic = true;
                        tmBarChartDataModel.setCategoryVariable(newClassificationVariable(role, tableModel));
                    }
                    else if (tmBarChartDataModel.getCategoryVariable() == null) {
                        tmBarChartDataModel.setCategoryVariable(newClassificationVariable(role, tableModel));
                    }
                }
                else if (role.getRoleType().equalsIgnoreCase("response")) {
                    if ("Right".equalsIgnoreCase(axisPosition)) {
                        // The current response2 variable is passed in, so the result can be an
                        // AnalysisVariableList that gathers several responses.
                        tmBarChartDataModel.setResponse2Variable(newAnalysisVariable(tmBarChartDataModel.getResponse2Variable(), role, targetRole, frequencyRole, highRole, lowRole, tableModel));

                        // determine response2 statistic
                        if (tmBarChartDataModel.getResponse2Variable() instanceof AnalysisVariableList) {
                            // The last entry of the list is taken as the sort response; an empty
                            // list leaves responseVariable as an earlier role set it.
                            AnalysisVariable[] av = ((AnalysisVariableList) tmBarChartDataModel.getResponse2Variable()).asArray();
                            if (av.length > 0) {
                                // use last response
                                responseVariable = av[av.length - 1];
                            }
                        }
                        else {
                            responseVariable = tmBarChartDataModel.getResponse2Variable();
                        }
                    }
                    else {
                        // Same handling as the response2 case, for responses routed to the primary
                        // axis.
                        tmBarChartDataModel.setResponseVariable(newAnalysisVariable(tmBarChartDataModel.getResponseVariable(), role, targetRole, frequencyRole, highRole, lowRole, tableModel));

                        // determine response statistic
                        if (tmBarChartDataModel.getResponseVariable() instanceof AnalysisVariableList) {
                            AnalysisVariable[] av = ((AnalysisVariableList) tmBarChartDataModel.getResponseVariable()).asArray();
                            if (av.length > 0) {
                                // use last response
                                responseVariable = av[av.length - 1];
                            }
                        }
                        else {
                            responseVariable = tmBarChartDataModel.getResponseVariable();
                        }
                    }
                }
                else if (role.getRoleType().equalsIgnoreCase("group")) {
                    // horizontal charts place the group on rows, vertical charts on columns
                    if (chartArea.getOrientation() != null && chartArea.getOrientation().equalsIgnoreCase("Horizontal")) {
                        // Each case builds on the existing variable of its own kind.
                        tmBarChartDataModel.setRowVariable(newClassificationVariable(tmBarChartDataModel.getRowVariable(), role, tableModel));
                    }
                    else {
                        // Vertical charts, and chart areas with no orientation, put the group on
                        // columns; this matches the column slot that adapt promotes for
                        // orientation 1.
                        tmBarChartDataModel.setColumnVariable(newClassificationVariable(tmBarChartDataModel.getColumnVariable(), role, tableModel));
                    }
                }
                else if (role.getRoleType().equalsIgnoreCase("subgroup")) {
                    // Only the first subgroup role is used, and its missing-value flag counts only
                    // when that role fills the slot.
                    if (tmBarChartDataModel.getSubgroupVariable() == null) {
                        tmBarChartDataModel.setSubgroupVariable(newClassificationVariable(role, tableModel));
                        if (role.getMissingEnabled()) {
                            missingEnabled = true;
                        }
                    }
                }
                else if (role.getRoleType().equalsIgnoreCase("row") && firstChartData) {
                    // Row and column roles build on the same variables that group roles fill, so
                    // both kinds of role can add to one row or column variable.
                    tmBarChartDataModel.setRowVariable(newClassificationVariable(tmBarChartDataModel.getRowVariable(), role, tableModel));
                }
                else if (role.getRoleType().equalsIgnoreCase("column") && firstChartData) {
                    tmBarChartDataModel.setColumnVariable(newClassificationVariable(tmBarChartDataModel.getColumnVariable(), role, tableModel));
                }
                else if (role.getRoleType().equalsIgnoreCase("tip") && firstChartData) {
                    // Tip and auxiliary roles go through newVariable instead of the classification
                    // or analysis builders.
                    tmBarChartDataModel.setDataTipVariable(newVariable(tmBarChartDataModel.getDataTipVariable(), role, tableModel));
                }
                else if (role.getRoleType().equalsIgnoreCase("auxiliary") && firstChartData) {
                    tmBarChartDataModel.setAuxiliaryVariable(newVariable(tmBarChartDataModel.getAuxiliaryVariable(), role, tableModel));
                }

                // handle animation roles
                else if (role.getRoleType().equalsIgnoreCase("keyFrame")) {
                    // Any element may enable animation; a later keyFrame role replaces an earlier
                    // key frame variable.
                    animationEnabled = true;
                    keyFrameVariable = newClassificationVariable(role, tableModel);
                }
                else if (role.getRoleType().equalsIgnoreCase("animationID")) {
                    identificationVariable = newClassificationVariable(role, tableModel);
                }

                // handle style by
                else if (role.getRoleType().equalsIgnoreCase("styleby")) {
                    // Passing null as the existing variable makes each styleby role replace the
                    // previous one; a Bar style-by of "Category" or "Response" overrides it after
                    // the loop.
                    tmBarChartDataModel.setStyleByVariable(newClassificationVariable(null, role, tableModel));
                }

                // process categorization (if applicable)
                if ("Category".equalsIgnoreCase(role.getRoleType())) {

                    // look for categorization including return category values
                    if (role.getCategorization() != null && role.getCategorization().getMidpointValues() != null) {

                        // support non-numeric category values
                        if (isString(role.getVariableID(), reportGraph)) {
                                                        
                            // set text values
                            Values values = role.getCategorization().getMidpointValues();
                            // Midpoint values are copied as text categories only for string
                            // variables, one per Value, in order; for example, three midpoint
                            // values give a three-element category array.
                            String[] categories = new String[values.getValues().size()];
                            
                            for (int i = 0; i < values.getValues().size(); i++) {
                                categories[i] = ((Value) values.getValues().get(i)).getString();
                            }
                            // These categories are written to the chart model's category axis;
                            // adapt may later replace them with a "Group" categorization.
                            barChartModel.getCategoryAxisModel().setCategories(categories);
                        }
                    }
                }
            }

            // get an instance of AnalysisVariable for sorting if needed
            if (sortStatistic) {
                // The sort variable is the last response seen when this element ends, which can
                // come from an earlier element if this one has no response role.
                sortResponseVariable = responseVariable;
                sortStatistic = false;
            }

            // Cleared after the first element, so row, column, tip and auxiliary roles of later
            // elements are skipped.
            firstChartData = false;
        }

        // set global setting for missing values
        if (missingEnabled) {
            // A missing-enabled category or subgroup on any element sets missing policy code 10201
            // for the whole chart.
            barChartModel.setMissingPolicy(10201);
        }

        // check for style by
        if (styleBy != null) {
            // Only "Category" and "Response" are mapped here; any other style-by value leaves the
            // variable built from a styleby role.
            if (styleBy.equalsIgnoreCase("Category")) {
                tmBarChartDataModel.setStyleByVariable(tmBarChartDataModel.getCategoryVariable());
            }
            if (styleBy.equalsIgnoreCase("Response")) {
                tmBarChartDataModel.setStyleByVariable(tmBarChartDataModel.getResponseVariable());
            }
        }

        // if the bar chart only has a frequency and no response variable, create an instance of AnalysisVariable for counts
        // assign it as the response variable of the BarChartTableDataModel
        if (frequencyRole != null && tmBarChartDataModel.getResponseVariable() == null && tmBarChartDataModel.getResponse2Variable() == null) {
            // Applies only when no response or response2 role produced a variable. The last
            // element's frequency role then becomes the response variable, with no target or
            // frequency role of its own.
            tmBarChartDataModel.setResponseVariable(newAnalysisVariable(tmBarChartDataModel.getResponseVariable(), frequencyRole, null, null, highRole, lowRole, tableModel));
        }

        // assign category sort variable if needed
        if (sortResponseVariable != null) {
            // Set after the loop so that a statistic sort found on any element is kept, with the
            // sort variable resolved for the last such element.
            tmBarChartDataModel.setCategorySortVariable(sortResponseVariable);
        }

        // check for report query to disable stats if distinct values are not returned
        if (tableModel instanceof BusinessQueryToTableModelAdapter) {
            // For query tables, statistics are turned off when no role asks for its own sort, both
            // response and subgroup exist, and the query does not return distinct values.
            if (!roleSortEnabled && tmBarChartDataModel.getResponseVariable() != null && tmBarChartDataModel.getSubgroupVariable() != null) {
                if (!((BusinessQueryToTableModelAdapter) tableModel).getBusinessQuery().getQueryProperty(BusinessQueryProperty.RETURN_DISTINCT_VALUES)) {
                    tmBarChartDataModel.setStatisticEnabled(false);
                }
            }
        }

        // handle animation
        if (animationEnabled) {

            // default identificationVariable to the category variable
            if (identificationVariable == null) {
                // Without an animationID role, bars are identified across key frames by their
                // category variable.
                identificationVariable = tmBarChartDataModel.getCategoryVariable();
            }

            // An existing AnimationTableModel is updated in place; any other table is wrapped and
            // becomes the data model's table, so later reads of getModel return the wrapper.
            if (tableModel instanceof AnimationTableModel) {
                if (keyFrameVariable != null) {
                    ((AnimationTableModel) tableModel).setKeyFrameVariable(keyFrameVariable);
                }
                if (identificationVariable != null) {
                    ((AnimationTableModel) tableModel).setIdentificationVariable(identificationVariable);
                }
            }
            else {
                AnimationTableModel animationTableModel = new AnimationTableModel(tableModel, keyFrameVariable, identificationVariable);
                tmBarChartDataModel.setModel(animationTableModel);
            }
        }
    }

    /**
     * Converts a Bar object into a BarChartModel object.
     *
     * @param barChartModel the BarChartModel object to initialize
     * @param bar bar elements
     * @param dpiScale the DPI scale factor based on the screen resolution 
     */
    public static void setBarChartModel(BarChartModel barChartModel, Bar bar, double dpiScale) {

        // The inherited getHeight value is the reference length given to each GraphLength built
        // below.
        int height = getHeight(bar);

        // bar shape 
        if (bar.getBarShape() != null) {
            // Only "Block" (10300) and "Cylinder" (10301) set a shape; other names keep the
            // model's default.
            if (bar.getBarShape().equalsIgnoreCase("Block")) {
                barChartModel.setBarShape(10300);
            }
            else if (bar.getBarShape().equalsIgnoreCase("Cylinder")) {
                barChartModel.setBarShape(10301);
            }            
        }

        // bar space
        if (bar.getBarSpace() != null) {
            // Bar spacing and width are resolved against the same height.
            barChartModel.setBarWidthSpace(new GraphAdapter.GraphLength(bar.getBarSpace(), height));
        }

        // bar width
        if (bar.getBarWidth() != null) {
            barChartModel.setBarWidth(new GraphAdapter.GraphLength(bar.getBarWidth(), height));
        }

        // handle details - zero height bars
        if (!bar.getIncludeZeroHeightBars()) {
            // Zero-height bars are hidden only when the Bar excludes them; otherwise the model
            // default stands.
            barChartModel.setZeroHeightBarsVisible(false);
        }

        // handle labels
        String labelPosition = null;
        // A null position counts as an outside position in the label check below.
        if (bar.getLabelPosition() != null) {
            labelPosition = bar.getLabelPosition();
        }
        if (bar.getLabelStatistic() != null) {
            String labelStatistic = bar.getLabelStatistic();
            // Positions null, Top, Right and Outside set the outside label content, while Bottom,
            // Left and Inside set the inside content. Example: position "Left" with statistic
            // "Mean" sets inside content 10615. Other positions or statistic names set nothing.
            if (labelPosition == null || labelPosition.equalsIgnoreCase("Top") || labelPosition.equalsIgnoreCase("Right") || labelPosition.equalsIgnoreCase("Outside")) {
                if (labelStatistic.equalsIgnoreCase("None") || labelStatistic.equalsIgnoreCase("Default")) {
                    barChartModel.setOutsideBarLabelContent(10603);
                }
                else if (labelStatistic.equalsIgnoreCase("Sum")) {
                   barChartModel.setOutsideBarLabelContent(10614);
                }
                else if (labelStatistic.equalsIgnoreCase("Mean")) {
                    barChartModel.setOutsideBarLabelContent(10615);
                }
                else if (labelStatistic.equalsIgnoreCase("Percentage")) {
                    barChartModel.setOutsideBarLabelContent(10608);
                }
            }
            else if (labelPosition.equalsIgnoreCase("Bottom") || labelPosition.equalsIgnoreCase("Left") || labelPosition.equalsIgnoreCase("Inside")) {
                if (labelStatistic.equalsIgnoreCase("None") || labelStatistic.equalsIgnoreCase("Default")) {
                    barChartModel.setInsideBarLabelContent(10603);
                }
                else if (labelStatistic.equalsIgnoreCase("Sum")) {
                    barChartModel.setInsideBarLabelContent(10614);
                }
                else if (labelStatistic.equalsIgnoreCase("Mean")) {
                    barChartModel.setInsideBarLabelContent(10615);
                }
                else if (labelStatistic.equalsIgnoreCase("Percentage")) {
                    barChartModel.setInsideBarLabelContent(10608);
                }
            }
        }
        else if (bar.getLabels() != null && bar.getLabels().getTextVisible()) {
            // visible labels without a label statistic
            barChartModel.setOutsideBarLabelContent(10603);
        }

        // stack bars
        if (bar.getStack() != null) {
            // "On" sets policy 10201, "Off" sets 10202, and any other non-null value sets 10200.
            if (bar.getStack().equalsIgnoreCase("On")) {
                barChartModel.setStackBarPolicy(10201);
            }
            else if (bar.getStack().equalsIgnoreCase("Off")) {
                barChartModel.setStackBarPolicy(10202);
            }
            else {
                barChartModel.setStackBarPolicy(10200);
            }
        }

        // threshold
        if (bar.getThresholdValue() != 0.0d) {
            // A threshold of exactly 0.0 is treated as no threshold, so a threshold at zero cannot
            // be set this way.
            barChartModel.setResponseAxisUpperThreshold(bar.getThresholdValue());
        }

        // uniform bars
        if (!bar.getUniform()) {
            // Only a non-uniform Bar changes the uniform policy, to code 10202.
            barChartModel.setUniformPolicy(10202);
        }

        // error bar fill style
        if (bar.getErrorBarFill() != null) {
            // The error bar fill styles the error fill of the data elements.
            setFillStyle(barChartModel.getDataElementStyles().getErrorFillStyles(), bar.getErrorBarFill(), 0xFF);
        }

        // fill style
        if (bar.getFill() != null) {
            // The Bar's fill is written to the model's background fill style.
            setFillStyle(barChartModel.getBackgroundFillStyle(), bar.getFill(), 0xFF);
        }

        // label style
        if (bar.getLabels() != null) {
            // One Labels setting styles both inside and outside bar labels, so they cannot differ.
            setAdvancedTextStyle(barChartModel.getInsideBarLabelTextStyle(), bar.getLabels(), dpiScale);
            setAdvancedTextStyle(barChartModel.getOutsideBarLabelTextStyle(), bar.getLabels(), dpiScale);
        }

        // outline (lineStyle)
        if (bar.getOutline() != null) {
            // The Bar outline styles the outline line of every data element.
            setLineStyle(barChartModel.getDataElementStyles().getOutlineLineStyle(), bar.getOutline());
        }

        // threshold
        if (bar.getThresholdFill() != null) {
            // One threshold fill is applied to both the upper and lower threshold styles.
            GraphAdapter.setFillStyle(barChartModel.getDataElementStyles().getUpperThresholdFillStyle(), bar.getThresholdFill(), 0xFF);
            setFillStyle(barChartModel.getDataElementStyles().getLowerThresholdFillStyle(), bar.getThresholdFill(), 0xFF);
        }

    }

    /**
     * Determines if column names are equal OR, when a ReportViewTableModel is used,
     * that the labels of the two variables are equal.<p>
     *
     * Column name is best way to determine if they are equal, but not enough if using
     * ReportViewTableModel, where the query col names != TM col names.
     *
     * @param first first classification variable
     * @param second second classification variable
     * @param tableModel the table model
     */
    private static boolean columnsEqual(ClassificationVariable first, ClassificationVariable second, TableModel tableModel) {
        // The caller has checked that the first column name is not null; the second may be null
        // and then simply fails equals. Example: with a ReportViewTableModel, names "c1" and "c2"
        // both labelled "Region" count as equal.
        if (first.getColumnName().equals(second.getColumnName())) {
            return true;
        }
        else if (tableModel instanceof ReportViewTableModel) {
            // A null label on the first variable means the labels cannot match, and the method
            // falls through to false.
            if (first.getLabel() != null) {
                return first.getLabel().equals(second.getLabel());
            }
        }

        // by default, variables are not equal
        return false;
    }
}
