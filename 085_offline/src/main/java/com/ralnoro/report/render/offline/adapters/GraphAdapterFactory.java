/*
 * Chooses and instantiates the chart adapter that renders a Graph view element offline, using two
 * codes: the data type from the inherited getDataType and the graph's chart type. Data types 1, 2
 * and 4 select the plain adapter classes, and 3 and 5 select the MD-prefixed ones; the chart type
 * then picks within that family. A MetadataException raised while reading the data type is
 * rethrown as a ReportRenderException, and any code pair that matches no branch yields null.
 */
package com.ralnoro.report.render.offline.adapters;

import com.ralnoro.graphics.report.adapters.GraphAdapter;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.render.ReportRenderException;
import com.ralnoro.report.render.factory.AbstractAdapterFactory;
import com.ralnoro.report.render.view.adapters.graph.BarChartAdapter;
import com.ralnoro.report.render.view.adapters.graph.BarLineChartAdapter;
import com.ralnoro.report.render.view.adapters.graph.LineChartAdapter;
import com.ralnoro.report.render.view.adapters.graph.LinePlotAdapter;
import com.ralnoro.report.render.view.adapters.graph.MDBarChartAdapter;
import com.ralnoro.report.render.view.adapters.graph.MDBarLineChartAdapter;
import com.ralnoro.report.render.view.adapters.graph.MDESRIMapAdapter;
import com.ralnoro.report.render.view.adapters.graph.MDLineChartAdapter;
import com.ralnoro.report.render.view.adapters.graph.MDLinePlotAdapter;
import com.ralnoro.report.render.view.adapters.graph.MDPieChartAdapter;
import com.ralnoro.report.render.view.adapters.graph.MDScatterPlotAdapter;
import com.ralnoro.report.render.view.adapters.graph.MDTileChartAdapter;
import com.ralnoro.report.render.view.adapters.graph.MDWaterfallChartAdapter;
import com.ralnoro.report.render.view.adapters.graph.PieChartAdapter;
import com.ralnoro.report.render.view.adapters.graph.RadarChartAdapter;
import com.ralnoro.report.render.view.adapters.graph.ScatterPlotAdapter;
import com.ralnoro.report.render.view.adapters.graph.TileChartAdapter;
import com.ralnoro.report.render.view.adapters.graph.WaterfallChartAdapter;

/**
 * A graph adapter factory.
 */
public class GraphAdapterFactory extends AbstractAdapterFactory  {

	/**
	 * Builds a new adapter on every call and returns it typed as Object; the element must be a
	 * Graph, or the cast below throws ClassCastException.
	 */
	public Object createAdapter(ViewElement visualElement) throws ReportRenderException {

		Object adapter = null;
		Graph graph = (Graph)visualElement;
		int chartType = graph.getChartType();

		try {

			int dataType = getDataType(graph);

			switch (dataType) {
			// relational data
			case 1:
			case 2:
			case 4:
				// Chart types 4 and 99 both map to ScatterPlotAdapter, and chart type 9
				// (RadarChartAdapter) appears only in this branch.
				if (chartType == 1) {
					adapter = new BarChartAdapter();
				} else if (chartType == 2) {
					adapter = new PieChartAdapter();
				} else if (chartType == 3) {
					LineChartAdapter lca = new LineChartAdapter();
					// For chart type 3 the graph decides: when isRelationalDateGraph is true it
					// gets the same plot adapter as chart type 7, otherwise the line chart
					// adapter.
					if(GraphAdapter.isRelationalDateGraph(graph)) {
						adapter = new LinePlotAdapter();
					} else {
						adapter = new LineChartAdapter();
					}
				} else if (chartType == 7) {
						adapter = new LinePlotAdapter();
				} else if (chartType == 4) {
						adapter = new ScatterPlotAdapter();
				} else if (chartType == 99) {
						adapter = new ScatterPlotAdapter();
				} else if (chartType == 5) {
						adapter = new BarLineChartAdapter();
				} else if (chartType == 9) {
						adapter = new RadarChartAdapter();
				} else if (chartType == 11) {
						adapter = new WaterfallChartAdapter();
				} else if (chartType == 12) {
						adapter = new TileChartAdapter();
				}
				break;
			// multidimensional data
			case 3:
			case 5:
				// Mirrors the mapping above without a radar entry and adds chart type 13; for
				// example, data type 5 with chart type 11 yields MDWaterfallChartAdapter.
				if (chartType == 1) {
					adapter = new MDBarChartAdapter();
				} else if (chartType == 2) {
					adapter = new MDPieChartAdapter();
				} else if (chartType == 3) {
					adapter = new MDLineChartAdapter();
				} else if (chartType == 7) {
					adapter = new MDLinePlotAdapter();
				} else if (chartType == 4) {
					adapter = new MDScatterPlotAdapter();
				} else if (chartType == 99) {
					adapter = new MDScatterPlotAdapter();
				} else if (chartType == 5) {
					adapter = new MDBarLineChartAdapter();
				} else if (chartType == 11) {
					adapter = new MDWaterfallChartAdapter();
				} else if (chartType == 13) {
					// The map adapter has its image actions switched off before it is returned.
					adapter = new MDESRIMapAdapter();
					((MDESRIMapAdapter)adapter).setImageActionsActivated(false);
				} else if (chartType == 12) {
					adapter = new MDTileChartAdapter();
			    }
				break;
			}
			// Null means the data type or chart type fell outside every branch; no exception
			// reports the mismatch.
			return adapter;
		} catch (MetadataException e) {
			// The message text is looked up by resource key, and the MetadataException is kept as
			// the cause.
			String excString = RB.getStringResource("offline.GraphAdapterFactory.createAdapter.MetadataException.txt");
			throw new ReportRenderException(e, excString);
		}
	}

}
