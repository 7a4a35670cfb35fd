/*
 * Tag handler that edits the text style of an enclosing reference-line tag or note tag. At start
 * it wraps the parent model's text style, and at end it sets the wrapped object back on the same
 * kind of parent. Any other parent, or a parent whose model is null, makes both steps do nothing.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.NoteModel;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.TextStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class TextStyleTag extends BaseAdvancedTextStyleTag {

	public int doStartTag() throws JspException {
		try {
			Tag parent = getParent();
			if(parent != null) {
				// The reference-line test comes first, so a parent that is an instance of both
				// base tags is treated as a reference line.
				if (parent instanceof BaseReferenceLineModelTag) { 
					ReferenceLineModel parentWrapped = (ReferenceLineModel)(((BaseReferenceLineModelTag)parent).getWrappedObject());
					if(parentWrapped != null) {
						setWrappedObject(parentWrapped.getTextStyle());
					}
				} else if (parent instanceof BaseNoteModelTag) { 
					NoteModel parentWrapped = (NoteModel)(((BaseNoteModelTag)parent).getWrappedObject());
					if(parentWrapped != null) {
						setWrappedObject(parentWrapped.getTextStyle());
					}
				}
			}
		} catch(Exception e) {
			throw new JspException(e.toString());
		}
		// Called after the wrapped object is chosen, so the base class start logic acts on the
		// parent's own text style.
		return super.doStartTag();
	}

	public int doEndTag() throws JspException {
		try {
			Tag parent = getParent();
			if(parent != null) {
				if (parent instanceof BaseReferenceLineModelTag) { 
					ReferenceLineModel parentWrapped = (ReferenceLineModel)(((BaseReferenceLineModelTag)parent).getWrappedObject());
					if(parentWrapped != null) {
						// Under a reference line the wrapped object must be an AdvancedTextStyle.
						// Under a note any TextStyle is accepted. A wrong type throws
						// ClassCastException, which becomes a JspException.
						parentWrapped.setTextStyle((AdvancedTextStyle)getWrappedObject());
					}  
				} else if (parent instanceof BaseNoteModelTag) { 
					NoteModel parentWrapped = (NoteModel)(((BaseNoteModelTag)parent).getWrappedObject());
					if(parentWrapped != null) {
						parentWrapped.setTextStyle((TextStyle)getWrappedObject());
					}
				}
			}
			return EVAL_PAGE;
		} catch(Exception e) {
			throw new JspException(e.toString());
		}
	}
}
