/*
 * Binds the text style for marker labels drawn outside markers, from a parent bar-line chart model
 * tag or line chart model tag. The start phase reads the model's AdvancedTextStyle into this tag.
 * The end phase writes the wrapped object back through setOutsideMarkerLabelTextStyle on the same
 * model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
* OutsideMarkerLabelTextStyleTag is the JSP taglib tag class for com.ralnoro.graphics.components.AdvancedTextStyle
*/
public class OutsideMarkerLabelTextStyleTag extends BaseAdvancedTextStyleTag {
	public OutsideMarkerLabelTextStyleTag() {
	}

	public int doStartTag() throws JspException {
		try {
			Tag tag = getParent();
			if (tag != null) {
				// Bar-line chart parents are checked first, the two branches are exclusive, and
				// any other parent type is skipped in both phases.
				if (tag instanceof BarLineChartModelTag) {
					BarLineChartModel model = (BarLineChartModel) ((BarLineChartModelTag) tag).getWrappedObject();
					if (model != null)
						setWrappedObject(model.getOutsideMarkerLabelTextStyle());
				} else if (tag instanceof LineChartModelTag) {
					LineChartModel model = (LineChartModel) ((LineChartModelTag) tag).getWrappedObject();
					if (model != null)
						setWrappedObject(model.getOutsideMarkerLabelTextStyle());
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
				if (tag instanceof BarLineChartModelTag) {
					BarLineChartModel model = (BarLineChartModel) ((BarLineChartModelTag) tag).getWrappedObject();
					if (model != null)
						model.setOutsideMarkerLabelTextStyle((AdvancedTextStyle) getWrappedObject());
				} else if (tag instanceof LineChartModelTag) {
					LineChartModel model = (LineChartModel) ((LineChartModelTag) tag).getWrappedObject();
					// If the wrapped object holds some other type, the cast to AdvancedTextStyle
					// throws a ClassCastException, which is turned into a JspException below.
					if (model != null)
						model.setOutsideMarkerLabelTextStyle((AdvancedTextStyle) getWrappedObject());
				}
			}
		} catch(Exception e2) {
			throw new JspException(e2.toString());
		}
		return EVAL_PAGE;
	}

};
