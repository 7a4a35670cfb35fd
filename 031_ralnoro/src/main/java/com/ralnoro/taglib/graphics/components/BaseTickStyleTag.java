/*
 * Stores placement and length attributes for a tick-style tag and applies them to the wrapped
 * TickStyle after the base attributes. Placement goes through
 * TickStyle.PLACEMENT.valueOfJSPAttribute, and length is parsed into a BaseLength. doStartTag
 * chooses TickStyle as the wrapped class when none is set. initialize drops the cached object on
 * each reset but clears the attributes only on destroy.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.TickStyle;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * This class is a JSP library for component TickStyle.
 * 
 */
public class BaseTickStyleTag extends BaseBodyTag {
	private String placement;
	private String length;
	private TickStyle underlyingObject;

	protected void initialize(boolean destroy) {
		super.initialize(destroy);
		if (destroy) {
			placement = null;
			length = null;
		}
		underlyingObject = null;
	}

	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		underlyingObject = (TickStyle) getWrappedObject();
		if (placement != null) {
			underlyingObject.setPlacement(TickStyle.PLACEMENT.valueOfJSPAttribute(placement));
		}
		if (length != null) {
			underlyingObject.setBaseLength(new BaseLength(length));
		}
	}

	public String getLength() {
		return length;
	}

	public String getPlacement() {
		return placement;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public void setPlacement(String placement) {
		this.placement = placement;
	}

	public int doStartTag() throws JspException {
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.graphics.components.TickStyle");
		super.doStartTag();
		return EVAL_BODY_BUFFERED;
	}
}
