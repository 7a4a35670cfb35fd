/*
 * Builds a PieChart component from a report Graph backed by an OLAP data set, using the same entry
 * points and construction order as the other OLAP adapters. setDataModel reads every ChartData
 * role to enable subgrouping, count responses and set the Other slice threshold from category
 * roles. It takes tip and auxiliary variables from the first entry only. Stacking is switched on
 * afterwards only when several responses meet a stacked Pie.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.piechart.OtherThreshold;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.piechart.PieChartOLAPDataModel;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Pie;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * OLAPPieChartAdapter translates between a Graph and a PieChart.
 */
public class OLAPPieChartAdapter extends OLAPGraphAdapter
{
    /**
     * Creates a <code>PieChart</code> from the supplied <code>report.models.Graph</code>.
     * @param reportGraph an instance of a Graph.
     * @return the new <code>PieChart</code>.
     */
    public static PieChart adapt(Graph reportGraph)
    {
        // The cast expects the graph's data set to be an OLAPDataSetInterface; any other type
        // throws ClassCastException.
        OLAPDataSetInterface data = (OLAPDataSetInterface)OLAPGraphAdapter.getGraphOLAPDataSet(reportGraph);
        return adapt(reportGraph, data);
    }

    /**
     * Creates a <code>PieChart</code> from the supplied <code>report.models.graph.Graph</code>.
     * @param reportGraph an instance of a Graph.
     * @return the new <code>PieChart</code>.
     */
    public static PieChart adapt(Graph reportGraph, HashMap dataMap)
    {
        // Only the first ChartData element's data name picks the data set, so that list must not
        // be empty. A null name or a name that no key equals ends in a null return.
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
     * The chart is styled before setDataModel runs because the data model step writes the Other
     * threshold and stack role into the chart's existing PieChartModel.
     */
    private static PieChart adapt(Graph reportGraph, OLAPDataSetInterface data)
    {
        PieChart pieChart = new PieChart();
        OLAPGraphAdapter.setComponentSize(reportGraph, pieChart);
        OLAPGraphAdapter.adapt(pieChart, reportGraph);
        PieChartAdapter.setPieChartModel(pieChart.getGraphModel(), reportGraph);
        PieChartOLAPDataModel dataModel = new PieChartOLAPDataModel(data);
        setDataModel(dataModel, pieChart.getGraphModel(), reportGraph);
        pieChart.setDataModel(dataModel);
        return pieChart;
    }

    /**
     * Sets the model of the specified PieChart.
     * @param dataModel the PieChartOLAPDataModel.
     * @param graphModel the PieChartModel which should be populated.
     * @param reportGraph the Graph object which contains the necessary information.
     */
    public static void setDataModel(PieChartOLAPDataModel dataModel, PieChartModel graphModel, Graph reportGraph)
    {
        Variable[] dataTipVariables = null;
        Variable[] auxiliaryVariables = null;

        // A null or non-OLAP backing model is replaced by the graph's data set before the tip and
        // auxiliary lookups use it.
        if (!(dataModel.getModel() instanceof OLAPDataSetInterface))
            dataModel.setModel(OLAPGraphAdapter.getGraphOLAPDataSet(reportGraph));

        List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
        boolean subgroupEnabled = false;
        // responseCount sums Response roles over all ChartData entries, not per entry, and decides
        // stacking below.
        int responseCount = 0;

        for (int i=0; i<chartDataList.size(); i++)
        {
            ChartData chartData = (ChartData)chartDataList.get(i);
            setSortStrategy(dataModel, chartData);
            List roles = chartData.getRoleList().getRoles();
            for (int j=0; j<roles.size(); j++)
            {
                Role role = (Role)roles.get(j);

                if ("Subgroup".equalsIgnoreCase(role.getRoleType()))
                    subgroupEnabled = true;
                else if ("Response".equalsIgnoreCase(role.getRoleType()))
                    responseCount++;
                else if (role.getRoleType().equalsIgnoreCase("tip") && i==0)
                    dataTipVariables = newVariable(dataTipVariables, role, dataModel.getModel());
                else if (role.getRoleType().equalsIgnoreCase("auxiliary") && i==0)
                    auxiliaryVariables = newVariable(auxiliaryVariables, role, dataModel.getModel());
                else if (role.getRoleType().equalsIgnoreCase("category"))
                {
                    if (role.getOtherType() != null)
                    {
                        // For a Count type the value is cast to int and read as a slice count. For
                        // example, 5.7 becomes "5 slices" because the cast truncates. Any other
                        // type passes the raw double.
                        if (role.getOtherType().equalsIgnoreCase("Count"))
                            graphModel.setOtherThreshold(new OtherThreshold(Integer.toString((int)role.getOtherValue()) + " slices"));
                        else
                            graphModel.setOtherThreshold(new OtherThreshold(role.getOtherValue()));
                    }

                    // This check runs after the type branch and can override it. An enabled Other
                    // with a zero magnitude is reset to the default threshold of a newly built
                    // PieChartModel, and a disabled Other is set to "0 percent".
                    if (role.getOtherEnabled() && graphModel.getOtherThreshold().getMagnitude() == 0)
                        graphModel.setOtherThreshold((new PieChartModel()).getOtherThreshold());
                    else if (!role.getOtherEnabled())
                        graphModel.setOtherThreshold(new OtherThreshold("0 percent"));
                }
            }
        }

        // Stacking needs more than one Response role and a first chart that is a Pie whose stack
        // setting is On, ignoring case; otherwise the stack role is not touched.
        if (responseCount > 1)
        {
            ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
            List charts = chartArea.getChartList().getCharts();
            if (!charts.isEmpty())
            {
                ViewElement element = (ViewElement)charts.get(0);
                if (element instanceof Pie &&
                    ((Pie)element).getStack() != null &&
                    ((Pie)element).getStack().equalsIgnoreCase("On"))
                {
                    graphModel.setStackRole(1);
                }
            }
        }

        // The tip and auxiliary arrays are passed even when null, that is, when the first
        // ChartData had no such roles.
        dataModel.setSubgroupEnabled(subgroupEnabled);
        dataModel.setDataTipVariable(dataTipVariables);
        dataModel.setAuxiliaryVariable(auxiliaryVariables);
        graphModel.setMissingPolicy(OLAPGraphAdapter.getMissingPolicy(reportGraph));
    }
}
