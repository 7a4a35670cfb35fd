/*
 * Bridges a line chart model between this tag and an enclosing line chart or OLAP line chart tag.
 * Start takes the chart bean's current graph model as this tag's wrapped object, which nested
 * LegendModelTag instances then read their legend from. End stores the wrapped object back with
 * setGraphModel, cast to LineChartModel. Any other parent, or a null chart bean, makes both steps
 * do nothing.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.servlet.tbeans.graphics.html.LineChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLineChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.LineChartTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPLineChartTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 *  LineChartModelTag
 */
public class LineChartModelTag extends BaseLineChartModelTag
{
  public LineChartModelTag() {}


  public int doStartTag () throws JspException
  {
    
    //
    // First we check our parent to collect information that may have set previously.
    //
    try
    {
      Tag l_tagParent = getParent();
      if (null != l_tagParent)
      {
        // LineChartTag is tested before OLAPLineChartTag, and only the first match is used.
        if (l_tagParent instanceof LineChartTag)
        {
          LineChart l_lineChart = (LineChart) ((LineChartTag) l_tagParent).getWrappedObject();
          if (l_lineChart != null)
          {
            this.setWrappedObject(l_lineChart.getGraphModel());
          }
        }
        else if (l_tagParent instanceof OLAPLineChartTag)
        {
          OLAPLineChart l_olapLineChart = (OLAPLineChart) ((OLAPLineChartTag) l_tagParent).getWrappedObject();
          if (l_olapLineChart != null)
          {
            this.setWrappedObject(l_olapLineChart.getGraphModel());
          }
        }
      }
    }
    catch(Exception l_ex)
    {
      // Failures, including casts of the parent's wrapped object, surface as a JspException
      // holding the exception's toString text.
      String l_msg = l_ex.toString();
      throw new JspException(l_msg);
    }

 
    // Base class start runs after the graph model is in place as the wrapped object.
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
        if (l_tagParent instanceof LineChartTag)
        {
          LineChart l_lineChart = (LineChart) ((LineChartTag) l_tagParent).getWrappedObject();
          if (l_lineChart != null)
          {
            // The cast throws ClassCastException if the wrapped object is not a LineChartModel;
            // the catch turns it into a JspException.
            l_lineChart.setGraphModel((LineChartModel)getWrappedObject());
          }
        }
        else if (l_tagParent instanceof OLAPLineChartTag)
        {
          OLAPLineChart l_olapLineChart = (OLAPLineChart) ((OLAPLineChartTag) l_tagParent).getWrappedObject();
          if (l_olapLineChart != null)
          {
            l_olapLineChart.setGraphModel((LineChartModel)getWrappedObject());
          }
        }
      }
    }
    catch (Exception l_exe)
    {
        throw new JspException(l_exe.toString());
    }

    // Returns EVAL_PAGE whenever nothing throws, so the page continues.
    return EVAL_PAGE;
  }
}
