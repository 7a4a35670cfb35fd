package com.ralnoro.svcs.webapp.servlet.filters;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;

/**
 * Lets only requests of a logged-on user through. A request without a user (no remote user and
 * no principal) is sent to the logon page named by the "logonUrl" init parameter, with the page
 * it asked for ("target") and its parameters appended, so the logon can return to it. Without a
 * logon page every request passes. Requests of a logged-on user first get the application's
 * information reconnected ({@link #reconnectApplicationInformation}). A user logged on through the
 * platform's logon has the security context of that logon in the HTTP session (under
 * {@link #SECURITY_CONTEXT_ATTRIBUTE}); it is the thread's security context
 * ({@link SecurityContextHolder}) while the request runs.
 */
public class SecurityFilter implements Filter {

    /** The HTTP session attribute holding the security context of the platform logon. */
    public static final String SECURITY_CONTEXT_ATTRIBUTE = "waf_security";

    /**
     * Null or empty when the "logonUrl" init parameter is absent or blank; then requests without a
     * user pass unchecked.
     */
    private String logonUrl;

    public void init(FilterConfig filterConfig) throws ServletException {
        logonUrl = filterConfig.getInitParameter("logonUrl");
    }

    public void destroy() {
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        // Only HTTP requests are checked; any other request goes straight down the chain.
        if (request instanceof HttpServletRequest) {
            HttpServletRequest httpRequest = (HttpServletRequest) request;
            // A platform logon in the session is enough on its own; the container's remote user
            // and principal are not consulted then.
            SecurityContext securityContext = getSecurityContext(httpRequest);
            if (securityContext != null) {
                // Set before the hook and the chain so both see the platform logon's context.
                SecurityContextHolder.setSecurityContext(securityContext);
                try {
                    reconnectApplicationInformation(httpRequest);
                    chain.doFilter(request, response);
                } finally {
                    // Cleared in finally so the thread does not keep this user's context after the
                    // request, even when the chain throws.
                    SecurityContextHolder.clear();
                }
                // Returns here so the chain runs only once.
                return;
            }
            // With a container logon, the hook runs and the request goes on. Otherwise a redirect
            // is sent only with a logon page and an HTTP response; without either, the request
            // passes.
            if (isLoggedOn(httpRequest)) {
                reconnectApplicationInformation(httpRequest);
            } else if (logonUrl != null && logonUrl.length() > 0 && response instanceof HttpServletResponse) {
                ((HttpServletResponse) response).sendRedirect(logonRedirect(httpRequest));
                // No chain call after the redirect; the requested page is not served.
                return;
            }
        }
        // Reached for non-HTTP requests, container-logged-on users, and any request when there is
        // no logon page.
        chain.doFilter(request, response);
    }

    /** @return the security context of the session's platform logon, or null when there is none */
    protected SecurityContext getSecurityContext(HttpServletRequest request) {
        // false: an anonymous request gets no session created just for this check.
        HttpSession session = request.getSession(false);
        Object context = session == null ? null : session.getAttribute(SECURITY_CONTEXT_ATTRIBUTE);
        // A missing attribute or one of another type counts as no platform logon.
        return context instanceof SecurityContext ? (SecurityContext) context : null;
    }

    protected boolean isLoggedOn(HttpServletRequest request) {
        return request.getRemoteUser() != null || request.getUserPrincipal() != null;
    }

    /** @return the logon page URL carrying the requested page and the request's parameters */
    protected String logonRedirect(HttpServletRequest request) {
        StringBuilder url = new StringBuilder(logonUrl);
        // Adds to a query the logon URL already has: "/Logon" becomes "/Logon?target=...",
        // "/Logon?x=1" becomes "/Logon?x=1&target=...".
        url.append(logonUrl.indexOf('?') < 0 ? '?' : '&');
        // The URI has no query string; the request's parameters, form posts included, follow as
        // pairs beside target.
        url.append("target=").append(encode(request.getRequestURI())).append('&');
        url.append(appendParameters(request));
        // The target step always leaves a trailing '&', so it is cut: "?target=%2Fapp%2Fp&"
        // becomes "?target=%2Fapp%2Fp"; with a=1 the result is "...&a=1".
        int end = url.length() - 1;
        return url.charAt(end) == '&' ? url.substring(0, end) : url.toString();
    }

    /**
     * @return the request's parameters as "name=value&amp;" pairs, URL-encoded, each pair ending
     * with '&amp;' (empty when there are none)
     */
    protected String appendParameters(HttpServletRequest request) {
        StringBuilder buf = new StringBuilder();
        for (Enumeration<?> names = request.getParameterNames(); names != null && names.hasMoreElements();) {
            String name = (String) names.nextElement();
            String[] values = request.getParameterValues(name);
            // A name without values adds no pair.
            if (values == null) {
                continue;
            }
            // A parameter with several values repeats its name: "a=1&a=2&".
            for (String value : values) {
                buf.append(encode(name)).append('=').append(encode(value)).append('&');
            }
        }
        return buf.toString();
    }

    /** Hook for a logged-on request: restores what the application keeps for the user. */
    protected void reconnectApplicationInformation(HttpServletRequest request) {
    }

    private static String encode(String s) {
        try {
            // A null becomes "", so the pair is "name=". URLEncoder turns a space into '+'.
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this is not reached in practice.
            throw new IllegalStateException(e);
        }
    }
}
