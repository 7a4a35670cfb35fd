package com.ralnoro.webapp.remote.session;

/**
 * Background loop that drops idle pooled sessions at intervals. Run it on its own thread and end
 * it with isStopped(true).
 */
public class SessionHarvester implements Runnable
{
	/**
	 * The amount of time, in milliseconds, to wait between checks for sessions that should be
	 * timed out.
	 */
	private static final long THREAD_WAIT = 300000;

	/**
	 * Root session destruction listener.
	 */
	private RootSessionDestructionListener _listener;

	/**
	 * Stopped indicator.
	 */
	private boolean _isStopped;

	/**
	 * The amount of time, in milliseconds, to elapse before checking which SAS root session objects
	 * are still valid.
	 */
	private long _eventTimeout;

	/**
	 * The amount of time, in milliseconds, to elapse before deleting remote session objects.
	 */
	private long _sessionTimeout;

	/**
	 * Start method.
	 */
	public void run()
	{
		while (!_isStopped)
		{
			boolean harvest = false;

			// With no listener, every pass harvests. With a listener, a pass harvests only when no
			// message has arrived within the event timeout.
			if (_listener == null)
			{
				harvest = true;
			}
			else
			{
				harvest = evaluateEventTimeout();
			}

			if (harvest)
			{
				harvestSessions();
			}

			synchronized (this)
			{
				try
				{
					// Passes are 300000 ms (five minutes) apart. isStopped(true) notifies to cut
					// the wait short; an interrupt only leads to the stop flag being checked
					// again.
					wait(THREAD_WAIT);
				}
				catch (InterruptedException ex)
				{
				}
			}
		}
	}

	/**
	 * @return The root session destruction listener.
	 */
	public RootSessionDestructionListener getListener()
	{
		return _listener;
	}

	/**
	 * @param listener The root session destruction listener.
	 */
	public void setListener(RootSessionDestructionListener listener)
	{
		_listener = listener;
	}

	/**
	 * Set the stopped indicator.
	 * 
	 * @param isStopped Stopped status.
	 */
	public synchronized void isStopped(boolean isStopped)
	{
		_isStopped = isStopped;

		if (_isStopped)
		{
			notify();
		}
	}

	/**
	 * Get the stopped indicator.
	 * 
	 * @return Stopped status.
	 */
	public boolean isStopped()
	{
		return _isStopped;
	}

	/**
	 * @return <code>true</code> if the event timeout period has expired <code>false</code>
	 *         otherwise.
	 */
	private boolean evaluateEventTimeout()
	{
		// Before any message arrives, the listener reports 0, so the elapsed time is the whole
		// clock value and a harvest runs.
		long lastMessageElapsedTime = System.currentTimeMillis() - _listener.getLastMessageReceived();

		if (lastMessageElapsedTime > _eventTimeout)
		{
			return true;
		}

		return false;
	}

	/**
	 * Call the session factory to harvest sessions.
	 */
	private void harvestSessions()
	{
		SessionFactory.getInstance().harvestSessions(_sessionTimeout);
	}

	/**
	 * @return eventTimeout The amount of time, in milliseconds, to elapse before checking which SAS
	 *         root session objects are still valid.
	 */
	public long getEventTimeout()
	{
		return _eventTimeout;
	}

	/**
	 * @return sessionTimeout The amount of time, in milliseconds, to elapse before deleting remote
	 *         session objects.
	 */
	public long getSessionTimeout()
	{
		return _sessionTimeout;
	}

	/**
	 * @param l The amount of time, in minutes, to elapse before checking which SAS root session
	 *            objects are still valid.
	 */
	public void setEventTimeout(long l)
	{
		// Converts minutes to milliseconds: 30 becomes 1800000.
		_eventTimeout = l * 60 * 1000;
	}

	/**
	 * @param l The amount of time, in milliseconds, to elapse before deleting remote session
	 *            objects.
	 */
	public void setSessionTimeout(long l)
	{
		// Unlike setEventTimeout, this value is taken in milliseconds as is.
		_sessionTimeout = l;
	}
}
