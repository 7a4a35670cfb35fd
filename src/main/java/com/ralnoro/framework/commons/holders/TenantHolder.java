package com.ralnoro.framework.commons.holders;

import com.ralnoro.framework.commons.TenantIdentifier;

/**
 * Holds the tenant of the current thread. Remoting processors set it from the incoming call and
 * clear it when the call ends; code below reads it with {@link #get()}.
 */
public final class TenantHolder {

    /**
     * Each thread sees only the tenant set on that thread; a value set on one thread is never
     * visible on another.
     */
    private static final ThreadLocal<TenantIdentifier> TENANT = new ThreadLocal<TenantIdentifier>();

    private TenantHolder() {
    }

    /**
     * @return the tenant of this thread, or null when none was set
     */
    public static TenantIdentifier get() {
        return TENANT.get();
    }

    public static void set(TenantIdentifier tenant) {
        TENANT.set(tenant);
    }

    public static void clear() {
        // Removing the entry, not setting null, frees it on pooled threads; get() then returns
        // null until set is called again.
        TENANT.remove();
    }
}
