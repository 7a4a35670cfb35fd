package com.ralnoro.svcs.authentication.client;

import java.io.Serializable;

/**
 * A user id and password for an authentication domain, as handed to the credential service.
 */
public class SimpleUserIdentity implements SimpleIdentityInterface, Serializable {

    private static final long serialVersionUID = 1L;

    private final String userId;
    private final String password;
    private final String domain;

    public SimpleUserIdentity(String userId, String password, String domain) {
        this.userId = userId;
        this.password = password;
        this.domain = domain;
    }

    public String getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }

    public String getDomain() {
        return domain;
    }

    /** Leaves the password out. */
    @Override
    public String toString() {
        return "SimpleUserIdentity[" + userId + "@" + domain + "]";
    }
}
