/*
 * Ties a legend-model tag to the color legend of an enclosing scatter plot, line plot or radar
 * chart model tag. doStartTag fetches the parent's legend as the wrapped object, then runs the
 * base start logic. doEndTag casts the wrapped object to LegendModel and stores it on the same
 * model. A parent of another type, or one with no model, leaves both steps without effect.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This class is a JSP library for component LegendModel.
 * 
 */
public class ColorLegendModelTag extends BaseLegendModelTag {
	public int doStartTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof ScatterPlotModelTag) {
					ScatterPlotModel wrapper = (ScatterPlotModel) ((ScatterPlotModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						setWrappedObject(wrapper.getColorLegendModel());
				} else if (parent instanceof LinePlotModelTag) {
					LinePlotModel wrapper = (LinePlotModel) ((LinePlotModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						setWrappedObject(wrapper.getColorLegendModel());
				} else if (parent instanceof RadarChartModelTag) {
					RadarChartModel wrapper = (RadarChartModel) ((RadarChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						setWrappedObject(wrapper.getColorLegendModel());
				}
			}
		} catch (Exception e) {
			// Any exception, such as a failed cast, is rethrown as a JspException that carries
			// only its text.
			throw new JspException(e.toString());
		}
		return super.doStartTag();
	}

	/**
	 * The legend is written back on close, so the parent model ends with whatever legend this tag
	 * holds at that point. The parent types are checked in the same order as in doStartTag.
	 */
	public int doEndTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof ScatterPlotModelTag) {
					ScatterPlotModel wrapper = (ScatterPlotModel) ((ScatterPlotModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						wrapper.setColorLegendModel((LegendModel) getWrappedObject());
				} else if (parent instanceof LinePlotModelTag) {
					LinePlotModel wrapper = (LinePlotModel) ((LinePlotModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						wrapper.setColorLegendModel((LegendModel) getWrappedObject());
				} else if (parent instanceof RadarChartModelTag) {
					RadarChartModel wrapper = (RadarChartModel) ((RadarChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						wrapper.setColorLegendModel((LegendModel) getWrappedObject());
				}
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		// Returns without calling the base end logic, so the rest of the page is always processed.
		return EVAL_PAGE;
	}
}
