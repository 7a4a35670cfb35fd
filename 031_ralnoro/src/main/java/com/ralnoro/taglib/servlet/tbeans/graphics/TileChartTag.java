package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.TileChart;

import javax.servlet.jsp.JspException;

/**
 * This class works in conjunction with the TileChartTableDataModel class
 * to display tile charts.
 * <p>
 * If the model attribute names a DataModel, that TileChartTableDataModel
 * is looked up in the context and set on the tile chart.
 */
public class TileChartTag extends AbstractBaseGraphTag {
	public static final String RB_KEY = "TileChartTag.";
	private TileChart underlyingObject;

	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		underlyingObject = null;
	}

	/**
	 * Runs the base attributes first so the wrapped TileChart exists and is configured before the
	 * model is attached to it.
	 */
	protected void applyAttributes() throws JspException {
		try {
			super.applyAttributes();

			// get TileChart instance at a lower level. We need it to set some attributes.
			TileChart underlyingObj = (TileChart)getWrappedObject();

			TileChartTableDataModel mdl;
			// get the model from the context if specified
			String modelString = getModel();
			// A null or empty model name leaves the tile chart's current data model unchanged.
			if (modelString != null && modelString.length()>0) {
				mdl = (TileChartTableDataModel)searchContext(getModel());
				validate(mdl, getModel());

				// call the one at the higher level to set it.
				underlyingObj.setDataModel(mdl);
			}
		} catch(Exception e) {
			// Any failure here, including a lookup result that is not a TileChartTableDataModel,
			// reaches the page as a JspException whose message is the original exception's
			// toString().
			throw new JspException(e.toString());
		}
	}

	public int doStartTag() throws JspException {
		// Set the class of the tilechart instance.
		if (getWrappedClassName() == null) {
			// Only a default: a wrappedClassName given on the tag is kept.
			setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.TileChart");
		}

		// The wrapped class name must be set before this call, because the base start tag uses it
		// for the wrapped object.
		return super.doStartTag();
	}
}
