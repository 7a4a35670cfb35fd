package com.ralnoro.svcs.remoting.security;

import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;

import org.springframework.remoting.support.RemoteInvocation;

/**
 * This performs the work associated with copying security context to the remote call argument
 */
@Deprecated
public class ClientRemoteInvocationSASSecurityProcessor implements RemoteInvocationProcessor {

    public void process(final RemoteInvocation ri) {

        final SecurityContext sc = SecurityContextHolder.getSecurityContext();
        // The context is attached even when null, under the key that the SAS server processor
        // reads first.
        ri.addAttribute(SecurityContextHolder.class.getName(), sc);
    }

    public void finish(RemoteInvocation ri) {}
}
