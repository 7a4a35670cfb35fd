/*
 * JSP body tag for an AxisWallModel: it sets that class as the default when the page names no
 * wrapped class, runs the base start logic and always buffers the body.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

public class BaseAxisWallModelTag extends BaseBodyTag
{
	private AxisWallModel underlyingObject;


	public int doStartTag() throws JspException
	{
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.graphics.components.AxisWallModel");

		super.doStartTag();
		return EVAL_BODY_BUFFERED;
   }

}
