package com.ralnoro.svcs.event.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * A simple event logging listener which summarizes event statistics.
 * <p>
 * It accumulates the number of events by fully qualified class name and then writes the results to a DEBUG logger on a timed interval if there have been
 * events within the interval.
 * 
 */
public class LoggingEventListener implements EventListener, InitializingBean, DisposableBean {

	static private final Log log = LogFactory.getLog(LoggingEventListener.class.getName());

	/**
	 * Guarded by its own monitor; the TreeMap keeps the output sorted by class name.
	 */
	Map<String, Long> stats = new java.util.TreeMap<String, Long>();

	/**
	 * Daemon thread, so the timer alone never keeps the JVM alive.
	 */
	private final Timer timer = new Timer("Logging Listener Outputter", true);

	private OutputTimer outputTimer;

	private long periodInMillis = 60 * 1000;

	/**
	 * Starts true so the first tick logs even with no events ("No events collected").
	 */
	boolean changes = true;

	/**
	 * Set the period in milliseconds to perform the logging output.
	 * 
	 * @param periodInMillis logging output period
	 */
	public void setPeriodInMillis(long periodInMillis) {
		this.periodInMillis = periodInMillis;
	}

	/**
	 * Start the logger output timer.
	 */
	public void afterPropertiesSet() throws Exception {
		outputTimer = new OutputTimer(this);
		// The first output happens one full period after startup, then once every period.
		timer.schedule(outputTimer, periodInMillis, periodInMillis);
	}

	/**
	 * Stop the logger output timer.
	 */
	public void destroy() throws Exception {
		if (log.isInfoEnabled()) {
			log.info("Shutting down LoggingEventListener logging thread");
		}
		timer.cancel();
	}

	public void onEvent(Event<?> event) {

		if (log.isDebugEnabled()) {
			log.debug("Handling event " + event + " on thread " + Thread.currentThread());
		}

		Long l;

		synchronized (stats) {

			changes = true;

			l = stats.get(event.getClass().getName());

			if (null == l) {
				l = 0L;
			}

			// Example: a first event of a class stores 1, the next stores 2; counts are never
			// reset, so the output is cumulative.
			l++;

			stats.put(event.getClass().getName(), l);

		}

	}

	class OutputTimer extends TimerTask {

		private final Log logger = LogFactory.getLog(LoggingEventListener.class.getName());

		private final LoggingEventListener loggingEventListener;

		public OutputTimer(LoggingEventListener loggingEventListener) {
			this.loggingEventListener = loggingEventListener;
		}

		public void run() {
			// Read outside the lock, so a tick may skip changes that land at that moment; they are
			// logged on a later tick.
			if (!changes)
				return;
			synchronized (loggingEventListener.stats) {
				if (null != logger && logger.isDebugEnabled()) {
					logger.debug("============== Event Statistics =================");
					if (loggingEventListener.stats.keySet().size() == 0) {
						logger.debug("No events collected");
					} else {
						for (String s : loggingEventListener.stats.keySet()) {
							logger.debug(String.format("%,6d", loggingEventListener.stats.get(s)) + " " + s);
						}
					}
					logger.debug("=================================================");
				}
				// Cleared even when debug is off, so the output only covers ticks with new events.
				changes = false;
			}
		}
	}
}
