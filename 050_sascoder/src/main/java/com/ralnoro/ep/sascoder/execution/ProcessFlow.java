/*
 * Tracks a named group of jobs until every one has either completed or been canceled, then fires
 * its Finished event exactly once. Each job is stored under its ID in two maps, and job listeners
 * report back through onJobCompleted or onJobCanceled. Removing the ID from m_UnfinishedJobs makes
 * sure each job is counted only once, and the atomic m_Remaining counter decides which callback
 * runs onFinished. The result is Canceled if any job was canceled, otherwise Success. The timing
 * comes from m_Start and m_End.
 */
package com.ralnoro.ep.sascoder.execution;

import com.ralnoro.ep.sascoder.utilities.Event;
import com.ralnoro.ep.sascoder.utilities.StringUtil;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

public class ProcessFlow implements JobCanceledEventListener, JobCompletedEventListener
{
//region Constructors (1)

    /**
     * Demand constructor
     * @param name Name of process flow
     * @param jobs Array of Job object - this is the definition of the job part of the process flow
     */
    public ProcessFlow(String name, String id, Job[] jobs)
    {
        // A null or empty name falls back to "Process Flow".
        Name = StringUtil.isNullOrEmpty(name) ? c_DefaultName : name;
        ID = id;

        // Starts at one per array entry and is counted down once for each job that reports back.
        m_Remaining = new AtomicInteger(jobs.length);
        m_Start     = new Date();

        Finished = new Event(JobCompletedEventListener.class.getName());

        for (Job job : jobs)
        {
            // m_Jobs keeps the full definition for getJobIDs, while m_UnfinishedJobs shrinks as
            // jobs report back.
            m_Jobs.put(job.ID, job);
            m_UnfinishedJobs.put(job.ID, job);

            // Every job's input carries the flow ID under "pfIDF".
            job.Manifest.Input.add("pfIDF", id);
        }

        s_Logger.debug(String.format("start:\t\t%s [%s]", Name, ID));
        System.out.println(String.format("start:\t\t%s [%s]", Name, ID));
        return;
    }

//endregion Constructors

//region Properties (4)

    public String Name;

    public String ID;

    public String Data;

    public final Event Finished;

//endregion Properties

//region Methods (5)

    public String[] getJobIDs() { return m_Jobs.keySet().toArray(new String[0]); }

    public long getElapsed()
    {
        // Stays 0 until onFinished has stamped m_End.
        return (null != m_End && null != m_Start ? m_End.getTime() - m_Start.getTime() : 0);
    }

    @Override
    public void onJobCompleted(Invoice invoice)
    {
        // Removal is atomic, so a repeated or unknown job ID returns null and is ignored instead
        // of being counted twice.
        Job completedJob = m_UnfinishedJobs.remove(invoice.JobID);

        if (null == completedJob) { return; }

        // see if this was last job in flow
        if (m_Remaining.decrementAndGet() == 0)
        {
            // Only the thread whose decrement reaches zero gets here, so onFinished runs once even
            // when callbacks arrive concurrently.
            onFinished(m_Canceled ? Enums.JobResult.Canceled : Enums.JobResult.Success);
        }

        return;
    }

    /**
     * onJobCanceled EventHandler. Handles cancel event for a Job.
     * @param invoice
     */
    @Override
    public void onJobCanceled(Invoice invoice)
    {
        Job completedJob = m_UnfinishedJobs.remove(invoice.JobID);

        if (null == completedJob) { return; }

        // Set before the decrement so that a later completion of the last job still reports the
        // flow as Canceled.
        m_Canceled = true;

        // see if this was last job in flow
        if (m_Remaining.decrementAndGet() == 0)
        {
            onFinished(Enums.JobResult.Canceled);
        }

        return;
    }

    /**
     * Handles finish of a Job
     */
    private void onFinished(Enums.JobResult result)
    {
        s_Logger.debug(String.format("finish:\t\t%s[%s]", Name, ID));
        System.out.println(String.format("finish:\t\t%s [%s]", Name, ID));

        // Stamped before the event is built so the invoice carries a nonzero elapsed time.
        m_End = new Date();

        Finished.fireEvent(new Invoice(this, Name,  ID, Data, result, getElapsed()));

        return;
    }

//endregion Methods

//region Fields (6)

    /**
     * Collection of Jobs objects that define the process flow job
     */
    private ConcurrentHashMap<String, Job> m_Jobs           = new ConcurrentHashMap<String, Job>();
    private ConcurrentHashMap<String, Job> m_UnfinishedJobs = new ConcurrentHashMap<String, Job>();

    /**
     * Used to determine if the current Job is the last job in the process flow
     */
    private java.util.concurrent.atomic.AtomicInteger m_Remaining;

    private java.util.Date m_Start;
    private java.util.Date m_End;

    /**
     * Volatile because completion and cancel callbacks may run on different threads.
     */
    private volatile boolean m_Canceled = false;

    private static String c_DefaultName = "Process Flow";

//endregion Fields

private static final Logger s_Logger = Logger.getLogger(ProcessFlow.class.getName());
}
