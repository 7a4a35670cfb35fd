/*
 * Copies the inherited textStyle onto the value style of the enclosing axis-style or legend-style
 * tag at end tag. It uses the same parent test as the label style tag, trying the axis parent
 * before the legend parent.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.AxisStyle;
import com.ralnoro.graphics.chart.LegendStyle;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Represents valuestyletag
 *
 */
public class ValueStyleTag extends BaseTextStyleTag {
	
	private static final String RB_KEY = "GeneralChartSubTagMessage.";

	public ValueStyleTag() {
	}

	/**
	 * this is our subtag for AxisStyle and LegendStyle -- just set the axis's
	 * value style
	 */
	public int doEndTag() throws JspException {
		
		AxisStyle axis = null;
		LegendStyle legend = null;
		
		try {
			if (getParent() instanceof BaseAxisStyleTag) {
				axis = (AxisStyle)((BaseAxisStyleTag)getParent()).getWrappedObject();
				
				// Null wrapped objects are skipped, which leaves the value style unset.
				if (axis != null) {
					axis.setValueStyle(textStyle);
				}
			} else if (getParent() instanceof BaseLegendStyleTag) {
				legend = (LegendStyle)((BaseLegendStyleTag)getParent()).getWrappedObject();
				
				if (legend != null) {
					legend.setValueStyle(textStyle);
				}
			} else {
				// Other parents get the nestedWarning text formatted with the tagMessage5 names,
				// which is then rethrown below as a JspException.
				String message = RB.getStringResource(RB_KEY,
				"nestedWarning.txt");
				String tagNames = RB.getStringResource(RB_KEY,
				"tagMessage5.txt");
				throw new IllegalStateException(Message.format(message, tagNames));
			}
			
			return TagSupport.EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}
}
