package com.ralnoro.metadata.remote;

import java.io.Serializable;

/**
 * A user id and password pair, as a CredentialResolver hands it back for an authentication
 * domain. It is passed by value between the remote callers.
 */
public class MdCredential implements Serializable
{
    /**
     * Both sides of a remote call must use the same value, or deserializing an MdCredential fails.
     */
    static final long serialVersionUID = 1L;

    /**
     * The fields are final and have no setters, so a credential never changes after it is built.
     */
    private final String _userid;
    private final String _password;

    public MdCredential(String userid, String password)
    {
        _userid = userid;
        _password = password;
    }

    public String getUserid()
    {
        return _userid;
    }

    public String getPassword()
    {
        return _password;
    }

    /**
     * Names the user only; the password is never part of the text.
     */
    public String toString()
    {
        return "MdCredential[" + _userid + "]";
    }
}
