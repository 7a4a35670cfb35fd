/*
 * Holds color, justification and visibility attributes for a text-style tag. In applyAttributes,
 * after the base attributes, the non-null ones are applied to the wrapped TextStyle. doStartTag
 * defaults the wrapped class to TextStyle and always buffers the body.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;

/**
 * This class is a JSP library for component TextStyle.
 * 
 */
public class BaseTextStyleTag extends BaseBodyTag {
	private String color;
	private String justification;
	private Boolean visible;
	private TextStyle underlyingObject;

	public String getColor() {
		return color;
	}

	public String getJustification() {
		return justification;
	}

	public Boolean isVisible() {
		return visible;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setJustification(String justification) {
		this.justification = justification;
	}
	
	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		underlyingObject = (TextStyle) getWrappedObject();
		if (color != null) {
			// An unknown color name yields null, and the color is then left as it was.
			Color c = StringToColor.getColorForName(color);
			if (c != null) {
				underlyingObject.setColor(c);
			}
		}
		// Matching ignores case: Right maps to 4, Center to 0 and Left to 2. Any other word sets
		// nothing, so "middle" leaves the justification unchanged.
		if (justification != null) {
			if (justification.equalsIgnoreCase("Right")) {
				underlyingObject.setJustification(4);
			} else if (justification.equalsIgnoreCase("Center")) {
				underlyingObject.setJustification(0);
			} else if (justification.equalsIgnoreCase("Left")) {
				underlyingObject.setJustification(2);
			}
		}
		if (visible != null) {
			underlyingObject.setVisible(visible.booleanValue());
		}
	}

	public int doStartTag() throws JspException {
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.graphics.components.TextStyle");
		super.doStartTag();
		return EVAL_BODY_BUFFERED;
	}
}
