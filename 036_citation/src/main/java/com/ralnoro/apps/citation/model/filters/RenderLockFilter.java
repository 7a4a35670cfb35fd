/*
 * Servlet filter that runs the rest of the chain while synchronized on the session's report
 * rendering lock, but only for HTTP requests whose full URL contains one of the configured
 * fragments. Requests that share the same lock object therefore run one at a time. The fragments
 * are read on the first request, from a comma-delimited property that falls back to DEFAULT_URLS.
 * Other requests pass through unlocked, and init and destroy do nothing.
 */
package com.ralnoro.apps.citation.model.filters;

import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.ThreadRegisteringLock;
import com.ralnoro.apps.citation.util.Log;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * <p>
 * Will wrap requests in a "report renderer" lock. This is specified in the
 *	property: "wrs.renderLockFilterUrls.csv"
 */
public class RenderLockFilter implements Filter {

    private static final String URLS_PROP = "wrs.renderLockFilterUrls.csv";
    /**
     * The fragments are matched as plain substrings of the whole request URL, so ".cdd" matches
     * wherever it appears.
     */
    private static final String DEFAULT_URLS = "SelectorServlet, .cdd, .sdd, xport";
    private String[] _urlsToFilter;
    /**
     * Set after initFromProperties runs, even if reading the property failed, so later requests
     * skip the wait for PropertyManager.
     */
    private boolean _propertyManagerInitted;

    public void onDoFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws java.io.IOException, javax.servlet.ServletException {

        ensureWRSInitted();
        ThreadRegisteringLock reportRenderingLock = getRendererLockOrNull(request);
        if (reportRenderingLock == null) {
            chain.doFilter(request, response);
        } else {
            try {
                // The monitor is held for the whole downstream chain. deregisterMe runs in the
                // finally block after the monitor is released, even when the chain throws.
                synchronized (reportRenderingLock) {
                    chain.doFilter(request, response);
                }
            } finally {
                reportRenderingLock.deregisterMe();
            }
        }

    }

    /**
     * Returns the lock for the first fragment found in the URL. Non-HTTP requests, requests with
     * no match and requests that hit an exception get null and run unlocked; the exception is
     * logged at 30000.
     */
    private ThreadRegisteringLock getRendererLockOrNull(ServletRequest request) {
        ThreadRegisteringLock reportRenderingLock = null;
        try {
            if (request instanceof HttpServletRequest) {
                HttpServletRequest httpRequest = (HttpServletRequest) request;
                String url = httpRequest.getRequestURL().toString();

                for (String urlFragment : _urlsToFilter) {
                    if (url.contains(urlFragment)) {

                        SessionScopeManager ssm = SessionScopeManager.getSessionScopeManager(request);
                        reportRenderingLock = ssm.getLocks().getReportRenderingLock();
                        getLog().log(20000,
                                "DEBUG: Using renderer lock (",
                                reportRenderingLock, "), url: ", url);
                        return reportRenderingLock;
                    }
                }
            }
        } catch (Exception e) {
            getLog().log(30000, e);
        }
        return reportRenderingLock;
    }

    private Log getLog() {

        return LogHelper.getLog(this);
    }

    private void ensureWRSInitted() {
        if (!_propertyManagerInitted) {
            synchronized (this) {
                // Blocks until the application properties are loaded, so the fragment list is read
                // from the real configuration.
                PropertyManager.waitUntilInitialized();
                initFromProperties();
            }
        }
    }

    private synchronized void initFromProperties() {
        try {
            _urlsToFilter = PropertyManager.getCommaDelimitedProperty(URLS_PROP, DEFAULT_URLS);
            getLog().log(20000, "RenderLockFilter watching: ", _urlsToFilter);
        } catch (Exception e) {
            // On failure an earlier list is kept; with no earlier list, an empty array means no
            // URL matches and nothing is locked.
            if (_urlsToFilter == null) {
                _urlsToFilter = new String[0];
            }
            getLog().log(30000, e);
        }
        _propertyManagerInitted = true;
    }

    public void init(FilterConfig filterConfig) throws ServletException {
    }

    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain)
            throws IOException, ServletException {
        onDoFilter(servletRequest, servletResponse, filterChain);
    }

    public void destroy() {
    }
}
