/*
 * Spring factory bean that creates, on first request, a GemFire DistributedLockService with the
 * configured name on the cache's distributed system and hands out that same instance afterwards.
 * When creation throws IllegalArgumentException, it looks up an existing service with that name
 * instead. Both setters must run before getObject is first called.
 */
package com.ralnoro.svcs.data.caches.gemfire;

import com.gemstone.gemfire.cache.Cache;
import com.gemstone.gemfire.distributed.DistributedLockService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.Required;

public class GemfireLockServiceFactoryBean implements FactoryBean<DistributedLockService> {
	private static final Logger LOGGER = Logger.getLogger(GemfireLockServiceFactoryBean.class);
	
	private Cache cache;
	private String lockServiceName;
	private DistributedLockService lockService;

	public GemfireLockServiceFactoryBean() {
	}

	/**
	 * @param cache
	 *           the cache to set
	 */
	@Required
	public void setCache(Cache cache) {
		this.cache = cache;
	}

	/**
	 * @param lockServiceName
	 *           the lockServiceName to set
	 */
	@Required
	public void setLockServiceName(String lockServiceName) {
		this.lockServiceName = lockServiceName;
	}

	@Override
	public synchronized DistributedLockService getObject() throws Exception { // $codepro.audit.disable methodThrowException
		// The cached service is returned once set; the method is synchronized, so concurrent first
		// calls on one factory create the service at most once.
		if (lockService != null) {
			return lockService; 
		}
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Creating lock service: " + lockServiceName);
		}
		
		try {
			lockService = DistributedLockService.create(lockServiceName, cache.getDistributedSystem());
		}
		catch (IllegalArgumentException e) {
			LOGGER.debug("IllegalArgumentException creating DistributedLockService", e);
			// One case this covers is a service with that name already existing; getServiceNamed
			// then returns it. If none is found, the exception is rethrown and lockService stays
			// null, so a later call tries again.
			lockService = DistributedLockService.getServiceNamed(lockServiceName);
			if (lockService == null) {
				LOGGER.error("Couldn't create DistributedLockService", e);
				throw e;
			}
		}
			
		return lockService;
	}

	@Override
	public Class<?> getObjectType() {
		return DistributedLockService.class;
	}

	@Override
	public boolean isSingleton() {
		// Matches the caching in getObject: every request gets the same service.
		return true;
	}

}
