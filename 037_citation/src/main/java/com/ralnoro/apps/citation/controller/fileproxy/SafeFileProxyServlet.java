package com.ralnoro.apps.citation.controller.fileproxy;

import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.facade.roambi.webservices.server.impl.BytesDownloadHelper;
import com.ralnoro.apps.citation.model.pfs.PFSFactory;
import com.ralnoro.apps.citation.model.repository.adapter.image.ImageCacheMgr;
import com.ralnoro.apps.citation.model.services.configuration.EnvironmentPropertiesBean;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.TempFileManager;

import java.io.File;

import javax.servlet.http.HttpServletRequest;

/**
 * Provides an alternative implementation to FileProxyServlet that serves files located below the
 * anonymous ("safe") temp folder.  Images are looked up in the secured image cache manager
 * (ImageCacheMgr) and in the BytesDownloadHelper before falling back to the original file proxy
 * servlet behavior.
 */
public class SafeFileProxyServlet extends FileProxyServlet
{
	
	public static final String SERVLET_NAME = "safefileproxy";

	/**
	 * Cached value of the property that forces relative URLs; null until first read.
	 */
	private static Boolean FORCE_RELATIVE_URLS = null;

	/**
	 * Used internally to generate URLs.  __safeRoot caches the safe root folder and
	 * _safeRootLength its length.
	 */
	private static String _urlPrefix;
	private static String __safeRoot;
	private static int _safeRootLength;

	private static String _defaultWebApplicationPath;
	
	public static String createURL(SessionScopeManager ssm, String relativePathName)
	{
		String rval;
		//Flip the "\" characters to "/".
		relativePathName = relativePathName.replace('\\', '/');
		// The prefix being compared already ends in '/', so a path must lie strictly inside the
		// safe folder; the backslash flip above lets Windows paths match it too.
		if (relativePathName.startsWith(getSafeRoot()))
		{
			//start the path name relative to the "safe root"
			relativePathName = relativePathName.substring(_safeRootLength);
			// The prefix is built once per class load as "safefileproxy?file=", and every URL
			// builder depends on it being set first.
			if (null == _urlPrefix)
			{
				_urlPrefix = new StringBuilder().append(getServletIdentifier()).append('?').
						append("file").append('=').toString();
			}
			
			// The absolute form is built only when there is a session and the property does not
			// force relative URLs; every other case returns "safefileproxy?file=<path>".
			if (ssm != null && !getUseRelativeUrls())
			{
				//the facade always gets relative URLs
				if (!isNotFacade())
				{
					return createRelativeURL(relativePathName);
				}
				
				String webApplicationPath = getWebApplicationPath(ssm);
				// With no web application path from the session or the default, a relative URL is
				// used, and outside unit tests a stack trace is logged to record that.
				if (null == webApplicationPath)
				{
					if (//if we're in JUnit...
						!EnvironmentPropertiesBean.isUnitTestMode())
					{
						//Otherwise, issue an NPE for stack trace
						ssm.getLog(FileProxyServlet.class).log(30000, new NullPointerException());
					}
					rval = createRelativeURL(relativePathName);
				}
				else
				{
					// The builder adds the '/' itself, so the path must not end in one or the URL
					// gets "//".
					rval = createAbsoluteURL(relativePathName, webApplicationPath);
				}
			}
			else
			{
				rval = createRelativeURL(relativePathName);
			}
		}
		else
		{
			SessionScopeManager.getLogWOSession(SafeFileProxyServlet.class).log(30000, relativePathName + " does not start " +
					"with " + getSafeRoot());
			
			// Paths outside the safe folder are logged and passed on to the parent servlet's URL
			// scheme.
			rval = FileProxyServlet.createURL(ssm, relativePathName);
		}
		
		return rval;
	}
	
	/**
	 * Sets the default web application path, used when the session does not provide one.
	 * @param defaultWebApplicationPath - any non-null string, though never a URL ending in '/'
	 */
	public static void setDefaultWebApplicationPath(String defaultWebApplicationPath) {
		_defaultWebApplicationPath = defaultWebApplicationPath;
	}

	private static String getWebApplicationPath(SessionScopeManager ssm) {
		String rval = ssm.getWebApplicationPath();
		//fall back to the default when the session has no web application path
		if (rval == null) {
			rval = _defaultWebApplicationPath;
		}
		return rval;
	}



	protected static boolean getUseRelativeUrls() {
		// The property is read only once, after the property manager is ready; later changes to it
		// go unnoticed until restart.
		if (null == FORCE_RELATIVE_URLS)
		{
			//wait until property manager initialized so we can get data from the properties
			PropertyManager.waitUntilInitialized();
			FORCE_RELATIVE_URLS = 
					PropertyHelper.getPropertyAsBool("wrs.safefileproxy.useRelativeUrls",
					false);
		}
		return FORCE_RELATIVE_URLS;
		
	}

	private static String createRelativeURL(String relativePathName) {
		StringBuilder rval = new StringBuilder(_urlPrefix.length() + relativePathName.length());
		rval.append(_urlPrefix).append(relativePathName);
		return rval.toString();
	}

	private static String createAbsoluteURL(String relativePathName, String webApplicationPath) {
		StringBuilder rval = new StringBuilder(webApplicationPath.length() + 1 + 
				_urlPrefix.length() + relativePathName.length());
		rval.append(webApplicationPath).append("/").append(_urlPrefix).append(relativePathName);
		return rval.toString();
	}

	/**
	 * Returns a URL mapped relative path for the Servlet
	 * 
	 * @return A String containing the servlet path
	 */
	private static String getServletIdentifier()
	{
		return SERVLET_NAME;
	}
	
	/*
	 * Lazily computes and caches the safe root folder and its length.
	 */
	private static String getSafeRoot() {
		// The lazily filled statics are not synchronized; concurrent first calls simply compute
		// the same value again.
		if (null == __safeRoot) {
			__safeRoot = TempFileManager.getAnonFolderName() + "/";
			_safeRootLength = __safeRoot.length();
		}
		return __safeRoot;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.apps.citation.controller.fileproxy.FileProxyServlet#getImageFile(com.ralnoro.apps.citation.model.user.SessionScopeManager, java.lang.String, javax.servlet.http.HttpServletRequest)
	 */
	@Override
    protected File getImageFile(SessionScopeManager session, String imagePath, HttpServletRequest httpRequest)
	{
		File rval = null;
		// do not check cache for facade
		if (isNotFacade()) {
			rval = getRecognizedSafeImageFile(session, imagePath);
		}
		if (null == rval) {
			rval = getFromBytesDownloadHelper(imagePath);
		}
		
		if (null == rval) {
			if (isNotFacade()) {
				Log log  = session == null ? SessionScopeManager.getLogWOSession(this) : session.getLog(this);
				String msg = L10N.getL10N(session).processFormat("wrs.safefileproxy.couldNotLocateImage.fmt.txt", imagePath);
				log.log(30000, msg);
				
			}
			// The last fallback puts the safe root back in front, so the parent servlet is given
			// an absolute path under the anonymous folder.
			rval = super.getImageFile(session, getSafeRoot() + imagePath, httpRequest);
		}
		return rval;
	}

	private static boolean isNotFacade() {
		boolean rval = !PFSFactory.getHelper().isFacade();
		return rval;
	}

	
	private File getFromBytesDownloadHelper(String path) {
		File rval = BytesDownloadHelper.instance().ifResponsibleGetFileFromUrlPath(path);
		return rval;
	}

	private File getRecognizedSafeImageFile(SessionScopeManager session, String imagePath) {
		File rval = ImageCacheMgr.instance().getRecognizedSafeImageFile(imagePath);
		return rval;
	}


}
