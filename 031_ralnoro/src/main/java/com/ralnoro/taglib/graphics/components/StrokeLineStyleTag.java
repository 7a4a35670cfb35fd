/*
 * Tag handler that ties a stroke line style to its enclosing tag. At start it takes an enclosing
 * reference-line tag's line style as its wrapped object. At end it writes that object back to the
 * reference line, or adds it to a data-element-styles parent's line-style array. Under that second
 * kind of parent, the first child replaces the array and sets the parent's changed flag, and later
 * siblings append to it.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.StrokeLineStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class StrokeLineStyleTag extends BaseStrokeLineStyleTag
{
    public int doStartTag() throws JspException
    {
		try
		{
			Tag parent = getParent();
			if (parent != null)
			{
				if (parent instanceof BaseReferenceLineModelTag)
				{
					ReferenceLineModel parentWrapped = (ReferenceLineModel)(((BaseReferenceLineModelTag)parent).getWrappedObject());
					// If the parent's model is null, this tag's wrapped object stays as it was.
					if (parentWrapped != null)
						setWrappedObject(parentWrapped.getLineStyle());
				}
				else if (parent instanceof BaseDataElementStylesTag)
				{
				}
			}
		}
		catch (Exception e)
		{
			// The JspException carries only the caught exception's toString text, not the
			// exception itself.
			throw new JspException(e.toString());
		}
		// Runs only after the wrapped object has been chosen, so the base class start logic works
		// on the parent's style object when a reference-line parent matched.
		return super.doStartTag();
	}

	public int doEndTag() throws JspException 
	{
		try
		{
			Tag parent = getParent();
			if (parent != null)
			{
				if (parent instanceof BaseReferenceLineModelTag)
				{
					ReferenceLineModel parentWrapped = (ReferenceLineModel)(((BaseReferenceLineModelTag)parent).getWrappedObject());
					if (parentWrapped != null)
						parentWrapped.setLineStyle((StrokeLineStyle)getWrappedObject());
				}
				else if (parent instanceof BaseDataElementStylesTag)
				{
					// A null model here makes the array calls below throw, and the catch turns
					// that into a JspException.
					DataElementStyles parentWrapped = (DataElementStyles)(((BaseDataElementStylesTag)parent).getWrappedObject());
					//perhaps the best way to add this tag is to call some method on the parent?
					if (!((BaseDataElementStylesTag)parent).isLineStylesChanged())
					{
						((BaseDataElementStylesTag)parent).setLineStylesChanged(true);
						//I'm not sure this is necessary
						StrokeLineStyle[] currStyles = parentWrapped.getLineStyles();
						// The first child ignores the parent's existing styles and starts a fresh
						// one-element array. The flag set just above sends every later sibling to
						// the append branch, so three sibling tags give three styles in page
						// order.
						StrokeLineStyle[] newStyles = new StrokeLineStyle[1];
						newStyles[newStyles.length - 1] = (StrokeLineStyle)getWrappedObject();
						parentWrapped.setLineStyles(newStyles);
					}
					else
					{
						StrokeLineStyle[] currStyles = parentWrapped.getLineStyles();
						// Grows the array by one. With two styles already present, the copy fills
						// indexes 0 and 1, and this tag's style goes at index 2.
						StrokeLineStyle[] newStyles = new StrokeLineStyle[currStyles.length + 1];
						System.arraycopy(currStyles,0,newStyles,0,currStyles.length);
						newStyles[newStyles.length - 1] = (StrokeLineStyle)getWrappedObject();
						parentWrapped.setLineStyles(newStyles);
					}
				}
			}
			// EVAL_PAGE lets page processing continue after the tag. A wrapped object of the wrong
			// type fails its cast and surfaces as a JspException.
			return EVAL_PAGE;
		}
		catch (Exception e)
		{
			throw new JspException(e.toString());
		}
	}
}
