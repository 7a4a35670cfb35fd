package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legends;
import com.ralnoro.report.models.graph.Plot;

import java.util.List;
import java.util.Map;

/**
 * Package-private helper that turns a BarLineChartModel into a ROM Graph element. All methods are
 * static and hold no state between calls.
 */
class BarLineChartToROMAdapter
{

    /**
     * This does not represent all the possible conversions from the BarLineChart
     * to Graph model, but it should cover most common cases.
     * NOTE: This code assumes one bar or plot per ChartData item
     * @param barLineChartModel
     * @param name - desired name of the <Graph> element
     * @param chartDataList
     * @param dataNameToAxisName - Map of chartDataElementNames to the
     * Response or Response2 axis they are assigned to
     * @param is3d - passed on to the response axes
     * @param barCountForDataItems - the first "barCountForDataItems" chartDataItems get
     * a Bar element defined; all remaining chartDataItems get a Plot element defined.
     * @return <code>Graph</code>
     * The Graph element corresponding to the specified BarLineChartModel
     */
	protected static Graph toGraphElement(
			BarLineChartModel barLineChartModel, String name,
			ChartDataList chartDataList, Map dataNameToAxisName,
			boolean is3d, int barCountForDataItems) {

		Graph reportGraph = new Graph();
		reportGraph.setName(name);
		// The chart area comes from the graph's own chart area list, so everything set on it below
		// ends up inside reportGraph.
		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();

		// put barLineChartModel.frameLineStyle into <ChartArea><ChartBorderLine>
		chartArea
				.setChartBorderLine(GraphToROMAdapter.toLineElement(
						(LineStyle) barLineChartModel.getFrameLineStyle(), false));

		Axes axes = new Axes();

		// The same column axis model is passed to all three axis conversions, so each axis is
		// built against one shared group axis.
		GraphMatrixAxisModel groupAxisModel = barLineChartModel.getColumnAxisModel();
		Axis responseAxis = GraphToROMAdapter.toAxisElement(
				barLineChartModel.getResponseAxisModel(), 
				groupAxisModel, 
				"Response", is3d);  // 2D / 3D
		Axis response2Axis = GraphToROMAdapter.toAxisElement(
				barLineChartModel.getResponse2AxisModel(), 
				groupAxisModel, 
				"Response2", is3d); // 2D / 3D
		// The category axis is always built as 2D, whatever is3d says.
		Axis categoryAxis = GraphToROMAdapter.toAxisElement(
				barLineChartModel.getCategoryAxisModel(), 
				groupAxisModel, 
				"Category", false); // always 2D

		if (barLineChartModel.getResponseAxisBaselineModel() != null) {
			// only change the baseline position
			// if it is returned (non null) and
			// if it has been changed from the
			// default (using the API)
			double responseAxisBaselineModelPosition = barLineChartModel
					.getResponseAxisBaselineModel().getPosition();

			// A freshly built BarLineChart supplies the default baseline position. The position is
			// written only when it differs, so an untouched model keeps the ROM default. The test
			// is exact double equality, so a position explicitly set to the default value writes
			// nothing.
			if (responseAxisBaselineModelPosition != (new BarLineChart()
					.getGraphModel()).getResponseAxisBaselineModel()
					.getPosition())
				responseAxis.setBaseLineValue(GraphToROMAdapter
						.doubleToString(responseAxisBaselineModelPosition));
		}
		if (barLineChartModel.getResponse2AxisBaselineModel() != null) {
			// only change the baseline position
			// if it is returned (non null) and
			// if it has been changed from the
			// default (using the API)
			double response2AxisBaselineModelPosition = barLineChartModel
					.getResponse2AxisBaselineModel().getPosition();

			// Same default comparison as for the response axis, using the Response2 baseline.
			if (response2AxisBaselineModelPosition != (new BarLineChart())
					.getGraphModel().getResponse2AxisBaselineModel()
					.getPosition())
				response2Axis.setBaseLineValue(GraphToROMAdapter
						.doubleToString(response2AxisBaselineModelPosition));
		}

		// Axes are added in the order category, response, response2.
		axes.getAxes().add(categoryAxis);
		axes.getAxes().add(responseAxis);
		axes.getAxes().add(response2Axis);

		chartArea.setAxes(axes);

		Legends legends = new Legends();
		legends.getLegends().add(
				GraphToROMAdapter.toLegendElement(barLineChartModel
						.getLegendModel()));
		reportGraph.setLegends(legends);

		// The same ChartDataList is attached to the graph and walked below to build one chart per
		// item.
		reportGraph.setChartDataList(chartDataList);

		List list = chartDataList.getChartDataElementList();
		boolean plotAdded = false;
		for (int i = 0; i < list.size(); i++) {
			ChartData chartData = (ChartData) list.get(i);
			String chartDataName = chartData.getName();
			// If a data name is missing from the map this is null, and that null is passed on as
			// the bar or plot response axis.
			String responseAxisName = (String) dataNameToAxisName
					.get(chartDataName);
			// With barCountForDataItems 2 and four items, items 0 and 1 become bars and items 2
			// and 3 become plots. Zero or a negative count makes every item a plot. A count at or
			// above the list size makes every item a bar.
			if (i < barCountForDataItems) {
				// add bars for the first barCountForDataItems chartData items
				chartArea.getChartList().getCharts().add(
						toBarElement(barLineChartModel, chartDataName,
								responseAxisName, i));
			} else {
				// add plots for the remaining chartData items
				plotAdded = true;
				chartArea.getChartList().getCharts().add(
						toPlotElement(barLineChartModel, chartDataName,
								responseAxisName, i));
			}
		}
		// The chart list always ends up holding at least one Plot, even when the data list is
		// empty or every item became a bar.
		if (!plotAdded) {
			// none of the chartDataItems got a <Plot> element defined,
			// so add an unreferenced plot element.
			chartArea.getChartList().getCharts().add(new Plot());
		}
		return reportGraph;
	}

	/**
	 * Public overload that always uses 0 as the bar number, so the bar is named "Bar0".
	 */
	public static Bar toBarElement(BarLineChartModel barLineChartModel,
			String dataName, String responseAxisName) {
		return toBarElement(barLineChartModel, dataName, responseAxisName, 0);
	}

	/**
	 * This does not represent all the possible conversions from the BarLineChart
	 * to Graph model, but it should cover most common cases. NOTE: This code
	 * assumes one bar or plot per ChartData item
	 * 
	 * @param barLineChartModel
	 * @param dataName - string representation of the corresponding <ChartData>
	 *            element
	 * @param responseAxisName - which axis to plot this data on. values should 
	 * be "Response" or "Response2" 
	 * @param barNum -
	 *            The instance of the "Bar" string 
	 * @return <code>Bar</code> The Bar element corresponding to the specified
	 *         BarLineChartModel
	 */
	private static Bar toBarElement(BarLineChartModel barLineChartModel,
			String dataName, String responseAxisName, int barNum) {
		Bar bar = new Bar();
		
		// The name is "Bar" followed by barNum, for example barNum 3 gives "Bar3".
		bar.setName("Bar" + barNum);
		bar.setChartData(dataName);

		// initialize in case neither inside or outside labels are defined
		String barLabelPosition = null;
		String barLabelStatistic = null;
		
		bar.setBarShape(GraphConstants.BAR_SHAPE
				.toJSPAttribute(barLineChartModel.getBarShape()));
		bar.setBarSpace(GraphToROMAdapter.toString(barLineChartModel
				.getBarWidthSpace()));
		bar.setBarWidth(GraphToROMAdapter.toString(barLineChartModel
				.getBarWidth()));
		bar.setResponseAxis(responseAxisName);
		bar.setIncludeZeroHeightBars(barLineChartModel
				.isZeroHeightBarsVisible());
		
		bar.setLabels(GraphToROMAdapter.toTextElement(barLineChartModel.getOutsideBarLabelTextStyle()));
				
		// Outside label content takes priority. Inside content is only looked at when outside
		// content is one of the two excluded codes.
		if (barLineChartModel.getOutsideBarLabelContent() != 10601 
				&& 
			barLineChartModel.getOutsideBarLabelContent() != 10200) {
			barLabelPosition = "Outside";
			// the barLabel settings from the outside reporting bar
			// label settings are relevant
			barLabelStatistic = GraphConstants.DATA_LABEL
					.toJSPAttribute(barLineChartModel
							.getOutsideBarLabelContent());				
			// A "Response" statistic is written as "None" rather than passed through.
			if ("Response".equalsIgnoreCase(barLabelStatistic)) barLabelStatistic = "None";
		} else if (barLineChartModel.getInsideBarLabelContent() != 10601 
					&& 
				barLineChartModel.getInsideBarLabelContent() != 10200) {
			barLabelPosition = "Inside";
			// the barLabel settings from the inside reporting bar
			// label settings are relevant
			barLabelStatistic = GraphConstants.DATA_LABEL
					.toJSPAttribute(barLineChartModel
							.getInsideBarLabelContent());
			if ("Response".equalsIgnoreCase(barLabelStatistic)) barLabelStatistic = "None";
		} else if ((barLineChartModel.getOutsideBarLabelContent() == 10601
				&& barLineChartModel.getInsideBarLabelContent() == 10601)) {
			// none of the labels apply since both are set to none
			barLabelPosition = "None";
		}

		// only specify the barLabelPosition if it will be non null...otherwise
		// the labels are hidden.
		if (barLabelPosition != null)
			bar.setLabelPosition(barLabelPosition); // Inside, Outside or None
		else
			bar.getLabels().setTextVisible(false); // no label position determined
		// The statistic is written even when it is still null, which is the case when no position
		// was chosen or both positions are "None".
		bar.setLabelStatistic(barLabelStatistic); // data label
		
		// stack bar policy
		if (barLineChartModel.getStackBarPolicy() == 10201)
			bar.setStack("On");
		else if (barLineChartModel.getStackBarPolicy() == 10202)
			bar.setStack("Off");

		// The threshold always comes from the response axis upper threshold, even for bars on
		// Response2.
		bar.setThresholdValue(barLineChartModel.getResponseAxisUpperThreshold());
		// Uniform is true for every policy value except 10202.
		bar.setUniform(barLineChartModel.getUniformPolicy() != 10202);
		
		// Only the first error fill style is used. A null or empty array leaves the error bar fill
		// unset.
		if (barLineChartModel.getDataElementStyles().getErrorFillStyles() != null 
		  	  && barLineChartModel.getDataElementStyles().getErrorFillStyles().length > 0 ) {
		  bar.setErrorBarFill(GraphToROMAdapter.toFillElement(
		         barLineChartModel.getDataElementStyles().getErrorFillStyles()[0]));
		}
		
		bar.setOutline(GraphToROMAdapter.toLineElement(
				(LineStyle) barLineChartModel.getDataElementStyles()
						.getOutlineLineStyle(), false));
		bar.setThresholdFill(GraphToROMAdapter.toFillElement(barLineChartModel.getDataElementStyles()
				.getUpperThresholdFillStyle()));
		return bar;
	}

	/**
	 * This does not represent all the possible conversions from the
	 * BarLineChart to Graph model, but it should cover most common cases.
	 * NOTE: This code assumes one bar or plot per ChartData item. 
	 * Does not translate to ROM markersOutside and markersInside.
	 * 
	 * @param barLineChartModel
	 * @param dataName
	 * @param responseAxisName -
	 *            which axis to plot this data on. values should be "Response"
	 *            or "Response2"
	 * @param plotNum -
	 *            The instance of the "Plot" string
	 * @return <code>Plot</code> The Plot element corresponding to the
	 *         specified BarLineChartModel
	 */
	private static Plot toPlotElement(BarLineChartModel barLineChartModel,
			String dataName, String responseAxisName, int plotNum) {
		Plot plot = new Plot();
		
		plot.setName("Plot" + plotNum);
		plot.setChartData(dataName);
		plot.setResponseAxis(responseAxisName);
		plot.setLabels(GraphToROMAdapter.toTextElement(barLineChartModel.getOutsideMarkerLabelTextStyle()));
		// Marker labels are visible only when the outside marker label content equals 10603. Every
		// other value hides them, while keeping the text style.
		plot.getLabels().setTextVisible(barLineChartModel.getOutsideMarkerLabelContent() == 10603);
		return plot;
	}

}
