/*
 * Struts action that prepares a help-viewer request: it settles the session's locale and theme,
 * checks the system and product contents paths, and builds the document URL. Results go into
 * session attributes and the com.ralnoro.doc.DOCUMENT request attribute before the success
 * forward. A contents path DocFinder cannot find ends the request with the failure forward.
 */
package com.ralnoro.doc.actions;

import com.ralnoro.doc.context.UserContext;
import com.ralnoro.doc.context.UserContextFactory;
import com.ralnoro.doc.servlet.RB;
import com.ralnoro.doc.util.DocFinder;
import com.ralnoro.doc.util.DocLocale;
import com.ralnoro.doc.util.TopicNotFoundException;
import com.ralnoro.net.UnicodeURLEncoder;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DocAction extends Action {
    
	public final ActionForward execute(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) throws Exception {

		String typeOfHelp = null;
		HttpSession session = request.getSession();
		UserContext userContext = UserContextFactory.create(request);
		Locale locale = userContext.getLocale();
		// With the locale in the session, DefaultUserContext.determineLocale reads it on later
		// requests, so _lang and the request header only count on the first.
		session.setAttribute("com.ralnoro.doc.LOCALE", locale);
		String theme = (String) session.getAttribute("com.ralnoro.doc.THEME");
		// The theme is chosen once per session: a session value wins, then a _theme naming a real
		// themes directory, then the user context's theme.
		if(theme==null) {
			theme = request.getParameter( "_theme" );
			if( theme == null ) {
				theme = userContext.getTheme();
			}
			else {
				if( !isThemeDirectory( request.getSession(), theme ) ) {
					theme = userContext.getTheme();
				}
			}
			session.setAttribute("com.ralnoro.doc.THEME", theme);
		}
		String docSet = request.getParameter("_docSet");
		String nav = request.getParameter("_nav");
		String winTitle = request.getParameter("_winTitle");
		String sysContents = request.getParameter("_scontent");
		String prodContents = request.getParameter("_pcontent");
        // Set the DOCLOC in the DocFinder class.
        DocFinder.setDocumentationLocation(new URL(request.getSession().getServletContext().getInitParameter("DOCLOC")));
		// Set navigation to false if _nav is false
		if(nav!=null && nav.equalsIgnoreCase("false")) {
			// With navigation off, both contents paths become none and neither contents parameter
			// is checked.
			session.setAttribute( "_nav", "false" );
			session.setAttribute("com.ralnoro.doc.product.icon.CONTENTPATH", "none");
			session.setAttribute("com.ralnoro.doc.system.icon.CONTENTPATH", "none");
		}
		else {

			session.setAttribute( "_nav", "true" );
			// Check if _scontent is valid
			if(sysContents!=null && sysContents.length()!=0) {
				if(!contentsPathExists(session, locale, sysContents, true)) {
					return (mapping.findForward("failure"));
				}
			}
			// check for default
			else {
				// Without _scontent the docToc init parameter is used; if that is empty too,
				// navigation is turned off but _pcontent is still checked.
				sysContents = (String) session.getServletContext().getInitParameter("docToc");
				if((sysContents!=null) && (sysContents.length() != 0)) {
					if(!contentsPathExists(session, locale, sysContents, true)) {
						return (mapping.findForward("failure"));
					}
				}
				else {
					session.setAttribute( "_nav", "false" );
				}
			}
			// Check if _pcontent is valid
			if(prodContents!=null && prodContents.length()!=0) {
				if(!contentsPathExists(session, locale, prodContents, false)) { 
					return (mapping.findForward("failure"));
				}
			}
			// _pcontent not provided, set to none
			else {
				session.setAttribute("com.ralnoro.doc.product.icon.CONTENTPATH", "none");
			}
		}

		// Check whether user supplied URL
		if(request.getParameter( "Document" ) != null) {
			// A Document parameter skips topic lookup: "a/b.html" under context path "/help"
			// becomes "/help/a/b.html".
			StringBuffer remoteHelp = new StringBuffer( request.getParameter( "Document" ) );
			remoteHelp.insert(0,request.getContextPath() + "/");
			request.setAttribute( "com.ralnoro.doc.DOCUMENT", remoteHelp.toString() );
		} else {

			// Check which type of help we are handling
			if(request.getParameter( "_topic" )!=null) {
				// The first of _topic, _keyword and _url present is used, with the html.extension
				// property appended; with none present, the null _url joins as the text "null".
				String topic = (String)(request.getParameter("_topic") + getProperty("html.extension"));
				typeOfHelp = topic;
			} else if(request.getParameter( "_keyword" )!=null) {
				String keyword = (String)(request.getParameter("_keyword") + getProperty("html.extension"));
				typeOfHelp = keyword;
			} else {
				String url = (String)(request.getParameter("_url") + getProperty("html.extension"));
				typeOfHelp = url;
			}
			request.setAttribute( "com.ralnoro.doc.DOCUMENT", getHelpTopic(request.getContextPath(), docSet,
					typeOfHelp, locale) );
		}
		if(winTitle!=null) {
			// get from the UTF-8 request parameter
			try {
				// The title is URL-decoded as UTF-8, then by UnicodeURLEncoder.decode; if UTF-8 is
				// unsupported the first step is skipped.
				winTitle = URLDecoder.decode(winTitle, "UTF-8");
			} catch(UnsupportedEncodingException uee) {
			}
			winTitle = UnicodeURLEncoder.decode(winTitle);
			session.setAttribute("_winTitle", winTitle);
		}

		return (mapping.findForward("success"));
	}
  
	/**
	 * True only when themes/<theme> is a directory whose canonical path lies inside the canonical
	 * themes directory, so a name like "../x" is refused; false if either real path is
	 * unavailable.
	 */
	private boolean isThemeDirectory( HttpSession session, String theme ) throws IOException {
		String themesPath = session.getServletContext().getRealPath( "themes" );
		String realPath = session.getServletContext().getRealPath( "themes/" + theme );
		if( themesPath == null || realPath == null ) {
			return false;
		}
		File themesDir = new File( themesPath ).getCanonicalFile();
		File themeDir = new File( realPath ).getCanonicalFile();
		// The separator stops a sibling such as themes2 from passing as a prefix match for themes.
		return themeDir.isDirectory()
			&& themeDir.getPath().startsWith( themesDir.getPath() + File.separator );
	}

	/**
	 * With context path "/help", docSet "base" and file "intro.htm" this gives "/help/getDoc/",
	 * the language code, then "/base.hlp/intro.htm".
	 */
	public String getHelpTopic( String contextPath, String docSet, String filename, Locale userLocale) {
		return contextPath + "/getDoc/" + DocLocale.getLanguageCode( null, userLocale ) + "/" + docSet + ".hlp/" + filename;
	}

	/**
	 * Stores a found path under the system or product CONTENTPATH session key; on
	 * TopicNotFoundException it logs to standard error and returns false, leaving the key unset.
	 */
	public boolean contentsPathExists( HttpSession session, Locale locale, String contentsPath, boolean sysContents) {
		try {
			// System paths are always looked up; a product path of none, in any case, skips lookup
			// and is stored as given.
			if( sysContents || (!sysContents && !contentsPath.equalsIgnoreCase( "none" )) ){
				DocFinder.findByFilename(locale, contentsPath);
			}
			if( sysContents ) {
				session.setAttribute("com.ralnoro.doc.system.icon.CONTENTPATH", contentsPath);
			}
			else {
				session.setAttribute("com.ralnoro.doc.product.icon.CONTENTPATH", contentsPath);
			}
		}
		catch(TopicNotFoundException e) {
			System.err.println(RB.getStringResource("badContentsURL.txt", locale));
			System.err.println(contentsPath);
			return false;
		}
		return true;
	}

	protected String getProperty(String key) {
		Properties props = (Properties)getServlet().getServletContext().getAttribute("com.ralnoro.doc.GLOBAL.PROPERTIES");
		return props.getProperty(key);
	}}
