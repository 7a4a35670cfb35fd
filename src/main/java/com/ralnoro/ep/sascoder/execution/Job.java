package com.ralnoro.ep.sascoder.execution;

import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

import com.ralnoro.ep.sascoder.execution.processors.IProcessor;
import com.ralnoro.ep.sascoder.utilities.pool.IPoolable;

/**
 * A unit of work of the execution service: its manifest, the processor that runs it, its state
 * and result. It keeps the security context of the thread that made it, so it runs as that user.
 * The elapsed time runs from when it starts running to when it ends.
 */
public class Job {

	public final String ID;
	public final IPoolable.Priority Priority;
	public String Name;
	/** Data the caller gets back with the job's claim check and invoice. */
	public String Data;
	public Manifest Manifest;
	public IProcessor IProcessor;
	public final SecurityContext SecurityContext;

	/**
	 * A new job starts Ready with an Incomplete result.
	 */
	private volatile Enums.JobState m_Status = Enums.JobState.Ready;
	private volatile Enums.JobResult m_Result = Enums.JobResult.Incomplete;
	private volatile long m_Started;
	private volatile long m_Ended;

	public Job(String id, IPoolable.Priority priority) {
		ID = id;
		Priority = priority;
		// Takes the context of the constructing thread, so the job must be made on the requesting
		// user's thread.
		SecurityContext = SecurityContextHolder.getContext();
	}

	public Enums.JobState getStatus() {
		return m_Status;
	}

	public void setStatus(Enums.JobState status) {
		long now = System.currentTimeMillis();
		// Only the first switch to Running sets the start, and only the first Finished sets the
		// end. Zero means not yet.
		if (status == Enums.JobState.Running && m_Started == 0)
			m_Started = now;
		if (status == Enums.JobState.Finished && m_Ended == 0)
			m_Ended = now;
		m_Status = status;
	}

	public Enums.JobResult getResult() {
		return m_Result;
	}

	public void setResult(Enums.JobResult result) {
		m_Result = result;
	}

	/** Milliseconds from start to end (to now while running); 0 when it never ran. */
	public long getElapsed() {
		if (m_Started == 0)
			return 0;
		// Example: started at 1000 and ended at 4500 gives 3500. While running, the value keeps
		// growing with the clock.
		return (m_Ended != 0 ? m_Ended : System.currentTimeMillis()) - m_Started;
	}

	/**
	 * Cancels the job: its processor (if running) is told to stop, and the job ends as
	 * Canceled unless it had already ended.
	 */
	public void cancel() {
		// Only a Running job's processor is told to stop. A Waiting or Ready job just ends as
		// Canceled.
		if (IProcessor != null && m_Status == Enums.JobState.Running)
			IProcessor.cancel();
		if (m_Status != Enums.JobState.Finished) {
			// The result is set before the status, so a reader who sees Finished also sees
			// Canceled. A job already Finished keeps its result.
			m_Result = Enums.JobResult.Canceled;
			setStatus(Enums.JobState.Finished);
		}
	}
}
