/*
 * Connects a radar chart model tag to an enclosing plain or OLAP radar chart tag. At start, the
 * chart bean's graph model becomes this tag's wrapped object. At end, which comes after any nested
 * tags have run, the wrapped object is set back as the bean's graph model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.taglib.servlet.tbeans.graphics.RadarChartTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPRadarChartTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
* RadarChartModelTag is the JSP taglib tag class for com.ralnoro.graphics.components.RadarChartModel
*/
public class RadarChartModelTag extends BaseRadarChartModelTag {
	public RadarChartModelTag() {
	}

	public int doStartTag() throws JspException {
		try {
			Tag tag = getParent();
			if (tag != null) {
				// Plain radar chart parents are checked before OLAP ones. With no matching parent
				// or a null bean, the wrapped object is not replaced.
				if (tag instanceof RadarChartTag) {
					com.ralnoro.servlet.tbeans.graphics.html.RadarChart chart = (com.ralnoro.servlet.tbeans.graphics.html.RadarChart) ((RadarChartTag) tag).getWrappedObject();
					if (chart != null)
						setWrappedObject(chart.getGraphModel());
				} else if (tag instanceof OLAPRadarChartTag) {
					com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPRadarChart olapbean = (com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPRadarChart) ((OLAPRadarChartTag) tag).getWrappedObject();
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
				if (tag instanceof RadarChartTag) {
					com.ralnoro.servlet.tbeans.graphics.html.RadarChart chart = (com.ralnoro.servlet.tbeans.graphics.html.RadarChart) ((RadarChartTag) tag).getWrappedObject();
					// Both branches do the same write-back; only the bean class differs between
					// the plain and the OLAP parent.
					if (chart != null)
						chart.setGraphModel((RadarChartModel) getWrappedObject());
				} else if (tag instanceof OLAPRadarChartTag) {
					com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPRadarChart olapbean = (com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPRadarChart) ((OLAPRadarChartTag) tag).getWrappedObject();
					if (olapbean != null)
						olapbean.setGraphModel((RadarChartModel) getWrappedObject());
				}
			}
		} catch(Exception e2) {
			// The JspException carries only the original exception's text, not the exception
			// itself.
			throw new JspException(e2.toString());
		}
		return EVAL_PAGE;
	}

};
