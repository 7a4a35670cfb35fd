/*
 * Appends one color per tag to the discrete fill colors of an enclosing data element styles tag.
 * Start makes no change and passes control to the base color tag. End reads a changed flag that
 * lives on the parent tag and is shared by every sibling color tag. While that flag is unset, the
 * model's existing colors are discarded; once it is set, each further tag extends the list.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.DataElementStyles;

import java.awt.Color;

import javax.servlet.jsp.tagext.Tag;

public class DiscreteFillColorTag extends BaseColorTag {

  /**
   * This method sets the default wrapped object for the tag.
   */
  public int doStartTag() throws javax.servlet.jsp.JspException {
    try {
      Tag parent = getParent();
      if (parent != null && parent instanceof DataElementStyles) {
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
        boolean isChanged = ((BaseDataElementStylesTag)parent).isDiscreteFillColorsChanged();
		Color[] localWrappedObjArray = parentWrappedObj.getDiscreteFillColors();

        // Example: with the flag set and a two-color array, a three-slot array is built, both
        // colors are copied, and this tag's color lands in slot 2.
        if (isChanged) {
			Color[] tempLocalWrappedObjArray = localWrappedObjArray;
			localWrappedObjArray = new Color[tempLocalWrappedObjArray.length + 1];
			System.arraycopy(tempLocalWrappedObjArray, 0, localWrappedObjArray, 0, tempLocalWrappedObjArray.length);
          
        } else {
          ((BaseDataElementStylesTag)parent).setDiscreteFillColorsChanged(true);
          // The first color tag under the parent sets the flag and starts a fresh one-element
          // array.
          localWrappedObjArray = new Color[1];
        }
        localWrappedObjArray[ localWrappedObjArray.length - 1 ] = (Color)getWrappedObject();
		parentWrappedObj.setDiscreteFillColors(localWrappedObjArray);
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException(e.toString());
    }
    return EVAL_PAGE;
  }
}
