/*
 * Extends Spring's EhCache manager factory bean with two optional behaviours. On startup, after
 * the parent has built the CacheManager, it can register EhCache JMX MBeans on the platform MBean
 * server and switch on statistics for every cache. On shutdown it sleeps for a configurable time
 * after the parent destroys the manager.
 */
package com.ralnoro.svcs.context.impl;

import java.io.IOException;
import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheException;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.management.ManagementService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Extension to the Spring EHCache factory bean that allows for EHCache MBeans
 * to be registered and adds a bit of shutdown delay to allow EHCache threads
 * to terminate.
 * 
 */
public class EhCacheManagerFactoryBean extends org.springframework.cache.ehcache.EhCacheManagerFactoryBean {

	private static final Log log = LogFactory.getLog(EhCacheManagerFactoryBean.class);

	/**
	 * Defaults to 5000 ms. Zero gives no pause, and a negative value makes Thread.sleep throw
	 * IllegalArgumentException.
	 */
	private int shutdownWaitInMillis = 5000;

	private boolean registerMBeans = false;

	public void setShutdownWaitInMillis(int shutdownWaitInMillis) {
		this.shutdownWaitInMillis = shutdownWaitInMillis;
	}

	public void setRegisterMBeans(boolean registerMBeans) {
		this.registerMBeans = registerMBeans;
	}

	@Override
	public void destroy() {
		// The pause comes after the parent's shutdown, so the manager is already stopped while the
		// wait runs.
		super.destroy();

		try {
			log.info("Pausing " + shutdownWaitInMillis + "ms to allow EHCache threads to terminate");
			Thread.sleep(shutdownWaitInMillis);
		} catch (InterruptedException e) {
			log.error("Error while waiting for threads to terminate", e);
		}
	}

	@Override
	public void afterPropertiesSet() throws CacheException {
		// The parent must run first, because getObject() returns the CacheManager that it creates.
		super.afterPropertiesSet();

		if (registerMBeans) {
			MBeanServer mBeanServer = ManagementFactory.getPlatformMBeanServer();
			ManagementService.registerMBeans(getObject(), mBeanServer, true, true, true, true, true);

			// Enable statistics on every cache
			CacheManager cacheManager = getObject();
			// Only caches that exist at this point get statistics enabled; caches added later keep
			// their own setting.
			for (String name : cacheManager.getCacheNames()) {
				Cache cache = cacheManager.getCache(name);
				cache.getCacheConfiguration().setStatistics(true);
			}
		}

	}
}
