package com.ralnoro.framework.webapp.helpers;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.servlet.support.RequestContextUtils;

/**
 * Request helpers shared by the web applications.
 */
public final class FrameworkHelper
{
	private FrameworkHelper()
	{
	}

	/**
	 * Returns the locale of the user making the request: the one chosen through the
	 * application's locale resolver when one is bound to the request, otherwise the
	 * locale the browser asked for, otherwise the server default.
	 */
	public static Locale getUserLocale(HttpServletRequest request)
	{
		if (request == null)
			return Locale.getDefault();
		Locale locale = RequestContextUtils.getLocale(request);
		return locale != null ? locale : Locale.getDefault();
	}
}
