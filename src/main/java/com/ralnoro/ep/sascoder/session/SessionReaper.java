package com.ralnoro.ep.sascoder.session;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import com.ralnoro.ep.sascoder.rest.representations.RestSession;

/**
 * A daemon thread that closes the sessions whose browser stopped pinging: every minute, each
 * session whose last ping is older than the timeout is closed and removed. The timeout is the
 * system property {@value #TIMEOUT_PROPERTY} in minutes (default {@value #DEFAULT_TIMEOUT_MINUTES}).
 */
public class SessionReaper extends Thread {

	public static final String TIMEOUT_PROPERTY = "webdms.session.timeoutMinutes";
	public static final int DEFAULT_TIMEOUT_MINUTES = 30;
	static final long INTERVAL_MS = 60 * 1000L;

	private static final Logger s_Logger = Logger.getLogger(SessionReaper.class);

	public SessionReaper() {
		super("SessionReaper");
		// A daemon thread, so it never keeps the JVM alive at stop.
		setDaemon(true);
	}

	@Override
	public void run() {
		while (!isInterrupted()) {
			try {
				Thread.sleep(INTERVAL_MS);
			} catch (InterruptedException e) {
				// An interrupt during the sleep ends the thread.
				return;
			}
			reap(System.currentTimeMillis());
		}
	}

	/** Closes the sessions idle at the given time; returns their ids. */
	List<String> reap(long now) {
		List<String> closed = new ArrayList<String>();
		// Read on each pass, so a changed property takes effect within a minute; the default of 30
		// minutes is 1,800,000 ms.
		long timeout = timeoutMinutes() * 60 * 1000L;
		try {
			SessionManager manager = SessionManager.getSessionManager();
			for (Map.Entry<String, RestSession> e : manager.getSessions().entrySet()) {
				RestSession session = e.getValue();
				// A session that was never pinged is never closed here; one pinged exactly the
				// timeout ago is kept.
				if (session.getLastPingTime() == null || now - session.getLastPingTime().getTime() <= timeout)
					continue;
				try {
					manager.closeSession(e.getKey(), null);
					closed.add(e.getKey());
					s_Logger.info("Closed idle session " + e.getKey());
				} catch (Exception ex) {
					// A failing close is logged, and the remaining sessions are still checked.
					s_Logger.error("Could not close idle session " + e.getKey(), ex);
				}
			}
		} catch (Exception ex) {
			s_Logger.error("Session reaping failed", ex);
		}
		return closed;
	}

	static int timeoutMinutes() {
		try {
			int minutes = Integer.parseInt(System.getProperty(TIMEOUT_PROPERTY, Integer.toString(DEFAULT_TIMEOUT_MINUTES)).trim());
			// Zero, negative or non-numeric values fall back to the default.
			return minutes > 0 ? minutes : DEFAULT_TIMEOUT_MINUTES;
		} catch (NumberFormatException e) {
			return DEFAULT_TIMEOUT_MINUTES;
		}
	}
}
