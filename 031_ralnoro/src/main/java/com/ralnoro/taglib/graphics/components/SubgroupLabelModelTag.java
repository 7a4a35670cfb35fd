/*
 * Tag handler that works inside a pie chart model tag. At start it takes the chart's subgroup
 * label model as its wrapped object, and at end it stores the wrapped object back on the chart.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.piechart.PieChartSubgroupModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

//sets the subgroup label model
public class SubgroupLabelModelTag extends BasePieChartSubgroupModelTag
{
    public int doStartTag() throws JspException 
    {
		try {
			Tag parent = getParent();
			// instanceof is already false for a null parent. Any other parent type leaves the
			// wrapped object unchanged, and doEndTag then changes nothing.
			if (parent != null && parent instanceof PieChartModelTag)
			{
				PieChartModel parentWrapped = (PieChartModel)(((PieChartModelTag)parent).getWrappedObject());
				if (parentWrapped != null)
					setWrappedObject(parentWrapped.getSubgroupLabelModel());
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
        // Called after the wrapped object is set, so the base class start logic sees the chart's
        // own label model.
        return super.doStartTag();
    }
    public int doEndTag() throws JspException
    {
		try {
			Tag parent = getParent();
			if (parent != null && parent instanceof PieChartModelTag)
			{
				PieChartModel parentWrapped = (PieChartModel)(((PieChartModelTag)parent).getWrappedObject());
				if (parentWrapped != null)
					parentWrapped.setSubgroupLabelModel((PieChartSubgroupModel)getWrappedObject());
			}
			// If the wrapped object is not a PieChartSubgroupModel, the cast above fails and the
			// catch rethrows it as a JspException with only its toString text.
			return EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
    }
}
