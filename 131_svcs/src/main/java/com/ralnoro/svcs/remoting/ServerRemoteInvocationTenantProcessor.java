/*
 * On the server, restores the caller's tenant identifier from an invocation attribute into the
 * tenant holder, and clears it once the call finishes.
 */
package com.ralnoro.svcs.remoting;

import com.ralnoro.framework.commons.TenantIdentifier;
import com.ralnoro.framework.commons.holders.TenantHolder;

import org.springframework.remoting.support.RemoteInvocation;

/**
 * Simple implementation of a thread local based tenant processing.
 * 
 */
public class ServerRemoteInvocationTenantProcessor implements RemoteInvocationProcessor {

    /*
     *  (non-Javadoc) @see com.ralnoro.svcs.remoting.RemoteInvocationProcessor#process(org.springframework.remoting.support.RemoteInvocation)
     */
    @Override
    public void process(RemoteInvocation ri) {
        // The client tenant processor adds this attribute even when its holder is empty, so a null
        // here is expected.
        TenantIdentifier tenant = (TenantIdentifier)ri.getAttribute(TenantHolder.class.getName());
        if (null != tenant) {
            TenantHolder.set(tenant);
        }
    }

    /*
     *  (non-Javadoc) @see com.ralnoro.svcs.remoting.RemoteInvocationProcessor#finish(org.springframework.remoting.support.RemoteInvocation)
     */
    @Override
    public void finish(RemoteInvocation ri) {
        // Clears unconditionally, even when no tenant arrived.
        TenantHolder.clear();
    }
}
