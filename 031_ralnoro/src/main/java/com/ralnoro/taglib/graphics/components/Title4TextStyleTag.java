/*
 * Tag handler that works inside a graph style tag. At start it wraps the GraphStyle's fourth-title
 * text style, and at end it assigns the wrapped object back as that style.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.TextStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class Title4TextStyleTag extends BaseTextStyleTag {
	public int doStartTag() throws JspException {
		try {

			Tag parent = getParent();
			if (parent != null && parent instanceof BaseGraphStyleTag) {
				GraphStyle parentWrapped = (GraphStyle)(((BaseGraphStyleTag)parent).getWrappedObject());
				// With a null graph style nothing is wrapped, and doEndTag skips the write-back as
				// well.
				if (parentWrapped != null)
					setWrappedObject(parentWrapped.getTitle4TextStyle());
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		// Runs after the style is chosen, so the base class start logic acts on the graph style's
		// fourth-title text style.
		return super.doStartTag();
	}
	public int doEndTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null && parent instanceof BaseGraphStyleTag) {
				GraphStyle parentWrapped = (GraphStyle)(((BaseGraphStyleTag)parent).getWrappedObject());
				// Only a TextStyle passes the cast. Anything else is caught and rethrown as a
				// JspException with just its toString text.
				if (parentWrapped != null)
					parentWrapped.setTitle4TextStyle((TextStyle)getWrappedObject());
			}
			return EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}
}
