/*
 * Tag handler that works inside a graph style tag. At start it wraps the GraphStyle's first-title
 * text style, and at end it writes the wrapped object back as that style.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.TextStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class Title1TextStyleTag extends BaseTextStyleTag {
	public int doStartTag() throws JspException {
		try {

			Tag parent = getParent();
			if (parent != null && parent instanceof BaseGraphStyleTag) {
				GraphStyle parentWrapped = (GraphStyle)(((BaseGraphStyleTag)parent).getWrappedObject());
				// A null graph style leaves the wrapped object unchanged, and doEndTag then skips
				// the write-back as well.
				if (parentWrapped != null)
					setWrappedObject(parentWrapped.getTitle1TextStyle());
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		// Runs after the wrapped object is chosen, so the base class acts on the graph style's own
		// text style when a parent matched.
		return super.doStartTag();
	}
	public int doEndTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null && parent instanceof BaseGraphStyleTag) {
				GraphStyle parentWrapped = (GraphStyle)(((BaseGraphStyleTag)parent).getWrappedObject());
				// A wrapped object that is not a TextStyle fails the cast. The catch rethrows it
				// as a JspException with only the exception's toString text.
				if (parentWrapped != null)
					parentWrapped.setTitle1TextStyle((TextStyle)getWrappedObject());
			}
			return EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}
}
