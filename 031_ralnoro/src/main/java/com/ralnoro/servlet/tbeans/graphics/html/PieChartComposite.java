package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Composite that places a PieChart under "GRAPH_CHART" and, when the menu bar is an
 * ActionProviderMenuBar, makes the chart its viewer.
 */
public class PieChartComposite extends GraphComposite {
	
	static final String RB_KEY = "GraphComposite";
	
	private PieChartTableDataModel dataModel;
	private PieChart pieChart;

	public PieChartComposite()
	{
		this( null );
	}

	public PieChartComposite( PieChartTableDataModel dataModel )
	{
		this( dataModel, null, null );
	}

	public PieChartComposite( PieChartTableDataModel dataModel, HttpServletRequest request, HttpServletResponse response )
	{
		super( request, response );
		
		this.pieChart = new PieChart();
		// The chart must exist before the data model is passed on to it
		setDataModel( dataModel );
		this.setComponent( "GRAPH_CHART", this.pieChart );
		
		TransformationInterface ti = this.getComponent( "GRAPH_MENUBAR" );
		if ( ti != null && ti instanceof ActionProviderMenuBar ) {
			ActionProviderMenuBar apmb = (ActionProviderMenuBar)ti;
			apmb.setViewer(this.pieChart);		
		}
	}

	/**
	 * Passing the model already held does nothing. A null model clears the model held by the
	 * chart and by this composite.
	 */
	public void setDataModel( PieChartTableDataModel dataModel ) {
		if ( this.dataModel != dataModel ) {
			this.dataModel = dataModel;
			this.pieChart.setDataModel( dataModel );
			
			setModel( dataModel != null ? dataModel.getModel() : null );
		}
	}
	
	public PieChartTableDataModel getDataModel() {
		return this.dataModel;
	}
}
