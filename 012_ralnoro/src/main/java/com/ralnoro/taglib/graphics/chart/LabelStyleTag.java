/*
 * Copies the inherited textStyle onto the label style of the enclosing axis-style or legend-style
 * tag when this tag closes. doEndTag picks the target by the parent's type, skips the update when
 * the parent wraps no object, and reports any other nesting as a JspException.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.AxisStyle;
import com.ralnoro.graphics.chart.LegendStyle;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Represents LabelStyleTag
 */
public class LabelStyleTag extends BaseTextStyleTag {
	
	/**
	 * RB joins this prefix with a sub-key, e.g. "nestedWarning.txt" gives
	 * "GeneralChartSubTagMessage.nestedWarning.txt".
	 */
	private static final String RB_KEY = "GeneralChartSubTagMessage.";

	public LabelStyleTag() {
	}

	/**
	 * this is our subtag for AxisStyle and LegendStyle -- just set the axis'
	 * label style
	 */
	public int doEndTag() throws JspException {
		AxisStyle axis = null;
		LegendStyle legend = null;

		try {
			if (getParent() instanceof BaseAxisStyleTag) {
				axis = (AxisStyle)((BaseAxisStyleTag)getParent())
						.getWrappedObject();

				if (axis != null)
					axis.setLabelStyle(textStyle);
			} else if (getParent() instanceof BaseLegendStyleTag) {
				legend = (LegendStyle)((BaseLegendStyleTag)getParent())
						.getWrappedObject();

				if (legend != null)
					legend.setLabelStyle(textStyle);
			} else {
				String message = RB.getStringResource(RB_KEY,
						"nestedWarning.txt");
				String tagNames = RB.getStringResource(RB_KEY,
						"tagMessage5.txt");
				throw new IllegalStateException(Message.format(message, tagNames));
			}

			return TagSupport.EVAL_PAGE;
		} catch (Exception e) {
			// The IllegalStateException from the else branch also lands here, so callers only ever
			// see a JspException carrying its toString text.
			throw new JspException(e.toString());
		}
	}
}
