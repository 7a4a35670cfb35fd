/*
 * Writes a "Nav" button together with an inline script whose showNav function opens a navigation
 * popup on nav.jsp. The query string carries the start tab, fixed content parameters and the
 * window title. The title comes from the winTitle attribute or from a resource bundle default, and
 * it is encoded twice. The popup's window name ends in an id taken from the top window's name, so
 * each such window gets its own navigation popup.
 */
package com.ralnoro.doc.taglib;

import com.ralnoro.net.UnicodeURLEncoder;
import com.ralnoro.taglib.BaseTag;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

public class NavTag extends BaseTag {
    private static final String RB_KEY = "NavTag.";
    
    //  Source predefinitions
    private static final String RESOURCE = "resource";
    private static final String REQUEST  = "request";             
    
    //
    // Fields and accessors for the tag attributes
    //
    private String	docset = null;
    /**
     * Stored lowercased and trimmed by setTab, so the script always receives a lowercase tab name.
     */
    private String	tab = null;
    private String	winTitle = null;
    
    public String getDocSet() {
        return docset;
    }
    public void setDocSet( String docset ) {
        // Setters trim their argument, so the container must never pass null here; a null value
        // throws NullPointerException.
        this.docset = docset.trim();
    }
    
    public String getTab() {
        return tab;
    }
    public void setTab( String tab ) {
        this.tab = tab.toLowerCase().trim();
    }
    
    public String getWinTitle() {
        return winTitle;
    }
    public void setWinTitle( String winTitle ) {
        this.winTitle = winTitle.trim();
    }
    
    public int doStartTag() throws JspException {
        Locale locale = getLocale();
        
        //
        // Default the window title and encode it for the URL
        //
        
        String title = winTitle;
        // The default is held in a local variable, so the attribute field stays null and a handler
        // reused by the container still falls back to the bundle text.
        if (title == null) {
            title = RB.getStringResource("navigation.window.title.txt", locale);
        }
        
        // The title is encoded twice: first by UnicodeURLEncoder, then by URLEncoder, which turns
        // any '%' from the first step into "%25" so the value survives as a single query value.
        title = UnicodeURLEncoder.encode(title);
        
        try {
            title = URLEncoder.encode(title, "UTF-8");
        }
        catch (UnsupportedEncodingException uee) {}
        
        JspWriter writer = pageContext.getOut();
        
        // Build the HTML code
        try {
            writer.println("<INPUT TYPE=\"button\" NAME=\"navButton\" VALUE=\"Nav\" " +	"onclick=\"javascript:showNav();\">");
            writer.println("<script language=\"JavaScript\">");
            writer.println("   function isIE4() {");
            writer.println("       return(navigator.appName.indexOf(\"Microsoft\") != -1 && (navigator.appVersion.charAt(0)=='4'));");
            writer.println("   }");
            writer.println("   function showNav() {");
            
            //
            // Get the pid of the current window if it is a named window
            //
            
            writer.println("   // get the PID from the window if it exists");
            // The generated script treats everything after the first "V" in the top window's name
            // as the id; for example, "helpV12" gives pid "12", and a name without "V" gives an
            // empty pid.
            writer.println("   pos=top.name.indexOf( \"V\" );");
            writer.println("   if ( pos != -1 )");
            writer.println("       pid=top.name.substr( pos + 1 );");
            writer.println("   else");
            writer.println("       pid=\"\";");
            
            // Of the values written here, only the title was encoded by this method; the tab goes
            // in as it was set.
            writer.println("   page2view = \"nav.jsp?_startTab=" + tab + "&"
                    + "_pcontent" + "=none&" + "_scontent" + "=helpnav.hlp/config.txt&" + "_viewContent"
            
            // specify the viewContent parameter to "sys" so the path is constructed
            // for system resources
                    + "=sys&"
                    + "_navWinTitle" + "=" + title + "\"");
            
            // Browsers reuse an open window that has the same name, so repeated clicks with the
            // same pid go back to one popup instead of opening new ones.
            writer.println("       hwin = window.open(page2view, 'SASHelpNavV' + pid,'scrollbars=yes," + "resizable=yes,toolbar=no,height=500,width=455');");
            writer.println("       if (!isIE4()){");
            writer.println("           if (window.focus) {");
            writer.println("               hwin.focus();");
            writer.println("           }");
            writer.println("       }");
            writer.println("       hwin.focus(); ");
            // Sets opener when the popup has none and then names the opening window, so each click
            // renames the page's own window.
            writer.println("       if (hwin.opener == null)");
            writer.println("           hwin.opener = window;");
            writer.println("       hwin.opener.name = \"WebDoc\";");
            writer.println("   }");
            writer.println("</script>");
        }
        catch (IOException e) {
            // Output errors are only logged; the tag still skips its body.
            System.err.println(Message.format(RB.getStringResource("tag.jsp.writer.ioexception.txt", locale),
                    getClass().getName()));
            System.err.println(e.getMessage());
        }
        return SKIP_BODY;
    }
}
