package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.report.render.optimizer.Optimizer;
import com.ralnoro.report.render.optimizer.management.TableManager;

/**
 * Gets the report query optimizer ready once for the application and tells whether it can be
 * used. The optimizer is used only when switched on (system property
 * com.ralnoro.report.render.optimizer.on=true) and it keeps its tables in the session that the
 * application's metadata session hands to {@link TableManager}.
 */
public class ReportOptimizerAgent {

	/**
	 * Made once, eagerly, when the class is loaded.
	 */
	private static final ReportOptimizerAgent INSTANCE = new ReportOptimizerAgent();

	/**
	 * Volatile because isOptimizerReady reads it without the lock; readers on other threads see
	 * the last value written under it.
	 */
	private volatile boolean _ready;

	private ReportOptimizerAgent() {
	}

	public static ReportOptimizerAgent instance() {
		return INSTANCE;
	}

	/**
	 * @param log log for details
	 * @param logResults receives a readable account of the outcome
	 * @return true when the optimizer is on and has a session for its tables; false when it is
	 *         off (reports then run unoptimized) or cannot be used
	 */
	public synchronized boolean initializeOptimizer(Log log, StringBuffer logResults) {
		// logResults always gets one account, whatever the outcome.
		logResults.append("Report optimizer: ");
		if (!Optimizer.isOn()) {
			_ready = false;
			logResults.append("switched off, reports run their queries unoptimized");
			// Being switched off counts as success here, though isOptimizerReady stays false.
			return true;
		}
		if (TableManager.getSessionContext() == null) {
			_ready = false;
			logResults.append("switched on, but no session is available to hold its tables; reports run unoptimized");
			return false;
		}
		_ready = true;
		// A new TableManager is made only to read its library name.
		logResults.append("switched on, tables are kept in library ").append(new TableManager().getLibref());
		if (log != null && log.willLog(Log.DEBUG))
			log.log(Log.DEBUG, "Report optimizer ready");
		return true;
	}

	/** @return true once {@link #initializeOptimizer} found the optimizer on and usable */
	public boolean isOptimizerReady() {
		return _ready;
	}
}
