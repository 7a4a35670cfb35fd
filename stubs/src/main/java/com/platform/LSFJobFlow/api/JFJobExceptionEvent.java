/*
 * Stands in for com.platform.LSFJobFlow.api.JFJobExceptionEvent of the batch scheduler's job-flow
 * client API, which no package registry serves. An exception raised by a job: 0 it overran, 1 it
 * underran, 2 it could not start, 3 it exited with the given code, 4 it ran more than the given
 * number of times. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

/**
 * An exception raised by a job: 0 it overran, 1 it underran, 2 it could not start, 3 it exited
 * with the given code, 4 it ran more than the given number of times.
 */
public class JFJobExceptionEvent extends JFEvent
{
    static final String[] TYPES = {"overrun", "underrun", "startfail", "exitcode", "runlimit"};

    private final JFJob m_job;
    private final int m_type;
    private final int m_value;
    private final boolean m_hasValue;

    public JFJobExceptionEvent(JFJob job, int type)
    {
        this(job, type, 0, false);
    }

    public JFJobExceptionEvent(JFJob job, int type, int value)
    {
        this(job, type, value, true);
    }

    private JFJobExceptionEvent(JFJob job, int type, int value, boolean hasValue)
    {
        if (type < 0 || type >= TYPES.length)
            throw new IllegalArgumentException("Not a job exception type: " + type);
        m_job = job;
        m_type = type;
        m_value = value;
        m_hasValue = hasValue;
    }

    public String generateDefinition()
    {
        return "exception(" + m_job.getName() + ", " + TYPES[m_type] + (m_hasValue ? "=" + m_value : "") + ")";
    }
}
