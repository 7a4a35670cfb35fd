package com.ralnoro.apps.citation.util.progress;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.report.render.CancellationInterface;
import com.ralnoro.report.render.ReportCancelledException;

/**
 * The cancellation state of the transaction of the thread that made the agent: its operation
 * polls the agent, and anyone holding the agent can cancel it.
 */
public class CancellationAgent implements CancellationInterface
{
    private final SessionScopeManager _session;
    private final ProgressReport _progressReport;

    public CancellationAgent(SessionScopeManager session)
    {
        _session = session;
        // The report is taken once, from the constructing thread, so the agent stays bound to that
        // transaction even when another thread polls or cancels through it.
        _progressReport = session.getProgressUpdateInterface().getProgressReportByThread();
    }

    public SessionScopeManager getSession()
    {
        return _session;
    }

    /** The report of the transaction the agent stands for. */
    public ProgressReport getThisThreadsProgressReport()
    {
        return _progressReport;
    }

    public boolean isCancelled()
    {
        return _progressReport.isCancelled();
    }

    public void throwIfCancelled() throws ReportCancelledException
    {
        if (isCancelled())
        {
            // The message comes from the session's bundle, so it is in the user's language.
            throw new ReportCancelledException(
                _session.getL10N().getString("wrs.util.progress.asyncCancellableHelper.userCancel.txt"));
        }
    }

    /** Cancels the transaction. */
    public void initiateCancellation()
    {
        _progressReport.cancelTransaction();
    }

    /**
     * This is another name for initiateCancellation; both cancel the same report.
     */
    public void initiateCancel()
    {
        initiateCancellation();
    }

    public String toString()
    {
        return "CancellationAgent(" + _progressReport + ")";
    }
}
