/*
 * Tag handler for a graph's third title. Inside an AbstractBaseGraphTag it wraps the Graph's third
 * title note at start, and at end it sets the wrapped object back as that title.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.NoteModel;
import com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class Title3Tag extends BaseLineStyleTag {
	public int doStartTag() throws JspException {
		try {

			Tag parent = getParent();
			// instanceof is false for a null parent. A parent of any other type leaves the wrapped
			// object untouched and makes the end step a no-op.
			if (parent != null && parent instanceof AbstractBaseGraphTag) {
				Graph parentWrapped = (Graph)(((AbstractBaseGraphTag)parent).getWrappedObject());
				if (parentWrapped != null)
					setWrappedObject(parentWrapped.getTitle3());
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		// Called after the title is wrapped, so the base class start logic sees the graph's third
		// title.
		return super.doStartTag();
	}
	public int doEndTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null && parent instanceof AbstractBaseGraphTag) {
				Graph parentWrapped = (Graph)(((AbstractBaseGraphTag)parent).getWrappedObject());
				// The wrapped object must be a NoteModel. A failed cast is caught and rethrown as
				// a JspException.
				if (parentWrapped != null)
					parentWrapped.setTitle3((NoteModel)getWrappedObject());
			}
			return EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}
}
