/*
 * Routes a label text style between this tag and the enclosing owner of one: an axis model, legend
 * model, graph matrix axis model, graph style or pie chart subgroup model tag. doStartTag asks the
 * parent model for its current label text style and makes it this tag's wrapped object, then lets
 * the base class start. doEndTag passes the wrapped object, cast to TextStyle, back through the
 * matching setter. The five type checks appear in the same order in both methods, so the style is
 * read from and written to the same kind of model. A missing or unsupported parent, or a null
 * model, leaves both sides unchanged.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.piechart.PieChartSubgroupModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 *  LabelTextStyleTag
 */
public class LabelTextStyleTag extends BaseTextStyleTag
{
  public int doStartTag () throws JspException
  {
    //
    // First we check our parent to collect information that may have set previously.
    //
      
    try
    {
      Tag l_tagParent = getParent();
      if (l_tagParent != null)
      {
        // Checks go axis, legend, matrix axis, graph style, then pie subgroup, and only the first
        // type the parent matches is used; a parent matching two of them would be handled as the
        // earlier one.
        if (l_tagParent instanceof BaseAxisModelTag)
        {
          AxisModel l_axisModel = (AxisModel) ((BaseAxisModelTag) l_tagParent).getWrappedObject();
          if (l_axisModel != null)
          {
            this.setWrappedObject(l_axisModel.getLabelTextStyle());
          }
        }
        else if (l_tagParent instanceof BaseLegendModelTag)
        {
          LegendModel l_legendModel = (LegendModel) ((BaseLegendModelTag) l_tagParent).getWrappedObject();
          if (l_legendModel != null)
          {
            this.setWrappedObject(l_legendModel.getLabelTextStyle());
          }
        }
        else  if (l_tagParent instanceof BaseGraphMatrixAxisModelTag)
        {
          GraphMatrixAxisModel l_graphMatrixAxisModel = (GraphMatrixAxisModel) ((BaseGraphMatrixAxisModelTag) l_tagParent).getWrappedObject();
          if (l_graphMatrixAxisModel != null)
          {
            this.setWrappedObject(l_graphMatrixAxisModel.getLabelTextStyle());
          }
        }
        else  if (l_tagParent instanceof BaseGraphStyleTag)
        {
          GraphStyle l_graphStyle = (GraphStyle) ((BaseGraphStyleTag) l_tagParent).getWrappedObject();
          if (l_graphStyle != null)
          {
            this.setWrappedObject(l_graphStyle.getLabelTextStyle());
          }
        }
        else if (l_tagParent instanceof BasePieChartSubgroupModelTag)
        {
          PieChartSubgroupModel l_pieChartGroupModel = (PieChartSubgroupModel) ((BasePieChartSubgroupModelTag) l_tagParent).getWrappedObject();
          if (l_pieChartGroupModel != null)
          {
            this.setWrappedObject(l_pieChartGroupModel.getLabelTextStyle());
          }
        }
      }
    }
    catch(Exception l_ex)
    {
      // A ClassCastException from any of the model casts above ends up here and leaves as a
      // JspException carrying only its toString text.
      String l_msg = l_ex.toString();
      throw new JspException(l_msg);
    }

 
    // Runs after the lookup, so the base class start logic sees the parent's label style whenever
    // one was found.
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
        // Same order as doStartTag, so the style goes back to the kind of model it came from.
        if (l_tagParent instanceof BaseAxisModelTag)
        {
          AxisModel l_axisModel = (AxisModel) ((BaseAxisModelTag) l_tagParent).getWrappedObject();
          if (l_axisModel != null)
          {
            // A null wrapped object passes the TextStyle cast and reaches the setter as null; a
            // non-TextStyle object fails the cast and is reported through the catch below.
            l_axisModel.setLabelTextStyle((TextStyle) getWrappedObject());
          }
        }
        else if (l_tagParent instanceof BaseLegendModelTag)
        {
          LegendModel l_legendModel = (LegendModel) ((BaseLegendModelTag) l_tagParent).getWrappedObject();
          if (l_legendModel != null)
          {
            l_legendModel.setLabelTextStyle((TextStyle) getWrappedObject());
          }
        }
        else  if (l_tagParent instanceof BaseGraphMatrixAxisModelTag)
        {
          GraphMatrixAxisModel l_graphMatrixAxisModel = (GraphMatrixAxisModel) ((BaseGraphMatrixAxisModelTag) l_tagParent).getWrappedObject();
          if (l_graphMatrixAxisModel != null)
          {
            l_graphMatrixAxisModel.setLabelTextStyle((TextStyle) getWrappedObject());
          }
        }
        else  if (l_tagParent instanceof BaseGraphStyleTag)
        {
          GraphStyle l_graphStyle = (GraphStyle) ((BaseGraphStyleTag) l_tagParent).getWrappedObject();
          if (l_graphStyle != null)
          {
            l_graphStyle.setLabelTextStyle((TextStyle) getWrappedObject());
          }
        }
        else if (l_tagParent instanceof BasePieChartSubgroupModelTag)
        {
          PieChartSubgroupModel l_pieChartGroupModel = (PieChartSubgroupModel) ((BasePieChartSubgroupModelTag) l_tagParent).getWrappedObject();
          if (l_pieChartGroupModel != null)
          {
            l_pieChartGroupModel.setLabelTextStyle((TextStyle) getWrappedObject());
          }
        }
      }
    }
    catch (Exception l_exe)
    {
      throw new JspException(l_exe.toString());
    }

    // Always continues with the rest of the page, whether or not a parent received the style.
    return EVAL_PAGE;
  }


}
