/*
 * On the server, applies the public user policy sent as an invocation attribute to its holder, and
 * clears the holder in finish.
 */
package com.ralnoro.svcs.remoting;

import com.ralnoro.framework.commons.holders.PublicUserPolicyHolder;

import org.springframework.remoting.support.RemoteInvocation;

/**
 * Simple implementation of a thread local based public user policy processing.
 * 
 */
public class ServerRemoteInvocationPublicUserProcessor implements RemoteInvocationProcessor {

    /*
     *  (non-Javadoc) @see com.ralnoro.svcs.remoting.RemoteInvocationProcessor#process(org.springframework.remoting.support.RemoteInvocation)
     */
    @Override
    public void process(RemoteInvocation ri) {
        Boolean allowsPublicUsers = (Boolean)ri.getAttribute(PublicUserPolicyHolder.class.getName());
        // The client sends this attribute only when a policy is known, so its absence leaves the
        // holder as it is.
        if (null != allowsPublicUsers) {
            PublicUserPolicyHolder.setAllowsPublicUsers(allowsPublicUsers);
        }
    }

    /*
     *  (non-Javadoc) @see com.ralnoro.svcs.remoting.RemoteInvocationProcessor#finish(org.springframework.remoting.support.RemoteInvocation)
     */
    @Override
    public void finish(RemoteInvocation ri) {
        // Clears regardless of whether process set anything.
        PublicUserPolicyHolder.clear();
    }
}
