/*
 * Ties a bar-line chart model to the chart bean of an enclosing plain or OLAP bar-line chart tag.
 * At start the bean's graph model becomes this tag's wrapped object, then the inherited start
 * handling runs. At end the wrapped object, cast to BarLineChartModel, is set back as the bean's
 * graph model. With no such parent, or a parent whose bean is null, the tag neither reads nor
 * writes a chart.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.taglib.servlet.tbeans.graphics.BarLineChartTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPBarLineChartTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class BarLineChartModelTag extends BaseBarLineChartModelTag {

	public int doStartTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof BarLineChartTag) {
					com.ralnoro.servlet.tbeans.graphics.html.BarLineChart barLineChart = 
						(com.ralnoro.servlet.tbeans.graphics.html.BarLineChart)
						((BarLineChartTag) parent).getWrappedObject();
					if (barLineChart != null) {
						setWrappedObject(barLineChart.getGraphModel());
					}
				}else if (parent instanceof OLAPBarLineChartTag) {
					com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarLineChart olapBarLineChart =
						(com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarLineChart)
						((OLAPBarLineChartTag) parent).getWrappedObject();
					if (olapBarLineChart != null) {
						setWrappedObject(olapBarLineChart.getGraphModel());
					}
				}
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		// This is called after the adoption above, so the inherited start handling finds the
		// bean's graph model already wrapped whenever a chart parent was present.
		return super.doStartTag();
	}

	public int doEndTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof BarLineChartTag) {
					com.ralnoro.servlet.tbeans.graphics.html.BarLineChart barLineChart =
						(com.ralnoro.servlet.tbeans.graphics.html.BarLineChart)
						((BarLineChartTag) parent).getWrappedObject();
					if (barLineChart != null) {
						barLineChart.setGraphModel(
							(com.ralnoro.graphics.components.barlinechart.BarLineChartModel) getWrappedObject()
						);
					}
				}else if (parent instanceof OLAPBarLineChartTag) {
					com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarLineChart olapBarLineChart = 
						(com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarLineChart) 
						((OLAPBarLineChartTag) parent).getWrappedObject();
					if (olapBarLineChart != null) {
						// The cast rule matches the plain branch: a wrapped object that is not a
						// BarLineChartModel throws ClassCastException, which is rethrown as a
						// JspException.
						olapBarLineChart.setGraphModel(
							(com.ralnoro.graphics.components.barlinechart.BarLineChartModel) getWrappedObject()
						);
					}
				}
			}
			return Tag.EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}
}
