package com.ralnoro.taglib;

import com.ralnoro.servlet.util.DocType;

import java.io.PrintWriter;

import javax.servlet.jsp.JspException;

/**
 * Writes the document type declaration selected by the mode.  The following
 * mode values are used:
 * <ul>
 *  <li>XHTML_TRANSITIONAL</li>
 *  <li>XHTML_STRICT</li>
 *  <li>XHTML_FRAMESET</li>
 *  <li>HTML_TRANSITIONAL</li>
 *  <li>HTML_STRICT</li>
 *  <li>QUIRKS</li>
 * </ul>
 */
public class DocTypeTag
		extends BaseTag
		{

	private static final String QUIRKS = "QUIRKS";
	private static final String HTML_STRICT = "HTML_STRICT";
	private static final String HTML_TRANSITIONAL = "HTML_TRANSITIONAL";
	private static final String XHTML_STRICT = "XHTML_STRICT";
	private static final String XHTML_TRANSITIONAL = "XHTML_TRANSITIONAL";
	private static final String XHTML_FRAMESET = "XHTML_FRAMESET";

	private String mode;

	/**
	 * Initialize all variables in this tag.
	 * @param full If true, the mode attribute is cleared as well as the
	 *        variables of the base tag.
	 */
	protected void initialize(boolean full)
	{
		super.initialize(full);

		if (full)
		{
			this.mode = null;
		}
	}



	/**
	 * Return the mode
	 */
	public String getMode()
	{
		return mode;
	}



	/**
	 * Set the mode
	 */
	public void setMode(String m)
	{
		mode = m;
	}



	/**
	 * End the doctype tag.  This method writes the doctype for the mode;
	 * an unset or unknown mode writes XHTML transitional.
	 */
	public int doEndTag()
			throws JspException
			{
		// A PrintWriter over a Writer adds no buffer of its own, so the doctype reaches the page
		// without a flush.
		PrintWriter out = new PrintWriter(
				pageContext.getOut());

		// The default is written back into mode. doFinally keeps it, since only a full initialize
		// clears mode.
		if(getMode() == null)
			this.setMode(XHTML_TRANSITIONAL);

		// Mode names match ignoring case. An unknown name falls through to XHTML transitional, the
		// same as an unset one.
		if (getMode().equalsIgnoreCase(XHTML_TRANSITIONAL))
		{
			DocType.write(out, "xhtml.transitional");
		}
		else if (getMode().equalsIgnoreCase(XHTML_STRICT))
		{
			DocType.write(out, "xhtml.strict");
		}
		else if (getMode().equalsIgnoreCase(XHTML_FRAMESET))
		{
			DocType.write(out, "xhtml.frameset");
		}
		else if (getMode().equalsIgnoreCase(HTML_STRICT))
		{
			DocType.write(out, "html.strict");
		}
		else if (getMode().equalsIgnoreCase(HTML_TRANSITIONAL))
		{
			DocType.write(out, "html.transitional");
		}
		else if (getMode().equalsIgnoreCase(QUIRKS))
		{
			DocType.write(out, "quirks");
		}
		else
		{
			DocType.write(out, "xhtml.transitional");
		}

		return super.doEndTag();
			}


}
