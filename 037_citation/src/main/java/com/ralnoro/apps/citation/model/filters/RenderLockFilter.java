package com.ralnoro.apps.citation.model.filters;

import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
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
 * RenderLockFilter intercepts requests whose URL matches one of the configured
 * fragments and holds the session's report rendering lock
 * (getLocks().getReportRenderingLock()) during the filter's execution.
 *
 * This serializes matching requests against that lock.
 *
 * The URL fragments to filter on are loaded from the
 * &quot;wrs.renderLockFilterUrls.csv&quot; property, and are
 * CSV-formatted. So any matching URL containing one of those comma-separated
 * strings will cause this filter to activate.
 *
 */
public class RenderLockFilter implements Filter {

	/**
	 * Comma-delimited list of URL fragments; each is matched with a plain substring test against
	 * the full request URL, not as a pattern.
	 */
	private static final String URLS_PROP = "wrs.renderLockFilterUrls.csv";
	private static final String DEFAULT_URLS = "SelectorServlet, .cdd, .sdd, xport";

	private String[] _urlsToFilter;
	private boolean _propertyManagerInitted;

	public void onDoFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {

		// Must run before the URL list is read, because the list stays null until the property
		// manager is ready and the first request loads it.
		ensureWRSInitted();

		Object reportRenderingLock = getRendererLockOrNull(request);
		if (reportRenderingLock == null)
			chain.doFilter(request, response);
		else {
			// Every matching request of the same session that returns this lock object waits here,
			// so only one runs the rest of the chain at a time; non-matching requests pass through
			// unlocked.
			synchronized (reportRenderingLock) {
				chain.doFilter(request, response);
			}
		}
	}

	/**
	 * Returns the session's rendering lock for the first fragment contained in the URL, or null
	 * when the request is not HTTP, nothing matches, or the lookup throws. A failure is logged and
	 * the request then proceeds without the lock.
	 */
	private Object getRendererLockOrNull(ServletRequest request) {

		Object reportRenderingLock = null;
		try {
			if (request instanceof HttpServletRequest) {
				HttpServletRequest httpRequest = (HttpServletRequest) request;
				String url = httpRequest.getRequestURL().toString();

				for (String urlFragment : _urlsToFilter) {
					if (url.contains(urlFragment)) {
						SessionScopeManager ssm = SessionScopeManager
								.getSessionScopeManager(request);
						reportRenderingLock = ssm.getLocks()
								.getReportRenderingLock();
						ssm.getLog(this).log(20000,
								"DEBUG: Using renderer lock (",
								reportRenderingLock, "), url: ", url);
						
						// The level 30000 entry is written only when a lock was actually found, in
						// addition to the level 20000 entry above.
						if( reportRenderingLock != null) {
							ssm.getLog(this).log(30000,
									"DEBUG LOG FOR TEST - Using renderer lock (",
									reportRenderingLock, "), url: ", url);							
						}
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
		return SessionScopeManager.getLogWOSession(this);
	}

	/**
	 * The flag is checked outside the lock, so two early requests can both enter and both load the
	 * properties; the reload only rebuilds the same array.
	 */
	private void ensureWRSInitted() {
		// only the first instance of this filter should get here, but...
		// let's be utterly paranoid, since this is an introductory filter
		// and doesn't affect anything.
		if (!_propertyManagerInitted) {
			synchronized (this) {
				PropertyManager.waitUntilInitialized();
				initFromProperties();
			}
		}
	}

	/**
	 * If reading the property fails, an existing list is kept and only a missing one becomes
	 * empty, which turns the filter into a pass-through. The flag is set either way, so a failure
	 * is not retried.
	 */
	private synchronized void initFromProperties() {
		// approach is: if the wrs property can't be read, disable the filter
		try {
			_urlsToFilter = PropertyManager.getCommaDelimitedProperty(
					URLS_PROP, DEFAULT_URLS);
			getLog().log(20000, "RenderLockFilter watching: ",
					_urlsToFilter);
		} catch (Exception e) {
			if (_urlsToFilter == null)
				_urlsToFilter = new String[0];
			getLog().log(30000, e);
		}

		_propertyManagerInitted = true;
	}

	// // // Filter methods, just link form type to method():

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {

	}

	@Override
	public void doFilter(ServletRequest servletRequest,
			ServletResponse servletResponse, FilterChain filterChain)
			throws IOException, ServletException {

		onDoFilter(servletRequest, servletResponse, filterChain);
	}

	@Override
	public void destroy() {

	}
}
