/*
 * Nests a BasicStroke tag inside a stroke-line-style tag. On start it takes the parent model's
 * stroke as its wrapped object, and on end it stores the stroke it then holds back into that
 * model. Under any other parent, or when the parent has no model yet, both steps do nothing.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.StrokeLineStyle;

import java.awt.BasicStroke;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This class is a JSP library for java class BasicStroke.
 * 
 */
public class BasicStrokeTag extends BaseBasicStrokeTag {
	public int doStartTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null && parent instanceof BaseStrokeLineStyleTag) {
				StrokeLineStyle wrapper = (StrokeLineStyle) ((BaseStrokeLineStyleTag) parent)
						.getWrappedObject();
				if (wrapper != null)
					setWrappedObject(wrapper.getStroke());
			}
		} catch (Exception e) {
			// Only the exception's text is kept; the original exception is not attached as the
			// cause.
			throw new JspException(e.toString());
		}
		return super.doStartTag();
	}

	public int doEndTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null && parent instanceof BaseStrokeLineStyleTag) {
				StrokeLineStyle wrapper = (StrokeLineStyle) ((BaseStrokeLineStyleTag) parent)
						.getWrappedObject();
				if (wrapper != null)
					wrapper.setStroke((BasicStroke) getWrappedObject());
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		return EVAL_PAGE;
	}
}
