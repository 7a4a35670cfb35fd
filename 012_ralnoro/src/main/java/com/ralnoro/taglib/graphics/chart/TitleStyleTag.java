/*
 * Sets the inherited textStyle as the title style of whichever chart tag encloses this tag, at end
 * tag. Two BaseChartTag classes, from the graphics and mddbtable packages, are tried in that
 * order, and each wraps the BaseChart class of its own package.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.servlet.beans.graphics.BaseChart;
import com.ralnoro.taglib.servlet.beans.graphics.BaseChartTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Represents titlestyletag
 *
 */
public class TitleStyleTag extends BaseTextStyleTag {
	
	private static final String RB_KEY = "GeneralChartSubTagMessage.";

	public TitleStyleTag() {
	}

	/**
	 * this is our subtag for all BaseChartStyle -- just set the chart's title style
	 */
	public int doEndTag() throws JspException {
		
		BaseChart chart = null;
		com.ralnoro.servlet.beans.mddbtable.BaseChart mdchart = null;
		
		try {

			if (getParent() instanceof BaseChartTag) {
				chart = (BaseChart)((BaseChartTag)getParent()).getWrappedObject();
				// A parent whose wrapped chart is null leaves the title style unset without
				// raising an error.
				if (chart != null) {
					chart.setTitleStyle(textStyle);
				}
			} else if (getParent() instanceof com.ralnoro.taglib.servlet.beans.mddbtable.BaseChartTag) {
				mdchart = (com.ralnoro.servlet.beans.mddbtable.BaseChart)((com.ralnoro.taglib.servlet.beans.mddbtable.BaseChartTag)getParent()).getWrappedObject();
				if (mdchart != null) {
					mdchart.setTitleStyle(textStyle);
				}
			} else {
				String message = RB.getStringResource(RB_KEY,
				"nestedWarning.txt");
				String tagNames = RB.getStringResource(RB_KEY,
				"tagMessage3.txt");
				throw new IllegalStateException(Message.format(message, tagNames));
			}
			
			return TagSupport.EVAL_PAGE;
		} catch (Exception e) {
			// Both the nesting error and a cast failure arrive here and become a JspException that
			// holds only the toString text.
			throw new JspException(e.toString());
		}		
	}
	
}
