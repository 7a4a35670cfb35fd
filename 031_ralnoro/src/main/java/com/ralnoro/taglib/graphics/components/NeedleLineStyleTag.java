/*
 * Binds the needle line style of an enclosing scatter-plot or line-plot model tag. On start, the
 * parent model's needle LineStyle becomes this tag's wrapped object. On end, the wrapped object is
 * set back on the same model through setNeedleLineStyle.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
* NeedleLineStyleTag is the JSP taglib tag class for com.ralnoro.graphics.components.LineStyle
*/
public class NeedleLineStyleTag extends BaseLineStyleTag {
	public NeedleLineStyleTag() {
	}

	public int doStartTag() throws JspException {
		try {
			Tag tag = getParent();
			if (tag != null) {
				// The two parent checks are separate if statements rather than else-if, so both
				// are evaluated; a parent matching neither is ignored.
				if (tag instanceof ScatterPlotModelTag) {
					ScatterPlotModel elementStyles = (ScatterPlotModel) ((ScatterPlotModelTag) tag).getWrappedObject();
					if (elementStyles != null)
						setWrappedObject(elementStyles.getNeedleLineStyle());
				}
				if (tag instanceof LinePlotModelTag) {
					LinePlotModel elementStyles = (LinePlotModel) ((LinePlotModelTag) tag).getWrappedObject();
					if (elementStyles != null)
						setWrappedObject(elementStyles.getNeedleLineStyle());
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
				if (tag instanceof ScatterPlotModelTag) {
					ScatterPlotModel elementStyles = (ScatterPlotModel) ((ScatterPlotModelTag) tag).getWrappedObject();
					if (elementStyles != null)
						elementStyles.setNeedleLineStyle((LineStyle) getWrappedObject());
				}
				if (tag instanceof LinePlotModelTag) {
					LinePlotModel elementStyles = (LinePlotModel) ((LinePlotModelTag) tag).getWrappedObject();
					if (elementStyles != null)
						elementStyles.setNeedleLineStyle((LineStyle) getWrappedObject());
				}
			}
		} catch(Exception e2) {
			// Any runtime failure, including a failed cast of the wrapped object to LineStyle, is
			// rethrown as a JspException holding only its text.
			throw new JspException(e2.toString());
		}
		return EVAL_PAGE;
	}

};
