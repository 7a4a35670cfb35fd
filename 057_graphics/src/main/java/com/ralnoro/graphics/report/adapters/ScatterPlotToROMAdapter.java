package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Interpolation;
import com.ralnoro.report.models.graph.InterpolationList;
import com.ralnoro.report.models.graph.Legends;
import com.ralnoro.report.models.graph.Plot;

import java.util.List;
import java.util.Map;

/**
 * Adapts a ScatterPlotModel to a graph rom element of a particular name. Specifically the created graph element
 * will contain one plot per chartdata element specified in the incoming chartdatalist.
 */
class ScatterPlotToROMAdapter
{
   /**
    * Adapts a Scatter Plot model to a Graph element. Specifically, it extracts all the graphmodel info into the
    * GraphElement, adds a PlotElement for the i-th entry in the {@link ChartDataList}. Also adds the appropriate axis
    * info to the Plot element based on the specified dataNameToAxisName map.
    *
    * @param model
    *           the model to adapt from.
    * @param name
    *           the name to give the Graph element (e.g. MyGraph)
    * @param chartDataList
    *           the chartdatalist specifying the data for each plot.
    * @param dataNameToAxisName
    *           a map from the specified data names (keys) to the name of the response axis used by each
    *           plot (values).
    * @return a graph element.
    */
   protected static Graph toGraphElement(ScatterPlotModel model, String name, ChartDataList chartDataList, Map dataNameToAxisName)
   {
      Graph reportGraph = new Graph();
      reportGraph.setName(name);

      ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();

      // set borderline
      chartArea.setChartBorderLine(GraphToROMAdapter.toLineElement((LineStyle) model.getFrameLineStyle(), false));

      // setup axes
      Axes axes = new Axes();

      GraphMatrixAxisModel groupAxisModel = model.getColumnAxisModel();

      Axis responseAxis = GraphToROMAdapter.toAxisElement(model.getYAxisModel(), groupAxisModel, "Response", false);
      Axis response2Axis = GraphToROMAdapter.toAxisElement(model.getY2AxisModel(), groupAxisModel, "Response2", false);
      Axis categoryAxis = GraphToROMAdapter.toAxisElement(model.getXAxisModel(), groupAxisModel, "Category", false);

      // A freshly built ScatterPlot supplies the stock baselines, so only baselines that differ
      // from a new component's are written to the axes.
      ScatterPlot defaultsObject = new ScatterPlot();

      applyBaselineValue(categoryAxis, GraphToROMAdapter.doubleToString(model.getXAxisBaseline()), GraphToROMAdapter.doubleToString(defaultsObject.getGraphModel().getXAxisBaseline()));
      applyBaselineValue(responseAxis, GraphToROMAdapter.doubleToString(model.getYAxisBaseline()), GraphToROMAdapter.doubleToString(defaultsObject.getGraphModel().getYAxisBaseline()));
      applyBaselineValue(response2Axis,GraphToROMAdapter.doubleToString(model.getY2AxisBaseline()), GraphToROMAdapter.doubleToString(defaultsObject.getGraphModel().getY2AxisBaseline()));

      axes.getAxes().add(categoryAxis);
      axes.getAxes().add(responseAxis);
      axes.getAxes().add(response2Axis);

      chartArea.setAxes(axes);

      Legends legends = new Legends();
      legends.getLegends().add(GraphToROMAdapter.toLegendElement(model.getColorLegendModel(), "Color"));
      legends.getLegends().add(GraphToROMAdapter.toLegendElement(model.getShapeLegendModel(), "Shape"));

      reportGraph.setLegends(legends);

      // Set the report items chartDataList equal to this chartDataList.
      reportGraph.setChartDataList(chartDataList);

      // Iterate over this chartDataList and add plot elements to our chart area.
      List list = chartDataList.getChartDataElementList();
      // Plot index i names each plot (ScatterPlot0, ScatterPlot1, ...), so names follow the order
      // of the chart data list.
      for (int i = 0; i < list.size(); i++)
      {
         ChartData chartData = (ChartData) list.get(i);
         String dataName = chartData.getName();
         // A data name missing from the map gives a null response axis name for that plot.
         String axisName = (String) dataNameToAxisName.get(dataName);
         chartArea.getChartList().getCharts().add(toPlotElement(model, dataName, axisName, i));
      }
      return reportGraph;
   }

   /**
    * A helper to create a PlotElement from a model.
    *
    * @param model
    *           the model to extract from.
    * @param dataName
    *           the name of the charData to associate the plot with.
    * @param responseAxis
    *           the name of the axis to associate the plot with.
    * @param plotNum
    *           the number appended to the plot element name (e.g. ScatterPlot0, ScatterPlot1, ...).
    * @return a PlotElement based on the model.
    */
   public static Plot toPlotElement(ScatterPlotModel model, String dataName, String responseAxis, int plotNum)
   {
       Plot plot = new Plot();
       plot.setName(new StringBuffer().append("ScatterPlot").append(plotNum).toString());
       plot.setChartData(dataName);
       plot.setResponseAxis(responseAxis);

       // Set the labels
       plot.setLabels(GraphToROMAdapter.toTextElement(model.getTopMarkerLabelTextStyle()));

       // Label text is hidden for either of these two label-content codes; any other code keeps
       // the text style's own visibility.
       if (model.getTopMarkerLabelContent() == 10601 || 
           model.getTopMarkerLabelContent() == 10200)
           plot.getLabels().setTextVisible(false);
       
       // Only the first marker style's interpolation decides whether a needle is written; it
       // throws if the marker style array is empty.
       if (model.getDataElementStyles().getMarkerStyles()[0].getInterpolation() == 40007)
       {
           plot.setNeedle(GraphToROMAdapter.toLineElement((LineStyle)model.getNeedleLineStyle(), false));           
           // The needle line is visible only when interpolation is enabled on the model, even
           // though the needle element itself is always written for this interpolation code.
           plot.getNeedle().setLineVisible(model.isInterpolationEnabled());
       }
       
       // Every plot gets a single interpolation of type "None", whatever the model's interpolation
       // setting.
       Interpolation interpolation = new Interpolation();
       interpolation.setInterpolationType("None");

       InterpolationList iList = new InterpolationList();
       iList.getInterpolations().add(interpolation);
       
       plot.setInterpolationList(iList);

       return plot;
   }
   
   /**
    * Values are compared as strings from doubleToString, so two doubles that print the same count
    * as equal; graphValue must not be null.
    */
   private static void applyBaselineValue(Axis axis, String graphValue, String defaultValue)
   {
       // if the axis does not have it's own explicitly set baseline, do not
       // introduce a new one and allow it to inherit the baseline from the
       // graph. If the axis has it's own baseline value, set it as appropriate.
       if(!graphValue.equals(defaultValue))
           axis.setBaseLineValue(graphValue);         
   }
}
