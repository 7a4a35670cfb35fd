/*
 * Thread that, once started, calls ping on the Connection it was built with.
 */
package com.ralnoro.rmi;

public class Ping extends Thread
{
	Connection m_context;

	public Ping(Connection context)
	{
		m_context = context;
	}

	public void run()
	{
		m_context.ping();
	}
}
