package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.BaseIPage;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;

/**
 * Adds one label/URL option to the enclosing IPage component; it has no body.
 */
public class IOptionTag
	extends BaseTag
{

// This identifier is "IOptionTag.".
	private static final String RB_KEY = "IOptionTag.";

	private String URL;
	private String label;
	private Object parent;

/**
 * initialize.
 */
	protected void initialize(boolean resetAll)
	{
		super.initialize(resetAll);
		if (resetAll)
		{
			URL = null;
			label = null;
		}
		parent = null;
	}

	/**
	 * setUrl.
	 * @param URL String
	 */
	public void setURL(String URL)
	{
		this.URL = URL;
	}

	/**
	 * getURL.
	 * @return String
	 */
	public String getURL()
	{
		return URL;
	}

	/**
	 * setLabel
	 * @param label String
	 */
	public void setLabel(String label)
	{
		this.label = label;
	}

	/**
	 * getLabel.
	 * @return String
	 */
	public String getLabel()
	{
		return label;
	}

	/**
	 * doStartTag
	 * @return int
	 * @exception JspException
	 */
	public int doStartTag() throws JspException
	{
		parent = getParent();
		// Must sit inside a BaseIPageTag, because doEndTag casts the parent to reach its wrapped
		// component.
		if (! (parent instanceof BaseIPageTag))
		{
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()));
		}

		return SKIP_BODY;
	}

	/**
	 * doEndTag
	 * @return int
	 * @exception JspException
	 */
	public int doEndTag() throws JspException
	{
		// The option is added only when both URL and label are set; otherwise the tag does
		// nothing.
		if ( (URL != null) && (label != null))
		{
			( (BaseIPage) ( (BaseIPageTag) parent).getWrappedObject()).addOption(label, URL);
		}
		return EVAL_PAGE;
	}
}
