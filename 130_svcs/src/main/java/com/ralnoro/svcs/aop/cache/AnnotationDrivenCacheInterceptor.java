package com.ralnoro.svcs.aop.cache;

import com.ralnoro.framework.annotation.Cacheable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.core.annotation.AnnotationUtils;

/**
 * There are two possible ways to access this interceptor.
 *
 * 1. Class annotation.  Simply place the @Cacheable annotation on a
 *    class and this interceptor will cache the results of all public
 *    methods from the class.
 *
 * 2. Method annotation.  You can choose to annotate specific methods
 *    in a class.  In this case, only the annotated methods will be
 *    eligible for caching.
 *
 * Classes and/or methods that are caching results will need to be
 * annotated with @Cacheable.
 *
 * First we use the Cacheable#cacheName() value to keep the caches separate.
 * Then we cache on the provided arguments to the method.
 */
@Aspect
public class AnnotationDrivenCacheInterceptor {
    /**
     * Debug checks are taken once per call into a local, so one invocation logs consistently even
     * if the level changes mid-call.
     */
    private final static Logger LOGGER = Logger.getLogger(AnnotationDrivenCacheInterceptor.class);

    // Overall cache is a map based on cache name.
    private final ConcurrentHashMap<String, Map<String, CacheEntry>> caches = new ConcurrentHashMap<String, Map<String, CacheEntry>>();

    // Max number of entries in a particular cache.
    private final static int MAX_CACHE_SIZE_DEFAULT = 500;
    /**
     * Floor for setMaxCacheSize: only sizes strictly above this replace the current bound, so 50
     * itself is ignored.
     */
    private final static int SET_MAX_CACHE_SIZE = 50;
    private int maxCacheSize = AnnotationDrivenCacheInterceptor.MAX_CACHE_SIZE_DEFAULT;

    // *******************************
    // Pointcuts
    // *******************************

    @Pointcut("@target(com.ralnoro.framework.annotation.Cacheable)")
    public void typePointcut() {}

    @Pointcut("@annotation(com.ralnoro.framework.annotation.Cacheable)")
    public void methodPointcut() {}

    /**
     * Sets the size of the cache (the number of entries before items
     * start dropping off).  Values not greater than 50 are ignored.
     *
     * The default is 500.
     *
     * @param size The number of entries that should be in a cache
     *             before items start dropping off.  The default is
     *             500.
     */
    public void setMaxCacheSize (final int size) {
        // Zero, negative and small values fall through, leaving the previous bound (500 unless set
        // earlier) in place.
        if (size > AnnotationDrivenCacheInterceptor.SET_MAX_CACHE_SIZE) {
            maxCacheSize = size;
        }
    }

    // *******************************
    // Methods
    // *******************************

    @Around("typePointcut() || methodPointcut()")
    public  Object invoke (ProceedingJoinPoint jp)
        throws Throwable {

        final boolean debug = LOGGER.isDebugEnabled();

        final Object[] args = jp.getArgs();
        // The runtime class of the target, not the declaring type, so a subclass gets its own key
        // prefix and class-level lookup.
        final Class<? extends Object> clazz = jp.getTarget().getClass();

        final String targetName = clazz.getName();
        final MethodSignature signature = (MethodSignature)jp.getSignature();
        final String methodName = signature.getName();

        if (debug) {
            LOGGER.debug("Checking for cached value: " + targetName + "." + methodName);
        }

        // Retrieve the annotation so we can get the name of the cache
        // from the annotation and we need to know if we should cache
        // nulls or not.
        final Cacheable c = getCacheableAnnotation(clazz, signature);
        // The cache name picks which map in caches holds the entry; methods sharing a name share
        // one bounded map.
        final String cacheName = c.cacheName();
        final long timeout = c.timeout();
        final boolean cacheNulls = c.cacheNulls();

        if (debug) {
            LOGGER.debug("Annotation details: name=" + cacheName + ", timeout=" + timeout + ", cacheNulls=" + cacheNulls);
        }

        // Obtained before the key is built; getCache is synchronized so two first callers for a
        // name end up with the same map.
        final Map<String, CacheEntry> cache = getCache(cacheName);
        // Keys are strings, so arguments whose toString values match collide, e.g. Integer 1 and
        // String "1" both give ".1".
        final String cacheKey = getCacheKey(targetName, methodName, args);
        CacheEntry entry = cache.get(cacheKey);

        // If there's a cached value, check to see if it's still valid.  If
        // it is, return it.
        if (null != entry && entry.isValid()) {
            if (debug) {
                LOGGER.debug("Returning found, cached value...");
            }

            // An expired entry is not removed here; it stays until overwritten below or evicted by
            // the size bound.
            return entry.value;
        }

        // Otherwise, execute the target and save the value in the cache.
        if (debug) {
            LOGGER.debug("No cached value found, executing target method...");
        }

        // Exceptions from the target propagate and nothing is cached for that key.
        final Object value = jp.proceed();

        // If no value retrieved and nulls are not cached, we return null.
        if (null == value && !cacheNulls) {
            return null;
        }

        if (debug) {
            LOGGER.debug("Saving value in cache for future calls...");
        }

        // Saving the value in the cache for future calls AND return it.
        entry = new CacheEntry(value, timeout);
        // Two concurrent misses both run the target; the later put wins.
        cache.put(cacheKey, entry);
        return entry.value;
    }

    // *******************************
    // Implementation
    // *******************************

    /*
     * Retrieve the cachable annotation to find out the name of the
     * cache.
     */
    private Cacheable getCacheableAnnotation(final Class<? extends Object> clazz, final MethodSignature signature) {
        // Method annotation wins over class annotation, so a method can override the class's
        // cacheName, timeout or cacheNulls.
        Cacheable c = AnnotationUtils.findAnnotation(signature.getMethod(), Cacheable.class);

        // Check if the method is annotated first.  If not, check the
        // class.  If there's no annotation on either, this is a big
        // problem (this interceptor shouldn't be invoked without an
        // annotation).
        if (null == c) {
            c = AnnotationUtils.findAnnotation(clazz, Cacheable.class);

            if (null == c) {
                throw new IllegalStateException("AnnotationDrivenCacheInterceptor invoked on class without Cacheable annotation.");
            }
        }

        return c;
    }

    /*
     * Computes the cache key based on the class implementing the
     * method, the method name, and the arguments to the method.
     */
    private String getCacheKey(final String targetName, final String methodName, final Object[] arguments) {
        final StringBuilder sb = new StringBuilder();

        // Append the class name, method name, and arguments to build
        // a unique cache key.
        sb.append(targetName).append(".").append(methodName);

        // A no-argument call yields just "Class.method", the same key as a call whose only work is
        // on shared state.
        if (null != arguments && 0 != arguments.length) {
            for (int i = 0; i < arguments.length; ++i) {
                sb.append(".").append(arguments[i]);
            }
        }

        return sb.toString();
    }

    /*
     * Retrieve the cache associated with the given named.  If the
     * cache doesn't exist, create an empty one.
     */
    private synchronized Map<String, CacheEntry> getCache(final String name) {
        Map<String, CacheEntry> m = caches.get(name);

        if (null == m) {
            // We're using removeEldestEntry() from LinkedHashMap to
            // keep the size of the underlying map withing some bound
            // (maxCacheSize).
            m = Collections.synchronizedMap(new LinkedHashMap<String, CacheEntry>(maxCacheSize, 0.75f, true) {
                    private static final long serialVersionUID = 1;

                    @Override
                    protected boolean removeEldestEntry(final Map.Entry<String, CacheEntry> eldest) {
                        // Reads maxCacheSize on each put, so a later setter call changes the bound
                        // of maps already created.
                        return size() > maxCacheSize;
                    }
                });

            caches.put(name, m);
        }

        return m;
    }

    // ******************************
    // Inner Classes
    // ******************************

    /**
     * Stores the actual value cached in the system as well as it's
     * expiration time.
     */
    static class CacheEntry {
        // The return value from the cached method (null only when
        // nulls are cached).
        Object value;

        // The expiration time (in epoch milliseconds), -1 for never.
        long expirationTime;

        /**
         * The constructor.
         *
         * @param value The result of the cached method.
         * @param timeout The value in milliseconds until the cache
         *                expires (-1 means never expire).
         */
        CacheEntry (final Object value, final long timeout) {
            this.value = value;

            if (-1 == timeout) {
                this.expirationTime = -1;
            } else {
                // Timeout is milliseconds from creation; e.g. timeout 60000 at time T expires at
                // T+60000. Only exactly -1 means never.
                this.expirationTime = (System.currentTimeMillis() + timeout);
            }
        }

        /**
         * Valid if it never expires or we haven't passed the expiration time.
         */
        boolean isValid() {
            // Strict comparison: at exactly expirationTime the entry is already invalid.
            return (expirationTime == -1 || System.currentTimeMillis() < expirationTime);
        }
    }
}
