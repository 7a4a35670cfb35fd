/*
 * Writes a "Help" button together with a script whose showHelp function opens doc.do in a popup
 * window. At least one of topic, keyword or url must be set. Only one of them is sent, with topic
 * taking precedence over keyword and keyword over url, and docset, nav and the encoded window
 * title are always appended. The context path comes from a web application init parameter when one
 * is present, otherwise from the request. As in the navigation tag, the popup name ends in an id
 * read from the top window's name.
 */
package com.ralnoro.doc.taglib;

import com.ralnoro.net.UnicodeURLEncoder;
import com.ralnoro.taglib.BaseTag;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
 *	Taglib implementation - writes a Help button that opens the documentation window
 */
public class ShowTag
  extends BaseTag
{
   // Resource bundle
  private static final String  RB_KEY		= "ShowTag.";
  
    //  Source predefinitions
  private static final String	RESOURCE	= "resource";
  private static final String	REQUEST		= "request";
  
  
    //
    // Fields and accessors for the tag attributes
    //
  private String	topic	= null;
  /**
   * Setters trim their argument, so each must receive a non-null value or a NullPointerException
   * follows.
   */
  private String	keyword	= null;
  private String	url	= null;
  private String	docset = null;
  /**
   * Defaults to true and is sent as the literal "true" or "false" in the _nav query value.
   */
  private boolean	nav	= true;
  private String	winTitle = null;
  
  public String getTopic()
  {
    return (topic);
  }
  
  public void setTopic( String topic )
  {
    this.topic = topic.trim();
  }
  
  public String getKeyword()
  {
    return (keyword);
  }
  
  public void setKeyword( String keyword )
  {
    this.keyword = keyword.trim();
  }
  
  public String geturl()
  {
    return (url);
  }
  
  public void seturl( String url )
  {
    this.url = url.trim();
  }
  
  public String getDocSet()
  {
    return (docset);
  }
  
  public void setDocSet( String docset )
  {
    this.docset = docset.trim();
  }
  
  public boolean getNav()
  {
    return nav;
  }
  
  public void setNav( boolean nav )
  {
    this.nav = nav;
  }
  
  public String getWinTitle()
  {
    return winTitle;
  }
  
  public void setWinTitle( String winTitle )
  {
    this.winTitle = winTitle.trim();
  }
  
  public int doStartTag()
  throws JspException
  {
    Locale locale = getLocale();
    //
    // Validate the parameters
    //
    
    // Ensure that a topic, keyword or url is specified
    if (topic == null && keyword == null && url == null)
	{
      // Validation fails before anything is written, so a bad tag produces no partial output.
      throw new JspException( RB.getStringResource("showtag.no.parameter.txt", locale) );
    }
    
    // A local copy of the title keeps the bundle default out of the field, so a handler reused by
    // the container still sees its own attribute value.
    String winTitle = this.winTitle;
    if (winTitle == null) {
      winTitle = RB.getStringResource("documentation.window.title.txt", locale);
    }
    
    // Two encoding passes: URLEncoder escapes any '%' produced by UnicodeURLEncoder as "%25".
    winTitle = UnicodeURLEncoder.encode(winTitle);
    
    try {
      winTitle = URLEncoder.encode(winTitle, "UTF-8");
    }
    catch (UnsupportedEncodingException uee) {}
    
    JspWriter writer = pageContext.getOut();
    
    // Build the HTML code
     try
    {
       writer.println( "<INPUT TYPE=\"button\" NAME=\"helpButton\" VALUE=\"Help\" "
      		+ "onclick=\"javascript:showHelp();\">" );
      writer.println( "<script language=\"JavaScript\">" );
      writer.println( "   function isIE4() {" );
      writer.println( "       return(navigator.appName.indexOf(\"Microsoft\") != -1 && (navigator.appVersion.charAt(0)=='4'));" );
      writer.println( "   }" );
      writer.println( "   function showHelp() {" );
      
      // Use the context path that is configured as a parameter in webapp if present,  otherwise
      // If it is not present in the web.xml, get it from the request context path.
      String contextPath =
      pageContext.getServletContext().getInitParameter("com.ralnoro.doc.ContextPath");
      // The configured init parameter takes precedence; the request's own context path is used
      // only when web.xml does not set one.
      if (contextPath == null) {
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        contextPath = request.getContextPath();
      }
      
      // Topic wins when it is set; for example, with both topic and keyword set, only _topic is
      // sent.
      if ( topic != null )
      {
	      writer.println( "       page2view = \"" + contextPath +
	      "/doc.do?" + "_topic" + "=" + topic + "&" +
	      "_docSet" + "=" + docset + "&" +
	      "_nav" + "=" + nav + "&" +
	      "_winTitle" + "=" + winTitle + "\"" );
	    }
    else
    {
      if ( keyword != null )
      {
        writer.println( "       page2view = \"" + contextPath +
                        "/doc.do?" +
                        "_keyword" + "=" + keyword + "&" +
                        "_docSet" + "=" + docset + "&" +
                        "_nav" + "=" + nav + "&" +
                        "_winTitle" + "=" + winTitle + "\"" );
      }
      else
      {
        // This branch runs only when topic and keyword are both null, and the earlier check then
        // guarantees that url is set.
        writer.println( "       page2view = \"" + contextPath +
                        "/doc.do?" +
                        "_url" + "=" + url + "&" +
                        "_docSet" + "=" + docset + "&" +
                        "_nav" + "=" + nav + "&" +
                        "_winTitle" + "=" + winTitle + "\"" );
      }
    }
       writer.println( "   // get the PID from the window if it exists" );
      // The generated script takes the text after the first "V" in the top window name as pid, so
      // "docV7" gives "7"; a name without "V" gives an empty pid.
      writer.println( "   pos=top.name.indexOf( \"V\" );" );
      writer.println( "   if ( pos != -1 )" );
      writer.println( "       pid=top.name.substr( pos + 1 );" );
      writer.println( "   else" );
      writer.println( "       pid=\"\";" );
      // The window name is a fixed prefix plus pid, and browsers reuse an existing window of that
      // name, so repeated clicks from one window share a single popup.
      writer.println( "   hwin = window.open(page2view, 'SASHelpV' + pid,'scrollbars=yes,resizable=yes," +
      		"toolbar=no,height=500,width=455');" );
      writer.println( "   if (!isIE4()){" );
      writer.println( "       if (window.focus) {" );
      writer.println( "           hwin.focus();" );
      writer.println( "       }" );
      writer.println( "   }" );
      writer.println( "   hwin.focus(); " );
      writer.println( "   if (hwin.opener == null)" );
      writer.println( "       hwin.opener = window;" );
      writer.println( "   hwin.opener.name = \"WebDoc\";" );
      writer.println( "   }" );
      writer.println( "</script>" );
    }
    catch (IOException e)
    {
    // A write failure is reported on standard error with the class name; the method still returns
    // SKIP_BODY.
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
