package com.ralnoro.svcs.remoting;

import com.ralnoro.framework.commons.holders.PublicUserPolicyHolder;

import org.springframework.remoting.support.RemoteInvocation;

/**
 * Simple implementation of a thread local based public user policy processing.
 * 
 */
public class ClientRemoteInvocationPublicUserProcessor implements RemoteInvocationProcessor {

    /**
     * Null means no fixed policy was configured, and the thread-local value is used instead.
     */
    private Boolean allowPublic;

    /**
     * Sets a fixed public user policy that takes precedence over the thread local one.
     *
     * @param allowPublic whether public users are allowed
     */
    public void setAllowPublicUsers(boolean allowPublic) {
        // Once this is called, the thread-local policy is never consulted by this processor.
        this.allowPublic = allowPublic;
    }

    /*
     *  (non-Javadoc) @see com.ralnoro.svcs.remoting.RemoteInvocationProcessor#process(org.springframework.remoting.support.RemoteInvocation)
     */
    @Override
    public void process(RemoteInvocation ri) {
        // A configured value wins over the thread-local one. For example, a fixed false is sent
        // even when the thread allows public users.
        Boolean allowsPublicUser = null != allowPublic ? allowPublic : PublicUserPolicyHolder
                .getAllowsPublicUsers();
        // With no policy from either source, no attribute is added, and the server leaves its
        // policy holder untouched.
        if (null != allowsPublicUser) {
            ri.addAttribute(PublicUserPolicyHolder.class.getName(), allowsPublicUser);
        }
    }

    /*
     *  (non-Javadoc) @see com.ralnoro.svcs.remoting.RemoteInvocationProcessor#finish(org.springframework.remoting.support.RemoteInvocation)
     */
    @Override
    public void finish(RemoteInvocation ri) {
        // Nothing to be done;
    }

}
