package com.ralnoro.ep.sascoder.execution;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.ralnoro.ep.sascoder.utilities.pool.IPoolable;

/**
 * A job of a process flow: it waits until the jobs it depends on have ended (it counts them
 * down), and names the jobs that depend on it.
 */
public class NetJob extends Job {

	/** The ids of the jobs that wait for this one. */
	public final List<String> DependentJobs = new CopyOnWriteArrayList<String>();
	/**
	 * Prerequisite jobs not yet ended; guarded by this object's lock and never below zero.
	 */
	private int m_Prerequisites;

	public NetJob(String id, IPoolable.Priority priority) {
		super(id, priority);
	}

	public void addDependentJob(String id) {
		// Copy-on-write, so the list can be iterated while another thread adds a dependent.
		DependentJobs.add(id);
	}

	/** One more job to wait for. */
	public synchronized void increment() {
		m_Prerequisites++;
	}

	/** One job waited for has ended. */
	public synchronized void decrement() {
		// Keeps the count at zero when a prerequisite is reported ended more than once, or was
		// never counted.
		if (m_Prerequisites > 0)
			m_Prerequisites--;
	}

	public synchronized int getPrerequisiteCount() {
		return m_Prerequisites;
	}

	/** Waiting while jobs it depends on have not ended, else the job's own state. */
	@Override
	public synchronized Enums.JobState getStatus() {
		Enums.JobState status = super.getStatus();
		// Only Ready is masked. For example, Ready with 2 prerequisites left reads as Waiting, and
		// Running passes through unchanged.
		return status == Enums.JobState.Ready && m_Prerequisites > 0 ? Enums.JobState.Waiting : status;
	}
}
