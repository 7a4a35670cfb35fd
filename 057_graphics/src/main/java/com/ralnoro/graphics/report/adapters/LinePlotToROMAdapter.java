/*
 * Builds a report graph element tree from a line plot's display model, the reverse of what
 * LinePlotAdapter reads. toGraphElement fills the chart area with a border line, three axes and
 * two legends, attaches the given chart data list as is, and adds one plot element per chart data
 * element through toPlotElement, which carries the label, needle and interpolation settings. Axis
 * baselines are written only where they differ from those of a freshly created LinePlot.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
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
 *  Converts a graph component object to a ROM tree.
 *
 */
class LinePlotToROMAdapter {
	
	/**
	 * dataNameToAxisName maps each chart data name to the response axis name its plot refers to. A
	 * data name missing from the map gets a null response axis, as long as the map's get returns
	 * null for unknown keys.
	 */
	protected static Graph toGraphElement(LinePlotModel linePlotModel, String name, 
											 ChartDataList chartDataList, Map dataNameToAxisName) {
		Graph reportGraph = new Graph();
		reportGraph.setName(name);
		
		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
		chartArea.setChartBorderLine(GraphToROMAdapter.toLineElement((LineStyle)linePlotModel.getFrameLineStyle(),false));

		// Convert the axes
		Axes axes = new Axes();
		// The column axis model is passed as the group model to each of the three axis
		// conversions.
		GraphMatrixAxisModel groupAxisModel = linePlotModel.getColumnAxisModel();
		Axis responseAxis = GraphToROMAdapter.toAxisElement(linePlotModel.getYAxisModel(), groupAxisModel, "Response", false);
		Axis response2Axis = GraphToROMAdapter.toAxisElement(linePlotModel.getY2AxisModel(), groupAxisModel, "Response2", false);
		Axis categoryAxis = GraphToROMAdapter.toAxisElement(linePlotModel.getXAxisModel(), groupAxisModel, "Category", false);

		// A new LinePlot supplies the default baselines. For example, an X baseline left at its
		// default gives the same string on both sides, so the category axis gets no baseline
		// value.
		LinePlot defaultsObject = new LinePlot();
		applyBaselineValue(categoryAxis, GraphToROMAdapter.doubleToString(linePlotModel.getXAxisBaseline()), GraphToROMAdapter.doubleToString(defaultsObject.getGraphModel().getXAxisBaseline()));
		applyBaselineValue(responseAxis, GraphToROMAdapter.doubleToString(linePlotModel.getYAxisBaseline()), GraphToROMAdapter.doubleToString(defaultsObject.getGraphModel().getYAxisBaseline()));
		applyBaselineValue(response2Axis, GraphToROMAdapter.doubleToString(linePlotModel.getY2AxisBaseline()), GraphToROMAdapter.doubleToString(defaultsObject.getGraphModel().getY2AxisBaseline()));

		axes.getAxes().add(categoryAxis);
		axes.getAxes().add(responseAxis);
		axes.getAxes().add(response2Axis);
		chartArea.setAxes(axes);

		// Convert the legend
		Legends legends = new Legends();
		// LinePlotAdapter reads back only a legend with a null or Color role into the color legend
		// model; it skips a legend with the Shape role.
		legends.getLegends().add(GraphToROMAdapter.toLegendElement(linePlotModel.getColorLegendModel(),"Color"));
		legends.getLegends().add(GraphToROMAdapter.toLegendElement(linePlotModel.getLineLegendModel(),"Shape"));
		reportGraph.setLegends(legends);
		
		// create the data ROM
		reportGraph.setChartDataList(chartDataList);
		
		// create the plot ROM
		List list = chartDataList.getChartDataElementList();
		// The loop index becomes the plot number, so plots are named LinePlot0, LinePlot1 and so
		// on, in chart data order.
		for (int i=0; i < list.size(); i++) {
			ChartData chartData = (ChartData) list.get(i);
			String dataName = chartData.getName();
			String axisName = (String) dataNameToAxisName.get(dataName);			
			chartArea.getChartList().getCharts().add(toPlotElement(linePlotModel, dataName, axisName, i));
		}
		
		return reportGraph;
	}
	
	
	/**
	 * Creates a plot element from the line plot model.
	 * @param linePlotModel is the line plot model
	 * @param dataName is the name of the chart data
	 * @param responseAxis is the name of the response axis
	 * @param plotNum is appended to the plot name
	 * @return the plot element
	 */
	public static Plot toPlotElement(LinePlotModel linePlotModel, String dataName, String responseAxis, int plotNum) {
		Plot plot = new Plot();
		plot.setName("LinePlot"+plotNum);
		plot.setChartData(dataName);

		plot.setResponseAxis(responseAxis);
		
		// Labels take their style from the top marker label text style. They stay visible unless
		// the label content is one of the two values checked below.
		plot.setLabels(GraphToROMAdapter.toTextElement(linePlotModel.getTopMarkerLabelTextStyle()));
		// Hide the labels for these label content settings.
		if (linePlotModel.getTopMarkerLabelContent() == 10601 ||
				linePlotModel.getTopMarkerLabelContent() == 10200) {
			plot.getLabels().setTextVisible(false);
		}
		// In needle mode LinePlotAdapter sets every marker style's interpolation to 40007, so
		// checking the first marker style detects that mode. This needs at least one marker style
		// in the array.
		if (linePlotModel.getDataElementStyles().getMarkerStyles()[0].getInterpolation() == 40007) {
			plot.setNeedle(GraphToROMAdapter.toLineElement((LineStyle)linePlotModel.getNeedleLineStyle(),false));
			// Needle line visibility mirrors the interpolation-enabled flag, which LinePlotAdapter
			// sets from the needle's line visibility.
			plot.getNeedle().setLineVisible(linePlotModel.isInterpolationEnabled());
		}

		// Every plot gets a single Join interpolation, whatever the model's marker interpolations
		// are.
		Interpolation interpolation = new Interpolation();
		interpolation.setInterpolationType("Join");
		InterpolationList iList = new InterpolationList();
		iList.getInterpolations().add(interpolation);
		plot.setInterpolationList(iList);

		return plot;
	}
	
    /**
     * Writes the baseline only when its string form differs from the default's. graphValue must be
     * non-null, since equals is called on it.
     */
    private static void applyBaselineValue(Axis axis, String graphValue, String defaultValue) {
    	if (!graphValue.equals(defaultValue)) {
    		axis.setBaseLineValue(graphValue);
    	}
    }
}
