package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The HTML Viewer Composite version of a barline chart
 * providing a menu, title, barline chart and footer.
 */
public class BarLineChartComposite extends GraphComposite {
	static final String RB_KEY = "GraphComposite";
	
	/**
	 * This is kept separately so setDataModel can skip work when the same instance is passed
	 * again.
	 */
	private BarLineChartTableDataModel dataModel;
	private BarLineChart barLineChart;

	public BarLineChartComposite (){
		this(null);
	}
	public BarLineChartComposite (BarLineChartTableDataModel dataModel) {
		this(dataModel, null, null);
	}	
	/**
	 * Null request and response are accepted here and passed straight to GraphComposite.
	 */
	public BarLineChartComposite (BarLineChartTableDataModel dataModel, HttpServletRequest request, HttpServletResponse response) {
		super(request, response);
		//the chart must exist before the data model is passed to it
		barLineChart = new BarLineChart ();
		setDataModel (dataModel);
		setComponent("GRAPH_CHART",barLineChart);
		TransformationInterface menuBar = getComponent("GRAPH_MENUBAR");
		// The default menu bar must be given the chart as its viewer so its actions apply to this
		// chart.
		if (menuBar != null && menuBar instanceof ActionProviderMenuBar) ((ActionProviderMenuBar)menuBar).setViewer(barLineChart);
	}

	public void setDataModel (BarLineChartTableDataModel dataModel){
		// This is a reference comparison. Passing the same model again does nothing, and passing
		// null clears the chart and the composite model.
		if (this.dataModel != dataModel) {
			this.dataModel = dataModel;
			barLineChart.setDataModel(dataModel);
			setModel(dataModel != null ? dataModel.getModel() : null);
		}
	}
	
    /**
     * @return the BarLineChartTableDataModel.
     */
    public BarLineChartTableDataModel getDataModel() {
    	return dataModel; 
    }
}
