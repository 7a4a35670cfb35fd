/*
 * A label tag that chooses its composite component key from the type of its parent composite tag.
 * Inside a composite transformation tag it ends without the base end-tag handling.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.BaseCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.LabelTag;
import com.ralnoro.taglib.servlet.tbeans.olaptableview.OLAPTableViewCompositeTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * @sas-method				wrappedClassName = null
 */
public class TableTitleTag extends LabelTag {
	public int doStartTag() throws JspException {
		if (getWrappedClassName() == null) {
			// Pick the composite component key that fits the parent composite tag
			//
			Tag parent = getParent();
			// Any other parent, or none, leaves the key unset by this method.
			if (parent != null) {
				if (parent instanceof TableViewCompositeTag) {
					setCompositeComponentKey("TABLEVIEW_TITLE");
				}
				else if (parent instanceof OLAPTableViewCompositeTag) {
					setCompositeComponentKey("OLAPTABLEVIEW_TITLE");
				}
			}
		}
        
		return super.doStartTag();
	}
	/**
	 * Because TableViewCompositeTag extends BaseActionCompositeTransformationBodyTag, a title
	 * directly inside it always takes the early EVAL_PAGE return.
	 */
	public int doEndTag() throws JspException {
		// Check if the parent is a composite transformation tag
		//
		Tag parent = getParent();
		if (parent != null) {
			if (parent instanceof BaseActionCompositeTransformationBodyTag ||
                parent instanceof BaseCompositeTransformationBodyTag) {
				return EVAL_PAGE;
			}
		}
        
        return super.doEndTag();
    }
}
