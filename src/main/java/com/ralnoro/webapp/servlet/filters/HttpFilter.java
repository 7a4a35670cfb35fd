package com.ralnoro.webapp.servlet.filters;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Base of the filters that only deal with HTTP requests. It keeps the filter's configuration and
 * servlet context, hands HTTP requests to {@link #doFilter(HttpServletRequest, HttpServletResponse, FilterChain)}
 * and passes any other request down the chain untouched.
 */
public abstract class HttpFilter implements Filter, HttpFilterInterface {

	/**
	 * The configuration the filter was initialized with.
	 */
	protected FilterConfig _filterConfig;
	/**
	 * The context of the web application the filter runs in.
	 */
	protected ServletContext _servletContext;

	/**
	 * Initialize the Filter.
	 * @param config Filter configuration data.
	 */
	public void init(FilterConfig config) throws ServletException {
		// Kept for subclasses, which read them after init.
		_filterConfig = config;
		_servletContext = config.getServletContext();
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		// Both must be HTTP; a mixed pair also goes down the chain untouched.
		if (request instanceof HttpServletRequest && response instanceof HttpServletResponse) {
			doFilter((HttpServletRequest) request, (HttpServletResponse) response, chain);
		} else {
			chain.doFilter(request, response);
		}
	}

	/**
	 * Tells whether this filter has already seen the request (for instance when the request is
	 * forwarded or included back through the same filter), and marks it as seen.
	 *
	 * @param request The incoming request.
	 * @return <code>true</code> if the filter met the request before, <code>false</code> the first time.
	 */
	protected boolean hasProcessed(HttpServletRequest request) {
		// The key carries the runtime class, so each filter class has its own flag on the request.
		String key = getClass().getName() + ".processed";
		if (request.getAttribute(key) != null) {
			return true;
		}
		// The attribute lasts as long as the request, including its forwards and includes.
		request.setAttribute(key, Boolean.TRUE);
		return false;
	}

	public void destroy() {
		// After destroy, both fields are null.
		_filterConfig = null;
		_servletContext = null;
	}
}
