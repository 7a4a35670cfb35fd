/*
 * Configures an IText component from tag attributes and body content, then writes it to the page
 * or adds it as an entry of an enclosing menu tag. doStartTag accepts only an IMenuTag parent or
 * no parent, sets IText as the default wrapped class, and passes control to the base tag.
 * applyAttributes copies the accept URL and label and turns the alignment keyword into a numeric
 * code. doEndTag uses the body text as the component's text and, like IMenuTag, either renders the
 * component or appends its label and the component itself to the parent's vectors.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.IMenu;
import com.ralnoro.servlet.tbeans.ipage.IText;

import java.util.Vector;

import javax.servlet.jsp.JspException;

/**
 * <p> Shows text on an IPage.</p>
 */

public class ITextTag
	extends BaseIPageTag
{

//This identifier is "ITextTag.".
	public static final String RB_KEY = "ITextTag.";

	private IText textcomp;
	private String alignment;
	/**
	 * Non-null only when nested in an IMenuTag; doEndTag uses it to choose between rendering and
	 * registering with the parent.
	 */
	private IMenu parentIMenu;
	private String acceptURL;
	private String acceptLabel;

/**
 * initialize.
 */

	protected void initialize(boolean resetAll)
	{
		super.initialize(resetAll);
		if (resetAll)
		{
			alignment = null;
			acceptURL = null;
			acceptLabel = null;
		}
		// Per-use state is cleared on every initialize call; the attributes are cleared only on a
		// full reset.
		textcomp = null;
		parentIMenu = null;
	}

	/**
	 * set AcceptURL.
	 * @param acceptURL String
	 */
	public void setAcceptURL(String acceptURL)
	{
		this.acceptURL = acceptURL;
	}

	/**
	 * set acceptLabel
	 * @param acceptLabel String
	 */
	public void setAcceptLabel(String acceptLabel)
	{
		this.acceptLabel = acceptLabel;
	}

	/**
	 * get AcceptURL
	 * @return String
	 */
	public String getAcceptURL()
	{
		return acceptURL;
	}

	/**
	 * get acceptLabel
	 * @return String
	 */
	public String getAcceptLabel()
	{
		return acceptLabel;
	}

	/**
	 * set alignment.
	 * @param alignment String
	 */
	public void setAlignment(String alignment)
	{
		this.alignment = alignment;
	}

	/**
	 * get alignment.
	 * @return String
	 */
	public String getAlignment()
	{
		return alignment;
	}

	public int doStartTag() throws JspException
	{
		// Same nesting rule as IMenuTag: a menu parent or none, anything else is rejected.
		if (getParent() instanceof IMenuTag)
		{
			parentIMenu = (IMenu) ( (IMenuTag) getParent()).getWrappedObject();
		}
		else
		{
			if (getParent() != null)
			{
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()));
			}
		}

		if (getWrappedClassName() == null)
		{
			setWrappedClassName("com.ralnoro.servlet.tbeans.ipage.IText");
		}
		return super.doStartTag();
	}

	/**
	 * applyAttributes
	 * @exception JspException
	 */
	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();

		textcomp = (IText) getWrappedObject();

		if (getAcceptURL() != null)
		{
			textcomp.setAcceptURL(getAcceptURL());
		}

		if (getAcceptLabel() != null)
		{
			textcomp.setAcceptLabel(getAcceptLabel());
		}

		// alignment codes: 4 right, 0 center, 2 left (default)
		if (alignment != null)
		{
			// Matching ignores case; an unrecognised keyword such as "justify" gets the left code
			// 2, as does a missing attribute.
			if (alignment.equalsIgnoreCase("right"))
			{
				textcomp.setAlignment(4);
			}
			else if (alignment.equalsIgnoreCase("center"))
			{
				textcomp.setAlignment(0);
			}
			else
			{
				textcomp.setAlignment(2);
			}
		}
		else
		{
			textcomp.setAlignment(2);
		}
	}

	/**
	 * doEndTag
	 * @return int
	 * @exception JspException
	 */
	public int doEndTag() throws JspException
	{

		textcomp = (IText) getWrappedObject();
		if (getApplyAttributes())
		{

			//Overrides properties with body content.
			String text = null;
			// Non-empty body text replaces whatever text the component already had.
			if (getBodyContent() != null)
			{
				text = this.getBodyContent().getString();
				if ( (text != null) && (text.length() > 0))
				{

					//If there is a newline after the tag, remove it.
					int index = text.indexOf("\n");
					// The first line is dropped only if it is blank: "  \nHello" becomes "Hello",
					// while "Hi\nthere" is kept whole.
					if ( (index > -1) && (index < text.length()) && (text.substring(0, index).trim().length() == 0))
					{
						text = text.substring(index + 1, text.length());
					}
				}
			}
			// A body made only of a blank first line ends up empty here, so the component's text
			// is left unchanged.
			if ( (text != null) && (text.length() > 0))
			{
				textcomp.setText(text);
			}

		}

		if (parentIMenu == null)
		{
			if (getRender())
			{
				try
				{
					textcomp.write(pageContext.getOut());
				}
				catch (Exception e)
				{
					// The stack trace goes to standard error before the message is rethrown as a
					// JspException.
					e.printStackTrace(System.err);
					throw new JspException(e.getMessage());
				}
			}
		}
		else
		{
			Vector bodyDescriptions = ( (IMenuTag) getParent()).getBodyDescriptions();
			Vector bodyURLs = ( (IMenuTag) getParent()).getBodyURLs();

			// The title is the menu entry label, and the name is used instead when the title is
			// null or empty.
			if ( (textcomp.getTitle() != null) && (textcomp.getTitle().length() > 0))
			{
				bodyDescriptions.add(textcomp.getTitle());
			}
			else
			{
				bodyDescriptions.add(textcomp.getName());
			}

			bodyURLs.add( (Object) textcomp);

		}

		return EVAL_PAGE;
	}

}
