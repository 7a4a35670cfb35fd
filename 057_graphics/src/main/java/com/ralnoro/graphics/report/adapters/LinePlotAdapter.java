package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Interpolation;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableModel;

/**
 * An adapter that creates a line plot component from a graph element.
 */
public class LinePlotAdapter extends RelationalGraphAdapter {
    /**
     * Creates a line plot from a graph element.
     * 
     * @param reportGraph is the graph to convert into a line plot
     * @return a {@link LinePlot} instance that displays in a GUI
     */
    public static LinePlot adapt(Graph reportGraph) {
        TableModel tableModel = createTableModelAdapter(reportGraph);
        return adapt(reportGraph, tableModel);
    }

    /**
     * Adapts the graph to a line plot but uses the specified data model.
     * @param reportGraph the report graph
     * @param data a hash map of table models
     * @return a line plot object
     */
    public static LinePlot adapt(Graph reportGraph, HashMap data) {
        // Only the first chart data element names the table to use; the other elements are not
        // consulted here.
        String dataName = ((ChartData) reportGraph.getChartDataList().getChartDataElementList().get(0)).getDataName();
        if (dataName != null) {
            Iterator iter = data.keySet().iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                if (dataName.equals(key)) {
                    return adapt(reportGraph, (TableModel) data.get(key));
                }
            }
        }
        // Null when the first chart data has no data name or when no key in the map equals that
        // name.
        return null;
    }

    /**
     * The order matters: the component size and common settings come first, then the display
     * model, and the data model is built last so its variables can be read from the table model
     * passed in.
     */
    private static LinePlot adapt(Graph reportGraph, TableModel tableModel) {
        LinePlot linePlot = new LinePlot();
        setComponentSize(reportGraph, linePlot);
        adapt(linePlot, reportGraph);
        setLinePlotModel(linePlot.getGraphModel(), reportGraph);
        LinePlotTableDataModel dataModel = new LinePlotTableDataModel(tableModel);
        setDataModel(dataModel, linePlot.getGraphModel(), reportGraph);
        linePlot.setDataModel(dataModel);
        return linePlot;
    }

    /**
     * Sets the adjustable, display-related line plot properties.
     *
     * @param linePlotModel is the component model that holds the adjustable attributes related to the display
     * @param graph is the report graph
     */
    public static void setLinePlotModel(LinePlotModel linePlotModel, Graph graph) {
        // Index 1 of the returned alpha values is the one applied to the walls.
        int[] alphaValues = findAlphaValues(graph);
        int wallAlphaValue = alphaValues[1];

        // Stays 0.0 unless the graph carries a non-null "style:dpiScale" extension. A value that
        // does not parse as a double throws NumberFormatException.
        double dpiScale = 0.0;
        if (graph.getAttributeExtensions().containsKey("style:dpiScale")) {
            if (graph.getAttributeExtensions().getProperty("style:dpiScale") != null) {
                dpiScale = new Double(graph.getAttributeExtensions().getProperty("style:dpiScale")).doubleValue();
            }
        }

        // Set antialiasing for the text
        if (graph.getAttributeExtensions().containsKey("style:antiAlias")) {
            // Only an explicit "false", in any case, turns antialiasing off; any other value
            // leaves the model default.
            if (graph.getAttributeExtensions().getProperty("style:antiAlias") != null &&
                    graph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false")) {
                linePlotModel.setAntialiasedText(false);
            }
        }
        linePlotModel.getXAxisModel().getGridLineStyle().setVisibilityPolicy(10202);
        linePlotModel.getFrameLineStyle().setVisibilityPolicy(10202);
        applyCommonGraphProperties(linePlotModel, graph);
        ChartArea chartArea = graph.getChartAreaList().getChartArea();

        // Set information from the plots
        List charts = chartArea.getChartList().getCharts();
        // A single plot element styles every data element (-1);
        // otherwise each plot gets its own index, starting at 0.
        int lineNum = 0;
        // With one chart the index is -1 and it never increments, so that plot's styles apply to
        // every data element. With several charts, plots are numbered from 0 in list order, and
        // non-Plot elements do not use up a number.
        if (charts.size() == 1) {
            lineNum = -1;
        }
        for (int i = 0; i < charts.size(); i++) {
            ViewElement element = (ViewElement) charts.get(i);
            if (element instanceof Plot) {
                setLinePlotModel(linePlotModel, (Plot) element, dpiScale, lineNum++);
            }
        }
        if (chartArea.getChartBorderLine() != null) {
            setLineStyle(linePlotModel.getFrameLineStyle(), chartArea.getChartBorderLine());
        }

        Walls walls = chartArea.getWalls();
        if (walls != null) {
            setAxisWallModel(linePlotModel.getAxisWallModel(), walls, wallAlphaValue);
        }
        // Set information from the axes
        if (chartArea.getAxes() != null) {
            List axes = chartArea.getAxes().getAxes();
            Iterator iter = axes.iterator();
            while (iter.hasNext()) {
                AxisModel axisModel = null;
                Axis axis = (Axis) iter.next();
                // We are displaying the response axis on the left unless it is on the right
                // This validation would be more complex if the Role (e.g. Response2) and the position were independently 
                // specified.
                if (axis.getRole() != null && !axis.getRole().equalsIgnoreCase("Response")) {
                    // Category or group axis
                    if (axis.getRole().equalsIgnoreCase("Category")) {
                        axisModel = linePlotModel.getXAxisModel();
                        if (axis.getBaseLineValue() != null) {
                            // The baseline text must parse as a double, or NumberFormatException
                            // escapes from this method.
                            linePlotModel.setXAxisBaseline(Double.parseDouble(axis.getBaseLineValue()));
                        }
                    }
                } else {
                    // Only the position decides between Y and Y2: a response axis at "Right" goes
                    // to Y2, and any other or missing position goes to Y.
                    if ("Right".equalsIgnoreCase(axis.getPosition())) {
                        axisModel = linePlotModel.getY2AxisModel();
                        if (axis.getBaseLineValue() != null) {
                            linePlotModel.setY2AxisBaseline(Double.parseDouble(axis.getBaseLineValue()));
                        }
                    } else {
                        axisModel = linePlotModel.getYAxisModel();
                        if (axis.getBaseLineValue() != null) {
                            linePlotModel.setYAxisBaseline(Double.parseDouble(axis.getBaseLineValue()));
                        }
                    }
                }
                if (axisModel != null) {
                    setAxisModel(axisModel, axis, dpiScale);
                }
            }
        }
        // Set information from the legends
        if (graph.getLegends() != null) {
            List legends = graph.getLegends().getLegends();
            Iterator iter = legends.iterator();
            while (iter.hasNext()) {
                Legend legend = (Legend) iter.next();
                LegendModel legendModel = null;
                // Legend with no role is Color.  We do not have a model for other roles.
                if (legend.getRole() == null || legend.getRole().equalsIgnoreCase("color")) {
                    legendModel = linePlotModel.getColorLegendModel();
                }
                if (legendModel != null) {
                    setLegendModel(legendModel, legend, dpiScale);
                }
            }
        }
    }

    /**
     * Sets the line plot data model from the specified report graph model.
     * @param tmLinePlotDataModel is a line plot data model
     * @param linePlotModel is the LinePlotModel.
     * @param reportGraph is the report model containing the graph
     */
    public static void setDataModel(LinePlotTableDataModel tmLinePlotDataModel, LinePlotModel linePlotModel, Graph reportGraph) {
        // A null list makes the overload read the chart data elements from the graph itself.
        setDataModel(tmLinePlotDataModel, linePlotModel, reportGraph, null);
    }

    /**
     * Sets the line plot data model from the specified report graph model.
     * 
     * @param tmLinePlotDataModel is a line plot data model
     * @param linePlotModel is the LinePlotModel.
     * @param graph is the report model containing the graph
     * @param chartDataElementList is the list of chart data elements
     */
    public static void setDataModel(LinePlotTableDataModel tmLinePlotDataModel, LinePlotModel linePlotModel, Graph graph,
            List chartDataElementList) {
        TableModel tableModel = null;
        boolean xSortStatistic = false;
        boolean missingEnabled = false;
        ClassificationVariable xSortVariable = null;
        Role responseRole = null;
        Role responseSortRole = null;
        String responseSortOrder = null;
        ChartArea chartArea = graph.getChartAreaList().getChartArea();
        HashMap nameToAxisPosition = new HashMap();
        HashMap dataToAxisPosition = new HashMap();
        // A chart area without axes is treated as having an empty axis list, like the
        // display-model overload.
        List axes = chartArea.getAxes() != null ? chartArea.getAxes().getAxes() : Collections.EMPTY_LIST;
        Axis firstResponseAxis = null;
        for (int i = 0; i < axes.size(); i++) {
            Axis axis = (Axis) axes.get(i);
            nameToAxisPosition.put(axis.getName(), axis.getPosition());
            // An axis with a null role counts as a response axis. Only the first such axis is
            // kept.
            if (firstResponseAxis == null && (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response"))) {
                firstResponseAxis = axis;
            }
        }

        List charts = chartArea.getChartList().getCharts();
        for (int i = 0; i < charts.size(); i++) {
            if (charts.get(i) instanceof Plot) {
                Plot plot = (Plot) charts.get(i);
                // A plot whose response axis name is unknown, or whose axis has no position, is
                // treated as a left axis.
                String axisPosition = "Left";
                if (nameToAxisPosition.get(plot.getResponseAxis()) != null) {
                    axisPosition = (String) nameToAxisPosition.get(plot.getResponseAxis());
                }
                dataToAxisPosition.put(plot.getChartData(), axisPosition);
            }
        }

        if (chartDataElementList == null) {
            chartDataElementList = graph.getChartDataList().getChartDataElementList();
        }

        Iterator chartDataListIter = chartDataElementList.iterator();
        boolean firstChartData = true;
        while (chartDataListIter.hasNext()) {
            // load the data for each chart data element
            ChartData chartData = (ChartData) chartDataListIter.next();
            setSortStrategy(tmLinePlotDataModel, chartData);
            String dataName = chartData.getName();
            // This is null when no plot refers to this chart data; a null position then places
            // response roles on Y.
            String axisPosition = (String) dataToAxisPosition.get(dataName);
            List roles = chartData.getRoleList().getRoles();
            Iterator iter = roles.iterator();
            // A table model already in the data model wins. Otherwise the first IQData with a
            // matching name supplies a business query adapter. If none matches, or the query
            // fails, tableModel keeps its value from the previous element, which is null for the
            // first.
            if (tmLinePlotDataModel.getModel() != null) {
                tableModel = tmLinePlotDataModel.getModel();
            } else {
                try {
                    List iqDataList = graph.getSASReport().getData().getIQDataList();
                    for (int i = 0; i < iqDataList.size(); i++) {
                        IQData iqData = (IQData) iqDataList.get(i);
                        if (iqData.getName().equals(chartData.getDataName())) {
                            tableModel = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
                            break;
                        }
                    }
                } catch (MetadataException e) {
                    // do nothing, if the business query cannot be retrieved, it would not be set
                }
            }
            int xVariableCount = 0;
            while (iter.hasNext()) {
                Role role = (Role) iter.next();
                if (role.getRoleType().equalsIgnoreCase("category")) {
                    if (role.getMissingEnabled()) {
                        missingEnabled = true;
                    }
                    if (role.getSortOrder() != null) {
                        if (role.getSortOrder().equalsIgnoreCase("Ascending") ||
                                role.getSortOrder().equalsIgnoreCase("Descending")) {
                            // Plain ascending or descending order sorts by the category variable
                            // itself. The *Statistic orders only record the order so a response
                            // role can be used later. A later category or x role overwrites
                            // earlier choices.
                            xSortVariable = newClassificationVariable(role, tableModel);
                            xSortStatistic = true;
                        } else if (role.getSortOrder().equalsIgnoreCase("AscendingStatistic") ||
                                role.getSortOrder().equalsIgnoreCase("DescendingStatistic")) {
                            xSortStatistic = true;
                            responseSortOrder = role.getSortOrder();
                        }
                    }
                    // An x variable that is already set is kept for the first category role.
                    xVariableCount++;
                    // For the first category role of each chart data, an existing x variable is
                    // kept. From the second category role on, the x variable is always rebuilt
                    // from the current one, so several category roles build up onto it.
                    if (!(tmLinePlotDataModel.getXVariable() != null && xVariableCount <= 1)) {
                        tmLinePlotDataModel.setXVariable(newPlotVariable(tmLinePlotDataModel.getXVariable(), role, tableModel));
                    }
                } else if (tmLinePlotDataModel.getXVariable() == null && role.getRoleType().equalsIgnoreCase("x")) {
                    if (role.getMissingEnabled()) {
                        missingEnabled = true;
                    }
                    if (role.getSortOrder() != null) {
                        if (role.getSortOrder().equalsIgnoreCase("Ascending") ||
                                role.getSortOrder().equalsIgnoreCase("Descending")) {
                            xSortVariable = newClassificationVariable(role, tableModel);
                            xSortStatistic = true;
                        } else if (role.getSortOrder().equalsIgnoreCase("AscendingStatistic") ||
                                role.getSortOrder().equalsIgnoreCase("DescendingStatistic")) {
                            xSortStatistic = true;
                            responseSortOrder = role.getSortOrder();
                        }
                    }
                    tmLinePlotDataModel.setXVariable(newPlotVariable(tmLinePlotDataModel.getXVariable(), role, tableModel));
                } else if (role.getRoleType().equalsIgnoreCase("response")) {
                    // Whether a "response" role goes to Y or Y2 depends on the plot's axis
                    // position. Explicit "y" and "y2" roles ignore the position, and only "y"
                    // becomes the response role used for sorting.
                    if ("Right".equalsIgnoreCase(axisPosition)) {
                        tmLinePlotDataModel.setY2Variable(newPlotVariable(tmLinePlotDataModel.getY2Variable(), role, tableModel));
                    } else {
                        tmLinePlotDataModel.setYVariable(newPlotVariable(tmLinePlotDataModel.getYVariable(), role, tableModel));
                    }
                    responseRole = role;
                } else if (role.getRoleType().equalsIgnoreCase("y")) {
                    tmLinePlotDataModel.setYVariable(newPlotVariable(tmLinePlotDataModel.getYVariable(), role, tableModel));
                    responseRole = role;
                } else if (role.getRoleType().equalsIgnoreCase("y2")) {
                    tmLinePlotDataModel.setY2Variable(newPlotVariable(tmLinePlotDataModel.getY2Variable(), role, tableModel));
                } else if (role.getRoleType().equalsIgnoreCase("subgroup")) {
                    ClassificationVariable groupVariable = newClassificationVariable(role, tableModel);
                    tmLinePlotDataModel.setGroupVariable(groupVariable);
                } else if (role.getRoleType().equalsIgnoreCase("row") && firstChartData) {
                    ClassificationVariable rowVariable =
                            newClassificationVariable(tmLinePlotDataModel.getRowVariable(), role, tableModel);
                    tmLinePlotDataModel.setRowVariable(rowVariable);
                } else if (role.getRoleType().equalsIgnoreCase("column") && firstChartData) {
                    ClassificationVariable columnVariable =
                            newClassificationVariable(tmLinePlotDataModel.getColumnVariable(), role, tableModel);
                    tmLinePlotDataModel.setColumnVariable(columnVariable);
                } else if (role.getRoleType().equalsIgnoreCase("tip") && firstChartData) {
                    tmLinePlotDataModel.setDataTipVariable(newVariable(tmLinePlotDataModel.getDataTipVariable(), role, tableModel));
                } else if (role.getRoleType().equalsIgnoreCase("auxiliary") && firstChartData) {
                    tmLinePlotDataModel.setAuxiliaryVariable(newVariable(tmLinePlotDataModel.getAuxiliaryVariable(), role, tableModel));
                } else if (role.getRoleType().equalsIgnoreCase("top_marker_label")) {
                    tmLinePlotDataModel.setTopMarkerLabelVariable(newVariable(role, tableModel));
                }
            }
            // Some graphs sort by the statistic in a response variable.
            if (responseSortOrder != null && responseSortRole == null) {
                responseSortRole = responseRole;
            }
            firstChartData = false;
        }

        if (missingEnabled) {
            linePlotModel.setMissingPolicy(10201);
        }
        // Sorting by the x variable takes precedence over sorting by a statistic. The statistic
        // sort writes the recorded order back onto the report Role object, which changes the
        // report model.
        if (xSortStatistic && xSortVariable != null) {
            tmLinePlotDataModel.setSortVariable(xSortVariable);
        } else if (xSortStatistic && responseSortOrder != null && responseSortRole != null) {
            responseSortRole.setSortOrder(responseSortOrder);
            tmLinePlotDataModel.setSortVariable(newClassificationVariable(responseSortRole, tableModel));
        }
    }

    /**
     * Sets the line plot model from the specified plot and scale factor.
     * 
     * @param linePlotModel is the line plot model to set
     * @param plot is the report displayed in the line plot
     * @param dpiScale used when the fonts are specified
     * @param plotNumber is used to specify which marker style to use
     */
    public static void setLinePlotModel(LinePlotModel linePlotModel, Plot plot, double dpiScale, int plotNumber) {

        if (plot.getBreaksVisible()) {
            linePlotModel.setSkipMissing(true);
        }

        if (plot.getLabelPosition() != null) {
            // can't do anything with this right now, can't relate it to an axis.
        }

        if (plot.getNeedleOrientation() != null) {
            // there is no model for this 

        }

        if (plot.getArea() != null) {
            FillStyle[] fillStyles = linePlotModel.getDataElementStyles().getFillStyles();
            // The area style is applied with alpha fixed at 255.
            if (plotNumber == -1) {
                // A single plot styles every data element
                for (int i = 0; i < fillStyles.length; i++) {
                    setFillStyle(fillStyles[i], plot.getArea(), 255);
                }
            } else {
                // If we're asking for an item not present, create a new item and use that
                if (plotNumber >= fillStyles.length) {
                    FillStyle[] newFillStyles = new FillStyle[plotNumber + 1];
                    FillStyle newFillStyle = new FillStyle();
                    System.arraycopy(fillStyles, 0, newFillStyles, 0, fillStyles.length);
                    newFillStyles[plotNumber] = newFillStyle;
                    linePlotModel.getDataElementStyles().setFillStyles(newFillStyles);
                    fillStyles = newFillStyles;
                }
                setFillStyle(fillStyles[plotNumber], plot.getArea(), 255);
            }
        }
        if (plot.getLabels() != null) {
            if (plot.getLabels().getTextVisible()) {
                setTextStyle(linePlotModel.getTopMarkerLabelTextStyle(), plot.getLabels(), dpiScale);
                setTextStyle(linePlotModel.getBottomMarkerLabelTextStyle(), plot.getLabels(), dpiScale);
                // When labels are visible, the top marker label content is set to a fixed code.
                // LinePlotToROMAdapter hides labels only for the codes 10601 and 10200.
                linePlotModel.setTopMarkerLabelContent(10605);
            }
        }
        if (plot.getLine() != null) {
            StrokeLineStyle[] lineStyles = linePlotModel.getDataElementStyles().getLineStyles();
            if (plotNumber == -1) {
                setStrokeLineStyle(lineStyles, plot.getLine());
            } else {
                // If we're asking for an item not present, create a new item and use that
                if (plotNumber >= lineStyles.length) {
                    StrokeLineStyle[] newLineStyles = new StrokeLineStyle[plotNumber + 1];
                    StrokeLineStyle newLineStyle = new StrokeLineStyle();
                    System.arraycopy(lineStyles, 0, newLineStyles, 0, lineStyles.length);
                    newLineStyles[plotNumber] = newLineStyle;
                    linePlotModel.getDataElementStyles().setLineStyles(newLineStyles);
                    lineStyles = newLineStyles;
                }
                setStrokeLineStyle(lineStyles[plotNumber], plot.getLine());
            }
        }

        Interpolation interpolation = null;
        if (plot.getInterpolationList() != null) {
            List interpolations = plot.getInterpolationList().getInterpolations();
            if (!interpolations.isEmpty()) {
                // Only the first interpolation is used; any others are ignored.
                interpolation = (Interpolation) interpolations.get(0);
                if (interpolation.isFilled()) {
                    linePlotModel.setFillAreaEnabled(true);
                }
                MarkerStyle[] markerStyles = linePlotModel.getDataElementStyles().getMarkerStyles();
                if (plotNumber == -1) {
                    // With a single plot, interpolation is also applied here. The marker block
                    // below applies it again together with the marker.
                    setMarkerStyle(markerStyles, plot.getMarker(), interpolation);
                } else {
                    MarkerStyle markerStyle = getMarkerStyle(linePlotModel, plotNumber);
                    setInterpolation(markerStyle, interpolation);
                }
            }
        }

        // The marker settings run after the interpolation step, so the values they write take
        // precedence over the ones set above.
        if (plot.getMarker() != null) {
            if (plot.getMarker().getMarkerVisible()) {
                linePlotModel.setMarkerEnabled(true);
            }
            MarkerStyle[] markerStyles = linePlotModel.getDataElementStyles().getMarkerStyles();
            if (plotNumber == -1) {
                setMarkerStyle(markerStyles, plot.getMarker(), interpolation);
            } else {
                MarkerStyle markerStyle = getMarkerStyle(linePlotModel, plotNumber);
                setMarkerStyle(markerStyle, plot.getMarker(), interpolation);
            }
        }
        if (plot.getNeedle() != null) {
            setLineStyle(linePlotModel.getNeedleLineStyle(), plot.getNeedle());

            linePlotModel.setInterpolationEnabled(plot.getNeedle().getLineVisible());
            MarkerStyle[] markerStyles = linePlotModel.getDataElementStyles().getMarkerStyles();
            // Needle mode uses the needle interpolation for every marker style
            for (int i = 0; i < markerStyles.length; i++) {
                // Needle mode overrides every marker style's interpolation, including styles set
                // per plot above. LinePlotToROMAdapter checks for this same code on marker style 0
                // to rebuild the needle.
                markerStyles[i].setInterpolation(40007);
            }
        }
    }

    /**
     * This returns the marker style for the plot index and grows the array to plotNumber + 1 when
     * needed. Slots between the old length and plotNumber stay null, while slots that already
     * exist are reused.
     */
    private static MarkerStyle getMarkerStyle(LinePlotModel linePlotModel, int plotNumber) {
        MarkerStyle[] markerStyles = linePlotModel.getDataElementStyles().getMarkerStyles();
        if (plotNumber >= markerStyles.length) {
            MarkerStyle[] newMarkerStyles = new MarkerStyle[plotNumber + 1];
            MarkerStyle newMarkerStyle = new MarkerStyle();
            System.arraycopy(markerStyles, 0, newMarkerStyles, 0, markerStyles.length);
            newMarkerStyles[plotNumber] = newMarkerStyle;
            linePlotModel.getDataElementStyles().setMarkerStyles(newMarkerStyles);
            return newMarkerStyle;
        }
        return markerStyles[plotNumber];
    }
}
