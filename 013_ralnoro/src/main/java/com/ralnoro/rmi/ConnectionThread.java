/*
 * Connects a Connection through a Rocf on a thread of its own and records whether that failed.
 * start launches run once; run calls connect and then preloadCheck. Any exception ends the run and
 * sets m_failed and exceptionMessage, unless it is a modifyThread access denial. Callers poll
 * isAlive, then read didFail and getExceptionMessage.
 */
package com.ralnoro.rmi;

import com.ralnoro.security.BaseSecuritySupport;

import java.security.AccessControlException;

public class ConnectionThread implements Runnable
{

	protected Rocf					m_rocf;
	protected Connection			m_connection;
	protected Thread				m_thread;
	protected boolean				m_failed = false;
	/**
	 * Empty until a failure is recorded; after that it holds the exception's toString text.
	 */
	protected String				exceptionMessage = "";

	public ConnectionThread(Rocf rocf, Connection connection) {
		m_rocf			= rocf;
		m_connection	= connection;
	}

	public void start() {
		if (m_thread == null) {
			m_thread = BaseSecuritySupport.securitySupport.createThread(this);
			m_thread.start();
		}
	}

	public void stop() {
		if (m_connection != null) {
			m_connection.stop ();
		}
		if (m_thread != null) {
			m_thread.stop();
			m_thread = null;
		}
	}

	public void run() {

		try {
			m_rocf.connect(m_connection);
			m_connection.preloadCheck ();
		} catch (AccessControlException ace) { 
			// access denials for "modifyThread" are only reported, not treated as a failure
			String msg = ace.toString(); 
			if (msg.indexOf("modifyThread") == -1) {
				m_failed = true;
				exceptionMessage = msg;
				ace.printStackTrace();
			} else {
				ace.printStackTrace();
			} 
		} catch (RuntimeException rex) {
			
			// a wrapped "modifyThread" access denial is only reported, not treated as a failure
			String msg = rex.toString(); 
			// The RuntimeException is judged by its text, so both words must appear in its
			// toString output for it to be ignored.
			if ((msg.indexOf("AccessControlException") != -1) && (msg.indexOf("modifyThread") != -1)) {
				rex.printStackTrace();
			} else {
				m_failed = true;
				exceptionMessage = msg;
				rex.printStackTrace();
			}
		} catch (Exception ex) {
			m_failed = true;
			exceptionMessage = ex.toString();
			ex.printStackTrace();
		}
	}

	public boolean isAlive() {
		boolean rc = false;
		if (m_thread != null) {
			rc = m_thread.isAlive();
		}
		return rc;
	}

	/**
	 * Reports false while the thread is still running, and also before start, when m_failed is
	 * still false.
	 */
	public boolean didFail() {
		boolean rc = false;
		if (!isAlive()) {
			rc = m_failed;
		}
		return rc;
	}
	
	public String getExceptionMessage(){
	    return exceptionMessage;
	}
}
