/*
 * Carries the string and boxed attributes of a shadow-style JSP tag and copies them onto a
 * ShadowStyle object held by the base body tag. doStartTag makes ShadowStyle the default wrapped
 * class before the base start logic runs. applyAttributes then casts the wrapped object and
 * applies each attribute that was set. initialize drops the cached object on every reset, and
 * clears the attribute values only when destroy is true.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;

/**
 * This class is a JSP library for component ShadowStyle.
 * 
 */
public class BaseShadowStyleTag extends BaseBodyTag {
	/**
	 * Attributes are boxed or strings so that null means "not given"; applyAttributes skips nulls
	 * and leaves the object's own value in place.
	 */
	private Boolean visible;
	private String color;
	private String offsetX;
	private String offsetY;
	private Double softness;
	private ShadowStyle underlyingObject;

	protected void initialize(boolean destroy) {
		super.initialize(destroy);
		if (destroy) {
			visible = null;
			color = null;
			offsetX = null;
			offsetY = null;
			softness = null;
		}
		underlyingObject = null;
	}

	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		underlyingObject = (ShadowStyle) getWrappedObject();
		if (visible != null) {
			underlyingObject.setVisible(visible.booleanValue());
		}
		if (color != null) {
			// A name that StringToColor does not resolve gives null, and the color is then left as
			// it was.
			Color c = StringToColor.getColorForName(color);
			if (c != null) {
				underlyingObject.setColor(c);
			}
		}
		if (offsetX != null) {
			underlyingObject.setOffsetX(new BaseLength(offsetX));
		}
		if (offsetY != null) {
			underlyingObject.setOffsetY(new BaseLength(offsetY));
		}
		if (softness != null) {
			underlyingObject.setSoftness(softness.doubleValue());
		}
	}

	public String getColor() {
		return color;
	}

	public String getOffsetX() {
		return offsetX;
	}

	public String getOffsetY() {
		return offsetY;
	}

	public Double getSoftness() {
		return softness;
	}

	public Boolean isVisible() {
		return visible;
	}
	
	public void setColor(String color) {
		this.color = color;
	}

	public void setOffsetX(String offsetX) {
		this.offsetX = offsetX;
	}

	public void setOffsetY(String offsetY) {
		this.offsetY = offsetY;
	}

	public void setSoftness(Double softness) {
		this.softness = softness;
	}

	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

	public int doStartTag() throws JspException {
		// The class name is filled in only when none is set, so one given elsewhere wins. The base
		// result is ignored and the body is always buffered.
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.graphics.components.ShadowStyle");
		super.doStartTag();
		return EVAL_BODY_BUFFERED;
	}
}
