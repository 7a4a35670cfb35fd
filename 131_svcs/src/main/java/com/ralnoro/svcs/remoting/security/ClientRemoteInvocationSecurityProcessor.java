package com.ralnoro.svcs.remoting.security;

import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;

import org.springframework.remoting.support.RemoteInvocation;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * This class copies {@link SecurityContext} to remote invocations. It will be picked up by
 * ServerRemoteInvocationSecurityProcessor.
 * 
 * This will *only* copy the security context if there is an authentication token on the context.
 */
public class ClientRemoteInvocationSecurityProcessor implements RemoteInvocationProcessor {

    public void process(final RemoteInvocation ri) {

        final SecurityContext securityContext = SecurityContextHolder.getContext();
        // Without an authentication nothing is attached, and the server processor then uses the
        // context of its own thread. The key is the Spring holder's class name, which the server
        // processor reads.
        if (null != securityContext && null != securityContext.getAuthentication()) {
            ri.addAttribute(SecurityContextHolder.class.getName(), securityContext);
        }
    }

    public void finish(RemoteInvocation ri) {}
}
