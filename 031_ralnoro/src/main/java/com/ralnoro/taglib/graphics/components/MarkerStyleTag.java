/*
 * Adds marker styles to an enclosing data-element-styles tag, one per tag. doEndTag checks the
 * parent's marker-styles-changed flag. The first nested tag discards the parent's existing array,
 * and each later tag grows it by one, putting this tag's wrapped object last.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.MarkerStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
* MarkerStyleTag is the JSP taglib tag class for com.ralnoro.graphics.components.MarkerStyle
*/
public class MarkerStyleTag extends BaseMarkerStyleTag {
	public MarkerStyleTag() {
	}

	public int doStartTag() throws JspException {
		try {
			Tag tag = getParent();
			if (tag != null) {
				if (tag instanceof BaseDataElementStylesTag) {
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
				if (tag instanceof BaseDataElementStylesTag) {
					DataElementStyles styles = (DataElementStyles) ((BaseDataElementStylesTag) tag).getWrappedObject();
					// The flag lives on the parent tag, so it is shared by all sibling marker
					// style tags under that one parent.
					boolean isChanged = ((BaseDataElementStylesTag) tag).isMarkerStylesChanged();
					MarkerStyle[] style = styles.getMarkerStyles();
					MarkerStyle[] newStyle;
					// the first marker style tag replaces the defaults, later ones append
					if (!isChanged) {
						((BaseDataElementStylesTag) tag).setMarkerStylesChanged(true);
						newStyle = new MarkerStyle[1];
					} else {
						MarkerStyle[] oldStyles = style;
						// Example: after two tags the array holds [a, b]; a third tag makes a
						// length-3 copy and sets index 2 to c.
						newStyle = new MarkerStyle[oldStyles.length + 1];
						System.arraycopy(oldStyles, 0, newStyle, 0, oldStyles.length);
					}
					// In the first-tag case this is index 0 of the new one-element array.
					newStyle[newStyle.length - 1] = (MarkerStyle) getWrappedObject();
					styles.setMarkerStyles(newStyle);
				}
			}
		} catch(Exception e2) {
			throw new JspException(e2.toString());
		}
		return EVAL_PAGE;
	}

};
