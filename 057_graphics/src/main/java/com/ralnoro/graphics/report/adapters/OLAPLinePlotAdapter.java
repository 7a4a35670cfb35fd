/*
 * Builds a LinePlot component from a report Graph backed by an OLAP data set. Both public adapt
 * methods find the data set and pass it to the private adapt. One takes it from the graph itself,
 * and the other matches the first ChartData's data name against a map. The private adapt sizes and
 * styles the component, then builds, fills and attaches a LinePlotOLAPDataModel. setDataModel maps
 * axis names to positions and reads the roles of each ChartData entry. It then walks the chart
 * list so that each Plot with a response variable puts that variable on the Y or Y2 axis.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.lineplot.LinePlotOLAPDataModel;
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
 * OLAPLinePlotAdapter translates between a Graph and a LinePlot.
 */
public class OLAPLinePlotAdapter extends OLAPGraphAdapter
{
    /**
     * Creates a <code>LinePlot</code> from the supplied <code>report.models.graph.Graph</code>.
     * @param reportGraph an instance of a Graph.
     * @return the new <code>LinePlot</code>.
     */
    public static LinePlot adapt(Graph reportGraph)
    {
        // The cast expects the graph's data set to be an OLAPDataSetInterface; any other type
        // throws ClassCastException before a plot is built.
        OLAPDataSetInterface data = (OLAPDataSetInterface)OLAPGraphAdapter.getGraphOLAPDataSet(reportGraph);
        return adapt(reportGraph, data);
    }

    /**
     * Creates a <code>LinePlot</code> from the supplied <code>report.models.graph.Graph</code>.
     * @param reportGraph an instance of a Graph.
     * @return the new <code>LinePlot</code>.
     */
    public static LinePlot adapt(Graph reportGraph, HashMap dataMap)
    {
        // Only the first ChartData element's data name picks the data set, so that list must not
        // be empty. The scan matches a key only when it equals the name exactly. A null name or no
        // matching key ends in a null return.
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
     * The order matters: the component is created and styled first so that setDataModel can write
     * into the LinePlotModel the component already holds. The data model is attached only after it
     * has been filled.
     */
    private static LinePlot adapt(Graph reportGraph, OLAPDataSetInterface data)
    {
        LinePlot linePlot = new LinePlot();
        OLAPGraphAdapter.setComponentSize(reportGraph, linePlot);
        OLAPGraphAdapter.adapt(linePlot, reportGraph);
        LinePlotAdapter.setLinePlotModel(linePlot.getGraphModel(), reportGraph);
        LinePlotOLAPDataModel dataModel = new LinePlotOLAPDataModel(data);
        setDataModel(dataModel, linePlot.getGraphModel(), reportGraph);
        linePlot.setDataModel(dataModel);
        return linePlot;
    }

    /**
     * Sets the model of the specified LinePlot.
     * @param dataModel the LinePlotOLAPDataModel.
     * @param graphModel the LinePlotModel which should be populated.
     * @param reportGraph the Graph object which contains the necessary information.
     */
    public static void setDataModel(LinePlotOLAPDataModel dataModel, LinePlotModel graphModel, Graph reportGraph)
    {
        Variable[] dataTipVariables = null;
        Variable[] auxiliaryVariables = null;

        // A data model whose backing object is null or not an OLAP data set is pointed at the
        // graph's own data set, because the tip and auxiliary lookups below pass
        // dataModel.getModel() on.
        if (!(dataModel.getModel() instanceof OLAPDataSetInterface))
            dataModel.setModel(OLAPGraphAdapter.getGraphOLAPDataSet(reportGraph));

        List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
        List chartList = reportGraph.getChartAreaList().getChartArea().getChartList().getCharts();
        List axes = reportGraph.getChartAreaList().getChartArea().getAxes() != null ? reportGraph.getChartAreaList().getChartArea().getAxes().getAxes() : new ArrayList();
        String firstAxisPosition = null;

        HashMap nameToAxisPosition = new HashMap();
        HashMap dataNameToResponseID = new HashMap();

        ArrayList yVariables = new ArrayList();
        ArrayList y2Variables = new ArrayList();

        // determine the axis positions
        for (int i=0; i<axes.size(); i++)
        {
            Axis axis = (Axis)axes.get(i);
            nameToAxisPosition.put(axis.getName(), axis.getPosition());
            // firstAxisPosition is the position of the first axis whose role is absent or
            // Response, ignoring case. For axes [Category at Bottom, Response at Right] it becomes
            // Right, and it stays null when no axis qualifies.
            if (firstAxisPosition == null && (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response")))
                firstAxisPosition = axis.getPosition();
        }

        boolean groupEnabled = false;

        for (int i=0; i<chartDataList.size(); i++)
        {
            ChartData chartData = (ChartData)chartDataList.get(i);
            setSortStrategy(dataModel, chartData);
            List roles = chartData.getRoleList().getRoles();
            for (int j=0; j<roles.size(); j++)
            {
                Role role = (Role)roles.get(j);

                if ("Response".equalsIgnoreCase(role.getRoleType()))
                {
                    // The map is keyed by ChartData name, so a later Response role for the same
                    // name replaces an earlier one; Plot entries look up their response by this
                    // name below.
                    dataNameToResponseID.put(chartData.getName(), role.getVariableID());
                }
                else if ("Category".equalsIgnoreCase(role.getRoleType()))
                {
                    // Each Category role overwrites the X variable, so the last one across all
                    // ChartData entries wins.
                    dataModel.setXVariable(new Variable(role.getVariableID()));
                }
                else if ("Group".equalsIgnoreCase(role.getRoleType()) || "Subgroup".equalsIgnoreCase(role.getRoleType()) )
                {
                    groupEnabled = true;
                }
                else if (role.getRoleType().equalsIgnoreCase("tip") && i==0)
                {
                    // Tip and auxiliary roles are collected from the first ChartData entry only;
                    // roles of these types in later entries are skipped.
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

            if (chartList.get(i) instanceof Plot)
            {
                Plot plot = (Plot)chartList.get(i);
                // A plot whose chart data name had no Response role gets a null ID and adds
                // nothing to either axis.
                String responseID = (String)dataNameToResponseID.get(plot.getChartData());

                if (responseID != null)
                {
                    Variable responseVariable = new Variable(responseID);
                    // A named response axis is resolved through nameToAxisPosition; otherwise the
                    // first response axis is used. For example, a plot naming an axis at Right
                    // goes to Y2. An unknown name or a null firstAxisPosition gives null and falls
                    // to Y.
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

        // The Y and Y2 setters are called only when their list is non-empty, so an axis that no
        // plot fed is left as the data model already had it.
        if (yVariables.size() > 0)
            dataModel.setYVariable(new VariableList((Variable[])yVariables.toArray(new Variable[0])));

        if (y2Variables.size() > 0)
            dataModel.setY2Variable(new VariableList((Variable[])y2Variables.toArray(new Variable[0])));

        // Unlike Y and Y2, these setters are called even with null, which happens when the first
        // ChartData had no tip or auxiliary roles.
        dataModel.setDataTipVariable(dataTipVariables);
        dataModel.setAuxiliaryVariable(auxiliaryVariables);
        graphModel.setMissingPolicy(OLAPGraphAdapter.getMissingPolicy(reportGraph));
    }
}
