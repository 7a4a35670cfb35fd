/*
 * Ties a bar chart model to the chart bean held by an enclosing plain or OLAP bar chart tag. Start
 * adopts the chart bean's graph model as this tag's wrapped object before the inherited start
 * handling runs. End stores the wrapped object back as that bean's graph model, cast to
 * BarChartModel. The two parent kinds get identical handling in separate branches.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.taglib.servlet.tbeans.graphics.BarChartTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPBarChartTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class BarChartModelTag extends BaseBarChartModelTag {

	public int doStartTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof BarChartTag) {
					com.ralnoro.servlet.tbeans.graphics.html.BarChart barChart = 
						(com.ralnoro.servlet.tbeans.graphics.html.BarChart) ((BarChartTag) parent).getWrappedObject();
					if (barChart != null) {
						setWrappedObject(barChart.getGraphModel());
					}
				}else if (parent instanceof OLAPBarChartTag) {
					com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarChart olapBarChart = 
						(com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarChart) 
						((OLAPBarChartTag) parent).getWrappedObject();
					if (olapBarChart != null) {
						setWrappedObject(olapBarChart.getGraphModel());
					}
				}
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		return super.doStartTag();
	}

	public int doEndTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof BarChartTag) {
					com.ralnoro.servlet.tbeans.graphics.html.BarChart barChart = 
						(com.ralnoro.servlet.tbeans.graphics.html.BarChart) ((BarChartTag) parent).getWrappedObject();
					if (barChart != null) {
						// The cast requires the wrapped object to be a BarChartModel or null.
						// Anything else throws ClassCastException, which the catch below rethrows
						// as a JspException.
						barChart.setGraphModel(
							(com.ralnoro.graphics.components.barchart.BarChartModel) getWrappedObject()
						);
					}
				}else if (parent instanceof OLAPBarChartTag) {
					com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarChart olapBarChart = 
						(com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarChart) 
						((OLAPBarChartTag) parent).getWrappedObject();
					if (olapBarChart != null) {
						olapBarChart.setGraphModel(
							(com.ralnoro.graphics.components.barchart.BarChartModel) getWrappedObject()
						);
					}
				}
			}
			// This is returned even when no chart parent matched, in which case the model is never
			// attached to any chart.
			return Tag.EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}
}
