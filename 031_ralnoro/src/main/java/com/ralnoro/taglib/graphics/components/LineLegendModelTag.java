/*
 * Binds the color legend of a line plot. With an enclosing LinePlotModelTag, start takes the plot
 * model's color legend model as this tag's wrapped object, and end passes the wrapped object back
 * through setColorLegendModel. As a BaseLegendModelTag, this tag can also be the parent that frame
 * line and label text style tags look for. Any other parent, or a null plot model, leaves the plot
 * model untouched.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 *  LineLegendModelTag
 */
public class LineLegendModelTag extends BaseLegendModelTag
{
  public LineLegendModelTag(){}
  
  public int doStartTag () throws JspException
  {
    //
    // First we check our parent to collect information that may have set previously.
    //
      try
      {
        Tag l_tagParent = getParent();
        if (null != l_tagParent && l_tagParent instanceof LinePlotModelTag)
        {
          LinePlotModel l_linePlotModel = (LinePlotModel) ((LinePlotModelTag) l_tagParent).getWrappedObject();
          if (l_linePlotModel != null)
          {
            this.setWrappedObject(l_linePlotModel.getColorLegendModel());
          }
        }
      }
      catch(Exception l_ex)
      {
        // The JspException carries only the original exception's toString text.
        String l_msg = l_ex.toString();
        throw new JspException(l_msg);
      }

         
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
        if (null != l_tagParent && l_tagParent instanceof LinePlotModelTag)
        {
          LinePlotModel l_linePlotModel = (LinePlotModel) ((LinePlotModelTag) l_tagParent).getWrappedObject();
          if (l_linePlotModel != null)
          {
            // The wrapped object must be a LegendModel or null; another type fails the cast and is
            // reported as a JspException.
            l_linePlotModel.setColorLegendModel((LegendModel)getWrappedObject());
          }
        }
      }
    catch (Exception l_exe)
    {
      throw new JspException(l_exe.toString());
    }

    // The page continues even if no plot model received the legend.
    return EVAL_PAGE;
  }
}
