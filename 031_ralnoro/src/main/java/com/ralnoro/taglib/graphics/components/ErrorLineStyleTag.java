/*
 * Adds this tag's line style to the error line styles of an enclosing data element styles tag.
 * doStartTag only runs the base line style tag, so nothing is read from the parent. doEndTag
 * rebuilds the model's array one element longer and stores it back, keeping existing entries and
 * putting this tag's style last. Sibling tags therefore accumulate in document order.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.StrokeLineStyle;

import javax.servlet.jsp.tagext.Tag;

public class ErrorLineStyleTag extends BaseLineStyleTag {

  /**
   * This method sets the default wrapped object for the tag.
   */
  public int doStartTag() throws javax.servlet.jsp.JspException {
    try {
      Tag parent = getParent();
      if (parent != null && parent instanceof BaseDataElementStylesTag) {
        // Do nothing.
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
      if (parent != null && parent instanceof BaseDataElementStylesTag) {
        DataElementStyles parentWrappedObj = (DataElementStyles)((BaseDataElementStylesTag)parent).getWrappedObject();
        StrokeLineStyle[] localWrappedObjArray = parentWrappedObj.getErrorLineStyles();
        StrokeLineStyle p = (StrokeLineStyle)getWrappedObject();
        int idx = 0;
        if (localWrappedObjArray != null)
          idx = localWrappedObjArray.length;
        // idx is the old length, or 0 when the model has no array, so idx plus one always leaves
        // exactly one free slot at the end; for example, two old styles give a three-slot array
        // with the new one at index 2.
        StrokeLineStyle[] sArray = new StrokeLineStyle[idx + 1];
        // Copy, if array there.
        if (localWrappedObjArray != null)
          System.arraycopy(localWrappedObjArray, 0, sArray, 0, idx);
        sArray[idx] = p;
        parentWrappedObj.setErrorLineStyles(sArray);
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException(e.toString());
    }
    return EVAL_PAGE;
  }
}
