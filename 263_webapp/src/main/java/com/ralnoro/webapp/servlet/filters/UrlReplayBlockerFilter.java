/*
 * Rejects requests that reuse a session-request value already seen with the same session id.
 * Requests without the session-id parameter pass through unchecked. Requests that have it are
 * marked with a request attribute, so a request that passes through this filter again is only
 * checked once. A missing session-request value is allowed only in less-secure mode; otherwise a
 * 403 is sent. Seen values are kept in a static, insertion-ordered map of Holders, each expiring
 * two hours after it is created.
 */
package com.ralnoro.webapp.servlet.filters;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UrlReplayBlockerFilter implements Filter
{

	private static final int MAX_AGE_MINUTES = 120;

	/**
	 * 120 * 60 * 1000 = 7,200,000 ms, which fits in an int without overflow.
	 */
	private static final long MAX_AGE_MSEC = MAX_AGE_MINUTES * 60 * 1000;

	/**
	 * Insertion order matches creation order, so the oldest Holder, which is also the first to
	 * expire, comes first when iterating.
	 */
	private static Map _sessionMappings =
		Collections.synchronizedMap(new LinkedHashMap());

	/**
	 * No Holder in the map expires before this time, so pruning is skipped until it passes.
	 */
	private static long _nextExpireTime = 0;

	private static boolean _isLessSecure;

	private static boolean _isDebugMode;

	private static String INIT_PARAM_LESS_SECURE = "less-secure";

	private static String INIT_PARAM_DEBUG_MODE = "debug-mode";

	private static String REQUEST_PROCESSED = "UrlReplayBlockerFilter_request_processed";

	public void init(FilterConfig config) throws ServletException
	{
		// new Boolean(String) is true only for a case-insensitive "true", so an absent init
		// parameter turns the mode off.
		_isLessSecure = new Boolean(config.getInitParameter(INIT_PARAM_LESS_SECURE)).booleanValue();
		_isDebugMode = new Boolean(config.getInitParameter(INIT_PARAM_DEBUG_MODE)).booleanValue();
	}

	public void destroy()
	{

	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException
	{
		HttpServletRequest httpRequest = null;
		HttpServletResponse httpResponse = null;
		String sessionKey = null;
		String sessionRequestKey = null;

		try
		{
			httpRequest = (HttpServletRequest) request;
			httpResponse = (HttpServletResponse) response;			
		}
		catch (ClassCastException e)
		{
			// Requests and responses that are not HTTP are passed on unchecked.
			chain.doFilter(request, response);
			return;
		}

		sessionKey = httpRequest.getParameter("saspfs_sessionid");
		if (sessionKey == null)
		{
			chain.doFilter(request, response);
			return;
		}
		
        // A request that comes through the filter again already carries this marker. Checking it
        // again would find its own request value and treat it as a replay.
        String alreadyProcessedRequest = (String) httpRequest.getAttribute(REQUEST_PROCESSED);
        if (alreadyProcessedRequest != null)
        {
            chain.doFilter(request, response);
            return;
        }

        httpRequest.setAttribute(REQUEST_PROCESSED, "true");

		if (_isDebugMode) {
			System.out.println("UrlReplayBlockerFilter: " + httpRequest.getRequestURI() + "?" + httpRequest.getQueryString());
		}

		sessionRequestKey = httpRequest.getParameter("saspfs_sessionrequest");
		if (sessionRequestKey == null)
		{
			if (_isLessSecure)
			{
				chain.doFilter(request, response);
				return;
			} else {
				if (_isDebugMode) {
					System.out.println("UrlReplayBlockerFilter: sessionRequestKey=null,_isLessSecure=false,sessionKey=" + sessionKey);
				}
				showError(httpRequest, httpResponse);
				return;
			}
		}

		if (isReplayAttempt(sessionKey, sessionRequestKey))
		{
			if (_isDebugMode) {
				System.out.println("UrlReplayBlockerFilter: isReplayAttempt,sessionKey=" + sessionKey + ",sessionRequestKey=" + sessionRequestKey);
			}
			showError(httpRequest, httpResponse);
			return;
		} else {
			chain.doFilter(request, response);
			return;
		}
	}


	private void showError(HttpServletRequest httpRequest,	HttpServletResponse httpResponse) throws IOException
	{
		// sendError commits the 403 response; the message built below is written only to standard
		// error.
		httpResponse.sendError(HttpServletResponse.SC_FORBIDDEN);		
		StringBuffer sb = new StringBuffer();
		
		sb.append("** UrlReplayBlockerFilter: SECURITY ACCESS VIOLATION **")
			.append("\n  The requested URL (")
			.append(httpRequest.getContextPath())
			.append(httpRequest.getServletPath())
			.append("\n  can only be directly accessed from another SAS application, typically the SAS Information Delivery Portal");

		System.err.println(sb.toString());
	}

	private boolean isReplayAttempt(String sessionKey, String sessionRequestKey)
	{
		// The check and the insert happen under one lock, so two concurrent requests with the same
		// pair cannot both pass.
		synchronized(_sessionMappings)
		{
			boolean retval = false;
			Holder holder = (Holder) _sessionMappings.get(sessionKey);
			// The first request with a session id starts a Holder with a fresh two-hour window.
			// Later request values for that id join the same Holder and share its expiry.
			if (holder == null) {
				addMapping(sessionKey, sessionRequestKey);
			} else if (holder.contains(sessionRequestKey)) {
				retval = true;
			} else {
				holder.addSessionRequestId(sessionRequestKey);
			}

			return retval;
		}
	}

	private void addMapping(String sessionKey, String sessionRequestKey)
	{
		synchronized(_sessionMappings)
		{
			long currentTimeMillis = System.currentTimeMillis();
			// Walks from the oldest Holder, removing expired ones, and stops at the first live
			// one, whose expiry becomes the next check time. Example: Holders expiring at 100, 200
			// and 300, checked at 250, lose the first two and set the next check to 300.
			if (currentTimeMillis > _nextExpireTime) {
				Iterator iter = _sessionMappings.values().iterator();
				while (iter.hasNext()) {
					Holder holder = (Holder) iter.next();
					if (!holder.isExpired(currentTimeMillis)) {
						_nextExpireTime = holder.getExpireTime();
						break;
					}
					iter.remove();
				}
			}

			// Past 10000 entries all history is dropped, so request values seen earlier are
			// accepted again.
			if (_sessionMappings.size() > 10000) {
				_sessionMappings.clear();
			}

			Holder holder = new Holder(sessionKey);
			holder.addSessionRequestId(sessionRequestKey);
			// If pruning or clearing emptied the map, the new Holder is now the oldest and sets
			// the next check time.
			if (_sessionMappings.isEmpty())
			{
				_nextExpireTime = holder.getExpireTime();
			}
			_sessionMappings.put(sessionKey, holder);
		}
	}

	/**
	 * Records, for one session id, the request values seen so far, with an expiry fixed when the
	 * Holder is constructed.
	 */
	private static class Holder
	{
		long _expireTime;
		String _sessionId;
		Set _sessionRequestIds;

		Holder(String sessionId)
		{
			super();

			_expireTime = System.currentTimeMillis() + MAX_AGE_MSEC;
			_sessionRequestIds = new HashSet();
			_sessionId = sessionId;
		}

		public boolean contains(String sessionRequestId)
		{
			return _sessionRequestIds.contains(sessionRequestId);
		}

		public long getExpireTime()
		{
			return _expireTime;
		}

		public String getSessionId()
		{
			return _sessionId;
		}

		public void addSessionRequestId(String sessionRequestId)
		{
			_sessionRequestIds.add(sessionRequestId);
		}

		public boolean isExpired()
		{
			return System.currentTimeMillis() > _expireTime;
		}

		public boolean isExpired(long currentTimeMillis)
		{
			return currentTimeMillis > _expireTime;
		}
	}
}
