/*
 * Runtime-visible annotation for types or methods giving a cache timeout, a cache name and whether
 * null results are cached.
 */
package com.ralnoro.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE,ElementType.METHOD})
public @interface Cacheable {
    // The product is 86,400,000, which fits in int before it widens to long.
    long timeout() default 1000*60*60*24; // 24 hour caching
    String cacheName() default "DEFAULT_CACHE";
    boolean cacheNulls() default false;
}
