/*
 * Tag handler for a graph's first title. Inside an AbstractBaseGraphTag it wraps the Graph's first
 * title note at start, and at end it sets the wrapped object back as that title.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.NoteModel;
import com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class Title1Tag extends BaseLineStyleTag {
	public int doStartTag() throws JspException {
		try {

			Tag parent = getParent();
			// instanceof already rejects a null parent. Any other parent leaves the wrapped object
			// unchanged, and the end step then does nothing.
			if (parent != null && parent instanceof AbstractBaseGraphTag) {
				Graph parentWrapped = (Graph)(((AbstractBaseGraphTag)parent).getWrappedObject());
				if (parentWrapped != null)
					setWrappedObject(parentWrapped.getTitle1());
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		// Called after the title is wrapped, so the base class start logic acts on the graph's own
		// title object.
		return super.doStartTag();
	}
	public int doEndTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null && parent instanceof AbstractBaseGraphTag) {
				Graph parentWrapped = (Graph)(((AbstractBaseGraphTag)parent).getWrappedObject());
				// The wrapped object must be a NoteModel, or the cast fails and the catch rethrows
				// it as a JspException.
				if (parentWrapped != null)
					parentWrapped.setTitle1((NoteModel)getWrappedObject());
			}
			return EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}
}
