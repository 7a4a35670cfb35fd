package com.ralnoro.apps.citation.model.scheduler.inprocess;

import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.scheduler.api.servers.ip.engine.ClientLogger;

import java.util.logging.Level;

/**
 * Passes what the in-process scheduling engine reports on to an application log, mapping the
 * java.util.logging level onto the log's int level (SEVERE error, WARNING warn, INFO info,
 * anything finer debug).
 */
class WRSScheduleClientLogger implements ClientLogger {

	private final Log _log;

	WRSScheduleClientLogger(Log log) {
		_log = log;
	}

	public void logMessage(Level level, String message) {
		_log.log(toLogLevel(level), message);
	}

	public void logMessage(Level level, Throwable t) {
		_log.log(toLogLevel(level), t);
	}

	/**
	 * A null level counts as INFO. Levels between the standard ones fall to the lower bucket: a
	 * custom 950 gives WARN, and CONFIG (700) gives DEBUG.
	 */
	static int toLogLevel(Level level) {
		int value = level == null ? Level.INFO.intValue() : level.intValue();
		if (value >= Level.SEVERE.intValue())
			return Log.ERROR;
		if (value >= Level.WARNING.intValue())
			return Log.WARN;
		if (value >= Level.INFO.intValue())
			return Log.INFO;
		return Log.DEBUG;
	}
}
