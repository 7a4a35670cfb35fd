/*
 * Gives the polar legend style wrapped by this tag to the enclosing pie chart as its weight legend
 * style when the tag closes. Like the sector legend tag, it accepts a PieTag or MDPieTag parent
 * and sets nothing when the parent wraps no chart.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.PolarLegendStyle;
import com.ralnoro.servlet.beans.graphics.BasePie;
import com.ralnoro.taglib.servlet.beans.graphics.PieTag;
import com.ralnoro.taglib.servlet.beans.mddbtable.MDPieTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This is the weightlegend sub tag of pie.
 *
 */
public class WeightLegendStyleTag extends BasePolarLegendStyleTag {
	
	private static final String RB_KEY = "GeneralChartSubTagMessage.";

	public WeightLegendStyleTag() {
	}

	public int doEndTag() throws JspException {
		// This cast happens before the parent test, so the wrapped object must be a
		// PolarLegendStyle whatever the parent is.
		PolarLegendStyle underlyingObject = (PolarLegendStyle)getWrappedObject();

		BasePie chart = null;
		com.ralnoro.servlet.beans.mddbtable.BasePie mdchart = null;
		if (getParent() instanceof PieTag) {
			chart = (BasePie)((PieTag)getParent())
					.getWrappedObject();

			if (chart != null)
				chart.setWeightLegendStyle(underlyingObject);
		} else if (getParent() instanceof MDPieTag) {
			mdchart = (com.ralnoro.servlet.beans.mddbtable.BasePie)((MDPieTag)getParent())
					.getWrappedObject();

			if (mdchart != null)
				mdchart.setWeightLegendStyle(underlyingObject);
		} else {
			// There is no try block here, so a wrong parent leaves as an unchecked
			// IllegalStateException.
			String message = RB.getStringResource(RB_KEY,
					"nestedWarning.txt");
			String tagNames = RB.getStringResource(RB_KEY,
					"tagMessage7.txt");
			throw new IllegalStateException(Message.format(message, tagNames));
		}

		return TagSupport.EVAL_PAGE;
	}
}
