package com.ralnoro.ep.sascoder.servlets;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.utilities.Util;

/**
 * Makes the remote session of the request's web container session (the one its logon stored under
 * the "SASSession" id) the current session of the thread while the request runs, and clears it
 * after, so the services that read {@link Util#getCurrentSession()} work for that user only.
 */
public class CurrentSessionFilter implements Filter {

	public void init(FilterConfig config) throws ServletException {
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		// getSession(false), so requests without a logon create no container sessions.
		HttpSession http = ((HttpServletRequest) request).getSession(false);
		Object id = http == null ? null : http.getAttribute("SASSession");
		Object rs = id instanceof String ? http.getAttribute((String) id) : null;
		// Set even when null, so the thread never keeps the session of an earlier request.
		Util.setCurrentSession(rs instanceof RemoteSession ? (RemoteSession) rs : null);
		try {
			chain.doFilter(request, response);
		} finally {
			Util.clearCurrentSession();
		}
	}

	public void destroy() {
	}
}
