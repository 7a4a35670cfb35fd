/*
 * Keeps one process-wide pool of RemoteHttpSession objects, keyed first by root host and then by
 * root session id, both taken from the request. getSession finds or creates the entry and
 * refreshes its last-access time. harvestSessions drops entries that have been idle longer than a
 * timeout and empties their attributes. invalidateSession removes single entries and prunes host
 * maps that become empty. New entries get ids made of a fixed per-class prefix and a counter that
 * wraps around.
 */
package com.ralnoro.webapp.remote.session;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This is a "session" pool manager that manages sessions that are created in multiple session
 * based web applications.
 * 
 */
public class SessionFactory
{
	/**
	 * Singleton instance.
	 */
	private static SessionFactory _instance = new SessionFactory();

	/**
	 * The maximum value for session ID tail.
	 */
	private static final long MAX_ID_VALUE = 100000000;

	/**
	 * The session pool. The key is the root session host value. The values are maps of session
	 * objects keyed by the root session ID.
	 */
	private Map _hosts;

	/**
	 * Session ID prefix.
	 */
	private String _idBase;

	/**
	 * Session ID tail counter.
	 */
	private long _idCounter;

	/**
	 * Constructor.
	 */
	private SessionFactory()
	{
		// Hashtable synchronizes single calls, but get-then-put sequences on the pool rely on the
		// synchronized methods below.
		_hosts = new Hashtable();
		// The prefix is the class object's identity hash written as decimal text, so it stays the
		// same for as long as this class stays loaded.
		_idBase = String.valueOf(SessionFactory.class.hashCode());
		_idCounter = 0;
	}

	/**
	 * @return The singleton instance.
	 */
	public static SessionFactory getInstance()
	{
		return _instance;
	}

	/**
	 * Get the session object associated with this request, or if one doesn't exist, creates a new
	 * session object.
	 * 
	 * @param request The current servlet request.
	 * @return The session object.
	 */
	public RemoteHttpSession getSession(HttpServletRequest request)
	{
		RemoteHttpSession retval = null;
		String rootSessionId = null;
		String rootHost = null;

		// A null pool means destroy has run, so no entry is looked up or created.
		if (_hosts == null)
		{
			return null;
		}

		// A value stored as a request attribute by earlier processing takes precedence over the
		// request parameter of the same name.
		rootSessionId = (String) request.getAttribute("saspfs_http_root_session_id");
		if (rootSessionId == null)
		{
			rootSessionId = request.getParameter("saspfs_http_root_session_id");
		}

		rootHost = (String) request.getAttribute("saspfs_http_root_session_host");
		if (rootHost == null)
		{
			rootHost = request.getParameter("saspfs_http_root_session_host");
		}

		// request.getSession() creates a container session if none exists; here it is only used to
		// reach the servlet context for a new pooled entry.
		retval = getSession(request.getSession(), rootHost, rootSessionId);
		if (retval != null) 
		{
			// Touching the access time on every lookup, including one that just created the entry,
			// is what keeps active entries from being harvested.
			retval.setLastAccessedTime(System.currentTimeMillis());
		}
		return retval; 
	}

	/**
	 * Invalidate the session object that is identified by the rootHost and rootSessionId key parts.
	 * Calling this method does not actually invalidate the actual session object. Instead it removes
	 * all internal associations for the session object so it can be cleaned up when no longer needed.
	 * 
	 * @param rootHost The root host.
	 * @param rootSessionId The root session ID.
	 * @return The invalidated session object.
	 */
	public synchronized HttpSession invalidateSession(String rootHost, String rootSessionId)
	{
		HttpSession retval = null;
		Map sessions = null;

		if (_hosts == null)
		{
			return retval;
		}

		sessions = (Map) _hosts.get(rootHost);
		if (sessions != null)
		{
			retval = (HttpSession) sessions.remove(rootSessionId);
			// Dropping an emptied host map stops the pool from keeping one map for every host ever
			// seen; a later lookup recreates it.
			if (sessions.size() == 0)
			{
				_hosts.remove(rootHost);
			}
		}
		return retval;
	}

	/**
	 * Check the remote session pool and invalidate any session objects that have expired.
	 * 
	 * @param timeout The timeout in milliseconds.
	 */
	public synchronized void harvestSessions(long timeout)
	{
		// Host keys are copied first because harvesting can remove host maps from _hosts through
		// invalidateSession while the loop is still running.
		List hosts = new ArrayList();

		hosts.addAll(_hosts.keySet());

		Iterator iter = hosts.iterator();
		while (iter.hasNext())
		{
			String host = (String) iter.next();

			Map sessions = (Map) _hosts.get(host);
			harvestSessions(sessions, timeout);
		}
	}

	public void destroy()
	{
		_hosts.clear();
		_hosts = null;
	}

	/**
	 * Synchronized method to look up a session object from the session pool based on the root host
	 * and the SAS root session ID. If a session object can not be found, a new one is created and
	 * added to the pool.
	 * 
	 * @param session The full HTTP session object.
	 * @param rootHost The root host.
	 * @param rootSessionId The root session id.
	 * @return The remote session object.
	 */
	private synchronized RemoteHttpSession getSession(HttpSession session, String rootHost,
			String rootSessionId)
	{
		RemoteHttpSession retval = null;
		Map sessions = null;

		// Runs under the factory lock, so two requests with the same root key never create two
		// entries.
		sessions = (Map) _hosts.get(rootHost);
		if (sessions == null)
		{
			sessions = new HashMap();
			_hosts.put(rootHost, sessions);
		}

		retval = (RemoteHttpSession) sessions.get(rootSessionId);
		if (retval == null)
		{
			retval = createSession(session);

			retval.setRootHost(rootHost);
			retval.setRootSessionId(rootSessionId);

			sessions.put(rootSessionId, retval);
		}

		return retval;
	}

	/**
	 * The creates a new session object.
	 * 
	 * @param session The HTTP session providing the servlet context.
	 * @return The new session object.
	 */
	private RemoteHttpSession createSession(HttpSession session)
	{
		long currentTime = System.currentTimeMillis();
		RemoteHttpSession retval = new RemoteHttpSession();

		retval.setCreateTime(currentTime);
		retval.setLastAccessedTime(currentTime);
		retval.setId(generateId());
		retval.setServletContext(session.getServletContext());

		return retval;
	}

	/**
	 * Generates a unique ID. The first part is generated once. The second part is a counter that
	 * gets incremented every time this method is called.
	 * 
	 * @return The new session ID.
	 */
	private synchronized String generateId()
	{
		StringBuffer buf = new StringBuffer();

		buf.append(_idBase);
		// The counter's value is appended before it is incremented. Example: at 100000000 the id
		// ends in 100000000, the counter becomes 100000001, which exceeds MAX_ID_VALUE and is
		// reset to 0. Tails therefore run from 0 to 100000000 and repeat after that many calls.
		buf.append(_idCounter++);

		if (_idCounter > MAX_ID_VALUE)
		{
			_idCounter = 0;
		}

		return buf.toString();
	}

	/**
	 * Check for any session objects from the sessions map that have timed out. Once a session object
	 * has timed out, remove it from the pool and remove all of its attributes.
	 * 
	 * @param sessions The list of sessions to check timeouts.
	 * @param timeout The timeout in milliseconds.
	 */
	private void harvestSessions(Map sessions, long timeout)
	{
		List sessionIds = new ArrayList();
		List toInvalidate = new ArrayList();

		// Ids are copied and expired entries are only collected during the scan. Removal happens
		// afterwards, so the map is never changed while its keys are being iterated.
		sessionIds.addAll(sessions.keySet());

		Iterator iter = sessionIds.iterator();
		long currentTime = System.currentTimeMillis();

		while (iter.hasNext())
		{
			String sessionId = (String) iter.next();
			RemoteHttpSession session = (RemoteHttpSession) sessions.get(sessionId);

			if (session != null)
			{
				// The test is strictly greater than. Example: with a timeout of 1800000, an entry
				// last touched 1800001 ms ago is harvested, and one touched exactly 1800000 ms ago
				// is kept.
				if (currentTime - session.getLastAccessedTime() > timeout)
				{
					toInvalidate.add(session);
				}
			}
		}

		if (toInvalidate.size() > 0)
		{
			iter = toInvalidate.iterator();
			while (iter.hasNext())
			{
				RemoteHttpSession session = (RemoteHttpSession) iter.next();
				
				if (session != null)
				{
					// Removing through invalidateSession also drops the host map if this was its
					// last entry.
					invalidateSession(session.getRootHost(), session.getRootSessionId());
					
					// Attributes are cleared after the entry leaves the pool, so the values it
					// held are released even if something else still references the session
					// object.
					Enumeration enumerator = session.getAttributeNames();
					while(enumerator.hasMoreElements())
					{
						String key = (String)enumerator.nextElement();
						session.removeAttribute(key);
					}
				}
			}

			toInvalidate.clear();
		}
	}
}
