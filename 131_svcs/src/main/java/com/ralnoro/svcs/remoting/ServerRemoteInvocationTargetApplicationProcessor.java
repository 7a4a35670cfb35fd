/*
 * On the server, copies the target application name from an invocation attribute into its holder
 * before the call, and clears that holder in finish afterwards.
 */
package com.ralnoro.svcs.remoting;

import com.ralnoro.framework.commons.holders.TargetApplicationNameHolder;

import org.springframework.remoting.support.RemoteInvocation;

/**
 * Simple implementation of a thread local based application name processing.
 * 
 */
public class ServerRemoteInvocationTargetApplicationProcessor implements RemoteInvocationProcessor {

    /*
     *  (non-Javadoc) @see com.ralnoro.svcs.remoting.RemoteInvocationProcessor#process(org.springframework.remoting.support.RemoteInvocation)
     */
    @Override
    public void process(RemoteInvocation ri) {
        // The key is the holder's class name, matching the client target processor.
        String app = (String)ri.getAttribute(TargetApplicationNameHolder.class.getName());
        if (null == app) {
            // Falls back to the deprecated key when the class-name key yields nothing.
            app = (String)ri.getAttribute(Keys.TARGET_APP_NAME);
        }
        // A missing name leaves the holder untouched.
        if (null != app) {
            TargetApplicationNameHolder.set(app);
        }
    }

    /*
     *  (non-Javadoc) @see com.ralnoro.svcs.remoting.RemoteInvocationProcessor#finish(org.springframework.remoting.support.RemoteInvocation)
     */
    @Override
    public void finish(RemoteInvocation ri) {
        TargetApplicationNameHolder.clear();
    }
}
