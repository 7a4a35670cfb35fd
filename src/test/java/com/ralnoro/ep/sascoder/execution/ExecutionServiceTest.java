/*
 * Drives an ExecutionService directly through its package-visible job map and ready queue, without
 * going through any submit method. The queued helper puts one job into both. The tests then run a
 * single dispatcher pass or cancel the job, and check the service's bookkeeping afterward.
 */
package com.ralnoro.ep.sascoder.execution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.ralnoro.ep.sascoder.execution.processors.IProcessor;
import com.ralnoro.ep.sascoder.utilities.pool.IPoolable;

public class ExecutionServiceTest {

	@Test
	public void aFailingReadinessCheckFinishesTheJob() {
		ExecutionService es = new ExecutionService(null);
		Job job = queued(es);
		// The processor's readiness check throws, even though its execute would report success.
		job.IProcessor = new IProcessor() {
			public boolean canExecute(Manifest manifest) throws Exception { throw new Exception("no server"); }
			public Enums.JobResult execute(Manifest manifest) { return Enums.JobResult.Success; }
			public void cancel() { }
		};
		// One dispatcher pass is expected to take the job, fail it on the thrown check, drop it
		// from m_Jobs and record Failure.
		es.dispatcher(null);
		assertFalse(es.m_Jobs.containsKey(job.ID));
		assertEquals(Enums.JobResult.Failure, job.getResult());
	}

	@Test
	public void cancelingAQueuedJobKeepsTheRunningCount() {
		ExecutionService es = new ExecutionService(null);
		// The job never started, so cancelling it must leave the running count at 0.
		es.cancelJob(queued(es).ID);
		assertEquals(0, es.getRunningCount());
	}

	private static Job queued(ExecutionService es) {
		Job job = new Job("ES1001", IPoolable.Priority.Normal);
		job.Manifest = new Manifest("SASCode");
		es.m_Jobs.put(job.ID, job);
		es.m_ReadyQueue.add(job);
		return job;
	}
}
