package com.ralnoro.framework.webapp.servlet;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * A filter that does its work at most once per request, even when the request passes it again
 * through a forward or include, and not at all for requests {@link #shouldNotFilter} excludes.
 * Subclasses do the work in {@link #onDoFilter}.
 */
public abstract class OncePerRequestFilter implements Filter {

    private FilterConfig filterConfig;

    public void init(FilterConfig filterConfig) throws ServletException {
        // Kept only to name the marker attribute after the filter.
        this.filterConfig = filterConfig;
    }

    public void destroy() {
    }

    public final void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        String marker = getAlreadyFilteredAttributeName();
        // A set marker means this filter is already handling the request further up, through a
        // forward or include. The request then only passes on.
        if (request.getAttribute(marker) != null || shouldNotFilter(request)) {
            chain.doFilter(request, response);
            return;
        }
        // Set before the work, so nested passes of the same request see it.
        request.setAttribute(marker, Boolean.TRUE);
        try {
            onDoFilter(request, response, chain);
        } finally {
            // Removed even when the work throws, so the marker spans only this filter's own call.
            request.removeAttribute(marker);
        }
    }

    /** Request attribute marking a request this filter is already handling. */
    private String getAlreadyFilteredAttributeName() {
        String name = filterConfig != null ? filterConfig.getFilterName() : null;
        // Keyed by filter name, so the same class mapped under two names runs once for each name.
        // Without a config, the class name is used.
        return (name != null ? name : getClass().getName()) + ".FILTERED";
    }

    /** Whether the request passes without the filter's work; none do unless overridden. */
    protected boolean shouldNotFilter(ServletRequest request) {
        return false;
    }

    /** The filter's work; it must call {@code chain.doFilter} to let the request go on. */
    protected abstract void onDoFilter(ServletRequest request, ServletResponse response,
            FilterChain chain) throws IOException, ServletException;
}
