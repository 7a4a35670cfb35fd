package com.ralnoro.workspace;

/**
 * An operation that {@link OpRequestUI#executeWithCancel(OpRequestUICancellableRunnable)} runs on
 * a separate thread with a progress dialog whose Cancel button cancels it.
 */
public interface OpRequestUICancellableRunnable extends Runnable
{
	/**
	 * Asks the operation to stop; the running work checks for it and stops as soon as it can.
	 */
	public void cancel();

	/**
	 * @return true if, once cancelled, the user interface must wait until the operation has
	 *         actually stopped; false to give the user interface back at once
	 */
	public boolean blockEventThreadUntilComplete();
}
