/*
 * Binds the text style of slice labels drawn outside a pie chart. A parent pie chart model tag
 * supplies its AdvancedTextStyle on start and receives the wrapped object back on end.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.piechart.PieChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
* OutsideSliceLabelTextStyleTag is the JSP taglib tag class for com.ralnoro.graphics.components.AdvancedTextStyle
*/
public class OutsideSliceLabelTextStyleTag extends BaseAdvancedTextStyleTag {
	public OutsideSliceLabelTextStyleTag() {
	}

	public int doStartTag() throws JspException {
		try {
			Tag tag = getParent();
			if (tag != null) {
				if (tag instanceof PieChartModelTag) {
					// getParent() is called again here instead of using tag; both calls refer to
					// the enclosing tag.
					PieChartModel model = (PieChartModel) ((PieChartModelTag) getParent()).getWrappedObject();
					if (model != null)
						setWrappedObject(model.getOutsideSliceLabelTextStyle());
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
				if (tag instanceof PieChartModelTag) {
					// With a null model nothing is written, and a parent of another type is
					// ignored.
					PieChartModel model = (PieChartModel) ((PieChartModelTag) tag).getWrappedObject();
					if (model != null)
						model.setOutsideSliceLabelTextStyle((AdvancedTextStyle) getWrappedObject());
				}
			}
		} catch(Exception e2) {
			throw new JspException(e2.toString());
		}
		return EVAL_PAGE;
	}

};
