/*
 * Connects this text style tag to the data tip text style held by an enclosing graph style tag. At
 * start, the parent object's current data tip text style becomes this tag's wrapped object, so
 * edits start from the parent's values rather than a fresh style. At end, the wrapped object is
 * set back as the parent's data tip text style. A non-graph-style parent or a null parent object
 * leaves the parent untouched.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.TextStyle;

import javax.servlet.jsp.tagext.Tag;

public class DataTipTextStyleTag extends BaseTextStyleTag {

  /**
   * This method sets the default wrapped object for the tag.
   */
  public int doStartTag() throws javax.servlet.jsp.JspException {
    try {
      Tag parent = getParent();
      if (parent != null && parent instanceof BaseGraphStyleTag) {
        GraphStyle parentWrappedObj = (GraphStyle)((BaseGraphStyleTag)getParent()).getWrappedObject();
        if (parentWrappedObj != null) {
          TextStyle localWrappedObj = parentWrappedObj.getDataTipTextStyle();
          setWrappedObject(localWrappedObj);
        }
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException(e.toString());
    }
    return super.doStartTag();
  }

  /**
   * This method sets the wrappedObject back to the parent.
   */
  public int doEndTag() throws javax.servlet.jsp.JspException {
    try {
      Tag parent = getParent();
      if (parent != null && parent instanceof BaseGraphStyleTag) {
        GraphStyle parentWrappedObj = (GraphStyle)((BaseGraphStyleTag)getParent()).getWrappedObject();
        if (parentWrappedObj != null) {
          TextStyle localWrappedObj = (TextStyle)getWrappedObject();
          parentWrappedObj.setDataTipTextStyle(localWrappedObj);
        }
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException(e.toString());
    }
    // EVAL_PAGE lets the rest of the page run whether or not the write-back happened.
    return EVAL_PAGE;
  }
}
