/*
 * Converts a report-model Graph into a configured BarLineChart component. It copies the graph's
 * chart area, axes, walls, legends and its Bar and Plot styling into a BarLineChartModel, then
 * maps ChartData roles onto a BarLineChartTableDataModel over a table model. The table model comes
 * from the caller, from a name-keyed map, or from the report's business query. The private adapt
 * applies the steps in a fixed order: size, shared settings, model styling, data roles, a possible
 * category and group swap, and finally attaching the data model to the chart. Any response that a
 * chart sends to a right-hand axis goes to the secondary response variables and axis models.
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
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.Chart;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Plot;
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
 * Extends RelationalGraphAdapter, which supplies the shared helpers used below: size, line, fill,
 * text and legend styling, variable construction, categorization lookup and the table-model
 * factory.
 */
public class BarLineChartAdapter extends RelationalGraphAdapter
{

    /**
     * Builds the table model from the graph itself with the inherited factory, then runs the full
     * conversion.
     */
    public static BarLineChart adapt(Graph reportGraph)
    {
        TableModel tableModel = createTableModelAdapter(reportGraph);
        return adapt(reportGraph, tableModel);
    }

    /**
     * Selects the table by the data name of the first ChartData only, so multi-data graphs are
     * keyed by their first entry. Returns null when that name is null or no key matches. Each
     * value in the map is expected to be a TableModel.
     */
    public static BarLineChart adapt(Graph reportGraph, HashMap data)
    {
        String dataName = ((ChartData) reportGraph.getChartDataList().getChartDataElementList().get(0)).getDataName();
        if (dataName != null)
        {
            Iterator iter = data.keySet().iterator();
            while (iter.hasNext())
            {
                // Keys are compared with equals, so the match is case-sensitive; the first
                // matching key wins.
                String key = (String) iter.next();
                if (dataName.equals(key))
                {
                    return adapt(reportGraph, (TableModel) data.get(key));
                }
            }
        }
        // Reached when the first ChartData has no data name or the map has no entry for it;
        // callers must handle the null chart.
        return null;
    }

    /**
     * Order matters here. The model styling must exist before setDataModel, which writes
     * categories into the category axis model, and the swap below reads axis styling that
     * setBarLineChartModel has already applied. The data model is attached to the chart only after
     * all variables are final.
     */
    private static BarLineChart adapt(Graph reportGraph, TableModel tableModel)
    {
        BarLineChart barLineChart = new BarLineChart();
        // Sizes the component from the graph before any model settings are applied.
        setComponentSize(reportGraph, barLineChart);
        adapt(barLineChart, reportGraph);
        // Applies chart-area, axis, wall, legend, Bar and Plot settings to the chart's own model,
        // not to a copy.
        setBarLineChartModel(barLineChart.getGraphModel(), reportGraph);
        // Wraps the supplied table, so getModel() is non-null and setDataModel uses this table
        // rather than looking up a business query.
        BarLineChartTableDataModel dataModel = new BarLineChartTableDataModel(tableModel);

        // Reset the category axis direction before applying the data model
        barLineChart.getGraphModel().getCategoryAxisModel().setReverseDirection(false);

        // Fills in the category, subgroup, group, response, tip and animation variables from the
        // graph's roles.
        setDataModel(dataModel, barLineChart.getGraphModel(), reportGraph);

        // Read after setDataModel so they reflect the roles just assigned.
        ClassificationVariable cat = dataModel.getCategoryVariable();
        ClassificationVariable sub = dataModel.getSubgroupVariable();
        ClassificationVariable col = dataModel.getColumnVariable();
        // The swap applies only when the same classification variable serves as both category and
        // subgroup and a group (column) variable also exists. For example, category = Region,
        // subgroup = Region, group = Year qualifies; if any of the three is null, the chart is
        // left as mapped.
        if (cat != null && sub != null && cat.equals(sub) && col != null)
        {
            // Only when the category axis hides its value text; with visible category values the
            // original layout is kept.
            if (!barLineChart.getGraphModel().getCategoryAxisModel().getValueTextStyle().isVisible())
            {
                // Use the group variable as category, with stacking off
                dataModel.setCategoryVariable(dataModel.getColumnVariable());
                dataModel.setColumnVariable(null);
                // 10202 is the same policy value that a Bar stack setting of "Off" maps to in the
                // Bar overload below.
                barLineChart.getGraphModel().setStackBarPolicy(10202);

                AxisModel catAxis = barLineChart.getGraphModel().getCategoryAxisModel();
                GraphMatrixAxisModel grpAxis = barLineChart.getGraphModel().getColumnAxisModel();
                // The category axis now shows the former group variable, so it takes on the group
                // axis's text styles, label and visibility.
                catAxis.getValueTextStyle().apply(grpAxis.getValueTextStyle());
                catAxis.getLabelTextStyle().apply(grpAxis.getLabelTextStyle());
                catAxis.setLabel(grpAxis.getLabel());
                catAxis.setVisible(grpAxis.isVisible());

                // Explicit categories come from the graph's "Group" categorization; when none is
                // defined, the axis keeps whatever categories it already had.
                String[] groupCategorization = getCategorization("Group", reportGraph);
                if (groupCategorization != null)
                {
                    catAxis.setCategories(groupCategorization);
                }
            }
        }

        // Setting the data model last means the chart sees the swapped variables, not the
        // intermediate ones.
        barLineChart.setDataModel(dataModel);
        return barLineChart;
    }

    /**
     * Copies BarLineChart information from the iquery report graph to
     * the BarLineChartModel object
     *
     */
    public static void setBarLineChartModel(BarLineChartModel barLineChartModel, Graph reportGraph)
    {
        //Get the translucency value that will be used by the wall
        int[] alphaValues = findAlphaValues(reportGraph);
        // Index 1 of the alpha values is the one this adapter passes to the wall styling; the
        // other entries are not used here.
        int wallAlphaValue = alphaValues[1];

        // Stays 0.0 when the graph has no "style:dpiScale" extension. A non-numeric value makes
        // the Double constructor throw NumberFormatException.
        double dpiScale = 0.0;
        if (reportGraph.getAttributeExtensions().containsKey("style:dpiScale") &&
            reportGraph.getAttributeExtensions().getProperty("style:dpiScale") != null)
        {
            dpiScale = new Double(reportGraph.getAttributeExtensions().getProperty("style:dpiScale")).doubleValue();
        }

        // Antialiased text is turned off only for a case-insensitive "false"; any other value or
        // no value leaves the model's own setting in place.
        if (reportGraph.getAttributeExtensions().containsKey("style:antiAlias") &&
                reportGraph.getAttributeExtensions().getProperty("style:antiAlias") != null &&
                reportGraph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false"))
        {
            barLineChartModel.setAntialiasedText(false);
        }

        // Shared graph properties are applied before the bar-line-specific settings below, so
        // those settings win where both touch the same property.
        applyCommonGraphProperties(barLineChartModel, reportGraph);

        // Dimension follows the 2D flag: 10100 when isView2D is true, 10101 otherwise.
        if (reportGraph.isView2D())
        {
            barLineChartModel.setDimension(10100);
        }
        else
        {
            barLineChartModel.setDimension(10101);
        }

        // Only the single ChartArea returned by getChartArea is read, both here and in
        // setDataModel.
        ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
        List charts = chartArea.getChartList().getCharts();

        // Set graph styles from Bar and Plot elements
        boolean barDone = false;
        boolean plotDone = false;
        // Each Bar and each Plot in the chart list is passed to its overload in list order, so a
        // later Bar or Plot overrides settings written by an earlier one; other element types are
        // ignored.
        for (Iterator chartIterator = charts.iterator(); chartIterator.hasNext(); )
        {
            ViewElement element = (ViewElement) chartIterator.next();
            if (!barDone && element instanceof Bar)
            {
                setBarLineChartModel(barLineChartModel, (Bar) element, dpiScale);
                continue;
            }
            if (!plotDone && element instanceof Plot)
            {
                setBarLineChartModel(barLineChartModel, (Plot) element, dpiScale);
                continue;
            }
        }

        // The chart border line, when present, becomes the frame line style.
        if (chartArea.getChartBorderLine() != null)
        {
            setLineStyle(barLineChartModel.getFrameLineStyle(), chartArea.getChartBorderLine());
        }

        // Walls are optional; without them the axis wall model is left untouched.
        Walls walls = chartArea.getWalls();
        if (walls != null)
        {
            setAxisWallModel(barLineChartModel.getAxisWallModel(), walls, wallAlphaValue);
        }

        // Axes are optional; with none, the response, category, row and column axis models keep
        // their defaults.
        if (chartArea.getAxes() != null)
        {
            List axes = chartArea.getAxes().getAxes();
            for (Iterator iter = axes.iterator(); iter.hasNext();)
            {

                Axis axis = (Axis) iter.next();
                // Role could be Response, Category, etc.
                // If it is null, it must be Response
                if (
                    (axis.getRole() == null)
                        || (axis.getRole().equalsIgnoreCase("Response")))
                {
                    // A response axis positioned "Right" (any case) drives the secondary response
                    // axis; any other position, including null, drives the primary one.
                    if ("Right".equalsIgnoreCase(axis.getPosition()))
                    {
                        setAxisModel(barLineChartModel.getResponse2AxisModel(), axis, dpiScale);
                        // The baseline model is created lazily and reused, so several axes on the
                        // same side all write the same baseline and the last one wins.
                        if (axis.getBaseLineValue() != null)
                        {
                            ReferenceLineModel baselineModel = barLineChartModel.getResponse2AxisBaselineModel();
                            if (baselineModel == null)
                            {
                                baselineModel = new ReferenceLineModel();
                                barLineChartModel.setResponse2AxisBaselineModel(baselineModel);
                            }
                            // The baseline string must parse as a double; Double.parseDouble
                            // throws NumberFormatException otherwise. For example, "0" puts the
                            // baseline at 0.0.
                            baselineModel.setPosition(Double.parseDouble(axis.getBaseLineValue()));
                        }
                    }
                    else
                    { // left or top of graph
                        setAxisModel(barLineChartModel.getResponseAxisModel(), axis, dpiScale);
                        if (axis.getBaseLineValue() != null)
                        {
                            ReferenceLineModel baselineModel = barLineChartModel.getResponseAxisBaselineModel();
                            if (baselineModel == null)
                            {
                                baselineModel = new ReferenceLineModel();
                                barLineChartModel.setResponseAxisBaselineModel(baselineModel);
                            }
                            baselineModel.setPosition(Double.parseDouble(axis.getBaseLineValue()));
                        }
                    }
                }
                else
                {
                    // A Category axis configures three models at once, so the plain category axis
                    // and the row and column (matrix) axes share the same settings.
                    if (axis.getRole().equalsIgnoreCase("Category"))
                    {
                        setAxisModel(barLineChartModel.getCategoryAxisModel(), axis, dpiScale);
                        setGraphMatrixAxisModel(barLineChartModel.getRowAxisModel(), axis, dpiScale);
                        setGraphMatrixAxisModel(barLineChartModel.getColumnAxisModel(), axis, dpiScale);
                    }

                    // Hide the response axis baseline if this axis or its line is hidden
                    if (!axis.isVisible() || (axis.getLine() != null && !axis.getLine().getLineVisible()))
                    {
                        // This applies to any non-response axis, not only Category, and only the
                        // primary response baseline is hidden; the right-hand baseline is left as
                        // it is.
                        ReferenceLineModel baselineModel = barLineChartModel.getResponseAxisBaselineModel();
                        if (baselineModel == null)
                        {
                            baselineModel = new ReferenceLineModel();
                            barLineChartModel.setResponseAxisBaselineModel(baselineModel);
                        }
                        baselineModel.setVisible(false);
                    }
                }
            }
        }

        // Each legend is applied to the one LegendModel, so with several legends the later ones
        // are applied over the earlier ones.
        if (reportGraph.getLegends() != null)
        {
            List legends = reportGraph.getLegends().getLegends();
            for (Iterator iter = legends.iterator(); iter.hasNext();)
            {
                Legend legend = (Legend) iter.next();
                LegendModel legendModel = barLineChartModel.getLegendModel();
                setLegendModel(legendModel, legend, dpiScale);
            }
        }
    }

    /**
     * Passes null as the ChartData list, which makes the full method use the graph's own ChartData
     * list.
     */
    public static void setDataModel(BarLineChartTableDataModel tmBarLineChartDataModel, BarLineChartModel barLineChartModel, Graph reportGraph) {
        setDataModel(tmBarLineChartDataModel, barLineChartModel, reportGraph, null);
    }

    /**
     * Roles are matched to a ChartData by position: the i-th ChartData is paired with the i-th
     * chart element to decide bar versus line, and with the axis that chart references to decide
     * left versus right. Per-chart findings are folded into flags and applied after the loop:
     * missing policy, style-by, statistic sort, disabling statistics, and animation.
     */
    public static void setDataModel(BarLineChartTableDataModel tmBarLineChartDataModel,
                         BarLineChartModel barLineChartModel,
                         Graph reportGraph,
                         List chartDataElementList)
    {
        // Stays null if the data model has no table and no IQData name matches the first
        // ChartData's data name; the variables are then built with a null table model.
        TableModel tableModel = null;

        List roles = reportGraph.getRoles();

        // Get the special roles
        Role[] specialRoles = GraphAdapter.findSpecialRoles(roles);
        // The positions in the array returned by findSpecialRoles are fixed: frequency, high, low,
        // target. These roles are passed into every analysis variable built below.
        Role frequencyRole = specialRoles[0];
        Role highRole = specialRoles[1];
        Role lowRole = specialRoles[2];
        Role targetRole = specialRoles[3];

        boolean sortBarStatistic = false;
        boolean sortLineStatistic = false;
        boolean missingEnabled = false;
        boolean roleSortEnabled = false;
        AnalysisVariable sortBarResponseVariable = null;
        AnalysisVariable sortLineResponseVariable = null;
        AnalysisVariable responseVariable = null;

        boolean animationEnabled = false;
        ClassificationVariable keyFrameVariable = null;
        ClassificationVariable identificationVariable = null;

        // If chartDataElementList is null, then get the plot or bar ChartData.
        if (chartDataElementList == null)
        {
            // Only the first element's data name is used to find the business query, but every
            // element contributes roles.
            chartDataElementList = reportGraph.getChartDataList().getChartDataElementList();
        }

        // Map the axis reference name to the axis position
        ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
        // nameToAxisPosition maps an axis name to its position string, and dataToAxisPosition maps
        // a chart's ChartData reference to that position. Together they route each response to the
        // left or right axis.
        HashMap nameToAxisPosition = new HashMap();
        HashMap dataToAxisPosition = new HashMap();
        if (reportGraph.getChartAreaList().getChartArea().getAxes() != null)
        {
            List axes = reportGraph.getChartAreaList().getChartArea().getAxes().getAxes();
            Axis firstResponseAxis = null;
            Axis axis = null;
            for (int i = 0; i < axes.size(); i++)
            {
                axis = (Axis) axes.get(i);
                // Duplicate axis names keep the position of the later axis.
                nameToAxisPosition.put(axis.getName(), axis.getPosition());

                // Set first response axis, either first GraphAxis without a role or
                //   first GraphAxis with Response role.
                if (firstResponseAxis == null && (axis.getRole() == null ||
                    axis.getRole().equalsIgnoreCase("Response")))
                {
                    firstResponseAxis = axis;
                }
            }
        }
        // Get the charts
        List charts = chartArea.getChartList().getCharts();

        // Get styleBy from first Bar, if present, for style by Category functionality
        String styleBy = null;
        // Only the first chart element is checked for styleBy, and only when that element is a
        // Bar.
        if (! charts.isEmpty())
        {
            ViewElement element = (ViewElement) charts.get(0);
            if (element instanceof Bar)
            {
                styleBy = ((Bar) element).getStyleBy();
            }
        }

        // Map the ChartData reference name to the axis position, left or right
        for (int i = 0; i < charts.size(); i++)
        {
            if (charts.get(i) instanceof Chart)
            {
                // A Bar or Plot whose response axis name is unknown or null defaults to "Left", so
                // its responses go to the primary variables.
                Chart chart = (Chart) charts.get(i);
                String axisPosition = null;
                if (chart instanceof Bar)
                {
                    axisPosition = (String) nameToAxisPosition.get(((Bar) chart).getResponseAxis());
                }
                if (chart instanceof Plot)
                {
                    axisPosition = (String) nameToAxisPosition.get(((Plot) chart).getResponseAxis());
                }
                if (axisPosition == null)
                {
                    axisPosition = "Left";
                }
                dataToAxisPosition.put(chart.getChartData(), axisPosition);
            }
        }

        // If the data model already has a table model, use it.
        // Otherwise, find the business query of the report graph.
        if (tmBarLineChartDataModel.getModel() != null)
        {
            // An existing table (for example, the one wrapped by the private adapt) takes priority
            // over the business query lookup.
            tableModel = tmBarLineChartDataModel.getModel();
        }
        else
        {
            // Retrieve the business query from the graph and create a table data adapter
            try
            {
                // Get the data
                List iqDataList = reportGraph.getSASReport().getData().getIQDataList();
                // Report data is scanned for the IQData whose name equals the first ChartData's
                // data name; the break keeps the first match.
                for (int i = 0; i < iqDataList.size(); i++)
                {
                    IQData iqData = (IQData) iqDataList.get(i);
                    if (iqData.getName().equals(((ChartData) chartDataElementList.get(0)).getDataName()))
                    {
                        // Uses the first business query of the matching IQData as the table
                        // source.
                        tableModel = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
                        break;
                    }

                }
            }
            catch (MetadataException e)
            {
            }
        }

        // Shared across iterations: responseVariable and the sort flags carry over from one
        // ChartData to the next. A ChartData without a response role therefore reuses the previous
        // one's response.
        Iterator chartDataListIter = chartDataElementList.iterator();
        ChartData chartData = null;

        // chartNumber indexes both charts and chartDataElementList, so the two lists must line up
        // position by position.
        int chartNumber = 0;

        // Loop through the ChartData elements looking for Plot or Bar ChartData.
        while (chartDataListIter.hasNext())
        {
            // The size check keeps a ChartData with no matching chart element from throwing; such
            // data is treated as a line, not a bar.
            boolean isBar = charts.size() > chartNumber && (charts.get(chartNumber) instanceof Bar);

            chartData = (ChartData) chartDataListIter.next();
            // The sort strategy is applied once per ChartData, so the last ChartData's settings
            // are the ones left on the data model.
            setSortStrategy(tmBarLineChartDataModel, chartData);

            // Add the roles to the graph
            roles = chartData.getRoleList().getRoles();

            // Assign the roles
            Iterator iter = roles.iterator();
            while (iter.hasNext())
            {
                Role role = (Role) iter.next();

                // Looks up the side by this ChartData's name; a name no chart refers to gives
                // null, which setResponse treats as left.
                String axisPosition = (String) dataToAxisPosition.get(((ChartData)chartDataElementList.get(chartNumber)).getName());

                // Look for sortOrder value to determine whether to turn on the sort releated fields
                if (role.getSortOrder() != null && (role.getSortOrder().toLowerCase().startsWith("ascending") || role.getSortOrder().toLowerCase().startsWith("descending"))) {
                    // Any role type counts, and the test is on a lowercase prefix, so
                    // "AscendingStatistic" and "DescendingValue" both enable it.
                    roleSortEnabled = true;
                }

                // Role types are compared case-insensitively. Group, subgroup, row, column, tip
                // and auxiliary are taken from the first ChartData only, while category, response,
                // line_response, keyFrame and animationID are read from every ChartData.
                if (role.getRoleType().equalsIgnoreCase("category"))
                {
                    // A fresh variable replaces any earlier one, so the last category role across
                    // all ChartData wins.
                    tmBarLineChartDataModel.setCategoryVariable(newClassificationVariable(role, tableModel));
                    if (role.getMissingEnabled())
                    {
                        missingEnabled = true;
                    }

                    // check for a category variable with a statistic sort
                    if (role.getSortOrder() != null && (role.getSortOrder().equalsIgnoreCase("AscendingStatistic") || role.getSortOrder().equalsIgnoreCase("DescendingStatistic")))
                    {
                        // The sort is recorded against bar or line by the type of the chart this
                        // ChartData is paired with.
                        if (isBar)
                        {
                            sortBarStatistic = true;
                        }
                        else
                        {
                            sortLineStatistic = true;
                        }
                    }
                }
                else if (role.getRoleType().equalsIgnoreCase("response"))
                {
                    // Routed by chart type and axis side, and returns the last variable, which
                    // becomes the candidate sort variable.
                    responseVariable = setResponse(tmBarLineChartDataModel, tableModel, role, specialRoles, isBar, axisPosition);
                }

                else if (role.getRoleType().equalsIgnoreCase("line_response"))
                {
                    // line_response always goes to the primary line response, whatever the axis
                    // position.
                    tmBarLineChartDataModel.setLineResponseVariable(newAnalysisVariable(tmBarLineChartDataModel.getLineResponseVariable(), role, targetRole, frequencyRole, highRole, lowRole, tableModel));
                }

                else if (role.getRoleType().equalsIgnoreCase("group") && chartNumber == 0)
                {
                    // Group and column roles both feed the column variable, each passing the
                    // current one to newClassificationVariable.
                    tmBarLineChartDataModel.setColumnVariable(newClassificationVariable(tmBarLineChartDataModel.getColumnVariable(), role, tableModel));
                }

                else if (role.getRoleType().equalsIgnoreCase("subgroup") && chartNumber == 0)
                {
                    // Subgroup is replaced, not merged; it also turns on the missing-values flag
                    // when the role asks for it.
                    tmBarLineChartDataModel.setSubgroupVariable(newClassificationVariable(role, tableModel));
                    if (role.getMissingEnabled())
                    {
                        missingEnabled = true;
                    }
                }

                else if (role.getRoleType().equalsIgnoreCase("row") && chartNumber == 0)
                {
                    // Row, tip and auxiliary pass their current variable to the helper, unlike
                    // category and subgroup, which build from the role alone.
                    tmBarLineChartDataModel.setRowVariable(newClassificationVariable(tmBarLineChartDataModel.getRowVariable(), role, tableModel));
                }

                else if (role.getRoleType().equalsIgnoreCase("column") && chartNumber == 0)
                {
                    tmBarLineChartDataModel.setColumnVariable(newClassificationVariable(tmBarLineChartDataModel.getColumnVariable(), role, tableModel));
                }

                else if (role.getRoleType().equalsIgnoreCase("tip") && chartNumber == 0)
                {
                    tmBarLineChartDataModel.setDataTipVariable(newVariable(tmBarLineChartDataModel.getDataTipVariable(), role, tableModel));
                }

                else if (role.getRoleType().equalsIgnoreCase("auxiliary") && chartNumber == 0)
                {
                    tmBarLineChartDataModel.setAuxiliaryVariable(newVariable(tmBarLineChartDataModel.getAuxiliaryVariable(), role, tableModel));
                }

                // Look for keyFrame roles
                else if (role.getRoleType().equalsIgnoreCase("keyFrame"))
                {
                    // A keyFrame role in any ChartData turns on animation; the last keyFrame role
                    // found is the one used.
                    animationEnabled = true;
                    keyFrameVariable = newClassificationVariable(role, tableModel);
                }
                else if (role.getRoleType().equalsIgnoreCase("animationID"))
                {
                    // An animationID role does not enable animation by itself; it only supplies
                    // the identification variable.
                    identificationVariable = newClassificationVariable(role, tableModel);
                }

                // Use the midpoints of the category categorization for explicit string categorization
                // only if the categorization is a string categorization and not numeric.
                if ("Category".equalsIgnoreCase(role.getRoleType()) &&
                    role.getCategorization() != null && role.getCategorization().getMidpointValues() != null &&
                    isString(role.getVariableID(), reportGraph)) {

                    // This is an independent check, not part of the else-if chain above. It runs
                    // only for a category role with midpoint values whose variable isString
                    // reports as a string, so numeric categorizations are left alone.
                    Values values = role.getCategorization().getMidpointValues();
                    // The midpoint strings become the axis categories in order, for example
                    // midpoints "East", "West" give categories {"East", "West"}. A later
                    // qualifying category role overwrites the earlier list.
                    String[] categories = new String[values.getValues().size()];
                    for (int i = 0; i < values.getValues().size(); i++)
                    {
                        categories[i] = ((Value)values.getValues().get(i)).getString();
                    }
                    barLineChartModel.getCategoryAxisModel().setCategories(categories);
                }
            }

            // A line statistic sort is captured only while the current chart is a line, and the
            // flag is cleared so a later chart cannot overwrite it.
            if (sortLineStatistic && !isBar)
            {
                sortLineResponseVariable = responseVariable;
                sortLineStatistic = false;
            }

            // A bar statistic sort takes the response current at the end of this ChartData. For
            // example, with Bar data holding category Month sorted "AscendingStatistic" and
            // response Sales, the sort variable becomes Sales.
            if (sortBarStatistic)
            {
                sortBarResponseVariable = responseVariable;
                sortBarStatistic = false;
            }

            // Advances the index shared by charts, chartDataElementList and the isBar test.
            chartNumber++;
        }


        // Set bar response if variable frequency and no bar or line response has been selected
        if (frequencyRole != null && tmBarLineChartDataModel.getBarResponseVariable() == null &&
                tmBarLineChartDataModel.getBarResponse2Variable() == null &&
                tmBarLineChartDataModel.getLineResponseVariable() == null &&
                tmBarLineChartDataModel.getLineResponse2Variable() == null)
        {
            // Fallback when none of the four response slots was filled: the frequency role becomes
            // the bar response, with no target or frequency role attached.
            tmBarLineChartDataModel.setBarResponseVariable(newAnalysisVariable(tmBarLineChartDataModel.getBarResponseVariable(), frequencyRole, null, null, highRole, lowRole, tableModel));
        }

        // If missing was enabled on any category or subgroup, turn on the missing policy
        if (missingEnabled)
        {
            // Set when any category or subgroup role enabled missing values; nothing here switches
            // it back off.
            barLineChartModel.setMissingPolicy(10201);
        }

        // Style-by-category uses the final category variable, which is the last category role
        // assigned in the loop.
        if (styleBy != null && styleBy.equalsIgnoreCase("Category")) {
            tmBarLineChartDataModel.setStyleByVariable( tmBarLineChartDataModel.getCategoryVariable());
        }

        // If a statistic sort is requested, set the sort variable it in data model
        if (sortBarResponseVariable != null)
        {
            // A bar statistic sort takes precedence; the line sort is used only when no bar sort
            // was captured.
            tmBarLineChartDataModel.setCategorySortVariable(sortBarResponseVariable);
        }
        else if (sortLineResponseVariable != null)
        {
            tmBarLineChartDataModel.setCategorySortVariable(sortLineResponseVariable);
        }

        // Disable statistics when the query does not return distinct values and no role sort is requested
        if (tableModel instanceof BusinessQueryToTableModelAdapter && !roleSortEnabled
            && tmBarLineChartDataModel.getBarResponseVariable() != null && tmBarLineChartDataModel.getLineResponseVariable() != null
            && tmBarLineChartDataModel.getSubgroupVariable() != null
            && !((BusinessQueryToTableModelAdapter) tableModel).getBusinessQuery().getQueryProperty(BusinessQueryProperty.RETURN_DISTINCT_VALUES))
        {
            // Statistics are turned off only when every condition holds: the table comes from a
            // business query, no role requested a sort, both bar and line responses and a subgroup
            // exist, and the query does not return distinct values.
            tmBarLineChartDataModel.setStatisticEnabled(false);
        }

        // Add animation data
        if (animationEnabled)
        {
            // make the last category variable the identification variable, if none specified
            if (identificationVariable == null)
            {
                // Falls back to the final category variable when no animationID role was given.
                identificationVariable = tmBarLineChartDataModel.getCategoryVariable();
            }
            // When the table is already an AnimationTableModel, it is updated in place instead of
            // being wrapped a second time; only non-null variables replace its existing ones.
            if (tableModel instanceof AnimationTableModel)
            {
                // if model is already wrapped in animation table, set variables
                // on the existing animation table
                if (keyFrameVariable != null)
                {
                    ((AnimationTableModel)tableModel).setKeyFrameVariable(keyFrameVariable);
                }
                if (identificationVariable != null)
                {
                    ((AnimationTableModel)tableModel).setIdentificationVariable(identificationVariable);
                }
            }
            else
            {
                // wrap model in animation table to communicate keyframe and
                // identification variables to bar-line chart component
                AnimationTableModel animationTableModel = new AnimationTableModel(tableModel,
                                                                                  keyFrameVariable,
                                                                                  identificationVariable);
                // The wrapped table replaces the data model's table, so the chart reads the
                // keyframe and identification variables through it.
                tmBarLineChartDataModel.setModel(animationTableModel);
            }
        }
    }

    /**
     * Stores the role in one of four response slots chosen by side and chart type: "Right" gives a
     * Response2 slot, anything else including null gives a primary one, and isBar picks bar or
     * line. The current slot value is passed to newAnalysisVariable, so repeated responses build
     * on one another.
     */
    private static AnalysisVariable setResponse(BarLineChartTableDataModel tmBarLineChartDataModel,
                                                TableModel tableModel,
                                                Role role,
                                                Role[] specialRoles,
                                                boolean isBar,
                                                String axisPosition)
    {
        // Same fixed order as in setDataModel: frequency, high, low, target.
        Role frequencyRole = specialRoles[0];
        Role highRole = specialRoles[1];
        Role lowRole = specialRoles[2];
        Role targetRole = specialRoles[3];

        AnalysisVariable responseVariable = null;

        // Case-insensitive and null-safe, since the literal is the receiver.
        if ("Right".equalsIgnoreCase(axisPosition))
        {
            if (isBar)
            {
                // Secondary (right-hand) bar response; a line chart on the right uses the
                // secondary line response instead.
                responseVariable = newAnalysisVariable(tmBarLineChartDataModel.getBarResponse2Variable(), role, targetRole, frequencyRole, highRole, lowRole, tableModel);
                tmBarLineChartDataModel.setBarResponse2Variable(responseVariable);
            }
            else
            {
                responseVariable = newAnalysisVariable(tmBarLineChartDataModel.getLineResponse2Variable(), role, targetRole, frequencyRole, highRole, lowRole, tableModel);
                tmBarLineChartDataModel.setLineResponse2Variable(responseVariable);
            }
        }
        else // left or top of graph
        {
            if (isBar)
            {
                // Primary bar response, used for left, top or unknown axis positions.
                responseVariable = newAnalysisVariable(tmBarLineChartDataModel.getBarResponseVariable(), role, targetRole, frequencyRole, highRole, lowRole, tableModel);
                tmBarLineChartDataModel.setBarResponseVariable(responseVariable);
            }
            else
            {
                responseVariable = newAnalysisVariable(tmBarLineChartDataModel.getLineResponseVariable(), role, targetRole, frequencyRole, highRole, lowRole, tableModel);
                tmBarLineChartDataModel.setLineResponseVariable(responseVariable);
            }
        }

        // Get last response in list if it is a list of responses
        if (responseVariable instanceof AnalysisVariableList)
        {
            // A list of responses is reduced to its last member, which is what a statistic sort
            // will use. For example, list [Sales, Profit] returns Profit; an empty list returns
            // the list itself.
            AnalysisVariable[] av = ((AnalysisVariableList) responseVariable).asArray();
            if (av.length > 0)
            {
                responseVariable = av[av.length - 1];
            }
        }
        return responseVariable;
    }

    /**
     * Copies one Bar element's shape, spacing, labels, stacking, threshold and fill and line
     * styles into the model. Attributes that are null or unset leave the model's current values
     * unchanged, which lets several Bars layer their settings.
     */
    public static void setBarLineChartModel(BarLineChartModel barLineChartModel, Bar bar, double dpiScale)
    {
        // The height from getHeight is the reference both GraphLength values below are built
        // against.
        int height = getHeight(bar);

        // Only "Block" and "Cylinder" are recognized; any other shape name leaves the current
        // shape in place.
        if (bar.getBarShape() != null)
        {
            if (bar.getBarShape().equalsIgnoreCase("Block"))
            {
                barLineChartModel.setBarShape(10300);
            }
            else if (bar.getBarShape().equalsIgnoreCase("Cylinder"))
            {
                barLineChartModel.setBarShape(10301);
            }
        }
        if (bar.getBarSpace() != null)
        {
            // The bar space string is interpreted against the height from getHeight, which lets
            // relative lengths resolve.
            barLineChartModel.setBarWidthSpace(new GraphLength(bar.getBarSpace(), height));
        }
        if (bar.getBarWidth() != null)
        {
            barLineChartModel.setBarWidth(new GraphLength(bar.getBarWidth(), height));
        }
        // Zero-height bars are hidden only when the Bar excludes them; otherwise the model's
        // setting is left as is.
        if (!bar.getIncludeZeroHeightBars())
        {
            barLineChartModel.setZeroHeightBarsVisible(false);
        }

        // Bar label information
        String labelPosition = null;
        // A null position is treated like the outside group in the check below.
        if (bar.getLabelPosition() != null)
        {
            labelPosition = bar.getLabelPosition();
        }
        if (bar.getLabelStatistic() != null)
        {
            String labelStatistic = bar.getLabelStatistic();
            // Top, Right, Outside or no position write the outside label content; Bottom, Left or
            // Inside write the inside one. Any other position writes neither.
            if (labelPosition == null || labelPosition.equalsIgnoreCase("Top") || labelPosition.equalsIgnoreCase("Right")
                                          || labelPosition.equalsIgnoreCase("Outside"))
            {
                // None and Default share one content value. An unrecognized statistic writes
                // nothing.
                if (labelStatistic.equalsIgnoreCase("None") || labelStatistic.equalsIgnoreCase("Default"))
                {
                    barLineChartModel.setOutsideBarLabelContent(10603);
                }
                else if (labelStatistic.equalsIgnoreCase("Sum"))
                {
                    barLineChartModel.setOutsideBarLabelContent(10614);
                }
                else if (labelStatistic.equalsIgnoreCase("Mean"))
                {
                    barLineChartModel.setOutsideBarLabelContent(10615);
                }
                else if (labelStatistic.equalsIgnoreCase("Percentage"))
                {
                    barLineChartModel.setOutsideBarLabelContent(10608);
                }
            }
            else if (labelPosition.equalsIgnoreCase("Bottom")
                     || labelPosition.equalsIgnoreCase("Left") || labelPosition.equalsIgnoreCase("Inside"))
            {
                // Same statistic-to-content mapping as the outside branch, applied to labels
                // inside the bars.
                if (labelStatistic.equalsIgnoreCase("None") || labelStatistic.equalsIgnoreCase("Default"))
                {
                    barLineChartModel.setInsideBarLabelContent(10603);
                }
                else if (labelStatistic.equalsIgnoreCase("Sum"))
                {
                    barLineChartModel.setInsideBarLabelContent(10614);
                }
                else if (labelStatistic.equalsIgnoreCase("Mean"))
                {
                    barLineChartModel.setInsideBarLabelContent(10615);
                }
                else if (labelStatistic.equalsIgnoreCase("Percentage"))
                {
                    barLineChartModel.setInsideBarLabelContent(10608);
                }
            }
        }
        else if (bar.getLabels() != null)
        {
            // With no statistic, visible label text gets the same outside content value that None
            // and Default map to.
            if (bar.getLabels().getTextVisible())
            {
                barLineChartModel.setOutsideBarLabelContent(10603);
            }
        }

        // Stack value
        if (bar.getStack() != null)
        {
            // On, Off and any other non-null value map to 10201, 10202 and 10200; a null stack
            // setting leaves the policy untouched.
            if (bar.getStack().equalsIgnoreCase("On"))
            {
                barLineChartModel.setStackBarPolicy(10201);
            }
            else if (bar.getStack().equalsIgnoreCase("Off"))
            {
                barLineChartModel.setStackBarPolicy(10202);
            }
            else
            {
                // Reached for any stack string other than On or Off, for example "Auto".
                barLineChartModel.setStackBarPolicy(10200);
            }
        }

        // A threshold of exactly 0 is treated as unset, so 0 can never be written as an upper
        // threshold from here.
        if (bar.getThresholdValue() != 0)
        {
            barLineChartModel.setResponseAxisUpperThreshold(bar.getThresholdValue());
        }

        if (bar.getErrorBarFill() != null)
        {
            // Fills are applied at alpha 255, meaning fully opaque, regardless of the wall
            // translucency used elsewhere.
            setFillStyle(barLineChartModel.getDataElementStyles().getErrorFillStyles(), bar.getErrorBarFill(), 255);
        }
        if (bar.getFill() != null)
        {
            setFillStyle(barLineChartModel.getBackgroundFillStyle(), bar.getFill(), 255);
        }
        if (bar.getLabels() != null)
        {
            // The same label style goes to both inside and outside bar labels, so they look the
            // same whichever position is used.
            setAdvancedTextStyle(barLineChartModel.getInsideBarLabelTextStyle(), bar.getLabels(), dpiScale);
            setAdvancedTextStyle(barLineChartModel.getOutsideBarLabelTextStyle(), bar.getLabels(), dpiScale);
        }
        if (bar.getOutline() != null)
        {
            setLineStyle(barLineChartModel.getDataElementStyles().getOutlineLineStyle(), bar.getOutline());
        }
        if (bar.getThresholdFill() != null)
        {
            // One threshold fill serves both the upper and the lower threshold styles.
            setFillStyle(barLineChartModel.getDataElementStyles().getUpperThresholdFillStyle(), bar.getThresholdFill(), 255);
            setFillStyle(barLineChartModel.getDataElementStyles().getLowerThresholdFillStyle(), bar.getThresholdFill(), 255);
        }
    }

    /**
     * Copies a Plot's marker, marker-label and line styling into the model. Null attributes leave
     * the model unchanged.
     */
    public static void setBarLineChartModel(BarLineChartModel barLineChartModel, Plot plot, double dpiScale)
    {
        // Markers are changed only when the Plot defines a Marker; without one, the current marker
        // setting and style remain.
        if (plot.getMarker() != null)
        {
            // Marker enablement simply follows the marker's visibility flag.
            if (plot.getMarker().getMarkerVisible())
            {
                barLineChartModel.setMarkerEnabled(true);
            }
            else
            {
                barLineChartModel.setMarkerEnabled(false);
            }
            setMarkerStyle(barLineChartModel.getDataElementStyles().getMarkerStyles(), plot.getMarker());
        }
        // Unlike bars, plot labels have no position here and always use the outside marker label
        // content.
        if (plot.getLabelStatistic() != null)
        {
            String labelStatistic = plot.getLabelStatistic();
            // Same statistic-to-content values as the bar labels; an unrecognized statistic writes
            // nothing.
            if (labelStatistic.equalsIgnoreCase("None") || labelStatistic.equalsIgnoreCase("Default"))
            {
                barLineChartModel.setOutsideMarkerLabelContent(10603);
            }
            else if (labelStatistic.equalsIgnoreCase("Sum"))
            {
                barLineChartModel.setOutsideMarkerLabelContent(10614);
            }
            else if (labelStatistic.equalsIgnoreCase("Mean"))
            {
                barLineChartModel.setOutsideMarkerLabelContent(10615);
            }
            else if (labelStatistic.equalsIgnoreCase("Percentage"))
            {
                barLineChartModel.setOutsideMarkerLabelContent(10608);
            }
        }
        else if (plot.getLabels() != null)
        {
            // With no statistic, visible label text gets the same outside content value that None
            // and Default map to.
            if (plot.getLabels().getTextVisible())
            {
                barLineChartModel.setOutsideMarkerLabelContent(10603);
            }
        }
        // Label text styling is applied whenever labels exist, even when they are not visible.
        if (plot.getLabels() != null)
        {
            setAdvancedTextStyle(barLineChartModel.getOutsideMarkerLabelTextStyle(), plot.getLabels(), dpiScale);
        }
        if (plot.getLine() != null)
        {
            // The Plot's line sets the stroke styles used for line elements.
            setStrokeLineStyle(barLineChartModel.getDataElementStyles().getLineStyles(), plot.getLine());
        }
    }
}
