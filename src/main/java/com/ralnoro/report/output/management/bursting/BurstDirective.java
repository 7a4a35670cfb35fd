package com.ralnoro.report.output.management.bursting;

import java.io.Writer;

import com.ralnoro.report.render.CancellationInterface;

/**
 * How a distribution is to run: for real, or as a test run that only checks the definition and
 * writes its findings to the writer (mailing a summary only if asked), and how long published
 * pieces are kept. Carries who may cancel and the lock that serialises repository access.
 */
public class BurstDirective
{
    private final CancellationInterface _cancellation;
    private final Object _lock;
    private boolean _testRun;
    private boolean _testRunEmailEnabled;
    private Writer _writer;
    private int _channelAge;

    public BurstDirective(CancellationInterface cancellation, Object lock)
    {
        _cancellation = cancellation;
        // A null lock becomes a private object that serialises nothing with other directives.
        _lock = lock == null ? new Object() : lock;
    }

    public CancellationInterface getCancellation()
    {
        return _cancellation;
    }

    public Object getLock()
    {
        return _lock;
    }

    public boolean isTestRun()
    {
        return _testRun;
    }

    public void setTestRun(boolean testRun)
    {
        _testRun = testRun;
    }

    /** @return true if a test run mails its summary; always false for a real run */
    public boolean isTestRunEmailEnabled()
    {
        // Needs both flags, so setting email on a real run has no effect here.
        return _testRun && _testRunEmailEnabled;
    }

    public void setTestRunEmailEnabled(boolean enabled)
    {
        _testRunEmailEnabled = enabled;
    }

    /** @return where the run's diagnosis goes, or null */
    public Writer getWriter()
    {
        return _writer;
    }

    public void setWriter(Writer writer)
    {
        _writer = writer;
    }

    public int getChannelAge()
    {
        return _channelAge;
    }

    /** @param days days published pieces are kept; 0 or less means no limit */
    public void setChannelAge(int days)
    {
        // Negative ages are clamped: -5 is stored as 0, which means no limit.
        _channelAge = Math.max(0, days);
    }
}
