package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.graphics.components.barchart.BarChartOLAPDataModel;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The OLAPBarChartComposite class is the composite version of OLAPBarChart to provide you with 
 * additional components for use in conjunction with the graph. The OLAPBarChartComposite class 
 * contains a OLAPBarChart plus several additional helper components to indicate menubar choices
 * and Filters applied. Additionally it provides methods to set the model on the graph,
 * menu bar, drill state and applied filters components.
 * <P>
 * The following style keys are defined in OLAPGraphCompositeStyleKeysInterface:
 * <ul>
 * <li> OLAPGRAPH_TITLE_BODY_ATRIBUTES_PROPERTY_KEY
 * <li> OLAPGRAPH_FOOTER_BODY_ATRIBUTES_PROPERTY_KEY
 * <li> OLAPGRAPH_DRILL_BODY_ATRIBUTES_PROPERTY_KEY
 * <li> OLAPGRAPH_TITLE_STYLE
 * <li> OLAPGRAPH_FOOTER_STYLE
 * <li> OLAPGRAPH_TOOLBAR_STYLE
 * <li> OLAPGRAPH_CONTAINER_STYLE
 * <li> OLAPGRAPH_CONTENT_STYLE
 * </ul>
 * See the documentation for the component classes for their keys.
 * <P>
 * @see com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarChart
 *
 */
public class OLAPBarChartComposite extends OLAPGraphComposite 
{	
	
	static final String RB_KEY = "OLAPGraphComposite";

	/**
	 * Created once in the constructor and registered under "OLAPGRAPH_CHART"; setDataModel depends
	 * on it being non-null.
	 */
	private OLAPBarChart barChart = null;
	private BarChartOLAPDataModel dataModel = null;


	/**
	 * Constructor.
	 */
	public OLAPBarChartComposite()
	{
		this(null);
	}
 
	/**
	 * Constructor.
	 */
	public OLAPBarChartComposite(BarChartOLAPDataModel model)
	{
		this(model, null, null);
	}
 
	/**
	 * Constructor.
	 */
	public OLAPBarChartComposite(BarChartOLAPDataModel model, HttpServletRequest req, HttpServletResponse res)
	{
		super(req, res);

		// Create the chart viewer.
		barChart = new OLAPBarChart();
		// The chart must be registered before the menu bar is linked to it and before setDataModel
		// runs, since setDataModel calls the chart directly.
		setComponent("OLAPGRAPH_CHART", barChart);

		// Hooks up the OLAPMenuBar to the Chart Viewer
		TransformationInterface menuBar = getComponent("OLAPGRAPH_MENUBAR");
		// The menu bar is linked only when the "OLAPGRAPH_MENUBAR" component is an
		// ActionProviderMenuBar; any other component is left unlinked.
		if (menuBar != null && menuBar instanceof ActionProviderMenuBar)
			((ActionProviderMenuBar)menuBar).setViewer(barChart);

		setDataModel(model);
     }
     
	/**
	 * Set the model for the graph and the component.
	 * @param model field with dataModel for the chart.
	 */
	public void setDataModel(BarChartOLAPDataModel model)
	{		
		// Passing the same model again does nothing, so the chart and the sub-components are not
		// re-initialised. Setting null clears them all.
		if (dataModel != model)
		{
			dataModel = model;
			barChart.setDataModel(dataModel);
			// The composite's menu bar, drill state and filters get the OLAPDataSet from the same
			// model the chart uses.
			setModel(model != null ? model.getModel() : null);
		}
	}
	
	/**
	 * Get the model for the graph and the component.
	 * @return field with dataModel for the chart.
	 */
	public BarChartOLAPDataModel getDataModel()
	{
        return dataModel;
	}

}
