/*
 * Moves a line plot model between this tag and an enclosing line plot or OLAP line plot tag. Start
 * takes the plot bean's graph model as this tag's wrapped object, and end writes the wrapped
 * object back with setGraphModel as a LinePlotModel. LineLegendModelTag children read and write
 * the color legend on the object held here. Parents of other types, or a null plot bean, are
 * ignored.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.servlet.tbeans.graphics.html.LinePlot;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLinePlot;
import com.ralnoro.taglib.servlet.tbeans.graphics.LinePlotTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPLinePlotTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 *  LinePlotModelTag
 */
public class LinePlotModelTag extends BaseLinePlotModelTag
{
  public LinePlotModelTag() {}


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
			// LinePlotTag is tested first, then OLAPLinePlotTag; a null bean keeps the current
			// wrapped object.
			if (l_tagParent instanceof LinePlotTag)
			{
				LinePlot l_linePlot = (LinePlot) ((LinePlotTag) l_tagParent).getWrappedObject();
				if (l_linePlot != null)
				{
					this.setWrappedObject(l_linePlot.getGraphModel());
				}
			}
			else if (l_tagParent instanceof OLAPLinePlotTag)
			{
				OLAPLinePlot l_olapLinePlot = (OLAPLinePlot) ((OLAPLinePlotTag) l_tagParent).getWrappedObject();
				if (l_olapLinePlot != null)
				{
					this.setWrappedObject(l_olapLinePlot.getGraphModel());
				}
			}
		}
   	}
	catch (Exception l_ex)
	{
		String l_msg = l_ex.toString();
		throw new JspException(l_msg);
	}

 
    // Base class start runs only after the plot's graph model has been taken over.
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
			if (l_tagParent instanceof LinePlotTag)
			{
				LinePlot l_linePlot = (LinePlot) ((LinePlotTag) l_tagParent).getWrappedObject();
				if (l_linePlot != null)
				{
				// A wrapped object that is not a LinePlotModel makes this cast throw, and the
				// catch rethrows it as a JspException with the original toString text.
				l_linePlot.setGraphModel((LinePlotModel)getWrappedObject());
				}
			}
			else if (l_tagParent instanceof OLAPLinePlotTag)
			{
				OLAPLinePlot l_olapLinePlot = (OLAPLinePlot) ((OLAPLinePlotTag) l_tagParent).getWrappedObject();
				if (l_olapLinePlot != null)
				{
					l_olapLinePlot.setGraphModel((LinePlotModel)getWrappedObject());
				}
			}
		}
    }
    catch (Exception l_exe)
    {
      throw new JspException(l_exe.toString());
    }

    // Returns EVAL_PAGE in every case that does not throw, so the page continues after the tag.
    return EVAL_PAGE;
  }
}
