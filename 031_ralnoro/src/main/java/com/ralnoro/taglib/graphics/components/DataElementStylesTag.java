/*
 * Binds this tag to the data element styles of an enclosing graph model tag, so that this tag's
 * attributes and nested tags edit that object. doStartTag copies the styles from the parent's
 * model into this tag before the base class starts. doEndTag stores the wrapped object, possibly
 * replaced, back on the same model. If the parent is not a graph model tag, or its model is null,
 * neither method touches the parent.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.GraphModel;

import javax.servlet.jsp.tagext.Tag;

public class DataElementStylesTag extends BaseDataElementStylesTag {

  /**
   * This method sets the default wrapped object for the tag.
   */
  public int doStartTag() throws javax.servlet.jsp.JspException {
    try {
      Tag parent = getParent();
      if (parent != null && parent instanceof BaseGraphModelTag) {
        GraphModel parentWrappedObj = (GraphModel)((BaseGraphModelTag)parent).getWrappedObject();
        if (parentWrappedObj != null) {
          DataElementStyles localWrappedObj = parentWrappedObj.getDataElementStyles();
          setWrappedObject(localWrappedObj);
        }
      }
    } catch (Exception e) {
      // Only JspException may leave a tag lifecycle method, so any failure, including a failed
      // cast, is rethrown as one that carries just the original exception's text.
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
      if (parent != null && parent instanceof BaseGraphModelTag) {
        GraphModel parentWrappedObj = (GraphModel)((BaseGraphModelTag)parent).getWrappedObject();
        if (parentWrappedObj != null) {
          DataElementStyles localWrappedObj = (DataElementStyles)getWrappedObject();
          parentWrappedObj.setDataElementStyles(localWrappedObj);
        }
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException(e.toString());
    }
    return EVAL_PAGE;
  }
}
