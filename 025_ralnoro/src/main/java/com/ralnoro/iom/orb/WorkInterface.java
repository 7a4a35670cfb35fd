package com.ralnoro.iom.orb;

/**
 * Sub-classes of this class are used by the ThreadPool
 * object and can be submitted to handle asynchronous
 * operations.
 */
public interface WorkInterface extends Runnable
{
	/**
	 * Cleanup and release all resources associated with the work item.
	 */
	public void release();
}
