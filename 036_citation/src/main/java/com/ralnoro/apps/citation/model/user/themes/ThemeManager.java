package com.ralnoro.apps.citation.model.user.themes;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.framework.themes.client.BrowserType;
import com.ralnoro.framework.themes.client.Image;
import com.ralnoro.framework.themes.client.Theme;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * This class contains current theme information
 * that needs to be pulled out from a request
 */
public final class ThemeManager
{
  // Constants
  public static final String CSS_LINK_PART_1 = "<link rel=\"stylesheet\" type=\"text/css\" href=\"";
  /**
   * CSS_LINK_PART_1 + path + file + CSS_LINK_PART_END forms one complete link element; see
   * getThemableCitationStyleSheetImportHtml.
   */
  public static final String CSS_LINK_PART_END = "\"/>\n";

  // Private Constants
  private static final String DEFAULT_THEME_NAME = "default";

  // Private Static Members
  private static ThemeManager _instance = null;

  // Static Members
  protected static final String WRS_STYLE_CSS_NAME = "citation.css";

  // Protected Members
  protected String _customFooterXhtml;


  // Private Constructors
  private ThemeManager()
  {
    // define constructor as private to force use singleton
  }

  public List getAvailableThemes( SessionScopeManager ssm)
  {
  	// A ThemeHolder is created on first use for the session.
  	return getThemeHolder(ssm).getDeployedThemes();
  }

  /**
   * Create the singleton instance
   * @throws ThemeManagerException
   */
  public static synchronized void initialize()
    throws ThemeManagerException
  {
    // Idempotent; repeated calls keep the existing instance.
    if (_instance == null)
    {
      _instance = new ThemeManager();
    }
  }

  /*
   * Get theme manager from session
   */
  public static ThemeManager getThemeManager(SessionScopeManager session)
  {
    // The session caches the shared singleton, so every session refers to the same ThemeManager.
    ThemeManager mgr = (ThemeManager)session.getThemeManager();
    if (mgr == null)
    {
      mgr = getInstance();
      session.setThemeManager(mgr);
    }
    return mgr;
  }

  /**
   * Get theme manager from request
   */
  public static ThemeManager getThemeManager(ServletRequest request)
  {
    return getThemeManager(SessionScopeManager.getSessionScopeManager(request));
  }

  /**
   * Get singleton instance of theme manager
   */
  private static synchronized ThemeManager getInstance()
  {
    if (_instance == null)
    {
      try
      {
        // initialize is also synchronized on the class; the lock is re-entrant, so calling it here
        // does not deadlock.
        initialize();
      }
      catch (ThemeManagerException tme)
      {
      	// Ignore, initializing the theme manager is not expected to fail
      }
    }
    return _instance;
  }

  /**
   * Tear down the theme manager.
   */
  public static synchronized void destroy()
  {
    // Sessions that already cached the instance keep using it after destroy; only new lookups get
    // a fresh one.
    if (_instance != null)
    {
      _instance = null;
    }
  }

  /**
  * Get the name for the default theme
  * @return default theme name
  */
  public String getDefaultThemeName()
  {
    return DEFAULT_THEME_NAME;
  }

  /**
   * Returns name of the user preferred theme
   */
	public String getUserThemeName(SessionScopeManager ssm)
  {
    // Empty, not null, is returned when no theme is available or resolution throws.
    String userThemename = "";
    try
    {
    	Theme userTheme = getThemeHolder(ssm).getUserTheme();
    	if (userTheme != null) {
    		userThemename = userTheme.getName();
    	}
    }
    catch (RuntimeException re) { }
    return userThemename;
  }

	/*
	 * Get html to import the given css name
	 */
	public String getThemableStyleSheetImportHtml(HttpServletRequest request, String cssFileName)
	{
		String themableCitationStyleSheetImportHtml = "";
		try
		{
			SessionScopeManager ssm = SessionScopeManager.getSessionScopeManager(request);
			Theme userTheme = getThemeHolder(ssm).getUserTheme();
			if (userTheme != null)
			{ 
				String cssFilePath = userTheme.getFullPath("STYLE");
				// _instance is used instead of this; it is null after destroy, and the resulting
				// exception yields an empty string.
				themableCitationStyleSheetImportHtml = _instance.getThemableCitationStyleSheetImportHtml(cssFilePath, cssFileName);
			}
		}
		catch (RuntimeException re) { }
		return themableCitationStyleSheetImportHtml;
	}
	
	/**
	 * Get the given style sheet as a string
	 * @return - css file string or null if not found
	 */
	public String getThemableStyleSheetAsString(SessionScopeManager ssm, String cssFileName)
	{
		String themableCitationStyleSheetUrl = "";
		String cssFileString = null;
		try
		{
			Theme userTheme = getThemeHolder(ssm).getUserTheme();
			if (userTheme != null)
			{ 
				String cssFilePath = userTheme.getFullPath("STYLE");
				// The style path is joined to the file name with no separator, so the path must
				// already end in one.
				themableCitationStyleSheetUrl = cssFilePath + cssFileName;
				URL netURL = new URL(themableCitationStyleSheetUrl);
				// The stream is read fully and closed by copyAndCloseOutput; toString decodes with
				// the platform default charset.
				InputStream inStream = netURL.openStream();
				ByteArrayOutputStream outStream = new ByteArrayOutputStream();
				CommonUtils.copyAndCloseOutput(inStream, outStream);
				cssFileString = outStream.toString();
			}
		}
		catch (Exception e) 
		{ 
			// Unlike the other lookups, failures here are logged and return null rather than an
			// empty string.
			ssm.getLog(this).log(30000, e.getMessage());
		}
		return cssFileString;
	}

	/**
	 * Get the themable footer XHTML string
	 */
	public String getFooterXhtml(HttpServletRequest request)
	{
		// The request is ignored; the same footer is returned for every caller and is null unless
		// set elsewhere.
		return _customFooterXhtml;
	}

  // Public Methods
  /**
   * Get the image directory of the current user theme
   * @param request
   */
  public String getImageDir(HttpServletRequest request)
  {
  	return getImageDir(SessionScopeManager.getSessionScopeManager(request));
  }

  /**
   * Get the image directory of the current user theme
   * @param ssm
   */
  public String getImageDir(SessionScopeManager ssm)
  {
    // Returns empty on an exception but null when no theme and no directory were found.
    String imageDir = "";
    try
    {
    	imageDir = getThemeHolder(ssm).getImageDirForCurrentUserTheme();
    }
    catch (RuntimeException re) { }
    return imageDir;
  }

  /**
  * Retrieves the fully qualified URI of the image associated with the specified logical name for the current theme.  
  * @param request the servlet request
  * @param imageLogicalName the logical name of the image as known to the current theme
  * 
  * @return the fully qualified URI of the image
  */
  public String getImageURL(HttpServletRequest request, String imageLogicalName) {
  	return getImageURL(SessionScopeManager.getSessionScopeManager(request), imageLogicalName);
  }
	
  /**
	* Retrieves the fully qualified URI of the image associated with the specified logical name for the current theme.  
	* @param ssm the session scope manager
	* @param imageLogicalName the logical name of the image as known to the current theme
	* 
	* @return the fully qualified URI of the image
	*/
	public String getImageURL(SessionScopeManager ssm, String imageLogicalName) {
	  String imageURL = "";
	  try {
		  Theme userTheme = getThemeHolder(ssm).getUserTheme();
		  if (userTheme != null) {
			  // An unknown logical name is logged and returned unchanged as the URL, so callers
			  // always get a usable string when a theme exists.
			  Image image = userTheme.getImage(imageLogicalName, false);
			  if (image != null) {
				    imageURL = image.getFile();
				  } else {
				    ssm.getLog(this).log(30000, ssm.getL10N().processFormat("wrs.util.themes.image.notFound.fmt.txt", imageLogicalName));
				    imageURL = imageLogicalName;
				  }
		  }
	  } catch (RuntimeException re) {}
	  return imageURL;
	}

	/**
	 * Retrieves the file name of the image associated with the specified logical name for the current theme.  
	 * @param request the servlet request
	 * @param imageLogicalName the logical name of the image as known to the current theme
	 * 
	 * @return the file name of the image with sub folder(s) (i.e. images/master/image.png)
	 */
	public String getImageFileNameAndSubFolders(HttpServletRequest request, String imageLogicalName) {
		return getImageFileNameAndSubFolders(SessionScopeManager.getSessionScopeManager(request), imageLogicalName);
	}
	
	/**
	 * Retrieves the file name of the image associated with the specified logical name for the current theme.  
	 * @param ssm the session scope manager
	 * @param imageLogicalName the logical name of the image as known to the current theme
	 * 
	 * @return the file name of the image with sub folder(s) (i.e. images/master/image.png)
	 */
	public String getImageFileNameAndSubFolders(SessionScopeManager ssm, String imageLogicalName){
		String imageFileNameAndSubFolder = "";
		try {
			Theme userTheme = getThemeHolder(ssm).getUserTheme();
			if (userTheme != null) {
				Image image = userTheme.getImage(imageLogicalName, false);
				if (image != null) {
					imageFileNameAndSubFolder = image.getFileName();
				} else {
					ssm.getLog(this).log(30000, ssm.getL10N().processFormat("wrs.util.themes.image.notFound.fmt.txt", imageLogicalName));
					imageFileNameAndSubFolder = imageLogicalName;
				}
			}
		} catch (RuntimeException re) {}
		return imageFileNameAndSubFolder;
	}

	/**
	 * Retrieves the file name of the image associated with the specified logical name for the current theme.  
	 * @param request the servlet request
	 * @param imageLogicalName the logical name of the image as known to the current theme
	 * 
	 * @return the file name of the image without sub folder(s) (i.e. image.png)
	 */
  public String getImageFileName(HttpServletRequest request, String imageLogicalName) {
  	return getImageFileName(SessionScopeManager.getSessionScopeManager(request), imageLogicalName);
  }
	
  /**
	 * Retrieves the file name of the image associated with the specified logical name for the current theme.  
	 * @param ssm the session scope manager
	 * @param imageLogicalName the logical name of the image as known to the current theme
	 * 
	 * @return the file name of the image without sub folder(s) (i.e. image.png)
	 */
	public String getImageFileName(SessionScopeManager ssm, String imageLogicalName){
		String imageFileName = "";
		try {
			Theme userTheme = getThemeHolder(ssm).getUserTheme();
			if (userTheme != null) {
				
				Image image = userTheme.getImage(imageLogicalName, false);
				if (image != null) { 
					// The image_file_name will contain the sub folders as well as the file name (i.e. images/master/image.png)
					String imageFileNameAndSubFolder = image.getFileName();
					
					/*
					 * Find the last occurrence of "/". Everything after that is the file name
					 * (i.e. image.png)
					 */
					int index = imageFileNameAndSubFolder.lastIndexOf("/");
					if(index == -1) {
						imageFileName = imageFileNameAndSubFolder; // must already be just the filename (i.e. image.png)
					} else if ((index + 1) <= imageFileNameAndSubFolder.length()) {
						imageFileName = imageFileNameAndSubFolder.substring(index+1);
					}
				} else {
					ssm.getLog(this).log(30000, ssm.getL10N().processFormat("wrs.util.themes.image.notFound.fmt.txt", imageLogicalName));
					imageFileName = imageLogicalName;
				}
			}
		} catch (RuntimeException re) {}
		return imageFileName;
	}

	// Private Methods
	/**
	 * Get the themable citation style sheet css import html
	 * @param themedCssFilePath
	 * @param cssFileName
	 */
	private String getThemableCitationStyleSheetImportHtml(String themedCssFilePath, String cssFileName)
	{
		StringBuilder builder = new StringBuilder(CSS_LINK_PART_1).append(themedCssFilePath).append(cssFileName).append(CSS_LINK_PART_END);
		return builder.toString();
	}

  private ThemeHolder getThemeHolder(SessionScopeManager session)
  {
  	// The holder lives in the session, so theme state is per user while the manager is shared.
  	ThemeHolder holder = (ThemeHolder)session.getThemeHolder();
  	if (holder == null)
  	{
  		holder = new ThemeHolder(session);
  		session.setThemeHolder(holder);
  	}
  	return holder;
  }
	
  private ThemeHolder getThemeHolder(ServletRequest request)
  {
    return this.getThemeHolder(SessionScopeManager.getSessionScopeManager(request));
  }

  public boolean addCachedThemeToRequest(ServletRequest request)
  {
  	boolean result = false;
  	try
  	{
	    SessionScopeManager session = SessionScopeManager.getSessionScopeManager(request);
	    if (session != null)
	    {
		    // The holder is only read here, never created, so a session without one returns false
		    // and sets nothing.
		    ThemeHolder holder = (ThemeHolder)session.getThemeHolder();
		    if (holder != null) 
		    {
			    // getUserTheme may trigger full theme resolution if the holder has no cached
			    // theme.
			    Theme userTheme = holder.getUserTheme();
					Boolean rtlSupport = holder.getRTLSupport();
					BrowserType browserType = holder.getBrowserType();

					// Attributes already on the request win; cached values only fill gaps.
					if ((userTheme != null) && (request.getAttribute("sas.framework.themeobject") == null))
					{
						request.setAttribute("sas.framework.themeobject", userTheme);
					}

					if(request.getAttribute("sas.framework.rtl") == null) {
						// rtlSupport is never null here, so this attribute is always set when
						// absent.
						request.setAttribute("sas.framework.rtl", rtlSupport);
					}

					if (browserType != null && (request.getAttribute("sas.framework.browsertype") == null))
					{
						request.setAttribute("sas.framework.browsertype", browserType);
					}
					// True only when both theme and browser type were known, signalling that the
					// cache was complete.
					result = browserType != null &&	userTheme != null;

		    }
	    }
  	}
  	catch (RuntimeException re) { }
		return result;
  }
  
  public void extractAndCacheThemeInfoFromRequest(ServletRequest request)
  {
    // Created outside the try, so a missing session manager throws to the caller instead of being
    // swallowed.
    ThemeHolder holder = this.getThemeHolder(request);
    try
    {
	    // A wrong attribute type throws ClassCastException, which is swallowed and stops caching
	    // the remaining values.
	    Theme userTheme = (Theme)request.getAttribute("sas.framework.themeobject");
	    if (userTheme != null)
	    {
	    	// Null attributes never clear cached values; only present ones overwrite.
	    	holder.setUserTheme(userTheme);
	    }
	    
	    Boolean rtlSupport = (Boolean)request.getAttribute("sas.framework.rtl");
	    if (rtlSupport != null) 
	    {
	    	holder.setRTLSupport(rtlSupport);
	    }
	    

	    BrowserType browserType = (BrowserType)request.getAttribute("sas.framework.browsertype");
			if (browserType != null)
			{
				holder.setBrowserType(browserType);
			}
    }
    catch (RuntimeException re) { }
  }
}
