/*
 * Holds session contexts whose destruction is postponed, keyed by entity key. add stores an entry
 * stamped with the current time and starts a daemon timer if none is running. The timer's
 * CheckDeferredDestroys task calls cleanup, which destroys and removes each entry whose delay has
 * elapsed. cleanup stops the timer once the map is empty. The timer and its task are static, so
 * all instances share them.
 */
package com.ralnoro.services.session;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

class SessionContextDeferredMap {

	/*
	 * Timer delay and period in milliseconds.
	 */
	private static final int TIMER_PERIOD = 120000;

	/**
	 * Both values are 120000 ms, so the first check runs two minutes after the timer starts and
	 * then every two minutes. An entry may therefore outlive its delay by up to about two minutes.
	 */
	private static final int TIMER_DELAY = 120000;

	/**
	 * Adding the same entity key again replaces the earlier entry and restarts its delay.
	 */
	private Map _sessions = new HashMap();

	private LoggerInterface _logger;

	/**
	 * Because the timer is static, destroy or an empty-map cleanup on any instance stops the timer
	 * for every instance.
	 */
	private static Timer _timer = null;

	private static TimerTask _timerTask = null;
	
	public static final String RB_KEY = "SessionContextDeferredMap.";

	SessionContextDeferredMap(LoggerInterface logger) {
		this._logger = logger;
	}

	/**
	 * A null context gives IllegalArgumentException. A RemoteException from getEntityKey is
	 * wrapped in ServiceException, and in that case no timer is started.
	 */
	public synchronized void add(SessionContextInterface sessionContext,
			long delay) throws ServiceException, IllegalArgumentException {
		if (null == sessionContext) {
			throw new IllegalArgumentException(RB
					.getStringResource(RB_KEY, "nullSession.ex.txt"));
		}

		// Store the time when an entity is added to the deferred map.
		// This cachedTime and the delay parameter above are used in
		// calculating when SessionContexts stored in the 'sessions' Map
		// are deferred destroys. Once the time elapsed since the cachedTime
		// reaches the delay passed in, the next cleanup run destroys and
		// removes the entry.
		try {
			SessionContextListEntry entry = new SessionContextListEntry(
					sessionContext, delay);
			// For example, an entry added at time t with delay 5000 becomes due at t+5000 and is
			// destroyed at the first timer run after that.
			_sessions.put(sessionContext.getEntityKey(), entry);

			/*
			 * If logging is enabled then log a log statement.
			 */
			if (null != this._logger
					&& _logger.isDebugEnabled(SessionContextDeferredMap.class.getName())) {
				this._logger.debug(Message.format(RB.getResources(), RB_KEY
						+ "add.fmt.txt",
						sessionContext.getEntityKey(), Long.toString(delay)),
						SessionContextDeferredMap.class.getName());
			}
		} catch (RemoteException e) {
			throw new ServiceException(e, RB.getStringResource(RB_KEY,
					"add.ex.txt"));
		}

		// The null check happens under the instance lock, and the timer is created only after the
		// entry has been stored.
		if (_timer == null) {
			createTimer();
		}
	}

	/**
	 * Stops the timer only; entries stay in the map until a later add restarts the timer.
	 */
	public void destroy() {
		if (_timerTask != null) {
			_timerTask.cancel();
			_timerTask = null;
		}

		if (_timer != null) {
			_timer.cancel();
			_timer = null;
		}
	}

	private void createTimer() {

		if (this._logger != null
				&& _logger.isDebugEnabled(SessionContextDeferredMap.class.getName())) {
			_logger.debug(RB.getStringResource(RB_KEY, "timerStart.txt"),
					SessionContextDeferredMap.class.getName());
		}

		// A daemon timer thread does not keep the JVM alive.
		_timer = new Timer(true);
		_timerTask = new CheckDeferredDestroys(this);

		_timer.schedule(_timerTask, TIMER_DELAY, TIMER_PERIOD);
	}

	/**
	 * An unknown id returns at once and is not logged.
	 */
	public synchronized void remove(String uniqueId) {
		SessionContextListEntry entry = (SessionContextListEntry) _sessions
				.get(uniqueId);

		if (entry == null) {
			return;
		}

		_sessions.remove(uniqueId);

		if (this._logger != null
				&& _logger.isDebugEnabled(SessionContextDeferredMap.class.getName())) {
			_logger.debug(Message.format(RB.getResources(), RB_KEY
					+ "remove.fmt.txt", uniqueId),
					SessionContextDeferredMap.class.getName());
		}

	}

	public void cleanup() {
		Iterator it = null;
		boolean isDebugLogEnabled = this._logger != null
				&& _logger.isDebugEnabled(SessionContextDeferredMap.class.getName());

		if (isDebugLogEnabled) {
			_logger.debug(RB.getStringResource(RB_KEY, "checkDelays.txt"),
					SessionContextDeferredMap.class.getName());
		}

		synchronized (this) {
			// Copying the values under the lock lets the loop run while add and remove change the
			// map. It also means sc.destroy is called without holding this object's monitor.
			it = new ArrayList(_sessions.values()).iterator();
		}

		while (it.hasNext()) {
			SessionContextListEntry entry = (SessionContextListEntry) it.next();

			if (entry != null && entry.isTimeToDestroy()) {
				SessionContextInterface sc = entry.getSessionContext();

				if (isDebugLogEnabled) {
					_logger.debug(RB.getStringResource(RB_KEY, "deferred.txt"),
							SessionContextDeferredMap.class.getName());
				}

				try {
					sc.destroy();
				} catch (Exception e) {
					if (isDebugLogEnabled) {
						_logger.debug(Message.format(RB.getResources(), RB_KEY
								+ "deferredDestroy.fmt.txt",
								entry.getEntityKey()),
								SessionContextDeferredMap.class.getName(), e);
					}
				}

				remove(entry.getEntityKey());
			}
		}

		synchronized (this) {
			// Setting _timer to null here lets the next add create a fresh timer.
			if (_sessions.size() == 0) {
				if (isDebugLogEnabled) {
					_logger.debug(
							RB.getStringResource(RB_KEY, "timerStop.txt"),
							SessionContextDeferredMap.class.getName());
				}

				if (_timerTask != null) {
					_timerTask.cancel();
					_timerTask = null;
				}

				if (_timer != null) {
					_timer.cancel();
					_timer = null;
				}
			}
		}
	}

	/*
	 * Entry recording when a session context was added and how long to wait
	 * before destroying it.
	 */
	private class SessionContextListEntry {
		private SessionContextInterface _sessionContext;

		private long _cachedTime;

		private long _delay;

		private String _uniqueId;

		SessionContextListEntry(SessionContextInterface sessionContext,
				long delay) throws RemoteException, IllegalArgumentException {
			this._sessionContext = sessionContext;
			this._cachedTime = System.currentTimeMillis();
			this._delay = delay;
			this._uniqueId = sessionContext.getEntityKey();
		}

		/*
		 * True once the 'delay' given in the constructor has elapsed since the
		 * entry was created.
		 */
		boolean isTimeToDestroy() {
			// A delay of zero or less is due at once, so the entry is destroyed at the first timer
			// run.
			if ((System.currentTimeMillis() - this._cachedTime) >= this._delay) {
				return true;
			}

			return false;
		}

		String getEntityKey() {
			return _uniqueId;
		}

		SessionContextInterface getSessionContext() {
			return _sessionContext;
		}
	}

	private class CheckDeferredDestroys extends TimerTask {
		private SessionContextDeferredMap deferredMap = null;

		CheckDeferredDestroys(SessionContextDeferredMap sessionMap) {
			deferredMap = sessionMap;
		}

		public void run() {
			deferredMap.cleanup();
		}
	}
}
