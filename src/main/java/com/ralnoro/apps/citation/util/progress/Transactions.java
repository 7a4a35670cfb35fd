/*
 * Keeps one report per thread in a map guarded by this object's lock, creating a thread's report
 * the first time that thread asks. The three cancel entry points differ only in which report, if
 * any, they spare. The actual cancelling and the caller's operation run after the lock is
 * released.
 */
package com.ralnoro.apps.citation.util.progress;

import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The transactions of one session, one {@link ProgressReport} per thread working for the session.
 * Cancelling transactions cancels their reports (so the operations stop at their next check) and
 * then runs an optional operation of the caller, such as killing the session's queries.
 */
public class Transactions
{
    /** When true, cancellations are logged with the stack of whoever noticed them. */
    public static final boolean VERBOSE_LOG_CANCELS =
        PropertyHelper.getPropertyAsBool("wrs.transactions.verboseLogCancels", false);

    /** The level verbose cancellation messages are logged at. */
    public static final int VERBOSE_CANCEL_LOG_LEVEL =
        PropertyHelper.getPropertyAsInt("wrs.transactions.verboseCancelLogLevel", Log.INFO);

    /**
     * Weak keys let the entry of a thread that is no longer referenced drop out without any
     * explicit removal.
     */
    private final Map<Thread, ProgressReport> _reports = new WeakHashMap<Thread, ProgressReport>();

    /** The report of the calling thread's transaction, made when it has none. */
    public synchronized ProgressReport getProgressReportByThread()
    {
        Thread me = Thread.currentThread();
        ProgressReport rval = _reports.get(me);
        if (rval == null)
        {
            // Dead threads are pruned only when a new report is added, so the map grows no larger
            // than the number of live threads that have asked plus those not yet pruned.
            for (Iterator<Thread> it = _reports.keySet().iterator(); it.hasNext();)
            {
                if (!it.next().isAlive())
                {
                    it.remove();
                }
            }
            rval = new ProgressReport(me);
            _reports.put(me, rval);
        }
        return rval;
    }

    /** Cancels every transaction; returns how many were cancelled. */
    public int cancelAllTransactions(Runnable optionalCancelOperation)
    {
        return cancel(null, optionalCancelOperation);
    }

    /** Cancels every transaction but the calling thread's. */
    public int cancelAllOtherTransactions(Runnable optionalCancelOperation)
    {
        ProgressReport mine;
        synchronized (this)
        {
            // When the calling thread has no report, mine is null and nothing is spared, so every
            // transaction is cancelled.
            mine = _reports.get(Thread.currentThread());
        }
        return cancel(mine, optionalCancelOperation);
    }

    /** Cancels every transaction but the given one. */
    public int cancelAllExcept(ProgressReport spared, Runnable optionalCancelOperation)
    {
        return cancel(spared, optionalCancelOperation);
    }

    /** Makes every transaction runnable again. */
    public synchronized void clearAllCancels()
    {
        for (ProgressReport report : _reports.values())
        {
            report.clearCancel();
        }
    }

    private int cancel(ProgressReport spared, Runnable optionalCancelOperation)
    {
        // Victims are gathered under the lock, while cancelTransaction and the caller's operation
        // run outside it. This way a slow kill does not block threads fetching their reports.
        List<ProgressReport> victims = new ArrayList<ProgressReport>();
        synchronized (this)
        {
            for (ProgressReport report : _reports.values())
            {
                // Reports that are already cancelled are skipped, so the returned count includes
                // only newly cancelled transactions.
                if (report != spared && !report.isCancelled())
                {
                    victims.add(report);
                }
            }
        }
        for (ProgressReport report : victims)
        {
            report.cancelTransaction();
        }
        if (optionalCancelOperation != null)
        {
            // The operation runs even when no report was cancelled.
            optionalCancelOperation.run();
        }
        return victims.size();
    }
}
