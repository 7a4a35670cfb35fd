/*
 * Builds a ScatterPlot component from a report Graph backed by an OLAP data set. Its entry points
 * and construction order match the line plot adapter. setDataModel first maps axis names to
 * positions and records every Response and Category variable ID of each ChartData entry, keyed by
 * its name. It then walks the chart list. Each Plot adds its entry's responses to Y or Y2 by
 * response axis, and its categories to X. The collected variables go into the
 * ScatterPlotOLAPDataModel as variable lists.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotOLAPDataModel;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * OLAPScatterPlotAdapter translates between a Graph and a ScatterPlot.
 */
public class OLAPScatterPlotAdapter extends OLAPGraphAdapter
{
    /**
     * Creates a <code>ScatterPlot</code> from the supplied <code>report.models.graph.Graph</code>.
     * @param reportGraph an instance of a Graph.
     * @return the new <code>ScatterPlot</code>.
     */
    public static ScatterPlot adapt(Graph reportGraph)
    {
        // The cast expects the graph's data set to be an OLAPDataSetInterface; any other type
        // throws ClassCastException.
        OLAPDataSetInterface data = (OLAPDataSetInterface)OLAPGraphAdapter.getGraphOLAPDataSet(reportGraph);
        return adapt(reportGraph, data);
    }

    /**
     * Creates a <code>ScatterPlot</code> from the supplied <code>report.models.graph.Graph</code>.
     * @param reportGraph an instance of a Graph.
     * @return the new <code>ScatterPlot</code>.
     */
    public static ScatterPlot adapt(Graph reportGraph, HashMap dataMap)
    {
        // Only the first ChartData element's data name picks the data set, so that list must not
        // be empty. A null name or a name that no key equals returns null.
        String dataName = ((ChartData)reportGraph.getChartDataList().getChartDataElementList().get(0)).getDataName();
        if (dataName != null)
        {
            Iterator iter = dataMap.keySet().iterator();
            while(iter.hasNext())
            {
                String key = (String)iter.next();
                if (dataName.equals(key))
                    return adapt(reportGraph, (OLAPDataSetInterface)dataMap.get(key));
            }
        }
        return null;
    }

    /**
     * The plot is styled before setDataModel writes the missing-value policy into its
     * ScatterPlotModel, and the data model is attached only after it is filled.
     */
    private static ScatterPlot adapt(Graph reportGraph, OLAPDataSetInterface data)
    {
        ScatterPlot scatterPlot = new ScatterPlot();
        OLAPGraphAdapter.setComponentSize(reportGraph, scatterPlot);
        OLAPGraphAdapter.adapt(scatterPlot, reportGraph);
        ScatterPlotAdapter.setScatterPlotModel(scatterPlot.getGraphModel(), reportGraph);
        ScatterPlotOLAPDataModel dataModel = new ScatterPlotOLAPDataModel(data);
        setDataModel(dataModel, scatterPlot.getGraphModel(), reportGraph);
        scatterPlot.setDataModel(dataModel);
        return scatterPlot;
    }

    /**
     * Sets the model of the specified ScatterPlot.
     * @param dataModel the ScatterPlotOLAPDataModel.
     * @param graphModel the ScatterPlotModel which should be populated.
     * @param reportGraph the Graph object which contains the necessary information.
     */
    public static void setDataModel(ScatterPlotOLAPDataModel dataModel, ScatterPlotModel graphModel, Graph reportGraph)
    {
        Variable[] dataTipVariables = null;
        Variable[] auxiliaryVariables = null;

        // A null or non-OLAP backing model is replaced by the graph's data set before the tip and
        // auxiliary lookups read it.
        if (!(dataModel.getModel() instanceof OLAPDataSetInterface))
            dataModel.setModel(OLAPGraphAdapter.getGraphOLAPDataSet(reportGraph));

        List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
        List chartList = reportGraph.getChartAreaList().getChartArea().getChartList().getCharts();
        List axes = reportGraph.getChartAreaList().getChartArea().getAxes() != null ? reportGraph.getChartAreaList().getChartArea().getAxes().getAxes() : new ArrayList();
        String firstAxisPosition = null;

        HashMap nameToAxisPosition = new HashMap();
        HashMap dataNameToResponseList = new HashMap();
        HashMap dataNameToCategoryList = new HashMap();

        ArrayList yVariables = new ArrayList();
        ArrayList y2Variables = new ArrayList();
        ArrayList xVariables = new ArrayList();

        // determine the axis positions
        for (int i=0; i<axes.size(); i++)
        {
            Axis axis = (Axis)axes.get(i);
            nameToAxisPosition.put(axis.getName(), axis.getPosition());
            // This takes the position of the first axis whose role is absent or Response, ignoring
            // case. For axes [Category at Bottom, Response at Left] it is Left, and it stays null
            // if no axis qualifies.
            if (firstAxisPosition == null && (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response")))
                firstAxisPosition = axis.getPosition();
        }

        boolean groupEnabled = false;

        for (int i=0; i<chartDataList.size(); i++)
        {
            ChartData chartData = (ChartData)chartDataList.get(i);
            setSortStrategy(dataModel, chartData);

            List responseList = new ArrayList();
            List categoryList = new ArrayList();

            // New lists are registered under the ChartData name before its roles are read. A later
            // entry with the same name replaces both lists, so only that entry's roles reach the
            // axes.
            dataNameToResponseList.put(chartData.getName(), responseList);
            dataNameToCategoryList.put(chartData.getName(), categoryList);

            List roles = chartData.getRoleList().getRoles();
            for (int j=0; j<roles.size(); j++)
            {
                Role role = (Role)roles.get(j);

                if ("Response".equalsIgnoreCase(role.getRoleType()))
                {
                    // Unlike the line plot, every Response and Category role is kept, in role
                    // order, rather than one per entry.
                    responseList.add(role.getVariableID());
                }
                else if ("Category".equalsIgnoreCase(role.getRoleType()))
                {
                    categoryList.add(role.getVariableID());
                }
                else if ("Size".equalsIgnoreCase(role.getRoleType()))
                {
                    // Each Size role overwrites the size variable, so the last one across all
                    // entries wins.
                    dataModel.setSizeVariable(new Variable(role.getVariableID()));
                }
                else if ("Group".equalsIgnoreCase(role.getRoleType()) || "Subgroup".equalsIgnoreCase(role.getRoleType()) )
                {
                    groupEnabled = true;
                }
                else if (role.getRoleType().equalsIgnoreCase("tip") && i==0)
                {
                    // Tip and auxiliary roles come from the first ChartData entry only; later
                    // entries' roles of these types are skipped.
                    dataTipVariables = newVariable(dataTipVariables, role, dataModel.getModel());
                }
                else if (role.getRoleType().equalsIgnoreCase("auxiliary") && i==0)
                {
                    auxiliaryVariables = newVariable(auxiliaryVariables, role, dataModel.getModel());
                }
            }
        }

        dataModel.setGroupEnabled(groupEnabled);

        // process the chart elements to determine any overlay information for the y and y2 axes
        for (int i=0; i<chartList.size(); i++)
        {
            String axisPosition = "Left";
            Variable responseVariable;

            if (chartList.get(i) instanceof Plot)
            {
                Plot plot = (Plot)chartList.get(i);
                // Non-Plot charts and plots whose chart data name matches no ChartData entry
                // contribute no variables.
                if (dataNameToResponseList.keySet().contains(plot.getChartData()))
                {
                    List responseList = (List)dataNameToResponseList.get(plot.getChartData());

                    for (int j=0; j<responseList.size(); j++)
                    {
                        String responseID = (String)responseList.get(j);

                        // Null variable IDs are skipped, so a role without a variable adds
                        // nothing.
                        if (responseID != null)
                        {
                            responseVariable = new Variable(responseID);
                            // All responses of one plot share its axis. For example, a plot whose
                            // entry has responses [A, B] and whose response axis sits at Right
                            // puts both A and B on Y2. An unknown axis name or a null
                            // firstAxisPosition sends them to Y.
                            if (plot.getResponseAxis() != null)
                                axisPosition = (String)nameToAxisPosition.get(plot.getResponseAxis());
                            else
                                axisPosition = firstAxisPosition;

                            if ("Right".equalsIgnoreCase(axisPosition))
                                y2Variables.add(responseVariable);
                            else
                                yVariables.add(responseVariable);
                        }
                    }
                }

                if (dataNameToCategoryList.keySet().contains(plot.getChartData()))
                {
                    // Categories go to X whatever the response axis is. A ChartData referenced by
                    // two Plots adds its responses and categories twice.
                    List categoryList = (List)dataNameToCategoryList.get(plot.getChartData());

                    for (int j=0; j<categoryList.size(); j++)
                    {
                        String categoryID = (String)categoryList.get(j);

                        if (categoryID != null)
                        {
                            responseVariable = new Variable(categoryID);
                            xVariables.add(responseVariable);
                        }
                    }
                }
            }
        }

        // The Y and Y2 setters are called only for non-empty lists, so an axis that no plot fed
        // keeps the data model's earlier value.
        if (yVariables.size() > 0)
            dataModel.setYVariable(new VariableList((Variable[])yVariables.toArray(new Variable[0])));

        if (y2Variables.size() > 0)
            dataModel.setY2Variable(new VariableList((Variable[])y2Variables.toArray(new Variable[0])));

        // X is set as a VariableList of every collected category, so several Category roles give
        // several X variables.
        if (xVariables.size() > 0)
            dataModel.setXVariable(new VariableList((Variable[])xVariables.toArray(new Variable[0])));

        // The tip and auxiliary setters are called even with null when the first entry had no such
        // roles.
        dataModel.setDataTipVariable(dataTipVariables);
        dataModel.setAuxiliaryVariable(auxiliaryVariables);
        graphModel.setMissingPolicy(OLAPGraphAdapter.getMissingPolicy(reportGraph));
    }
}
