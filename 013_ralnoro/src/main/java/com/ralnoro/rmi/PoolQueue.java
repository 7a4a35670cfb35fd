/*
 * Fills a BrokerPool on a background thread by creating FactoryThreads one at a time, waiting for
 * each to die before starting the next, until the queued count reaches zero. setup must run before
 * setPoolSize, start or fireBrokerEvent, because all of them read m_pool. When exactly one session
 * is queued, run first waits out the configured delay, one second per step. Progress messages are
 * routed through the pool's fireBrokerEvent.
 */
package com.ralnoro.rmi;

import com.ralnoro.security.BaseSecuritySupport;

import java.io.IOException;

public class PoolQueue implements Runnable
{
	Thread m_thread = null;
	boolean m_debug = false;
	/**
	 * m_poolSize counts factories still to create; m_delay is in seconds and is counted down by
	 * run.
	 */
	int m_poolSize = 0, m_delay;
	BrokerPool m_pool;
	BrokerConnector m_connector;
	FactoryThread m_factory;

	public void setDebug( boolean value)
	{
		m_debug = value;
	}
	public PoolQueue(){}

	public void setup( BrokerPool pool, int size)
	{
		setup( pool, size, 0);
	}
	/**
	 * m_pool is assigned first because both the event message and setPoolSize read its
	 * description.
	 */
	public void setup( BrokerPool pool, int size, int delaySeconds)
	{
		m_pool = pool;
		fireBrokerEvent(this, new StringBuffer().append("Creating new queue for ").append( m_pool.getPoolDescription()).toString());
		setPoolSize(size);
		m_delay = delaySeconds;
	}
	
	/**
	 * A second call does nothing while m_thread is set, so only one queue thread runs at a time.
	 */
	public void start()
	{
		if ( m_thread == null)
		{
			m_thread = BaseSecuritySupport.securitySupport.createThread( this);
			m_thread.start();
		}
	}
	
	/**
	 * Stops both the queue thread and any factory still running, and clears the references so
	 * start can launch a new thread.
	 */
	public void stop()
	{
		try
		{
			if ( m_thread != null)
			{
				m_thread.stop();
				m_thread = null;
			}
			if ( m_factory != null)
			{
				m_factory.stop();
				m_factory = null;
			}
		}
		catch( Exception e)
		{
			System.out.println( e.toString());
			e.printStackTrace();
		}
	}
	/**
	 * Returns false both before start and after stop, because m_thread is null then.
	 */
	public boolean isAlive()
	{
		boolean rc = false;
		if ( m_thread != null)
			rc = m_thread.isAlive();
		return rc;
	}

	public void run()
	{
		if ( m_delay > 0)
		{
			fireBrokerEvent( this, new StringBuffer().append("Delaying new session by ").append(m_delay).append(" seconds").toString());
		}
		// The delay applies only to a single queued session; for example, size 1 with delay 3
		// sleeps about three seconds, while size 2 skips the wait.
		while( (m_poolSize == 1) && (m_delay > 0))
		{
			try
			{
				Thread.sleep( 1000l);
				m_delay--;
			} catch( Exception ex){}
		}
		
		while( m_poolSize > 0)
		{
			m_factory = null;
			try
			{
				// The count drops only when creation succeeds, so an IOException leaves m_poolSize
				// unchanged and the loop retries the same slot.
				m_factory = createFactoryThread();
				m_poolSize--;
			}
			catch( IOException ex)
			{
				ex.printStackTrace();
			}
			// wait for this factory to finish before creating the next one
			if ( m_factory != null)
			{
				// Polls every 200 ms, so factories run strictly one after another.
				while ( m_factory.isAlive())
				{
					try{ Thread.sleep( 200l);} catch( Exception ex){}
				}
			}
		}
	}
	
	public void setPoolSize( int value)
	{
		m_poolSize = value;
		fireBrokerEvent(this, new StringBuffer().append( "Setting queue size to ").append(m_poolSize).append(" for ").append( m_pool.getPoolDescription()).toString());
	}
	public int getPoolSize()
	{
		return m_poolSize;
	}

	private FactoryThread createFactoryThread() throws IOException
	{
		FactoryThread f = new FactoryThread();
		f.setDebug( m_debug);
		f.setup( m_pool);
		f.start();	
		// The factory is registered in the pool's factory list only after it has been started.
		m_pool.getFactories().addElement(f);
		return f;
	}
	
	public void fireBrokerEvent( Object source, String msg)
	{
		m_pool.fireBrokerEvent( source, msg);
	}
}
