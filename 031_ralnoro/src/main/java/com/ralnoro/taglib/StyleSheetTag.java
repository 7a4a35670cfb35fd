package com.ralnoro.taglib;

import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
 * Writes the style sheet links for the current request to the page.
 * Each non-empty line of the tag body is passed on as an entry.
 */

public class StyleSheetTag extends BaseBodyTag {

	/**
	 * Writes the style sheet links returned by the ComponentPropertyManager
	 * for the body entries of this tag to the page output.
	 */
	public int doEndTag() throws JspException {
	
		ComponentPropertyManager manager = ComponentPropertyManager.getInstance((HttpServletRequest)pageContext.getRequest());
		
		// With no body content the vector stays null and null is passed to the manager.
		Vector vector = null;
		Enumeration strings = getBodyStrings();
		if (strings!=null){
			vector = new Vector(3);
			while(strings.hasMoreElements()){
				vector.add(strings.nextElement());	
			}
		}
	
        try
        {
			JspWriter out = pageContext.getOut();
			String string = manager.getStyleSheetLinks(vector);
			// An IOException while writing is swallowed, so the tag still ends normally.
			out.println( string );
        }
        catch( IOException ioe ) {}
			
			
		return super.doEndTag();
	
	}


}
