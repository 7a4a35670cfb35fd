/*
 * Lets this font tag edit the font of an enclosing text style tag. Start loads the text style's
 * current font as the wrapped object, and end sets the wrapped object back as that text style's
 * font. The enclosing tag's doStartTag has already run and its doEndTag has not. So the font goes
 * into the same text style object that the parent later writes to its own parent.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.TextStyle;

import java.awt.Font;

import javax.servlet.jsp.tagext.Tag;

public class FontTag extends BaseFontTag {

  /**
   * This method sets the default wrapped object for the tag.
   */
  public int doStartTag() throws javax.servlet.jsp.JspException {
    try {
      Tag parent = getParent();
      if (parent != null && parent instanceof BaseTextStyleTag) {
        TextStyle parentWrappedObj = (TextStyle)((BaseTextStyleTag)parent).getWrappedObject();
        if (parentWrappedObj != null) {
          Font localWrappedObj = parentWrappedObj.getFont();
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
      if (parent != null && parent instanceof BaseTextStyleTag) {
        TextStyle parentWrappedObj = (TextStyle)((BaseTextStyleTag)parent).getWrappedObject();
        if (parentWrappedObj != null) {
          Font localWrappedObj = (Font)getWrappedObject();
          parentWrappedObj.setFont(localWrappedObj);
        }
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException(e.toString());
    }
    return EVAL_PAGE;
  }

}
