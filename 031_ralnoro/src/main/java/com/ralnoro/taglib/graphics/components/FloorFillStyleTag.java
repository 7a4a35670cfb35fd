/*
 * Lets this fill style tag edit the floor fill style of whichever enclosing tag supplies one, an
 * axis wall model tag or a graph style tag. Both methods test the parent in the same order, axis
 * wall first. Start copies the parent object's floor fill style in as the wrapped object before
 * the base class runs. End stores the wrapped object on that same parent object. Other parent
 * types, and a null parent object, are ignored.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphStyle;

import javax.servlet.jsp.tagext.Tag;

public class FloorFillStyleTag extends BaseFillStyleTag {

  /**
   * This method sets the default wrapped object for the tag.
   */
  public int doStartTag() throws javax.servlet.jsp.JspException {
    try {
      Tag parent = getParent();
      if (parent != null){
        if (parent instanceof AxisWallModelTag) {
          AxisWallModel parentWrappedObj = (AxisWallModel)((AxisWallModelTag)parent).getWrappedObject();
          if (parentWrappedObj != null) {
            FillStyle localWrappedObj = parentWrappedObj.getFloorFillStyle();
            setWrappedObject(localWrappedObj);
          }
        }
        else if (parent instanceof BaseGraphStyleTag){ 
          GraphStyle parentWrappedObj = (GraphStyle)((BaseGraphStyleTag)getParent()).getWrappedObject();
          if (parentWrappedObj != null) {
            FillStyle localWrappedObj = parentWrappedObj.getFloorFillStyle();
            setWrappedObject(localWrappedObj);
          }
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
      if (parent != null){
        if (parent instanceof AxisWallModelTag) {
          AxisWallModel parentWrappedObj = (AxisWallModel)((AxisWallModelTag)parent).getWrappedObject();
          if (parentWrappedObj != null) {
            FillStyle localWrappedObj = (FillStyle)getWrappedObject();
            parentWrappedObj.setFloorFillStyle(localWrappedObj);
          }
        }
        else if (parent instanceof BaseGraphStyleTag){ 
          // The same graph style branch as at start, so the style read there is the one replaced
          // here.
          GraphStyle parentWrappedObj = (GraphStyle)((BaseGraphStyleTag)getParent()).getWrappedObject();
          if (parentWrappedObj != null) {
            FillStyle localWrappedObj = (FillStyle)getWrappedObject();
            parentWrappedObj.setFloorFillStyle(localWrappedObj);
          }
        }
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException(e.toString());
    }
    return EVAL_PAGE;
  }
}
