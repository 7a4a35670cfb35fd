package com.ralnoro.services.security.login;

import javax.security.auth.callback.Callback;

/**
 * Carries the authentication domain between the LoginModule and the CallbackHandler; the value is
 * null until a handler sets it.
 */
public class DomainCallback implements Callback {

    private String _domain = null;

    /**
     * @param domain The domain used to authenticate this user.
     */
    public void setDomain(String domain) {
        _domain = domain;
    }

    /**
     * Return the domain use to authenticate this User.
     * 
     * @return domain
     */
    public String getDomain() {
        return _domain;
    }

}
