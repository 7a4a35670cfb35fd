/*
 * Builds a RadarChart component from a report Graph backed by an OLAP data set. It first resolves
 * the data set, then sizes and styles the chart, and then fills and attaches a
 * RadarChartOLAPDataModel. setDataModel enables subgrouping and gathers tip and auxiliary
 * variables.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.radarchart.RadarChartOLAPDataModel;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * OLAPRadarChartAdapter translates between a Graph and a RadarChart.
 */
public class OLAPRadarChartAdapter extends OLAPGraphAdapter
{
    /**
     * Creates a <code>RadarChart</code> from the supplied <code>report.models.Graph</code>.
     * @param reportGraph an instance of a Graph.
     * @return the new <code>RadarChart</code>.
     */
    public static RadarChart adapt(Graph reportGraph)
    {
        // The cast expects the graph's data set to be an OLAPDataSetInterface; any other type
        // throws ClassCastException.
        OLAPDataSetInterface data = (OLAPDataSetInterface)OLAPGraphAdapter.getGraphOLAPDataSet(reportGraph);
        return adapt(reportGraph, data);
    }

    /**
     * Creates a <code>RadarChart</code> from the supplied <code>report.models.Graph</code>.
     * @param reportGraph an instance of a Graph.
     * @return the new <code>RadarChart</code>.
     */
    public static RadarChart adapt(Graph reportGraph, HashMap dataMap)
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
     * Styling comes before setDataModel so that the missing-value policy is written into the
     * chart's existing RadarChartModel, and the data model is attached only once filled.
     */
    private static RadarChart adapt(Graph reportGraph, OLAPDataSetInterface data)
    {
        RadarChart radarChart = new RadarChart();
        OLAPGraphAdapter.setComponentSize(reportGraph, radarChart);
        OLAPGraphAdapter.adapt(radarChart, reportGraph);
        RadarChartAdapter.setRadarChartModel(radarChart.getGraphModel(), reportGraph);
        RadarChartOLAPDataModel dataModel = new RadarChartOLAPDataModel(data);
        setDataModel(dataModel, radarChart.getGraphModel(), reportGraph);
        radarChart.setDataModel(dataModel);
        return radarChart;
    }

    /**
     * Sets the model of the specified RadarChart.
     * @param dataModel the RadarChartOLAPDataModel.
     * @param graphModel the RadarChartModel which should be populated.
     * @param reportGraph the Graph object which contains the necessary information.
     */
    public static void setDataModel(RadarChartOLAPDataModel dataModel, RadarChartModel graphModel, Graph reportGraph)
    {
        Variable[] dataTipVariables = null;
        Variable[] auxiliaryVariables = null;

        // A null or non-OLAP backing model is replaced by the graph's data set, which the tip and
        // auxiliary lookups below read.
        if (!(dataModel.getModel() instanceof OLAPDataSetInterface))
            dataModel.setModel(OLAPGraphAdapter.getGraphOLAPDataSet(reportGraph));

        List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
        boolean subgroupEnabled = false;

        for (int i=0; i<chartDataList.size(); i++)
        {
            ChartData chartData = (ChartData)chartDataList.get(i);
            setSortStrategy(dataModel, chartData);
            List roles = chartData.getRoleList().getRoles();
            for (int j=0; j<roles.size(); j++)
            {
                Role role = (Role)roles.get(j);
                // Only Subgroup, tip and auxiliary roles count here. Tip and auxiliary roles are
                // taken from the first ChartData entry only, and any Subgroup role in any entry
                // enables subgrouping.
                if ("Subgroup".equalsIgnoreCase(role.getRoleType()))
                    subgroupEnabled = true;
                else if (role.getRoleType().equalsIgnoreCase("tip") && i==0)
                    dataTipVariables = newVariable(dataTipVariables, role, dataModel.getModel());
                else if (role.getRoleType().equalsIgnoreCase("auxiliary") && i==0)
                    auxiliaryVariables = newVariable(auxiliaryVariables, role, dataModel.getModel());
            }
        }

        // The tip and auxiliary setters are called even with null when the first entry had no such
        // roles.
        dataModel.setSubgroupEnabled(subgroupEnabled);
        dataModel.setDataTipVariable(dataTipVariables);
        dataModel.setAuxiliaryVariable(auxiliaryVariables);
        graphModel.setMissingPolicy(OLAPGraphAdapter.getMissingPolicy(reportGraph));
    }
}
