/*
 * Turns a filled-in WaterfallChartModel back into a report Graph element. toGraphElement builds
 * the Graph with the model's frame line as its border, one legend and the given chart data list.
 * It then adds one Waterfall element per ChartData entry by calling toWaterfallElement. Every
 * Waterfall element copies the same model settings, so the elements differ only in name and chart
 * data reference.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legends;
import com.ralnoro.report.models.graph.Text;
import com.ralnoro.report.models.graph.Waterfall;

import java.util.List;

/**
 * Utility methods to convert a Waterfall Chart to its report object element.
 */
public class WaterfallChartToROMAdapter
{

	/**
	 * Converts a WaterfallChartModel to report element
	 */
	protected static Graph toGraphElement(WaterfallChartModel wfcm, String name, ChartDataList chartDataList)
	{
		Graph graphElement = new Graph();
		graphElement.setName(name);

		// Set the child elements
		ChartArea chartAreaElement = graphElement.getChartAreaList().getChartArea();
		chartAreaElement.setChartBorderLine(GraphToROMAdapter.toLineElement((LineStyle) wfcm.getFrameLineStyle(), false));

		// legends list
		Legends legendsElement = new Legends();
		legendsElement.getLegends().add(GraphToROMAdapter.toLegendElement(wfcm.getLegendModel()));
		graphElement.setLegends(legendsElement);

		graphElement.setChartDataList(chartDataList);

		// process each Waterfall Chart and its ChartData
		List chartDataElmList = chartDataList.getChartDataElementList();
		// Adds one Waterfall per ChartData entry, in list order. An empty list leaves the chart
		// list with no charts.
		for (int i = 0; i < chartDataElmList.size(); i++)
		{
			ChartData chartDataElm = (ChartData) chartDataElmList.get(i);
			String chartDataName = chartDataElm.getName();
			chartAreaElement.getChartList().getCharts().add(toWaterfallElement(wfcm, chartDataName, i));
		}

		return graphElement;
	}

	private static Waterfall toWaterfallElement(WaterfallChartModel wfcm, String chartDataName, int index)
	{
		Waterfall wcElm = new Waterfall();
		// The name uses the zero-based list index, so the second ChartData gives
		// "WaterfallChart1".
		wcElm.setName(new StringBuffer().append("WaterfallChart").append(index).toString());
		wcElm.setChartData(chartDataName);

		wcElm.setShowFinalBar(wfcm.isFinalBarEnabled());
		wcElm.setBarShape(GraphConstants.BAR_SHAPE.toJSPAttribute(wfcm.getBarShape()));
		wcElm.setBarSpace(GraphToROMAdapter.toString(wfcm.getBarWidthSpace()));
		wcElm.setBarWidth(GraphToROMAdapter.toString(wfcm.getBarWidth()));
		wcElm.setIncludeZeroHeightBars(wfcm.isZeroHeightBarsVisible());
		wcElm.setLabels(GraphToROMAdapter.toTextElement(wfcm.getOutsideBarLabelTextStyle()));
		wcElm.setTrendlineType(GraphConstants.TRENDLINE.toJSPAttribute(wfcm.getTrendlineType()));

		// Label content 10601 or 10200 writes no label position or statistic and hides the label
		// text. Any other content writes position "Outside", which WaterfallChartAdapter reads
		// back as an outside label position.
		if(wfcm.getOutsideBarLabelContent() != 10601 && wfcm.getOutsideBarLabelContent() != 10200)
		{
			wcElm.setLabelPosition("Outside");
			String labelStatistic = GraphConstants.DATA_LABEL.toJSPAttribute(wfcm.getOutsideBarLabelContent());
			// Translate Response to None
			if("Response".equalsIgnoreCase(labelStatistic))
				labelStatistic = "None";
			// The "Response" statistic is stored as "None", which the reading adapter maps to the
			// same content as "Default".
			wcElm.setLabelStatistic(labelStatistic);
		}
		else
			wcElm.getLabels().setTextVisible(false);
		// A NaN height means no initial bar value was set, so the attribute is left unwritten,
		// matching the NaN check on the reading side.
		if(!Double.isNaN(wfcm.getInitialBarHeight()))
			wcElm.setInitialBarValue(wfcm.getInitialBarHeight());

		wcElm.setFill(GraphToROMAdapter.toFillElement(wfcm.getBackgroundFillStyle()));
		wcElm.setOutline(
			GraphToROMAdapter.toLineElement(((LineStyle) wfcm.getDataElementStyles().getOutlineLineStyle()), true));
		wcElm.setInitialBarFill(GraphToROMAdapter.toFillElement(wfcm.getDataElementStyles().getInitialFillStyle()));
		wcElm.setFinalBarFill(GraphToROMAdapter.toFillElement(wfcm.getDataElementStyles().getFinalFillStyle()));
		// Initial and final bar labels are written only when the model holds an ID.
		if(wfcm.getInitialBarID() != null)
		{
			Text myText = new Text();
			myText.setString(wfcm.getInitialBarID());
			wcElm.setInitialBarLabel(myText);
		}
		if(wfcm.getFinalBarID() != null)
		{
			Text myText = new Text();
			myText.setString(wfcm.getFinalBarID());
			wcElm.setFinalBarLabel(myText);
		}
		return wcElm;
	}
}
