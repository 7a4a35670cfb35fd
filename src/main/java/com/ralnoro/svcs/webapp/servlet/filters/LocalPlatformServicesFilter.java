package com.ralnoro.svcs.webapp.servlet.filters;

import javax.servlet.FilterConfig;
import javax.servlet.ServletException;

/**
 * The platform services filter of an application that runs its services in its own web
 * application: the services object is named by the filter's "servicesAttribute" init parameter
 * (default {@link PlatformServicesFilter#SERVICES_ATTRIBUTE}) in the servlet context.
 */
public class LocalPlatformServicesFilter extends PlatformServicesFilter {

    private FilterConfig config;
    private String servicesAttribute = SERVICES_ATTRIBUTE;

    public void init(FilterConfig filterConfig) throws ServletException {
        // The superclass still keeps the servlet context, but getServices here replaces its
        // lookup.
        super.init(filterConfig);
        config = filterConfig;
        String name = filterConfig.getInitParameter("servicesAttribute");
        // An empty parameter keeps the default attribute name.
        if (name != null && name.length() > 0) {
            servicesAttribute = name;
        }
    }

    protected Object getServices() {
        // Null before init; the attribute name read in init applies.
        return config == null ? null : config.getServletContext().getAttribute(servicesAttribute);
    }
}
