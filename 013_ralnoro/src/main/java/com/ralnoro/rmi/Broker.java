package com.ralnoro.rmi;

import java.io.IOException;

/**
 * This is the primary implementation class for the BrokerInterface. Its role
 * is to provide a bean interface and delegate the real work to the
 * ServerFactory class.
 */
public class Broker implements BrokerInterface, ServerMain
{
	/**
	 * Created lazily by startFactory(); every public method calls startFactory() first, so callers
	 * need no set-up step before using the broker.
	 */
	private ServerFactory	m_factory		= null;
	private String[]		m_args;

	/**
	 * When running as a main program, this is the initial entry point. This
	 * comes from the ServerMain interface.
	 * 
	 * @param args
	 *            the arguments passed to the main
	 */
	public void serverMain(String[] args)
	{
		m_args = args;
		startFactory();
	}

	/**
	 * This method performs several iterations to get a valid BrokerProperties.
	 * If a single operation times out, then the underlying thread may be
	 * recycled to throttle the number of active threads.
	 * 
	 * @param context
	 *            the Connection to use
	 * @return the BrokerProperties for this Connection
	 * @throws IOException
	 *             if a problem is found
	 */
	public BrokerProperties getConnection(Connection context) throws IOException
	{
		startFactory();

		BrokerProperties props = null;

		// Each failed attempt discards the thread with freeFactoryThread(f, true) and asks for
		// another one, so this returns only with non-null properties.
		while (props == null)
		{
			FactoryThread f = m_factory.getFactoryThread(context);

			props = getConnection(f);
			if (props == null)
			{
				// We didn't get a connection. We should discard
				// this factory and try again.
				m_factory.freeFactoryThread(f, true);
			}
		}

		return props;
	}

	/**
	 * This method interacts with the FactoryThread by waiting up to the allotted
	 * time for the connection to complete
	 * 
	 * @param f
	 *            the FactoryThread to use
	 * @return the BrokerProperties for this connection attempt
	 */
	private BrokerProperties getConnection(FactoryThread f) throws IOException
	{
		BrokerProperties props = null;
		// Only sleep time is counted, in 100 ms slices. A 1000 ms timeout allows at most 10
		// sleeps. An interrupted sleep does not advance elapsed.
		int elapsed = 0;
		int slice = 100;

		while (elapsed < f.getTimeoutMillis() && props == null)
		{
			if (f.getIsReady())
			{
				props = f.getConnection();
			}
			else
			{
				try
				{
					Thread.sleep(slice);
					elapsed = elapsed + slice;
				}
				catch( InterruptedException ex )
				{
				}
			}
		}

		return props;
	}

	/**
	 * This is the initial entry point for applying configuration data.
	 */
	public void updateConfiguration(BrokerConfiguration config) throws IOException
	{
		startFactory();
		m_factory.updateConfiguration(config);
	}

	/**
	 * The client invokes this method to inform the broker that any locally
	 * allocated resources can be reused.
	 */
	public void freeConnection(BrokerProperties props)
	{
		startFactory();
		m_factory.freeFactoryThread(props);
	}

	/**
	 * Instantiate and initialize the ServerFactory if necessary.
	 */
	private void startFactory()
	{
		// Uses m_args, which is null unless serverMain() ran before the first call.
		if (m_factory == null)
		{
			m_factory = new ServerFactory(m_args);
			m_factory.setDebug(true);
			m_factory.start();
		}
	}

	/**
	 * Get the EventServer port.
	 * 
	 * @return the port of the embedded BrokerEventServer
	 */
	public int getEventServerPort()
	{
		startFactory();
		return m_factory.getEventServerPort();
	}
}
