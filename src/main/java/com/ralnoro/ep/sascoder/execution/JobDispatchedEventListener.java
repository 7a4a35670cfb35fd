package com.ralnoro.ep.sascoder.execution;

import java.util.EventListener;

/**
 * Told when a job was handed to its processor.
 */
public interface JobDispatchedEventListener extends EventListener {

	/**
	 * Called with the invoice of the job just handed to its processor.
	 */
	public void onJobDispatched(Invoice invoice);
}
