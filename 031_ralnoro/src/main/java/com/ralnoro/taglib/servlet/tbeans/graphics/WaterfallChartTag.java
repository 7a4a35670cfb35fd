package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.waterfallchart.WaterfallChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.WaterfallChart;

import javax.servlet.jsp.JspException;

/**
 * This class works in conjunction with the WaterfallChartTableDataModel class
 * to display waterfall charts.
 * <p>
 * If the model attribute names a DataModel, that WaterfallChartTableDataModel
 * is looked up in the context and set on the waterfall chart.
 */
public class WaterfallChartTag extends AbstractBaseGraphTag {
	public static final String RB_KEY = "WaterfallChartTag.";
	private WaterfallChart underlyingObject;

	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		underlyingObject = null;
	}

	/**
	 * Runs the base attributes first so the wrapped WaterfallChart exists and is configured before
	 * the model is attached to it.
	 */
	protected void applyAttributes() throws JspException {
		try {
			super.applyAttributes();

			// get WaterfallChart instance at a lower level. We need it to set some attributes.
			WaterfallChart underlyingObj = (WaterfallChart)getWrappedObject();

			WaterfallChartTableDataModel mdl;
			// get the model from the context if specified
			String modelString = getModel();
			// A null or empty model name leaves the waterfall chart's current data model
			// unchanged.
			if (modelString != null && modelString.length()>0) {
				mdl = (WaterfallChartTableDataModel)searchContext(getModel());
				validate(mdl, getModel());

				// call the one at the higher level to set it.
				underlyingObj.setDataModel(mdl);
			}
		} catch(Exception e) {
			// Any failure here, including a lookup result that is not a
			// WaterfallChartTableDataModel, reaches the page as a JspException whose message is
			// the original exception's toString().
			throw new JspException(e.toString());
		}
	}

	public int doStartTag() throws JspException {
		// Set the class of the waterfallchart instance.
		if (getWrappedClassName() == null) {
			// Only a default: a wrappedClassName given on the tag is kept.
			setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.WaterfallChart");
		}

		// The wrapped class name must be set before this call, because the base start tag uses it
		// for the wrapped object.
		return super.doStartTag();
	}
}
