/*
 * Hands the inherited axisStyle to the enclosing combination chart as its left height axis style
 * when the tag closes. The parent may be a CombinationTag or an MDCombinationTag, and each wraps
 * its own BaseCombination type, so the two branches cast to different classes. Any other parent,
 * or a failed cast, ends in a JspException.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.servlet.beans.graphics.BaseCombination;
import com.ralnoro.taglib.servlet.beans.graphics.CombinationTag;
import com.ralnoro.taglib.servlet.beans.mddbtable.MDCombinationTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This is the leftheightaxisstyle sub tag of combinationtag
 *
 */
public class LeftHeightAxisStyleTag extends BaseAxisStyleTag {
	
	private static final String RB_KEY = "GeneralChartSubTagMessage.";
	
	public LeftHeightAxisStyleTag() {
	}

	public int doEndTag() throws JspException {
		BaseCombination combo = null;
		com.ralnoro.servlet.beans.mddbtable.BaseCombination mdcombo = null;
		try {
			if (getParent() instanceof CombinationTag) {
				combo = (BaseCombination)((CombinationTag)getParent())
						.getWrappedObject();

				// A parent without a wrapped object is skipped silently, and the page still
				// continues.
				if (combo != null)
					combo.setLeftHeightAxisStyle(axisStyle);
			} else if (getParent() instanceof MDCombinationTag) {
				mdcombo = (com.ralnoro.servlet.beans.mddbtable.BaseCombination)((MDCombinationTag)getParent())
						.getWrappedObject();

				if (mdcombo != null)
					mdcombo.setLeftHeightAxisStyle(axisStyle);
			} else {
				String message = RB.getStringResource(RB_KEY,
						"nestedWarning.txt");
				String tagNames = RB.getStringResource(RB_KEY,
						"tagMessage6.txt");
				throw new IllegalStateException(Message.format(message, tagNames));
			}

			return TagSupport.EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}
}
