/*
 * Graph tag for an OLAP line plot. doStartTag picks the default component class. applyAttributes
 * looks up the model key in the context, checks the found object and gives it to the plot as its
 * LinePlotOLAPDataModel.
 */
package com.ralnoro.taglib.servlet.tbeans.olapgraphics;

import com.ralnoro.graphics.components.lineplot.LinePlotOLAPDataModel;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLinePlot;
import com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag;

import javax.servlet.jsp.JspException;

public class OLAPLinePlotTag extends AbstractBaseGraphTag {

	public static final String RB_KEY = "OLAPLinePlotTag.";
	private OLAPLinePlot underlyingObject;

	protected void initialize(boolean initDefaultValues) {
		super.initialize(initDefaultValues);
		underlyingObject = null;
	}

	protected void applyAttributes() throws javax.servlet.jsp.JspException {
		try {
			super.applyAttributes();
			OLAPLinePlot comp = (OLAPLinePlot) getWrappedObject();
			// An empty or missing model key leaves the plot's data model unchanged. An object of
			// the wrong type fails the cast and is rethrown as a JspException.
			String model = getModel();
			if (model != null && model.length() > 0) {
				LinePlotOLAPDataModel dataModel = (LinePlotOLAPDataModel) searchContext(model);
				validate(dataModel, model);
				comp.setDataModel(dataModel);
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}

	/**
	 * The default class is used only when no class name was given. Unlike applyAttributes, this
	 * method does not rewrap exceptions.
	 */
	public int doStartTag() throws JspException {

		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLinePlot");
		}

		return super.doStartTag();
	}
}
