/*
 * Links an axis-model tag to the category axis of an enclosing bar chart, bar-line chart or line
 * chart model tag. On start it looks up the parent's model and, if there is one, makes that
 * model's category axis the wrapped object, then delegates to the base start logic. On end it
 * hands the wrapped object back through the model's setter, so the model holds whatever AxisModel
 * the tag ends with. Any failure, including a bad cast, becomes a JspException carrying the
 * original text.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This class is a JSP library for component AxisModel.
 * 
 */
public class CategoryAxisModelTag extends BaseAxisModelTag {
	public int doStartTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				// The else-if chain takes the first matching parent type. doEndTag checks the same
				// types in the same order, so the axis returns to the model it came from.
				if (parent instanceof BarChartModelTag) {
					BarChartModel wrapper = (BarChartModel) ((BarChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						setWrappedObject(wrapper.getCategoryAxisModel());
				} else if (parent instanceof BarLineChartModelTag) {
					BarLineChartModel wrapper = (BarLineChartModel) ((BarLineChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						setWrappedObject(wrapper.getCategoryAxisModel());
				} else if (parent instanceof LineChartModelTag) {
					LineChartModel wrapper = (LineChartModel) ((LineChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						setWrappedObject(wrapper.getCategoryAxisModel());
				}
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		return super.doStartTag();
	}

	public int doEndTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof BarChartModelTag) {
					BarChartModel wrapper = (BarChartModel) ((BarChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						wrapper.setCategoryAxisModel((AxisModel) getWrappedObject());
				} else if (parent instanceof BarLineChartModelTag) {
					BarLineChartModel wrapper = (BarLineChartModel) ((BarLineChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						wrapper.setCategoryAxisModel((AxisModel) getWrappedObject());
				} else if (parent instanceof LineChartModelTag) {
					LineChartModel wrapper = (LineChartModel) ((LineChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						wrapper.setCategoryAxisModel((AxisModel) getWrappedObject());
				}
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		return EVAL_PAGE;
	}
}
