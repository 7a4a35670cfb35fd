/*
 * Connects the text style for labels drawn inside bars to an enclosing bar chart or bar-line chart
 * model tag. doStartTag takes the model's current inside-bar label style as this tag's wrapped
 * object before the base class start logic runs. doEndTag stores the wrapped object back into the
 * same model, cast to AdvancedTextStyle. Parents of other types are ignored in both directions.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 *  InsideBarLabelTextStyleTag
 */
public class InsideBarLabelTextStyleTag extends BaseAdvancedTextStyleTag
{
	public InsideBarLabelTextStyleTag()
    {
		
	}
	
	public int doStartTag() throws JspException
	{
		// First we check our parent to collect information that may have set
		// previously.
		try
		{
			
			Tag l_tagParent = getParent();

			if (null != l_tagParent)
			{
				// Bar chart is tested before bar-line chart, and only the first match is used; a
				// null model leaves the wrapped object unchanged.
				if (l_tagParent instanceof BarChartModelTag)
				{
					BarChartModel l_barChartModel = (BarChartModel) ((BarChartModelTag) l_tagParent).getWrappedObject();
					if (l_barChartModel != null)
					{
						this.setWrappedObject(l_barChartModel.getInsideBarLabelTextStyle());
					}
				}
				else if (l_tagParent instanceof BarLineChartModelTag)
				{
					BarLineChartModel l_barLineChartModel = (BarLineChartModel) ((BarLineChartModelTag) l_tagParent).getWrappedObject();
					if (l_barLineChartModel != null)
					{
						this.setWrappedObject(l_barLineChartModel.getInsideBarLabelTextStyle());
					}
				}
			}
				
		}
		catch (Exception l_ex)
		{
			// Only the text of the original exception survives in the JspException message.
			String l_msg = l_ex.toString();
			throw new JspException(l_msg);
		}

		// Runs after the lookup, so the base class start sees the parent's style whenever one was
		// found.
		return super.doStartTag();
	}

	public int doEndTag() throws JspException
	{
		// Put ourself into our parent tag after initialized.

		try
		{
			Tag l_tagParent = getParent();

			if (l_tagParent != null)
			{
				if (l_tagParent instanceof BarChartModelTag)
				{
					BarChartModel l_barChartModel = (BarChartModel) ((BarChartModelTag) l_tagParent)
							.getWrappedObject();
					if (l_barChartModel != null)
					{
						// A wrapped object that is not an AdvancedTextStyle throws
						// ClassCastException, which the catch below turns into a JspException.
						l_barChartModel.setInsideBarLabelTextStyle((AdvancedTextStyle) getWrappedObject());
					}
				}
				else if (l_tagParent instanceof BarLineChartModelTag)
				{
					BarLineChartModel l_barLineChartModel = (BarLineChartModel) ((BarLineChartModelTag) l_tagParent).getWrappedObject();
					if (l_barLineChartModel != null)
					{
						l_barLineChartModel.setInsideBarLabelTextStyle((AdvancedTextStyle) getWrappedObject());
					}
				}
			}
		}
		catch (Exception l_exe)
		{
			throw new JspException(l_exe.toString());
		}

		// Returns EVAL_PAGE even when no parent matched, so the page carries on.
		return EVAL_PAGE;
	}
}
