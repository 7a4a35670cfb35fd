/*
 * Static helpers that build HTML and JavaScript fragments as strings and keep per-session state
 * for a documentation viewer with two sets of contents, "sys" and product. The session attribute
 * com.ralnoro.doc.CONTENTS selects the side. setSessionContents records both content paths,
 * setTopicCollection fetches or creates the shared TopicCollection in application scope and places
 * it in the session, and getCollection and getCollectionPath read that choice back for the index,
 * item and search output. Searching is a cycle: initSearchParameters fills the SearchBean stored
 * under "searchParms", and getSearchResults renders one page of hits plus hidden prev and next
 * forms that post the same fields back to search.jcgi. Translated text always comes from RB with
 * the one static locale, which all sessions share.
 */
package com.ralnoro.doc.util;

import com.ralnoro.doc.search.Hit;
import com.ralnoro.doc.search.SearchBean;
import com.ralnoro.doc.search.SearchException;
import com.ralnoro.doc.search.SearchIndex;
import com.ralnoro.doc.search.SearchResult;
import com.ralnoro.doc.views.IndexView;
import com.ralnoro.doc.views.JSTreeView;
import com.ralnoro.doc.views.SearchView;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.StringWriter;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

public class MVA {

    /**
     * Suffix that getRadioButton appends to every JavaScript function name it generates; the shown
     * code only reads it, and being static it is shared by all callers.
     */
    public static int radioButtonNum = 0;
    
    /* locale is used for translated strings on the page, not anything
       particular to SAS content. */
    
    public static Locale locale = Locale.getDefault();

    /**
     * Set the "session.locale" variable in the current session.
     *
     * @param session the JNI session
     *
     * @see <a href="http://java.sun.com/j2se/1.4.2/docs/api/java/util/Locale.html">java.util.Locale</a>
     */

    public static void getLocale( JNISession session )
    {
        // Stores the class-wide locale object in the session; no per-session value is computed.
        session.setAttribute("session.locale", locale);
    }

    /**
     * Return the <a href="http://java.sun.com/j2se/1.4.2/docs/api/java/util/Locale.html">java.util.Locale</a>
     * used for translated strings.
     *
     * @return the locale.
     */

    public static Locale getLocale()
    {
        return locale;
    }

    /**
     * Get a string resource from the RB instance.
     *
     * @param tag tag for the desired resource.
     * @return the resource.
     */

    public static String getResource(String tag) 
    {
        // Lookup is delegated to RB with the shared locale, so every call for the same tag returns
        // text in the same language.
        return com.ralnoro.doc.servlet.RB.getStringResource(tag, locale);
    }

    /**
     * Adds an attribute to the session.
     * 
     * @param  session current JNI session
     * @param  theName name of attribute to set
     * @param  theValue new value of the attribute. If the attribute doesn't currently exist, it will be defined.
     */

    public static void setSessionAttribute( JNISession session, String theName, String theValue )
    {
        session.setAttribute( theName, theValue );
    }

    /**
     * Returns resultString if string1 equals string2, else returns "".
     *
     * Useful as an if tag when you are only testing true
     *
     * @param string1 comparison string 1
     * @param string2 comparison string 2
     * @param resultString what should get returned if strings equal
     * @return resultString if the strings are equal, "" otherwise.
     */

    public static String ifStringsEqual( String string1, String string2, String resultString )
    {
        // string1 must not be null, because equals is called on it; a null string2 simply counts
        // as unequal. For example, ("a", "a", "checked") gives "checked" and ("a", "b", "checked")
        // gives "".
        if( string1.equals( string2 ) ) {
            return resultString;
        } else {
            return "";
        }
    }

    /**
     * Return validString if string1 equals string2.
     * return invalidString otherwise.
     *
     * @param string1 comparison string 1
     * @param string2 comparison string 2
     * @param validString what should get returned if strings equal
     * @param invalidString what should get returned if string1 is not equal to string2
     * @return validString if string1 equals string2, and invalidString otherwise.
     */

    public static String ifStringsEqual( String string1, String string2, String validString, String invalidString )
    {
        // Same null rule as the three-argument form: string1 is dereferenced and string2 may be
        // null, which selects invalidString.
        if( string1.equals( string2 ) ) {
            return validString;
        } else {
            return invalidString;
        }
    }

    /**
     * Return resultString if string1 is not equal to string2.
     *
     * @param string1 first item to compare
     * @param string2 second item to compare
     * @param resultString return if string1 is not equal to string2
     * @return resultString if string1 is not equal to string2 or "" otherwise.
     */

    public static String ifStringsNotEqual( String string1, String string2, String resultString )
    {
        // Inverse of ifStringsEqual with the same precondition that string1 is non-null; ("a",
        // "b", "x") yields "x".
        if( string1.equals( string2 ) ) {
            return "";
        }
        else {
            return resultString;
        }
    }

    /**
     * Turns a comma-separated list of button ids into a JavaScript array literal; "a,b" becomes
     * new Array('a','b'), and both null and "" become new Array() because the tokenizer then finds
     * no tokens.
     */
    private static String parseButtonset( String buttonSet )
    {
        StringBuffer buttonSetArray = new StringBuffer(200);

        if ( buttonSet != null ) {
          // StringTokenizer drops empty tokens, so "a,,b" still yields only two elements.
          StringTokenizer strtok = new StringTokenizer(buttonSet,",");
          String button;
          int count=0;

          buttonSetArray.append("new Array(");
          count=0;
          while (strtok.hasMoreElements() ) {
            button=(String) strtok.nextElement();
            // A comma is written before every element except the first, which keeps the literal
            // free of a leading or trailing comma.
            if (count!=0) { buttonSetArray.append(","); }
            buttonSetArray.append("'"+button+"'");
            count++;
          }
          buttonSetArray.append(")");
        } else {
          buttonSetArray.append("new Array()");
        }

        return buttonSetArray.toString();
    }

    /**
     * Generate the HTML and Javascript to render a radio (toggle) button properly for the current state.
     *
     * @param buttonName Unique string identifier of this button.
     * @param offStyle CSS class used to render the "off" state of the button.
     * @param onStyle CSS class used to render the "on" state of the button.
     * @param buttons Set of buttons that should be turned "off" when this button if activated.
     * @param label Human-readable text of the button.
     * @param action JavaScript to execute when this button is activated.
     * @param currentButton Unique string identifier of the currently-selected button.
     * @return HTML/Javascript code
     */

    public static String getRadioButton( String buttonName, String offStyle, String onStyle,
                                     String buttons, String label, String action,
                                     String currentButton )
    {
        boolean isHighlighted = true;
        String buttonStyle = null;
        String buttonSetArray = null;

        // Computed before anything is written because the array literal is inlined into the
        // generated toggle call below.
        buttonSetArray = parseButtonset( buttons );

        // currentButton must be non-null; the button is drawn in its on style only when the ids
        // match exactly, otherwise in offStyle.
        if( currentButton.equals( buttonName ) ) {
          isHighlighted = true;
        } else {
          isHighlighted = false;
        }

        if( isHighlighted ) {
          buttonStyle = onStyle;
        } else {
          buttonStyle = offStyle;
        }

        StringBuffer writer = new StringBuffer(300);

        // With buttonName "nav" and radioButtonNum 0 the function is JSButtonAction_nav_0; the
        // cell's onclick below refers to the same name, so both must be built from this one
        // variable.
        String buttonActionName = "JSButtonAction_" + buttonName + "_" + radioButtonNum;

        writer.append("<script>\n");
        writer.append("function " + buttonActionName + "()\n");
        writer.append("{\n");
        // The generated call passes the button id, the array of buttons to turn off, both CSS
        // classes and the action text wrapped in double quotes, so the action must not itself
        // contain an unescaped double quote.
        writer.append("toggleButton( '" + buttonName + "'," +
                      buttonSetArray + "," +
                      "'" + onStyle + "'," +
                      "'" + offStyle + "'," +
                      "\"" + action + "\"" + ");\n");

        /* Return false to tell the browser we don't want to handle the onClick event. */

        writer.append("return false;\n");

        writer.append("}\n");
        writer.append("</script>\n");

        // The returned fragment opens a table cell and does not close it, so the caller must
        // supply the closing td.
        writer.append("<td valign=center align=center ");

        // With a null style no class attribute is written and the cell keeps its default look.
        if( buttonStyle != null ) {
          writer.append(" class=" + buttonStyle + " ");
        }

        // The radio_ prefix plus buttonName is the element id that the cell is rendered under; the
        // button id passed to toggleButton is the same buttonName.
        writer.append(" id=\"radio_" + buttonName + "\" ");

        // Clicking the cell runs the generated function, which returns false.
        writer.append(" onclick=\"" + buttonActionName + "();\"  style= " );

        writer.append(">\n");

        writer.append("<div style=\"cursor=pointer\">");
        writer.append(label + "\n");
        writer.append("</div>");

        return writer.toString();
    }

    /* Replaces every "%s" in action with url. */

    private static String formatAction(String action, String url)
    {
      // Builds the result by copying the text between placeholders and inserting url for each;
      // "open('%s')" with url "a.htm" gives "open('a.htm')", and an action with no "%s" comes back
      // unchanged.
      String actionString = "";
      int start = 0;
      int pos = action.indexOf("%s");

      while (pos!=-1) {
        actionString += action.substring(start,pos);
        actionString += url;
        // Skipping the two placeholder characters makes the next search start after them, and
        // because the search always runs on action, a "%s" inside url is never expanded again.
        start=pos+2;
        pos=action.indexOf("%s",start);
      }
      // Appends whatever follows the last placeholder, or the whole action when none was found.
      actionString += action.substring(start);

      return actionString;
    }

    /**
     * Render a contents link in the current page so that the user can click on
     * it to show the contents, using the specified text and image as the link.
     *
     * @param linkurl The URL of the actual contents page.
     * @param iconName Name of the button (not used).
     * @param offStyle CSS class of the button cell and its links.
     * @param label The text of the contents button.
     * @param iconImage URL of an image to use as a link to the contents, or null if only text is desired.
     * @param rolloverImage URL of the image shown while the mouse is over the icon, or null.
     * @param jsOpenFunc JavaScript to run on mouse click; each %s is replaced with linkurl.
     * @return HTML/Javascript code.
     */

    public static String getContentsButton(String linkurl, String iconName, String offStyle, String label, String iconImage, String rolloverImage, String jsOpenFunc)
    {

      // A null, empty or "none" link URL means there are no contents to open, so no cell is
      // produced at all.
      if ((linkurl==null) || ((linkurl!=null) && linkurl.equals("")) ||
          ((linkurl!=null) && linkurl.equals("none"))) {

        return "";

      } else {
  
        StringBuffer writer = new StringBuffer(300);
        StringBuffer linktext = new StringBuffer(250);
  
        linktext.append("<a ");

        // The onclick runs jsOpenFunc with every %s replaced by linkurl and then returns false,
        // which stops the browser from following the href.
        if (jsOpenFunc != null)  {
          linktext.append(" onclick=\"" + formatAction(jsOpenFunc, linkurl) + "; return false;\" ");
        }

        if( offStyle != null ) {
          linktext.append(" class=" + offStyle + " ");
        }
        // The href is always the fixed blank page; linkurl reaches the browser only through the
        // onclick script, so with a null jsOpenFunc the link opens just that page.
        linktext.append("href=/help/common.hlp/blank.htm" );
  
        linktext.append(">");
  
  
        // Unlike the radio button, this cell is closed before returning.
        writer.append("<td valign=center align=center ");

        if( offStyle != null ) {
          writer.append(" class=" + offStyle + " ");
        }

        writer.append(">\n");
        writer.append("<font size=-1>\n");
  
        // With an icon the same anchor text is used twice, so the image and the label act as two
        // links with identical behaviour.
        if (iconImage != null)  {

          writer.append(linktext.toString());
          writer.append("<img src=\"" + iconImage + "\" border=0 align=center ");
          writer.append(" alt='" + label + "' ");

          // The rollover pair swaps the image source on hover and restores iconImage when the
          // pointer leaves.
          if (rolloverImage != null) {
            writer.append(" onmouseover='this.src=\"" + rolloverImage + "\";' ");
            writer.append(" onmouseout='this.src=\"" + iconImage + "\";' ");
          }
          writer.append(">");
  
          writer.append("</a>&nbsp");
        }
  
        // The text link is always written, with or without an icon.
        writer.append(linktext.toString());
        writer.append(label);
        writer.append("</a>\n");
  
        writer.append("</font>\n");
        writer.append("</td>\n");
  
        return writer.toString();
      }

    }

    /**
     * Generate the HTML and Javascript code to render the banner navigation
     * items for the a select page.
     *
     * @param whichContentsToView The current contents being viewed, either sys or prod.
     * @param backgroundColor Background color to use for the navbar.
     * @param labelColor Color to use to display the "Go To" label.
     * @param session a running session.
     * @return an html rendering for the navigation element
     */

    public static String buildNavBanner(String whichContentsToView, String backgroundColor, String labelColor, JNISession session) {

      StringBuffer writer = new StringBuffer(300);

      String displayWhichTab = null;
      String labelStyleClass = null;
      boolean displayLink = false;

      // Both paths are read up front; only the path for the other side decides whether a link is
      // shown.
      String sysContentsPath   = (String)session.getAttribute( "com.ralnoro.doc.system.CONTENTPATH" );
      String prodContentsPath  = (String)session.getAttribute( "com.ralnoro.doc.product.CONTENTPATH" );

      // whichContentsToView must be non-null. Any value other than "sys" is treated as product
      // contents, so the banner then offers a link to the system tab.
      if( whichContentsToView. equals( "sys" ) ) {
        displayWhichTab = com.ralnoro.doc.servlet.RB.getStringResource("productTab.txt", locale);
        labelStyleClass = "jcgiProductLabel";
        // The link to the other side appears only when that side's path is non-null, non-empty and
        // not "none"; for example, viewing "sys" with a product path of "/p" gives a product tab
        // link.
        if( (prodContentsPath != null) && (!prodContentsPath.equals( "none" )) && (prodContentsPath.length() > 0) ) {
          displayLink = true;
        }
      } else {
        displayWhichTab = com.ralnoro.doc.servlet.RB.getStringResource("systemTab.txt", locale);
        labelStyleClass = "contentsbutton";
        if( (sysContentsPath != null) && (!sysContentsPath.equals( "none" )) && (sysContentsPath.length() > 0) ) {
          displayLink = true;
        }
      }

      // The cell is written even when no link is shown, so the table layout keeps the same number
      // of cells.
      writer.append("<td class='"+backgroundColor+"' align=right style=padding-right=12px nowrap>\n");
      writer.append("<font size=-1 class='" + labelColor + "'>");

      if (displayLink) {

          writer.append("<B>"+com.ralnoro.doc.servlet.RB.getStringResource("gotoTopicsLabel.txt", locale)+"</B> ");
          // The link runs the page's switchContents() function and is styled with the class chosen
          // for the tab.
          writer.append("<a href=javascript:switchContents() class=\""+labelStyleClass+"\">");
          writer.append(displayWhichTab);
          writer.append("</a>");
      }

      writer.append("</font>\n</td>\n");

      return writer.toString();
    }

     /**
     * Render a divider in the current page if both path session variables passed in 
     * are defined.
     *
     * @param session a valid jni session.
     * @param contentsPathAttr1 the name of a session attribute for the product definition.
     * @param contentsPathAttr2 the name of a session attribute for the system definition.
     * @param validDivider what to return if the divider is valid to render
     * @return the string validDivider if the session attributes are defined, "" otherwise
     */

    public static String getDivider(JNISession session, String contentsPathAttr1, String contentsPathAttr2,
      String validDivider)
    {
      String value1 = (String)session.getAttribute( contentsPathAttr1 );
      String value2 = (String)session.getAttribute( contentsPathAttr2 );

      // null and "none" are both normalised to "", so one emptiness test covers a missing,
      // disabled or empty path.
      if (value1 == null) value1 = "";
      if (value2 == null) value2 = "";

      if (value1.equals("none")) value1 = ""; 
      if (value2.equals("none")) value2 = ""; 

      // The divider is shown only when both sides have contents; for example, "/a" and "none" give
      // "".
      if( value1.equals( "" ) || value2.equals( "" ) ) {
        return "";
      }
      return validDivider;
    }  

   /**
     * set the TopicCollection object for the selected contents
     *
     * The collection is taken from the application cache, or created and cached there,
     * stored in the session and its topics read if they are not loaded yet.
     *
     * @param application a JNI application used for accessing application scoped variables.
     * @param session a JNI session used for accessing session scoped variables.     
     * @throws Exception if the topics of the selected contents can't be read
     */

    public static void setTopicCollection( JNIApplication application, JNISession session ) throws Exception {
    
        // Each side keeps one TopicCollection in application scope, so all sessions share it; the
        // session only receives a reference to it.
        TopicCollection theCollection = null;
        
        // The session attribute com.ralnoro.doc.CONTENTS must be set, since equals is called on
        // it. "sys" selects the system collection and any other value selects the product
        // collection.
        if( session.getAttribute( "com.ralnoro.doc.CONTENTS" ).equals( "sys" ) ) {
            theCollection = (TopicCollection)application.getAttribute( "com.ralnoro.doc.system.CONTENTS" );
            if( theCollection == null ) {
                theCollection = new TopicCollection();
                application.setAttribute( "com.ralnoro.doc.system.CONTENTS", theCollection );
            }
            session.setAttribute( "com.ralnoro.doc.system.CONTENTS", theCollection );
            // Topics are loaded only while the shared collection has none, using this session's
            // content path; once they are set, later calls never reload them, even for a session
            // whose path differs.
            if (theCollection.getTopics() == null) {
                theCollection.setTopics( com.ralnoro.doc.util.TopicCollection.getContents(
                                             (String)session.getAttribute( "com.ralnoro.doc.system.CONTENTPATH" ),
                                             "/help",
                                             null, 
                                             true, 
                                             theCollection,
                                             locale) );
            }
        } else {
            // Mirrors the system branch, using the product attribute names and the product content
            // path.
            theCollection = (TopicCollection)application.getAttribute( "com.ralnoro.doc.product.CONTENTS" );
            if( theCollection == null ) {
                theCollection = new TopicCollection();
                application.setAttribute( "com.ralnoro.doc.product.CONTENTS", theCollection );
            }
            session.setAttribute( "com.ralnoro.doc.product.CONTENTS", theCollection );
            if (theCollection.getTopics() == null) {
                theCollection.setTopics( com.ralnoro.doc.util.TopicCollection.getContents(
                                             (String)session.getAttribute( "com.ralnoro.doc.product.CONTENTPATH" ),
                                             "/help",
                                             null, 
                                             true, 
                                             theCollection,
                                             locale) );
            }                  
        }
        // A failed load leaves the collection cached with null topics, so the exception is raised
        // here and the next call tries the load again.
        if (theCollection.getTopics() == null) {
            throw new Exception( com.ralnoro.doc.servlet.RB.getStringResource("contentsReadFail.txt", locale));
        }
     }

    /**
     * Generate the javascript code to initialize each tree.
     */

    public static String initTrees() throws IOException {

	    // JSTreeView writes into a StringWriter so that the script can be returned as a single
	    // string.
	    StringWriter output = new StringWriter();
	    JSTreeView.initTrees(  output );

	    return output.toString();
    }

  /**
    * Returns an HTML frame, using the appropriate attributes passed in as parameters.
    *
    * @param session the jni session for the app
    * @param name name of the frame.
    * @param title title of the frame.
    * @param styleClass CSS class that renders this frame.
    * @param defaultPage URL of the page loaded if no other page is given.
    * @param requestedPage URL of the page that should be loaded, may be set by another request.
    * @param confuration_name URL of the page loaded if requestedPage is not given.
    * @param options a string to allow to be set by the requesting jni
    *
    * @return the HTML code needed to create the frame.
    */

    public static String getFrame(JNISession session,
                                  String name,
                                  String title,
                                  String styleClass,
                                  String defaultPage,
                                  String requestedPage,
                                  String confuration_name,
                                  String options)
    {
    
        StringBuffer retval = new StringBuffer(200);
        
        // Fallback order is requestedPage, then confuration_name, then defaultPage, with null and
        // "" treated alike; for example, "" and null with a defaultPage of "toc.htm" give a frame
        // whose source comes from "toc.htm".
        String source = requestedPage;
        if ((source == null) || ((source != null) && source.equals(""))) {
            source = confuration_name;
            if ((source == null) || ((source != null) && source.equals("")))
                source = defaultPage;
        }
  
        // Attributes are joined with runs of spaces and options is appended unchanged, so options
        // must already be valid attribute text.
        retval.append("<frame name=" + name)
            .append("       title=" + title)
            .append("       class=" + styleClass)
            .append("       src=" + session.formatUrl(source))
            .append("       " + options)
            .append(">");
  
        return retval.toString();
    }
 
   /**
     * set the session defined attributes up for contents for this application
     *
     * set both the product and system contents path to the ones passed in. if a path is already
     * defined in the session and differs from the passed one, it is replaced and the cached
     * contents for it are cleared.
     *
     * @param session a jni active session - command came in on it.
     * @param prodContents product path to set to if the session tok isn't define - may be be ""
     * @param sysContents to set to if the sessio tok isn't define - may be ""
     * @param contentView name for the view we are defining for contents page to show.
     */

    public static void setSessionContents( JNISession session, String prodContents, String sysContents, String contentView )
    {
        boolean sysContentsDefined = false;
        boolean prodContentsDefined = false;

                  /* load some session variables to make sure the are set up for the mainpage */
  
        session.setAttribute( "com.ralnoro.doc.product.CONTENTS", null );

        // The unconditional reset just above always drops the session's product collection, while
        // the system collection below is dropped only when its path changes.
        Object  value = session.getAttribute("com.ralnoro.doc.product.CONTENTPATH");

        // A stored non-empty path is replaced only when it differs; for example, stored "/p1" and
        // a new "/p2" give a path of "/p2" and a null collection, so setTopicCollection must run
        // again before getCollection returns one.
        if ((value != null) && (((String)value).length() != 0)) {

            if (!value.equals(prodContents)) {
                session.setAttribute("com.ralnoro.doc.product.CONTENTPATH", prodContents);
                session.setAttribute("com.ralnoro.doc.product.CONTENTS", null);
                prodContentsDefined = true;
            }

        } else {
  
            // With no path stored, or an empty one, the given path is written unchanged, even if
            // it is "".
            session.setAttribute("com.ralnoro.doc.product.CONTENTPATH", prodContents);
            prodContentsDefined = false;

        }
     
        // Same rule as the product path: a system path that differs replaces the stored one and
        // clears the cached system collection reference.
        value = session.getAttribute("com.ralnoro.doc.system.CONTENTPATH");

        if ((value != null) && (((String)value).length() != 0)) {

            if (!value.equals(sysContents)) {
                session.setAttribute("com.ralnoro.doc.system.CONTENTPATH", sysContents);
                session.setAttribute("com.ralnoro.doc.system.CONTENTS", null);
                sysContentsDefined = true;
            }

        } else {

            session.setAttribute("com.ralnoro.doc.system.CONTENTPATH", sysContents);
            sysContentsDefined = false;

        }

        // A null or empty view leaves the earlier choice in place, so callers can update the paths
        // without switching sides.
        if( (contentView != null) && (contentView.length() > 0) ) {
            session.setAttribute( "com.ralnoro.doc.CONTENTS", contentView );
        }

    }
    
    /**
     * get the session defined attributes up for contents for this application so main page looks right.
     *
     * @param session a jni active session - command came in on it.
     * @return the formatted mainpage url with the product and system contents paths appended as arguments.
     */

    public static String getMainpageUrl( JNISession session )
    {
        StringBuffer contentsArguments = new StringBuffer(100);
        Object  value = session.getAttribute( "com.ralnoro.doc.product.CONTENTPATH" );
        // Only non-empty paths become arguments; product "/p" and system "/s" give
        // "_pcontent=/p&_scontent=/s".
        if( (value != null) && (!((String)value).equals( "" )) ) {
            contentsArguments.append("_pcontent=" + value );
        }

        value = session.getAttribute( "com.ralnoro.doc.system.CONTENTPATH" );
        if( (value != null) && (!((String)value).equals( "" )) ) {
           // The ampersand goes in only when a product argument already exists, so a system path
           // on its own starts the list.
           if( contentsArguments.length() != 0 ) {
               contentsArguments.append("&");
           }
           contentsArguments.append("_scontent=" + value );
        }

        StringBuffer mainpage = new StringBuffer(100);
        mainpage.append( session.formatUrl("mainpage.jcgi") );
        // Uses "?" if formatUrl returned a URL with no query yet, and "&" if it already has one;
        // with both paths empty the URL ends in a bare "?" or "&".
        if( mainpage.indexOf("?") == -1 ) {
            mainpage.append("?" + contentsArguments);
        } else {
            mainpage.append("&" + contentsArguments);
        }

        return mainpage.toString();
    }

    /**
     * Store the requested keyword in the session, or "" if none was given.
     */

    public static void passKeyword(JNISession session,
                          String requestKeyword) {

        // A null keyword is stored as "", so the attribute always holds a String after this call.
        if ((requestKeyword == null) ||
            ((requestKeyword != null) && requestKeyword.equals(""))) {
            session.setAttribute("com.ralnoro.doc.KEYWORD", "");
        } else {
            session.setAttribute("com.ralnoro.doc.KEYWORD", requestKeyword );
        }
    }

    /**
     * Return the mainpage address with the arguments needed to open it on the given start tab.
     *
     * @param startTab the tab to open and highlight, or null/"" for none.
     * @param mainpage the address of the mainpage.
     * @return the mainpage address, with the start tab arguments if a tab was given.
     */

    public static String getStartTab( String startTab, String mainpage ) {

        String tabaddr = mainpage;

        // For example, "index" with "m.jcgi" gives "m.jcgi?_startTab=index&_highlight=index".
        // Because "?" is always used, mainpage must not already carry a query string.
        if ((startTab != null) && (!startTab.equals(""))) {
            tabaddr += "?_startTab=" + startTab + "&" +"_highlight" + "=" + startTab;
        }

        return tabaddr;
    }

    /**
     * Builds an array of URL objects from a list of docloc parameters
     * and sets it as the documentation location.
     */

    public static void initDocloc(String doclocs) {

        // doclocs must be non-null and is split on ":"; StringTokenizer skips empty entries, so
        // "a::b" yields two tokens.
        StringTokenizer strtok = new StringTokenizer(doclocs, ":");

        // The array gets one spare slot; only the j entries that were filled are copied out at the
        // end.
        int numtokens = strtok.countTokens() + 1;

        if (numtokens == 0) {
            return;
        }

        URL[] docloc = new URL[numtokens];

        String urlString = "";

        // Remembers the directory URLs already added, so two tokens that reduce to the same parent
        // directory add only one entry.
        Hashtable addedTokens = new Hashtable();
        int j = 0;

        while(strtok.hasMoreElements())
           try {
                urlString = "file://" + (String)strtok.nextElement();  // start url proper

                // The trailing slash is added first so that the search below always skips it and
                // finds the separator before the last segment.
                if (!urlString.endsWith("/"))  urlString += "/";

                // drop the last path segment
                int pos = urlString.lastIndexOf('/', urlString.length()-2);
                urlString = urlString.substring(0,pos+1);

                if (addedTokens.containsKey(urlString))
                    continue;

                addedTokens.put(urlString, urlString);

                docloc[j] = new URL(urlString);

                j++;

           } catch (Exception e) {

                    // A token that cannot form a URL is reported on stderr and skipped, and
                    // because j is not advanced the array gets no gap.
                    System.err.println(e);

                    System.err.println("malformed url:" + urlString);
        }

        // Compacting to j entries makes DocFinder receive only real URLs, with no trailing nulls.
        URL[] formatted_docloc = new URL[j];
        System.arraycopy(docloc,0,formatted_docloc,0,j);
        DocFinder.setDocumentationLocation(formatted_docloc);
    }


    /**
     * Return the current contents path for the active session.
     */

    public static String getCollectionPath(  JNISession  session  )
    {
        // Requires the com.ralnoro.doc.CONTENTS attribute to be set, because equals is called on
        // it; the result may be null or "" if setSessionContents stored such a path.
        if( session.getAttribute( "com.ralnoro.doc.CONTENTS" ).equals( "sys" ) ) {
            return (String)session.getAttribute( "com.ralnoro.doc.system.CONTENTPATH" );
        } else {
            return (String)session.getAttribute( "com.ralnoro.doc.product.CONTENTPATH" );
        }
    }
    
        /**
     * Return the current topic collection object for the active session.
     */

    public static TopicCollection getCollection( JNISession  session  )
    {
        TopicCollection theCollection = null;
        
        // Returns null until setTopicCollection has placed a collection for the selected side, and
        // again after setSessionContents clears it.
        if( session.getAttribute( "com.ralnoro.doc.CONTENTS" ).equals( "sys" ) ) {
            theCollection = (TopicCollection)session.getAttribute( "com.ralnoro.doc.system.CONTENTS" );
        } else {
            theCollection = (TopicCollection)session.getAttribute( "com.ralnoro.doc.product.CONTENTS" );
        }
        return theCollection;
    }

    public static String getSelectedIndex( JNISession session, String requesdtedIndex ) {

        String index;

        TopicCollection theCollection = getCollection( session );  // use for reloads

        // A requested index always wins. Otherwise the first topic's index path is used, which
        // requires a loaded, non-empty collection.
        if ((requesdtedIndex != null) && (requesdtedIndex.length() != 0)) {

            index = requesdtedIndex;

        } else {

            index = theCollection.getTopicAt( 0 ).getIndexPath();

        }

        return index;
    }


    public static void getIndexView(  JNISession mySession, String contextPath ) {

        // Each call creates a new IndexView and replaces any earlier one stored under "indexview".
        mySession.setAttribute( "indexview", new IndexView( contextPath, "help", false ) );
    }


    public static String getIndexSelector( JNISession session, IndexView indexView, String name,
                                           String action, String theme ) throws IOException {

        TopicCollection theCollection = getCollection( session );

        // The capacity of 50000 is only an initial size; the writer grows as the view writes to
        // it.
        StringWriter output = new StringWriter( 50000 );

        indexView.getIndexSelector( theCollection, name, action, locale, theme, output );

        return output.toString();
    }

    public static String getIndexHtml( JNISession session, IndexView indexView, String index, String docFrame, String keyword, String theme) throws IOException {

            StringWriter output = new StringWriter( 50000 );

            // The view writes the HTML into output and returns a separate script string, which is
            // kept in the session under "keywordscript" while only the HTML is returned.
            String keywordScript = indexView.getIndexHtml( index, docFrame, keyword, locale, theme, output );

            session.setAttribute( "keywordscript", keywordScript );

            return output.toString();

    }

    /**
     * the search parms will be retrieved from the hidden prev/next form fields unless
     * this is the first search.
     * The concept is to retrieve all the search values and set them up in a search bean.
     * The search values will either be the defaults or hold the values passed in by the hidden
     * form fields. The values, whatever they are will be used to execute the search.
     *
     * @param session the active jni session holding the search bean
     * @param booklist is the books this search needs to find
     * @param pageNum is which page within the search results we want
     * @param pageSize defines how many hits per page
     * @param query is the query that this search needs to find
     * @param searchType is the type of search to do,
     */

    public static void  initSearchParameters( JNISession session,
                                                String booklist,
                                                  String  pageNum,
                                                  String pageSize,
                                                  String query,
                                                  String searchType ) {



        // On the first visit a new bean is created for the current collection path and stored, and
        // the request fields are not applied.
        SearchBean searchParms = (SearchBean)session.getAttribute( "searchParms" );
        if( searchParms == null ) {
            searchParms = new SearchBean();
            searchParms.setSearchContentsPath( getCollectionPath( session ) );
            session.setAttribute( "searchParms", searchParms );
        } else {

            /* If no page number was passed, this is the first search: reset to page 0
             * and remove any prior selections. */

            if( (pageNum == null) || ((pageNum != null) && (pageNum.length() == 0)) ) {
                // A missing page number resets the existing bean to page 0 with no books selected,
                // then returns before any other field is read.
                searchParms.setPage( 0 );
                searchParms.setSearchContentsPath( getCollectionPath( session ) );
                searchParms.setBooks( new String[ 0 ] );
                return;
            }

            /* Because this is not a first search, we need to parse all the results and apply them
             * to the search parms bean. Reset every fragment that is defined in the request
             * parameters. */

            String[] books = null;

            // From here on booklist, pageSize, query and searchType must be non-null, and the
            // numeric fields must parse, or an exception escapes. Counting ":" and adding one
            // sizes the array: "a:b:c" has two colons and so three books.
            if( booklist.length() > 0 ) {
                int numBooks = 0;
                for( int i = 0; i < booklist.length(); i++ ) {
                    if( booklist.charAt( i ) == ':' ) {
                        ++numBooks;
                    }
                }
                ++numBooks;
                books = new String[ numBooks ];
                StringTokenizer strtok = new StringTokenizer( booklist, ":" );
                String theBook;
                int i=0;
                while( strtok.hasMoreTokens() ) {
                    theBook = strtok.nextToken();
                    books[ i ] = theBook;
                    i++;
                }
            } else {
                books = new String[ 0 ];
            }

            searchParms.setBooks( books );

            // pageNum is known to be non-empty at this point because of the early return above, so
            // the page is always taken from it.
            if( pageNum.length() > 0 ) {
                searchParms.setPage( Integer.parseInt( pageNum ) );
            }

            if( pageSize.length() > 0 ) {
                searchParms.setPagesize( Integer.parseInt( pageSize ) );
            }

            searchParms.setQuery( query );

            if( searchType.length() > 0 ) {
                searchParms.setSearchtype( Integer.parseInt( searchType ) );
            }

            /* Handle any caught contents switch which should only be done when the search contents
             * is different that the selected contents. First, reset the page to 0, then change the
             * contents fragment we are using, and finally clear all the book fragments.
             */

            if( !searchParms.getSearchContentsPath().equals( getCollectionPath( session ) ) ) {
                searchParms.setPage( 0 );
                searchParms.setSearchContentsPath( getCollectionPath( session ) );
                searchParms.setBooks( new String[ 0 ] );
            }
        }
    }

    // Escapes the query so it can be placed in an HTML attribute value.

    public static String formatQuery( SearchBean searchparams )
    {
        // The query must be non-null; for example, a"b<c becomes a&quot;b&lt;c.
        return escapeAttribute( searchparams.getQuery() );
    }

    private static String escapeAttribute( String value )
    {
        // The extra 16 characters are only an initial capacity for the entity expansions.
        StringBuffer escaped = new StringBuffer( value.length() + 16 );
        for( int i = 0; i < value.length(); i++ ) {
            char c = value.charAt( i );
            switch( c ) {
                // "&" is one of the five characters replaced, so "&lt;" in the input comes out as
                // "&amp;lt;" and shows as typed text.
                case '&':  escaped.append( "&amp;" );  break;
                case '<':  escaped.append( "&lt;" );   break;
                case '>':  escaped.append( "&gt;" );   break;
                case '"':  escaped.append( "&quot;" ); break;
                // Both quote characters are encoded, so the result can sit in single- or
                // double-quoted attributes; the forms below use both kinds.
                case '\'': escaped.append( "&#39;" );  break;
                default:   escaped.append( c );
            }
        }
        return escaped.toString();
    }

    /**
     * Generate the list of links shown in the item chooser.
     *
     * @param titles bracketed list of entries "[...],[...]" holding, per item, its title followed by its book title.
     * @param links bracketed list of entries "[...],[...]" holding the link of each item.
     * @return the HTML for the list of links.
     */

    public static String getItemChooser( String titles, String links) 
    {
        StringBuffer out = new StringBuffer(2000);
        
        // Both arguments must be at least two characters long; the outer "[" and "]" are removed
        // before splitting on "],[".
        String shortTitles = titles.substring(1,titles.length()-1);

        String shortLinks = links.substring(1,links.length()-1);

        String[] titleEntries = shortTitles.split("\\]\\,\\[");
        String[] linkEntries = shortLinks.split("\\]\\,\\[");

        // The loop is driven by the links, and each link uses two title entries. For example,
        // titles "[T1],[B1],[T2],[B2]" with links "[l1],[l2]" give two links, /help/l1 labelled T1
        // over B1 and /help/l2 labelled T2 over B2.
        for (int tindex = 0,lindex = 0; lindex<linkEntries.length; ) {
            String ttitle = titleEntries[tindex++];
            String ttab = titleEntries[tindex++];
            out.append("<a href=");
            String tlink = linkEntries[lindex++];
            out.append("/help/"+tlink);
        
            out.append(" target='Document' onclick='return checkDocWin(opener.top,this)'>");
            out.append(ttitle);
            out.append("</a><br>");
            out.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            out.append("<font size=-1>");
            out.append(ttab);
            out.append("</font><br>");
            out.append("\n");
        }

        return out.toString();
    }



    /* Generate the HTML for the searchable books of the current collection,
       marking the books selected in the search bean.
    */

    public static String getSearchItems(JNISession session, SearchBean  searchparams ) 
    {
        TopicCollection theCollection = getCollection( session );

        StringWriter out = new StringWriter(4096);

        String[] books = null;
        // A null bean is treated as having no books selected.
        if( searchparams != null ) {
            books = searchparams.getBooks();
        } else {
            books = new String[ 0 ];
        }

        // Without a collection for the current side no items are written, and the result is "".
        if( theCollection != null ) {
            SearchView.getSearchItems( theCollection, books, out );
        }

        return out.toString();
    }

    public static String getSearchPageSize( SearchBean searchparams )
    {
        // The page size and search type are returned as decimal text.
        return Integer.toString(searchparams.getPagesize());
    }

    public static String getSearchType( SearchBean searchparams )
    {
        return Integer.toString(searchparams.getSearchtype());
    }

    /**
     * Run the search described by searchparams against the current contents and render
     * the requested page of results with its paging forms.
     */

    public static String getSearchResults( SearchBean searchparams, JNISession session, String theme )
    {
        StringBuffer output = new StringBuffer(8192);
        StringBuffer pageControls = new StringBuffer(1024);

        TopicCollection theCollection = getCollection( session );

        // Pages are numbered from 1 here; page 0, which initSearchParameters sets for a fresh
        // search, renders nothing and returns "".
        if (searchparams.getPage() != 0) {

            try {
                SearchResult results = SearchIndex.doQuery(searchparams.getQuery(),
                                                           searchparams.getDocsets(),
                                                           locale.getLanguage(),
                                                           searchparams.getSearchtype(),
                                                           getCollectionPath(session) );

                // The hit count decides between a paged results layout and the translated
                // no-results message.
                int hitcount = results.size();

                if (hitcount > 0) {
                    String prevAltDesc = com.ralnoro.doc.servlet.RB.getStringResource("search.previous.results.alt.txt", locale);
                    String moreAltDesc = com.ralnoro.doc.servlet.RB.getStringResource("search.more.results.alt.txt", locale);

                    // Calculate current page controls.
                    int pages=hitcount/searchparams.getPagesize();
                    if (hitcount%searchparams.getPagesize()>0) pages++;
                    // The previous arrow appears only after page 1; it submits the prev form
                    // written below.
                    if (searchparams.getPage()>1) {
                        // previous arrow
                        pageControls.append("<a href='/help/common.hlp/blank.htm' onclick='document.prev.submit();return false;'>");
                        pageControls.append("<img src='"+theme+"images/arrow_left.gif' alt='"+prevAltDesc+"' align=middle border=0>");
                        pageControls.append("</a>");
                    }
                    pageControls.append("&nbsp;&nbsp;");
                    // The current page and the page count are filled into the translated "page of
                    // pages" pattern.
                    pageControls.append(Message.format(com.ralnoro.doc.servlet.RB.getStringResource("search.page.of.pages.txt", locale),
                                                       new Integer(searchparams.getPage()),
                                                       new Integer(pages)));
                    // The next arrow appears only when more pages follow; it submits the next
                    // form.
                    if ((searchparams.getPage()<pages) && (pages>1)) {
                        // next arrow
                        pageControls.append("<a href='/help/common.hlp/blank.htm' onclick='document.next.submit();return false;'>");
                        pageControls.append("<img src='"+theme+"images/arrow_right.gif' alt='"+moreAltDesc+"' align=middle border=0>");
                        pageControls.append("</a>");
                    }
                    pageControls.append("&nbsp;&nbsp;");
                    pageControls.append("\n");

                    output.append("<table width='80%'>");
                    output.append("<tr><td>");
                    output.append(getResource("search.search.results.txt"));
                    output.append("</td>");
                    output.append("<td align=right>");
                    // The same controls are placed above and below the hit table.
                    output.append(pageControls);
                    output.append("</td></tr>\n");
                    output.append("</table>\n");

                    output.append("<table>\n");

                    // On page 3 with a page size of 10 and 23 hits, lowIndex is 20 and highIndex
                    // is 29, which is clamped to 22, so hits 20 to 22 are fetched.
                    int lowIndex=searchparams.getPagesize()*(searchparams.getPage()-1);
                    int highIndex=lowIndex+searchparams.getPagesize()-1;
                    if (highIndex>hitcount-1)
                        highIndex=hitcount-1;

                    Hit[] hits=results.getHits(lowIndex,highIndex);

                    for (int i=0;i<hits.length;i++) {
                        // A hit with docset "abc" and topic id "t1" links to /help/abc.hlp/t1.htm.
                        String targetURL=hits[i].getDocset()+".hlp/"+hits[i].getTopicId()+".htm";
                        output.append("<tr><td class=\"results_number_highlight\">\n");
                        output.append("<font class=\"results_number\"><b>");
                        // The displayed number continues across pages, so the first hit on page 3
                        // with a page size of 10 shows 21.
                        output.append(i+1+((searchparams.getPage()-1)*searchparams.getPagesize()));
                        output.append("</b></font></td><td class=\"results_highlight\">");
                        output.append("<A href=\"/help/"+targetURL+"\" target='Document' onclick='return checkDocWin(top,this)'>");
                        output.append(hits[i].getTitle());
                        output.append("</a><br>");
                        output.append("<font size=-1><i>&nbsp;&nbsp;&nbsp;&nbsp;");
                        // The book title is looked up from the hit's docset in the current
                        // collection.
                        output.append(SearchView.getBookTitle(theCollection, hits[i].getDocset() ) );
                        output.append("</font></i><br>");
                        output.append("</td></tr>");
                    }

                    output.append("</table>");


                    output.append("<table width='80%'><tr><td></td>");
                    output.append("<td align=right>");
                    output.append(pageControls);
                    output.append("</td></tr>\n");
                    output.append("</table>\n");

                    String[] books = searchparams.getBooks();

                    // goto next/later page form.
                    output.append("<form method=\"post\" action=\"search.jcgi\" name=\"next\">\n");
                    // Both forms carry the session argument so that the posted request stays in
                    // the same session.
                    output.append("<input type=\"hidden\" name=\""+session.getSessionArgumentName()+"\" value=\""+session.getSessionArgumentValue()+"\">\n");
                    output.append("<input type=\"hidden\" name=\"query\" value=\""+formatQuery(searchparams)+"\">");
                    // booklist is built only in this loop and then reused by the prev form, so
                    // this loop must run first. It joins the books with ":", the separator that
                    // initSearchParameters splits on.
                    String booklist = "";
                    for (int i=0;i<books.length;i++) {
                        output.append("<input type=\"hidden\" name=\"books\" value=\"");
                        output.append(escapeAttribute(String.valueOf(books[i])));
                        output.append("\">\n");
                        if( booklist.length() > 0 ) booklist = booklist + ":";
                        booklist = booklist + books[i];
                    }
                    output.append("<input type='hidden' name='booklist' value='"+escapeAttribute(booklist)+"'>\n");

                    output.append("<input type=\"hidden\" name=\"searchtype\" value=\"");
                    output.append(searchparams.getSearchtype());
                    output.append("\">\n");
                    output.append("<input type=\"hidden\" name=\"pagesize\" value=\"");
                    output.append(searchparams.getPagesize());
                    output.append("\">\n");
                    output.append("<input type=\"hidden\" name=\"page\" value=\"");
                    // The next form asks for page + 1, and the prev form below asks for page - 1;
                    // the arrows decide which form can be submitted.
                    output.append(Integer.toString(searchparams.getPage()+1));
                    output.append("\">\n");
                    output.append("</form>\n");

                    // goto previous page form.
                    output.append("<form method=\"post\" action=\"search.jcgi\" name=\"prev\">\n");
                    output.append("<input type=\"hidden\" name=\""+session.getSessionArgumentName()+"\" value=\""+session.getSessionArgumentValue()+"\">\n");
                    output.append("<input type=\"hidden\" name=\"query\" value=\""+formatQuery(searchparams)+"\">\n");
                    for (int i=0;i<books.length;i++) {
                        output.append("<input type=\"hidden\" name=\"books\" value=\"");
                        output.append(escapeAttribute(String.valueOf(books[i])));
                        output.append("\">\n");
                    }
                    output.append("<input type='hidden' name='booklist' value='"+escapeAttribute(booklist)+"'>\n");
                    output.append("<input type=\"hidden\" name=\"searchtype\" value=\"");
                    output.append(searchparams.getSearchtype());
                    output.append("\">\n");
                    output.append("<input type=\"hidden\" name=\"pagesize\" value=\"");
                    output.append(searchparams.getPagesize());
                    output.append("\">\n");
                    output.append("<input type=\"hidden\" name=\"page\" value=\"");
                    // Apart from the page number, the prev form repeats the fields of the next
                    // form so that initSearchParameters rebuilds the same search.
                    output.append(Integer.toString(searchparams.getPage()-1));
                    output.append("\">\n");
                    output.append("</form>\n");

                } else {

                    output.append("<p>");
                    output.append(com.ralnoro.doc.servlet.RB.getStringResource("search.no.results.from.search.txt", locale));
                    output.append("</p>\n");
                }
            } catch (SearchException se) {
                // Only SearchException becomes the translated failure message; other exceptions
                // from the query pass to the caller.
                output.append("<p>");
                output.append(com.ralnoro.doc.servlet.RB.getStringResource("search.failed.txt", locale));
                output.append("</p>\n");
            }
        }

        return output.toString();
    }



}
