package com.ralnoro.apps.citation.model.filters;

import com.ralnoro.svcs.webapp.servlet.filters.LocaleFilter;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Locale filter that is skipped when the request is flagged to skip WRS
 * specific filters.
 */
public class WRSLocaleFilter extends LocaleFilter {

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
	throws IOException, ServletException {
		// See if we should skip WRS specific filters
		Object skipFlag = request.getAttribute("SkipWipFilters");
		if (skipFlag != null) {
			// skip any WRS specific filter logic
			chain.doFilter(request, response);
		} else {
			// Do this filter as normal
			super.doFilter(request, response, chain);
		}
	}
	
}
