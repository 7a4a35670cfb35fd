/*
 * Exchanges the legend background fill style with an enclosing graph style tag. Start reads the
 * graph style's current legend background fill style into this tag, and end writes the wrapped
 * object back as a FillStyle. Only BaseGraphStyleTag parents, including subclasses, take part.
 * With any other parent, or a null graph style, both methods do nothing beyond their return.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 *  LegendBackgroundFillStyleTag
 */
public class LegendBackgroundFillStyleTag extends BaseFillStyleTag
{
  public LegendBackgroundFillStyleTag () { }


  public int doStartTag () throws JspException
  {
    //
    // First we check our parent to collect information that may have set previously.
    //
    try
    {
      Tag l_tagParent = getParent();
      
      if (null != l_tagParent && l_tagParent instanceof BaseGraphStyleTag)
      {
        GraphStyle l_graphStyle = (GraphStyle) ((BaseGraphStyleTag) l_tagParent).getWrappedObject();
        if (l_graphStyle != null)
        {
          // A null graph style skips this, so the base class start keeps whatever wrapped object
          // the tag already had.
          this.setWrappedObject(l_graphStyle.getLegendBackgroundFillStyle());
        }
      }
    }
    catch(Exception l_ex)
    {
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
      
      if (l_tagParent != null && l_tagParent instanceof BaseGraphStyleTag)
      {
        GraphStyle l_graphStyle = (GraphStyle) ((BaseGraphStyleTag) l_tagParent).getWrappedObject();
        if (l_graphStyle != null)
        {
          // A wrapped object of another type makes the FillStyle cast throw, and the catch reports
          // it as a JspException.
          l_graphStyle.setLegendBackgroundFillStyle((FillStyle)getWrappedObject());
        }
      }
    }
    catch (Exception l_exe)
    {
      throw new JspException(l_exe.toString());
    }

    // The page continues whether or not the style was stored.
    return EVAL_PAGE;
  }
}
