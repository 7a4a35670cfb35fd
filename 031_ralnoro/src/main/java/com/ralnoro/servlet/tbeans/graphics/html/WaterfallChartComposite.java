/*
 * Wraps a WaterfallChart in a GraphComposite, registering it under the GRAPH_CHART key and, when
 * the composite holds an ActionProviderMenuBar under GRAPH_MENUBAR, making the chart that menu
 * bar's viewer. The composite and its chart share one data model: setDataModel forwards a new
 * model to the chart and to the composite's underlying model together.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.waterfallchart.WaterfallChartTableDataModel;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WaterfallChartComposite extends GraphComposite {

	static final String RB_KEY = "GraphComposite";

	/**
	 * Starts null, so a null model passed to the constructor fails the change check and is not
	 * forwarded; the chart already holds null from its own constructor.
	 */
	private WaterfallChartTableDataModel dataModel = null;
	private WaterfallChart waterfallChart;

	public WaterfallChartComposite() {
		this( null );
	}

	public WaterfallChartComposite( WaterfallChartTableDataModel dataModel ) {
		this( dataModel, null, null );
	}

	public WaterfallChartComposite( WaterfallChartTableDataModel dataModel, HttpServletRequest request, HttpServletResponse response ) {
		super( request, response );

		this.waterfallChart = new WaterfallChart();
		// The chart must exist before the data model is passed on to it
		setDataModel( dataModel );
		setComponent( "GRAPH_CHART", waterfallChart );

		// Looked up after the chart is registered; a missing component or one of another type
		// leaves the chart unset as viewer.
		TransformationInterface ti = this.getComponent( "GRAPH_MENUBAR" );
		if ( ti != null && ti instanceof ActionProviderMenuBar ) {
			ActionProviderMenuBar apmb = (ActionProviderMenuBar)ti;
			apmb.setViewer(this.waterfallChart);
		}
	}

	/**
	 * Passing the model already held does nothing. Passing null clears the model.
	 */
	public void setDataModel( WaterfallChartTableDataModel dataModel ) {
		// Identity comparison: an equal but distinct model object is still forwarded.
		if ( this.dataModel != dataModel ) {
			this.dataModel = dataModel;
			this.waterfallChart.setDataModel( dataModel );

			// A null model passes null to setModel instead of calling getModel on it.
			setModel( dataModel != null ? dataModel.getModel() : null );
		}
	}

	public WaterfallChartTableDataModel getDataModel() {
		return this.dataModel;
	}
}
