package com.ralnoro.svcs.remoting.security;

import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;

import org.springframework.remoting.support.RemoteInvocation;

/**
 * This class sets the security context on the thread that will operate the method invocation. It will remove the
 * security context upon completion of the remote methodinvocation.
 */
@Deprecated
public class ServerRemoteInvocationSASSecurityProcessor implements RemoteInvocationProcessor {

    public void process(final RemoteInvocation ri) {
        // The holder class name key is tried first, then the legacy key.
        SecurityContext sc = (SecurityContext) ri.getAttribute(SecurityContextHolder.class.getName());
        if (null == sc) {
            // attempt legacy key
            sc = (SecurityContext) ri.getAttribute("sasSecurityContext");
        }
        // If neither attribute is present, the thread keeps whatever context it already had.
        if (null != sc) {
            SecurityContextHolder.setSecurityContext(sc);
        }
    }

    public void finish(final RemoteInvocation ri) {
        // Cleared every time, even when process set nothing, so no context is left on the thread
        // after the call.
        SecurityContextHolder.clear();
    }
}
