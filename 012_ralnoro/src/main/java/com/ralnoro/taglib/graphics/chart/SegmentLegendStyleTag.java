/*
 * Gives the discrete color legend style wrapped by this tag to the enclosing segmented bar chart
 * as its segment legend style when the tag closes. The parent must be a SegmentedBarTag or
 * MDSegmentedBarTag, each wrapping its own BaseSegmentedBar class. Any other parent produces the
 * nestedWarning text formatted with the tagMessage8 names.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.DiscreteColorLegendStyle;
import com.ralnoro.servlet.beans.graphics.BaseSegmentedBar;
import com.ralnoro.taglib.servlet.beans.graphics.SegmentedBarTag;
import com.ralnoro.taglib.servlet.beans.mddbtable.MDSegmentedBarTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This is the segmentlegend sub tag of segmentedbar.
 *
 */
public class SegmentLegendStyleTag extends BaseDiscreteColorLegendStyleTag {
	
	private static final String RB_KEY = "GeneralChartSubTagMessage.";

	public SegmentLegendStyleTag() {
	}

	public int doEndTag() throws JspException {
		DiscreteColorLegendStyle underlyingObject = (DiscreteColorLegendStyle)getWrappedObject();

		BaseSegmentedBar chart = null;
		com.ralnoro.servlet.beans.mddbtable.BaseSegmentedBar mdchart = null;
		if (getParent() instanceof SegmentedBarTag) {
			chart = (BaseSegmentedBar)((SegmentedBarTag)getParent())
					.getWrappedObject();

			// With a null wrapped chart nothing is set, yet the method still returns EVAL_PAGE, so
			// the rest of the page is evaluated.
			if (chart != null) {
				chart.setSegmentLegendStyle(underlyingObject);
			}
		} else if (getParent() instanceof MDSegmentedBarTag) {
			mdchart = (com.ralnoro.servlet.beans.mddbtable.BaseSegmentedBar)((MDSegmentedBarTag)getParent())
					.getWrappedObject();
			
			if (mdchart != null) {
				mdchart.setSegmentLegendStyle(underlyingObject);
			}
		} else {
			// This is thrown outside any try block, so it propagates as an unchecked
			// IllegalStateException.
			String message = RB.getStringResource(RB_KEY,
					"nestedWarning.txt");
			String tagNames = RB.getStringResource(RB_KEY,
					"tagMessage8.txt");
			throw new IllegalStateException(Message.format(message, tagNames));
		}

		return TagSupport.EVAL_PAGE;
	}

}
