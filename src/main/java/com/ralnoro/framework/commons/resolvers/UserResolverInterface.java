package com.ralnoro.framework.commons.resolvers;

/**
 * Tells which user a request belongs to.
 */
public interface UserResolverInterface {

    /** The key (unique id) of the user, or null when the request has no user. */
    String getUserKey();
}
