/*
 * Nested tag that, at its end tag, puts its name and value into the enclosing ApplicationTag's
 * flashvars. It replaces any same-named value parsed from the flashvars attribute. Outside an
 * application tag it throws JspException.
 */
package com.ralnoro.taglib.flex;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class FlashvarTag extends TagSupport {


    private String name;

    private String value;

    public FlashvarTag() {
        super();
        initializeAttributes();
    }

    private void initializeAttributes() {
        name = null;
        value = null;
    }
    
    public int doEndTag() throws JspException {
        Tag parent = getParent();
        if (parent instanceof ApplicationTag) {
            ((ApplicationTag)parent).appendFlashvars(name, value);
        } else {
            throw new JspException("flashvar must be nested within application.");
        }

        return super.doEndTag();
    }

    /**
     * Clears name and value.
     */
    public void release() {
        initializeAttributes();
        super.release();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
