/*
 * Works like the left height axis tag but sets the right height axis style. At end tag the
 * inherited axisStyle goes to the BaseCombination wrapped by a CombinationTag or MDCombinationTag
 * parent. Each parent type has its own BaseCombination class, which is why the second branch uses
 * the fully qualified name.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.servlet.beans.graphics.BaseCombination;
import com.ralnoro.taglib.servlet.beans.graphics.CombinationTag;
import com.ralnoro.taglib.servlet.beans.mddbtable.MDCombinationTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This is the rightheightaxisstyle sub tag of combinationtag.
 *
 */
public class RightHeightAxisStyleTag extends BaseAxisStyleTag {
	
	private static final String RB_KEY = "GeneralChartSubTagMessage.";

	public RightHeightAxisStyleTag() {
	}

	public int doEndTag() throws JspException {

		BaseCombination combo = null;
		com.ralnoro.servlet.beans.mddbtable.BaseCombination mdcombo = null;
		try {
			if (getParent() instanceof CombinationTag) {
				combo = (BaseCombination)((CombinationTag)getParent())
						.getWrappedObject();

				if (combo != null)
					combo.setRightHeightAxisStyle(axisStyle);
			} else if (getParent() instanceof MDCombinationTag) {
				mdcombo = (com.ralnoro.servlet.beans.mddbtable.BaseCombination)((MDCombinationTag)getParent())
						.getWrappedObject();

				if (mdcombo != null)
					mdcombo.setRightHeightAxisStyle(axisStyle);
			} else {
				String message = RB.getStringResource(RB_KEY,
						"nestedWarning.txt");
				String tagNames = RB.getStringResource(RB_KEY,
						"tagMessage6.txt");
				throw new IllegalStateException(Message.format(message, tagNames));
			}

			return TagSupport.EVAL_PAGE;
		} catch (Exception e) {
			// The nesting error and any cast failure are both rethrown here as a JspException that
			// carries only the original exception's toString text.
			throw new JspException(e.toString());
		}
	}
}
