/*
 * Tag handler that, inside a pie chart model tag, wraps the value text style of the chart's
 * subgroup label model at start. At end it assigns the wrapped object back as that model's value
 * text style, which is kept apart from the label text style.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.piechart.PieChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

//sets the subgroup value text style
public class SubgroupValueTextStyleTag extends BaseAdvancedTextStyleTag
{
    /**
     * Wraps the value text style of the subgroup label model; the value style is
     * written separately on close.
     */
    public int doStartTag() throws JspException 
    {
		try {
			Tag parent = getParent();
			if (parent != null && parent instanceof PieChartModelTag)
			{
				PieChartModel parentWrapped = (PieChartModel)(((PieChartModelTag)parent).getWrappedObject());
				// A chart with no subgroup label model makes this chained call throw, which
				// surfaces as a JspException.
				if (parentWrapped != null)
					setWrappedObject(parentWrapped.getSubgroupLabelModel().getValueTextStyle());
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
        // Called after the style is wrapped, so the base class start logic acts on the chart's
        // value text style.
        return super.doStartTag();
    }
    public int doEndTag() throws JspException
    {
		try {
			Tag parent = getParent();
			if (parent != null && parent instanceof PieChartModelTag)
			{
				PieChartModel parentWrapped = (PieChartModel)(((PieChartModelTag)parent).getWrappedObject());
				// The label model is looked up again at close, so the style goes to the model the
				// chart holds then. A wrapped object that is not an AdvancedTextStyle fails the
				// cast.
				if (parentWrapped != null)
					parentWrapped.getSubgroupLabelModel().setValueTextStyle((AdvancedTextStyle)getWrappedObject());
			}
			return EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
    }
}
