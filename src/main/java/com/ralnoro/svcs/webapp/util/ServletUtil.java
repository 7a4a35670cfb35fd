package com.ralnoro.svcs.webapp.util;

import javax.servlet.http.HttpServletRequest;

/**
 * Request helpers shared by the web applications' pages and tags.
 */
public final class ServletUtil {

    /** Path of the logon application's page shown when a session has timed out. */
    static final String TIMED_OUT_PATH = "/SASLogon/TimedOut.do";

    private ServletUtil() {
    }

    /**
     * The URL a page sends the browser to once its session has expired: the logon application's
     * timed-out page on the same scheme, host and port as the request, in the request's locale.
     */
    public static String getTimeoutUrl(HttpServletRequest request) {
        String url = request.getRequestURL().toString();
        String contextPath = request.getContextPath();
        int end = contextPath.length() > 0 ? url.indexOf(contextPath, url.indexOf("//") + 2) : -1;
        if (end < 0) {
            // No context path in the URL (root application): cut after host and port.
            int slash = url.indexOf('/', url.indexOf("//") + 2);
            // No path at all: the whole URL is the host part.
            end = slash < 0 ? url.length() : slash;
        }
        return url.substring(0, end) + TIMED_OUT_PATH + "?_locale=" + request.getLocale();
    }
}
