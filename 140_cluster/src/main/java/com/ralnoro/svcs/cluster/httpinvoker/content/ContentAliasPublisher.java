/*
 * A Spring bean post-processor that publishes each ContentAliasExporter bean to the shared cache
 * after initialization, storing the alias type under a key built from the service interface and
 * object type. DiscoveredServices and DiscoveredServicesMap read aliases back from this same key
 * layout. Nothing is removed again on shutdown.
 */
package com.ralnoro.svcs.cluster.httpinvoker.content;

import com.ralnoro.svcs.cluster.CacheInterface;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.DestructionAwareBeanPostProcessor;
import org.springframework.util.ClassUtils;

public class ContentAliasPublisher implements DestructionAwareBeanPostProcessor {
	private static final Logger logger = Logger.getLogger(ContentAliasPublisher.class);
	private static final String CONTENT_ALIAS_PREFIX = "/sas/auto/content/aliases/";
	
	/**
	 * Must be injected before any exporter bean is post-processed, since
	 * postProcessAfterInitialization writes to it without a check.
	 */
	private CacheInterface cache;
	
	public void setCache(CacheInterface cache) {
		this.cache = cache;
	}
	
	private boolean isAliased(Object bean) {
		// For a non-null bean this amounts to an instanceof test against ContentAliasExporter.
		return ClassUtils.isAssignable(ContentAliasExporter.class, bean.getClass());
	}
	
	
	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName)
			throws BeansException {
		if(isAliased(bean)) {
			logger.debug("Publishing alias from bean: " + beanName);
			ContentAliasExporter exporter = (ContentAliasExporter) bean;
			String key = makeKey(exporter);
			String value = exporter.getAliasType();
			cache.put(key, value);
			logger.info("Aliased service at: " + value);
		}
		// The bean is returned unchanged; publishing is only a side effect.
		return bean;
	}

	private String makeKey(ContentAliasExporter bean) {
		// Interface "a.B" and object type "doc" give "/sas/auto/content/aliases/a.B/doc".
		return CONTENT_ALIAS_PREFIX + bean.getServiceInterface() + "/" + bean.getObjectType(); 
	}

	@Override
	public Object postProcessBeforeInitialization(Object bean, String beanName)
			throws BeansException {
		return bean;
	}
	
	@Override
	public void postProcessBeforeDestruction(Object bean, String beanName)
			throws BeansException {
		// Published aliases are not removed from the cache on destruction.
	}

	public boolean requiresDestruction(Object bean) {
		// Nothing is done on destruction, as postProcessBeforeDestruction shows.
		return false;
	}


	
}
