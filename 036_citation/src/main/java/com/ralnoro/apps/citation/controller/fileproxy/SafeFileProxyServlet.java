/*
 * Builds and serves file-proxy URLs for images stored under the anonymous temp folder, the safe
 * root. createURL strips the safe root from a path and returns safefileproxy?file=<rest>, prefixed
 * by the web application path when absolute URLs apply; paths outside the root go to the parent's
 * URL builder. getImageFile resolves a request path through the image cache, then the bytes
 * download helper, and finally the file under the safe root on disk. The safe root, the URL prefix
 * and the relative-URL setting are computed on first use and cached in static fields.
 */
package com.ralnoro.apps.citation.controller.fileproxy;

import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.facade.roambi.webservices.server.impl.BytesDownloadHelper;
import com.ralnoro.apps.citation.model.pfs.PFSFactory;
import com.ralnoro.apps.citation.model.repository.adapter.image.ImageCacheMgr;
import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.TempFileManager;

import java.io.File;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

/**
 * SafeFileProxyServlet is a FileProxyServlet whose URLs address images relative to the anonymous temp folder.
 */

public class SafeFileProxyServlet extends FileProxyServlet {
	
	public static final String SERVLET_NAME = "safefileproxy";
	
	/**
	 * Null until first read, and from then on it holds the cached property value.
	 */
	private static Boolean FORCE_RELATIVE_URLS = null;

	private static String _urlPrefix;
	/**
	 * Always ends in '/', and _safeRootLength holds its length; getSafeRoot sets both together.
	 */
	private static String __safeRoot;
	private static int _safeRootLength;
	private static String _defaultWebApplicationPath;
	
	public static String createURL(final SessionScopeManager ssm, String relativePathName) {
		// Backslashes are normalised first so Windows paths match the root. Example with safe root
		// R/: R\img\a.png becomes R/img/a.png, then img/a.png, then safefileproxy?file=img/a.png,
		// or /ctx/safefileproxy?file=img/a.png with web path /ctx. The getSafeRoot call in the
		// test also sets _safeRootLength, which the substring then uses.
		relativePathName = relativePathName.replace('\\', '/');
		if (relativePathName.startsWith(getSafeRoot())) { // Please note that the safeRoot must end in /, as we do a simple length substitution on the other side.

			// Strip the safe root off the path
			relativePathName = relativePathName.substring(_safeRootLength);

			// Next, prepend the servlet identifier
			if (_urlPrefix == null) {
				_urlPrefix = new StringBuilder().append(getServletIdentifier()).append('?').append("file").append('=').toString(); // results in: safefileproxy?file=
			}
			
			// Absolute URLs need a session, the relative-URL property left false and non-facade
			// mode; otherwise the relative form is returned.
			if ((ssm != null) && !getUseRelativeUrls() && isNotFacade()) {
				
				String webApplicationPath = getWebApplicationPath(ssm);
				if (webApplicationPath != null) {
					return createAbsoluteURL(relativePathName, webApplicationPath);
				} else {
					// When no web application path is known, a stack trace is logged (except in
					// unit-test mode) and the relative URL is used.
					if (!WIPBeans.isUnitTestMode()) {
						ssm.getLog(FileProxyServlet.class).log(30000, new NullPointerException()); // log the stack trace
					}
					return createRelativeURL(relativePathName);
				}
			} else {
				return createRelativeURL(relativePathName);
			}
		} else {
			// Paths outside the safe root are logged and handed to the parent class's URL builder.
			SessionScopeManager.getLogWOSession(SafeFileProxyServlet.class).log(30000, relativePathName + " does not start with " + getSafeRoot());
			return FileProxyServlet.createURL(ssm, relativePathName);
		}
	}

	public static void setDefaultWebApplicationPath(String defaultWebApplicationPath) {
		_defaultWebApplicationPath = defaultWebApplicationPath;
	}

	private static String getWebApplicationPath(final SessionScopeManager ssm) {
		String rval = ssm.getWebApplicationPath();
		// The session's path comes first, and the default set through setDefaultWebApplicationPath
		// is the fallback; both may be null.
		if (rval == null) {
			rval = _defaultWebApplicationPath;
		}

		return rval;
	}

	protected static boolean getUseRelativeUrls() {
		if (FORCE_RELATIVE_URLS == null) {
			// Waits for the property manager before the first read, then caches the property,
			// which defaults to false.
			PropertyManager.waitUntilInitialized();
			FORCE_RELATIVE_URLS = PropertyHelper.getPropertyAsBool("wrs.safefileproxy.useRelativeUrls", false);
		}

		return FORCE_RELATIVE_URLS;
	}

	private static String createRelativeURL(final String relativePathName) {
		// Both URL builders depend on _urlPrefix, which createURL sets before calling them. The
		// capacity matches the result length, and the absolute form adds one character for the
		// '/'.
		StringBuilder rval = new StringBuilder(_urlPrefix.length() + relativePathName.length());
		rval.append(_urlPrefix).append(relativePathName);
		return rval.toString();
	}
	
	private static String createAbsoluteURL(final String relativePathName, final String webApplicationPath) {
		StringBuilder rval = new StringBuilder(webApplicationPath.length() + 1 + _urlPrefix.length() + relativePathName.length());
		rval.append(webApplicationPath).append("/").append(_urlPrefix).append(relativePathName);
		return rval.toString();
	}

	private static String getServletIdentifier() {
		return SERVLET_NAME;
	}

	private static String getSafeRoot() {
		if (null == __safeRoot) {
			__safeRoot = TempFileManager.getAnonFolderName() + "/";
			_safeRootLength = __safeRoot.length();
		}
		return __safeRoot;
	}

	/**
	 * Rather than fail when an image is not recognized or provided by the download helper, looks it up relative to the safe root.
	 */
	@Override
	protected File getImageFile(final SessionScopeManager session, final String imagePath, final HttpServletRequest httpRequest) {
		
		File rval = null;
		
		// Lookup order is the image cache (only outside facade mode), then the bytes download
		// helper, then the file under the safe root.
		if (isNotFacade()) {
			rval = getRecognizedSafeImageFile(session, imagePath);
		}
		
		if (rval == null) {
			rval = getFromBytesDownloadHelper(imagePath);
		}
		
		if (rval == null) {
			if (isNotFacade()) {
				final Log log;
				if (session == null) {
					log = SessionScopeManager.getLogWOSession(this);
				} else {
					log = session.getLog(this);
				}
				String msg = L10N.getL10N(session).processFormat("wrs.safefileproxy.couldNotLocateImage.fmt.txt", imagePath);
				log.log(30000, msg);
			}
			// The request path is joined to the safe root and resolved only if its canonical form
			// stays under the root; otherwise null is returned.
			final String safePath = getSafeRoot() + imagePath;
			if (isInsideSafeRoot(safePath)) {
				rval = super.getImageFile(session, safePath, httpRequest);
			}
		}
		
		return rval;
	
	}

	private static boolean isInsideSafeRoot(final String path) {
		try {
			// Both paths are canonicalised, so '..' segments are resolved before the comparison.
			// Appending the separator stops a sibling folder whose name merely begins with the
			// root's name from matching, and an I/O error counts as outside.
			String root = new File(getSafeRoot()).getCanonicalPath();
			if (!root.endsWith(File.separator)) {
				root = root + File.separator;
			}
			return new File(path).getCanonicalPath().startsWith(root);
		} catch (IOException e) {
			return false;
		}
	}
	
	private static boolean isNotFacade() {
		final boolean rval = ! PFSFactory.getHelper().isFacade();
		return rval;
	}

	private File getFromBytesDownloadHelper(final String path) {
		final File rval = BytesDownloadHelper.instance().ifResponsibleGetFileFromUrlPath(path);
		return rval;
	}

	private File getRecognizedSafeImageFile(final SessionScopeManager session, final String imagePath) {
		final File rval = ImageCacheMgr.instance().getRecognizedSafeImageFile(imagePath);
		return rval;
	}

}
