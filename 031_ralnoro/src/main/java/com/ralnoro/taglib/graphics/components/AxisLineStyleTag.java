/*
 * Binds a stroke line style for an axis to the model held by the enclosing tag. At start it adopts
 * the axis line style of the enclosing axis model or graph style as its wrapped object, then
 * defers to the inherited start handling. At end it stores its wrapped object back into that same
 * parent, so changes made through the tag land on the parent's model. Any other parent, or a
 * parent with no model, leaves the style unlinked.
 */
package com.ralnoro.taglib.graphics.components;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This tag represents com.ralnoro.graphics.components.StrokeLineStyle in the graphics object model
 *
 */
public class AxisLineStyleTag extends BaseStrokeLineStyleTag {



	public int doStartTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof BaseAxisModelTag) {
					com.ralnoro.graphics.components.AxisModel axisModel = 
						(com.ralnoro.graphics.components.AxisModel) ((BaseAxisModelTag) parent).getWrappedObject();
					if (axisModel != null) {
						setWrappedObject(axisModel.getAxisLineStyle());
					}
				}else if (parent instanceof BaseGraphStyleTag) {
					com.ralnoro.graphics.components.GraphStyle graphStyle =
						(com.ralnoro.graphics.components.GraphStyle) ((BaseGraphStyleTag) parent).getWrappedObject();
					if (graphStyle != null) {
						setWrappedObject(graphStyle.getAxisLineStyle());
					}
				}
			}
		} catch (Exception e) {
			// A ClassCastException from a parent whose wrapped object is not the expected type
			// surfaces here as a JspException carrying that exception's text.
			throw new JspException(e.toString());
		}
		return super.doStartTag();
	}

	public int doEndTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof BaseAxisModelTag) {
					com.ralnoro.graphics.components.AxisModel axisModel =
						(com.ralnoro.graphics.components.AxisModel) ((BaseAxisModelTag) parent).getWrappedObject();
					if (axisModel != null) {
						axisModel.setAxisLineStyle((com.ralnoro.graphics.components.StrokeLineStyle) getWrappedObject());
					}
				}else if (parent instanceof BaseGraphStyleTag) {
					com.ralnoro.graphics.components.GraphStyle graphStyle =
						(com.ralnoro.graphics.components.GraphStyle) ((BaseGraphStyleTag) parent).getWrappedObject();
					if (graphStyle != null) {
						graphStyle.setAxisLineStyle((com.ralnoro.graphics.components.StrokeLineStyle) getWrappedObject());
					}
				}
			}
			return Tag.EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}
}
