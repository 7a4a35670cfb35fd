/*
 * Sets the thread's locale for the length of one request, from a "locale" parameter when given,
 * else from the request's own locale, and resets it afterwards whatever the chain does.
 */
package com.ralnoro.svcs.webapp.servlet.filters;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import com.ralnoro.framework.commons.holders.LocaleHolder;

/**
 * Makes the request's locale the locale of the thread while the request runs: a "locale"
 * request parameter (such as "fr_CA") wins over the browser's preferred locale.
 */
public class LocaleFilter implements Filter {

    public static final String LOCALE_PARAMETER = "locale";

    public void init(FilterConfig filterConfig) throws ServletException {
    }

    public void destroy() {
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        LocaleHolder.setLocale(getLocale(request));
        try {
            chain.doFilter(request, response);
        } finally {
            // The reset is in finally so that the thread does not keep this request's locale after
            // it, even when the chain throws.
            LocaleHolder.resetLocale();
        }
    }

    protected Locale getLocale(ServletRequest request) {
        String name = request.getParameter(LOCALE_PARAMETER);
        if (name != null && name.trim().length() > 0) {
            // Splitting on '_' or '-' into at most three parts means "fr-CA" and "fr_CA" both give
            // language fr and country CA, and "en_US_POSIX_x" keeps "POSIX_x" as the variant.
            String[] parts = name.trim().split("[_-]", 3);
            if (parts.length == 1) {
                return new Locale(parts[0]);
            }
            if (parts.length == 2) {
                return new Locale(parts[0], parts[1]);
            }
            return new Locale(parts[0], parts[1], parts[2]);
        }
        return request.getLocale();
    }
}
