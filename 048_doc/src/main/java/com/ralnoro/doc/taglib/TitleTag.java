/*
 * Prints the title for either the document or the navigation window as the tag's whole output. The
 * window attribute picks the key. The title comes from the session under that key, else from the
 * request parameter of that name, else from the default resource string. The locale is the one
 * stored in the session, else the tag's own. setWindow must be called with a non-null value before
 * doStartTag runs.
 */
package com.ralnoro.doc.taglib;

import com.ralnoro.net.UnicodeURLEncoder;
import com.ralnoro.taglib.BaseTag;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
 * Set the title for the Help window
 *
 */

public class TitleTag extends BaseTag {
  	// Resource bundle
  private static final String RB_KEY = "TitleTag.";
  
    //
    // Fields and accessors for the tag attributes
    //
  private String window;
  
  public String getWindow() {
    return window;
  }
  
  public void setWindow( String window ) {
    // Trimming lets " nav " match. A null argument throws NullPointerException here.
    this.window = window.trim();
  }
  
  // Escape HTML special characters so request text is written as plain text
  private static String escapeHtml( String text )
  {
    if ( text == null )
      return null;
    // Escaping only ever lengthens the text, so the input length is a lower bound for the
    // capacity.
    StringBuffer escaped = new StringBuffer( text.length() );
    for ( int i = 0; i < text.length(); i++ )
    {
      char c = text.charAt(i);
      switch ( c )
      {
        case '&':  escaped.append("&amp;");  break;
        case '<':  escaped.append("&lt;");   break;
        case '>':  escaped.append("&gt;");   break;
        case '"':  escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;");  break;
        default:   escaped.append(c);
      }
    }
    return escaped.toString();
  }
  
  public int doStartTag() throws JspException
  {
    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
    // This creates a session if the request has none, so the session lookups below always have one
    // to read.
    HttpSession session				 		= request.getSession();
    Locale locale							= (Locale)session.getAttribute("com.ralnoro.doc.LOCALE");
    if (locale == null) {
			locale = getLocale();
		}
    
    String theTitle = null;
    String attribute = null;
    String defTitle = null;
		
    // The match ignores case, so "Document" and "NAV" are accepted. Any other value throws a
    // JspException with a localized message.
    if ( window.equalsIgnoreCase("document") )
    {
  		attribute = "_winTitle";
  		defTitle = "documentation.window.title.txt";
    }
    else if ( window.equalsIgnoreCase("nav") )
    {
  		attribute = "_navWinTitle";
  		defTitle = "navigation.window.title.txt";
    }
    else
    {
      throw new JspException( RB.getStringResource("titletag.window.parameter.txt", locale) );
    }
    
    // A session value takes priority and is printed as stored, with no decoding.
    theTitle = (String)session.getAttribute(attribute);
    if ( theTitle == null )
    {
      theTitle = request.getParameter(attribute);
      
			if ( theTitle == null )
			{
        // The default comes from the servlet package's bundle, not from this package's RB.
        theTitle = com.ralnoro.doc.servlet.RB.getStringResource( defTitle, locale );
      }
      else
  		{
  		  try
  		  {
  		    // UTF-8 is always supported, so the empty catch only keeps the undecoded text.
  		    theTitle = URLDecoder.decode(theTitle, "UTF-8");
  		  }
  		  catch( UnsupportedEncodingException uee ){}
  		  
  		  // A second decode, then escaping, so "a%26b" becomes "a&b" and is printed as "a&amp;b".
  		  theTitle = escapeHtml( UnicodeURLEncoder.decode(theTitle) );
      }
    }
    
    JspWriter writer = pageContext.getOut();
    
    try {
      // print adds no line break after the title.
      writer.print(theTitle);
    }
    catch (IOException e)
    {
      System.err.println
      (
        Message.format
        (
          RB.getStringResource("tag.jsp.writer.ioexception.txt", locale)
          , getClass().getName()
        )
      );
      System.err.println( e.getMessage() );
    }
    
    return SKIP_BODY;
  }
}
