package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.graphics.components.radarchart.RadarChartOLAPDataModel;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * OLAPRadarChartComposite builds a composite consisting of a menubar and an
 * OLAPRadarChart object, and provides convenience methods for setting the OLAPRadarChart
 * data model and the Model objects.
 * <p>
 * This class extends OLAPGraphComposite.
 */
public class OLAPRadarChartComposite extends OLAPGraphComposite {
	/** The local resource bundle key. */
	final static String RB_KEY = "OLAPGraphComposite";

	/** The OLAP data model. */
	private RadarChartOLAPDataModel dataModel;

	/** The radar chart component. */
	private OLAPRadarChart radarChart;

	/**
	 * Create an OLAPRadarChartComposite with no specified data model and default options.
	 */
	public OLAPRadarChartComposite() {
		// Call the alternate OLAPRadarChartComposite constructor and pass no
		// parameters.
		this(null);
	}

	/**
	 * Create an OLAPRadarChartComposite with the specified data model and default
	 * options.
	 * 
	 * @param dataModel
	 *            the radar chart data model defining the data for this component
	 * @see RadarChartOLAPDataModel
	 */
	public OLAPRadarChartComposite(RadarChartOLAPDataModel dataModel) {
		// Call the alternate OLAPRadarChartComposite constructor and pass the
		// dataModel.
		this(dataModel, null, null);
	}

	/**
	 * Create an OLAPRadarChartComposite with the specified data model and request and
	 * response objects.
	 * 
	 * @param dataModel
	 *            the OLAP data model
	 * @param request
	 *            the HttpServletRequest object
	 * @param response
	 *            the HttpServletResponse object
	 */
	public OLAPRadarChartComposite(RadarChartOLAPDataModel dataModel, HttpServletRequest request,
			HttpServletResponse response) {
		// Call the superclass constructor and pass the request and response
		// objects.
		super(request, response);

		// Note: Create the radar chart component before the data model is passed to it.
		radarChart = new OLAPRadarChart();

		// The radar chart must already exist here, because setDataModel forwards the model to it.
		setDataModel(dataModel);

		// Note: Add the radar chart component to the composite.
		setComponent("OLAPGRAPH_CHART", radarChart);

		// Note: The menubar needs to know about the radar chart created.
		TransformationInterface component = getComponent("OLAPGRAPH_MENUBAR");
		// The menu bar only gets the viewer when the composite has created one of that type;
		// otherwise nothing is linked.
		if (component != null && component instanceof ActionProviderMenuBar) {
			((ActionProviderMenuBar) component).setViewer(radarChart);
		}
	}

	/**
	 * Set the RadarChartOLAPDataModel for this component. This method is called by the
	 * OLAPRadarChartComposite constructors. The data model is also passed to the radar
	 * chart, and its underlying model is set on the composite.
	 * 
	 * @param dataModel
	 *            the radar chart data model defining the data for this component
	 */
	public void setDataModel(RadarChartOLAPDataModel dataModel) {
		// The same model again, including null after null, does nothing, so the chart and
		// composite model are not reset needlessly.
		if (this.dataModel != dataModel) {
			// The field is stored before forwarding, so the chart and composite see a consistent
			// current model.
			this.dataModel = dataModel;

			// Set the dataModel on the radar chart.
			radarChart.setDataModel(dataModel);

			// Tell the composite about the underlying model.
			setModel(dataModel != null ? dataModel.getModel() : null);
		}
	}

	/**
	 * Return the data model associated with this component.
	 * 
	 * @return the radar chart data model or <code>null</code> if there is no data model
	 *         associated with this component
	 */
	public RadarChartOLAPDataModel getDataModel() {
		// Return the OLAP data model instead of the inherited data model.
		return dataModel;
	}
}
