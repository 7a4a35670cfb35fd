/*
 * Passes the discrete color legend style wrapped by this tag to the enclosing combination chart as
 * its overlay legend style at end tag. It accepts a CombinationTag or MDCombinationTag parent and
 * casts that parent's wrapped object to the matching BaseCombination type.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.DiscreteColorLegendStyle;
import com.ralnoro.servlet.beans.graphics.BaseCombination;
import com.ralnoro.taglib.servlet.beans.graphics.CombinationTag;
import com.ralnoro.taglib.servlet.beans.mddbtable.MDCombinationTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This is the overlaylegendstyle sub tag of combinationtag.
 *
 */
public class OverlayLegendStyleTag extends BaseDiscreteColorLegendStyleTag {
	
	private static final String RB_KEY = "GeneralChartSubTagMessage.";

	public OverlayLegendStyleTag() {
	}

	public int doEndTag() throws JspException {
		// The wrapped object is read before the parent check, so the cast to
		// DiscreteColorLegendStyle fails first if it holds another type.
		DiscreteColorLegendStyle underlyingObject = (DiscreteColorLegendStyle)getWrappedObject();

		BaseCombination chart = null;
		com.ralnoro.servlet.beans.mddbtable.BaseCombination mdchart = null;

		if (getParent() instanceof CombinationTag) {
			chart = (BaseCombination)((CombinationTag)getParent())
					.getWrappedObject();

			if (chart != null)
				chart.setOverlayLegendStyle(underlyingObject);
		} else if (getParent() instanceof MDCombinationTag) {
			mdchart = (com.ralnoro.servlet.beans.mddbtable.BaseCombination)((MDCombinationTag)getParent())
					.getWrappedObject();

			if (mdchart != null)
				mdchart.setOverlayLegendStyle(underlyingObject);
		} else {
			// No try block surrounds this, so the IllegalStateException leaves doEndTag unchecked
			// rather than as a JspException, unlike the axis style tags.
			String message = RB.getStringResource(RB_KEY,
					"nestedWarning.txt");
			String tagNames = RB.getStringResource(RB_KEY,
					"tagMessage6.txt");
			throw new IllegalStateException(Message.format(message, tagNames));
		}

		return TagSupport.EVAL_PAGE;
	}
}
