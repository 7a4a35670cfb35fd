package com.ralnoro.iom.orb;

/**
 * Provides an interface that can be used to create a pluggable
 * thread pool implementation for the IOM orb.
 *
 */
public interface ThreadPoolFactoryInterface
{	   
	/**
	 * Create a new instance of ThreadPool.
	 * @return the thread pool object
	 */
	public ThreadPool getThreadPool();
}
