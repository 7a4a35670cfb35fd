package com.ralnoro.svcs.webapp.servlet;

import com.ralnoro.svcs.webapp.servlet.filters.ThemeSupportFilter;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.i18n.SessionLocaleResolver;

/**
 * Target of an application's preferences link: it keeps the preferences chosen in the user's HTTP
 * session, the locale ("locale", such as fr or fr_CA) where FrameworkHelper.getUserLocale reads it
 * (SessionLocaleResolver's attribute) and the theme ("theme") where {@link ThemeSupportFilter}
 * reads it, and sends the browser back to the application's page, given by {@link #getUrl},
 * passing on the request's parameters as the query string.
 */
public abstract class PreferencesServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /**
     * The URL of the application page to return to, ending in '?' or '&amp;' so that parameters can
     * be appended.
     */
    protected abstract String getUrl(HttpServletRequest request);

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        String locale = request.getParameter("locale");
        // A blank locale is ignored, so the one chosen earlier stays.
        if (locale != null && locale.trim().length() > 0) {
            // forLanguageTag expects '-', so "fr_CA" becomes "fr-CA" and gives the locale fr_CA.
            // getSession() creates a session if there is none.
            request.getSession().setAttribute(SessionLocaleResolver.LOCALE_SESSION_ATTRIBUTE_NAME,
                    Locale.forLanguageTag(locale.trim().replace('_', '-')));
        }
        String theme = request.getParameter(ThemeSupportFilter.THEME_PARAMETER);
        // The theme is stored as given; an empty value leaves the earlier theme.
        if (theme != null && theme.length() > 0) {
            request.getSession().setAttribute(ThemeSupportFilter.THEME_ATTRIBUTE, theme);
        }
        String query = request.getQueryString();
        // The query string is passed on as received, locale and theme parameters included. No
        // separator is added, so getUrl must end in '?' or '&'.
        String url = getUrl(request) + (query != null ? query : "");
        // encodeRedirectURL adds the session id when cookies are not in use, so the next request
        // finds the session just written.
        response.sendRedirect(response.encodeRedirectURL(url));
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // POST is handled as GET. Parameters sent in a form body are read above but are not in
        // getQueryString, so they are not passed on.
        doGet(request, response);
    }
}
