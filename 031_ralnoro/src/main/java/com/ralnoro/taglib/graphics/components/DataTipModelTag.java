/*
 * Exposes the data tip model of an enclosing graph model tag to this advanced text style tag. The
 * start method pulls the model's current data tip model in as the wrapped object, attributes and
 * nested tags change it, and the end method hands it back to the same graph model. The parent is
 * looked up again at the end rather than kept from the start. A missing parent or a null graph
 * model skips both transfers.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.DataTipModel;
import com.ralnoro.graphics.components.GraphModel;

import javax.servlet.jsp.tagext.Tag;

public class DataTipModelTag extends BaseAdvancedTextStyleTag {

  /**
   * This method sets the default wrapped object for the tag.
   */
  public int doStartTag() throws javax.servlet.jsp.JspException {
    try {
      Tag parent = getParent();
      if (parent != null && parent instanceof BaseGraphModelTag) {
        GraphModel parentWrappedObj = (GraphModel)((BaseGraphModelTag)parent).getWrappedObject();
        if (parentWrappedObj != null) {
          DataTipModel localWrappedObj = parentWrappedObj.getDataTipModel();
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
      if (parent != null && parent instanceof BaseGraphModelTag) {
        GraphModel parentWrappedObj = (GraphModel)((BaseGraphModelTag)parent).getWrappedObject();
        if (parentWrappedObj != null) {
          DataTipModel localWrappedObj = (DataTipModel)getWrappedObject();
          parentWrappedObj.setDataTipModel(localWrappedObj);
        }
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException(e.toString());
    }
    return EVAL_PAGE;
  }
}
