package com.ralnoro.svcs.webapp.servlet.filters;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Makes the web application's platform services reachable by the request: the services object
 * kept in the servlet context (under {@link #SERVICES_ATTRIBUTE}) is put on the request under the
 * same name before the chain runs.
 */
public class PlatformServicesFilter implements Filter {

    public static final String SERVICES_ATTRIBUTE = "com.ralnoro.svcs.webapp.platformServices";

    private ServletContext servletContext;

    public void init(FilterConfig filterConfig) throws ServletException {
        servletContext = filterConfig.getServletContext();
    }

    public void destroy() {
        // Cleared so that getServices returns null after destroy.
        servletContext = null;
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        Object services = getServices();
        // An attribute already on the request, for instance from an earlier filter or a forwarded
        // request, is not replaced. When there are no services, nothing is set.
        if (services != null && request.getAttribute(SERVICES_ATTRIBUTE) == null) {
            request.setAttribute(SERVICES_ATTRIBUTE, services);
        }
        chain.doFilter(request, response);
    }

    /** @return the services object of the web application, or null when there is none */
    protected Object getServices() {
        // Subclasses override this to find the services elsewhere; the result is what doFilter
        // puts on the request.
        return servletContext == null ? null : servletContext.getAttribute(SERVICES_ATTRIBUTE);
    }
}
