package com.ralnoro.ep.sascoder.execution;

import java.util.EventListener;

/**
 * Told when a job (or a process flow) has ended.
 */
public interface JobCompletedEventListener extends EventListener {

	/**
	 * Called with the invoice of the job or process flow that ended.
	 */
	public void onJobCompleted(Invoice invoice);
}
