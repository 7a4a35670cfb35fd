/*
 * Redirects GET requests that arrive under an address other than the application's canonical URL
 * to the same path and query under that URL, and passes every other request down the chain. init
 * reads the application name and the disabled flag. The configuration service must be set through
 * setConfigurationService, and without it no redirect ever happens. On each request doFilter has
 * getCanonicalUrl build the URL from the registration, then redirectTarget compares it with the
 * request URL and builds the target.
 */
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

import com.ralnoro.svcs.config.client.ApplicationNotFoundException;
import com.ralnoro.svcs.config.client.ApplicationRegistration;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;

/**
 * Sends a GET request that reached the application under another address (host, port or
 * protocol) than its canonical URL to the same path under the canonical URL, so that the
 * session cookies and the links stay on one address. The canonical URL is the application's
 * registered address in the configuration service; the application is named by the filter's
 * "application-name" init parameter (or the context's). The init parameter "disabled" set to
 * true turns the filter off.
 */
public class CanonicalRedirectionFilter implements Filter {

    private ConfigurationServiceInterface configurationService;
    private String applicationName;
    private boolean disabledByConfig;

    public void init(FilterConfig filterConfig) throws ServletException {
        applicationName = filterConfig.getInitParameter("application-name");
        if (applicationName == null) {
            applicationName = filterConfig.getServletContext().getInitParameter("application-name");
        }
        // Boolean.valueOf gives false for a missing parameter or for any text other than "true" in
        // any letter case, so the filter is on by default.
        disabledByConfig = Boolean.valueOf(filterConfig.getInitParameter("disabled")).booleanValue();
    }

    public void destroy() {
    }

    public void setConfigurationService(ConfigurationServiceInterface configService) {
        this.configurationService = configService;
    }

    protected ConfigurationServiceInterface getConfigurationService() {
        return configurationService;
    }

    /** @return true when the filter lets every request pass unchanged */
    protected boolean isDisabled() {
        return disabledByConfig;
    }

    /**
     * @return the canonical URL (protocol, host, port unless the protocol's default, and context
     * path, without a trailing slash) of the named application, or null when it is not known
     */
    protected String getCanonicalUrl(String applicationName) {
        if (configurationService == null || applicationName == null) {
            return null;
        }
        ApplicationRegistration reg;
        try {
            // An unknown application is treated like a missing canonical URL, so its requests pass
            // through instead of failing.
            reg = configurationService.getRegistration(applicationName);
        } catch (ApplicationNotFoundException e) {
            return null;
        }
        if (reg == null || reg.getHost() == null) {
            return null;
        }
        StringBuilder url = new StringBuilder();
        String protocol = reg.getProtocol() != null ? reg.getProtocol() : "http";
        url.append(protocol).append("://").append(reg.getHost());
        boolean defaultPort = (reg.getPort() == 80 && "http".equalsIgnoreCase(protocol))
                || (reg.getPort() == 443 && "https".equalsIgnoreCase(protocol));
        if (reg.getPort() > 0 && !defaultPort) {
            url.append(':').append(reg.getPort());
        }
        String context = reg.getContext();
        if (context != null && context.length() > 0) {
            // A context without a leading slash gets one, so "app" and "/app" give the same URL.
            if (!context.startsWith("/")) {
                url.append('/');
            }
            url.append(context);
        }
        int end = url.length();
        return url.charAt(end - 1) == '/' ? url.substring(0, end - 1) : url.toString();
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        if (!isDisabled() && request instanceof HttpServletRequest && response instanceof HttpServletResponse) {
            HttpServletRequest httpRequest = (HttpServletRequest) request;
            // The registration is looked up again on every request, so a change to it takes effect
            // without restarting the filter.
            String target = redirectTarget(httpRequest, getCanonicalUrl(applicationName));
            if (target != null) {
                ((HttpServletResponse) response).sendRedirect(target);
                // After a redirect the chain is not called, so the request is never served under
                // the other address.
                return;
            }
        }
        chain.doFilter(request, response);
    }

    /**
     * @return the URL to send the request to, or null when it already uses the canonical URL,
     * is not a GET, or no canonical URL is known
     */
    protected String redirectTarget(HttpServletRequest request, String canonicalUrl) {
        // Only GET is redirected, so a POST body is never lost to a redirect.
        if (canonicalUrl == null || !"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        String requestUrl = request.getRequestURL().toString();
        if (requestUrl.toLowerCase().startsWith(canonicalUrl.toLowerCase())) {
            return null;
        }
        String contextPath = request.getContextPath() == null ? "" : request.getContextPath();
        String uri = request.getRequestURI();
        // The request's own context path is cut off, because the canonical URL already holds the
        // registered context.
        String rest = uri.startsWith(contextPath) ? uri.substring(contextPath.length()) : uri;
        String query = request.getQueryString();
        return canonicalUrl + rest + (query != null ? "?" + query : "");
    }
}
