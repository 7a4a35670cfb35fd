/*
 * Preferences servlet that, after preferences are set, returns the user to the admin home page of
 * the application found on the request.
 */
package com.ralnoro.svcs.admin.webapp.servlet;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.svcs.config.client.UrlGeneratorInterface;

import javax.servlet.http.HttpServletRequest;

/**
 * A servlet for setting user preferences, and returning to the page showing those preferences
 */
public class PreferencesServlet extends com.ralnoro.svcs.webapp.servlet.http.PreferencesServlet {

	private UrlGeneratorInterface urlGenerator;
	
 	public void setUrlGenerator(UrlGeneratorInterface url) {
		this.urlGenerator = url;
	}
	
	@Override
	protected String getUrl(HttpServletRequest request) {
	    String application = FrameworkHelper.getApplicationKey(request);
	    // The URL ends with '?' so query parameters can be appended; setUrlGenerator must have run
	    // first.
	    return urlGenerator.generateUrl(application, "AdminHome.do", "") + '?';
	}
	
}
