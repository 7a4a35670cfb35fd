package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.graphics.components.piechart.PieChartOLAPDataModel;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * OLAPPieChartComposite builds a composite consisting of a menubar and an OLAPPieChart
 * object, and provides convenience methods for setting the OLAPPieChart data model and
 * the Model objects.
 * <p>
 * This class extends OLAPGraphComposite.
 */
public class OLAPPieChartComposite extends OLAPGraphComposite {
	/** The local resource bundle key. */
	final static String RB_KEY = "OLAPGraphComposite";

	/** The OLAP data model. */
	private PieChartOLAPDataModel dataModel;

	/** The pie chart component. */
	private OLAPPieChart pieChart;

	/**
	 * Create an OLAPPieChartComposite with no specified data model and default options.
	 */
	public OLAPPieChartComposite() {
		// Call the alternate OLAPPieChartComposite constructor and pass no
		// parameters.
		this(null);
	}

	/**
	 * Create an OLAPPieChartComposite with the specified data model and default options.
	 * 
	 * @param dataModel
	 *            the pie chart data model defining the data for this component
	 * @see PieChartOLAPDataModel
	 */
	public OLAPPieChartComposite(PieChartOLAPDataModel dataModel) {
		// Call the alternate OLAPPieChartComposite constructor and pass the
		// dataModel.
		this(dataModel, null, null);
	}

	/**
	 * Create an OLAPPieChartComposite with the specified data model and request and
	 * response objects.
	 * 
	 * @param dataModel
	 *            the OLAP data model
	 * @param request
	 *            the HttpServletRequest object
	 * @param response
	 *            the HttpServletResponse object
	 */
	public OLAPPieChartComposite(PieChartOLAPDataModel dataModel, HttpServletRequest request,
			HttpServletResponse response) {
		// Call the superclass constructor and pass the request and response
		// objects.
		super(request, response);

		// Note: Create the pie chart component before the data model is passed to it.
		pieChart = new OLAPPieChart();

		// The pie chart must already exist here, because setDataModel forwards the model to it.
		setDataModel(dataModel);

		// Note: Add the pie chart component to the composite.
		setComponent("OLAPGRAPH_CHART", pieChart);

		// Note: The menubar needs to know about the pie chart created.
		TransformationInterface component = getComponent("OLAPGRAPH_MENUBAR");
		// The menu bar only gets the viewer when the composite has created one of that type;
		// otherwise nothing is linked.
		if (component != null && component instanceof ActionProviderMenuBar) {
			((ActionProviderMenuBar) component).setViewer(pieChart);
		}
	}

	/**
	 * Set the PieChartOLAPDataModel for this component. This method is called by the
	 * OLAPPieChartComposite constructors. The data model is also passed to the pie chart,
	 * and its underlying model is set on the composite.
	 * 
	 * @param dataModel
	 *            the pie chart data model defining the data for this component
	 */
	public void setDataModel(PieChartOLAPDataModel dataModel) {
		// The same model again, including null after null, does nothing, so the chart and
		// composite model are not reset needlessly.
		if (this.dataModel != dataModel) {
			// The field is stored before forwarding, so the chart and composite see a consistent
			// current model.
			this.dataModel = dataModel;

			// Set the dataModel on the pie chart.
			pieChart.setDataModel(dataModel);

			// Tell the composite about the underlying model.
			setModel(dataModel != null ? dataModel.getModel() : null);
		}
	}

	/**
	 * Return the data model associated with this component.
	 * 
	 * @return the pie chart data model or <code>null</code> if there is no data model
	 *         associated with this component
	 */
	public PieChartOLAPDataModel getDataModel() {
		// Return the OLAP data model instead of the inherited data model.
		return dataModel;
	}
}
