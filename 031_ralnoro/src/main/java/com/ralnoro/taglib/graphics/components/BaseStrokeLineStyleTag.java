/*
 * Adds one string attribute to the line-style tag. After the inherited attributes are applied,
 * applyAttributes converts that string through StrokeLineStyle.SASGRAPH_LINE.valueOfJSPAttribute
 * and sets it on the wrapped StrokeLineStyle. doStartTag defaults the wrapped class to
 * StrokeLineStyle. initialize clears the cached object on each reset and clears the attribute only
 * on destroy.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.StrokeLineStyle;

import javax.servlet.jsp.JspException;

/**
 * This class is a JSP library for component StrokeLineStyle.
 * 
 */
public class BaseStrokeLineStyleTag extends BaseLineStyleTag {
	private String SASGraphLineStyle;
	private StrokeLineStyle underlyingObject;

	protected void initialize(boolean destroy) {
		super.initialize(destroy);
		if (destroy) {
			SASGraphLineStyle = null;
		}
		underlyingObject = null;
	}

	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		underlyingObject = (StrokeLineStyle) getWrappedObject();
		if (SASGraphLineStyle != null) {
			underlyingObject.setSASGraphLineStyle(StrokeLineStyle.SASGRAPH_LINE.valueOfJSPAttribute(SASGraphLineStyle));
		}
	}

	public String getSASGraphLineStyle() {
		return SASGraphLineStyle;
	}

	public void setSASGraphLineStyle(String SASGraphLineStyle) {
		this.SASGraphLineStyle = SASGraphLineStyle;
	}

	public int doStartTag() throws JspException {
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.graphics.components.StrokeLineStyle");
		super.doStartTag();
		return EVAL_BODY_BUFFERED;
	}
}
