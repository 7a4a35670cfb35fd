package com.ralnoro.svcs.scheduler.client;

/**
 * When the scheduler service runs a job.
 */
public class JobTrigger extends ScheduleTrigger {
	/**
	 * Adds nothing to ScheduleTrigger. It is a separate type for a job's trigger.
	 */
	private static final long serialVersionUID = 1L;
}
