/*
 * Tag handler that edits the label text style of a pie chart's subgroup label model, inside a pie
 * chart model tag. It wraps that style at start and sets the wrapped object back on the label
 * model at end. The chart must already hold a subgroup label model, or either step throws.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.piechart.PieChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

//sets the subgroup label text style
public class SubgroupLabelTextStyleTag extends BaseAdvancedTextStyleTag
{
    /**
     * Borrows the subgroup label text style from the enclosing pie chart; doEndTag expects the wrapped
     * object to be an AdvancedTextStyle.
     */
    public int doStartTag() throws JspException 
    {
		try {
			Tag parent = getParent();
			if (parent != null && parent instanceof PieChartModelTag)
			{
				PieChartModel parentWrapped = (PieChartModel)(((PieChartModelTag)parent).getWrappedObject());
				// If the chart has no subgroup label model, this chained call throws, and the
				// catch below turns that into a JspException.
				if (parentWrapped != null)
					setWrappedObject(parentWrapped.getSubgroupLabelModel().getLabelTextStyle());
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
        // Called after the style is wrapped, so the base class start logic acts on the chart's own
        // label text style.
        return super.doStartTag();
    }
    public int doEndTag() throws JspException
    {
		try {
			Tag parent = getParent();
			if (parent != null && parent instanceof PieChartModelTag)
			{
				PieChartModel parentWrapped = (PieChartModel)(((PieChartModelTag)parent).getWrappedObject());
				// The label model is fetched again here instead of being kept from doStartTag. The
				// style therefore lands on whatever label model the chart holds when the tag
				// closes.
				if (parentWrapped != null)
					parentWrapped.getSubgroupLabelModel().setLabelTextStyle((AdvancedTextStyle)getWrappedObject());
			}
			return EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
    }
}
