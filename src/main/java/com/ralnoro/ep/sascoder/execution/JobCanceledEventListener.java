package com.ralnoro.ep.sascoder.execution;

import java.util.EventListener;

/**
 * Told when a job was canceled.
 */
public interface JobCanceledEventListener extends EventListener {

	/**
	 * Called with the invoice of the job that was canceled.
	 */
	public void onJobCanceled(Invoice invoice);
}
