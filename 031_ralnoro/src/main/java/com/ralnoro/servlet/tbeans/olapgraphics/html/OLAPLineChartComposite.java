package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.graphics.components.linechart.LineChartOLAPDataModel;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The OLAPLineChartComposite class is the composite version of OLAPLineChart to provide you with 
 * additional components for use in conjunction with the graph. The OLAPLineChartComposite class 
 * contains a OLAPLineChart plus several additional helper components to indicate menubar choices
 * and Filters applied. Additionally it provides methods to set the model on the graph,
 * menu bar, drill state and applied filters components.
 * <P>
 * The following style keys are defined in OLAPGraphCompositeStyleKeysInterface:
 *<ul>
 * <li> OLAPGRAPH_TITLE_BODY_ATRIBUTES_PROPERTY_KEY
 * <li> OLAPGRAPH_FOOTER_BODY_ATRIBUTES_PROPERTY_KEY
 * <li> OLAPGRAPH_DRILL_BODY_ATRIBUTES_PROPERTY_KEY
 * <li> OLAPGRAPH_TITLE_STYLE
 * <li> OLAPGRAPH_FOOTER_STYLE
 * <li> OLAPGRAPH_TOOLBAR_STYLE
 * <li> OLAPGRAPH_CONTAINER_STYLE
 * <li> OLAPGRAPH_CONTENT_STYLE
 *</ul>
 * See the documentation for the component classes for their keys.
 *
 *<P>
 * @see com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLineChart
*/

public class OLAPLineChartComposite extends OLAPGraphComposite 
{	
	
	static final String RB_KEY = "OLAPGraphComposite";

	/**
	 * Kept so that repeated calls to setDataModel with the same model can be skipped.
	 */
	private LineChartOLAPDataModel dataModel = null;
	/**
	 * Created once in the constructor; setDataModel depends on it being non-null.
	 */
	private OLAPLineChart lineChart = null;

	/**
	 * Constructor.
	 */
	public OLAPLineChartComposite()
	{
		this(null);
	}
 
	/**
	 * Constructor.
	 */
	public OLAPLineChartComposite(LineChartOLAPDataModel dm)
	{
		this(dm, null, null);
	}
 
	/**
	 * Constructor.
	 */
	public OLAPLineChartComposite(LineChartOLAPDataModel dm, HttpServletRequest req, HttpServletResponse res)
	{
		super(req, res);
		// Create the chart viewer.
		lineChart = new OLAPLineChart();
		// The chart must be registered before the menu bar is linked to it and before setDataModel
		// runs, since setDataModel calls the chart directly.
		setComponent("OLAPGRAPH_CHART", lineChart);

		// Hooks up the OLAPMenuBar to the Chart Viewer
		TransformationInterface menuBar = getComponent("OLAPGRAPH_MENUBAR");
		// The menu bar is linked only when the component is an ActionProviderMenuBar; any other
		// component is left unlinked.
		if (menuBar != null && menuBar instanceof ActionProviderMenuBar)	// works with OLAPMenuBar as well
			((ActionProviderMenuBar)menuBar).setViewer(lineChart);

		setDataModel(dm);
     }
     
	/**
	 * Set the model for the chart and the component.
	 * @param dm field with dataModel for the render.
	 */
	public void setDataModel(LineChartOLAPDataModel dm)
	{		
		// Passing the same model again does nothing, so the chart and the sub-components are not
		// re-initialised. Setting null clears them all.
		if (dataModel != dm)
		{
			dataModel = dm;
			lineChart.setDataModel(dataModel);
			// The composite's menu bar, drill state and filters get the OLAPDataSet from the same
			// model the chart uses.
			setModel(dataModel != null ? dataModel.getModel() : null);
		}
	}
	
	/**
	 * Get the model for the chart and the component.
	 * @return field with dataModel for the chart.
	 */
	public LineChartOLAPDataModel getDataModel()
	{
        return dataModel;
	}

}
