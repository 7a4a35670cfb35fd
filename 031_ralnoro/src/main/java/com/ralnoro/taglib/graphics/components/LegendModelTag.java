/*
 * Attaches a legend model to the chart model tag that encloses it, for bar, pie, bar-line or line
 * charts. doStartTag fetches the chart model's existing legend model and makes it this tag's
 * wrapped object. Because this class is a BaseLegendModelTag, nested frame line and label text
 * style tags then read and write their styles on that legend. doEndTag hands the wrapped object
 * back through setLegendModel. The four parent types are checked in the same order in both
 * methods, and an unknown parent or a null chart model leaves the chart untouched.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.piechart.PieChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 *  LegendModelTag
 */
public class LegendModelTag extends BaseLegendModelTag
{
  public LegendModelTag(){}
  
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
        // Only the first matching parent type is used; a null chart model skips the fetch and
        // leaves the wrapped object as it was.
        if (l_tagParent instanceof BarChartModelTag)
        {
          BarChartModel l_barChartModel = (BarChartModel) ((BarChartModelTag) l_tagParent).getWrappedObject();
          if (l_barChartModel != null)
          {
            this.setWrappedObject(l_barChartModel.getLegendModel());
          }
        }
        else if (l_tagParent instanceof PieChartModelTag)
        {
          PieChartModel l_pieChartModel = (PieChartModel) ((PieChartModelTag) l_tagParent).getWrappedObject();
          if (l_pieChartModel != null)
          {
            this.setWrappedObject(l_pieChartModel.getLegendModel());
          }
        }
        else if (l_tagParent instanceof BarLineChartModelTag)
        {
          BarLineChartModel l_barChartModel = (BarLineChartModel) ((BarLineChartModelTag) l_tagParent).getWrappedObject();
          if (l_barChartModel != null)
          {
            this.setWrappedObject(l_barChartModel.getLegendModel());
          }
        }
        else if (l_tagParent instanceof LineChartModelTag)
        {
          LineChartModel l_lineChartModel = (LineChartModel) ((LineChartModelTag) l_tagParent).getWrappedObject();
          if (l_lineChartModel != null)
          {
            this.setWrappedObject(l_lineChartModel.getLegendModel());
          }
        }
      }
    }
    catch(Exception l_ex)
    {
      // The JspException keeps just the original exception's toString text.
      String l_msg = l_ex.toString();
      throw new JspException(l_msg);
    }

    // The base class start runs only after the legend model has been taken from the chart, so it
    // works on that object when one was found.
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
      if (null != l_tagParent)
      {
        if (l_tagParent instanceof BarChartModelTag)
        {
          BarChartModel l_barChartModel = (BarChartModel) ((BarChartModelTag) l_tagParent).getWrappedObject();
          if (l_barChartModel != null)
          {
            // If the wrapped object is not a LegendModel the cast throws and the catch converts
            // it; a null wrapped object is passed on as null.
            l_barChartModel.setLegendModel((LegendModel)getWrappedObject());
          }
        }
        else if (l_tagParent instanceof PieChartModelTag)
        {
          PieChartModel l_pieChartModel = (PieChartModel) ((PieChartModelTag) l_tagParent) .getWrappedObject();
          if (l_pieChartModel != null)
          {
            l_pieChartModel.setLegendModel((LegendModel)getWrappedObject());
          }
        }
        else if (l_tagParent instanceof BarLineChartModelTag)
        {
          BarLineChartModel l_barChartModel = (BarLineChartModel) ((BarLineChartModelTag) l_tagParent).getWrappedObject();
          if (l_barChartModel != null)
          {
            l_barChartModel.setLegendModel((LegendModel)getWrappedObject());
          }
        }
        else if (l_tagParent instanceof LineChartModelTag)
        {
          LineChartModel l_lineChartModel = (LineChartModel) ((LineChartModelTag) l_tagParent).getWrappedObject();
          if (l_lineChartModel != null)
          {
            l_lineChartModel.setLegendModel((LegendModel)getWrappedObject());
          }
        }
      }
    }
    catch (Exception l_exe)
    {
      throw new JspException(l_exe.toString());
    }

    // EVAL_PAGE lets the container carry on with the page after the tag.
    return EVAL_PAGE;
  }
}
