/*
 * Lets this text style tag edit the data label text style of an enclosing graph style tag.
 * doStartTag loads the parent's current text style as the wrapped object before the base class
 * runs. doEndTag writes the wrapped object back through the parent's setter, so changes made by
 * attributes or nested tags land on the parent. With no graph style parent, or a null parent
 * object, both methods go straight to their return.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.TextStyle;

import javax.servlet.jsp.tagext.Tag;

public class DataLabelTextStyleTag extends BaseTextStyleTag {

  /**
   * This method sets the default wrapped object for the tag.
   */
  public int doStartTag() throws javax.servlet.jsp.JspException {
    try {
      Tag parent = getParent();
      if (parent != null && parent instanceof BaseGraphStyleTag) {
        GraphStyle parentWrappedObj = (GraphStyle)((BaseGraphStyleTag)getParent()).getWrappedObject();
        if (parentWrappedObj != null) {
          TextStyle localWrappedObj = parentWrappedObj.getDataLabelTextStyle();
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
          parentWrappedObj.setDataLabelTextStyle(localWrappedObj);
        }
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException(e.toString());
    }
    return EVAL_PAGE;
  }
}
