package com.ralnoro.svcs.aop.cache;

import com.ralnoro.framework.commons.holders.TenantHolder;

import java.lang.reflect.Method;

/**
 * {@link org.springframework.cache.interceptor.KeyGenerator} implementation
 * that is aware of tenant for cache storage.
 */
public class TenantAwareKeyGenerator extends ContextAwareKeyGenerator {

    @Override
    protected Object getContext(Object target, Method method, final Object... args) {
        // Keys are per tenant; a tenant must be held on this thread when the key is built.
        return TenantHolder.get().getId();
    }
}
