/*
 * Gives the discrete color legend style wrapped by this tag to the enclosing pie chart as its
 * sector legend style at end tag. A PieTag or MDPieTag parent is accepted, each with its own
 * BasePie class, and a missing wrapped chart object is skipped.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.DiscreteColorLegendStyle;
import com.ralnoro.servlet.beans.graphics.BasePie;
import com.ralnoro.taglib.servlet.beans.graphics.PieTag;
import com.ralnoro.taglib.servlet.beans.mddbtable.MDPieTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This is the sectorlegend sub tag of pie.
 *
 */
public class SectorLegendStyleTag extends BaseDiscreteColorLegendStyleTag {
	
	private static final String RB_KEY = "GeneralChartSubTagMessage.";

	public SectorLegendStyleTag() {
	}

	public int doEndTag() throws JspException {
		// This is read before the parent is checked, so a wrong wrapped type fails with a
		// ClassCastException even when the parent is valid.
		DiscreteColorLegendStyle underlyingObject = (DiscreteColorLegendStyle)getWrappedObject();

		BasePie chart = null;
		com.ralnoro.servlet.beans.mddbtable.BasePie mdchart = null;
		if (getParent() instanceof PieTag) {
			chart = (BasePie)((PieTag)getParent())
					.getWrappedObject();

			if (chart != null)
				chart.setSectorLegendStyle(underlyingObject);
		} else if (getParent() instanceof MDPieTag) {
			mdchart = (com.ralnoro.servlet.beans.mddbtable.BasePie)((MDPieTag)getParent())
					.getWrappedObject();

			if (mdchart != null)
				mdchart.setSectorLegendStyle(underlyingObject);
		} else {
			// No try block surrounds this, so a wrong parent surfaces as an unchecked
			// IllegalStateException, not a JspException.
			String message = RB.getStringResource(RB_KEY,
					"nestedWarning.txt");
			String tagNames = RB.getStringResource(RB_KEY,
					"tagMessage7.txt");
			throw new IllegalStateException(Message.format(message, tagNames));
		}

		return TagSupport.EVAL_PAGE;
	}
}
