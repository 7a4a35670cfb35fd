package com.ralnoro.svcs.authentication.client;

/**
 * An identity of a user for one authentication domain: the user id and password that servers of
 * that domain accept.
 */
public interface SimpleIdentityInterface {

    /**
     * The user id that belongs to getDomain's domain, used together with getPassword.
     */
    String getUserId();

    String getPassword();

    /** @return the authentication domain the identity is for */
    String getDomain();
}
