/*
 * Attaches a background fill style to the legend model, graph model or graph style of the
 * enclosing tag. At start it takes that parent model's current background fill style as its
 * wrapped object, then calls the inherited start handling. At end it hands its wrapped object back
 * through the matching setter, so the parent keeps whatever fill style the tag finally holds.
 * Parents are tested in the order legend, graph model, graph style, and only the first match is
 * used.
 */
package com.ralnoro.taglib.graphics.components;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This tag represents com.ralnoro.graphics.components.FillStyle in the graphics object model
 *
 */
public class BackgroundFillStyleTag extends BaseFillStyleTag {



	public int doStartTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof BaseLegendModelTag) {
					com.ralnoro.graphics.components.LegendModel legendModel = 
						(com.ralnoro.graphics.components.LegendModel) ((BaseLegendModelTag) parent).getWrappedObject();
					if (legendModel != null) {
						setWrappedObject(legendModel.getBackgroundFillStyle());
					}
				}else if (parent instanceof BaseGraphModelTag) {
					com.ralnoro.graphics.components.GraphModel graphModel =
						(com.ralnoro.graphics.components.GraphModel) ((BaseGraphModelTag) parent).getWrappedObject();
					if (graphModel != null) {
						setWrappedObject(graphModel.getBackgroundFillStyle());
					}
				}else if (parent instanceof BaseGraphStyleTag) {
					com.ralnoro.graphics.components.GraphStyle graphStyle =
						(com.ralnoro.graphics.components.GraphStyle) ((BaseGraphStyleTag) parent).getWrappedObject();
					if (graphStyle != null) {
						setWrappedObject(graphStyle.getBackgroundFillStyle());
					}
				}
			}
		} catch (Exception e) {
			// Both a wrong parent model type (ClassCastException) and failures inside the getter
			// end up here as a JspException built from the exception's text.
			throw new JspException(e.toString());
		}
		return super.doStartTag();
	}

	public int doEndTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof BaseLegendModelTag) {
					com.ralnoro.graphics.components.LegendModel legendtModel =
						(com.ralnoro.graphics.components.LegendModel) ((BaseLegendModelTag) parent).getWrappedObject();
					if (legendtModel != null) {
						// A null wrapped object casts without error and is passed to the legend's
						// setter as null.
						legendtModel.setBackgroundFillStyle((com.ralnoro.graphics.components.FillStyle) getWrappedObject());
					}
				}else if (parent instanceof BaseGraphModelTag) {
					com.ralnoro.graphics.components.GraphModel graphModel =
						(com.ralnoro.graphics.components.GraphModel) ((BaseGraphModelTag) parent).getWrappedObject();
					if (graphModel != null) {
						graphModel.setBackgroundFillStyle((com.ralnoro.graphics.components.FillStyle) getWrappedObject());
					}
				}else if (parent instanceof BaseGraphStyleTag) {
					com.ralnoro.graphics.components.GraphStyle graphStyle =
						(com.ralnoro.graphics.components.GraphStyle) ((BaseGraphStyleTag) parent).getWrappedObject();
					if (graphStyle != null) {
						graphStyle.setBackgroundFillStyle((com.ralnoro.graphics.components.FillStyle) getWrappedObject());
					}
				}
			}
			return Tag.EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}
}
