/*
 * Connects a line-style tag to an enclosing tick-style tag. On start, the parent TickStyle's line
 * style becomes this tag's wrapped object. On end, the wrapped object is stored back into that
 * TickStyle. Any other parent, or no parent, is left untouched in both phases.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.TickStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
* LineStyleTag is the JSP taglib tag class for com.ralnoro.graphics.components.LineStyle
*/
public class LineStyleTag extends BaseLineStyleTag {
	public LineStyleTag() {
	}

	public int doStartTag() throws JspException {
		try {
			Tag tag = getParent();
			if (tag != null) {
				// Only tick-style parents are handled. If the TickStyle is null, the wrapped
				// object keeps whatever value it had before.
				if (tag instanceof BaseTickStyleTag) {
					TickStyle ticksStyle = (TickStyle) ((BaseTickStyleTag) tag).getWrappedObject();
					if (ticksStyle != null)
						setWrappedObject(ticksStyle.getLineStyle());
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
				if (tag instanceof BaseTickStyleTag) {
					TickStyle ticksStyle = (TickStyle) ((BaseTickStyleTag) tag).getWrappedObject();
					if (ticksStyle != null)
						ticksStyle.setLineStyle((LineStyle) getWrappedObject());
				}
			}
		} catch(Exception e2) {
			throw new JspException(e2.toString());
		}
		return EVAL_PAGE;
	}

};
