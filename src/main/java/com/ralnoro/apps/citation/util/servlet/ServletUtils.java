package com.ralnoro.apps.citation.util.servlet;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Small servlet and Struts helpers of the web application: reading cookies and building the
 * forwards actions return.
 */
public final class ServletUtils
{
    /**
     * Name of the cookie in which the pages keep the user's display choices (such as whether
     * descriptions are shown in the report chooser). Its value is a URL-encoded list of
     * name=value pairs joined by '&amp;', for example "chooseReport.showDesc=true&amp;a.b=x".
     */
    public static final String WRS_COOKIE_NAME = "WRS";

    private static final String _ENCODING = "UTF-8";

    private ServletUtils() {}

    /** The value of the request's cookie of that name, or null when the request has none. */
    public static String getCookieValue(String cookieName, HttpServletRequest request)
    {
        // A null name or request gives null rather than throwing.
        if (null == cookieName || null == request)
            return null;
        Cookie[] cookies = request.getCookies();
        // getCookies returns null, not an empty array, when the request has no cookies.
        if (null == cookies)
            return null;
        for (Cookie cookie : cookies)
        {
            // When several cookies share the name, the first one wins.
            if (cookieName.equals(cookie.getName()))
                return cookie.getValue();
        }
        return null;
    }

    /**
     * The value of one attribute kept in the application's cookie (see WRS_COOKIE_NAME), or null
     * when there is no such cookie or it has no such attribute.
     */
    public static String getWRSCookieAttribute(String attributeName, HttpServletRequest request)
    {
        String cookie = getCookieValue(WRS_COOKIE_NAME, request);
        if (null == cookie || null == attributeName)
            return null;
        // The value is split on the raw '&' before decoding, so an encoded "%26" stays inside its
        // value.
        for (String pair : cookie.split("&"))
        {
            int eq = pair.indexOf('=');
            // A pair without '=' is a name with an empty value. Names are decoded before they are
            // compared, and the first match wins.
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            if (attributeName.equals(name))
                return (eq < 0) ? "" : decode(pair.substring(eq + 1));
        }
        return null;
    }

    private static String decode(String text)
    {
        try
        {
            return URLDecoder.decode(text, _ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            // UTF-8 is always supported, so this only keeps the compiler satisfied.
            return text;
        }
        catch (IllegalArgumentException e)
        {
            // a malformed escape: use the text as it came
            return text;
        }
    }

    /** A forward (not a redirect) to the path, inside this web application. */
    public static ActionForward makeActionForward(String path)
    {
        // A forward stays on the server, so the request's attributes reach the target page.
        return new ActionForward(path, false);
    }

    /** A forward back to the mapping's input page (the dialog's own page). */
    public static ActionForward makeActionForward(ActionMapping mapping)
    {
        return makeActionForward(mapping.getInput());
    }

    /** A redirect (the browser asks for the path anew) to the path. */
    public static ActionForward makeRedirectForward(String path)
    {
        // A redirect starts a new request, so the current request's attributes are lost.
        return new ActionForward(path, true);
    }
}
