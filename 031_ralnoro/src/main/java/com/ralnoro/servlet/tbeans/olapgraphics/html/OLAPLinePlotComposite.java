package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.graphics.components.lineplot.LinePlotOLAPDataModel;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * OLAPLinePlotComposite builds a composite consisting of a menu bar and an OLAPLinePlot
 * object, and provides convenience methods for setting the OLAPLinePlot data model and
 * the Model objects.
 * <p>
 * This class extends OLAPGraphComposite.
 */
public class OLAPLinePlotComposite extends OLAPGraphComposite {
	/** The local resource bundle key. */
	final static String RB_KEY = "OLAPGraphComposite";

	/** The OLAP data model. */
	private LinePlotOLAPDataModel dataModel;

	/** The line plot component. */
	private OLAPLinePlot linePlot;

	/**
	 * Create an OLAPLinePlotComposite with no specified data model and default options.
	 */
	public OLAPLinePlotComposite() {
		// Call the alternate OLAPLinePlotComposite constructor and pass no
		// parameters.
		this(null);
	}

	/**
	 * Create an OLAPLinePlotComposite with the specified data model and default options.
	 * 
	 * @param dataModel
	 *            the line plot data model defining the data for this component
	 * @see LinePlotOLAPDataModel
	 */
	public OLAPLinePlotComposite(LinePlotOLAPDataModel dataModel) {
		// Call the alternate OLAPLinePlotComposite constructor and pass the
		// dataModel.
		this(dataModel, null, null);
	}

	/**
	 * Create an OLAPLinePlotComposite with the specified data model and request and
	 * response objects.
	 * 
	 * @param dataModel
	 *            the OLAP data model
	 * @param request
	 *            the HttpServletRequest object
	 * @param response
	 *            the HttpServletResponse object
	 */
	public OLAPLinePlotComposite(LinePlotOLAPDataModel dataModel, HttpServletRequest request,
			HttpServletResponse response) {
		// Call the superclass constructor and pass the request and response
		// objects.
		super(request, response);

		// Note: Create the line plot component before the data model is passed to it.
		linePlot = new OLAPLinePlot();

		// The line plot must already exist here, because setDataModel forwards the model to it.
		setDataModel(dataModel);

		// Note: Add the line plot component to the composite.
		setComponent("OLAPGRAPH_CHART", linePlot);

		// Note: The menubar needs to know about the line plot created.
		TransformationInterface component = getComponent("OLAPGRAPH_MENUBAR");
		// The menu bar only gets the viewer when the composite has created one of that type;
		// otherwise nothing is linked.
		if (component != null && component instanceof ActionProviderMenuBar) {
			((ActionProviderMenuBar) component).setViewer(linePlot);
		}
	}

	/**
	 * Set the LinePlotOLAPDataModel for this component. This method is called by the
	 * OLAPLinePlotComposite constructors. The data model is also passed to the line plot,
	 * and its underlying model is set on the composite.
	 * 
	 * @param dataModel
	 *            the line plot data model defining the data for this component
	 */
	public void setDataModel(LinePlotOLAPDataModel dataModel) {
		// The same model again, including null after null, does nothing, so the plot and composite
		// model are not reset needlessly.
		if (this.dataModel != dataModel) {
			// The field is stored before forwarding, so the plot and composite see a consistent
			// current model.
			this.dataModel = dataModel;

			// Set the dataModel on the line plot.
			linePlot.setDataModel(dataModel);

			// Tell the composite about the underlying model.
			setModel(dataModel != null ? dataModel.getModel() : null);
		}
	}

	/**
	 * Return the data model associated with this component.
	 * 
	 * @return the line plot data model or <code>null</code> if there is no data model
	 *         associated with this component
	 */
	public LinePlotOLAPDataModel getDataModel() {
		// Return the OLAP data model instead of the inherited data model.
		return dataModel;
	}
}
