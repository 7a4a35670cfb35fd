/*
 * Uses the finder bean for the current render type unless a class was already set. For example,
 * render type html gives com.ralnoro.servlet.beans.mddbtable.html.MDFinder. The body is skipped.
 */
package com.ralnoro.taglib.servlet.beans.mddbtable;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class MDFinderTag extends BaseMDSelectorTag {
    
    public int doStartTag() throws JspException {
        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.servlet.beans.mddbtable." + getRenderType() + ".MDFinder");
        }
        super.doStartTag();
        
        return Tag.SKIP_BODY;
    }
}
