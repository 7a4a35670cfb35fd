/*
 * Adds this tag's fill style to the fill styles of an enclosing data element styles tag. Start
 * only defers to the base class. End consults a fill-styles-changed flag kept on the parent tag.
 * While the flag is unset, the model's existing array is replaced by a one-element array and the
 * flag is set. While it is set, the array is copied into one a slot longer with this tag's style
 * last.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;

import javax.servlet.jsp.tagext.Tag;

public class FillStyleTag extends BaseFillStyleTag {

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
        boolean isChanged = ((BaseDataElementStylesTag)parent).isFillStylesChanged();
        FillStyle[] localWrappedObjArray = parentWrappedObj.getFillStyles();
        // Example: with the flag starting unset, three sibling fill style tags leave first, second
        // and third on the model, whatever fill styles it held before.
        if (isChanged) {
          FillStyle[] tempLocalWrappedObjArray = localWrappedObjArray;
          localWrappedObjArray = new FillStyle[tempLocalWrappedObjArray.length + 1];
          System.arraycopy(tempLocalWrappedObjArray, 0, localWrappedObjArray, 0, tempLocalWrappedObjArray.length);
        } else {
          ((BaseDataElementStylesTag)parent).setFillStylesChanged(true);
          localWrappedObjArray = new FillStyle[1];
        }
        localWrappedObjArray[ localWrappedObjArray.length - 1 ] = (FillStyle)getWrappedObject();

        parentWrappedObj.setFillStyles(localWrappedObjArray);
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException(e.toString());
    }
    return EVAL_PAGE;
  }
}
