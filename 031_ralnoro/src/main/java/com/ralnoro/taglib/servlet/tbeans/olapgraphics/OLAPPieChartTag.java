/*
 * Graph tag for an OLAP pie chart. doStartTag picks the default component class. applyAttributes
 * looks up the model key in the context, checks the found object and gives it to the chart as its
 * PieChartOLAPDataModel.
 */
package com.ralnoro.taglib.servlet.tbeans.olapgraphics;

import com.ralnoro.graphics.components.piechart.PieChartOLAPDataModel;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPPieChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag;

import javax.servlet.jsp.JspException;

public class OLAPPieChartTag extends AbstractBaseGraphTag {

	public static final String RB_KEY = "OLAPPieChartTag.";
	private OLAPPieChart underlyingObject;

	protected void initialize(boolean initDefaultValues) {
		super.initialize(initDefaultValues);
		underlyingObject = null;
	}

	protected void applyAttributes() throws javax.servlet.jsp.JspException {
		try {
			super.applyAttributes();
			OLAPPieChart comp = (OLAPPieChart) getWrappedObject();
			// An empty or missing model key leaves the chart's data model unchanged. An object of
			// the wrong type fails the cast and is rethrown as a JspException.
			String model = getModel();
			if (model != null && model.length() > 0) {
				PieChartOLAPDataModel dataModel = (PieChartOLAPDataModel) searchContext(model);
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
			setWrappedClassName("com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPPieChart");
		}
		return super.doStartTag();
	}
}
