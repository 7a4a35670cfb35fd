/*
 * A label tag that picks its composite component key from the type of its parent composite tag. At
 * end tag it skips base processing when nested in a composite transformation tag.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.BaseCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.LabelTag;
import com.ralnoro.taglib.servlet.tbeans.olaptableview.OLAPTableViewCompositeTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * @sas-method				wrappedClassName = null
 */
public class TableFooterTag extends LabelTag {
	public int doStartTag() throws JspException {
		if (getWrappedClassName() == null) {
			// Pick the composite component key that fits the parent composite tag
			//
			Tag parent = getParent();
			// If the parent is neither composite tag type, no key is set and the label proceeds
			// with whatever key it already has.
			if (parent != null) {
				if (parent instanceof TableViewCompositeTag) {
					setCompositeComponentKey("TABLEVIEW_FOOTER");
					TableViewComposite tvc = (TableViewComposite)((TableViewCompositeTag)parent).getWrappedObject();
				}
				else if (parent instanceof OLAPTableViewCompositeTag) {
					setCompositeComponentKey("OLAPTABLEVIEW_FOOTER");	
				}
			}
		}
        
		return super.doStartTag();
	}
	/**
	 * TableViewCompositeTag extends BaseActionCompositeTransformationBodyTag. So a footer nested
	 * directly in it always returns EVAL_PAGE here and never reaches super.doEndTag.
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
