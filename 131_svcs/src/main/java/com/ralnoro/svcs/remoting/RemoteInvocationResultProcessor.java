package com.ralnoro.svcs.remoting;

import org.springframework.remoting.support.RemoteInvocationResult;

/**
 * Interface to implement for post-execution of a remote call on the <strong>client</strong>.
 */
public interface RemoteInvocationResultProcessor {
    /**
     * Processing a remote call from the client after the fact and after the call.
     * 
     * @param ri the remote invocation object
     */
    void process(RemoteInvocationResult ri);

}
