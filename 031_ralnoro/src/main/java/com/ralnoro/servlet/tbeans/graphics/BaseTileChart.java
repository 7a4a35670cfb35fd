/*
 * Wraps a TileChart in a BaseGraph bean and forwards model, data and style calls straight to the
 * chart. It also turns on the zero-data-values message option when it is built, and the model
 * setter and style call are synchronized on the bean.
 */
package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartModel;

public class BaseTileChart extends BaseGraph {
	private TileChart tileChart;
	
	public BaseTileChart() {
		super(new TileChart());
		// Keeps a typed reference to the inherited graphObj, which must hold a TileChart or this
		// cast throws ClassCastException.
		tileChart = (TileChart) graphObj;
		// Only the model the chart holds now gets this option; a model passed later to
		// setGraphModel does not get it from here.
		tileChart.getGraphModel().setCustomOptions(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED);
	}

	/**
	 * @see TileChart#setGraphModel(TileChartModel)
	 */
	public final synchronized void setGraphModel(TileChartModel model) throws IllegalArgumentException {
		tileChart.setGraphModel(model);
	}

	/**
	 * @see TileChart#getGraphModel()
	 */
	public final TileChartModel getGraphModel() {
		return tileChart.getGraphModel();
	}

	/**
	 * @see TileChart#setDataModel(TileChartDataModel)
	 */
	public void setDataModel(TileChartDataModel dataModel) {
		tileChart.setDataModel(dataModel);
	}

	/**
	 * @see TileChart#getImageMapInfo()
	 */
	public final ChartImageMapInfo getImageMapInfo() {
		return null;
	}
	
	/**
	 * @see TileChart#applyGraphStyle(GraphStyle)
	 */
	public synchronized void applyGraphStyle(GraphStyle style) {
		tileChart.applyGraphStyle(style);
	}

}
