/*
 * Abstract BaseGraph bean around a WaterfallChart, whose constructor enables the zero-data-values
 * message option on the chart's first graph model. Every other method forwards to the chart,
 * including image map info and color scheme. Of these forwarding methods only applyColorScheme is
 * not final, so it is the only one a subclass can override.
 */
package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChart;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartDataModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;

public abstract class BaseWaterfallChart extends BaseGraph {
	private WaterfallChart waterfallChart;
	
	public BaseWaterfallChart() {
		super(new WaterfallChart());
		// Typed view of the inherited graphObj, which must be a WaterfallChart or the cast fails
		// with ClassCastException.
		waterfallChart = (WaterfallChart) graphObj;
		// Set on the first model only; a model passed later to setGraphModel does not get the
		// option from this line.
		waterfallChart.getGraphModel().setCustomOptions(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED);
	}

	/**
	 * @see WaterfallChart#setGraphModel(WaterfallChartModel)
	 */
	public final void setGraphModel(WaterfallChartModel model) throws IllegalArgumentException {
		waterfallChart.setGraphModel(model);
	}

	/**
	 * @see WaterfallChart#getGraphModel()
	 */
	public final WaterfallChartModel getGraphModel() {
		return waterfallChart.getGraphModel();
	}

	/**
	 * @see WaterfallChart#setDataModel(WaterfallChartDataModel)
	 */
	public final void setDataModel(WaterfallChartDataModel dataModel) {
		waterfallChart.setDataModel(dataModel);
	}

	/**
	 * @see WaterfallChart#getImageMapInfo()
	 */
	public final ChartImageMapInfo getImageMapInfo(){
		return waterfallChart.getImageMapInfo();
	}

	/**
	 * @see WaterfallChart#applyColorScheme(ColorScheme)
	 */
	public void applyColorScheme(ColorScheme scheme) {
		waterfallChart.applyColorScheme(scheme);
	}

	/**
	 * @see WaterfallChart#applyGraphStyle(GraphStyle)
	 */
	public final void applyGraphStyle(GraphStyle style) {
		waterfallChart.applyGraphStyle(style);
	}

}
