package com.ralnoro.svcs.webapp.servlet.filters;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Puts the theme of the request on it (request attribute {@link #THEME_ATTRIBUTE}): the "theme"
 * request parameter, else the theme kept in the session, else the filter's "defaultTheme" init
 * parameter. The chosen theme is kept in the session. Sets the compatibility header for
 * Internet Explorer on HTTP responses.
 */
public class ThemeSupportFilter implements Filter {

    public static final String THEME_ATTRIBUTE = "com.ralnoro.svcs.webapp.theme";
    public static final String THEME_PARAMETER = "theme";

    /**
     * Applies when neither the parameter nor the session names a theme; a blank init parameter
     * keeps it.
     */
    private String defaultTheme = "default";

    public void init(FilterConfig filterConfig) throws ServletException {
        String theme = filterConfig.getInitParameter("defaultTheme");
        if (theme != null && theme.length() > 0) {
            defaultTheme = theme;
        }
    }

    public void destroy() {
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        String theme = request.getParameter(THEME_PARAMETER);
        // false: no session is made for the theme, so without a session a theme parameter applies
        // to this request only.
        HttpSession session = request instanceof HttpServletRequest
                ? ((HttpServletRequest) request).getSession(false) : null;
        // An empty parameter counts as none and falls back to the session's theme.
        if (theme == null || theme.length() == 0) {
            theme = session != null ? (String) session.getAttribute(THEME_ATTRIBUTE) : null;
        } else if (session != null) {
            // A non-empty parameter wins and is stored for later requests of the session.
            session.setAttribute(THEME_ATTRIBUTE, theme);
        }
        // Never null on the request: "default" or the configured theme at worst.
        request.setAttribute(THEME_ATTRIBUTE, theme != null ? theme : defaultTheme);
        // Added before the chain, while the response can still take headers.
        if (response instanceof HttpServletResponse) {
            ((HttpServletResponse) response).addHeader("X-UA-Compatible", "IE=EmulateIE7");
        }
        chain.doFilter(request, response);
    }
}
