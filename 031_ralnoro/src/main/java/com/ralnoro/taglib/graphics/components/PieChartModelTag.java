/*
 * Connects a pie chart model tag to an enclosing plain or OLAP pie chart tag. doStartTag pulls the
 * chart bean's graph model into this tag, so nested tags such as the outside slice label style tag
 * can reach it through this tag's wrapped object. doEndTag sets the wrapped object back as the
 * bean's graph model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.taglib.servlet.tbeans.graphics.PieChartTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPPieChartTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
* PieChartModelTag is the JSP taglib tag class for com.ralnoro.graphics.components.PieChartModel
*/
public class PieChartModelTag extends BasePieChartModelTag {
	public PieChartModelTag() {
	}

	public int doStartTag() throws JspException {
		try {
			Tag tag = getParent();
			if (tag != null) {
				// The two parent kinds wrap different bean classes, PieChart and OLAPPieChart, but
				// both are read through getGraphModel and written through setGraphModel.
				if (tag instanceof PieChartTag) {
					com.ralnoro.servlet.tbeans.graphics.html.PieChart chart = (com.ralnoro.servlet.tbeans.graphics.html.PieChart) ((PieChartTag) tag).getWrappedObject();
					if (chart != null)
						setWrappedObject(chart.getGraphModel());
				} else if (tag instanceof OLAPPieChartTag) {
					com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPPieChart olapbean = (com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPPieChart) ((OLAPPieChartTag) tag).getWrappedObject();
					if (olapbean != null)
						setWrappedObject(olapbean.getGraphModel());
				}
			}

		} catch(Exception e) {
		  throw new JspException(e.toString());
		}
		return super.doStartTag();
	}

	public int doEndTag() throws JspException {
		try {
			Tag tag = getParent();
			if (tag != null) {
				if (tag instanceof PieChartTag) {
					com.ralnoro.servlet.tbeans.graphics.html.PieChart chart = (com.ralnoro.servlet.tbeans.graphics.html.PieChart) ((PieChartTag) tag).getWrappedObject();
					// The wrapped object must be a PieChartModel here, or the cast fails and
					// surfaces as a JspException.
					if (chart != null)
						chart.setGraphModel((PieChartModel) getWrappedObject());
				} else if (tag instanceof OLAPPieChartTag) {
					com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPPieChart olapbean = (com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPPieChart) ((OLAPPieChartTag) tag).getWrappedObject();
					if (olapbean != null)
						olapbean.setGraphModel((PieChartModel) getWrappedObject());
				}
			}
		} catch(Exception e2) {
			throw new JspException(e2.toString());
		}
		return EVAL_PAGE;
	}

};
