/*
 * Ties the text style for labels inside pie slices to an enclosing pie chart model tag. Start
 * takes the model's inside-slice label style as this tag's wrapped object, and end sets the
 * wrapped object back on that model. Without a pie chart model parent, or with a null model,
 * neither method changes anything.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.piechart.PieChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 *  InsideSliceLabelTextStyleTag
 */
public class InsideSliceLabelTextStyleTag extends BaseAdvancedTextStyleTag
{
  public InsideSliceLabelTextStyleTag () {}


  public int doStartTag () throws JspException
  {
    //
    // First we check our parent to collect information that may have set previously.
    //
    try
    {
      Tag l_tagParent = getParent();

      if (null!= l_tagParent && l_tagParent instanceof PieChartModelTag)
      {

        // The cast relies on getParent() returning the same tag that was just tested as a
        // PieChartModelTag.
        PieChartModel l_pieChartModel = (PieChartModel) ((PieChartModelTag) getParent()).getWrappedObject();
        if (l_pieChartModel != null)
        {
          this.setWrappedObject(l_pieChartModel.getInsideSliceLabelTextStyle());
        }
      }
    }
    catch(Exception l_ex)
    {
      String l_msg = l_ex.toString();
      throw new JspException(l_msg);
    }

 
    // The base class start runs after the fetch, so it sees the pie chart's style when one was
    // found.
    return super.doStartTag();
  }

  public int doEndTag () throws JspException
  {
    //
    // Put ourself into our parent tag after initialized.
    //
    try
    {
      Tag l_tagParent = getParent();

      if (null!= l_tagParent && l_tagParent instanceof PieChartModelTag)
      {

        PieChartModel l_pieChartModel = (PieChartModel) ((PieChartModelTag) getParent()).getWrappedObject();
        if (l_pieChartModel != null)
        {
          // A wrapped object that is not an AdvancedTextStyle fails the cast and is reported
          // through the catch as a JspException.
          l_pieChartModel.setInsideSliceLabelTextStyle((AdvancedTextStyle) getWrappedObject());
        }
      }
    }
    catch(Exception l_ex)
    {
      String l_msg = l_ex.toString();
      throw new JspException(l_msg);
    }

    // Always continues the page, even if no model received the style.
    return EVAL_PAGE;
  }
}
