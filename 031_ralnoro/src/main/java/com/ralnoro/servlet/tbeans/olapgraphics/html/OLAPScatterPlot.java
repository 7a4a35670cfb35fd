package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotOLAPDataModel;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.graphics.BaseScatterPlot;
import com.ralnoro.servlet.tbeans.graphics.html.HtmlGraphUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

/**
 * OLAPScatterPlot is a version of the OLAPGraph component used to display scatter plot
 * data.
 * <p>
 * An OLAPScatterPlot maintains a reference to a ScatterPlotOLAPDataModel. The
 * OLAPGraphSupport object handles the form and the client side image map written with
 * the graph.
 * <p>
 * This class extends BaseScatterPlot and implements OLAPGraphStyleKeysInterface,
 * FormViewInterface, and ContentsChangedListener.
 */
public class OLAPScatterPlot extends BaseScatterPlot
		implements OLAPGraphStyleKeysInterface, FormViewInterface, ContentsChangedListener {
	/** The OLAP data model. */
	private ScatterPlotOLAPDataModel dataModel;

	/** A reference to the OLAP graph support object. */
	private OLAPGraphSupport olapGraphSupport = new OLAPGraphSupport(this);

	/**
	 * Create an OLAPScatterPlot with no specified data model and default options.
	 */
	public OLAPScatterPlot() {
		// Call the alternate OLAPScatterPlot constructor and pass no data
		// model.
		this(null);
	}

	/**
	 * Create an OLAPScatterPlot with the specified data model and default options.
	 * 
	 * @param dataModel
	 *            the scatter plot data model defining the data for this component
	 * @see ScatterPlotOLAPDataModel
	 */
	public OLAPScatterPlot(ScatterPlotOLAPDataModel dataModel) {
		// The model is set first, while the support object already exists because field
		// initializers run before the constructor body. The form is enabled by default for scatter
		// plots.
		setDataModel(dataModel);

		// Note: No border for an OLAPGraph.
		setBorderWidth(0);

		// Note: Turn on the input form displayed below the graph by default.
		olapGraphSupport.setFormEnabled(true);
	}

	/**
	 * Set the ScatterPlotOLAPDataModel for this component. This method is called by the
	 * OLAPScatterPlot constructors.
	 * 
	 * @param dataModel
	 *            the scatter plot data model defining the data for this component
	 */
	public void setDataModel(ScatterPlotOLAPDataModel dataModel) {
		// The base class receives the model before the local field is updated, so the inherited
		// state and this field stay in step.
		super.setDataModel(dataModel);

		// Store the model passed in.
		this.dataModel = dataModel;

		// Get the model data from the data model.
		if (dataModel != null) {
			// The support object is fed the underlying model, so the form and image map follow the
			// data the plot draws from.
			olapGraphSupport.setModel(dataModel.getModel());
		} else {
			// A null data model clears the support model so it never keeps data from an earlier
			// model.
			olapGraphSupport.setModel(null);
		}
	}

	/**
	 * Return the data model associated with this component.
	 * 
	 * @return the scatter plot data model or <code>null</code> if there is no data model
	 *         associated with this component
	 */
	public ScatterPlotDataModel getDataModel() {
		// Return the OLAP data model instead of the inherited data model.
		return dataModel;
	}

	/**
	 * Return the default form object.
	 * 
	 * @return the default form
	 * @see OLAPGraphSupport#getDefaultFormObject
	 */
	public Form getDefaultFormObject() {
		// Form handling is delegated entirely to the support object; this component holds no form
		// state of its own.
		return olapGraphSupport.getDefaultFormObject();
	}

	/**
	 * Return the current form object.
	 * 
	 * @return the current form
	 * @see OLAPGraphSupport#getFormObject
	 */
	public Form getFormObject() {
		return olapGraphSupport.getFormObject();
	}

	/**
	 * Set the current form object.
	 * 
	 * @param newForm
	 *            the current form
	 * @see OLAPGraphSupport#setFormObject
	 */
	public void setFormObject(Form newForm) {
		olapGraphSupport.setFormObject(newForm);
	}

	/**
	 * Return the map of additional parameters added to the form.
	 * 
	 * @return the map of additional parameters
	 * @see OLAPGraphSupport#getAdditionalParameters
	 */
	public HashMap getAdditionalParameters() {
		// The map is whatever the support object returns; changes made through it apply to the
		// form it writes.
		return olapGraphSupport.getAdditionalParameters();
	}

	/**
	 * Set the map of additional parameters added to the form.
	 * 
	 * @param additionalParameters
	 *            a hash map of parameter names to values
	 * @see OLAPGraphSupport#setAdditionalParameters
	 */
	public void setAdditionalParameters(HashMap additionalParameters) {
		olapGraphSupport.setAdditionalParameters(additionalParameters);
	}

	/**
	 * Insert an additional parameter into the form.
	 * 
	 * @param name
	 *            the name of the parameter
	 * @param value
	 *            a string containing the value for the parameter
	 * @see OLAPGraphSupport#setAdditionalParameter
	 */
	public void setAdditionalParameter(String name, String value) {
		olapGraphSupport.setAdditionalParameter(name, value);
	}

	/**
	 * Return a boolean value indicating whether or not this component should add the
	 * default form to itself.
	 * 
	 * @return <code>true</code> if the default form is added, or <code>false</code> if the
	 *         default form is not added
	 * @see OLAPGraphSupport#isFormEnabled
	 */
	public boolean isFormEnabled() {
		return olapGraphSupport.isFormEnabled();
	}

	/**
	 * Set a boolean value indicating whether or not this component should add the default
	 * form to itself.
	 * 
	 * @param formEnabled
	 *            set to <code>true</code> if the default form is added, or
	 *            <code>false</code>
	 * @see OLAPGraphSupport#setFormEnabled
	 */
	public void setFormEnabled(boolean formEnabled) {
		olapGraphSupport.setFormEnabled(formEnabled);
	}

	/**
	 * Paint the scatter plot component.
	 */
	@Override
	public void paint() {
		// Without actions or a provider, the plot is painted once with the drill icons left as
		// they are.
		if (isAllActionsVisible() && (getActionProvider() != null)) {
			// Paint with the drill icons shown, then hide the icons whose action areas
			// (1: color legend, 2: x axis) are not visible and paint again.
			boolean doUpdate = false;
			// Both icons are turned on before the first paint, so a hidden icon from an earlier
			// paint does not remove its area from the image map.
			getGraphModel().getColorLegendModel().setDrillIconVisible(true);
			getGraphModel().getXAxisModel().setDrillIconVisible(true);
			super.paint();
			// The actions must be collected from this first paint, since the visibility checks
			// below read them.
			olapGraphSupport.setActions(getImageMapInfo());
			// The color legend check runs only when grouping is enabled; without a grouped model
			// the legend icon stays visible.
			if (dataModel != null && dataModel.isGroupEnabled()) {
				if (!olapGraphSupport.isActionAreaVisible(1)) {
					doUpdate = true;
					getGraphModel().getColorLegendModel().setDrillIconVisible(false);
				}
			}
			// The x axis check runs for every model, grouped or not.
			if (!olapGraphSupport.isActionAreaVisible(2)) {
				doUpdate = true;
				getGraphModel().getXAxisModel().setDrillIconVisible(false);
			}
			// The second paint happens only when an icon was hidden, so the common case costs a
			// single paint.
			if (doUpdate) {
				super.paint();
			}
		} else {
			super.paint();
		}
	};

	/**
	 * Set the action provider and register this component as a contents changed listener
	 * on it, removing the registration from the previous action provider.
	 * 
	 * @param actionProvider
	 *            the action provider
	 * @see ContentsChangedEvent
	 * @see com.ralnoro.actionprovider.HttpActionProvider
	 */
	public void setActionProvider(HttpActionProvider actionProvider) {
		// Setting the same provider again is a no-op, which avoids registering this listener twice
		// on one provider.
		if (actionProvider != getActionProvider()) {
			HttpActionProvider previousActionProvider = getActionProvider();
			if (previousActionProvider != null) {
				// The old provider is unregistered first so it no longer triggers model
				// reapplication on this component.
				previousActionProvider.removeContentsChangedListener(this);
			}
			// The base class is updated before registering, so getActionProvider already returns
			// the new provider when an event arrives.
			super.setActionProvider(actionProvider);
			if (actionProvider != null) {
				actionProvider.addContentsChangedListener(this);
			}
		}
	}

	/**
	 * Method called to process contents changed events. Action provider events reapply
	 * the current data model.
	 * 
	 * @param event
	 *            the ContentsChangedEvent to be processed
	 * @see ContentsChangedEvent
	 */
	public void contentsChanged(ContentsChangedEvent event) {
		// Only action provider events cause a refresh; other content changes and null events are
		// ignored.
		if ((event != null) && event instanceof ActionProviderEvent) {
			// Passing the current model back in reruns the base setter and refreshes the support
			// model.
			setDataModel(dataModel);
		}
	}

	/**
	 * Method that performs the actual processing for writing out the scatter plot
	 * component.
	 * 
	 * @param writer
	 *            the writer on which to write out the scatter plot component
	 * @exception IOException
	 *                <br>
	 *                <b>Condition:</b>If an input or output exception occurs
	 */
	public void write(PrintWriter writer) throws IOException {
		// use the name on the IMG HTML tag.
		setUseMap(getName());
		// Render the graph using the display toolkit
		HtmlGraphUtil.write(this, writer);

		// Write a form object to collect user input/send the roles to the composite
		olapGraphSupport.write(writer);

		// Write out the client side image map to the writer.
		olapGraphSupport.writeClientMap(writer, getImageMapInfo());

		// call the method to clean up resources.
		cleanUpResources();
	}
}
