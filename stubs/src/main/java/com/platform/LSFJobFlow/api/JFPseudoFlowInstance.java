/*
 * Stands in for com.platform.LSFJobFlow.api.JFPseudoFlowInstance of the batch scheduler's job-flow
 * client API, which no package registry serves. One run of a flow on the scheduler server, and the
 * state of each of its jobs. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One run of a flow on the scheduler server, and the state of each of its jobs. States:
 * 0 waiting, 1 running, 2 done, 3 exited, 4 killed, 5 suspended.
 */
public class JFPseudoFlowInstance
{
    public static final int WAITING = 0;
    public static final int RUNNING = 1;
    public static final int DONE = 2;
    public static final int EXIT = 3;
    public static final int KILLED = 4;
    public static final int SUSPENDED = 5;

    private final long m_id;
    private final String m_flowName;
    private final String m_user;
    private final Date m_start;
    private Date m_finish = null;
    private int m_state;
    private int m_status = 0;
    private final Map m_jobStates = new LinkedHashMap(); // job name -> Integer state

    JFPseudoFlowInstance(long id, JFFlow flow, String user, Date start)
    {
        m_id = id;
        m_flowName = flow.getName();
        m_user = user;
        m_start = start;
        JFJob[] jobs = flow.getJobs();
        boolean running = false;
        for (int i = 0; i < jobs.length; i++)
        {
            // A job that waits for nothing starts with the flow; the others wait for their event.
            boolean starts = flow.getEvent(jobs[i]) == null;
            m_jobStates.put(jobs[i].getName(), new Integer(starts ? RUNNING : WAITING));
            running |= starts;
        }
        JFFlow[] subflows = flow.getFlows();
        for (int i = 0; i < subflows.length; i++)
            running |= flow.getEvent(subflows[i]) == null;
        m_state = running ? RUNNING : (jobs.length + subflows.length == 0 ? DONE : WAITING);
        if (m_state == DONE)
            m_finish = start;
    }

    /** Kills the run: every job not yet ended is killed, and so is the run. */
    synchronized boolean kill()
    {
        if (m_state == DONE || m_state == EXIT || m_state == KILLED)
            return false;
        for (Map.Entry e : (Iterable<Map.Entry>) m_jobStates.entrySet())
        {
            int s = ((Integer) e.getValue()).intValue();
            if (s == WAITING || s == RUNNING || s == SUSPENDED)
                e.setValue(new Integer(KILLED));
        }
        m_state = KILLED;
        m_finish = new Date();
        return true;
    }

    public long getInstanceId()
    {
        return m_id;
    }

    public String getFlowName()
    {
        return m_flowName;
    }

    /** @return the flow name and the run number, as in flow:1 */
    public String getInstanceName()
    {
        return m_flowName + ":" + m_id;
    }

    public String getUser()
    {
        return m_user;
    }

    public synchronized int getState()
    {
        return m_state;
    }

    /** @return the exit code of the run: 0 unless one of its jobs failed */
    public synchronized int getStatus()
    {
        return m_status;
    }

    /** @return the state of the named job, or -1 when the flow has no such job */
    public synchronized int getJobState(String job)
    {
        Integer s = (Integer) m_jobStates.get(job);
        return s != null ? s.intValue() : -1;
    }

    public Date getStartTime()
    {
        return m_start;
    }

    /** @return when the run ended, or null while it has not */
    public synchronized Date getFinishTime()
    {
        return m_finish;
    }
}
