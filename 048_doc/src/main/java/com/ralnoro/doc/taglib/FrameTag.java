package com.ralnoro.doc.taglib;

import com.ralnoro.taglib.BaseTag;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * Writes a single frame element. Its src comes from a request attribute, else from the request
 * parameter named like the frame, else from defaultPage.
 */
public class FrameTag extends BaseTag {
    private static final String RB_KEY = "FrameTag.";

    //
    // Fields and accessors for the tag attributes
    //
    private String  frameName;
    private String	frameTitle;
    private String	styleClass;
    private String	contentAttribute = "";
    private String	defaultPage;
    private String	frameOptions = "";
    private String	useTemplate;

    public String getName() {
        return frameName;
    }
    public void setName( String frameName ) {
        this.frameName =  frameName; 
    }

    public String getTitle() {
        return frameTitle;
    }
    public void setTitle( String frameTitle ) {
        this.frameTitle =  frameTitle; 
    }

    public String getStyleClass() {
        return styleClass;
    }
    public void setStyleClass( String styleClass ) {
        this.styleClass =  styleClass; 
    }

    public String getContentAttribute() {
        return contentAttribute;
    }
    public void setContentAttribute( String contentAttribute ) {
        this.contentAttribute =  contentAttribute; 
    }

    public String getDefaultPage() {
        return defaultPage;
    }
    public void setDefaultPage( String page ) {
        this.defaultPage =  page; 
    }

    public String getOptions() {
        return frameOptions;
    }
    public void setOptions( String options ) {
        this.frameOptions =  options; 
    }

    public String getUseTemplate() {
        return useTemplate;
    }
    public void setUseTemplate( String useTemplate ) {
        this.useTemplate =  useTemplate; 
    }

    // Escape HTML special characters so the url is written as attribute text
    private static String escapeHtml( String text )
    {
      // Null in gives null out.
      if ( text == null )
        return null;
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

    // True if the url uses the javascript: scheme, ignoring the whitespace
    // and control characters that browsers skip
    private static boolean isScriptUrl( String url )
    {
      // Every character at or below a space is dropped before the test, and the result is
      // lower-cased. For example, " Java\tScript:x" becomes "javascript:x" and matches. The url
      // must not be null.
      StringBuffer compact = new StringBuffer( url.length() );
      for ( int i = 0; i < url.length(); i++ )
      {
        char c = url.charAt(i);
        if ( c > ' ' )
          compact.append(c);
      }
      return compact.toString().toLowerCase().startsWith("javascript:");
    }


    public int doStartTag() {
        Locale locale = getLocale();
        ServletRequest request = (ServletRequest)pageContext.getRequest();
        HttpServletResponse response = (HttpServletResponse)pageContext.getResponse();

        // Get the source url.  It's either determined by the content attribute
        // if that's present or it's set by a parameter, and, if all else
        // fails, we'll grab the default one.  We use the request scope to grab
        // the loaded content.
        String source = (String)request.getAttribute(contentAttribute);
        if ( source == null ) 
        {
          // If the source isn't loaded, let's check to see if we are passing
          // it in via a parameter.
          source = ((HttpServletRequest)request).getParameter(frameName);
          // Only a value taken from the parameter is screened. A value from the request attribute
          // is used as given.
          if ( source == null || isScriptUrl(source) )
            source = defaultPage;
        }

        // Wrapping happens after the source is chosen, so defaultPage gets wrapped too. The source
        // is appended to the query without URL encoding.
        if ( useTemplate != null && useTemplate.equalsIgnoreCase("true") )
          source = "template.jsp?_topic="+source; 

        JspWriter writer = pageContext.getOut();
        try
        {
  	  writer.println("<frame name="+frameName);
  	  writer.println("       title="+frameTitle);
  	  writer.println("       class="+styleClass);
  	  // The url is encoded before it is escaped, so any session id added by encodeURL is escaped
  	  // as well. Only src is escaped; name, title, class and options are written as given.
  	  writer.println("       src=\""+escapeHtml(response.encodeURL(source))+"\"");
  	  writer.println("       "+frameOptions);
	  writer.println(">");
        } catch (IOException e) {
                System.err.println(Message.format(RB.getStringResource("tag.jsp.writer.ioexception.txt", locale), getClass().getName()));
                System.err.println(e.getMessage());
        }

        return SKIP_BODY;
    } 
}
