/*
 * After each bean is initialized, collects cache names from the Cacheable, CacheEvict and CachePut
 * annotations on the bean's type and on its public methods, then creates a GemFire region for
 * every name that has none yet. Each new region copies the attributes of the parent region whose
 * name ApplicationContextProvider supplies. The cache must be injected before any bean is
 * processed. The bean is always returned as passed in, with no wrapping.
 */
package com.ralnoro.svcs.data.caches.gemfire;

import com.gemstone.gemfire.cache.Cache;
import com.gemstone.gemfire.cache.Region;
import com.gemstone.gemfire.cache.RegionExistsException;
import com.gemstone.gemfire.cache.RegionFactory;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.aop.framework.AopProxyUtils;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.CachePut;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.core.annotation.AnnotationUtils;

/**
 * Encapsulates the processing of the @Cacheable annotations on <code>Manager</code> beans for the
 * purpose of creating {@link Region}s in the GemFire cache to support the behavior around those
 * annotations. It is used to enable caching behavior at the class level or method level using the
 * defaults supplied.
 * 
 */
public class CacheableBeanPostProcessor implements BeanPostProcessor {
  private static final Logger LOGGER = Logger.getLogger(CacheableBeanPostProcessor.class);

  private Cache cache;

  /**
   * @param cache the cache to set
   */
  @Required
  public void setCache(Cache cache) {
    this.cache = cache;
  }

  /** {@inheritDoc} */
  @Override
  public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
    // Read once, then reused for every debug message in this call.
    final boolean debugEnabled = LOGGER.isDebugEnabled();
    if (debugEnabled) {
      LOGGER.debug("Searching for gemfire regions to create for the CacheManager - bean name: "
          + beanName);
    }

    // For an AOP proxy only the user interfaces it proxies are scanned, not the proxy's runtime
    // class; for a plain bean its own class is scanned.
    Set<Class<?>> classes = new HashSet<Class<?>>();
    if (AopUtils.isAopProxy(bean)) {
      classes.addAll(Arrays.asList(AopProxyUtils.proxiedUserInterfaces(bean)));
    }
    else {
      classes.add(bean.getClass());
    }
    // A set, so repeated names collapse: a class marked Cacheable("users") with a method marked
    // CacheEvict("users") yields the single entry "users" and one region creation attempt.
    Set<String> cacheNames = new HashSet<String>();
    for (Class<?> type : classes) {
      updateCacheNames(AnnotationUtils.findAnnotation(type, Cacheable.class), cacheNames);

      if (debugEnabled) {
        LOGGER.debug("Checking type for Cache annotations: " + type.getName());
      }
      updateCacheNames(AnnotationUtils.findAnnotation(type, Cacheable.class), cacheNames);
      updateCacheNames(AnnotationUtils.findAnnotation(type, CacheEvict.class), cacheNames);
      updateCacheNames(AnnotationUtils.findAnnotation(type, CachePut.class), cacheNames);

      // getMethods returns public methods only, inherited ones included, so annotations on
      // non-public methods are never collected.
      Method[] methods = type.getMethods();
      for (int i = 0; i < methods.length; i++) {
        if (debugEnabled) {
          LOGGER.debug("Checking method for Cache annotations: " + methods[i].getName());
        }
        updateCacheNames(AnnotationUtils.findAnnotation(methods[i], Cacheable.class), cacheNames);
        updateCacheNames(AnnotationUtils.findAnnotation(methods[i], CacheEvict.class), cacheNames);
        updateCacheNames(AnnotationUtils.findAnnotation(methods[i], CachePut.class), cacheNames);
      }
    }

    // A bean with no cache annotations leaves the cache untouched, so the parent region is only
    // needed once some bean declares a cache name.
    if (cacheNames.isEmpty()) {
      return bean;
    }

    String gemfireRegionName = ApplicationContextProvider.getGemfireRegionName();
    // The parent region must already exist in the cache: when getRegion returns null, the next
    // line throws a NullPointerException.
    Region<String, Object> region = cache.getRegion(gemfireRegionName);
    // One factory serves every name in this call, so each new region gets the parent's attributes.
    RegionFactory<String, Object> regionFactory = cache.createRegionFactory(region.getAttributes());
    for (String cacheName : cacheNames) {
      if (debugEnabled) {
        LOGGER.debug("CACHE: " + cacheName);
      }
      // The check skips names that already have a region; the catch below covers a region that
      // appears between this check and the create call.
      if (cache.getRegion(cacheName) == null) {
        if (debugEnabled) {
          LOGGER.debug("Adding bean for cache: " + cacheName);
        }

        if (LOGGER.isInfoEnabled()) {
          LOGGER.info("Adding bean for cache: " + cacheName);
        }

        try {
          regionFactory.create(cacheName);
        }
        catch (RegionExistsException reex) {
          // The region is already there; nothing more to do.
          if (debugEnabled) {
            LOGGER.debug("Region exists exception", reex);
          }
        }
      }
      else if (debugEnabled) {
        LOGGER.debug("Region already existed for cache: " + cacheName);
      }
    }
    // The original bean is returned, so this processor never replaces or proxies beans.
    return bean;
  }

  /** {@inheritDoc} */
  @Override
  public Object postProcessBeforeInitialization(Object bean, String beanName)
      throws BeansException {
    // Nothing happens before initialization; all the work is done after it.
    return bean;
  }

  /**
   * The three overloads each accept null, so callers can pass the result of findAnnotation
   * directly; every name in value() is added, and an empty value array adds nothing.
   */
  private void updateCacheNames(Cacheable ca, Set<String> cacheNames) {
    if (ca != null) {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Found Cacheable annotation");
      }
      cacheNames.addAll(Arrays.asList(ca.value()));
    }

  }

  private void updateCacheNames(CacheEvict cea, Set<String> cacheNames) {
    if (cea != null) {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Found CacheEvict annotation");
      }
      cacheNames.addAll(Arrays.asList(cea.value()));
    }

  }

  private void updateCacheNames(CachePut cpa, Set<String> cacheNames) {
    if (cpa != null) {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Found CachePut annotation");
      }
      cacheNames.addAll(Arrays.asList(cpa.value()));
    }

  }

}
