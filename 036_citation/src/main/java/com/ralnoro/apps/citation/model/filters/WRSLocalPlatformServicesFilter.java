package com.ralnoro.apps.citation.model.filters;

import com.ralnoro.svcs.webapp.servlet.filters.LocalPlatformServicesFilter;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class WRSLocalPlatformServicesFilter extends
		LocalPlatformServicesFilter {	

	@Override
	public void doFilter(ServletRequest request,
			ServletResponse response, FilterChain chain)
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
