/*
 * Holds one pool's BrokerConfiguration and ties it to a ServerFactory, which supplies event
 * delivery, the FactoryThread list and the BrokerConnector. One of the setConfig overloads must
 * run before update, the comparison methods, getPoolDescription or toString, because they all
 * dereference m_config. The matching methods let a caller decide whether a request or
 * configuration belongs to this pool, and they treat null and empty strings as equal. Thread
 * creation is batched through a single PoolQueue, which is created on demand, grown by one per
 * request while it is alive, and replaced once it has finished.
 */
package com.ralnoro.rmi;

import java.util.Vector;

/**
 * This is a value object to hold pool information.
 */
public class BrokerPool
{
	/**
	 * Null until a setConfig overload runs.
	 */
	private BrokerConfiguration	m_config;
	ServerFactory				m_factory;
	/**
	 * At most one queue at a time. It is discarded once it is no longer alive.
	 */
	PoolQueue					m_queue		= null;
	boolean						m_debug		= false;

	/**
	 * Create a new BrokerPool from the given ServerFactory
	 * 
	 * @param factory
	 *            the ServerFactory to use
	 */
	public BrokerPool(ServerFactory factory)
	{
		m_factory = factory;
	}

	/**
	 * Store a flag to indicate if debug level logging is wanted.
	 * 
	 * @param value
	 *            true to log debug messages
	 */
	public void setDebug(boolean value)
	{
		m_debug = value;
	}

	/**
	 * Set the pool configuration
	 * 
	 * @param config
	 *            the BrokerConfiguration to use for this pool
	 */
	public void setConfig(BrokerConfiguration config)
	{
		m_config = config;
		// Stores the caller's object itself, so update then copies sessions and timeout onto that
		// same object, and later changes by the caller show up in this pool.
		fireBrokerEvent(this, "Creating new pool for " + getPoolDescription());
		this.update(config);
	}

	/**
	 * Set the pool configuration
	 * 
	 * @param context
	 *            the Connection to build the pool configuration from
	 */
	public void setConfig(Connection context)
	{
		m_config = new BrokerConfiguration();
		m_config.setConnection(context);
		// Pools built from a bare Connection default to two sessions.
		m_config.setSessions(2);

		fireBrokerEvent(this, "Creating new pool for " + getPoolDescription());
		this.update(m_config);
	}

	/**
	 * Get the configuration for this BrokerPool.
	 * 
	 * @return the BrokerConfiguration for this pool
	 */
	public BrokerConfiguration getConfig()
	{
		return m_config;
	}

	/**
	 * Apply the session count and session timeout of the given configuration to
	 * this pool.
	 * 
	 * @param config
	 *            the new BrokerConfiguration to use
	 */
	public void update(BrokerConfiguration config)
	{
		// Only sessions and timeout are copied. Host, command, user and password keep their values
		// from setConfig, so the pool's identity never changes here.
		m_config.setSessions(config.getSessions());
		m_config.setSessionTimeout(config.getSessionTimeout());

		fireBrokerEvent(this, "Updating session count to " + config.getSessions() + " for " + getPoolDescription());

		// The timeout is reported only when it differs from the default.
		if (m_config.getSessionTimeout() != BrokerConfiguration.DEFAULT_SESSION_TIMEOUT)
		{
			fireBrokerEvent(this,
					"Session timeout for " + getPoolDescription() + " is " + m_config.getSessionTimeout() + " seconds");
		}
	}

	/**
	 * Retrieve the maximum number of sessions for this pool.
	 * 
	 * @return the number of session for this pool
	 */
	public int getMaxSessions()
	{
		return m_config.getSessions();
	}

	/**
	 * Compare Host, Command, Username & Password
	 * 
	 * @param config
	 *            the BrokerConfiguration to compare this pool to
	 * @return true if the respective attributes are equal; false otherwise
	 */
	public boolean equals(BrokerConfiguration config)
	{
		// This overloads Object.equals rather than overriding it. It compares the four connection
		// fields through the null-tolerant helper.
		return this.doesHostUserPasswordEqual(config.getConnection().getHost(), config.getConnection().getCommand(), config
				.getConnection().getUsername(), config.getConnection().getPassword());
	}

	/**
	 * Compare the host, command, user and password with the ones used for this
	 * pool.
	 * 
	 * @param host
	 *            the host name of the server to compare
	 * @param command
	 *            the command to compare
	 * @param user
	 *            the user name to compare
	 * @param password
	 *            the password to compare
	 * @return true if the host, command, username and password of the
	 *         parameters match those used by this pool; false otherwise
	 */
	public boolean doesHostUserPasswordEqual(String host, String command, String user, String password)
	{
		if (equals(m_config.getConnection().getHost(), host) == false)
		{
			return false;
		}

		if (equals(m_config.getConnection().getCommand(), command) == false)
		{
			return false;
		}

		if (equals(m_config.getConnection().getUsername(), user) == false)
		{
			return false;
		}

		if (equals(m_config.getConnection().getPassword(), password) == false)
		{
			return false;
		}

		return true;
	}

	/**
	 * Compare the host and command with the ones used for this pool.
	 * 
	 * @param host
	 *            the host name of the server to compare
	 * @param command
	 *            the command to compare
	 * @return true if the host and command match those used by this pool; false
	 *         otherwise
	 */
	public boolean doesHostEqual(String host, String command)
	{
		// When both hosts are null, this returns true without comparing the command.
		if (m_config.getConnection().getHost() == null && host == null)
		{
			return true; // localhost
		}

		if (equals(m_config.getConnection().getHost(), host) == false)
		{
			return false;
		}

		if (equals(m_config.getConnection().getCommand(), command) == false)
		{
			return false;
		}

		return true;
	}

	/**
	 * Compare user name and password with the ones used for this pool.
	 * 
	 * @param user
	 *            the user name to compare
	 * @param password
	 *            the password to compare
	 * @return true if the username and password of the parameters match those
	 *         used by this pool; false otherwise
	 */
	public boolean doesUserPasswordEqual(String user, String password)
	{
		// If either side has no username, the pool matches whatever the password. For example, a
		// pool with user "a" matches a request with user null.
		if (m_config.getConnection().getUsername() == null || user == null)
		{
			return true; // no auth params specified
		}

		if (equals(m_config.getConnection().getUsername(), user) == false)
		{
			return false;
		}

		if (equals(m_config.getConnection().getPassword(), password) == false)
		{
			return false;
		}

		return true;
	}

	/**
	 * Handle nulls on string comparisons
	 * 
	 * @param s1
	 *            the target string
	 * @param s2
	 *            the source string
	 * @return true if they are equal; false if not
	 */
	private boolean equals(String s1, String s2)
	{
		boolean rc = false;

		// Null and the empty string count as equal. For example, (null, "") and ("", null) are
		// true, while ("a", null) is false.
		if (s1 == null)
		{
			if (s2 == null)
			{
				rc = true;
			}
			else if (s2.length() == 0)
			{
				rc = true;
			}
		}
		else if (s2 != null)
		{
			rc = s1.equals(s2);
		}
		else // s2 == null
		{
			if (s1.length() == 0)
			{
				rc = true;
			}
		}

		return rc;
	}

	/**
	 * Return the vector of FactoryThreads
	 * 
	 * @return this pool's FactoryThread vector
	 */
	public Vector getFactories()
	{
		return m_factory.getFactories();
	}

	/**
	 * Forward a message to any interested parties.
	 * 
	 * @param source
	 *            the source of the message
	 * @param msg
	 *            the message to log
	 */
	public void fireBrokerEvent(Object source, String msg)
	{
		// All pool messages go through the factory, so listeners register there.
		m_factory.fireBrokerEvent(source, msg);
	}

	/**
	 * Cause a new FactoryThread to be spawned if a new one is needed.
	 */
	public void createFactoryThread()
	{
		createFactoryThread(0);
	}

	/**
	 * Cause a new FactoryThread to be spawned if a new one is needed.
	 * 
	 * @param delaySeconds
	 *            the time to wait before initializing the next thread
	 */
	public void createFactoryThread(int delaySeconds)
	{
		// A finished queue is dropped so that a new one can start below.
		if (m_queue != null && m_queue.isAlive() == false)
		{
			m_queue = null;
		}

		if (m_queue == null)
		{
			m_queue = new PoolQueue();
			m_queue.setDebug(m_debug);
			// The delay applies only when a new queue is created. While a queue is alive, a
			// request just adds one to its size, and delaySeconds is ignored.
			m_queue.setup(this, 1, delaySeconds);
			m_queue.start();
		}
		else
		{
			m_queue.setPoolSize(m_queue.getPoolSize() + 1);
		}
	}

	/**
	 * Retrieve the number of pools waiting in the pool queue.
	 * 
	 * @return the number of pools waiting for processing
	 */
	public int getQueueSize()
	{
		int n = 0;

		if (m_queue != null)
		{
			n = m_queue.getPoolSize();
		}

		return n;
	}

	/**
	 * Clear the current queue of threads to create.
	 */
	public void clearQueue()
	{
		if (m_queue != null)
		{
			// The size is zeroed before the queue is stopped and released.
			m_queue.setPoolSize(0);
			m_queue.stop();
			m_queue = null;
		}
	}

	/**
	 * Set the recreation pool queue length.
	 * 
	 * @param value
	 *            the new length of any outstanding queues
	 */
	public void setQueueSize(int value)
	{
		// Has no effect when no queue exists.
		if (m_queue != null)
		{
			m_queue.setPoolSize(value);
		}
	}

	/**
	 * Get the description for this pool.
	 * 
	 * @return the description for this pool
	 */
	public String getPoolDescription()
	{
		String s = "";

		// For example, host "srv1" with user "bob" gives "srv1[bob]". A null host shows as
		// "(localhost)", a null user is left out, and the password is never included.
		if (m_config.getConnection().getHost() == null)
		{
			s += "(localhost)";
		}
		else
		{
			s += m_config.getConnection().getHost();
		}

		if (m_config.getConnection().getUsername() != null)
		{
			s += "[" + m_config.getConnection().getUsername() + "]";
		}

		return s;
	}

	/**
	 * Return back the BrokerConnector used by each FactoryThread to determine the
	 * actual connection method.
	 * 
	 * @return the connector this pool uses to establish sessions
	 */
	public BrokerConnector getConnector()
	{
		return m_factory.getConnector();
	}

	/**
	 * Get the String representation of this BrokerPool
	 * 
	 * @return the String representation of this BrokerPool
	 */
	public String toString()
	{
		// Host, Username & Max Sessions
		return m_config.getConnection().getHost() + "," + m_config.getConnection().getUsername() + "," + m_config.getSessions();
	}
}
