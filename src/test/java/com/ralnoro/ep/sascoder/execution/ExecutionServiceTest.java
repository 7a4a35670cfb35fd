/*
 * Tests ExecutionService's job dispatch and its request entry points. Jobs are put straight into
 * the service's m_Jobs map and m_ReadyQueue, and the dispatcher is then called by hand. The
 * request tests point direct, batch and flow requests at Echo, a plain class that is not a
 * producer, and use its static flag to check that echo never ran.
 */
package com.ralnoro.ep.sascoder.execution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.ralnoro.ep.sascoder.execution.processors.IProcessor;
import com.ralnoro.ep.sascoder.execution.producers.Phoenix;
import com.ralnoro.ep.sascoder.execution.producers.VPP;
import com.ralnoro.ep.sascoder.utilities.pool.IPoolable;

public class ExecutionServiceTest {

	@Test
	public void aFailingReadinessCheckFinishesTheJob() {
		ExecutionService es = new ExecutionService(null);
		Job job = queued(es);
		// canExecute throws, so the job must end as a failure. execute would answer Success if it
		// were reached, which would make that path visible in the result.
		job.IProcessor = new IProcessor() {
			public boolean canExecute(Manifest manifest) throws Exception { throw new Exception("no server"); }
			public Enums.JobResult execute(Manifest manifest) { return Enums.JobResult.Success; }
			public void cancel() { }
		};
		es.dispatcher(null);
		assertFalse(es.m_Jobs.containsKey(job.ID));
		assertEquals(Enums.JobResult.Failure, job.getResult());
	}

	@Test
	public void cancelingAQueuedJobKeepsTheRunningCount() {
		ExecutionService es = new ExecutionService(null);
		// The job was only queued and never run, so after it is cancelled the running count must
		// still be zero.
		es.cancelJob(queued(es).ID);
		assertEquals(0, es.getRunningCount());
	}

	@Test
	public void aDirectRequestRunsOnlyAProducer() {
		// Echo names a real class and method, yet the direct request answers with an empty string
		// rather than echoing "a".
		assertEquals("", new ExecutionService(null).directRequest("a", Echo.class.getName(), "echo"));
	}

	@Test
	public void aBatchRequestRunsOnlyAProducer() {
		assertFalse(batch("a", Echo.class.getName(), "echo"));
	}

	@Test
	public void aFlowStepRunsOnlyAProducer() {
		// A JSON flow run through VPP.processFlow whose single step names Echo's class and echo
		// method in its target and action parameters; that step must not reach Echo.
		assertFalse(batch("{\"version\":1,\"id\":\"f1\",\"label\":\"Flow\",\"steps\":[{\"version\":1,\"id\":\"s1\",\"label\":\"Step\","
			+ "\"parameters\":{\"target\":\"" + Echo.class.getName() + "\",\"action\":\"echo\"}}]}", VPP.class.getName(), "processFlow"));
	}

	@Test
	public void aFlowXStepRunsOnlyAProducer() {
		// The same check for the XML flow run through Phoenix.processFlowX, where the Producer
		// element gives Echo's class name and method separated by a comma.
		assertFalse(batch("<Request><ProcessFlow id=\"f1\"><Step id=\"s1\"><Producer>" + Echo.class.getName() + ",echo</Producer></Step></ProcessFlow></Request>",
			Phoenix.class.getName(), "processFlowX"));
	}

	/**
	 * Clears Echo's flag, sends one batch request to a fresh service and reports whether echo ran.
	 * Exceptions are swallowed because only the flag matters.
	 */
	private static boolean batch(String indata, String className, String methodName) {
		Echo.s_Called = false;
		try {
			new ExecutionService(null).batchRequest(indata, className, methodName, IPoolable.Priority.Normal);
		} catch (Exception e) {
		}
		return Echo.s_Called;
	}

	public static class Echo {
		/**
		 * Static because the service would create its own Echo from the class name; batch resets
		 * it before each request.
		 */
		static boolean s_Called;

		public String echo(String indata) {
			s_Called = true;
			return indata;
		}
	}

	/**
	 * Builds a normal-priority job with a SASCode manifest and puts it in both m_Jobs and
	 * m_ReadyQueue, so the tests can act on a queued job.
	 */
	private static Job queued(ExecutionService es) {
		Job job = new Job("ES1001", IPoolable.Priority.Normal);
		job.Manifest = new Manifest("SASCode");
		es.m_Jobs.put(job.ID, job);
		es.m_ReadyQueue.add(job);
		return job;
	}
}
