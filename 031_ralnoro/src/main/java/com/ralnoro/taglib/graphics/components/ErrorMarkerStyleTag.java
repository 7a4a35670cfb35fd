/*
 * Appends this tag's marker style to the error marker styles of an enclosing data element styles
 * tag. The start method leaves the parent alone and hands over to the base marker style tag. The
 * end method copies the model's current array into one a slot longer, puts the wrapped marker
 * style last and sets the result on the model. Repeated tags under one parent build the list in
 * the order they appear.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.MarkerStyle;

import javax.servlet.jsp.tagext.Tag;

public class ErrorMarkerStyleTag extends BaseMarkerStyleTag {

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
        DataElementStyles parentWrappedObj = (DataElementStyles)((BaseDataElementStylesTag)getParent()).getWrappedObject();
        MarkerStyle[] localWrappedObjArray = parentWrappedObj.getErrorMarkerStyles();
        MarkerStyle p = (MarkerStyle)getWrappedObject();
        int idx = 0;
        if (localWrappedObjArray != null)
          idx = localWrappedObjArray.length;
        // A missing array is treated as length 0, so the first marker style yields a one-element
        // array; an array of four yields five with the new style at index 4.
        MarkerStyle[] mArray = new MarkerStyle[idx + 1];
        // Copy, if array there.
        if (localWrappedObjArray != null)
          System.arraycopy(localWrappedObjArray, 0, mArray, 0, idx);

        mArray[idx] = p;
        parentWrappedObj.setErrorMarkerStyles(mArray);
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException(e.toString());
    }
    return EVAL_PAGE;
  }
}
