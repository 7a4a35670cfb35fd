/*
 * Stands in for com.platform.LSFJobFlow.api.JFJobEvent of the batch scheduler's job-flow client
 * API, which no package registry serves. An event on another job of the flow: type 0 it is done
 * (succeeded), 1 it has ended whichever way, 2 it has exited (failed); or its exit code compares
 * with a value. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

/**
 * An event on another job of the flow: type 0 it is done (succeeded), 1 it has ended whichever
 * way, 2 it has exited (failed); or its exit code compares with a value.
 */
public class JFJobEvent extends JFEvent
{
    static final String[] TYPES = {"done", "ended", "exit"};

    private final JFJob m_job;
    private final int m_type;
    private final String m_operator;
    private final int m_value;

    public JFJobEvent(JFJob job, int type)
    {
        if (type < 0 || type >= TYPES.length)
            throw new IllegalArgumentException("Not a job event type: " + type);
        m_job = job;
        m_type = type;
        m_operator = null;
        m_value = 0;
    }

    /** The job's exit code compared with value by operator (==, !=, >, >=, <, <=). */
    public JFJobEvent(JFJob job, String operator, int value)
    {
        m_job = job;
        m_type = 2;
        m_operator = operator;
        m_value = value;
    }

    public JFJob getJob()
    {
        return m_job;
    }

    public String generateDefinition()
    {
        String text = TYPES[m_type] + "(" + m_job.getName() + ")";
        return m_operator == null ? text : text + " " + m_operator + " " + m_value;
    }
}
