package com.ralnoro.svcs.remoting;

import com.ralnoro.framework.commons.holders.TargetApplicationNameHolder;

import org.springframework.remoting.support.RemoteInvocation;

/**
 * Simple implementation of a thread local based application name processing.
 * 
 */
public class ClientRemoteInvocationTargetApplicationProcessor implements RemoteInvocationProcessor {

    /*
     *  (non-Javadoc) @see com.ralnoro.svcs.remoting.RemoteInvocationProcessor#process(org.springframework.remoting.support.RemoteInvocation)
     */
    @Override
    public void process(RemoteInvocation ri) {
        // The name is sent even when it is null. The server processor ignores a null value and
        // leaves its own holder unchanged.
        String app = TargetApplicationNameHolder.get();
        // Spring's addAttribute throws IllegalStateException for a key that is already bound, so
        // this processor may run only once per invocation.
        ri.addAttribute(TargetApplicationNameHolder.class.getName(), app);
    }

    /*
     *  (non-Javadoc) @see com.ralnoro.svcs.remoting.RemoteInvocationProcessor#finish(org.springframework.remoting.support.RemoteInvocation)
     */
    @Override
    public void finish(RemoteInvocation ri) {
        // Nothing to be done;
    }

}
