package com.ralnoro.framework.webapp.helpers;

import com.ralnoro.framework.commons.resolvers.UserResolverInterface;

import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.servlet.i18n.SessionLocaleResolver;
import org.springframework.web.servlet.support.RequestContextUtils;

/**
 * Request helpers shared by the web applications.
 */
public final class FrameworkHelper
{
	/** Request attribute that may hold the key of the application serving the request. */
	public static final String APPLICATION_KEY = "com.ralnoro.framework.webapp.applicationKey";

	/** Context init parameter naming the web application. */
	public static final String APPLICATION_NAME_PARAM = "application-name";

	/** Request or session attribute that may hold the request's {@link UserResolverInterface}. */
	public static final String USER_RESOLVER = UserResolverInterface.class.getName();

	private FrameworkHelper()
	{
	}

	/**
	 * Returns the locale of the user making the request: the one chosen through the
	 * application's locale resolver when one is bound to the request, otherwise the one
	 * kept in the user's session (SessionLocaleResolver's attribute, where the preferences
	 * keep it), otherwise the locale the browser asked for, otherwise the server default.
	 */
	public static Locale getUserLocale(HttpServletRequest request)
	{
		// A null request gives the server default instead of failing.
		if (request == null)
			return Locale.getDefault();
		// A resolver is bound only when the request passed through Spring's dispatcher. Otherwise
		// SessionLocaleResolver reads its session attribute and falls back to the request's own
		// locale.
		Locale locale = RequestContextUtils.getLocaleResolver(request) != null ? RequestContextUtils.getLocale(request)
			: new SessionLocaleResolver().resolveLocale(request);
		// Guards against either resolver answering null.
		return locale != null ? locale : Locale.getDefault();
	}

	/**
	 * Returns the key under which the application serving the request is configured: a key set
	 * on the request, otherwise the web application's "application-name" init parameter,
	 * otherwise its context path without the leading slash.
	 */
	public static String getApplicationKey(HttpServletRequest request)
	{
		Object key = request.getAttribute(APPLICATION_KEY);
		// An empty string, or a value that is not a String, is ignored like a missing key.
		if (key instanceof String && ((String) key).length() > 0)
			return (String) key;
		// This creates a session when the request has none, only to reach the servlet context.
		ServletContext context = request.getSession(true).getServletContext();
		String name = context != null ? context.getInitParameter(APPLICATION_NAME_PARAM) : null;
		if (name != null && name.trim().length() > 0)
			return name.trim();
		String path = request.getContextPath();
		// The path "/portal" gives "portal"; the root context "" stays "".
		return path != null && path.startsWith("/") ? path.substring(1) : path;
	}

	/**
	 * Returns the resolver of the request's user: the one bound to the request or its session,
	 * otherwise one that answers with the authenticated remote user of the request.
	 */
	public static UserResolverInterface getUserResolver(HttpServletRequest request)
	{
		Object resolver = request.getAttribute(USER_RESOLVER);
		// The request attribute wins over the session one. getSession(false) leaves a sessionless
		// request without a session.
		if (!(resolver instanceof UserResolverInterface) && request.getSession(false) != null)
			resolver = request.getSession(false).getAttribute(USER_RESOLVER);
		if (resolver instanceof UserResolverInterface)
			return (UserResolverInterface) resolver;
		// Read now, so the resolver keeps answering with this request's user; null when the
		// request is not authenticated.
		final String user = request.getRemoteUser();
		return new UserResolverInterface()
		{
			public String getUserKey()
			{
				return user;
			}
		};
	}
}
