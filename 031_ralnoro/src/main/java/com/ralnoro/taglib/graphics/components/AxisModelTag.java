/*
 * Links an axis model to an enclosing radar chart model tag. At start it takes the radar chart
 * model's current axis model as its own wrapped object before the inherited start handling runs.
 * At end it sets its wrapped object back as that model's axis model. Without a radar chart model
 * parent, nothing is read or written.
 */
package com.ralnoro.taglib.graphics.components;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class AxisModelTag extends BaseAxisModelTag {
	public int doStartTag() throws JspException {
		try {
			Tag parent = getParent();
			if ((parent != null) && (parent instanceof BaseRadarChartModelTag)) {
				com.ralnoro.graphics.components.radarchart.RadarChartModel model = 
					(com.ralnoro.graphics.components.radarchart.RadarChartModel) 
					((BaseRadarChartModelTag) parent).getWrappedObject();
				if (model != null) {
					setWrappedObject(model.getAxisModel());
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
			if ((parent != null) && (parent instanceof BaseRadarChartModelTag)) {
				com.ralnoro.graphics.components.radarchart.RadarChartModel model =
					(com.ralnoro.graphics.components.radarchart.RadarChartModel) 
					((BaseRadarChartModelTag) parent).getWrappedObject();
				if (model != null) {
					model.setAxisModel(
						(com.ralnoro.graphics.components.AxisModel) getWrappedObject()
					);
				}
			}
			return Tag.EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}
}
