/*
 * Appends this tag's fill style to the error fill styles of an enclosing data element styles tag.
 * Start only defers to the base fill style tag, so the wrapped object comes from the base class
 * and attributes, not from the parent. Each end grows the model's array by one without any changed
 * flag. Styles already on the model are kept, and sibling tags add theirs in document order.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;

import javax.servlet.jsp.tagext.Tag;

public class ErrorFillStyleTag extends BaseFillStyleTag {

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
        FillStyle[] localWrappedObjArray = parentWrappedObj.getErrorFillStyles();
        FillStyle p = (FillStyle)getWrappedObject();
        int idx = 0;
        if (localWrappedObjArray != null)
          idx = localWrappedObjArray.length;
        // A null array counts as empty: idx stays 0 and a one-slot array is built; with three
        // existing styles, idx is 3 and the new style fills slot 3.
        FillStyle[] fArray = new FillStyle[idx + 1];
        // Copy, if array there.
        if (localWrappedObjArray != null)
          System.arraycopy(localWrappedObjArray, 0, fArray, 0, idx);
        fArray[idx] = p;
        parentWrappedObj.setErrorFillStyles(fArray);
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException(e.toString());
    }
    return EVAL_PAGE;
  }
}
