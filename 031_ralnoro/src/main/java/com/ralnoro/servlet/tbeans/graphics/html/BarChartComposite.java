package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The HTML Viewer Composite version of a Bar Chart
 * providing a menu, title, bar chart and footer.
 */
public class BarChartComposite extends GraphComposite {
	static final String RB_KEY = "GraphComposite";

	/**
	 * This is kept separately so setDataModel can skip work when the same instance is passed
	 * again.
	 */
	private BarChartTableDataModel dataModel;
	private BarChart barChart;

	public BarChartComposite (){
		this(null);
	}
	public BarChartComposite (BarChartTableDataModel dataModel) {
		this(dataModel, null, null);
	}	
	/**
	 * Null request and response are accepted here and passed straight to GraphComposite.
	 */
	public BarChartComposite (BarChartTableDataModel dataModel, HttpServletRequest request, HttpServletResponse response) {
		super(request, response);
		//the chart must exist before the data model is passed to it
		barChart = new BarChart ();
		setDataModel (dataModel);
		setComponent("GRAPH_CHART",barChart);
		TransformationInterface menuBar = getComponent("GRAPH_MENUBAR");
		// The default menu bar must be given the chart as its viewer so its actions apply to this
		// chart.
		if (menuBar != null && menuBar instanceof ActionProviderMenuBar) ((ActionProviderMenuBar)menuBar).setViewer(barChart);
	}

	public void setDataModel (BarChartTableDataModel dataModel){
		// This is a reference comparison. Passing the same model again does nothing, and passing
		// null clears the chart and the composite model.
		if (this.dataModel != dataModel) {
			this.dataModel = dataModel;
			barChart.setDataModel(dataModel);
			setModel(dataModel != null ? dataModel.getModel() : null);
		}
	}
	
    /**
     * @return the BarChartTableDataModel.
     */
    public BarChartTableDataModel getDataModel() {
    	return dataModel; 
    }
}
