/*
 * Links a grid stroke line style to an enclosing axis model tag or graph style tag. Start reads
 * the parent's grid line style into this tag, and end writes the wrapped object back with
 * setGridLineStyle. The axis check runs before the graph style check in both methods. A null
 * parent, another parent type or a null model makes either step do nothing.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 *  GridLineStyleTag
 */
public class GridLineStyleTag extends BaseStrokeLineStyleTag
{
  public int doStartTag () throws JspException
  {
    //
    // First we check our parent to collect information that may have set previously.
    //
    try
    {
      Tag l_tagParent = getParent();
    
      if (null != l_tagParent )
      {
        // Only the first matching branch runs; a null model leaves the wrapped object as it was
        // before the base class start.
        if (l_tagParent instanceof BaseAxisModelTag)
        {
          AxisModel l_axisModel = (AxisModel) ((BaseAxisModelTag) l_tagParent).getWrappedObject();
          if (l_axisModel != null)
          {
            this.setWrappedObject(l_axisModel.getGridLineStyle());
          }
        }
        else  if (l_tagParent instanceof BaseGraphStyleTag)
        {
          // The test is against the base type BaseGraphStyleTag, so any subclass of it is accepted
          // here as well.
          GraphStyle l_graphStyle = (GraphStyle) ((BaseGraphStyleTag) l_tagParent).getWrappedObject();
          if (l_graphStyle != null)
          {
            this.setWrappedObject(l_graphStyle.getGridLineStyle());
          }
        }
      }
    }
    catch(Exception l_ex)
    {
      // The JspException keeps only the original exception's toString text as its message.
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
      if (l_tagParent != null)
      {
        if (l_tagParent instanceof BaseAxisModelTag)
        {
          AxisModel l_axisModel = (AxisModel) ((BaseAxisModelTag) l_tagParent).getWrappedObject();
          if (l_axisModel != null)
          {
            // The wrapped object must be a StrokeLineStyle or null; anything else triggers a
            // ClassCastException that becomes a JspException below.
            l_axisModel.setGridLineStyle((StrokeLineStyle) getWrappedObject());
          }
        }
        else if (l_tagParent instanceof BaseGraphStyleTag)
        {
          GraphStyle l_graphStyle = (GraphStyle) ((BaseGraphStyleTag) l_tagParent).getWrappedObject();
          if (l_graphStyle != null)
          {
            l_graphStyle.setGridLineStyle((StrokeLineStyle)getWrappedObject());
          }
        }
      }
    }
    catch (Exception l_exe)
    {
      throw new JspException(l_exe.toString());
    }

    // Continues the page whether or not a parent received the style.
    return EVAL_PAGE;
  }
}
