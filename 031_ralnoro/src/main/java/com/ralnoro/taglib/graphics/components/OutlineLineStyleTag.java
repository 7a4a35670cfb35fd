/*
 * Binds the outline line style of an enclosing data-element-styles tag. doStartTag loads the
 * parent's outline LineStyle into this tag, and doEndTag stores the wrapped object back on the
 * parent.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.LineStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
* OutlineLineStyleTag is the JSP taglib tag class for com.ralnoro.graphics.components.LineStyle
*/
public class OutlineLineStyleTag extends BaseLineStyleTag {
	public OutlineLineStyleTag() {
	}

	public int doStartTag() throws JspException {
		try {
			Tag tag = getParent();
			if (tag != null) {
				// The check is against DataElementStylesTag, whereas the marker style tag checks
				// BaseDataElementStylesTag. Parents that only extend the base class are therefore
				// ignored here, and a null styles object leaves the wrapped object unchanged.
				if (tag instanceof DataElementStylesTag) {
					DataElementStyles elementStyles = (DataElementStyles) ((DataElementStylesTag) tag).getWrappedObject();
					if (elementStyles != null)
						setWrappedObject(elementStyles.getOutlineLineStyle());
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
				if (tag instanceof DataElementStylesTag) {
					DataElementStyles elementStyles = (DataElementStyles) ((DataElementStylesTag) tag).getWrappedObject();
					if (elementStyles != null)
						elementStyles.setOutlineLineStyle((LineStyle) getWrappedObject());
				}
			}
		} catch(Exception e2) {
			throw new JspException(e2.toString());
		}
		return EVAL_PAGE;
	}

};
