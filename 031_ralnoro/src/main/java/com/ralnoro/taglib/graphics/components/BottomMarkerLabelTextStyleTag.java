/*
 * Binds an advanced-text-style tag to the bottom marker label style of an enclosing scatter plot
 * or line plot model. doStartTag takes the parent model's current style as the wrapped object
 * before the base start logic runs. doEndTag sets the wrapped object back on the same model. Both
 * methods check the two parent types in the same order.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This class is a JSP library for component AdvancedTextStyle.
 * 
 */
public class BottomMarkerLabelTextStyleTag extends BaseAdvancedTextStyleTag {
	public int doStartTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof ScatterPlotModelTag) {
					ScatterPlotModel wrapper = (ScatterPlotModel) ((ScatterPlotModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						setWrappedObject(wrapper.getBottomMarkerLabelTextStyle());
				} else if (parent instanceof LinePlotModelTag) {
					LinePlotModel wrapper = (LinePlotModel) ((LinePlotModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						setWrappedObject(wrapper.getBottomMarkerLabelTextStyle());
				}
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		// This runs after the wrapped object is set, so the base start logic sees the parent's
		// style. With no matching parent, it runs with whatever was set before.
		return super.doStartTag();
	}

	public int doEndTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof ScatterPlotModelTag) {
					ScatterPlotModel wrapper = (ScatterPlotModel) ((ScatterPlotModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						wrapper.setBottomMarkerLabelTextStyle((AdvancedTextStyle) getWrappedObject());
				} else if (parent instanceof LinePlotModelTag) {
					LinePlotModel wrapper = (LinePlotModel) ((LinePlotModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						wrapper.setBottomMarkerLabelTextStyle((AdvancedTextStyle) getWrappedObject());
				}
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		return EVAL_PAGE;
	}
}
