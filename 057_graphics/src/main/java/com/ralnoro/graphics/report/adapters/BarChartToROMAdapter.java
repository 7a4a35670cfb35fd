/*
 * Converts a bar chart model back into a report Graph element. toGraphElement fills the chart area
 * with orientation, frame line and three axes (category, response, second response), adds one
 * legend and attaches the chart data list. It then appends one Bar per chart data element.
 * toBarElement translates the model's bar shape, spacing, labels, stacking, threshold and styles
 * into report attributes. Conversion of lines, axes, legends, text and fills goes through
 * GraphToROMAdapter.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legends;

import java.util.List;
import java.util.Map;

/**
 *  Adapt BarChart to SAS data model.
 */
class BarChartToROMAdapter
{

     protected static Graph toGraphElement(BarChartModel barChartModel, String name, ChartDataList chartDataList, Map dataNameToAxisName, boolean is3d)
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
        GraphMatrixAxisModel axisModel = null;

        // A horizontal chart (code 0) passes its row axis model along with each axis; any other
        // orientation passes the column axis model.
        if (barChartModel.getOrientation() == 0)        
           axisModel = barChartModel.getRowAxisModel();
        else
           axisModel = barChartModel.getColumnAxisModel();

        Axis responseAxis = GraphToROMAdapter.toAxisElement(barChartModel.getResponseAxisModel(), axisModel, "Response", is3d);
        Axis response2Axis = GraphToROMAdapter.toAxisElement(barChartModel.getResponse2AxisModel(), axisModel, "Response2", is3d);
        Axis categoryAxis = GraphToROMAdapter.toAxisElement(barChartModel.getCategoryAxisModel(), axisModel, "Category", false);

   		// A baseline is only written when it differs from the default of a freshly built BarChart,
   		// so an unchanged baseline leaves the attribute unset; for example, if the fresh default
   		// were 0 and the model held 5, the response axis would get 5 through doubleToString.
   		if (barChartModel.getResponseAxisBaselineModel() != null){
             double baseline = barChartModel.getResponseAxisBaselineModel().getPosition();
              if (baseline != new BarChart().getGraphModel().getResponseAxisBaselineModel().getPosition())
                  responseAxis.setBaseLineValue(GraphToROMAdapter.doubleToString(baseline)); 	}

   		if (barChartModel.getResponse2AxisBaselineModel() != null){
             double baseline = barChartModel.getResponse2AxisBaselineModel().getPosition();
            if (baseline != new BarChart().getGraphModel().getResponse2AxisBaselineModel().getPosition())
              response2Axis.setBaseLineValue(GraphToROMAdapter.doubleToString(baseline)); 	}

        axes.getAxes().add(categoryAxis);
        axes.getAxes().add(responseAxis);
        axes.getAxes().add(response2Axis);
        chartArea.setAxes(axes);

        Legends legends =  new Legends();
        legends.getLegends().add(GraphToROMAdapter.toLegendElement(barChartModel.getLegendModel()));
        reportGraph.setLegends(legends);
		
        reportGraph.setChartDataList(chartDataList); 
	 
        List list = chartDataList.getChartDataElementList();    
        // Each chart data element becomes a Bar named by its index and bound to the axis name the
        // map gives for its name; a name absent from the map gives a null response axis.
        for (int i = 0; i < list.size(); i++){
		   ChartData chartData = (ChartData)list.get(i);
		   String  chartDataName = chartData.getName();
		   String responseAxis2 = (String)dataNameToAxisName.get(chartDataName);
           chartArea.getChartList().getCharts().add(toBarElement(barChartModel, chartDataName, responseAxis2, i)); 	}

        return reportGraph;
     }

     /**
      * Builds one report Bar from the shared bar chart model, so every Bar produced in one call
      * carries the same styling and differs only in name, chart data and response axis.
      */
     private static Bar toBarElement(BarChartModel barChartModel, String chartDataName, String responseAxis, int barNum)
	{
		Bar bar = new Bar();
		bar.setName(new StringBuffer().append("BarChart").append(barNum).toString());
        bar.setChartData(chartDataName);
		String labelPosition = null;
        String labelStatistic = null;

		bar.setBarShape(GraphConstants.BAR_SHAPE.toJSPAttribute(barChartModel.getBarShape()));
        bar.setBarSpace(GraphToROMAdapter.toString(barChartModel.getBarWidthSpace()));
        bar.setBarWidth(GraphToROMAdapter.toString(barChartModel.getBarWidth()));
      	bar.setResponseAxis(responseAxis);
      	bar.setIncludeZeroHeightBars(barChartModel.isZeroHeightBarsVisible());
		bar.setLabels(GraphToROMAdapter.toTextElement(barChartModel.getOutsideBarLabelTextStyle()));
        
         // Outside labels take precedence: if the outside content is neither 10601 nor 10200 the
         // label goes outside, else the inside content is tested the same way, and a Response
         // statistic is written as None. If both contents are 10601 the position is None; any
         // other mix, such as outside 10200 with inside 10601, leaves the position null, so only
         // the label text is hidden and the statistic stays null.
         if (barChartModel.getOutsideBarLabelContent() != 10601 && 
             barChartModel.getOutsideBarLabelContent() != 10200){

			labelPosition = "Outside";
            labelStatistic = GraphConstants.DATA_LABEL.toJSPAttribute(barChartModel.getOutsideBarLabelContent());  
             if ("Response".equalsIgnoreCase(labelStatistic))
                labelStatistic = "None";
         }
         else if (barChartModel.getInsideBarLabelContent() != 10601 && 
                  barChartModel.getInsideBarLabelContent() != 10200){
	        labelPosition = "Inside";
            labelStatistic = GraphConstants.DATA_LABEL.toJSPAttribute(barChartModel.getInsideBarLabelContent());
             if ("Response".equalsIgnoreCase(labelStatistic))
                labelStatistic = "None";
         }
         else if (barChartModel.getOutsideBarLabelContent() == 10601 && barChartModel.getInsideBarLabelContent() == 10601)
           labelPosition = "None";

    	 if (labelPosition != null)
		    bar.setLabelPosition(labelPosition);
		 else
		    bar.getLabels().setTextVisible(false);
         bar.setLabelStatistic(labelStatistic);        
		
         // Stack policy 10201 writes On, 10202 writes Off, and any other code leaves the stack
         // attribute unset.
         if (barChartModel.getStackBarPolicy() == 10201)
      	    bar.setStack("On");
         else if (barChartModel.getStackBarPolicy() == 10202)
      	    bar.setStack("Off");

      	bar.setThresholdValue(barChartModel.getResponseAxisUpperThreshold());
      	// Uniform is true for every uniform policy except 10202.
      	bar.setUniform(barChartModel.getUniformPolicy() != 10202);

      	// Only the first error fill style is exported, and only when the array is non-null and
      	// non-empty.
      	if (barChartModel.getDataElementStyles().getErrorFillStyles() != null && barChartModel.getDataElementStyles().getErrorFillStyles().length > 0)
            bar.setErrorBarFill(GraphToROMAdapter.toFillElement(barChartModel.getDataElementStyles().getErrorFillStyles()[0]));
      	bar.setOutline(GraphToROMAdapter.toLineElement((LineStyle)barChartModel.getDataElementStyles().getOutlineLineStyle(), true));
      	bar.setThresholdFill(GraphToROMAdapter.toFillElement(barChartModel.getDataElementStyles().getUpperThresholdFillStyle()));
        
        return bar;
    }

}
