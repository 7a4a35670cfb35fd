package com.ralnoro.svcs.remoting;

import com.ralnoro.framework.commons.TenantIdentifier;
import com.ralnoro.framework.commons.holders.TenantHolder;

import org.springframework.remoting.support.RemoteInvocation;

/**
 * Simple implementation of thread local based tenant processing.
 * 
 */
public class ClientRemoteInvocationTenantProcessor implements RemoteInvocationProcessor {

    /*
     *  (non-Javadoc) @see com.ralnoro.svcs.remoting.RemoteInvocationProcessor#process(org.springframework.remoting.support.RemoteInvocation)
     */
    @Override
    public void process(RemoteInvocation ri) {
        // A null tenant is still added under the key. The server then leaves its tenant holder
        // unchanged.
        TenantIdentifier app = TenantHolder.get();
        // This compiles only because TenantIdentifier is Serializable. The server casts the value
        // back to TenantIdentifier.
        ri.addAttribute(TenantHolder.class.getName(), app);
    }

    /*
     *  (non-Javadoc) @see com.ralnoro.svcs.remoting.RemoteInvocationProcessor#finish(org.springframework.remoting.support.RemoteInvocation)
     */
    @Override
    public void finish(RemoteInvocation ri) {
        // Nothing to be done;
    }

}
