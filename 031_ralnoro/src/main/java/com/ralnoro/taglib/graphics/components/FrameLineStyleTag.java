/*
 * Binds a frame line style to the enclosing tag that owns one: a legend model, graph model, graph
 * matrix axis model or graph style tag. On start it takes the parent's current frame line style as
 * this tag's wrapped object, so the base class start logic works on that object. On end it hands
 * the wrapped object back through the parent's setFrameLineStyle. Both methods test the four
 * parent types in the same order, so reading and writing go to the same kind of model. With any
 * other parent, or none, the model is left untouched.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 *  FrameLineStyleTag
 */
public class FrameLineStyleTag extends BaseLineStyleTag
{
  /**
   * Unlike doEndTag, this returns whatever the base class decides rather than a fixed value; the
   * parent lookup comes first so the base class start runs against the style taken from the parent
   * when one was found.
   */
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
        // Branches are tried in order and only the first matching type runs; a null model from the
        // parent skips the fetch and keeps whatever wrapped object this tag already had.
        if (l_tagParent instanceof BaseLegendModelTag)
        {
          LegendModel l_legendModel = (LegendModel) ((BaseLegendModelTag) l_tagParent).getWrappedObject();
          if (l_legendModel != null)
          {
            this.setWrappedObject(l_legendModel.getFrameLineStyle());
          }
        }
        else if (l_tagParent instanceof BaseGraphModelTag)
        {
          GraphModel l_graphModel = (GraphModel) ((BaseGraphModelTag) l_tagParent).getWrappedObject();
          if (l_graphModel != null)
          {
            this.setWrappedObject(l_graphModel.getFrameLineStyle());
          }
        }
        else  if (l_tagParent instanceof BaseGraphMatrixAxisModelTag)
        {
          GraphMatrixAxisModel l_graphMatrixAxisModel = (GraphMatrixAxisModel) ((BaseGraphMatrixAxisModelTag) l_tagParent).getWrappedObject();
          if (l_graphMatrixAxisModel != null)
          {
            this.setWrappedObject(l_graphMatrixAxisModel.getFrameLineStyle());
          }
        }
        else  if (l_tagParent instanceof GraphStyleTag)
        {
          GraphStyle l_graphStyle = (GraphStyle) ((GraphStyleTag) l_tagParent).getWrappedObject();
          if (l_graphStyle != null)
          {
            this.setWrappedObject(l_graphStyle.getFrameLineStyle());
          }
        }
      }
    }
    catch(Exception l_ex)
    {
      // Any failure, such as a ClassCastException when the parent's wrapped object is not the
      // expected model type, is rethrown as a JspException whose message is the exception's
      // toString text.
      String l_msg = l_ex.toString();
      throw new JspException(l_msg);
    }

 
    return super.doStartTag();
  }


  public int doEndTag () throws JspException
  {
	Tag l_tagParent = getParent();
    
    //
    // Put ourself into our parent tag after initialized.
    //
    try
    {
      // With no parent, or a parent of another type, nothing is written back and the page still
      // continues.
      if (l_tagParent != null)
      {
        if (l_tagParent instanceof BaseLegendModelTag)
        {
          LegendModel l_legendModel = (LegendModel) ((BaseLegendModelTag) l_tagParent).getWrappedObject();
          if (l_legendModel != null)
          {
            // The cast throws ClassCastException, caught below, if the wrapped object is not a
            // LineStyle; a null wrapped object passes the cast and reaches the setter as null.
            l_legendModel.setFrameLineStyle((LineStyle)getWrappedObject());
          }
        }
        else if (l_tagParent instanceof BaseGraphModelTag)
        {
          GraphModel l_graphModel = (GraphModel) ((BaseGraphModelTag) l_tagParent).getWrappedObject();
          if (l_graphModel != null)
          {
            l_graphModel.setFrameLineStyle((LineStyle)getWrappedObject());
          }
        } 
        else  if (l_tagParent instanceof BaseGraphMatrixAxisModelTag)
        {
          GraphMatrixAxisModel l_graphMatrixAxisModel = (GraphMatrixAxisModel) ((BaseGraphMatrixAxisModelTag) l_tagParent).getWrappedObject();
          if (l_graphMatrixAxisModel != null)
          {
            l_graphMatrixAxisModel.setFrameLineStyle((LineStyle)getWrappedObject());
          }
        }
        else  if (l_tagParent instanceof GraphStyleTag)
        {
          GraphStyle l_graphStyle = (GraphStyle) ((GraphStyleTag) l_tagParent).getWrappedObject();
          if (l_graphStyle != null)
          {
            l_graphStyle.setFrameLineStyle((LineStyle)getWrappedObject());
          }
        }
      }
    }
    catch (Exception l_exe)
    {
      throw new JspException(l_exe.toString());
    }

    // EVAL_PAGE tells the JSP container to keep evaluating the rest of the page after this tag.
    return EVAL_PAGE;
  }
}
