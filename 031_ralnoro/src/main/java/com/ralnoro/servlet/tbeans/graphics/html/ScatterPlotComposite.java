package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Composite that places a ScatterPlot under "GRAPH_CHART" and makes it the menu bar's viewer when
 * that bar is an ActionProviderMenuBar.
 */
public class ScatterPlotComposite extends GraphComposite {
	
	static final String RB_KEY = "GraphComposite";
	
	private ScatterPlotTableDataModel dataModel;
	private ScatterPlot scatterPlot;
	
	public ScatterPlotComposite()
	{
		this( null );
	}

	public ScatterPlotComposite( ScatterPlotTableDataModel dataModel )
	{
		this( dataModel, null, null );
	}

	public ScatterPlotComposite( ScatterPlotTableDataModel dataModel, HttpServletRequest request, HttpServletResponse response )
	{
		super(request, response );
		
		this.scatterPlot = new ScatterPlot();
		// The chart must exist before the data model is passed on to it
		setDataModel( dataModel );
		this.setComponent( "GRAPH_CHART", this.scatterPlot );
		
		TransformationInterface ti = this.getComponent( "GRAPH_MENUBAR" );
		if ( ti != null && ti instanceof ActionProviderMenuBar ) {
			ActionProviderMenuBar apmb = (ActionProviderMenuBar)ti;
			apmb.setViewer(this.scatterPlot);		
		}		
	}

	/**
	 * Passing the model already held does nothing. A null model clears the model held by the
	 * chart and by this composite.
	 */
	public void setDataModel( ScatterPlotTableDataModel dataModel ) {
		if ( this.dataModel != dataModel ) {
			this.dataModel = dataModel;
			this.scatterPlot.setDataModel( dataModel );
			
			setModel( dataModel != null ? dataModel.getModel() : null );
		}
	}
	
	public ScatterPlotTableDataModel getDataModel() {
		return this.dataModel;
	}
}
