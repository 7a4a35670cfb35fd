/*
 * Cancels the running transactions of a session through the session's Transactions object and
 * passes a QueryKiller as the cancel operation, so the user's queries are killed too. A delayed
 * cancel stores the caller's progress report, sets a pending flag and starts DelayedCanceller on
 * the thread pool. DelayedCanceller waits on this manager's monitor until the delay runs out or
 * the abort method clears the flag and notifies. The stored report is never reset, so once a
 * delayed cancel has been scheduled, every later cancel spares that report. With a null session,
 * cancelling does nothing and returns 0.
 */
package com.ralnoro.apps.citation.util.progress;

import com.ralnoro.apps.citation.model.report.ReportUtil;
import com.ralnoro.apps.citation.model.user.CancellationEnforcer;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.thread.ThreadPool;

/**
 * Cancels the transactions of a session, optionally after a delay,
 *   and kills the queries of the session's user.
 */
public class CancellationManager {

	public CancellationManager(SessionScopeManager sessionOrNull) {
		// Queries are killed with verbose output unless a caller says otherwise.
		this(sessionOrNull, true);
	}

	public CancellationManager(SessionScopeManager sessionOrNull, boolean verbose) {
		_session = sessionOrNull;
		_verbose = verbose;
	}

	private class DelayedCanceller implements Runnable {
		public void run() {
			synchronized (CancellationManager.this) {
				// For a delay of 5 seconds this is now plus 5000 ms; the loop re-checks the
				// deadline and the flag after every wake-up, so an early notify or a spurious
				// wake-up does not end the wait too soon.
				long expireTime = System.currentTimeMillis() + _msecToDelay;
				try {
					while (_cancelPending && System.currentTimeMillis() < expireTime) 
						CancellationManager.this.wait(_msecToDelay);
				} catch (InterruptedException ie) {
					// Context doesn't give us anything to do with the response here.
				}
			} // End sync
			// An abort clears the flag, so this is reached with the flag still set only on expiry
			// or interrupt; because the report is stored, the cancel below goes through
			// cancelAllExcept.
			if (_cancelPending)
				cancelAllTransactions(ALL_TRANSACTIONS, new QueryKiller());
		} // End run()
	} // End private class DelayedCanceller

	public void delayedCancelAllOtherTransactions(int secToDelay) {
		if (_session == null || secToDelay <= 0) return;
		Transactions transactions = (Transactions) 
			_session.getProgressUpdateInterface();
		// The report is read here on the scheduling thread, before the work moves to a pool
		// thread.
		_delayedCancellersProgressReport 
			= transactions.getProgressReportByThread();
		_msecToDelay = 1000L * secToDelay;
		_cancelPending = true;
		ThreadPool.instance().executeAsynchronously(new DelayedCanceller());
	}

	/**
	 * Must hold the monitor to call notifyAll, which wakes the waiting canceller so that it sees
	 * the cleared flag and returns without cancelling.
	 */
	public synchronized void abortTheDelayedCancelAllOtherTransactions() {
		_cancelPending = false;
		notifyAll();
	}

	public int cancelAllOtherTransactionsAndKillQueries() {
		int rval = 0;
		try {
			rval = cancelAllTransactions(ONLY_OTHER_TRANSACTIONS, new QueryKiller());
		} catch (RuntimeException rte) {
			// A runtime failure is logged at level 30000, and the method then returns 0.
			_session.getLog(this).log(30000, rte);			
		}
		return rval;
	}

	public int cancelAllTransactionsAndKillQueries() {
		int rval = 0;
		try {
			rval = cancelAllTransactions(ALL_TRANSACTIONS, new QueryKiller());
		} catch (RuntimeException rte) {
			_session.getLog(this).log(30000, rte);
		}
		return rval;
	}

	private class QueryKiller implements Runnable {
		public void run() {
			try {
				ReportUtil.killAllQueriesForThisUser(
					_session, 
					_session.getLog(this),
					_verbose);
			} catch (RuntimeException rte) {
				_session.getLog(this).log(30000, rte);			
			}
		}
	}

	/**
	 * The enforcer is started with the RENDER lock before any transaction is cancelled. A stored
	 * delayed-cancel report takes precedence over the onlyOtherTransactions flag.
	 */
	private int cancelAllTransactions(
			boolean onlyOtherTransactions, 
			Runnable optionalCancelOperation) {
		if (_session == null) return 0;
		new CancellationEnforcer
			(_session, CancellationEnforcer.LockEnum.RENDER)
			.initiate();
		Transactions transactions = getTransactions();
		int rval;
		if (_delayedCancellersProgressReport != null) {
			rval = transactions.cancelAllExcept
				(_delayedCancellersProgressReport, 
				 optionalCancelOperation);
		} else if (onlyOtherTransactions) {
			rval = transactions.cancelAllOtherTransactions(
				optionalCancelOperation);
		} else {
			rval = transactions.cancelAllTransactions(
				optionalCancelOperation);
		}
		return rval;
	}
	
	public void clearAllCancels() {
		if (_session == null) return;
		getTransactions().clearAllCancels();
	}

	/**
	 * Both this and the delayed path cast a session interface to Transactions.
	 */
	private Transactions getTransactions() {
		return (Transactions) 
			_session.getProgressInquiryInterface();
	}

	private SessionScopeManager _session;
	private ProgressReport _delayedCancellersProgressReport;
	private long _msecToDelay;
	private boolean _cancelPending;

	private boolean _verbose;

	/**
	 * Named values for the boolean argument of cancelAllTransactions.
	 */
	private static final boolean ONLY_OTHER_TRANSACTIONS = true;
	private static final boolean ALL_TRANSACTIONS = false;
}
