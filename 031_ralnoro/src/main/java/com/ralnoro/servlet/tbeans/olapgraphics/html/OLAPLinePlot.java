package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.graphics.components.lineplot.LinePlotDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotOLAPDataModel;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.graphics.BaseLinePlot;
import com.ralnoro.servlet.tbeans.graphics.html.HtmlGraphUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

/**
 * OLAPLinePlot is a version of the OLAPGraph component used to display line plot data.
 * <p>
 * An OLAPLinePlot maintains a reference to a LinePlotOLAPDataModel. The OLAPGraphSupport
 * object handles the form and the client side image map written with the graph.
 * <p>
 * This class extends BaseLinePlot and implements OLAPGraphStyleKeysInterface,
 * FormViewInterface, and ContentsChangedListener.
 */
public class OLAPLinePlot extends BaseLinePlot
		implements OLAPGraphStyleKeysInterface, FormViewInterface, ContentsChangedListener {
	/** The OLAP data model. */
	private LinePlotOLAPDataModel dataModel;

	/** A reference to the OLAP graph support object. */
	private OLAPGraphSupport olapGraphSupport = new OLAPGraphSupport(this);

	/**
	 * Create an OLAPLinePlot with no specified data model and default options.
	 */
	public OLAPLinePlot() {
		// Call the alternate OLAPLinePlot constructor and pass no data model.
		this(null);
	}

	/**
	 * Create an OLAPLinePlot with the specified data model and default options.
	 * 
	 * @param dataModel
	 *            the line plot data model defining the data for this component
	 * @see LinePlotOLAPDataModel
	 */
	public OLAPLinePlot(LinePlotOLAPDataModel dataModel) {
		// The model is set first, while the support object already exists because field
		// initializers run before the constructor body; a null model clears the support model too.
		setDataModel(dataModel);

		// Note: No border for an OLAPGraph.
		setBorderWidth(0);

		// Note: Turn off the input form displayed below the graph by default.
		olapGraphSupport.setFormEnabled(false);
	}

	/**
	 * Set the LinePlotOLAPDataModel for this component. This method is called by the
	 * OLAPLinePlot constructors.
	 * 
	 * @param dataModel
	 *            the line plot data model defining the data for this component
	 */
	public void setDataModel(LinePlotOLAPDataModel dataModel) {
		// The base class receives the model before the local field is updated, so the inherited
		// state and this field stay in step.
		super.setDataModel(dataModel);

		// Store the model passed in.
		this.dataModel = dataModel;

		// Get the model data from the data model.
		if (dataModel != null) {
			// The support object is fed the underlying model, not the data model itself, so the
			// form and image map follow the data the chart draws from.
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
	 * @return the line plot data model or <code>null</code> if there is no data model
	 *         associated with this component
	 */
	public LinePlotDataModel getDataModel() {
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
	 * Paint the line plot component.
	 */
	public void paint() {
		// Actions are read from the image map info after painting, so they match the image that
		// was just drawn.
		super.paint();
		// Actions are only gathered when all actions are visible and an action provider is set;
		// otherwise the image map carries no actions.
		if (isAllActionsVisible() && (getActionProvider() != null)) {
			olapGraphSupport.setActions(getImageMapInfo());
		}
	}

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
			// model; a null model simply stays null.
			setDataModel(dataModel);
		}
	}

	/**
	 * Method that performs the actual processing for writing out the line plot
	 * component.
	 * 
	 * @param writer
	 *            the writer on which to write out the line plot component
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
