package com.ralnoro.rmi;

import java.io.Serializable;

/**
 * This class contains specific configuration settings for the Broker.
 */
public class BrokerConfiguration implements Serializable
{
	private String		m_brokerHost;
	private Connection	m_context;
	/**
	 * A session count of 0 is shown by BrokerAdmin as purging all sessions.
	 */
	private int			m_sessions			= 0;
	private int			m_sessionTimeout	= 0;
	private String		m_serverArchitecture;
	private boolean		m_killAll			= false;

	/**
	 * Seconds. It is used whenever the stored timeout is 0 or less.
	 */
	public static final int	DEFAULT_SESSION_TIMEOUT	= 300;

	/**
	 * Create a new BrokerConfiguration
	 */
	public BrokerConfiguration()
	{
		// Starts with an empty Connection, so getConnection() is non-null unless
		// setConnection(null) is called.
		m_context = new Connection();
	}

	/**
	 * Store the broker hostname
	 * 
	 * @param value
	 *            the broker hostname
	 */
	public void setBrokerHost(String value)
	{
		m_brokerHost = value;
	}

	/**
	 * Retrieve the broker hostname
	 * 
	 * @return the broker hostname
	 */
	public String getBrokerHost()
	{
		return m_brokerHost;
	}

	/**
	 * Store the number of sessions for a pool
	 * 
	 * @param value
	 *            the number of sessions for a server pool
	 */
	public void setSessions(int value)
	{
		m_sessions = value;
	}

	/**
	 * Retrieve the number of sessions for a server pool
	 * 
	 * @return the number of sessions for a server pool
	 */
	public int getSessions()
	{
		return m_sessions;
	}

	/**
	 * Store the session timeout in seconds
	 * 
	 * @param value
	 *            the session timeout in seconds
	 */
	public void setSessionTimeout(int value)
	{
		m_sessionTimeout = value;
	}

	/**
	 * Retrieve the session timeout in seconds.
	 * 
	 * @return the timeout in seconds. If the current setting is 0 or less, the
	 *         <b>default value</b> for the BrokerConfiguration (DEFAULT_SESSION_TIMEOUT)
	 *         will be returned.
	 */
	public int getSessionTimeout()
	{
		// The default is written back into the field. After the first read, the stored value is
		// 300 rather than 0 or negative.
		if (m_sessionTimeout <= 0)
		{
			m_sessionTimeout = DEFAULT_SESSION_TIMEOUT;
		}
		return m_sessionTimeout;
	}

	/**
	 * Store whether all sessions should be terminated.
	 * 
	 * @param value
	 *            true if all sessions should be terminated; false if not
	 */
	public void setKillAll(boolean value)
	{
		m_killAll = value;
	}

	/**
	 * Retrieve whether all sessions should be terminated.
	 * 
	 * @return true if all sessions should be terminated; false if not
	 */
	public boolean getKillAll()
	{
		return m_killAll;
	}

	/**
	 * Store the Connection for this configuration
	 * 
	 * @param context
	 *            the Connection to use for this configuration
	 */
	public void setConnection(Connection context)
	{
		m_context = context;
	}

	/**
	 * Retrieve the connection information for this configuration.
	 * 
	 * @return the Connection to use for this configuration
	 */
	public Connection getConnection()
	{
		return m_context;
	}

	/**
	 * Return a printable representation of the data in this configuration.
	 * 
	 * @return a display friendly String
	 */
	public String toString()
	{
		// The password is left out of the printable form.
		return super.toString() + ": " + getBrokerHost() + " (" + Connection.getServerArchitecture(m_context) + "), " + m_context.getHost()
				+ ", " + m_context.getCommand() + ", " + m_context.getUsername() + ", " + getSessions();
	}
}
