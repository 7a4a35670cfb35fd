/*
 * Converts a line chart model into a report Graph element: it copies the frame border, builds
 * category, response and secondary response axes against the column axis model, adds one legend,
 * attaches the caller's chart data, and then adds one Plot per chart data entry. toGraphElement
 * drives the work and calls toPlotElement with each entry's position, which picks that plot's fill
 * and marker styles by cycling through the model's style arrays. Shared element conversions come
 * from GraphToROMAdapter.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartModel;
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

class LineChartToROMAdapter {
	/**
	 * pChartDataList must be non-null because its element list is read in step 5;
	 * pDataNameToAxisName maps each chart data name to the response axis name its plot will use.
	 */
	protected static Graph toGraphElement(LineChartModel pModel, String pName, ChartDataList pChartDataList, Map pDataNameToAxisName) {
		Graph xGraph = new Graph();
		xGraph.setName(pName);
		
		//1. ChartArea
		ChartArea xChartArea = xGraph.getChartAreaList().getChartArea();
		xChartArea.setChartBorderLine(GraphToROMAdapter.toLineElement((LineStyle)pModel.getFrameLineStyle(), false));

		//2. Axes
		//Grouping is over columns, so all three axes reference the same column axis model

		Axes xAxes = new Axes();

		GraphMatrixAxisModel xGroupAxisModel = pModel.getColumnAxisModel();
		Axis xResponse = GraphToROMAdapter.toAxisElement(pModel.getResponseAxisModel(), xGroupAxisModel, "Response", false);
		Axis xResponse2 = GraphToROMAdapter.toAxisElement(pModel.getResponse2AxisModel(), xGroupAxisModel, "Response2", false);
		Axis xCategory = GraphToROMAdapter.toAxisElement(pModel.getCategoryAxisModel(), xGroupAxisModel, "Category", false);
		
		//special case for baseline values: only written when they differ from the default chart's
		if (pModel.getResponseAxisBaselineModel() != null) {
			double baseline = pModel.getResponseAxisBaselineModel().getPosition();
			// A fresh LineChart's model supplies the default position, and the comparison is exact
			// double equality, so a value that differs only by rounding is still written.
			if (baseline != (new LineChart()).getGraphModel().getResponseAxisBaselineModel().getPosition()) {
				xResponse.setBaseLineValue(GraphToROMAdapter.doubleToString(baseline));
			}
		}
		if (pModel.getResponse2AxisBaselineModel() != null) {
			double baseline2 = pModel.getResponse2AxisBaselineModel().getPosition();
			if (baseline2 != (new LineChart()).getGraphModel().getResponse2AxisBaselineModel().getPosition()) {
				xResponse2.setBaseLineValue(GraphToROMAdapter.doubleToString(baseline2));
			}
		}
		
		// Axes are added in category, response, secondary response order, not in the order they
		// were built above.
		xAxes.getAxes().add(xCategory);
		xAxes.getAxes().add(xResponse);
		xAxes.getAxes().add(xResponse2);
		xChartArea.setAxes(xAxes);

		//3. Legend
		Legends xLegends = new Legends();
		xLegends.getLegends().add(GraphToROMAdapter.toLegendElement(pModel.getLegendModel()));
		xGraph.setLegends(xLegends);
		
		//4. ChartData (passed in by the caller)
		xGraph.setChartDataList(pChartDataList);
		
		//5. Charts
		List list = pChartDataList.getChartDataElementList();
		// The loop index is the plot number, so plot names and style choices follow list order; a
		// data name with no map entry gives a null response axis, since Map.get returns null for
		// absent keys.
		for (int i = 0; i < list.size(); i++) {
			ChartData xChartData = (ChartData)list.get(i);
			String dataName = xChartData.getName();
			String responseAxisName = (String)pDataNameToAxisName.get(dataName);
			xChartArea.getChartList().getCharts().add(toPlotElement(pModel, dataName, responseAxisName, i));
		}

		return xGraph;
	}
	
	/**
	 * Builds one plot named from its position, so plotNum 2 gives "LineChart2", and points it at
	 * the named chart data and response axis.
	 */
	public static Plot toPlotElement(LineChartModel pModel, String pChartDataName, String pChartResponseAxisName, int plotNum) {
		Plot xPlot = new Plot();
		xPlot.setName("LineChart" + plotNum);
		xPlot.setChartData(pChartDataName);
		xPlot.setResponseAxis(pChartResponseAxisName);

		xPlot.setBreaksVisible(pModel.isSkipMissing());

		FillStyle[] fillStyles = pModel.getDataElementStyles().getFillStyles();
		MarkerStyle[] markerStyles = pModel.getDataElementStyles().getMarkerStyles();
		
		// Styles cycle by position: with three fill styles, plot 4 uses fillStyles[1]; an empty
		// style array would make the modulo throw ArithmeticException.
		xPlot.setArea(GraphToROMAdapter.toFillElement(fillStyles[plotNum % fillStyles.length]));

		//filled only relevant if interpolation is turned on
		if (pModel.isInterpolationEnabled()) {
			InterpolationList xInterpolationList = new InterpolationList();
			Interpolation xInterpolation = new Interpolation();
			// Marker styles cycle separately from fill styles, so the two arrays may have
			// different lengths.
			MarkerStyle style = markerStyles[plotNum % markerStyles.length];
			//map the marker's interpolation code to the report interpolation type
			switch (style.getInterpolation()) {
				case 40006: {
					xInterpolation.setInterpolationType("Spline");
					break;
				}

				case 40004: {
					xInterpolation.setInterpolationType("Step");
					xInterpolation.setStepPlacement("Center");
					break;
				}
				case 40003: {
					xInterpolation.setInterpolationType("Step");
					xInterpolation.setStepPlacement("Left");
					break;
				}
				case 40005: {
					xInterpolation.setInterpolationType("Step");
					xInterpolation.setStepPlacement("Right");
					break;
				}
				case 40000: {
					xInterpolation.setInterpolationType("None");
					break;
				}
				default: {
					xInterpolation.setInterpolationType("Join");
					break;
				}
			}
			
			xInterpolation.setFilled(pModel.isFillAreaEnabled());
			// Each plot gets exactly one interpolation entry, carrying the model's fill-area flag.
			xInterpolationList.getInterpolations().add(xInterpolation);
			xPlot.setInterpolationList(xInterpolationList);
		}
		// The label text style is set for every plot; only its visibility depends on the content
		// code below.
		xPlot.setLabels(GraphToROMAdapter.toTextElement(pModel.getOutsideMarkerLabelTextStyle()));
		//labels are visible only for label content code 10603
		xPlot.getLabels().setTextVisible(pModel.getOutsideMarkerLabelContent() == 10603);	

		return xPlot;
	}

}
