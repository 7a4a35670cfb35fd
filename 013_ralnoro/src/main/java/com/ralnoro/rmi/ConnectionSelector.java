/*
 * Runs the connection dialog on a worker thread while the caller polls. Set the connection, Rocf
 * and container first, since run reads them. validate then starts the thread, and both it and run
 * wait in 100 ms sleeps until the dialog reports done.
 */
package com.ralnoro.rmi;

import com.ralnoro.awt.util.Util;
import com.ralnoro.security.SecuritySupport;

import java.awt.Container;
import java.awt.Frame;

/**
  * Shows a <code>ConnectionDialog</code> on its own thread and waits
  * until the dialog is done.
  * 
  */
public class ConnectionSelector implements Runnable 
{
	Connection          m_ctxt;
	Rocf                m_rocf;
	Container           m_container;
	Thread              m_thread;
	ConnectionDialog  m_ConnectionDialog;
	Frame               m_frame;

	public void setConnection (Connection ctxt)
	{
		m_ctxt = ctxt;		
	}

	public void setRocf (Rocf rocf)
	{
		m_rocf = rocf;		
	}

	public void setContainer(Container container)
	{
		m_container = container;		
	}

	public void validate()
	{
		start();
		while (!done()) 
			yield();

	}

	public void start ()
	{
		// Only one thread is started; a second call does nothing until stop clears m_thread.
		if (m_thread == null) {
			m_thread = SecuritySupport.securitySupport.createThread(this);
			m_thread.start();
		}
	}

	public void stop()
	{
		if (m_thread != null) {
			m_thread.stop();
			m_thread = null;

		}
	}

	/**
	 * Stays false until run has built the dialog, so early polls in validate also wait for the
	 * worker.
	 */
	public boolean done()
	{
		boolean ret = false;
		if (m_ConnectionDialog != null)
			ret = m_ConnectionDialog.done();
		return ret;
	}

	void yield()
	{
		try {Thread.sleep(100);} catch (InterruptedException e) {}
	}

	public void run()
	{
		Frame f = Util.getParentFrame(m_container);
		m_ConnectionDialog = new ConnectionDialog(f, false, m_container, m_rocf, m_ctxt);
		while (!done()) 
			yield();
	}

}
