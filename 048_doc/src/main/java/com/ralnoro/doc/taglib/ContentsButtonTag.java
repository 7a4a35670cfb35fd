/*
 * Renders one table cell that holds a text link, with an optional image link before it, whose
 * click runs a script action built from a content URL. doStartTag takes that URL from a session
 * attribute, or else from a request parameter that it passes through escapeScript. It puts the URL
 * into the action template with formatAction and writes the cell markup. Each href points at a
 * blank page chosen by the locale's language code, so the onclick handler does the real work. The
 * container must call the attribute setters before doStartTag.
 */
package com.ralnoro.doc.taglib;

import com.ralnoro.doc.util.DocLocale;
import com.ralnoro.taglib.BaseTag;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

public class ContentsButtonTag extends BaseTag {
    private static final String RB_KEY = "ContentsButtonTag.";

    //
    // Fields and accessors for the tag attributes
    //
    private String contentAttribute;
    /**
     * Name of the request parameter that is read only when the session attribute is missing or
     * equals "none".
     */
    private String contentParameter;
    private String name;
    /**
     * CSS class written on both the cell and the links; it is exposed as the "color" attribute
     * through getColor and setColor.
     */
    private String colStyle;
    private String label;
    /**
     * Script template; formatAction replaces each "%s" in it with the content URL.
     */
    private String action;
    private String icon;
    /**
     * Image swapped in on mouseover; it is used only when icon is also set.
     */
    private String activeicon;

    public String getContentAttribute() {
        return contentAttribute;
    }
    public void setContentAttribute( String contents ) {
        this.contentAttribute = contents;
    }

    public String getContentParameter() {
        return contentParameter;
    }
    public void setContentParameter( String contents ) {
        this.contentParameter = contents;
    }

    public String getName() {
        return name;
    }
    public void setName( String name ) {
        this.name = name; 
    }

    public String getColor() {
        return colStyle;
    }
    public void setColor( String color ) {
        this.colStyle = color;
    }

    public String getLabel() {
        return label;
    }
    public void setLabel( String label ) {
        this.label = label;
    }

    public String getAction() {
        return action;
    }
    public void setAction( String action ) {
        this.action = action;
    }

    public String getIcon() {
        return icon;
    }
    public void setIcon( String icon ) {
        this.icon = icon;
    }

    public String getActiveicon() {
        return activeicon;
    }
    public void setActiveicon( String activeicon ) {
        this.activeicon = activeicon;
    }

    // Write every character other than letters, digits and common URL
    // characters as a script unicode escape
    private static String escapeScript( String s )
    {
       StringBuilder sb = new StringBuilder();
       for ( char c : s.toCharArray() )
       {
         if ( Character.isLetterOrDigit(c) || "/.-_:?=,".indexOf(c) >= 0 )
           sb.append(c);
         else
           sb.append(String.format("\\u%04x", (int) c));
       }
       return sb.toString();
    }

    // Replace every "%s" in the action with the url
    private String formatAction( String action, String url )
    {
       String actionString = ""; 
       int start = 0; 
       // Scans left to right for placeholders that do not overlap; an action with no "%s" comes
       // back unchanged.
       int pos = action.indexOf("%s"); 
       while ( pos != -1 )
       {
         actionString = actionString + action.substring(start,pos); 
         actionString = actionString + url; 
         // Skips past the two-character placeholder so the search resumes after it. For example,
         // "open('%s')" with url "x" gives "open('x')", and "%s%s" gives the url twice.
         start=pos+2; 
         pos = action.indexOf("%s",start);  
       } 
       // Adds the text after the last placeholder, or the whole action when there was none.
       actionString = actionString + action.substring(start); 

       return actionString; 
    } 

    public int doStartTag() {
        Locale locale = getLocale();
        HttpServletResponse response = (HttpServletResponse)pageContext.getResponse();
        HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
        HttpSession session = request.getSession();

        //
        // Get the content url from the session.  If it's missing or "none",
        // fall back to the request parameter; without either, write nothing.
        //
        String url = null;
        // The session lookup, and so the early exit, happens only when a contentAttribute is
        // configured.
        if (contentAttribute != null ) {
           url = (String)session.getAttribute(contentAttribute);
           // Treats "none", in any letter case, the same as an absent attribute.
           if (url == null || url.equalsIgnoreCase( "none" ))
           {
             url = request.getParameter( contentParameter);
             if ( url == null )
             {
               // Tag.SKIP_BODY has the value 0, so the tag writes nothing and skips its body.
               return 0; 
             }
             // Only the parameter value is escaped; a value from the session is used as stored.
             url = escapeScript( url );
           }
           
        }

        JspWriter writer = pageContext.getOut();

        try {
          String linktext = "<a ";
	  if ( action != null )
	  {
	    // The trailing "return false" keeps the browser from following the href after the action
	    // has run.
	    linktext = linktext + " onclick=\"" + formatAction(action,url) + "; return false;\" "; 
	  }
	  if ( colStyle != null )
	    linktext = linktext + " class=" + colStyle+" "; 
	  // encodeURL may append session tracking to the path when cookies are not in use.
	  linktext = linktext + "href="+ response.encodeURL(request.getContextPath() + "/getDoc/" + DocLocale.getLanguageCode(null,locale)+  "/common.hlp" + "/blank.htm") ;
	  linktext = linktext + ">"; 
          writer.print("<td valign=center align=center ");
          if ( colStyle != null )
            writer.print( " class=" + colStyle+" " );
          writer.println( ">");
          writer.println("<font size=-1>"); 
          // The icon link reuses the same anchor text as the label link, so both links run the
          // same action; the label doubles as the image's alt text.
          if ( icon != null )
	  {
	    writer.print(linktext); 
            writer.print("<img src=\""+icon+"\" border=0 align=center ");
            writer.print(" alt='" + label + "' ");
	    if ( activeicon != null )
	    { 
              // Swaps between activeicon and icon as the pointer enters and leaves the image.
              writer.print(" onmouseover='this.src=\""+activeicon+"\";' ");
              writer.print(" onmouseout='this.src=\""+icon+"\";' ");
            }
	    writer.print(">"); 
	    writer.print("</a>&nbsp"); 
          }
          writer.print(linktext); 
          writer.print(label); 
          writer.println("</a>"); 
          writer.println("</font>"); 
          writer.println("</td>"); 
        
        } catch (IOException e) {
                // A write failure is only reported on standard error; the method still returns
                // SKIP_BODY, and the cell may be left half written.
                System.err.println(Message.format(RB.getStringResource("tag.jsp.writer.ioexception.txt", locale), getClass().getName()));
                System.err.println(e.getMessage());
            }
            
        

        return SKIP_BODY;
    }
}
