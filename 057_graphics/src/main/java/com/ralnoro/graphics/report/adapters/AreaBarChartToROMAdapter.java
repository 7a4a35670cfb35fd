/*
 * Converts an area bar chart model back into a report Graph element. The graph gets the model's
 * orientation, plot frame line, two axes and one legend, plus the given chart data list. It also
 * gets a single AreaBar chart entry tied to the first chart data element. Line, axis and legend
 * conversion is delegated to GraphToROMAdapter.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.report.models.graph.AreaBar;
import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legends;

import java.util.List;

/**
 *  Adapt AreaBarChart to SAS data model.
 */
class AreaBarChartToROMAdapter
{

     protected static Graph toGraphElement(AreaBarChartModel barChartModel, String name, ChartDataList chartDataList, boolean is3d)
     {
        Graph reportGraph = new Graph();
        reportGraph.setName(name);

        ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
        
        // Orientation code 0 maps to Horizontal and 1 to Vertical; any other code leaves the chart
        // area's orientation unset.
        if (barChartModel.getOrientation() == 0)
           chartArea.setOrientation("Horizontal");
        else if (barChartModel.getOrientation() == 1)
           chartArea.setOrientation("Vertical");

        chartArea.setChartBorderLine(GraphToROMAdapter.toLineElement((LineStyle)barChartModel.getFrameLineStyle(), false)); 

        Axes axes = new Axes();

        Axis widthAxis = GraphToROMAdapter.toAxisElement(barChartModel.getHeightAxisModel(), null, "width", false);
        Axis heightAxis = GraphToROMAdapter.toAxisElement(barChartModel.getWidthAxisModel(), null, "height", false);

        axes.getAxes().add(widthAxis);
        axes.getAxes().add(heightAxis);
        chartArea.setAxes(axes);

        Legends legends =  new Legends();
        legends.getLegends().add(GraphToROMAdapter.toLegendElement(barChartModel.getLegendModel()));
        reportGraph.setLegends(legends);
		
        reportGraph.setChartDataList(chartDataList); 
	 
        List list = chartDataList.getChartDataElementList();  
		// With a null or empty chart data list the graph gets no chart entry; otherwise only the
		// first element's name is used, as the data of a single entry with index 0.
		if (list != null && list.size() > 0) {
		   ChartData chartData = (ChartData)list.get(0);
		   String  chartDataName = chartData.getName();
           chartArea.getChartList().getCharts().add(toAreaBarElement(barChartModel, chartDataName, 0)); 	}

        return reportGraph;
     }

     private static AreaBar toAreaBarElement(AreaBarChartModel barChartModel, String chartDataName, int areaBarNum)
    {
       AreaBar bar = new AreaBar();
       // The name is the prefix plus the index, so index 0 gives AreaBarChart0.
       bar.setName(new StringBuffer().append("AreaBarChart").append(areaBarNum).toString());
       bar.setChartData(chartDataName);
       return bar;
    }

}
