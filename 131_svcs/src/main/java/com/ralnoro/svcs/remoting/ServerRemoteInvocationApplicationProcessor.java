/*
 * On the server, copies the client application name from an invocation attribute into its holder
 * before the call, and clears that holder in finish afterwards.
 */
package com.ralnoro.svcs.remoting;

import com.ralnoro.framework.commons.holders.ClientApplicationNameHolder;

import org.springframework.remoting.support.RemoteInvocation;

/**
 * Simple implementation of a thread local based application name processing.
 * 
 */
public class ServerRemoteInvocationApplicationProcessor implements RemoteInvocationProcessor {

    /*
     *  (non-Javadoc) @see com.ralnoro.svcs.remoting.RemoteInvocationProcessor#process(org.springframework.remoting.support.RemoteInvocation)
     */
    @Override
    public void process(RemoteInvocation ri) {
        // The key is the holder's class name, matching what the client processor writes.
        String app = (String)ri.getAttribute(ClientApplicationNameHolder.class.getName());
        if (null == app) {
            // Falls back to the deprecated key when the class-name key is absent or null.
            app = (String)ri.getAttribute(Keys.CLIENT_APP_NAME);
        }
        if (null != app) {
            ClientApplicationNameHolder.set(app);
        }
    }

    /*
     *  (non-Javadoc) @see com.ralnoro.svcs.remoting.RemoteInvocationProcessor#finish(org.springframework.remoting.support.RemoteInvocation)
     */
    @Override
    public void finish(RemoteInvocation ri) {
        ClientApplicationNameHolder.clear();
    }
}
