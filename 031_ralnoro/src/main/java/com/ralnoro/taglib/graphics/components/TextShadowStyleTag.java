/*
 * Tag handler that works inside a graph style tag. At start it wraps the text shadow style
 * obtained from the graph style, and at end it applies the wrapped ShadowStyle back to that graph
 * style.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.ShadowStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class TextShadowStyleTag extends BaseShadowStyleTag
{
    public int doStartTag() throws JspException
    {
		try
		{
			Tag parent = getParent();
			if (parent != null && parent instanceof GraphStyleTag)
			{
				GraphStyle parentWrapped = (GraphStyle)(((GraphStyleTag)parent).getWrappedObject());
				if (parentWrapped != null)
					setWrappedObject(parentWrapped.asTextShadowStyle());
			}
		}
		catch (Exception e)
		{
			throw new JspException(e.toString());
		}
		return super.doStartTag();
	}

	public int doEndTag() throws JspException 
	{
		try
		{
			Tag parent = getParent();
			// Unlike doStartTag there is no separate null test, because instanceof is already
			// false for a null parent.
			if (parent instanceof GraphStyleTag)
			{
				GraphStyle parentWrapped = (GraphStyle)(((GraphStyleTag)parent).getWrappedObject());
				if (parentWrapped != null)
					parentWrapped.applyTextShadowStyle((ShadowStyle)getWrappedObject());
			}
		}
		catch (Exception e)
		{
			throw new JspException(e.toString());
		}
		// EVAL_PAGE sits outside the try, so it is reached only when the write-back did not throw.
		return EVAL_PAGE;
	}
}
