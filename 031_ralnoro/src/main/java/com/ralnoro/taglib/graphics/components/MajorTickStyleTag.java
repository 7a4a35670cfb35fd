/*
 * Binds the major tick style of an enclosing axis-model tag or graph-style tag. doStartTag loads
 * the parent's current major TickStyle into this tag. doEndTag writes the wrapped object back with
 * the matching setter, so both calls must see the same parent. Parents of other kinds are ignored.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.TickStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
* MajorTickStyleTag is the JSP taglib tag class for com.ralnoro.graphics.components.TickStyle
*/
public class MajorTickStyleTag extends BaseTickStyleTag {
	public MajorTickStyleTag() {
	}

	public int doStartTag() throws JspException {
		try {
			Tag tag = getParent();
			if (tag != null) {
				// The axis-model check runs first, so a parent that was both kinds would be
				// treated as an axis model.
				if (tag instanceof BaseAxisModelTag) {
					AxisModel axisModel = (AxisModel) ((BaseAxisModelTag) tag).getWrappedObject();
					if (axisModel != null)
						setWrappedObject(axisModel.getMajorTickStyle());
				} else if (tag instanceof GraphStyleTag) {
					GraphStyle style = (GraphStyle) ((GraphStyleTag) tag).getWrappedObject();
					if (style != null)
						setWrappedObject(style.getMajorTickStyle());
				}
			}

		} catch(Exception e) {
		  // Only the exception's text is kept; the original exception is not attached as the
		  // cause.
		  throw new JspException(e.toString());
		}
		return super.doStartTag();
	}

	public int doEndTag() throws JspException {
		try {
			Tag tag = getParent();
			if (tag != null) {
				if (tag instanceof BaseAxisModelTag) {
					AxisModel axisModel = (AxisModel) ((BaseAxisModelTag) tag).getWrappedObject();
					if (axisModel != null)
						axisModel.setMajorTickStyle((TickStyle) getWrappedObject());
				} else if (tag instanceof GraphStyleTag) {
					GraphStyle style = (GraphStyle) ((GraphStyleTag) tag).getWrappedObject();
					if (style != null)
						style.setMajorTickStyle((TickStyle) getWrappedObject());
				}
			}
		} catch(Exception e2) {
			throw new JspException(e2.toString());
		}
		// EVAL_PAGE tells the JSP container to keep processing the rest of the page.
		return EVAL_PAGE;
	}

};
