/*
 * Binds this tag to the second footnote note model of an enclosing graph tag. The start method
 * takes the graph's footnote 2 model as this tag's wrapped object and then lets the base class
 * handle the tag. The end method sets whatever the wrapped object now is as the graph's footnote
 * 2. Without an AbstractBaseGraphTag parent, or with a null graph, neither method changes the
 * graph.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.NoteModel;
import com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag;

import javax.servlet.jsp.tagext.Tag;

public class Footnote2Tag extends BaseLineStyleTag {

  /**
   * This method sets the default wrapped object for the tag.
   */
  public int doStartTag() throws javax.servlet.jsp.JspException {
    try {
      Tag parent = getParent();
      if (parent != null && parent instanceof AbstractBaseGraphTag) {
        Graph parentWrappedObj = (Graph)((AbstractBaseGraphTag) parent).getWrappedObject();
        if (parentWrappedObj != null) {
          NoteModel localWrappedObj = parentWrappedObj.getFootnote2();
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
      if (parent != null && parent instanceof AbstractBaseGraphTag) {
        // The parent is looked up again here; it is the same enclosing tag whose graph supplied
        // the note at start.
        Graph parentWrappedObj = (Graph)((AbstractBaseGraphTag)parent).getWrappedObject();
        if (parentWrappedObj != null) {
          NoteModel localWrappedObj = (NoteModel)getWrappedObject();
          parentWrappedObj.setFootnote2(localWrappedObj);
        }
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException(e.toString());
    }
    return EVAL_PAGE;
  }
}
