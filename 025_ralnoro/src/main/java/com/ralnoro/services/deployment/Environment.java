package com.ralnoro.services.deployment;

import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.iom.orb.ThreadPool;
import com.ralnoro.services.connection.ConnectionResources;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

import javax.security.auth.login.AppConfigurationEntry;

/**
 * This class is used as the default implementation of the
 * <code>com.ralnoro.services.connection.ConnectionResources</code> interface.
 *
 * @see com.ralnoro.services.connection.ConnectionResources
 * 
 */
public class Environment implements ConnectionResources, Serializable
{
	private static final long serialVersionUID = -1780200979728896006L;
	/**
	 * Transient: the hub, the pool and the entries are not serialized and come back null after
	 * deserialization.
	 */
	private transient SelectionHub _selectionHub;
	private transient ThreadPool _threadPool;
	private transient List _appConfigurationEntry;
	// just hold the unmodifiableList. There's no reason to hold the configuration
	// entries themselves.

	/**
	 * Set the <code>SelectionHub</code> to be
	 * returned by this connection resources object.
	 *
	 * @param selectionHub
	 *            The selection hub
	 */
	public void setSelectionHub(SelectionHub selectionHub)
	{
		_selectionHub = selectionHub;
	}

	/**
	 * Return the <code>SelectionHub</code> provided to this
	 * connection resources object.
	 *
	 * @return the selection hub
	 */
	public SelectionHub getSelectionHub()
	{
		return _selectionHub;
	}

	/**
	 * Set the <code>ThreadPool</code> to be
	 * returned by this connection resources object.
	 *
	 * @param threadPool
	 */
	public void setThreadPool(ThreadPool threadPool)
	{
		_threadPool = threadPool;
	}
	
	/**
	 * Return the <code>ThreadPool</code> provided to this
	 * connection resources object.
	 *
	 * @return the thread pool
	 */
	public ThreadPool getThreadPool()
	{
		return _threadPool;
	}

	/**
	 * Set the login configuration entries to be returned by this object.
	 * Setting this to null causes getAppConfigurationEntry(String name) to reacquire
	 * the system configuration.
	 *
	 * @param appConfigurationEntry The system configuration array
	 */
	public void setAppConfigurationEntry(AppConfigurationEntry[] appConfigurationEntry)
	{
		// Synchronized with getAppConfigurationEntry so readers see either the old list or the new
		// one, never a half-set field.
		synchronized (this)
		{
			if (appConfigurationEntry != null)
			{
				// $JL-MT_EXPOSE_R$ - 'appConfigurationEntry' is cloned so it is not exposing it's internal variables
				AppConfigurationEntry[] aceArr = (AppConfigurationEntry[])appConfigurationEntry.clone();
				List aceLst = Arrays.asList(aceArr);
				_appConfigurationEntry = Collections.unmodifiableList(aceLst);
			}
			else
			{
				// Null turns reading back over to the JVM login configuration.
				_appConfigurationEntry = null;
				// put back to default. Do not clear -- we don't own the contents.
			}
		}
	}

	/**
	 * Return the system configuration entries.
	 * <p>
	 * If none have been provided explicitly via a call to setAppConfigurationEntry,
	 * then retrieve them from the JVM
	 *
	 * @param appConfigurationEntryName
	 * 		- the name of the application configuration entry
	 * @return an unmodifiable list of the entries, or null if the configuration has none
	 */
	public List getAppConfigurationEntry(String appConfigurationEntryName)
	{
		// When entries were set explicitly they are returned whatever the name asked for.
		synchronized (this)
		{
			if (_appConfigurationEntry != null)
                return _appConfigurationEntry;
		}
		// The configuration is fetched without holding the lock. doPrivileged lets it succeed
		// under a security manager even when callers lack the permission.
		PrivilegedAction action = new PrivilegedAction()
		{
			public Object run()
			{
				return javax.security.auth.login.Configuration.getConfiguration();
			}
		};
		javax.security.auth.login.Configuration configuration = (javax.security.auth.login.Configuration)AccessController.doPrivileged(action);
		AppConfigurationEntry[] aceArr = configuration.getAppConfigurationEntry(appConfigurationEntryName);
		List aceLst = null;
		// A name with no entries yields null rather than an empty list.
		if (aceArr != null)
		{
		// $JL-MT_EXPOSE_R$ - aceLst only exposes 'access' to this internal variable
			aceLst = Arrays.asList(aceArr);
			aceLst = Collections.unmodifiableList(aceLst);
		}
		return aceLst;
	}

	/**
	 * Create a timer instance associated with the underlying environment.
	 * <p>
	 * The default behavior is to return a {@link java.util.Timer} constructed in daemon mode.
	 * <p>
	 * This returns the timer from {@link #spiCreateTimer()} if non-null, otherwise a <code>Timer</code> is created and returned.
	 *
	 * @see java.util.Timer
	 */
	public final Timer createTimer()
	{
		Timer timer = spiCreateTimer();
		if (timer == null)
		{
			// True makes the timer thread a daemon, so it does not keep the JVM alive.
			timer = new Timer(true);
		}
		return timer;
	}

	/**
	 * An SPI (service provider interface) method for extenders. This method allows for a custom
	 * {@link java.util.Timer Timer} to be provided to this environment.
	 * <p>
	 * The default behavior is to return null causing {@link #createTimer()} to return a daemon <code>Timer</code>.
	 *
	 * @return null if no timer is available.
	 * @see java.util.Timer
	 * @see #createTimer()
	 */
	protected Timer spiCreateTimer()
	{
		// Subclasses override this to supply their own timer.
		return null;
	}
}
