package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.graphics.components.scatterplot.ScatterPlotOLAPDataModel;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * OLAPScatterPlotComposite builds a composite consisting of a menubar and an
 * OLAPScatterPlot object, and provides convenience methods for setting the
 * OLAPScatterPlot data model and the Model objects.
 * <p>
 * This class extends OLAPGraphComposite.
 */
public class OLAPScatterPlotComposite extends OLAPGraphComposite {
	/** The local resource bundle key. */
	final static String RB_KEY = "OLAPGraphComposite";

	/** The OLAP data model. */
	private ScatterPlotOLAPDataModel dataModel;

	/** The scatter plot component. */
	private OLAPScatterPlot scatterPlot;

	/**
	 * Create an OLAPScatterPlotComposite with no specified data model and default options.
	 */
	public OLAPScatterPlotComposite() {
		// Call the alternate OLAPScatterPlotComposite constructor and pass no
		// parameters.
		this(null);
	}

	/**
	 * Create an OLAPScatterPlotComposite with the specified data model and default
	 * options.
	 * 
	 * @param dataModel
	 *            the scatter plot data model defining the data for this component
	 * @see ScatterPlotOLAPDataModel
	 */
	public OLAPScatterPlotComposite(ScatterPlotOLAPDataModel dataModel) {
		// Call the alternate OLAPScatterPlotComposite constructor and pass the
		// dataModel.
		this(dataModel, null, null);
	}

	/**
	 * Create an OLAPScatterPlotComposite with the specified data model and request and
	 * response objects.
	 * 
	 * @param dataModel
	 *            the OLAP data model
	 * @param request
	 *            the HttpServletRequest object
	 * @param response
	 *            the HttpServletResponse object
	 */
	public OLAPScatterPlotComposite(ScatterPlotOLAPDataModel dataModel, HttpServletRequest request,
			HttpServletResponse response) {
		// Call the superclass constructor and pass the request and response
		// objects.
		super(request, response);

		// Note: Create the scatter plot component before the data model is passed to it.
		scatterPlot = new OLAPScatterPlot();

		// The scatter plot must already exist here, because setDataModel forwards the model to it.
		setDataModel(dataModel);

		// Note: Add the scatter plot component to the composite.
		setComponent("OLAPGRAPH_CHART", scatterPlot);

		// Note: The menubar needs to know about the scatter plot created.
		TransformationInterface component = getComponent("OLAPGRAPH_MENUBAR");
		// The menu bar only gets the viewer when the composite has created one of that type;
		// otherwise nothing is linked.
		if (component != null && component instanceof ActionProviderMenuBar) {
			((ActionProviderMenuBar) component).setViewer(scatterPlot);
		}
	}

	/**
	 * Set the ScatterPlotOLAPDataModel for this component. This method is called by the
	 * OLAPScatterPlotComposite constructors. The data model is also passed to the scatter
	 * plot, and its underlying model is set on the composite.
	 * 
	 * @param dataModel
	 *            the scatter plot data model defining the data for this component
	 */
	public void setDataModel(ScatterPlotOLAPDataModel dataModel) {
		// The same model again, including null after null, does nothing, so the plot and composite
		// model are not reset needlessly.
		if (this.dataModel != dataModel) {
			// The field is stored before forwarding, so the plot and composite see a consistent
			// current model.
			this.dataModel = dataModel;

			// Set the dataModel on the scatter plot.
			scatterPlot.setDataModel(dataModel);

			// Tell the composite about the underlying model.
			setModel(dataModel != null ? dataModel.getModel() : null);
		}
	}

	/**
	 * Return the data model associated with this component.
	 * 
	 * @return the scatter plot data model or <code>null</code> if there is no data model
	 *         associated with this component
	 */
	public ScatterPlotOLAPDataModel getDataModel() {
		// Return the OLAP data model instead of the inherited data model.
		return dataModel;
	}
}
