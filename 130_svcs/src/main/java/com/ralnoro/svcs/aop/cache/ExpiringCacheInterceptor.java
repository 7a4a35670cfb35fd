package com.ralnoro.svcs.aop.cache;

import java.util.concurrent.TimeUnit;

import org.aopalliance.intercept.MethodInterceptor;

/**
 * This class is an implementation of a CacheInterceptor which expires elements after a certain period of time found in the cache.
 */
public class ExpiringCacheInterceptor extends CacheInterceptor implements MethodInterceptor {

    /**
     * Default lifetime when setTimeToExpiration is never called: 24 hours, i.e. 86400000 ms.
     */
    private static final int DEFAULT_EXPIRATION_HOURS = 24;
    
    long timeToExpiration = TimeUnit.HOURS.toMillis(ExpiringCacheInterceptor.DEFAULT_EXPIRATION_HOURS);
    /**
     * This is the setter for the time to expiration in milliseconds.
     */
    public void setTimeToExpiration(final long t) {
        this.timeToExpiration = t;
    }
    
    /**
     * Checks the cache element's validity.
     * If the cache element is still available in the cache, check if it has expired yet.
     * @param cacheKey The cache key that corresponds to the element in the cache.
     * @return boolean - true if the element in the cache is valid, false otherwise.
     */
    @Override
    public boolean validElement(Object cacheKey) {
        // Every stored value is wrapped in CacheElement by saveElement here, so the cast holds for
        // entries this class wrote.
        final CacheElement element = (CacheElement) getCache().get(cacheKey);
        if (element != null) {
            if (element.isExpired()) {
                // Expired entries are dropped on lookup so they do not hold LRU slots until
                // eviction.
                getCache().remove(cacheKey);  // don't let the old values pile up
                return false;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Saves the element in the cache.
     * Encapsulate the value with the timestamp to be used for expiring the cache element at a later time.
     * @param cacheKey The cache key to find the element.
     * @param element The element to be saved in the cache.
     */
    @Override
    public void saveElement(Object cacheKey, Object element) {
        getCache().put(cacheKey, new CacheElement(element));
    }
    
    /**
     * Retrieves element from the cache using the cache key.
     * The element returned will be the value encapsulated, not the CacheElement object itself.
     * @param cacheKey The cache key to find the element.
     * @return Object - element in the cache based on the cache key. WILL NOT be a CacheElement object.
     */
    @Override
    public Object retrieveElement(Object cacheKey) {
        final CacheElement element = (CacheElement) getCache().get(cacheKey);
        // Assumes validElement just returned true; if the entry vanished in between, element is
        // null here.
        return element.getValue();
    }
    
    /**
     * Inner class to keep the timestamp with the value for each element in the cache.
     * Used to check if an element has expired yet.
     */
    class CacheElement {
        private final Object value;
        private final long time;

        public CacheElement(final Object v) {
            this.value = v;
            this.time = System.currentTimeMillis();
        }
        
        public Object getValue() {
            return this.value;
        }
        
        public boolean isExpired() {
            // Reads timeToExpiration at check time, so changing it also re-judges entries already
            // stored.
            return (System.currentTimeMillis() - this.time) > timeToExpiration;
        }
    }
}
