package com.ralnoro.apps.citation.facade.webservices;

import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.apps.citation.util.thread.ShutdownClientInterface;
import com.ralnoro.apps.citation.util.thread.ShutdownClientRegistry;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Tracks slow reports and logs upon completion if slow report etc.
 */
class AmoDownloadTracker implements ShutdownClientInterface {
	/**
	 * log report activity as info if execution takes longer than
	 * SLOW_REPORT_AGE_SEC seconds. If the report takes > VERY_SLOW_ etc, then
	 * we log as warn.
	 */
	private static final int SLOW_REPORT_AGE_SEC = PropertyHelper
			.getPropertyAsInt("wrs.amoDownload.slowRenderSec",
					/* 3 minutes */180);
	/**
	 * Both the warn threshold and the per-download levels come from the slow-render property; for
	 * example, the default 180 seconds gives 180000 ms.
	 */
	private static long WARN_MSEC_THRESHOLD = 1000L * SLOW_REPORT_AGE_SEC;
	private static final int VERY_SLOW_REPORT_AGE_SEC = PropertyHelper
			.getPropertyAsInt("wrs.amoDownload.verySlowRenderSec",
					/* 10 minutes */600);
	/** subtotals are logged every STATS_LOG_MINUTES */
	private static final int STATS_LOG_MINUTES = PropertyHelper
			.getPropertyAsInt("wrs.amoDownload.statsLogMinutes",
					/* 60M = 1H */60);

	/** get the singleton */
	public static synchronized AmoDownloadTracker instance() {
		if (_instance == null) {
			_instance = new AmoDownloadTracker();
			ShutdownClientRegistry.instance().registerClient(_instance);
		}
		return _instance;
	}

	/** our singleton instance */
	private static AmoDownloadTracker _instance;

	/** ctor */
	private AmoDownloadTracker() {
		setupPeriodicLogger();
	}

	/** setup periodic logger timer task */
	private void setupPeriodicLogger() {
		Timer timer = MultiSessionManager.instance().getTimer();
		// The default of 60 minutes gives 3600000 ms, used both as the first delay and as the
		// repeat period.
		long delay = 1000L * 60 * STATS_LOG_MINUTES;
		timer.schedule(new PeriodicLogger(), /* init delay */delay, /* period */
				delay);
	}

	/** periodically log subtotals */
	private class PeriodicLogger extends TimerTask {

		@Override
		public void run() {
			try {
				// A RuntimeException must not escape, because an exception thrown from a TimerTask
				// cancels the shared Timer and stops its other tasks.
				logAndResetTracking(getLog());
			} catch (RuntimeException e) {
				/*
				 * log may not even be set up (init issue), so if anything goes
				 * wrong, just print it to stderr
				 */
				e.printStackTrace();
			}
		}

	}

	@Override
	public void initShutdown() {
		logAndResetTracking(getLog());
	}

	@Override
	public void completeShutdown() {

	}

	/**
	 * client downloader calls us when/if download completes at webservice
	 * level. We log this at an info/warn level if slow.
	 * 
	 * @param url
	 *            url of report
	 * @param downloadStatus
	 * @param msec
	 *            time drawing the object
	 * @param log
	 */
	public void downloadCompletes(String url,
			HolderDownloadStatus downloadStatus, long msec, Log log) {
		try {
			// Integer division truncates, so 179999 ms counts as 179 seconds and stays below the
			// default 180-second slow level.
			int sec = (int) (msec / 1000);
			int logLevel = completionTimeToLogLevel(sec);
			// skip building the message when it would not be logged
			if (log.willLog(logLevel)) {
				L10N l10n = L10N.getDefaultL10N();
				String desc = l10n
						.getString("wrs.facade.AmoDownloadTracker.AmoDownload.txt");
				String msg = Time.timeInMinAndSec(l10n, desc, sec);
				log.log(logLevel, msg);
			}
			Status status = downloadStatus.getStatus();
			// Only successful downloads are added to the per-URL subtotals; failures are logged by
			// time alone.
			if (status.isOk()) {
				/* set this for sub tracking */
				boolean pregeneratedResult = downloadStatus.getDownload()
						.isCached();
				addToTracking(url, msec, pregeneratedResult);
			}
		} catch (RuntimeException e) {
			// never allow tracking to cause failure
			log.log(30000, "ignoring unexpected: ", e);
		}
	}

	/**
	 * track some info about the download
	 */
	private static class Tracking {

		private String _url;
		private boolean _pregeneratedRequest;
		private int _numRequests;
		private long _totalMsec;
		private long _maxMsec;

		public Tracking(String url, long msec, boolean pregeneratedResult) {
			_url = url;
			_pregeneratedRequest = pregeneratedResult;
			addRequest(msec);
		}

		public final synchronized void addRequest(long msec) {
			_numRequests++;
			_totalMsec += msec;
			if (msec > _maxMsec) {
				_maxMsec = msec;
			}
		}

		@Override
		public String toString() {
			return toString(L10N.getDefaultL10N());
		}

		/** single-line summary of the tracked requests */
		public String toString(L10N l10n) {
			String rval;
			try {
				long avgMsec = calcAvgMsec();
				String avgTime = Time
						.timeInMinAndSec(l10n, null, (int) (avgMsec / 1000));
				rval = l10n.processFormat(
						"wrs.facade.AmoDownloadTracker.summaryLine.fmt.txt",
						_numRequests, avgTime,
						Boolean.toString(_pregeneratedRequest), _url);
			} catch (RuntimeException e) {
				rval = "unexpected exception: " + e;
			}
			return rval;
		}

		public long calcAvgMsec() {
			// This never divides by zero, because every Tracking is built through addRequest and
			// so has at least one request.
			return _totalMsec / _numRequests;
		}

	}

	/**
	 * key = url of report, tracking value
	 */
	private ConcurrentMap<String, Tracking> _tracking = new ConcurrentHashMap<String, Tracking>();

	/**
	 * @param url
	 * @param msec
	 * @param pregeneratedResult
	 *            tells whether cached result was used, which we track as well.
	 */
	private void addToTracking(String url, long msec, boolean pregeneratedResult) {
		// The get and put are not atomic; two first requests for one URL can race, and one of the
		// new entries may replace the other.
		Tracking existing = _tracking.get(url);
		if (existing == null) {
			_tracking.put(url, new Tracking(url, msec, pregeneratedResult));
		} else {
			existing.addRequest(msec);
		}

	}

	/** log a summary of the tracked downloads and clear the tracking */
	public void logAndResetTracking(final Log log) {
		int size = _tracking.size();
		L10N l10n = L10N.getDefaultL10N();
		int logLevel = 20000;
		// The builder is sized at roughly 150 characters per line, counting the header; for
		// example, 9 entries give 1500.
		StringBuilder msg = new StringBuilder((size + 1) * 150);
		String temp = l10n.processFormat(
				"wrs.facade.AmoDownloadTracker.numDownloads.fmt.txt", size);
		msg.append(temp);
		if (size > 0) {
			int numPregenerated = 0;
			for (Tracking tracking : _tracking.values()) {
				long avgMsec = tracking.calcAvgMsec();
				// Compares the average time, not the maximum, against the warning threshold; a
				// single slow entry raises the whole summary to warn level.
				if (avgMsec > WARN_MSEC_THRESHOLD) {
					logLevel = 30000;
					msg.append("\n **\t");
				} else {
					msg.append("\n\t");
				}
				msg.append(tracking);
				if (tracking._pregeneratedRequest) {
					numPregenerated++;
				}
			}
			// Entries added by other threads between the loop and clear() are dropped without
			// being logged.
			_tracking.clear();
			if (logLevel == 30000) {
				temp = l10n
						.getString("wrs.facade.AmoDownloadTracker.warnLongDownloads.txt");
				msg.append("\n ").append(temp);
			}
			temp = l10n.processFormat(
					"wrs.facade.AmoDownloadTracker.noteNumPregenerated.fmt.txt",
					numPregenerated);
			msg.append("\n ").append(temp);

		}
		log.log(logLevel, msg);
	}

	/**
	 * utility to determine if len is very slow, bad slow or ok
	 * 
	 * @param sec
	 * @return
	 */
	private int completionTimeToLogLevel(int sec) {
		int rval;
		// Below the slow level logs at 10000; between the slow and very-slow levels at 20000; at
		// or above very slow at 30000.
		if (sec < SLOW_REPORT_AGE_SEC) {
			rval = 10000;
		} else if (sec < VERY_SLOW_REPORT_AGE_SEC) {
			rval = 20000;
		} else {
			rval = 30000;
		}
		return rval;
	}

	/** get log without session info */
	private Log getLog() {
		return SessionScopeManager.getLogWOSession(AmoDownloadTracker.class);
	}

}
