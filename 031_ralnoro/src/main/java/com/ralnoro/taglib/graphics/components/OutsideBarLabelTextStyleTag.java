/*
 * Binds the text style for labels drawn outside bars, for a parent bar chart model tag or bar-line
 * chart model tag. doStartTag takes the model's current AdvancedTextStyle as this tag's wrapped
 * object, so the tag begins from the chart's settings. doEndTag assigns the wrapped object back
 * through the same model's setter.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
* OutsideBarLabelTextStyleTag is the JSP taglib tag class for com.ralnoro.graphics.components.AdvancedTextStyle
*/
public class OutsideBarLabelTextStyleTag extends BaseAdvancedTextStyleTag {
	public OutsideBarLabelTextStyleTag() {
	}

	public int doStartTag() throws JspException {
		try {
			Tag tag = getParent();
			if (tag != null) {
				// A null model or an unmatched parent leaves the wrapped object as it was before
				// doStartTag.
				if (tag instanceof BarChartModelTag) {
					BarChartModel model = (BarChartModel) ((BarChartModelTag) tag).getWrappedObject();
					if (model != null)
						setWrappedObject(model.getOutsideBarLabelTextStyle());
				} else if (tag instanceof BarLineChartModelTag) {
					BarLineChartModel model = (BarLineChartModel) ((BarLineChartModelTag) tag).getWrappedObject();
					if (model != null)
						setWrappedObject(model.getOutsideBarLabelTextStyle());
				}
			}
		} catch(Exception e) {
		  throw new JspException(e.toString());
		}
		return super.doStartTag();
	}

	public int doEndTag() throws JspException {
		try {
			Tag tag = getParent();
			if (tag != null) {
				// The write-back uses the same parent tests in the same order as doStartTag, so
				// the style returns to the model it was read from.
				if (tag instanceof BarChartModelTag) {
					BarChartModel model = (BarChartModel) ((BarChartModelTag) tag).getWrappedObject();
					if (model != null)
						model.setOutsideBarLabelTextStyle((AdvancedTextStyle) getWrappedObject());
				} else if (tag instanceof BarLineChartModelTag) {
					BarLineChartModel model = (BarLineChartModel) ((BarLineChartModelTag) tag).getWrappedObject();
					if (model != null)
						model.setOutsideBarLabelTextStyle((AdvancedTextStyle) getWrappedObject());
				}
			}
		} catch(Exception e2) {
			throw new JspException(e2.toString());
		}
		return EVAL_PAGE;
	}

};
