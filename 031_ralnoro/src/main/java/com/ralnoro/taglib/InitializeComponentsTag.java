package com.ralnoro.taglib;

import com.ralnoro.servlet.util.Components;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
 * Writes the component initialization for the page.  This tag has no
 * attributes.
 */
public class InitializeComponentsTag
		extends BaseBodyTag
{



	/**
	 * End the tag.  This method writes the component initialization to the
	 * page output.
	 */
	public int doEndTag()
			throws JspException
			{
		HttpServletRequest request =(HttpServletRequest)pageContext.getRequest();
		JspWriter out = pageContext.getOut();
		// A PrintWriter over a Writer adds no buffer, so output reaches the JSP writer without a
		// flush.
		PrintWriter pw = new PrintWriter(out);
		Components.init(pw, request);
		return super.doEndTag();
			}


}
