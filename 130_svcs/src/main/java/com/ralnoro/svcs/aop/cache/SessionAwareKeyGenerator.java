package com.ralnoro.svcs.aop.cache;

import com.ralnoro.framework.commons.holders.SessionHolder;

import java.lang.reflect.Method;

/**
 * {@link org.springframework.cache.interceptor.KeyGenerator} implementation
 * that is aware of sessions for cache key lookup and storing.
 */
public class SessionAwareKeyGenerator extends ContextAwareKeyGenerator {

    @Override
    protected Object getContext(Object target, Method method, final Object... args) {
        // Keys are per session, so a result cached in one session is not served to another.
        return SessionHolder.get();
    }
}
