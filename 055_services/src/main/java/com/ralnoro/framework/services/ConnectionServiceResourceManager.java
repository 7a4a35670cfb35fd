package com.ralnoro.framework.services;

import com.ralnoro.iom.orb.ResourceTracker;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * This configuration bean may be used to enable the ConnectionService resource
 * tracker.
 * 
 */
public class ConnectionServiceResourceManager implements InitializingBean,
		DisposableBean {
	/**
	 * The debug checks guard the log calls; removing them only costs string work when debug is
	 * off.
	 */
	private static final Logger LOGGER = Logger
			.getLogger(ConnectionServiceResourceManager.class);

	/**
	 * This operation enables the connection service resource tracker.
	 * 
	 * @see org.springframework.beans.factory.InitializingBean#afterPropertiesSet()
	 */
	public void afterPropertiesSet() throws Exception {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("enabling resource tracker");

		// The tracker is a process-wide singleton, so enabling it here affects every user of
		// ResourceTracker in this class loader, not just this bean.
		final ResourceTracker resourceTracker = ResourceTracker.getInstance();
		resourceTracker.enable();
	}

	/**
	 * This operation shuts down and closes any resources still being managed the
	 * tracker.
	 * 
	 * @see org.springframework.beans.factory.DisposableBean#destroy()
	 */
	public void destroy() throws Exception {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("shutting down tracked resources");

		final ResourceTracker resourceTracker = ResourceTracker.getInstance();
		// Shutdown runs against the same shared singleton, so any resources it still tracks are
		// closed when this bean is destroyed.
		resourceTracker.shutdown(true);
	}
}
