package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.piechart.PieChartModel;

import javax.servlet.jsp.tagext.Tag;

/**
 * Wraps the donut hole label text style of the enclosing pie chart model and writes it back at end
 * tag.
 */
public class DonutHoleLabelTextStyleTag extends BaseAdvancedTextStyleTag {


  /**
   * This method sets the default wrapped object for the tag.
   */
  public int doStartTag() throws javax.servlet.jsp.JspException {
    try {
      Tag parent = getParent();
      // Only a PieChartModelTag parent supplies the style. Any other parent leaves the wrapped
      // object unset.
      if (parent != null && parent instanceof PieChartModelTag) {
        PieChartModel parentWrappedObj = (PieChartModel)((PieChartModelTag)parent).getWrappedObject();
        if (parentWrappedObj != null) {
          AdvancedTextStyle localWrappedObj = parentWrappedObj.getDonutHoleLabelTextStyle();
          setWrappedObject(localWrappedObj);
        }
      }
    } catch (Exception e) {
      // Failures are rethrown as a JspException that carries only the message text of the cause.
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
      if (parent != null && parent instanceof PieChartModelTag) {
        PieChartModel parentWrappedObj = (PieChartModel)((PieChartModelTag)parent).getWrappedObject();
        if (parentWrappedObj != null) {
          AdvancedTextStyle localWrappedObj = (AdvancedTextStyle)getWrappedObject();
          // Setting the style back makes a replacement made in the body visible on the pie chart
          // model.
          parentWrappedObj.setDonutHoleLabelTextStyle(localWrappedObj);
        }
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException(e.toString());
    }
    return EVAL_PAGE;
  }
}
