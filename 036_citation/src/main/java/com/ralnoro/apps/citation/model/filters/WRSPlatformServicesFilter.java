package com.ralnoro.apps.citation.model.filters;

import com.ralnoro.svcs.webapp.servlet.filters.PlatformServicesFilter;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class WRSPlatformServicesFilter extends
		PlatformServicesFilter {

	@Override
	public void doFilter(ServletRequest request,
			ServletResponse response, FilterChain chain)
			throws IOException, ServletException {

		// See if we should skip PS filter
		Object skipFlag = request.getAttribute("SkipWipFilters");
		if (skipFlag != null) {
			// skip any PS specific filter logic
			chain.doFilter(request, response);
		} else {
			// Do the PS filter as normal
			super.doFilter(request, response, chain);
		}

	}

}
