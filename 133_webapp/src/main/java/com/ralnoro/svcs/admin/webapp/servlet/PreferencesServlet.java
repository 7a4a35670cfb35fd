package com.ralnoro.svcs.admin.webapp.servlet;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.svcs.config.client.UrlGeneratorInterface;

import javax.servlet.http.HttpServletRequest;

/**
 * Preferences servlet for the administration application. The preferences
 * link leads back to the administration home page.
 */
public class PreferencesServlet extends com.ralnoro.svcs.webapp.servlet.PreferencesServlet
{
	
	/**
	 * Set by injection. getUrl depends on it having been set before the first request arrives.
	 */
	private UrlGeneratorInterface urlGenerator;

    	public void setUrlGenerator( UrlGeneratorInterface urlGenerator ) {
	        this.urlGenerator = urlGenerator;
	}
    
    
	/**
	 * Returns the generated URL.
	 * 
	 * @param request A request of the user.
	 * 
	 * @return The URL of the Preferences link.
	 */
    protected String getUrl( HttpServletRequest request ) {
		String application = FrameworkHelper.getApplicationKey( request );
		// The generated URL is given a trailing "?" so that callers can append a query string
		// directly.
		return urlGenerator.generateUrl( application, "AdminHome.do","")+"?";
	}
}
