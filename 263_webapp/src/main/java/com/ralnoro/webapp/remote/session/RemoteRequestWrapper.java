/*
 * Wraps a servlet request so that its getSession calls return a pooled RemoteHttpSession from the
 * SessionFactory singleton instead of the container's own session. The constructor fetches that
 * session once. getSession(true) asks the factory again only when nothing is held or the held
 * session reports itself invalid. getSession(false) returns whatever is held without checking it.
 */
package com.ralnoro.webapp.remote.session;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpSession;

/**
 * Wrapper implementation that remembers the current session object.
 * 
 */
public class RemoteRequestWrapper extends HttpServletRequestWrapper
{
	/**
	 * Original request object.
	 */
	private HttpServletRequest _originalRequest;

	/**
	 * Session object.
	 */
	private RemoteHttpSession _session;

	/**
	 * Constructor.
	 * 
	 * @param request The original request object.
	 */
	public RemoteRequestWrapper(HttpServletRequest request)
	{
		super(request);
		_originalRequest = request;
		// Looked up eagerly, so even a request that never asks for a session gets an entry in the
		// factory's pool.
		_session = SessionFactory.getInstance().getSession(_originalRequest);
	}

	/**
	 * @see HttpServletRequest#getSession()
	 * @return The current session associated with this request, or if the request does not have a
	 *         session, creates one.
	 */
	public HttpSession getSession()
	{
		return getSession(true);
	}

	/**
	 * @see HttpServletRequest#getSession(boolean)
	 * @param create Create a new session status.
	 * @return the HttpSession associated with this request or null if create is false and the
	 *         request has no valid HttpSession.
	 */
	public HttpSession getSession(boolean create)
	{
		if (!create)
		{
			return _session;
		}

		// An invalid held session is dropped here so the lookup below runs again for this
		// request's root key.
		if (_session != null && !_session.isValid())
		{
			_session = null;
		}
		
		if (create && _session == null)
		{
			// After the factory's destroy has run, this lookup returns null, so the caller can
			// receive null even when create is true.
			_session =  SessionFactory.getInstance().getSession(_originalRequest);
		}
		
		return _session;
	}
}
