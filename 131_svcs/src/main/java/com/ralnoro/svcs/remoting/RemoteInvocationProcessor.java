package com.ralnoro.svcs.remoting;

import org.springframework.remoting.support.RemoteInvocation;

/**
 * Interface to implement for pre/post remote invocation processing.
 * 
 */
public interface RemoteInvocationProcessor {
    /**
     * Processing a remote call from the client before sending it to the server.
     * 
     * @param ri the remote invocation object
     */
    void process(RemoteInvocation ri);

    /**
     * Processing a remote call from the server after before returning it to the
     * client.
     * 
     * @param ri the remote invocation object
     */
    void finish(RemoteInvocation ri);
}
