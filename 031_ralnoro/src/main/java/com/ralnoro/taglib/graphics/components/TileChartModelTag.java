/*
 * Binds a JSP tag to the graph model of an enclosing tile chart tag, either the plain or the OLAP
 * kind. doStartTag copies the parent chart's model into this tag's wrapped object before the base
 * class's start logic runs. doEndTag stores the wrapped object back into that chart as a
 * TileChartModel, so the model passes from parent to child and back through the wrapped object.
 */
package com.ralnoro.taglib.graphics.components;

import javax.servlet.jsp.JspException;

public class TileChartModelTag extends BaseTileChartModelTag
{
  public int doStartTag() throws JspException
  {
    try
    {
      Object parent = this.getParent();
      // With no parent, or a parent of neither chart type, nothing is wrapped here, but the base
      // class's doStartTag still runs.
      if (parent != null)
      {
        if (parent instanceof com.ralnoro.taglib.servlet.tbeans.graphics.TileChartTag)
        {
          com.ralnoro.servlet.tbeans.graphics.html.TileChart obj = (com.ralnoro.servlet.tbeans.graphics.html.TileChart)((com.ralnoro.taglib.servlet.tbeans.graphics.TileChartTag)parent).getWrappedObject();
          if (obj != null)
          {
            setWrappedObject( obj.getGraphModel());
          }
        }
        else if (parent instanceof com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPTileChartTag)
        {
          com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPTileChart obj = (com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPTileChart)((com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPTileChartTag)parent).getWrappedObject();
          if (obj != null)
          {
            setWrappedObject( obj.getGraphModel());
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any failure in reading the parent's model becomes a JspException that carries only the
      // exception's text.
      throw new JspException(e.toString());
    }
    return super.doStartTag();
  }

  public int doEndTag()  throws JspException
  {
    try
    {
      Object parent = this.getParent();
      if (parent != null)
      {
        if (parent instanceof com.ralnoro.taglib.servlet.tbeans.graphics.TileChartTag)
        {
          com.ralnoro.servlet.tbeans.graphics.html.TileChart obj = (com.ralnoro.servlet.tbeans.graphics.html.TileChart)((com.ralnoro.taglib.servlet.tbeans.graphics.TileChartTag)parent).getWrappedObject();
          if (obj != null)
          {
            // The cast throws if the wrapped object is not a TileChartModel, and the catch below
            // turns that into a JspException.
            obj.setGraphModel((com.ralnoro.graphics.components.tilechart.TileChartModel)getWrappedObject());
          }
        }
        else if (parent instanceof com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPTileChartTag)
        {
          com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPTileChart obj = (com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPTileChart)((com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPTileChartTag)parent).getWrappedObject();
          if (obj != null)
          {
            obj.setGraphModel((com.ralnoro.graphics.components.tilechart.TileChartModel)getWrappedObject());
          }
        }
      }
      // The rest of the page is always evaluated after this tag.
      return EVAL_PAGE;
    }
    catch (Exception e)
    {
      throw new JspException(e.toString());
    }
  }

}
