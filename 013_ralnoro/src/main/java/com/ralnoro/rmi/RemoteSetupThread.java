package com.ralnoro.rmi;

import java.io.IOException;

/**
 * The RemoteSetupThread class encapsulates a thread that is used to
 * perform setup work for a RemoteBaseClient.
 *
 */
public class RemoteSetupThread
extends Thread
{
	/**
	 * Create a new RemoteSetupThread.  This thread handles setting up a
	 * single RemoteBaseClient. It also updates the setup state and status
	 * of that client and broadcasts a failure as an IOException.
	 *
	 * @param	c	the RemoteBaseClient to setup.
	 * @param	context	connection context
	 */
	public RemoteSetupThread(RemoteBaseClient c, Connection context)
	{
		super();
		m_client = c;
		m_context = context;
		// The state is set to running here in the constructor, before start, so the client reports
		// running even while this thread is still waiting on another setup.
		m_client._RemoteObject_setSetupState(RemoteBaseClient.SETUP_RUNNING);
		m_client._RemoteObject_setSetupStatus("Remote Object setup started");
	}

	/**
	 * Set this setup thread to first wait for another thread to complete
	 * before carrying out its work.
	 *
	 * @param	t	the set up thread to wait on.
	 */
	public void setSetupToWaitOn(RemoteSetupThread t)
	{
		m_waitOnSetup = t;
	}

	/**
	 * Set the setup thread that waits on this thread.
	 *
	 * @param	t	the thread waiting on this one.
	 */
	public void setSetupWaiter(RemoteSetupThread t)
	{
		m_waiterSetup = t;
	}

	/**
	 * Check if any threads are waiting for this thread.
	 *
	 * @return	true if a waiter has been set for this thread.
	 */
	public boolean hasSetupWaiter()
	{
		boolean rc = false;

		if (m_waiterSetup != null)
			rc = true;

		return rc;
	}


	/**
	 * Setup the remote object with whatever setup is required.
	 */
	public void run()
	{
	if (m_waitOnSetup != null)
	{
		// Polls every 5 ms until the earlier setup thread ends, so setups chained this way run one
		// after another; it keeps waiting whether the earlier setup passed or failed.
		while (m_waitOnSetup.isAlive())
		{
			try
			{
				sleep(5);
			}
			catch (Exception ex)
			{ }
		}
	}


		try
		{
			// Complete is only set once setup returns normally; any exception leaves the state as
			// it was and records the exception instead.
			m_client._RemoteObject_setup(m_context);
			m_client._RemoteObject_setSetupState(RemoteBaseClient.SETUP_COMPLETE);
			m_client._RemoteObject_setSetupStatus("Remote Object setup complete");
		}
		catch(Exception e)
		{
			m_client._RemoteObject_setSetupException(e);
			// Listeners see the failure as an IOException carrying only the original exception's
			// text.
			m_client._RemoteObject_broadcast(new IOException(e.toString()));
			m_client._RemoteObject_setSetupStatus("Remote Object setup failed");
		}
	}

	/**
	 * Get the client object associated with this setup thread.
	 *
	 * @return	RemoteBaseClient
	 */
	public RemoteBaseClient getClient()
	{
		return m_client;
	}

	/**
	 * Hand back the Connection object shared by this setup thread.
	 *
	 * @return	connection object
	 */
	public Connection getContext()
	{
		return m_context;
	}




	/** the client being setup */
	private RemoteBaseClient m_client;

	/** the connection object associated with it. */
	private Connection m_context;

	/** the thread we must wait for (to finish) before we do our job. */
	private RemoteSetupThread m_waitOnSetup = null;

	/** the setup thread waiting on this one, if any. */
	private RemoteSetupThread m_waiterSetup = null;

}
