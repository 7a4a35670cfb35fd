package com.ralnoro.svcs.aop.cache;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;
import org.springframework.cache.interceptor.KeyGenerator;
import org.springframework.util.StringUtils;

/**
 * Caches method results in one bounded LRU map per interceptor instance, keyed by the configured
 * KeyGenerator.
 */
public class CacheInterceptor implements MethodInterceptor {

    private static final Logger LOGGER = Logger.getLogger(CacheInterceptor.class);

    /**
     * The cache name is a pretty good string - use in the debugging
     * message to make things easy to track.
     */
    private static final String CACHE_DEBUG_FMT = "In cache named '%s', %s for method invocation on target '%s' with arguments: %s";

    /**
     * Max size of the cache.
     */
    private static final int DEFAULT_MAX_CACHE_SIZE = 500;

    /**
     * Our cache map.
     */
    private Map<Object, Object> cache;

    /**
     * The name of the cache (used primarily for debugging).
     */
    private String cacheName;

    /**
     * Defaults to false, so a null result is returned but not stored and the target runs again
     * next time.
     */
    private boolean cacheNullValues;

    private int maxCacheSize = CacheInterceptor.DEFAULT_MAX_CACHE_SIZE;

    private boolean enabled = true;

    /**
     * A KeyGenerator that's responsible for returning cache keys.
     * These cache keys will be used to retrieve elements from the
     * cache.
     */
    protected KeyGenerator keyGenerator = new TenantAwareKeyGenerator();

    /**
     * This is the setter for the cache name.
     */
    public void setCacheName(final String name) {
        this.cacheName = name;
    }

    /**
     * This is the setter accessor that allows callers to configure
     * the interceptor (via Spring) to cache null values.
     *
     * @param value The value of whether to cache null values or not
     *              (true means yes, do it, please).
     */
    public void setCacheNullValues(final boolean value) {
        this.cacheNullValues = value;
    }

    /**
     * Sets the size of the cache (the number of entries before items start dropping off).
     * Values not greater than 50 are ignored.
     *
     * The default is CacheInterceptor.DEFAULT_MAX_CACHE_SIZE;
     *
     * @param size The number of entries that should be in a cache before items start dropping off.
     *             The default is CacheInterceptor.DEFAULT_MAX_CACHE_SIZE.
     */
    public void setMaxCacheSize(final int size) {
        // Only sizes above 50 apply; must be called before the first getCache call to affect the
        // initial capacity, though the bound itself is read on every put.
        if (size > 50) {
            this.maxCacheSize = size;
        }
    }

    /**
     * This is the setter to enable or disable the cache.
     *
     * @param enabled true to enable the cache.
     */
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * To override the default key generator (in case you wanted to
     * use a different one than the TenantAwareKeyGenerator. This sets
     * the key generator to be used when obtaining the key for this
     * cache.
     * @param keyGenerator - {@link KeyGenerator} object that can find
     * keys for the cache.
     */
    public void setKeyGenerator(KeyGenerator keyGenerator) {
        this.keyGenerator = keyGenerator;
    }

    /*
     * Lazily creates the cache; accessible by subclasses.
     */
    Map<Object, Object> getCache() {
        // We're using removeEldestEntry() from LinkedHashmap to keep
        // the size of the underlying map withing some bound
        // (maxCacheSize).
        if (null == this.cache) {
            // Access order plus removeEldestEntry gives LRU eviction once size exceeds
            // maxCacheSize.
            this.cache = Collections.synchronizedMap(new LinkedHashMap<Object, Object>(this.maxCacheSize, 0.75f, true) {
                    private static final long serialVersionUID = 941;

                    @Override
                    protected boolean removeEldestEntry(final Map.Entry<Object, Object> eldest) {
                        return size() > CacheInterceptor.this.maxCacheSize;
                    }
                });
        }

        return this.cache;
    }

    private void logInvocationMessage(final String action, final String methodName, final Object[] arguments) {
        // Null arguments are dropped from the debug text, so (null, "a") and ("a") log alike.
        final List<String> argumentsStr = new ArrayList<String>(null != arguments ? arguments.length : 0);

        if (null != arguments) {
            for (Object argument : arguments) {
                if (null != argument) {
                    argumentsStr.add(argument.toString());
                }
            }
        }

        LOGGER.debug(String.format(CacheInterceptor.CACHE_DEBUG_FMT,
                                   this.cacheName,
                                   action,
                                   methodName,
                                   StringUtils.collectionToCommaDelimitedString(argumentsStr)));
    }

    /**
     * Originally provided method - but replaced by using a configured
     * KeyGenerator.  Always returns null.
     */
    @Deprecated
    protected String getCacheKey(String targetName, String methodName, Object[] arguments) {
        return null;
    }

    /**
     * Uses the keyGenerator to determine what portion of the method call (arguments,
     * security context, method name, etc.) to use in a cache key.
     *
     * @param target - Object that has the underlying method to call that we will use as method lookup key.
     * @param method - invoked method
     * @param arguments - invoked arguments
     * @return the key that the cache will use to find the relevant cached value.
     */
    protected Object getCacheKey(Object target, final Method method, final Object[] arguments) {
        return this.keyGenerator.generate(target, method, arguments);
    }

    /**
     * Check the cache and return the element if it is in the cache.  If the element is
     * NOT in the cache, then invoke the operation and cache the result.
     * @param invocation The method invocation
     * @return The element of the method maybe cached.
     * @throws Throwable Could be anything
     */
    public Object invoke(MethodInvocation invocation) throws Throwable {
        // When disabled, the cache is neither read nor filled.
        if (!this.enabled) {
            return invocation.proceed();
        }
        Object element = null;

        final String targetName = invocation.getMethod().toGenericString();
        final Object[] arguments = invocation.getArguments();
        final boolean debug = LOGGER.isDebugEnabled();

        if (debug) {
            logInvocationMessage("looking for method result in cache", targetName, arguments);
        }

        // Target is passed as null, so generators see only method and arguments; keys therefore do
        // not separate target instances.
        final Object cacheKey = getCacheKey(null, invocation.getMethod(), arguments);

        if (debug) {
            logInvocationMessage("computed cache key '" + cacheKey + "'", targetName, arguments);
        }

        // Check and retrieve are separate steps; an entry evicted or cleared between them makes
        // retrieveElement return null, or fail in subclasses that unwrap.
        if (!validElement(cacheKey)) {
            element = invocation.proceed();

            // Stored nulls are found later by containsKey, so a cached null is returned without
            // rerunning the target.
            if (null != element || this.cacheNullValues) { //If the user defines it to cache null values
                if (debug) {
                    logInvocationMessage("caching result", targetName, arguments);
                }

                saveElement(cacheKey, element);
            }

            return element;
        }

        if (debug) {
            logInvocationMessage("returning cached value", targetName, arguments);
        }

        return retrieveElement(cacheKey);
    }

    /**
     * Checks the cache element's validity.
     * Should be overridden in any cache implementation which
     * does not have a simple validity check. (Only if the cache element is in the cache.)
     * @param cacheKey The cache key that corresponds to the element in the cache.
     * @return true if the element in the cache is valid, false otherwise.
     */
    public boolean validElement(Object cacheKey) {
        return getCache().containsKey(cacheKey);
    }

    /**
     * Saves the element in the cache.
     * Should be overridden in any cache implementation which
     * does not have a key that matches the cache key.
     * @param cacheKey The cache key to find the element.
     * @param element The element to be saved in the cache.
     */
    public void saveElement(Object cacheKey, Object element) {
        getCache().put(cacheKey, element);
    }

    /**
     * Retrieves element from the cache using the cache key.
     * Should be overridden in any cache implementation which
     * does not have a key that matches the cache key.
     * @param cacheKey The cache key to find the element.
     * @return Object - element in the cache based on the cache key.
     */
    public Object retrieveElement(Object cacheKey) {
        return getCache().get(cacheKey);
    }

    public void handleMessage(final CacheClearMessage ccm) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Saw cache clear message for cache named '" + ccm.getName() + "'");
        }

        // Only a message whose name equals this interceptor's cacheName clears it; a null
        // cacheName never matches.
        if (ccm.getName().equals(this.cacheName)) {
            getCache().clear();
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Cleared cache for cache named '" + ccm.getName() + "'");
            }
        }
    }

}
