package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Composite that places a RadarChart under "GRAPH_CHART" and makes it the menu bar's viewer when
 * that bar is an ActionProviderMenuBar.
 */
public class RadarChartComposite extends GraphComposite {
	
	static final String RB_KEY = "GraphComposite";
	
	private RadarChartTableDataModel dataModel;
	private RadarChart radarChart;
	
	public RadarChartComposite() {
		this( null );
	}
	
	public RadarChartComposite( RadarChartTableDataModel dataModel )
	{
		this( dataModel, null, null );
	}
	
	public RadarChartComposite( RadarChartTableDataModel dataModel, HttpServletRequest request, HttpServletResponse response )
	{
		super( request, response );
		
		this.radarChart = new RadarChart();
		// The chart must exist before the data model is passed on to it
		setDataModel( dataModel );
		this.setComponent( "GRAPH_CHART", this.radarChart );
		
		TransformationInterface ti = this.getComponent( "GRAPH_MENUBAR" );
		if ( ti != null && ti instanceof ActionProviderMenuBar ) {
			ActionProviderMenuBar apmb = (ActionProviderMenuBar)ti;
			apmb.setViewer(this.radarChart);		
		}
	}

	/**
	 * Passing the model already held does nothing. A null model clears the model held by the
	 * chart and by this composite.
	 */
	public void setDataModel( RadarChartTableDataModel dataModel ) {
		if ( this.dataModel != dataModel ) {
			this.dataModel = dataModel;
			this.radarChart.setDataModel( dataModel );
			
			setModel( dataModel != null ? dataModel.getModel() : null );
		}
	}
	
	public RadarChartTableDataModel getDataModel() {
		return this.dataModel;
	}
	
}
