package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.TextStyle;

import javax.servlet.jsp.tagext.Tag;

/**
 * Ties this text style tag to the footnote 2 text style of an enclosing graph style tag. Start
 * seeds the wrapped object from the parent's current footnote 2 text style, and end stores the
 * wrapped object back on that same parent object. A parent of another type, or a null graph style,
 * makes both methods skip the transfer. The rest of the page is always evaluated afterwards.
 */
public class Footnote2TextStyleTag extends BaseTextStyleTag {

  /**
   * This method sets the default wrapped object for the tag.
   */
  public int doStartTag() throws javax.servlet.jsp.JspException {
    try {
      Tag parent = getParent();
      if (parent != null && parent instanceof BaseGraphStyleTag) {
        GraphStyle parentWrappedObj = (GraphStyle)((BaseGraphStyleTag)parent).getWrappedObject();
        if (parentWrappedObj != null) {
          TextStyle localWrappedObj = parentWrappedObj.getFootnote2TextStyle();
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
        // Read fresh at end, so a graph style replaced on the parent while this tag ran receives
        // the text style.
        GraphStyle parentWrappedObj = (GraphStyle)((BaseGraphStyleTag)parent).getWrappedObject();
        if (parentWrappedObj != null) {
          TextStyle localWrappedObj = (TextStyle)getWrappedObject();
          parentWrappedObj.setFootnote2TextStyle(localWrappedObj);
        }
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException(e.toString());
    }
    return EVAL_PAGE;
  }
}
